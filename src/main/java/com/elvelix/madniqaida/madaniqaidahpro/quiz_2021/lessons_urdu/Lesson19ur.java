/*
 * Runs one lesson screen that plays bundled sounds and takes an online-course enrolment through a
 * chain of dialogs. Looping playback over raws (startPlaying) or raws2 (startPlaying2), and the
 * one-pass sequences raw2, raw3, raw4 and raw5, all share one player field, mainMedia, while
 * singlePlay uses a second player, singleMedia, for one tapped sound. The flags isPlaying and
 * isPlayingSingle decide whether a tap starts or stops playback. Each sound moves on through a
 * completion listener that releases the finished player and creates the next one. Enrolment runs
 * onlineLessonDepartment, then countryDialog, then regDetails, whose views are kept in fields so
 * sendWhatsappMsgMQ can build a WhatsApp message from them, and onStop, onStart and onDestroy
 * pause, resume and release the players.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu;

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
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson19ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson19_Youtube;

/**
 * Public methods that take a single View, such as singlePlay, playPause1, playPause2,
 * playPauseFunction, openQuiz and playVideo, have the form Android requires for handlers named by
 * android:onClick in a layout. Nothing in this class calls them directly, so renaming one or
 * changing its parameter list would break that binding.
 */
public class Lesson19ur extends AppCompatActivity {

    /**
     * Player for looping playback and for the one-pass sequences. The sequences end by releasing
     * it and setting it to null. stopPlaying, singlePlay, openQuiz, onBackPressed and the lineMore
     * handler do the same, but only while it reports that it is playing. Each sequence method
     * releases whatever it still holds before replacing it, so only one player is referenced here
     * at a time.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped sound in singlePlay. Its completion listener releases it.
     * isPlayingSingle, not a null check, tells whether it is still live, because the field keeps
     * pointing at the released player afterwards.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop only when mainMedia was playing at that moment. onStart therefore resumes only
     * a player this activity paused itself, not one that had already finished or been stopped.
     * onStart clears it after checking.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Holds this activity and is assigned in onCreate. startPlaying and startPlaying2 use it to
     * create players, and those methods and singlePlay use it for toasts. None of them may run
     * before onCreate has assigned it.
     */
    private Context context;
    /**
     * Root view that startPlaying and startPlaying2 search with findViewWithTag to find the button
     * whose tag equals the current index.
     */
    private RelativeLayout parentLayout;
    /**
     * Full list of 31 sounds used by looping playback and by single taps. Index i is matched to
     * the view whose tag is the string form of i, so the order here must follow the button tags.
     * The list is the four smaller lists joined: raws2 at 0 to 5, raw5 at 6 to 24, raw3 at 25 and
     * raws5 at 26 to 30. For example, tag "25" plays the one sound that raw3 holds.
     */
    private int[] raws = {R.raw.s025, R.raw.s026, R.raw.s027, R.raw.s028, R.raw.s029, R.raw.s030, R.raw.s002, R.raw.s003, R.raw.s004, R.raw.s005, R.raw.s006, R.raw.s008, R.raw.s009, R.raw.s010, R.raw.s011, R.raw.s012, R.raw.s013, R.raw.s014, R.raw.s015, R.raw.s018, R.raw.s019, R.raw.s020, R.raw.s021, R.raw.s022, R.raw.s024, R.raw.s023, R.raw.s031, R.raw.s032, R.raw.s033, R.raw.s034, R.raw.s035};
    /**
     * Six sounds that startPlaying2 loops over and raw2 plays once, in the order of buttons b025
     * to b030. They are the same entries as raws[0] to raws[5].
     */
    private int[] raws2 = {R.raw.s025, R.raw.s026, R.raw.s027, R.raw.s028, R.raw.s029, R.raw.s030};
    /**
     * Single sound that raw3 plays for button b023. It is the same entry as raws[25].
     */
    private int[] raw3 = {R.raw.s023};
    private int[] raw4 = {R.raw.r015};
    /**
     * Nineteen sounds that raw4 plays once, one per button from b002 to b024, in the same order as
     * the button variables in raw4. They are the same entries as raws[6] to raws[24].
     */
    private int[] raw5 = {R.raw.s002, R.raw.s003, R.raw.s004, R.raw.s005, R.raw.s006, R.raw.s008, R.raw.s009, R.raw.s010, R.raw.s011, R.raw.s012, R.raw.s013, R.raw.s014, R.raw.s015, R.raw.s018, R.raw.s019, R.raw.s020, R.raw.s021, R.raw.s022, R.raw.s024};
    /**
     * Five sounds that raw5 plays once for buttons b031 to b035. They are the same entries as
     * raws[26] to raws[30].
     */
    private int[] raws5 = {R.raw.s031, R.raw.s032, R.raw.s033, R.raw.s034, R.raw.s035};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};

    private BroadcastReceiver updateUIReciver;
    private ImageButton downloadButton;
    /**
     * Index into raws for looping playback. The completion listener advances it and wraps it to 0
     * after the last entry. Stopping does not reset it, so the next start plays the interrupted
     * sound again from its beginning, through a new player.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2. It advances and wraps the same way over six entries, so
     * 5 goes back to 0. It is kept apart from currentRaw, so each loop remembers its own position.
     */
    private int currentRaw2 = 0;
    /**
     * True while looping playback runs. Every play/pause toggle checks it to choose between
     * starting and stopping. The completion listeners of startPlaying and startPlaying2 advance
     * only while it is true. Each path that stops and releases mainMedia sets it back to false,
     * but the one-pass sequences never set it.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a tapped sound until it completes. While it is true, singlePlay
     * ignores further taps and the lifecycle methods pause, resume or release singleMedia.
     */
    private boolean isPlayingSingle = false;
    private boolean isChecked = true;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private static final String TAG = "--myTag";

    Dialog dialog;

    /**
     * Labels of the registration dialog, kept as fields because regDetails assigns them and
     * sendWhatsappMsgMQ reads them. Each tvN is paired with editN on one line of the message.
     */
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    TextView tv6;
    TextView tv7;
    TextView tv8;
    TextView tv9;
    TextView tv10;

    /**
     * Input fields of the registration dialog, assigned in regDetails. Each has a watcher there
     * that enables or disables cb1AgreeTerms, and sendWhatsappMsgMQ reads their text when building
     * the message.
     */
    EditText edit1;
    EditText edit2;
    EditText edit3;
    EditText edit4;
    EditText edit5;
    EditText edit6;
    EditText edit7;
    EditText edit8;
    EditText edit9;
    EditText edit10;

    /**
     * Agreement checkbox of the registration dialog. It starts disabled, becomes usable when the
     * field just edited holds non-blank text, and enables the share button while checked.
     */
    CheckBox cb1AgreeTerms;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null and the listener setup would fail.
        setContentView(R.layout.lessonur19);

        // The action bar shows a custom view from the actionbar layout. The freeze checkbox and
        // the department label are looked up inside that custom view, not in the activity layout.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        View view = getSupportActionBar().getCustomView();
        // The freeze state lives only in this checkbox. Each click reads the already toggled
        // checked state, updates the label text and walks the lesson area with disableLL or
        // disableLLTrue.
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Freezing walks fullLine and lineBottom with disableLL. Both ids must name
                // LinearLayouts, because the lookup result is cast to LinearLayout before use.
                if (swich.isChecked() == true) {

                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    // makes every child of the layout non-clickable
                    ViewGroup MyLayout= (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(MyLayout);

                    ViewGroup MyLayout1= (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(MyLayout1);

                    swich.setText("Freeze On");
                } else {

                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    // makes every child of the layout clickable again
                    ViewGroup MyLayout= (LinearLayout) findViewById(R.id.lineBottom);
                    // Unfreezing makes the same two subtrees clickable again. The calls run in the
                    // reverse order of the freeze branch, which does not change the result, since
                    // each call only sets flags to true.
                    disableLLTrue(MyLayout);

                    ViewGroup MyLayout2= (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(MyLayout2);

                }
            }
        });

        TextView onlineLessonDepartTV = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        // Tapping the department label starts the enrolment chain: onlineLessonDepartment, then
        // countryDialog from its Next button, then regDetails from the next dialog's Next button.
        onlineLessonDepartTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();

            }
        });
        // A shadow with radius 15 and zero offset draws an even glow around the label text.
        onlineLessonDepartTV.setShadowLayer(15, 0, 0, Color.RED);
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        onlineLessonDepartTV.setTypeface(typeface1);


        TextView salatSalam = findViewById(R.id.salat_salam);
        TextView tvLessonName = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView r4 = findViewById(R.id.r4);
        TextView r5 = findViewById(R.id.r5);
        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);
        TextView rT4 = findViewById(R.id.rT4);
        TextView rT5 = findViewById(R.id.rT5);
        // Each of these checkboxes hides its matching section while checked and shows it again
        // when cleared. The handlers read isChecked after the click has already toggled it, so
        // checked means the section should be hidden.
        CheckBox upIconMuf = findViewById(R.id.upiconMuf);
        CheckBox checkbox6kalmat = findViewById(R.id.checkbox6kalmat);
        CheckBox checkbox19Kalmat = findViewById(R.id.checkbox19Kalmat);
        CheckBox checkboxSalasila = findViewById(R.id.checkboxSalasila);
        CheckBox checkbox5Kalmat = findViewById(R.id.checkbox5Kalmat);
        // cardlessonName is the section that upIconMuf toggles and that playPause1 hides when
        // looping playback starts.
        final LinearLayout cardlessonName = findViewById(R.id.line);
        LinearLayout line6Kalmat = findViewById(R.id.line6Kalmat);
        LinearLayout line19Kalmat = findViewById(R.id.line19Kalmat);
        LinearLayout lineSalasila = findViewById(R.id.lineSalasila);
        LinearLayout line5Kalmat = findViewById(R.id.line5Kalmat);
        TextView tv6Kalmat = findViewById(R.id.tv6Kalmat);
        TextView tv19Kalmat = findViewById(R.id.tv19Kalmat);
        TextView tvSalasila = findViewById(R.id.tv1Salasila);
        TextView tv5Kalmat = findViewById(R.id.tv5Kalmat);

        upIconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (upIconMuf.isChecked()) {

                    cardlessonName.setVisibility(View.GONE);

                } else {
                    cardlessonName.setVisibility(View.VISIBLE);

                }

            }
        });

        checkbox6kalmat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox6kalmat.isChecked()) {

                    line6Kalmat.setVisibility(View.GONE);
                } else {

                    line6Kalmat.setVisibility(View.VISIBLE);

                }

            }
        });

        checkbox19Kalmat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox19Kalmat.isChecked()) {

                    line19Kalmat.setVisibility(View.GONE);
                } else {

                    line19Kalmat.setVisibility(View.VISIBLE);

                }

            }
        });

        checkboxSalasila.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxSalasila.isChecked()) {

                    lineSalasila.setVisibility(View.GONE);
                } else {

                    lineSalasila.setVisibility(View.VISIBLE);

                }

            }
        });

        CardView card5Kalmat = findViewById(R.id.card5klamat);
        checkbox5Kalmat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox5Kalmat.isChecked()) {

                    line5Kalmat.setVisibility(View.GONE);
                } else {

                    line5Kalmat.setVisibility(View.VISIBLE);

                }

            }
        });

        // aser_unicode is used for the lesson name, the section headings and the rT labels.
        // alvi_nastaleeq_regular is used for the r1 to r5 play labels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

        Typeface typeface5 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        tvLessonName.setTypeface(typeface);
        tv6Kalmat.setTypeface(typeface);
        tv19Kalmat.setTypeface(typeface);
        tvSalasila.setTypeface(typeface);
        tv5Kalmat.setTypeface(typeface);


        r1.setTypeface(typeface5);
        r2.setTypeface(typeface5);
        r3.setTypeface(typeface5);
        r4.setTypeface(typeface5);
        r5.setTypeface(typeface5);

        rT1.setTypeface(typeface);
        rT2.setTypeface(typeface);
        rT3.setTypeface(typeface);
        rT4.setTypeface(typeface);
        rT5.setTypeface(typeface);

        // r2 to r5 share one pattern. If looping playback is running, the tap restores the label
        // background and stops it. Otherwise the label is highlighted, a one-pass sequence starts,
        // and the matching section stays hidden until that sequence's last completion listener
        // shows it again.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again inside the handler. It is the same view that onCreate found for
                // this id, and the handler only changes its visibility.
                final LinearLayout line6Kalmat = (LinearLayout) findViewById(R.id.line6Kalmat);



                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    // raw2 does not set isPlaying, so a second tap while the sequence is still
                    // playing takes this branch again and restarts raw2 from its first sound.
                    raw2();
                    line6Kalmat.setVisibility(View.GONE);

                }

            }
        });
        // r3 runs raw3, the one-sound sequence, and hides lineSalasila until that sound completes.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final LinearLayout lineSalasila = (LinearLayout) findViewById(R.id.lineSalasila);



                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw3();
                    lineSalasila.setVisibility(View.GONE);




                }
            }
        });
        // r4 runs raw4, which plays the nineteen entries of the array raw5 and hides line19Kalmat
        // until the last one completes.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final LinearLayout line19Kalmat = (LinearLayout) findViewById(R.id.line19Kalmat);



                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw4();
                    line19Kalmat.setVisibility(View.GONE);

                }

            }
        });


        // r5 runs raw5, which plays the five entries of raws5 and hides line5Kalmat until the last
        // one completes.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final LinearLayout line5Kalmat = (LinearLayout) findViewById(R.id.line5Kalmat);



                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw5();
                    line5Kalmat.setVisibility(View.GONE);

                }

            }
        });

        // These fields are assigned after the listeners above are registered. This order holds
        // because the listeners read the fields only when clicked, which happens after onCreate
        // returns. Playback code must not be called earlier in onCreate.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);


        // The lineMore dialog offers 27 course buttons, and each one does the same thing: open
        // WhatsApp, apply the slide transition and dismiss the dialog. Playback in mainMedia is
        // stopped before the dialog shows.
        LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Dialog is built on each tap, so listeners are attached afresh and no
                // button state carries over from a previous opening.
                final Dialog dialog = new Dialog(Lesson19ur.this);
                // FEATURE_NO_TITLE must be requested before setContentView. With it there is no
                // title bar, so the text passed to setTitle on the next line is not displayed.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView title = (TextView) dialog.findViewById(R.id.title);
                Button checkboxcourse = (Button) dialog.findViewById(R.id.checkboxcourse);


                final Button btn1 = (Button) dialog.findViewById(R.id.lesson1);
                final Button btn2 = (Button) dialog.findViewById(R.id.lesson2);
                final Button btn3 = (Button) dialog.findViewById(R.id.lesson3);
                final Button btn4 = (Button) dialog.findViewById(R.id.lesson4);
                final Button btn5 = (Button) dialog.findViewById(R.id.lesson5);
                final Button btn6 = (Button) dialog.findViewById(R.id.lesson6);
                final Button btn7 = (Button) dialog.findViewById(R.id.lesson7);
                final Button btn8 = (Button) dialog.findViewById(R.id.lesson8);
                final Button btn9 = (Button) dialog.findViewById(R.id.lesson9);
                final Button btn10 = (Button) dialog.findViewById(R.id.lesson10);
                final Button btn11 = (Button) dialog.findViewById(R.id.lesson11);
                final Button btn12 = (Button) dialog.findViewById(R.id.lesson12);
                final Button btn13 = (Button) dialog.findViewById(R.id.lesson13);
                final Button btn14 = (Button) dialog.findViewById(R.id.lesson14);
                final Button btn15 = (Button) dialog.findViewById(R.id.lesson15);
                final Button btn16 = (Button) dialog.findViewById(R.id.lesson16);
                final Button btn17 = (Button) dialog.findViewById(R.id.lesson17);
                final Button btn18 = (Button) dialog.findViewById(R.id.lesson18);
                final Button btn19 = (Button) dialog.findViewById(R.id.lesson19);
                final Button btn20 = (Button) dialog.findViewById(R.id.lesson20);
                final Button btn21 = (Button) dialog.findViewById(R.id.lesson21);
                final Button btn22 = (Button) dialog.findViewById(R.id.lesson22);
                final Button btn23 = (Button) dialog.findViewById(R.id.lesson23);
                final Button btn24 = (Button) dialog.findViewById(R.id.lesson24);

                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        openWhatsApp();
                        // The transition is requested right after openWhatsApp has called
                        // startActivity, the order overridePendingTransition needs in order to
                        // affect that launch. When WhatsApp is missing, the store intent is the
                        // launch that gets the animation.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btn5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                btn9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Buttons 25 to 27 are looked up after the first 24 and wired the same way.
                final Button btn25 = (Button) dialog.findViewById(R.id.lesson25);
                final Button btn26 = (Button) dialog.findViewById(R.id.lesson26);
                final Button btn27 = (Button) dialog.findViewById(R.id.lesson27);

                btn25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                // mainMedia.isPlaying() is also true while a one-pass sequence plays, so a
                // sequence is stopped and released here too. Its remaining completion listeners
                // never fire, and isPlaying is cleared.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }


                dialog.show();
            }
        });

        // Night mode comes from the boolean lessonur1 in the Nightur1 preferences.
        // setLocalNightMode changes only this activity's delegate, not the whole app.
        boolean status = getDialogStatus();
        if (status == true){
            AppCompatDelegate delegate = getDelegate();
            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            AppCompatDelegate delegate = getDelegate();
            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }


    /**
     * Returns false when the key has never been stored, so the screen starts in day mode by
     * default.
     */
    private boolean getDialogStatus(){

        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1",false);


    }

    /**
     * Opens the video screen with an explicit intent and no extras. Playback here is not stopped
     * first, but onStop pauses mainMedia once the new screen covers this one.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson19_Youtube.class);
        startActivity(intent);
    }

    /**
     * Toggle for looping playback. The icon shows pause while playing and play while stopped. The
     * view must be an ImageView or the cast fails.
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
     * Plays raws[currentRaw], tints the button tagged with that index and attaches a completion
     * listener that moves to the next sound and calls this method again. The result loops over all
     * 31 sounds until isPlaying turns false or the player is stopped.
     */
    private void startPlaying() {
        // The player is created only when none exists. Every stop releases and clears it, so a
        // fresh player is created here for currentRaw.
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        Log.i(TAG, "startPlaying: called");

        // Buttons are found by tag, not by id, so tag "0" belongs to the first raws entry.
        // findViewWithTag compares with equals, so the tag must be the String form of the index;
        // an Integer tag would never match.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // Without a matching button, a toast is shown and the method returns before start(). The
        // player created above stays in mainMedia and isPlaying stays false, so the next toggle
        // tries again with that same player.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both filters multiply the background by a color. Multiplying by white leaves every pixel
        // unchanged, so below version 21 the button shows no highlight, and only newer versions
        // use startplayingolor.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilter2);
        }

        // isPlaying is set before start() and before the listener is attached, because the
        // listener reads it when the sound ends.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // advance to the next sound, wrapping around at the end
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // The finished button is reset to a white multiply, which shows its original
                    // colors, before the next call highlights the following button. Below version
                    // 21 the reset uses DrawableCompat tinting and sets the drawable back on the
                    // button.
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // The finished player is released and replaced before the recursive call.
                    // startPlaying then skips its own create because mainMedia is not null, tints
                    // the new button and attaches a fresh listener to the new player. The released
                    // player's listener does not fire again.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);

                    startPlaying();
                }

            }
        });
    }

    private void stopPlaying(){
        Log.i(TAG, "stopPlaying: called");

        // Only a player that reports it is playing is stopped and released. A player that has
        // finished or is paused is left as it is, and isPlaying keeps its current value.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays the one sound chosen by the tapped button's tag. Looping playback or a running
     * sequence is stopped first, so the two players do not sound together.
     */
    public void singlePlay(View view) {
        // A tap while a tapped sound is still playing is ignored. This keeps at most one
        // singleMedia player live, and the earlier one is released by its own listener.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = (ImageButton) view;
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        // The tag is read as a decimal index into raws. For example, tag "7" plays raws[7], which
        // is the second entry of raw5. Tag "31" or higher shows the toast and plays nothing.
        String tag = String.valueOf(view.getTag());
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same multiply filters as in startPlaying, with singleplaycolor as the highlight. Below
        // version 21 the white filter leaves the button unchanged.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilter2);
        }
        // parseInt yields the same index that the range check above accepted. isPlayingSingle is
        // set right after start(), so later taps are ignored from this point on.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;

        // On completion, the player is released and the flag cleared before the tint reset, so the
        // next tap on any button is accepted.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }


    /**
     * Starts the quiz screen and then stops playback. The stop still runs because startActivity
     * returns at once and the quiz appears only after this handler finishes.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(this, QuizActivity_Lesson19ur.class);
        startActivity(intent);

        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }


    @Override
    public void onBackPressed() {
        // Stops and releases continuous playback so it does not keep playing after the screen
        // closes.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // The slide transition is requested after super.onBackPressed has started finishing this
        // activity, so it animates that exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Opens a WhatsApp chat with a fixed contact when the app is installed. Otherwise it opens the
     * store listing and shows a toast.
     */
    private void openWhatsApp() {

        if (whatsappInstalledOrNot("com.whatsapp")) {

            // An explicit component in the WhatsApp package is launched with ACTION_MAIN. The
            // contact is passed in the jid extra as the number's digits followed by the WhatsApp
            // domain suffix.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            String url = "923001234567";
            // stripSeparators keeps only dialable characters, so spaces or dashes in the number
            // would be dropped before the suffix is appended.
            i.putExtra("jid", PhoneNumberUtils.stripSeparators(url) + "@s.whatsapp.net");
            startActivity(i);
        } else {

            // The market scheme is handled by an installed store app. The toast appears before the
            // launch, so the user sees why the store opened.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Tests installation by asking PackageManager for the package named by the argument.
     * NameNotFoundException means it is absent, and the returned PackageInfo is not used.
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
     * Text-label toggle for looping playback. While stopped, it turns the label red, starts
     * playback and hides the lesson-name section. While running, it restores the line background
     * and stops.
     */
    public void playPause1(View view) {


        CheckBox upIconMuf = (CheckBox) findViewById(R.id.upiconMuf);

        final LinearLayout cardlesson = (LinearLayout) findViewById(R.id.line);


        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            // The section stays hidden after playback stops. In this class, only the upIconMuf
            // handler in onCreate makes it visible again.
            cardlesson.setVisibility(View.GONE);
            if (upIconMuf.isChecked()== true){



            }

        }

    }

    /**
     * Same toggle as playPause1 but for the six-sound loop in startPlaying2. Both loops share
     * isPlaying and mainMedia, so while one runs, either toggle stops it instead of starting the
     * other.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }


    /**
     * Loop over raws2, built like startPlaying but with its own index, currentRaw2, and a
     * different highlight.
     */
    private void startPlaying2() {
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        Log.i(TAG, "startPlaying: called");

        // Looks up tags "0" to "5", the same buttons startPlaying uses for raws[0] to raws[5].
        // Those hold the same six sounds, so the highlight matches the sound.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // SRC_IN replaces the background's colors with primaryGreen wherever the drawable is
        // opaque, unlike the MULTIPLY tint in startPlaying. Below version 21 the same green is
        // applied through DrawableCompat tinting.
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Index 5 is the last of six, so it wraps to 0 and the loop plays raws2 again from
                // the start.
                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // As in startPlaying, the next player is created before the recursive call, so
                    // startPlaying2 uses it instead of creating another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }

            }
        });
    }

    // Plays the six sounds one after another, highlighting the matching button for each.
    private void raw2() {


        // Each button id matches the sound it highlights, from b025 for raws2[0] through b030 for
        // raws2[5]. Changing raws2 means changing these lookups and the nested steps below
        // together.
        final ImageButton a007 = (ImageButton) findViewById(R.id.b025);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b026);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b027);
        final ImageButton a016 = (ImageButton) findViewById(R.id.b028);
        final ImageButton a017 = (ImageButton) findViewById(R.id.b029);
        final ImageButton a019 = (ImageButton) findViewById(R.id.b030);
        // bgChange is the r2 label. The last completion listener resets its background once the
        // whole sequence has played.
        final TextView bgChange = (TextView) findViewById(R.id.r2);


        // The sequence starts from raws2[0] whatever the value of currentRaw2, and releases any
        // player already in mainMedia before replacing it.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raws2[0]);
        // The first button is highlighted right before start(). Each listener below moves the
        // highlight one button forward before starting the next sound.
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Every step runs in this order: release the finished player, create the next,
                // move the highlight from the previous button to the next, start, and attach the
                // next listener. The listener must go on the new player, because the released one
                // fires no more events.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson19ur.this, raws2[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19ur.this, raws2[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19ur.this, raws2[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raws2[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson19ur.this, raws2[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // In the final step, the last player is released and
                                                        // mainMedia is set to null, so startPlaying creates
                                                        // a fresh player on its next call. The r2 label and
                                                        // line6Kalmat are restored to how they were before
                                                        // the tap.
                                                        mainMedia.release();
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        final LinearLayout line6Kalmat = (LinearLayout) findViewById(R.id.line6Kalmat);
                                                        line6Kalmat.setVisibility(View.VISIBLE);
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
     * One-sound version of raw2. It highlights b023, plays raw3[0], then restores the button, the
     * r3 label and lineSalasila, and clears mainMedia.
     */
    private void raw3() {


        final ImageButton a007 = (ImageButton) findViewById(R.id.b023);

        final TextView bgChange = (TextView) findViewById(R.id.r3);

        // A player left in mainMedia by looping playback or another sequence is released first, so
        // only the new player stays referenced.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw3[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a007.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);

                mainMedia = null;
                final LinearLayout lineSalasila = (LinearLayout) findViewById(R.id.lineSalasila);
                lineSalasila.setVisibility(View.VISIBLE);
            }

        });
    }


    // Plays the nineteen sounds of raw5 in order, highlighting the matching button for each.
    private void raw4() {


        // Button ids run from b002 to b024 without b007, b016, b017 and b023, matching the
        // nineteen entries of raw5 in order. Adding a sound means adding a button lookup here and
        // one more nested step below.
        final ImageButton a002 = (ImageButton) findViewById(R.id.b002);
        final ImageButton a003 = (ImageButton) findViewById(R.id.b003);
        final ImageButton a004 = (ImageButton) findViewById(R.id.b004);
        final ImageButton a005 = (ImageButton) findViewById(R.id.b005);
        final ImageButton a006 = (ImageButton) findViewById(R.id.b006);
        final ImageButton a008 = (ImageButton) findViewById(R.id.b008);
        final ImageButton a009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton a010 = (ImageButton) findViewById(R.id.b010);
        final ImageButton a011 = (ImageButton) findViewById(R.id.b011);
        final ImageButton a012 = (ImageButton) findViewById(R.id.b012);
        final ImageButton a013 = (ImageButton) findViewById(R.id.b013);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b014);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b015);
        final ImageButton a018 = (ImageButton) findViewById(R.id.b018);
        final ImageButton a019 = (ImageButton) findViewById(R.id.b019);
        final ImageButton a020 = (ImageButton) findViewById(R.id.b020);
        final ImageButton a021 = (ImageButton) findViewById(R.id.b021);
        final ImageButton a022 = (ImageButton) findViewById(R.id.b022);
        final ImageButton a024 = (ImageButton) findViewById(R.id.b024);

        final TextView bgChange = (TextView) findViewById(R.id.r4);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw5[0]);
        a002.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each nested step repeats raw2's order. The step that runs when raw5[k-1] ends
                // creates raw5[k] and moves the highlight to the next button. For example, when
                // a005's sound ends, raw5[4] is created and a006 is highlighted.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[1]);
                a002.setBackgroundResource(R.drawable.button);
                a003.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[2]);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[3]);
                                a004.setBackgroundResource(R.drawable.button);
                                a005.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[4]);
                                        a005.setBackgroundResource(R.drawable.button);
                                        a006.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[5]);
                                                a006.setBackgroundResource(R.drawable.button);
                                                a008.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[6]);
                                                        a008.setBackgroundResource(R.drawable.button);
                                                        a009.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[7]);
                                                                a009.setBackgroundResource(R.drawable.button);
                                                                a010.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[8]);
                                                                        a010.setBackgroundResource(R.drawable.button);
                                                                        a011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[9]);
                                                                                a011.setBackgroundResource(R.drawable.button);
                                                                                a012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[10]);
                                                                                        a012.setBackgroundResource(R.drawable.button);
                                                                                        a013.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[11]);
                                                                                                a013.setBackgroundResource(R.drawable.button);
                                                                                                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[12]);
                                                                                                        a014.setBackgroundResource(R.drawable.button);
                                                                                                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[13]);
                                                                                                                a015.setBackgroundResource(R.drawable.button);
                                                                                                                a018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[14]);
                                                                                                                        a018.setBackgroundResource(R.drawable.button);
                                                                                                                        a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                mainMedia.release();
                                                                                                                                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[15]);
                                                                                                                                a019.setBackgroundResource(R.drawable.button);
                                                                                                                                a020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[16]);
                                                                                                                                        a020.setBackgroundResource(R.drawable.button);
                                                                                                                                        a021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[17]);
                                                                                                                                                a021.setBackgroundResource(R.drawable.button);
                                                                                                                                                a022.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raw5[18]);
                                                                                                                                                        a022.setBackgroundResource(R.drawable.button);
                                                                                                                                                        a024.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                // After raw5[18] finishes, a024's background, the r4
                                                                                                                                                                // label and line19Kalmat are restored, and mainMedia
                                                                                                                                                                // is cleared so a later start creates a new player.
                                                                                                                                                                mainMedia.release();

                                                                                                                                                                a024.setBackgroundResource(R.drawable.button);
                                                                                                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                                                                                                mainMedia = null;
                                                                                                                                                                final LinearLayout line19Kalmat = (LinearLayout) findViewById(R.id.line19Kalmat);
                                                                                                                                                                line19Kalmat.setVisibility(View.VISIBLE);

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
     * Five-sound sequence over raws5 for buttons b031 to b035. It follows raw2's release, create,
     * highlight and start order and ends by restoring the r5 label and line5Kalmat.
     */
    private void raw5() {


        final ImageButton a007 = (ImageButton) findViewById(R.id.b031);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b032);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b033);
        final ImageButton a016 = (ImageButton) findViewById(R.id.b034);
        final ImageButton a017 = (ImageButton) findViewById(R.id.b035);

        final TextView bgChange = (TextView) findViewById(R.id.r5);


        // Any earlier player is released before the first sound is created, as in the other
        // sequences.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raws5[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson19ur.this, raws5[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19ur.this, raws5[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19ur.this, raws5[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19ur.this, raws5[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                // In the last step, mainMedia is nulled after
                                                // release, so later null checks in the play paths
                                                // create a new player instead of using the released
                                                // one.
                                                mainMedia.release();


                                                a017.setBackgroundResource(R.drawable.button);
                                                bgChange.setBackgroundResource(R.drawable.line);
                                                mainMedia = null;
                                                final LinearLayout line5Kalmat = (LinearLayout) findViewById(R.id.line5Kalmat);
                                                line5Kalmat.setVisibility(View.VISIBLE);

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
     * Depth-first walk that sets every descendant of parent to non-clickable, but not parent
     * itself. It changes only the clickable flag and leaves enabled state and focus as they were.
     * Calling setOnClickListener on a view afterwards makes it clickable again.
     */
    private void disableLL(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setClickable(false);
            // The recursion reaches nested layouts at any depth. A leaf view needs only the single
            // setClickable call.
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Inverse walk of disableLL. It marks every descendant clickable, including views that were
     * not clickable before freezing, because no earlier state is stored.
     */
    private void disableLLTrue(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);

            }
        }
    }

    /**
     * First dialog of the enrolment chain. Next opens countryDialog and then dismisses this
     * dialog, while Cancel only dismisses it.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(this);
        // The window animation is set on the window attributes before show(), so it applies when
        // the dialog appears and closes.
        dialog.getWindow().getAttributes().windowAnimations = com.elvelix.madniqaida.madaniqaidahpro.R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(com.elvelix.madniqaida.madaniqaidahpro.R.layout.lesson_department_dialog);

        final Button next = (Button) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.next);
        Button cancel = (Button) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cancel);
        TextView tvTitle = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tvTitle);
        TextView tvDetails = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tvDetails);
        TextView skip = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.skip);


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countryDialog is built and shown before this dialog is dismissed, so the new
                // dialog opens on top and the chain never leaves the screen without a dialog.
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

        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface typeface5 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvTitle.setTypeface(typeface5);
        tvDetails.setTypeface(typeface5);
        skip.setTypeface(typeface5);
        next.setTypeface(typeface5);
        cancel.setTypeface(typeface5);


        dialog.show();
    }

    /**
     * Second dialog, in which eleven country checkboxes act as a one-of-many choice. Checking one
     * shows its fee text, enables Next and disables the other ten. Clearing it restores the
     * placeholder, disables Next, re-enables the others and shows a toast.
     */
    private void countryDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = com.elvelix.madniqaida.madaniqaidahpro.R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.elvelix.madniqaida.madaniqaidahpro.R.layout.country_dialog);

        final CheckBox cb1PK = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb3UK);
        final CheckBox cb4USA = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb9Spain);
        final CheckBox cb10Saudi = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb11Dubai);




        final TextView feeDisplayMQ = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.feeDisplayMQ);

        final Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Next starts disabled, so the chain cannot continue until a country is checked.
        next.setEnabled(false);

        // Each country box shows its fee and locks the other boxes while checked.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The listener reads the box's own state instead of the isChecked parameter. Both
                // give the same value when this runs.
                if (cb1PK.isChecked() == true) {

                    feeDisplayMQ.setText("400 روپے ");
                    // The colors set for enabled and disabled Next are the same in all eleven
                    // listeners, so the button's look always tells whether a country is chosen.
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    // Disabling the other ten boxes is what keeps at most one checked. A disabled
                    // CheckBox cannot be toggled by the user, so no second box can be checked
                    // until this one is cleared.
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
                    // On uncheck the fee display returns to its placeholder, Next is disabled
                    // again and every other box becomes selectable.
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        });


        // Each of the remaining ten listeners copies the cb1PK logic with its own fee text, and
        // leaves its own box out of the lists it disables and enables. Changing the rule means
        // changing all eleven.
        final CompoundButton.OnCheckedChangeListener hindListenerVar = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb2Hind.isChecked() == true) {

                    feeDisplayMQ.setText("200 انڈین ");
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


                } else {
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb2Hind.setOnCheckedChangeListener(hindListenerVar);

        final CompoundButton.OnCheckedChangeListener ukListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb3UK.isChecked() == true) {

                    // cb3UK and cb5England show the same fee text, and cb4USA, cb6Canada and
                    // cb7Australia share another one.
                    feeDisplayMQ.setText("5 پاؤنڈ");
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb3UK.setOnCheckedChangeListener(ukListener);

        final CompoundButton.OnCheckedChangeListener usaListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb4USA.isChecked() == true) {

                    feeDisplayMQ.setText("5 ڈالر");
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb4USA.setOnCheckedChangeListener(usaListener);

        final CompoundButton.OnCheckedChangeListener englandListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb5England.isChecked() == true) {

                    feeDisplayMQ.setText("5 پاؤنڈ");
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb5England.setOnCheckedChangeListener(englandListener);

        final CompoundButton.OnCheckedChangeListener canadaListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb6Canada.isChecked() == true) {

                    feeDisplayMQ.setText("5 ڈالر");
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb6Canada.setOnCheckedChangeListener(canadaListener);

        final CompoundButton.OnCheckedChangeListener australiaListnere = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb7Australia.isChecked() == true) {

                    feeDisplayMQ.setText("5 ڈالر");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb7Australia.setOnCheckedChangeListener(australiaListnere);


        final CompoundButton.OnCheckedChangeListener omanListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb8Maskat.isChecked() == true) {

                    feeDisplayMQ.setText("4 ریال");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb8Maskat.setOnCheckedChangeListener(omanListener);

        final CompoundButton.OnCheckedChangeListener spainListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb9Spain.isChecked() == true) {

                    feeDisplayMQ.setText("5 یورو");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb9Spain.setOnCheckedChangeListener(spainListener);

        final CompoundButton.OnCheckedChangeListener saudiListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb10Saudi.isChecked() == true) {

                    feeDisplayMQ.setText("30 ریال");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb10Saudi.setOnCheckedChangeListener(saudiListener);

        final CompoundButton.OnCheckedChangeListener uaeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb11UAE.isChecked() == true) {

                    feeDisplayMQ.setText("30 درہم");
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


                } else {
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }


            }
        };
        cb11UAE.setOnCheckedChangeListener(uaeListener);

        // Cancel closes this dialog without opening the registration form, which ends the chain.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });


        // Next opens regDetails and then dismisses this dialog, the same order as in
        // onlineLessonDepartment.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                regDetails();

                dialog.dismiss();

            }
        });

        TextView mqText = (TextView) dialog.findViewById(R.id.mqText);

        // The same font is applied to every text in the dialog, including the fee display whose
        // text the listeners replace later.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(typeface);
        cb2Hind.setTypeface(typeface);
        cb3UK.setTypeface(typeface);
        cb4USA.setTypeface(typeface);
        cb5England.setTypeface(typeface);
        cb6Canada.setTypeface(typeface);
        cb7Australia.setTypeface(typeface);
        cb8Maskat.setTypeface(typeface);
        cb9Spain.setTypeface(typeface);
        cb10Saudi.setTypeface(typeface);
        cb11UAE.setTypeface(typeface);
        feeDisplayMQ.setTypeface(typeface);
        mqText.setTypeface(typeface);
        cancel.setTypeface(typeface);
        next.setTypeface(typeface);


        dialog.show();


    }

    /**
     * Third dialog, a ten-field form. It assigns the activity's label, field and checkbox fields
     * so that sendWhatsappMsgMQ can read them, and opening it again replaces those references with
     * the new dialog's views.
     */
    private void regDetails() {


        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = com.elvelix.madniqaida.madaniqaidahpro.R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.elvelix.madniqaida.madaniqaidahpro.R.layout.reg_dialog);


        // These are activity fields, not locals. sendWhatsappMsgMQ may run only after this method
        // has assigned them.
        tv1 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv1);
        tv2 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv2);
        tv3 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv3);
        tv4 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv4);
        tv5 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv5);
        tv6 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv6);
        tv7 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv7);
        tv8 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv8);
        tv9 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv9);
        tv10 = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.tv10);
        TextView agreeRulesTV = (TextView) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.agreeRulesTV);

        cb1AgreeTerms = (CheckBox) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.cb1AgreeTerms);

        edit1 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et1);
        edit2 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et2);
        edit3 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et3);
        edit4 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et4);
        edit5 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et5);
        edit6 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et6);
        edit7 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et7);
        edit8 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et8);
        edit9 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et9);
        edit10 = (EditText) dialog.findViewById(com.elvelix.madniqaida.madaniqaidahpro.R.id.et10);


        final Button shareWhatsApp = (Button) dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Share starts disabled and is enabled only by checking the agreement box. That box is
        // itself disabled until a field gets text, so the steps run: type, agree, share.
        shareWhatsApp.setEnabled(false);

        // Checking enables Share and sets its active color. Clearing sets the inactive color,
        // disables it and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked() == true) {

                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));


                } else {

                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();


                }
            }
        });

        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The message is built from the fields while the dialog still shows, and the
                // dialog is dismissed afterwards.
                if (v == shareWhatsApp) {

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
        // The agreement box is disabled after its listener is set. It becomes usable only when a
        // watched field holds non-blank text.
        cb1AgreeTerms.setEnabled(false);


        // All ten watchers follow one rule. After each change, text that trims to length 0
        // disables the agreement box, puts an error on that field and shows a toast, and any other
        // text enables the box. Only the edited field is checked, so typing in edit1 enables the
        // box even while edit2 to edit10 are empty, and clearing edit3 afterwards disables it.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // onTextChanged fires on every edit, so the error and toast appear each time this
                // field's text becomes blank, including a deletion that leaves only spaces.
                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

            // TextWatcher requires beforeTextChanged and afterTextChanged, but they do nothing
            // here. Each watcher's work happens in onTextChanged.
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

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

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

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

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

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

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

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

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

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    // empty field: the agree checkbox is disabled
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else
                    // field has text: the agree checkbox is enabled
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The same font is applied to the title, all labels and fields, the agreement text and
        // both buttons.
        Typeface typeface6 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        TextView regTV = (TextView) dialog.findViewById(R.id.regTV);
        regTV.setTypeface(typeface6);
        tv1.setTypeface(typeface6);
        tv2.setTypeface(typeface6);
        tv3.setTypeface(typeface6);
        tv4.setTypeface(typeface6);
        tv5.setTypeface(typeface6);
        tv6.setTypeface(typeface6);
        tv7.setTypeface(typeface6);
        tv8.setTypeface(typeface6);
        tv9.setTypeface(typeface6);
        tv10.setTypeface(typeface6);
        edit1.setTypeface(typeface6);
        edit2.setTypeface(typeface6);
        edit3.setTypeface(typeface6);
        edit4.setTypeface(typeface6);
        edit5.setTypeface(typeface6);
        edit6.setTypeface(typeface6);
        edit7.setTypeface(typeface6);
        edit8.setTypeface(typeface6);
        edit9.setTypeface(typeface6);
        edit10.setTypeface(typeface6);
        agreeRulesTV.setTypeface(typeface6);
        cancel.setTypeface(typeface6);
        shareWhatsApp.setTypeface(typeface6);


        dialog.show();


    }


    // Sends the filled-in registration form as a WhatsApp text message.
    public void sendWhatsappMsgMQ() {

        // The message has one line per field: the label text, five dots, then the typed value,
        // with newlines between lines, followed by a blank line and a footer wrapped in asterisks,
        // which WhatsApp shows in bold. For example, label "Label" and input "abc" give the line
        // "Label.....abc".
        String message =
                tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                        tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                        tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
                        tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                        tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                        tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
                        tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                        tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                        tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
                        tv10.getText().toString() + "....." + edit10.getText().toString() +

                        "\n\n" +
                        "*مدنی قاعدہ پرو*";

        // The plus sign and the space are removed, so the jid holds only digits before the suffix
        // is appended.
        String number = "+92300 7654321".replace("+", "").replace(" ", "");

        // The intent is created with ACTION_MAIN, but setAction replaces that with ACTION_SEND
        // before launch, so only ACTION_SEND applies.
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        // The jid extra names the recipient as digits plus the WhatsApp suffix, EXTRA_TEXT carries
        // the message, and text/plain is the content type of the share.
        sendIntent.putExtra("jid", number + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setAction(Intent.ACTION_SEND);
        // Targets the WhatsApp package directly. If it is not installed, no activity matches and
        // a notice is shown instead.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses instead of releasing, so playback resumes from the same position in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Records whether this method is the one pausing mainMedia. A paused or finished player
        // reports isPlaying() false, so onStart will not restart it.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle stays true while singleMedia is paused. That blocks new taps in
        // singlePlay and tells onStart to resume the sound.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only what onStop paused, then clears the flag, so a later onStart without a
        // pause in between starts nothing.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // A tapped sound paused in onStop is resumed here. Its completion listener then clears
        // isPlayingSingle as usual.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // isPlaying is cleared before release, so the flags match the released players when the
        // screen is destroyed.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while its flag shows it live. Once its sound has completed,
        // the listener has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
