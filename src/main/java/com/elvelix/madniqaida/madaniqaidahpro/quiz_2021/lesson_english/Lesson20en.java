/*
 * Runs one lesson screen that plays recitation clips and leads users into a sign-up flow for paid
 * online lessons. Audio goes through one shared MediaPlayer, mainMedia. startPlaying and
 * startPlaying2 loop over a whole clip list, moving an index forward on each completion. raw1,
 * raw2, raw4, raw6, raw7 and raw10 chain fixed sub-lists of the same clips, then re-show the
 * section their row hid. singlePlay uses a separate singleMedia guarded by isPlayingSingle, and
 * the lifecycle callbacks pause, resume and release both players. The sign-up flow is a chain of
 * dialogs: onlineLessonDepartment opens counteries, its Next opens regDetails, and that form's
 * share button calls sendWhatsappMsgMQ, which reads the views regDetails stored in fields.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson20ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson20_Youtube;

public class Lesson20en extends AppCompatActivity {
    /**
     * Log tag used by the Log.i calls in the playback methods, so their output can be filtered
     * together.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;
    private RelativeLayout parentLayout;
    private Context context;
    /**
     * Player shared by both looping paths and all row sequences; null means no clip is loaded.
     * stopPlaying and the last step of each row sequence set it back to null, which makes
     * startPlaying and startPlaying2 build a fresh player on their next call.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip in singlePlay. It is not nulled after its completion listener
     * releases it, so isPlayingSingle, not a null check, tells the lifecycle methods whether it
     * may still be used.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop only when mainMedia was actually playing. onStart then resumes just a player
     * that onStop itself paused, not one that was idle or stopped before the screen was left.
     */
    private boolean mainPausedOnStop = false;
    private BroadcastReceiver updateUIReciver;

    private boolean isChecked = true;

    /**
     * Full clip list used by the looping player and by singlePlay: 15 entries, indexes 0 to 14.
     * Index i is paired with the view tagged with the string of i. The row sub-lists below split
     * these same 15 clips into groups.
     */
    private int[] raws = {
            R.raw.t001,
            R.raw.t002,
            R.raw.t003,
            R.raw.t004,
            R.raw.t005,
            R.raw.t006,
            R.raw.t007,
            R.raw.t008,
            R.raw.t009,
            R.raw.t010,
            R.raw.t011,
            R.raw.t012,
            R.raw.t013,
            R.raw.t014,
            R.raw.t015

    };
    /**
     * The first four clips of raws, looped by startPlaying2 through currentRaw2.
     */
    private int[] raws2 = {
            R.raw.t001,
            R.raw.t002,
            R.raw.t003,
            R.raw.t004,
    };

    /**
     * Clips for row r1, played in this order by raw1 while buttons b001 to b004 are lit one at a
     * time.
     */
    private int[] raw1 = {
            R.raw.t001,
            R.raw.t002,
            R.raw.t003,
            R.raw.t004};
    /**
     * Clips played by raw2 for rows r2 and r3, paired with buttons b005 to b008.
     */
    private int[] raw2 = {
            R.raw.t005,
            R.raw.t006,
            R.raw.t007,
            R.raw.t008};
    private int[] raw3 = {
            R.raw.o003,
            R.raw.o007,
            R.raw.o011,
            R.raw.o015,
            R.raw.o019,
            R.raw.o023};
    /**
     * Clips played by raw4 for rows r4 and r5, paired with buttons b009 to b012.
     */
    private int[] raw4 = {
            R.raw.t009,
            R.raw.t010,
            R.raw.t011,
            R.raw.t012};
    private int[] raw5 = {
            R.raw.h003,
            R.raw.h006,
            R.raw.h009,
            R.raw.h012,
            R.raw.h015,
            R.raw.h018};
    /**
     * Single clip played by raw6 for row r6, shown on button b013.
     */
    private int[] raw6 = {
            R.raw.t013};
    /**
     * Single clip played by raw7, which rows r7, r8 and r9 all start; it is shown on button b014.
     */
    private int[] raw7 = {
            R.raw.t014};
    /**
     * Single clip played by raw10 for row r10, shown on button b015.
     */
    private int[] raw10 = {
            R.raw.t015};
    private int[] soundsHalqi = {
            R.raw.a006,
            R.raw.a007,
            R.raw.a018,
            R.raw.a019,
            R.raw.a027,
            R.raw.a028

    };




    /**
     * Index into raws of the clip the main loop is on. stopPlaying does not reset it, so a later
     * start plays the same clip again from its beginning. The completion listener wraps it from 14
     * back to 0.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2, kept in the range 0 to 3 by the same wrap rule as
     * currentRaw.
     */
    private int currentRaw2 = 0;
    /**
     * True while a startPlaying or startPlaying2 loop runs. The play/pause handlers and all ten
     * row listeners branch on it, and the loop completion listeners check it before advancing. The
     * row sequences leave it unchanged.
     */
    private boolean isPlaying = false;
    /**
     * True from singlePlay's start until that clip completes; while it is set, further taps on
     * single clips are ignored.
     */
    private boolean isPlayingSingle = false;
    Dialog dialog;
    /**
     * Terms box of the registration dialog, held in a field because all ten text watchers in
     * regDetails change its enabled state.
     */
    CheckBox cb1AgreeTerms;

    /**
     * Labels of the registration dialog, stored by regDetails so sendWhatsappMsgMQ can pair each
     * label with its answer after the form is closed.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;

    /**
     * Answer fields of the registration dialog, paired by number with tv1 to tv10 when the message
     * is built.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;


    /**
     * Inflates the lesson layout, wires the rows, checkboxes and action-bar controls, then applies
     * the saved night-mode choice. The handlers set here run only after this method returns, so
     * context, assigned further down, is in place before any handler reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonen20);
        // Headings of the lesson title and of the sakta, saad/seen and tasheel sections; they are
        // looked up only to receive the Nastaleeq font below.
        TextView salatutor = findViewById(R.id.salat_salam);
        TextView lessionno = findViewById(R.id.lesson_name_no1);
        TextView sakta = findViewById(R.id.sakta);
        TextView saadseen = findViewById(R.id.saadseen);
        TextView tasheelimala =findViewById(R.id.tasheelimala);

        // The ten row texts; each starts one clip sequence when tapped and carries the highlight
        // while it plays.
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView r4 = findViewById(R.id.r4);
        TextView r5 = findViewById(R.id.r5);
        TextView r6 = findViewById(R.id.r6);
        TextView r7 = findViewById(R.id.r7);
        TextView r8 = findViewById(R.id.r8);
        TextView r9 = findViewById(R.id.r9);
        TextView r10 = findViewById(R.id.r10);

        // A second set of ten text views, which only receive the font here.
        TextView rt1 = findViewById(R.id.rT1);
        TextView rt2 = findViewById(R.id.rT2);
        TextView rt3 = findViewById(R.id.rT3);
        TextView rt4 = findViewById(R.id.rT4);
        TextView rt5 = findViewById(R.id.rT5);
        TextView rt6 = findViewById(R.id.rT6);
        TextView rt7 = findViewById(R.id.rT7);
        TextView rt8 = findViewById(R.id.rT8);
        TextView rt9 = findViewById(R.id.rT9);
        TextView rt10 = findViewById(R.id.rT10);



        getSupportActionBar().show();

        // The action bar shows a custom view, and the freeze switch and online-department label
        // are looked up inside that view rather than in the activity layout.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        final CheckBox swich = view.findViewById(R.id.switchAB);
        // The freeze switch starts enabled; its checked state comes from the action-bar layout.
        swich.setEnabled(true);

        // "Freeze" toggles the clickability of every lesson row
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A CheckBox has already toggled when onClick runs, so a checked box means the
                // user has just turned freeze on.
                if (swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();


                    // Both the full lesson block and the bottom bar are frozen. Only their
                    // descendants lose clickability; the two containers keep their own state.
                    LinearLayout disableLL = findViewById(R.id.fullLine);
                    disableLL(disableLL);

                    LinearLayout disableLL1 = findViewById(R.id.lineBottom);
                    disableLL(disableLL1);

                    // The box's label shows the current state, so it reads 'Freeze On' while the
                    // rows are frozen.
                    swich.setText("Freeze On");


                }else{
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();

                    swich.setText("Freeze Off");

                    // Unfreezing marks every descendant of both containers clickable, including
                    // views that were not clickable before freezing.
                    LinearLayout disableLL1 = findViewById(R.id.lineBottom);
                    disableLLTrue(disableLL1);

                    LinearLayout disablell = findViewById(R.id.fullLine);
                    disableLLTrue(disablell);

                }



            }
        });




        // Tapping this label in the action bar starts the sign-up dialog chain through
        // onlineLessonDepartment.
        TextView tvOnlineLessonDepartment = view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLessonDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // A radius of 15 with zero offsets draws an even red glow around the text rather than an
        // offset drop shadow.
        tvOnlineLessonDepartment.setShadowLayer(15, 0, 0, Color.RED);



        // The four boxes below each show or hide one section of the lesson.
        final CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);


        final CheckBox checkboxSakta = (CheckBox) findViewById(R.id.checkboxSakta);
        final CheckBox checkboxsaadseen = (CheckBox) findViewById(R.id.checkboxsaadseen);
        final CheckBox checkboxtasheel = (CheckBox) findViewById(R.id.checkboxtasheel);


        // The sections these boxes control; the row sequences also hide and re-show these same
        // containers.
        final LinearLayout cardlessonName = findViewById(R.id.line);
        final LinearLayout linesakta = findViewById(R.id.lineSakta);
        final LinearLayout lineSaadseen = findViewById(R.id.lineSaad);
        final LinearLayout lineTasheel = findViewById(R.id.linetasheel);

        // Checked hides the section with GONE, so it takes no space in the layout; unchecked makes
        // it visible again.
        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideMufridat.isChecked()){
                    cardlessonName.setVisibility(View.GONE);

                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same show/hide rule for the sakta section, which rows r2 and r3 also hide while raw2
        // plays.
        checkboxSakta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxSakta.isChecked()){
                    linesakta.setVisibility(View.GONE);

                } else {
                    linesakta.setVisibility(View.VISIBLE);
                }

            }
        });
        // Same show/hide rule for the saad/seen section, which rows r4 and r5 also hide while raw4
        // plays.
        checkboxsaadseen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxsaadseen.isChecked()){
                    lineSaadseen.setVisibility(View.GONE);

                } else {
                    lineSaadseen.setVisibility(View.VISIBLE);
                }

            }
        });
        // Same show/hide rule for the tasheel section, which rows r6 to r10 also hide while their
        // clip plays.
        checkboxtasheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkboxtasheel.isChecked()){
                    lineTasheel.setVisibility(View.GONE);

                } else {
                    lineTasheel.setVisibility(View.VISIBLE);
                }

            }
        });

        // The Nastaleeq font is loaded from assets and applied to the headings and to both sets of
        // ten text views.
        Typeface myFont= Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface typeface= Typeface. createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf" );



        lessionno.setTypeface(myFont);

        sakta.setTypeface(myFont);
        saadseen.setTypeface(myFont);


        tasheelimala.setTypeface(myFont);

        r1.setTypeface(myFont);
        r2.setTypeface(myFont);
        r3.setTypeface(myFont);
        r4.setTypeface(myFont);
        r5.setTypeface(myFont);
        r6.setTypeface(myFont);
        r7.setTypeface(myFont);
        r8.setTypeface(myFont);
        r9.setTypeface(myFont);
        r10.setTypeface(myFont);

        rt1.setTypeface(myFont);
        rt2.setTypeface(myFont);
        rt3.setTypeface(myFont);
        rt4.setTypeface(myFont);
        rt5.setTypeface(myFont);
        rt6.setTypeface(myFont);
        rt7.setTypeface(myFont);
        rt8.setTypeface(myFont);
        rt9.setTypeface(myFont);
        rt10.setTypeface(myFont);



        // A tap while the main loop runs only stops the loop and restores the row's line
        // background. Otherwise it highlights the row, starts raw1 and hides the 'line' section
        // until raw1's last clip ends. raw1 does not set isPlaying, so tapping r1 again during its
        // sequence restarts it from the first clip.
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw1();
                    // The section is hidden here and shown again by raw1's final step, whatever
                    // the matching hide checkbox says, so it reappears even if that box is
                    // checked.
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // r2 and r3 both play raw2 and share the lineSakta section. raw2's last step resets the
        // backgrounds of both rows, whichever one was tapped.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.lineSakta);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // Identical to r2's handler: the same raw2 sequence and the same hidden section.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.lineSakta);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw2();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // r4 and r5 both play raw4 and hide lineSaad; raw4's end restores both rows and the
        // section.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.lineSaad);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // Identical to r4's handler: the same raw4 sequence and the same hidden section.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.lineSaad);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // r6 plays its single clip through raw6 and hides the tasheel section until that clip
        // ends.
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.linetasheel);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw6();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // r7, r8 and r9 all play the one raw7 clip, and raw7's completion resets all three rows
        // together.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.linetasheel);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw7();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // Same as r7: plays raw7 and hides the tasheel section.
        r8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.linetasheel);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw7();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // Same as r7: plays raw7 and hides the tasheel section.
        r9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.linetasheel);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw7();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });
        // r10 plays raw10. Rows r6 to r10 all hide the same tasheel container, so whichever clip
        // finishes last shows it again.
        r10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout disableLL = findViewById(R.id.linetasheel);

                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw10();
                    disableLL.setVisibility(View.GONE);


                }

            }
        });






        // startPlaying, startPlaying2 and singlePlay's toasts read context. Setting it here, after
        // the listeners are attached, is enough because none of them runs before onCreate returns.
        context = this;
        // parentLayout is the root that startPlaying and startPlaying2 search with findViewWithTag
        // for the button of the current index.
        parentLayout = findViewById(R.id.parentLayout);




        // The 'more' block opens a course dialog. Opening it stops the main loop, and any of its
        // 24 lesson buttons opens the contact chat and closes the dialog.
        LinearLayout lineMore = findViewById(R.id.lineMore);
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new Dialog is built on each tap, so its views, listeners and fonts are set up
                // afresh every time it opens.
                final Dialog dialog = new Dialog(Lesson20en.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);    //remove title bar
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں" + " \n " + "اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);


                final TextView title = dialog.findViewById(R.id.title);


                // The course button and the 24 lesson buttons are looked up in the dialog's own
                // layout, not the activity's.
                final Button checkboxcourse = ((Button) dialog.findViewById(R.id.checkboxcourse));
                final Button lesson1 = ((Button) dialog.findViewById(R.id.lesson1));
                final Button lesson2 = ((Button) dialog.findViewById(R.id.lesson2));
                final Button lesson3 = ((Button) dialog.findViewById(R.id.lesson3));
                final Button lesson4 = ((Button) dialog.findViewById(R.id.lesson4));
                final Button lesson5 = ((Button) dialog.findViewById(R.id.lesson5));
                final Button lesson6 = ((Button) dialog.findViewById(R.id.lesson6));
                final Button lesson7 = ((Button) dialog.findViewById(R.id.lesson7));
                final Button lesson8 = ((Button) dialog.findViewById(R.id.lesson8));
                final Button lesson9 = ((Button) dialog.findViewById(R.id.lesson9));
                final Button lesson10 = ((Button) dialog.findViewById(R.id.lesson10));
                final Button lesson11 = ((Button) dialog.findViewById(R.id.lesson11));
                final Button lesson12 = ((Button) dialog.findViewById(R.id.lesson12));
                final Button lesson13 = ((Button) dialog.findViewById(R.id.lesson13));
                final Button lesson14 = ((Button) dialog.findViewById(R.id.lesson14));
                final Button lesson15 = ((Button) dialog.findViewById(R.id.lesson15));
                final Button lesson16 = ((Button) dialog.findViewById(R.id.lesson16));
                final Button lesson17 = ((Button) dialog.findViewById(R.id.lesson17));
                final Button lesson18 = ((Button) dialog.findViewById(R.id.lesson18));
                final Button lesson19 = ((Button) dialog.findViewById(R.id.lesson19));
                final Button lesson20 = ((Button) dialog.findViewById(R.id.lesson20));
                final Button lesson21 = ((Button) dialog.findViewById(R.id.lesson21));
                final Button lesson22 = ((Button) dialog.findViewById(R.id.lesson22));
                final Button lesson23 = ((Button) dialog.findViewById(R.id.lesson23));
                final Button lesson24 = ((Button) dialog.findViewById(R.id.lesson24));

                // All 24 lesson buttons do the same thing: open the chat, apply the slide
                // transition, then dismiss.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       openWhatsApp();
                        // The transition call follows openWhatsApp because it applies to the
                        // activity just started there.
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



                // Opening the dialog stops and releases the main loop if it is playing. A player
                // that is loaded but not playing is left as it is, and isPlaying is cleared only
                // in the stop case.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }

                // A second asset font, used only for the dialog's lesson buttons, title and course
                // button.
                Typeface myfont = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

                lesson1.setTypeface(myfont);
                lesson2.setTypeface(myfont);
                lesson3.setTypeface(myfont);
                lesson4.setTypeface(myfont);
                lesson5.setTypeface(myfont);
                lesson6.setTypeface(myfont);
                lesson7.setTypeface(myfont);
                lesson8.setTypeface(myfont);
                lesson9.setTypeface(myfont);
                lesson10.setTypeface(myfont);
                lesson11.setTypeface(myfont);
                lesson12.setTypeface(myfont);
                lesson13.setTypeface(myfont);
                lesson14.setTypeface(myfont);
                lesson15.setTypeface(myfont);
                lesson16.setTypeface(myfont);
                lesson17.setTypeface(myfont);
                lesson18.setTypeface(myfont);
                lesson19.setTypeface(myfont);
                lesson20.setTypeface(myfont);
                lesson21.setTypeface(myfont);
                lesson22.setTypeface(myfont);
                lesson23.setTypeface(myfont);
                lesson24.setTypeface(myfont);

                title.setTypeface(myfont);
                checkboxcourse.setTypeface(myfont);

                // The dialog is shown only after all listeners and fonts are in place.
                dialog.show();


            }
        });




        // Night mode comes from a boolean saved in shared preferences. With no saved value it
        // defaults to false, so the day theme is used.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the stored night-mode flag from a private preferences file under fixed file and key
     * names; a missing key gives false.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1", false);
    }

    /**
     * Opens this lesson's video screen. It has the signature a layout onClick attribute requires.
     */
    public void playVideo(View view) {
        Intent videoIntent = new Intent(this, Lesson20_Youtube.class);
        startActivity(videoIntent);
    }

    /**
     * Toggles the whole-lesson loop and swaps the tapped image to the icon of the next action:
     * pause while playing, play once stopped.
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


    // Plays all tracks of raws in a loop, highlighting the button tagged with the current index
    private void startPlaying() {
        // A non-null player is reused. After a completion the listener has already loaded the next
        // clip; after stopPlaying the field is null, so the clip at currentRaw is loaded fresh.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");



        // The highlight target is the view whose tag is the index as a string, for example tag "3"
        // while raws[3] plays. If no view has that tag, the call ends before start, leaving
        // isPlaying false and the player loaded but silent.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Two MULTIPLY filters are built: the highlight colour for API 21 and later, and white for
        // older versions. Multiplying by white leaves the background unchanged.
        final PorterDuffColorFilter mPorterDuffColor = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter porterDuffColorWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(mPorterDuffColor);
        } else {
            button.getBackground().setColorFilter(porterDuffColorWhite);
        }

        // isPlaying is set before start so the completion listener sees the loop as active when it
        // fires.
        isPlaying = true;
        mainMedia.start();

        // Each completion advances the loop: with 15 clips, index 13 becomes 14 and index 14 wraps
        // to 0. The finished button is returned to white, the old player is released and replaced,
        // and startPlaying runs again to light and start the next tagged view.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Setting a white MULTIPLY filter replaces the highlight filter, so the
                        // background shows its own colours again.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    } else {
                        // Older versions clear the tint through DrawableCompat; the unwrapped
                        // drawable is set back on the button.
                        final Drawable wrappedDrawable1 = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable1, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable1));
                    }
                    // The finished player is released before the next is created, so this loop
                    // holds one player at a time.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }



    /**
     * Stops and frees the main player only when it is actively playing; a paused player is left
     * loaded and isPlaying keeps its value. It dereferences mainMedia, and every caller in this
     * class reaches it only when isPlaying is true.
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

    // Plays the single track whose index is the clicked view's tag
    public void singlePlay(View view) {
        // Only one single clip plays at a time; taps while it plays return at once and are not
        // queued.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else {
            Log.i(TAG, "singlePlay: not playing");
        }
        final ImageButton button = ((ImageButton) view);

        // A running loop is stopped and released first so the two players never sound together. A
        // loaded but idle main player is left in place.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }

        // The tag is read as text. Tags 0 to 14 select raws[0] to raws[14]; 15 or more is rejected
        // with a toast before anything is highlighted. Integer.valueOf throws
        // NumberFormatException for a tag that is not a decimal integer.
        final String receivedTag = String.valueOf(view.getTag());
        if (Integer.valueOf(receivedTag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Single clips use their own highlight colour, distinct from the loop's, on API 21 and
        // later.
        final PorterDuffColorFilter mPorterDuffColor = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter porterDuffColorWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(mPorterDuffColor);
        } else {
            button.getBackground().setColorFilter(porterDuffColorWhite);
        }

        // The button stays highlighted until completion. isPlayingSingle is set right after start
        // so the guard above blocks taps until then.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(receivedTag)]);
        singleMedia.start();
        isPlayingSingle = true;

        // Completion releases the player, clears the guard and resets the button's tint to white,
        // so the next tap is accepted.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    final Drawable wrappedDrawable1 = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable1, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable1));
                }
            }
        });
    }

    /**
     * Starts the quiz activity, then stops the main loop. Without a finish call this screen stays
     * in the back stack while the quiz runs.
     */
    public void openQuiz(View view) {
        Intent openQuizIntent = new Intent(this, QuizActivity_Lesson20ur.class);
        startActivity(openQuizIntent);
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
     * Stops the loop without releasing the player; onDestroy releases it once the activity is
     * finished by super.onBackPressed.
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
        // The slide animation is applied after the back navigation so it governs the transition to
        // the previous screen.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    /**
     * Opens a chat with a fixed contact number when the messaging app's package is installed.
     * Otherwise it shows a toast and opens the app's store page through a market URI.
     */
    private void openWhatsApp(){
        String smsNumber = "923000000001";
        // The package name is checked through the package manager by whatsappInstalledOrNot.
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {

            // The explicit component targets the app's conversation screen. The jid extra names
            // the chat as the number's digits followed by the app's address suffix, with
            // separators removed by stripSeparators first.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);
        }
        else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * the assignment after it means the package is present; the catch turns absence into false.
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




    /**
     * Play toggle for a text row. Starting the whole-lesson loop paints the row red and hides the
     * 'line' section; stopping restores the row's line background.
     */
    public void playPause1(View view) {
        CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);


        if (isPlaying) {
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView)view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);

            hideMufridat.isChecked();

        }
    }

    /**
     * Same toggle as playPause1, but it drives the four-clip startPlaying2 loop and hides no
     * section.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
           ((TextView)view).setBackgroundColor(Color.RED);
            startPlaying2();


        }
    }




    // Same as startPlaying, but loops over raws2
    private void startPlaying2() {
        // Reuses the player the completion listener prepared; otherwise loads raws2[currentRaw2].
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");

        // The highlight is found by tag as in startPlaying, using currentRaw2. Only tags "0" to
        // "3" are used, the same views the full loop lights for its first four clips.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN fills the background's shape with solid primaryGreen, unlike startPlaying's
        // MULTIPLY tint; older versions get the colour through DrawableCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            final Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }

        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Wraps after the fourth clip: index 3 returns to 0, so the four clips repeat
                // until stopped.
                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // A white MULTIPLY filter replaces the green SRC_IN filter, restoring the
                        // background's own colours on API 21 and later.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    } else {
                        final Drawable wrappedDrawable1 = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable1, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable1));
                    }
                    // As in startPlaying, the finished player is released before the next clip is
                    // loaded and startPlaying2 recurses to light it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });


    }
    // Plays raw1 track by track, highlighting each matching button in turn
    private void raw1(){
        // Buttons b001 to b004 pair with raw1[0] to raw1[3]; the bg_mustaliya highlight moves
        // along them clip by clip.
        final ImageButton tvButton = findViewById(R.id.b001);
        final ImageButton tvButton2 = findViewById(R.id.b002);
        final ImageButton tvButton3 = findViewById(R.id.b003);
        final ImageButton tvButton4 = findViewById(R.id.b004);

        // The r1 row is reset to its line background when the sequence ends.
        final TextView tvchange = findViewById(R.id.r1);


        // Any earlier player is released first so its completion chain cannot touch the new one.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // Each completion listener releases the finished player, creates the next, moves the
        // highlight from the previous button to the next and installs the next listener. The
        // nesting fixes the order 0, 1, 2, 3.
        mainMedia = MediaPlayer.create(this,raw1[0]);
        tvButton.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20en.this,raw1[1]);

                tvButton.setBackgroundResource(R.drawable.button);
                tvButton2.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20en.this,raw1[2]);

                        tvButton2.setBackgroundResource(R.drawable.button);
                        tvButton3.setBackgroundResource(R.drawable.bg_mustaliya);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20en.this,raw1[3]);

                                tvButton3.setBackgroundResource(R.drawable.button);
                                tvButton4.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        // Last step: release, clear the highlight and the row
                                        // background, and null the field so later starts build a
                                        // fresh player. It then re-shows the 'line' section that
                                        // the r1 tap hid.
                                        mainMedia.release();
                                        tvButton4.setBackgroundResource(R.drawable.button);
                                        tvchange.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout disableLL = findViewById(R.id.line);
                                        disableLL.setVisibility(View.VISIBLE);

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
     * Same four-step chain as raw1, over raw2 and buttons b005 to b008. Its end resets both r2 and
     * r3, since either row starts it, and re-shows lineSakta.
     */
    private void raw2(){
        final ImageButton tvButton5 = findViewById(R.id.b005);
        final ImageButton tvButton6 = findViewById(R.id.b006);
        final ImageButton tvButton7 = findViewById(R.id.b007);
        final ImageButton tvButton8 = findViewById(R.id.b008);

        final TextView tvchange2 = findViewById(R.id.r2);
        final TextView tvchange3 = findViewById(R.id.r3);



        // A previous player is released before the first clip is created, and a released player
        // fires no further completion, so an older chain stops there.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this,raw2[0]);
        tvButton5.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                // Step two: clip raw2[1], with the highlight moved from b005 to b006.
                mainMedia = MediaPlayer.create(Lesson20en.this,raw2[1]);
                tvButton5.setBackgroundResource(R.drawable.button);
                tvButton6.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20en.this,raw2[2]);
                        tvButton6.setBackgroundResource(R.drawable.button);
                        tvButton7.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20en.this,raw2[3]);
                                tvButton7.setBackgroundResource(R.drawable.button);
                                tvButton8.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        tvButton8.setBackgroundResource(R.drawable.button);
                                        tvchange2.setBackgroundResource(R.drawable.line);
                                        tvchange3.setBackgroundResource(R.drawable.line);


                                        // The field is nulled after release so the null checks in
                                        // other paths see no player.
                                        mainMedia = null;
                                        LinearLayout disableLL = findViewById(R.id.lineSakta);
                                        disableLL.setVisibility(View.VISIBLE);


                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    private void raw3(){
        final ImageButton tvButton1Halqi = findViewById(R.id.b003);
        final ImageButton tvButton7Halqi = findViewById(R.id.b007);
        final ImageButton tvButton11Halqi = findViewById(R.id.b011);
        final ImageButton tvButton15Halqi = findViewById(R.id.b015);
        final ImageButton tvButton19Halqi = findViewById(R.id.b019);
        final ImageButton tvButton23Halqi = findViewById(R.id.b023);
        final TextView tvchange = findViewById(R.id.r2);



        mainMedia = MediaPlayer.create(this,raw3[0]);
        tvButton1Halqi.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson20en.this,raw3[1]);
                tvButton1Halqi.setBackgroundResource(R.drawable.button);
                tvButton7Halqi.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20en.this,raw3[2]);
                        tvButton7Halqi.setBackgroundResource(R.drawable.button);
                        tvButton11Halqi.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20en.this,raw3[3]);
                                tvButton11Halqi.setBackgroundResource(R.drawable.button);
                                tvButton15Halqi.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson20en.this,raw3[4]);
                                        tvButton15Halqi.setBackgroundResource(R.drawable.button);
                                        tvButton19Halqi.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson20en.this,raw3[5]);
                                                tvButton19Halqi.setBackgroundResource(R.drawable.button);
                                                tvButton23Halqi.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        tvButton23Halqi.setBackgroundResource(R.drawable.button);
                                                        tvchange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout disableLL = findViewById(R.id.line);
                                                        disableLL.setVisibility(View.VISIBLE);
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
     * Same chain for rows r4 and r5, using raw4 and buttons b009 to b012. The end restores both
     * rows and re-shows lineSaad.
     */
    private void raw4(){
        final ImageButton tvButton9 = findViewById(R.id.b009);
        final ImageButton tvButton10 = findViewById(R.id.b010);
        final ImageButton tvButton11 = findViewById(R.id.b011);
        final ImageButton tvButton12 = findViewById(R.id.b012);

        final TextView tvchange4 = findViewById(R.id.r4);
        final TextView tvchange5 = findViewById(R.id.r5);


        // Releasing first cuts any earlier clip at once when a row is tapped mid-sequence.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this,raw4[0]);
        tvButton9.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                // Step two: clip raw4[1], with the highlight moved from b009 to b010.
                mainMedia = MediaPlayer.create(Lesson20en.this,raw4[1]);

                tvButton9.setBackgroundResource(R.drawable.button);
                tvButton10.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson20en.this,raw4[2]);

                        tvButton10.setBackgroundResource(R.drawable.button);
                        tvButton11.setBackgroundResource(R.drawable.bg_mustaliya);

                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson20en.this,raw4[3]);

                                tvButton11.setBackgroundResource(R.drawable.button);
                                tvButton12.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        tvButton12.setBackgroundResource(R.drawable.button);
                                        tvchange4.setBackgroundResource(R.drawable.line);
                                        tvchange5.setBackgroundResource(R.drawable.line);



                                        // Nulling after the last clip lets the next row tap or
                                        // loop start from a fresh player.
                                        mainMedia = null;
                                        LinearLayout disableLL = findViewById(R.id.lineSaad);
                                        disableLL.setVisibility(View.VISIBLE);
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
     * One-clip version for r6: plays raw6[0] with b013 lit, then restores the button and row,
     * nulls the player and re-shows the tasheel section.
     */
    private void raw6(){
        final ImageButton tvButton13 = findViewById(R.id.b013);

        final TextView tvchange6 = findViewById(R.id.r6);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this,raw6[0]);
        tvButton13.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                tvButton13.setBackgroundResource(R.drawable.button);
                tvchange6.setBackgroundResource(R.drawable.line);


                mainMedia = null;
                LinearLayout disableLL = findViewById(R.id.linetasheel);
                disableLL.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * One clip, but three rows start it, so its completion resets r7, r8 and r9 together.
     */
    private void raw7(){
        final ImageButton tvButton14 = findViewById(R.id.b014);

        final TextView tvchange7 = findViewById(R.id.r7);
        final TextView tvchange8 = findViewById(R.id.r8);
        final TextView tvchange9 = findViewById(R.id.r9);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this,raw7[0]);
        tvButton14.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                tvButton14.setBackgroundResource(R.drawable.button);
                tvchange7.setBackgroundResource(R.drawable.line);
                tvchange8.setBackgroundResource(R.drawable.line);
                tvchange9.setBackgroundResource(R.drawable.line);


                // The tasheel section is shown again here, whichever of r7, r8 or r9 hid it.
                mainMedia = null;
                LinearLayout disableLL = findViewById(R.id.linetasheel);
                disableLL.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * One clip for r10 with b015 lit; its completion restores b015 and r10 and re-shows the
     * tasheel section.
     */
    private void raw10(){
        final ImageButton tvButton15 = findViewById(R.id.b015);

        final TextView tvchange10 = findViewById(R.id.r10);


        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this,raw10[0]);
        tvButton15.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                tvButton15.setBackgroundResource(R.drawable.button);
                tvchange10.setBackgroundResource(R.drawable.line);

                mainMedia = null;
                LinearLayout disableLL = findViewById(R.id.linetasheel);
                disableLL.setVisibility(View.VISIBLE);

            }
        });
    }






    // Recursively makes every child view non-clickable
    private void disableLL(ViewGroup layout) {

        // Depth-first: each child ViewGroup is cleared itself and then walked, so rows nested at
        // any depth are reached. The layout passed in keeps its own clickable state.
        for (int i = 0; i < layout.getChildCount(); i++) {

            View child = layout.getChildAt(i);
            child.setClickable(false);

            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }
    // Recursively makes every child view clickable again
    private void disableLLTrue(ViewGroup layout1) {

        // Mirror of disableLL: it walks the same depth-first order and sets clickable to true on
        // every descendant.
        for (int i = 0; i < layout1.getChildCount(); i++) {

            View child = layout1.getChildAt(i);
            child.setClickable(true);

            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }




    /**
     * First dialog of the sign-up chain: Next opens the country picker and closes this dialog, and
     * Cancel just closes it.
     */
    public void onlineLessonDepartment(){

        final Dialog dialog = new Dialog(this);
        // The window animation is set through the dialog's window attributes. requestWindowFeature
        // must come before setContentView, which this order keeps.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);    //remove title bar
        dialog.setTitle("Easy Method To Use" + " \n " + "Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button nextLeDepart = ((Button) dialog.findViewById(R.id.next));
        Button cancelLesdepart = ((Button) dialog.findViewById(R.id.cancel));



        nextLeDepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // counteries builds and shows its own dialog, so this one is dismissed after the
                // next is already open.
                counteries();
                dialog.dismiss();
            }
        });
        cancelLesdepart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });



        dialog.show();

    }

    // Country picker: checking one country shows its fee and locks the others
    private void counteries() {

        // Built fresh on each call with the same bottom-slide animation and no title bar as the
        // previous dialog.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);    //remove title bar

        dialog.setContentView(R.layout.country_dialog_eng);

        // Shows the selected country's fee, or the placeholder 'Lesson Fee' when no country is
        // selected.
        final TextView feeDisplayTV = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

        final CheckBox cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4Usa = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);


        Button nextcountryDialog = ((Button) dialog.findViewById(R.id.next));
        Button cancelcountryDialog = ((Button) dialog.findViewById(R.id.cancel));

        // Next starts disabled; only a checked country box enables it.
        nextcountryDialog.setEnabled(false);




        // All eleven country boxes follow one pattern. Checking a box shows its fee, enables and
        // colours Next, and disables the other ten, so through the UI at most one box is checked.
        // Unchecking restores the placeholder, disables and greys Next, re-enables the others and
        // prompts for a country, so switching country means unchecking first.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb1PK.isChecked()){
                    feeDisplayTV.setText("400 PKR ");
                    nextcountryDialog.setEnabled(true);
                    // This colour marks Next as usable; the else branch uses a second colour for
                    // the disabled state.
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));

                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);

                }else{
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setEnabled(false);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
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
        CompoundButton.OnCheckedChangeListener hindAssign;
        // Same pattern for the India box; only its fee text and the box left enabled differ.
        cb2Hind.setOnCheckedChangeListener(hindAssign = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()){
                    feeDisplayTV.setText("200 INR");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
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


        ////        UK

        CompoundButton.OnCheckedChangeListener ukAssign;
        // Same pattern for the UK box, with a fee in pounds.
        cb3UK.setOnCheckedChangeListener(ukAssign = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()){
                    feeDisplayTV.setText("5 Pound");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);

                    cb4Usa.setEnabled(true);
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


        ////        USA

        CompoundButton.OnCheckedChangeListener usaAssign;
        // Same pattern for the USA box, with a fee in dollars.
        cb4Usa.setOnCheckedChangeListener(usaAssign = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4Usa.isChecked()){
                    feeDisplayTV.setText("5 Dollar");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);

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
        });

        ////        England

        CompoundButton.OnCheckedChangeListener englandAssign;
        // Same pattern for the England box; it shows the same fee text as the UK box.
        cb5England.setOnCheckedChangeListener(englandAssign = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()){
                    feeDisplayTV.setText("5 Pound");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog. setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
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

        ////        Canada

        CompoundButton.OnCheckedChangeListener canadaAssign;
        // Same pattern for the Canada box, with the same dollar fee text as the USA box.
        cb6Canada.setOnCheckedChangeListener(canadaAssign = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()){
                    feeDisplayTV.setText("5 Dollar");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });

        /////        Australia

        CompoundButton.OnCheckedChangeListener australiaAssign;
        // Same pattern for the Australia box, also showing the dollar fee text.
        cb7Australia.setOnCheckedChangeListener(australiaAssign =  new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()){
                    feeDisplayTV.setText("5 Dollar");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });

        /////        Maskat

        CompoundButton.OnCheckedChangeListener  maskatAssign;
        // Same pattern for the Oman box, with a fee in rial.
        cb8Maskat.setOnCheckedChangeListener(maskatAssign = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()){
                    feeDisplayTV.setText("4 Rial");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });


        ////        Spain

        CompoundButton.OnCheckedChangeListener  spainAssign;
        // Same pattern for the Spain box, with a fee in euro.
        cb9Spain.setOnCheckedChangeListener(spainAssign =  new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()){
                    feeDisplayTV.setText("5 Euro");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }
        });

        ////        SaudiArabia

        CompoundButton.OnCheckedChangeListener saudiaAssign;
        // Same pattern for the Saudi Arabia box, with a fee in rial.
        cb10Saudi.setOnCheckedChangeListener(saudiaAssign = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()){
                    feeDisplayTV.setText("30 Rial");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11UAE.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ////        UAE

        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()){
                    feeDisplayTV.setText("30 Dirham");
                    nextcountryDialog.setEnabled(true);
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                }else {
                    feeDisplayTV.setText("Lesson Fee");
                    nextcountryDialog.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextcountryDialog.setEnabled(false);

                    cb1PK.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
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





        // Cancel closes the picker without opening the form; the selection is discarded with the
        // dialog.
        cancelcountryDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        // Next can be pressed only while enabled, that is while one country is checked; it opens
        // the registration form and then closes the picker.
        nextcountryDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Registration form: the terms checkbox is enabled only while the last edited field is non-blank
    private void regDetails() {

        // Built fresh on each call with the same animation and no title bar; its views become the
        // fields the message builder reads.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);    //remove title bar
        dialog.setContentView(R.layout.reg_dialog_eng);

        // Labels and fields go into instance fields, not locals, because sendWhatsappMsgMQ reads
        // them later. Each call replaces them with the new dialog's views.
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
        TextView rulesTV = (TextView) dialog.findViewById(R.id.agreeRulesTV);

        cb1AgreeTerms = (CheckBox) dialog.findViewById(R.id.cb1AgreeTerms);

        edit1 =(EditText) dialog.findViewById(R.id.et1);
        edit2 =(EditText) dialog.findViewById(R.id.et2);
        edit3 =(EditText) dialog.findViewById(R.id.et3);
        edit4 =(EditText) dialog.findViewById(R.id.et4);
        edit5 =(EditText) dialog.findViewById(R.id.et5);
        edit6 =(EditText) dialog.findViewById(R.id.et6);
        edit7 =(EditText) dialog.findViewById(R.id.et7);
        edit8 =(EditText) dialog.findViewById(R.id.et8);
        edit9 =(EditText) dialog.findViewById(R.id.et9);
        edit10 =(EditText) dialog.findViewById(R.id.et10);



        Button shareWhatsApp = ((Button) dialog.findViewById(R.id.shareWhatsapp));
        Button btnCancel = ((Button) dialog.findViewById(R.id.cancel));

        // Share starts disabled and follows only the terms box: enabled and coloured while the box
        // is checked, greyed and disabled with a reminder toast when it is unchecked.
        shareWhatsApp.setEnabled(false);

        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb1AgreeTerms.isChecked()){
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));


                }else {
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
                if (v == shareWhatsApp){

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

        // The terms box starts disabled, so it cannot be checked before something is typed.
        cb1AgreeTerms.setEnabled(false);



        // Each field's watcher runs on every edit. Blank or whitespace-only text, where trim gives
        // length 0, disables the terms box, sets an error on that field and shows a toast; any
        // other text enables the box. Example: typing 'a' enables the box, and deleting it
        // disables the box again.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the second field; it changes the same terms box.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the third field.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the fourth field.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the fifth field.
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the sixth field.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the seventh field.
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the eighth field.
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the ninth field.
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the tenth field.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Shown only after the watchers are attached, so the first keystroke is already checked.
        dialog.show();
    }

    /**
     * Builds the registration message from the stored labels and answers and hands it to the
     * messaging app as plain text addressed to a fixed number. It reads the fields regDetails set,
     * so it needs regDetails to have run first.
     */
    public void sendWhatsappMsgMQ() {

        String whatsapp = "";
        // Each line is 'label.....answer', ten lines in field order, then a blank line and the app
        // name between asterisks. For example, a label 'Label' with answer 'value' gives the line
        // 'Label.....value'.
        String msgText = tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+
                tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+
                tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+
                tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+
                tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"+
                tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+
                tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                tv10.getText().toString()+"....."+edit10.getText().toString()+ "\n\n"+"*Madani Qaidah Pro*";

        // Removing '+' and spaces leaves only digits, the form the jid extra uses; for example
        // '+12 345' becomes '12345'.
        whatsapp = "+92300 0000002".replace("+", "").replace(" ", "");
        // The intent is created with ACTION_MAIN, but setAction below replaces it. What is sent is
        // ACTION_SEND with a text/plain body, limited by setPackage to the messaging app.
        Intent Sharingintent = new Intent(Intent.ACTION_MAIN);

        Sharingintent.putExtra("jid", whatsapp + "@s.whatsapp.net");
        Sharingintent.putExtra(Intent.EXTRA_TEXT, msgText);
        Sharingintent.setAction(Intent.ACTION_SEND);
        Sharingintent.setPackage("com.whatsapp");
        Sharingintent.setType("text/plain");
        // With the package set and the app missing, no activity matches, so startActivity throws
        // ActivityNotFoundException, which becomes a toast.
        try {
            startActivity(Sharingintent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses rather than releases, so returning to the screen resumes at the same point. The main
     * player's state is read before pausing because isPlaying() is false once it is paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is paused when its flag is set; the flag stays true so onStart resumes it.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused, then clears mainPausedOnStop so a later start does not
     * resume again. On the first start after onCreate both conditions are false and nothing plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // The single clip resumes while its flag is still set, meaning onStop paused it before it
        // finished.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying first so no loop callback advances, then releases both players. singleMedia
     * is released only while its flag is set, because its completion listener has already released
     * it otherwise.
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
