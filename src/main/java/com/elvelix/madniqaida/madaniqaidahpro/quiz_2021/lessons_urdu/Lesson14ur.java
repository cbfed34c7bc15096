/*
 * Lesson screen that plays a fixed set of raw audio clips in three ways: as an endless sequence
 * that moves a highlight across tagged buttons, as a fixed chain started from a row label, or as a
 * single tapped clip. Playback state is shared through mainMedia, isPlaying, currentRaw,
 * currentRaw2, singleMedia and isPlayingSingle, and the completion listeners read isPlaying to
 * decide whether to chain the next clip. Enrolment runs as three dialogs in order,
 * onlineLessonDepartment then countryDialog then regDetails, and sendWhatsappMsgMQ turns the
 * fields regDetails filled into a message sent to WhatsApp. onStop, onStart and onDestroy pause,
 * resume and release the players around the activity lifecycle.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson14en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson14_Youtube;

/**
 * Activity whose public methods that take a single View (playVideo, playPauseFunction, singlePlay,
 * openQuiz, playPause1, playPause2) have the shape Android requires for android:onClick handlers
 * declared in a layout, so they can be wired from XML rather than from onCreate.
 */
public class Lesson14ur extends AppCompatActivity {
    Dialog dialog;
    /**
     * The registration dialog's labels and inputs are held in fields rather than locals because
     * regDetails fills them and sendWhatsappMsgMQ reads them later. They stay null until
     * regDetails has run at least once, and each new registration dialog replaces them with its
     * own views.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Agree checkbox of the current registration dialog, kept as a field so the ten TextWatchers
     * built in regDetails can enable and disable it as the inputs change.
     */
    CheckBox cb1AgreeTerms;
    private boolean isChecked = true;
    /**
     * Player shared by the looping sequences (startPlaying, startPlaying2) and by the row chains
     * (raw2 to raw5); only one player is referenced at a time. It is null before first use, after
     * a row chain has finished, and after onDestroy, so code that touches it checks for null
     * first.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for a single tapped clip, separate from mainMedia so the two modes keep their own
     * state; it is valid only while isPlayingSingle is true, because its completion listener
     * releases it and clears that flag.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop only when mainMedia was actually playing, so onStart resumes just the player
     * that onStop paused rather than starting one that was already idle.
     */
    private boolean mainPausedOnStop = false;
    private ImageButton downloadButton;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private BroadcastReceiver updateUIReciver;
    /**
     * Clip table for startPlaying and singlePlay, 34 entries. An index equals the integer tag of
     * the matching button in the layout, for example index 5 plays n006 and highlights the button
     * tagged "5"; singlePlay rejects tags of 34 or more.
     */
    private int[] raws = {R.raw.n001, R.raw.n002, R.raw.n003, R.raw.n004, R.raw.n005, R.raw.n006, R.raw.n007, R.raw.n008, R.raw.n009, R.raw.n010, R.raw.n011, R.raw.n012, R.raw.n013,
            R.raw.n014, R.raw.n015, R.raw.n016, R.raw.n017, R.raw.n018, R.raw.n019, R.raw.n020, R.raw.n021, R.raw.n022, R.raw.n023,
            R.raw.n024, R.raw.n025, R.raw.n026, R.raw.n027, R.raw.n028, R.raw.n029, R.raw.n030, R.raw.n031, R.raw.n032, R.raw.n033, R.raw.n034};

    /**
     * The first 24 clips of raws, n001 to n024, in the same order, so index i here names the same
     * clip and the same tagged button as raws[i]; used by startPlaying2 and by the raw2 chain.
     */
    private int[] raws2 = {R.raw.n001, R.raw.n002, R.raw.n003, R.raw.n004, R.raw.n005, R.raw.n006, R.raw.n007, R.raw.n008, R.raw.n009, R.raw.n010, R.raw.n011, R.raw.n012, R.raw.n013,
            R.raw.n014, R.raw.n015, R.raw.n016, R.raw.n017, R.raw.n018, R.raw.n019, R.raw.n020, R.raw.n021, R.raw.n022, R.raw.n023, R.raw.n024};
    /**
     * The remaining ten clips, n025 to n034; together with raws2 they cover the same 34 clips as
     * raws, and raw3 walks through them with buttons b025 to b034.
     */
    private int[] raw3 = {R.raw.n025, R.raw.n026, R.raw.n027, R.raw.n028, R.raw.n029, R.raw.n030, R.raw.n031, R.raw.n032, R.raw.n033, R.raw.n034};
    /**
     * One-clip tables: raw4 repeats the first clip of raws2 and raw5 repeats the first clip of
     * raw3, for the single-clip rows r4 and r5.
     */
    private int[] raw4 = {R.raw.n001};
    private int[] raw5 = {R.raw.n025};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};
    /**
     * Index into raws for the next clip of the startPlaying sequence. It survives a stop, so
     * playing again resumes at the same clip from its beginning, and it wraps from 33 back to 0.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2, kept separate from currentRaw so the two sequences
     * advance independently; it wraps from 23 back to 0.
     */
    private int currentRaw2 = 0;
    /**
     * True while any mainMedia mode is running: the looping sequences, the row chains, or the
     * single-clip rows. Row taps, the play/pause handlers and the completion listeners all branch
     * on it, so a tap while any of these runs stops playback instead of starting a second one.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a single tapped clip until its completion listener runs; singlePlay
     * uses it to ignore further taps, and the lifecycle methods use it to decide whether
     * singleMedia may still be touched.
     */
    private boolean isPlayingSingle = false;

    private static final String TAG = "--myTag";
    /**
     * Set to this in onCreate and used for MediaPlayer.create and toasts inside startPlaying and
     * startPlaying2; it is assigned before any click can run those methods, since clicks are
     * delivered only after onCreate returns.
     */
    private Context context;
    /**
     * Root view in which startPlaying and startPlaying2 look up the button for the current clip by
     * its string tag.
     */
    private RelativeLayout parentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, otherwise every lookup in
        // onCreate returns null.
        setContentView(R.layout.lessonur14);

        // The action bar carries a custom view holding the freeze switch and the online-department
        // label; both are looked up from that custom view, not from the content layout.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // Freeze switch: when checked it makes everything under fullLine and lineBottom
        // non-clickable, when unchecked it makes it clickable again, and its own text and a toast
        // report the state.
        CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check state has already flipped when onClick runs, so isChecked() here is
                // the new state the user just chose.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout myLayoutAbc = (LinearLayout) findViewById(R.id.fullLine);
                    // Only the descendants' clickable flag changes; the two layouts themselves and
                    // the enabled state of their children are left as they were.
                    disableLL(myLayoutAbc);
                    LinearLayout myLayoutzyx = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(myLayoutzyx);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout myLayoutzyx = (LinearLayout) findViewById(R.id.lineBottom);
                    // Unfreezing sets clickable on every descendant of both layouts, whatever each
                    // one's flag was before the freeze.
                    disableLLTrue(myLayoutzyx);
                    LinearLayout myLayoutAbc = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(myLayoutAbc);
                }
            }

        });
        // Tapping the online-department label starts the enrolment flow whose first dialog is
        // onlineLessonDepartment.
        TextView tvOnlineLDepartGet = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLDepartGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        TextView tvOnlineLDepart = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        // A radius of 15 with zero offsets draws a red glow evenly around the label text.
        tvOnlineLDepart.setShadowLayer(15,0,0, Color.RED);
        // createFromAsset throws a RuntimeException when the font file is missing from assets, so
        // each font name used in this class must match a file shipped in the assets folder.
        Typeface tyfaceOnlineClass = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        tvOnlineLDepart.setTypeface(tyfaceOnlineClass);

        TextView salatSalam = (TextView) findViewById(R.id.salat_salam);
        TextView tvlessName = (TextView) findViewById(R.id.lesson_name_no1);
        TextView r1 = (TextView) findViewById(R.id.r1);
        TextView r2 = (TextView) findViewById(R.id.r2);
        TextView r3 = (TextView) findViewById(R.id.r3);
        TextView r4 = (TextView) findViewById(R.id.r4);
        TextView r5 = (TextView) findViewById(R.id.r5);

        TextView rt1 = (TextView) findViewById(R.id.rT1);
        TextView rt2 = (TextView) findViewById(R.id.rT2);
        TextView rt3 = (TextView) findViewById(R.id.rT3);
        TextView rt4 = (TextView) findViewById(R.id.rT4);
        TextView rt5 = (TextView) findViewById(R.id.rT5);

        // This checkbox toggles the visibility of the layout with id line; the row listeners below
        // also hide that layout while they play, and the row chains show it again when they
        // finish.
        CheckBox upicons = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout ll = (LinearLayout) findViewById(R.id.line);

        upicons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upicons.isChecked()) {

                    ll.setVisibility(View.GONE);
                } else {
                    ll.setVisibility(View.VISIBLE);
                }
            }
        });
        // for lesson name font alvi nastaliq n aser unicode
        Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // Two fonts are used: ty for the row labels r1 to r5 and typeface for the lesson name and
        // the labels rT1 to rT5.
        Typeface ty = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        tvlessName.setTypeface(typeface);
        r1.setTypeface(ty);
        r2.setTypeface(ty);
        r3.setTypeface(ty);
        r4.setTypeface(ty);
        r5.setTypeface(ty);

        rt1.setTypeface(typeface);
        rt2.setTypeface(typeface);
        rt3.setTypeface(typeface);
        rt4.setTypeface(typeface);
        rt5.setTypeface(typeface);

        // Row tap toggle: because isPlaying is shared by all mainMedia modes, a tap while anything
        // is playing stops it and resets only this row's background, while a tap when idle
        // highlights the row, starts the raw2 chain and hides the line layout.
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each tap; the lookup is cheap and gives the same view as ll above.
                LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    hide.setVisibility(View.GONE);
                }

            }
        });

        // Row r2 starts the same raw2 chain as r1, so both rows play clips n001 to n024 across
        // buttons b001 to b024.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    hide.setVisibility(View.GONE);
                }
            }
        });

        // Row r3 plays the raw3 chain: clips n025 to n034 highlighted on buttons b025 to b034.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    hide.setVisibility(View.GONE);
                }
            }
        });

        // Row r4 plays the single clip in raw4 and highlights button b001 while it plays.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    hide.setVisibility(View.GONE);
                }
            }
        });

        // Row r5 plays the single clip in raw5 and highlights button b025 while it plays.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    hide.setVisibility(View.GONE);
                }
            }
        });
        context = this;
        // Must be assigned before startPlaying or startPlaying2 can run, since both call
        // findViewWithTag on it.
        parentLayout = findViewById(R.id.parentLayout);
        LinearLayout more = (LinearLayout) findViewById(R.id.lineMore);
        // The more layout opens a dialog of 27 course buttons, built afresh on each tap; the local
        // dialog shadows the field of the same name.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Lesson14ur.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);
                //dialog contents
                TextView tvTitle = (TextView) dialog.findViewById(R.id.title);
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
                //dialog contents for WhatsApp listener
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // overridePendingTransition takes effect for the activity just started by
                        // openWhatsApp, giving it the right-in and left-out slide.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        // Dismissing after starting the chat closes the dialog so it is not still
                        // showing when the user comes back.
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
                // Buttons 25 to 27 are looked up after the first 24 handlers are attached but are
                // given the same handler.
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
                //stop audio
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        isPlaying = false;
                    }
                }
                // The dialog is shown only after all handlers are attached, so no button can be
                // tapped without one.
                dialog.show();
            }
        });
        // apply the saved night mode setting
        boolean UTheme = getDialogStatus();
        if (UTheme == true) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }

    /**
     * Returns the stored night-mode flag; when the key was never written the default false is
     * returned and the screen uses light mode. The key is only read here, so it must be written
     * elsewhere in the app.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1", false);
    }


    /**
     * Opens the video screen for this lesson; audio is not stopped here, but onStop pauses a
     * playing mainMedia once this activity is hidden.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson14_Youtube.class);
        startActivity(intent);
    }

    /**
     * Play/pause button for the 34-clip sequence: the icon shows the action the next tap will
     * take, pause while playing and play while stopped.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            // pause
            ((ImageView) view).setImageResource(R.drawable.play);
            stopPlaying();

        } else {
            //play
            ((ImageView) view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }


    /**
     * Plays raws[currentRaw], tints the matching tagged button, then chains to the next clip when
     * this one completes. mainMedia is created here when null; a player left over from earlier
     * while no sequence is active is released and replaced by a fresh one.
     */
    private void startPlaying() {
        // A stopped MediaPlayer cannot be started again without preparing it anew, so a leftover
        // player is released and replaced; for example after a stop at currentRaw 7, the next call
        // plays clip 7 from its beginning.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // Buttons carry string tags "0" to "33"; a clip index with no tagged button under
        // parentLayout ends the sequence here.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // On a missing button the method returns after creating mainMedia but before starting it,
        // leaving isPlaying false, so the next call releases that unused player.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Multiplying by white leaves every color unchanged, so only API 21 and above shows a
        // visible highlight while a clip plays.
        final PorterDuffColorFilter myPorterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter myPorterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(myPorterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(myPorterDuffColorFilter2);
        }
        // isPlaying is set before start() so that the completion listener, and any tap arriving
        // during playback, already sees the sequence as running.
        isPlaying = true;
        mainMedia.start();
        // setOnCompletionListener replaces any earlier listener, so only the listener for the
        // current clip is attached to this player.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // stopPlaying clears isPlaying, so a completion that arrives after a stop does not
                // chain to the next clip.
                if (isPlaying) {
                    // The index wraps: with 34 clips, after clip 33 (n034) the next is clip 0
                    // (n001), so the sequence loops until stopped.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    if (Build.VERSION.SDK_INT >= 21) {
                        // Multiplying by white removes the highlight from the finished button.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        // Below API 21 the background is wrapped, tinted white and unwrapped
                        // again, which restores it through the compat tinting path instead of a
                        // color filter.
                        Drawable originalDrawable = button.getBackground();
                        Drawable wrappedDrawable = DrawableCompat.wrap(originalDrawable);
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // The finished player is released before the next is created, so only one
                    // native player is held at a time; the recursive call then finds mainMedia
                    // non-null with isPlaying true and keeps this new player.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // The recursion does not deepen the stack: each call returns right after
                    // start(), and the next call comes later from the new player's completion
                    // callback.
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops mainMedia only when it is playing, without releasing it; the start methods release and
     * recreate it. Callers reach this only while isPlaying is true, which is set only after
     * mainMedia has been assigned.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Plays the one clip named by the tapped button's integer tag, stopping any mainMedia playback
     * first so the two players are not heard together.
     */
    public void singlePlay(final View view) {
        // Only one single clip plays at a time; taps arriving while one plays are ignored and
        // logged, not queued.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else {
            Log.i(TAG, "singlePlay: not playing");
        }

        final ImageButton button = (ImageButton) view;
        // Stopping mainMedia and clearing isPlaying ends a running sequence, since its completion
        // listener will not chain once isPlaying is false.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
        // The tag is read as text and parsed; Integer.valueOf throws NumberFormatException if a
        // button's tag is not an integer, for example tag "12" plays raws[12], which is n013.
        String tag = String.valueOf(view.getTag());
        int t = Integer.valueOf(tag);
        // Tags 34 and above have no clip and only show a toast; the button is not tinted in that
        // case.
        if (t >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // As in startPlaying, only API 21 and above gets a visible tint, because multiplying by
        // white changes nothing.
        final PorterDuffColorFilter myPorterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter myPorterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(myPorterDuffColorFilter);

        } else {
            button.getBackground().setColorFilter(myPorterDuffColorFilter2);
        }
        // A new player is created on each tap; the previous single player was already released by
        // its own completion listener.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The player is released but the field still refers to it, so isPlayingSingle is
                // cleared at once to keep onStop, onStart and onDestroy from using the released
                // instance.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable originalDrawable = button.getBackground();
                    Drawable wrappedDrawable = DrawableCompat.wrap(originalDrawable);
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }


    /**
     * Opens the quiz activity and then stops mainMedia so the lesson audio does not keep playing
     * over it.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(this, QuizActivity_Lesson14en.class);
        startActivity(intent);
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
    }

    /**
     * Audio is stopped before super.onBackPressed finishes the activity, so no clip is heard after
     * leaving the screen.
     */
    @Override
    public void onBackPressed() {
        //stop audio
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
        super.onBackPressed();
        // Called after super.onBackPressed so the slide animation applies to the exit of this
        // activity.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


    /**
     * Opens a chat with a fixed number in WhatsApp when the app is installed, otherwise sends the
     * user to its store listing with a toast.
     */
    private void openWhatsApp() {
        // The number is written as digits only because it is placed directly in front of the
        // WhatsApp chat-id suffix below.
        String smsNumber = "923001234567"; //without '+'

        if (whatsappInstalledOrNot("com.whatsapp")) {
            // An explicit component is set so the intent goes straight to WhatsApp's conversation
            // screen, which reads the jid extra to choose the chat.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators keeps only dialable characters, so spaces or dashes in the number
            // would not reach the chat id.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);

        } else {
            // The market scheme opens the app store's details page for the package; the toast
            // explains why the store opened.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    //Method to detect WhatsApp
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // The returned info is not used; success of the lookup is the test, and
            // NameNotFoundException marks a missing package.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Row variant of the sequence toggle: while idle it marks the row red, starts the 34-clip
     * sequence and hides the line layout; while playing it stops and restores the row's
     * background.
     */
    public void playPause1(View view) {
        CheckBox cb = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout hide = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            hide.setVisibility(View.GONE);
            cb.isChecked();
        }
    }

    /**
     * Same toggle for the 24-clip sequence of startPlaying2; unlike playPause1 it leaves the line
     * layout visible.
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
     * Looping sequence over raws2 with currentRaw2, built like startPlaying but with a solid green
     * highlight; it shares mainMedia and isPlaying with the other modes, so only one sequence runs
     * at a time.
     */
    private void startPlaying2() {
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            // After a stop, playback resumes at currentRaw2 from the clip's start, because a
            // stopped player is released and recreated above.
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Tags are shared with startPlaying: index i of raws2 is the same clip as raws[i], so it
        // lights the same button.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // SRC_IN fills the drawable's shape with solid green, and the MULTIPLY white filter in
            // the completion listener replaces it, since a drawable holds one color filter at a
            // time.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable originalDrawable = button.getBackground();
            Drawable wrappedDrawable = DrawableCompat.wrap(originalDrawable);
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));

        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // Wraps after the last of the 24 clips, index 23 (n024), back to index 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable originalDrawable = button.getBackground();
                        Drawable wrappedDrawable = DrawableCompat.wrap(originalDrawable);
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // Release then create keeps a single native player alive; the recursive
                    // startPlaying2 keeps this player because isPlaying is still true.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays clips n001 to n024 once, in order, through 24 nested completion listeners. Each step
     * releases the finished player, creates the next, clears the previous button's highlight and
     * lights the next, and the innermost step ends the chain.
     */
    private void raw2() {

        final ImageButton a001 = (ImageButton) findViewById(R.id.b001);
        final ImageButton a002 = (ImageButton) findViewById(R.id.b002);
        final ImageButton a003 = (ImageButton) findViewById(R.id.b003);
        final ImageButton a004 = (ImageButton) findViewById(R.id.b004);
        final ImageButton a005 = (ImageButton) findViewById(R.id.b005);
        final ImageButton a006 = (ImageButton) findViewById(R.id.b006);
        final ImageButton a007 = (ImageButton) findViewById(R.id.b007);
        final ImageButton a008 = (ImageButton) findViewById(R.id.b008);
        final ImageButton a009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton a010 = (ImageButton) findViewById(R.id.b010);
        final ImageButton a011 = (ImageButton) findViewById(R.id.b011);
        final ImageButton a012 = (ImageButton) findViewById(R.id.b012);
        final ImageButton a013 = (ImageButton) findViewById(R.id.b013);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b014);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b015);
        final ImageButton a016 = (ImageButton) findViewById(R.id.b016);
        final ImageButton a017 = (ImageButton) findViewById(R.id.b017);
        final ImageButton a018 = (ImageButton) findViewById(R.id.b018);
        final ImageButton a019 = (ImageButton) findViewById(R.id.b019);
        final ImageButton a020 = (ImageButton) findViewById(R.id.b020);
        final ImageButton a021 = (ImageButton) findViewById(R.id.b021);
        final ImageButton a022 = (ImageButton) findViewById(R.id.b022);
        final ImageButton a023 = (ImageButton) findViewById(R.id.b023);
        final ImageButton a024 = (ImageButton) findViewById(R.id.b024);
        // The row restored at the end is r2, whichever of r1 or r2 started the chain.
        final TextView bgChange = (TextView) findViewById(R.id.r2);


        // A new player is created without releasing one left in mainMedia. isPlaying is set, so
        // a second tap on the row stops this chain instead of starting another over it.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        // bg_halqi marks the button of the clip now playing; each later step sets the previous
        // button back to the plain button drawable.
        a001.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Steps do not check isPlaying: a stop from a row tap halts the chain because a
                // stopped player does not report completion, so no further step runs.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                // Step pattern: the listener fired when raws2[k-1] ends plays
                                // raws2[k] and moves the highlight from button k to button k+1;
                                // here raws2[3] (n004) lights a004, bound to b004.
                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a006.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[6]);
                                                        a006.setBackgroundResource(R.drawable.button);
                                                        a007.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[7]);
                                                                a007.setBackgroundResource(R.drawable.button);
                                                                a008.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[8]);
                                                                        a008.setBackgroundResource(R.drawable.button);
                                                                        a009.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();
                                                                                // Clip index 9 (n010) plays on button a010; the
                                                                                // nesting depth of a step equals its clip index.
                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[9]);
                                                                                a009.setBackgroundResource(R.drawable.button);
                                                                                a010.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[10]);
                                                                                        a010.setBackgroundResource(R.drawable.button);
                                                                                        a011.setBackgroundResource(R.drawable.bg_halqi);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[11]);
                                                                                                a011.setBackgroundResource(R.drawable.button);
                                                                                                a012.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[12]);
                                                                                                        a012.setBackgroundResource(R.drawable.button);
                                                                                                        a013.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[13]);
                                                                                                                a013.setBackgroundResource(R.drawable.button);
                                                                                                                a014.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[14]);
                                                                                                                        a014.setBackgroundResource(R.drawable.button);
                                                                                                                        a015.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                mainMedia.release();
                                                                                                                                // Index 15 (n016) lights a016; the pattern stays the
                                                                                                                                // same down to index 23.
                                                                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[15]);
                                                                                                                                a015.setBackgroundResource(R.drawable.button);
                                                                                                                                a016.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[16]);
                                                                                                                                        a016.setBackgroundResource(R.drawable.button);
                                                                                                                                        a017.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[17]);
                                                                                                                                                a017.setBackgroundResource(R.drawable.button);
                                                                                                                                                a018.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[18]);
                                                                                                                                                        a018.setBackgroundResource(R.drawable.button);
                                                                                                                                                        a019.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[19]);
                                                                                                                                                                a019.setBackgroundResource(R.drawable.button);
                                                                                                                                                                a020.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                mainMedia.start();
                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[20]);
                                                                                                                                                                        a020.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        a021.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[21]);
                                                                                                                                                                                a021.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                a022.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[22]);
                                                                                                                                                                                        a022.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                        a023.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                // The last clip, raws2[23] (n024), lights button
                                                                                                                                                                                                // a024; its listener does not create a player.
                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raws2[23]);
                                                                                                                                                                                                a023.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                a024.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                        // Final step: clearing isPlaying and setting
                                                                                                                                                                                                        // mainMedia to null returns every mode to idle, so
                                                                                                                                                                                                        // the next tap or play button creates a new player
                                                                                                                                                                                                        // instead of stopping this one.
                                                                                                                                                                                                        mainMedia.release();

                                                                                                                                                                                                        a024.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                        isPlaying = false;
                                                                                                                                                                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                                                                                                                                                                        mainMedia = null;
                                                                                                                                                                                                        // The line layout hidden when the row was tapped is
                                                                                                                                                                                                        // shown again once the whole chain has played.
                                                                                                                                                                                                        LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                                                                                                                                                                                                        hide.setVisibility(View.VISIBLE);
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
     * Same nested chain as raw2 over the ten clips of raw3, lighting buttons b025 to b034 in turn
     * and restoring row r3 at the end; the local names a001 to a010 refer to those later buttons.
     */
    private void raw3() {

        final ImageButton a001 = (ImageButton) findViewById(R.id.b025);
        final ImageButton a002 = (ImageButton) findViewById(R.id.b026);
        final ImageButton a003 = (ImageButton) findViewById(R.id.b027);
        final ImageButton a004 = (ImageButton) findViewById(R.id.b028);
        final ImageButton a005 = (ImageButton) findViewById(R.id.b029);
        final ImageButton a006 = (ImageButton) findViewById(R.id.b030);
        final ImageButton a007 = (ImageButton) findViewById(R.id.b031);
        final ImageButton a008 = (ImageButton) findViewById(R.id.b032);
        final ImageButton a009 = (ImageButton) findViewById(R.id.b033);
        final ImageButton a010 = (ImageButton) findViewById(R.id.b034);
        final TextView bgChange = (TextView) findViewById(R.id.r3);
        // Like raw2, this assigns a new player to mainMedia directly and marks isPlaying, so a
        // second tap on r3 stops this chain.
        mainMedia = MediaPlayer.create(this, raw3[0]);
        a001.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a006.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[6]);
                                                        a006.setBackgroundResource(R.drawable.button);
                                                        a007.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[7]);
                                                                a007.setBackgroundResource(R.drawable.button);
                                                                a008.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[8]);
                                                                        a008.setBackgroundResource(R.drawable.button);
                                                                        a009.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();
                                                                                // raw3[9] is n034, the last clip of the lesson,
                                                                                // shown on button b034 bound to a010.
                                                                                mainMedia = MediaPlayer.create(Lesson14ur.this, raw3[9]);
                                                                                a009.setBackgroundResource(R.drawable.button);
                                                                                a010.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        // Last step: playback state is reset and row r3 and
                                                                                        // the line layout are restored as at the end of
                                                                                        // raw2.
                                                                                        mainMedia.release();
                                                                                        a010.setBackgroundResource(R.drawable.button);
                                                                                        isPlaying = false;
                                                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                                                        mainMedia = null;
                                                                                        LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                                                                                        hide.setVisibility(View.VISIBLE);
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
     * Plays the one clip in raw4 with button b001 marked by the bg_mustaliya background, then
     * restores the button, row r4 and the line layout and clears mainMedia and isPlaying.
     */
    private void raw4() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.b001);
        final TextView bgChange = (TextView) findViewById(R.id.r4);
        // As in the chains, mainMedia is assigned without releasing any earlier player; a row tap
        // while playing stops instead of reaching here, because isPlaying is checked first.
        mainMedia = MediaPlayer.create(this, raw4[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                isPlaying = false;
                a007.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                hide.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Counterpart of raw4 for row r5: plays the single clip in raw5 (n025) with button b025
     * marked, then restores the same state when it ends.
     */
    private void raw5() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.b025);
        final TextView bgChange = (TextView) findViewById(R.id.r5);
        mainMedia = MediaPlayer.create(this, raw5[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                isPlaying = false;
                a007.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout hide = (LinearLayout) findViewById(R.id.line);
                hide.setVisibility(View.VISIBLE);
            }
        });
    }

    // Recursively makes every child view non-clickable
    private void disableLL(ViewGroup layout) {
        // Walks the tree depth first; nested layouts are cleared themselves and then descended
        // into, while the layout passed in keeps its own flag.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    // Recursively makes every child view clickable again
    private void disableLLTrue(ViewGroup layout) {
        // Mirror of disableLL; it sets clickable on every descendant, including ones that were not
        // clickable before the freeze.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }

    /**
     * First step of enrolment: an introduction dialog whose next button opens countryDialog and
     * whose cancel button just closes it.
     */
    public void onlineLessonDepartment(){
        final Dialog dialog = new Dialog(this);
        // The animation style is set on the window's attributes before the dialog is shown, which
        // is when the enter animation is chosen.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // requestWindowFeature must be called before setContentView, or the window throws when
        // content already exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvDetails = (TextView) dialog.findViewById(R.id.tvDetails);
        TextView skip = (TextView) dialog.findViewById(R.id.skip);
        // The country dialog is opened before this one is dismissed; both calls run on the same
        // click, so the user sees only the new dialog.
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
        // Both typefaces load the same asset; each createFromAsset call reads the font file again.
        Typeface tyle = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface tyle1 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        tvTitle.setTypeface(tyle1);
        tvDetails.setTypeface(tyle);
        skip.setTypeface(tyle);
        next.setTypeface(tyle);
        cancel.setTypeface(tyle);

        dialog.show();
    }


    //country dialog start

    private void countryDialog() {
        // Second step of enrolment: the user picks one country, which shows a fee label and
        // unlocks next, which opens regDetails.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.country_dialog);
        CheckBox cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        CheckBox cb2Hind = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        CheckBox cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        CheckBox cb4USA = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        CheckBox cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        CheckBox cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        CheckBox cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        CheckBox cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        CheckBox cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        CheckBox cb10Saudi = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        CheckBox cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);

        final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);
        Button mqNext = (Button) dialog.findViewById(R.id.next);
        Button mqCancel = (Button) dialog.findViewById(R.id.cancel);
        // Next starts disabled and is enabled only while one country box is checked, so regDetails
        // cannot open without a choice.
        mqNext.setEnabled(false);

        // Exclusive choice by disabling: checking a box shows its fee label, enables next in green
        // and disables the other ten boxes; unchecking it restores the fee placeholder, disables
        // next in grey and re-enables the ten. For example, checking cb3UK leaves it as the only
        // enabled box until it is unchecked.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 روپے ");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    // Unchecking returns the dialog to its opening state and asks the user by
                    // toast to pick a country again.
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setEnabled(false);
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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
        // Same rule for cb2Hind; only the fee label and the box left out of the disable list
        // differ.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()) {
                    feeDisplayMQ.setText("200 انڈین ");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText( "سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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
        // cb3UK and cb5England show the same fee label.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    feeDisplayMQ.setText("5 پاؤنڈ");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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
        // cb4USA, cb6Canada and cb7Australia share one fee label; their listeners differ only in
        // which box is left enabled.
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    feeDisplayMQ.setText("5 ڈالر");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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

        // Same rule for cb5England, excluding itself from the ten boxes it disables.
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()) {
                    feeDisplayMQ.setText("5 پاؤنڈ");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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
        // Same rule for cb6Canada.
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()) {
                    feeDisplayMQ.setText("5 ڈالر");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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
        // Same rule for cb7Australia.
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()) {
                    feeDisplayMQ.setText("5 ڈالر");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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

                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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
        // Same rule for cb8Maskat, which is bound to the view id cb8Oman.
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    feeDisplayMQ.setText("4 ریال");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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
        // Same rule for cb9Spain.
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()) {
                    feeDisplayMQ.setText("5 یورو");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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
        // Same rule for cb10Saudi, bound to the view id cb10SaudiArab.
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    feeDisplayMQ.setText("30 ریال");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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
        // Same rule for cb11UAE, bound to the view id cb11Dubai; it is the last of the eleven
        // mutually excluding boxes.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    feeDisplayMQ.setText("30 درہم");
                    mqNext.setEnabled(true);
                    mqNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("سبق فیس");
                    mqNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    mqNext.setEnabled(false);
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

        // Cancel only closes this dialog; the fee choice is not kept anywhere, so the next
        // enrolment starts from an unchecked list.
        mqCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Next opens the registration dialog and closes this one; the chosen country and fee are
        // not passed on.
        mqNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });
        //Custom Font
        TextView mqText = (TextView) dialog.findViewById(R.id.mqText);
        // One font object is shared by every text view and button in the dialog.
        Typeface tyfaceMQ = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(tyfaceMQ);
        cb2Hind.setTypeface(tyfaceMQ);
        cb3UK.setTypeface(tyfaceMQ);
        cb4USA.setTypeface(tyfaceMQ);
        cb5England.setTypeface(tyfaceMQ);
        cb6Canada.setTypeface(tyfaceMQ);
        cb7Australia.setTypeface(tyfaceMQ);
        cb8Maskat.setTypeface(tyfaceMQ);
        cb9Spain.setTypeface(tyfaceMQ);
        cb10Saudi.setTypeface(tyfaceMQ);
        cb11UAE.setTypeface(tyfaceMQ);
        feeDisplayMQ.setTypeface(tyfaceMQ);
        mqText.setTypeface(tyfaceMQ);
        mqCancel.setTypeface(tyfaceMQ);
        mqNext.setTypeface(tyfaceMQ);
        dialog.show();
    }
    //country dialog end
    //reg dialog start

    private void regDetails() {
        // Third step of enrolment: ten labelled inputs, an agree checkbox and a share button. The
        // gates run in order: an input with text enables the agree box, checking it enables share,
        // and share builds and sends the message.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.reg_dialog);
        //textview,checkbox,button,edittext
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
        TextView tvAgreeRules = (TextView) dialog.findViewById(R.id.agreeRulesTV);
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
        Button shareWhatsApp = (Button) dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Share stays disabled until the agree box is checked.
        shareWhatsApp.setEnabled(false);
        // Checking the agree box enables share in green; unchecking disables it in grey and shows
        // a toast asking the user to accept the rules.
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


        // The share button sends first and then closes the dialog, so the inputs are still
        // readable while the message text is built.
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

        // The agree box starts disabled and is enabled by the watchers below once an input holds
        // non-blank text.
        cb1AgreeTerms.setEnabled(false);
        // Rule shared by all ten watchers: the agree box's enabled state follows whichever input
        // changed last. Blank input disables the box, marks that input with an error and shows a
        // toast; any other input enables it. Disabling the box leaves its checked state, and so
        // the share button, as they were.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes whitespace count as empty: "   " trims to length 0 and raises the
                // error, while " a " trims to "a" and enables the box.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule for the second input.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the third input.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the fourth input.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the fifth input.
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the sixth input.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the seventh input.
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the eighth input.
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the ninth input.
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for the tenth and last input.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //Rg detail TextView Font change
        Typeface tyfaceReg = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // Applied after all views are bound, so every view named here must exist in the
        // registration layout, or setTypeface is called on null.
        TextView regMain = (TextView) dialog.findViewById(R.id.regTV);
        regMain.setTypeface(tyfaceReg);
        tv1.setTypeface(tyfaceReg);
        tv2.setTypeface(tyfaceReg);
        tv3.setTypeface(tyfaceReg);
        tv4.setTypeface(tyfaceReg);
        tv5.setTypeface(tyfaceReg);
        tv6.setTypeface(tyfaceReg);
        tv7.setTypeface(tyfaceReg);
        tv8.setTypeface(tyfaceReg);
        tv9.setTypeface(tyfaceReg);
        tv10.setTypeface(tyfaceReg);
        edit1.setTypeface(tyfaceReg);
        edit2.setTypeface(tyfaceReg);
        edit3.setTypeface(tyfaceReg);
        edit4.setTypeface(tyfaceReg);
        edit5.setTypeface(tyfaceReg);
        edit6.setTypeface(tyfaceReg);
        edit7.setTypeface(tyfaceReg);
        edit8.setTypeface(tyfaceReg);
        edit9.setTypeface(tyfaceReg);
        edit10.setTypeface(tyfaceReg);
        tvAgreeRules.setTypeface(tyfaceReg);
        cancel.setTypeface(tyfaceReg);
        shareWhatsApp.setTypeface(tyfaceReg);

        // The dialog is shown last, after the watchers are attached, so the first keystroke is
        // already checked.
        dialog.show();
    }

    //Send WhatsApp Message
    public void sendWhatsappMsgMQ() {

        String toNumberMq = "+92300 1234568";
        // Each line joins a label and its input with five dots, so a label "X" with input "Y"
        // gives "X.....Y"; ten such lines are followed by a blank line and a fixed closing line.
        String textMq = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n"
                + tv2.getText().toString() + "....." + edit2.getText().toString() + "\n"
                + tv3.getText().toString() + "....." + edit3.getText().toString() + "\n"
                + tv4.getText().toString() + "....." + edit4.getText().toString() + "\n"
                + tv5.getText().toString() + "....." + edit5.getText().toString() + "\n"
                + tv6.getText().toString() + "....." + edit6.getText().toString() + "\n"
                + tv7.getText().toString() + "....." + edit7.getText().toString() + "\n"
                + tv8.getText().toString() + "....." + edit8.getText().toString() + "\n"
                + tv9.getText().toString() + "....." + edit9.getText().toString() + "\n"
                + tv10.getText().toString() + "....." + edit10.getText().toString() + "\n" + "\n"
                + "*مدنی قاعدہ پرو*";

        // Plus signs and spaces are removed because the jid must be digits only; for example "+1
        // 23" becomes "123".
        toNumberMq = toNumberMq.replace("+", "").replace(" ", "");
        // The MAIN action given here is replaced by ACTION_SEND below; only the extras set in
        // between carry over.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.putExtra("jid", toNumberMq + "@s.whatsapp.net");
        intent.putExtra(Intent.EXTRA_TEXT, textMq);
        intent.setAction(Intent.ACTION_SEND);
        // Limiting the intent to the WhatsApp package avoids the chooser; a toast is shown when
        // that package is not installed.
        intent.setPackage("com.whatsapp");

        // text/plain matches the EXTRA_TEXT payload, so the share target receives the message body
        // as plain text.
        intent.setType("text/plain");
        // startActivity throws ActivityNotFoundException when no activity in the set package
        // accepts the intent, and that case is reported by a toast instead of crashing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses audio when the screen is hidden so playback does not continue behind other apps or
     * screens.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The flag records whether onStop itself paused mainMedia, so onStart does not start a
        // player that was already stopped, released or idle.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is true only while singleMedia is unreleased, so pausing it here never
        // touches a released player.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes whatever onStop paused; on the first start after onCreate both flags are false, so
     * nothing plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared after use so that a later start without a matching pause does not restart a
        // player that was stopped in between.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Releases both players when the activity is destroyed so their native resources are freed.
     */
    @Override
    protected void onDestroy() {
        // isPlaying is cleared first so that completion-listener branches that check it treat
        // playback as over.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while its flag shows it is still live; its own completion
        // listener has already released it otherwise.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
