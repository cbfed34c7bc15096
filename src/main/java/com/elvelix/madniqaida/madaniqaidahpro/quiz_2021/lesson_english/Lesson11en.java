/*
 * Runs one lesson screen. Sound buttons play raw audio clips in three ways: one clip at a time, as
 * a repeating loop over a 144-entry list, or as short fixed sequences started by row labels. A
 * chain of dialogs collects a country choice and ten form fields and hands them to WhatsApp as a
 * text message. All audio goes through two MediaPlayer fields: mainMedia, shared by the loops, the
 * fixed sequences and the lifecycle hooks, and singleMedia for one-off clips, with isPlaying and
 * isPlayingSingle recording which one is active. Playback advances only through completion
 * callbacks, each of which builds and starts the next player, and onStop, onStart and onDestroy
 * pause, resume and release whatever is running. The enrollment path runs onlineLessonDepartment,
 * then countryDialog, then regDetails, which fills the tv and edit fields that sendWhatsappMsgMQ
 * later reads.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson11en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson11_Youtube;

/**
 * An activity whose handlers are either set up in onCreate or reached through public methods that
 * take a View; every audio path ends in one of the two players declared below.
 */
public class Lesson11en extends AppCompatActivity {
    /**
     * Log tag used by the Log.i calls in the playback methods.
     */
    private static final String TAG = "--myTag";
    private ImageButton downloadButton;
    Dialog dialog;
    CheckBox cb1AgreeTerms;
    private Context context;
    /**
     * mainMedia holds at most one player for the looping and sequence modes; the stop paths null
     * it after release so that startPlaying and startPlaying2 create a fresh player on the next
     * start. singleMedia serves singlePlay only and is not nulled after release, so code tests
     * isPlayingSingle rather than null before touching it.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * Set by onStop only when mainMedia was really playing, so onStart resumes only a player that
     * the stop itself paused, not one that had already been stopped or had finished. onStart
     * clears it after every check.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Root that startPlaying and startPlaying2 search with findViewWithTag; it is assigned in
     * onCreate, so those methods must not run before onCreate has set it.
     */
    private RelativeLayout parentLayout;
    private BroadcastReceiver updateUIReciver;
    private boolean isChecked = true;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Clip list for the looping mode and for singlePlay, 144 entries. Index i plays for the view
     * tagged with the string of i, so tag "0" maps to R.raw.k001 and tag "143" to R.raw.k144.
     * Adding or removing an entry shifts that mapping and moves the wrap point in startPlaying.
     */
    private int[] raws = {
            R.raw.k001,
            R.raw.k002,
            R.raw.k003,
            R.raw.k004,
            R.raw.k005,
            R.raw.k006,
            R.raw.k007,
            R.raw.k008,
            R.raw.k009,
            R.raw.k010,
            R.raw.k011,
            R.raw.k012,
            R.raw.k013,
            R.raw.k014,
            R.raw.k015,
            R.raw.k016,
            R.raw.k017,
            R.raw.k018,
            R.raw.k019,
            R.raw.k020,
            R.raw.k021,
            R.raw.k022,
            R.raw.k023,
            R.raw.k024,
            R.raw.k025,
            R.raw.k026,
            R.raw.k027,
            R.raw.k028,
            R.raw.k029,
            R.raw.k030,
            R.raw.k031,
            R.raw.k032,
            R.raw.k033,
            R.raw.k034,
            R.raw.k035,
            R.raw.k036,
            R.raw.k037,
            R.raw.k038,
            R.raw.k039,
            R.raw.k040,
            R.raw.k041,
            R.raw.k042,
            R.raw.k043,
            R.raw.k044,
            R.raw.k045,
            R.raw.k046,
            R.raw.k047,
            R.raw.k048,
            R.raw.k049,
            R.raw.k050,
            R.raw.k051,
            R.raw.k052,
            R.raw.k053,
            R.raw.k054,
            R.raw.k055,
            R.raw.k056,
            R.raw.k057,
            R.raw.k058,
            R.raw.k059,
            R.raw.k060,
            R.raw.k061,
            R.raw.k062,
            R.raw.k063,
            R.raw.k064,
            R.raw.k065,
            R.raw.k066,
            R.raw.k067,
            R.raw.k068,
            R.raw.k069,
            R.raw.k070,
            R.raw.k071,
            R.raw.k072,
            R.raw.k073,
            R.raw.k074,
            R.raw.k075,
            R.raw.k076,
            R.raw.k077,
            R.raw.k078,
            R.raw.k079,
            R.raw.k080,
            R.raw.k081,
            R.raw.k082,
            R.raw.k083,
            R.raw.k084,
            R.raw.k085,
            R.raw.k086,
            R.raw.k087,
            R.raw.k088,
            R.raw.k089,
            R.raw.k090,
            R.raw.k091,
            R.raw.k092,
            R.raw.k093,
            R.raw.k094,
            R.raw.k095,
            R.raw.k096,
            R.raw.k097,
            R.raw.k098,
            R.raw.k099,
            R.raw.k100,
            R.raw.k101,
            R.raw.k102,
            R.raw.k103,
            R.raw.k104,
            R.raw.k105,
            R.raw.k106,
            R.raw.k107,
            R.raw.k108,
            R.raw.k109,
            R.raw.k110,
            R.raw.k111,
            R.raw.k112,
            R.raw.k113,
            R.raw.k114,
            R.raw.k115,
            R.raw.k116,
            R.raw.k117,
            R.raw.k118,
            R.raw.k119,
            R.raw.k120,
            R.raw.k121,
            R.raw.k122,
            R.raw.k123,
            R.raw.k124,
            R.raw.k125,
            R.raw.k126,
            R.raw.k127,
            R.raw.k128,
            R.raw.k129,
            R.raw.k130,
            R.raw.k131,
            R.raw.k132,
            R.raw.k133,
            R.raw.k134,
            R.raw.k135,
            R.raw.k136,
            R.raw.k137,
            R.raw.k138,
            R.raw.k139,
            R.raw.k140,
            R.raw.k141,
            R.raw.k142,
            R.raw.k143,
            R.raw.k144,

    };
    /**
     * Six-clip list that startPlaying2 loops and raw2 plays once in order; its entries are the
     * same resources as raws[0] to raws[5].
     */
    private int[] raws2 = {
            R.raw.k001,
            R.raw.k002,
            R.raw.k003,
            R.raw.k004,
            R.raw.k005,
            R.raw.k006,
    };
    /**
     * Three clips that raw3 plays in order, each paired with the button of the same number, c043
     * to c045.
     */
    private int[] raw3 = {
            R.raw.k043,
            R.raw.k044,
            R.raw.k045
    };
    /**
     * Fifteen clips played by raw4; position n is highlighted on the nth button looked up there,
     * so the order of this array and the order of the button lookups must stay in step.
     */
    private int[] raw4 = {
            R.raw.k004,
            R.raw.k005,
            R.raw.k006,
            R.raw.k025,
            R.raw.k026,
            R.raw.k027,
            R.raw.k034,
            R.raw.k035,
            R.raw.k036,
            R.raw.k055,
            R.raw.k056,
            R.raw.k057,
            R.raw.k076,
            R.raw.k077,
            R.raw.k078
    };
    /**
     * Three clips played by raw5, the same resources as the first three entries of raw4.
     */
    private int[] raw5 = {
            R.raw.k004,
            R.raw.k005,
            R.raw.k006,

    };
    /**
     * Five clips that raw6 plays in order, one for each button looked up there.
     */
    private int[] raws6 = {
            R.raw.k093,
            R.raw.k094,
            R.raw.k113,
            R.raw.k114,
            R.raw.k115
    };
    private int[] raw7 = {
            R.raw.g001,
            R.raw.g002,
            R.raw.g003,
            R.raw.h001,
            R.raw.h002,
            R.raw.h003,
    };
    private int[] soundsHalqi = {

            R.raw.a006,
            R.raw.a007,
            R.raw.a018,
            R.raw.a019,
            R.raw.a027,
            R.raw.a028

    };
    /**
     * Index into raws of the clip the loop is on. It survives a stop and restart, so playback
     * continues from the same clip, and it wraps to 0 after the last index.
     */
    private int currentRaw = 0;
    /**
     * Same role as currentRaw, for raws2 in startPlaying2.
     */
    private int currentRaw2 = 0;
    /**
     * True while a mainMedia mode is meant to be running. Click handlers read it to choose between
     * stop and start, and the loop completion callbacks read it to decide whether to advance. It
     * is set at each start and cleared wherever mainMedia is stopped and nulled.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a singlePlay clip until that clip completes. It blocks new single
     * taps and tells the lifecycle methods whether singleMedia needs pausing, resuming or
     * releasing.
     */
    private boolean isPlayingSingle = false;

    /**
     * Builds the screen: it inflates the layout, installs the custom action bar with the freeze
     * switch and the enrollment link, wires row labels r2 to r7 to their fixed sequences, binds
     * the more-lessons dialog and finally applies the stored night-mode choice. The listeners run
     * only after this method returns, so context and parentLayout, assigned late here, are already
     * set before any playback code reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonen11);

        // Handles for the row labels r1 to r7. Here they receive the shared typeface, and r2 to r7
        // also get click handlers below.
        final TextView salatSalam = (TextView) findViewById(R.id.salat_salam);
        final TextView lessonNameNo1 = (TextView) findViewById(R.id.lesson_name_no1);
        final TextView r1 = (TextView) findViewById(R.id.r1);
        final TextView r2 = (TextView) findViewById(R.id.r2);
        final TextView r3 = (TextView) findViewById(R.id.r3);
        final TextView r4 = (TextView) findViewById(R.id.r4);
        final TextView r5 = (TextView) findViewById(R.id.r5);
        final TextView r6 = (TextView) findViewById(R.id.r6);
        final TextView r7 = (TextView) findViewById(R.id.r7);
        // rT1 to rT7 are not final because no listener refers to them; they only receive the
        // typeface.
        TextView rT1 = (TextView) findViewById(R.id.rT1);
        TextView rT2 = (TextView) findViewById(R.id.rT2);
        TextView rT3 = (TextView) findViewById(R.id.rT3);
        TextView rT4 = (TextView) findViewById(R.id.rT4);
        TextView rT5 = (TextView) findViewById(R.id.rT5);
        TextView rT6 = (TextView) findViewById(R.id.rT6);
        TextView rT7 = (TextView) findViewById(R.id.rT7);

        //Action bar code
        getSupportActionBar().show();
        // Replaces the action bar content with the actionbar layout. The switch and the enrollment
        // text live in this custom view, not in the activity layout, so they are looked up through
        // view rather than findViewById.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        // view is the inflated actionbar layout; it has to be fetched after setCustomView, because
        // before that call the action bar has no such custom view.
        View view =getSupportActionBar().getCustomView();
        CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);

        swich.setEnabled(true);
        // Freeze toggle. When it is checked, disableLL clears the clickable flag on every
        // descendant of the fullLine and lineBottom containers; when it is unchecked,
        // disableLLTrue sets the flag again. The containers keep their own flag, and the checkbox
        // text and the toast show the new state.
        swich.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A CheckBox toggles its state before onClick runs, so a checked state here means
                // freeze was just turned on.
                if(swich.isChecked()) {
                    Toast.makeText(getApplication(),"Freeze On",Toast.LENGTH_SHORT).show();
                    // fullLine and lineBottom are looked up again on each tap rather than captured
                    // once, so both ids must exist in the lessonen11 layout.
                    LinearLayout cardlessonNameBC = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL((ViewGroup) cardlessonNameBC);
                    LinearLayout cardlessonNameBC3 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL((ViewGroup) cardlessonNameBC3);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(),"Freeze Off",Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout cardlessonNameBC3 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue((ViewGroup) cardlessonNameBC3);
                    LinearLayout cardlessonNameBC = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue((ViewGroup) cardlessonNameBC);
                }
            }
        });
        // The enrollment link in the action bar opens onlineLessonDepartment, the first dialog of
        // the chain that ends in sendWhatsappMsgMQ; the red shadow set below only styles it.
        TextView tvOnlineLDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        tvOnlineLDepartment.setShadowLayer(15, 0, 0, Color.RED);

        // Checkbox that hides the line container while checked and shows it again when unchecked.
        // The sequence handlers below also hide that container when they start, and the sequence
        // methods show it at their end, without changing this checkbox.
        CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        hideMufridat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (hideMufridat.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // One typeface loaded from the app assets is shared by all the row labels, so the asset is
        // read once for the whole group rather than once per view.
        Typeface myFont = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lessonNameNo1.setTypeface(myFont);
        r1.setTypeface(myFont);
        r2.setTypeface(myFont);
        r3.setTypeface(myFont);
        r4.setTypeface(myFont);
        r5.setTypeface(myFont);
        r6.setTypeface(myFont);
        r7.setTypeface(myFont);
        rT1.setTypeface(myFont);
        rT2.setTypeface(myFont);
        rT3.setTypeface(myFont);
        rT4.setTypeface(myFont);
        rT5.setTypeface(myFont);
        rT6.setTypeface(myFont);
        rT7.setTypeface(myFont);

        // The row label handlers share one pattern. If anything is playing on mainMedia, the
        // handler restores the label's line background and stops. Otherwise it highlights the
        // label, starts that row's fixed sequence and hides the line container, which the sequence
        // shows again on its final completion. Because the choice rests on isPlaying, tapping any
        // label while another sequence runs stops that sequence instead of starting a new one.
        r2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw2();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        r3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw3();

                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        r4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw4();

                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        r5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw5();

                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // r6 starts raw5, the same three-clip sequence as r5. When raw5 ends it resets both the r5
        // and r6 backgrounds, so the tapped label is cleared whichever it was.
        r6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw5();

                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // Same pattern again; r7 runs raw6, whose last completion resets r7's background.
        r7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);

                    raw6();

                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // Assigned after the listeners above, which works because those listeners run only on
        // later clicks. startPlaying, startPlaying2 and singlePlay use context for players and
        // toasts.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        // More-lessons panel. A fresh dialog is built on each tap, so no listener or view state
        // carries over from one opening to the next.
        LinearLayout moreLesson=(LinearLayout)findViewById(R.id.lineMore);
        moreLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is a local final dialog, separate from the dialog field, so each button
                // listener below dismisses exactly this instance.
                final Dialog dialog = new Dialog(Lesson11en.this);
                // requestWindowFeature has to be called before setContentView, because the
                // framework refuses it once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

                TextView title = dialog.findViewById(R.id.title);
                Button checkboxcourse = (Button) dialog.findViewById(R.id.checkboxcourse);

                // The 24 course buttons come from dialog_more_english; findViewById on the dialog
                // searches only that content, so each id must exist there.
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

                // All 24 course buttons do the same thing: they open the WhatsApp chat through
                // openWhatsApp, apply the slide transition and dismiss the dialog. None of them
                // passes on which course was chosen.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // overridePendingTransition applies to the activity start that
                        // openWhatsApp has just made, whether that opens the chat or the store
                        // page.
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


                // Opening the panel stops the main player first. It releases the player and clears
                // isPlaying so the next start builds a new one; a paused or finished player is
                // left alone because isPlaying() is false for it.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }
                // The same asset font is loaded again, this time for the dialog's buttons and
                // title.
                Typeface mTitleFont = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

                lesson1.setTypeface(mTitleFont);
                lesson2.setTypeface(mTitleFont);
                lesson3.setTypeface(mTitleFont);
                lesson4.setTypeface(mTitleFont);
                lesson5.setTypeface(mTitleFont);
                lesson6.setTypeface(mTitleFont);
                lesson7.setTypeface(mTitleFont);
                lesson8.setTypeface(mTitleFont);
                lesson9.setTypeface(mTitleFont);
                lesson10.setTypeface(mTitleFont);
                lesson11.setTypeface(mTitleFont);
                lesson12.setTypeface(mTitleFont);
                lesson13.setTypeface(mTitleFont);
                lesson14.setTypeface(mTitleFont);
                lesson15.setTypeface(mTitleFont);
                lesson16.setTypeface(mTitleFont);
                lesson17.setTypeface(mTitleFont);
                lesson18.setTypeface(mTitleFont);
                lesson19.setTypeface(mTitleFont);
                lesson20.setTypeface(mTitleFont);
                lesson21.setTypeface(mTitleFont);
                lesson22.setTypeface(mTitleFont);
                lesson23.setTypeface(mTitleFont);
                lesson24.setTypeface(mTitleFont);
                title.setTypeface(mTitleFont);
                checkboxcourse.setTypeface(mTitleFont );
                // show is called last, so the dialog appears with its listeners and fonts already
                // set.
                dialog.show();
            }
        });
        // Applies the stored night-mode choice to this activity only, through its delegate.
        // getDialogStatus returns false when nothing is stored, so in that case light mode is
        // forced.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the boolean night-mode flag from the private Nightur1 preferences under the key
     * lessonur1. It returns false when that key has never been written.
     */
    private boolean getDialogStatus() {
        SharedPreferences settings;
        settings = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return settings.getBoolean("lessonur1", false);
    }

    /**
     * Opens the Lesson11_Youtube screen. mainMedia keeps its state here, and onStop pauses it once
     * this activity is no longer visible.
     */
    public void playVideo(View v) {
        Intent i = new Intent(this, Lesson11_Youtube.class);

        startActivity(i);
    }


    /**
     * Play/pause toggle for the 144-clip loop, in the View-parameter form that an android:onClick
     * attribute needs. The icon switches between play and pause before stopPlaying or startPlaying
     * runs. A stop leaves currentRaw unchanged, so the next start plays the same clip index again
     * from its beginning, with a new player.
     */
    public void playPauseFunction(View v) {
        if (isPlaying) {
            ((ImageView) v).setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ((ImageView) v).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Starts the loop at currentRaw. Its completion callback moves to the next clip and calls this
     * method again, so one call keeps the loop going until isPlaying turns false. Example: with
     * currentRaw 2 it plays R.raw.k003 and tints the view tagged "2"; when that clip ends,
     * currentRaw becomes 3, the tint on "2" is reset and k004 starts.
     */
    private void startPlaying() {
        if (mainMedia == null) {
            // A player is created only when none exists, so a pause and resume continues with the
            // same currentRaw instead of restarting from the first entry.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");

        // The view to highlight is the one under parentLayout whose tag is the index as a string.
        // findViewWithTag returns the first match in the tree. If no view has that tag, the method
        // shows a toast and returns before start is called or isPlaying is set.
        ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Two filters are built but only one is applied. From Lollipop on, the background is
        // multiplied by the startplayingolor colour; on older releases it is multiplied by white,
        // which leaves it unchanged.
        final PorterDuffColorFilter porterDuffColorFilter =
                new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);

        final PorterDuffColorFilter porterDuffColorFilterJB =
                new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The filter goes on the button's current background drawable; the completion callback
            // replaces it with a white multiply, which removes the highlight when the clip ends.
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
//            for prior lollipop
            button.getBackground().setColorFilter(porterDuffColorFilterJB);
        }

        // isPlaying must be true when the completion callback runs, because the callback advances
        // only while it is true; stopPlaying clears it, and that is how a stop ends the chain.
        isPlaying = true;
        mainMedia.start();
        // The listener is installed again on every call because every call may hold a newly
        // created player. The callback captures this call's button, so it resets the tint on the
        // right view.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //check is user pause or not
                if (isPlaying) {
                    // Advance with wraparound: indices 0 to 142 step up by one, and 143, the last
                    // index of the 144-entry list, goes back to 0.
                    if (currentRaw < raws.length - 1) {
                        currentRaw += 1;
                    } else {
                        currentRaw = 0;
                    }
                    // On Lollipop and later the reset is a white MULTIPLY filter, which leaves the
                    // background's own colours; earlier releases wrap the drawable and tint it
                    // white instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    } else {
//                for prior lollipop
                        Drawable d = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(d, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(d));
                    }
                    // The finished player is released and replaced before the recursive call.
                    // startPlaying then skips its own creation step because mainMedia is no longer
                    // null, and it only starts the player and installs the next listener.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Ends the main loop or sequence. It uses mainMedia without a null check, so it must only be
     * called while a player exists; the click handlers call it only after seeing isPlaying true.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // Only stops and releases the player, and only clears isPlaying, when the player is
        // actually running. A player that has already finished keeps its current flag value.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays one clip chosen by the tapped button's tag on singleMedia, stopping the main loop
     * first so the two do not overlap. Taps made while a single clip is still playing are ignored
     * by the isPlayingSingle check. Example: a button tagged "5" plays raws[5], which is
     * R.raw.k006; a tag of "144" or higher shows the not-exist toast.
     */
    public void singlePlay(final View v) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");

        // The cast requires the tapped view to be an ImageButton, whose background is tinted while
        // its clip plays.
        final ImageButton button = (ImageButton) v;

        // The main player is stopped and released as in stopPlaying, and isPlaying is cleared, so
        // any running loop or sequence ends. currentRaw is kept, so the loop later resumes at the
        // same index.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // The tag must be a numeric string. It is parsed here for the range check and parsed again
        // below for the lookup, and both parses give the same value.
        String gotTag = String.valueOf(v.getTag());
        int c = Integer.valueOf(gotTag);
        // Only the upper bound is checked. Tags 0 to 143 pass; 144 and above show a toast and
        // return before this call creates a player or tints the button.
        if (c >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        final PorterDuffColorFilter porterDuffColorFilter =
                new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);

        final PorterDuffColorFilter porterDuffColorFilterJB =
                new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        // Same version split as in startPlaying: the singleplaycolor multiply on Lollipop and
        // later, and a white multiply, which changes nothing, on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
//            for prior lollipop
            button.getBackground().setColorFilter(porterDuffColorFilterJB);
        }

        // A new singleMedia is created for every accepted tap; the previous one was released in
        // its own completion callback before isPlayingSingle could turn false.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(gotTag)]);
        singleMedia.start();

        // The flag is set after start. From here until completion, every further singlePlay call
        // returns at the top.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Completion releases the player and clears the flag, but singleMedia still points
                // at the released object; this is why the lifecycle methods rely on
                // isPlayingSingle rather than a null check.
                singleMedia.release();
                isPlayingSingle = false;

                //Reset the clicked button's tint
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Resets the tapped button with a white multiply, or a white tint before
                    // Lollipop, so the highlight ends with the clip.
                    button.getBackground().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                } else {
//                for prior lollipop
                    Drawable d = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(d, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(d));
                }
            }
        });
    }

    /**
     * Opens this lesson's quiz screen and then stops and releases the main player, clearing
     * isPlaying. The quiz activity is started whatever the playback state.
     */
    public void openQuiz(View v) {
        Intent i = new Intent(this, QuizActivity_Lesson11en.class);
        startActivity(i);
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Stops and releases the main player before finishing, then replaces the default exit
     * animation. overridePendingTransition is called after super.onBackPressed so that it applies
     * to the transition that call starts.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    private void openWhatsApp() 
    {
        boolean isWAppInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWAppInstalled) 
        {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001") + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {

            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(i);
        }
    }

    /**
     * Reports whether the package named by the argument is installed. getPackageInfo succeeds for
     * an installed package and throws NameNotFoundException otherwise, and the catch turns that
     * into false. The argument is a package name such as com.whatsapp.
     */
    private boolean whatsappInstalledOrNot(String uri) 
    {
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

    //Single Line
    public void playPause1(View v) {
        // Toggle for the 144-clip loop when driven from a text row. A stop restores the line
        // background. A start paints the row red, calls startPlaying and hides the line container,
        // which stays hidden after a later stop because stopPlaying does not show it.
        final CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

        if (isPlaying) {
            ((TextView) v).setBackgroundResource(R.drawable.line);
            stopPlaying();


        } else {
            ((TextView) v).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);

            if (hideMufridat.isChecked()) {

            } else {
            }

        }

    }

    /**
     * The same toggle for the six-clip loop of startPlaying2; unlike playPause1, it does not hide
     * the line container.
     */
    public void playPause2(View v) {

        if (isPlaying) {
            ((TextView) v).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) v).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }

    /**
     * Loop over raws2 that mirrors startPlaying, with currentRaw2 as its position. It finds the
     * view to highlight by the same string tags, "0" to "5", so it lights the same views as the
     * first six clips of the 144-clip loop.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            // A player is created here only when none exists. stopPlaying nulls mainMedia, so a
            // restart through playPause2 builds a new player at currentRaw2.
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");

        // Cast to ImageButton: the view tagged with the index must be an ImageButton here, while
        // startPlaying accepts any ImageView.
        ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        // The highlight uses primaryGreen with SRC_IN, which replaces the background's colour
        // instead of multiplying it; before Lollipop a DrawableCompat tint with the same colour is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {

            Drawable d = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(d, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(d));
        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //check is user pause or not
                if (isPlaying) {
                    // Wraps after index 5: 4 becomes 5 and 5 becomes 0, so the six clips repeat
                    // until isPlaying is cleared.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2 += 1;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The reset applies a white MULTIPLY filter, which replaces the SRC_IN
                        // green filter set above and leaves the background's own colours.
                        button.getBackground().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.MULTIPLY);
                    } else {
//                for prior lollipop
                        Drawable d = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(d, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(d));
                    }
                    // Release and recreate before recursing, as in startPlaying. The recursive
                    // call finds mainMedia set, so it only starts the player and installs a fresh
                    // listener.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays raws2 once, in order, as a chain of nested completion listeners with one level per
     * clip. At each level the finished player is released, the next one is created and started,
     * and the highlight moves from the previous button to the next. The last level restores the r2
     * label, nulls mainMedia, clears isPlaying and shows the line container again. The chain does
     * not check isPlaying, so a stop works through stopPlaying releasing the player before its
     * callback can run.
     */
    private void raw2(){

        // Buttons c001 to c006, in the order their clips play from raws2.
        final ImageButton a007 = (ImageButton) findViewById(R.id.c001);
        final ImageButton a014 = (ImageButton) findViewById(R.id.c002);
        final ImageButton a015 = (ImageButton) findViewById(R.id.c003);
        final ImageButton a016 = (ImageButton) findViewById(R.id.c004);
        final ImageButton a017 = (ImageButton) findViewById(R.id.c005);
        final ImageButton a019 = (ImageButton) findViewById(R.id.c006);
        final TextView bgChange = (TextView) findViewById(R.id.r2);

        mainMedia = MediaPlayer.create(this, raws2[0]);
        isPlaying = true;
        // bg_mustaliya marks the button whose clip is playing; button is the resting background
        // that each step restores on the previous one.
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {


                mainMedia.release();

                // Lesson11en.this is needed inside the anonymous listener, where a plain this
                // would refer to the listener.
                mainMedia = MediaPlayer.create(Lesson11en.this, raws2[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create(Lesson11en.this, raws2[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();

                                mainMedia = MediaPlayer.create(Lesson11en.this, raws2[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create(Lesson11en.this, raws2[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();

                                                mainMedia = MediaPlayer.create(Lesson11en.this, raws2[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();


                                                        // Final step: it restores the last button and the r2
                                                        // label, then nulls mainMedia and clears isPlaying
                                                        // together, so the next label tap starts a sequence
                                                        // instead of calling stopPlaying.
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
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
    /**
     * Three-step version of the same chain, over raw3 and buttons c043 to c045. The last step
     * releases the player, resets the r3 label, clears isPlaying and shows the line container.
     */
    private void raw3() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.c043);
        final ImageButton a008 = (ImageButton) findViewById(R.id.c044);
        final ImageButton a009 = (ImageButton) findViewById(R.id.c045);

        final TextView bgChange = (TextView) findViewById(R.id.r3);


        // raw3 to raw6 each begin by assigning a new player to mainMedia and setting isPlaying, so
        // the label handlers treat the next tap as a stop.
        mainMedia = MediaPlayer.create(this, raw3[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia = MediaPlayer.create(Lesson11en.this, raw3[1]);
                a007.setBackgroundResource(R.drawable.button);
                a008.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia = MediaPlayer.create(Lesson11en.this, raw3[2]);
                        a008.setBackgroundResource(R.drawable.button);
                        a009.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();

                                a009.setBackgroundResource(R.drawable.button);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                                cardlessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Fifteen-step chain over raw4, highlighting buttons c004 to c078 in the order of that array.
     * The final step resets the r4 label, nulls mainMedia, clears isPlaying and shows the line
     * container. Every level makes the same four moves: release, create, move the highlight,
     * start. Inserting a clip therefore means adding one more nesting level at the right depth and
     * one more button lookup.
     */
    private void raw4() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.c004);
        final ImageButton a014 = (ImageButton) findViewById(R.id.c005);
        final ImageButton a015 = (ImageButton) findViewById(R.id.c006);
        final ImageButton a016 = (ImageButton) findViewById(R.id.c025);
        final ImageButton a017 = (ImageButton) findViewById(R.id.c026);
        final ImageButton a018 = (ImageButton) findViewById(R.id.c027);
        final ImageButton a019 = (ImageButton) findViewById(R.id.c034);
        final ImageButton a020 = (ImageButton) findViewById(R.id.c035);
        final ImageButton a021 = (ImageButton) findViewById(R.id.c036);
        final ImageButton a022 = (ImageButton) findViewById(R.id.c055);
        final ImageButton a023 = (ImageButton) findViewById(R.id.c056);
        final ImageButton a024 = (ImageButton) findViewById(R.id.c057);
        final ImageButton a025 = (ImageButton) findViewById(R.id.c076);
        final ImageButton a026 = (ImageButton) findViewById(R.id.c077);
        final ImageButton a027 = (ImageButton) findViewById(R.id.c078);
        final TextView bgChange = (TextView) findViewById(R.id.r4);


        mainMedia = MediaPlayer.create(this, raw4[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson11en.this, raw4[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create(Lesson11en.this, raw4[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();

                                mainMedia = MediaPlayer.create(Lesson11en.this, raw4[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create(Lesson11en.this, raw4[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();

                                                mainMedia = MediaPlayer.create(Lesson11en.this, raw4[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();

                                                        mainMedia = MediaPlayer.create(Lesson11en.this, raw4[6]);
                                                        a018.setBackgroundResource(R.drawable.button);
                                                        a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();

                                                                mainMedia = MediaPlayer.create(Lesson11en.this, raw4[7]);
                                                                a019.setBackgroundResource(R.drawable.button);
                                                                a020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();

                                                                        mainMedia = MediaPlayer.create(Lesson11en.this, raw4[8]);
                                                                        a020.setBackgroundResource(R.drawable.button);
                                                                        a021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();

                                                                                mainMedia = MediaPlayer.create(Lesson11en.this, raw4[9]);
                                                                                a021.setBackgroundResource(R.drawable.button);
                                                                                a022.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        mainMedia.release();

                                                                                        mainMedia = MediaPlayer.create(Lesson11en.this, raw4[10]);
                                                                                        a022.setBackgroundResource(R.drawable.button);
                                                                                        a023.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                mainMedia.release();

                                                                                                mainMedia = MediaPlayer.create(Lesson11en.this, raw4[11]);
                                                                                                a023.setBackgroundResource(R.drawable.button);
                                                                                                a024.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                        mainMedia.release();

                                                                                                        mainMedia = MediaPlayer.create(Lesson11en.this, raw4[12]);
                                                                                                        a024.setBackgroundResource(R.drawable.button);
                                                                                                        a025.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();

                                                                                                                mainMedia = MediaPlayer.create(Lesson11en.this, raw4[13]);
                                                                                                                a025.setBackgroundResource(R.drawable.button);
                                                                                                                a026.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();

                                                                                                                        mainMedia = MediaPlayer.create(Lesson11en.this, raw4[14]);
                                                                                                                        a026.setBackgroundResource(R.drawable.button);
                                                                                                                        a027.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                // Last of the fifteen levels. No player is created
                                                                                                                                // after this release, which is why mainMedia is
                                                                                                                                // nulled just below.
                                                                                                                                mainMedia.release();


                                                                                                                                a027.setBackgroundResource(R.drawable.button);
                                                                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                                                                mainMedia = null;
                                                                                                                                isPlaying = false;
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
     * Three-step chain over raw5 on buttons c004 to c006, used by both the r5 and r6 labels; its
     * last step resets both labels, since either one may have started it.
     */
    private void raw5() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.c004);
        final ImageButton a008 = (ImageButton) findViewById(R.id.c005);
        final ImageButton a009 = (ImageButton) findViewById(R.id.c006);
        final TextView bgChange = (TextView) findViewById(R.id.r5);
        final TextView bgChange2 = (TextView) findViewById(R.id.r6);

        // Plays raw5[0], which is R.raw.k004, on button c004; the second and third clips follow on
        // c005 and c006.
        mainMedia = MediaPlayer.create(this, raw5[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia = MediaPlayer.create(Lesson11en.this, raw5[1]);
                a007.setBackgroundResource(R.drawable.button);
                a008.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia = MediaPlayer.create(Lesson11en.this, raw5[2]);
                        a008.setBackgroundResource(R.drawable.button);
                        a009.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();

                                a009.setBackgroundResource(R.drawable.button);
                                bgChange.setBackgroundResource(R.drawable.line);
                                bgChange2.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                                cardlessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Five-step chain over raws6 on buttons b009, b010 and b029 to b031. The last step resets the
     * r7 label and gives control back to the label handlers by clearing isPlaying.
     */
    private void raw6() {
        final ImageButton a007 = (ImageButton) findViewById(R.id.b009);
        final ImageButton a014 = (ImageButton) findViewById(R.id.b010);
        final ImageButton a015 = (ImageButton) findViewById(R.id.b029);
        final ImageButton a016 = (ImageButton) findViewById(R.id.b030);
        final ImageButton a017 = (ImageButton) findViewById(R.id.b031);
        final TextView bgChange = (TextView) findViewById(R.id.r7);

        mainMedia = MediaPlayer.create(this, raws6[0]);
        isPlaying = true;
        a007.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();

                mainMedia = MediaPlayer.create(Lesson11en.this, raws6[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create(Lesson11en.this, raws6[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();

                                mainMedia = MediaPlayer.create(Lesson11en.this, raws6[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create(Lesson11en.this, raws6[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();


                                                // Nothing is created after this last release, so the
                                                // highlight, the label and the state flags are all
                                                // reset here.
                                                a017.setBackgroundResource(R.drawable.button);
                                                bgChange.setBackgroundResource(R.drawable.line);
                                                mainMedia = null;
                                                isPlaying = false;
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

    /**
     * Depth-first walk that clears the clickable flag on every descendant of LL, recursing into
     * nested groups; LL itself is not changed. Example: for a row holding a LinearLayout with two
     * buttons, the inner layout and both buttons are each set to not clickable.
     */
    private void disableLL(ViewGroup LL) {
        int children = LL.getChildCount();
        for (int i = 0; i < children; i++) {
            View child = LL.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * Inverse of disableLL, using the same depth-first walk to make every descendant clickable.
     * Views that were not clickable before the freeze also end up clickable.
     */
    private void disableLLTrue(ViewGroup LL) {
        int children = LL.getChildCount();
        for (int i = 0; i < children; i++) {
            View child = LL.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }

        }
    }

    /**
     * First dialog of the enrollment chain. next opens countryDialog and then dismisses this
     * dialog; cancel only dismisses it.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(this);
        // windowAnimations is set on the window attributes before show, so the
        // DialogAnimationBottom style is in place when the window appears; requestWindowFeature
        // then comes before setContentView, as the framework requires.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // if button is clicked, close the custom dialog
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countryDialog is built and shown before this dialog is dismissed.
                countryDialog();
                dialog.dismiss();
            }
        });
        // if button is clicked, close the custom dialog
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Country picker with eleven checkboxes. Checking a box shows its fee text, enables next and
     * disables the other ten, so through the UI at most one box can be checked. Unchecking it
     * restores the placeholder text, disables next, enables the others again and shows a prompt
     * toast. next stays disabled until some box is checked and then opens regDetails; the chosen
     * fee is not passed on.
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

        // Fee label that every listener below updates; Lesson Fee is its text when nothing is
        // selected.
        final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);
        final Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // next starts disabled and only a checked country box enables it, so regDetails cannot
        // open without a selection.
        next.setEnabled(false);
        // Each listener reads its own box's isChecked rather than the isChecked parameter; the
        // listener runs after the state has changed, so both hold the same value.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1PK.isChecked() == true) {
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);

                    // The green and grey colours only style next; its enabled flag is what
                    // actually allows or blocks the click.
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

                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Example of the shared pattern: checking cb2Hind sets the label to 200 INR, enables next
        // and disables cb1PK and cb3UK to cb11UAE; unchecking it restores Lesson Fee and enables
        // those ten boxes again.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked() == true) {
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

                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked() == true) {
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
                } else {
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

                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked() == true) {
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
                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked() == true) {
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
                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked() == true) {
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
                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();

                }
            }
        });
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked() == true) {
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
                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked() == true) {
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
                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked() == true) {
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
                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked() == true) {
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
                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked() == true) {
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
                } else {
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
                    Toast.makeText(getApplicationContext(), "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // if button is clicked, close the custom dialog
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // if button is clicked, close the custom dialog
        next.setOnClickListener(new View.OnClickListener() {
            // next opens regDetails and then closes the picker, so the registration dialog is
            // created before this one is dismissed.
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Label and input views of the registration dialog. regDetails assigns all of them each time
     * it runs and sendWhatsappMsgMQ reads them, so sendWhatsappMsgMQ must only run after
     * regDetails has built the dialog. Each tvN label pairs with the editN input in the message.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;

    /**
     * Registration form with ten labelled inputs, an agree checkbox and a share button. The
     * checkbox starts disabled. Each input's watcher enables it when that input holds non-blank
     * text, and disables it with an error and a toast when that input becomes blank, so the most
     * recently edited field decides. Checking the box enables the share button, which sends the
     * form through sendWhatsappMsgMQ and closes the dialog.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);
        // dialog.findViewById searches only the registration layout, so all these ids must exist
        // in reg_dialog_eng.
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
        // Assigned to the field that the agree listener and all ten watchers below read.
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
        // Share starts disabled; only the agree checkbox's listener enables it.
        shareWhatsApp.setEnabled(false);

        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked() == true) {
                    shareWhatsApp.setEnabled(true);

                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));

                } else {
                    // Unchecking greys out share, disables it and shows a prompt toast.
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);

                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is against the single button this listener is attached to.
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

        // Agreement cannot be given until some field has text, because the watchers below are the
        // only code that enables the checkbox.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Blank means empty after trimming, so a field holding only spaces counts as
                // blank: "  " gives length 0 and disables the checkbox, while " a " gives 1 and
                // enables it.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",
                            Toast.LENGTH_SHORT).show();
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


        // The dialog is shown after every watcher is attached, so the first character typed is
        // already checked.
        dialog.show();
    }

    /**
     * Builds a message from the ten label and value pairs and sends it as plain text to the
     * WhatsApp package. Each line is the label, five dots, the value and a newline; for example, a
     * label City with the input Paris gives City.....Paris. After the tenth line come a blank line
     * and the app signature.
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
                tv10.getText().toString() + "....." + edit10.getText().toString() + "\n"
                + "\n" + "*Madani Qaidah Pro*";

        // The number is reduced to digits by removing the plus sign and the spaces before the jid
        // suffix is added.
        String toNumber = "+92000 0000002";
        toNumber = toNumber.replace("+", "").replace(" ", "");

        // The intent is created with the MAIN action, but setAction later changes it to
        // ACTION_SEND. What is delivered is therefore SEND with EXTRA_TEXT and type text/plain,
        // limited by setPackage to the WhatsApp package.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If no activity in that package accepts the intent, startActivity throws
        // ActivityNotFoundException, which becomes a toast instead of a crash.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Records whether the main player was really playing and pauses it, so onStart can tell a
     * player it paused from one that had been stopped or had finished. A single clip in progress
     * is paused too; isPlayingSingle stays true, which keeps new single taps blocked until that
     * clip resumes and completes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // isPlaying() is false for a player that is paused, stopped or finished, so only live
        // playback is recorded.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes the main player only if onStop paused it and it still exists, then clears the flag
     * so that a later onStart does nothing unless another onStop sets it again. On the first start
     * both checks fail and nothing plays. A paused single clip is resumed through isPlayingSingle.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying, releases whatever main player exists, and releases a single clip that is
     * still marked as playing, before handing off to the superclass.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        // A paused mainMedia is released here as well, since only null is checked.
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        if (isPlayingSingle) {
            // The flag is cleared together with the release, which keeps it consistent with the
            // completion path of singlePlay.
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
