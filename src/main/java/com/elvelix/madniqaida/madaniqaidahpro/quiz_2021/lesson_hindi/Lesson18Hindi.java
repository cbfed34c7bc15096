/*
 * Runs one lesson screen that plays recorded clips and leads the user through an online-enrollment
 * flow that ends in a WhatsApp message. Tagged image buttons play one clip from raws through
 * singleMedia. Play/pause controls loop through raws or raws2, and the r3 and r4 rows run fixed
 * nested sequences; all of these share the single mainMedia field and the isPlaying flag, so
 * several entry points stop or release that player before using it. An action-bar checkbox freezes
 * the lesson rows by toggling clickability, and an action-bar label opens onlineLessonDepartment,
 * then countryDialog, then regDetails, whose fields sendWhatsappMsgMQ reads afterwards. onStop,
 * onStart and onDestroy pause, resume and release both players.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson18_Youtube;

/**
 * The public methods below that take only a View (playVideo, playPauseFunction, singlePlay,
 * openQuiz, playPause1, playPause2) have the signature an android:onClick layout attribute needs.
 * None of them is called from this class's Java code, so their names must stay in step with any
 * layout attribute that refers to them.
 */
public class Lesson18Hindi extends AppCompatActivity {

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    private static final String TAG = "--myTag";
    /**
     * Clip table for the tagged image buttons: index i belongs to the view whose tag is the string
     * of i, so the sixteen entries map to tags "0" to "15". startPlaying loops through it with
     * currentRaw, and singlePlay plays one entry and refuses any tag of 16 or more. Example: a
     * button tagged "15" plays r016. Reordering entries changes which sound each tagged button
     * makes.
     */
    private int[] raws = {
            R.raw.r001, R.raw.r002, R.raw.r003, R.raw.r004, R.raw.r005, R.raw.r006,R.raw.r007, R.raw.r008,
            R.raw.r009, R.raw.r010, R.raw.r011, R.raw.r012, R.raw.r013, R.raw.r014, R.raw.r015, R.raw.r016
    };

    /**
     * Six clips for the second loop. startPlaying2 indexes it with currentRaw2 and highlights the
     * view tagged with that same index, so it lights the views tagged "0" to "5", which also
     * belong to raws. raw2 pairs the same six clips with buttons b001, b003 and so on up to b011
     * instead.
     */
    private int[] raws2 = {
            R.raw.i001, R.raw.i003, R.raw.i005, R.raw.i007, R.raw.i009, R.raw.i011
    };

    /**
     * Eight clips played in order by raw3, one per button from b009 to b016; the entries are the
     * same resources as raws[8] through raws[15].
     */
    private int[] raw3 = {
            R.raw.r009, R.raw.r010, R.raw.r011, R.raw.r012, R.raw.r013, R.raw.r014, R.raw.r015, R.raw.r016
    };

    /**
     * Single clip played by raw4 while button b015 is highlighted.
     */
    private int[] raw4 = {
            R.raw.r015
    };

    private int[] raw5 = {

            R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018
    };

    private int[] raws6 = {
            R.raw.h001, R.raw.h002,
            R.raw.h003
    };

    private int[] raw7 = {
            R.raw.g001, R.raw.g002,
            R.raw.g003, R.raw.h001,
            R.raw.h002, R.raw.h003

    };


    private int[] soundsHalqi = {
            R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028
    };

    /**
     * Position in raws of the clip the loop plays next. Only the completion listener in
     * startPlaying advances it, wrapping from 15 back to 0. stopPlaying leaves it alone, so after
     * a stop the next start replays the interrupted clip from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Same role as currentRaw, but for raws2; startPlaying2's completion listener wraps it from 5
     * back to 0.
     */
    private int currentRaw2 = 0;
    /**
     * True while a startPlaying or startPlaying2 loop should continue. The toggle handlers read it
     * to choose between stop and start, and the loop listeners check it before chaining the next
     * clip. raw3 and raw4 do not set it, so the r3 and r4 handlers take their stop branch only
     * while one of those loops runs.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a singlePlay clip until its completion listener runs. It blocks
     * overlapping single clips and tells onStop, onStart and onDestroy whether singleMedia still
     * holds a live player.
     */
    private boolean isPlayingSingle = false;

    /**
     * mainMedia is shared by the two loops and the three fixed sequences, so any of them may
     * release or replace a player that another one started. singleMedia belongs to singlePlay
     * alone.
     */
    private MediaPlayer singleMedia,mainMedia;
    /**
     * onStop sets this only when it actually paused mainMedia. onStart therefore resumes only
     * playback the user had running, and does not start a player that was idle or finished.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Assigned in onCreate and used by the loop code for MediaPlayer.create and for toasts. The
     * methods that read it run from clicks, which come after onCreate has set it.
     */
    private  Context context;
    /**
     * Root that startPlaying and startPlaying2 search with findViewWithTag to find the button
     * whose tag matches the clip index.
     */
    private RelativeLayout parentLayout;
    private BroadcastReceiver updateUIReciver;
    private ImageButton downloadButton;

    private boolean isChecked = true;

    /**
     * The dialog methods below each declare a local Dialog named dialog, and inside those methods
     * that local is the one used, not this field.
     */
    Dialog dialog;
    /**
     * These are fields rather than locals because regDetails fills them when it builds the form,
     * and sendWhatsappMsgMQ reads them later, after the share button is pressed. Until regDetails
     * has run they are null.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Agreement checkbox of the registration form. The text watchers toggle whether it is enabled,
     * and its own listener toggles the share button.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Labels of the registration form, paired by number with edit1 to edit10. The text of each
     * label becomes the left side of one line of the outgoing message.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;




    /**
     * Builds the screen. It inflates the layout, installs the custom action bar with the freeze
     * checkbox and the online-department link, applies the asset font, wires the r3 and r4 rows
     * and the course dialog, and finally applies the stored night-mode choice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before every findViewById below, because those lookups return null until
        // the content view exists.
        setContentView(R.layout.lesson18hindi);

        TextView quranTV = (TextView)findViewById(R.id.salat_salam);

        TextView title1 = (TextView)findViewById(R.id.lesson_name_no1) ;
        TextView r1 = (TextView)findViewById(R.id.r1) ;
        TextView r2 = (TextView)findViewById(R.id.r2) ;
        TextView r3 = (TextView)findViewById(R.id.r3) ;
        TextView r4 = (TextView)findViewById(R.id.r4) ;
        TextView rT1 = (TextView)findViewById(R.id.rT1);
        TextView rT2 = (TextView)findViewById(R.id.rT2);
        TextView rT3 = (TextView)findViewById(R.id.rT3);
        TextView rT4 = (TextView)findViewById(R.id.rT4);

        // The freeze checkbox and the online-department label live in the custom action-bar
        // layout, so they are looked up on that custom view rather than on the activity.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

        CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // Freeze on: disableLL walks every descendant of fullLine and lineBottom and marks
                // it non-clickable, so taps there do nothing. Enabled state and listeners are
                // untouched, so making the views clickable again is enough to restore taps.
                if (swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout linearLayout = (LinearLayout)findViewById(R.id.fullLine);
                    disableLL(linearLayout);

                    LinearLayout linearLayout2 = (LinearLayout)findViewById(R.id.lineBottom);
                    disableLL(linearLayout2);
                    swich.setText("Freeze On");



                }
                else{
                    // Freeze off: disableLLTrue marks every descendant of both layouts clickable
                    // again, including views that were not clickable before the freeze.
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout linearLayout2 = (LinearLayout)findViewById(R.id.lineBottom);
                    disableLLTrue(linearLayout2);
                    LinearLayout linearLayout = (LinearLayout)findViewById(R.id.fullLine);
                    disableLLTrue(linearLayout);
                }
            }
        });



        // Tapping this action-bar label starts the enrollment chain: onlineLessonDepartment, then
        // countryDialog, then regDetails.
        TextView main = (TextView)view.findViewById(R.id.tvOnlineLDepartment);
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });

        // A blur radius of 15 with zero x and y offset draws an even red glow around the label's
        // text.
        main.setShadowLayer(15, 0, 0, Color.RED );


        // Checked hides the lesson-name card (line) and unchecked shows it. Playback also hides
        // and shows that card without touching this checkbox, so the checkbox state can disagree
        // with what is on screen.
        CheckBox chkShowMuf = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);


        chkShowMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkShowMuf.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }
                else{
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });


        // Both variables load the same asset. This one is applied to the title and to the eight
        // row labels, r1 to r4 and rT1 to rT4.
        Typeface typeface =Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface quranFont =Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        title1.setTypeface(typeface);
        r1.setTypeface(typeface);
        r2.setTypeface(typeface);
        r3.setTypeface(typeface);
        r4.setTypeface(typeface);
        rT1.setTypeface(typeface);
        rT2.setTypeface(typeface);
        rT3.setTypeface(typeface);
        rT4.setTypeface(typeface);

        // r3 works as a toggle. During a startPlaying or startPlaying2 loop it restores its own
        // background and stops that loop. Otherwise it highlights itself, starts the raw3 sequence
        // and hides the lesson-name card; raw3's last completion shows the card again and restores
        // r3's background.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);

                // The clicked view is r3 itself, and its background serves as the play indicator.
                TextView tv = (TextView) v;
                if (isPlaying) {
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    tv.setBackgroundResource(R.drawable.btnclick);
                    raw3();

                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle as r3, but for the one-clip raw4 sequence. raw4's completion restores r4's
        // background and shows the card again.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);

                TextView tv = (TextView) v;
                if (isPlaying) {
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    tv.setBackgroundResource(R.drawable.btnclick);
                    raw4();

                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });


        context=this;

        // Looked up once here and kept for the tag searches in startPlaying and startPlaying2.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        // Opens a dialog of course buttons. Each of the 24 buttons opens the WhatsApp contact and
        // closes the dialog, and opening the dialog also stops a running playback loop.
        LinearLayout button = (LinearLayout)findViewById(R.id.lineMore);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap, so its listeners and fonts are set up fresh
                // each time and nothing carries over from an earlier one.
                Dialog dialog = new Dialog(Lesson18Hindi.this);
                // Android requires window features to be requested before content is set, so this
                // call has to stay ahead of setContentView.
                dialog .requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView title = (TextView) dialog.findViewById(R.id.title) ;

                Button checkCourse = (Button) dialog.findViewById(R.id.checkboxcourse);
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


                // All 24 lesson buttons run the same three steps. openWhatsApp calls startActivity
                // first, so the overridePendingTransition that follows sets the enter and exit
                // animations for that launch. The dialog is dismissed last.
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




                // Opening the dialog stops and releases a loop only if it is audibly playing, and
                // clears isPlaying so the next play/pause press starts a fresh loop at currentRaw.
                // A single clip from singlePlay keeps playing. The play/pause view keeps its pause
                // image, and the highlighted tag button keeps its tint.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }
                // The dialog uses a different font asset from the screen. It is applied to all 24
                // lesson buttons, the title and checkCourse.
                Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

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
                checkCourse.setTypeface(typeface);

                // The dialog is shown only after every button is wired and styled.
                dialog.show();
            }
        });

        // Applies the stored choice to this activity only. Because onCreate has already run,
        // AppCompat either recreates the activity or updates its configuration when the requested
        // mode differs from the current one.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }

    }

    /**
     * Returns the boolean stored under key lessonur1 in the private preferences file Nightur1. It
     * returns false when that key has never been stored, which leaves night mode off.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1" , MODE_PRIVATE);

        return sharedPreferences.getBoolean("lessonur1" , false);
    }

    /**
     * Opens the video screen without stopping audio. Once this activity is hidden, onStop pauses
     * whichever player is running, and onStart resumes it on return.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson18_Youtube.class);
        startActivity(intent);
    }

    /**
     * Toggles the raws loop from an image control. While playing, it shows the play image and
     * stops; otherwise it shows the pause image and starts at currentRaw. The view must be an
     * ImageView, or the cast throws.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            ((ImageView) view).setImageResource(R.drawable.play);
            stopPlaying();

        } else {
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();

        }
    }

    /**
     * Plays raws[currentRaw] and tints the view tagged with that index. On completion it advances
     * the index and calls itself, so the loop runs clip after clip until isPlaying turns false or
     * the player is released. Example with 16 clips: starting at index 14 plays r015, then r016,
     * then wraps to r001.
     */
    private void startPlaying() {
        // An existing player is reused. stopPlaying releases and clears it, so a call after
        // stopPlaying creates a new one.
        if (mainMedia == null) {

            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");

        // buttons are tagged with their index in raws
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));


        // When no view carries the tag, the method returns before starting playback and before
        // setting isPlaying. The player created above stays assigned and is reused on the next
        // call.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }



        // MULTIPLY scales each background pixel by the filter color, so the playing color tints
        // the button. Older devices get white instead, and multiplying by white leaves every pixel
        // unchanged, so there the button shows no highlight.
        final PorterDuffColorFilter playingFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(playingFilter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }

        // Set before start, so the completion listener, and any toggle pressed meanwhile, see the
        // loop as running.
        isPlaying = true;
        mainMedia.start();


        // The listener captures this call's button, so it can untint exactly the view it tinted
        // even after currentRaw has moved on.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Chains only while isPlaying is true. If the flag were cleared without releasing
                // the player, the current clip would finish and the loop would stop there.
                if (isPlaying) {

                    // Wraps at the end: with 16 clips, index 14 becomes 15 and index 15 becomes 0,
                    // so the lesson repeats until stopped.
                    if (currentRaw < raws.length - 1)
                        ++currentRaw;
                    else
                        currentRaw = 0;

                    // Undoes the highlight. On newer devices multiplying by white is neutral;
                    // older ones wrap the drawable and set a white tint through DrawableCompat.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // The finished player is released and replaced before the recursive call.
                    // Because mainMedia is then non-null, startPlaying reuses this new player
                    // instead of creating another.
                    mainMedia.release();

                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });

    }

    /**
     * Stops, releases and clears the loop player, and clears isPlaying, but only when the player
     * is currently playing; a paused player is left as it is. The callers in this class reach it
     * only from branches where isPlaying is true, and isPlaying is set true only after mainMedia
     * has been created. currentRaw is not reset, and the tinted tag button keeps its tint.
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
     * Plays once the clip whose index is this view's tag, tinting the view until the clip
     * finishes. Taps are ignored while a single clip plays, and a running loop is stopped first so
     * this clip does not overlap it. Example: a view tagged "3" plays raws[3], which is r004.
     */
    public void singlePlay(final View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");
        // The view must be an ImageButton; the cast throws otherwise.
        final ImageButton button = (ImageButton) view;


        if (mainMedia!=null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        final String tag = String.valueOf(view.getTag());
        // The tag must parse as an integer. Indexes past the end of raws are refused: tag "16"
        // gives 16 >= 16, so a toast shows and nothing plays.
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same MULTIPLY scheme as startPlaying, with a different playing color. On older devices
        // the white filter leaves the background unchanged.
        PorterDuffColorFilter playingFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(playingFilter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }

        // A new player is created on every accepted tap, and the completion listener releases it.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After release, the singleMedia field still points at the released player. That
                // is why onStop, onStart and onDestroy test isPlayingSingle rather than null
                // before touching it.
                singleMedia.release();
                isPlayingSingle = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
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
     * Only shows a toast. If a loop is audibly playing, it is stopped and isPlaying is cleared,
     * the same cleanup the course dialog performs.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        if (mainMedia!=null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Stops and releases the loop before the activity finishes; singleMedia is handled later by
     * onStop and onDestroy. The transition is set after super so it applies to the finish that
     * super starts.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia!=null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * If the app is present, starts its conversation screen through an explicit component and
     * passes the contact as a jid extra. Otherwise it shows a toast and opens the store listing
     * through a market: URI.
     */
    private void openWhatsApp() {

        if (whatsappInstalledOrNot("com.whatsapp")){
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
            // stripSeparators drops separator characters from the number. Appending
            // @s.whatsapp.net turns the digits into the jid that the conversation screen reads.
            String contact = PhoneNumberUtils.stripSeparators("923000000001");
            intent.putExtra("jid", contact  + "@s.whatsapp.net");
            startActivity(intent);

        }
        else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(Lesson18Hindi.this,"WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);


        }


    }
    /**
     * Reports whether the package named by the argument is installed. getPackageInfo throws
     * NameNotFoundException for an unknown package, which maps to false; a successful lookup
     * returns true.
     */
    private boolean whatsappInstalledOrNot(String uri){
        PackageManager pm= getPackageManager();
        boolean app_installed= false;
        try{
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed= true;

        }
        catch (PackageManager.NameNotFoundException e){
            app_installed= false;
        }
        return app_installed;
    }

    /**
     * Toggles the raws loop from a text row. A stop restores the row's line drawable; a start
     * paints the row red and hides the lesson-name card. Nothing here shows the card again when
     * playback ends; the upiconMuf checkbox or a completed raw3 or raw4 sequence does that.
     */
    public void playPause1(View view) {

        CheckBox chkShowMuf = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
        if (isPlaying) {

            ((TextView) view).setBackgroundResource(R.drawable.line);


            stopPlaying();


        } else {
            ((TextView) view).setBackgroundColor(Color.RED);

            startPlaying();

            cardlessonName.setVisibility(View.GONE);
            chkShowMuf.isChecked();
        }
    }

    /**
     * Same toggle, but for the raws2 loop; it does not hide the lesson-name card.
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
     * Loop over raws2 that mirrors startPlaying using currentRaw2, but it casts the tagged view to
     * ImageButton and highlights with a different color mode. With six clips the index runs from 0
     * to 5 and wraps, so the views tagged "0" to "5" light up in turn.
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
        // SRC_IN draws the green wherever the background has pixels, replacing its colors while
        // keeping its shape and transparency. Older devices get the same green through a
        // DrawableCompat tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable  wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }

        isPlaying = true;
        mainMedia.start();


        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // As in startPlaying, chains only while isPlaying holds.
                if (isPlaying) {

                    // Index 4 becomes 5, and 5 wraps to 0.
                    if (currentRaw2 < raws2.length - 1)
                        ++currentRaw2;
                    else
                        currentRaw2 = 0;

                    // setColorFilter replaces the green SRC_IN filter with a white MULTIPLY one,
                    // which is neutral, so the button returns to its own colors.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // Releases the finished player and creates the next one, so the recursive call
                    // reuses it rather than creating a second player.
                    mainMedia.release();

                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });

    }

    // Plays raws2 in sequence, highlighting the matching button for each clip
    private void raw2() {


        // Each lookup pairs one raws2 entry with the button that lights while it plays: b001 with
        // raws2[0], up to b011 with raws2[5].
        final ImageButton button1 = (ImageButton) findViewById(R.id.b001);
        final ImageButton button2 = (ImageButton) findViewById(R.id.b003);
        final ImageButton button3 = (ImageButton) findViewById(R.id.b005);
        final ImageButton button4 = (ImageButton) findViewById(R.id.b007);
        final ImageButton button5 = (ImageButton) findViewById(R.id.b009);
        final ImageButton button6 = (ImageButton) findViewById(R.id.b011);
        final TextView bgChange = (TextView) findViewById(R.id.r2);

        // Each clip's completion listener releases the player, creates the next one, moves the
        // highlight and attaches the next listener, so the nesting depth equals the clip count.
        // Adding a clip means adding one more level. The chain does not check isPlaying, so it
        // runs to the end unless the player is released.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The old player must be released before mainMedia is overwritten, because the
                // field is its only reference.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson18Hindi.this, raws2[1]);
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson18Hindi.this, raws2[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson18Hindi.this, raws2[3]);
                                button3.setBackgroundResource(R.drawable.button);
                                button4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson18Hindi.this, raws2[4]);
                                        button4.setBackgroundResource(R.drawable.button);
                                        button5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson18Hindi.this, raws2[5]);
                                                button5.setBackgroundResource(R.drawable.button);
                                                button6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Last clip: releases mainMedia and sets it to null
                                                        // so later null checks treat it as gone, restores
                                                        // r2's background, and shows the lesson-name card
                                                        // again.
                                                        mainMedia.release();
                                                        button6.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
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

    // Plays raw3 in sequence, highlighting the matching button for each clip
    private void raw3() {


        // b009 to b016 pair with raw3[0] to raw3[7], in that order.
        final ImageButton button1 = (ImageButton) findViewById(R.id.b009);
        final ImageButton button2 = (ImageButton) findViewById(R.id.b010);
        final ImageButton button3 = (ImageButton) findViewById(R.id.b011);
        final ImageButton button4 = (ImageButton) findViewById(R.id.b012);
        final ImageButton button5 = (ImageButton) findViewById(R.id.b013);
        final ImageButton button6 = (ImageButton) findViewById(R.id.b014);
        final ImageButton button7 = (ImageButton) findViewById(R.id.b015);
        final ImageButton button8 = (ImageButton) findViewById(R.id.b016);
        final TextView bgChange = (TextView) findViewById(R.id.r3);

        // Any existing mainMedia is released before the new player is assigned.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // From here on, each level follows the raw2 pattern: release, create the next clip, move
        // the highlight to the next button, start, and attach the next listener.
        mainMedia = MediaPlayer.create(this, raw3[0]);
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson18Hindi.this, raw3[1]);
                // Example: when raw3[0] ends, button1 (b009) returns to the plain button drawable,
                // and button2 (b010) takes the highlight while raw3[1] plays.
                button1.setBackgroundResource(R.drawable.button);
                button2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson18Hindi.this, raw3[2]);
                        button2.setBackgroundResource(R.drawable.button);
                        button3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson18Hindi.this, raw3[3]);
                                button3.setBackgroundResource(R.drawable.button);
                                button4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson18Hindi.this, raw3[4]);
                                        button4.setBackgroundResource(R.drawable.button);
                                        button5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson18Hindi.this, raw3[5]);
                                                button5.setBackgroundResource(R.drawable.button);
                                                button6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson18Hindi.this, raw3[6]);
                                                        button6.setBackgroundResource(R.drawable.button);
                                                        button7.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson18Hindi.this, raw3[7]);
                                                                button7.setBackgroundResource(R.drawable.button);
                                                                button8.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        // After the eighth clip, mainMedia is released and
                                                                        // set to null, and r3's background and the
                                                                        // lesson-name card are restored. This closes the
                                                                        // cycle begun by the r3 click handler.
                                                                        mainMedia.release();
                                                                        button8.setBackgroundResource(R.drawable.button);
                                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                                        mainMedia = null;
                                                                        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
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
                });
            }
        });
    }

    /**
     * One-clip version of raw3. It releases any existing player and plays raw4[0] with b015
     * highlighted. On completion it restores b015, r4's background and the lesson-name card, and
     * clears mainMedia.
     */
    private void raw4() {

        final ImageButton button1 = (ImageButton) findViewById(R.id.b015);
        final TextView bgChange = (TextView) findViewById(R.id.r4);
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw4[0]);
        button1.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                button1.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout cardlessonName = (LinearLayout)findViewById(R.id.line);
                cardlessonName.setVisibility(View.VISIBLE);
            }
        });
    }




    /**
     * Recursively marks every descendant of layout as non-clickable, depth first; the layout
     * itself is left as it is. Example: for a row holding an inner LinearLayout with two buttons,
     * the inner layout and both buttons end up non-clickable.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // Only the clickable flag changes. Enabled state, listeners and appearance stay the
            // same, so frozen views look unchanged.
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }

        }

    }

    /**
     * Inverse walk of disableLL. Every descendant becomes clickable whether or not it was
     * clickable before, so a view that ignored taps before a freeze starts consuming them
     * afterwards.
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
     * Intro dialog for the enrollment chain. next opens countryDialog and then closes this dialog;
     * cancel just closes it.
     */
    public void onlineLessonDepartment() {
        Dialog dialog = new Dialog(Lesson18Hindi.this);
        // The animation style is set through the window attributes before show, so it applies to
        // this dialog's entry and exit.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next dialog is created and shown first, and only then is this one dismissed.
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
     * Country picker for the fee, where the eleven checkboxes act as a single choice. Checking one
     * shows its fee, enables next and turns it green, and disables the other ten. Unchecking it
     * restores the fee label, disables next and turns it grey, re-enables the others and asks for
     * a country. Example: checking cb8 shows 4 Rial and leaves only cb8 usable. The choice is not
     * passed on, because regDetails takes no argument.
     */
    private void countryDialog() {

        final Dialog dialog = new Dialog(Lesson18Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);
        CheckBox cb1 = (CheckBox) dialog.findViewById(R.id.cb1PK);
        CheckBox cb2 = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        CheckBox cb3 = (CheckBox) dialog.findViewById(R.id.cb3UK);
        CheckBox cb4 = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        CheckBox cb5 = (CheckBox) dialog.findViewById(R.id.cb5England);
        CheckBox cb6 = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        CheckBox cb7 = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        CheckBox cb8 = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        CheckBox cb9 = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        CheckBox cb10 = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        CheckBox cb11 = (CheckBox) dialog.findViewById(R.id.cb11Dubai);

        TextView feeDisplay = (TextView) dialog.findViewById(R.id.feeDisplayMQ);


        Button button = (Button) dialog.findViewById(R.id.next);
        Button button1 = (Button) dialog.findViewById(R.id.cancel);

        // next stays disabled until a country box is checked, so regDetails cannot open before a
        // fee is shown.
        button.setEnabled(false);

        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb1.isChecked() equals the isChecked parameter here. Inside the listener, the
                // parameter also hides the field of the same name.
                if (cb1.isChecked()) {
                    feeDisplay.setText("400 PKR ");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setEnabled(false);
                    // Grey marks the disabled next button; the green above marks it usable.
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Each later listener repeats cb1's pattern with its own fee text and the other ten boxes.
        // A new country box would have to be added to the disable and enable lists in every
        // listener.
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2.isChecked()) {
                    feeDisplay.setText("200 INR");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3.isChecked()) {
                    feeDisplay.setText("5 Pound");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4.isChecked()) {
                    feeDisplay.setText("5 Dollar");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5.isChecked()) {
                    feeDisplay.setText("5 Pound");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6.isChecked()) {
                    feeDisplay.setText("5 Dollar");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7.isChecked()) {
                    feeDisplay.setText("5 Dollar");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8.isChecked()) {
                    feeDisplay.setText("4 Rial");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9.isChecked()) {
                    feeDisplay.setText("5 Euro");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb10.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb10.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10.isChecked()) {
                    feeDisplay.setText("30 Rial");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb11.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb11.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11.isChecked()) {
                    feeDisplay.setText("30 Dirham");
                    button.setEnabled(true);
                    button.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1.setEnabled(false);
                    cb2.setEnabled(false);
                    cb3.setEnabled(false);
                    cb4.setEnabled(false);
                    cb5.setEnabled(false);
                    cb6.setEnabled(false);
                    cb7.setEnabled(false);
                    cb8.setEnabled(false);
                    cb9.setEnabled(false);
                    cb10.setEnabled(false);
                } else {
                    feeDisplay.setText("Lesson Fee");
                    button.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    button.setEnabled(false);
                    cb1.setEnabled(true);
                    cb2.setEnabled(true);
                    cb3.setEnabled(true);
                    cb4.setEnabled(true);
                    cb5.setEnabled(true);
                    cb6.setEnabled(true);
                    cb7.setEnabled(true);
                    cb8.setEnabled(true);
                    cb9.setEnabled(true);
                    cb10.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Cancel only closes the picker.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // next is enabled only while one box is checked. It opens regDetails and then closes this
        // picker.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                regDetails();
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Registration form of ten label and field pairs. The views go into fields so
     * sendWhatsappMsgMQ can read them after this method returns. Enabling happens in two stages:
     * the text watchers enable the agree checkbox, and checking that box enables the share button,
     * which sends the message and closes the form.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(Lesson18Hindi.this);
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

        TextView agreeRulesTVLM = (TextView) dialog.findViewById(R.id.agreeRulesTV);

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

        final Button sw = (Button) dialog.findViewById(R.id.shareWhatsapp);
        Button button1 = (Button) dialog.findViewById(R.id.cancel);

        // The share button starts disabled, and only checking the agree box enables it.
        sw.setEnabled(false);

        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking turns the share button grey again, disables it and shows a reminder
                // toast.
                if (cb1AgreeTerms.isChecked()) {
                    sw.setEnabled(true);
                    sw.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    sw.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    sw.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Sends the message built from the form, then closes the dialog. The fields keep their
        // references, so a later regDetails call overwrites them.
        sw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == sw) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }

            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();

            }
        });

        // The agree box starts disabled; only a non-blank edit in one of the ten fields enables
        // it.
        cb1AgreeTerms.setEnabled(false);

        // Each of the ten watchers judges only its own field. Non-blank enables the agree box;
        // blank after trimming disables it, marks the field with an error and shows a toast. The
        // box therefore follows the last edited field. Example: typing in et1 enables it, clearing
        // et5 disables it, then typing in et2 enables it again while et5 is still empty. Fields
        // that are never touched get no error, and disabling the box does not uncheck it.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Because of trim, a field holding only spaces counts as blank.
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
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
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This is the last of the ten identical watchers. Adding a field means adding a label, an
        // edit field, a watcher and a line in sendWhatsappMsgMQ.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

                }
                else
                    cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The form is shown after every listener is attached.
        dialog.show();

    }

    /**
     * Builds a text of ten lines, each made of a label, five dots and the entered value, then a
     * blank line and the app name in asterisks, which WhatsApp shows as bold. Example: label Name
     * with input abc gives Name.....abc. The text is then sent to the WhatsApp package with a jid
     * extra. It relies on regDetails having filled the field views.
     */
    public void sendWhatsappMsgMQ() {

        String msg = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n"
                + tv2.getText().toString() + "....." + edit2.getText().toString() + "\n"
                + tv3.getText().toString() + "....." + edit3.getText().toString() + "\n"
                + tv4.getText().toString() + "....." + edit4.getText().toString() + "\n"
                + tv5.getText().toString() + "....." + edit5.getText().toString() + "\n"
                + tv6.getText().toString() + "....." + edit6.getText().toString() + "\n"
                + tv7.getText().toString() + "....." + edit7.getText().toString() + "\n"
                + tv8.getText().toString() + "....." + edit8.getText().toString() + "\n"
                + tv9.getText().toString() + "....." + edit9.getText().toString() + "\n"
                + tv10.getText().toString() + "....." + edit10.getText().toString() + "\n"
                + "\n*Madani Qaidah Pro*";
        String phoneNumberWithCountryCode = "+92300 0000002";
        // Removes the plus sign and the space, so the jid built below holds digits only.
        phoneNumberWithCountryCode = phoneNumberWithCountryCode.replace("+", "").replace(" ", "");


        // setAction below replaces the action passed here. The intent is sent as ACTION_SEND with
        // text/plain content, restricted to the WhatsApp package.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", phoneNumberWithCountryCode + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If the package is not installed, a toast says so.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Records whether mainMedia is audibly playing and, if so, pauses it. raw3 and raw4 chains are
     * paused here too because they share mainMedia; their listeners stay attached, so they
     * continue after resume. A single clip is paused when its flag is set.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only what onStop paused, then clears the flag so a later onStart without a
        // matching pause does nothing. On the first start both flags are false and nothing plays.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying before releasing, so no loop logic treats the player as running, then
     * releases mainMedia. singleMedia is released only while its flag is set, because otherwise
     * its completion listener has already released it.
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
