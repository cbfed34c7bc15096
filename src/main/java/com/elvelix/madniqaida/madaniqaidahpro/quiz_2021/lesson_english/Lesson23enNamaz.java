/*
 * Runs one lesson screen that plays recited audio clips, lets the learner collapse sections and
 * freeze taps, and walks a chain of dialogs that show a fee per country and collect ten form
 * fields to share through the com.whatsapp app. Sequence playback keeps one MediaPlayer in
 * mainMedia and indexes the raws array with currentRaw. It finds the view to highlight by a tag
 * equal to that index, so the layout's tags and the array order must agree. Single-clip playback
 * uses singleMedia and the tapped view's own tag, and stops the sequence first. The flags
 * isPlaying and isPlayingSingle carry state between taps and the onStop, onStart and onDestroy
 * handlers. The dialog path goes onlineLessonDepartment, countryDialog, regDetails,
 * sendWhatsappMsgMQ, and each step opens the next dialog before dismissing its own.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson22Namazen;

/**
 * Extends AppCompatActivity so that getSupportActionBar can host the custom action bar and
 * getDelegate can set a night mode for this screen alone. Every handler below runs on the main
 * thread, so the playback fields are read and written without locking.
 */
public class Lesson23enNamaz extends AppCompatActivity {

    /**
     * Log tag for the playback traces written by startPlaying, stopPlaying and singlePlay.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;

    Dialog dialog;

    private  BroadcastReceiver updateUIReciver;

    /**
     * These views are bound again each time regDetails opens its dialog, and sendWhatsappMsgMQ
     * reads them. That method therefore needs regDetails to have run first, or the fields are
     * still null.
     */
    CheckBox cb1AgreeTerms;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;

    /**
     * mainMedia is shared by sequence playback, the two-clip demo in mHalaqia_r1 and the lifecycle
     * handlers. Whichever code replaces it releases the old player first. singleMedia belongs to
     * singlePlay alone and is released by its own completion listener.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * Set in onStop only when mainMedia was actually playing, and consumed in onStart. This keeps
     * a player that the user had stopped from being restarted when the screen comes back.
     */
    private boolean mainPausedOnStop = false;

    //takbeerTehrima, sana, taooz, tasmiya, fatiha 1 - ... 6, tasbeeh raku sajood, tashahud 1 - 5, darood Ibrahim 1 - 2, due Masora, dua qanoot 1 -... 4;
    private int[] raws = {R.raw.takbeer_tehrima, R.raw.sana, R.raw.taooz, R.raw.tasmiya,  R.raw.fatiha1,R.raw.fatiha2,
                          R.raw.fatiha3, R.raw.fatiha4,R.raw.fatiha5,  R.raw.fatiha6, R.raw.aameen, R.raw.tasmiya,
                          R.raw.ikhlas1, R.raw.ikhlas2,R.raw.ikhlas3,  R.raw.ikhlas4,
                          R.raw.tasbeeh_raku, R.raw.tasmeeh, R.raw.tahmeed,R.raw.tasbeeh_sajda,
                          R.raw.tashahud1, R.raw.tashahud2, R.raw.tashahud3, R.raw.tashahud4, R.raw.tashahud5,
                          R.raw.darood_ibrahi1, R.raw.darood_ibrahi2, R.raw.dua_masoora, R.raw.salam2time,
                          R.raw.dua_qanoot1 , R.raw.dua_qanoot2 , R.raw.dua_qanoot3 , R.raw.dua_qanoot4};

    /**
     * Played in index order by mHalaqia_r1, entry 0 first and then entry 1 from the first clip's
     * completion listener.
     */
    private int[] raw_r1_1 = {R.raw.a028, R.raw.a027};
    private int[] raw_r1_2 = {R.raw.a018, R.raw.a006};
    private int[] raw_r1_3 = {R.raw.a019, R.raw.a007};

    private int[] rawLahawiya_1 = {R.raw.a021};
    private int[] rawLahawiya_2 = {R.raw.a022};
    private int[] rawShajariya = {R.raw.a005, R.raw.a013, R.raw.a029};

    private int[] rawHafiya = {R.raw.a015};
    private int[] rawTarafiya_r1 = {R.raw.a023};
    private int[] rawTarafiya_r2 = {R.raw.a025};
    private int[] rawTarafiya_r3 = {R.raw.a010};

    private int[] rawNitiya = {R.raw.a003, R.raw.a008, R.raw.a016};
    private int[] rawLisawiya = {R.raw.a004, R.raw.a009, R.raw.a017};

    private int[] rawSafiraya = {R.raw.a011, R.raw.a012, R.raw.a014};
    private int[] rawShafawiya_1 = {R.raw.a002};
    private int[] rawShafawiya_2 = {R.raw.a020};
    private int[] rawShafawiya_3 = {R.raw.a024};
    private int[]rawShafawiya_4 = {R.raw.a026};

    private int[] rawMadah = {R.raw.a001, R.raw.a026, R.raw.a029};

    /**
     * Index into raws of the clip the sequence is on. raws holds 33 entries, so the valid range is
     * 0 to 32, and after index 32 the completion listener wraps back to 0. The value survives a
     * stop, so a later start resumes at the same clip from its beginning. currentRaw2 is not read
     * by the methods shown.
     */
    private int currentRaw = 0, currentRaw2 = 0;
    /**
     * isPlaying is true from the moment startPlaying starts a clip until a stop or onDestroy
     * clears it. The completion listener reads it to decide whether to advance. isPlayingSingle
     * keeps singlePlay from starting a second clip while one is still sounding.
     */
    private boolean isPlaying = false, isPlayingSingle = false;
    /**
     * Assigned in onCreate before any tap can arrive, because taps are delivered only after
     * onCreate returns. startPlaying and singlePlay use it to build players and to show toasts.
     */
    private Context context;
    /**
     * Root view searched by tag in startPlaying. A clip's view must sit under it, or startPlaying
     * shows a toast and gives up.
     */
    private RelativeLayout parentLayout;
    private boolean isChecked = true;


    /**
     * Builds the screen in a fixed order. The layout is set first so that findViewById can resolve
     * views. Then the custom action bar, the section toggles, the asset fonts, the r1 demo and the
     * course dialog are wired. The night-mode choice comes last. Most views are local and only
     * receive a typeface or listener here; no reference to them is kept.
     */
    @SuppressLint("CutPasteId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; without it each lookup
        // returns null and the next method call on it throws.
        setContentView(R.layout.namaz_english_23);

        TextView salatSalam = findViewById(R.id.salat_salam);
        TextView lessonNameNo1 = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView tvFarz = findViewById(R.id.tvFarz);
        TextView tvSunnat = findViewById(R.id.tvSunnat);
        TextView tvWajib = findViewById(R.id.tvWajib);
        TextView tvQayam1 = findViewById(R.id.tvQayam1);
        TextView takbeer1R1 = findViewById(R.id.takbeer1_r1);
        TextView takbeer1RT1 = findViewById(R.id.takbeer1_rT1);
        TextView sana2R2 = findViewById(R.id.sana2_r2);
        TextView sana2RT2 = findViewById(R.id.sana2_rT2);
        TextView tawuz3R3 = findViewById(R.id.tawuz3_r3);
        TextView tawuz3RT3 = findViewById(R.id.tawuz3_rT3);
        TextView tasmiya4R4 = findViewById(R.id.tasmiya4_r4);
        TextView tasmiya4RT4 = findViewById(R.id.tasmiya4_rT4);
        TextView tvFatiha = findViewById(R.id.tvFatiha);
        TextView tvIkhlas = findViewById(R.id.tvIkhlas);
        TextView tvRakuSajood = findViewById(R.id.tvRakuSajood);
        TextView raku7R1 = findViewById(R.id.raku7_r1);
        TextView raku7RT1 = findViewById(R.id.raku7_rT1);
        TextView qoma8R1 = findViewById(R.id.qoma8_r1);
        TextView qoma8RT1 = findViewById(R.id.qoma8_rT1);
        TextView tahmeed8R1 = findViewById(R.id.tahmeed8_r1);
        TextView tahmeed8RT1 = findViewById(R.id.tahmeed8_rT1);
        TextView sajda9R1 = findViewById(R.id.sajda9_r1);
        TextView sajda9RT1 = findViewById(R.id.sajda9_rT1);
        TextView tvTashahud = findViewById(R.id.tvTashahud);
        TextView tvDaroodIbrahim = findViewById(R.id.tvDaroodIbrahim);
        TextView tvDuaMasora = findViewById(R.id.tvDuaMasora);
        TextView duaMasora12RT2 = findViewById(R.id.duaMasora12_rT2);
        TextView tvDueQanoot = findViewById(R.id.tvDueQanoot);
        TextView fatihaNote5R5 = findViewById(R.id.fatihaNote5_r5);
        TextView duaMasora12R1 = findViewById(R.id.duaMasora12_r1);
        TextView duaMasora12R2 = findViewById(R.id.duaMasora12_r2);
        // Swaps the title for the actionbar layout so that the freeze checkbox and the department
        // link are read from the bar's own custom view, not from the activity content.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // The freeze toggle walks the fullLine and lineBottom trees through disableLL and
        // disableLLTrue, flipping the clickable flag on every descendant. The containers
        // themselves are left unchanged.
        CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox has already changed state when onClick runs, so checked here means
                // the user has just turned freeze on.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();

                    LinearLayout layout = findViewById(R.id.fullLine);
                    disableLL(layout);

                    LinearLayout layout1 = findViewById(R.id.lineBottom);
                    disableLL(layout1);

                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout layout = findViewById(R.id.lineBottom);
                    disableLLTrue(layout);

                    LinearLayout layout1 = findViewById(R.id.fullLine);
                    disableLLTrue(layout1);
                }
            }
        });
        // The department text opens the first dialog of the chain; the chain continues through
        // countryDialog and regDetails.
        TextView department = view.findViewById(R.id.tvOnlineLDepartment);
        department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // This is the same view as department; the shadow has a 15-pixel radius with zero offset,
        // so a red glow sits evenly around the text.
        TextView department2 = view.findViewById(R.id.tvOnlineLDepartment);
        department2.setShadowLayer(15.0f, 0f, 0f, Color.RED);
        // Checked collapses the line card with GONE, so it gives up its space in the layout;
        // unchecked brings it back.
        CheckBox hideMufridat = findViewById(R.id.upiconMuf);

        LinearLayout cardlessonName = findViewById(R.id.line);

        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (hideMufridat.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each section below follows one rule: checked collapses its LinearLayout with GONE, and
        // unchecked shows it again. The checkbox's state is read after the tap has toggled it.
        CheckBox checkboxQayam1 = findViewById(R.id.checkboxQayam1);
        LinearLayout lineQayam = findViewById(R.id.lineQayam);

        checkboxQayam1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (checkboxQayam1.isChecked()) {
                    lineQayam.setVisibility(View.GONE);
                } else {
                    lineQayam.setVisibility(View.VISIBLE);
                }
            }
        });

        // The Fatiha section uses the same checked-means-collapsed rule as the Qayam section.
        CheckBox checkboxFatiha = findViewById(R.id.checkboxFatiha);
        LinearLayout lineFatiha = findViewById(R.id.lineFatiha);

        checkboxFatiha.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (checkboxFatiha.isChecked()) {
                    lineFatiha.setVisibility(View.GONE);
                } else {
                    lineFatiha.setVisibility(View.VISIBLE);
                }
            }
        });
        // These seven verse views are fetched only to receive the qalam font further down.
        TextView fatiha5R11 = findViewById(R.id.fatiha5_r1_1);
        TextView fatiha5R12 = findViewById(R.id.fatiha5_r1_2);
        TextView fatiha5R13 = findViewById(R.id.fatiha5_r1_3);
        TextView fatiha5R14 = findViewById(R.id.fatiha5_r1_4);
        TextView fatiha5R15 = findViewById(R.id.fatiha5_r1_5);
        TextView fatiha5R16 = findViewById(R.id.fatiha5_r1_6);
        TextView fatiha5R17 = findViewById(R.id.fatiha5_r1_7);
        // The Ikhlas toggle collapses and restores only lineIkhlas.
        CheckBox checkboxIkhlas = findViewById(R.id.checkboxIkhlas);
        LinearLayout lineIkhlas = findViewById(R.id.lineIkhlas);

        checkboxIkhlas.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (checkboxIkhlas.isChecked()) {
                    lineIkhlas.setVisibility(View.GONE);
                } else {
                    lineIkhlas.setVisibility(View.VISIBLE);
                }
            }
        });
        // These five views are fetched only so they can be given the qalam font.
        TextView ikhlas6R60 = findViewById(R.id.ikhlas6_r6_0);
        TextView ikhlas6R61 = findViewById(R.id.ikhlas6_r6_1);
        TextView ikhlas6R62 = findViewById(R.id.ikhlas6_r6_2);
        TextView ikhlas6R63 = findViewById(R.id.ikhlas6_r6_3);
        TextView ikhlas6R64 = findViewById(R.id.ikhlas6_r6_4);
        // The Ruku and Sajda toggle uses the same GONE or VISIBLE switch on lineRakuSajod.
        CheckBox checkboxRakuSajod = findViewById(R.id.checkboxRakuSajod);
        LinearLayout lineRakuSajod = findViewById(R.id.lineRakuSajod);

        checkboxRakuSajod.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (checkboxRakuSajod.isChecked()) {
                    lineRakuSajod.setVisibility(View.GONE);
                } else {
                    lineRakuSajod.setVisibility(View.VISIBLE);
                }
            }
        });
        // The Tashahud toggle; the five text rows fetched after it get the qalam font.
        CheckBox checkboxTashahud = findViewById(R.id.checkboxTashahud);
        LinearLayout lineTashahud = findViewById(R.id.lineTashahud);

        checkboxTashahud.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (checkboxTashahud.isChecked()) {
                    lineTashahud.setVisibility(View.GONE);
                } else {
                    lineTashahud.setVisibility(View.VISIBLE);
                }
            }
        });
        TextView tashahud10R1 = findViewById(R.id.tashahud10_r1);
        TextView tashahud10R2 = findViewById(R.id.tashahud10_r2);
        TextView tashahud10R3 = findViewById(R.id.tashahud10_r3);
        TextView tashahud10R4 = findViewById(R.id.tashahud10_r4);
        TextView tashahud10R5 = findViewById(R.id.tashahud10_r5);
        // The Darood toggle collapses lineDaroodIbrahim; its two rows get the qalam font.
        CheckBox checkboxDaroodIbrahim = findViewById(R.id.checkboxDaroodIbrahim);
        LinearLayout lineDaroodIbrahim = findViewById(R.id.lineDaroodIbrahim);

        checkboxDaroodIbrahim.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (checkboxDaroodIbrahim.isChecked()) {
                    lineDaroodIbrahim.setVisibility(View.GONE);
                } else {
                    lineDaroodIbrahim.setVisibility(View.VISIBLE);
                }
            }
        });
        TextView daroodIbrahim11R1 = findViewById(R.id.daroodIbrahim11_r1);
        TextView daroodIbrahim11R2 = findViewById(R.id.daroodIbrahim11_r2);
        // The Dua Masora toggle uses the same rule on lineDuaMasora.
        CheckBox checkboxDuaMasora = findViewById(R.id.checkboxDuaMasora);
        LinearLayout lineDuaMasora = findViewById(R.id.lineDuaMasora);

        checkboxDuaMasora.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (checkboxDuaMasora.isChecked()) {
                    lineDuaMasora.setVisibility(View.GONE);
                } else {
                    lineDuaMasora.setVisibility(View.VISIBLE);
                }
            }
        });
        // The last section's toggle also moves its card's bottom margin. The margin is 120 pixels
        // when the section is collapsed and 5 when it is open, which keeps space beneath the
        // collapsed card at the end of the list.
        CheckBox checkboxDueQanoot = findViewById(R.id.checkboxDueQanoot);
        LinearLayout lineDueQanoot = findViewById(R.id.lineDueQanoot);
        CardView cardDueQanoot = findViewById(R.id.cardDueQanoot);

        checkboxDueQanoot.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (checkboxDueQanoot.isChecked()) {
                    lineDueQanoot.setVisibility(View.GONE);
                    // The cast requires the card's parent to be a LinearLayout, so its layout
                    // params are LinearLayout.LayoutParams. Under any other parent this line
                    // throws ClassCastException. setLayoutParams is called again after the change
                    // so that the new margin triggers a layout pass.
                    LinearLayout.LayoutParams params = ( LinearLayout.LayoutParams)cardDueQanoot.getLayoutParams();
                    params.setMargins(0, 0, 0, 120);
                    cardDueQanoot.setLayoutParams(params);
                } else {
                    lineDueQanoot.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = ( LinearLayout.LayoutParams)cardDueQanoot.getLayoutParams();
                    params.setMargins(0, 0, 0, 5);
                    cardDueQanoot.setLayoutParams(params);
                }
            }
        });
        TextView dueQanoot13R1 = findViewById(R.id.dueQanoot13_r1);
        TextView dueQanoot13R2 = findViewById(R.id.dueQanoot13_r2);
        TextView dueQanoot13R3 = findViewById(R.id.dueQanoot13_r3);
        TextView dueQanoot13R4 = findViewById(R.id.dueQanoot13_r4);
        Typeface typeaser = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // Each font file must be present in the app's assets folder; createFromAsset fails at
        // startup if one is missing. The nastaleeq face goes on the headings and the qalam face on
        // the recited lines.
        Typeface typeMonsoon = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lessonNameNo1.setTypeface(typeMonsoon);
        rT1.setTypeface(typeMonsoon);
        rT2.setTypeface(typeMonsoon);
        r1.setTypeface(typeMonsoon);
        r2.setTypeface(typeMonsoon);
        tvFarz.setTypeface(typeMonsoon);
        tvSunnat.setTypeface(typeMonsoon);
        tvWajib.setTypeface(typeMonsoon);
        Typeface typeQalam = Typeface.createFromAsset(getAssets(), "qalam.ttf");
        takbeer1R1.setTypeface(typeQalam);
        sana2R2.setTypeface(typeQalam);
        tawuz3R3.setTypeface(typeQalam);
        tasmiya4R4.setTypeface(typeQalam);
        fatiha5R11.setTypeface(typeQalam);
        fatiha5R12.setTypeface(typeQalam);
        fatiha5R13.setTypeface(typeQalam);
        fatiha5R14.setTypeface(typeQalam);
        fatiha5R15.setTypeface(typeQalam);
        fatiha5R16.setTypeface(typeQalam);
        fatiha5R17.setTypeface(typeQalam);
        ikhlas6R60.setTypeface(typeQalam);
        ikhlas6R61.setTypeface(typeQalam);
        ikhlas6R62.setTypeface(typeQalam);
        ikhlas6R63.setTypeface(typeQalam);
        ikhlas6R64.setTypeface(typeQalam);
        raku7R1.setTypeface(typeQalam);
        qoma8R1.setTypeface(typeQalam);
        tahmeed8R1.setTypeface(typeQalam);
        sajda9R1.setTypeface(typeQalam);
        tashahud10R1.setTypeface(typeQalam);
        tashahud10R2.setTypeface(typeQalam);
        tashahud10R3.setTypeface(typeQalam);
        tashahud10R4.setTypeface(typeQalam);
        tashahud10R5.setTypeface(typeQalam);
        daroodIbrahim11R1.setTypeface(typeQalam);
        daroodIbrahim11R2.setTypeface(typeQalam);
        duaMasora12R1.setTypeface(typeQalam);
        duaMasora12R2.setTypeface(typeQalam);
        duaMasora12RT2.setTypeface(typeQalam);
        dueQanoot13R1.setTypeface(typeQalam);
        dueQanoot13R2.setTypeface(typeQalam);
        dueQanoot13R3.setTypeface(typeQalam);
        dueQanoot13R4.setTypeface(typeQalam);

        r1.setTypeface(typeMonsoon);
        // Tapping r1 stops the sequence if it is running and otherwise plays the two-clip demo,
        // hiding the line card until the demo finishes. mHalaqia_r1 does not set isPlaying, so a
        // second tap during the demo takes the else branch again and restarts the demo from its
        // first clip.
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout layout = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mHalaqia_r1();
                    layout.setVisibility(View.GONE);
                }
            }
        });
        // Stored for the playback methods, which build players and toasts from it.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);
        // #------------------------Course------------------------------#
        ImageView more = findViewById(R.id.more_course);
        // Opens the course list dialog. The dialog is local to this click, so each tap builds a
        // fresh one.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new local dialog on each tap; the field of the same name is not touched.
                final Dialog dialog = new Dialog(Lesson23enNamaz.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");

                dialog.setContentView(R.layout.dialog_more);
                TextView tvons = dialog.findViewById(R.id.title);
                Button qa1 = dialog.findViewById(R.id.checkboxcourse);
                Button qa2 = dialog.findViewById(R.id.lesson1);
                Button qa3 = dialog.findViewById(R.id.lesson2);
                Button qa4 = dialog.findViewById(R.id.lesson3);
                Button qa5 = dialog.findViewById(R.id.lesson4);
                Button qa6 = dialog.findViewById(R.id.lesson5);
                Button qa7 = dialog.findViewById(R.id.lesson6);
                Button qa8 = dialog.findViewById(R.id.lesson7);
                Button qa9 = dialog.findViewById(R.id.lesson8);
                Button qa10 = dialog.findViewById(R.id.lesson9);
                Button qa11 = dialog.findViewById(R.id.lesson10);
                Button qa12 = dialog.findViewById(R.id.lesson11);
                Button qa13 = dialog.findViewById(R.id.lesson12);
                Button qa14 = dialog.findViewById(R.id.lesson13);
                Button qa15 = dialog.findViewById(R.id.lesson14);
                Button qa16 = dialog.findViewById(R.id.lesson15);
                Button qa17 = dialog.findViewById(R.id.lesson16);
                Button qa18 = dialog.findViewById(R.id.lesson17);
                Button qa19 = dialog.findViewById(R.id.lesson18);
                Button qa20 = dialog.findViewById(R.id.lesson19);
                Button qa21 = dialog.findViewById(R.id.lesson20);
                Button qa22 = dialog.findViewById(R.id.lesson21);
                Button qa23 = dialog.findViewById(R.id.lesson22);
                Button qa24 = dialog.findViewById(R.id.lesson23);
                Button qa25 = dialog.findViewById(R.id.lesson24);

                // Buttons qa2 through qa25 all do the same thing: open the chat, set the slide
                // transition and dismiss the list. qa1 only receives a typeface and has no click
                // action.
                qa2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                qa3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                qa25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson23enNamaz.this.openWhatsApp();
                        Lesson23enNamaz.this.overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Opening the list stops the sequence and clears isPlaying. Because it stops
                // rather than pauses, the next startPlaying sees a player that is not playing,
                // releases it and rebuilds it from raws[currentRaw].
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        isPlaying = false;
                    }
                }
                // The typeface is loaded from assets again on every open and applied to the title
                // and all 25 buttons.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                qa2.setTypeface(typeface);
                qa3.setTypeface(typeface);
                qa4.setTypeface(typeface);
                qa5.setTypeface(typeface);
                qa6.setTypeface(typeface);
                qa7.setTypeface(typeface);
                qa8.setTypeface(typeface);
                qa9.setTypeface(typeface);
                qa10.setTypeface(typeface);
                qa11.setTypeface(typeface);
                qa12.setTypeface(typeface);
                qa13.setTypeface(typeface);
                qa14.setTypeface(typeface);
                qa15.setTypeface(typeface);
                qa16.setTypeface(typeface);
                qa17.setTypeface(typeface);
                qa18.setTypeface(typeface);
                qa19.setTypeface(typeface);
                qa20.setTypeface(typeface);
                qa21.setTypeface(typeface);
                qa22.setTypeface(typeface);
                qa23.setTypeface(typeface);
                qa24.setTypeface(typeface);
                qa25.setTypeface(typeface);
                tvons.setTypeface(typeface);
                qa1.setTypeface(typeface);

                dialog.show();
            }
        });

        // The saved flag chooses this screen's night mode; an absent preference yields false, so
        // day mode is the default.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


    }
    /**
     * Reads the lessonur1 boolean from the private Nightur1 preferences and returns false when the
     * key has never been written.
     */
    private boolean getDialogStatus() {
        return getSharedPreferences("Nightur1", MODE_PRIVATE).getBoolean("lessonur1", false);
    }

    /**
     * Toggles sequence playback and swaps the icon to match. The tapped view must be an ImageView
     * for the cast to hold. The icon shows pause while playing and play once stopped.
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
     * Starts or continues the sequence. It ensures a player exists for raws[currentRaw], finds the
     * view whose tag is that index as a string, tints its background and starts playback. The
     * completion listener then advances the index and calls this method again. Each call returns
     * as soon as it has set the listener, so the chain does not grow the call stack. For example,
     * tapping with currentRaw 4 plays fatiha1, tints the view tagged "4" and, on completion, moves
     * to index 5.
     */
    private void startPlaying() {
        // A player left over from a stop or from mHalaqia_r1 is released and a fresh player is
        // built from raws, so playback can start again after a stop. While the sequence runs, the
        // player made by the completion listener is used as it is.
        if (mainMedia != null && !isPlaying) {
            // Releasing before a new player is built frees the native resources of a stopped
            // player. Starting a stopped MediaPlayer without preparing it again would not play.
            mainMedia.release();
            mainMedia = null;
        }
        // MediaPlayer.create returns an already prepared player, so start can follow without a
        // prepare call.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");

        // The tag lookup uses the string form of the index. Index 11 finds the view tagged "11",
        // so a renumbered layout or a reordered raws array lights the wrong view. raws has tasmiya
        // at both index 3 and index 11, so two tagged views play the same clip. If no view
        // matches, the method shows a toast and returns before starting. The player built above is
        // left unstarted and will be released on the next call.
        final TextView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY scales each colour channel of the background by the filter colour. White scales
        // by 1, so the pre-Lollipop branch leaves the background as it was and shows no highlight.
        PorterDuffColorFilter startColor = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(startColor);
        } else {
            button.getBackground().setColorFilter(whiteColor);
        }

        // The flag is set before start so that the completion listener, which checks it first,
        // sees a running sequence.
        isPlaying = true;
        mainMedia.start();
        // A new listener is set on each call because each clip gets a new player; the listener
        // captures this clip's view so that it can clear that view's tint.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // stopPlaying clears isPlaying, and this guard then keeps the sequence from moving
                // on to the next clip.
                if (!isPlaying)
                    return;
                // Advances within the array and wraps at the end: with 33 clips, index 31 becomes
                // 32, and 32 becomes 0, so the sequence loops from the start.
                if (currentRaw < raws.length - 1)
                    currentRaw++;
                else
                    currentRaw = 0;

                // The captured view still belongs to the clip that just ended, because it was
                // looked up before the index moved. Multiplying by white restores its normal
                // colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }

                // The finished player is released before the next one is made, so at most one
                // sequence player holds native resources at a time.
                mainMedia.release();
                mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                // isPlaying is still true and mainMedia is the new player, so the recursive call
                // keeps that player and only looks up, tints and starts the view for the new
                // index.
                startPlaying();
            }
        });
    }
    // #----------------Stop Playing----------------------------------------------------------#

    private void stopPlaying() {
        // Expects mainMedia to be set; the callers reach this only while isPlaying is true, which
        // startPlaying sets after building the player. The flag is cleared only when the player is
        // really playing.
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying = false;
        }
    }
    // #----------------Single Click-----------------------------------------------------------------#

    public void singlePlay(View view) {
        // Only one single clip sounds at a time: while one plays, further taps are ignored until
        // its completion listener clears the flag.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        // The tapped view must be a TextView with a numeric tag that indexes raws.
        final TextView button = (TextView) view;
        // The sequence is stopped, not paused, so it cannot sound over the single clip. The next
        // startPlaying rebuilds its player from currentRaw.
        if (mainMedia != null)
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }

        // A view with no tag yields the string "null", and a non-numeric tag makes Integer.valueOf
        // throw NumberFormatException. Both abort the tap.
        final String tag = String.valueOf(view.getTag());
        // raws has 33 entries, so a tag of "33" or higher gets the toast instead of playback; for
        // example "40" stops here.
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // On Lollipop and later the single-play colour is multiplied into the view's background.
        // Older versions multiply by white, which leaves the background unchanged.
        PorterDuffColorFilter singleColor = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(singleColor);
        } else {
            button.getBackground().setColorFilter(whiteColor);
        }

        // A fresh player is created for every single tap. The completion listener below releases
        // it, so at most one exists at a time.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // The flag is set only after start, and stays true until the completion listener or
        // onDestroy clears it.
        isPlayingSingle = true;

        // Completion is where this player is released. Until then the lifecycle handlers pause,
        // resume or release it through the same flag.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The flag is cleared together with the release, so onDestroy does not release
                // this player a second time.
                singleMedia.release();
                isPlayingSingle = false;

                // Multiplying by white returns the tapped view's background to its normal colour.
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
    // #----------------Quiz-----------------------------------------------------------------#


    public void openQuiz(View view) {
        // The quiz screen starts first and the sequence is stopped afterwards; both happen in this
        // same handler before the new screen appears.
        Intent intent = new Intent(this, QuizActivity_Lesson22Namazen.class);
        startActivity(intent);
        // Stopping here clears isPlaying, so when the user returns, startPlaying rebuilds the
        // player at the same clip instead of reusing a stopped one.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }

    }

    // #----------------BackPressed--------------------------------#

    @Override
    public void onBackPressed() {
        // The sequence is stopped before super finishes the activity, so no clip keeps sounding
        // during the exit transition.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }

        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    // #-------------------WhatsaApp-----------------------------#

    private void openWhatsApp() {
        // The number is kept without a leading plus, because it is joined directly to the chat id
        // suffix below.
        String smsNumber = "923000000001"; //without '+'
        // Chooses between opening the chat screen and sending the user to the store listing, based
        // on whether the package lookup succeeds.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // The component names a specific activity inside the messaging app. If that app has no
            // such activity, startActivity throws ActivityNotFoundException, which is not caught
            // here.
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));

            // stripSeparators drops characters such as spaces and dashes, so the chat id is the
            // digits followed by the s.whatsapp.net suffix.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            // The market scheme is opened with ACTION_VIEW. It needs an installed store app that
            // handles that scheme to resolve.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }
    /**
     * Reports whether a package with the given name is installed. getPackageInfo throws
     * NameNotFoundException when it is absent, and that exception is turned into false.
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
     * Starts or stops the sequence from a text view. On start it paints the view red, hides the
     * line card and scrolls. The card is hidden even when startPlaying returns early for lack of a
     * tagged view.
     */
    public void playPause1(View view) {

        CheckBox hideMufridat = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);

        // Both branches below scroll to the same point, so the checkbox state does not change the
        // result.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollNo);
        LinearLayout noLinear = findViewById(R.id.line1);

        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();

            cardlessonName.setVisibility(View.GONE);

            // getMaxScrollAmount is half the scroll view's height, so this moves to y equal to
            // half that height, not to the bottom. With a height of 1600 pixels the view scrolls
            // to y 800, and the x value of 1 has no effect on a vertical ScrollView.
            if (hideMufridat.isChecked()) {
                scrollView.scrollTo(1, scrollView.getMaxScrollAmount());
            } else {
                scrollView.scrollTo(1, scrollView.getMaxScrollAmount());
            }
        }
    }

    /**
     * While the sequence runs this stops it and restores the line background. When nothing is
     * playing it only paints the view red and starts nothing.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
        }
    }

    //#-----------------Badopar Hamra Halqia r1------------------------#

    private void mHalaqia_r1() {
        // The local names stand for the views with ids a028 and a027. They are lit in the same
        // order as the two clips in raw_r1_1.
        final Button a007 = findViewById(R.id.a028);
        final Button a014 = findViewById(R.id.a027);
        final TextView bgChange = findViewById(R.id.r1_1);

        // Any earlier player is released first. This method is reached only when isPlaying is
        // false, so this never cuts off a running sequence.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // The first clip starts with its button highlighted; the second clip is built only when
        // the first completes.
        mainMedia = MediaPlayer.create(this, raw_r1_1[0]);
        a007.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        // Chaining by completion listeners plays the clips back to back. Each step releases the
        // finished player before building the next.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson23enNamaz.this, raw_r1_1[1]);
                a007.setBackgroundResource(R.drawable.bg_button_makhrij);
                a014.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // After the second clip the last button and the r1 row return to their
                        // normal backgrounds.
                        mainMedia.release();
                        a014.setBackgroundResource(R.drawable.bg_button_makhrij);

                        bgChange.setBackgroundResource(R.drawable.line);
                        // Setting mainMedia to null makes the next startPlaying build a fresh
                        // player from raws instead of touching this released one.
                        mainMedia = null;
                        LinearLayout noLinear = findViewById(R.id.line);
                        noLinear.setVisibility(View.VISIBLE);

                    }
                });

            }
        });
    }
    //------------------DisableLinearLayout--------------------#

    private void disableLL(ViewGroup layout) {
        // Walks the tree depth first and marks every descendant not clickable. The layout passed
        // in keeps its own flag, and nested layouts are walked the same way.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Mirror of disableLL: every descendant becomes clickable again, including views that were not
     * clickable before freeze was turned on.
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
    // #--------------------Course Detail------------------------------------------------------------------------------------------------------------------------#

//#----------------Detail Dialog-----------------------------------------------------#

    public void onlineLessonDepartment() {
        // The department dialog is built fresh on each tap; its Next button opens countryDialog
        // before dismissing this one.
        Dialog dialog = new Dialog(this);
        // The bottom slide animation goes on the window's attributes and takes effect when the
        // dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // requestWindowFeature must come before setContentView; requesting a feature after content
        // is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");

        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = dialog.findViewById(R.id.next);
        Button cancel1 = dialog.findViewById(R.id.cancel);

        // countryDialog runs first and dismiss second, so the new dialog is already showing when
        // this one closes.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryDialog();
                dialog.dismiss();
            }
        });
        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    // #--------Check Box Detail----------------------------#

    private void countryDialog() {
        // The country dialog lets exactly one of eleven checkboxes be ticked at a time. Ticking
        // one shows its fee, enables Next in green and disables the other ten. Unticking restores
        // the placeholder text, disables Next in grey and re-enables the rest. To switch countries
        // the user must untick first, because the others stay disabled while one is ticked.
        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1 = dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2 = dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3 = dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4= dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5= dialog.findViewById(R.id.cb5England);
        final CheckBox cb6 = dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7= dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8= dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9 = dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10= dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11= dialog.findViewById(R.id.cb11Dubai);

        // The fee label shows the chosen country's amount, or the Lesson Fee placeholder when
        // nothing is ticked.
        final TextView fee = dialog.findViewById(R.id.feeDisplayMQ);
        Button next = dialog.findViewById(R.id.next);
        Button cancel1 = dialog.findViewById(R.id.cancel);

        // Next stays disabled until some checkbox is ticked, so regDetails cannot open without a
        // country chosen.
        next.setEnabled(false);

        // Each listener reads the box's own isChecked rather than the callback argument; both give
        // the same value once the change is delivered.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For example, ticking cb1 sets the fee to 400 PKR, makes Next green and clickable
                // and disables cb2 through cb11.
                if(cb1.isChecked()){
                    fee.setText("400 PKR ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);


                }else{

                    // Unticking returns the dialog to its first state and shows a toast asking for
                    // a country.
                    fee.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        final CompoundButton.OnCheckedChangeListener cbListener1;
        cb2.setOnCheckedChangeListener(cbListener1 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb2 follows the same pattern as cb1, showing 200 INR and disabling the other ten
                // boxes.
                if(cb2.isChecked()){
                    fee.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);


                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });//cbListener end

        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb3 shows 5 Pound; cb5 shows the same amount further down.
                if(cb3.isChecked()){
                    fee.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);

                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });
        final CompoundButton.OnCheckedChangeListener cbListener2;
        cb4.setOnCheckedChangeListener(cbListener2 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb4, cb6 and cb7 all show 5 Dollar; each disables the other ten boxes when
                // ticked.
                if(cb4.isChecked()){
                    fee.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);

                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });
        final CompoundButton.OnCheckedChangeListener cbListener3;
        cb5.setOnCheckedChangeListener(cbListener3 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb5.isChecked()){
                    fee.setText("5 Pound"); // here we set for England and uk in both
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);

                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });
        final CompoundButton.OnCheckedChangeListener cbListener4;
        cb6.setOnCheckedChangeListener(cbListener4 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb6.isChecked()){
                    fee.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);

                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });
        final CompoundButton.OnCheckedChangeListener cbListener5;
        cb7.setOnCheckedChangeListener(cbListener5 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb7.isChecked()){
                    fee.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);

                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });
        final CompoundButton.OnCheckedChangeListener cbListener6;
        cb8.setOnCheckedChangeListener(cbListener6 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb8 shows 4 Rial and cb10 shows 30 Rial, so the label text, not the currency
                // word, tells the two apart.
                if(cb8.isChecked()){
                    fee.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);

                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });
        final CompoundButton.OnCheckedChangeListener cbListener7;
        cb9.setOnCheckedChangeListener(cbListener7 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb9.isChecked()){
                    fee.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);

                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });
        final CompoundButton.OnCheckedChangeListener cbListener8;
        cb10.setOnCheckedChangeListener(cbListener8 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb10.isChecked()){
                    fee.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb11.setEnabled(false);

                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });

        cb11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb11 shows 30 Dirham and disables cb1 through cb10 while it is ticked.
                if(cb11.isChecked()){
                    fee.setText("30 Dirham");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);



                }else{

                    fee.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);

                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext() , "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });

        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Next is reachable only while one box is ticked. regDetails opens first and this dialog
        // is then dismissed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    //#---------------Registration Dialog Details----------------------------------------------------#

    private void regDetails() {
        // The registration dialog binds the shared label and field references and gates sharing in
        // two steps. Text entry enables the agree checkbox, and ticking that checkbox enables the
        // share button. Both controls start disabled.
        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // These assignments replace the previous dialog's views, so sendWhatsappMsgMQ always reads
        // the most recently opened form.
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

        TextView note = dialog.findViewById(R.id.agreeRulesTV);
        // The agree checkbox is the gate between the form fields and the share button.
        cb1AgreeTerms = dialog.findViewById(R.id.cb1AgreeTerms);

        //edit text connection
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

        //Button to send whats app msg
        final Button whatsupshare = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel1 = dialog.findViewById(R.id.cancel);

        // Sharing starts disabled and is enabled only by ticking the agree box.
        whatsupshare.setEnabled(false);

        // Ticked enables sharing in green. Unticked greys the button, disables it and shows a
        // toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    whatsupshare.setEnabled(true);
                    whatsupshare.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {

                    whatsupshare.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    whatsupshare.setEnabled(false);
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Sharing sends the message first and then closes the form.
        whatsupshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is attached only to the share button, so the comparison matches on
                // every call.
                if (v == whatsupshare) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        //connected to cancel the dialog
        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        // The agree box starts disabled, and the field watchers below are the only code that
        // enables it.
        cb1AgreeTerms.setEnabled(false);

        //checking the edit text
        edit1.addTextChangedListener(new TextWatcher() {
            // beforeTextChanged and afterTextChanged do nothing in these watchers; only
            // onTextChanged acts.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher judges only its own field. A field that trims to empty disables the
                // agree box, marks the field with an error and shows a toast; any text re-enables
                // the box. The state therefore follows whichever field changed last: typing into
                // et1 enables the box even while et2 to et10 are blank.
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //checking the second editText
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //checking the edit text for 3rd column
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //checking the 4th editText
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //checking 5th edit text
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //checking the 6th edit text
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //checking the 7th edit text
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //checking 8th edit text
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //checking the 9th edit text
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });

        //last edit text
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(Lesson23enNamaz.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {  }
        });


        dialog.show();
    }


    /**
     * Builds one line per form row as the label, five dots and the typed value. Label Age with
     * value 12, for example, gives Age.....12 followed by a newline. The ten lines end with a
     * blank line and the app's name in asterisks. The message then goes to the messaging app as
     * shared plain text. All twenty views must have been bound by regDetails.
     */
    public void sendWhatsappMsgMQ(){
        String msgSend=tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+
                tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+
                tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+
                tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+
                tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString()+"....."+edit7.getText().toString() +"\n"+
                tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+
                tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n"+
                "*Madani Qaidah Pro*";

        String smsNumber = "+92300 0000002";
        // The plus sign and the space are removed so that only digits come before the chat id
        // suffix.
        smsNumber = smsNumber.replace("+", "").replace(" ", "");

        // The action given to the constructor is replaced by ACTION_SEND a few lines down, so the
        // intent goes out as a plain share.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        // The jid extra names the chat to open, and EXTRA_TEXT carries the message body built
        // above.
        sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msgSend);
        sendIntent.setAction(Intent.ACTION_SEND);
        // Targeting the package sends the share straight to that app without showing a chooser; it
        // shows a toast instead if the app is missing.
        sendIntent.setPackage("com.whatsapp");
        // ACTION_SEND needs a MIME type to match a receiving activity; text/plain matches the
        // app's text share handler.
        sendIntent.setType("text/plain");
        // If the app is missing, startActivity throws ActivityNotFoundException, and the toast is
        // shown instead of a crash.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses audio when the screen is no longer visible. The main player is paused only if it is
     * playing, and the flag records that so onStart resumes only what was paused here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The null check comes first, so a screen whose sequence was never started records false.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is true only between a single clip's start and its completion, so
        // singleMedia is still an unreleased player here.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes whatever onStop paused. The main player restarts only if it was paused here, and the
     * flag is cleared so a later start cannot resume it again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers a player released or replaced while the screen was hidden.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // The single clip resumes from where it was paused, because pause keeps its position.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Releases both players. isPlaying is cleared first so that a completion callback arriving
     * during teardown returns without building a new player.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        // Setting the field to null after release keeps a later call from touching the freed
        // player.
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released here only while its clip is unfinished. Otherwise its completion
        // listener has already released it, and a second release is avoided.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
