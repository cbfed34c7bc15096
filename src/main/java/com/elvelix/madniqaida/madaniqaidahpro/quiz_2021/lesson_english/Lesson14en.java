/*
 * Drives a lesson screen built around a grid of sound buttons. Each button's view tag is its index
 * into the clip arrays. Text rows play fixed clip sequences, and the screen also has a looping
 * player, a one-clip player and a chain of enrollment dialogs. The two loop modes (startPlaying
 * over raws, startPlaying2 over raws2) and the four sequence methods (raw2 to raw5) share one
 * player, mainMedia, and each replaces it from completion callbacks; singlePlay uses its own
 * singleMedia. The loop start methods set isPlaying, and the stop paths clear it. Enrollment runs
 * onlineLessonDepartment, then countryDialog, then regDetails, then sendWhatsappMsgMQ, and the
 * lifecycle callbacks pause, resume and release the players.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson14en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson14_Youtube;

/**
 * An activity whose state lives in instance fields shared by click handlers, nested completion
 * callbacks and lifecycle methods. MediaPlayer callbacks arrive on the looper of the thread that
 * created the player, and every player here is created on the main thread. So all of these fields
 * are read and written on that one thread, without locking.
 */
public class Lesson14en extends AppCompatActivity {

    private boolean isChecked = true;
    /**
     * The single player used by both loop modes and all four sequence methods. Null means no
     * player is held: it starts null, and the last step of each sequence and onDestroy set it back
     * to null. A non-null value may be playing, stopped, or prepared but not yet started, so the
     * stop paths test isPlaying() before calling stop().
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped grid button. It is created per tap and released in its own completion
     * callback, so it holds a live object only while isPlayingSingle is true. The lifecycle
     * methods therefore test that flag rather than the reference.
     */
    private MediaPlayer singleMedia;
    /**
     * Records whether onStop paused mainMedia, so that onStart restarts only audio this activity
     * paused itself, and not a player that was already stopped or idle.
     */
    private boolean mainPausedOnStop = false;
    /**
     * The activity itself, used as the Context for MediaPlayer.create and Toast inside
     * startPlaying, startPlaying2 and singlePlay.
     */
    private Context context;
    /**
     * Root of the layout. It is searched with findViewWithTag to map a loop index to its button:
     * index 7 is looked up as the tag string "7".
     */
    private RelativeLayout parentLayout;
    /**
     * Log tag shared by every Log.i call in this class.
     */
    private static final String TAG = "--myTag";

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;

    /**
     * All 34 clips in grid order, and the position of a clip is also the tag of its button.
     * startPlaying cycles through this array, and singlePlay indexes it directly, rejecting any
     * tag of 34 or more.
     */
    private int[] raws = {R.raw.n001,R.raw.n002,R.raw.n003,R.raw.n004,R.raw.n005,R.raw.n006,R.raw.n007,R.raw.n008,R.raw.n009,
            R.raw.n010,R.raw.n011,R.raw.n012,R.raw.n013,R.raw.n014,R.raw.n015,R.raw.n016,R.raw.n017,R.raw.n018,
            R.raw.n019,R.raw.n020,R.raw.n021,R.raw.n022,R.raw.n023,R.raw.n024,R.raw.n025,R.raw.n026,R.raw.n027,
            R.raw.n028,R.raw.n029,R.raw.n030,R.raw.n031,R.raw.n032,R.raw.n033,R.raw.n034};
    /**
     * The first 24 clips of raws in the same order, used by startPlaying2 and raw2. The trailing
     * comma adds no element, so the length is 24 and the last valid index is 23.
     */
    private int[] raws2 = {R.raw.n001,R.raw.n002,R.raw.n003,R.raw.n004,R.raw.n005,R.raw.n006,R.raw.n007,R.raw.n008,R.raw.n009,
            R.raw.n010,R.raw.n011,R.raw.n012,R.raw.n013,R.raw.n014,R.raw.n015,R.raw.n016,R.raw.n017,R.raw.n018,
            R.raw.n019,R.raw.n020,R.raw.n021,R.raw.n022,R.raw.n023,R.raw.n024,};
    /**
     * Clips n025 through n034, the last ten of raws, walked by raw3 at indexes 0 through 9 in step
     * with buttons b025 to b034.
     */
    private int[] raw3 = {R.raw.n025,R.raw.n026,R.raw.n027,R.raw.n028,R.raw.n029,R.raw.n030,R.raw.n031,R.raw.n032,R.raw.n033,R.raw.n034};
    /**
     * One-clip list played by raw4 on button b001; it holds the same clip as raws[0].
     */
    private int[] raw4 = {R.raw.n001};
    /**
     * One-clip list played by raw5 on button b025; it holds the same clip as raws[24].
     */
    private int[] raw5 = {R.raw.n025};
    private int[] raws6 = {R.raw.h001,R.raw.h002,R.raw.h003};
    private int[] raw7 = {R.raw.g001,R.raw.g002,R.raw.g003,R.raw.h001,R.raw.h002,R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006,R.raw.a007,R.raw.a018,R.raw.a019,R.raw.a027,R.raw.a028};
    /**
     * Index into raws of the clip the loop plays next. It wraps from 33 back to 0, and stopping
     * never resets it, so restarting the loop replays the clip that was current when it stopped.
     */
    private int currentRaw = 0;
    /**
     * Plays the same role as currentRaw for startPlaying2, bounded by the 24 entries of raws2. The
     * two indexes advance independently of each other.
     */
    private int currentRaw2 = 0;
    /**
     * True only while a loop mode (startPlaying or startPlaying2) is running. Their completion
     * callbacks advance only while it is still true. The play/pause handlers and the five rows use
     * it to choose between stopping and starting.
     */
    private boolean isPlaying = false;
    /**
     * Blocks singlePlay while a single clip is playing. It also tells onStop, onStart and
     * onDestroy whether singleMedia still holds a live player.
     */
    private boolean isPlayingSingle = false;
    Dialog dialog;
    /**
     * Label views of the registration dialog, assigned each time regDetails runs and read by
     * sendWhatsappMsgMQ. They stay null until regDetails has run at least once.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Agreement box of the latest registration dialog. Its own listener enables the send button,
     * while the text watchers enable or disable the box itself.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Input fields of the latest registration dialog, paired one to one with tv1 to tv10 when the
     * message text is built.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Inflates the layout and wires the action bar, the five sequence rows, the card toggle and
     * the enrollment row, then applies the stored night mode. Every findViewById below searches
     * the layout set by setContentView, so all lookups must stay after that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonen14);

        TextView tvSalatSalamE = findViewById(R.id.salat_salam);

        // This local has the same name as the tv1 field and hides it. It only receives the
        // typeface; the field is left untouched until regDetails assigns it.
        TextView tv1 = findViewById(R.id.lesson_name_no1);
        // The five rows that start fixed sequences. r1 and r2 both run raw2, r3 runs raw3, r4 runs
        // raw4 and r5 runs raw5.
        TextView rs1 = findViewById(R.id.r1);
        TextView rs2 = findViewById(R.id.r2);
        TextView rs3 = findViewById(R.id.r3);
        TextView rs4 = findViewById(R.id.r4);
        TextView rs5 = findViewById(R.id.r5);

        // These rows only receive the font below; no listener is attached to them.
        TextView rsT1 = findViewById(R.id.rT1);
        TextView rsT2 = findViewById(R.id.rT2);
        TextView rsT3 = findViewById(R.id.rT3);
        TextView rsT4 = findViewById(R.id.rT4);
        TextView rsT5 = findViewById(R.id.rT5);

        // The action bar is used without a null check, so the activity's theme must supply one.
        // The custom view set here hosts the freeze switch and the department link.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // Looked up inside the custom action bar view rather than the activity layout, because the
        // actionbar layout is where this switch lives.
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // Freeze toggle. Checking it walks fullLine and then lineBottom and makes every nested
        // view non-clickable. Unchecking makes every nested view clickable again, whatever its
        // state was before the freeze. The two containers themselves are not changed, because both
        // helpers only touch children.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // The toast uses the application as its context. The switch's own text is updated
                // to match, so the current state stays visible after the toast fades.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout ln = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(ln);
                    LinearLayout ln2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(ln2);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout ln3 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(ln3);
                    LinearLayout ln4 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(ln4);
                }
            }
        });
        TextView lessonD = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        // Opens the first step of the enrollment dialogs.
        lessonD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // Draws a red glow with a 15 pixel blur radius and no offset around the link text.
        lessonD.setShadowLayer(15, 0, 0, Color.RED);
        final CheckBox upiconMuf = (CheckBox)findViewById(R.id.upiconMuf);

        final LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);

        // Hides or shows the lesson-name card. GONE also removes the card from layout, so the rows
        // below move up into its space.
        upiconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The box's state is read after the click has already toggled it, so checked means
                // the user has just turned hiding on. The sequence rows hide this same card and
                // show it again at their end, whatever this box says.
                if (upiconMuf.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Typeface.createFromAsset throws if the font file is missing from assets, so this name
        // must match the packaged file. One Typeface instance is shared by all eleven views below.
        Typeface typeface  =   Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface mf  =   Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tv1.setTypeface(typeface);
        rs1.setTypeface(typeface);
        rs2.setTypeface(typeface);
        rs3.setTypeface(typeface);
        rs4.setTypeface(typeface);
        rs5.setTypeface(typeface);
        rsT1.setTypeface(typeface);
        rsT2.setTypeface(typeface);
        rsT3.setTypeface(typeface);
        rsT4.setTypeface(typeface);
        rsT5.setTypeface(typeface);

        // Row r1. If a loop mode is playing, the row background is reset and the loop is stopped.
        // Otherwise the row is highlighted, the 24-clip raw2 sequence starts, and the card stays
        // hidden until the sequence's last step shows it again. That last step resets the r2
        // background, not this row's.
        rs1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again on each click instead of reusing the outer cardlessonName; both
                // refer to the view with id line.
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
                // The test reads isPlaying, which only the loop modes set. Tapping the row while a
                // loop runs therefore stops that loop rather than starting a sequence.
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // Row r2 behaves like r1 and runs the same raw2 sequence; raw2 resets this row's
        // background when its last clip ends.
        rs2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // Row r3 runs the ten-clip raw3 sequence over buttons b025 to b034. raw3 resets this row
        // and restores the card at the end.
        rs3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // Row r4 plays the single raw4 clip on button b001, then raw4 resets this row and restores
        // the card.
        rs4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // Row r5 plays the single raw5 clip on button b025, then raw5 resets this row and restores
        // the card.
        rs5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // Assigned only now, after the listeners above are attached. That is early enough because
        // clicks are delivered only once onCreate has returned.
        context = this;
        // Captured once; startPlaying and startPlaying2 search it for the tagged button on every
        // step of a loop.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        LinearLayout on_line_class;
        //On-Line Classes here
        on_line_class = (LinearLayout)findViewById((R.id.lineMore));

        // Opens a fresh lesson dialog each time the row is tapped. The dialog holds 24 lesson
        // buttons that all call openWhatsApp. Opening it also stops any running loop, so loop
        // audio does not continue behind the dialog.
        on_line_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built per click. It is declared final so the 24 button listeners
                // can capture and dismiss it, and it hides the activity field named dialog.
                final Dialog dialog = new Dialog(Lesson14en.this);
                // requestWindowFeature must run before setContentView; calling it after content
                // has been added throws an AndroidRuntimeException.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);
                // subTitle and subTitle1 are looked up only so they can receive the font further
                // down.
                TextView subTitle = (TextView)dialog.findViewById(R.id.title);

                Button subTitle1 = (Button) dialog.findViewById(R.id.checkboxcourse);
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

                // All 24 buttons do the same three things in order. openWhatsApp starts the chat
                // or the store page, overridePendingTransition sets the slide animation, and the
                // dialog closes. The transition call must come right after the startActivity
                // inside openWhatsApp so that it applies to that launch.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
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
                // Stops the loop player while the dialog is up, but does not release it, and
                // clears isPlaying. The next startPlaying or startPlaying2 call releases this
                // stopped player and creates a new one.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }
                // The font is read from assets on every click, because the dialog and its buttons
                // are rebuilt each time it opens.
                final Typeface aser = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                lesson1.setTypeface(aser);
                lesson2.setTypeface(aser);
                lesson3.setTypeface(aser);
                lesson4.setTypeface(aser);
                lesson5.setTypeface(aser);
                lesson6.setTypeface(aser);
                lesson7.setTypeface(aser);
                lesson8.setTypeface(aser);
                lesson9.setTypeface(aser);
                lesson10.setTypeface(aser);
                lesson11.setTypeface(aser);
                lesson12.setTypeface(aser);
                lesson13.setTypeface(aser);
                lesson14.setTypeface(aser);
                lesson15.setTypeface(aser);
                lesson16.setTypeface(aser);
                lesson17.setTypeface(aser);
                lesson18.setTypeface(aser);
                lesson19.setTypeface(aser);
                lesson20.setTypeface(aser);
                lesson21.setTypeface(aser);
                lesson22.setTypeface(aser);
                lesson23.setTypeface(aser);
                lesson24.setTypeface(aser);
                subTitle.setTypeface(aser);
                subTitle1.setTypeface(aser);
                // Shown only after every listener and font is set, so the dialog is complete from
                // its first frame.
                dialog.show();
            }

        });

        // A stored flag picks the night mode for this activity only; setLocalNightMode leaves
        // other activities and the app-wide default unchanged. If the flag was never written, its
        // default of false gives day mode.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);

        }

    } //End onCreate


    /**
     * Reads the night-mode flag from the private preferences file Nightur1 under the key
     * lessonur1. A missing file or key yields false.
     */
    private boolean getDialogStatus() {
        SharedPreferences prefs = getSharedPreferences("Nightur1",
                MODE_PRIVATE);
        return prefs.getBoolean("lessonur1",
                false);
    }
    /**
     * Opens the video screen for this lesson. It is public and takes one View, the form a layout
     * onClick attribute calls.
     */
    public void playVideo(View v){
        startActivity(new Intent(this, Lesson14_Youtube.class));
    }
    /**
     * Play/pause image toggle for the main loop. The view must be an ImageView because it is cast
     * to one. The icon is swapped before starting or stopping, so it already shows the next
     * action.
     */
    public void playPauseFunction(View view){
        if(isPlaying){
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();
        }else{
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }
    /**
     * Continuous loop over `raws`. A player left over from a stop or a sequence is released and
     * replaced, and the one prepared by the completion listener is reused.
     */
    private void startPlaying(){
        if(mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if(mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // Maps the current index to its grid button through the tag; with currentRaw at 5, the
        // lookup is for tag "5". If no view carries that tag, a toast appears and the method
        // returns before start(). The new player is then left prepared but silent, with isPlaying
        // still false.
        final ImageView btnTag = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if(btnTag == null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // MULTIPLY tints the button while keeping its shape and shading. API 21 and above get the
        // highlight color; older versions get the white filter, and multiplying by white leaves
        // the background as it was.
        final PorterDuffColorFilter whiteTextFilter  = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter whiteFilter  = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            btnTag.getBackground().setColorFilter(whiteTextFilter);
        } else {
            btnTag.getBackground().setColorFilter(whiteFilter);
        }
        // The completion callback advances only if this flag is still true when the clip ends. A
        // stop in between clears it and breaks the loop.
        isPlaying = true;
        mainMedia.start();
        // On completion the loop moves to the next clip and wraps at the end: with 34 clips, index
        // 32 goes to 33, and 33 goes back to 0. The callback then clears this button's tint, swaps
        // in a player for the new index and calls startPlaying again. That call finds isPlaying
        // true and a non-null player, so it highlights the next button and starts it.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if(isPlaying){
                    if(currentRaw < raws.length-1){
                        currentRaw++;
                    }else{
                        currentRaw = 0;
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // Resets the tint to white. API 21 and above use a MULTIPLY color filter;
                        // older versions tint a wrapped copy with DrawableCompat and set the
                        // unwrapped drawable back as the background.
                        btnTag.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(btnTag.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        btnTag.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // The finished player is released before the reference is overwritten, so each
                    // step holds only one native player.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }
    /**
     * Stops the shared player and clears the flag only if audio is actually running. A stopped
     * player keeps its object until `startPlaying` or `startPlaying2` replaces it. `mainMedia` must
     * be non-null when this is called.
     */
    private void stopPlaying(){
        Log.i(TAG, "stopPlaying: called");
        if(mainMedia.isPlaying()){
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Plays one grid clip on its own player. The button's tag gives the index into raws, so a tag
     * of "3" plays raws[3]. A running loop or sequence is stopped first, and further taps are
     * ignored until the current single clip finishes.
     */
    public void singlePlay(View view) {
        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton btn = (ImageButton) view;
        // Stopping also clears isPlaying, so a loop's completion callback will not advance it. The
        // stopped player stays in mainMedia until another start method releases it. A sequence in
        // progress ends here too, because its next step only runs from a completion callback.
        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }
        // The tag is read as text. A view without a tag gives the string "null", and a non-numeric
        // tag makes Integer.valueOf throw NumberFormatException.
        String rawNo = String.valueOf(view.getTag());

        // Tags at or past the end of raws are turned away with a toast before the button is tinted
        // or a player is created. With 34 clips, tag "34" is refused and tag "33" plays the last
        // clip.
        if(Integer.valueOf(rawNo)>= raws.length){
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // A single play uses its own color resource, separate from the one startPlaying uses.
        // Below API 21 the filter again multiplies by white, which leaves the background as it
        // was.
        final PorterDuffColorFilter whiteTextFilter  = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter whiteFilter  = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            btn.getBackground().setColorFilter(whiteTextFilter);
        } else {
            btn.getBackground().setColorFilter(whiteFilter);
        }

        // A new player is created per tap. The previous one was already released in its completion
        // callback, and the isPlayingSingle check above stops a second player from being created
        // while one plays.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(rawNo)]);
        singleMedia.start();
        isPlayingSingle = true;
        // Releases the player, clears the flag so the next tap is accepted, and resets this
        // button's tint to white. singleMedia keeps referring to the released object until the
        // next tap replaces it; the flag, not the reference, marks it as finished.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    btn.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrappedDrawable = DrawableCompat.wrap(btn.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    btn.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }

    /**
     * Starts the quiz, then stops the loop player. startActivity only queues the new screen, so
     * the stop runs before this activity receives onStop.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson14en.class));
        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Stops the loop before the default back handling finishes the activity. The slide transition
     * is set after super.onBackPressed so that it applies to this closing.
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
     * Opens a chat with a fixed number. If the app is installed, an explicit ACTION_MAIN intent
     * targets its Conversation activity and passes the number plus a fixed jid suffix. Otherwise a
     * toast appears and a market URI asks the store app to show the app's page.
     */
    private void openWhatsApp() {
        // Replace with whatsapp number

        String stringNumber = "923000000000";
        // stripSeparators removes separator characters such as spaces and dashes and keeps the
        // digits, so a formatted literal still yields a plain number for the jid.
        String phoneNumber = PhoneNumberUtils.stripSeparators(stringNumber);
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent i= new Intent(Intent.ACTION_MAIN);
            i.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            i.putExtra("jid", phoneNumber + "@s.whatsapp.net");


            startActivity(i);

        }else{
            Uri uri = Uri.parse("market://details?id=" + "com.whatsapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }

    }
    /**
     * Reports whether the package named by the argument is present. getPackageInfo throws
     * NameNotFoundException for an absent package, and that case becomes false. The returned info
     * itself is not used; only whether the call succeeds matters.
     */
    private boolean whatsappInstalledOrNot(String url) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * TextView version of the loop toggle. Stopping restores the row background. Starting colors
     * the row red, runs startPlaying over all 34 clips and hides the lesson-name card.
     */
    public void playPause1(View view){
        final CheckBox upiconMuf = (CheckBox)findViewById(R.id.upiconMuf);

        final LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);

        // Uses the same isPlaying test as the other toggles, so this handler also stops a loop
        // started by playPauseFunction or playPause2.
        if(isPlaying){
            TextView btn = (TextView)view;
            btn.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else {
            TextView btn1 = (TextView)view;
            btn1.setBackgroundColor(Color.RED);

            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            upiconMuf.isChecked();

        }
    }
    /**
     * Works like playPause1 but loops over the 24 clips of raws2 with startPlaying2, and leaves
     * the card visible. It shares isPlaying with the other loop, so pressing it while startPlaying
     * runs stops that loop instead of starting this one.
     */
    public void playPause2(View view){

        if(isPlaying){
            TextView btn1 = (TextView)view;
            btn1.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else {
            TextView btn1 = (TextView)view;
            btn1.setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }
    /**
     * Loop over raws2, built the same way as startPlaying. A stopped or leftover player is
     * released and replaced, the button tagged with currentRaw2 is highlighted, and the completion
     * callback advances and calls this method again. It differs in its index, its array, and a
     * green tint that replaces the background color instead of multiplying it.
     */
    private void startPlaying2(){
        if(mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if(mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Buttons are found by tag across the whole layout. The views tagged "0" to "23" must be
        // ImageButtons, because the generic lookup casts its result to that type.
        final ImageButton btnTag = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if(btnTag == null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN fills the drawable's opaque area with solid green, so the button's own
            // shading is hidden while it is current. Older versions reach the same tint through
            // DrawableCompat and reinstall the unwrapped drawable as the background.
            btnTag.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(btnTag.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            btnTag.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With 24 clips, index 22 advances to 23, and 23 wraps back to 0. After the tint
                // is reset and the player replaced, the recursive call finds isPlaying true and
                // keeps the new player.
                if(isPlaying){
                    if(currentRaw2 < raws2.length-1){
                        currentRaw2++;
                    }else{
                        currentRaw2 = 0;
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        btnTag.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(btnTag.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        btnTag.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }
    /**
     * Plays raws2 once from first to last, moving a highlight from b001 to b024 in step. Each
     * clip's completion callback releases the finished player, creates the next one, moves the
     * highlight and installs the next callback; the order is fixed by this nesting, not by an
     * index variable. It neither reads nor sets isPlaying or currentRaw2, and releasing the
     * current player elsewhere ends the chain.
     */
    private void raw2(){
        // Local aNNN is view bNNN and goes with raws2[NNN-1]: a001 is lit while raws2[0] plays,
        // and a024 while raws2[23] plays.
        final ImageButton a001 = (ImageButton) findViewById(R.id.b001);
        final ImageButton a002 = (ImageButton) findViewById(R.id.b002);
        final ImageButton a003 = (ImageButton) findViewById(R.id.b003);
        final ImageButton a004 = (ImageButton) findViewById(R.id.b004);
        final ImageButton a005 = (ImageButton) findViewById(R.id.b005);
        final ImageButton a006 = (ImageButton) findViewById(R.id.b006);
        final ImageButton a007 = (ImageButton) findViewById(R.id.b007);
        final ImageButton a008 = (ImageButton) findViewById(R.id.b008);
        final ImageButton a009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton a010 = (ImageButton) findViewById(R.id.b010);
        final ImageButton a011 = (ImageButton) findViewById(R.id.b011);
        final ImageButton a012 = (ImageButton) findViewById(R.id.b012);
        final ImageButton a013 = (ImageButton) findViewById(R.id.b013);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b014);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b015);
        final ImageButton a016 = (ImageButton) findViewById(R.id.b016);
        final ImageButton a017 = (ImageButton) findViewById(R.id.b017);
        final ImageButton a018 = (ImageButton) findViewById(R.id.b018);
        final ImageButton a019 = (ImageButton) findViewById(R.id.b019);
        final ImageButton a020 = (ImageButton) findViewById(R.id.b020);
        final ImageButton a021 = (ImageButton) findViewById(R.id.b021);
        final ImageButton a022 = (ImageButton) findViewById(R.id.b022);
        final ImageButton a023 = (ImageButton) findViewById(R.id.b023);
        final ImageButton a024 = (ImageButton) findViewById(R.id.b024);

        // Row r2, whose background the last step resets to the line drawable.
        final TextView makragsb1 = (TextView) findViewById(R.id.r2);
        // Any player still held in `mainMedia` is released before it is replaced.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // Playback starts at index 0. Every later index is hard-coded in its own callback, so a
        // change to the length of raws2 needs matching changes to the nesting.
        mainMedia = MediaPlayer.create(this,raws2[0]);
        // bg_halqi marks the button whose clip is playing; the next step sets it back to the
        // button drawable.
        a001.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Every step follows the same order: release the finished player, create the next,
                // move the highlight from the previous button to the next, start, then attach the
                // next callback. Releasing first means only one native player is alive at a time.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a006.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[6]);
                                                        a006.setBackgroundResource(R.drawable.button);
                                                        a007.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[7]);
                                                                a007.setBackgroundResource(R.drawable.button);
                                                                a008.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[8]);
                                                                        a008.setBackgroundResource(R.drawable.button);
                                                                        a009.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[9]);
                                                                                a009.setBackgroundResource(R.drawable.button);
                                                                                a010.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[10]);
                                                                                        a010.setBackgroundResource(R.drawable.button);
                                                                                        a011.setBackgroundResource(R.drawable.bg_halqi);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[11]);
                                                                                                a011.setBackgroundResource(R.drawable.button);
                                                                                                a012.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[12]);
                                                                                                        a012.setBackgroundResource(R.drawable.button);
                                                                                                        a013.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[13]);
                                                                                                                a013.setBackgroundResource(R.drawable.button);
                                                                                                                a014.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[14]);
                                                                                                                        a014.setBackgroundResource(R.drawable.button);
                                                                                                                        a015.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                mainMedia.release();
                                                                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[15]);
                                                                                                                                a015.setBackgroundResource(R.drawable.button);
                                                                                                                                a016.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[16]);
                                                                                                                                        a016.setBackgroundResource(R.drawable.button);
                                                                                                                                        a017.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[17]);
                                                                                                                                                a017.setBackgroundResource(R.drawable.button);
                                                                                                                                                a018.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[18]);
                                                                                                                                                        a018.setBackgroundResource(R.drawable.button);
                                                                                                                                                        a019.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[19]);
                                                                                                                                                                a019.setBackgroundResource(R.drawable.button);
                                                                                                                                                                a020.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                mainMedia.start();
                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[20]);
                                                                                                                                                                        a020.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        a021.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[21]);
                                                                                                                                                                                a021.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                a022.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raws2[22]);
                                                                                                                                                                                        a022.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                        a023.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raws2[23]);
                                                                                                                                                                                                a023.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                a024.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                        // Last step. After raws2[23] ends, the player is
                                                                                                                                                                                                        // released and mainMedia set to null, b024 goes back
                                                                                                                                                                                                        // to its plain look, r2 loses its highlight and the
                                                                                                                                                                                                        // lesson-name card reappears. No further callback is
                                                                                                                                                                                                        // attached, so the sequence ends here.
                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                        a024.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                        makragsb1.setBackgroundResource(R.drawable.line);
                                                                                                                                                                                                        // With mainMedia null, a later startPlaying or
                                                                                                                                                                                                        // startPlaying2 creates a fresh player instead of
                                                                                                                                                                                                        // using this released one.
                                                                                                                                                                                                        mainMedia = null;
                                                                                                                                                                                                        // The card is looked up again because this callback
                                                                                                                                                                                                        // runs long after raw2 returned. It reappears
                                                                                                                                                                                                        // regardless of the upiconMuf box.
                                                                                                                                                                                                        LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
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
     * Ten-step form of raw2. It plays raw3 once in order while the highlight walks from b025 to
     * b034, then clears mainMedia, resets row r3 and shows the card. Indexes 0 through 9 are fixed
     * in the nested callbacks, matching raw3's ten entries.
     */
    private void raw3(){
        final ImageButton a001 = (ImageButton) findViewById(R.id.b025);
        final ImageButton a002 = (ImageButton) findViewById(R.id.b026);
        final ImageButton a003 = (ImageButton) findViewById(R.id.b027);
        final ImageButton a004 = (ImageButton) findViewById(R.id.b028);
        final ImageButton a005 = (ImageButton) findViewById(R.id.b029);
        final ImageButton a006 = (ImageButton) findViewById(R.id.b030);
        final ImageButton a007 = (ImageButton) findViewById(R.id.b031);
        final ImageButton a008 = (ImageButton) findViewById(R.id.b032);
        final ImageButton a009 = (ImageButton) findViewById(R.id.b033);
        final ImageButton a010 = (ImageButton) findViewById(R.id.b034);
        // Row r3, reset to the line drawable after the tenth clip.
        final TextView rs3 = (TextView) findViewById(R.id.r3);
        // A player still held from a loop or another sequence is released first. A released player
        // fires no completion callback, so any earlier sequence stops advancing here.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this,raw3[0]);
        // The first button is highlighted as its clip starts, and each callback moves the
        // highlight one button along.
        a001.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson14en.this,raw3[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson14en.this,raw3[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson14en.this,raw3[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson14en.this,raw3[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson14en.this,raw3[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a006.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raw3[6]);
                                                        a006.setBackgroundResource(R.drawable.button);
                                                        a007.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raw3[7]);
                                                                a007.setBackgroundResource(R.drawable.button);
                                                                a008.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson14en.this,raw3[8]);
                                                                        a008.setBackgroundResource(R.drawable.button);
                                                                        a009.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson14en.this,raw3[9]);
                                                                                a009.setBackgroundResource(R.drawable.button);
                                                                                a010.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        // Final step: release the player and set mainMedia
                                                                                        // to null, clear the highlight on b034, reset r3 and
                                                                                        // show the card again.
                                                                                        mainMedia.release();
                                                                                        a010.setBackgroundResource(R.drawable.button);
                                                                                        rs3.setBackgroundResource(R.drawable.line);
                                                                                        mainMedia = null;
                                                                                        LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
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
                                });
                            }
                        });
                    }
                });
            }
        });
    }
    /**
     * Plays the single raw4 clip with button b001 marked by bg_mustaliya. When it ends, the player
     * is released, mainMedia set to null, b001 restored, row r4 reset and the card shown. The
     * local named a007 refers to view b001.
     */
    private void raw4(){
        final ImageButton a007 = (ImageButton) findViewById(R.id.b001);
        final TextView rs4 = (TextView)findViewById(R.id.r4);
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw4[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a007.setBackgroundResource(R.drawable.button);
                rs4.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
                cardlessonName.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Same as raw4, but plays the raw5 clip on button b025 (held in the local a007) and resets row
     * r5 at the end.
     */
    private void raw5(){
        final ImageButton a007 = (ImageButton) findViewById(R.id.b025);
        final TextView rs5 = (TextView) findViewById(R.id.r5);
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw5[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a007.setBackgroundResource(R.drawable.button);
                rs5.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
                cardlessonName.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Depth-first walk that makes every descendant of layout non-clickable; the root itself keeps
     * its clickable state. An empty group changes nothing.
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
     * Counterpart of disableLL. It marks every descendant clickable, including views that were not
     * clickable before the freeze, and leaves the root unchanged.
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
     * First enrollment dialog. Its next button opens countryDialog and then closes this one;
     * cancel just closes it. A new Dialog is built on every call, so nothing carries over from an
     * earlier opening.
     */
    public void onlineLessonDepartment() {
        Dialog dialog1;
        dialog1 = new Dialog(Lesson14en.this);
        // The window animation is set through the window attributes before show(), so both entry
        // and exit use the DialogAnimationBottom style.
        dialog1.getWindow().getAttributes().windowAnimations =R.style.DialogAnimationBottom;
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog1.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog1.findViewById(R.id.next);
        Button cnl = (Button) dialog1.findViewById(R.id.cancel);

        // The country dialog is created and shown first, and only then is this dialog dismissed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryDialog();
                dialog1.dismiss();
            }
        });
        cnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }
    /**
     * Country picker. Eleven check boxes act as a single choice: while one is checked, the other
     * ten are disabled. Checking a box writes its fee text into the fee view and enables next;
     * unchecking it restores the placeholder, disables next and re-enables the others. next then
     * opens regDetails.
     */
    private void countryDialog() {
        Dialog dialog11;
        dialog11 = new Dialog(Lesson14en.this);
        dialog11.getWindow().getAttributes().windowAnimations =R.style.DialogAnimationBottom;
        dialog11.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog11.setContentView(R.layout.country_dialog_eng);

        final CheckBox pk = (CheckBox) dialog11.findViewById(R.id.cb1PK);
        final CheckBox hind = (CheckBox) dialog11.findViewById(R.id.cb2HInd);
        final CheckBox uk = (CheckBox) dialog11.findViewById(R.id.cb3UK);
        final CheckBox usa = (CheckBox) dialog11.findViewById(R.id.cb4Usa);
        final CheckBox england = (CheckBox) dialog11.findViewById(R.id.cb5England);
        final CheckBox canada = (CheckBox) dialog11.findViewById(R.id.cb6Canada);
        final CheckBox australia = (CheckBox) dialog11.findViewById(R.id.cb7Australia);
        final CheckBox maskat = (CheckBox) dialog11.findViewById(R.id.cb8Oman);
        final CheckBox spain = (CheckBox) dialog11.findViewById(R.id.cb9Spain);
        final CheckBox saudi = (CheckBox) dialog11.findViewById(R.id.cb10SaudiArab);
        final CheckBox UAE = (CheckBox) dialog11.findViewById(R.id.cb11Dubai);

        final TextView fee = (TextView) dialog11.findViewById(R.id.feeDisplayMQ);
        final Button next = (Button) dialog11.findViewById(R.id.next);
        Button cancel = (Button) dialog11.findViewById(R.id.cancel);
        // next starts disabled, so the flow cannot continue until a country is chosen.
        next.setEnabled(false);
        // For example, checking pk sets the fee text to "400 PKR ", enables next with its green
        // background and disables the other ten boxes. Unchecking it shows "Lesson Fee", greys
        // next, re-enables those ten and shows a prompt. The listener reads pk.isChecked() instead
        // of its boolean argument; both hold the new state.
        pk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (pk.isChecked()) {
                    fee.setText("400 PKR ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    // The other ten boxes are disabled one after another. Disabling does not
                    // change their checked state, but since none can be checked while pk is, only
                    // pk's listener can run the unchecked branch.
                    hind.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);

                } else {
                    // "Lesson Fee" is the placeholder shown while no country is chosen.
                    fee.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    hind.setEnabled(true);uk.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);australia.setEnabled(true);
                    maskat.setEnabled(true);spain.setEnabled(true);  saudi.setEnabled(true);      UAE.setEnabled(true);
                    // The prompt appears every time a box is unchecked, so clearing a choice
                    // always asks for a new one.
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same rule for hind, with its own fee text. Every listener disables exactly the ten boxes
        // other than its own, so each list differs from the next by one name.
        hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (hind.isChecked()) {
                    fee.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);uk.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // uk and england show the same fee text, but each still disables the other, so they remain
        // separate choices.
        uk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (uk.isChecked()) {
                    fee.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);hind.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // usa, canada and australia share one fee text and follow the same exclusive pattern.
        usa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (usa.isChecked()) {
                    fee.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);uk.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true); hind.setEnabled(true);uk.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        england.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (england.isChecked()) {
                    fee.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);canada.setEnabled(false);australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true); hind.setEnabled(true);uk.setEnabled(true);usa.setEnabled(true);canada.setEnabled(true);australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (canada.isChecked()) {
                    fee.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true); hind.setEnabled(true); uk.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (australia.isChecked()) {
                    fee.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true); hind.setEnabled(true); uk.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // maskat follows the same pattern, with australia added to its disabled list in place of
        // itself.
        maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (maskat.isChecked()) {
                    fee.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);
                    australia.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true); hind.setEnabled(true);uk.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);
                    australia.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // spain shows its own fee text and disables the other ten in the same way.
        spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (spain.isChecked()) {
                    fee.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    saudi.setEnabled(false);
                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true); hind.setEnabled(true);uk.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true); saudi.setEnabled(true);      UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // saudi follows the same pattern; unchecking it re-enables all ten others, UAE included.
        saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (saudi.isChecked()) {
                    fee.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);

                    UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true); hind.setEnabled(true);uk.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true); spain.setEnabled(true);
                    UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // UAE completes the set of eleven, and unchecking it re-enables all ten others, saudi
        // included.
        UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (UAE.isChecked()) {
                    fee.setText("30 Dirham");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);hind.setEnabled(false);uk.setEnabled(false);usa.setEnabled(false);england.setEnabled(false);canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);

                    saudi.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true); hind.setEnabled(true);uk.setEnabled(true);usa.setEnabled(true);england.setEnabled(true);canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true); spain.setEnabled(true);
                    saudi.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel closes only this dialog; nothing chosen here is stored.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog11.dismiss();
            }
        });
        // next is enabled only while a box is checked, so regDetails is reached with a country
        // selected. The fee text shown here is not passed to the registration form.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog11.dismiss();
            }
        });
        dialog11.show();
    }
    /**
     * Registration form. It reassigns the activity fields tv1 to tv10, cb1AgreeTerms and edit1 to
     * edit10 to this dialog's views, so sendWhatsappMsgMQ reads the latest form. Sending passes
     * two gates: a field must get non-blank text to enable the agreement box, and the box must
     * then be checked to enable the send button.
     */
    private void regDetails() {
        Dialog regDetail;
        regDetail = new Dialog(Lesson14en.this);
        regDetail.getWindow().getAttributes().windowAnimations =R.style.DialogAnimationBottom;
        regDetail.requestWindowFeature(Window.FEATURE_NO_TITLE);
        regDetail.setContentView(R.layout.reg_dialog_eng);

        // These write to the fields, not to locals, so the references outlive this method and are
        // read later by sendWhatsappMsgMQ.
        tv1 = (TextView) regDetail.findViewById(R.id.tv1);
        tv2 = (TextView) regDetail.findViewById(R.id.tv2);
        tv3 = (TextView) regDetail.findViewById(R.id.tv3);
        tv4 = (TextView) regDetail.findViewById(R.id.tv4);
        tv5 = (TextView) regDetail.findViewById(R.id.tv5);
        tv6 = (TextView) regDetail.findViewById(R.id.tv6);
        tv7 = (TextView) regDetail.findViewById(R.id.tv7);
        tv8 = (TextView) regDetail.findViewById(R.id.tv8);
        tv9 = (TextView) regDetail.findViewById(R.id.tv9);
        tv10 = (TextView) regDetail.findViewById(R.id.tv10);
        TextView rules = (TextView) regDetail.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms = (CheckBox) regDetail.findViewById(R.id.cb1AgreeTerms);
        edit1 = (EditText) regDetail.findViewById(R.id.et1);
        edit2 = (EditText) regDetail.findViewById(R.id.et2);
        edit3 = (EditText) regDetail.findViewById(R.id.et3);
        edit4 = (EditText) regDetail.findViewById(R.id.et4);
        edit5 = (EditText) regDetail.findViewById(R.id.et5);
        edit6 = (EditText) regDetail.findViewById(R.id.et6);
        edit7 = (EditText) regDetail.findViewById(R.id.et7);
        edit8 = (EditText) regDetail.findViewById(R.id.et8);
        edit9 = (EditText) regDetail.findViewById(R.id.et9);
        edit10 = (EditText) regDetail.findViewById(R.id.et10);

        final Button shareWhatsApp = (Button) regDetail.findViewById(R.id.shareWhatsapp);
        Button cnl = (Button) regDetail.findViewById(R.id.cancel);

        // The send button starts disabled and is enabled only by checking the agreement box.
        shareWhatsApp.setEnabled(false);
        // Checked enables the send button and gives it the green background; unchecked greys and
        // disables it and shows a reminder toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"ہمارے اصول وضوابط کو قبول کریں ",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Builds and sends the message from the form fields, then closes the form.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == shareWhatsApp){
                    sendWhatsappMsgMQ();
                    regDetail.dismiss();
                }
            }
        });
        cnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetail.dismiss();
                regDetail.dismiss();
            }
        });
        // The box stays disabled until a watcher sees non-blank text, so an untouched form cannot
        // be agreed to.
        cb1AgreeTerms.setEnabled(false);

        // onTextChanged runs on every edit. If the trimmed text is empty, for example after typing
        // only spaces or deleting everything, the agreement box is disabled, the field shows an
        // error and a toast appears. Any other text enables the box. Each watcher checks only its
        // own field, so the box's state follows the field edited last.
        edit1.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        // edit2 to edit10 repeat the same watcher, each flagging its own field when it becomes
        // blank.
        edit2.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit3.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit4.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit5.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit6.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit7.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit8.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit9.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit10.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });

        // Shown after all watchers and listeners are attached.
        regDetail.show();
    }
    /**
     * Builds one line per field: the label, five dots, then the value, with lines separated by
     * newlines and a blank line and fixed footer at the end. With tv1 showing "Name" and edit1
     * holding "abc", the first line is "Name.....abc". It reads the fields set by regDetails, so
     * it must run after that dialog has been built.
     */
    public void sendWhatsappMsgMQ() {

        String title = tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"+tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n"+"*Madani Qaidah Pro*"   ;

        // The number literal becomes a jid by deleting the plus sign and the spaces; for example
        // "+12 345" would become "12345" followed by the jid suffix.
        String contact = "+92300 0000001";// use country code with your phone number
        // The MAIN action given to the constructor is replaced by ACTION_SEND below. The intent is
        // limited to the com.whatsapp package and carries the message as EXTRA_TEXT with type
        // text/plain.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", contact.replace("+", "").replace(" ", "") + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, title);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If no activity in that package accepts the intent, startActivity throws
        // ActivityNotFoundException, and the catch turns that into a toast.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses audio while the activity is not visible. mainPausedOnStop records whether the main
     * player was actually playing, so onStart resumes only in that case. The single player is
     * paused whenever isPlayingSingle is set.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Computed before pausing, because after pause() the player's isPlaying() returns false.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle stays true while paused. That is how onStart knows to resume the clip,
        // and it keeps singlePlay ignoring taps in the meantime.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes whatever onStop paused. On the first start after onCreate both flags are false, so
     * nothing happens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Both conditions are needed: the flag says this activity paused the player, and the
        // reference must still hold one.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared so that a later start with no matching pause does not restart a player.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first, then releases both players. The single player is released only when
     * its flag says it is live, since otherwise its completion callback has already released it.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is not set to null here; clearing the flag is what marks it as released.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
