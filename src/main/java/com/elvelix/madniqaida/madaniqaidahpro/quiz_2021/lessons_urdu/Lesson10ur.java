/*
 * Runs one lesson screen that plays bundled audio clips and leads the user through an enrolment
 * flow. One MediaPlayer, mainMedia, is shared by a looping walk through raws (startPlaying), a
 * loop through raws2 (startPlaying2) and fixed completion-chained sequences (raw2, raw3), with
 * isPlaying as their common busy flag. singlePlay uses a separate player guarded by
 * isPlayingSingle. Buttons are matched to clips by tag strings equal to array indices. Enrolment
 * runs onlineLessonDepartment, countryDialog, regDetails and then sendWhatsappMsgMQ, which reads
 * the fields regDetails binds. onStop, onStart and onDestroy pause, resume and release the
 * players.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson10ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson10_Youtube;

public class Lesson10ur extends AppCompatActivity {
    /**
     * Log tag shared by the playback methods, so their start, stop and single-play messages can be
     * filtered together in logcat.
     */
    private static final String TAG = "--myTag";
    /**
     * Assigned in onCreate and passed to MediaPlayer.create and Toast by the sequence and
     * single-play methods. Those methods run only from user clicks, after onCreate has set this
     * field.
     */
    private Context context;
    /**
     * The player shared by every multi-clip playback path: the raws sequence, the raws2 loop and
     * the raw2/raw3 chains. A null value means no such player exists. stopPlaying, the final step
     * of each chain and onDestroy set it back to null after releasing it, and each path creates a
     * fresh player when it starts.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for a single tapped clip. It refers to a live player only while isPlayingSingle is
     * true, because the completion listener in singlePlay releases it and clears that flag.
     */
    private MediaPlayer singleMedia;
    /**
     * Records whether onStop paused a running mainMedia, so that onStart resumes only playback
     * this activity paused itself and not a player the user had stopped.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Root view searched by tag in startPlaying and startPlaying2 to find the button whose tag
     * equals the index of the clip being played.
     */
    private RelativeLayout parentLayout;
    private boolean isChecked = true;
    /**
     * Clip list for the continuous sequence and for single taps, 95 entries with indices 0 to 94.
     * A clip's index doubles as the tag of its button: index 12 (j013) belongs to the view tagged
     * "12". Reordering this array therefore changes which button lights up for which sound.
     */
    private int[] raws = {R.raw.j001, R.raw.j002, R.raw.j003, R.raw.j004, R.raw.j005, R.raw.j006, R.raw.j007, R.raw.j008, R.raw.j009,
            R.raw.j010, R.raw.j011, R.raw.j012, R.raw.j013, R.raw.j014, R.raw.j015, R.raw.j016, R.raw.j017, R.raw.j018, R.raw.j019,
            R.raw.j020, R.raw.j021, R.raw.j022, R.raw.j023, R.raw.j024, R.raw.j025, R.raw.j026, R.raw.j027, R.raw.j028, R.raw.j029,
            R.raw.j030, R.raw.j031, R.raw.j032, R.raw.j033, R.raw.j034, R.raw.j035, R.raw.j036, R.raw.j037, R.raw.j038, R.raw.j039,
            R.raw.j040, R.raw.j041, R.raw.j042, R.raw.j043, R.raw.j044, R.raw.j045, R.raw.j046, R.raw.j047, R.raw.j048, R.raw.j049,
            R.raw.j050, R.raw.j051, R.raw.j052, R.raw.j053, R.raw.j054, R.raw.j055, R.raw.j056, R.raw.j057, R.raw.j058, R.raw.j059,
            R.raw.j060, R.raw.j061, R.raw.j062, R.raw.j063, R.raw.j064, R.raw.j065, R.raw.j066, R.raw.j067, R.raw.j068, R.raw.j069,
            R.raw.j070, R.raw.j071, R.raw.j072, R.raw.j073, R.raw.j074, R.raw.j075, R.raw.j076, R.raw.j077, R.raw.j078, R.raw.j079,
            R.raw.j080, R.raw.j081, R.raw.j082, R.raw.j083, R.raw.j084, R.raw.j085, R.raw.j086, R.raw.j087, R.raw.j088, R.raw.j089,
            R.raw.j090, R.raw.j091, R.raw.j092, R.raw.j093, R.raw.j094, R.raw.j095};
    /**
     * Six clips, played strictly in order by the raw2 chain and cycled with wrap-around by
     * startPlaying2 through currentRaw2.
     */
    private int[] raws2 = {R.raw.b001, R.raw.b002, R.raw.b003, R.raw.b004, R.raw.b005, R.raw.b006};
    /**
     * One-element list used by raw3, which plays its single entry once.
     */
    private int[] raw3 = {R.raw.j069};
    private int[] raw4 = {R.raw.i001, R.raw.i002, R.raw.i003, R.raw.i004, R.raw.i005, R.raw.i006};
    private int[] raw5 = {R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};
    /**
     * Index into raws of the clip the sequence is playing or will play next. It advances by one on
     * each completion and wraps from 94 back to 0. stopPlaying does not reset it, so pressing play
     * again restarts the clip that was interrupted.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2, advancing on completion and wrapping from 5 back to 0.
     * Like currentRaw, a stop leaves it unchanged.
     */
    private int currentRaw2 = 0;
    /**
     * True while mainMedia is meant to be running. The topic and play/pause toggles read it to
     * decide between stopping and starting, and the sequence completion listeners test it before
     * moving on to the next clip.
     */
    private boolean isPlaying = false;
    /**
     * Set when a single clip starts and cleared when it completes. singlePlay returns early while
     * it is true, so taps never overlap, and the lifecycle methods use it to know singleMedia is
     * live.
     */
    private boolean isPlayingSingle = false;
    private ImageButton downloadButton;

    /**
     * Agreement box in the registration dialog. It is bound in regDetails and enables the send
     * button only while checked.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Label views of the registration dialog, bound in regDetails. sendWhatsappMsgMQ pairs each
     * label with its input, so regDetails must run before that method.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Input fields of the registration dialog, bound in regDetails. Each has a watcher that
     * enables or disables the agreement box from its own text.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private BroadcastReceiver updateUIReciver;
    Dialog dialog;

    /**
     * Inflates the lesson layout, installs the custom action bar with the freeze switch and
     * online-lesson link, applies fonts, wires the topic and enrolment listeners, and finally
     * applies the saved night-mode choice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonur10);
        // The action bar is used without a null check, so the activity's theme must supply one.
        // The custom view replaces the usual title area and carries the freeze switch and the
        // online-lesson text.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        // Both the switch and the online-lesson text are looked up in this inflated custom view,
        // not in the activity layout.
        View view = getSupportActionBar().getCustomView();
        // A CheckBox used as an on/off switch. Its checked state after the click decides whether
        // the lesson area is frozen or unfrozen.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Freezing walks fullLine and lineBottom and marks every descendant non-clickable.
                // The two containers themselves keep their clickable state, only their children
                // change.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    final LinearLayout fullLine = findViewById(R.id.fullLine);
                    disableLL(fullLine);
                    LinearLayout l = findViewById(R.id.lineBottom);
                    disableLL(l);
                    swich.setText("Freeze On");


                } else {
                    // Unfreezing marks every descendant of both layouts clickable again, whatever
                    // its clickable state was before freezing.
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    final LinearLayout l = findViewById(R.id.lineBottom);
                    disableLLTrue(l);
                    final LinearLayout full = findViewById(R.id.fullLine);
                    disableLLTrue(full);


                }
            }
        });
//for online lesson
        TextView onlineDepartmentTv = view.findViewById(R.id.tvOnlineLDepartment);
        // Tapping the online-lesson text starts the enrolment flow, whose first step is the
        // department dialog.
        onlineDepartmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        //red glow and font for online lesson
        TextView onlineLesson = view.findViewById(R.id.tvOnlineLDepartment);
        onlineLesson.setShadowLayer(15, 0, 0, Color.RED);
        // Typefaces are loaded from the app's assets folder by file name, so the font files must
        // be bundled under exactly these names.
        Typeface font = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        onlineLesson.setTypeface(font);


        TextView t1 = findViewById(R.id.salat_salam);
        TextView lessonName = findViewById(R.id.lesson_name_no1);
        TextView topic1 = findViewById(R.id.r1);
        TextView topic2 = findViewById(R.id.r2);
        TextView topic3 = findViewById(R.id.r3);
        TextView topicTitle1 = findViewById(R.id.rT1);
        TextView topicTitle2 = findViewById(R.id.rT2);
        TextView topicTitle3 = findViewById(R.id.rT3);
        // When checked, the card holding the lesson list is hidden; when unchecked it is shown
        // again. Playback methods also hide this card and the chains show it again when they
        // finish.
        final CheckBox upIconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout card1 = findViewById(R.id.line);
        upIconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upIconMuf.isChecked()) {
                    card1.setVisibility(View.GONE);
                } else {
                    card1.setVisibility(View.VISIBLE);
                }
            }
        });
        Typeface face1 = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface myfont = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lessonName.setTypeface(face1);
        topic1.setTypeface(myfont);
        topic2.setTypeface(myfont);
        topic3.setTypeface(myfont);
        topicTitle1.setTypeface(face1);
        topicTitle2.setTypeface(face1);
        topicTitle3.setTypeface(face1);
        // Toggle for the second topic. If any mainMedia playback is running it is stopped;
        // otherwise the six-clip raw2 chain starts and the lesson card is hidden until the chain
        // ends.
        topic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final LinearLayout card1 = findViewById(R.id.line);
                // isPlaying is shared, so tapping this topic while the raws sequence runs stops
                // that sequence instead of starting raw2.
                if (isPlaying) {
                    ((TextView) (view)).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) (view)).setBackgroundResource(R.drawable.btnclick);

                    // raw2 assigns a new player to mainMedia without releasing one; this branch is
                    // reached only when isPlaying is false.
                    raw2();
                    card1.setVisibility(View.GONE);
                }
            }
        });
        // Toggle for the third topic, the same as the second topic but starting the one-clip raw3
        // sequence.
        topic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final LinearLayout card13 = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) (view)).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {

                    ((TextView) (view)).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    card13.setVisibility(View.GONE);
                }
            }
        });


        // Must be set before any click can reach startPlaying, startPlaying2 or singlePlay, which
        // use it for MediaPlayer.create and Toast.
        context = this;
        // Every view whose tag is a clip index must sit under this layout, or the tag lookups in
        // the playback methods return null.
        parentLayout = findViewById(R.id.parentLayout);

        LinearLayout moreapps = findViewById(R.id.lineMore);

        // Opens the enrolment dialog. Every lesson button in it opens a chat, applies the slide
        // animation and closes the dialog.
        moreapps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A new dialog is built on each tap, so listeners are never carried over between
                // openings.
                Dialog lessonDialog = new Dialog(Lesson10ur.this);
                // requestWindowFeature has to be called before setContentView, which is why it
                // comes first here.
                lessonDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                lessonDialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                lessonDialog.setContentView(R.layout.dialog_more);
                TextView myText = lessonDialog.findViewById(R.id.title);


                Button checkboxcourse = lessonDialog.findViewById(R.id.checkboxcourse);
                Button lesson1 = lessonDialog.findViewById(R.id.lesson1);
                // The 27 lesson buttons from lesson1 to lesson27 all behave the same; none of them
                // passes its own identity to openWhatsApp.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        // overridePendingTransition applies to the activity transition just
                        // started by openWhatsApp, so it must follow that call to take effect.
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        // Dismissing after starting the chat leaves the lesson screen free of the
                        // dialog when the user comes back.
                        lessonDialog.dismiss();
                    }
                });
                Button lesson2 = lessonDialog.findViewById(R.id.lesson2);
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                Button lesson3 = lessonDialog.findViewById(R.id.lesson3);
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson4 = lessonDialog.findViewById(R.id.lesson4);
                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson5 = lessonDialog.findViewById(R.id.lesson5);
                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                Button lesson6 = lessonDialog.findViewById(R.id.lesson6);
                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson7 = lessonDialog.findViewById(R.id.lesson7);
                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson8 = lessonDialog.findViewById(R.id.lesson8);
                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                Button lesson9 = lessonDialog.findViewById(R.id.lesson9);
                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson10 = lessonDialog.findViewById(R.id.lesson10);
                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson11 = lessonDialog.findViewById(R.id.lesson11);
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                Button lesson12 = lessonDialog.findViewById(R.id.lesson12);
                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson13 = lessonDialog.findViewById(R.id.lesson13);
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson14 = lessonDialog.findViewById(R.id.lesson14);
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                Button lesson15 = lessonDialog.findViewById(R.id.lesson15);
                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson16 = lessonDialog.findViewById(R.id.lesson16);
                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson17 = lessonDialog.findViewById(R.id.lesson17);
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                Button lesson18 = lessonDialog.findViewById(R.id.lesson18);
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson19 = lessonDialog.findViewById(R.id.lesson19);
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson20 = lessonDialog.findViewById(R.id.lesson20);
                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                Button lesson21 = lessonDialog.findViewById(R.id.lesson21);
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson22 = lessonDialog.findViewById(R.id.lesson22);
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson23 = lessonDialog.findViewById(R.id.lesson23);
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson24 = lessonDialog.findViewById(R.id.lesson24);
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                Button lesson25 = lessonDialog.findViewById(R.id.lesson25);
                lesson25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson26 = lessonDialog.findViewById(R.id.lesson26);
                lesson26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });
                Button lesson27 = lessonDialog.findViewById(R.id.lesson27);
                lesson27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        lessonDialog.dismiss();
                    }
                });

                // Playback is stopped before the dialog appears. This runs only when mainMedia
                // exists and is actually playing, so a paused player is left untouched.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        // Releasing and clearing the player means a later play tap builds a new
                        // one through the null check in startPlaying.
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }

                // show() is called last, after every listener is attached and any playback has
                // been stopped.
                lessonDialog.show();


            }
        });
        // Read from shared preferences on every creation, so a change saved elsewhere takes effect
        // when this screen is next created.
        boolean isNightModeOn = getDialogStatus();

        if (isNightModeOn) {
            // setLocalNightMode overrides night mode for this activity only; AppCompat may
            // recreate the activity to apply the new configuration.
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


    }

    /**
     * Returns the stored night-mode flag. When the preference file or key does not exist,
     * getBoolean returns the default false and the screen uses day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences settings = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return settings.getBoolean("lessonur1", false);
    }

    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs. It only
     * opens the video screen and does not stop audio.
     */
    public void playVideo(View view) {
        Intent startLessonUr1 = new Intent(Lesson10ur.this, Lesson10_Youtube.class);
        startActivity(startLessonUr1);
    }

    /**
     * Play/pause toggle for the raws sequence. The icon changes before the call, so it shows the
     * action a next tap will take.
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
     * Plays raws[currentRaw] and chains itself through a completion listener: after each clip it
     * advances the index, clears the highlight, replaces the player and calls itself again. Each
     * call highlights the view whose tag equals currentRaw, so the highlight follows the audio.
     */
    private void startPlaying() {
        if (mainMedia == null) {
            // The player is only created here when none exists; stopPlaying releases and clears
            // the player, so a fresh one is built after a stop.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        // Logged on every step of the sequence, including the recursive calls from the completion
        // listener.
        Log.i(TAG, "startPlaying: called");
        // The tag string is the decimal index: with currentRaw 7 the lookup finds the first view
        // under parentLayout tagged "7".
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // With no matching view the method returns before starting. The player created above stays
        // in mainMedia unstarted and isPlaying stays false, so the toggle still treats playback as
        // stopped.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both filters use MULTIPLY, which scales each background pixel by the filter color. From
        // API 21 the background gets the startplayingolor tint; below that the white filter leaves
        // the colors as they are.
        PorterDuffColorFilter orangeFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(orangeFilter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }

        // The flag is set before start() so the completion listener, which tests it, sees true
        // when the clip ends.
        isPlaying = true;
        mainMedia.start();
        // A new listener is attached on each call, and it holds the button found in this call so
        // it can clear that highlight before the next clip.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Advancing only while isPlaying is true means the chain continues only while
                // playback is still wanted.
                if (isPlaying) {

                    // Wrap-around: with 95 entries, index 93 moves to 94, and index 94 goes back
                    // to 0, so the sequence loops.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // Multiplying by white restores the drawable's own colors. Below API 21 the
                    // same is done by tinting a wrapped copy and setting it back as the
                    // background.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // The finished player is released before its replacement is made, so only one
                    // player from this sequence exists at a time. The recursive call then finds
                    // mainMedia non-null and skips creating another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }

            }
        });
    }

    /**
     * Stops and releases the shared player, but only when it is actually playing. mainMedia must
     * be non-null here; callers reach this method only when isPlaying is true, which is set only
     * after a player has been assigned.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // A player that has already finished or was paused is left as it is, and isPlaying keeps
        // its value.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            // Clearing the reference lets the next start build a fresh player, since a released
            // MediaPlayer cannot be used again.
            mainMedia = null;
            isPlaying = false;
        }

    }


    /**
     * Plays the single clip whose index is the tapped button's tag, using its own player. Any
     * running sequence is stopped first, so the two never sound together. Taps during a single
     * clip are ignored.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = ((ImageButton) (view));
        // Stops and releases the sequence player only when it is playing; a paused or unstarted
        // player is kept in mainMedia.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }

        // The tag must be a decimal string. With tag "12" the clip raws[12] is played. A
        // non-numeric tag makes Integer.valueOf throw NumberFormatException.
        String tagOfView = String.valueOf(view.getTag());
        int tagInt = Integer.valueOf(tagOfView);
        // Only the upper bound is checked: with 95 clips, tag "95" or above shows the toast and
        // plays nothing. The tags are expected to be 0 or more.
        if (tagInt >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // The highlight uses singleplaycolor with MULTIPLY on API 21 and above. Below that the
        // white filter leaves the background unchanged.
        PorterDuffColorFilter orangeFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(orangeFilter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }


        // The tag is parsed again here and gives the same index that passed the bound check above.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tagOfView)]);
        singleMedia.start();
        // Set after start so that further taps return early until the completion listener clears
        // it.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The single player is released when its clip ends. Its field still holds the
                // released object, and isPlayingSingle is what marks it as unusable.
                singleMedia.release();
                isPlayingSingle = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                }

            }

        });

    }

    /**
     * Opens the quiz and then stops the sequence player if it is playing, so lesson audio does not
     * continue behind the quiz.
     */
    public void openQuiz(View view) {

        Intent openquizOne = new Intent(Lesson10ur.this, QuizActivity_Lesson10ur.class);
        startActivity(openquizOne);
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }

    }

    /**
     * Stops the sequence player without releasing it and clears the flag. The stopped player stays
     * in mainMedia until onDestroy releases it.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
        super.onBackPressed();
        // Applied after super.onBackPressed so the slide animation is used for the finish
        // transition it starts.
        Lesson10ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    /**
     * Opens a chat in WhatsApp with a fixed number when the app is installed. Otherwise it shows a
     * toast and opens the store page for WhatsApp through a market URI.
     */
    private void openWhatsApp() {


        if (whatsappInstalledOrNot("com.whatsapp")) {
            String mobile = "923000000001";

            // The intent names the conversation activity explicitly through ComponentName, so no
            // chooser appears and only that app can handle it.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // The chat id is the number with separators removed followed by "@s.whatsapp.net".
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(mobile) + "@s.whatsapp.net");
            startActivity(sendIntent);


        } else {
            // The market scheme is handled by an installed app store; the toast is shown before
            // the store opens.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent whatsAppMart = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(whatsAppMart);
        }
    }

    //Checking app Installed Or not
    private boolean whatsappInstalledOrNot(String uri) {
        // getPackageInfo throws NameNotFoundException when no package with that name is visible to
        // this app, and that exception is what turns the result into false.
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

    //for multiple playing
    public void playPause1(View view) {
        // Toggle bound from the layout. Stopping restores the line background; starting paints the
        // view red, starts the raws sequence and hides the lesson card.
        final CheckBox upIconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout card = findViewById(R.id.line);
        // Shares isPlaying with every other toggle, so a tap here also stops the raw2 or raw3
        // chains.
        if (isPlaying) {
            ((TextView) (view)).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {

            ((TextView)(view)).setBackgroundColor(Color.RED);
            startPlaying();
            card.setVisibility(View.GONE);
            upIconMuf.isChecked();
        }
    }

    /**
     * Toggle for the raws2 loop. It uses the same isPlaying flag and stopPlaying as the other
     * toggles.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            ((TextView) (view)).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {

            ((TextView) (view)).setBackgroundColor(Color.RED);
            startPlaying2();

        }
    }

    /**
     * Loops through raws2 the same way startPlaying loops through raws, with currentRaw2 as the
     * index and wrap-around after the sixth clip. Buttons are found with the same tag strings, so
     * the first view under parentLayout with tag "0" to "5" is the one highlighted.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // The found view is cast to ImageButton, so the view with that tag must be an ImageButton
        // or the cast throws.
        final ImageButton button = ((ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2)));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN replaces the drawable's colors with primaryGreen while keeping its shape. The
            // completion listener later replaces this filter with a white MULTIPLY one.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrapDrawable2 = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable2, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable2));
        }
        // Set before start so the completion listener, which checks it, sees true when the clip
        // finishes.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {

                    // Wrap-around over six clips: index 4 moves to 5, and index 5 returns to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // The old player is released before the next is created, then the recursive
                    // call reuses this new instance because mainMedia is no longer null.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }



    /**
     * Plays the six raws2 clips once, in order, through nested completion listeners. Each step
     * releases the finished player, creates the next, and moves the bg_mustaliya highlight from
     * the previous button to the next one.
     */
    private void raw2() { //for r2
        final ImageButton b001 = findViewById(R.id.b001);
        final ImageButton b002 = findViewById(R.id.b002);
        final ImageButton b003 = findViewById(R.id.b003);
        final ImageButton b004 = findViewById(R.id.b004);
        final ImageButton b005 = findViewById(R.id.b005);
        final ImageButton b006 = findViewById(R.id.b006);
        final TextView bgChange = findViewById(R.id.r2);
        // mainMedia is overwritten without a release; the caller reaches this only when isPlaying
        // is false.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        b001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        // isPlaying is set once here and stays true through every middle step, so any toggle tap
        // during the chain calls stopPlaying. The chain advances only through completion
        // callbacks, so once that player is released no further step is started.
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                // Second step. Steps three to six repeat this pattern with the next index and the
                // next button pair.
                mainMedia = MediaPlayer.create(Lesson10ur.this, raws2[1]);
                b001.setBackgroundResource(R.drawable.button);
                b002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson10ur.this, raws2[2]);
                        b002.setBackgroundResource(R.drawable.button);
                        b003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson10ur.this, raws2[3]);
                                b003.setBackgroundResource(R.drawable.button);
                                b004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson10ur.this, raws2[4]);
                                        b004.setBackgroundResource(R.drawable.button);
                                        b005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson10ur.this, raws2[5]);
                                                b005.setBackgroundResource(R.drawable.button);
                                                b006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step: releases the last player, clears
                                                        // isPlaying and mainMedia, restores the topic's line
                                                        // background and shows the lesson card that the
                                                        // topic click hid.
                                                        mainMedia.release();
                                                        isPlaying = false;
                                                        b006.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        final LinearLayout card = findViewById(R.id.line);
                                                        card.setVisibility(View.VISIBLE);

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
     * Plays the single raw3 clip with the b069 button highlighted, then restores the button, the
     * topic background and the lesson card.
     */
    private void raw3() { //for r3
        final ImageButton b069 = findViewById(R.id.b069);
        final TextView bgChange = findViewById(R.id.r3);
        mainMedia = MediaPlayer.create(this, raw3[0]);
        b069.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        // Set so the topic toggle treats this clip as playing and calls stopPlaying on the next
        // tap.
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion the player is released and cleared, and isPlaying is reset so
                // the next topic tap starts playback again.
                mainMedia.release();
                isPlaying = false;

                b069.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);

                mainMedia = null;
                final LinearLayout card = findViewById(R.id.line);
                card.setVisibility(View.VISIBLE);

            }
        });

    }


    private void raw4() { //for r4 and r5
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c003 = findViewById(R.id.c003);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c006 = findViewById(R.id.c006);
        final TextView bgChange = findViewById(R.id.r4);
        final TextView bgChange5 = findViewById(R.id.r5);
        mainMedia = MediaPlayer.create(this, raw4[0]);
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson10ur.this, raw4[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson10ur.this, raw4[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson10ur.this, raw4[3]);
                                c003.setBackgroundResource(R.drawable.button);
                                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson10ur.this, raw4[4]);
                                        c004.setBackgroundResource(R.drawable.button);
                                        c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson10ur.this, raw4[5]);
                                                c005.setBackgroundResource(R.drawable.button);
                                                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        c006.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        bgChange5.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        final LinearLayout card = findViewById(R.id.line);
                                                        card.setVisibility(View.VISIBLE);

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
     * disable firstLL and lastLL
     **/
    private void disableLL(ViewGroup layout) {

        // Depth-first walk: each child is made non-clickable and, when it is itself a ViewGroup,
        // its children are walked in turn. The layout passed in is not changed, and an empty
        // layout does nothing.
        for (int i = 0; i < layout.getChildCount(); i++) {

            View child = layout.getChildAt(i);
            child.setClickable(false);

            if (child instanceof ViewGroup) {


                disableLL((ViewGroup) child);
            }
        }
    }

    private void disableLLTrue(ViewGroup layout) {

        // Mirror of disableLL: every descendant is made clickable, including ones that were not
        // clickable before the freeze.
        for (int i = 0; i < layout.getChildCount(); i++) {

            View child = layout.getChildAt(i);
            child.setClickable(true);

            if (child instanceof ViewGroup) {


                disableLLTrue((ViewGroup) child);
            }
        }
    }

    /**
     * First enrolment dialog. Next opens the country dialog and then closes this one; Cancel just
     * closes it.
     */
    public void onlineLessonDepartment() {
        Dialog lessonDepartmentDialog = new Dialog(this);
        // The window animation style is set on the dialog's window attributes before it is shown.
        lessonDepartmentDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // requestWindowFeature must precede setContentView, hence this order.
        lessonDepartmentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        lessonDepartmentDialog.setTitle("Easy Method To Use \n Select anyone as you want");
        lessonDepartmentDialog.setContentView(R.layout.lesson_department_dialog);
        final Button nextBt = lessonDepartmentDialog.findViewById(R.id.next);
        final Button cancelBt = lessonDepartmentDialog.findViewById(R.id.cancel);
        TextView tvTitle = lessonDepartmentDialog.findViewById(R.id.tvTitle);
        TextView tvDetails = lessonDepartmentDialog.findViewById(R.id.tvDetails);
        TextView tvSkip = lessonDepartmentDialog.findViewById(R.id.skip);
        // countryDialog shows its dialog before this one is dismissed, so the next step appears as
        // the previous one closes.
        nextBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryDialog();
                lessonDepartmentDialog.dismiss();
            }
        });
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lessonDepartmentDialog.dismiss();
            }
        });
        // The same asset font is applied to the title, details, skip text and both buttons.
        Typeface font = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface font1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvTitle.setTypeface(font1);
        tvDetails.setTypeface(font);
        tvSkip.setTypeface(font);
        nextBt.setTypeface(font);
        cancelBt.setTypeface(font);

        lessonDepartmentDialog.show();
    }

    /**
     * Country selection. Checking one of the eleven boxes shows that country's fee label, enables
     * Next and disables the other ten boxes, so at most one can be checked. Unchecking it restores
     * the placeholder label, disables Next, re-enables the others and shows a prompt toast.
     */
    private void countryDialog() {

        final Dialog countryDialog = new Dialog(this);
        countryDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryDialog.setContentView(R.layout.country_dialog);
        final CheckBox cb1PK = countryDialog.findViewById(R.id.cb1PK);
        final CheckBox cb2HInd = countryDialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3Uk = countryDialog.findViewById(R.id.cb3UK);
        final CheckBox cb4Usa = countryDialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = countryDialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = countryDialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = countryDialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Oman = countryDialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = countryDialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10SaudiArab = countryDialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11Dubai = countryDialog.findViewById(R.id.cb11Dubai);
        final TextView showfee = countryDialog.findViewById(R.id.feeDisplayMQ);
        final Button nextBth = countryDialog.findViewById(R.id.next);
        final Button cancelBt = countryDialog.findViewById(R.id.cancel);
        // Next starts disabled and becomes enabled only while a country box is checked.
        nextBth.setEnabled(false);
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener reads cb1PK.isChecked() rather than its isChecked parameter; both
                // give the box's new state.
                if (cb1PK.isChecked()) {
                    showfee.setText("400 روپے ");
                    nextBth.setEnabled(true);
                    // Next gets the enabled color on selection; on deselection it goes back to the
                    // disabled color.
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    // The fee text returns to the placeholder label and a toast asks the user to
                    // pick a country.
                    showfee.setText("سبق فیس");
                    nextBth.setEnabled(false);
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same pattern for the second box; it shows its own fee label and locks the other ten
        // boxes.
        CompoundButton.OnCheckedChangeListener hindListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2HInd.isChecked()) {
                    showfee.setText("200 انڈین ");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb2HInd.setOnCheckedChangeListener(hindListener);
        // cb3Uk and cb5England set the same fee label, and cb4Usa, cb6Canada and cb7Australia
        // share another one.
        CompoundButton.OnCheckedChangeListener ukListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3Uk.isChecked()) {
                    showfee.setText("5 پاؤنڈ");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb3Uk.setOnCheckedChangeListener(ukListener);
        CompoundButton.OnCheckedChangeListener usaListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4Usa.isChecked()) {
                    showfee.setText("5 ڈالر");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb4Usa.setOnCheckedChangeListener(usaListener);
        CompoundButton.OnCheckedChangeListener englandListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()) {
                    showfee.setText("5 پاؤنڈ");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb5England.setOnCheckedChangeListener(englandListener);
        CompoundButton.OnCheckedChangeListener canadaListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()) {
                    showfee.setText("5 ڈالر");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb6Canada.setOnCheckedChangeListener(canadaListener);
        CompoundButton.OnCheckedChangeListener australiaListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()) {
                    showfee.setText("5 ڈالر");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb7Australia.setOnCheckedChangeListener(australiaListener);
        // cb8Oman sets its own label; cb10SaudiArab and cb11Dubai set two others.
        CompoundButton.OnCheckedChangeListener maskatListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Oman.isChecked()) {
                    showfee.setText("4 ریال");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb8Oman.setOnCheckedChangeListener(maskatListener);
        CompoundButton.OnCheckedChangeListener spainListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()) {
                    showfee.setText("5 یورو");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb9Spain.setOnCheckedChangeListener(spainListener);
        CompoundButton.OnCheckedChangeListener saudiListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10SaudiArab.isChecked()) {
                    showfee.setText("30 ریال");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb10SaudiArab.setOnCheckedChangeListener(saudiListener);
        CompoundButton.OnCheckedChangeListener uaeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11Dubai.isChecked()) {
                    showfee.setText("30 درہم");
                    nextBth.setEnabled(true);
                    nextBth.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3Uk.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);

                } else {
                    showfee.setText("سبق فیس");
                    nextBth.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBth.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3Uk.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb11Dubai.setOnCheckedChangeListener(uaeListener);


        // Cancel closes the country dialog without going on to registration.
        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryDialog.dismiss();

            }
        });
        // Next opens the registration dialog and then closes this one; it can only be clicked
        // while a country is checked.
        View.OnClickListener info = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                countryDialog.dismiss();
            }
        };
        nextBth.setOnClickListener(info);
        TextView mqText = countryDialog.findViewById(R.id.mqText);
        // One asset font is applied to all boxes, the fee label, the explanatory text and both
        // buttons.
        Typeface font1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(font1);
        cb2HInd.setTypeface(font1);
        cb3Uk.setTypeface(font1);
        cb4Usa.setTypeface(font1);
        cb5England.setTypeface(font1);
        cb6Canada.setTypeface(font1);
        cb7Australia.setTypeface(font1);
        cb8Oman.setTypeface(font1);
        cb9Spain.setTypeface(font1);
        cb10SaudiArab.setTypeface(font1);
        cb11Dubai.setTypeface(font1);
        showfee.setTypeface(font1);
        mqText.setTypeface(font1);
        cancelBt.setTypeface(font1);
        nextBth.setTypeface(font1);
        countryDialog.show();
    }

    /**
     * Registration dialog. It binds the label and input fields to activity fields so
     * sendWhatsappMsgMQ can read them. Send stays disabled until the agreement box is checked, and
     * the box stays disabled until some field receives text.
     */
    private void regDetails() {
        Dialog imageDialog = new Dialog(this);
        imageDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        imageDialog.setContentView(R.layout.reg_dialog);
        // These assignments replace any views bound by an earlier opening, so the send method
        // always reads the most recent dialog.
        tv1 = imageDialog.findViewById(R.id.tv1);
        tv2 = imageDialog.findViewById(R.id.tv2);
        tv3 = imageDialog.findViewById(R.id.tv3);
        tv4 = imageDialog.findViewById(R.id.tv4);
        tv5 = imageDialog.findViewById(R.id.tv5);
        tv6 = imageDialog.findViewById(R.id.tv6);
        tv7 = imageDialog.findViewById(R.id.tv7);
        tv8 = imageDialog.findViewById(R.id.tv8);
        tv9 = imageDialog.findViewById(R.id.tv9);
        tv10 = imageDialog.findViewById(R.id.tv10);
        TextView mainText = imageDialog.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms = imageDialog.findViewById(R.id.cb1AgreeTerms);
        edit1 = imageDialog.findViewById(R.id.et1);
        edit2 = imageDialog.findViewById(R.id.et2);
        edit3 = imageDialog.findViewById(R.id.et3);
        edit4 = imageDialog.findViewById(R.id.et4);
        edit5 = imageDialog.findViewById(R.id.et5);
        edit6 = imageDialog.findViewById(R.id.et6);
        edit7 = imageDialog.findViewById(R.id.et7);
        edit8 = imageDialog.findViewById(R.id.et8);
        edit9 = imageDialog.findViewById(R.id.et9);
        edit10 = imageDialog.findViewById(R.id.et10);
        final Button sendwhatsapp = imageDialog.findViewById(R.id.shareWhatsapp);
        final Button cancelBt = imageDialog.findViewById(R.id.cancel);
        // Disabled until the agreement box listener enables it.
        sendwhatsapp.setEnabled(false);
        // Checking enables Send with its active color. Unchecking disables it, greys it and shows
        // a toast asking the user to accept the rules.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    sendwhatsapp.setEnabled(true);
                    sendwhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    sendwhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    sendwhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        sendwhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == sendwhatsapp) {
                    // The message is built before the dismiss, while the dialog's views still hold
                    // the entered text.
                    sendWhatsappMsgMQ();
                    imageDialog.dismiss();
                }
            }
        });

        cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageDialog.dismiss();
                imageDialog.dismiss();
            }
        });
        // The agreement box starts disabled; only the text watchers below can enable it.
        cb1AgreeTerms.setEnabled(false);
        // Each watcher updates the agreement box from its own field alone, so the last edited
        // field decides. Typing "A" in edit1 enables the box, and then clearing edit3 disables it
        // again.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trimming makes whitespace count as empty: entering only spaces gives length 0,
                // which disables the box, sets an error on the field and shows a toast.
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same rule for edit2; its error marker appears on edit2 only.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Last field, same rule. A non-blank edit here enables the agreement box even when other
        // fields are still empty.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // One asset font is applied to the heading, all labels and inputs, the agreement text and
        // both buttons.
        Typeface regTypeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        TextView registartionDetailsTextView = imageDialog.findViewById(R.id.regTV);
        registartionDetailsTextView.setTypeface(regTypeface);
        tv1.setTypeface(regTypeface);
        tv2.setTypeface(regTypeface);
        tv3.setTypeface(regTypeface);
        tv4.setTypeface(regTypeface);
        tv5.setTypeface(regTypeface);
        tv6.setTypeface(regTypeface);
        tv7.setTypeface(regTypeface);
        tv8.setTypeface(regTypeface);
        tv9.setTypeface(regTypeface);
        tv10.setTypeface(regTypeface);
        edit1.setTypeface(regTypeface);
        edit2.setTypeface(regTypeface);
        edit3.setTypeface(regTypeface);
        edit4.setTypeface(regTypeface);
        edit5.setTypeface(regTypeface);
        edit6.setTypeface(regTypeface);
        edit7.setTypeface(regTypeface);
        edit8.setTypeface(regTypeface);
        edit9.setTypeface(regTypeface);
        edit10.setTypeface(regTypeface);
        mainText.setTypeface(regTypeface);
        cancelBt.setTypeface(regTypeface);
        sendwhatsapp.setTypeface(regTypeface);

        // Shown only after all watchers and listeners are in place.
        imageDialog.show();
    }

    /**
     * Sends the registration text to a fixed number via WhatsApp. Each of the ten lines is the
     * label, five dots and the input; a label "A" with input "B" gives "A.....B". Lines are joined
     * with newlines, followed by two blank lines and a fixed signature. regDetails must have run
     * first or the tv and edit fields are null.
     */
    public void sendWhatsappMsgMQ() {
        String toWhatsappNUmber = "+92300 0000002";

        String t1 = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n";
        String t2 = tv2.getText().toString() + "....." + edit2.getText().toString() + "\n";
        String t3 = tv3.getText().toString() + "....." + edit3.getText().toString() + "\n";
        String t4 = tv4.getText().toString() + "....." + edit4.getText().toString() + "\n";
        String t5 = tv5.getText().toString() + "....." + edit5.getText().toString() + "\n";
        String t6 = tv6.getText().toString() + "....." + edit6.getText().toString() + "\n";
        String t7 = tv7.getText().toString() + "....." + edit7.getText().toString() + "\n";
        String t8 = tv8.getText().toString() + "....." + edit8.getText().toString() + "\n";
        String t9 = tv9.getText().toString() + "....." + edit9.getText().toString() + "\n";
        // The tenth line has no trailing newline because the signature part starts with its own
        // two newlines.
        String t10 = tv10.getText().toString() + "....." + edit10.getText().toString();
        String s = "\n\n" + "*مدنی قاعدہ پرو*";
        String url = t1 + t2 + t3 + t4 + t5 + t6 + t7 + t8 + t9 + t10 + s;

        // Removes the plus sign and spaces, so a number written as "+12 34" becomes "1234" before
        // the jid suffix is added.
        String toNumber = toWhatsappNUmber.replace("+", "").replace(" ", "");
        // The MAIN action given here is replaced by ACTION_SEND below; the intent is sent as a
        // text/plain share.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net"); //phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setAction(Intent.ACTION_SEND);
        // setPackage restricts the share to WhatsApp. When it is not installed startActivity
        // throws ActivityNotFoundException, which the catch turns into a toast.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses any playing audio when the screen is hidden, and records whether the sequence player
     * was the one paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Recomputed on every stop, so the flag never carries over from an earlier stop.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // The single clip is paused without clearing isPlayingSingle, so onStart can resume it.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused: the sequence player when the flag is set and the player
     * still exists, and the single clip while its flag is still true.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared after use so a later start, without a pause in between, does not resume
        // anything.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Releases both players when the activity is destroyed. isPlaying is cleared first, so the
     * sequence completion listener, which tests it, would not create another player.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            // Also releases a player left stopped by onBackPressed, then clears the reference.
            mainMedia.release();
            mainMedia = null;
        }
        if (isPlayingSingle) {
            // Released only while the single clip is flagged as playing; after its completion
            // listener ran it is already released.
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
