/*
 * Runs one lesson screen that plays bundled audio clips, either as a wrapping sequence through all
 * clips or as one clip per tap, and leads into a chain of enrollment dialogs that end in a
 * WhatsApp chat or share. Sequence playback keeps one MediaPlayer in mainMedia. Its completion
 * listener releases it, advances an index, builds the next player and re-enters the start method,
 * which highlights the view whose tag matches the index. Tap playback uses a second player,
 * singleMedia, and stops the sequence first. Lifecycle callbacks pause, resume and release both
 * players based on player state and the isPlayingSingle flag. The dialogs run
 * onlineLessonDepartment, then countryDialog, then regDetails, whose stored fields
 * sendWhatsappMsgMQ reads to build the message.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson2en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson2_Youtube;

/**
 * Activity with two audio paths. mainMedia holds whichever player the sequence, the three-clip
 * chain or the three-clip sequence uses. stopPlaying, the chain's last stage and onDestroy release
 * it and set it to null, so a later start builds a fresh one. Views for clips are found by tag
 * text, so clip indexes and tag texts must agree.
 */
public class Lesson2en extends AppCompatActivity {

    /**
     * Player shared by startPlaying, startPlaying2 and arbiLehja. It is null when no sequence is
     * set up, and that null is the signal startPlaying and startPlaying2 use to build a new player
     * at the current index.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip. It is released on completion without being set to null, so the
     * other methods test isPlayingSingle rather than null before touching it.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop only when mainMedia was actually playing, so onStart resumes only a player
     * that the stop itself paused, not one the user had stopped.
     */
    private boolean mainPausedOnStop = false;
    private BroadcastReceiver updateUIReciver;
    private ImageButton downloadButton;

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    private Context context;
    /**
     * Clip resources in tag order: index i plays for the view tagged with the text of i, so tag
     * "0" maps to b001 and tag "131" to b132. The array has 132 entries, and singlePlay rejects
     * indexes at or past its length.
     */
    private int[] raws = {R.raw.b001, R.raw.b002, R.raw.b003, R.raw.b004,
            R.raw.b005, R.raw.b006, R.raw.b007, R.raw.b008, R.raw.b009,
            R.raw.b010, R.raw.b011, R.raw.b012, R.raw.b013, R.raw.b014,
            R.raw.b015, R.raw.b016, R.raw.b017, R.raw.b018, R.raw.b019,
            R.raw.b020, R.raw.b021, R.raw.b022, R.raw.b023, R.raw.b024,
            R.raw.b025, R.raw.b026, R.raw.b027, R.raw.b028, R.raw.b029,
            R.raw.b030, R.raw.b031, R.raw.b032, R.raw.b033, R.raw.b034,
            R.raw.b035, R.raw.b036, R.raw.b037, R.raw.b038, R.raw.b039,
            R.raw.b040, R.raw.b041, R.raw.b042, R.raw.b043, R.raw.b044,
            R.raw.b045, R.raw.b046, R.raw.b047, R.raw.b048, R.raw.b049,
            R.raw.b050, R.raw.b051, R.raw.b052, R.raw.b053, R.raw.b054,
            R.raw.b055, R.raw.b056, R.raw.b057, R.raw.b058, R.raw.b059,
            R.raw.b060, R.raw.b061, R.raw.b062, R.raw.b063, R.raw.b064,
            R.raw.b065, R.raw.b066, R.raw.b067, R.raw.b068, R.raw.b069,
            R.raw.b070, R.raw.b071, R.raw.b072, R.raw.b073, R.raw.b074,
            R.raw.b075, R.raw.b076, R.raw.b077, R.raw.b078, R.raw.b079,
            R.raw.b080, R.raw.b081, R.raw.b082, R.raw.b083, R.raw.b084,
            R.raw.b085, R.raw.b086, R.raw.b087, R.raw.b088, R.raw.b089,
            R.raw.b090, R.raw.b091, R.raw.b092, R.raw.b093, R.raw.b094,
            R.raw.b095, R.raw.b096, R.raw.b097, R.raw.b098, R.raw.b099,
            R.raw.b100, R.raw.b101, R.raw.b102, R.raw.b103, R.raw.b104,
            R.raw.b105, R.raw.b106, R.raw.b107, R.raw.b108, R.raw.b109,
            R.raw.b110, R.raw.b111, R.raw.b112, R.raw.b113, R.raw.b114,
            R.raw.b115, R.raw.b116, R.raw.b117, R.raw.b118, R.raw.b119,
            R.raw.b120, R.raw.b121, R.raw.b122, R.raw.b123, R.raw.b124,
            R.raw.b125, R.raw.b126, R.raw.b127, R.raw.b128, R.raw.b129,
            R.raw.b130, R.raw.b131, R.raw.b132};

    /**
     * Short sequence of three clips used by startPlaying2; its index 0 pairs with the view tagged
     * "1".
     */
    private int[] raws2 = {R.raw.b002, R.raw.b003, R.raw.b004};

    /**
     * Position in raws for the long sequence. stopPlaying leaves it as it is, so the next start
     * resumes at the clip that was cut off, from that clip's beginning because a new player is
     * built.
     */
    private int currentRaw = 0;
    /**
     * Position in raws2, kept between stops the same way as currentRaw and wrapping from 2 back to
     * 0.
     */
    private int currentRaw2 = 0;

    /**
     * True while a sequence or the three-clip chain is meant to run. The completion handlers of
     * startPlaying and startPlaying2 read it to decide whether to move on, and the play and stop
     * toggles branch on it.
     */
    private boolean isPlaying = false;
    private boolean isChecked = true;
    /**
     * Guards singlePlay against a second tap while a clip plays. It is set when the clip starts
     * and cleared on its completion or in onDestroy.
     */
    private boolean isPlayingSingle = false;

    private static final String TAG = "--myTag";

    /**
     * Root searched by findViewWithTag for the view of the clip now playing. It is assigned in
     * onCreate, before any play handler can run.
     */
    private RelativeLayout parentLayout;

    /**
     * Label views of the registration dialog, filled by regDetails and read by sendWhatsappMsgMQ,
     * which pairs each tvN with editN. They stay null until regDetails has run.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Input fields of the registration dialog. Each field's text goes on the same message line as
     * its matching tvN label.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Agreement checkbox of the registration dialog. The text watchers enable or disable it, and
     * its own listener gates the share button.
     */
    CheckBox cb1AgreeTerms;
    Dialog dialog;

    /**
     * Sets up the layout, the action bar controls, the clip rows, the course menu and night mode.
     * No audio starts here; playback begins only from the tap handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise find
        // nothing.
        setContentView(R.layout.lessonen2);

        TextView salatSalam = findViewById(R.id.salat_salam);
        TextView lessonNameNo1 = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);

        // Requires a theme with an action bar, since getSupportActionBar returns null otherwise.
        // The custom view replaces the standard title area, and the switch and header text below
        // are found inside it rather than in the content layout.
        getSupportActionBar().show();

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

        // Freeze switch. CompoundButton flips its checked state before the click listener runs, so
        // isChecked here is the new state: checked means freeze and unchecked means unfreeze.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Freezing clears the clickable flag on all views nested under both layouts, so
                // taps on them are no longer taken as clicks. The toast and the switch label
                // report the new state.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout l = findViewById(R.id.fullLine);
                    disableLL(l);

                    LinearLayout l1 = findViewById(R.id.lineBottom);
                    disableLL(l1);
                    swich.setText("Freeze On");

                } else {
                    // Unfreezing sets every nested view clickable, including views that were not
                    // clickable before the freeze, because the earlier flags are not remembered.
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    LinearLayout l2 = findViewById(R.id.lineBottom);
                    disableLLTrue(l2);

                    LinearLayout l3 = findViewById(R.id.fullLine);
                    disableLLTrue(l3);

                }
            }

        });


        // The header text opens the first of the enrollment dialogs.
        TextView tvOnline = view.findViewById(R.id.tvOnlineLDepartment);
        tvOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });

        // Finds the same header view again. The red shadow with zero offset and radius 15 draws a
        // glow around the text.
        TextView tvOnline2 = view.findViewById(R.id.tvOnlineLDepartment);
        tvOnline2.setShadowLayer(15, 0, 0, Color.RED);


        // Toggles the panel named line. Checked hides it with GONE, which also frees its layout
        // space, and unchecked shows it again. The clip handlers below hide and show the same
        // panel.
        final CheckBox upMuf = findViewById(R.id.upiconMuf);
        final LinearLayout line = findViewById(R.id.line);
        upMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upMuf.isChecked()) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
        });

        Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // Typeface loaded from the app's assets and applied to the lesson title and the six row
        // texts. The course menu later loads the same asset again for its own buttons.
        Typeface p1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        lessonNameNo1.setTypeface(p1);
        r1.setTypeface(p1);
        r2.setTypeface(p1);
        r3.setTypeface(p1);
        rT1.setTypeface(p1);
        rT2.setTypeface(p1);
        rT3.setTypeface(p1);

        // Toggles the three-clip chain. While isPlaying is set by anything, including the long
        // sequence, a tap stops it instead. Otherwise the row is highlighted, the chain starts and
        // the panel named line is hidden until the chain ends, when arbiLehja shows it again and
        // resets both r2 and r3.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout line = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    line.setVisibility(View.GONE);

                }
            }
        });

        // Same behavior as r2, so tapping either row controls the same chain, and the end of the
        // chain resets both rows.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout line = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    line.setVisibility(View.GONE);

                }
            }
        });

        // Stored here for startPlaying and startPlaying2. The listeners above only fire after
        // onCreate returns, so they find it set.
        context = this;
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);


        // The panel opens a dialog of 24 course buttons. Each button opens the WhatsApp chat,
        // applies the slide animation and closes the dialog.
        final LinearLayout lineId = findViewById(R.id.lineMore);
        lineId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on each tap, so its listeners and typefaces are set up
                // again every time.
                final Dialog dialog = new Dialog(Lesson2en.this);
                // requestWindowFeature has to come before setContentView; once content is set,
                // requesting a feature throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);
                TextView title = dialog.findViewById(R.id.title);


                // Fee button of the menu. Here it only receives the typeface.
                final Button checkFee = dialog.findViewById(R.id.checkboxcourse);

                final Button lesson1 = dialog.findViewById(R.id.lesson1);
                final Button lesson2 = dialog.findViewById(R.id.lesson2);
                final Button lesson3 = dialog.findViewById(R.id.lesson3);
                final Button lesson4 = dialog.findViewById(R.id.lesson4);
                final Button lesson5 = dialog.findViewById(R.id.lesson5);
                final Button lesson6 = dialog.findViewById(R.id.lesson6);
                final Button lesson7 = dialog.findViewById(R.id.lesson7);
                final Button lesson8 = dialog.findViewById(R.id.lesson8);
                final Button lesson9 = dialog.findViewById(R.id.lesson9);
                final Button lesson10 = dialog.findViewById(R.id.lesson10);
                final Button lesson11 = dialog.findViewById(R.id.lesson11);
                final Button lesson12 = dialog.findViewById(R.id.lesson12);
                final Button lesson13 = dialog.findViewById(R.id.lesson13);
                final Button lesson14 = dialog.findViewById(R.id.lesson14);
                final Button lesson15 = dialog.findViewById(R.id.lesson15);
                final Button lesson16 = dialog.findViewById(R.id.lesson16);
                final Button lesson17 = dialog.findViewById(R.id.lesson17);
                final Button lesson18 = dialog.findViewById(R.id.lesson18);
                final Button lesson19 = dialog.findViewById(R.id.lesson19);
                final Button lesson20 = dialog.findViewById(R.id.lesson20);
                final Button lesson21 = dialog.findViewById(R.id.lesson21);
                final Button lesson22 = dialog.findViewById(R.id.lesson22);
                final Button lesson23 = dialog.findViewById(R.id.lesson23);
                final Button lesson24 = dialog.findViewById(R.id.lesson24);


                // openWhatsApp runs first because overridePendingTransition must follow
                // startActivity to affect that launch. Dismissing afterwards closes the menu.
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

                // Opening the menu ends a running sequence or chain and releases its player, so no
                // audio plays under the dialog. Because of the isPlaying check, a player that is
                // built but not playing is left alone.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // Same asset as the row typeface, loaded again for the 24 buttons, the title and
                // the fee button.
                Typeface p2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

                lesson1.setTypeface(p2);
                lesson2.setTypeface(p2);
                lesson3.setTypeface(p2);
                lesson4.setTypeface(p2);
                lesson5.setTypeface(p2);
                lesson6.setTypeface(p2);
                lesson7.setTypeface(p2);
                lesson8.setTypeface(p2);
                lesson9.setTypeface(p2);
                lesson10.setTypeface(p2);
                lesson11.setTypeface(p2);
                lesson12.setTypeface(p2);
                lesson13.setTypeface(p2);
                lesson14.setTypeface(p2);
                lesson15.setTypeface(p2);
                lesson16.setTypeface(p2);
                lesson17.setTypeface(p2);
                lesson18.setTypeface(p2);
                lesson19.setTypeface(p2);
                lesson20.setTypeface(p2);
                lesson21.setTypeface(p2);
                lesson22.setTypeface(p2);
                lesson23.setTypeface(p2);
                lesson24.setTypeface(p2);
                title.setTypeface(p2);
                checkFee.setTypeface(p2);


                // Shown only after every listener and typeface is set, so the first frame already
                // uses the loaded font.
                dialog.show();
            }
        });



        {
            // A stored preference picks night or day mode for this activity only. With nothing
            // stored, the default false gives day mode.
            if (getDialogStatus()) {
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            else {
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }
    }

    /**
     * Reads the boolean under key lessonur1 in the private preference file Nightur1, and an absent
     * value reads as false. onCreate uses the result to choose night mode.
     */
    private boolean getDialogStatus() {

        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        boolean status = sharedPreferences.getBoolean("lessonur1", false);

        return status;
    }

    /**
     * Toggle for an image play button, so the view must be an ImageView or the cast throws. The
     * icon shows the action the next tap will take: play while stopped and pause while running.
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
     * Starts or resumes the continuous sequence through raws from currentRaw. The player is built
     * only when mainMedia is null; a stop releases it, so resuming recreates it at currentRaw.
     */
    private void startPlaying() {

        // On the first call and after a stop, this builds the player. When called from the
        // completion handler below, that handler has already built the next player, so this check
        // is skipped.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");

        // Highlights the view for the current clip: currentRaw 5 searches for tag "5". If no view
        // is found, the method returns before start, so the player stays built but silent and
        // isPlaying keeps its old value.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Two filters are built, but the branch applies only one. From Lollipop on, the background
        // is multiplied by the playing color. Before Lollipop, multiplying by white leaves the
        // colors as they are.
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter colorFilter1 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilter);
        }
        else {
            button.getBackground().setColorFilter(colorFilter1);
        }

        // Set before start so that a tap arriving during playback takes the stop branch of the
        // toggles.
        isPlaying = true;
        // while isPlaying stays true, each sound moves on to the next one
        mainMedia.start();
        // Each player gets its own handler, which captures the view highlighted for that clip so
        // the view can be reset after the index moves on.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {


                // Checked because stopPlaying clears the flag; when the flag is false, a finishing
                // clip ends the sequence here.
                if (isPlaying) {
                    // Wraps at the end: with 132 clips, index 131 goes back to 0, and any lower
                    // index goes up by one. The closing brace ends only the else, so the reset,
                    // release and restart below run in both cases.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0; }

                        // The finished clip's view gets a white multiply filter, which restores
                        // its original colors. Older versions instead retint the wrapped
                        // background white and set it back.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        }
                        else {
                            Drawable drawable1 = DrawableCompat.wrap(button.getBackground());
                            DrawableCompat.setTint(drawable1, Color.WHITE);
                            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable1));
                        }

                        // The finished player is released before its replacement is made. The
                        // recursive call then starts the new player, registers a fresh handler and
                        // highlights the next view.
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                        startPlaying();
                    }

            }
        });
    }

    /**
     * Stops the main player only if it is playing. A built player that is not playing is left in
     * place, and isPlaying is not cleared. Expects mainMedia to be non-null.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // Stopping, releasing and nulling together let the next start build a new player at the
        // current index.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }


    /**
     * Plays one clip chosen by the tapped button's tag, stopping any running sequence first. Taps
     * are ignored while a tapped clip still plays.
     */
    public void singlePlay(final View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        final ImageButton button = (ImageButton) view;

        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            // if main media is on and user click on single play button then main media must be stop and single play must be start
            // The stopped player is released and dropped, so a later play builds a fresh one.
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }


        // The tag text is parsed as a whole number, so "12" selects raws[12]. A tag that is not a
        // number makes Integer.valueOf throw NumberFormatException.
        String tag = String.valueOf(view.getTag());
        int index = Integer.valueOf(tag);

        // Indexes from 132 up have no clip. The toast reports this and nothing else changes,
        // though a running sequence was already stopped above.
        if (index >= raws.length) {

            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }


        // From Lollipop on, the button turns the single-play color. Older versions multiply by
        // white, which leaves it unchanged.
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter colorFilter1 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilter);
        }
        else {
            button.getBackground().setColorFilter(colorFilter1);
        }

        // A new player is created for every accepted tap; the previous one was released in its
        // completion handler.
        singleMedia = MediaPlayer.create(this, raws[index]);
        singleMedia.start();
        // Set after start so the guard at the top blocks taps until the completion handler clears
        // it.
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Release frees the player but leaves the field pointing at it. Clearing
                // isPlayingSingle is what keeps onStop, onStart and onDestroy from using it
                // afterwards.
                singleMedia.release();
                isPlayingSingle = false;

                // Resets the button's tint the same way the sequence resets its views.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }
                else {
                    Drawable drawable1 = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable1, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable1));
                }

            }
        });
    }

    /**
     * Opens the quiz screen, then stops a playing sequence or chain and releases its player so no
     * audio carries over.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(this, QuizActivity_Lesson2en.class);
        startActivity(intent);

        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }


    }



    /**
     * Back stops the main player but does not release it or set it to null; onDestroy releases it
     * when the activity is torn down. A tapped clip is left for onStop to pause.
     */
    @Override
    public void onBackPressed() {


        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }

        // Called after super so the slide animation applies to the closing transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    /**
     * Opens a WhatsApp conversation with a fixed number when the app is present, or the store page
     * for it otherwise. The jid extra is the digits of the number followed by the WhatsApp user
     * suffix.
     */
    private void openWhatsApp() {
        String smsNumber = "923001234567";
        // Presence is tested by package name, and the result decides between the direct chat and
        // the store page.
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            // An explicit component targets the conversation screen directly instead of going
            // through a chooser.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators drops separators such as spaces and dashes and keeps digits and dial
            // characters, so the jid holds only the number itself.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");

            startActivity(sendIntent);
        } else {
            // The market scheme opens the store app's page for the package. The toast tells the
            // user why they left the screen.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Returns true if the package manager knows the given package name. NameNotFoundException is
     * the only signal of absence, and the fetched info itself is discarded.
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
     * Toggle for the long sequence from a text row. Stopping restores the row's line background;
     * starting turns it red and hides the panel named line.
     */
    public void playPause1(View view) {
        final LinearLayout line = findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the three-clip sequence in raws2. It does not touch the panel named line.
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
     * Works like startPlaying but over raws2 with its own index, so stopping and starting again
     * resumes at the same one of the three clips.
     */
    private void startPlaying2() {

        // Built only when no player exists. The completion handler builds the next player before
        // calling back in, so this check is skipped then.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");

        // raws2 holds raws[1] to raws[3], so the view lookup uses currentRaw2 + 1 as the tag text
        // and tags "1" to "3" are searched, the buttons of the clips being played.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2 + 1));


        // Returns before start when no view carries the tag, leaving the player built but not
        // started.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN replaces the background's colors with green outright, unlike the multiply used
        // elsewhere. The completion handler's white multiply filter later replaces it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        }
        else {
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }

        isPlaying = true;
        // while isPlaying stays true, each sound moves on to the next one
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Moves on only while isPlaying holds, so stopPlaying ends the loop at the current
                // clip.
                if (isPlaying) {
                    // With three clips, index 2 wraps to 0 and lower indexes go up by one. The
                    // brace closes only the else, so the lines below run in both cases.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0; }

                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                        }
                        else {
                            Drawable drawable = DrawableCompat.wrap(button.getBackground());
                            DrawableCompat.setTint(drawable, Color.WHITE);
                            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                        }

                        // The replacement is built here, so the recursive call finds mainMedia
                        // non-null, starts it and highlights the view for the new index:
                        // currentRaw2 2 looks for tag "3".
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                        startPlaying2();
                    }

            }
        });
    }

    /**
     * Plays b002, b003 and b004 once each in order while moving a highlight across the three
     * matching buttons. It then resets the r2 and r3 rows, releases the player and shows the panel
     * named line. Each stage's completion handler builds and starts the next player and registers
     * the next handler.
     */
    private void arbiLehja() {

        // Buttons are found by id rather than by tag. Each one gets the highlight drawable while
        // its clip plays and the plain drawable after.
        final ImageButton b002Button = findViewById(R.id.b002);
        final ImageButton b003Button = findViewById(R.id.b003);
        final ImageButton b004Button = findViewById(R.id.b004);





        final TextView changeBg = findViewById(R.id.r2);
        final TextView changeBg3 = findViewById(R.id.r3);



        // This replaces mainMedia directly and sets the isPlaying flag, so a second tap stops the
        // chain. The looping listeners of startPlaying are not involved here.
        mainMedia = MediaPlayer.create(this, R.raw.b002);
        isPlaying = true;
        b002Button.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The nested handlers don't consult isPlaying: once a clip completes, the next one
                // is built and started.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson2en.this, R.raw.b003);
                b002Button.setBackgroundResource(R.drawable.button);
                b003Button.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson2en.this, R.raw.b004);
                        b003Button.setBackgroundResource(R.drawable.button);
                        b004Button.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                // Last stage: all highlights return to normal, both rows get the
                                // line background back whichever one was tapped, and the player is
                                // released and set to null with isPlaying cleared, so the next tap
                                // starts the chain afresh.
                                b004Button.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                changeBg3.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout view = findViewById(R.id.line);
                                view.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Walks the whole view tree below layout, depth first, and clears each descendant's clickable
     * flag. The layout itself, the enabled state and the listeners are not changed. The freeze
     * switch uses it on two panels.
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
     * Mirror of disableLL that sets the clickable flag on every descendant, whatever it was before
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

    /**
     * First enrollment dialog: next moves on to the country dialog and cancel just closes. Next
     * opens the following dialog before dismissing this one.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(Lesson2en.this);
        // The animation style is set on the window attributes before show, so it applies to this
        // dialog's entry and exit.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        final Button next = dialog.findViewById(R.id.next);
        final Button cancel = dialog.findViewById(R.id.cancel);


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

        dialog.show();
    }

    /**
     * Second enrollment dialog. Eleven country checkboxes act as a single choice. Checking one
     * shows its fee, enables next and disables the other ten. Unchecking it restores the fee
     * label, disables next and re-enables all of them.
     */
    private void countryDialog() {

        final Dialog dialog = new Dialog(Lesson2en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1Pk = dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hindustan = dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4Usa = dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Om = dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10SaudiArab = dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11Dubai = dialog.findViewById(R.id.cb11Dubai);

        // Shows the fee for the chosen country, or the placeholder text when none is chosen.
        final TextView feeDisplay = dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = dialog.findViewById(R.id.next);
        final Button cancel = dialog.findViewById(R.id.cancel);


        // Next starts disabled, so the dialog can't advance until a country is checked.
        next.setEnabled(false);

        // Each listener reads isChecked from its own checkbox rather than the b argument; both
        // hold the new state. For example, checking the first box sets the fee text, turns next
        // green and greys out the rest. Unchecking it sets the grey color back and shows a toast
        // asking for a country.
        cb1Pk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1Pk.isChecked()) {
                    feeDisplay.setText("400 PKR ");

                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb2Hindustan.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    feeDisplay.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same pattern as the first box, with its own fee text and with the first box among the
        // ten it disables.
        cb2Hindustan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb2Hindustan.isChecked()) {
                    feeDisplay.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    feeDisplay.setText("Lesson Fee");

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb3UK.isChecked()) {
                    feeDisplay.setText("5 Pound");


                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    feeDisplay.setText("Lesson Fee");


                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb4Usa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (cb4Usa.isChecked()) {
                    feeDisplay.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    feeDisplay.setText("Lesson Fee");


                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb5England.isChecked()) {
                    feeDisplay.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb6Canada.isChecked()) {
                    feeDisplay.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb7Australia.isChecked()) {
                    feeDisplay.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb8Om.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb8Om.isChecked()) {
                    feeDisplay.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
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

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb9Spain.isChecked()) {
                    feeDisplay.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    feeDisplay.setText("Lesson Fee");

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb10SaudiArab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb10SaudiArab.isChecked()) {
                    feeDisplay.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11Dubai.setEnabled(false);

                } else {
                    feeDisplay.setText("Lesson Fee");

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb11Dubai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11Dubai.isChecked()) {
                    feeDisplay.setText("30 Dirham");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1Pk.setEnabled(false);
                    cb2Hindustan.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Om.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);

                } else {
                    feeDisplay.setText("Lesson Fee");

                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    next.setEnabled(false);
                    cb1Pk.setEnabled(true);
                    cb2Hindustan.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Om.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The selected country and fee are not passed on; regDetails starts with a fresh form.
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
     * Third enrollment dialog: a form of ten labelled fields, an agreement checkbox and a share
     * button. The views are stored in fields so sendWhatsappMsgMQ can read them when share is
     * tapped.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(Lesson2en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);
        // Reassigned on each call, so the fields point at the most recently built form.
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
        final TextView agreeRulesTV = dialog.findViewById(R.id.agreeRulesTV);
        // Stored in a field because every text watcher below switches it on or off.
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


        final Button shareWhatsApp = dialog.findViewById(R.id.shareWhatsapp);
        final Button cancel = dialog.findViewById(R.id.cancel);


        // Share starts disabled, and only the agreement checkbox's listener enables it.
        shareWhatsApp.setEnabled(false);

        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checking enables share and turns it green. Unchecking greys it, disables it and
                // shows a reminder toast.
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));


                } else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول و ضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Sends the message first, which reads the form's fields, then closes the dialog.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == shareWhatsApp) {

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

        // The agreement box starts disabled, and each field's watcher then sets it from that field
        // alone. For example, typing in field 1 enables it, and clearing field 3 afterwards
        // disables it again even though field 1 still has text. Disabling the box does not uncheck
        // it, so share keeps the state the last check change set.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Blank means empty after trimming, so a field of only spaces counts as blank. The
                // error marker and the toast appear on each such change.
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
        // Same rule as the first field, applied to the second; the remaining watchers repeat it
        // for fields three to ten.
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
     * Builds one message line per form row as label, five dots, then the typed text: a label Age
     * with input 12 gives "Age.....12" and a newline. It then sends the message as plain text to
     * WhatsApp, with a fixed number in the jid extra.
     */
    public void sendWhatsappMsgMQ() {


        // Reads the views stored by regDetails, so it depends on that dialog having been built.
        String msg1 = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n";
        String msg2 = tv2.getText().toString() + "....." + edit2.getText().toString() + "\n";
        String msg3 = tv3.getText().toString() + "....." + edit3.getText().toString() + "\n";
        String msg4 = tv4.getText().toString() + "....." + edit4.getText().toString() + "\n";
        String msg5 = tv5.getText().toString() + "....." + edit5.getText().toString() + "\n";
        String msg6 = tv6.getText().toString() + "....." + edit6.getText().toString() + "\n";
        String msg7 = tv7.getText().toString() + "....." + edit7.getText().toString() + "\n";
        String msg8 = tv8.getText().toString() + "....." + edit8.getText().toString() + "\n";
        String msg9 = tv9.getText().toString() + "....." + edit9.getText().toString() + "\n";
        String msg10 = tv10.getText().toString() + "....." + edit10.getText().toString() + "\n";

        // Ten lines, a blank line, then a signature line wrapped in asterisks, which WhatsApp
        // renders as bold.
        String message = msg1 + msg2 + msg3 + msg4 + msg5 + msg6 + msg7 + msg8 + msg9 + msg10 + "\n" + "*Madani Qaidah Pro*";

        String phoneNumber = ("+92300 1234568");
        // Removes the plus sign and the space, so the jid holds digits only.
        phoneNumber = phoneNumber.replace("+", "").replace(" ", "");
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", phoneNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Setting ACTION_SEND replaces the MAIN action given in the constructor. setPackage limits
        // the share to WhatsApp, so a toast is shown instead if WhatsApp is absent.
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
     * Opens the video screen for this lesson. Running audio is paused by onStop once this screen
     * is no longer visible.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this,Lesson2_Youtube.class);
        startActivity(intent);
    }

    /**
     * Pauses rather than releases, so onStart can continue where playback left off. The main
     * player's state is recorded in a flag, while the tapped clip relies on isPlayingSingle, which
     * stays true while it is paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Evaluated on every stop, so a stop while nothing plays leaves the flag false.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused: the main player when the flag recorded it, and the tapped
     * clip while isPlayingSingle is still set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared after use, so a later start without a matching pause resumes nothing.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * isPlaying is cleared before release, so the sequence handlers that check it will not move on
     * during teardown. singleMedia is released only while flagged as playing, since its completion
     * handler has already released it otherwise.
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
