/*
 * Runs an admin screen for the "TeacherVOCANCY" node of Firebase Realtime Database: it lists every
 * child in a RecyclerView and lets the admin add, update and delete records. One
 * DatabaseReference, made in onCreate, is shared by every read and write. Adding goes from addAds
 * through submitRegister's dialog to push and setValue. Deleting starts from a long press on a
 * row's button or the update dialog's delete, passes through the prettyDialog confirmation and
 * ends in deleteRef. The adapter is rebuilt in onStart and stopped in onStop, and the remaining
 * helpers build WhatsApp intents.
 */
package com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids.Kids;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Teacher_Dep_Ads_For_Admin extends AppCompatActivity {
    /**
     * Node reference assigned in onCreate; onStart's query, push, updateChildren and removeValue
     * all go through it, so it must be set before onStart runs.
     */
    DatabaseReference databaseReference;
    private LinearLayoutManager mLayoutManager;
    private EditText etAdType, etKidsAge, etKidsStatus, etKidsGender;
    private RecyclerView mBloglist;
    /**
     * Replaced by a new adapter on every onStart and stopped in onStop; it stays null until the
     * first onStart.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private DatabaseReference  databasePending, databaseSubmitedRegister, databaseRegister, databaseDemoCourseClick;
    /**
     * tdate is assigned only when showUpdatedialog runs, and registerUpdate reads its text as the
     * stored date.
     */
    TextView tvTitle, tvDesc, tdate;
    Spinner spinnerReceived, spinner3days, spinnerAccepted;
    /**
     * Assigned by showUpdatedialog and read later by registerUpdate and SendwhatsApp, so those two
     * work only after that dialog has been built.
     */
    EditText etAccepted, editTextGetWarningMessageUpdate, tvgetNumberUpdate;
    private TextView tvPendingDisplay;
    View mView;
    private int departmenCount = 0;
    TextView tvDepartmentCount;
    DatabaseReference databaseTotal;
    ImageView pyaraGumbad;
    private ArrayList<Kids> arrayList;
    List<Kids> blogList;
    int demoClickCount = 0;
    public static final String TEACHER_ID = "teacherid";
    public static final String TEACHER_NAME = "teachername";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_dep_room_admin_ads);
        getSupportActionBar().hide();

        //Admin Pannel Start
        databaseReference = FirebaseDatabase.getInstance().getReference().child("TeacherVOCANCY");
        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);

        // This second call replaces the manager set just above, so mLayoutManager is the one in
        // effect.
        mBloglist.setLayoutManager(mLayoutManager);
        // On first creation the field is still null here; the list gets a working adapter in
        // onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced(true) keeps the local copy of this node up to date even without an attached
        // listener, so the list can show cached records while offline.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<>();
    }

    //Adding Data @ Firebase Realtime Database
    public void submitRegister() {

        // A fresh dialog is built on every call; nothing about it is kept in fields between calls.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        // requestWindowFeature must come before setContentView, otherwise Android throws when the
        // feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background so only the layout's own drawing shows, without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_teacher_ads_dialog);
        TextView date = dialog.findViewById(R.id.date);
        // This timestamp is only displayed; it is not part of the Kids object that gets saved.
        String dateString = DateFormat.getDateTimeInstance().format(new Date());
        date.setText(dateString);
        // These locals shadow the activity field of the same name; the field is not touched by
        // this dialog.
        final EditText etAdType = (EditText) dialog.findViewById(R.id.etAdType);
        final EditText etAgeLimit = (EditText) dialog.findViewById(R.id.etAgeLimit);
        final EditText etGender = (EditText) dialog.findViewById(R.id.etGender);
        final EditText etLanguage = (EditText) dialog.findViewById(R.id.etLanguage);
        final EditText etStatus = (EditText) dialog.findViewById(R.id.etStatus);
        final Button addAds = (Button) dialog.findViewById(R.id.addAds);
        Button Cancel = (Button) dialog.findViewById(R.id.cancel);
        Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // One MediaPlayer per dialog, replayed on each failed validation while the dialog is open.
        MediaPlayer mp = MediaPlayer.create(Teacher_Dep_Ads_For_Admin.this, R.raw.error);
        addAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed, so input made only of spaces counts as empty.
                String adType = etAdType.getText().toString().trim();
                String AgeLimit = etAgeLimit.getText().toString().trim();
                String Gender = etGender.getText().toString().trim();
                String Language = etLanguage.getText().toString().trim();
                String Status = etStatus.getText().toString().trim();
                // Fields are checked in order and the first empty one returns early with an error,
                // a shake and a sound, so nothing is written; for example, with ad type filled and
                // age limit blank, only the age field is flagged and gender is never checked.
                if (TextUtils.isEmpty(adType)) {
                    etAdType.setError("This fields can't be blank");
                    etAdType.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(AgeLimit)) {
                    etAgeLimit.setError("This fields can't be blank");
                    etAgeLimit.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(Gender)) {
                    etGender.setError("This fields can't be blank");
                    etGender.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(Language)) {
                    etLanguage.setError("This fields can't be blank");
                    etLanguage.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(Status)) {
                    etStatus.setError("This fields can't be blank");
                    etStatus.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                    else {
                    // push() makes a new unique key on the client; the same key is stored inside
                    // the object and used as the child name, so deleteRef and registerUpdate can
                    // address the record by it.
                    String kidsId = databaseReference.push().getKey();
                    Kids kids = new Kids(kidsId, adType, AgeLimit, Gender, Language, Status);
                    // setValue is asynchronous and has no completion listener, so the toast and
                    // dismiss below happen whatever the write's outcome.
                    databaseReference.child(kidsId).setValue(kids);
                    Toast.makeText(Teacher_Dep_Ads_For_Admin.this, "Submitted Successfully", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                }


            }
        });
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The query is the whole node with no ordering or limit, so every child is shown, in key
        // order.
        FirebaseRecyclerOptions<Kids> options =
                new FirebaseRecyclerOptions.Builder<Kids>()
                        .setQuery(databaseReference, Kids.class)
                        .build();
        // Each onStart builds a new adapter; the previous one was already stopped in onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Kids, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Create a new instance of the ViewHolder, using the
                // layout R.layout.teacher_listview_ad for each item
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.teacher_listview_ad, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder viewHolder, int position, Kids model) {
                // The database key of this row, which for records added by submitRegister equals
                // the stored id.
                final String myKeyItem = getRef(position).getKey();

                // setDetails displays five of the six values; the id is passed along but not
                // shown.
                viewHolder.setDetails(model.getKidsId(), model.getAdType(), model.getKidsAge(), model.getKidsGender(), model.getKidsLang(), model.getStatus());
                //its For Button Long Clcik
                viewHolder.buttonApply.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        prettyDialog(myKeyItem);

                        // Returning true consumes the long press so no ordinary click follows it.
                        return true;
                    }
                });
            }
        };
        // Listening must start before the adapter can receive data; rows appear as snapshots
        // arrive.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the database listeners while the screen is not visible; it pairs with
        // startListening in onStart.
        firebaseRecyclerAdapter.stopListening();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) has stored the view, so itemView is already
         * set when these lookups happen.
         */
        TextView tvAdType = itemView.findViewById(R.id.tvAdType);
        Button buttonApply = itemView.findViewById(R.id.buttonApply);

        public BlogViewHolder(View itemView) {
            super(itemView);


        }
        /**
         * Views are looked up on every bind rather than cached; Age is shown in tvExperience and
         * Online in tvStatusOnline.
         */
        public void setDetails(String KidsId, String AdType, String Age, String Gender, String lang, String Online) {
            TextView tvAdVocancyType = itemView.findViewById(R.id.tvAdVocancyType);
            TextView Experience = itemView.findViewById(R.id.tvExperience);
            TextView gender = itemView.findViewById(R.id.tvGender);
            TextView statusOnline = itemView.findViewById(R.id.tvStatusOnline);
            TextView language = itemView.findViewById(R.id.tvLang);

            tvAdVocancyType.setText(AdType);
            Experience.setText(Age);
            gender.setText(Gender);
            statusOnline.setText(Online);
            language.setText(lang);
        }
    }

    /**
     * Takes a View so it fits the signature of a click handler declared in a layout; it only opens
     * the add dialog.
     */
    public void addAds(View view) {
        submitRegister();
    }

    private void openWhatsApp(String Contact, String tvCourseName) {
        String smsNumber = "920000000000"; // E164 format without '+' sign
        String demoMessage = ("Salam! \n I want to demo class \n") + tvCourseName + "\n\n\n *From Example Academy Programs \n" + " \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u0651\u0670\u06c1 \u062e\u06cc\u0631\u0627";
        // If the package is found, the message goes straight to WhatsApp; otherwise the Play Store
        // listing for it is opened.
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net");//phone number without "+" prefix
            sendIntent.putExtra(Intent.EXTRA_TEXT, demoMessage);
            // setAction replaces the ACTION_MAIN given to the constructor, so the intent is sent
            // as ACTION_SEND.
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(Teacher_Dep_Ads_For_Admin.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * The argument is used as a package name; getPackageInfo throws NameNotFoundException when it
     * is not installed, and that exception is the only signal for false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    //for sharing link
    public void sendWhatsapp() {

        // The shared text is built from the current contents of tvTitle and tvDesc, followed by
        // fixed promotional lines and a store link.
        String text = tvTitle.getText().toString() + "\n" + " \n" + tvDesc.getText().toString() + "\n" + " \n" + "Example Academy Programs" + "\u2705"+"\n1\u20e3 Get information about online courses at least 27 online courses.\n" +
                "2\u20e3 Special Courses offer and free courses info.\n" +
                "3\u20e3 Submit your registration for online learning.\n" +
                "4\u20e3 Islamic blog post reading..\n"+"Download now click Below Link"+"\ud83d\udc47"+"\u2705"+"\n"+"https://play.google.com/store/apps/details?id=com.example.academy";
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setAction(Intent.ACTION_SEND);
        // The intent is bound to one package, so startActivity throws ActivityNotFoundException
        // when no activity there can handle it.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
    //For Demo class Dummy Text
    public void sendWhatsappDemo() {
        // Same intent pattern as sendWhatsapp, but with fixed text and no view contents.
        String text = "Salam ! \n I want to demo classes \n Mujhe demo classes leni ha";
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /*Updating Kids Department Request Registration Items
       In this we are update our registration which is
       Submit by user and also use for delete */

    private void showUpdatedialog(String KidsId, String name, String Contact) {

        // The update layout is inflated into an AlertDialog whose title carries the record's name.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.update_kids_dep_dialog, null);
        builder.setView(view);
        builder.setTitle("Updating Registration" + "\n" + name);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;

        // These lookups fill activity fields, so registerUpdate and SendwhatsApp read the views of
        // the dialog opened most recently.
        tdate = view.findViewById(R.id.date);
        final EditText etTName = view.findViewById(R.id.etKidsName);
        spinnerReceived = view.findViewById(R.id.spinnerIstikhara);
        spinnerAccepted = view.findViewById(R.id.spinnerAccepted);
        spinner3days = view.findViewById(R.id.spinner3days);
        ImageButton whatsApp = view.findViewById(R.id.whatsApp);
        tvgetNumberUpdate = view.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate = view.findViewById(R.id.editTextgetWarningMessage);
        // The message is prefilled with the name, and SendwhatsApp reads it at click time, so any
        // edits made in the dialog are what gets sent.
        editTextGetWarningMessageUpdate.setText("*(Your KIDS Department request has been received)* \n \n*Kids Name :*\n" + name + " \n" + "   *Please Confirm and send your kids performance video clip \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u06c1*");

        etTName.setText(name);
        tvgetNumberUpdate.setText(Contact);

        final TextView update = view.findViewById(R.id.update);
        final TextView delete = view.findViewById(R.id.delete);
        MediaPlayer mp = MediaPlayer.create(Teacher_Dep_Ads_For_Admin.this, R.raw.error);
        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendwhatsApp();
            }
        });
        // Formatted with Android's DateFormat pattern as weekday/month/day/year, a line break,
        // then 12-hour time with seconds; registerUpdate stores this exact text as "date".
        tdate.setText
                ("" + android.text.format.DateFormat.format("EEE/MMM/d/yyyy \n hh:mm:ss a", System.currentTimeMillis()));
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // registerUpdate always returns true, so the dialog always closes after an update.
                boolean isUpdate = registerUpdate(KidsId);
                if (isUpdate) {
                    alertDialog.dismiss();
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete only opens the confirmation; the update dialog closes at once, and the
                // record is removed only if OK is pressed there.
                prettyDialog(KidsId);
                alertDialog.dismiss();
            }
        });

    }

    private void prettyDialog(final String ref) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so only the OK or Cancel button closes it.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {  // icon OnClick listener
                    @Override
                    public void onClick() {

                    }
                });
        pDialog.setTitle("Deleted Successfully")
                .setMessage("Great! Click OK to Delete")

                .addButton(
                        "OK",                  // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.pdlg_color_green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // ref is the child key; the record is removed only on this button,
                                // and Cancel leaves it untouched.
                                deleteRef(ref);
                                Toast.makeText(Teacher_Dep_Ads_For_Admin.this, "Accepted Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .addButton(
                        "Cancel",                  // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.pdlg_color_green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }

    //For deleting Item
    private void deleteRef(String KidsId) {
        // removeValue deletes the child and everything under it, asynchronously and without a
        // completion listener.
        databaseReference.child(KidsId).removeValue();
    }

    //To update the registration item
    private boolean registerUpdate(String KidsId) {
        // getSelectedItem is called on each spinner, so every spinner must hold at least one item
        // or toString fails on null.
        String spinnerRecieve = spinnerReceived.getSelectedItem().toString();
        String date = tdate.getText().toString().trim();
        String spinnerNumberDays = spinner3days.getSelectedItem().toString();
        String spinnerUnread = spinnerAccepted.getSelectedItem().toString();
        String tvNumberContact = tvgetNumberUpdate.getText().toString().trim();
        final HashMap<String, Object> courseOrderinfo = new HashMap<>();
        courseOrderinfo.put("office", spinnerRecieve);
        courseOrderinfo.put("date", date);
        courseOrderinfo.put("updateMessage", spinnerNumberDays);
        courseOrderinfo.put("unread", spinnerUnread);
        courseOrderinfo.put("contactno", tvNumberContact);

        // updateChildren merges: only these five keys are written under the record and its other
        // fields, such as adType, are kept as they were.
        databaseReference.child(KidsId).updateChildren(courseOrderinfo);
        Toast.makeText(Teacher_Dep_Ads_For_Admin.this, "Registration Updated Successfully", Toast.LENGTH_LONG).show();

        // Always true; the write's result is not awaited.
        return true;
    }

    public void SendwhatsApp() {
        String number = tvgetNumberUpdate.getText().toString();
        tvgetNumberUpdate.setText(number);
        String textgetWarningMessage = editTextGetWarningMessageUpdate.getText().toString();
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        // ACTION_VIEW replaces the MAIN action given to the constructor.
        sendIntent.setAction(Intent.ACTION_VIEW);
        // This helper targets a different package from the other WhatsApp helpers.
        sendIntent.setPackage("com.whatsapp.w4b");
        // The phone number and message are joined into the link as they are and passed to
        // Uri.parse.
        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + textgetWarningMessage));
        startActivity(sendIntent);

    }

    public TranslateAnimation shakeError() {

        // Moves up to 10 px along x only; a new instance is returned on each call, so every field
        // gets its own animation.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        // CycleInterpolator(7) follows a sine wave, so over 500 ms the view swings between -10 and
        // +10 px seven times, about 71 ms per swing, and ends back at its start.
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    private void prettyDialogDone() {
        // Same non-cancelable PrettyDialog setup as prettyDialog, but its single OK button only
        // dismisses it.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {  // icon OnClick listener
                    @Override
                    public void onClick() {

                    }
                });
        pDialog.setTitle("Submit Successfully")
                .setMessage("Thanks For Submit Admin will contact you soon in 48 hours")
                .addButton(
                        "OK",                  // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.pdlg_color_green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }
                )

                .show();
    }
}
