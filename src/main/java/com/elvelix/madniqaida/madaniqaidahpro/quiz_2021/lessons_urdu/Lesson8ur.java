/*
 * Plays letter audio from raw resources and highlights the on-screen button tied to each clip, in
 * four ways: a looping walk over the 84 clips in raws (startPlaying), a three-clip loop
 * (startPlaying2), one-pass chains built from nested completion listeners (raw3 to raw6 and the ok
 * button of qaimMaqam), and one clip per tap (singlePlay). The walk and the chains share mainMedia
 * and the isPlaying flag, and the play controls test isPlaying to choose between stopping
 * mainMedia and starting new playback on it. Single taps use singleMedia and isPlayingSingle
 * instead. A check box in the custom action bar freezes or unfreezes clicks in two layouts. Three
 * dialogs lead in order from an intro, through a country picker, to a form whose ten entries are
 * sent as one text to WhatsApp, while onStop, onStart and onDestroy pause, resume and release the
 * players.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson8ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson8_Youtube;

public class Lesson8ur extends AppCompatActivity {
    /**
     * Bound anew each time regDetails builds the form. The ten text watchers enable or disable it,
     * and its own change listener decides whether the send button is enabled, so it has to be a
     * field that those separate listeners can all reach.
     */
    CheckBox cb1AgreeTerms;
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private BroadcastReceiver updateUIReciver;
    /**
     * Rebound by regDetails to the fields of the form it just built. sendWhatsappMsgMQ reads them
     * later, so it can run only after regDetails has bound them; before that they are null.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Paired by index with edit1 to edit10: sendWhatsappMsgMQ joins the text of tvN and editN into
     * line N of the message. Like the edit fields, they are bound only inside regDetails.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    Dialog dialog;
    private boolean isChecked = true;
    /**
     * Root searched by findViewWithTag in startPlaying and startPlaying2 to find the button whose
     * tag equals the current clip index. It is assigned in onCreate, before any click can arrive.
     */
    private RelativeLayout parentLayout;

    //Define references variables
    private ImageButton downloadButton;
    /**
     * Set to this activity in onCreate. The looping methods use it to create players and show
     * toasts, so it must be set before any of them runs.
     */
    private Context context;

    /**
     * mainMedia is shared by the looping walk, the three-clip loop, the row chains and the dialog
     * chain, and whoever replaces it releases the old player first. It is null when no player is
     * held; stopPlaying and the last step of each chain set it to null. singleMedia is used only
     * by singlePlay and the lifecycle methods.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * Records in onStop whether mainMedia was playing at that moment, so onStart restarts only a
     * player that onStop itself paused and leaves a stopped or finished one alone.
     */
    private boolean mainPausedOnStop = false;
    //Store all raw files into an array
    private int[] raws = new int[]{R.raw.h001, R.raw.h002, R.raw.h003, R.raw.h004, R.raw.h005,
            R.raw.h006, R.raw.h007, R.raw.h008, R.raw.h009, R.raw.h010,
            R.raw.h011, R.raw.h012, R.raw.h013,R.raw.h014, R.raw.h015,
            R.raw.h016,R.raw.h017, R.raw.h018,R.raw.h019, R.raw.h020,
            R.raw.h021, R.raw.h022, R.raw.h023, R.raw.h024, R.raw.h025,
            R.raw.h026, R.raw.h027, R.raw.h028, R.raw.h029, R.raw.h030,
            R.raw.h031, R.raw.h032, R.raw.h033, R.raw.h034, R.raw.h035,
            R.raw.h036, R.raw.h037, R.raw.h038, R.raw.h039, R.raw.h040,
            R.raw.h041, R.raw.h042, R.raw.h043, R.raw.h044, R.raw.h045,
            R.raw.h046, R.raw.h047, R.raw.h048, R.raw.h049, R.raw.h050,
            R.raw.h051, R.raw.h052, R.raw.h053, R.raw.h054, R.raw.h055,
            R.raw.h056, R.raw.h057, R.raw.h058, R.raw.h059, R.raw.h060,
            R.raw.h061, R.raw.h062, R.raw.h063, R.raw.h064, R.raw.h065,
            R.raw.h066, R.raw.h067, R.raw.h068, R.raw.h069, R.raw.h070,
            R.raw.h071, R.raw.h072, R.raw.h073, R.raw.h074, R.raw.h075,
            R.raw.h076, R.raw.h077, R.raw.h078, R.raw.h079, R.raw.h080,
            R.raw.h081, R.raw.h082, R.raw.h083, R.raw.h084};

    /**
     * Three clips used by startPlaying2, indexed through currentRaw2, and by raw6, which plays
     * positions 0, 1 and 2 in that order.
     */
    private int[] raws2 = new int[]{R.raw.h001, R.raw.h002, R.raw.h003};
    /**
     * Every third clip from the first, six in all, played in order by raw3() while the buttons
     * c001, c004, c007, c010, c013 and c016 are highlighted in step, so position n of this array
     * goes with the n-th of those buttons.
     */
    private int[] raw3 = new int[]{R.raw.h001, R.raw.h004, R.raw.h007, R.raw.h010, R.raw.h013, R.raw.h016};
    /**
     * Same stride started one clip later, paired position by position with c002, c005, c008, c011,
     * c014 and c017 in raw4().
     */
    private int[] raw4 = new int[]{R.raw.h002, R.raw.h005, R.raw.h008, R.raw.h011, R.raw.h014, R.raw.h017};
    /**
     * Same stride started two clips later, paired with c003, c006, c009, c012, c015 and c018 in
     * raw5().
     */
    private int[] raw5 = new int[]{R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018};
    private int[] raws6 = new int[]{R.raw.h001, R.raw.h002, R.raw.h003};
    /**
     * The six clips played by the ok button in qaimMaqam; position n goes with the dialog button
     * btn(n+1), e.g. raw7[3] plays while btn4 is highlighted.
     */
    private int[] raw7 = new int[]{R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};

    private int[] soundsHalqi = new int[]{R.raw.a006, R.raw.a007, R.raw.a018,
            R.raw.a019, R.raw.a027, R.raw.a028};

    //Store the current index of the raw file to be played
    private int currentRaw = 0;
    /**
     * currentRaw and currentRaw2 are not reset by a stop, so a restarted loop begins again at the
     * clip that was playing when it stopped, played from its start, rather than at index 0.
     */
    private int currentRaw2 = 0;

    /**
     * True while mainMedia is meant to keep going. The row toggles and playPauseFunction read it
     * to choose between stopping and starting, and the completion listeners of the two loops
     * advance only while it holds.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a single clip until its completion. While it is true, singlePlay
     * ignores new taps, and onStop, onStart and onDestroy use it to decide whether singleMedia
     * needs pausing, resuming or releasing.
     */
    private boolean isPlayingSingle = false;

    /**
     * Builds the screen: installs the custom action bar with the freeze box and the department
     * link, sets fonts, wires the rows r2 to r6, the show-hide box and the lineMore panel, and
     * finally applies the stored night-mode flag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonur8);
        // The theme must provide a support action bar; getSupportActionBar() returns null
        // otherwise and these calls would throw.
        getSupportActionBar().show();

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

        // The box is read inside its click listener, after the tap has already toggled it, so a
        // checked state means freeze was just switched on.
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);

        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On" , Toast.LENGTH_SHORT).show();

                    // Freezing marks every descendant of fullLine and lineBottom not clickable;
                    // the views stay visible and keep their enabled state, so they look the same.
                    LinearLayout ll = (LinearLayout) findViewById(R.id.fullLine);
                    // call the recursive function to disable all the child layouts
                    disableLL(ll);

                    LinearLayout ll2 = (LinearLayout) findViewById(R.id.lineBottom);
                    // call the recursive function to disable all the child layouts
                    disableLL(ll2);

                    swich.setText("Freeze On");

                } else {
                    // On switched to off state
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    // Unfreezing walks the same two layouts in the other order and marks every
                    // descendant clickable, whatever its state was before the freeze.
                    LinearLayout ll3 = (LinearLayout) findViewById(R.id.lineBottom);
                    // call the recursive function to enable all the child layouts
                    disableLLTrue(ll3);

                    LinearLayout ll = (LinearLayout) findViewById(R.id.fullLine);
                    // call the recursive function to enable all the child layouts
                    disableLLTrue(ll);
                }
            }
        });


        // The department link starts the dialog sequence: onlineLessonDepartment, then
        // countryDialog, then regDetails.
        TextView hint = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });

        // Looks up the same view as hint again, to give it a red glow with no offset and the
        // Nastaleeq font.
        TextView txtMsg = (TextView) view.findViewById(R.id.tvOnlineLDepartment);

        txtMsg.setShadowLayer(
                15, // radius
                0, // dx
                0, // dy
                Color.RED // color
        );

        txtMsg.setTypeface(
                Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf")
        );


        final TextView Tslat0 = findViewById(R.id.salat_salam);
        final TextView Tslat1 = findViewById(R.id.lesson_name_no1);

        // r2 to r5 each start a one-pass chain and r6 opens a dialog. r1 and the rT labels get
        // only fonts here.
        final TextView btn1 = findViewById(R.id.r1);

        final TextView btn2 = findViewById(R.id.r2);

        final TextView btn3 = findViewById(R.id.r3);

        final TextView btn4 = findViewById(R.id.r4);

        final TextView btn5 = findViewById(R.id.r5);

        final TextView btn6 = findViewById(R.id.r6);

        final TextView btnT1 = findViewById(R.id.rT1);

        final TextView btnT2 = findViewById(R.id.rT2);

        final TextView btnT3 = findViewById(R.id.rT3);

        final TextView btnT4 = findViewById(R.id.rT4);

        final TextView btnT5 = findViewById(R.id.rT5);

        final TextView btnT6 = findViewById(R.id.rT6);

        // Checked hides the line card and unchecked shows it. The row chains and playPause1 change
        // the same card without touching this box, so its state reflects only the last tap on the
        // box itself.
        final CheckBox hideMufridat = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);
        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideMufridat.isChecked()) {

                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);

                }
            }
        });


        // Each createFromAsset call reads the font file again, so these two instances are made
        // once here and shared by all the texts below.
        Typeface aserOpenType = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface noriOpenType = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        Tslat1.setTypeface(aserOpenType);

        btn1.setTypeface(noriOpenType);
        btn2.setTypeface(noriOpenType);
        btn3.setTypeface(noriOpenType);
        btn4.setTypeface(noriOpenType);
        btn5.setTypeface(noriOpenType);
        btn6.setTypeface(noriOpenType);

        btnT1.setTypeface(aserOpenType);
        btnT2.setTypeface(aserOpenType);
        btnT3.setTypeface(aserOpenType);
        btnT4.setTypeface(aserOpenType);
        btnT5.setTypeface(aserOpenType);
        btnT6.setTypeface(aserOpenType);


        // Tapping r2 either stops whatever plays on mainMedia or starts the six-clip chain raw3
        // and hides the line card, which the chain shows again when its last clip ends. The row
        // shows btnclick while the chain runs and goes back to line on a stop here or at the
        // chain's end.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    // Relies on isPlaying being true only while mainMedia holds a player, since
                    // stopPlaying calls isPlaying() on it without a null check.
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    ll.setVisibility(View.GONE);

                }
            }
        });

        // Same toggle as r2, for raw4, whose clips start one index later than raw3's; r3 is the
        // row that chain restores at its end.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    ll.setVisibility(View.GONE);
                }

            }
        });
        // Same toggle as r2, for raw5, whose clips start two indices later than raw3's; r4 is the
        // row that chain restores at its end.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    ll.setVisibility(View.GONE);
                }

            }
        });
        // r5 runs raw6, the three-clip chain over c001 to c003, and is the row that chain restores
        // when it ends.
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw6();
                    ll.setVisibility(View.GONE);
                }

            }
        });
        // r6 opens the qaimMaqam dialog without touching mainMedia; the ok button inside that
        // dialog releases any current player before starting its own chain.
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Check that the click came from this view
                if (view == btn6) {
                    //Show the dialog
                    qaimMaqam();

                }
            }
        });
        // Must be set before any play method runs, since those create their players with context.
        context = this;

        parentLayout = findViewById(R.id.parentLayout);

        // Each tap on the lineMore panel builds a fresh dialog. All 27 course buttons in it
        // (lesson1 to lesson27) do the same thing: open the WhatsApp chat, apply the slide
        // transition and dismiss the dialog.
        LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A final local is needed so each inner listener can dismiss this particular
                // instance.
                final Dialog dialog = new Dialog(Lesson8ur.this);
                // requestWindowFeature has to come before setContentView. With no title feature,
                // the title set next is not shown as a window title bar.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView tvtitle = (TextView) dialog.findViewById(R.id.title);
                Button checkbox = (Button) dialog.findViewById(R.id.checkboxcourse);

                Button l1 = (Button) dialog.findViewById(R.id.lesson1);
                Button l2 = (Button) dialog.findViewById(R.id.lesson2);
                Button l3 = (Button) dialog.findViewById(R.id.lesson3);
                Button l4 = (Button) dialog.findViewById(R.id.lesson4);
                Button l5 = (Button) dialog.findViewById(R.id.lesson5);
                Button l6 = (Button) dialog.findViewById(R.id.lesson6);
                Button l7 = (Button) dialog.findViewById(R.id.lesson7);
                Button l8 = (Button) dialog.findViewById(R.id.lesson8);
                Button l9 = (Button) dialog.findViewById(R.id.lesson9);
                Button l10 = (Button) dialog.findViewById(R.id.lesson10);
                Button l11 = (Button) dialog.findViewById(R.id.lesson11);
                Button l12 = (Button) dialog.findViewById(R.id.lesson12);
                Button l13 = (Button) dialog.findViewById(R.id.lesson13);
                Button l14 = (Button) dialog.findViewById(R.id.lesson14);
                Button l15 = (Button) dialog.findViewById(R.id.lesson15);
                Button l16 = (Button) dialog.findViewById(R.id.lesson16);
                Button l17 = (Button) dialog.findViewById(R.id.lesson17);
                Button l18 = (Button) dialog.findViewById(R.id.lesson18);
                Button l19 = (Button) dialog.findViewById(R.id.lesson19);
                Button l20 = (Button) dialog.findViewById(R.id.lesson20);
                Button l21 = (Button) dialog.findViewById(R.id.lesson21);
                Button l22 = (Button) dialog.findViewById(R.id.lesson22);
                Button l23 = (Button) dialog.findViewById(R.id.lesson23);
                Button l24 = (Button) dialog.findViewById(R.id.lesson24);

                // overridePendingTransition applies to the activity start just requested by
                // openWhatsApp, so it must follow that call.
                l1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                l4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l9.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l10.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l11.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l12.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l13.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l14.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l15.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l16.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l17.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l18.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l19.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l20.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l21.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l22.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l23.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l24.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // lesson25 to lesson27 are found under their own names but behave exactly like the
                // 24 lesson buttons above.
                Button m1 = (Button) dialog.findViewById(R.id.lesson25);
                Button m2 = (Button) dialog.findViewById(R.id.lesson26);
                Button m3 = (Button) dialog.findViewById(R.id.lesson27);

                m1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                m2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                m3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                // Opening the dialog stops and releases the main player if it is playing, before
                // the dialog appears; a player that is not currently playing is left as it is.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }
                dialog.show();

            }
        });

        // The flag comes from getDialogStatus and is false when nothing was stored, so the local
        // mode is day unless key lessonur1 in Nightur1 holds true.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads key lessonur1 from the private preferences file Nightur1 and returns false when the
     * key is absent.
     */
    private boolean getDialogStatus() {
        SharedPreferences pref = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return pref.getBoolean("lessonur1", false);
    }


    /**
     * Opens the video screen without stopping mainMedia; onStop pauses a playing main player once
     * this activity is no longer visible, and onStart resumes it on return.
     */
    public void playVideo(View v){
        startActivity(new Intent(this, Lesson8_Youtube.class));

    }


    /**
     * Toggles continuous playback of all letters.
     */
    public void playPauseFunction(View view) {
        // view must be an ImageView. Its icon is set before the action, so it shows play after a
        // stop request and pause after a start request.
        if (isPlaying) {
            //intentionally setting it so because we need to set it to stop image
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();

        } else {
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Highlights the view tagged currentRaw, plays raws[currentRaw], and on completion advances
     * and calls itself. The result is an endless loop over all 84 clips until isPlaying is
     * cleared. A player is created only when mainMedia is null; every stop releases the player
     * and clears mainMedia, so the next call creates a fresh one.
     */
    private void startPlaying() {
        //Check if media is null
        if (null == mainMedia) {
            // A player is created for the current index only when none is held. After a stop,
            // mainMedia is null, so playback resumes at raws[currentRaw] from the beginning of
            // that clip.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        //Retrieve the button that corresponds with the raw item
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // The highlighted view is the one whose tag is the clip index as text, e.g. clip 5 uses
        // tag "5". With no such view nothing starts and isPlaying stays as it was, while the
        // player created above is kept for the next call.
        if (null == button) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // On API 21 and above the background is multiplied by startplayingolor; below that a white
        // multiply filter is set, and multiplying by white leaves the colours unchanged.
        int startplayingolor = getResources().getColor(R.color.startplayingolor);
        PorterDuffColorFilter blackfilter = new PorterDuffColorFilter(startplayingolor, PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whitefilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(blackfilter);
        }else{
            button.getBackground().setColorFilter(whitefilter);
        }
        // isPlaying is set before start so the completion listener, which checks it, keeps the
        // walk moving.
        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The walk advances only while isPlaying holds. Example with 84 clips: index 82
                // moves to 83, and 83, the last index, wraps to 0.
                if (isPlaying) {
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // Clears this clip's highlight with a white multiply filter, which replaces
                    // the coloured one; below API 21 the same is done as a tint through
                    // DrawableCompat.
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                    // The finished player is released and replaced here, so on the recursive call
                    // the null check is false and the new player is the one started.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // The recursive call returns as soon as the next clip starts, so the stack
                    // does not grow from clip to clip; the walk continues through later completion
                    // callbacks.
                    startPlaying();
                }
            }
        });
    }

    /**
     * mainMedia must be non-null when this is called. isPlaying is cleared only if the player was
     * actually playing; a fixed sequence clears it itself when its last clip ends.
     */
    private void stopPlaying() {
        //Check if mainMedia is playing before stopping it
        Log.i(TAG, "stopPlaying: called");
        // stop comes before release, and a released player cannot be used again, so mainMedia is
        // cleared at once and the next start creates a new one.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays one clip chosen by the tapped button's tag, after stopping a playing main player. Tag
     * "12" plays raws[12]; a tag of 84 or more shows a notice instead. Taps that arrive while a
     * single clip plays are ignored.
     */
    public void singlePlay(View view) {
        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");

        // view must be an ImageButton, since its background is tinted below and reset in the
        // completion listener.
        final ImageButton button = (ImageButton) view;

        // A playing main player is stopped and released here, and isPlaying becomes false, so the
        // walk's completion logic would not advance even if called.
        if(mainMedia != null){
            if(mainMedia.isPlaying()){
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        //Retrieve the tag associated with the current ImageButton
        String tag = String.valueOf(view.getTag());

        // The tag must hold a decimal integer; Integer.valueOf throws NumberFormatException
        // otherwise, and a negative value fails at the array index below.
        int currentTag = Integer.valueOf(tag);
        if (currentTag>=raws.length){
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same two-branch highlight as startPlaying, with singleplaycolor in place of
        // startplayingolor.
        int singleplaycolor = getResources().getColor(R.color.singleplaycolor);

        PorterDuffColorFilter blackfilter = new PorterDuffColorFilter(singleplaycolor, PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whitefilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(blackfilter);
        }else{
            button.getBackground().setColorFilter(whitefilter);
        }


        // A new player is made for each accepted tap; the guard at the top means the previous
        // single player has completed and been released before this assignment.
        singleMedia = MediaPlayer.create(Lesson8ur.this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // Set after start, so the guard at the top blocks other taps until this clip completes.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is released and the flag cleared together, so the next tap can create
                // a new player. singleMedia itself is not nulled, which is why the lifecycle
                // methods test isPlayingSingle rather than the field.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }else{
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
            }
        });
    }


    /**
     * Starts the quiz screen and stops a playing main player; the new screen appears only after
     * this callback returns, so the order of the two steps does not matter.
     */
    public void openQuiz(View view) {

        startActivity(new Intent(this, QuizActivity_Lesson8ur.class));

        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the main player is stopped here. A single clip keeps playing until onStop pauses it
        // or onDestroy releases it.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        super.onBackPressed();
        // The transition is set right after super.onBackPressed so it applies to the finish that
        // call triggers.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    /**
     * With WhatsApp installed, opens its Conversation activity directly by component and passes
     * the number as a jid extra. Otherwise it shows a notice and opens the market: details URI for
     * the package.
     */
    private void openWhatsApp() {

        boolean installed = whatsappInstalledOrNot("com.whatsapp");

        if (installed) {

            // The component is named explicitly, so the intent goes to that one activity without
            // any filter matching.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));

            String toNumber = "920000000000";
            // Separators are removed so the jid is the bare number followed by @s.whatsapp.net.
            toNumber = PhoneNumberUtils.stripSeparators(toNumber);
            sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
            startActivity(sendIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(intent);
        }


    }

    /**
     * Returns true when the package manager knows the given package name; a NameNotFoundException
     * from the lookup means it is not installed, and the result stays false.
     */
    private boolean whatsappInstalledOrNot(String uri) {

        PackageManager pm = getPackageManager();
        boolean app_installed = false;

        try {
            // GET_ACTIVITIES only asks for activity details as well; the returned info is
            // discarded, and only whether the call throws matters.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }

        return app_installed;

    }


    /**
     * Toggles the looping walk from a text row. While it plays, the row turns red and the line
     * card is hidden; a stop restores the row's line background but does not show the card again.
     */
    public void playPause1( View view) {
        CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout ll = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            ll.setVisibility(View.GONE);

            hideMufridat.isChecked();
        }
    }


    /**
     * Same toggle for the three-clip loop startPlaying2, which leaves the line card alone.
     */
    public void playPause2( View view) {
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }


    /**
     * Loops over the three raws2 clips in the way startPlaying loops over raws. currentRaw2 picks
     * both the clip and the button with that tag, 0, 1, 2 and back to 0. The highlight is a
     * primaryGreen SRC_IN tint, which replaces the colours but keeps the background's shape, and
     * the view found must be an ImageButton.
     */
    private void startPlaying2() {
        //Check if media is null
        if (null == mainMedia) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        //Retrieve the button that corresponds with the raw item
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));


        // With no button for the tag, nothing starts, but a player created above stays in
        // mainMedia for the next call.
        if (null == button) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        }else{
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));


        }

        //set the flag to true
        isPlaying = true;
        //Start the media
        mainMedia.start();

        // Completion resets the highlight with a white multiply filter, which replaces the green
        // SRC_IN one, and moves on only while isPlaying holds.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Example: index 1 becomes 2; index 2 equals raws2.length - 1 and wraps to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                    // As in startPlaying, the next player is created here, so the recursive call
                    // skips its own creation and simply starts this one.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }


    /**
     * Plays the three raws2 clips once, moving the buttoncolor highlight from c001 to c002 to
     * c003, with each step chained in the previous clip's completion listener. The steps do not
     * check isPlaying, so the chain runs to its last clip unless its player is stopped and
     * released, since a released player sends no completion. At the end it restores r5, clears
     * mainMedia and isPlaying and shows the line card.
     */
    private void raw6() {
        final ImageButton c001 = (ImageButton) findViewById(R.id.c001);
        final ImageButton c002 = (ImageButton) findViewById(R.id.c002);
        final ImageButton c003 = (ImageButton) findViewById(R.id.c003);
        final TextView bgChange = (TextView) findViewById(R.id.r5);

        // The caller reaches this point only when isPlaying is false, and the new player replaces
        // whatever mainMedia held.
        mainMedia = MediaPlayer.create(Lesson8ur.this, raws2[0]);
        // Marks the chain as running, so the next tap on any row toggle stops it instead of
        // starting another.
        isPlaying = true;
        c001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                // Each step releases the finished player before creating the next one, so one
                // chain holds one player at a time.
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson8ur.this, raws2[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8ur.this, raws2[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Last step: the highlight and the r5 row go back to their plain
                                // backgrounds before the player is dropped.
                                c003.setBackgroundResource(R.drawable.button);
                                bgChange.setBackgroundResource(R.drawable.line);
                                // Reset so the next click creates a new player
                                mainMedia.release();
                                mainMedia = null;
                                isPlaying = false;

                                // R.id.line is the card that the r5 tap hid when the chain
                                // started.
                                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
                                ll.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Six-clip form of the same chain. raw3[n] plays while the n-th of c001, c004, c007, c010,
     * c013 and c016 shows bg_mustaliya, and each completion puts the previous button back to
     * button before highlighting the next. The last step restores r2, clears mainMedia and
     * isPlaying and shows the line card. Example: when raw3[2] ends, c007 goes back to button,
     * c010 lights up and raw3[3] starts.
     */
    private void raw3() {
        final ImageButton c001 = (ImageButton) findViewById(R.id.c001);
        final ImageButton c004 = (ImageButton) findViewById(R.id.c004);
        final ImageButton c007 = (ImageButton) findViewById(R.id.c007);
        final ImageButton c010 = (ImageButton) findViewById(R.id.c010);
        final ImageButton c013 = (ImageButton) findViewById(R.id.c013);
        final ImageButton c016 = (ImageButton) findViewById(R.id.c016);
        final TextView bgChange = (TextView) findViewById(R.id.r2);

        // isPlaying is set right after the player is created, so a second tap on any row stops
        // this chain through stopPlaying.
        mainMedia = MediaPlayer.create(Lesson8ur.this, raw3[0]);
        isPlaying = true;
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                // The old player is released before the next is created; the highlight swap runs
                // between create and start, so it shows before the new clip is heard.
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson8ur.this, raw3[1]);
                c001.setBackgroundResource(R.drawable.button);
                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw3[2]);
                        c004.setBackgroundResource(R.drawable.button);
                        c007.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8ur.this, raw3[3]);
                                c007.setBackgroundResource(R.drawable.button);
                                c010.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw3[4]);
                                        c010.setBackgroundResource(R.drawable.button);
                                        c013.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8ur.this, raw3[5]);
                                                c013.setBackgroundResource(R.drawable.button);
                                                c016.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();


                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Release comes before nulling, since dropping the
                                                        // reference alone would leave the native player
                                                        // alive.
                                                        mainMedia.release();
                                                        c016.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        // Reset so the next click creates a new player
                                                        mainMedia = null;
                                                        isPlaying = false;

                                                        LinearLayout ll = (LinearLayout) findViewById(R.id.line);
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
     * Same chain as raw3 over raw4 and the buttons c002 to c017, restoring the r3 row at the end.
     */
    private void raw4() {
        final ImageButton c002 = (ImageButton) findViewById(R.id.c002);
        final ImageButton c005 = (ImageButton) findViewById(R.id.c005);
        final ImageButton c008 = (ImageButton) findViewById(R.id.c008);
        final ImageButton c011 = (ImageButton) findViewById(R.id.c011);
        final ImageButton c014 = (ImageButton) findViewById(R.id.c014);
        final ImageButton c017 = (ImageButton) findViewById(R.id.c017);
        final TextView bgChange = (TextView) findViewById(R.id.r3);

        // The first clip raw4[0] plays while c002 is highlighted; the later steps move the
        // highlight one button at a time as each clip completes.
        mainMedia = MediaPlayer.create(Lesson8ur.this, raw4[0]);
        isPlaying = true;
        c002.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson8ur.this, raw4[1]);
                c002.setBackgroundResource(R.drawable.button);
                c005.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw4[2]);
                        c005.setBackgroundResource(R.drawable.button);
                        c008.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8ur.this, raw4[3]);
                                c008.setBackgroundResource(R.drawable.button);
                                c011.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw4[4]);
                                        c011.setBackgroundResource(R.drawable.button);
                                        c014.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8ur.this, raw4[5]);
                                                c014.setBackgroundResource(R.drawable.button);
                                                c017.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();


                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step: releasing before nulling frees the
                                                        // player, and clearing isPlaying lets the next row
                                                        // tap start a chain instead of trying to stop one.
                                                        mainMedia.release();
                                                        c017.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        // Reset so the next click creates a new player
                                                        mainMedia = null;
                                                        isPlaying = false;

                                                        LinearLayout ll = (LinearLayout) findViewById(R.id.line);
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
     * Same chain as raw3 over raw5 and the buttons c003 to c018, restoring the r4 row at the end.
     */
    private void raw5() {
        final ImageButton c003 = (ImageButton) findViewById(R.id.c003);
        final ImageButton c006 = (ImageButton) findViewById(R.id.c006);
        final ImageButton c009 = (ImageButton) findViewById(R.id.c009);
        final ImageButton c012 = (ImageButton) findViewById(R.id.c012);
        final ImageButton c015 = (ImageButton) findViewById(R.id.c015);
        final ImageButton c018 = (ImageButton) findViewById(R.id.c018);
        final TextView bgChange = (TextView) findViewById(R.id.r4);

        // The first clip raw5[0] plays while c003 is highlighted; e.g. when raw5[4] ends, c015
        // goes back to button, c018 lights up and raw5[5] starts.
        mainMedia = MediaPlayer.create(Lesson8ur.this, raw5[0]);
        isPlaying = true;
        c003.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson8ur.this, raw5[1]);
                c003.setBackgroundResource(R.drawable.button);
                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw5[2]);
                        c006.setBackgroundResource(R.drawable.button);
                        c009.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8ur.this, raw5[3]);
                                c009.setBackgroundResource(R.drawable.button);
                                c012.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw5[4]);
                                        c012.setBackgroundResource(R.drawable.button);
                                        c015.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8ur.this, raw5[5]);
                                                c015.setBackgroundResource(R.drawable.button);
                                                c018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();


                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step: the player is released and cleared,
                                                        // the r4 row restored and the line card shown again.
                                                        mainMedia.release();
                                                        c018.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        // Reset so the next click creates a new player
                                                        mainMedia = null;
                                                        isPlaying = false;

                                                        LinearLayout ll = (LinearLayout) findViewById(R.id.line);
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
     * Shows a dialog with six buttons plus ok and cancel. ok plays raw7's six clips in turn,
     * moving the bg_mustaliya highlight from btn1 to btn6, and dismisses the dialog after the last
     * one; cancel dismisses at once and stops mainMedia if it is playing.
     */
    private void qaimMaqam() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
        dialog.setContentView(R.layout.dialog_farq_l8);

        TextView tvtitle = (TextView) dialog.findViewById(R.id.title);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // These buttons belong to the dialog's layout rather than the activity's, so they are
        // found through dialog.findViewById.
        final ImageButton c001 = (ImageButton) dialog.findViewById(R.id.btn1);
        final ImageButton c002 = (ImageButton) dialog.findViewById(R.id.btn2);
        final ImageButton c003 = (ImageButton) dialog.findViewById(R.id.btn3);
        final ImageButton c004 = (ImageButton) dialog.findViewById(R.id.btn4);
        final ImageButton c005 = (ImageButton) dialog.findViewById(R.id.btn5);
        final ImageButton c006 = (ImageButton) dialog.findViewById(R.id.btn6);

        // These listeners do not check isPlaying, so the chain keeps advancing until the sixth
        // clip ends. A tap on ok first releases whatever player mainMedia holds and clears
        // isPlaying, so only one chain runs.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LinearLayout ll = (LinearLayout) findViewById(R.id.line);

                if (mainMedia != null) {
                    mainMedia.release();
                }
                isPlaying = false;
                // raw7[0] plays first with btn1 highlighted. Example: when raw7[3] ends, btn4 goes
                // back to button, btn5 lights up and raw7[4] starts.
                mainMedia = MediaPlayer.create(Lesson8ur.this, raw7[0]);
                c001.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw7[1]);
                        c001.setBackgroundResource(R.drawable.button);
                        c002.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8ur.this, raw7[2]);
                                c002.setBackgroundResource(R.drawable.button);
                                c003.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw7[3]);
                                        c003.setBackgroundResource(R.drawable.button);
                                        c004.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8ur.this, raw7[4]);
                                                c004.setBackgroundResource(R.drawable.button);
                                                c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson8ur.this, raw7[5]);
                                                        c005.setBackgroundResource(R.drawable.button);
                                                        c006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                // After the last clip, the player is released and
                                                                // cleared, the line card shown and the dialog
                                                                // closed, so the chain's end also ends the dialog.
                                                                mainMedia.release();
                                                                c006.setBackgroundResource(R.drawable.button);

                                                                // Reset so the next click creates a new player
                                                                mainMedia = null;

                                                                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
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

        // Dismisses first, then stops and releases mainMedia if it is playing, whether it holds
        // the ok chain or some other playback; releasing ends the chain, since a released player
        // sends no completion.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }

            }
        });
        // Sets the title view's font after all listeners are wired; the dialog is shown last.
        Typeface tf10 = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        tvtitle.setTypeface(tf10);

        dialog.show();

    }


    /**
     * Depth-first walk over every descendant of layout that marks each one not clickable; a nested
     * container is marked first and then walked itself. Enabled state is left unchanged.
     */
    private void disableLL( ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL( (ViewGroup) child);
            }
        }
    }

    /**
     * Mirror walk that marks every descendant clickable, whatever its state was before the freeze.
     */
    private void disableLLTrue( ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue( (ViewGroup) child);
            }
        }
    }


    /**
     * First of the three chained dialogs: next opens countryDialog and then closes this one, and
     * cancel just closes it. skip gets a font but no listener here.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(this);

        Window window = dialog.getWindow();

        // The animation style is written into the window's attribute object before the dialog is
        // shown, so it applies to this dialog's show and dismiss.
        window.getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        // requestWindowFeature has to precede setContentView, as in the other dialogs.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);


        Button next = (Button) dialog.findViewById(R.id.next);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvDetails = (TextView) dialog.findViewById(R.id.tvDetails);
        TextView skip = (TextView) dialog.findViewById(R.id.skip);

        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The next dialog is created and shown before this one is dismissed.
                countryDialog();
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface noriOpenType = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvTitle.setTypeface(noriOpenType);
        tvDetails.setTypeface(noriOpenType);
        skip.setTypeface(noriOpenType);

        next.setTypeface(noriOpenType);
        cancel.setTypeface(noriOpenType);

        dialog.show();

    }

    /**
     * Country picker with eleven check boxes. When a box becomes checked, its listener writes that
     * country's text into feeDisplayMQ, enables next and disables the other ten; when it is
     * unchecked, the listener restores the placeholder text, disables next, re-enables the others
     * and shows a toast. Because a checked box disables the rest, at most one can be checked from
     * the UI, and next is enabled only while one is. next opens regDetails.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);

        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);

        final CheckBox cb1PK, cb2Hind, cb3UK, cb4USA, cb5England, cb6Canada,cb7Australia,cb8Maskat, cb9Spain, cb10Saudi, cb11UAE;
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

        final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);
        final Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);


        // next starts disabled; only a checked box enables it.
        next.setEnabled(false);

        // Reads cb1PK.isChecked() rather than the isChecked parameter; inside this callback both
        // hold the new state.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 روپے ");
                    next.setEnabled(true);
                    // Green marks the enabled next button and the grey in the other branch marks
                    // the disabled one, so the colour changes together with setEnabled.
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(
                            getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Example: checking cb2Hind sets its text, enables next and disables cb1PK and cb3UK to
        // cb11UAE; unchecking it reverses all of that, and cb2Hind itself stays enabled in both
        // cases so it can be unchecked.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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

                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb2Hind.setOnCheckedChangeListener(listener);

        // Same pattern for cb3UK. The remaining listeners differ only in the box they read, the
        // text they show and the ten boxes they toggle.
        CompoundButton.OnCheckedChangeListener listener2 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb3UK.setOnCheckedChangeListener(listener2);

        CompoundButton.OnCheckedChangeListener listener3 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb4USA.setOnCheckedChangeListener(listener3);

        // cb5England shows the same text as cb3UK.
        CompoundButton.OnCheckedChangeListener listener4 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb5England.setOnCheckedChangeListener(listener4);

        // cb6Canada, and cb7Australia below, show the same text as cb4USA.
        CompoundButton.OnCheckedChangeListener listener5 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb6Canada.setOnCheckedChangeListener(listener5);

        CompoundButton.OnCheckedChangeListener listener6 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb7Australia.setOnCheckedChangeListener(listener6);

        CompoundButton.OnCheckedChangeListener listener7 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb8Maskat.setOnCheckedChangeListener(listener7);

        CompoundButton.OnCheckedChangeListener listener8 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb9Spain.setOnCheckedChangeListener(listener8);

        CompoundButton.OnCheckedChangeListener listener9 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb10Saudi.setOnCheckedChangeListener(listener9);

        CompoundButton.OnCheckedChangeListener listener10 = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // The toggle is disabled
                    feeDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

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
                    Toast.makeText(getApplicationContext(),
                            "پلیز اپنے ملک کو سیلیکٹ کریں",
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb11UAE.setOnCheckedChangeListener(listener10);


        // Cancel closes only this dialog; the check box states are lost with it, and the next
        // opening starts with none checked and next disabled.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // next is clickable only while one box is checked, so regDetails opens after a choice; the
        // chosen country is not passed to it.
        next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                regDetails();
                dialog.dismiss();

            }
        });


        //Using Assets folder to set the fonts
        TextView mqText = (TextView) dialog.findViewById(R.id.mqText);
        // One font instance is shared by all eleven boxes and the other texts of this dialog.
        Typeface noriOpenType = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        cb1PK.setTypeface(noriOpenType);
        cb2Hind.setTypeface(noriOpenType);
        cb3UK.setTypeface(noriOpenType);
        cb4USA.setTypeface(noriOpenType);
        cb5England.setTypeface(noriOpenType);
        cb6Canada.setTypeface(noriOpenType);
        cb7Australia.setTypeface(noriOpenType);
        cb8Maskat.setTypeface(noriOpenType);
        cb9Spain.setTypeface(noriOpenType);
        cb10Saudi.setTypeface(noriOpenType);
        cb11UAE.setTypeface(noriOpenType);

        feeDisplayMQ.setTypeface(noriOpenType);
        mqText.setTypeface(noriOpenType);
        cancel.setTypeface(noriOpenType);
        next.setTypeface(noriOpenType);

        dialog.show();

    }

    /**
     * Registration form: ten label and field pairs bound into the activity's fields, an agree box
     * and a send button. Send is enabled only while the agree box is checked, and the agree box is
     * enabled or disabled by whichever field was edited last. Send builds the message through
     * sendWhatsappMsgMQ and closes the dialog.
     */
    private void regDetails() {

        final Dialog dialog = new Dialog(this);

        Window window = dialog.getWindow();
        window.getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog);

        // Stored in fields rather than locals so sendWhatsappMsgMQ can read them when send is
        // tapped; each call of regDetails rebinds them to the new dialog's views.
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

        TextView agreeRulesTV = (TextView) dialog.findViewById(R.id.agreeRulesTV);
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

        final Button shareWhatsApp = (Button) dialog.findViewById(R.id.shareWhatsapp);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Send starts disabled; only the agree box's listener enables it.
        shareWhatsApp.setEnabled(false);
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking enables send with a green background; unchecking disables it, greys it
                // and shows a toast.
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {
                    // The toggle is disabled
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));//this color in next.isEnable(false)

                    shareWhatsApp.setEnabled(false);

                    Toast.makeText(getApplicationContext(),
                            "ہمارے اصول وضوابط کو قبول کریں ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Together with the enabled state, this means a message is built only from a tap
                // on an enabled send button.
                if (v == shareWhatsApp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();

                }
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        // The agree box starts disabled and is enabled by the first non-blank edit in any field.
        // Example: typing in et1 enables it even while et2 to et10 are empty; clearing et1 to
        // spaces disables it again and shows an error on et1.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                // trim makes a field of only spaces count as empty, so "   " disables the agree
                // box just like "".
                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    // setError marks this field with the message until the user edits it again.
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

                } else {
                    // A non-blank edit in this field enables the agree box, whatever the other
                    // fields hold.
                    cb1AgreeTerms.setEnabled(true);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rule for et2; each watcher judges only its own field.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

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
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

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
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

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
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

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
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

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
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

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
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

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
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rule for et10, the last of the ten watchers.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence name, int start, int before, int count) {

                if (name.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");

                    Toast.makeText(getApplicationContext(),
                            "برائے مہربانی ! اپنی معلومات لکھیں",
                            Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //Using Assets folder to set the fonts
        TextView regTV = (TextView) dialog.findViewById(R.id.regTV);

        // One font instance is shared by the title, the ten labels, the ten fields and the
        // buttons.
        Typeface noriOpenType = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        regTV.setTypeface(noriOpenType);

        tv1.setTypeface(noriOpenType);
        tv2.setTypeface(noriOpenType);
        tv3.setTypeface(noriOpenType);
        tv4.setTypeface(noriOpenType);
        tv5.setTypeface(noriOpenType);
        tv6.setTypeface(noriOpenType);
        tv7.setTypeface(noriOpenType);
        tv8.setTypeface(noriOpenType);
        tv9.setTypeface(noriOpenType);
        tv10.setTypeface(noriOpenType);

        edit1.setTypeface(noriOpenType);
        edit2.setTypeface(noriOpenType);
        edit3.setTypeface(noriOpenType);
        edit4.setTypeface(noriOpenType);
        edit5.setTypeface(noriOpenType);
        edit6.setTypeface(noriOpenType);
        edit7.setTypeface(noriOpenType);
        edit8.setTypeface(noriOpenType);
        edit9.setTypeface(noriOpenType);
        edit10.setTypeface(noriOpenType);

        agreeRulesTV.setTypeface(noriOpenType);
        cancel.setTypeface(noriOpenType);
        shareWhatsApp.setTypeface(noriOpenType);

        dialog.show();

    }

    /**
     * Builds one text of ten lines, line N being label N, five dots and field N, then a trailer
     * line wrapped in asterisks, and sends it with ACTION_SEND limited to the WhatsApp package.
     * Example: label text L and entry E give the line L.....E.
     */
    public void sendWhatsappMsgMQ() {
        String msg1 = tv1.getText().toString() + "....." + edit1.getText().toString();
        String msg2 = tv2.getText().toString() + "....." + edit2.getText().toString();
        String msg3 = tv3.getText().toString() + "....." + edit3.getText().toString();
        String msg4 = tv4.getText().toString() + "....." + edit4.getText().toString();
        String msg5 = tv5.getText().toString() + "....." + edit5.getText().toString();
        String msg6 = tv6.getText().toString() + "....." + edit6.getText().toString();
        String msg7 = tv7.getText().toString() + "....." + edit7.getText().toString();
        String msg8 = tv8.getText().toString() + "....." + edit8.getText().toString();
        String msg9 = tv9.getText().toString() + "....." + edit9.getText().toString();
        String msg10 = tv10.getText().toString() + "....." + edit10.getText().toString();


        // The two newlines put a blank line between msg10 and the trailer.
        String trailer = "\n\n" + "*مدنی قاعدہ پرو*";


        String AllText = msg1 + "\n" +
                msg2 + "\n" +
                msg3 + "\n" +
                msg4 + "\n" +
                msg5 + "\n" +
                msg6 + "\n" +
                msg7 + "\n" +
                msg8 + "\n" +
                msg9 + "\n" +
                msg10 +

                trailer;

        // Pluses and spaces are removed below to give the bare digits used in the jid, e.g. "+12
        // 34" becomes "1234".
        String toNumber = "+92000 0000001";


        toNumber = toNumber.replace("+", "").replace(" ", "");


        // The action passed to the constructor is replaced by ACTION_SEND below; the jid extra
        // travels with the text.
        Intent sendIntent = new Intent("android.intent.action.MAIN");

        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net"); //phone number without "+" prefix

        sendIntent.putExtra(Intent.EXTRA_TEXT, AllText);
        sendIntent.setAction(Intent.ACTION_SEND);
        // The package is fixed, so when WhatsApp is not installed no activity matches and a notice
        // is shown instead.
        sendIntent.setPackage("com.whatsapp");
        // text/plain matches EXTRA_TEXT as the payload of ACTION_SEND.
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses rather than releases, so playback can continue where it was. The main player is
     * paused only if it is playing, and the single player whenever isPlayingSingle is true.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Computed before the pause, since isPlaying() reports false once the player is paused.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused, then clears the flag, so a later onStart with no pause in
     * between does nothing. The completion listener still attached to the resumed player carries
     * the loop or chain on as before.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // On the first onStart the flag is still false, so nothing starts here.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first so no completion listener advances, then releases both players.
     * singleMedia is released only while its clip has not completed, because its completion
     * already released it.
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
