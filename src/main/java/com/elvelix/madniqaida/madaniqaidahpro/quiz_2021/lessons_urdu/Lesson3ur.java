/*
 * Shows the Urdu lesson screen and plays its audio clips from raw resources, then runs an
 * enrolment flow that ends in WhatsApp. All main playback shares one player, mainMedia, and one
 * flag, isPlaying. startPlaying loops through raws and startPlaying2 through raws2, while
 * arbiLehja, mustaliya and shafvi each play a fixed chain once. singlePlay uses a separate
 * singleMedia for one tapped clip. The enrolment flow is three dialogs in order:
 * onlineLessonDepartment, then countryDialog, then regDetails. regDetails fills the tv and edit
 * fields, and sendWhatsappMsgMQ reads them, so it only works after regDetails has built its
 * dialog. onStop, onStart and onDestroy pause, resume and release whichever players are active.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson3ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson3_Youtube;

/**
 * Fields are declared in two places: the registration widgets just below, and the player state and
 * clip tables further down. The layout's onClick attributes call the public methods
 * playPauseFunction, singlePlay, playPause1, playPause2, playVideo and openQuiz by name, so
 * renaming them breaks those taps.
 */
public class Lesson3ur extends AppCompatActivity {
    private static final String TAG = "--myTag";
    /**
     * Label views of the registration dialog. They stay null until regDetails runs.
     * sendWhatsappMsgMQ pairs each label with the EditText of the same number when it builds the
     * message.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Input fields of the registration dialog, assigned in regDetails and read by
     * sendWhatsappMsgMQ. Each has a watcher that switches the agree box on or off.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Agree box of the registration dialog. While it is checked, the share button is enabled. It
     * starts disabled, and the text watchers on the edit fields switch it.
     */
    CheckBox cb1AgreeTerms;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen in this order: content view, custom action bar, freeze switch,
        // department label, lesson row fonts and taps, the "more" dialog, and last the night mode
        // read from preferences.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonur3);

        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The freeze switch and the department label live in R.layout.actionbar, so they are found
        // through the custom view and not through the activity's findViewById.
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

       // Freeze switch. While it is checked, every view nested under fullLine and lineBottom is
       // made non-clickable, so lesson taps do nothing. The switch itself sits in the action bar
       // and is not affected.
       final CheckBox swich=(CheckBox)  view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // isChecked is read after the click has already toggled the box, so it gives the
                // new state. Checked means freeze.
                if(swich.isChecked())
                {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    // Both containers are looked up again on every click rather than cached. The
                    // freeze and unfreeze branches handle them in opposite order, which makes no
                    // difference to the result.
                    LinearLayout fullLine=(LinearLayout)findViewById(R.id.fullLine);
                    disableLL(fullLine);
                    LinearLayout lineBottom=(LinearLayout)findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    swich.setText("Freeze On");
                }
                else
                {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout lineBottom=(LinearLayout)findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom);
                    LinearLayout fullLine=(LinearLayout)findViewById(R.id.fullLine);
                    disableLLTrue(fullLine);
                }
            }
        });

        // Tapping the department label starts the enrolment dialogs with onlineLessonDepartment.
        TextView tvOnlineDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // A radius of 15 with zero x and y offsets puts a red glow evenly around the label text
        // instead of a shifted drop shadow.
        tvOnlineDepartment.setShadowLayer(15, 00, 00, Color.RED);
        tvOnlineDepartment.setTypeface(Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf"));


        // The r labels get the Urdu asset font below and the rT labels get the aser_unicode font.
        // Only r2 to r5 get tap handlers in this method.
        TextView tvSalatSalam, tvLessonName,tvR1,tvR2,tvR3,tvR4,tvR5,tvRT1,tvRT2,tvRT3,tvRT4,tvRT5;
        tvSalatSalam = (TextView) findViewById(R.id.salat_salam);
        tvLessonName = (TextView) findViewById(R.id.lesson_name_no1);
        tvR1 = (TextView) findViewById(R.id.r1);
        tvR2 = (TextView) findViewById(R.id.r2);
        tvR3 = (TextView) findViewById(R.id.r3);
        tvR4 = (TextView) findViewById(R.id.r4);
        tvR5 = (TextView) findViewById(R.id.r5);

        tvRT1 = (TextView)findViewById(R.id.rT1);
        tvRT2 = (TextView)findViewById(R.id.rT2);
        tvRT3 = (TextView)findViewById(R.id.rT3);
        tvRT4 = (TextView)findViewById(R.id.rT4);
        tvRT5 = (TextView)findViewById(R.id.rT5);


        // This checkbox hides and shows the R.id.line block only on its own clicks. The r2 to r5
        // taps and playPause1 also hide that block, and the end of each fixed sequence shows it
        // again, without changing this checkbox.
        final CheckBox hideMufridat=(CheckBox)findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);
        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hideMufridat.isChecked())
                {
                  cardlessonName.setVisibility(View.GONE);
                }
                else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each createFromAsset call builds a new Typeface from the asset file. The two made here
        // are shared by all the labels styled below.
        Typeface tf = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface tfURDU = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvLessonName.setTypeface(tf);
        tvR1.setTypeface(tfURDU);
        tvR2.setTypeface(tfURDU);
        tvR3.setTypeface(tfURDU);
        tvR4.setTypeface(tfURDU);
        tvR5.setTypeface(tfURDU);
        tvRT1.setTypeface(tf);
        tvRT2.setTypeface(tf);
        tvRT3.setTypeface(tf);
        tvRT4.setTypeface(tf);
        tvRT5.setTypeface(tf);

        // Tapping r2 either stops playback or starts the raws2 sequence. The choice depends on
        // isPlaying, which the looping players and the fixed sequences set, so a tap while a
        // sequence plays stops it.
        tvR2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looked up on every tap. This is the same R.id.line block the mufridat checkbox
                // toggles, and it is hidden while a sequence plays.
                final LinearLayout parentcontent = (LinearLayout) findViewById(R.id.line);
                if(isPlaying) {
                    ( (TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else {
                    ( (TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // The btnclick background marks r2 as running. When arbiLehja reaches its last
                    // clip it puts the line background back on both r2 and r4 and shows the block
                    // again.
                    arbiLehja();

                    parentcontent.setVisibility(view.GONE);

                }
            }
        });

        // r3 follows the same toggle as r2 but runs mustaliya. When that sequence ends, it resets
        // only r3's background.
        tvR3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final LinearLayout parentcontent = (LinearLayout) findViewById(R.id.line);
                // If isPlaying is true because some other sequence or loop is running, this tap
                // stops that playback instead of starting mustaliya.
                if(isPlaying) {
                    ( (TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else {
                    ( (TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mustaliya();
                    parentcontent.setVisibility(view.GONE);
                }
            }
        });


        // r4 starts the same arbiLehja sequence over raws2 as r2. That is why arbiLehja's end
        // resets the backgrounds of both r2 and r4.
        tvR4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final LinearLayout parentcontent = (LinearLayout) findViewById(R.id.line);
                if(isPlaying) {
                    ( (TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else {
                    ( (TextView) view).setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    parentcontent.setVisibility(view.GONE);
                }
            }
        });

        // r5 runs shafvi, which highlights the c028 to c030 buttons in turn and resets r5 when it
        // finishes.
        tvR5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final LinearLayout parentcontent = (LinearLayout) findViewById(R.id.line);
                if(isPlaying) {
                    ( (TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else {
                    ( (TextView) view).setBackgroundResource(R.drawable.btnclick);
                    shafvi();
                    parentcontent.setVisibility(view.GONE);
                }
            }
        });


        // Must be set before any playback. startPlaying, startPlaying2 and singlePlay use it to
        // create players and show toasts.
        context = this;

        // startPlaying and startPlaying2 search this layout by tag for the button of the clip that
        // is playing. Tags are clip indexes as strings, such as "0" for raws[0].
        parentLayout = (RelativeLayout)findViewById(R.id.parentLayout);
        final LinearLayout lineMore=(LinearLayout)findViewById(R.id.lineMore);
        // The "more" row opens dialog_more. Each of its 27 lesson buttons does the same thing:
        // open the WhatsApp chat, apply the slide transition, then close the dialog.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so its buttons are looked up and wired again
                // each time it opens.
                final Dialog dialog2 = new Dialog(Lesson3ur.this);
                // requestWindowFeature has to come before setContentView, or the platform throws.
                // The title set after it is therefore not shown in a title bar.
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog2.setContentView(R.layout.dialog_more); //your custom dialog.xml file name
                TextView title=(TextView)dialog2.findViewById(R.id.title);
                Button checkbox= (Button) dialog2.findViewById(R.id.checkboxcourse);
                Button lesson1=(Button)dialog2.findViewById(R.id.lesson1);
                Button lesson2=(Button)dialog2.findViewById(R.id.lesson2);
                Button lesson3=(Button)dialog2.findViewById(R.id.lesson3);
                Button lesson4=(Button)dialog2.findViewById(R.id.lesson4);
                Button lesson5=(Button)dialog2.findViewById(R.id.lesson5);
                Button lesson6=(Button)dialog2.findViewById(R.id.lesson6);
                Button lesson7=(Button)dialog2.findViewById(R.id.lesson7);
                Button lesson8=(Button)dialog2.findViewById(R.id.lesson8);
                Button lesson9=(Button)dialog2.findViewById(R.id.lesson9);
                Button lesson10=(Button)dialog2.findViewById(R.id.lesson10);
                Button lesson11=(Button)dialog2.findViewById(R.id.lesson11);
                Button lesson12=(Button)dialog2.findViewById(R.id.lesson12);
                Button lesson13=(Button)dialog2.findViewById(R.id.lesson13);
                Button lesson14=(Button)dialog2.findViewById(R.id.lesson14);
                Button lesson15=(Button)dialog2.findViewById(R.id.lesson15);
                Button lesson16=(Button)dialog2.findViewById(R.id.lesson16);
                Button lesson17=(Button)dialog2.findViewById(R.id.lesson17);
                Button lesson18=(Button)dialog2.findViewById(R.id.lesson18);
                Button lesson19=(Button)dialog2.findViewById(R.id.lesson19);
                Button lesson20=(Button)dialog2.findViewById(R.id.lesson20);
                Button lesson21=(Button)dialog2.findViewById(R.id.lesson21);
                Button lesson22=(Button)dialog2.findViewById(R.id.lesson22);
                Button lesson23=(Button)dialog2.findViewById(R.id.lesson23);
                Button lesson24=(Button)dialog2.findViewById(R.id.lesson24);
                lesson1.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // overridePendingTransition runs right after openWhatsApp has called
                        // startActivity, so the slide animations apply to that launch.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });

                lesson2.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }
                });
                lesson4.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson5.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson6.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson7.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson8.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson9.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson10.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson11.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson12.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson13.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson14.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson15.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson16.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson17.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson18.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson19.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson20.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson21.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson22.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson23.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson24.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                // Lessons 25 to 27 are looked up after the first 24 are wired, and behave exactly
                // the same.
                Button lesson25=(Button)dialog2.findViewById(R.id.lesson25);
                Button lesson26=(Button)dialog2.findViewById(R.id.lesson26);
                Button lesson27=(Button)dialog2.findViewById(R.id.lesson27);
                lesson25.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson26.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });
                lesson27.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog2.dismiss();
                    }

                });


                // Opening the dialog stops and releases a running main player and clears
                // isPlaying. currentRaw is kept, so the next startPlaying rebuilds the player at
                // the same clip index and plays it from the start.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }
                dialog2.show();
            }
        });


        // Night mode is applied at the end of onCreate and affects only this activity's delegate.
        // When no value is stored, the flag reads false and day mode is used.
        if(getDialogStatus()){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }



    }

    // Night mode preference
    private boolean getDialogStatus(){
        // The file name and key must match wherever the flag is written.
        SharedPreferences datalogin = getSharedPreferences("Nightur1", MODE_PRIVATE);
        // With the default of false, a preference file or key that was never written gives day
        // mode.
        return datalogin.getBoolean("lessonur1", false);
    }




    //Youtube Video
    public void playVideo(View v){
        // Opens the video screen. Main audio is not stopped here; onStop pauses it when this
        // activity leaves the screen.
        Intent intent=new Intent(this,Lesson3_Youtube.class);
        startActivity(intent);
    }




    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    /**
     * mainMedia is the one player used by the looping playback, the r-label sequences and
     * playPause2. singleMedia is used only by singlePlay. singlePlay stops mainMedia before
     * starting, so the two rarely overlap.
     */
    private MediaPlayer mainMedia,singleMedia; // java media player class
    /**
     * Set in onStop when mainMedia was playing and was paused there. onStart reads it to resume
     * only that player, then clears it.
     */
    private boolean mainPausedOnStop = false;
    /**
     * isPlaying is true while main playback is running. It decides the play or stop branch of
     * every toggle and lets the completion chains continue. isPlayingSingle blocks a second
     * singlePlay until the current clip ends.
     */
    private boolean isPlaying = false,isPlayingSingle= false;
    /**
     * Positions in raws and raws2. Each wraps back to 0 after its last clip, so looping playback
     * starts again from the first clip.
     */
    private int currentRaw = 0,currentRaw2 = 0;
    /**
     * Holds the tagged clip buttons that startPlaying and startPlaying2 find with findViewWithTag.
     */
    private RelativeLayout parentLayout; // layout that has all the button
    private Context context; // set in onCreate
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;
    private boolean isChecked=true;



    /**
     * Eighty-seven clips, index 0 to 86. The tag of a clip's button is its index here, so
     * singlePlay rejects tags of 87 or more.
     */
    private int[] raws = {
            R.raw.c001, R.raw.c002, R.raw.c003, R.raw.c004,R.raw.c005,
            R.raw.c006, R.raw.c007, R.raw.c008, R.raw.c009, R.raw.c010,
            R.raw.c011, R.raw.c012, R.raw.c013, R.raw.c014, R.raw.c015,
            R.raw.c016, R.raw.c017, R.raw.c018, R.raw.c019, R.raw.c020,
            R.raw.c021, R.raw.c022, R.raw.c023, R.raw.c024, R.raw.c025,
            R.raw.c026, R.raw.c027, R.raw.c028, R.raw.c029, R.raw.c030,
            R.raw.c031, R.raw.c032, R.raw.c033, R.raw.c034, R.raw.c035,
            R.raw.c036, R.raw.c037, R.raw.c038, R.raw.c039, R.raw.c040,
            R.raw.c041, R.raw.c042, R.raw.c043, R.raw.c044, R.raw.c045,
            R.raw.c046, R.raw.c047, R.raw.c048, R.raw.c049, R.raw.c050,
            R.raw.c051, R.raw.c052, R.raw.c053, R.raw.c054, R.raw.c055,
            R.raw.c056, R.raw.c057, R.raw.c058, R.raw.c059, R.raw.c060,
            R.raw.c061, R.raw.c062, R.raw.c063, R.raw.c064, R.raw.c065,
            R.raw.c066, R.raw.c067, R.raw.c068, R.raw.c069, R.raw.c070,
            R.raw.c071, R.raw.c072, R.raw.c073, R.raw.c074, R.raw.c075,
            R.raw.c076, R.raw.c077, R.raw.c078, R.raw.c079, R.raw.c080,
            R.raw.c081, R.raw.c082, R.raw.c083, R.raw.c084, R.raw.c085,
            R.raw.c086, R.raw.c087
    };
    /**
     * Three clips, used by startPlaying2, which loops over them, and arbiLehja, which plays them
     * once in order.
     */
    private int[] raws2 = {
            R.raw.c001, R.raw.c002, R.raw.c003

    };
    /**
     * Six clips that mustaliya plays in order, one for each of c001 to c006.
     */
    private int[] soundsMustalia={
            R.raw.c001,R.raw.c002,R.raw.c003,R.raw.c004,R.raw.c005,R.raw.c006
    };
    /**
     * Three clips that shafvi plays in order while c028 to c030 are highlighted.
     */
    private int[] soundsShafvi={
            R.raw.c028,R.raw.c029,R.raw.c030
    };
    private int[] soundsHalqi={
            R.raw.a006,R.raw.a007,R.raw.a018,R.raw.a019,R.raw.a027,R.raw.a028
    };



    /**
     * onClick target for an ImageView. The icon changes first, to play when stopping and to pause
     * when starting, then playback is toggled.
     */
    public void playPauseFunction(View v){
        if(isPlaying) {
            ((ImageView) v).setImageResource(R.drawable.play);

            stopPlaying();
        }
        else {
            ((ImageView) v).setImageResource(R.drawable.pause);

            startPlaying();
        }
    }

    private void startPlaying(){
        // A player is only created when none exists. A stop releases the player and sets it to
        // null, as the fixed sequences do when they end, so it gets rebuilt here from
        // raws[currentRaw].
        if(mainMedia == null) {
            // A player is built only when mainMedia is null. A chained call from the completion
            // listener finds the next clip already loaded and skips this step.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]); // get media player ready
        }
        Log.i(TAG, "startPlaying: called");
        // Changing the color of current playing button
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        if(button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // On API 21 and up the button is multiplied by the start-playing colour. Below 21 it is
        // multiplied by white, which leaves the colours as they were, so older devices show no
        // highlight.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilter2);
        }
        // isPlaying is set before start because the completion listener only moves on to the next
        // clip while the flag is true.
        isPlaying = true;
        mainMedia.start(); // start audio here
        // When a clip ends, the index moves forward and wraps, for example from 86 to 0. The
        // finished button is reset to white, and the old player is released and replaced by one
        // for the next clip. Then startPlaying runs again to highlight the next button, start it
        // and attach a new listener.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When isPlaying is false, the chain ends here and the finished player is left as
                // it is. onDestroy clears the flag first for this reason.
                if (isPlaying) {
                    // Restoring the color of previous button
                    if (currentRaw < raws.length - 1) {
                        currentRaw = currentRaw + 1;
                    } else {
                        currentRaw = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }


                    mainMedia.release(); // release current audio file
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]); // create new audio file
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops and releases the main player only while it is actually playing. isPlaying is cleared
     * only in that case, so a call after the clip has already ended leaves the flag as it was.
     */
    private void stopPlaying(){
        Log.i(TAG, "stopPlaying: called");

        if(mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");

            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;

        }
    }
    /**
     * onClick target for an ImageButton whose tag is a clip index. A tap while a single clip is
     * still playing is ignored; otherwise any running main player is stopped first, so two players
     * do not sound together.
     */
    public void singlePlay( View view) {
        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        else {
            Log.i(TAG, "singlePlay: not playing");

            final ImageButton button = (ImageButton) view;
            if (mainMedia != null && mainMedia.isPlaying()) {

                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;

            }
            String sNumber = String.valueOf(view.getTag());
            // The tag must be a decimal number; Integer.valueOf throws on anything else. Only the
            // upper bound is checked: tag "12" plays raws[12], and tag "87" shows the toast.
            int iNumber = Integer.valueOf(sNumber);
            if (iNumber >= raws.length) {
                Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
                return;
            }
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
            PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

            if (Build.VERSION.SDK_INT >= 21) {
                button.getBackground().setColorFilter(porterDuffColorFilter);
            } else {
                button.getBackground().setColorFilter(porterDuffColorFilter2);
            }


            // The tag is parsed again here and gives the same index as iNumber.
            singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(sNumber)]);
            singleMedia.start();
            isPlayingSingle=true;
            // On completion the player is released and the flag cleared, so the next tap can play.
            // singleMedia itself is not set to null, so onStop, onStart and onDestroy check
            // isPlayingSingle before touching it.
            singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    singleMedia.release();
                    isPlayingSingle = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }
                }
            });

        }

    }




    /**
     * Starts the quiz screen first, then stops and releases a running main player so the lesson
     * audio does not play over the quiz.
     */
    public void openQuiz(View v)
    {
        Intent intent = new Intent(this, QuizActivity_Lesson3ur.class);
        startActivity(intent);
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }



    }
    /**
     * Back stops the main player and clears isPlaying, so no completion callback chains to another
     * clip. The player is released later, in onDestroy. The slide transition is applied after
     * super so it covers the finish.
     */
    public void onBackPressed(){
        // Stop the audio before leaving
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        super.onBackPressed();
        this.overridePendingTransition(R.anim.anim_right_in,
                R.anim.anim_left_out);
    }


    //Open a WhatsApp chat, or the store page if WhatsApp is missing

    private void openWhatsApp() {


        // If the WhatsApp package is installed, its conversation component is opened directly. The
        // jid extra is the separator-stripped number followed by "@s.whatsapp.net". Otherwise a
        // toast is shown and the store page for that package is opened through a market URI.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000000")+"@s.whatsapp.net");//phone number without "+"prefix
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Asks the package manager for the package. Only a successful lookup gives true;
     * NameNotFoundException gives false.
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






    /**
     * onClick target for a TextView. While stopped, a tap turns the view red, starts the raws loop
     * and hides R.id.line. While playing, a tap restores the line background and stops playback.
     */
    public void playPause1(View v){
        CheckBox upiconMuf=(CheckBox)findViewById(R.id.upiconMuf);
        LinearLayout linetasbee=(LinearLayout)findViewById(R.id.line);

        if(isPlaying) {
            ((TextView) v).setBackgroundResource(R.drawable.line);

            stopPlaying();
        }

        else {
            ((TextView) v).setBackgroundColor(Color.RED);
             startPlaying();
            linetasbee.setVisibility(v.GONE);

            upiconMuf.isChecked();

        }

    }
    /**
     * Same toggle as playPause1 but loops over raws2 with startPlaying2, and it leaves the
     * R.id.line block visible.
     */
    public void playPause2(View v){

        if(isPlaying) {
            ((TextView) v).setBackgroundResource(R.drawable.line);

            stopPlaying();
        }

        else {
            ((TextView) v).setBackgroundColor(Color.RED);
             startPlaying2();

        }

    }


    /**
     * Works like startPlaying but over raws2 and currentRaw2. The views tagged "0", "1" and "2"
     * must be ImageButtons, because the result of findViewWithTag is cast to that type.
     */
    private void startPlaying2(){
        if(mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]); // get media player ready
        }
        Log.i(TAG, "startPlaying: called");
        // Changing the color of current playing button
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));

        if(button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN fills the whole background with the green colour, where startPlaying multiplies.
        // Below API 21 the drawable is wrapped and tinted instead.
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        }
        else{
            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
        }
        isPlaying = true;
        mainMedia.start(); // start audio here
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With three clips the index runs 0, 1, 2, 0 and so on, until isPlaying is
                // cleared.
                if (isPlaying) {
                    // Restoring the color of previous button
                    if (currentRaw2 < raws2.length - 1)
                        currentRaw2 = currentRaw2 + 1;
                    else
                        currentRaw2 = 0;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Setting a new colour filter replaces the green one. Multiplying by white
                        // then shows the drawable's own colours again.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }


                    mainMedia.release(); // release current audio file
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]); // create new audio file
                    startPlaying2();
                }
            }
        });
    }


    /**
     * Plays the three raws2 clips once in order, highlighting c001, c002 and then c003. The r2 and
     * r4 labels are looked up here so the last step can reset both.
     */
    private void arbiLehja(){
        final ImageButton c001=(ImageButton)findViewById(R.id.c001);
        final ImageButton c002=(ImageButton)findViewById(R.id.c002);
        final ImageButton c003=(ImageButton)findViewById(R.id.c003);
        final TextView changeBg=(TextView)findViewById(R.id.r2);
        final TextView changeBg4=(TextView)findViewById(R.id.r4);

        // This replaces mainMedia without stopping or releasing any earlier player. The isPlaying
        // flag is set here, so the play/stop toggles see this sequence as playing.
        mainMedia = MediaPlayer.create(Lesson3ur.this, raws2[0]);
        // buttoncolor marks the clip that is playing. Each later step puts the plain button
        // background back on the previous button before highlighting the next one.
        c001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        isPlaying = true;

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each step releases the finished player before creating the next one. Each new
                // player gets its own completion listener, which carries the chain one step
                // forward.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson3ur.this, raws2[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson3ur.this, raws2[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // At the end the last clip is released and dropped.
                                // mainMedia is set to null so the next startPlaying builds a fresh
                                // player. The r2 and r4 labels lose their pressed background and
                                // the "line" block is shown again.
                                c003.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                changeBg4.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia=null;
                                isPlaying = false;
                                LinearLayout parentcontent = (LinearLayout) findViewById(R.id.line);
                                parentcontent.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });



    }
    /**
     * Plays the six soundsMustalia clips once in order, highlighting c001 to c006 one by one with
     * bg_mustaliya. At the end it resets r3, clears the player and flag, and shows R.id.line
     * again.
     */
    private void mustaliya(){
        final ImageButton c001=(ImageButton)findViewById(R.id.c001);
        final ImageButton c002=(ImageButton)findViewById(R.id.c002);
        final ImageButton c003=(ImageButton)findViewById(R.id.c003);
        final ImageButton c004=(ImageButton)findViewById(R.id.c004);
        final ImageButton c005=(ImageButton)findViewById(R.id.c005);
        final ImageButton c006=(ImageButton)findViewById(R.id.c006);
        final TextView changeBg3=(TextView)findViewById(R.id.r3);
        // Like arbiLehja, this assigns a new player straight to mainMedia and sets isPlaying. A
        // tap on r3 while it runs takes the stop branch.
        mainMedia = MediaPlayer.create(Lesson3ur.this, soundsMustalia[0]);
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        isPlaying = true;

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson3ur.this, soundsMustalia[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson3ur.this, soundsMustalia[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson3ur.this, soundsMustalia[3]);
                                c003.setBackgroundResource(R.drawable.button);
                                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson3ur.this, soundsMustalia[4]);
                                        c004.setBackgroundResource(R.drawable.button);
                                        c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson3ur.this, soundsMustalia[5]);
                                                c005.setBackgroundResource(R.drawable.button);
                                                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Last step: the sixth clip's player is released and
                                                        // mainMedia set to null, so a later startPlaying
                                                        // builds a fresh one.
                                                        mainMedia.release();

                                                        c006.setBackgroundResource(R.drawable.button);
                                                        changeBg3.setBackgroundResource(R.drawable.line);
                                                        mainMedia=null;
                                                        isPlaying = false;
                                                        LinearLayout parentcontent = (LinearLayout) findViewById(R.id.line);
                                                        parentcontent.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });


    }
    /**
     * Plays the three soundsShafvi clips in order, highlighting the buttons with ids c028, c029
     * and c030 in turn. At the end it resets r5 and shows R.id.line.
     */
    private void shafvi(){
        final ImageButton c1=(ImageButton)findViewById(R.id.c028);
        final ImageButton c2=(ImageButton)findViewById(R.id.c029);
        final ImageButton c3=(ImageButton)findViewById(R.id.c030);

        final TextView change=(TextView)findViewById(R.id.r5);

        mainMedia = MediaPlayer.create(Lesson3ur.this, soundsShafvi[0]);
        c1.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        isPlaying = true;

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson3ur.this, soundsShafvi[1]);
                c1.setBackgroundResource(R.drawable.button);
                c2.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson3ur.this, soundsShafvi[2]);
                        c2.setBackgroundResource(R.drawable.button);
                        c3.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // End of the chain. Only r5's background is reset here, unlike
                                // arbiLehja, which resets both r2 and r4.
                                c3.setBackgroundResource(R.drawable.button);
                                change.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia=null;
                                isPlaying = false;
                                LinearLayout parentcontent = (LinearLayout) findViewById(R.id.line);
                                parentcontent.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Walks the tree depth first and makes every descendant non-clickable, including views nested
     * in inner groups. The group passed in is not changed itself.
     */
    private  void disableLL(ViewGroup viewGroup)
    {
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            View child = viewGroup.getChildAt(index);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }
    /**
     * The reverse walk. It makes every descendant clickable, including views that were not
     * clickable before the freeze.
     */
    private  void disableLLTrue(ViewGroup viewGroup)
    {
        for (int index = 0; index < viewGroup.getChildCount(); index++) {
            View child = viewGroup.getChildAt(index);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }






    /**
     * First enrolment dialog. Next opens countryDialog and then dismisses this one; cancel only
     * dismisses it.
     */
    public  void onlineLessonDepartment(){

        final Dialog dialog = new Dialog(this);
        // The window animation is set before show, so the dialog uses the bottom animation style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");

        // set the custom dialog components - text, image and button
        dialog.setContentView(R.layout.lesson_department_dialog);

        Button next=(Button)dialog.findViewById(R.id.next);
        Button cancel=(Button)dialog.findViewById(R.id.cancel);

        final  TextView tvTitle=(TextView)dialog.findViewById(R.id.tvTitle);
        final  TextView tvDetails=(TextView)dialog.findViewById(R.id.tvDetails);
        TextView skip=(TextView)dialog.findViewById(R.id.skip);



        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryDialog();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface tfURDU = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvTitle.setTypeface(tfURDU );
        tvDetails.setTypeface(tfURDU);
        skip.setTypeface(tfURDU);
        next.setTypeface(tfURDU);
        cancel.setTypeface(tfURDU);

        dialog.show();


    }


    Dialog dialog;

    @SuppressLint("ResourceAsColor")
    private void countryDialog(){

        // This local dialog shadows the field named dialog, so the listeners below dismiss this
        // instance.
        final Dialog dialog= new Dialog(this);


        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialog.setContentView(R.layout.country_dialog);

       final CheckBox cb1PK=(CheckBox)dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind=(CheckBox)dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK=(CheckBox)dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA=(CheckBox)dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England=(CheckBox)dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada=(CheckBox)dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia=(CheckBox)dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat=(CheckBox)dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain=(CheckBox)dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi=(CheckBox)dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE=(CheckBox)dialog.findViewById(R.id.cb11Dubai);


       final  TextView feeDisplayMQ=(TextView)dialog.findViewById(R.id.feeDisplayMQ);
        final Button next=(Button)dialog.findViewById(R.id.next);
        Button cancel=(Button)dialog.findViewById(R.id.cancel);

        // Next stays disabled until some country box is checked. Its background colour is switched
        // along with the enabled state to show whether it can be pressed.
        next.setEnabled(false);
//PAKISTAN FUNCTIONALITY
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The box state is read directly rather than through the isChecked parameter; both
                // give the same value inside this callback.
                if(cb1PK.isChecked()){
                    feeDisplayMQ.setText("400 روپے " );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    // Disabling the other ten boxes is what prevents two countries from being
                    // checked at once.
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

                }
                else {
                    // Placeholder shown whenever no country is selected.
                    feeDisplayMQ.setText("سبق فیس");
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

                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });
//India FUNCTIONALITY


        final CompoundButton.OnCheckedChangeListener onCheckedlistener2 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb2Hind.isChecked()){
                    feeDisplayMQ.setText("200 انڈین " );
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

                else {

                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();

                }


            }
        };
        cb2Hind.setOnCheckedChangeListener(onCheckedlistener2);
//UK FUNCTIONALITY


        final CompoundButton.OnCheckedChangeListener onCheckedUK = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb3UK.isChecked()){
                    feeDisplayMQ.setText("5 پاؤنڈ" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb3UK.setOnCheckedChangeListener(onCheckedUK);


        //USA FUNCTIONALITY
        final CompoundButton.OnCheckedChangeListener onCheckedUSA = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb4USA.isChecked()){
                    feeDisplayMQ.setText("5 ڈالر" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb4USA.setOnCheckedChangeListener(onCheckedUSA);


        //ENGLAND FUNCTIONALITY
        final CompoundButton.OnCheckedChangeListener onCheckedEngland = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb5England.isChecked()){
                    feeDisplayMQ.setText("5 پاؤنڈ" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb5England.setOnCheckedChangeListener(onCheckedEngland);
//Canada Functionality;


        final CompoundButton.OnCheckedChangeListener onCheckedCanada = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb6Canada.isChecked()){
                    feeDisplayMQ.setText("5 ڈالر" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb6Canada.setOnCheckedChangeListener(onCheckedCanada);
//Australia Functionality;


        final CompoundButton.OnCheckedChangeListener onCheckedAustralia = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb7Australia.isChecked()){
                    feeDisplayMQ.setText("5 ڈالر" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb7Australia.setOnCheckedChangeListener(onCheckedAustralia);
//Maskat Functionality;


        final CompoundButton.OnCheckedChangeListener onCheckedOman = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb8Maskat.isChecked()){
                    feeDisplayMQ.setText("4 ریال" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb8Maskat.setOnCheckedChangeListener(onCheckedOman);
//Spain Functionality
        final CompoundButton.OnCheckedChangeListener onCheckedSpain = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb9Spain.isChecked()){
                    feeDisplayMQ.setText("5 یورو" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb9Spain.setOnCheckedChangeListener(onCheckedSpain);
//Saudi Arab Functionality
        final CompoundButton.OnCheckedChangeListener onCheckedSaudi = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb10Saudi.isChecked()){
                    feeDisplayMQ.setText("30 ریال" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb10Saudi.setOnCheckedChangeListener(onCheckedSaudi);
//UAE Functionality
        final CompoundButton.OnCheckedChangeListener onCheckedUAE = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb11UAE.isChecked()){
                    feeDisplayMQ.setText("30 درہم" );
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
                }

                else {
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }


            }
        };
        cb11UAE.setOnCheckedChangeListener(onCheckedUAE);

        //tells the Dialog to close
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Next builds and shows the registration dialog before this one is dismissed. The chosen
        // country is not passed on.
        final View.OnClickListener countClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        };
        next.setOnClickListener(countClickListener);




        //Change font Start
        TextView mqText=(TextView)dialog.findViewById(R.id.mqText);

        // One Typeface is shared by all labels, boxes and buttons of this dialog.
        Typeface tfURDU = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(tfURDU);
        cb2Hind.setTypeface(tfURDU );
        cb3UK.setTypeface(tfURDU);
        cb4USA.setTypeface(tfURDU);
        cb5England.setTypeface(tfURDU );
        cb6Canada.setTypeface(tfURDU);
        cb7Australia.setTypeface(tfURDU);
        cb8Maskat.setTypeface(tfURDU );
        cb9Spain.setTypeface(tfURDU);
        cb10Saudi.setTypeface(tfURDU);
        cb11UAE.setTypeface(tfURDU );
        feeDisplayMQ.setTypeface(tfURDU );
        mqText.setTypeface(tfURDU);
        cancel.setTypeface(tfURDU);
        next.setTypeface(tfURDU);

        //Change font end

        // now that the dialog is set up, it's time to show it
        dialog.show();

    }


    //Registration Details

    @SuppressLint("ResourceAsColor")
    private void regDetails(){

        // Third enrolment dialog. It reassigns the tv, edit and cb1AgreeTerms fields each time it
        // opens, so sendWhatsappMsgMQ always reads the latest dialog. Sharing needs the agree box
        // checked, and the agree box needs text in a field.
        final Dialog dialog= new Dialog(this);


        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialog.setContentView(R.layout.reg_dialog);




        tv1=(TextView)dialog.findViewById(R.id.tv1);
        tv2=(TextView)dialog.findViewById(R.id.tv2);
        tv3=(TextView)dialog.findViewById(R.id.tv3);
        tv4=(TextView)dialog.findViewById(R.id.tv4);
        tv5=(TextView)dialog.findViewById(R.id.tv5);
        tv6=(TextView)dialog.findViewById(R.id.tv6);
        tv7=(TextView)dialog.findViewById(R.id.tv7);
        tv8=(TextView)dialog.findViewById(R.id.tv8);
        tv9=(TextView)dialog.findViewById(R.id.tv9);
        tv10=(TextView)dialog.findViewById(R.id.tv10);


        TextView agreeRulesTV=(TextView)dialog.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms=(CheckBox)dialog.findViewById(R.id.cb1AgreeTerms);





        edit1=(EditText)dialog.findViewById(R.id.et1);
        edit2=(EditText)dialog.findViewById(R.id.et2);
        edit3=(EditText)dialog.findViewById(R.id.et3);
        edit4=(EditText)dialog.findViewById(R.id.et4);
        edit5=(EditText)dialog.findViewById(R.id.et5);
        edit6=(EditText)dialog.findViewById(R.id.et6);
        edit7=(EditText)dialog.findViewById(R.id.et7);
        edit8=(EditText)dialog.findViewById(R.id.et8);
        edit9=(EditText)dialog.findViewById(R.id.et9);
        edit10=(EditText)dialog.findViewById(R.id.et10);

        Button shareWhatsApp=(Button)dialog.findViewById(R.id.shareWhatsapp);
        Button cancel=(Button)dialog.findViewById(R.id.cancel);



        // Share starts disabled. Only checking the agree box enables it, and the button colour
        // changes along with the enabled state.
        shareWhatsApp.setEnabled(false);



        // shareWhatsApp is an effectively final local captured by this listener. Unchecking
        // disables share again and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(cb1AgreeTerms.isChecked()){
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));




                }
                else {

                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"ہمارے اصول وضوابط کو قبول کریں ",Toast.LENGTH_SHORT).show();
                }


            }
        });



        final View.OnClickListener shareListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is only attached to shareWhatsApp, so the check passes on every
                // tap.
                if(v==shareWhatsApp) {

                    // The message is built from the fields while the dialog is still open; the
                    // dialog is dismissed afterwards.
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        };
        shareWhatsApp.setOnClickListener(shareListener);

        // if button is clicked, close the custom dialog
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both calls dismiss the same dialog; the second has no further effect.
                dialog.dismiss();

                dialog.dismiss();
            }
        });


        // The agree box is disabled until a text watcher enables it, so it cannot be checked
        // before anything has been typed.
        cb1AgreeTerms.setEnabled(false);

        // Each of the ten watchers decides the agree box from its own field only. Typing in edit1
        // enables the box even if the other nine are empty, and clearing edit3 disables it even if
        // edit1 has text.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Whitespace counts as empty: "   " trims to length 0, so the field shows an error
                // and the agree box is disabled.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });



        // Watcher for edit2, the same rule as edit1.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });



        // Watcher for edit3, the same rule.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        // Watcher for edit4, the same rule.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        // Watcher for edit5, the same rule.
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        // Watcher for edit6, the same rule.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });

        // Watcher for edit7, the same rule.
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        // Watcher for edit8, the same rule.
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });


        // Watcher for edit9, the same rule.
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }


        });



        // Watcher for edit10, the last one; the same rule.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });



        // One Typeface is applied to the title, the ten labels, the ten inputs, the agree text and
        // both buttons.
        Typeface tfURDU = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        TextView regTV=(TextView)dialog.findViewById(R.id.regTV);
        regTV.setTypeface(tfURDU);
        tv1.setTypeface(tfURDU );
        tv2.setTypeface(tfURDU );
        tv3.setTypeface(tfURDU );
        tv4.setTypeface(tfURDU );
        tv5.setTypeface(tfURDU );
        tv6.setTypeface(tfURDU );
        tv7.setTypeface(tfURDU );
        tv8.setTypeface(tfURDU );
        tv9.setTypeface(tfURDU );
        tv10.setTypeface(tfURDU );
        edit1.setTypeface(tfURDU );
        edit2.setTypeface(tfURDU );
        edit3.setTypeface(tfURDU );
        edit4.setTypeface(tfURDU );
        edit5.setTypeface(tfURDU );
        edit6.setTypeface(tfURDU );
        edit7.setTypeface(tfURDU );
        edit8.setTypeface(tfURDU );
        edit9.setTypeface(tfURDU );
        edit10.setTypeface(tfURDU );
        agreeRulesTV.setTypeface(tfURDU);
        cancel.setTypeface(tfURDU);
        shareWhatsApp.setTypeface(tfURDU);






        // now that the dialog is set up, it's time to show it

        dialog.show();


    }


    /**
     * Builds one text message from the registration dialog and hands it to WhatsApp as a
     * plain-text share. It needs regDetails to have run first, because it reads the tv and edit
     * fields.
     */
    public void  sendWhatsappMsgMQ()
    {
        // Each line is label, five dots, then the typed value; a label "A" with value "B" gives
        // "A.....B". Ten such lines are followed by a blank line and a closing signature line.
        String msg=tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"
                +tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"
                +tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"
                +tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"
                +tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"
                +tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"
                +tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"
                +tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"
                +tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"
                +tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n*مدنی قاعدہ پرو*";

        String toNumber ="+92000 0000000"; // Replace with mobile phone number without +Sign or leading zeros.
        // Removes the plus sign and spaces so only digits go into the jid. For example, "+12 34"
        // becomes "1234".
        toNumber = toNumber.
                replace("+","").
                replace(" ","");

        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT,msg);
        // This replaces the ACTION_MAIN given to the constructor, so the intent that is sent is
        // ACTION_SEND with EXTRA_TEXT and type text/plain.
        sendIntent.setAction(Intent.ACTION_SEND);
        // The target is fixed to the WhatsApp package. If that package is missing, a toast
        // says so; no installed check is made here.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If no activity in the WhatsApp package accepts the share, startActivity throws
        // ActivityNotFoundException, and the catch turns it into a toast.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Worked out again on every stop. A null or idle player gives false, so onStart will not
        // resume anything that was not playing here.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is paused only while its clip is marked as playing. Its completion listener
        // clears that flag.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the main player only when this activity paused it in onStop. The flag is then
        // cleared, so later starts do not resume it again.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // The single clip is resumed from where onStop paused it.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // isPlaying is cleared before release, so a completion listener that fires now will not
        // chain to another clip.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while its clip is marked as playing. After completion it
        // has already been released by its own listener.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
