/*
 * Shows a lesson screen of letter buttons that play recorded clips, either one at a time or as
 * looping and one-shot sequences, and leads the user through three dialogs that end in a prepared
 * chat message. The sequence players share mainMedia and isPlaying: startPlaying and startPlaying2
 * advance an index in each completion callback and call themselves again, while arbiLehja and
 * mustaliya chain fixed clip lists through nested completion listeners. singlePlay uses a separate
 * player and flag, and onStop, onStart and onDestroy pause, resume and release both players. The
 * action-bar link runs onlineLessonDepartment, then countryDialog, then regDetails, whose send
 * button calls sendWhatsappMsgMQ. That order is required, because regDetails fills the tv and edit
 * fields that sendWhatsappMsgMQ reads.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson4_Youtube;

/**
 * Activity state falls into two groups: playback fields read and written by click handlers and
 * MediaPlayer completion listeners, and view fields filled by regDetails for later use by
 * sendWhatsappMsgMQ. The two groups never refer to each other.
 */
public class Lesson4Hindi extends AppCompatActivity {

    /**
     * The ten input fields of the registration dialog. They stay null until regDetails runs, and
     * sendWhatsappMsgMQ pairs them with the labels by position, so edit1 goes with tv1, edit2 with
     * tv2, and so on up to edit10 with tv10.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;

    /**
     * Agreement box from the registration dialog. It starts disabled, a text watcher enables it
     * when its field holds non-blank text, and checking it is the only way the send button becomes
     * enabled.
     */
    CheckBox cb1AgreeTerms;

    /**
     * Labels of the registration form, one for each edit field. Their current text is placed in
     * front of each answer when the message is built.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    Dialog dialog;



    /**
     * Tag for the Log.i calls in the playback methods, so their trace can be filtered on its own
     * in logcat.
     */
    private static final String TAG = "--myTag";

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;


    /**
     * Main clip list. An index into this array is the shared key between audio and buttons:
     * startPlaying finds the button whose tag is String.valueOf(index), and singlePlay parses a
     * button's tag back into an index here. With 84 entries the valid tags run from "0" to "83";
     * for example the button tagged "5" plays d006 and the one tagged "83" plays d084.
     */
    private int[] raws = {
            R.raw.d001, R.raw.d002, R.raw.d003, R.raw.d004, R.raw.d005, R.raw.d006, R.raw.d007, R.raw.d008, R.raw.d009, R.raw.d010,
            R.raw.d011, R.raw.d012, R.raw.d013, R.raw.d014, R.raw.d015, R.raw.d016, R.raw.d017, R.raw.d018, R.raw.d019, R.raw.d020,
            R.raw.d021, R.raw.d022, R.raw.d023, R.raw.d024, R.raw.d025, R.raw.d026, R.raw.d027, R.raw.d028, R.raw.d029, R.raw.d030,
            R.raw.d031, R.raw.d032, R.raw.d033, R.raw.d034, R.raw.d035, R.raw.d036, R.raw.d037, R.raw.d038, R.raw.d039, R.raw.d040,
            R.raw.d041, R.raw.d042, R.raw.d043, R.raw.d044, R.raw.d045, R.raw.d046, R.raw.d047, R.raw.d048, R.raw.d049, R.raw.d050,
            R.raw.d051, R.raw.d052, R.raw.d053, R.raw.d054, R.raw.d055, R.raw.d056, R.raw.d057, R.raw.d058, R.raw.d059, R.raw.d060,
            R.raw.d061, R.raw.d062, R.raw.d063, R.raw.d064, R.raw.d065, R.raw.d066, R.raw.d067, R.raw.d068, R.raw.d069, R.raw.d070,
            R.raw.d071, R.raw.d072, R.raw.d073, R.raw.d074, R.raw.d075,
            R.raw.d076, R.raw.d077, R.raw.d078, R.raw.d079, R.raw.d080, R.raw.d081, R.raw.d082, R.raw.d083, R.raw.d084,
    };


    /**
     * Clip order for startPlaying2 and arbiLehja, 16 entries. Every entry also appears in raws, so
     * rawsIndexOf can map each one back to a button tag. The order is the play order, so d007 at
     * position 5 plays sixth, after d016.
     */
    private int[] raws2 = {
            R.raw.d001, R.raw.d004, R.raw.d010, R.raw.d013, R.raw.d016, R.raw.d007, R.raw.d019, R.raw.d022, R.raw.d025, R.raw.d028,
            R.raw.d031, R.raw.d034, R.raw.d037, R.raw.d040, R.raw.d043, R.raw.d046,
    };

    /**
     * Six clips that mustaliya plays in order, one per button from c001 to c006.
     */
    private int[] soundsMustalia = {R.raw.d001, R.raw.d002, R.raw.d003, R.raw.d004, R.raw.d005, R.raw.d006};

    /**
     * Position in raws of the clip startPlaying plays next. Each completion advances it and wraps
     * from 83 back to 0. stopPlaying does not change it, so a later start replays the clip that
     * was interrupted and then continues from there.
     */
    private int currentRaw = 0;
    /**
     * Same role for raws2 in startPlaying2, wrapping from 15 back to 0. arbiLehja does not read or
     * change it and always starts from raws2[0].
     */
    private int currentRaw2 = 0;

    /**
     * True while a main-player sequence is active. The toggle handlers branch on it to decide
     * between stop and start, and the completion listeners in startPlaying and startPlaying2 check
     * it so that a cleared flag ends their loop.
     */
    private boolean isPlaying = false;
    /**
     * Lets singlePlay ignore taps while a single clip is sounding. It is set when singleMedia
     * starts and cleared in that player's completion listener or in onDestroy. onStop and onStart
     * also use it to decide whether to touch singleMedia.
     */
    private boolean isPlayingSingle = false;

    private BroadcastReceiver updateUIReciver;
    /**
     * Player for one tapped clip, kept apart from mainMedia so a single clip does not disturb the
     * sequence index fields.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop to whether mainMedia was playing at that moment, so that onStart resumes only
     * a player that onStop itself paused.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Player shared by every sequence: startPlaying, startPlaying2, arbiLehja and mustaliya. Each
     * place in this class that sets it to null also clears isPlaying, so while isPlaying is true a
     * player is held. Each completion step releases the finished player before creating the next
     * one.
     */
    private MediaPlayer mainMedia;

    private boolean isChecked = true;


    //context for the app
    private Context context;
    //parentLayout for the whole body of the activity
    private RelativeLayout parentLayout;




    /**
     * Builds the screen. It inflates the layout, wires the action-bar freeze switch and online
     * link, sets the Nastaleeq typeface on the lesson labels, attaches start/stop toggles to the
     * two sequence labels and the admission dialog to lineMore, and finally picks night mode from
     * a stored flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those lookups search this layout and
        // would return null without it.
        setContentView(R.layout.lesson4hindi);



        // Title and row labels. textRs3 and textRs4 get click toggles further down; the rest only
        // receive the typeface.
        TextView SalatSalam = findViewById(R.id.salat_salam);
        TextView textName = findViewById(R.id.lesson_name_no1);
        TextView textRs2 = findViewById(R.id.r1);
        TextView textRs3 = findViewById(R.id.r2);
        TextView textRs4 = findViewById(R.id.r3);
        TextView textRsT2 = findViewById(R.id.rT1);
        TextView textRsT3 = findViewById(R.id.rT2);
        TextView textRsT4 = findViewById(R.id.rT3);

        // The switch and the online link live in the custom action-bar view, so they are found
        // through getCustomView and not through the activity layout. The theme must provide an
        // action bar, because the result of getSupportActionBar is used without a null check.
        ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // Freeze switch. When checked, every view under fullLine and lineBottom becomes
        // unclickable; when unchecked they become clickable again. The label text and a toast show
        // the current state.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A CheckBox toggles itself before its click listener runs, so isChecked here
                // already reports the new state.
                if (swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout linearLayout = findViewById(R.id.fullLine);
                    // disableLL only clears the clickable flag and recurses into nested groups.
                    // The views stay enabled and keep their normal appearance.
                    disableLL(linearLayout);

                    LinearLayout ll2 = findViewById(R.id.lineBottom);
                    disableLL(ll2);
                    swich.setText("Freeze On");
                }else{
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    LinearLayout ll2 = findViewById(R.id.lineBottom);
                    // The reverse walk sets clickable to true on every descendant. That includes
                    // views that were not clickable before freezing, such as plain labels.
                    disableLLTrue(ll2);

                    LinearLayout linearLayout2 = findViewById(R.id.fullLine);
                    disableLLTrue(linearLayout2);

                }
            }
        });


        // The online link opens the first of the three chained signup dialogs.
        TextView onlineLessonDepartment = view.findViewById(R.id.tvOnlineLDepartment);
        onlineLessonDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             onlineLessonDepartment();
            }
        });

        ((TextView) view.findViewById(R.id.tvOnlineLDepartment)).setShadowLayer(15.0f, 0.0f, 0.0f, Color.RED);


        // Checking this box hides the lesson name card with GONE, which also removes the space the
        // card takes in the layout. Unchecking it shows the card again.
        final CheckBox btnDropDownMF = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName =  findViewById(R.id.line);

        btnDropDownMF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (btnDropDownMF.isChecked()) {

                    cardlessonName.setVisibility(View.GONE);

                } else {
                    //If it is not checked, the lesson name card is shown again
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // The Nastaleeq font is loaded from assets once and shared by the labels below.
        // createFromAsset throws a RuntimeException if the asset file is missing.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        textName.setTypeface(typeface1);

        
        textRs2.setTypeface(typeface1);
        textRs3.setTypeface(typeface1);
        textRs4.setTypeface(typeface1);
        textRsT2.setTypeface(typeface1);
        textRsT3.setTypeface(typeface1);
        textRsT4.setTypeface(typeface1);

        // Toggle for the arbiLehja sequence. While any main sequence plays, a tap stops it and
        // restores the label background. Otherwise the tap highlights the label, starts the chain
        // and hides the name card, which reappears only when the chain's last clip finishes.
        textRs3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName =  findViewById(R.id.line);


                // isPlaying is shared by all main sequences, so a tap here also stops a sequence
                // started from textRs4, playPause1, playPause2 or the play/pause icon.
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // stopPlaying stops and releases the current player. A stopped player fires no
                    // completion event, so the next nested listener of the chain never runs and
                    // the sequence ends there.
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();

                    cardlessonName.setVisibility(View.GONE);
                }

            }
        });


        // Same toggle for the six-clip sequence in mustaliya. It shares isPlaying with the other
        // sequences, so it can also stop one of them.
        textRs4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                LinearLayout cardlessonName =  findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mustaliya();

                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });


        //get the context of the app
        context = Lesson4Hindi.this;
        // Root view that startPlaying and startPlaying2 search with findViewWithTag to locate the
        // letter button for the current clip. The search covers the whole tree below this layout.
        parentLayout = findViewById(R.id.parentLayout);


        // The admission area opens a course dialog whose 24 lesson buttons all do the same thing:
        // open the chat and close the dialog. Opening the dialog also stops any running main
        // sequence, so audio does not play underneath it.
        LinearLayout liView = findViewById(R.id.lineMore);
        liView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new Dialog is built on every tap, so its listeners and fonts are set up again
                // each time and nothing carries over from an earlier opening.
                Dialog dialog = new Dialog(Lesson4Hindi.this);
                // requestWindowFeature has to run before setContentView, because the platform
                // throws if a window feature is requested after the content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
               dialog.setContentView(R.layout.dialog_more_english);


                // titleCourse and checkBoxCourse are only given the typeface; the actions are on
                // the lesson buttons.
                TextView titleCourse = dialog.findViewById(R.id.title);
                Button checkBoxCourse = dialog.findViewById(R.id.checkboxcourse);

                Button gg1 = dialog.findViewById(R.id.lesson1);
                Button gg2 = dialog.findViewById(R.id.lesson2);
                Button gg3 = dialog.findViewById(R.id.lesson3);
                Button gg4 = dialog.findViewById(R.id.lesson4);
                Button gg5 = dialog.findViewById(R.id.lesson5);
                Button gg6 = dialog.findViewById(R.id.lesson6);
                Button gg7 = dialog.findViewById(R.id.lesson7);
                Button gg8 = dialog.findViewById(R.id.lesson8);
                Button gg9 = dialog.findViewById(R.id.lesson9);
                Button gg10 = dialog.findViewById(R.id.lesson10);
                Button gg11 = dialog.findViewById(R.id.lesson11);
                Button gg12 = dialog.findViewById(R.id.lesson12);
                Button gg13 = dialog.findViewById(R.id.lesson13);
                Button gg14 = dialog.findViewById(R.id.lesson14);
                Button gg15 = dialog.findViewById(R.id.lesson15);
                Button gg16 = dialog.findViewById(R.id.lesson16);
                Button gg17 = dialog.findViewById(R.id.lesson17);
                Button gg18 = dialog.findViewById(R.id.lesson18);
                Button gg19 = dialog.findViewById(R.id.lesson19);
                Button gg20 = dialog.findViewById(R.id.lesson20);
                Button gg21 = dialog.findViewById(R.id.lesson21);
                Button gg22 = dialog.findViewById(R.id.lesson22);
                Button gg23 = dialog.findViewById(R.id.lesson23);
                Button gg24 = dialog.findViewById(R.id.lesson24);

                // Each of the 24 handlers has this same body: open the chat, apply the slide
                // transition, then dismiss. overridePendingTransition applies to the activity
                // started just before it, so it must follow the startActivity call made inside
                // openWhatsApp.
                gg1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        // Dismissing here closes the course dialog in both outcomes of
                        // openWhatsApp, whether the chat or the store page was opened.
                        dialog.dismiss();
                    }
                });
                gg2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });
                gg24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        //Animation for the activity enter and exit
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                        dialog.dismiss();
                    }
                });




                //stopping the main audio
                if (mainMedia != null && mainMedia.isPlaying()) {
                    // Stop, release and null, the same steps stopPlaying takes, so the next start
                    // finds mainMedia null and creates a fresh player for the current index.
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    // Clearing the flag means the next toggle tap starts playback instead of
                    // calling stopPlaying on a null player.
                    isPlaying = false;
                }


                Typeface typeface3 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

                gg1.setTypeface(typeface3);
                gg2.setTypeface(typeface3);
                gg3.setTypeface(typeface3);
                gg4.setTypeface(typeface3);
                gg5.setTypeface(typeface3);
                gg6.setTypeface(typeface3);
                gg7.setTypeface(typeface3);
                gg8.setTypeface(typeface3);
                gg9.setTypeface(typeface3);
                gg10.setTypeface(typeface3);
                gg11.setTypeface(typeface3);
                gg12.setTypeface(typeface3);
                gg13.setTypeface(typeface3);
                gg14.setTypeface(typeface3);
                gg15.setTypeface(typeface3);
                gg16.setTypeface(typeface3);
                gg17.setTypeface(typeface3);
                gg18.setTypeface(typeface3);
                gg19.setTypeface(typeface3);
                gg20.setTypeface(typeface3);
                gg21.setTypeface(typeface3);
                gg22.setTypeface(typeface3);
                gg23.setTypeface(typeface3);
                gg24.setTypeface(typeface3);
                titleCourse.setTypeface(typeface3);
                checkBoxCourse.setTypeface(typeface3);

                // show runs only after every listener and typeface is set, so no button can be
                // tapped before it has a handler.
                dialog.show();

            }
        });



        // Night mode follows a stored boolean. setLocalNightMode on the delegate affects only this
        // activity, and AppCompat may recreate the activity when the mode it sets differs from the
        // current one.
        if (getDialogStatus()){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }



    }


    /**
     * Returns false when the preference file or key has never been written, so night mode stays
     * off until true is stored under that key.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return preferences.getBoolean("lessonur1", false);
    }


    /**
     * Starts the video screen for this lesson on top of this activity. This screen stays on the
     * back stack, and onStop pauses any audio while the other screen is showing.
     */
    public void playVideo(View view) {
//Here open youtube.class
        Intent intent4 = new Intent(this, Lesson4_Youtube.class);
        startActivity(intent4);
    }


    /**
     * Play/pause toggle for an image. The icon is swapped before acting, so it always shows the
     * action the next tap will take. The view passed in must be an ImageView, or the cast throws a
     * ClassCastException.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            //make the image into play
            ((ImageView) view).setImageResource(R.drawable.play);

            stopPlaying();
        } else {
            ((ImageView) view).setImageResource(R.drawable.pause);
            //set the image to pause
            startPlaying();
        }

    }

    /**
     * Plays raws[currentRaw] and highlights the button tagged with that index. When the clip ends,
     * the listener advances the index, removes the highlight and calls this method again, looping
     * through all 84 clips until isPlaying is cleared. For example, with currentRaw at 83 the
     * completion wraps the index to 0, a player for d001 is created, and the button tagged "0"
     * lights next.
     */
    private void startPlaying() {
        // A player is created only when none is held; every stop releases and clears a stopped
        // player, so a new run creates one for currentRaw.
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        Log.i(TAG, "startPlaying: called");

        /**
         * this method will play the main audio,
         * and will Handle onCompletion callback method of the mediaplayer
         */


        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // If no view carries the tag, the method returns before start, so no audio plays. The
        // player created above stays in mainMedia, and isPlaying stays false.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Two MULTIPLY filters for tinting the button background; which one is used depends on the
        // API level.
        PorterDuffColorFilter porterDuffColorFilter1 = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        // Multiplying by white leaves the colours unchanged, so on devices below API 21 the button
        // keeps its normal look while its clip plays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Do something for lollipop and above versions"
            button.getBackground().setColorFilter(porterDuffColorFilter1);

        } else {
            // do something for phones running an SDK before lollipop
            button.getBackground().setColorFilter(porterDuffColorFilterWhite);
        }

        // isPlaying is set before start, so the completion listener's guard passes when this clip
        // ends.
        isPlaying = true;
        mainMedia.start();


        // A listener is attached to each new player, because every clip gets its own MediaPlayer
        // and a released player carries its listener away with it.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Ends the loop without advancing when isPlaying has been cleared before this clip
                // finished, for example by onDestroy.
                if (!isPlaying) return;
                // Advance with wrap-around: 0 becomes 1, and so on up to 82 becoming 83, then 83
                // becomes 0. The index never leaves the range 0 to raws.length - 1.
                if (currentRaw < raws.length - 1) {
                    currentRaw++;
                } else {
                    currentRaw = 0;
                }

                //change the button color back to its original color

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Do something for lollipop and above versions"
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    // do something for phones running an SDK before lollipop
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }


                // The finished player is released before the field is overwritten with the next
                // one. After that, stopPlaying and the lifecycle methods act on the new player.
                mainMedia.release();
                mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                // The loop runs through events, not nested calls: this call returns right after
                // start, and the next step begins at the next completion event, so the call stack
                // does not grow.
                startPlaying();

            }
        });

    }

    /**
     * Stops and releases mainMedia only while it is actually playing; a paused player is kept and
     * isPlaying is left as it was. It uses mainMedia without a null check, so every caller in this
     * class calls it only while isPlaying is true, and a player is always held in that state.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // isPlaying() is false for a paused player, so after onStop has paused playback this call
        // does nothing until playback resumes.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays the one clip whose index is the tapped button's tag, and tints the button until the
     * clip ends. A tap while a single clip is sounding is ignored; a tap during a main sequence
     * stops that sequence first. For example, tag "12" plays raws[12], which is d013.
     */
    public void singlePlay(View view) {

        //play the single audio
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        // The cast needs an ImageButton, because its background is tinted below and the completion
        // listener captures it to undo the tint.
        final ImageButton button = (ImageButton) view;

        // Stopping the main player first keeps the tapped clip from playing over a running
        // sequence. isPlaying is cleared so the toggles start fresh afterwards.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // A null tag becomes the text "null", which the Integer.valueOf call below rejects with a
        // NumberFormatException. Every button wired to this handler therefore needs a decimal tag.
        String tag = String.valueOf(view.getTag());


        // Only the upper bound is checked: a tag of 84 or more shows a toast and returns, so tags
        // must be non-negative as well.
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Highlight colour for single play, kept separate from the colour used by startPlaying so
        // the two kinds of playback look different.
        PorterDuffColorFilter porterDuffColorFilterRed = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        //this if statement will change the background  color of the button
        //this highlight the button
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Do something for lollipop and above versions"
            button.getBackground().setColorFilter(porterDuffColorFilterRed);

        } else {
            // do something for phones running an SDK before lollipop
            button.getBackground().setColorFilter(porterDuffColorFilterWhite);
        }


        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // immediately with no prepare call.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // Set after start; the early return at the top relies on this flag to ignore further taps
        // until the clip completes.
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The player is released but the field still points to it. Clearing
                // isPlayingSingle keeps onStop, onStart and onDestroy from using it afterwards,
                // because each of them checks the flag first.
                singleMedia.release();
                isPlayingSingle = false;


                // Multiplying by white restores the drawable's own colours, which removes the
                // highlight added above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Do something for lollipop and above versions"
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    // do something for phones running an SDK before lollipop
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
            }
        });
    }

    /**
     * Shows only a placeholder toast, but still stops a running main sequence with the same steps
     * used by the other exits.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        //stopping the main audio
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Releases the main player before leaving, then calls super, then applies the slide animation.
     * overridePendingTransition has to come after super.onBackPressed, because it applies to the
     * transition that the finish inside that call starts.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        super.onBackPressed();

        //Animation for the activity enter and exit
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    private void openWhatsApp() {

        String smsNumber = "920000000000"; // E164 format without '+' sign
        // The explicit intent below is sent only when the package manager finds the package, and
        // the store branch covers the case where it is absent.
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {

            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes separator characters, so only the dialable characters are
            // joined to the domain suffix.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");  //phone number without "+" prefix

            //starting the activity
            startActivity(sendIntent);

        } else {
            // This branch needs an installed app that handles market: URIs to receive the view
            // intent.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();

            //intent for opening the play store
            startActivity(goToMarket);
        }
    }

    /**
     * this method will check for the existance of the whatsapp
     * if exists then returns true other wise false
     *
     * @param uri represents the package name of the whatsapp
     */
    private boolean whatsappInstalledOrNot(String uri) {
        // A missing package is detected by catching NameNotFoundException from getPackageInfo. The
        // returned info is never used; only whether the call throws matters.
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // GET_ACTIVITIES asks for activity details as well, but nothing reads them here.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Toggle for a label: it stops a running main sequence, or turns the label red, starts the
     * raws loop from currentRaw and hides the name card. The view must be a TextView for the casts
     * to succeed.
     */
    public void playPause1(View view) {


        CheckBox checkMufridat = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);

        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            checkMufridat.isChecked();

        }

    }

    /**
     * Same toggle as playPause1 but for the raws2 loop in startPlaying2, and it leaves the name
     * card as it is.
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
     * Linear search that maps a resource id back to its position in raws, which is also the button
     * tag, and returns -1 when the id is absent. Every raws2 entry is in raws, so for example d010
     * maps to 9 and the button tagged "9" is the one that lights.
     */
    private int rawsIndexOf(int resId) {
        for (int i = 0; i < raws.length; i++) {
            if (raws[i] == resId) return i;
        }
        return -1;
    }

    /**
     * Works like startPlaying but over raws2. Buttons are tagged with raws positions, so the tag
     * is found through rawsIndexOf, and the highlight is a solid green. Trace: currentRaw2 = 2
     * holds d010, rawsIndexOf gives 9, so the button tagged "9" turns green; on completion the
     * index becomes 3, and d013 on tag "12" follows.
     */
    private void startPlaying2() {
        if (mainMedia == null)
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        Log.i(TAG, "startPlaying: called");

        /**
         * this method will play the main audio,
         * and will Handle onCompletion callback method of the mediaplayer
         */


        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(rawsIndexOf(raws2[currentRaw2])));
        // As in startPlaying, a missing button returns before start, leaving isPlaying false and a
        // prepared player in mainMedia.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        // SRC_IN replaces the drawable's colours with green inside its shape, while MULTIPLY would
        // blend with them. Below API 21 the same colour is applied through DrawableCompat tinting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Do something for lollipop and above versions"
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            // do something for phones running an SDK before lollipop
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }


        // isPlaying is shared with startPlaying, so the same toggles stop either loop.
        isPlaying = true;
        mainMedia.start();


        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Same guard and wrap-around as in startPlaying, with 15 back to 0 as the wrap
                // point.
                if (!isPlaying) return;
                if (currentRaw2 < raws2.length - 1) {
                    currentRaw2++;
                } else {
                    currentRaw2 = 0;
                }

                //change the button color back to its original color

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Do something for lollipop and above versions"
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    // do something for phones running an SDK before lollipop
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }


                mainMedia.release();
                // The next raws2 clip gets a fresh player; the call below then finds and
                // highlights its button by mapping the clip back through rawsIndexOf.
                mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                startPlaying2();

            }
        });

    }

    /**
     * Plays the 16 raws2 clips once, in order, through 16 nested completion listeners, moving the
     * buttoncolor highlight from one button to the next. The button ids follow the raws2 order, so
     * c016 lights before c007. After the last clip it releases the player, clears isPlaying,
     * restores the r2 label and shows the name card. It neither reads nor changes currentRaw2.
     */
    private void arbiLehja() {
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c010 = findViewById(R.id.c010);
        final ImageButton c013 = findViewById(R.id.c013);
        final ImageButton c016 = findViewById(R.id.c016);
        final ImageButton c007 = findViewById(R.id.c007);
        final ImageButton c019 = findViewById(R.id.c019);
        final ImageButton c022 = findViewById(R.id.c022);
        final ImageButton c025 = findViewById(R.id.c025);
        final ImageButton c028 = findViewById(R.id.c028);
        final ImageButton c031 = findViewById(R.id.c031);
        final ImageButton c034 = findViewById(R.id.c034);
        final ImageButton c037 = findViewById(R.id.c037);
        final ImageButton c040 = findViewById(R.id.c040);
        final ImageButton c043 = findViewById(R.id.c043);
        final ImageButton c046 = findViewById(R.id.c046);
        // r2 is the same view as textRs3 in onCreate, so the reset at the end of the chain matches
        // the stop branch of that label's handler.
        final TextView r2 = findViewById(R.id.r2);

        final TextView r3 = findViewById(R.id.r3);

        // Created with the activity as context; inside the nested listeners the code writes
        // Lesson4Hindi.this, because plain this there would refer to the listener object.
        mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[0]);
        c001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        // While this flag is set, the toggles treat a tap as stop. stopPlaying then halts the
        // current clip, and none of the later nested listeners run.
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Every step repeats one order: release the finished player, create the next one,
                // move the highlight from the previous button to the next, start, then attach the
                // following step's listener to the new player. The old player is released, so it
                // fires no more events.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[1]);
                c001.setBackgroundResource(R.drawable.button);
                c004.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {


                        mainMedia.release();
                        // Third clip: raws2[2] is d010, shown on c010, while c004 goes back to the
                        // plain button background.
                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[2]);
                        c004.setBackgroundResource(R.drawable.button);
                        c010.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {


                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[3]);
                                c010.setBackgroundResource(R.drawable.button);
                                c013.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[4]);
                                        c013.setBackgroundResource(R.drawable.button);
                                        c016.setBackgroundResource(R.drawable.buttoncolor);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {


                                                mainMedia.release();
                                                // Sixth clip: raws2[5] is d007, so c007 lights here,
                                                // right after c016, following the array order and
                                                // not the numbering.
                                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[5]);
                                                c016.setBackgroundResource(R.drawable.button);
                                                c007.setBackgroundResource(R.drawable.buttoncolor);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[6]);
                                                        c007.setBackgroundResource(R.drawable.button);
                                                        c019.setBackgroundResource(R.drawable.buttoncolor);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {


                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[7]);
                                                                c019.setBackgroundResource(R.drawable.button);
                                                                c022.setBackgroundResource(R.drawable.buttoncolor);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[8]);
                                                                        c022.setBackgroundResource(R.drawable.button);
                                                                        c025.setBackgroundResource(R.drawable.buttoncolor);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {


                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[9]);
                                                                                c025.setBackgroundResource(R.drawable.button);
                                                                                c028.setBackgroundResource(R.drawable.buttoncolor);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[10]);
                                                                                        c028.setBackgroundResource(R.drawable.button);
                                                                                        c031.setBackgroundResource(R.drawable.buttoncolor);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {


                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[11]);
                                                                                                c031.setBackgroundResource(R.drawable.button);
                                                                                                c034.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[12]);
                                                                                                        c034.setBackgroundResource(R.drawable.button);
                                                                                                        c037.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {


                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[13]);
                                                                                                                c037.setBackgroundResource(R.drawable.button);
                                                                                                                c040.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[14]);
                                                                                                                        c040.setBackgroundResource(R.drawable.button);
                                                                                                                        c043.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {


                                                                                                                                mainMedia.release();
                                                                                                                                // Sixteenth and last clip: raws2[15] is d046,
                                                                                                                                // highlighted on c046.
                                                                                                                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, raws2[15]);
                                                                                                                                c043.setBackgroundResource(R.drawable.button);
                                                                                                                                c046.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                                                                                                                        // End of the chain. No new player is created, and
                                                                                                                                        // mainMedia is nulled together with isPlaying, which
                                                                                                                                        // keeps a player held whenever the flag is true.
                                                                                                                                        mainMedia.release();
                                                                                                                                        c046.setBackgroundResource(R.drawable.button);
                                                                                                                                        r2.setBackgroundResource(R.drawable.line);
                                                                                                                                        mainMedia = null;
                                                                                                                                        isPlaying = false;

                                                                                                                                        // The name card that the start handler hid is shown
                                                                                                                                        // again once all 16 clips have played.
                                                                                                                                        LinearLayout cardlessonName = findViewById(R.id.line);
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
     * Same nested pattern as arbiLehja for the six soundsMustalia clips on buttons c001 to c006,
     * using the bg_mustaliya highlight. After the sixth clip it resets r3, clears mainMedia and
     * isPlaying, and shows the name card again.
     */
    private void mustaliya() {
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c003 = findViewById(R.id.c003);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c006 = findViewById(R.id.c006);

        // r3 is the view behind textRs4 in onCreate, whose background is restored when the chain
        // finishes.
        final TextView r3 = findViewById(R.id.r3);

        // Plain this works here because the call is outside any listener; the nested steps pass
        // Lesson4Hindi.this instead.
        mainMedia = MediaPlayer.create(this, soundsMustalia[0]);
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // First step: release clip 0, play soundsMustalia[1], and move the highlight from
                // c001 to c002.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson4Hindi.this, soundsMustalia[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {


                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, soundsMustalia[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {


                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, soundsMustalia[3]);
                                c003.setBackgroundResource(R.drawable.button);
                                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson4Hindi.this, soundsMustalia[4]);
                                        c004.setBackgroundResource(R.drawable.button);
                                        c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {


                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson4Hindi.this, soundsMustalia[5]);
                                                c005.setBackgroundResource(R.drawable.button);
                                                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {


                                                        // Final step after soundsMustalia[5]. No further
                                                        // player is created, so mainMedia and isPlaying are
                                                        // cleared together.
                                                        mainMedia.release();
                                                        c006.setBackgroundResource(R.drawable.button);
                                                        r3.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;

                                                        LinearLayout cardlessonName = findViewById(R.id.line);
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

    /**
     * Depth-first walk that clears the clickable flag on every descendant of layout, but not on
     * layout itself. The views stay enabled, and a group with no children returns at once.
     */
    private void disableLL(ViewGroup layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Mirror of disableLL that sets clickable to true on every descendant at any depth, again
     * leaving the group passed in unchanged.
     */
    private void disableLLTrue(ViewGroup layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }

    /**
     * First signup dialog: Next opens the country dialog and closes this one, and Cancel only
     * closes it.
     */
    public void onlineLessonDepartment() {

        Dialog dialog = new Dialog(Lesson4Hindi.this);
        // The Dialog constructor creates the window, so getWindow is non-null here. The animation
        // style set on its attributes makes the dialog slide in and out from the bottom.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);


        Button btnNext = dialog.findViewById(R.id.next);
        Button btnCancel = dialog.findViewById(R.id.cancel);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // countryDialog builds and shows its own dialog before this one is dismissed, so
                // for a moment the two are stacked.
                countryDialog();

                dialog.dismiss();

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Eleven country boxes act as a single choice. Checking one shows its fee text, enables Next
     * with a green background and disables the other ten. Unchecking it restores the fee
     * placeholder, greys and disables Next, re-enables the others and shows a toast. While one box
     * is checked the others cannot be tapped, so the user has to uncheck it before picking
     * another.
     */
    private void countryDialog() {
        Dialog dialog = new Dialog(Lesson4Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        CheckBox paken = dialog.findViewById(R.id.cb1PK);
        CheckBox hind = dialog.findViewById(R.id.cb2HInd);
        CheckBox UK = dialog.findViewById(R.id.cb3UK);
        CheckBox USA = dialog.findViewById(R.id.cb4Usa);
        CheckBox England = dialog.findViewById(R.id.cb5England);
        CheckBox Canada = dialog.findViewById(R.id.cb6Canada);
        CheckBox Australia = dialog.findViewById(R.id.cb7Australia);
        CheckBox Oman = dialog.findViewById(R.id.cb8Oman);
        CheckBox Spain = dialog.findViewById(R.id.cb9Spain);
        CheckBox SaudiArabia = dialog.findViewById(R.id.cb10SaudiArab);
        CheckBox Dubai = dialog.findViewById(R.id.cb11Dubai);

        TextView feeMQ = dialog.findViewById(R.id.feeDisplayMQ);


        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);


        // Next starts disabled, so the flow cannot go on until a country box is checked.
        next.setEnabled(false);


        // The listener reads paken.isChecked() instead of its isChecked parameter; both report the
        // state after the change.
        paken.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (paken.isChecked()) {
                    feeMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // setBackgroundColor replaces the background with a plain colour that does not
                    // react to the enabled state, so the colour is switched by hand along with
                    // setEnabled.
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);


                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    // This toast appears on every uncheck, asking for a new choice.
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });



        CompoundButton.OnCheckedChangeListener hindListener;
        // Same single-choice pattern as the first box, with this box's own fee text and the first
        // box among those it disables.
        hind.setOnCheckedChangeListener(hindListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (hind.isChecked()) {
                    feeMQ.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));


                    paken.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);

                } else {


                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });



        CompoundButton.OnCheckedChangeListener ukListener;
        // Same pattern; this box and England show the same fee text, but each keeps its own
        // listener and excludes the other.
        UK.setOnCheckedChangeListener(ukListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (UK.isChecked()) {
                    feeMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);

                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });


        CompoundButton.OnCheckedChangeListener usaListener;
        // Same pattern for USA; Canada and Australia show the same fee text.
        USA.setOnCheckedChangeListener(usaListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (USA.isChecked()) {
                    feeMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);
                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });


        CompoundButton.OnCheckedChangeListener englandListener;
        England.setOnCheckedChangeListener(englandListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (England.isChecked()) {
                    feeMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);
                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });


        CompoundButton.OnCheckedChangeListener CanadaListener;
        Canada.setOnCheckedChangeListener(CanadaListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (Canada.isChecked()) {
                    feeMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);
                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });




        CompoundButton.OnCheckedChangeListener AustralialListener;
        Australia.setOnCheckedChangeListener(AustralialListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (Australia.isChecked()) {
                    feeMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);
                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });

        CompoundButton.OnCheckedChangeListener OmanListener;
        Oman.setOnCheckedChangeListener(OmanListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (Oman.isChecked()) {
                    feeMQ.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);
                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });


        CompoundButton.OnCheckedChangeListener spainListener;
        Spain.setOnCheckedChangeListener(spainListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (Spain.isChecked()) {
                    feeMQ.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                    Dubai.setEnabled(false);
                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });


        CompoundButton.OnCheckedChangeListener saudiListener;
        SaudiArabia.setOnCheckedChangeListener(saudiListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (SaudiArabia.isChecked()) {
                    feeMQ.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    Dubai.setEnabled(false);
                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Last box in the group. Its checked branch disables the other ten, which completes the
        // rule that at most one box can be checked.
        Dubai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (Dubai.isChecked()) {
                    feeMQ.setText("30 Dirham");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    paken.setEnabled(false);
                    hind.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    England.setEnabled(false);
                    Canada.setEnabled(false);
                    Australia.setEnabled(false);
                    Oman.setEnabled(false);
                    Spain.setEnabled(false);
                    SaudiArabia.setEnabled(false);
                } else {
                    feeMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    paken.setEnabled(true);
                    hind.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    England.setEnabled(true);
                    Canada.setEnabled(true);
                    Australia.setEnabled(true);
                    Oman.setEnabled(true);
                    Spain.setEnabled(true);
                    SaudiArabia.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });






        // Cancel closes the dialog without keeping the choice; the next call to countryDialog
        // builds a fresh dialog with nothing checked.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();


            }
        });
        // Next is enabled only while a box is checked, so regDetails is reached only after a
        // choice has been made.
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
     * Builds the registration form and stores its ten labels, ten inputs and the agreement box in
     * fields for sendWhatsappMsgMQ. Sending is gated in two steps: the agreement box stays
     * disabled until a watched field receives non-blank text, and Send stays disabled until that
     * box is checked.
     */
    private void regDetails() {
        Dialog dialog = new Dialog(Lesson4Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);


        // Stored in fields rather than locals, because sendWhatsappMsgMQ reads them after this
        // method has returned. Each call replaces them with the views of the new dialog.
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

        TextView rulesAgree = dialog.findViewById(R.id.agreeRulesTV);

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

        Button sentWhatsapp = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);




        // Send starts disabled, and only the agreement listener below enables it.
        sentWhatsapp.setEnabled(false);

        // Checking enables Send and colours it green. Unchecking greys it, disables it and shows a
        // toast, because a plain colour background does not follow the enabled state.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {

                    sentWhatsapp.setEnabled(true);
                    sentWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {

                    sentWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    sentWhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });



        sentWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds and sends the message, then closes the form.
                if (v == sentWhatsapp) {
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



        // Disabled until a field's text changes; the watchers below switch it on or off.
        cb1AgreeTerms.setEnabled(false);


        // Each of the ten watchers runs the same check on its own field. If the text is empty
        // after trim, it disables the agreement box, marks the field with an error and shows a
        // toast; any other text enables the box. onTextChanged runs after the edit has been
        // applied, so charSequence holds the new content.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // trim treats input made only of spaces as blank: "   " gives length 0, while " a
                // " gives 1.
                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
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

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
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

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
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

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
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

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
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

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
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

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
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

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (charSequence.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);

                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        dialog.show();
    }

    /**
     * Builds a text with one line per field (the label, five dots, then the entered text) followed
     * by a signature line in asterisks, and sends it as plain text to the com.whatsapp package
     * with a jid extra for a fixed contact. It reads tv1 to tv10 and edit1 to edit10, so
     * regDetails must have run first. Example: label "City" with input "Lahore" gives the line
     * City.....Lahore.
     */
    public void sendWhatsappMsgMQ() {
        //collect the label and the entered text of every field into one message

        String shareBody = "" +

                tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
                tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
                tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
                tv10.getText().toString() + "....." + edit10.getText().toString() + "\n"
                + "\n*Madani Qaidah Pro*";

        //this will strip the + sign and white space from the number
        String contact = "+92000 0000001".replace("+", "").replace(" ", "");

        // The intent starts as MAIN, but the setAction call further down replaces that with SEND,
        // so SEND is what gets started. setPackage limits resolution to that single app.
        Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);
        //Type of text
        whatsappIntent.setType("text/plain");
        //Specify package
        whatsappIntent.setPackage("com.whatsapp");
        //Add text to intent
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        whatsappIntent.putExtra("jid", contact + "@s.whatsapp.net");

        whatsappIntent.setAction(Intent.ACTION_SEND);
        // A missing package is caught here and reported with a message.
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses instead of releasing, so the playback position is kept. super.onStop runs first, and
     * the flag records whether the main player was running, so onStart can tell a pause made here
     * from any other state.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle stays true while the clip is paused, so onStart resumes it and
        // singlePlay keeps ignoring taps until the clip completes.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused. The flag is cleared afterwards, so a later onStart without
     * a matching pause leaves mainMedia alone. On the first start both flags are false and nothing
     * plays.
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
     * Clears isPlaying first, then releases each player that is still held, and calls
     * super.onDestroy last. A main player is released whether it was playing or paused, while
     * singleMedia is released only when its flag shows it has not already been released.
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
