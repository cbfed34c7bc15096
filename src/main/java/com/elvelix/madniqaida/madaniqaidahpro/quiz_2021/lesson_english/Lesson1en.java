/*
 * Runs one lesson screen that plays letter audio clips in three ways: one clip per tap, a looping
 * run through all clips, or fixed groups of clips tied to the row labels r2 to r6. It also walks
 * the user through a chain of enrollment dialogs that ends in a WhatsApp message. Continuous and
 * grouped playback share one MediaPlayer field, mainMedia, while single taps use singleMedia, and
 * the flags isPlaying and isPlayingSingle decide whether a tap starts, stops or is ignored.
 * onCreate wires the action-bar freeze checkbox, the row listeners, a more-options dialog and the
 * night mode read from shared preferences. The enrollment path runs onlineLessonDepartment, then
 * countryDialog, then regDetails, then sendWhatsappMsgMQ, each dialog's forward button opening the
 * next one; regDetails must run before sendWhatsappMsgMQ because it fills the view fields that
 * method reads. onStop, onStart and onDestroy pause, resume and release the players.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson1en;
import com.elvelix.madniqaida.madaniqaidahpro.video_section.Video_Activity_Lesson1;

/**
 * All state lives in instance fields shared between onCreate's listeners, the playback methods and
 * the dialogs. playPauseFunction, singlePlay, openQuiz, playPause1, playPause2 and playVideo have
 * the public void name(View) shape that Android uses for handlers named in a layout's onClick
 * attribute.
 */
public class Lesson1en extends AppCompatActivity {


    private BroadcastReceiver updateUIReciver;
    private boolean isChecked=true;
    /**
     * Set to this in onCreate before any playback can start. startPlaying and startPlaying2 use it
     * to create players and show toasts, so it must not be read before onCreate has run.
     */
    private Context context;
    /**
     * Root layout that startPlaying and startPlaying2 search by tag to find the button for the
     * current clip. It is looked up in onCreate after setContentView.
     */
    private RelativeLayout parentLayout;
    private static final String TAG = "--myTag";

    private LinearLayout qW;
    /**
     * Player shared by the continuous runs (startPlaying, startPlaying2) and the grouped runs
     * (arbiLehja, hSafirya, mustaliya, shafvi, halqi). Code that assigns a new instance releases
     * the old one first, so at most one main player is held at a time. Null means no player has
     * been created yet or the last grouped run has finished.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for the one-clip-per-tap path in singlePlay. A new instance is created per tap and
     * released on completion. The field is not cleared after release, so isPlayingSingle, not this
     * field, tells whether the player is still live.
     */
    private MediaPlayer singleMedia;
    /**
     * Records in onStop whether mainMedia was sounding, so onStart resumes only a player that
     * onStop itself paused and not one the user had stopped.
     */
    private boolean mainPausedOnStop = false;
    private String ap;
    /**
     * The launching intent, kept in a field after onCreate reads its title, filename and ap extras
     * from it.
     */
    private Intent intent;
    private View ppv;
    /**
     * Filled from the same filename extra as the local filename in onCreate.
     */
    private  String VFN;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    Dialog dialog; LinearLayout wc;
    private ImageButton downloadButton;
    CheckBox swich; CheckBox swichHindi;
    /**
     * Terms checkbox of the registration dialog. regDetails assigns it each time that dialog is
     * built, and the text watchers there enable or disable it.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Input fields of the registration dialog, reassigned by every regDetails call.
     * sendWhatsappMsgMQ reads them, so it must only run after regDetails has built the dialog;
     * before that they are still null.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Label views paired with edit1 to edit10. sendWhatsappMsgMQ puts each label's text in front
     * of its field's value in the message.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would otherwise find
        // nothing and return null.
        setContentView(R.layout.lessonen1);
        TextView lessonName,r1,r2,r3,r4,r5,r6,rT1,rT2,rT3,rT4,rT5,rT6,salatSalam;

        salatSalam=findViewById(R.id.salat_salam);
        lessonName = findViewById(R.id.lesson_name_no1);
        r1 = findViewById(R.id.r1);
        r2 = findViewById(R.id.r2);
        r3 = findViewById(R.id.r3);
        r4 = findViewById(R.id.r4);
        r5 = findViewById(R.id.r5);
        r6 = findViewById(R.id.r6);
        rT1 = findViewById(R.id.rT1);
        rT2 = findViewById(R.id.rT2);
        rT3 = findViewById(R.id.rT3);
        rT4 = findViewById(R.id.rT4);
        rT5 = findViewById(R.id.rT5);
        rT6 = findViewById(R.id.rT6);

// Action bar in lesson1
        getSupportActionBar().show();

        // The action bar shows a custom layout. v is that inflated view, and the freeze checkbox
        // and the online-lesson text are looked up inside it rather than in the content layout.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View v = getSupportActionBar().getCustomView();
//switch checked unchecked method
        CheckBox swich = (CheckBox) v.findViewById(R.id.switchAB);

        // The local swich, found in the action bar view, is the checkbox this listener reads; the
        // field of the same name is not assigned here.
        swich.setEnabled(true);
        // Checking the box freezes the layouts fullLine and lineBottom by making every view below
        // them non-clickable; unchecking makes every view below them clickable again. The toast
        // and the box's own label follow the new state, so the label always names the current
        // mode.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    onPause();
                    onResume();

                    LinearLayout mainLayout = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(mainLayout);

                    LinearLayout lw1 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lw1);

                    swich.setText("Freeze On");
                    //Logic for what to do when switch is CHECKED
                } else {

                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    LinearLayout lw = (LinearLayout) findViewById(R.id.lineBottom);
                    // disableLLTrue makes every descendant clickable, including views that were
                    // not clickable before the freeze, such as plain labels and containers.
                    disableLLTrue(lw);

                    LinearLayout fullLl = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(fullLl);
                }
            }
        });



        TextView onlineLD = (TextView) v.findViewById(R.id.tvOnlineLDepartment);
        // Tapping the online-lesson text starts the enrollment dialog chain at
        // onlineLessonDepartment.
        onlineLD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // Same view id as onlineLD, so this is the same TextView. It gets a red glow from a shadow
        // of radius 15 with no x or y offset.
        TextView tvOnline = (TextView) v.findViewById(R.id.tvOnlineLDepartment);

        // textview shadow layer
        tvOnline.setShadowLayer(15,0,0, Color.RED);


//getting Intent
        intent = getIntent();
        // VFN and the local filename both come from the filename extra. getStringExtra returns
        // null when the extra is absent, and that null is only logged here.
        VFN = intent.getStringExtra("filename");
        String title = intent.getStringExtra("title");
        String filename = intent.getStringExtra("filename");
        // Both extras are written to the info log under TAG, including when they are null.
        Log.i(TAG, "onCreate: "+title);
        Log.i(TAG, "onCreate: "+filename);
// setting Title
        setTitle(title);
        ap = intent.getStringExtra("ap");
        //getting word limit for typing
        intent.getDoubleExtra("word_limit",4);
        // context is assigned here and again further down; startPlaying and startPlaying2 read it.
        context=this;



        // hideMufridat toggles the lesson-name card layout line: checked hides it with GONE, so it
        // takes no space, and unchecked shows it. The grouped runs and playPause1 also hide and
        // show line directly without touching this checkbox, so the box can read checked while
        // line is visible, or the reverse.
        CheckBox hideMufridat=findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName =findViewById(R.id.line);
        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hideMufridat.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                }else
                {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });


//creating typeFace
        Typeface myCustomFont;
        myCustomFont = Typeface.createFromAsset(this.getAssets(),"alvi_nastaleeq_regular.ttf");
        lessonName.setTypeface(myCustomFont);

        Typeface myCustomFonts;
        myCustomFonts = Typeface.createFromAsset(this.getAssets(),"alvi_nastaleeq_regular.ttf");
        // One font instance is shared by all twelve row labels, r1 to r6 and rT1 to rT6. r1 only
        // receives the font here and gets no listener in onCreate.
        r1.setTypeface(myCustomFonts);
        r2.setTypeface(myCustomFonts);
        r3.setTypeface(myCustomFonts);
        r4.setTypeface(myCustomFonts);
        r5.setTypeface(myCustomFonts);
        r6.setTypeface(myCustomFonts);
        rT1.setTypeface(myCustomFonts);
        rT2.setTypeface(myCustomFonts);
        rT3.setTypeface(myCustomFonts);
        rT4.setTypeface(myCustomFonts);
        rT5.setTypeface(myCustomFonts);
        rT6.setTypeface(myCustomFonts);

//r2 listener
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide1 is the same line layout that the group's last completion handler makes
                // visible again.
                LinearLayout hide1 =findViewById(R.id.line);
                if(isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // arbiLehja starts its first clip before line is hidden. line is shown again
                    // only when the third clip ends.
                    arbiLehja();
                    hide1.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle as r2, but for the mustaliya group and its own highlight drawable; the last
        // clip of that group resets r3's background.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout hide1 =findViewById(R.id.line);
                if(isPlaying){
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView) v).setBackgroundResource(R.drawable.bg_mustaliya);
                    mustaliya();
                    hide1.setVisibility(View.GONE);
                }
            }
        });
        // r4 drives the shafvi group. Its highlight drawable is the same buttoncolor that shafvi
        // uses on the letter buttons.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout hide1 =findViewById(R.id.line);
                if(isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView) v).setBackgroundResource(R.drawable.buttoncolor);
                    shafvi();
                    hide1.setVisibility(View.GONE);
                }
            }
        });
        // r5 drives the halqi group. r5 and r6 share the bg_halqi highlight.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout hide1 =findViewById(R.id.line);
                if(isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView) v).setBackgroundResource(R.drawable.bg_halqi);
                    halqi();
                    hide1.setVisibility(View.GONE);
                }
            }
        });
        // r6 drives hSafirya, whose last completion handler resets r6 to the line drawable.
        r6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LinearLayout hide1 =findViewById(R.id.line);
                if(isPlaying){
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {

                    ((TextView) v).setBackgroundResource(R.drawable.bg_halqi);
                    hSafirya();
                    hide1.setVisibility(View.GONE);}
            }
        });


        // parentLayout must be found before the first startPlaying call, which searches it for the
        // tagged button of the current clip.
        context =this;
        parentLayout = findViewById(R.id.parentLayout);

        // dialog code

        LinearLayout moreBtn=findViewById(R.id.lineMore);
        // Each tap on lineMore builds a new dialog, so its listeners and fonts are set up again
        // every time. Any continuous or grouped audio that is sounding is stopped before the
        // dialog shows.
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This local dialog shadows the field of the same name; only the local is
                // dismissed by the lesson buttons.
                final Dialog dialog = new Dialog(Lesson1en.this);
                // requestWindowFeature has to come before setContentView, because Android rejects
                // window feature requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

                TextView title;
                Typeface myCustomFonts;
                Button checkboxcourse,lesson1,lesson2,lesson3,lesson4,lesson5,lesson6,lesson7,lesson8;
                Button lesson9,lesson10,lesson11,lesson12,lesson13,lesson14,lesson15,lesson16;
                Button lesson17,lesson18,lesson19,lesson20,lesson21,lesson22,lesson23,lesson24;

                title =(TextView)dialog.findViewById(R.id.title);
                // checkboxcourse only receives the font below; no listener is set on it here.
                checkboxcourse=(Button)dialog.findViewById(R.id.checkboxcourse);

                //===== buttons init =====
                lesson1=(Button)dialog.findViewById(R.id.lesson1);
                lesson2=(Button)dialog.findViewById(R.id.lesson2);
                lesson3=(Button)dialog.findViewById(R.id.lesson3);
                lesson4=(Button)dialog.findViewById(R.id.lesson4);
                lesson5=(Button)dialog.findViewById(R.id.lesson5);
                lesson6=(Button)dialog.findViewById(R.id.lesson6);
                lesson7=(Button)dialog.findViewById(R.id.lesson7);
                lesson8=(Button)dialog.findViewById(R.id.lesson8);
                lesson9=(Button)dialog.findViewById(R.id.lesson9);
                lesson10=(Button)dialog.findViewById(R.id.lesson10);
                lesson11=(Button)dialog.findViewById(R.id.lesson11);
                lesson12=(Button)dialog.findViewById(R.id.lesson12);
                lesson13=(Button)dialog.findViewById(R.id.lesson13);
                lesson14=(Button)dialog.findViewById(R.id.lesson14);
                lesson15=(Button)dialog.findViewById(R.id.lesson15);
                lesson16=(Button)dialog.findViewById(R.id.lesson16);
                lesson17=(Button)dialog.findViewById(R.id.lesson17);
                lesson18=(Button)dialog.findViewById(R.id.lesson18);
                lesson19=(Button)dialog.findViewById(R.id.lesson19);
                lesson20=(Button)dialog.findViewById(R.id.lesson20);
                lesson21=(Button)dialog.findViewById(R.id.lesson21);
                lesson22=(Button)dialog.findViewById(R.id.lesson22);
                lesson23=(Button)dialog.findViewById(R.id.lesson23);
                lesson24=(Button)dialog.findViewById(R.id.lesson24);


                // click even on the lesson buttons
                lesson1.setOnClickListener(new View.OnClickListener() {
                    // All 24 lesson buttons do the same thing: open a WhatsApp chat through
                    // openWhatsApp, apply the slide transition and close this dialog. Which lesson
                    // was tapped is not passed on.
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();
                        // overridePendingTransition applies to the activity started just before
                        // it, here the chat or the store page opened by openWhatsApp.
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        // The dialog is dismissed after the new activity is launched, so it is
                        // gone when the user comes back.
                        dialog.dismiss();
                    }
                });
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();


                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open whatsapp
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Dismiss the current Audio when click

                if(mainMedia!=null){
                    // The player is stopped but kept. Clearing isPlaying is what lets the next
                    // continuous start replace it. A grouped run stops here only if one of its
                    // clips is sounding at that instant; its later clips never play, because a
                    // stopped player reports no completion.
                    if(mainMedia.isPlaying()){
                        mainMedia.stop();
                        isPlaying=false;
                    }}


                // The font goes on all 24 buttons, the title and checkboxcourse, and show() comes
                // last, so the dialog appears with its fonts and listeners already in place.
                myCustomFonts = Typeface.createFromAsset(Lesson1en.this.getAssets(),"alvi_nastaleeq_regular.ttf");
                lesson1.setTypeface(myCustomFonts);
                lesson2.setTypeface(myCustomFonts);
                lesson3.setTypeface(myCustomFonts);
                lesson4.setTypeface(myCustomFonts);
                lesson5.setTypeface(myCustomFonts);
                lesson6.setTypeface(myCustomFonts);
                lesson7.setTypeface(myCustomFonts);
                lesson8.setTypeface(myCustomFonts);
                lesson9.setTypeface(myCustomFonts);
                lesson10.setTypeface(myCustomFonts);
                lesson11.setTypeface(myCustomFonts);
                lesson12.setTypeface(myCustomFonts);
                lesson13.setTypeface(myCustomFonts);
                lesson14.setTypeface(myCustomFonts);
                lesson15.setTypeface(myCustomFonts);
                lesson16.setTypeface(myCustomFonts);
                lesson17.setTypeface(myCustomFonts);
                lesson18.setTypeface(myCustomFonts);
                lesson19.setTypeface(myCustomFonts);
                lesson20.setTypeface(myCustomFonts);
                lesson21.setTypeface(myCustomFonts);
                lesson22.setTypeface(myCustomFonts);
                lesson23.setTypeface(myCustomFonts);
                lesson24.setTypeface(myCustomFonts);

                title.setTypeface(myCustomFonts);
                checkboxcourse.setTypeface(myCustomFonts);
                dialog.show();
            }
        });

        // Night mode is chosen from a saved flag; a missing flag reads as false and gives the day
        // theme. setLocalNightMode affects only this activity's delegate, not the whole app.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);}
        else {

            getDelegate().setLocalNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);}
    }


    /**
     * Reads the boolean under key lessonur1 in the private preferences file Nightur1. Nothing in
     * this class writes it, and a missing key yields false.
     */
    private boolean getDialogStatus() {
        boolean b = getSharedPreferences("Nightur1", MODE_PRIVATE).getBoolean("lessonur1", false);
        return b;
    }



    /**
     * True only while a continuous run from startPlaying or startPlaying2 is active. It is cleared
     * by stopPlaying, by the stop paths in the more dialog, singlePlay, openQuiz and
     * onBackPressed, and by onDestroy. The grouped runs never set it.
     */
    private boolean isPlaying = false;
    /**
     * Toggles continuous playback and swaps the tapped view's image between the play and pause
     * drawables. The view must be an ImageView, or the cast throws ClassCastException.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            ((ImageView) view).setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ((ImageView) view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Index into raws of the clip the continuous run plays next. Stopping does not reset it, so a
     * later start begins again, from the clip's start, at the clip that was playing when stopped.
     */
    private int currentRaw = 0;
    /**
     * All 29 lesson clips in order. Index i is also the tag that startPlaying looks for and
     * singlePlay reads; for example, the button tagged "4" stands for raws[4], the clip a005.
     */
    private int[] raws = {
            R.raw.a001,R.raw.a002,R.raw.a003,R.raw.a004,R.raw.a005,R.raw.a006,
            R.raw.a007,R.raw.a008,R.raw.a009,R.raw.a010,R.raw.a011,R.raw.a012,
            R.raw.a013,R.raw.a014,R.raw.a015,R.raw.a016,R.raw.a017,R.raw.a018,
            R.raw.a019,R.raw.a020,R.raw.a021,R.raw.a022,R.raw.a023,R.raw.a024,
            R.raw.a025,R.raw.a026,R.raw.a027,R.raw.a028,R.raw.a029
    };
    private void startPlaying() {
        // The player is created lazily and reused; once a clip finishes, the completion handler
        // replaces it. A player left over from an earlier stop or sequence is released first,
        // since a stopped player cannot start again without a prepare.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        // When isPlaying is still true, the player made by the completion handler is kept and
        // started here instead of being replaced.
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);

        Log.i(TAG, "startPlaying: called");

        // The tag is the decimal string of currentRaw; for example, currentRaw 7 looks for tag
        // "7". If no such button exists, the method returns after a toast and leaves a created but
        // unstarted player. On a direct call isPlaying is still false at that point, so the next
        // start releases that player.
        ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both filters multiply the background by a color. From API 21 the background is tinted
        // with startplayingolor; below it the white filter is used, and multiplying by white
        // leaves the colors as they are.
        PorterDuffColorFilter greenFilter =
                new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        // On Play button click
        PorterDuffColorFilter whiteFilter =
                new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= 21)
            button.getBackground().setColorFilter(greenFilter);
        else
            button.getBackground().setColorFilter(whiteFilter);
        // isPlaying is set before start so that the completion handler, which checks it, goes on
        // to the next clip.
        isPlaying = true;
        mainMedia.start();
        // On completion the index advances and wraps, the finished clip's button is reset, and a
        // new player is made for the next clip before startPlaying is called again. With 29 clips,
        // index 27 is followed by 28 and 28 by 0, so the run loops until it is stopped.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // If the flag was cleared in the meantime, the handler does nothing and the player
                // stays for the next start to release.
                if (isPlaying) {
                    if (currentRaw < raws.length - 1)
                        currentRaw++;
                    else currentRaw = 0;
                    // From API 21 a white MULTIPLY filter replaces the colored one and so removes
                    // it; below that the drawable is wrapped, tinted and set back on the button.
                    if (Build.VERSION.SDK_INT >= 21)
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    else {
                        Drawable m = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(m, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(m));
                    }
                    // The old player is released before the next one is created. Since isPlaying
                    // is true, the recursive call keeps this new player rather than releasing it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops the main player only if it is sounding and leaves it allocated. mainMedia must be
     * non-null here; callers check isPlaying first, and that flag is only set after a player has
     * been created. Callers restore the tapped view's look themselves.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying = false;
        }
    }
    /**
     * Set while a single clip started by singlePlay is live, and cleared by its completion handler
     * or by onDestroy. While it is true, further singlePlay taps are ignored.
     */
    private boolean isPlayingSingle = false;
    /**
     * Plays the one clip whose index is the tapped button's tag, after stopping any continuous or
     * grouped clip that is sounding. The view must be an ImageButton whose tag is a decimal number
     * below 29; a non-numeric tag makes Integer.valueOf throw NumberFormatException.
     */
    public void singlePlay(final View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        else{
            Log.i(TAG, "singlePlay: not playing");
            final ImageButton button = (ImageButton) view;
            if(mainMedia!=null){
                if(mainMedia.isPlaying()){
                    mainMedia.stop();
                    isPlaying=false;
                }
            }
            // String.valueOf turns a missing tag into the text null, which fails the same number
            // parse.
            String filePos = String.valueOf(view.getTag());
            // For example, tag "28" passes and plays raws[28], while tag "29" or higher shows the
            // toast and returns before any player is made.
            if (Integer.valueOf(filePos) >= raws.length) {
                Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
                return;
            }
            // From API 21 the tint uses singleplaycolor, not the startplayingolor of the
            // continuous run. The white filter used below API 21 leaves the background unchanged.
            PorterDuffColorFilter greenFilter =
                    new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
            PorterDuffColorFilter whiteFilter =
                    new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

            if (Build.VERSION.SDK_INT >= 21)
                button.getBackground().setColorFilter(greenFilter);
            else
                button.getBackground().setColorFilter(whiteFilter);
            // A new player per tap, created with this activity. The flag is set right after start
            // so that onStop can pause the clip.
            singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(filePos)]);
            singleMedia.start();
            isPlayingSingle = true;
            // On completion the player is released and the flag cleared before the button is
            // reset, so the next tap can start at once. singleMedia still points at the released
            // player, which is why the lifecycle methods test the flag instead of the field.
            singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    singleMedia.release();
                    isPlayingSingle = false;
                    if (Build.VERSION.SDK_INT >= 21)
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    else {
                        Drawable m = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(m, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(m));
                    }
                }
            });
        }
    }
    /**
     * Starts the quiz, then stops any continuous or grouped audio that is sounding. The stop runs
     * after startActivity returns, before this activity is hidden.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson1en.class));
        // Dismiss the current Audio when click
        if(mainMedia!=null){
            if(mainMedia.isPlaying()){
                mainMedia.stop();
                isPlaying=false;
            }}
    }

    // on backPressed() method
    @Override
    public void onBackPressed() {
        // Dismiss the current Audio when press back
        if(mainMedia!=null){
            // Audio is stopped before super.onBackPressed finishes the activity, so nothing is
            // left sounding while it closes.
            if(mainMedia.isPlaying()){
                mainMedia.stop();
                isPlaying=false;
            }}
        super.onBackPressed();
        // The transition is overridden right after the finish request and uses the same slide
        // resources as the lesson buttons in the more dialog.
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
    }

// whatsApp open code

    private void openWhatsApp(){

        // Only the digits of this number, with separators removed, go into the jid extra.
        String number="920000000001";

        // With WhatsApp installed, an explicit component intent opens its conversation screen for
        // the jid. Otherwise a toast is shown and the store page for the package is opened through
        // the market scheme.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
            // PhoneNumberUtils.stripSeparators keeps the dialable characters and drops spaces,
            // dashes and similar separators before the WhatsApp user suffix is appended.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number)+"@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);
        }
        else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * Reports whether a package with the given name is installed: getPackageInfo returns normally
     * for an installed package and throws NameNotFoundException otherwise. The argument is a
     * package name, not a URI.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    // closing whatsApp open button code


    public void playPause1(View view) {
        // Toggle for a row label. When idle it paints the tapped view red, starts the continuous
        // run through all 29 clips, hides line and scrolls scrollNo; when playing it stops the run
        // and resets the view. Nothing here shows line again; the hideMufridat checkbox or a
        // finished grouped run does that.
        CheckBox hide=findViewById(R.id.upiconMuf);
        LinearLayout hide1 =findViewById(R.id.line);
        ScrollView scrollNo = findViewById(R.id.scrollNo);
        LinearLayout hide2 = findViewById(R.id.line1);
        if(isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else
        {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            hide1.setVisibility(View.GONE);
            hide.isChecked();
            // ScrollView derives getMaxScrollAmount from its own height, as half of it, not from
            // the content size, so the target y is half the visible height and x is 1.
            scrollNo.scrollTo(1, scrollNo.getMaxScrollAmount());
        }
    }

    /**
     * Same toggle as playPause1, but for the three-clip run of startPlaying2, and without hiding
     * line or scrolling. Both runs share mainMedia and isPlaying, so a tap here while either run
     * plays stops that run.
     */
    public void playPause2(View view) {
        if(isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else
        {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }

    /**
     * Index into raws2 of the next clip for startPlaying2. It wraps from 2 back to 0 and, like
     * currentRaw, survives a stop.
     */
    private int currentRaw2 = 0;
    /**
     * Clips for the second continuous sequence. They are raws[1] to raws[3], so entry i is
     * matched to the button tagged with i + 1, the button that plays the same clip.
     */
    private int[] raws2 = {
            R.raw.a002,R.raw.a003,R.raw.a004
    };
    /**
     * Works like startPlaying but loops over raws2 and casts the found button to ImageButton. For
     * example, currentRaw2 1 plays raws2[1], the clip a003, and tints the button tagged "2"; the
     * next clip is a004 with tag "3", then the run wraps to index 0 and tag "1".
     */
    private void startPlaying2() {
        // As in startPlaying, a player left over from an earlier stop or sequence is released first.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);

        Log.i(TAG, "startPlaying: called");

        // The button is looked up by the tag currentRaw2 + 1, so tags "1" to "3" must exist in
        // parentLayout.
        ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2 + 1));
        // A missing button ends the call after the toast, with a created but unstarted player.
        // Otherwise the button is colored primaryGreen: from API 21 with SRC_IN, which keeps the
        // background's shape and alpha but replaces its colors, and below API 21 as a tint on a
        // wrapped drawable.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // On Play button click
        if (Build.VERSION.SDK_INT >= 21)
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        else {
            Drawable m = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(m, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(m));
        }
        isPlaying = true;
        mainMedia.start();
        // The completion handler mirrors startPlaying's. It advances and wraps currentRaw2 and
        // resets the finished button; from API 21 the white MULTIPLY filter replaces the SRC_IN
        // one and so removes the green. Then it releases the player, creates the next one and
        // recurses.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1)
                        currentRaw2++;
                    else currentRaw2 = 0;
                    if (Build.VERSION.SDK_INT >= 21)
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    else {
                        Drawable m = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(m, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(m));
                    }
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays the three clips of raws2 back to back, lighting the matching button (ids a002, a003,
     * a004) for each clip and moving the highlight along. Each completion handler releases the
     * finished player, creates the next one, swaps the highlights, starts it and attaches the next
     * handler, so the chain is a fixed nesting three levels deep. Because raws2 also feeds
     * startPlaying2, changing that array changes both.
     */
    private void arbiLehja() {
        // The buttons and the r2 label are captured by the nested handlers, so they are looked up
        // once per call.
        final ImageButton a002 = (ImageButton) findViewById(R.id.a002);
        ImageButton a003 = (ImageButton) findViewById(R.id.a003);
        ImageButton a004 = (ImageButton) findViewById(R.id.a004);
        TextView changeBg = (TextView) findViewById(R.id.r2);

        // Any current mainMedia is released before a new player is assigned, so whatever was
        // playing is stopped here.
        if (mainMedia != null) mainMedia.release();
        // MediaPlayer.create returns a player that is already prepared, so start() can follow
        // straight away.
        mainMedia = MediaPlayer.create( this, raws2[0] );
        a002.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // after completion of 1st audio we will release it
                mainMedia.release();


                // creating and starting 2nd media
                mainMedia = MediaPlayer.create( Lesson1en.this, raws2[1] );

                // button is the resting drawable that each lit button returns to once its clip is
                // done.
                a002.setBackgroundResource(R.drawable.button);

                a003.setBackgroundResource(R.drawable.buttoncolor);


                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        // The third clip, raws2[2], is a004, so the highlight moves to the a004
                        // button.
                        mainMedia = MediaPlayer.create( Lesson1en.this, raws2[2] );

                        a003.setBackgroundResource(R.drawable.button);

                        a004.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The last step releases the player and sets mainMedia to null
                                // so the next startPlaying() creates a fresh player, and it shows
                                // the hidden layout again.
                                a004.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout hide =findViewById(R.id.line);
                                hide.setVisibility(View.VISIBLE);
                            }
                        } );
                    }
                } );
            }
        });
    }

    /**
     * Clips for hSafirya, played in order. They pair with the buttons of the same names, a011,
     * a012 and a014.
     */
    private int[] rawSafiriya = {
            R.raw.a011,R.raw.a012, R.raw.a014
    };
    /**
     * Same three-stage chain as arbiLehja, over rawSafiriya. The locals keep the names a002, a003
     * and a004 but hold the buttons with ids a011, a012 and a014, and the row label reset at the
     * end is r6.
     */
    private void hSafirya() {
        final ImageButton a002 = (ImageButton) findViewById(R.id.a011);
        ImageButton a003 = (ImageButton) findViewById(R.id.a012);
        ImageButton a004 = (ImageButton) findViewById(R.id.a014);
        TextView changeBg = (TextView) findViewById(R.id.r6);

        // Releasing first ends whatever the main player was doing. A released player fires no
        // completion, so an earlier chain stops advancing at that point.
        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create( this, rawSafiriya[0] );

        a002.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // after completion of 1st audio we will release it
                mainMedia.release();


                // creating and starting 2nd media
                mainMedia = MediaPlayer.create( Lesson1en.this, rawSafiriya[1] );

                a002.setBackgroundResource(R.drawable.button);

                a003.setBackgroundResource(R.drawable.buttoncolor);


                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create( Lesson1en.this, rawSafiriya[2] );

                        a003.setBackgroundResource(R.drawable.button);

                        a004.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // After this handler mainMedia is null, which the lifecycle
                                // methods and the more dialog check before touching the player.
                                a004.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout hide =findViewById(R.id.line);
                                hide.setVisibility(View.VISIBLE);
                            }
                        } );
                    }
                } );
            }
        });
    }

    /**
     * Seven clips for mustaliya, each index matching the button of the same name; for example,
     * soundsMustalia[3] is a016 and lights the a016 button.
     */
    private int[] soundsMustalia = {  R.raw.a007, R.raw.a014,  R.raw.a015,  R.raw.a016,  R.raw.a017,  R.raw.a019, R.raw.a021 };
    /**
     * Seven-stage chain over soundsMustalia, built like arbiLehja with one nested completion
     * handler per clip and lit with bg_mustaliya; the last stage resets r3 and shows line. Button
     * a007 also appears in halqi and a014 in hSafirya, so these groups light some of the same
     * buttons.
     */
    private void mustaliya() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.a007);
        final ImageButton a014 = (ImageButton) findViewById(R.id.a014);
        final ImageButton a015 = (ImageButton) findViewById(R.id.a015);
        final ImageButton a016 = (ImageButton) findViewById(R.id.a016);
        final ImageButton a017 = (ImageButton) findViewById(R.id.a017);
        final ImageButton a019 = (ImageButton) findViewById(R.id.a019);
        final ImageButton a021 = (ImageButton) findViewById(R.id.a021);
        final TextView bgChange = (TextView) findViewById(R.id.r3);

        if (mainMedia != null) mainMedia.release();
        // The prepared player from create lets the first clip start at once, with a007 lit for its
        // whole length.
        mainMedia = MediaPlayer.create( this, soundsMustalia[0] );
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // after completion of 1st audio we will release it
                mainMedia.release();


                // creating and starting 2nd media
                mainMedia = MediaPlayer.create( Lesson1en.this, soundsMustalia[1] );

                a007.setBackgroundResource(R.drawable.button);

                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create( Lesson1en.this, soundsMustalia[2] );
                        a014.setBackgroundResource(R.drawable.button);

                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();

                                mainMedia = MediaPlayer.create( Lesson1en.this, soundsMustalia[3] );

                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);


                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create( Lesson1en.this, soundsMustalia[4] );

                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);


                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {

                                                mainMedia.release();

                                                mainMedia = MediaPlayer.create( Lesson1en.this, soundsMustalia[5] );
                                                a017.setBackgroundResource(R.drawable.button);

                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();

                                                        // The last clip, soundsMustalia[6], pairs with
                                                        // button a021; its handler below ends the chain.
                                                        mainMedia = MediaPlayer.create( Lesson1en.this, soundsMustalia[6] );

                                                        a019.setBackgroundResource(R.drawable.button);
                                                        a021.setBackgroundResource(R.drawable.bg_mustaliya);


                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                // The final stage releases the player before
                                                                // restoring the looks, and mainMedia is nulled
                                                                // afterwards so later null checks see no player.
                                                                mainMedia.release();
                                                                a021.setBackgroundResource(R.drawable.button);
                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                mainMedia = null;
                                                                LinearLayout hide =findViewById(R.id.line);
                                                                hide.setVisibility(View.VISIBLE);
                                                            }
                                                        } );
                                                    }
                                                } );
                                            }
                                        } );
                                    }
                                } );
                            }
                        } );
                    }
                } );
            }
        });
    }

    /**
     * Four clips for shafvi. a002 is also the first clip of raws2, so the same button lights in
     * both arbiLehja and shafvi.
     */
    private int[] soundsShafvi = {  R.raw.a002,R.raw.a020,  R.raw.a024,  R.raw.a026 };
    /**
     * Four-stage chain over soundsShafvi, lit with buttoncolor and resetting r4 at the end. Its
     * structure and release order match arbiLehja.
     */
    private void shafvi() {
        final ImageButton a002 = (ImageButton) findViewById(R.id.a002);
        final ImageButton a020 = (ImageButton) findViewById(R.id.a020);
        final ImageButton a024 = (ImageButton) findViewById(R.id.a024);
        final ImageButton a026 = (ImageButton) findViewById(R.id.a026);
        final TextView change = (TextView) findViewById(R.id.r4);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create( this, soundsShafvi[0] );
        a002.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // after completion of 1st audio we will release it
                mainMedia.release();


                // creating and starting 2nd media
                mainMedia = MediaPlayer.create( Lesson1en.this, soundsShafvi[1] );

                a002.setBackgroundResource(R.drawable.button);

                a020.setBackgroundResource(R.drawable.buttoncolor);


                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create( Lesson1en.this, soundsShafvi[2] );

                        a020.setBackgroundResource(R.drawable.button);
                        a024.setBackgroundResource(R.drawable.buttoncolor);


                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();

                                // The fourth and last clip is a026; the next handler closes the
                                // chain and resets r4.
                                mainMedia = MediaPlayer.create( Lesson1en.this, soundsShafvi[3] );
                                a024.setBackgroundResource(R.drawable.button);

                                a026.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        a026.setBackgroundResource(R.drawable.button);
                                        change.setBackgroundResource(R.drawable.line);
                                        mainMedia.release();
                                        mainMedia = null;
                                        LinearLayout hide =findViewById(R.id.line);
                                        hide.setVisibility(View.VISIBLE);

                                    }
                                } );
                            }
                        } );
                    }
                } );
            }
        });
    }



    /**
     * Six clips for halqi, in button order a006, a007, a018, a019, a027, a028.
     */
    private int[] soundsHalqi = { R.raw.a006,R.raw.a007, R.raw.a018,  R.raw.a019, R.raw.a027, R.raw.a028 };
    /**
     * Six-stage chain over soundsHalqi with the bg_halqi highlight; it ends by resetting r5 and
     * showing line. a007 and a019 are shared with mustaliya's sequence.
     */
    private void halqi() {
        final ImageButton a006 = (ImageButton) findViewById(R.id.a006);
        final ImageButton a007 = (ImageButton) findViewById(R.id.a007);
        final ImageButton a018 = (ImageButton) findViewById(R.id.a018);
        final ImageButton a019 = (ImageButton) findViewById(R.id.a019);
        final ImageButton a027 = (ImageButton) findViewById(R.id.a027);
        final ImageButton a028 = (ImageButton) findViewById(R.id.a028);
        final TextView changebg = (TextView) findViewById(R.id.r5);
        // This release cuts off an earlier chain, because its player will not report completion
        // once released.
        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create( this, soundsHalqi[0] );
        a006.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // after completion of 1st audio we will release it
                mainMedia.release();


                // creating and starting 2nd media
                mainMedia = MediaPlayer.create( Lesson1en.this, soundsHalqi[1] );

                a006.setBackgroundResource(R.drawable.button);

                a007.setBackgroundResource(R.drawable.bg_halqi);


                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create( Lesson1en.this, soundsHalqi[2] );

                        a007.setBackgroundResource(R.drawable.button);
                        a018.setBackgroundResource(R.drawable.bg_halqi);


                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();

                                mainMedia = MediaPlayer.create( Lesson1en.this, soundsHalqi[3] );

                                a018.setBackgroundResource(R.drawable.button);
                                a019.setBackgroundResource(R.drawable.bg_halqi);


                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create( Lesson1en.this, soundsHalqi[4] );

                                        a019.setBackgroundResource(R.drawable.button);
                                        a027.setBackgroundResource(R.drawable.bg_halqi);


                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {

                                                mainMedia.release();

                                                // Stage six of six: soundsHalqi[5] goes with a028,
                                                // whose handler ends the chain.
                                                mainMedia = MediaPlayer.create( Lesson1en.this, soundsHalqi[5] );
                                                a027.setBackgroundResource(R.drawable.button);

                                                a028.setBackgroundResource(R.drawable.bg_halqi);


                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        a028.setBackgroundResource(R.drawable.button);
                                                        changebg.setBackgroundResource(R.drawable.line);
                                                        mainMedia.release();
                                                        mainMedia = null;
                                                        LinearLayout hide =findViewById(R.id.line);
                                                        hide.setVisibility(View.VISIBLE);
                                                    }
                                                } );
                                            }
                                        } );
                                    }
                                } );
                            }
                        } );
                    }
                } );
            }
        });
    }

    // Recursively set all children of the layout non-clickable
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup)child);
            }
        }
    }
    /**
     * Opposite of disableLL: every descendant becomes clickable, whatever its state before the
     * freeze, so plain labels and containers also start taking touches after Freeze Off.
     */
    private void disableLLTrue(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup)child);
            }
        }
    }

    public void onlineLessonDepartment(){
        // First enrollment dialog: next opens the country dialog and then dismisses this one, and
        // cancel only dismisses. windowAnimations is set on the window attributes before show, so
        // the bottom slide style applies when the dialog appears.
        final Dialog d=new Dialog(this);

        d.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setTitle("Easy Method To Use \n Select anyone as you want");
        d.setContentView(R.layout.lesson_department_dialog_engl);
        // next and cancel belong to the dialog's own layout, so they are looked up through d, not
        // through the activity.
        Button next=(Button)d.findViewById(R.id.next);
        Button cancel=(Button)d.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryDialog();
                d.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();

}

    // country selection dialog
    private  void countryDialog(){
        // Country picker whose eleven checkboxes act as a single choice. Checking one shows its
        // fee text, enables next and disables the other ten. Unchecking it restores the
        // placeholder fee text, disables next, re-enables the rest and asks for a country. next
        // leads on to regDetails; the chosen country is not passed along.
        final Dialog rd=new Dialog(this);
        rd.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        rd.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rd.setContentView(R.layout.country_dialog_eng);
        // The checkboxes live in rd's layout, so they are found through rd; all are final so the
        // listeners below can capture them.
        final CheckBox cb1PK=(CheckBox)rd.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind=(CheckBox)rd.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK=(CheckBox)rd.findViewById(R.id.cb3UK);
        final CheckBox cb4USA=(CheckBox)rd.findViewById(R.id.cb4Usa);
        final CheckBox cb5England=(CheckBox)rd.findViewById(R.id.cb5England);
        final CheckBox cb6Canada=(CheckBox)rd.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia=(CheckBox)rd.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat=(CheckBox)rd.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain=(CheckBox)rd.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi=(CheckBox)rd.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE=(CheckBox)rd.findViewById(R.id.cb11Dubai);


        // feeDisplayMQ shows the fee of the checked country and falls back to the placeholder text
        // when none is checked.
        final TextView feeDisplayMQ=(TextView)rd.findViewById(R.id.feeDisplayMQ);

        final Button next=(Button)rd.findViewById(R.id.next);
        Button cancel=(Button)rd.findViewById(R.id.cancel);
        // next starts disabled, so the dialog cannot be left forward until some box is checked.
        next.setEnabled(false);

        // Each listener reads its own box's isChecked, which equals the isChecked argument. For
        // example, checking cb1PK sets its fee text and disables the other ten boxes, so a second
        // country cannot be checked until this one is cleared.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // The two parsed colors mark next as active here and inactive in the else
                    // branch, matching its enabled state.
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    // While this box was checked the others were disabled, so none of them is
                    // checked when they are re-enabled here.
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb2Hind.isChecked())
                {
                    feeDisplayMQ.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }
                else
                {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb3UK and cb5England show the same fee text, as do cb4USA, cb6Canada and cb7Australia;
        // cb8Maskat and cb10Saudi both use Rial, with different amounts.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb3UK.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                    } else {
                        feeDisplayMQ.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                        cb1PK.setEnabled(true);
                        cb2Hind.setEnabled(true);
                        cb4USA.setEnabled(true);
                        cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb4USA.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb5England.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb6Canada.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb7Australia.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb8Maskat.isChecked()) {
                    feeDisplayMQ.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (cb9Spain.isChecked()) {
                    feeDisplayMQ.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    feeDisplayMQ.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The last box follows the same pattern; each of its enable lists leaves out only itself.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (cb11UAE.isChecked()){
                feeDisplayMQ.setText("30 Dirham");
                next.setEnabled(true);
                next.setBackgroundColor(Color.parseColor("#689f38"));
                cb1PK.setEnabled(false);
                cb2Hind.setEnabled(false);
                cb3UK.setEnabled(false);
                cb4USA.setEnabled(false);
                cb5England.setEnabled(false);
                cb6Canada.setEnabled(false);
                cb7Australia.setEnabled(false);
                cb8Maskat.setEnabled(false);
                cb9Spain.setEnabled(false);
                cb10Saudi.setEnabled(false);
            }else {
                feeDisplayMQ.setText("Lesson Fee");
                next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                next.setEnabled(false);
                cb1PK.setEnabled(true);
                cb2Hind.setEnabled(true);
                cb3UK.setEnabled(true);
                cb4USA.setEnabled(true);
                cb5England.setEnabled(true);
                cb6Canada.setEnabled(true);
                cb7Australia.setEnabled(true);
                cb8Maskat.setEnabled(true);
                cb9Spain.setEnabled(true);
                cb10Saudi.setEnabled(true);
                Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();}
            }
        });
        // Cancel closes the picker without opening the form. The checked state is lost, because
        // the next call builds a new dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd.dismiss();
            }
        });
        // regDetails opens its dialog before this one is dismissed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                rd.dismiss();
            }
        });
        rd.show();
    }

    // registration details dialog
    private void regDetails(){
        // Registration form with ten label and input pairs, a terms checkbox and a share button.
        // Share is enabled only while the terms box is checked, and the terms box starts disabled
        // until some field receives non-blank text. Every call rebuilds the dialog and overwrites
        // the tv, edit and cb1AgreeTerms fields, so they always refer to the most recent form.
        final Dialog rdlb=new Dialog(this);
        rdlb.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        rdlb.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rdlb.setContentView(R.layout.reg_dialog_eng);

          tv1=(TextView)rdlb.findViewById(R.id.tv1);
          tv2=(TextView)rdlb.findViewById(R.id.tv2);
          tv3=(TextView)rdlb.findViewById(R.id.tv3);
          tv4=(TextView)rdlb.findViewById(R.id.tv4);
          tv5=(TextView)rdlb.findViewById(R.id.tv5);
          tv6=(TextView)rdlb.findViewById(R.id.tv6);
          tv7=(TextView)rdlb.findViewById(R.id.tv7);
          tv8=(TextView)rdlb.findViewById(R.id.tv8);
          tv9=(TextView)rdlb.findViewById(R.id.tv9);
          tv10=(TextView)rdlb.findViewById(R.id.tv10);
        TextView agreeRules=(TextView)rdlb.findViewById(R.id.agreeRulesTV);

        cb1AgreeTerms=(CheckBox)rdlb.findViewById(R.id.cb1AgreeTerms);

        edit1 = (EditText)  rdlb.findViewById(R.id.et1);
        edit2 = (EditText)  rdlb.findViewById(R.id.et2);
        edit3 = (EditText)  rdlb.findViewById(R.id.et3);
        edit4 = (EditText)  rdlb.findViewById(R.id.et4);
        edit5 = (EditText)  rdlb.findViewById(R.id.et5);
        edit6 = (EditText)  rdlb.findViewById(R.id.et6);
        edit7 = (EditText)  rdlb.findViewById(R.id.et7);
        edit8 = (EditText)  rdlb.findViewById(R.id.et8);
        edit9 = (EditText)  rdlb.findViewById(R.id.et9);
        edit10 = (EditText) rdlb.findViewById(R.id.et10);

        final Button shareWhatsApp=(Button)rdlb.findViewById(R.id.shareWhatsapp);
        Button cancel=(Button)rdlb.findViewById(R.id.cancel);
        shareWhatsApp.setEnabled(false);

        // Turning the terms box off disables share and shows a toast whose text is written as
        // Unicode escapes.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()){
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }else{
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // sendWhatsappMsgMQ reads the fields before the dialog is dismissed, while the views still
        // hold the typed text.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v==shareWhatsApp){
                    sendWhatsappMsgMQ();
                    rdlb.dismiss();
                }
            }
        });
        // Cancel closes the form. The typed text lives in this dialog's views, and the next
        // regDetails call replaces them with new ones.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdlb.dismiss();
                rdlb.dismiss();
            }
        });

        // set Button Disable if there is some empty editedTx
            cb1AgreeTerms.setEnabled(false);
        // Each of the ten watchers decides the terms box alone, from its own field. Non-blank text
        // enables it; blank text disables it, marks that field with an error and shows a toast. So
        // the last edited field wins: typing in edit3 enables the box even if edit1 is still
        // empty, and clearing edit3 disables it again.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // make button Disabled
                String str=s.toString().trim();
                // trim() makes whitespace-only input count as blank, so three spaces disable the
                // box just like an empty field.
                if (str.length()== 0) {
                    // Disabling the box does not uncheck it, so if it was already checked the
                    // share button stays enabled.
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }});
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }});
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }});
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }});
        // Like the others, this last watcher acts only in onTextChanged; its before and after
        // callbacks are empty.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // make button Disabled
                String str=s.toString().trim();
                if (str.length()== 0) {
                    cb1AgreeTerms.setEnabled( false );
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);
                }}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {
            }});
        // The dialog is shown only after every listener is attached, so the first keystroke
        // already reaches the watchers.
        rdlb.show();
    }

    //Sending messege code

    public void sendWhatsappMsgMQ(){
        // Builds one line per pair, made of the label, five dots and the value, from tv1/edit1 to
        // tv10/edit10, then appends the footer. For example, label L with value V gives L.....V
        // and a newline. The method reads the fields filled by regDetails, so it throws
        // NullPointerException if that dialog was never built.
        String tv1S=tv1.getText().toString();
        String e1S=edit1.getText().toString();
        String aphbS=tv2.getText().toString();
        String aphb=edit2.getText().toString();
        String age=tv3.getText().toString();
        String ageS=edit3.getText().toString();
        String country=tv4.getText().toString();
        String countryS=edit4.getText().toString();
        String classMQ=tv5.getText().toString();
        String classMQS=edit5.getText().toString();
        String whatsapp=tv6.getText().toString();
        String whatsAppS=edit6.getText().toString();
        String email=tv7.getText().toString();
        String emailS=edit7.getText().toString();
        String payment=tv8.getText().toString();
        String paymentS=edit8.getText().toString();
        String trensicNum=tv9.getText().toString();
        String trensicNumS=edit9.getText().toString();
        String time=tv10.getText().toString();
        String timeS=edit10.getText().toString();
        // The footer starts with two newlines and is wrapped in asterisks, which WhatsApp renders
        // as bold.
        String m="\n\n*Madani Qaidah Pro*";

        String msgDetails=tv1S+"....."+e1S+"\n"+aphbS+"....."+aphb+"\n"+ age+"....."+ageS+"\n"+country+"....."+countryS+"\n"+classMQ+"....."+classMQS+"\n"+whatsapp+"....."+whatsAppS+"\n"+email+"....."+emailS+"\n"
                +payment+"....."+paymentS+"\n"+trensicNum+"....."+trensicNumS+"\n"+time+"....."+timeS+m;
        String phoneNumber="+92000 0000002";
        // Removing the plus sign and the spaces leaves only digits for the jid, the same form that
        // openWhatsApp builds with stripSeparators.
        phoneNumber=phoneNumber.replace("+","").replace(" ","");
        // The ACTION_MAIN given here is replaced by ACTION_SEND below; the extras stay on the
        // intent.
        Intent intentMQ = new Intent(Intent.ACTION_MAIN);
        intentMQ.putExtra("jid", phoneNumber +"@s.whatsapp.net"); //phone number without "+" prefix
        intentMQ.putExtra(Intent.EXTRA_TEXT, msgDetails);
        // The action becomes ACTION_SEND with a text/plain type, and setPackage limits delivery to
        // WhatsApp. With WhatsApp absent, a toast says so.
        intentMQ.setAction(Intent.ACTION_SEND);
        intentMQ.setPackage("com.whatsapp");
        intentMQ.setType("text/plain");
        try {
            startActivity(intentMQ);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }


    // open lesson video code
    public void playVideo(View view) {
        // The video activity starts without stopping audio here. onStop pauses any main or single
        // clip once this activity is hidden, and onStart resumes it on return.
        startActivity(new Intent(this, Video_Activity_Lesson1.class));
    }

    @Override
    protected void onStop() {
        // Pausing rather than stopping keeps the players' positions so onStart can continue them.
        // The flag records only a main player that is sounding at this moment. A grouped chain
        // paused here keeps its completion handler, so after the resume it goes on with the next
        // clip.
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is true only for a live singleMedia, so this pause never touches a
        // released player.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        // Resumes only what onStop paused. On a first start, or after the user stopped playback,
        // there is nothing to resume. A single clip is restarted whenever its flag is still set.
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Clearing the flag here keeps a later onStart from restarting a player that was stopped
        // in between.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing isPlaying first keeps a continuous-run completion handler from creating another
        // player; the main player is then released and nulled.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while its flag is set; once its clip has ended, the
        // completion handler has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        // super.onDestroy runs after both players have been freed.
        super.onDestroy();
    }
}
