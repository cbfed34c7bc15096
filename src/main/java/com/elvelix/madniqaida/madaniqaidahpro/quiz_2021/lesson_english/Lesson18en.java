/*
 * Runs one lesson screen that plays recorded clips and leads the user through a chain of sign-up
 * dialogs that ends by handing text to WhatsApp. Playback goes through one shared player,
 * mainMedia, which is driven either by an endless loop over a clip list (startPlaying and
 * startPlaying2, guarded by isPlaying) or by a fixed chain of nested completion listeners (raw2,
 * raw3, raw4). singlePlay uses a second player, singleMedia, guarded by isPlayingSingle. onStop
 * pauses whichever player is sounding, onStart resumes it and onDestroy releases both. The help
 * text in the action bar opens onlineLessonDepartment, whose next button opens countryDialog,
 * whose next button opens regDetails, whose share button calls sendWhatsappMsgMQ with the views
 * regDetails stored.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson18ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson18_Youtube;

/**
 * Fields hold two kinds of state: the views of the most recent registration dialog, written by
 * regDetails, and playback state that the click handlers, the completion listeners and the
 * lifecycle callbacks all read and change.
 */
public class Lesson18en extends AppCompatActivity {
    /**
     * Log tag shared by the Log.i traces in the playback methods, so they can be filtered
     * together.
     */
    private static final String TAG = "--myTag";
    Dialog dialog;
    /**
     * Agreement box of the most recent regDetails dialog. The ten text watchers enable or disable
     * it, and its own listener enables the share button.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Label views of the most recent regDetails dialog, read by sendWhatsappMsgMQ as the left side
     * of each message line. They stay null until regDetails runs, so calling sendWhatsappMsgMQ
     * before that throws a NullPointerException.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Input fields of the same dialog. Each one supplies the value after the dots in its message
     * line, and each has a watcher that gates cb1AgreeTerms.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;
    /**
     * Set to this in onCreate and passed to MediaPlayer.create and Toast by the looping methods,
     * so it must be assigned before any playback handler can run.
     */
    private Context context;
    /**
     * Root searched by findViewWithTag, which returns the first view in the tree whose tag equals
     * the clip index as a string, such as tag "4" for currentRaw 4.
     */
    private RelativeLayout parentLayout;
    /**
     * mainMedia is the one player used by both looping methods and by the raw sequences, so
     * starting any of them replaces or releases whatever another left in it. singleMedia is
     * created only by singlePlay. For mainMedia, null means no player is held.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * Set in onStop when mainMedia was sounding, so that onStart resumes only a player the stop
     * paused and not one the user had already stopped.
     */
    private boolean mainPausedOnStop = false;
    private boolean isChecked = true;
    /**
     * Sixteen clips for the looping startPlaying and for singlePlay. An index into this array is
     * also the tag of the view that lights up for that clip.
     */
    private int[] raws = {R.raw.r001, R.raw.r002, R.raw.r003, R.raw.r004, R.raw.r005, R.raw.r006, R.raw.r007, R.raw.r008, R.raw.r009, R.raw.r010, R.raw.r011, R.raw.r012, R.raw.r013, R.raw.r014, R.raw.r015, R.raw.r016};
    /**
     * Six clips for startPlaying2, indexed by currentRaw2, and for the fixed chain in raw2.
     */
    private int[] raws2 = {R.raw.i001, R.raw.i003, R.raw.i005, R.raw.i007, R.raw.i009, R.raw.i011};
    /**
     * Eight clips that raw3 plays once in array order, one for each button from b009 to b016.
     */
    private int[] raw3 = {R.raw.r009, R.raw.r010, R.raw.r011, R.raw.r012, R.raw.r013, R.raw.r014, R.raw.r015, R.raw.r016};
    /**
     * Single clip played by raw4.
     */
    private int[] raw4 = {R.raw.r015};
    private int[] raw5 = {R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = {R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};

    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};
    /**
     * Positions in raws and raws2. stopPlaying does not reset them, so the next start replays the
     * interrupted clip from its beginning, because a fresh player is created for it.
     */
    private int currentRaw = 0, currentRaw2 = 0;
    /**
     * isPlaying is true while a startPlaying or startPlaying2 loop runs, and it tells the click
     * handlers whether a tap means stop or start. The raw sequences leave it untouched.
     * isPlayingSingle is true from singlePlay's start until that clip completes.
     */
    private boolean isPlaying = false, isPlayingSingle = false;

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, because they return
        // null for views that are not in the tree.
        setContentView(R.layout.lessonen18);

        // These locals shadow the tv1 and tv2 fields. The fields are set only in regDetails, so
        // nothing in onCreate touches them.
        TextView tv1 = (TextView) findViewById(R.id.salat_salam);
        TextView tv2 = (TextView) findViewById(R.id.lesson_name_no1);
        TextView tv29 = (TextView) findViewById(R.id.r1);
        TextView tv30 = (TextView) findViewById(R.id.r2);
        TextView tv31 = (TextView) findViewById(R.id.r3);
        TextView tv32 = (TextView) findViewById(R.id.r4);

        TextView tv33 = (TextView) findViewById(R.id.rT1);
        TextView tv35 = (TextView) findViewById(R.id.rT2);
        TextView tv37 = (TextView) findViewById(R.id.rT3);
        TextView tv39 = (TextView) findViewById(R.id.rT4);

        // The action bar shows a custom layout, so the freeze switch and the help text are looked
        // up in that custom view rather than in the activity layout.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // Checkbox used as a freeze switch. Checked makes every view inside fullLine and
        // lineBottom unclickable, unchecked makes them clickable again, and its label and a toast
        // report the state.
        CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already gives the new state inside onClick, because a checkbox toggles
                // itself before it calls its click listener.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout ll = findViewById(R.id.fullLine);
                    disableLL(ll);
                    LinearLayout ll2 = findViewById(R.id.lineBottom);
                    disableLL(ll2);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout ll2 = findViewById(R.id.lineBottom);
                    disableLLTrue(ll2);
                    LinearLayout ll = findViewById(R.id.fullLine);
                    disableLLTrue(ll);
                }
            }
        });

        // Tapping the help text starts the registration dialog chain at onlineLessonDepartment.
        TextView help = view.findViewById(R.id.tvOnlineLDepartment);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // A radius of 15 with zero offsets draws a red glow evenly around the help text.
        help.setShadowLayer(15f, 0, 0, Color.RED);


        // Checked hides the LinearLayout line and unchecked shows it. The r3 and r4 handlers below
        // also hide line, and the raw sequences show it again when they finish.
        CheckBox cb = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout ll = (LinearLayout) findViewById(R.id.line);
        cb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (cb.isChecked()) {
                    ll.setVisibility(View.GONE);
                } else {
                    ll.setVisibility(View.VISIBLE);
                }

            }
        });

        // One typeface loaded from the assets is shared by the lesson title and by the r1 to r4
        // and rT1 to rT4 texts.
        Typeface arabikFontGigi = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tv2.setTypeface(arabikFontGigi);
        tv29.setTypeface(arabikFontGigi);
        tv30.setTypeface(arabikFontGigi);
        tv31.setTypeface(arabikFontGigi);
        tv32.setTypeface(arabikFontGigi);

        tv33.setTypeface(arabikFontGigi);
        tv35.setTypeface(arabikFontGigi);
        tv37.setTypeface(arabikFontGigi);
        tv39.setTypeface(arabikFontGigi);

        // r3 switches between stopping the loop and starting the raw3 sequence. raw3 does not set
        // isPlaying, so a second tap while the sequence runs takes the else branch again, and raw3
        // releases the running player and restarts from its first clip.
        tv31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout ll = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    // stopPlaying releases mainMedia and clears isPlaying, so the next tap starts
                    // the sequence.
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // The highlight is set first and then the sequence starts. raw3 moves button
                    // backgrounds as each clip ends and sets r3 back to the line drawable when the
                    // last clip completes.
                    raw3();
                    ll.setVisibility(View.GONE);
                }
            }
        });

        // r4 works like r3 but plays the single clip of raw4, so the highlight on b015 lasts for
        // that one clip.
        tv32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout ll = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    ll.setVisibility(View.GONE);
                }
            }
        });


        // Assigned here, after the listeners are registered. That is enough, because the listeners
        // read context only when tapped.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        //_______________________More Button_________________________

        LinearLayout btnMore = findViewById(R.id.lineMore);
        // Opens the lesson picker dialog. Whichever of the 24 lesson buttons is tapped, the result
        // is the same chat opened through openWhatsApp.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so listeners and fonts are set up again each
                // time and nothing carries over from an earlier picker.
                final Dialog dialog = new Dialog(Lesson18en.this);
                // requestWindowFeature has to come before setContentView, because the platform
                // rejects feature requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                dialog.setContentView(R.layout.dialog_more);
                // Besides the 24 lesson buttons, the layout supplies a title text and a course
                // button. Those two get the font below but no listener here.
                TextView tvOnlineLessonUr = dialog.findViewById(R.id.title);
                Button dialogButtonCheckbox = dialog.findViewById(R.id.checkboxcourse);
                Button dialogButton1 = dialog.findViewById(R.id.lesson1);
                Button dialogButton2 = dialog.findViewById(R.id.lesson2);
                Button dialogButton3 = dialog.findViewById(R.id.lesson3);
                Button dialogButton4 = dialog.findViewById(R.id.lesson4);
                Button dialogButton5 = dialog.findViewById(R.id.lesson5);
                Button dialogButton6 = dialog.findViewById(R.id.lesson6);
                Button dialogButton7 = dialog.findViewById(R.id.lesson7);
                Button dialogButton8 = dialog.findViewById(R.id.lesson8);
                Button dialogButton9 = dialog.findViewById(R.id.lesson9);
                Button dialogButton10 = dialog.findViewById(R.id.lesson10);
                Button dialogButton11 = dialog.findViewById(R.id.lesson11);
                Button dialogButton12 = dialog.findViewById(R.id.lesson12);
                Button dialogButton13 = dialog.findViewById(R.id.lesson13);
                Button dialogButton14 = dialog.findViewById(R.id.lesson14);
                Button dialogButton15 = dialog.findViewById(R.id.lesson15);
                Button dialogButton16 = dialog.findViewById(R.id.lesson16);
                Button dialogButton17 = dialog.findViewById(R.id.lesson17);
                Button dialogButton18 = dialog.findViewById(R.id.lesson18);
                Button dialogButton19 = dialog.findViewById(R.id.lesson19);
                Button dialogButton20 = dialog.findViewById(R.id.lesson20);
                Button dialogButton21 = dialog.findViewById(R.id.lesson21);
                Button dialogButton22 = dialog.findViewById(R.id.lesson22);
                Button dialogButton23 = dialog.findViewById(R.id.lesson23);
                Button dialogButton24 = dialog.findViewById(R.id.lesson24);

                // Every lesson button does the same three steps: open the chat, apply the slide
                // transition, and close the picker.
                dialogButton1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // Called right after the launch, overridePendingTransition sets the
                        // animation for the activity that openWhatsApp has just started.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        // Dismissing after the launch means the picker is closed when the user
                        // comes back.
                        dialog.dismiss();

                    }
                });
                // Same action as lesson 1; the buttons differ only in their view id.
                dialogButton2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialogButton24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Any sound on mainMedia, whether a loop or a raw sequence, is stopped and
                // released before the picker appears, so audio does not continue behind the
                // dialog.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    stopPlaying();
                    isPlaying = false;
                }

                // A second asset font is loaded each time the picker opens. It is applied to all
                // 24 lesson buttons, the title and the course button.
                final Typeface arabikFontGigi2 = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");

                dialogButton1.setTypeface(arabikFontGigi2);
                dialogButton2.setTypeface(arabikFontGigi2);
                dialogButton3.setTypeface(arabikFontGigi2);
                dialogButton4.setTypeface(arabikFontGigi2);
                dialogButton5.setTypeface(arabikFontGigi2);
                dialogButton6.setTypeface(arabikFontGigi2);
                dialogButton7.setTypeface(arabikFontGigi2);
                dialogButton8.setTypeface(arabikFontGigi2);
                dialogButton9.setTypeface(arabikFontGigi2);
                dialogButton10.setTypeface(arabikFontGigi2);
                dialogButton11.setTypeface(arabikFontGigi2);
                dialogButton12.setTypeface(arabikFontGigi2);
                dialogButton13.setTypeface(arabikFontGigi2);
                dialogButton14.setTypeface(arabikFontGigi2);
                dialogButton15.setTypeface(arabikFontGigi2);
                dialogButton16.setTypeface(arabikFontGigi2);
                dialogButton17.setTypeface(arabikFontGigi2);
                dialogButton18.setTypeface(arabikFontGigi2);
                dialogButton19.setTypeface(arabikFontGigi2);
                dialogButton20.setTypeface(arabikFontGigi2);
                dialogButton21.setTypeface(arabikFontGigi2);
                dialogButton22.setTypeface(arabikFontGigi2);
                dialogButton23.setTypeface(arabikFontGigi2);
                dialogButton24.setTypeface(arabikFontGigi2);
                tvOnlineLessonUr.setTypeface(arabikFontGigi2);
                dialogButtonCheckbox.setTypeface(arabikFontGigi2);

                // Shown only after all listeners and fonts are in place.
                dialog.show();
            }
        });

        // Applied last in onCreate. When the chosen mode differs from the current one, AppCompat
        // can recreate the activity, which runs onCreate again with the same preference value.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the night flag from a private preference file. A file or key that was never written
     * yields false, which means day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences sp = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return sp.getBoolean("lessonur1", false);
    }

    /**
     * Takes a View so it can be bound as a click handler. It only opens Lesson18_Youtube; audio is
     * not stopped here, and onStop pauses it once this activity is hidden.
     */
    public void playVideo(View view) {
        Intent i = new Intent(this, Lesson18_Youtube.class);
        startActivity(i);
    }

    /**
     * Toggles the looping playback over raws and swaps the tapped image between the play and pause
     * icons, so the icon shows what the next tap will do.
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
     * This creates the player for currentRaw only if none exists. stopPlaying releases the
     * player, so the next call builds a fresh one.
     */
    private void startPlaying() {
        // When this is re-entered from the completion listener, a player for the next clip already
        // exists. So this branch runs only on a first start or after stopPlaying has nulled the
        // field.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // The button to highlight is the view tagged with currentRaw; for example, currentRaw 2
        // looks up tag "2". If there is no such view, the method returns before start and leaves
        // the new player idle with isPlaying unchanged. Inside the loop, this means playback ends
        // while isPlaying stays true.
        ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        PorterDuffColorFilter startPlayingColor = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter defaultColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        // From Lollipop on, the background is multiplied by the playing colour. Below that, it is
        // multiplied by white, which leaves every pixel as it was, so older devices show no
        // highlight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(startPlayingColor);
        } else {
            button.getBackground().setColorFilter(defaultColor);
        }
        // isPlaying is set before start so that the completion listener, which checks it, sees the
        // loop as running.
        isPlaying = true;
        mainMedia.start();

        // The listener belongs to this player only. Each round creates a new player, and the
        // recursive call attaches a fresh listener to it.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The loop advances only while it is still marked as running; stopPlaying clears
                // the mark.
                if (isPlaying) {
                    // The index wraps round: with 16 clips, index 15 is followed by 0, so the loop
                    // runs until it is stopped.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // The captured button is the one highlighted for the clip that just ended. It
                    // goes back to white through a white multiply filter on Lollipop and later,
                    // and through a white DrawableCompat tint before that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // The finished player is released before its replacement is created.
                    // startPlaying is then called recursively; because mainMedia is now non-null,
                    // it reuses the new player, highlights the next button and starts the clip.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * This stops the player if it is playing, then releases it and clears isPlaying.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // stop is called only on a player that is sounding. A paused, completed or prepared player
        // goes straight to release, which the player accepts in any state.
        if (mainMedia != null && mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
        }
        // Nulling the field lets the next startPlaying build a fresh player and makes the other
        // null checks skip it.
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        isPlaying = false;
    }

    /**
     * Plays one clip from raws, chosen by the tapped view's tag, on its own player. While a clip
     * is still playing, further taps return at once, so single clips do not overlap.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else
            Log.i(TAG, "singlePlay: not playing");
        // The tapped view must be an ImageButton for this cast to succeed.
        final ImageButton button = (ImageButton) view;
        // A running loop or raw sequence on mainMedia is stopped and released first, so the single
        // clip does not mix with it.
        if (mainMedia != null && mainMedia.isPlaying()) {
            stopPlaying();
            isPlaying = false;
        }
        // The tag must be a decimal index: tag "3" plays raws[3], while tag "16" or higher shows a
        // toast and plays nothing. A missing tag becomes "null", and it and any non-numeric tag
        // throw a NumberFormatException in valueOf. A negative tag passes the check and then fails
        // on the array index.
        String tag = String.valueOf(view.getTag());
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        PorterDuffColorFilter singlePlayingColor = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter defaultColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        // Same split as in startPlaying: only Lollipop and later show the coloured highlight,
        // because a white multiply changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(singlePlayingColor);
        } else {
            button.getBackground().setColorFilter(defaultColor);
        }
        // A new player is created for each tap. Getting here requires isPlayingSingle to be clear,
        // which means the previous player has already been released by its own completion
        // listener.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // Set right after start. onStop and onStart use it to decide whether singleMedia may be
        // paused or resumed.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The field keeps the released player. Clearing isPlayingSingle is what tells
                // onStop and onStart not to touch it.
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
     * Opens the quiz activity, then stops any loop or sequence on mainMedia so it does not keep
     * sounding behind the quiz.
     */
    public void openQuiz(View view) {
        Intent i = new Intent(this, QuizActivity_Lesson18ur.class);
        startActivity(i);
        if (mainMedia != null && mainMedia.isPlaying()) {
            stopPlaying();
            isPlaying = false;

        }

    }

    /**
     * Stops mainMedia without releasing it. Release is left to onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        super.onBackPressed();
        // Called after super.onBackPressed so that the slide animation applies to the closing
        // transition.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Both players are released and nulled before super.onDestroy, so neither outlives the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        if (singleMedia != null) {
            singleMedia.release();
            singleMedia = null;
        }
        isPlaying = false;
        super.onDestroy();
    }

    /**
     * Opens a chat with a fixed number if the app is installed. Otherwise it shows a toast and
     * opens the app's store listing through a market URI. The chat is addressed by a jid extra
     * made of the stripped number plus the user domain.
     */
    private void openWhatsApp() {
        String smsNumber = "920000000001";
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes spaces, dashes and similar separators, so the jid holds only
            // dialable characters.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");// phone number without "+" prefix
            startActivity(sendIntent);
        } else {
            // When the app is missing, the user is sent to its store listing through the market
            // scheme.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * Reports whether a package is present by asking PackageManager for its info. Success means
     * installed; NameNotFoundException means not installed. The argument is a package name.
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
     * Same loop as playPauseFunction, but for a TextView control: a red background while playing,
     * the line drawable after stopping, and the LinearLayout line hidden on start.
     */
    public void playPause1(View view) {
        CheckBox cb = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout ll = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            ll.setVisibility(View.GONE);
            cb.isChecked();
        }
    }


    /**
     * Toggles the second loop, over raws2, with the same red-background scheme as playPause1.
     * Stopping goes through the shared stopPlaying.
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
     * Works like startPlaying but walks raws2 with currentRaw2. It highlights with primaryGreen
     * using SRC_IN, which paints every visible pixel of the background green while keeping its
     * alpha.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Tags are looked up the same way as in startPlaying, as "0" to "5". The highlighted view
        // is whichever view in parentLayout carries that tag, and it must be an ImageButton or the
        // cast throws.
        ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unlike startPlaying, this highlight appears on all API levels: a colour filter from
        // Lollipop on, and a DrawableCompat tint before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }
        // Set before start, for the same reason as in startPlaying.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // With six clips, index 5 is followed by 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The white multiply filter replaces the green SRC_IN filter, because a
                        // drawable holds a single colour filter. Multiplying by white then leaves
                        // the background as drawn.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // Same hand-over as in startPlaying: release the player, create the next
                    // clip's player, and recurse so the new player is reused.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();

                }
            }
        });

    }


    /**
     * Plays the six raws2 clips once in order, moving the bg_mustaliya background from b001
     * through b011. It does this by nesting each completion listener inside the previous one. The
     * last listener restores the buttons, resets r2, nulls mainMedia and shows line again.
     */
    private void raw2() {
        final ImageButton b001 = (ImageButton) findViewById(R.id.b001);
        final ImageButton b003 = (ImageButton) findViewById(R.id.b003);
        final ImageButton b005 = (ImageButton) findViewById(R.id.b005);
        final ImageButton b007 = (ImageButton) findViewById(R.id.b007);
        final ImageButton b009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton b011 = (ImageButton) findViewById(R.id.b011);


        final TextView bgChange = (TextView) findViewById(R.id.r2);

        // Each step stores its new player in mainMedia. The next listener therefore releases the
        // player that just finished, and a stopPlaying call from elsewhere can end the chain.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        b001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        // Each level releases the finished player, creates the next one, moves the highlight one
        // button along, starts playback and attaches the next level's listener.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson18en.this, raws2[1]);
                b001.setBackgroundResource(R.drawable.button);
                b003.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson18en.this, raws2[2]);
                        b003.setBackgroundResource(R.drawable.button);
                        b005.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson18en.this, raws2[3]);
                                b005.setBackgroundResource(R.drawable.button);
                                b007.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson18en.this, raws2[4]);
                                        b007.setBackgroundResource(R.drawable.button);
                                        b009.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson18en.this, raws2[5]);
                                                b009.setBackgroundResource(R.drawable.button);
                                                b011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        b011.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        // Nulling lets later starts create a fresh player
                                                        // and makes the null checks in stopPlaying and
                                                        // onStop skip it.
                                                        mainMedia = null;
                                                        LinearLayout ll = findViewById(R.id.line);
                                                        ll.setVisibility(View.VISIBLE);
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
     * Plays the eight raw3 clips once in order, moving the highlight from b009 to b016, with the
     * same nested-listener pattern as raw2. When the last clip ends, the buttons and r3 return to
     * their normal backgrounds and line is shown again.
     */
    private void raw3() {
        final ImageButton b009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton b010 = (ImageButton) findViewById(R.id.b010);
        final ImageButton b011 = (ImageButton) findViewById(R.id.b011);
        final ImageButton b012 = (ImageButton) findViewById(R.id.b012);
        final ImageButton b013 = (ImageButton) findViewById(R.id.b013);
        final ImageButton b014 = (ImageButton) findViewById(R.id.b014);
        final ImageButton b015 = (ImageButton) findViewById(R.id.b015);
        final ImageButton b016 = (ImageButton) findViewById(R.id.b016);

        final TextView bgChange = (TextView) findViewById(R.id.r3);

        // Releases any player still held, such as one from an unfinished sequence started by an
        // earlier tap, so only this chain sounds. The field is overwritten right after.
        if (mainMedia != null) {
            mainMedia.release();
        }
        // Clips and buttons pair in order: raw3[0] goes with b009, raw3[1] with b010, and so on up
        // to raw3[7] with b016.
        mainMedia = MediaPlayer.create(this, raw3[0]);
        b009.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Release comes before create at every level, so at most one chain player is held
                // at a time.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson18en.this, raw3[1]);
                b009.setBackgroundResource(R.drawable.button);
                b010.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson18en.this, raw3[2]);
                        b010.setBackgroundResource(R.drawable.button);
                        b011.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson18en.this, raw3[3]);
                                b011.setBackgroundResource(R.drawable.button);
                                b012.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson18en.this, raw3[4]);
                                        b012.setBackgroundResource(R.drawable.button);
                                        b013.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson18en.this, raw3[5]);
                                                b013.setBackgroundResource(R.drawable.button);
                                                b014.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson18en.this, raw3[6]);
                                                        b014.setBackgroundResource(R.drawable.button);
                                                        b015.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson18en.this, raw3[7]);
                                                                b015.setBackgroundResource(R.drawable.button);
                                                                b016.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        b016.setBackgroundResource(R.drawable.button);
                                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                                        mainMedia = null;
                                                                        // line was hidden by the r3 tap that started the
                                                                        // chain, and it is shown again once the chain ends.
                                                                        LinearLayout ll = findViewById(R.id.line);
                                                                        ll.setVisibility(View.VISIBLE);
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
     * One-clip form of raw3. It highlights b015 while raw4[0] plays, then restores b015 and r4,
     * nulls mainMedia and shows line.
     */
    private void raw4() {
        final ImageButton b015 = (ImageButton) findViewById(R.id.b015);


        final TextView bgChange = (TextView) findViewById(R.id.r4);
        // Releases a leftover player first, as raw3 does.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw4[0]);
        b015.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                b015.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                LinearLayout ll = findViewById(R.id.line);
                ll.setVisibility(View.VISIBLE);


            }
        });
    }


    /**
     * Recursively marks every descendant of parent unclickable, depth first, while parent keeps
     * its own flag. For a container holding a row that holds a button, both the row and the button
     * become unclickable.
     */
    private void disableLL(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Mirror of disableLL that marks every descendant clickable, so it also turns on views that
     * were not clickable before.
     */
    private void disableLLTrue(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }

    /**
     * First dialog of the sign-up chain. next opens countryDialog and closes this dialog; cancel
     * only closes it.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(this);
        // The slide-from-bottom animation is written into the window attributes before show, which
        // is when they are used.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next dialog is opened before this one is dismissed, so there is no gap on
                // screen between them.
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
     * Lets the user tick one of eleven country boxes to see a fee and unlock next. Ticking a box
     * shows its fee, turns next green and enables it, and disables the other ten, so at most one
     * box is ticked at a time. Unticking restores the placeholder text, greys and disables next,
     * re-enables the others and shows a prompt toast. The choice stays inside this dialog; next
     * only opens regDetails.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);
        final CheckBox cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2HInd = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4Usa = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10SaudiArab = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11Dubai = (CheckBox) dialog.findViewById(R.id.cb11Dubai);
        final TextView feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);
        final Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // next starts disabled, so the chain cannot move on until a box is ticked.
        next.setEnabled(false);
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isChecked gives the same state as the listener's b argument, since the listener
                // runs after the change.
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // Green marks next as ready; the grey used on untick marks it as disabled.
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    // Disabling the other ten boxes is what limits the selection to one: only this
                    // box stays clickable until it is unticked.
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    // Unticking returns the dialog to its opening state, with every box selectable
                    // again.
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Each remaining box repeats the same rule with its own fee text, disabling the ten others
        // while it is ticked.
        cb2HInd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb2HInd.isChecked()) {
                    feeDisplayMQ.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same rule; the UK and England boxes both show the pound fee.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb3UK.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same rule; the USA, Canada and Australia boxes share the dollar fee text.
        cb4Usa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb4Usa.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same rule as the UK box, with the same fee text.
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb5England.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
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
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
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
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same rule for the Oman box, with its own rial fee.
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb8Maskat.isChecked()) {
                    feeDisplayMQ.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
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

        // Same rule for the Spain box, with the euro fee.
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb9Spain.isChecked()) {
                    feeDisplayMQ.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same rule for the Saudi box, with a different rial amount from the Oman box.
        cb10SaudiArab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb10SaudiArab.isChecked()) {
                    feeDisplayMQ.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb11Dubai.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb11Dubai.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Last box, same rule, with the dirham fee.
        cb11Dubai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11Dubai.isChecked()) {
                    feeDisplayMQ.setText("30 Dirham");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PK.setEnabled(false);
                    cb2HInd.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4Usa.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10SaudiArab.setEnabled(false);
                } else {
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    cb1PK.setEnabled(true);
                    cb2HInd.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4Usa.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10SaudiArab.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Cancel only closes this dialog; nothing about the choice is kept.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // next is enabled only while a box is ticked. It opens regDetails before closing this
        // dialog.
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
     * Registration form with ten labelled text fields, an agreement box and a share button. The
     * views are stored in fields so that sendWhatsappMsgMQ can read them, and each call replaces
     * them with the newest dialog's views. Typing into the fields enables the agreement box,
     * ticking the box enables share, and share sends the form and closes the dialog.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(this);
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
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        // Share stays disabled until the agreement box is ticked.
        shareWhatsApp.setEnabled(false);

        // Ticking turns share bright green and enables it. Unticking greys and disables it and
        // shows a reminder toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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
            public void onClick(View v) {
                // sendWhatsappMsgMQ reads the stored field views before the dialog is dismissed.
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

        // The agreement box starts disabled. Each watcher below enables it when its own field is
        // non-blank and disables it when that field becomes blank, so the box follows the last
        // field edited: typing in et1 alone enables it even with the other nine empty. Disabling
        // does not untick the box, so a ticked box keeps share enabled.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // trim makes whitespace count as blank: "  " gives length 0, which sets an error
                // on the field and shows a toast on every such change.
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
        // Same rule for et2; the watchers differ only in which field gets the error.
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
        // Same rule for et3.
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
        // Same rule for et4.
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
        // Same rule for et5.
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
        // Same rule for et6.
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
        // Same rule for et7.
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
        // Same rule for et8.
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
        // Same rule for et9.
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
        // Last watcher, same rule for et10.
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
        // Shown once every listener is attached, so the disabled starting states are in place
        // before the user can type.
        dialog.show();
    }

    /**
     * Builds one message with a line per field in the form label, five dots, value; for example,
     * label A with input b gives "A.....b". A blank line and the app's signature follow, and the
     * whole is handed to WhatsApp as plain text. It reads tv1 to tv10 and edit1 to edit10, so
     * regDetails must have run first.
     */
    public void sendWhatsappMsgMQ() {
        String NUMBER_MQ = "+92000 0000002";
        // Fields appear in order from 1 to 10, whether or not they were filled; an empty field
        // gives a line that ends with the dots.
        String MSG_MQ = "" + tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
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
        Intent i = new Intent(Intent.ACTION_MAIN);
        // Removes the plus sign and spaces so the jid is digits only; for example, "+12 345"
        // becomes "12345".
        NUMBER_MQ = NUMBER_MQ.replace("+", "").replace(" ", "");
        i.putExtra("jid", NUMBER_MQ + "@s.whatsapp.net");
        i.putExtra(Intent.EXTRA_TEXT, MSG_MQ);
        // setAction replaces the ACTION_MAIN given to the constructor, so the intent goes out as
        // ACTION_SEND carrying the text extra.
        i.setAction(Intent.ACTION_SEND);
        // Pinning the package skips the chooser. If that package is missing or cannot take the
        // intent, startActivity throws ActivityNotFoundException, which is caught below and shown
        // as a toast.
        i.setPackage("com.whatsapp");
        i.setType("text/plain");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses audio when the screen is hidden. It records whether mainMedia was sounding so that
     * onStart resumes only in that case. singleMedia is paused while a single clip has not
     * finished, which isPlayingSingle tracks.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // The flag is recomputed on each stop, so a player the user stopped before leaving is not
        // resumed later.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is true only between singlePlay's start and the clip's completion, so
        // singleMedia has not been released yet here.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes what onStop paused. On the first start both flags are false, so nothing happens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Resuming the same player keeps its completion listener, so a loop or raw sequence
        // carries on to the next clip as before.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared so that a later start without a matching pause does not restart a player the
        // user stopped.
        mainPausedOnStop = false;
        // The single clip continues from where onStop paused it, and its completion listener then
        // clears the flag as usual.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }
}
