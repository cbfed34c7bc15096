/*
 * Runs one lesson screen that plays audio clips, shows or hides content cards, and leads the user
 * through a chain of dialogs that ends in a prefilled WhatsApp message. Every audio sequence
 * shares mainMedia and the isPlaying flag, so a tap while anything plays stops it instead of
 * starting a second sequence. singleMedia plays one tapped clip at a time beside them. The
 * enrolment path runs onlineLessonDepartment, then countryDialog, then regDetails, whose views
 * sendWhatsappMsgMQ reads after that dialog closes. onStop, onStart and onDestroy pause, resume
 * and release both players.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson20ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson20_Youtube;

/**
 * The public methods that take a single View (playVideo, playPauseFunction, singlePlay, openQuiz,
 * playPause1, playPause2) have the public void name(View) form that android:onClick layout
 * attributes require, and no code in this class calls them.
 */
public class Lesson20ur extends AppCompatActivity {


    Dialog dialog;

    /**
     * Filled by regDetails from the registration dialog and read later by sendWhatsappMsgMQ. They
     * stay null until regDetails has run, and they hold the views of the last registration dialog
     * that was built.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Labels paired one to one with edit1 to edit10. sendWhatsappMsgMQ writes the text of tvN,
     * then five dots, then the text of editN.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;

    /**
     * Sits between the ten text fields and the send button. The text watchers enable or disable
     * it, and only its checked state enables the send button.
     */
    CheckBox cb1AgreeTerms;

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Tag for the playback traces written with Log.i.
     */
    private static final String TAG = "--myTag";
    private ImageButton downloadButton;

    //Extra Android Stuff
    private Context context;

    private boolean isChecked = true;

    /**
     * Root in which startPlaying and startPlaying2 search for tagged buttons. It is assigned in
     * onCreate after the click listeners are registered, which is early enough because those
     * handlers only run after onCreate returns.
     */
    private RelativeLayout parentLayout;

    //For multiple Audios
    private int[] raws = new int[]{
            R.raw.t001,// 1
            R.raw.t002,// 2
            R.raw.t003,// 3
            R.raw.t004,// 4
            R.raw.t005,// 5
            R.raw.t006,// 6
            R.raw.t007,// 7
            R.raw.t008,// 8
            R.raw.t009,// 9
            R.raw.t010,// 10
            R.raw.t011,// 11
            R.raw.t012,// 12
            R.raw.t013,// 13
            R.raw.t014,// 14
            R.raw.t015,// 15
    };
    /**
     * Playlist for startPlaying2, stepped by currentRaw2. Each index is also the tag of the button
     * highlighted for it, so index 3 highlights the view tagged "3". With four entries the index
     * runs 0, 1, 2, 3 and then wraps to 0.
     */
    private int[] raws2 = new int[]{
            R.raw.t001,// 01
            R.raw.t002,// 02
            R.raw.t003,// 03
            R.raw.t004,// 04

    };
    /**
     * Clips played in order by raw1(). The order comes from the nested completion listeners there,
     * which read indices 0 to 3 directly, so changing the length also means adding or removing a
     * nesting level in raw1().
     */
    private int[] raw1 = new int[]{
            R.raw.t001,// 01
            R.raw.t002,// 02
            R.raw.t003,// 03
            R.raw.t004,// 04

    };
    /**
     * Clips for raw2(), played in index order while buttons b005 to b008 are highlighted one after
     * another.
     */
    private int[] raw2 = new int[]{
            R.raw.t005,// 05
            R.raw.t006,// 06
            R.raw.t007,// 07
            R.raw.t008,// 08

    };
    /**
     * Six clips for raw3(), which has six nested listeners reading indices 0 to 5 and highlights
     * b003, b007, b011, b015, b019 and b023 in that order.
     */
    private int[] raw3 = new int[]{

            R.raw.o003,// 03
            R.raw.o007,// 07
            R.raw.o011,// 11
            R.raw.o015,// 15
            R.raw.o019,// 19
            R.raw.o023,// 23

    };
    /**
     * Clips for raw4(), paired by position with buttons b009 to b012.
     */
    private int[] raw4 = new int[]{
            R.raw.t009,// 09
            R.raw.t010,// 10
            R.raw.t011,// 11
            R.raw.t012,// 12

    };
    private int[] raw5 = new int[]{

            R.raw.h003,// 03
            R.raw.h006,// 06
            R.raw.h009,// 09
            R.raw.h012,// 12
            R.raw.h015,// 15
            R.raw.h018,// 18

    };
    /**
     * One-clip list for raw6(), which reads only index 0 while button b013 is highlighted.
     */
    private int[] raw6 = new int[]{
            R.raw.t013,// 13
    };
    /**
     * Read only at index 0 by raw7(), which r7, r8 and r9 all start.
     */
    private int[] raw7 = new int[]{
            R.raw.t014,// 14

    };
    /**
     * Read only at index 0 by raw10(), started from r10 while button b015 is highlighted.
     */
    private int[] raw10 = new int[]{
            R.raw.t015,// 15

    };
    private int[] soundsHalqi = new int[]{

            R.raw.a006,
            R.raw.a007,
            R.raw.a018,
            R.raw.a019,
            R.raw.a027,
            R.raw.a028,

    };


    /**
     * Index into raws of the clip startPlaying plays, and also the view tag it highlights.
     * stopPlaying does not reset it, so a later start replays the interrupted clip from its
     * beginning. With 15 entries it runs 0 to 14 and then wraps to 0.
     */
    private int currentRaw = 0;
    /**
     * Same role as currentRaw for raws2 and startPlaying2. It is kept separate so each playlist
     * keeps its own position.
     */
    private int currentRaw2 = 0;
    /**
     * Player for every sequence started here: both playlists and the raw1 to raw10 chains assign
     * it. Code that stops it or ends a chain releases it and sets it to null, and the null is how
     * startPlaying knows to create a fresh one.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for singlePlay only. After its clip ends it is released but not cleared, so code
     * touches it only while isPlayingSingle is true.
     */
    private MediaPlayer singleMedia;
    /**
     * Set by onStop when it paused mainMedia, then read and cleared by onStart, so only playback
     * that the stop interrupted is resumed.
     */
    private boolean mainPausedOnStop = false;
    private BroadcastReceiver updateUIReciver;
    /**
     * True while a sequence on mainMedia is running. Every play/stop toggle reads it, and the
     * playlist completion handlers move on to the next clip only while it is true.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a singlePlay clip until its completion handler runs. It blocks a
     * second single clip and tells the lifecycle methods whether singleMedia may be used.
     */
    private boolean isPlayingSingle = false;

    /**
     * Builds the screen in this order: layout, custom action bar with the freeze toggle, card
     * checkboxes, row labels with their clip chains, fonts, the course dialog, and finally the
     * stored night-mode choice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, because until then every
        // lookup in the activity returns null.
        setContentView(R.layout.lessonur20);

        getSupportActionBar().show();
        // Custom view display has to be enabled for setCustomView to show. The freeze toggle and
        // the online-department label are then looked up inside that custom view, not in the
        // activity layout.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        View view = getSupportActionBar().getCustomView();
        // A CheckBox used as the freeze toggle. A CompoundButton toggles itself before calling its
        // click listener, so isChecked() inside onClick already gives the new state.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout lineCourses = findViewById(R.id.fullLine);
                    // Freezing clears the clickable flag on every descendant of fullLine and
                    // lineBottom, so taps on those rows no longer reach their click handlers. The
                    // two containers themselves are left unchanged.
                    disableLL(lineCourses);
                    LinearLayout lineBottom = findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    swich.setText("Freeze On");

                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout lineCourses = findViewById(R.id.lineBottom);
                    // Unfreezing walks both layouts again and sets clickable on every descendant,
                    // including views that were not clickable before the freeze.
                    disableLLTrue(lineCourses);
                    LinearLayout lineBottom = findViewById(R.id.fullLine);
                    disableLLTrue(lineBottom);
                }
            }
        });

        TextView tvOnlineDepartment = view.findViewById(R.id.tvOnlineLDepartment);

        tvOnlineDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First step of the enrolment chain: onlineLessonDepartment, then countryDialog,
                // then regDetails, then sendWhatsappMsgMQ.
                onlineLessonDepartment();
            }
        });
        // A shadow of radius 15 with zero x and y offset draws a red glow evenly around the text.
        tvOnlineDepartment.setShadowLayer(15, 00, 00, Color.RED);
        // The font is loaded from the APK assets folder. The same file is loaded again further
        // down and in each dialog.
        tvOnlineDepartment.setTypeface(Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf"));


        TextView salatsalam = findViewById(R.id.salat_salam);

        TextView lessonNameNo1 = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView r4 = findViewById(R.id.r4);
        TextView r5 = findViewById(R.id.r5);
        TextView r6 = findViewById(R.id.r6);
        TextView r7 = findViewById(R.id.r7);
        TextView r8 = findViewById(R.id.r8);
        TextView r9 = findViewById(R.id.r9);
        TextView r10 = findViewById(R.id.r10);

        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);
        TextView rT4 = findViewById(R.id.rT4);
        TextView rT5 = findViewById(R.id.rT5);
        TextView rT6 = findViewById(R.id.rT6);
        TextView rT7 = findViewById(R.id.rT7);
        TextView rT8 = findViewById(R.id.rT8);
        TextView rT9 = findViewById(R.id.rT9);
        TextView rT10 = findViewById(R.id.rT10);

        // Each of these four CheckBoxes controls one card. Its state after the click decides
        // visibility: checked sets GONE, which also frees the card's layout space, and unchecked
        // sets VISIBLE.
        final CheckBox hideMufridat = findViewById(R.id.upiconMuf);

        final CheckBox checkbox = findViewById(R.id.checkboxSakta);
        final CheckBox checkboxsaadseen = findViewById(R.id.checkboxsaadseen);
        final CheckBox checkboxtasheel = findViewById(R.id.checkboxtasheel);

        // The anonymous listeners below capture these layouts. card is declared final, and card2
        // to card4 are captured as effectively final locals, which Java allows.
        final LinearLayout card = findViewById(R.id.line);
        LinearLayout card2 = findViewById(R.id.lineSakta);
        LinearLayout card3 = findViewById(R.id.lineSaad);
        LinearLayout card4 = findViewById(R.id.linetasheel);

        TextView sakta = findViewById(R.id.sakta);
        TextView saadseen = findViewById(R.id.saadseen);
        TextView tasheelimala = findViewById(R.id.tasheelimala);


        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideMufridat.isChecked()) {
                    card.setVisibility(View.GONE);

                } else {
                    card.setVisibility(View.VISIBLE);

                }

            }
        });
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox.isChecked()) {
                    card2.setVisibility(View.GONE);

                } else {
                    card2.setVisibility(View.VISIBLE);

                }

            }
        });
        checkboxsaadseen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxsaadseen.isChecked()) {
                    card3.setVisibility(View.GONE);

                } else {
                    card3.setVisibility(View.VISIBLE);

                }

            }
        });
        checkboxtasheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxtasheel.isChecked()) {
                    card4.setVisibility(View.GONE);

                } else {
                    card4.setVisibility(View.VISIBLE);

                }

            }
        });



        // Each typeface is created once here and shared. r1 to r10 get one font, while rT1 to rT10
        // and the headings get the other.
        Typeface fontTypeFaceAserUniCode = Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        Typeface fontTypeFaceAlviNastaleeq = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        lessonNameNo1.setTypeface(fontTypeFaceAserUniCode);

        sakta.setTypeface(fontTypeFaceAserUniCode);
        saadseen.setTypeface(fontTypeFaceAserUniCode);
        tasheelimala.setTypeface(fontTypeFaceAserUniCode);

        r1.setTypeface(fontTypeFaceAlviNastaleeq);
        r2.setTypeface(fontTypeFaceAlviNastaleeq);
        r3.setTypeface(fontTypeFaceAlviNastaleeq);
        r4.setTypeface(fontTypeFaceAlviNastaleeq);
        r5.setTypeface(fontTypeFaceAlviNastaleeq);
        r6.setTypeface(fontTypeFaceAlviNastaleeq);
        r7.setTypeface(fontTypeFaceAlviNastaleeq);
        r8.setTypeface(fontTypeFaceAlviNastaleeq);
        r9.setTypeface(fontTypeFaceAlviNastaleeq);
        r10.setTypeface(fontTypeFaceAlviNastaleeq);


        rT1.setTypeface(fontTypeFaceAserUniCode);
        rT2.setTypeface(fontTypeFaceAserUniCode);
        rT3.setTypeface(fontTypeFaceAserUniCode);
        rT4.setTypeface(fontTypeFaceAserUniCode);
        rT5.setTypeface(fontTypeFaceAserUniCode);
        rT6.setTypeface(fontTypeFaceAserUniCode);
        rT7.setTypeface(fontTypeFaceAserUniCode);
        rT8.setTypeface(fontTypeFaceAserUniCode);
        rT9.setTypeface(fontTypeFaceAserUniCode);
        rT10.setTypeface(fontTypeFaceAserUniCode);



        // Each row label r1 to r10 acts as a toggle. While any sequence plays, a tap stops it and
        // sets this label back to the line drawable. Otherwise the tap marks the label, starts
        // that row's clip chain and hides the card the chain belongs to. The chain's last
        // completion handler restores the label and shows the card again.
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout is looked up on each click rather than captured. It is the same line
                // card that raw1's final handler makes visible again.
                LinearLayout line = findViewById(R.id.line);
                // isPlaying is shared by every sequence, so a tap here also stops a playlist
                // started elsewhere, and the tapped label is reset even if it was not the one
                // marked.
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw1();
                    line.setVisibility(View.GONE);
                }

            }
        });
        // r2 and r3 both start raw2 and hide lineSakta. raw2's last handler resets both labels
        // because either one may have been marked.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardLetters = findViewById(R.id.lineSakta);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw2();
                    cardLetters.setVisibility(View.GONE);
                }

            }
        });
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardLetters = findViewById(R.id.lineSakta);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw2();
                    cardLetters.setVisibility(View.GONE);
                }

            }
        });
        // r4 and r5 both start raw4 over buttons b009 to b012, and both hide lineSaad until that
        // chain finishes.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardSaad = findViewById(R.id.lineSaad);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw4();
                    cardSaad.setVisibility(View.GONE);
                }

            }
        });
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardSaad = findViewById(R.id.lineSaad);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw4();
                    cardSaad.setVisibility(View.GONE);
                }

            }
        });
        // r6 runs raw6, r7 to r9 run raw7, and r10 runs raw10. All three chains share the
        // linetasheel card, and each one's handler shows it again when its single clip ends.
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardTasheel = findViewById(R.id.linetasheel);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw6();
                    cardTasheel.setVisibility(View.GONE);
                }

            }
        });
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardTasheel = findViewById(R.id.linetasheel);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw7();
                    cardTasheel.setVisibility(View.GONE);
                }

            }
        });
        r8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardTasheel = findViewById(R.id.linetasheel);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw7();
                    cardTasheel.setVisibility(View.GONE);
                }

            }
        });
        r9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardTasheel = findViewById(R.id.linetasheel);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw7();
                    cardTasheel.setVisibility(View.GONE);
                }

            }
        });
        r10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardTasheel = findViewById(R.id.linetasheel);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Just to stop the audio
                    stopPlaying();

                }else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // Start Multiple Files
                    raw10();
                    cardTasheel.setVisibility(View.GONE);
                }

            }
        });

        // context is the activity itself. startPlaying, startPlaying2 and singlePlay pass it to
        // MediaPlayer.create and to toasts.
        context=this;
        parentLayout=findViewById(R.id.parentLayout);


        // lineMore opens the course list dialog. A new Dialog is built on each tap, so its
        // listeners capture that instance and each button dismisses only the dialog it belongs to.
        LinearLayout more = findViewById(R.id.lineMore);

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Lesson20ur.this);
                // The no-title feature must be requested before setContentView, because Android
                // throws if a window feature is requested after content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                // The buttons below are looked up in the dialog's own view tree, which exists only
                // after this call.
                dialog.setContentView(R.layout.dialog_more);
                TextView title = dialog.findViewById(R.id.title);
                Button checkbox_course = dialog.findViewById(R.id.checkboxcourse);
                Button lesson1 = dialog.findViewById(R.id.lesson1);
                Button lesson2 = dialog.findViewById(R.id.lesson2);
                Button lesson3 = dialog.findViewById(R.id.lesson3);
                Button lesson4 = dialog.findViewById(R.id.lesson4);
                Button lesson5 = dialog.findViewById(R.id.lesson5);
                Button lesson6 = dialog.findViewById(R.id.lesson6);
                Button lesson7 = dialog.findViewById(R.id.lesson7);
                Button lesson8 = dialog.findViewById(R.id.lesson8);
                Button lesson9 = dialog.findViewById(R.id.lesson9);
                Button lesson10 = dialog.findViewById(R.id.lesson10);
                Button lesson11 = dialog.findViewById(R.id.lesson11);
                Button lesson12 = dialog.findViewById(R.id.lesson12);
                Button lesson13 = dialog.findViewById(R.id.lesson13);
                Button lesson14 = dialog.findViewById(R.id.lesson14);
                Button lesson15 = dialog.findViewById(R.id.lesson15);
                Button lesson16 = dialog.findViewById(R.id.lesson16);
                Button lesson17 = dialog.findViewById(R.id.lesson17);
                Button lesson18 = dialog.findViewById(R.id.lesson18);
                Button lesson19 = dialog.findViewById(R.id.lesson19);
                Button lesson20 = dialog.findViewById(R.id.lesson20);
                Button lesson21 = dialog.findViewById(R.id.lesson21);
                Button lesson22 = dialog.findViewById(R.id.lesson22);
                Button lesson23 = dialog.findViewById(R.id.lesson23);
                Button lesson24 = dialog.findViewById(R.id.lesson24);

                // Every lesson button opens a WhatsApp chat
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // openWhatsApp starts another activity, and the transition override right
                        // after it sets the animation for that switch. The dialog is then closed
                        // so it is gone when the user returns.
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
                // Buttons 25 to 27 are looked up after the others but wired the same way.
                Button lesson25 = dialog.findViewById(R.id.lesson25);
                Button lesson26 = dialog.findViewById(R.id.lesson26);
                Button lesson27 = dialog.findViewById(R.id.lesson27);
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

                // Playback is stopped before the dialog appears. As in stopPlaying, the player is
                // released and cleared, so the next start creates a new one, and isPlaying false
                // lets the row toggles start again.
                if(mainMedia!=null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                dialog.show();
            }
        });
        // The saved night-mode choice is applied through the delegate, which affects this activity
        // only. true selects the dark theme, and false or a missing value selects the light one.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }

    }
    /**
     * Reads the key lessonur1 from the private preferences file Nightur1. It returns false when
     * the file or key does not exist yet, and no code here writes it.
     */
    private boolean getDialogStatus() {

        SharedPreferences sharedPref = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean rateUS = sharedPref.getBoolean("lessonur1", false);
        return rateUS;
    }

    // Video play button
    public void playVideo(View view) {
        // Opens Lesson20_Youtube on top of this screen. Audio that is playing is not stopped here;
        // onStop pauses it once this activity is hidden.
        Intent intent = new Intent(Lesson20ur.this, Lesson20_Youtube.class);
        startActivity(intent);
    }

    // For play pause single button
    public void playPauseFunction(View view) {

        // The view passed in is cast to ImageView, so this handler may only be attached to an
        // ImageView or a subclass.
        if (isPlaying){
            // now its in play mode, so show the play icon
            ((ImageView) view).setImageResource(R.drawable.play);

            // Just to stop the audio
            stopPlaying();
        }else {
            // now its in pause mode, so show the pause icon
            ((ImageView) view).setImageResource(R.drawable.pause);
            // Start Multiple Files
            startPlaying();
        }
    }

    // For Start playing
    private void startPlaying(){

        // The player is created only when none exists. Every stop releases and clears it, so a
        // fresh player is created here for currentRaw.
        if(mainMedia ==null)
            mainMedia = MediaPlayer.create(context,raws[currentRaw]);

        // Plays the raws playlist one clip after another. Each clip highlights the view whose tag
        // equals its index, and its completion handler clears that highlight, loads the next clip
        // and calls this method again.
        Log.i(TAG, "startPlaying: called");

        // The view tagged with the current index is the one highlighted, so currentRaw 4 means the
        // view whose tag is the string "4". findViewWithTag compares tags with equals and returns
        // the first match in parentLayout's tree.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // When no view carries the tag, playback does not start. A toast is shown and isPlaying
        // stays false, while the player created above stays in mainMedia for the next attempt.
        if(button==null){
            Toast.makeText(context,"Button is null",Toast.LENGTH_SHORT).show();
            return;
        }
        // Both filters multiply the background's colours. The first tints it with
        // startplayingolor; the second uses white, which leaves the colours as they are.
        PorterDuffColorFilter startPlaying = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter back = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        // On API 21 and later the highlight tint is applied. Below that only the neutral white
        // filter is set, so older devices show no highlight.
        if (Build.VERSION.SDK_INT >= 21) {

            button.getBackground().setColorFilter(startPlaying);
        } else {

            button.getBackground().setColorFilter(back);

        }

        // The flag is set before start so that the completion listener, which checks it, treats
        // this clip as part of a running loop.
        isPlaying =true;
        mainMedia.start();
        // Each clip gets a new listener. stop() does not trigger completion, so a stop through
        // stopPlaying ends the loop at this point.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                if(isPlaying){

                    // Advance with wrap-around. raws has 15 entries, so from index 13 the next one
                    // is 14, and from 14 it returns to 0; the playlist loops until something stops
                    // it.
                    if(currentRaw<raws.length-1)
                        currentRaw++;
                    else //reseting the value
                        currentRaw = 0;


                    if (Build.VERSION.SDK_INT >= 21) {
                        // MULTIPLY with white clears the highlight without touching the other
                        // colours.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable_1 = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable_1, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable_1));
                    }

                    // The finished player is released and the next clip is loaded before the
                    // recursive call. startPlaying therefore sees a non-null mainMedia and does
                    // not create a second player.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws[currentRaw]);
                    // The recursion happens once per clip from the completion callback. Each call
                    // returns after installing its listener, so the stack does not grow during
                    // playback.
                    startPlaying();
                }
            }
        });
    }
    /**
     * Acts only while the player is actually playing; if mainMedia exists but is not playing,
     * nothing changes and isPlaying keeps its value. Callers reach it with mainMedia not null,
     * because isPlaying is true only after a player has been created.
     */
    private void stopPlaying(){
        Log.i(TAG, "stopPlaying: called");
        if(mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying =false;

        }
    }

    // For play single button
    public void singlePlay(View view) {
        // A tap during a single clip is ignored rather than queued or restarted.
        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        // The cast requires the tapped view to be an ImageButton. It is captured so the completion
        // handler can clear the highlight.
        final ImageButton button = (ImageButton)view;

        // Single playback takes over: a running sequence is stopped and released the same way
        // stopPlaying does it.
        if(mainMedia!=null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying =false;

        }

        // The view's tag is its index into raws and must be a decimal integer string, so a tag of
        // "7" plays raws[7].
        final String tag = String.valueOf(view.getTag());

        // Tags of 15 or more have no clip. They only raise a toast, and no player is created.
        if(Integer.valueOf(tag)>=raws.length){
            Toast.makeText(context,"Audio not exist",Toast.LENGTH_SHORT).show();
            return;
        }
        PorterDuffColorFilter single = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter bg = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        // Same tinting rule as startPlaying, but with singleplaycolor on API 21 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(single);
        } else {
            button.getBackground().setColorFilter(bg);
        }

        // A player is created on each tap and released in the completion handler below, so no
        // player is reused between single clips.
        singleMedia = MediaPlayer.create(this,raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle =true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Release frees the native player. The field keeps the released object, and every
                // other use of singleMedia checks isPlayingSingle, which becomes false here.
                singleMedia.release();
                isPlayingSingle =false;

                if (Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
            }
        });
    }

    // Open quiz class
    public void openQuiz(View v) {
        // The quiz is started first and the lesson audio stopped afterwards. Both happen within
        // this click, before this activity is stopped.
        Intent i = new Intent(Lesson20ur.this, QuizActivity_Lesson20ur.class);
        startActivity(i);

        // Stopping here, rather than leaving it to the pause in onStop, means onStop finds
        // mainMedia null and records nothing. The lesson audio therefore does not resume when the
        // user comes back from the quiz.
        if(mainMedia!=null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying =false;
        }
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before finishing so nothing keeps playing after the screen closes.
        // super.onBackPressed then finishes the activity, and the transition override applies to
        // that exit.
        if(mainMedia!=null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying =false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

    }

    // Open a WhatsApp chat, or the store page when WhatsApp is missing
    private void openWhatsApp() {

        // Kept in international form without the plus sign, which is the form the jid extra below
        // is built from.
        String smsNumber = "923000000001"; // E164 format without '+' sign

        // Only the standard WhatsApp package name is checked.
        if(whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // Addresses the conversation screen directly by component name, so the system shows no
            // app chooser.
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));

            // stripSeparators drops spaces, dashes and other non-dialable characters, and the
            // suffix turns the number into a chat id.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net"); //phone number without "+" prefix

            startActivity(sendIntent);

        }
        else{
            // The market: scheme opens the store app's page for the named package.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }
    /**
     * Returns true when the package manager reports a package with that name.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // Only the thrown NameNotFoundException marks the package as missing; the returned
            // package info is not used.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    // For Audio Section
    public void playPause1(View view) {
        // Starts or stops the raws playlist from a TextView. Starting also hides the line card,
        // and the playlist never shows it again by itself because it loops until stopped.
        LinearLayout cardLetters = findViewById(R.id.line);
        CheckBox checkbox = findViewById(R.id.upiconMuf);

        if (isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);
            // Just to stop the audio
            stopPlaying();

        }else {
            ((TextView) view).setBackgroundColor(Color.RED);

            // Start Multiple Files
            startPlaying();
            cardLetters.setVisibility(View.GONE);
            checkbox.isChecked();
        }
    }

    /**
     * Same toggle for the raws2 playlist. It shares isPlaying with every other sequence, so it
     * stops whichever one is running.
     */
    public void playPause2(View view) {
        if (isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);
            // Just to stop the audio
            stopPlaying();

        }else {
            ((TextView) view).setBackgroundColor(Color.RED);

            // Start Multiple Files
            startPlaying2();
        }
    }

    /**
     * Mirrors startPlaying over raws2 and currentRaw2, but highlights by recolouring the whole
     * background.
     */
    private void startPlaying2(){

        if(mainMedia ==null)
            mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);

        Log.i(TAG, "startPlaying: called");

        // Tags "0" to "3" are looked up here, the same strings startPlaying uses for its first
        // four clips, so both playlists mark the first view in parentLayout's tree with that tag.
        // The found view must be an ImageButton.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));

        if(button==null){
            Toast.makeText(context,"Button is null",Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // SRC_IN keeps the background's alpha and replaces its colours with primaryGreen, so
            // an opaque shape turns solid green. The later white MULTIPLY filter replaces this
            // one, because a drawable holds one colour filter at a time.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            // Below API 21 the same effect comes from a DrawableCompat tint, applied to a wrapped
            // drawable and then unwrapped back onto the button.
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));

        }

        isPlaying =true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                if(isPlaying){

                    // raws2 has four entries, so index 3 wraps to 0 and this playlist also loops.
                    if(currentRaw2<raws2.length-1)
                        currentRaw2++;
                    else //reseting the value
                        currentRaw2 = 0;


                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable_1 = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable_1, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable_1));

                    }
                    // Release, load the next clip, then recurse, in the same order and for the
                    // same reason as in startPlaying.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays raw1's four clips back to back by nesting one completion listener per clip. Each step
     * releases the finished player, loads the next clip, moves the bg_mustaliya highlight from the
     * previous button to the next, and starts playback. The last step restores b004 and r1, clears
     * mainMedia and isPlaying, and shows the line card again.
     */
    private void raw1(){

        final ImageButton button1 = findViewById(R.id.b001);
        final ImageButton button2 = findViewById(R.id.b002);
        final ImageButton button3 = findViewById(R.id.b003);
        final ImageButton button4 = findViewById(R.id.b004);


        final TextView bg = findViewById(R.id.r1);

        // The row toggles call this only when isPlaying is false.
        mainMedia = MediaPlayer.create(this,raw1[0]);
        // isPlaying is set before start so that a row tap during the chain stops it instead of
        // starting another chain.
        isPlaying =true;

        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // stop() never fires completion, so once stopPlaying has run, none of these nested
                // handlers continues the chain.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20ur.this,raw1[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {


                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20ur.this,raw1[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20ur.this,raw1[3]);
                                button3.setBackgroundResource(R.drawable.button);
                                button4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();

                                        button4.setBackgroundResource(R.drawable.button);
                                        bg.setBackgroundResource(R.drawable.line);
                                        // Clearing mainMedia after release marks the player idle,
                                        // matching what stopPlaying leaves behind.
                                        mainMedia =null;
                                        isPlaying =false;
                                        LinearLayout card = findViewById(R.id.line);
                                        card.setVisibility(View.VISIBLE);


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
     * Same four-step chain as raw1, here for the raw2 clips and buttons b005 to b008, started from
     * r2 or r3.
     */
    private void raw2(){

        final ImageButton button1 = findViewById(R.id.b005);// 01
        final ImageButton button2 = findViewById(R.id.b006);// 02
        final ImageButton button3 = findViewById(R.id.b007);// 03
        final ImageButton button4 = findViewById(R.id.b008);// 04

        final TextView bg2 = findViewById(R.id.r2);
        final TextView bg3 = findViewById(R.id.r3);


        mainMedia = MediaPlayer.create(this,raw2[0]);
        isPlaying =true;
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20ur.this,raw2[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {


                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20ur.this,raw2[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20ur.this,raw2[3]);
                                button3.setBackgroundResource(R.drawable.button);
                                button4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();

                                        button4.setBackgroundResource(R.drawable.button);
                                        // Both labels are reset because either r2 or r3 may have
                                        // started this chain.
                                        bg2.setBackgroundResource(R.drawable.line);
                                        bg3.setBackgroundResource(R.drawable.line);

                                        mainMedia =null;
                                        isPlaying =false;
                                        LinearLayout card2 = findViewById(R.id.lineSakta);
                                        card2.setVisibility(View.VISIBLE);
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
     * Six-step version of the chain. Clips raw3[0] to raw3[5] each highlight one of b003, b007,
     * b011, b015, b019 and b023 in turn, and the end resets r2 and shows the line card.
     */
    private void raw3(){

        final ImageButton button1 = findViewById(R.id.b003);//03
        final ImageButton button2 = findViewById(R.id.b007);//07
        final ImageButton button3 = findViewById(R.id.b011);//11
        final ImageButton button4 = findViewById(R.id.b015);//15
        final ImageButton button5 = findViewById(R.id.b019);//19
        final ImageButton button6 = findViewById(R.id.b023);//23


        final TextView bg2 = findViewById(R.id.r2);


        mainMedia = MediaPlayer.create(this,raw3[0]);
        isPlaying =true;
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20ur.this,raw3[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {


                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20ur.this,raw3[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20ur.this,raw3[3]);
                                button3.setBackgroundResource(R.drawable.button);
                                button4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson20ur.this,raw3[4]);
                                        button4.setBackgroundResource(R.drawable.button);
                                        button5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {

                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson20ur.this,raw3[5]);
                                                button5.setBackgroundResource(R.drawable.button);
                                                button6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {

                                                        mainMedia.release();

                                                        button6.setBackgroundResource(R.drawable.button);
                                                        isPlaying =false;
                                                        bg2.setBackgroundResource(R.drawable.line);
                                                        mainMedia =null;
                                                        LinearLayout card = findViewById(R.id.line);
                                                        card.setVisibility(View.VISIBLE);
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
     * Four-step chain over b009 to b012, reached from r4 or r5. The end resets both labels and
     * shows lineSaad.
     */
    private void raw4(){

        final ImageButton button1 = findViewById(R.id.b009);// 09
        final ImageButton button2 = findViewById(R.id.b010);// 10
        final ImageButton button3 = findViewById(R.id.b011);// 11
        final ImageButton button4 = findViewById(R.id.b012);// 12

        final TextView bg3 = findViewById(R.id.r4);
        final TextView bg4 = findViewById(R.id.r5);


        mainMedia = MediaPlayer.create(this,raw4[0]);
        isPlaying =true;
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20ur.this,raw4[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {


                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20ur.this,raw4[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20ur.this,raw4[3]);
                                button3.setBackgroundResource(R.drawable.button);
                                button4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();

                                        button4.setBackgroundResource(R.drawable.button);
                                        bg3.setBackgroundResource(R.drawable.line);
                                        bg4.setBackgroundResource(R.drawable.line);

                                        mainMedia =null;
                                        isPlaying =false;
                                        LinearLayout card33 = findViewById(R.id.lineSaad);
                                        card33.setVisibility(View.VISIBLE);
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
     * One-clip chain: a single completion handler restores b013 and r6, marks playback idle and
     * shows linetasheel.
     */
    private void raw6(){

        final ImageButton button1 = findViewById(R.id.b013);// 13



        final TextView bg6 = findViewById(R.id.r6);


        mainMedia = MediaPlayer.create(this,raw6[0]);
        isPlaying =true;
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                button1.setBackgroundResource(R.drawable.button);
                bg6.setBackgroundResource(R.drawable.line);
                isPlaying =false;
                mainMedia =null;
                LinearLayout card6 = findViewById(R.id.linetasheel);
                card6.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * One-clip chain over b014, reached from r7, r8 or r9. Any of the three may be marked, so the
     * handler resets all three.
     */
    private void raw7(){

        final ImageButton button1 = findViewById(R.id.b014);// 14



        final TextView bg7 = findViewById(R.id.r7);
        final TextView bg8 = findViewById(R.id.r8);
        final TextView bg9 = findViewById(R.id.r9);


        mainMedia = MediaPlayer.create(this,raw7[0]);
        isPlaying =true;
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                button1.setBackgroundResource(R.drawable.button);
                bg7.setBackgroundResource(R.drawable.line);
                bg8.setBackgroundResource(R.drawable.line);
                bg9.setBackgroundResource(R.drawable.line);
                isPlaying =false;

                mainMedia =null;
                LinearLayout card6 = findViewById(R.id.linetasheel);
                card6.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * One-clip chain over b015 started from r10, with the same clean-up as raw6.
     */
    private void raw10(){

        final ImageButton button1 = findViewById(R.id.b015);// 15



        final TextView bg = findViewById(R.id.r10);



        mainMedia = MediaPlayer.create(this,raw10[0]);
        isPlaying =true;
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                mainMedia.release();
                button1.setBackgroundResource(R.drawable.button);
                bg.setBackgroundResource(R.drawable.line);
                isPlaying =false;

                mainMedia =null;
                LinearLayout card6 = findViewById(R.id.linetasheel);
                card6.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Depth-first walk that clears the clickable flag on every descendant of layout, recursing
     * into nested groups. An empty group returns at once, and the group passed in is not changed.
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
     * Inverse walk that sets clickable to true on every descendant, whatever each one was before
     * the freeze.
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

    // DialogBox Code
    public void onlineLessonDepartment() {
        // First dialog of the enrolment chain. A new Dialog is built on every call.
        final Dialog dialog = new Dialog(this);

        // The animation style is written into the window's attributes before show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);

        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDetails = dialog.findViewById(R.id.tvDetails);
        TextView skip = dialog.findViewById(R.id.skip);

        // countryDialog is shown before this dialog is dismissed. Each is a separate Dialog, so
        // closing this one does not affect the next.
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

        Typeface fontTypeFaceAlView = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        Typeface fontTypeFaceAserUniCode = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        tvTitle.setTypeface(fontTypeFaceAserUniCode);
        tvDetails.setTypeface(fontTypeFaceAserUniCode);
        skip.setTypeface(fontTypeFaceAserUniCode);
        next.setTypeface(fontTypeFaceAserUniCode);
        cancel.setTypeface(fontTypeFaceAserUniCode);


        dialog.show();
    }
    // DialogBox Code
    private void countryDialog() {
        // Lets the user pick one country. A checked box shows its fee in feeDisplayMQ, enables
        // next and disables the other ten boxes. Unchecking restores the fee label, disables next
        // and enables the others again. next then opens regDetails.
        final Dialog dialog = new Dialog(this);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.country_dialog);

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


        TextView feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);

        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);

        // next starts disabled and is enabled only while one box is checked, so regDetails cannot
        // be reached without a choice.
        next.setEnabled(false);


        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Disabling the ten other boxes keeps the choice single, because a disabled
                // CheckBox cannot be ticked, so at most one box is checked at a time. For example,
                // ticking cb1PK greys out the rest, and unticking it makes all eleven selectable
                // again.
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 روپے ");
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
                    // Unchecking resets the fee label, gives next its disabled colour and shows a
                    // toast asking for a country.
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

        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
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

        // The remaining boxes follow the same pattern and differ only in the fee text; several
        // countries share the same amount text.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (cb3UK.isChecked()) {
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
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (cb4USA.isChecked()) {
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
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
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
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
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
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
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
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (cb8Maskat.isChecked()) {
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
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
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
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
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
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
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


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // regDetails opens before this dialog closes, and the selected country is not passed on to
        // it.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });
        TextView mqText = dialog.findViewById(R.id.mqText);
        Typeface font = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        cb1PK.setTypeface(font);
        cb2Hind.setTypeface(font);
        cb3UK.setTypeface(font);
        cb4USA.setTypeface(font);
        cb5England.setTypeface(font);
        cb6Canada.setTypeface(font);
        cb7Australia.setTypeface(font);
        cb8Maskat.setTypeface(font);
        cb9Spain.setTypeface(font);
        cb10Saudi.setTypeface(font);
        cb11UAE.setTypeface(font);
        feeDisplayMQ.setTypeface(font);
        mqText.setTypeface(font);
        cancel.setTypeface(font);
        next.setTypeface(font);
        dialog.show();
    }
    // Registration details
    private void regDetails() {

        // Third dialog: ten labelled text fields, a terms checkbox and a send button. The views
        // are stored in fields rather than locals because sendWhatsappMsgMQ reads them after this
        // method returns.
        final Dialog dialog = new Dialog(this);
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

        TextView tv90 = dialog.findViewById(R.id.agreeRulesTV);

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


        final Button btn1 = dialog.findViewById(R.id.shareWhatsapp);

        Button cancel = dialog.findViewById(R.id.cancel);

        // The send button starts disabled and follows only the terms checkbox.
        btn1.setEnabled(false);

        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // The button's enabled state and its colour change together in both branches, so
                // the two stay in step.
                if (cb1AgreeTerms.isChecked()) {
                    btn1.setEnabled(true);
                    btn1.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {

                    btn1.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btn1.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v is the clicked view, and this listener is installed only on btn1.
                if (v == btn1) {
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

        // Error messages if empty
        cb1AgreeTerms.setEnabled(false);
        // The terms checkbox starts disabled. Each watcher checks only its own field: an empty
        // field disables the checkbox and a non-empty one enables it, so the checkbox follows
        // whichever field was edited last.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() runs first, so whitespace counts as empty: "   " gives length 0 and "a "
                // gives 1. setError marks the field, and the toast repeats the request.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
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
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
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
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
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
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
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
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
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
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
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
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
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
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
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
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
                    cb1AgreeTerms.setEnabled(true);
                }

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
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();


                } else if (s.toString().trim().length() >= 1) {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }

        });

        // Fonts are applied after all listeners are set. The order has no effect because nothing
        // is drawn until dialog.show().
        Typeface fontTypeFaceAlviNastaleeq = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        TextView regTV = dialog.findViewById(R.id.regTV);

        regTV.setTypeface(fontTypeFaceAlviNastaleeq);


        tv1.setTypeface(fontTypeFaceAlviNastaleeq);
        tv2.setTypeface(fontTypeFaceAlviNastaleeq);
        tv3.setTypeface(fontTypeFaceAlviNastaleeq);
        tv4.setTypeface(fontTypeFaceAlviNastaleeq);
        tv5.setTypeface(fontTypeFaceAlviNastaleeq);
        tv6.setTypeface(fontTypeFaceAlviNastaleeq);
        tv7.setTypeface(fontTypeFaceAlviNastaleeq);
        tv8.setTypeface(fontTypeFaceAlviNastaleeq);
        tv9.setTypeface(fontTypeFaceAlviNastaleeq);
        tv10.setTypeface(fontTypeFaceAlviNastaleeq);

        edit1.setTypeface(fontTypeFaceAlviNastaleeq);
        edit2.setTypeface(fontTypeFaceAlviNastaleeq);
        edit3.setTypeface(fontTypeFaceAlviNastaleeq);
        edit4.setTypeface(fontTypeFaceAlviNastaleeq);
        edit5.setTypeface(fontTypeFaceAlviNastaleeq);
        edit6.setTypeface(fontTypeFaceAlviNastaleeq);
        edit7.setTypeface(fontTypeFaceAlviNastaleeq);
        edit8.setTypeface(fontTypeFaceAlviNastaleeq);
        edit9.setTypeface(fontTypeFaceAlviNastaleeq);
        edit10.setTypeface(fontTypeFaceAlviNastaleeq);


        tv90.setTypeface(fontTypeFaceAlviNastaleeq);
        cancel.setTypeface(fontTypeFaceAlviNastaleeq);
        btn1.setTypeface(fontTypeFaceAlviNastaleeq);


        dialog.show();
    }


    /**
     * Builds a text message from the ten label/value pairs and sends it to WhatsApp with
     * ACTION_SEND.
     */
    public void sendWhatsappMsgMQ() {


        // Removing the plus sign and the space leaves only digits for the jid extra.
        String formatted_number = "+92300 0000002".replace("+", "").replace(" ", "");

        // Each pair becomes the label, five dots, the value and a line break. The tenth pair has
        // no trailing break, and a blank line plus a signature between asterisks end the message.
        // For example, labels A and B with values x and y start the text as A.....x, then B.....y
        // on the next line.
        String message = tv1.getText().toString() + "....."+  edit1.getText().toString() + "\n"+ tv2.getText().toString() + "....."+  edit2.getText().toString() + "\n"+
                tv3.getText().toString() + "....."+  edit3.getText().toString() + "\n"+ tv4.getText().toString() + "....."+  edit4.getText().toString() + "\n"+
                tv5.getText().toString() + "....."+  edit5.getText().toString() + "\n"+ tv6.getText().toString() + "....."+  edit6.getText().toString() + "\n"+
                tv7.getText().toString() + "....."+  edit7.getText().toString() + "\n"+ tv8.getText().toString() + "....."+  edit8.getText().toString() + "\n"+
                tv9.getText().toString() + "....."+  edit9.getText().toString() + "\n"+ tv10.getText().toString() + "....."+  edit10.getText().toString() +
                "\n\n"+ "*مدنی قاعدہ پرو*";


        // The MAIN action given to the constructor is replaced by setAction below, so the intent
        // is sent as ACTION_SEND.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", formatted_number + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setAction(Intent.ACTION_SEND);
        // Limiting the intent to the WhatsApp package skips the chooser. If no activity in that
        // package handles the intent, a notice is shown instead.
        sendIntent.setPackage("com.whatsapp");
        // text/plain matches the EXTRA_TEXT payload.
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs when the screen is hidden, for example while the video activity is on top.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The state is recorded before pausing, because pause() makes isPlaying() false and
        // onStart could otherwise not tell whether to resume. A sequence that has already finished
        // leaves mainMedia null, and nothing is recorded.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // The single clip is paused only while its flag says it is in progress. A paused player
        // fires no completion, so the flag stays true for onStart.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only what onStop paused, then clears the record so a later start without a pause
        // does nothing.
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
        // isPlaying is cleared first so that a playlist completion handler that still runs takes
        // no further step.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released here only while its clip is in progress; after completion it has
        // already been released by its handler.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        // super.onDestroy runs last, after both players have been freed.
        super.onDestroy();
    }
}
