/*
 * Runs one lesson screen that plays audio in several ways: a looping sequence over 84 clips, a
 * looping three-clip sequence, fixed short chains that move a highlight across grid buttons, and
 * single-clip playback. It also offers a freeze switch that clears the clickable flag inside two
 * layouts, and a chain of dialogs that ends in a plain-text share to the com.whatsapp package.
 * Every multi-clip playback uses the one mainMedia player and the isPlaying flag, and the tap
 * handlers check that flag to decide between stopping and starting. The dialogs open in the order
 * onlineLessonDepartment, countryDialog, regDetails, sendWhatsappMsgMQ, each started from a button
 * of the previous one.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson7_Youtube;

/**
 * Activity that keeps all lesson state in fields. Playback buttons are found either by id or by a
 * numeric tag under parentLayout. The registration dialog stores its views in fields, so
 * sendWhatsappMsgMQ can read them after regDetails has built that dialog.
 */
public class Lesson7Hindi extends AppCompatActivity {

    /**
     * Terms checkbox of the registration dialog. It is set only in regDetails and is re-pointed at
     * the new dialog's checkbox each time that dialog is built. The ten text watchers control
     * whether it is enabled, and its checked state controls the share button.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Ten input fields of the registration dialog, paired by number with tv1..tv10. They stay null
     * until regDetails runs, and sendWhatsappMsgMQ reads every one of them, so that method relies
     * on regDetails having been called first.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Labels paired with edit1..edit10. Each label's text becomes the left side of one
     * "label.....value" line in the shared message.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    Dialog dialog;
    /**
     * The activity itself, set in onCreate. startPlaying, startPlaying2, singlePlay and openQuiz
     * pass it to MediaPlayer.create and Toast, and those only run from taps made after onCreate
     * has returned.
     */
    private Context context;          //Context
    /**
     * Root layout searched by findViewWithTag in startPlaying and startPlaying2. The audio buttons
     * carry their clip index as a string tag; for example, tag "5" belongs to the button for
     * raws[5].
     */
    private RelativeLayout parentLayout; //for accessing the child views
    private ImageButton downloadButton;
    /**
     * mainMedia is the single player shared by every multi-clip sequence (startPlaying,
     * startPlaying2, raw2..raw5, halqi), and it is null whenever no sequence holds it. singleMedia
     * plays one clip for singlePlay; its completion callback releases it but does not clear the
     * reference.
     */
    private MediaPlayer mainMedia, singleMedia; //MediaPlayer
    /**
     * Records in onStop whether mainMedia was actually playing. onStart then resumes only a player
     * that this activity paused itself, not one that was already stopped or had finished.
     */
    private boolean mainPausedOnStop = false;
    private boolean isChecked = true;

    private BroadcastReceiver updateUIReciver;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private static final String TAG = "--myTag";

    /**
     * Clip table used by the full sequence and by singlePlay. Index i plays clip g(i+1) and there
     * are 84 entries, so valid indexes run from 0 to 83, and the tags on the audio buttons must
     * fall in that range.
     */
    private int[] raws = {
            R.raw.g001, R.raw.g002, R.raw.g003, R.raw.g004, R.raw.g005,
            R.raw.g006, R.raw.g007, R.raw.g008, R.raw.g009, R.raw.g010,
            R.raw.g011, R.raw.g012, R.raw.g013, R.raw.g014, R.raw.g015,
            R.raw.g016, R.raw.g017, R.raw.g018, R.raw.g019, R.raw.g020,
            R.raw.g021, R.raw.g022, R.raw.g023, R.raw.g024, R.raw.g025,
            R.raw.g026, R.raw.g027, R.raw.g028, R.raw.g029, R.raw.g030,
            R.raw.g031, R.raw.g032, R.raw.g033, R.raw.g034, R.raw.g035,
            R.raw.g036, R.raw.g037, R.raw.g038, R.raw.g039, R.raw.g040,
            R.raw.g041, R.raw.g042, R.raw.g043, R.raw.g044, R.raw.g045,
            R.raw.g046, R.raw.g047, R.raw.g048, R.raw.g049, R.raw.g050,
            R.raw.g051, R.raw.g052, R.raw.g053, R.raw.g054, R.raw.g055,
            R.raw.g056, R.raw.g057, R.raw.g058, R.raw.g059, R.raw.g060,
            R.raw.g061, R.raw.g062, R.raw.g063, R.raw.g064, R.raw.g065,
            R.raw.g066, R.raw.g067, R.raw.g068, R.raw.g069, R.raw.g070,
            R.raw.g071, R.raw.g072, R.raw.g073, R.raw.g074, R.raw.g075,
            R.raw.g076, R.raw.g077, R.raw.g078, R.raw.g079, R.raw.g080,
            R.raw.g081, R.raw.g082, R.raw.g083, R.raw.g084
    };
    /**
     * Three-clip table. raw2 always plays it in the order 0, 1, 2, and startPlaying2 cycles
     * through it with currentRaw2 going 0, 1, 2, 0.
     */
    private int[] raws2 = {
            R.raw.g001,R.raw.g002,R.raw.g003
    };
    /**
     * First of three column tables. Each holds every third clip, and this one starts at g001, so
     * raw3 plays g001, g004 ... g016, matching the buttons c001, c004 ... c016 it highlights.
     */
    private int[] raw3 = {
            R.raw.g001, R.raw.g004, R.raw.g007, R.raw.g010, R.raw.g013, R.raw.g016
    };

    /**
     * Second column: every third clip from g002 (g002, g005 ... g017), played by raw4 alongside
     * buttons c002, c005 ... c017.
     */
    private int[]raw4 = {
            R.raw.g002,R.raw.g005,R.raw.g008,R.raw.g011,R.raw.g014,R.raw.g017
    };
    /**
     * Third column: every third clip from g003 (g003, g006 ... g018), played by raw5 alongside
     * buttons c003 ... c018. Together the three column tables cover clips 1 to 18, each exactly
     * once.
     */
    private int[]raw5 = {
            R.raw.g003,R.raw.g006,R.raw.g009,R.raw.g012,R.raw.g015,R.raw.g018
    };
    /**
     * Six clips that halqi plays in order. Entry k pairs with the button whose id carries the same
     * a-number as the clip.
     */
    private int[]soundsHalqi = {
            R.raw.a006,R.raw.a007,R.raw.a018,R.raw.a019,R.raw.a027,R.raw.a028
    };

    /**
     * Kept between runs. stopPlaying does not reset it, so a later startPlaying resumes at the
     * clip that was interrupted, playing it from its beginning. The range is 0 to 83, and the
     * value wraps from 83 back to 0.
     */
    private int currentRaw = 0; //current index of the playing audio
    /**
     * Index into raws2, range 0 to 2. Like currentRaw it survives a stop, so the next
     * startPlaying2 replays the interrupted clip from its start.
     */
    private int currentRaw2 = 0;//current index will auto increment when audio completes

    /**
     * This flag covers the startPlaying and startPlaying2 loops and the nested raw2..raw5
     * sequences, and is cleared wherever main audio is stopped.
     */
    private boolean isPlaying = false;       //condition to know the media is playing or not
    /**
     * True from the moment singlePlay starts a clip until that clip completes. singlePlay ignores
     * taps while it is set, and onStop, onStart and onDestroy read it to decide whether
     * singleMedia may be paused, restarted or released.
     */
    private boolean isPlayingSingle = false;

    /**
     * Builds the screen in this order: load the layout, install the custom action bar with the
     * freeze switch and the department link, apply the font, attach the row tap handlers, attach
     * the more-courses dialog, and finally apply the stored night-mode choice. All handlers run
     * only after this method returns, so they see context and parentLayout already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before any of the findViewById calls below; lookups made before
        // it would return null.
        setContentView(R.layout.lesson7hindi);

        TextView salat_salam = (TextView) findViewById(R.id.salat_salam);
        TextView heading = (TextView) findViewById(R.id.lesson_name_no1);
        // r2..r7 get tap handlers further down, while r1 and rT1..rT7 only receive the font.
        TextView r1 = (TextView) findViewById(R.id.r1);
        TextView r2 = (TextView) findViewById(R.id.r2);
        TextView r3 = (TextView) findViewById(R.id.r3);
        TextView r4 = (TextView) findViewById(R.id.r4);
        TextView r5 = (TextView) findViewById(R.id.r5);
        TextView r6 = (TextView) findViewById(R.id.r6);
        TextView r7 = (TextView) findViewById(R.id.r7);
        TextView rT1 = (TextView) findViewById(R.id.rT1);
        TextView rT2 = (TextView) findViewById(R.id.rT2);
        TextView rT3 = (TextView) findViewById(R.id.rT3);
        TextView rT4 = (TextView) findViewById(R.id.rT4);
        TextView rT5 = (TextView) findViewById(R.id.rT5);
        TextView rT6 = (TextView) findViewById(R.id.rT6);
        TextView rT7 = (TextView) findViewById(R.id.rT7);
        // These calls use the AppCompat action bar directly, so the theme must provide one,
        // because getSupportActionBar returns null otherwise. The custom view replaces the title
        // area and holds both the freeze switch and the department link.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);


        View view = getSupportActionBar().getCustomView();

        // The switch is looked up on the action bar's custom view rather than on the activity,
        // because it lives in the actionbar layout and not in lesson7hindi.
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);

        swich.setEnabled(true);
        // Checked means frozen: every descendant of fullLine and of lineBottom loses its clickable
        // flag. Unchecking sets the flag back on every descendant. The two root layouts themselves
        // are never changed, and the toast and the switch text report the new state.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(),
                            "Freeze On",
                            Toast.LENGTH_SHORT).show();
                    //call disableLL() to disable itself and all the its children.
                    LinearLayout ll = (LinearLayout) findViewById(R.id.fullLine);
                    // Freezing walks the whole subtree of fullLine first, then the subtree of
                    // lineBottom; see disableLL for the walk.
                    disableLL(ll);
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lineBottom);
                    swich.setText("Freeze On");

                } else {
                    Toast.makeText(getApplication(),
                            "Freeze Off",
                            Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom);
                    LinearLayout ll = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(ll);

                }

            }
        });

        // Action-bar link that opens the first admission dialog. From there the chain continues
        // through countryDialog and regDetails to the share.
        final TextView tvOnlineLDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();

            }
        });
        // Radius 15 with zero x and y offsets draws a red glow evenly around the link text.
        tvOnlineLDepartment.setShadowLayer(15, 0, 0, Color.RED);

        //recording Mufridat CheckBox and linearLayout.
        CheckBox checkBoxSuraText = findViewById(R.id.upiconMuf);
        // Text row below the recitation area. checkBoxSuraText toggles it by hand. Every row
        // handler and playPause1 hide it when starting, and the fixed sequences show it again when
        // their last clip completes.
        LinearLayout line = findViewById(R.id.line);


        //Recording Mufridat CheckBox Show and Hide...
        checkBoxSuraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked hides the row with GONE, which also removes its layout space; unchecked
                // makes it visible again. The sequences change the row's visibility without
                // touching this checkbox, so the checkbox and the row can disagree after a
                // sequence ends.
                if(checkBoxSuraText.isChecked()){

                    line.setVisibility(View.GONE);
                }else{
                    line.setVisibility(View.VISIBLE);
                }

            }
        });

        // Only the alvi_nastaleeq_regular font is kept in a variable and applied below; the first
        // createFromAsset result is not stored.
        Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");


        // The heading and all fourteen row labels get the same font. salat_salam is looked up
        // above but keeps the font from its layout.
        heading.setTypeface(typeface2);
        r1.setTypeface(typeface2);
        r2.setTypeface(typeface2);
        r3.setTypeface(typeface2);
        r4.setTypeface(typeface2);
        r5.setTypeface(typeface2);


        r6.setTypeface(typeface2);
        r7.setTypeface(typeface2);
        rT1.setTypeface(typeface2);
        rT2.setTypeface(typeface2);
        rT3.setTypeface(typeface2);
        rT4.setTypeface(typeface2);
        rT5.setTypeface(typeface2);
        rT6.setTypeface(typeface2);
        rT7.setTypeface(typeface2);

        // Row r2 plays the raws2 chain. A tap while isPlaying is true stops whatever main audio is
        // running, even a sequence started from another row or a toggle, and resets only this
        // row's background. A tap while idle marks the row, starts raw2 and hides the text row,
        // which raw2 shows again when it finishes.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout line = (LinearLayout) findViewById(R.id.line);
                // Playback is tested through the shared isPlaying flag. The nested sequences in
                // raw2..raw5 set this flag too, so a second tap during them stops the sequence.
                if (isPlaying){

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {

                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    line.setVisibility(View.GONE);

                }
            }
        });

        // Row r3 follows the r2 pattern but plays the first column through raw3. At the end raw3
        // resets only r3's background.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout line = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {

                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    line.setVisibility(View.GONE);

                }

            }
        });
        // Row r4 plays the second column through raw4 (g002, g005 ... g017) and is reset by raw4
        // at the end.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout line = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {

                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    line.setVisibility(View.GONE);

                }

            }
        });
        // Row r5 plays the third column through raw5 (g003 ... g018) and is reset by raw5 at the
        // end.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout line = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {

                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    line.setVisibility(View.GONE);

                }

            }
        });
        // r6 and r7 share raw2 with r2. raw2 resets the backgrounds of all three rows at its end,
        // so whichever of them started it gets cleared.
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout line = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {

                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    line.setVisibility(View.GONE);

                }

            }
        });
        // Same as r6: another entry point to raw2 with the same stop-or-start toggle on isPlaying.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout line = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){

                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {

                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    line.setVisibility(View.GONE);

                }

            }
        });

        // Assigned after the listeners above are registered. This works because none of those
        // listeners runs before onCreate returns.
        this.context = this;    //context
        // The parentLayout id must name a RelativeLayout in lesson7hindi; for any other view type
        // this cast throws ClassCastException.
        this.parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);
        // Opens the more-courses dialog. All 24 lesson buttons in it lead to the same openWhatsApp
        // chat, and opening the dialog stops any main audio that is playing.
        lineMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap. The lesson buttons dismiss this local
                // dialog, not the dialog field of the activity.
                final Dialog dialog = new Dialog(Lesson7Hindi.this);
                // The feature must be requested before setContentView below, because Dialog throws
                // if a window feature is requested after content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");

                // The layout must contain the title, checkboxcourse and lesson1..lesson24 ids. If
                // one is missing, its lookup returns null and the listener or setTypeface call on
                // it throws.
                dialog.setContentView(R.layout.dialog_more_english);
                TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
                Button urduqaidah = (Button) dialog.findViewById(R.id.checkboxcourse);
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


                // Each of the 24 buttons does the same three things in this order: open the chat,
                // set the transition animation for the activity just started inside openWhatsApp,
                // and close the dialog. overridePendingTransition applies to the most recent
                // startActivity, so it has to follow openWhatsApp.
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

                //stop the lesson audio while the dialog is open
                if (mainMedia != null && mainMedia.isPlaying()) {
                    // Main audio is stopped when the dialog opens. The player is stopped, released
                    // and nulled and isPlaying is cleared, which is the same end state stopPlaying
                    // leaves. A paused or finished player is left alone.
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // The font is loaded again from the same asset on every dialog open rather than
                // reused from onCreate.
                Typeface typeface2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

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
                tvTitle.setTypeface(typeface2);
                urduqaidah.setTypeface(typeface2);

                // show comes last, once every listener and font is in place.
                dialog.show();

            }
        });


        // Applies the saved choice to this activity only, through the AppCompat delegate. When
        // nothing has been stored, getDialogStatus returns false and day mode is used.
        if (getDialogStatus()) { //turn on the night mode if it's switched on
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);


    }
    //for night mode stored value in shared preference
    private boolean getDialogStatus() {

        // Preference file Nightur1 and key lessonur1 are only read here. Whatever screen writes
        // the setting must use these same two names for it to take effect.
        SharedPreferences sharedPreferences =getSharedPreferences("Nightur1",MODE_PRIVATE);

        return sharedPreferences.getBoolean("lessonur1", false);

    }


    /**
     * Takes a View parameter so it can be bound as an onClick handler from the layout. It opens
     * the Lesson7_Youtube activity and leaves main audio running.
     */
    public void playVideo(View view) {
        //Video Screen.....
         startActivity(new Intent(this, Lesson7_Youtube.class));

    }

    /**
     * Play/pause toggle for the full raws sequence. It shows R.drawable.pause when starting and
     * R.drawable.play when stopping. Because isPlaying is shared, a tap here while a raw2..raw5
     * chain runs stops that chain instead of starting raws.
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

    //Plays the raws audios one after another, starting at currentRaw.
    private void startPlaying() {

        // A player is created only when none exists. Every stop releases the player and clears
        // the field, so the sequence begins again at currentRaw. The raw2..raw5 sequences set
        // mainMedia to null when they finish, so the next call here rebuilds from raws.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // Finds the current clip's button by its tag, which is the clip index as text; with
        // currentRaw at 12 the lookup is for tag "12". The search covers all of parentLayout, so
        // tags must be unique there, and startPlaying2 uses the same tags "0" to "2".
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // When no button has that tag, a toast is shown and nothing starts. The player created
        // above stays in mainMedia, and the next call reuses it instead of creating another.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Highlight for the current button: on API 21 and later the background is multiplied by
        // startplayingolor, below that by R.color.white.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilter2);
        }


        // isPlaying is set before start because the completion listener checks it to decide
        // whether to continue the chain.
        isPlaying = true;
        mainMedia.start();


        //Set on complete listener for next playback
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The chain goes on only while isPlaying is true. stopPlaying and onDestroy clear
                // it, and stopPlaying also releases the player, so a stopped run never advances
                // currentRaw.
                if (isPlaying) {
                    //increment the current running audio id
                    if (currentRaw < raws.length - 1)
                        currentRaw++;
                    else {
                        // Wrap-around after the last clip. For example, currentRaw 82 becomes 83,
                        // and 83 becomes 0, so the sequence loops until stopped.
                        currentRaw = 0;

                    }
                    //reset the tint of the finished button
                    if (Build.VERSION.SDK_INT >= 21) {
                        // Clears the highlight of the clip that just finished. The captured button
                        // is the one found before currentRaw advanced, so the highlight moves from
                        // old to new.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        // Below API 21 the tint goes through DrawableCompat on a wrapped drawable,
                        // and the unwrapped result is set back as the background.
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }


                    // The finished player is released and the next clip's player is created here.
                    // The recursive startPlaying then finds mainMedia set and skips its own
                    // create.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // Recursion happens through completion callbacks, not on the call stack: each
                    // call returns right after start, and the next call only comes when that clip
                    // ends.
                    startPlaying();

                }//if

            }//onComplete


        });


    }

    //stop the MediaPlayer if it is playing.
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // Acts only when the player is currently playing; a paused or finished player is left as
        // it is, and isPlaying then stays true. It calls mainMedia directly, so it relies on
        // mainMedia being non-null whenever isPlaying is true, and every shown caller checks
        // isPlaying before calling.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

    }

    /**
     * @desc this will play the single audio of the audio button
     **/
    public void singlePlay(final View view) {

        // Taps are ignored while a single clip is still playing. A single clip cannot be
        // interrupted here, and the next tap works only after its completion callback clears
        // isPlayingSingle.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else
            Log.i(TAG, "singlePlay: not playing");

        // The tapped view must be an ImageButton; for any other view wired to this handler the
        // cast throws.
        final ImageButton button = (ImageButton) view;
        // A single clip takes priority over main audio. Any running sequence is stopped, released
        // and nulled, and isPlaying is cleared, which ends its completion chain.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;

        }

        // The tag is the clip index as text: "7" plays raws[7], which is clip g008. A view with no
        // tag yields the text "null", and Integer.valueOf then throws NumberFormatException.
        String tag = String.valueOf(view.getTag());
        // Indexes of 84 or more are refused with a toast before any tint is applied or player
        // created. Only the upper bound is tested here.
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }


        // Same highlight rule as startPlaying but using singleplaycolor, so on API 21 and later
        // single playback and sequence playback look different.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilter2);
        }
        // A new player is created for every accepted tap; the previous singleMedia was already
        // released by its own completion callback.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);

        singleMedia.start();
        // Set right after start, so the guard at the top blocks further taps until the completion
        // callback runs.
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Releases the player but keeps the reference. Setting isPlayingSingle to false is
                // what tells the lifecycle methods there is nothing left to pause, resume or
                // release.
                singleMedia.release();

                isPlayingSingle = false;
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


    /**
     * Besides the toast, this stops main audio the same way singlePlay does: stop, release, null,
     * and clear isPlaying.
     */
    public void openQuiz(View view) {

        Toast.makeText(context,"Coming Soon...",Toast.LENGTH_SHORT).show();
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;

        }

    }

    /**
     * @desc  Stops the main audio and finishes the current activity.
     **/
    @Override
    public void onBackPressed() {

        // Main audio is stopped before the activity finishes. A single clip still playing is not
        // touched here; onDestroy releases it.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }


        // The transition is set right after super.onBackPressed has started finishing this
        // activity, so it applies to that exit.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    //Manual Whatsapp Number

    private void openWhatsApp(){

        // Digits only, with the country code first and no '+'. stripSeparators removes any
        // separators, and the digits followed by @s.whatsapp.net form the jid extra.
        String smsNumber = "920000000001"; //without '+'
        // The package is checked before launching because the explicit component below exists only
        // inside that app. Without the check, startActivity would throw ActivityNotFoundException
        // when the app is absent.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");

            // An explicit component name points straight at the Conversation screen of
            // com.whatsapp, so no intent resolution or chooser is involved.
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=" + "com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * Returns true when the package manager knows the named package. getPackageInfo throws
     * NameNotFoundException for an unknown name, which turns into false. The GET_ACTIVITIES flag
     * only affects what would be fetched, and the returned info is discarded.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

    //Mufridat plays Recitation
    public void playPause1(View view) {

        // The checkbox and the text row are looked up on each tap rather than kept in fields.
        CheckBox checkBox = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout line = (LinearLayout) findViewById(R.id.line);


        // Toggles the full sequence like playPauseFunction, but marks the tapped TextView red
        // while playing and gives it the line drawable when stopped. It hides the text row on
        // start; startPlaying itself never shows the row again.
        if (isPlaying) {

            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {

            ((TextView) view).setBackgroundColor(Color.RED );
            startPlaying();
            line.setVisibility(View.GONE);
            checkBox.isChecked();
        }
    }

    /* play pause function for the raws2 audios */
    public void playPause2(View view) {

        // Toggle for the raws2 loop. It shares isPlaying with every other sequence, so a tap while
        // anything is playing stops that sequence instead of starting raws2.
        if (isPlaying) {

            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {

            ((TextView) view).setBackgroundColor(Color.RED );
            startPlaying2();

        }
    }
    /**
     * Loops raws2 without end, highlighting the button tagged with currentRaw2, using the same
     * completion-chaining scheme as startPlaying. Both methods use mainMedia, so a player left in
     * that field by one of them is the one the other starts.
     */
    private void startPlaying2() {

        // A player is created only when none is held. Otherwise the player already in mainMedia,
        // prepared by the previous completion, is the one started.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        // Looks up tags "0", "1" and "2", the same tags startPlaying uses for its first three
        // clips. The view found must be an ImageButton, or the cast throws.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2));

        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        // SRC_IN with primaryGreen replaces the background's colors while keeping its alpha, and
        // so its shape. Below API 21, DrawableCompat tints a wrapped copy and sets it back.
        if (Build.VERSION.SDK_INT >= 21) {

            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }


        isPlaying = true;
        mainMedia.start();


        //Set on complete listener for next playback
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Chaining stops once isPlaying is false. stopPlaying also nulls the player, so a
                // later start begins again at the same currentRaw2.
                if (isPlaying) {
                    //increment the current running audio id
                    if (currentRaw2 < raws2.length - 1)
                        currentRaw2++;
                    else {
                        // Wraps after index 2, so the order is 0, 1, 2, 0, 1 and so on until
                        // stopped.
                        currentRaw2 = 0;

                    }
                    //reset the tint of the finished button
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }


                    // Releases the ended player and prepares the next clip before the recursive
                    // call, which then skips its own create.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();

                }//if

            }//onComplete


        });


    }
    /**
     * Plays the three raws2 clips once through nested completion listeners, moving the buttoncolor
     * highlight across c001, c002, c003. It does not test isPlaying between clips. stopPlaying
     * ends the chain by releasing and nulling mainMedia, after which that player delivers no
     * completion. Stopping midway leaves the current button highlighted, because only these
     * callbacks restore the button drawable.
     */
    private void raw2() {
        final ImageButton a001 = (ImageButton) findViewById(R.id.c001);
        final ImageButton a002 = (ImageButton) findViewById(R.id.c002);
        final ImageButton a003 = (ImageButton) findViewById(R.id.c003);
        // The three row labels that can start this chain are all reset at its end, whichever one
        // was tapped.
        final TextView changeBg = (TextView) findViewById(R.id.r2);
        final TextView changeBg2 = (TextView) findViewById(R.id.r6);
        final TextView changeBg3 = (TextView) findViewById(R.id.r7);
        // Assigns a new player without checking for an existing one. The row handlers only call
        // this when isPlaying is false.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        a001.setBackgroundResource(R.drawable.buttoncolor);
        // Setting the flag makes the row handlers and the play/pause toggles treat this chain as
        // running, so their next tap stops it.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Each step releases the finished player, creates the next one, moves the
                // highlight from the previous button to the next, starts playback and registers
                // the next callback. This order keeps only one player alive at a time.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raws2[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7Hindi.this, raws2[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Final step: restore the last button's drawable and the
                                // backgrounds of all three row labels.
                                a003.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                changeBg2.setBackgroundResource(R.drawable.line);
                                changeBg3.setBackgroundResource(R.drawable.line);
                                // The last player in the chain is released and the field is
                                // set to null, so the next startPlaying builds a fresh player from
                                // raws[currentRaw].
                                mainMedia.release();
                                mainMedia = null;
                                isPlaying = false;
                                // The text row hidden by the row handler comes back only when the
                                // chain plays through to its end.
                                LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                line.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });

    }

    /**
     * Plays the first column, six clips from raw3, through nested completion listeners. Each step
     * releases the finished player, creates the next, moves the bg_mustaliya highlight one button
     * down the column and hooks the next callback. Buttons c001, c004 ... c016 pair with clips
     * g001, g004 ... g016. The last callback restores r3, clears mainMedia and isPlaying, and
     * shows the text row.
     */
    private void raw3() {
        // The local names are reused in raw4 and raw5 for different buttons; the ids passed to
        // findViewById decide which button each local holds.
        final ImageButton a007 = (ImageButton) findViewById(R.id.c001);
        final ImageButton a014 = (ImageButton) findViewById(R.id.c004);
        final ImageButton a015 = (ImageButton) findViewById(R.id.c007);
        final ImageButton a016 = (ImageButton) findViewById(R.id.c010);
        final ImageButton a017 = (ImageButton) findViewById(R.id.c013);
        final ImageButton a019 = (ImageButton) findViewById(R.id.c016);

        final TextView bgChange = (TextView) findViewById(R.id.r3);
        // As in raw2, a new player is assigned without checking for an existing one. The r3
        // handler calls this only when isPlaying is false.
        mainMedia = MediaPlayer.create(this,  raw3[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw3[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw3[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw3[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7Hindi.this,raw3[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw3[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // The player is released before the field is nulled,
                                                        // and isPlaying is cleared right after, so the tap
                                                        // handlers start a new chain instead of calling
                                                        // stopPlaying with a null player.
                                                        mainMedia.release();
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                                        line.setVisibility(View.VISIBLE);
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
     * Same chain as raw3, applied to the second column. raw4[k] is clip g(2+3k), so k = 0 to 5
     * gives g002, g005, g008, g011, g014, g017, paired with buttons c002 ... c017. The chain ends
     * by restoring r4.
     */
    private void raw4() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.c002);
        final ImageButton a014 = (ImageButton) findViewById(R.id.c005);
        final ImageButton a015 = (ImageButton) findViewById(R.id.c008);
        final ImageButton a016 = (ImageButton) findViewById(R.id.c011);
        final ImageButton a017 = (ImageButton) findViewById(R.id.c014);
        final ImageButton a019 = (ImageButton) findViewById(R.id.c017);

        final TextView bgChange = (TextView) findViewById(R.id.r4);
        mainMedia = MediaPlayer.create(this,  raw4[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw4[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw4[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw4[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7Hindi.this,raw4[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw4[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                                        line.setVisibility(View.VISIBLE);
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
     * Third column: raw5[k] is clip g(3+3k), giving g003, g006 ... g018 with buttons c003 ...
     * c018. It uses the same nested-listener steps as raw3 and ends by restoring r5.
     */
    private void raw5() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.c003);
        final ImageButton a014 = (ImageButton) findViewById(R.id.c006);
        final ImageButton a015 = (ImageButton) findViewById(R.id.c009);
        final ImageButton a016 = (ImageButton) findViewById(R.id.c012);
        final ImageButton a017 = (ImageButton) findViewById(R.id.c015);
        final ImageButton a019 = (ImageButton) findViewById(R.id.c018);

        final TextView bgChange = (TextView) findViewById(R.id.r5);
        mainMedia = MediaPlayer.create(this,  raw5[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw5[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw5[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw5[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7Hindi.this,raw5[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7Hindi.this, raw5[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                                        line.setVisibility(View.VISIBLE);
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
     * Plays the six soundsHalqi clips in order, highlighting buttons a006, a007, a018, a019, a027,
     * a028 with bg_halqi and restoring each in turn. It leaves isPlaying unchanged, so the
     * play/pause handlers do not treat this chain as running.
     */
    private void halqi() {
        final ImageButton a006 = (ImageButton) findViewById(R.id.a006);
        final ImageButton a007 = (ImageButton) findViewById(R.id.a007);
        final ImageButton a018 = (ImageButton) findViewById(R.id.a018);
        final ImageButton a019 = (ImageButton) findViewById(R.id.a019);
        final ImageButton a027 = (ImageButton) findViewById(R.id.a027);
        final ImageButton a028 = (ImageButton) findViewById(R.id.a028);

        // At the end this chain resets the r5 row label, the same label raw5 resets.
        final TextView changebg = (TextView) findViewById(R.id.r5);
        mainMedia = MediaPlayer.create(this,  soundsHalqi[0]);
        a006.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7Hindi.this, soundsHalqi[1]);
                a006.setBackgroundResource(R.drawable.button);
                a007.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7Hindi.this, soundsHalqi[2]);
                        a007.setBackgroundResource(R.drawable.button);
                        a018.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7Hindi.this, soundsHalqi[3]);
                                a018.setBackgroundResource(R.drawable.button);
                                a019.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7Hindi.this,soundsHalqi[4]);
                                        a019.setBackgroundResource(R.drawable.button);
                                        a027.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7Hindi.this, soundsHalqi[5]);
                                                a027.setBackgroundResource(R.drawable.button);
                                                a028.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        a028.setBackgroundResource(R.drawable.button);
                                                        changebg.setBackgroundResource(R.drawable.line);
                                                        // As in raw2, the last player is released before
                                                        // the field is set to null.
                                                        mainMedia.release();
                                                        // Clears the field without touching isPlaying,
                                                        // matching the start of this chain, which never set
                                                        // it.
                                                        mainMedia = null;
                                                        LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                                        line.setVisibility(View.VISIBLE);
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

    /****************************Freeze***********************************/
    // recursively sets the clickable state of every child of the layout.
    private void disableLL(ViewGroup layout) {
        // Depth-first walk of the subtree. Each child loses its clickable flag, and if it is a
        // ViewGroup its own children are handled the same way. The layout passed in keeps its own
        // flag, and a layout with no children is left as it is.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Mirror of disableLL that sets the clickable flag on every descendant, including views that
     * were not clickable before freezing, because no earlier state is saved.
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

    /********************admission dialogs****************************/


    public void onlineLessonDepartment(){

        // First admission dialog: next moves on to countryDialog and cancel just closes it.
        // Nothing from this dialog is passed to the next one.
        final Dialog dialog = new Dialog(this);

        // The animation style is set on the window before show, so the DialogAnimationBottom
        // animation applies to this dialog.
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens countryDialog first, then dismisses this one.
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
     * Country choice where eleven checkboxes act as a single choice. Checking one writes its fee
     * into feeDisplayMQ, enables next with a green background and disables the other ten.
     * Unchecking it restores the Lesson Fee text, greys and disables next, re-enables the others
     * and shows a toast asking for a country. Since the others are disabled while one is checked,
     * at most one can be checked at a time. next opens regDetails, and the chosen country is not
     * passed on.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1PK = dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = dialog.findViewById(R.id.cb11Dubai);
        final TextView feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);

        // next starts disabled, so regDetails can only be reached after a country box has been
        // checked.
        final Button next = (Button) dialog.findViewById(R.id.next);
        Button button1 = (Button) dialog.findViewById(R.id.cancel);
        next.setEnabled(false);

        // Example: checking cb1PK sets the fee text to 400 PKR and locks the other ten boxes;
        // unchecking it unlocks them and disables next again.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The handler reads the box's own state rather than its isChecked parameter;
                // inside this callback both give the same value.
                if (cb1PK.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Same pattern for each box: only the fee text differs, and each handler toggles the ten
        // boxes other than its own.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The UK and England boxes show the same fee text, and so do the USA, Canada and Australia
        // boxes.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked() )
                {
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
                }
                else
                {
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
                    Toast.makeText(getApplicationContext(), "Select your country",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Cancel closes the dialog without opening the next one.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Reachable only while some box is checked, because next is enabled only then.
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds and shows the registration dialog, then closes this one.
                regDetails();
                dialog.dismiss();
            }
        });



        dialog.show();

    }

    /**
     * Registration form with ten labelled fields, a terms checkbox and a share button. Its views
     * are stored in fields because sendWhatsappMsgMQ reads them later. Enabling runs in steps:
     * text in a field enables the terms box, checking the terms box enables share, and share sends
     * the message and closes the dialog.
     */
    private void regDetails(){
        final Dialog dialog = new Dialog(this);

        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // Each call overwrites these fields with the new dialog's views, so after the dialog is
        // reopened, sendWhatsappMsgMQ reads the latest form.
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
        TextView agreeRulesTV = dialog.findViewById(R.id.agreeRulesTV);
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
        Button shareWhatsApp = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);
        // Share starts disabled; only checking the terms box enables it.
        shareWhatsApp.setEnabled(false);
        // Checking enables share with a green background. Unchecking greys and disables it and
        // shows a toast. A text watcher that later disables the terms box does not uncheck it, so
        // share stays enabled in that case.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",Toast.LENGTH_SHORT).show();

                }

            }
        });

        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is against the button this listener is attached to, so it holds
                // for every click delivered here.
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
        // The terms box starts disabled and stays so until some field receives text.
        cb1AgreeTerms.setEnabled(false);
        // Each of the ten watchers reacts only to its own field, and the most recent edit decides.
        // Text enables the terms box; an empty or whitespace-only result disables it, sets an
        // error on that field and shows a toast. Example: typing "a" into et1 enables the box, but
        // then clearing et3 after typing there disables it again, even though et1 still has text.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {  //check whether field is empty or fill
                // trim drops surrounding whitespace, so a field holding only spaces counts as
                // empty.
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {  //check whether field is empty or fill
                if (s.toString().trim().length() != 0) {

                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {  //check whether field is empty or fill
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {  //check whether field is empty or fill
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {  //check whether field is empty or fill
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // From et6 on, the watchers apply the same rule as et1 through et5, each to its own field.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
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
                if (s.toString().trim().length() != 0) {
                    cb1AgreeTerms.setEnabled(true);
                } else {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialog.show();



    }
    /**
     * Builds one message from the stored form views and shares it as plain text to the
     * com.whatsapp package. regDetails must have run first so the tv and edit fields are set.
     */
    public  void sendWhatsappMsgMQ(){

        // Each of the ten lines reads "label.....value"; for example, label Age with value 9 gives
        // "Age.....9". Lines are separated by newlines, and after the last one comes a blank line
        // and the signature wrapped in asterisks. An empty field still produces its line, with
        // nothing after the dots.
        String msg = tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+
                tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+
                tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+
                tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+
                tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"+
                tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+
                tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                tv10.getText().toString()+"....."+edit10.getText().toString()+
                "\n\n"+"*Madani Qaidah Pro*";


        String smsNumber = "+92300 0000002".replace("+","").replace(" ","");
        // numeric format without '+' and spaces

        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        // jid names the chat as digits followed by @s.whatsapp.net, the same form openWhatsApp
        // builds.
        sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        // The action is changed from MAIN to SEND after creation, so this is a plain-text share
        // restricted to one package. If that package is absent, a toast is shown instead.
        sendIntent.setAction(Intent.ACTION_SEND);
        // setPackage limits resolution to that single app, so no chooser appears. With type
        // text/plain and EXTRA_TEXT set, the app receives msg as the message body.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // startActivity throws ActivityNotFoundException when no activity in the package accepts
        // this intent; that case becomes a toast.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses rather than stops, so onStart can resume from the same position. isPlaying is left
     * true, which keeps the completion chain of startPlaying going after playback resumes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Worked out on every stop; it is false when no player exists or the player is already
        // paused or finished.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // The single clip is paused based on the flag alone. isPlayingSingle stays true, so
        // onStart restarts the clip and singlePlay keeps ignoring taps in the meantime.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only what onStop paused. The first onStart after onCreate finds the flag false
        // and does nothing.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Reset so that a later stop and start with no audio playing does not resume an old
        // player.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying, then releases the main player if one is held and the single player if its
     * flag is set, so no player outlives the activity.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while its flag is set, because after a normal completion
        // its callback has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
