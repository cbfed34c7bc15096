/*
 * An Android activity for a lesson screen of letter buttons backed by raw audio clips, which it
 * plays one at a time, as an endless sequence that tints each button in turn, or as fixed chains
 * that walk one row or column of buttons and then restore the layout. Every sequence player shares
 * the one field mainMedia and the flag isPlaying, so a new chain assigns a fresh player to the
 * same field, and stopping releases that player and sets it to null; one-off clips use singleMedia
 * and isPlayingSingle instead. A second path is a chain of dialogs: onlineLessonDepartment opens
 * countryDialog, countryDialog opens regDetails, and regDetails fills the form fields that
 * sendWhatsappMsgMQ later reads to build a text message for WhatsApp. onStop, onStart and
 * onDestroy pause, resume and release both players as the activity moves through its lifecycle.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson7ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson7_Youtube;

public class Lesson7ur extends AppCompatActivity {
    Dialog dialog;
    /**
     * Log tag shared by the Log.i calls in startPlaying, startPlaying2, stopPlaying and
     * singlePlay, so all playback messages can be filtered under one tag.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private RelativeLayout parentLayout;
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;

    private boolean isChecked = true;
    /**
     * Clip ids for the looping sequence and for single taps, 84 entries from g001 to g084. An
     * index into this array is also the tag of the button that shows it: startPlaying looks up the
     * view tagged String.valueOf(currentRaw), and singlePlay parses a button's tag back into an
     * index here. Adding or removing a clip therefore needs a matching tagged button in the
     * layout.
     */
    private int[] raws = new int[]{ R.raw.g001, R.raw.g002, R.raw.g003, R.raw.g004,
            R.raw.g005, R.raw.g006, R.raw.g007, R.raw.g008,
            R.raw.g009, R.raw.g010, R.raw.g011, R.raw.g012,
            R.raw.g013, R.raw.g014, R.raw.g015, R.raw.g016,
            R.raw.g017, R.raw.g018, R.raw.g019, R.raw.g020,
            R.raw.g021, R.raw.g022, R.raw.g023, R.raw.g024,
            R.raw.g025, R.raw.g026, R.raw.g027, R.raw.g028,
            R.raw.g029, R.raw.g030, R.raw.g031, R.raw.g032,
            R.raw.g033, R.raw.g034, R.raw.g035, R.raw.g036,
            R.raw.g037, R.raw.g038, R.raw.g039, R.raw.g040,
            R.raw.g041, R.raw.g042, R.raw.g043, R.raw.g044,
            R.raw.g045, R.raw.g046, R.raw.g047, R.raw.g048,
            R.raw.g049, R.raw.g050, R.raw.g051, R.raw.g052,
            R.raw.g053, R.raw.g054, R.raw.g055, R.raw.g056,
            R.raw.g057, R.raw.g058, R.raw.g059, R.raw.g060,
            R.raw.g061, R.raw.g062, R.raw.g063, R.raw.g064,
            R.raw.g065, R.raw.g066, R.raw.g067, R.raw.g068,
            R.raw.g069, R.raw.g070, R.raw.g071, R.raw.g072,
            R.raw.g073, R.raw.g074, R.raw.g075, R.raw.g076,
            R.raw.g077, R.raw.g078, R.raw.g079, R.raw.g080,
            R.raw.g081, R.raw.g082, R.raw.g083, R.raw.g084};



    /**
     * The three clips played by raw2 in a fixed order, and the loop list for startPlaying2, whose
     * index currentRaw2 cycles 0, 1, 2 and then back to 0.
     */
    private int[] raws2 = new int[]{ R.raw.g001, R.raw.g002, R.raw.g003};
    /**
     * raw3, raw4 and raw5 each take every third clip, starting at g001, g002 and g003. If the
     * first 18 clips sit in rows of three, each array walks down one column. Index k of raw3 holds
     * g(1+3k), so raw3[5] is g016. raw3, raw4 and raw5 play these arrays against buttons c001,
     * c004 and so on, using the same stride.
     */
    private int[] raw3 = new int[]{ R.raw.g001, R.raw.g004, R.raw.g007, R.raw.g010, R.raw.g013, R.raw.g016};
    private int[] raw4 = new int[]{ R.raw.g002, R.raw.g005, R.raw.g008, R.raw.g011, R.raw.g014, R.raw.g017};
    private int[] raw5 = new int[]{ R.raw.g003, R.raw.g006, R.raw.g009, R.raw.g012, R.raw.g015, R.raw.g018};
    /**
     * Six clips played in order by halqi, which highlights buttons a006, a007, a018, a019, a027
     * and a028 in step with them.
     */
    private int[] soundsHalqi = new int[]{ R.raw.a006, R.raw.a007, R.raw.a018,
            R.raw.a019, R.raw.a027, R.raw.a028};


    /**
     * The one player shared by startPlaying, startPlaying2, raw2 to raw5 and halqi. Whoever starts
     * a clip assigns it here, and each stop path releases it and sets it to null. A null value is
     * what tells startPlaying and startPlaying2 to build a fresh player at the current index.
     */
    private MediaPlayer mainMedia;
    /**
     * Index into raws for the looping sequence. When it is at the last index, 83, the completion
     * listener sets it back to 0, so it always stays within the array's bounds.
     */
    private int currentRaw = 0; //this will increase until it reach length of sounds.length
    /**
     * Index into raws2 for startPlaying2, kept apart from currentRaw so the two loops resume at
     * their own positions.
     */
    private int currentRaw2 = 0;
    /**
     * True while a sequence or chain owns mainMedia. The r2 to r7 handlers, playPauseFunction,
     * playPause1 and playPause2 read it to choose between stopping and starting. The completion
     * listener in startPlaying checks it before chaining on, so clearing it ends the loop after
     * the current clip.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a single-tap clip until its completion listener runs. While it is
     * set, singlePlay ignores further taps, and onStop, onStart and onDestroy act on singleMedia.
     */
    private boolean isPlayingSingle = false;
    /**
     * Player for one tapped clip, separate from mainMedia so that a single tap and the sequence
     * state never share a player object.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop only when mainMedia was actually playing and got paused, so onStart resumes it
     * only in that case and never starts a player that was idle before.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Set to this in onCreate. startPlaying, startPlaying2 and singlePlay build players and toasts
     * with it, so they must not run before onCreate.
     */
    private Context context;

    /**
     * This checkbox and the arrays of edit and label fields below are assigned each time
     * regDetails builds its dialog. sendWhatsappMsgMQ reads them afterwards, so regDetails has to
     * have run first.
     */
    CheckBox cb1AgreeTerms;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the screen in one pass: it inflates the layout, installs a custom action bar with
        // a freeze toggle and an online-lessons link, sets fonts, wires the row buttons r2 to r7
        // to the chain players, wires the More button to a dialog of lesson buttons, and at the
        // end applies the saved night-mode choice.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonur7);

        // The action bar shows a custom view inflated from R.layout.actionbar. The switch and the
        // online-lessons text are looked up inside that view rather than in the activity layout.
        getSupportActionBar().show(); // show
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);  // load your action bar xml
        View view = getSupportActionBar().getCustomView();

        // The freeze toggle. When checked, it makes every descendant of the fullLine and
        // lineBottom layouts non-clickable. When unchecked, it makes them clickable again. Its
        // label and a toast report the state each time.
        CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows the checkbox state after the click, not before. Tapping an
                // unchecked box therefore runs the freeze branch.
                if(swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    //disable
                    LinearLayout layout = findViewById(R.id.fullLine);
                    disableLL(layout);

                    LinearLayout layout2 = findViewById(R.id.lineBottom);
                    disableLL(layout2);
                    swich.setText("Freeze On");
                }
                else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    // Unfreezing visits lineBottom and then fullLine. The two subtrees are
                    // independent, so the order does not matter, but both must be restored because
                    // both were disabled.
                    LinearLayout layout = findViewById(R.id.lineBottom);
                    disableLLTrue(layout);

                    LinearLayout layout2 = findViewById(R.id.fullLine);
                    disableLLTrue(layout2);
                }

            }
        });

        // Tapping the online-lessons text in the action bar starts the dialog chain at
        // onlineLessonDepartment.
        TextView btn1 = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();

            }
        });

        // Uses the same id as btn1 just above, so this is the same view; this part only adds the
        // red glow and the font.
        TextView tvOnlineDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineDepartment.setShadowLayer(15, 0, 0, Color.RED);
        tvOnlineDepartment.setTypeface(Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf"));

        TextView salatsalam = findViewById(R.id.salat_salam);
        TextView lesson_name_no1 = findViewById(R.id.lesson_name_no1);


        // r1 to r7 are the row labels under the letter grid, and rTop1 to rTop7 are the labels
        // above it. The listeners below attach only to r2 to r7.
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView r4 = findViewById(R.id.r4);
        TextView r5 = findViewById(R.id.r5);
        TextView r6 = findViewById(R.id.r6);
        TextView r7 = findViewById(R.id.r7);

        TextView rTop1 = findViewById(R.id.rT1);
        TextView rTop2 = findViewById(R.id.rT2);
        TextView rTop3 = findViewById(R.id.rT3);
        TextView rTop4 = findViewById(R.id.rT4);
        TextView rTop5 = findViewById(R.id.rT5);
        TextView rTop6 = findViewById(R.id.rT6);
        TextView rTop7 = findViewById(R.id.rT7);

        // Checking this box hides the lesson name card (R.id.line) and unchecking shows it again.
        // The chain players hide the same card while they play and show it when a chain ends, so
        // the card and the box can disagree until the next tap.
        CheckBox hideMufridat = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);


        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hideMufridat.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }

            }
        });

        // typeface is used for the lesson title and the top labels, and face, a Nastaleeq font,
        // for the row labels r1 to r7.
        Typeface typeface= Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        Typeface face = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        lesson_name_no1.setTypeface(typeface);

        r1.setTypeface(face);
        r2.setTypeface(face);
        r3.setTypeface(face);
        r4.setTypeface(face);
        r5.setTypeface(face);
        r6.setTypeface(face);
        r7.setTypeface(face);

        rTop1.setTypeface(typeface);
        rTop2.setTypeface(typeface);
        rTop3.setTypeface(typeface);
        rTop4.setTypeface(typeface);
        rTop5.setTypeface(typeface);
        rTop6.setTypeface(typeface);
        rTop7.setTypeface(typeface);


        // Same toggle pattern for r2 to r7. If a sequence owns mainMedia, the tapped label goes
        // back to the line background and the player is stopped. Otherwise the label is marked
        // with btnclick, the matching chain starts, and the name card is hidden until that chain's
        // last completion listener shows it again.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);

                // isPlaying is shared, so tapping any row label while another row's chain is
                // playing stops that other chain. In that case only the tapped label's background
                // is reset here.
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // r3 plays raw3, the first column of the grid.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // r4 plays raw4, the second column.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // r5 plays raw5, the third column.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // r6 runs raw2, the same three-clip chain as r2. raw2's final callback resets the
        // backgrounds of r2, r6 and r7 together for that reason.
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // r7 also runs raw2. See the note on r6.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });


        // Must be set before any play method runs, because startPlaying and singlePlay pass
        // context to MediaPlayer.create and Toast.
        context = this;
        // Root that startPlaying and startPlaying2 search with findViewWithTag to find the button
        // for the current clip index.
        parentLayout = findViewById(R.id.parentLayout);

        //more button
        final LinearLayout btn = findViewById(R.id. lineMore);
        // The More button opens a dialog of 27 lesson buttons. Each lesson button opens a WhatsApp
        // chat through openWhatsApp, plays the slide transition and closes the dialog. Any playing
        // sequence is stopped before the dialog appears.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


               // A new Dialog is built on every click and is held only by this local variable and
               // the closures of its buttons. The field named dialog is not involved.
               final Dialog dialog = new Dialog(Lesson7ur.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n" +
                        " اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);
                TextView title = (TextView) dialog.findViewById(R.id.title);
                Button checkboxcourse = dialog.findViewById(R.id.checkboxcourse);
                //lesson number
                Button lesson1 = dialog.findViewById(R.id.lesson1);
                Button lesson2 = dialog.findViewById(R.id.lesson2);
                Button lesson3 = dialog.findViewById(R.id.lesson3);
                Button lesson4 = dialog.findViewById(R.id.lesson4);
                Button lesson5 = dialog.findViewById(R.id.lesson5);
                Button lesson6 = dialog.findViewById(R.id.lesson6);
                Button lesson7 = dialog.findViewById(R.id.lesson7);
                Button lesson8 = dialog.findViewById(R.id.lesson8);
                Button lesson9 = dialog.findViewById(R.id.lesson9);
                Button lesson10 = dialog.findViewById(R.id.lesson10);
                Button lesson11 = dialog.findViewById(R.id.lesson11);
                Button lesson12 = dialog.findViewById(R.id.lesson12);
                Button lesson13 = dialog.findViewById(R.id.lesson13);
                Button lesson14 = dialog.findViewById(R.id.lesson14);
                Button lesson15 = dialog.findViewById(R.id.lesson15);
                Button lesson16 = dialog.findViewById(R.id.lesson16);
                Button lesson17 = dialog.findViewById(R.id.lesson17);
                Button lesson18 = dialog.findViewById(R.id.lesson18);
                Button lesson19 = dialog.findViewById(R.id.lesson19);
                Button lesson20 = dialog.findViewById(R.id.lesson20);
                Button lesson21 = dialog.findViewById(R.id.lesson21);
                Button lesson22 = dialog.findViewById(R.id.lesson22);
                Button lesson23 = dialog.findViewById(R.id.lesson23);
                Button lesson24 = dialog.findViewById(R.id.lesson24);


                // All 27 lesson buttons share the same behaviour. None of them passes its lesson
                // number on to openWhatsApp.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Lessons 25 to 27 are looked up after the first 24 listeners are set, but they
                // are wired the same way.
                Button lesson25 = dialog.findViewById(R.id.lesson25);
                Button lesson26 = dialog.findViewById(R.id.lesson26);
                Button lesson27 = dialog.findViewById(R.id.lesson27);
                lesson25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Stop media on opening a dialog so media will stop automatically.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    // Releasing the player, and not only pausing it, means the next startPlaying
                    // creates a fresh player at currentRaw. Clearing isPlaying keeps any queued
                    // completion logic from chaining on.
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // Shown only after the media check, so audio never keeps playing under the dialog.
                dialog.show();

            }

        });
        // The saved flag selects the night or day mode for this activity alone, through
        // AppCompat's per-activity delegate. The app-wide default is left unchanged.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


    }

    /**
     * Reads the night-mode flag from the private preferences file Nightur1 under the key
     * lessonur1. If the key has never been written it returns false, so the screen starts in day
     * mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return preferences.getBoolean("lessonur1", false);
    }


    /**
     * Opens the video screen in a new activity. Any audio in this activity is left to onStop,
     * which pauses it when this activity leaves view. The public (View) signature is the form that
     * layout onClick handlers use.
     */
    public void playVideo(View v) {
        Intent intent = new Intent(this, Lesson7_Youtube.class);
        startActivity(intent);
    }


    /**
     * Play/pause toggle for the whole looping sequence. The tapped ImageView shows the play icon
     * while stopped and the pause icon while playing. The icon is set before the state changes, so
     * it matches what the tap is about to do.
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
     * Plays raws[currentRaw], tints its button, and on completion moves to the next index and
     * calls itself again. The sequence therefore loops through all 84 clips until isPlaying is
     * cleared. Each round reuses the player created in the listener, because mainMedia is no
     * longer null when the recursive call arrives.
     */
    private void startPlaying() {
        // The player is only created when none exists. A stop releases it, so a paused sequence
        // resumes with a fresh player at currentRaw instead of restarting at 0.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");


        // The button for the current clip is the view whose tag equals the index as a string.
        // Index 12 looks for tag "12". The cast to ImageView requires the tagged view to be an
        // ImageView or a subclass.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // With no tagged view, it shows a toast and returns before start, so isPlaying stays false
        // and the player created above sits idle in mainMedia. The next call reuses that player
        // rather than making a new one.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both filters multiply the background by a colour resource. On Lollipop and later the
        // button gets the highlight colour. Below Lollipop it gets white, which leaves the colours
        // as they were, so there is no visible highlight on those versions.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor
                (R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilterNormal = new PorterDuffColorFilter(getResources().getColor
                (R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilterNormal);
        }

        // isPlaying is set before start so that a completion arriving on this clip sees the flag
        // and chains to the next one.
        isPlaying = true;
        mainMedia.start();
        // Runs when a clip finishes on its own. stopPlaying releases the player before that can
        // happen, so a manual stop never advances currentRaw.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Advances the index and wraps at the end: with 84 clips, index 82 becomes 83,
                    // and 83 becomes 0, so the sequence starts again from g001.
                    if (currentRaw < raws.length - 1) { //if this is not the last raw
                        currentRaw++;
                    } else { //if this is the last raw
                        currentRaw = 0;
                    }

                    // Clears the highlight on the button that just finished before the next button
                    // is tinted. On Lollipop and later, multiplying by white removes the colour.
                    // Older versions go through DrawableCompat tinting instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);

                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }
                    // The finished player is released before its replacement is made, so only one
                    // native player is held at a time. The recursive startPlaying then skips
                    // creation because mainMedia is already set.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops and releases mainMedia only while it is actually playing, then nulls it and clears
     * isPlaying so the next start builds a fresh player. A paused player is left untouched. The
     * highlight on the current button is not reset here; only the completion listener restores it.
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
     * Plays the one clip that belongs to the tapped button. The button's tag is the clip's index
     * in raws. This stops any running sequence first, tints the button while the clip plays and
     * restores it on completion.
     */
    public void singlePlay(View view) {
        // While a single clip is playing, further taps on any button are ignored rather than
        // queued or overlapped.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");

        final ImageButton button = (ImageButton) view;


        // A running sequence is stopped and released so the two players never sound together.
        // currentRaw is kept, so playPauseFunction later resumes the sequence at the same clip.
        if (mainMedia != null)
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }

        // Each button wired here must carry a decimal integer tag; Integer.valueOf throws
        // NumberFormatException for any other text. Tag "5" selects raws[5], which is g006.
        String tag = String.valueOf(view.getTag()); //current button number in a case of 'Raws'

        // Tags at or beyond 84 have no clip. The user sees a toast and nothing is tinted or
        // played.
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same highlight rule as startPlaying, but with its own colour: Lollipop and later
        // multiplies by singleplaycolor, older versions by white, which shows no change.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor
                (R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilterNormal = new PorterDuffColorFilter(getResources().getColor
                (R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilterNormal);
        }

        // A new player is created for every tap. The completion listener releases it, so no player
        // lingers between taps.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Release happens before the flag is cleared, so the next tap can never find a
                // live singleMedia that is about to be freed.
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

    /**
     * Starts the quiz activity and then stops any running sequence. startActivity only queues the
     * launch, so the stop still runs right away, before this screen is covered.
     */
    public void openQuiz(View v) {
        Intent intent = new Intent(this, QuizActivity_Lesson7ur.class);

        startActivity(intent);

        if (mainMedia != null)
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }

    }

    /**
     * Stops and releases a playing sequence before leaving, so audio does not continue after the
     * activity finishes. The transition is set after super.onBackPressed so it applies to this
     * exit.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null)
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }

        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    /**
     * Opens a WhatsApp conversation with a fixed number when the app is installed. The chat screen
     * is named directly by component and the number goes in the "jid" extra as digits followed by
     * the WhatsApp user domain. Otherwise it shows a toast and opens the store listing for the
     * app.
     */
    private void openWhatsApp() {

        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators keeps only the dialable characters, so spaces or dashes in the
            // number would be removed before the domain is appended.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("923000000001") + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);

        } else {
            // Fallback path: a market: URI asks the platform's store app to show the WhatsApp
            // listing.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent uriIntent = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(uriIntent);
        }

    }

    /**
     * Reports whether the named package is installed. A normal return from getPackageInfo means
     * yes. NameNotFoundException, which the package manager throws for an unknown package, means
     * no.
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
     * A variant of playPauseFunction that marks the tapped label red instead of swapping an icon,
     * and also hides the lesson name card when playback starts. Stopping restores the label's line
     * background.
     */
    public void playPause1(View view) {

        CheckBox numberline = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);

        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);

            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            numberline.isChecked();

        }

    }

    /**
     * Toggle for the short three-clip loop of startPlaying2, with the same red-label and
     * line-background handling as playPause1.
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
     * Same scheme as startPlaying but over raws2 with currentRaw2, so the loop cycles 0, 1, 2, 0
     * and so on. The buttons are found by those index tags and must be ImageButtons. The highlight
     * is primaryGreen, applied with SRC_IN on Lollipop and later and through DrawableCompat
     * tinting below.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // The tags searched here are "0", "1" and "2", the same tags startPlaying uses for its
        // first three clips. Both loops therefore tint the same buttons.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2));

        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN replaces the background's colour with solid green inside its shape, unlike
            // the MULTIPLY used in startPlaying, which only darkens it.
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
                    // Wraps after the third clip: index 2 goes back to 0.
                    if (currentRaw2 < raws2.length - 1) { //if this is not the last raw
                        currentRaw2++;
                    } else { //if this is the last raw
                        currentRaw2 = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }
                    // As in startPlaying, the finished player is released before the next is
                    // created, and the recursive call finds mainMedia already set.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays the three raws2 clips in order through nested completion listeners and moves the
     * buttoncolor highlight from c001 to c002 to c003. After the last clip it resets the r2, r6
     * and r7 labels, releases the player and shows the name card again. mainMedia is assigned
     * directly, so the caller must make sure no other chain is still playing.
     */
    private void raw2() {
        final ImageButton a002 = findViewById(R.id.c001);
        final ImageButton a003 = findViewById(R.id.c002);
        final ImageButton a004 = findViewById(R.id.c003);


        //set bg color and remove when it has ended
        final TextView changeBg = findViewById(R.id.r2);
        final TextView changeBg2 = findViewById(R.id.r6);
        final TextView changeBg3 = findViewById(R.id.r7);

        // isPlaying goes true as soon as the chain starts, so a second tap on r2, r6 or r7 takes
        // the stop branch. stopPlaying releases the current clip, so its nested listener never
        // fires and the chain ends at that clip.
        mainMedia = MediaPlayer.create(Lesson7ur.this, raws2[0]);
        isPlaying = true;
        a002.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();
        // Each step has the same shape: release the finished player, create the next clip, move
        // the highlight and start it. Nesting the listeners fixes the order, and each listener
        // closes over the buttons it needs.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7ur.this, raws2[1]);

                a002.setBackgroundResource(R.drawable.button);
                a003.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7ur.this, raws2[2]);

                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // All three row labels are reset because r2, r6 and r7 all start
                                // this chain, and the caller does not pass along which one was
                                // tapped.
                                a004.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                changeBg2.setBackgroundResource(R.drawable.line);
                                changeBg3.setBackgroundResource(R.drawable.line);
                                // After the last clip, mainMedia is set to null, so startPlaying
                                // later creates a fresh player. This player is released first.
                                mainMedia.release();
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

    //line second
    private void raw3() {
        // Walks the first column of the grid: clips raw3[0..5] against buttons c001, c004, c007,
        // c010, c013 and c016, moving the bg_mustaliya highlight one step per clip. The local
        // names a007 to a019 refer only to these six buttons.
        final ImageButton a007 = findViewById(R.id.c001);
        final ImageButton a014 = findViewById(R.id.c004);
        final ImageButton a015 = findViewById(R.id.c007);
        final ImageButton a016 = findViewById(R.id.c010);
        final ImageButton a017 = findViewById(R.id.c013);
        final ImageButton a019 = findViewById(R.id.c016);

        //set bg color and remove when it has ended
        final TextView changeBg = findViewById(R.id.r3);

        // Same start as raw2: direct assignment of mainMedia and isPlaying set true, so r3 acts as
        // a stop button until the chain ends.
        mainMedia = MediaPlayer.create(Lesson7ur.this, raw3[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        // Six nested listeners, one per clip. Listener k releases the player, creates raw3[k],
        // moves the highlight from button k-1 to button k and starts it. Listener 1, for example,
        // releases the g001 player, loads g004 and moves the highlight from c001 to c004.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7ur.this, raw3[1]);

                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7ur.this, raw3[2]);

                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7ur.this, raw3[3]);

                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7ur.this, raw3[4]);

                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7ur.this, raw3[5]);

                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // The last step releases the player, restores c016
                                                        // and the r3 label, nulls mainMedia and clears
                                                        // isPlaying. That returns the screen to the idle
                                                        // state every toggle handler expects.
                                                        mainMedia.release();

                                                        a019.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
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

    //third line
    private void raw4() {
        // Same six-step chain as raw3 over the second column: clips g002 to g017 in steps of three
        // against buttons c002, c005, c008, c011, c014 and c017. It ends by resetting the r4
        // label.
        final ImageButton a007 = findViewById(R.id.c002);
        final ImageButton a014 = findViewById(R.id.c005);
        final ImageButton a015 = findViewById(R.id.c008);
        final ImageButton a016 = findViewById(R.id.c011);
        final ImageButton a017 = findViewById(R.id.c014);
        final ImageButton a019 = findViewById(R.id.c017);

        //set bg color and remove when it has ended
        final TextView changeBg = findViewById(R.id.r4);

        mainMedia = MediaPlayer.create(Lesson7ur.this, raw4[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Listener k creates raw4[k]. After the first clip, for example, g005 plays while
                // c005 is highlighted.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7ur.this, raw4[1]);

                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7ur.this, raw4[2]);

                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7ur.this, raw4[3]);

                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7ur.this, raw4[4]);

                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7ur.this, raw4[5]);

                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step: release the player, null it and clear
                                                        // isPlaying so the next tap on r4 starts a new chain
                                                        // rather than trying to stop one.
                                                        mainMedia.release();

                                                        a019.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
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

    //fourth line
    private void raw5() {
        // Same six-step chain over the third column: clips g003 to g018 against buttons c003,
        // c006, c009, c012, c015 and c018. It ends by resetting the r5 label.
        final ImageButton a007 = findViewById(R.id.c003);
        final ImageButton a014 = findViewById(R.id.c006);
        final ImageButton a015 = findViewById(R.id.c009);
        final ImageButton a016 = findViewById(R.id.c012);
        final ImageButton a017 = findViewById(R.id.c015);
        final ImageButton a019 = findViewById(R.id.c018);

        //set bg color and remove when it has ended
        final TextView changeBg = findViewById(R.id.r5);

        mainMedia = MediaPlayer.create(Lesson7ur.this, raw5[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7ur.this, raw5[1]);

                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7ur.this, raw5[2]);

                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7ur.this, raw5[3]);

                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7ur.this, raw5[4]);

                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7ur.this, raw5[5]);

                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Final step of raw5: restores c018 and the r5
                                                        // label, releases the player and returns to idle.
                                                        mainMedia.release();

                                                        a019.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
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
     * Plays the six soundsHalqi clips in order, moving the bg_halqi highlight across buttons a006,
     * a007, a018, a019, a027 and a028, then resets the r5 label and shows the name card. It
     * assigns mainMedia but neither sets nor clears isPlaying, so the toggle handlers keep
     * whatever state they had before.
     */
    private void halqi() {
        final ImageButton a006 = findViewById(R.id.a006);
        final ImageButton a007 = findViewById(R.id.a007);
        final ImageButton a018 = findViewById(R.id.a018);
        final ImageButton a019 = findViewById(R.id.a019);
        final ImageButton a027 = findViewById(R.id.a027);
        final ImageButton a028 = findViewById(R.id.a028);

        //set bg color and remove when it has ended
        final TextView changebg = findViewById(R.id.r5);

        // Same nested-listener chain as raw3: each step releases the finished player before
        // creating soundsHalqi[k] for the next button.
        mainMedia = MediaPlayer.create(Lesson7ur.this, soundsHalqi[0]);
        a006.setBackgroundResource(R.drawable.bg_halqi);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson7ur.this, soundsHalqi[1]);

                a006.setBackgroundResource(R.drawable.button);
                a007.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson7ur.this, soundsHalqi[2]);

                        a007.setBackgroundResource(R.drawable.button);
                        a018.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson7ur.this, soundsHalqi[3]);

                                a018.setBackgroundResource(R.drawable.button);
                                a019.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson7ur.this, soundsHalqi[4]);

                                        a019.setBackgroundResource(R.drawable.button);
                                        a027.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson7ur.this, soundsHalqi[5]);

                                                a027.setBackgroundResource(R.drawable.button);
                                                a028.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {

                                                        // The highlight and label are reset before the
                                                        // player is released. Both orders leave the same end
                                                        // state, because nothing here reads the player after
                                                        // release.
                                                        a028.setBackgroundResource(R.drawable.button);
                                                        changebg.setBackgroundResource(R.drawable.line);
                                                        // mainMedia is released and cleared after the sixth
                                                        // clip.
                                                        mainMedia.release();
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
     * Walks the whole subtree depth-first and marks every descendant non-clickable, recursing into
     * each child ViewGroup. The root layout itself is not changed. Listeners stay attached, so
     * disableLLTrue can restore clicks without wiring anything again.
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
     * Mirror of disableLL: marks every descendant in the subtree clickable again. It does not
     * remember which views were clickable before the freeze, so any view that was not clickable
     * originally also ends up clickable.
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


    //online lessons
    public void onlineLessonDepartment() {
        // First step of the sign-up flow: an info dialog whose Next button opens countryDialog and
        // then closes itself, and whose Cancel button only closes it. The dialog slides in from
        // the bottom.
        final Dialog dialog = new Dialog(Lesson7ur.this);
        // The window animation is set on the window's layout attributes before the content view is
        // attached, so it already applies the first time the dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");

        dialog.setContentView(R.layout.lesson_department_dialog);

        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDetails = dialog.findViewById(R.id.tvDetails);
        TextView skip = dialog.findViewById(R.id.skip);

        // countryDialog is called before dismiss, so the new dialog is created while this one is
        // still showing and the user never sees a gap.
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

        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        tvTitle.setTypeface(typeface2);
        tvDetails.setTypeface(typeface2);
        skip.setTypeface(typeface2);
        next.setTypeface(typeface2);
        cancel.setTypeface(typeface2);
        dialog.show();
    }

    private void countryDialog() {
        // Second step: eleven country checkboxes, each showing a fee in textDisplayMQ when
        // checked. Checking one disables the other ten and enables Next. Unchecking it restores
        // all ten, disables Next and asks for a country again, so at most one country can be
        // selected at a time.
        final Dialog dialog = new Dialog(Lesson7ur.this);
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
        final CheckBox cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);

        final TextView textDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);


        // Next starts disabled, so regDetails can only be reached after a country has been
        // checked.
        next.setEnabled(false);

        // pkBox and the other final aliases below are the same CheckBox objects as cb1PK and its
        // siblings under another local name. Disabling pkBox disables cb1PK.
        final CheckBox pkBox = cb1PK;
        pkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Every country listener follows this one: checked means show that country's fee,
                // turn Next green and enabled, and disable every other country box. Unchecked
                // means restore the fee placeholder, grey and disable Next, re-enable the others
                // and show a reminder toast.
                if (cb1PK.isChecked()) {
                    textDisplayMQ.setText("400 روپے ");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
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
                    textDisplayMQ.setText("سبق فیس");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    //after swap checkbox enable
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

        // The India box follows the same rule, with its own fee text. Its own box is the only one
        // it leaves untouched.
        final CheckBox hindBox = cb2Hind;
        hindBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb2Hind.isChecked()) {
                    textDisplayMQ.setText("200 انڈین ");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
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
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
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
        // UK box: same rule. It shows the same fee text as the England box further down.
        final CheckBox ukBox = cb3UK;
        ukBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb3UK.isChecked()) {
                    textDisplayMQ.setText("5 پاؤنڈ");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    hindBox.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    hindBox.setEnabled(true);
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

        // USA box: same rule. It shares its fee text with Canada and Australia.
        final CheckBox usaBox = cb4USA;
        usaBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb4USA.isChecked()) {
                    textDisplayMQ.setText("5 ڈالر");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    ukBox.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    ukBox.setEnabled(true);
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

        final CheckBox englandBox = cb5England;
        englandBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb5England.isChecked()) {
                    textDisplayMQ.setText("5 پاؤنڈ");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    usaBox.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    usaBox.setEnabled(true);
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

        final CheckBox canadaBox = cb6Canada;
        canadaBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb6Canada.isChecked()) {
                    textDisplayMQ.setText("5 ڈالر");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    englandBox.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    englandBox.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });

        final CheckBox australiaBox = cb7Australia;
        australiaBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb7Australia.isChecked()) {
                    textDisplayMQ.setText("5 ڈالر");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    canadaBox.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    canadaBox.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Oman box, named Maskat here: same rule, with its own fee text.
        final CheckBox maskatBox = cb8Maskat;
        maskatBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb8Maskat.isChecked()) {
                    textDisplayMQ.setText("4 ریال");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    australiaBox.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    australiaBox.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        final CheckBox spainBox = cb9Spain;
        spainBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb9Spain.isChecked()) {
                    textDisplayMQ.setText("5 یورو");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    maskatBox.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    maskatBox.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Saudi box: same rule, with its own fee text.
        final CheckBox saudiBox = cb10Saudi;
        saudiBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb10Saudi.isChecked()) {
                    textDisplayMQ.setText("30 ریال");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    spainBox.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    spainBox.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // UAE box: the last of the eleven. It disables all ten others, which closes the mutual
        // exclusion.
        final CheckBox uaeBox = cb11UAE;
        uaeBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb11UAE.isChecked()) {
                    textDisplayMQ.setText("30 درہم");
                    //click activate
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    //after swap checkbox disable
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    saudiBox.setEnabled(false);
                } else {
                    textDisplayMQ.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    //after swap checkbox enable
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    saudiBox.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel only closes the dialog. It does not clear any selection, but each call to
        // countryDialog builds a new dialog, so nothing carries over.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Next opens the registration form and then closes this dialog. The chosen country and fee
        // are not passed on, so the message that sendWhatsappMsgMQ later builds does not include
        // them.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        };

        next.setOnClickListener(listener);

        // Every country box, the fee text, the captions and both buttons share one Nastaleeq font
        // loaded once here.
        final TextView mqText = (TextView) dialog.findViewById(R.id.mqText);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        pkBox.setTypeface(typeface);
        hindBox.setTypeface(typeface);
        cb3UK.setTypeface(typeface);
        cb4USA.setTypeface(typeface);
        cb5England.setTypeface(typeface);
        cb6Canada.setTypeface(typeface);
        cb7Australia.setTypeface(typeface);
        cb8Maskat.setTypeface(typeface);
        cb9Spain.setTypeface(typeface);
        cb10Saudi.setTypeface(typeface);
        uaeBox.setTypeface(typeface);
        textDisplayMQ.setTypeface(typeface);
        mqText.setTypeface(typeface);
        cancel.setTypeface(typeface);
        next.setTypeface(typeface);
        dialog.show();
    }

    private void regDetails() {
        // Third step: a form of ten labelled text fields plus an agree-to-terms checkbox that
        // gates the send button. Its field assignments are what sendWhatsappMsgMQ reads, so this
        // must run before any send.
        final Dialog dialog = new Dialog(Lesson7ur.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.reg_dialog);

        // These assignments overwrite the activity fields on every call, so after a second call
        // the fields refer to the newest dialog's views, not the earlier one's.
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

        TextView rules = dialog.findViewById(R.id.agreeRulesTV);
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

        final Button shareWhatsApp = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);

        // The send button starts disabled and only the agree checkbox can enable it, so terms have
        // to be accepted before a message is built.
        shareWhatsApp.setEnabled(false);

        // Checking the agree box enables the send button and turns it green. Unchecking greys it
        // out again, disables it and shows a reminder toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The identity test matches the one button this listener is attached to. Sending builds
        // and launches the message, then closes the form.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v == shareWhatsApp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });
        // Cancel closes the form without sending. Dismissing a dialog that is already closed has
        // no further effect, so the second call changes nothing.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });

        // The agree box starts disabled, so it cannot be checked until some text has been typed
        // into one of the fields.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every field's watcher uses the same rule, run after each edit: text that is
                // blank after trim disables the agree box, marks this field with an error and
                // shows a toast; any other text enables the box. Only the field edited last
                // decides, so one filled field can enable the box even while the others are still
                // empty.
                if (charSequence.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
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
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The form's labels, fields, rules text and buttons all use the Nastaleeq font, loaded
        // once for the whole dialog.
        TextView regTV = (TextView) dialog.findViewById(R.id.regTV);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        regTV.setTypeface(typeface);

        tv1.setTypeface(typeface);
        tv2.setTypeface(typeface);
        tv3.setTypeface(typeface);
        tv4.setTypeface(typeface);
        tv5.setTypeface(typeface);
        tv6.setTypeface(typeface);
        tv7.setTypeface(typeface);
        tv8.setTypeface(typeface);
        tv9.setTypeface(typeface);
        tv10.setTypeface(typeface);

        edit1.setTypeface(typeface);
        edit2.setTypeface(typeface);
        edit3.setTypeface(typeface);
        edit4.setTypeface(typeface);
        edit5.setTypeface(typeface);
        edit6.setTypeface(typeface);
        edit7.setTypeface(typeface);
        edit8.setTypeface(typeface);
        edit9.setTypeface(typeface);
        edit10.setTypeface(typeface);
        rules.setTypeface(typeface);

        cancel.setTypeface(typeface);
        shareWhatsApp.setTypeface(typeface);
        dialog.show();
    }

    /**
     * Builds a plain-text message with one line per form field, label, five dots and then the
     * typed value, followed by a blank line and a closing signature. It sends the message with
     * ACTION_SEND to the WhatsApp package, with a fixed recipient given as the "jid" extra.
     */
    public void sendWhatsappMsgMQ() {

        // Label "X" with value "Y" gives the line "X.....Y". Empty fields still produce a line
        // with nothing after the dots. The asterisks around the last line mark it as bold in
        // WhatsApp's text formatting.
        String msg = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n"+ tv2.getText().toString() + "....." + edit2.getText().toString() + "\n"
                +
                tv3.getText().toString() + "....." + edit3.getText().toString() + "\n"+ tv4.getText().toString() + "....." +
                edit4.getText().toString() + "\n"
                + tv5.getText().toString() + "....." + edit5.getText().toString() + "\n"
                + tv6.getText().toString() + "....." + edit6.getText().toString() + "\n"
                + tv7.getText().toString() + "....." + edit7.getText().toString() + "\n"
                +tv8.getText().toString() + "....." + edit8.getText().toString() + "\n"
                +
                tv9.getText().toString() + "....." + edit9.getText().toString() + "\n"
                +
                tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n*مدنی قاعدہ پرو*";


        // Removes the plus sign and the space, leaving only digits. The "jid" extra expects the
        // number in that form followed by the user domain.
        String phoneNumberstr = "+92300 0000002".replace("+", "").replace(" ", "");

        // The intent is created with ACTION_MAIN, but setAction below replaces that with
        // ACTION_SEND. Only the final action, the package, the text/plain type and the extras
        // reach the receiving app.
        Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);

        whatsappIntent.putExtra("jid", phoneNumberstr + "@s.whatsapp.net");

        whatsappIntent.putExtra(Intent.EXTRA_TEXT, msg);
        whatsappIntent.setAction(Intent.ACTION_SEND);
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.setType("text/plain");
        // setPackage limits delivery to WhatsApp. If it is not installed, startActivity throws
        // ActivityNotFoundException, which becomes a toast here rather than a crash.
        try {
            startActivity(whatsappIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses rather than releases both players while the activity is out of view, remembering
     * whether the sequence player was running so onStart can resume exactly what was paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The flag is recorded before pausing. Once paused, isPlaying() returns false, so reading
        // it afterwards would always give false.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // A single clip is paused only while isPlayingSingle is true, which means singleMedia is
        // still an unreleased player at this point.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes whatever onStop paused: the sequence player only if it was playing then and still
     * exists, and the single clip if it is still marked as playing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers a player that was released between onStop and onStart, for example
        // by openQuiz or by the More dialog's stop logic.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // The flag is cleared every time, so a later onStart without a new onStop does not restart
        // the player.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Final cleanup: releases both players so no native media resources outlive the activity.
     */
    @Override
    protected void onDestroy() {
        // isPlaying is cleared first so that a completion callback still pending does not build
        // and start a new player during teardown.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only when still marked as playing. When it is not, its
        // completion listener has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
