/*
 * Runs one lesson screen. It plays the lesson's audio clips through a shared MediaPlayer field,
 * mainMedia, in several modes: an endless walk through all 24 clips in raws, an endless walk
 * through the six clips in raws2, and fixed row sequences chained by nested completion listeners.
 * A separate player, singleMedia, plays one tapped clip at a time. The flags isPlaying and
 * isPlayingSingle, together with the lifecycle callbacks, decide which player is stopped, paused,
 * resumed or released. The screen also freezes or unfreezes clicks, hides a card, opens the video
 * and quiz screens, and sets night mode from a saved preference. A chain of three dialogs picks a
 * country fee, collects ten text fields and hands them to WhatsApp as a text message.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english;

import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO;
import static androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES;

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
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson15en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson15_Youtube;

/**
 * Every handler below runs on the main thread and shares the player fields declared here. Most
 * playback entry points first stop whatever mainMedia is playing, so a new mode never overlaps an
 * older one. The isPlaying flag tells the toggle handlers whether a click should stop or start.
 */
public class Lesson15en extends AppCompatActivity {
    Dialog dialog;
    /**
     * These registration fields start out null. They are assigned only in regDetails, which builds
     * a fresh dialog and repoints them each time it runs. sendWhatsappMsgMQ reads them, so it must
     * run only after regDetails has filled them, which the share button's order of calls
     * guarantees.
     */
    CheckBox cb1AgreeTerms;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    private boolean isChecked = true;

    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;

    /**
     * Holds all 24 lesson clips in file order. The index doubles as the view tag. startPlaying
     * finds the highlighted button by String.valueOf(currentRaw), and singlePlay reads a button's
     * tag back as an index here. For example, tag "0" plays o001 and tag "23" plays o024.
     */
    private int[] raws = {
            R.raw.o001, R.raw.o002, R.raw.o003, R.raw.o004, R.raw.o005, R.raw.o006, R.raw.o007, R.raw.o008,
            R.raw.o009, R.raw.o010, R.raw.o011, R.raw.o012, R.raw.o013, R.raw.o014, R.raw.o015, R.raw.o016,
            R.raw.o017, R.raw.o018, R.raw.o019, R.raw.o020, R.raw.o021, R.raw.o022, R.raw.o023, R.raw.o024
    };
    /**
     * Holds every fourth clip of raws, starting at index 0, so raws2[k] equals raws[4k]. For
     * example, raws2[3] is o013, which is raws[12]. That is why startPlaying2 highlights the view
     * tagged String.valueOf(currentRaw2 * 4).
     */
    private int[] raws2 = {
            R.raw.o001, R.raw.o005, R.raw.o009, R.raw.o013, R.raw.o017, R.raw.o021
    };
    /**
     * Holds the six clips at raws indices 2, 6, 10, 14, 18 and 22. raw3() plays them in order,
     * pairing entry N with the button that raw3() looks up in position N.
     */
    private int[] raw3 = {
            R.raw.o003, R.raw.o007, R.raw.o011, R.raw.o015, R.raw.o019, R.raw.o023
    };
    /**
     * Holds the twelve even-numbered clips, which are raws indices 1, 3, 5 and so on up to 23.
     * raw4() plays them in order against its twelve buttons b002 to b024.
     */
    private int[] raw4 = {
            R.raw.o002, R.raw.o004, R.raw.o006, R.raw.o008, R.raw.o010, R.raw.o012, R.raw.o014, R.raw.o016,
            R.raw.o018, R.raw.o020, R.raw.o022, R.raw.o024
    };
    private int[] raw5 = {
            R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018
    };

    private int[] raws6 = {
            R.raw.h001, R.raw.h002, R.raw.h003
    };
    private int[] raw7 = {
            R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003
    };

    private int[] soundsHalqi = {
            R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028
    };

    /**
     * Cursor into raws for the full loop. It advances only in the completion listener, and no stop
     * path resets it. A stopped loop therefore restarts from the start of the clip that was cut
     * off, not from the clip after it.
     */
    private int currentRaw = 0;
    /**
     * Cursor into raws2 for startPlaying2. Like currentRaw, it moves only on completion and wraps
     * from 5 back to 0.
     */
    private int currentRaw2 = 0;

    /**
     * Set to true by startPlaying and startPlaying2 just before they start playback. It is cleared
     * wherever the main player is stopped and released. The completion listeners of the two loops
     * keep going only while it is true, and the toggle handlers use it to choose stop or start.
     */
    private boolean isPlaying = false;
    /**
     * Set to true from the moment singlePlay starts a clip until that clip's completion listener
     * runs. While it is true, singlePlay ignores taps, and onStop, onStart and onDestroy treat
     * singleMedia as a live player.
     */
    private boolean isPlayingSingle = false;

    /**
     * One player shared by every main mode: the full loop, the raws2 loop and the three row
     * sequences. Whichever mode starts last replaces or releases the one before it. Null means no
     * main player exists, which is what lets startPlaying and startPlaying2 create a fresh one.
     */
    private MediaPlayer mainMedia;
    /**
     * The player for single taps. It is separate from mainMedia so that a tap does not lose a
     * loop's cursor. singlePlay still stops the main player before a single clip starts, so the
     * two never sound together.
     */
    private MediaPlayer singleMedia;
    /**
     * Records whether onStop actually paused a playing main player. onStart uses it to resume only
     * in that case and then clears it.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Holds this activity. It is assigned in onCreate before any click can arrive, and
     * startPlaying and startPlaying2 pass it to MediaPlayer.create and Toast.
     */
    private Context context;
    /**
     * The root layout searched by findViewWithTag to find the button for the current clip. It must
     * be set in onCreate before either loop runs.
     */
    private RelativeLayout parentLayout;
    private BroadcastReceiver updateUIReciver;


    /**
     * Inflates the lesson layout, sets fonts, and wires the action-bar freeze switch, the card
     * toggle, the three row labels and the courses dialog. It ends by applying night mode. No
     * playback starts here; it begins only from the click handlers and the layout's onClick
     * methods.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below searches the view tree this call
        // inflates.
        setContentView(R.layout.lessonen15);

        //****************findById*******************//
        TextView salatSalam = (TextView) findViewById(R.id.salat_salam);
        TextView lessonNameNo1 = (TextView) findViewById(R.id.lesson_name_no1);
        // The four row labels. In this method, only r2, r3 and r4 get click listeners; r1 only
        // receives the font below.
        TextView r1 = (TextView) findViewById(R.id.r1);
        TextView r2 = (TextView) findViewById(R.id.r2);
        TextView r3 = (TextView) findViewById(R.id.r3);
        TextView r4 = (TextView) findViewById(R.id.r4);

        // The rT labels only get the Nastaleeq font and take no part in playback.
        TextView rt1 = (TextView) findViewById(R.id.rT1);
        TextView rt2 = (TextView) findViewById(R.id.rT2);
        TextView rt3 = (TextView) findViewById(R.id.rT3);
        TextView rt4 = (TextView) findViewById(R.id.rT4);

        // Showing the bar and allowing custom views lets the actionbar layout set below replace
        // the default title area.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        //------switchAB----------//
        getSupportActionBar().setCustomView(R.layout.actionbar);
        // The freeze switch and the department link are looked up inside this custom view, not the
        // activity layout, because that is where the actionbar layout places them.
        View customView = getSupportActionBar().getCustomView();
        final CheckBox swich = (CheckBox) customView.findViewById(R.id.switchAB);

        swich.setEnabled(true);
        // The CheckBox has already toggled by the time onClick runs, so isChecked() returns the
        // new state. When checked, every descendant of fullLine and lineBottom is made
        // non-clickable. When unchecked, all of them are made clickable again.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout notShow = (LinearLayout) findViewById(R.id.fullLine);
                    // Only the children are changed, not the LinearLayout itself, and the
                    // recursion reaches nested groups at any depth.
                    disableLL(notShow);

                    LinearLayout notShow2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(notShow2);

                    // The label mirrors the toast, so the switch shows its current mode even after
                    // the toast fades.
                    swich.setText("Freeze On");

                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout Show = (LinearLayout) findViewById(R.id.lineBottom);
                    // Re-enabling sets every descendant clickable, including views that were not
                    // clickable before the freeze.
                    disableLLTrue(Show);

                    LinearLayout Show2 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(Show2);


                }

            }
        });

        (customView.findViewById(R.id.tvOnlineLDepartment)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the first dialog of the department, country and registration chain.
                onlineLessonDepartment();

            }
        });
        ((TextView)customView.findViewById(R.id.tvOnlineLDepartment)).setShadowLayer(15, 0, 0, Color.RED);


        //----Hide
        CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        // The same card that each row handler hides when its sequence starts, and that the last
        // step of each row sequence shows again.
        LinearLayout cardlessonName = findViewById(R.id.line);



        // Checked hides the card with GONE, so it takes no layout space. Unchecked shows it again.
        // The checkbox state itself is not changed when other code hides or shows the card.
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


        //*********************TYPFACE ASSETS******************//
        Typeface myFont = Typeface.createFromAsset(this.getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface tv2CustomFont = Typeface.createFromAsset(this.getAssets(), "alvi_nastaleeq_regular.ttf");

        lessonNameNo1.setTypeface(myFont);

        r1.setTypeface(myFont);
        r2.setTypeface(myFont);
        r3.setTypeface(myFont);
        r4.setTypeface(myFont);

        rt1.setTypeface(myFont);
        rt2.setTypeface(myFont);
        rt3.setTypeface(myFont);
        rt4.setTypeface(myFont);


        //---------------------------------raw2------------------------------------------------//
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is looked up again on each click rather than captured from onCreate. It
                // resolves to the same R.id.line view.
                LinearLayout cardLesson = findViewById(R.id.line);

                // When either loop is playing, this click only stops it and restores the label's
                // plain background. A second click is needed to start the row.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // The sequence starts before the card is hidden. The card comes back only when
                    // raw2's final clip completes, not when the sequence is cut off.
                    raw2();
                    cardLesson.setVisibility(View.GONE);
                }
            }
        });

//---------------------------------raw3------------------------------------------------//
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardLesson = findViewById(R.id.line);

                // Same toggle as r2, but it drives raw3, the six buttons b003 to b023 and the r3
                // label.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // As with r2, the card stays hidden until raw3's last completion listener
                    // shows it again.
                    raw3();
                    cardLesson.setVisibility(View.GONE);
                }
            }
        });

        //---------------------------------int r4------------------------------------------------//
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardLesson = findViewById(R.id.line);

                // Same toggle again, for raw4's twelve buttons and the r4 label.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // raw4 runs twelve clips, so the card stays hidden longer than for the
                    // six-clip rows.
                    raw4();
                    cardLesson.setVisibility(View.GONE);
                }
            }

        });

        // Click callbacks are delivered only after onCreate returns, so assigning this here still
        // comes before any handler that uses it.
        context = this;

        //*******************************Courses******************************//
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        ImageView morecourse = (ImageView) findViewById(R.id.more_course);
        // Builds a new dialog on every tap. The local dialog shadows the field of the same name,
        // so each set of button listeners dismisses its own instance.
        morecourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Lesson15en.this);
                // Window features must be requested before setContentView, which is why this line
                // comes before the layout is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                // The content view must be in place before the dialog's findViewById calls below
                // can find the buttons.
                dialog.setContentView(R.layout.dialog_more);

                // set the custom dialog components - text, image and button
                TextView title = (TextView) dialog.findViewById(R.id.title);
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

                // All 24 lesson buttons behave the same way. Each opens the chat through
                // openWhatsApp, or the store page when the app is missing. It then applies the
                // slide transition to that launch and closes this dialog.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // overridePendingTransition affects the activity launch that openWhatsApp
                        // has just requested, so it has to follow that call.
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
                // Identical to the other 23 handlers. The chosen lesson number is not passed
                // anywhere.
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Runs when the dialog is opened, not when it closes, so a playing main player
                // falls silent as soon as the dialog is built. A paused player fails isPlaying()
                // and is left as it is.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // The dialog uses a different asset font from the lesson page. It is loaded fresh
                // each time the dialog opens.
                Typeface myFont = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                lesson1.setTypeface(myFont);
                lesson2.setTypeface(myFont);
                lesson3.setTypeface(myFont);
                lesson4.setTypeface(myFont);
                lesson5.setTypeface(myFont);
                lesson6.setTypeface(myFont);
                lesson7.setTypeface(myFont);
                lesson8.setTypeface(myFont);
                lesson9.setTypeface(myFont);
                lesson10.setTypeface(myFont);
                lesson11.setTypeface(myFont);
                lesson12.setTypeface(myFont);
                lesson13.setTypeface(myFont);
                lesson14.setTypeface(myFont);
                lesson15.setTypeface(myFont);
                lesson16.setTypeface(myFont);
                lesson17.setTypeface(myFont);
                lesson18.setTypeface(myFont);
                lesson19.setTypeface(myFont);
                lesson20.setTypeface(myFont);
                lesson21.setTypeface(myFont);
                lesson22.setTypeface(myFont);
                lesson23.setTypeface(myFont);
                lesson24.setTypeface(myFont);

                title.setTypeface(myFont);
                checkboxcourse.setTypeface(myFont);
                // Shown only after every listener and font is set, so no button can be tapped in a
                // half-configured state.
                dialog.show();

            }

        });//------courses dialog ends-----

        //----fun night mode----//
        if (getDialogStatus()) {
            // The preference picks night or day for this activity's delegate only, not for the
            // whole app.
            getDelegate().setLocalNightMode(MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(MODE_NIGHT_NO);

        }

    }

    /**
     * Reads the boolean key lessonur1 from the private preferences file Nightur1. It returns
     * false, meaning day mode, when the key has never been stored.
     */
    private boolean getDialogStatus() {
        SharedPreferences pref = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean status = pref.getBoolean("lessonur1", false);
        return status;
    }

    /**
     * The public (View) signature is the form a layout onClick attribute needs. No audio is
     * stopped here; onStop pauses the main player once the video screen covers this one.
     */
    public void playVideo(View view) {
        startActivity(new Intent(this, Lesson15_Youtube.class));

    }

    //********one Activity isPlaying****************//
    public void playPauseFunction(View view) {
        // Swaps the icon first, then stops or starts the full loop. The icon therefore shows the
        // action the next tap will take: play while stopped, pause while playing.
        if (isPlaying) {
            ((ImageView) view).setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ((ImageView) view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Plays raws[currentRaw], highlights the view tagged with that index, and on completion
     * advances the index and calls itself again. Each call returns right after setting the
     * listener, so the loop runs through callbacks and never grows the stack.
     */
    private void startPlaying() {
        if (mainMedia == null) {
            // A player is created only when none exists. Every stop releases and clears it, the
            // loop code below always replaces it before calling back in, and the row sequences set
            // it to null when they finish.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // For example, currentRaw 5 looks up the tag "5". findViewWithTag returns the first
        // matching view in parentLayout's subtree, or null when none exists.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // On this early return, the player created above is kept but not started, and isPlaying
        // stays as it was.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        //-----sound changing color-------//
        PorterDuffColorFilter colorFilterRed = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        // The white filter uses MULTIPLY, and multiplying by white leaves every colour unchanged.
        // Before Lollipop the button therefore keeps its normal look, while newer versions get the
        // startplayingolor tint.
        PorterDuffColorFilter colorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilterRed);
        } else {
            button.getBackground().setColorFilter(colorFilterWhite);
        }

        // Must be set before the listener can run, because the listener continues the loop only
        // while this flag is true.
        isPlaying = true;
        mainMedia.start();
        // Setting the listener right after start is enough. A player made with create on the main
        // thread posts its completion through the main looper, which cannot run it until this
        // method has returned.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Once something has cleared isPlaying, a late completion does nothing, so the
                // loop ends instead of creating another player.
                if (isPlaying) {
                    // Wraps around the 24 clips. For example, after index 23 completes, currentRaw
                    // goes to 0 and the next lookup is for tag "0".
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }


                    // Clears the tint on the button captured for the clip that just ended.
                    // currentRaw has already moved on, but this captured view is still the old
                    // one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // The finished player is released before the field is replaced, and the new
                    // player is made here. The recursive call then finds a non-null mainMedia and
                    // skips its own create.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops and releases the main player and clears isPlaying, but only when it is actually
     * playing. A paused or finished player leaves isPlaying unchanged. It dereferences mainMedia,
     * so a player must already exist before this is called.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            // Clearing the field makes the next startPlaying or startPlaying2 create a new player
            // at the start of the current index.
            mainMedia = null;
            isPlaying = false;

        }
    }

    //************Single Play********************//

    public void singlePlay(View view) {
        // While one single clip plays, every tap is ignored, including taps on other buttons,
        // until its completion clears the flag.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = (ImageButton) view;
        // This also ends a row sequence, since rows play through mainMedia too. A stopped and
        // released player never reports completion, so that row's chain stops here and its card
        // stays hidden.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }


        // The tag must be a decimal integer string; it is used as an index into raws. For example,
        // tag "7" plays raws[7], which is o008.
        String tag = String.valueOf(view.getTag());
        // Only the upper bound is checked. A tag of 24 or more shows the toast and plays nothing.
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        //---code for changing the color button---///
        PorterDuffColorFilter colorFilterRed = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        // Same pattern as startPlaying: on Lollipop or later the singleplaycolor tint is
        // multiplied in, and before that a white multiply leaves the button unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilterRed);
        } else {
            button.getBackground().setColorFilter(colorFilterWhite);
        }
        // A new player for each tap. The previous one was released in its completion listener,
        // which also cleared isPlayingSingle before this tap could get here.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the finished player first, then clears the flag so the next tap is
                // accepted, then resets the tapped button's tint.
                singleMedia.release();
                isPlayingSingle = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                }

            }
        });
    }

//*************************Quiz_Activity*************************//

    public void openQuiz(View view) {
        // startActivity only queues the launch, so stopping the main player right after it still
        // happens before this screen goes away.
        Intent intent = new Intent(Lesson15en.this, QuizActivity_Lesson15en.class);
        startActivity(intent);
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;

        }

    }

    @Override
    public void onBackPressed() {
        // Stops a playing main player before the activity finishes, then lets super handle the
        // back action. The slide transition is applied last so that it belongs to that finish.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;

        }
        super.onBackPressed();
        // animation for activity
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Remembers whether the main player was actually playing, so that onStart resumes only a
        // player this method paused. A player that was already paused or finished stays that way.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // The single clip is paused only while its flag says it is still playing. Its completion
        // has not yet cleared the flag in that case.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start, and after any stop that found nothing playing, the flag is false and
        // nothing resumes.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared every time, so a later onStart that follows a stop with nothing playing cannot
        // restart an old player.
        mainPausedOnStop = false;
        // Resumes a single clip that onStop paused. The flag is still true because that clip has
        // not completed.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // isPlaying is cleared before the release so the state reads as stopped. The main player
        // is released whether it is playing or paused.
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

    //***************WHATSAPP Code*******************//
    private void openWhatsApp() {
        // The chat is opened directly only when the package lookup succeeds. Otherwise the user is
        // sent to the store listing and sees a toast.
        boolean isWhatsAppInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsAppInstalled) {
            Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);
            whatsappIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators drops every character that is not dialable. The chat id is the
            // digits followed by the WhatsApp domain suffix.
            whatsappIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001") + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(whatsappIntent);

        } else {
            // The market: scheme is opened by whatever store app handles it on the device.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not visible to this app.
     * That exception is the only thing that turns the result to false.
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

    //********new for Activity isPlaying 1****************//
    public void playPause1(View view) {
        // The checkbox is looked up again here rather than passed in. Its value does not change
        // what this method does.
        final CheckBox hidemufrdat=(CheckBox)findViewById(R.id.upiconMuf);
        final LinearLayout cardLesson = findViewById(R.id.line);

        if (isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }
        else {
            ((TextView) view).setBackgroundColor(Color.RED);
            // Starts the full 24-clip loop from the saved currentRaw, then hides the card.
            // Stopping later does not show the card again.
            startPlaying();
            cardLesson.setVisibility(View.GONE);
            if (hidemufrdat.isChecked()){
            }else {
            }
        }

    }

    //********new for Activity isPlaying 2****************//
    public void playPause2(View view) {
        // Same toggle as playPause1, but it drives the six-clip raws2 loop. It sets a red
        // background and does not hide the card.
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();
        }

    }

    /**
     * Works like startPlaying, but steps through the six-entry raws2 with its own index
     * currentRaw2, wrapping after index 5 back to 0. It looks up the button whose tag equals
     * the matching raws index, currentRaw2 times four, and casts it to ImageButton.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // For example, currentRaw2 2 looks up the tag "8", the button for raws[8], which is o009.
        // The cast to ImageButton requires that view to be one.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2 * 4));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        //-----sound changing color-------//
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN replaces the button's colours with primaryGreen completely, unlike the
            // MULTIPLY tint in startPlaying.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
        }

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Wraps after the sixth clip. Index 5 completes and currentRaw2 becomes 0, so
                    // the next highlight is tag "0".
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }


                    // setColorFilter replaces the green SRC_IN filter. A white MULTIPLY then
                    // leaves the drawable's own colours untouched.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // As in startPlaying, the new player is created here so the recursive call
                    // reuses it instead of creating one.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    //---------------------------------raw2------------------------------------------------//
    private void raw2(){
        // The six buttons match raws2 in order. The Nth button is highlighted while raws2[N-1]
        // plays.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b001);
        final ImageButton btn2 = (ImageButton) findViewById(R.id.b005);
        final ImageButton btn3 = (ImageButton) findViewById(R.id.b009);
        final ImageButton btn4 = (ImageButton) findViewById(R.id.b013);
        final ImageButton btn5 = (ImageButton) findViewById(R.id.b017);
        final ImageButton btn6 = (ImageButton) findViewById(R.id.b021);
        final TextView bgChange= (TextView) findViewById(R.id.r2);

        // This releases any previous player before assigning a new one, and it does not
        // set isPlaying. The r2 click handler's isPlaying check therefore sees only the
        // startPlaying loops.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // The first clip starts at once. Each later step is created inside the previous step's
        // completion listener, so only one player exists at any time.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each step repeats the same order: release the finished player, create the next
                // one, move the bg_mustaliya highlight from the previous button to the next, then
                // start.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson15en.this, raws2[1]);
                btn1.setBackgroundResource(R.drawable.button);
                btn2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson15en.this, raws2[2]);
                        btn2.setBackgroundResource(R.drawable.button);
                        btn3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson15en.this, raws2[3]);
                                btn3.setBackgroundResource(R.drawable.button);
                                btn4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson15en.this, raws2[4]);
                                        btn4.setBackgroundResource(R.drawable.button);
                                        btn5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson15en.this, raws2[5]);
                                                btn5.setBackgroundResource(R.drawable.button);
                                                btn6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // The last step restores button 6 and the r2 label.
                                                        // It clears mainMedia so a later startPlaying
                                                        // creates a fresh player, and it shows the card that
                                                        // the r2 handler hid.
                                                        mainMedia.release();
                                                        btn6.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);

                                                        mainMedia = null;
                                                        LinearLayout Show = (LinearLayout) findViewById(R.id.line);
                                                        Show.setVisibility(View.VISIBLE);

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

    //---------------------------------int r3------------------------------------------------//
    private void raw3(){
        // The same six-step chain as raw2, over raw3's clips and the buttons b003 to b023. Its
        // last step resets the r3 label.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b003);
        final ImageButton btn2 = (ImageButton) findViewById(R.id.b007);
        final ImageButton btn3 = (ImageButton) findViewById(R.id.b011);
        final ImageButton btn4 = (ImageButton) findViewById(R.id.b015);
        final ImageButton btn5 = (ImageButton) findViewById(R.id.b019);
        final ImageButton btn6 = (ImageButton) findViewById(R.id.b023);
        final TextView bgChange= (TextView) findViewById(R.id.r3);

        // Any earlier main player is released before the field is reused. As in raw2, isPlaying is
        // not set.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw3[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson15en.this, raw3[1]);
                btn1.setBackgroundResource(R.drawable.button);
                btn2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson15en.this, raw3[2]);
                        btn2.setBackgroundResource(R.drawable.button);
                        btn3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson15en.this, raw3[3]);
                                btn3.setBackgroundResource(R.drawable.button);
                                btn4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson15en.this, raw3[4]);
                                        btn4.setBackgroundResource(R.drawable.button);
                                        btn5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson15en.this, raw3[5]);
                                                btn5.setBackgroundResource(R.drawable.button);
                                                btn6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // The end of the chain: restore the last button,
                                                        // reset the r3 label, clear mainMedia and show the
                                                        // card again.
                                                        mainMedia.release();
                                                        btn6.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);

                                                        mainMedia = null;
                                                        LinearLayout Show = (LinearLayout) findViewById(R.id.line);
                                                        Show.setVisibility(View.VISIBLE);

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

    //---------------------------------raw4------------------------------------------------//
    private void raw4(){
        // The twelve buttons pair with raw4's twelve clips in order. The nesting is twelve
        // listeners deep, one per clip.
        final ImageButton btn1 = (ImageButton) findViewById(R.id.b002);
        final ImageButton btn2 = (ImageButton) findViewById(R.id.b004);
        final ImageButton btn3 = (ImageButton) findViewById(R.id.b006);
        final ImageButton btn4 = (ImageButton) findViewById(R.id.b008);
        final ImageButton btn5 = (ImageButton) findViewById(R.id.b010);
        final ImageButton btn6 = (ImageButton) findViewById(R.id.b012);
        final ImageButton btn7 = (ImageButton) findViewById(R.id.b014);
        final ImageButton btn8 = (ImageButton) findViewById(R.id.b016);
        final ImageButton btn9 = (ImageButton) findViewById(R.id.b018);
        final ImageButton btn10 = (ImageButton) findViewById(R.id.b020);
        final ImageButton btn11 = (ImageButton) findViewById(R.id.b022);
        final ImageButton btn12 = (ImageButton) findViewById(R.id.b024);

        final TextView bgChange= (TextView) findViewById(R.id.r4);


        // Releases any earlier main player, whether it was playing or paused, before the first
        // clip is created.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw4[0]);
        btn1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson15en.this, raw4[1]);
                btn1.setBackgroundResource(R.drawable.button);
                btn2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson15en.this, raw4[2]);
                        btn2.setBackgroundResource(R.drawable.button);
                        btn3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson15en.this, raw4[3]);
                                btn3.setBackgroundResource(R.drawable.button);
                                btn4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson15en.this, raw4[4]);
                                        btn4.setBackgroundResource(R.drawable.button);
                                        btn5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson15en.this, raw4[5]);
                                                btn5.setBackgroundResource(R.drawable.button);
                                                btn6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson15en.this, raw4[6]);
                                                        btn6.setBackgroundResource(R.drawable.button);
                                                        btn7.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson15en.this, raw4[7]);
                                                                btn7.setBackgroundResource(R.drawable.button);
                                                                btn8.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson15en.this, raw4[8]);
                                                                        btn8.setBackgroundResource(R.drawable.button);
                                                                        btn9.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson15en.this, raw4[9]);
                                                                                btn9.setBackgroundResource(R.drawable.button);
                                                                                btn10.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson15en.this, raw4[10]);
                                                                                        btn10.setBackgroundResource(R.drawable.button);
                                                                                        btn11.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson15en.this, raw4[11]);
                                                                                                btn11.setBackgroundResource(R.drawable.button);
                                                                                                btn12.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        // The twelfth clip has finished. The button and r4
                                                                                                        // label are reset, the player field is cleared, and
                                                                                                        // the card is shown.
                                                                                                        mainMedia.release();
                                                                                                        btn12.setBackgroundResource(R.drawable.button);
                                                                                                        bgChange.setBackgroundResource(R.drawable.line);

                                                                                                        mainMedia = null;
                                                                                                        LinearLayout Show = (LinearLayout) findViewById(R.id.line);
                                                                                                        Show.setVisibility(View.VISIBLE);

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
    //------disableLL------//
    private void disableLL(ViewGroup layout) {
        // Walks the tree depth first and marks each descendant non-clickable. A later
        // setOnClickListener on any of these views makes it clickable again.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);

            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * The reverse walk marks every descendant clickable, whatever its state was before the freeze.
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

    //****-----------------------ONLINE LESSON DEPARTMENT ------------------------------*****//

    public void onlineLessonDepartment() {

        // A new dialog is built each time. The local variable shadows the field, so the listeners
        // below dismiss this instance.
        Dialog dialog = new Dialog(Lesson15en.this);
        // The window animation is set through the live window attributes before show, so the
        // dialog slides in with DialogAnimationBottom.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");

        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button next = (Button) dialog.findViewById(R.id.next);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        // The country dialog is opened first, and this dialog is dismissed right after it.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // opens the country selection dialog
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

    private void countryDialog() {
        // Eleven country checkboxes behave like one exclusive choice. Checking one shows its fee,
        // turns Next green and enabled, and disables the other ten. Unchecking it restores the fee
        // placeholder, greys Next and re-enables all.
        Dialog dialog = new Dialog(Lesson15en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);
        final CheckBox cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);

        final TextView feeDisplay = (TextView) dialog.findViewById(R.id.feeDisplayMQ);
        final Button next = (Button) dialog.findViewById(R.id.next);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        //**************click listener for country***********//
        //******************ENABLE AND DISABLE CHECK BOX**/***********//
        next.setEnabled(false);
        // Each listener reads its box's isChecked() instead of the parameter, which holds the same
        // value. For example, checking cb1PK shows the PKR fee and disables the other ten boxes.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1PK.isChecked()) {
                    feeDisplay.setText("400 PKR ");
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
                    // Unchecking brings back the placeholder, disables Next and re-enables every
                    // other box. The toast asks the user to pick again.
                    feeDisplay.setText("Lesson Fee");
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
        // Same rule for cb2Hind. Since the other boxes are disabled while it is checked, only
        // unchecking it leads to a new choice.
        CheckBox.OnCheckedChangeListener cb2Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()) {
                    feeDisplay.setText("200 INR");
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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb2Hind.setOnCheckedChangeListener(cb2Listener);

        // For example, checking cb3UK sets the fee text to the pound amount and enables Next, and
        // unchecking it returns everything to the neutral state.
        CheckBox.OnCheckedChangeListener cb3Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    feeDisplay.setText("5 Pound");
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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb3UK.setOnCheckedChangeListener(cb3Listener);

        CheckBox.OnCheckedChangeListener cb4Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    feeDisplay.setText("5 Dollar");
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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb4USA.setOnCheckedChangeListener(cb4Listener);


        // England follows the same rule and shows the same pound fee as the UK box.
        CheckBox.OnCheckedChangeListener cb5Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()) {
                    feeDisplay.setText("5 Pound");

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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb5England.setOnCheckedChangeListener(cb5Listener);

        CheckBox.OnCheckedChangeListener cb6Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()) {
                    feeDisplay.setText("5 Dollar");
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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb6Canada.setOnCheckedChangeListener(cb6Listener);

        CheckBox.OnCheckedChangeListener cb7Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()) {
                    feeDisplay.setText("5 Dollar");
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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb7Australia.setOnCheckedChangeListener(cb7Listener);

        // The cb8Maskat box is bound to the R.id.cb8Oman view and shows the rial fee.
        CheckBox.OnCheckedChangeListener cb8Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    feeDisplay.setText("4 Rial");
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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb8Maskat.setOnCheckedChangeListener(cb8Listener);

        CheckBox.OnCheckedChangeListener cb9Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()) {
                    feeDisplay.setText("5 Euro");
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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb9Spain.setOnCheckedChangeListener(cb9Listener);

        CheckBox.OnCheckedChangeListener cb10Listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    feeDisplay.setText("30 Rial");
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
                    feeDisplay.setText("Lesson Fee");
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
        };
        cb10Saudi.setOnCheckedChangeListener(cb10Listener);

        // The last box uses an inline listener but keeps the same rule: its own fee when checked,
        // the neutral state when unchecked.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    feeDisplay.setText("30 Dirham");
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
                    feeDisplay.setText("Lesson Fee");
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


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Next can only be tapped while a box is checked. It opens the registration dialog, then
        // closes this one. The chosen fee is not passed along.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //***********take user to the registration form************
                regDetails();

                dialog.dismiss();
            }
        });
        dialog.show();


    }

    private void regDetails() {
        // Builds the form and repoints the tv, edit and cb1AgreeTerms fields at this dialog's
        // views, which sendWhatsappMsgMQ later reads.
        Dialog dialog = new Dialog(Lesson15en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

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
        TextView agreeRulesTV=(TextView)dialog.findViewById(R.id.agreeRulesTV);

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
        Button shareWhatsapp = (Button) dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // share stays disabled until the terms checkbox is ticked
        shareWhatsapp.setEnabled(false);
        // Ticking the terms box enables the green share button. Unticking it greys the button out,
        // disables it and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb1AgreeTerms.isChecked()){
                    shareWhatsapp.setEnabled(true);
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }
                else{
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();


                }
            }
        });
        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is built from the field values before the dialog is dismissed. If
                // WhatsApp is missing, the send shows a toast and the dialog still closes.
                if (v == shareWhatsapp) {
                    //************WHATSSAPP MESSAGE**********************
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


        // the terms checkbox stays disabled while a field is left blank
        cb1AgreeTerms.setEnabled(false);
        // onTextChanged gets the whole current text, and trim makes a field holding only spaces
        // count as blank. Each watcher looks only at its own field, so the checkbox's enabled
        // state follows whichever field changed last.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // A blank value disables the terms box, marks the field with an error and shows a
                // toast. Disabling the box does not untick it, so an already ticked box keeps
                // share enabled.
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
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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

        // The tenth field follows the same rule as the other nine.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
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


        dialog.show();
    }


    //****************************SEND WHATSAPP MESSAGE********************//
    public void sendWhatsappMsgMQ() {

        // Joins each label and value with five dots, one pair per line, then adds a blank line and
        // the app signature. For example, a label "Name" with the value "abc" gives the line
        // "Name.....abc".
        String message =
                //1.
                tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+
                        //2.
                        tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+
                        //3.
                        tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                        //4.
                        tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+
                        //5.
                        tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+
                        //6.
                        tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                        //7.
                        tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"+
                        //8.
                        tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+
                        //9.
                        tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                        //10.
                        tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n"+
                        "*Madani Qaidah Pro*";
        {

            // Removing the plus sign and the spaces leaves only digits, which is the form the jid
            // extra expects before the domain suffix.
            String toNumber =
                    "+92300 0000002".replace("+", "").replace(" ", "");
            // The MAIN action given here is replaced by ACTION_SEND a few lines below. setPackage
            // limits the send to the WhatsApp package, and the text type matches EXTRA_TEXT.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            // When that package cannot take the intent, startActivity throws
            // ActivityNotFoundException, and the toast is shown instead.
            try {
                startActivity(sendIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
