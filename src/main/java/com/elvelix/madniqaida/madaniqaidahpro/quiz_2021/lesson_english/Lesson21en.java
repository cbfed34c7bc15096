/*
 * Runs one lesson screen that plays raw audio clips in order while lighting the button for each
 * clip. It also shows dialogs that collect a fee choice and sign-up details and send them to the
 * com.whatsapp app. Playback shares one MediaPlayer, mainMedia: startPlaying and startPlaying2
 * loop over raws and raws2 using the cursors currentRaw and currentRaw2 and the isPlaying flag,
 * while raw2_1, rules1 and the other section methods chain completion listeners through a fixed
 * clip list and show their section again when done. singlePlay uses a second player for one tapped
 * clip and ignores new taps until it ends, and onStop, onStart and onDestroy pause, resume and
 * release both players. The sign-up path runs onlineLessonDepartment, then countryDialog, then
 * regDetails, then sendWhatsappMsgMQ, which reads the fields regDetails filled.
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
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson21ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson21_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Noon_Qutni_Youtube;

/**
 * All playback state is kept in fields, so any handler may read or change mainMedia, isPlaying and
 * the two cursors. Several names mean more than one thing here: r2_2 to r2_5 and r2_7 are int
 * array fields and private methods, and inside onCreate r2_1 to r2_5 are also local TextViews.
 * Java keeps method names apart from variable names, so r2_2() reaches the method and r2_2[0] the
 * array; renaming any of them means checking all three kinds of use.
 */
public class Lesson21en extends AppCompatActivity {


    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private static final String TAG = "--myTag";
    private ImageButton downloadButton;

    private boolean isChecked = true;
    private Context context;
    /**
     * Player for the one clip started by singlePlay. A new one is created on each accepted tap and
     * released in its own completion listener. isPlayingSingle, not a null check, tells the other
     * methods whether this player is still live, because the field keeps pointing at the released
     * player after its clip ends.
     */
    private MediaPlayer singleMedia;
    /**
     * Remembers across onStop and onStart whether mainMedia was actually playing when the activity
     * left the screen. Without it onStart could not tell a paused loop from a player that had
     * already finished or been stopped, and could start audio the user was not hearing.
     */
    private boolean mainPausedOnStop = false;

    /**
     * Root searched by findViewWithTag in startPlaying and startPlaying2. A lesson button must
     * carry its raws index as a string tag somewhere under this layout; a button outside it is not
     * found, and the loop then ends with a toast.
     */
    private RelativeLayout parentLayout;
    /**
     * Text fields of the registration dialog. They are assigned only in regDetails, from that
     * dialog's layout, so they stay null until the dialog has been opened once. sendWhatsappMsgMQ
     * reads them later, after the dialog has been built.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    CheckBox cb1AgreeTerms;
    /**
     * Label views of the same registration dialog, also assigned only in regDetails.
     * sendWhatsappMsgMQ pairs tvN with editN to build each message line, so the tv1..tv10 and
     * et1..et10 ids in that layout must line up field by field.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    Dialog dialog;

    /**
     * Clip list for the startPlaying loop and for singlePlay, indexed by currentRaw or by a
     * button's numeric tag. It has 44 entries: indexes 0 to 35 hold u001 to u036, index 36 repeats
     * u006, index 37 is wtab and 38 to 43 hold u037 to u042. A button tagged "36" therefore plays
     * u006 again, and singlePlay rejects tags of 44 or more. Inserting an entry shifts every later
     * index, so every later button tag would have to change too.
     */
    private int[] raws = new int[]{R.raw.u001, R.raw.u002, R.raw.u003, R.raw.u004, R.raw.u005, R.raw.u006, R.raw.u007, R.raw.u008, R.raw.u009, R.raw.u010, R.raw.u011, R.raw.u012, R.raw.u013, R.raw.u014, R.raw.u015, R.raw.u016, R.raw.u017, R.raw.u018, R.raw.u019, R.raw.u020, R.raw.u021, R.raw.u022, R.raw.u023, R.raw.u024, R.raw.u025, R.raw.u026, R.raw.u027, R.raw.u028, R.raw.u029, R.raw.u030, R.raw.u031, R.raw.u032, R.raw.u033, R.raw.u034, R.raw.u035, R.raw.u036, R.raw.u006, R.raw.wtab, R.raw.u037, R.raw.u038, R.raw.u039, R.raw.u040, R.raw.u041, R.raw.u042,};
    /**
     * Same list as raw2, used by startPlaying2 with currentRaw2 as the index. The highlighted
     * button's tag is the matching index in raws, one higher from index 5 on since u006 is left out.
     */
    private int[] raws2 = new int[]{R.raw.u001, R.raw.u002, R.raw.u003, R.raw.u004, R.raw.u005, R.raw.u007, R.raw.u008, R.raw.u009, R.raw.u010, R.raw.u011, R.raw.u012, R.raw.u013, R.raw.u014, R.raw.u015, R.raw.u016, R.raw.u017, R.raw.u018, R.raw.u019, R.raw.u020, R.raw.u021};
    /**
     * Twenty clips, u001 to u005 then u007 to u021, played once in order by raw2_1. Position k
     * goes with the k-th button in raw2_1's chain, so there is no entry for b006: raw2[5] is u007
     * and lights b007. raw2_1 reads fixed indexes 0 to 19, so a longer array adds nothing and a
     * shorter one fails partway through the chain.
     */
    private int[] raw2 = new int[]{R.raw.u001, R.raw.u002, R.raw.u003, R.raw.u004, R.raw.u005, R.raw.u007, R.raw.u008, R.raw.u009, R.raw.u010, R.raw.u011, R.raw.u012, R.raw.u013, R.raw.u014, R.raw.u015, R.raw.u016, R.raw.u017, R.raw.u018, R.raw.u019, R.raw.u020, R.raw.u021};
    /**
     * Twelve clips played by rules1, each lit on the button whose number matches the clip; for
     * example rules1[3] is u005 and lights b005. The chain in rules1 reads fixed indexes 0 to 11
     * and names its buttons one by one, so changing an entry here without changing the chain puts
     * the highlight on the wrong button.
     */
    private int[] rules1 = new int[]{R.raw.u001, R.raw.u002, R.raw.u003, R.raw.u005, R.raw.u007, R.raw.u010, R.raw.u014, R.raw.u017, R.raw.u018, R.raw.u019, R.raw.u020, R.raw.u021};
    /**
     * Four clips for rules3, paired in order with b004, b008, b011 and b013. The chain reads
     * indexes 0 to 3 directly, so the array must keep exactly these four positions.
     */
    private int[] rules3 = new int[]{R.raw.u004, R.raw.u008, R.raw.u011, R.raw.u013};
     /**
      * Four clips for rules4, paired in order with b009, b012, b015 and b016; as with rules3, the
      * chain reads exactly four fixed indexes.
      */
     private int[] rules4 = new int[]{R.raw.u009, R.raw.u012, R.raw.u015, R.raw.u016};
    /**
     * Three clips for the r2_2 method, lit on b022 to b024. Inside onCreate this name is hidden by
     * a local TextView, so only the methods below the constructor-like setup see the array.
     */
    private int[] r2_2 = new int[]{R.raw.u022, R.raw.u023, R.raw.u024};
    /**
     * Three clips for the r2_3 method, lit in order on b025 to b027.
     */
    private int[] r2_3 = new int[]{R.raw.u025, R.raw.u026, R.raw.u027};
    /**
     * Nine clips for the r2_4 method: u028 to u036, lit on b028 to b036. The method reads indexes
     * 0 to 8.
     */
    private int[] r2_4 = new int[]{R.raw.u028, R.raw.u029, R.raw.u030, R.raw.u031, R.raw.u032, R.raw.u033, R.raw.u034, R.raw.u035, R.raw.u036};
    /**
     * Two clips for the r2_5 method: u006 plays while b037 is lit and wtab while b038 is lit, so
     * button numbers here do not match clip numbers.
     */
    private int[] r2_5 = new int[]{R.raw.u006, R.raw.wtab,};
    /**
     * One clip, u006, used by r2_7 with b037 as its only highlight.
     */
    private int[] r2_7 = new int[]{R.raw.u006,};
    /**
     * Six clips for rNooKutni. u037 to u042 light b039 to b044, each button number two above its
     * clip number, so button ids here cannot be derived from clip names.
     */
    private int[] rNoonKutniRaw = new int[]{R.raw.u037, R.raw.u038, R.raw.u039, R.raw.u040, R.raw.u041, R.raw.u042};
    /**
     * Cursor into raws for the startPlaying loop. It moves only in the completion listener and
     * wraps from 43 back to 0. Stopping does not reset it, so the next start plays the same clip
     * again from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Cursor into raws2 for the startPlaying2 loop. It moves and wraps the same way, from 19 back
     * to 0, and is also kept across stops.
     */
    private int currentRaw2 = 0;
    private BroadcastReceiver updateUIReciver;
    /**
     * True while a startPlaying or startPlaying2 loop owns mainMedia. The section handlers in
     * onCreate and playPause1 and playPause2 read it to choose between stopping and starting. The
     * loops' completion listeners read it to decide whether to move on. The section methods such
     * as raw2_1 never set it, so it stays false while their chains run.
     */
    private boolean isPlaying = false;
    /**
     * True from the moment singlePlay starts a clip until that clip's completion listener runs.
     * singlePlay returns early while it is set, so only one single clip plays at a time. onStop,
     * onStart and onDestroy use it to decide whether singleMedia may be touched.
     */
    private boolean isPlayingSingle = false;
    /**
     * The player shared by both loops and by every section chain. Each starter releases the old
     * player before creating its first one, and each chain step releases the finished player
     * before creating the next. Null means no player exists; the last step of every section chain
     * sets it to null after releasing it.
     */
    private MediaPlayer mainMedia;







    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, because every lookup in this
        // method reads from the view tree it creates.
        setContentView(R.layout.lessonen21);

        TextView salat_salam = (TextView) findViewById(R.id.salat_salam);
        TextView lesson_name_no1 = (TextView) findViewById(R.id.lesson_name_no1);
        TextView tvNoonKutni = (TextView) findViewById(R.id.tvNoonKutni);
        TextView rNoonKutni = (TextView) findViewById(R.id.rNoonKutni);
        TextView tvAada = (TextView) findViewById(R.id.tvAada);
        TextView rAada = (TextView) findViewById(R.id.rAada);
        TextView rT1 = (TextView) findViewById(R.id.rT1);
        TextView r1 = (TextView) findViewById(R.id.r1);
        // These locals hide the fields tv1 to tv5 for the rest of onCreate. The fields stay null
        // here and are filled only by regDetails from its dialog, so the lesson labels and the
        // registration labels never mix.
        TextView tv1 = (TextView) findViewById(R.id.tv1);
        TextView tv2 = (TextView) findViewById(R.id.tv2);
        TextView tv3 = (TextView) findViewById(R.id.tv3);
        TextView tv4 = (TextView) findViewById(R.id.tv4);
        TextView tv5 = (TextView) findViewById(R.id.tv5);
        // In this method r2_1 to r2_5 are TextViews, while r2_2 to r2_5 are also array fields and
        // methods. Inside the click listeners below, a call such as r2_2() still reaches the
        // method, since Java looks up method names separately from variable names.
        TextView r2_1 = (TextView) findViewById(R.id.r2_1);
        TextView r2_2 = (TextView) findViewById(R.id.r2_2);
        TextView r2_3 = (TextView) findViewById(R.id.r2_3);
        TextView r2_4 = (TextView) findViewById(R.id.r2_4);
        TextView r2_5 = (TextView) findViewById(R.id.r2_5);
        TextView rulesT1 = (TextView) findViewById(R.id.rulesT1);
        TextView rulesT2 = (TextView) findViewById(R.id.rulesT2);
        TextView rulesT3 = (TextView) findViewById(R.id.rulesT3);
        TextView rulesT4 = (TextView) findViewById(R.id.rulesT4);
        TextView rulesT5 = (TextView) findViewById(R.id.rulesT5);
        TextView rulesT6 = (TextView) findViewById(R.id.rulesT6);
        TextView rulesT7 = (TextView) findViewById(R.id.rulesT7);
        TextView rule1 = (TextView) findViewById(R.id.rule1);
        TextView rule2 = (TextView) findViewById(R.id.rule2);
        TextView rule3 = (TextView) findViewById(R.id.rule3);
        TextView rule4 = (TextView) findViewById(R.id.rule4);
        TextView rule5 = (TextView) findViewById(R.id.rule5);
        TextView rule6 = (TextView) findViewById(R.id.rule6);
        TextView rule7 = (TextView) findViewById(R.id.rule7);


        // The custom action bar view replaces the default title. getSupportActionBar returns null
        // when the theme has no action bar, so these calls need a theme that has one. The freeze
        // checkbox and the online-lesson link are looked up in the inflated custom view, not in
        // the activity layout.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // Freeze switch. When checked it makes every descendant of fullLine and lineBottom
        // non-clickable; when unchecked it makes them clickable again. Only the children change,
        // not the two layouts themselves, and the click listeners stay attached the whole time.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isChecked is read inside onClick, after the tap has already toggled the box, so
                // the first tap on an unchecked switch takes the freeze branch.
                if (swich.isChecked()) {

                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout layout = (LinearLayout) findViewById(R.id.fullLine);
                    // disableLL walks the whole subtree, so buttons nested at any depth inside
                    // fullLine stop taking taps until disableLLTrue runs.
                    disableLL(layout);
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lineBottom);

                    swich.setText("Freeze On");

                } else {

                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    LinearLayout layout = (LinearLayout) findViewById(R.id.lineBottom);
                    // disableLLTrue keeps no record of earlier states, so after a freeze and
                    // unfreeze every descendant of both layouts is clickable, including views that
                    // were not clickable before. The order of the two layouts does not matter,
                    // since they are handled independently.
                    disableLLTrue(layout);
                    LinearLayout layout2 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(layout2);

                }
            }

        });

        // Online lesson department
        TextView tvOnlineLessonDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        // The tap starts the sign-up path of three chained dialogs. onlineLessonDepartment only
        // shows the first one; each later dialog is opened from the previous dialog's next button.
        tvOnlineLessonDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });

        // A 15-pixel blur with zero x and y offset draws a red glow evenly around the text rather
        // than a shadow to one side.
        tvOnlineLessonDepartment.setShadowLayer(15, 0, 0, Color.RED);

        // Each checkbox below hides its section while checked and shows it while unchecked. The
        // section chains also set these layouts' visibility directly, without updating the
        // checkboxes.
        final CheckBox checkboxMian = (CheckBox) findViewById(R.id.upiconMuf);
        final CheckBox checkbox1 = (CheckBox) findViewById(R.id.checkbox1);
        final CheckBox checkbox2 = (CheckBox) findViewById(R.id.checkbox2);
        final CheckBox checkbox3 = (CheckBox) findViewById(R.id.checkbox3);
        final CheckBox checkbox4 = (CheckBox) findViewById(R.id.checkbox4);
        final CheckBox checkbox5 = (CheckBox) findViewById(R.id.checkbox5);
        final CheckBox checkboxNoonKutni = (CheckBox) findViewById(R.id.checkboxNoonKutni);
        final CheckBox checkboxaada = (CheckBox) findViewById(R.id.checkboxaada);

        final LinearLayout line = (LinearLayout) findViewById(R.id.line);
        final LinearLayout lineTariqa1 = (LinearLayout) findViewById(R.id.lineTariqa1);
        final LinearLayout lineTariqa2 = (LinearLayout) findViewById(R.id.lineTariqa2);
        final LinearLayout lineTariqa3 = (LinearLayout) findViewById(R.id.lineTariqa3);
        final LinearLayout lineTariqa4 = (LinearLayout) findViewById(R.id.lineTariqa4);
        final LinearLayout lineTariqa5 = (LinearLayout) findViewById(R.id.lineTariqa5);
        final LinearLayout lineNoonKutni = (LinearLayout) findViewById(R.id.lineNoonKutni);
        final LinearLayout lineAada = (LinearLayout) findViewById(R.id.lineAada);


        // line is also set to GONE by playPause1 when the main loop starts.
        checkboxMian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The state is read after the click has toggled it, so checked means the user just
                // asked to collapse the block.
                if (checkboxMian.isChecked()) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
        });

        checkbox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkbox1.isChecked()) {
                    lineTariqa1.setVisibility(View.GONE);
                } else {
                    lineTariqa1.setVisibility(View.VISIBLE);
                }
            }
        });

        checkbox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkbox2.isChecked()) {
                    lineTariqa2.setVisibility(View.GONE);
                } else {
                    lineTariqa2.setVisibility(View.VISIBLE);
                }
            }
        });

        checkbox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkbox3.isChecked()) {
                    lineTariqa3.setVisibility(View.GONE);
                } else {
                    lineTariqa3.setVisibility(View.VISIBLE);
                }
            }
        });

        checkbox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkbox4.isChecked()) {
                    lineTariqa4.setVisibility(View.GONE);
                } else {
                    lineTariqa4.setVisibility(View.VISIBLE);
                }
            }
        });

        checkbox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkbox5.isChecked()) {
                    lineTariqa5.setVisibility(View.GONE);
                } else {
                    lineTariqa5.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxNoonKutni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkboxNoonKutni.isChecked()) {
                    lineNoonKutni.setVisibility(View.GONE);
                } else {
                    lineNoonKutni.setVisibility(View.VISIBLE);
                }
            }
        });

        // cardAada's bottom margin grows to 120 pixels while its section is hidden and drops to 5
        // when it is shown. setMargins takes raw pixels, not dp, so the gap differs between screen
        // densities.
        final CardView cardAada = (CardView) findViewById(R.id.cardaada);

        checkboxaada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkboxaada.isChecked()) {
                    lineAada.setVisibility(View.GONE);
                    // The cast needs cardaada's parent to be a LinearLayout. The same params
                    // object is edited and then set back with setLayoutParams so the view lays
                    // itself out again with the new margin.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardAada.getLayoutParams();
                    params.setMargins(0, 0, 0, 120);
                    cardAada.setLayoutParams(params);
                } else {
                    lineAada.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardAada.getLayoutParams();
                    params.setMargins(0, 0, 0, 5);
                    cardAada.setLayoutParams(params);

                }
            }
        });
        final TextView r1_1 = (TextView) findViewById(R.id.r1);

        // Both typefaces load the same asset file, so the two names give the same look; the lesson
        // text and the rule text simply use separate variables.
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "alvi_nastaleeq_regular.ttf");
        Typeface custom_fontTV = Typeface.createFromAsset(getAssets(),
                "alvi_nastaleeq_regular.ttf");

        rT1.setTypeface(custom_font);
        r1.setTypeface(custom_font);
        rAada.setTypeface(custom_font);
        lesson_name_no1.setTypeface(custom_font);
        tv1.setTypeface(custom_font);
        tv2.setTypeface(custom_font);
        tv3.setTypeface(custom_font);
        tv4.setTypeface(custom_font);
        tv5.setTypeface(custom_font);
        rule1.setTypeface(custom_fontTV);
        rule2.setTypeface(custom_fontTV);
        rule3.setTypeface(custom_fontTV);
        rule4.setTypeface(custom_fontTV);
        rule5.setTypeface(custom_fontTV);
        rule6.setTypeface(custom_fontTV);
        rule7.setTypeface(custom_fontTV);
        rulesT1.setTypeface(custom_fontTV);
        rulesT2.setTypeface(custom_fontTV);
        rulesT3.setTypeface(custom_fontTV);
        rulesT4.setTypeface(custom_fontTV);
        rulesT5.setTypeface(custom_fontTV);
        rulesT6.setTypeface(custom_fontTV);
        rulesT7.setTypeface(custom_fontTV);
        rNoonKutni.setTypeface(custom_fontTV);
        r2_1.setTypeface(custom_fontTV);
        r2_2.setTypeface(custom_fontTV);
        r2_3.setTypeface(custom_fontTV);
        r2_4.setTypeface(custom_fontTV);
        r2_5.setTypeface(custom_fontTV);
        tvNoonKutni.setTypeface(custom_fontTV);
        tvAada.setTypeface(custom_fontTV);

        // Section label handler, repeated below for the other sections. If a startPlaying loop is
        // running, it only stops that loop and resets this label's background. Otherwise it marks
        // the label with btnclick, starts raw2_1's chain and hides lineTariqa1. The chain later
        // resets the label to line and shows the section again, so both come back only when all
        // twenty clips have finished.
        r2_1.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa1);
                // isPlaying is set by startPlaying and startPlaying2, not by raw2_1, so a second
                // tap while this chain runs takes the else branch again. raw2_1 then releases the
                // running player and starts its chain over from the first clip.
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw2_1();
                    line.setVisibility(View.GONE);


                }


            }

        });

        // Same pattern for rule1, driving the twelve-clip rules1 chain. It hides the same
        // lineTariqa1 block as r2_1, and rules1 shows it again at the end.
        rule1.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa1);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    rules1();
                    line.setVisibility(View.GONE);



                }


            }

        });

        // rule3 runs the four-clip rules3 chain and also hides lineTariqa1 until that chain ends.
        rule3.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa1);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    rules3();
                    line.setVisibility(View.GONE);



                }


            }

        });

        // rule4 follows the same rule with the rules4 chain, again hiding lineTariqa1 until its
        // four clips finish.
        rule4.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa1);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    rules4();
                    line.setVisibility(View.GONE);



                }


            }

        });

        // r2_2 plays the three-clip chain on b022 to b024 and hides lineTariqa2 until the chain
        // shows it again.
        r2_2.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa2);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    r2_2();
                    line.setVisibility(View.GONE);


                }


            }

        });

        // r2_3 goes with lineTariqa3 and the three clips lit on b025 to b027.
        r2_3.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa3);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    r2_3();
                    line.setVisibility(View.GONE);

                }


            }

        });

        // r2_4 hides lineTariqa4 while its nine clips play across b028 to b036.
        r2_4.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa4);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    r2_4();
                    line.setVisibility(View.GONE);


                }


            }

        });

        // r2_5 and rule7 below both hide lineTariqa5. r2_5 plays two clips and rule7 only u006,
        // and both light b037 first.
        r2_5.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa5);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    r2_5();
                    line.setVisibility(View.GONE);



                }


            }

        });

        // rule7 calls r2_7, the shortest chain: one clip, after which lineTariqa5 and this label
        // are restored.
        rule7.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa5);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    r2_7();
                    line.setVisibility(View.GONE);




                }


            }

        });

        // rNoonKutni hides lineNoonKutni and runs rNooKutni, whose six clips light b039 to b044.
        rNoonKutni.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                LinearLayout line = (LinearLayout) findViewById(R.id.lineNoonKutni);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    rNooKutni();
                    line.setVisibility(View.GONE);


                }


            }

        });


        // context is used by startPlaying, startPlaying2 and singlePlay for MediaPlayer.create and
        // for toasts. None of those can run before onCreate returns, because they are only reached
        // through taps, so setting it after the listeners is enough.
        context = this;
        // parentLayout must be set before the first playPause1 or playPause2 tap, because
        // startPlaying and startPlaying2 look up buttons by tag only under it.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);


        final LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);

        // lineMore opens a dialog of 24 buttons, built again on every tap. All 24 buttons do the
        // same thing, so the lesson chosen does not change what happens next.
        lineMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // This final local hides the field dialog, so the lesson buttons' listeners
                // dismiss the dialog built on this tap.
                final Dialog dialog = new Dialog(Lesson21en.this);
                // requestWindowFeature must come before setContentView; the framework throws if a
                // window feature is requested after content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                dialog.setContentView(R.layout.dialog_more);

                TextView title = (TextView) dialog.findViewById(R.id.title);
                Button checkboxcourse = (Button) dialog.findViewById(R.id.checkboxcourse);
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

                // Each lesson button opens the chat, or the store page if the app is missing,
                // through openWhatsApp. It then sets the slide transition for the activity being
                // started and closes this dialog.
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

                // The main loop is stopped before the dialog appears, and isPlaying is cleared so
                // the next play tap starts a loop rather than stopping one. The player is stopped
                // but not released, so the next start goes through releaseMainMedia and builds a
                // fresh player.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        isPlaying = false;
                    }
                }
                // The dialog uses a different font asset from the lesson page. It is loaded again
                // on every tap, together with the dialog.
                Typeface custom_font = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

                lesson1.setTypeface(custom_font);
                lesson2.setTypeface(custom_font);
                lesson3.setTypeface(custom_font);
                lesson4.setTypeface(custom_font);
                lesson5.setTypeface(custom_font);
                lesson6.setTypeface(custom_font);
                lesson7.setTypeface(custom_font);
                lesson8.setTypeface(custom_font);
                lesson9.setTypeface(custom_font);
                lesson10.setTypeface(custom_font);
                lesson11.setTypeface(custom_font);
                lesson12.setTypeface(custom_font);
                lesson13.setTypeface(custom_font);
                lesson14.setTypeface(custom_font);
                lesson15.setTypeface(custom_font);
                lesson16.setTypeface(custom_font);
                lesson17.setTypeface(custom_font);
                lesson18.setTypeface(custom_font);
                lesson19.setTypeface(custom_font);
                lesson20.setTypeface(custom_font);
                lesson21.setTypeface(custom_font);
                lesson22.setTypeface(custom_font);
                lesson23.setTypeface(custom_font);
                lesson24.setTypeface(custom_font);

                title.setTypeface(custom_font);
                checkboxcourse.setTypeface(custom_font);
                dialog.show();
            }

        });

        // The night setting from getDialogStatus is applied to this activity's delegate only. With
        // no saved value the default false gives day mode.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    //*********************Shared Pref. for storing night mode state*************/
    private boolean getDialogStatus() {
        // Reads the night flag from the private preference file Nightur1. This activity only reads
        // the value, and a missing key yields false.
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", MODE_PRIVATE);

        return sharedPreferences.getBoolean("lessonur1", false);

    }

    /**
     * Opens Lesson21_Youtube without stopping mainMedia; onStop then pauses the main player if it
     * is playing while the new screen covers this one.
     */
    public void playVideo(View view) {

        Intent intent = new Intent(this,  Lesson21_Youtube.class);
        startActivity(intent);

    }


    //************Main Single Audio Start Function** ************//
    public void playPauseFunction(View view) {

        // Toggles the main loop and swaps the tapped image between the play and pause icons. The
        // cast needs the view to be an ImageView. The choice rests on isPlaying, not on which icon
        // is showing.
        ImageView playButton = (ImageView) view;

        if (isPlaying) {
            playButton.setImageResource(R.drawable.play);
            stopPlaying();
        } else {

            playButton.setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    //***************** Main Single Audio Stop method ******************//
    private void stopPlaying() {
        // Stops the main player without releasing it and clears isPlaying. mainMedia must be
        // non-null here. A player that has already finished is not playing, so it is left as it is
        // and isPlaying keeps its value.
        Log.i(TAG, "stopPlaying: called");

        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying = false;
        }
    }


    /**
     * Releases the main player and nulls the field so later code can test for null. The section
     * methods call this before creating their first player, and startPlaying and startPlaying2
     * call it when no loop is running.
     */
    private void releaseMainMedia() {
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
    }

    //****************Main Single Audio Start internal Implementation****// //
    private void startPlaying() {


        // The button is found by a tag equal to currentRaw as a string; for example currentRaw 7
        // finds the view tagged "7". findViewWithTag returns the first match in the tree, so tags
        // must be unique under parentLayout, and the cast needs that view to be an ImageView.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // When no loop is running, any old player is dropped. A player left by stopPlaying is in
        // the stopped state and cannot start again without prepare, so a new one is created from
        // raws[currentRaw]. When called from the completion listener, isPlaying is true and the
        // listener has already made the next player, so nothing is released.
        if (!isPlaying) {
            releaseMainMedia();
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");

        // If no view has the tag, the method returns after the new player is created but before it
        // starts and before isPlaying is set. The loop ends there, and the next start releases
        // that unused player.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        PorterDuffColorFilter oldColor1 = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter oldcolor2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        // On Lollipop and above the button background is multiplied by startplayingolor. Below
        // that it is multiplied by white, which leaves every pixel as it was, so older devices
        // show no highlight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(oldColor1);
        } else {
            button.getBackground().setColorFilter(oldcolor2);
        }
        // isPlaying must be true before start so that the completion listener, which checks it,
        // carries the loop on to the next clip.
        isPlaying = true;
        mainMedia.start();

        // On completion, while still looping, the cursor moves on and wraps: with 44 clips,
        // currentRaw 42 becomes 43 and 43 becomes 0. The current button is reset to white, which
        // undoes the highlight. The listener captures this call's button, so each clip clears only
        // its own highlight.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // The finished player is released before the next is created. The recursive
                    // call then finds mainMedia non-null and isPlaying true, so it starts this new
                    // player instead of building another one.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });


    }


    //******************Single Audio Start Function**************************//
    public void singlePlay(View view) {

        // Only one single clip at a time: a tap while isPlayingSingle is set does nothing, not
        // even restart the clip.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        final ImageButton button = (ImageButton) view;

        // The main loop is stopped, not released, and isPlaying is cleared so the next main play
        // tap starts a loop. That start rebuilds the player through releaseMainMedia.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        // The tag must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException. The check against raws.length turns tags of 44 or more into a
        // toast instead of an exception.
        final String tag = String.valueOf(view.getTag());
        int audioTag = Integer.valueOf(tag);

        if (audioTag >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }


        PorterDuffColorFilter oldColor1 = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter oldcolor2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        // singleplaycolor marks the tapped button on Lollipop and above. Below that the white
        // filter leaves the background as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(oldColor1);
        } else {
            button.getBackground().setColorFilter(oldcolor2);
        }
        // The tag is parsed again here with the same result as audioTag. A new singleMedia is
        // created for each accepted tap; the previous one was already released by its completion
        // listener, which is why isPlayingSingle had to be false to get here.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;
        // On completion the player is released and the flag cleared, so the next tap is accepted.
        // The tapped button is then multiplied by white, which undoes the highlight on Lollipop
        // and above.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
     * The quiz is started first and the main player stopped afterwards, both before this activity
     * leaves the screen. isPlaying is cleared so a later play tap starts a fresh loop at the same
     * clip.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(this, QuizActivity_Lesson21ur.class);
        startActivity(intent);
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }

    }


    /**
     * Stops the main loop so audio does not go on while the activity closes; the player itself is
     * released later in onDestroy. The transition is set right after super.onBackPressed so it
     * applies to this exit.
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
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    // ********************WhatsApp Open With Online teacher ******************************************************//
    private void openWhatsApp() {

        // If the com.whatsapp package is present, an explicit intent opens its Conversation
        // activity with a jid extra built from the stripped number plus a fixed suffix. Otherwise
        // a toast says so and the store page for that package is opened through a market URI.
        boolean installed = whatsappInstalledOrNot("com.whatsapp");
        if (installed) {

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators("923001234567") + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(intent);


        } else {


            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);


        }

    }

    /**
     * getPackageInfo throws NameNotFoundException when no package of that name is installed. The
     * catch is therefore the not-installed case, and any package that is found counts as
     * installed.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean isWhatsappInstalled;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            isWhatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isWhatsappInstalled = false;
        }
        return isWhatsappInstalled;
    }


    // 1st Tarique..........Tarique of lesson
    public void playPause1(View view) {
        // Starts or stops the main loop from a text label. When starting, it paints the label red
        // and hides line, the same block that checkboxMian toggles. Stopping resets the label's
        // background to line but leaves line hidden.
        CheckBox checkboxMian = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout line = (LinearLayout) findViewById(R.id.line);

        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {

            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();

            line.setVisibility(View.GONE);
            checkboxMian.isChecked();

        }

    }


    // 2nd Tarique.......Tarique of Lesson
    public void playPause2(View view) {

        // Same toggle for the raws2 loop. It shares isPlaying with playPause1, so if the raws loop
        // is running, this tap stops that loop instead of starting the second one.
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();

        }

    }


    // Plays raws2 one after another, highlighting the matching button
    private void startPlaying2() {
        // The cast to ImageButton means the view tagged with the matching raws index must be an
        // ImageButton.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2 < 5 ? currentRaw2 : currentRaw2 + 1));

        // As in startPlaying, a player left stopped by stopPlaying is released and rebuilt, here
        // from raws2[currentRaw2]. During the loop isPlaying is true and the completion listener
        // has already created the next player.
        if (!isPlaying) {
            releaseMainMedia();
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");

        // With no button for the tag, the method returns before start and before isPlaying is set,
        // so this loop ends after the toast.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN with primaryGreen replaces the background's colours with green and keeps its
        // shape from the alpha channel. Older devices get the same colour through a DrawableCompat
        // tint on a wrapped drawable that is unwrapped and set back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }

        isPlaying = true;

        mainMedia.start();

        // Same advance rule as startPlaying, over 20 clips: currentRaw2 18 becomes 19 and 19 wraps
        // to 0. For example, after clip 4 finishes currentRaw2 becomes 5, and the recursive call
        // looks for tag "6". The white MULTIPLY filter replaces the green SRC_IN filter, which
        // restores the button's look.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);

                    startPlaying2();
                }
            }
        });

    }

    /**
     * Plays all twenty raw2 clips once, moving a bg_mustaliya highlight from b001 through b021 and
     * skipping b006. Each step is a nested completion listener that releases the finished player,
     * creates the next, moves the highlight and starts playback, so the order comes from the
     * nesting, not from a loop. The method does not touch isPlaying or the cursors, so the
     * playPause loops keep their place.
     */
    private void raw2_1() {
        final ImageButton b001 = (ImageButton) findViewById(R.id.b001);
        final ImageButton b002 = (ImageButton) findViewById(R.id.b002);
        final ImageButton b003 = (ImageButton) findViewById(R.id.b003);
        final ImageButton b004 = (ImageButton) findViewById(R.id.b004);
        final ImageButton b005 = (ImageButton) findViewById(R.id.b005);
        final ImageButton b007 = (ImageButton) findViewById(R.id.b007);
        final ImageButton b008 = (ImageButton) findViewById(R.id.b008);
        final ImageButton b009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton b010 = (ImageButton) findViewById(R.id.b010);
        final ImageButton b011 = (ImageButton) findViewById(R.id.b011);
        final ImageButton b012 = (ImageButton) findViewById(R.id.b012);
        final ImageButton b013 = (ImageButton) findViewById(R.id.b013);
        final ImageButton b014 = (ImageButton) findViewById(R.id.b014);
        final ImageButton b015 = (ImageButton) findViewById(R.id.b015);
        final ImageButton b016 = (ImageButton) findViewById(R.id.b016);
        final ImageButton b017 = (ImageButton) findViewById(R.id.b017);
        final ImageButton b018 = (ImageButton) findViewById(R.id.b018);
        final ImageButton b019 = (ImageButton) findViewById(R.id.b019);
        final ImageButton b020 = (ImageButton) findViewById(R.id.b020);
        final ImageButton b021 = (ImageButton) findViewById(R.id.b021);
        final TextView r2_1 = (TextView) findViewById(R.id.r2_1);


        // Releasing first frees whatever player existed, including one from a chain that is still
        // running. That old chain's remaining listeners belong to the released player, so only the
        // new chain goes on.
        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, raw2[0]);
        b001.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        // Each nested listener is attached to the newly created player. The finished player is
        // released before the next create, so each step holds only one main player.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[1]);
                b001.setBackgroundResource(R.drawable.button);
                b002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[2]);
                        b002.setBackgroundResource(R.drawable.button);
                        b003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[3]);
                                b003.setBackgroundResource(R.drawable.button);
                                b004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[4]);
                                        b004.setBackgroundResource(R.drawable.button);
                                        b005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[5]);
                                                b005.setBackgroundResource(R.drawable.button);
                                                b007.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[6]);
                                                        b007.setBackgroundResource(R.drawable.button);
                                                        b008.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[7]);
                                                                b008.setBackgroundResource(R.drawable.button);
                                                                b009.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[8]);
                                                                        b009.setBackgroundResource(R.drawable.button);
                                                                        b010.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[9]);
                                                                                b010.setBackgroundResource(R.drawable.button);
                                                                                b011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[10]);
                                                                                        b011.setBackgroundResource(R.drawable.button);
                                                                                        b012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[11]);
                                                                                                b012.setBackgroundResource(R.drawable.button);
                                                                                                b013.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[12]);
                                                                                                        b013.setBackgroundResource(R.drawable.button);
                                                                                                        b014.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[13]);
                                                                                                                b014.setBackgroundResource(R.drawable.button);
                                                                                                                b015.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[14]);
                                                                                                                        b015.setBackgroundResource(R.drawable.button);
                                                                                                                        b016.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                mainMedia.release();
                                                                                                                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[15]);
                                                                                                                                b016.setBackgroundResource(R.drawable.button);
                                                                                                                                b017.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[16]);
                                                                                                                                        b017.setBackgroundResource(R.drawable.button);
                                                                                                                                        b018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[17]);
                                                                                                                                                b018.setBackgroundResource(R.drawable.button);
                                                                                                                                                b019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, raw2[18]);
                                                                                                                                                        b019.setBackgroundResource(R.drawable.button);
                                                                                                                                                        b020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson21en.this, raw2[19]);
                                                                                                                                                                b020.setBackgroundResource(R.drawable.button);
                                                                                                                                                                b021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                                mainMedia.start();
                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                        // The last step ends the chain. It releases the
                                                                                                                                                                        // player and nulls mainMedia so releaseMainMedia and
                                                                                                                                                                        // the lifecycle methods see no player. It also
                                                                                                                                                                        // restores the r2_1 label to line and shows
                                                                                                                                                                        // lineTariqa1 again.
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        b021.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        r2_1.setBackgroundResource(R.drawable.line);
                                                                                                                                                                        mainMedia = null;
                                                                                                                                                                        LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa1);
                                                                                                                                                                        line.setVisibility(View.VISIBLE);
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
     * Twelve-step version of the same chain over rules1, lighting only the buttons whose numbers
     * match its clips: b001, b002, b003, b005, b007, b010, b014, then b017 to b021. Buttons for
     * other clips keep their current background throughout.
     */
    private void rules1() {
        final ImageButton b001 = (ImageButton) findViewById(R.id.b001);
        final ImageButton b002 = (ImageButton) findViewById(R.id.b002);
        final ImageButton b003 = (ImageButton) findViewById(R.id.b003);
        final ImageButton b005 = (ImageButton) findViewById(R.id.b005);
        final ImageButton b007 = (ImageButton) findViewById(R.id.b007);
        final ImageButton b010 = (ImageButton) findViewById(R.id.b010);
        final ImageButton b014 = (ImageButton) findViewById(R.id.b014);
        final ImageButton b017 = (ImageButton) findViewById(R.id.b017);
        final ImageButton b018 = (ImageButton) findViewById(R.id.b018);
        final ImageButton b019 = (ImageButton) findViewById(R.id.b019);
        final ImageButton b020 = (ImageButton) findViewById(R.id.b020);
        final ImageButton b021 = (ImageButton) findViewById(R.id.b021);
        final TextView rule1 = (TextView) findViewById(R.id.rule1);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, rules1[0]);
        b001.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, rules1[1]);
                b001.setBackgroundResource(R.drawable.button);
                b002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21en.this, rules1[2]);
                        b002.setBackgroundResource(R.drawable.button);
                        b003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21en.this, rules1[3]);
                                b003.setBackgroundResource(R.drawable.button);
                                b005.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson21en.this, rules1[4]);
                                        b005.setBackgroundResource(R.drawable.button);
                                        b007.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson21en.this, rules1[5]);
                                                b007.setBackgroundResource(R.drawable.button);
                                                b010.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson21en.this, rules1[6]);
                                                        b010.setBackgroundResource(R.drawable.button);
                                                        b014.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson21en.this, rules1[7]);
                                                                b014.setBackgroundResource(R.drawable.button);
                                                                b017.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, rules1[8]);
                                                                        b017.setBackgroundResource(R.drawable.button);
                                                                        b018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson21en.this, rules1[9]);
                                                                                b018.setBackgroundResource(R.drawable.button);
                                                                                b019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, rules1[10]);
                                                                                        b019.setBackgroundResource(R.drawable.button);
                                                                                        b020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson21en.this, rules1[11]);
                                                                                                b020.setBackgroundResource(R.drawable.button);
                                                                                                b021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        // End of the rules1 chain: the last button and the
                                                                                                        // rule1 label are reset, and lineTariqa1, hidden by
                                                                                                        // rule1's handler, is shown again.
                                                                                                        mainMedia.release();
                                                                                                        b021.setBackgroundResource(R.drawable.button);
                                                                                                        rule1.setBackgroundResource(R.drawable.line);
                                                                                                        mainMedia = null;
                                                                                                        LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa1);
                                                                                                        line.setVisibility(View.VISIBLE);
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
     * Four-step chain over rules3, lighting b004, b008, b011 and b013 in turn. It ends like
     * rules1, restoring rule3 and showing lineTariqa1.
     */
    private void rules3() {
        final ImageButton b004 = (ImageButton) findViewById(R.id.b004);
        final ImageButton b008 = (ImageButton) findViewById(R.id.b008);
        final ImageButton b011 = (ImageButton) findViewById(R.id.b011);
        final ImageButton b013 = (ImageButton) findViewById(R.id.b013);
        final TextView rule3 = (TextView) findViewById(R.id.rule3);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, rules3[0]);
        b004.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, rules3[1]);
                b004.setBackgroundResource(R.drawable.button);
                b008.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21en.this, rules3[2]);
                        b008.setBackgroundResource(R.drawable.button);
                        b011.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21en.this, rules3[3]);
                                b011.setBackgroundResource(R.drawable.button);
                                b013.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();

                                        b013.setBackgroundResource(R.drawable.button);
                                        rule3.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa1);
                                        line.setVisibility(View.VISIBLE);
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
     * Four-step chain over rules4 across b009, b012, b015 and b016, ending with rule4 reset and
     * lineTariqa1 shown.
     */
    private void rules4() {


        final ImageButton b009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton b012 = (ImageButton) findViewById(R.id.b012);
        final ImageButton b015 = (ImageButton) findViewById(R.id.b015);
        final ImageButton b016 = (ImageButton) findViewById(R.id.b016);
        final TextView rule4 = (TextView) findViewById(R.id.rule4);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, rules4[0]);
        b009.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, rules4[1]);
                b009.setBackgroundResource(R.drawable.button);
                b012.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21en.this, rules4[2]);
                        b012.setBackgroundResource(R.drawable.button);
                        b015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21en.this, rules4[3]);
                                b015.setBackgroundResource(R.drawable.button);
                                b016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();

                                        b016.setBackgroundResource(R.drawable.button);
                                        rule4.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa1);
                                        line.setVisibility(View.VISIBLE);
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
     * Three-step chain over the r2_2 array. The TextView is called r2_2Text because r2_2 already
     * names the array field here. At the end lineTariqa2 is shown again.
     */
    private void r2_2() {

        final ImageButton b022 = (ImageButton) findViewById(R.id.b022);
        final ImageButton b023 = (ImageButton) findViewById(R.id.b023);
        final ImageButton b024 = (ImageButton) findViewById(R.id.b024);
        final TextView r2_2Text = (TextView) findViewById(R.id.r2_2);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_2[0]);
        b022.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, r2_2[1]);
                b022.setBackgroundResource(R.drawable.button);
                b023.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21en.this, r2_2[2]);
                        b023.setBackgroundResource(R.drawable.button);
                        b024.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();

                                b024.setBackgroundResource(R.drawable.button);
                                r2_2Text.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa2);
                                line.setVisibility(View.VISIBLE);

                            }
                        });

                    }
                });


            }
        });

    }


    /**
     * Three-step chain over r2_3 on b025 to b027, ending with lineTariqa3 visible and the r2_3
     * label reset.
     */
    private void r2_3() {

        final ImageButton b025 = (ImageButton) findViewById(R.id.b025);
        final ImageButton b026 = (ImageButton) findViewById(R.id.b026);
        final ImageButton b027 = (ImageButton) findViewById(R.id.b027);

        final TextView r2_3Text = (TextView) findViewById(R.id.r2_3);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_3[0]);
        b025.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, r2_3[1]);
                b025.setBackgroundResource(R.drawable.button);
                b026.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21en.this, r2_3[2]);
                        b026.setBackgroundResource(R.drawable.button);
                        b027.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();

                                b027.setBackgroundResource(R.drawable.button);
                                r2_3Text.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa3);
                                line.setVisibility(View.VISIBLE);

                            }
                        });

                    }
                });


            }
        });

    }

    /**
     * Nine-step chain over r2_4 on b028 to b036. Every step reads a fixed index, so the array must
     * keep at least nine entries.
     */
    private void r2_4() {
        final ImageButton b028 = (ImageButton) findViewById(R.id.b028);
        final ImageButton b029 = (ImageButton) findViewById(R.id.b029);
        final ImageButton b030 = (ImageButton) findViewById(R.id.b030);
        final ImageButton b031 = (ImageButton) findViewById(R.id.b031);
        final ImageButton b032 = (ImageButton) findViewById(R.id.b032);
        final ImageButton b033 = (ImageButton) findViewById(R.id.b033);
        final ImageButton b034 = (ImageButton) findViewById(R.id.b034);
        final ImageButton b035 = (ImageButton) findViewById(R.id.b035);
        final ImageButton b036 = (ImageButton) findViewById(R.id.b036);
        final TextView r2_4Text = (TextView) findViewById(R.id.r2_4);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_4[0]);
        b028.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, r2_4[1]);
                b028.setBackgroundResource(R.drawable.button);
                b029.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21en.this, r2_4[2]);
                        b029.setBackgroundResource(R.drawable.button);
                        b030.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21en.this, r2_4[3]);
                                b030.setBackgroundResource(R.drawable.button);
                                b031.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson21en.this, r2_4[4]);
                                        b031.setBackgroundResource(R.drawable.button);
                                        b032.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson21en.this, r2_4[5]);
                                                b032.setBackgroundResource(R.drawable.button);
                                                b033.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson21en.this, r2_4[6]);
                                                        b033.setBackgroundResource(R.drawable.button);
                                                        b034.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson21en.this, r2_4[7]);
                                                                b034.setBackgroundResource(R.drawable.button);
                                                                b035.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson21en.this, r2_4[8]);
                                                                        b035.setBackgroundResource(R.drawable.button);
                                                                        b036.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                b036.setBackgroundResource(R.drawable.button);
                                                                                r2_4Text.setBackgroundResource(R.drawable.line);
                                                                                mainMedia = null;
                                                                                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa4);
                                                                                line.setVisibility(View.VISIBLE);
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
     * Two-step chain: u006 on b037, then wtab on b038, ending with the r2_5 label reset and
     * lineTariqa5 shown.
     */
    private void r2_5() {

        final ImageButton b037 = (ImageButton) findViewById(R.id.b037);
        final ImageButton b038 = (ImageButton) findViewById(R.id.b038);
        final TextView r2_5Text = (TextView) findViewById(R.id.r2_5);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_5[0]);
        b037.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, r2_5[1]);
                b037.setBackgroundResource(R.drawable.button);
                b038.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        b038.setBackgroundResource(R.drawable.button);
                        r2_5Text.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa5);
                        line.setVisibility(View.VISIBLE);
                    }
                });

            }
        });

    }
    /**
     * One clip on b037 with a single completion listener that does the usual end work: release,
     * reset b037 and rule7, null mainMedia and show lineTariqa5.
     */
    private void r2_7() {

        final ImageButton b037 = (ImageButton) findViewById(R.id.b037);
        final TextView rule7 = (TextView) findViewById(R.id.rule7);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, r2_7[0]);
        b037.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();


                b037.setBackgroundResource(R.drawable.button);
                rule7.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout line = (LinearLayout) findViewById(R.id.lineTariqa5);
                line.setVisibility(View.VISIBLE);
            }
        });

    }
    /**
     * Six-step chain over rNoonKutniRaw, lit on b039 to b044. The local rNoonKutni TextView is
     * separate from the array field rNoonKutniRaw. The chain ends by showing lineNoonKutni.
     */
    private void rNooKutni() {
        final ImageButton b039 = (ImageButton) findViewById(R.id.b039);
        final ImageButton b040 = (ImageButton) findViewById(R.id.b040);
        final ImageButton b041 = (ImageButton) findViewById(R.id.b041);
        final ImageButton b042 = (ImageButton) findViewById(R.id.b042);
        final ImageButton b043 = (ImageButton) findViewById(R.id.b043);
        final ImageButton b044 = (ImageButton) findViewById(R.id.b044);
        final TextView rNoonKutni = (TextView) findViewById(R.id.rNoonKutni);


        releaseMainMedia();
        mainMedia = MediaPlayer.create(this, rNoonKutniRaw[0]);
        b039.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson21en.this, rNoonKutniRaw[1]);
                b039.setBackgroundResource(R.drawable.button);
                b040.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson21en.this, rNoonKutniRaw[2]);
                        b040.setBackgroundResource(R.drawable.button);
                        b041.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson21en.this, rNoonKutniRaw[3]);
                                b041.setBackgroundResource(R.drawable.button);
                                b042.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson21en.this, rNoonKutniRaw[4]);
                                        b042.setBackgroundResource(R.drawable.button);
                                        b043.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson21en.this, rNoonKutniRaw[5]);
                                                b043.setBackgroundResource(R.drawable.button);
                                                b044.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        b044.setBackgroundResource(R.drawable.button);
                                                        rNoonKutni.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout line = (LinearLayout) findViewById(R.id.lineNoonKutni);
                                                        line.setVisibility(View.VISIBLE);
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
     * Depth-first walk that clears clickable on every descendant of layout, but not on layout
     * itself. For a tree fullLine, then a row, then a button, both the row and the button become
     * non-clickable. An empty layout leaves the loop at once.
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
     * Mirror of disableLL that sets clickable on every descendant, whatever its state was before.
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
    // *********************************** Lesson Department Options ***********************************//
    public void onlineLessonDepartment() {
        // First sign-up step. A new local Dialog, hiding the field dialog, is built on each call;
        // next opens countryDialog and then dismisses this one, and cancel only dismisses.
        Dialog dialog = new Dialog(this);
        // windowAnimations is set on the window's attributes before the dialog is shown, so
        // DialogAnimationBottom is used when it appears and disappears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog.findViewById(R.id.next);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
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
        dialog.show();
    }

    /**
     * Second sign-up step: eleven checkboxes where checking one shows its fee, enables next and
     * disables the other ten, so only one can be checked at a time. Unchecking it restores the fee
     * label, disables next and enables the rest again. next leads on to regDetails.
     */
    private void countryDialog() {
        Dialog dialog = new Dialog(this);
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

        final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = (Button) dialog.findViewById(R.id.next);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // next starts disabled, so regDetails cannot be reached until a box has been checked.
        next.setEnabled(false);
        // The listeners read cb.isChecked(), which equals the isChecked argument, so each branch
        // follows the new state. Example: checking cb1PK shows "400 PKR " and turns next green;
        // unchecking it shows "Lesson Fee", greys next and shows the select-country toast.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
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
        // cb2Hind follows the same rule with "200 INR".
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
        // cb3UK and cb5England both show "5 Pound"; cb4USA, cb6Canada and cb7Australia share "5
        // Dollar".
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
        // cb8Maskat shows "4 Rial" and cb10Saudi "30 Rial"; the fee text alone does not tell them
        // apart, only which box is checked.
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
        // cb9Spain shows "5 Euro".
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
        // cb11UAE shows "30 Dirham" and, like the others, disables all ten remaining boxes while
        // checked.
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


        // cancel drops the dialog and its choice. Nothing is stored, so the next call builds a new
        // dialog with all boxes clear.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The chosen fee is not passed on: regDetails opens a fresh dialog, and the message sent
        // at the end holds only the registration fields.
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
     * Third step: builds the registration dialog and stores its views in tv1..tv10, edit1..edit10
     * and cb1AgreeTerms. Those fields outlive the dialog and are read by sendWhatsappMsgMQ, so
     * this method must run before that one. The send button depends on the checkbox, and the
     * checkbox depends on text entry.
     */
    private void regDetails() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.reg_dialog_eng);

        // *****************************TextView find by id***************************************************//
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
        TextView agreeRulesTV = (TextView) dialog.findViewById(R.id.agreeRulesTV);


        // *****************************CheckBox find by id***************************************************//
        cb1AgreeTerms = (CheckBox) dialog.findViewById(R.id.cb1AgreeTerms);



        // *****************************Editext find by id***************************************************//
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

        // *****************************Button find by id***************************************************//
        final Button shareWhatsApp = (Button) dialog.findViewById(R.id.shareWhatsapp);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Send stays disabled until cb1AgreeTerms is checked.
        shareWhatsApp.setEnabled(false);
        // Checking enables send and turns it green. Unchecking greys and disables it and shows a
        // toast built from a Unicode-escaped string.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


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


        // Send builds and sends the message, then dismisses the dialog. sendWhatsappMsgMQ reads
        // the edit fields before the dismiss, while the text is still in them.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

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
        // The checkbox starts disabled, so send can only be reached after typing into at least one
        // field.
        cb1AgreeTerms.setEnabled(false);
        // Each of the ten watchers sets the checkbox state from its own field only. Blank or
        // whitespace-only text disables it and shows an error on that field and a toast; anything
        // else enables it. The latest edit therefore decides: typing "a" into edit1 enables the
        // checkbox even while edit2 is empty.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Same rule for edit2. Because of trim, a field holding only spaces counts as blank.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
        // edit3 through edit10 repeat the same rule, each setting the error on its own field.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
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
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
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
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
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
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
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
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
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
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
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
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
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
            public void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
                if (sequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
        // The dialog is shown last, so all listeners are in place before the user can type.
        dialog.show();
    }


    //********************************************* WhatsAPP With Admin ******************************************************************//
    public void sendWhatsappMsgMQ() {
        // Builds one line per field: label, five dots, then the entered text. For example, a label
        // "Age" with input "12" gives "Age.....12". After the ten lines come an empty line and the
        // signature. The fields must have been set by regDetails first.
        String Msg =

                tv1.getText().toString() + "....." + edit1.getText().toString() + "\n"
                        + tv2.getText().toString() + "....." + edit2.getText().toString() + "\n"
                        + tv3.getText().toString() + "....." + edit3.getText().toString() + "\n"
                        + tv4.getText().toString() + "....." + edit4.getText().toString() + "\n"
                        + tv5.getText().toString() + "....." + edit5.getText().toString() + "\n"
                        + tv6.getText().toString() + "....." + edit6.getText().toString() + "\n"
                        + tv7.getText().toString() + "....." + edit7.getText().toString() + "\n"
                        + tv8.getText().toString() + "....." + edit8.getText().toString() + "\n"
                        + tv9.getText().toString() + "....." + edit9.getText().toString() + "\n"
                        + tv10.getText().toString() + "....." + edit10.getText().toString() + "\n" + "\n"
                        + "*Madani Qaidah Pro*";

        // The stored number holds a plus sign and a space; both are removed so the jid has digits
        // only before the suffix.
        String number = "+92300 7654321";
        number = number.replace("+", "").replace(" ", "");
        // The intent is created with ACTION_MAIN, but the later setAction replaces it, so it is
        // sent as an ACTION_SEND of text/plain. setPackage limits it to the com.whatsapp package,
        // and EXTRA_TEXT carries the message.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.putExtra("jid", number + "@s.whatsapp.net");
        i.putExtra(Intent.EXTRA_TEXT, Msg);
        i.setAction(Intent.ACTION_SEND);
        i.setPackage("com.whatsapp");
        i.setType("text/plain");
        // If no activity in that package accepts the intent, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Opens Noon_Qutni_Youtube; as with playVideo, mainMedia keeps playing until onStop pauses it.
     */
    public void noonKutni(View view) {

        Intent intent = new Intent(this,  Noon_Qutni_Youtube.class);
        startActivity(intent);

    }

    /**
     * Pauses rather than releases, so playback can go on from the same position in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Only a main player that is actually playing is recorded. A stopped or finished player
        // gives false and is not restarted later.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle stays true while the clip is paused, so singlePlay ignores taps until
        // onStart resumes it and the clip finishes.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes whatever onStop paused. On the first start both flags are false, so nothing plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared after use so a later onStart without a pause in between does not start audio.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first so no loop logic treats the player as live, then releases both
     * players.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released here only if its clip had not finished, because otherwise its
        // completion listener has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
