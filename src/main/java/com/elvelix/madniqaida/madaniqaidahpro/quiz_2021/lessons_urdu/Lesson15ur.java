/*
 * Runs one Urdu lesson screen that plays the lesson's audio clips and leads the user through a
 * sign-up flow that ends in a prefilled chat message. Audio goes through one shared MediaPlayer,
 * mainMedia, steered by isPlaying and an index. startPlaying loops over all 24 clips of raws and
 * startPlaying2 loops over raws2. raw2, raw3 and raw4 play their fixed subsets once through nested
 * completion listeners, tinting or swapping the background of the matching button as each clip
 * runs. singlePlay plays one tapped clip on a second player, and onStop, onStart and onDestroy
 * pause, resume and release both players. The sign-up flow is a chain of dialogs,
 * onlineLessonDepartment to countryDialog to regDetails, whose form views are kept in instance
 * fields so sendWhatsappMsgMQ can read them.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson15ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson15_Youtube;

/**
 * Activity whose state is the two MediaPlayer fields plus the flags and indices below. Views are
 * looked up in onCreate and again inside each handler, and the sign-up dialogs reassign the form
 * fields every time regDetails runs. Every playback path writes mainMedia and isPlaying, so a
 * change to one path means checking the others that read the same two fields.
 */
public class Lesson15ur extends AppCompatActivity {



    /**
     * Agreement checkbox of the most recent registration dialog. regDetails reassigns it, the ten
     * text watchers enable or disable it, and its own listener gates the share button.
     */
    CheckBox cb1AgreeTerms;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private static final String TAG = "--myTag";
    Dialog dialog;
    /**
     * Labels of the registration form. regDetails sets them and sendWhatsappMsgMQ reads their
     * text, so they are null until the first registration dialog is built. The tv1 to tv5 declared
     * inside onCreate are separate locals that hide these fields there.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Inputs of the registration form, paired by number with tv1 to tv10: the value typed into
     * editN is placed after the text of label tvN in the outgoing message. They are assigned only
     * in regDetails.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;

    /**
     * Set to this in onCreate and passed to MediaPlayer.create and Toast in the playback methods,
     * so it must be assigned before any play handler can run.
     */
    private Context context;
    private BroadcastReceiver updateUIReciver;
    private boolean isChecked = true;
    /**
     * Player shared by the looping methods (startPlaying, startPlaying2) and the one-pass
     * sequences (raw2, raw3, raw4). It is null before the first play and after a stop. Every
     * sequence step shown releases the finished instance before creating the next, so one main
     * player holds native resources at a time.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip in singlePlay. It is released in its own completion listener and
     * in onDestroy, and isPlayingSingle tells whether it is still active.
     */
    private MediaPlayer singleMedia;
    /**
     * True only between onStop and onStart, and only when mainMedia was playing at the moment of
     * stopping. onStart uses it so that it resumes just a player that onStop paused.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Root view searched by tag in startPlaying and startPlaying2 to find the button of the clip
     * being played.
     */
    private RelativeLayout parentLayout;
    private ImageButton downloadButton;

    // Don't change the order of raws elements
    private int[] raws = {
            R.raw.o001, R.raw.o002, R.raw.o003, R.raw.o004, R.raw.o005, R.raw.o006,
            R.raw.o007, R.raw.o008, R.raw.o009, R.raw.o010, R.raw.o011, R.raw.o012,
            R.raw.o013, R.raw.o014, R.raw.o015, R.raw.o016, R.raw.o017, R.raw.o018,
            R.raw.o019, R.raw.o020, R.raw.o021, R.raw.o022, R.raw.o023, R.raw.o024
    };

  /**
   * The clips of raws at indices 0, 4, 8, 12, 16 and 20. raw2 plays them in this order and
   * highlights buttons b001, b005 and so on up to b021 in step with them.
   */
  private int[] raws2 = {R.raw.o001, R.raw.o005, R.raw.o009, R.raw.o013, R.raw.o017, R.raw.o021};
    /**
     * The entries of raws at indices 2, 6, 10, 14, 18 and 22, played once through by raw3 against
     * buttons b003, b007 and so on up to b023.
     */
    private int[] raw3 = {R.raw.o003, R.raw.o007 , R.raw.o011, R.raw.o015, R.raw.o019, R.raw.o023};
  /**
   * The twelve odd-indexed entries of raws (1, 3, ..., 23), played once through by raw4 against
   * buttons b002, b004 and so on up to b024.
   */
  private int[] raw4 = {R.raw.o002, R.raw.o004, R.raw.o006, R.raw.o008, R.raw.o010, R.raw.o012,
            R.raw.o014, R.raw.o016, R.raw.o018, R.raw.o020, R.raw.o022, R.raw.o024};
    private int[] raw5 = {R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};


    /**
     * Index into raws of the clip startPlaying plays next, from 0 to 23. It is also the tag of the
     * button tinted for that clip. stopPlaying does not reset it, so a later start plays again,
     * from its beginning, the clip that was stopped rather than restarting the lesson.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2, from 0 to 5, wrapping back to 0 after the last clip.
     */
    private int currentRaw2 = 0;
    /**
     * True while a sequence on mainMedia is meant to continue. The toggle handlers read it to
     * choose between stop and start, and the completion listeners of startPlaying and
     * startPlaying2 move on only while it is set. One flag covers every main-player sequence, so a
     * tap on any play control while one runs stops it instead of starting another.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a tapped clip until its completion listener runs. singlePlay ignores
     * taps while it is set, and the lifecycle methods use it to decide whether to pause, resume or
     * release singleMedia.
     */
    private boolean isPlayingSingle = false;



    /**
     * Builds the screen, wires the action-bar controls, the row players and the extra-lessons
     * dialog, then applies the stored night-mode setting. No playback starts here; every player
     * waits for a tap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.lessonur15);


        //..for action bar
        getSupportActionBar().show();
        // Replaces the default action-bar content with the actionbar layout. The freeze checkbox
        // and the online-department label are then found in that custom view, not in the activity
        // layout.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view=getSupportActionBar().getCustomView();

        // Freeze control: checking it makes every view under fullLine and lineBottom unclickable,
        // and unchecking makes them clickable again. Only the clickable flag changes; the enabled
        // state of those views is left as it was.
        CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // isChecked already reflects the new state when onClick runs, so checked means the
                // user has just turned freezing on.
                if(swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout layoutFullline = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(layoutFullline);
                    LinearLayout layoutLineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(layoutLineBottom);
                    swich.setText("Freeze On");
                }
                else{
                    // Both layouts are walked again with disableLLTrue. The order differs from the
                    // branch above, but each layout is processed on its own, so the end result is
                    // the same.
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout layoutFullline = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(layoutFullline);
                    LinearLayout layoutLineBottom = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(layoutLineBottom);
                }
            }
        });

        // Entry to the sign-up flow: tapping it opens onlineLessonDepartment, which leads on to
        // countryDialog and then regDetails.
        TextView tvOnlineDepartment=(TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();

            }
        });
        // Adds a red glow of radius 15 around the label text, centred with no x or y offset.
        tvOnlineDepartment.setShadowLayer(15,0,0,Color.RED);
        // Typeface.createFromAsset loads the font file from assets on each call; onCreate and each
        // dialog method load their own copy rather than sharing one.
        Typeface tf = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        tvOnlineDepartment.setTypeface(tf);




        // These locals hide the tv1 to tv5 fields inside onCreate, so the assignments below never
        // reach the fields that sendWhatsappMsgMQ reads.
        final TextView r2,r3,r4,lesson_name,tv1,tv2,tv3,tv4,tv5;

        TextView salatSalam = (TextView) findViewById(R.id.salat_salam);
        lesson_name = (TextView) findViewById(R.id.lesson_name_no1);
        // Names are shifted one step from the view ids: r2 is R.id.r1, r3 is R.id.r2, r4 is
        // R.id.r3 and tv1 is R.id.r4. raw2, raw3 and raw4 reset R.id.r2, R.id.r3 and R.id.r4 at
        // the end of their run, which are exactly the labels r3, r4 and tv1 that start them.
        r2 = (TextView) findViewById(R.id.r1);
        r3 = (TextView) findViewById(R.id.r2);
        r4 = (TextView) findViewById(R.id.r3);
        // tv2 to tv5 get a font below but no click handler in this method.
        tv1 = (TextView) findViewById(R.id.r4);
        tv2 = (TextView) findViewById(R.id.rT1);
        tv3 = (TextView) findViewById(R.id.rT2);
        tv4 = (TextView) findViewById(R.id.rT3);
        tv5 = (TextView) findViewById(R.id.rT4);

        //..for mufridat
        final CheckBox mufridat=(CheckBox) findViewById(R.id.upiconMuf);
        // The card with id line. The mufridat toggle and the row players both show or hide it, and
        // raw2, raw3 and raw4 make it visible again when their last clip ends.
        final LinearLayout cardlessonName= (LinearLayout) findViewById(R.id.line);
        // Checked hides the card and unchecked shows it; the state is read after the click has
        // already flipped the checkbox.
        mufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(mufridat.isChecked()){

                    cardlessonName.setVisibility(View.GONE);

                }
                else{

                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });
            // tf1 and tf2 are two different fonts: the lesson title and the rT labels use tf1,
            // while the r labels and tv1 use tf2.
            Typeface tf1 = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lesson_name.setTypeface(tf1);
        r2.setTypeface(tf2);
        r3.setTypeface(tf2);
        r4.setTypeface(tf2);
        tv1.setTypeface(tf2);
        tv2.setTypeface(tf1);
        tv3.setTypeface(tf1);
        tv4.setTypeface(tf1);
        tv5.setTypeface(tf1);


        // Row toggle for raws2. While any main sequence runs, the tap stops it and gives this
        // label its line background back; otherwise it highlights the label, plays the six clips
        // through raw2 and hides the card. The cast means the view must be a TextView.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LinearLayout cardView = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);

                    // raw2 creates and starts the player at once, so the first clip is already
                    // playing when the card is hidden on the next line.
                    raw2();
                    cardView.setVisibility(View.GONE);

                }

            }
        });
        // Same toggle as above, but for raw3. This label is R.id.r3, the view raw3 returns to the
        // line background when its sixth clip ends.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardView = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw3();
                    cardView.setVisibility(View.GONE);

                }

            }
        });
        // Same toggle for raw4. The label is R.id.r4, which raw4 returns to the line background
        // after its twelfth clip.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardView = (LinearLayout) findViewById(R.id.line);
                if (isPlaying){
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw4();
                    cardView.setVisibility(View.GONE);

                }

            }
        });


        // Must be set before any play handler can fire, since startPlaying, startPlaying2 and
        // singlePlay pass it to MediaPlayer.create and Toast.
        context = this;
        // startPlaying and startPlaying2 look up buttons by tag under this layout, so a tagged
        // button outside it is not found and produces the null-button toast.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);



        // Opens a dialog of 27 lesson buttons. Every button does the same thing, opening the chat
        // through openWhatsApp and closing the dialog, so which button is pressed does not change
        // what happens.
        LinearLayout liner_lineMore= (LinearLayout) findViewById(R.id.lineMore);
        liner_lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new local dialog is built on every tap; the listeners below close over this
                // instance, not over the dialog field.
                final Dialog dialog = new Dialog(Lesson15ur.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");

                // The content must be set before the buttons are looked up, because
                // dialog.findViewById searches the dialog's content view.
                dialog.setContentView(R.layout.dialog_more);
                TextView textMore=(TextView) dialog.findViewById(R.id.title);
                Button lessonbooked=(Button) dialog.findViewById(R.id.checkboxcourse);

                Button lesson1=(Button) dialog.findViewById(R.id.lesson1);
                Button lesson2=(Button) dialog.findViewById(R.id.lesson2);
                Button lesson3=(Button) dialog.findViewById(R.id.lesson3);
                Button lesson4=(Button) dialog.findViewById(R.id.lesson4);
                Button lesson5=(Button) dialog.findViewById(R.id.lesson5);
                Button lesson6=(Button) dialog.findViewById(R.id.lesson6);
                Button lesson7=(Button) dialog.findViewById(R.id.lesson7);
                Button lesson8=(Button) dialog.findViewById(R.id.lesson8);
                Button lesson9=(Button) dialog.findViewById(R.id.lesson9);
                Button lesson10=(Button) dialog.findViewById(R.id.lesson10);
                Button lesson11=(Button) dialog.findViewById(R.id.lesson11);
                Button lesson12=(Button) dialog.findViewById(R.id.lesson12);
                Button lesson13=(Button) dialog.findViewById(R.id.lesson13);
                Button lesson14=(Button) dialog.findViewById(R.id.lesson14);
                Button lesson15=(Button) dialog.findViewById(R.id.lesson15);
                Button lesson16=(Button) dialog.findViewById(R.id.lesson16);
                Button lesson17=(Button) dialog.findViewById(R.id.lesson17);
                Button lesson18=(Button) dialog.findViewById(R.id.lesson18);
                Button lesson19=(Button) dialog.findViewById(R.id.lesson19);
                Button lesson20=(Button) dialog.findViewById(R.id.lesson20);
                Button lesson21=(Button) dialog.findViewById(R.id.lesson21);
                Button lesson22=(Button) dialog.findViewById(R.id.lesson22);
                Button lesson23=(Button) dialog.findViewById(R.id.lesson23);
                Button lesson24=(Button) dialog.findViewById(R.id.lesson24);
                // The 27 handlers are identical: each starts the chat activity, sets the slide
                // transition for that launch and closes this dialog.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        // overridePendingTransition right after startActivity sets the enter and
                        // exit animations used for that launch.
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Buttons 25 to 27 are looked up after the first 24 listeners are attached; they
                // behave exactly like the rest.
                Button lesson25=(Button) dialog.findViewById(R.id.lesson25);
                Button lesson26=(Button) dialog.findViewById(R.id.lesson26);
                Button lesson27=(Button) dialog.findViewById(R.id.lesson27);

                lesson25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Main playback is stopped and released before the dialog appears, and isPlaying
                // is cleared so the next tap on a play control starts rather than stops.
                // currentRaw keeps its value. A player that is paused rather than playing is left
                // alone.
                if (mainMedia != null && mainMedia.isPlaying() ){
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // show comes last, after every listener exists, so no button in the dialog can be
                // pressed before it is wired.
                dialog.show();
            }



        });





        // Reads the stored flag and applies night or day mode to this activity only, through its
        // AppCompat delegate; a preference that was never written gives day mode.
        if (getDialogStatus())
            this.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            this.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);


    }


    /**
     * Returns the boolean under key lessonur1 in the private preferences file Nightur1, or false
     * when that key was never written.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return preferences.getBoolean("lessonur1", false);
    }



    /**
     * Opens the video activity for this lesson. Audio on mainMedia is not stopped here; onStop
     * pauses it when this screen is covered and onStart resumes it on return.
     */
    public void playVideo(View view) {
        startActivity(new Intent(this, Lesson15_Youtube.class));
    }



    /**
     * Play or pause button for the whole lesson. When a sequence is running it shows the play icon
     * and stops; otherwise it shows the pause icon and runs startPlaying from currentRaw. The cast
     * means the view must be an ImageView.
     */
    public void playPauseFunction(View view) {

        if (isPlaying){
            ((ImageView) view).setImageResource(R.drawable.play);
            stopPlaying();
        }
        else {
            ((ImageView) view).setImageResource(R.drawable.pause);
            startPlaying();
        }

    }

    /**
     * Plays raws[currentRaw] and, while isPlaying stays true, moves on to the next clip from its
     * completion listener, wrapping to the first after the last, so the lesson loops until
     * stopped. The tagged button of the current clip is tinted while it plays and set back to
     * white when it finishes.
     */
    private void startPlaying() {

        // A player created by the completion listener, or left paused, is reused; a new one is
        // created only when none is held.
        if (mainMedia == null){

            // MediaPlayer.create returns a player that is already prepared, so start can be called
            // on it without a separate prepare step.
            mainMedia = MediaPlayer.create(context , raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");

        // Buttons are tagged with their index in raws as a decimal string, "0" for the first clip
        // up to "23" for the last.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // Returning here leaves isPlaying unchanged and the player just created unstarted, so
        // nothing plays for an index whose button cannot be found.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY multiplies the background's colours by the filter colour; multiplying by white
        // gives back the original, which is why white serves as the default.
        PorterDuffColorFilter filterPlaying = new PorterDuffColorFilter( getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter filterDefault = new PorterDuffColorFilter( getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        // On API 21 and above the playing colour is applied; below that the white filter is
        // applied, so older devices show no highlight while a clip plays.
        if (Build.VERSION.SDK_INT >= 21)
            button.getBackground().setColorFilter(filterPlaying);
        else
            button.getBackground().setColorFilter(filterDefault);

        // isPlaying is set before start so that the completion listener, which checks it, sees the
        // sequence as active.
        isPlaying = true;
        mainMedia.start();
        // Each call sets a new listener on the current player. The listener captures this call's
        // button, so it resets exactly the button that was tinted for this clip.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                // The flag decides whether the loop goes on; when it is false the finished player
                // is left as it is and nothing new starts.
                if (isPlaying){

                    // Wrap-around: with 24 clips, index 22 becomes 23, and 23 becomes 0, so the
                    // lesson starts again from its first clip.
                    if (currentRaw < raws.length - 1  )
                        currentRaw++;
                    else
                        currentRaw = 0;

                    // API 21 and above reset the tint with a white colour filter; older versions
                    // wrap the background with DrawableCompat, tint it white and set the unwrapped
                    // drawable back on the view.
                    if (Build.VERSION.SDK_INT >= 21)
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }


                    // The finished player is released before the next is created, so only one main
                    // player holds native resources; the new one is then picked up by the
                    // recursive call.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context , raws[currentRaw]);

                    // The recursive call tints the next button, starts the new player and attaches
                    // a fresh listener. The stack does not grow, because each call returns before
                    // the next completion callback arrives.
                    startPlaying();
                }

            }
        });

    }



    /**
     * Stops, releases and clears the main player only while it is actually playing, and then sets
     * isPlaying to false. mainMedia must not be null; the shown callers reach it only after
     * finding isPlaying true. If the player exists but is paused, nothing changes and isPlaying
     * stays true. currentRaw and currentRaw2 keep their values.
     */
    private void stopPlaying() {


        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()){

            Log.i(TAG, "stopPlaying: stopping");

            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }



    /**
     * Plays the one clip whose index is the tapped button's tag, on its own player. Any running
     * main sequence is stopped first, and a tap while a single clip is still playing is ignored.
     */
    public void singlePlay(View view) {

        // Taps during a single clip return here, so at most one single clip plays at a time.
        if (isPlayingSingle)
        {
            Log.i(TAG, "singlePlay: returning");

            return;
        }


        Log.i(TAG, "singlePlay: not playing");

        // The view must be an ImageButton; its background is tinted while the clip plays and reset
        // in the completion listener.
        final ImageButton button = (ImageButton) view;
        // Stopping the main sequence here also clears isPlaying, so the play controls start rather
        // than stop on their next tap.
        if (mainMedia != null && mainMedia.isPlaying()) {

            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        // The tag must be a decimal integer string; for example "5" selects raws[5], the sixth
        // clip.
        String tag = String.valueOf(view.getTag());

        // Tags of 24 and above would fall outside raws and get a toast instead of a player.
        if (Integer.valueOf(tag) >= raws.length)
        {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same MULTIPLY tint scheme as startPlaying, with its own playing colour; white leaves the
        // background unchanged.
        PorterDuffColorFilter filterPlaying = new PorterDuffColorFilter( getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter filterDefault = new PorterDuffColorFilter( getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= 21)
            button.getBackground().setColorFilter(filterPlaying);
        else
            button.getBackground().setColorFilter(filterDefault);

        // The player is created only after the bounds check, so only indices below 24 reach raws
        // here.
        singleMedia = MediaPlayer.create(this , raws[Integer.parseInt(tag)] );

        singleMedia.start();
        isPlayingSingle = true;

        // On completion the player is released, isPlayingSingle is cleared so new taps are
        // accepted, and the background returns to white by the same API-dependent path as
        // startPlaying.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= 21)
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                else {
                    Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }



    /**
     * Opens this lesson's quiz and then stops and releases the main player. startActivity only
     * queues the launch, so the stop still runs while this activity is in front.
     */
    public void openQuiz(View view) {
        startActivity( new Intent(this, QuizActivity_Lesson15ur.class));
        // The same stop steps as elsewhere; with isPlaying false, the play controls start afresh
        // when the user comes back.
        if (mainMedia != null && mainMedia.isPlaying()) {

            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }



    /**
     * Stops main playback and clears isPlaying before finishing. The player is not released here;
     * onDestroy releases any player still held.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying() ){
            mainMedia.stop();
            isPlaying = false;
        }

        // The transition is overridden after super.onBackPressed so it applies to the finish that
        // call starts.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
    }










    //WhatsApp Open
    private void openWhatsApp() {
        // Digits only, with the country code and no plus sign, the form the jid extra below needs.
        String smsNumber = "920000000001";
        // The chat screen is opened only when the package is found; otherwise the user is sent to
        // its store page.
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {

            // The intent names the conversation activity directly by component, so no chooser
            // appears, and the target number travels in the jid extra.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
            // stripSeparators removes spaces, dashes and similar separators, and the suffix
            // @s.whatsapp.net is then appended to form the jid.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);
        } else {
            // The market scheme URI asks a store app to show the package's page; the toast is
            // shown before the store opens.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Returns true when the package manager has an entry for the given package name, and false
     * when getPackageInfo throws NameNotFoundException.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed = false;
        try {
            // Only whether this call throws matters; the returned PackageInfo is not kept.
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }






    /**
     * Text-label version of the lesson toggle. It stops when a sequence runs; otherwise it paints
     * the label red, runs startPlaying from currentRaw and hides the card.
     */
    public void playPause1(View view) {

        CheckBox upCheckBox= (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout cardView = (LinearLayout) findViewById(R.id.line);
        if (isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }
        else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardView.setVisibility(View.GONE);
            upCheckBox.isChecked();

        }

    }
    /**
     * Same toggle for the raws2 loop through startPlaying2; unlike playPause1 it leaves the card
     * as it is.
     */
    public void playPause2(View view) {

        if (isPlaying){

            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }
        else {
            ((TextView) view).setBackgroundColor(Color.RED);
            // startPlaying2 continues from currentRaw2, so a loop that was stopped plays again
            // from the clip it was on.
            startPlaying2();
        }

    }

    /**
     * Looping player over raws2: plays raws2[currentRaw2], tints that clip's button and, on
     * completion, moves to the next index, wrapping after six clips, for as long as isPlaying
     * stays true.
     */
    private void startPlaying2() {

        // A player is created only when none is held; otherwise the one in mainMedia is started.
        if (mainMedia == null){

            mainMedia = MediaPlayer.create(context , raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");

        // raws2 holds every fourth clip of raws, so the view tagged with four times currentRaw2
        // (0 to 20) is tinted, the button of the raws2 clip itself.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2 * 4));
        // A missing button ends the call without starting playback and without setting isPlaying.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // The colour literals are parsed on each call; MULTIPLY with white leaves the background
        // unchanged.
        PorterDuffColorFilter filterPlaying = new PorterDuffColorFilter(Color.parseColor("#BFFEB7"), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter filterDefault = new PorterDuffColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= 21)
            button.getBackground().setColorFilter(filterPlaying);
        else
            button.getBackground().setColorFilter(filterDefault);

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                // Continues only while isPlaying is set; a player that stopPlaying has stopped and
                // released reports no completion, so the loop ends there.
                if (isPlaying){

                    // Example: with six entries index 5 is the last, so it wraps to 0 and the
                    // button tagged "0" is tinted next.
                    if (currentRaw2 < raws2.length - 1  )
                        currentRaw2++;
                    else
                        currentRaw2 = 0;

                    if (Build.VERSION.SDK_INT >= 21)
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }


                    // Releases the finished player before creating the next, then recurses to
                    // tint, start and attach the new listener.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context , raws2[currentRaw2]);

                    startPlaying2();
                }

            }
        });

    }


    /**
     * Plays the six raws2 clips once, in order, through nested completion listeners. Each step
     * releases the finished player, creates the next, moves the bg_mustaliya highlight from the
     * previous button to the next and starts playback. After the sixth clip the last button and
     * the r2 label get their normal backgrounds back, the player is cleared, isPlaying goes false
     * and the card is shown again. Unlike startPlaying it does not check isPlaying between clips.
     */
    private void raw2() {

        ImageButton image7 =(ImageButton) findViewById((R.id.b001));
        ImageButton image14 =(ImageButton) findViewById((R.id.b005));
        ImageButton image15 =(ImageButton) findViewById((R.id.b009));
        ImageButton image16 =(ImageButton) findViewById((R.id.b013));
        ImageButton image17 =(ImageButton) findViewById((R.id.b017));
        ImageButton image19 =(ImageButton) findViewById((R.id.b021));
        TextView bgChange =(TextView) findViewById((R.id.r2));
        // The first clip is raws2[0], which goes with button b001.
        mainMedia = MediaPlayer.create(this,raws2[0]);
        // Setting the flag makes the row toggles and play controls treat the next tap as a stop.
        isPlaying = true;
        mainMedia.start();
        // The highlight goes on b001 together with the first clip; each later step moves it one
        // button along.
        image7.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each step releases the finished player before the next create, so only one
                // player is alive; when stopPlaying stops and releases the current one, no later
                // step fires.
                mainMedia.release();
                mainMedia =  MediaPlayer.create(Lesson15ur.this,raws2[1]);
                image7.setBackgroundResource(R.drawable.button);
                image14.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create(Lesson15ur.this,raws2[2]);
                        image14.setBackgroundResource(R.drawable.button);
                        image15.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();

                                mainMedia = MediaPlayer.create(Lesson15ur.this,raws2[3]);
                                image15.setBackgroundResource(R.drawable.button);
                                image16.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create(Lesson15ur.this,raws2[4]);
                                        image16.setBackgroundResource(R.drawable.button);
                                        image17.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();

                                                mainMedia = MediaPlayer.create(Lesson15ur.this,raws2[5]);
                                                image17.setBackgroundResource(R.drawable.button);
                                                image19.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Last step: no new player is created, and the state
                                                        // is reset so the row can be started again.
                                                        mainMedia.release();

                                                        image19.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia=null;
                                                        isPlaying = false;
                                                        // Shows the card that the row handler hid when the
                                                        // sequence began.
                                                        LinearLayout cardView = (LinearLayout) findViewById(R.id.line);
                                                        cardView.setVisibility(View.VISIBLE);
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
     * Same one-pass chain as raw2 over the six raw3 clips, highlighting b003, b007, b011, b015,
     * b019 and b023 in turn and resetting the r3 label at the end.
     */
    private void raw3() {

        ImageButton image7 =(ImageButton) findViewById((R.id.b003));
        ImageButton image14 =(ImageButton) findViewById((R.id.b007));
        ImageButton image15 =(ImageButton) findViewById((R.id.b011));
        ImageButton image16 =(ImageButton) findViewById((R.id.b015));
        ImageButton image17 =(ImageButton) findViewById((R.id.b019));
        ImageButton image19 =(ImageButton) findViewById((R.id.b023));
        TextView bgChange =(TextView) findViewById((R.id.r3));
        // raw3[0] is the clip at index 2 of raws, paired with button b003.
        mainMedia = MediaPlayer.create(this,raw3[0]);
        isPlaying = true;
        mainMedia.start();

        image7.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson15ur.this,raw3[1]);
                image7.setBackgroundResource(R.drawable.button);
                image14.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create(Lesson15ur.this,raw3[2]);
                        image14.setBackgroundResource(R.drawable.button);
                        image15.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();

                                mainMedia = MediaPlayer.create(Lesson15ur.this,raw3[3]);
                                image15.setBackgroundResource(R.drawable.button);
                                image16.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create(Lesson15ur.this,raw3[4]);
                                        image16.setBackgroundResource(R.drawable.button);
                                        image17.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();

                                                mainMedia = MediaPlayer.create(Lesson15ur.this,raw3[5]);
                                                image17.setBackgroundResource(R.drawable.button);
                                                image19.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // After the sixth clip the chain releases the
                                                        // player, clears mainMedia and isPlaying, restores
                                                        // the last button and the label, and shows the card.
                                                        mainMedia.release();
                                                        image19.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia=null;
                                                        isPlaying = false;
                                                        LinearLayout cardView = (LinearLayout) findViewById(R.id.line);
                                                        cardView.setVisibility(View.VISIBLE);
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
     * Same chain over all twelve raw4 clips, moving the highlight along b002, b004 and so on up to
     * b024, then restoring the r4 label and showing the card. There is one nested listener per
     * clip, so adding or removing a clip means adding or removing a level.
     */
    private void raw4() {

        ImageButton image7 =(ImageButton) findViewById((R.id.b002));
        ImageButton image14 =(ImageButton) findViewById((R.id.b004));
        ImageButton image15 =(ImageButton) findViewById((R.id.b006));
        ImageButton image16 =(ImageButton) findViewById((R.id.b008));
        ImageButton image17 =(ImageButton) findViewById((R.id.b010));
        ImageButton image18 =(ImageButton) findViewById((R.id.b012));
        ImageButton image19 =(ImageButton) findViewById((R.id.b014));
        ImageButton image20 =(ImageButton) findViewById((R.id.b016));
        ImageButton image21 =(ImageButton) findViewById((R.id.b018));
        ImageButton image22 =(ImageButton) findViewById((R.id.b020));
        ImageButton image23 =(ImageButton) findViewById((R.id.b022));
        ImageButton image24 =(ImageButton) findViewById((R.id.b024));
        TextView bgChange =(TextView) findViewById((R.id.r4));
        // raw4[0] is index 1 of raws, paired with b002.
        mainMedia = MediaPlayer.create(this,raw4[0]);
        isPlaying = true;
        mainMedia.start();

        image7.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[1]);
                image7.setBackgroundResource(R.drawable.button);
                image14.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[2]);
                        image14.setBackgroundResource(R.drawable.button);
                        image15.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();

                                mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[3]);
                                image15.setBackgroundResource(R.drawable.button);
                                image16.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[4]);
                                        image16.setBackgroundResource(R.drawable.button);
                                        image17.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();

                                                mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[5]);
                                                image17.setBackgroundResource(R.drawable.button);
                                                image18.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();

                                                        mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[6]);
                                                        image18.setBackgroundResource(R.drawable.button);
                                                        image19.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();

                                                                mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[7]);
                                                                image19.setBackgroundResource(R.drawable.button);
                                                                image20.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();

                                                                        mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[8]);
                                                                        image20.setBackgroundResource(R.drawable.button);
                                                                        image21.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();

                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();

                                                                                mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[9]);
                                                                                image21.setBackgroundResource(R.drawable.button);
                                                                                image22.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();

                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();

                                                                                        mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[10]);
                                                                                        image22.setBackgroundResource(R.drawable.button);
                                                                                        image23.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();

                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();

                                                                                                mainMedia = MediaPlayer.create(Lesson15ur.this,raw4[11]);
                                                                                                image23.setBackgroundResource(R.drawable.button);
                                                                                                image24.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        // Twelfth clip done: only here do mainMedia become
                                                                                                        // null and isPlaying false for this sequence.
                                                                                                        mainMedia.release();
                                                                                                        image24.setBackgroundResource(R.drawable.button);
                                                                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                                                                        mainMedia=null;
                                                                                                        isPlaying = false;
                                                                                                        LinearLayout cardView = (LinearLayout) findViewById(R.id.line);
                                                                                                        cardView.setVisibility(View.VISIBLE);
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
     * Walks the layout depth first and makes every descendant unclickable; the layout itself keeps
     * its own flag. Only the clickable flag is changed, not enabled or focusable.
     */
    private void disableLL(ViewGroup layout){
        for (int i=0 ; i <layout.getChildCount();i++){
            View child = layout.getChildAt(i) ;

            // The child is updated before recursion, so a nested layout and all of its own
            // children end up unclickable.
            child.setClickable(false);
            if (child instanceof ViewGroup){

                disableLL((ViewGroup) child);
            }
        }
    }


    /**
     * Mirror of disableLL: every descendant becomes clickable, with no record of which views were
     * clickable before freezing.
     */
    private void disableLLTrue(ViewGroup layout){
        for (int i=0 ; i <layout.getChildCount();i++){
            View child = layout.getChildAt(i) ;

            child.setClickable(true);
            if (child instanceof ViewGroup){

                disableLLTrue((ViewGroup) child);
            }
        }
    }



    /**
     * First dialog of the sign-up flow: next opens countryDialog and then closes this one, and
     * cancel only closes it. It uses the bottom slide animation style.
     */
    public void onlineLessonDepartment()
    {
        final Dialog dialog = new Dialog(this);
        // The animation style is written into the window attributes before the dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;

        // requestWindowFeature has to come before setContentView; calling it after content has
        // been added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);


        Button next=(Button) dialog.findViewById(R.id.next);
        Button cancel=(Button) dialog.findViewById(R.id.cancel);
        final TextView tvTitleOd=(TextView) dialog.findViewById(R.id.tvTitle);
        final TextView tvDetailsOd=(TextView) dialog.findViewById(R.id.tvDetails);
        final TextView skip=(TextView) dialog.findViewById(R.id.skip);

        // countryDialog shows its own dialog before this one is dismissed; the two are separate
        // windows.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                countryDialog();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });



        // The same asset font is applied to the dialog's title, details, skip label and both
        // buttons.
        Typeface tf = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvTitleOd.setTypeface(tf1);
        tvDetailsOd.setTypeface(tf1);
        skip.setTypeface(tf1);
        next.setTypeface(tf1);
        cancel.setTypeface(tf1);

        dialog.show();


    }

    /**
     * Country and fee picker in which eleven checkboxes act as a single choice. Checking one shows
     * its fee in feeDisplayMQ, enables next and disables the other ten; unchecking it restores the
     * default fee text, disables next, enables all of them again and shows a toast. next leads on
     * to regDetails.
     */
    private void countryDialog()
    {

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);


        // Declared final so the listeners below can refer to them.
        final CheckBox cb1PK=(CheckBox) dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind=(CheckBox) dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK=(CheckBox) dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA=(CheckBox) dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England=(CheckBox) dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada=(CheckBox) dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia=(CheckBox) dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat=(CheckBox) dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain=(CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi=(CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE=(CheckBox) dialog.findViewById(R.id.cb11Dubai);
        final TextView feeDisplayMQ=(TextView) dialog.findViewById(R.id.feeDisplayMQ);
        final Button next=(Button) dialog.findViewById(R.id.next);
        Button cancel=(Button) dialog.findViewById(R.id.cancel);

        // next starts disabled, so regDetails can be reached only after a country has been
        // checked.
        next.setEnabled(false);

        // All eleven listeners share one shape and differ only in fee text and which ten boxes
        // they toggle. While one box is checked the others are disabled, so the user must uncheck
        // it before picking another. Example: checking cb3UK shows its fee and greys out the other
        // ten; unchecking it brings them back.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Reads the box itself, which matches the isChecked parameter at this point.
                if (cb1PK.isChecked()){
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
                }else  {

                    // Puts the default text back on the fee label and gives next its disabled
                    // colour again.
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb2Hind.isChecked()){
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
                }else  {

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

        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb3UK.isChecked()){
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
                }else  {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb4USA.isChecked()){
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
                }else  {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb5England.isChecked()){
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
                }else  {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb6Canada.isChecked()){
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
                }else  {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb7Australia.isChecked()){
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
                }else  {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb8Maskat.isChecked()){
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
                }else  {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb9Spain.isChecked()){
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
                }else  {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb10Saudi.isChecked()){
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
                }else  {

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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb11UAE.isChecked()){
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
                }else  {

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



        // Cancel only closes this dialog; nothing chosen here is stored.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        // The chosen country and fee are not passed on: regDetails builds a fresh form, shows it,
        // and only then is this dialog closed.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                regDetails();
                dialog.dismiss();
            }
        });



        // mqText and every control of the dialog get the same asset font.
        TextView mqText=(TextView) dialog.findViewById(R.id.mqText);
        Typeface tf = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(tf);
        cb2Hind.setTypeface(tf);
        cb3UK.setTypeface(tf);
        cb4USA.setTypeface(tf);
        cb5England.setTypeface(tf);
        cb6Canada.setTypeface(tf);
        cb7Australia.setTypeface(tf);
        cb8Maskat.setTypeface(tf);
        cb9Spain.setTypeface(tf);
        cb10Saudi.setTypeface(tf);
        cb11UAE.setTypeface(tf);
        feeDisplayMQ.setTypeface(tf);
        mqText.setTypeface(tf);
        cancel.setTypeface(tf);
        next.setTypeface(tf);

        dialog.show();

    }


    /**
     * Registration form that stores its labels, inputs and agreement box in instance fields so
     * sendWhatsappMsgMQ can read them. Sending is gated twice: the agreement box stays disabled
     * until a field holds text, and the share button stays disabled until the box is checked.
     * Share sends the message and closes the form; cancel only closes it.
     */
    private void regDetails()
    {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.reg_dialog);

        // These assignments overwrite the fields each time the form opens, so the fields point at
        // the newest dialog's views.
        tv1=(TextView) dialog.findViewById(R.id.tv1);
        tv2=(TextView) dialog.findViewById(R.id.tv2);
        tv3=(TextView) dialog.findViewById(R.id.tv3);
        tv4=(TextView) dialog.findViewById(R.id.tv4);
        tv5=(TextView) dialog.findViewById(R.id.tv5);
        tv6=(TextView) dialog.findViewById(R.id.tv6);
        tv7=(TextView) dialog.findViewById(R.id.tv7);
        tv8=(TextView) dialog.findViewById(R.id.tv8);
        tv9=(TextView) dialog.findViewById(R.id.tv9);
        tv10=(TextView) dialog.findViewById(R.id.tv10);
        TextView agreeRulesTV=(TextView) dialog.findViewById(R.id.agreeRulesTV);

        // Kept in a field and read by the ten text watchers and by its own listener.
        cb1AgreeTerms=(CheckBox) dialog.findViewById(R.id.cb1AgreeTerms);

        edit1=(EditText) dialog.findViewById(R.id.et1);
        edit2=(EditText) dialog.findViewById(R.id.et2);
        edit3=(EditText) dialog.findViewById(R.id.et3);
        edit4=(EditText) dialog.findViewById(R.id.et4);
        edit5=(EditText) dialog.findViewById(R.id.et5);
        edit6=(EditText) dialog.findViewById(R.id.et6);
        edit7=(EditText) dialog.findViewById(R.id.et7);
        edit8=(EditText) dialog.findViewById(R.id.et8);
        edit9=(EditText) dialog.findViewById(R.id.et9);
        edit10=(EditText) dialog.findViewById(R.id.et10);


        final Button shareWhatsApp=(Button) dialog.findViewById(R.id.shareWhatsapp);
        Button cancel=(Button) dialog.findViewById(R.id.cancel);

        // Starts disabled; only the checkbox listener enables it.
        shareWhatsApp.setEnabled(false);
        // Checked enables the share button and gives it the active colour; unchecked disables it,
        // greys it and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb1AgreeTerms.isChecked())
                {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }
                else
                {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Sends the message built from the current field values, then closes the form.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ( v == shareWhatsApp)
                {

                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        // Closes the form without sending; the typed values stay in the views the fields point to
        // until regDetails runs again.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialog.dismiss();
            }
        });


        // The box stays disabled until some field gets text through one of the watchers below.
        cb1AgreeTerms.setEnabled(false);
        // Ten identical watchers, one per field. The box's enabled state follows the field changed
        // last: typing into et1 while the other nine are empty enables it, and clearing any field
        // disables it again.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



                // trim makes a field that holds only spaces count as empty; such a field gets an
                // error marker and a toast is shown.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
                    // Any non-blank text in this field enables the box, whatever the other fields
                    // hold.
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



                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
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



                if(s.toString().trim().length()==0){

                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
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



                if(s.toString().trim().length()==0){

                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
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



                if(s.toString().trim().length()==0){

                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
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



                if(s.toString().trim().length()==0){

                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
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



                if(s.toString().trim().length()==0){

                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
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



                if(s.toString().trim().length()==0){

                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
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



                if(s.toString().trim().length()==0){

                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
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



                if(s.toString().trim().length()==0){

                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });






        // regTV and every label, input and button in the form share the one loaded font.
        TextView regTV=(TextView) dialog.findViewById(R.id.regTV);


        Typeface tf = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        regTV.setTypeface(tf);
        tv1.setTypeface(tf);
        tv2.setTypeface(tf);
        tv3.setTypeface(tf);
        tv4.setTypeface(tf);
        tv5.setTypeface(tf);
        tv6.setTypeface(tf);
        tv7.setTypeface(tf);
        tv8.setTypeface(tf);
        tv9.setTypeface(tf);
        tv10.setTypeface(tf);




        edit1.setTypeface(tf);
        edit2.setTypeface(tf);
        edit3.setTypeface(tf);
        edit4.setTypeface(tf);
        edit5.setTypeface(tf);
        edit6.setTypeface(tf);
        edit7.setTypeface(tf);
        edit8.setTypeface(tf);
        edit9.setTypeface(tf);
        edit10.setTypeface(tf);

        agreeRulesTV.setTypeface(tf);
        cancel.setTypeface(tf);
        shareWhatsApp.setTypeface(tf);


        dialog.show();

    }

    /**
     * Builds the message from the current regDetails views and hands it to the chat app as plain
     * text. It must run only after regDetails has assigned tv1 to tv10 and edit1 to edit10, since
     * it reads those fields directly.
     */
    public void sendWhatsappMsgMQ() {

        // Each line is a label, five dots, then the typed value; for example label A with value B
        // gives "A.....B". Lines are joined with newlines, and a signature line follows after one
        // blank line.
        String textMQ = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n"
                + tv2.getText().toString()  + "....." + edit2.getText().toString() + "\n"
                + tv3.getText().toString()  + "....." + edit3.getText().toString() + "\n"
                + tv4.getText().toString()  + "....." + edit4.getText().toString() + "\n"
                + tv5.getText().toString()  + "....." + edit5.getText().toString() + "\n"
                + tv6.getText().toString()  + "....." + edit6.getText().toString() + "\n"
                + tv7.getText().toString()  + "....." + edit7.getText().toString() + "\n"
                + tv8.getText().toString()  + "....." + edit8.getText().toString() + "\n"
                + tv9.getText().toString()  + "....." + edit9.getText().toString() + "\n"
                + tv10.getText().toString() + "....." + edit10.getText().toString()
                + "\n\n*مدنی قاعدہ پرو*";
        // Removing the plus sign and the spaces leaves only digits; for example "+12 345" becomes
        // "12345", the form the jid extra takes.
        String toNumber = "+92000 0000002";
        toNumber = toNumber.replace("+", "").replace(" ", "");

        // The action given to the constructor is replaced by ACTION_SEND below, so the intent ends
        // up as a plain-text send aimed at one package.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, textMQ);
        // ACTION_SEND with EXTRA_TEXT and type text/plain is the standard share form; setPackage
        // limits resolution to the chat app, so no chooser is shown.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");

        // When no activity of that package accepts the intent, startActivity throws
        // ActivityNotFoundException, which is turned into a toast.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
        }

    /**
     * Pauses whatever is playing when the activity leaves the screen and records whether the main
     * player was playing, so onStart resumes exactly that.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The flag is computed before pausing, because after pause the player's isPlaying reports
        // false.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is paused only while its flag says a clip is active, so a player already
        // released after a finished clip is not touched.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes the players that onStop paused: the main player only when the flag recorded it as
     * playing, and the single clip while isPlayingSingle is set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared on every start, so the next onStop records the state afresh.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first, so no completion listener treats a loop as still running, then
     * releases both players if held.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while a clip is active; after a normal finish its own
        // completion listener has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
