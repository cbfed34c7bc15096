/*
 * Plays the lesson's numbered audio clips, highlights the button of the clip being heard, and
 * offers a paid online-lesson signup that ends in a prefilled chat message. One shared
 * MediaPlayer, mainMedia, carries the clip playback. startPlaying and startPlaying2 loop through
 * raws and raws2 by building the next player inside each completion listener. arbiLehja and
 * mustaliya play fixed chains of nested listeners once through, and singlePlay uses its own
 * singleMedia for a single tap. The isPlaying and isPlayingSingle flags link those paths to the
 * tap handlers and to onStop, onStart and onDestroy. Signup runs onlineLessonDepartment, then
 * countryDialog, regDetails and sendWhatsappMsgMQ, and regDetails stores the form views in fields
 * that the last step reads.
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
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson4en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson4_Youtube;

/**
 * Activity that holds all the playback and signup state. As an AppCompatActivity it gets the
 * support action bar used for the custom bar, and the delegate used to set a local night mode.
 */
public class Lesson4en extends AppCompatActivity {
    /**
     * startPlaying, startPlaying2, arbiLehja and mustaliya all share mainMedia, so starting any of
     * them releases or replaces whatever player the others left behind. singleMedia belongs to
     * singlePlay alone, and its own completion listener or onDestroy releases it.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * onStop sets this only when mainMedia was actually sounding and it paused it. onStart
     * therefore resumes a clip that was paused there, and never restarts one that stopPlaying had
     * stopped. onStart clears the flag after use.
     */
    private boolean mainPausedOnStop = false;
    /**
     * All 84 clips in order: index i holds the clip numbered i+1, so index 0 is d001 and index 83
     * is d084. The index doubles as a view tag. startPlaying and startPlaying2 find the button
     * whose tag is String.valueOf(index), and singlePlay parses a button's tag back into an index
     * here. Layout tags and this order must stay in step.
     */
    private int[] raws = {

            R.raw.d001,
            R.raw.d002,
            R.raw.d003,
            R.raw.d004,
            R.raw.d005,
            R.raw.d006,
            R.raw.d007,
            R.raw.d008,
            R.raw.d009,
            R.raw.d010,
            R.raw.d011,
            R.raw.d012,
            R.raw.d013,
            R.raw.d014,
            R.raw.d015,
            R.raw.d016,
            R.raw.d017,
            R.raw.d018,
            R.raw.d019,
            R.raw.d020,
            R.raw.d021,
            R.raw.d022,
            R.raw.d023,
            R.raw.d024,
            R.raw.d025,
            R.raw.d026,
            R.raw.d027,
            R.raw.d028,
            R.raw.d029,
            R.raw.d030,
            R.raw.d031,
            R.raw.d032,
            R.raw.d033,
            R.raw.d034,
            R.raw.d035,
            R.raw.d036,
            R.raw.d037,
            R.raw.d038,
            R.raw.d039,
            R.raw.d040,
            R.raw.d041,
            R.raw.d042,
            R.raw.d043,
            R.raw.d044,
            R.raw.d045,
            R.raw.d046,
            R.raw.d047,
            R.raw.d048,
            R.raw.d049,
            R.raw.d050,
            R.raw.d051,
            R.raw.d052,
            R.raw.d053,
            R.raw.d054,
            R.raw.d055,
            R.raw.d056,
            R.raw.d057,
            R.raw.d058,
            R.raw.d059,
            R.raw.d060,
            R.raw.d061,
            R.raw.d062,
            R.raw.d063,
            R.raw.d064,
            R.raw.d065,
            R.raw.d066,
            R.raw.d067,
            R.raw.d068,
            R.raw.d069,
            R.raw.d070,
            R.raw.d071,
            R.raw.d072,
            R.raw.d073,
            R.raw.d074,
            R.raw.d075,
            R.raw.d076,
            R.raw.d077,
            R.raw.d078,
            R.raw.d079,
            R.raw.d080,
            R.raw.d081,
            R.raw.d082,
            R.raw.d083,
            R.raw.d084



    };


    /**
     * Sixteen clips, all also in raws, in the order that startPlaying2 and arbiLehja play them.
     * d007 sits sixth, after d016, and the buttons arbiLehja highlights follow the same order.
     * Each entry must appear in raws, because startPlaying2 finds the button tag by scanning raws
     * until it meets the same id.
     */
    private int[] raws2 = {

            R.raw.d001,
            R.raw.d004,
            R.raw.d010,
            R.raw.d013,
            R.raw.d016,
            R.raw.d007,
            R.raw.d019,
            R.raw.d022,
            R.raw.d025,
            R.raw.d028,
            R.raw.d031,
            R.raw.d034,
            R.raw.d037,
            R.raw.d040,
            R.raw.d043,
            R.raw.d046,

    };



    //Mustaliya Points

    private int[] soundsMustalia = {

            R.raw.d001,
            R.raw.d002,
            R.raw.d003,
            R.raw.d004,
            R.raw.d005,
            R.raw.d006,


    };

    /**
     * Position in raws of the clip startPlaying plays or will play next. It moves on only in the
     * completion listener, so after a stop it still points at the interrupted clip. It wraps from
     * 83 back to 0.
     */
    private int currentRaw=0;
    /**
     * Same role for raws2 in startPlaying2, wrapping from 15 back to 0. arbiLehja starts at
     * raws2[0] and never reads or changes this index.
     */
    private int currentRaw2=0;

    /**
     * Root searched by findViewWithTag in startPlaying and startPlaying2. onCreate must assign it
     * before either of them runs.
     */
    private RelativeLayout parentLayout;
    /**
     * onCreate sets this to the activity. The looped sequences pass it to MediaPlayer.create and
     * use it for their toasts.
     */
    private Context context;
    /**
     * regDetails fills these from the registration dialog, and sendWhatsappMsgMQ reads them as the
     * message labels. onCreate declares a local tv6 that hides this field only inside that method.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * The ten inputs of the registration dialog, assigned in regDetails. sendWhatsappMsgMQ pairs
     * editN with tvN when it builds the message.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    Dialog dialog;
    /**
     * True while a startPlaying or startPlaying2 sequence is meant to run. The tap handlers use it
     * to choose between stop and start, and the looped completion listeners advance only while it
     * holds. arbiLehja and mustaliya never set it.
     */
    private boolean isPlaying = false;
    /**
     * Makes singlePlay ignore taps until the current single clip ends. onStop, onStart and
     * onDestroy also use it to decide whether singleMedia needs pausing, resuming or releasing.
     */
    private boolean isPlayingSingle = false;
    /**
     * Agreement box of the registration dialog. The text watchers enable or disable it, and
     * checking it enables the send button.
     */
    CheckBox cb1AgreeTerms;
    private boolean isChecked = true;
    private ImageButton downloadButton;
    /**
     * Log tag for the playback messages written by startPlaying, stopPlaying and singlePlay.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    private BroadcastReceiver updateUIReciver;

    /**
     * Sets up the screen in this order: layout and views, then the custom action bar with its
     * freeze switch and department link, the typeface, and the tap handlers for two row labels. It
     * then sets the context and parent layout that the players need, wires the course dialog, and
     * applies the saved night mode last. No handler can run before onCreate returns on the main
     * thread, so assigning context and parentLayout after the listeners still happens before
     * startPlaying can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each activity-level findViewById below depends on this layout being set first. An id
        // that is not in it yields null, and the calls made on that view would then throw.
        setContentView(R.layout.lessonen4);


        // Title and row labels. r2 and r3 get the handlers below that start arbiLehja and
        // mustaliya. r1 and the rT labels get only the typeface here.
        TextView  lessonNameNo1 = findViewById(R.id.lesson_name_no1);
        TextView textView = findViewById(R.id.salat_salam);
        TextView raf2MulakilTv = findViewById(R.id.r1);
        TextView raf2JazamTv = findViewById(R.id.r2);
        TextView mustalilTv = findViewById(R.id.r3);
        TextView raf2MulakilTV = findViewById(R.id.rT1);
        TextView raf2JazamTV = findViewById(R.id.rT2);
        TextView mustaliyyaTV = findViewById(R.id.rT3);


        /*
         * Custom Action bar here
         * */

        getSupportActionBar().show();

        // Custom view display has to be enabled for the layout given to setCustomView to appear.
        // The switch and department link live in that bar layout, not the activity layout, so they
        // are looked up through cView. The theme must provide an action bar, because
        // getSupportActionBar returns null otherwise.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        View cView = getSupportActionBar().getCustomView();
        // Freeze switch: a CheckBox in the bar whose checked state is read on each click, after
        // the click has already toggled it.
        final CheckBox swich = cView.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked means freeze. disableLL makes every descendant of fullLine and
                // lineBottom non-clickable, so clip buttons and rows ignore taps while the two
                // containers themselves keep their own state.
                if (swich.isChecked()) {

                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();


                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    disableLL(fullLine);

                    LinearLayout bottomLine = findViewById(R.id.lineBottom);
                    disableLL(bottomLine);

                    // The switch label and the toast both report the new state, so the text always
                    // matches the checkbox after a click.
                    swich.setText("Freeze On");


                } else {

                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    // Unfreezing makes every descendant of both containers clickable again,
                    // including views that were not clickable before the freeze. No earlier state
                    // is kept to restore. The two layouts are fetched in the opposite order from
                    // the freeze branch, but the same pair is covered.
                    LinearLayout fullLine = findViewById(R.id.lineBottom);
                    disableLLTrue(fullLine);

                    LinearLayout bottomLine = findViewById(R.id.fullLine);
                    disableLLTrue(bottomLine);


                }


            }


        });
        // The department link in the bar opens the first signup dialog, onlineLessonDepartment.
        TextView departmentTV = cView.findViewById(R.id.tvOnlineLDepartment);

        departmentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onlineLessonDepartment();

            }
        });
        // Looks up the same bar view again to give it a red shadow with no offset. This local tv6
        // hides the field of the same name for the rest of onCreate only; regDetails still assigns
        // the field.
        TextView tv6 = cView.findViewById(R.id.tvOnlineLDepartment);
        tv6.setShadowLayer(15, 0, 0, Color.RED);


        // Checkbox that hides the line card when checked and shows it when unchecked. The r2 and
        // r3 taps and playPause1 also hide that card, and the one-shot chains show it again when
        // they end, so the card's visibility can differ from this box.
        final CheckBox changeCardText = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);


        changeCardText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (changeCardText.isChecked()) {


                    cardlessonName.setVisibility(View.GONE);


                } else {

                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Both fonts are loaded from the app's assets, but only the nastaleeq face is applied
        // here, to the title and six row labels.
        Typeface myArabicTypeFace = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface myUrduTypeFace = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        lessonNameNo1.setTypeface(myUrduTypeFace);
        raf2MulakilTv.setTypeface(myUrduTypeFace);
        raf2JazamTv.setTypeface(myUrduTypeFace);
        mustalilTv.setTypeface(myUrduTypeFace);
        raf2MulakilTV.setTypeface(myUrduTypeFace);
        raf2JazamTV.setTypeface(myUrduTypeFace);
        mustaliyyaTV.setTypeface(myUrduTypeFace);





        // Tap on r2. While a looped sequence runs, it restores the label's background and stops.
        // Otherwise it marks the label, starts the arbiLehja chain and hides the card. arbiLehja
        // does not set isPlaying, so while only that chain runs, another tap takes the else branch
        // again and restarts the chain at raws2[0]. The chain's last listener resets this label's
        // background.
        raf2JazamTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetched again on each tap; this is the same line layout captured as
                // cardlessonName above.
                final LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();

                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });

        // Same toggle for r3, using the six-clip mustaliya chain. That chain's last listener
        // restores r3's background and shows the card again.
        mustalilTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    mustaliya();

                    cardlessonName.setVisibility(View.GONE);

                }
            }
        });


        // context and parentLayout are assigned only here. startPlaying and startPlaying2 depend
        // on both, and singlePlay uses context for its toasts.
        context = this;

        parentLayout = findViewById(R.id.parentLayout);


        // The lineMore row opens a course dialog that is built from scratch on each tap.
        LinearLayout more = findViewById(R.id.lineMore);

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is created per tap, so its views and listeners are wired fresh each
                // time. This local hides the dialog field.
                final Dialog dialog = new Dialog(Lesson4en.this);
                // The no-title feature has to be requested before setContentView adds the dialog's
                // content.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

                TextView dialogTitle = dialog.findViewById(R.id.title);
                // regE gets only the typeface below and no click listener. The 24 course buttons,
                // lesson1 to lesson24, each get the same action.
                Button regE = dialog.findViewById(R.id.checkboxcourse);
                Button UruHAE = dialog.findViewById(R.id.lesson1);
                Button GaafKafE = dialog.findViewById(R.id.lesson2);
                Button TaapHTopE = dialog.findViewById(R.id.lesson3);
                Button LaamMeemE = dialog.findViewById(R.id.lesson4);

                Button SeenBaaeE = dialog.findViewById(R.id.lesson5);
                Button TwoQuest = dialog.findViewById(R.id.lesson6);
                Button DazkarsE = dialog.findViewById(R.id.lesson7);
                Button GhazwaatE = dialog.findViewById(R.id.lesson8);
                Button LibasE = dialog.findViewById(R.id.lesson9);
                Button AdabtulMasjidE = dialog.findViewById(R.id.lesson10);
                Button TofaatTagaE = dialog.findViewById(R.id.lesson11);
                Button ImaanMufsE = dialog.findViewById(R.id.lesson12);
                Button GunahKbE = dialog.findViewById(R.id.lesson13);
                Button DeenE = dialog.findViewById(R.id.lesson14);

                Button AajBoltotE = dialog.findViewById(R.id.lesson15);
                Button RuqiaaE = dialog.findViewById(R.id.lesson16);
                Button FayadeAmalE = dialog.findViewById(R.id.lesson17);
                Button IstqamatE = dialog.findViewById(R.id.lesson18);
                Button EksatheBuratE = dialog.findViewById(R.id.lesson19);
                Button RamzanE = dialog.findViewById(R.id.lesson20);
                Button AwwaleAkhrateE = dialog.findViewById(R.id.lesson21);
                Button DaleelaatE = dialog.findViewById(R.id.lesson22);
                Button JannatoqBoiE = dialog.findViewById(R.id.lesson23);
                Button FazieletE = dialog.findViewById(R.id.lesson24);

                // Each of the 24 course buttons does the same three steps: open the chat or store
                // page through openWhatsApp, apply the slide animation, and close this dialog. The
                // pressed button is not passed on, so every course leads to the same chat.
                UruHAE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        // This must come right after the startActivity inside openWhatsApp so the
                        // slide animation applies to that transition.
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        // The dialog closes after the new activity has been requested, whether
                        // openWhatsApp opened the chat or the store page.
                        dialog.dismiss();

                    }
                });

                GaafKafE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                TaapHTopE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                LaamMeemE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                SeenBaaeE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                TwoQuest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                DazkarsE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                GhazwaatE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                LibasE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                AdabtulMasjidE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                TofaatTagaE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                ImaanMufsE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                GunahKbE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                DeenE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                AajBoltotE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                RuqiaaE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                FayadeAmalE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                IstqamatE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                EksatheBuratE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                RamzanE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                AwwaleAkhrateE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                DaleelaatE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                JannatoqBoiE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                FazieletE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Lesson4en.this.openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,
                                R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });

                // Stops a sounding main clip before the dialog appears, whether it belongs to a
                // looped sequence or a one-shot chain. stop keeps the player. Because isPlaying is
                // now false, the next startPlaying or startPlaying2 releases it before building a
                // new one.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;

                }

                // The same nastaleeq font is loaded again, for the dialog title, the regE button
                // and all 24 course buttons.
                Typeface myCustomFaceEng = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                UruHAE.setTypeface(myCustomFaceEng);
                GaafKafE.setTypeface(myCustomFaceEng);
                TaapHTopE.setTypeface(myCustomFaceEng);
                LaamMeemE.setTypeface(myCustomFaceEng);
                SeenBaaeE.setTypeface(myCustomFaceEng);
                TwoQuest.setTypeface(myCustomFaceEng);
                DazkarsE.setTypeface(myCustomFaceEng);
                GhazwaatE.setTypeface(myCustomFaceEng);
                LibasE.setTypeface(myCustomFaceEng);
                AdabtulMasjidE.setTypeface(myCustomFaceEng);
                TofaatTagaE.setTypeface(myCustomFaceEng);
                ImaanMufsE.setTypeface(myCustomFaceEng);
                GunahKbE.setTypeface(myCustomFaceEng);
                DeenE.setTypeface(myCustomFaceEng);
                AajBoltotE.setTypeface(myCustomFaceEng);
                RuqiaaE.setTypeface(myCustomFaceEng);
                FayadeAmalE.setTypeface(myCustomFaceEng);
                IstqamatE.setTypeface(myCustomFaceEng);
                EksatheBuratE.setTypeface(myCustomFaceEng);
                RamzanE.setTypeface(myCustomFaceEng);
                AwwaleAkhrateE.setTypeface(myCustomFaceEng);
                DaleelaatE.setTypeface(myCustomFaceEng);
                JannatoqBoiE.setTypeface(myCustomFaceEng);
                FazieletE.setTypeface(myCustomFaceEng);
                dialogTitle.setTypeface(myCustomFaceEng);
                regE.setTypeface(myCustomFaceEng);
                // show comes last, after every button in the dialog has its typeface and listener.
                dialog.show();
            }
        });

        // Reads the saved flag and sets this activity's own night mode from it. true gives
        // MODE_NIGHT_YES, and false or a missing key gives MODE_NIGHT_NO, so the app-wide default
        // mode is overridden here either way.
        boolean status = getDialogStatus();
        if (status) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }


    /**
     * Takes a View so it can serve as an android:onClick handler. The view is ignored, and the
     * video activity starts without extras.
     */
    public void playVideo(View view) {

        Intent intent = new Intent(this, Lesson4_Youtube.class);
        startActivity(intent);
    }


    /**
     * Reads the key lessonur1 from the private preferences file Nightur1. A missing key returns
     * the default false, which onCreate turns into day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean status = preferences.getBoolean("lessonur1", false);
        return status;
    }

    /**
     * Play/pause for the main icon. isPlaying decides the branch, and the icon shows the action
     * the next tap will take. stopPlaying leaves currentRaw unchanged, so a later start replays
     * the interrupted clip from its beginning.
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
     * Plays raws[currentRaw] and tints the button tagged with currentRaw. Through the completion
     * listener it moves to the next index and calls itself again, so playback cycles through all
     * 84 clips until isPlaying is cleared. Example: with currentRaw 83, completion sets it to 0,
     * clears the tint on the view tagged "83", creates d001's player and re-enters. Because
     * isPlaying is still true on re-entry, that new player is kept rather than released.
     */
    private void startPlaying() {

        // A stopped-but-unreleased mainMedia cannot be started again, so it is released and a new
        // player is created; later clips are created by the completion listener before it recurses
        // back here.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        // Null here means either the first start or the release just above. In both cases the
        // player is built for the current index.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // The tag is the raws index as a string, so the clip at index 12 lights the view tagged
        // "12". The cast requires that view to be an ImageView.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // When no view carries the tag, the method returns before start. isPlaying keeps its
        // earlier value, and the player just built stays unstarted in mainMedia.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // filter1 tints with startplayingolor. filter2 multiplies by white, which leaves every
        // colour unchanged, so below API 21 the button shows no visible highlight.
        PorterDuffColorFilter filter1 = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), android.graphics.PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter filter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);


        if (Build.VERSION.SDK_INT >= 21) {

            button.getBackground().setColorFilter(filter1);

        } else {

            button.getBackground().setColorFilter(filter2);

        }

        // isPlaying is set before start, so a tap during the clip takes the stop branch of the
        // toggles, and the completion listener knows to continue.
        isPlaying = true;
        mainMedia.start();
        // A new listener is attached on every pass, because every pass runs on a newly created
        // player.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {


                // The body runs only while isPlaying is true. onDestroy clears it before releasing
                // the player.
                if (isPlaying) {


                    // Wrap rule: indexes 0 to 82 step up by one, and 83 goes back to 0.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {

                        currentRaw = 0;
                    }
                    // Clears the finished clip's tint on the button captured for that clip. API 21
                    // and up uses a white MULTIPLY filter, which replaces the highlight filter;
                    // below that, a white tint goes through DrawableCompat.
                    if (Build.VERSION.SDK_INT >= 21) {

                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));


                    }
                    // The finished player is released before the next is created, so only one main
                    // player holds resources at a time.
                    mainMedia.release();

                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }

            }
        });


    }

    /**
     * Stops the main clip only if it is sounding at that moment. A tap that lands between clips,
     * or after a one-shot chain has ended, leaves isPlaying unchanged.
     */
    private void stopPlaying() {

        Log.i(TAG, "stopPlaying: called");
        // Stopping does not release the player, so it keeps its resources until the next start or
        // sequence releases it; if mainMedia is still null this call is reached only after a
        // player was created.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying = false;

        }

    }

    /**
     * Plays the single clip whose raws index is the tapped button's tag, separately from the
     * looped sequence, which it stops first. Example: tag "5" plays raws[5], which is d006, and
     * tints the button with singleplaycolor. On completion it releases singleMedia, clears
     * isPlayingSingle and resets the tint. Tag "84" or higher shows "Audio not exist" and plays
     * nothing.
     */
    public void singlePlay(View view) {

        // A tap while a single clip is playing is ignored; it is neither queued nor restarted.
        if (isPlayingSingle) {

            Log.i(TAG, "singlePlay: returning");
            return;
        }


        Log.i(TAG, "singlePlay: not playing");
        // The cast requires the tapped view to be an ImageButton.
        final ImageButton btn = (ImageButton) view;

        // The main player is stopped but not released. The next startPlaying or startPlaying2 sees
        // isPlaying false and releases it before creating a new one.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }

        // A tag that is not a decimal number makes Integer.valueOf throw NumberFormatException.
        // Only the upper bound is checked, so tags must lie between 0 and 83.
        String tag = String.valueOf(view.getTag());

        if (Integer.valueOf(tag) >= raws.length) {

            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;

        }
        // As in startPlaying, the white MULTIPLY filter used below API 21 leaves the button's
        // colours as they were.
        PorterDuffColorFilter filter1 = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), android.graphics.PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter filter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            btn.getBackground().setColorFilter(filter1);
        } else {
            btn.getBackground().setColorFilter(filter2);

        }

        // A new player is created for every accepted tap. The flag is set after start, and only
        // the completion listener below or onDestroy releases this player and clears the flag.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);


        singleMedia.start();
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Once the player is released the flag goes false. That lets the next tap through
                // and tells onStop and onStart there is nothing left to pause or resume.
                singleMedia.release();
                isPlayingSingle = false;


                // The highlight is removed the same way as in startPlaying: a white MULTIPLY
                // filter on API 21 and up, or a white tint through DrawableCompat below it.
                if (Build.VERSION.SDK_INT >= 21) {
                    btn.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {

                    Drawable wrappedDrawable = DrawableCompat.wrap(btn.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    btn.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));

                }
            }
        });
    }

    /**
     * Starts the quiz activity for this lesson, then stops a sounding main clip. startActivity
     * returns before the new screen appears, so the order of these two steps makes no visible
     * difference. The stopped player is left for a later start or onDestroy to release.
     */
    public void openQuiz(View view) {


        Intent intent = new Intent(this, QuizActivity_Lesson4en.class);
        startActivity(intent);
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Stops a sounding main clip, lets the default handling finish the activity, and then sets the
     * slide animation for that exit. overridePendingTransition must follow the finish that super
     * triggers. singleMedia is not touched here; onStop pauses it and onDestroy releases it.
     */
    @Override
    public void onBackPressed() {

        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }

        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in,
                R.anim.anim_left_out);

    }


    private void openWhatsApp() {

        boolean isWhatsAppInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsAppInstalled) {

            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));

            // stripSeparators removes separator characters, so only dialable characters come
            // before the suffix.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("000000000000") + "@s.whatsapp.net");
            startActivity(sendIntent);


        } else {

            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);


        }

    }

    /**
     * A package counts as installed exactly when getPackageInfo finds it. NameNotFoundException is
     * the one outcome that is mapped to false. The argument is used as a package name.
     */
    private boolean whatsappInstalledOrNot(String uri) {


        PackageManager packageManager = getPackageManager();
        boolean appInstalled;

        try {

            // The returned info is discarded; only the absence of an exception matters, and the
            // GET_ACTIVITIES flag just widens what would be returned.
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            appInstalled = true;

        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;

        }

        return appInstalled;

    }




    /**
     * Text-row version of the play/pause toggle. When idle it sets a red background, calls
     * startPlaying and hides the card; while a sequence runs it sets the line background and calls
     * stopPlaying. It starts from the current raws index, so the row continues from the clip that
     * was last interrupted.
     */
    public void playPause1(View view) {


        CheckBox Mufridat = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);


        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();

        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);

            Mufridat.isChecked();


        }
    }

    /**
     * Same toggle for raws2 through startPlaying2, but it leaves the card visible. Both toggles
     * read the shared isPlaying, so tapping this while the raws sequence runs stops that sequence
     * instead of starting this one.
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
     * Runs the raws2 loop the same way startPlaying runs raws. It highlights in primaryGreen and
     * finds its button through the raws index of the clip. Example: currentRaw2 5 holds d007, so
     * the scan below stops at raws index 6 and the view tagged "6" turns green. On completion,
     * currentRaw2 becomes 6 and d019 plays next.
     */
    private void startPlaying2() {

        // Shares mainMedia and isPlaying with startPlaying, so only one of the two sequences can
        // run at a time; currentRaw2 indexes raws2 and is kept separately from currentRaw. As in
        // startPlaying, a stopped-but-unreleased mainMedia is released first.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        // The view tag is the clip's position in raws, so the raws2 entry is looked up in raws
        // first and that position is used as the tag.
        int rawIndex = 0;
        // The scan always ends, because every raws2 id also appears in raws. raws holds no
        // repeats, so the match it finds is the only one.
        while (raws[rawIndex] != raws2[currentRaw2]) {
            rawIndex++;
        }
        // Unlike startPlaying, this cast requires the tagged view to be an ImageButton.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(rawIndex));

        // As in startPlaying, a missing tag returns before start, leaving isPlaying unchanged and
        // the new player unstarted.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        // On API 21 and up, SRC_IN paints the background shape solid green. Below that,
        // DrawableCompat tints the wrapped background and sets it back. Both paths show the
        // highlight.
        if (Build.VERSION.SDK_INT >= 21) {

            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {

            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));

        }

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {


                if (isPlaying) {


                    // Wraps after the sixteenth clip: index 15 goes back to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {

                        currentRaw2 = 0;
                    }
                    // A white MULTIPLY filter replaces the SRC_IN green set above, which restores
                    // the original colours of the background.
                    if (Build.VERSION.SDK_INT >= 21) {

                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));


                    }
                    // Release, rebuild for the new index, and re-enter. isPlaying is still true,
                    // so startPlaying2 keeps this new player instead of releasing it.
                    mainMedia.release();

                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }

            }
        });


    }

    /**
     * Plays all sixteen raws2 clips once, in order, moving a buttoncolor highlight across c001,
     * c004, c010, c013, c016, c007, c019 and on up to c046, one button per clip in raws2's order.
     * Each clip's completion listener releases that player, builds the next, moves the highlight
     * and installs the next listener, so the chain nests sixteen listeners deep. After the last
     * clip it resets c046 and the r2 label, drops mainMedia and shows the card again.
     */
    private void arbiLehja() {


        // These buttons are found by id, not by tag as in the looped sequences, so each id must
        // exist in the layout.
        ImageButton btnC1 = (ImageButton) findViewById(R.id.c001);
        ImageButton btnC4 = (ImageButton) findViewById(R.id.c004);
        ImageButton btnC10 = (ImageButton) findViewById(R.id.c010);
        ImageButton btnC13 = (ImageButton) findViewById(R.id.c013);
        ImageButton btnC16 = (ImageButton) findViewById(R.id.c016);
        ImageButton btnC7 = (ImageButton) findViewById(R.id.c007);
        ImageButton btnC19 = (ImageButton) findViewById(R.id.c019);
        ImageButton btnC22 = (ImageButton) findViewById(R.id.c022);
        ImageButton btnC25 = (ImageButton) findViewById(R.id.c025);
        ImageButton btnC28 = (ImageButton) findViewById(R.id.c028);
        ImageButton btnC31 = (ImageButton) findViewById(R.id.c031);
        ImageButton btnC34 = (ImageButton) findViewById(R.id.c034);
        ImageButton btnC37 = (ImageButton) findViewById(R.id.c037);
        ImageButton btnC40 = (ImageButton) findViewById(R.id.c040);
        ImageButton btnC43 = (ImageButton) findViewById(R.id.c043);
        ImageButton btnC46 = (ImageButton) findViewById(R.id.c046);

        // cardBgRequest is the r2 label whose background the last listener restores.
        final TextView cardBgRequest = (TextView) findViewById(R.id.r2);
        final TextView cardBgRequest1 = (TextView) findViewById(R.id.r3);

        // Releases and replaces whatever player mainMedia held before; this sequence does not
        // consult or change isPlaying.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // The chain begins at raws2[0] whatever currentRaw2 holds.
        mainMedia = MediaPlayer.create(Lesson4en.this, raws2[0]);

        // The first button is highlighted before the first clip starts. Each later level sets the
        // previous button back to the button drawable and lights the next with buttoncolor.
        btnC1.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();

        // Final copies captured by the nested listeners. The level that plays raws2[k] resets copy
        // k-1 and lights copy k. Example: the level for raws2[2] resets finalBtnC1 (c004) and
        // lights finalBtnC2 (c010).
        final ImageButton finalBtnC = btnC1;
        final ImageButton finalBtnC1 = btnC4;
        final ImageButton finalBtnC2 = btnC10;
        final ImageButton finalBtnC3 = btnC13;
        final ImageButton finalBtnC4 = btnC16;
        final ImageButton finalBtnC5 = btnC7;
        final ImageButton finalBtnC6 = btnC19;
        final ImageButton finalBtnC7 = btnC22;
        final ImageButton finalBtnC8 = btnC25;
        final ImageButton finalBtnC9 = btnC28;
        final ImageButton finalBtnC10 = btnC31;
        final ImageButton finalBtnC11 = btnC34;
        final ImageButton finalBtnC12 = btnC37;
        final ImageButton finalBtnC13 = btnC40;
        final ImageButton finalBtnC14 = btnC43;
        final ImageButton finalBtnC15 = btnC46;


        // Each level runs only when the previous clip completes. If that player is stopped or
        // released elsewhere first, this listener is not called and the chain ends at the current
        // button.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                // Release comes before create at every level, so a chain holds only one player at
                // a time.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson4en.this, raws2[1]);

                finalBtnC.setBackgroundResource(R.drawable.button);
                finalBtnC1.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();


                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson4en.this, raws2[2]);

                        finalBtnC1.setBackgroundResource(R.drawable.button);
                        finalBtnC2.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();


                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson4en.this, raws2[3]);

                                finalBtnC2.setBackgroundResource(R.drawable.button);
                                finalBtnC3.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();


                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson4en.this, raws2[4]);

                                        finalBtnC3.setBackgroundResource(R.drawable.button);
                                        finalBtnC4.setBackgroundResource(R.drawable.buttoncolor);
                                        mainMedia.start();


                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                            @Override
                                            public void onCompletion(MediaPlayer mp) {

                                                mainMedia.release();
                                                // This level plays d007, the sixth raws2 entry, and
                                                // lights c007. That keeps the button order matched
                                                // to raws2 even though d007 comes after d016.
                                                mainMedia = MediaPlayer.create(Lesson4en.this, raws2[5]);

                                                finalBtnC4.setBackgroundResource(R.drawable.button);
                                                finalBtnC5.setBackgroundResource(R.drawable.buttoncolor);
                                                mainMedia.start();


                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {

                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson4en.this, raws2[6]);

                                                        finalBtnC5.setBackgroundResource(R.drawable.button);
                                                        finalBtnC6.setBackgroundResource(R.drawable.buttoncolor);
                                                        mainMedia.start();


                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {

                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson4en.this, raws2[7]);

                                                                finalBtnC6.setBackgroundResource(R.drawable.button);
                                                                finalBtnC7.setBackgroundResource(R.drawable.buttoncolor);
                                                                mainMedia.start();


                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {

                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson4en.this, raws2[8]);

                                                                        finalBtnC7.setBackgroundResource(R.drawable.button);
                                                                        finalBtnC8.setBackgroundResource(R.drawable.buttoncolor);
                                                                        mainMedia.start();


                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {

                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson4en.this, raws2[9]);

                                                                                finalBtnC8.setBackgroundResource(R.drawable.button);
                                                                                finalBtnC9.setBackgroundResource(R.drawable.buttoncolor);
                                                                                mainMedia.start();


                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {

                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson4en.this, raws2[10]);

                                                                                        finalBtnC9.setBackgroundResource(R.drawable.button);
                                                                                        finalBtnC10.setBackgroundResource(R.drawable.buttoncolor);
                                                                                        mainMedia.start();


                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {

                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson4en.this, raws2[11]);

                                                                                                finalBtnC10.setBackgroundResource(R.drawable.button);
                                                                                                finalBtnC11.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                mainMedia.start();

                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {

                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson4en.this, raws2[12]);

                                                                                                        finalBtnC11.setBackgroundResource(R.drawable.button);
                                                                                                        finalBtnC12.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                        mainMedia.start();

                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {

                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson4en.this, raws2[13]);

                                                                                                                finalBtnC12.setBackgroundResource(R.drawable.button);
                                                                                                                finalBtnC13.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                mainMedia.start();


                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {

                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson4en.this, raws2[14]);

                                                                                                                        finalBtnC13.setBackgroundResource(R.drawable.button);
                                                                                                                        finalBtnC14.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                        mainMedia.start();


                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {

                                                                                                                                mainMedia.release();
                                                                                                                                // The last clip, raws2[15], plays on c046; only the
                                                                                                                                // closing listener follows it.
                                                                                                                                mainMedia = MediaPlayer.create(Lesson4en.this, raws2[15]);

                                                                                                                                finalBtnC14.setBackgroundResource(R.drawable.button);
                                                                                                                                finalBtnC15.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                mainMedia.start();


                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mp) {

                                                                                                                                        // Final level with no next clip. It clears the last
                                                                                                                                        // highlight and the r2 label, then releases
                                                                                                                                        // mainMedia and sets it to null, so onStop,
                                                                                                                                        // onDestroy and the other null checks treat the main
                                                                                                                                        // player as absent.
                                                                                                                                        finalBtnC15.setBackgroundResource(R.drawable.button);
                                                                                                                                        cardBgRequest.setBackgroundResource(R.drawable.line);


                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = null;
                                                                                                                                        final LinearLayout cardlessonName = findViewById(R.id.line);


                                                                                                                                        // Shows the card that the r2 tap hid, whatever the
                                                                                                                                        // upiconMuf checkbox says.
                                                                                                                                        cardlessonName.setVisibility(View.VISIBLE);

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
        });


    }



    /**
     * Same one-shot chain as arbiLehja, six levels deep, over soundsMustalia: d001 to d006 paired
     * with buttons c001 to c006 and highlighted with bg_mustaliya. It ends by resetting c006 and
     * the r3 label, releasing and dropping mainMedia, and showing the card.
     */
    private void mustaliya() {


        ImageButton btnC1 = (ImageButton) findViewById(R.id.c001);
        ImageButton btnC2 = (ImageButton) findViewById(R.id.c002);
        ImageButton btnC3 = (ImageButton) findViewById(R.id.c003);
        ImageButton btnC4 = (ImageButton) findViewById(R.id.c004);
        ImageButton btnC5 = (ImageButton) findViewById(R.id.c005);
        ImageButton btnC6 = (ImageButton) findViewById(R.id.c006);

        // changeButtonBack is the r3 label that started this chain; the last listener restores its
        // line background.
        final TextView changeButtonBack= (TextView) findViewById(R.id.r3);

        // Like arbiLehja, this releases and replaces mainMedia without checking or updating isPlaying.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // The chain begins at soundsMustalia[0] and reads or changes neither currentRaw nor
        // currentRaw2.
        mainMedia = MediaPlayer.create(Lesson4en.this, soundsMustalia[0]);

        // The first button is lit before the first clip plays, and each later level resets the
        // previous button and lights the next. Example: the level that plays soundsMustalia[3]
        // resets c003 and lights c004.
        btnC1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        // Final copies captured by the nested listeners, one per clip in soundsMustalia order.
        final ImageButton finalButton1 = btnC1;
        final ImageButton finalButton2 = btnC2;
        final ImageButton finalButton3 = btnC3;
        final ImageButton finalButton4 = btnC4;
        final ImageButton finalButton5 = btnC5;
        final ImageButton finalButton6 = btnC6;

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                // As in arbiLehja, the finished player is released before the next one is created.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson4en.this, soundsMustalia[1]);

                finalButton1.setBackgroundResource(R.drawable.button);
                finalButton2.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();


                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson4en.this, soundsMustalia[2]);

                        finalButton2.setBackgroundResource(R.drawable.button);
                        finalButton3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();


                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson4en.this, soundsMustalia[3]);

                                finalButton3.setBackgroundResource(R.drawable.button);
                                finalButton4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();


                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                    @Override
                                    public void onCompletion(MediaPlayer mp) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson4en.this, soundsMustalia[4]);

                                        finalButton4.setBackgroundResource(R.drawable.button);
                                        finalButton5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();


                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                            @Override
                                            public void onCompletion(MediaPlayer mp) {

                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson4en.this, soundsMustalia[5]);

                                                finalButton5.setBackgroundResource(R.drawable.button);
                                                finalButton6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();


                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {

                                                        // Last level: releases the final player, clears the
                                                        // c006 highlight and the r3 label, then sets
                                                        // mainMedia to null so later null checks treat the
                                                        // main player as absent.
                                                        mainMedia.release();

                                                       finalButton6.setBackgroundResource(R.drawable.button);
                                                       changeButtonBack.setBackgroundResource(R.drawable.line);

                                                        mainMedia = null;
                                                        final LinearLayout cardlessonName = findViewById(R.id.line);

                                                        // Shows the card that the r3 tap hid.
                                                        cardlessonName.setVisibility(View.VISIBLE);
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

    // Disable buttons here
    private void disableLL(ViewGroup layout) {
        // Depth-first walk. Each child is made non-clickable, and a child that is itself a
        // container has its children handled the same way; the container passed in keeps its own
        // state. A later setOnClickListener on any of these views makes it clickable again,
        // because that call sets the clickable flag.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    // enable buttons here
    private void disableLLTrue(ViewGroup layout) {
        // Mirror of disableLL: each descendant becomes clickable, whatever it was before the
        // freeze. The container passed in is left as it is.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }




    // onlineLessonDepartment() start from here
    public void onlineLessonDepartment() {


        // First signup step. The next button opens countryDialog and the cancel button just closes
        // the dialog. windowAnimations is set on the window attributes before show, so the bottom
        // animation style is in place when the dialog first appears.
        Dialog regEn = new Dialog(Lesson4en.this);
        regEn.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;     //*******Set animation*******
        regEn.requestWindowFeature(Window.FEATURE_NO_TITLE);
        regEn.setTitle("Easy Method To Use \n Select anyone as you want");
        regEn.setContentView(R.layout.lesson_department_dialog_engl);

        Button nextLessonEn = regEn.findViewById(R.id.next);
        Button cancelLessonEn = regEn.findViewById(R.id.cancel);

        // next opens the country dialog first and then dismisses this one. The new dialog receives
        // nothing from this one.
        nextLessonEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Lesson4en.this.countryDialog();

                regEn.dismiss();
            }
        });

        // Cancel ends the signup flow here; nothing has been chosen or stored yet.
        cancelLessonEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                regEn.dismiss();
            }
        });
        regEn.show();

    }

    // Now new Country Dialog here
    private void countryDialog() {

        // Second signup step: eleven country checkboxes that behave as a single choice. Checking
        // one shows its fee, enables and colours the next button, and disables the other ten.
        // Unchecking it restores the fee label, greys and disables next, re-enables the ten and
        // shows a toast. Example: checking cb8Oman shows "4 Rial" and leaves only that box usable
        // until it is unchecked.
        final Dialog countryEnDialog = new Dialog(Lesson4en.this);
        countryEnDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;     //*******Set animation*******
        countryEnDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryEnDialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1pk = countryEnDialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = countryEnDialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = countryEnDialog.findViewById(R.id.cb3UK);
        final CheckBox cb4Usa = countryEnDialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = countryEnDialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = countryEnDialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = countryEnDialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Oman = countryEnDialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = countryEnDialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10SaudiArab = countryEnDialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11Dubai = countryEnDialog.findViewById(R.id.cb11Dubai);
        final TextView feeDisplay = countryEnDialog.findViewById(R.id.feeDisplayMQ);

        final Button nextBtn = countryEnDialog.findViewById(R.id.next);
        Button cancelBtn = countryEnDialog.findViewById(R.id.cancel);

        // next starts disabled and becomes enabled only while some box is checked, so regDetails
        // is reached only with one country selected.
        nextBtn.setEnabled(false);



        // Each listener reads isChecked() on its own box instead of using the isChecked parameter.
        // The parameter carries the same value and hides the isChecked field.
        cb1pk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb1pk.isChecked()) {

                    // Each box has a fixed fee string: cb1pk 400 PKR, cb2Hind 200 INR, cb3UK and
                    // cb5England 5 Pound, cb4Usa, cb6Canada and cb7Australia 5 Dollar, cb8Oman 4
                    // Rial, cb9Spain 5 Euro, cb10SaudiArab 30 Rial, cb11Dubai 30 Dirham. No amount
                    // is computed or stored.
                    feeDisplay.setText("400 PKR ");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {

                    // Unchecking resets the neutral label, so no fee stays on screen once nothing
                    // is selected.
                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setEnabled(false);
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));


                    // Enabled all here

                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    // This toast appears on every uncheck, including when the user is only moving
                    // to another country.
                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }

            }
        });

        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb2Hind.isChecked()) {

                    feeDisplay.setText("200 INR");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);


                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here

            }
        });

        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb3UK.isChecked()) {

                    feeDisplay.setText("5 Pound");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);


                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here
            }
        });

        cb4Usa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb4Usa.isChecked()) {

                    feeDisplay.setText("5 Dollar");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);


                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here
            }
        });

        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb5England.isChecked()) {

                    feeDisplay.setText("5 Pound");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);


                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here
            }
        });

        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb6Canada.isChecked()) {

                    feeDisplay.setText("5 Dollar");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);


                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here
            }
        });

        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb7Australia.isChecked()) {

                    feeDisplay.setText("5 Dollar");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);


                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here
            }
        });

        cb8Oman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb8Oman.isChecked()) {

                    feeDisplay.setText("4 Rial");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);


                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);





                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here
            }
        });

        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb9Spain.isChecked()) {

                    feeDisplay.setText("5 Euro");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);



                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);


                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here
            }
        });

        cb10SaudiArab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb10SaudiArab.isChecked()) {

                    feeDisplay.setText("30 Rial");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);

                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb11Dubai.setEnabled(true);

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                } // else end here
            }
        });

        cb11Dubai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb11Dubai.isChecked()) {

                    // The last box follows the same pattern as the other ten: fee text, enabled
                    // next button, and every other box disabled.
                    feeDisplay.setText("30 Dirham");

                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundColor(Color.parseColor("#689f38"));

                    // CheckBox UnSelectable here
                    cb1pk.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Oman.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);



                } else {

                    feeDisplay.setText("Lesson Fee");
                    nextBtn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextBtn.setEnabled(false);

                    // Enabled all here
                    cb1pk.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Oman.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);


                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Cancel closes the dialog without opening the registration step.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                countryEnDialog.dismiss();
            }
        });


        // next opens the registration dialog and then closes this one. The chosen box and fee are
        // not passed to regDetails or kept in a field.
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Lesson4en.this.regDetails();

                countryEnDialog.dismiss();
            }
        });
        countryEnDialog.show();

    }

    // Now new Registration Dialog
    private void regDetails() {

        // Third signup step: ten labelled inputs, an agreement box and a send button. The send
        // button starts disabled and follows the agreement box. The box also starts disabled, and
        // each field's watcher enables or disables it from that field's own text, so the field
        // edited last decides. Example: typing in edit1 enables the box even while edit2 is empty,
        // and then clearing edit3 disables it again.
        Dialog regEn = new Dialog(Lesson4en.this);
        regEn.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;     //*******Set animation*******
        regEn.requestWindowFeature(Window.FEATURE_NO_TITLE);
        regEn.setContentView(R.layout.reg_dialog_eng);




        // These views are stored in fields, not locals, because sendWhatsappMsgMQ reads the labels
        // and inputs after this method returns. Calling regDetails again replaces them with the
        // new dialog's views.
        tv1 = regEn.findViewById(R.id.tv1);
        tv2 = regEn.findViewById(R.id.tv2);
        tv3 = regEn.findViewById(R.id.tv3);
        tv4 = regEn.findViewById(R.id.tv4);
        tv5 = regEn.findViewById(R.id.tv5);
        tv6 = regEn.findViewById(R.id.tv6);
        tv7 = regEn.findViewById(R.id.tv7);
        tv8 = regEn.findViewById(R.id.tv8);
        tv9 = regEn.findViewById(R.id.tv9);
        tv10 = regEn.findViewById(R.id.tv10);

        TextView tv11 = regEn.findViewById(R.id.agreeRulesTV);

        cb1AgreeTerms = regEn.findViewById(R.id.cb1AgreeTerms);

        edit1 = regEn.findViewById(R.id.et1);
        edit2 = regEn.findViewById(R.id.et2);
        edit3 = regEn.findViewById(R.id.et3);
        edit4 = regEn.findViewById(R.id.et4);
        edit5 = regEn.findViewById(R.id.et5);
        edit6 = regEn.findViewById(R.id.et6);
        edit7 = regEn.findViewById(R.id.et7);
        edit8 = regEn.findViewById(R.id.et8);
        edit9 = regEn.findViewById(R.id.et9);
        edit10 = regEn.findViewById(R.id.et10);

        final Button whatsApp = regEn.findViewById(R.id.shareWhatsapp);
        Button CancelRegBtn = regEn.findViewById(R.id.cancel);

        // Stays disabled until the agreement box is checked.
        whatsApp.setEnabled(false);

        // This listener is the one place that enables the send button. When a watcher disables the
        // box it does not uncheck it, so a send button that is already enabled stays enabled.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (cb1AgreeTerms.isChecked()) {

                    whatsApp.setEnabled(true);
                    whatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {

                    // Unchecking greys and disables the send button and shows a toast, which
                    // matches the button's initial state.
                    whatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    whatsApp.setEnabled(false);


                    Toast.makeText(Lesson4en.this.getApplicationContext(), "ہمارے اصول و ضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();

                }
            }
        });


        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v == whatsApp) {

                    // Sends the message first, then closes the dialog.
                    Lesson4en.this.sendWhatsappMsgMQ();
                    regEn.dismiss();
                }
            }
        });

        CancelRegBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel closes the dialog and ends the flow; nothing is sent.
                regEn.dismiss();

                regEn.dismiss();

            }

        });

        // disabled checkbox here
        cb1AgreeTerms.setEnabled(false);

        // Only onTextChanged does any work. Input that is empty after trimming disables the box,
        // sets an error on this field and shows a toast; any other text enables the box. No
        // watcher runs until the user edits, so fields that are never touched never show the
        // error.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // trim means input made only of spaces counts as blank.
                if (s.toString().trim().length() == 0) {

                    // disabled checkbox here
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    // enable checkbox here
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The same rule applies to edit2. Each watcher writes to the one shared box, so the last
        // edit made in any field sets its enabled state.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (s.toString().trim().length() == 0) {
                    // disabled checkbox here
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    // enable checkbox here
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

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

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

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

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

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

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

                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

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
                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {

                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // edit10 follows the same rule. A toast appears on each edit that leaves a field blank,
        // for example the backspace that removes its last character.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(Lesson4en.this.getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The dialog is shown only after every listener is attached and the box and button are
        // disabled, so the user first sees that starting state.
        regEn.show();
    }

    // Share studentDetails to WhatsApp
    public void sendWhatsappMsgMQ() {

        // Builds one line per pair: the label, five dots, then the entered text, for tvN and editN
        // from 1 to 10. Lines are joined by newlines with none after the tenth, then a blank line
        // and a fixed closing line follow. Example: label "City" with text "X" gives "City.....X".
        // regDetails must have assigned all twenty fields first, or the getText calls meet null.
        String messageRegistration = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
                tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
                tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
                tv10.getText().toString() + "....." + edit10.getText().toString() +
                "\n\n*Madani Qaidah Pro*";

        // The contact is written with a plus sign and spaces; both are removed next so that only
        // the digits go into the jid.
        String adminPhoneNo = "+00000 0000001";

        String adminByRemovingFBS = adminPhoneNo.replace("+", "");
        String adminPhoneNumber = adminByRemovingFBS.replace(" ", "");

        // The intent starts as ACTION_MAIN, but setAction below changes it to ACTION_SEND. It goes
        // out as a plain-text share of EXTRA_TEXT, limited to the com.whatsapp package, with the
        // jid extra attached.
        Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);

        whatsappIntent.putExtra("jid", adminPhoneNumber + "@s.whatsapp.net");
        whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, messageRegistration);

        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.setType("text/plain");
        // setPackage limits the send to that one app, so no chooser appears. If the app is
        // missing, startActivity throws ActivityNotFoundException, which becomes the toast.
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses rather than stops, so the clip keeps its position and onStart can resume it.
     * mainPausedOnStop records whether the main player was actually sounding, which covers both
     * the looped sequences and the one-shot chains. isPlaying stays true, so after onStart resumes
     * the clip, a looped sequence continues to the next one. Example: leaving mid-clip at raws
     * index 20 pauses it, and returning resumes index 20 where it stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is cleared on every path that releases singleMedia, so this never pauses
        // a released player.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Also runs on first launch, when both flags are false and nothing starts. The main player
     * resumes only if onStop paused it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // The flag is cleared after use, so a later onStart with no matching pause does nothing.
        mainPausedOnStop = false;
        // A single clip paused in onStop resumes here because isPlayingSingle is still true.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying before releasing, so a completion listener of the looped sequences that
     * still runs skips its body. It then releases both players. singleMedia is released only while
     * its flag shows that its own listener has not already released it.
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
