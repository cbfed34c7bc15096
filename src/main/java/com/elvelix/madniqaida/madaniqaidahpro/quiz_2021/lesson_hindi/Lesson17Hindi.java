/*
 * Runs one lesson screen of an Android app: rows of text and image buttons play bundled audio
 * clips, and a chain of dialogs collects a course registration and hands it to the com.whatsapp
 * package. Playback goes through one shared MediaPlayer, mainMedia, and one isPlaying flag. Three
 * kinds of player use them: a continuous player that walks through raws by button tag, a second
 * looping player over raws2, and five fixed sections (raw4, raw5, raw7, raw10, raw11) that chain
 * clips through nested completion listeners. A separate singleMedia plays one tapped clip.
 * onCreate wires views, the action-bar freeze switch and night mode; onStop, onStart and onDestroy
 * pause, resume and release players, while registration runs onlineLessonDepartment,
 * countryDialog, regDetails, then sendWhatsappMsgMQ.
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
import android.media.MediaPlayer.OnCompletionListener;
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson17_Youtube;

/**
 * Activity behind the lesson17hindi layout. The public methods that take a single View (playVideo,
 * playPauseFunction, singlePlay, openQuiz, playPause1, playPause2) have the shape Android requires
 * for click handlers named in a layout, while every other listener is attached in onCreate or in
 * the dialog builders. MediaPlayer completion callbacks read and replace the mainMedia field
 * directly, so any code that touches mainMedia has to allow for a callback having swapped it since
 * the last look.
 */
public class Lesson17Hindi extends AppCompatActivity {

    /**
     * Labels of the ten registration rows. regDetails fills them from the reg_dialog_eng layout
     * each time that dialog is built, and sendWhatsappMsgMQ reads their text. sendWhatsappMsgMQ
     * therefore needs regDetails to have run first; until then these fields are null.
     */
    TextView tv1, tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Entry fields paired one to one with the labels, edit1 with tv1 through edit10 with tv10.
     * regDetails assigns them and gives each a TextWatcher that enables or disables cb1AgreeTerms;
     * sendWhatsappMsgMQ copies their text into the message in the same order.
     */
    EditText edit1, edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Agreement box of the registration dialog. It starts disabled, only the edit watchers enable
     * it, and while it is checked the share button is enabled.
     */
    CheckBox cb1AgreeTerms;

    private boolean isChecked = true;

    Dialog dialog;
    
    /**
     * Root layout that startPlaying and startPlaying2 search with findViewWithTag to find the
     * button for the current clip. onCreate assigns it, and clicks are only delivered after
     * onCreate returns, so those methods see it set.
     */
    private RelativeLayout parentLayout;

    /**
     * Thirty-four clips, q001 to q034, at indices 0 to 33. A button's tag is the decimal text of
     * its index here: singlePlay parses the tapped button's tag to pick a clip, and startPlaying
     * looks up the tag String.valueOf(currentRaw). For example the view tagged "12" plays
     * raws[12], which is q013, and the continuous player highlights that same view when currentRaw
     * reaches 12.
     */
    private int[] raws = {R.raw.q001, R.raw.q002,R.raw.q003,R.raw.q004,R.raw.q005,R.raw.q006, R.raw.q007, R.raw.q008, R.raw.q009, R.raw.q010,
            R.raw.q011,R.raw.q012, R.raw.q013, R.raw.q014,R.raw.q015, R.raw.q016, R.raw.q017, R.raw.q018,R.raw.q019, R.raw.q020, R.raw.q021, R.raw.q022,
            R.raw.q023,R.raw.q024, R.raw.q025, R.raw.q026,R.raw.q027, R.raw.q028, R.raw.q029, R.raw.q030,R.raw.q031,R.raw.q032, R.raw.q033, R.raw.q034};


    /**
     * Three clips cycled by startPlaying2 through currentRaw2, which runs 0, 1, 2 and then wraps
     * back to 0.
     */
    private int[] raws2 = {R.raw.m004,R.raw.m005, R.raw.m006};

    private int[] raw3 = {R.raw.p001, R.raw.p002,R.raw.p003,R.raw.p007, R.raw.p009,  R.raw.p011};
    private int[] raw3_1 = {R.raw.p004,R.raw.p005,R.raw.p006, R.raw.p008, R.raw.p010, R.raw.p012};
  
    /**
     * Clips for raw4, the same resources q001 to q008 as raws[0] to raws[7]. raw4 reads indices 0
     * to 7 by hand and pairs them with buttons b001 to b008, so the array has to keep eight
     * entries for that chain to match.
     */
    private int[] raw4 = {R.raw.q001, R.raw.q002,R.raw.q003,R.raw.q004,R.raw.q005,R.raw.q006, R.raw.q007, R.raw.q008};
    private int[] raw4_1 = {R.raw.p022, R.raw.p023, R.raw.p024, R.raw.p025, R.raw.p026,
            R.raw.p027, R.raw.p028, R.raw.p029, R.raw.p030};
    
    private int[] raw5_1 = {R.raw.p031,R.raw.p032};
    private int[] raw5_2 = {R.raw.p033, R.raw.p034};
    private int[] raw5_3 = {R.raw.p035};
    private int[] raw5_4 = {R.raw.p036};
    private int[] raw5_5 = {R.raw.p037};
    private int[] raw5_6 = {R.raw.p038, R.raw.p039};
    private int[] raw5_7 = {R.raw.p040, R.raw.p041};
    /**
     * Clips for raw5, q009 to q013, the same resources as raws[8] to raws[12]; raw5 reads indices
     * 0 to 4 and pairs them with buttons b009 to b013.
     */
    private int[] raw5 = {R.raw.q009, R.raw.q010, R.raw.q011, R.raw.q012, R.raw.q013};
    private int[] raw5_9 = {R.raw.p046, R.raw.p047, R.raw.p048, R.raw.p049};
    private int[] raw5_10 = {R.raw.p050, R.raw.p051, R.raw.p052, R.raw.p053};
    
    private int[] raw6_1 = {R.raw.p054,R.raw.p055};
    private int[] raw6_2 = {R.raw.p056};
    private int[] raw6_3 = {R.raw.p057,R.raw.p058};
    private int[] raw7_1 = {R.raw.p044};
    private int[] raw8 = {R.raw.p052};

    private int[] raw6 = {R.raw.m004, R.raw.m005, R.raw.m006,R.raw.m025, R.raw.m026, R.raw.m027, R.raw.m034,R.raw.m035, R.raw.m036, R.raw.m049, R.raw.m050,R.raw.m051, R.raw.m070, R.raw.m071, R.raw.m072};
    /**
     * Fifteen clips for raw7, q014 to q028, matching raws[13] to raws[27]; raw7 reads indices 0 to
     * 14 and pairs them with buttons b014 to b028.
     */
    private int[] raw7 = {R.raw.q014, R.raw.q015, R.raw.q016, R.raw.q017, R.raw.q018, R.raw.q019, R.raw.q020, R.raw.q021, R.raw.q022,
            R.raw.q023,R.raw.q024, R.raw.q025,R.raw.q026, R.raw.q027, R.raw.q028};
    /**
     * Clips for raw10, q029 to q032, matching raws[28] to raws[31]; raw10 reads indices 0 to 3 and
     * lights buttons b029 to b032.
     */
    private int[] raw10 = {R.raw.q029, R.raw.q030,R.raw.q031,R.raw.q032};
    /**
     * The last two clips, q033 and q034, matching raws[32] and raws[33]; raw11 plays them on
     * buttons b033 and b034.
     */
    private int[] raw6_4 = {R.raw.q033, R.raw.q034};


    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};

    /**
     * Index into raws for the continuous player. startPlaying's completion listener raises it by
     * one and wraps 33 back to 0. stopPlaying leaves it unchanged, so the next start builds a new
     * player for the same index and replays that clip from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2, kept within 0 to 2 by the wrap in its completion
     * listener.
     */
    private int currentRaw2 = 0;
    /**
     * The one player shared by the continuous players, the stepped sections and the stop code in
     * the lesson dialog, openQuiz and onBackPressed. It is null before first use and after a stop
     * path or a section's last clip clears it. Inside completion listeners the old instance is
     * released before a new clip is assigned, so at most one of these players is live at a time
     * along those paths.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip in singlePlay. When its clip ends it is released but the field
     * still holds the released object, so isPlayingSingle, not a null check, tells onStop, onStart
     * and onDestroy whether they may pause, start or release it.
     */
    private MediaPlayer singleMedia;
    /**
     * Records in onStop whether mainMedia was playing and got paused, so onStart restarts only a
     * player that this activity paused itself. onStart resets it to false after using it.
     */
    private boolean mainPausedOnStop = false;
    /**
     * True while the continuous player or a stepped section is running, from its start until it
     * ends, stopPlaying runs or the dialog stops it.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a singlePlay clip until its completion listener or onDestroy clears
     * it. While true, singlePlay ignores taps and the stop and start callbacks pause and restart
     * singleMedia.
     */
    private boolean isPlayingSingle = false;
    private BroadcastReceiver updateUIReciver;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;
    /**
     * Activity reference used for MediaPlayer.create and toasts in the playback code. onCreate
     * assigns it, and click callbacks only run after onCreate returns, so the playback methods see
     * it set.
     */
    private Context context;
    /**
     * Log tag shared by the startPlaying, stopPlaying and singlePlay traces, so one filter shows
     * the whole playback sequence.
     */
    private static final String TAG = "--myTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, which return views
        // from it; called earlier they would find nothing.
        setContentView(R.layout.lesson17hindi);
        
        // These rows and titles are looked up to receive the font from alvi_nastaleeq_regular.ttf.
        // Only r4, r5, r7, r10 and r11 also get click listeners, each one starting or stopping a
        // stepped section; the other r and rT views are styled and left alone.
        TextView salatSalam = (TextView) findViewById(R.id.salat_salam);
        TextView lessonNameNo1 = (TextView) findViewById(R.id.lesson_name_no1);
        TextView r1 = (TextView) findViewById(R.id.r1);
        TextView r2 = (TextView) findViewById(R.id.r2);
        TextView r3 = (TextView) findViewById(R.id.r3);
        TextView rT1 = (TextView) findViewById(R.id.rT1);
        TextView rT2 = (TextView) findViewById(R.id.rT2);
        TextView rT3 = (TextView) findViewById(R.id.rT3);
        TextView madMutasilMunfasil = (TextView) findViewById(R.id.mad_mutasil_munfasil);
        TextView rT4 = (TextView) findViewById(R.id.rT4);
        TextView r4 = (TextView) findViewById(R.id.r4);
        TextView rT5 = (TextView) findViewById(R.id.rT5);
        TextView r5 = (TextView) findViewById(R.id.r5);
        TextView rT6 = (TextView) findViewById(R.id.rT6);
        TextView r6 = (TextView) findViewById(R.id.r6);
        TextView madLazimLeenLazim = (TextView) findViewById(R.id.mad_lazim_leenLazim);
        TextView rT7 = (TextView) findViewById(R.id.rT7);
        TextView r7 = (TextView) findViewById(R.id.r7);
        TextView rT8 = (TextView) findViewById(R.id.rT8);
        TextView r8 = (TextView) findViewById(R.id.r8);
        TextView rT9 = (TextView) findViewById(R.id.rT9);
        TextView r9 = (TextView) findViewById(R.id.r9);
        TextView madAridLeenarid = (TextView) findViewById(R.id.mad_arid_leenarid);
        TextView r10 = (TextView) findViewById(R.id.r10);
        TextView rT10 = (TextView) findViewById(R.id.rT10);
        TextView r11 = (TextView) findViewById(R.id.r11);
        TextView rT11 = (TextView) findViewById(R.id.rT11);
        TextView r12 = (TextView) findViewById(R.id.r12);
        TextView rT12 = (TextView) findViewById(R.id.rT12);
        TextView r13 = (TextView) findViewById(R.id.r13);
        TextView rT13 = (TextView) findViewById(R.id.rT13);

        //need this line to show it
        getSupportActionBar().show();
        // The action bar's contents are replaced with the actionbar layout; the freeze switch and
        // the online-lesson text are then found inside that custom view rather than in the
        // activity layout, which is why the lookups below go through view.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        View view = getSupportActionBar().getCustomView();

        //Attaching views to ActionBar Custom CheckBox
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // Freeze switch. When checked it walks fullLine and lineBottom with disableLL so their
        // descendants stop taking taps; when unchecked disableLLTrue marks every descendant
        // clickable again, including views that were not clickable before the freeze, since
        // nothing records the earlier state. Both layouts are looked up again on each toggle, and
        // the toast and switch text report the new state.
        swich.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (swich.isChecked()){
                    Toast.makeText(Lesson17Hindi.this.getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout fullLL = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(fullLL);
                    LinearLayout bottomLL = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(bottomLL);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(Lesson17Hindi.this.getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    LinearLayout bottomLL = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(bottomLL);

                    LinearLayout fullLL = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(fullLL);

                }

            }
        });

        //Attaching views to ActionBar Custom Textview for the online lesson department
        final TextView tvOnlineLDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        // Entry to the registration path: onlineLessonDepartment shows the first dialog, whose
        // next button leads on to countryDialog and from there to regDetails.
        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // Red glow around the online-lesson label, with radius 15 and no offset, so the shadow
        // spreads evenly on all sides.
        tvOnlineLDepartment.setShadowLayer(15f,0.0f,0.0f, Color.RED);


        final CheckBox upiconMU = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        // Collapses the card with id line while the box is checked and restores it when unchecked.
        // playPause1 also hides this card when it starts the continuous player, without changing
        // the box, so the next tap on the box may leave the card hidden before a further tap shows
        // it.
        upiconMU.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (upiconMU.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);

                }

            }
        });

        final CheckBox addCheck = (CheckBox) findViewById(R.id.checkboxmutasil);
        final  LinearLayout checkCard = (LinearLayout) findViewById(R.id.lineLaam);
        // Shows or hides lineLaam from the box state. r4 and r5 hide the same card when their
        // sections start, and the last clip of raw4 or raw5 shows it again, in both cases without
        // changing this box's checked state.
        addCheck.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (addCheck.isChecked()){
                    checkCard.setVisibility(View.GONE);
                } else {
                    checkCard.setVisibility(View.VISIBLE);

                }

            }
        });
        final CheckBox addCheck2 = (CheckBox) findViewById(R.id.checkboxlazim);
        final  LinearLayout checkCard2 = (LinearLayout) findViewById(R.id.lineLazim);
        // Same toggle for lineLazim, which r7 hides when raw7 starts and raw7's last listener
        // shows again.
        addCheck2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (addCheck2.isChecked()){
                    checkCard2.setVisibility(View.GONE);
                } else {
                    checkCard2.setVisibility(View.VISIBLE);

                }

            }
        });

        final CheckBox addCheck3 = (CheckBox) findViewById(R.id.checkboxarid);
        final LinearLayout checkCard3 = (LinearLayout) findViewById(R.id.lineArid);
        // Same toggle for lineArid, which both r10 and r11 hide and which raw10 or raw11 shows
        // again after its last clip.
        addCheck3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (addCheck3.isChecked()){
                    checkCard3.setVisibility(View.GONE);
                } else {
                    checkCard3.setVisibility(View.VISIBLE);

                }

            }
        });

        // Both typefaces load the same asset file; titles and r rows use the first instance and
        // the rT rows the second, so they render with identical glyphs.
        final Typeface aleefAlefBear = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        final Typeface aleefAlefCAll = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lessonNameNo1.setTypeface(aleefAlefBear);
        madMutasilMunfasil.setTypeface(aleefAlefBear);
        madLazimLeenLazim.setTypeface(aleefAlefBear);
        madAridLeenarid.setTypeface(aleefAlefBear);
        r1.setTypeface(aleefAlefBear);
        r2.setTypeface(aleefAlefBear);
        r3.setTypeface(aleefAlefBear);
        r4.setTypeface(aleefAlefBear);
        r5.setTypeface(aleefAlefBear);
        r6.setTypeface(aleefAlefBear);
        r7.setTypeface(aleefAlefBear);
        r8.setTypeface(aleefAlefBear);
        r9.setTypeface(aleefAlefBear);
        r10.setTypeface(aleefAlefBear);
        r11.setTypeface(aleefAlefBear);
        r12.setTypeface(aleefAlefBear);
        r13.setTypeface(aleefAlefBear);
        rT1.setTypeface(aleefAlefCAll);
        rT2.setTypeface(aleefAlefCAll);
        rT3.setTypeface(aleefAlefCAll);
        rT4.setTypeface(aleefAlefCAll);
        rT5.setTypeface(aleefAlefCAll);
        rT6.setTypeface(aleefAlefCAll);
        rT7.setTypeface(aleefAlefCAll);
        rT8.setTypeface(aleefAlefCAll);
        rT9.setTypeface(aleefAlefCAll);
        rT10.setTypeface(aleefAlefCAll);
        rT11.setTypeface(aleefAlefCAll);
        rT12.setTypeface(aleefAlefCAll);
        rT13.setTypeface(aleefAlefCAll);

        // Toggle for the raw4 section. isPlaying is shared by every player, so a tap here while
        // any section or the continuous player runs goes to stopPlaying and resets this row's
        // background instead of starting raw4. Otherwise the row is marked with btnclick, raw4
        // starts its eight-clip chain, and lineLaam is hidden until raw4's last listener shows it
        // again.
        r4.setOnClickListener (new View.OnClickListener() {

            public void onClick(View v) {
                LinearLayout checkCard = findViewById(R.id.lineLaam);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw4();

                    // The card is hidden after raw4 has already started the first clip and raised
                    // isPlaying, so the very next tap on this row takes the stop branch.
                    checkCard.setVisibility(View.GONE);


                }
            }
        });

        // Same toggle for the raw5 section. It hides lineLaam just as r4 does, and raw5's last
        // listener resets r5's background and shows the card again.
        r5.setOnClickListener (new View.OnClickListener() {

            public void onClick(View v) {
                LinearLayout checkCard = findViewById(R.id.lineLaam);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw5();

                    checkCard.setVisibility(View.GONE);


                }
            }
        });

        // Toggle for raw7, the fifteen-clip section; it hides lineLazim, which raw7's final
        // listener shows again after the fifteenth clip.
        r7.setOnClickListener (new View.OnClickListener() {

            public void onClick(View v) {
                LinearLayout checkCard = findViewById(R.id.lineLazim);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw7();

                    checkCard.setVisibility(View.GONE);


                }
            }
        });

        // Toggle for raw10, hiding lineArid until raw10's fourth clip finishes and its last
        // listener restores the card and r10's background.
        r10.setOnClickListener (new View.OnClickListener() {

            public void onClick(View v) {
                LinearLayout checkCard = findViewById(R.id.lineArid);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw10();
                    checkCard.setVisibility(View.GONE);
                }
            }
        });

        // Toggle for raw11, which plays the two clips of raw6_4; like r10 it hides lineArid, and
        // raw11's last listener shows it again.
        r11.setOnClickListener (new View.OnClickListener() {

            public void onClick(View v) {
                LinearLayout checkCard = findViewById(R.id.lineArid);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw11();
                    checkCard.setVisibility(View.GONE);
                }
            }
        });

        //initialize context to access some methods without error
        context=this;

        // Has to be set before startPlaying or startPlaying2 can run, since both search it for the
        // button tagged with the current index; clicks only arrive once onCreate has finished.
        parentLayout = findViewById(R.id.parentLayout);

        // Tapping the lineMore row builds a fresh course dialog on every tap. The name dialog is
        // used three times: the field, this LinearLayout, and inside the listener the final Dialog
        // that all the course buttons dismiss; each inner use shadows the outer one.
        LinearLayout dialog = (LinearLayout) findViewById(R.id.lineMore);
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    final Dialog dialog = new Dialog(Lesson17Hindi.this);
                    // The no-title feature has to be requested before setContentView adds content
                    // to the dialog's window; requesting it afterwards is rejected by the
                    // platform.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                    dialog.setContentView(R.layout.dialog_more);

                    // tvdialog and regClick only receive the font below; no listener is attached
                    // to regClick in this dialog.
                    TextView tvdialog = (TextView) dialog.findViewById(R.id.title);
                    final Button regClick = (Button) dialog.findViewById(R.id.checkboxcourse);
                    final Button lessonNo1 = (Button) dialog.findViewById(R.id.lesson1);
                    final Button lessonNo2 = (Button) dialog.findViewById(R.id.lesson2);
                    final Button lessonNo3 = (Button) dialog.findViewById(R.id.lesson3);
                    final Button lessonNo4 = (Button) dialog.findViewById(R.id.lesson4);
                    final Button lessonNo5 = (Button) dialog.findViewById(R.id.lesson5);
                    final Button lessonNo6 = (Button) dialog.findViewById(R.id.lesson6);
                    final Button lessonNo7 = (Button) dialog.findViewById(R.id.lesson7);
                    final Button lessonNo8 = (Button) dialog.findViewById(R.id.lesson8);
                    final Button lessonNo9 = (Button) dialog.findViewById(R.id.lesson9);
                    final Button lessonNo10 = (Button) dialog.findViewById(R.id.lesson10);
                    final Button lessonNo11 = (Button) dialog.findViewById(R.id.lesson11);
                    final Button lessonNo12 = (Button) dialog.findViewById(R.id.lesson12);
                    final Button lessonNo13 = (Button) dialog.findViewById(R.id.lesson13);
                    final Button lessonNo14 = (Button) dialog.findViewById(R.id.lesson14);
                    final Button lessonNo15 = (Button) dialog.findViewById(R.id.lesson15);
                    final Button lessonNo16 = (Button) dialog.findViewById(R.id.lesson16);
                    final Button lessonNo17 = (Button) dialog.findViewById(R.id.lesson17);
                    final Button lessonNo18 = (Button) dialog.findViewById(R.id.lesson18);
                    final Button lessonNo19 = (Button) dialog.findViewById(R.id.lesson19);
                    final Button lessonNo20 = (Button) dialog.findViewById(R.id.lesson20);
                    final Button lessonNo21 = (Button) dialog.findViewById(R.id.lesson21);
                    final Button lessonNo22 = (Button) dialog.findViewById(R.id.lesson22);
                    final Button lessonNo23 = (Button) dialog.findViewById(R.id.lesson23);
                    final Button lessonNo24 = (Button) dialog.findViewById(R.id.lesson24);

                    // Every one of the 24 course buttons does the same thing: open the chat
                    // through openWhatsApp, apply the right-in/left-out transition to the activity
                    // that call launched, and close this dialog. Which button was tapped is not
                    // passed on, so any button leads to the same chat.
                    lessonNo1.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo2.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo3.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo4.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo5.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo6.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo7.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo8.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo9.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo10.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo11.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo12.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo13.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo14.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo15.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo16.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo17.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo18.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo19.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo20.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo21.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo22.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo23.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    lessonNo24.setOnClickListener (new View.OnClickListener() {
                        public void onClick(View v) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });

                    // Opening the course dialog stops mainMedia, whichever player owns it, but
                    // only if it reports playing; a paused player is left as it is. For a stepped
                    // section this ends the chain, because each next clip is created only from the
                    // completion listener of the current one.
                    if(mainMedia!=null){
                        if(mainMedia.isPlaying()){
                            mainMedia.stop();
                            mainMedia.release();
                            mainMedia = null;
                            isPlaying = false;
                        }
                    }

            //Urdu
                    Typeface font = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                    // The course buttons, the title and regClick use the aser_unicode.ttf asset,
                    // which is loaded again on each tap that opens the dialog.
                    lessonNo1.setTypeface(font);
                    lessonNo2.setTypeface(font);
                    lessonNo3.setTypeface(font);
                    lessonNo4.setTypeface(font);
                    lessonNo5.setTypeface(font);
                    lessonNo6.setTypeface(font);
                    lessonNo7.setTypeface(font);
                    lessonNo8.setTypeface(font);
                    lessonNo9.setTypeface(font);
                    lessonNo10.setTypeface(font);
                    lessonNo11.setTypeface(font);
                    lessonNo12.setTypeface(font);
                    lessonNo13.setTypeface(font);
                    lessonNo14.setTypeface(font);
                    lessonNo15.setTypeface(font);
                    lessonNo16.setTypeface(font);
                    lessonNo17.setTypeface(font);
                    lessonNo18.setTypeface(font);
                    lessonNo19.setTypeface(font);
                    lessonNo20.setTypeface(font);
                    lessonNo21.setTypeface(font);
                    lessonNo22.setTypeface(font);
                    lessonNo23.setTypeface(font);
                    lessonNo24.setTypeface(font);
                    tvdialog.setTypeface(font);
                    regClick.setTypeface(font);


                    // show runs after every listener and font is in place and after any playback
                    // has been stopped, so nothing plays behind the open dialog.
                    dialog.show();


            }
        });

        // Reads the saved night-mode choice and applies it to this activity only, through the
        // AppCompat delegate. getDialogStatus returns false when nothing has been saved, giving
        // day mode. Changing the local mode after the activity has been created can make AppCompat
        // recreate the activity, which runs onCreate again and rebuilds all the listeners above.
        boolean status = getDialogStatus();
        if(status){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


    }

    /**
     * Opens the video activity. Audio started on this screen is not stopped here; onStop pauses
     * mainMedia if it is playing when this activity stops.
     */
    public void playVideo(View view){
        startActivity(new Intent(this, Lesson17_Youtube.class));
    }
    /**
     * Night-mode flag from the private preferences file Nightur1, key lessonur1, defaulting to
     * false when the key is absent.
     */
    private boolean getDialogStatus(){
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1", false);
    }
    /**
     * Play/pause toggle for the continuous player that swaps the image between play and pause.
     * Because isPlaying is shared, a tap while a stepped section runs also lands in the stop
     * branch: stopPlaying ends that section and the icon shows play.
     */
    public void playPauseFunction(View view){
        if(isPlaying){
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();
        }else {
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }
    /**
     * Starts the continuous player on raws[currentRaw] and highlights the button tagged with that
     * index. Its completion listener advances the index, resets the finished button, puts the next
     * clip into mainMedia and calls startPlaying again; that call finds mainMedia set and skips
     * creation. Each call returns after setting the listener, so the loop moves forward one
     * callback at a time rather than nesting calls on the stack.
     */
    private void startPlaying(){
        //initialize mainMedia object
        if (mainMedia==null){
            // A non-null player is reused as it is, which is how the completion listener hands
            // over the next clip it has just created.
            mainMedia= MediaPlayer.create(context, this.raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");

        // Buttons are found by tag, so currentRaw 5 looks for the view tagged "5". If no view has
        // that tag the method returns before start, leaving isPlaying false and a freshly created
        // mainMedia that was never started.
        ImageView button= this.parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button==null){
            // report the error or try again or(for example)
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // The highlight multiplies the button background by startplayingolor on API 21 (LOLLIPOP)
        // and above. On older versions it multiplies by white, which leaves every colour
        // unchanged, so no highlight shows there.
        int red = getResources().getColor(R.color.startplayingolor);
        PorterDuffColorFilter redColor = new PorterDuffColorFilter(red, PorterDuff.Mode.MULTIPLY);
        int white = getResources().getColor(R.color.white);
        PorterDuffColorFilter whiteColor = new PorterDuffColorFilter(white, PorterDuff.Mode.MULTIPLY);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(redColor);

        } else {
            button.getBackground().setColorFilter(whiteColor);

        }
        // isPlaying is raised before start so the completion listener's check sees it. stopPlaying
        // clears it, and onDestroy clears it before releasing, so a completion arriving after
        // either skips the advance.
        isPlaying=true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Advance with wrap-around over 34 clips: index 32 becomes 33, and 33 becomes 0,
                // so the lesson loops until something clears isPlaying or stops the player.
                if (isPlaying){
                    if (currentRaw<raws.length-1){
                        //update position of clicked button
                        currentRaw++;
                    }else {
                        //start again from the first audio
                        currentRaw=0;
                    }
                    // The finished button is reset to white, through setColorFilter on API 21 and
                    // above, and on older versions by tinting a DrawableCompat wrapper and setting
                    // the unwrapped drawable back as the background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }
                    //release mainMedia resources and create a new mainMedia
                    mainMedia.release();
                    // The next player is created here, so the startPlaying call below finds
                    // mainMedia non-null and goes straight to looking up the next button,
                    // highlighting it and starting the clip.
                    mainMedia = MediaPlayer.create(context,raws[currentRaw]);
                    //recursive(method calling itself) call to startPlaying

                    startPlaying();
                }
            }
        });
    }

    /**
     * Assumes mainMedia is non-null; only when the player reported that it was playing does it
     * stop and release it, clear mainMedia and clear isPlaying.
     */
    private void stopPlaying(){
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()){
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;

            // With mainMedia null and isPlaying false, the next toggle calls startPlaying, which
            // rebuilds the player from the unchanged currentRaw.
            isPlaying=false;
        }
    }


    /**
     * Plays one clip chosen by the tapped button's tag, apart from the continuous player, which it
     * stops first if that is playing. A second tap while a clip plays is ignored through
     * isPlayingSingle, and the completion listener releases the player and removes the highlight.
     */
    public void singlePlay(final View view){
        if (isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }else {
            Log.i(TAG, "singlePlay: not playing");
        }

        // The tapped view is cast to ImageButton because its background is recoloured below and
        // again in the completion listener, which keeps this reference.
        final ImageButton button= (ImageButton) view;

        //stop main media player if playing
        if (mainMedia!=null){
            if (mainMedia.isPlaying()){
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        // The tag is read as text and parsed. A view with no tag gives the string "null", which
        // Integer.valueOf rejects with a NumberFormatException.
        String sborder = String.valueOf(view.getTag());
        int yourborder = Integer.valueOf(sborder);

        // Tags from 34 upward have no clip in raws; the method shows a toast and returns before
        // changing the highlight or isPlayingSingle, so the next tap is still accepted.
        if (yourborder>=this.raws.length){
            // report the error or try again or(for example)
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same highlight scheme as startPlaying but with singleplaycolor, so a single clip is
        // drawn in its own colour on API 21 and above and unchanged by the white multiply on older
        // versions.
        int red = getResources().getColor(R.color.singleplaycolor);
        PorterDuffColorFilter redColor = new PorterDuffColorFilter(red, PorterDuff.Mode.MULTIPLY);
        int white = getResources().getColor(R.color.white);
        PorterDuffColorFilter whiteColor = new PorterDuffColorFilter(white, PorterDuff.Mode.MULTIPLY);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(redColor);

        } else {
            button.getBackground().setColorFilter(whiteColor);

        }
        // The tag is parsed a second time here; it gives the same index as yourborder, which has
        // already passed the bounds check.
        singleMedia=MediaPlayer.create(this,this.raws[Integer.parseInt(sborder)]);
        singleMedia.start();
        // The flag is raised after start; from here until completion, taps on any single-play
        // button return at once.
        isPlayingSingle=true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Releasing ends this player's use. singleMedia still points to it, and clearing
                // isPlayingSingle is what keeps onStop, onStart and onDestroy from touching it.
                singleMedia.release();
                isPlayingSingle=false;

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
     * Shows a toast and stops mainMedia if it is playing; nothing else is opened, and isPlaying is
     * cleared only when a player was actually stopped.
     */
    public void openQuiz(View v){
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();

        //Need to stop mediaplayer when open quiz function
        if (mainMedia!=null){
            if (mainMedia.isPlaying()){
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }


    }
    /**
     * Playback is stopped before super.onBackPressed finishes the activity, so a playing clip does
     * not carry on while the screen closes.
     */
    @Override
    public void onBackPressed() {

        //Need to stop mediaplayer when back pressed
        if (mainMedia!=null){
            if (mainMedia.isPlaying()){
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        super.onBackPressed();

        // Called after super.onBackPressed has finished the activity, so it sets the animation
        // used for this exit.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    //Open Whatsapp;
    private void openWhatsApp(){
        String smsNumber = "920000000000";

        if(whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            smsNumber = smsNumber.replace("+", "").replace(" ", "");
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            // The market URI names the package directly, so the store opens on that package's
            // page.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }
    /**
     * Reports whether a package is installed, by asking the PackageManager for its info.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo returns normally when the package is found and throws
            // NameNotFoundException otherwise, which the catch below turns into false.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Play/pause toggle for the continuous player that also colours the tapped text red and hides
     * the card with id line when it starts. Stopping restores the line background but leaves the
     * card hidden; the upiconMuf box toggles it back.
     */
    public void playPause1(final View v) {
        final CheckBox upiconMU = (CheckBox) findViewById(R.id.upiconMuf);

        final LinearLayout checkCard = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) v).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {

            ((TextView) v).setBackgroundColor(Color.RED);
            // startPlaying runs before the card is hidden; if it returns early because no tagged
            // button exists, the row is still red and the card still hidden while isPlaying stays
            // false.
            startPlaying();
            checkCard.setVisibility(View.GONE);
            upiconMU.isChecked();


        }
    }


    /**
     * Same toggle as playPause1 for the second player over raws2, without touching any card.
     * isPlaying is shared, so the stop branch ends whichever player or section is running.
     */
    public void playPause2(View v) {

        if (isPlaying) {
            ((TextView) v).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) v).setBackgroundColor(Color.RED);
            startPlaying2();

        }
    }

    /**
     * Mirrors startPlaying for raws2 and currentRaw2, using the same tag scheme: currentRaw2 1
     * highlights the view tagged "1", the button startPlaying uses for raws[1]. The highlight here
     * is primaryGreen with SRC_IN, which fills the background's shape with that colour instead of
     * multiplying, while the reset on completion replaces it with a white multiply.
     */
    private void startPlaying2() {
//initialize mainMedia object
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, this.raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");

        // If the tag lookup fails the method returns before starting, with isPlaying still false
        // and a created but unstarted mainMedia.
        final ImageButton button = this.parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            // report the error or try again or(for example)
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Older versions get the green through a DrawableCompat tint, so unlike startPlaying
            // this highlight shows on every API level.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {

            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));

        }
        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // Wrap for three clips: 0, 1, 2, then back to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        //update position of clicked button
                        currentRaw2++;
                    } else {
                        //start again from the first audio
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    //release mainMedia resources and create a new mainMedia
                    mainMedia.release();
                    // Creating the next player here lets the startPlaying2 call below skip
                    // creation and just highlight and start it.
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    //recursive(method calling itself) call to startPlaying

                    startPlaying2();
                }
            }
        });

    }
    /**
     * Plays the eight clips of raw4 back to back, each in its own nested completion listener,
     * moving the highlight from one button (b001 to b008) to the next. The chain releases each
     * player before creating the following one, and keeps isPlaying set while it runs.
     */
    private void raw4(){

        final ImageButton a007 = findViewById(R.id.b001);
        final ImageButton a014 = findViewById(R.id.b002);
        final ImageButton a015 = findViewById(R.id.b003);
        final ImageButton a016 = findViewById(R.id.b004);
        final ImageButton a017 = findViewById(R.id.b005);
        final ImageButton a018 = findViewById(R.id.b006);
        final ImageButton a019 = findViewById(R.id.b007);
        final ImageButton a020 = findViewById(R.id.b008);
        // r4 is reset to the line background by the last listener, undoing the btnclick marking
        // that r4's click handler applied.
        final TextView bgChange = findViewById(R.id.r4);

        // The first clip goes straight into mainMedia; raw4 is reached only from r4's listener,
        // and only when isPlaying is false.
        mainMedia = MediaPlayer.create(Lesson17Hindi.this, this.raw4[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        // Each listener releases the finished player, creates the next clip, moves the
        // bg_mustaliya highlight from one button back to button and onto the next, starts it and
        // installs the listener for the following step. The listeners do not check isPlaying; a
        // stop ends the chain because stopPlaying releases the player, so its listener does not
        // fire.
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Release comes before the next create, so only one section player holds audio
                // resources at a time; mainMedia is then reassigned to the new clip raw4[1].
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw4[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw4[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw4[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw4[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw4[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw4[6]);
                                                        a018.setBackgroundResource(R.drawable.button);
                                                        a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw4[7]);
                                                                a019.setBackgroundResource(R.drawable.button);
                                                                a020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        // Last step: release without creating another
                                                                        // player, reset the last button and r4, clear
                                                                        // mainMedia and isPlaying so the next tap on r4
                                                                        // starts over, and show the lineLaam card that r4
                                                                        // hid.
                                                                        mainMedia.release();
                                                                        a020.setBackgroundResource(R.drawable.button);
                                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                                        mainMedia = null;
                                                                        isPlaying = false;
                                                                        findViewById(R.id.lineLaam).setVisibility(View.VISIBLE);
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
     * Same nested chain as raw4 over the five clips of raw5, moving the highlight across b009 to
     * b013, held in the locals a007, a014, a015, a016 and a017. It keeps isPlaying raised for its
     * whole run and ends by resetting r5 and showing lineLaam.
     */
    private void raw5() {

        final ImageButton a007 = findViewById(R.id.b009);
        final ImageButton a014 = findViewById(R.id.b010);
        final ImageButton a015 = findViewById(R.id.b011);
        final ImageButton a016 = findViewById(R.id.b012);
        final ImageButton a017 = findViewById(R.id.b013);
        final TextView bgChange = findViewById(R.id.r5);

        mainMedia = MediaPlayer.create(Lesson17Hindi.this, this.raw5[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw5[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw5[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw5[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw5[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                // After the fifth clip the section cleans up as
                                                // raw4's last step does, with r5 as the row to reset
                                                // and lineLaam as the card to show.
                                                mainMedia.release();
                                                a017.setBackgroundResource(R.drawable.button);
                                                bgChange.setBackgroundResource(R.drawable.line);
                                                mainMedia = null;
                                                isPlaying = false;
                                                findViewById(R.id.lineLaam).setVisibility(View.VISIBLE);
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
     * Four-clip version of the chain over raw10 and buttons b029 to b032. Its last listener resets
     * r10, clears mainMedia and isPlaying, and shows lineArid.
     */
    private void raw10(){

        final ImageButton a007 = findViewById(R.id.b029);
        final ImageButton a014 = findViewById(R.id.b030);
        final ImageButton a015 = findViewById(R.id.b031);
        final ImageButton a016 = findViewById(R.id.b032);
        final TextView bgChange = findViewById(R.id.r10);

        // Index 0 starts here and each nested listener takes the next index up to raw10[3]; adding
        // a clip means adding a listener level, since the chain has no loop.
        mainMedia = MediaPlayer.create(Lesson17Hindi.this, this.raw10[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw10[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw10[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw10[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        a016.setBackgroundResource(R.drawable.button);
                                        bgChange.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        isPlaying = false;
                                        findViewById(R.id.lineArid).setVisibility(View.VISIBLE);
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
     * Two-clip chain over raw6_4, highlighting b033 and then b034. At the end it resets r11,
     * clears mainMedia and isPlaying, and shows lineArid, the card its click handler hid.
     */
    private void raw11(){

        final ImageButton a007 = findViewById(R.id.b033);
        final ImageButton a014 = findViewById(R.id.b034);

        final TextView bgChange = findViewById(R.id.r11);

        mainMedia = MediaPlayer.create(Lesson17Hindi.this, this.raw6_4[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The single nested step: release the first player, load raw6_4[1] and move the
                // highlight from b033 to b034.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw6_4[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        a014.setBackgroundResource(R.drawable.button);
                        bgChange.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        isPlaying = false;
                        findViewById(R.id.lineArid).setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }




    /**
     * Fifteen-clip chain over raw7 with buttons b014 to b028. The step of release, create, swap
     * highlight, start and set listener repeats fourteen times, one level deeper each time, and
     * the fifteenth listener resets r7 and shows lineLazim.
     */
    private void raw7(){

        final ImageButton a007 = findViewById(R.id.b014);
        final ImageButton a014 = findViewById(R.id.b015);
        final ImageButton a015 = findViewById(R.id.b016);
        final ImageButton a016 = findViewById(R.id.b017);
        final ImageButton a017 = findViewById(R.id.b018);
        final ImageButton a018 = findViewById(R.id.b019);
        final ImageButton a019 = findViewById(R.id.b020);
        final ImageButton a020 = findViewById(R.id.b021);
        final ImageButton a021 = findViewById(R.id.b022);
        final ImageButton a022 = findViewById(R.id.b023);
        final ImageButton a023 = findViewById(R.id.b024);
        final ImageButton a024 = findViewById(R.id.b025);
        final ImageButton a025 = findViewById(R.id.b026);
        final ImageButton a026 = findViewById(R.id.b027);
        final ImageButton a027 = findViewById(R.id.b028);
        final TextView bgChange = findViewById(R.id.r7);


        // Starting with index 0 and isPlaying raised means a tap on r7, or on any other toggle,
        // during the run goes to stopPlaying.
        mainMedia = MediaPlayer.create(Lesson17Hindi.this, this.raw7[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[6]);
                                                        a018.setBackgroundResource(R.drawable.button);
                                                        a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[7]);
                                                                a019.setBackgroundResource(R.drawable.button);
                                                                a020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        // Halfway point: raw7[8], which is q022, lights
                                                                        // button b022, held in the local a021.
                                                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[8]);
                                                                        a020.setBackgroundResource(R.drawable.button);
                                                                        a021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[9]);
                                                                                a021.setBackgroundResource(R.drawable.button);
                                                                                a022.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[10]);
                                                                                        a022.setBackgroundResource(R.drawable.button);
                                                                                        a023.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[11]);
                                                                                                a023.setBackgroundResource(R.drawable.button);
                                                                                                a024.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[12]);
                                                                                                        a024.setBackgroundResource(R.drawable.button);
                                                                                                        a025.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[13]);
                                                                                                                a025.setBackgroundResource(R.drawable.button);
                                                                                                                a026.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson17Hindi.this, Lesson17Hindi.this.raw7[14]);
                                                                                                                        a026.setBackgroundResource(R.drawable.button);
                                                                                                                        a027.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                // Final step after raw7[14]: release without
                                                                                                                                // creating another player, reset the last button and
                                                                                                                                // r7, clear mainMedia and isPlaying, and show
                                                                                                                                // lineLazim.
                                                                                                                                mainMedia.release();
                                                                                                                                a027.setBackgroundResource(R.drawable.button);
                                                                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                                                                mainMedia = null;
                                                                                                                                isPlaying = false;
                                                                                                                                findViewById(R.id.lineLazim).setVisibility(View.VISIBLE);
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
     * Depth-first walk that marks every descendant of layout unclickable; the layout itself keeps
     * its own setting.
     */
    private void disableLL(ViewGroup layout){
        for (int i = 0;i < layout.getChildCount(); i++){
            View child = layout.getChildAt(i);
            child.setClickable(false);
            // Nested ViewGroups are walked too, so buttons inside cards and rows inside the two
            // frozen layouts also stop taking taps.
            if (child instanceof ViewGroup){
                disableLL((ViewGroup)child);
            }
        }
    }
    /**
     * Inverse walk for unfreezing: marks every descendant clickable, whether or not it was
     * clickable before disableLL ran, because no earlier state is stored.
     */
    private void disableLLTrue(ViewGroup layout){
        for (int i = 0;i < layout.getChildCount(); i++){
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup){
                disableLLTrue((ViewGroup)child);

            }
        }
    }



    //*************************
    //Online Lesson Start
    //*************************
    public void onlineLessonDepartment() {
        // First dialog of the registration path, created anew on each call. next opens
        // countryDialog and then dismisses this one; cancel only dismisses it.
        final Dialog dialog = new Dialog(this);
        // The bottom animation style is written into the window attributes before show, so the
        // dialog uses it when it appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);


        // countryDialog builds and shows its own dialog before this one is dismissed, so the user
        // moves straight from one dialog to the next.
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
    }

    /**
     * Second dialog: eleven country boxes of which at most one can be checked, because checking
     * one disables the other ten. The checked box sets the fee text and enables next, which opens
     * regDetails; the fee shown is not passed on.
     */
    private void countryDialog() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        TextView feeDisplayMQ;
        // Declared final so the anonymous listeners below can reach them. dialog and feeDisplayMQ
        // are used the same way without the keyword, which Java allows because they are never
        // reassigned.
        final CheckBox cb1PK, cb2HInd, cb3UK, cb4Usa, cb5England, cb6Canada, cb7Australia, cb8Maskat, cb9Spain, cb10SaudiArab, cb11UAE;
        final Button nextMQ, cancel;

        feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);


        cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        cb2HInd = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        cb4Usa = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        cb10SaudiArab = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);

        nextMQ = (Button) dialog.findViewById(R.id.next);
        cancel = (Button) dialog.findViewById(R.id.cancel);
        // next starts disabled, so it cannot be pressed until some box is checked.
        nextMQ.setEnabled(false);

        // Pattern shared by all eleven boxes. Checking cb1PK shows "400 PKR ", enables next with a
        // green background and disables the other ten boxes; unchecking restores "Lesson Fee",
        // disables and greys next, re-enables the others and asks for a country. The listener
        // reads cb1PK.isChecked() instead of its isChecked parameter, which also shadows the field
        // of that name; both give the new state.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setEnabled(false);
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // cb2HInd follows the same pattern with "200 INR", leaving itself out of the lists of
        // boxes it disables and re-enables.
        cb2HInd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2HInd.isChecked()) {
                    feeDisplayMQ.setText("200 INR");
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // cb3UK shows "5 Pound", the same text cb5England shows.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // cb4Usa shows "5 Dollar", as do cb6Canada and cb7Australia.
        cb4Usa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4Usa.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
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
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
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
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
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
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }

            }
        });
        // The box held in cb8Maskat has id cb8Oman; its fee text is "4 Rial".
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    feeDisplayMQ.setText("4 Rial");
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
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
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }

            }
        });
        // cb10SaudiArab shows "30 Rial".
        cb10SaudiArab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10SaudiArab.isChecked()) {
                    feeDisplayMQ.setText("30 Rial");
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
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

        // cb11UAE, id cb11Dubai, shows "30 Dirham" and is the last of the eleven boxes.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    feeDisplayMQ.setText("30 Dirham");
                    nextMQ.setEnabled(true);
                    nextMQ.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    nextMQ.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextMQ.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }

            }
        });


        // Cancel only closes the dialog; since the boxes live in this dialog, the next call starts
        // with none checked.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // next calls regDetails before dismissing. Nothing about the chosen country or fee reaches
        // the registration dialog or the message it sends.
        nextMQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Third dialog: ten labelled entry fields, an agreement box and a share button. The views are
     * stored in the activity's tv and edit fields so sendWhatsappMsgMQ can read them after this
     * method returns. Share is enabled only while the agreement box is checked, and the box itself
     * is enabled or disabled by the watchers on the entry fields.
     */
    private void regDetails() {

        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // Each call overwrites tv1 to tv10 and edit1 to edit10 with this dialog's views, so the
        // message is built from the dialog opened most recently.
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

        TextView agreeRules = dialog.findViewById(R.id.agreeRulesTV);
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



        // Declared final because the agreement listener and its own click listener both refer to
        // it.
        final Button shareWhatsApp = (Button) dialog.findViewById(R.id.shareWhatsapp);


        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Share starts disabled; the agreement listener is the only code that enables it.
        shareWhatsApp.setEnabled(false);
        // Checking the box enables share with a green background; unchecking disables and greys it
        // and shows a toast.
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
        // The message is built from the fields before dismiss closes the dialog, so the entries
        // are still in place when they are read.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == shareWhatsApp) {
                    sendWhatsappMsgMQ();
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
        // The agreement box stays disabled until a watcher sees non-blank text in the field being
        // edited.
        cb1AgreeTerms.setEnabled(false);
        // Each watcher judges only the field it is attached to: blank text after trimming disables
        // the agreement box, sets an error on this field and shows a toast, and any other text
        // enables the box. So the box follows the last edited field: typing in edit1 enables it,
        // clearing edit2 disables it, typing in edit3 enables it again. Disabling the box does not
        // uncheck it.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim makes a field holding only spaces count as blank; the check runs on every
                // change, so each change that leaves the field blank shows another toast.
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
        // Last of the ten identical watchers; edit10 pairs with tv10 as the final row of the
        // message.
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

        // Shown only after all ten watchers are attached, so the first keystroke is already
        // checked.
        dialog.show();

    }

    /**
     * Builds the registration text from the ten label and entry pairs and sends it as plain text
     * to the com.whatsapp package. It reads tv1 to tv10 and edit1 to edit10, so it depends on
     * regDetails having assigned them.
     */
    public void sendWhatsappMsgMQ() {

        // Each row is the label, five dots, the entry, then a newline; for example label "City"
        // with entry "X" gives "City.....X". After the tenth row come a blank line and the app
        // name between asterisks.
        String msg1000 = tv1.getText().toString()+ "....."+ edit1.getText().toString()+ "\n" +tv2.getText().toString()
                + "....."+ edit2.getText().toString()+ "\n"+tv3.getText().toString()+ "....."+ edit3.getText().toString()+
                "\n"+tv4.getText().toString()+ "....."+ edit4.getText().toString()+ "\n"+tv5.getText().toString()+
                "....."+ edit5.getText().toString()+
                "\n"+tv6.getText().toString()+ "....."+ edit6.getText().toString()+
                "\n"+tv7.getText().toString()+ "....."+ edit7.getText().toString()+
                "\n"+tv8.getText().toString()+ "....."+ edit8.getText().toString()+
                "\n"+tv9.getText().toString()+ "....."+ edit9.getText().toString()+
                "\n"+tv10.getText().toString()+ "....."+ edit10.getText().toString() +
                "\n\n*Madani Qaidah Pro*";

        String toNumber = "+92300 0000001";

        // The plus sign and spaces are removed before the number is joined with "@s.whatsapp.net"
        // to form the jid extra.
        toNumber = toNumber.replace("+", "").replace(" ", "");

        // The intent starts with the MAIN action, and setAction below replaces it with
        // ACTION_SEND; the text goes in EXTRA_TEXT.
        Intent sendIntent = new Intent("android.intent.action.MAIN");


        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net"); //phone number without "+" prefix

        sendIntent.putExtra(Intent.EXTRA_TEXT, msg1000);
        sendIntent.setAction(Intent.ACTION_SEND);
        // setPackage limits resolution to activities in com.whatsapp, and the text/plain type lets
        // a send handler there accept the text.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If no activity in that package accepts the intent, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Pauses audio when the activity stops and records what it paused, so onStart can resume
     * exactly that.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Only a player that is playing gets paused and remembered; a stopped, paused or null
        // mainMedia leaves the flag false, so onStart does not restart it.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is paused on the flag alone; between start and completion that player is
        // live.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Counterpart of onStop: resumes only what onStop paused.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Resumes mainMedia only if onStop paused it and it still exists, then clears the record
        // so a later onStart without a pause does nothing. On the first start after onCreate both
        // conditions are false.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // A single clip paused in onStop resumes here, and its completion listener still clears
        // isPlayingSingle when it ends.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Final cleanup that releases both players so their audio resources are freed with the
     * activity.
     */
    @Override
    protected void onDestroy() {
        // isPlaying is cleared first, so a late completion in either continuous player skips
        // advancing; mainMedia is then released and nulled.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while its flag shows it is live, since after completion it
        // already holds a released player.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
