/*
 * Runs one lesson screen that plays bundled letter sounds, lights up the matching buttons, and
 * leads the user through a chain of sign-up dialogs that ends in a WhatsApp text. Sound playback
 * has three modes: one tapped sound, a looping walk through a list, and fixed letter groups played
 * once. The loops and the groups all hold their player in mainMedia, and the loops set isPlaying.
 * Single sounds use singleMedia and isPlayingSingle. The lifecycle callbacks pause, resume and
 * release both players. The dialogs open in a fixed order (onlineLessonDepartment, countryDialog,
 * regDetails, sendWhatsappMsgMQ), and the last one reads views that regDetails assigns.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi;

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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.video_section.Video_Activity_Lesson1;

/**
 * Sets up the activity's views and listeners in onCreate. Layout onClick attributes call the
 * public methods playVideo, playPauseFunction, singlePlay, openQuiz, playPause1 and playPause2
 * with the tapped view, so each of them casts that view to the widget type it expects.
 */
public class Lesson1Hindi extends AppCompatActivity {
    /**
     * Tag shared by every Log.i call here, so one logcat filter shows all playback and lifecycle
     * messages from this screen.
     */
    private static final String TAG = "--myTag";
    private Intent intent;
    private LinearLayout qW;

    /**
     * Set in onCreate from the launching intent's "filename" extra. It is null when the extra is
     * absent.
     */
    private String videoFileName;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    /**
     * Assigned to this in onCreate. startPlaying, startPlaying2, singlePlay and openQuiz pass it
     * to MediaPlayer.create or Toast, so none of them may run before onCreate has set it.
     */
    private Context context;
    /**
     * Read from the "ap" extra in onCreate. It stays null if the launching intent did not supply
     * that extra.
     */
    private String apValue;
    /**
     * Player for one tapped sound. Its completion listener releases it but does not null the
     * field, so other code checks isPlayingSingle, not null, to learn whether the player may still
     * be used.
     */
    private MediaPlayer singleMedia;
    /**
     * Records in onStop whether mainMedia was paused there, so onStart restarts only a player that
     * this screen paused itself, not one that was already stopped or finished.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Single player shared by the looping sequences and the four letter-group chains. Null means
     * no main player exists. Every path that moves to the next sound releases the old player
     * before it assigns a new one.
     */
    private MediaPlayer mainMedia;

    private BroadcastReceiver updateUIReciver;

    private View ppv;
    private ImageButton downloadButton;
    /**
     * The check listeners in countryDialog and regDetails have a parameter with this same name,
     * which hides this field inside them. Those listeners read the checkbox state directly
     * instead.
     */
    private boolean isChecked = true;
    /**
     * Holds 29 sound ids, indexes 0 to 28. Button tags "0" to "28" index into it. startPlaying
     * wraps from index 28 back to 0, and singlePlay refuses any tag of 29 or more with an "Audio
     * not exist" toast.
     */
    private int[] raws = {R.raw.a001, R.raw.a002, R.raw.a003, R.raw.a004, R.raw.a005, R.raw.a006,
                         R.raw.a007, R.raw.a008, R.raw.a009, R.raw.a010, R.raw.a011, R.raw.a012, R.raw.a013, R.raw.a014, R.raw.a015,
                         R.raw.a016, R.raw.a017, R.raw.a018, R.raw.a019, R.raw.a020, R.raw.a021, R.raw.a022, R.raw.a023, R.raw.a024, R.raw.a025,
                         R.raw.a026, R.raw.a027, R.raw.a028, R.raw.a029};
    /**
     * These are the same three ids as raws[1] to raws[3]. startPlaying2 loops over them, and
     * arbiLehja plays them once in order.
     */
    private int[] raws2 = {R.raw.a002, R.raw.a003, R.raw.a004};

    /**
     * The letter-group chains play these arrays. In each array, entry k is played at step k, and
     * the button lit at that step is the one whose view id has the same name as the sound
     * resource.
     */
    private int[] rawSafiriya = {R.raw.a011, R.raw.a012, R.raw.a014};
    private int[] soundsMustalia = {R.raw.a007, R.raw.a014, R.raw.a015, R.raw.a016, R.raw.a017, R.raw.a019, R.raw.a021};
    private int[] soundsShafvi = {R.raw.a002, R.raw.a020, R.raw.a024, R.raw.a026};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};

    /**
     * Index of the next sound that startPlaying will play. It advances only when a sound
     * completes. Example: stopping during raws[5] leaves it at 5, so the next start replays
     * raws[5] from the beginning rather than skipping to raws[6].
     */
    private int currentRaw = 0;
    /**
     * Same role as currentRaw, but for raws2, so it stays within 0 to 2.
     */
    private int currentRaw2 = 0;

    /**
     * Set true by startPlaying and startPlaying2 just before a sound starts. Cleared by
     * stopPlaying, openQuiz, onBackPressed, onDestroy and the course dialog's opening. The loop
     * completion listeners read it to decide whether to chain to the next sound, and the r2 to r6
     * handlers read it to choose between stopping and starting.
     */
    private boolean isPlaying = false;
    /**
     * True from the moment singlePlay starts a sound until that sound completes. singlePlay
     * ignores taps while it is set, and the lifecycle methods use it to decide whether singleMedia
     * needs pausing, resuming or releasing.
     */
    private boolean isPlayingSingle = false;


    /**
     * Root view searched by findViewWithTag in both loop methods. Button tags are unique only
     * within this layout, so the lookup depends on this being the screen's root container.
     */
    private RelativeLayout parentLayout;
    /**
     * Assigned only inside regDetails. The text watchers there enable or disable it, and it in
     * turn gates the share button.
     */
    CheckBox cb1AgreeTerms;

    Dialog dialog;
    CheckBox swich;
    /**
     * Assigned only in regDetails from the registration dialog. sendWhatsappMsgMQ pairs each tvN
     * label with the editN value below it, so calling that method before regDetails has run would
     * dereference null views.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;

    CheckBox swichHindi;
      LinearLayout wc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated here, before the findViewById calls that follow, or every
        // lookup returns null.
        setContentView(R.layout.lesson1hindi);

        TextView salatSalam = findViewById(R.id.salat_salam);
        TextView lessonNameNo1 = findViewById(R.id.lesson_name_no1);
        // r2 to r6 each get a click listener below that starts one letter group. r1 and the rT
        // views are looked up here but get no listener in this method.
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView r4 = findViewById(R.id.r4);
        TextView r5 = findViewById(R.id.r5);
        TextView r6 = findViewById(R.id.r6);

        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);
        TextView rT4 = findViewById(R.id.rT4);
        TextView rT5 = findViewById(R.id.rT5);
        TextView rT6 = findViewById(R.id.rT6);


        // The action bar is used without a null check, so this activity needs a theme that
        // provides a support action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.show();

        actionBar.setDisplayShowCustomEnabled(true);
        // Replaces the title area with the custom actionbar layout. The switch and the
        // online-department link are then looked up on that custom view, because they do not exist
        // in the activity's own layout.
        actionBar.setCustomView(R.layout.actionbar);
        View view = actionBar.getCustomView();

         // This local shadows the swich field. The listener captures the local, so the field is
         // never assigned.
         CheckBox swich = view.findViewById(R.id.switchAB);
         swich.setEnabled(true);
         swich.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // When checked ("Freeze On"), every view nested under fullLine and lineBottom
                 // becomes non-clickable. When unchecked, disableLLTrue makes them all clickable
                 // again. The lineBottom here is R.id.lineBottom, not the R.id.line container that
                 // the group handlers hide.
                 if (swich.isChecked()){
                     Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                     onPause();
                     onResume();
                     LinearLayout fullLine = findViewById(R.id.fullLine);
                     // Freezing changes only the descendants' clickable flag. The two containers
                     // keep their own state, and views outside them stay tappable.
                     disableLL(fullLine);

                     LinearLayout lineBottom = findViewById(R.id.lineBottom);
                     disableLL(lineBottom);
                     swich.setText("Freeze On");
                 }else {
                     Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                     swich.setText("Freeze Off");

                     LinearLayout lineBottom = findViewById(R.id.lineBottom);
                     disableLLTrue(lineBottom);
                     LinearLayout fullLine = findViewById(R.id.fullLine);
                     disableLLTrue(fullLine);
                 }
             }
         });

        // Link in the custom action bar that opens the first dialog of the sign-up chain.
        TextView txtonlineC = view.findViewById(R.id.tvOnlineLDepartment);
        txtonlineC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // Gives the link a red glow: radius 15 with no x or y offset, so the shadow spreads evenly
        // around the text.
        txtonlineC.setShadowLayer(15, 0, 0, Color.RED);

        intent = getIntent();
        // getIntent returns the same intent stored in the intent field one line up, so both
        // "filename" reads give the same value.
        videoFileName = getIntent().getStringExtra("filename");

        String title = intent.getStringExtra("title");
        String fileName = getIntent().getStringExtra("filename");

        Log.i(TAG, "onCreate: " + title);
        Log.i(TAG, "onCreate: " + fileName);
        // Uses the "title" extra as the screen title. A missing extra gives null here.
        setTitle(title);

        apValue = intent.getStringExtra("ap");
        intent.getDoubleExtra("word_limit", 4);

        // Must be set before any playback method runs, because those methods build players and
        // toasts from context.
        context = this;


        // Checkbox that collapses the lesson-name card (R.id.line) when checked and shows it again
        // when unchecked. The group handlers also hide and show this same container.
        CheckBox upiconMufri = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);
        upiconMufri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiconMufri.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Letter group buttons: each plays its group of sounds in sequence

        r2.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // The r2 to r6 handlers follow one pattern. If the shared isPlaying flag is set,
                // the tapped view's background resets and stopPlaying runs. Otherwise the view is
                // highlighted, its group chain starts, and the R.id.line container is hidden until
                // the group's last completion listener shows it again.
                final LinearLayout lineBottom = findViewById(R.id.line);

                if(isPlaying) {
                    // The cast is sound because this listener is attached only to r2, which is a
                    // TextView.
                    TextView txt = (TextView) v;
                    txt.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView text = (TextView)v;
                    text.setBackgroundResource(R.drawable.btnclick);
                    // Starts the three-sound chain over raws2. arbiLehja itself resets r2's
                    // background and shows R.id.line when the last sound ends.
                    arbiLehja();
                    lineBottom.setVisibility(View.GONE);
                }

            }
        });

        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout lineBottom = findViewById(R.id.line);
                if(isPlaying) {
                    TextView txt = (TextView) v;
                    txt.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView text = (TextView)v;
                    // r3 is highlighted with the same drawable that mustaliya puts on each button
                    // it lights.
                    text.setBackgroundResource(R.drawable.bg_mustaliya);
                    mustaliya();
                    lineBottom.setVisibility(View.GONE);
                }
            }
        });

        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout lineBottom = findViewById(R.id.line);
                if(isPlaying) {
                    TextView txt = (TextView) v;
                    txt.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView text = (TextView)v;
                    text.setBackgroundResource(R.drawable.buttoncolor);
                    // Plays the four soundsShafvi entries. The r4 view is highlighted with
                    // buttoncolor, the drawable shafvi also uses on each lit button.
                    shafvi();
                    lineBottom.setVisibility(View.GONE);
                }
            }
        });

        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout lineBottom = findViewById(R.id.line);
                if(isPlaying) {
                    TextView txt = (TextView) v;
                    txt.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView text = (TextView)v;
                    // r5 and r6 both use bg_halqi, so the two look alike while their groups play.
                    text.setBackgroundResource(R.drawable.bg_halqi);

                    halqi();

                    lineBottom.setVisibility(View.GONE);
                }
            }
        });

        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout lineBottom = findViewById(R.id.line);
                if(isPlaying) {
                    TextView txt = (TextView) v;
                    txt.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView text = (TextView)v;
                    text.setBackgroundResource(R.drawable.bg_halqi);
                    // Plays the three rawSafiriya sounds. hSafirya resets r6's background when the
                    // last one ends.
                    hSafirya();
                    lineBottom.setVisibility(View.GONE);
                }
            }
        });

        context = this;
        // The cast needs R.id.parentLayout to be a RelativeLayout in the layout, otherwise a
        // ClassCastException is thrown here. The loops search for tagged buttons inside this view.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        LinearLayout lineMore = findViewById(R.id.lineMore);

        // Tapping lineMore builds a fresh course dialog each time. The dialog object lives only as
        // long as this click and the listeners that capture it.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Lesson1Hindi.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

                TextView txttitle = dialog.findViewById(R.id.title);

                // This button only receives the typeface below. No click listener is set on it
                // here.
                Button btnCBuyCourse = dialog.findViewById(R.id.checkboxcourse);

                Button btnCLessonMQ01 = dialog.findViewById(R.id.lesson1);
                Button btnCLessonMQ02 = dialog.findViewById(R.id.lesson2);
                Button btnCLessonMQ03 = dialog.findViewById(R.id.lesson3);
                Button btnCLessonMQ04 = dialog.findViewById(R.id.lesson4);
                Button btnCLessonMQ05 = dialog.findViewById(R.id.lesson5);
                Button btnCLessonMQ06 = dialog.findViewById(R.id.lesson6);
                Button btnCLessonMQ07 = dialog.findViewById(R.id.lesson7);
                Button btnCLessonMQ08 = dialog.findViewById(R.id.lesson8);
                Button btnCLessonMQ09 = dialog.findViewById(R.id.lesson9);
                Button btnCLessonMQ10 = dialog.findViewById(R.id.lesson10);

                Button btnCLessonMQ11 = dialog.findViewById(R.id.lesson11);
                Button btnCLessonMQ12 = dialog.findViewById(R.id.lesson12);
                Button btnCLessonMQ13 = dialog.findViewById(R.id.lesson13);
                Button btnCLessonMQ14 = dialog.findViewById(R.id.lesson14);
                Button btnCLessonMQ15 = dialog.findViewById(R.id.lesson15);
                Button btnCLessonMQ16 = dialog.findViewById(R.id.lesson16);
                Button btnCLessonMQ17 = dialog.findViewById(R.id.lesson17);
                Button btnCLessonMQ18 = dialog.findViewById(R.id.lesson18);
                Button btnCLessonMQ19 = dialog.findViewById(R.id.lesson19);
                Button btnCLessonMQ20 = dialog.findViewById(R.id.lesson20);

                Button btnCLessonMQ21 = dialog.findViewById(R.id.lesson21);
                Button btnCLessonMQ22 = dialog.findViewById(R.id.lesson22);
                Button btnCLessonMQ23 = dialog.findViewById(R.id.lesson23);
                Button btnCLessonMQ24 = dialog.findViewById(R.id.lesson24);

                // All 24 lesson buttons in this dialog do the same three things: open the WhatsApp
                // chat or the store page, apply the slide transition, and dismiss the dialog.
                btnCLessonMQ01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        // Runs right after openWhatsApp's startActivity, so the slide animation
                        // applies to that launch.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ04.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ05.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ06.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ07.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ08.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ09.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btnCLessonMQ24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                // Opening the dialog stops the looping sequence. Clearing isPlaying also stops its
                // completion listener from chaining, so audio does not run behind the dialog. A
                // player that is paused rather than playing fails the isPlaying() test and is left
                // as it is.
                if(mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // Loads the font from assets each time the dialog opens. If the asset is missing,
                // createFromAsset throws and the dialog is never shown.
                Typeface typFace = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

                btnCLessonMQ01.setTypeface(typFace);
                btnCLessonMQ02.setTypeface(typFace);
                btnCLessonMQ03.setTypeface(typFace);
                btnCLessonMQ04.setTypeface(typFace);
                btnCLessonMQ05.setTypeface(typFace);
                btnCLessonMQ06.setTypeface(typFace);
                btnCLessonMQ07.setTypeface(typFace);
                btnCLessonMQ08.setTypeface(typFace);
                btnCLessonMQ09.setTypeface(typFace);
                btnCLessonMQ10.setTypeface(typFace);
                btnCLessonMQ11.setTypeface(typFace);
                btnCLessonMQ12.setTypeface(typFace);
                btnCLessonMQ13.setTypeface(typFace);
                btnCLessonMQ14.setTypeface(typFace);
                btnCLessonMQ15.setTypeface(typFace);
                btnCLessonMQ16.setTypeface(typFace);
                btnCLessonMQ17.setTypeface(typFace);
                btnCLessonMQ18.setTypeface(typFace);
                btnCLessonMQ19.setTypeface(typFace);
                btnCLessonMQ20.setTypeface(typFace);
                btnCLessonMQ21.setTypeface(typFace);
                btnCLessonMQ22.setTypeface(typFace);
                btnCLessonMQ23.setTypeface(typFace);
                btnCLessonMQ24.setTypeface(typFace);
                txttitle.setTypeface(typFace);
                btnCBuyCourse.setTypeface(typFace);
                // Shown only after every listener and typeface is set, so no button can be tapped
                // in an unconfigured state.
                dialog.show();
            }
        });

        boolean themeStatus = getDialogStatus();
        // The night setting is read from preferences on each creation. true forces dark mode and
        // false forces light mode, whatever the system setting is.
        if(themeStatus) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

    }

    /**
     * Reads the "lessonur1" flag from the private "Nightur1" preferences file. It defaults to
     * false, so a screen that has never saved the flag opens in light mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences sp = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return sp.getBoolean("lessonur1", false);
    }

    public void playVideo(View view) {
        // Opens the video activity with a new intent that carries no extras, so that activity gets
        // nothing from this screen's own "filename" or "title" extras.
        Intent intent = new Intent(Lesson1Hindi.this, Video_Activity_Lesson1.class);
        startActivity(intent);
    }

    /**
     * The tapped view must be an ImageView. Its icon shows pause while the loop runs and play once
     * stopPlaying has run. This toggle and the r2 to r6 handlers share isPlaying, so either one
     * can stop a loop the other started.
     */
    public void playPauseFunction(View view) {
        if(isPlaying) {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ImageView imageView = (ImageView) view;
            imageView.setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Plays `raws[currentRaw]` and, on completion, advances and calls itself again. This makes the
     * sequence loop indefinitely until `isPlaying` is cleared. The player is created only when
     * `mainMedia` is null; a stop releases and clears the player, so the next start builds a new one.
     */
    private void startPlaying() {
        // After stopPlaying, mainMedia is null, so this builds a fresh player for the current
        // index. During chaining, the completion listener has already created the next player, so
        // that one is reused.
        if(mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // Tags are compared as strings, so the layout has to store tags like "0" to "28" as text.
        // If no view matches, a toast appears and the method returns with mainMedia built but not
        // started and isPlaying unchanged.
        final ImageView button2 = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if(button2 == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Two tints are prepared. API 21 and up get the start-playing colour via MULTIPLY. Older
        // versions get white MULTIPLY, which leaves the background's colours unchanged, so no
        // highlight shows there.
        PorterDuffColorFilter colorFilter1 = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), android.graphics.PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT< 21 ) {
            button2.getBackground().setColorFilter(colorFilter2);
        }else {
            button2.getBackground().setColorFilter(colorFilter1);
        }

        // The flag is set before start, so the completion listener registered just below sees true
        // and keeps the chain going.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // When stopPlaying or another path has cleared the flag, the listener does nothing
                // and the loop ends after the current sound.
                if(isPlaying) {
                    // Example: with 29 entries the last index is 28. From 5 the loop moves to 6,
                    // and from 28 it wraps to 0.
                    if(currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else
                        currentRaw = 0;

                    // Clears the highlight from the button whose sound just ended. The captured
                    // button2 still points to it, even though currentRaw already names the next
                    // one.
                    if (Build.VERSION.SDK_INT >= 21 ) {
                        button2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button2.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button2.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // The finished player is released before the next one is created, so only one
                    // main player exists at a time. Because mainMedia is then non-null, the
                    // recursive startPlaying skips creation and only looks up and lights the next
                    // button.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // Each call returns before its sound finishes, and the next call comes from
                    // the completion callback, so the Java stack does not grow as the loop runs.
                    startPlaying();
                }
            }
        });
    }

    /**
     * Acts only while mainMedia is actually playing. A paused player is left as it is, and
     * isPlaying stays true in that case. mainMedia is dereferenced without a null check, so
     * callers must ensure a player exists.
     */
    private void stopPlaying() {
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
     * Must be attached to an ImageButton whose tag is a decimal index into raws. A non-numeric tag
     * makes Integer.valueOf throw NumberFormatException.
     */
    public void singlePlay(View view) {
        // While one tapped sound is still playing, further taps are ignored rather than queued or
        // restarted.
        if(isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        final ImageButton button3 = (ImageButton)view;

        // A running loop is stopped before the single sound starts, so the two never overlap.
        if(mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        String rawName = String.valueOf(view.getTag());
        // Example: tag "3" passes and plays raws[3]. Tag "29" is 29 >= 29, so a toast appears and
        // nothing plays.
        if(Integer.valueOf(rawName) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same tint scheme as startPlaying, but with the single-play colour, so a lone sound is
        // easy to tell apart from the loop's highlight.
        PorterDuffColorFilter colorFilter1 = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), android.graphics.PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT< 21 ) {
            button3.getBackground().setColorFilter(colorFilter2);
        }else {
            button3.getBackground().setColorFilter(colorFilter1);
        }

        // A new player is built for every tap. The previous one was released in its completion
        // listener, so the field is simply overwritten.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(rawName)]);

        singleMedia.start();

        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Releases the player and clears the flag, so the next tap is accepted. It then
                // restores the white tint on the exact button that was tapped.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= 21 ) {
                    button3.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrapDrawable = DrawableCompat.wrap(button3.getBackground());
                    DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                    button3.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                }
            }
        });
    }

    public void openQuiz(View view) {
        // Only a "Coming Soon" toast appears. The call also stops a running loop, the same way the
        // course dialog does.
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        if(mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Stops and releases a running loop before the activity finishes, so audio does not
        // outlive the screen. The slide transition is applied after super.onBackPressed starts the
        // finish.
        if(mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    private void openWhatsApp(){
        // The chat activity is opened only when the WhatsApp package is found on the device.
        // Otherwise the store page for that package opens.
        boolean isWhatsAppInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsAppInstalled){
            String Number = "921234567890";// whatsapp number the user messages
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Targets the conversation activity directly by component name. The jid extra is the
            // hard-coded number with separators stripped, followed by the WhatsApp user suffix.
            intent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators(Number)+"@s.whatsapp.net");
            startActivity(intent);
        }else {
            // The market: scheme makes the view intent open the WhatsApp listing in the device's
            // app store. The toast just before that launch tells the user why.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,uri);
            //if whatsapp is not install show massage
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(myAppLinkToMarket);
        }
    }

    /**
     * Returns true only when getPackageInfo succeeds. NameNotFoundException, which getPackageInfo
     * throws for a package that is not installed, is turned into false. The package name is the
     * only input.
     */
    private boolean whatsappInstalledOrNot(String url){
        PackageManager packageManager = getPackageManager();
        boolean app_installed ;
        try {
            packageManager.getPackageInfo(url,PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }catch (PackageManager.NameNotFoundException e){
            app_installed = false;
        }
        return app_installed;
    }



    /**
     * Same start/stop toggle as playPauseFunction, but the tapped view is a TextView that turns
     * red while the loop plays. Starting also hides the lesson-name card and scrolls the
     * ScrollView down by its maximum scroll amount.
     */
    public void playPause1(View view){
        CheckBox upiconMufri = findViewById(R.id.upiconMuf);
        LinearLayout line = findViewById(R.id.line);
        ScrollView scrollView = findViewById(R.id.scrollNo);
        LinearLayout lineBottom = findViewById(R.id.line1);

        if(isPlaying) {
            TextView txt = (TextView) view;
            txt.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            TextView text = (TextView)view;
            text.setBackgroundColor(Color.RED);
            startPlaying();
            line.setVisibility(View.GONE);
            upiconMufri.isChecked();
            scrollView.scrollTo(1, scrollView.getMaxScrollAmount());
        }
    }
    public void playPause2(View view) {
        // Toggles the three-sound loop. Because startPlaying2 sets the shared isPlaying flag,
        // tapping this view again, or any other stop path, ends that loop.
        if (isPlaying) {
            TextView txt = (TextView) view;
            txt.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            TextView text = (TextView) view;
            text.setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }
    private void startPlaying2() {
        // Uses the same mainMedia field as startPlaying and builds a player only when it is null.
        // Only one of the two loops can hold the player at a time, and a single stopPlaying call
        // ends whichever is running.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        // Button tags are looked up by `currentRaw2 + 1` (1, 2, 3), because the `raws2` sounds are
        // `raws[1]` to `raws[3]`, so the button of the sound being played lights up.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2 + 1));
        if(button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        // On API 21 and up, SRC_IN replaces the button's colours with solid green. The completion
        // listener later swaps in a white MULTIPLY filter, and setColorFilter replaces the
        // previous filter rather than adding to it.
        if (Build.VERSION.SDK_INT >= 21 ) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        }else {
            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
        }

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if(isPlaying) {
                    // Wraps through indexes 0, 1, 2 and back to 0, which lights tags "1", "2" and
                    // "3" in turn.
                    if(currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else
                        currentRaw2 = 0;
                    if (Build.VERSION.SDK_INT >= 21 ) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // As in startPlaying, the finished player is released and the next one is
                    // built before recursing, so startPlaying2 finds mainMedia non-null and only
                    // starts it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }
    /**
     * Plays raws2 once through nested completion listeners, one level per sound. The button for
     * the current sound gets buttoncolor and the one just finished goes back to button. The last
     * listener restores r2, releases and nulls mainMedia, and shows R.id.line again. This chain
     * neither reads nor sets isPlaying.
     */
    private void arbiLehja(){
        final ImageButton a002 = findViewById(R.id.a002);
        final ImageButton a003 = findViewById(R.id.a003);
        final ImageButton a004 = findViewById(R.id.a004);

        final TextView changeBg = findViewById(R.id.r2);

        // mainMedia is assigned here without checking for an existing player. Every later step
        // releases the finished player before creating the next, so from then on the chain holds
        // one player at a time.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        a002.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson1Hindi.this, raws2[1]);
                a002.setBackgroundResource(R.drawable.button);
                a003.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson1Hindi.this, raws2[2]);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // Last step of the group. The player is released and nulled, so
                                // later code that tests mainMedia for null sees that no main
                                // player is left.
                                a004.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;

                                final LinearLayout lineBottom = findViewById(R.id.line);
                                lineBottom.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                });
            }
        });
    }
    /**
     * Plays the seven soundsMustalia ids in order, as the same kind of nested listener chain as
     * arbiLehja. Each step lights the next button with bg_mustaliya and returns the previous one
     * to button. The ImageButton lit at each step has the id that shares a name with the array
     * entry played.
     */
    private void mustaliya(){
        final ImageButton a007 = findViewById(R.id.a007);
        final ImageButton a014 = findViewById(R.id.a014);
        final ImageButton a015 = findViewById(R.id.a015);
        final ImageButton a016 = findViewById(R.id.a016);
        final ImageButton a017 = findViewById(R.id.a017);
        final ImageButton a019 = findViewById(R.id.a019);
        final ImageButton a021 = findViewById(R.id.a021);

        final TextView bgChange = findViewById(R.id.r3);

        // Step 0 of 7, for a007. Each nested listener below advances one index, up to
        // soundsMustalia[6] for a021.
        mainMedia = MediaPlayer.create(this, soundsMustalia[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsMustalia[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsMustalia[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsMustalia[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsMustalia[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);

                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsMustalia[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsMustalia[6]);
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        a021.setBackgroundResource(R.drawable.bg_mustaliya);

                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                // Final step: the player is released, a021 and r3
                                                                // are restored, mainMedia is nulled and the
                                                                // lesson-name card is shown again.
                                                                mainMedia.release();
                                                                a021.setBackgroundResource(R.drawable.button);
                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                mainMedia = null;

                                                                final LinearLayout lineBottom = findViewById(R.id.line);
                                                                lineBottom.setVisibility(View.VISIBLE);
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
        });
    }

    /**
     * Plays the four soundsShafvi ids in order with nested completion listeners. Each step lights
     * the next button with buttoncolor, and the last step restores r4, releases and nulls
     * mainMedia, and shows R.id.line.
     */
    private void shafvi(){
        final ImageButton a002 = findViewById(R.id.a002);
        final ImageButton a020 = findViewById(R.id.a020);
        final ImageButton a024 = findViewById(R.id.a024);
        final ImageButton a026 = findViewById(R.id.a026);

        final TextView change = findViewById(R.id.r4);

        // The first sound is a002, which is also raws2[0]. The same button is lit here and in
        // arbiLehja, with the same buttoncolor drawable.
        mainMedia = MediaPlayer.create(this, soundsShafvi[0]);
        a002.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsShafvi[1]);
                a002.setBackgroundResource(R.drawable.button);
                a020.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsShafvi[2]);
                        a020.setBackgroundResource(R.drawable.button);
                        a024.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsShafvi[3]);
                                a024.setBackgroundResource(R.drawable.button);
                                a026.setBackgroundResource(R.drawable.buttoncolor);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        a026.setBackgroundResource(R.drawable.button);
                                        change.setBackgroundResource(R.drawable.line);
                                        mainMedia.release();
                                        mainMedia = null;

                                        final LinearLayout lineBottom = findViewById(R.id.line);
                                        lineBottom.setVisibility(View.VISIBLE);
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
     * Plays the six soundsHalqi ids in order, lighting a006, a007, a018, a019, a027 and a028 one
     * at a time with bg_halqi. The final listener resets r5, releases and nulls mainMedia, and
     * reveals R.id.line.
     */
    private void halqi(){
        final ImageButton a006 = findViewById(R.id.a006);
        final ImageButton a007 = findViewById(R.id.a007);
        final ImageButton a018 = findViewById(R.id.a018);
        final ImageButton a019 = findViewById(R.id.a019);
        final ImageButton a027 = findViewById(R.id.a027);
        final ImageButton a028 = findViewById(R.id.a028);

        final TextView changebg = findViewById(R.id.r5);

        // Step 0 of 6. a007 and a019 appear in both this group and mustaliya, so those two buttons
        // can show either group's drawable depending on which chain lit them.
        mainMedia = MediaPlayer.create(this, soundsHalqi[0]);
        a006.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsHalqi[1]);
                a006.setBackgroundResource(R.drawable.button);
                a007.setBackgroundResource(R.drawable.bg_halqi);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsHalqi[2]);
                        a007.setBackgroundResource(R.drawable.button);
                        a018.setBackgroundResource(R.drawable.bg_halqi);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsHalqi[3]);
                                a018.setBackgroundResource(R.drawable.button);
                                a019.setBackgroundResource(R.drawable.bg_halqi);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsHalqi[4]);
                                        a019.setBackgroundResource(R.drawable.button);
                                        a027.setBackgroundResource(R.drawable.bg_halqi);

                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson1Hindi.this, soundsHalqi[5]);
                                                a027.setBackgroundResource(R.drawable.button);
                                                a028.setBackgroundResource(R.drawable.bg_halqi);

                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        a028.setBackgroundResource(R.drawable.button);
                                                        changebg.setBackgroundResource(R.drawable.line);
                                                        mainMedia.release();
                                                        mainMedia = null;

                                                        final LinearLayout lineBottom = findViewById(R.id.line);
                                                        lineBottom.setVisibility(View.VISIBLE);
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
     * Plays the three rawSafiriya ids. The locals keep the names a002, a003 and a004, but they
     * hold the a011, a012 and a014 buttons, matching the three sounds in order.
     */
    private void hSafirya(){
        final ImageButton a002 = findViewById(R.id.a011);
        final ImageButton a003 = findViewById(R.id.a012);
        final ImageButton a004 = findViewById(R.id.a014);

        final TextView changeBg = findViewById(R.id.r6);

        // Each of the three steps pairs rawSafiriya[k] with the k-th local button. The last step
        // resets r6, releases and nulls mainMedia, and shows R.id.line.
        mainMedia = MediaPlayer.create(this, rawSafiriya[0]);
        a002.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson1Hindi.this, rawSafiriya[1]);
                a002.setBackgroundResource(R.drawable.button);
                a003.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson1Hindi.this, rawSafiriya[2]);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                a004.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;

                                final LinearLayout lineBottom = findViewById(R.id.line);
                                lineBottom.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                });
            }
        });
    }

    // Recursively makes every child of the layout non-clickable
    private void disableLL(ViewGroup layout) {
        // Walks the tree depth-first: each child is marked non-clickable, then its own children
        // are handled. The ViewGroup passed in is not changed itself, and the recursion depth
        // equals the nesting depth of the layout.
        for (int i = 0; i <layout.getChildCount(); i++){
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup){
                disableLL((ViewGroup)child);
            }
        }
    }

    // Recursively makes every child of the layout clickable again
    private void disableLLTrue(ViewGroup layout) {
        // Sets every descendant clickable, including views that were not clickable before the
        // freeze, such as plain labels. Their earlier flags are not saved.
        for (int i = 0; i <layout.getChildCount(); i++){
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup){
                disableLLTrue((ViewGroup)child);
            }
        }
    }

    ///=========================Lesson A Course Department Dialog ====================================

    public void onlineLessonDepartment() {

        // First dialog of the sign-up chain. The window animation is set on the dialog's window
        // attributes before the content is set, so it applies when the dialog appears and
        // disappears.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countryDialog builds and shows its own dialog, so this one can be dismissed
                // right after without closing the new one.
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

        dialog.show();
    }


    //============ Country Dialog ================

    private void countryDialog(){

        // Country and fee step. Next starts disabled and is enabled only while exactly one country
        // box is checked.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.country_dialog_eng);

        CheckBox cb1PK = dialog.findViewById(R.id.cb1PK);
        CheckBox cb2HInd = dialog.findViewById(R.id.cb2HInd);
        CheckBox cb3UK = dialog.findViewById(R.id.cb3UK);
        CheckBox cb4USA = dialog.findViewById(R.id.cb4Usa);
        CheckBox cb5England = dialog.findViewById(R.id.cb5England);
        CheckBox cb6Canada = dialog.findViewById(R.id.cb6Canada);
        CheckBox cb7Australia = dialog.findViewById(R.id.cb7Australia);
        CheckBox cb8Maskat = dialog.findViewById(R.id.cb8Oman);
        CheckBox cb9Spain = dialog.findViewById(R.id.cb9Spain);
        CheckBox cb10SaudiArab = dialog.findViewById(R.id.cb10SaudiArab);
        // Eleven country boxes. Checking one disables the other ten, so a second box cannot be
        // checked until the first is cleared. That gives at most one selection at a time.
        CheckBox cb11Dubai = dialog.findViewById(R.id.cb11Dubai);

        /////////// Display Fee MQ ==========
        final TextView feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);

        //============ Next button false ===========

         next.setEnabled(false);

        //============ Country all =============

        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each country listener reads its own box rather than the parameter, which carries
                // the same state. Example: checking cb1PK sets the fee text, turns Next green and
                // enabled, and disables cb2 to cb11. Unchecking it resets the text to "Lesson
                // Fee", greys and disables Next, re-enables the other boxes and shows a toast.
                if (cb1PK.isChecked()){

                    feeDisplayMQ.setText("400 PKR "); // Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));


                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb2HInd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same lock-out rule as the first box, with cb2HInd left enabled and the other ten
                // disabled while it is checked.
                if (cb2HInd.isChecked()){

                    feeDisplayMQ.setText("200 INR");// Display Fee Counter----------------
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
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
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
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb3UK and cb5England show the same fee text. The listeners differ only in which
                // box stays enabled.
                if (cb3UK.isChecked()){

                    feeDisplayMQ.setText("5 Pound");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb4USA, cb6Canada and cb7Australia share one fee label. The same lock and unlock
                // of the other ten boxes applies.
                if (cb4USA.isChecked()){

                    feeDisplayMQ.setText("5 Dollar");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()){

                    feeDisplayMQ.setText("5 Pound");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()){

                    feeDisplayMQ.setText("5 Dollar");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()){

                    feeDisplayMQ.setText("5 Dollar");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern for cb8Maskat. Only the fee text and the box that stays enabled
                // differ.
                if (cb8Maskat.isChecked()){

                    feeDisplayMQ.setText("4 Rial");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()){

                    feeDisplayMQ.setText("5 Euro");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb10SaudiArab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The Saudi Arabia and Dubai boxes follow the same pattern as every other country
                // box, each with its own fee label.
                if (cb10SaudiArab.isChecked()){

                    feeDisplayMQ.setText("30 Rial");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb11Dubai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11Dubai.isChecked()){

                    feeDisplayMQ.setText("30 Dirham");// Display Fee Counter----------------
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);

                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel just closes this dialog. Nothing from the country choice is kept.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // regDetails takes no arguments, so the chosen country and fee stay in this dialog. The
        // registration form collects the country again through its own field.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /////////// Reg Dialog =====================================================================================

    private void regDetails(){

        // Registration step. tv1 to tv10, edit1 to edit10 and cb1AgreeTerms are stored in fields
        // here, so sendWhatsappMsgMQ can read them after this dialog is dismissed.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.reg_dialog_eng);

        tv1 = dialog.findViewById(R.id.tv1);
        tv2 = dialog.findViewById(R.id.tv2);
        tv3 = dialog.findViewById(R.id.tv3);
        tv4 = dialog.findViewById(R.id.tv4);
        tv5 = dialog.findViewById(R.id.tv5);
        tv6 = dialog.findViewById(R.id.tv6);
        tv7 = dialog.findViewById(R.id.tv7);
        tv8 = dialog.findViewById(R.id.tv8);
        tv9 = dialog.findViewById(R.id.tv9);
        tv10 = dialog.findViewById(R.id.tv10);

        TextView agreemnt = dialog.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms = dialog.findViewById(R.id.cb1AgreeTerms);

        edit1 = dialog.findViewById(R.id.et1);
        edit2 = dialog.findViewById(R.id.et2);
        edit3 = dialog.findViewById(R.id.et3);
        edit4 = dialog.findViewById(R.id.et4);
        edit5 = dialog.findViewById(R.id.et5);
        edit6 = dialog.findViewById(R.id.et6);
        edit7 = dialog.findViewById(R.id.et7);
        edit8 = dialog.findViewById(R.id.et8);
        edit9 = dialog.findViewById(R.id.et9);
        edit10 = dialog.findViewById(R.id.et10);

        final Button shareWA = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);

        //-- share button stays disabled until the terms are accepted
        shareWA.setEnabled(false);

        // The share button's enabled state follows this checkbox. Unchecking it greys out and
        // disables the share button and shows the localized agree-to-terms toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()){
                    shareWA.setEnabled(true);
                    shareWA.setBackgroundColor(Color.parseColor("#1ecf03"));
                }else {
                    shareWA.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWA.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //WA SHARE BTN ===========
        shareWA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the message first and dismisses afterwards, so the form views are still
                // filled in when sendWhatsappMsgMQ reads them.
                if (v == shareWA){
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        // The agree box starts disabled. Only a text watcher can enable it, so the user has to
        // type in at least one field before terms can be accepted.
        cb1AgreeTerms.setEnabled(false);

        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher decides from its own field alone, so the last field edited sets the
                // agree box's state. Example: typing "a" in edit1 enables it, and then clearing
                // edit3 disables it again and puts an error on edit3. trim() means a field holding
                // only spaces counts as blank.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                // Same rule for edit2: blank text disables the agree box and marks this field, and
                // any other text enables the box.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                // The watchers for edit3 to edit10 repeat the edit1 rule, each marking only its
                // own field as an error.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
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
                // The last field follows the same rule. Nothing checks that all ten fields are
                // filled before the agree box can be enabled.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        dialog.show();
    }

    // Sends the registration details as a WhatsApp text message

    public void sendWhatsappMsgMQ() {

        // Each tvN label is read together with its editN value, so the message keeps the form's
        // own wording. Changing a label in the layout changes the text that is sent.
        String remove = tv1.getText().toString();
        String name = edit1.getText().toString();
        String remove2 = tv2.getText().toString();
        String emailMQ = edit2.getText().toString();

        String remove3 = tv3.getText().toString();
        String PhoneMQ = edit3.getText().toString();

        String remove4 = tv4.getText().toString();
        String CurrentCityMQ = edit4.getText().toString();

        String remove5 = tv5.getText().toString();
        String HomeCityMQ = edit5.getText().toString();

        String remove6 = tv6.getText().toString();
        String ProvinceMQ = edit6.getText().toString();

        String remove7 = tv7.getText().toString();
        String PostalAddressMQ = edit7.getText().toString();

        String remove8 = tv8.getText().toString();
        String QaidahMQ = edit8.getText().toString();

        String remove9 = tv9.getText().toString();
        String ReferralMQ = edit9.getText().toString();

        String remove10 = tv10.getText().toString();
        String CountryMQ = edit10.getText().toString();

        String master = "*Madani Qaidah Pro*";


        String toNumber="+92123 4567891";
        // Removes the plus sign and spaces so the jid is digits only. Example: "+12 34" becomes
        // "1234".
        toNumber = toNumber.replace("+", "").replace(" ", "");

        // The MAIN action given here is replaced by setAction(ACTION_SEND) below. Only the extras
        // added in between stay from this construction step.
        Intent sendIntent = new Intent("android.intent.action.MAIN");


        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        // Example: label "Name" with value "abc" gives the line "Name.....abc". The ten lines are
        // joined with newlines, and a blank line plus the bold title tag follow them.
        sendIntent.putExtra(Intent.EXTRA_TEXT, remove + "....." + name + "\n" + remove2 + "....." + emailMQ + "\n" + remove3 + "....." + PhoneMQ +
                "\n" + remove4 + "....." + CurrentCityMQ + "\n" + remove5 + "....." + HomeCityMQ + "\n" + remove6 + "....." + ProvinceMQ + "\n"
                + remove7 + "....." + PostalAddressMQ + "\n" + remove8 + "....." + QaidahMQ + "\n" + remove9 + "....." + ReferralMQ + "\n"
                + remove10 + "....." + CountryMQ + "\n\n" + master);
        sendIntent.setAction(Intent.ACTION_SEND);
        // Restricting the intent to the WhatsApp package means startActivity throws
        // ActivityNotFoundException when that app is absent. The catch below turns that case into
        // a toast.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flag is recorded before pausing, so onStart can tell a player it paused from one
        // that was already idle. Completion listeners stay attached while paused, so a resumed
        // loop or group carries on with its chain.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is still true during a single sound, so that player is paused here.
        // After completion the flag is false and the released player is not touched.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only when onStop paused the player and it still exists, then clears the flag, so
        // a later onStart cannot restart audio that the user stopped.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // A single sound paused in onStop keeps isPlayingSingle true, so it continues from where
        // it stopped.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing isPlaying first means any completion callback that still arrives cannot chain
        // to another sound. The main player is then released and nulled.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // Only a single player that has not finished is released here. One that has completed was
        // already released by its own completion listener.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
