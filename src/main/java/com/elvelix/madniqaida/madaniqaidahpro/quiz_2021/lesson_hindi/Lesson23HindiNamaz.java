/*
 * Runs a lesson screen that plays recitation clips, lets the user collapse text sections, and
 * leads the user through a fee and registration dialog chain that ends in a WhatsApp message.
 * Continuous playback and the two-clip sequence share mainMedia, isPlaying and currentRaw. Each
 * row highlight is found through a view tag equal to an index into raws. Single taps use
 * singleMedia and isPlayingSingle instead. onStop pauses whichever player is running, onStart
 * resumes it, and onDestroy releases both. The dialogs open in a fixed order,
 * onlineLessonDepartment, countryDialog, regDetails, then sendWhatsappMsgMQ, which reads the label
 * and input fields that regDetails assigned.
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

/**
 * The public methods that take a single View (playPauseFunction, singlePlay, openQuiz, playPause1,
 * playPause2) have the signature a layout android:onClick attribute needs, and no listener
 * registered in this class calls them. Each one casts its View, so the tapped view must be an
 * ImageView for playPauseFunction and a TextView for singlePlay, playPause1 and playPause2.
 */
public class Lesson23HindiNamaz extends AppCompatActivity {
    // player part
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Clip list indexed 0 to 32. startPlaying and singlePlay find the row for clip i by the view
     * tag String.valueOf(i), so tag "4" selects fatiha1. The tasmiya clip sits at both index 3 and
     * index 11. Inserting or removing an entry shifts every later index, so the layout tags must
     * be renumbered to match.
     */
    private int[] raws=new int[]{R.raw.takbeer_tehrima,
            R.raw.sana, R.raw.taooz, R.raw.tasmiya, R.raw.fatiha1, R.raw.fatiha2, R.raw.fatiha3, R.raw.fatiha4,
            R.raw.fatiha5, R.raw.fatiha6, R.raw.aameen, R.raw.tasmiya, R.raw.ikhlas1, R.raw.ikhlas2, R.raw.ikhlas3,
            R.raw.ikhlas4, R.raw.tasbeeh_raku, R.raw.tasmeeh, R.raw.tahmeed, R.raw.tasbeeh_sajda, R.raw.tashahud1,
            R.raw.tashahud2, R.raw.tashahud3, R.raw.tashahud4, R.raw.tashahud5, R.raw.darood_ibrahi1, R.raw.darood_ibrahi2,
            R.raw.dua_masoora, R.raw.salam2time,R.raw.dua_qanoot1, R.raw.dua_qanoot2, R.raw.dua_qanoot3, R.raw.dua_qanoot4};
    /**
     * Played only by mHalaqia_r1: element 0 first, then element 1 once the first finishes.
     */
    private int[] raw_r1_1 =new int[]{R.raw.a028, R.raw.a027};
    private int[] raw_r1_2 =new int[]{R.raw.a018, R.raw.a006};
    private int[] raw_r1_3 =new int[]{R.raw.a019, R.raw.a007};
    private int[] rawLahawiya_1 =new int[]{R.raw.a021};
    private int[] rawLahawiya_2 =new int[]{R.raw.a022};
    private int[] rawShajariya =new int[]{R.raw.a005, R.raw.a013, R.raw.a029};
    private int[] rawHafiya =new int[]{R.raw.a015};
    private int[] rawTarafiya_r1 =new int[]{R.raw.a023};
    private int[] rawTarafiya_r2 =new int[]{R.raw.a025};
    private int[] rawTarafiya_r3 =new int[]{R.raw.a010};
    private int[] rawNitiya =new int[]{R.raw.a003, R.raw.a008, R.raw.a016};
    private int[] rawLisawiya =new int[]{R.raw.a004, R.raw.a009, R.raw.a017};
    private int[] rawSafiraya =new int[]{R.raw.a011, R.raw.a012, R.raw.a014};
    private int[] rawShafawiya_1 =new int[]{R.raw.a002};
    private int[] rawShafawiya_2 =new int[]{R.raw.a020};
    private int[] rawShafawiya_3 =new int[]{R.raw.a024};
    private int[] rawShafawiya_4 =new int[]{R.raw.a026};
    private int[] rawMadah =new int[]{R.raw.a001, R.raw.a026, R.raw.a029};
    /**
     * Position in raws for continuous playback. Only the completion listener in startPlaying
     * changes it, stepping forward and wrapping from 32 to 0. Stopping does not reset it, so the
     * next start plays again, from its beginning, the clip that was playing when it stopped.
     */
    private int currentRaw=0;
    private int currentRaw2=0;
    /**
     * True while continuous playback or the mHalaqia_r1 sequence runs. It is cleared on every path
     * that stops mainMedia, and the completion listener checks it before advancing.
     */
    private boolean isPlaying=false;
    /**
     * True from the moment singlePlay starts a clip until that clip's completion listener runs or
     * onDestroy releases it. singlePlay ignores taps while it is set, and onStop and onStart use
     * it to decide whether singleMedia needs pausing or resuming.
     */
    private boolean isPlayingSingle=false;
    /**
     * mainMedia serves both continuous playback and the mHalaqia_r1 sequence, so starting either
     * one releases whatever the other left behind. It is null before first use and after the
     * sequence ends. singleMedia belongs to singlePlay alone.
     */
    private MediaPlayer mainMedia,singleMedia;
    /**
     * Set in onStop only when mainMedia was actually playing and got paused, so onStart resumes
     * exactly that case and never a player the user had stopped.
     */
    private boolean mainPausedOnStop = false;
    private static final String TAG = "--myTag";
    /**
     * The onCheckedChanged parameters in the dialog listeners share this name and hide the field
     * inside those methods.
     */
    private boolean isChecked=true;
    private ImageButton downloadButton;
    private RelativeLayout parentLayout;
    /**
     * Assigned in onCreate after the listeners are registered. Those listeners and the onClick
     * methods run only after onCreate returns, and by then this holds the activity.
     */
    private Context context;
    private BroadcastReceiver updateUIReciver;
    /**
     * Assigned each time regDetails builds its dialog and read later by sendWhatsappMsgMQ, so they
     * point at the views of the most recently built registration dialog. Before the first
     * regDetails call they are null.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    Dialog dialog;
    /**
     * Shared by the ten text watchers in regDetails, whose edits enable and disable it, and by its
     * own listener, which gates the share button.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Wires the screen in a fixed order: inflate the layout, install the custom action bar, attach
     * collapse listeners to the section checkboxes, set fonts, then register the playback and
     * dialog listeners. The night mode is applied last from the stored preference. Each lookup
     * assumes its id exists in the layout it searches; a missing id makes the first call on that
     * view throw NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson23hindi_namaz);
        TextView salah_salam = findViewById(R.id.salat_salam);
        TextView lesson_name_no1=(TextView) findViewById(R.id.lesson_name_no1);
        TextView r1=(TextView) findViewById(R.id.r1);
        TextView r2=(TextView) findViewById(R.id.r2);
        TextView rT1=(TextView) findViewById(R.id.rT1);
        TextView rT2=(TextView) findViewById(R.id.rT2);
        TextView tvFarz=(TextView) findViewById(R.id.tvFarz);
        TextView tvSunnat=(TextView) findViewById(R.id.tvSunnat);
        TextView tvWajib=(TextView) findViewById(R.id.tvWajib);
        TextView tvQayam1=(TextView) findViewById(R.id.tvQayam1);
        TextView takbeer1_r1=findViewById(R.id.takbeer1_r1);
        TextView takbeer1_rT1=findViewById(R.id.takbeer1_rT1);
        TextView sana2_r2=findViewById(R.id.sana2_r2);
        TextView sana2_rT2=findViewById(R.id.sana2_rT2);
        TextView tawuz3_r3=findViewById(R.id.tawuz3_r3);
        TextView tawuz3_rT3=findViewById(R.id.tawuz3_rT3);
        TextView tasmiya4_r4=findViewById(R.id.tasmiya4_r4);
        TextView tasmiya4_rT4=findViewById(R.id.tasmiya4_rT4);
        TextView tvFatiha=(TextView) findViewById(R.id.tvFatiha);
        TextView tvIkhlas=(TextView) findViewById(R.id.tvIkhlas);
        TextView tvRakuSajood=(TextView) findViewById(R.id.tvRakuSajood);
        TextView raku7_r1=findViewById(R.id.raku7_r1);
        TextView raku7_rT1=findViewById(R.id.raku7_rT1);
        TextView qoma8_r1=findViewById(R.id.qoma8_r1);
        TextView qoma8_rT1=findViewById(R.id.qoma8_rT1);
        TextView tahmeed8_r1=findViewById(R.id.tahmeed8_r1);
        TextView tahmeed8_rT1=findViewById(R.id.tahmeed8_rT1);
        TextView sajda9_r1=findViewById(R.id.sajda9_r1);
        TextView sajda9_rT1=findViewById(R.id.sajda9_rT1);
        TextView tvTashahud=(TextView) findViewById(R.id.tvTashahud);
        TextView tvDaroodIbrahim=(TextView) findViewById(R.id.tvDaroodIbrahim);
        TextView tvDuaMasora=(TextView) findViewById(R.id.tvDuaMasora);
        TextView duaMasora12_rT2=findViewById(R.id.duaMasora12_rT2);
        TextView tvDueQanoot=(TextView) findViewById(R.id.tvDueQanoot);
        TextView fatihaNote5_r5=findViewById(R.id.fatihaNote5_r5);
        TextView duaMasora12_r1=findViewById(R.id.duaMasora12_r1);
        TextView duaMasora12_r2=findViewById(R.id.duaMasora12_r2);
        // getSupportActionBar is dereferenced directly, so the activity theme must provide an
        // action bar. The custom view inflated from R.layout.actionbar holds switchAB and
        // tvOnlineLDepartment, which is why those two are looked up in view rather than in the
        // activity layout.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view= getSupportActionBar().getCustomView();
        CheckBox switchAB=(CheckBox)view.findViewById(R.id.switchAB);
        switchAB.setEnabled(true);
        // Freeze toggle. Checking it walks fullLine and lineBottom and makes every descendant
        // unclickable; unchecking walks them again and makes every descendant clickable. The two
        // root layouts themselves are not changed, and the label and toast follow the new checked
        // state.
        switchAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchAB.isChecked()){
                    Toast.makeText(Lesson23HindiNamaz.this.getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout fullLine=findViewById(R.id.fullLine);
                    disableLL(fullLine);
                    LinearLayout lineBottom=findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    switchAB.setText("Freeze On");
                }else{
                    Toast.makeText(Lesson23HindiNamaz.this.getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    switchAB.setText("Freeze Off");
                    LinearLayout lineBottom=findViewById(R.id.lineBottom);
                    // The unfreeze path handles lineBottom before fullLine, the reverse of the
                    // freeze path. Both walks only set clickable to true, so the order has no
                    // effect on the result.
                    disableLLTrue(lineBottom);
                    LinearLayout fullLine=findViewById(R.id.fullLine);
                    disableLLTrue(fullLine);
                }
            }
        });
        //=========================== check box for hide patha ===========================
        TextView tvOnlineDepartment=(TextView)view.findViewById(R.id.tvOnlineLDepartment);
        // Opens the first dialog of the registration chain. Each later dialog is reached only
        // through the next button of the one before it.
        tvOnlineDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();

            }
        });
        // A shadow with radius 15 and zero offset draws an even red glow around the text instead
        // of a drop shadow.
        tvOnlineDepartment.setShadowLayer(15f,0f,0f,Color.RED);
        CheckBox chkBoxmufridat=findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);
        // Checked hides the lesson card `line` with GONE, so the card also gives up its layout
        // space; unchecked shows it. The same card is also hidden by r1 and playPause1 and shown
        // again when the mHalaqia_r1 sequence finishes, and none of these update this checkbox.
        chkBoxmufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chkBoxmufridat.isChecked()){
                    cardlessonName.setVisibility(View.GONE);

                }else
                {
                    cardlessonName.setVisibility(View.VISIBLE);

                }
            }
        });

        //===================================================================================
        //============================check box for Farz, Sunnat, Wajib ========================
        CheckBox checkboxQayam1 =(CheckBox) findViewById(R.id.checkboxQayam1);
        LinearLayout lineQayam=(LinearLayout)findViewById(R.id.lineQayam);
        checkboxQayam1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxQayam1.isChecked()){
                    lineQayam.setVisibility(View.GONE);
                }else{
                    lineQayam.setVisibility(View.VISIBLE);
                }
            }
        });

        //=====================check box for Fateha ========================================
        CheckBox checkboxFatiha =(CheckBox) findViewById(R.id.checkboxFatiha);
        LinearLayout lineFatiha=(LinearLayout)findViewById(R.id.lineFatiha);
        checkboxFatiha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxFatiha.isChecked()){
                    lineFatiha.setVisibility(View.GONE);
                }else
                {
                    lineFatiha.setVisibility(View.VISIBLE);
                }
            }
        });
        // Fatiha verse rows, looked up here only so the Quranic typeface can be set on them below.
        TextView fatiha5_r1_1=(TextView)findViewById(R.id.fatiha5_r1_1);
        TextView fatiha5_r1_2=(TextView)findViewById(R.id.fatiha5_r1_2);
        TextView fatiha5_r1_3=(TextView)findViewById(R.id.fatiha5_r1_3);
        TextView fatiha5_r1_4=(TextView)findViewById(R.id.fatiha5_r1_4);
        TextView fatiha5_r1_5=(TextView)findViewById(R.id.fatiha5_r1_5);
        TextView fatiha5_r1_6=(TextView)findViewById(R.id.fatiha5_r1_6);
        TextView fatiha5_r1_7=(TextView)findViewById(R.id.fatiha5_r1_7);

        //===================== check box for Dua Ikhlas =====================
        CheckBox checkboxIkhlas =(CheckBox) findViewById(R.id.checkboxIkhlas);
        LinearLayout lineIkhlas=(LinearLayout)findViewById(R.id.lineIkhlas);
        checkboxIkhlas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxIkhlas.isChecked()){
                    lineIkhlas.setVisibility(View.GONE);
                }else
                {
                    lineIkhlas.setVisibility(View.VISIBLE);
                }
            }
        });
        // Ikhlas rows, numbered from 0, looked up here only for the typeface below, like the
        // Fatiha rows.
        TextView ikhlas6_r6_0=(TextView)findViewById(R.id.ikhlas6_r6_0);
        TextView ikhlas6_r6_1=(TextView)findViewById(R.id.ikhlas6_r6_1);
        TextView ikhlas6_r6_2=(TextView)findViewById(R.id.ikhlas6_r6_2);
        TextView ikhlas6_r6_3=(TextView)findViewById(R.id.ikhlas6_r6_3);
        TextView ikhlas6_r6_4=(TextView)findViewById(R.id.ikhlas6_r6_4);

        //============================ check box for Raku e Sajod==========================
        CheckBox checkboxRakuSajod =(CheckBox) findViewById(R.id.checkboxRakuSajod);
        LinearLayout lineRakuSajod=(LinearLayout)findViewById(R.id.lineRakuSajod);
        checkboxRakuSajod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxRakuSajod.isChecked()){
                    lineRakuSajod.setVisibility(View.GONE);
                }else
                {
                    lineRakuSajod.setVisibility(View.VISIBLE);
                }
            }
        });

        //============================ check box for Tashahud==========================
        CheckBox checkboxTashahud =(CheckBox) findViewById(R.id.checkboxTashahud);
        LinearLayout lineTashahud=(LinearLayout)findViewById(R.id.lineTashahud);
        checkboxTashahud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxTashahud.isChecked()){
                    lineTashahud.setVisibility(View.GONE);
                }else
                {
                    lineTashahud.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tashahud rows, looked up here only for the typeface below.
        TextView tashahud10_r1=(TextView)findViewById(R.id.tashahud10_r1);
        TextView tashahud10_r2=(TextView)findViewById(R.id.tashahud10_r2);
        TextView tashahud10_r3=(TextView)findViewById(R.id.tashahud10_r3);
        TextView tashahud10_r4=(TextView)findViewById(R.id.tashahud10_r4);
        TextView tashahud10_r5=(TextView)findViewById(R.id.tashahud10_r5);
        //============================ check box for Darood Ibrahim==========================
        CheckBox checkboxDaroodIbrahim =(CheckBox) findViewById(R.id.checkboxDaroodIbrahim);
        LinearLayout lineDaroodIbrahim=(LinearLayout)findViewById(R.id.lineDaroodIbrahim);
        checkboxDaroodIbrahim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxDaroodIbrahim.isChecked()){
                    lineDaroodIbrahim.setVisibility(View.GONE);
                }else
                {
                    lineDaroodIbrahim.setVisibility(View.VISIBLE);
                }
            }
        });
        TextView daroodIbrahim11_r1=(TextView)findViewById(R.id.daroodIbrahim11_r1);;
        TextView daroodIbrahim11_r2=(TextView)findViewById(R.id.daroodIbrahim11_r2);
        //============================ check box for Dua Masora ========================
        CheckBox checkboxDuaMasora =(CheckBox) findViewById(R.id.checkboxDuaMasora);
        LinearLayout lineDuaMasora=(LinearLayout)findViewById(R.id.lineDuaMasora);
        checkboxDuaMasora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxDuaMasora.isChecked()){
                    lineDuaMasora.setVisibility(View.GONE);
                }else{
                    lineDuaMasora.setVisibility(View.VISIBLE);
                }
            }
        });
        //============================ check box for Qanoot ========================

        CheckBox checkboxDueQanoot =(CheckBox) findViewById(R.id.checkboxDueQanoot);
        LinearLayout lineDueQanoot=(LinearLayout)findViewById(R.id.lineDueQanoot);
        CardView cardDueQanoot = findViewById(R.id.cardDueQanoot);
        // Collapsing Qanoot also raises the card's bottom margin to 120 pixels, and expanding sets
        // it back to 5. setMargins works in pixels, and setLayoutParams makes the layout pick up
        // the changed margins. The cast requires cardDueQanoot to sit directly inside a
        // LinearLayout; otherwise it throws ClassCastException.
        checkboxDueQanoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkboxDueQanoot.isChecked()){
                    lineDueQanoot.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardDueQanoot.getLayoutParams();
                    params.setMargins(0,0,0,120);
                    cardDueQanoot.setLayoutParams(params);
                }else{
                    lineDueQanoot.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams paramss = (LinearLayout.LayoutParams) cardDueQanoot.getLayoutParams();
                    paramss.setMargins(0,0,0,5);
                    cardDueQanoot.setLayoutParams(paramss);
                }
            }
        });
        // Qanoot rows, looked up here only for the typeface below.
        TextView dueQanoot13_r1=(TextView)findViewById(R.id.dueQanoot13_r1);
        TextView dueQanoot13_r2=(TextView)findViewById(R.id.dueQanoot13_r2);
        TextView dueQanoot13_r3=(TextView)findViewById(R.id.dueQanoot13_r3);
        TextView dueQanoot13_r4=(TextView)findViewById(R.id.dueQanoot13_r4);


        // Each createFromAsset call reads a font file from the app's assets and throws if the file
        // is absent. QuranicWord goes to the Arabic text rows and alvi goes to r1.
        Typeface Alvi_Nastaleeq= Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        Typeface alvi = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface QuranicWord = Typeface.createFromAsset(getAssets(),"qalam.ttf");
        takbeer1_r1.setTypeface(QuranicWord);
        sana2_r2.setTypeface(QuranicWord);
        tawuz3_r3.setTypeface(QuranicWord);
        tasmiya4_r4.setTypeface(QuranicWord);
        fatiha5_r1_1.setTypeface(QuranicWord);
        fatiha5_r1_2.setTypeface(QuranicWord);
        fatiha5_r1_3.setTypeface(QuranicWord);
        fatiha5_r1_4.setTypeface(QuranicWord);
        fatiha5_r1_5.setTypeface(QuranicWord);
        fatiha5_r1_6.setTypeface(QuranicWord);
        fatiha5_r1_7.setTypeface(QuranicWord);
        ikhlas6_r6_0.setTypeface(QuranicWord);
        ikhlas6_r6_1.setTypeface(QuranicWord);
        ikhlas6_r6_2.setTypeface(QuranicWord);
        ikhlas6_r6_3.setTypeface(QuranicWord);
        ikhlas6_r6_4.setTypeface(QuranicWord);
        raku7_r1.setTypeface(QuranicWord);
        qoma8_r1.setTypeface(QuranicWord);
        tahmeed8_r1.setTypeface(QuranicWord);
        sajda9_r1.setTypeface(QuranicWord);
        tashahud10_r1.setTypeface(QuranicWord);
        tashahud10_r2.setTypeface(QuranicWord);
        tashahud10_r3.setTypeface(QuranicWord);
        tashahud10_r4.setTypeface(QuranicWord);
        tashahud10_r5.setTypeface(QuranicWord);
        daroodIbrahim11_r1.setTypeface(QuranicWord);
        daroodIbrahim11_r2.setTypeface(QuranicWord);
        duaMasora12_r1.setTypeface(QuranicWord);
        duaMasora12_r2.setTypeface(QuranicWord);
        dueQanoot13_r1.setTypeface(QuranicWord);
        dueQanoot13_r2.setTypeface(QuranicWord);
        dueQanoot13_r3.setTypeface(QuranicWord);
        dueQanoot13_r4.setTypeface(QuranicWord);
        r1.setTypeface(alvi);



        //============================change Font onClick listner Halqia

        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TextView tv = (TextView) v;
                LinearLayout cardR1 = findViewById(R.id.line);

                // mHalaqia_r1 sets isPlaying too, so while the sequence is playing another tap
                // stops it.
                if (isPlaying) {
                    // The line drawable marks r1 as idle, and btnclick marks it as active.
                    tv.setBackgroundResource(R.drawable.line);

                    stopPlaying();

                } else {
                    tv.setBackgroundResource(R.drawable.btnclick);

                    mHalaqia_r1();
                    // The card is hidden while the clips play. The second completion handler in
                    // mHalaqia_r1 makes it visible again.
                    cardR1.setVisibility(View.GONE);

                }
            }
        });




        // startPlaying and singlePlay pass this as the context for MediaPlayer.create and for
        // their toasts.
        context=this;

        // Search root for findViewWithTag in startPlaying. A row tagged with a raws index must be
        // inside parentLayout to be found; otherwise startPlaying shows a toast and returns.
        parentLayout=findViewById(R.id.parentLayout);

        // more course
        ImageView more_course =findViewById(R.id.more_course);
        // Builds a fresh course dialog on every tap; nothing is kept between taps.
        more_course.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Lesson23HindiNamaz.this);
                // A window feature must be requested before content is set, so this call comes
                // before setContentView. With the title feature removed, the text passed to
                // setTitle has no title bar to appear in.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");

                dialog.setContentView(R.layout.dialog_more);
                TextView title=dialog.findViewById(R.id.title);
                Button checkboxcourse=dialog.findViewById(R.id.checkboxcourse);
                Button lesson1=dialog.findViewById(R.id.lesson1);
                Button lesson2=dialog.findViewById(R.id.lesson2);
                Button lesson3=dialog.findViewById(R.id.lesson3);
                Button lesson4=dialog.findViewById(R.id.lesson4);
                Button lesson5=dialog.findViewById(R.id.lesson5);
                Button lesson6=dialog.findViewById(R.id.lesson6);
                Button lesson7=dialog.findViewById(R.id.lesson7);
                Button lesson8=dialog.findViewById(R.id.lesson8);
                Button lesson9=dialog.findViewById(R.id.lesson9);
                Button lesson10=dialog.findViewById(R.id.lesson10);
                Button lesson11=dialog.findViewById(R.id.lesson11);
                Button lesson12=dialog.findViewById(R.id.lesson12);
                Button lesson13=dialog.findViewById(R.id.lesson13);
                Button lesson14=dialog.findViewById(R.id.lesson14);
                Button lesson15=dialog.findViewById(R.id.lesson15);
                Button lesson16=dialog.findViewById(R.id.lesson16);
                Button lesson17=dialog.findViewById(R.id.lesson17);
                Button lesson18=dialog.findViewById(R.id.lesson18);
                Button lesson19=dialog.findViewById(R.id.lesson19);
                Button lesson20=dialog.findViewById(R.id.lesson20);
                Button lesson21=dialog.findViewById(R.id.lesson21);
                Button lesson22=dialog.findViewById(R.id.lesson22);
                Button lesson23=dialog.findViewById(R.id.lesson23);
                Button lesson24=dialog.findViewById(R.id.lesson24);

                // All 24 lesson buttons share one action: open the WhatsApp chat, apply the slide
                // transition and close the dialog. No button passes its lesson number, so every
                // button opens the same chat.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        // overridePendingTransition applies to the activity start just issued
                        // inside openWhatsApp, so it has to follow that call.
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Opening the dialog stops continuous playback and clears isPlaying. A later play
                // therefore builds a fresh player at the same currentRaw.
                if (mainMedia != null && mainMedia.isPlaying()){
                    mainMedia.stop();
                    isPlaying=false;
                }
                // The dialog font is read from assets again on each tap. It is the same file that
                // onCreate loads as Alvi_Nastaleeq.
                Typeface quranTran1 = Typeface.createFromAsset(Lesson23HindiNamaz.this.getAssets(), "aser_unicode.ttf");
                lesson1.setTypeface(quranTran1);
                lesson2.setTypeface(quranTran1);
                lesson3.setTypeface(quranTran1);
                lesson4.setTypeface(quranTran1);
                lesson5.setTypeface(quranTran1);
                lesson6.setTypeface(quranTran1);
                lesson7.setTypeface(quranTran1);
                lesson8.setTypeface(quranTran1);
                lesson9.setTypeface(quranTran1);
                lesson10.setTypeface(quranTran1);
                lesson11.setTypeface(quranTran1);
                lesson12.setTypeface(quranTran1);
                lesson13.setTypeface(quranTran1);
                lesson14.setTypeface(quranTran1);
                lesson15.setTypeface(quranTran1);
                lesson16.setTypeface(quranTran1);
                lesson17.setTypeface(quranTran1);
                lesson18.setTypeface(quranTran1);
                lesson19.setTypeface(quranTran1);
                lesson20.setTypeface(quranTran1);
                lesson21.setTypeface(quranTran1);
                lesson22.setTypeface(quranTran1);
                lesson23.setTypeface(quranTran1);
                lesson24.setTypeface(quranTran1);
                title.setTypeface(quranTran1);
                // checkboxcourse only receives the typeface here; this method sets no click
                // listener on it.
                checkboxcourse.setTypeface(quranTran1);
                dialog.show();
            }

        });

        //*********************** use for Night Mode *************************/
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }
    }
    /********************** use for Night Mode *************************/
    private boolean getDialogStatus() {

        // Preferences file Nightur1, key lessonur1, default false. This activity only reads the
        // value.
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);

        return preferences.getBoolean("lessonur1", false);
    }


    //----------------------------MAIN PLAY PAUSE FUNCTION----------------
    public void playPauseFunction(View view) {
        // The icon shows play while stopped and pause while playing. isPlaying is also set by the
        // mHalaqia_r1 sequence, so this button stops that sequence too.
        if (isPlaying) {
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }
    /**
     * Starts continuous playback at currentRaw. The player is created lazily; an existing
     * mainMedia is reused only while continuous playback runs, otherwise it is released and rebuilt.
     */
    private void startPlaying() {

        // Three cases. If there is no player yet, one is created for raws[currentRaw]. If a player
        // is left over while isPlaying is false, it is released and rebuilt, because a stopped
        // MediaPlayer cannot start again without being prepared. If the call comes from the
        // completion listener, isPlaying is still true and the listener has already put the next
        // clip in mainMedia, so that player is reused.
        if (mainMedia ==null || !isPlaying){
            if (mainMedia != null){
                mainMedia.release();
            }
            mainMedia=MediaPlayer.create(context,raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // findViewWithTag compares tags with equals, so the row must carry the String tag. For
        // example, currentRaw 12 needs tag "12" and selects the ikhlas1 row. The search covers
        // parentLayout and all its descendants.
        final TextView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // With no matching row, the method returns after mainMedia was created but before it
        // starts, and isPlaying is left unchanged.
        if (button==null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // On API 21 and later the row background is multiplied by startplayingolor. On older
        // versions the filter multiplies by white, which leaves every channel unchanged, so no
        // highlight shows there.
        PorterDuffColorFilter filter=new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter filter2=new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >=21){
            button.getBackground().setColorFilter(filter);
        }else{
            button.getBackground().setColorFilter(filter2);
        }
        // isPlaying is set before start, so the completion listener, which checks it, sees
        // playback as active.
        isPlaying=true;
        mainMedia.start();

        // when a track ends, advance to the next one (wrapping around) and keep playing
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // A stop clears isPlaying, so a completion that arrives after a stop neither
                // advances nor restarts.
                if (isPlaying){

                    // Steps through all 33 clips in order and wraps: index 31 becomes 32, and 32
                    // goes back to 0, so playback loops until stopped.
                    if (currentRaw < raws.length-1){
                        currentRaw++;
                    }else {
                        currentRaw=0;
                    }


                    // Removes the highlight from the row that just finished. Newer versions get a
                    // white multiply filter; older ones get a white DrawableCompat tint, with the
                    // unwrapped drawable put back as the background.
                    if (android.os.Build.VERSION.SDK_INT >=21){
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }else{
                        Drawable mbt = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(mbt, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(mbt));
                    }
                    // The finished player is released before a new one is created for the next
                    // index. startPlaying reuses mainMedia while isPlaying is set, so it must
                    // be replaced here or the old track would replay.
                    mainMedia.release();
                    mainMedia=MediaPlayer.create(context,raws[currentRaw]);

                    // Re-entering startPlaying highlights the row for the new index and installs a
                    // fresh completion listener on the new player. Each step is driven by a
                    // callback, so the chain does not grow the call stack.
                    startPlaying();
                }
            }
        });
    }
    /**
     * Stops mainMedia only when it is playing, then clears isPlaying. mainMedia must be non-null
     * here: every caller checks isPlaying first, and isPlaying is true only while mainMedia holds
     * a player. The stopped player stays in mainMedia until startPlaying or mHalaqia_r1 releases
     * it.
     */
    private void stopPlaying(){
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()){
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying=false;
        }
    }


    //________________on click of any Dua and Pada__________________
    public void singlePlay(View view) {
        // Only one single clip plays at a time. A tap during it is dropped; it does not queue or
        // restart the clip.
        if (isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final TextView button= (TextView)view;
        // Stops continuous playback or the two-clip sequence first so the two players do not
        // overlap. The stopped player is rebuilt by the next startPlaying.
        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying=false;
        }
        // The row's tag is its raws index as text: tags 0 to 32 play, and 33 or above shows the
        // toast. A missing or non-numeric tag makes Integer.valueOf throw NumberFormatException,
        // since String.valueOf turns a null tag into "null".
        String result=String.valueOf(view.getTag());
        if (Integer.valueOf(result)>=raws.length){
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same version split as startPlaying, but with a separate color resource, singleplaycolor,
        // for single plays.
        PorterDuffColorFilter filter=new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter filter2=new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >=21){
            button.getBackground().setColorFilter(filter);
        }else{
            button.getBackground().setColorFilter(filter2);
        }
        // A new player is built for every accepted tap. The previous one was released in its
        // completion handler, which is the only place isPlayingSingle is cleared before onDestroy.
        singleMedia=MediaPlayer.create(this,raws[Integer.parseInt(result)]);
        singleMedia.start();

        isPlayingSingle=true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Releases the finished player and clears the flag so the next tap is accepted,
                // then removes the tint from the captured row.
                singleMedia.release();
                isPlayingSingle=false;
                if (android.os.Build.VERSION.SDK_INT >=21){
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }else{
                    Drawable mbt = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(mbt, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(mbt));
                }
            }
        });

    }

    //________________on click of Quiz section option__________________


    public void openQuiz(View v) {
        // Besides the notice, it stops continuous playback or the sequence and clears isPlaying.
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();

        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying=false;
        }
    }


    /************Press back Button**********/
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying=false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    private void openWhatsApp(){
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent whats = new Intent(Intent.ACTION_MAIN);
            whats.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            whats.putExtra("jid",PhoneNumberUtils.stripSeparators("920000000001")+ "@s.whatsapp.net");
            startActivity(whats);

        } else {

            Uri uri = Uri.parse("market://details?id=com.whatsapp");

            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();

            startActivity(goToMarket);
        }
    }

    /**
     * Reports whether a package with the given name is installed: getPackageInfo returns normally
     * when it is and throws NameNotFoundException when it is not. The GET_ACTIVITIES flag only
     * widens the returned info, which is discarded, so success alone decides. The argument is a
     * package name.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed ;
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }catch (PackageManager.NameNotFoundException e){
            app_installed = false;
        }

        return app_installed;
    }


    /**
     * Alternative play/stop control for continuous playback. The stop branch matches the other
     * toggles. The start branch paints the tapped row red, starts from currentRaw, hides the
     * lesson card and scrolls scrollNo.
     */
    public void playPause1(View v){
        final CheckBox chkBoxmufridat = findViewById(R.id.upiconMuf);
        final LinearLayout cardR11 = findViewById(R.id.line);
        final ScrollView scrollNo=findViewById(R.id.scrollNo);
        final LinearLayout line1= findViewById(R.id.line1);
        if (isPlaying){
            final TextView tv = (TextView) v;
            tv.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            final TextView tv = (TextView) v;
            tv.setBackgroundColor(Color.RED);
            startPlaying();
            cardR11.setVisibility(View.GONE);

            chkBoxmufridat.isChecked();
            // getMaxScrollAmount is the distance a single arrow-key step may scroll, so the view
            // moves to that offset from the top rather than to the end of its content.
            scrollNo.scrollTo(1,scrollNo.getMaxScrollAmount());

        }
    }
    /**
     * Stops playback when it is running. Otherwise it only paints the tapped row red; no playback
     * starts from this method.
     */
    public void playPause2(View v){


        if (isPlaying){
            final TextView tv = (TextView) v;
            tv.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            final TextView tv = (TextView) v;
            tv.setBackgroundColor(Color.RED);
        }
    }

    /**
     * Plays the two clips of raw_r1_1 in sequence and highlights the button for whichever clip is
     * playing. The second completion releases the player, clears the highlights, shows the lesson
     * card again, and sets mainMedia to null and isPlaying to false.
     */
    private void mHalaqia_r1() {
        final Button a028=findViewById(R.id.a028);
        final Button a027 = findViewById(R.id.a027);
        final TextView r1_1 = findViewById(R.id.r1_1);

        // The only caller is the r1 listener, and only when isPlaying is false. Any earlier
        // player, whether left from stopped continuous playback or from an interrupted sequence,
        // is released before the first clip is built.
        if (mainMedia != null){
            mainMedia.release();
        }
        mainMedia= MediaPlayer.create(this, raw_r1_1[0]);
        a028.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        // isPlaying is set so that r1, playPauseFunction and the other toggles treat the sequence
        // as running and stop it on the next tap.
        isPlaying=true;
        mainMedia.start();

        // First completion: swap in the second clip and move the highlight from a028 to a027.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                // Reassigning mainMedia lets stopPlaying and the lifecycle methods reach the
                // second clip while it plays.
                mainMedia= MediaPlayer.create(Lesson23HindiNamaz.this, raw_r1_1[1]);
                a028.setBackgroundResource(R.drawable.bg_button_makhrij);
                a027.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        // Second completion ends the sequence. mainMedia is set to null after
                        // release because the lifecycle, dialog and back code call isPlaying() on
                        // any non-null mainMedia, and that call on a released player throws
                        // IllegalStateException. A null field also makes startPlaying build a new
                        // player.
                        mainMedia.release();
                        a027.setBackgroundResource(R.drawable.bg_button_makhrij);
                        r1_1.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        isPlaying=false;
                        LinearLayout cardLeader = findViewById(R.id.line);

                        cardLeader.setVisibility(View.VISIBLE);

                    }
                });
            }
        });
    }


    /**
     * Depth-first walk that marks every descendant of layout unclickable, recursing into nested
     * groups; layout itself keeps its state. Only the clickable flag changes, so listeners,
     * enabled state and visibility stay as they were. A later setOnClickListener on a descendant
     * makes it clickable again.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup ) {
                disableLL((ViewGroup) child);
            }
        }
    }
    /**
     * Inverse walk: marks every descendant clickable, containers and plain text views included,
     * whatever flag each had before freezing.
     */
    private void disableLLTrue(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup ) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }
    /**
     * First step of the registration chain, building a new Dialog on each call. next builds and
     * shows countryDialog before dismissing this dialog; cancel only dismisses it.
     */
    public void onlineLessonDepartment(){
        Dialog dialog = new Dialog(this);
        // The entry animation style is written into the window attributes before the dialog is
        // shown, so it applies to this showing.
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;

        // requestWindowFeature has to come before setContentView. The title set next has no title
        // bar to appear in.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want" );

        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button next =(Button) dialog.findViewById(R.id.next);
        Button cancelDialog =(Button) dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countryDialog();
                dialog.dismiss();
            }
        });

        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Second step: the user ticks one of eleven country boxes, the fee label shows that country's
     * fee, and next opens regDetails. Ticking one box disables the other ten, so only one box can
     * be ticked at a time, and next stays disabled until a box is ticked.
     */
    private void countryDialog() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.country_dialog_eng);
        // Declared first and each assigned once, so they are effectively final and the anonymous
        // listeners below can capture them.
        CheckBox cb1PK, cb2Hind, cb3UK, cb4USA, cb5England,
                cb6Canada, cb7Australia, cb8Maskat, cb9Spain, cb10Saudi, cb11UAE;
        // Field names and layout ids differ in several places (cb2HInd, cb4Usa, cb8Oman,
        // cb10SaudiArab, cb11Dubai), so renaming either side needs checking against the other.
        cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        cb2Hind = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        cb4USA = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        cb10Saudi = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);
        // The fee is shown only in this label. It is not passed on to regDetails or included in
        // the sent message.
        final TextView feeDisplayMQ =(TextView) dialog.findViewById(R.id.feeDisplayMQ);
        Button next =(Button) dialog.findViewById(R.id.next);
        Button cancelDialog =(Button) dialog.findViewById(R.id.cancel);
        // disable next until a country is chosen
        next.setEnabled(false);

        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Ticked: show the fee, enable next in green and disable the other ten boxes.
                // Unticked: restore the placeholder text, grey out and disable next, re-enable the
                // other boxes and prompt with a toast. For example, ticking cb1PK shows "400 PKR "
                // and unticking it shows "Lesson Fee" again.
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

        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The other boxes are disabled while cb2Hind is ticked, so the untick branch can
                // only be reached by unticking cb2Hind itself. Re-enabling the others then
                // restores the full choice.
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
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // cb3UK and cb5England show the same fee text.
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
                // cb4USA, cb6Canada and cb7Australia show the same fee text.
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

                // Each branch disables or enables exactly the ten boxes other than this one.
                // Adding a country means adding it to every listener's lists and giving it its own
                // listener.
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
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern. cb8Maskat is bound to the layout id cb8Oman.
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
                // Same pattern, with its own amount in the fee label.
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
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // next is enabled only while a box is ticked, so regDetails opens only after a country is
        // chosen. The new dialog is shown before this one is dismissed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regDetails();
                dialog.dismiss();

            }
        });
        dialog.show();
    }
    /**
     * Third step: a form of ten labelled fields, a terms checkbox and a share button. share starts
     * disabled and is enabled only while cb1AgreeTerms is ticked. cb1AgreeTerms starts disabled
     * and is enabled when non-blank text is typed into a field.
     */
    private void regDetails() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.reg_dialog_eng);
        // These overwrite the fields from any earlier regDetails call, so sendWhatsappMsgMQ reads
        // the dialog built last.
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
        TextView tvAgreeTC = (TextView) dialog.findViewById(R.id.agreeRulesTV);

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
        Button share =(Button) dialog.findViewById(R.id.shareWhatsapp);
        Button cancelDialog =(Button) dialog.findViewById(R.id.cancel);
        share.setEnabled(false);

        // Ticking enables share in green. Unticking greys out and disables it and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    share.setEnabled(true);
                    share.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {
                    share.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    share.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The listener is attached only to share, so this comparison holds for every click
                // it receives. The message is sent first and the dialog closed after.
                if(v==share)
                {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });
        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });
        // Disabled until one of the watchers below sees non-blank text, so the terms cannot be
        // accepted on a fresh, empty form.
        cb1AgreeTerms.setEnabled(false);

        // Each watcher acts in onTextChanged on the field's whole new text. Blank or
        // whitespace-only text disables the terms box, marks the field with an error and shows a
        // toast; any other text enables the box. The last edit decides: typing in et1 enables the
        // box, then clearing et2 disables it again even though et1 still has text. A field that is
        // never edited gets no error.
        edit1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable paramEditable)
            {

            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit2.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable paramEditable) {

            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                // trim() makes a field that holds only spaces count as blank.
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit3.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable paramEditable)
            {

            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit4.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable paramEditable)
            {

            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit5.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable paramEditable)
            {

            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit6.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable paramEditable) {

            }

            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }

            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit7.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable paramEditable)
            {

            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit8.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable paramEditable)
            {

            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit9.addTextChangedListener(new TextWatcher()
        {
            public void afterTextChanged(Editable paramEditable)
            {

            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        edit10.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable paramEditable)
            {
            }
            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
            }
            public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
            {
                if (paramCharSequence.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
        });
        dialog.show();
    }
    /**
     * Builds the message with one line per field: the label, five dots, then the typed text. For
     * example, label "Name" with input "abc" gives "Name.....abc". A blank line and a signature
     * wrapped in asterisks follow. It reads fields set by regDetails, so it must not run before
     * regDetails has built its dialog.
     */
    public  void sendWhatsappMsgMQ() {
        String msg=tv1.getText().toString()+"....."+edit1.getText().toString()+'\n'+
                tv2.getText().toString()+"....."+edit2.getText().toString()+'\n'+
                tv3.getText().toString()+"....."+edit3.getText().toString()+'\n'+
                tv4.getText().toString()+"....."+edit4.getText().toString()+'\n'+
                tv5.getText().toString()+"....."+edit5.getText().toString()+'\n'+
                tv6.getText().toString()+"....."+edit6.getText().toString()+'\n'+
                tv7.getText().toString()+"....."+edit7.getText().toString()+'\n'+
                tv8.getText().toString()+"....."+edit8.getText().toString()+'\n'+
                tv9.getText().toString()+"....."+edit9.getText().toString()+'\n'+
                tv10.getText().toString()+"....."+edit10.getText().toString()+'\n'+'\n'+"*Madani Qaidah Pro*";
        String phone="+92000 0000002";
        // Removing the plus sign and spaces leaves only digits for the jid extra.
        String contact = phone.replace("+", "").replace(" ", "");
        Intent sendIntent = new Intent();
        // This action is replaced by ACTION_SEND below, because only the last setAction counts.
        sendIntent.setAction(Intent.ACTION_MAIN);
        sendIntent.putExtra("jid",  contact+ "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

        sendIntent.setAction(Intent.ACTION_SEND);
        // setPackage limits the send to the com.whatsapp package. If that package is not
        // installed, startActivity throws ActivityNotFoundException, which is turned into a toast.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses instead of stopping so playback resumes at the same position. isPlaying stays set, so
     * once onStart resumes a continuous clip, its completion listener still advances to the next
     * one. A set isPlayingSingle means the single clip has not finished, so singleMedia is still a
     * live player that can be paused.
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
     * Resumes mainMedia only if onStop paused it, then clears the flag so a later onStart does not
     * restart a player stopped in between. The first onStart after onCreate finds the flag false
     * and leaves mainMedia alone.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying, then releases mainMedia and sets it to null so no later code touches the
     * released player. singleMedia is released only while isPlayingSingle is set, because a
     * finished clip was already released by its completion listener.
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
