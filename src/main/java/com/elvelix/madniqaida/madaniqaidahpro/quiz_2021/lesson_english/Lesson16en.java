/*
 * Runs one lesson screen of letter buttons with three kinds of audio playback that share the
 * mainMedia player and the isPlaying flag. A play-all loop, started from playPauseFunction or
 * playPause1, walks the raws array by currentRaw, tints the ImageButton whose tag equals the
 * index, and chains itself from each clip's completion callback. singlePlay plays one tagged clip
 * on a second player, and tapping a row label runs one of the rawN methods: a fixed chain of clips
 * that lights each button in turn, hides that row's section and shows it again when the last clip
 * ends. A separate chain of dialogs runs from onlineLessonDepartment to countryDialog to
 * regDetails and ends in sendWhatsappMsgMQ, which sends the filled-in form as plain text to the
 * com.whatsapp app. The lifecycle methods pause, resume and release the players, and onCreate
 * picks night or day mode from a stored flag.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson16ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson16_Youtube;

/**
 * All state lives in instance fields, so every listener created in onCreate and in the dialogs
 * reads and changes the same players, flags and view references. Six public methods (playVideo,
 * playPauseFunction, singlePlay, openQuiz, playPause1 and playPause2) take a single View
 * parameter. That is the signature Android requires for click handlers named in a layout file, so
 * renaming them or changing their parameters breaks that binding.
 */
public class Lesson16en extends AppCompatActivity {
    private BroadcastReceiver updateUIReciver;
    private boolean isChecked = true;
    Dialog dialog;
    private static final String TAG = "--myTag";
    private Context context;
    private RelativeLayout parentLayout;
    private ImageButton downloadButton;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * The ten labels of the registration dialog. regDetails assigns them each time it builds the
     * dialog, and sendWhatsappMsgMQ reads them afterwards, so they always point at the most
     * recently built dialog's views.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * The ten inputs paired with tv1 to tv10 by number. sendWhatsappMsgMQ puts edit1's text after
     * tv1's text, edit2's after tv2's, and so on, so the numbering must stay aligned with the
     * layout.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * The agreement checkbox of the registration dialog. It is held in a field because all ten
     * text watchers enable or disable it from their own callbacks.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Clips for the play-all loop and for single taps, indexed 0 to 59. An index is also the tag
     * of the button that goes with it: entry 12 is p013 and plays for the ImageButton tagged "12".
     * startPlaying wraps to 0 after index 59, and singlePlay rejects tags of 60 or more, so adding
     * a clip here also widens both ranges.
     */
    private int[] raws = {
            R.raw.p001, R.raw.p002, R.raw.p003, R.raw.p004, R.raw.p005,
            R.raw.p006, R.raw.p007, R.raw.p008, R.raw.p009, R.raw.p010,
            R.raw.p011, R.raw.p012, R.raw.p013, R.raw.p014, R.raw.p015,
            R.raw.p016, R.raw.p017, R.raw.p018, R.raw.p019, R.raw.p020,
            R.raw.p021, R.raw.p022, R.raw.p023, R.raw.p024, R.raw.p025,
            R.raw.p026, R.raw.p027, R.raw.p028, R.raw.p029, R.raw.p030,
            R.raw.p031, R.raw.p032, R.raw.p033, R.raw.p034, R.raw.p035,
            R.raw.p036, R.raw.p037, R.raw.p038, R.raw.p039, R.raw.p040,
            R.raw.p041, R.raw.p042, R.raw.p043, R.raw.p044, R.raw.p045,
            R.raw.p046, R.raw.p047, R.raw.p048, R.raw.p049, R.raw.p050,
            R.raw.p051, R.raw.p052, R.raw.p053, R.raw.p054, R.raw.p055,
            R.raw.p056, R.raw.p057, R.raw.p058, R.raw.p059, R.raw.p060,
    };
    /**
     * Three clips for the second loop run by startPlaying2, and for raw2. While the loop plays
     * these entries it highlights the views tagged "0" to "2".
     */
    private int[] raws2 = {
            R.raw.m004, R.raw.m005, R.raw.m006,
    };

    /**
     * Each array from here on is walked by the rawN method of the same name, one entry per button,
     * in the order given. Entry k plays while the k-th button of that method is lit. raw3 pairs
     * p001, p002, p003, p007, p009 and p011 with buttons b001, b002, b003, b007, b009 and b011;
     * the matching numbers are how a clip is tied to its button.
     */
    private int[] raw3 = {
            R.raw.p001, R.raw.p002, R.raw.p003, R.raw.p007, R.raw.p009, R.raw.p011
    };
    /**
     * Played by raw3_1 against b004, b005, b006, b008, b010 and b012. These are the clips with
     * those same numbers, the ones raw3 leaves out, so the two arrays together cover p001 to p012.
     */
    private int[] raw3_1 = {
            R.raw.p004, R.raw.p005, R.raw.p006, R.raw.p008, R.raw.p010, R.raw.p012
    };

    /**
     * Nine consecutive clips, p013 to p021, for raw4, lit in order on b013 to b021. Changing the
     * length here also requires changing the number of nested callbacks in raw4, because that
     * method indexes up to raw4[8] by hand.
     */
    private int[] raw4 = {
            R.raw.p013, R.raw.p014, R.raw.p015, R.raw.p016, R.raw.p017, R.raw.p018, R.raw.p019, R.raw.p020, R.raw.p021
    };
    /**
     * Nine clips, p022 to p030, for raw4_1, lit on b022 to b030. raw4_1 indexes up to raw4_1[8] by
     * hand, so this array must keep at least nine entries.
     */
    private int[] raw4_1 = {
            R.raw.p022, R.raw.p023, R.raw.p024, R.raw.p025, R.raw.p026, R.raw.p027, R.raw.p028, R.raw.p029, R.raw.p030
    };
    /**
     * The ten raw5_N arrays hold one to four consecutive clips each and together cover p031 to
     * p053 without gaps. raw5_N lights the buttons whose numbers match its clips; here raw5_1
     * lights b031 and then b032.
     */
    private int[] raw5_1 = {
            R.raw.p031, R.raw.p032
    };
    /**
     * raw5_2 plays p033 then p034 while b033 and then b034 are lit.
     */
    private int[] raw5_2 = {
            R.raw.p033, R.raw.p034
    };
    /**
     * Single clip for raw5_3; its method has one completion step and lights b035 only.
     */
    private int[] raw5_3 = {
            R.raw.p035
    };
    /**
     * Single clip for raw5_4, lit on b036.
     */
    private int[] raw5_4 = {
            R.raw.p036
    };
    /**
     * Single clip for raw5_5, lit on b037.
     */
    private int[] raw5_5 = {
            R.raw.p037
    };
    /**
     * Two clips for raw5_6, lit on b038 and then b039.
     */
    private int[] raw5_6 = {
            R.raw.p038, R.raw.p039
    };
    /**
     * Two clips for raw5_7, lit on b040 and then b041.
     */
    private int[] raw5_7 = {
            R.raw.p040, R.raw.p041
    };
    /**
     * Four clips for raw5_8, lit on b042 to b045. The third one, p044, is also the only clip of
     * raw7_1.
     */
    private int[] raw5_8 = {
            R.raw.p042, R.raw.p043, R.raw.p044, R.raw.p045
    };
    /**
     * Four clips for raw5_9, lit on b046 to b049.
     */
    private int[] raw5_9 = {
            R.raw.p046, R.raw.p047, R.raw.p048, R.raw.p049
    };
    /**
     * Four clips for raw5_10, lit on b050 to b053. The third one, p052, is also the only clip of
     * raw8.
     */
    private int[] raw5_10 = {
            R.raw.p050, R.raw.p051, R.raw.p052, R.raw.p053
    };
    /**
     * The raw6_N arrays cover p054 to p060 in order; raw6_1 plays p054 and p055 while b054 and
     * b055 are lit.
     */
    private int[] raw6_1 = {
            R.raw.p054, R.raw.p055
    };
    /**
     * Single clip for raw6_2, lit on b056.
     */
    private int[] raw6_2 = {
            R.raw.p056
    };
    /**
     * Two clips for raw6_3, lit on b057 and then b058.
     */
    private int[] raw6_3 = {
            R.raw.p057, R.raw.p058
    };
    /**
     * Two clips for raw6_4, lit on b059 and then b060, ending the run that started at p054.
     */
    private int[] raw6_4 = {
            R.raw.p059, R.raw.p060
    };
    /**
     * One clip that is also the third entry of raw5_8. raw7_1 lights b044 for it, the same button
     * raw5_8 lights when it plays this clip.
     */
    private int[] raw7_1 = {
            R.raw.p044
    };
    /**
     * One clip that is also the third entry of raw5_10. raw8 lights b052 for it, as raw5_10 does.
     */
    private int[] raw8 = {
            R.raw.p052
    };
    /**
     * Fifteen clips for raw6, which lights c004 to c006, c025 to c027, c034 to c036, c049 to c051
     * and c070 to c072 in that order, three per group, with each button number matching its clip's
     * number. raw6 indexes up to raw6[14] by hand.
     */
    private int[] raw6 = {
            R.raw.m004, R.raw.m005, R.raw.m006, R.raw.m025, R.raw.m026, R.raw.m027, R.raw.m034, R.raw.m035, R.raw.m036, R.raw.m049, R.raw.m050, R.raw.m051
            , R.raw.m070, R.raw.m071, R.raw.m072
    };
    private int[] raws6 = {
            R.raw.h001, R.raw.h002, R.raw.h003
    };
    /**
     * Eight clips for raw7, played while b063 to b070 are lit in turn. The buttons are offset from
     * the clip numbers, so the pairing depends only on position: entry 0 goes with b063, entry 7
     * with b070.
     */
    private int[] raw7 = {
            R.raw.m147, R.raw.m148, R.raw.m149, R.raw.m150, R.raw.m151, R.raw.m152, R.raw.m153, R.raw.m154
    };
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};
    /**
     * Player shared by both play-all loops and every rawN sequence. Whoever replaces it releases
     * the old one first. Each path that stops it or ends a sequence sets it back to null, and that
     * null is how startPlaying and startPlaying2 tell that a new player is needed rather than an
     * existing one to reuse.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip, kept apart from mainMedia so a tap does not disturb the loop's
     * index. A new one is created on each accepted tap and released in its own completion
     * callback.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop only when mainMedia was playing at that moment. onStart then resumes just a
     * player that the stop itself paused, never one that had already finished or been paused some
     * other way.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Index into raws of the clip the loop plays next. It is kept across stops, so a later start
     * replays the clip at this index, which is the one that was interrupted. It advances only in
     * the completion callback: with 60 clips, index 58 becomes 59 and 59 becomes 0.
     */
    private int currentRaw = 0;
    /**
     * Same role as currentRaw, but for raws2 and startPlaying2. It cycles 0, 1, 2, 0.
     */
    private int currentRaw2 = 0;
    /**
     * True while a play-all loop is running. Only startPlaying and startPlaying2 set it;
     * stopPlaying, onDestroy and the other places that stop mainMedia clear it. The row-label
     * handlers read it to choose between stopping the loop and starting their own sequence, and
     * the loop's completion callback stops chaining once it is false.
     */
    private boolean isPlaying = false;
    /**
     * Guards singlePlay. It is true from the start of a tapped clip until that clip's completion
     * callback, so taps during that time are ignored. onStop, onStart and onDestroy use it to
     * decide whether singleMedia needs pausing, resuming or releasing.
     */
    private boolean isPlayingSingle = false;

    /**
     * Builds the screen in one pass. It looks up the row labels, installs the custom action bar
     * with its freeze and department controls, wires the section checkboxes, applies the font,
     * attaches a sequence to each playable row label, sets up the dialog opened from lineMore, and
     * chooses the night mode last. Nothing plays here; every sound waits for a tap or a layout
     * click handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before any findViewById below, because each lookup searches
        // this content view and would return null without it.
        setContentView(R.layout.lessonen16);
        // Row labels of the lesson. Those given click listeners below start a sequence; the rest
        // only receive the font. Every lookup here is a local, so the listeners capture them as
        // effectively final values.
        TextView salatSalem = findViewById(R.id.salat_salam);
        TextView tvlmifSalatSalam = findViewById(R.id.lesson_name_no1);
        TextView fetha = findViewById(R.id.r1);
        TextView qusra = findViewById(R.id.r2);
        TextView zabar = findViewById(R.id.r3);
        TextView zabarJazam = findViewById(R.id.r3_1);
        TextView zabarNunghna = findViewById(R.id.rT1);
        TextView rata = findViewById(R.id.rT2);
        TextView larZabar = findViewById(R.id.rT3);
        TextView larzabarJazam = findViewById(R.id.rT3_1);
        TextView laamPurBarik = findViewById(R.id.Laam_pur_barik);
        TextView pascheLaamRata = findViewById(R.id.rT4);
        TextView larZabarLaam = findViewById(R.id.rT4_1);
        TextView laamZabar = findViewById(R.id.r4);
        TextView laamZabarJazam = findViewById(R.id.r4_1);
        TextView raaPurBarik = findViewById(R.id.Raa_pur_barik);
        TextView beechRata2 = findViewById(R.id.r5_1);
        TextView raklairaaRata = findViewById(R.id.r5_2);
        TextView raMaakoolRataLeft = findViewById(R.id.r5_3);
        TextView raMaakoolRataJazam = findViewById(R.id.r5_4);
        TextView raMaakoolRataRight = findViewById(R.id.r5_5);
        TextView raaLbaad = findViewById(R.id.r5_6);
        TextView raaMaakoolperuspairaa = findViewById(R.id.r5_7);
        TextView raaMaakoolaagaymazaid = findViewById(R.id.r5_8);
        TextView raaMaakoolchoobistanjiya = findViewById(R.id.r5_9);
        TextView raaMaakoolchoobistanjiyaJazam = findViewById(R.id.r5_10);
        TextView raaBarik = findViewById(R.id.Raa_Barik);
        TextView beechRata3 = findViewById(R.id.r6_1);
        TextView raklairaaRata3 = findViewById(R.id.r6_2);
        TextView raMaakoolRataLeft3 = findViewById(R.id.r6_3);
        TextView raaMaakoolRataRight3 = findViewById(R.id.r6_4);
        TextView arziHarkat = findViewById(R.id.arzi_harkat);
        TextView zabari = findViewById(R.id.rT7);
        TextView zabarBaadAlif1 = findViewById(R.id.r7);
        TextView qusri = findViewById(R.id.rT8);
        TextView qusraBaadAlif = findViewById(R.id.r8);

        //Custom Actionbar
        getSupportActionBar().show();
        // A custom view replaces the default action bar content. Its children are then looked up
        // through the returned view, because they belong to the action bar layout rather than to
        // lessonen16.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // Freeze checkbox in the action bar. While it is checked, every view inside fullLine and
        // lineBottom refuses clicks.
        CheckBox switchAB = view.findViewById(R.id.switchAB);
        switchAB.setEnabled(true);
        switchAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked means freeze: disableLL clears the clickable flag on every descendant of
                // both layouts, and the other branch sets it again with disableLLTrue. The order
                // of the two layouts differs between branches, but each walk is independent, so
                // the order has no effect. The label text and toast always match the new state.
                if (switchAB.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout lineBottom1 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(lineBottom1);
                    LinearLayout lineBottom2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lineBottom2);
                    switchAB.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    switchAB.setText("Freeze Off");
                    LinearLayout lineBottom1 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom1);
                    LinearLayout lineBottom2 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(lineBottom2);
                }
            }
        });


        // Switch Department
        TextView treeDepartment = view.findViewById(R.id.tvOnlineLDepartment);
        // The department label in the action bar starts the dialog chain: onlineLessonDepartment,
        // then countryDialog, then regDetails.
        treeDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // Gives the department label a red glow: blur radius 15 with no x or y offset, so the glow
        // spreads evenly around the text.
        treeDepartment.setShadowLayer(15, 0, 0, Color.RED);

        //Hide Mufrdat
        CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        // The upiconMuf checkbox hides the 'line' section while checked. The handlers for the
        // 'line' rows also hide this layout when a sequence starts, and raw3, raw3_1, raw2, raw6
        // and raw7 show it again when they end, so its visibility can change without the checkbox.
        LinearLayout cardlessonName = findViewById(R.id.line);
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
        //Hide pure baarik Laam
        CheckBox checboxLaam = findViewById(R.id.checkboxLaam);
        // Same pattern for the lineLaam section. The raw4 and raw4_1 sequences also hide it while
        // playing and show it when done.
        LinearLayout linearLayoutLaam = findViewById(R.id.lineLaam);
        checboxLaam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checboxLaam.isChecked()) {
                    linearLayoutLaam.setVisibility(View.GONE);
                } else {
                    linearLayoutLaam.setVisibility(View.VISIBLE);
                }
            }
        });
        //Hide pure baarik Raa
        CheckBox checboxRaa = findViewById(R.id.checkboxRaaPur);
        // Same pattern for lineRaa, the section shared by the ten raw5_N sequences, each of which
        // shows it again on its last completion.
        LinearLayout linearLayoutRaaPur = findViewById(R.id.lineRaa);
        checboxRaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checboxRaa.isChecked()) {
                    linearLayoutRaaPur.setVisibility(View.GONE);
                } else {
                    linearLayoutRaaPur.setVisibility(View.VISIBLE);
                }
            }
        });

        //Hide Raa-e-Barik
        CheckBox checboxRaaBarik = findViewById(R.id.checkboxRaaBarik);
        // Same pattern for lineRaaBarik, which the raw6_N sequences hide and restore.
        LinearLayout linearLayoutRaaBarik = findViewById(R.id.lineRaaBarik);
        checboxRaaBarik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checboxRaaBarik.isChecked()) {
                    linearLayoutRaaBarik.setVisibility(View.GONE);
                } else {
                    linearLayoutRaaBarik.setVisibility(View.VISIBLE);
                }
            }
        });
        //Arzi Harkat
        CheckBox checboxarziHarkat = findViewById(R.id.checkboxArzi);
        // Arzi section. Besides hiding lineArziharkat, the card's bottom margin is switched
        // between 120 pixels while the contents are hidden and 5 pixels while they are shown, so
        // the collapsed card keeps extra space beneath it.
        LinearLayout linearLayoutarzi = findViewById(R.id.lineArziharkat);
        // The card must sit inside a LinearLayout, because its layout params are cast to
        // LinearLayout.LayoutParams below; a different parent would make that cast throw.
        CardView cardarzi = findViewById(R.id.cardArziharkat);
        checboxarziHarkat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checboxarziHarkat.isChecked()) {
                    linearLayoutarzi.setVisibility(View.GONE);
                    // setMargins takes raw pixels, not dp, so 120 covers a different physical
                    // height on each screen density. The params object is passed back through
                    // setLayoutParams so the view lays itself out again with the new margin.
                    LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) cardarzi.getLayoutParams();
                    params3.setMargins(0, 0, 0, 120);
                    cardarzi.setLayoutParams(params3);
                } else {
                    linearLayoutarzi.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) cardarzi.getLayoutParams();
                    // Restores the small 5-pixel bottom margin once the section is visible again.
                    params3.setMargins(0, 0, 0, 5);
                    cardarzi.setLayoutParams(params3);
                }
            }
        });

        // The font is read from the app's assets by file name; a different or missing file name
        // has to be changed here.
        Typeface urdufont1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface english = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // The asset font is applied to every row label looked up above except salatSalem, which
        // keeps the layout's own typeface.
        tvlmifSalatSalam.setTypeface(urdufont1);
        laamPurBarik.setTypeface(urdufont1);
        raaPurBarik.setTypeface(urdufont1);
        raaBarik.setTypeface(urdufont1);
        arziHarkat.setTypeface(urdufont1);
        fetha.setTypeface(urdufont1);
        qusra.setTypeface(urdufont1);
        zabar.setTypeface(urdufont1);
        zabarJazam.setTypeface(urdufont1);
        laamZabar.setTypeface(urdufont1);
        laamZabarJazam.setTypeface(urdufont1);
        beechRata2.setTypeface(urdufont1);
        raklairaaRata.setTypeface(urdufont1);
        raMaakoolRataLeft.setTypeface(urdufont1);
        raMaakoolRataJazam.setTypeface(urdufont1);
        raMaakoolRataRight.setTypeface(urdufont1);
        raaLbaad.setTypeface(urdufont1);
        raaMaakoolperuspairaa.setTypeface(urdufont1);
        raaMaakoolaagaymazaid.setTypeface(urdufont1);
        raaMaakoolchoobistanjiya.setTypeface(urdufont1);
        raaMaakoolchoobistanjiyaJazam.setTypeface(urdufont1);
        beechRata3.setTypeface(urdufont1);
        raklairaaRata3.setTypeface(urdufont1);
        raMaakoolRataLeft3.setTypeface(urdufont1);
        raaMaakoolRataRight3.setTypeface(urdufont1);
        qusraBaadAlif.setTypeface(urdufont1);
        zabarNunghna.setTypeface(urdufont1);
        rata.setTypeface(urdufont1);
        larZabar.setTypeface(urdufont1);
        larzabarJazam.setTypeface(urdufont1);
        larZabarLaam.setTypeface(urdufont1);
        pascheLaamRata.setTypeface(urdufont1);
        zabari.setTypeface(urdufont1);
        zabarBaadAlif1.setTypeface(urdufont1);
        qusri.setTypeface(urdufont1);
        qusraBaadAlif.setTypeface(urdufont1);

        //Raw Fetha
        zabar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label tapped here is the one passed in as v. If a play-all loop is running,
                // the tap only stops the loop and resets this label. Otherwise it marks the label
                // with btnclick, plays raw3 and hides the 'line' section, which raw3 shows again
                // and resets when its last clip ends.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.line));
                // isPlaying reflects only the play-all loops, so this branch stops a loop, never a
                // sequence that is already running.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // The sectional sequences set mainMedia without setting isPlaying, so a second
                    // tap on this row releases the first sequence's player and starts it again.
                    raw3();
                    // Hiding the section happens after the sequence has started; raw3 looks the
                    // same layout up again in its final callback to make it visible.
                    hideMufridat.setVisibility(View.GONE);
                }

            }
        });

        zabarJazam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same toggle as the row above, but it starts raw3_1, the other six clips of the
                // 'line' section, and raw3_1 resets this label (r3_1) when done.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.line));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw3_1();
                    hideMufridat.setVisibility(View.GONE);
                }

            }
        });

        laamZabar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Laam row: stops a running loop, or else starts raw4 and hides lineLaam until
                // raw4's ninth clip finishes and restores both the section and this label.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineLaam));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    hideMufridat.setVisibility(View.GONE);

                }
            }
        });
        laamZabarJazam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second Laam row: starts raw4_1, which plays p022 to p030 and then shows lineLaam
                // again and resets r4_1.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineLaam));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw4_1();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });

        beechRata2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First row of the lineRaa section: raw5_1 plays two clips, then resets r5_1 and
                // shows lineRaa again. The same layout is hidden by all ten handlers in this
                // section.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_1();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });
        raklairaaRata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_2 plays two clips and ends by resetting r5_2 and showing lineRaa.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_2();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });

        raMaakoolRataLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_3 has a single clip, so this label returns to the line drawable as soon as
                // p035 ends.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_3();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });
        raMaakoolRataJazam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_4 also has one clip, p036; its one completion callback does all the
                // cleanup.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_4();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });

        raMaakoolRataRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_5 plays just p037, lit on b037, and restores r5_5 and lineRaa when it ends.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_5();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });
        raaLbaad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_6 plays two clips, b038 then b039, and restores r5_6 and the section
                // afterwards.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_6();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });

        raaMaakoolperuspairaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_7 plays b040 then b041 and then restores r5_7 and lineRaa.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_7();
                    hideMufridat.setVisibility(View.GONE);
                }

            }
        });
        raaMaakoolaagaymazaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_8 runs four clips, b042 to b045, the longest chains in this section
                // together with raw5_9 and raw5_10.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_8();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });
        raaMaakoolchoobistanjiya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_9 runs four clips on b046 to b049 before showing lineRaa again.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_9();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });
        raaMaakoolchoobistanjiyaJazam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw5_10 runs four clips on b050 to b053, the last row of the lineRaa section.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5_10();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });

        beechRata3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First row of the lineRaaBarik section. raw6_1 plays two clips and then shows
                // this section again.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaaBarik));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw6_1();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });

        raklairaaRata3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw6_2 plays a single clip on b056 and then resets r6_2 and shows lineRaaBarik.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaaBarik));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw6_2();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });
        raMaakoolRataLeft3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw6_3 plays two clips on b057 and b058.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaaBarik));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw6_3();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });

        raaMaakoolRataRight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw6_4 plays the last two clips of the run, on b059 and b060.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaaBarik));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw6_4();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });
        zabarBaadAlif1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arzi rows hide lineArziharkat. raw7_1 plays one clip on b044 and resets r7, the
                // label this handler is attached to.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineArziharkat));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw7_1();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });
        qusraBaadAlif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // raw8 plays one clip on b052, then resets r8 and shows lineArziharkat again.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineArziharkat));
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw8();
                    hideMufridat.setVisibility(View.GONE);
                }
            }
        });

        // These are assigned after the listeners, which works because none of those listeners can
        // fire before onCreate returns. startPlaying and singlePlay use context for
        // MediaPlayer.create and toasts, and both loops find their buttons by tag under
        // parentLayout.
        context = this;
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        //More Custom Dialog
        LinearLayout dialogMoreCustom = (LinearLayout) findViewById(R.id.lineMore);
        // Opens a dialog of 24 lesson buttons, built anew on each tap. Each button opens the chat
        // through openWhatsApp, applies the slide transition and closes the dialog.
        dialogMoreCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Dialog is created per tap and kept only in this local variable; the button
                // listeners capture it so they can dismiss it.
                final Dialog dialog = new Dialog(Lesson16en.this);
                // The no-title feature must be requested before setContentView, because a Dialog
                // rejects window features once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                // All lookups below go through the dialog, because these views belong to
                // dialog_more and not to the activity's layout.
                dialog.setContentView(R.layout.dialog_more);
                TextView title = (TextView) dialog.findViewById(R.id.title);

                Button selectCourse = (Button) dialog.findViewById(R.id.checkboxcourse);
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
                // Every lesson button does the same three steps in this order. The transition is
                // applied right after openWhatsApp requests the new screen, so it affects that
                // switch, and the dialog is dismissed last.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Same action as lesson1. The number on the button does not change which chat
                // opens.
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Same as lesson1 and lesson2; all 24 listeners could share one instance without
                // any change in behaviour.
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
                // lesson10 onward repeat the same call sequence; a change to what a lesson button
                // does has to be made in all 24 places.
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
                // Last of the 24 listeners.
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Opening the dialog stops anything playing on mainMedia and clears isPlaying, so
                // a loop's completion callback cannot start the next clip. A sequence that is
                // playing is stopped too, because it uses the same player; a single tapped clip on
                // singleMedia keeps playing.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }
                //set font
                Typeface font = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                // The dialog font is loaded from assets on every opening and applied to the title,
                // the course button and all 24 lesson buttons.
                lesson1.setTypeface(font);
                lesson2.setTypeface(font);
                lesson3.setTypeface(font);
                lesson4.setTypeface(font);
                lesson5.setTypeface(font);
                lesson6.setTypeface(font);
                lesson7.setTypeface(font);
                lesson8.setTypeface(font);
                lesson9.setTypeface(font);
                lesson10.setTypeface(font);
                lesson11.setTypeface(font);
                lesson12.setTypeface(font);
                lesson13.setTypeface(font);
                lesson14.setTypeface(font);
                lesson15.setTypeface(font);
                lesson16.setTypeface(font);
                lesson17.setTypeface(font);
                lesson18.setTypeface(font);
                lesson19.setTypeface(font);
                lesson20.setTypeface(font);
                lesson21.setTypeface(font);
                lesson22.setTypeface(font);
                lesson23.setTypeface(font);
                lesson24.setTypeface(font);
                title.setTypeface(font);
                selectCourse.setTypeface(font);

                // Shown only after every listener and font is in place, so the first frame already
                // has the final typeface.
                dialog.show();
            }
        });
        // Night mode is chosen last, from the stored flag: true forces the night theme for this
        // activity, and false or a missing value forces the day theme.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * Reads key lessonur1 from the private preferences file Nightur1. When the key has never been
     * written, the default false is returned and the screen uses day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean nightStatus = sharedPreferences.getBoolean("lessonur1", false);
        return nightStatus;

    }

    /**
     * Starts Lesson16_Youtube with no extras. Audio on this screen is not stopped here; a playing
     * mainMedia is paused by onStop if this screen stops being visible.
     */
    public void playVideo(View view) {
        Intent i = new Intent(this, Lesson16_Youtube.class);
        startActivity(i);

    }

    /**
     * Toggle for the play-all loop, bound to an ImageView. While the loop runs it shows the play
     * icon and stops; otherwise it shows the pause icon and starts from currentRaw.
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
     * Plays raws[currentRaw] and tints the button whose tag is that index: index 7 tints the view
     * tagged "7". The completion callback advances the index, removes the tint, swaps in a player
     * for the next clip and calls this method again, so the loop runs until isPlaying is cleared.
     * If no view carries the tag, it shows a toast and returns before isPlaying is set.
     */
    private void startPlaying() {
        // A player is only created when none exists. Every stop releases and clears it, so only a
        // sectional sequence still playing is reused rather than rebuilt for currentRaw.
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        // The log tag is the literal "--myTag", the same text as the TAG constant, so filtering on
        // that text shows these lines.
        Log.i("--myTag", "startPlaying: called");

        // findViewWithTag searches the whole subtree of parentLayout and returns the first match,
        // so buttons must carry their index as a string tag, and only one view should carry each
        // value.
        ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY scales the drawable's existing colours by the filter colour. Multiplying by
        // white leaves them unchanged, so before Lollipop the playing button shows no visible
        // tint.
        PorterDuffColorFilter porterDuffColorFilterGreen = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        // Lollipop and later get the startplayingolor tint; older versions take the white branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            button.getBackground().setColorFilter(porterDuffColorFilterGreen);
        else {
            button.getBackground().setColorFilter(porterDuffColorFilterWhite);
        }

        // isPlaying is set before start, so the row handlers and the completion callback see the
        // loop as running from the first moment.
        isPlaying = true;
        mainMedia.start();

        // The listener is attached on every call, replacing any earlier one on the same player, so
        // each clip gets exactly one callback that moves the loop on.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Once isPlaying has been cleared, nothing is advanced, untinted or restarted, and
                // the chain ends here.
                if (isPlaying) {
                    // Wraps after the last entry. With 60 clips, index 58 goes to 59 and 59 goes
                    // back to 0, so the loop repeats until stopped.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // On Lollipop and later, a white MULTIPLY filter replaces the green one. Older
                    // versions tint a wrapped copy white and set it back as the background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Multiplying by opaque white restores the original background colour.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }
                    // The finished player is released before the next is created. Because
                    // mainMedia is already non-null when startPlaying runs again, that call reuses
                    // the new player instead of building another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // Re-entering startPlaying looks up the button for the new index, tints it and
                    // attaches a fresh completion listener.
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops the loop only when mainMedia is actually playing; then it also releases the player and
     * clears both the field and isPlaying. A paused or finished player is left as it is. Callers
     * reach it with isPlaying true, which is only set once mainMedia holds a player.
     */
    private void stopPlaying() {
        Log.i("--myTag", "stopPlaying: called");
        if (mainMedia.isPlaying()) {
            Log.i("--myTag", "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

    }

    /**
     * Plays one clip chosen by the tapped ImageButton's tag: tag "5" plays raws[5]. While a single
     * clip is still playing, later taps return at once. Anything playing on mainMedia, loop or
     * sequence, is stopped and released first. Tags of 60 or more show a toast and play nothing.
     */
    public void singlePlay(final View view) {
        if (isPlayingSingle) {
            Log.i("--myTag", "singlePlay: returning");
            return;
        } else
            Log.i("--myTag", "singlePlay: not playing");

        // The view must be an ImageButton; the cast is what lets the completion callback reach its
        // background again.
        final ImageButton button = (ImageButton) view;
        // Only a playing mainMedia is stopped. Clearing isPlaying here also prevents a loop's
        // completion callback from restarting it.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        // The tag is read as text and parsed as an integer, so each button needs a plain decimal
        // tag such as "0" to "59".
        String s = String.valueOf(view.getTag());
        int i = Integer.valueOf(s).intValue();
        // Upper bound check against the 60 clips. Index 60 or higher shows a toast and returns
        // before anything is tinted or created.
        if (i >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same colour rule as startPlaying, but using singleplaycolor on Lollipop and later, so
        // single taps can look different from the loop.
        PorterDuffColorFilter porterDuffColorFilterGreen = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            button.getBackground().setColorFilter(porterDuffColorFilterGreen);
        else {
            button.getBackground().setColorFilter(porterDuffColorFilterWhite);
        }

        // Each accepted tap builds a new player for the parsed index. The completion callback
        // releases it, clears isPlayingSingle and returns the button to white filtering.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(s)]);
        singleMedia.start();
        // The flag is set after start; from this point onStop will pause this clip and later taps
        // are ignored.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing first and then clearing the flag keeps onStop and onDestroy from
                // touching a player that has already been released.
                singleMedia.release();
                isPlayingSingle = false;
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
     * Starts the quiz, then stops a playing mainMedia in the same call. A single clip is not
     * stopped here; onStop pauses it if the quiz covers this screen.
     */
    public void openQuiz(View view) {
        Intent i = new Intent(this, QuizActivity_Lesson16ur.class);
        startActivity(i);
        // Same stop-release-clear block used by the lineMore dialog, singlePlay and onBackPressed.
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
     * Stops a playing mainMedia before leaving, so the clip does not keep sounding after the
     * screen closes, then applies the slide transition to the exit.
     */
    @Override
    public void onBackPressed() {

        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        // super.onBackPressed runs before overridePendingTransition, so the transition is set for
        // the finish it triggers.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    private void openWhatsApp() {
        // The install check decides between the explicit chat intent and the store link; the
        // explicit component can only start when the package exists.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001") + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);
        } else {
            // market: links are handled by an installed app store; this branch shows the toast
            // before leaving for the store.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(Lesson16en.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * Returns true when the package manager knows the given package name; a NameNotFoundException
     * means it is absent. On Android 11 and later, the lookup also fails for packages that the
     * app's manifest does not declare it may see.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // GET_ACTIVITIES asks for activity info too, but only whether the call throws is used
            // here.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Starts or stops the play-all loop from a TextView. Stopping resets the view to the line
     * drawable; starting paints it red, starts the loop and hides the 'line' section.
     */
    public void playPause1(View view) {

        CheckBox checkBox = findViewById(R.id.upiconMuf);
        // The 'line' section hidden here is the same one the upiconMuf checkbox controls.
        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.line));
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            // Starts from currentRaw, so it continues where the previous run of either loop
            // starter left off.
            startPlaying();
            hideMufridat.setVisibility(View.GONE);
            checkBox.isChecked();
        }
    }


    /**
     * Same toggle for the second loop over raws2. Unlike playPause1, it leaves every section
     * visible.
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
     * Mirrors startPlaying for raws2 and currentRaw2. Tags "0" to "2" are the same ones the first
     * loop uses, and findViewWithTag returns the first match, so both loops light the same
     * buttons. The tinted view must be an ImageButton.
     */
    private void startPlaying2() {
        // raws2 and raws share the single mainMedia field. Every stop releases and clears it, so
        // a player created by one loop is not picked up by the other.
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        Log.i("--myTag", "startPlaying: called");

        // The button is final because the completion callback uses it to remove the tint after the
        // clip ends.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // SRC_IN replaces the button's colours with primaryGreen instead of shading them. The
        // reset in the callback swaps in a white MULTIPLY filter, which leaves the drawable
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
        }

        // Set before start, as in startPlaying, so the row handlers see a running loop
        // immediately.
        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When isPlaying has been cleared, the chain stops without advancing currentRaw2.
                if (isPlaying) {
                    // Three entries: the index goes 0 to 1 to 2 and then back to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }
                    // Release, create and re-enter follow the same order as in startPlaying; the
                    // non-null field makes the recursive call reuse the new player.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }


    /**
     * Fixed sequence over raws2. Each completion releases the player, moves the bg_mustaliya
     * highlight from c004 to c005 to c006 by putting the previous button back to the button
     * drawable, and starts the next clip. The last completion resets c006 and the r2 label, clears
     * mainMedia and shows the 'line' section. isPlaying is never touched, so the loop handlers do
     * not see this as running.
     */
    private void raw2() {
        final ImageButton a007 = findViewById(R.id.c004);
        final ImageButton a014 = findViewById(R.id.c005);
        final ImageButton a015 = findViewById(R.id.c006);
        final TextView bgChange = findViewById(R.id.r2);

        // Each sectional sequence releases any previous player before replacing mainMedia with a
        // fresh one.
        if (mainMedia != null) mainMedia.release();
        // raws2[0] goes with c004, the first of the three buttons.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        // Each completion callback sets up the next step and registers the following callback on
        // the new player, so there is one nesting level per clip.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raws2[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raws2[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Final step: the player is released and the field nulled, so
                                // later checks for null see that nothing is loaded.
                                mainMedia.release();
                                a015.setBackgroundResource(R.drawable.button);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.line));
                                hideMufridat.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

            }
        });


    }

    /**
     * Plays the six raw3 clips back to back. Each completion releases that player, creates the
     * next, restores the previous button to the button drawable, lights the next with
     * bg_mustaliya, starts it and registers the next callback. Trace: b001 lit with p001; when it
     * ends, b002 with p002; then b003, b007, b009 and b011. After p011 ends, b011 and the r3 label
     * are reset, mainMedia is cleared and 'line' is shown again.
     */
    private void raw3() {
        final ImageButton b001 = findViewById(R.id.b001);
        final ImageButton b002 = findViewById(R.id.b002);
        final ImageButton b003 = findViewById(R.id.b003);
        final ImageButton b007 = findViewById(R.id.b007);
        final ImageButton b009 = findViewById(R.id.b009);
        final ImageButton b011 = findViewById(R.id.b011);
        final TextView bgChange = findViewById(R.id.r3);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw3[0]);
        // The first button is lit before start, so the highlight appears together with the first
        // sound.
        b001.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        // The step index is written out by hand in each nested callback (raw3[1] to raw3[5]), so
        // the array must keep at least six entries.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The field still holds the player that just finished, so it is released before
                // being overwritten with the next clip's player.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw3[1]);
                b001.setBackgroundResource(R.drawable.button);
                b002.setBackgroundResource(R.drawable.bg_mustaliya);
                // Each step starts only after its highlight has moved, so exactly one button in
                // the row is lit at any time.
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw3[2]);
                        b002.setBackgroundResource(R.drawable.button);
                        b003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw3[3]);
                                b003.setBackgroundResource(R.drawable.button);
                                b007.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw3[4]);
                                        b007.setBackgroundResource(R.drawable.button);
                                        b009.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw3[5]);
                                                b009.setBackgroundResource(R.drawable.button);
                                                b011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Last clip done: there is no next player, so only
                                                        // cleanup follows.
                                                        mainMedia.release();
                                                        b011.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        // Setting the field to null after the final release
                                                        // lets startPlaying, singlePlay and the back and
                                                        // dialog handlers see that no player exists; they
                                                        // test for null before calling methods on it.
                                                        mainMedia = null;
                                                        // The section layout is looked up again here instead
                                                        // of being captured, and made visible to undo the
                                                        // row handler's hide.
                                                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.line));
                                                        hideMufridat.setVisibility(View.VISIBLE);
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
     * Same six-step chain as raw3 over raw3_1: b004, b005, b006, b008, b010 and b012 light in that
     * order, each with the clip of the same number. The end resets r3_1, clears mainMedia and
     * shows 'line'.
     */
    private void raw3_1() {
        final ImageButton b004 = findViewById(R.id.b004);
        final ImageButton b005 = findViewById(R.id.b005);
        final ImageButton b006 = findViewById(R.id.b006);
        final ImageButton b008 = findViewById(R.id.b008);
        final ImageButton b010 = findViewById(R.id.b010);
        final ImageButton b012 = findViewById(R.id.b012);
        final TextView bgChange = findViewById(R.id.r3_1);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw3_1[0]);
        b004.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // The first completion replaces p004 with p005 and moves the highlight from b004
                // to b005.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw3_1[1]);
                b004.setBackgroundResource(R.drawable.button);
                b005.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw3_1[2]);
                        b005.setBackgroundResource(R.drawable.button);
                        b006.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw3_1[3]);
                                b006.setBackgroundResource(R.drawable.button);
                                b008.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw3_1[4]);
                                        b008.setBackgroundResource(R.drawable.button);
                                        b010.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw3_1[5]);
                                                b010.setBackgroundResource(R.drawable.button);
                                                b012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // After p012 ends, cleanup mirrors raw3's final
                                                        // step.
                                                        mainMedia.release();
                                                        b012.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        // Cleared so later null checks treat the player as
                                                        // gone.
                                                        mainMedia = null;
                                                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.line));
                                                        hideMufridat.setVisibility(View.VISIBLE);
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
     * Nine-step chain over raw4 for the Laam section. b013 to b021 light one after another with
     * p013 to p021. The last completion resets b021 and r4, clears mainMedia and shows lineLaam,
     * the section the laamZabar handler hid.
     */
    private void raw4() {
        final ImageButton b013 = findViewById(R.id.b013);
        final ImageButton b014 = findViewById(R.id.b014);
        final ImageButton b015 = findViewById(R.id.b015);
        final ImageButton b016 = findViewById(R.id.b016);
        final ImageButton b017 = findViewById(R.id.b017);
        final ImageButton b018 = findViewById(R.id.b018);
        final ImageButton b019 = findViewById(R.id.b019);
        final ImageButton b020 = findViewById(R.id.b020);
        final ImageButton b021 = findViewById(R.id.b021);
        final TextView bgChange = findViewById(R.id.r4);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw4[0]);
        // Highlight for step 0, b013, before its clip starts.
        b013.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Step 1: p014 on b014. Every later level repeats this shape with the index one
                // higher, up to raw4[8].
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw4[1]);
                b013.setBackgroundResource(R.drawable.button);
                b014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw4[2]);
                        b014.setBackgroundResource(R.drawable.button);
                        b015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw4[3]);
                                b015.setBackgroundResource(R.drawable.button);
                                b016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw4[4]);
                                        b016.setBackgroundResource(R.drawable.button);
                                        b017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw4[5]);
                                                b017.setBackgroundResource(R.drawable.button);
                                                b018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw4[6]);
                                                        b018.setBackgroundResource(R.drawable.button);
                                                        b019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw4[7]);
                                                                b019.setBackgroundResource(R.drawable.button);
                                                                b020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw4[8]);
                                                                        b020.setBackgroundResource(R.drawable.button);
                                                                        b021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                // Ninth clip finished: no further player is created.
                                                                                mainMedia.release();
                                                                                b021.setBackgroundResource(R.drawable.button);
                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                mainMedia = null;
                                                                                // lineLaam, not 'line', because this chain belongs
                                                                                // to the Laam section.
                                                                                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineLaam));
                                                                                hideMufridat.setVisibility(View.VISIBLE);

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
     * Nine-step chain over raw4_1: b022 to b030 with p022 to p030. It ends by resetting r4_1,
     * clearing mainMedia and showing lineLaam.
     */
    private void raw4_1() {
        final ImageButton b022 = findViewById(R.id.b022);
        final ImageButton b023 = findViewById(R.id.b023);
        final ImageButton b024 = findViewById(R.id.b024);
        final ImageButton b025 = findViewById(R.id.b025);
        final ImageButton b026 = findViewById(R.id.b026);
        final ImageButton b027 = findViewById(R.id.b027);
        final ImageButton b028 = findViewById(R.id.b028);
        final ImageButton b029 = findViewById(R.id.b029);
        final ImageButton b030 = findViewById(R.id.b030);
        final TextView bgChange = findViewById(R.id.r4_1);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw4_1[0]);
        // Step 0 lights b022.
        b022.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw4_1[1]);
                b022.setBackgroundResource(R.drawable.button);
                b023.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw4_1[2]);
                        b023.setBackgroundResource(R.drawable.button);
                        b024.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw4_1[3]);
                                b024.setBackgroundResource(R.drawable.button);
                                b025.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw4_1[4]);
                                        b025.setBackgroundResource(R.drawable.button);
                                        b026.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw4_1[5]);
                                                b026.setBackgroundResource(R.drawable.button);
                                                b027.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw4_1[6]);
                                                        b027.setBackgroundResource(R.drawable.button);
                                                        b028.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw4_1[7]);
                                                                b028.setBackgroundResource(R.drawable.button);
                                                                b029.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw4_1[8]);
                                                                        b029.setBackgroundResource(R.drawable.button);
                                                                        b030.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                // After p030 ends, the last button and the row label
                                                                                // are reset.
                                                                                mainMedia.release();
                                                                                b030.setBackgroundResource(R.drawable.button);
                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                mainMedia = null;
                                                                                // Shows the Laam section again, the one hidden by
                                                                                // the laamZabarJazam handler.
                                                                                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineLaam));
                                                                                hideMufridat.setVisibility(View.VISIBLE);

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
     * Two-step chain for the first Raa row: p031 on b031, then p032 on b032. The second completion
     * resets b032 and r5_1, clears mainMedia and shows lineRaa.
     */
    private void raw5_1() {
        final ImageButton b031 = findViewById(R.id.b031);
        final ImageButton b032 = findViewById(R.id.b032);
        final TextView bgChange = findViewById(R.id.r5_1);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_1[0]);
        b031.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Step 1 swaps the player for p032 and moves the highlight to b032.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_1[1]);
                b031.setBackgroundResource(R.drawable.button);
                b032.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        // Final cleanup for a two-clip chain; every raw5_N ends with the same four
                        // steps.
                        mainMedia.release();
                        b032.setBackgroundResource(R.drawable.button);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                        hideMufridat.setVisibility(View.VISIBLE);

                    }
                });

            }
        });
    }

    /**
     * Two-step chain: p033 on b033, then p034 on b034, ending with r5_2 reset and lineRaa shown.
     */
    private void raw5_2() {
        final ImageButton b033 = findViewById(R.id.b033);
        final ImageButton b034 = findViewById(R.id.b034);
        final TextView bgChange = findViewById(R.id.r5_2);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_2[0]);
        b033.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Second clip, p034; b033 goes back to the button drawable.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_2[1]);
                b033.setBackgroundResource(R.drawable.button);
                b034.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mainMedia.release();
                        b034.setBackgroundResource(R.drawable.button);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                        hideMufridat.setVisibility(View.VISIBLE);

                    }
                });

            }
        });
    }

    /**
     * One-clip sequence: p035 plays while b035 is lit. Its only completion callback resets b035
     * and r5_3, clears mainMedia and shows lineRaa, with no chaining.
     */
    private void raw5_3() {
        final ImageButton b035 = findViewById(R.id.b035);
        final TextView bgChange = findViewById(R.id.r5_3);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_3[0]);
        b035.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Cleanup follows the same order as the longer chains: release, reset the button,
                // reset the label, null the field, show the section.
                mainMedia.release();
                b035.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                hideMufridat.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * One-clip sequence for p036 on b036, ending by resetting r5_4 and showing lineRaa.
     */
    private void raw5_4() {
        final ImageButton b036 = findViewById(R.id.b036);
        final TextView bgChange = findViewById(R.id.r5_4);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_4[0]);
        b036.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                b036.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                hideMufridat.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * One-clip sequence for p037 on b037, ending with r5_5 reset and lineRaa shown.
     */
    private void raw5_5() {
        final ImageButton b037 = findViewById(R.id.b037);
        final TextView bgChange = findViewById(R.id.r5_5);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_5[0]);
        b037.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                b037.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                hideMufridat.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Two-step chain: p038 on b038, then p039 on b039, ending with r5_6 reset and lineRaa shown.
     */
    private void raw5_6() {
        final ImageButton b038 = findViewById(R.id.b038);
        final ImageButton b039 = findViewById(R.id.b039);
        final TextView bgChange = findViewById(R.id.r5_6);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_6[0]);
        b038.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Step 1: the p039 player replaces the released p038 one.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_6[1]);
                b038.setBackgroundResource(R.drawable.button);
                b039.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mainMedia.release();
                        b039.setBackgroundResource(R.drawable.button);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                        hideMufridat.setVisibility(View.VISIBLE);
                    }
                });

            }
        });
    }

    /**
     * Two-step chain: p040 on b040, then p041 on b041, ending with r5_7 reset.
     */
    private void raw5_7() {
        final ImageButton b040 = findViewById(R.id.b040);
        final ImageButton b041 = findViewById(R.id.b041);
        final TextView bgChange = findViewById(R.id.r5_7);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_7[0]);
        b040.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Highlight moves from b040 to b041 as p041 starts.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_7[1]);
                b040.setBackgroundResource(R.drawable.button);
                b041.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        b041.setBackgroundResource(R.drawable.button);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                        hideMufridat.setVisibility(View.VISIBLE);
                    }
                });

            }
        });
    }

    /**
     * Four-step chain: b042 to b045 light in turn with p042 to p045. The fourth completion resets
     * b045 and r5_8, clears mainMedia and shows lineRaa.
     */
    private void raw5_8() {
        final ImageButton b042 = findViewById(R.id.b042);
        final ImageButton b043 = findViewById(R.id.b043);
        final ImageButton b044 = findViewById(R.id.b044);
        final ImageButton b045 = findViewById(R.id.b045);
        final TextView bgChange = findViewById(R.id.r5_8);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_8[0]);
        b042.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Step 1, p043.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_8[1]);
                b042.setBackgroundResource(R.drawable.button);
                b043.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Step 2, p044. raw7_1 plays this same clip on the same button, b044.
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw5_8[2]);
                        b043.setBackgroundResource(R.drawable.button);
                        b044.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                // Step 3, p045, the last clip of this chain.
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_8[3]);
                                b044.setBackgroundResource(R.drawable.button);
                                b045.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        b045.setBackgroundResource(R.drawable.button);
                                        bgChange.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                                        hideMufridat.setVisibility(View.VISIBLE);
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
     * Four-step chain over raw5_9: b046 to b049 with p046 to p049, ending with r5_9 reset and
     * lineRaa shown.
     */
    private void raw5_9() {
        final ImageButton b046 = findViewById(R.id.b046);
        final ImageButton b047 = findViewById(R.id.b047);
        final ImageButton b048 = findViewById(R.id.b048);
        final ImageButton b049 = findViewById(R.id.b049);
        final TextView bgChange = findViewById(R.id.r5_9);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_9[0]);
        b046.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Step 1 of 3 after the first clip: p047 on b047.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_9[1]);
                b046.setBackgroundResource(R.drawable.button);
                b047.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw5_9[2]);
                        b047.setBackgroundResource(R.drawable.button);
                        b048.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_9[3]);
                                b048.setBackgroundResource(R.drawable.button);
                                b049.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        b049.setBackgroundResource(R.drawable.button);
                                        bgChange.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                                        hideMufridat.setVisibility(View.VISIBLE);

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
     * Four-step chain over raw5_10: b050 to b053 with p050 to p053, ending with r5_10 reset and
     * lineRaa shown.
     */
    private void raw5_10() {
        final ImageButton b050 = findViewById(R.id.b050);
        final ImageButton b051 = findViewById(R.id.b051);
        final ImageButton b052 = findViewById(R.id.b052);
        final ImageButton b053 = findViewById(R.id.b053);
        final TextView bgChange = findViewById(R.id.r5_10);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw5_10[0]);
        b050.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_10[1]);
                b050.setBackgroundResource(R.drawable.button);
                b051.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        // Step 2 plays p052 on b052, the same pair raw8 uses.
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw5_10[2]);
                        b051.setBackgroundResource(R.drawable.button);
                        b052.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw5_10[3]);
                                b052.setBackgroundResource(R.drawable.button);
                                b053.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        b053.setBackgroundResource(R.drawable.button);
                                        bgChange.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaa));
                                        hideMufridat.setVisibility(View.VISIBLE);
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
     * Two-step chain for the first Raa-e-Barik row: p054 on b054, then p055 on b055. It ends with
     * r6_1 reset, mainMedia cleared and lineRaaBarik shown.
     */
    private void raw6_1() {
        final ImageButton b054 = findViewById(R.id.b054);
        final ImageButton b055 = findViewById(R.id.b055);
        final TextView bgChange = findViewById(R.id.r6_1);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw6_1[0]);
        b054.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw6_1[1]);
                b054.setBackgroundResource(R.drawable.button);
                b055.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mainMedia.release();
                        b055.setBackgroundResource(R.drawable.button);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        // lineRaaBarik is the section the beechRata3 handler hid.
                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaaBarik));
                        hideMufridat.setVisibility(View.VISIBLE);

                    }
                });

            }
        });
    }

    /**
     * One-clip sequence: p056 on b056, then r6_2 reset and lineRaaBarik shown.
     */
    private void raw6_2() {
        final ImageButton b056 = findViewById(R.id.b056);
        final TextView bgChange = findViewById(R.id.r6_2);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw6_2[0]);
        b056.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                b056.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaaBarik));
                hideMufridat.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Two-step chain: p057 on b057, then p058 on b058, ending with r6_3 reset.
     */
    private void raw6_3() {
        final ImageButton b057 = findViewById(R.id.b057);
        final ImageButton b058 = findViewById(R.id.b058);
        final TextView bgChange = findViewById(R.id.r6_3);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw6_3[0]);
        b057.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw6_3[1]);
                b057.setBackgroundResource(R.drawable.button);
                b058.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        b058.setBackgroundResource(R.drawable.button);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaaBarik));
                        hideMufridat.setVisibility(View.VISIBLE);

                    }
                });


            }
        });
    }

    /**
     * Two-step chain: p059 on b059, then p060 on b060, ending with r6_4 reset and lineRaaBarik
     * shown.
     */
    private void raw6_4() {
        final ImageButton b059 = findViewById(R.id.b059);
        final ImageButton b060 = findViewById(R.id.b060);
        final TextView bgChange = findViewById(R.id.r6_4);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw6_4[0]);
        b059.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw6_4[1]);
                b059.setBackgroundResource(R.drawable.button);
                b060.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        b060.setBackgroundResource(R.drawable.button);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineRaaBarik));
                        hideMufridat.setVisibility(View.VISIBLE);


                    }
                });

            }
        });
    }

    /**
     * One-clip sequence for the Arzi section: p044 plays while b044 is lit; then b044 and the r7
     * label are reset, mainMedia is cleared and lineArziharkat is shown.
     */
    private void raw7_1() {
        final ImageButton b044 = findViewById(R.id.b044);
        final TextView bgChange = findViewById(R.id.r7);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw7_1[0]);
        b044.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                b044.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                // lineArziharkat is the section hidden by the zabarBaadAlif1 handler.
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineArziharkat));
                hideMufridat.setVisibility(View.VISIBLE);


            }
        });
    }

    /**
     * One-clip sequence: p052 on b052, then r8 reset, mainMedia cleared and lineArziharkat shown.
     */
    private void raw8() {
        final ImageButton b052 = findViewById(R.id.b052);
        final TextView bgChange = findViewById(R.id.r8);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw8[0]);
        b052.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                b052.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.lineArziharkat));
                hideMufridat.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Fifteen-step chain over raw6. It lights the c-buttons with bg_halqi instead of bg_mustaliya,
     * in the order c004, c005, c006, c025, c026, c027, c034, c035, c036, c049, c050, c051, c070,
     * c071, c072. The local variable names do not follow the ids; the pairing comes only from the
     * ids. The end resets c072 and the r6 label, clears mainMedia and shows 'line'.
     */
    private void raw6() {
        final ImageButton a007 = findViewById(R.id.c004);
        final ImageButton a014 = findViewById(R.id.c005);
        final ImageButton a015 = findViewById(R.id.c006);
        final ImageButton a017 = findViewById(R.id.c025);
        final ImageButton a018 = findViewById(R.id.c026);
        final ImageButton a019 = findViewById(R.id.c027);
        final ImageButton a035 = findViewById(R.id.c034);
        final ImageButton a036 = findViewById(R.id.c035);
        final ImageButton a037 = findViewById(R.id.c036);
        final ImageButton a049 = findViewById(R.id.c049);
        final ImageButton a050 = findViewById(R.id.c050);
        final ImageButton a051 = findViewById(R.id.c051);
        final ImageButton a057 = findViewById(R.id.c070);
        final ImageButton a058 = findViewById(R.id.c071);
        final ImageButton a059 = findViewById(R.id.c072);
        final TextView bgChange = findViewById(R.id.r6);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw6[0]);
        // bg_halqi marks the active button in this chain; each button goes back to the button
        // drawable when its clip ends.
        a007.setBackgroundResource(R.drawable.bg_halqi);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Step 1: m005 on c005. The index is written by hand at each level, up to
                // raw6[14].
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw6[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw6[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw6[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a017.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw6[4]);
                                        a017.setBackgroundResource(R.drawable.button);
                                        a018.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw6[5]);
                                                a018.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Step 6 jumps to the next group: m034 on c034.
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw6[6]);
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        a035.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw6[7]);
                                                                a035.setBackgroundResource(R.drawable.button);
                                                                a036.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw6[8]);
                                                                        a036.setBackgroundResource(R.drawable.button);
                                                                        a037.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw6[9]);
                                                                                a037.setBackgroundResource(R.drawable.button);
                                                                                a049.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw6[10]);
                                                                                        a049.setBackgroundResource(R.drawable.button);
                                                                                        a050.setBackgroundResource(R.drawable.bg_halqi);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw6[11]);
                                                                                                a050.setBackgroundResource(R.drawable.button);
                                                                                                a051.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw6[12]);
                                                                                                        a051.setBackgroundResource(R.drawable.button);
                                                                                                        a057.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw6[13]);
                                                                                                                a057.setBackgroundResource(R.drawable.button);
                                                                                                                a058.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw6[14]);
                                                                                                                        a058.setBackgroundResource(R.drawable.button);
                                                                                                                        a059.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                // Fifteenth clip done; cleanup follows the same
                                                                                                                                // order as the other chains.
                                                                                                                                mainMedia.release();
                                                                                                                                a059.setBackgroundResource(R.drawable.button);
                                                                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                                                                mainMedia = null;
                                                                                                                                LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.line));
                                                                                                                                hideMufridat.setVisibility(View.VISIBLE);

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
     * Eight-step chain over raw7: b063 to b070 light in turn with m147 to m154, using
     * bg_mustaliya. The last completion resets b070 and the r7 label, clears mainMedia and shows
     * the 'line' section.
     */
    private void raw7() {
        final ImageButton a060 = findViewById(R.id.b063);
        final ImageButton a061 = findViewById(R.id.b064);
        final ImageButton a062 = findViewById(R.id.b065);
        final ImageButton a063 = findViewById(R.id.b066);
        final ImageButton a064 = findViewById(R.id.b067);
        final ImageButton a065 = findViewById(R.id.b068);
        final ImageButton a066 = findViewById(R.id.b069);
        final ImageButton a067 = findViewById(R.id.b070);
        final TextView bgChange = findViewById(R.id.r7);

        if (mainMedia != null) mainMedia.release();
        mainMedia = MediaPlayer.create(this, raw7[0]);
        // Step 0 lights b063 for m147.
        a060.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson16en.this, raw7[1]);
                a060.setBackgroundResource(R.drawable.button);
                a061.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson16en.this, raw7[2]);
                        a061.setBackgroundResource(R.drawable.button);
                        a062.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson16en.this, raw7[3]);
                                a062.setBackgroundResource(R.drawable.button);
                                a063.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw7[4]);
                                        a063.setBackgroundResource(R.drawable.button);
                                        a064.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw7[5]);
                                                a064.setBackgroundResource(R.drawable.button);
                                                a065.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson16en.this, raw7[6]);
                                                        a065.setBackgroundResource(R.drawable.button);
                                                        a066.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson16en.this, raw7[7]);
                                                                a066.setBackgroundResource(R.drawable.button);
                                                                a067.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        // After m154 the highlight and r7 are reset; r7 is
                                                                        // the same label raw7_1 resets.
                                                                        mainMedia.release();
                                                                        a067.setBackgroundResource(R.drawable.button);
                                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                                        mainMedia = null;
                                                                        LinearLayout hideMufridat = ((LinearLayout) findViewById(R.id.line));
                                                                        hideMufridat.setVisibility(View.VISIBLE);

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
     * Walks the subtree depth first and clears the clickable flag on every descendant; the root
     * layout itself is not changed. Click listeners stay attached, and setting a new
     * OnClickListener on a view makes it clickable again, so a listener installed while frozen
     * takes effect at once.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);

            // Recursion reaches nested layouts at any depth, so buttons inside rows inside cards
            // are frozen too.
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }

        }
    }

    /**
     * Inverse walk: sets every descendant clickable, whatever its flag was before disableLL ran,
     * including plain containers and labels.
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
     * First of three dialogs. Next opens countryDialog and then dismisses this one; Cancel only
     * dismisses. Each call builds a new Dialog from lesson_department_dialog_engl.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(this);
        // The animation style is set on the window's attributes before the dialog is shown, so
        // showing it already uses the bottom animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // Requested before setContentView, as Dialog requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // The next dialog is created and shown before this one is dismissed, so the user always
        // sees a dialog on screen.
        next.setOnClickListener(new View.OnClickListener() {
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
     * Second dialog: eleven checkboxes act as a single choice. Checking one writes its fee into
     * feeDisplayMQ, enables Next with a green background and disables the other ten. Unchecking
     * restores the "Lesson Fee" text, turns Next grey and disables it, re-enables the others and
     * asks for a country in a toast. Because the others are disabled while one is checked, the
     * user can check only one at a time.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        // Country boxes, identified by their ids cb1PK to cb11Dubai; the local names differ from
        // some ids (cb8Maskat is cb8Oman, cb11UAE is cb11Dubai).
        CheckBox cb1PK = dialog.findViewById(R.id.cb1PK);
        CheckBox cb2Hind = dialog.findViewById(R.id.cb2HInd);
        CheckBox cb3UK = dialog.findViewById(R.id.cb3UK);
        CheckBox cb4USA = dialog.findViewById(R.id.cb4Usa);
        CheckBox cb5England = dialog.findViewById(R.id.cb5England);
        CheckBox cb6Canada = dialog.findViewById(R.id.cb6Canada);
        CheckBox cb7Australia = dialog.findViewById(R.id.cb7Australia);
        CheckBox cb8Maskat = dialog.findViewById(R.id.cb8Oman);
        CheckBox cb9Spain = dialog.findViewById(R.id.cb9Spain);
        CheckBox cb10Saudi = dialog.findViewById(R.id.cb10SaudiArab);
        CheckBox cb11UAE = dialog.findViewById(R.id.cb11Dubai);
        // Shows the fee text for the checked country, or "Lesson Fee" when none is checked.
        TextView feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);
        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        // Next starts disabled, so regDetails cannot open until a country is checked.
        next.setEnabled(false);

        // cb1PK: fee text "400 PKR " (with a trailing space).
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box's own isChecked() is read instead of the listener's argument; both give
                // the new state, since the callback runs after the change.
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // Green #689f38 marks Next as usable; the grey #FFC8C2C2 in the other branch
                    // marks it disabled.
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
                    // Unchecking puts the placeholder back and re-enables all ten other boxes, so
                    // any country can be picked again.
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
        // cb2Hind: fee text "200 INR"; the other ten boxes are disabled while it is checked.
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

        // cb3UK: fee text "5 Pound".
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
        // cb4USA: fee text "5 Dollar".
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
        // cb5England: fee text "5 Pound", the same as cb3UK.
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
        // cb6Canada: fee text "5 Dollar".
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
        // cb7Australia: fee text "5 Dollar".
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
        // cb8Maskat (id cb8Oman): fee text "4 Rial".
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
        // cb9Spain: fee text "5 Euro".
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
        // cb10Saudi: fee text "30 Rial".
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
        // cb11UAE (id cb11Dubai): fee text "30 Dirham". This is the last box; a new country needs
        // its own listener and its own entries in every other listener's enable and disable lists.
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

        // Cancel closes only this dialog; the department dialog was already dismissed when Next
        // was tapped there.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Opens regDetails before dismissing this dialog. The chosen country and fee are not
        // passed on; only the fee text shown here reflects the choice.
        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Third dialog: ten label and input pairs plus an agreement checkbox. The views are stored in
     * fields so sendWhatsappMsgMQ can read them when Share is tapped. The checkbox starts disabled
     * and becomes usable through typing, and Share is enabled only while the checkbox is checked.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // Assigned from this dialog's layout, replacing references to any earlier registration
        // dialog.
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
        // Held in a field so each of the ten text watchers can change its enabled state.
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

        Button shareToWhatsapp = (Button) dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        // Share starts disabled and only the agreement checkbox's listener enables it.
        shareToWhatsapp.setEnabled(false);
        // Checking enables Share and paints it green (#1ecf03). Unchecking paints it grey,
        // disables it and shows a toast asking the user to accept the rules.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    shareToWhatsapp.setEnabled(true);
                    shareToWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {
                    shareToWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareToWhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Sends before dismissing, while the field references still point at this dialog's views
        // and their text.
        shareToWhatsapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v == shareToWhatsapp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        // Cancel only closes the dialog; nothing typed is kept except through the field references
        // until the next regDetails call replaces them.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        // Disabled after its listener is attached. Each field's watcher below turns it on or off
        // as that field changes.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each watcher judges only its own field, so the checkbox follows the last edited
                // one. Typing "abc" into et1 enables it; clearing et2 afterwards disables it
                // again. Text made only of spaces counts as blank because of trim(), and a blank
                // field also gets an error marker and a toast.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et2; the error marker goes on this field.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et3.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et4.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et5.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et6.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et7.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et8.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et9.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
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

                // Same rule for et10, the last field of the form.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shown only after every listener is attached, so the first keystroke is already checked.
        dialog.show();
    }

    /**
     * Builds one line per pair from the label, five dots and the typed value: label "Name" with
     * input "abc" gives "Name.....abc". After the ten lines it adds a blank line and a footer
     * wrapped in asterisks, then sends the text as a plain-text share limited to the com.whatsapp
     * package. It must run while tv1 to tv10 and edit1 to edit10 still refer to the open dialog.
     */
    public void sendWhatsappMsgMQ() {

        // Empty inputs still produce their line, with nothing after the dots.
        String textData = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n"
                + tv2.getText().toString() + "....." + edit2.getText().toString() + "\n"
                + tv3.getText().toString() + "....." + edit3.getText().toString() + "\n"
                + tv4.getText().toString() + "....." + edit4.getText().toString() + "\n"
                + tv5.getText().toString() + "....." + edit5.getText().toString() + "\n"
                + tv6.getText().toString() + "....." + edit6.getText().toString() + "\n"
                + tv7.getText().toString() + "....." + edit7.getText().toString() + "\n"
                + tv8.getText().toString() + "....." + edit8.getText().toString() + "\n"
                + tv9.getText().toString() + "....." + edit9.getText().toString() + "\n"
                + tv10.getText().toString() + "....." + edit10.getText().toString() + "\n"
                + "\n*Madani Qaidah Pro*";


        String toNumber = "+92000 0000002"; // country code and number; '+' and spaces are stripped below

        // After this step only digits remain, which is the form the jid extra below expects.
        toNumber = toNumber.replace("+", "").replace(" ", "");

        // The action passed to the constructor is replaced by ACTION_SEND three lines below, so
        // the final intent is a send with a text extra.
        Intent sendIntent = new Intent("android.intent.action.MAIN");

        // The jid extra names the chat, built from the stripped digits and the "@s.whatsapp.net"
        // suffix.
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, textData);
        // ACTION_SEND with EXTRA_TEXT and the text/plain type is the standard shape for sharing a
        // string.
        sendIntent.setAction(Intent.ACTION_SEND);
        // Limiting the package means a toast is shown instead when that app is not installed.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses rather than releases, so onStart can continue each clip from where it stopped. The
     * flag records only whether mainMedia was playing at this moment, which keeps onStart from
     * starting a player that was already paused or finished.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // This covers both loops and sequences, since all of them use mainMedia.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // A single clip is paused whenever its flag is set. Its completion callback clears the
        // flag, so a finished clip is not touched.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Also runs on first launch, when both flags are false, so nothing plays then. Later it
     * resumes whichever player onStop paused.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers a player released between stop and start, for example by
        // onBackPressed or a dialog.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared so a later start without a matching pause does not resume again.
        mainPausedOnStop = false;
        // Resumes the tapped clip paused in onStop; the flag is still true because its completion
        // callback has not run.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first so a loop's completion callback cannot chain to another clip, then
     * releases both players before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        // Releasing mainMedia covers a loop or a sequence in progress, and nulling it drops the
        // last reference.
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while flagged, because its completion callback has already
        // released it otherwise.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        // super.onDestroy runs last, after the players are released.
        super.onDestroy();
    }
}
