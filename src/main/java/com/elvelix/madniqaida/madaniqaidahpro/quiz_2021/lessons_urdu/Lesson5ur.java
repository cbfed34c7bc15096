/*
 * An Android lesson screen that plays bundled audio clips, opens a video screen and a quiz, and
 * runs an enrolment flow that ends in a WhatsApp message. Playback takes two routes that share
 * mainMedia and isPlaying. The first is a looping walk over raws or raws2, where each completion
 * releases the player, advances the index and restarts. The second is a set of hand-chained three-
 * or four-clip sequences, one per lesson line, each releasing and nulling the player at its end. A
 * separate singleMedia/isPlayingSingle pair plays one tapped letter. Enrolment is three dialogs in
 * order (info, country and fee, registration form), and lifecycle callbacks pause, resume and
 * release the players.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson5ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson5_Youtube;

/**
 * Two shared media players and their flags carry most of this screen's state. mainMedia,
 * isPlaying, currentRaw and currentRaw2 belong to the looping and sequence playback. singleMedia
 * and isPlayingSingle belong to one-letter playback. The tv, edit and cb1AgreeTerms fields hold
 * the views of the most recent registration dialog so that sendWhatsappMsgMQ can read them after
 * regDetails returns.
 */
public class Lesson5ur extends AppCompatActivity {

    /**
     * Log tag shared by every Log.i call here, so playback tracing can be filtered in logcat by
     * this one string.
     */
    private static final String TAG = "--myTag";

    /**
     * The full list of clip ids, 84 entries with indices 0 to 83. An index here is the tag string
     * of a clip view in parentLayout. startPlaying finds the view tagged
     * String.valueOf(currentRaw), and singlePlay parses the tapped view's tag into an index into
     * this array. For example, a button tagged "5" plays raws[5], which is e006.
     */
    private int[] raws = {
            R.raw.e001,R.raw.e002,R.raw.e003,R.raw.e004,R.raw.e005,
            R.raw.e006,R.raw.e007,R.raw.e008,R.raw.e009,R.raw.e010,
            R.raw.e011,R.raw.e012,R.raw.e013,R.raw.e014,R.raw.e015,
            R.raw.e016,R.raw.e017,R.raw.e018,R.raw.e019,R.raw.e020,
            R.raw.e021,R.raw.e022,R.raw.e023,R.raw.e024,R.raw.e025,
            R.raw.e026,R.raw.e027,R.raw.e028,R.raw.e029,R.raw.e030,
            R.raw.e031,R.raw.e032,R.raw.e033,R.raw.e034,R.raw.e035,
            R.raw.e036,R.raw.e037,R.raw.e038,R.raw.e039,R.raw.e040,
            R.raw.e041,R.raw.e042,R.raw.e043,R.raw.e044,R.raw.e045,
            R.raw.e046,R.raw.e047,R.raw.e048,R.raw.e049,R.raw.e050,
            R.raw.e051,R.raw.e052,R.raw.e053,R.raw.e054,R.raw.e055,
            R.raw.e056,R.raw.e057,R.raw.e058,R.raw.e059,R.raw.e060,
            R.raw.e061,R.raw.e062,R.raw.e063,R.raw.e064,R.raw.e065,
            R.raw.e066,R.raw.e067,R.raw.e068,R.raw.e069,R.raw.e070,
            R.raw.e071,R.raw.e072,R.raw.e073,R.raw.e074,R.raw.e075,
            R.raw.e076,R.raw.e077,R.raw.e078,R.raw.e079,R.raw.e080,
            R.raw.e081,R.raw.e082,R.raw.e083,R.raw.e084
    };

    /**
     * The first three clips, in the order arbiLehja plays them one after another and startPlaying2
     * cycles through them with currentRaw2. Indices 0 to 2 here equal indices 0 to 2 of raws, so
     * both loops highlight the same first three tagged views.
     */
    private int[] raws2 = {
            R.raw.e001,R.raw.e002,R.raw.e003
    };

    /**
     * Clips four to six, played in order by mustaliya while buttons c004 to c006 are lit in turn.
     */
    private int[] soundsMustalia = {
            R.raw.e004,R.raw.e005,R.raw.e006
    };

    /**
     * Three clips played in order by shafvi, paired position by position with buttons c058, c059
     * and c060.
     */
    private int[] soundsShafvi = {
            R.raw.e058,R.raw.e059,R.raw.e060
    };

    /**
     * Every third clip from the first: e001, e004, e007, e010. line5 walks these four in order and
     * lights the buttons with the matching ids, c001, c004, c007 and c010.
     */
    private int[] raw5 = {
            R.raw.e001,R.raw.e004,R.raw.e007,R.raw.e010
    };

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    /**
     * Index into raws of the clip the looping player is on. It wraps from 83 back to 0 and
     * stopPlaying does not reset it, so the next startPlaying begins again at the clip where the
     * loop was stopped, played from its start.
     */
    private int currentRaw = 0;
    /**
     * Same role as currentRaw but for raws2, so it only takes the values 0, 1 and 2 and wraps
     * after 2.
     */
    private int currentRaw2 = 0;
    /**
     * Shared by the loops and the line sequences. Every play/stop control reads it to decide
     * whether a tap stops or starts. The completion listeners in startPlaying and startPlaying2
     * advance only while it is true, and each sequence clears it in its last callback.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a single-letter clip until its completion callback. singlePlay
     * ignores taps while it is set, and onStop, onStart and onDestroy check it, not singleMedia
     * for null, before touching singleMedia.
     */
    private boolean isPlayingSingle = false;
    private Context context;
    /**
     * The player for one tapped letter, kept apart from mainMedia so the lifecycle methods can
     * pause and resume each one on its own.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop to whether mainMedia was actually playing at that moment. onStart then
     * restarts only a player this activity paused, not one the user had stopped.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Root view searched by findViewWithTag in both loops; assigned in onCreate, so a loop can
     * only start once onCreate has run.
     */
    private RelativeLayout parentLayout;
    private MediaPlayer mainMedia;
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;
    Dialog dialog;

    /**
     * Agreement checkbox of the latest registration dialog. It is reassigned every time regDetails
     * opens a form, and the text watchers there toggle it through this field.
     */
    CheckBox cb1AgreeTerms;

    /**
     * Inputs of the latest registration form, read in order edit1 to edit10 by sendWhatsappMsgMQ
     * to build the message rows.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Labels of the latest registration form, paired with edit1 to edit10 as the left part of each
     * message row. In onCreate, locals named tv1 and tv2 shadow these, so only regDetails assigns
     * the fields.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;

    private boolean isChecked = true;


    /**
     * Builds the whole screen in one pass. It sets up the custom action bar with the freeze toggle
     * and the department link, applies fonts, wires the lesson-line labels r2 to r5 and the
     * more-lessons dialog, and finally applies the stored night-mode choice. The listeners only
     * run after onCreate returns, so fields assigned later in this method, such as context and
     * parentLayout, are set before any of them fires.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonur5);
        // The activity theme must supply a support action bar; every call here and below
        // dereferences getSupportActionBar() without a null check.
        getSupportActionBar().show();

        // custom action bar with the freeze switch
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The custom view fills the action bar area, so the freeze switch and the department label
        // are looked up in v, not in the activity content.
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View v = getSupportActionBar().getCustomView();
        // A CheckBox serves as the freeze toggle; its text is switched between the two states in
        // the click handler below.
        final CheckBox swich = (CheckBox) v.findViewById(R.id.switchAB);

        swich.setEnabled(true);
        // Runs after the checkbox has already toggled, so isChecked() gives the new state. Turning
        // freeze on walks fullLine and lineBottom and marks every descendant non-clickable.
        // Turning it off marks every descendant clickable again. Only clickability changes, so the
        // views keep their look and enabled state.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (swich.isChecked()){
                    Toast.makeText(getApplication(),"Freeze On",Toast.LENGTH_SHORT).show();
                    LinearLayout linearLayout = findViewById(R.id.fullLine);
                    disableLL(linearLayout);
                    LinearLayout linearLayout1 = findViewById(R.id.lineBottom);
                    disableLL(linearLayout1);
                    swich.setText("Freeze On");
                }
                else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout linearLayout = findViewById(R.id.lineBottom);
                    disableLLTrue(linearLayout);
                    LinearLayout linearLayout1 = findViewById(R.id.fullLine);
                    disableLLTrue(linearLayout1);
                }
            }
        });

        // department if click.
        TextView mq = v.findViewById(R.id.tvOnlineLDepartment);
        // The department label opens the first of the three enrolment dialogs; the chain then goes
        // countryDialog, then regDetails.
        mq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onlineLessonDepartment();

            }
        });
        // Shadow radius 15 with zero x and y offset draws an even red glow all around the label
        // text.
        mq.setShadowLayer(15,0,0,Color.RED);
        Typeface fontA = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        mq.setTypeface(fontA);

        // These locals hide the tv1 and tv2 fields for the rest of onCreate. Only tv2 is used, for
        // the lesson name font.
        TextView tv1 = findViewById(R.id.salat_salam);
        TextView tv2 = findViewById(R.id.lesson_name_no1);

        // Line labels. r2 to r5 get click handlers below that start a fixed clip sequence; here r1
        // only receives a font.
        TextView r1 = (TextView) findViewById(R.id.r1);
        TextView r2 = (TextView) findViewById(R.id.r2);
        TextView r3 = (TextView) findViewById(R.id.r3);
        TextView r4 = (TextView) findViewById(R.id.r4);
        TextView r5 = (TextView) findViewById(R.id.r5);

        TextView rT1 = (TextView) findViewById(R.id.rT1);
        TextView rT2 = (TextView) findViewById(R.id.rT2);
        TextView rT3 = (TextView) findViewById(R.id.rT3);
        TextView rT4 = (TextView) findViewById(R.id.rT4);
        TextView rT5 = (TextView) findViewById(R.id.rT5);

        // Checked hides the lesson-name card R.id.line and unchecked shows it again. The line
        // handlers below and the sequence endings also change the visibility of that same card.
        final CheckBox showMufride = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

        showMufride.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showMufride.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // to set font.
        Typeface font = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        tv2.setTypeface(font);
        r1.setTypeface(font2);
        r2.setTypeface(font2);
        r3.setTypeface(font2);
        r4.setTypeface(font2);
        r5.setTypeface(font2);
        rT1.setTypeface(font);
        rT2.setTypeface(font);
        rT3.setTypeface(font);
        rT4.setTypeface(font);
        rT5.setTypeface(font);

        // Same shape as the r3, r4 and r5 handlers. If any main-player audio is playing, the tap
        // stops it through stopPlaying and restores this label's background. Otherwise the tap
        // highlights the label, starts the fixed three-clip sequence and hides the lesson card.
        // The sequence's last callback restores the label background and shows the card again.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is looked up on every click; it is the same view the showMufride toggle
                // hides and shows.
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // Starts the mustaliya sequence over soundsMustalia under the same rules as the r2
        // handler.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    mustaliya();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // Starts the shafvi sequence over soundsShafvi under the same rules as the r2 handler.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    shafvi();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // Starts the four-clip line5 sequence over raw5 under the same rules as the r2 handler.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    line5();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // The loops and singlePlay use context for MediaPlayer.create and toasts, so it must be
        // set before any playback control can be tapped.
        context = this;
        // All clip views tagged "0", "1" and up must sit inside this layout, because the loops
        // find them only through its findViewWithTag.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        // more lessons dialog

        LinearLayout moreLesson = findViewById(R.id.lineMore);
        // Each tap builds a new dialog. Every course button in it does the same three things: open
        // the WhatsApp chat, apply the slide transition and dismiss the dialog.
        moreLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local shadows the dialog field; the click listeners below close over this
                // instance, not the field.
                final Dialog dialog = new Dialog(Lesson5ur.this);
                // requestWindowFeature must be called before setContentView, or the dialog throws
                // when the feature is requested after content exists.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n"+" اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView title = (TextView) dialog.findViewById(R.id.title);
                Button checkbox = (Button) dialog.findViewById(R.id.checkboxcourse);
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

                // openWhatsApp starts an external activity. overridePendingTransition then sets
                // the slide animation for that transition, and dismissing afterwards means the
                // lesson screen shows without the dialog when the user returns.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

                // The last three course buttons follow the same pattern as lesson1 to lesson24.
                Button lesson25 = (Button) dialog.findViewById(R.id.lesson25);
                Button lesson26 = (Button) dialog.findViewById(R.id.lesson26);
                Button lesson27 = (Button) dialog.findViewById(R.id.lesson27);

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

                // Opening the dialog stops the main player and releases and nulls it, so the next
                // start builds a fresh player. A single-letter clip in singleMedia keeps playing.
                if (mainMedia != null && mainMedia.isPlaying()){
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                dialog.show();
            }
        });

        // The stored preference picks night or day mode for this activity's delegate only, not for
        // the whole app.
        if (getDialogStatus()){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads key "lessonur1" from the private preferences file "Nightur1" and returns false,
     * meaning day mode, when the key is missing. Nothing in this class writes that key.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1",MODE_PRIVATE);
        return preferences.getBoolean("lessonur1",false);
    }

    /**
     * Called from a layout onClick. Audio is not stopped here; onStop pauses it when the video
     * screen covers this one, and onStart resumes it on return.
     */
    public void playVideo(View view) {
        startActivity(new Intent(this, Lesson5_Youtube.class));
    }

    /**
     * The view must be an ImageView. Its icon shows the action the next tap will take: play while
     * stopped, pause while the loop runs.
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
     * Plays raws[currentRaw] and keeps going. It makes sure a player exists, tints the view tagged
     * with the current index, starts playback and registers a completion listener. On completion
     * the listener advances the index with wraparound, untints that view, swaps in a new player
     * and calls this method again. For example, when the clip at index 83 ends, currentRaw becomes
     * 0 and the view tagged "0" lights next.
     */
    private void startPlaying() {

        // One is created only when none exists: every stop releases the player and sets mainMedia
        // to null, and so does the end of a lesson line sequence.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // findViewWithTag compares tags with equals, so the tags must be String objects such as
        // "12"; an Integer tag 12 would not match.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // With no view carrying that tag, nothing starts and isPlaying stays as it was. The player
        // created above stays in mainMedia and is reused on the next call.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }else{
            // Under MULTIPLY each channel of the background is multiplied by the filter color, so
            // white leaves it unchanged. Below API 21 the white filter is the one applied, so the
            // highlight color only appears from Lollipop up.
            PorterDuffColorFilter startPlayingColor = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
            PorterDuffColorFilter normalColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                button.getBackground().setColorFilter(startPlayingColor);
            }else {
                button.getBackground().setColorFilter(normalColor);
            }
        }
        // isPlaying is set before start so the completion listener's guard is already true when
        // the first clip ends.
        isPlaying = true;
        mainMedia.start();
        // The listener is attached to the player just started; each recursive call attaches a new
        // one to the new player.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // The last valid index is raws.length - 1 = 83; past it the loop restarts at 0
                    // instead of going out of bounds.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    }else{
                        currentRaw = 0;
                    }

                    // button is the view captured for the clip that just ended, so the old clip's
                    // highlight is cleared before the next view is tinted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }

                    // The finished player is released before the new one is created. Because
                    // mainMedia is then non-null, the recursive call skips its create step and
                    // plays this new player.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops and releases the main player only if it is playing at this moment, then clears
     * isPlaying. Callers reach it when isPlaying is true, and mainMedia must not be null because
     * it is dereferenced without a check. If the player exists but is not playing, nothing
     * changes, including isPlaying.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays the one clip whose index is the tapped button's tag. The view must be an ImageButton,
     * since it is cast and tinted as one.
     */
    public void singlePlay(View view) {
        // Single clips never overlap: taps are ignored until the completion callback clears
        // isPlayingSingle.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        ImageButton imageButton = (ImageButton) view;
        // Any looping or sequence audio is stopped and released first, so the letter is heard
        // alone.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        // The tag must be a decimal integer string. For example, tag "12" gives index 12 and plays
        // raws[12], which is e013, while a non-numeric tag makes Integer.valueOf throw
        // NumberFormatException.
        String buttonNumberText = String.valueOf(view.getTag());

        // Only the upper bound is checked. A tag of 84 or more shows the "Audio not exist" toast
        // and plays nothing.
        if (Integer.valueOf(buttonNumberText) < raws.length) {
            PorterDuffColorFilter startPlayingColor = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
            PorterDuffColorFilter normalColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageButton.getBackground().setColorFilter(startPlayingColor);
            }else {
                imageButton.getBackground().setColorFilter(normalColor);
            }

            // MediaPlayer.create returns a player already prepared for the raw resource, so start
            // can follow at once.
            singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(buttonNumberText)]);
            singleMedia.start();
            isPlayingSingle = true;
            // imageButton is effectively final, so the listener can reset that same button's tint
            // when the clip ends.
            singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // singleMedia is released but not nulled. Clearing isPlayingSingle is what
                    // stops the lifecycle methods from touching the released player afterwards.
                    singleMedia.release();
                    isPlayingSingle = false;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        imageButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(imageButton.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        imageButton.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                }
            });

        } else {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The quiz screen is started first; main audio is then stopped and released so it does not
     * keep playing under the quiz.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson5ur.class));
        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }


    /**
     * Stops main audio before the default back handling, then animates the exit with the same
     * slide pair used for dialogs. A single-letter clip is left for onDestroy to release.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    private void openWhatsApp() {

        String smsNumber = "920000000001";
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {

            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators drops characters that are not dialable, such as spaces and dashes,
            // so only digits and dial symbols reach the jid.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package by that name is installed; the
     * catch turns that into false and success into true. The argument is used as a package name.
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
     * Layout onClick toggle for the main loop over raws. Starting turns the label red and hides
     * the lesson card; stopping restores the line background but does not show the card again.
     */
    public void playPause1(View v) {
        final CheckBox showMufride = findViewById(R.id.upiconMuf);
        LinearLayout lesson = (LinearLayout) findViewById(R.id.line);
        if (isPlaying){
            ((TextView) v).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else {
            ((TextView) v).setBackgroundColor(Color.RED);
            startPlaying();
            lesson.setVisibility(View.GONE);
            if (showMufride.isChecked()){
            }
        }
    }

    /**
     * Like playPause1 but loops over raws2 through startPlaying2 and leaves the lesson card as it
     * is.
     */
    public void playPause2(View v) {
        if (isPlaying){
            ((TextView)v).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else {
            ((TextView) v).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }

    /**
     * The same loop as startPlaying, run over raws2 with currentRaw2. The current view is
     * highlighted in primaryGreen on every API level, through a filter from Lollipop up and
     * through DrawableCompat tinting below it. SRC_IN keeps the drawable's shape and alpha but
     * replaces its colors with green.
     */
    private void startPlaying2() {

        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // The view is cast to ImageButton here, so the views tagged "0" to "2" must be
        // ImageButtons for this loop.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
            }else {
                Drawable drawable = DrawableCompat.wrap(button.getBackground());
                DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
                button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
            }
        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // The last index of raws2 is 2, so the order runs 0, 1, 2, 0 and so on while
                    // isPlaying stays true.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    }else{
                        currentRaw2 = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }

                    // As in startPlaying, the new player is stored before recursing, so the next
                    // call's null check skips creation.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays raws2[0], [1] and [2] one after another through nested completion listeners, moving
     * the buttoncolor highlight from c001 to c002 to c003. Each step releases the previous player
     * before creating the next. The last step removes the highlight, restores the r2 label,
     * releases and nulls mainMedia, clears isPlaying and shows the lesson card again.
     */
    private void arbiLehja(){

        final ImageButton button1 = (ImageButton) findViewById(R.id.c001);
        final ImageButton button2 = (ImageButton) findViewById(R.id.c002);
        final ImageButton button3 = (ImageButton) findViewById(R.id.c003);
        final TextView change = (TextView)findViewById(R.id.r2);

        // A new player is assigned without checking mainMedia; callers get here only when
        // isPlaying is false.
        mainMedia = MediaPlayer.create(this,raws2[0]);
        // isPlaying turns true at once, so another tap on any line label or play control stops
        // this sequence instead of starting a second one.
        isPlaying = true;
        button1.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson5ur.this,raws2[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson5ur.this,raws2[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // This is the only point where the sequence ends by itself; the
                                // label background, mainMedia, isPlaying and the card visibility
                                // are all reset here together.
                                button3.setBackgroundResource(R.drawable.button);
                                change.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                                cardlessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Same three-step chain as arbiLehja, over soundsMustalia. It highlights c004 to c006 with
     * bg_mustaliya and restores label r3 at the end.
     */
    private void mustaliya(){

        final ImageButton button1 = (ImageButton) findViewById(R.id.c004);
        final ImageButton button2 = (ImageButton) findViewById(R.id.c005);
        final ImageButton button3 = (ImageButton) findViewById(R.id.c006);
        final TextView change = (TextView)findViewById(R.id.r3);

        mainMedia = MediaPlayer.create(this,soundsMustalia[0]);
        isPlaying = true;
        button1.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson5ur.this,soundsMustalia[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson5ur.this,soundsMustalia[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                // End of the mustaliya chain. It resets the same state as
                                // arbiLehja's last step, releasing the player before the views
                                // change.
                                mainMedia.release();
                                button3.setBackgroundResource(R.drawable.button);
                                change.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                                cardlessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Same three-step chain over soundsShafvi. It lights c058 to c060 with buttoncolor and
     * restores label r4 at the end.
     */
    private void shafvi(){

        final ImageButton button1 = (ImageButton) findViewById(R.id.c058);
        final ImageButton button2 = (ImageButton) findViewById(R.id.c059);
        final ImageButton button3 = (ImageButton) findViewById(R.id.c060);
        final TextView change = (TextView)findViewById(R.id.r4);

        mainMedia = MediaPlayer.create(this,soundsShafvi[0]);
        isPlaying = true;
        button1.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson5ur.this, soundsShafvi[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create(Lesson5ur.this, soundsShafvi[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                button3.setBackgroundResource(R.drawable.button);
                                change.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                                cardlessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * A four-step version of the chain over raw5. It lights c001, c004, c007 and c010 in turn, and
     * its final callback restores label r5, frees the player and shows the lesson card.
     */
    private void line5(){
        final ImageButton button1 = (ImageButton) findViewById(R.id.c001);
        final ImageButton button2 = (ImageButton) findViewById(R.id.c004);
        final ImageButton button3 = (ImageButton) findViewById(R.id.c007);
        final ImageButton button4 = (ImageButton) findViewById(R.id.c010);
        final TextView change = (TextView)findViewById(R.id.r5);

        mainMedia = MediaPlayer.create(this,raw5[0]);
        isPlaying = true;
        button1.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson5ur.this,raw5[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson5ur.this,raw5[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // Third completion: the player for raw5[3] replaces the finished
                                // one, and the highlight moves from c007 to c010.
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson5ur.this,raw5[3]);
                                button3.setBackgroundResource(R.drawable.button);
                                button4.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        button4.setBackgroundResource(R.drawable.button);
                                        change.setBackgroundResource(R.drawable.line);
                                        mainMedia.release();
                                        mainMedia = null;
                                        isPlaying = false;
                                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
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

    /**
     * A depth-first walk that marks each descendant of layout non-clickable, nested ViewGroups
     * included; layout itself is not changed. Views still draw and stay enabled, so they only stop
     * taking click events.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }
    /**
     * Mirror of disableLL. Every descendant ends up clickable whatever its state was before
     * freezing.
     */
    private void disableLLTrue(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            final View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }

    /**
     * First enrolment dialog, shown sliding in with the DialogAnimationBottom style. Next builds
     * and shows countryDialog, then closes this one; Cancel only closes it.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(Lesson5ur.this);
        // windowAnimations is set on the window attributes before show, so the style is in place
        // when the dialog first appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use " + "\n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        TextView title = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView details = (TextView) dialog.findViewById(R.id.tvDetails);
        TextView skip = (TextView) dialog.findViewById(R.id.skip);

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

        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(Lesson5ur.this.getAssets(), "alvi_nastaleeq_regular.ttf");

        title.setTypeface(typeface1);
        details.setTypeface(typeface1);
        skip.setTypeface(typeface1);
        next.setTypeface(typeface1);
        cancel.setTypeface(typeface1);

        dialog.show();
    }


    /**
     * Country and fee dialog. Its eleven checkboxes act as a hand-made single-choice group.
     * Checking one shows that country's fee text, enables Next in green and disables the other
     * ten. Unchecking it puts back the placeholder, greys and disables Next, re-enables the others
     * and shows a prompt toast. Because the other boxes are disabled while one is checked, at most
     * one is checked at a time.
     */
    private void countryDialog(){
        final Dialog dialog = new Dialog(Lesson5ur.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);

        final CheckBox cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain= (CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi= (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE= (CheckBox) dialog.findViewById(R.id.cb11Dubai);

        final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);
        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Next starts disabled, so regDetails cannot open until a country is chosen.
        next.setEnabled(false);

        // selecting one country shows its fee and locks the other choices
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // cb1PK.isChecked() holds the same value as the listener's b argument. For
                // example, checking the first box sets its fee text, enables Next and disables
                // cb2Hind to cb11UAE.
                if (cb1PK.isChecked()){
                    feeDisplayMQ.setText("400 روپے ");
                    next.setEnabled(true);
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
                    // The enabled color #689f38 and the disabled grey #FFC8C2C2 are used the same
                    // way by all eleven listeners; the eight-digit form carries an opaque alpha of
                    // FF.
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
                    // Unchecking puts back the placeholder label and undoes every enable change
                    // made by the checked branch.
                    feeDisplayMQ.setText("سبق فیس");
                    next.setEnabled(false);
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
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same pattern, with this box's own fee text and cb1PK among the ten it disables.
        cb2Hind.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb2Hind.isChecked()){
                    feeDisplayMQ.setText("200 انڈین ");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }

        });


        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb3UK.isChecked()){
                    // The third and fifth boxes set the same fee text, and so do the fourth, sixth
                    // and seventh.
                    feeDisplayMQ.setText("5 پاؤنڈ");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb4USA.isChecked()){
                    feeDisplayMQ.setText("5 ڈالر");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb5England.isChecked()){
                    feeDisplayMQ.setText("5 پاؤنڈ");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb6Canada.isChecked()){
                    feeDisplayMQ.setText("5 ڈالر");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb7Australia.isChecked()){
                    feeDisplayMQ.setText("5 ڈالر");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The eighth box sets its own fee text under the same rules.
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb8Maskat.isChecked()){
                    feeDisplayMQ.setText("4 ریال");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb9Spain.isChecked()){
                    feeDisplayMQ.setText("5 یورو");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The tenth and eleventh boxes each set a different fee text, under the same lock and
        // unlock rules.
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb10Saudi.isChecked()){
                    feeDisplayMQ.setText("30 ریال");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11UAE.isChecked()){
                    feeDisplayMQ.setText("30 درہم");
                    next.setEnabled(true);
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
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The selection lives only in this dialog's views, so cancelling and reopening starts
        // again with nothing checked.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The chosen country and fee are not passed on; the message built later carries only the
        // registration form text.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();

            }
        });

        TextView mqText = (TextView)dialog.findViewById(R.id.mqText);  // languages font set.

        // One face is loaded once and applied to every text view in the dialog, including mqText.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(typeface);
        cb2Hind.setTypeface(typeface);
        cb3UK.setTypeface(typeface);
        cb4USA.setTypeface(typeface);
        cb5England.setTypeface(typeface);
        cb6Canada.setTypeface(typeface);
        cb7Australia.setTypeface(typeface);
        cb8Maskat.setTypeface(typeface);
        cb9Spain.setTypeface(typeface);
        cb10Saudi.setTypeface(typeface);
        cb11UAE.setTypeface(typeface);

        feeDisplayMQ.setTypeface(typeface);
        mqText.setTypeface(typeface);
        cancel.setTypeface(typeface);
        next.setTypeface(typeface);

        dialog.show();
    }

    /**
     * Registration form. Its labels, inputs and agreement box are stored in fields for
     * sendWhatsappMsgMQ. Share starts disabled and is enabled only by checking the agreement box.
     * The box starts disabled and each field's watcher switches it. Because each watcher reacts
     * only to its own field, the box's enabled state follows whichever field changed last, not all
     * ten.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(Lesson5ur.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog);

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

        TextView agreeRules = (TextView) dialog.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms = (CheckBox)dialog.findViewById(R.id.cb1AgreeTerms);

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

        final Button shareWhatsapp = (Button)dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = (Button)dialog.findViewById(R.id.cancel);

        // Share is disabled until the agreement box is checked; the box's listener both enables it
        // and colors it.
        shareWhatsapp.setEnabled(false);

        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking turns Share green and enabled; unchecking greys and disables it and
                // shows a prompt toast.
                if (cb1AgreeTerms.isChecked()){
                    shareWhatsapp.setEnabled(true);
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }
                else{
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"ہمارے اصول وضوابط کو قبول کریں ",Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is sent through sendWhatsappMsgMQ while the form fields still hold
                // their text, and the dialog is closed afterwards.
                if (v == shareWhatsapp) {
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

        // The box starts disabled, so it cannot be checked until some field fires its watcher with
        // non-blank text.
        cb1AgreeTerms.setEnabled(false);

        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim makes whitespace-only input count as empty. For example, "  " gives length
                // 0, which disables the box, sets an error on the field and shows a toast. Any
                // non-blank text enables the box again.
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                // Same check as edit1's watcher, applied to the second field.
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                // Same blank check for the fourth field; its error is set on edit4.
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                // Same rule for the sixth field.
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                // Same rule for the eighth field.
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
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
                // Same rule for the last field.
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(),"برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Applies the same face to the heading, all ten labels and inputs, the agreement text and
        // both buttons.
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        TextView regTV = (TextView) dialog.findViewById(R.id.regTV);
        regTV.setTypeface(typeface1);
        tv1.setTypeface(typeface1);
        tv2.setTypeface(typeface1);
        tv3.setTypeface(typeface1);
        tv4.setTypeface(typeface1);
        tv5.setTypeface(typeface1);
        tv6.setTypeface(typeface1);
        tv7.setTypeface(typeface1);
        tv8.setTypeface(typeface1);
        tv9.setTypeface(typeface1);
        tv10.setTypeface(typeface1);

        edit1.setTypeface(typeface1);
        edit2.setTypeface(typeface1);
        edit3.setTypeface(typeface1);
        edit4.setTypeface(typeface1);
        edit5.setTypeface(typeface1);
        edit6.setTypeface(typeface1);
        edit7.setTypeface(typeface1);
        edit8.setTypeface(typeface1);
        edit9.setTypeface(typeface1);
        edit10.setTypeface(typeface1);

        agreeRules.setTypeface(typeface1);
        cancel.setTypeface(typeface1);
        shareWhatsapp.setTypeface(typeface1);

        dialog.show();
    }

    /**
     * Builds one message with a row per form field, each row being the label, five dots, the input
     * and a newline. For example, label "A" with input "b" gives "A.....b\n". The tenth row ends
     * with a blank line and a fixed footer, and the rows are joined in order one to ten.
     */
    public void sendWhatsappMsgMQ() {

        String text1= tv1.getText().toString()+"....."+edit1.getText().toString()+"\n";
        String text2= tv2.getText().toString()+"....."+edit2.getText().toString()+"\n";
        String text3= tv3.getText().toString()+"....."+edit3.getText().toString()+"\n";
        String text4= tv4.getText().toString()+"....."+edit4.getText().toString()+"\n";
        String text5= tv5.getText().toString()+"....."+edit5.getText().toString()+"\n";
        String text6= tv6.getText().toString()+"....."+edit6.getText().toString()+"\n";
        String text7= tv7.getText().toString()+"....."+edit7.getText().toString()+"\n";
        String text8= tv8.getText().toString()+"....."+edit8.getText().toString()+"\n";
        String text9= tv9.getText().toString()+"....."+edit9.getText().toString()+"\n";
        String text10= tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n"+"*مدنی قاعدہ پرو*";
        String textofall = text1+text2+text3+text4+text5+text6+text7+text8+text9+text10;

        // Removing "+" and spaces leaves only digits, which is the form the jid needs before the
        // "@s.whatsapp.net" suffix.
        String smsNumber = "+92000 0000002".replace("+", "").replace(" ", "");
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, textofall);
        // setAction replaces the MAIN action given to the constructor, so the intent is an
        // ACTION_SEND of text/plain. setPackage restricts it to the WhatsApp app.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses whatever is playing when the screen stops being visible. It records whether the main
     * player was actually playing so onStart can tell its own pause apart from a user stop.
     * isPlaying is left true, so the controls still treat the audio as running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            // isPlayingSingle is true only between start and completion of a letter, so
            // singleMedia is live here.
            singleMedia.pause();
        }
    }

    /**
     * Resumes only the audio onStop paused. On a first launch both flags are false and nothing
     * happens. mainPausedOnStop is cleared after use so a later onStart without a matching pause
     * does not restart the player.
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
     * Releases both players as the activity ends. isPlaying is cleared first, and singleMedia is
     * released only while its flag shows it is still live, because after its completion it has
     * already been released.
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
