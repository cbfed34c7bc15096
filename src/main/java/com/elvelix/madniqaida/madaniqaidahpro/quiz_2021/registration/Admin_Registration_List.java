/*
 * Binds every child of one Realtime Database node to a RecyclerView through a FirebaseUI adapter,
 * and leaves the node name, model class, row layout and row text to subclasses. onCreate resolves
 * databaseReference from node, onStart builds the adapter from whatever registrations() returns
 * and starts listening, and onStop stops it, so the list follows the database only while it is
 * visible. A row tap passes the record's key, name and contact into showUpdatedialog. Its buttons
 * then lead to registerUpdate, SendwhatsApp or the prettyDialog confirmation, and each of these
 * acts on that key or on the dialog's fields.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.HashMap;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * An admin list of the registrations under one node: each screen names the node, the model and
 * its row, and binds the row; tapping a row opens the update dialog, which also replies on
 * WhatsApp and deletes the registration.
 */
public abstract class Admin_Registration_List<T> extends AppCompatActivity {
    /**
     * Set in onCreate and used by registrations(), the update and the delete; overrides of
     * registrations() may dereference it because onStart always runs after onCreate.
     */
    DatabaseReference databaseReference;
    private RecyclerView mBloglist;
    /**
     * Raw type; a new adapter is made on every onStart, so returning to the screen runs the query
     * again instead of reusing the old adapter.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Holds whichever row was inflated last; each onCreateViewHolder overwrites it.
     */
    View mView;

    /**
     * Replaced each time a row is tapped, so these always refer to the views of the most recent
     * dialog.
     */
    EditText editTextGetWarningMessageUpdate, tvgetNumberUpdate;
    TextView tdate;
    Spinner spinner3days, spinnerReceived, spinnerAccepted;

    /**
     * Fixed per subclass through the constructor; Android creates activities with a no-arg
     * constructor, so each subclass passes its own constants to super.
     */
    private final String node;
    private final Class<T> modelClass;
    private final int rowLayout;

    protected Admin_Registration_List(String node, Class<T> modelClass, int rowLayout) {
        this.node = node;
        this.modelClass = modelClass;
        this.rowLayout = rowLayout;
    }

    /**
     * Called on every bind, including recycled holders, so an implementation must set every text
     * the row shows or values from an earlier record stay visible.
     */
    protected abstract void setDetails(BlogViewHolder holder, T item);

    protected abstract String name(T item);

    protected abstract String contactNo(T item);

    /**
     * Builds the default text for the dialog's message box; the admin can edit it there before
     * sending.
     */
    protected abstract String whatsAppMessage(String name);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_admin);
        getSupportActionBar().hide();
        // node is a direct child of the database root, for example "TeacherSREGISTER" for the
        // teachers' list.
        databaseReference = FirebaseDatabase.getInstance().getReference().child(node);

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // keepSynced keeps the local cache of the whole node current between onStop and onStart,
        // so a reopened list fills from up-to-date local data.
        databaseReference.keepSynced(true);
    }

    /** The registrations listed: all of them here; Admin_Registration_Done lists the updated ones. */
    Query registrations() {
        return databaseReference;
    }

    @Override
    public void onStart() {
        super.onStart();
        // FirebaseUI turns each child of the query into modelClass, which therefore needs a public
        // no-arg constructor, as Teaching has.
        FirebaseRecyclerOptions<T> options =
                new FirebaseRecyclerOptions.Builder<T>()
                        .setQuery(registrations(), modelClass)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<T, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflated against the parent without attaching it, so the row gets the
                // RecyclerView's layout params and the adapter adds the row itself.
                mView = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final T item) {
                // The row's own key addresses the record for the update and the delete.
                final String myKeyItem = getRef(position).getKey();
                setDetails(holder, item);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The name and contact come from the item captured at bind time, so the
                        // dialog shows the values from the last bind, not from a new read.
                        showUpdatedialog(myKeyItem, name(item), contactNo(item));
                    }
                });
            }
        };
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the query listener started in onStart; without it the adapter would keep
        // receiving changes for a screen that is not visible.
        firebaseRecyclerAdapter.stopListening();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * id must name a TextView inside the row layout; the view is looked up again on every
         * call.
         */
        public void setText(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
        }
    }

    /**
     * Fills the class fields tdate, the spinners and the number and message boxes. registerUpdate
     * and SendwhatsApp read those fields later, so this dialog must be shown first.
     */
    private void showUpdatedialog(final String id, String name, String contactNo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with no parent because the AlertDialog supplies the window the view goes into.
        View dialogView = getLayoutInflater().inflate(R.layout.update_kids_dep_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Updating Registration\n" + name);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;

        tdate = (TextView) dialogView.findViewById(R.id.date);
        EditText etFullName = (EditText) dialogView.findViewById(R.id.etKidsName);
        spinnerReceived = (Spinner) dialogView.findViewById(R.id.spinnerIstikhara);
        spinnerAccepted = (Spinner) dialogView.findViewById(R.id.spinnerAccepted);
        spinner3days = (Spinner) dialogView.findViewById(R.id.spinner3days);
        ImageButton updateWhatsapp = (ImageButton) dialogView.findViewById(R.id.whatsApp);
        tvgetNumberUpdate = (EditText) dialogView.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = (EditText) dialogView.findViewById(R.id.editTextgetWarningMessage);

        // The name, number and message boxes are prefilled from the tapped record; SendwhatsApp
        // reads the boxes later, so any edits made here are what gets sent.
        editTextGetWarningMessageUpdate.setText(whatsAppMessage(name));
        etFullName.setText(name);
        tvgetNumberUpdate.setText(contactNo);

        TextView buttonUpdate = (TextView) dialogView.findViewById(R.id.update);
        TextView buttonDelete = (TextView) dialogView.findViewById(R.id.delete);

        updateWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendwhatsApp();
            }
        });

        // The pattern gives the weekday, month abbreviation, day and year, then a line break and
        // the 12-hour time with seconds and AM/PM. registerUpdate saves this text, so the stored
        // date is when the dialog opened, not when Update was pressed.
        tdate.setText("" + android.text.format.DateFormat.format("EEE/MMM/d/yyyy \n hh:mm:ss a", System.currentTimeMillis()));
        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes first and then closes; the fields still reference the dialog's views
                // after dismiss, so registerUpdate can read them.
                registerUpdate(id);
                alertDialog.dismiss();
            }
        });

        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record is only removed if OK is pressed in the confirmation.
                prettyDialog(id);
                alertDialog.dismiss();
            }
        });
    }

    private void prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so only OK or Cancel closes the confirmation; the id it deletes is the
        // one captured when this dialog was built.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Deleted Successfully")
                .setMessage("Great! Click OK to Delete")
                .addButton("OK",
                        R.color.pdlg_color_white, R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Removes the whole record under the key; the adapter's listener
                                // then drops the row.
                                databaseReference.child(id).removeValue();
                                Toast.makeText(Admin_Registration_List.this, "Accepted Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        })
                .addButton("Cancel",
                        R.color.pdlg_color_white, R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        })
                .show();
    }

    private void registerUpdate(String id) {
        // Each spinner must have a selected item, or toString on the null result throws before
        // anything is written.
        String office = spinnerReceived.getSelectedItem().toString();
        String date = tdate.getText().toString().trim();
        String updateMessage = spinner3days.getSelectedItem().toString();
        // This value decides whether the record appears in Admin_Registration_Done, which lists
        // only children whose unread equals "Read".
        String unread = spinnerAccepted.getSelectedItem().toString();
        String contactno = tvgetNumberUpdate.getText().toString().trim();

        // updateChildren merges these five keys into the registration; its other fields stay.
        HashMap<String, Object> updateMap = new HashMap<>();
        updateMap.put("office", office);
        updateMap.put("date", date);
        updateMap.put("updateMessage", updateMessage);
        updateMap.put("unread", unread);
        updateMap.put("contactno", contactno);
        databaseReference.child(id).updateChildren(updateMap);

        Toast.makeText(this, "Registration Updated Successfully", Toast.LENGTH_LONG).show();
    }

    public void SendwhatsApp() {
        // Taken as typed, without trimming, unlike the contactno that registerUpdate saves.
        String phone = tvgetNumberUpdate.getText().toString();
        String message = editTextGetWarningMessageUpdate.getText().toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Number and message are joined into the api.whatsapp.com send link exactly as typed.
        String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + message;
        // Restricting the intent to this package means only that app can resolve it, and no
        // chooser is shown.
        intent.setPackage("com.whatsapp.w4b");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
}
