/*
 * Runs an Urdu prayer-lesson screen. onCreate wires an action-bar freeze toggle, collapsible
 * section cards, fonts, audio taps and a course dialog, then applies a night-mode flag read from
 * preferences. Audio shares one MediaPlayer field, mainMedia, between the looping sequence in
 * startPlaying and fixed clip chains such as mHalaqia_r1. singlePlay uses its own singleMedia, and
 * the isPlaying and isPlayingSingle flags steer the start and stop toggles. Lifecycle callbacks
 * pause, resume and release both players. A separate dialog chain runs from a department prompt
 * through country and fee choice to a registration form, whose answers are shared as text through
 * WhatsApp.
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
 * Click handlers and MediaPlayer completion callbacks in this class are registered from the main
 * thread. They therefore run one at a time on that thread and read and write the shared playback
 * fields below without any locking.
 */
public class Lesson23urNamaz extends AppCompatActivity {
    private static final String TAG = "--myTag";
/**
 * The more-course click handler declares a local final dialog with the same name, so inside that
 * handler the name refers to the local dialog and not to this field.
 */
Dialog dialog;
/**
 * Filled by regDetails from the registration dialog and read by sendWhatsappMsgMQ. Each regDetails
 * call replaces them with the fields of the newly built dialog, so the message reads the form of
 * the most recent dialog.
 */
EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
/**
 * These labels pair with edit1 to edit10 by number. sendWhatsappMsgMQ writes tvN's text, five dots
 * and editN's text as one message line, so the pairing must stay in step with the layout's field
 * order.
 */
TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
/**
 * Agreement checkbox of the current registration dialog. The text watchers enable or disable it,
 * and its checked state enables the send button, so it sits between the form fields and sending.
 */
CheckBox cb1AgreeTerms;

    private BroadcastReceiver updateUIReciver;
    private boolean isChecked = true;
    private ImageButton downloadButton;
    /**
     * Set to this in onCreate. startPlaying and singlePlay use it for MediaPlayer.create and for
     * toasts, so neither may run before onCreate has assigned it.
     */
    private Context context;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated first so the findViewById calls below resolve. The custom
        // action-bar view must be set before getCustomView can return the view that holds the
        // switch and the department label.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.namaz_urdu_23);
        // getSupportActionBar is dereferenced with no check, so the activity's theme must supply
        // an action bar or onCreate fails here.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

        // The switch lives in the action-bar view, not in the content layout. Freezing the content
        // trees therefore never reaches it, and it stays available to unfreeze.
        CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);

        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CompoundButton toggles its state before calling the click listener, so isChecked
                // already holds the new value here. Freezing walks the fullLine and lineBottom
                // trees and clears the clickable flag on every descendant, then updates the switch
                // text to match.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout lineBottom1 = (LinearLayout)findViewById(R.id.fullLine);
                    disableLL(lineBottom1);
                    LinearLayout lineBottom = (LinearLayout)findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    swich.setText("Freeze On");
                }
                else
                {
                    // Unfreezing sets clickable back to true on every descendant of both trees.
                    // The two trees are handled independently, so the order of the two calls makes
                    // no difference.
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout lineBottom = (LinearLayout)findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom);
                    LinearLayout lineBottom1 = (LinearLayout)findViewById(R.id.fullLine);
                    disableLLTrue(lineBottom1);
                }
            }
        });

        // The department label sits in the action-bar view and opens the first dialog of the
        // registration chain, onlineLessonDepartment.
        TextView tvOnlineDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();

            }
        });
        // This looks up the same view ID as tvOnlineDepartment, so it styles the same label: a red
        // glow of radius 15 with no x or y offset, plus the Nastaleeq asset font.
        TextView textTpl = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        textTpl.setShadowLayer(15, 0, 0, Color.RED);
        // createFromAsset throws if the named font is not present in the app's assets, so every
        // font name used in this class must match a file shipped there.
        Typeface typeface3 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        textTpl.setTypeface(typeface3);

        final TextView slasamlekm = (TextView) findViewById(R.id.salat_salam);
        TextView lesson_name= (TextView) findViewById(R.id.lesson_name_no1);
        final TextView rT1 = (TextView) findViewById(R.id.rT1);
        final TextView rT2 = (TextView) findViewById(R.id.rT2);
        final TextView r1 = (TextView) findViewById(R.id.r1);
        final TextView r2 = (TextView) findViewById(R.id.r2);
        CheckBox upicon = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        // Each collapse checkbox follows one rule: checked hides its card with GONE, which also
        // frees the card's layout space, and unchecked shows it again. The card state is taken
        // from the checkbox each time, with no separate flag to keep in sync.
        upicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(upicon.isChecked())
                {
                    cardlessonName.setVisibility(View.GONE);
                }
                else
                {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // The headings and line views fetched from here on are looked up so they can receive fonts
        // further down. Only the checkboxes and cards among them get listeners.
        final TextView tvFarz = (TextView) findViewById(R.id.tvFarz);
        final TextView tvSunnat = (TextView) findViewById(R.id.tvSunnat);
        final TextView tvWajib= (TextView) findViewById(R.id.tvWajib);
        final TextView tvQayam1 = (TextView) findViewById(R.id.tvQayam1);
        CheckBox checkboxQayam1 = (CheckBox) findViewById(R.id.checkboxQayam1);
        LinearLayout cardQayam = (LinearLayout) findViewById(R.id.lineQayam);
        // The Qayam card collapses the same way as the lesson-name card. The checkbox state read
        // inside onClick is already the toggled one.
        checkboxQayam1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxQayam1.isChecked())
                {
                    cardQayam.setVisibility(View.GONE);
                }
                else
                {
                    cardQayam.setVisibility(View.VISIBLE);
                }
            }
        });
        // Each prayer step is fetched as a pair of views, one ending in _r and one in _rT. Both
        // views of every pair get the qalam font below.
        final TextView takbeer1_r1= (TextView) findViewById(R.id.takbeer1_r1);
        final TextView takbeer1_rT1= (TextView) findViewById(R.id.takbeer1_rT1);

        final TextView sana2_r2= (TextView) findViewById(R.id.sana2_r2);
        final TextView sana2_rT2= (TextView) findViewById(R.id.sana2_rT2);

        final TextView tawuz3_r3= (TextView) findViewById(R.id.tawuz3_r3);
        final TextView tawuz3_rT3= (TextView) findViewById(R.id.tawuz3_rT3);

        final TextView tasmiya4_r4= (TextView) findViewById(R.id.tasmiya4_r4);
        final TextView tasmiya4_rT4= (TextView) findViewById(R.id.tasmiya4_rT4);

        final TextView tvFatiha = (TextView) findViewById(R.id.tvFatiha);
        CheckBox checkboxFatiha = (CheckBox) findViewById(R.id.checkboxFatiha);
        LinearLayout cardFatiha = (LinearLayout) findViewById(R.id.lineFatiha);
        // The Fatiha section uses the same GONE/VISIBLE toggle. Its seven line views are fetched
        // just after so the font can be applied to each.
        checkboxFatiha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(checkboxFatiha.isChecked())
                {
                    cardFatiha.setVisibility(View.GONE);
                }
                else
                {
                    cardFatiha.setVisibility(View.VISIBLE);
                }
            }
        });
        final TextView fatihaNote5_r5= (TextView) findViewById(R.id.fatihaNote5_r5);

        final TextView fatiha5_r1_1= (TextView) findViewById(R.id.fatiha5_r1_1);
        final TextView fatiha5_r1_2= (TextView) findViewById(R.id.fatiha5_r1_2);
        final TextView fatiha5_r1_3= (TextView) findViewById(R.id.fatiha5_r1_3);
        final TextView fatiha5_r1_4= (TextView) findViewById(R.id.fatiha5_r1_4);
        final TextView fatiha5_r1_5= (TextView) findViewById(R.id.fatiha5_r1_5);
        final TextView fatiha5_r1_6= (TextView) findViewById(R.id.fatiha5_r1_6);
        final TextView fatiha5_r1_7= (TextView) findViewById(R.id.fatiha5_r1_7);

        final TextView tvIkhlas = (TextView) findViewById(R.id.tvIkhlas);
        CheckBox checkboxIkhlas = (CheckBox) findViewById(R.id.checkboxIkhlas);
        LinearLayout cardIkhlas = (LinearLayout) findViewById(R.id.lineIkhlas);
        checkboxIkhlas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxIkhlas.isChecked())
                {

                    cardIkhlas.setVisibility(View.GONE);
                }
                else
                {
                    cardIkhlas.setVisibility(View.VISIBLE);
                }
            }
        });

        final TextView ikhlas6_r6_0= (TextView) findViewById(R.id.ikhlas6_r6_0);
        final TextView ikhlas6_r6_1= (TextView) findViewById(R.id.ikhlas6_r6_1);
        final TextView ikhlas6_r6_2= (TextView) findViewById(R.id.ikhlas6_r6_2);
        final TextView ikhlas6_r6_3= (TextView) findViewById(R.id.ikhlas6_r6_3);
        final TextView ikhlas6_r6_4= (TextView) findViewById(R.id.ikhlas6_r6_4);

        final TextView tvRakuSajood= (TextView) findViewById(R.id.tvRakuSajood);
        CheckBox checkboxRakuSajod = (CheckBox) findViewById(R.id.checkboxRakuSajod);
        LinearLayout cardRakuSajod = (LinearLayout) findViewById(R.id.lineRakuSajod);
        // The rakat and sajood section shares the collapse pattern. The raku, qoma, tahmeed and
        // sajda pairs fetched below are the views inside that card.
        checkboxRakuSajod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxRakuSajod.isChecked())
                {

                    cardRakuSajod.setVisibility(View.GONE);
                }
                else
                {
                    cardRakuSajod.setVisibility(View.VISIBLE);
                }
            }
        });


        final TextView raku7_r1= (TextView) findViewById(R.id.raku7_r1);
        final TextView raku7_rT1= (TextView) findViewById(R.id.raku7_rT1);

        final TextView qoma8_r1= (TextView) findViewById(R.id.qoma8_r1);
        final TextView qoma8_rT1= (TextView) findViewById(R.id.qoma8_rT1);

        final TextView tahmeed8_r1 = (TextView) findViewById(R.id.tahmeed8_r1);
        final TextView tahmeed8_rT1= (TextView) findViewById(R.id.tahmeed8_rT1);

        final TextView sajda9_r1= (TextView) findViewById(R.id.sajda9_r1);
        final TextView sajda9_rT1 = (TextView) findViewById(R.id.sajda9_rT1);

        final TextView tvTashahud= (TextView) findViewById(R.id.tvTashahud);
        CheckBox checkboxTashahud = (CheckBox) findViewById(R.id.checkboxTashahud);
        LinearLayout cardTashahud = (LinearLayout) findViewById(R.id.lineTashahud);
        // The tashahud card toggles on the same rule. Its five line views follow and receive the
        // qalam font later.
        checkboxTashahud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxTashahud.isChecked())
                {

                    cardTashahud.setVisibility(View.GONE);
                }
                else
                {
                    cardTashahud.setVisibility(View.VISIBLE);
                }
            }
        });
        final TextView tashahud10_r1= (TextView) findViewById(R.id.tashahud10_r1);
        final TextView tashahud10_r2= (TextView) findViewById(R.id.tashahud10_r2);
        final TextView tashahud10_r3= (TextView) findViewById(R.id.tashahud10_r3);
        final TextView tashahud10_r4= (TextView) findViewById(R.id.tashahud10_r4);
        final TextView tashahud10_r5= (TextView) findViewById(R.id.tashahud10_r5);

        final TextView tvDaroodIbrahim= (TextView) findViewById(R.id.tvDaroodIbrahim);
        CheckBox checkboxDaroodIbrahim = (CheckBox) findViewById(R.id.checkboxDaroodIbrahim);
        LinearLayout cardDaroodIbrahim = (LinearLayout) findViewById(R.id.lineDaroodIbrahim);
        checkboxDaroodIbrahim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxDaroodIbrahim.isChecked())
                {

                    cardDaroodIbrahim.setVisibility(View.GONE);
                }
                else
                {
                    cardDaroodIbrahim.setVisibility(View.VISIBLE);
                }
            }
        });
        final TextView daroodIbrahim11_r1= (TextView) findViewById(R.id.daroodIbrahim11_r1);
        final TextView daroodIbrahim11_r2= (TextView) findViewById(R.id.daroodIbrahim11_r2);

        final TextView tvDuaMasora= (TextView) findViewById(R.id.tvDuaMasora);
        CheckBox checkboxDuaMasora = (CheckBox) findViewById(R.id.checkboxDuaMasora);
        LinearLayout cardDuaMasora = (LinearLayout) findViewById(R.id.lineDuaMasora);
        // Dua masora uses the plain toggle. Unlike the dua qanoot card below, it never changes any
        // margins.
        checkboxDuaMasora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkboxDuaMasora.isChecked())
                {
                    cardDuaMasora.setVisibility(View.GONE);
                }
                else
                {
                    cardDuaMasora.setVisibility(View.VISIBLE);
                }
            }
        });
        final TextView duaMasora12_r1= (TextView) findViewById(R.id.duaMasora12_r1);
        final TextView duaMasora12_r2= (TextView) findViewById(R.id.duaMasora12_r2);
        final TextView duaMasora12_rT2= (TextView) findViewById(R.id.duaMasora12_rT2);

        final TextView tvDueQanoot= (TextView) findViewById(R.id.tvDueQanoot);
        CheckBox checkboxDueQanoot = (CheckBox) findViewById(R.id.checkboxDueQanoot);
        LinearLayout cardDueQanoot = (LinearLayout) findViewById(R.id.lineDueQanoot);
        // Looked up once here and captured by the listener below. Its parent must be a
        // LinearLayout, because the listener casts its layout params to LinearLayout.LayoutParams
        // and a different parent would make that cast throw.
        CardView mycardView = (CardView)findViewById(R.id.cardDueQanoot);
        checkboxDueQanoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides hiding the card, this changes the outer card's bottom margin: 120 while
                // collapsed and 5 while open. setMargins takes raw pixels, so the gap differs in
                // size across screen densities.
                if(checkboxDueQanoot.isChecked())
                {
                    cardDueQanoot.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mycardView.getLayoutParams();
                    params.setMargins(0, 0, 0, 120);
                    // setLayoutParams is needed after editing the margins so the view requests a
                    // new layout. Changing the params object alone does not re-measure or move the
                    // card.
                    mycardView.setLayoutParams(params);
                }
                else
                {
                    // Reopening restores the 5-pixel margin. The 120-pixel value applies only
                    // while the card is collapsed.
                    cardDueQanoot.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mycardView.getLayoutParams();
                    params.setMargins(0, 0,0, 5);
                    mycardView.setLayoutParams(params);
                }
            }
        });
        final TextView dueQanoot13_r1= (TextView) findViewById(R.id.dueQanoot13_r1);
        final TextView dueQanoot13_r2= (TextView) findViewById(R.id.dueQanoot13_r2);
        final TextView dueQanoot13_r3= (TextView) findViewById(R.id.dueQanoot13_r3);
        final TextView dueQanoot13_r4= (TextView) findViewById(R.id.dueQanoot13_r4);

        // aser_unicode goes to the lesson title, the rakat lines and the farz, sunnat and wajib
        // headings. The qalam font loaded next is used for the prayer text.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");

        lesson_name.setTypeface(typeface);
        rT1.setTypeface(typeface);
        rT2.setTypeface(typeface);
        r1.setTypeface(typeface);
        r2.setTypeface(typeface);
        tvFarz.setTypeface(typeface);
        tvSunnat.setTypeface(typeface);
        tvWajib.setTypeface(typeface);


        // One Typeface instance is shared by every view in this block. The asset file is loaded
        // once here, not once per view.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(),"qalam.ttf");
        tvQayam1.setTypeface(typeface1);
        takbeer1_r1.setTypeface(typeface1);
        takbeer1_rT1.setTypeface(typeface1);
        sana2_r2.setTypeface(typeface1);
        sana2_rT2.setTypeface(typeface1);
        tawuz3_r3.setTypeface(typeface1);
        tawuz3_rT3.setTypeface(typeface1);
        tasmiya4_r4.setTypeface(typeface1);
        tasmiya4_rT4.setTypeface(typeface1);
        tvFatiha.setTypeface(typeface1);
        fatihaNote5_r5.setTypeface(typeface1);
        fatiha5_r1_1.setTypeface(typeface1);
        fatiha5_r1_2.setTypeface(typeface1);
        fatiha5_r1_3.setTypeface(typeface1);
        fatiha5_r1_4.setTypeface(typeface1);
        fatiha5_r1_5.setTypeface(typeface1);
        fatiha5_r1_6.setTypeface(typeface1);
        fatiha5_r1_7.setTypeface(typeface1);
        tvIkhlas.setTypeface(typeface1);
        ikhlas6_r6_0.setTypeface(typeface1);
        ikhlas6_r6_1.setTypeface(typeface1);
        ikhlas6_r6_2.setTypeface(typeface1);
        ikhlas6_r6_3.setTypeface(typeface1);
        ikhlas6_r6_4.setTypeface(typeface1);

        tvRakuSajood.setTypeface(typeface1);
        raku7_r1.setTypeface(typeface1);
        raku7_rT1.setTypeface(typeface1);
        qoma8_r1.setTypeface(typeface1);
        qoma8_rT1.setTypeface(typeface1);
        tahmeed8_r1.setTypeface(typeface1);
        tahmeed8_rT1.setTypeface(typeface1);
        sajda9_r1.setTypeface(typeface1);
        sajda9_rT1.setTypeface(typeface1);

        tvTashahud.setTypeface(typeface1);
        tashahud10_r1.setTypeface(typeface1);
        tashahud10_r2.setTypeface(typeface1);
        tashahud10_r3.setTypeface(typeface1);
        tashahud10_r4.setTypeface(typeface1);
        tashahud10_r5.setTypeface(typeface1);

        tvDaroodIbrahim.setTypeface(typeface1);
        daroodIbrahim11_r1.setTypeface(typeface1);
        daroodIbrahim11_r2.setTypeface(typeface1);

        tvDuaMasora.setTypeface(typeface1);
        duaMasora12_r1.setTypeface(typeface1);
        duaMasora12_r2.setTypeface(typeface1);
        duaMasora12_rT2.setTypeface(typeface1);

        tvDueQanoot.setTypeface(typeface1);
        dueQanoot13_r1.setTypeface(typeface1);
        dueQanoot13_r2.setTypeface(typeface1);
        dueQanoot13_r3.setTypeface(typeface1);
        dueQanoot13_r4.setTypeface(typeface1);

        Typeface typeface2 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        rT1.setTypeface(typeface);
        r1.setTypeface(typeface);


        // r1 acts as a toggle driven by isPlaying. While a sequence or chain with that flag set is
        // running, a tap stops it; otherwise the tap starts the two-clip chain of mHalaqia_r1 and
        // hides the lesson card, which that chain shows again when it finishes.
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // R.id.line is the same card that the upicon checkbox collapses. Hiding it here
                // does not change that checkbox's checked state, so the two can disagree
                // afterwards.
                LinearLayout lineHalaqi = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);

                    // stopPlaying calls into mainMedia directly, so this branch relies on
                    // mainMedia being non-null whenever isPlaying is true. Every path that sets
                    // mainMedia to null also clears isPlaying, except the chains that never set
                    // it.
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // mHalaqia_r1 puts a new player in mainMedia and sets isPlaying, so the next
                    // tap on r1 takes the stop branch.
                    mHalaqia_r1();
                    lineHalaqi.setVisibility(View.GONE);
                }
            }
        });





        // context must be assigned before any audio method runs. parentLayout is the root that
        // startPlaying searches for the view tagged with the current clip index.
        context = this;
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        //more course


        ImageView more_course = findViewById(R.id.more_course);
        // The more-course dialog is rebuilt on every tap. All 27 lesson buttons do the same thing:
        // open WhatsApp, set the slide transition and dismiss the dialog.
        more_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(Lesson23urNamaz.this);
                // requestWindowFeature has to be called before setContentView, because the
                // platform rejects window features requested after content has been set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                dialog.setContentView(R.layout.dialog_more);

                TextView title = (TextView) dialog.findViewById(R.id.title);
                // Every lookup below assumes dialog_more defines the ID. A missing ID yields null,
                // and the setOnClickListener call on it would then throw.
                Button checkboxcourse = (Button) dialog.findViewById(R.id.checkboxcourse);
                Button lesson1btn = (Button) dialog.findViewById(R.id.lesson1);
                Button lesson2btn = (Button) dialog.findViewById(R.id.lesson2);
                Button lesson3btn = (Button) dialog.findViewById(R.id.lesson3);
                Button lesson4btn = (Button) dialog.findViewById(R.id.lesson4);
                Button lesson5btn = (Button) dialog.findViewById(R.id.lesson5);
                Button lesson6btn = (Button) dialog.findViewById(R.id.lesson6);
                Button lesson7btn = (Button) dialog.findViewById(R.id.lesson7);
                Button lesson8btn = (Button) dialog.findViewById(R.id.lesson8);
                Button lesson9btn = (Button) dialog.findViewById(R.id.lesson9);
                Button lesson10btn = (Button) dialog.findViewById(R.id.lesson10);
                Button lesson11btn = (Button) dialog.findViewById(R.id.lesson11);
                Button lesson12btn = (Button) dialog.findViewById(R.id.lesson12);
                Button lesson13btn = (Button) dialog.findViewById(R.id.lesson13);
                Button lesson14btn = (Button) dialog.findViewById(R.id.lesson14);
                Button lesson15btn = (Button) dialog.findViewById(R.id.lesson15);
                Button lesson16btn = (Button) dialog.findViewById(R.id.lesson16);
                Button lesson17btn = (Button) dialog.findViewById(R.id.lesson17);
                Button lesson18btn = (Button) dialog.findViewById(R.id.lesson18);
                Button lesson19btn = (Button) dialog.findViewById(R.id.lesson19);
                Button lesson20btn = (Button) dialog.findViewById(R.id.lesson20);
                Button lesson21btn = (Button) dialog.findViewById(R.id.lesson21);
                Button lesson22btn = (Button) dialog.findViewById(R.id.lesson22);
                Button lesson23btn = (Button) dialog.findViewById(R.id.lesson23);
                Button lesson24btn = (Button) dialog.findViewById(R.id.lesson24);

                lesson1btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // openWhatsApp starts another activity, and the slide animation set right
                        // after it applies to that transition. The dialog is dismissed last.
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson2btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Lessons 25 to 27 are looked up and wired separately from the first 24 but behave
                // identically.
                Button lesson25 = (Button) dialog.findViewById(R.id.lesson25);
                Button lesson26 = (Button) dialog.findViewById(R.id.lesson26);
                Button lesson27 = (Button) dialog.findViewById(R.id.lesson27);

                lesson25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                lesson27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Before the dialog is shown, main audio is stopped, released and nulled, and
                // isPlaying is cleared so the next toggle starts fresh. A paused player is left
                // alone, because MediaPlayer.isPlaying() is false while paused.
                if ((mainMedia!=null)&&(mainMedia.isPlaying())){
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying=false;
                }
                // show() comes last, after all listeners are attached and the audio is stopped, so
                // the dialog is fully wired before it can receive taps.
                dialog.show();

            }
        });

//Night Mode
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }
    }//oncreate ends

    /**
     * True while the looping sequence or the mHalaqia_r1 chain runs on mainMedia. The toggles use
     * it to choose between stopping and starting, and every path that nulls mainMedia after a run
     * clears it.
     */
    private boolean isPlaying = false;
    /**
     * Set while singleMedia plays a single clip and cleared by that clip's completion listener.
     * singlePlay ignores taps while it is set, and onStop, onStart and onDestroy touch singleMedia
     * only when it is set.
     */
    private boolean isPlayingSingle = false;
    /**
     * Shared by the sequence and by all the clip chains, so starting one of them replaces whatever
     * player the field held. The stop paths release the player and set the field to null, so a
     * null here means no main audio.
     */
    private MediaPlayer mainMedia ;
    /**
     * Player for one tapped clip. It is released on completion, but the field keeps the released
     * object, so isPlayingSingle, not a null check, tells whether the player may still be used.
     */
    private MediaPlayer singleMedia;
    /**
     * Remembers, from onStop to onStart, whether mainMedia was playing when the activity stopped.
     * This lets onStart resume only audio that onStop itself paused.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Clip order for continuous playback, and the index a view's tag refers to. There are 33
     * entries, 0 to 32, and tasmiya appears twice, at 3 and 11, so tags "3" and "11" play the same
     * clip.
     */
    private int[] raws = {R.raw.takbeer_tehrima,R.raw.sana,R.raw.taooz,R.raw.tasmiya,R.raw.fatiha1,R.raw.fatiha2,
            R.raw.fatiha3,R.raw.fatiha4,R.raw.fatiha5,R.raw.fatiha6
            ,R.raw.aameen,R.raw.tasmiya,R.raw.ikhlas1,R.raw.ikhlas2,R.raw.ikhlas3,R.raw.ikhlas4,R.raw.tasbeeh_raku,R.raw.tasmeeh,R.raw.tahmeed
            ,R.raw.tasbeeh_sajda,R.raw.tashahud1,R.raw.tashahud2,R.raw.tashahud3,R.raw.tashahud4,R.raw.tashahud5,R.raw.darood_ibrahi1,R.raw.darood_ibrahi2,
            R.raw.dua_masoora,R.raw.salam2time,R.raw.dua_qanoot1,R.raw.dua_qanoot2,R.raw.dua_qanoot3,R.raw.dua_qanoot4};
    /**
     * Index into raws of the clip being played. Stopping does not reset it, so the next
     * startPlaying begins again with the interrupted clip: stopping during index 7 and starting
     * again replays index 7 from its beginning.
     */
    private int currentRaw = 0;

    //m_Halaqi_r1
    private int[] raw_r1_1 = {R.raw.a028, R.raw.a027};
    /**
     * Like raw_r1_1, each of these arrays lists clips in the order one chain method plays them.
     * The method highlights the button for position 0, then 1, then 2, as each clip starts.
     */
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
    private int[] rawShafawiya_4 = {R.raw.a026};
    /**
     * rawMadah reuses the a026 and a029 clips, which also appear in rawShafawiya_4 and
     * rawShajariya. The arrays share resource IDs only; each chain creates its own players.
     */
    private int[] rawMadah = { R.raw.a001, R.raw.a026, R.raw.a029};

    private int currentRaw2 = 0;
    private RelativeLayout parentLayout;
    /**
     * A player is created only when mainMedia is null. When startPlaying is called from its own
     * completion listener, the next player already exists and is reused. The method then tints the
     * tagged view, starts audio and arranges for the next index on completion.
     */
    private void startPlaying() {
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        Log.i(TAG, "startPlaying: called");
        // findViewWithTag compares tags with equals, so the view's tag must be the String form of
        // the index, such as "7". An Integer tag of 7 would not match.
        final TextView currentButton = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // With no tagged view the method returns after creating the player but before starting it.
        // isPlaying stays as it was, and mainMedia holds an unstarted player that the next call
        // reuses.
        if (currentButton == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // On API 21 and later the background is tinted with startplayingolor. Below that the
        // multiply is with white, which leaves every pixel colour unchanged, so no highlight
        // appears on those devices.
        final PorterDuffColorFilter filter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter filter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21)
            currentButton.getBackground().setColorFilter(filter);

        else
            currentButton.getBackground().setColorFilter(filter2);
        // isPlaying is set before start so that the completion listener, which checks the flag,
        // continues the sequence.
        isPlaying = true;

        mainMedia.start();
        // The listener is attached to the player that was just started, and it fires once when
        // that clip ends, so every clip gets its own listener through the recursive call.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // A false isPlaying ends the loop without advancing or creating another player.
                // Otherwise, with 33 clips, index 31 moves to 32 and index 32 wraps to 0, so the
                // sequence repeats until something clears the flag.
                if (isPlaying) {
                    //move to the next raw, or wrap around to the first one
                    if (currentRaw < raws.length - 1)
                        currentRaw++;
                    else
                        currentRaw = 0;
                    // The finished clip's view is reset with a white multiply, which cancels the
                    // highlight. Pre-21 devices reset it through DrawableCompat tinting instead.
                    if (Build.VERSION.SDK_INT >= 21)
                        currentButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    else {
                        Drawable wrapDrawable = DrawableCompat.wrap(currentButton.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        currentButton.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }


                    // The finished player is released before the next one is created, and
                    // startPlaying is then re-entered. Each call returns as soon as it has
                    // attached the new listener, so the stack does not grow from one clip to the
                    // next.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Assumes mainMedia is non-null; every caller reaches it only after checking that isPlaying is
     * true. When the player exists but is paused, isPlaying() is false, so nothing is released and
     * the isPlaying field stays true.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // stop() is called only while the player is running. The player is then released and
        // cleared, so a later startPlaying creates a fresh one.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * The View parameter fits a layout onClick attribute, and the cast requires the clicked view
     * to be an ImageView. The icon becomes play after stopping and pause after starting.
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

    //single audio
    public void singlePlay(View view) {
        // Taps are dropped, not queued, while a single clip plays. The flag is cleared only by the
        // completion listener.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else {

            Log.i(TAG, "singlePlay: not playing");
            final TextView finalView = ((TextView) view);

            // A single clip pre-empts the main sequence. The main player is stopped, released and
            // nulled and isPlaying is cleared, so a later start of the sequence creates a new
            // player at currentRaw.
            if ((mainMedia != null) && (mainMedia.isPlaying()))
            {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }

            // The tag must parse as an integer. String.valueOf turns a null tag into the text
            // null, which Integer.valueOf rejects with a NumberFormatException.
            String id = String.valueOf(view.getTag());
            // Indexes from the raws length upward show a toast instead of playing. With 33 clips,
            // tag "33" is the first rejected value and "32" the last accepted one.
            if (Integer.valueOf(id) >= (raws.length)) {
                Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
                return;
            }
            // singleplaycolor is used here and startplayingolor in startPlaying. Below API 21 the
            // white multiply again leaves the background unchanged.
            PorterDuffColorFilter filter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
            PorterDuffColorFilter filter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            if (Build.VERSION.SDK_INT >= 21)
                finalView.getBackground().setColorFilter(filter);
            else
                view.getBackground().setColorFilter(filter2);

         // parseInt re-reads the same tag that was checked above, and the player takes the
         // activity itself as its context.
         singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(id)]);
         singleMedia.start();

            // The flag is set only after start, and it is what the lifecycle methods check before
            // touching singleMedia.
            isPlayingSingle = true;

            singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                 // singleMedia is released but not set to null. Clearing isPlayingSingle right
                 // after is what keeps onStop, onStart and onDestroy from calling into the
                 // released player.
                 singleMedia.release();
                    isPlayingSingle = false;
                    if (Build.VERSION.SDK_INT >= 21)
                        finalView.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    else {
                        Drawable wrapDrawable = DrawableCompat.wrap(finalView.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        finalView.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }
                }
            });
        }
    }

    //open whats app
    private void openWhatsApp()
    {
        // The package is checked first because startActivity throws when an explicit component
        // names an app that is not installed.
        if (whatsappInstalledOrNot("com.whatsapp"))
        {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // The intent targets one named activity inside the WhatsApp package. The jid extra
            // carries the chat address as digits followed by the @s.whatsapp.net suffix.
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators keeps only dialable characters, so separators such as spaces or
            // dashes in the number never reach the jid.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001") + "@s.whatsapp.net");
            startActivity(sendIntent);
        }

        else
        {
            // Without the app, a toast explains the situation, and a market: URI opens the app's
            // store listing through ACTION_VIEW.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this,"WhatsApp not Installed",Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }
    /**
     * Returns true when the package manager knows the package. getPackageInfo signals absence by
     * throwing NameNotFoundException, which is mapped to false. On Android 11 and later, a package
     * that is not declared visible to this app is also reported as absent.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try
        {
            // GET_ACTIVITIES also requests the activity list, but only whether the call succeeds
            // or throws is used.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Starts or stops continuous playback from the line button.
     * @param view
     */
    public void playPause1(View view)
    {
        CheckBox upicon = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        ScrollView scroolto = (ScrollView) findViewById(R.id.scrollNo);
        LinearLayout cradView = (LinearLayout) findViewById(R.id.line1);
        // The start branch paints the tapped view red, starts the sequence at currentRaw, hides
        // the lesson card and scrolls. The stop branch only restores the line background and calls
        // stopPlaying.
        if (isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);

            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            upicon.isChecked();

            // scrollTo takes an absolute offset: x of 1, and y equal to getMaxScrollAmount, the
            // largest arrow-key scroll. That amount is a share of the scroll view's own height,
            // not of its content length.
            scroolto.scrollTo(1, scroolto.getMaxScrollAmount());

        }


    }

    public void playPause2(View view)
    {
        // Stops playback the same way as playPause1, but has no start call. When nothing plays, it
        // only paints the tapped view red.
        if (isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);

        }


    }
    //back pressed
    @Override
    public void onBackPressed() {
        // Audio is stopped before super.onBackPressed so the clip does not keep playing after the
        // activity finishes. Only a playing player is released here; onDestroy releases any other.
        if ((mainMedia!=null)&&(mainMedia.isPlaying()))
        {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying=false;
        }
        super.onBackPressed();
        // The transition override comes after super so it replaces the default exit animation of
        // the finishing activity.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    //Night mode
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences;
        // Reads the lessonur1 key from the private Nightur1 preference file. An absent key yields
        // false, which onCreate maps to MODE_NIGHT_NO.
        sharedPreferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean flag = sharedPreferences.getBoolean("lessonur1", false);
        return flag;
    }

    //open QNA activity
    public void openQuiz(View view) {
        // startActivity returns at once, so the audio stop that follows still runs before this
        // activity leaves the foreground.
        Intent i2 = new Intent(Lesson23urNamaz.this, QuizActivity_Lesson22Namazen.class);
        startActivity(i2);
        if ((mainMedia!=null)&&(mainMedia.isPlaying())){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying=false;
        }
    }
    //m_Halaqi_r1
    private void mHalaqia_r1() {
        // Plays raw_r1_1 as a two-step chain on mainMedia. Each completion releases the old
        // player, creates the next and moves the highlight from a028btn to a027btn, and the last
        // completion resets the views, clears the state and shows the lesson card again.
        final Button a028btn = (Button) findViewById(R.id.a028);
        final Button a027btn = (Button) findViewById(R.id.a027);
        final TextView imageViewp1_r1 = (TextView) findViewById(R.id.r1_1);

        // The r1 handler calls this only while isPlaying is false. In that state the stop paths
        // have normally already released mainMedia and set it to null.
        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, raw_r1_1[0]);
        // Setting isPlaying lets the r1 toggle stop this chain through stopPlaying. Stopping
        // releases the player, so the pending completion callback never runs and the chain ends
        // there.
        isPlaying = true;
        a028btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //a028 first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                // Each new MediaPlayer starts with no completion listener, so the chain attaches a
                // fresh one to every player it creates. Only one player from the chain exists at a
                // time.
                mainMedia = MediaPlayer.create(Lesson23urNamaz.this, raw_r1_1[1]);
                // after first audio set btn normal again and active second audio
                a028btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                a027btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);


                //start playing second audio
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //stop the audio
                        mainMedia.release();

                        a027btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                        // R.id.r1_1 gets the line background back. The final step also nulls
                        // mainMedia and clears isPlaying, so the next r1 tap starts the chain
                        // again.
                        imageViewp1_r1.setBackgroundResource(R.drawable.line);

                        mainMedia = null;
                        isPlaying = false;
                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                        cardlessonName.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private void mHalaqia_r2() {
        // Follows the same two-clip pattern over raw_r1_2, with a018btn and then a006btn, ending
        // on the r1_2 view. It neither sets nor clears isPlaying, so the toggles driven by that
        // flag do not see this chain.
        final Button a018btn = (Button) findViewById(R.id.a018);
        final Button a006btn = (Button) findViewById(R.id.a006);
        final TextView imageViewp1_r2 = (TextView) findViewById(R.id.r1_2);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, raw_r1_2[0]);
        a018btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson23urNamaz.this, raw_r1_2[1]);
                //after first audio set btn normal again and active second audio
                a018btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                a006btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);


                //start playing second audio
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //stop the audio
                        mainMedia.release();

                        a006btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                        imageViewp1_r2.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                        cardlessonName.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private void mHalaqia_r3() {
        // Follows the same two-clip pattern over raw_r1_3, with a019btn and then a007btn. Like
        // mHalaqia_r2, it leaves isPlaying untouched and ends by showing the R.id.line card.
        final Button a019btn = (Button) findViewById(R.id.a019);
        final Button a007btn = (Button) findViewById(R.id.a007);
        final TextView imageViewp1_r3 = (TextView) findViewById(R.id.r1_3);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, raw_r1_3[0]);
        a019btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson23urNamaz.this, raw_r1_3[1]);
                // after first audio set btn normal again and active second audio
                a019btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                a007btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);


                //start playing second audio
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //stop the audio
                        mainMedia.release();

                        a007btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                        imageViewp1_r3.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                        cardlessonName.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }
    //m_Lahawiya_r1
    private void mLahawiya_r1() {
        // Single-clip variant: one player for rawLahawiya_1, with a021 highlighted while it plays.
        // On completion the player is released and nulled, the line view is reset and the
        // lineLahwiyah card is shown.
        final Button a021btn = (Button) findViewById(R.id.a021);
        final TextView mLahawiya_r1 = (TextView) findViewById(R.id.mLahawiya_r1);
        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawLahawiya_1[0]);
        a021btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                a021btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                mLahawiya_r1.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineLahwiyah);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }
    //m_Lahawiya_r2
    private void mLahawiya_r2() {
        // Same single-clip variant for rawLahawiya_2 and a022btn. Both Lahawiya methods reveal the
        // same lineLahwiyah card.
        final Button a022btn = (Button) findViewById(R.id.a022);
        final TextView mLahawiya_r2 = (TextView) findViewById(R.id.mLahawiya_r2);
        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawLahawiya_2[0]);
        a022btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                a022btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                mLahawiya_r2.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineLahwiyah);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }
    //m_Shajariya_r1
    private void mShajariya() {
        // Three-clip chain over rawShajariya. a005 is lit during clip 0, then a013 during clip 1,
        // then a029 during clip 2, and each button is reset as the next lights. The listeners nest
        // one level per clip.
        final Button a005btn = (Button) findViewById(R.id.a005);
        final Button a013btn = (Button) findViewById(R.id.a013);
        final Button a029btn = (Button) findViewById(R.id.a029);
        final TextView mShajariya_r1 = (TextView) findViewById(R.id.mShajariya_r1);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawShajariya[0]);
        a005btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawShajariya[1]);
                // after first audio set btn normal again and active second audio
                a005btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                a013btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);


                //start playing second audio
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //stop the audio
                        mainMedia.release();
                        // The third player is created inside the second player's callback right
                        // after that player is released, so this chain never holds two players at
                        // once.
                        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawShajariya[2]);
                        a013btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a029btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        //plays third audio
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                //release 3rd audio

                                mainMedia.release();

                                // The last callback resets the third button and the line view
                                // before nulling mainMedia, then reveals lineShajariya.
                                a029btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mShajariya_r1.setBackgroundResource(R.drawable.line);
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
    //m_Hafiya
    private void mHafiyah() {
        // Single clip from rawHafiya with a015btn lit while it plays. Completion resets the
        // mHafiya_r1 view and shows lineHafiya.
        final Button a015btn = (Button) findViewById(R.id.a015);
        final TextView mHafiya_r1 = (TextView) findViewById(R.id.mHafiya_r1);
        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawHafiya[0]);
        a015btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                a015btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                mHafiya_r1.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineHafiya);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }
    //m_Tarafiya_r1
    private void mTarafiyah_r1() {
        // Single clip from rawTarafiya_r1 with a023btn lit. Completion resets mTarafiya_r1 and
        // shows lineTarafiya.
        final Button a023btn = (Button) findViewById(R.id.a023);
        final TextView mTarafiya_r1 = (TextView) findViewById(R.id.mTarafiya_r1);
        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawTarafiya_r1[0]);
        a023btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                a023btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                mTarafiya_r1.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineTarafiya);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }
    //m_Nitiyah
    private void mNitiyah() {
        // Three-clip chain over rawNitiya: a003, a008 and a016 light in turn, with the same
        // nesting as mShajariya, ending by showing lineNitiya.
        final Button a003btn = (Button) findViewById(R.id.a003);
        final Button a008btn = (Button) findViewById(R.id.a008);
        final Button a016btn = (Button) findViewById(R.id.a016);
        final TextView mNitiya_r1 = (TextView) findViewById(R.id.mNitiya_r1);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawNitiya[0]);
        a003btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawNitiya[1]);
                // after first audio set btn normal again and active second audio
                a003btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                a008btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);


                //start playing second audio
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //stop the audio
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawNitiya[2]);
                        a008btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a016btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        //plays third audio
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                a016btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mNitiya_r1.setBackgroundResource(R.drawable.line);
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
    //m_Lisawiyah
    private void mLisawiyah() {
        // Three-clip chain over rawLisawiya: a004, a009 and a017 light in turn. The final step
        // resets mLisawiya_r1 and shows lineLisawiya.
        final Button a004btn = (Button) findViewById(R.id.a004);
        final Button a009btn = (Button) findViewById(R.id.a009);
        final Button a017btn = (Button) findViewById(R.id.a017);
        final TextView mLisawiya_r1 = (TextView) findViewById(R.id.mLisawiya_r1);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawLisawiya[0]);
        a004btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawLisawiya[1]);
                // after first audio set btn normal again and active second audio
                a004btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                a009btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);


                //start playing second audio
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //stop the audio
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawLisawiya[2]);
                        a009btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a017btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        //plays third audio
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                a017btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mLisawiya_r1.setBackgroundResource(R.drawable.line);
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
    //m_Safiraya
    private void mSafiriyah()
    {
        // Three-clip chain over rawSafiraya: a011, a012 and a014 light in turn. The final step
        // resets mSafirya_r1 and shows lineSafirya.
        final Button a011btn = (Button) findViewById(R.id.a011);
        final Button a012btn = (Button) findViewById(R.id.a012);
        final Button a014btn = (Button) findViewById(R.id.a014);
        final TextView mSafirya_r1 = (TextView) findViewById(R.id.mSafirya_r1);


        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawSafiraya[0]);
        a011btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawSafiraya[1]);
                // after first audio set btn normal again and active second audio
                a011btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                a012btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);


                //start playing second audio
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //stop the audio
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawSafiraya[2]);
                        a012btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a014btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        //plays third audio
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                a014btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mSafirya_r1.setBackgroundResource(R.drawable.line);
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
    //m_shafwiya_1
    private void mShafwiya_1() {
        // Single clip. The four Shafwiya methods differ only in their array, button and line view,
        // and each reveals the same lineShafiwiya card when done.
        final Button a002btn = (Button) findViewById(R.id.a002);
        final TextView mShafawiya_r1 = (TextView) findViewById(R.id.mShafawiya_r1);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawShafawiya_1[0]);
        a002btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                a002btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                mShafawiya_r1.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }
    //m_shafwiya_2
    private void mShafwiya_2() {
        final Button a020btn = (Button) findViewById(R.id.a020);
        final TextView mShafawiya_r2 = (TextView) findViewById(R.id.mShafawiya_r2);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawShafawiya_2[0]);
        a020btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                a020btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                mShafawiya_r2.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }
    //m_shafwiya_3
    private void mShafwiya_3() {
        final Button a024btn = (Button) findViewById(R.id.a024);
        final TextView mShafawiya_r3 = (TextView) findViewById(R.id.mShafawiya_r3);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawShafawiya_3[0]);
        a024btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                a024btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                mShafawiya_r3.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }
    //m_shafwiya_4
    private void mShafwiya_4() {
        // The button ID here is a026Shafvi, separate from the a026 button that mMadah lights,
        // although both play the a026 clip.
        final Button a026btn = (Button) findViewById(R.id.a026Shafvi);
        final TextView mShafawiya_r4 = (TextView) findViewById(R.id.mShafawiya_r4);

        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawShafawiya_4[0]);
        a026btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                a026btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                mShafawiya_r4.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.lineShafiwiya);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }
    //m_Madah
    private void mMadah() {
        // mMadah lights a026 and a029M, button IDs separate from the Shafwiya and Shajariya ones,
        // so its highlighting never changes those sections' buttons.
        final Button a001btn = (Button) findViewById(R.id.a001);
        final Button a026btn = (Button) findViewById(R.id.a026);
        final Button a029btn = (Button) findViewById(R.id.a029M);

        final TextView mMadah_r1 = (TextView) findViewById(R.id.mMadah_r1);
        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawMadah[0]);
        a001btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
        mainMedia.start();
        //first audio plays
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release it when audio plays
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawMadah[1]);
                // after first audio set btn normal again and active second audio
                a001btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                a026btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);


                //start playing second audio
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //stop the audio
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson23urNamaz.this, rawMadah[2]);
                        a026btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                        a029btn.setBackgroundResource(R.drawable.bg_button_makhrij_click);
                        //plays third audio
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                a029btn.setBackgroundResource(R.drawable.bg_button_makhrij);
                                mMadah_r1.setBackgroundResource(R.drawable.line);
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
    //Disable Screen
    private void disableLL(ViewGroup layout) {
        // Depth-first walk: every descendant at any depth gets clickable false, while the layout
        // passed in keeps its own flag. With fullLine containing a card that holds a TextView,
        // both the card and the TextView end up unclickable.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            // A group is switched off itself and also descended into, so nested containers and
            // their children are all covered.
            if (child instanceof ViewGroup) {

                disableLL((ViewGroup) child);

            }

        }
    }

    //Enable Screen
    private void disableLLTrue(ViewGroup layout) {
        // Mirror of disableLL that sets clickable true on every descendant. It keeps no record of
        // earlier states, so views that were not clickable before freezing become clickable after
        // unfreezing.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {

                disableLLTrue((ViewGroup) child);

            }

        }
    }

    public void onlineLessonDepartment() {
        // A new dialog is built on every call. The window animation style is set on the window
        // attributes before show, so the dialog enters with the DialogAnimationBottom style.
        final Dialog dialog2 = new Dialog(Lesson23urNamaz.this);
        dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog2.setContentView(R.layout.lesson_department_dialog);

        Button next = (Button) dialog2.findViewById(R.id.next);
        Button cancel = (Button) dialog2.findViewById(R.id.cancel);
        TextView title = (TextView) dialog2.findViewById(R.id.tvTitle);
        TextView tvDetails = (TextView) dialog2.findViewById(R.id.tvDetails);
        TextView skip = (TextView) dialog2.findViewById(R.id.skip);

        // Next opens the country dialog before dismissing this one, so the second dialog is
        // already showing when the first goes away.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                countryDialog();
                dialog2.dismiss();
            }
        });

        // Cancel only closes this dialog. No state is kept, so the next label tap builds the
        // dialog from scratch.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog2.dismiss();
            }
        });

        Typeface type = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        type = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        title.setTypeface(type);
        tvDetails.setTypeface(type);
        skip.setTypeface(type);
        next.setTypeface(type);
        cancel.setTypeface(type);
        dialog2.show();
    }


    private void countryDialog() {
        // Eleven country checkboxes act as a single choice. Checking one sets its fee label,
        // enables Next and disables the other ten; unchecking restores the placeholder, disables
        // Next and re-enables the rest.
        final Dialog dialog1 = new Dialog(Lesson23urNamaz.this);
        dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.country_dialog);

        CheckBox cb1 = (CheckBox) dialog1.findViewById(R.id.cb1PK);
        CheckBox cb2 = (CheckBox) dialog1.findViewById(R.id.cb2HInd);
        CheckBox cb3 = (CheckBox) dialog1.findViewById(R.id.cb3UK);
        CheckBox cb4 = (CheckBox) dialog1.findViewById(R.id.cb4Usa);
        CheckBox cb5 = (CheckBox) dialog1.findViewById(R.id.cb5England);
        CheckBox cb6 = (CheckBox) dialog1.findViewById(R.id.cb6Canada);
        CheckBox cb7 = (CheckBox) dialog1.findViewById(R.id.cb7Australia);
        CheckBox cb8 = (CheckBox) dialog1.findViewById(R.id.cb8Oman);
        CheckBox cb9 = (CheckBox) dialog1.findViewById(R.id.cb9Spain);
        CheckBox cb10 = (CheckBox) dialog1.findViewById(R.id.cb10SaudiArab);
        CheckBox cb11 = (CheckBox) dialog1.findViewById(R.id.cb11Dubai);


        // feeMq shows the chosen country's fee while a box is checked and the placeholder text
        // otherwise.
        TextView feeMq = (TextView) dialog1.findViewById(R.id.feeDisplayMQ);
        Button next = (Button) dialog1.findViewById(R.id.next);

        Button cancel = (Button) dialog1.findViewById(R.id.cancel);

        // Next starts disabled, so regDetails can be reached only after some country has been
        // checked.
        next.setEnabled(false);
        // onCheckedChanged fires only on a real state change, and the other boxes are disabled
        // while one is checked, so at most one country can be checked at a time.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb1.isChecked())
                {
                    // The fee text, the enabled state and the #689f38 background of Next change
                    // together. The unchecked branch undoes all three, with #FFC8C2C2 as the
                    // background.
                    feeMq.setText("400 روپے ");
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

                }
                else
                {
                    feeMq.setText("سبق فیس");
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
                    // The prompt toast appears every time a country is unchecked, including when
                    // the user is only switching to a different country.
                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();

                }
            }
        });

        //Hind

        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb2.isChecked())
                {
                    // cb2 follows the cb1 pattern exactly. Only its fee text differs, and its
                    // disable list covers cb1 and cb3 to cb11.
                    feeMq.setText("200 انڈین ");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //UK country

        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb3.isChecked())
                {
                    feeMq.setText("5 پاؤنڈ");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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

                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //USA

        cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb4.isChecked())
                {
                    feeMq.setText("5 ڈالر");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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

                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //cb5
        cb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb5.isChecked())
                {
                    // cb5 shows the same fee text as cb3, and cb6 and cb7 show the same text as
                    // cb4. Each box still disables all the others, so the shared text never stands
                    // for two checked boxes.
                    feeMq.setText("5 پاؤنڈ");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //cb6

        cb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb6.isChecked())
                {
                    feeMq.setText("5 ڈالر");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //CB7

        cb7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb7.isChecked())
                {
                    feeMq.setText("5 ڈالر");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        //cb8
        cb8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb8.isChecked())
                {
                    // cb8 and cb10 use the same last word in their fee text with different
                    // amounts, 4 and 30.
                    feeMq.setText("4 ریال");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });


        //cb9
        cb9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb9.isChecked())
                {
                    feeMq.setText("5 یورو");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });

//saudi arab
        cb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb10.isChecked())
                {
                    feeMq.setText("30 ریال");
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
                }
                else
                {
                    feeMq.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Dubai cb11
        cb11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(cb11.isChecked())
                {
                    // cb11 closes the set. Its disable list is cb1 to cb10, so all eleven
                    // listeners together keep the single-choice rule.
                    feeMq.setText("30 درہم");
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


                }
                else
                {
                    feeMq.setText("سبق فیس");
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


                    Toast.makeText(getApplicationContext(), ("پلیز اپنے ملک کو سیلیکٹ کریں"), Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Cancel drops the current choice. The next Next tap in the department dialog builds a
        // fresh country dialog with nothing checked.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog1.dismiss();

            }
        });

        // Same order as in onlineLessonDepartment: the registration dialog is created and shown
        // before this one is dismissed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                regDetails();
                dialog1.dismiss();
            }
        });

        // mqText only receives the Nastaleeq font applied to the whole dialog.
        TextView regpopup = (TextView) dialog1.findViewById(R.id.mqText);

        Typeface tiefaces = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1.setTypeface(tiefaces);
        cb2.setTypeface(tiefaces);
        cb3.setTypeface(tiefaces);
        cb4.setTypeface(tiefaces);
        cb5.setTypeface(tiefaces);
        cb6.setTypeface(tiefaces);
        cb7.setTypeface(tiefaces);
        cb8.setTypeface(tiefaces);
        cb9.setTypeface(tiefaces);
        cb10.setTypeface(tiefaces);
        cb11.setTypeface(tiefaces);
        feeMq.setTypeface(tiefaces);
        regpopup.setTypeface(tiefaces);

        cancel.setTypeface(tiefaces);
        next.setTypeface(tiefaces);
        dialog1.show();

    }

    private void regDetails() {
        // Builds the registration dialog and stores its labels, fields and agreement box in
        // instance fields, because sendWhatsappMsgMQ, a separate method, reads them when Send is
        // tapped.
        final Dialog dialog3 = new Dialog(Lesson23urNamaz.this);
        dialog3.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setContentView(R.layout.reg_dialog);


        // tv1 to tv10 hold the question labels whose text becomes the left side of each message
        // line.
        tv1= (TextView) dialog3.findViewById(R.id.tv1);
        tv2= (TextView) dialog3.findViewById(R.id.tv2);
        tv3= (TextView) dialog3.findViewById(R.id.tv3);
        tv4= (TextView) dialog3.findViewById(R.id.tv4);
        tv5= (TextView) dialog3.findViewById(R.id.tv5);
        tv6= (TextView) dialog3.findViewById(R.id.tv6);
        tv7= (TextView) dialog3.findViewById(R.id.tv7);
        tv8= (TextView) dialog3.findViewById(R.id.tv8);
        tv9= (TextView) dialog3.findViewById(R.id.tv9);
        tv10= (TextView) dialog3.findViewById(R.id.tv10);
        TextView tvRules= (TextView) dialog3.findViewById(R.id.agreeRulesTV);
        // for rules and regulations
        cb1AgreeTerms = (CheckBox) dialog3.findViewById(R.id.cb1AgreeTerms);

        edit1 = (EditText) dialog3.findViewById(R.id.et1);
        edit2 = (EditText) dialog3.findViewById(R.id.et2);
        edit3 = (EditText) dialog3.findViewById(R.id.et3);
        edit4 = (EditText) dialog3.findViewById(R.id.et4);
        edit5 = (EditText) dialog3.findViewById(R.id.et5);
        edit6 = (EditText) dialog3.findViewById(R.id.et6);
        edit7 = (EditText) dialog3.findViewById(R.id.et7);
        edit8 = (EditText) dialog3.findViewById(R.id.et8);
        edit9 = (EditText) dialog3.findViewById(R.id.et9);
        edit10 = (EditText) dialog3.findViewById(R.id.et10);

        // shareWhatsapp is the send button. It stays disabled until the agreement box is checked.
        Button btnClickSendData = (Button) dialog3.findViewById(R.id.shareWhatsapp);

        Button cancel = (Button) dialog3.findViewById(R.id.cancel);

        // Two gates protect sending. The send button waits for the agreement box, and the
        // agreement box, disabled further down, waits for non-blank text in a field.
        btnClickSendData.setEnabled(false);


        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking enables Send with the #1ecf03 background. Unchecking disables it, greys
                // it with #FFC8C2C2 and shows a toast.
                if(cb1AgreeTerms.isChecked()){
                    btnClickSendData.setEnabled(true);
                    btnClickSendData.setBackgroundColor(Color.parseColor("#1ecf03"));
                }
                else{
                    btnClickSendData.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnClickSendData.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"ہمارے اصول وضوابط کو قبول کریں ",Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnClickSendData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached only to this button, so the check always matches. The
                // message is built before the dialog is dismissed.
                if(view == btnClickSendData)
                {
                    sendWhatsappMsgMQ();
                    dialog3.dismiss();
                }




            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.dismiss();

                dialog3.dismiss();

            }
        });

        // The agreement box starts disabled; only the text watchers below enable it.
        cb1AgreeTerms.setEnabled(false);

        edit1.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             // Whitespace-only input counts as empty because of
                                             // the trim, so three spaces disable the box and set
                                             // an error just like an empty field.
                                             String string = s.toString().trim();
                                             // Each watcher judges only its own field, so the
                                             // agreement box follows the field edited last. Typing
                                             // in edit1 enables it even while edit2 to edit10 are
                                             // blank, and clearing any one field disables it
                                             // again.
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 // setError marks this field, and the toast repeats
                                                 // on every change that leaves the field blank.
                                                 edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );

        // edit2 to edit10 repeat the edit1 watcher, each setting the error on its own field and
        // sharing the one agreement box.
        edit2.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             String string = s.toString().trim();
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );

        edit3.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             String string = s.toString().trim();
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );

        edit4.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             String string = s.toString().trim();
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );
        edit5.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             String string = s.toString().trim();
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );
        edit6.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             String string = s.toString().trim();
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );
        edit7.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             String string = s.toString().trim();
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );
        edit8.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             String string = s.toString().trim();
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );
        edit9.addTextChangedListener(new TextWatcher() {
                                         @Override
                                         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                         }
                                         @Override
                                         public void onTextChanged(CharSequence s, int start, int before, int count) {
                                             String string = s.toString().trim();
                                             if(string.length() == 0)
                                             {
                                                 cb1AgreeTerms.setEnabled(false);
                                                 edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                                                 Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                             }
                                             else
                                             {
                                                 cb1AgreeTerms.setEnabled(true);
                                             }



                                         }

                                         @Override
                                         public void afterTextChanged(Editable editable) {

                                         }
                                     }
        );
        edit10.addTextChangedListener(new TextWatcher() {
                                          @Override
                                          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                          }
                                          @Override
                                          public void onTextChanged(CharSequence s, int start, int before, int count) {
                                              String string = s.toString().trim();
                                              if(string.length() == 0)
                                              {
                                                  cb1AgreeTerms.setEnabled(false);
                                                  edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                                                  Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                                              }
                                              else
                                              {
                                                  cb1AgreeTerms.setEnabled(true);
                                              }



                                          }

                                          @Override
                                          public void afterTextChanged(Editable editable) {

                                          }
                                      }
        );

        // regTV only receives the font shared by every text view and field in this dialog.
        TextView regpopup = (TextView) dialog3.findViewById(R.id.regTV);

        Typeface tiefaces = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        regpopup.setTypeface(tiefaces);
        tv1.setTypeface(tiefaces);
        tv2.setTypeface(tiefaces);
        tv3.setTypeface(tiefaces);
        tv4.setTypeface(tiefaces);
        tv5.setTypeface(tiefaces);
        tv6.setTypeface(tiefaces);
        tv7.setTypeface(tiefaces);
        tv8.setTypeface(tiefaces);
        tv9.setTypeface(tiefaces);
        tv10.setTypeface(tiefaces);
        edit1.setTypeface(tiefaces);
        edit2.setTypeface(tiefaces);
        edit3.setTypeface(tiefaces);
        edit4.setTypeface(tiefaces);
        edit5.setTypeface(tiefaces);
        edit6.setTypeface(tiefaces);
        edit7.setTypeface(tiefaces);
        edit8.setTypeface(tiefaces);
        edit9.setTypeface(tiefaces);
        edit10.setTypeface(tiefaces);
        tvRules.setTypeface(tiefaces);
        cancel.setTypeface(tiefaces);
        btnClickSendData.setTypeface(tiefaces);


        dialog3.show();


    }
    public void sendWhatsappMsgMQ() {

        // Each line is a label, five dots, the field text and a newline, so label A with input B
        // gives A.....B. The tenth line instead adds a blank line and a closing signature.
        String mg1 = tv1.getText().toString()+"....."+edit1.getText().toString()+"\n";
        String mg2 = tv2.getText().toString()+"....."+edit2.getText().toString()+"\n";
        String mg3 = tv3.getText().toString()+"....."+edit3.getText().toString()+"\n";
        String mg4 = tv4.getText().toString()+"....."+edit4.getText().toString()+"\n";
        String mg5 = tv5.getText().toString()+"....."+edit5.getText().toString()+"\n";
        String mg6 = tv6.getText().toString()+"....."+edit6.getText().toString()+"\n";
        String mg7 = tv7.getText().toString()+"....."+edit7.getText().toString()+"\n";
        String mg8 = tv8.getText().toString()+"....."+edit8.getText().toString()+"\n";
        String mg9 = tv9.getText().toString()+"....."+edit9.getText().toString()+"\n";
        String mg10 = tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n*مدنی قاعدہ پرو*";



        // The ten lines are joined in order, so the message follows the dialog's field order from
        // tv1 to tv10.
        String msg = mg1+mg2+mg3+mg4+mg5+mg6+mg7+mg8+mg9+mg10;

        // Removing the plus sign and the space leaves only digits, which then form the jid with
        // the @s.whatsapp.net suffix.
        String phoneNumber = "+92000 0000002";
        phoneNumber = phoneNumber.replace("+","");
        phoneNumber = phoneNumber.replace(" ","");
        // The intent is built as ACTION_MAIN, but setAction later replaces that with ACTION_SEND.
        // The final intent is a plain-text share limited to the WhatsApp package, with the message
        // in EXTRA_TEXT.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.putExtra("jid", phoneNumber + "@s.whatsapp.net");
        i.putExtra(Intent.EXTRA_TEXT,msg);
        i.setAction(Intent.ACTION_SEND);
        i.setPackage("com.whatsapp");
        i.setType("text/plain");
        // The package check used in openWhatsApp is not repeated here; if the app is not
        // installed, no activity matches and a notice is shown instead.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        // Records whether main audio was playing when the activity stopped, and pauses it if so. A
        // paused player keeps its position, and isPlaying is left set, so the toggles still treat
        // the audio as running.
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is paused only while the flag says it is live. After its completion listener
        // has run, the flag is false and the released player is not touched.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes main audio only if onStop paused it, then clears the marker so a later onStart
        // without a matching pause does nothing. On the first start after onCreate the marker is
        // still false.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // A single clip paused by onStop resumes from where it stopped.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // isPlaying is cleared together with releasing mainMedia, so no toggle can treat the
        // destroyed player as running.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while the flag is set, because a finished clip has already
        // released itself in its completion listener.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
