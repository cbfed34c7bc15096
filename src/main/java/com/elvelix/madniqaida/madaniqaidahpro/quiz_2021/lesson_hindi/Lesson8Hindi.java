/*
 * Runs one lesson screen that plays bundled audio clips while tinting or swapping the backgrounds
 * of the matching on-screen buttons, and leads the user through a chain of enrollment dialogs. All
 * the main playback paths share mainMedia and isPlaying: the looping players in startPlaying() and
 * startPlaying2(), the fixed row chains raw3() to raw6(), and the dialog chain in qaimMaqam().
 * Each of them moves to the next clip by creating a new player inside the previous player's
 * completion listener. singlePlay() uses singleMedia and isPlayingSingle instead, and it stops the
 * main player first. The enrollment path runs onlineLessonDepartment(), then countryDialog(), then
 * regDetails(), whose view fields sendWhatsappMsgMQ() reads afterwards, so regDetails() has to run
 * before it.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson8_Youtube;

/**
 * The lesson buttons in the layout are found by their tag rather than by id. The tag must be a
 * string holding the clip's index into raws, so that findViewWithTag(String.valueOf(index)) and
 * Integer.valueOf(tag) both land on the same button and clip.
 */
public class Lesson8Hindi extends AppCompatActivity {

    /**
     * mainMedia holds the one player that every sequence drives, and each sequence replaces it as
     * it advances. singleMedia belongs to singlePlay() alone and is released by its own completion
     * listener.
     */
    private MediaPlayer mainMedia,singleMedia;
    /**
     * Set in onStop() only when mainMedia was actually playing at that moment, and read and
     * cleared in onStart(). This means a player that was already stopped, paused or finished is
     * not restarted when the screen comes back.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Assigned in onCreate() before any listener can fire, because clicks are only delivered after
     * onCreate() returns. startPlaying(), startPlaying2() and the toasts rely on it being
     * non-null.
     */
    private Context context;
    /**
     * Root of the content layout. Both looping players search it by tag to find the button that
     * belongs to the current clip index.
     */
    private RelativeLayout parentLayout;
    private ImageButton downloadButton;

    /**
     * Label views of the registration dialog, rebound each time regDetails() builds a new dialog.
     * sendWhatsappMsgMQ() reads their text as the left-hand side of each message line.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Input fields of the registration dialog, assigned in regDetails(). Their watchers toggle
     * cb1AgreeTerms, and sendWhatsappMsgMQ() reads their text as the values in the message.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * The agree box of the current registration dialog. It starts disabled, becomes enabled
     * through the text watchers, and its checked state enables or disables the share button.
     */
    CheckBox cb1AgreeTerms;
    Dialog dialog;

    private BroadcastReceiver updateUIReciver;

    private  boolean isChecked = true;

    /**
     * Log tag used by the playback methods for their Log.i trace lines.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    /**
     * The full clip list for the looping player and for single taps. It holds 84 entries in order,
     * so index i plays clip number i+1: index 0 plays h001 and index 83 plays h084. singlePlay()
     * rejects any tag of 84 or more.
     */
    private int[] raws = {R.raw.h001, R.raw.h002, R.raw.h003, R.raw.h004, R.raw.h005, R.raw.h006, R.raw.h007,
            R.raw.h008, R.raw.h009, R.raw.h010, R.raw.h011, R.raw.h012, R.raw.h013, R.raw.h014, R.raw.h015,
            R.raw.h016, R.raw.h017, R.raw.h018, R.raw.h019, R.raw.h020, R.raw.h021, R.raw.h022, R.raw.h023,
            R.raw.h024, R.raw.h025, R.raw.h026, R.raw.h027, R.raw.h028, R.raw.h029,R.raw.h030,R.raw.h031,R.raw.h032,
            R.raw.h033,R.raw.h034,R.raw.h035,R.raw.h036,R.raw.h037,R.raw.h038,R.raw.h039,R.raw.h040,R.raw.h041,
            R.raw.h042,R.raw.h043,R.raw.h044,R.raw.h045,R.raw.h046,R.raw.h047,R.raw.h048,R.raw.h049,R.raw.h050,
            R.raw.h051,R.raw.h052,R.raw.h053,R.raw.h054,R.raw.h055,R.raw.h056,R.raw.h057,R.raw.h058,R.raw.h059,
            R.raw.h060,R.raw.h061,R.raw.h062,R.raw.h063,R.raw.h064,R.raw.h065,R.raw.h066,R.raw.h067,R.raw.h068,
            R.raw.h069,R.raw.h070,R.raw.h071,R.raw.h072,R.raw.h073,R.raw.h074,R.raw.h075,R.raw.h076,R.raw.h077,
            R.raw.h078,R.raw.h079,R.raw.h080,R.raw.h081,R.raw.h082,R.raw.h083,R.raw.h084};

    /**
     * The three-clip list that startPlaying2() loops over through currentRaw2, and that raw6()
     * plays once from start to end.
     */
    private int[] raws2 = {R.raw.h001, R.raw.h002,R.raw.h003};
    /**
     * Every third clip starting from the first (h001, h004 ... h016). raw3() plays these in order
     * while it lights c001, c004 ... c016.
     */
    private int[] raw3 = {R.raw.h001, R.raw.h004,R.raw.h007,R.raw.h010,R.raw.h013,R.raw.h016};
    /**
     * Every third clip starting from the second (h002 ... h017). raw4() pairs them with buttons
     * c002 ... c017.
     */
    private int[] raw4 = {R.raw.h002, R.raw.h005,R.raw.h008,R.raw.h011,R.raw.h014,R.raw.h017};
    /**
     * Every third clip starting from the third (h003 ... h018). raw5() pairs them with buttons
     * c003 ... c018.
     */
    private int[] raw5 = {R.raw.h003, R.raw.h006,R.raw.h009,R.raw.h012,R.raw.h015,R.raw.h018};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    /**
     * Six clips for the dialog chain in qaimMaqam(): three g clips followed by the first three h
     * clips. Entry k plays while dialog button btn(k+1) is highlighted.
     */
    private int[] raw7 = {R.raw.g001, R.raw.g002,R.raw.g003,R.raw.h001,R.raw.h002, R.raw.h003};

    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};


    /**
     * Position of the looping player within raws. It moves forward by one on each completion and
     * wraps from 83 back to 0. It is not reset when playback stops, so a restart resumes at the
     * clip after the last one that finished.
     */
    private int currentRaw = 0;
    /**
     * Position within raws2 for startPlaying2(). It cycles through 0, 1, 2 and back to 0, and it
     * also survives a stop.
     */
    private int currentRaw2 = 0;

    /**
     * isPlaying covers mainMedia when it is driven by startPlaying(), startPlaying2() or one of
     * the row and dialog sequences. isPlayingSingle covers singleMedia.
     */
    private boolean isPlaying = false;
    private boolean isPlayingSingle = false;


    /**
     * Wires the lesson screen: the action bar toggles, the row handlers that start the fixed
     * sequences, the dialog launchers, and finally the stored day or night mode. Other handlers
     * are bound by name from the layout, as their public methods taking a View show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any of the findViewById calls below can return its
        // views.
        setContentView(R.layout.lesson8hindi);


        final TextView salat_salamTV = (TextView) findViewById(R.id.salat_salam);
        // lessonNameUrdu and the rows tr1 to tr6 receive the nastaleeq typeface. tr2 to tr6 also
        // receive the click handlers that start the sequences or the dialog.
        final TextView lessonNameUrdu = (TextView) findViewById(R.id.lesson_name_no1);
        final TextView tr1 = (TextView) findViewById(R.id.r1);
        final TextView tr2 = (TextView) findViewById(R.id.r2);
        final TextView tr3 = (TextView) findViewById(R.id.r3);
        final TextView tr4 = (TextView) findViewById(R.id.r4);
        final TextView tr5 = (TextView) findViewById(R.id.r5);
        final TextView tr6 = (TextView) findViewById(R.id.r6);

        // The rT1 to rT6 views are looked up only so that they can be given the nastaleeq
        // typeface.
        final TextView tTabler1UrduNew = (TextView) findViewById(R.id.rT1);
        final TextView tTabler2UrduNew = (TextView) findViewById(R.id.rT2);
        final TextView tTabler3UrduNew = (TextView) findViewById(R.id.rT3);
        final TextView tTabler4UrduNew = (TextView) findViewById(R.id.rT4);
        final TextView tTabler5UrduNew = (TextView) findViewById(R.id.rT5);
        final TextView tTabler6UrduNew = (TextView) findViewById(R.id.rT6);


        // getSupportActionBar() is used without a null check, so the activity's theme has to
        // supply an action bar.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        // The custom bar layout supplies the freeze toggle and the online-department link. Both
        // are looked up in that inflated custom view, not in the content layout.
        getSupportActionBar().setCustomView(R.layout.actionbar);

        View view = getSupportActionBar().getCustomView();




        // The freeze toggle. When checked, it marks every descendant of fullLine and lineBottom as
        // non-clickable, so the lesson buttons stop reacting to taps. When unchecked, it marks
        // those descendants clickable again.
        CheckBox swich = (CheckBox)view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles its state before the click listener runs, so isChecked() here
                // already reports the state the user just chose.
                if(swich.isChecked()){

                    Toast.makeText(getApplication(),"Freeze On",Toast.LENGTH_SHORT).show();
                    LinearLayout l1 = (LinearLayout) findViewById(R.id.fullLine);
                    // disableLL() recurses through nested groups, so buttons that sit inside inner
                    // rows are reached as well.
                    disableLL(l1);

                    LinearLayout l2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(l2);
                    swich.setText("Freeze On");

                }
                else{
                    Toast.makeText(getApplication(),"Freeze Off",Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout l2 = (LinearLayout) findViewById(R.id.lineBottom);
                    // disableLLTrue() sets clickable to true on every descendant, whatever its
                    // state was before the freeze.
                    disableLLTrue(l2);

                    LinearLayout l1 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(l1);

                }

            }
        });

        // Opens the first dialog of the enrollment chain (department, then country, then
        // registration).
        TextView onlineLDepartment = (TextView)view.findViewById(R.id.tvOnlineLDepartment);
        onlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // A red shadow with radius 15 and zero offset draws an even glow around the text.
        onlineLDepartment.setShadowLayer(15,0,0, Color.RED);

        // Toggles the lesson-name line. GONE removes it from layout, so the rows below move up
        // into its space. VISIBLE brings it back.
        CheckBox hideMufridat = findViewById(R.id.upiconMuf);
        LinearLayout lineLessonName = findViewById(R.id.line);
        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(hideMufridat.isChecked()){
                    lineLessonName.setVisibility(View.GONE);
                }
                else{
                    lineLessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Typeface.createFromAsset loads from the app's assets folder and throws if the named font
        // file is missing. Both fonts are therefore required assets.
        Typeface tFaceAFSUnicode = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface tFaceQuranicAlvi = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");



        //Set Typeface for all TextViews here.........:::

        lessonNameUrdu.setTypeface(tFaceQuranicAlvi);
        tr1.setTypeface(tFaceQuranicAlvi);
        tr2.setTypeface(tFaceQuranicAlvi);
        tr3.setTypeface(tFaceQuranicAlvi);
        tr4.setTypeface(tFaceQuranicAlvi);
        tr5.setTypeface(tFaceQuranicAlvi);
        tr6.setTypeface(tFaceQuranicAlvi);
        tTabler1UrduNew.setTypeface(tFaceQuranicAlvi);
        tTabler2UrduNew.setTypeface(tFaceQuranicAlvi);
        tTabler3UrduNew.setTypeface(tFaceQuranicAlvi);
        tTabler4UrduNew.setTypeface(tFaceQuranicAlvi);
        tTabler5UrduNew.setTypeface(tFaceQuranicAlvi);
        tTabler6UrduNew.setTypeface(tFaceQuranicAlvi);


        // Row r2 toggles the raw3() chain. The btnclick background marks the row as active, and
        // raw3()'s last completion listener sets it back to line.
        tr2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout lineLessonName = findViewById(R.id.line);
                // This row handler shares isPlaying with the main sequence. raw3() sets the flag
                // too, so the stop branch also runs while its own sequence is playing.
                if (isPlaying) {
                    TextView textview = (TextView) v;
                    textview.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {
                    v.setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    // The lesson-name line is hidden for the duration of the chain, and raw3()'s
                    // final listener makes it visible again.
                    lineLessonName.setVisibility(View.GONE);

                }
            }
        });

        // Row r3 toggles the raw4() chain in the same way, and raw4() sets r3 back to line when
        // its sixth clip ends.
        tr3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout lineLessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {
                    v.setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    lineLessonName.setVisibility(View.GONE);

                }

            }
        });

        // Row r4 toggles raw5(), which sets r4 back to line when it finishes.
        tr4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout lineLessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {
                    v.setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    lineLessonName.setVisibility(View.GONE);
                }
            }
        });

        // Row r5 toggles raw6(), whose three-clip chain sets r5 back to line at the end.
        tr5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout lineLessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {
                    v.setBackgroundResource(R.drawable.btnclick);
                    raw6();
                    lineLessonName.setVisibility(View.GONE);

                }
            }
        });
        // Row r6 opens the dialog built by qaimMaqam().
        tr6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is attached only to tr6, so the comparison holds on every call.
                if (v==tr6){
                    qaimMaqam();
                }

            }
        });


        // context is assigned here, after the listeners above are registered but before any of
        // them can run.
        context = this;
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);




        // The "more" line opens a dialog with 24 course buttons. Each button opens a chat through
        // openWhatsApp(), then applies the slide animation and dismisses the dialog.
        final LinearLayout ll = (LinearLayout) findViewById(R.id.lineMore);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new Dialog is created on every tap. This local variable hides the dialog
                // field, so each listener below dismisses the dialog it belongs to.
                final Dialog dialog = new Dialog(Lesson8Hindi.this);
                // requestWindowFeature has to be called before setContentView, because a window
                // feature cannot be requested once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);
                TextView dialogTextH = (TextView) dialog.findViewById(R.id.title);

                // All 24 lesson buttons share one handler body, so which button was tapped does
                // not affect where the user is sent.
                final Button checkBoxCouses = (Button) dialog.findViewById(R.id.checkboxcourse);
                final Button btn1hind = dialog.findViewById(R.id.lesson1);
                final Button btn2hind = dialog.findViewById(R.id.lesson2);
                final Button btn3hind = dialog.findViewById(R.id.lesson3);
                final Button btn4hind = dialog.findViewById(R.id.lesson4);
                final Button btn5hind = dialog.findViewById(R.id.lesson5);
                final Button btn6hind = dialog.findViewById(R.id.lesson6);
                final Button btn7hind = dialog.findViewById(R.id.lesson7);
                final Button btn8hind = dialog.findViewById(R.id.lesson8);
                final Button btn9hind = dialog.findViewById(R.id.lesson9);
                final Button btn10hind = dialog.findViewById(R.id.lesson10);
                final Button btn11hind = dialog.findViewById(R.id.lesson11);
                final Button btn12hind = dialog.findViewById(R.id.lesson12);
                final Button btn13hind = dialog.findViewById(R.id.lesson13);
                final Button btn14hind = dialog.findViewById(R.id.lesson14);
                final Button btn15hind = dialog.findViewById(R.id.lesson15);
                final Button btn16hind = dialog.findViewById(R.id.lesson16);
                final Button btn17hind = dialog.findViewById(R.id.lesson17);
                final Button btn18hind = dialog.findViewById(R.id.lesson18);
                final Button btn19hind = dialog.findViewById(R.id.lesson19);
                final Button btn20hind = dialog.findViewById(R.id.lesson20);
                final Button btn21hind = dialog.findViewById(R.id.lesson21);
                final Button btn22hind = dialog.findViewById(R.id.lesson22);
                final Button btn23hind = dialog.findViewById(R.id.lesson23);
                final Button btn24hind = dialog.findViewById(R.id.lesson24);


                // overridePendingTransition is called right after startActivity inside
                // openWhatsApp(), so the slide animation applies to that activity switch.
                btn1hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn2hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn3hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn4hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn5hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn6hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn7hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn8hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn9hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn10hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn11hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn12hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn13hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn14hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn15hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn16hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn17hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn18hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn19hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn20hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn21hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn22hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn23hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn24hind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Opening the dialog stops any main playback. stop() leaves the player assigned
                // but stopped, and because isPlaying is cleared, the next startPlaying() releases
                // that player and creates a fresh one.
                if(mainMedia != null){
                    if(mainMedia.isPlaying()){
                        mainMedia.stop();
                        isPlaying = false;

                    }
                }

                //set typeface for dialog text ..

                Typeface tFaceQuranicAlvi = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

                btn1hind.setTypeface(tFaceQuranicAlvi);
                btn2hind.setTypeface(tFaceQuranicAlvi);
                btn3hind.setTypeface(tFaceQuranicAlvi);
                btn4hind.setTypeface(tFaceQuranicAlvi);
                btn5hind.setTypeface(tFaceQuranicAlvi);
                btn6hind.setTypeface(tFaceQuranicAlvi);
                btn7hind.setTypeface(tFaceQuranicAlvi);
                btn8hind.setTypeface(tFaceQuranicAlvi);
                btn9hind.setTypeface(tFaceQuranicAlvi);
                btn10hind.setTypeface(tFaceQuranicAlvi);
                btn11hind.setTypeface(tFaceQuranicAlvi);
                btn12hind.setTypeface(tFaceQuranicAlvi);
                btn13hind.setTypeface(tFaceQuranicAlvi);
                btn14hind.setTypeface(tFaceQuranicAlvi);
                btn15hind.setTypeface(tFaceQuranicAlvi);
                btn16hind.setTypeface(tFaceQuranicAlvi);
                btn17hind.setTypeface(tFaceQuranicAlvi);
                btn18hind.setTypeface(tFaceQuranicAlvi);
                btn19hind.setTypeface(tFaceQuranicAlvi);
                btn20hind.setTypeface(tFaceQuranicAlvi);
                btn21hind.setTypeface(tFaceQuranicAlvi);
                btn22hind.setTypeface(tFaceQuranicAlvi);
                btn23hind.setTypeface(tFaceQuranicAlvi);
                btn24hind.setTypeface(tFaceQuranicAlvi);
                dialogTextH.setTypeface(tFaceQuranicAlvi);
                checkBoxCouses.setTypeface(tFaceQuranicAlvi);

                dialog.show();
            }
        });

        // Applies the stored mode to this activity only, via its AppCompat delegate. If no value
        // has ever been stored, getDialogStatus() returns false and the screen stays in day mode.
        boolean isNightModeOn = getDialogStatus();
        if (isNightModeOn) {
            this.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            this.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }




    /**
     * Reads the boolean stored under "lessonur1" in the private "Nightur1" preferences file. It
     * returns false when the key is absent.
     */
    private boolean getDialogStatus() {
        boolean isNightModeOn;
        SharedPreferences sp = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        isNightModeOn = sp.getBoolean("lessonur1", false);

        return isNightModeOn;
    }


    /**
     * Starts the video activity. The audio is not stopped here; onStop() pauses mainMedia once the
     * new activity covers this one.
     */
    public void playVideo(View view) {
        Intent startActivity = new Intent(this, Lesson8_Youtube.class);
        startActivity(startActivity);
    }

    /**
     * Play/pause toggle for an ImageView bound from the layout. The view has to be an ImageView,
     * or the cast throws. Its icon is switched to show what the next tap will do.
     */
    public void playPauseFunction(View view) {

        if (isPlaying) {
            ImageView button = (ImageView) view;
            button.setImageResource(R.drawable.play);
            stopPlaying();

        } else {
            ImageView button = (ImageView) view;
            button.setImageResource(R.drawable.pause);
            startPlaying();

        }
    }

    /**
     * Plays raws from currentRaw onward without end. Trace: on the first call mainMedia is null,
     * so raws[0] is created, the button tagged "0" is tinted, and playback starts. On completion
     * currentRaw becomes 1, the next player is assigned, and the recursive call finds isPlaying
     * set, keeps that player, and tints the button tagged "1". After index 83 the index wraps to
     * 0.
     */
    private void startPlaying(){

        // A player is created when none exists or when the sequence is not yet playing. When
        // resuming after a stop, the old player is released and replaced with a fresh one.
        if(mainMedia == null || !isPlaying) {
            if(mainMedia != null)
                mainMedia.release();
            mainMedia = MediaPlayer.create(context,raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");

        // findViewWithTag compares the tags with equals, so the layout tags must be the strings
        // "0", "1" and so on. When no view matches, the method returns before start() with the new
        // player created but idle, and it leaves isPlaying unchanged.
        ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if(button == null) {
            Toast.makeText(context,"Button is null",Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY multiplies the button's background colours by the filter colour. On API 21 and
        // above the highlight colour is applied. Below 21 the filter is white, which leaves the
        // background unchanged.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(colorFilter);
        } else {
            button.getBackground().setColorFilter(colorFilterWhite);
        }


        // The flag is set before start() so that the completion listener, and the toggle handlers,
        // see this sequence as playing.
        isPlaying = true;

        mainMedia.start();

        // setOnCompletionListener replaces any previous listener on this player, so each player
        // carries exactly one link to the next clip.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {


                // A stop() issued through the toggles does not lead to onCompletion. The check
                // still ends the loop whenever isPlaying was cleared elsewhere before the clip
                // finished.
                if (isPlaying) {
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    // MULTIPLY with white resets the finished button's highlight. Below API 21 the
                    // same reset is done through a white tint on the wrapped drawable.
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // The finished player is released before its replacement is created.
                    // startPlaying() keeps the assigned player while isPlaying is set, so the new
                    // instance has to be assigned here for the next index to play.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws[currentRaw]);
                    startPlaying();
                }

            }
        });
    }

    /**
     * Stops mainMedia only if it is currently playing, and clears isPlaying only in that case.
     * Every caller in this class checks isPlaying before calling it. When the player is paused or
     * has just finished, the flag stays set.
     */
    private void stopPlaying(){

        Log.i(TAG, "stopPlaying: called");
        if(mainMedia.isPlaying()){
            Log.i(TAG, "stopPlaying: stopping");
            // The player is stopped but not released. The next start path releases it before
            // creating a replacement.
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Plays one clip for the tapped button, chosen by its tag. Taps that arrive while a single
     * clip is still playing are ignored, and any main playback is stopped first so the two players
     * do not overlap.
     */
    public void singlePlay(View view) {

        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");

            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        // The cast requires the tapped view to be an ImageButton. Its background is tinted while
        // the clip plays and reset in the completion listener.
        ImageButton button = (ImageButton) view;

        if(mainMedia != null){
            if(mainMedia.isPlaying()){
                mainMedia.stop();
                isPlaying = false;
            }
        }


        // Integer.valueOf throws NumberFormatException unless the tag is an integer string. For
        // example, a missing tag gives "null". So every button that uses this handler needs a
        // non-negative integer tag.
        String tag = String.valueOf(view.getTag());


        // Tags 0 to 83 map to raws, so a tag of 84 or more shows a toast and returns before
        // anything is tinted or created. For example, tag "5" passes and plays raws[5], which is
        // h006.
        if(Integer.valueOf(tag)>=raws.length){

            Toast.makeText(context,"Audio not exist",Toast.LENGTH_SHORT).show();
            return;
        }


        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(colorFilter);
        } else {
            button.getBackground().setColorFilter(colorFilterWhite);
        }

        // A new player is created on every accepted tap. The isPlayingSingle guard above ensures
        // the previous single player has already completed and released itself.
        singleMedia = MediaPlayer.create(this,raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;


        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player releases itself when it finishes. isPlayingSingle is then cleared, so
                // the lifecycle methods no longer touch singleMedia.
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
     * Shows a toast and stops any main playback. The stopped player stays assigned until the next
     * start path replaces it.
     */
    public void openQuiz(View view) {
        Toast.makeText(context,"Coming Soon...",Toast.LENGTH_SHORT).show();
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
    }


    /**
     * Main playback is stopped before super.onBackPressed() finishes the activity. The slide
     * animation then applies to the exit transition.
     */
    @Override
    public void onBackPressed() {
        if(mainMedia != null){
            if(mainMedia.isPlaying()){
                mainMedia.stop();
                isPlaying = false;
            }
        }

        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }




    private void openWhatsApp() {
        String smsNumber = "920000000001";
        boolean isWhatsAppInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsAppInstalled) {

            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes visual separators such as spaces and dashes, leaving only
            // the dialable characters before the suffix is appended.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Checks whether a package is installed by asking PackageManager for its info. getPackageInfo
     * throws NameNotFoundException for a package it cannot see, and that case maps to false.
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
     * Text-row variant of the play toggle. A red background marks the row while playing,
     * startPlaying() resumes at currentRaw, and the lesson-name line is hidden. A stop puts the
     * line background back.
     */
    public void playPause1(View view) {
        CheckBox swich = findViewById(R.id.upiconMuf);
        LinearLayout lineLessonName = findViewById(R.id.line);
        if(isPlaying){
            TextView textview = (TextView) view;
            textview.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            TextView textview = (TextView) view;

            textview.setBackgroundColor(Color.RED);
            startPlaying();
            lineLessonName.setVisibility(View.GONE);
            swich.isChecked();

        }
    }

    /**
     * Text-row toggle for the three-clip loop in startPlaying2(). It shares isPlaying with every
     * other main sequence, so a tap while any of them is playing stops it instead.
     */
    public void playPause2(View view) {
        if(isPlaying){
            TextView textview = (TextView) view;
            textview.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            TextView textview = (TextView) view;
            textview.setBackgroundColor(Color.RED);


            startPlaying2();
        }

    }

    /**
     * Loops through raws2 as startPlaying() does through raws. It uses the same tag strings "0" to
     * "2", so it highlights the same first three tagged buttons that the long loop uses.
     */
    private void startPlaying2(){

        // Unless this sequence is already playing, any assigned player is released and replaced
        // with raws2[currentRaw2].
        if(mainMedia == null || !isPlaying) {
            if(mainMedia != null)
                mainMedia.release();
            mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");

        // The generic findViewWithTag result is cast to ImageButton when it is assigned, so a
        // tagged view of another type throws ClassCastException here.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if(button == null) {
            Toast.makeText(context,"Button is null",Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN paints primaryGreen over the background's opaque pixels, which gives a flat fill
        // instead of the shaded MULTIPLY tint used by startPlaying().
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


                if (isPlaying) {
                    // For example, with currentRaw2 at 2 (the last index, since raws2.length - 1
                    // is 2), the index wraps to 0 and the loop starts again at h001.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    if (Build.VERSION.SDK_INT >= 21) {
                        // setColorFilter replaces the green SRC_IN filter, and MULTIPLY with white
                        // brings back the background's own colours.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // The released player is replaced before the recursive call, because
                    // startPlaying2() keeps the assigned player while isPlaying is set.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);
                    startPlaying2();
                }

            }
        });
    }


    /**
     * Plays raws2 once in order while lighting c001, c002 and c003 in turn with the buttoncolor
     * background. Each completion listener releases the finished player, creates the next, swaps
     * the two button backgrounds, and installs the next listener. The last listener resets row r5,
     * clears mainMedia and isPlaying, and shows the lesson-name line again.
     */
    private void raw6() {
        final ImageButton btn1empM2 = (ImageButton)this.findViewById(R.id.c001);
        final ImageButton btn2para2 = (ImageButton)this.findViewById(R.id.c002);
        final ImageButton btn3para2 = (ImageButton)this.findViewById(R.id.c003);
        final TextView changeBg = (TextView) this.findViewById(R.id.r5);
        // This call overwrites mainMedia without releasing any player that was already assigned.
        // It sets isPlaying, so the toggle handlers stop this sequence while it plays.
        mainMedia = MediaPlayer.create(this,raws2[0]);

        btn1empM2.setBackgroundResource(R.drawable.buttoncolor);
        isPlaying = true;
        mainMedia.start();


        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is created from the activity context, because inside the anonymous
                // listener "this" is the listener itself.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raws2[1]);

                btn1empM2.setBackgroundResource(R.drawable.button);
                btn2para2.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raws2[2]);
                        btn2para2.setBackgroundResource(R.drawable.button);
                        btn3para2.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The chain ends here. Nulling mainMedia lets the next start path
                                // skip the release and create a fresh player.
                                btn3para2.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout lineLessonName = findViewById(R.id.line);
                                lineLessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Plays the six raw3 clips in order. While clip k plays, button c(1+3k) has the bg_mustaliya
     * background, so c001 goes with h001, c004 with h004, and so on up to c016. Each step is
     * nested in the previous player's completion listener.
     */
    private void raw3() {
        final ImageButton btn1EmP2 = (ImageButton)this.findViewById(R.id.c001);
        final ImageButton btn2FatEmP2 = (ImageButton)this.findViewById(R.id.c004);
        final ImageButton btn3EmP2 = (ImageButton)this.findViewById(R.id.c007);
        final ImageButton btn4FatEmP2 = (ImageButton)this.findViewById(R.id.c010);
        final ImageButton btn5EmP2 = (ImageButton)this.findViewById(R.id.c013);
        final ImageButton btn6FatEmP2 = (ImageButton)this.findViewById(R.id.c016);

        final TextView changeBg = (TextView) this.findViewById(R.id.r2);
        // isPlaying is set for this sequence, so a second tap on the row stops the chain. A
        // stopped player left in mainMedia is released before it is replaced.
        if(mainMedia != null)
            mainMedia.release();
        // The first clip starts right away. Each later step waits for the previous clip to finish,
        // so the six buttons light up one after another and never together.
        mainMedia = MediaPlayer.create(this,raw3[0]);
        btn1EmP2.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();


        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // In each step the finished player is released before the next one is created,
                // which keeps only one player alive at a time.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw3[1]);
                btn1EmP2.setBackgroundResource(R.drawable.button);
                btn2FatEmP2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw3[2]);
                        btn2FatEmP2.setBackgroundResource(R.drawable.button);
                        btn3EmP2.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw3[3]);
                                btn3EmP2.setBackgroundResource(R.drawable.button);
                                btn4FatEmP2.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw3[4]);
                                        btn4FatEmP2.setBackgroundResource(R.drawable.button);
                                        btn5EmP2.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw3[5]);
                                                btn5EmP2.setBackgroundResource(R.drawable.button);
                                                btn6FatEmP2.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // The final step releases the last player and clears
                                                        // the shared state, so a later tap on row r2 starts
                                                        // the chain from the beginning.
                                                        mainMedia.release();

                                                        btn6FatEmP2.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout lineLessonName = findViewById(R.id.line);
                                                        lineLessonName.setVisibility(View.VISIBLE);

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
     * Same six-step chain as raw3(), over raw4 and buttons c002, c005 ... c017, ending with row r3
     * set back to line.
     */
    private void raw4()
    {
        final ImageButton btn1EmM2 = (ImageButton)this.findViewById(R.id.c002);
        final ImageButton btn2DderEmM2 = (ImageButton)this.findViewById(R.id.c005);
        final ImageButton btn3EmM2 = (ImageButton)this.findViewById(R.id.c008);
        final ImageButton btn4DderEmM2 = (ImageButton)this.findViewById(R.id.c011);
        final ImageButton btn5EmM2 = (ImageButton)this.findViewById(R.id.c014);
        final ImageButton btn6DderEmM2 = (ImageButton)this.findViewById(R.id.c017);
        final TextView changeBg = (TextView) this.findViewById(R.id.r3);

        // This assignment replaces mainMedia directly and does not release a player that may
        // already be assigned.
        mainMedia = MediaPlayer.create(this,raw4[0]);
        btn1EmM2.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();


        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw4[1]);
                btn1EmM2.setBackgroundResource(R.drawable.button);
                btn2DderEmM2.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw4[2]);
                        btn2DderEmM2.setBackgroundResource(R.drawable.button);
                        btn3EmM2.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw4[3]);
                                btn3EmM2.setBackgroundResource(R.drawable.button);
                                btn4DderEmM2.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw4[4]);
                                        btn4DderEmM2.setBackgroundResource(R.drawable.button);
                                        btn5EmM2.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw4[5]);
                                                btn5EmM2.setBackgroundResource(R.drawable.button);
                                                btn6DderEmM2.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Last step: release, reset the sixth button and row
                                                        // r3, null the player, clear isPlaying, and show the
                                                        // lesson-name line.
                                                        mainMedia.release();
                                                        btn6DderEmM2.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout lineLessonName = findViewById(R.id.line);
                                                        lineLessonName.setVisibility(View.VISIBLE);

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
     * Same six-step chain over raw5 and buttons c003, c006 ... c018. Row r4 is set back to line
     * when the last clip finishes.
     */
    private void raw5() {
        final ImageButton btn1EmP2A = (ImageButton)this.findViewById(R.id.c003);
        final ImageButton btn2FatEmP2A = (ImageButton)this.findViewById(R.id.c006);
        final ImageButton btn3EmP2A = (ImageButton)this.findViewById(R.id.c009);
        final ImageButton btn4FatEmP2A = (ImageButton)this.findViewById(R.id.c012);
        final ImageButton btn5EmP2A = (ImageButton)this.findViewById(R.id.c015);
        final ImageButton btn6FatEmP2A = (ImageButton)this.findViewById(R.id.c018);
        final TextView changeBg = (TextView) this.findViewById(R.id.r4);
        // mainMedia is overwritten here without an earlier release.
        mainMedia = MediaPlayer.create(this,raw5[0]);
        btn1EmP2A.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;


        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw5[1]);
                btn1EmP2A.setBackgroundResource(R.drawable.button);
                btn2FatEmP2A.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw5[2]);
                        btn2FatEmP2A.setBackgroundResource(R.drawable.button);
                        btn3EmP2A.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw5[3]);
                                btn3EmP2A.setBackgroundResource(R.drawable.button);
                                btn4FatEmP2A.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw5[4]);
                                        btn4FatEmP2A.setBackgroundResource(R.drawable.button);
                                        btn5EmP2A.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw5[5]);
                                                btn5EmP2A.setBackgroundResource(R.drawable.button);
                                                btn6FatEmP2A.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // The chain ends with mainMedia null and isPlaying
                                                        // false, which is the state the row toggles treat as
                                                        // idle.
                                                        mainMedia.release();
                                                        btn6FatEmP2A.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout lineLessonName = findViewById(R.id.line);
                                                        lineLessonName.setVisibility(View.VISIBLE);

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
     * Builds a dialog with six image buttons and OK/Cancel. OK plays raw7 in order while lighting
     * btn1 to btn6, and closes the dialog when the sixth clip ends. Cancel closes the dialog and
     * stops any main playback.
     */
    private void qaimMaqam() {
        final Dialog dialogPhone = new Dialog(this);
        dialogPhone.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPhone.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
        dialogPhone.setContentView(R.layout.dialog_farq_l8);
        TextView dialogText = (TextView) dialogPhone.findViewById(R.id.title);
        // OK and Cancel come from the dialog's own layout, so they are looked up on dialogPhone
        // and not on the activity.
        Button btnOkCou = (Button) dialogPhone.findViewById(R.id.ok);
        Button btnCanCou = (Button) dialogPhone.findViewById(R.id.cancel);

        final ImageButton btn1EmaPhD3 = (ImageButton)dialogPhone.findViewById(R.id.btn1);
        final ImageButton btn2ErazPhD3 = (ImageButton)dialogPhone.findViewById(R.id.btn2);
        final ImageButton btn3GhbaraPhD3 = (ImageButton)dialogPhone.findViewById(R.id.btn3);
        final ImageButton btn4qaimPhD3 = (ImageButton)dialogPhone.findViewById(R.id.btn4);
        final ImageButton btn5FatPhD3A = (ImageButton)dialogPhone.findViewById(R.id.btn5);
        final ImageButton btn6nishaniPhD3 = (ImageButton)dialogPhone.findViewById(R.id.btn6);

        btnOkCou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout lineLessonName = findViewById(R.id.line);
                // Every OK tap creates a new chain and assigns it to mainMedia. Any earlier player
                // is released first, so its own listeners no longer run.
                if(mainMedia != null)
                    mainMedia.release();
                // The flag is set before the first clip is created, so while this chain runs the
                // row toggles on the main screen stop it instead of starting their own.
                isPlaying = true;
                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw7[0]);
                btn1EmaPhD3.setBackgroundResource(R.drawable.bg_mustaliya);


                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Each step releases the finished player, assigns the next raw7 clip,
                        // moves the highlight one button forward, and registers the listener for
                        // the following step.
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw7[1]);
                        btn1EmaPhD3.setBackgroundResource(R.drawable.button);
                        btn2ErazPhD3.setBackgroundResource(R.drawable.bg_mustaliya);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw7[2]);
                                btn2ErazPhD3.setBackgroundResource(R.drawable.button);
                                btn3GhbaraPhD3.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw7[3]);
                                        btn3GhbaraPhD3.setBackgroundResource(R.drawable.button);
                                        btn4qaimPhD3.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw7[4]);
                                                btn4qaimPhD3.setBackgroundResource(R.drawable.button);
                                                btn5FatPhD3A.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson8Hindi.this,raw7[5]);
                                                        btn5FatPhD3A.setBackgroundResource(R.drawable.button);
                                                        btn6nishaniPhD3.setBackgroundResource(R.drawable.bg_mustaliya);

                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){


                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                // When raw7[5] ends, the dialog is dismissed and the
                                                                // shared state is reset in the same way as the row
                                                                // chains.
                                                                mainMedia.release();
                                                                btn6nishaniPhD3.setBackgroundResource(R.drawable.button);
                                                                mainMedia = null;
                                                                isPlaying = false;
                                                                LinearLayout lineLessonName = findViewById(R.id.line);
                                                                lineLessonName.setVisibility(View.VISIBLE);
                                                                dialogPhone.dismiss();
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
        btnCanCou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then a playing player is stopped. A stopped
                // player never calls onCompletion, so the nested chain ends there.
                dialogPhone.dismiss();
                if(mainMedia != null){
                    if(mainMedia.isPlaying()){
                        mainMedia.stop();
                        isPlaying = false;
                    }
                }
            }
        });


        //Adding Urdu Font now


        Typeface System = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

        dialogText.setTypeface(System);
        dialogPhone.show();

    }

    /**
     * Recursively sets every descendant of layout as non-clickable, going depth-first through
     * nested groups. For example, fullLine, then each row inside it, then each button in that row.
     * The layout passed in is not changed itself.
     */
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
     * Mirrors disableLL(): it walks the same tree and sets every descendant clickable, containers
     * included.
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

    /**
     * First dialog of the enrollment chain. Next opens countryDialog() and then dismisses this
     * dialog. Cancel only dismisses it.
     */
    public void onlineLessonDepartment () {

        Dialog dialog = new Dialog(this);
        // The animation style is written into the window attributes before show(), so it applies
        // when the dialog enters and leaves.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button next = (Button)dialog.findViewById(R.id.next);
        Button cancel = (Button)dialog.findViewById(R.id.cancel);

        //manage button...
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The next dialog is shown before this one is dismissed, so the screen is never
                // left without a dialog in between.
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

    /**
     * Country picker with eleven checkboxes. Checking one shows its fee, enables Next, and
     * disables the other ten, so only one can be chosen at a time. Unchecking it clears the fee
     * text, disables Next again, and re-enables the rest. Next leads to regDetails().
     */
    private void countryDialog(){

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);
        final CheckBox cb1PKRef = (CheckBox)dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2HindRef= (CheckBox)dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UKRef= (CheckBox)dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USARef = (CheckBox)dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5EnglandRef = (CheckBox)dialog.findViewById(R.id.cb5England);
        final CheckBox cb6CanadaRef = (CheckBox)dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7AustraliaRef = (CheckBox)dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8MaskatRef = (CheckBox)dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9SpainRef = (CheckBox)dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10SaudiRef = (CheckBox)dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAERef = (CheckBox)dialog.findViewById(R.id.cb11Dubai);

        //fee display
        final TextView feeDisplayMQRef = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

        //manage button...
        final Button next = (Button)dialog.findViewById(R.id.next);
        Button cancel = (Button)dialog.findViewById(R.id.cancel);

        // Next stays disabled until a country is checked, so regDetails() can only be reached once
        // a fee has been shown.
        next.setEnabled(false);

        cb1PKRef.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isChecked() on the box gives the same value as the listener's isChecked
                // parameter.
                if(cb1PKRef.isChecked()){

                    // Integer and string concatenation, so 400 + " PKR " displays "400 PKR ".
                    feeDisplayMQRef.setText(400 + " PKR " );
                    next.setEnabled(true);
                    // Green marks Next as available. The grey value in the else branch marks it as
                    // unavailable.
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);
                }
                else{

                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);
                    // The toast appears whenever the chosen country is unchecked, prompting the
                    // user to pick again.
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }});


        // This listener is kept in a variable and attached right after it is defined. The effect
        // is the same as the inline listener on cb1PKRef.
        CompoundButton.OnCheckedChangeListener cb2ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb2HindRef.isChecked()){

                    // Selecting this box shows "200 INR" and locks the other ten boxes.
                    feeDisplayMQRef.setText(200 + " INR" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);

                }
                else{


                    //display
                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);
                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb2HindRef.setOnCheckedChangeListener(cb2ListenerRef);

        //cb3UKRef
        CompoundButton.OnCheckedChangeListener cb3ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb3UKRef.isChecked()){

                    // Shows "5 Pound", the same amount and currency as cb5EnglandRef.
                    feeDisplayMQRef.setText(5 + " Pound" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);

                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);
                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb3UKRef.setOnCheckedChangeListener(cb3ListenerRef);

        //cb4USARef
        CompoundButton.OnCheckedChangeListener cb4ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb4USARef.isChecked()){

                    // Shows "5 Dollar", as cb6CanadaRef and cb7AustraliaRef also do.
                    feeDisplayMQRef.setText(5 + " Dollar" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);

                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);
                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb4USARef.setOnCheckedChangeListener(cb4ListenerRef);

        //cb5EnglandRef
        CompoundButton.OnCheckedChangeListener cb5ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb5EnglandRef.isChecked()){

                    // Shows "5 Pound". All other boxes are disabled while it is checked.
                    feeDisplayMQRef.setText(5 + " Pound" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);

                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);
                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb5EnglandRef.setOnCheckedChangeListener(cb5ListenerRef);

        //cb6CanadaRef
        CompoundButton.OnCheckedChangeListener cb6ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb6CanadaRef.isChecked()){

                    // Shows "5 Dollar" and locks the other ten choices.
                    feeDisplayMQRef.setText(5 + " Dollar" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);
                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);
                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb6CanadaRef.setOnCheckedChangeListener(cb6ListenerRef);

        //cb7AustraliaRef
        CompoundButton.OnCheckedChangeListener cb7ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb7AustraliaRef.isChecked()){

                    // Shows "5 Dollar". Unchecking brings back "Lesson Fee" and the grey Next
                    // button.
                    feeDisplayMQRef.setText(5 + " Dollar" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);

                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);

                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb7AustraliaRef.setOnCheckedChangeListener(cb7ListenerRef);

        //cb8MaskatRef
        CompoundButton.OnCheckedChangeListener cb8ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb8MaskatRef.isChecked()){

                    // Shows "4 Rial".
                    feeDisplayMQRef.setText(4 + " Rial" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);

                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);
                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb8MaskatRef.setOnCheckedChangeListener(cb8ListenerRef);

        //cb9SpainRef
        CompoundButton.OnCheckedChangeListener cb9ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb9SpainRef.isChecked()){

                    // Shows "5 Euro".
                    feeDisplayMQRef.setText(5 + " Euro" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);

                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);
                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb9SpainRef.setOnCheckedChangeListener(cb9ListenerRef);

        //cb10SaudiRef
        CompoundButton.OnCheckedChangeListener cb10ListenerRef = (new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb10SaudiRef.isChecked()){

                    // Shows "30 Rial". The box disables every other box except itself.
                    feeDisplayMQRef.setText(30 + " Rial" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb11UAERef.setEnabled(false);

                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb11UAERef.setEnabled(true);

                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});
        cb10SaudiRef.setOnCheckedChangeListener(cb10ListenerRef);


        // Last country box, attached inline. It shows "30 Dirham" and locks the other ten.
        cb11UAERef.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb11UAERef.isChecked()){

                    feeDisplayMQRef.setText(30 + " Dirham" );
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);

                }
                else{


                    feeDisplayMQRef.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);

                    Toast.makeText(Lesson8Hindi.this.getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }});






        // Cancel ends the enrollment chain without opening the registration dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Next opens the registration form, then dismisses the country dialog. The chosen fee is
        // not passed on.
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
     * Builds the registration form and binds tv1 to tv10, edit1 to edit10 and cb1AgreeTerms to its
     * views. The agree box starts disabled. A text watcher enables it once a field holds text, and
     * checking it enables the share button, which calls sendWhatsappMsgMQ().
     */
    private void regDetails(){

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // These assignments overwrite the activity fields, so sendWhatsappMsgMQ() always reads the
        // views of the dialog built most recently.
        tv1 = (TextView) dialog.findViewById(R.id.tv1);
        tv2 =(TextView) dialog.findViewById(R.id.tv2);
        tv3 = (TextView) dialog.findViewById(R.id.tv3);
        tv4 =(TextView) dialog.findViewById(R.id.tv4);
        tv5 =(TextView) dialog.findViewById(R.id.tv5);
        tv6 =(TextView) dialog.findViewById(R.id.tv6);
        tv7 =(TextView) dialog.findViewById(R.id.tv7);
        tv8 =(TextView) dialog.findViewById(R.id.tv8);
        tv9 =(TextView) dialog.findViewById(R.id.tv9);
        tv10=(TextView) dialog.findViewById(R.id.tv10);

        TextView agreeRulesTV = (TextView) dialog.findViewById(R.id.agreeRulesTV);


        cb1AgreeTerms = (CheckBox)dialog.findViewById(R.id.cb1AgreeTerms);


        edit1 =(EditText) dialog.findViewById(R.id.et1);
        edit2 =(EditText) dialog.findViewById(R.id.et2);
        edit3 =(EditText) dialog.findViewById(R.id.et3);
        edit4 =(EditText) dialog.findViewById(R.id.et4);
        edit5 =(EditText) dialog.findViewById(R.id.et5);
        edit6 =(EditText) dialog.findViewById(R.id.et6);
        edit7 =(EditText) dialog.findViewById(R.id.et7);
        edit8 =(EditText) dialog.findViewById(R.id.et8);
        edit9 =(EditText) dialog.findViewById(R.id.et9);
        edit10 =(EditText) dialog.findViewById(R.id.et10);

        //for Select Button disable mode
        final Button shareWhatsapp = (Button)dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = (Button)dialog.findViewById(R.id.cancel);


        // Sharing stays disabled until the agree box is checked.
        shareWhatsapp.setEnabled(false);

        cb1AgreeTerms.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checked enables sharing and turns the button green. Unchecked greys it
                        // out, disables it, and shows a toast.
                        if(cb1AgreeTerms.isChecked()){
                            shareWhatsapp.setEnabled(true);
                            shareWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));
                        }
                        else{
                            shareWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                            shareWhatsapp.setEnabled(false);
                            Toast.makeText(getApplicationContext(),"\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",Toast.LENGTH_SHORT).show();
                        }
                    }});


        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is attached only to shareWhatsapp, so this condition holds on every
                // call.
                if(v == shareWhatsapp) {
                    // The message is built and sent while the dialog's views still exist, and the
                    // dialog is dismissed afterwards.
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

        // The agree box can only be checked after one of the text watchers below has enabled it.
        cb1AgreeTerms.setEnabled(false);

        // Each watcher checks only its own field on every change. A field that is empty after
        // trimming disables the agree box and shows an error on that field, and any other text
        // enables the box. So the box's enabled state follows whichever field changed last.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() makes whitespace-only input count as blank. For example, "   " has length
                // 0 after trimming, so it takes the error branch.
                if (s.toString().trim().length()==0) {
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

        // Same rule for the second field: blank disables the agree box and shows the field error,
        // non-blank enables the box.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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

        // Third field, same blank check.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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

        // Fourth field, same blank check.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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

        // Fifth field, same blank check.
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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

        // Sixth field, same blank check.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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

        // Seventh field, same blank check.
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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

        // Eighth field, same blank check.
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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

        // Ninth field, same blank check.
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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
        // Tenth field, same blank check.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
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



        // The dialog is shown last, after every listener is in place, so no input can come in
        // before its watcher exists.
        dialog.show();
    }


    /**
     * Builds a plain-text message from the ten label/value pairs and hands it to the messaging
     * app. It reads fields that regDetails() assigns, so it must not be called before that dialog
     * exists. Called earlier, tv1 is still null.
     */
    public void sendWhatsappMsgMQ() {

        String msg = "";

        String addTv = tv1.getText().toString();
        String studentTv = edit1.getText().toString();

        String activeWhatsappTv = tv2.getText().toString();
        String activeWhatsappEt = edit2.getText().toString();

        String countryTv = tv3.getText().toString();
        String countryEt = edit3.getText().toString();

        String cityTv = tv4.getText().toString();
        String cityEt = edit4.getText().toString();

        String ageTv = tv5.getText().toString();
        String ageEt = edit5.getText().toString();

        String genderTv = tv6.getText().toString();
        String genderEt = edit6.getText().toString();

        String qualificationTv = tv7.getText().toString();
        String qualificationEt = edit7.getText().toString();

        String learningTimeTv = tv8.getText().toString();
        String learningTimeEt = edit8.getText().toString();

        String gmailTv = tv9.getText().toString();
        String gmailEt = edit9.getText().toString();

        String digitBookTv = tv10.getText().toString();
        String digitBookEt = edit10.getText().toString();




        // Each line is a label, five dots, then the value. For example, a label "Age" with a value
        // "12" gives "Age.....12". A blank line and a closing signature follow the ten lines.
        msg =
                addTv + "....." + studentTv + "\n" +
                        activeWhatsappTv + "....." + activeWhatsappEt + "\n" +
                        countryTv + "....." + countryEt + "\n" +
                        cityTv + "....." + cityEt + "\n"+
                        ageTv + "....." + ageEt +"\n" +
                        genderTv + "....." + genderEt +"\n" +
                        qualificationTv + "....." + qualificationEt +"\n" +
                        learningTimeTv + "....." + learningTimeEt +"\n" +
                        gmailTv + "....." + gmailEt +"\n" +
                        digitBookTv + "....." + digitBookEt + "\n\n" +
                        "*Madani Qaidah Pro*";

        //send msg
        String numberList[] = {"+92000 0000002".replace("+", "").replace(" ", "")}; //whatsapp number without '+' and spaces
        // Each number in the list gets its own ACTION_SEND intent. setPackage limits the target to
        // WhatsApp; if WhatsApp is missing, a toast is shown instead.
        for (String number : numberList) {
            // The action passed to the constructor is replaced by setAction() below, so the intent
            // is sent as ACTION_SEND with the text/plain type and the message in EXTRA_TEXT.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.putExtra("jid", number + "@s.whatsapp.net");
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");

            try {
                // startActivity throws ActivityNotFoundException when no activity in that package
                // accepts the intent. The catch turns this into the toast.
                startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Pauses both players when the activity is no longer visible. Whether main playback was
     * running is remembered, so onStart() resumes only what this method paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The check is done before pause(), because isPlaying() returns false once the player is
        // paused.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is set only from start until the single clip's completion, so a set flag
        // means singleMedia is assigned and not yet released.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop() paused. On the first start both conditions are false, so nothing
     * plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // The flag is cleared after use, so a later onStart() without a matching pause cannot
        // restart the player.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            // start() on a paused player continues from where it was paused.
            singleMedia.start();
        }
    }

    /**
     * Clearing isPlaying first stops the looping players' completion listeners from chaining
     * onward. Both players are then released, and singleMedia only if it has not already released
     * itself on completion.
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
