/*
 * Runs one lesson screen. It plays recorded letter sounds, lets the user hide lesson cards and
 * freeze the rows, and leads the user through three enrolment dialogs that end by handing a text
 * message to WhatsApp. Audio goes through two MediaPlayer fields. mainMedia is shared by the
 * looping chains (startPlaying, startPlaying2) and by the fixed sequences (raw1 to raw10).
 * singleMedia plays one tapped clip for singlePlay. The flags isPlaying and isPlayingSingle are
 * what the click handlers test, and what onStop, onStart and onDestroy use to pause, resume and
 * release the players. The enrolment path runs onlineLessonDepartment, then countryDialog, then
 * regDetails, then sendWhatsappMsgMQ, which reads the label and input fields that regDetails
 * stored.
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
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson20_Youtube;

/**
 * Keeps its state in fields because anonymous listeners created in onCreate and in the dialog
 * methods read and write that state later, long after the creating method has returned.
 */
public class Lesson20Hindi extends AppCompatActivity {

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    /**
     * Log tag for the Log.i calls in startPlaying, stopPlaying, startPlaying2 and singlePlay.
     * startPlaying2 logs the same text as startPlaying, so the two chains can't be told apart in
     * the log.
     */
    private static final String TAG = "--myTag";
    //media player declaration
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip. singlePlay creates it and its completion listener releases it
     * without setting the field to null, so other code relies on isPlayingSingle, not a null
     * check, to know whether the player may still be touched.
     */
    private MediaPlayer singleMedia;
    /**
     * Set by onStop only when it actually paused mainMedia. onStart then resumes only playback
     * that was running, and never starts a player that the user had stopped or that never played.
     */
    private boolean mainPausedOnStop = false;

    /**
     * Assigned to this activity in onCreate. startPlaying and startPlaying2 use it for
     * MediaPlayer.create and for toasts, and singlePlay uses it for its toast.
     */
    private Context context;
    private ImageButton downloadButton;

    /**
     * Root layout that startPlaying and startPlaying2 search with findViewWithTag to find the
     * button whose tag equals the current track index.
     */
    private RelativeLayout parentLayout;
    /**
     * Agreement checkbox of the registration dialog. regDetails stores it here so that the ten
     * text watchers can enable or disable it as fields change.
     */
    CheckBox cb1AgreeTerms;
    private BroadcastReceiver updateUIReciver;
    private boolean isChecked = true;

    /**
     * Track list for the looping chain and for singlePlay. Index i here pairs with the view tagged
     * String.valueOf(i), so the 15 entries go with tags "0" to "14".
     */
    private int[] raws =
             {
                     R.raw.t001,R.raw.t002,R.raw.t003,R.raw.t004,R.raw.t005,R.raw.t006,R.raw.t007,R.raw.t008,R.raw.t009,R.raw.t010,R.raw.t011,R.raw.t012,R.raw.t013,R.raw.t014,R.raw.t015,
             };
    /**
     * Shorter list used only by startPlaying2. Its four entries make currentRaw2 cycle 0, 1, 2, 3,
     * 0.
     */
    private int[] raws2 =
            {
                    R.raw.t001,R.raw.t002,R.raw.t003,R.raw.t004,

            };
    /**
     * Played in order by raw1(), one entry for each highlighted button from b001 to b004. The same
     * four ids also begin raws and raws2.
     */
    private int[] raw1=
            {
                    R.raw.t001,R.raw.t002,R.raw.t003,R.raw.t004,

            };
    /**
     * Four clips for raw2(), matched in order to buttons b005 to b008.
     */
    private int[] raw2=
            {

                    R.raw.t005,R.raw.t006,R.raw.t007,R.raw.t008,


            };
    /**
     * Six clips for raw3(), paired in order with buttons b003, b007, b011, b015, b019 and b023.
     */
    private int[] raw3=
            {
                    R.raw.o003,R.raw.o007,R.raw.o011,R.raw.o015,R.raw.o019,R.raw.o023,
            };
    /**
     * Four clips for raw4(), paired in order with buttons b009 to b012.
     */
    private int[] raw4=
            {

                    R.raw.t009,R.raw.t010,R.raw.t011,R.raw.t012,

            };
    private int[] raw5=
            {
                    R.raw.h003,R.raw.h006,R.raw.h009,R.raw.h012,R.raw.h015,R.raw.h018,
            };
    /**
     * Single clip for raw6(), which highlights button b013 while it plays.
     */
    private int[] raw6=
            {
                    R.raw.t013,

            };
    /**
     * Single clip for raw7(), played against button b014.
     */
    private int[] raw7=
            {
                    R.raw.t014,
            };
    /**
     * Single clip for raw10(), played against button b015.
     */
    private int[] raw10=
            {
                    R.raw.t015,
            };
    private int[] soundsHalqi =
           {
                   R.raw.a006,R.raw.a007,R.raw.a018,R.raw.a019,R.raw.a027,R.raw.a028,

           };
    Dialog dialog;
    /**
     * Index into raws of the track the chain plays next. It advances only when a track ends on its
     * own, so stopping and then restarting replays the same track from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Counterpart of currentRaw for raws2. It is kept separately so each chain remembers its own
     * position, even though both chains share mainMedia and isPlaying.
     */
    private int currentRaw2 = 0;
    //flag to track play and pause state
    private boolean isPlaying = false;
    //flag to track play and pause state for single play
    private boolean isPlayingSingle = false;

    /**
     * Label views of the registration dialog. regDetails stores them so that sendWhatsappMsgMQ can
     * read their text after the dialog's listeners fire.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Input fields of the registration dialog, also stored by regDetails. Each one pairs with the
     * tv label of the same number in the message that sendWhatsappMsgMQ builds.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;

    /**
     * Builds the screen in a fixed order: layout and view lookups, action bar controls, card
     * toggles, fonts, the r1 to r10 play handlers, the more-courses dialog, and last the night
     * mode choice. Listeners run only after this method returns, so fields assigned partway down,
     * such as context and parentLayout, are set before any click reaches code that reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because until the layout is inflated those
        // lookups find nothing and return null.
        setContentView(R.layout.lesson20hindi);
        TextView salatSalam = (TextView) findViewById(R.id.salat_salam);
        TextView lessonNameNo1 = (TextView) findViewById(R.id.lesson_name_no1);
        TextView sakta = (TextView) findViewById(R.id.sakta);
        TextView saadseen = (TextView) findViewById(R.id.saadseen);
        TextView tasheelimala = (TextView) findViewById(R.id.tasheelimala);
        TextView r1= (TextView) findViewById(R.id.r1);
        TextView r2= (TextView) findViewById(R.id.r2);
        TextView r3= (TextView) findViewById(R.id.r3);
        TextView r4= (TextView) findViewById(R.id.r4);
        TextView r5= (TextView) findViewById(R.id.r5);
        TextView r6= (TextView) findViewById(R.id.r6);
        TextView r7= (TextView) findViewById(R.id.r7);
        TextView r8= (TextView) findViewById(R.id.r8);
        TextView r9= (TextView) findViewById(R.id.r9);
        TextView r10=(TextView) findViewById(R.id.r10);
        TextView rT1=(TextView) findViewById(R.id.rT1);
        TextView rT2=(TextView) findViewById(R.id.rT2);
        TextView rT3=(TextView) findViewById(R.id.rT3);
        TextView rT4=(TextView) findViewById(R.id.rT4);
        TextView rT5=(TextView) findViewById(R.id.rT5);
        TextView rT6=(TextView) findViewById(R.id.rT6);
        TextView rT7=(TextView) findViewById(R.id.rT7);
        TextView rT8=(TextView) findViewById(R.id.rT8);
        TextView rT9=(TextView) findViewById(R.id.rT9);
        TextView rT10=(TextView) findViewById(R.id.rT10);

        // Shows the action bar and gives it a custom view, so that its freeze switch and its phone
        // label can be looked up through getCustomView().
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view =getSupportActionBar().getCustomView();
        // A CheckBox used as a freeze toggle. Its checked state, read when it is clicked, decides
        // whether the lesson rows respond to taps.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked means freeze: disableLL walks every descendant of fullLine and
                // lineBottom and clears its clickable flag. The two layouts themselves keep their
                // own flag.
                if(swich.isChecked()){
                    Toast.makeText(getApplication(),"Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout layout = (LinearLayout)findViewById(R.id.fullLine);
                    disableLL(layout);
                    LinearLayout layout2 = (LinearLayout)findViewById(R.id.lineBottom);
                    disableLL(layout2);
                    swich.setText("Freeze On");
                }
                else{
                    // Unchecked undoes the freeze by making the same two subtrees clickable again.
                    // The two walks don't depend on each other, so doing them in the opposite
                    // order makes no difference.
                    Toast.makeText(getApplication(),"Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout layout = (LinearLayout)findViewById(R.id.lineBottom);
                    disableLLTrue(layout);
                    LinearLayout layout2 = (LinearLayout)findViewById(R.id.fullLine);
                    disableLLTrue(layout2);
                }
            }
        });
        // Label inside the custom action bar view. A tap on it opens the first enrolment dialog.
        TextView onLeaPhone = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        onLeaPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // A radius of 15 with zero x and y offset draws a red glow centred on the text instead of
        // an offset drop shadow.
        onLeaPhone.setShadowLayer(15f,0f,0f,Color.RED);
        // Each checkbox below hides its card while checked and shows it while unchecked. These are
        // the same layouts that the r handlers hide during playback and that the raw sequences
        // show again when they finish.
        CheckBox showMufridat = (CheckBox)findViewById(R.id.upiconMuf);
        CheckBox showSakta=(CheckBox)findViewById(R.id.checkboxSakta);
        CheckBox showsaadseen=(CheckBox)findViewById(R.id.checkboxsaadseen);
        CheckBox showtasheel=(CheckBox)findViewById(R.id.checkboxtasheel);
        LinearLayout card_lessonName = (LinearLayout)findViewById(R.id.line);
        LinearLayout card_sakta = (LinearLayout)findViewById(R.id.lineSakta);
        LinearLayout card_saadseen = (LinearLayout)findViewById(R.id.lineSaad);
        LinearLayout card_tasheel = (LinearLayout)findViewById(R.id.linetasheel);

//auto hide card view
        showMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state is read after the click has already toggled it, so the first
                // tap on an unchecked box hides the lesson name card.
                if(showMufridat.isChecked()){
                    card_lessonName.setVisibility(View.GONE);
                }
                else{
                    card_lessonName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Controls the lineSakta card, which r2 and r3 also hide while the raw2 sequence plays.
        showSakta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(showSakta.isChecked()){
                    card_sakta.setVisibility(View.GONE);
                }
                else{
                    card_sakta.setVisibility(View.VISIBLE);
                }
            }
        });
        // Controls the lineSaad card, which r4 and r5 also hide while the raw4 sequence plays.
        showsaadseen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(showsaadseen.isChecked()){
                    card_saadseen.setVisibility(View.GONE);
                }
                else{
                    card_saadseen.setVisibility(View.VISIBLE);
                }
            }
        });
        // Controls the linetasheel card, which r6 to r10 all hide and which the endings of raw6,
        // raw7 and raw10 show again.
        showtasheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(showtasheel.isChecked()){
                    card_tasheel.setVisibility(View.GONE);
                }
                else{
                    card_tasheel.setVisibility(View.VISIBLE);
                }
            }
        });
//fonts styles
        Typeface type2ur = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface type3Eng = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        // The font loaded above is applied to every text view looked up at the top of onCreate
        // except salatSalam. createFromAsset reads the file from the app's assets folder.
        lessonNameNo1.setTypeface(type2ur);
        sakta.setTypeface(type2ur);
        saadseen.setTypeface(type2ur);
        tasheelimala.setTypeface(type2ur);
        r1.setTypeface(type2ur);
        r2.setTypeface(type2ur);
        r3.setTypeface(type2ur);
        r4.setTypeface(type2ur);
        r5.setTypeface(type2ur);
        r6.setTypeface(type2ur);
        r7.setTypeface(type2ur);
        r8.setTypeface(type2ur);
        r9.setTypeface(type2ur);
        r10.setTypeface(type2ur);
        rT1.setTypeface(type2ur);
        rT2.setTypeface(type2ur);
        rT3.setTypeface(type2ur);
        rT4.setTypeface(type2ur);
        rT5.setTypeface(type2ur);
        rT6.setTypeface(type2ur);
        rT7.setTypeface(type2ur);
        rT8.setTypeface(type2ur);
        rT9.setTypeface(type2ur);
        rT10.setTypeface(type2ur);
//raw play functions
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // r1 acts as a toggle. While a looping chain is running (isPlaying), a tap only
                // stops it and resets r1's background. Otherwise the tap marks r1, starts the raw1
                // sequence and hides the line card, which raw1's last step shows again.
                LinearLayout layout = (LinearLayout)findViewById(R.id.line);

                // The raw sequences never set isPlaying. A second tap while raw1 is still sounding
                // therefore takes the else branch, and raw1 releases the current player and starts
                // over from its first clip.
                if (isPlaying){
                    r1.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    r1.setBackgroundResource(R.drawable.btnclick);
                    raw1();
                    layout.setVisibility(View.GONE);
                }
            }
        });
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // r2 and r3 both start raw2 and hide lineSakta. raw2's last step resets both
                // labels, so whichever of the two was marked gets cleared.
                LinearLayout layout = (LinearLayout)findViewById(R.id.lineSakta);

                if (isPlaying){
                    r2.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    r2.setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    layout.setVisibility(View.GONE);
                }
            }
        });
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layout = (LinearLayout)findViewById(R.id.lineSakta);

                if (isPlaying){
                    r3.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    // Same path as r2, so the four-clip sequence on b005 to b008 can be started
                    // from either label.
                    r3.setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    layout.setVisibility(View.GONE);

                }
            }
        });
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // r4 and r5 share raw4 and the lineSaad card, and raw4 restores both labels when
                // its fourth clip ends.
                LinearLayout layout = (LinearLayout)findViewById(R.id.lineSaad);

                if (isPlaying){
                    r4.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    r4.setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    layout.setVisibility(View.GONE);

                }
            }
        });
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layout = (LinearLayout)findViewById(R.id.lineSaad);

                if (isPlaying){
                    r5.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    // Same action as r4, so tapping r5 plays the b009 to b012 sequence as well.
                    r5.setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    layout.setVisibility(View.GONE);

                }
            }
        });
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only handler that runs raw6, a one-clip sequence on button b013 that
                // restores r6 and linetasheel when it ends.
                LinearLayout layout = (LinearLayout)findViewById(R.id.linetasheel);

                if (isPlaying){
                    r6.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    r6.setBackgroundResource(R.drawable.btnclick);
                    raw6();
                    layout.setVisibility(View.GONE);

                }
            }
        });
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layout = (LinearLayout)findViewById(R.id.linetasheel);

                if (isPlaying){
                    r7.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    r7.setBackgroundResource(R.drawable.btnclick);
                    // r7, r8 and r9 all run raw7, whose ending resets exactly these three labels.
                    raw7();
                    layout.setVisibility(View.GONE);

                }
            }
        });
        r8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layout = (LinearLayout)findViewById(R.id.linetasheel);

                if (isPlaying){
                    r8.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    r8.setBackgroundResource(R.drawable.btnclick);
                    // r8 plays the same single raw7 clip on b014 as r7 and r9.
                    raw7();
                    layout.setVisibility(View.GONE);

                }
            }
        });
        r9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layout = (LinearLayout)findViewById(R.id.linetasheel);

                if (isPlaying){
                    r9.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    r9.setBackgroundResource(R.drawable.btnclick);
                    // The third label wired to raw7. Its marked background is cleared by raw7's
                    // completion, like those of r7 and r8.
                    raw7();
                    layout.setVisibility(View.GONE);

                }
            }
        });
        r10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layout = (LinearLayout)findViewById(R.id.linetasheel);

                if (isPlaying){
                    r10.setBackgroundResource(R.drawable.line);
                    stopPlaying();

                }
                else {
                    r10.setBackgroundResource(R.drawable.btnclick);
                    // raw10 resets only r10 when it ends, whereas raw7 resets three labels.
                    raw10();
                    layout.setVisibility(View.GONE);

                }
            }
        });

        // startPlaying, startPlaying2 and singlePlay read context and parentLayout. Those methods
        // run only from user events after onCreate has returned, so assigning both fields here,
        // after the listeners were registered, is early enough.
        context = this;
        parentLayout = (RelativeLayout)findViewById(R.id.parentLayout);

        //more buttons
        LinearLayout lineMore = (LinearLayout)findViewById(R.id.lineMore);
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on every tap, so each opening gets fresh views and
                // listeners. This local variable hides the field named dialog, which stays
                // untouched.
                final Dialog dialog = new Dialog(Lesson20Hindi.this);
                // requestWindowFeature has to run before setContentView, because the platform
                // rejects feature requests once content has been added to the window.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView mdLine = (TextView) dialog.findViewById(R.id.title);
                Button checkCourse = (Button) dialog.findViewById(R.id.checkboxcourse);
                Button lesson1O = (Button) dialog.findViewById(R.id.lesson1);
                Button lesson2O = (Button) dialog.findViewById(R.id.lesson2);
                Button lesson3O = (Button) dialog.findViewById(R.id.lesson3);
                Button lesson4O = (Button) dialog.findViewById(R.id.lesson4);
                Button lesson5O = (Button) dialog.findViewById(R.id.lesson5);
                Button lesson6O = (Button) dialog.findViewById(R.id.lesson6);
                Button lesson7O = (Button) dialog.findViewById(R.id.lesson7);
                Button lesson8O = (Button) dialog.findViewById(R.id.lesson8);
                Button lesson9O = (Button) dialog.findViewById(R.id.lesson9);
                Button lesson10O = (Button) dialog.findViewById(R.id.lesson10);
                Button lesson11O = (Button) dialog.findViewById(R.id.lesson11);
                Button lesson12O = (Button) dialog.findViewById(R.id.lesson12);
                Button lesson13O = (Button) dialog.findViewById(R.id.lesson13);
                Button lesson14O = (Button) dialog.findViewById(R.id.lesson14);
                Button lesson15O = (Button) dialog.findViewById(R.id.lesson15);
                Button lesson16O = (Button) dialog.findViewById(R.id.lesson16);
                Button lesson17O = (Button) dialog.findViewById(R.id.lesson17);
                Button lesson18O = (Button) dialog.findViewById(R.id.lesson18);
                Button lesson19O = (Button) dialog.findViewById(R.id.lesson19);
                Button lesson20O = (Button) dialog.findViewById(R.id.lesson20);
                Button lesson21O = (Button) dialog.findViewById(R.id.lesson21);
                Button lesson22O = (Button) dialog.findViewById(R.id.lesson22);
                Button lesson23O = (Button) dialog.findViewById(R.id.lesson23);
                Button lesson24O = (Button) dialog.findViewById(R.id.lesson24);
                // All 24 lesson buttons share one action: open a WhatsApp chat through
                // openWhatsApp, apply the slide animation to the activity switch that call
                // started, and close this dialog.
                lesson1O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // overridePendingTransition only affects the transition of an activity
                        // started or finished just before it, which here is the one openWhatsApp
                        // launched.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        // The dialog is dismissed right after the launch, so it is already closed
                        // when the user comes back to this screen.
                        dialog.dismiss();
                    }
                });
                // Same action as lesson1O. No lesson number is passed to openWhatsApp, so the chat
                // that opens does not depend on which button was tapped.
                lesson2O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Last of the 24 handlers. Adding another lesson button means adding a lookup, a
                // listener and a setTypeface call here, together with the matching view in the
                // dialog_more layout.
                lesson24O.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                // Opening the dialog stops the main player if it is sounding and clears isPlaying.
                // The next tap on a play control then starts the chain instead of trying to stop
                // it, and startPlaying releases this stopped player and creates a new one for
                // currentRaw.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        isPlaying = false;
                    }
                }
                // This font differs from the one set in onCreate and is loaded again each time the
                // dialog opens. It is applied to the 24 buttons, the title view and the course
                // button.
                Typeface type2ur = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

                lesson1O.setTypeface(type2ur);
                lesson2O.setTypeface(type2ur);
                lesson3O.setTypeface(type2ur);
                lesson4O.setTypeface(type2ur);
                lesson5O.setTypeface(type2ur);
                lesson6O.setTypeface(type2ur);
                lesson7O.setTypeface(type2ur);
                lesson8O.setTypeface(type2ur);
                lesson9O.setTypeface(type2ur);
                lesson10O.setTypeface(type2ur);
                lesson11O.setTypeface(type2ur);
                lesson12O.setTypeface(type2ur);
                lesson13O.setTypeface(type2ur);
                lesson14O.setTypeface(type2ur);
                lesson15O.setTypeface(type2ur);
                lesson16O.setTypeface(type2ur);
                lesson17O.setTypeface(type2ur);
                lesson18O.setTypeface(type2ur);
                lesson19O.setTypeface(type2ur);
                lesson20O.setTypeface(type2ur);
                lesson21O.setTypeface(type2ur);
                lesson22O.setTypeface(type2ur);
                lesson23O.setTypeface(type2ur);
                lesson24O.setTypeface(type2ur);

                mdLine.setTypeface(type2ur);
                checkCourse.setTypeface(type2ur);

                // show() is called last, so every font and listener is in place before the dialog
                // becomes visible.
                dialog.show();
            }

        });
        // Night mode is set for this activity only, through its delegate, using the saved boolean.
        // AppCompat may recreate the activity when setLocalNightMode changes the mode it currently
        // uses.
        if(getDialogStatus()==true){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }


    /**
     * Returns the saved night mode choice from key lessonur1 in the private preference file
     * Nightur1. It returns false when nothing has been saved, so day mode is the default.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferencesDialog = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean status = preferencesDialog.getBoolean("lessonur1",false);
        return status;
    }

    /**
     * Opens the Lesson20_Youtube activity without stopping the main player. Audio from this screen
     * keeps going until onStop pauses it once the new screen covers this one.
     */
    public void playVideo(View view) {
        startActivity(new Intent(this,Lesson20_Youtube.class));
    }

    /**
     * Play/pause toggle for an image control, so the passed View must be an ImageView or the cast
     * throws ClassCastException. The icon changes before the call, so it always shows what the
     * next tap will do: play after stopping, pause after starting.
     */
    public void playPauseFunction(View view){
        /*
        toggle logic
         */
        //check if media is playing
        if (isPlaying){
            //change button image to play
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();

        }
        else {
            //change button image to pause
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }

    }
    /**
     * Plays raws[currentRaw] and highlights its tagged button. On completion it moves to the next
     * index and calls itself, looping endlessly through the 15 tracks until isPlaying is cleared.
     */
    private void startPlaying(){

        // A player is created only when none exists or the previous one was stopped. This lets a
        // stopped chain resume from currentRaw, and lets the completion listener hand over the
        // player it has just created.
        if (mainMedia != null && !isPlaying && !mainMedia.isPlaying()){
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null){
            // MediaPlayer.create returns a player that is already prepared, so start() below can
            // follow directly with no prepare() call.
            mainMedia = MediaPlayer.create(context,raws[currentRaw]);
        }
        // The tag lookup uses String.valueOf(currentRaw) and findViewWithTag, which compares with
        // equals. When currentRaw is 3, the view must carry the String tag "3"; an Integer tag 3
        // would not match.
        Log.i(TAG, "startPlaying: called");
        // Get the View for the button
        final ImageView button= (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // Make sure view is not null (sanity check)
        if (button == null){
            // The method returns here before isPlaying is set and before start(), so nothing plays
            // and the toggle state stays as it was.
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY keeps the drawable's shapes and darkens them toward the filter colour. Before
        // Lollipop (API 21) the white filter is chosen instead, and multiplying by white leaves
        // the background unchanged.
        PorterDuffColorFilter mdark = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter mNight = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(mdark);
        }else{
            button.getBackground().setColorFilter(mNight);
        }

        // isPlaying is set before start() and before the listener is attached. The listener reads
        // it on completion to decide whether to continue the chain.
        isPlaying = true;
        mainMedia.start();

        // Each new player gets a fresh listener through the recursive call. A listener belongs to
        // a single MediaPlayer, and the old player is released before the next one takes over.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // When isPlaying is false the callback does nothing and no next track is created.
                // Wrap example: with 15 tracks, index 14 finishing sets currentRaw to 0, while
                // index 5 finishing sets it to 6.
                if (isPlaying) {
                    //update current raw
                    if (currentRaw < raws.length - 1)
                        currentRaw++;
                    else
                        currentRaw = 0;

                    // revert back to white
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // A white MULTIPLY filter removes the highlight, because multiplying by
                        // white leaves every colour unchanged. Older versions tint the background
                        // white through DrawableCompat instead.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }

                    // The finished player is released and the next one created before startPlaying
                    // runs. startPlaying then finds mainMedia non-null with isPlaying still true,
                    // so it keeps this new player instead of releasing it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // continue playing
                    startPlaying();
                }
            }
        });
    }

    //stop playing function
    private void stopPlaying(){
        // Stops the main player and clears isPlaying, but only when the player is actually
        // sounding. A stopped MediaPlayer can't start again without being prepared, which is why
        // startPlaying releases and recreates it. Callers test isPlaying first, and only
        // startPlaying and startPlaying2 set it true, after a player exists.
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");

            mainMedia.stop();
            isPlaying = false;
        }
    }

    //single play for sounds letters

    public void singlePlay(View view){

        //check if it is playing, if yes, return
        if (isPlayingSingle)
        {
            // A tap while a single clip is still sounding is ignored: it neither queues a clip nor
            // restarts the current one.
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        // The tapped view must be an ImageButton, and its tag also serves as the index into raws.
        final ImageButton button= (ImageButton)view;

        //check if mainMedia is playing, if yes, stop it
        if (mainMedia != null)
        {
            // Stops the main player so the tapped clip does not overlap it when the clip starts.
            // Clearing isPlaying means the next play tap starts the chain again at the same
            // currentRaw.
            if (mainMedia.isPlaying())
            {
                mainMedia.stop();
                isPlaying = false;
            }
        }


        //get the tag of the view for the track to be played
        final String tag = String.valueOf(view.getTag());

        //make sure song exists
        // The tag must be a whole number below raws.length. For example, tag "15" is rejected
        // because raws has indexes 0 to 14. A tag that is not numeric makes Integer.valueOf throw.
        if (Integer.valueOf(tag) >= raws.length){
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }


        // Same highlight scheme as startPlaying, but it uses singleplaycolor instead of the colour
        // the chain uses.
        PorterDuffColorFilter mdark = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter mNight = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(mdark);
        }else{
            button.getBackground().setColorFilter(mNight);
        }


        // Example: a button tagged "4" plays raws[4], the fifth track, which is the same one the
        // chain plays when currentRaw is 4.
        singleMedia = MediaPlayer.create(this,raws[Integer.valueOf(tag)]);
        //play the selected song
        singleMedia.start();
        // The flag is raised only after start() and cleared only in the completion listener.
        // onStop, onStart and onDestroy therefore treat singleMedia as usable exactly while this
        // clip runs.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // When the clip ends on its own, the listener releases the player but leaves the field
            // pointing at the released object. Setting isPlayingSingle to false is what stops
            // later callbacks from touching it.
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //release
                singleMedia.release();

                //change flag
                isPlayingSingle = false;

                //revert back to white

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    // The highlight is removed from the button captured when the clip began, which
                    // is the one that was tapped, whatever the user has tapped since.
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }else{
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
            }
        });

    }

    //open quiz button
    public void openQuiz(View view) {
        Toast.makeText(this, "Coming Soon...", Toast.LENGTH_SHORT).show();

        // Stopping here also clears isPlaying, so the next tap on a play control starts playback
        // instead of stopping it.
        if (mainMedia != null){
            if (mainMedia.isPlaying()){
                mainMedia.stop();
                isPlaying = false;
            }
        }
    }

    /**
     * Stops the main player before the activity finishes, so the chain does not keep sounding
     * during the exit. singleMedia is left to onStop and onDestroy.
     */
    @Override
    public void onBackPressed() {

        if (mainMedia != null){
            if (mainMedia.isPlaying()){
                mainMedia.stop();
                isPlaying = false;
            }
        }


        super.onBackPressed();
        // Called after super.onBackPressed, which finishes the activity, so the custom slide
        // animation applies to this exit.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Opens a WhatsApp conversation with a fixed number through an explicit component. If the
     * package lookup fails, it instead shows a toast and opens the app store listing for WhatsApp.
     */
    private void openWhatsApp() {
        String smsNumber = "920000000001"; //without '+'
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes separators such as spaces and dashes, leaving the dialable
            // characters. The jid extra is those characters followed by @s.whatsapp.net.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }
    /**
     * Treats the package as installed when getPackageInfo returns normally, and as missing when it
     * throws NameNotFoundException. The returned info is never read; only whether the call throws
     * matters.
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
     * Toggle for a TextView play label. While the chain plays, a tap stops it and restores the
     * line background; otherwise the tap paints the label red, starts the chain and hides the line
     * card.
     */
    public void playPause1(View view) {
        CheckBox showMufridat = (CheckBox)findViewById(R.id.upiconMuf);
        LinearLayout layout = (LinearLayout)findViewById(R.id.line);

        //check if media is playing
        if (isPlaying){
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();

        }
        else {
            ((TextView)view).setBackgroundColor(Color.RED);
            startPlaying();
            // The card is hidden after startPlaying returns, including when that call bailed out
            // because no tagged button was found.
            layout.setVisibility(View.GONE);
            if(showMufridat.isChecked()){
            }
            else{

            }

        }
    }


    /**
     * Same toggle as playPause1, but for the raws2 chain and without touching any card. Because
     * isPlaying is shared, this also stops a chain that startPlaying began.
     */
    public void playPause2(View view){
        /*
        toggle logic
         */
        //check if media is playing
        if (isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();

        }
        else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();

        }

    }
    /**
     * Loop over raws2 built the same way as startPlaying. It differs in the array and index it
     * uses, casts the tagged view to ImageButton, and highlights in green with SRC_IN.
     */
    private void startPlaying2(){

        // As in startPlaying, a stopped player is released so that a new one is created.
        if (mainMedia != null && !isPlaying && !mainMedia.isPlaying()){
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null){
            // currentRaw2 must stay between 0 and 3, and the wrap in the completion listener below
            // keeps it there.
            mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Get the View for the button
        final ImageButton button= (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        // Make sure view is not null (sanity check)
        if (button == null){
            // The tags here are also "0" to "3", so startPlaying2 highlights the same views that
            // startPlaying uses for raws indexes 0 to 3.
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN fills the whole shape with primaryGreen while keeping its alpha, whereas
            // MULTIPLY blends with the existing colours. The white MULTIPLY filter set on
            // completion replaces this one.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        }else{
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }

        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Wrap example: raws2 has 4 entries, so index 3 finishing sets currentRaw2 to 0,
                // while index 1 finishing sets it to 2.
                if (isPlaying) {
                    //update current raw
                    if (currentRaw2 < raws2.length - 1)
                        currentRaw2++;
                    else
                        currentRaw2 = 0;

                    // revert back to white
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }

                    // Same hand-over as in startPlaying: the new player survives the recursive
                    // call because isPlaying is still true.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    // continue playing
                    startPlaying2();
                }
            }
        });
    }
    /***
     raw1
     */

    private void raw1() {
        // Plays raw1's four clips back to back, moving the bg_mustaliya highlight from b001
        // through b004. Each step's completion listener releases the finished player, creates the
        // next one and attaches the next listener, because a listener belongs to one player.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b001);
        final ImageButton btn2 = (ImageButton) findViewById(R.id.b002);
        final ImageButton btn3 = (ImageButton) findViewById(R.id.b003);
        final ImageButton btn4 = (ImageButton) findViewById(R.id.b004);
        // bgChange is the r1 label. It is reset to the line drawable only when the last clip ends.
        final TextView bgChange= (TextView) findViewById(R.id.r1);


        // Any earlier player, whether playing or not, is released before the field is replaced, so
        // its native resources are freed.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw1[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // mainMedia still points at the finished player when this runs. Releasing it first
                // and then reassigning keeps the field on the live player.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw1[1]);
                btn1.setBackgroundResource(R.drawable.button);
                btn2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();



                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw1[2]);
                        btn2.setBackgroundResource(R.drawable.button);
                        btn3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();


                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw1[3]);
                                btn3.setBackgroundResource(R.drawable.button);
                                btn4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();


                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        // Final step: the player is released and the field set to
                                        // null, so the null checks in singlePlay, openQuiz,
                                        // onBackPressed, onStop and onDestroy skip it instead of
                                        // calling into a released player. The card that r1 hid is
                                        // shown again.
                                        mainMedia.release();
                                        btn4.setBackgroundResource(R.drawable.button);
                                        bgChange.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout layout = (LinearLayout)findViewById(R.id.line);
                                        layout.setVisibility(View.VISIBLE);
                                    }
                                });



                            }
                        });

                    }
                });
            }
        });
    }

    /***
     raw2
     */
    private void raw2() {
        // Same four-step chain as raw1, using raw2 and buttons b005 to b008. Both the r2 and r3
        // labels are reset at the end, because either handler can start it.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b005);
        final ImageButton btn2 = (ImageButton) findViewById(R.id.b006);
        final ImageButton btn3 = (ImageButton) findViewById(R.id.b007);
        final ImageButton btn4 = (ImageButton) findViewById(R.id.b008);
        final TextView bgChange= (TextView) findViewById(R.id.r2);
        final TextView bgChange2= (TextView) findViewById(R.id.r3);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw2[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw2[1]);
                btn1.setBackgroundResource(R.drawable.button);
                btn2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();


                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw2[2]);
                        btn2.setBackgroundResource(R.drawable.button);
                        btn3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();


                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw2[3]);
                                btn3.setBackgroundResource(R.drawable.button);
                                btn4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();


                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        btn4.setBackgroundResource(R.drawable.button);
                                        bgChange.setBackgroundResource(R.drawable.line);
                                        bgChange2.setBackgroundResource(R.drawable.line);
                                        // Setting the field to null marks the sequence as finished
                                        // for the checks elsewhere, and the lineSakta card becomes
                                        // visible again.
                                        mainMedia = null;
                                        LinearLayout layout = (LinearLayout)findViewById(R.id.lineSakta);
                                        layout.setVisibility(View.VISIBLE);
                                    }
                                });



                            }
                        });
                    }
                });
            }
        });

    }
    /***
     raw3
     */
    private void raw3() {
        // Six-step chain over raw3 that moves the highlight across b003, b007, b011, b015, b019
        // and b023. It ends by resetting the r2 label and showing the line card.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b003);
        final ImageButton btn2 = (ImageButton) findViewById(R.id.b007);
        final ImageButton btn3 = (ImageButton) findViewById(R.id.b011);
        final ImageButton btn4 = (ImageButton) findViewById(R.id.b015);
        final ImageButton btn5 = (ImageButton) findViewById(R.id.b019);
        final ImageButton btn6 = (ImageButton) findViewById(R.id.b023);
        final TextView bgChange= (TextView) findViewById(R.id.r2);


        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw3[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw3[1]);
                btn1.setBackgroundResource(R.drawable.button);
                btn2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();



                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw3[2]);
                        btn2.setBackgroundResource(R.drawable.button);
                        btn3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();



                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw3[3]);
                                btn3.setBackgroundResource(R.drawable.button);
                                btn4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();


                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw3[4]);
                                        btn4.setBackgroundResource(R.drawable.button);
                                        btn5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();


                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {

                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw3[5]);
                                                btn5.setBackgroundResource(R.drawable.button);
                                                btn6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();


                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {

                                                        // After the sixth clip (index 5) the chain ends, and
                                                        // the field is set to null as it is at the end of
                                                        // raw1.
                                                        mainMedia.release();
                                                        btn6.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout layout = (LinearLayout)findViewById(R.id.line);
                                                        layout.setVisibility(View.VISIBLE);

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




    /***
     raw4
     */
    private void raw4() {
        // Four-step chain for r4 and r5, using raw4 and buttons b009 to b012. Both labels and the
        // lineSaad card are restored when the fourth clip ends.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b009);
        final ImageButton btn2 = (ImageButton) findViewById(R.id.b010);
        final ImageButton btn3 = (ImageButton) findViewById(R.id.b011);
        final ImageButton btn4 = (ImageButton) findViewById(R.id.b012);
        final TextView bgChange4= (TextView) findViewById(R.id.r4);
        final TextView bgChange5= (TextView) findViewById(R.id.r5);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw4[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw4[1]);
                btn1.setBackgroundResource(R.drawable.button);
                btn2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();



                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw4[2]);
                        btn2.setBackgroundResource(R.drawable.button);
                        btn3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();



                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw4[3]);
                                btn3.setBackgroundResource(R.drawable.button);
                                btn4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();



                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        // The last completion is the only place this sequence
                                        // gives up the player: it releases it, sets the field to
                                        // null and shows lineSaad again.
                                        mainMedia.release();
                                        btn4.setBackgroundResource(R.drawable.button);
                                        bgChange4.setBackgroundResource(R.drawable.line);
                                        bgChange5.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout layout = (LinearLayout)findViewById(R.id.lineSaad);
                                        layout.setVisibility(View.VISIBLE);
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
     * One-clip sequence: it highlights b013 and plays raw6[0]. Its single completion listener
     * releases the player, resets b013 and r6, sets the field to null and shows linetasheel.
     */
    private void raw6() {
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b013);
        final TextView bgChange6= (TextView) findViewById(R.id.r6);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw6[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                btn1.setBackgroundResource(R.drawable.button);
                bgChange6.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout layout = (LinearLayout)findViewById(R.id.linetasheel);
                layout.setVisibility(View.VISIBLE);
            }
        });

    }

    /***
     raw7
     */

    private void raw7() {
        // One clip on b014, shared by r7, r8 and r9. Its completion resets all three labels,
        // whichever one was tapped.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b014);
        final TextView bgChange7= (TextView) findViewById(R.id.r7);
        final TextView bgChange8= (TextView) findViewById(R.id.r8);
        final TextView bgChange9= (TextView) findViewById(R.id.r9);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw7[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                btn1.setBackgroundResource(R.drawable.button);
                bgChange7.setBackgroundResource(R.drawable.line);
                bgChange8.setBackgroundResource(R.drawable.line);
                bgChange9.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout layout = (LinearLayout)findViewById(R.id.linetasheel);
                layout.setVisibility(View.VISIBLE);
            }
        });

    }
    /***
     raw10
     */

    private void raw10() {
        // One clip on b015 for r10. b015 is also the fifth button in raw3, so both sequences
        // highlight the same view.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b015);
        final TextView bgChange10= (TextView) findViewById(R.id.r10);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson20Hindi.this, raw10[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                btn1.setBackgroundResource(R.drawable.button);
                bgChange10.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout layout = (LinearLayout)findViewById(R.id.linetasheel);
                layout.setVisibility(View.VISIBLE);
            }
        });

    }



    /**
     * Depth-first walk that clears the clickable flag on every descendant of layout, recursing
     * into nested groups so that buttons inside rows are reached. An empty layout does nothing.
     * Click listeners stay attached, but touch taps no longer trigger them while the flag is
     * false.
     */
    private void disableLL(ViewGroup layout) {
        for(int i=0;i<layout.getChildCount();i++){
            View child =layout.getChildAt(i);
            child.setClickable(false);
            if(child instanceof ViewGroup)
                disableLL((ViewGroup) child);

        }
    }
    /**
     * Mirror of disableLL that sets clickable to true on every descendant. Views that were not
     * clickable before the freeze, such as plain labels, become clickable too.
     */
    private void disableLLTrue(ViewGroup layout) {
        for(int i=0;i<layout.getChildCount();i++){
            View child =layout.getChildAt(i);
            child.setClickable(true);
            if(child instanceof ViewGroup)
                disableLLTrue((ViewGroup) child);

        }
    }
    /**
     * First enrolment dialog: Next opens the country dialog and then dismisses this one, while
     * Cancel simply dismisses it.
     */
    public void onlineLessonDepartment() {
        Dialog dialogQuiz = new Dialog(this);
        // The window animation style is assigned before show(), so the dialog uses it when it
        // appears.
        dialogQuiz.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialogQuiz.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogQuiz.setTitle("Easy Method To Use \n Select anyone as you want");
        dialogQuiz.setContentView(R.layout.lesson_department_dialog_engl);
        final Button next = (Button) dialogQuiz.findViewById(R.id.next);
        Button cancel = (Button) dialogQuiz.findViewById(R.id.cancel);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countryDialog builds and shows its own Dialog, so dismissing this one afterwards
                // does not affect it.
                countryDialog();
                dialogQuiz.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogQuiz.dismiss();
            }
        });
        dialogQuiz.show();

    }

    /**
     * Second enrolment dialog with eleven country checkboxes. Checking one shows that country's
     * fee, enables Next and disables the other ten; unchecking it restores the fee placeholder,
     * disables Next and re-enables the others. Because the others are disabled while one is
     * checked, at most one box can be checked at a time.
     */
    private void countryDialog() {
        Dialog dialogQuiz = new Dialog(this);
        dialogQuiz.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialogQuiz.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogQuiz.setContentView(R.layout.country_dialog_eng);
        final CheckBox cb1PK = (CheckBox)dialogQuiz.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox)dialogQuiz.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox)dialogQuiz.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = (CheckBox)dialogQuiz.findViewById(R.id.cb4Usa);

        final CheckBox cb5England = (CheckBox)dialogQuiz.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox)dialogQuiz.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox)dialogQuiz.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox)dialogQuiz.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox)dialogQuiz.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = (CheckBox)dialogQuiz.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox)dialogQuiz.findViewById(R.id.cb11Dubai);

        final TextView feeDisplayMQ = (TextView)dialogQuiz.findViewById(R.id.feeDisplayMQ);

        final Button next = (Button) dialogQuiz.findViewById(R.id.next);
        Button cancel = (Button) dialogQuiz.findViewById(R.id.cancel);
        // Next starts disabled, and only a checked country enables it, so regDetails can't be
        // opened without a choice.
        next.setEnabled(false);

        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Example: checking cb1PK shows "400 PKR " and turns Next green; unchecking it
                // shows "Lesson Fee", greys Next and shows a reminder toast. The listener reads
                // cb1PK.isChecked() instead of its isChecked parameter, and both hold the new
                // state.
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
        CompoundButton.OnCheckedChangeListener cb2Listener;
        cb2Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the cb2Hind box shows 200 INR. This listener is stored in a variable
                // and attached through the alias cb2Ref.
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
        };
        // cb2Ref is the same CheckBox object as cb2Hind, and the UK listener enables and disables
        // it under this name.
        final CheckBox cb2Ref = cb2Hind;
        cb2Ref.setOnCheckedChangeListener(cb2Listener);

        final CheckBox cb3Ref = cb3UK;
        CompoundButton.OnCheckedChangeListener cb3Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The UK choice shows 5 Pound and disables the other ten boxes, reaching cb2Hind
                // through cb2Ref.
                if (cb3UK.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Ref.setEnabled(false);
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
                    cb2Ref.setEnabled(true);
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
        cb3Ref.setOnCheckedChangeListener(cb3Listener);

        final CheckBox cb4Ref = cb4USA;
        CompoundButton.OnCheckedChangeListener cb4Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The USA choice shows 5 Dollar, the same text that the Canada and Australia boxes
                // show.
                if (cb4USA.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3Ref.setEnabled(false);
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
                    cb3Ref.setEnabled(true);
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
        cb4Ref.setOnCheckedChangeListener(cb4Listener);

        CompoundButton.OnCheckedChangeListener cb5Listener;
        final CheckBox cb5Ref = cb5England;
        cb5Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // England shows 5 Pound, the same text as the UK box, so the fee alone does not
                // tell the two choices apart.
                if (cb5England.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");

                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Ref.setEnabled(false);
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
                    cb4Ref.setEnabled(true);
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
        cb5Ref.setOnCheckedChangeListener(cb5Listener);


        CompoundButton.OnCheckedChangeListener cb6Listener;
        final CheckBox cb6Ref = cb6Canada;
        cb6Listener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Canada shows 5 Dollar and reaches cb5England through cb5Ref, which is
                        // the same object.
                        if (cb6Canada.isChecked()) {
                            feeDisplayMQ.setText("5 Dollar");

                            next.setEnabled(true);
                            next.setBackgroundColor(Color.parseColor("#689f38"));
                            cb1PK.setEnabled(false);
                            cb2Hind.setEnabled(false);
                            cb3UK.setEnabled(false);
                            cb4USA.setEnabled(false);
                            cb5Ref.setEnabled(false);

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
                            cb5Ref.setEnabled(true);
                            cb7Australia.setEnabled(true);
                            cb8Maskat.setEnabled(true);
                            cb9Spain.setEnabled(true);
                            cb10Saudi.setEnabled(true);
                            cb11UAE.setEnabled(true);
                            Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                        }
                    }
                };
        cb6Ref.setOnCheckedChangeListener(cb6Listener);
        CompoundButton.OnCheckedChangeListener cb7Listener;
        final CheckBox cb7Ref = cb7Australia;
        cb7Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Australia shows 5 Dollar as well and reaches cb6Canada through cb6Ref.
                if (cb7Australia.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");

                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Ref.setEnabled(false);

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
                    cb6Ref.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb7Ref.setOnCheckedChangeListener(cb7Listener);

        CompoundButton.OnCheckedChangeListener cb8Listener;
        final CheckBox cb8Ref = cb8Maskat;
        cb8Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking cb8Maskat shows 4 Rial and disables the other ten, with cb7Australia
                // reached through cb7Ref.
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

                    cb7Ref.setEnabled(false);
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
                    cb7Ref.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb8Ref.setOnCheckedChangeListener(cb8Listener);
        CompoundButton.OnCheckedChangeListener cb9Listener;
        final CheckBox cb9Ref = cb9Spain;
        cb9Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking cb9Spain shows 5 Euro; cb8Maskat is disabled and enabled through
                // cb8Ref.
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
                    cb8Ref.setEnabled(false);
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
                    cb8Ref.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb9Ref.setOnCheckedChangeListener(cb9Listener);

        CompoundButton.OnCheckedChangeListener cb10Listener;
        final CheckBox cb10Ref = cb10Saudi;
        cb10Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking cb10Saudi shows 30 Rial, so both Rial amounts in this dialog, 4 and 30,
                // come from different boxes.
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
                    cb9Ref.setEnabled(false);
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
                    cb9Ref.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb10Ref.setOnCheckedChangeListener(cb10Listener);

        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 30 Dirham. This listener is attached directly, with no alias, and it disables
                // cb10Saudi through cb10Ref.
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
                    cb10Ref.setEnabled(false);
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
                    cb10Ref.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogQuiz.dismiss();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // regDetails takes no arguments, so the chosen country and fee stay in this dialog
                // and are not sent on.
                regDetails();
                dialogQuiz.dismiss();
            }
        });

        dialogQuiz.show();
    }
    /**
     * Third dialog: a ten-field form whose views are kept in fields for sendWhatsappMsgMQ. The
     * share button is enabled only while the agreement box is checked, and the text watchers
     * enable or disable the agreement box each time a field changes.
     */
    private void regDetails() {
        Dialog dialogQuiz = new Dialog(this);
        dialogQuiz.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialogQuiz.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogQuiz.setContentView(R.layout.reg_dialog_eng);
         // These assignments overwrite the fields on every call, so sendWhatsappMsgMQ always reads
         // the most recently built form.
         tv1 = dialogQuiz.findViewById(R.id.tv1);
         tv2 = dialogQuiz.findViewById(R.id.tv2);
         tv3 = dialogQuiz.findViewById(R.id.tv3);
         tv4 = dialogQuiz.findViewById(R.id.tv4);
         tv5 = dialogQuiz.findViewById(R.id.tv5);
         tv6 = dialogQuiz.findViewById(R.id.tv6);
         tv7 = dialogQuiz.findViewById(R.id.tv7);
         tv8 = dialogQuiz.findViewById(R.id.tv8);
         tv9 = dialogQuiz.findViewById(R.id.tv9);
         tv10 = dialogQuiz.findViewById(R.id.tv10);
        TextView agreeRulesTV = dialogQuiz.findViewById(R.id.agreeRulesTV);

        cb1AgreeTerms = (CheckBox)dialogQuiz.findViewById(R.id.cb1AgreeTerms);

        edit1 = (EditText) dialogQuiz.findViewById(R.id.et1);
        edit2 = (EditText) dialogQuiz.findViewById(R.id.et2);
        edit3 = (EditText) dialogQuiz.findViewById(R.id.et3);
        edit4 = (EditText) dialogQuiz.findViewById(R.id.et4);
        edit5 = (EditText) dialogQuiz.findViewById(R.id.et5);
        edit6 = (EditText) dialogQuiz.findViewById(R.id.et6);
        edit7 = (EditText) dialogQuiz.findViewById(R.id.et7);
        edit8 = (EditText) dialogQuiz.findViewById(R.id.et8);
        edit9 = (EditText) dialogQuiz.findViewById(R.id.et9);
        edit10 = (EditText) dialogQuiz.findViewById(R.id.et10);

        final Button shareWhatsApp = (Button) dialogQuiz.findViewById(R.id.shareWhatsapp);
        shareWhatsApp.setEnabled(false);
        Button cancel = (Button) dialogQuiz.findViewById(R.id.cancel);

        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

                // Checking the box turns the share button green and enables it. Unchecking greys
                // the button, disables it and shows a reminder toast.
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }
                else {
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
                    sendWhatsappMsgMQ();
                    dialogQuiz.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogQuiz.dismiss();
                dialogQuiz.dismiss();
            }
        });

        // The agreement box starts disabled, so nothing can be shared until at least one field has
        // received non-blank text.
        cb1AgreeTerms.setEnabled(false);

        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The box follows only the field just edited. Typing "abc" in edit1 enables it;
                // clearing text typed into edit2 then disables it again, even though edit1 is
                // still filled. Text made only of spaces counts as blank after trim().
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    // setError shows the message on edit1 itself. The toast appears again on every
                    // change that leaves the field blank.
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for edit2: setError marks edit2, and the box state again reflects only
                // this field.
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0)
                {
                    cb1AgreeTerms.setEnabled(false);

                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        dialogQuiz.show();

    }
    //share whatsapp messages
    public void sendWhatsappMsgMQ(){
        // Reads labels and inputs from the fields set by regDetails. Within this file it runs only
        // from that dialog's share button, so the fields are assigned by then.
        String mq1 = tv1.getText().toString();
        String mq2 = tv2.getText().toString();
        String mq3 = tv3.getText().toString();
        String mq4 = tv4.getText().toString();
        String mq5 = tv5.getText().toString();
        String mq6 = tv6.getText().toString();
        String mq7 = tv7.getText().toString();
        String mq8 = tv8.getText().toString();
        String mq9 = tv9.getText().toString();
        String mq10 = tv10.getText().toString();


        String m1 = edit1.getText().toString();
        String m2 = edit2.getText().toString();
        String m3 = edit3.getText().toString();
        String m4 = edit4.getText().toString();
        String m5 = edit5.getText().toString();
        String m6 = edit6.getText().toString();
        String m7 = edit7.getText().toString();
        String m8 = edit8.getText().toString();
        String m9 = edit9.getText().toString();
        String m10 = edit10.getText().toString();

        // Example: label "Name" with input "abc" gives the line "Name.....abc" plus a newline.
        // After the tenth line, a blank line and the app signature wrapped in asterisks close the
        // message.
        String combine = mq1 + "....." + m1 + "\n"
                + mq2 + "....." + m2 + "\n"
                + mq3 + "....." + m3 + "\n"
                + mq4 + "....." + m4 + "\n"
                + mq5 + "....." + m5 + "\n"
                + mq6 + "....." + m6 + "\n"
                + mq7 + "....." + m7 + "\n"
                + mq8 + "....." + m8 + "\n"
                + mq9 + "....." + m9 + "\n"
                + mq10 + "....." + m10 + "\n\n*Madani Qaidah Pro*";
        String smsNumber = "+92000 0000002";
        // Removing the plus sign and the spaces leaves only digits for the jid extra; for example,
        // "+12 345" becomes "12345".
        String smsNumberTrim = smsNumber.replace("+", "").replace(" ", "");
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", smsNumberTrim + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, combine);
        // The action is changed from MAIN to SEND, and the package is set to com.whatsapp, so the
        // text goes straight to WhatsApp. If WhatsApp is not installed, a toast says so.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        // The MIME type matches the EXTRA_TEXT payload, so the send is offered to activities that
        // accept plain text.
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses rather than stops, so both players keep their position and can resume in onStart.
     * isPlaying stays true, so the chain carries on after the resume.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is touched only while isPlayingSingle is true, because after its clip ends
        // the field holds a released player.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Also runs on the first start, when mainPausedOnStop is false and nothing is resumed. The
     * flag is cleared afterwards so a later onStart does not resume a second time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // A single clip paused by onStop resumes from the position where it was paused.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * isPlaying is cleared first, so a completion that arrives during teardown does not chain to
     * another track. Both players are then released.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released here only while its clip is still running, because otherwise its
        // completion listener has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
