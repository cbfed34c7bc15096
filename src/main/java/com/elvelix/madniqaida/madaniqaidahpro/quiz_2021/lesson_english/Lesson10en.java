/*
 * Runs one lesson screen that plays recorded clips, opens a quiz and a video screen, and leads the
 * user through a chain of admission dialogs that ends in a prefilled chat message. Audio uses two
 * MediaPlayer fields. mainMedia is shared by the looping playlists and the fixed sequences started
 * from the r2 and r3 labels, and singleMedia serves one-off taps. The isPlaying and
 * isPlayingSingle flags decide whether a tap starts or stops playback. Clip buttons are matched to
 * clips through their view tag, which holds the clip's index as a decimal string. The admission
 * path runs onlineLessonDepartment, then countryDialog, then regDetails, whose views are kept in
 * fields so that sendWhatsappMsgMQ can read them afterwards. onStop and onStart pause and resume
 * both players, and onDestroy releases them.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english;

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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson10en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson10_Youtube;

/**
 * Keeps all playback and dialog state in instance fields. Click handlers and the MediaPlayer
 * completion callbacks all run on the main thread, because the players are created there, so the
 * flags and player references are read and written without locking. Playback and the dialogs are
 * independent, except that opening the more-options dialog, opening the quiz or pressing back
 * stops mainMedia if it is playing.
 */
public class Lesson10en extends AppCompatActivity {

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private boolean isChecked = true;

    private ImageButton downloadButton;
    Dialog dialog;
    /**
     * Registration dialog views are held as fields because regDetails assigns them and
     * sendWhatsappMsgMQ reads them after that method has returned. They are null until regDetails
     * has run once, and each later call replaces them with the views of the newest dialog.
     */
    CheckBox cb1AgreeTerms;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    private BroadcastReceiver updateUIReciver;
    /**
     * Log tag for the playback trace messages written by startPlaying, startPlaying2, stopPlaying
     * and singlePlay.
     */
    private static final String TAG = "--myTag";
    /**
     * Holds the activity itself, assigned in onCreate. startPlaying and startPlaying2 use it to
     * create players and toasts, so it must be set before any of their click paths can run.
     */
    private Context context;
    /**
     * Root view searched by findViewWithTag to turn a clip index into the button that shows it.
     */
    private RelativeLayout parentLayout;
    /**
     * Holds ninety-five clip ids in playback order. Index i belongs to the clip button whose tag
     * is String.valueOf(i), so j001 is index 0 and j095 is index 94. startPlaying loops over this
     * array and singlePlay indexes it directly, so inserting or reordering entries changes which
     * button plays which clip.
     */
    private int[] raws = {R.raw.j001, R.raw.j002, R.raw.j003, R.raw.j004, R.raw.j005, R.raw.j006, R.raw.j007,
            R.raw.j008, R.raw.j009, R.raw.j010, R.raw.j011, R.raw.j012, R.raw.j013, R.raw.j014, R.raw.j015,
            R.raw.j016, R.raw.j017, R.raw.j018, R.raw.j019, R.raw.j020, R.raw.j021, R.raw.j022, R.raw.j023,
            R.raw.j024, R.raw.j025, R.raw.j026, R.raw.j027, R.raw.j028, R.raw.j029, R.raw.j030, R.raw.j031,
            R.raw.j032, R.raw.j033, R.raw.j034, R.raw.j035, R.raw.j036, R.raw.j037, R.raw.j038, R.raw.j039,
            R.raw.j040, R.raw.j041, R.raw.j042, R.raw.j043, R.raw.j044, R.raw.j045, R.raw.j046, R.raw.j047,
            R.raw.j048, R.raw.j049, R.raw.j050, R.raw.j051, R.raw.j052, R.raw.j053, R.raw.j054, R.raw.j055,
            R.raw.j056, R.raw.j057, R.raw.j058, R.raw.j059, R.raw.j060, R.raw.j061, R.raw.j062, R.raw.j063,
            R.raw.j064, R.raw.j065, R.raw.j066, R.raw.j067, R.raw.j068, R.raw.j069, R.raw.j070, R.raw.j071,
            R.raw.j072, R.raw.j073, R.raw.j074, R.raw.j075, R.raw.j076, R.raw.j077, R.raw.j078, R.raw.j079,
            R.raw.j080, R.raw.j081, R.raw.j082, R.raw.j083, R.raw.j084, R.raw.j085, R.raw.j086, R.raw.j087,
            R.raw.j088, R.raw.j089, R.raw.j090, R.raw.j091, R.raw.j092, R.raw.j093, R.raw.j094, R.raw.j095};
    /**
     * Six clips that both raw2 and startPlaying2 play in order. raw2 highlights b001 to b006 as it
     * goes, while startPlaying2 finds its button through the tags 0 to 5 using currentRaw2.
     */
    private int[] raws2 = {R.raw.b001, R.raw.b002, R.raw.b003, R.raw.b004, R.raw.b005, R.raw.b006};
    /**
     * Single clip for the r3 sequence; raw3() reads element 0. The field and the method share one
     * name, which Java keeps apart because the field is only read as a value and the method is
     * only called.
     */
    private int[] raw3 = {R.raw.j069};
    private int[] raw4 = {R.raw.i001, R.raw.i002, R.raw.i003, R.raw.i004, R.raw.i005, R.raw.i006};
    private int[] raw5 = {R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};

    /**
     * Both the looping playlists and the r2/r3 sequences read and write the same mainMedia
     * reference, so isPlaying must describe whichever of them started last. mainMedia is null
     * before first use, after a stop and after a sequence finishes. singleMedia serves singlePlay
     * only and is not set to null after release; isPlayingSingle says whether it is still live.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * onStop sets this only when mainMedia was really playing, so that onStart resumes exactly the
     * playback that onStop paused and never a player the user had already stopped. onStart clears
     * it again after checking it.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Indexes into raws and raws2 of the clip each loop plays next. Stopping does not change them,
     * so the next start re-creates the player for the clip that was interrupted and plays it from
     * its beginning rather than going back to index 0.
     */
    private int currentRaw = 0, currentRaw2 = 0;
    /**
     * True while mainMedia is driving either loop or an r2/r3 sequence. Every play/pause handler
     * reads it to choose between stop and start. The loop completion listeners chain to the next
     * clip only while it stays true, so clearing it ends the chain.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a singlePlay clip until its completion listener runs. While it is
     * set, further singlePlay taps are ignored, and onStop, onStart and onDestroy pause, resume or
     * release singleMedia.
     */
    private boolean isPlayingSingle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the lookups below, since every findViewById here
        // resolves ids defined in lessonen10.
        setContentView(R.layout.lessonen10);
        TextView lesson1name = findViewById(R.id.salat_salam);
        TextView lessonName = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);

        //Action Bar-----------------------
        getSupportActionBar().show();
        // Custom display must be enabled before the custom view is set, or the action bar keeps
        // its standard title area. The inflated view is then searched for the freeze switch and
        // the online-lesson label.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

        CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked means frozen. Each descendant of fullLine and lineBottom gets
                // setClickable(false) through the recursive disableLL. Unchecking walks the same
                // two trees with disableLLTrue, in the other order. Only the clickable flag
                // changes, so every view stays visible and enabled.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout line = findViewById(R.id.fullLine);
                    disableLL(line);
                    LinearLayout linebottom = findViewById(R.id.lineBottom);
                    disableLL(linebottom);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout line = findViewById(R.id.lineBottom);
                    disableLLTrue(line);
                    LinearLayout linebottom = findViewById(R.id.fullLine);
                    disableLLTrue(linebottom);
                }
            }
        });
        // Tapping the action bar label opens the first admission dialog.
        TextView onlineLesson = view.findViewById(R.id.tvOnlineLDepartment);
        onlineLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // Draws a red glow of radius 15 with zero x and y offset around the label text.
        onlineLesson.setShadowLayer(15, 0, 0, Color.RED);

        CheckBox hideHalqi = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);
        hideHalqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state alone decides the card's visibility. Checked sets the line
                // card to GONE, so it also gives up its layout space; unchecked shows it. The
                // playback handlers also hide this card and the sequence ends show it again,
                // without touching this checkbox.
                if (hideHalqi.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        Typeface aserFont = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface alviNastlaleeq = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // The Nastaleeq face is applied to the lesson title and the six r and rT labels; the
        // dialogs load it again for their own buttons.
        lessonName.setTypeface(alviNastlaleeq);
        r1.setTypeface(alviNastlaleeq);
        r2.setTypeface(alviNastlaleeq);
        r3.setTypeface(alviNastlaleeq);
        rT1.setTypeface(alviNastlaleeq);
        rT2.setTypeface(alviNastlaleeq);
        rT3.setTypeface(alviNastlaleeq);

        // Toggle for the six-clip sequence. isPlaying is shared, so if the loop or another
        // sequence is playing, this tap stops it and resets this label instead of starting
        // anything. Otherwise it marks the label, starts raw2 and hides the card until the
        // sequence's last completion shows it again.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);      //Background Reset
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);      //Background setPlay
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle for the one-clip sequence in raw3. Its completion listener restores this
        // label's background and shows the card again.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);      //Background Reset
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);      //Background setPlay
                    raw3();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // context is assigned after the listeners are registered but before the activity can
        // receive any input, so it is in place by the time any click reaches startPlaying or
        // startPlaying2.
        context = Lesson10en.this;
        parentLayout = findViewById(R.id.parentLayout);

        //More actionBar
        LinearLayout moreOption = findViewById(R.id.lineMore);
        // A fresh dialog is built on every tap, so its listeners and fonts are set up again each
        // time. Each of the 24 lesson buttons gets the same handler; btnHDQaidah only has its font
        // set.
        moreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Lesson10en.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

                TextView tvTitle, tvAdmission;
                Button btnHDQaidah, lessonHPrtc1, lessonHPrtc2, lessonHPrtc3, lessonHPrtc4, lessonHPrtc5,
                        lessonHPrtc6, lessonHPrtc7, lessonHPrtc8, lessonHPrtc9, lessonHPrtc10, lessonHPrtc11,
                        lessonHPrtc12, lessonHPrtc13, lessonHPrtc14, lessonHPrtc15, lessonHPrtc16,
                        lessonHPrtc17, lessonHPrtc18, lessonHPrtc19, lessonHPrtc20, lessonHPrtc21,
                        lessonHPrtc22, lessonHPrtc23, lessonHPrtc24;

                tvTitle = dialog.findViewById(R.id.title);
                btnHDQaidah = dialog.findViewById(R.id.checkboxcourse);
                lessonHPrtc1 = dialog.findViewById(R.id.lesson1);
                lessonHPrtc2 = dialog.findViewById(R.id.lesson2);
                lessonHPrtc3 = dialog.findViewById(R.id.lesson3);
                lessonHPrtc4 = dialog.findViewById(R.id.lesson4);
                lessonHPrtc5 = dialog.findViewById(R.id.lesson5);
                lessonHPrtc6 = dialog.findViewById(R.id.lesson6);
                lessonHPrtc7 = dialog.findViewById(R.id.lesson7);
                lessonHPrtc8 = dialog.findViewById(R.id.lesson8);
                lessonHPrtc9 = dialog.findViewById(R.id.lesson9);
                lessonHPrtc10 = dialog.findViewById(R.id.lesson10);
                lessonHPrtc11 = dialog.findViewById(R.id.lesson11);
                lessonHPrtc12 = dialog.findViewById(R.id.lesson12);
                lessonHPrtc13 = dialog.findViewById(R.id.lesson13);
                lessonHPrtc14 = dialog.findViewById(R.id.lesson14);
                lessonHPrtc15 = dialog.findViewById(R.id.lesson15);
                lessonHPrtc16 = dialog.findViewById(R.id.lesson16);
                lessonHPrtc17 = dialog.findViewById(R.id.lesson17);
                lessonHPrtc18 = dialog.findViewById(R.id.lesson18);
                lessonHPrtc19 = dialog.findViewById(R.id.lesson19);
                lessonHPrtc20 = dialog.findViewById(R.id.lesson20);
                lessonHPrtc21 = dialog.findViewById(R.id.lesson21);
                lessonHPrtc22 = dialog.findViewById(R.id.lesson22);
                lessonHPrtc23 = dialog.findViewById(R.id.lesson23);
                lessonHPrtc24 = dialog.findViewById(R.id.lesson24);

                // The transition is requested after openWhatsApp has called startActivity, so it
                // applies to that launch. The dialog is then dismissed whichever branch
                // openWhatsApp took.
                lessonHPrtc1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lessonHPrtc24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Opening the dialog first stops main playback, but only when it is actually
                // playing. A player that is created but idle is left in place, and the play
                // buttons' icons and backgrounds are not reset here.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }
                // The font is read from assets again for each dialog and applied to all 24 lesson
                // buttons, the title and btnHDQaidah before the dialog is shown.
                Typeface alviNastlaleeq = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                lessonHPrtc1.setTypeface(alviNastlaleeq);
                lessonHPrtc2.setTypeface(alviNastlaleeq);
                lessonHPrtc3.setTypeface(alviNastlaleeq);
                lessonHPrtc4.setTypeface(alviNastlaleeq);
                lessonHPrtc5.setTypeface(alviNastlaleeq);
                lessonHPrtc6.setTypeface(alviNastlaleeq);
                lessonHPrtc7.setTypeface(alviNastlaleeq);
                lessonHPrtc8.setTypeface(alviNastlaleeq);
                lessonHPrtc9.setTypeface(alviNastlaleeq);
                lessonHPrtc10.setTypeface(alviNastlaleeq);
                lessonHPrtc11.setTypeface(alviNastlaleeq);
                lessonHPrtc12.setTypeface(alviNastlaleeq);
                lessonHPrtc13.setTypeface(alviNastlaleeq);
                lessonHPrtc14.setTypeface(alviNastlaleeq);
                lessonHPrtc15.setTypeface(alviNastlaleeq);
                lessonHPrtc16.setTypeface(alviNastlaleeq);
                lessonHPrtc17.setTypeface(alviNastlaleeq);
                lessonHPrtc18.setTypeface(alviNastlaleeq);
                lessonHPrtc19.setTypeface(alviNastlaleeq);
                lessonHPrtc20.setTypeface(alviNastlaleeq);
                lessonHPrtc21.setTypeface(alviNastlaleeq);
                lessonHPrtc22.setTypeface(alviNastlaleeq);
                lessonHPrtc23.setTypeface(alviNastlaleeq);
                lessonHPrtc24.setTypeface(alviNastlaleeq);
                tvTitle.setTypeface(alviNastlaleeq);
                btnHDQaidah.setTypeface(alviNastlaleeq);
                dialog.show();
            }
        });

        // Reads the stored dark-mode flag and applies it to this activity's delegate only. With no
        // stored value the screen stays light.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);  //Dark
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);   //Light
        }
    }

    /**
     * Returns the saved dark-mode flag from the private preferences file Nightur1, key lessonur1.
     * It is false when the file or key does not exist yet.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1", false);
    }

    //videoPlay
    public void playVideo(View v) {
        // Starts the lesson's video activity. Audio already playing through mainMedia keeps going
        // until this screen's onStop pauses it.
        Intent intent = new Intent(this, Lesson10_Youtube.class);
        startActivity(intent);
    }

    /**
     * Toggle for the 95-clip loop. The icon shows the action the next tap will take: the pause
     * icon while playing, the play icon while stopped.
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
     * Plays raws[currentRaw], tints the button tagged with that index, and re-enters itself from
     * the completion listener, so the whole array repeats until isPlaying is cleared. A new player
     * is created only when mainMedia is null. After the completion listener has created the next
     * player, this call reuses it instead of building a second one.
     */
    private void startPlaying() {
        if (mainMedia == null) {
            // MediaPlayer.create returns an already prepared player, so start() further down can
            // be called without a separate prepare step.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // Finds the button by tag. For currentRaw 12 it looks for the view tagged "12" under
        // parentLayout; if several views carry that tag, findViewWithTag returns the first one in
        // the hierarchy.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // When no button matches, the method returns before setting isPlaying or calling start().
        // mainMedia then stays created but silent, and the next call reuses it.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        PorterDuffColorFilter green = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter white = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);


        // From Lollipop on, the startplayingolor tint is multiplied into the button's background.
        // Older versions get white, which under MULTIPLY leaves every color unchanged, so the
        // button looks the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(green);
        } else {
            button.getBackground().setColorFilter(white);
        }
        isPlaying = true;
        mainMedia.start();
        // Registered after start(); the listener only fires once the clip has played to its end,
        // so registering it afterwards loses no event.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Chains only while isPlaying is still true. The index wraps: with 95 clips, index
                // 94 is followed by 0, and otherwise it advances by one, so 12 becomes 13.
                if (isPlaying) {
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // Resets the finished button's tint to white before moving on. Older versions
                    // do this by tinting through DrawableCompat and setting the unwrapped drawable
                    // back as the background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable d = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(d, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(d));
                    }
                    // The finished player is released and its replacement is created before the
                    // recursive call. startPlaying therefore sees a non-null mainMedia and starts
                    // this new player without creating another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Expects mainMedia to be non-null; it only stops, releases and clears mainMedia and isPlaying
     * if the player is currently playing.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // The playback position is not kept. Because stop() is followed by release(), the next
        // start re-creates the player at the beginning of raws[currentRaw].
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays one clip chosen by the tapped button's tag, separately from the loop. Taps made while
     * a single clip is still playing return at once, so singlePlay never sounds two of its clips
     * together.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        // The tapped view must be an ImageButton, since its background is tinted now and reset
        // when the clip ends.
        final ImageButton button = (ImageButton) view;
        // Any running main playback is stopped first so the two players do not sound together.
        // Clearing isPlaying means the next loop tap starts the loop again instead of trying to
        // stop it.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // The tag must be a decimal integer string. Tag "20" selects raws[20], the clip j021,
        // while a tag of 95 or more shows a toast and plays nothing.
        String tag = String.valueOf(view.getTag());
        int selectTag = Integer.valueOf(tag);
        if (selectTag >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }


        // Same tint rule as startPlaying, but with the singleplaycolor color. Below Lollipop a
        // white MULTIPLY filter is applied, which leaves the background unchanged.
        PorterDuffColorFilter green = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter white = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(green);

        } else {
            button.getBackground().setColorFilter(white);

        }

        // The index is the same tag text parsed a second time, so it always equals selectTag.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // The flag is raised after start() and cleared by the completion listener after release.
        // That clearing is what lets the next singlePlay tap through.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable d = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(d, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(d));
                }
            }
        });
    }

    /**
     * Opens the lesson's quiz and stops main playback.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson10en.class));
        // The quiz activity is launched first, and only a playing mainMedia is then stopped. An
        // idle player that already exists stays until onDestroy releases it.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

    }

    @Override
    public void onBackPressed() {
        // Stops main playback before leaving. singleMedia is not touched here; onStop pauses it
        // and onDestroy releases it.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        super.onBackPressed();
        // The custom transition is requested after super.onBackPressed() so it applies to this
        // activity's exit.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    //WhatsApp---------------------------------------------------------------------------------------

    private void openWhatsApp() {
        // When the package is installed, the explicit Conversation component and the jid extra
        // open a chat with one fixed number. stripSeparators first removes any spacing or
        // punctuation characters from that number. Otherwise a toast is shown and the store
        // listing is opened through the market: scheme.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001") + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; no other outcome is handled. The argument is a package name, for
     * example "com.whatsapp".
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
     * Toggle for the 95-clip loop, started from a text label. While anything plays through
     * mainMedia, the tap restores the label's line background and stops it; because isPlaying is
     * shared, this also stops an r2 or r3 sequence. Otherwise the label turns red, the loop starts
     * and the card is hidden.
     */
    public void playPause1(View view) {
        CheckBox hindeHalqi = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);
        if (isPlaying) {
            //Background Reset
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            //Background setPlay
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            if(hindeHalqi.isChecked()){
            }
        }
    }

    /**
     * Same toggle as playPause1, but for the six-clip loop in startPlaying2, and it leaves the
     * card as it is.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);      //Background Reset
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);      //Background setPlay
            startPlaying2();
        }
    }

    /**
     * Mirrors startPlaying over raws2, using its own index currentRaw2, so clips 0 to 5 repeat
     * while isPlaying stays true. The button found by tag must be an ImageButton. Its tint uses
     * SRC_IN, which replaces the background's colors with primaryGreen while keeping its shape,
     * instead of the MULTIPLY blend used in startPlaying.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));

        // With no matching button, the method returns before isPlaying is set or start() is
        // called, leaving the created player idle for the next call to reuse.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable d = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(d, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(d));
        }
        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // With six clips, index 5 wraps to 0; any other index advances by one, so 3
                    // becomes 4.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable d = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(d, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(d));
                    }
                    // The replacement player is stored before the recursive call, so startPlaying2
                    // skips creation and starts this one.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays raws2[0] through raws2[5] once. Each completion listener releases the finished player,
     * creates the next one and moves the bg_mustaliya highlight from one b button to the next.
     * Every step stores its player in mainMedia, so stopPlaying stops and releases the clip that
     * is playing, and that clip's completion listener never fires, which ends the chain.
     */
    private void raw2() {
        final ImageButton b001 = findViewById(R.id.b001);
        final ImageButton b002 = findViewById(R.id.b002);
        final ImageButton b003 = findViewById(R.id.b003);
        final ImageButton b004 = findViewById(R.id.b004);
        final ImageButton b005 = findViewById(R.id.b005);
        final ImageButton b006 = findViewById(R.id.b006);
        // The r2 label is captured here so the last step can give it back its line background.
        final TextView bgChange = findViewById(R.id.r2);
        // Always starts at the first clip. Unlike startPlaying2, it neither reads nor changes
        // currentRaw2.
        mainMedia = MediaPlayer.create(Lesson10en.this, raws2[0]);
        b001.setBackgroundResource(R.drawable.bg_mustaliya);
        // isPlaying is set so that another tap on r2, or on any play/pause toggle, stops this
        // sequence instead of starting a second one.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson10en.this, raws2[1]);
                b001.setBackgroundResource(R.drawable.button);
                b002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson10en.this, raws2[2]);
                        b002.setBackgroundResource(R.drawable.button);
                        b003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson10en.this, raws2[3]);
                                b003.setBackgroundResource(R.drawable.button);
                                b004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson10en.this, raws2[4]);
                                        b004.setBackgroundResource(R.drawable.button);
                                        b005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson10en.this, raws2[5]);
                                                b005.setBackgroundResource(R.drawable.button);
                                                b006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // The last step undoes what the sequence set up: it
                                                        // removes the highlight from b006, clears isPlaying,
                                                        // restores r2's line background, drops the released
                                                        // player and shows the card again, so the next r2
                                                        // tap starts over from the first clip.
                                                        mainMedia.release();
                                                        b006.setBackgroundResource(R.drawable.button);
                                                        isPlaying = false;
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout cardlessonName = findViewById(R.id.line);
                                                        cardlessonName.setVisibility(View.VISIBLE);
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
     * One-clip version of raw2. It plays raw3[0], the field rather than this method, while
     * highlighting b069.
     */
    private void raw3() {
        final ImageButton b069 = findViewById(R.id.b069);
        final TextView bgChange = findViewById(R.id.r3);
        mainMedia = MediaPlayer.create(Lesson10en.this, raw3[0]);
        b069.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion it restores both backgrounds, clears isPlaying and mainMedia, and
                // shows the card, leaving the state a fresh r3 tap expects.
                mainMedia.release();
                b069.setBackgroundResource(R.drawable.button);
                isPlaying = false;
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout lineBottom = findViewById(R.id.line);
                lineBottom.setVisibility(View.VISIBLE);
            }
        });
    }

    private void raw4() {
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c003 = findViewById(R.id.c003);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c006 = findViewById(R.id.c006);
        final TextView bgChange = findViewById(R.id.r4);
        final TextView bgChange5 = findViewById(R.id.r5);
        mainMedia = MediaPlayer.create(Lesson10en.this, raw4[0]);
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson10en.this, raw4[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson10en.this, raw4[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson10en.this, raw4[3]);
                                c003.setBackgroundResource(R.drawable.button);
                                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson10en.this, raw4[4]);
                                        c004.setBackgroundResource(R.drawable.button);
                                        c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson10en.this, raw4[5]);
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
                                                        LinearLayout cardlessonName = findViewById(R.id.line);
                                                        cardlessonName.setVisibility(View.VISIBLE);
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
     * Depth-first walk that clears the clickable flag on each descendant of layout, but not on
     * layout itself. Nested groups are handled by recursion, so the call depth equals the depth of
     * the view tree.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Inverse walk of disableLL that sets clickable on each descendant. This includes views that
     * were not clickable before the freeze, such as plain labels.
     */
    private void disableLLTrue(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }

    /**
     * First dialog of the admission chain. The bottom animation style is written into the window
     * attributes before the dialog is shown. The next button opens countryDialog and then
     * dismisses this dialog; cancel only dismisses it.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(Lesson10en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // requestWindowFeature must be called before setContentView, because window features
        // cannot be requested once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button btnPaid, btnCancel;
        btnPaid = dialog.findViewById(R.id.next);
        btnCancel = dialog.findViewById(R.id.cancel);
        btnPaid.setOnClickListener(new View.OnClickListener() {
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
     * Country picker that allows one choice at a time. Checking a box shows that country's fee,
     * enables next in green and disables the other ten boxes. Unchecking it restores the
     * placeholder text, greys and disables next, re-enables all ten other boxes and shows a
     * prompt. For example, checking cb4USA shows "5 Dollar", and unchecking it returns to "Lesson
     * Fee".
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(Lesson10en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        CheckBox cb1PK, cb2Hind, cb3UK, cb4USA, cb5England, cb6Canada, cb7Australia,
                cb8Maskat, cb9Spain, cb10Saudi, cb11UAE;

        TextView feeDisplayMQ;
        Button next, cancel;

        //Country DialogEng-----------------------------------
        cb1PK = dialog.findViewById(R.id.cb1PK);
        cb2Hind = dialog.findViewById(R.id.cb2HInd);
        cb3UK = dialog.findViewById(R.id.cb3UK);
        cb4USA = dialog.findViewById(R.id.cb4Usa);
        cb5England = dialog.findViewById(R.id.cb5England);
        cb6Canada = dialog.findViewById(R.id.cb6Canada);
        cb7Australia = dialog.findViewById(R.id.cb7Australia);
        cb8Maskat = dialog.findViewById(R.id.cb8Oman);
        cb9Spain = dialog.findViewById(R.id.cb9Spain);
        cb10Saudi = dialog.findViewById(R.id.cb10SaudiArab);
        cb11UAE = dialog.findViewById(R.id.cb11Dubai);
        feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);

        next = dialog.findViewById(R.id.next);
        cancel = dialog.findViewById(R.id.cancel);
        // next starts disabled, so regDetails cannot be reached until a country is checked.
        next.setEnabled(false);

        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each listener reads its own box's isChecked() instead of the callback argument.
                // Both agree, because CompoundButton updates its checked state before calling the
                // listener.
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // The color #689f38 marks next as usable and #FFC8C2C2 marks it unusable.
                    // setBackgroundColor replaces the button's background drawable with a plain
                    // color.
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
        // Same pattern as the first box. Across the eleven listeners, only the fee text and the
        // box left enabled differ.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()) {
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
                } else {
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
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        // cb3UK and cb5England both show "5 Pound", and cb4USA, cb6Canada and cb7Australia all
        // show "5 Dollar", so the fee text alone does not identify the chosen country.
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        // cb8Maskat shows "4 Rial" and this box shows "30 Rial": the same unit word with different
        // amounts.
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
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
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
                    cb10Saudi.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // next opens the registration dialog first and then closes this one.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Final dialog of the chain, with ten label/field pairs, a terms box and a share button. Its
     * views are written into activity fields because sendWhatsappMsgMQ reads them after this
     * method returns.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(Lesson10en.this);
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
        TextView agreeRulls = dialog.findViewById(R.id.agreeRulesTV);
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
        final Button shareWhatsapp, cancel;
        shareWhatsapp = dialog.findViewById(R.id.shareWhatsapp);
        cancel = dialog.findViewById(R.id.cancel);
        // Sharing is gated twice: shareWhatsapp waits for the terms box, and the terms box,
        // disabled further down, waits for text in a field.
        shareWhatsapp.setEnabled(false);

        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the terms box enables sharing with a green background. Unchecking it
                // greys and disables the share button and shows a toast.
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsapp.setEnabled(true);
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is always shareWhatsapp here, because this listener is attached only to that
                // button. The message is sent before the dialog is dismissed.
                if (v == shareWhatsapp) {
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
        // Terms can only be accepted once a field has been filled
        cb1AgreeTerms.setEnabled(false);

        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher looks only at its own field. Text that is empty after trimming
                // disables the terms box, marks the field with an error and shows a toast; any
                // other text enables the box. The latest edit decides: typing "A" in et1 enables
                // the box, and typing then deleting one character in et2 disables it again, even
                // though et1 is still filled.
                if (s.toString().trim().length() == 0) {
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
                // onTextChanged runs on every change, so typing spaces into an empty field shows
                // one toast per space, because the trimmed length stays 0.
                if (s.toString().trim().length() == 0) {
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
                if (s.toString().trim().length() == 0) {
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
                if (s.toString().trim().length() == 0) {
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
                if (s.toString().trim().length() == 0) {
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
                if (s.toString().trim().length() == 0) {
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
                if (s.toString().trim().length() == 0) {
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
                if (s.toString().trim().length() == 0) {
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
                if (s.toString().trim().length() == 0) {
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
                if (s.toString().trim().length() == 0) {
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

    public void sendWhatsappMsgMQ() {
        // Each line is the label, five dots, the value and a newline. For example, label "Name"
        // with value "X" gives "Name.....X\n". regDetails must have run first, since only it
        // assigns tv1 to tv10 and edit1 to edit10.
        String ru1 = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n";
        String ru2 = tv2.getText().toString() + "....." + edit2.getText().toString() + "\n";
        String ru3 = tv3.getText().toString() + "....." + edit3.getText().toString() + "\n";
        String ru4 = tv4.getText().toString() + "....." + edit4.getText().toString() + "\n";
        String ru5 = tv5.getText().toString() + "....." + edit5.getText().toString() + "\n";
        String ru6 = tv6.getText().toString() + "....." + edit6.getText().toString() + "\n";
        String ru7 = tv7.getText().toString() + "....." + edit7.getText().toString() + "\n";
        String ru8 = tv8.getText().toString() + "....." + edit8.getText().toString() + "\n";
        String ru9 = tv9.getText().toString() + "....." + edit9.getText().toString() + "\n";
        // The tenth line ends with a blank line followed by a title wrapped in asterisks, which
        // the chat app shows as bold.
        String ru10 = tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n*Madani Qaidah Pro*";

        String to = "+92000 0000002";
        String compW = ru1 + ru2 + ru3 + ru4 + ru5 + ru6 + ru7 + ru8 + ru9 + ru10;

        // Strips the plus sign and spaces so only digits remain, for example "+12 345" becomes
        // "12345"; that is the form placed before @s.whatsapp.net in the jid extra.
        String toNumber = to.replace("+", "").replace(" ", "");
        // The MAIN action given to the constructor is overwritten by setAction(ACTION_SEND) below.
        // setPackage limits the share to that one app. When no matching activity exists,
        // startActivity throws ActivityNotFoundException, which is caught and shown as a toast.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, compW);
        sendIntent.setAction(Intent.ACTION_SEND);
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
        // Pauses rather than releases, so onStart can continue from the same position. The marker
        // records whether main audio was really playing, so an idle or stopped player is not
        // resumed.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is paused only while its clip is still live; once its completion listener
        // has released it, the flag is false and the player is left alone.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes mainMedia only if onStop paused it, then clears the marker. On first launch both
        // flags are false, so nothing is resumed.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // singleMedia is resumed whenever isPlayingSingle is still set, which means its clip had
        // not finished before the screen was stopped.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // isPlaying is cleared so no loop completion listener can chain to another clip. Then
        // mainMedia is released if it exists.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while its flag says it is live, because its completion
        // listener has already released it otherwise.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
