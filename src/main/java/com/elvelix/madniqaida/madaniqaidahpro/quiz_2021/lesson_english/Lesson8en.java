/*
 * Runs one lesson screen that plays audio clips from res/raw and then guides the learner through
 * an enrollment flow. Clips play in three ways: one clip per tapped button, an endless loop over a
 * clip list, or a fixed row sequence that lights up each button in turn. Every multi-clip mode
 * keeps mainMedia as the one current player, releasing it and creating the next from a completion
 * listener; single taps use singleMedia, guarded by isPlayingSingle. The row sequences, the dialog
 * sequence and single taps first stop or release the current main player, so two sequences do not
 * run at once. Three chained dialogs (department, country and fee, registration form) end by
 * handing the form's labels and entries to WhatsApp as text, while lifecycle callbacks pause,
 * resume and release both players.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson8en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson8_Youtube;

/**
 * Most fields are shared between callbacks rather than passed as arguments. The view fields are
 * filled by regDetails and read later by sendWhatsappMsgMQ, and the player fields are read and
 * replaced by many nested completion listeners.
 */
public class Lesson8en extends AppCompatActivity {
/**
 * Filled by regDetails from the registration dialog's layout and read by sendWhatsappMsgMQ. They
 * are null until regDetails has run at least once, and each new registration dialog overwrites
 * them with its own fields.
 */
EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;

    /**
     * These fields hold the registration dialog's labels, assigned in regDetails. onCreate
     * declares locals with the same names, so assignments there never reach these fields.
     */
    TextView tv1, tv2, tv3, tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Starts disabled in regDetails. The field text watchers turn it on and off, and checking it
     * is the only way the share button gets enabled.
     */
    CheckBox cb1AgreeTerms;
    Dialog dialog;


    /**
     * Log tag used by the playback methods to trace start, stop and single-play decisions.
     */
    private static final String TAG = "--myTag";
    private ImageButton  downloadButton;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private boolean isChecked = true;


    /**
     * Master clip list for the continuous loop and single taps. The position of a clip here must
     * match the tag of its button: startPlaying finds the view tagged String.valueOf(currentRaw),
     * and singlePlay turns a button's tag back into an index. With 84 entries (h001 to h084),
     * valid indices run from 0 to 83, so tag "12" plays h013.
     */
    private int[] raws = { R.raw.h001,R.raw.h002,R.raw.h003,R.raw.h004,R.raw.h005, R.raw.h006,R.raw.h007,R.raw.h008,R.raw.h009,R.raw.h010
                        ,R.raw.h011,R.raw.h012,R.raw.h013,R.raw.h014,R.raw.h015, R.raw.h016,R.raw.h017,R.raw.h018
                        ,R.raw.h019,R.raw.h020,R.raw.h021,R.raw.h022,R.raw.h023,R.raw.h024,R.raw.h025,R.raw.h026
                        ,R.raw.h027,R.raw.h028,R.raw.h029,R.raw.h030,R.raw.h031,R.raw.h032,R.raw.h033,R.raw.h034
                        ,R.raw.h035,R.raw.h036,R.raw.h037,R.raw.h038,R.raw.h039,R.raw.h040,R.raw.h041,R.raw.h042
                        ,R.raw.h043,R.raw.h044,R.raw.h045,R.raw.h046,R.raw.h047,R.raw.h048,R.raw.h049,R.raw.h050
                        ,R.raw.h051,R.raw.h052,R.raw.h053,R.raw.h054,R.raw.h055,R.raw.h056,R.raw.h057,R.raw.h058
                        ,R.raw.h059,R.raw.h060,R.raw.h061,R.raw.h062,R.raw.h063,R.raw.h064,R.raw.h065,R.raw.h066
                        ,R.raw.h067,R.raw.h068,R.raw.h069,R.raw.h070,R.raw.h071,R.raw.h072,R.raw.h073,R.raw.h074
                        ,R.raw.h075,R.raw.h076,R.raw.h077,R.raw.h078,R.raw.h079,R.raw.h080,R.raw.h081
                        ,R.raw.h082,R.raw.h083,R.raw.h084};

    /**
     * Three-clip list used by startPlaying2 as its loop and by raw6 as its fixed sequence.
     */
    private int[] raws2 = {R.raw.h001,R.raw.h002,R.raw.h003};
    /**
     * One column of the grid: every third clip starting from h001, that is raws indices 0, 3, 6,
     * 9, 12 and 15. raw3() lights the buttons c001, c004 and so on in the same order.
     */
    private int[] raw3 = {R.raw.h001,R.raw.h004,R.raw.h007,R.raw.h010,R.raw.h013,R.raw.h016};
    /**
     * Second column, every third clip from h002 (raws indices 1, 4, 7, 10, 13, 16), played by
     * raw4() against the buttons c002 to c017.
     */
    private int[] raw4 = {R.raw.h002,R.raw.h005,R.raw.h008,R.raw.h011,R.raw.h014,R.raw.h017};
    /**
     * Third column, every third clip from h003 (raws indices 2, 5, 8, 11, 14, 17), played by
     * raw5() against the buttons c003 to c018.
     */
    private int[] raw5 = {R.raw.h003,R.raw.h006,R.raw.h009,R.raw.h012,R.raw.h015,R.raw.h018};
    private int[] raws6  = {R.raw.h001,R.raw.h002,R.raw.h003};
    /**
     * Six clips played by the qaimMaqam dialog: three g clips followed by h001 to h003. Entry k is
     * paired with the dialog button btn(k+1).
     */
    private int[] raw7  = {R.raw.g001,R.raw.g002,R.raw.g003,R.raw.h001,R.raw.h002,R.raw.h003};
    private int[] soundsHalqi  ={R.raw.a006,R.raw.a007,R.raw.a018,R.raw.a019,R.raw.a027,R.raw.a028};

    /**
     * Index into raws for the continuous loop. It advances on each completion and wraps to 0 after
     * the last clip. It is not reset on stop, so the next startPlaying picks up at the clip after
     * the one that last finished.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2. It is kept apart from currentRaw, so the two loops keep
     * their own positions even though they share mainMedia.
     */
    private int currentRaw2 = 0;

    /**
     * isPlaying is set only by startPlaying and startPlaying2, and their completion listeners keep
     * looping only while it is still true. isPlayingSingle blocks a second single tap until the
     * current clip finishes, and it tells the lifecycle methods whether singleMedia is live.
     */
    private boolean isPlaying = false, isPlayingSingle = false;
    /**
     * Player for single taps only. It is separate from mainMedia, so a single clip's completion
     * never advances a loop or a row sequence.
     */
    private MediaPlayer singleMedia;
    /**
     * Set by onStop when it paused a running mainMedia, so that onStart resumes only playback it
     * paused itself and not a player the user had stopped.
     */
    private boolean mainPausedOnStop = false;

    /**
     * The one player shared by the loops, the row sequences and the dialog sequence. Each step
     * releases the old instance before assigning a new one, and finished sequences set it back to
     * null, which is what makes startPlaying build a fresh player.
     */
    private MediaPlayer mainMedia;
    /**
     * Set to this in onCreate. startPlaying and singlePlay use it for MediaPlayer.create and
     * Toasts, so they rely on onCreate having run.
     */
    private Context context;
    /**
     * Root that startPlaying and startPlaying2 search for the button whose tag matches the current
     * clip index. A button outside this layout cannot be found.
     */
    private RelativeLayout parentLayout;
    private BroadcastReceiver updateUIReciver;


    /**
     * Builds the whole screen in one pass: custom action bar, fonts, row tap handlers, the
     * more-courses dialog trigger, and finally the night-mode choice. Nothing plays until the user
     * taps something.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup returns null.
        setContentView(R.layout.lessonen8);

//=== Adjusting font type to Lesson name and Each line================
        TextView tv1 = (TextView) findViewById(R.id.salat_salam);
        // These are locals that hide the fields of the same names. They exist only to set fonts
        // and click handlers on the lesson's text rows, and the fields stay untouched until
        // regDetails.
        TextView tv2 = (TextView) findViewById(R.id.lesson_name_no1);
        TextView tv3 = (TextView) findViewById(R.id.r1);
        TextView tv4 = (TextView) findViewById(R.id.r2);
        TextView tv5 = (TextView) findViewById(R.id.r3);
        TextView tv6 = (TextView) findViewById(R.id.r4);
        TextView tv7 = (TextView) findViewById(R.id.r5);
        TextView tv8 = (TextView) findViewById(R.id.r6);

//--- for reading urdu after click

        TextView rt1 = (TextView) findViewById(R.id.rT1);
        // The rT views only receive the Urdu font below and get no listeners here.
        TextView rt2 = (TextView) findViewById(R.id.rT2);
        TextView rt3 = (TextView) findViewById(R.id.rT3);
        TextView rt4 = (TextView) findViewById(R.id.rT4);
        TextView rt5 = (TextView) findViewById(R.id.rT5);
        TextView rt6 = (TextView) findViewById(R.id.rT6);

     //---actionbar customized code
        getSupportActionBar().show();
        // The custom view replaces the default action bar content, so the switch and department
        // text below are looked up inside that view rather than the activity layout.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view =getSupportActionBar().getCustomView();

        // Despite its name this is a CheckBox, and its checked state after each tap decides
        // whether the lesson rows are frozen.
        CheckBox swich = view.findViewById(R.id.switchAB);

        swich.setEnabled(true);

        // The listener reads isChecked after the tap has already flipped it, so a checked box
        // means the user just turned freeze on.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (swich.isChecked()){
                    Toast.makeText(Lesson8en.this.getApplication(),"Freeze On",Toast.LENGTH_SHORT).show();
                    LinearLayout cardname =(LinearLayout) findViewById(R.id.fullLine);
                    // disableLL walks the whole subtree and makes every descendant unclickable, so
                    // buttons nested inside inner layouts are frozen too. Enabled state and
                    // appearance are left as they are.
                    disableLL((ViewGroup) cardname);

                    LinearLayout mufridat =(LinearLayout) findViewById(R.id.lineBottom);
                    disableLL((ViewGroup) mufridat);

                    // The label mirrors the state so the user can see the mode without waiting for
                    // the Toast.
                    swich.setText("Freeze On");

                }
                else {
                    Toast.makeText(Lesson8en.this.getApplication(),"Freeze Off",Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout mufridat =(LinearLayout) findViewById(R.id.lineBottom);
                    // Turning freeze off walks the same two layouts and sets every descendant
                    // clickable again.
                    disableLLTrue((ViewGroup) mufridat);
                    LinearLayout cardname =(LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue((ViewGroup) cardname);
                }

            }
        });

        //---opening the online lesson department dialog
        TextView tvPhoneNo = view.findViewById(R.id.tvOnlineLDepartment);
        // Starts the enrollment flow: department dialog, then country and fee, then the
        // registration form.
        tvPhoneNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });

        //----adding shadow to the online lesson department text
        TextView tvDepart = view.findViewById(R.id.tvOnlineLDepartment);
        // A 15-pixel blur radius with zero x and y offsets spreads the red shadow evenly around
        // the text, so it reads as a glow rather than a drop shadow.
        tvDepart.setShadowLayer(15,0,0, Color.RED);

        //upper line hiding Mufridat line
        CheckBox upline = (CheckBox) findViewById(R.id.upiconMuf);
        // The strip hidden by this checkbox is also hidden by every row sequence and shown again
        // when a sequence ends.
        LinearLayout mufridat =(LinearLayout) findViewById(R.id.line);
        //---hiding the row
        upline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (upline.isChecked()){
                    // GONE also removes the strip's space from the layout, so the rows below move
                    // up, unlike INVISIBLE.
                    mufridat.setVisibility(View.GONE);

                }else{
                    mufridat.setVisibility(View.VISIBLE);

                }

            }
        });

//--for changing lesson font to Urdu ======
        Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

        // The nastaleeq face is applied to the lesson name and to every row label, both the
        // tappable r rows and the rT rows.
        Typeface typeface2urdu = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

//urdu reading serial fonts

        tv2.setTypeface(typeface2urdu);

        tv3.setTypeface(typeface2urdu);
        tv4.setTypeface(typeface2urdu);
        tv5.setTypeface(typeface2urdu);
        tv6.setTypeface(typeface2urdu);
        tv7.setTypeface(typeface2urdu);
        tv8.setTypeface(typeface2urdu);
//reading fonts urdu after click
        rt1.setTypeface(typeface2urdu);
        rt2.setTypeface(typeface2urdu);
        rt3.setTypeface(typeface2urdu);
        rt4.setTypeface(typeface2urdu);
        rt5.setTypeface(typeface2urdu);
        rt6.setTypeface(typeface2urdu);

//reading button1
        tv4.setOnClickListener(new View.OnClickListener() {
            // Row r2 plays the first column through raw3(). The branch depends on isPlaying, which
            // reflects the startPlaying/startPlaying2 loop; in that case the tap ends that loop
            // instead of starting the row.
            public void onClick(View view) {
                LinearLayout mufridat =(LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    // The strip is hidden while the row plays; the final step of raw3 makes it
                    // visible again.
                    mufridat.setVisibility(View.GONE);
                }
            }
        });

        // Row r3 runs raw4(), the second column. Its last step resets r3's background and reveals
        // the strip, mirroring the r2 handler.
        tv5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LinearLayout mufridat =(LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    mufridat.setVisibility(View.GONE);
                }
            }
        });

        // Row r4 runs raw5(), the third column, with the same toggle on isPlaying and the same
        // reset of r4 at the end of the sequence.
        tv6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LinearLayout mufridat =(LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    mufridat.setVisibility(View.GONE);
                }
            }
        });


        // Row r5 runs raw6(), the three-clip sequence over raws2, and raw6 resets r5 when it
        // finishes.
        tv7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LinearLayout mufridat =(LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw6();
                    mufridat.setVisibility(View.GONE);
                }
            }
        });


//---opens the qaimMaqam dialog
        tv8.setOnClickListener(new View.OnClickListener() {
            // Row r6 does not play here; it opens the qaimMaqam dialog, which has its own six-clip
            // sequence.
            public void onClick(View view) {

                if (view == tv8) {
                    qaimMaqam();
                }
            }
        });



        // Both fields are assigned after the listeners are registered. This is still in time,
        // because no listener can fire before onCreate returns.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

//==========================start dialog ================================
        LinearLayout more = (LinearLayout) findViewById(R.id.lineMore);

        // Each tap builds a fresh dialog, so the dialog's buttons and fonts are rebuilt every time
        // it opens.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This local hides the activity's dialog field, so each listener below dismisses
                // exactly the dialog it was created with.
                final Dialog dialog = new Dialog(Lesson8en .this);
                // The no-title feature has to be requested before setContentView; requesting
                // window features after content is added throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);



                TextView title = (TextView) dialog.findViewById(R.id.title);

                Button checkboxcourse = (Button) dialog.findViewById(R.id.checkboxcourse);
                Button btn1 = (Button) dialog.findViewById(R.id.lesson1);
                Button btn2 = (Button) dialog.findViewById(R.id.lesson2);
                Button btn3 = (Button) dialog.findViewById(R.id.lesson3);
                Button btn4 = (Button) dialog.findViewById(R.id.lesson4);
                Button btn5 = (Button) dialog.findViewById(R.id.lesson5);
                Button btn6 = (Button) dialog.findViewById(R.id.lesson6);
                Button btn7 = (Button) dialog.findViewById(R.id.lesson7);
                Button btn8 = (Button) dialog.findViewById(R.id.lesson8);
                Button btn9 = (Button) dialog.findViewById(R.id.lesson9);
                Button btn10 = (Button) dialog.findViewById(R.id.lesson10);
                Button btn11 = (Button) dialog.findViewById(R.id.lesson11);
                Button btn12 = (Button) dialog.findViewById(R.id.lesson12);
                Button btn13 = (Button) dialog.findViewById(R.id.lesson13);
                Button btn14 = (Button) dialog.findViewById(R.id.lesson14);
                Button btn15 = (Button) dialog.findViewById(R.id.lesson15);
                Button btn16 = (Button) dialog.findViewById(R.id.lesson16);
                Button btn17 = (Button) dialog.findViewById(R.id.lesson17);
                Button btn18 = (Button) dialog.findViewById(R.id.lesson18);
                Button btn19 = (Button) dialog.findViewById(R.id.lesson19);
                Button btn20 = (Button) dialog.findViewById(R.id.lesson20);
                Button btn21 = (Button) dialog.findViewById(R.id.lesson21);
                Button btn22 = (Button) dialog.findViewById(R.id.lesson22);
                Button btn23 = (Button) dialog.findViewById(R.id.lesson23);
                Button btn24 = (Button) dialog.findViewById(R.id.lesson24);

                // All 24 course buttons do the same thing: open the WhatsApp chat, apply the slide
                // transition, then close the dialog.
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        // Called right after openWhatsApp has started an activity, so the slide
                        // animation applies to that launch.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });
                btn24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();


                    }
                });



                // Opening the dialog ends the continuous loop and frees its player. Because
                // mainMedia becomes null, a later startPlaying creates a new player at the current
                // currentRaw. A paused player is left as it is, since the check requires
                // isPlaying().
                if
                (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

///===== fonts for pop up menu dialog ==========

                Typeface typeface = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
                // The font is loaded from assets on every open and applied to all 24 buttons, the
                // title and the course button.
                btn1.setTypeface(typeface);
                btn2.setTypeface(typeface);
                btn3.setTypeface(typeface);
                btn4.setTypeface(typeface);
                btn5.setTypeface(typeface);
                btn6.setTypeface(typeface);
                btn7.setTypeface(typeface);
                btn8.setTypeface(typeface);
                btn9.setTypeface(typeface);
                btn10.setTypeface(typeface);
                btn11.setTypeface(typeface);
                btn12.setTypeface(typeface);
                btn13.setTypeface(typeface);
                btn14.setTypeface(typeface);
                btn15.setTypeface(typeface);
                btn16.setTypeface(typeface);
                btn17.setTypeface(typeface);
                btn18.setTypeface(typeface);
                btn19.setTypeface(typeface);
                btn20.setTypeface(typeface);
                btn21.setTypeface(typeface);
                btn22.setTypeface(typeface);
                btn23.setTypeface(typeface);
                btn24.setTypeface(typeface);

                title.setTypeface(typeface);
                checkboxcourse.setTypeface(typeface);
                // The dialog is shown only after every listener and font is in place, so no button
                // can be tapped half-configured.
                dialog.show();
            }
        });



        // Applied as a local night mode through the activity's delegate, so it affects only this
        // screen. A missing preference reads as false and gives MODE_NIGHT_NO.
        boolean night = getDialogStatus();
        if (night)
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

    }

    /**
     * Reads one boolean from a private preferences file. If the file or key is absent, the false
     * default is returned, so day mode is the fallback.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1", false);
    }
//========== for video lesson ========================

    public void playVideo(View view){
        // The single View parameter matches the signature layouts use for click handlers. It only
        // starts the Lesson8_Youtube activity and does not stop any audio.
        Intent intent = new Intent(Lesson8en.this, Lesson8_Youtube.class);
        startActivity(intent);

    }
    /**
     * A toggle driven by isPlaying: when a loop is running it shows the play icon and stops;
     * otherwise it shows the pause icon and starts the raws loop at currentRaw.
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
     * Plays raws[currentRaw] and chains itself through the completion listener. Each completion
     * advances the index, resets the finished button's tint, releases the player, creates the next
     * one, and calls startPlaying again, which reuses that new player and lights the next button.
     * Example: at currentRaw 5, completion moves to 6, so the view tagged "6" is tinted next.
     */
    private void startPlaying() {
        // An existing player is reused as it is. A new one is created only when mainMedia is null,
        // which every stop and the raw3/raw4/raw5/raw6 chains set.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // Tags are compared as strings, so the buttons must carry tags "0", "1" and so on that
        // match raws positions.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // When no button matches, the method returns before isPlaying is set or start is called,
        // so the loop does not begin. The player created above stays in mainMedia.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY keeps the drawable's own shading and darkens it by the color, so the button
        // still looks like itself while highlighted.
        PorterDuffColorFilter colorFilterRedColor = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterWhiteColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        //  first color is playing buttn color, while 2nd color is is normal color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the button gets the playing color; below that the white filter
            // is applied instead.
            button.getBackground().setColorFilter(colorFilterRedColor);
        } else {
            button.getBackground().setColorFilter(colorFilterWhiteColor);
        }

        // Set before start so the completion listener sees true when the first clip ends.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The loop continues only while isPlaying is still true. A path that clears the
                // flag without releasing the player lets the current clip finish and then stops.
                if (isPlaying) {
                    // Wraps to the start after the last clip: at currentRaw 83, 83 is not less
                    // than raws.length - 1 = 83, so the index goes back to 0.
                    if (currentRaw < raws.length - 1)
                        currentRaw++;
                    else
                        currentRaw = 0;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Resets the finished clip's button with a white MULTIPLY filter, which
                        // restores its normal look before the next button lights up.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        // Before API 21 the tint goes through a DrawableCompat wrapper, and the
                        // unwrapped drawable is set back as the background.
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // The finished player is released before the next is created, so at most one
                    // main player exists. Because mainMedia is non-null afterwards, the recursive
                    // call skips creation and starts this new instance.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Acts only while the player is actually playing. It then stops, releases and nulls the player
     * and clears isPlaying, which ends the loop and makes the next start build a fresh player at
     * currentRaw.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia != null && mainMedia.isPlaying())
        {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays the one clip whose index is the tapped button's tag, while the button is tinted. Taps
     * are ignored while a single clip is playing, and any running main playback is stopped first
     * so the two never overlap. Example: tag "12" plays raws[12], which is h013.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        // The handler is meant for ImageButtons; any other view type fails on this cast.
        final ImageButton button = (ImageButton) view;
        // Same teardown as stopPlaying, inlined, so the loop ends and startPlaying will create a
        // new player later.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        String tag = String.valueOf(view.getTag());
        // The tag must be a decimal integer. Any other text throws NumberFormatException here, and
        // nothing in this method catches it.
        int refAudioNo = Integer.valueOf(tag);
        // Indices of 84 or more have no clip, so a Toast is shown and nothing plays.
        if (refAudioNo >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // The single-play color differs from the loop color, so the two modes look different on
        // the same buttons.
        PorterDuffColorFilter colorFilterRedColor = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterWhiteColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        //  first color is playing button color, while 2nd color is normal color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilterRedColor);
        } else {
            button.getBackground().setColorFilter(colorFilterWhiteColor);
        }

        // The tag is parsed a second time to pick the clip. It gives the same index that was
        // range-checked above.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // Every other use of singleMedia checks isPlayingSingle first, and the completion listener
        // clears that flag right after releasing the player.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Releasing on completion frees the player. The field keeps the old reference,
                // which is why the flag must guard later uses.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }
    /**
     * The quiz activity is started first and the main loop is torn down afterwards, in the same
     * tap, so no loop audio carries on behind the quiz.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(Lesson8en.this, QuizActivity_Lesson8en.class);
        startActivity(intent);

        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

    }
    /**
     * Stops a playing main player and clears isPlaying but leaves mainMedia non-null. onDestroy
     * releases it later because it is still referenced.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }

        super.onBackPressed();
        // Called after super.onBackPressed so the slide animation applies to this screen's exit.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


    /**
     * If WhatsApp is installed, opens its conversation activity directly by component name, with
     * the target number in the jid extra: separators stripped and the WhatsApp user suffix
     * appended. Otherwise it shows a Toast and opens the store listing through a market: URI.
     */
    private void openWhatsApp() {
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000000") + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Treats the package as installed when PackageManager returns its info; the
     * NameNotFoundException thrown for an unknown package maps to false. The parameter is a
     * package name, not a URI.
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
     * Toggle for the loop from a TextView. Starting paints the view red and hides the strip;
     * stopping restores the line background.
     */
    public void playPause1(View view) {
        CheckBox upline = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout mufridat =(LinearLayout) findViewById(R.id.line);

            if (isPlaying) {

                ((TextView) view).setBackgroundResource(R.drawable.line);
                stopPlaying();
            } else {

                    ((TextView) view).setBackgroundColor(Color.RED);
                startPlaying();
                mufridat.setVisibility(View.GONE);
                upline.isChecked();
            }

    }

    /**
     * Same toggle as playPause1 but runs startPlaying2 over raws2, and it leaves the strip as it
     * is.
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
     * A loop over the three raws2 clips, built like startPlaying. It shares mainMedia and
     * isPlaying with that loop but has its own index currentRaw2. Buttons are looked up by tags
     * "0" to "2" and must be ImageButtons. Example: after clip index 2 finishes, 2 is not less
     * than 2, so it wraps to 0.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN replaces the drawable's colors with solid primaryGreen inside its shape,
            // unlike the MULTIPLY tint used by startPlaying.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The loop continues only while isPlaying is still true, so whatever clears the
                // flag ends it at the next clip boundary.
                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1)
                        currentRaw2++;
                    else
                        currentRaw2 = 0;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // Release, create, recurse: the recursive call finds mainMedia non-null and
                    // starts this new instance with the next button highlighted.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays raws2 in order, moving the buttoncolor highlight across c001, c002 and c003. Each
     * completion listener is attached to the player it just started, so the nesting encodes the
     * order. The last step resets row r5, nulls the player and shows the strip again.
     */
    private void raw6() {
        final ImageButton c1=(ImageButton)  findViewById(R.id.c001);
        final ImageButton c2=(ImageButton)  findViewById(R.id.c002);
        final ImageButton c3=(ImageButton)  findViewById(R.id.c003);
       final TextView changeBg=(TextView) findViewById(R.id.r5);

        // Any current player is released first, including one from a running loop, so only this
        // sequence is heard. release also stops playback, so no separate stop is needed.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson8en .this, raws2[0]);
        c1.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Each step releases the clip that just ended before creating the next, and at the
                // same time moves the highlight from the finished button to the next one.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson8en.this, raws2[1]);
                c1.setBackgroundResource(R.drawable.button);
                c2.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8en.this, raws2[2]);
                        c2.setBackgroundResource(R.drawable.button);
                        c3.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                   // Final step: clears the last highlight, resets the row that
                                   // started the sequence, and sets mainMedia to null so any later
                                   // start builds a fresh player.
                                   c3.setBackgroundResource(R.drawable.button);

                                changeBg.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;

                                LinearLayout more =(LinearLayout) findViewById(R.id.line);
                                // The strip hidden when the row was tapped becomes visible again
                                // only here, after the third clip has finished.
                                more.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
                    });

}

    /**
     * Plays the first column, raw3[0] to raw3[5], highlighting c001, c004, c007, c010, c013 and
     * c016 in turn with bg_mustaliya. Step k plays raw3[k] while button k+1 is lit; its completion
     * resets that button and lights the next. The last completion releases the player, resets row
     * r2, nulls mainMedia and shows the strip.
     */
    private void raw3() {
        final ImageButton c1=(ImageButton)  findViewById(R.id.c001);
        final ImageButton c2=(ImageButton)  findViewById(R.id.c004);
        final ImageButton c3=(ImageButton)  findViewById(R.id.c007);
        final ImageButton c4=(ImageButton)  findViewById(R.id.c010);
        final ImageButton c5=(ImageButton)  findViewById(R.id.c013);
        final ImageButton c6=(ImageButton)  findViewById(R.id.c016);
        final TextView changeBg=(TextView) findViewById(R.id.r2);

        // Releasing whatever is current, including a loop's player, lets the sequence interrupt
        // other playback.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson8en .this, raw3[0]);
        // The first button is highlighted just before the first clip starts, so light and sound
        // begin together.
        c1.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson8en.this, raw3[1]);
                c1.setBackgroundResource(R.drawable.button);
                c2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8en.this, raw3[2]);
                        c2.setBackgroundResource(R.drawable.button);
                        c3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8en.this, raw3[3]);
                                c3.setBackgroundResource(R.drawable.button);
                                c4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8en.this, raw3[4]);
                                        c4.setBackgroundResource(R.drawable.button);
                                        c5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8en.this, raw3[5]);
                                                c5.setBackgroundResource(R.drawable.button);
                                                c6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        // Last step of the column. mainMedia is set to null
                                                        // here, so the shared player ends up in the same
                                                        // null state that stopPlaying leaves.
                                                        mainMedia.release();
                                                        c6.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;

                                                        LinearLayout more =(LinearLayout) findViewById(R.id.line);
                                                        more.setVisibility(View.VISIBLE);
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
     * Same six-step structure as raw3 over the second column: raw4 clips with buttons c002, c005,
     * c008, c011, c014 and c017, ending by resetting row r3 and showing the strip.
     */
    private void raw4() {
        final ImageButton c1=(ImageButton)  findViewById(R.id.c002);
        final ImageButton c2=(ImageButton)  findViewById(R.id.c005);
        final ImageButton c3=(ImageButton)  findViewById(R.id.c008);
        final ImageButton c4=(ImageButton)  findViewById(R.id.c011);
        final ImageButton c5=(ImageButton)  findViewById(R.id.c014);
        final ImageButton c6=(ImageButton)  findViewById(R.id.c017);
        final TextView changeBg=(TextView) findViewById(R.id.r3);

        // As in raw3, the current player is released before the first clip of this column is
        // created.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson8en .this, raw4[0]);
        c1.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson8en.this, raw4[1]);
                c1.setBackgroundResource(R.drawable.button);
                c2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8en.this, raw4[2]);
                        c2.setBackgroundResource(R.drawable.button);
                        c3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8en.this, raw4[3]);
                                c3.setBackgroundResource(R.drawable.button);
                                c4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8en.this, raw4[4]);
                                        c4.setBackgroundResource(R.drawable.button);
                                        c5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8en.this, raw4[5]);
                                                c5.setBackgroundResource(R.drawable.button);
                                                c6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        // Final step for the second column: clear the last
                                                        // highlight, reset r3, null the shared player and
                                                        // reveal the strip.
                                                        mainMedia.release();
                                                        c6.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;

                                                        LinearLayout more =(LinearLayout) findViewById(R.id.line);
                                                        more.setVisibility(View.VISIBLE);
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
     * Same six-step structure over the third column: raw5 clips with buttons c003, c006, c009,
     * c012, c015 and c018, ending by resetting row r4 and showing the strip.
     */
    private void raw5() {
        final ImageButton c1=(ImageButton)  findViewById(R.id.c003);
        final ImageButton c2=(ImageButton)  findViewById(R.id.c006);
        final ImageButton c3=(ImageButton)  findViewById(R.id.c009);
        final ImageButton c4=(ImageButton)  findViewById(R.id.c012);
        final ImageButton c5=(ImageButton)  findViewById(R.id.c015);
        final ImageButton c6=(ImageButton)  findViewById(R.id.c018);
        final TextView changeBg=(TextView) findViewById(R.id.r4);

        // Releasing first means tapping this row while another sequence is mid-clip cuts that clip
        // off.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(Lesson8en .this, raw5[0]);
        c1.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson8en.this, raw5[1]);
                c1.setBackgroundResource(R.drawable.button);
                c2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8en.this, raw5[2]);
                        c2.setBackgroundResource(R.drawable.button);
                        c3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8en.this, raw5[3]);
                                c3.setBackgroundResource(R.drawable.button);
                                c4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8en.this, raw5[4]);
                                        c4.setBackgroundResource(R.drawable.button);
                                        c5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8en.this, raw5[5]);
                                                c5.setBackgroundResource(R.drawable.button);
                                                c6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        // Final step for the third column: release, reset c018 and
                                        // r4, null the player, and show the strip.
                                        mainMedia.release();
                                        c6.setBackgroundResource(R.drawable.button);
                                        changeBg.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;

                                        LinearLayout more =(LinearLayout) findViewById(R.id.line);
                                        more.setVisibility(View.VISIBLE);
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
     * Builds a dialog with six image buttons. OK plays raw7 in order, lighting btn1 to btn6 in
     * turn; when the sixth clip ends the strip is shown and the dialog closes by itself. Cancel
     * closes the dialog and stops a playing sequence.
     */
    private void qaimMaqam() {
        final Dialog dialog = new Dialog(Lesson8en .this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");


        // The content view is set after the no-title request, as the window requires.
        dialog.setContentView(R.layout.dialog_farq_l8);

        // set the custom dialog components - text, image and button


        TextView title = (TextView) dialog.findViewById(R.id.title);

        // ok starts the six-clip sequence and cancel closes the dialog; both are looked up in the
        // dialog's own layout, not the activity's.
        Button ok = (Button) dialog.findViewById(R.id.ok);
        Button no = (Button) dialog.findViewById(R.id.cancel);

        final ImageButton c1=(ImageButton) dialog.findViewById(R.id.btn1);
        final ImageButton c2=(ImageButton) dialog.findViewById(R.id.btn2);
        final ImageButton c3=(ImageButton) dialog.findViewById(R.id.btn3);
        final ImageButton c4=(ImageButton) dialog.findViewById(R.id.btn4);
        final ImageButton c5=(ImageButton) dialog.findViewById(R.id.btn5);
        final ImageButton c6=(ImageButton) dialog.findViewById(R.id.btn6);
        // Each OK tap starts from raw7[0] again, releasing whatever player is current.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LinearLayout more =(LinearLayout) findViewById(R.id.line);

                // The player being released may be the continuous loop's, so isPlaying is cleared
                // too; otherwise the lesson toggles would still treat the loop as running.
                if (mainMedia != null) {
                    mainMedia.release();
                    isPlaying = false;
                }
                mainMedia = MediaPlayer.create(Lesson8en.this, raw7[0]);
                c1.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Same step pattern as the row sequences, with the highlight moving across
                        // the dialog's buttons instead of the lesson grid.
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson8en.this, raw7[1]);
                        c1.setBackgroundResource(R.drawable.button);
                        c2.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson8en.this, raw7[2]);
                                c2.setBackgroundResource(R.drawable.button);
                                c3.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson8en.this, raw7[3]);
                                        c3.setBackgroundResource(R.drawable.button);
                                        c4.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson8en.this, raw7[4]);
                                                c4.setBackgroundResource(R.drawable.button);
                                                c5.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson8en.this, raw7[5]);
                                                        c5.setBackgroundResource(R.drawable.button);
                                                        c6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                // Last of the six steps: release, clear btn6's
                                                                // highlight, null the shared player, show the strip,
                                                                // and close the dialog.
                                                                mainMedia.release();
                                                                c6.setBackgroundResource(R.drawable.button);

                                                                mainMedia = null;

                                                                LinearLayout more =(LinearLayout) findViewById(R.id.line);
                                                                more.setVisibility(View.VISIBLE);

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

        // Dismisses first, then stops and frees the shared player if it is mid-clip, so the
        // sequence does not go on playing after the dialog is gone.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (mainMedia !=null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }
            }
        });
        // title Typeface


        Typeface typeface = Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        // The dialog title uses the aser_unicode face rather than the nastaleeq face used on the
        // lesson rows.
        title.setTypeface(typeface);

        dialog.show();

    }
    /**
     * Depth-first walk: each direct child is made unclickable and, if it is itself a ViewGroup,
     * its children are handled the same way. The layout passed in keeps its own clickable state.
     * An empty group does nothing.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup)child);
            }

        }
    }
    /**
     * Mirror of disableLL: the same depth-first walk, setting every descendant clickable again.
     */
    private void disableLLTrue(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup)child);
            }

        }
    }


    /**
     * First dialog of the enrollment flow. Next opens the country dialog and then closes this one;
     * cancel just closes it. The slide-in animation style is set on the window's attributes before
     * the dialog is shown.
     */
    public void onlineLessonDepartment() {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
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
     * Eleven country checkboxes act as a single choice. Checking one shows its fee text, enables
     * Next in green and disables the other ten, so no second box can be checked. Unchecking it
     * restores the "Lesson Fee" placeholder, greys and disables Next, re-enables the other ten and
     * asks for a country. Example: checking cb3UK shows "5 Pound".
     */
    private void countryDialog() {
       final Dialog cDialog = new Dialog(Lesson8en .this);
        cDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        cDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cDialog.setContentView(R.layout.country_dialog_eng);


        final CheckBox cb1PK = (CheckBox) cDialog.findViewById(R.id.cb1PK),
                        cb2Hind = (CheckBox)  cDialog.findViewById(R.id.cb2HInd),
                        cb3UK = (CheckBox)    cDialog.findViewById(R.id.cb3UK),
                        cb4USA = (CheckBox)   cDialog.findViewById(R.id.cb4Usa),
                        cb5England = (CheckBox)   cDialog.findViewById(R.id.cb5England),
                        cb6Canada = (CheckBox)   cDialog.findViewById(R.id.cb6Canada),
                        cb7Australia = (CheckBox)   cDialog.findViewById(R.id.cb7Australia),
                        cb8Maskat = (CheckBox)   cDialog.findViewById(R.id.cb8Oman),
                        cb9Spain = (CheckBox)   cDialog.findViewById(R.id.cb9Spain),
                        cb10Saudi = (CheckBox)   cDialog.findViewById(R.id.cb10SaudiArab),
                        cb11UAE = (CheckBox)   cDialog.findViewById(R.id.cb11Dubai);


        final TextView feeDisplayMQ = (TextView) cDialog.findViewById(R.id.feeDisplayMQ);
        Button next = (Button) cDialog.findViewById(R.id.next);
        Button cancel = (Button) cDialog.findViewById(R.id.cancel);
        // Next starts disabled, so the registration form cannot open until one country is checked.
        next.setEnabled(false);


        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener reads the box's state directly rather than using the isChecked
                // parameter; both hold the new state at this point.
                if (cb1PK.isChecked()){
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // #689f38 is the green used while Next is enabled; #FFC8C2C2 below is the grey
                    // for disabled, with FF as full alpha.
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

                }else {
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

                    // Shown each time a country is unchecked, prompting for a new choice.
                    Toast.makeText( getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }

            }



        });
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()){
                    // Fee label for cb2Hind; the rest of this branch follows the pattern described
                    // for the dialog.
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
                else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()){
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
            else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });

        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()){
                    // cb4USA, cb6Canada and cb7Australia all show the same "5 Dollar" label.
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
                else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();}
              }
        });

        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()){
                    // cb5England shares the "5 Pound" label with cb3UK.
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
                else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });


        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()){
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
                else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()){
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
                else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()){
                    // Fee label for cb8Maskat, whose view id is cb8Oman.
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
                else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()){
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

               else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()){
                    // The Rial label here differs from cb8Maskat's "4 Rial".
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

               else {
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

                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()){
                    // Fee label for cb11UAE, whose view id is cb11Dubai.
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

                else {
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
        }
        });



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cDialog.dismiss();

            }
        });
        // The registration dialog is shown before this one is dismissed, so the user moves
        // straight from one dialog to the next.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                cDialog.dismiss();

            }
        });


        cDialog.show();

    }

    /**
     * Builds the registration form and stores its labels, fields and agree box in the activity
     * fields that sendWhatsappMsgMQ reads. Gating runs in two stages: a field's text change
     * enables or disables the agree box, and checking the box enables the share button. Share
     * sends the message and closes the form.
     */
    private void regDetails() {
        Dialog dialog = new Dialog(Lesson8en .this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);
//======  initialization of views
          tv1 = (TextView) dialog.findViewById(R.id.tv1);
          // These assignments replace the activity fields, so after a second call they point at
          // the newest dialog's views.
          tv2 = (TextView) dialog.findViewById(R.id.tv2);
          tv3 = (TextView) dialog.findViewById(R.id.tv3);
          tv4 = (TextView) dialog.findViewById(R.id.tv4);
          tv5 = (TextView) dialog.findViewById(R.id.tv5);
          tv6 = (TextView) dialog.findViewById(R.id.tv6);
          tv7 = (TextView) dialog.findViewById(R.id.tv7);
          tv8 = (TextView) dialog.findViewById(R.id.tv8);
          tv9 = (TextView) dialog.findViewById(R.id.tv9);
          tv10 = (TextView) dialog.findViewById(R.id.tv10);
          TextView agreeRules = (TextView) dialog.findViewById(R.id.agreeRulesTV);
          cb1AgreeTerms = (CheckBox) dialog.findViewById(R.id.cb1AgreeTerms);

          // Each EditText is paired by number with a label above, and the message later joins them
          // as label.....value.
          edit1 =  (EditText) dialog.findViewById(R.id.et1);
          edit2 =  (EditText) dialog.findViewById(R.id.et2);
          edit3 =  (EditText) dialog.findViewById(R.id.et3);
          edit4 =  (EditText) dialog.findViewById(R.id.et4);
          edit5 =  (EditText) dialog.findViewById(R.id.et5);
          edit6 =  (EditText) dialog.findViewById(R.id.et6);
          edit7 =  (EditText) dialog.findViewById(R.id.et7);
          edit8 =  (EditText) dialog.findViewById(R.id.et8);
          edit9 =  (EditText) dialog.findViewById(R.id.et9);
          edit10=  (EditText) dialog.findViewById(R.id.et10);
        Button shareWhatsapp = (Button) dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        // Share stays disabled until the agree box is checked.
        shareWhatsapp.setEnabled(false);

        // Unchecking greys and disables share again and shows a Toast, so agreement must be given
        // again before sending.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (cb1AgreeTerms.isChecked()){
                        shareWhatsapp.setEnabled(true);
                        // #1ecf03 marks the share button as active; the grey used below is the
                        // same disabled color as in the country dialog.
                        shareWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));


                    }
                    else{
                        shareWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        shareWhatsapp.setEnabled(false);
                        Toast.makeText( getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();
                    }

            }
        });
        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds and sends the message from the fields, then closes the form. The message
                // is built before dismiss, so the fields are read while the dialog is still
                // attached.
                if (v == shareWhatsapp) {
                sendWhatsappMsgMQ(); dialog.dismiss();
                }
            }
        });
       cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Just closes the form; nothing entered is kept apart from the field references.
                dialog.dismiss(); dialog.dismiss();

            }
        });
        // Registered after the checkbox listener and before any text is typed, so the agree box
        // starts disabled.
        cb1AgreeTerms.setEnabled(false);

        // Each watcher looks only at its own field. A non-blank edit enables the agree box; a
        // blank one disables it, shows an error on the field and shows a Toast. The trim makes
        // whitespace count as blank: "  " trims to length 0 and takes the error branch.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit2: its own trimmed length decides whether the agree box is enabled.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit3.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit4.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit5.
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit6.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit7.
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit8.
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit9.
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule for edit10, the last of the ten fields.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText( getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }else{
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
     * Joins the ten label and entry pairs into one text, each as label, five dots, then the entry,
     * separated by newlines, with a blank line and a bold trailer at the end. Example: label
     * "Name" with entry "abc" becomes "Name.....abc". It reads the fields set by regDetails, so it
     * must run after regDetails.
     */
    public void sendWhatsappMsgMQ(){
        String msg = tv1.getText().toString()+"....."+ edit1.getText().toString()
                +"\n"+tv2.getText().toString()+"....."+ edit2.getText().toString()
                +"\n"+tv3.getText().toString()+"....."+ edit3.getText().toString()
                +"\n"+tv4.getText().toString()+"....."+ edit4.getText().toString()
                +"\n"+tv5.getText().toString()+"....."+ edit5.getText().toString()
                +"\n"+tv6.getText().toString()+"....."+ edit6.getText().toString()
                +"\n"+tv7.getText().toString()+"....."+ edit7.getText().toString()+"\n"
                +tv8.getText().toString()+"....."+ edit8.getText().toString()+"\n"
                +tv9.getText().toString()+"....."+ edit9.getText().toString()+"\n"
                +tv10.getText().toString()+"....."+ edit10.getText().toString()+"\n\n*Madani Qaidah Pro*";



        String toNumber = "+92000 0000000";
        // Plus signs and spaces are removed so the jid extra gets digits only.
        toNumber= toNumber.replace("+", "").replace(" ", "");
        // Created with the MAIN action but switched to ACTION_SEND below. Restricting it to
        // WhatsApp's package means only that app can receive the text.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        //  the package name of WhatsApp
        sendIntent.setType("text/plain");
        // If WhatsApp is absent, startActivity throws ActivityNotFoundException, which is caught
        // here and turned into a Toast.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Pauses rather than releases, so playback can resume from the same point. The flag records
     * whether main audio was actually playing, so onStart does not restart something the user had
     * stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            // Only the flag is checked before pausing, since singleMedia keeps a released
            // reference once its clip has finished.
            singleMedia.pause();
        }
    }

    /**
     * Resumes main playback only if onStop paused it. The flag is then cleared, so a later onStart
     * without a pause does nothing. On the first start both flags are false and nothing plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            // Restarts a single clip that onStop paused. When that clip ends, its completion
            // listener clears the flag as usual.
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before release so no code that checks isPlaying treats the loop as running while
        // the players are torn down.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        if (isPlayingSingle) {
            // Frees a single-tap player only if a clip is still marked as playing; a finished clip
            // was already released by its completion listener.
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
