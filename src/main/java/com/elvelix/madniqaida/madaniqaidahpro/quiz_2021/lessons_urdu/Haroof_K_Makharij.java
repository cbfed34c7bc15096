/*
 * Runs an Urdu lesson screen that plays letter recordings in three ways and walks the user through
 * an enrolment request sent over WhatsApp. Tapping a letter button plays its one clip on
 * singleMedia. The play-pause control steps through raws from currentRaw on mainMedia, each
 * completion moving on to the next tagged button. Each group row plays that group's short array on
 * mainMedia through nested completion listeners and hides the group until the last clip ends.
 * isPlaying, set true only by startPlaying, decides whether row and play taps stop or start. The
 * course flow chains three dialogs (department, country fee, registration form), whose views stay
 * in fields until sendWhatsappMsgMQ reads them, and the lifecycle methods pause, resume and
 * release both players.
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
import android.view.Menu;
import android.view.MotionEvent;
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
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity;

/**
 * Extends AppCompatActivity so that the support action bar and the per-activity night mode used in
 * onCreate are available. All player, flag and dialog state lives in fields of this one instance,
 * shared by the click handlers, the completion listeners and the lifecycle methods.
 */
public class Haroof_K_Makharij extends AppCompatActivity {

    /**
     * Root layout that startPlaying searches with findViewWithTag to find the button for
     * currentRaw. It is assigned in onCreate, so startPlaying depends on onCreate having finished.
     */
    private RelativeLayout parentLayout;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;
    private boolean isChecked = true;
    private Menu menu;
    /**
     * mainMedia carries both the continuous playback and the group sequences, and is replaced clip
     * by clip; each sequence sets it to null when it ends. singleMedia holds the clip started by
     * singlePlay and is paused, resumed or released only while isPlayingSingle is true.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * Set by onStop only when it pauses a mainMedia that was audible. onStart then resumes only
     * playback that onStop itself paused, and leaves alone a player the user had stopped.
     */
    private boolean mainPausedOnStop = false;
    private BroadcastReceiver updateUIReciver;

    /**
     * Holds 31 clips indexed by the tag of each letter button. singlePlay reads raws[tag], and
     * startPlaying looks up the button whose tag is String.valueOf(currentRaw), so this order has
     * to match the tags in the layout. a026 sits at indexes 27 and 29, and a029 at 10 and 30, so
     * two tags map to the same recording.
     */
    private int[] raws = {R.raw.a028, R.raw.a027, R.raw.a018, R.raw.a006, R.raw.a019, R.raw.a007, R.raw.a021, R.raw.a022,
            R.raw.a005, R.raw.a013, R.raw.a029, R.raw.a015, R.raw.a023,     R.raw.a025, R.raw.a010, R.raw.a003,
            R.raw.a008, R.raw.a016, R.raw.a004, R.raw.a009, R.raw.a017, R.raw.a011, R.raw.a012, R.raw.a014,
            R.raw.a020, R.raw.a002, R.raw.a024, R.raw.a026, R.raw.a001, R.raw.a026, R.raw.a029};

    /**
     * Per-row clip lists, each played front to back by its sequence method (raw_r1_1 by
     * mHalaqia_r1, rawShajariya by mShajariya, and so on). Each method reads fixed positions, so
     * an array must hold as many entries as its method reads: two for the raw_r1 arrays, three for
     * the three-clip groups and one for the rest.
     */
    private int[] raw_r1_1 = {R.raw.a028, R.raw.a027};
    private int[] raw_r1_2 = {R.raw.a018, R.raw.a006};
    private int[] raw_r1_3 = {R.raw.a019, R.raw.a007};
    private int[] rawLahawiya_1 = {R.raw.a021};
    private int[] rawLahawiya_2 = {R.raw.a022};
    private int[] rawShajariya = {R.raw.a005, R.raw.a013, R.raw.a029};
    private int[] rawHafiya = {R.raw.a015};
    private int[] rawTarafiya_r1 = {R.raw.a023, R.raw.a025, R.raw.a010};
    private int[] rawNitiya = {R.raw.a003, R.raw.a008, R.raw.a016};
    private int[] rawLisawiya = {R.raw.a004, R.raw.a009, R.raw.a017};
    private int[] rawSafiraya = {R.raw.a011, R.raw.a012, R.raw.a014};
    private int[] rawShafawiya_1 = {R.raw.a002};
    private int[] rawShafawiya_2 = {R.raw.a020};
    private int[] rawShafawiya_3 = {R.raw.a024};
    private int[] rawShafawiya_4 = {R.raw.a026};
    private int[] rawMadah = {R.raw.a001, R.raw.a026, R.raw.a029};

    /**
     * Index into raws of the clip that continuous playback plays next. The completion listener in
     * startPlaying advances it and wraps from 30 back to 0. No stop path resets it, so the next
     * start replays the stopped clip from its beginning.
     */
    private int currentRaw = 0;
    private int currentRaw2 = 0;

    /**
     * True from startPlaying's start() until a stop path clears it. Row and play-pause taps read
     * it to choose between stopping and starting, and the completion listener reads it to decide
     * whether to chain on. The group sequences never set it.
     */
    private boolean isPlaying = false;
    /**
     * True while singlePlay's clip runs. singlePlay ignores taps while it is set, and onStop,
     * onStart and onDestroy use it to know that singleMedia is live.
     */
    private boolean isPlayingSingle = false;
    Boolean pulsado = false;
    private static final String TAG = "--myTag";
    /**
     * Set to this activity in onCreate; startPlaying and singlePlay pass it to MediaPlayer.create
     * and to toasts.
     */
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Wires the custom action bar, the letter buttons, the group rows and the course dialog,
        // then applies the saved night-mode choice. Every findViewById below needs setContentView
        // to run first. The listeners capture the final view locals, so they keep working after
        // onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.haroof_k_makhrij);

        // getSupportActionBar is dereferenced directly, so the activity theme must supply an
        // action bar. The custom view inflated from R.layout.actionbar carries the freeze checkbox
        // and the online department label.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        View view = getSupportActionBar().getCustomView();
        // Freeze checkbox. Checking it walks fullLine and lineBottom with disableLL, marking every
        // descendant not clickable; unchecking walks them again with disableLLTrue. Only the
        // children change, not the two layouts themselves, and the checkbox label and a toast
        // report the new state.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked is read after the click has already toggled the box, so true means the
                // user has just turned freezing on.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    disableLL(fullLine);
                    LinearLayout lineBottom = findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout lineBottom = findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom);
                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    disableLLTrue(fullLine);
                }
            }
        });
        // The label in the custom action bar opens onlineLessonDepartment, the first of the three
        // chained enrolment dialogs.
        final TextView tvOnlineDepartment = view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // A red shadow with zero offset and radius 15 draws a glow around the label. The typeface
        // comes from a font file in assets, the same one used for most text on this screen.
        tvOnlineDepartment.setShadowLayer(15, 0, 0, Color.RED);
        Typeface tv = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvOnlineDepartment.setTypeface(tv);

        final TextView lesson_name_no1 = findViewById(R.id.lesson_name_no1);
        final TextView r1 = findViewById(R.id.r1);
        final TextView rT1 = findViewById(R.id.rT1);

        // upiconMuf toggles the layout with id line: checked hides it, unchecked shows it. The r1
        // row sequences also hide line while they play and set it visible again when they finish,
        // without reading this checkbox.
        final CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout line = findViewById(R.id.line);
        upiconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiconMuf.isChecked()) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
        });

        // These locals serve here only to set the typeface. Each sequence method looks up its own
        // buttons again by id to move the highlight while its clips play.
        final Button a028 = findViewById(R.id.a028);
        final Button a027 = findViewById(R.id.a027);
        final Button a018 = findViewById(R.id.a018);
        final Button a006 = findViewById(R.id.a006);
        final Button a019 = findViewById(R.id.a019);
        final Button a007 = findViewById(R.id.a007);
        final Button a021 = findViewById(R.id.a021);
        final Button a022 = findViewById(R.id.a022);
        final Button a005 = findViewById(R.id.a005);
        final Button a013 = findViewById(R.id.a013);
        final Button a029 = findViewById(R.id.a029);
        final Button a015 = findViewById(R.id.a015);
        final Button a023 = findViewById(R.id.a023);
        final Button a025 = findViewById(R.id.a025);
        final Button a010 = findViewById(R.id.a010);
        final Button a003 = findViewById(R.id.a003);
        final Button a008 = findViewById(R.id.a008);
        final Button a016 = findViewById(R.id.a016);
        final Button a004 = findViewById(R.id.a004);
        final Button a009 = findViewById(R.id.a009);
        final Button a017 = findViewById(R.id.a017);
        final Button a011 = findViewById(R.id.a011);
        final Button a012 = findViewById(R.id.a012);
        final Button a014 = findViewById(R.id.a014);
        final Button a002 = findViewById(R.id.a002);
        final Button a020 = findViewById(R.id.a020);
        final Button a024 = findViewById(R.id.a024);
        final Button a026Shafvi = findViewById(R.id.a026Shafvi);
        final Button a001 = findViewById(R.id.a001);
        final Button a026 = findViewById(R.id.a026);
        final Button a029M = findViewById(R.id.a029M);

        // Group heading labels, which get the aser typeface below. The row labels further down get
        // the alvi typeface instead.
        final TextView halqia = findViewById(R.id.tvHalqia);
        final TextView lahawiya = findViewById(R.id.tvLahawiya);
        final TextView shajariya = findViewById(R.id.tvShajariya);
        final TextView hafiya = findViewById(R.id.tvHafiya);
        final TextView tarafiya = findViewById(R.id.tvTarafiya);
        final TextView nitiya = findViewById(R.id.tvNitiya);
        final TextView lisawiya = findViewById(R.id.tvLisawiya);
        final TextView safiraya = findViewById(R.id.tvSafirya);
        final TextView shafawiya = findViewById(R.id.tvShafawiya);
        final TextView madah = findViewById(R.id.tvMadah);

        // Each group checkbox hides its matching line layout when checked and shows it when
        // unchecked. The group's sequence method also sets that layout visible when its last clip
        // ends, and does so without reading the checkbox.
        final CheckBox checkboxLahwiya = findViewById(R.id.checkboxLahwiya);
        final CheckBox checkboxShajariya = findViewById(R.id.checkboxShajariya);
        final CheckBox checkboxHafiya = findViewById(R.id.checkboxHafiya);
        final CheckBox checkboxTarafiya = findViewById(R.id.checkboxTarafiya);
        final CheckBox checkboxNitiya = findViewById(R.id.checkboxNitiya);
        final CheckBox checkboxLisawiya = findViewById(R.id.checkboxLisawiya);
        final CheckBox checkboxSafiriya = findViewById(R.id.checkboxSafiriya);
        final CheckBox checkboxShafawiya = findViewById(R.id.checkboxShafawiya);
        final CheckBox checkboxMadah = findViewById(R.id.checkboxMadah);

        // Group layouts that the checkboxes and the sequence methods hide and show. The sequence
        // methods look these up again by id rather than using these locals.
        final LinearLayout lineLahwiyah = findViewById(R.id.lineLahwiyah);
        final LinearLayout lineShajariya = findViewById(R.id.lineShajariya);
        final LinearLayout lineHafiya = findViewById(R.id.lineHafiya);
        final LinearLayout lineTarafiya = findViewById(R.id.lineTarafiya);
        final LinearLayout lineNitiya = findViewById(R.id.lineNitiya);
        final LinearLayout lineLisawiya = findViewById(R.id.lineLisawiya);
        final LinearLayout lineSafirya = findViewById(R.id.lineSafirya);
        final LinearLayout lineShafiwiya = findViewById(R.id.lineShafiwiya);
        final LinearLayout lineMadah = findViewById(R.id.lineMadah);

        // Row labels that each start a group sequence when tapped. Each gets the alvi typeface and
        // a click listener below.
        final TextView r1_1 = findViewById(R.id.r1_1);
        final TextView r1_2 = findViewById(R.id.r1_2);
        final TextView r1_3 = findViewById(R.id.r1_3);
        final TextView mLahawiya_r1 = findViewById(R.id.mLahawiya_r1);
        final TextView mLahawiya_r2 = findViewById(R.id.mLahawiya_r2);
        final TextView mShajariya_r1 = findViewById(R.id.mShajariya_r1);
        final TextView mHafiya_r1 = findViewById(R.id.mHafiya_r1);
        final TextView mTarafiya_r1 = findViewById(R.id.mTarafiya_r1);
        final TextView mNitiya_r1 = findViewById(R.id.mNitiya_r1);
        final TextView mLisawiya_r1 = findViewById(R.id.mLisawiya_r1);
        final TextView mSafirya_r1 = findViewById(R.id.mSafirya_r1);
        final TextView mShafawiya_r1 = findViewById(R.id.mShafawiya_r1);
        final TextView mShafawiya_r2 = findViewById(R.id.mShafawiya_r2);
        final TextView mShafawiya_r3 = findViewById(R.id.mShafawiya_r3);
        final TextView mShafawiya_r4 = findViewById(R.id.mShafawiya_r4);
        final TextView mMadah_r1 = findViewById(R.id.mMadah_r1);
        final TextView mLast_rT1 = findViewById(R.id.mLast_rT1);
        final TextView mLast_r1 = findViewById(R.id.mLast_r1);


        // Same toggle as upiconMuf, applied to lineLahwiyah. The seven listeners that follow
        // repeat it, each for its own group layout.
        checkboxLahwiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxLahwiya.isChecked()) {
                    lineLahwiyah.setVisibility(View.GONE);
                } else {
                    lineLahwiyah.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxShajariya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxShajariya.isChecked()) {
                    lineShajariya.setVisibility(View.GONE);
                } else {
                    lineShajariya.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxHafiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxHafiya.isChecked()) {
                    lineHafiya.setVisibility(View.GONE);
                } else {
                    lineHafiya.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxTarafiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxTarafiya.isChecked()) {
                    lineTarafiya.setVisibility(View.GONE);
                } else {
                    lineTarafiya.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxNitiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxNitiya.isChecked()) {
                    lineNitiya.setVisibility(View.GONE);
                } else {
                    lineNitiya.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxLisawiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxLisawiya.isChecked()) {
                    lineLisawiya.setVisibility(View.GONE);
                } else {
                    lineLisawiya.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxSafiriya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxSafiriya.isChecked()) {
                    lineSafirya.setVisibility(View.GONE);
                } else {
                    lineSafirya.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxShafawiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxShafawiya.isChecked()) {
                    lineShafiwiya.setVisibility(View.GONE);
                } else {
                    lineShafiwiya.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxMadah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxMadah.isChecked()) {
                    lineMadah.setVisibility(View.GONE);
                } else {
                    lineMadah.setVisibility(View.VISIBLE);
                }
            }
        });


        // Each createFromAsset call builds a new Typeface object. ttf below is therefore a
        // separate instance of the same font file as alvi, and it is applied to the letter
        // buttons.
        Typeface aser = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface alvi = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        halqia.setTypeface(aser);
        lahawiya.setTypeface(aser);
        shajariya.setTypeface(aser);
        hafiya.setTypeface(aser);
        tarafiya.setTypeface(aser);
        nitiya.setTypeface(aser);
        lisawiya.setTypeface(aser);
        safiraya.setTypeface(aser);
        shafawiya.setTypeface(aser);
        madah.setTypeface(aser);

        r1_1.setTypeface(alvi);
        r1_2.setTypeface(alvi);
        r1_3.setTypeface(alvi);
        mLahawiya_r1.setTypeface(alvi);
        mLahawiya_r2.setTypeface(alvi);
        mShajariya_r1.setTypeface(alvi);
        mHafiya_r1.setTypeface(alvi);
        mTarafiya_r1.setTypeface(alvi);
        mNitiya_r1.setTypeface(alvi);
        mLisawiya_r1.setTypeface(alvi);
        mSafirya_r1.setTypeface(alvi);
        mShafawiya_r1.setTypeface(alvi);
        mShafawiya_r2.setTypeface(alvi);
        mShafawiya_r3.setTypeface(alvi);
        mShafawiya_r4.setTypeface(alvi);
        mMadah_r1.setTypeface(alvi);
        mLast_rT1.setTypeface(alvi);
        mLast_r1.setTypeface(alvi);

        Typeface ttf = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        a028.setTypeface(ttf);
        a027.setTypeface(ttf);
        a018.setTypeface(ttf);
        a006.setTypeface(ttf);
        a019.setTypeface(ttf);
        a007.setTypeface(ttf);
        a021.setTypeface(ttf);
        a022.setTypeface(ttf);
        a005.setTypeface(ttf);
        a013.setTypeface(ttf);
        a029.setTypeface(ttf);
        a015.setTypeface(ttf);
        a023.setTypeface(ttf);
        a025.setTypeface(ttf);
        a010.setTypeface(ttf);
        a003.setTypeface(ttf);
        a008.setTypeface(ttf);
        a016.setTypeface(ttf);
        a004.setTypeface(ttf);
        a009.setTypeface(ttf);
        a017.setTypeface(ttf);
        a011.setTypeface(ttf);
        a012.setTypeface(ttf);
        a014.setTypeface(ttf);
        a002.setTypeface(ttf);
        a020.setTypeface(ttf);
        a024.setTypeface(ttf);
        a026Shafvi.setTypeface(ttf);
        a001.setTypeface(ttf);
        a026.setTypeface(ttf);
        a029M.setTypeface(ttf);

        // The lesson heading uses aser like the group headings, while rT1 and r1 use the button
        // font.
        lesson_name_no1.setTypeface(aser);
        rT1.setTypeface(ttf);
        r1.setTypeface(ttf);
        // Every group row repeats this tap pattern. If continuous playback is running, it is
        // stopped and the row's highlight is removed. Otherwise the row is highlighted with
        // btnclick, its sequence starts on mainMedia, and the group layout is hidden until the
        // sequence's last completion shows it again and restores the row background.
        r1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                // isPlaying reflects only continuous playback and stays false while this row's own
                // sequence runs. A second tap during the sequence therefore takes the else branch
                // and starts the sequence again from its first clip, and the method releases the
                // player that was sounding.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mHalaqia_r1();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        r1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mHalaqia_r2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        r1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mHalaqia_r3();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // Both Lahawiya rows hide lineLahwiyah, so finishing either row's single clip shows the
        // whole group again.
        mLahawiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineLahwiyah);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mLahawiya_r1();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mLahawiya_r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineLahwiyah);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mLahawiya_r2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // The Shajariya row runs a three-clip chain. The group stays hidden until the third clip
        // completes.
        mShajariya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineShajariya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mShajariya();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mHafiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineHafiya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mHafiyah();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mTarafiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineTarafiya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mTarafiyah_r1();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mNitiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineNitiya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mNitiyah();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mLisawiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineLisawiya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mLisawiyah();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mSafirya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineSafirya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mSafiriyah();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // All four Shafawiya rows hide and show the same lineShafiwiya, each through its own
        // one-clip method.
        mShafawiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineShafiwiya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mShafwiya_1();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mShafawiya_r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineShafiwiya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mShafwiya_2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mShafawiya_r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineShafiwiya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mShafwiya_3();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        mShafawiya_r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineShafiwiya);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mShafwiya_4();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // The Madah row plays rawMadah. Its second and third clips are the same recordings the
        // Shafawiya and Shajariya groups use, but here they highlight the Madah buttons.
        mMadah_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.lineMadah);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mMadah();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // startPlaying and singlePlay use context for MediaPlayer.create and for toasts. It is set
        // here, before the activity can take input.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        // more course
        ImageView more_course = findViewById(R.id.more_course);
        // Opens the course list dialog. Each of the 27 buttons with ids lesson1 to lesson27 opens
        // a WhatsApp chat through openWhatsApp, applies the slide transition and dismisses the
        // dialog. Any running continuous playback is stopped before the dialog shows.
        more_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Haroof_K_Makharij.this);
                // The window attributes are changed in place before show, so the animation style
                // takes effect when the dialog appears and when it is dismissed.
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomOut;
                // requestWindowFeature has to come before setContentView, and this order keeps
                // that; Window rejects feature requests once content has been set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");

                dialog.setContentView(R.layout.dialog_more);
                TextView title = dialog.findViewById(R.id.title);
               Button lesson1 = dialog.findViewById(R.id.checkboxcourse);

                final Button lesson2 = dialog.findViewById(R.id.lesson1);
                final Button lesson3 = dialog.findViewById(R.id.lesson2);
                final Button lesson4 = dialog.findViewById(R.id.lesson3);
                final Button lesson5 = dialog.findViewById(R.id.lesson4);
                final Button lesson6 = dialog.findViewById(R.id.lesson5);
                final Button lesson7 = dialog.findViewById(R.id.lesson6);
                final Button lesson8 = dialog.findViewById(R.id.lesson7);
                final Button lesson9 = dialog.findViewById(R.id.lesson8);
                final Button lesson10 = dialog.findViewById(R.id.lesson9);
                final Button lesson11 = dialog.findViewById(R.id.lesson10);
                final Button lesson12 = dialog.findViewById(R.id.lesson11);
                final Button lesson13 = dialog.findViewById(R.id.lesson12);
                final Button lesson14 = dialog.findViewById(R.id.lesson13);
                final Button lesson15 = dialog.findViewById(R.id.lesson14);
                final Button lesson16 = dialog.findViewById(R.id.lesson15);
                final Button lesson17 = dialog.findViewById(R.id.lesson16);
                final Button lesson18 = dialog.findViewById(R.id.lesson17);
                final Button lesson19 = dialog.findViewById(R.id.lesson18);
                final Button lesson20 = dialog.findViewById(R.id.lesson19);
                final Button lesson21 = dialog.findViewById(R.id.lesson20);
                final Button lesson22 = dialog.findViewById(R.id.lesson21);
                final Button lesson23 = dialog.findViewById(R.id.lesson22);
                final Button lesson24 = dialog.findViewById(R.id.lesson23);
                final Button lesson25 = dialog.findViewById(R.id.lesson24);

                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // overridePendingTransition applies to the activity that openWhatsApp has
                        // just started, either the chat or the store page.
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
                lesson25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // The last three course buttons are looked up after the listeners above but follow
                // the same pattern: open chat, transition, dismiss.
                final Button lesson26 = dialog.findViewById(R.id.lesson25);
                final Button lesson27 = dialog.findViewById(R.id.lesson26);
                final Button lesson28 = dialog.findViewById(R.id.lesson27);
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
                lesson28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Stops mainMedia without releasing it. The next startPlaying finds a player with
                // isPlaying false, releases it and builds a fresh one for currentRaw.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }
                dialog.show();
            }
        });

        // Reads the saved flag. False, including when the key was never written, selects light
        // mode. setLocalNightMode changes only this activity's delegate, not the app-wide default.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Returns the lessonur1 boolean from the Nightur1 preferences, with false as the default. It
     * is read only in onCreate, so a later change applies only when the activity is created again.
     */
    private boolean getDialogStatus() {
        SharedPreferences pref = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return pref.getBoolean("lessonur1", false);
    }

    /**
     * Play-pause control. The tapped view must be an ImageView, because it is cast to swap the
     * icon. While continuous playback runs, the icon becomes play and stopPlaying halts it.
     * Otherwise the icon becomes pause and startPlaying resumes at currentRaw.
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
     * Plays raws[currentRaw], tints its button and installs a completion listener that advances
     * currentRaw and calls this method again. The whole list therefore plays as a loop until a
     * stop path clears isPlaying; this method is both the entry point and each step of that loop.
     */
    private void startPlaying() {

        // A player left over while nothing plays, for example after stop(), is released and a
        // new one is created for the current clip, so a stopped player is never started again.
        // The completion listener below creates the next clip's player itself, and that one is
        // kept.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        // Reached on first use, after a group sequence has set mainMedia to null, and right after
        // the release above.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // findViewWithTag compares with equals, so the layout tag of each button must be the
        // string form of its index, for example "12" for raws[12]. If no view matches, a toast
        // shows and the new player is never started, leaving isPlaying false.
        final Button button = (Button) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
        } else {
            // MULTIPLY blends the filter colour into the existing background. A white filter
            // leaves every channel unchanged, so on pre-Lollipop devices the current button gets
            // no visible highlight.
            PorterDuffColorFilter greenFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
            PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                button.getBackground().setColorFilter(greenFilter);
            } else {
                button.getBackground().setColorFilter(whiteFilter);
            }

            // Set together with start(). The stop paths clear it, and the completion listener
            // below checks it before chaining to the next clip.
            isPlaying = true;
            mainMedia.start();

            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Chains on only while isPlaying is still true. Otherwise the finished player
                    // is left in place and its button keeps its tint.
                    if (isPlaying) {
                        // Wraps after the last index. With 31 clips, currentRaw 29 becomes 30 and
                        // 30 becomes 0, so the list repeats from the first tagged button.
                        if (currentRaw < raws.length - 1) {
                            currentRaw++;
                        } else {
                            currentRaw = 0;
                        }

                        // The finished clip's button is reset to white before the next clip's
                        // button is tinted. The pre-Lollipop path tints through DrawableCompat
                        // instead of a colour filter.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        } else {
                            final Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                            DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                        }

                        // The finished player is released and the next one created here. The
                        // recursive startPlaying then finds mainMedia non-null with isPlaying true
                        // and keeps it rather than rebuilding it.
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                        startPlaying();
                    }
                }
            });
        }

    }

    /**
     * Stops mainMedia only if it is actually playing, and clears isPlaying only in that case; the
     * stopped player is kept for startPlaying to replace. Every caller reaches this only when
     * isPlaying is true, which is when startPlaying has left a player in mainMedia. The current
     * button's tint is not reset here.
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
     * Plays the one clip whose index is the tapped button's tag, on its own player. Taps are
     * ignored while a single clip is still playing. Any continuous playback is stopped first so
     * the two never overlap; that stop leaves isPlaying false, so the next startPlaying rebuilds
     * mainMedia.
     */
    public void singlePlay(final View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        final Button button = (Button) view;
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }

        // The tag must parse as an int. String.valueOf turns a missing tag into "null", which
        // Integer.valueOf rejects with NumberFormatException.
        String tag = String.valueOf(view.getTag());
        // Indexes from 31 up have no clip. Tag "31" shows the toast and returns before any tint or
        // player is touched, while tag "5" plays raws[5], the a007 recording.
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // singleplaycolor marks a single-clip button apart from the startplayingolor used by
        // continuous playback.
        PorterDuffColorFilter greenFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(greenFilter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }

        // Created with this activity as context. Its completion listener releases the player,
        // clears isPlayingSingle (which opens singlePlay to taps again) and resets the button tint
        // to white.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    final Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }

    // open quiz test next quiz button
    public void openQuiz(View view) {
        // QuizActivity is started first, and any continuous playback is stopped afterwards. If it
        // were left running, onStop would pause it and onStart would resume it when this screen
        // returns.
        Intent intent = new Intent(this, QuizActivity.class);
        startActivity(intent);
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before the superclass finishes the activity. The slide transition is
        // set after that call so it replaces the finishing animation.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    private void openWhatsApp() {
        // If the WhatsApp package is installed, its conversation activity is started by explicit
        // component, with a jid extra built from a fixed number (passed through stripSeparators to
        // remove separator characters) plus the service's address suffix. Otherwise a toast is
        // shown and the store page for the package is opened.
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("923001234567") + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }


    private boolean whatsappInstalledOrNot(String uri) {
        // Uses getPackageInfo as a presence test for the package named by the argument. The call
        // returns when the package is installed, and the NameNotFoundException it throws when it
        // is not becomes false.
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

    public void playPause1(View view) {
        // Click handler for a TextView. Stopping resets its background to the line drawable.
        // Starting paints it red, runs startPlaying, hides the line layout and scrolls scrollNo.
        // upiconMuf, line and scrollNo are dereferenced, so the layout must hold them.
        final CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout line = findViewById(R.id.line);
        final ScrollView scroll = (ScrollView) findViewById(R.id.scrollNo);
        LinearLayout line1 = findViewById(R.id.line1);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
              line.setVisibility(View.GONE);
            upiconMuf.isChecked();


            // Keeps x at 1 and moves y to the value getMaxScrollAmount returns for this
            // ScrollView.
            scroll.scrollTo(1, scroll.getMaxScrollAmount());

        }
    }

    public void playPause2(View view) {
        // Only the stopping branch touches audio. While continuous playback runs, it is stopped
        // and the view's background reset; otherwise the view is painted red and nothing starts.
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
        }
    }

    private void mHalaqia_r1() {
        // Two-clip chain. It releases any player left in mainMedia, plays raw_r1_1[0] with a028
        // highlighted, and its completion listener swaps to raw_r1_1[1] with a027 highlighted. The
        // last completion releases the player, clears the highlights, sets mainMedia to null and
        // shows line again.
        final Button a028 = findViewById(R.id.a028);
        final Button a027 = findViewById(R.id.a027);
        final TextView r1_1 = findViewById(R.id.r1_1);

        // Releases whatever mainMedia holds, whether a stopped continuous player or a sequence
        // still sounding, so only one main player is alive at a time.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw_r1_1[0]);
        // bg_button_makhrij_click marks the clip now sounding. Each completion restores
        // bg_button_makhrij on the finished button before highlighting the next.
        a028.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        // Each listener is attached to the player created just before it. Because the callback
        // replaces mainMedia and gives the new player its own listener, the chain advances one
        // clip per completion.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, raw_r1_1[1]);
                a028.setBackgroundResource(R.drawable.bg_button_makhrij);
                a027.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        a027.setBackgroundResource(R.drawable.bg_button_makhrij);
                        r1_1.setBackgroundResource(R.drawable.line);
                        // Nulling after release means startPlaying builds a fresh player instead
                        // of touching the released one, and the null checks in onStop and
                        // onDestroy skip it.
                        mainMedia = null;
                        LinearLayout cardlessonName = findViewById(R.id.line);
                        cardlessonName.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private void mHalaqia_r2() {
        // Same two-step chain as mHalaqia_r1, over raw_r1_2: a018 is highlighted, then a006, and
        // r1_2 and line are restored at the end.
        final Button a018 = findViewById(R.id.a018);
        final Button a006 = findViewById(R.id.a006);
        final TextView r1_2 = findViewById(R.id.r1_2);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw_r1_2[0]);
        a018.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, raw_r1_2[1]);
                a018.setBackgroundResource(R.drawable.bg_button_makhrij);
                a006.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        a006.setBackgroundResource(R.drawable.bg_button_makhrij);
                        r1_2.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout cardlessonName = findViewById(R.id.line);
                        cardlessonName.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private void mHalaqia_r3() {
        // Same two-step chain over raw_r1_3, moving the highlight from a019 to a007, then
        // restoring r1_3 and showing line.
        final Button a019 = findViewById(R.id.a019);
        final Button a007 = findViewById(R.id.a007);
        final TextView r1_3 = findViewById(R.id.r1_3);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw_r1_3[0]);
        a019.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, raw_r1_3[1]);
                a019.setBackgroundResource(R.drawable.bg_button_makhrij);
                a007.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        a007.setBackgroundResource(R.drawable.bg_button_makhrij);
                        r1_3.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout cardlessonName = findViewById(R.id.line);
                        cardlessonName.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    // Second Lahawiyh Start
    private void mLahawiya_r1() {
        // One-clip chain. It plays rawLahawiya_1[0] with a021 highlighted; on completion it
        // releases the player, nulls mainMedia, resets a021 and the row, and shows lineLahwiyah.
        final Button a021 = findViewById(R.id.a021);
        final TextView mLahawiya_r1 = findViewById(R.id.mLahawiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawLahawiya_1[0]);
        a021.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a021.setBackgroundResource(R.drawable.bg_button_makhrij);
                mLahawiya_r1.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout lineLahawiya = findViewById(R.id.lineLahwiyah);
                lineLahawiya.setVisibility(View.VISIBLE);
            }
        });
    }

    private void mLahawiya_r2() {
        // Same as mLahawiya_r1, using rawLahawiya_2 and a022. Both rows restore the shared
        // lineLahwiyah.
        final Button a022 = findViewById(R.id.a022);
        final TextView mLahawiya_r2 = findViewById(R.id.mLahawiya_r2);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawLahawiya_2[0]);
        a022.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a022.setBackgroundResource(R.drawable.bg_button_makhrij);
                mLahawiya_r2.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout lineLahawiya = findViewById(R.id.lineLahwiyah);
                lineLahawiya.setVisibility(View.VISIBLE);
            }
        });
    }
    // Third Shajariya Hy Start

    private void mShajariya() {
        // Three-clip chain over rawShajariya, with the highlight moving a005, then a013, then
        // a029. Each completion releases the finished player before creating the next, and the
        // third nulls mainMedia and shows lineShajariya.
        final Button a005 = findViewById(R.id.a005);
        final Button a013 = findViewById(R.id.a013);
        final Button a029 = findViewById(R.id.a029);
        final TextView mShajariya_r1 = findViewById(R.id.mShajariya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawShajariya[0]);
        a005.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawShajariya[1]);
                a005.setBackgroundResource(R.drawable.bg_button_makhrij);
                a013.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawShajariya[2]);
                        a013.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a029.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                a029.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mShajariya_r1.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout lineShajariya = findViewById(R.id.lineShajariya);
                                lineShajariya.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    // 4 Start
    private void mHafiyah() {
        // One-clip chain over rawHafiya with a015 highlighted, ending by resetting mHafiya_r1 and
        // showing lineHafiya.
        final Button a015 = findViewById(R.id.a015);
        final TextView mHafiya_r1 = findViewById(R.id.mHafiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawHafiya[0]);
        a015.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a015.setBackgroundResource(R.drawable.bg_button_makhrij);
                mHafiya_r1.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout lineHafiya = findViewById(R.id.lineHafiya);
                lineHafiya.setVisibility(View.VISIBLE);
            }
        });
    }

    private void mTarafiyah_r1() {
        // Three-clip chain over rawTarafiya_r1, highlighting a023, a025 and a010 in turn, then
        // restoring mTarafiya_r1 and showing lineTarafiya.
        final Button a023 = findViewById(R.id.a023);
        final Button a025 = findViewById(R.id.a025);
        final Button a010 = findViewById(R.id.a010);
        final TextView mTarafiya_r1 = findViewById(R.id.mTarafiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawTarafiya_r1[0]);
        a023.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawTarafiya_r1[1]);
                a023.setBackgroundResource(R.drawable.bg_button_makhrij);
                a025.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawTarafiya_r1[2]);
                        a025.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a010.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                a010.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mTarafiya_r1.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout lineTarafiya = findViewById(R.id.lineTarafiya);
                                lineTarafiya.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    private void mNitiyah() {
        // Three-clip chain over rawNitiya: a003, a008, a016. The last completion nulls mainMedia
        // and shows lineNitiya.
        final Button a003 = findViewById(R.id.a003);
        final Button a008 = findViewById(R.id.a008);
        final Button a016 = findViewById(R.id.a016);
        final TextView mNitiya_r1 = findViewById(R.id.mNitiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawNitiya[0]);
        a003.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawNitiya[1]);
                a003.setBackgroundResource(R.drawable.bg_button_makhrij);
                a008.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawNitiya[2]);
                        a008.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a016.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                a016.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mNitiya_r1.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout lineNitiya = findViewById(R.id.lineNitiya);
                                lineNitiya.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    private void mLisawiyah() {
        // Three-clip chain over rawLisawiya: a004, a009, a017. It ends by restoring mLisawiya_r1
        // and showing lineLisawiya.
        final Button a004 = findViewById(R.id.a004);
        final Button a009 = findViewById(R.id.a009);
        final Button a017 = findViewById(R.id.a017);
        final TextView mLisawiya_r1 = findViewById(R.id.mLisawiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawLisawiya[0]);
        a004.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawLisawiya[1]);
                a004.setBackgroundResource(R.drawable.bg_button_makhrij);
                a009.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawLisawiya[2]);
                        a009.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a017.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                a017.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mLisawiya_r1.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout lineLisawiya = findViewById(R.id.lineLisawiya);
                                lineLisawiya.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    private void mSafiriyah() {
        // Three-clip chain over rawSafiraya: a011, a012, a014. It ends by restoring mSafirya_r1
        // and showing lineSafirya.
        final Button a011 = findViewById(R.id.a011);
        final Button a012 = findViewById(R.id.a012);
        final Button a014 = findViewById(R.id.a014);
        final TextView mSafirya_r1 = findViewById(R.id.mSafirya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawSafiraya[0]);
        a011.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawSafiraya[1]);
                a011.setBackgroundResource(R.drawable.bg_button_makhrij);
                a012.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawSafiraya[2]);
                        a012.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a014.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                a014.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mSafirya_r1.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout lineSafirya = findViewById(R.id.lineSafirya);
                                lineSafirya.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    private void mShafwiya_1() {
        // One-clip chain over rawShafawiya_1 with a002 highlighted. Like the other three Shafawiya
        // methods, it shows the shared lineShafiwiya when done.
        final Button a002 = findViewById(R.id.a002);
        final TextView mShafawiya_r1 = findViewById(R.id.mShafawiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawShafawiya_1[0]);
        a002.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a002.setBackgroundResource(R.drawable.bg_button_makhrij);
                mShafawiya_r1.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout lineShafwiya1 = findViewById(R.id.lineShafiwiya);
                lineShafwiya1.setVisibility(View.VISIBLE);
            }
        });
    }

    private void mShafwiya_2() {
        // One-clip chain over rawShafawiya_2 with a020 highlighted, restoring mShafawiya_r2 at the
        // end.
        final Button a020 = findViewById(R.id.a020);
        final TextView mShafawiya_r2 = findViewById(R.id.mShafawiya_r2);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawShafawiya_2[0]);
        a020.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a020.setBackgroundResource(R.drawable.bg_button_makhrij);
                mShafawiya_r2.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout lineShafwiya2 = findViewById(R.id.lineShafiwiya);
                lineShafwiya2.setVisibility(View.VISIBLE);
            }
        });
    }

    private void mShafwiya_3() {
        // One-clip chain over rawShafawiya_3 with a024 highlighted, restoring mShafawiya_r3 at the
        // end.
        final Button a024 = findViewById(R.id.a024);
        final TextView mShafawiya_r3 = findViewById(R.id.mShafawiya_r3);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawShafawiya_3[0]);
        a024.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a024.setBackgroundResource(R.drawable.bg_button_makhrij);
                mShafawiya_r3.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout lineShafwiya3 = findViewById(R.id.lineShafiwiya);
                lineShafwiya3.setVisibility(View.VISIBLE);
            }
        });
    }

    private void mShafwiya_4() {
        // One-clip chain over rawShafawiya_4. It highlights a026Shafvi, a separate button from the
        // Madah group's a026 that plays the same recording.
        final Button a026Shafvi = findViewById(R.id.a026Shafvi);
        final TextView mShafawiya_r4 = findViewById(R.id.mShafawiya_r4);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawShafawiya_4[0]);
        a026Shafvi.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                a026Shafvi.setBackgroundResource(R.drawable.bg_button_makhrij);
                mShafawiya_r4.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout lineShafwiya4 = findViewById(R.id.lineShafiwiya);
                lineShafwiya4.setVisibility(View.VISIBLE);
            }
        });
    }


    private void mMadah() {
        // Three-clip chain over rawMadah, moving the highlight a001, a026, a029M, then restoring
        // mMadah_r1 and showing lineMadah.
        final Button a001 = findViewById(R.id.a001);
        final Button a026 = findViewById(R.id.a026);
        final Button a029M = findViewById(R.id.a029M);
        final TextView mMadah_r1 = findViewById(R.id.mMadah_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, rawMadah[0]);
        a001.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawMadah[1]);
                a001.setBackgroundResource(R.drawable.bg_button_makhrij);
                a026.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij.this, rawMadah[2]);
                        a026.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a029M.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                a029M.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mMadah_r1.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout lineMadah = findViewById(R.id.lineMadah);
                                lineMadah.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }
    /**
     * Gate read by dispatchTouchEvent. It starts true, and enable(false) makes the whole activity
     * ignore touches until enable(true) is called.
     */
    protected boolean enabled = true;

    public void enable(boolean value) {
        this.enabled = value;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When enabled is false, the short-circuit returns true without calling super, so the
        // event counts as consumed and no view receives it. When enabled is true, the normal
        // dispatch result is returned.
        return !enabled || super.dispatchTouchEvent(ev);
    }

    private void disableLL(ViewGroup viewGroup) {
        // Depth-first walk that marks every descendant of viewGroup not clickable, nested groups
        // included, while the group passed in keeps its own state. A later setOnClickListener on
        // any of these views makes it clickable again, since that call sets clickable.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            view.setClickable(false);
            if (view instanceof ViewGroup) {
                disableLL((ViewGroup) view);
            }
        }
    }


    private void disableLLTrue(ViewGroup viewGroup) {
        // Mirror of disableLL: marks every descendant clickable, including views that were not
        // clickable before the freeze.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            view.setClickable(true);
            if (view instanceof ViewGroup) {
                disableLLTrue((ViewGroup) view);
            }
        }
    }
    Dialog dialog;

    // Online Lesson Department Start here.....................................

    public void onlineLessonDepartment() {
        // First enrolment dialog. next opens countryDialog and then dismisses this one, so the
        // country dialog is created while this one is still showing; cancel just dismisses.
        final Dialog dialog = new Dialog(Haroof_K_Makharij.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");

        dialog.setContentView(R.layout.lesson_department_dialog);
        final Button next = (Button) dialog.findViewById(R.id.next);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);

        TextView tvtitle = dialog.findViewById(R.id.tvTitle);
        final TextView details = dialog.findViewById(R.id.tvDetails);
        final TextView skip = dialog.findViewById(R.id.skip);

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
        Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface tv = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvtitle.setTypeface(tv);
        details.setTypeface(tv);
        skip.setTypeface(tv);
        next.setTypeface(tv);
        cancel.setTypeface(tv);

        dialog.show();

    }

    private void countryDialog() {
        // Second dialog: eleven country checkboxes that act as a single choice. Checking one shows
        // its fee in feeDisplayMQ, enables next and disables the other ten; unchecking restores
        // the placeholder text, disables next and re-enables the others. Only the checked box
        // stays enabled, so next is enabled exactly while one box is checked, and it leads to
        // regDetails.
        final Dialog dialog = new Dialog(Haroof_K_Makharij.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);

        // Checkboxies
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
        // Starts disabled, and only a checked country enables it.
        next.setEnabled(false);

        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener fires on both check and uncheck. The uncheck branch is what
                // re-enables the other boxes and shows the toast asking for a country.
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 روپے ");
                    next.setEnabled(true);
                    // The background colour is set alongside setEnabled in both branches, so the
                    // button's look follows its enabled state.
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

        // India Fee Selected
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as cb1PK with this country's fee text; the ten boxes listed are
                // every box except cb2Hind.
                if (cb2Hind.isChecked()) {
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
        });

        // UK Fee Selected
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    // cb3UK and cb5England show the same fee text. Each still disables the other,
                    // so only one can be chosen.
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
        });

        // USA Fee Selected
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    // cb4USA, cb6Canada and cb7Australia share this fee text but stay mutually
                    // exclusive like the rest.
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
        });

        // England Fee Selected
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()) {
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
        });

        // Canada Fee Selected
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()) {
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
        });

        // Australia Fee Selected
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()) {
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
        });

        // Maskat Fee Selected
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    // Same single-choice pattern for cb8Maskat. Its branches leave out only itself
                    // from the enable and disable lists.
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
        });

        // Spain Fee Selected
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()) {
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
        });

        // SaudiArab Fee Selected
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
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
        });

        // UAE Dubai Fee Selected
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The last box, whose branches cover cb1PK through cb10Saudi.
                if (cb11UAE.isChecked()) {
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
        });

        // Closes the country dialog without opening the registration form.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // regDetails builds and shows the registration dialog before this one is dismissed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regDetails();
                dialog.dismiss();
            }
        });

        TextView mqText = dialog.findViewById(R.id.mqText);
// change font
        Typeface tv = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        cb1PK.setTypeface(tv);
        cb2Hind.setTypeface(tv);
        cb3UK.setTypeface(tv);
        cb4USA.setTypeface(tv);
        cb5England.setTypeface(tv);
        cb6Canada.setTypeface(tv);
        cb7Australia.setTypeface(tv);
        cb8Maskat.setTypeface(tv);
        cb9Spain.setTypeface(tv);
        cb10Saudi.setTypeface(tv);
        cb11UAE.setTypeface(tv);

        feeDisplayMQ.setTypeface(tv);
        mqText.setTypeface(tv);

        cancel.setTypeface(tv);
        next.setTypeface(tv);

        dialog.show();
    }


    /**
     * Kept as fields rather than locals because sendWhatsappMsgMQ reads the labels and entries
     * when the share button calls it. regDetails reassigns them each time it opens, so they always
     * point at the latest form.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    CheckBox cb1AgreeTerms;
    Switch switchAB;

    private void regDetails() {
        // Third dialog: ten label-and-field pairs, an agree checkbox and a share button. Share
        // stays disabled until the agree box is checked, and the agree box stays disabled until a
        // text change leaves a field non-blank. Share sends the form through sendWhatsappMsgMQ and
        // closes the dialog.
        final Dialog dialog = new Dialog(Haroof_K_Makharij.this);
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
        TextView agreeRulesTV = dialog.findViewById(R.id.agreeRulesTV);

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

        final Button shareWhatsApp = dialog.findViewById(R.id.shareWhatsapp);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);


        // Disabled until the agree box is checked.
        shareWhatsApp.setEnabled(false);

        // Checking enables share and gives it the enabled colour. Unchecking disables it again,
        // restores the disabled colour and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
            public void onClick(View v) {
                if (v == shareWhatsApp) {
                    // The message is built from the field contents before dismiss runs.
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

        // Disabled until a text watcher sees non-blank input, so on an untouched form neither
        // agreement nor sharing can be reached.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each watcher judges only its own field. Text that is empty after trim disables the
            // agree box and sets an error with a toast on that field; any other text enables it.
            // The field edited last therefore decides the agree box's state.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Same watcher as edit1, applied to edit2.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Same watcher, for edit5; it enables or disables the shared agree box from this field
            // alone.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit6.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit7.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });

        edit8.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit9.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit10.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Same watcher for edit10, the last field.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });


// change font
        Typeface ttf = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // Applies the font to the header, labels, fields and buttons. tv1 to tv10 and edit1 to
        // edit10 were just assigned from this dialog, so these calls act on the new views.
        TextView regTV = dialog.findViewById(R.id.regTV);
        regTV.setTypeface(ttf);
        tv1.setTypeface(ttf);
        tv2.setTypeface(ttf);
        tv3.setTypeface(ttf);
        tv4.setTypeface(ttf);
        tv5.setTypeface(ttf);
        tv6.setTypeface(ttf);
        tv7.setTypeface(ttf);
        tv8.setTypeface(ttf);
        tv9.setTypeface(ttf);
        tv10.setTypeface(ttf);
        edit1.setTypeface(ttf);
        edit2.setTypeface(ttf);
        edit3.setTypeface(ttf);
        edit4.setTypeface(ttf);
        edit5.setTypeface(ttf);
        edit6.setTypeface(ttf);
        edit7.setTypeface(ttf);
        edit8.setTypeface(ttf);
        edit9.setTypeface(ttf);
        edit10.setTypeface(ttf);
        agreeRulesTV.setTypeface(ttf);
        cancel.setTypeface(ttf);
        shareWhatsApp.setTypeface(ttf);

        dialog.show();
    }

    public void sendWhatsappMsgMQ() {

        // Builds the message from the current form fields, so regDetails must have run first to
        // assign tv1 to tv10 and edit1 to edit10. Each line is a label, five dots and the entry:
        // label Name with entry X gives Name.....X. The tenth line is followed by a blank line and
        // a closing signature.
        String messageID = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
                tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
                tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
                tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n" + "*مدنی قاعدہ پرو*";
        String toNumber = "+92300 1234568";

        // Normalises the number by removing the plus sign and spaces, so a value written as +12
        // 345 becomes 12345, which then forms the jid extra.
        toNumber = toNumber.replace("+", "").replace(" ", "");
        // setAction(ACTION_SEND) replaces the MAIN action passed to the constructor, giving a
        // plain-text share that setPackage limits to the WhatsApp package. If nothing in that
        // package handles it, startActivity throws ActivityNotFoundException and the toast shows
        // instead.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, messageID);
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
        // Pauses rather than stops, so playback can go on from the same position. mainPausedOnStop
        // records whether mainMedia was audible, and singleMedia is paused when isPlayingSingle
        // says it is live. isPlaying stays true, so after a resume the continuous chain still
        // advances on completion.
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        // Also runs on first launch, when both flags are false and nothing is resumed. mainMedia
        // is resumed only if onStop paused it and it still exists. The flag is cleared either way,
        // so a later start cannot resume twice.
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears isPlaying, then releases mainMedia and sets it to null. singleMedia is released
        // only if a single clip was still in progress, because its completion listener has already
        // released a finished one. All of this happens before super.onDestroy.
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
