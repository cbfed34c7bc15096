/*
 * Runs one lesson screen that plays bundled audio clips in three ways: a looping run over raws (or
 * raws2) that tints each clip's tagged button, fixed row sequences that move a highlight along
 * matching buttons, and one clip per tapped button. Runs and sequences share the mainMedia field,
 * steered by isPlaying and the currentRaw counters. Single taps use singleMedia and
 * isPlayingSingle, and onStop, onStart and onDestroy pause, resume and release both players. The
 * action bar holds a freeze switch and a link into a dialog chain: department, then country and
 * fee, then a registration form sent as a WhatsApp message.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson7ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson7_Youtube;

/**
 * The public methods that take a single View (playVideo, playPauseFunction, singlePlay, openQuiz,
 * playPause1, playPause2) have the signature Android requires for layout onClick handlers. Nothing
 * inside this class calls them directly; only their View argument tells them which widget was
 * tapped.
 */
public class Lesson7en extends AppCompatActivity {

    Dialog dialog;
    /**
     * Assigned by regDetails each time the registration form opens. It is a field rather than a
     * local because the ten text watchers and the checkbox's own listener all need to reach it.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Filled by regDetails from the form dialog and read by sendWhatsappMsgMQ, so regDetails must
     * have run before a message is built. Opening the form again replaces these references with
     * the new dialog's views.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Label views of the same form, paired by number with edit1 to edit10; sendWhatsappMsgMQ joins
     * each label with the answer typed into the matching input.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Log tag for the playback trace messages written by startPlaying, startPlaying2, stopPlaying
     * and singlePlay.
     */
    private static final String TAG = "--myTag";

    private boolean isChecked = true;
    /**
     * Root of the lesson layout. startPlaying and startPlaying2 search it for the view whose tag
     * equals the current clip index as a string, so the clip buttons must carry tags "0", "1" and
     * so on that match positions in raws.
     */
    private RelativeLayout parentLayout;
    /**
     * The one player shared by the looping runs, the row sequences, the enrollment dialog and the
     * lifecycle methods. It is null when no player is held; onStop, onDestroy, singlePlay,
     * openQuiz and the enrollment dialog test it for null before touching it, and most paths set
     * it to null right after releasing it.
     */
    private MediaPlayer mainMedia ;
    /**
     * Player for a single tapped clip. It only holds a live player while isPlayingSingle is true,
     * because its completion listener releases it and clears that flag at the same moment.
     */
    private MediaPlayer singleMedia ;
    /**
     * Remembers across onStop and onStart whether the shared player was playing, so onStart
     * resumes only audio that onStop itself paused and never starts a player that was idle before
     * the screen was hidden.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Assigned in onCreate and used by startPlaying, startPlaying2 and singlePlay to create
     * players and show toasts, so those calls depend on onCreate having run first.
     */
    private Context context;
    /**
     * All 84 clip resources of the lesson, in order. A button's tag is its index here, so tag "0"
     * plays g001 and tag "83" plays g084; startPlaying wraps back to index 0 after the last entry.
     */
    private int[] raws = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.g004, R.raw.g005, R.raw.g006,
                                    R.raw.g007, R.raw.g008, R.raw.g009, R.raw.g010, R.raw.g011, R.raw.g012,
                                    R.raw.g013, R.raw.g014, R.raw.g015, R.raw.g016, R.raw.g017, R.raw.g018,
                                    R.raw.g019, R.raw.g020, R.raw.g021, R.raw.g022, R.raw.g023, R.raw.g024,
                                    R.raw.g025, R.raw.g026, R.raw.g027, R.raw.g028, R.raw.g029, R.raw.g030,
                                    R.raw.g031, R.raw.g032, R.raw.g033, R.raw.g034, R.raw.g035, R.raw.g036,
                                    R.raw.g037, R.raw.g038, R.raw.g039, R.raw.g040, R.raw.g041, R.raw.g042,
                                    R.raw.g043, R.raw.g044, R.raw.g045, R.raw.g046, R.raw.g047, R.raw.g048,
                                    R.raw.g049, R.raw.g050, R.raw.g051, R.raw.g052, R.raw.g053, R.raw.g054,
                                    R.raw.g055, R.raw.g056, R.raw.g057, R.raw.g058, R.raw.g059, R.raw.g060,
                                    R.raw.g061, R.raw.g062, R.raw.g063, R.raw.g064, R.raw.g065, R.raw.g066,
                                    R.raw.g067, R.raw.g068, R.raw.g069, R.raw.g070, R.raw.g071, R.raw.g072,
                                    R.raw.g073, R.raw.g074, R.raw.g075, R.raw.g076, R.raw.g077, R.raw.g078,
                                    R.raw.g079, R.raw.g080, R.raw.g081, R.raw.g082, R.raw.g083, R.raw.g084};
    /**
     * The first three clips of raws; raw2 plays them once in order and startPlaying2 loops over
     * them.
     */
    private int[] raws2 ={ R.raw.g001, R.raw.g002, R.raw.g003};
    /**
     * Every third clip starting at g001, which are indexes 0, 3, 6, 9, 12 and 15 of raws. The raw3
     * method plays them in order while highlighting the c-buttons with the same numbers; raw4 and
     * raw5 below follow the same stride starting one and two clips later.
     */
    private int[] raw3 ={ R.raw.g001, R.raw.g004, R.raw.g007, R.raw.g010, R.raw.g013, R.raw.g016};
    private int[] raw4 ={ R.raw.g002, R.raw.g005, R.raw.g008, R.raw.g011, R.raw.g014, R.raw.g017};
    private int[] raw5 ={ R.raw.g003, R.raw.g006, R.raw.g009, R.raw.g012, R.raw.g015, R.raw.g018};
    /**
     * Six clips from a separate a-series, played in order by halqi, each paired with the
     * ImageButton that carries the same id.
     */
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};

    private ImageButton downloadButton;
    /**
     * Positions of the next clip in raws and raws2 for the two looping runs. They are kept after a
     * stop, so a restarted run continues at the clip where it stopped instead of going back to the
     * first one.
     */
    private int currentRaw=0, currentRaw2=0;
    /**
     * isPlaying is set true only by startPlaying and startPlaying2, and the row listeners,
     * playPause1, playPause2 and playPauseFunction read it to choose between stopping and
     * starting. isPlayingSingle makes singlePlay ignore taps while a single clip is still
     * sounding.
     */
    private boolean isPlaying = false, isPlayingSingle=false;

    private BroadcastReceiver updateUIReciver;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";


    /**
     * Builds the screen: inflates the layout, installs the custom action bar with its freeze
     * switch and department link, sets fonts, wires the row labels to their clip sequences, wires
     * the enrollment dialog, and finally applies the stored night-mode choice. No player is
     * created here; playback starts only from the listeners and click handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; looked up earlier, every view
        // would come back null.
        setContentView(R.layout.lessonen7);

        TextView salatSalamTv = findViewById(R.id.salat_salam);
        // r1 to r7 and rT1 to rT7 receive the Nastaleeq font below, and r2 to r7 also start clip
        // sequences when tapped.
        TextView lessonNameTv = findViewById(R.id.lesson_name_no1);
        TextView r1Tv = findViewById(R.id.r1);
        TextView r2Tv = findViewById(R.id.r2);
        TextView r3Tv  = findViewById(R.id.r3);
        TextView r4Tv = findViewById(R.id.r4);
        TextView r5Tv = findViewById(R.id.r5);
        TextView r6Tv =findViewById(R.id.r6);
        TextView r7Tv = findViewById(R.id.r7);
        TextView rT1Tv = findViewById(R.id.rT1);
        TextView rT2Tv = findViewById(R.id.rT2);
        TextView rT3Tv = findViewById(R.id.rT3);
        TextView rT4Tv = findViewById(R.id.rT4);
        TextView rT5Tv = findViewById(R.id.rT5);
        TextView rT6Tv = findViewById(R.id.rT6);
        TextView rT7Tv = findViewById(R.id.rT7);

        // Custom Action Bar Code Start
        getSupportActionBar().show();
        // The switch and the department link live in the inflated custom action bar view, not in
        // the activity layout, so they are found through customView.findViewById rather than the
        // activity's own lookup.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View customView = getSupportActionBar().getCustomView();

        //......Switch...ActionBar......
        final CheckBox swich = customView.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // Freeze switch. When checked it turns clickability off for every descendant of fullLine
        // and lineBottom, and when unchecked it turns it back on. The two containers themselves
        // are not changed, only their children and the views nested below them; the switch text
        // and a toast show the new state.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The containers are looked up again on each tap rather than held in fields; both
                // lookups return the same views every time.
                if(swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    disableLL(fullLine);
                    LinearLayout botLine = findViewById(R.id.lineBottom);
                    disableLL(botLine);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout botLine = findViewById(R.id.lineBottom);
                    disableLLTrue(botLine);
                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    disableLLTrue(fullLine);
                }
            }
        });
//        ....Department...ActionBar....

        TextView linDepartment = customView.findViewById(R.id.tvOnlineLDepartment);
        // Opens the first dialog of the enrollment chain: department, then country and fee, then
        // registration, then the outgoing message.
        linDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });

        // Finds the same view as linDepartment, since both use tvOnlineLDepartment, and gives its
        // text a red glow with radius 15 and no offset.
        TextView texsdep = customView.findViewById(R.id.tvOnlineLDepartment);
        texsdep.setShadowLayer(15,0,0, Color.RED);

        final CheckBox clickmufridat = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);
        // Checked hides the lesson-name card and unchecked shows it. The row listeners below also
        // hide this card while a sequence plays, and each sequence shows it again when it ends,
        // whatever this checkbox says at that moment.
        clickmufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickmufridat.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Typeface.createFromAsset throws a RuntimeException when the named font is missing from
        // assets, which would end onCreate here before any listener is set.
        Typeface tfUrdu = Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");

        // One typeface object is shared by every label set below instead of being created per
        // view.
        Typeface tfUrduNastaleeq = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lessonNameTv.setTypeface(tfUrduNastaleeq);
        r1Tv.setTypeface(tfUrduNastaleeq);
        r2Tv.setTypeface(tfUrduNastaleeq);
        r3Tv.setTypeface(tfUrduNastaleeq);
        r4Tv.setTypeface(tfUrduNastaleeq);
        r5Tv.setTypeface(tfUrduNastaleeq);
        r6Tv.setTypeface(tfUrduNastaleeq);
        r7Tv.setTypeface(tfUrduNastaleeq);
        rT1Tv.setTypeface(tfUrduNastaleeq);
        rT2Tv.setTypeface(tfUrduNastaleeq);
        rT3Tv.setTypeface(tfUrduNastaleeq);
        rT4Tv.setTypeface(tfUrduNastaleeq);
        rT5Tv.setTypeface(tfUrduNastaleeq);
        rT6Tv.setTypeface(tfUrduNastaleeq);
        rT7Tv.setTypeface(tfUrduNastaleeq);

//        --------------kalmy_al-Tchupe----------------
        r2Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout cardlessonName = findViewById(R.id.line);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    // raw2 resets r2, r6 and r7 together when it finishes, because any of those
                    // three labels can start it.
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle as r2, but plays the six raw3 clips with c001, c004 and onward highlighted;
        // raw3 resets only r3 when its last clip ends.
        r3Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout cardlessonName = findViewById(R.id.line);
                if(isPlaying){
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

            // Same toggle for the raw4 sequence, which starts one clip after raw3 (g002, g005 up
            // to g017) and resets r4 at the end.
            r4Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final LinearLayout cardlessonName = findViewById(R.id.line);
                    if(isPlaying){
                        ((TextView)v).setBackgroundResource(R.drawable.line);
                        stopPlaying();
                    }else {
                        ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                        raw4();
                        cardlessonName.setVisibility(View.GONE);
                    }
                }
            });

            // Same toggle for raw5, starting two clips after raw3 (g003, g006 up to g018), which
            // resets r5 at the end.
            r5Tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final LinearLayout cardlessonName = findViewById(R.id.line);
                    if(isPlaying){
                        ((TextView)v).setBackgroundResource(R.drawable.line);
                        stopPlaying();
                    }else {
                        ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                        raw5();
                        cardlessonName.setVisibility(View.GONE);
                    }
                }
            });

        // r6 and r7 replay the same three-clip raw2 sequence as r2; the label that was tapped
        // keeps its marked background until raw2 ends and resets all three labels.
        r6Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout cardlessonName = findViewById(R.id.line);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        r7Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout cardlessonName = findViewById(R.id.line);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // context must be set before startPlaying or singlePlay runs. Listeners only fire after
        // onCreate returns, so assigning it here, after they are registered, is still early
        // enough.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        LinearLayout lineMore= findViewById(R.id.lineMore);  // showing online Lesson Enrollment
        // Each tap builds a new dialog listing 24 course buttons. Every button opens the same chat
        // through openWhatsApp and then closes the dialog, so which button is chosen does not
        // change what happens.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Lesson7en.this);
                // requestWindowFeature has to come before setContentView; Android rejects the
                // request once content has been added to the window.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

                TextView title = dialog.findViewById(R.id.title);
                Button buttoncheckbox = (Button) dialog.findViewById(R.id.checkboxcourse);
                Button btnlesson1 = (Button) dialog.findViewById(R.id.lesson1);
                Button btnlesson2 = (Button) dialog.findViewById(R.id.lesson2);
                Button btnlesson3 = (Button) dialog.findViewById(R.id.lesson3);
                Button btnlesson4 = (Button)dialog.findViewById(R.id.lesson4);
                Button btnlesson5 = (Button)dialog.findViewById(R.id.lesson5);
                Button btnlesson6 = (Button)dialog.findViewById(R.id.lesson6);
                Button btnlesson7 = (Button) dialog.findViewById(R.id.lesson7);
                Button btnlesson8 = (Button) dialog.findViewById(R.id.lesson8);
                Button btnlesson9 = (Button) dialog.findViewById(R.id.lesson9);
                Button btnlesson10 = (Button)dialog.findViewById(R.id.lesson10);
                Button btnlesson11 = (Button)dialog.findViewById(R.id.lesson11);
                Button btnlesson12 = (Button)dialog.findViewById(R.id.lesson12);
                Button btnlesson13 = (Button) dialog.findViewById(R.id.lesson13);
                Button btnlesson14 = (Button) dialog.findViewById(R.id.lesson14);
                Button btnlesson15 = (Button) dialog.findViewById(R.id.lesson15);
                Button btnlesson16 = (Button)dialog.findViewById(R.id.lesson16);
                Button btnlesson17 = (Button)dialog.findViewById(R.id.lesson17);
                Button btnlesson18 = (Button)dialog.findViewById(R.id.lesson18);
                Button btnlesson19 = (Button) dialog.findViewById(R.id.lesson19);
                Button btnlesson20 = (Button) dialog.findViewById(R.id.lesson20);
                Button btnlesson21 = (Button) dialog.findViewById(R.id.lesson21);
                Button btnlesson22 = (Button)dialog.findViewById(R.id.lesson22);
                Button btnlesson23 = (Button)dialog.findViewById(R.id.lesson23);
                Button btnlesson24 = (Button)dialog.findViewById(R.id.lesson24);

                // overridePendingTransition right after the startActivity inside openWhatsApp sets
                // the slide animation for that launch; the dialog is dismissed after the launch.
                btnlesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btnlesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btnlesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btnlesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnlesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Opening the dialog ends a looping run or row sequence: the player is stopped,
                // released and nulled so the next startPlaying builds a fresh one. currentRaw is
                // left as it was, so a later run resumes at the same clip.
                if(mainMedia != null && mainMedia.isPlaying()){
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // The font is loaded from assets again on every dialog open and applied to all 24
                // buttons, the title and the checkbox-course button.
                Typeface tfUrduNastaleeq = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                btnlesson1.setTypeface(tfUrduNastaleeq);btnlesson2.setTypeface(tfUrduNastaleeq);btnlesson3.setTypeface(tfUrduNastaleeq);
                btnlesson4.setTypeface(tfUrduNastaleeq);btnlesson5.setTypeface(tfUrduNastaleeq);btnlesson6.setTypeface(tfUrduNastaleeq);
                btnlesson7.setTypeface(tfUrduNastaleeq);btnlesson8.setTypeface(tfUrduNastaleeq);btnlesson9.setTypeface(tfUrduNastaleeq);
                btnlesson10.setTypeface(tfUrduNastaleeq);btnlesson11.setTypeface(tfUrduNastaleeq);btnlesson12.setTypeface(tfUrduNastaleeq);
                btnlesson13.setTypeface(tfUrduNastaleeq);btnlesson14.setTypeface(tfUrduNastaleeq);btnlesson15.setTypeface(tfUrduNastaleeq);
                btnlesson16.setTypeface(tfUrduNastaleeq);btnlesson17.setTypeface(tfUrduNastaleeq);btnlesson18.setTypeface(tfUrduNastaleeq);
                btnlesson19.setTypeface(tfUrduNastaleeq);btnlesson20.setTypeface(tfUrduNastaleeq);btnlesson21.setTypeface(tfUrduNastaleeq);
                btnlesson22.setTypeface(tfUrduNastaleeq);btnlesson23.setTypeface(tfUrduNastaleeq);btnlesson24.setTypeface(tfUrduNastaleeq);

                title.setTypeface(tfUrduNastaleeq);buttoncheckbox.setTypeface(tfUrduNastaleeq);
                // Showing comes last, after every listener and font is in place.
                dialog.show();
            }
        });

        // Sets a local night mode for this activity only: true from getDialogStatus selects night,
        // while false or a preference that was never written selects day.
        boolean status = getDialogStatus();
        if(status){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);  //set it to night mode
        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);   //set it to day mode
        }
    }

    /**
     * Reads a boolean from a private preferences file; when the key has never been written, the
     * default false is returned, which onCreate treats as day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        boolean result = preferences.getBoolean("lessonur1", false);
        return result;
    }

    /**
     * Starts the lesson video activity; audio already playing on this screen is not stopped by
     * this call, only paused later by onStop when the screen is hidden.
     */
    public void playVideo(View view) {
        startActivity(new Intent(this, Lesson7_Youtube.class));
    }

    /**
     * Toggles the whole-lesson loop and swaps the tapped image: the play icon after stopping, the
     * pause icon while running. The view must be an ImageView, or the cast throws
     * ClassCastException.
     */
    public void playPauseFunction(View view) {
        if(isPlaying){
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();
        }else {
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Plays raws[currentRaw] and, on completion, moves on to the next sound and calls itself
     * again, so the run loops through all 84 sounds until isPlaying is cleared. A player is
     * created only when mainMedia is null, so a stopped run gets a fresh player when restarted.
     */
    private void startPlaying() {
        if(mainMedia == null){
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // Buttons are found by their tag string; for example currentRaw 5 looks up tag "5", whose
        // clip is raws[5], the resource g006.
        int tag = currentRaw;
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(tag));
        // Without a matching button the method toasts and returns before start, so the player
        // created above stays in mainMedia without playing and isPlaying keeps its previous value.
        if(button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        int playingColorId = R.color.startplayingolor;
        int playingColor = getResources().getColor(playingColorId);

        int normalColorId = R.color.white;
        int normalColor = getResources().getColor(normalColorId);

        // MULTIPLY scales each background colour by the filter colour. Multiplying by white leaves
        // every colour unchanged, so normalFilter leaves the background exactly as drawn.
        PorterDuffColorFilter playingFilter = new PorterDuffColorFilter(playingColor,
                PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter normalFilter = new PorterDuffColorFilter(normalColor,
                PorterDuff.Mode.MULTIPLY);

        // On API 21 and later the button is tinted with the playing colour; older devices get the
        // neutral white filter and show no tint.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(playingFilter);
        }else{
            button.getBackground().setColorFilter(normalFilter);
        }

        // isPlaying must be true before playback starts, since the completion listener advances
        // only while it is set.
        isPlaying = true;
        mainMedia.start();

        // On completion: advance with wrap-around (index 83, the last of 84, becomes 0), clear the
        // tint on the finished button, replace the player with one for the next clip, then call
        // startPlaying again to tint the next button and start it. startPlaying returns before any
        // clip ends, so the chain grows through callbacks, not through the call stack.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if(isPlaying) {
                    if (currentRaw < raws.length-1) {
                        ++currentRaw;
                    } else {
                        currentRaw = 0;
                    }

                    // setColorFilter replaces the drawable's previous filter, so the white
                    // MULTIPLY filter removes the playing tint.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }else{
                        // Below API 21 the colour is applied through DrawableCompat wrapping, and
                        // the unwrapped drawable is set back as the button background.
                        Drawable unwrappedDrawable = button.getBackground();
                        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);

                        Drawable normalDrawable = DrawableCompat.unwrap(wrappedDrawable);
                        button.setBackgroundDrawable(normalDrawable);
                    }

                    // The finished player is released and replaced here, so the null check at the
                    // top of startPlaying sees a player and does not create a second one for the
                    // same clip.
                    mainMedia.release();
                    mainMedia = null;
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);

                    startPlaying();
                }
            }
        });

    }

    /**
     * Acts only when the player reports it is playing: stops, releases and nulls it and clears
     * isPlaying. currentRaw is kept, so the next startPlaying creates a player for the clip that
     * was interrupted.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");

        if(mainMedia.isPlaying()){
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays the one clip named by the tapped button's tag. Taps are ignored while a single clip is
     * playing, and a playing loop or row sequence is stopped and released first so it is not heard
     * under the single clip.
     */
    public void singlePlay(View view) {
        if(isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else
            Log.i(TAG, "singlePlay: not playing");

        final ImageButton button = (ImageButton) view;

        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // String.valueOf turns a missing tag into the text "null", and Integer.valueOf throws
        // NumberFormatException for that or any non-numeric tag, so every button wired to this
        // handler needs a numeric tag.
        String rawNumberStr = String.valueOf(view.getTag());

        // Only the upper bound is checked: a tag of 84 or more shows a toast and returns before
        // any player or tint is set up.
        if(Integer.valueOf(rawNumberStr) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        int playingColorId = R.color.singleplaycolor;
        int playingColor = getResources().getColor(playingColorId);

        int normalColorId = R.color.white;
        int normalColor = getResources().getColor(normalColorId);

        PorterDuffColorFilter playingFilter = new PorterDuffColorFilter(playingColor,
                PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter normalFilter = new PorterDuffColorFilter(normalColor,
                PorterDuff.Mode.MULTIPLY);

        // Same API split as startPlaying, with the single-play colour: tinted on API 21 and later,
        // the neutral white filter below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(playingFilter);
        }else{
            button.getBackground().setColorFilter(normalFilter);
        }

        // A new player is created for each accepted tap; the tag indexes raws directly, so tag
        // "12" plays g013.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(rawNumberStr)]);

        singleMedia.start();
        // The flag is set only after start and is cleared only by the completion listener below or
        // by onDestroy.
        isPlayingSingle = true;

        // When the clip ends the player is released, the flag cleared so the next tap is accepted,
        // and the button's tint removed. singleMedia still refers to the released object, but
        // onStop and onStart check isPlayingSingle before touching it.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                singleMedia.release();
                isPlayingSingle = false;

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }else{
                    Drawable unwrappedDrawable = button.getBackground();
                    Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);

                    Drawable normalDrawable = DrawableCompat.unwrap(wrappedDrawable);
                    button.setBackgroundDrawable(normalDrawable);
                }
            }
        });
    }

    /**
     * Launches the quiz and then stops a loop or row sequence that is playing, releasing the
     * player so nothing keeps sounding behind the quiz.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson7ur.class));
        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Stops playback without releasing; the release happens in onDestroy, which frees any player
     * still held. The slide transition applies to the activity finishing in super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    /**
     * If the messaging app is installed, opens a chat with a fixed contact by starting its
     * conversation screen directly with a jid extra, built from the digits left by stripSeparators
     * plus the server suffix. Otherwise it shows a toast and opens the app's store page through a
     * market URI.
     */
    private void openWhatsApp() {
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("15550000001") + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this,"WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * The argument is used as a package name: getPackageInfo returns normally when that package is
     * installed and throws NameNotFoundException when it isn't, which becomes false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Starts or stops the full 84-clip loop from a text label: a solid red background marks it
     * while running and the line drawable restores it on stop. Starting also hides the lesson-name
     * card.
     */
    public void playPause1(View view) {
        final CheckBox clickmufridat = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);

        if(isPlaying){
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else {
            ((TextView)view).setBackgroundColor(Color.RED);
            startPlaying();

            cardlessonName.setVisibility(View.GONE);
            boolean checked = clickmufridat.isChecked();
        }
    }

    /**
     * Same toggle as playPause1 for the three-clip raws2 loop. stopPlaying is shared, so a tap
     * here while a full run is playing stops that run.
     */
    public void playPause2(View view) {
        if(isPlaying){
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else {
            ((TextView)view).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }
    /**
     * Loop over raws2 driven by currentRaw2; tags "0", "1" and "2" select the same buttons as the
     * first three clips of the full run.
     */
    private void startPlaying2() {

        if(mainMedia == null){
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        int tag = currentRaw2;
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(tag));
        if(button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN paints primaryGreen wherever the background is opaque, a solid fill rather than
        // the colour-scaling MULTIPLY tint used by startPlaying.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        }else{
            Drawable unwrappedDrawable = button.getBackground();
            Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));

            Drawable normalDrawable = DrawableCompat.unwrap(wrappedDrawable);
            button.setBackgroundDrawable(normalDrawable);
        }

        isPlaying = true;
        mainMedia.start();

        // Wraps after the third clip (index 2 becomes 0), restores the finished button with white
        // MULTIPLY, which replaces the green SRC_IN filter, then swaps in the next player and
        // calls startPlaying2 as startPlaying does.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if(isPlaying) {
                    if (currentRaw2 < raws2.length-1) {
                        ++currentRaw2;
                    } else {
                        currentRaw2 = 0;
                    }

                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }else{
                        Drawable unwrappedDrawable = button.getBackground();
                        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);

                        Drawable normalDrawable = DrawableCompat.unwrap(wrappedDrawable);
                        button.setBackgroundDrawable(normalDrawable);
                    }

                    mainMedia.release();
                    mainMedia = null;
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }
    /**
     * Plays raws2's three clips once through nested completion callbacks: each step releases the
     * finished player, creates the next, moves the buttoncolor highlight from the previous button
     * to the next and starts it. After the third clip it clears the last highlight, resets r2, r6
     * and r7, releases and nulls the player and shows the name card again.
     */
    private void raw2() {
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c003 = findViewById(R.id.c003);
        final TextView r2=findViewById(R.id.r2);
        final TextView r6=findViewById(R.id.r6);
        final TextView r7=findViewById(R.id.r7);
        // Whatever player the field held before is released, then replaced by the new player.
        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raws2[0]);
        c001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        // Each new player gets its own listener for the following step. A player that is stopped
        // or released early, for example by singlePlay, openQuiz or the enrollment dialog, reports
        // no completion, so the chain ends at that step.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7en.this, raws2[1]);//second sound
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7en.this, raws2[2]);//third sound
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                c003.setBackgroundResource(R.drawable.button);
                                r2.setBackgroundResource(R.drawable.line);
                                r6.setBackgroundResource(R.drawable.line);
                                r7.setBackgroundResource(R.drawable.line);

                                mainMedia.release();
                                // Nulling after release tells onStop, onDestroy and the next
                                // caller that no player is held; their null checks would otherwise
                                // pass and reach a released player.
                                mainMedia = null;
                                final LinearLayout cardlessonName = findViewById(R.id.line);
                                cardlessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Six-step version of raw2 over raw3, moving a bg_mustaliya highlight along c001, c004, c007,
     * c010, c013 and c016, one step per finished clip. For example, the third step plays raw3[2]
     * (g007) with c007 highlighted. Any player already held is released before the first clip.
     */
    private void raw3() {
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c007 = findViewById(R.id.c007);
        final ImageButton c010 = findViewById(R.id.c010);
        final ImageButton c013 = findViewById(R.id.c013);
        final ImageButton c016 = findViewById(R.id.c016);
        final TextView r3=findViewById(R.id.r3);
        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw3[0]);
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7en.this, raw3[1]);//second sound
                c001.setBackgroundResource(R.drawable.button);
                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7en.this, raw3[2]);//third sound
                        c004.setBackgroundResource(R.drawable.button);
                        c007.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7en.this, raw3[3]);//fourth sound
                                c007.setBackgroundResource(R.drawable.button);
                                c010.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7en.this, raw3[4]);//fifth sound
                                        c010.setBackgroundResource(R.drawable.button);
                                        c013.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7en.this, raw3[5]);//sixth sound
                                                c013.setBackgroundResource(R.drawable.button);
                                                c016.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step: release, clear the last highlight and
                                                        // r3's marked background, null the player and show
                                                        // the name card again.
                                                        mainMedia.release();
                                                        c016.setBackgroundResource(R.drawable.button);
                                                        r3.setBackgroundResource(R.drawable.line);


                                                        mainMedia = null;
                                                        final LinearLayout cardlessonName = findViewById(R.id.line);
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
     * Same six-step chain over raw4 with buttons c002 to c017 in steps of three; the fourth step,
     * for instance, plays raw4[3] (g011) with c011 highlighted, and the end resets r4.
     */
    private void raw4() {
        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c008 = findViewById(R.id.c008);
        final ImageButton c011 = findViewById(R.id.c011);
        final ImageButton c014 = findViewById(R.id.c014);
        final ImageButton c017 = findViewById(R.id.c017);
        final TextView r4=findViewById(R.id.r4);
        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw4[0]);
        c002.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7en.this, raw4[1]);//second sound
                c002.setBackgroundResource(R.drawable.button);
                c005.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7en.this, raw4[2]);//third sound
                        c005.setBackgroundResource(R.drawable.button);
                        c008.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7en.this, raw4[3]);//fourth sound
                                c008.setBackgroundResource(R.drawable.button);
                                c011.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7en.this, raw4[4]);//fifth sound
                                        c011.setBackgroundResource(R.drawable.button);
                                        c014.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7en.this, raw4[5]);//sixth sound
                                                c014.setBackgroundResource(R.drawable.button);
                                                c017.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        c017.setBackgroundResource(R.drawable.button);
                                                        r4.setBackgroundResource(R.drawable.line);


                                                        mainMedia = null;
                                                        final LinearLayout cardlessonName = findViewById(R.id.line);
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
     * Same chain over raw5 (g003 to g018, every third clip) with buttons c003 to c018; the end
     * resets r5 and shows the name card.
     */
    private void raw5() {
        final ImageButton c003 = findViewById(R.id.c003);
        final ImageButton c006 = findViewById(R.id.c006);
        final ImageButton c009 = findViewById(R.id.c009);
        final ImageButton c012 = findViewById(R.id.c012);
        final ImageButton c015 = findViewById(R.id.c015);
        final ImageButton c018 = findViewById(R.id.c018);
        final TextView r5=findViewById(R.id.r5);
        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5[0]);
        c003.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7en.this, raw5[1]);//second sound
                c003.setBackgroundResource(R.drawable.button);
                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7en.this, raw5[2]);//third sound
                        c006.setBackgroundResource(R.drawable.button);
                        c009.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7en.this, raw5[3]);//fourth sound
                                c009.setBackgroundResource(R.drawable.button);
                                c012.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7en.this, raw5[4]);//fifth sound
                                        c012.setBackgroundResource(R.drawable.button);
                                        c015.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7en.this, raw5[5]);//sixth sound
                                                c015.setBackgroundResource(R.drawable.button);
                                                c018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        c018.setBackgroundResource(R.drawable.button);
                                                        r5.setBackgroundResource(R.drawable.line);

                                                        mainMedia = null;
                                                        final LinearLayout cardlessonName = findViewById(R.id.line);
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
     * Six-step chain over soundsHalqi with a bg_halqi highlight moving along a006, a007, a018,
     * a019, a027 and a028, the buttons sharing each clip's id. The end resets r5's background,
     * releases and nulls the player and shows the name card.
     */
    private void halqi() {
        final ImageButton a006 = findViewById(R.id.a006);
        final ImageButton a007 = findViewById(R.id.a007);
        final ImageButton a018 = findViewById(R.id.a018);
        final ImageButton a019 = findViewById(R.id.a019);
        final ImageButton a027 = findViewById(R.id.a027);
        final ImageButton a028 = findViewById(R.id.a028);
        final TextView r5=findViewById(R.id.r5);
        mainMedia = MediaPlayer.create(this, soundsHalqi[0]);
        a006.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7en.this, soundsHalqi[1]);//second sound
                a006.setBackgroundResource(R.drawable.button);
                a007.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7en.this, soundsHalqi[2]);//third sound
                        a007.setBackgroundResource(R.drawable.button);
                        a018.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7en.this, soundsHalqi[3]);//fourth sound
                                a018.setBackgroundResource(R.drawable.button);
                                a019.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7en.this, soundsHalqi[4]);//fifth sound
                                        a019.setBackgroundResource(R.drawable.button);
                                        a027.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7en.this, soundsHalqi[5]);//sixth sound
                                                a027.setBackgroundResource(R.drawable.button);
                                                a028.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        a028.setBackgroundResource(R.drawable.button);
                                                        r5.setBackgroundResource(R.drawable.line);

                                                        mainMedia.release();
                                                        mainMedia = null;
                                                        final LinearLayout cardlessonName = findViewById(R.id.line);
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
     * Recursively sets clickable to false on every descendant of v, including children,
     * grandchildren and deeper views; v keeps its own state, and an empty group is left as it is.
     */
    private void disableLL(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup)
                disableLL((ViewGroup) child);
        }
    }
    /**
     * Mirror of disableLL: sets clickable to true on every descendant, recursing into nested
     * groups in the same order.
     */
    private void disableLLTrue(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View child = v.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup)
                disableLLTrue((ViewGroup) child);
        }
    }



    /**
     * First enrollment dialog, built anew on each call with the bottom animation style. next opens
     * countryDialog and then dismisses this dialog; cancel only dismisses.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        final Button next = (Button) dialog.findViewById(R.id.next);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countryDialog();
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    } // Lesson Department Dialog Method

    /**
     * Country picker. Checking one of the eleven boxes writes that country's fee text, enables
     * next in the green colour and disables the other ten; unchecking it restores the placeholder
     * text, greys and disables next, re-enables the rest and shows a toast. Because the others are
     * disabled, at most one country can be checked, and next leads to regDetails.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1PK = dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = dialog.findViewById(R.id.cb11Dubai);
        final TextView feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);
        final Button next = (Button) dialog.findViewById(R.id.next);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // next starts disabled and stays so until one country is checked.
        next.setEnabled(false);

        // Each listener reads its checkbox's isChecked() rather than the callback argument; both
        // hold the new state when the callback runs.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

                    //.......disabale other checkboxes.....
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
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal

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

        // on check Hind checkbox enabled next button
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb2Hind.isChecked()) {
                    feeDisplayMQ.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //.... on UK checkbox enabled next button and choose fee .....
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

                    // disabled other countries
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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // on check USA checkbox enabled next button
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // on check England checkbox enabled next button
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb5England.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // on check Canada checkbox enabled next button
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb6Canada.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // on check Australia checkbox enabled next button
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb7Australia.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // on check Oman checkbox enabled next button
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    feeDisplayMQ.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // on check Spain checkbox enabled next button
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb9Spain.isChecked()) {
                    feeDisplayMQ.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // on check Saudi checkbox enabled next button
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    feeDisplayMQ.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // on check UAE checkbox enabled next button
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    feeDisplayMQ.setText("30 Dirham");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38")); // green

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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closes the picker without opening the form; nothing selected here is stored.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Reachable only with a country checked, since next is disabled otherwise; opens the
        // registration form and then closes this dialog.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();
    }  // Country Dialog Method

    /**
     * Registration form. It stores the ten labels, ten inputs and the agree checkbox in fields for
     * sendWhatsappMsgMQ, then gates submission in two stages: the agree checkbox is disabled until
     * a field holds non-blank text, and the share button is disabled until that checkbox is
     * checked.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        tv1 = (TextView) dialog.findViewById(R.id.tv1);
        tv2 = (TextView) dialog.findViewById(R.id.tv2);
        tv3 = (TextView) dialog.findViewById(R.id.tv3);
        tv4 = (TextView) dialog.findViewById(R.id.tv4);
        tv5 = (TextView) dialog.findViewById(R.id.tv5);
        tv6 = (TextView) dialog.findViewById(R.id.tv6);
        tv7 = (TextView) dialog.findViewById(R.id.tv7);
        tv8 = (TextView) dialog.findViewById(R.id.tv8);
        tv9 = (TextView) dialog.findViewById(R.id.tv9);
        tv10 = (TextView) dialog.findViewById(R.id.tv10);

        TextView agreeRules = (TextView) dialog.findViewById(R.id.agreeRulesTV);

        cb1AgreeTerms = dialog.findViewById(R.id.cb1AgreeTerms);

        edit1 = (EditText) dialog.findViewById(R.id.et1);
        edit2 = (EditText) dialog.findViewById(R.id.et2);
        edit3 = (EditText) dialog.findViewById(R.id.et3);
        edit4 = (EditText) dialog.findViewById(R.id.et4);
        edit5 = (EditText) dialog.findViewById(R.id.et5);
        edit6 = (EditText) dialog.findViewById(R.id.et6);
        edit7 = (EditText) dialog.findViewById(R.id.et7);
        edit8 = (EditText) dialog.findViewById(R.id.et8);
        edit9 = (EditText) dialog.findViewById(R.id.et9);
        edit10 = (EditText) dialog.findViewById(R.id.et10);

        final Button shareWhatsApp = (Button) dialog.findViewById(R.id.shareWhatsapp);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);
        // Only the agree checkbox listener below can enable the share button.
        shareWhatsApp.setEnabled(false);

        // Checking enables the share button in the messaging app's colour; unchecking greys and
        // disables it again and shows a fixed notice.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {

                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03")); // light green default: 1ecf03 whatsapp color

                } else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));   // default: FFC8C2C2 //normal
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is built from the fields before the dialog is dismissed; the fields
                // still refer to this dialog's views afterwards.
                if (view == shareWhatsApp) {
                    //call your send whats
                    // app method here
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

        // Disabled until one of the watchers below sees non-blank text in its field.
        cb1AgreeTerms.setEnabled(false);

        // Each of the ten watchers judges only its own field after trimming: a field holding only
        // spaces counts as blank, disables the agree checkbox, gets an error and triggers a toast,
        // while any other text enables the checkbox. The checkbox state follows whichever field
        // changed most recently, and fields never typed in are not examined.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                if (text.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Shown only after every watcher and listener is attached, so the first keystroke is
        // already checked.
        dialog.show();
    }     /////.....submit data  Whatsapp dialogue.......
    /**
     * Builds the message as ten lines of label, five dots and answer; for example, a label "Age"
     * with answer "12" gives "Age.....12". A blank line and an asterisk-wrapped footer follow. It
     * reads the fields set by regDetails, so it needs a form to have been opened first.
     */
    public void sendWhatsappMsgMQ() {
        // Create Whatsapp message here
        String whatsappText = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n"
                + tv2.getText().toString() + "....." + edit2.getText().toString() + "\n"
                + tv3.getText().toString() + "....." + edit3.getText().toString() + "\n"
                + tv4.getText().toString() + "....." + edit4.getText().toString() + "\n"
                + tv5.getText().toString() + "....." + edit5.getText().toString() + "\n"
                + tv6.getText().toString() + "....." + edit6.getText().toString() + "\n"
                + tv7.getText().toString() + "....." + edit7.getText().toString() + "\n"
                + tv8.getText().toString() + "....." + edit8.getText().toString() + "\n"
                + tv9.getText().toString() + "....." + edit9.getText().toString() + "\n"
                + tv10.getText().toString() + "....." + edit10.getText().toString() + "\n"
                + "\n"
                + "*Madani Qaidah Pro*";
        // Store whatsapp number here
        String phoneNumberWithCountryCode = "+1555 0000002";
        // Removes the plus sign and spaces to leave digits only; for example "+44 12" becomes
        // "4412".
        String phoneNumber = phoneNumberWithCountryCode.replace("+", "").replace(" ", "");
        // The intent is created with the MAIN action, but setAction below replaces it with
        // ACTION_SEND. setPackage limits the share to the messaging app, so when it isn't
        // installed startActivity throws ActivityNotFoundException, which the catch turns into a
        // toast.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", phoneNumber + "@s.whatsapp.net"); //phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, whatsappText);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records whether the shared player was playing and pauses it, so a loop or row sequence halts
     * while the screen is hidden; a single clip is paused if its flag is set.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes the shared player only if onStop paused it, then clears the record so a later
     * onStart without a pause resumes nothing. A single clip whose flag is still set is resumed.
     * On first launch both flags are false and nothing starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * isPlaying is cleared first so the loop's completion logic would not advance. The shared
     * player is released if held, and the single player only while its flag is set, since a
     * finished clip was already released by its completion listener.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
