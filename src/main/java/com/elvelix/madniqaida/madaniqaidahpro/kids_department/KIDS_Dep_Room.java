/*
 * Shows a live list of kids' openings read from the Firebase node KIDSVOCANCY and lets a parent
 * submit a registration that is written under KIDSREGISTER. onStart builds a
 * FirebaseRecyclerAdapter over the list node and starts listening, and onStop stops it, so those
 * two calls must stay paired across the lifecycle. The header RegisterClick view and each row's
 * apply button open the same registration dialog. That dialog checks its fields in a fixed order,
 * writes one record under a push key and then shows a confirmation dialog. Helper methods build
 * WhatsApp share intents, and a stored preference selects night or day mode for this activity.
 */
package com.elvelix.madniqaida.madaniqaidahpro.kids_department;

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

public class KIDS_Dep_Room extends AppCompatActivity {
    /**
     * databaseReference is the KIDSVOCANCY node the list reads from; databaseKids is the
     * KIDSREGISTER node that submitRegister writes new records into.
     */
    DatabaseReference databaseReference, databaseKids;
    TextView tvTitle, tvDesc, tvDepartmentCount;
    ImageView pyaraGumbad;
    View mView;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    List<KIDS> blogList;
    DatabaseReference databaseTotal;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private TextView tvPendingDisplay;
    private DatabaseReference databasePending, databaseRegister, databaseDemoCourseClick;
    private DatabaseReference databaseSubmitedRegister;
    private int departmenCount = 0;
    int demoClickCount = 0;
    private ArrayList<KIDS> arrayList;
    public static final String TEACHER_NAME = "teachername";
    public static final String TEACHER_ID = "teacherid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_dep_room);
        getSupportActionBar().hide();


        databaseKids = FirebaseDatabase.getInstance().getReference().child("KIDSREGISTER");
        databaseReference = FirebaseDatabase.getInstance().getReference().child("KIDSVOCANCY");


        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();


        // keepSynced keeps Firebase's local copy of the list node updated even while no listener
        // is attached, so the data can already be local when the adapter starts listening in
        // onStart.
        databaseReference.keepSynced(true);


        arrayList=new ArrayList<>();

        TextView RegisterClick = (TextView) findViewById(R.id.RegisterClick);
        RegisterClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRegister();
            }
        });
        // Reads the stored flag through getDialogStatus; true forces the dark theme for this
        // activity only, and false, which is also the result when nothing was ever stored, forces
        // the light theme.
        if (getDialogStatus()){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }




    }

    /**
     * Looks up key lessonur1 in the private preferences file Nightur1; an absent key returns
     * false, which onCreate treats as day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return preferences.getBoolean("lessonur1", false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each child of KIDSVOCANCY is mapped to a Kids object, and while it listens the adapter
        // mirrors additions, changes and removals under that node.
        FirebaseRecyclerOptions<Kids> options =
                new FirebaseRecyclerOptions.Builder<Kids>()
                        .setQuery(databaseReference, Kids.class)
                        .build();

        // A fresh adapter is built on every onStart, so returning to the activity replaces the
        // previous one rather than reusing it; onStop stops whichever adapter was built last.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Kids, KIDS_Dep_Room
                .BlogViewHolder>(options) {
            @Override
            public KIDS_Dep_Room.BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.kids_listview, parent, false);

                // Each row is inflated from kids_listview without attaching it to the parent,
                // because RecyclerView attaches the returned view itself.
                return new KIDS_Dep_Room.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final KIDS_Dep_Room.BlogViewHolder viewHolder, final int position, final Kids model) {


                getRef(position).getKey();

                viewHolder.setDetails( model.getKidsId(), model.getAdType(),  model.getKidsAge(), model.getKidsGender(),model.getKidsLang(),model.getStatus());

                // Rows are recycled, so the listener is set again on every bind; whichever row is
                // tapped, it opens the same registration form, and nothing from that row goes into
                // the saved record.
                viewHolder.buttonApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitRegister();
                    }
                });




            }
        };

        // Starts the Firebase listener that feeds rows into the adapter; the matching
        // stopListening call is in onStop.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the listener so no updates arrive while the activity is not visible; the next
        // onStart creates and starts a new adapter.
        firebaseRecyclerAdapter.stopListening();
    }


    /**
     * Static nested holder, so it keeps no reference to the activity; it caches only the apply
     * button and looks up the text views again on each setDetails call.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button buttonApply;
        public BlogViewHolder(View itemView) {
            super(itemView);
            buttonApply = itemView.findViewById(R.id.buttonApply);
        }

        /**
         * Writes the values straight into the row's text views; a null value leaves its view
         * blank, since TextView.setText shows null as empty text.
         */
        public void setDetails( String kidsId, String adType, String kidsAge, String kidsGender, String kidsLang, String status) {


            TextView job_title = (TextView) itemView.findViewById(R.id.tvAdType);
            job_title.setText(adType);

            TextView tvAgeLimit = (TextView) itemView.findViewById(R.id.tvAgeLimit);
            tvAgeLimit.setText(kidsAge);

            TextView tvGender = (TextView) itemView.findViewById(R.id.tvGender);
            tvGender.setText(kidsGender);

            TextView tvStatusOnline = (TextView) itemView.findViewById(R.id.tvStatusOnline);
            tvStatusOnline.setText(status);

            TextView tvLang = (TextView) itemView.findViewById(R.id.tvKidsLang);
            tvLang.setText(kidsLang);


        }
    }

    /**
     * If WhatsApp is installed, sends the demo-request message to it as plain text; otherwise it
     * shows a toast and opens the store page for the app.
     */
    private void openWhatsApp(String phone, String departName) {
        String message = "Salam! \n I want to demo class \n"+departName + "\n\n\n *From Bright Path Academy \n " +
                "جزاک اللّٰہ خیرا";
        boolean isWhatsAppInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsAppInstalled) {
            // The action given here is replaced by setAction(ACTION_SEND) below, so the intent
            // that starts is a plain-text send restricted to the WhatsApp package.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // the fixed contact is used, not the phone argument
            sendIntent.putExtra("jid", "923001234567" + "@s.whatsapp.net"); //phone number without "+" prefix
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else {
            // The market scheme opens the Play Store listing for the WhatsApp package on the
            // device.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not on the device, and that
     * case becomes false; the returned info itself is not used.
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
     * Shares the two text views' contents followed by a fixed promotional text through WhatsApp;
     * unlike openWhatsApp, it does not check first that the app is installed.
     */
    public void sendWhatsapp() {
        String message = tvTitle.getText().toString() + "\n \n" + tvDesc.getText().toString() + "\n \n" + "Bright Path Academy✅\n"+
                "1⃣ Get information about online courses at least 27 online courses.\n"+
                "2⃣ Special Courses offer and free courses info.\n"+
                "3⃣ Submit your registration for online learning.\n"+
                "4⃣ Islamic blog post reading..\n" +
                "Download now click Below Link\uD83D\uDC47✅\n"+
                "https://play.google.com/store/apps/details?id=com.example.academy";

        Intent sendIntent = new Intent("android.intent.action.MAIN");

        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }

    /**
     * Sends a fixed demo request as plain text to WhatsApp, with no install check before
     * startActivity.
     */
    public void sendWhatsappDemo() {

        Intent sendIntent = new Intent("android.intent.action.MAIN");

        sendIntent.putExtra(Intent.EXTRA_TEXT, "Salam ! \n I want to demo classes \n Mujhe demo classes leni ha");
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);

    }




    /**
     * Builds the registration dialog, wires the country suggestions, the country-to-code prefill
     * and the submit checks, then shows it; each call creates a new dialog and a new error sound
     * player.
     */
    public void submitRegister() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        // requestWindowFeature has to run before setContentView or Android throws; the transparent
        // background lets the layout's own shape show instead of the default dialog frame.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_kids_form);

        TextView tvDate = (TextView) dialog.findViewById(R.id.date);
        // The current date and time, in the device's default format, is only displayed on the form
        // and does not go into the saved record.
        String datetime = DateFormat.getDateTimeInstance().format(new Date());
        tvDate.setText(datetime);


        final EditText etKidsName = dialog.findViewById(R.id.etKidsName);
        final EditText etFatherName = dialog.findViewById(R.id.etKidsFather);
        final EditText etAge = dialog.findViewById(R.id.etAge);
        final EditText etGender = dialog.findViewById(R.id.etGender);
        final EditText etLang = dialog.findViewById(R.id.etLanguage);
        final EditText etCityName = dialog.findViewById(R.id.etCityName);
        final EditText etContactNumber = dialog.findViewById(R.id.etContactNo);

        Button registerNow = dialog.findViewById(R.id.registerNow);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // One player serves every failed check in this dialog, so repeated errors replay the same
        // sound.
        final MediaPlayer error = MediaPlayer.create(KIDS_Dep_Room.this, R.raw.error);

        // These strings must exactly match, including case, the names tested in the text watcher
        // below; each of the 14 has a code there, with INDIA and HIND both giving 91 and USA and
        // CANADA both giving 1.
        String[] items = {"PAKISTAN", "INDIA", "USA", "UK", "CHINA", "AUSTRALIA", "TURKEY","OMAN", "KUWAIT", "SAUDI ARABIA", "UAE", "QATAR","HIND", "CANADA"};


        final ArrayAdapter adapter = new ArrayAdapter(KIDS_Dep_Room.this, R.layout.checked_tv, items);
        final AutoCompleteTextView etCountryName = dialog.findViewById(R.id.etCountryName);
        // Threshold 1 shows suggestions after the first typed character; for example, typing U
        // offers USA, UK and UAE, since the adapter matches from the start of each word.
        etCountryName.setThreshold(1);
        etCountryName.setAdapter(adapter);


        // prefill the dialling code for the chosen country
        etCountryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after every edit, so a code appears only once the text equals a full name;
                // picking PAKISTAN sets the number field to 92 and replaces whatever number was
                // typed, while text matching no name leaves the field as it was.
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
            public void afterTextChanged(Editable s) {

            }
        });



        registerNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All eight values are trimmed, so input made only of spaces counts as blank in
                // the checks below.
                String kidsName = etKidsName.getText().toString().trim();
                String kidsFather = etFatherName.getText().toString().trim();
                String age = etAge.getText().toString().trim();
                String gender = etGender.getText().toString().trim();
                String lang = etLang.getText().toString().trim();
                String countryName = etCountryName.getText().toString().trim();
                String cityName = etCityName.getText().toString().trim();
                String contactNo = etContactNumber.getText().toString().trim();

                // Checks stop at the first blank field, in this order: name, father, age, gender,
                // language, city, country, contact. Each failure marks the field with an error,
                // shakes it and plays the error sound.
                if (TextUtils.isEmpty(kidsName)) {
                    etKidsName.setError("This fields can't be blank");
                    etKidsName.startAnimation(shakeError());
                    error.start();
                    return;

                }
                if (TextUtils.isEmpty(kidsFather)) {
                    etFatherName.setError("This fields can't be blank");
                    etFatherName.startAnimation(shakeError());
                    error.start();
                    return;
                }
                if (TextUtils.isEmpty(age)) {
                    etAge.setError("This fields can't be blank");
                    etAge.startAnimation(shakeError());
                    error.start();
                    return;
                }
                if (TextUtils.isEmpty(gender)) {
                    etGender.setError("This fields can't be blank");
                    etGender.startAnimation(shakeError());
                    error.start();
                    return;
                }
                if (TextUtils.isEmpty(lang)) {
                    etLang.setError("This fields can't be blank");
                    etLang.startAnimation(shakeError());
                    error.start();
                    return;
                }
                if (TextUtils.isEmpty(cityName)) {
                    etCityName.setError("This fields can't be blank");
                    etCityName.startAnimation(shakeError());
                    error.start();
                    return;
                }
                if (TextUtils.isEmpty(countryName)) {
                    etCountryName.setError("This fields can't be blank");
                    etCountryName.startAnimation(shakeError());
                    error.start();
                    return;
                }
                if (TextUtils.isEmpty(contactNo)) {
                    etContactNumber.setError("This fields can't be blank");
                    etContactNumber.startAnimation(shakeError());
                    error.start();
                    return;
                }


                // The trimmed contact number must be 12 to 13 characters long, or 11 to 13 with
                // code "1". For example, "92" plus 10 digits is 12 characters, "1" plus 10 digits
                // is 11, and "971" plus 10 digits is 13.
                if (contactNo.length() < (contactNo.startsWith("1") ? 11 : 12)) {

                    etContactNumber.startAnimation(shakeError());
                    error.start();
                    etContactNumber.setError("invalid number please enter correct number");
                    return;

                } else if (etContactNumber.getText().toString().trim().length() > 13) {

                    etContactNumber.startAnimation(shakeError());
                    error.start();
                    etContactNumber.setError("invalid number! type correct number ex: Country code like: 92, 91, 44, 971, 966 after" +
                            " Number: 10 digits number");
                    return;

                } else if ((etContactNumber.getText().toString()).equals("923001234567")) {

                    etContactNumber.startAnimation(shakeError());
                    error.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;

                } else if ((etContactNumber.getText().toString()).equals("923001234565")) {

                    etContactNumber.startAnimation(shakeError());
                    error.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;

                } else if ((etContactNumber.getText().toString()).equals("03001234567")) {

                    etContactNumber.startAnimation(shakeError());
                    error.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;

                } else if ((etContactNumber.getText().toString()).equals("03001234565")) {

                    etContactNumber.startAnimation(shakeError());
                    error.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }


                // push() creates a new child key that is unique and ordered by creation time, so
                // each submission becomes a separate record instead of overwriting an earlier one.
                String id = databaseKids.push().getKey();
                // The record is built from the new key and the eight trimmed values, with the
                // contact number stored as typed, country code included.
                KIDS register = new KIDS(id, kidsName, kidsFather, age, gender, lang, cityName, countryName, contactNo);
                databaseKids.child(id).setValue(register);

                Toast.makeText(KIDS_Dep_Room.this, "Submitted Successfully", Toast.LENGTH_LONG).show();
                // The form is closed before the confirmation opens, so only one of the two dialogs
                // is on screen at a time.
                dialog.dismiss();
                prettyDialogDone();

            }
        });

        dialog.show();
    }

    /**
     * Moves the view between -10 and +10 pixels horizontally: CycleInterpolator(7) runs seven sine
     * cycles over the 500 ms, about 71 ms each, and scales the 0-to-10 shift by that sine.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * Shows a success notice that cannot be cancelled, so back presses and outside taps leave it
     * open; only the OK button dismisses it, and the icon's callback does nothing.
     */
    private void prettyDialogDone() {

        final PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_check_circle_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                            }
                        })
                .setTitle("Submit Successfully")
                .setMessage("Admin will contact you soon in 48 hours")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                pDialog.dismiss();

                            }
                        }
                )
                .show();
    }
}
