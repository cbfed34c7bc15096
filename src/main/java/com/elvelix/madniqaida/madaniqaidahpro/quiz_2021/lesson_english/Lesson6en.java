/*
 * Lesson screen that plays bundled audio clips for letter buttons and runs an admission flow that
 * ends in WhatsApp. One shared MediaPlayer, mainMedia, serves two kinds of playback: the
 * continuous loops (startPlaying over raws, startPlaying2 over raws2) and the fixed line sequences
 * (arbiLehja, mustaliya). isPlaying tells every toggle whether to stop or start it, while a second
 * player, singleMedia, plays one clip per tap under the isPlayingSingle guard. The loops and
 * singlePlay match buttons to clips by view tag, the tag being the clip's index in raws, and tint
 * each button while its clip plays. The online-lesson label in the custom action bar opens a chain
 * of dialogs (onlineLessonDepartment, then countryDialog, then regDetails), and sendWhatsappMsgMQ
 * reads the form fields that regDetails stored. onStop, onStart and onDestroy pause, resume and
 * release both players, and onCreate applies a per-activity night mode read from shared
 * preferences.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson6en;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson6_Youtube;

/**
 * The methods that take a single View (playVideo, playPauseFunction, singlePlay, openQuiz,
 * playPause1, playPause2) are not called from this class. The playback ones cast their argument to
 * the widget type they expect (ImageView, ImageButton or TextView), so binding one to a different
 * view type throws ClassCastException.
 */
public class Lesson6en extends AppCompatActivity {

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Log tag for the start, stop and single-play traces written with Log.i below; filter logcat
     * on it to follow the player state changes.
     */
    private static final String TAG = "--myTag";

    /**
     * Root view that startPlaying and startPlaying2 search with findViewWithTag to find the button
     * for the current clip. It is assigned in onCreate, so neither loop may run before onCreate
     * has set it.
     */
    private RelativeLayout parentLayout;
    /**
     * Player for singlePlay only, kept separate from mainMedia so a tapped clip never reuses the
     * loop's player. Its completion listener releases it but leaves the reference in place, so
     * every other use is guarded by isPlayingSingle rather than by a null check.
     */
    private MediaPlayer singleMedia;
    /**
     * Set by onStop to whether mainMedia was actually playing at that moment, and cleared by
     * onStart after it resumes. This keeps onStart from starting a player that was idle or merely
     * prepared when the activity went to the background.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Player shared by startPlaying, startPlaying2, arbiLehja and mustaliya, each sequence holding
     * it in turn. Null means nothing is prepared; each path that stops or finishes a sequence
     * releases it before setting it to null, so a released native player is not used again.
     */
    private MediaPlayer mainMedia;
    /**
     * cb1AgreeTerms, the ten EditTexts and the ten TextView labels are reassigned every time
     * regDetails builds its dialog. sendWhatsappMsgMQ reads them afterwards, so it depends on
     * regDetails having run first and always sees the most recently built form.
     */
    CheckBox cb1AgreeTerms;
    Dialog dialog;
    /**
     * edit1 to edit10 pair index by index with tv1 to tv10: sendWhatsappMsgMQ writes label N
     * followed by value N on line N of the message, so the two lists must stay in the same order.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    private boolean isChecked = true;

    private ImageButton downloadButton;
    private Context context;
    /**
     * Clip table for the loop and for single playback. A button's tag is its clip's index here, so
     * the view tagged "0" plays f001 and the one tagged "53" plays f054. The 54 entries run f001
     * to f054 in order, index n holding clip n+1, so reordering them changes which button each
     * clip highlights.
     */
    private int[] raws = {R.raw.f001, R.raw.f002, R.raw.f003, R.raw.f004, R.raw.f005, R.raw.f006, R.raw.f007, R.raw.f008,
            R.raw.f009, R.raw.f010, R.raw.f011, R.raw.f012, R.raw.f013, R.raw.f014, R.raw.f015, R.raw.f016, R.raw.f017, R.raw.f018,
            R.raw.f019, R.raw.f020, R.raw.f021, R.raw.f022, R.raw.f023, R.raw.f024, R.raw.f025, R.raw.f026, R.raw.f027, R.raw.f028,
            R.raw.f029, R.raw.f030, R.raw.f031, R.raw.f032, R.raw.f033, R.raw.f034, R.raw.f035, R.raw.f036, R.raw.f037, R.raw.f038,
            R.raw.f039, R.raw.f040, R.raw.f041, R.raw.f042, R.raw.f043, R.raw.f044, R.raw.f045, R.raw.f046, R.raw.f047, R.raw.f048,
            R.raw.f049, R.raw.f050, R.raw.f051, R.raw.f052, R.raw.f053, R.raw.f054};
    /**
     * Clips for the second line, in play order. arbiLehja highlights b001, b032 and b036 in step
     * with entries 0, 1 and 2, and startPlaying2 cycles through them, so the order here and the
     * button order there must match.
     */
    private int[] raws2 = {R.raw.f001, R.raw.f032, R.raw.f036};
    /**
     * The single clip that mustaliya plays while b021 is highlighted.
     */
    private int[] soundsMustalia = {R.raw.f021};
    private int[] soundsShafvi = {R.raw.e058, R.raw.e059, R.raw.e060};
    private int[] raw5 = {R.raw.e001, R.raw.e004, R.raw.e007, R.raw.e010};

    /**
     * Index into raws of the clip the loop plays next. stopPlaying does not reset it, so after a
     * stop the next startPlaying recreates the same clip and plays it from the beginning. It wraps
     * from 53 back to 0 at the end of the table.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2, kept across stops the same way as currentRaw; it only
     * takes the values 0, 1 and 2.
     */
    private int currentRaw2 = 0;
    private BroadcastReceiver updateUIReciver;

    /**
     * True while a mainMedia sequence is running. Every toggle (playPauseFunction, playPause1,
     * playPause2 and the r2 and r3 listeners) reads this one flag, so tapping any of them while a
     * different sequence plays stops that sequence instead of starting its own. Completion
     * listeners also read it to decide whether to advance.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a singlePlay clip until its completion listener runs. singlePlay
     * ignores taps while it is set, and onStop, onStart and onDestroy use it to decide whether
     * singleMedia may be paused, started or released.
     */
    private boolean isPlayingSingle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Every id they look up comes
        // from lessonen6, except switchAB and tvOnlineLDepartment, which come from the action
        // bar's custom view.
        setContentView(R.layout.lessonen6);
        TextView salamSalat = findViewById(R.id.salat_salam);
        TextView tvlessonNo = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);

        // The action bar is dereferenced without a null check, so this activity needs a theme that
        // provides one. Its custom view is inflated from R.layout.actionbar and fetched back in
        // the next steps so the toggle and the online-lesson label can be wired.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true); //enable it to display a  custom view in the action bar.
        getSupportActionBar().setCustomView(R.layout.actionbar);//add the custom view to the action bar
        View view = getSupportActionBar().getCustomView();

        // Freeze toggle. When checked, disableLL makes every descendant of fullLine and lineBottom
        // non-clickable; when unchecked, disableLLTrue makes every descendant clickable again.
        // Only clickability changes, not enabled state or appearance, and the label text follows
        // the checked state.
        CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swich.isChecked()) {
                    Toast.makeText(Lesson6en.this.getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout lly = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(lly);
                    LinearLayout lly2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lly2);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(Lesson6en.this.getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout lly2 = (LinearLayout) findViewById(R.id.lineBottom);
                    // Unfreezing sets clickable to true on every descendant, whatever each view's
                    // setting was before the freeze; the two layouts are handled in the opposite
                    // order to the freeze branch, which does not change the result.
                    disableLLTrue(lly2);
                    LinearLayout llyb = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(llyb);
                }
            }
        });

        // Tapping the glowing action-bar label starts the admission dialog chain at
        // onlineLessonDepartment.
        TextView onlineLesson = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        onlineLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // A radius of 15 with zero x and y offsets draws the red shadow evenly around the text, as
        // a glow.
        onlineLesson.setShadowLayer(15, 0, 0, Color.RED);

        // Checked hides the layout with id line; unchecked shows it. The same layout is also
        // hidden when r2, r3 or playPause1 starts playback and shown again when arbiLehja or
        // mustaliya finishes, and none of that changes this checkbox.
        final CheckBox btntranslation = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);
        btntranslation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (btntranslation.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }

            }
        });

        Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // Loaded once and applied to the lesson number and the six r and rT labels.
        Typeface urduNastaleeq2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvlessonNo.setTypeface(urduNastaleeq2);
        r1.setTypeface(urduNastaleeq2);
        r2.setTypeface(urduNastaleeq2);
        r3.setTypeface(urduNastaleeq2);
        rT1.setTypeface(urduNastaleeq2);
        rT2.setTypeface(urduNastaleeq2);

        rT3.setTypeface(urduNastaleeq2);

        // r2 is a toggle that shares isPlaying with the other players. If anything is playing, it
        // restores its own background and calls stopPlaying; otherwise it marks itself with
        // btnclick, runs arbiLehja and hides the line layout until that sequence ends. The view is
        // cast to TextView, so it must stay a TextView subclass.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up again on each click; it is the same view as the final cardlessonName
                // captured above.
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    TextView textView = (TextView) v;
                    textView.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView textView = (TextView) v;
                    textView.setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    cardlessonName.setVisibility(View.GONE);
                }
            }


        });

        // Same toggle as r2, but it drives mustaliya. Because isPlaying is shared, tapping r3
        // during the arbiLehja sequence stops that sequence rather than starting the r3 clip.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    TextView textView = (TextView) v;
                    textView.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    TextView textView = (TextView) v;
                    textView.setBackgroundResource(R.drawable.btnclick);
                    mustaliya();
                    cardlessonName.setVisibility(View.GONE);
                }
            }
        });

        // startPlaying, startPlaying2 and singlePlay use context for MediaPlayer.create and for
        // toasts, so it must be assigned here before any of them can run.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        // The More row opens a new course dialog on every tap, so listeners are bound to fresh
        // buttons each time and nothing carries over from an earlier dialog.
        LinearLayout btnMore = (LinearLayout) findViewById(R.id.lineMore);
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Local to this click and captured by each button listener below, so each listener
                // dismisses the dialog it belongs to; it shadows the activity field of the same
                // name.
                final Dialog dialog = new Dialog(Lesson6en.this);
                // requestWindowFeature has to be called before setContentView, which is why the
                // title-less flag is requested first.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

                // The title and checkboxcourse views are only looked up to receive the typeface
                // further down; neither gets a click listener.
                TextView title = (TextView) dialog.findViewById(R.id.title);

                Button checkboxcourse = (Button) dialog.findViewById(R.id.checkboxcourse);
                Button madniqaida = (Button) dialog.findViewById(R.id.lesson1);
                Button doaenmaaz = (Button) dialog.findViewById(R.id.lesson2);
                Button masnoonaqaal = (Button) dialog.findViewById(R.id.lesson3);
                Button namazkibraken = (Button) dialog.findViewById(R.id.lesson4);
                Button tajveeddars = (Button) dialog.findViewById(R.id.lesson5);
                Button doalibaas = (Button) dialog.findViewById(R.id.lesson6);
                Button origindoa = (Button) dialog.findViewById(R.id.lesson7);
                Button namazaur = (Button) dialog.findViewById(R.id.lesson8);
                Button namazkaamtrip = (Button) dialog.findViewById(R.id.lesson9);
                Button namaznabi = (Button) dialog.findViewById(R.id.lesson10);
                Button namaznojawan = (Button) dialog.findViewById(R.id.lesson11);
                Button namazkpabandi = (Button) dialog.findViewById(R.id.lesson12);
                Button tehajudnamaz = (Button) dialog.findViewById(R.id.lesson13);
                Button aamaalnamaz = (Button) dialog.findViewById(R.id.lesson14);
                Button ibaadat = (Button) dialog.findViewById(R.id.lesson15);
                Button ramadan = (Button) dialog.findViewById(R.id.lesson16);
                Button mardin = (Button) dialog.findViewById(R.id.lesson17);
                Button umrah = (Button) dialog.findViewById(R.id.lesson18);
                Button awaidmandoaayen = (Button) dialog.findViewById(R.id.lesson19);
                Button farampurawahein = (Button) dialog.findViewById(R.id.lesson20);
                Button duzakharab = (Button) dialog.findViewById(R.id.lesson21);
                Button namazduain = (Button) dialog.findViewById(R.id.lesson22);
                Button donmaznmaaz = (Button) dialog.findViewById(R.id.lesson23);
                Button ustazkicheez = (Button) dialog.findViewById(R.id.lesson24);

                // All 24 course buttons behave the same: open the chat via openWhatsApp, apply the
                // slide transition, then dismiss the dialog. Which button is pressed does not
                // change what happens.
                madniqaida.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // Called right after openWhatsApp's startActivity, so the
                        // right-in/left-out animation applies to that transition.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        // Dismissed after the launch, so the dialog is gone when the user returns
                        // to this activity.
                        dialog.dismiss();
                    }
                });
                doaenmaaz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                masnoonaqaal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                namazkibraken.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tajveeddars.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                doalibaas.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                origindoa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                namazaur.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                namazkaamtrip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                namaznabi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                namaznojawan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                namazkpabandi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tehajudnamaz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                aamaalnamaz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                ibaadat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                ramadan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                mardin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                umrah.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                awaidmandoaayen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                farampurawahein.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                duzakharab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                namazduain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                donmaznmaaz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                ustazkicheez.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Opening the dialog stops and releases the loop player if it is actually playing,
                // and clears isPlaying so the next toggle tap starts a fresh player at currentRaw
                // instead of calling stopPlaying. A player that exists but is not playing is left
                // untouched.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // The typeface is reloaded from assets every time the dialog opens and applied to
                // all 24 course buttons, the title and checkboxcourse.
                Typeface urduNastaleeq = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                madniqaida.setTypeface(urduNastaleeq);
                doaenmaaz.setTypeface(urduNastaleeq);
                masnoonaqaal.setTypeface(urduNastaleeq);
                namazkibraken.setTypeface(urduNastaleeq);
                tajveeddars.setTypeface(urduNastaleeq);
                doalibaas.setTypeface(urduNastaleeq);
                origindoa.setTypeface(urduNastaleeq);
                namazaur.setTypeface(urduNastaleeq);
                namazkaamtrip.setTypeface(urduNastaleeq);
                namaznabi.setTypeface(urduNastaleeq);
                namaznojawan.setTypeface(urduNastaleeq);
                namazkpabandi.setTypeface(urduNastaleeq);
                tehajudnamaz.setTypeface(urduNastaleeq);
                aamaalnamaz.setTypeface(urduNastaleeq);
                ibaadat.setTypeface(urduNastaleeq);
                ramadan.setTypeface(urduNastaleeq);
                mardin.setTypeface(urduNastaleeq);
                umrah.setTypeface(urduNastaleeq);
                awaidmandoaayen.setTypeface(urduNastaleeq);
                farampurawahein.setTypeface(urduNastaleeq);
                duzakharab.setTypeface(urduNastaleeq);
                namazduain.setTypeface(urduNastaleeq);
                donmaznmaaz.setTypeface(urduNastaleeq);
                ustazkicheez.setTypeface(urduNastaleeq);
                title.setTypeface(urduNastaleeq);
                checkboxcourse.setTypeface(urduNastaleeq);

                // Shown only after all listeners and fonts are set, so the first frame already has
                // the final typeface.
                dialog.show();

            }
        });

        // Night mode is read from shared preferences and applied to this activity's own delegate
        // only; the day theme is forced when the stored value is false or missing.
        boolean isNightModeOn = getDialogStatus();

        if(isNightModeOn){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Returns the boolean stored under key lessonur1 in the private preferences file Nightur1, or
     * false when the key has never been written, which the caller maps to day mode.
     */
    private boolean getDialogStatus(){
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1",MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1",false);
    }

    /**
     * Starts Lesson6_Youtube on top of this activity. Main audio is not stopped here; onStop
     * pauses it once this activity stops.
     */
    public void playVideo(View view) {

        startActivity(new Intent(this, Lesson6_Youtube.class));

    }

/**
 * Play/pause toggle for the full loop. The icon is swapped before the call, so it shows pause
 * while startPlaying runs and play after stopPlaying. The view must be an ImageView, and because
 * the choice rests on isPlaying, a tap here also stops a sequence that another control started.
 */
public void playPauseFunction(View view) {
    if (isPlaying) {
        ImageView button = (ImageView) view;
        button.setImageResource(R.drawable.play);
        stopPlaying();
    } else {
        ImageView button = (ImageView) view;
        button.setImageResource(R.drawable.pause);
        startPlaying();
    }

}

    /**
     * Plays raws[currentRaw] and tints the button tagged with that index. On completion it
     * advances to the next index and calls itself, so the loop runs through the whole table and
     * wraps around until isPlaying turns false. Each recursion happens inside a later completion
     * callback rather than on the same stack, so the loop has no depth limit.
     */
    private void startPlaying() {
        // Creates the player only when none exists. Inside the loop, the completion listener has
        // already created the next clip's player, so this check finds it non-null and reuses it.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");

        // The button is found by tag, not by id: currentRaw 5 looks up the view tagged "5", which
        // is the button for f006. Tags are Strings, so the int index is converted before the
        // search.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // With no matching tag, the method returns before start. The player created above stays
        // prepared but idle, isPlaying stays false, and no completion listener is set.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Change color of current playing button
        PorterDuffColorFilter colorPorterPlaying = new PorterDuffColorFilter(
                getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        // Multiplying by white leaves colours unchanged, so below Lollipop the button keeps its
        // look while it plays; only API 21 and up show the playing colour.
        PorterDuffColorFilter white = new PorterDuffColorFilter(
                getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorPorterPlaying);
        } else {
            button.getBackground().setColorFilter(white);
        }

        // Set before start so the completion listener, which checks isPlaying, sees the loop as
        // active.
        isPlaying = true;
        mainMedia.start();

        // A new listener is attached on each call. Each clip gets its own player, so each listener
        // belongs to exactly one clip.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // If stopPlaying or another path has cleared isPlaying, the listener does nothing
                // and the loop ends with currentRaw where it was.
                if (isPlaying) {

                    // Advances with wrap-around: after index 52 comes 53, and after 53 (the last
                    // of the 54 clips) the index returns to 0.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    // On API 21 and up, replacing the filter with a white MULTIPLY one removes the
                    // playing colour from the finished button before the next button is tinted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }


                    // The finished player is released before the next clip's player is created, so
                    // only one is held at a time. The recursive call then finds mainMedia set and
                    // starts it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops the shared player only when it is currently playing, then releases it, nulls it and
     * clears isPlaying; a player that is prepared but not playing is left as it is. It expects
     * mainMedia to be non-null: the toggles call it only when isPlaying is true, which the start
     * paths set after assigning mainMedia. Button tints and currentRaw are not reset here.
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
     * Plays the clip for a tapped button on singleMedia, after stopping any running main loop. The
     * view must be an ImageButton whose tag parses as an integer index into raws: tag "7" plays
     * raws[7], which is f008, and tags of 54 or more show a toast instead. While a clip plays,
     * taps on every button are ignored.
     */
    public void singlePlay(final View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        final ImageButton button = (ImageButton) view;

        // The main player is stopped and released first so two clips never sound together.
        // isPlaying is cleared so the next toggle tap starts playback rather than stops it.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // A view with no tag gives the string "null" here, which Integer.valueOf cannot parse, so
        // every view bound to this method needs a numeric tag.
        final String tag = String.valueOf(view.getTag());

        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Change color of current playing button
        PorterDuffColorFilter colorPorterSingle = new PorterDuffColorFilter(
                getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        // As in startPlaying, the white filter is the tint used below Lollipop, and it leaves the
        // button's colours as they are.
        PorterDuffColorFilter white = new PorterDuffColorFilter(
                getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorPorterSingle);
        }else {
            button.getBackground().setColorFilter(white);
        }

        // Created with the activity as context. A fresh player is made on each tap because the
        // previous one was released by its own completion listener.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();

        // Set right after start. Clicks and completion callbacks all run on the main thread, so no
        // other tap can be handled in between.
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Released here, but the field keeps the released player. Clearing isPlayingSingle
                // right after is what stops onStop, onStart and onDestroy from touching it.
                singleMedia.release();
                isPlayingSingle = false;

                // Reset color of the played button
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
     * Starts the quiz first, then stops and releases the main player if it is playing, so the
     * audio does not continue under the quiz screen. A singleMedia clip is not stopped here;
     * onStop pauses it instead.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson6en.class));
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Stops the main player without releasing it, so the reference stays non-null and onDestroy is
     * what releases it. super.onBackPressed finishes the activity by default, and the transition
     * call after it sets the exit animation.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    ////////WHATSAPP PROGRAM///////////////

        private void openWhatsApp() {
            // When the app is installed, opens a chat with a fixed contact by targeting its
            // Conversation component directly and passing the contact as a jid extra: the digits
            // plus the @s.whatsapp.net suffix. Otherwise it shows a toast and opens the app's
            // store page through a market URI.
            if (whatsappInstalledOrNot("com.whatsapp")) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                // stripSeparators keeps only dialable characters, so any spaces or dashes in the
                // number are removed before the suffix is appended.
                intent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001") + "@s.whatsapp.net");
                startActivity(intent);
            } else {
                Uri uri = Uri.parse("market://details?id=com.whatsapp");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(Lesson6en.this, "WhatsApp not Installed",
                        Toast.LENGTH_SHORT).show();
                startActivity(goToMarket);
            }
        }

        /**
         * Returns true when PackageManager knows the given package. Despite the parameter name it
         * takes a package name, and the NameNotFoundException thrown for an unknown package is the
         * only route to false.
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
     * TextView toggle for the full loop. When idle it paints itself red, runs startPlaying and
     * hides the line layout; when anything is playing it restores the line background and stops.
     * Unlike arbiLehja and mustaliya, the loop never shows the line layout again on its own.
     */
    public void playPause1(View view){
        CheckBox btntranslation = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            btntranslation.isChecked();
        }
    }

    /**
     * Same toggle as playPause1, but for the raws2 loop, and it leaves the line layout visible.
     */
    public void playPause2(View view){
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();
        }

    }

    /**
     * Same looping scheme as startPlaying, but over raws2 with its own index currentRaw2 (three
     * entries, so 0→1→2→0). The button is looked up by the clip's index in raws, so the tags "0",
     * "31" and "35" must resolve to ImageButtons.
     */
    private void startPlaying2() {
        // Creates the player for raws2[currentRaw2] only when none exists; inside the loop the
        // completion listener has already created it, as in startPlaying.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");

        // Tags are indexes into raws, so index 1 (f032) looks up the view tagged "31", b032.
        int tag = 0;
        while (raws[tag] != raws2[currentRaw2]) tag++;
        // The search above has no upper bound, so every entry of raws2 must also be present in
        // raws; if a clip appears twice, the first matching index wins.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(tag));

        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Change color of current playing button
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN paints the green over the background's shape and replaces its colours,
            // whereas startPlaying multiplies. Below Lollipop the same green is applied as a
            // DrawableCompat tint, and the unwrapped drawable is set back on the button.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }



        // Set before start so the completion listener treats the loop as running.
        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {

                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // A white MULTIPLY filter replaces the green SRC_IN one, giving the button
                        // back its own colours before the next one is tinted.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }



                    // Same hand-over as in startPlaying: release, create the next clip, recurse.
                    // The recursive call reuses the new player because mainMedia is no longer
                    // null.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    // Plays the sounds of a line one after another, highlighting each button in turn
    private void arbiLehja() {
        // The three highlighted buttons are found by id, in the same order as the clips in raws2.
        // r2 is captured so its background can be reset when the sequence ends.
        final ImageButton button001 = (ImageButton) findViewById(R.id.b001);
        final ImageButton button032 = (ImageButton) findViewById(R.id.b032);
        final ImageButton button036 = (ImageButton) findViewById(R.id.b036);
        final TextView changeBg = (TextView) findViewById(R.id.r2);

        // Callers reach this only while isPlaying is false, because the r2 listener checks it
        // first; the player for raws2[0] is created here.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        // Set at the start so a second tap on r2, or on any other toggle, calls stopPlaying
        // instead of starting a second sequence.
        isPlaying = true;
        button001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        // Each stage's completion listener releases the finished player, creates the next clip's
        // player, moves the highlight on by one button and attaches the next stage. If the player
        // is stopped partway, its listener never fires, so the later stages do not run.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Released before the reference is replaced, so the finished native player is
                // freed before the next one is built.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson6en.this, raws2[1]);
                button001.setBackgroundResource(R.drawable.button);
                button032.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson6en.this, raws2[2]);
                        button032.setBackgroundResource(R.drawable.button);
                        button036.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // Last stage: restores the third button and r2, clears isPlaying,
                                // releases and nulls the player, and shows the line layout that
                                // the r2 click hid.
                                button036.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                isPlaying = false;
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout btnx1a1 = findViewById(R.id.line);
                                btnx1a1.setVisibility(View.VISIBLE);
                            }
                        });
                        }
                });
                }
            });
    }

    /**
     * One-clip version of arbiLehja, driven by r3. It plays soundsMustalia[0] with b021
     * highlighted; on completion it restores b021 and r3, clears isPlaying, frees the player and
     * shows the line layout again.
     */
    private void mustaliya() {
        final ImageButton button021 = (ImageButton) findViewById(R.id.b021);
        final TextView bgChange = (TextView) findViewById(R.id.r3);

        // Callers reach this only while isPlaying is false, because the r3 listener checks it
        // first.
        mainMedia = MediaPlayer.create(this, soundsMustalia[0]);
        isPlaying = true;
        button021.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Released before being nulled so no released player stays referenced; isPlaying
                // is cleared so the next r3 tap starts the clip again.
                mainMedia.release();
                button021.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                isPlaying = false;
                mainMedia = null;
                LinearLayout btnx1a1 = findViewById(R.id.line);
                btnx1a1.setVisibility(View.VISIBLE);
            }
        });
    }

    private void shafvi() {
        final ImageButton button058 = (ImageButton) findViewById(R.id.c058);
        final ImageButton button059 = (ImageButton) findViewById(R.id.c059);
        final ImageButton button060 = (ImageButton) findViewById(R.id.c060);
        final TextView change = (TextView) findViewById(R.id.r4);

        mainMedia = MediaPlayer.create(this, soundsShafvi[0]);
        button058.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson6en.this, soundsShafvi[1]);
                button058.setBackgroundResource(R.drawable.button);
                button059.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson6en.this, soundsShafvi[2]);
                        button059.setBackgroundResource(R.drawable.button);
                        button060.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                button060.setBackgroundResource(R.drawable.button);
                                change.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout btnx = findViewById(R.id.line);
                                btnx.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    private void line5(){
        final ImageButton button001 = (ImageButton) findViewById(R.id.c001);
        final ImageButton button004 = (ImageButton) findViewById(R.id.c004);
        final ImageButton button007 = (ImageButton) findViewById(R.id.c007);
        final ImageButton button010 = (ImageButton) findViewById(R.id.c010);
        final TextView change = (TextView) findViewById(R.id.r5);

        mainMedia = MediaPlayer.create(this, raw5[0]);
        button001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson6en.this, raw5[1]);
                button001.setBackgroundResource(R.drawable.button);
                button004.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson6en.this, raw5[2]);
                        button004.setBackgroundResource(R.drawable.button);
                        button007.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson6en.this, raw5[3]);
                                button007.setBackgroundResource(R.drawable.button);
                                button010.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        button010.setBackgroundResource(R.drawable.button);
                                        change.setBackgroundResource(R.drawable.line);
                                        mainMedia.release();
                                        mainMedia = null;
                                        LinearLayout btnx1a1 = findViewById(R.id.line);
                                        btnx1a1.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

// Freeze the lesson by making all nested children non-clickable
private void disableLL(ViewGroup lly) {
    // Depth-first walk: each child is made non-clickable before its own children are visited. The
    // group passed in keeps its own setting; only its descendants change.
    for (int i = 0; i < lly.getChildCount(); i++) {
        View child = lly.getChildAt(i);
        child.setClickable(false);
        if (child instanceof ViewGroup) {
            disableLL((ViewGroup) child);
        }
    }
}

    /**
     * Mirror of disableLL: sets clickable to true on every descendant of the given group,
     * recursing into nested groups in the same depth-first order.
     */
    private void disableLLTrue(ViewGroup lly2) {
        for (int i = 0; i < lly2.getChildCount(); i++) {
            View child = lly2.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }

    /**
     * First dialog of the admission chain: Next opens countryDialog and then closes this dialog,
     * and Cancel just closes it. Each call builds a new Dialog, so nothing is kept between
     * openings.
     */
    public void onlineLessonDepartment() {

        final Dialog dialog = new Dialog(this);

        // The slide-up animation style is written into the window's attributes before the dialog
        // is shown.
        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimationBottom; //set all  dialog  animation

        // Must come before setContentView, because Dialog only accepts window features before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        final Button next = (Button) dialog.findViewById(R.id.next);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next dialog is shown before this one is dismissed. They are separate Dialog
                // objects, so dismissing this one does not affect the country dialog.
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
     * Second dialog, in which eleven country checkboxes act as a single choice. Checking one shows
     * that country's fee in feeDisplayMQ, enables and colours Next, and disables the other ten.
     * Unchecking it resets the fee text, greys and disables Next, re-enables the others and asks
     * for a country; Next then opens regDetails.
     */
    private void countryDialog() {

        final Dialog dialog = new Dialog(this);

        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimationBottom; //set all  dialog  animation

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
        final Button next = (Button) dialog.findViewById(R.id.next);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Next stays disabled until a country is checked. Since only the checked box stays
        // enabled, at most one country can be checked at any time.
        next.setEnabled(false);

        // Each listener reads its own box's isChecked rather than the b parameter; both give the
        // new checked state.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1PK.isChecked()) {
                    // The fee string is shown exactly as written; each country's fee is a literal,
                    // not computed from anything.
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // Colour #689f38 marks Next as active; #FFC8C2C2 in the else branch restores
                    // the inactive look.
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
                    // Unchecking restores the placeholder label and the disabled Next, and
                    // re-enables the other ten boxes so any country can be chosen.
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
                    // The toast appears on every uncheck, asking for a new choice.
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same pattern as cb1PK, with its own fee and with cb1PK among the ten boxes it disables.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb2Hind.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

        // cb3UK and cb5England both show "5 Pound", and each disables the other while checked.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb3UK.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

        // cb4USA, cb6Canada and cb7Australia all show the same "5 Dollar" text.
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb4USA.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb5England.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb6Canada.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb7Australia.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

        // cb8Maskat is bound to the view with id cb8Oman; the variable name and the id differ but
        // refer to the same box.
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb8Maskat.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb9Spain.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

        // cb10Saudi shows "30 Rial" while cb8Maskat shows "4 Rial", so the currency word alone
        // does not identify the country.
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb10Saudi.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

        // Last box; its disable list leaves out only itself. Adding a country therefore means
        // adding it to both lists of every other listener as well.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11UAE.isChecked()) {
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
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

        // Cancel closes the country dialog without opening the registration form.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Next opens regDetails and then closes this dialog. The chosen country and fee are not
        // passed on, so the registration form starts without them.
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
     * Third dialog: ten label/field pairs, an agree checkbox and a share button. The agree box
     * starts disabled and the field watchers enable or disable it; the share button starts
     * disabled and follows the agree box. Sharing calls sendWhatsappMsgMQ, which reads the fields
     * this method stores on the activity.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(this);

        dialog.getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimationBottom; //set all  dialog  animation

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // Labels and fields go into activity fields rather than locals because sendWhatsappMsgMQ
        // reads them after this method has returned.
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

        TextView rules = (TextView) dialog.findViewById(R.id.agreeRulesTV);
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
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // Disabled until cb1AgreeTerms is checked.
        shareWhatsApp.setEnabled(false);
        // Checking enables the share button and colours it green; unchecking greys and disables it
        // again and shows a toast.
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
        // Sends the message first, then closes the dialog; the message text is read from the
        // fields at the moment of the click.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == shareWhatsApp) {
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
        // The agree box stays disabled until a watcher below sees non-blank text in its field.
        cb1AgreeTerms.setEnabled(false);
        // Each watcher looks only at its own field. Trimmed text that is empty disables the agree
        // box, sets an error on the field and shows a toast; anything else enables it. The box
        // therefore follows the last field edited: typing in edit1 enables it, and clearing edit2
        // afterwards disables it even though edit1 still has text.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Trimming first means a field holding only spaces counts as blank, so "   "
                // disables the agree box just as "" does.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    // Enabling the box does not check it; the user still has to tick it before the
                    // share button is enabled.
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Same rule as edit1's watcher, applied to edit2.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });
        // Last of the ten identical watchers; a new field needs its own watcher like these to take
        // part in enabling the agree box.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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
            public void afterTextChanged(Editable editable) {
            }
        });

        // Shown after all watchers are attached.
        dialog.show();
    }
/////////////// Sending whatsapp msgs///////////////////////////

    public void sendWhatsappMsgMQ() {

        // Builds the message with one line per pair (the label, five dots, then the typed value),
        // followed by a blank line and a footer. A label "City" with input "abc" gives the line
        // "City.....abc". Fields left empty still get their line, which then ends in the dots.
        String we = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
                tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
                tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
                tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n" +
                "*Madani Qaidah Pro*";

        String toNumber = "+92000 0000002";
        // Removes the plus sign and the spaces so the jid is digits only before the
        // @s.whatsapp.net suffix is appended.
        toNumber = toNumber.replace("+", "").replace(" ", "");
        // The intent starts as MAIN, but setAction below replaces that, so what is sent is an
        // ACTION_SEND of plain text with the message in EXTRA_TEXT.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, we);
        sendIntent.setAction(Intent.ACTION_SEND);
        // Restricting the intent to the package skips the chooser. If no activity in that package
        // handles it, startActivity throws ActivityNotFoundException and the toast is shown
        // instead.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses both players rather than releasing them when the activity stops, so onStart can
     * continue them from the same position.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Read before pausing, because isPlaying reports false once the player is paused; a
        // prepared but idle player gives false and is left alone.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is still true only if the clip has not completed, which is exactly when
        // singleMedia has not been released.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes what onStop paused. On the first start after onCreate both flags are false, so
     * nothing plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared after use so a later onStart without a matching pause does not restart the
        // player.
        mainPausedOnStop = false;
        if (isPlayingSingle) {
            // Resumes a single clip that onStop paused; isPlayingSingle stays true across the
            // pause, and that is what marks the clip for resuming.
            singleMedia.start();
        }
    }

    /**
     * Releases both players when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        // Cleared before the release so no code that reads isPlaying treats the loop as running
        // after the player is gone.
        isPlaying = false;
        // mainMedia is released whenever it exists, playing or not, which also covers the player
        // that onBackPressed stopped but kept.
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released here only while a clip is unfinished; once a clip completes, its
        // own listener has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
