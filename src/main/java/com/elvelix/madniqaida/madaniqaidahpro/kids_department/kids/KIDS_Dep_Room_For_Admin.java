/*
 * Admin screen for the records stored under the "KIDSVOCANCY" node of the Firebase Realtime
 * Database. onStart builds a FirebaseRecyclerAdapter over that node and onStop stops it. Records
 * are added through the dialog in submitRegister and deleted through a confirmation dialog that
 * calls deleteRef. showUpdatedialog keeps its dialog widgets in fields, and registerUpdate and
 * SendwhatsApp later read those fields, so both depend on that dialog having been opened first.
 * Every database read and write goes through the single databaseReference.
 */
package com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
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

public class KIDS_Dep_Room_For_Admin extends AppCompatActivity {
    /**
     * Live list adapter, rebuilt in every onStart and stopped in onStop; it stays null until the
     * first onStart has run.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    private ArrayList<Kids> arrayList;

   private DatabaseReference databaseRegister;
    private DatabaseReference  databaseSubmitedRegister;
    private DatabaseReference  databasePending;
    private DatabaseReference  databaseDemoCourseClick;
    DatabaseReference databaseTotal;
    /**
     * Points at the "KIDSVOCANCY" node once onCreate has run; the list query, push, update and
     * delete all use this one reference.
     */
    DatabaseReference databaseReference;

    public static final String TEACHER_ID = "teacherid";
    public static final String TEACHER_NAME = "teachername";

    List<Kids> blogList;
    private RecyclerView mBloglist;

    private LinearLayoutManager mLayoutManager;


    View mView;




    TextView tvDesc,tvTitle;
    TextView tvDepartmentCount;
    private int departmenCount=0;

    private EditText etAdType,etKidsAge,etKidsGender,etKidsStatus;

    private TextView tvPendingDisplay;
    int demoClickCount=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_dep_room_admin_ads);
        getSupportActionBar().hide();
        databaseReference= FirebaseDatabase.getInstance().getReference().child("KIDSVOCANCY");

        mBloglist=(RecyclerView)findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        // The manager set on the next lines replaces this one, so the one kept in mLayoutManager
        // is the one the list uses.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager=new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList=new ArrayList<Kids>();


        // keepSynced(true) keeps a local copy of this node refreshed even while no listener is
        // attached, so the list can fill from cache on the next start.
        databaseReference.keepSynced(true);

        arrayList = new ArrayList<Kids>();

    }

    EditText etAccepted;
    /**
     * Builds a custom dialog with five text fields, checks them in order, stops at the first blank
     * one, and otherwise writes a new Kids record under a freshly generated key.
     */
    public void submitRegister() {

        final Dialog dialog = new Dialog(this);


        // The dialog's enter and exit animations come from the window attributes, so they are set
        // directly on the dialog's window.
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //This removes the title bar
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_kids_ads_dialog);


        TextView tvDate=(TextView)dialog.findViewById(R.id.date);


        // Shows the current date and time in the device's default format; the Kids record built
        // below does not receive this value.
        tvDate.setText(DateFormat.getDateTimeInstance().format(new Date())); ;

        final EditText etAdType=(EditText)dialog.findViewById(R.id.etAdType);
        final EditText etAgeLimit=(EditText)dialog.findViewById(R.id.etAgeLimit);
        final EditText etGender=(EditText)dialog.findViewById(R.id.etGender);
        final EditText etLanguage=(EditText)dialog.findViewById(R.id.etLanguage);
        final EditText etStatus=(EditText)dialog.findViewById(R.id.etStatus);

        Button addAds=(Button)dialog.findViewById(R.id.addAds);
        Button cancel=(Button)dialog.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // One player is created per dialog and replayed on every failed check, so repeated bad
        // taps reuse the same sound.
        final MediaPlayer mp = MediaPlayer.create(KIDS_Dep_Room_For_Admin.this, R.raw.error);


        addAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Because of trim, a field that holds only spaces counts as blank in the checks
                // below.
                String adType=etAdType.getText().toString().trim();
                String ageLimit=etAgeLimit.getText().toString().trim();
                String gender=etGender.getText().toString().trim();
                String language=etLanguage.getText().toString().trim();
                String status=etStatus.getText().toString().trim();


                // Only one field is flagged per tap: with the ad type filled and the age limit set
                // to "  ", the second check marks the age field, shakes it and returns, and the
                // remaining fields are not checked.
                if (TextUtils.isEmpty(adType)) {
                    etAdType.setError("This fields can't be blank");
                    etAdType.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(ageLimit)) {
                    etAgeLimit.setError("This fields can't be blank");
                    etAgeLimit.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(gender)) {
                    etGender.setError("This fields can't be blank");
                    etGender.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(language)) {
                    etLanguage.setError("This fields can't be blank");
                    etLanguage.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(status)) {
                    etStatus.setError("This fields can't be blank");
                    etStatus.startAnimation(shakeError());
                    mp.start();
                    return;
                }

                // push() makes a unique key on the device without writing anything, and that key
                // serves as both the node name and the id stored inside the record.
                String id=databaseReference.push().getKey();
                Kids kids = new Kids(id,adType,ageLimit,gender,language,status);
                // setValue runs asynchronously; the toast and dismiss below happen without waiting
                // for the write to finish.
                databaseReference.child(id).setValue(kids);

                Toast.makeText(KIDS_Dep_Room_For_Admin.this, "Submitted Successfully", Toast.LENGTH_LONG).show();
                dialog.dismiss();

            }
        });

        dialog.show();

    }



      // The Blog View Holder class

    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        /**
         * Field initializers run right after super(itemView) in the constructor, so itemView is
         * already set here; the adapter attaches its listeners to these two fields.
         */
        TextView tvAdType = (TextView) itemView.findViewById(R.id.tvAdType);

        Button buttonApply=(Button)itemView.findViewById(R.id.buttonApply) ;


        public BlogViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * Looks each view up again on every bind and writes the five display strings into it;
         * kidsId is passed in but not shown.
         */
        public void setDetails(final String kidsId,final String adType, final String ageLimit,final String gender,final String language,final String status) {


            TextView tvAdType = (TextView) itemView.findViewById(R.id.tvAdType);
            TextView tvAgeLimit=(TextView)itemView.findViewById(R.id.tvAgeLimit);
            TextView tvGender=(TextView)itemView.findViewById(R.id.tvGender);
            TextView tvOnlineStatus=(TextView)itemView.findViewById(R.id.tvStatusOnline);
            TextView tvLang=(TextView)itemView.findViewById(R.id.tvKidsLang) ;

            tvAdType.setText(adType);
            tvAgeLimit.setText(ageLimit);
            tvGender.setText(gender);
            tvOnlineStatus.setText(status);
            tvLang.setText(language);

        }}


    /**
     * Each start builds new options that query the whole node and map every child to Kids, then
     * builds a fresh adapter on them and attaches it to the list.
     */
    @Override
    public void onStart() {
        super.onStart();
        FirebaseRecyclerOptions<Kids> options =
                new FirebaseRecyclerOptions.Builder<Kids>()
                        .setQuery(databaseReference, Kids.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Kids,BlogViewHolder>(options){


            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // mView always holds the most recently inflated row.
                mView= LayoutInflater.from(parent.getContext()).inflate(R.layout.kids_listview,parent,false);
                return new BlogViewHolder(mView);

            }
            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder,  int position, @NonNull final Kids kids) {

                // The node key of this row, which is the key deleteRef removes; it is captured as
                // final so the long-press listener can use it later.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(kids.getKidsId(),kids.getAdType(),kids.getKidsAge(),kids.getKidsGender(),kids.getKidsLang(),kids.getStatus());



                // A long press opens the delete confirmation, and returning true consumes the
                // event so no ordinary click follows it.
                holder.buttonApply.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        prettyDialog(myKeyItem);


                        return true;
                    }
                });


                holder.tvAdType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });



            }


        };

        // The adapter fills the list only after startListening; the stopListening call in onStop
        // is its counterpart.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    public void onStop() {
        super.onStop();
        // Relies on onStart having assigned the adapter, which the activity lifecycle ensures
        // before any onStop.
        firebaseRecyclerAdapter.stopListening();
    }
    /**
     * Takes a View, which is the signature a layout onClick attribute calls; it only opens the add
     * dialog.
     */
    public void addAds(View view)
    {
        submitRegister();

    }


    /**
     * Puts the message into a fixed greeting text; whatsAppId is not used. If the package is
     * found, it sends the text with a jid extra naming the fixed number; otherwise it shows a
     * toast and opens the store listing through a market: URI.
     */
    private void openWhatsApp(String whatsAppId,String message){

        String smsNumber = "920000000000";
        String demoMessage="Salam! \n I want to demo class \n"+message+"\n\n\n *From Sample Academy Programs \n \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u0651\u0670\u06c1 \u062e\u06cc\u0631\u0627";
        if (whatsappInstalledOrNot("com.whatsapp")) {

            // The MAIN action given here is replaced by ACTION_SEND a few lines down, so only
            // ACTION_SEND takes effect.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.putExtra("jid", smsNumber +"@s.whatsapp.net");
            sendIntent.putExtra(Intent.EXTRA_TEXT, demoMessage);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }
    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and the catch turns
     * that into false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;

    }

    /**
     * Joins the current title and description text with a fixed promotional text and hands it
     * straight to the WhatsApp package as a plain-text ACTION_SEND.
     */
    public void sendWhatsapp() {
        String text = tvTitle.getText().toString()+"\n \n" +tvDesc.getText().toString()+"\n \nSample Academy Programs✅\n" +
                "1⃣ Get information about online courses at least 27 online courses.\n" +
                "2⃣ Special Courses offer and free courses info.\n" +
                "3⃣ Submit your registration for online learning.\n" +
                "4⃣ Islamic blog post reading..\n" +
                "Download now click Below Link👇✅\n" +
                "https://play.google.com/store/apps/details?id=com.example.sampleacademy";

        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }
    /**
     * Sends a fixed demo-request text to the WhatsApp package the same way sendWhatsapp does.
     */
    public void sendWhatsappDemo() {
        String text = "Salam ! \n I want to demo classes \n Mujhe demo classes leni ha";

        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }




    EditText editTextGetWarningMessageUpdate,tvgetNumberUpdate;
    TextView tdate;

    Spinner spinner3days,spinnerReceived,spinnerAccepted;
    ImageView pyaraGumbad;
    /**
     * Inflates and shows the update dialog, then fills it with the name, contact number and a
     * prefilled message. teacherId is the node key that the update and delete buttons act on, and
     * the spinners and fields are stored in activity fields for registerUpdate and SendwhatsApp.
     */
    private void showUpdatedialog(final String teacherId, String name, final String contactNo){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.update_kids_dep_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Updating Registration\n" + name);


        final AlertDialog alertDialog = builder.create();
        alertDialog.show();


        // Set after show(), so it acts on the window that is already created.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
        tdate=(TextView)dialogView.findViewById(R.id.date);
        EditText etFullName=(EditText)dialogView.findViewById(R.id.etKidsName);
        spinnerReceived=(Spinner)dialogView.findViewById(R.id.spinnerIstikhara);
        spinnerAccepted=(Spinner)dialogView.findViewById(R.id.spinnerAccepted);
        spinner3days=(Spinner)dialogView.findViewById(R.id.spinner3days);

        ImageButton updateWhatsapp=(ImageButton)dialogView.findViewById(R.id.whatsApp);

        tvgetNumberUpdate=(EditText)dialogView.findViewById(R.id.tvgetNumber);
        editTextGetWarningMessageUpdate=(EditText)dialogView.findViewById(R.id.editTextgetWarningMessage);

        // The message is only prefilled; the admin can edit it, and SendwhatsApp sends whatever
        // the field holds.
        editTextGetWarningMessageUpdate.setText("*(Your KIDS Department request has been received)* \n" +
                " \n" +
                "*Kids Name :*\n"+name+ " \n" +
                "   *Please Confirm and send your kids performance video clip \u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u06c1*");
        etFullName.setText(name);
        tvgetNumberUpdate.setText(contactNo);


        TextView buttonUpdate = (TextView) dialogView.findViewById(R.id.update);
        TextView buttonDelete = (TextView) dialogView.findViewById(R.id.delete);
        MediaPlayer mp = MediaPlayer.create(KIDS_Dep_Room_For_Admin.this, R.raw.error);


        updateWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendwhatsApp();


            }
        });


        // The pattern gives weekday, short month, day and year, then a line break and the 12-hour
        // time with seconds and AM/PM; registerUpdate saves this exact text as "date".
        tdate.setText("" + android.text.format.DateFormat.format("EEE/MMM/d/yyyy \n hh:mm:ss a", System.currentTimeMillis()));
        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // registerUpdate reads the dialog's fields, so it has to run before the dialog is
                // dismissed.
                registerUpdate(teacherId);

                alertDialog.dismiss();


            }
        });


        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Deleting still goes through the confirmation dialog; this update dialog closes
                // at once while the confirmation stays open.
                prettyDialog(teacherId);
                alertDialog.dismiss();

            }
        });
    }

    /**
     * Shows a confirmation that cannot be cancelled, so the user has to press a button: only OK
     * calls deleteRef for the given key, and Cancel just closes the dialog.
     */
    private void prettyDialog(final String id)
    {
        final PrettyDialog pDialog = new PrettyDialog(this);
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

                                // The toast is shown right after the removal is requested, without
                                // waiting for its result.
                                deleteRef(id);

                                Toast.makeText(KIDS_Dep_Room_For_Admin.this, "Accepted Successfully", Toast.LENGTH_LONG).show();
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
                .show();}
    /**
     * Removes the whole record node, including any fields registerUpdate added; the list row goes
     * away once the removal reaches the adapter's listener.
     */
    private void deleteRef(final String id) {
        DatabaseReference dataRef = databaseReference.child(id);
        dataRef.removeValue();

    }

    /**
     * Collects the three spinner selections, the timestamp text and the contact number into a map
     * keyed by field name and merges it into the record. It always returns true and shows its
     * toast without waiting for the write.
     */
    private boolean registerUpdate(String Id)
    {

        String office=spinnerReceived.getSelectedItem().toString();
        String date = tdate.getText().toString().trim();
        String updateMessage=spinner3days.getSelectedItem().toString();
        String unread=spinnerAccepted.getSelectedItem().toString();
        String contactno=tvgetNumberUpdate.getText().toString().trim();


        HashMap<String,Object> updateMap=new HashMap<>();
        updateMap.put("office",office);
        updateMap.put("date",date);
        updateMap.put("updateMessage",updateMessage);
        updateMap.put("unread",unread);
        updateMap.put("contactno",contactno);



        // updateChildren overwrites only these five keys, so fields such as adType and the age
        // limit keep their values.
        databaseReference.child(Id).updateChildren(updateMap);

        Toast.makeText(this, "Registration Updated Successfully", Toast.LENGTH_LONG).show();
        return true;

    }

    /**
     * Builds an api.whatsapp.com send URL from the number and the message in the update dialog and
     * opens it with ACTION_VIEW, restricted to the com.whatsapp.w4b package.
     */
    public void SendwhatsApp()
    {
        String phone=tvgetNumberUpdate.getText().toString();
        tvgetNumberUpdate.setText(phone);
        String message=editTextGetWarningMessageUpdate.getText().toString();

        Intent intent=new Intent(Intent.ACTION_MAIN);
        // Replaces the MAIN action passed to the constructor, so the intent goes out as
        // ACTION_VIEW.
        intent.setAction(Intent.ACTION_VIEW);
        String url="https://api.whatsapp.com/send?phone="+phone+"&text="+message;
        intent.setPackage("com.whatsapp.w4b");
        intent.setData(Uri.parse(url));
        startActivity(intent);

    }

    /**
     * Moves the view up to 10 px sideways over 500 ms; CycleInterpolator(7) follows a sine curve,
     * giving seven back-and-forth swings of about 71 ms each, between -10 and +10 px.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    /**
     * Shows a success message that cannot be cancelled; its only button, OK, just closes it.
     */
    private void prettyDialogDone()
    {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Submit Successfully")
                .setMessage("Thanks For Submit Admin will contact you soon in 48 hours")
                .addButton("OK",
                        R.color.pdlg_color_white, R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }

                        })

                .show();}

}
