/*
 * Runs one lesson screen that plays recorded clips and then walks the user through a request for
 * online lessons. Audio goes through two MediaPlayer fields: mainMedia serves the endless loops in
 * startPlaying and startPlaying2 and the one-shot section sequences, each a chain of completion
 * listeners over a short clip array that moves a highlight from button to button, while
 * singleMedia plays one tapped clip. The isPlaying flag is shared state: every section label's tap
 * handler reads it to choose between stopping a loop and starting its own sequence, and onStop,
 * onStart and onDestroy pause, resume and release both players. A separate chain of dialogs runs
 * from onlineLessonDepartment through countryDialog and regDetails to sendWhatsappMsgMQ, which
 * reads the form views regDetails stored in fields and hands the text to WhatsApp.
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
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson21_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Noon_Qutni_Youtube;

/**
 * The activity keeps its playback and form state in fields because the anonymous listeners
 * registered in onCreate, in the sequence methods and in the dialogs run later, on the main
 * thread, and read or replace those fields between calls. Playback has three kinds of entry: the
 * endless loops, the one-shot section sequences and the single tapped clip. All but the last go
 * through mainMedia, so starting one of them from the idle state discards whatever player the one
 * before left in that field.
 */
public class Lesson21Hindi extends AppCompatActivity {


    /**
     * Log tag shared by the info messages written from startPlaying, startPlaying2, stopPlaying
     * and singlePlay, so one logcat filter shows the whole playback trace.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    private ImageButton downloadButton;
    private RelativeLayout parentLayout;


    private BroadcastReceiver updateUIReciver;
    Dialog dialog;
    /**
     * Assigned in regDetails from the form dialog. The ten TextWatchers there enable or disable
     * it, and its own listener turns the share button on and off, so it links the text fields to
     * the share button.
     */
    CheckBox cb1AgreeTerms ;

    /**
     * Labels of the registration form. regDetails assigns them from its dialog layout and
     * sendWhatsappMsgMQ reads their text as the left side of each message line, so they stay null
     * until regDetails has run at least once.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Input fields of the registration form, assigned in regDetails next to the labels.
     * sendWhatsappMsgMQ reads their text as the right side of each message line, and each one
     * carries a TextWatcher that gates the agree box.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    private boolean isChecked = true;

    /**
     * Main clip table indexed by view tag: the view tagged "n" plays raws[n] in singlePlay and is
     * lit when startPlaying reaches index n. It holds 44 entries, so valid tags run from 0 to 43.
     * u006 sits at index 5 and again at 36, wtab is at 37, and u037 to u042 fill indexes 38 to 43.
     */
    private int[] raws = {R.raw.u001,R.raw.u002,R.raw.u003,R.raw.u004,R.raw.u005,R.raw.u006,R.raw.u007,R.raw.u008,
            R.raw.u009,R.raw.u010,R.raw.u011,R.raw.u012,R.raw.u013,R.raw.u014,R.raw.u015,R.raw.u016,R.raw.u017,
            R.raw.u018,R.raw.u019,R.raw.u020,R.raw.u021,R.raw.u022,R.raw.u023,R.raw.u024,R.raw.u025,
            R.raw.u026,R.raw.u027,R.raw.u028,R.raw.u029,R.raw.u030,R.raw.u031,R.raw.u032,R.raw.u033,R.raw.u034,
            R.raw.u035,R.raw.u036,R.raw.u006,R.raw.wtab,R.raw.u037,R.raw.u038,R.raw.u039,R.raw.u040,R.raw.u041,R.raw.u042
    };
    /**
     * Looping sequence used by startPlaying2. It holds 20 entries and leaves out u006, so index 5
     * here is u007 while index 5 in raws is u006. startPlaying2 therefore adds one to the tag from
     * index 5 on, so the tag matches the sound that plays.
     */
    private int[] raws2 = {
            R.raw.u001,R.raw.u002,R.raw.u003,R.raw.u004,R.raw.u005,R.raw.u007,R.raw.u008,
            R.raw.u009,R.raw.u010,R.raw.u011,R.raw.u012,R.raw.u013,R.raw.u014,R.raw.u015,R.raw.u016,R.raw.u017,
            R.raw.u018,R.raw.u019,R.raw.u020,R.raw.u021
    };

    /**
     * Clip order for raw2_1, one entry per step of its listener chain. Its 20 entries match raws2
     * one for one, so raw2[5] is u007, and raw2_1 lights buttons b001 to b005 and then b007 to
     * b021 in that same order.
     */
    private int[] raw2 = {
            R.raw.u001,R.raw.u002,R.raw.u003,R.raw.u004,R.raw.u005,R.raw.u007,R.raw.u008,R.raw.u009,R.raw.u010,
            R.raw.u011,R.raw.u012,R.raw.u013,
            R.raw.u014,R.raw.u015,R.raw.u016,R.raw.u017,R.raw.u018,R.raw.u019,R.raw.u020,R.raw.u021
    };

    /**
     * Twelve clips for rules1. Step i plays rules1[i] and lights the button whose number matches
     * the clip name, so u005 at index 3 goes with b005 and u021 at index 11 goes with b021.
     */
    private int[] rules1 = {R.raw.u001,R.raw.u002,R.raw.u003,R.raw.u005,R.raw.u007,R.raw.u010,R.raw.u014,R.raw.u017,
            R.raw.u018,R.raw.u019,R.raw.u020,R.raw.u021};
    /**
     * Four clips for rules3, which lights b004, b008, b011 and b013 in turn, one button per clip.
     */
    private int[] rules3 =  {R.raw.u004,R.raw.u008,R.raw.u011,R.raw.u013};
    /**
     * Four clips for rules4, lit on b009, b012, b015 and b016 in that order.
     */
    private int[] rules4 =  {R.raw.u009,R.raw.u012,R.raw.u015,R.raw.u016};
    /**
     * Three clips for r2_2, lit on b022, b023 and b024; the chain ends by showing lineTariqa2
     * again.
     */
    private int[] r2_2 =  {R.raw.u022,R.raw.u023,R.raw.u024};
    /**
     * Three clips for r2_3, lit on b025, b026 and b027; the chain ends by showing lineTariqa3
     * again.
     */
    private int[] r2_3 =  {R.raw.u025,R.raw.u026,R.raw.u027};
    /**
     * Nine clips for r2_4, lit on b028 through b036; the buttons' numbers follow the clip names
     * one for one, so u033 at index 5 goes with b033.
     */
    private int[] r2_4 =  {R.raw.u028,R.raw.u029,R.raw.u030,R.raw.u031,R.raw.u032,R.raw.u033,R.raw.u034,R.raw.u035,R.raw.u036};
    /**
     * Two clips for r2_5: u006 is lit on b037 and wtab on b038.
     */
    private int[] r2_5 =  {R.raw.u006,R.raw.wtab};
    /**
     * One clip for r2_7, so its chain has a single completion step. It reuses b037 and
     * lineTariqa5, the same button and layout r2_5 uses for u006.
     */
    private int[] r2_7 =  {R.raw.u006};
    /**
     * Six clips for rNooKutni, lit on b039 through b044 in order.
     */
    private int[] rNoonKutniRaw =  {R.raw.u037,R.raw.u038,R.raw.u039,R.raw.u040,R.raw.u041,R.raw.u042}; //Noon Kutni


    /**
     * Position of the loop in raws. It survives a stop, so the next startPlaying builds a player
     * for the same index and replays that clip from its start; the completion step moves it on by
     * one and wraps 43 back to 0.
     */
    private int currentRaw = 0;
    /**
     * Position of the second loop in raws2, kept apart from currentRaw so each loop resumes where
     * it stopped. It wraps from 19 back to 0.
     */
    private int currentRaw2 = 0;
    /**
     * True while the startPlaying or startPlaying2 loop runs. Section handlers read it to pick
     * stop or start, the loop's completion step reads it to decide whether to chain, and
     * singlePlay, openQuiz, onBackPressed, the more-lessons dialog and onDestroy clear it. The
     * one-shot sequences such as raw2_1 never set it, so it stays false while one of them plays.
     */
    private boolean isPlaying = false;
    /**
     * Set while singlePlay's clip runs and cleared by that clip's completion step. singlePlay
     * drops taps while it is true, and onStop, onStart and onDestroy use it to decide whether
     * singleMedia may be paused, resumed or released.
     */
    private boolean isPlayingSingle = false;
    /**
     * One player shared by both loops and every one-shot sequence. Each entry point releases or
     * replaces it before creating a new one, so only one of these plays at a time; the one-shot
     * sequences set it to null after their last clip.
     */
    private MediaPlayer  mainMedia;
    /**
     * Separate player for singlePlay, so a tapped clip does not replace mainMedia; singlePlay only
     * stops the loop's player and leaves the object in place.
     */
    private MediaPlayer singleMedia;
    /**
     * Records in onStop whether mainMedia was playing when the screen stopped, so onStart resumes
     * only a player that onStop paused itself and not one the user had already stopped.
     */
    private boolean mainPausedOnStop = false;

    /**
     * Set to this activity in onCreate before any listener can fire; startPlaying and
     * startPlaying2 create players and show toasts through it.
     */
    private Context context;

    /**
     * Inflates the layout, sets the font on the text views and wires the action-bar freeze switch,
     * the show and hide checkboxes, the section labels that start clip sequences and the
     * more-lessons dialog, then applies the stored night-mode choice. Each findViewById here
     * expects its id to exist in lesson21hindi; a missing one leaves a null that is dereferenced
     * when its listener or typeface is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search the view tree this call
        // inflates.
        setContentView(R.layout.lesson21hindi);
        // These are looked up once and captured by the listeners further down, which is why they
        // are declared final.
        final TextView tvSalatSalam = (TextView)findViewById(R.id.salat_salam);
        final TextView tvL1 = (TextView)findViewById(R.id.lesson_name_no1);
        final TextView tvNoonKutni = (TextView)findViewById(R.id.tvNoonKutni);
        final TextView rNoonKutni = (TextView)findViewById(R.id.rNoonKutni);
        final TextView tvAada = (TextView)findViewById(R.id.tvAada);
        final TextView rAada = (TextView)findViewById(R.id.rAada);
        final TextView tvRT1 = (TextView)findViewById(R.id.rT1);
        final TextView tvN1 = (TextView)findViewById(R.id.r1);
        final TextView tv1_1 = (TextView)findViewById(R.id.tv1);
        final TextView tv1_2 = (TextView)findViewById(R.id.tv2);
        final TextView tv1_3 = (TextView)findViewById(R.id.tv3);
        final TextView tv1_4 = (TextView)findViewById(R.id.tv4);
        final TextView tv1_5 = (TextView)findViewById(R.id.tv5);
        final TextView tv2_1 = (TextView)findViewById(R.id.r2_1);
        final TextView tv2_2 = (TextView)findViewById(R.id.r2_2);
        final TextView tv2_3 = (TextView)findViewById(R.id.r2_3);
        final TextView tv2_4 = (TextView)findViewById(R.id.r2_4);
        final TextView tv2_5 = (TextView)findViewById(R.id.r2_5);
        final TextView rulesT1 = (TextView)findViewById(R.id.rulesT1);
        final TextView rulesT2 = (TextView)findViewById(R.id.rulesT2);
        final TextView rulesT3 = (TextView)findViewById(R.id.rulesT3);
        final TextView rulesT4 = (TextView)findViewById(R.id.rulesT4);
        final TextView rulesT5 = (TextView)findViewById(R.id.rulesT5);
        final TextView rulesT6 = (TextView)findViewById(R.id.rulesT6);
        final TextView rulesT7 = (TextView)findViewById(R.id.rulesT7);
        final TextView tvRule1_1 = (TextView)findViewById(R.id.rule1);
        final TextView tvRule2_1 = (TextView)findViewById(R.id.rule2);
        final TextView tvRule3_1 = (TextView)findViewById(R.id.rule3);
        final TextView tvRule4_1 = (TextView)findViewById(R.id.rule4);
        final TextView tvRule5_1 = (TextView)findViewById(R.id.rule5);
        final TextView tvRule6_1 = (TextView)findViewById(R.id.rule6);
        final TextView tvRule7_1 = (TextView)findViewById(R.id.rule7);

        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one for these calls to work.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        // The freeze switch and the online-lessons label live in this custom view, so they are
        // found through view.findViewById rather than through the activity layout.
        View view = getSupportActionBar().getCustomView();
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // A click toggles the checkbox before this listener runs, so isChecked already shows the
        // new state. Checked makes every descendant of fullLine and lineBottom non-clickable
        // through disableLL; unchecked makes them clickable again through disableLLTrue. The
        // checkbox text and a toast show which state is on.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout fullLL = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(fullLL);
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    swich.setText("Freeze On");

                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout fullLL = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(fullLL);
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(lineBottom);

                }
            }
        });

        TextView tvOnlineLesson = (TextView)view.findViewById(R.id.tvOnlineLDepartment);
        // Tapping the online-lessons label in the action bar opens the first of the three
        // registration dialogs.
        tvOnlineLesson.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        TextView tvOnlineL2 = (TextView)view.findViewById(R.id.tvOnlineLDepartment);
        // Draws a red glow behind the label: a blur radius of 15 pixels with zero x and y offset
        // spreads the shadow evenly around the text.
        tvOnlineL2.setShadowLayer(15, 0, 0, Color.RED);


        // Each checkbox below collapses its paired layout while checked and shows it again when
        // cleared: upiconMuf controls line, checkbox1 to checkbox5 control lineTariqa1 to
        // lineTariqa5, and checkboxNoonKutni controls lineNoonKutni.
        CheckBox upIcon = (CheckBox) findViewById(R.id.upiconMuf);
        CheckBox checkbox1 = (CheckBox) findViewById(R.id.checkbox1);
        CheckBox checkbox2 = (CheckBox) findViewById(R.id.checkbox2);
        CheckBox checkbox3 = (CheckBox) findViewById(R.id.checkbox3);
        CheckBox checkbox4 = (CheckBox) findViewById(R.id.checkbox4);
        CheckBox checkbox5 = (CheckBox) findViewById(R.id.checkbox5);
        CheckBox checkboxNoonKutni = (CheckBox) findViewById(R.id.checkboxNoonKutni);

        // These are the same layouts the section handlers collapse while a sequence plays. A
        // sequence's last step sets its layout visible again whatever state the checkbox is in, so
        // the two paths both write the same visibility.
        final LinearLayout llMuf = (LinearLayout) findViewById(R.id.line);
        final LinearLayout llT1 = (LinearLayout) findViewById(R.id.lineTariqa1);
        final LinearLayout llT2 = (LinearLayout) findViewById(R.id.lineTariqa2);
        final LinearLayout llT3 = (LinearLayout) findViewById(R.id.lineTariqa3);
        final LinearLayout llT4 = (LinearLayout) findViewById(R.id.lineTariqa4);
        final LinearLayout llT5 = (LinearLayout) findViewById(R.id.lineTariqa5);
        final LinearLayout llNoonKutni = (LinearLayout) findViewById(R.id.lineNoonKutni);
        final LinearLayout lineAada = (LinearLayout) findViewById(R.id.lineAada);

        upIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE, unlike INVISIBLE, also frees the space the layout took, so the rows below
                // move up while it is collapsed.
                if (upIcon.isChecked()) {
                    llMuf.setVisibility(View.GONE);
                } else {
                    llMuf.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same pattern for the first section: checkbox1 checked collapses lineTariqa1, the rows
        // the first section label and the three rule labels also collapse while they play.
        checkbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox1.isChecked()) {
                    llT1.setVisibility(View.GONE);
                } else {
                    llT1.setVisibility(View.VISIBLE);
                }
            }
        });
        checkbox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox2.isChecked()) {
                    llT2.setVisibility(View.GONE);
                } else {
                    llT2.setVisibility(View.VISIBLE);
                }
            }
        });
        checkbox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox3.isChecked()) {
                    llT3.setVisibility(View.GONE);
                } else {
                    llT3.setVisibility(View.VISIBLE);
                }
            }
        });
        checkbox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox4.isChecked()) {
                    llT4.setVisibility(View.GONE);
                } else {
                    llT4.setVisibility(View.VISIBLE);
                }
            }
        });
        checkbox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkbox5.isChecked()) {
                    llT5.setVisibility(View.GONE);
                } else {
                    llT5.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same pattern for the Noon Kutni rows; rNooKutni's last step shows lineNoonKutni again
        // when its six clips end.
        checkboxNoonKutni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxNoonKutni.isChecked()) {
                    llNoonKutni.setVisibility(View.GONE);
                } else {
                    llNoonKutni.setVisibility(View.VISIBLE);
                }
            }
        });

        final CardView cardAada = (CardView) findViewById(R.id.cardaada);
        final CheckBox checkboxAada = (CheckBox) findViewById(R.id.checkboxaada);
        // Besides hiding lineAada, this listener changes the card's bottom margin: 120 pixels
        // while collapsed and 5 pixels while shown. The cast assumes cardaada sits directly in a
        // LinearLayout, since a view's layout params come from its parent.
        checkboxAada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxAada.isChecked()) {
                    lineAada.setVisibility(View.GONE);

                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardAada.getLayoutParams();
                    // setMargins takes raw pixels, not density-independent units, so the visible
                    // gap varies with screen density.
                    lp.setMargins(0, 0, 0, 120);
                    // setLayoutParams is called with the same object so the new margin triggers a
                    // layout pass; editing the params object alone would not request one.
                    cardAada.setLayoutParams(lp);
                } else {
                    lineAada.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardAada.getLayoutParams();
                    lp.setMargins(0, 0, 0, 5);
                    cardAada.setLayoutParams(lp);
                }
            }
        });

        TextView bgChange2 = (TextView) findViewById(R.id.r1);

        // Loads the font from the assets folder; createFromAsset throws when the file is not
        // there, so alvi_nastaleeq_regular.ttf must ship with the app.
        Typeface alviTypeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface aserFont = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // Every lesson label, rule label, row heading and section heading listed below gets this
        // font; views left out keep the font from the layout.
        tvRT1.setTypeface(alviTypeface);
        tvN1.setTypeface(alviTypeface);
        rAada.setTypeface(alviTypeface);
        tvL1.setTypeface(alviTypeface);
        tv1_1.setTypeface(alviTypeface);
        tv1_2.setTypeface(alviTypeface);
        tv1_3.setTypeface(alviTypeface);
        tv1_4.setTypeface(alviTypeface);
        tv1_5.setTypeface(alviTypeface);
        tvRule1_1.setTypeface(alviTypeface);
        tvRule2_1.setTypeface(alviTypeface);
        tvRule3_1.setTypeface(alviTypeface);
        tvRule4_1.setTypeface(alviTypeface);
        tvRule5_1.setTypeface(alviTypeface);
        tvRule6_1.setTypeface(alviTypeface);
        tvRule7_1.setTypeface(alviTypeface);
        rulesT1.setTypeface(alviTypeface);
        rulesT2.setTypeface(alviTypeface);
        rulesT3.setTypeface(alviTypeface);
        rulesT4.setTypeface(alviTypeface);
        rulesT5.setTypeface(alviTypeface);
        rulesT6.setTypeface(alviTypeface);
        rulesT7.setTypeface(alviTypeface);
        rNoonKutni.setTypeface(alviTypeface);
        tv2_1.setTypeface(alviTypeface);
        tv2_2.setTypeface(alviTypeface);
        tv2_3.setTypeface(alviTypeface);
        tv2_4.setTypeface(alviTypeface);
        tv2_5.setTypeface(alviTypeface);
        tvNoonKutni.setTypeface(alviTypeface);
        tvAada.setTypeface(alviTypeface);

        // Tap handler for the first section label. With a loop running it only stops the loop and
        // restores the plain line background. Otherwise it marks itself with btnclick, starts
        // raw2_1 and collapses lineTariqa1 until raw2_1's last step shows that layout again and
        // resets this label.
        tv2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa1);
                // isPlaying covers only the two loops; a section sequence that is still playing
                // leaves it false, so a second tap starts the sequence again rather than stopping
                // it.
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // raw2_1 first releases whatever mainMedia holds, so a sequence that is still
                    // running stops there, and its pending listeners go with the released player.
                    raw2_1();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // Same shape for rule1: it plays rules1's twelve clips, and the label keeps its btnclick
        // background until the last clip ends, when rules1 sets it back to line.
        tvRule1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa1);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);

                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    rules1();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // rule3 starts rules3 and collapses lineTariqa1, the layout rules3's last step shows
        // again.
        tvRule3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa1);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    rules3();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // rule4 starts rules4 and, like rule1 and rule3, collapses lineTariqa1 while it plays.
        tvRule4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa1);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);

                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    rules4();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // The second section label pairs r2_2 with lineTariqa2: three clips, then the layout
        // returns.
        tv2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa2);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    r2_2();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // The third section label pairs r2_3 with lineTariqa3.
        tv2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa3);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    r2_3();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // The fourth section label pairs r2_4, the longest of these section chains after raw2_1
        // and rules1 at nine clips, with lineTariqa4.
        tv2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa4);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);

                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    r2_4();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // The fifth section label pairs r2_5 with lineTariqa5: u006 and then wtab.
        tv2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa5);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);

                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    r2_5();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // rule7 shares lineTariqa5 with the fifth section label but plays r2_7, which holds only
        // u006.
        tvRule7_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineTariqa5);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    r2_7();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });
        // The Noon Kutni label pairs rNooKutni with lineNoonKutni, six clips in order.
        rNoonKutni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout lineT2 = (LinearLayout) findViewById(R.id.lineNoonKutni);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);

                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    rNooKutni();
                    lineT2.setVisibility(View.GONE);
                }
            }
        });


        // Set here, after the listeners above are registered but before any of them can run, since
        // clicks are delivered only after onCreate returns.
        context = this;
        // Root searched by findViewWithTag in startPlaying and startPlaying2; only tagged views
        // inside it can be found and lit.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);



        final LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);
        // Each tap on the row builds a fresh dialog of 24 lesson buttons. Every button opens a
        // WhatsApp chat through openWhatsApp, plays the slide transition and closes the dialog,
        // whatever lesson it is labelled with.
        lineMore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // This local Dialog is the one each button closes; being final lets the anonymous
                // listeners capture it.
                final Dialog dialog = new Dialog(Lesson21Hindi.this);
                // requestWindowFeature has to run before setContentView, since a window's features
                // cannot change once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                // The dialog.findViewById lookups below search this layout, so it must be set
                // before them.
                dialog.setContentView(R.layout.dialog_more);

                TextView tvt1_1 = (TextView) dialog.findViewById(R.id.title);
                final Button chkAllCourse = (Button) dialog.findViewById(R.id.checkboxcourse);
                final Button chkLesson1 = (Button) dialog.findViewById(R.id.lesson1);
                final Button chkLesson2 = (Button) dialog.findViewById(R.id.lesson2);
                final Button chkLesson3 = (Button) dialog.findViewById(R.id.lesson3);
                final Button chkLesson4 = (Button) dialog.findViewById(R.id.lesson4);
                final Button chkLesson5 = (Button) dialog.findViewById(R.id.lesson5);
                final Button chkLesson6 = (Button) dialog.findViewById(R.id.lesson6);
                final Button chkLesson7 = (Button) dialog.findViewById(R.id.lesson7);
                final Button chkLesson8 = (Button) dialog.findViewById(R.id.lesson8);
                final Button chkLesson9 = (Button) dialog.findViewById(R.id.lesson9);
                final Button chkLesson10 = (Button) dialog.findViewById(R.id.lesson10);
                final Button chkLesson11 = (Button) dialog.findViewById(R.id.lesson11);
                final Button chkLesson12 = (Button) dialog.findViewById(R.id.lesson12);
                final Button chkLesson13 = (Button) dialog.findViewById(R.id.lesson13);
                final Button chkLesson14 = (Button) dialog.findViewById(R.id.lesson14);
                final Button chkLesson15 = (Button) dialog.findViewById(R.id.lesson15);
                final Button chkLesson16 = (Button) dialog.findViewById(R.id.lesson16);
                final Button chkLesson17 = (Button) dialog.findViewById(R.id.lesson17);
                final Button chkLesson18 = (Button) dialog.findViewById(R.id.lesson18);
                final Button chkLesson19 = (Button) dialog.findViewById(R.id.lesson19);
                final Button chkLesson20 = (Button) dialog.findViewById(R.id.lesson20);
                final Button chkLesson21 = (Button) dialog.findViewById(R.id.lesson21);
                final Button chkLesson22 = (Button) dialog.findViewById(R.id.lesson22);
                final Button chkLesson23 = (Button) dialog.findViewById(R.id.lesson23);
                final Button chkLesson24 = (Button) dialog.findViewById(R.id.lesson24);

                // The 24 handlers that follow are the same three steps; the lesson number does not
                // change which chat opens.
                chkLesson1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        // overridePendingTransition affects the activity change that openWhatsApp
                        // has just started, which is why it comes after that call rather than
                        // before.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson9.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson10.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson11.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson12.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson13.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson14.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson15.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson16.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson17.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson18.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson19.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson20.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson21.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson22.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson23.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                chkLesson24.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Stops the loop before the dialog appears. isPlaying is cleared here directly and
                // mainMedia is kept, so the next startPlaying finds isPlaying false and releases
                // the stopped player.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }
                // Loads a second font for the dialog's buttons and title; it is read from the
                // assets again on each tap on the row.
                Typeface aserFont = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                chkLesson1.setTypeface(aserFont);
                chkLesson2.setTypeface(aserFont);
                chkLesson3.setTypeface(aserFont);
                chkLesson4.setTypeface(aserFont);
                chkLesson5.setTypeface(aserFont);
                chkLesson6.setTypeface(aserFont);
                chkLesson7.setTypeface(aserFont);
                chkLesson8.setTypeface(aserFont);
                chkLesson9.setTypeface(aserFont);
                chkLesson10.setTypeface(aserFont);
                chkLesson11.setTypeface(aserFont);
                chkLesson12.setTypeface(aserFont);
                chkLesson13.setTypeface(aserFont);
                chkLesson14.setTypeface(aserFont);
                chkLesson15.setTypeface(aserFont);
                chkLesson16.setTypeface(aserFont);
                chkLesson17.setTypeface(aserFont);
                chkLesson18.setTypeface(aserFont);
                chkLesson19.setTypeface(aserFont);
                chkLesson20.setTypeface(aserFont);
                chkLesson21.setTypeface(aserFont);
                chkLesson22.setTypeface(aserFont);
                chkLesson23.setTypeface(aserFont);
                chkLesson24.setTypeface(aserFont);
                tvt1_1.setTypeface(aserFont);
                chkAllCourse.setTypeface(aserFont);
                dialog.show();
            }
        });

        // The stored flag decides the mode; setLocalNightMode overrides the app-wide setting for
        // this activity only.
        boolean isNightModeOn = getDialogStatus();
        if (isNightModeOn) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the boolean lessonur1 from the private preferences file Nightur1 and returns false
     * when the key has never been written, so without a stored value the screen uses
     * MODE_NIGHT_NO.
     */
    private boolean getDialogStatus() {
        SharedPreferences pref = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return pref.getBoolean("lessonur1", false);
    }

    /**
     * Opens the Lesson21_Youtube screen. A public void method with one View parameter is the shape
     * an android:onClick layout attribute calls. Audio keeps going until onStop pauses it when the
     * new screen covers this one.
     */
    public void playVideo(View view) {
        startActivity(new Intent(Lesson21Hindi.this, Lesson21_Youtube.class));


    }


    /**
     * Toggles the raws loop from an ImageView: while it runs, the icon becomes play and the loop
     * stops; otherwise the icon becomes pause and startPlaying resumes at currentRaw. The view
     * passed in must be an ImageView, since it is cast before use.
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
     * Plays raws[currentRaw], tints the view tagged with that index, and on completion advances
     * the index, removes the tint and calls itself again, so the loop runs through all 44 clips
     * and wraps until isPlaying is cleared. Example: when index 43 finishes, the index wraps to 0,
     * a player for raws[0] is created and the view tagged "0" is tinted. Each recursive call comes
     * from a fresh completion callback, so the call stack does not grow from clip to clip.
     */
    private void startPlaying() {

        // A player left by a stop or by a section sequence is released, so a fresh one is created
        // for the current clip. While the pass runs, the completion step's player is used.
        if (!isPlaying) {
            releaseMainMedia();
        }
        if (mainMedia == null) {
            // MediaPlayer.create returns a player that is already prepared, so start can follow
            // without a separate prepare call.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");

        // The tag is the index written as a decimal string, so raws[7] needs a view tagged "7";
        // views outside parentLayout are not searched.
        final ImageView button = parentLayout.findViewWithTag("" + currentRaw);
        // With no matching view the method returns before start, so nothing plays and the loop
        // does not move past this index.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY scales each colour channel of the background by the filter colour. White leaves
        // every channel unchanged, so the branch below API 21 sets a filter that shows no visible
        // tint.
        PorterDuffColorFilter mySrcInFilter1 = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter mySrcInFilter3 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(mySrcInFilter1);
        } else {
            button.getBackground().setColorFilter(mySrcInFilter3);
        }

        // Set before start so the completion listener, which checks the flag, chains on to the
        // next clip.
        isPlaying = true;
        mainMedia.start();

        // Each pass installs a new listener on the current player; the previous listener belonged
        // to the player released in the step before.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // onDestroy clears isPlaying before releasing the player, and this check keeps a
                // completion from building another player after that.
                if (isPlaying) {
                    // Advances with wraparound: index 42 goes to 43, and 43 goes back to 0 because
                    // raws holds 44 entries.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    // Removes the highlight from the finished clip's view before the next view is
                    // tinted: on API 21 and up a white MULTIPLY filter replaces the coloured one,
                    // and below that the background is tinted white through DrawableCompat.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }


                    // Order matters here: release, then create, then recurse. Calling startPlaying
                    // before replacing mainMedia would leave the finished player in the field, and
                    // startPlaying would call start on it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops the shared player only while it is actually playing, and only then clears isPlaying; a
     * paused player is left as it is. mainMedia must be non-null here, since isPlaying() is called
     * on it without a check. stop keeps the object, and the next startPlaying or startPlaying2
     * releases it because isPlaying is then false.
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
     * Releases and nulls mainMedia when it holds a player and does nothing on null, so a second
     * call in a row has no effect. The null matters: startPlaying and startPlaying2 create a new
     * player only when the field is null.
     */
    private void releaseMainMedia() {
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
    }

    /**
     * Plays the one clip raws[tag] for a tapped ImageButton and tints the button until the clip
     * ends; taps during that clip are dropped, and the loop is stopped first. Example: a button
     * tagged "36" plays raws[36], which is u006 again; a tag of 44 or more shows the toast and
     * plays nothing.
     */
    public void singlePlay(final View view) {

        // This early return drops the tap rather than queueing it, so only one single clip plays
        // at a time.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else {
            Log.i(TAG, "singlePlay: not playing");
        }

        // The view must be an ImageButton; the cast runs before the tag is read.
        final ImageButton button = (ImageButton) view;

        if (mainMedia != null && mainMedia.isPlaying()) {   //agar aik button walay start the aur phr niche k button p press krein to pehlay wala stop ho jay
            mainMedia.stop();
            // isPlaying is cleared so the section handlers and playPauseFunction treat the loop as
            // stopped. currentRaw is kept, so the loop later resumes at the clip it stopped on.
            isPlaying = false;
        }

        String tagg = String.valueOf(view.getTag());
        // The tag must be a decimal integer string, since Integer.valueOf throws
        // NumberFormatException for anything else.
        int tagInt = Integer.valueOf(tagg);
        if (tagInt >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }


        // Same filter scheme as startPlaying but with singleplaycolor, so on API 21 and up a
        // single clip and the loop light buttons in different colours.
        PorterDuffColorFilter mySrcInFilter1 = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter mySrcInFilter3 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(mySrcInFilter1);
        } else {
            button.getBackground().setColorFilter(mySrcInFilter3);
        }


        // A new player is made on each accepted tap; the previous singleMedia was already released
        // by its own completion step.
        singleMedia = MediaPlayer.create(this, raws[tagInt]);
        singleMedia.start();

        // Set after start; apart from onDestroy, the completion listener below is the only place
        // that clears it.
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Releases the finished player. singleMedia still points at the released object,
                // which is why onStop, onStart and onDestroy check isPlayingSingle before they
                // touch the field.
                singleMedia.release();
                isPlayingSingle = false;

                // Restores the button the same way the loop does: white MULTIPLY on API 21 and up,
                // a white tint through DrawableCompat below that.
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

    /**
     * Shows the Coming Soon toast and stops the loop in the same way singlePlay does, clearing
     * isPlaying without releasing mainMedia.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }

    }

    /**
     * Stops the loop before the activity finishes, then plays the right-in, left-out slide. A
     * one-shot sequence is not stopped here; onDestroy releases its player later.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        super.onBackPressed();
        // Called after super so the slide applies to the finish that super.onBackPressed starts.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * When WhatsApp is installed, opens its Conversation screen directly through an explicit
     * component, with a jid extra built from a fixed number. Otherwise shows a toast and opens the
     * store page for WhatsApp through a market: URI.
     */
    private void openWhatsApp() {

        boolean installed = whatsappInstalledOrNot("com.whatsapp");
        if (installed) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators drops separator characters such as spaces and dashes and keeps the
            // dialable digits, and the @s.whatsapp.net suffix then turns the number into the jid
            // value.
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001") + "@s.whatsapp.net");//phone number without "+" prefix

            startActivity(intent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(Lesson21Hindi.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * Asks the PackageManager for the named package: NameNotFoundException means it is not
     * installed or not visible to this app, and any returned info means it is. The argument is a
     * package name, as the call with com.whatsapp shows.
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
     * Text-view toggle for the raws loop: while it runs, the label goes back to line and the loop
     * stops; otherwise the label turns red, startPlaying resumes at currentRaw and the line layout
     * collapses. The view must be a TextView, since it is cast before use.
     */
    public void playPause1(final View view) {
        final CheckBox cbMuf = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout llMuf = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();

            llMuf.setVisibility(View.GONE);
            boolean isUpChecked = cbMuf.isChecked();
        }
    }

    /**
     * Same toggle for the raws2 loop. Both loops share isPlaying and mainMedia, so a tap here
     * while the raws loop runs stops that loop rather than starting this one.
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
     * Runs the 20-clip raws2 loop with the same release, create, tint and recurse steps as
     * startPlaying, but with its own index currentRaw2 and a green SRC_IN tint. SRC_IN keeps the
     * background's shape and alpha and replaces its colours with green. Example: after the clip at
     * currentRaw2 19 ends, the index wraps to 0 and the view tagged "0" is lit for raws2[0].
     */
    private void startPlaying2() {
        if (!isPlaying) {
            // Shares mainMedia with startPlaying, so starting from idle discards whatever player
            // the other loop or a section sequence left behind.
            releaseMainMedia();
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Worked mapping: currentRaw2 4 looks up tag "4", 5 looks up "6", and 19 looks up "20",
        // where raws[20] is u021 just like raws2[19]. The found view must be an ImageButton for
        // the cast.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag("" + (currentRaw2 < 5 ? currentRaw2 : currentRaw2 + 1));
        // As in startPlaying, a missing view ends the method before start, so the loop stops at
        // this index.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            // Below API 21 the tint goes through DrawableCompat, which wraps the background, tints
            // the wrapper and puts the unwrapped drawable back on the view.
            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
        }

        // Set before start so the completion listener chains on; the loop runs until some path
        // clears it.
        isPlaying = true;
        mainMedia.start();


        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // Wraps at the end of raws2: index 18 goes to 19, and 19 goes back to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    // A white MULTIPLY filter replaces the green SRC_IN one, since a drawable
                    // holds one colour filter at a time, and white MULTIPLY shows the original
                    // colours.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // Release, create, then recurse, for the same reason as in startPlaying: the
                    // recursive call must find the new player in mainMedia.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays the 20 clips of raw2 once, in order, as a chain of nested completion listeners. Each
     * step releases the finished player, creates the next, moves the bg_mustaliya highlight from
     * the previous button to the next and starts it; b006 is skipped to match raw2. The last step
     * releases the player, nulls mainMedia, restores the r2_1 label and shows lineTariqa1.
     * isPlaying is never set, so the tap handler keeps treating the screen as idle.
     */
    private void raw2_1() {

        // The buttons are looked up once here and captured as final locals by the listeners, so
        // the chain does no lookups of its own.
        final ImageButton a001 = findViewById(R.id.b001);
        final ImageButton a002 = findViewById(R.id.b002);
        final ImageButton a003 = findViewById(R.id.b003);
        final ImageButton a004 = findViewById(R.id.b004);
        final ImageButton a005 = findViewById(R.id.b005);
        final ImageButton a007 = findViewById(R.id.b007);
        final ImageButton a008 = findViewById(R.id.b008);
        final ImageButton a009 = findViewById(R.id.b009);
        final ImageButton a010 = findViewById(R.id.b010);
        final ImageButton a011 = findViewById(R.id.b011);
        final ImageButton a012 = findViewById(R.id.b012);
        final ImageButton a013 = findViewById(R.id.b013);
        final ImageButton a014 = findViewById(R.id.b014);
        final ImageButton a015 = findViewById(R.id.b015);
        final ImageButton a016 = findViewById(R.id.b016);
        final ImageButton a017 = findViewById(R.id.b017);
        final ImageButton a018 = findViewById(R.id.b018);
        final ImageButton a019 = findViewById(R.id.b019);
        final ImageButton a020 = findViewById(R.id.b020);
        final ImageButton a021 = findViewById(R.id.b021);
        // The label the tap handler painted with btnclick; the last step sets it back to line.
        final TextView bgChange2 = (TextView) findViewById(R.id.r2_1);

        // Releases any player already held in mainMedia before replacing it.
        releaseMainMedia();
        // The first clip is created outside the chain; the other 19 are created inside listeners,
        // so raw2[1] to raw2[19] each appear once below.
        mainMedia = MediaPlayer.create(this, raw2[0]);
        // The highlight goes on before start, so the button is lit for the whole clip.
        a001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        // If this player is released early, by releaseMainMedia or onDestroy, no completion
        // arrives and the rest of the chain never runs.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Each step releases the player whose completion it is handling before it puts a
                // new one in mainMedia, so the chain never holds two players at once.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[1]);
                // button is the resting drawable each lit button goes back to once its clip is
                // done.
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                mainMedia.release();
                                                // raw2[5] is u007, so the highlight jumps from b005
                                                // to b007 here.
                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a007.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[6]);
                                                        a007.setBackgroundResource(R.drawable.button);
                                                        a008.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[7]);
                                                                a008.setBackgroundResource(R.drawable.button);
                                                                a009.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                        mainMedia.release();
                                                                        // raw2[8] is u010, lit on b010; from here on each
                                                                        // clip's number matches its button's.
                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[8]);
                                                                        a009.setBackgroundResource(R.drawable.button);
                                                                        a010.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();

                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[9]);
                                                                                a010.setBackgroundResource(R.drawable.button);
                                                                                a011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();

                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[10]);
                                                                                        a011.setBackgroundResource(R.drawable.button);
                                                                                        a012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();

                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[11]);
                                                                                                a012.setBackgroundResource(R.drawable.button);
                                                                                                a013.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();

                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[12]);
                                                                                                        a013.setBackgroundResource(R.drawable.button);
                                                                                                        a014.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();

                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                mainMedia.release();
                                                                                                                // raw2[13] is u015 on b015, the fourteenth step of
                                                                                                                // twenty.
                                                                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[13]);
                                                                                                                a014.setBackgroundResource(R.drawable.button);
                                                                                                                a015.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();

                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[14]);
                                                                                                                        a015.setBackgroundResource(R.drawable.button);
                                                                                                                        a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();

                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                mainMedia.release();
                                                                                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[15]);
                                                                                                                                a016.setBackgroundResource(R.drawable.button);
                                                                                                                                a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                mainMedia.start();

                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[16]);
                                                                                                                                        a017.setBackgroundResource(R.drawable.button);
                                                                                                                                        a018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                        mainMedia.start();

                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[17]);
                                                                                                                                                a018.setBackgroundResource(R.drawable.button);
                                                                                                                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                mainMedia.start();

                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[18]);
                                                                                                                                                        a019.setBackgroundResource(R.drawable.button);
                                                                                                                                                        a020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                        mainMedia.start();

                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                                                mainMedia.release();
                                                                                                                                                                // raw2[19] is u021 on b021, the last clip; the next
                                                                                                                                                                // completion ends the chain.
                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, raw2[19]);
                                                                                                                                                                a020.setBackgroundResource(R.drawable.button);
                                                                                                                                                                a021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                                mainMedia.start();

                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                                                        // Final step: no new player is created, and
                                                                                                                                                                        // mainMedia is set to null so the next loop or
                                                                                                                                                                        // sequence starts with a fresh player.
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        a021.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        // Restores the r2_1 label from btnclick to line,
                                                                                                                                                                        // which marks the sequence as finished.
                                                                                                                                                                        bgChange2.setBackgroundResource(R.drawable.line);
                                                                                                                                                                        mainMedia = null;

                                                                                                                                                                        // lineTariqa1 was collapsed by the tap handler; it
                                                                                                                                                                        // is shown again here even while checkbox1 is
                                                                                                                                                                        // checked.
                                                                                                                                                                        LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa1);
                                                                                                                                                                        lineT3.setVisibility(View.VISIBLE);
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
     * Plays the twelve rules1 clips once with the same nested-listener chain as raw2_1. The local
     * names come from raw2_1, but each holds the button whose number matches the clip at that
     * position: a004 is b005 for u005, a005 is b007 for u007, and so on to a013, which is b021 for
     * u021. The last step restores the rule1 label, nulls mainMedia and shows lineTariqa1.
     */
    private void rules1() {

        final ImageButton a001 = findViewById(R.id.b001);
        final ImageButton a002 = findViewById(R.id.b002);
        final ImageButton a003 = findViewById(R.id.b003);
        // a004 holds b005 because rules1[3] is u005.
        final ImageButton a004 = findViewById(R.id.b005);
        final ImageButton a005 = findViewById(R.id.b007);
        final ImageButton a007 = findViewById(R.id.b010);
        final ImageButton a008 = findViewById(R.id.b014);
        final ImageButton a009 = findViewById(R.id.b017);
        final ImageButton a010 = findViewById(R.id.b018);
        final ImageButton a011 = findViewById(R.id.b019);
        final ImageButton a012 = findViewById(R.id.b020);
        final ImageButton a013 = findViewById(R.id.b021);

        // The rule1 label, painted btnclick by its tap handler and set back to line at the end of
        // the chain.
        final TextView bgChange2 = (TextView) findViewById(R.id.rule1);

        // Releases any loop or sequence player still in mainMedia, and with it that player's
        // pending completion chain.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, rules1[0]);
        // The first button is lit before start so the highlight covers the whole first clip.
        a001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        mainMedia.release();
                                        // rules1[4] is u007, lit on b007, held in a005.
                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                mainMedia.release();
                                                // rules1[5] is u010, lit on b010, held in a007.
                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a007.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[6]);
                                                        a007.setBackgroundResource(R.drawable.button);
                                                        a008.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[7]);
                                                                a008.setBackgroundResource(R.drawable.button);
                                                                a009.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                        mainMedia.release();
                                                                        // rules1[8] is u018 on b018, held in a010.
                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[8]);
                                                                        a009.setBackgroundResource(R.drawable.button);
                                                                        a010.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();

                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[9]);
                                                                                a010.setBackgroundResource(R.drawable.button);
                                                                                a011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();

                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[10]);
                                                                                        a011.setBackgroundResource(R.drawable.button);
                                                                                        a012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();

                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                mainMedia.release();
                                                                                                // rules1[11] is u021 on b021, the last clip of this
                                                                                                // chain.
                                                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules1[11]);
                                                                                                a012.setBackgroundResource(R.drawable.button);
                                                                                                a013.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();

                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                        // Final step: releases the player, restores b021 and
                                                                                                        // the rule1 label and nulls mainMedia so the next
                                                                                                        // start builds a fresh player.
                                                                                                        mainMedia.release();
                                                                                                        a013.setBackgroundResource(R.drawable.button);
                                                                                                        bgChange2.setBackgroundResource(R.drawable.line);
                                                                                                        mainMedia = null;

                                                                                                        // Shows lineTariqa1 again, the layout the rule1
                                                                                                        // handler collapsed.
                                                                                                        LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa1);
                                                                                                        lineT3.setVisibility(View.VISIBLE);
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
     * Four-step chain over rules3 that lights b004, b008, b011 and b013; the locals reuse the
     * names a007, a014, a015 and a016 for these buttons. The last step restores the rule3 label,
     * nulls mainMedia and shows lineTariqa1.
     */
    private void rules3() {

        final ImageButton a007 = findViewById(R.id.b004);
        final ImageButton a014 = findViewById(R.id.b008);
        final ImageButton a015 = findViewById(R.id.b011);
        final ImageButton a016 = findViewById(R.id.b013);


        // The rule3 label, which gets its line background back when the fourth clip ends.
        final TextView bgChange4 = (TextView) findViewById(R.id.rule3);

        // Ends whatever mainMedia was playing before the first rules3 clip is created.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, rules3[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                // rules3[1] is u008, lit on b008, held in a014.
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules3[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules3[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules3[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        // Last step: no player follows, so mainMedia is nulled
                                        // after the release.
                                        mainMedia.release();
                                        a016.setBackgroundResource(R.drawable.button);
                                        bgChange4.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;

                                        // lineTariqa1 is the layout the rule3 handler collapsed.
                                        LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa1);
                                        lineT3.setVisibility(View.VISIBLE);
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
     * Four-step chain over rules4 that lights b009, b012, b015 and b016 under the same local names
     * rules3 uses. The last step restores the rule4 label, nulls mainMedia and shows lineTariqa1.
     */
    private void rules4() {

        final ImageButton a007 = findViewById(R.id.b009);
        final ImageButton a014 = findViewById(R.id.b012);
        final ImageButton a015 = findViewById(R.id.b015);
        final ImageButton a016 = findViewById(R.id.b016);


        final TextView bgChange4 = (TextView) findViewById(R.id.rule4);

        // Ends whatever mainMedia was playing before the first rules4 clip is created.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, rules4[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules4[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        // rules4[2] is u015, lit on b015, held in a015.
                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules4[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rules4[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        // Last step: releases the fourth player and nulls
                                        // mainMedia so the next start builds a fresh one.
                                        mainMedia.release();
                                        a016.setBackgroundResource(R.drawable.button);
                                        bgChange4.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;

                                        LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa1);
                                        lineT3.setVisibility(View.VISIBLE);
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
     * Three-step chain over r2_2 that lights b022, b023 and b024. The last step restores the r2_2
     * label, nulls mainMedia and shows lineTariqa2.
     */
    private void r2_2() {

        final ImageButton a007 = findViewById(R.id.b022);
        final ImageButton a014 = findViewById(R.id.b023);
        final ImageButton a015 = findViewById(R.id.b024);

        final TextView bgChange4 = (TextView) findViewById(R.id.r2_2);

        // Ends whatever mainMedia was playing before the first r2_2 clip is created.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_2[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_2[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_2[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                // Last step: no new player, and lineTariqa2, collapsed by the tap
                                // handler, comes back.
                                mainMedia.release();
                                a015.setBackgroundResource(R.drawable.button);
                                bgChange4.setBackgroundResource(R.drawable.line);
                                mainMedia = null;

                                LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa2);
                                lineT3.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                });

            }
        });
    }

    /**
     * Three-step chain over r2_3 that lights b025, b026 and b027. The last step restores the r2_3
     * label, nulls mainMedia and shows lineTariqa3.
     */
    private void r2_3() {

        final ImageButton a007 = findViewById(R.id.b025);
        final ImageButton a014 = findViewById(R.id.b026);
        final ImageButton a015 = findViewById(R.id.b027);

        final TextView bgChange4 = (TextView) findViewById(R.id.r2_3);

        // Ends whatever mainMedia was playing before the first r2_3 clip is created.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_3[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_3[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_3[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                // Last step: no new player, and lineTariqa3, collapsed by the tap
                                // handler, comes back.
                                mainMedia.release();
                                a015.setBackgroundResource(R.drawable.button);
                                bgChange4.setBackgroundResource(R.drawable.line);
                                mainMedia = null;

                                LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa3);
                                lineT3.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                });

            }
        });
    }

    /**
     * Nine-step chain over r2_4 that lights b028 to b036 in order. The local names come from
     * raw2_1, so a007 holds b033, and a010 holds b036. The last step restores the r2_4 label,
     * nulls mainMedia and shows lineTariqa4.
     */
    private void r2_4() {

        final ImageButton a001 = findViewById(R.id.b028);
        final ImageButton a002 = findViewById(R.id.b029);
        final ImageButton a003 = findViewById(R.id.b030);
        final ImageButton a004 = findViewById(R.id.b031);
        final ImageButton a005 = findViewById(R.id.b032);
        final ImageButton a007 = findViewById(R.id.b033);
        final ImageButton a008 = findViewById(R.id.b034);
        final ImageButton a009 = findViewById(R.id.b035);
        final ImageButton a010 = findViewById(R.id.b036);

        final TextView bgChange2 = (TextView) findViewById(R.id.r2_4);

        // Ends whatever mainMedia was playing before the first r2_4 clip is created.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_4[0]);
        a001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_4[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_4[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_4[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_4[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                mainMedia.release();
                                                // r2_4[5] is u033, lit on b033, held in a007.
                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_4[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a007.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_4[6]);
                                                        a007.setBackgroundResource(R.drawable.button);
                                                        a008.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_4[7]);
                                                                a008.setBackgroundResource(R.drawable.button);
                                                                a009.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                        mainMedia.release();
                                                                        // r2_4[8] is u036, the last clip, lit on b036, held
                                                                        // in a010.
                                                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_4[8]);
                                                                        a009.setBackgroundResource(R.drawable.button);
                                                                        a010.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();

                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                // Last step: no new player, and lineTariqa4,
                                                                                // collapsed by the tap handler, comes back.
                                                                                mainMedia.release();
                                                                                a010.setBackgroundResource(R.drawable.button);
                                                                                bgChange2.setBackgroundResource(R.drawable.line);
                                                                                mainMedia = null;

                                                                                LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa4);
                                                                                lineT3.setVisibility(View.VISIBLE);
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
     * Two-step chain over r2_5: u006 on b037, then wtab on b038. The last step restores the r2_5
     * label, nulls mainMedia and shows lineTariqa5.
     */
    private void r2_5() {

        final ImageButton a007 = findViewById(R.id.b037);
        final ImageButton a014 = findViewById(R.id.b038);

        final TextView bgChange4 = (TextView) findViewById(R.id.r2_5);

        // Ends whatever mainMedia was playing before u006 is created.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_5[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, r2_5[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        // Last step: no new player, and lineTariqa5, collapsed by the tap handler,
                        // comes back.
                        mainMedia.release();
                        a014.setBackgroundResource(R.drawable.button);
                        bgChange4.setBackgroundResource(R.drawable.line);
                        mainMedia = null;

                        LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa5);
                        lineT3.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * One-clip chain: plays u006 with b037 lit, then restores b037 and the rule7 label, nulls
     * mainMedia and shows lineTariqa5. It shares b037 and lineTariqa5 with r2_5.
     */
    private void r2_7() {

        final ImageButton a007 = findViewById(R.id.b037);
        final TextView bgChange4 = (TextView) findViewById(R.id.rule7);

        // Ends whatever mainMedia was playing before u006 is created.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_7[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // The only completion step: there is no next clip, so the player is released and
                // the field nulled.
                mainMedia.release();
                a007.setBackgroundResource(R.drawable.button);
                bgChange4.setBackgroundResource(R.drawable.line);
                mainMedia = null;

                LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineTariqa5);
                lineT3.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Six-step chain over rNoonKutniRaw that lights b039 to b044 in order. The local names come
     * from raw2_1, so a007 holds b044, the sixth button. The last step restores the rNoonKutni
     * label, nulls mainMedia and shows lineNoonKutni.
     */
    private void rNooKutni() {

        final ImageButton a001 = findViewById(R.id.b039);
        final ImageButton a002 = findViewById(R.id.b040);
        final ImageButton a003 = findViewById(R.id.b041);
        final ImageButton a004 = findViewById(R.id.b042);
        final ImageButton a005 = findViewById(R.id.b043);
        final ImageButton a007 = findViewById(R.id.b044);

        final TextView bgChange2 = (TextView) findViewById(R.id.rNoonKutni);

        // Ends whatever mainMedia was playing before the first Noon Kutni clip is created.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, rNoonKutniRaw[0]);
        a001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rNoonKutniRaw[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rNoonKutniRaw[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rNoonKutniRaw[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson21Hindi.this, rNoonKutniRaw[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                mainMedia.release();
                                                // rNoonKutniRaw[5] is u042, the last clip, lit on
                                                // b044, held in a007.
                                                mainMedia = MediaPlayer.create(Lesson21Hindi.this, rNoonKutniRaw[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a007.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        // Last step: no new player, and lineNoonKutni,
                                                        // collapsed by the tap handler, comes back.
                                                        mainMedia.release();
                                                        a007.setBackgroundResource(R.drawable.button);
                                                        bgChange2.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;

                                                        LinearLayout lineT3 = (LinearLayout) findViewById(R.id.lineNoonKutni);
                                                        lineT3.setVisibility(View.VISIBLE);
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
     * Walks the layout tree depth first and clears the clickable flag on every descendant; the
     * layout passed in keeps its own flag. A non-clickable view gets no click from touch, so the
     * freeze switch blocks taps on the lesson rows. The recursion goes as deep as the layouts are
     * nested.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            // Only ViewGroups are walked into; leaf views just get the flag.
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Mirror of disableLL: walks the same tree in the same order and sets each descendant
     * clickable, so the freeze switch's off state calls this on both layouts.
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
     * First dialog of the registration flow: next opens countryDialog and closes this dialog, and
     * cancel only closes it. The bottom slide style is set on the window's attributes before the
     * dialog is shown, so the animation applies when it appears.
     */
    public void onlineLessonDepartment() {

        final Dialog dialog = new Dialog(Lesson21Hindi.this);
        // getWindow is already non-null right after the Dialog is built, so the animation style
        // can be set before any content is added.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The country dialog is a separate Dialog, so closing this one afterwards does not
                // close the new one.
                countryDialog();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Second dialog: eleven country checkboxes that act as a single choice. Checking one writes
     * its fee into tvFee, enables next with the green colour and disables the other ten, so no
     * second box can be checked; unchecking it restores the Lesson Fee text, disables next,
     * re-enables the ten and shows a Select your country toast. Example: cb4USA shows 5 Dollar,
     * and cb3UK and cb5England both show 5 Pound.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(Lesson21Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);
        final TextView tvFee = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // next starts disabled, so regDetails can only be reached after one box is checked.
        next.setEnabled(false);

        // The listener fires on each change of this box and reads isChecked, which holds the same
        // value as the b argument.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1PK.isChecked()) {
                    // Fee text for cb1PK; the eleven listeners write the only text tvFee gets
                    // other than the Lesson Fee reset.
                    tvFee.setText("400 PKR ");
                    next.setEnabled(true);
                    // The enabled colour; each unchecking branch sets the grey one back.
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
                    tvFee.setText("Lesson Fee");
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
        // The other ten listeners follow the same pattern but are held in locals before being
        // registered; only the fee text and the box left out of the disable list change.
        CompoundButton.OnCheckedChangeListener compoundButtonListener2 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb2Hind.isChecked()) {
                    // 200 INR is the fee shown for cb2Hind, whose layout id is cb2HInd with a
                    // capital I.
                    tvFee.setText("200 INR");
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

                    tvFee.setText("Lesson Fee");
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
        };
        cb2Hind.setOnCheckedChangeListener(compoundButtonListener2);

        CompoundButton.OnCheckedChangeListener compoundButtonListener3 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb3UK.isChecked()) {
                    // cb3UK and cb5England show the same 5 Pound text.
                    tvFee.setText("5 Pound");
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
                    tvFee.setText("Lesson Fee");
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
        };
        cb3UK.setOnCheckedChangeListener(compoundButtonListener3);

        CompoundButton.OnCheckedChangeListener compoundButtonListener4 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb4USA.isChecked()) {
                    // cb4USA, cb6Canada and cb7Australia all show 5 Dollar.
                    tvFee.setText("5 Dollar");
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
                    tvFee.setText("Lesson Fee");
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
        };
        cb4USA.setOnCheckedChangeListener(compoundButtonListener4);
        CompoundButton.OnCheckedChangeListener compoundButtonListener5 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb5England.isChecked()) {
                    tvFee.setText("5 Pound");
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
                    tvFee.setText("Lesson Fee");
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
        };
        cb5England.setOnCheckedChangeListener(compoundButtonListener5);
        CompoundButton.OnCheckedChangeListener compoundButtonListener6 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb6Canada.isChecked()) {
                    tvFee.setText("5 Dollar");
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

                    tvFee.setText("Lesson Fee");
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
        };
        cb6Canada.setOnCheckedChangeListener(compoundButtonListener6);
        CompoundButton.OnCheckedChangeListener compoundButtonListener7 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb7Australia.isChecked()) {

                    tvFee.setText("5 Dollar");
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

                    tvFee.setText("Lesson Fee");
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
        };
        cb7Australia.setOnCheckedChangeListener(compoundButtonListener7);
        CompoundButton.OnCheckedChangeListener compoundButtonListener8 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb8Maskat.isChecked()) {
                    // cb8Maskat, whose layout id is cb8Oman, shows 4 Rial.
                    tvFee.setText("4 Rial");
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

                    tvFee.setText("Lesson Fee");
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
        };
        cb8Maskat.setOnCheckedChangeListener(compoundButtonListener8);

        CompoundButton.OnCheckedChangeListener compoundButtonListener9 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb9Spain.isChecked()) {
                    // cb9Spain shows 5 Euro.
                    tvFee.setText("5 Euro");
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

                    tvFee.setText("Lesson Fee");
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
        };
        cb9Spain.setOnCheckedChangeListener(compoundButtonListener9);

        CompoundButton.OnCheckedChangeListener compoundButtonListener10 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb10Saudi.isChecked()) {

                    // cb10Saudi, id cb10SaudiArab, shows 30 Rial, a different amount from the 4
                    // Rial of cb8Maskat.
                    tvFee.setText("30 Rial");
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

                    tvFee.setText("Lesson Fee");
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
        };
        cb10Saudi.setOnCheckedChangeListener(compoundButtonListener10);
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11UAE.isChecked()) {

                    // cb11UAE, whose layout id is cb11Dubai, shows 30 Dirham.
                    tvFee.setText("30 Dirham");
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

                    tvFee.setText("Lesson Fee");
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // next leads to the form dialog. The chosen country and fee stay in this dialog:
        // regDetails takes no arguments and reads none of these views.
        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                regDetails();

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Third dialog: a ten-field form. It stores the labels, fields and agree box in activity
     * fields so sendWhatsappMsgMQ can read them after the dialog closes. Two gates control
     * sharing: the agree box is enabled by the text watchers, and shareWhatsApp is enabled only
     * while the agree box is checked; pressing it builds and sends the message, then closes the
     * dialog.
     */
    private void regDetails() {

        final Dialog dialog = new Dialog(Lesson21Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All lookups below search this layout, so it must be set first.
        dialog.setContentView(R.layout.reg_dialog_eng);

        // These assignments replace the references from any earlier opening of the form, so the
        // fields always point at the views of the dialog shown last.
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
        TextView termsCondition = (TextView) dialog.findViewById(R.id.agreeRulesTV);

        cb1AgreeTerms = (CheckBox) dialog.findViewById(R.id.cb1AgreeTerms);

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
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Share starts disabled; only the agree box listener below can turn it on.
        shareWhatsApp.setEnabled(false);


        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checking enables share and colours it; unchecking disables it, greys it and
                // shows a toast whose text is written as Unicode escapes.
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();

                }
            }
        });


        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The check compares against the one button this listener is attached to.
                if (view == shareWhatsApp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        // The agree box starts disabled; only a text change in one of the ten fields can enable
        // it.
        cb1AgreeTerms.setEnabled(false);

        // Each of the ten watchers does its work in onTextChanged on every edit: trimmed text of
        // length zero disables the agree box, puts an error on the field and shows a toast, and
        // any other text enables the box. The box's enabled state therefore follows whichever
        // field was edited last.
        edit1.addTextChangedListener(new TextWatcher() {
            // TextWatcher requires all three methods; only onTextChanged does anything here.
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // trim drops leading and trailing whitespace, so a field holding only spaces
                // counts as blank: "   " trims to length 0.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });

        edit2.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Same rule for the second field; the error text goes on edit2, the field whose
                // watcher fired.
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

                // Same rule for the fifth field.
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

                // The tenth field follows the same rule; its value becomes the last form line of
                // the message, just before the blank line and the footer.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }
        });

        // The dialog is only shown after all watchers are registered, so the first edit already
        // reaches them.
        dialog.show();
    }

    /**
     * Builds a text of ten label.....value lines from the form, ending with a blank line and a
     * footer, and sends it through an ACTION_SEND intent limited to the WhatsApp package. tv1 to
     * tv10 and edit1 to edit10 must have been set by regDetails first. Example: a label Age with
     * the entry 12 gives the line Age.....12 followed by a newline.
     */
    public void sendWhatsappMsgMQ() {

        // Labels and values are read at the moment share is pressed, so edits made just before
        // pressing are included. The asterisks around the footer make WhatsApp show it in bold.
        String txt =  tv1.getText().toString()+"....."+ edit1.getText().toString() + "\n"+
                      tv2.getText().toString()+"....."+edit2.getText().toString() + "\n"+
                      tv3.getText().toString() + "....."+edit3.getText().toString() + "\n"+
                      tv4.getText().toString() +"....."+edit4.getText().toString() + "\n"+
                      tv5.getText().toString() +"....." +edit5.getText().toString() + "\n" +
                      tv6.getText().toString() +"....."+edit6.getText().toString() + "\n"+
                      tv7.getText().toString() +"....."+edit7.getText().toString() + "\n"+
                      tv8.getText().toString() +"....."+edit8.getText().toString() + "\n"+
                      tv9.getText().toString() +"....."+edit9.getText().toString() + "\n"+
                      tv10.getText().toString() +"....."+edit10.getText().toString() + "\n\n" +
                "*Madani Qaidah Pro*";

        String toNumber = "+92300 0000002"; // "+" and spaces are stripped below
        // Worked example of the stripping: a number written as "+12 345" becomes "12345", the
        // digits-only form the jid extra needs.
        toNumber = toNumber.replace("+", "").replace(" ", "");

        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        // The jid extra is the digits followed by @s.whatsapp.net; EXTRA_TEXT carries the message
        // body built above.
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, txt);
        // setAction replaces the ACTION_MAIN given in the constructor, so the intent goes out as
        // ACTION_SEND. setPackage limits delivery to that one app, and a toast is shown instead
        // if it is not installed.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // ActivityNotFoundException is what startActivity throws when no activity in that package
        // accepts ACTION_SEND with text/plain, and it is caught so the form still closes.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the Noon_Qutni_Youtube screen; like playVideo it has the public void, one-View shape
     * that an android:onClick layout attribute calls.
     */
    public void noonKutni(View view) {
        startActivity(new Intent(Lesson21Hindi.this, Noon_Qutni_Youtube.class));
    }

    /**
     * Pauses both players when the screen is no longer visible. singleMedia is paused only while
     * isPlayingSingle is set; the flag stays true while paused, so onStart knows to resume it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Computed before the pause, because pause makes isPlaying() return false; a null player
        // counts as not playing.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes what onStop paused. The main player resumes only if onStop found it playing and it
     * still exists, and the flag is cleared so a later onStart without a matching pause does
     * nothing. onStart also runs on first launch, when both flags are false, so nothing starts
     * then.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // A one-shot sequence paused in onStop resumes here too, since it also lives in mainMedia,
        // and its listener chain picks up again when the clip ends.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first so a loop completion cannot chain to another clip, then releases both
     * players. The one-shot sequences keep their player in mainMedia too, so this release ends
     * them as well.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            // Nulling the field after release keeps any later null check from treating the
            // released player as live.
            mainMedia = null;
        }
        // After its completion step singleMedia is already released, and the flag is false, so
        // this branch runs only while a single clip is still playing or paused.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
