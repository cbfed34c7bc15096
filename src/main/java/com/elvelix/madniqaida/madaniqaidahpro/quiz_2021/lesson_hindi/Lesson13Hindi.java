/*
 * Runs one lesson screen that plays bundled audio clips in three ways: one clip per tapped button,
 * a repeating walk through a 154-clip table, and fixed per-row sequences that light each clip's
 * button in turn. The sequence paths share the mainMedia player and the isPlaying flag, so each
 * path stops or releases whatever another left behind, and the lifecycle callbacks pause, resume
 * and release that shared player. A freeze switch in the action bar turns clicks in two lesson
 * areas off and on, and a checkbox hides or shows a card that the sequences also hide while they
 * play. A separate flow chains three dialogs, a notice, a country choice that shows a fee and a
 * ten-field form, and ends in a prefilled message to a fixed WhatsApp number; a lesson menu dialog
 * opens a chat with another fixed number. A stored night flag picks the local day or night theme
 * at the end of onCreate.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi;

import android.app.Dialog;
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson13_Youtube;

/**
 * All fields are touched from click handlers and MediaPlayer completion callbacks. MediaPlayer
 * delivers its events through the Looper of the thread that created it, and every player here is
 * created from one of those main-thread handlers, so the shared state needs no locking.
 */
public class Lesson13Hindi extends AppCompatActivity {
    private boolean isChecked = true;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Clip table indexed from zero: raws[i] is clip number i + 1, so raws[0] is m001 and raws[153]
     * is m154. Buttons in the layout carry decimal string tags that are indices into this array,
     * which startPlaying, startPlaying2 and singlePlay turn back into clip ids.
     */
    private int[] raws = {R.raw.m001, R.raw.m002, R.raw.m003, R.raw.m004, R.raw.m005, R.raw.m006, R.raw.m007, R.raw.m008, R.raw.m009,
            R.raw.m010, R.raw.m011, R.raw.m012, R.raw.m013, R.raw.m014, R.raw.m015, R.raw.m016, R.raw.m017, R.raw.m018, R.raw.m019, R.raw.m020,
            R.raw.m021, R.raw.m022, R.raw.m023, R.raw.m024, R.raw.m025, R.raw.m026, R.raw.m027, R.raw.m028, R.raw.m029, R.raw.m030,
            R.raw.m031, R.raw.m032, R.raw.m033, R.raw.m034, R.raw.m035, R.raw.m036, R.raw.m037, R.raw.m038, R.raw.m039, R.raw.m040,
            R.raw.m041, R.raw.m042, R.raw.m043, R.raw.m044, R.raw.m045, R.raw.m046, R.raw.m047, R.raw.m048, R.raw.m049, R.raw.m050,
            R.raw.m051, R.raw.m052, R.raw.m053, R.raw.m054, R.raw.m055, R.raw.m056, R.raw.m057, R.raw.m058, R.raw.m059, R.raw.m060,
            R.raw.m061, R.raw.m062, R.raw.m063, R.raw.m064, R.raw.m065, R.raw.m066, R.raw.m067, R.raw.m068, R.raw.m069, R.raw.m070,
            R.raw.m071, R.raw.m072, R.raw.m073, R.raw.m074, R.raw.m075, R.raw.m076, R.raw.m077, R.raw.m078, R.raw.m079, R.raw.m080,
            R.raw.m081, R.raw.m082, R.raw.m083, R.raw.m084, R.raw.m085, R.raw.m086, R.raw.m087, R.raw.m088, R.raw.m089, R.raw.m090,
            R.raw.m091, R.raw.m092, R.raw.m093, R.raw.m094, R.raw.m095, R.raw.m096, R.raw.m097, R.raw.m098, R.raw.m099, R.raw.m100,
            R.raw.m101, R.raw.m102, R.raw.m103, R.raw.m104, R.raw.m105, R.raw.m106, R.raw.m107, R.raw.m108, R.raw.m109, R.raw.m110,
            R.raw.m111, R.raw.m112, R.raw.m113, R.raw.m114, R.raw.m115, R.raw.m116, R.raw.m117, R.raw.m118, R.raw.m119, R.raw.m120,
            R.raw.m121, R.raw.m122, R.raw.m123, R.raw.m124, R.raw.m125, R.raw.m126, R.raw.m127, R.raw.m128, R.raw.m129, R.raw.m130,
            R.raw.m131, R.raw.m132, R.raw.m133, R.raw.m134, R.raw.m135, R.raw.m136, R.raw.m137, R.raw.m138, R.raw.m139, R.raw.m140,
            R.raw.m141, R.raw.m142, R.raw.m143, R.raw.m144, R.raw.m145, R.raw.m146, R.raw.m147, R.raw.m148, R.raw.m149, R.raw.m150,
            R.raw.m151, R.raw.m152, R.raw.m153, R.raw.m154};
    /**
     * The three clips that also sit at raws[3] to raws[5]; startPlaying2 loops over them and raw2
     * plays them once in order.
     */
    private int[] raws2 = {R.raw.m004, R.raw.m005, R.raw.m006};
    /**
     * The same six clips as raws[0] to raws[5], played once in order by raw3, where position k
     * lights the button whose id carries the same clip number.
     */
    private int[] raw3 = {R.raw.m001, R.raw.m002, R.raw.m003, R.raw.m004, R.raw.m005, R.raw.m006};
    /**
     * Clips at raws[51] to raws[53] followed by raws[63] to raws[65]; raw4 plays them in this
     * order against buttons c052 to c054 and then c064 to c066.
     */
    private int[] raw4 = {R.raw.m052, R.raw.m053, R.raw.m054, R.raw.m064, R.raw.m065, R.raw.m066};
    /**
     * Fifteen clips in five groups of three, played once in order by raw6 against the buttons
     * whose ids carry the same numbers, from c004 to c072.
     */
    private int[] raw6 = {R.raw.m004, R.raw.m005, R.raw.m006, R.raw.m025, R.raw.m026, R.raw.m027, R.raw.m034,
            R.raw.m035, R.raw.m036, R.raw.m049, R.raw.m050, R.raw.m051, R.raw.m070, R.raw.m071, R.raw.m072};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    /**
     * The last eight entries of raws, raws[146] to raws[153]; raw7 pairs them by position with
     * buttons b063 to b070, so raw7[0] lights b063.
     */
    private int[] raw7 = {R.raw.m147, R.raw.m148, R.raw.m149, R.raw.m150, R.raw.m151, R.raw.m152, R.raw.m153, R.raw.m154};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028,};
    /**
     * Player shared by startPlaying, startPlaying2 and every rawN sequence. It is null before the
     * first play and after a rawN sequence finishes; otherwise it may hold a playing, stopped or
     * paused player, so each path checks it before use and releases it before replacing it.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip in singlePlay; a new one is made per accepted tap and released by
     * its own completion listener.
     */
    private MediaPlayer singleMedia;
    /**
     * Set by onStop when it paused a playing mainMedia, so onStart restarts playback that was
     * running and leaves a stopped or finished player alone.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Index into raws of the clip startPlaying plays next. A stop keeps the index, so the next
     * start replays that clip from its beginning; a completion advances it and wraps from 153 back
     * to 0.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2, from 0 to 2, kept apart from currentRaw so the two loops keep separate
     * positions even though they share mainMedia.
     */
    private int currentRaw2 = 0;
    /**
     * True while a sequence owns mainMedia. The rows and play buttons read it to choose between
     * stop and start, and the startPlaying loops advance only while it stays true.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a single clip until its completion; singlePlay ignores taps while it
     * is set, and the lifecycle methods read it to pause, resume and release singleMedia.
     */
    private boolean isPlayingSingle = false;
    /**
     * Root that startPlaying and startPlaying2 search by tag to find the button for the clip now
     * playing.
     */
    private RelativeLayout parentLayout;
    private BroadcastReceiver updateUIReciver;

    private static final String TAG = "--myTag";
    /**
     * Set to this activity in onCreate and used to create players and show toasts outside
     * onCreate.
     */
    private Context context;
    private ImageButton downloadButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat has set up its delegate before setContentView and
        // the action bar calls below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson13hindi);


        TextView salatodSalam = findViewById(R.id.salat_salam);
        TextView lessonNameNo1 = findViewById(R.id.lesson_name_no1);
        // r1 to r7 are the lesson rows; in this method r2 to r7 each get a click listener that
        // starts one fixed sequence, while r1 only receives the font.
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView r4 = findViewById(R.id.r4);
        TextView r5 = findViewById(R.id.r5);
        TextView r6 = findViewById(R.id.r6);
        TextView r7 = findViewById(R.id.r7);

        /******************* Translation ********************/
        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);
        TextView rT4 = findViewById(R.id.rT4);
        TextView rT5 = findViewById(R.id.rT5);
        TextView rT6 = findViewById(R.id.rT6);
        TextView rT7 = findViewById(R.id.rT7);

        // The action bar calls assume the activity theme supplies an action bar;
        // getSupportActionBar() returns null when it does not.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The custom view replaces the bar's content, so the freeze switch and the department link
        // are looked up in that view rather than in the activity layout.
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        CheckBox freezeSwitch =  view.findViewById(R.id.switchAB);
        freezeSwitch.setEnabled(true);
        // A click listener rather than a checked-change listener, so isChecked() already reports
        // the state after the tap has toggled it. Checked freezes the two lesson areas, unchecked
        // unfreezes them, and the toast and switch text follow the same state.
        freezeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (freezeSwitch.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    // disableLL walks every descendant of fullLine and then of lineBottom, so rows
                    // and buttons nested at any depth stop taking taps while the two containers
                    // themselves keep their own state.
                    LinearLayout linearLayout = findViewById(R.id.fullLine);
                    disableLL(linearLayout); // its argument is your full layout
                    LinearLayout linearLayout2 = findViewById(R.id.lineBottom);
                    disableLL(linearLayout2); // its argument is your full layout
                    freezeSwitch.setText("Freeze On");
                }
                else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();

                    freezeSwitch.setText("Freeze Off");
                    // disableLLTrue marks every descendant clickable, including views that were
                    // not clickable before the freeze, because no earlier state was saved when
                    // freezing.
                    LinearLayout linearLayout = findViewById(R.id.lineBottom);
                    disableLLTrue(linearLayout); // its argument is your full layout
                    LinearLayout linearLayout2 = findViewById(R.id.fullLine);
                    disableLLTrue(linearLayout2); // its argument is your full layout

                }
            }
        });

        TextView tvOnlineLessonDepartment = view.findViewById(R.id.tvOnlineLDepartment);

        // Tapping the link in the bar starts the dialog chain of notice, country choice and
        // registration form.
        tvOnlineLessonDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();

            }
        });
        // A red shadow with radius 15 and no x or y offset draws an even glow around the link
        // text.
        tvOnlineLessonDepartment.setShadowLayer(15,0,0, Color.RED);


        /*****************************Mufridat***********************/

        CheckBox cb3Mufridat = findViewById(R.id.upiconMuf);
        LinearLayout card = findViewById(R.id.line);

        // Checked hides the card and unchecked shows it. The row handlers also hide this card when
        // a sequence starts, and each rawN sequence shows it again when its last clip ends.
        cb3Mufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb3Mufridat.isChecked()) {
                    card.setVisibility(View.GONE);
                } else {
                    card.setVisibility(View.VISIBLE);

                }
            }
        });


        // createFromAsset reads the font file from the assets folder and throws if it cannot be
        // loaded, so the name must match the asset exactly.
        final Typeface tfmain = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        final Typeface tf = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lessonNameNo1.setTypeface(tfmain);
        r1.setTypeface(tfmain);
        r2.setTypeface(tfmain);
        r3.setTypeface(tfmain);
        r4.setTypeface(tfmain);
        r5.setTypeface(tfmain);
        r6.setTypeface(tfmain);
        r7.setTypeface(tfmain);

        rT1.setTypeface(tfmain);
        rT2.setTypeface(tfmain);
        rT3.setTypeface(tfmain);
        rT4.setTypeface(tfmain);
        rT5.setTypeface(tfmain);
        rT6.setTypeface(tfmain);
        rT7.setTypeface(tfmain);


        // Each row toggles. If the main sequence or a row's sequence is playing, the row's
        // background is reset and playback stops. Otherwise the row is highlighted, its sequence
        // starts and the card is hidden.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is looked up again on each tap rather than captured from the enclosing
                // method; both find the same view with id line.
                LinearLayout card1 = findViewById(R.id.line);
                if (isPlaying) {
                    // The listener is attached to r2 itself, so v is that TextView and the cast
                    // holds.
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.line);
                    // stopPlaying halts the current clip. A stopped player fires no completion
                    // event, so the nested listener chain built by raw2 goes no further.
                    stopPlaying();
                } else {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.btnclick);
                    // raw2 sets isPlaying before it returns, so the next tap on this or any other
                    // row takes the stop branch.
                    raw2();
                    card1.setVisibility(View.GONE);
                }
            }
        });
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                LinearLayout card3 = findViewById(R.id.line);
                if (isPlaying) {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.btnclick);

                    raw3();
                    card3.setVisibility(View.GONE);
                }
            }
        });
        // r4 and r5 both start raw4, and raw4 resets both rows' backgrounds when its last clip
        // ends, so either row loses its highlight then.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout card4 = findViewById(R.id.line);
                if (isPlaying) {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.btnclick);

                    raw4();
                    card4.setVisibility(View.GONE);
                }
            }
        });

        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout card5 = findViewById(R.id.line);
                if (isPlaying) {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.btnclick);

                    raw4();
                    card5.setVisibility(View.GONE);
                }
            }
        });
        // raw6 is the longest sequence, fifteen clips, and lights its buttons with bg_halqi
        // instead of bg_mustaliya.
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout card6 = findViewById(R.id.line);
                if (isPlaying) {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.line);

                    stopPlaying();


                } else {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.btnclick);

                    raw6();
                    card6.setVisibility(View.GONE);
                }
            }
        });

        // raw7 lights the b-prefixed buttons rather than the c-prefixed ones the other rows use.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout card7 = findViewById(R.id.line);
                if (isPlaying) {
                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {

                    final TextView bgChange = (TextView) v;
                    bgChange.setBackgroundResource(R.drawable.btnclick);

                    raw7();
                    card7.setVisibility(View.GONE);
                }
            }
        });
        // context is read by startPlaying, singlePlay and openQuiz; assigning it here is early
        // enough because no click or completion callback can run before onCreate returns.
        context = this;

        // Found once and kept, so the tag searches in the play methods do not repeat this lookup.
        parentLayout = findViewById(R.id.parentLayout);



        /***************More Lesson**********/
        LinearLayout more = findViewById(R.id.lineMore);
        // A fresh dialog with its own buttons and listeners is built on every tap; nothing is kept
        // between openings.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Lesson13Hindi.this);
                // requestWindowFeature comes before setContentView because the framework rejects
                // feature requests once content has been added to the window.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                dialog.setContentView(R.layout.dialog_more);

                TextView title = dialog.findViewById(R.id.title);

                // Every button looked up here is dereferenced below without a null check, so
                // dialog_more must contain each of these ids.
                Button checkboxcourse = dialog.findViewById(R.id.checkboxcourse);
                Button lesson1 = dialog.findViewById(R.id.lesson1);
                Button lesson2 = dialog.findViewById(R.id.lesson2);
                Button lesson3 = dialog.findViewById(R.id.lesson3);
                Button lesson4 = dialog.findViewById(R.id.lesson4);
                Button lesson5 = dialog.findViewById(R.id.lesson5);
                Button lesson_6 = dialog.findViewById(R.id.lesson6);
                Button lesson_7 = dialog.findViewById(R.id.lesson7);
                Button lesson_8 = dialog.findViewById(R.id.lesson8);
                Button lesson_9 = dialog.findViewById(R.id.lesson9);
                Button lesson_10 = dialog.findViewById(R.id.lesson10);
                Button lesson_11 = dialog.findViewById(R.id.lesson11);
                Button lesson_12 = dialog.findViewById(R.id.lesson12);
                Button lesson_13 = dialog.findViewById(R.id.lesson13);
                Button lesson_14 = dialog.findViewById(R.id.lesson14);
                Button lesson_15 = dialog.findViewById(R.id.lesson15);
                Button lesson_16 = dialog.findViewById(R.id.lesson16);
                Button lesson_17 = dialog.findViewById(R.id.lesson17);
                Button lesson_18 = dialog.findViewById(R.id.lesson18);
                Button lesson_19 = dialog.findViewById(R.id.lesson19);
                Button lesson_20 = dialog.findViewById(R.id.lesson20);
                Button lesson_21 = dialog.findViewById(R.id.lesson21);
                Button lesson_22 = dialog.findViewById(R.id.lesson22);
                Button lesson_23 = dialog.findViewById(R.id.lesson23);
                Button lesson_24 = dialog.findViewById(R.id.lesson24);


                // All twenty-four lesson buttons run the same three steps: open the chat, set the
                // slide animation and close the menu. None of them passes along which lesson was
                // chosen.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        // overridePendingTransition right after openWhatsApp's startActivity
                        // applies the slide animation to that launch, whether it opens the chat or
                        // the store page.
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
                lesson_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Main playback stops before the menu appears, and isPlaying is cleared so the
                // next play tap starts rather than stops. The stopped player stays in mainMedia
                // until startPlaying or a rawN method releases it.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        isPlaying = false;
                    }
                }

                // The typeface is loaded again on each opening and applied to the title, the
                // course button and all lesson buttons.
                final Typeface urDuTypeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                lesson1.setTypeface(urDuTypeface);
                lesson2.setTypeface(urDuTypeface);
                lesson3.setTypeface(urDuTypeface);
                lesson4.setTypeface(urDuTypeface);
                lesson5.setTypeface(urDuTypeface);
                lesson_6.setTypeface(urDuTypeface);

                lesson_7.setTypeface(urDuTypeface);
                lesson_8.setTypeface(urDuTypeface);
                lesson_9.setTypeface(urDuTypeface);
                lesson_10.setTypeface(urDuTypeface);
                lesson_11.setTypeface(urDuTypeface);
                lesson_12.setTypeface(urDuTypeface);
                lesson_13.setTypeface(urDuTypeface);
                lesson_14.setTypeface(urDuTypeface);
                lesson_15.setTypeface(urDuTypeface);
                lesson_16.setTypeface(urDuTypeface);
                lesson_17.setTypeface(urDuTypeface);
                lesson_18.setTypeface(urDuTypeface);
                lesson_19.setTypeface(urDuTypeface);
                lesson_20.setTypeface(urDuTypeface);
                lesson_21.setTypeface(urDuTypeface);
                lesson_22.setTypeface(urDuTypeface);
                lesson_23.setTypeface(urDuTypeface);
                lesson_24.setTypeface(urDuTypeface);

                title.setTypeface(urDuTypeface);
                checkboxcourse.setTypeface(urDuTypeface);

                dialog.show();

            }


        });

        // The theme choice comes last in onCreate; setLocalNightMode can recreate the activity
        // when the requested mode differs from the one it was created with.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the saved night flag from a private preferences file; a missing file or key yields
     * false, which selects day mode.
     */
    private boolean getDialogStatus() {

        SharedPreferences prefs = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return prefs.getBoolean("lessonur1", false);

    }
    /**
     * Public and taking a View, the signature a layout onClick attribute needs; it opens the video
     * screen and does not touch mainMedia.
     */
    public void playVideo(View view) {
        startActivity(new Intent(this, Lesson13_Youtube.class));
    }

    /**
     * Toggles on isPlaying: the tapped image switches to the play icon and playback stops, or it
     * switches to the pause icon and startPlaying continues from currentRaw. The view must be an
     * ImageView for the cast to hold.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            final ImageView imageView = (ImageView) view;
            imageView.setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            final ImageView imageView = (ImageView) view;
            imageView.setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Plays raws[currentRaw], tints that clip's button and chains itself through completion.
     * Trace: with currentRaw 5 the button tagged "5" is tinted and the clip plays; completion sets
     * currentRaw to 6, clears the tint, creates the player for raws[6] and calls startPlaying
     * again, which keeps that new player because mainMedia is set and isPlaying is already true.
     */
    private void startPlaying() {
        // A player is created only when none exists. After one of the rawN() chains finishes, it
        // sets mainMedia to null, so the next call here creates a new player at currentRaw.
        // A stopped player cannot be started again, so it is released and replaced here.
        if (mainMedia != null && !isPlaying && !mainMedia.isPlaying()) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            // MediaPlayer.create returns an already prepared player, so start() can follow without
            // a prepare() call.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);

        }
        Log.i(TAG, "startPlaying: called");
        // Buttons carry their raws index as a string tag, so index 12 looks for the tag "12";
        // findViewWithTag searches the whole subtree under parentLayout.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // With no matching button the method returns before isPlaying is set and before start(),
        // leaving the new player idle in mainMedia; the next call releases it through the check at
        // the top because isPlaying is still false.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY scales each color channel of the background, so a white filter leaves it
        // unchanged and the playing color tints it. API 21 and up get the playing color, older
        // versions only the neutral white.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter white = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(filter);
        } else {
            button.getBackground().setColorFilter(white);

        }

        // isPlaying is set before start() so the completion listener, and any tap that arrives in
        // between, see the sequence as running.
        isPlaying = true;
        mainMedia.start();
        // The listener is attached to this one player; each new player gets its own, so only the
        // current clip's completion moves the loop on.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The loop advances only while isPlaying holds; when it is false the finished
                // player is left in place and nothing more plays.
                if (isPlaying) {
                    // Wraps at the end of the table: raws has 154 entries, so index 153 goes back
                    // to 0 instead of past the last entry.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // On API 21 and up a white MULTIPLY filter replaces the playing filter and
                        // so removes the tint; older versions tint a wrapped copy of the
                        // background white and set it back on the button.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // The finished player is released before its replacement is created. The
                    // recursive call then finds the next button by tag, tints it and starts the
                    // new clip.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();

                }
            }
        });
    }

    /**
     * Stops mainMedia when it is playing and clears isPlaying; a paused or idle player and the
     * flag are left as they are. Precondition: mainMedia is not null. Callers reach this only when
     * isPlaying is true, and every path that sets isPlaying assigns mainMedia first.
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
     * Plays the one clip named by the tapped button's tag, stopping any main sequence first.
     * Trace: a button tagged "12" passes the range check against 154 entries and plays raws[12],
     * which is m013; a tag of "154" or more shows a toast and plays nothing. The tag must be a
     * decimal integer string for the parse to succeed.
     */
    public void singlePlay(View view) {
        // While a single clip is still playing, further taps return here, so two single players
        // never overlap.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        // The tapped view must be an ImageButton; its background receives the tint and is restored
        // on completion.
        final ImageButton button = (ImageButton) view;

        // The main player is stopped rather than released. With isPlaying now false, the next
        // startPlaying call releases it and builds a fresh one at currentRaw.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }

        // String.valueOf turns a null tag into the text "null", which the parse below rejects with
        // NumberFormatException.
        String newAudio = String.valueOf(view.getTag());

        int raw = Integer.valueOf(newAudio);
        if (raw >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // singleplaycolor marks a single clip, a different color from the one startPlaying uses
        // for sequences.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter white = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(filter);
        } else {
            button.getBackground().setColorFilter(white);
        }

        // A new player is made for each accepted tap; the previous one was released by its
        // completion listener, since taps during playback return early.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(newAudio)]);
        singleMedia.start();
        isPlayingSingle = true;
        // Completion releases the player and clears the flag first, so the next tap is accepted,
        // then restores the button's background the same way startPlaying does.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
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
     * Shows a short notice and stops main playback with isPlaying cleared; no other screen is
     * opened.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();

        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Main playback is stopped before the activity finishes so the clip does not keep sounding
        // over the previous screen.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
        super.onBackPressed();

        // Set after super.onBackPressed so the slide animation applies to the finish that call
        // starts.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }





    /******************WhatsApp**********************/
    private void openWhatsApp() {
        // Opens a chat with one fixed number when the messaging app is installed; otherwise it
        // shows a toast and opens the app's store page.
        String admin = "920000000001";
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            // An explicit component for the conversation screen, with the chat address passed in
            // the jid extra as the number followed by @s.whatsapp.net.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators keeps only dialable characters, so a number written with spaces or
            // dashes becomes one unbroken string before the suffix is added.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(admin) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            // The market scheme is handed to whichever store app on the device handles it.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Answers from a package lookup: getPackageInfo returns when the package exists and throws
     * NameNotFoundException when it does not, and that exception becomes false. Both callers pass
     * the package name com.whatsapp.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // GET_ACTIVITIES only asks for activity details in the result; the returned info is
            // discarded, as the call is made for its exception alone.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Toggles the 154-clip loop from a row: stop resets the row background to the line drawable,
     * start paints it red, plays from currentRaw and hides the card. The view must be a TextView.
     */
    public void playPause1(View view) {
        CheckBox cb3Mufridat = findViewById(R.id.upiconMuf);
        LinearLayout card = findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);


            stopPlaying();

        } else {
            ((TextView)view).setBackgroundColor(Color.RED);
            startPlaying();
            card.setVisibility(View.GONE);
            boolean muf = cb3Mufridat.isChecked();
        }
    }
    /**
     * Same toggle for the three-clip loop in startPlaying2, which leaves the card visible.
     * isPlaying is shared, so a tap here while the long loop plays stops that loop rather than
     * starting this one.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();

        } else {
            ((TextView)view).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }
    /**
     * Loops over raws2 the way startPlaying loops over raws. Trace: when the clip at currentRaw2 2
     * finishes, the index wraps to 0, the tint on the button tagged "5" is cleared, and raws2[0]
     * starts under the button tagged "3".
     */
    private void startPlaying2() {
        // As in startPlaying(), a stopped player cannot be started again, so it is released.
        if (mainMedia != null && !isPlaying && !mainMedia.isPlaying()) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            // After a rawN sequence ends mainMedia is null, so this creates the player at the
            // saved currentRaw2 position.
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);

        }
        Log.i(TAG, "startPlaying: called");
        // raws2 holds raws[3] to raws[5], so the tag is currentRaw2 + 3 ("3" to "5"), the buttons
        // that startPlaying() finds for the same clips.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2 + 3));

        // A missing button ends the call before isPlaying is set and before start(), as in
        // startPlaying, leaving the created player idle for the next call to release.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN paints the whole visible shape of the background in primaryGreen, where
            // MULTIPLY would only tint it; the completion handler later replaces this filter with
            // a white MULTIPLY, which shows the drawable's own colors again.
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
            public void onCompletion(MediaPlayer mp) {
                // As in startPlaying, the loop moves on only while isPlaying holds; with three
                // clips the index runs 0, 1, 2 and then back to 0.
                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }

                    // The finished player is released before the next raws2 clip replaces it, and
                    // the recursive call tints the next tagged button.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();

                }
            }
        });
    }
    /**
     * Plays raws2 once, in order, through nested completion listeners. Each level releases the
     * finished player, creates the next, moves the bg_mustaliya highlight from the previous button
     * to the next one and starts playback. The last level resets c006 and the r2 row, sets
     * mainMedia to null, clears isPlaying and shows the card again.
     */
    private void raw2() {
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c006 = findViewById(R.id.c006);
        final TextView bgChange = findViewById(R.id.r2);

        // An earlier player is released before this one replaces it. isPlaying is set while the
        // chain plays, so a row tap stops it.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raws2[0]);
        isPlaying = true;
        // The first button is lit before start() so the highlight appears with the first clip.
        c004.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // mp and mainMedia are the same finished player here, so releasing mainMedia frees
                // it before the field is pointed at the next clip.
                mainMedia.release();


                // Uses the activity as the context for the new player; inside the listener plain
                // this would be the listener object.
                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raws2[1]);
                c004.setBackgroundResource(R.drawable.button);
                c005.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();


                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raws2[2]);
                        c005.setBackgroundResource(R.drawable.button);
                        c006.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The finished state is written back to the shared fields, so the
                                // next row or play tap takes the start branch and startPlaying
                                // builds a new player from null.
                                mainMedia.release();
                                c006.setBackgroundResource(R.drawable.button);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout card = findViewById(R.id.line);
                                card.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

            }
        });

    }
    /**
     * Six-level version of raw2 over raw3: level k plays raw3[k] and lights the k-th of c001 to
     * c006, so c004 is lit while raw3[3] plays. The last level resets c006 and the r3 row and
     * shows the card.
     */
    private void raw3() {
        final ImageButton c001 = findViewById(R.id.c001);
        final ImageButton c002 = findViewById(R.id.c002);
        final ImageButton c003 = findViewById(R.id.c003);
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c006 = findViewById(R.id.c006);
        final TextView bgChange = findViewById(R.id.r3);


      // Any player left by another path, stopped or paused, is released here. The rows call this
      // only in their start branch, so isPlaying is false on entry.
      if (mainMedia != null) {
          mainMedia.release();
      }
      mainMedia = MediaPlayer.create(this, raw3[0]);
      isPlaying = true;
      c001.setBackgroundResource(R.drawable.bg_mustaliya);

      mainMedia.start();

      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mp) {
              mainMedia.release();


              mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw3[1]);
              c001.setBackgroundResource(R.drawable.button);
              c002.setBackgroundResource(R.drawable.bg_mustaliya);
              mainMedia.start();

              mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                  @Override
                  public void onCompletion(MediaPlayer mp) {
                      mainMedia.release();

                      mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw3[2]);
                      c002.setBackgroundResource(R.drawable.button);
                      c003.setBackgroundResource(R.drawable.bg_mustaliya);
                      mainMedia.start();

                      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                          @Override
                          public void onCompletion(MediaPlayer mp) {
                              mainMedia.release();

                              mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw3[3]);
                              c003.setBackgroundResource(R.drawable.button);
                              c004.setBackgroundResource(R.drawable.bg_mustaliya);
                              mainMedia.start();

                              mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                  @Override
                                  public void onCompletion(MediaPlayer mp) {
                                      mainMedia.release();

                                      mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw3[4]);
                                      c004.setBackgroundResource(R.drawable.button);
                                      c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                      mainMedia.start();

                                      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                          @Override
                                          public void onCompletion(MediaPlayer mp) {
                                              mainMedia.release();

                                              mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw3[5]);
                                              c005.setBackgroundResource(R.drawable.button);
                                              c006.setBackgroundResource(R.drawable.bg_mustaliya);
                                              mainMedia.start();

                                              mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                  @Override
                                                  public void onCompletion(MediaPlayer mp) {
                                                      mainMedia.release();

                                                      c006.setBackgroundResource(R.drawable.button);
                                                      bgChange.setBackgroundResource(R.drawable.line);


                                                      // Clearing mainMedia and isPlaying together returns
                                                      // the screen to its idle state, in which any play
                                                      // tap starts afresh.
                                                      mainMedia = null;
                                                      isPlaying = false;
                                                      LinearLayout card = findViewById(R.id.line);
                                                      card.setVisibility(View.VISIBLE);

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
     * Same chain over raw4 for the two button groups c052 to c054 and c064 to c066; the move from
     * c054 to c064 is just the next index, 2 to 3. Its last level resets both r4 and r5, because
     * both rows start this method.
     */
    private void raw4() {
        final ImageButton c052 = findViewById(R.id.c052);
        final ImageButton c053 = findViewById(R.id.c053);
        final ImageButton c054 = findViewById(R.id.c054);
        final ImageButton c064 = findViewById(R.id.c064);
        final ImageButton c065 = findViewById(R.id.c065);
        final ImageButton c066 = findViewById(R.id.c066);
        final TextView bgChange = findViewById(R.id.r4);
        final TextView bgChange2 = findViewById(R.id.r5);


        // Any earlier player is released before the first raw4 clip replaces it.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw4[0]);
        isPlaying = true;
        c052.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();


                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw4[1]);
                c052.setBackgroundResource(R.drawable.button);
                c053.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();

                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw4[2]);
                        c053.setBackgroundResource(R.drawable.button);
                        c054.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();

                                // The highlight jumps from c054 to c064 here, the step that
                                // crosses from the first button group to the second.
                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw4[3]);
                                c054.setBackgroundResource(R.drawable.button);
                                c064.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();

                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw4[4]);
                                        c064.setBackgroundResource(R.drawable.button);
                                        c065.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();

                                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw4[5]);
                                                c065.setBackgroundResource(R.drawable.button);
                                                c066.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();

                                                        c066.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        // r5 is reset as well as r4, so the row that started
                                                        // this sequence loses its highlight whichever one it
                                                        // was.
                                                        bgChange2.setBackgroundResource(R.drawable.line);


                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        LinearLayout card = findViewById(R.id.line);
                                                        card.setVisibility(View.VISIBLE);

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
     * Fifteen-level chain over raw6 with the bg_halqi highlight, moving through c004 to c006, c025
     * to c027, c034 to c036, c049 to c051 and c070 to c072. Level k plays raw6[k], so c050 is lit
     * while raw6[10] plays.
     */
    private void raw6() {
        final ImageButton c004 = findViewById(R.id.c004);
        final ImageButton c005 = findViewById(R.id.c005);
        final ImageButton c006 = findViewById(R.id.c006);
        final ImageButton c025 = findViewById(R.id.c025);
        final ImageButton c026 = findViewById(R.id.c026);
        final ImageButton c027 = findViewById(R.id.c027);
        final ImageButton c034 = findViewById(R.id.c034);
        final ImageButton c035 = findViewById(R.id.c035);
        final ImageButton c036 = findViewById(R.id.c036);
        final ImageButton c049 = findViewById(R.id.c049);
        final ImageButton c050 = findViewById(R.id.c050);
        final ImageButton c051 = findViewById(R.id.c051);
        final ImageButton c070 = findViewById(R.id.c070);
        final ImageButton c071 = findViewById(R.id.c071);
        final ImageButton c072 = findViewById(R.id.c072);
        final TextView bgChange = findViewById(R.id.r6);


        // Any earlier player is released before the first raw6 clip replaces it.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw6[0]);
        isPlaying = true;
        c004.setBackgroundResource(R.drawable.bg_halqi);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();


                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[1]);
                c004.setBackgroundResource(R.drawable.button);
                c005.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();


                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[2]);
                        c005.setBackgroundResource(R.drawable.button);
                        c006.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();


                                // Crossing into the second group: c006 is reset and c025 lit while
                                // raw6[3] plays.
                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[3]);
                                c006.setBackgroundResource(R.drawable.button);
                                c025.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();


                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[4]);
                                        c025.setBackgroundResource(R.drawable.button);
                                        c026.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();


                                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[5]);
                                                c026.setBackgroundResource(R.drawable.button);
                                                c027.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();


                                                        // Crossing into the third group: c027 is reset and
                                                        // c034 lit while raw6[6] plays.
                                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[6]);
                                                        c027.setBackgroundResource(R.drawable.button);
                                                        c034.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();


                                                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[7]);
                                                                c034.setBackgroundResource(R.drawable.button);
                                                                c035.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();


                                                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[8]);
                                                                        c035.setBackgroundResource(R.drawable.button);
                                                                        c036.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();

                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();


                                                                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[9]);
                                                                                c036.setBackgroundResource(R.drawable.button);
                                                                                c049.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();

                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();


                                                                                        // Level 10 of 15: c049 is reset and c050 lit while
                                                                                        // raw6[10] plays.
                                                                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[10]);
                                                                                        c049.setBackgroundResource(R.drawable.button);
                                                                                        c050.setBackgroundResource(R.drawable.bg_halqi);
                                                                                        mainMedia.start();

                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();


                                                                                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[11]);
                                                                                                c050.setBackgroundResource(R.drawable.button);
                                                                                                c051.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                mainMedia.start();

                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();


                                                                                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[12]);
                                                                                                        c051.setBackgroundResource(R.drawable.button);
                                                                                                        c070.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                        mainMedia.start();

                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();


                                                                                                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[13]);
                                                                                                                c070.setBackgroundResource(R.drawable.button);
                                                                                                                c071.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                mainMedia.start();

                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();


                                                                                                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw6[14]);
                                                                                                                        c071.setBackgroundResource(R.drawable.button);
                                                                                                                        c072.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                        mainMedia.start();

                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                mainMedia.release();

                                                                                                                                c072.setBackgroundResource(R.drawable.button);
                                                                                                                                // Only the r6 row is reset at the end, the one row
                                                                                                                                // that starts this sequence.
                                                                                                                                bgChange.setBackgroundResource(R.drawable.line);

                                                                                                                                mainMedia = null;
                                                                                                                                isPlaying = false;
                                                                                                                                LinearLayout card = findViewById(R.id.line);
                                                                                                                                card.setVisibility(View.VISIBLE);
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
     * Eight-level chain over raw7 lighting b063 to b070 in turn; level k lights the k-th of those
     * buttons, so b070 is lit while raw7[7] plays. The last level resets b070 and the r7 row,
     * clears the shared state and shows the card.
     */
    private void raw7() {
        // Image Button
        final ImageButton b063 = findViewById(R.id.b063);
        final ImageButton b064 = findViewById(R.id.b064);
        final ImageButton b065 = findViewById(R.id.b065);
        final ImageButton b066 = findViewById(R.id.b066);
        final ImageButton b067 = findViewById(R.id.b067);
        final ImageButton b068 = findViewById(R.id.b068);
        final ImageButton b069 = findViewById(R.id.b069);
        final ImageButton b070 = findViewById(R.id.b070);
        final TextView bgChange = findViewById(R.id.r7);

        // Any earlier player is released before the first raw7 clip replaces it.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw7[0]);
        isPlaying = true;
        b063.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();


                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw7[1]);
                b063.setBackgroundResource(R.drawable.button);
                b064.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();


                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw7[2]);
                        b064.setBackgroundResource(R.drawable.button);
                        b065.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();


                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw7[3]);
                                b065.setBackgroundResource(R.drawable.button);
                                b066.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();


                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw7[4]);
                                        b066.setBackgroundResource(R.drawable.button);
                                        b067.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();


                                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw7[5]);
                                                b067.setBackgroundResource(R.drawable.button);
                                                b068.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();


                                                        mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw7[6]);
                                                        b068.setBackgroundResource(R.drawable.button);
                                                        b069.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();


                                                                mainMedia = MediaPlayer.create(Lesson13Hindi.this, raw7[7]);
                                                                b069.setBackgroundResource(R.drawable.button);
                                                                b070.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();


                                                                        b070.setBackgroundResource(R.drawable.button);
                                                                        bgChange.setBackgroundResource(R.drawable.line);

                                                                        // Clearing mainMedia lets the next startPlaying
                                                                        // create a fresh player, and clearing isPlaying lets
                                                                        // the rows start a sequence again.
                                                                        mainMedia = null;
                                                                        isPlaying = false;
                                                                        LinearLayout card = findViewById(R.id.line);
                                                                        card.setVisibility(View.VISIBLE);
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

    //Disable LinearLayout
    private void disableLL(ViewGroup layout) {
        // Depth-first walk: each child is made unclickable, and a child that is itself a container
        // has its own children handled before the next sibling. The container passed in keeps its
        // own state. A later setOnClickListener call on any of these views makes it clickable
        // again.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);

            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }
    /**
     * Mirror of disableLL: marks every descendant clickable, containers and plain views alike,
     * with the same depth-first order.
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
     * First of three chained dialogs: next opens the country dialog and then dismisses this one,
     * while cancel only dismisses it.
     */
    public void onlineLessonDepartment(){
        final Dialog dialog = new Dialog(this);
        // windowAnimations is set on the window attributes before show(), so the bottom slide
        // applies when the dialog appears and leaves.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want" );
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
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
     * Second dialog: eleven country boxes act as a single choice. Checking one writes its fee into
     * feeDisplayMQ, turns next green and enabled and disables the other ten, so a second box
     * cannot be checked; unchecking it restores the fee label, greys and disables next, re-enables
     * the others and shows a prompt. For example, checking the Spain box shows 5 Euro and disables
     * the rest until it is cleared.
     */
    private void countryDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No window feature or title is set here beyond hiding the title bar; the layout supplies
        // all visible content.
        dialog.setContentView(R.layout.country_dialog_eng);

         final    CheckBox cb1PK= dialog.findViewById(R.id.cb1PK);
         final     CheckBox cb2Hind= dialog.findViewById(R.id.cb2HInd);
         final    CheckBox cb3UK= dialog.findViewById(R.id.cb3UK);
         final    CheckBox cb4USA= dialog.findViewById(R.id.cb4Usa);
         final    CheckBox cb5England= dialog.findViewById(R.id.cb5England);
         final    CheckBox cb6Canada= dialog.findViewById(R.id.cb6Canada);
         final    CheckBox cb7Australia= dialog.findViewById(R.id.cb7Australia);
         final    CheckBox cb8Maskat= dialog.findViewById(R.id.cb8Oman);
         final    CheckBox cb9Spain= dialog.findViewById(R.id.cb9Spain);
         final    CheckBox cb10Saudi= dialog.findViewById(R.id.cb10SaudiArab);
         final    CheckBox cb11UAE= dialog.findViewById(R.id.cb11Dubai);


         // Fee label shared by all eleven listeners; each writes its own fee when checked and the
         // default label when unchecked.
         final TextView feeDisplayMQ= dialog.findViewById(R.id.feeDisplayMQ);

        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
        // next starts disabled, so the form cannot be opened before a country is chosen.
        next.setEnabled(false);
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads the box's own state rather than the callback's flag; the two carry the
                // same value.
                if (cb1PK.isChecked()){
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // #689f38 marks next as active; the grey #FFC8C2C2 in the else branch marks it
                    // inactive again.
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
                }
                else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The remaining listeners repeat this pattern with their own fee text, and each disables
        // exactly the ten boxes other than its own. Some fee texts repeat: the UK and England
        // boxes both show 5 Pound, and the USA, Canada and Australia boxes all show 5 Dollar.
        CompoundButton.OnCheckedChangeListener cb2HindListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()){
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
                   Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb2Hind.setOnCheckedChangeListener(cb2HindListener);
        CompoundButton.OnCheckedChangeListener cb3UKListener = new CompoundButton.OnCheckedChangeListener() {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb3UK.setOnCheckedChangeListener(cb3UKListener);
        CompoundButton.OnCheckedChangeListener cb4USAListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()){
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb4USA.setOnCheckedChangeListener(cb4USAListener);
        CompoundButton.OnCheckedChangeListener cb5EnglandListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()){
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb5England.setOnCheckedChangeListener(cb5EnglandListener);


        CompoundButton.OnCheckedChangeListener cb6CanadaListener = new CompoundButton.OnCheckedChangeListener() {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb6Canada.setOnCheckedChangeListener(cb6CanadaListener);
        CompoundButton.OnCheckedChangeListener cb7AustraliaListener = new CompoundButton.OnCheckedChangeListener() {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb7Australia.setOnCheckedChangeListener(cb7AustraliaListener);

        CompoundButton.OnCheckedChangeListener cb8MaskatListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()){
                    // The Oman box, held in cb8Maskat, shows 4 Rial, while the Saudi box shows 30
                    // Rial, so the number carries the difference.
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }
        };
        cb8Maskat.setOnCheckedChangeListener(cb8MaskatListener);
        CompoundButton.OnCheckedChangeListener cb9SpainListener = new CompoundButton.OnCheckedChangeListener() {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb9Spain.setOnCheckedChangeListener(cb9SpainListener);
        CompoundButton.OnCheckedChangeListener cb10SaudiListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()){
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        };
        cb10Saudi.setOnCheckedChangeListener(cb10SaudiListener);
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11UAE.isChecked()){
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();

                }
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the country dialog without opening the form; the chosen fee is not
                // kept anywhere.
                dialog.dismiss();

            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // regDetails builds and shows the form, then this dialog closes; the chosen
                // country is not passed on.
                regDetails();
                dialog.dismiss();

            }
        });
        dialog.show();

    }
    /**
     * Form views are kept in fields rather than locals because sendWhatsappMsgMQ reads their texts
     * after regDetails has returned; each call to regDetails points them at the newest form.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    CheckBox cb1AgreeTerms;
    Dialog dialog;
    /**
     * Third dialog: ten labelled fields, a terms box and a send button. Sending needs the terms
     * box checked, and the box stays disabled until a field receives text. Each field's watcher
     * sets the box's enabled state from that field alone, so the last edited field decides: typing
     * into edit1 enables it, and clearing edit3 afterwards disables it again.
     */
    private  void regDetails(){

        // A local dialog that the send and cancel handlers capture; the dialog field of the same
        // name is not assigned here.
        final Dialog dialog=new Dialog(this);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);
        TextView  agreeRulesView = dialog.findViewById(R.id.agreeRulesTV);
         tv1=dialog.findViewById(R.id.tv1);
         tv2=dialog.findViewById(R.id.tv2);
          tv3=dialog.findViewById(R.id.tv3);
          tv4=dialog.findViewById(R.id.tv4);
         tv5=dialog.findViewById(R.id.tv5);
         tv6=dialog.findViewById(R.id.tv6);
         tv7=dialog.findViewById(R.id.tv7);
          tv8=dialog.findViewById(R.id.tv8);
          tv9=dialog.findViewById(R.id.tv9);
          tv10=dialog.findViewById(R.id.tv10);
         cb1AgreeTerms = dialog.findViewById(R.id.cb1AgreeTerms);

         edit1=dialog.findViewById(R.id.et1);
         edit2=dialog.findViewById(R.id.et2);
         edit3=dialog.findViewById(R.id.et3);
         edit4=dialog.findViewById(R.id.et4);
         edit5=dialog.findViewById(R.id.et5);
         edit6=dialog.findViewById(R.id.et6);
         edit7=dialog.findViewById(R.id.et7);
          edit8=dialog.findViewById(R.id.et8);
         edit9=dialog.findViewById(R.id.et9);
         edit10=dialog.findViewById(R.id.et10);

        final  Button shareWhatsApp = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);
        // The send button starts disabled; only checking the terms box enables it.
        shareWhatsApp.setEnabled(false);
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()){

                    shareWhatsApp.setEnabled(true);
                    // #1ecf03 marks the send button as active; the grey in the else branch marks
                    // it inactive.
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }
                else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    // Unchecking greys and disables the send button and shows a notice.
                    Toast.makeText(getApplicationContext(),"\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is set only on shareWhatsApp, so the check holds on each tap that
                // reaches it.
                if (v == shareWhatsApp) {
                        // The message is built from the fields while the form is still on screen,
                        // and then the form is closed.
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
        // The terms box starts disabled; a watcher that sees non-blank text in its field is what
        // enables it.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() makes an all-space entry count as blank. On blank the field shows an
                // error, a toast asks for details and the terms box is disabled; any other text
                // enables it.
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same rule for each remaining field; all ten watchers write to the same cb1AgreeTerms, so
        // each change overwrites the decision of the one before.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0){
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else cb1AgreeTerms.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });




        // The dialog appears only after every listener is attached, so no edit can arrive before
        // its watcher exists.
        dialog.show();
    }

    /**
     * Builds one line per field as the label, five dots and the value, ten lines joined by
     * newlines with no newline after the last, then a blank line and a fixed signature line. For
     * example the label Age with the value 12 gives "Age.....12".
     */
    public void sendWhatsappMsgMQ() {
        String text = tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+        tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"
                +  tv3.getText().toString()+"....."+edit3.getText().toString()+"\n" +
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n" +
                tv5.getText().toString()+"....."+edit5.getText().toString()+"\n" +
                tv6.getText().toString()+"....."+edit6.getText().toString()+"\n" +
                tv7.getText().toString()+"....."+edit7.getText().toString()+"\n" +
                tv8.getText().toString()+"....."+edit8.getText().toString()+"\n" +
                tv9.getText().toString()+"....."+edit9.getText().toString()+"\n" +
                tv10.getText().toString()+"....."+edit10.getText().toString()+""+
                "\n\n*Madani Qaidah Pro*";
        String phoneNumber="+92000 0000002";
        // Only plus signs and spaces are removed, so "+12 345" becomes "12345", the digits-only
        // form the jid suffix is appended to.
        String toNumber = phoneNumber.replace("+", "").replace(" ", "");

        // Without the app installed this shows a toast and sends nothing; unlike openWhatsApp it
        // does not open the store page.
        if (!whatsappInstalledOrNot("com.whatsapp")) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            return;
        }
        // setAction later replaces the MAIN action given to this constructor, so the launched
        // intent is ACTION_SEND.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setAction(Intent.ACTION_SEND);
        // setPackage limits the send to that one app, so no chooser of other apps appears; the
        // text/plain type matches the EXTRA_TEXT payload.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Pauses rather than stops, so both players can continue from the same position in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Records whether this call actually paused the main player, so onStart restarts only
        // playback that was running and not a stopped or finished player.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is cleared only by completion or onDestroy, so a true value here means
        // singleMedia is still held and playing.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // start() on a paused player continues from the paused position; the flag is cleared
        // afterwards whether or not playback resumed.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // The single flag stays true through a pause, since only completion clears it, so a single
        // clip paused in onStop continues here.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // isPlaying is cleared first so no startPlaying loop treats a later callback as a running
        // sequence.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while a clip is still marked as playing, because a finished
        // clip's player was already released by its completion listener.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        // super.onDestroy runs last, after both players have given up their native resources.
        super.onDestroy();
    }
}
