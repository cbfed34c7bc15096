/*
 * Runs a lesson screen that plays bundled audio clips in several ways and leads the user through
 * dialogs that end in an enrolment message sent to a chat app. One MediaPlayer field, mainMedia,
 * is shared by the wrap-around auto-play in startPlaying and startPlaying2 and by the fixed
 * six-clip chains in raw2 to raw5 and qaimMaqam. In those, completion callbacks release the
 * finished player and create the next one. A second field, singleMedia, plays one tapped clip. The
 * flags isPlaying and isPlayingSingle decide whether a tap starts or stops audio, and onStop,
 * onStart and onDestroy pause, resume and release the players based on those flags. The enrolment
 * path runs onlineLessonDepartment, then countryDialog, then regDetails, which stores its form
 * views in fields that sendWhatsappMsgMQ reads to build the message.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson9en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson9_Youtube;

/**
 * Click handlers, player completion callbacks and lifecycle methods all read and write the same
 * fields. Changing how one of them sets isPlaying or mainMedia therefore changes what the others
 * do next.
 */
public class Lesson9en extends AppCompatActivity {
    Dialog dialog;
    /**
     * regDetails assigns these each time it builds the form dialog, and sendWhatsappMsgMQ reads
     * them later. They are null until regDetails has run once, so the message can only be composed
     * from the share button inside that form.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Agreement checkbox of the current form. It starts disabled, a non-blank field enables it,
     * and checking it enables the share button.
     */
    CheckBox cb1AgreeTerms;
    /**
     * mainMedia is shared by auto-play, the row chains and the dialog chain, and is null whenever
     * no such player is held. singleMedia plays one tapped clip and is released, but not cleared,
     * when that clip ends, so it is only touched while isPlayingSingle is true.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * onStop sets this when it pauses a main clip that was playing. onStart then resumes only
     * audio that was actually interrupted and leaves a stopped player silent.
     */
    private boolean mainPausedOnStop = false;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private Context context;
    private boolean isChecked = true;
    private static final String TAG = "--myTag";
    /**
     * Auto-play list. Index i plays this clip and highlights the view whose tag is
     * String.valueOf(i), so the 56 entries pair with tags "0" to "55". singlePlay uses the same
     * mapping from a tapped button's tag.
     */
    private int[] raws = {R.raw.i001, R.raw.i002, R.raw.i003, R.raw.i004, R.raw.i005, R.raw.i006, R.raw.i007, R.raw.i008,
            R.raw.i009, R.raw.i010, R.raw.i011, R.raw.i012, R.raw.i013, R.raw.i014, R.raw.i015, R.raw.i016, R.raw.i017,
            R.raw.i018, R.raw.i019, R.raw.i020, R.raw.i021, R.raw.i022, R.raw.i023, R.raw.i024, R.raw.i025, R.raw.i026,
            R.raw.i027, R.raw.i028, R.raw.i029, R.raw.i030, R.raw.i031, R.raw.i032, R.raw.i033, R.raw.i034, R.raw.i035,
            R.raw.i036, R.raw.i037, R.raw.i038, R.raw.i039, R.raw.i040, R.raw.i041, R.raw.i042, R.raw.i043, R.raw.i044,
            R.raw.i045, R.raw.i046, R.raw.i047, R.raw.i048, R.raw.i049, R.raw.i050, R.raw.i051, R.raw.i052, R.raw.i053,
            R.raw.i054, R.raw.i055, R.raw.i056};
    /**
     * Clips for raw2 and for the auto-play loop in startPlaying2. raw2 highlights c001, c003 and
     * so on up to c011 while these play.
     */
    private int[] raws2 = {R.raw.i001, R.raw.i003, R.raw.i005, R.raw.i007, R.raw.i009, R.raw.i011};
    /**
     * Clips for raw3, which highlights c002 to c012 in steps of two.
     */
    private int[] raw3 = {R.raw.i002, R.raw.i004, R.raw.i006, R.raw.i008, R.raw.i010, R.raw.i012};
    /**
     * Clips for raw4, which highlights c001 to c006 in order.
     */
    private int[] raw4 = {R.raw.i001, R.raw.i002, R.raw.i003, R.raw.i004, R.raw.i005, R.raw.i006};
    /**
     * Clips for raw5, which highlights c003 to c018 in steps of three.
     */
    private int[] raw5 = {R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    /**
     * Clips for the qaimMaqam dialog chain, played against its six buttons btn1 to btn6.
     */
    private int[] raw7 = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};
    private ImageButton downloadButton;
    /**
     * Positions in raws and raws2 for the two auto-play loops. They persist across stop and start,
     * and an index only advances when a clip completes, so resuming restarts the interrupted clip
     * rather than the first one.
     */
    private int currentRaw = 0, currentRaw2 = 0;
    /**
     * True while an auto-play loop is active; the row labels, the playPause handlers and the
     * completion callbacks all branch on it.
     */
    private boolean isPlaying = false;
    /**
     * Root layout searched with findViewWithTag to find the button for the current auto-play
     * index.
     */
    private RelativeLayout parentLayout;
    /**
     * True from the moment singlePlay starts a clip until that clip's completion callback.
     * singlePlay reads it to refuse a second clip, and the lifecycle methods read it before
     * pausing, resuming or releasing singleMedia.
     */
    private boolean isPlayingSingle = false;
    private BroadcastReceiver updateUIReciver;
    /**
     * Reads the stored night-mode choice, defaulting to false when the key has never been written.
     * onCreate maps true to MODE_NIGHT_YES and false to MODE_NIGHT_NO.
     */
    private boolean getDialogStatus() {
        SharedPreferences data = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return data.getBoolean("lessonur1", false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonen9);
        TextView header = (TextView) findViewById(R.id.salat_salam);
        TextView lessonNameTV = (TextView) findViewById(R.id.lesson_name_no1);
        TextView r1TV = (TextView) findViewById(R.id.r1);
        TextView r2TV = (TextView) findViewById(R.id.r2);
        TextView r3TV = (TextView) findViewById(R.id.r3);
        TextView r4TV = (TextView) findViewById(R.id.r4);
        TextView r5TV = (TextView) findViewById(R.id.r5);
        TextView rT1 = (TextView) findViewById(R.id.rT1);
        TextView rT2 = (TextView) findViewById(R.id.rT2);
        TextView rT3 = (TextView) findViewById(R.id.rT3);
        TextView rT4 = (TextView) findViewById(R.id.rT4);
        TextView rT5 = (TextView) findViewById(R.id.rT5);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The switch and the department label live in this custom action bar view, so they are
        // found through view and not through the activity's findViewById.
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // Freeze toggle. When checked it makes every descendant of fullLine and lineBottom
        // non-clickable; when unchecked it makes them all clickable again. Only descendants
        // change, not the two containers, and the re-enable pass sets every descendant clickable
        // whatever its state was before freezing.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout layout = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(layout);
                    LinearLayout layout1 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(layout1);
                    // The switch text tracks the state, so the current mode stays visible after
                    // the toast disappears.
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout layout = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(layout);
                    LinearLayout layout1 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(layout1);
                }
            }
        });
        TextView highlight = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        // Tapping the label starts the enrolment dialog chain at onlineLessonDepartment.
        highlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // Looks up the same id as highlight, so the red glow lands on that clickable label.
        TextView textMufridat = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        textMufridat.setShadowLayer(15, 0, 0, Color.RED);
        CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        // Checked collapses the line container with GONE, so it also gives up its layout space;
        // unchecking shows it again. The row handlers below also set it GONE while a chain plays,
        // and each chain shows it again at its end whatever this checkbox says.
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
        Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // Loaded from the app's assets and applied to the lesson title and the ten row labels. The
        // same file is loaded again each time the moreExercise dialog opens.
        Typeface headerT = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lessonNameTV.setTypeface(headerT);
        r1TV.setTypeface(headerT);
        r2TV.setTypeface(headerT);
        r3TV.setTypeface(headerT);
        r4TV.setTypeface(headerT);
        r5TV.setTypeface(headerT);
        rT1.setTypeface(headerT);
        rT2.setTypeface(headerT);
        rT3.setTypeface(headerT);
        rT4.setTypeface(headerT);
        rT5.setTypeface(headerT);
        // Row label for raw2. Tapping it marks the label active, plays the chain and hides the
        // line container; raw2's last step restores both the label background and the container.
        r2TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                // The same isPlaying flag governs every row, so tapping any row while auto-play
                // runs stops it instead of starting a new sequence. The row chains do not set it.
                if (isPlaying) {
                    TextView tv = (TextView) v;
                    // The line drawable gives the row its idle look and btnclick marks it active;
                    // the chain's end step switches back to line.
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView tv = (TextView) v;
                    tv.setBackgroundResource(R.drawable.btnclick);
                    // raw2() releases any player already held in mainMedia before replacing it. The
                    // branch only runs when isPlaying is false.
                    raw2();
                    l.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern for raw3, which plays against the even-numbered buttons and resets this
        // label at its end.
        r3TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    TextView tv = (TextView) v;
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView tv = (TextView) v;
                    tv.setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    l.setVisibility(View.GONE);
                }
            }
        });
        // Same pattern, starting raw4.
        r4TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    TextView tv = (TextView) v;
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView tv = (TextView) v;
                    tv.setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    l.setVisibility(View.GONE);
                }
            }
        });
        // r5 also starts raw4, which is why raw4's last step resets the backgrounds of both r4 and
        // r5.
        r5TV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    TextView tv = (TextView) v;
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView tv = (TextView) v;
                    tv.setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    l.setVisibility(View.GONE);
                }
            }
        });
        // Assigned here, before any listener can run, because click handlers only fire after
        // onCreate returns. startPlaying, startPlaying2 and singlePlay pass context to
        // MediaPlayer.create or Toast.
        context = this;
        // Held for the tag lookups in startPlaying and startPlaying2. It is found after
        // setContentView, so the tagged buttons already exist.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        LinearLayout moreExercise = (LinearLayout) findViewById(R.id.lineMore);
        // Opens a dialog of 24 course buttons. Each one opens the chat app, applies the slide
        // transition and dismisses the dialog.
        moreExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local dialog hides the field of the same name, so the button handlers below
                // dismiss the instance created here.
                Dialog dialog = new Dialog(Lesson9en.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);
                TextView title = (TextView) dialog.findViewById(R.id.title);
                Button checkboxCourse = (Button) dialog.findViewById(R.id.checkboxcourse);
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
                // openWhatsApp starts another activity first, and only then are the transition set
                // and the dialog dismissed. overridePendingTransition therefore applies to that
                // just-started activity.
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
                // Opening the dialog stops and releases a playing auto-play player and clears
                // isPlaying, so the next play tap creates a fresh player. A player that exists but
                // is not playing is left alone.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }
                // Loaded anew each time the dialog opens, then applied to all 24 buttons, the
                // title and the course button.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                lesson1.setTypeface(typeface);
                lesson2.setTypeface(typeface);
                lesson3.setTypeface(typeface);
                lesson4.setTypeface(typeface);
                lesson5.setTypeface(typeface);
                lesson6.setTypeface(typeface);
                lesson7.setTypeface(typeface);
                lesson8.setTypeface(typeface);
                lesson9.setTypeface(typeface);
                lesson10.setTypeface(typeface);
                lesson11.setTypeface(typeface);
                lesson12.setTypeface(typeface);
                lesson13.setTypeface(typeface);
                lesson14.setTypeface(typeface);
                lesson15.setTypeface(typeface);
                lesson16.setTypeface(typeface);
                lesson17.setTypeface(typeface);
                lesson18.setTypeface(typeface);
                lesson19.setTypeface(typeface);
                lesson20.setTypeface(typeface);
                lesson21.setTypeface(typeface);
                lesson22.setTypeface(typeface);
                lesson23.setTypeface(typeface);
                lesson24.setTypeface(typeface);
                title.setTypeface(typeface);
                checkboxCourse.setTypeface(typeface);
                // Shown only after every listener and typeface is in place.
                dialog.show();
            }
        });
        // Applies the stored night-mode choice to this activity alone through its AppCompat
        // delegate. It runs on every onCreate, so a changed preference takes effect the next time
        // the screen is created.
        if (getDialogStatus() == true) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public void playVideo(View view) {
        // Opens the video screen and leaves the players as they are. onStop then pauses a playing
        // mainMedia or singleMedia while the video screen is in front.
        Intent intent = new Intent(this, Lesson9_Youtube.class);
        startActivity(intent);
    }

    /**
     * Main play/pause toggle. The view must be an ImageView because it is cast before its icon is
     * swapped: pause icon while playing, play icon after stopping. It branches on the shared
     * isPlaying, so if playPause1 or playPause2 started a loop, this button stops it.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            ImageView b = (ImageView) view;
            b.setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ImageView b = (ImageView) view;
            b.setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Plays raws[currentRaw], tints that clip's button, and through the completion listener moves
     * to the next clip, wrapping after the last. It calls itself from that listener, so one call
     * keeps the loop going until isPlaying turns false or the player is released.
     */
    private void startPlaying() {
        // The player is only created when none exists. A stop releases the player and clears
        // mainMedia, so it is rebuilt at the current index.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // Finds the clip's button by tag; for example, currentRaw 7 looks for the view tagged "7".
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // When no view carries the tag, a toast reports it and the method returns after the player
        // has been created but before start, without setting isPlaying.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both filters are built but only one is applied: the playing colour on Lollipop and
        // later, plain white multiply on older versions.
        PorterDuffColorFilter REDBlue = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter NormalWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(REDBlue);
        } else {
            button.getBackground().setColorFilter(NormalWhite);
        }
        // Set before start so that the completion listener, which checks isPlaying, continues the
        // loop.
        isPlaying = true;
        mainMedia.start();
        // Each player in the loop gets its own listener, installed right after start.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Advances and wraps. With 56 clips, index 54 becomes 55 and index 55 becomes
                    // 0.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // Clears the highlight on the finished clip's button, captured when this step
                    // began, before the next step tints the next button.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        Drawable unwrappedDrawable = DrawableCompat.unwrap(wrappedDrawable);
                        button.setBackgroundDrawable(unwrappedDrawable);
                    }
                    // Releases the finished player and creates the next before recursing. Because
                    // mainMedia is then non-null, the recursive startPlaying skips its own create.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // The recursive call only starts playback, installs the next listener and
                    // returns, so the call stack does not grow from clip to clip.
                    startPlaying();
                }
            }
        });
    }

    /**
     * This stops and releases the shared player, so a later startPlaying() creates a fresh one at
     * the current index. isPlaying is cleared only when the player was actually
     * playing.
     */
    private void stopPlaying() {
        // mainMedia is read without a null check. Every caller reaches this only after finding
        // isPlaying true, so it relies on isPlaying being true only while a player is held.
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
     * Plays the one clip whose index is the tapped button's tag, stopping auto-play first. Only
     * one single clip plays at a time: a tap while isPlayingSingle is true is ignored, not queued.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else {
            Log.i(TAG, "singlePlay: not playing");
        }
        // The view must be an ImageButton. It is captured so the completion listener can clear its
        // tint.
        final ImageButton button = (ImageButton) view;
        // Stops and releases a playing auto-play player and clears isPlaying, so this path does
        // not leave the loop sounding under the single clip.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        // The tag must be a decimal integer string, since Integer.valueOf throws
        // NumberFormatException otherwise. Tags "0" to "55" play; "56" or higher shows the toast
        // and plays nothing.
        String tagFromButton = String.valueOf(view.getTag());
        if (Integer.valueOf(tagFromButton) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same tint choice as startPlaying, but with the single-play colour.
        PorterDuffColorFilter REDBlue = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter NormalWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(REDBlue);
        } else {
            button.getBackground().setColorFilter(NormalWhite);
        }
        // Created with this and started before isPlayingSingle is set. The flag then blocks
        // further taps until completion.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tagFromButton)]);
        singleMedia.start();
        isPlayingSingle = true;
        // Releases the player and clears the flag, then removes the tint. singleMedia keeps
        // pointing at the released player, which is why the lifecycle methods check
        // isPlayingSingle first.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    Drawable unwrappedDrawable = DrawableCompat.unwrap(wrappedDrawable);
                    button.setBackgroundDrawable(unwrappedDrawable);
                }
            }
        });
    }

    /**
     * Starts the quiz screen, then in the same call stops and releases a playing auto-play player,
     * so the audio ends as the quiz opens. A single clip is left to onStop, which pauses it.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(this, QuizActivity_Lesson9en.class);
        startActivity(intent);
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }

        }
    }

    /**
     * Stops a playing main player and clears isPlaying, but leaves the release to onDestroy. The
     * slide transition is set after super, so it applies to this activity as it finishes.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * When the app's package is installed, opens a chat with a fixed contact. Otherwise it shows a
     * toast and opens the app's store page.
     */
    private void openWhatsApp() {

        boolean isWhatappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatappInstalled) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // Targets the conversation activity by explicit component name. The contact goes in a
            // jid extra built from digits only plus the service's jid suffix.
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("923000000001") + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);
        } else {
            // The market scheme hands the request to whichever app store handles it.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Returns true only when getPackageInfo finds the package; NameNotFoundException signals that
     * it is not installed and yields false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Auto-play toggle on a text label. When not playing, it colours the label red, starts the
     * raws loop from currentRaw and hides the line container. When playing, it restores the label
     * background and stops. The container stays hidden after a stop until a chain ends or the hide
     * checkbox is unchecked.
     */
    public void playPause1(View view) {
        CheckBox avoidMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout l = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {
            TextView tv = (TextView) view;
            tv.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            TextView tv = (TextView) view;
            tv.setBackgroundColor(Color.RED);
            startPlaying();
            l.setVisibility(View.GONE);
            avoidMufridat.isChecked();
        }
    }

    /**
     * Same toggle for the raws2 loop. It shares isPlaying with the raws loop, so a tap here while
     * that loop runs stops it instead of starting this one.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            TextView tv = (TextView) view;
            tv.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            TextView tv = (TextView) view;
            tv.setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }

    /**
     * Counterpart of startPlaying over raws2 with currentRaw2. It creates a player only when none
     * is held, tints the button for the index and starts; on completion it advances, wraps and
     * calls itself.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // The tag lookup uses the index into raws2; for example, index 2 looks for the view tagged
        // "2".
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // On Lollipop and later it highlights with SRC_IN, which paints the background fully in
        // primaryGreen; below that it tints through DrawableCompat. The completion step resets
        // with a white multiply filter or tint.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            Drawable unwrappedDrawable = DrawableCompat.unwrap(wrappedDrawable);
            button.setBackgroundDrawable(unwrappedDrawable);
        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Wraps after six clips: index 4 becomes 5, and 5 becomes 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        Drawable unwrappedDrawable = DrawableCompat.unwrap(wrappedDrawable);
                        button.setBackgroundDrawable(unwrappedDrawable);
                    }
                    // Same release, create and recurse order as startPlaying, so the recursive
                    // call reuses this new player.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();

                }
            }
        });
    }

    // Plays the six clips one after another, highlighting the matching button while each one plays.
    private void raw2() {
        // The six buttons and the row label are fetched once and captured by the nested completion
        // listeners, which use them step by step.
        final ImageButton c1 = (ImageButton) findViewById(R.id.c001);
        final ImageButton c2 = (ImageButton) findViewById(R.id.c003);
        final ImageButton c3 = (ImageButton) findViewById(R.id.c005);
        final ImageButton c4 = (ImageButton) findViewById(R.id.c007);
        final ImageButton c5 = (ImageButton) findViewById(R.id.c009);
        final ImageButton c6 = (ImageButton) findViewById(R.id.c011);
        final TextView bgChange = (TextView) findViewById(R.id.r2);
        // A released player fires no further completion callback. Releasing the previous player
        // therefore also ends any chain still running on it, leaving the new chain as the only one
        // advancing.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raws2[0]);
        c1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        // Each nested listener runs when the current clip ends. It releases that player, creates
        // the next from raws2, moves the highlight from the previous button to the next, starts
        // playback, then installs the following step's listener.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson9en.this, raws2[1]);
                c1.setBackgroundResource(R.drawable.button);
                c2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9en.this, raws2[2]);
                        c2.setBackgroundResource(R.drawable.button);
                        c3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9en.this, raws2[3]);
                                c3.setBackgroundResource(R.drawable.button);
                                c4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9en.this, raws2[4]);
                                        c4.setBackgroundResource(R.drawable.button);
                                        c5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9en.this, raws2[5]);
                                                c5.setBackgroundResource(R.drawable.button);
                                                c6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Last step: releases and clears mainMedia so the
                                                        // next auto-play start creates a new player, resets
                                                        // the row label and shows the line container again.
                                                        mainMedia.release();
                                                        c6.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout l = (LinearLayout) findViewById(R.id.line);
                                                        l.setVisibility(View.VISIBLE);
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
     * Same six-step chain as raw2, over raw3 and the even-numbered buttons, ending by resetting r3
     * and showing the line container.
     */
    private void raw3() {
        final ImageButton c2 = (ImageButton) findViewById(R.id.c002);
        final ImageButton c4 = (ImageButton) findViewById(R.id.c004);
        final ImageButton c6 = (ImageButton) findViewById(R.id.c006);
        final ImageButton c8 = (ImageButton) findViewById(R.id.c008);
        final ImageButton c10 = (ImageButton) findViewById(R.id.c010);
        final ImageButton c12 = (ImageButton) findViewById(R.id.c012);
        final TextView bgChange = (TextView) findViewById(R.id.r3);
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw3[0]);
        c2.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson9en.this, raw3[1]);
                c2.setBackgroundResource(R.drawable.button);
                c4.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9en.this, raw3[2]);
                        c4.setBackgroundResource(R.drawable.button);
                        c6.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9en.this, raw3[3]);
                                c6.setBackgroundResource(R.drawable.button);
                                c8.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9en.this, raw3[4]);
                                        c8.setBackgroundResource(R.drawable.button);
                                        c10.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9en.this, raw3[5]);
                                                c10.setBackgroundResource(R.drawable.button);
                                                c12.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        c12.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout l = (LinearLayout) findViewById(R.id.line);
                                                        l.setVisibility(View.VISIBLE);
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
     * Same chain over raw4 and buttons c001 to c006. Because r4 and r5 both start it, the end step
     * resets both labels.
     */
    private void raw4() {
        final ImageButton c1 = (ImageButton) findViewById(R.id.c001);
        final ImageButton c2 = (ImageButton) findViewById(R.id.c002);
        final ImageButton c3 = (ImageButton) findViewById(R.id.c003);
        final ImageButton c4 = (ImageButton) findViewById(R.id.c004);
        final ImageButton c5 = (ImageButton) findViewById(R.id.c005);
        final ImageButton c6 = (ImageButton) findViewById(R.id.c006);
        final TextView bgChange = (TextView) findViewById(R.id.r4);
        final TextView bgChange5 = (TextView) findViewById(R.id.r5);
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw4[0]);
        c1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson9en.this, raw4[1]);
                c1.setBackgroundResource(R.drawable.button);
                c2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9en.this, raw4[2]);
                        c2.setBackgroundResource(R.drawable.button);
                        c3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9en.this, raw4[3]);
                                c3.setBackgroundResource(R.drawable.button);
                                c4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9en.this, raw4[4]);
                                        c4.setBackgroundResource(R.drawable.button);
                                        c5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9en.this, raw4[5]);
                                                c5.setBackgroundResource(R.drawable.button);
                                                c6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        c6.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        bgChange5.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout l = (LinearLayout) findViewById(R.id.line);
                                                        l.setVisibility(View.VISIBLE);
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
     * Chain over raw5 and buttons c003 to c018 in steps of three, ending by resetting r4 and
     * showing the line container.
     */
    private void raw5() {
        final ImageButton b3 = (ImageButton) findViewById(R.id.c003);
        final ImageButton b6 = (ImageButton) findViewById(R.id.c006);
        final ImageButton b9 = (ImageButton) findViewById(R.id.c009);
        final ImageButton b12 = (ImageButton) findViewById(R.id.c012);
        final ImageButton b15 = (ImageButton) findViewById(R.id.c015);
        final ImageButton b18 = (ImageButton) findViewById(R.id.c018);
        final TextView bgChange = (TextView) findViewById(R.id.r4);
        mainMedia = MediaPlayer.create(this, raw5[0]);
        b3.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson9en.this, raw5[1]);
                b3.setBackgroundResource(R.drawable.button);
                b6.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9en.this, raw5[2]);
                        b6.setBackgroundResource(R.drawable.button);
                        b9.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9en.this, raw5[3]);
                                b9.setBackgroundResource(R.drawable.button);
                                b12.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9en.this, raw5[4]);
                                        b12.setBackgroundResource(R.drawable.button);
                                        b15.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9en.this, raw5[5]);
                                                b15.setBackgroundResource(R.drawable.button);
                                                b18.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        b18.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout l = (LinearLayout) findViewById(R.id.line);
                                                        l.setVisibility(View.VISIBLE);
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
     * Dialog with six buttons. Its OK button plays raw7 in order, highlighting btn1 to btn6 in
     * turn, and dismisses the dialog after the last clip. Cancel dismisses at once and stops a
     * playing player.
     */
    private void qaimMaqam() {
        final Dialog dialog = new Dialog(Lesson9en.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n" + " \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
        dialog.setContentView(R.layout.dialog_farq_l8);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        Button okButton = (Button) dialog.findViewById(R.id.ok);
        Button cancelButton = (Button) dialog.findViewById(R.id.cancel);
        final ImageButton b1 = (ImageButton) dialog.findViewById(R.id.btn1);
        final ImageButton b2 = (ImageButton) dialog.findViewById(R.id.btn2);
        final ImageButton b3 = (ImageButton) dialog.findViewById(R.id.btn3);
        final ImageButton b4 = (ImageButton) dialog.findViewById(R.id.btn4);
        final ImageButton b5 = (ImageButton) dialog.findViewById(R.id.btn5);
        final ImageButton b6 = (ImageButton) dialog.findViewById(R.id.btn6);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                mainMedia = MediaPlayer.create(Lesson9en.this, raw7[0]);
                b1.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                // Same nested pattern as raw2: release the finished player, create the next, move
                // the highlight, start, install the next listener.
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9en.this, raw7[1]);
                        b1.setBackgroundResource(R.drawable.button);
                        b2.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson9en.this, raw7[2]);
                                b2.setBackgroundResource(R.drawable.button);
                                b3.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson9en.this, raw7[3]);
                                        b3.setBackgroundResource(R.drawable.button);
                                        b4.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson9en.this, raw7[4]);
                                                b4.setBackgroundResource(R.drawable.button);
                                                b5.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson9en.this, raw7[5]);
                                                        b5.setBackgroundResource(R.drawable.button);
                                                        b6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                // End step clears mainMedia, shows the line
                                                                // container and closes the dialog whose buttons were
                                                                // being highlighted.
                                                                mainMedia.release();
                                                                b6.setBackgroundResource(R.drawable.button);
                                                                mainMedia = null;
                                                                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                                                                l.setVisibility(View.VISIBLE);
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
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then stops a playing player and clears isPlaying. stop leaves
                // the player held in mainMedia until onDestroy or the next chain releases it.
                dialog.dismiss();
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        isPlaying = false;
                    }

                }
            }
        });
        // The title view uses the aser_unicode font, loaded each time the dialog is built.
        title.setTypeface(Typeface.createFromAsset(getAssets(), "aser_unicode.ttf"));
        dialog.show();
    }

    // Recursively makes all descendants of the group non-clickable.
    private void disableLL(ViewGroup layout) {
        // Only descendants change; the group passed in keeps its own clickable state.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Mirror of disableLL. It walks the same tree and sets every descendant clickable, including
     * views that were not clickable before the freeze.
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
     * First dialog of the enrolment path: Next opens countryDialog and closes this one, and Cancel
     * only closes. The window animation is set on the attributes before show, so it applies when
     * this dialog appears.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button btnNext = (Button) dialog.findViewById(R.id.next);
        Button btnCancel = (Button) dialog.findViewById(R.id.cancel);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next dialog is created and shown before this one is dismissed.
                countryDialog();
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Country picker. Checking any of the eleven checkboxes shows its fee, enables Next and
     * disables the other ten, so at most one can be checked at a time. Unchecking restores the
     * placeholder fee text, disables Next, re-enables the others and shows a prompt toast.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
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
        final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);
        final Button btnNext = (Button) dialog.findViewById(R.id.next);
        final Button btnCancel = (Button) dialog.findViewById(R.id.cancel);
        // Next stays disabled until a country is checked, so regDetails cannot open before a fee
        // is shown.
        btnNext.setEnabled(false);
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The parameter isChecked hides the field of the same name. The code reads
                // cb1PK.isChecked() instead, which holds the same value when this callback runs.
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    btnNext.setEnabled(true);
                    // setBackgroundColor replaces the themed background, so the enabled and
                    // disabled states switch the button between two fixed colours.
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext.setEnabled(false);
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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
                    // This toast fires on every uncheck, including when the user switches
                    // countries, because switching requires unchecking the current box first.
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The remaining listeners follow the same shape and differ only in the fee text and in
        // which box stays enabled; for example, checking cb2Hind shows "200 INR" and disables
        // every box but itself.
        final CompoundButton.OnCheckedChangeListener checkedChangeListener2Hind = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()) {
                    feeDisplayMQ.setText("200 INR");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb2Hind.setOnCheckedChangeListener(checkedChangeListener2Hind);
        CompoundButton.OnCheckedChangeListener checkedChangeListenerUK = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    // cb3UK and cb5England both show the "5 Pound" fee.
                    feeDisplayMQ.setText("5 Pound");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb3UK.setOnCheckedChangeListener(checkedChangeListenerUK);
        final CompoundButton.OnCheckedChangeListener checkedChangeListenerUSA = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    // cb4USA, cb6Canada and cb7Australia all show the "5 Dollar" fee.
                    feeDisplayMQ.setText("5 Dollar");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb4USA.setOnCheckedChangeListener(checkedChangeListenerUSA);
        final CompoundButton.OnCheckedChangeListener checkedChangeListenerEngland = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb5England.setOnCheckedChangeListener(checkedChangeListenerEngland);
        final CompoundButton.OnCheckedChangeListener checkedChangeListenerCanada = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb6Canada.setOnCheckedChangeListener(checkedChangeListenerCanada);
        final CompoundButton.OnCheckedChangeListener checkedChangeListenerAustralia = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb7Australia.setOnCheckedChangeListener(checkedChangeListenerAustralia);
        final CompoundButton.OnCheckedChangeListener checkedChangeListenerMaskat = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    feeDisplayMQ.setText("4 Rial");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb8Maskat.setOnCheckedChangeListener(checkedChangeListenerMaskat);
        final CompoundButton.OnCheckedChangeListener checkedChangeListenerSpain = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()) {
                    feeDisplayMQ.setText("5 Euro");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb9Spain.setOnCheckedChangeListener(checkedChangeListenerSpain);
        final CompoundButton.OnCheckedChangeListener checkedChangeListenerSaudi = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    feeDisplayMQ.setText("30 Rial");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        cb10Saudi.setOnCheckedChangeListener(checkedChangeListenerSaudi);
        // cb11UAE's listener is attached inline rather than kept in a variable, but it behaves
        // like the others, with the "30 Dirham" fee.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    feeDisplayMQ.setText("30 Dirham");
                    btnNext.setEnabled(true);
                    btnNext.setBackgroundColor(Color.parseColor("#689f38"));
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
                    btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext.setEnabled(false);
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
        // Cancel only closes the dialog. Each opening builds a fresh dialog, so reopening starts
        // with every box unchecked.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds the registration form and stores its labels, fields and agreement checkbox in the
     * activity's fields, so sendWhatsappMsgMQ can read them after this method returns. Sharing is
     * gated twice: the agreement box stays disabled until a field holds non-blank text, and share
     * stays disabled until the box is checked.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);
        // Each opening overwrites these fields with the new dialog's views, so the message is
        // always built from the most recent form.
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
        Button btnCancel = (Button) dialog.findViewById(R.id.cancel);
        shareWhatsApp.setEnabled(false);
        // Checking the box enables share and colours it; unchecking disables it again and shows a
        // prompt toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds and sends the message from the current form fields, then closes the form.
                if (view == shareWhatsApp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });
        // The agreement box starts disabled, so share cannot be reached from an untouched form.
        cb1AgreeTerms.setEnabled(false);
        // Each field's watcher sets the agreement box from that field's own text alone: non-blank
        // enables it, while blank marks the field with an error and a toast and disables the box.
        // The box therefore follows whichever field changed last; for example, typing in edit1
        // alone enables it while the other nine stay empty.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() makes input of spaces only count as blank. onTextChanged runs on every
                // edit, so deleting the last character shows the error at once.
                if (s.toString().trim().length() == 0) {
                    // Disabling the box does not uncheck it, so share keeps the state that the
                    // box's last check change gave it.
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
        // Same watcher as edit1's, applied to edit2; edit3 to edit10 get the same in turn.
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
        dialog.show();
    }

    /**
     * Builds one label.....value line for each of the ten pairs plus a closing signature line, and
     * sends the text as plain text to the chat app. It reads tv1 to tv10 and edit1 to edit10, so
     * regDetails must have run; for example, a label "City" with input "Lahore" yields the line
     * City.....Lahore.
     */
    public void sendWhatsappMsgMQ() {
        String text = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
                tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
                tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
                tv10.getText().toString() + "....." + edit10.getText().toString() + "\n" +
                "\n*Madani Qaidah Pro*";
        String toNumber = "+92300 0000002";
        // Strips the plus sign and spaces so the jid holds digits only; for example, "+12 34"
        // becomes "1234".
        toNumber = toNumber.replace("+", "").replace(" ", "");
        // The intent is built with the MAIN action, which setAction below replaces with
        // ACTION_SEND. setPackage limits resolution to the chat app, and setType declares the
        // plain text carried in EXTRA_TEXT.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If WhatsApp is missing, no activity matches this intent and a toast says so.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses rather than releases, so the same players can resume in onStart. The flag records
     * whether the main player was playing at this moment; super.onStop runs first.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            // A true isPlayingSingle means singleMedia is still live, since its completion
            // listener clears the flag when it releases the player.
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused, then clears the flag so a later onStart without a pause in
     * between leaves mainMedia alone. A paused single clip keeps isPlayingSingle true, so it is
     * restarted here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers mainMedia being cleared between stop and start, for example when a
        // chain ended.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first so no auto-play completion handler that still runs continues the
     * loop. It then releases mainMedia if held, and singleMedia only when its flag says it is
     * live; super.onDestroy runs last.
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
