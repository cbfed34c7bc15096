/*
 * Runs one lesson screen that plays bundled audio clips and leads the learner through an enrolment
 * form sent by WhatsApp. startPlaying and startPlaying2 loop endlessly through raws or raws2,
 * tinting the clip button tagged with the current index. raw4, raw5, raw7, raw10 and raw11 each
 * play a fixed run of clips once, moving a highlight along its buttons, and singlePlay plays one
 * tapped clip on its own player. Every route but singlePlay shares mainMedia, which the lifecycle
 * methods pause, resume and release. The enrolment dialogs run onlineLessonDepartment, then
 * countryDialog, then regDetails, and sendWhatsappMsgMQ reads the fields regDetails fills, so that
 * order is required.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu;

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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson17ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson17_Youtube;

/**
 * Public methods that take a single View match the signature that a layout's android:onClick
 * attribute requires. Nothing in this class calls playVideo, playPauseFunction, singlePlay,
 * openQuiz, playPause1 or playPause2 itself, so a change to their parameter list breaks that
 * binding rather than a call here.
 */
public class Lesson17ur extends AppCompatActivity {
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Log tag for the trace messages from startPlaying, startPlaying2, stopPlaying and singlePlay;
     * filtering logcat on it shows the order in which playback starts and stops.
     */
    private static final String TAG = "--myTag";
    /**
     * Assigned in onCreate only after the row listeners are built. startPlaying, startPlaying2 and
     * singlePlay read it only from click handlers, and clicks arrive after onCreate returns, so it
     * is set by the time they run. startPlaying and startPlaying2 pass it to MediaPlayer.create,
     * and singlePlay uses it for its toasts.
     */
    private Context context;
    /**
     * Root that startPlaying and startPlaying2 search with findViewWithTag. Every clip button they
     * highlight must sit inside it and carry its index as a String tag, such as "7" for raws[7].
     */
    private RelativeLayout parentLayout;
    /**
     * The one player shared by the startPlaying and startPlaying2 loops, the raw4, raw5, raw7,
     * raw10 and raw11 chains, the handlers that stop playback before leaving, and the lifecycle
     * methods. It is null before the first clip and after a fixed chain finishes; otherwise it may
     * hold a sounding, stopped or finished player, which is why each starter releases it before
     * creating a new one.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for singlePlay's one-off clips, kept apart from mainMedia so a tapped clip does not
     * take over the queued player. After its completion listener releases it the reference stays
     * set, so other code checks isPlayingSingle before touching it.
     */
    private MediaPlayer singleMedia;
    /**
     * True only between onStop and the next onStart, and only when mainMedia was sounding at
     * onStop. onStart resumes in just that case and then clears it, so a player the user had
     * stopped stays silent when the screen returns.
     */
    private boolean mainPausedOnStop = false;
    /* array of urdu*/
    private int[] raws = {R.raw.q001, R.raw.q002, R.raw.q003, R.raw.q004, R.raw.q005, R.raw.q006, R.raw.q007, R.raw.q008, R.raw.q009, R.raw.q010, R.raw.q011, R.raw.q012, R.raw.q013, R.raw.q014, R.raw.q015, R.raw.q016, R.raw.q017, R.raw.q018, R.raw.q019, R.raw.q020, R.raw.q021, R.raw.q022, R.raw.q023, R.raw.q024, R.raw.q025, R.raw.q026, R.raw.q027, R.raw.q028, R.raw.q029, R.raw.q030, R.raw.q031, R.raw.q032, R.raw.q033, R.raw.q034};
    /**
     * Three clips that startPlaying2 cycles through with currentRaw2. Their buttons are found by
     * the tags "0", "1" and "2", the same tags startPlaying uses for its first three clips inside
     * parentLayout.
     */
    private int[] raws2 = {R.raw.m004, R.raw.m005, R.raw.m006};
    private int[] raw3 = {R.raw.p001, R.raw.p002, R.raw.p003, R.raw.p007, R.raw.p009, R.raw.p011};
    private int[] raw3_1 = {R.raw.p004, R.raw.p005, R.raw.p006, R.raw.p008, R.raw.p010, R.raw.p012};
    /**
     * Clips for raw4, which reads indexes 0 to 7 by hand and pairs them with buttons b001 to b008.
     * Fewer than eight entries makes the chain fail with an index error partway through, and
     * entries past index 7 are never played.
     */
    private int[] raw4 = {R.raw.q001, R.raw.q002, R.raw.q003, R.raw.q004, R.raw.q005, R.raw.q006, R.raw.q007, R.raw.q008};
    private int[] raw4_1 = {R.raw.p022, R.raw.p023, R.raw.p024, R.raw.p025, R.raw.p026, R.raw.p027, R.raw.p028, R.raw.p029, R.raw.p030};
    private int[] raw5_1 = {R.raw.p031, R.raw.p032};
    private int[] raw5_2 = {R.raw.p033, R.raw.p034};
    private int[] raw5_3 = {R.raw.p035};
    private int[] raw5_4 = {R.raw.p036};
    private int[] raw5_5 = {R.raw.p037};
    private int[] raw5_6 = {R.raw.p038, R.raw.p039};
    private int[] raw5_7 = {R.raw.p040, R.raw.p041};
    /**
     * Clips for raw5, read by hand at indexes 0 to 4 and paired with buttons b009 to b013; the
     * same length rule as raw4 holds.
     */
    private int[] raw5 = {R.raw.q009, R.raw.q010, R.raw.q011, R.raw.q012, R.raw.q013};
    private int[] raw5_9 = {R.raw.p046, R.raw.p047, R.raw.p048, R.raw.p049};
    private int[] raw5_10 = {R.raw.p050, R.raw.p051, R.raw.p052, R.raw.p053};
    private int[] raw6_1 = {R.raw.p054, R.raw.p055};
    private int[] raw6_2 = {R.raw.p056};
    private int[] raw6_3 = {R.raw.p057, R.raw.p058};
    private int[] raw7_1 = {R.raw.p044};
    private int[] raw8 = {R.raw.p052};
    private int[] raw6 = {R.raw.m004, R.raw.m005, R.raw.m006, R.raw.m025, R.raw.m026, R.raw.m027, R.raw.m034, R.raw.m035, R.raw.m036, R.raw.m049, R.raw.m050, R.raw.m051, R.raw.m070, R.raw.m071, R.raw.m072};
    /**
     * Fifteen clips for raw7, indexes 0 to 14 matched in order to buttons b014 to b028.
     */
    private int[] raw7 = {R.raw.q014, R.raw.q015, R.raw.q016, R.raw.q017, R.raw.q018, R.raw.q019, R.raw.q020, R.raw.q021, R.raw.q022, R.raw.q023, R.raw.q024, R.raw.q025, R.raw.q026, R.raw.q027,R.raw.q028};
    /**
     * Four clips for raw10, indexes 0 to 3 matched to buttons b029 to b032.
     */
    private int[] raw10 = {R.raw.q029, R.raw.q030, R.raw.q031, R.raw.q032};
    /**
     * Two clips read by raw11 rather than by a method of a matching name: index 0 goes with button
     * b033 and index 1 with b034.
     */
    private int[] raw6_4 = {R.raw.q033, R.raw.q034};
    //put you songs on soundsHalqi
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};
    /**
     * Index into raws of the clip startPlaying plays next, and also the tag text of the button it
     * tints. It wraps after the last entry: with 34 entries, index 33 advances to 0. stopPlaying
     * does not reset it, so a later start replays the stopped clip from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Plays the same role as currentRaw, but for raws2 and startPlaying2; with three entries it
     * runs 0, 1, 2, 0.
     */
    private int currentRaw2 = 0;
    /**
     * True while a startPlaying or startPlaying2 loop is meant to continue, and their completion
     * listeners advance only while it is still set. stopPlaying clears it only when the player was
     * actually sounding. The fixed chains neither set nor read it, so the row click handlers that
     * test it see the loop's state, not the chain's.
     */
    private boolean isPlaying = false;
    /**
     * Blocks a second singlePlay while one clip is sounding. It is set after the player starts and
     * cleared by that player's completion listener or by onDestroy; onStop and onStart use it to
     * decide whether to pause and resume singleMedia.
     */
    private boolean isPlayingSingle = false;
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;
    Dialog dialog;
    /**
     * Labels of the registration dialog, kept as fields because sendWhatsappMsgMQ reads them after
     * regDetails returns. They are null until regDetails has run once, and each later run rebinds
     * them to the newest dialog's views.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Inputs paired one to one with tv1 to tv10; sendWhatsappMsgMQ joins each label with the input
     * of the same number, in that order.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9,edit10;
    /**
     * Agreement checkbox of the newest registration dialog. The text watchers enable it, and its
     * own listener switches the send button on and off.
     */
    CheckBox cb1AgreeTerms;

    private boolean isChecked = true;

    /**
     * Builds the whole screen in one pass. It inflates the layout, installs the custom action bar
     * with the freeze switch and the department link, wires the section checkboxes and the row
     * labels that start each fixed clip chain, and applies the fonts. It then hooks the enrolment
     * dialog to lineMore and finally applies the stored night-mode choice. The row listeners rely
     * on fields set later in this method, which works because clicks only come after it returns.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this inflated layout, so the call must stay ahead of
        // them.
        setContentView(R.layout.lessonur17);


        // action bar
        getSupportActionBar().show();
        // The custom view shows only while custom display is enabled. The inflated view is fetched
        // afterwards because the switch and the department label live in the action bar, not in
        // lessonur17, and must be found through it.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

        // A CheckBox used as an on/off switch. Clicking toggles the box before onClick runs, so
        // isChecked already reports the new state.
        CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked freezes fullLine and lineBottom by clearing clickability on every
                // descendant. Unchecked sets every descendant clickable again, including views
                // that were not clickable before the freeze. The two layouts themselves keep their
                // own clickable state either way.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout l = findViewById(R.id.fullLine);
                    disableLL(l);
                    LinearLayout l2 = findViewById(R.id.lineBottom);
                    disableLL(l2);

                    swich.setText("Freeze On");
                }else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    LinearLayout l = findViewById(R.id.lineBottom);
                    disableLLTrue(l);

                    LinearLayout l2 = findViewById(R.id.fullLine);
                    disableLLTrue(l2);



                }
            }
        });


        // Department link in the action bar; tapping it starts the enrolment dialogs through
        // onlineLessonDepartment.
        TextView onLDMN = view.findViewById(R.id.tvOnlineLDepartment);
        onLDMN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });

        // A radius of 15 with zero x and y offsets spreads the red shadow evenly around the text,
        // drawing it as a glow rather than a drop shadow.
        onLDMN.setShadowLayer(15, 0f, 0f, Color.RED);
        // createFromAsset loads the font from the app's assets folder and throws if the file is
        // absent, so each asset name used in this class must match a packaged file exactly.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        onLDMN.setTypeface(typeface);

        TextView tvSalatSalam = findViewById(R.id.salat_salam);
        TextView tvTqH = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);

        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);
        // upiconMuf collapses the section R.id.line while checked and shows it when unchecked;
        // playPause1 also hides that section when it starts the loop.
        CheckBox upicon = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);
        upicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upicon.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        TextView rT4 = findViewById(R.id.rT4);
        TextView r4 = findViewById(R.id.r4);
        TextView rT5 = findViewById(R.id.rT5);
        TextView r5 = findViewById(R.id.r5);
        TextView rT6 = findViewById(R.id.rT6);
        TextView r6 = findViewById(R.id.r6);
        // checkboxmutasil collapses lineLaam. The r4 and r5 rows also hide lineLaam when they
        // start, and raw4 or raw5 shows it again at the end, without updating this checkbox, so
        // the box and the section's visibility can disagree.
        CheckBox checboxL = findViewById(R.id.checkboxmutasil);
        TextView r2TV = findViewById(R.id.mad_mutasil_munfasil);
        LinearLayout linearLayoutL = findViewById(R.id.lineLaam);
        checboxL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checboxL.isChecked()) {
                    linearLayoutL.setVisibility(View.GONE);
                } else {
                    linearLayoutL.setVisibility(View.VISIBLE);
                }
            }
        });

        TextView r3TV = findViewById(R.id.mad_lazim_leenLazim);
        TextView rT7 = findViewById(R.id.rT7);
        TextView r7 = findViewById(R.id.r7);

        TextView rT8 = findViewById(R.id.rT8);
        TextView r8 = findViewById(R.id.r8);

        TextView rT9 = findViewById(R.id.rT9);
        TextView r9 = findViewById(R.id.r9);

        // checkboxlazim does the same for lineLazim, the section that the r7 row hides and raw7
        // shows again.
        CheckBox checboxRaa = findViewById(R.id.checkboxlazim);
        LinearLayout linearLayoutRaa = findViewById(R.id.lineLazim);
        checboxRaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checboxRaa.isChecked()) {
                    linearLayoutRaa.setVisibility(View.GONE);
                } else {
                    linearLayoutRaa.setVisibility(View.VISIBLE);
                }
            }
        });




        TextView r4TV = findViewById(R.id.mad_arid_leenarid);
        TextView r10 = findViewById(R.id.r10);
        TextView rT10 = findViewById(R.id.rT10);

        TextView r11 = findViewById(R.id.r11);
        TextView rT11 = findViewById(R.id.rT11);

        TextView r12 = findViewById(R.id.r12);
        TextView rT12 = findViewById(R.id.rT12);

        TextView r13 = findViewById(R.id.r13);
        TextView rT13 = findViewById(R.id.rT13);

        // checkboxarid does the same for lineArid, the section shared by the r10 and r11 rows.
        CheckBox checboxRaaBarik = findViewById(R.id.checkboxarid);
        LinearLayout linearLayoutRaaBarik = findViewById(R.id.lineArid);
        checboxRaaBarik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checboxRaaBarik.isChecked()) {
                    linearLayoutRaaBarik.setVisibility(View.GONE);
                } else {
                    linearLayoutRaaBarik.setVisibility(View.VISIBLE);
                }
            }
        });

//		font
        Typeface aser = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // aser goes to the section headings, the lesson title and the rT labels, and alviNastaleeq
        // to the r row texts that start playback.
        Typeface alviNastaleeq = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvTqH.setTypeface(aser);
        r2TV.setTypeface(aser);
        r3TV.setTypeface(aser);
        r4TV.setTypeface(aser);
        r1.setTypeface(alviNastaleeq);
        r2.setTypeface(alviNastaleeq);
        r3.setTypeface(alviNastaleeq);
        r4.setTypeface(alviNastaleeq);
        r5.setTypeface(alviNastaleeq);
        r6.setTypeface(alviNastaleeq);
        r7.setTypeface(alviNastaleeq);
        r8.setTypeface(alviNastaleeq);
        r9.setTypeface(alviNastaleeq);

        r10.setTypeface(alviNastaleeq);
        r11.setTypeface(alviNastaleeq);
        r12.setTypeface(alviNastaleeq);
        r13.setTypeface(alviNastaleeq);

        rT1.setTypeface(aser);
        rT2.setTypeface(aser);
        rT3.setTypeface(aser);
        rT4.setTypeface(aser);
        rT5.setTypeface(aser);
        rT6.setTypeface(aser);
        rT7.setTypeface(aser);
        rT8.setTypeface(aser);
        rT9.setTypeface(aser);
        rT10.setTypeface(aser);
        rT11.setTypeface(aser);
        rT12.setTypeface(aser);
        rT13.setTypeface(aser);


        // Toggle for the r4 row. isPlaying tracks only the startPlaying loops, so while such a
        // loop runs this tap stops it. Otherwise the tap starts raw4 and hides lineLaam until
        // raw4's last clip finishes. A second tap during raw4 restarts raw4 from its first clip
        // instead of stopping it, because raw4 never sets isPlaying.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout linearLayout = findViewById(R.id.lineLaam);
                if (isPlaying) {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.btnclick);
                    // raw4() releases any player already in mainMedia before assigning a new one.
                    raw4();
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for the r5 row, running raw5; it hides the same lineLaam section that r4
        // hides.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout linearLayout = findViewById(R.id.lineLaam);
                if (isPlaying) {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for the r7 row, running raw7 and hiding lineLazim while it plays.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout linearLayout = findViewById(R.id.lineLazim);
                if (isPlaying) {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.btnclick);
                    raw7();
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for the r10 row, running raw10 and hiding lineArid.
        r10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout linearLayout = findViewById(R.id.lineArid);
                if (isPlaying) {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.btnclick);
                    raw10();
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for the r11 row, running raw11. r10 and r11 both hide and show lineArid, and
        // starting either one releases the other's player, because both use mainMedia.
        r11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout linearLayout = findViewById(R.id.lineArid);
                if (isPlaying) {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView b = (TextView) view;
                    b.setBackgroundResource(R.drawable.btnclick);
                    raw11();
                    linearLayout.setVisibility(View.GONE);
                }
            }
        });


        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        // Each tap on lineMore builds a fresh dialog_more dialog. Its 27 lesson buttons all behave
        // alike: open the WhatsApp chat, apply the slide transition and close the dialog.
        LinearLayout workbook = findViewById(R.id.lineMore);
        workbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new local dialog on every tap, shadowing the dialog field; each button
                // listener captures this instance, so it dismisses the dialog it belongs to.
                final Dialog dialog = new Dialog(Lesson17ur.this);
                // requestWindowFeature must come before setContentView on a window, which is why
                // it is the first call on the new dialog.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setTitle("آن لائن سیکھنے کےلئےداخلہ لیں \n" +
                        " اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView title = (TextView) dialog.findViewById(R.id.title);


                Button course =  dialog.findViewById(R.id.checkboxcourse);
                Button lesson1 =  dialog.findViewById(R.id.lesson1);
                Button lesson2 =  dialog.findViewById(R.id.lesson2);
                Button lesson3 =  dialog.findViewById(R.id.lesson3);
                Button lesson4 =  dialog.findViewById(R.id.lesson4);
                Button lesson5 =  dialog.findViewById(R.id.lesson5);
                Button lesson6 =  dialog.findViewById(R.id.lesson6);
                Button lesson7 =  dialog.findViewById(R.id.lesson7);
                Button lesson8 =  dialog.findViewById(R.id.lesson8);
                Button lesson9 =  dialog.findViewById(R.id.lesson9);
                Button lesson10 =  dialog.findViewById(R.id.lesson10);
                Button lesson11 =  dialog.findViewById(R.id.lesson11);
                Button lesson12 =  dialog.findViewById(R.id.lesson12);
                Button lesson13 =  dialog.findViewById(R.id.lesson13);
                Button lesson14 =  dialog.findViewById(R.id.lesson14);
                Button lesson15 =  dialog.findViewById(R.id.lesson15);
                Button lesson16 =  dialog.findViewById(R.id.lesson16);
                Button lesson17 =  dialog.findViewById(R.id.lesson17);
                Button lesson18 =  dialog.findViewById(R.id.lesson18);
                Button lesson19 =  dialog.findViewById(R.id.lesson19);
                Button lesson20 =  dialog.findViewById(R.id.lesson20);
                Button lesson21 =  dialog.findViewById(R.id.lesson21);
                Button lesson22 =  dialog.findViewById(R.id.lesson22);
                Button lesson23 =  dialog.findViewById(R.id.lesson23);
                Button lesson24 =  dialog.findViewById(R.id.lesson24);

                // overridePendingTransition right after the startActivity inside openWhatsApp sets
                // the animation for that launch; the dialog is dismissed only once the launch call
                // has returned.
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

                // lesson25 to lesson27 are looked up after the first 24 listeners are set, but
                // they behave the same way.
                Button lesson25 =  dialog.findViewById(R.id.lesson25);
                Button lesson26 =  dialog.findViewById(R.id.lesson26);
                Button lesson27 =  dialog.findViewById(R.id.lesson27);
                lesson25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Playback is stopped, not released, before the dialog opens. isPlaying is cleared
                // so that the next startPlaying treats the stopped player as stale and replaces it
                // with a fresh one.
                if ( mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }

                dialog.show();

            }
        });

        // The night-mode choice is applied per activity through the AppCompat delegate once all
        // views are wired.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }

    }



    // check day or night mode
    private boolean getDialogStatus() {
        // Reads the flag from the private preferences file "Nightur1" under the key "lessonur1". A
        // missing file or key yields the default false, so night mode stays off until true is
        // stored there.
        SharedPreferences preferences = getSharedPreferences("Nightur1",
                MODE_PRIVATE);
        return preferences.getBoolean("lessonur1", false);
    }

//	videofile

    public void playVideo(View view) {
        // Opens the video activity without stopping mainMedia; clip audio keeps sounding until
        // onStop pauses it when this screen is hidden.
        startActivity(new Intent(this, Lesson17_Youtube.class));
    }

    // play function muiltipule play
    public void playPauseFunction(View view) {
        // Play/pause toggle for an ImageView button. When the loop runs it shows the play icon and
        // stops it; otherwise it shows the pause icon and starts the raws loop. The cast fails if
        // the clicked view is not an ImageView.
        ImageView b = (ImageView) view;
        if (isPlaying) {
            b.setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            b.setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Starts or continues the endless raws loop at currentRaw. It finds the button tagged with
     * currentRaw's text, tints it, marks the loop active and starts the player; the completion
     * listener then untints that button, advances the index and calls this method again. If no
     * tagged button exists it shows a toast and returns, leaving a silent player loaded and
     * isPlaying false, so the next call replaces that player.
     */
    private void startPlaying() {
        // A player left over while nothing plays, for example after stop(), is released and a
        // fresh one is created, because MediaPlayer cannot start again after stop() without
        // prepare(). The completion listener below creates the next clip's player itself, and
        // that one is kept.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");

        // findViewWithTag compares tags with equals, so the tag must be the String form of the
        // index, such as "12" for currentRaw 12; an Integer tag of 12 would not match.
        final ImageView b = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (b == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        PorterDuffColorFilter colorFilter;
        PorterDuffColorFilter filter2;
        // On Lollipop and later the button background is multiplied by the startplayingolor color.
        // Below Lollipop the filter multiplies by white, and multiplying each channel by 255/255
        // leaves it unchanged, so older devices show no tint.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
            b.getBackground().setColorFilter(colorFilter);
        } else {
            filter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            b.getBackground().setColorFilter(filter2);
        }
        // isPlaying is set before start so that the completion listener, which checks it, sees the
        // loop as active.
        isPlaying = true;
        mainMedia.start();
        // A listener is set on each new player, so every clip gets its own; it captures the tinted
        // button b so it can untint exactly that button when the clip ends.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // Wraps to the first clip: with raws holding 34 ids, index 32 becomes 33 and
                    // 33 becomes 0.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        b.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {

                        Drawable wrappedDrawable = DrawableCompat.wrap(b.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        b.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // The finished player is released and replaced here, before the recursive
                    // call. Because isPlaying is still true, startPlaying keeps this new player
                    // instead of discarding it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops mainMedia only while it is sounding, and only then clears isPlaying. It leaves the
     * current clip's tint and currentRaw unchanged, and it expects mainMedia to hold a player.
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
     * Plays the clip whose index is the tapped button's tag, on singleMedia. While one single clip
     * sounds, further taps are ignored. If mainMedia is sounding it is stopped and isPlaying
     * cleared first, so a running loop does not continue after the single clip.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton b = (ImageButton) view;
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        String tag = String.valueOf(view.getTag());
        // The tag must be the text of a whole number from 0 to raws.length - 1. With 34 clips, a
        // tag of "34" or higher stops here with a toast, after any main playback has already been
        // stopped above, so nothing plays at all.
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        PorterDuffColorFilter filter;
        PorterDuffColorFilter filter2;
        // Same tint choice as startPlaying, using the singleplaycolor resource; below Lollipop the
        // white multiply leaves the button as it was.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            filter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
            b.getBackground().setColorFilter(filter);
        } else {
            filter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            b.getBackground().setColorFilter(filter2);
        }

        // A fresh player for every accepted tap. Any earlier singleMedia was already released by
        // its own completion listener, since a new tap is accepted only after that listener clears
        // isPlayingSingle.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Releases the finished player and clears the guard so the next tap is accepted.
                // The field still points at the released player, which is why other code tests
                // isPlayingSingle rather than singleMedia.
                singleMedia.release();
                isPlayingSingle = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    b.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {

                    Drawable wrappedDrawable = DrawableCompat.wrap(b.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    b.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }

    /**
     * Launches the quiz and stops mainMedia if it is sounding, clearing isPlaying so a loop will
     * not advance. singleMedia is left alone here and is paused later by onStop.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson17ur.class));
      if ( mainMedia != null && mainMedia.isPlaying()) {
          mainMedia.stop();
          isPlaying = false;
        }

    }

    @Override
    public void onBackPressed() {
      // Stops main playback before the default back handling finishes the activity, then sets the
      // exit animation for that finish.
      if ( mainMedia != null && mainMedia.isPlaying()) {
          mainMedia.stop();
          isPlaying = false;
        }
        super.onBackPressed();

        this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    private void openWhatsApp() {
        if (whatsappInstalledOrNot("com.whatsapp")) {

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators drops spaces, dashes and other separators while keeping digits and a
            // plus sign; for example "+12 34-56" becomes "+123456".
            intent.putExtra("jid",
                    PhoneNumberUtils.stripSeparators("920000000000") + "@s.whatsapp.net");
            startActivity(intent);

        } else {

            // A market: URI needs an installed store app to resolve; startActivity throws
            // ActivityNotFoundException when nothing can handle the intent.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Treats a package as installed when getPackageInfo finds it, and as absent when it throws
     * NameNotFoundException. The argument is a package name, and GET_ACTIVITIES only asks for
     * extra detail that the result never reads.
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
     * Like playPauseFunction, but for a TextView row. It stops the raws loop if it runs; otherwise
     * it paints the row red, starts the loop and hides R.id.line. The loop never ends on its own,
     * so only the upiconMuf checkbox handler shows that section again.
     */
    public void playPause1(View view) {
        CheckBox mufridat = findViewById(R.id.upiconMuf);
        LinearLayout linearLayout = findViewById(R.id.line);
        if (isPlaying) {
            TextView b = (TextView) view;
            b.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            TextView b = (TextView) view;
            b.setBackgroundColor(Color.RED);
            startPlaying();
            linearLayout.setVisibility(View.GONE);
            if (mufridat.isChecked()) {
            }
        }
    }

    /**
     * Mirrors playPause1 for the raws2 loop, and leaves every section visible.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            TextView b = (TextView) view;
            b.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            TextView b = (TextView) view;
            b.setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }

    /**
     * Runs the raws2 loop the way startPlaying runs raws, including replacing a stale player and
     * advancing with wrap-around. The tagged view must be an ImageButton. Because the tags "0" to
     * "2" are also used by startPlaying, both loops tint the same first buttons in parentLayout.
     */
    private void startPlaying2() {
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");

        // The generic findViewWithTag result is cast to ImageButton on assignment, so a tagged
        // view of another type throws ClassCastException here.
        final ImageButton b = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (b == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // SRC_IN paints the whole background shape in primaryGreen, unlike the MULTIPLY tint that
        // startPlaying uses. The completion listener's setColorFilter call replaces this filter
        // with a white multiply, which brings back the original colors.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            b.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {

            // Below Lollipop the tint is applied through DrawableCompat on a wrapped copy, and the
            // unwrapped drawable is then set back as the background.
            Drawable wrappedDrawable = DrawableCompat.wrap(b.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            b.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // With three clips: 0 goes to 1, 1 to 2, and 2 back to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        b.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {

                        Drawable wrappedDrawable = DrawableCompat.wrap(b.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        b.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // Same hand-over as in startPlaying: the new player is created before the
                    // recursive call, and because isPlaying is still true, startPlaying2 keeps it
                    // rather than discarding it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays the eight raw4 clips once, in order. Each step's completion listener releases the
     * finished player, creates the next one, moves the bg_mustaliya highlight from the previous
     * button to the next, starts it and installs the next listener. The last step clears the
     * highlight, resets the r4 row, sets mainMedia to null and shows lineLaam again. The chain
     * ignores isPlaying, so stopping or replacing mainMedia is what interrupts it.
     */
    private void raw4() {
        final ImageButton bs001 = findViewById(R.id.b001);
        final ImageButton bs002 = findViewById(R.id.b002);
        final ImageButton bs003 = findViewById(R.id.b003);
        final ImageButton bs004 = findViewById(R.id.b004);
        final ImageButton bs005 = findViewById(R.id.b005);
        final ImageButton bs006 = findViewById(R.id.b006);
        final ImageButton bs007 = findViewById(R.id.b007);
        final ImageButton bs008 = findViewById(R.id.b008);
        // The r4 row label, captured so that the last step can put back its plain line background
        // after the click handler painted it.
        TextView bIndex3 = findViewById(R.id.r4);
        // Releasing the previous player ends whichever loop or chain owned it, since that player's
        // completion listener no longer runs; the button it had highlighted keeps its highlight.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw4[0]);
        bs001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The listeners use the mainMedia field, not the mediaPlayer argument; here both
                // refer to the same finished player, because the field was updated just before
                // this listener was set.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17ur.this, raw4[1]);
                bs001.setBackgroundResource(R.drawable.button);
                bs002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw4[2]);
                        bs002.setBackgroundResource(R.drawable.button);
                        bs003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw4[3]);
                                bs003.setBackgroundResource(R.drawable.button);
                                bs004.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw4[4]);
                                        bs004.setBackgroundResource(R.drawable.button);
                                        bs005.setBackgroundResource(R.drawable.bg_mustaliya);

                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw4[5]);
                                                bs005.setBackgroundResource(R.drawable.button);
                                                bs006.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw4[6]);
                                                        bs006.setBackgroundResource(R.drawable.button);
                                                        bs007.setBackgroundResource(R.drawable.bg_mustaliya);

                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw4[7]);
                                                                bs007.setBackgroundResource(R.drawable.button);
                                                                bs008.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        // Final clip: after the release, the field is set to
                                                                        // null so that startPlaying, onStop and onDestroy
                                                                        // find no player rather than a released one.
                                                                        mainMedia.release();

                                                                        bs008.setBackgroundResource(R.drawable.button);
                                                                        bIndex3.setBackgroundResource(R.drawable.line);

                                                                        mainMedia = null;
                                                                        // Looked up again because this runs long after raw4
                                                                        // returned; the section reappears whatever
                                                                        // checkboxmutasil currently shows.
                                                                        LinearLayout lineLaam = findViewById(R.id.lineLaam);
                                                                        lineLaam.setVisibility(View.VISIBLE);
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
     * Plays the five raw5 clips on buttons b009 to b013 with the same step pattern as raw4, then
     * resets the r5 row and shows lineLaam, the same section raw4 shows.
     */
    private void raw5() {
        final ImageButton bs009 = findViewById(R.id.b009);
        final ImageButton bs010 = findViewById(R.id.b010);
        final ImageButton bs011 = findViewById(R.id.b011);
        final ImageButton bs012 = findViewById(R.id.b012);
        final ImageButton bs013 = findViewById(R.id.b013);
        TextView bIndex3 = findViewById(R.id.r5);
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw5[0]);
        bs009.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17ur.this, raw5[1]);
                bs009.setBackgroundResource(R.drawable.button);
                bs010.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw5[2]);
                        bs010.setBackgroundResource(R.drawable.button);
                        bs011.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw5[3]);
                                bs011.setBackgroundResource(R.drawable.button);
                                bs012.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw5[4]);
                                        bs012.setBackgroundResource(R.drawable.button);
                                        bs013.setBackgroundResource(R.drawable.bg_mustaliya);

                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();

                                                bs013.setBackgroundResource(R.drawable.button);
                                                bIndex3.setBackgroundResource(R.drawable.line);

                                                mainMedia = null;
                                                LinearLayout r5check = findViewById(R.id.lineLaam);
                                                r5check.setVisibility(View.VISIBLE);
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
     * Plays raw10's four clips on buttons b029 to b032 with the raw4 step pattern, then resets the
     * r10 row and shows lineArid.
     */
    private void raw10() {
        final ImageButton bs029 = findViewById(R.id.b029);
        final ImageButton bs030 = findViewById(R.id.b030);
        final ImageButton bs031 = findViewById(R.id.b031);
        final ImageButton bs032 = findViewById(R.id.b032);
        TextView bIndex1 = findViewById(R.id.r10);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw10[0]);
        bs029.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();


                mainMedia = MediaPlayer.create(Lesson17ur.this, raw10[1]);
                bs029.setBackgroundResource(R.drawable.button);
                bs030.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw10[2]);
                        bs030.setBackgroundResource(R.drawable.button);
                        bs031.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw10[3]);
                                bs031.setBackgroundResource(R.drawable.button);
                                bs032.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        bs032.setBackgroundResource(R.drawable.button);
                                        bIndex1.setBackgroundResource(R.drawable.line);

                                        mainMedia = null;
                                        LinearLayout lineArid = findViewById(R.id.lineArid);
                                        lineArid.setVisibility(View.VISIBLE);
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
     * Plays the two raw6_4 clips on buttons b033 and b034 with the raw4 step pattern, then resets
     * the r11 row and shows lineArid.
     */
    private void raw11() {
        final ImageButton bs033 = findViewById(R.id.b033);
        final ImageButton bs034 = findViewById(R.id.b034);
        TextView bIndex1 = findViewById(R.id.r11);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw6_4[0]);
        bs033.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17ur.this, raw6_4[1]);
                bs033.setBackgroundResource(R.drawable.button);
                bs034.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        bs034.setBackgroundResource(R.drawable.button);
                        bIndex1.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout lineArid = findViewById(R.id.lineArid);
                        lineArid.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Plays raw7's fifteen clips on buttons b014 to b028, with one nested completion listener per
     * clip; the fifteenth listener is the closing step that resets the r7 row and shows lineLazim.
     */
    private void raw7() {
        final ImageButton bs014 = findViewById(R.id.b014);
        final ImageButton bs015 = findViewById(R.id.b015);
        final ImageButton bs016 = findViewById(R.id.b016);
        final ImageButton bs017 = findViewById(R.id.b017);
        final ImageButton bs018 = findViewById(R.id.b018);
        final ImageButton bs019 = findViewById(R.id.b019);
        final ImageButton bs020 = findViewById(R.id.b020);
        final ImageButton bs021 = findViewById(R.id.b021);
        final ImageButton bs022 = findViewById(R.id.b022);
        final ImageButton bs023 = findViewById(R.id.b023);
        final ImageButton bs024 = findViewById(R.id.b024);
        final ImageButton bs025 = findViewById(R.id.b025);
        final ImageButton bs026 = findViewById(R.id.b026);
        final ImageButton bs027 = findViewById(R.id.b027);
        final ImageButton bs028 = findViewById(R.id.b028);


        TextView bIndex1 = findViewById(R.id.r7);


        if (mainMedia != null) {
            mainMedia.release();
        }
        // The chain always begins at raw7[0] and b014: it keeps no position, so a restart plays
        // the whole run again.
        mainMedia = MediaPlayer.create(this, raw7[0]);
        bs014.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();


                mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[1]);
                bs014.setBackgroundResource(R.drawable.button);
                bs015.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[2]);
                        bs015.setBackgroundResource(R.drawable.button);
                        bs016.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[3]);
                                bs016.setBackgroundResource(R.drawable.button);
                                bs017.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[4]);
                                        bs017.setBackgroundResource(R.drawable.button);
                                        bs018.setBackgroundResource(R.drawable.bg_mustaliya);

                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[5]);
                                                bs018.setBackgroundResource(R.drawable.button);
                                                bs019.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[6]);
                                                        bs019.setBackgroundResource(R.drawable.button);
                                                        bs020.setBackgroundResource(R.drawable.bg_mustaliya);

                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[7]);
                                                                bs020.setBackgroundResource(R.drawable.button);
                                                                bs021.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[8]);
                                                                        bs021.setBackgroundResource(R.drawable.button);
                                                                        bs022.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[9]);
                                                                                bs022.setBackgroundResource(R.drawable.button);
                                                                                bs023.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[10]);
                                                                                        bs023.setBackgroundResource(R.drawable.button);
                                                                                        bs024.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[11]);
                                                                                                bs024.setBackgroundResource(R.drawable.button);
                                                                                                bs025.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[12]);
                                                                                                        bs025.setBackgroundResource(R.drawable.button);
                                                                                                        bs026.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[13]);
                                                                                                                bs026.setBackgroundResource(R.drawable.button);
                                                                                                                bs027.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson17ur.this, raw7[14]);
                                                                                                                        bs027.setBackgroundResource(R.drawable.button);
                                                                                                                        bs028.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                // Closing step: releases the last player and leaves
                                                                                                                                // no button highlighted.
                                                                                                                                mainMedia.release();
                                                                                                                                bs028.setBackgroundResource(R.drawable.button);
                                                                                                                                bIndex1.setBackgroundResource(R.drawable.line);
                                                                                                                                mainMedia = null;
                                                                                                                                LinearLayout lineLazim = findViewById(R.id.lineLazim);
                                                                                                                                lineLazim.setVisibility(View.VISIBLE);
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
     * Walks the tree depth first and clears clickability on every descendant, leaving the layout
     * passed in unchanged. For a layout holding a button and a row with two more buttons, the row
     * and all three buttons become non-clickable. Focus and enabled state are not touched.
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
     * Mirror of disableLL: sets every descendant clickable whatever it was before, so containers
     * and plain labels end up clickable as well.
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
     * First enrolment dialog: next opens countryDialog and then dismisses this one, while cancel
     * only dismisses it. The slide animation style is written into the window attributes before
     * show, so it applies when the dialog opens.
     */
    public void onlineLessonDepartment(){


        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);
        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
        TextView tvMqTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMqDetails = dialog.findViewById(R.id.tvDetails);
        TextView skip = dialog.findViewById(R.id.skip);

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
        Typeface alviNastaleeq = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface tefe = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvMqTitle.setTypeface(tefe);
        tvMqDetails.setTypeface(alviNastaleeq);
        skip.setTypeface(alviNastaleeq);

        next.setTypeface(alviNastaleeq);
        cancel.setTypeface(alviNastaleeq);
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
        // Same bottom slide animation and title-less window as the first dialog;
        // requestWindowFeature again precedes setContentView.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);
        CheckBox pk = dialog.findViewById(R.id.cb1PK);
        CheckBox hInd = dialog.findViewById(R.id.cb2HInd);
        CheckBox uk = dialog.findViewById(R.id.cb3UK);
        CheckBox usa = dialog.findViewById(R.id.cb4Usa);
        CheckBox england = dialog.findViewById(R.id.cb5England);
        CheckBox canada = dialog.findViewById(R.id.cb6Canada);
        CheckBox au = dialog.findViewById(R.id.cb7Australia);
        CheckBox oman = dialog.findViewById(R.id.cb8Oman);
        CheckBox spain = dialog.findViewById(R.id.cb9Spain);
        CheckBox saudi = dialog.findViewById(R.id.cb10SaudiArab);
        CheckBox uae = dialog.findViewById(R.id.cb11Dubai);
        TextView monthlyQuotaFeeDisplay = dialog.findViewById(R.id.feeDisplayMQ);
        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
        // next starts disabled, so regDetails can only be reached after a country is checked.
        next.setEnabled(false);

        // Listener for pk. It reads pk.isChecked() instead of the b argument, which carries the
        // same new state. While pk is checked the other boxes are disabled, so a second box cannot
        // be checked and at most one stays selected.
        pk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override

            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (pk.isChecked()) {

                    monthlyQuotaFeeDisplay.setText("400 روپے ");
                    next.setEnabled(true);
                    // Enabled color for next; the unchecked branch sets the disabled color
                    // instead.
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // hInd listener. The nine listeners that follow repeat this shape for uk, usa, england,
        // canada, au, oman, spain, saudi and uae, each leaving itself out of its enable and
        // disable lists, so adding a country means a new listener plus a line in each of the
        // others.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (hInd.isChecked()) {

                    monthlyQuotaFeeDisplay.setText("200 انڈین ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        hInd.setOnCheckedChangeListener(onCheckedChangeListener);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener1 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (uk.isChecked()) {

                    // uk and england show the same fee text, and usa, canada and au share another.
                    monthlyQuotaFeeDisplay.setText("5 پاؤنڈ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        uk.setOnCheckedChangeListener(onCheckedChangeListener1);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (usa.isChecked()) {

                    monthlyQuotaFeeDisplay.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        usa.setOnCheckedChangeListener(onCheckedChangeListener2);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener3 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (england.isChecked()) {

                    monthlyQuotaFeeDisplay.setText("5 پاؤنڈ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        england.setOnCheckedChangeListener(onCheckedChangeListener3);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener4 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (canada.isChecked()) {
                    monthlyQuotaFeeDisplay.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        canada.setOnCheckedChangeListener(onCheckedChangeListener4);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener5 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (au.isChecked()) {
                    monthlyQuotaFeeDisplay.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        au.setOnCheckedChangeListener(onCheckedChangeListener5);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener6 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (oman.isChecked()) {
                    monthlyQuotaFeeDisplay.setText("4 ریال");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        oman.setOnCheckedChangeListener(onCheckedChangeListener6);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener7 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (spain.isChecked()) {
                    monthlyQuotaFeeDisplay.setText("5 یورو");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        spain.setOnCheckedChangeListener(onCheckedChangeListener7);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener8 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (saudi.isChecked()) {
                    monthlyQuotaFeeDisplay.setText("30 ریال");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    uae.setEnabled(false);

                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    uae.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        saudi.setOnCheckedChangeListener(onCheckedChangeListener8);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener9 = new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (uae.isChecked()) {
                    monthlyQuotaFeeDisplay.setText("30 درہم");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hInd.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    au.setEnabled(false);
                    oman.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);

                } else {
                    monthlyQuotaFeeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pk.setEnabled(true);
                    hInd.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    au.setEnabled(true);
                    oman.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        };
        uae.setOnCheckedChangeListener(onCheckedChangeListener9);

        // cancel closes only this dialog and keeps no choice.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // regDetails shows the registration dialog before this one is dismissed; neither
               // the checked country nor its fee text is passed into it.
               regDetails();

                dialog.dismiss();



            }
        });

        // Fonts are applied after the listeners but before show, so the dialog opens with them
        // already in place.
        TextView monthlyQuotaText = dialog.findViewById(R.id.mqText);
        Typeface tefe = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        pk.setTypeface(tefe);
        hInd.setTypeface(tefe);
        uk.setTypeface(tefe);
        usa.setTypeface(tefe);
        england.setTypeface(tefe);
        canada.setTypeface(tefe);
        au.setTypeface(tefe);
        oman.setTypeface(tefe);
        spain.setTypeface(tefe);
        saudi.setTypeface(tefe);
        uae.setTypeface(tefe);
        monthlyQuotaFeeDisplay.setTypeface(tefe);
        monthlyQuotaText.setTypeface(tefe);
        cancel.setTypeface(tefe);
        next.setTypeface(tefe);


        dialog.show();
    }

    /**
     * Builds the registration form. It rebinds tv1 to tv10, edit1 to edit10 and cb1AgreeTerms to
     * this dialog's views, then gates sending in two steps: typing into a field enables the
     * agreement checkbox, and checking that box enables shareWhatsApp. Send builds the message
     * from the field values and then closes the form.
     */
    private void regDetails() {

        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog);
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
        TextView agreeRules = dialog.findViewById(R.id.agreeRulesTV);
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
        Button shareWhatsApp = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);
        // Starts disabled; only cb1AgreeTerms' listener turns it on.
        shareWhatsApp.setEnabled(false);

        // Follows the box state: checked enables send and gives it the enabled color, unchecked
        // disables it and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1AgreeTerms.isChecked()) {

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
            public void onClick(View view) {

                // The listener is attached only to shareWhatsApp, so view is always that button
                // and the branch runs on every click; the message is sent before the dialog is
                // dismissed.
                if (view == shareWhatsApp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }


            }


        });

        // Closes the form; the bound fields keep pointing at its views until regDetails runs
        // again.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        // The agreement box stays disabled until a text watcher sees non-blank input.
        cb1AgreeTerms.setEnabled(false);
        // edittext
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each watcher judges only its own field, and the latest edit decides. Filling
                // edit1 enables the box even if the other nine are empty, and clearing any one
                // field disables it again. trim() makes a field of only spaces count as empty; "
                // " has length 0. Disabling the box does not uncheck it, so a send button that is
                // already enabled stays enabled.
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    // setError marks this field with the message, and the toast repeats the
                    // request every time the field becomes blank.
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // Same rule for edit2, and likewise for edit3 to edit10 below.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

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
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        // One typeface instance is shared by every label, input and button of this dialog.
        Typeface tefe = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        TextView regText = dialog.findViewById(R.id.regTV);
        regText.setTypeface(tefe);
        tv1.setTypeface(tefe);
        tv2.setTypeface(tefe);
        tv3.setTypeface(tefe);
        tv4.setTypeface(tefe);
        tv5.setTypeface(tefe);
        tv6.setTypeface(tefe);
        tv7.setTypeface(tefe);
        tv8.setTypeface(tefe);
        tv9.setTypeface(tefe);
        tv10.setTypeface(tefe);
        edit1.setTypeface(tefe);
        edit2.setTypeface(tefe);
        edit3.setTypeface(tefe);
        edit4.setTypeface(tefe);
        edit5.setTypeface(tefe);
        edit6.setTypeface(tefe);
        edit7.setTypeface(tefe);
        edit8.setTypeface(tefe);
        edit9.setTypeface(tefe);
        edit10.setTypeface(tefe);
        agreeRules.setTypeface(tefe);
        cancel.setTypeface(tefe);
        shareWhatsApp.setTypeface(tefe);
        dialog.show();

    }

    /**
     * Joins each label with its input as "label.....value", one pair per line, then adds a blank
     * line and the app name wrapped in asterisks. With tv1 reading "A" and edit1 holding "B", the
     * first line is "A.....B". It reads fields that regDetails sets, so it must run after that
     * method; the send button is its only caller here.
     */
    public void sendWhatsappMsgMQ() {
        String msg = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
                tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
                tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
                tv10.getText().toString() + "....." + edit10.getText().toString()+"\n\n" +
               "*"+ "مدنی قاعدہ پرو" +"*";


        // Removes the plus sign and spaces to leave bare digits for the jid; for example "+12 34"
        // would become "1234".
        String theNumber = "+92000 0000001".replace("+", "").replace(" ", "");
        // Created as ACTION_MAIN, but setAction below turns it into ACTION_SEND, so it goes out as
        // a plain-text share limited by setPackage to WhatsApp. EXTRA_TEXT carries the message
        // body, and the jid extra is built the same way as in openWhatsApp.
        Intent intent = new Intent(Intent.ACTION_MAIN);

        intent.putExtra("jid", theNumber + "@s.whatsapp.net");
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        intent.setType("text/plain");
        // If WhatsApp is not installed, no activity matches the package and a notice is shown
        // instead.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses rather than stops when the screen is hidden, so onStart can resume at the same
     * position. mainPausedOnStop records whether the main player was sounding, and a single clip
     * is paused whenever isPlayingSingle is set.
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
     * Resumes only what onStop paused: mainMedia when the flag was recorded and the player still
     * exists, and singleMedia when a single clip was playing. On the first start after onCreate
     * both conditions are false, so nothing plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            // start() on a paused player continues from the paused position instead of from the
            // beginning.
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying so a startPlaying or startPlaying2 completion listener will not create
     * another player, then frees both players. singleMedia is released only while isPlayingSingle
     * is set, because after a finished clip it has already been released.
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
