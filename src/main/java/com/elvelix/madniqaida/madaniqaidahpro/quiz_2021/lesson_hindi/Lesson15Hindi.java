/*
 * Plays numbered lesson audio clips on one Android screen and walks the user through a sign-up
 * flow that ends in a WhatsApp message. Clip resources sit in int arrays whose index matches a
 * view's string tag, so startPlaying and singlePlay find the button to highlight with
 * findViewWithTag. The raw2, raw3 and raw4 methods instead step through fixed button lists with
 * nested completion listeners. Every sequence shares the one mainMedia player and the isPlaying
 * flag, so stopping, backing out, opening the quiz or opening the lineMore dialog releases
 * whichever sequence holds it, while singlePlay keeps its own player guarded by isPlayingSingle.
 * The dialogs run in the order onlineLessonDepartment, countryDialog, regDetails,
 * sendWhatsappMsgMQ, each opened from the previous one's next or share button, and onStop, onStart
 * and onDestroy pause, resume and release both players around the activity lifecycle.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson15_Youtube;

/**
 * Keeps all playback and dialog state in instance fields and passes itself as the Context for
 * players and dialogs. Highlighting is done on the background drawable of buttons inside
 * parentLayout: on API 21 and later a PorterDuff color filter is set on the drawable, and below
 * that the drawable is tinted through DrawableCompat and set back as the background. A highlight
 * is removed by applying white in MULTIPLY mode, which leaves the drawable's colors unchanged.
 */
public class Lesson15Hindi extends AppCompatActivity {
    private BroadcastReceiver updateUIReciver;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;
    private static final String TAG = "--myTag";
    /**
     * Shared by startPlaying, startPlaying2 and the raw2, raw3 and raw4 chains, and released by
     * stopPlaying, singlePlay, openQuiz, onBackPressed, the lineMore dialog and onDestroy. It is
     * null when no sequence holds a player. A released player must not be started again, so every
     * code path that releases it either assigns a new player or sets the field to null right
     * after.
     */
    private MediaPlayer mainMedia;
    /**
     * Used only by singlePlay. Its completion listener releases the player but leaves the field
     * pointing at it, so other methods touch it only while isPlayingSingle is true.
     */
    private MediaPlayer singleMedia;
    /**
     * Written in onStop and read and cleared in onStart. onStart therefore restarts mainMedia only
     * if onStop found it playing and paused it, and an idle or finished player is not started when
     * the screen comes back.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Assigned to this near the end of onCreate. The player code reads it only from click handlers
     * and completion callbacks, which cannot run before onCreate returns, so it is set by the time
     * it is used.
     */
    private Context context;
    /**
     * Root searched by findViewWithTag in startPlaying and startPlaying2. A button is found only
     * if its tag lies somewhere inside this layout.
     */
    private RelativeLayout parentLayout;
    private boolean isChecked = true;

    /**
     * Twenty-four clips, where index i belongs to the button whose tag is the string of i.
     * singlePlay reads a tapped button's tag as the index, and startPlaying goes the other way,
     * turning currentRaw into a tag. For example, tag "5" plays raws[5], which is o006.
     */
    private int[] raws = {
            R.raw.o001, R.raw.o002, R.raw.o003,
            R.raw.o004, R.raw.o005, R.raw.o006,
            R.raw.o007, R.raw.o008, R.raw.o009,
            R.raw.o010, R.raw.o011, R.raw.o012,
            R.raw.o013, R.raw.o014, R.raw.o015,
            R.raw.o016, R.raw.o017, R.raw.o018,
            R.raw.o019, R.raw.o020, R.raw.o021,
            R.raw.o022, R.raw.o023, R.raw.o024,
    };

    /**
     * Six clips taken from raws at indices 0, 4, 8, 12, 16 and 20. Both startPlaying2 and raw2
     * step through this array in order.
     */
    private int[] raws2 = {
            R.raw.o001,R.raw.o005, R.raw.o009,R.raw.o013, R.raw.o017, R.raw.o021,

    };
    /**
     * Six clips taken from raws at indices 2, 6, 10, 14, 18 and 22. raw3 plays them in order,
     * highlighting b003 through b023 in steps of four.
     */
    private int[] raw3 = {
            R.raw.o003,  R.raw.o007, R.raw.o011, R.raw.o015,
            R.raw.o019, R.raw.o023,

    };
    /**
     * Twelve clips taken from the odd indices of raws, 1 through 23. raw4 plays all twelve in
     * order, highlighting b002 through b024 in steps of two.
     */
    private int[] raw4 = new int[]{
            R.raw.o002,R.raw.o004, R.raw.o006,
            R.raw.o008, R.raw.o010, R.raw.o012,
            R.raw.o014, R.raw.o016,R.raw.o018,
            R.raw.o020, R.raw.o022, R.raw.o024,


    };

    private int[] raw5 = {
            R.raw.h003,R.raw.h006, R.raw.h009,R.raw.h012,
            R.raw.h015, R.raw.h018,

    };

    private int[] raws6 = {
            R.raw.h001,  R.raw.h002, R.raw.h003,

    };
    private int[] raw7 = {
            R.raw.g001,R.raw.g002, R.raw.g003,
            R.raw.h001,  R.raw.h002, R.raw.h003,


    };
    private int[] soundsHalqi = {
            R.raw.a006, R.raw.a007,
            R.raw.a018, R.raw.a019,
            R.raw.a027, R.raw.a028
    };

    /**
     * Position in raws for the startPlaying loop. It moves forward on each completion and wraps
     * from 23 back to 0. stopPlaying does not reset it, so pressing play again creates a new
     * player for the clip that was interrupted and plays that clip from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Position in raws2 for the startPlaying2 loop. It wraps from 5 back to 0 and, like
     * currentRaw, survives a stop.
     */
    private int currentRaw2 = 0;

    /**
     * isPlaying is true only while a startPlaying or startPlaying2 loop runs, and its completion
     * listeners advance only while it stays true. The play and stop toggles branch on it.
     * isPlayingSingle makes singlePlay ignore taps until its current clip ends.
     */
    private boolean isPlaying = false, isPlayingSingle = false;


    /**
     * Inflates the layout and wires the whole screen. This covers the custom action bar with its
     * freeze switch and online-department link, the collapse checkbox, the shared typeface, the
     * r2, r3 and r4 group players and the lineMore dialog. Night mode is applied last from a
     * stored preference.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, since the views exist only after the layout is
        // inflated.
        setContentView(R.layout.lesson15hindi);

        TextView tvSallallahoAlaihivaAlihiWaSallam = findViewById(R.id.salat_salam);

        TextView nameLesson1 = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView r4 = findViewById(R.id.r4);

        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);
        TextView rT4 = findViewById(R.id.rT4);
        final ActionBar bar =getSupportActionBar();
        // The custom view is shown in the bar only because display-show-custom is enabled right
        // after this.
        bar.show();

        // Custom action bar
        bar.setDisplayShowCustomEnabled(true);
        // Inflates the actionbar layout into the bar. The views found on view below, the switch
        // and the link, come from this custom view.
        bar.setCustomView(R.layout.actionbar);
        View view =getSupportActionBar().getCustomView();

        // Freeze: toggles clickability of the lesson views
        CheckBox swich = view.findViewById(R.id.switchAB);
        // The switch is driven by an OnClickListener, so only user taps run this code, and a
        // programmatic setChecked would not.
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // By the time onClick runs the tap has already toggled the checkbox, so a checked
                // state means freeze was just turned on. disableLL then clears the clickable flag
                // on every descendant of fullLine and lineBottom, but not on the two layouts
                // themselves.
                if (swich.isChecked()) {
                    Toast.makeText(Lesson15Hindi.this.getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();

                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    disableLL(fullLine);
                    LinearLayout lineBottom = findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    swich.setText("Freeze On");

                } else {
                    Toast.makeText(Lesson15Hindi.this.getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");



                    LinearLayout lineBottom = findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom);
                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    disableLLTrue(fullLine);
                }

            }
        });

        // Tapping the link starts the enrollment flow at its first dialog.
        TextView tvOnlineLDepartment = view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
               }
        });

        // cname is the same view as tvOnlineLDepartment because both are looked up by the same id
        // on the same custom view. The shadow call gives that link a red glow with radius 15 and
        // no offset.
        TextView cname = view.findViewById(R.id.tvOnlineLDepartment);
        cname.setShadowLayer(15, 0, 0, Color.RED);

        //Mufridaat
        CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);
        // Checked hides the line card and unchecked shows it. The playback handlers also hide the
        // card and the raw2, raw3 and raw4 chains show it again when they end, without changing
        // this checkbox, so the two can disagree.
        upiconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiconMuf.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }else {
                    cardlessonName.setVisibility(View.VISIBLE);

                }
            }
        });

        // One typeface is read from the app assets and shared by the lesson-name view and the
        // eight r and rT views.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        nameLesson1.setTypeface(typeface);
        r1.setTypeface(typeface);
        r2.setTypeface(typeface);
        r3.setTypeface(typeface);
        r4.setTypeface(typeface);
        rT1.setTypeface(typeface);
        rT2.setTypeface(typeface);
        rT3.setTypeface(typeface);
        rT4.setTypeface(typeface);

        // Starts or stops the raws2 group from the r2 view.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                // A running startPlaying or startPlaying2 loop is stopped here, and this view's
                // background is reset, even if a different control started that loop. Otherwise
                // the view is marked with btnclick, the raw2 chain begins and the card is hidden.
                // The chain's last step puts the line background back on r2.
                if(isPlaying){
                    TextView btn = ((TextView) v);
                    btn.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    TextView btn = ((TextView) v);
                    btn.setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle as r2, but starting the raw3 chain and marking r3, which the chain resets to
        // line when it ends.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if(isPlaying){
                    TextView btn = ((TextView) v);
                    btn.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    TextView btn = ((TextView) v);
                    btn.setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    cardlessonName.setVisibility(View.GONE);



                }
            }
        });
        // Same toggle as r2, but starting the raw4 chain of twelve clips and marking r4, which the
        // chain resets to line when it ends.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if(isPlaying){
                    TextView btn = ((TextView) v);
                    btn.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    TextView btn = ((TextView) v);
                    btn.setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    cardlessonName.setVisibility(View.GONE);



                }
            }
        });

        context = this;
        // The cast needs parentLayout to be a RelativeLayout in the inflated layout. The field is
        // used only for tag lookups.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);


        // Opens a dialog of twenty-four course buttons. Every one of them launches openWhatsApp
        // with the same slide transition and then dismisses the dialog.
        LinearLayout lineMore = findViewById(R.id.lineMore);
        lineMore.setOnClickListener
                (new View.OnClickListener()
                {
            @Override
            public void onClick(View v) {
                // Configuring the dialog...
                final Dialog dialog = new Dialog(Lesson15Hindi.this);
                // Android requires requestWindowFeature before setContentView on the dialog, so
                // this order cannot be swapped.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");

                // A new dialog and new listeners are built on every tap of lineMore. No reference
                // to it is kept after the listener returns, apart from the ones captured by its
                // own button listeners.
                dialog.setContentView(R.layout.dialog_more);

                TextView title = dialog.findViewById(R.id.title);
                Button checkboxcourse = (Button) dialog.findViewById(R.id.checkboxcourse);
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

                // overridePendingTransition runs right after openWhatsApp has called
                // startActivity, so the slide animation applies to that launch. It applies whether
                // the chat or the market page was opened.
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

                // Opening this dialog stops the main sequence and clears isPlaying, the same steps
                // used by openQuiz and onBackPressed. A single clip started by singlePlay is left
                // playing.
                if (mainMedia != null && mainMedia.isPlaying()){
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // This typeface is loaded again from assets each time the dialog opens. It is set
                // on the twenty-four course buttons, the title and checkboxcourse.
                Typeface typeface2 = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");



                lesson1.setTypeface(typeface2);
                lesson2.setTypeface(typeface2);
                lesson3.setTypeface(typeface2);
                lesson4.setTypeface(typeface2);
                lesson5.setTypeface(typeface2);
                lesson6.setTypeface(typeface2);
                lesson7.setTypeface(typeface2);
                lesson8.setTypeface(typeface2);
                lesson9.setTypeface(typeface2);
                lesson10.setTypeface(typeface2);
                lesson11.setTypeface(typeface2);
                lesson12.setTypeface(typeface2);
                lesson13.setTypeface(typeface2);
                lesson14.setTypeface(typeface2);
                lesson15.setTypeface(typeface2);
                lesson16.setTypeface(typeface2);
                lesson17.setTypeface(typeface2);
                lesson18.setTypeface(typeface2);
                lesson19.setTypeface(typeface2);
                lesson20.setTypeface(typeface2);
                lesson21.setTypeface(typeface2);
                lesson22.setTypeface(typeface2);
                lesson23.setTypeface(typeface2);
                lesson24.setTypeface(typeface2);
                title.setTypeface(typeface2);
                checkboxcourse.setTypeface(typeface2);

                // The listeners and typefaces are all set before show, so the dialog appears fully
                // configured.
                dialog.show();

            }
        });







        // Night mode
        if(getDialogStatus()){
            // The mode comes from getDialogStatus. AppCompat can recreate the activity when the
            // local night mode differs from the current one, in which case onCreate runs again
            // with the new mode.
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the lessonur1 flag from the private Nightur1 preferences. With no stored value it
     * returns false, which gives day mode.
     */
    private boolean getDialogStatus(){
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return preferences.getBoolean("lessonur1", false);
    }

    /**
     * Starts the Lesson15_Youtube activity with no extras. The View parameter is not read; it
     * gives the method the signature an XML onClick attribute needs.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson15_Youtube.class);
        startActivity(intent);

    }


    /**
     * Toggles the tapped ImageView between the play and pause images and starts or stops the raws
     * loop. The image shows pause while the loop runs.
     */
    public void playPauseFunction(View v) {
        if (isPlaying) {
            ((ImageView) v).setImageResource(R.drawable.play);
            stopPlaying();

        } else {
            ((ImageView) v).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Plays raws[currentRaw], highlights the button tagged with that index and chains itself
     * through the completion listener, so the loop keeps going until isPlaying is cleared. If no
     * button carries the tag, the method returns before setting isPlaying or starting. The player
     * created above then stays assigned and unstarted, and the next call reuses it.
     */
    private void startPlaying() {
        if (mainMedia==null){
            // The player is created only when none exists; stopPlaying releases it, so a resumed
            // sequence gets a fresh player, and currentRaw keeps the position reached.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // findViewWithTag matches with equals, so the view's tag must be the String "3" rather
        // than the Integer 3 for currentRaw 3 to find it.
        ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // The highlight is a MULTIPLY filter in startplayingolor on API 21 and later. The branch
        // below API 21 applies white in MULTIPLY mode, which changes no pixel, so older devices
        // show no highlight.
        PorterDuffColorFilter orangeFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter white = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(orangeFilter);
        } else {

            button.getBackground().setColorFilter(white);

        }

        // Set before start so that the completion check below sees true for this clip.
        isPlaying = true;

        mainMedia.start();
        // When a sound ends, reset its button and continue with the next one
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // If isPlaying was cleared before the clip ended, nothing advances and the
                // finished player stays assigned. For example, with currentRaw at 23 the index
                // wraps to 0, button "23" is cleared, raws[0] is created and startPlaying
                // highlights button "0".
                if (isPlaying) {
                    if (currentRaw < (raws.length - 1)) {

                        currentRaw++;

                    } else {
                        currentRaw = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Removes the highlight from the button whose clip just ended. The button
                        // was captured when the clip started, so it is not the next clip's button.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        // Below API 21 the background is wrapped, tinted white and then unwrapped
                        // and set back on the button.
                        Drawable wrapDrawable2 = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable2, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable2));
                    }

                    // The old player is released and the new one assigned before startPlaying
                    // runs. Because mainMedia is then not null, startPlaying skips its own
                    // creation and starts this player.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);

                    startPlaying();
                }
            }
        });
    }

    /**
     * Acts only if mainMedia is playing: it stops and releases the player, clears the field and
     * clears isPlaying. A paused player is left alone, with isPlaying unchanged. The method calls
     * isPlaying on mainMedia without a null check, so mainMedia must be assigned when it is
     * called.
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
     * Plays the one clip whose index is the tapped button's tag, using a player separate from
     * mainMedia, and highlights that button until the clip ends. Taps made while a single clip is
     * playing are ignored. Any running main sequence is stopped first, so the two players never
     * sound together from this path.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = (ImageButton) view;


        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // The tag must parse as an int. A view with no tag gives the text "null", and
        // Integer.valueOf then throws NumberFormatException.
        String tag = String.valueOf(view.getTag());
        int parseInt = Integer.valueOf(tag);
        // Only indices from 0 to 23 exist in raws. A tag of 24 or more shows a toast and plays
        // nothing.
        if (parseInt >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // As in startPlaying, the visible highlight, singleplaycolor in MULTIPLY mode, appears
        // only on API 21 and later. The older branch applies white, which leaves the button
        // unchanged.
        PorterDuffColorFilter redFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter white = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(redFilter);
        } else {

            button.getBackground().setColorFilter(white);

        }

        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // Set right after start, so a second tap before this clip ends returns at the guard at the
        // top.
        isPlayingSingle = true;

        // Releases the finished player and clears isPlayingSingle, then removes the highlight from
        // the tapped button. The singleMedia field still points at the released player, and that
        // is why the lifecycle methods check isPlayingSingle before using it.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrapDrawable2 = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrapDrawable2, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable2));
                }
            }
        });

    }

    /**
     * Shows a coming-soon toast and stops the main sequence if it is playing. No other screen is
     * opened.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        if (mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }



    /**
     * The player is released before super.onBackPressed finishes the activity, so playback does
     * not continue after the screen closes. The transition override then applies to that finish.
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





    /**
     * If the com.whatsapp package is installed, it launches that package's Conversation activity
     * by explicit component and passes the chat id in the jid extra. Otherwise it shows a toast
     * and opens the market details page for that package. The market intent is started without a
     * try block, so a device with no handler for market links throws ActivityNotFoundException
     * here.
     */
    private void openWhatsApp(){
        String smsNumber = "920000000000"; // E164 format without '+' sign
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators keeps only dialable characters, and the result is suffixed with
            // @s.whatsapp.net to form the jid value.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);
        }
        else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }
    /**
     * getPackageInfo throws NameNotFoundException when the package is not visible to this app.
     * That exception is the only signal used, and it maps to false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager .NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }


    /**
     * Starts or stops the raws loop from a text control. Starting turns the control's background
     * red and hides the line card; stopping restores the line background.
     */
    public void playPause1(View view) {
        CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);

        if(isPlaying){
            TextView btn = ((TextView) view);
            btn.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            TextView btn = ((TextView) view);
            btn.setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            boolean checked = upiconMuf.isChecked();




        }
    }

    /**
     * Same toggle as playPause1, but for the raws2 loop. The line card is left as it is.
     */
    public void playPause2(View view) {
        if(isPlaying){
            TextView btn = ((TextView) view);
            btn.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            TextView btn = ((TextView) view);
            btn.setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }
    /**
     * Plays raws2[currentRaw2] and chains itself through the completion listener, in the same way
     * startPlaying walks raws. For example, with currentRaw2 at 3 it plays o013 and highlights
     * button "12".
     */
    private void startPlaying2(){
        if (mainMedia==null){
            // Shares mainMedia and isPlaying with startPlaying; a stop releases and clears the
            // player, so the other sequence's player is not reused here.
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // The button is found by the tag of the sound's index in raws: raws2 holds every fourth
        // sound of raws, so raws2[currentRaw2] is raws[currentRaw2 * 4].
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2 * 4));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN replaces the drawable's colors with primaryGreen but keeps its alpha, so the
        // button shape shows as a solid green. The white MULTIPLY filter set on completion
        // replaces this filter and restores the original look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {

            Drawable wrapDrawable2 = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable2, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable2));
        }

        // Both loops share this flag, so a stop toggle for either loop ends whichever one is
        // running.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Wraps from index 5 back to 0, so the six raws2 clips repeat until something
                // clears isPlaying.
                if (isPlaying) {
                    if (currentRaw2 < (raws2.length - 1)) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable2 = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable2, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable2));
                    }

                    // As in startPlaying, the next player is assigned before the recursive call so
                    // that startPlaying2 does not create a second one.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);

                    startPlaying2();
                }
            }
        });
    }


    // Plays the raws2 sounds one after another, highlighting each button in turn
    private void raw2 () {
        // The local names do not match the ids they hold; for example b005 holds the view with id
        // b001. Each local is paired with raws2 by position in the chain, not by its name.
        final ImageButton b005 = findViewById(R.id.b001);
        final ImageButton b0012 = findViewById(R.id.b005);
        final ImageButton b0013 = findViewById(R.id.b009);
        final ImageButton b0014 = findViewById(R.id.b013);
        final ImageButton b0015 = findViewById(R.id.b017);
        final ImageButton b0016 = findViewById(R.id.b021);
        final TextView r2 = findViewById(R.id.r2);


        // Any existing mainMedia is released before a new player is created here, and
        // isPlaying is never set, so the r2/r3/r4 click handlers cannot stop this chain through
        // stopPlaying.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // Created with this rather than context, which is equivalent here. The first button is
        // highlighted before start, so the highlight and the sound begin together.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        b005.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        // Each step of the chain releases the finished player, creates the next clip, moves the
        // bg_mustaliya highlight from the previous button to the next one and attaches the
        // following listener. The chain runs through all six raws2 entries once and does not loop.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raws2[1]);
                b005.setBackgroundResource(R.drawable.button);
                b0012.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raws2[2]);
                        b0012.setBackgroundResource(R.drawable.button);
                        b0013.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raws2[3]);
                                b0013.setBackgroundResource(R.drawable.button);
                                b0014.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raws2[4]);
                                        b0014.setBackgroundResource(R.drawable.button);
                                        b0015.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raws2[5]);
                                                b0015.setBackgroundResource(R.drawable.button);
                                                b0016.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // At the end of the chain the last player is
                                                        // released and mainMedia is cleared, so a later
                                                        // start creates a new player. The r2 view gets its
                                                        // line background back and the line card is shown
                                                        // again.
                                                        mainMedia.release();
                                                        b0016.setBackgroundResource(R.drawable.button);
                                                        r2.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;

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
     * Plays the six raw3 clips once, in order, moving the bg_mustaliya highlight across the
     * buttons b003 to b023. Any player already in mainMedia is released first and isPlaying is not
     * touched, the same as in raw2.
     */
    private void raw3 () {
        final ImageButton b003 = findViewById(R.id.b003);
        final ImageButton b007 = findViewById(R.id.b007);
        final ImageButton b0011 = findViewById(R.id.b011);
        final ImageButton b0015 = findViewById(R.id.b015);
        final ImageButton b0019 = findViewById(R.id.b019);
        final ImageButton b0023 = findViewById(R.id.b023);
        final TextView r3 = findViewById(R.id.r3);


        if (mainMedia != null) {
            mainMedia.release();
        }
        // Each nested listener below creates the next clip only after releasing the current one,
        // so at most one player held by this chain is alive at a time.
        mainMedia = MediaPlayer.create(this, raw3[0]);
        b003.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw3[1]);
                b003.setBackgroundResource(R.drawable.button);
                b007.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw3[2]);
                        b007.setBackgroundResource(R.drawable.button);
                        b0011.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw3[3]);
                                b0011.setBackgroundResource(R.drawable.button);
                                b0015.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw3[4]);
                                        b0015.setBackgroundResource(R.drawable.button);
                                        b0019.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw3[5]);
                                                b0019.setBackgroundResource(R.drawable.button);
                                                b0023.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // At the end, mainMedia is released and cleared, r3
                                                        // gets its line background back and the line card is
                                                        // shown again.
                                                        mainMedia.release();
                                                        b0023.setBackgroundResource(R.drawable.button);
                                                        r3.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;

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
     * Plays the twelve raw4 clips once, in order, moving the highlight from b002 to b024. Each
     * step uses the same release, create, restyle, start and attach pattern as raw2, nested twelve
     * levels deep.
     */
    private void raw4 () {
        final ImageButton b002 = findViewById(R.id.b002);
        final ImageButton b004= findViewById(R.id.b004);
        final ImageButton b006 = findViewById(R.id.b006);
        final ImageButton b008 = findViewById(R.id.b008);
        final ImageButton b0010 = findViewById(R.id.b010);
        final ImageButton b0012 = findViewById(R.id.b012);
        final ImageButton b0014 = findViewById(R.id.b014);
        final ImageButton b0016 = findViewById(R.id.b016);
        final ImageButton b0018 = findViewById(R.id.b018);
        final ImageButton b0020 = findViewById(R.id.b020);
        final ImageButton b0022 = findViewById(R.id.b022);
        final ImageButton b0024 = findViewById(R.id.b024);
        final TextView r4 = findViewById(R.id.r4);


        if (mainMedia != null) {
            mainMedia.release();
        }
        // If the activity is destroyed mid-chain, onDestroy releases mainMedia, so the pending
        // listener never fires and the chain stops there.
        mainMedia = MediaPlayer.create(this, raw4[0]);
        b002.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[1]);
                b002.setBackgroundResource(R.drawable.button);
                b004.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[2]);
                        b004.setBackgroundResource(R.drawable.button);
                        b006.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[3]);
                                b006.setBackgroundResource(R.drawable.button);
                                b008.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[4]);
                                        b008.setBackgroundResource(R.drawable.button);
                                        b0010.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[5]);
                                                b0010.setBackgroundResource(R.drawable.button);
                                                b0012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[6]);
                                                        b0012.setBackgroundResource(R.drawable.button);
                                                        b0014.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[7]);
                                                                b0014.setBackgroundResource(R.drawable.button);
                                                                b0016.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[8]);
                                                                        b0016.setBackgroundResource(R.drawable.button);
                                                                        b0018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[9]);
                                                                                b0018.setBackgroundResource(R.drawable.button);
                                                                                b0020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();

                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[10]);
                                                                                        b0020.setBackgroundResource(R.drawable.button);
                                                                                        b0022.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();

                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson15Hindi.this, raw4[11]);
                                                                                                b0022.setBackgroundResource(R.drawable.button);
                                                                                                b0024.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();

                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        // At the end, mainMedia is released and cleared, r4
                                                                                                        // gets its line background back and the line card is
                                                                                                        // shown again.
                                                                                                        mainMedia.release();
                                                                                                        b0024.setBackgroundResource(R.drawable.button);
                                                                                                        r4.setBackgroundResource(R.drawable.line);
                                                                                                        mainMedia = null;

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
    /**
     * Walks the tree depth-first and clears the clickable flag on every descendant of layout. The
     * layout itself is left as it is. A tap on a view that is not clickable does not reach its
     * click listener.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) { // Recursive call.
                disableLL((ViewGroup) child);
            }
        }
    }
    /**
     * Mirror of disableLL that sets every descendant to clickable. This includes plain views that
     * were not clickable before the freeze.
     */
    private void disableLLTrue(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) { // Recursive call.
                disableLLTrue((ViewGroup) child);
            }
        }
    }



    Dialog dialog;

    /**
     * First step of enrollment. It shows a dialog whose next button opens countryDialog and whose
     * cancel button closes the flow.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(Lesson15Hindi.this);
        // The window animation is set on the attributes before show, so it applies when the dialog
        // enters and leaves.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countryDialog is shown before this dialog is dismissed, so the two dialogs
                // overlap for a moment.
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
     * Stored as a field because the regDetails listeners and watchers reach it through the
     * activity. Each regDetails call replaces it with the new dialog's checkbox.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Shows eleven country checkboxes and keeps at most one of them checked. Checking a box shows
     * its fee, enables next and disables the other ten. Unchecking it restores the fee label,
     * disables next and enables them all again. The next button leads to regDetails.
     */
    private void countryDialog() {
       final Dialog dialog = new Dialog(Lesson15Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        // Declared final because the anonymous listeners below capture them.
        final CheckBox cb1PK, cb2Hind, cb3UK, cb4USA, cb5England, cb6Canada, cb7Australia, cb8Maskat, cb9Spain, cb10Saudi, cb11UAE;
        final TextView feeDisplayMQ;
        final Button next, cancel;

        cb1PK = dialog.findViewById(R.id.cb1PK);
        cb2Hind = dialog.findViewById(R.id.cb2HInd);
        cb3UK = dialog.findViewById(R.id.cb3UK);
        cb4USA = dialog.findViewById(R.id.cb4Usa);
        cb5England = dialog.findViewById(R.id.cb5England);
        cb6Canada = dialog.findViewById(R.id.cb6Canada);
        cb7Australia = dialog.findViewById(R.id.cb7Australia);
        cb8Maskat = dialog.findViewById(R.id.cb8Oman);
        cb9Spain = dialog.findViewById(R.id.cb9Spain);
        cb10Saudi = dialog.findViewById(R.id.cb10SaudiArab);
        cb11UAE = dialog.findViewById(R.id.cb11Dubai);
        feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);
        next = dialog.findViewById(R.id.next);
        cancel = dialog.findViewById(R.id.cancel);


        // next stays disabled until a box is checked. Unchecking is the only way to change the
        // country, because the other ten boxes are disabled while one is checked.
        next.setEnabled(false);
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener reads cb1PK.isChecked() instead of its isChecked parameter, and
                // both hold the new state. For example, checking this box shows its fee text,
                // turns next to its enabled color and disables the ten other boxes.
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
                        // Unchecking undoes all of that and shows a toast asking for a country.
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
        // Same pattern for cb2Hind with its own fee text. Each box's listener lists the ten other
        // boxes by hand, so a new country needs its own listener and an added line in every other
        // listener.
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

        // Same pattern for cb3UK. It shows the same fee text as cb5England.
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

        // Same pattern for cb4USA. It shares its fee text with cb6Canada and cb7Australia.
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

        // Same pattern for cb5England.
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

        // Same pattern for cb6Canada.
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
        // Same pattern for cb7Australia.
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

        // Same pattern for cb8Maskat, which is bound to the view with id cb8Oman.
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

        // Same pattern for cb9Spain.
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

        // Same pattern for cb10Saudi, which is bound to the view with id cb10SaudiArab.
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

        // Same pattern for cb11UAE, which is bound to the view with id cb11Dubai.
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



        // Cancel closes this dialog without opening another, which ends the flow.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // The selected country and fee are not passed on; regDetails opens a separate form.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    // Registration form
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Kept as fields so that sendWhatsappMsgMQ can read them after the form dialog is dismissed.
     * Each regDetails call replaces them with views from the new dialog.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;

    /**
     * Shows a form of ten label and field pairs. The agree checkbox gates the share button, and
     * each field's watcher gates the checkbox. The checkbox starts disabled, and the watchers
     * enable or disable it from whichever field was edited last, not from all ten together. For
     * example, typing in et1 enables it, clearing et2 disables it and typing in et3 enables it
     * again.
     */
    private void regDetails(){


        final  Dialog dialog1 = new Dialog(Lesson15Hindi.this);
        // Set before show, like the other dialogs, so the bottom animation applies to this one
        // too.
        dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

         dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(R.layout.reg_dialog_eng);



        tv1 = dialog1.findViewById(R.id.tv1);

        tv2 = dialog1.findViewById(R.id.tv2);

        tv3 = dialog1.findViewById(R.id.tv3);
        tv4 = dialog1.findViewById(R.id.tv4);
        tv5 = dialog1.findViewById(R.id.tv5);
        tv6 = dialog1.findViewById(R.id.tv6);
        tv7 = dialog1.findViewById(R.id.tv7);
        tv8 = dialog1.findViewById(R.id.tv8);
        tv9 = dialog1.findViewById(R.id.tv9);
        tv10 = dialog1.findViewById(R.id.tv10);

        TextView agreeRules = dialog1.findViewById(R.id.agreeRulesTV);


        cb1AgreeTerms = dialog1.findViewById(R.id.cb1AgreeTerms);



        edit1 = dialog1.findViewById(R.id.et1);
        edit2 = dialog1.findViewById(R.id.et2);
        edit3 = dialog1.findViewById(R.id.et3);
        edit4 = dialog1.findViewById(R.id.et4);

        edit5 = dialog1.findViewById(R.id.et5);
        edit6 = dialog1.findViewById(R.id.et6);
        edit7 = dialog1.findViewById(R.id.et7);
        edit8 = dialog1.findViewById(R.id.et8);
        edit9 = dialog1.findViewById(R.id.et9);

        edit10 = dialog1.findViewById(R.id.et10);


        final Button shareWhatsApp = dialog1.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog1.findViewById(R.id.cancel);

        // Share starts disabled and is enabled only through the agree checkbox listener.
        shareWhatsApp.setEnabled(false);



        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking enables share and gives it the enabled color. Unchecking disables
                // share, gives it the disabled color and shows a toast.
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",Toast.LENGTH_SHORT).show();
                }
            }
        });


        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                // The listener is attached only to shareWhatsApp, so this test holds for every tap
                // it receives. The message text is read from the fields before the dialog is
                // dismissed.
                if (v== shareWhatsApp){

                    sendWhatsappMsgMQ();
                    dialog1.dismiss();
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the form without sending.
                dialog1.dismiss();
                dialog1.dismiss();
            }
        });

        // Disabled until a watcher sees non-blank text. Disabling it later leaves its checked
        // state, and so the share button, as they are.
        cb1AgreeTerms.setEnabled(false);

        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim makes text of spaces alone count as blank. A blank field shows an error on
                // that field, disables the checkbox and shows a toast, and this happens on every
                // change that leaves the field blank.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });
        // Same blank check for edit2. It enables or disables the shared checkbox without looking
        // at the other nine fields.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Same blank check for edit3.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });

        // Same blank check for edit4.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Same blank check for edit5.
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });
        // Same blank check for edit6.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // Same blank check for edit7.
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same blank check for edit8.
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check for edit9.
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check for edit10.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();

                }else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Shown only after all watchers are attached, so the first keystroke is already checked.
        dialog1.show();
    }

    /**
     * Builds one line per pair, as the label text, five dots and the field text, and joins the
     * lines with newlines, adding a blank line and the app name at the end. For example, a label
     * "Name" with the value "abc" gives the line Name.....abc. It needs regDetails to have run
     * first, since the labels and fields are read from the fields it sets.
     */
    public void sendWhatsappMsgMQ(){
        String text = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" + tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" + tv3.getText().toString () + "....." + edit3.getText().toString() + "\n" + tv4.getText().toString() + "....." + edit4.getText().toString()+ "\n" + tv5.getText().toString() + "....." + edit5.getText().toString()  + "\n" + tv6.getText().toString() + "....." + edit6.getText().toString()+ "\n" + tv7.getText().toString() + "....." + edit7.getText().toString()  + "\n" + tv8.getText().toString() + "....." + edit8.getText().toString()+ "\n" + tv9.getText().toString() + "....." + edit9.getText().toString()  + "\n" + tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n" + "*Madani Qaidah Pro*";

        // Removing the plus sign and the spaces leaves only digits, which are then used as the jid
        // prefix.
        String toNumber = "+92000 0000000".replace("+", "").replace(" ", "");

        Intent dataIntent = new Intent("android.intent.action.MAIN");
        dataIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        dataIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The MAIN action set in the constructor is replaced by ACTION_SEND; the package is fixed
        // to WhatsApp, so a message is shown if it is not installed.
        dataIntent.setAction(Intent.ACTION_SEND);
        dataIntent.setPackage("com.whatsapp");
        dataIntent.setType("text/plain");
        // With the package set to com.whatsapp, the send fails with ActivityNotFoundException when
        // that app is absent. The failure is caught and shown as a toast.
        try {
            startActivity(dataIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses rather than releases, so the current clip can resume at the same point when the
     * screen returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the main player was actually playing. This is false when no player
        // exists or a chain has ended, so onStart will not start a player that was idle.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is cleared when the single clip finishes, so a released singleMedia is
        // not paused.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * On first launch both flags are false, so nothing starts. After a stop, only the players
     * paused in onStop resume.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared even when mainMedia became null in between, so a stale value cannot restart a
        // later player.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first so that no startPlaying loop advances, then releases both players.
     * The raw2, raw3 and raw4 chains do not check isPlaying, but releasing mainMedia stops their
     * pending listeners from firing.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while a clip is playing. Once a clip finishes, its
        // completion listener has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
