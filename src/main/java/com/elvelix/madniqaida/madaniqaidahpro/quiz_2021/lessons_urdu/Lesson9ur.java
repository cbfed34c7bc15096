/*
 * Runs a lesson screen that plays bundled audio clips, tints the image button of the clip being
 * heard, and offers a registration flow that ends in a chat-app message. The playback paths share
 * one MediaPlayer (mainMedia) and the isPlaying flag: the continuous loops over raws or raws2
 * advance an index on each completion, while raw2, raw3 and raw4 chain six completion listeners,
 * and the stop paths release and null the player. singlePlay uses a second player guarded by
 * isPlayingSingle, and onStop/onStart pause and resume both players. The registration dialogs run
 * in the order onlineLessonDepartment, countryDialog, regDetails, sendWhatsappMsgMQ, and the last
 * one reads fields that regDetails sets.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu;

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson9ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson9_Youtube;

/**
 * The layout callbacks playVideo, playPauseFunction, singlePlay, openQuiz, playPause1 and
 * playPause2 are public and take a View, which is the form android:onClick attributes in a layout
 * require. Nothing in this class calls them directly.
 */
public class Lesson9ur extends AppCompatActivity {

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Log tag shared by the Log.i calls in startPlaying, startPlaying2, stopPlaying and
     * singlePlay, so filtering on it shows the playback trace.
     */
    private static final String TAG = "--myTag";

    private boolean isChecked = true;
    Dialog dialog;
    /**
     * Player shared by continuous playback (startPlaying, startPlaying2) and the six-clip
     * sequences (raw2, raw3, raw4). Null means nothing is loaded. startPlaying and startPlaying2
     * create a player only when it is null, and the stop paths set it back to null after release
     * so that a released player is not reused.
     */
    private MediaPlayer mainMedia;
    /**
     * Clips for continuous and single playback, 56 entries. Each index doubles as a view tag:
     * startPlaying finds the button tagged String.valueOf(currentRaw), and singlePlay reads a
     * button's tag as the index. Index 0 plays i001 and pairs with the button tagged "0".
     */
    private int[] raws = {
            R.raw.i001,
            R.raw.i002,
            R.raw.i003,
            R.raw.i004,
            R.raw.i005,
            R.raw.i006,
            R.raw.i007,
            R.raw.i008,
            R.raw.i009,
            R.raw.i010,
            R.raw.i011,
            R.raw.i012,
            R.raw.i013,
            R.raw.i014,
            R.raw.i015,
            R.raw.i016,
            R.raw.i017,
            R.raw.i018,
            R.raw.i019,
            R.raw.i020,
            R.raw.i021,
            R.raw.i022,
            R.raw.i023,
            R.raw.i024,
            R.raw.i025,
            R.raw.i026,
            R.raw.i027,
            R.raw.i028,
            R.raw.i029,
            R.raw.i030,
            R.raw.i031,
            R.raw.i032,
            R.raw.i033,
            R.raw.i034,
            R.raw.i035,
            R.raw.i036,
            R.raw.i037,
            R.raw.i038,
            R.raw.i039,
            R.raw.i040,
            R.raw.i041,
            R.raw.i042,
            R.raw.i043,
            R.raw.i044,
            R.raw.i045,
            R.raw.i046,
            R.raw.i047,
            R.raw.i048,
            R.raw.i049,
            R.raw.i050,
            R.raw.i051,
            R.raw.i052,
            R.raw.i053,
            R.raw.i054,
            R.raw.i055,
            R.raw.i056
    };
    /**
     * Position of continuous playback in raws. stopPlaying leaves it as it is, so after a stop the
     * next startPlaying creates a fresh player for the same index and restarts that clip from its
     * beginning. After index 55 it wraps to 0.
     */
    private int currentRaw = 0;

    /**
     * Six clips for raw2 and startPlaying2, in the order of the c001, c003, ..., c011 buttons they
     * highlight.
     */
    private int[] raws2 = {
            R.raw.i001,
            R.raw.i003,
            R.raw.i005,
            R.raw.i007,
            R.raw.i009,
            R.raw.i011,
    };
    /**
     * Six clips for raw3, matched in order to the c002, c004, ..., c012 buttons.
     */
    private int[] raw3 = {
            R.raw.i002,
            R.raw.i004,
            R.raw.i006,
            R.raw.i008,
            R.raw.i010,
            R.raw.i012,
    };
    /**
     * Six clips for raw4, matched in order to buttons c001 through c006. Both r4 and r5 start this
     * sequence.
     */
    private int[] raw4 = {
            R.raw.i001,
            R.raw.i002,
            R.raw.i003,
            R.raw.i004,
            R.raw.i005,
            R.raw.i006,
    };
    private int[] raw5 = {
            R.raw.h003,
            R.raw.h006,
            R.raw.h009,
            R.raw.h012,
            R.raw.h015,
            R.raw.h018,
    };
    private int[] raws6 = {
            R.raw.h001,
            R.raw.h002,
            R.raw.h003,
    };
    private int[] raw7 = {
            R.raw.g001,
            R.raw.g002,
            R.raw.g003,
            R.raw.h001,
            R.raw.h002,
            R.raw.h003,
    };
    private int[] soundsHalqi = {
            R.raw.a006,
            R.raw.a007,
            R.raw.a018,
            R.raw.a019,
            R.raw.a027,
            R.raw.a028,

    };
    /**
     * Position in raws2 for startPlaying2, kept apart from currentRaw. It wraps from 5 back to 0,
     * so continuous playback over raws2 cycles the six clips for as long as isPlaying stays true.
     */
    private int currentRaw2 = 0;

    /**
     * True while continuous playback or a raw2/raw3/raw4 sequence owns mainMedia. The r2 to r5
     * listeners and the playPause methods read it to choose between starting and stopping, so a
     * tap on any of them stops whatever is running, not only its own sequence. The loop listeners
     * in startPlaying and startPlaying2 also read it before moving to the next clip.
     */
    private boolean isPlaying = false;
    /**
     * True from the moment singlePlay starts singleMedia until that clip completes. singlePlay
     * ignores taps while it is set. onStop, onStart and onDestroy touch singleMedia only when it
     * is set, because on completion singleMedia is released but not nulled.
     */
    private boolean isPlayingSingle = false;
    private MediaPlayer singleMedia;
    /**
     * Set by onStop when it pauses a playing mainMedia, so that onStart resumes only a player that
     * onStop paused, not one that was already stopped or idle.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Root view that startPlaying and startPlaying2 search with findViewWithTag to locate the
     * button for the current clip. It is assigned in onCreate.
     */
    private RelativeLayout parentLayout;
    /**
     * Context passed to MediaPlayer.create and Toast in the playback methods. It is assigned to
     * this activity in onCreate.
     */
    private Context context;
    /**
     * The registration dialog's views. regDetails stores them in fields so that sendWhatsappMsgMQ
     * can read the labels and entered values later. They stay null until regDetails has run once.
     */
    CheckBox cb1AgreeTerms;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any of the findViewById calls below, which would otherwise
        // find nothing.
        setContentView(R.layout.lessonur9);

        // The custom action bar view supplies the freeze switch and the department link, which are
        // looked up from it next rather than from the activity layout.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        View view = getSupportActionBar().getCustomView();
        final CheckBox swich = view.findViewById(R.id.switchAB);
        // Enabling the switch makes it respond whatever its custom layout declares. Its own
        // checked state, read inside the listener, decides which branch runs.
        swich.setEnabled(true);

        // The freeze switch toggles touch on two regions. When checked, it marks every descendant
        // of fullLine and lineBottom unclickable; when unchecked, it makes every descendant
        // clickable again. The two layouts themselves are not changed, and this listener does not
        // stop audio that is already playing.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Freezing changes only clickability. The views inside the two layouts stay
                // visible and keep their listeners, which work again once the views are made
                // clickable.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout ll = findViewById(R.id.fullLine);
                    disableLL(ll);
                    LinearLayout ll1 = findViewById(R.id.lineBottom);
                    disableLL(ll1);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();

                    swich.setText("Freeze Off");
                    LinearLayout ll = findViewById(R.id.lineBottom);
                    disableLLTrue(ll);
                    LinearLayout ll1 = findViewById(R.id.fullLine);
                    disableLLTrue(ll1);
                }

            }
        });

        // Tapping the department link opens the first dialog of the registration chain, which
        // leads on to countryDialog and regDetails.
        TextView textView = view.findViewById(R.id.tvOnlineLDepartment);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onlineLessonDepartment();

            }
        });
        // The same view is looked up again to give it a red glow (shadow radius 15, no offset) and
        // the nastaleeq font loaded from the app's assets.
        TextView textView22 = view.findViewById(R.id.tvOnlineLDepartment);
        textView22.setShadowLayer(15, 0, 0, Color.RED);
        Typeface typeface21 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        textView22.setTypeface(typeface21);

        final TextView salat_salam = findViewById(R.id.salat_salam);
        final TextView lesson_name_no1 = findViewById(R.id.lesson_name_no1);
        final TextView r1 = findViewById(R.id.r1);
        final TextView r2 = findViewById(R.id.r2);
        final TextView r3 = findViewById(R.id.r3);
        final TextView r4 = findViewById(R.id.r4);
        final TextView r5 = findViewById(R.id.r5);
        final TextView rT1 = findViewById(R.id.rT1);
        final TextView rT2 = findViewById(R.id.rT2);
        final TextView rT3 = findViewById(R.id.rT3);
        final TextView rT4 = findViewById(R.id.rT4);
        final TextView rT5 = findViewById(R.id.rT5);

        // Checking upicon hides the lesson name card and unchecking it shows the card. The same
        // card (R.id.line) is also hidden when a sequence starts and shown again when it finishes,
        // without any change to upicon's checked state.
        final CheckBox upicon = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);
        upicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (upicon.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }

            }
        });

        // Two asset fonts are used: aser_unicode for the lesson title and the rT labels, and
        // alvi_nastaleeq for r1 to r5. Each font is loaded once here and reused across all eleven
        // views instead of calling createFromAsset per view.
        Typeface typeface24 = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface typeface22 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lesson_name_no1.setTypeface(typeface24);
        r1.setTypeface(typeface22);
        r2.setTypeface(typeface22);
        r3.setTypeface(typeface22);
        r4.setTypeface(typeface22);
        r5.setTypeface(typeface22);
        rT1.setTypeface(typeface24);
        rT2.setTypeface(typeface24);
        rT3.setTypeface(typeface24);
        rT4.setTypeface(typeface24);
        rT5.setTypeface(typeface24);


        // r2 is a toggle over the shared isPlaying flag. If anything is playing, it stops it
        // through stopPlaying and resets this view. Otherwise it highlights itself, starts the
        // raw2 sequence and hides the lesson name card. When the sequence ends on its own, raw2's
        // last step resets r2 and shows the card again.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The card is looked up on each tap rather than captured once, so it is found in
                // the current layout at the moment the sequence starts.
                LinearLayout ll = findViewById(R.id.line);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);

                    stopPlaying();

                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw2();
                    ll.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle as r2, but it drives the raw3 sequence over the even-numbered buttons.
        // raw3's last step resets r3.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout ll = findViewById(R.id.line);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);

                    stopPlaying();

                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw3();
                    ll.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle, driving raw4 over buttons c001 to c006.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout ll = findViewById(R.id.line);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);

                    stopPlaying();

                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw4();
                    ll.setVisibility(View.GONE);
                }
            }
        });

        // r5 starts the same raw4 sequence as r4. raw4's last step resets the backgrounds of both
        // r4 and r5, so whichever one was tapped returns to normal.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout ll = findViewById(R.id.line);
                if (isPlaying) {

                    ((TextView) v).setBackgroundResource(R.drawable.line);

                    stopPlaying();

                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw4();
                    ll.setVisibility(View.GONE);
                }
            }
        });

        // context and parentLayout are assigned after the listeners above are registered. This
        // works because those listeners run only on later taps, after onCreate has finished.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        // The more panel builds a fresh dialog on each tap, wires its 27 lesson buttons, stops
        // main playback and then shows the dialog.
        LinearLayout open = findViewById(R.id.lineMore);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is created per tap, so each listener below captures this instance
                // and dismisses it after launching the chat app.
                final Dialog dialog = new Dialog(Lesson9ur.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n" +
                        " \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                // The buttons come from dialog_more, so they are found through
                // dialog.findViewById, not through the activity's view tree.
                dialog.setContentView(R.layout.dialog_more);

                TextView title = dialog.findViewById(R.id.title);
                Button checkAppCourse = dialog.findViewById(R.id.checkboxcourse);

                Button button2 = dialog.findViewById(R.id.lesson1);
                Button button6 = dialog.findViewById(R.id.lesson2);
                Button button7 = dialog.findViewById(R.id.lesson3);
                Button button8 = dialog.findViewById(R.id.lesson4);
                Button button9 = dialog.findViewById(R.id.lesson5);
                Button button10 = dialog.findViewById(R.id.lesson6);
                Button button11 = dialog.findViewById(R.id.lesson7);
                Button button12 = dialog.findViewById(R.id.lesson8);
                Button button13 = dialog.findViewById(R.id.lesson9);
                Button button14 = dialog.findViewById(R.id.lesson10);
                Button button15 = dialog.findViewById(R.id.lesson11);
                Button button16 = dialog.findViewById(R.id.lesson12);
                Button button17 = dialog.findViewById(R.id.lesson13);
                Button button18 = dialog.findViewById(R.id.lesson14);
                Button button19 = dialog.findViewById(R.id.lesson15);
                Button button20 = dialog.findViewById(R.id.lesson16);
                Button button21 = dialog.findViewById(R.id.lesson17);
                Button button22 = dialog.findViewById(R.id.lesson18);
                Button button23 = dialog.findViewById(R.id.lesson19);
                Button button24 = dialog.findViewById(R.id.lesson20);
                Button button25 = dialog.findViewById(R.id.lesson21);
                Button button26 = dialog.findViewById(R.id.lesson22);
                Button button27 = dialog.findViewById(R.id.lesson23);
                Button button28 = dialog.findViewById(R.id.lesson24);
                Button button29 = dialog.findViewById(R.id.lesson25);
                Button button30 = dialog.findViewById(R.id.lesson26);
                Button button31 = dialog.findViewById(R.id.lesson27);

                // Every lesson button in this dialog does the same thing: openWhatsApp, then the
                // slide animation, then dismiss. Which button is pressed does not change what is
                // opened.
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        // Calling overridePendingTransition right after the activity launch in
                        // openWhatsApp applies the right-in/left-out slide to that launch.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button29.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                button30.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                button31.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Main playback is stopped and released before the dialog appears. isPlaying is
                // cleared so that the next play tap starts playback instead of stopping it.
                // currentRaw is kept, so continuous playback later restarts from the same clip. A
                // running singlePlay clip is not touched.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }
                // show comes last, after every listener is attached, so no button in the dialog
                // can be tapped before it is wired.
                dialog.show();
            }
        });

        // Night mode is chosen for this activity from a stored preference, applied through the
        // AppCompat delegate at the end of onCreate.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    } //onCreate End

    /**
     * Reads the stored night-mode choice from the Nightur1 preferences file under the key
     * lessonur1. It returns false when the key has never been written, so the screen defaults to
     * day mode.
     */
    private boolean getDialogStatus() {

        return this.getSharedPreferences("Nightur1", MODE_PRIVATE)
                .getBoolean("lessonur1", false);
    }

    /**
     * Opens the lesson video screen. Nothing here stops mainMedia; onStop pauses it once this
     * activity leaves the screen.
     */
    public void playVideo(View view) {

        Intent intent;
        intent = new Intent(Lesson9ur.this, Lesson9_Youtube.class);
        startActivity(intent);
    }

    /**
     * Toggle for continuous playback over raws. The view must be an ImageView, because its icon is
     * swapped: it shows pause while playing and play while stopped.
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
     * Plays raws[currentRaw], highlights its button, then chains to the next clip through the
     * completion listener. A player is created only when mainMedia is null, so a player that the
     * completion listener has already prepared is reused rather than replaced.
     */
    private void startPlaying() {

        if (mainMedia == null) {
            // MediaPlayer.create returns a prepared player, which is why start can follow without
            // a separate prepare step.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // Tags are strings, so the index is converted with String.valueOf; for currentRaw 3, the
        // button tagged "3" is highlighted. When no view carries that tag, a notice is shown and
        // the method returns before start. The player created above stays loaded but idle, and
        // isPlaying stays false.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // On Lollipop and later, the background is multiplied by the start-playing colour. On
        // older versions it is multiplied by white, which leaves every pixel unchanged (each
        // channel times 255/255), so no highlight shows there.
        int color = getResources().getColor(R.color.startplayingolor);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color,
                PorterDuff.Mode.MULTIPLY);
        //White Color
        int white = getResources().getColor(R.color.white);
        PorterDuffColorFilter filter2 = new PorterDuffColorFilter(white,
                PorterDuff.Mode.MULTIPLY); //White Color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(filter);
        } else {
            button.getBackground().setColorFilter(filter2);
        }
        // isPlaying is set before start so that the completion listener, which checks it, keeps
        // the loop going.
        isPlaying = true;
        mainMedia.start();
        // when a sound ends, move to the next one (wrapping around) and keep playing
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The loop continues only while isPlaying is true; stopPlaying and the other stop
                // paths clear it. With 56 clips, index 54 advances to 55 and 55 wraps to 0.
                if (isPlaying) {

                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;

                    }
                    // The finished clip's button gets a white multiply filter, which shows the
                    // background's own colours, before the next button is tinted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                    // The finished player is released and the next one created before the
                    // recursive call. startPlaying then sees a non-null mainMedia and starts it
                    // instead of creating another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops continuous playback or a running sequence. It dereferences mainMedia without a null
     * check and acts only when the player reports that it is playing. A player paused by onStop is
     * left as it is, with isPlaying still true. Because stop does not trigger onCompletion, the
     * chained listeners in startPlaying, startPlaying2 and raw2 to raw4 end here.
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
     * Plays one clip chosen by the tapped button's tag, separately from the main loop. Taps while
     * a single clip is playing are ignored, so tapping several buttons quickly plays only the
     * first one until it ends.
     */
    public void singlePlay(View view) {

        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            // An ignored tap changes nothing: the main loop keeps running and the tapped button is
            // not tinted.
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = (ImageButton) view;
        // Main playback is stopped and released first so that the two players do not sound
        // together. currentRaw is kept.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // the view's tag holds the index of the sound to play
        String rawToPlay = String.valueOf(view.getTag());

        // The tag is an index into raws: tag "10" plays raws[10], while "56" or higher reaches
        // this notice because raws has 56 entries. Only the upper bound is checked here.
        // Integer.valueOf throws NumberFormatException for a tag that is not a number.
        if (Integer.valueOf(rawToPlay) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        int colorst = getResources().getColor(R.color.singleplaycolor);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(colorst,
                PorterDuff.Mode.MULTIPLY); // Single Play color

        //White Color
        int white = getResources().getColor(R.color.white);
        PorterDuffColorFilter filter2 = new PorterDuffColorFilter(white,
                PorterDuff.Mode.MULTIPLY); //White Color
        // Same colour scheme as startPlaying but with the single-play colour, so on Lollipop and
        // later a single clip looks different from the loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(filter);
        } else {
            button.getBackground().setColorFilter(filter2);
        }
        // isPlayingSingle is set right after start. The completion listener releases the player,
        // clears the flag and restores the white filter, which lets single taps through again.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(rawToPlay)]);
        singleMedia.start();
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // release frees the player, but singleMedia still references it. isPlayingSingle
                // being false is what tells the lifecycle methods not to use it.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
            }
        });
    }

    /**
     * Starts the quiz first, then stops main playback. The quiz screen is launched whether or not
     * audio was running.
     */
    public void openQuiz(View view) {

        Intent i = new Intent(this, QuizActivity_Lesson9ur.class);
        startActivity(i);
        // This stop runs within the same call, before this activity reaches onStop, so the
        // released player does not keep playing under the quiz.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Releases main playback before the normal back handling finishes the activity, and applies
     * the slide animation to that exit.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        // super.onBackPressed runs after the release, so the activity finishes with no main player
        // loaded. The animation call must follow it to affect that exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Opens a chat conversation with a fixed number when the app is installed. Otherwise it shows
     * a notice and opens the app's store listing.
     */
    private void openWhatsApp() {
        String smsNumber = "15550000001";
        // The installation check runs on every call, so installing the app while this screen is
        // open takes effect on the next tap.
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {

            // An explicit component targets the conversation activity inside the com.whatsapp
            // package. The jid extra is the number with separators stripped, followed by the
            // s.whatsapp.net domain.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net"); // phone number without "+" prefix
            startActivity(sendIntent);
        } else {
            // The market: URI asks the device's app store to show the package page.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Reports whether the given package is installed. getPackageInfo throws NameNotFoundException
     * for an unknown package, which leaves the flag false; a normal return sets it true.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // GET_ACTIVITIES also asks for activity info, but only whether an exception is thrown
            // matters here.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return app_installed;
    }


    /**
     * Text-view toggle for continuous playback over raws: red background while playing, the line
     * drawable when stopped. Starting also hides the lesson name card. Unlike the sequences,
     * continuous playback has no end step that shows the card again.
     */
    public void playPause1(View view) {

        final CheckBox upicon = findViewById(R.id.upiconMuf);
        LinearLayout ll = findViewById(R.id.line);

        // Same shared flag as the other toggles. If a sequence or the raws2 loop is running, this
        // tap stops it instead of starting the raws loop.
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);

            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);

            startPlaying();
            ll.setVisibility(View.GONE);
            upicon.isChecked();
        }
    }

    /**
     * Text-view toggle for continuous playback over raws2. It stops through the same stopPlaying
     * as the raws loop because both loops share mainMedia and isPlaying. If the raws loop is
     * running, a tap here stops it rather than starting raws2.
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
     * Works like startPlaying but over raws2 and currentRaw2. It uses a green SRC_IN tint, which
     * paints the whole background shape green instead of multiplying it.
     */
    private void startPlaying2() {
        // currentRaw2 is separate from currentRaw, so the raws2 loop picks up at its own position
        // after a stop.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        // Tags are indexes into raws, and raws2 holds every second clip of it (i001, i003, ...),
        // so raws2[k] is the button tagged 2 * k.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2 * 2));
        // When no view is tagged currentRaw2 * 2, a notice is shown and playback does not start.
        // The created player is kept for the next attempt.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }

        isPlaying = true;
        mainMedia.start();
        // The listener is attached after start. It only matters once the clip reaches its end,
        // which cannot happen before this call returns.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {

                    // The loop runs while isPlaying holds. currentRaw2 goes from 0 to 5 and then
                    // wraps to 0, so the highlighted tags run 0, 2, 4, 6, 8, 10 and back to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;

                    }
                    // Restoring uses a white MULTIPLY filter, which replaces the green SRC_IN
                    // filter set above and shows the background's own colours again.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                    // Release first, then create the next clip's player, so the recursive call
                    // finds mainMedia non-null and starts it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    // plays the six sounds one after another, highlighting each button while it plays
    private void raw2() {

        // Buttons are matched to raws2 in order: c001 with raws2[0], c003 with raws2[1], and so on
        // up to c011 with raws2[5].
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c003 = findViewById(R.id.c003);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c007 = findViewById(R.id.c007);
        final ImageButton c009 = findViewById(R.id.c009);
        final ImageButton c011 = findViewById(R.id.c011);
        final TextView r2 = findViewById(R.id.r2);

        // Replaces mainMedia without checking for an existing player. isPlaying is set, so a
        // second r2 tap stops the sequence.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        isPlaying = true;
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        // Each completion step releases the finished player, creates the next clip's player, moves
        // the bg_mustaliya highlight from the previous button to the next, starts playback and
        // attaches the next step. The chain is fixed at six clips and does not check isPlaying. It
        // ends either at the last step below or when stopPlaying stops the player, since stop does
        // not fire onCompletion.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson9ur.this, raws2[1]);
                // The previous button gets the plain button drawable back just before the next one
                // is highlighted, so one button at a time carries the highlight as the clips
                // advance.
                c001.setBackgroundResource(R.drawable.button);
                c003.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9ur.this, raws2[2]);
                        c003.setBackgroundResource(R.drawable.button);
                        c005.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9ur.this, raws2[3]);
                                c005.setBackgroundResource(R.drawable.button);
                                c007.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9ur.this, raws2[4]);
                                        c007.setBackgroundResource(R.drawable.button);
                                        c009.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9ur.this, raws2[5]);
                                                c009.setBackgroundResource(R.drawable.button);
                                                c011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step: it undoes what the r2 listener and
                                                        // this method changed. It resets the last button and
                                                        // r2, clears mainMedia and isPlaying, and shows the
                                                        // lesson name card again.
                                                        mainMedia.release();
                                                        c011.setBackgroundResource(R.drawable.button);
                                                        r2.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        // The card is looked up here at the end because it
                                                        // was not captured when the chain started.
                                                        LinearLayout ll = findViewById(R.id.line);
                                                        ll.setVisibility(View.VISIBLE);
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
     * Plays the six raw3 clips in turn, highlighting c002, c004, ..., c012 in step. It chains the
     * same way as raw2 and ends by resetting r3 and showing the lesson name card.
     */
    private void raw3() {

        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c006 = findViewById(R.id.c006);
        final ImageButton c008 = findViewById(R.id.c008);
        final ImageButton c010 = findViewById(R.id.c010);
        final ImageButton c012 = findViewById(R.id.c012);
        final TextView r3 = findViewById(R.id.r3);

        mainMedia = MediaPlayer.create(this, raw3[0]);
        isPlaying = true;
        c002.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        // Each step hands the highlight from one even-numbered button to the next as the following
        // clip starts. A stopPlaying call in the middle ends the chain, because stop does not fire
        // onCompletion.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson9ur.this, raw3[1]);
                c002.setBackgroundResource(R.drawable.button);
                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw3[2]);
                        c004.setBackgroundResource(R.drawable.button);
                        c006.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9ur.this, raw3[3]);
                                c006.setBackgroundResource(R.drawable.button);
                                c008.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw3[4]);
                                        c008.setBackgroundResource(R.drawable.button);
                                        c010.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9ur.this, raw3[5]);
                                                c010.setBackgroundResource(R.drawable.button);
                                                c012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step: resets c012 and r3, clears the player
                                                        // and isPlaying, and shows the lesson name card that
                                                        // the r3 listener hid.
                                                        mainMedia.release();
                                                        c012.setBackgroundResource(R.drawable.button);
                                                        r3.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout ll = findViewById(R.id.line);
                                                        ll.setVisibility(View.VISIBLE);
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
     * Plays the six raw4 clips in turn over buttons c001 to c006. Both r4 and r5 call this method,
     * so the final step resets both text views.
     */
    private void raw4() {

        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c003 = findViewById(R.id.c003);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c006 = findViewById(R.id.c006);
        final TextView r4 = findViewById(R.id.r4);
        final TextView r5 = findViewById(R.id.r5);

        mainMedia = MediaPlayer.create(this, raw4[0]);
        isPlaying = true;
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        // Same chaining as raw2: release, create the next clip, move the highlight one button
        // along, start, attach the next step.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson9ur.this, raw4[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw4[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9ur.this, raw4[3]);
                                c003.setBackgroundResource(R.drawable.button);
                                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw4[4]);
                                        c004.setBackgroundResource(R.drawable.button);
                                        c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9ur.this, raw4[5]);
                                                c005.setBackgroundResource(R.drawable.button);
                                                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step: both r4 and r5 are reset because
                                                        // either may have been the view highlighted when the
                                                        // sequence started. mainMedia and isPlaying are
                                                        // cleared so that the next r4 or r5 tap starts
                                                        // playback again.
                                                        mainMedia.release();
                                                        c006.setBackgroundResource(R.drawable.button);
                                                        r4.setBackgroundResource(R.drawable.line);
                                                        r5.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout ll = findViewById(R.id.line);
                                                        ll.setVisibility(View.VISIBLE);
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

    private void raw5() {

        final ImageButton c003 = findViewById(R.id.c003);
        final ImageButton c006 = findViewById(R.id.c006);
        final ImageButton c009 = findViewById(R.id.c009);
        final ImageButton c012 = findViewById(R.id.c012);
        final ImageButton c015 = findViewById(R.id.c015);
        final ImageButton c018 = findViewById(R.id.c018);
        final TextView r4 = findViewById(R.id.r4);

        mainMedia = MediaPlayer.create(this, raw5[0]);
        c003.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson9ur.this, raw5[1]);
                c003.setBackgroundResource(R.drawable.button);
                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw5[2]);
                        c006.setBackgroundResource(R.drawable.button);
                        c009.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9ur.this, raw5[3]);
                                c009.setBackgroundResource(R.drawable.button);
                                c012.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw5[4]);
                                        c012.setBackgroundResource(R.drawable.button);
                                        c015.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9ur.this, raw5[5]);
                                                c015.setBackgroundResource(R.drawable.button);
                                                c018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        c018.setBackgroundResource(R.drawable.button);
                                                        r4.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout ll = findViewById(R.id.line);
                                                        ll.setVisibility(View.VISIBLE);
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

    private void qaimMaqam() {
        final Dialog dialog = new Dialog(Lesson9ur.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n" +
                " \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
        dialog.setContentView(R.layout.dialog_farq_l8);

        TextView title = dialog.findViewById(R.id.title);

        Button button = dialog.findViewById(R.id.ok);
        Button button2 = dialog.findViewById(R.id.cancel);
        ImageButton btn = dialog.findViewById(R.id.btn1);
        ImageButton btn2 = dialog.findViewById(R.id.btn2);
        ImageButton btn3 = dialog.findViewById(R.id.btn3);
        ImageButton btn4 = dialog.findViewById(R.id.btn4);
        ImageButton btn5 = dialog.findViewById(R.id.btn5);
        ImageButton btn6 = dialog.findViewById(R.id.btn6);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout ll = findViewById(R.id.line);

                mainMedia = MediaPlayer.create(Lesson9ur.this, raw7[0]);
                btn.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw7[1]);
                        btn.setBackgroundResource(R.drawable.button);
                        btn2.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9ur.this, raw7[2]);
                                btn2.setBackgroundResource(R.drawable.button);
                                btn3.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw7[3]);
                                        btn3.setBackgroundResource(R.drawable.button);
                                        btn4.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9ur.this, raw7[4]);
                                                btn4.setBackgroundResource(R.drawable.button);
                                                btn5.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson9ur.this, raw7[5]);
                                                        btn5.setBackgroundResource(R.drawable.button);
                                                        btn6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                btn6.setBackgroundResource(R.drawable.button);
                                                                mainMedia = null;
                                                                LinearLayout ll = findViewById(R.id.line);
                                                                ll.setVisibility(View.VISIBLE);
                                                                dialog.dismiss();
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

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }
            }
        });
        Typeface RobotaItalic = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        title.setTypeface(RobotaItalic);
        dialog.show();
    }

    // makes every view inside the layout unclickable
    private void disableLL(ViewGroup layout) {

        // Walks the whole subtree depth first and recurses into nested layouts. The layout passed
        // in keeps its own clickable state.
        for (int i = 0; i < layout.getChildCount(); i++) {

            View child = layout.getChildAt(i);

            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    // makes every view inside the layout clickable again
    private void disableLLTrue(ViewGroup layout) {
        // Sets every descendant clickable rather than restoring its state from before the freeze,
        // so views that were not clickable before also become clickable after unfreezing.
        for (int i = 0; i < layout.getChildCount(); i++) {

            View child = layout.getChildAt(i);

            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }

    /**
     * First dialog of the registration chain. Its next button opens countryDialog and closes this
     * dialog; cancel only closes it.
     */
    public void onlineLessonDepartment() {

        Dialog dialog = new Dialog(Lesson9ur.this);
        // The window animation is set on the dialog's window attributes before the content is set
        // and the dialog is shown, so it applies when the dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        String message;
        message = "Easy Method To Use \n Select anyone as you want";
        dialog.setTitle(message);
        dialog.setContentView(R.layout.lesson_department_dialog);
        // ok and cancel are the next and cancel buttons from lesson_department_dialog.
        Button ok = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDetails = dialog.findViewById(R.id.tvDetails);
        TextView tvSkip = dialog.findViewById(R.id.skip);

        ok.setOnClickListener(new View.OnClickListener() {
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
        Typeface Helvetica = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface RobotaItalic = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        // All five views of this dialog get the nastaleeq font.
        tvTitle.setTypeface(RobotaItalic);
        tvDetails.setTypeface(RobotaItalic);
        tvSkip.setTypeface(RobotaItalic);
        ok.setTypeface(RobotaItalic);
        cancel.setTypeface(RobotaItalic);

        dialog.show();


    }

    // only one country can be ticked at a time; ticking one shows its fee and enables "next"
    private void countryDialog() {
        Dialog dialog = new Dialog(Lesson9ur.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);
        final CheckBox cb1PK = dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Mask = dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10 = dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11 = dialog.findViewById(R.id.cb11Dubai);
        // feeDisplay shows the fee for the checked box, or the placeholder text when no box is
        // checked.
        final TextView feeDisplay = dialog.findViewById(R.id.feeDisplayMQ);
        final Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);


        // next starts disabled, so the chain cannot reach regDetails until one country box is
        // checked.
        next.setEnabled(false);
        // Every country box follows the same pattern, differing only in its fee text and in which
        // ten boxes it toggles. Checking a box shows its fee, enables next with a green background
        // and disables the other ten; this is how only one box stays selectable. Unchecking
        // restores the placeholder fee text, greys and disables next, re-enables the other ten and
        // shows a reminder notice. The listener reads the box's own isChecked(), which equals the
        // isChecked parameter here.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb1PK.isChecked()) {
                    feeDisplay.setText("400 روپے ");

                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    // The reminder appears on each uncheck, including when the user just wants
                    // another country. Changing country requires unchecking the current box first,
                    // because the others are disabled while it is checked.
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }

        });

        // Same pattern for the second box. Checking it and then unchecking it leaves all eleven
        // boxes enabled and next disabled, which is the state the dialog opened in.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb2Hind.isChecked()) {
                    feeDisplay.setText("200 انڈین ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Third box: shows its fee text and locks out the other ten boxes while it is checked.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb3UK.isChecked()) {
                    feeDisplay.setText("5 پاؤنڈ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }


            }
        });


        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb4USA.isChecked()) {
                    feeDisplay.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }


            }
        });
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb5England.isChecked()) {
                    feeDisplay.setText("5 پاؤنڈ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb6Canada.isChecked()) {
                    feeDisplay.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });

        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb7Australia.isChecked()) {
                    feeDisplay.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });

        cb8Mask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb8Mask.isChecked()) {
                    feeDisplay.setText("4 ریال");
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
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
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
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb9Spain.isChecked()) {
                    feeDisplay.setText("5 یورو");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });
        cb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb10.isChecked()) {
                    feeDisplay.setText("30 ریال");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb11.setEnabled(true);

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });
        // Last box. With all eleven listeners in place, at most one box can be checked through the
        // UI at any time, since checking one disables every other box until it is unchecked.
        cb11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb11.isChecked()) {
                    feeDisplay.setText("30 درہم");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));

                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Mask.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Mask.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });


        // Cancel closes the country dialog without opening regDetails.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // next is enabled only while a country is checked; it opens the registration form and
        // closes this dialog. regDetails takes no arguments, so the chosen country is not carried
        // into the form.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });

        TextView mqTV = dialog.findViewById(R.id.mqText);

        // One font instance is loaded and applied to all the labels and buttons of this dialog.
        Typeface Helvetica = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        cb1PK.setTypeface(Helvetica);
        cb2Hind.setTypeface(Helvetica);
        cb3UK.setTypeface(Helvetica);
        cb4USA.setTypeface(Helvetica);
        cb5England.setTypeface(Helvetica);
        cb6Canada.setTypeface(Helvetica);
        cb7Australia.setTypeface(Helvetica);
        cb8Mask.setTypeface(Helvetica);
        cb9Spain.setTypeface(Helvetica);
        cb10.setTypeface(Helvetica);
        cb11.setTypeface(Helvetica);

        feeDisplay.setTypeface(Helvetica);
        mqTV.setTypeface(Helvetica);
        cancel.setTypeface(Helvetica);
        next.setTypeface(Helvetica);
        dialog.show();
    }

    /**
     * Builds the registration form. Its views are stored in activity fields rather than locals so
     * that sendWhatsappMsgMQ, called from the share button, can read them.
     */
    private void regDetails() {
        Dialog dialog = new Dialog(Lesson9ur.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog);

        // The fields are overwritten on each call, so after a second registration dialog the
        // message is built from the newest form.
        this.tv1 = dialog.findViewById(R.id.tv1);
        this.tv2 = dialog.findViewById(R.id.tv2);
        this.tv3 = dialog.findViewById(R.id.tv3);
        this.tv4 = dialog.findViewById(R.id.tv4);
        this.tv5 = dialog.findViewById(R.id.tv5);
        this.tv6 = dialog.findViewById(R.id.tv6);
        this.tv7 = dialog.findViewById(R.id.tv7);
        this.tv8 = dialog.findViewById(R.id.tv8);
        this.tv9 = dialog.findViewById(R.id.tv9);
        this.tv10 = dialog.findViewById(R.id.tv10);
        TextView agreeRulesTV = dialog.findViewById(R.id.agreeRulesTV);

        this.cb1AgreeTerms = dialog.findViewById(R.id.cb1AgreeTerms);

        this.edit1 = dialog.findViewById(R.id.et1);
        this.edit2 = dialog.findViewById(R.id.et2);
        this.edit3 = dialog.findViewById(R.id.et3);
        this.edit4 = dialog.findViewById(R.id.et4);
        this.edit5 = dialog.findViewById(R.id.et5);

        this.edit6 = dialog.findViewById(R.id.et6);
        this.edit7 = dialog.findViewById(R.id.et7);
        this.edit8 = dialog.findViewById(R.id.et8);
        this.edit9 = dialog.findViewById(R.id.et9);
        this.edit10 = dialog.findViewById(R.id.et10);

        final Button shareWhatsapp = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);

        // Share stays disabled until the terms box is checked, and the terms box stays disabled
        // until a field has text. Sending therefore needs at least one edited field plus
        // agreement.
        shareWhatsapp.setEnabled(false);

        // Checking the terms box enables share and turns it green. Unchecking greys and disables
        // share and shows a reminder to accept the rules.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The branch uses the box's own checked state. The box can only be checked after a
                // field has text, because until then it is disabled.
                if (cb1AgreeTerms.isChecked()) {

                    shareWhatsapp.setEnabled(true);
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        // This listener is attached only to shareWhatsapp, so the v == shareWhatsapp test holds
        // for each click. The message is built from the fields before the dialog is dismissed.
        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == shareWhatsapp) {

                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }

            }
        });

        // Cancel closes the form without sending. The fields keep references to this dialog's
        // views.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();

            }


        });

        // the terms checkbox stays disabled until a field gets some text
        cb1AgreeTerms.setEnabled(false);
        // Each of the ten fields gets the same watcher. After a change, text that is empty or only
        // spaces disables the terms box, marks the field with an error and shows a notice; any
        // other text enables the box. The field edited last decides: after typing in edit1 and
        // edit3, clearing edit3 disables the box even though edit1 still has text.
        edit1.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() removes leading and trailing whitespace, so "  " has length 0 and takes
                // the empty branch, while " a " counts as filled.
                if (s.toString().trim().length() == 0) {

                    // Disabling the box does not uncheck it, so an already checked box keeps share
                    // enabled.
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });
        // Same rule for edit2. The error is set only on the field being edited, so an error shown
        // on another field stays until that field changes.
        edit2.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });
        edit3.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });

        edit4.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });

        edit5.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });

        edit6.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });

        edit7.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });
        edit8.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });
        edit9.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });
        edit10.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }


        });


        // All ten labels, all ten fields, the heading and the buttons share one nastaleeq
        // typeface.
        Typeface RobotaItalic = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        TextView agree_rules_TV = dialog.findViewById(R.id.regTV);

        agree_rules_TV.setTypeface(RobotaItalic);
        this.tv1.setTypeface(RobotaItalic);
        this.tv2.setTypeface(RobotaItalic);
        this.tv3.setTypeface(RobotaItalic);
        this.tv4.setTypeface(RobotaItalic);
        this.tv5.setTypeface(RobotaItalic);
        this.tv6.setTypeface(RobotaItalic);
        this.tv7.setTypeface(RobotaItalic);
        this.tv8.setTypeface(RobotaItalic);
        this.tv9.setTypeface(RobotaItalic);
        this.tv10.setTypeface(RobotaItalic);

        this.edit1.setTypeface(RobotaItalic);
        this.edit2.setTypeface(RobotaItalic);
        this.edit3.setTypeface(RobotaItalic);
        this.edit4.setTypeface(RobotaItalic);
        this.edit5.setTypeface(RobotaItalic);

        this.edit6.setTypeface(RobotaItalic);
        this.edit7.setTypeface(RobotaItalic);
        this.edit8.setTypeface(RobotaItalic);
        this.edit9.setTypeface(RobotaItalic);
        this.edit10.setTypeface(RobotaItalic);

        agreeRulesTV.setTypeface(RobotaItalic);
        cancel.setTypeface(RobotaItalic);
        shareWhatsapp.setTypeface(RobotaItalic);
        dialog.show();

    }

    /**
     * Builds the chat message from the registration form and hands it to the chat app. It reads
     * tv1 to tv10 and edit1 to edit10, so regDetails must have run first. Each line is label, five
     * dots, value: a label X with value Y gives "X.....Y" plus a newline. The ten lines are
     * followed by a blank line and a closing line wrapped in asterisks.
     */
    public void sendWhatsappMsgMQ() {


        // The pairs are concatenated in order from one to ten. An empty field still produces its
        // line, with nothing after the dots.
        String sentence = this.tv1.getText().toString() + "....." + this.edit1.getText().toString() + "\n" +
                this.tv2.getText().toString() + "....." + this.edit2.getText().toString() + "\n" +
                this.tv3.getText().toString() + "....." + this.edit3.getText().toString() + "\n" +
                this.tv4.getText().toString() + "....." + this.edit4.getText().toString() + "\n" +
                this.tv5.getText().toString() + "....." + this.edit5.getText().toString() + "\n" +

                this.tv6.getText().toString() + "....." + this.edit6.getText().toString() + "\n" +
                this.tv7.getText().toString() + "....." + this.edit7.getText().toString() + "\n" +
                this.tv8.getText().toString() + "....." + this.edit8.getText().toString() + "\n" +
                this.tv9.getText().toString() + "....." + this.edit9.getText().toString() + "\n" +
                this.tv10.getText().toString() + "....." + this.edit10.getText().toString() + "\n\n*مدنی قاعدہ پرو*";

        String smsNumber = "+1555 0000002";

        // Removing the plus sign and the spaces leaves only digits, the form the jid extra is
        // built from.
        smsNumber = smsNumber.replace("+", "").replace(" ", "");

        // The intent starts with the MAIN action, but setAction(ACTION_SEND) below replaces it.
        // The app therefore receives a plain-text send, with the message in EXTRA_TEXT and the jid
        // extra naming the recipient.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
//      intent to open WhatsApp
        sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net"); //to open whatsapp with particular number
        // EXTRA_TEXT carries the whole message; the recipient comes only from the jid extra.
        sendIntent.putExtra(Intent.EXTRA_TEXT, sentence);
        sendIntent.setAction(Intent.ACTION_SEND);
        // setPackage restricts the send to WhatsApp; if it is not installed, startActivity will
        // find no matching app and a notice is shown instead.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // When no activity accepts the intent, startActivity throws ActivityNotFoundException,
        // which is caught here so a notice is shown instead.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses audio when the screen is no longer visible. A main player is paused and remembered
     * only if it is actually playing. isPlaying stays true, so the loop listeners still treat
     * playback as active when it resumes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Computed before pausing, because after pause isPlaying() returns false.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is touched only while isPlayingSingle is true, because after its completion
        // it has already been released.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes what onStop paused. The flag is cleared on every call, so a later onStart with no
     * matching pause starts nothing. The null check skips a player that was released and nulled in
     * between.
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
     * isPlaying is cleared first, so the loop listeners in startPlaying and startPlaying2 do not
     * chain to another clip; mainMedia is then released and nulled. singleMedia is released only
     * while its clip is still playing, because otherwise its completion listener has already
     * released it.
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
