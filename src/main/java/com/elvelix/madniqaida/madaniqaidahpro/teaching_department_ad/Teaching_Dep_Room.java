/*
 * Shows a live list of teaching vacancy entries from a Firebase Realtime Database node and lets
 * the user submit a teacher registration through a form dialog. onStart builds a
 * FirebaseRecyclerAdapter over the "TeacherVOCANCY" node and starts listening, and onStop stops
 * it, so the list receives updates only between those two callbacks. The header register link and
 * each row's apply button both open submitRegister. That method checks the form field by field,
 * shakes and sounds the first bad field, then pushes a Teaching record under "TeacherSREGISTER"
 * and shows a success dialog. Night mode follows a saved preference, and the helper methods build
 * plain-text share intents aimed at the com.whatsapp package.
 */
package com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.KIDS;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids.Kids;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Teaching_Dep_Room extends AppCompatActivity {

    /**
     * Destination node for registrations: submitRegister pushes a new child here for each accepted
     * form.
     */
    DatabaseReference databaseTeaching;
    private RecyclerView mBloglist;
    private DatabaseReference databasePending;
    private TextView tvPendingDisplay;
    private ArrayList<KIDS> arrayList;

    List<KIDS> blogList;
    private DatabaseReference databaseRegister, databaseSubmitedRegister;
    private DatabaseReference databaseDemoCourseClick;
    DatabaseReference databaseTotal;

    //adapter
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Source node for the vacancy list; onStart binds the adapter query to it, and onCreate marks
     * it keepSynced.
     */
    DatabaseReference databaseReference;
    View mView;


    /**
     * Unlike the other form inputs this view is held in a field. It is reassigned each time
     * submitRegister builds a dialog, and the apply handler reads it through the field, so it
     * refers to the most recently opened dialog's gender input.
     */
    EditText etGender;
    public static final String TEACHER_ID = "teacherid";
    public static final String TEACHER_NAME = "teachername";
    private int departmenCount = 0;

    int demoClickCount = 0;


    /**
     * Row holder for one vacancy entry; it looks views up by id on every bind instead of caching
     * them, apart from the apply button.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Instance initializers run after the super(itemView) call in the constructor, so itemView
         * is already set when this lookup executes.
         */
        Button buttonApply = (Button) itemView.findViewById(R.id.buttonApply);


        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Copies the model's strings into the row's text views. The age value goes into the view
         * with id tvExperience, and kidsId is not written to any view.
         */
        public void setDetails(
                String kidsId, String adType, String age,
                String gender, String language, String status

        ) {
            TextView expType = itemView.findViewById(R.id.tvAdVocancyType);
            expType.setText(adType);
            TextView experi = itemView.findViewById(R.id.tvExperience);
            experi.setText(age);
            TextView tvGender = itemView.findViewById(R.id.tvGender);
            tvGender.setText(gender);


            TextView tvStatusOnline = itemView.findViewById(R.id.tvStatusOnline);
            tvStatusOnline.setText(status);

            TextView lang = itemView.findViewById(R.id.tvLang);
            lang.setText(language);



        }
    }


    TextView tvTitle, tvDesc;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_dep_room);
        // getSupportActionBar returns null when the theme has no action bar, so this call depends
        // on the activity's theme providing one.
        getSupportActionBar().hide();


        // Both references are resolved from the database root, so the node names must match the
        // server-side layout exactly.
        databaseTeaching = FirebaseDatabase.getInstance().getReference().child("TeacherSREGISTER");
        databaseReference = FirebaseDatabase.getInstance().getReference().child("TeacherVOCANCY");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // This second layout manager replaces the one set two lines above, and it is the one kept
        // in mLayoutManager.
        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter is only created in onStart, so the working adapter is attached there after
        // it has been built.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced keeps this node's data cached on the device and synchronized even while no
        // listener is attached, so the list can fill from cache when onStart runs again.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<>();


        // The header "register" text acts as a button and opens the same registration dialog that
        // each row's apply button opens.
        TextView fabRegister = findViewById(R.id.RegisterClick);
        fabRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRegister();
            }
        });


//nigghtur mode
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }


    /**
     * Reads the saved dark-mode flag from the private "Nightur1" preferences under key
     * "lessonur1", defaulting to false when the key was never written.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1",
                MODE_PRIVATE);
        boolean darkModeStatus = sharedPreferences.getBoolean("lessonur1", false);
        return darkModeStatus;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The query has no ordering or limit, so every child of the vacancy node becomes one row,
        // in key order.
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions.Builder<Kids>().
                setQuery(databaseReference, Kids.class).build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Kids, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // Stored in the activity-level mView field, so that field ends up holding
                // whichever row view was inflated last.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                        teacher_listview_ad, parent, false);
                return new BlogViewHolder(mView);
            }

            ;

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, Kids model) {
                // getRef(position) gives the database reference of the child shown at this row,
                // and its key is that child's push id.
                String vocancy_id = getRef(position).getKey();
                holder.setDetails(

                        model.getKidsId(),

                        model.getAdType(),
                        model.getKidsAge(),
                        model.getKidsGender(),
                        model.getKidsLang(),
                        model.getStatus()



                );

                // A fresh listener is set on every bind, replacing the one from the recycled row,
                // so a reused holder never keeps a stale handler.
                holder.buttonApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        submitRegister();

                    }
                });

            }
        };


        // startListening attaches the database listener; rows appear only after the first snapshot
        // arrives.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);


    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the database listener started in onStart, so no updates reach the adapter while
        // the activity is stopped.
        firebaseRecyclerAdapter.stopListening();
    }


    /**
     * Sends a fixed greeting plus receipt to a fixed number through the com.whatsapp package. If
     * that package is not installed, it shows a toast and opens the store listing for it instead.
     * The whatsApp_number argument does not affect the target; the jid extra is always built from
     * the hard-coded number.
     */
    private void openWhatsApp(String whatsApp_number, String receipt) {
        String phonenumberwithcountrycode = "923000000001";
        String message = "Salam! \n I want to demo class \n" + receipt +
                "\n\n\n *From Sample Academy Courses \n جزاک اللّٰہ خیرا";


        if (whatsappInstalledOrNot("com.whatsapp")) {
            // The intent starts as ACTION_MAIN, but setAction below overwrites it, so the intent
            // that actually launches is ACTION_SEND with text/plain content.
            Intent a = new Intent(Intent.ACTION_MAIN);
            a.putExtra("jid", phonenumberwithcountrycode + "@s.whatsapp.net");
            a.putExtra(Intent.EXTRA_TEXT, message);
            a.setAction(Intent.ACTION_SEND);
            a.setPackage("com.whatsapp");
            a.setType("text/plain");
            startActivity(a);

        } else {
            //whatsapp not installed
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent unInstalledAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(unInstalledAppIntent);


        }


    }


    /**
     * getPackageInfo throws NameNotFoundException when no package has the given name, so reaching
     * the assignment after it means the package is installed.
     */
    private boolean whatsappInstalledOrNot(String s) {
        PackageManager pm = getPackageManager();
        boolean app_installedOrNot = false;
        try {
            pm.getPackageInfo(s, PackageManager.GET_ACTIVITIES);
            app_installedOrNot = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installedOrNot = false;

        }

        return app_installedOrNot;
    }


    /**
     * Needs tvTitle and tvDesc to point at views before it runs, because it reads their text to
     * open the message. This method does not check that the package is installed first.
     * startActivity throws ActivityNotFoundException if no activity in com.whatsapp accepts the
     * intent.
     */
    public void sendWhatsapp() {
        String text = tvTitle.getText().toString() + "\n" + " \n" + tvDesc.getText().toString() + "\n" + " \nSample Academy Courses✅\n" +
                "1⃣ Get information about online courses at least 27 online courses.\n" +
                "2⃣ Special Courses offer and free courses info.\n" +
                "3⃣ Submit your registration for online learning.\n" +
                "4⃣ Islamic blog post reading..\n" + "Download now click Below Link👇✅\n" +"https://play.google.com/store/apps/details?id=com.example.sampleacademy" ;


        Intent a = new Intent(Intent.ACTION_MAIN);
        a.putExtra(Intent.EXTRA_TEXT, text);
        a.setAction(Intent.ACTION_SEND);
        a.setPackage("com.whatsapp");
        a.setType("text/plain");
        startActivity(a);


    }

    /**
     * Sends a fixed demo-class request as plain text through com.whatsapp with no recipient set,
     * so the user picks the chat. Like sendWhatsapp, it relies on the package being present.
     */
    public void sendWhatsappDemo() {


        String text = "Salam ! \n I want to demo classes \n Mujhe demo classes leni ha";

        Intent a = new Intent(Intent.ACTION_MAIN);
        a.putExtra(Intent.EXTRA_TEXT, text);
        a.setAction(Intent.ACTION_SEND);
        a.setPackage("com.whatsapp");
        a.setType("text/plain");
        startActivity(a);
    }


    /**
     * Builds and shows the registration dialog. The dialog and all its views are local, so each
     * call creates an independent form, except for etGender, which is shared through the field.
     */
    public void submitRegister() {
        final Dialog dialog = new Dialog(this);
        // The animation style is set on the window attributes before the content is set, so it
        // applies when the dialog appears and when it is dismissed.
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_apply_job_dialog);


        //All job variable assigning
        final TextView tvDate = dialog.findViewById(R.id.date);
        // The timestamp is taken when the dialog opens, not when the form is submitted, and this
        // displayed text is what gets saved as the record's date.
        String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
        tvDate.setText(currentDateTimeString);
        final EditText etTeacherName = dialog.findViewById(R.id.etTeacherName);
        final EditText etFatherName = dialog.findViewById(R.id.etFatherName);
        final EditText etAge = dialog.findViewById(R.id.etAge);
        etGender = dialog.findViewById(R.id.etGender);
        final EditText etSchoolEducation = dialog.findViewById(R.id.etSchoolEducation);
        final EditText etSchoolInstituteName = dialog.findViewById(R.id.etSchoolInstituteName);
        final EditText etIslamicEducation = dialog.findViewById(R.id.etIslamicEducation);
        final EditText etIslamicInstituteName = dialog.findViewById(R.id.etIslamicInstituteName);
        final EditText etPeerName = dialog.findViewById(R.id.etPeerName);
        final EditText etCityName = dialog.findViewById(R.id.etCityName);
        final EditText etLanguage = dialog.findViewById(R.id.etLanguage);
        final EditText etTeachingSubjectName = dialog.findViewById(R.id.etTeachingSubjectName);
        final EditText etTeachingTime = dialog.findViewById(R.id.etTeachingTime);
        final EditText etTeachingExperience = dialog.findViewById(R.id.etTeachingExperience);
        final EditText etPresentJob = dialog.findViewById(R.id.etPresentJob);
        final EditText etContactNumber = dialog.findViewById(R.id.etContactNo);
        final EditText etFamilyNumber = dialog.findViewById(R.id.etFamilyNumber);
        final TextView tvUnread = dialog.findViewById(R.id.tvUnread);
        final TextView cancel = dialog.findViewById(R.id.cancel);
        final TextView applyNow = dialog.findViewById(R.id.applynow);




        //cancel dialogue
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // One player per dialog, reused by every failed check. Calling start again after playback
        // has finished replays the sound.
        final MediaPlayer errorMp = MediaPlayer.create(Teaching_Dep_Room.this, R.raw.error);


        //countryname
        String[] some_array = {"PAKISTAN", "INDIA", "USA", "UK", "CHINA", "AUSTRALIA", "TURKEY", "OMAN", "KUWAIT", "SAUDI ARABIA", "UAE", "QATAR", "HIND", "CANADA"};
        // The suggestion list is case-sensitive in the listener below: only these exact uppercase
        // spellings trigger a dialing-code prefill.
        final ArrayAdapter<String> countryTxt = new ArrayAdapter<String>(this, R.layout.checked_tv, some_array);
        final AutoCompleteTextView etCountryName = (AutoCompleteTextView) dialog.findViewById(R.id.etCountryName);
        // A threshold of 1 shows suggestions as soon as one character is typed.
        etCountryName.setThreshold(1);//will start working from first character
        etCountryName.setAdapter(countryTxt);

        // prefill the dialing code of the chosen country
        etCountryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etCountryName.getText().toString().equals("PAKISTAN")) {
                    etContactNumber.setText("92");
                } else if (etCountryName.getText().toString().equals("INDIA")) {
                    etContactNumber.setText("91");
                } else if (etCountryName.getText().toString().equals("USA")) {
                    etContactNumber.setText("1");
                } else if (etCountryName.getText().toString().equals("UK")) {
                    etContactNumber.setText("44");
                } else if (etCountryName.getText().toString().equals("CANADA")) {
                    etContactNumber.setText("1");
                } else if (etCountryName.getText().toString().equals("AUSTRALIA")) {
                    etContactNumber.setText("61");
                } else if (etCountryName.getText().toString().equals("SAUDI ARABIA")) {
                    etContactNumber.setText("966");
                } else if (etCountryName.getText().toString().equals("UAE")) {
                    etContactNumber.setText("971");
                } else if (etCountryName.getText().toString().equals("OMAN")) {
                    etContactNumber.setText("968");
                } else if (etCountryName.getText().toString().equals("QATAR")) {
                    etContactNumber.setText("974");
                } else if (etCountryName.getText().toString().equals("KUWAIT")) {
                    etContactNumber.setText("965");
                } else if (etCountryName.getText().toString().equals("CHINA")) {
                    etContactNumber.setText("86");
                } else if (etCountryName.getText().toString().equals("TURKEY")) {
                    etContactNumber.setText("90");
                } else if (etCountryName.getText().toString().equals("HIND")) {
                    etContactNumber.setText("91");
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
        applyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //taking value and trim
                final String data = tvDate.getText().toString().trim();
                String teacherName = etTeacherName.getText().toString().trim();
                String fatherName = etFatherName.getText().toString().trim();
                String age = etAge.getText().toString().trim();
                String gender = etGender.getText().toString().trim();
                String schoolEducation = etSchoolEducation.getText().toString().trim();
                String schoolInstituteName = etSchoolInstituteName.getText().toString().trim();
                String islamicEducation = etIslamicEducation.getText().toString().trim();

                String islamicInstituteName = etIslamicInstituteName.getText().toString().trim();

                String peerName = etPeerName.getText().toString().trim();
                String cityName = etCityName.getText().toString().trim();
                String countryName = etCountryName.getText().toString().trim();
                String language = etLanguage.getText().toString().trim();
                String teachingSubjectName = etTeachingSubjectName.getText().toString().trim();
                String teachingTime = etTeachingTime.getText().toString().trim();
                String teachingExperience = etTeachingExperience.getText().toString().trim();
                String presentJob = etPresentJob.getText().toString().trim();
                String contactNumber = etContactNumber.getText().toString().trim();
                String familyNumber = etFamilyNumber.getText().toString().trim();
                String unread = tvUnread.getText().toString().trim();


//checking validation
                if (TextUtils.isEmpty(teacherName)) {
                    etTeacherName.setError("This fields can't be blank");
                    etTeacherName.startAnimation(shakeError());
                    errorMp.start();
                    return;

                } else if (TextUtils.isEmpty(fatherName)) {
                    etFatherName.setError("This fields can't be blank");
                    etFatherName.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(age)) {
                    etAge.setError("This fields can't be blank");
                    etAge.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(gender)) {
                    etGender.setError("This fields can't be blank");
                    etGender.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(schoolEducation)) {
                    etSchoolEducation.setError("This fields can't be blank");
                    etSchoolEducation.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(schoolInstituteName)) {
                    etSchoolInstituteName.setError("This fields can't be blank");
                    etSchoolInstituteName.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(islamicEducation)) {
                    etIslamicEducation.setError("This fields can't be blank");
                    etIslamicEducation.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(islamicInstituteName)) {
                    etIslamicInstituteName.setError("This fields can't be blank");
                    etIslamicInstituteName.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(peerName)) {
                    etPeerName.setError("This fields can't be blank");
                    etPeerName.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(cityName)) {
                    etCityName.setError("This fields can't be blank");
                    etCityName.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(countryName)) {
                    etCountryName.setError("This fields can't be blank");
                    etCountryName.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(language)) {
                    etLanguage.setError("This fields can't be blank");
                    etLanguage.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(teachingSubjectName)) {
                    etTeachingSubjectName.setError("This fields can't be blank");
                    etTeachingSubjectName.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(teachingTime)) {
                    etTeachingTime.setError("This fields can't be blank");
                    etTeachingTime.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(teachingExperience)) {
                    etTeachingExperience.setError("This fields can't be blank");
                    etTeachingExperience.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (TextUtils.isEmpty(presentJob)) {
                    etPresentJob.setError("This fields can't be blank");
                    etPresentJob.startAnimation(shakeError());
                    errorMp.start();
                    return;
                } else if (contactNumber.length() < (contactNumber.startsWith("1") ? 11 : 12)) {
                    etContactNumber.startAnimation(shakeError());
                    errorMp.start();
                    etContactNumber.setError("invalid number please enter correct number");
                    return;

                } else if (etContactNumber.getText().toString().trim().length() > 13) {
                    etContactNumber.startAnimation(shakeError());
                    errorMp.start();
                    etContactNumber.setError("invalid number! type correct number ex: Country code like: 92, 91, 44, 971, 966 after Number: 10 digits number");
                    return;

                } else if (etContactNumber.getText().toString().equals("923000000001")) {
                    etContactNumber.startAnimation(shakeError());
                    errorMp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;

                } else if (etContactNumber.getText().toString().equals("923000000002")) {
                    etContactNumber.startAnimation(shakeError());
                    errorMp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;

                } else if (etFamilyNumber.getText().toString().equals("923000000001")) {
                    etFamilyNumber.startAnimation(shakeError());
                    errorMp.start();
                    etFamilyNumber.setError("invalid number please enter correct your number");
                    return;

                } else if (etFamilyNumber.getText().toString().equals("923000000002")) {
                    etFamilyNumber.startAnimation(shakeError());
                    errorMp.start();
                    etFamilyNumber.setError("invalid number please enter correct your number");
                    return;

                } else if (etContactNumber.getText().toString().equals("03000000001")) {
                    etContactNumber.startAnimation(shakeError());
                    errorMp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;

                } else if (etContactNumber.getText().toString().equals("03000000002")) {
                    etContactNumber.startAnimation(shakeError());
                    errorMp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;

                } else if (etContactNumber.getText().toString().equals(familyNumber)) {
                    etContactNumber.startAnimation(shakeError());
                    errorMp.start();
                    etContactNumber.setError("Use different family number");
                    return;

                } else if (etFamilyNumber.getText().toString().equals(contactNumber)) {
                    etFamilyNumber.startAnimation(shakeError());
                    errorMp.start();
                    etFamilyNumber.setError("Use different family number");
                    return;

                } else if (TextUtils.isEmpty(familyNumber)) {
                    etFamilyNumber.startAnimation(shakeError());
                    errorMp.start();
                    etFamilyNumber.setError("This fields can't be blank");
                    return;
                } else if (TextUtils.isEmpty(contactNumber)) {
                    etContactNumber.startAnimation(shakeError());
                    errorMp.start();
                    etContactNumber.setError("This fields can't be blank");
                    return;
                } else {


                    //saing value to database
                    String teacherId = databaseTeaching.push().getKey();
                    Teaching tacher = new Teaching(teacherId, teacherName, fatherName, age, gender, schoolEducation, schoolInstituteName, islamicEducation,
                            islamicInstituteName, peerName, cityName, countryName, language,
                            teachingSubjectName, teachingTime, teachingExperience, presentJob, contactNumber,
                            familyNumber, data, unread);

                    // setValue runs asynchronously and its result is not awaited, so the toast and
                    // the success dialog below appear before the write is confirmed. Offline
                    // writes are queued by the client.
                    databaseTeaching.child(teacherId).setValue(tacher);
                    Toast.makeText(Teaching_Dep_Room.this, "Submitted Successfully", Toast.LENGTH_LONG).show();
                    dialog.dismiss();

                    // The form dialog is dismissed first, so the confirmation dialog is the only
                    // one left on screen.
                    prettyDialogDone();


                }


            }
        });
        dialog.show();
    }

    /**
     * Makes a horizontal shake for an invalid field. The view moves between 0 and 10 pixels on X,
     * and CycleInterpolator(7) turns the 500 ms run into seven back-and-forth cycles. A new
     * instance is returned on each call, so several fields can animate independently.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Confirmation shown after a submission. Because it is non-cancelable, back presses and
     * outside taps do not close it, so the OK button is the only way out.
     */
    private void prettyDialogDone() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog
                .setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                });
        pDialog
                .setTitle("Submit Successfully")
                .setMessage("Admin will contact you soon in 48 hours")
                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        pDialog.dismiss();

                    }
                })
                .show();

    }


}
