/*
 * Runs one lesson screen that plays letter recordings, lets the learner hide sections and freeze
 * taps, and walks an enrolment request through three dialogs into a WhatsApp message. Audio goes
 * through two MediaPlayer fields. mainMedia serves both the continuous walk over raws, driven by
 * startPlaying and its completion callback through currentRaw and isPlaying, and the per-row
 * chains that each row handler starts. singleMedia serves one-shot playback guarded by
 * isPlayingSingle, and buttons are tied to clips by a view tag that indexes raws. The enrolment
 * path runs onlineLessonDepartment, then countryDialog, then regDetails, which keeps its views in
 * fields for sendWhatsappMsgMQ to read; lifecycle callbacks pause, resume and release the players.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity;

/**
 * Extends AppCompatActivity so that getSupportActionBar and getDelegate().setLocalNightMode, both
 * used in onCreate, are available. All playback and dialog state below lives on this one instance.
 */
public class Haroof_K_Makharij_Eng extends AppCompatActivity {

    /**
     * Root of the lesson layout. startPlaying searches it with findViewWithTag, so every button
     * tagged with a raws index must sit somewhere beneath it. It is assigned near the end of
     * onCreate.
     */
    private RelativeLayout parentLayout;
    private ImageButton downloadButton;

    /**
     * Log tag shared by the Log.i calls in the playback methods.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Set to this activity in onCreate and used by startPlaying and singlePlay to create players
     * and toasts, so neither may run before onCreate has reached that assignment.
     */
    private Context context;
    /**
     * Passed to registerReceiver in onCreate for the download-status action.
     */
    private BroadcastReceiver updateUIReciver;
    /**
     * Filled by regDetails from the registration dialog each time it opens and read by
     * sendWhatsappMsgMQ. They always point at the views of the most recently built dialog.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Labels paired one-to-one with edit1 to edit10; sendWhatsappMsgMQ writes each label before
     * its field's text.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Terms checkbox of the latest registration dialog. The text watchers toggle its enabled
     * state, and its checked state gates the share button.
     */
    CheckBox cb1AgreeTerms;
    Dialog dialog;


    /**
     * Builds the screen in one pass: custom action bar, section and header toggles, fonts, row
     * playback handlers, the course dialog, the receiver and finally the night-mode choice. Every
     * findViewById on the activity targets haroof_k_makhrij_eng, so all of it must follow
     * setContentView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.haroof_k_makhrij_eng);

        // getSupportActionBar returns null when the theme supplies no action bar, so this screen
        // depends on a theme that has one.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

        // switchAB lives in the custom action bar layout, which is why it is found through view
        // rather than through the activity.
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // Freeze toggle. When checked it walks fullLine and lineBottom and marks every descendant
        // non-clickable. When unchecked it walks them again and marks each one clickable. Only the
        // clickable flag changes, so enabled state and visibility stay as they were.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    // Looked up on every click rather than captured once. Both layouts must exist
                    // in the activity layout, or the recursive walk receives null.
                    LinearLayout fullLine = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(fullLine);
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom);
                    LinearLayout fullLine = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(fullLine);
                }
            }
        });

        // The department text also sits in the custom action bar. Tapping it starts the
        // three-dialog enrolment flow at onlineLessonDepartment.
        TextView tvOnlineLDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }

        });
        // A radius-15 shadow with zero x and y offset draws an even red glow around the text
        // rather than a shadow cast to one side.
        tvOnlineLDepartment.setShadowLayer(15, 0, 0, Color.RED);

        final TextView lesson_name_no1 = (TextView) findViewById(R.id.lesson_name_no1);
        TextView r1 = (TextView) findViewById(R.id.r1);
        TextView rT1 = (TextView) findViewById(R.id.rT1);

        // Header toggle. When checked, the lesson-name card (R.id.line) is GONE; when unchecked it
        // shows again. The first-section row handlers and playPause1 also hide this same card
        // while audio runs.
        final CheckBox upiconMuf = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        upiconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiconMuf.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Thirty-one letter buttons, one for each raws entry. Only their typeface is set here.
        // Their taps go to singlePlay through the layout, and their row highlights are driven by
        // the mXxx playback methods.
        final Button a028 = (Button) findViewById(R.id.a028);
        final Button a027 = (Button) findViewById(R.id.a027);
        final Button a018 = (Button) findViewById(R.id.a018);
        final Button a006 = (Button) findViewById(R.id.a006);
        final Button a019 = (Button) findViewById(R.id.a019);
        final Button a007 = (Button) findViewById(R.id.a007);
        final Button a021 = (Button) findViewById(R.id.a021);
        final Button a022 = (Button) findViewById(R.id.a022);
        final Button a005 = (Button) findViewById(R.id.a005);
        final Button a013 = (Button) findViewById(R.id.a013);
        final Button a029 = (Button) findViewById(R.id.a029);
        final Button a015 = (Button) findViewById(R.id.a015);
        final Button a023 = (Button) findViewById(R.id.a023);
        final Button a025 = (Button) findViewById(R.id.a025);
        final Button a010 = (Button) findViewById(R.id.a010);
        final Button a003 = (Button) findViewById(R.id.a003);
        final Button a008 = (Button) findViewById(R.id.a008);
        final Button a016 = (Button) findViewById(R.id.a016);
        final Button a004 = (Button) findViewById(R.id.a004);
        final Button a009 = (Button) findViewById(R.id.a009);
        final Button a017 = (Button) findViewById(R.id.a017);
        final Button a011 = (Button) findViewById(R.id.a011);
        final Button a012 = (Button) findViewById(R.id.a012);
        final Button a014 = (Button) findViewById(R.id.a014);
        final Button a002 = (Button) findViewById(R.id.a002);
        final Button a020 = (Button) findViewById(R.id.a020);
        final Button a024 = (Button) findViewById(R.id.a024);
        final Button a026Shafvi = (Button) findViewById(R.id.a026Shafvi);
        final Button a001 = (Button) findViewById(R.id.a001);
        final Button a026 = (Button) findViewById(R.id.a026);
        final Button a029M = (Button) findViewById(R.id.a029M);

        // Section headings that receive the Nastaleeq face below.
        final TextView tvHalqia = (TextView) findViewById(R.id.tvHalqia);
        final TextView tvLahawiya = (TextView) findViewById(R.id.tvLahawiya);
        final TextView tvShajariya = (TextView) findViewById(R.id.tvShajariya);
        final TextView tvHafiya = (TextView) findViewById(R.id.tvHafiya);
        final TextView tvTarafiya = (TextView) findViewById(R.id.tvTarafiya);
        final TextView tvNitiya = (TextView) findViewById(R.id.tvNitiya);
        final TextView tvLisawiya = (TextView) findViewById(R.id.tvLisawiya);
        final TextView tvSafirya = (TextView) findViewById(R.id.tvSafirya);
        final TextView tvShafawiya = (TextView) findViewById(R.id.tvShafawiya);
        final TextView tvMadah = (TextView) findViewById(R.id.tvMadah);

        // Seven of the nine section toggles are found here. The Shafawiya and Madah toggles are
        // found next to their listeners further down.
        final CheckBox checkboxLahawiya = (CheckBox) findViewById(R.id.checkboxLahwiya);
        final CheckBox checkboxShajariya = (CheckBox) findViewById(R.id.checkboxShajariya);
        final CheckBox checkboxHafiya = (CheckBox) findViewById(R.id.checkboxHafiya);
        final CheckBox checkboxTarafiya = (CheckBox) findViewById(R.id.checkboxTarafiya);
        final CheckBox checkboxNitiya = (CheckBox) findViewById(R.id.checkboxNitiya);
        final CheckBox checkboxLisawiya = (CheckBox) findViewById(R.id.checkboxLisawiya);
        final CheckBox checkboxSafirya = (CheckBox) findViewById(R.id.checkboxSafiriya);

        // Collapsible section containers. The row handlers also hide their own section while its
        // audio plays, and each row method's last completion callback makes it visible again.
        final LinearLayout lineLahawaiya = (LinearLayout) findViewById(R.id.lineLahwiyah);
        final LinearLayout lineShajariya = (LinearLayout) findViewById(R.id.lineShajariya);
        final LinearLayout lineHafiya = (LinearLayout) findViewById(R.id.lineHafiya);
        final LinearLayout lineTarafiya = (LinearLayout) findViewById(R.id.lineTarafiya);
        final LinearLayout lineNitiya = (LinearLayout) findViewById(R.id.lineNitiya);
        final LinearLayout lineLisawiya = (LinearLayout) findViewById(R.id.lineLisawiya);
        final LinearLayout lineSafirya = (LinearLayout) findViewById(R.id.lineSafirya);
        final LinearLayout lineShafawiya = (LinearLayout) findViewById(R.id.lineShafiwiya);
        final LinearLayout lineMadah = (LinearLayout) findViewById(R.id.lineMadah);

        // Row labels that start per-row playback when tapped. Each handler below pairs one label
        // with one mXxx method and one container to hide.
        final TextView r1_1 = (TextView) findViewById(R.id.r1_1);
        final TextView r1_2 = (TextView) findViewById(R.id.r1_2);
        final TextView r1_3 = (TextView) findViewById(R.id.r1_3);

        final TextView mLahawiya_r1 = (TextView) findViewById(R.id.mLahawiya_r1);
        final TextView mLahawiya_r2 = (TextView) findViewById(R.id.mLahawiya_r2);
        final TextView mShajariya_r1 = (TextView) findViewById(R.id.mShajariya_r1);
        final TextView mHafiya_r1 = (TextView) findViewById(R.id.mHafiya_r1);
        final TextView mTarafiya_r1 = (TextView) findViewById(R.id.mTarafiya_r1);
        final TextView mNitiya_r1 = (TextView) findViewById(R.id.mNitiya_r1);
        final TextView mLisawiya_r1 = (TextView) findViewById(R.id.mLisawiya_r1);
        final TextView mSafirya_r1 = (TextView) findViewById(R.id.mSafirya_r1);
        final TextView mShafawiya_r1 = (TextView) findViewById(R.id.mShafawiya_r1);
        final TextView mShafawiya_r2 = (TextView) findViewById(R.id.mShafawiya_r2);
        final TextView mShafawiya_r3 = (TextView) findViewById(R.id.mShafawiya_r3);
        final TextView mShafawiya_r4 = (TextView) findViewById(R.id.mShafawiya_r4);
        final TextView mMadah_r1 = (TextView) findViewById(R.id.mMadah_r1);
        final TextView mLast_rT1 = (TextView) findViewById(R.id.mLast_rT1);
        final TextView mLast_r1 = (TextView) findViewById(R.id.mLast_r1);

        // Every section toggle follows the same rule: checked means the section is GONE, unchecked
        // means VISIBLE. GONE also takes the section out of the layout, so the sections below it
        // move up.
        checkboxLahawiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxLahawiya.isChecked()) {
                    lineLahawaiya.setVisibility(View.GONE);
                } else {
                    lineLahawaiya.setVisibility(View.VISIBLE);
                }
            }
        });

        checkboxShajariya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxShajariya.isChecked()) {
                    lineShajariya.setVisibility(View.GONE);
                } else {
                    lineShajariya.setVisibility(View.VISIBLE);
                }
            }
        });

        checkboxHafiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxHafiya.isChecked()) {
                    lineHafiya.setVisibility(View.GONE);
                } else {
                    lineHafiya.setVisibility(View.VISIBLE);
                }
            }
        });

        checkboxTarafiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxTarafiya.isChecked()) {
                    lineTarafiya.setVisibility(View.GONE);
                } else {
                    lineTarafiya.setVisibility(View.VISIBLE);
                }
            }
        });

        checkboxNitiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxNitiya.isChecked()) {
                    lineNitiya.setVisibility(View.GONE);
                } else {
                    lineNitiya.setVisibility(View.VISIBLE);
                }
            }
        });

        checkboxLisawiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxLisawiya.isChecked()) {
                    lineLisawiya.setVisibility(View.GONE);
                } else {
                    lineLisawiya.setVisibility(View.VISIBLE);
                }
            }
        });
        checkboxSafirya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxSafirya.isChecked()) {
                    lineSafirya.setVisibility(View.GONE);
                } else {
                    lineSafirya.setVisibility(View.VISIBLE);
                }
            }
        });
        // Declared apart from the other section checkboxes, but wired the same way to hide or show
        // lineShafawiya.
        final CheckBox checkboxShafawiya = (CheckBox) findViewById(R.id.checkboxShafawiya);
        checkboxShafawiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxShafawiya.isChecked()) {
                    lineShafawiya.setVisibility(View.GONE);
                } else {
                    lineShafawiya.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same hide-or-show rule for the Madah section.
        final CheckBox checkboxMadah = (CheckBox) findViewById(R.id.checkboxMadah);
        checkboxMadah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxMadah.isChecked()) {
                    lineMadah.setVisibility(View.GONE);
                } else {
                    lineMadah.setVisibility(View.VISIBLE);
                }
            }
        });

        // createFromAsset reads the font file on each call, so each line here loads the asset
        // separately. typefa is applied to the headings and row labels, and typefac below goes to
        // the buttons.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface typefa = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        tvHalqia.setTypeface(typefa);
        tvLahawiya.setTypeface(typefa);
        tvShajariya.setTypeface(typefa);
        tvHafiya.setTypeface(typefa);
        tvTarafiya.setTypeface(typefa);
        tvNitiya.setTypeface(typefa);
        tvLisawiya.setTypeface(typefa);
        tvSafirya.setTypeface(typefa);
        tvShafawiya.setTypeface(typefa);
        tvMadah.setTypeface(typefa);

        r1_1.setTypeface(typefa);
        r1_2.setTypeface(typefa);
        r1_3.setTypeface(typefa);

        mLahawiya_r1.setTypeface(typefa);
        mLahawiya_r2.setTypeface(typefa);
        mShajariya_r1.setTypeface(typefa);
        mHafiya_r1.setTypeface(typefa);
        mTarafiya_r1.setTypeface(typefa);
        mNitiya_r1.setTypeface(typefa);
        mLisawiya_r1.setTypeface(typefa);
        mSafirya_r1.setTypeface(typefa);
        mShafawiya_r1.setTypeface(typefa);
        mShafawiya_r2.setTypeface(typefa);
        mShafawiya_r3.setTypeface(typefa);
        mShafawiya_r4.setTypeface(typefa);

        mMadah_r1.setTypeface(typefa);
        mLast_rT1.setTypeface(typefa);
        mLast_r1.setTypeface(typefa);

        // Applies the Nastaleeq face to every letter button, so all thirty-one render in the same
        // script style.
        Typeface typefac = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        a028.setTypeface(typefac);
        a027.setTypeface(typefac);
        a018.setTypeface(typefac);
        a006.setTypeface(typefac);
        a019.setTypeface(typefac);
        a007.setTypeface(typefac);
        a021.setTypeface(typefac);
        a022.setTypeface(typefac);
        a005.setTypeface(typefac);
        a013.setTypeface(typefac);
        a029.setTypeface(typefac);
        a015.setTypeface(typefac);
        a023.setTypeface(typefac);
        a025.setTypeface(typefac);
        a010.setTypeface(typefac);
        a003.setTypeface(typefac);
        a008.setTypeface(typefac);
        a016.setTypeface(typefac);
        a004.setTypeface(typefac);
        a009.setTypeface(typefac);
        a017.setTypeface(typefac);
        a011.setTypeface(typefac);
        a012.setTypeface(typefac);
        a014.setTypeface(typefac);
        a002.setTypeface(typefac);
        a020.setTypeface(typefac);
        a024.setTypeface(typefac);
        a026Shafvi.setTypeface(typefac);
        a001.setTypeface(typefac);
        a026.setTypeface(typefac);
        a029M.setTypeface(typefac);

        Typeface typefa_urdu = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        lesson_name_no1.setTypeface(typefac);
        rT1.setTypeface(typefac);
        r1.setTypeface(typefac);

        // Row handler pattern used by every label below. If continuous playback is running
        // (isPlaying), the label resets to the line background and stopPlaying stops it. Otherwise
        // the label is highlighted with btnclick, the row sequence starts and a container is
        // hidden. The row method restores the label and the container on its final completion.
        r1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                // isPlaying is only set by startPlaying, so a second tap during a row sequence
                // takes the else branch. The row method then releases the running player and
                // starts the row again from its first clip.
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mHalaqia_r1();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });


        // Second row of the first section. It plays raw_r1_2 through mHalaqia_r2 and hides the
        // header card, which that method shows again when its last clip ends.
        r1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mHalaqia_r2();
                    cardlessonName.setVisibility(View.GONE);

                }

            }
        });

        // Third row of the first section, using mHalaqia_r3 and raw_r1_3.
        r1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mHalaqia_r3();
                    cardlessonName.setVisibility(View.GONE);

                }

            }
        });

        // From here on, each handler hides the row's own section container (lineLahwiyah here)
        // instead of the header card. The matching row method looks up the same id to make it
        // visible again, so the two ids must stay in step.
        mLahawiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineLahwiyah);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mLahawiya_r1();
                    cardlessonName.setVisibility(View.GONE);

                }

            }
        });

        // Second Lahawiya row, which plays the single clip in rawLahawiya_2.
        mLahawiya_r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineLahwiyah);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mLahawiya_r2();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Three-clip Shajariya row through mShajariya, restored through lineShajariya.
        mShajariya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShajariya);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mShajariya();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Single-clip Hafiya row through mHafiyah.
        mHafiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineHafiya);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mHafiyah();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Three-clip Tarafiya row through mTarafiyah_r1.
        mTarafiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineTarafiya);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mTarafiyah_r1();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Three-clip Nitiya row through mNitiyah.
        mNitiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineNitiya);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mNitiyah();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Three-clip Lisawiya row through mLisawiyah.
        mLisawiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineLisawiya);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mLisawiyah();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Three-clip Safirya row through mSafiriyah.
        mSafirya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineSafirya);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mSafiriyah();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Each of the four Shafawiya rows plays one clip, and all four hide and restore the same
        // lineShafiwiya container.
        mShafawiya_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mShafwiya_1();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        mShafawiya_r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mShafwiya_2();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        mShafawiya_r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mShafwiya_3();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        mShafawiya_r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mShafwiya_4();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Three-clip Madah row, restored through lineMadah.
        mMadah_r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineMadah);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mMadah();
                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });


        // Must be set before any playback, because startPlaying and singlePlay create players and
        // toasts from context.
        context = Haroof_K_Makharij_Eng.this;
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        // Course dialog. It is built fresh on every tap, so its listeners and fonts are set up
        // each time and nothing carries over between openings.
        ImageView more_course = (ImageView) findViewById(R.id.more_course);
        more_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local dialog shadows the activity field of the same name. The lesson
                // listeners capture the local one, so each dismiss closes the dialog it was built
                // with.
                final Dialog dialog = new Dialog(Haroof_K_Makharij_Eng.this);
                // requestWindowFeature has to come before setContentView, because the window
                // refuses feature requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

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

                // All twenty-four lesson buttons behave the same way. Each opens the WhatsApp
                // chat, or the store page when WhatsApp is absent, applies the right-in/left-out
                // transition and then dismisses the dialog. The chosen lesson number is not passed
                // anywhere.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        // Called right after openWhatsApp's startActivity, so the transition
                        // applies to the launch it follows.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Last of the twenty-four buttons. Every id from lesson1 to lesson24 must exist in
                // dialog_more_english, or findViewById returns null and the setOnClickListener
                // call fails.
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Stops whatever mainMedia is playing, whether continuous playback or a row
                // sequence, before the dialog opens. It also clears isPlaying so the completion
                // callback will not advance. The stopped player is released by the next
                // startPlaying, whose first check finds it with isPlaying false.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }

                // The face is loaded from the asset again on every dialog opening.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

                lesson1.setTypeface(typeface);
                lesson2.setTypeface(typeface);
                lesson3.setTypeface(typeface);
                lesson4.setTypeface(typeface);
                lesson5.setTypeface(typeface);
                lesson6.setTypeface(typeface);
                lesson7.setTypeface(typeface);
                lesson8.setTypeface(typeface);
                lesson9.setTypeface(typeface);
                lesson10.setTypeface(typeface);
                lesson11.setTypeface(typeface);
                lesson12.setTypeface(typeface);
                lesson13.setTypeface(typeface);
                lesson14.setTypeface(typeface);
                lesson15.setTypeface(typeface);
                lesson16.setTypeface(typeface);
                lesson17.setTypeface(typeface);
                lesson18.setTypeface(typeface);
                lesson19.setTypeface(typeface);
                lesson20.setTypeface(typeface);
                lesson21.setTypeface(typeface);
                lesson22.setTypeface(typeface);
                lesson23.setTypeface(typeface);
                lesson24.setTypeface(typeface);

                title.setTypeface(typeface);
                checkboxcourse.setTypeface(typeface);

                // Shown only after every listener and face is in place, so no tap can reach an
                // unconfigured button.
                dialog.show();
            }
        });

        // Download status broadcast
        IntentFilter filter = new IntentFilter();
        // Only broadcasts carrying exactly this action string reach updateUIReciver, so any sender
        // must use the same string.
        filter.addAction("net.zahrauniversity.madaniqaida.DOWNLOAD_STATUS");
        registerReceiver(updateUIReciver, filter);

        // Night or day theme from the saved setting
        boolean isNightMode = getDialogStatus();
        // getDialogStatus returns false when nothing has been saved, so a first run gets day mode.
        // setLocalNightMode affects only this activity, and AppCompat may recreate it when the
        // requested mode differs from the one in effect.
        if (isNightMode) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the night flag from the private preferences file "Nightur1" under the key "lessonur1",
     * defaulting to false. Whatever writes that flag must use the same file and key, or this
     * screen stays in day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean mStatus = sharedPreferences.getBoolean("lessonur1", false);
        return mStatus;
    }

    /* -------------------------------------------------------
     * --------------           PLAY AUDIO                 ----------------
     * ------------------------------------------------------
     * ------------    PLAY MULTIPLE AUDIO'S FILE    ----------------
     * ------------------------------------------------------
     * -----------------------------------------------------*/

    private boolean isChecked = true;
    /**
     * Index into raws of the clip continuous playback is on. The button for that clip is the one
     * tagged with the same number. stopPlaying does not reset it, so the next start replays that
     * clip from its beginning.
     */
    private int currentRaw = 0;
    private int currentRaw2 = 0;
    /**
     * True only while continuous playback runs. startPlaying sets it; stopPlaying, singlePlay,
     * openQuiz, onBackPressed, the course dialog and onDestroy clear it. The completion callback
     * checks it before advancing.
     */
    private boolean isPlaying = false;
    /**
     * Guards singlePlay. While one single clip plays, further taps are ignored until its
     * completion callback clears the flag.
     */
    private boolean isPlayingSingle = false;

    /**
     * Shared by continuous playback and the per-row sequences. Each start path releases or
     * replaces whatever player is held here, so only one of them plays at a time.
     */
    private MediaPlayer mainMedia;
    /**
     * One-shot player for singlePlay, released in its own completion callback.
     */
    private MediaPlayer singleMedia;
    /**
     * Records whether onStop paused mainMedia, so that onStart resumes only audio that was
     * actually playing when the screen left view.
     */
    private boolean mainPausedOnStop = false;


    /**
     * Thirty-one clips in on-screen order, where index n belongs to the button tagged "n". Worked
     * example: tag "11" selects a015 and tag "30" selects a029. a026 appears at indexes 27 and 29,
     * and a029 at 10 and 30, so each of those pairs of buttons plays the same clip. The trailing
     * counts give the size of each section's group.
     */
    private int raws[] = new int[]{
                   R.raw.a028, R.raw.a027, R.raw.a018, R.raw.a006, R.raw.a019, R.raw.a007,                     //6
                   R.raw.a021, R.raw.a022,                  //2
                   R.raw.a005, R.raw.a013, R.raw.a029,          //3
                   R.raw.a015,                  //1
                   R.raw.a023, R.raw.a025, R.raw.a010,            //3
                   R.raw.a003, R.raw.a008, R.raw.a016,           //3
                   R.raw.a004, R.raw.a009, R.raw.a017,            //3
                   R.raw.a011, R.raw.a012, R.raw.a014,            //3
                   R.raw.a020,            //1
                   R.raw.a002,           //1
                   R.raw.a024,           //1
                   R.raw.a026,            //1
                   R.raw.a001, R.raw.a026, R.raw.a029            //3
    };

    /**
     * Clip order for the first row of the first section. mHalaqia_r1 plays index 0 then index 1
     * and highlights a028 then a027 to match, so the array and the button ids must change
     * together.
     */
    private int raw_r1_1[] = new int[]{
               R.raw.a028, R.raw.a027
    };
    /**
     * Order for mHalaqia_r2: a018 first, then a006.
     */
    private int raw_r1_2[] = new int[]{
                        R.raw.a018, R.raw.a006
    };
    /**
     * Order for mHalaqia_r3: a019 first, then a007.
     */
    private int raw_r1_3[] = new int[]{
                        R.raw.a019, R.raw.a007
    };
    /**
     * One-clip arrays keep the row methods uniform; mLahawiya_r1 reads only index 0.
     */
    private int rawLahawiya_1[] = new int[]{
                        R.raw.a021
    };
    /**
     * Read at index 0 by mLahawiya_r2.
     */
    private int rawLahawiya_2[] = new int[]{
                        R.raw.a022
    };
    /**
     * mShajariya plays these three in order and highlights buttons a005, a013 and a029 in turn.
     */
    private int rawShajariya[] = new int[]{
                        R.raw.a005, R.raw.a013, R.raw.a029
    };
    /**
     * Single clip for mHafiyah.
     */
    private int rawHafiya[] = new int[]{
            R.raw.a015
    };
    /**
     * mTarafiyah_r1 plays these three, matched to buttons a023, a025 and a010.
     */
    private int rawTarafiya_r1[] = new int[]{
                        R.raw.a023, R.raw.a025, R.raw.a010
    };
    /**
     * Order for mNitiyah, matched to buttons a003, a008 and a016.
     */
    private int rawNitiya[] = new int[]{
                        R.raw.a003, R.raw.a008, R.raw.a016
    };
    /**
     * Order for mLisawiyah, matched to buttons a004, a009 and a017.
     */
    private int rawLisawiya[] = new int[]{
                        R.raw.a004, R.raw.a009, R.raw.a017
    };
    /**
     * Order for mSafiriyah, matched to buttons a011, a012 and a014.
     */
    private int rawSafiraya[] = new int[]{
                        R.raw.a011, R.raw.a012, R.raw.a014
    };
    /**
     * Single clip for mShafwiya_1, which highlights a002.
     */
    private int rawShafawiya_1[] = new int[]{
                        R.raw.a002
    };
    /**
     * Single clip for mShafwiya_2, which highlights a020.
     */
    private int rawShafawiya_2[] = new int[]{
                        R.raw.a020
    };
    /**
     * Single clip for mShafwiya_3, which highlights a024.
     */
    private int rawShafawiya_3[] = new int[]{
                        R.raw.a024
    };
    /**
     * Single clip for mShafwiya_4. Its button is a026Shafvi, not a026, which belongs to the Madah
     * row.
     */
    private int rawShafawiya_4[] = new int[]{
                        R.raw.a026
    };
    /**
     * mMadah plays these three and highlights a001, a026 and a029M. The a029M button is separate
     * from the a029 button in the Shajariya row.
     */
    private int rawMadah[] = new int[]{
                        R.raw.a001, R.raw.a026, R.raw.a029
    };


    /**
     * Click handler for a play/pause ImageView declared in the layout. The icon shows the action
     * the next tap will take: play after stopping, pause after starting.
     */
    public void playPauseFunction(View view) {
        if(isPlaying){
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();
        }else{
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Continuous playback. Each call plays raws[currentRaw] and tints the button tagged with
     * currentRaw. On completion it advances the index, removes the tint, swaps in the next player
     * and calls itself again, so one start walks the whole list in a loop until isPlaying is
     * cleared.
     */
    private void startPlaying(){


        // A player left over from an earlier stop is released first, so a fresh player is built
        // here for raws[currentRaw]. The per-row sequences set mainMedia to null when they finish.
        if (mainMedia != null && !isPlaying){
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null){
            // MediaPlayer.create returns a player that is already prepared, so start can follow
            // without a prepare call. In the call made from the completion callback, isPlaying is
            // already true and mainMedia already holds the next clip, so both checks above are
            // skipped and that player is kept.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");

        // Tags are strings, so the index is converted with String.valueOf; for example, currentRaw
        // 12 finds the view tagged "12".
        final Button button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // With no matching button, the method returns before start. The player just created stays
        // idle in mainMedia and isPlaying stays false, so the next call releases it and tries
        // again.
        if (button == null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        PorterDuffColorFilter colorFilterPlaying= new PorterDuffColorFilter (getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterWhite = new PorterDuffColorFilter (getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        // MULTIPLY tints the existing background by the colour instead of replacing it. On
        // Lollipop and later the playing colour is used; earlier versions get the filter built
        // from R.color.white instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            button.getBackground().setColorFilter(colorFilterPlaying);
        }else {
            button.getBackground().setColorFilter(colorFilterWhite);
        }

        // Set before start and before the listener is attached, so the check at the top of the
        // callback sees the run as active.
        isPlaying = true;

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // If another path has cleared isPlaying by the time a clip ends on its own, the
                // run stops here without advancing or creating another player.
                if (isPlaying){

                    // Wraps at the end of the list. With 31 clips the last index is 30, so 29
                    // becomes 30 and 30 becomes 0, and playback restarts at the top.
                    if (currentRaw < raws.length-1){
                        currentRaw++;
                    }else{
                        currentRaw = 0;
                    }

                    // Removes the tint from the button that just finished, because multiplying by
                    // Color.WHITE leaves the background unchanged. Below Lollipop the background
                    // is wrapped with DrawableCompat, tinted white and unwrapped back onto the
                    // button.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // The finished player is released before the next one is created, so only one
                    // player is held at a time.
                    mainMedia.release();

                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // startPlaying returns as soon as its clip has started, so the walk does not
                    // deepen the stack; each step runs from a fresh completion callback.
                    startPlaying();

                }
            }
        });
    }

    /**
     * Stops the current clip without releasing it; startPlaying releases it on the next start,
     * because isPlaying is false by then. currentRaw and the button tint are left untouched.
     */
    private void stopPlaying(){

        Log.i(TAG, "stopPlaying: called");

        // When mainMedia is not playing at the moment of the call, isPlaying is left as it was.
        if (mainMedia.isPlaying()){

            Log.i(TAG, "stopPlaying: stopping");

            mainMedia.stop();
            isPlaying = false;
        }
    }

    //-----------------------------------------------------------------------------------------
    //--------------------------------- SINGLE PLAY ------------------------------------------
    public void singlePlay(View view) {


        // Click handler for a letter button, wired from the layout, that plays one clip.
        // Overlapping single plays are refused: while isPlayingSingle is true, the tap is only
        // logged.
        if (isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        final Button button = (Button)view;

        // Anything playing in mainMedia, whether continuous playback or a row sequence, is stopped
        // first so two players never sound together. The stopped player is left for startPlaying
        // to release.
        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }

        // The button's tag is its raws index written as text, and it must be a decimal integer
        // string or Integer.valueOf throws NumberFormatException. A tag of "31" or higher, past
        // the last index 30, shows a toast and nothing plays.
        String tag = String.valueOf(view.getTag());

        if (Integer.valueOf(tag) >= raws.length){
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Uses the separate singleplaycolor, so a one-shot tap looks different from the continuous
        // highlight.
        PorterDuffColorFilter colorFilterPlaying= new PorterDuffColorFilter (getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterWhite = new PorterDuffColorFilter (getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            button.getBackground().setColorFilter(colorFilterPlaying);
        }else {
            button.getBackground().setColorFilter(colorFilterWhite);
        }

        // Tag "0" plays raws[0], which is a028. The flag is set right after start, so a second tap
        // arriving before completion is refused.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle  = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // The player is released first and the flag cleared after, so the next tap always
                // builds a fresh player. singleMedia keeps pointing at the released player until
                // that next tap replaces it.
                singleMedia.release();
                isPlayingSingle = false;

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }else {
                    Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }

    /**
     * Opens the quiz, then stops anything playing in mainMedia and clears isPlaying, so the
     * completion callback will not advance while the quiz is in front.
     */
    public void openQuiz(View view) {

        Intent intent = new Intent(this, QuizActivity.class);
        startActivity(intent);

        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }
    }


    /**
     * Any clip in mainMedia, whether continuous or from a row sequence, is stopped before leaving.
     * A single clip in singleMedia is left for onStop and onDestroy.
     */
    @Override
    public void onBackPressed() {

        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }

        super.onBackPressed();

        // Called after super so that it replaces the exit animation of the finishing activity.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    private void openWhatsApp() {
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators drops characters such as spaces and dashes, so a number written with
            // separators still produces a digits-only jid.
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001") + "@s.whatsapp.net");
            startActivity(intent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);

        }
    }

    /**
     * Returns whether the package named by uri is installed. getPackageInfo succeeds for an
     * installed package and throws NameNotFoundException otherwise, which maps to false.
     * GET_ACTIVITIES only widens the returned info, and that info is not used.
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
     * Play control for continuous playback, declared in the layout. Starting turns the tapped view
     * red, begins at currentRaw, hides the header card and scrolls; stopping restores the line
     * background. The view must be a TextView or a subclass, or the cast fails.
     */
    public void playPause1(View view) {

        final CheckBox upiconMuf = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        final ScrollView scrollNo = (ScrollView) findViewById(R.id.scrollNo);
        final LinearLayout line1 = (LinearLayout) findViewById(R.id.line1);


        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);

            upiconMuf.isChecked();
            // getMaxScrollAmount is the scroll step ScrollView uses for arrow keys and depends on
            // the view's own height, so this moves to that offset, not to the end of the content.
            scrollNo.scrollTo(1, scrollNo.getMaxScrollAmount());
        }
    }

    /**
     * While continuous playback runs, a tap restores the line background and stops it.
     */
    public void playPause2(View view) {

        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);

        }
    }

    /**
     * Plays the first row of the first section as a chain. Clip 0 plays with a028 highlighted,
     * then clip 1 with a027 highlighted. On the last completion the buttons and the r1_1 label are
     * restored, mainMedia is cleared and the header card is shown again. Each step starts from the
     * previous player's completion callback.
     */
    private void mHalaqia_r1() {

        final Button b1 = (Button) findViewById(R.id.a028);
        final Button b2 = (Button) findViewById(R.id.a027);
        final TextView bgChange = (TextView) findViewById(R.id.r1_1);

        // This replaces mainMedia after releasing any previous player. The per-row methods never
        // set isPlaying, so the row click handlers only reach stopPlaying while continuous
        // playback is running.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // The completion listener belongs to this player. If another path releases it, the
        // callback never fires and the chain stops at this step.
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, raw_r1_1[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Each player is released before it is replaced, and each new player gets its own
                // listener, so exactly one callback fires per clip.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, raw_r1_1[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        bgChange.setBackgroundResource(R.drawable.line);
                        // Clearing the field marks that no sequence holds a player, which the null
                        // checks in startPlaying, onStop and onDestroy rely on.
                        mainMedia = null;


                        // Looked up again rather than captured; it is the same header card that
                        // the r1_1 handler hid.
                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                        cardlessonName.setVisibility(View.VISIBLE);

                    }
                });
            }
        });

    }

    /**
     * Same two-step chain for raw_r1_2 with a018 then a006 highlighted. It ends by restoring r1_2
     * and showing the header card.
     */
    private void mHalaqia_r2() {

        final Button b1 = (Button) findViewById(R.id.a018);
        final Button b2 = (Button) findViewById(R.id.a006);
        final TextView bgChange = (TextView) findViewById(R.id.r1_2);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, raw_r1_2[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, raw_r1_2[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;


                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                        cardlessonName.setVisibility(View.VISIBLE);

                    }
                });
            }
        });

    }

    /**
     * Same two-step chain for raw_r1_3 with a019 then a007 highlighted. It ends by restoring r1_3
     * and showing the header card.
     */
    private void mHalaqia_r3() {

        final Button b1 = (Button) findViewById(R.id.a019);
        final Button b2 = (Button) findViewById(R.id.a007);
        final TextView bgChange = (TextView) findViewById(R.id.r1_3);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, raw_r1_3[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, raw_r1_3[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;


                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                        cardlessonName.setVisibility(View.VISIBLE);

                    }
                });
            }
        });

    }

    /**
     * One-clip sequence. It highlights a021 and plays rawLahawiya_1[0]. On completion it restores
     * the button and the label, clears mainMedia and shows lineLahwiyah again.
     */
    private void mLahawiya_r1() {

        final Button b1 = (Button) findViewById(R.id.a021);
        final TextView bgChange = (TextView) findViewById(R.id.mLahawiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawLahawiya_1[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;


                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineLahwiyah);

                cardlessonName.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * One-clip sequence for a022 from rawLahawiya_2. When it ends, it restores the mLahawiya_r2
     * label and shows lineLahwiyah.
     */
    private void mLahawiya_r2() {

        final Button b1 = (Button) findViewById(R.id.a022);
        final TextView bgChange = (TextView) findViewById(R.id.mLahawiya_r2);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawLahawiya_2[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;


                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineLahwiyah);

                cardlessonName.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Three-step chain in which a005, a013 and a029 are highlighted in turn while rawShajariya[0],
     * [1] and [2] play. Each clip starts from the previous one's completion. After the third clip,
     * the label and lineShajariya are restored and mainMedia is cleared.
     */
    private void mShajariya() {

        final Button b1 = (Button) findViewById(R.id.a005);
        final Button b2 = (Button) findViewById(R.id.a013);
        final Button b3 = (Button) findViewById(R.id.a029);
        final TextView bgChange = (TextView) findViewById(R.id.mShajariya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawShajariya[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawShajariya[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        // Same release-then-create handover as the previous step; the highlight
                        // then moves from b2 to b3 before the new clip starts.
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawShajariya[2]);

                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        b3.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();

                                b3.setBackgroundResource(R.drawable.bg_button_makhrij);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;

                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShajariya);

                                cardlessonName.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * One-clip sequence for a015. When it ends, it restores mHafiya_r1 and shows lineHafiya.
     */
    private void mHafiyah() {
        final Button b1 = (Button) findViewById(R.id.a015);

        final TextView bgChange = (TextView) findViewById(R.id.mHafiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawHafiya[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;

                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineHafiya);

                cardlessonName.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Three-step chain over rawTarafiya_r1 with a023, a025 and a010 highlighted in turn. It ends
     * by restoring mTarafiya_r1 and showing lineTarafiya.
     */
    private void mTarafiyah_r1() {

        final Button b1 = (Button) findViewById(R.id.a023);
        final Button b2 = (Button) findViewById(R.id.a025);
        final Button b3 = (Button) findViewById(R.id.a010);
        final TextView bgChange = (TextView) findViewById(R.id.mTarafiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawTarafiya_r1[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawTarafiya_r1[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawTarafiya_r1[2]);

                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        b3.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();

                                b3.setBackgroundResource(R.drawable.bg_button_makhrij);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;

                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineTarafiya);

                                cardlessonName.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Three-step chain over rawNitiya with a003, a008 and a016 highlighted in turn. It ends by
     * restoring mNitiya_r1 and showing lineNitiya.
     */
    private void mNitiyah() {

        final Button b1 = (Button) findViewById(R.id.a003);
        final Button b2 = (Button) findViewById(R.id.a008);
        final Button b3 = (Button) findViewById(R.id.a016);
        final TextView bgChange = (TextView) findViewById(R.id.mNitiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawNitiya[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawNitiya[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawNitiya[2]);

                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        b3.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();

                                b3.setBackgroundResource(R.drawable.bg_button_makhrij);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;

                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineNitiya);

                                cardlessonName.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Three-step chain over rawLisawiya with a004, a009 and a017 highlighted in turn. It ends by
     * restoring mLisawiya_r1 and showing lineLisawiya.
     */
    private void mLisawiyah() {

        final Button b1 = (Button) findViewById(R.id.a004);
        final Button b2 = (Button) findViewById(R.id.a009);
        final Button b3 = (Button) findViewById(R.id.a017);
        final TextView bgChange = (TextView) findViewById(R.id.mLisawiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawLisawiya[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawLisawiya[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawLisawiya[2]);

                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        b3.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();

                                b3.setBackgroundResource(R.drawable.bg_button_makhrij);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;

                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineLisawiya);

                                cardlessonName.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Three-step chain over rawSafiraya with a011, a012 and a014 highlighted in turn. It ends by
     * restoring mSafirya_r1 and showing lineSafirya.
     */
    private void mSafiriyah() {

        final Button b1 = (Button) findViewById(R.id.a011);
        final Button b2 = (Button) findViewById(R.id.a012);
        final Button b3 = (Button) findViewById(R.id.a014);
        final TextView bgChange = (TextView) findViewById(R.id.mSafirya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawSafiraya[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawSafiraya[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawSafiraya[2]);

                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        b3.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();

                                b3.setBackgroundResource(R.drawable.bg_button_makhrij);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;

                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineSafirya);

                                cardlessonName.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * One clip for a002. When it ends, it restores mShafawiya_r1 and shows lineShafiwiya.
     */
    private void mShafwiya_1() {

        final Button b1 = (Button) findViewById(R.id.a002);
        final TextView bgChange = (TextView) findViewById(R.id.mShafawiya_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawShafawiya_1[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;


                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);

                cardlessonName.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * One clip for a020, ending with mShafawiya_r2 restored and lineShafiwiya shown. All four
     * Shafawiya methods show the same container when they end.
     */
    private void mShafwiya_2() {

        final Button b1 = (Button) findViewById(R.id.a020);
        final TextView bgChange = (TextView) findViewById(R.id.mShafawiya_r2);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawShafawiya_2[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;


                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);

                cardlessonName.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * One clip for a024, ending with mShafawiya_r3 restored and lineShafiwiya shown.
     */
    private void mShafwiya_3() {
        final Button b1 = (Button) findViewById(R.id.a024);
        final TextView bgChange = (TextView) findViewById(R.id.mShafawiya_r3);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawShafawiya_3[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;


                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);

                cardlessonName.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * One clip through button a026Shafvi, ending with mShafawiya_r4 restored and lineShafiwiya
     * shown.
     */
    private void mShafwiya_4() {
        final Button b1 = (Button) findViewById(R.id.a026Shafvi);
        final TextView bgChange = (TextView) findViewById(R.id.mShafawiya_r4);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawShafawiya_4[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;


                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);

                cardlessonName.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Three-step chain over rawMadah with a001, a026 and a029M highlighted in turn. It ends by
     * restoring mMadah_r1 and showing lineMadah.
     */
    private void mMadah() {
        final Button b1 = (Button) findViewById(R.id.a001);
        final Button b2 = (Button) findViewById(R.id.a026);
        final Button b3 = (Button) findViewById(R.id.a029M);
        final TextView bgChange = (TextView) findViewById(R.id.mMadah_r1);

        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawMadah[0]);
        b1.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawMadah[1]);

                b1.setBackgroundResource(R.drawable.bg_button_makhrij);
                b2.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Haroof_K_Makharij_Eng.this, rawMadah[2]);

                        b2.setBackgroundResource(R.drawable.bg_button_makhrij);
                        b3.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();

                                b3.setBackgroundResource(R.drawable.bg_button_makhrij);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;


                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineMadah);

                                cardlessonName.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });

    }


    /*
    //---------------------BEGIN FREEZE LAYOUT-------------------------->>

     */
// To disable LinearLLayout

    private void disableLL(ViewGroup layout) {
        // Depth-first walk. Each direct child is marked non-clickable, and any child that is
        // itself a ViewGroup is walked the same way, so descendants at every depth are reached.
        // The layout passed in keeps its own flag, and an empty group returns at once.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);

            child.setClickable(false);

            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }

    }

    // To ENABLE LinearLayout
    private void disableLLTrue(ViewGroup layout) {
        // Mirror of disableLL that marks every descendant clickable. The earlier values are not
        // saved, so views that were non-clickable before freezing also become clickable.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);

            child.setClickable(true);

            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }

    }

/*
    //---------------------END FREEZE LAYOUT---------------------------->>
*/


    //-------------------------------------------------------------------------->
    //=================================ONLINE LEARNING=======================>>>>>>>>>>>>>
    //==============================================================================>>>>>>>>>>>>>>>>>>

    public void onlineLessonDepartment() {
        // custom dialog
        final Dialog dialog = new Dialog(Haroof_K_Makharij_Eng.this);
        // First dialog of the enrolment flow: Next opens countryDialog and closes this dialog, and
        // Cancel only closes it. The animation style is set on the window attributes before the
        // dialog is shown, so its window animations take effect.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        // The feature request comes before setContentView, as the window requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The country dialog is shown before this one is dismissed. They are separate
                // Dialog objects, so the order only affects what is briefly on screen.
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
    }

    //---------------------------------------
    private void countryDialog() {
        // Second step, in which exactly one country can be picked. Checking a box shows its fee,
        // enables Next and disables the other ten boxes. Unchecking it restores the Lesson Fee
        // text, disables Next, re-enables the others and asks for a country. Next then opens
        // regDetails.
        final Dialog dialog = new Dialog(Haroof_K_Makharij_Eng.this);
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
        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Next starts disabled, so the flow cannot advance until a box is checked.
        next.setEnabled(false);

        // Checking cb1PK shows "400 PKR ", enables Next in its enabled colour and disables every
        // other box. The listener reads cb1PK.isChecked() instead of the isChecked argument;
        // inside this callback the two agree.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Because the other ten boxes are disabled while this one is checked, only one
                // listener at a time ever takes the checked branch.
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


        // cb2Hind shows "200 INR" and locks the other boxes the same way.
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

        // cb3UK and cb5England both show "5 Pound"; cb4USA, cb6Canada and cb7Australia all show "5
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

        // Same lock-and-fee rule for cb4USA.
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

        // Same lock-and-fee rule for cb5England.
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

        // Same lock-and-fee rule for cb6Canada.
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

        // Same lock-and-fee rule for cb7Australia.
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

        // cb8Maskat, found through the view id cb8Oman, shows "4 Rial".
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

        // cb10Saudi shows "30 Rial", separate from the "4 Rial" shown by cb8Maskat.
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

        // cb11UAE, found through the view id cb11Dubai, shows "30 Dirham".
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Next is usable only while a box is checked. The chosen country and fee are not passed
        // on, so regDetails builds its form from its own layout alone.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //------------------------------------------------------
    private void regDetails() {

        // Third step: a form of ten labelled fields plus a terms checkbox. The labels, fields and
        // checkbox go into activity fields so that sendWhatsappMsgMQ can read them after the
        // dialog closes. The terms box and the share button both start disabled, and text watchers
        // link the fields to the terms box.
        final Dialog dialog = new Dialog(Haroof_K_Makharij_Eng.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // Reassigned on every opening, replacing the views of the previous dialog.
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

        // Sharing stays off until the terms box is checked.
        shareWhatsApp.setEnabled(false);
        // Checking enables sharing and colours the share button. Unchecking disables it, sets the
        // disabled colour and shows a reminder toast.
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
            public void onClick(View view) {
                if (view == shareWhatsApp) {
                    //------share to WhatsApp
                    sendWhatsappMsgMQ();
                    // sendWhatsappMsgMQ runs before dismiss. If WhatsApp cannot be started, its
                    // toast shows and the dialog still closes.
                    dialog.dismiss();
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        // The terms box cannot be checked until some field holds non-blank text.
        cb1AgreeTerms.setEnabled(false);

        // Every field has the same watcher. Whitespace-only text disables the terms box, sets an
        // error on that field and shows a toast; any other text enables the box. The box follows
        // the field edited last, so clearing edit2 after typing in edit1 leaves it disabled until
        // another field gets text again.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str1 = charSequence.toString();
                // trim() makes text like "   " count as blank, so spaces alone cannot enable the
                // terms box.
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same watcher rule for edit2, with the error shown on edit2.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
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
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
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
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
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
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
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
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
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
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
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
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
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
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Last field, same rule; its error appears on edit10 only.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str1 = charSequence.toString();
                if (str1.trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Shown last, so every listener is attached before any input arrives.
        dialog.show();
    }

    //---------------------------------------------
    public void sendWhatsappMsgMQ() {
        // Builds one line per field as the label, five dots and the entered text, then adds a
        // blank line and a signature wrapped in WhatsApp's asterisk bold markup. For example, the
        // label "Name" with the text "A" gives "Name.....A". regDetails must have run first,
        // because the ten label and field references are null before that.
        String studentText = tv1.getText().toString() + "....." + edit1.getText().toString()+"\n"+
                tv2.getText().toString() + "....." + edit2.getText().toString()+"\n"+
                tv3.getText().toString() + "....." + edit3.getText().toString()+"\n"+
                tv4.getText().toString() + "....." + edit4.getText().toString()+"\n"+
                tv5.getText().toString() + "....." + edit5.getText().toString()+"\n"+
                tv6.getText().toString() + "....." + edit6.getText().toString()+"\n"+
                tv7.getText().toString() + "....." + edit7.getText().toString()+"\n"+
                tv8.getText().toString() + "....." + edit8.getText().toString()+"\n"+
                tv9.getText().toString() + "....." + edit9.getText().toString()+"\n"+
                tv10.getText().toString() + "....." + edit10.getText().toString()+"\n\n"+
                "*Madani Qaidah Pro*";

        String groupNumberMQ = "+92000 0000002";
        // Removes the plus sign and spaces, so a number written as "+12 345" becomes "12345"
        // before the jid suffix is added.
        String toNumber = groupNumberMQ.replace("+", "").replace(" ", "");
        // Created with ACTION_MAIN, but setAction below replaces it with ACTION_SEND, which is the
        // action the started intent carries.
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");

        sendIntent.putExtra(Intent.EXTRA_TEXT, studentText);
        sendIntent.setAction(Intent.ACTION_SEND);
        // setPackage limits resolution to WhatsApp. When WhatsApp is absent no activity matches,
        // and startActivity throws ActivityNotFoundException, which is caught below.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses mainMedia only if it is playing and records that in mainPausedOnStop. A single clip
     * is paused whenever isPlayingSingle is true, because that flag stays true until the clip
     * completes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Evaluated on every stop, so a player that was already idle sets the flag to false and is
        // left alone.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes exactly what onStop paused: mainMedia only when the flag says it was playing and the
     * player still exists, after which the flag is cleared. A pending single clip resumes from
     * where it was paused.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs on first launch. mainPausedOnStop is false then, so nothing starts.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying, then releases mainMedia and sets it to null. singleMedia is released only
     * while a clip is still pending, because a finished clip was already released by its
     * completion callback.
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
