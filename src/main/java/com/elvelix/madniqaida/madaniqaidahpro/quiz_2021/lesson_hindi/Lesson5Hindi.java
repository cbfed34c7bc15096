/*
 * Runs one lesson screen that plays bundled audio clips and walks the user through an enrollment
 * flow. One MediaPlayer, held in mainMedia, serves two kinds of playback. The first is the looping
 * run over the 84 clips, indexed by currentRaw. The second is the short fixed runs started from
 * the r2–r5 labels, which chain clips through nested completion listeners and highlight one button
 * at a time. isPlaying records whether that shared player is busy and decides whether a toggle
 * starts or stops; a second player in singleMedia plays one clip per tapped button, guarded by
 * isPlayingSingle. The online-lesson link opens a chain of dialogs (department, then country and
 * fee, then a registration form) whose last button sends the form labels and answers as text to
 * WhatsApp, and the lifecycle callbacks pause both players in onStop, resume them in onStart and
 * release them in onDestroy.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
import android.view.View.OnClickListener;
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson5_Youtube;

/**
 * Activity behind the lesson5hindi layout; several public methods take a single View so they can
 * act as click handlers for views in that layout, while the other handlers are wired up in
 * onCreate and inside the dialogs.
 */
public class Lesson5Hindi extends AppCompatActivity {
    /**
     * Log tag used by the playback methods to trace their start, stop and single-play calls.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    private ImageButton downloadButton;
    /**
     * Player shared by the looping run and the r2–r5 sequences; null when nothing is loaded, and
     * replaced by a fresh instance for each clip after the previous one has been released.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip; after completion it is released but the reference is kept, so
     * isPlayingSingle, not a null check, tells whether it may still be used.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop when mainMedia was playing and got paused there, then read once in onStart to
     * decide whether to resume it.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Set to this in onCreate; the playback helpers pass it to MediaPlayer.create and Toast, so
     * they rely on onCreate having run first.
     */
    private Context context;
    /**
     * Root view that is searched by tag for the button matching the clip index being played in the
     * looping runs.
     */
    private RelativeLayout parentLayout;
    private boolean isChecked = true;
    private BroadcastReceiver updateUIReciver;

    /**
     * Full clip list. The array index doubles as the tag of a button inside parentLayout, so index
     * 0 plays e001 and lights the button tagged "0", and so on up to index 83, which plays e084.
     */
    private int[] raws = {
            R.raw.e001,
            R.raw.e002,
            R.raw.e003,
            R.raw.e004,
            R.raw.e005,
            R.raw.e006,
            R.raw.e007,
            R.raw.e008,
            R.raw.e009,
            R.raw.e010,
            R.raw.e011,
            R.raw.e012,
            R.raw.e013,
            R.raw.e014,
            R.raw.e015,
            R.raw.e016,
            R.raw.e017,
            R.raw.e018,
            R.raw.e019,
            R.raw.e020,
            R.raw.e021,
            R.raw.e022,
            R.raw.e023,
            R.raw.e024,
            R.raw.e025,
            R.raw.e026,
            R.raw.e027,
            R.raw.e028,
            R.raw.e029,
            R.raw.e030,
            R.raw.e031,
            R.raw.e032,
            R.raw.e033,
            R.raw.e034,
            R.raw.e035,
            R.raw.e036,
            R.raw.e037,
            R.raw.e038,
            R.raw.e039,
            R.raw.e040,
            R.raw.e041,
            R.raw.e042,
            R.raw.e043,
            R.raw.e044,
            R.raw.e045,
            R.raw.e046,
            R.raw.e047,
            R.raw.e048,
            R.raw.e049,
            R.raw.e050,
            R.raw.e051,
            R.raw.e052,
            R.raw.e053,
            R.raw.e054,
            R.raw.e055,
            R.raw.e056,
            R.raw.e057,
            R.raw.e058,
            R.raw.e059,
            R.raw.e060,
            R.raw.e061,
            R.raw.e062,
            R.raw.e063,
            R.raw.e064,
            R.raw.e065,
            R.raw.e066,
            R.raw.e067,
            R.raw.e068,
            R.raw.e069,
            R.raw.e070,
            R.raw.e071,
            R.raw.e072,
            R.raw.e073,
            R.raw.e074,
            R.raw.e075,
            R.raw.e076,
            R.raw.e077,
            R.raw.e078,
            R.raw.e079,
            R.raw.e080,
            R.raw.e081,
            R.raw.e082,
            R.raw.e083,
            R.raw.e084
    };
    /**
     * First three clips, stepped through by arbiLehja and by the looping run of startPlaying2.
     */
    private int[] raws2 = {
            R.raw.e001,
            R.raw.e002,
            R.raw.e003
    };
    /**
     * Clips e004 to e006, played in order by mustaliya while c004 to c006 are highlighted.
     */
    private int[] soundsMustalia = {
            R.raw.e004,
            R.raw.e005,
            R.raw.e006
    };
    /**
     * Clips e058 to e060, played in order by shafvi while c058 to c060 are highlighted.
     */
    private int[] soundsShafvi = {
            R.raw.e058,
            R.raw.e059,
            R.raw.e060
    };
    /**
     * Every third clip from e001 to e010, played by line5 together with the matching buttons c001,
     * c004, c007 and c010.
     */
    private int[] raw5 = {
            R.raw.e001,
            R.raw.e004,
            R.raw.e007,
            R.raw.e010
    };

    /**
     * Index into raws of the clip the looping run plays next. It wraps to 0 after 83 and is kept
     * across a stop, so the next start plays the interrupted clip again from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Same role as currentRaw but for raws2, so it cycles through 0, 1 and 2.
     */
    private int currentRaw2 = 0;
    /**
     * True while mainMedia playback is running. Each play/pause toggle reads it to choose between
     * starting and stopping, and the looping run's completion listener reads it before loading the
     * next clip.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a single clip until its completion listener runs; singlePlay ignores
     * taps while it is set.
     */
    private boolean isPlayingSingle = false;
    /**
     * Labels of the registration form, assigned in regDetails and read by sendWhatsappMsgMQ, so
     * the message can only be built after that dialog has been created.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Answer fields, paired by number with tv1 to tv10 when the message is built.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Agreement box of the registration form; it stays disabled until a field holds non-blank text
     * and, once checked, enables the share button.
     */
    CheckBox cb1AgreeTerms;

    Dialog dialog;

    /**
     * Sets up the screen. It inflates the layout, installs the custom action bar with its freeze
     * switch and online-lesson link, applies fonts, wires the r2–r5 sequence toggles and the
     * course dialog, and finally applies the stored night-mode choice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before any findViewById below, because until the layout is set there are no
        // views to find.
        setContentView(R.layout.lesson5hindi);


        TextView tvBismillah = findViewById(R.id.salat_salam);
        TextView tvauthor = findViewById(R.id.lesson_name_no1);

        // r1 to r5 and rT1 to rT5 receive the asset font further down; r2 to r5 also act as start
        // and stop toggles for fixed clip sequences.
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView r4 = findViewById(R.id.r4);
        TextView r5 = findViewById(R.id.r5);

        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);
        TextView rT4 = findViewById(R.id.rT4);
        TextView rT5 = findViewById(R.id.rT5);

//        BANNER ACTION BAR
        getSupportActionBar().show();
        // Custom display must be enabled for the custom view to appear. The inflated view is then
        // fetched back because the freeze switch and the online link live in the action bar, not
        // in the activity layout, and must be looked up on it.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

//        FREEZE BUTTON
        CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // Freeze toggle. Checking it walks fullLine and lineBottom and clears the clickable flag
        // on every descendant; unchecking sets the flag on all of them again, including views that
        // were not clickable before the freeze. The toast and the switch text follow the new
        // state.
        swich.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout upper = findViewById(R.id.fullLine);
                    disableLL(upper);
                    LinearLayout bottom = findViewById(R.id.lineBottom);
                    disableLL(bottom);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout bottom = findViewById(R.id.lineBottom);
                    disableLLTrue(bottom);
                    LinearLayout upper = findViewById(R.id.fullLine);
                    disableLLTrue(upper);
                }
            }
        });


//        ONLINE LESSON DEPARTMENT
        TextView tvYouTube = view.findViewById(R.id.tvOnlineLDepartment);

        // Starts the dialog chain that leads from the department choice to the country fee and the
        // registration form.
        tvYouTube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onlineLessonDepartment();

            }
        });
        // Draws a red glow of radius 15, with no offset, around the link text.
        tvYouTube.setShadowLayer(15, 0, 0, Color.RED);


//        HIDE LESSON NAME CARD
        CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout card_m = findViewById(R.id.line);

        // Collapses the lesson card with GONE, so the rows below move up into its space, and shows
        // it again when unchecked. The sequence handlers also hide this card and show it again
        // when their last clip ends.
        upiconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (upiconMuf.isChecked()) {
                    card_m.setVisibility(View.GONE);
                } else {
                    card_m.setVisibility(View.VISIBLE);
                }
            }
        });

        Typeface t = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // One font loaded from assets is shared by the author line and all the row labels.
        Typeface r = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvauthor.setTypeface(r);
        r1.setTypeface(r);
        r2.setTypeface(r);
        r3.setTypeface(r);
        r4.setTypeface(r);
        r5.setTypeface(r);
        rT1.setTypeface(r);
        rT2.setTypeface(r);
        rT3.setTypeface(r);
        rT4.setTypeface(r);
        rT5.setTypeface(r);
        // The r2 label toggles the three-clip sequence. Because isPlaying is shared, a tap while
        // any mainMedia playback runs (the looping run or another row's sequence) stops that
        // playback instead of starting this one. Only when nothing plays does the tap start
        // arbiLehja and hide the card, which arbiLehja shows again after its last clip.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looked up again on each tap; it is the same view already held in card_m above.
                LinearLayout card_m = findViewById(R.id.line);

                if (isPlaying) {
                    TextView playPause = (TextView) v;
                    playPause.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView playPause = (TextView) v;
                    playPause.setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    card_m.setVisibility(View.GONE);
                }

            }
        });
        // Same toggle as r2, but it starts mustaliya for clips e004 to e006.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout card_m = findViewById(R.id.line);

                if (isPlaying) {
                    TextView playPause = (TextView) v;
                    playPause.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView playPause = (TextView) v;
                    playPause.setBackgroundResource(R.drawable.btnclick);
                    mustaliya();
                    card_m.setVisibility(View.GONE);
                }


            }
        });
        // Same toggle as r2, but it starts shafvi for clips e058 to e060.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LinearLayout card_m = findViewById(R.id.line);

                if (isPlaying) {
                    TextView playPause = (TextView) v;
                    playPause.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView playPause = (TextView) v;
                    playPause.setBackgroundResource(R.drawable.btnclick);
                    shafvi();
                    card_m.setVisibility(View.GONE);
                }


            }
        });
        // Same toggle as r2, but it starts line5, which plays four clips instead of three.
        r5.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout card_m = findViewById(R.id.line);

                if (isPlaying) {
                    TextView playPause = (TextView) v;
                    playPause.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView playPause = (TextView) v;
                    playPause.setBackgroundResource(R.drawable.btnclick);
                    line5();
                    card_m.setVisibility(View.GONE);
                }
            }
        });

        // Assigned after the listeners are registered, which is enough because none of them can
        // run before onCreate returns.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        LinearLayout lineMore = findViewById(R.id.lineMore);

        // Builds the course dialog from scratch on each tap; all 24 of its lesson buttons lead to
        // the same chat screen.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Lesson5Hindi.this);
                // Window features must be requested before setContentView, otherwise Android
                // throws when the feature is requested after content is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);
                TextView registration = (TextView) dialog.findViewById(R.id.title);


                // Only receives the font further down; no click handler is attached to it.
                final Button checkboxcourse = (Button) dialog.findViewById(R.id.checkboxcourse);
                final Button lesson1 = (Button) dialog.findViewById(R.id.lesson1);
                final Button lesson2 = (Button) dialog.findViewById(R.id.lesson2);
                final Button lesson3 = (Button) dialog.findViewById(R.id.lesson3);
                final Button lesson4 = (Button) dialog.findViewById(R.id.lesson4);
                final Button lesson5 = (Button) dialog.findViewById(R.id.lesson5);
                final Button lesson6 = (Button) dialog.findViewById(R.id.lesson6);
                final Button lesson7 = (Button) dialog.findViewById(R.id.lesson7);
                final Button lesson8 = (Button) dialog.findViewById(R.id.lesson8);
                final Button lesson9 = (Button) dialog.findViewById(R.id.lesson9);
                final Button lesson10 = (Button) dialog.findViewById(R.id.lesson10);
                final Button lesson11 = (Button) dialog.findViewById(R.id.lesson11);
                final Button lesson12 = (Button) dialog.findViewById(R.id.lesson12);
                final Button lesson13 = (Button) dialog.findViewById(R.id.lesson13);
                final Button lesson14 = (Button) dialog.findViewById(R.id.lesson14);
                final Button lesson15 = (Button) dialog.findViewById(R.id.lesson15);
                final Button lesson16 = (Button) dialog.findViewById(R.id.lesson16);
                final Button lesson17 = (Button) dialog.findViewById(R.id.lesson17);
                final Button lesson18 = (Button) dialog.findViewById(R.id.lesson18);
                final Button lesson19 = (Button) dialog.findViewById(R.id.lesson19);
                final Button lesson20 = (Button) dialog.findViewById(R.id.lesson20);
                final Button lesson21 = (Button) dialog.findViewById(R.id.lesson21);
                final Button lesson22 = (Button) dialog.findViewById(R.id.lesson22);
                final Button lesson23 = (Button) dialog.findViewById(R.id.lesson23);
                final Button lesson24 = (Button) dialog.findViewById(R.id.lesson24);


                // Each lesson button opens the chat with the fixed contact, applies the slide
                // transition to that launch and closes the dialog. The 24 handlers are identical,
                // so the chosen lesson is not passed on.
                lesson1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Opening the dialog silences the looping run or a running sequence. The player is
                // released and isPlaying is cleared, so the next toggle starts from scratch.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }

                // The same asset font as the lesson rows is applied to the dialog title and every
                // button before the dialog is shown.
                Typeface q = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                lesson1.setTypeface(q);
                lesson2.setTypeface(q);
                lesson3.setTypeface(q);
                lesson4.setTypeface(q);
                lesson5.setTypeface(q);
                lesson6.setTypeface(q);
                lesson7.setTypeface(q);
                lesson8.setTypeface(q);
                lesson9.setTypeface(q);
                lesson10.setTypeface(q);
                lesson11.setTypeface(q);
                lesson12.setTypeface(q);
                lesson13.setTypeface(q);
                lesson14.setTypeface(q);
                lesson15.setTypeface(q);
                lesson16.setTypeface(q);
                lesson17.setTypeface(q);
                lesson18.setTypeface(q);
                lesson19.setTypeface(q);
                lesson20.setTypeface(q);
                lesson21.setTypeface(q);
                lesson22.setTypeface(q);
                lesson23.setTypeface(q);
                lesson24.setTypeface(q);
                registration.setTypeface(q);
                checkboxcourse.setTypeface(q);

                dialog.show();

            }

        });

//        dark mode
        if (getDialogStatus() == true) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


    }


    /**
     * Opens the video screen for this lesson; the unused View parameter gives the method the shape
     * of a click handler.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson5_Youtube.class);
        startActivity(intent);

    }


    /**
     * Play/pause toggle for an ImageView. The icon is switched first, then playback is either
     * stopped or the looping run is started from currentRaw. A stop releases the player, so
     * playing again restarts the current clip from its beginning rather than mid-clip.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            ImageView playPause = (ImageView) view;
            playPause.setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ImageView playPause = (ImageView) view;
            playPause.setImageResource(R.drawable.pause);
            startPlaying();
        }
    }


    /**
     * Plays raws[currentRaw], lights the button tagged with that index and then chains itself. On
     * completion it advances the index, clears the highlight, swaps in a new player and calls
     * itself again. For example, with currentRaw 5 it plays e006 and tints the button tagged "5";
     * on completion currentRaw becomes 6 and the next call plays e007. After index 83 it wraps to
     * 0, so the run loops until stopped.
     */
    private void startPlaying() {
        // When called from the completion listener the next player is already loaded; only a fresh
        // start, or a start after stopPlaying nulled the field, needs to load one here.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // Tags are strings, so the index is converted before the search. A missing button ends the
        // call before playback begins and before isPlaying is set.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        PorterDuffColorFilter startPlayingColorFilter = new PorterDuffColorFilter(
                getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY
        );
        PorterDuffColorFilter stopPlayingColorFilter = new PorterDuffColorFilter(
                getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY
        );

        // From API 21 the background gets the playing colour through a multiply filter; on older
        // versions a white multiply filter is set, which leaves the colours as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(startPlayingColorFilter);
        } else {
            button.getBackground().setColorFilter(stopPlayingColorFilter);
        }

        // Set before the listener is attached so the first completion sees true and keeps the run
        // going; stopPlaying clears it.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Continues only while the run has not been stopped. Index example: with 84 clips
                // the last index is 83, so 82 moves to 83 and 83 wraps to 0.
                if (isPlaying) {
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    // The highlight is cleared before moving on so only the current clip's button
                    // stays tinted. Older versions tint through a DrawableCompat wrapper and then
                    // put the unwrapped drawable back as the background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable unwrappedDrawable = button.getBackground();
                        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // The finished player is released before the field is overwritten, otherwise
                    // the only reference to it would be lost unreleased. The recursive call then
                    // finds a non-null player and skips loading.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops and frees the shared player and clears isPlaying. This ends the looping run and any
     * chained sequence, because a released player fires no further completion callbacks. If the
     * player is loaded but not playing, nothing is released and isPlaying keeps its value.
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
     * Plays the clip whose index is the tapped button's tag; for example, tag "12" plays raws[12],
     * which is e013. Taps are ignored while a single clip plays. A running looping run or sequence
     * is stopped and released first so the single clip does not sound over it.
     */
    public void singlePlay(View v) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        ImageButton button = (ImageButton) v;

        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        // The tag must be a decimal index. Values of 84 or more have no clip, so they only show a
        // toast and leave the button untinted.
        String getInfo = String.valueOf(v.getTag());
        if (Integer.valueOf(getInfo) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        PorterDuffColorFilter singlePlayingColorFilter = new PorterDuffColorFilter(
                getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY
        );
        PorterDuffColorFilter stopPlayingColorFilter = new PorterDuffColorFilter(
                getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY
        );

        // Tinted with the single-play colour from API 21; on older versions a white multiply
        // filter leaves the look unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(singlePlayingColorFilter);
        } else {
            button.getBackground().setColorFilter(stopPlayingColorFilter);
        }
        // A new player is made per tap. The completion listener below releases it and clears
        // isPlayingSingle so the next tap is accepted.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(getInfo)]);
        singleMedia.start();
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Released first and then the flag is cleared. onStop, onStart and onDestroy act
                // on singleMedia only while the flag is set, so after this they leave the released
                // player alone. The highlight is then removed the same way as in the looping run.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable unwrappedDrawable = button.getBackground();
                    Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }

    /**
     * Shows a "Coming Soon..." toast and stops main playback if it is running, in the same way the
     * course dialog does.
     */
    public void openQuiz(View v) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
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
     * Stops and releases main playback before leaving, then applies the slide animation to the
     * transition that super.onBackPressed starts.
     */
    @Override
    public void onBackPressed() {

        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * If the chat app is installed, opens its conversation screen for a fixed contact. Otherwise
     * it shows a toast and opens the app's store listing through a market URI.
     */
    private void openWhatsApp() {
        boolean installed = whatsappInstalledOrNot("com.whatsapp");
        if (installed) {
            Intent ii = new Intent(Intent.ACTION_MAIN);
            // Targets one activity by package and class name rather than resolving through an
            // intent filter.
            ii.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));


            String stringPhone = "920000000001";

            // stripSeparators drops separator characters such as spaces and dashes. The result
            // plus the domain suffix forms the jid extra that the conversation screen receives.
            String stringPhoneStrip = PhoneNumberUtils.stripSeparators(stringPhone);
            String stringPhoneCheck = stringPhoneStrip + "@s.whatsapp.net";


            ii.putExtra("jid", stringPhoneCheck);
            startActivity(ii);
        } else {
            // ACTION_VIEW on a market URI asks a store app to show the listing for that package.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; the returned PackageInfo itself is not used.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            PackageInfo info = pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Toggle for a TextView. While stopped, a tap paints the view red, starts the looping run and
     * hides the lesson card; while playing, it restores the line background and stops. Unlike the
     * row sequences, this path does not show the card again.
     */
    public void playPause1(View view) {
        CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        LinearLayout card_m = findViewById(R.id.line);
        if (isPlaying) {
            TextView playPause = (TextView) view;
            playPause.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            TextView playPause = (TextView) view;
            playPause.setBackgroundColor(Color.RED);
            startPlaying();
            card_m.setVisibility(card_m.GONE);
            if (upiconMuf.isChecked()) {
            }
        }
    }

    /**
     * Same toggle as playPause1, without touching the card, but it starts the looping run over
     * raws2.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            TextView playPause = (TextView) view;
            playPause.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            TextView playPause = (TextView) view;
            playPause.setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }

    /**
     * Looping run over the three clips of raws2, built like startPlaying. The button is found by
     * the tag of currentRaw2, so it lights the buttons tagged "0", "1" and "2", the same ones
     * startPlaying uses for its first three clips. Here the view must be an ImageButton for the
     * assignment to succeed.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN replaces the drawable's colours with the tint while keeping its shape from the
        // alpha channel. The filter set at completion replaces this one, and a white multiply then
        // leaves the original colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable unwrappedDrawable = button.getBackground();
            Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // Wraps after the third clip: 0 goes to 1, 1 goes to 2 and 2 goes back to 0.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable unwrappedDrawable = button.getBackground();
                        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // As in startPlaying, the old player is released before the field gets the
                    // next one, and the recursive call reuses it instead of loading again.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Plays raws2[0], raws2[1] and raws2[2] in turn through three nested completion listeners,
     * moving the highlight from c001 to c002 to c003. Each step releases the finished player
     * before storing the next one in mainMedia. The last listener resets c003 and the r2 label,
     * clears isPlaying, releases and nulls the player, and shows the lesson card again. A
     * stopPlaying in between releases the player, so the remaining steps do not run.
     */
    private void arbiLehja() {
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c003 = findViewById(R.id.c003);
        final TextView change = findViewById(R.id.r2);
        // The r2 handler calls this only while isPlaying is false, and the field is then taken
        // over by this sequence.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        // Set at once so that a second tap on any toggle stops this sequence instead of starting
        // another.
        isPlaying = true;
        c001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                // The next clip is created only after the previous one finished, so each listener
                // is attached to a new player and fires once.
                mainMedia = MediaPlayer.create(Lesson5Hindi.this, raws2[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson5Hindi.this, raws2[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // Final step: the button and the row label go back to their idle
                                // backgrounds before the player is dropped, and the card hidden by
                                // the click handler reappears.
                                c003.setBackgroundResource(R.drawable.button);
                                isPlaying = false;
                                change.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout card_m = findViewById(R.id.line);
                                card_m.setVisibility(card_m.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Same three-step chain as arbiLehja, run over soundsMustalia. It highlights c004 to c006 with
     * bg_mustaliya and restores r3 at the end. In the last step the player is released before the
     * button is reset, which gives the same outcome.
     */
    private void mustaliya() {
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c006 = findViewById(R.id.c006);
        final TextView change = findViewById(R.id.r3);
        mainMedia = MediaPlayer.create(this, soundsMustalia[0]);
        isPlaying = true;
        c004.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson5Hindi.this, soundsMustalia[1]);
                c004.setBackgroundResource(R.drawable.button);
                c005.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson5Hindi.this, soundsMustalia[2]);
                        c005.setBackgroundResource(R.drawable.button);
                        c006.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                c006.setBackgroundResource(R.drawable.button);
                                isPlaying = false;
                                change.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                LinearLayout card_m = findViewById(R.id.line);
                                card_m.setVisibility(card_m.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Same three-step chain, run over soundsShafvi with c058 to c060, restoring r4 at the end.
     */
    private void shafvi() {
        final ImageButton c058 = findViewById(R.id.c058);
        final ImageButton c059 = findViewById(R.id.c059);
        final ImageButton c060 = findViewById(R.id.c060);
        final TextView change = findViewById(R.id.r4);
        mainMedia = MediaPlayer.create(this, soundsShafvi[0]);
        isPlaying = true;
        c058.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson5Hindi.this, soundsShafvi[1]);
                c058.setBackgroundResource(R.drawable.button);
                c059.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson5Hindi.this, soundsShafvi[2]);
                        c059.setBackgroundResource(R.drawable.button);
                        c060.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                c060.setBackgroundResource(R.drawable.button);
                                isPlaying = false;
                                change.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout card_m = findViewById(R.id.line);
                                card_m.setVisibility(card_m.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Four-step version of the chain, run over raw5. It lights c001, c004, c007 and c010 in turn
     * and restores r5 and the card when the fourth clip ends.
     */
    private void line5() {
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c007 = findViewById(R.id.c007);
        final ImageButton c010 = findViewById(R.id.c010);
        final TextView change = findViewById(R.id.r5);
        mainMedia = MediaPlayer.create(this, raw5[0]);
        isPlaying = true;
        c001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson5Hindi.this, raw5[1]);
                c001.setBackgroundResource(R.drawable.button);
                c004.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson5Hindi.this, raw5[2]);
                        c004.setBackgroundResource(R.drawable.button);
                        c007.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                // The fourth clip is the last one, so the listener attached below
                                // ends the sequence rather than loading more.
                                mainMedia = MediaPlayer.create(Lesson5Hindi.this, raw5[3]);
                                c007.setBackgroundResource(R.drawable.button);
                                c010.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        c010.setBackgroundResource(R.drawable.button);
                                        isPlaying = false;
                                        change.setBackgroundResource(R.drawable.line);
                                        mainMedia.release();
                                        mainMedia = null;
                                        LinearLayout card_m = findViewById(R.id.line);
                                        card_m.setVisibility(card_m.VISIBLE);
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
     * Reads the night-mode flag from a private preferences file; when the file or key is missing,
     * the default false selects day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return preferences.getBoolean("lessonur1", false);
    }


    //==============for disable all view in layout class===============
    private void disableLL(ViewGroup layout) {
        // Depth-first walk that clears the clickable flag on every descendant. Views stay enabled,
        // and a view that later gets a click listener becomes clickable again because
        // setOnClickListener sets the flag.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }


    private void disableLLTrue(ViewGroup layout) {
        // Mirror of disableLL that sets the clickable flag on every descendant, whether or not it
        // was clickable before the freeze.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }
//****************online lesson start*************************************

    public void onlineLessonDepartment() {
        // First dialog of the online-lesson chain: Next opens the country dialog and then closes
        // this one, and Cancel just closes it.
        final Dialog dialog = new Dialog(this);
        // The animation style is written into the window attributes before show so it applies when
        // the dialog appears and is dismissed.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button nextToCountry = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);

        nextToCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The country dialog is created and shown first; dismissing this dialog afterwards
                // does not affect it.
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


        dialog.show();
    }


    /**
     * Country and fee dialog. Each of the 11 boxes has its own listener. Checking a box writes
     * that country's fee into the fee label, enables Next and disables the other 10 boxes;
     * unchecking restores "Lesson Fee", disables Next and re-enables the rest. So at most one box
     * can be checked, and the user must uncheck it before choosing another. For example, checking
     * cb3UK shows "5 Pound" and leaves only cb3UK enabled.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
        // Same window animation and title handling as the department dialog, done before the
        // content is set.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);
        CheckBox cb1PK = dialog.findViewById(R.id.cb1PK);
        CheckBox cb2Hind = dialog.findViewById(R.id.cb2HInd);
        CheckBox cb3UK = dialog.findViewById(R.id.cb3UK);
        CheckBox cb4USA = dialog.findViewById(R.id.cb4Usa);
        CheckBox cb5England = dialog.findViewById(R.id.cb5England);
        CheckBox cb6Canada = dialog.findViewById(R.id.cb6Canada);
        CheckBox cb7Australia = dialog.findViewById(R.id.cb7Australia);
        CheckBox cb8Maskat = dialog.findViewById(R.id.cb8Oman);
        CheckBox cb9Spain = dialog.findViewById(R.id.cb9Spain);
        CheckBox cb10Saudi = dialog.findViewById(R.id.cb10SaudiArab);
        CheckBox cb11UAE = dialog.findViewById(R.id.cb11Dubai);


        final TextView fee = dialog.findViewById(R.id.feeDisplayMQ);
        Button nextToReg = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);


        // Next stays disabled until a box is checked.
        nextToReg.setEnabled(false);

        // The Ref names are aliases for the same CheckBox objects, so enabling or disabling
        // through either name changes the same view.
        final CheckBox cb1PKRef = cb1PK;
        final CheckBox cb2HindRef = cb2Hind;
        final CheckBox cb3UKRef = cb3UK;
        final CheckBox cb4USARef = cb4USA;
        final CheckBox cb5EnglandRef = cb5England;
        final CheckBox cb6CanadaRef = cb6Canada;
        final CheckBox cb7AustraliaRef = cb7Australia;
        final CheckBox cb8MaskatRef = cb8Maskat;
        final CheckBox cb9SpainRef = cb9Spain;
        final CheckBox cb10SaudiRef = cb10Saudi;
        cb1PKRef.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // The box's own state is read instead of the isChecked parameter; inside this
                // callback both hold the new state.
                if (cb1PK.isChecked()) {
                    fee.setText("400 PKR ");
                    nextToReg.setEnabled(true);
                    // Next gets one background colour when enabled and another when disabled, set
                    // beside each setEnabled call.
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));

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

                    fee.setText("Lesson Fee");
                    nextToReg.setEnabled(false);
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));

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
        // The listeners for the second to tenth boxes are built as variables and then registered.
        // They differ only in the fee text and in which box is left enabled.
        CompoundButton.OnCheckedChangeListener cb2 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()) {
                    fee.setText("200 INR");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);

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
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);

                    cb1PKRef.setEnabled(true);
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
        cb2HindRef.setOnCheckedChangeListener(cb2);
        CompoundButton.OnCheckedChangeListener cb3 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    fee.setText("5 Pound");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);

                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);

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
        cb3UKRef.setOnCheckedChangeListener(cb3);
        CompoundButton.OnCheckedChangeListener cb4 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    fee.setText("5 Dollar");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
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
        cb4USARef.setOnCheckedChangeListener(cb4);
        CompoundButton.OnCheckedChangeListener cb5 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()) {
                    fee.setText("5 Pound");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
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
        cb5EnglandRef.setOnCheckedChangeListener(cb5);
        CompoundButton.OnCheckedChangeListener cb6 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()) {
                    fee.setText("5 Dollar");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb6CanadaRef.setOnCheckedChangeListener(cb6);
        CompoundButton.OnCheckedChangeListener cb7 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()) {
                    fee.setText("5 Dollar");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb7AustraliaRef.setOnCheckedChangeListener(cb7);
        CompoundButton.OnCheckedChangeListener cb8 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    fee.setText("4 Rial");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb8MaskatRef.setOnCheckedChangeListener(cb8);
        CompoundButton.OnCheckedChangeListener cb9 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()) {
                    fee.setText("5 Euro");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb9SpainRef.setOnCheckedChangeListener(cb9);
        CompoundButton.OnCheckedChangeListener cb10 = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    fee.setText("30 Rial");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb11UAE.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb10SaudiRef.setOnCheckedChangeListener(cb10);
        // Last box, registered directly, with the same pattern as the ten above it.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    fee.setText("30 Dirham");
                    nextToReg.setEnabled(true);
                    nextToReg.setBackgroundColor(Color.parseColor("#689f38"));
                    cb1PKRef.setEnabled(false);
                    cb2HindRef.setEnabled(false);
                    cb3UKRef.setEnabled(false);
                    cb4USARef.setEnabled(false);
                    cb5EnglandRef.setEnabled(false);
                    cb6CanadaRef.setEnabled(false);
                    cb7AustraliaRef.setEnabled(false);
                    cb8MaskatRef.setEnabled(false);
                    cb9SpainRef.setEnabled(false);
                    cb10SaudiRef.setEnabled(false);
                } else {
                    fee.setText("Lesson Fee");
                    nextToReg.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    nextToReg.setEnabled(false);
                    cb1PKRef.setEnabled(true);
                    cb2HindRef.setEnabled(true);
                    cb3UKRef.setEnabled(true);
                    cb4USARef.setEnabled(true);
                    cb5EnglandRef.setEnabled(true);
                    cb6CanadaRef.setEnabled(true);
                    cb7AustraliaRef.setEnabled(true);
                    cb8MaskatRef.setEnabled(true);
                    cb9SpainRef.setEnabled(true);
                    cb10SaudiRef.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        // Opens the registration form and closes this dialog; the chosen country and fee are not
        // passed on, so nothing from this dialog reaches the form.
        nextToReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //*************************** Reg Details*************************************

    private void regDetails() {
        // Registration form. It stores its labels and fields in the activity's tv and edit fields
        // for sendWhatsappMsgMQ, then gates sending in two steps. The agreement box starts
        // disabled and is enabled by text in a field, and the share button starts disabled and is
        // enabled by checking that box.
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

        TextView term = dialog.findViewById(R.id.agreeRulesTV);
        // Held in a field and also captured by the listeners below through the final alias.
        cb1AgreeTerms = dialog.findViewById(R.id.cb1AgreeTerms);

        edit1 = dialog.findViewById(R.id.et1);
        edit2 = dialog.findViewById(R.id.et2);
        edit3 = dialog.findViewById(R.id.et3);
        edit4 = dialog.findViewById(R.id.et4);
        edit5 = dialog.findViewById(R.id.et5);
        edit6 = dialog.findViewById(R.id.et6);
        edit7 = dialog.findViewById(R.id.et7);
        edit8 = dialog.findViewById(R.id.et8);
        edit9 = dialog.findViewById(R.id.et9);
        edit10 = dialog.findViewById(R.id.et10);
        final Button shareWhatsapp = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);


        // The share button cannot fire until the agreement box is checked.
        shareWhatsapp.setEnabled(false);
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                // Checking enables the share button and gives it the active colour; unchecking
                // gives it the disabled colour, disables it and shows a toast.
                if (cb1AgreeTerms.isChecked()) {

                    shareWhatsapp.setEnabled(true);
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();

                }
            }
        });


        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the form text, then closes the dialog.
                if (view == shareWhatsapp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });


        // Final alias of the agreement box that the ten text watchers capture; the box starts
        // disabled.
        final CheckBox cb1AgreeTermsRef = cb1AgreeTerms;
        cb1AgreeTermsRef.setEnabled(false);

        // Each field's watcher reacts only to its own text. Empty or whitespace-only text disables
        // the agreement box, sets an error on that field and shows a toast; any other text enables
        // the box. Because all ten watchers act on one shared box, the field edited last decides;
        // for example, typing into edit3 alone enables the box while the other nine are empty.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // trim makes input of only spaces count as blank; for example, "   " gives length
                // 0.
                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check as for edit1, applied to edit2.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check, applied to edit3.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check, applied to edit4.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check, applied to edit5.
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Same blank check, applied to edit6.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check, applied to edit7.
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Same blank check, applied to edit8.
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check, applied to edit9.
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same blank check, applied to edit10; the last field edited still decides the state of
        // the agreement box.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length() == 0) {

                    cb1AgreeTermsRef.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {

                    cb1AgreeTermsRef.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The dialog is shown only after every listener is attached, so no keystroke can reach an
        // unwired field.
        dialog.show();
    }

    /**
     * Builds one line per form row: the label, five dots, then the typed answer. These are
     * followed by a blank line and a closing name line; for example, a label "Age" with answer
     * "30" gives "Age.....30". The contact number is stripped of its plus sign and spaces before
     * it becomes the jid. regDetails must have run first, since the tv and edit fields are
     * assigned there.
     */
    public void sendWhatsappMsgMQ() {


        String number = "+92300 0000002";
        String Message = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                (tv2.getText().toString() + "....." + edit2.getText().toString() + "\n") +
                (tv3.getText().toString() + "....." + edit3.getText().toString() + "\n") +
                (tv4.getText().toString() + "....." + edit4.getText().toString() + "\n") +
                (tv5.getText().toString() + "....." + edit5.getText().toString() + "\n") +
                (tv6.getText().toString() + "....." + edit6.getText().toString() + "\n") +
                (tv7.getText().toString() + "....." + edit7.getText().toString() + "\n") +
                (tv8.getText().toString() + "....." + edit8.getText().toString() + "\n") +
                (tv9.getText().toString() + "....." + edit9.getText().toString() + "\n") +
                (tv10.getText().toString() + "....." + edit10.getText().toString() + "\n") +
                "\n"
                +
                ("*Madani Qaidah Pro*");


        // Only "+" and spaces are removed, which leaves a digit string to join with the domain
        // suffix below.
        number = number.replace("+", "").replace(" ", "");

        // The action set here is replaced by ACTION_SEND two lines down. setPackage restricts
        // resolution to the chat app, so the text/plain intent is handed to that app.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", number + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, Message);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If no activity in that package handles the intent, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }


//*****************************Online Lesson Department END*****************

    @Override
    protected void onStop() {
        // Pauses whatever is sounding when the activity leaves the screen. It records whether the
        // main player was paused here so onStart resumes only what onStop paused; a player that
        // was idle stays idle.
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // The flag stays set while a single clip plays, since its completion listener clears it,
        // so this pauses a live player.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        // Resumes the main player only if onStop paused it, then clears the flag so a later
        // onStart does not restart it. A paused single clip resumes while isPlayingSingle is still
        // set, and its completion listener clears the flag when it ends. Resumed players keep
        // their completion listeners, so chained runs continue.
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // isPlaying is cleared first so the playback state reads as stopped. The main player is
        // released whenever it exists; singleMedia is released only while its flag shows it was
        // not already released by its completion listener.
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
