/*
 * Plays audio for one lesson screen in three modes that share the mainMedia player and the
 * isPlaying flag. startPlaying and startPlaying2 loop over the raws and raws2 lists, while raw2 to
 * raw5 play fixed sections once through nested completion listeners. A second player, singleMedia,
 * plays one clip per button tap and ignores taps until that clip ends. The play/pause handlers
 * check isPlaying to choose between stopping and starting, and the lifecycle callbacks pause,
 * resume and release both players. The screen also has checkboxes that show or hide sections, a
 * freeze toggle that turns clickability off and on recursively, and a chain of dialogs
 * (department, country fee, registration form) that ends by sending the form as text through a
 * messaging intent.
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
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson19_Youtube;

/**
 * All playback state lives in fields rather than locals, so click handlers, completion listeners
 * and lifecycle callbacks can read each other's changes. The audio paths all coordinate through
 * isPlaying, mainMedia, singleMedia and isPlayingSingle, so a change to how one path sets these
 * flags affects how the others behave.
 */
public class Lesson19Hindi extends AppCompatActivity {

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Field-level dialog reference. Each dialog-building method declares its own local final
     * Dialog with the same name, and its listeners dismiss that local, not this field.
     */
    Dialog dialog;
    /**
     * Player shared by both looping modes and the four section chains. Whichever mode starts last
     * replaces it. The section chains set it to null when they finish, so the next startPlaying
     * call takes its "create new" branch instead of reusing a finished player.
     */
    private MediaPlayer mainMedia;
    /**
     * Set to this in onCreate. It is used for MediaPlayer.create and for toasts in the playback
     * methods, which run only from clicks made after onCreate has returned.
     */
    private Context context;
    private RelativeLayout parentLayout;
    /**
     * Log tag for the playback trace messages from startPlaying, startPlaying2, stopPlaying and
     * singlePlay.
     */
    private static final String TAG = "--myTag";
    private BroadcastReceiver updateUIReciver;
    /**
     * Player for single button taps. singlePlay creates a new one for each tap, and its completion
     * listener releases it. isPlayingSingle, not a null check, tells the lifecycle callbacks
     * whether this player is still live.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop only when onStop actually paused mainMedia, and cleared in onStart. For
     * example, if the loop is playing when the app goes to the background, the flag becomes true
     * and onStart resumes the clip. If the loop was already stopped, the flag is false and onStart
     * leaves the player alone.
     */
    private boolean mainPausedOnStop = false;
    private ImageButton downloadButton;
    private boolean isChecked = true;

    /**
     * Clip order for the looping mode and for single taps. Index i belongs to the button whose tag
     * is the string form of i: tag "0" plays s025, tag "6" plays s002, and tag "25" plays s023.
     * There are 31 entries, so valid tags are 0 to 30. Reordering this array changes which clip
     * every tagged button plays.
     */
    private int[] raws = {R.raw.s025, R.raw.s026, R.raw.s027, R.raw.s028,
            R.raw.s029, R.raw.s030,
            R.raw.s002, R.raw.s003,
            R.raw.s004, R.raw.s005, R.raw.s006, R.raw.s008, R.raw.s009,
            R.raw.s010, R.raw.s011, R.raw.s012, R.raw.s013, R.raw.s014,
            R.raw.s015, R.raw.s018, R.raw.s019, R.raw.s020, R.raw.s021,
            R.raw.s022, R.raw.s024, R.raw.s023, R.raw.s031, R.raw.s032,
            R.raw.s033, R.raw.s034, R.raw.s035};
    /**
     * Loop list for startPlaying2. Its six entries equal indices 0 to 5 of raws, so a tag from 0
     * to 5 plays the same clip in either looping mode. These are also the same six clips, in the
     * same order, that the raw2 chain plays.
     */
    private int[] raws2 = {R.raw.s025, R.raw.s026, R.raw.s027, R.raw.s028,
            R.raw.s029, R.raw.s030};
    /**
     * Holds the single clip, s023, that the raw3 chain plays.
     */
    private int[] raw3 = {R.raw.s023};
    private int[] raw4 = {R.raw.r015};
    /**
     * The same nineteen clips, in the same order, that the raw4 chain plays one after another. The
     * order goes from s006 straight to s008 and from s015 straight to s018, as raws does at
     * indices 10 to 11 and 18 to 19.
     */
    private int[] raw5 = {R.raw.s002, R.raw.s003, R.raw.s004, R.raw.s005, R.raw.s006,
            R.raw.s008, R.raw.s009, R.raw.s010, R.raw.s011,
            R.raw.s012, R.raw.s013, R.raw.s014, R.raw.s015, R.raw.s018,
            R.raw.s019, R.raw.s020, R.raw.s021, R.raw.s022,
            R.raw.s024};
    /**
     * The same five clips, s031 to s035, that the raw5 chain plays.
     */
    private int[] raws5 = {R.raw.s031, R.raw.s032, R.raw.s033, R.raw.s034, R.raw.s035};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};

    /**
     * Current position in raws for startPlaying. After clip 30 finishes it wraps to 0. A stop does
     * not advance it, because a stopped player never fires its completion listener. Restarting
     * therefore replays the interrupted clip from the start: stopping during index 12 and pressing
     * play again starts index 12.
     */
    private int currentRaw = 0;
    /**
     * Position in raws2 for startPlaying2, kept in the range 0 to 5 by the same wrap rule. It is
     * separate from currentRaw, so the two looping modes keep their own positions.
     */
    private int currentRaw2 = 0;
    /**
     * True while the continuous player chain or a section chain is running. The continuous
     * completion listeners check it, so clearing it ends auto-advance after the current clip.
     */
    private boolean isPlaying = false;
    /**
     * Guards singlePlay against overlapping taps. It becomes true right after a single clip starts
     * and false in that clip's completion listener. onStop, onStart and onDestroy also check it
     * before touching singleMedia.
     */
    private boolean isPlayingSingle = false;

    /**
     * Label views from the registration dialog. regDetails assigns them and sendWhatsappMsgMQ
     * reads them, so sending depends on regDetails having bound them first.
     */
    TextView tv1, tv2, tv3, tv4, tv7, tv8, tv5, tv6, tv9, tv10;
    /**
     * Input fields from the registration dialog, bound by regDetails. Each field's text watcher
     * enables or disables the agreement checkbox, and sendWhatsappMsgMQ reads all ten to build the
     * message.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Agreement checkbox in the registration dialog. It starts disabled, the field watchers enable
     * it, and checking it enables the send button.
     */
    CheckBox cb1AgreeTerms;

    /**
     * Builds the screen: it binds the section views and their show/hide checkboxes, sets up the
     * custom action bar with the freeze toggle and the department link, applies fonts, and wires
     * the four section-play labels and the lesson-list dialog. It then applies the stored
     * night-mode choice. The views are declared final because the anonymous listeners below
     * capture them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below. Until the layout is set, those lookups find
        // nothing.
        setContentView(R.layout.lesson19hindi);
        // These labels are looked up only to receive the custom typeface further down. Listeners
        // are attached to r2 to r5.
        final TextView tv_salat_salam = (TextView) findViewById(R.id.salat_salam);
        final TextView lesson_no1 = (TextView) findViewById(R.id.lesson_name_no1);
        final TextView r1 = (TextView) findViewById(R.id.r1);
        final TextView r2 = (TextView) findViewById(R.id.r2);
        final TextView r3 = (TextView) findViewById(R.id.r3);
        final TextView r4 = (TextView) findViewById(R.id.r4);
        final TextView r5 = (TextView) findViewById(R.id.r5);
        final TextView rT1 = (TextView) findViewById(R.id.rT1);
        final TextView rT2 = (TextView) findViewById(R.id.rT2);
        final TextView rT3 = (TextView) findViewById(R.id.rT3);
        final TextView rT4 = (TextView) findViewById(R.id.rT4);
        final TextView rT5 = (TextView) findViewById(R.id.rT5);

        final TextView tv6Kalimaat = (TextView) findViewById(R.id.tv6Kalmat);
        final TextView tv19Kalimaat = (TextView) findViewById(R.id.tv19Kalmat);
        final TextView tv1Salasila = (TextView) findViewById(R.id.tv1Salasila);
        final TextView tv5Kalimaat = (TextView) findViewById(R.id.tv5Kalmat);

        //        ActionBar Section
        getSupportActionBar().show();
        // Enabling a custom display view lets setCustomView replace the default title area. The
        // lookups on view below search this inflated action bar layout, not the activity content.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        View view = getSupportActionBar().getCustomView();
        // The freeze toggle is a CheckBox inside the action bar layout. It is enabled here so it
        // can take taps from the first frame.
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);

        // When checked, clears the clickable flag on every descendant of the fullLine and
        // lineBottom layouts. When unchecked, sets it on every descendant. The two layouts
        // themselves keep their own flag, because disableLL and disableLLTrue change only children
        // and deeper views. The toggle's text shows the current state.
        swich.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout firstLayout = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(firstLayout);
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lineBottom);

                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom);
                    LinearLayout firstLayout = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(firstLayout);
                }
            }
        });
        // Tapping this action bar text opens the first dialog in the department, country and
        // registration chain.
        TextView tvOnlineLDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // Radius 15 with zero offset draws the red shadow evenly around the text.
        tvOnlineLDepartment.setShadowLayer(15, 0, 0, Color.RED);


        final CheckBox checkBoxMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        CheckBox checkbox6Kalimaat = (CheckBox) findViewById(R.id.checkbox6kalmat);
        CheckBox checkbox19Kalimaat = (CheckBox) findViewById(R.id.checkbox19Kalmat);
        CheckBox checkboxSalasila = (CheckBox) findViewById(R.id.checkboxSalasila);
        CheckBox checkBox5Klmat = (CheckBox) findViewById(R.id.checkbox5Kalmat);


        // Each of the five layouts below pairs with one checkbox above. A checked box hides its
        // layout with GONE, so the space collapses, and an unchecked box shows it again. The r2 to
        // r5 labels also hide the matching layout when a section starts, and each chain's last
        // step makes it visible again without touching the checkbox.
        final LinearLayout line = (LinearLayout) findViewById(R.id.line);
        final LinearLayout line6Kalimaat = (LinearLayout) findViewById(R.id.line6Kalmat);
        final LinearLayout line19Kalimaat = (LinearLayout) findViewById(R.id.line19Kalmat);
        final LinearLayout lineSalasila = (LinearLayout) findViewById(R.id.lineSalasila);
        final LinearLayout line5Kalimaat = (LinearLayout) findViewById(R.id.line5Kalmat);
//for Mufridaat
        checkBoxMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkBoxMufridat.isChecked()) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
        });
//for 6 kalimaat
        checkbox6Kalimaat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkbox6Kalimaat.isChecked()) {
                    line6Kalimaat.setVisibility(View.GONE);
                } else {
                    line6Kalimaat.setVisibility(View.VISIBLE);
                }
            }
        });
//for 19 calimaat
        checkbox19Kalimaat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkbox19Kalimaat.isChecked()) {
                    line19Kalimaat.setVisibility(View.GONE);
                } else {
                    line19Kalimaat.setVisibility(View.VISIBLE);
                }
            }
        });
//for salasila
        checkboxSalasila.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxSalasila.isChecked()) {
                    lineSalasila.setVisibility(View.GONE);
                } else {
                    lineSalasila.setVisibility(View.VISIBLE);
                }
            }
        });
//        for 5 kalimaat
        CardView card5Klmat = (CardView) findViewById(R.id.card5klamat);
        // Same hide/show rule as the other section checkboxes, applied to the five-word section's
        // layout. card5Klmat is looked up but not used by this listener.
        checkBox5Klmat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox5Klmat.isChecked()) {
                    line5Kalimaat.setVisibility(View.GONE);
                } else {
                    line5Kalimaat.setVisibility(View.VISIBLE);
                }
            }
        });

        // Both typefaces load the same asset as separate objects. Section titles use the first and
        // the r and rT labels use the second, so either group can change font on its own.
        Typeface myFont = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface myFont1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        lesson_no1.setTypeface(myFont);
        tv6Kalimaat.setTypeface(myFont);
        tv19Kalimaat.setTypeface(myFont);
        tv1Salasila.setTypeface(myFont);
        tv5Kalimaat.setTypeface(myFont);
        r1.setTypeface(myFont1);
        r2.setTypeface(myFont1);
        r3.setTypeface(myFont1);
        r4.setTypeface(myFont1);
        r5.setTypeface(myFont1);
        rT1.setTypeface(myFont1);
        rT2.setTypeface(myFont1);
        rT3.setTypeface(myFont1);
        rT4.setTypeface(myFont1);
        rT5.setTypeface(myFont1);

//set visibility of linear layout
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout line = (LinearLayout) findViewById(R.id.line6Kalmat);
                // isPlaying is true whenever any mode is running, so a tap here during the full
                // loop stops that loop instead of starting this section. Otherwise the label is
                // highlighted, the raw2 chain starts and the six-word layout is hidden until the
                // chain's last clip finishes. If stopped midway, the stopped player never
                // completes, so the layout stays hidden.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    line.setVisibility(View.GONE);
                }
            }
        });

        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout line = (LinearLayout) findViewById(R.id.lineSalasila);
                // Same toggle rule for the salasila section: stop whatever is running, or start
                // the one-clip raw3 chain and hide lineSalasila until that clip ends.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    line.setVisibility(View.GONE);
                }
            }
        });

        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout line = (LinearLayout) findViewById(R.id.line19Kalmat);
                // Same toggle rule. This label starts the nineteen-clip raw4 chain and hides the
                // line19Kalmat layout for its duration.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    line.setVisibility(View.GONE);
                }
            }
        });

        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout line = (LinearLayout) findViewById(R.id.line5Kalmat);
                // Same toggle rule. This label starts the five-clip raw5 chain and hides
                // line5Kalmat until the last of its clips completes.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    line.setVisibility(View.GONE);
                }
            }
        });

        // Assigned after the listeners are registered. This is enough because none of them can run
        // until onCreate returns and the user taps something.
        context = this;
        // Root for findViewWithTag. The looping modes find the button to highlight by searching
        // this layout for the tag equal to the current index.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout); //set parent layout

//----------------------------------- layout for select one lesson---------------------------------

        final LinearLayout moreBtn = (LinearLayout) findViewById(R.id.lineMore);
        // Opens a lesson-list dialog whose 24 buttons all behave the same way: open the chat,
        // apply the slide transition and close the dialog. Opening the list also stops the main
        // player if it is running.
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on every tap, so listeners and fonts are applied to fresh
                // views each time. This local shadows the dialog field.
                final Dialog dialog = new Dialog(Lesson19Hindi.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                // requestWindowFeature above must come before setContentView. The platform rejects
                // window feature requests once content has been set.
                dialog.setContentView(R.layout.dialog_more);

                final TextView title = (TextView) dialog.findViewById(R.id.title);
                final Button checkBoxCourse = (Button) dialog.findViewById(R.id.checkboxcourse);
                final Button lesson1 = (Button) dialog.findViewById(R.id.lesson1);
                final Button lesson2 = (Button) dialog.findViewById(R.id.lesson2);
                final Button lesson3 = (Button) dialog.findViewById(R.id.lesson3);
                final Button lesson4 = (Button) dialog.findViewById(R.id.lesson4);
                final Button lesson5 = (Button) dialog.findViewById(R.id.lesson5);
                final Button lesson6 = (Button) dialog.findViewById(R.id.lesson6);
                final Button lesson7 = (Button) dialog.findViewById(R.id.lesson7);
                final Button lesson8 = (Button) dialog.findViewById(R.id.lesson8);
                final Button lesson9 = (Button) dialog.findViewById(R.id.lesson9);
                final Button lesson10 = (Button) dialog.findViewById(R.id.lesson10);
                final Button lesson11 = (Button) dialog.findViewById(R.id.lesson11);
                final Button lesson12 = (Button) dialog.findViewById(R.id.lesson12);
                final Button lesson13 = (Button) dialog.findViewById(R.id.lesson13);
                final Button lesson14 = (Button) dialog.findViewById(R.id.lesson14);
                final Button lesson15 = (Button) dialog.findViewById(R.id.lesson15);
                final Button lesson16 = (Button) dialog.findViewById(R.id.lesson16);
                final Button lesson17 = (Button) dialog.findViewById(R.id.lesson17);
                final Button lesson18 = (Button) dialog.findViewById(R.id.lesson18);
                final Button lesson19 = (Button) dialog.findViewById(R.id.lesson19);
                final Button lesson20 = (Button) dialog.findViewById(R.id.lesson20);
                final Button lesson21 = (Button) dialog.findViewById(R.id.lesson21);
                final Button lesson22 = (Button) dialog.findViewById(R.id.lesson22);
                final Button lesson23 = (Button) dialog.findViewById(R.id.lesson23);
                final Button lesson24 = (Button) dialog.findViewById(R.id.lesson24);

                // Each lesson button calls openWhatsApp first, then overridePendingTransition so
                // the slide animation applies to the activity it just started, and only then
                // dismisses the dialog.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson11.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Stops the main player before the dialog appears. Clearing isPlaying also tells
                // the loop listeners not to advance, and makes the play controls start rather than
                // stop on their next tap.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }

                // The typeface is loaded from assets on every dialog opening, then applied to the
                // 24 lesson buttons, the title and the course button.
                Typeface customFont = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                lesson1.setTypeface(customFont);
                lesson2.setTypeface(customFont);
                lesson3.setTypeface(customFont);
                lesson4.setTypeface(customFont);
                lesson5.setTypeface(customFont);
                lesson6.setTypeface(customFont);
                lesson7.setTypeface(customFont);
                lesson8.setTypeface(customFont);
                lesson9.setTypeface(customFont);
                lesson10.setTypeface(customFont);
                lesson11.setTypeface(customFont);
                lesson12.setTypeface(customFont);
                lesson13.setTypeface(customFont);
                lesson14.setTypeface(customFont);
                lesson15.setTypeface(customFont);
                lesson16.setTypeface(customFont); lesson17.setTypeface(customFont);
                lesson18.setTypeface(customFont);
                lesson19.setTypeface(customFont);
                lesson20.setTypeface(customFont);
                lesson21.setTypeface(customFont);
                lesson22.setTypeface(customFont);
                lesson23.setTypeface(customFont);
                lesson24.setTypeface(customFont);
                title.setTypeface(customFont);
                checkBoxCourse.setTypeface(customFont);

                // show comes last so the dialog appears with its listeners and fonts already in
                // place.
                dialog.show();


            }
        });

        // getDialogStatus reads the stored flag. True forces night mode for this activity only,
        // and false forces day mode, so the system setting is overridden either way.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the boolean under key lessonur1 in the private preferences file Nightur1. When the key
     * has never been written, it returns the default false, which means day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences sp = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        boolean loadLesson = sp.getBoolean("lessonur1", false);

        return loadLesson;
    }

    /**
     * Public with a View parameter so a layout can wire it as an onClick handler. It opens the
     * video activity without stopping any audio that is playing.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson19_Youtube.class);
        startActivity(intent);
    }

    /**
     * Play/pause for the image control. It decides only from isPlaying, so if a section chain is
     * running, a tap here stops that chain rather than starting the loop. The icon is switched
     * before the call, showing pause while playing and play once stopped.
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
     * One step of the endless loop over raws. It makes sure a player is ready for currentRaw,
     * highlights the button tagged with that index, starts the clip, and registers a completion
     * listener that moves to the next index and calls this method again. The chain continues only
     * while isPlaying stays true.
     */
    private void startPlaying() {
        // The player prepared by the completion listener is reused while the loop runs; a missing
        // or stopped player is replaced with a fresh one.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        } else if (!isPlaying) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // The button for the current clip is the view whose tag is the index as a string. For
        // example, currentRaw 7 looks for tag "7", which plays s003. If no view has that tag, the
        // method returns without starting playback or setting isPlaying.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // colorFilter1 multiplies by white. Multiplying by white leaves colours unchanged, so on
        // API levels below 21 the current button keeps its normal look and only 21 and above show
        // the highlight colour.
        PorterDuffColorFilter colorFilter =
                new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilter1 =
                new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(colorFilter);
        } else {
            button.getBackground().setColorFilter(colorFilter1);
        }
        // The flag is set before start so the completion listener, which checks it, sees the loop
        // as running when this clip ends.
        isPlaying = true;
        mainMedia.start();
        // The listener is set after start. It replaces any listener on this player, so only one
        // advance happens per finished clip.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Wraps at the end of the list. With 31 clips, index 29 moves to 30 and index
                    // 30 moves back to 0, so the loop runs until something clears isPlaying.
                    if (currentRaw < raws.length - 1) {
                        ++currentRaw;
                    } else {
                        currentRaw = 0;
                    }
                    // Removes the highlight before moving on. API 21 and up multiplies by white,
                    // which replaces the highlight filter. Older versions wrap the background in
                    // DrawableCompat, tint it white, unwrap it and set it back.
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {

                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));

                    }
                    // The finished player is released before the next one is created, so at most
                    // one main player is held. In the recursive call mainMedia is non-null and
                    // isPlaying is true, so neither creation branch runs and this new player is
                    // the one started.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops the main player and clears isPlaying, but only if the player is currently playing. A
     * player that is paused or finished is left as it is and the flag keeps its value. Every shown
     * caller reaches this only while isPlaying is true.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // After stop the player cannot be started again without re-preparing. startPlaying and
        // startPlaying2 handle this by releasing and recreating it whenever isPlaying is false.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Plays the clip for one tapped button once. The main player is stopped first, so the two
     * players never play at the same time. The tap is ignored while an earlier single clip is
     * still playing.
     */
    public void singlePlay(View view) {
        // Returns before any other work, so taps during a single clip leave the main player
        // running and do not change the highlight.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = (ImageButton) view;
        // Stopping the main player and clearing isPlaying means a running loop will not advance or
        // restart when the single clip ends.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        // The tag must parse as an integer. Values from 0 to 30 index into raws, and 31 or more
        // shows a toast and plays nothing.
        String tag = String.valueOf(view.getTag());
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // The highlight rule matches startPlaying: the single-play colour on API 21 and up, and a
        // white multiply, which leaves the colours unchanged, below that.
        PorterDuffColorFilter colorFilter =
                new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilter1 =
                new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(colorFilter);
        } else {
            button.getBackground().setColorFilter(colorFilter1);
        }

        // Tag "26", for example, maps to raws[26], which is s031. The player is created and
        // started before the flag is set, and the next check of isPlayingSingle comes from a later
        // tap.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;

        // Releases the player and clears the flag before resetting the tint, so a tap that arrives
        // straight after completion is accepted.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= 21) {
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
     * Shows a coming-soon message and stops the main player, clearing isPlaying so the play
     * controls start rather than stop on their next tap.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Stops main playback before the activity finishes, then applies the slide-out transition. A
     * single clip in progress is left to onStop and onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        // overridePendingTransition is called after super.onBackPressed so it applies to the
        // transition that call begins.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Opens a chat in the com.whatsapp package with a fixed number. If the package is not
     * installed, it shows a toast and opens the store listing for that package through a market
     * URI.
     */
    private void openWhatsApp() {
        String smsNumber = "920000000001"; //without '+'
        // The installed check runs first because the explicit component below would fail to
        // resolve if the package is missing.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes characters that are not dialable, such as spaces or dashes.
            // The jid extra is the bare number followed by the messaging service's user suffix,
            // which is how the chat activity is told whom to open.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            this.startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            this.startActivity(goToMarket);
        }
    }

    /**
     * Returns whether a package with the given name is installed. getPackageInfo throws
     * NameNotFoundException for an unknown package, so reaching the next line means it was found.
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
     * Play/pause for a section label that starts the full loop. When starting it marks the label
     * red and hides the letters layout. When stopping it resets the label background. As with the
     * other controls, isPlaying alone decides which branch runs.
     */
    public void playPause1(View view) {

        CheckBox checkBoxMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout line = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            line.setVisibility(View.GONE);
            checkBoxMufridat.isChecked();

        }
    }


    /**
     * Play/pause for the label that runs the six-clip loop through startPlaying2. If the main loop
     * or a section chain is already running, a tap stops it instead.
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
     * Same loop pattern as startPlaying, but over raws2 with its own index currentRaw2, so the
     * range is 0 to 5. It finds the button by the same tag scheme, and because raws2 equals the
     * first six entries of raws, tag "3" plays s028 in both loops.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        } else if (!isPlaying) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Cast to ImageButton here, where startPlaying uses ImageView. The tagged views are
        // expected to be ImageButtons.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN replaces every visible pixel with the highlight colour and keeps its alpha, so
        // the whole button takes that colour. Below API 21 the same tint is applied through
        // DrawableCompat.
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
        }

        // isPlaying is set before start so the completion listener below sees the loop as running.
        isPlaying = true;

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Wrap rule for six clips: index 4 goes to 5, and index 5 goes back to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        ++currentRaw2;
                    } else {
                        currentRaw2 = 0;
                    }

                    // setColorFilter replaces the earlier filter, so the white multiply restores
                    // the button's normal colours after the SRC_IN highlight.
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // The finished player is released before the next one is created. In the
                    // recursive call mainMedia is non-null and isPlaying is true, so it starts
                    // this player instead of creating another.
                    mainMedia.release();

                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    // Each completion calls this method again, so the six clips repeat until a
                    // stop clears isPlaying.
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays the six clips s025 to s030 once, in order, through nested completion listeners. Each
     * step releases the finished player, creates the next, moves the highlight drawable from the
     * previous button to the next, starts playback and registers the following step. The last step
     * resets the views, nulls the player, clears isPlaying and shows the six-word layout again.
     */
    private void raw2() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.b025);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b026);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b027);
        final ImageButton a016 = (ImageButton) findViewById(R.id.b028);
        final ImageButton a017 = (ImageButton) findViewById(R.id.b029);
        final ImageButton a019 = (ImageButton) findViewById(R.id.b030);
        final TextView r2 = (TextView) findViewById(R.id.r2);

        // The chain puts its own player straight into mainMedia and sets isPlaying, so the
        // play/pause controls treat a running section the same as a running loop.
        mainMedia = MediaPlayer.create(this, R.raw.s025);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        // These listeners do not check isPlaying. After stopPlaying they never run, because a
        // stopped player fires no completion, so a stop ends the chain where it is.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Releasing before create keeps one native player at a time. Moving to the next
                // button means setting the previous one back to its normal drawable before
                // highlighting the new one.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s026);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s027);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s028);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s029);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s030);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                // The last of the six steps. It has nothing further
                                                // to start, so it cleans up instead of chaining
                                                // again.
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        r2.setBackgroundResource(R.drawable.line);
                                                        // Nulling the player and clearing the flag together
                                                        // means the next startPlaying creates a fresh player
                                                        // and the next tap on any play control starts rather
                                                        // than stops.
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout line6Kalimaat = (LinearLayout) findViewById(R.id.line6Kalmat);
                                                        line6Kalimaat.setVisibility(View.VISIBLE);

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
     * One-clip chain for s023. It highlights the b023 button, plays the clip, and on completion
     * restores the button and the r3 label, nulls the player, clears isPlaying and shows
     * lineSalasila again.
     */
    private void raw3() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.b023);
        final TextView r2 = (TextView) findViewById(R.id.r3);

        // Same ownership rule as raw2: the section player is stored in mainMedia and marked with
        // isPlaying, so the play/pause handlers can stop it.
        mainMedia = MediaPlayer.create(this, R.raw.s023);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion is the chain's only exit. If the clip was stopped instead, these
                // resets do not run and lineSalasila stays hidden until its checkbox is toggled.
                mainMedia.release();
                a007.setBackgroundResource(R.drawable.button);
                r2.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                isPlaying = false;
                LinearLayout lineSalasila = (LinearLayout) findViewById(R.id.lineSalasila);
                lineSalasila.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Plays nineteen clips, s002 to s024 in raws order, once through, with nineteen nested
     * completion listeners. Each step moves the highlight one button forward. The last step resets
     * the r4 label, nulls the player, clears isPlaying and shows the line19Kalmat layout.
     */
    private void raw4() {
        final ImageButton a002 = (ImageButton) findViewById(R.id.b002);
        final ImageButton a003 = (ImageButton) findViewById(R.id.b003);
        final ImageButton a004 = (ImageButton) findViewById(R.id.b004);
        final ImageButton a005 = (ImageButton) findViewById(R.id.b005);
        final ImageButton a006 = (ImageButton) findViewById(R.id.b006);
        final ImageButton a008 = (ImageButton) findViewById(R.id.b008);
        final ImageButton a009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton a010 = (ImageButton) findViewById(R.id.b010);
        final ImageButton a011 = (ImageButton) findViewById(R.id.b011);
        final ImageButton a012 = (ImageButton) findViewById(R.id.b012);
        final ImageButton a013 = (ImageButton) findViewById(R.id.b013);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b014);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b015);
        final ImageButton a018 = (ImageButton) findViewById(R.id.b018);
        final ImageButton a019 = (ImageButton) findViewById(R.id.b019);
        final ImageButton a020 = (ImageButton) findViewById(R.id.b020);
        final ImageButton a021 = (ImageButton) findViewById(R.id.b021);
        final ImageButton a022 = (ImageButton) findViewById(R.id.b022);
        final ImageButton a024 = (ImageButton) findViewById(R.id.b024);
        final TextView r2 = (TextView) findViewById(R.id.r4);
        // The chain starts directly on a new player, whatever mainMedia held before. isPlaying is
        // set right away so a second tap on r4 stops it.
        mainMedia = MediaPlayer.create(this, R.raw.s002);
        isPlaying = true;
        a002.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Every step follows the same order: release the finished player, create the next
                // one, reset the previous button, highlight the next button, start, then register
                // the next listener. Keeping this order means the highlight changes just as the
                // next clip begins.
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s003);
                a002.setBackgroundResource(R.drawable.button);
                a003.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s004);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s005);
                                a004.setBackgroundResource(R.drawable.button);
                                a005.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s006);
                                        a005.setBackgroundResource(R.drawable.button);
                                        a006.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                // Goes from s006 to s008 with no step in between,
                                                // matching the order in raws at indices 10 and 11.
                                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s008);
                                                a006.setBackgroundResource(R.drawable.button);
                                                a008.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s009);
                                                        a008.setBackgroundResource(R.drawable.button);
                                                        a009.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s010);
                                                                a009.setBackgroundResource(R.drawable.button);
                                                                a010.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s011);
                                                                        a010.setBackgroundResource(R.drawable.button);
                                                                        a011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();

                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s012);
                                                                                a011.setBackgroundResource(R.drawable.button);
                                                                                a012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();

                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s013);
                                                                                        a012.setBackgroundResource(R.drawable.button);
                                                                                        a013.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();

                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s014);
                                                                                                a013.setBackgroundResource(R.drawable.button);
                                                                                                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();

                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s015);
                                                                                                        a014.setBackgroundResource(R.drawable.button);
                                                                                                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();

                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                // Goes from s015 to s018 with no step in between,
                                                                                                                // matching raws indices 18 and 19.
                                                                                                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s018);
                                                                                                                a015.setBackgroundResource(R.drawable.button);
                                                                                                                a018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();

                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s019);
                                                                                                                        a018.setBackgroundResource(R.drawable.button);
                                                                                                                        a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();

                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                mainMedia.release();
                                                                                                                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s020);
                                                                                                                                a019.setBackgroundResource(R.drawable.button);
                                                                                                                                a020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                mainMedia.start();

                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s021);
                                                                                                                                        a020.setBackgroundResource(R.drawable.button);
                                                                                                                                        a021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                        mainMedia.start();

                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s022);
                                                                                                                                                a021.setBackgroundResource(R.drawable.button);
                                                                                                                                                a022.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                mainMedia.start();

                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s024);
                                                                                                                                                        a022.setBackgroundResource(R.drawable.button);
                                                                                                                                                        a024.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                        mainMedia.start();

                                                                                                                                                        // The nineteenth and last completion. It plays
                                                                                                                                                        // nothing further and restores the idle state.
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                a024.setBackgroundResource(R.drawable.button);
                                                                                                                                                                r2.setBackgroundResource(R.drawable.line);
                                                                                                                                                                // Clearing the player and the flag here is what lets
                                                                                                                                                                // the r4 label, or any other play control, start
                                                                                                                                                                // playback again instead of stopping it.
                                                                                                                                                                mainMedia = null;
                                                                                                                                                                isPlaying = false;
                                                                                                                                                                LinearLayout line19Kalimaat = (LinearLayout) findViewById(R.id.line19Kalmat);
                                                                                                                                                                line19Kalimaat.setVisibility(View.VISIBLE);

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
                        });
                    }
                });
            }
        });
    }

    /**
     * Plays the five clips s031 to s035 once through, using the same release, create,
     * move-highlight and start step as the other section chains. It ends by resetting the r5
     * label, nulling the player, clearing isPlaying and showing line5Kalmat.
     */
    private void raw5() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.b031);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b032);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b033);
        final ImageButton a016 = (ImageButton) findViewById(R.id.b034);
        final ImageButton a017 = (ImageButton) findViewById(R.id.b035);
        final TextView r2 = (TextView) findViewById(R.id.r5);

        // The section player goes into the shared mainMedia field, and isPlaying is set so the
        // play/pause handlers can stop it.
        mainMedia = MediaPlayer.create(this, R.raw.s031);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s032);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s033);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s034);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19Hindi.this, R.raw.s035);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                // Final step. The b035 button is restored and the
                                                // section layout reappears, but the checkbox that
                                                // controls it is not changed.
                                                mainMedia.release();
                                                a017.setBackgroundResource(R.drawable.button);
                                                r2.setBackgroundResource(R.drawable.line);
                                                mainMedia = null;
                                                isPlaying = false;
                                                LinearLayout line5Kalimaat = (LinearLayout) findViewById(R.id.line5Kalmat);
                                                line5Kalimaat.setVisibility(View.VISIBLE);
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

    //    disable layout interaction
    private void disableLL(ViewGroup parent) {
        // Depth-first walk that clears the clickable flag on every child. A child that is itself a
        // ViewGroup gets the flag cleared and is then searched in turn. A group with no children
        // leaves the loop at once.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Mirror of disableLL that sets clickable to true on every descendant. It does not remember
     * earlier values, so views that were not clickable before the freeze, such as a plain
     * container, are clickable afterwards.
     */
    private void disableLLTrue(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }


    /**
     * First dialog of the enrolment chain. Next opens the country dialog and then closes this one,
     * and Cancel just closes it. Nothing is shared between the two dialogs.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(this);
        // The window animation is set through the window attributes before the dialog is shown, so
        // both its entrance and its exit use the bottom slide style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // Must come before setContentView below, because window features cannot be requested once
        // content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button btnCancel = (Button) dialog.findViewById(R.id.cancel);

        // countryDialog is called before dismiss, so the new dialog is built while this one is
        // still on screen and then this one closes.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Country dialog with eleven checkboxes. Each listener shows a fee text and enables Next when
     * its box is checked, and disables the other ten boxes so only one can be checked at a time.
     * Unchecking resets the text, disables Next and enables the others again. The fee is only
     * displayed; Next opens the form without passing it on.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);
        final CheckBox PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        final CheckBox HIND = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        final CheckBox UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        final CheckBox USA = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        final CheckBox EN = (CheckBox) dialog.findViewById(R.id.cb5England);
        final CheckBox CANADA = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        final CheckBox AUSTRALIA = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        final CheckBox MASKAT = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        final CheckBox SPAIN = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox SAUDI = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox DUBAI = (CheckBox) dialog.findViewById(R.id.cb11Dubai);
        final TextView feeDisplay = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = (Button) dialog.findViewById(R.id.next);
        Button btnCancel = (Button) dialog.findViewById(R.id.cancel);

        // Next starts disabled, so the user must check a country before going on.
        next.setEnabled(false);
        PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (PK.isChecked()) {
                    // Both branches of this version check set the same text, enabled state and
                    // colour, so the result is the same on every API level. The same holds for
                    // every country listener below.
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("400 PKR ");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    } else {
                        feeDisplay.setText("400 PKR ");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    // Disabling the other ten boxes is what keeps the selection single. Unchecking
                    // this box is the only way to enable them again.
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);
                } else {
                    // When this box is unchecked, the fee text returns to its placeholder and Next
                    // is disabled and set to the disabled colour, so the form cannot open with no
                    // country selected.
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setEnabled(false);
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setEnabled(false);
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    }
                    // Enables all other boxes again and asks for a country with a toast. A box
                    // unchecked this way ends up with nothing selected, the same as the dialog's
                    // starting state.
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same single-selection rule as PK, with its own fee text. Its checked branch disables PK
        // and the other nine boxes instead.
        HIND.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (HIND.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("200 INR");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    } else {
                        feeDisplay.setText("200 INR");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }

                    PK.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");

                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // UK and EN set the same fee text, and USA, CANADA and AUSTRALIA share another. The amount
        // comes only from the string literal in each listener.
        UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (UK.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("5 Pound");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    } else {
                        feeDisplay.setText("5 Pound");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);

                } else {

                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);

                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same pattern: show this country's fee, enable Next, and disable the other ten boxes
        // until this one is unchecked.
        USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (USA.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("5 Dollar");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));

                    } else {
                        feeDisplay.setText("5 Dollar");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });

        EN.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (EN.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("5 Pound");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));

                    } else {
                        feeDisplay.setText("5 Pound");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);

                } else {

                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setEnabled(false);
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        CANADA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (CANADA.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("5 Dollar");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));

                    } else {
                        feeDisplay.setText("5 Dollar");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        AUSTRALIA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (AUSTRALIA.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("5 Dollar");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));

                    } else {
                        feeDisplay.setText("5 Dollar");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);

                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);

                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same pattern for the box named MASKAT, whose fee text is set here. Its else branch
        // enables the other ten boxes again.
        MASKAT.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (MASKAT.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("4 Rial");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    } else {
                        feeDisplay.setText("4 Rial");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);

                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);

                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        SPAIN.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (SPAIN.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("5 Euro");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));

                    } else {
                        feeDisplay.setText("5 Euro");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SAUDI.setEnabled(false);
                    DUBAI.setEnabled(false);

                } else {

                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SAUDI.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same pattern for the box named SAUDI. The SAUDI and MASKAT fee strings both end in Rial
        // but show different amounts.
        SAUDI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (SAUDI.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {

                        feeDisplay.setText("30 Rial");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    } else {
                        feeDisplay.setText("30 Rial");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    DUBAI.setEnabled(false);

                } else {

                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    DUBAI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Last of the eleven listeners. Together they make sure that Next is enabled exactly when
        // one box is checked.
        DUBAI.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (DUBAI.isChecked()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("30 Dirham");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));

                    } else {
                        feeDisplay.setText("30 Dirham");
                        next.setEnabled(true);
                        next.setBackgroundColor(Color.parseColor("#689f38"));
                    }
                    PK.setEnabled(false);
                    HIND.setEnabled(false);
                    UK.setEnabled(false);
                    USA.setEnabled(false);
                    EN.setEnabled(false);
                    CANADA.setEnabled(false);
                    AUSTRALIA.setEnabled(false);
                    MASKAT.setEnabled(false);
                    SPAIN.setEnabled(false);
                    SAUDI.setEnabled(false);

                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    } else {
                        feeDisplay.setText("Lesson Fee");
                        next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        next.setEnabled(false);
                    }
                    PK.setEnabled(true);
                    HIND.setEnabled(true);
                    UK.setEnabled(true);
                    USA.setEnabled(true);
                    EN.setEnabled(true);
                    CANADA.setEnabled(true);
                    AUSTRALIA.setEnabled(true);
                    MASKAT.setEnabled(true);
                    SPAIN.setEnabled(true);
                    SAUDI.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel closes only this dialog. The earlier department dialog was already closed when it
        // opened this one.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Next can only be tapped after a country is checked. It builds the registration dialog
        // first and then dismisses this one.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    /**
     * Registration form dialog. It binds ten labels and ten inputs to the activity fields so
     * sendWhatsappMsgMQ can read them. The send button stays disabled until the agreement box is
     * checked, and the agreement box stays disabled until a field holds non-blank text.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // Storing these views in fields, not locals, is what lets sendWhatsappMsgMQ build the
        // message later. Opening the dialog again rebinds the fields to the new dialog's views.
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
        TextView tvAgreeTerms = (TextView) dialog.findViewById(R.id.agreeRulesTV);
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
        final Button btn = (Button) dialog.findViewById(R.id.shareWhatsapp);
        Button btnCancel = (Button) dialog.findViewById(R.id.cancel);
        // The send button starts disabled, so sending needs two steps: text in a field, then the
        // agreement box checked.
        btn.setEnabled(false);

        // Enables the send button when the box is checked. Unchecking disables it, sets the
        // disabled colour and shows a reminder toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1AgreeTerms.isChecked()) {
                    btn.setEnabled(true);
                    btn.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    btn.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btn.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Sends first, while the field views are still attached, and then dismisses the dialog.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == btn) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        // Closes the form without sending. The dialog's views stay bound to the fields until the
        // form is opened again.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.dismiss();

            }
        });
        // Disabled after the listeners are attached, so nothing can be agreed to before any field
        // is filled.
        cb1AgreeTerms.setEnabled(false);


        // Each of the ten watchers follows the same rule. Text that is empty after trimming
        // disables the agreement box, marks the field with an error and shows a toast; anything
        // else enables the box.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // trim means text made only of spaces counts as blank. Because each watcher checks
                // only its own field, the field changed last decides the box: typing one letter
                // into edit1 enables it while the other nine are empty, and clearing edit5
                // disables it again.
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

        // Same blank check, applied to edit2.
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
        // Shown after every watcher is attached, so the first keystroke already updates the
        // agreement box.
        dialog.show();
    }

    /**
     * Sends the registration form as text through the messaging app. It must run after regDetails
     * has bound the tv and edit fields, because it reads all twenty of them.
     */
    public void sendWhatsappMsgMQ() {

        String phoneNo = "+92000 0000002";

        // Removes the plus sign and spaces, leaving the digits-only form used in the jid extra.
        String phone_Number = phoneNo.replace("+", "").replace(" ", "");
        // Each of the ten lines is the label, five dots and the typed value, followed by a
        // newline. For example, label A with value B gives "A.....B". A blank line and the app
        // name in asterisks end the message.
        String text = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" + tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" + tv3.getText().toString() + "....." +
                edit3.getText().toString() + "\n" + tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" + tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" + tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" + tv8.getText().toString() + "....." +
                edit8.getText().toString() + "\n" + tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" + tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n*Madani Qaidah Pro*";
        // The MAIN action set here is replaced by ACTION_SEND a few lines down, so the intent is
        // delivered as a plain text share.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", phone_Number + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setAction(Intent.ACTION_SEND);
        // setPackage limits resolution to that one app. If it is missing, startActivity throws
        // ActivityNotFoundException instead of showing a chooser.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // The exception is caught so a missing app produces a toast instead of ending the
        // activity.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses both players when the screen leaves view. mainPausedOnStop records whether the main
     * player was actually paused, so onStart resumes only what was playing before.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // A null player or one that is not playing gives false, so onStart will not start a player
        // that was stopped or had finished.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is still true only while a single clip has not completed, so singleMedia
        // has not been released and can be paused.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes whatever onStop paused. A paused clip does not complete, so the loop and chain
     * listeners stay attached and continue once it finishes.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers a player cleared while the screen was stopped, for example in
        // onDestroy or at the end of a section chain.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Reset after each start so a later start with no matching pause does not resume anything.
        mainPausedOnStop = false;
        // The single clip was paused in onStop without clearing the flag, so the flag still shows
        // that there is a clip to resume.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears the flag first, then releases the main player and, if still live, the single player,
     * so no native players remain after the activity ends.
     */
    @Override
    protected void onDestroy() {
        // Cleared before release so any loop listener that still checks it will not advance.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // If the flag is false, the single player's completion listener has already released it,
        // so it is released only while the flag shows it is still live.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        // Called last, after both players have been released.
        super.onDestroy();
    }
}
