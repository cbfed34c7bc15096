/*
 * Runs one lesson screen that plays raw audio clips and also walks the user through dialogs for
 * booking online lessons. The mainMedia player is shared by three playback modes. The first is a
 * looping run over a clip list that highlights the matching button found by tag. The second is a
 * fixed guided sequence chained through nested completion listeners. The third, singlePlay, plays
 * one clip on its own player. The isPlaying and isPlayingSingle flags coordinate these modes, and
 * the lifecycle callbacks pause, resume and release both players. A second path runs from a dialog
 * to a country fee dialog, then to a registration form, and ends in a WhatsApp share.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson3ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson3_Youtube;

/**
 * The public methods that take a single View (playPauseFunction, singlePlay, openQuiz, playPause1,
 * playPause2, playVideo) have the signature that a layout onClick attribute calls. The rest of the
 * interaction is wired in code inside onCreate and the dialog builders.
 */
public class Lesson3en extends AppCompatActivity {
    /**
     * mainMedia is the one player used by the looping runs and the guided sequences, so starting
     * any of them releases or replaces whatever it held. singleMedia serves only singlePlay and
     * lives until its clip completes or the activity is destroyed.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * Written by onStop and read and cleared by onStart. onStart therefore resumes only a player
     * that onStop itself paused, never one the user stopped.
     */
    private boolean mainPausedOnStop = false;
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Assigned to this activity in onCreate. startPlaying and startPlaying2 use it to create
     * players, and the toasts use it too, so none of these may run before onCreate reaches that
     * assignment.
     */
    private Context context;
    /**
     * Root view searched with findViewWithTag to turn a clip index into its on-screen button.
     */
    private RelativeLayout parentLayout;
    private ImageButton downloadButton;
    private boolean isChecked=true;
    Dialog dialog;

    /**
     * Holds 87 clip ids in order. Position i belongs to the button whose tag is the string of i,
     * so tag "0" plays c001 and tag "86" plays c087. Both the looping run in startPlaying and
     * singlePlay index into this array.
     */
    private int raws[] = {R.raw.c001, R.raw.c002, R.raw.c003, R.raw.c004, R.raw.c005, R.raw.c006, R.raw.c007,
            R.raw.c008, R.raw.c009, R.raw.c010, R.raw.c011, R.raw.c012, R.raw.c013, R.raw.c014, R.raw.c015, R.raw.c016,
            R.raw.c017, R.raw.c018, R.raw.c019, R.raw.c020, R.raw.c021, R.raw.c022, R.raw.c023, R.raw.c024, R.raw.c025,
            R.raw.c026, R.raw.c027, R.raw.c028, R.raw.c029, R.raw.c030, R.raw.c031, R.raw.c032, R.raw.c033, R.raw.c034,
            R.raw.c035, R.raw.c036, R.raw.c037, R.raw.c038, R.raw.c039, R.raw.c040, R.raw.c041, R.raw.c042, R.raw.c043,
            R.raw.c044, R.raw.c045, R.raw.c046, R.raw.c047, R.raw.c048, R.raw.c049, R.raw.c050, R.raw.c051, R.raw.c052,
            R.raw.c053, R.raw.c054, R.raw.c055, R.raw.c056, R.raw.c057, R.raw.c058, R.raw.c059, R.raw.c060, R.raw.c061,
            R.raw.c062, R.raw.c063, R.raw.c064, R.raw.c065, R.raw.c066, R.raw.c067, R.raw.c068, R.raw.c069, R.raw.c070,
            R.raw.c071, R.raw.c072, R.raw.c073, R.raw.c074, R.raw.c075, R.raw.c076, R.raw.c077, R.raw.c078, R.raw.c079,
            R.raw.c080, R.raw.c081, R.raw.c082, R.raw.c083, R.raw.c084, R.raw.c085, R.raw.c086, R.raw.c087};
    /**
     * The first three clips. startPlaying2 loops over them, and arbiLehja plays them once as a
     * guided sequence.
     */
    private int[] raws2 = {R.raw.c001, R.raw.c002, R.raw.c003,};
    /**
     * The six clips mustaliya plays in order while it highlights buttons c001 to c006 one after
     * another.
     */
    private int[] sounds_Mustalia = {R.raw.c001, R.raw.c002, R.raw.c003, R.raw.c004, R.raw.c005, R.raw.c006};
    /**
     * The three clips shafvi plays in order while it highlights buttons c028, c029 and c030.
     */
    private int[] sounds_Shafvi = {R.raw.c028, R.raw.c029, R.raw.c030};
    private int[] sounds_Halqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};
    /**
     * Index into raws of the clip the looping run plays next. It survives a stop, so a later start
     * replays the clip that was interrupted. It wraps from 86 back to 0.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2's loop. It advances 0, 1, 2 and then wraps back to 0.
     */
    private int currentRaw2 = 0;
    /**
     * True only while a looping run from startPlaying or startPlaying2 is active. stopPlaying,
     * singlePlay, openQuiz, onBackPressed, the course dialog and onDestroy clear it. The guided
     * sequences never set it. The loop's completion listener chains to the next clip only while it
     * is true.
     */
    private boolean isPlaying = false;
    /**
     * Stops singlePlay from starting a second clip over a running one. It also tells onStop,
     * onStart and onDestroy whether singleMedia still holds an unreleased player.
     */
    private boolean isPlayingSingle = false;

    private BroadcastReceiver updateUIReciver;

    /**
     * Assigned only in regDetails from its dialog and read by sendWhatsappMsgMQ, so each new
     * registration dialog replaces them. Label tvN is paired with editN when the message is built.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * The terms checkbox of the latest registration dialog. The text watchers enable or disable
     * it, and its own listener gates the share button.
     */
    CheckBox cb1AgreeTerms;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the lookups below, because findViewById returns null
        // when the id is not in the current hierarchy.
        setContentView(R.layout.lessonen3);
        TextView tvSL8, tvLesson1, tvr1, tvr2, tvr3, tvr4, tvr5,
                tvrT1, tvrT2, tvrT3, tvrT4, tvrT5;
        //initializing variables
        tvSL8 = findViewById(R.id.salat_salam);
        tvLesson1 = findViewById(R.id.lesson_name_no1);
        tvr1 = findViewById(R.id.r1);
        tvr2 = findViewById(R.id.r2);
        tvr3 = findViewById(R.id.r3);
        tvr4 = findViewById(R.id.r4);
        tvr5 = findViewById(R.id.r5);
        tvrT1 = findViewById(R.id.rT1);
        tvrT2 = findViewById(R.id.rT2);
        tvrT3 = findViewById(R.id.rT3);
        tvrT4 = findViewById(R.id.rT4);
        tvrT5 = findViewById(R.id.rT5);
        // The action bar shows a custom view. The freeze switch and the online-lesson label are
        // looked up inside that custom view, not in the activity layout.
        ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // Freeze switch. It makes the lesson controls stop reacting to taps without hiding them.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When checked, clicking is turned off for every descendant of fullLine and
                // lineBottom. When unchecked, it is turned back on. The two layouts themselves
                // keep their own clickable state, because the helpers only visit children.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout linearLayout=findViewById(R.id.fullLine);
                    disableLL(linearLayout);
                    LinearLayout linearLayout2=findViewById(R.id.lineBottom);
                    disableLL(linearLayout2);

                    swich.setText("Freeze On");
                }else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();

                    swich.setText("Freeze Off");

                    LinearLayout linearLayout2=findViewById(R.id.lineBottom);
                    disableLLTrue(linearLayout2);

                    LinearLayout linearLayout=findViewById(R.id.fullLine);
                    disableLLTrue(linearLayout);

                }
            }
        });

        // Tapping this label opens the first dialog of the booking chain: onlineLessonDepartment,
        // then countryDialog, then regDetails, then sendWhatsappMsgMQ.
        TextView tvOnlineLessonDepartment=view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLessonDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // Draws a red glow of radius 15 with no offset around the label text.
        tvOnlineLessonDepartment.setShadowLayer(15, 0, 0, Color.RED);
        // When checked, this checkbox hides the lesson-name card "line", and unchecking shows it
        // again. The play handlers and guided sequences also hide and show the same card, so its
        // visibility can change without this box changing.
        final CheckBox upiconMufridat= findViewById(R.id.upiconMuf);
        final LinearLayout cardLessonsName=findViewById(R.id.line);
        upiconMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(upiconMufridat.isChecked()){
                    cardLessonsName.setVisibility(View.GONE);
                }else {
                    cardLessonsName.setVisibility(View.VISIBLE);
                }
            }
        });

        //setting urdu Fonts
        Typeface tf = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface hindi_font = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

        tvLesson1.setTypeface(tf);
        tvr1.setTypeface(tf);
        tvr2.setTypeface(tf);
        tvr3.setTypeface(tf);
        tvr4.setTypeface(tf);
        tvr5.setTypeface(tf);
        tvrT1.setTypeface(tf);
        tvrT2.setTypeface(tf);
        tvrT3.setTypeface(tf);
        tvrT4.setTypeface(tf);
        tvrT5.setTypeface(tf);

        // If a looping run is active, this tap stops it and restores the row background. Otherwise
        // it marks the row, starts the arbiLehja guided sequence and hides the card, and the
        // sequence resets both at its end. Guided sequences leave isPlaying false, so a second tap
        // while one runs takes the else branch again and arbiLehja restarts it from its first
        // clip.
        tvr2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout cardstickshow=findViewById(R.id.line);

                TextView play_pause = (TextView) v;
                if (isPlaying) {
                    play_pause.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    play_pause.setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    cardstickshow.setVisibility(View.GONE);

                }
            }
        });
        // Same toggle as tvr2, but it starts the six-clip mustaliya sequence, which resets tvr3
        // and shows the card once the last clip ends.
        tvr3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout cardstickshow=findViewById(R.id.line);

                TextView play_pause = (TextView) v;
                if (isPlaying) {
                    play_pause.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    play_pause.setBackgroundResource(R.drawable.btnclick);
                    mustaliya();
                    cardstickshow.setVisibility(View.GONE);

                }
            }
        });
        // Starts the same arbiLehja sequence as tvr2. arbiLehja resets both tvr2 and tvr4 when it
        // ends, so whichever row started it gets its background back.
        tvr4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout cardstickshow=findViewById(R.id.line);

                TextView play_pause = (TextView) v;
                if (isPlaying) {
                    play_pause.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    play_pause.setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    cardstickshow.setVisibility(View.GONE);

                }
            }
        });
        // Same toggle, starting shafvi. That sequence resets tvr5 and reshows the card after its
        // third clip.
        tvr5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardstickshow=findViewById(R.id.line);

                TextView play_pause = (TextView) v;
                if (isPlaying) {
                    play_pause.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    play_pause.setBackgroundResource(R.drawable.btnclick);
                    shafvi();
                    cardstickshow.setVisibility(View.GONE);

                }
            }
        });
        // Assigning this after the listeners is fine, because none of them can run until onCreate
        // has returned on the main thread.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);
        LinearLayout linearMore = (LinearLayout) findViewById(R.id.lineMore);
        // Builds a new course dialog on every tap, so its 24 buttons and their listeners are
        // created fresh each time.
        linearMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local dialog shadows the activity's dialog field, and the button listeners
                // below capture this local one.
                final Dialog dialog = new Dialog(Lesson3en.this);
                // requestWindowFeature has to come before setContentView. With the title feature
                // off, the text given to setTitle is not displayed.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);
                TextView tvTitle = (TextView) dialog.findViewById(R.id.title);

                Button buttonCourse = (Button) dialog.findViewById(R.id.checkboxcourse);
                Button lesson1 = (Button) dialog.findViewById(R.id.lesson1);
                Button lesson2 = (Button) dialog.findViewById(R.id.lesson2);
                Button lesson3 = (Button) dialog.findViewById(R.id.lesson3);
                Button lesson4 = (Button) dialog.findViewById(R.id.lesson4);
                Button lesson5 = (Button) dialog.findViewById(R.id.lesson5);
                Button lesson6 = (Button) dialog.findViewById(R.id.lesson6);
                Button lesson7 = (Button) dialog.findViewById(R.id.lesson7);
                Button lesson8 = (Button) dialog.findViewById(R.id.lesson8);
                Button lesson9 = (Button) dialog.findViewById(R.id.lesson9);
                Button lesson10 = (Button) dialog.findViewById(R.id.lesson10);
                Button lesson11 = (Button) dialog.findViewById(R.id.lesson11);
                Button lesson12 = (Button) dialog.findViewById(R.id.lesson12);
                Button lesson13 = (Button) dialog.findViewById(R.id.lesson13);
                Button lesson14 = (Button) dialog.findViewById(R.id.lesson14);
                Button lesson15 = (Button) dialog.findViewById(R.id.lesson15);
                Button lesson16 = (Button) dialog.findViewById(R.id.lesson16);
                Button lesson17 = (Button) dialog.findViewById(R.id.lesson17);
                Button lesson18 = (Button) dialog.findViewById(R.id.lesson18);
                Button lesson19 = (Button) dialog.findViewById(R.id.lesson19);
                Button lesson20 = (Button) dialog.findViewById(R.id.lesson20);
                Button lesson21 = (Button) dialog.findViewById(R.id.lesson21);
                Button lesson22 = (Button) dialog.findViewById(R.id.lesson22);
                Button lesson23 = (Button) dialog.findViewById(R.id.lesson23);
                Button lesson24 = (Button) dialog.findViewById(R.id.lesson24);

                // All 24 course buttons do the same thing: open the WhatsApp chat or the store
                // page, apply the slide animation to that launch, and close the dialog.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        // Called right after openWhatsApp's startActivity, so the
                        // slide-in/slide-out pair applies to the activity that was just launched.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                // Opening the dialog stops the looping run and clears isPlaying, so the next play
                // tap starts again instead of stopping. A clip started by singlePlay keeps
                // playing.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }



                // The font is loaded from assets again each time the dialog opens, then applied to
                // all 24 buttons, the title and the course button.
                Typeface tf = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                lesson1.setTypeface(tf);
                lesson2.setTypeface(tf);
                lesson3.setTypeface(tf);
                lesson4.setTypeface(tf);
                lesson5.setTypeface(tf);
                lesson6.setTypeface(tf);
                lesson7.setTypeface(tf);
                lesson8.setTypeface(tf);
                lesson9.setTypeface(tf);
                lesson10.setTypeface(tf);
                lesson11.setTypeface(tf);
                lesson12.setTypeface(tf);
                lesson13.setTypeface(tf);
                lesson14.setTypeface(tf);
                lesson15.setTypeface(tf);
                lesson16.setTypeface(tf);
                lesson17.setTypeface(tf);
                lesson18.setTypeface(tf);
                lesson19.setTypeface(tf);
                lesson20.setTypeface(tf);
                lesson21.setTypeface(tf);
                lesson22.setTypeface(tf);
                lesson23.setTypeface(tf);
                lesson24.setTypeface(tf);
                tvTitle.setTypeface(tf);
                buttonCourse.setTypeface(tf);

                // Shown last, so every listener and typeface is already in place when the dialog
                // appears.
                dialog.show();

            }
        });
        // Forces dark or light theme for this activity only, based on the flag stored by
        // getDialogStatus.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);   //change theme

        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);   //change theme
        }
    }

    /**
     * Reads the "lessonur1" flag from the "Nightur1" preferences file. A missing key yields false,
     * so the screen defaults to the light theme.
     */
    private boolean getDialogStatus() {
        SharedPreferences sp = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return sp.getBoolean("lessonur1", false);
    }

    /**
     * Toggles the looping run over raws and swaps the tapped image between the play and pause
     * drawables. The view must be an ImageView.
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

    private void startPlaying() {
        // A player left over from a stop or a guided sequence is released and a fresh one is
        // created for the current index, so resuming after a stop replays that clip. While the
        // sequence runs, the player made by the completion listener is used as it is.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        // Creates a player for raws[currentRaw] only when none is held, which happens on the first
        // call, after the release above, or after a guided sequence has set mainMedia to null.
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        Log.i(TAG, "startPlaying: called");
        // Finds the button for the current clip by its tag. For example, currentRaw 5 looks up the
        // view tagged "5".
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // Returning here skips start, so nothing plays and isPlaying stays false. The player
        // created above is released by the first check on the next call.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // On API 21 and above the button is multiplied by the start-playing colour. Below that it
        // is multiplied by white, which leaves the colours unchanged, so older devices show no
        // highlight.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilter);
        } else {
            button.getBackground().setColorFilter(colorFilter2);
        }
        // Set before the completion listener is attached, so the listener sees true when this clip
        // ends and the loop can continue.
        isPlaying = true;
        mainMedia.start();
        // Drives the loop. Each finished clip advances the index, clears the finished button's
        // highlight, swaps in a player for the next clip and calls startPlaying again.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Wraps at the end of the list. With 87 clips, index 86 goes back to 0, while
                    // for example 10 becomes 11.
                    if (currentRaw < raws.length - 1)
                        currentRaw++;
                    else
                        currentRaw = 0;

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // setColorFilter replaces the earlier filter, so multiplying by white
                        // removes the highlight. Older devices instead get the background
                        // re-tinted white through DrawableCompat.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                    // The finished player is released before the next is created, so only one main
                    // player exists at a time.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // Because isPlaying is still true, startPlaying skips its release step and
                    // starts the player just created, then highlights the next button.
                    startPlaying();
                }

            }
        });

    }


    /**
     * stop() ends the current clip without firing the completion listener, so the loop ends here.
     * A stopped player cannot be started again without preparing it, which is why startPlaying
     * releases and recreates it when isPlaying is false. The highlighted button keeps its colour
     * filter.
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
     * Plays the single clip named by the tapped button's tag on its own player, and ignores taps
     * while a single clip is still playing.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = (ImageButton) view;
        // mainMedia is stopped whether it belongs to a looping run or to a guided sequence, so
        // tapping a single clip interrupts either one.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        // The tag must be a decimal integer string. A missing tag turns into "null", and
        // Integer.valueOf then throws NumberFormatException.
        String text = String.valueOf(view.getTag());
        // Rejects indexes beyond the clip list. Tag "86" plays c087, while tag "87" or higher only
        // shows the toast.
        if (Integer.valueOf(text) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilter);

        } else {
            button.getBackground().setColorFilter(colorFilter2);
        }
        // A new player is created for each tap. The previous singleMedia was already released by
        // its own completion listener.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(text)]);
        singleMedia.start();
        isPlayingSingle = true;
        // When the clip ends, the player is released, the flag cleared so singlePlay accepts taps
        // again, and the button's highlight removed in the same way startPlaying's loop does.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
            }
        });
    }

    /**
     * Starts the quiz screen, then stops the looping run so no audio continues behind the quiz.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(Lesson3en.this, QuizActivity_Lesson3ur.class);
        startActivity(intent);
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Stops main playback before the activity finishes, then applies the same slide animation used
     * when launching.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Opens a WhatsApp chat with a fixed number when that app is installed. Otherwise it shows a
     * toast and opens the store page for the app.
     */
    private void openWhatsApp() {

        String phoneNumberWithCountryCode = "920000000001";
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(phoneNumberWithCountryCode) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            // A market: URI opens the app's listing in whichever store app handles that scheme.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * Reports whether the named package is installed. getPackageInfo throws NameNotFoundException
     * for an unknown package, and that exception is turned into false.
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
     * Same toggle as playPauseFunction, but it colours the tapped text view red while playing and
     * hides the lesson-name card when playback starts.
     */
    public void playPause1(View view) {

        final  CheckBox upiconMufridat= findViewById(R.id.upiconMuf);
        final LinearLayout cardLessonsName=findViewById(R.id.line);

        TextView play_pause = (TextView) view;
        if (isPlaying) {
            play_pause.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            play_pause.setBackgroundColor(Color.RED);
            startPlaying();
            cardLessonsName.setVisibility(View.GONE);
            if(upiconMufridat.isChecked()){
            }else {

            }
        }
    }

    /**
     * Toggles the short three-clip loop run by startPlaying2, colouring the tapped text view red
     * while it plays.
     */
    public void playPause2(View view) {

        TextView play_pause = (TextView) view;
        if (isPlaying) {
            play_pause.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            play_pause.setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }
    /**
     * Mirrors startPlaying over raws2 and currentRaw2. It shares mainMedia and isPlaying with
     * startPlaying, so starting it replaces the other loop's player and stopPlaying ends either
     * loop.
     */
    private void startPlaying2() {
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        Log.i(TAG, "startPlaying: called");
        // Uses the same tags "0", "1" and "2" as startPlaying, so both loops highlight the same
        // first three buttons.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN paints the background's visible pixels in solid primary green. On older devices
        // the background is tinted green through DrawableCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Advances through 0, 1, 2 and back to 0, clears the green with a white MULTIPLY
                // filter that replaces it, and swaps in the next player before calling
                // startPlaying2 again.
                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1)
                        currentRaw2++;
                    else
                        currentRaw2 = 0;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }

            }
        });

    }

    /**
     * Plays the three raws2 clips once in order, highlighting c001, c002 and c003 in turn. Each
     * stage's completion listener releases the finished player and creates the next, so mainMedia
     * always refers to the stage now playing, which is the player onStop, stopPlaying and
     * singlePlay act on.
     */
    private void arbiLehja() {
        final ImageButton buttonc001, buttonc002, buttonc003;
        buttonc001 = findViewById(R.id.c001);
        buttonc002 = findViewById(R.id.c002);
        buttonc003 = findViewById(R.id.c003);
        final TextView tvr2, tvr4;
        tvr2 = findViewById(R.id.r2);
        tvr4 = findViewById(R.id.r4);
        // Any earlier player is released before the new one is created, so only one main player
        // plays at a time.
        if (mainMedia != null)
            mainMedia.release();
        // First stage: c001 is highlighted while its clip plays.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        buttonc001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Second stage: c001 gets its plain background back and c002 takes the highlight.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson3en.this, raws2[1]);
                buttonc001.setBackgroundResource(R.drawable.button);
                buttonc002.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Third stage: the highlight moves from c002 to c003.
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson3en.this, raws2[2]);
                        buttonc002.setBackgroundResource(R.drawable.button);
                        buttonc003.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // End of the sequence: the last button, both rows that can start
                                // it and the card are restored. mainMedia is set to null so the
                                // next start creates a fresh player and the lifecycle methods skip
                                // the released one.
                                buttonc003.setBackgroundResource(R.drawable.button);
                                tvr2.setBackgroundResource(R.drawable.line);
                                tvr4.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout stickOutLL=findViewById(R.id.line);
                                stickOutLL.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Plays the six sounds_Mustalia clips once in order and moves the bg_mustaliya highlight from
     * c001 through c006. The chaining and release rules are the same as in arbiLehja.
     */
    private void mustaliya() {
        final ImageButton buttonc001, buttonc002, buttonc003, buttonc004, buttonc005, buttonc006;
        buttonc001 = findViewById(R.id.c001);
        buttonc002 = findViewById(R.id.c002);
        buttonc003 = findViewById(R.id.c003);
        buttonc004 = findViewById(R.id.c004);
        buttonc005 = findViewById(R.id.c005);
        buttonc006 = findViewById(R.id.c006);
        final TextView tvr3;
        tvr3 = findViewById(R.id.r3);
        if (mainMedia != null)
            mainMedia.release();
        // Releases whatever mainMedia held, including an unfinished stage of another guided
        // sequence, before the first clip is created.
        mainMedia = MediaPlayer.create(this, sounds_Mustalia[0]);
        buttonc001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson3en.this, sounds_Mustalia[1]);
                buttonc001.setBackgroundResource(R.drawable.button);
                buttonc002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson3en.this, sounds_Mustalia[2]);
                        buttonc002.setBackgroundResource(R.drawable.button);
                        buttonc003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson3en.this, sounds_Mustalia[3]);
                                buttonc003.setBackgroundResource(R.drawable.button);
                                buttonc004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson3en.this, sounds_Mustalia[4]);
                                        buttonc004.setBackgroundResource(R.drawable.button);
                                        buttonc005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson3en.this, sounds_Mustalia[5]);
                                                buttonc005.setBackgroundResource(R.drawable.button);
                                                buttonc006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Last stage: the player is released, c006 and tvr3
                                                        // are reset, mainMedia is set to null and the
                                                        // lesson-name card is shown again.
                                                        mainMedia.release();
                                                        buttonc006.setBackgroundResource(R.drawable.button);
                                                        tvr3.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout stickOutLL=findViewById(R.id.line);
                                                        stickOutLL.setVisibility(View.VISIBLE);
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
     * Plays the three sounds_Shafvi clips once, moving the highlight across buttons c028, c029 and
     * c030. It follows the same chaining as arbiLehja.
     */
    private void shafvi() {
        final ImageButton buttonc028, buttonc029, buttonc030;
        buttonc028 = findViewById(R.id.c028);
        buttonc029 = findViewById(R.id.c029);
        buttonc030 = findViewById(R.id.c030);
        final TextView tvr5;
        tvr5 = findViewById(R.id.r5);
        if (mainMedia != null)
            mainMedia.release();
        mainMedia = MediaPlayer.create(this, sounds_Shafvi[0]);
        buttonc028.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson3en.this, sounds_Shafvi[1]);
                buttonc028.setBackgroundResource(R.drawable.button);
                buttonc029.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson3en.this, sounds_Shafvi[2]);
                        buttonc029.setBackgroundResource(R.drawable.button);
                        buttonc030.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // End of the sequence: c030 and tvr5 are reset, the player is
                                // released and cleared, and the card becomes visible.
                                buttonc030.setBackgroundResource(R.drawable.button);
                                tvr5.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout stickOutLL=findViewById(R.id.line);
                                stickOutLL.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Walks the hierarchy depth first and turns off clicking on every descendant, nested groups
     * included. The layout passed in is left as it is. For example, a button inside a row inside
     * fullLine becomes non-clickable, and so does the row.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++)
        {
            View child = layout.getChildAt(i);

            child.setClickable(false);

            if (child instanceof ViewGroup)
            {
                disableLL((ViewGroup)child);
            }
        }
    }
    /**
     * The exact reverse of disableLL: every descendant becomes clickable again, whatever its state
     * was before the freeze.
     */
    private void disableLLTrue(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++)
        {
            View child = layout.getChildAt(i);

            child.setClickable(true);

            if (child instanceof ViewGroup)
            {
                disableLLTrue((ViewGroup)child);
            }
        }
    }
    /**
     * First dialog of the booking chain. Next moves on to the country dialog, and Cancel just
     * closes.
     */
    public void onlineLessonDepartment()
    {
        final Dialog dialog = new Dialog(this);

        // Sets the slide-from-bottom animation on the window attributes before the dialog is
        // shown. The feature request also has to precede setContentView.
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button btnNext=dialog.findViewById(R.id.next);
        Button btnCancel=dialog.findViewById(R.id.cancel);
        // The country dialog is opened before this one is dismissed. Both run on the main thread,
        // so the order only decides which dialog is stacked on top.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryDialog();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Lets the user pick one country, shows the matching lesson fee and enables Next only while a
     * country is checked. Next leads to the registration form.
     */
    private void countryDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cbPK=dialog.findViewById(R.id.cb1PK);
        final CheckBox cbHindia=dialog.findViewById(R.id.cb2HInd);
        final CheckBox cbUK=dialog.findViewById(R.id.cb3UK);
        final CheckBox cbUSA=dialog.findViewById(R.id.cb4Usa);
        final CheckBox cbEngland=dialog.findViewById(R.id.cb5England);
        final CheckBox cbCanada=dialog.findViewById(R.id.cb6Canada);
        final CheckBox cbAustralia=dialog.findViewById(R.id.cb7Australia);
        final CheckBox cbDubai=dialog.findViewById(R.id.cb8Oman);
        final CheckBox cbSpain=dialog.findViewById(R.id.cb9Spain);
        final CheckBox cbSaudi=dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cbOman=dialog.findViewById(R.id.cb11Dubai);

        final TextView tvFeeDisplay=dialog.findViewById(R.id.feeDisplayMQ);
        final Button btnNext=dialog.findViewById(R.id.next);
        Button btnCancel=dialog.findViewById(R.id.cancel);

        // Next stays disabled until one of the eleven checkboxes is checked.
        btnNext.setEnabled(false);

        // Checking a box writes its fee, enables Next and disables the other ten boxes, so the
        // user can have only one country checked at a time. Unchecking it restores "Lesson Fee",
        // disables Next, re-enables the others and asks for a country. For example, checking cbPK
        // shows "400 PKR".
        cbPK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbPK.isChecked()){
                    tvFeeDisplay.setText("400 PKR ");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Follows the cbPK pattern: checked shows "200 INR" and locks the other ten boxes, and
        // unchecked unlocks them and resets the fee text.
        cbHindia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbHindia.isChecked()){
                    tvFeeDisplay.setText("200 INR");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {  btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The same pattern with "5 Pound". cbEngland below shows the same fee text.
        cbUK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbUK.isChecked()){
                    tvFeeDisplay.setText("5 Pound");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The same pattern with "5 Dollar", which cbCanada and cbAustralia also use.
        cbUSA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbUSA.isChecked()){
                    tvFeeDisplay.setText("5 Dollar");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cbEngland.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbEngland.isChecked()){
                    tvFeeDisplay.setText("5 Pound");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cbCanada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbCanada.isChecked()){
                    tvFeeDisplay.setText("5 Dollar");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cbAustralia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbAustralia.isChecked()){
                    tvFeeDisplay.setText("5 Dollar");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The same pattern with "4 Rial", while cbSaudi uses "30 Rial" and cbOman "30 Dirham".
        // Each listener disables exactly the other ten boxes.
        cbDubai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbDubai.isChecked()){
                    tvFeeDisplay.setText("4 Rial");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cbSpain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbSpain.isChecked()){
                    tvFeeDisplay.setText("5 Euro");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSaudi.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cbSaudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbSaudi.isChecked()){
                    tvFeeDisplay.setText("30 Rial");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbOman.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbOman.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cbOman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cbOman.isChecked()){
                    tvFeeDisplay.setText("30 Dirham");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
                    cbPK.setEnabled(false);
                    cbHindia.setEnabled(false);
                    cbUK.setEnabled(false);
                    cbUSA.setEnabled(false);
                    cbEngland.setEnabled(false);
                    cbCanada.setEnabled(false);
                    cbAustralia.setEnabled(false);
                    cbDubai.setEnabled(false);
                    cbSpain.setEnabled(false);
                    cbSaudi.setEnabled(false);

                }else
                {btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    tvFeeDisplay.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    cbPK.setEnabled(true);
                    cbHindia.setEnabled(true);
                    cbUK.setEnabled(true);
                    cbUSA.setEnabled(true);
                    cbEngland.setEnabled(true);
                    cbCanada.setEnabled(true);
                    cbAustralia.setEnabled(true);
                    cbDubai.setEnabled(true);
                    cbSpain.setEnabled(true);
                    cbSaudi.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Opens the registration form and then closes the country dialog. The chosen country and
        // fee are not passed on.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();

            }
        });


        dialog.show();



    }
    /**
     * Builds the registration form and stores its label views, text fields and terms checkbox in
     * fields so sendWhatsappMsgMQ can read them later. The share button stays disabled until the
     * terms box is checked, and that box stays disabled until a field holds non-blank text.
     */
    private void regDetails()
    {
        final Dialog dialog=new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        tv1=dialog.findViewById(R.id.tv1);
        tv2=dialog.findViewById(R.id.tv2);
        tv3=dialog.findViewById(R.id.tv3);
        tv4=dialog.findViewById(R.id.tv4);
        tv5=dialog.findViewById(R.id.tv5);
        tv6=dialog.findViewById(R.id.tv6);
        tv7=dialog.findViewById(R.id.tv7);
        tv8=dialog.findViewById(R.id.tv8);
        tv9=dialog.findViewById(R.id.tv9);
        tv10=dialog.findViewById(R.id.tv10);



        TextView tvRulesAgreement=dialog.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms=dialog.findViewById(R.id.cb1AgreeTerms);

        edit1=dialog.findViewById(R.id.et1);
        edit2=dialog.findViewById(R.id.et2);
        edit3=dialog.findViewById(R.id.et3);
        edit4=dialog.findViewById(R.id.et4);
        edit5=dialog.findViewById(R.id.et5);
        edit6=dialog.findViewById(R.id.et6);
        edit7=dialog.findViewById(R.id.et7);
        edit8=dialog.findViewById(R.id.et8);
        edit9=dialog.findViewById(R.id.et9);
        edit10=dialog.findViewById(R.id.et10);



        final Button shareWhatsApp=dialog.findViewById(R.id.shareWhatsapp);
        Button btnCancel=dialog.findViewById(R.id.cancel);

        // Share is blocked until the terms checkbox is checked.
        shareWhatsApp.setEnabled(false);
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked enables share with one colour. Unchecked greys it out, disables it and
                // shows a fixed reminder toast.
                if(cb1AgreeTerms.isChecked())
                {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));

                }else
                {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",Toast.LENGTH_SHORT).show();
                }
            }
        });
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison with shareWhatsApp holds for this button's own clicks. The
                // message is sent before the form is dismissed, and it reads the fields assigned
                // above.
                if(v==shareWhatsApp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });
        // The terms box starts disabled, so it cannot be checked until some text watcher sees
        // non-blank input.
        cb1AgreeTerms.setEnabled(false);
        // Each watcher looks only at its own field. The enabled state of the terms box follows
        // whichever field was edited last. Typing "a" into edit1 enables it even while the other
        // nine are empty, and clearing edit3 to spaces disables it again. Disabling leaves the
        // box's checked state, and so the share button, as it was.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() makes input that is only whitespace count as blank. Such input sets an
                // error on the field and shows a toast on every change.
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The form is shown only after every watcher is attached, so the first keystroke is
        // already checked.
        dialog.show();
    }
    /**
     * Needs regDetails to have run first, since the tv and edit fields are only assigned there. It
     * builds a plain-text summary of the form and hands it to WhatsApp with a contact extra.
     */
    public void sendWhatsappMsgMQ() {

        String message="";
        final String name=tv1.getText().toString();
        final String fatherName=tv2.getText().toString();
        final String city=tv3.getText().toString();
        final String postAddress=tv4.getText().toString();
        final String class_sub=tv5.getText().toString();
        final String mobile=tv6.getText().toString();
        final String whatsappNumber=tv7.getText().toString();
        final String email=tv8.getText().toString();
        final String bankReceipt=tv9.getText().toString();
        final String date=tv10.getText().toString();


        final String value2=edit1.getText().toString();
        final String value3=edit2.getText().toString();
        final String value4=edit3.getText().toString();
        final String value5=edit4.getText().toString();
        final String value6=edit5.getText().toString();
        final String value7=edit6.getText().toString();
        final String value8=edit7.getText().toString();
        final String value9=edit8.getText().toString();
        final String value10=edit9.getText().toString();
        final String value11=edit10.getText().toString();



        // Builds one line per field as label, five dots, then the entry. For example, a label
        // "City" with the entry "Multan" gives "City.....Multan". After a blank line comes the app
        // name in asterisks, which WhatsApp renders as bold.
        message =name+"....."+value2+"\n"+
                fatherName+"....."+value3+"\n"+
                city+"....."+value4+"\n"+
                postAddress+"....."+value5+"\n"+
                class_sub+"....."+value6+"\n"+
                mobile+"....."+value7+"\n"+
                whatsappNumber+"....."+value8+"\n"+
                email+"....."+value9+"\n"+
                bankReceipt+"....."+value10+"\n"+
                date+"....."+value11+
                "\n\n*Madani Qaidah Pro*";
        String toNumber = "+92000 0000002";
        // Removes the plus sign and spaces to leave the digits the jid format needs. For example,
        // "+12 345" becomes "12345".
        toNumber = toNumber.replace("+", "").replace(" ", "");

        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");//phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // The ACTION_MAIN given to the constructor is replaced here, so the intent that is sent is
        // an ACTION_SEND of text/plain restricted to the WhatsApp package.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // Because the package is set, startActivity throws ActivityNotFoundException when WhatsApp
        // is absent. That case is caught and reported with a toast.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the lesson's video screen. Any audio keeps playing until onStop pauses it.
     */
    public void playVideo(View view) {
        Intent intent=new Intent(this, Lesson3_Youtube.class);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether mainMedia was actually playing, which covers both looping runs and
        // guided sequences. onStart then resumes only a player paused here, and pause keeps the
        // position so playback continues from where it left off.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // A single clip still in progress is paused too. Its flag stays true, so onStart knows to
        // resume it.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the main player only if onStop paused it, then clears the marker so a later
        // start does not resume a player the user has since stopped.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so the looping run's completion listener, which continues only while
        // isPlaying is true, does not create another player.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only when its clip has not finished, because its completion
        // listener already released it otherwise.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
