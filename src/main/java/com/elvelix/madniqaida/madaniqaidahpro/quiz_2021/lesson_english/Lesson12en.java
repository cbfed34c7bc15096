/*
 * Plays lesson audio clips from one shared MediaPlayer field in three ways. A looping playlist
 * over raws or raws2 is driven by startPlaying or startPlaying2 and advanced by completion
 * listeners. One-pass chains over raws2 and raw3 light each clip's button in turn (raw2, raw3),
 * and single taps get their own player (singlePlay). The isPlaying flag decides whether a toggle
 * starts or stops audio, and every stop path releases and nulls mainMedia so the next start builds
 * a fresh player. A separate flow walks three dialogs, from an info dialog to a fee chooser to a
 * ten-field form, and sends the form text as a WhatsApp message; lifecycle callbacks pause, resume
 * and release whichever players are live.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson12_Youtube;

/**
 * Activity that owns every player, flag and dialog field for this screen. Taps, media completion
 * callbacks and lifecycle calls all arrive on the main thread, because the players are created
 * there and MediaPlayer delivers callbacks on the creating thread's looper, so the fields below
 * are read and written without locking. The public methods taking a View are not wired anywhere in
 * this class, so they are entered from outside it. Each assumes the View it receives has the type
 * it casts to.
 */
public class Lesson12en extends AppCompatActivity {
    /**
     * Tag shared by every Log.i call here, so filtering logcat on it shows the start, stop and
     * single-play traces together, in the order they ran.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private boolean isChecked = true;

    /**
     * Full clip list of 79 entries, where index i holds clip number i + 1: raws[0] is l001 and
     * raws[78] is l079. startPlaying walks it through currentRaw, and singlePlay indexes it with a
     * tapped view's numeric tag. indexInRaws maps a clip back to its position here, and that
     * position is the tag startPlaying2 searches for. Inserting or reordering entries shifts every
     * tag-to-clip pairing at once, for all three users.
     */
    private int[] raws = {
            R.raw.l001,
            R.raw.l002,
            R.raw.l003,
            R.raw.l004,
            R.raw.l005,
            R.raw.l006,

            R.raw.l007,
            R.raw.l008,
            R.raw.l009,
            R.raw.l010,
            R.raw.l011,
            R.raw.l012,
            R.raw.l013,
            R.raw.l014,
            R.raw.l015,
            R.raw.l016,
            R.raw.l017,
            R.raw.l018,
            R.raw.l019,
            R.raw.l020,
            R.raw.l021,
            R.raw.l022,
            R.raw.l023,
            R.raw.l024,
            R.raw.l025,
            R.raw.l026,
            R.raw.l027,
            R.raw.l028,
            R.raw.l029,
            R.raw.l030,
            R.raw.l031,

            R.raw.l032,
            R.raw.l033,
            R.raw.l034,
            R.raw.l035,
            R.raw.l036,
            R.raw.l037,
            R.raw.l038,
            R.raw.l039,
            R.raw.l040,
            R.raw.l041,
            R.raw.l042,
            R.raw.l043,
            R.raw.l044,
            R.raw.l045,

            R.raw.l046,
            R.raw.l047,
            R.raw.l048,
            R.raw.l049,
            R.raw.l050,
            R.raw.l051,
            R.raw.l052,
            R.raw.l053,
            R.raw.l054,
            R.raw.l055,
            R.raw.l056,
            R.raw.l057,
            R.raw.l058,
            R.raw.l059,
            R.raw.l060,
            R.raw.l061,
            R.raw.l062,
            R.raw.l063,
            R.raw.l064,
            R.raw.l065,
            R.raw.l066,
            R.raw.l067,
            R.raw.l068,
            R.raw.l069,
            R.raw.l070,
            R.raw.l071,
            R.raw.l072,
            R.raw.l073,
            R.raw.l074,
            R.raw.l075,
            R.raw.l076,
            R.raw.l077,
            R.raw.l078,
            R.raw.l079,

    };

    /**
     * Subset of raws with 24 entries in raws order: l001 to l006, l022 to l027, then every third
     * clip from l038 to l071. Together with raw3 it splits raws into two disjoint parts, 24 + 55 =
     * 79. raw2 plays it once as a nested chain, and startPlaying2 loops over it with currentRaw2,
     * wrapping after index 23.
     */
    private int[] raws2 = {
            R.raw.l001,
            R.raw.l002,
            R.raw.l003,
            R.raw.l004,
            R.raw.l005,
            R.raw.l006,


            R.raw.l022,
            R.raw.l023,
            R.raw.l024,
            R.raw.l025,
            R.raw.l026,
            R.raw.l027,

            R.raw.l038,
            R.raw.l041,
            R.raw.l044,
            R.raw.l047,
            R.raw.l050,
            R.raw.l053,
            R.raw.l056,
            R.raw.l059,
            R.raw.l062,
            R.raw.l065,
            R.raw.l068,
            R.raw.l071,
    };

    /**
     * The 55 clips of raws that are not in raws2, kept in raws order. For example, raw3[14] is
     * l021, raw3[15] jumps to l028 because l022 to l027 belong to raws2, and raw3[25] is l039
     * because l038 is a raws2 clip. raw3() plays it from index 0 to 54 and, for each raw3[i],
     * lights the button whose id carries the same number as the clip.
     */
    private int[] raw3 = {
            R.raw.l007,
            R.raw.l008,
            R.raw.l009,
            R.raw.l010,
            R.raw.l011,
            R.raw.l012,
            R.raw.l013,
            R.raw.l014,
            R.raw.l015,
            R.raw.l016,
            R.raw.l017,
            R.raw.l018,
            R.raw.l019,
            R.raw.l020,
            R.raw.l021,

            R.raw.l028,
            R.raw.l029,
            R.raw.l030,
            R.raw.l031,
            R.raw.l032,
            R.raw.l033,
            R.raw.l034,
            R.raw.l035,
            R.raw.l036,
            R.raw.l037,
            R.raw.l039,
            R.raw.l040,
            R.raw.l042,
            R.raw.l043,
            R.raw.l045,

            R.raw.l046,
            R.raw.l048,
            R.raw.l049,
            R.raw.l051,
            R.raw.l052,
            R.raw.l054,
            R.raw.l055,
            R.raw.l057,
            R.raw.l058,
            R.raw.l060,
            R.raw.l061,
            R.raw.l063,
            R.raw.l064,
            R.raw.l066,
            R.raw.l067,
            R.raw.l069,
            R.raw.l070,
            R.raw.l072,
            R.raw.l073,
            R.raw.l074,
            R.raw.l075,
            R.raw.l076,
            R.raw.l077,
            R.raw.l078,
            R.raw.l079,
    };

    private int[] raw4 = {
            R.raw.l007,
            R.raw.l008,
            R.raw.l009,
            R.raw.l010,
            R.raw.l011,
            R.raw.l012,
            R.raw.l013,
            R.raw.l014,
            R.raw.l015,
            R.raw.l016,
            R.raw.l017,
            R.raw.l018,
            R.raw.l019,
            R.raw.l020,
            R.raw.l021,
    };

    private int[] raw5 = {
            R.raw.h003,
            R.raw.h006,
            R.raw.h009,
            R.raw.h012,
            R.raw.h015,
            R.raw.h018,
    };

    private int[] raws6 = {
            R.raw.h001,
            R.raw.h002,
            R.raw.h003,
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
            R.raw.a028,
    };

    private BroadcastReceiver updateUIReciver;
    /**
     * Position in raws for the looping player, ranging from 0 to raws.length - 1, that is 0 to 78.
     * The completion listener in startPlaying advances it and stopPlaying leaves it alone. After a
     * stop, the next start therefore replays the clip that was cut off, from its beginning, rather
     * than moving on. It starts at 0, so a fresh screen begins with l001.
     */
    private int currentRaw = 0;
    /**
     * Same role as currentRaw but for raws2 and startPlaying2, ranging from 0 to 23. It also keeps
     * its value across a stop, so the raws2 loop resumes at the interrupted clip. It never moves
     * the raws loop's position, nor the other way round.
     */
    private int currentRaw2 = 0;
    /**
     * True while mainMedia is meant to be sounding for any main path: the raws loop, the raws2
     * loop, and the raw2 and raw3 chains. Every toggle reads it to choose between stop and start,
     * so a tap on any toggle stops whatever main audio is running, not only the audio that toggle
     * started. Stop paths and the last step of the raw2 and raw3 chains set it back to false.
     */
    private boolean isPlaying = false;
    /**
     * True from the moment singlePlay starts a clip until that clip's completion listener runs.
     * While it is true, singlePlay ignores new taps, and onStop, onStart and onDestroy act on
     * singleMedia. It is the only signal that singleMedia is live, because that field is never set
     * back to null.
     */
    private boolean isPlayingSingle = false;
    /**
     * The one player shared by every main audio path. Null means no player exists. Each stop path
     * releases the player and then sets this to null, so code that starts playback either creates
     * a fresh player or, in startPlaying and startPlaying2, reuses one that was created but left
     * unstarted. Only one main player is meant to be alive at any moment.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for single taps, separate from mainMedia so a single clip does not disturb the loop
     * indices. After its completion listener releases it, the field still points at the released
     * object, so isPlayingSingle, not a null check, tells whether it may be used.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop only when mainMedia was actually playing and was paused there. onStart reads
     * it to resume exactly that case and then clears it. A player that had already finished or
     * stopped before the activity stopped is therefore not restarted on return.
     */
    private boolean mainPausedOnStop = false;
    Dialog dialog;
    /**
     * Root searched by findViewWithTag in startPlaying and startPlaying2. A clip button is found
     * only if it sits inside this layout with a string tag equal to the index the loop asks for.
     * Otherwise those methods show their toast and return.
     */
    private RelativeLayout parentLayout;
    /**
     * Set to this in onCreate. startPlaying, startPlaying2, singlePlay and openQuiz pass it to
     * MediaPlayer.create and Toast, so they rely on onCreate having run. That holds for every call
     * made from a tap or from a completion callback.
     */
    private Context context;

    /**
     * Labels of the registration dialog, assigned anew in regDetails every time it opens.
     * sendWhatsappMsgMQ reads them to prefix each answer, so the sent labels come from the latest
     * form.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    /**
     * Inputs of the registration dialog, paired by number with tv1 to tv10. In the sent message,
     * edit1 follows tv1, edit2 follows tv2, and so on up to edit10 and tv10. Each is reassigned
     * whenever regDetails builds a new dialog.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Agreement box of the registration dialog. The text watchers set whether it is enabled, and
     * its checked state switches the share button on and off.
     */
    CheckBox cb1AgreeTerms;

    private ImageButton downloadButton;

    /**
     * Builds the screen and wires the action bar switch, the info link, the card toggle, the r3
     * and r4 rows and the more dialog. None of these listeners plays audio here; they run only on
     * later taps. The night mode is applied last, from the saved preference, after every view
     * exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without the content view those lookups return
        // null and the later setTypeface and listener calls would fail.
        setContentView(R.layout.lessonen12);

        // These lookups rely on the layout defining each id. lessonNameView, r1, r2 and rT1 to rT4
        // only receive the font below, while r3 and r4 also get click listeners that start the
        // raw2 and raw3 chains.
        TextView salatSalamView = findViewById(R.id.salat_salam);
        TextView lessonNameView = findViewById(R.id.lesson_name_no1);
        TextView r1View = findViewById(R.id.r1);
        TextView r2View = findViewById(R.id.r2);
        TextView r3View = findViewById(R.id.r3);
        TextView r4View = findViewById(R.id.r4);
        TextView rT1View = findViewById(R.id.rT1);
        TextView rT2View = findViewById(R.id.rT2);
        TextView rT3View = findViewById(R.id.rT3);
        TextView rT4View = findViewById(R.id.rT4);

        // Relies on the theme providing a support action bar, since getSupportActionBar() is used
        // here without a null check. The custom layout is enabled and set before getCustomView()
        // is read, so that call returns the inflated actionbar layout holding the switch and the
        // link.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View actionBarView= getSupportActionBar().getCustomView();

        // Looked up in actionBarView, the view inflated from R.layout.actionbar where the switch
        // is defined, rather than in the lesson layout.
        final CheckBox switchCheck = actionBarView.findViewById
                (R.id.switchAB);
        // Enabled explicitly, so taps reach the listener whatever the layout declares for this
        // box.
        switchCheck.setEnabled(true);
        // Freeze switch. By the time onClick runs, the box has already toggled, so isChecked()
        // gives the new state. Turning it on makes every descendant of fullLine and lineBottom
        // non-clickable; turning it off makes them clickable again. Both branches also update the
        // label and show a toast.
        switchCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(switchCheck.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On" , Toast.LENGTH_SHORT).show();

                    // disableLL recurses through nested groups, so buttons inside inner rows of
                    // fullLine are frozen as well. The two containers themselves keep their own
                    // clickable state; only their descendants change.
                    LinearLayout l1 = findViewById(R.id.fullLine);
                    disableLL(l1);
                    LinearLayout l2 = findViewById(R.id.lineBottom);
                    disableLL(l2);
                    // The box text mirrors the toast, so the current freeze state stays visible
                    // after the toast fades.
                    switchCheck.setText("Freeze On");
                }else{
                    Toast.makeText(getApplication(), "Freeze Off" , Toast.LENGTH_SHORT).show();
                    switchCheck.setText("Freeze Off");
                    // Unfreezing sets clickable to true on every descendant, whatever it was
                    // before, because disableLLTrue keeps no record of earlier states. The two
                    // containers are handled independently, so their order here does not matter.
                    LinearLayout l5=(LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(l5);
                    LinearLayout l6=(LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(l6);
                }
            }
        });

        // Link in the action bar that opens the first of three chained dialogs:
        // onlineLessonDepartment, then countryDialog, then regDetails. Each dialog's forward
        // button opens the next one and dismisses itself.
        final TextView online_l_department = actionBarView.findViewById(R.id.tvOnlineLDepartment);
        online_l_department.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // Red shadow with radius 15 and zero x and y offsets, so the glow sits evenly around the
        // text instead of falling to one side.
        online_l_department.setShadowLayer(15, 0, 0, Color.RED);

        // Checkbox that shows or hides the lesson name card, R.id.line. playPause1 and the r3 and
        // r4 rows also hide that card, and the final steps of the raw2 and raw3 chains show it
        // again.
        final CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);
        upiconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the state after the tap has toggled it. Checked hides the card with GONE,
                // which also removes its space from the layout; unchecked shows it again.
                if (upiconMuf.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }
                else{
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        //new Urdu font
        Typeface font = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface font2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // One Typeface object loaded from the asset is shared by lessonNameView, r1 to r4 and rT1
        // to rT4, so all eight views render the same face.
        lessonNameView.setTypeface(font);
        r1View.setTypeface(font);
        r2View.setTypeface(font);
        r3View.setTypeface(font);
        r4View.setTypeface(font);


        rT1View.setTypeface(font);
        rT2View.setTypeface(font);
        rT3View.setTypeface(font);
        rT4View.setTypeface(font);

        // A tap on r3 toggles the raws2 chain. If any main audio is running, it stops that audio
        // and restores the row's line background. Otherwise it marks the row with btnclick, starts
        // raw2 and hides the lesson card. The cast holds because this listener is attached only to
        // r3View, a TextView.
        r3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on every tap. The same card is fetched again by the chain's last
                // listener to show it once the chain ends.
                final LinearLayout upper_line = findViewById(R.id.line);

                // isPlaying covers every main path. A tap here while raw3's chain or one of the
                // loops is playing therefore stops that audio instead of starting raw2, and only a
                // second tap starts raw2.
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // raw2 sets isPlaying to true before its first clip starts. The next tap on
                    // this row, or on any other toggle, therefore takes the stop branch.
                    raw2();
                    upper_line.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for r4, but it drives raw3, the 55-clip chain. The row gets btnclick while
        // the chain is starting and line when it is stopped from here.
        r4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout upper_line = findViewById(R.id.line);

                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // The card is hidden right after the first raw3 clip has started. The chain's
                    // last listener shows it again after l079 finishes, unless a stop cuts the
                    // chain short.
                    raw3();
                    upper_line.setVisibility(View.GONE);
                }
            }
        });

        // Assigned after the listeners are registered but before any of them can run, because they
        // fire only on later taps. startPlaying, startPlaying2, singlePlay and openQuiz read it.
        context = this;
        // Cast to RelativeLayout, so the view with id parentLayout must be a RelativeLayout in
        // this layout, or the cast throws ClassCastException during onCreate.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        final LinearLayout alphabetMorM = findViewById(R.id.lineMore);
        // Opens a list dialog of 24 buttons, and opening it also stops the main player if it is
        // sounding. A new Dialog is built on every tap, so its listeners and fonts are set up
        // again each time and nothing carries over from an earlier opening.
        alphabetMorM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local variable that shadows the dialog field. The listeners below capture this
                // local, so each dismiss closes the dialog created by the current tap.
                final Dialog dialog = new Dialog(Lesson12en.this);
                // Must be requested before the setContentView call two lines below, because the
                // framework throws when a window feature is requested after content has been set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                // Inflates dialog_more. Every findViewById below searches this dialog's content,
                // so each id must exist there, or the following setOnClickListener and setTypeface
                // calls throw NullPointerException.
                dialog.setContentView(R.layout.dialog_more);
                TextView title = dialog.findViewById(R.id.title);
                Button checkBoxCourse = dialog.findViewById(R.id.checkboxcourse);
                Button lesson1 = dialog.findViewById(R.id.lesson1);
                Button lesson2 = dialog.findViewById(R.id.lesson2);
                Button lesson3 = dialog.findViewById(R.id.lesson3);
                Button lesson4 = dialog.findViewById(R.id.lesson4);
                Button lesson5 = dialog.findViewById(R.id.lesson5);
                Button lesson6 = dialog.findViewById(R.id.lesson6);
                Button lesson7 = dialog.findViewById(R.id.lesson7);
                Button lesson8 = dialog.findViewById(R.id.lesson8);
                Button lesson9 = dialog.findViewById(R.id.lesson9);
                Button lesson10 = dialog.findViewById(R.id.lesson10);
                Button lesson11 = dialog.findViewById(R.id.lesson11);
                Button lesson12 = dialog.findViewById(R.id.lesson12);
                Button lesson13 = dialog.findViewById(R.id.lesson13);
                Button lesson14 = dialog.findViewById(R.id.lesson14);
                Button lesson15 = dialog.findViewById(R.id.lesson15);
                Button lesson16 = dialog.findViewById(R.id.lesson16);
                Button lesson17 = dialog.findViewById(R.id.lesson17);
                Button lesson18 = dialog.findViewById(R.id.lesson18);
                Button lesson19 = dialog.findViewById(R.id.lesson19);
                Button lesson20 = dialog.findViewById(R.id.lesson20);
                Button lesson21 = dialog.findViewById(R.id.lesson21);
                Button lesson22 = dialog.findViewById(R.id.lesson22);
                Button lesson23 = dialog.findViewById(R.id.lesson23);
                Button lesson24 = dialog.findViewById(R.id.lesson24);
                // All 24 buttons share one behavior: open the chat through openWhatsApp, apply the
                // slide animation to that launch, then close this dialog. Each button has its own
                // listener object, so changing one entry leaves the other 23 as they are.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // overridePendingTransition applies to the activity start made just before
                        // it, so it must follow openWhatsApp. Moved before that call, it would not
                        // affect the launch.
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        // Dismissed after the launch, so the list is gone when the user comes back
                        // to this screen.
                        dialog.dismiss();
                    }
                });
                // Same three steps as lesson1. The button number does not change which chat is
                // opened or which animation plays.
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Last of the 24 identical entries. Adding a button to dialog_more needs its own
                // lookup and listener here, since nothing loops over the ids.
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Stops only when the main player is actually sounding; a player that is paused or
                // created but unstarted is left as it is. The single-tap player is not touched, so
                // a single clip keeps playing behind the dialog.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    // Cleared together with the release, so the next tap on any toggle starts
                    // audio instead of trying to stop a player that no longer exists.
                    isPlaying =false;
                }

                // Loaded on every opening of the dialog, then applied to the 24 buttons, the title
                // view and the course button.
                Typeface font_fps = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                lesson1.setTypeface(font_fps);
                lesson2.setTypeface(font_fps);
                lesson3.setTypeface(font_fps);
                lesson4.setTypeface(font_fps);
                lesson5.setTypeface(font_fps);
                lesson6.setTypeface(font_fps);
                lesson7.setTypeface(font_fps);
                lesson8.setTypeface(font_fps);
                lesson9.setTypeface(font_fps);
                lesson10.setTypeface(font_fps);
                lesson11.setTypeface(font_fps);
                lesson12.setTypeface(font_fps);
                lesson13.setTypeface(font_fps);
                lesson14.setTypeface(font_fps);
                lesson15.setTypeface(font_fps);
                lesson16.setTypeface(font_fps);
                lesson17.setTypeface(font_fps);
                lesson18.setTypeface(font_fps);
                lesson19.setTypeface(font_fps);
                lesson20.setTypeface(font_fps);
                lesson21.setTypeface(font_fps);
                lesson22.setTypeface(font_fps);
                lesson23.setTypeface(font_fps);
                lesson24.setTypeface(font_fps);
                title.setTypeface(font_fps);
                checkBoxCourse.setTypeface(font_fps);
                // Shown only after every listener and font is set, so no tap can reach a button
                // before it is wired.
                dialog.show();
            }
        });

        // A saved true forces night resources for this activity only, and false forces day; with
        // no saved value, getDialogStatus returns false, so a first run uses day mode. When the
        // requested mode differs from the current one, AppCompat can recreate the activity, which
        // runs onCreate again.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the boolean lessonur1 from the private preferences file Nightur1. The default false
     * covers a missing file or key. This class only reads the value and never writes it.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return preferences.getBoolean("lessonur1", false);
    }

    //PLAY YOUTUBE VIDEO
    public void playVideo(View view) {
        // Starts Lesson12_Youtube on top of this activity without stopping the main player. onStop
        // therefore pauses that player while the new screen covers this one, and onStart resumes
        // it on return.
        startActivity(new Intent(this, Lesson12_Youtube.class));
    }


    /**
     * The passed view must be an ImageView, because its icon is swapped: play while stopped, pause
     * while playing. The branch follows isPlaying, which every main path sets, so this control can
     * also stop a chain started from r3 or r4.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            ((ImageView) view).setImageResource(R.drawable.play);

            // stopPlaying releases the player but keeps currentRaw. Pressing play again therefore
            // restarts the same clip from its beginning.
            stopPlaying();
        } else {
            ((ImageView) view).setImageResource(R.drawable.pause);
            // Starts the raws loop at currentRaw. On a fresh screen that is 0, so the first press
            // plays l001 and lights the view tagged "0".
            startPlaying();
        }
    }

    private void startPlaying() {

        // A player is created only when none exists. stopPlaying releases and clears the player, so
        // a later call creates a fresh one.
        if (mainMedia == null) {
            // The same raws[currentRaw] lookup is used here and in the completion listener, which
            // keeps the player and the index in step. For currentRaw 3 this loads l004.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // Tags are strings, so the index is turned into text: currentRaw 12 looks for the view
        // tagged "12". The result is assigned to an ImageView, so the tagged view must be an
        // ImageView or this throws ClassCastException.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // Without a button, the method returns before isPlaying is set or the player is started. A
        // player created above stays in mainMedia, and the next call reuses it because the field
        // is not null.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both filters multiply the background by a color: the first uses
        // R.color.startplayingolor, the second white. Only API 21 and up get the first. Below
        // that, the white filter is applied, and multiplying by white leaves every color as it
        // was, so those devices show no highlight.
        final PorterDuffColorFilter orange = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter white = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(orange);
        } else {
            button.getBackground().setColorFilter(white);
        }

        // Set before start, so a completion arriving for this clip finds the flag true and
        // advances the loop.
        isPlaying = true;
        mainMedia.start();

        // A new listener is attached for each new player, because a listener belongs to one player
        // object and a freshly created player has none.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The loop advances only while the flag is true. onDestroy clears the flag before
                // releasing, which keeps this listener from loading a new clip during teardown.
                if (isPlaying) {
                    // Wraps at the last index. With 79 clips, currentRaw 77 becomes 78, and 78
                    // goes back to 0, so the loop restarts from l001 after l079.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // Removes the highlight from the button of the clip that just ended. On API 21
                    // and up, a white multiply filter restores the background's own colors. Below
                    // 21, the drawable is wrapped, tinted white and set back as the background.
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable mDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(mDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(mDrawable));
                    }

                    // The finished player is released before the next one is created, so at most
                    // one main player exists at a time. The field points at the new player before
                    // startPlaying runs.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // Re-entering startPlaying finds mainMedia non-null, so it keeps the player
                    // made here, tints the next button and attaches a new listener. Each call
                    // returns before the next completion arrives, so the loop never deepens the
                    // call stack. Example: after l079 ends, currentRaw is 0, l001 is loaded, and
                    // the view tagged "0" lights.
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops and releases the shared player. isPlaying is cleared only when the player was actually
     * playing.
     */
    private void stopPlaying() {
        // Logged before the check, so the trace also shows calls that find the player idle.
        Log.i(TAG, "stopPlaying: called");
        // Calls isPlaying on mainMedia without a null check. Every caller here enters from a
        // branch where isPlaying is true, and the start paths set that flag only after creating
        // the player.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            // Stop, release, then null, in this order: stop halts output, release frees the native
            // player, and null marks that no player exists, so the next start creates one.
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            // currentRaw, currentRaw2 and the button tints are left unchanged. The tapped control
            // resets its own icon or background itself.
            isPlaying = false;
        }
    }


    /**
     * Plays the one clip whose raws index is the tapped view's tag, one clip at a time. The view
     * is cast to ImageButton. Any main audio is stopped first, so the two players never sound
     * together.
     */
    public void singlePlay(View v) {
        // A tap while a single clip plays is dropped, not queued. The flag clears only in that
        // clip's completion listener.
        if (isPlayingSingle) {

            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = (ImageButton) v;
        // Same stop steps as stopPlaying, but behind a null check, because main audio may never
        // have started on this screen.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }

        // String.valueOf turns a missing tag into "null", and Integer.valueOf then throws
        // NumberFormatException, as it does for any non-numeric tag. Example: tag "10" gives t =
        // 10 and plays raws[10], which is l011.
        String tag = String.valueOf(v.getTag());
        int t = Integer.valueOf(tag);
        // Tags from 79 upward have no clip. With t = 79, the toast shows and the method returns
        // without touching the player or the button.
        if (t >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same multiply-filter pattern as startPlaying, with R.color.singleplaycolor on API 21 and
        // up and white below.
        final PorterDuffColorFilter orange = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter white = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(orange);
        } else {
            button.getBackground().setColorFilter(white);
        }

        // The tag is parsed a second time, with parseInt, which yields the same value as t.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // Set right after start, in the same call as the guard above. No callback can run in
        // between, because both steps happen on the main thread.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the finished player and clears the flag so new taps are accepted, then
                // removes the highlight the same way startPlaying does. singleMedia keeps pointing
                // at the released player.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable mDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(mDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(mDrawable));
                }
            }
        });


    }

    /**
     * Shows a placeholder toast and stops lesson audio; no quiz screen is opened.
     */
    public void openQuiz(View v) {
        // The toast shows first, then the main player is stopped if it is sounding. The single-tap
        // player is left playing.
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


    @Override
    public void onBackPressed() {
        // Main audio is stopped before super.onBackPressed finishes the activity, so it does not
        // keep sounding after the screen closes. A single clip is left to onStop and onDestroy.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
        // The default back handling finishes this activity.
        super.onBackPressed();
        // Called right after the finish, so the slide animations replace the default exit
        // transition.
        Lesson12en.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Opens a chat with a fixed number in WhatsApp when its package is present; otherwise it shows
     * a toast and opens the app's store page. All 24 buttons of the more dialog call it.
     */
    private void openWhatsApp() {
        // Kept as digits only, with no plus sign, which is the form the jid extra below is built
        // from.
        String smsNumber = "920000000001";
        // Checks by package name. whatsappInstalledOrNot returns false when the package manager
        // knows no package of that name.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            // An explicit component with action MAIN: the Conversation activity of that package
            // receives the jid extra, which names the chat to open.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes separator characters such as spaces and dashes, so a string
            // of digits comes back unchanged. The jid is those digits followed by the service
            // suffix.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            // The market URI is handled by an installed store app. The toast appears before the
            // store opens, so the user sees why the screen changed.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);

        }

    }

    /**
     * Despite its name, the parameter holds a package name such as com.whatsapp. The result is
     * true exactly when getPackageInfo returns without throwing.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // The returned PackageInfo is not kept; only whether the call throws matters.
            // GET_ACTIVITIES only asks for extra detail in that discarded result.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException means the package manager knows no package of that name for
            // this app, so the method reports false.
            app_installed = false;
        }
        return app_installed;
    }


    /**
     * Toggle for the raws loop, tied to a TextView. Stopping restores the line background.
     * Starting paints the view red, starts the loop at currentRaw and hides the lesson card.
     */
    public void playPause1(View view) {

        final CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout upper_line = findViewById(R.id.line);
        // This branch stops any main audio, including chains started from r3 or r4, not only the
        // raws loop.
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);

            startPlaying();
            // Hidden after startPlaying returns, even when it returned early because the button
            // was missing.
            upper_line.setVisibility(View.GONE);
            upiconMuf.isChecked();
        }
    }

    /**
     * Same toggle as playPause1, but for the raws2 loop; the lesson card is left as it is.
     */
    public void playPause2(View view) {
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            // Starts at currentRaw2, so the first press on a fresh screen plays raws2[0], which is
            // l001.
            startPlaying2();
        }
    }

    /**
     * Returns the position of the given clip in raws, or -1 when it is not there.
     */
    private int indexInRaws(int resId) {
        // Linear scan over the 79 entries that returns the first match. raws lists each clip once,
        // so the first match is the only one. Example: R.raw.l022 is at index 21 and R.raw.l071 at
        // index 70.
        for (int i = 0; i < raws.length; i++) {
            if (raws[i] == resId) {
                return i;
            }
        }
        // Every raws2 entry also appears in raws, so startPlaying2 does not get -1 with the
        // current lists.
        return -1;
    }

    /**
     * Same loop as startPlaying, but driven by raws2 and currentRaw2, wrapping from index 23 back
     * to 0. Buttons are found by the tag equal to the clip's index in raws.
     */
    private void startPlaying2() {

        // Reuses an existing player, as startPlaying does, and otherwise creates one. For
        // currentRaw2 12 this loads raws2[12], which is l038.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        // Maps a raws2 position to a button tag through raws. currentRaw2 6 is l022, index 21 in
        // raws, so the tag is "21"; currentRaw2 12 is l038, tag "37". The result is assigned to an
        // ImageButton, so the tagged view must be one.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(indexInRaws(raws2[currentRaw2])));
        // Returns before isPlaying is set, leaving any newly created player unstarted in mainMedia
        // for the next call to reuse.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // SRC_IN paints the primaryGreen color over the drawable's shape and replaces its colors,
        // unlike the multiply filters elsewhere. Below API 21, the same color is applied as a tint
        // through DrawableCompat.
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable mDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(mDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(mDrawable));
        }
        // Set before start, so the completion guard sees playback as active when this clip ends.
        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Advances only while the flag is true, the same rule as the raws loop.
                if (isPlaying) {
                    // Wraps after index 23: currentRaw2 22 becomes 23, and 23 returns to 0,
                    // restarting at l001.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    // A white multiply filter removes the green from the finished clip's button.
                    // The pre-21 branch tints it white instead.
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable mDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(mDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(mDrawable));
                    }

                    // Release, create the next clip, then recurse; startPlaying2 finds the new
                    // player in place, tints the next button and sets a fresh listener. Example:
                    // after raws2[11], l027, ends, currentRaw2 becomes 12, l038 starts, and the
                    // view tagged "37" lights.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }


    /**
     * One-pass chain over raws2. Each clip's completion listener releases the player, loads the
     * next clip, moves the bg_halqi highlight to the next button and starts it, with one nested
     * anonymous listener per step. The last listener clears the player and the flag, resets the r2
     * row and shows the lesson card. Only the r3View listener calls it.
     */
    private void raw2() {
        // Button numbers match raws2 indices: soundHalqi to soundHalqi5 are b001 to b006, paired
        // with raws2[0] to raws2[5], l001 to l006.
        final ImageButton soundHalqi = findViewById(R.id.b001);
        final ImageButton soundHalqi1 = findViewById(R.id.b002);
        final ImageButton soundHalqi2 = findViewById(R.id.b003);
        final ImageButton soundHalqi3 = findViewById(R.id.b004);
        final ImageButton soundHalqi4 = findViewById(R.id.b005);
        final ImageButton soundHalqi5 = findViewById(R.id.b006);

        // soundHalqi6 to soundHalqi11, b022 to b027, pair with raws2[6] to raws2[11], l022 to
        // l027.
        final ImageButton soundHalqi6 = findViewById(R.id.b022);
        final ImageButton soundHalqi7 = findViewById(R.id.b023);
        final ImageButton soundHalqi8 = findViewById(R.id.b024);
        final ImageButton soundHalqi9 = findViewById(R.id.b025);
        final ImageButton soundHalqi10 = findViewById(R.id.b026);
        final ImageButton soundHalqi11 = findViewById(R.id.b027);

        // soundHalqi12 to soundHalqi23, b038 to b071 in steps of three, pair with raws2[12] to
        // raws2[23].
        final ImageButton soundHalqi12 = findViewById(R.id.b038);
        final ImageButton soundHalqi13 = findViewById(R.id.b041);
        final ImageButton soundHalqi14 = findViewById(R.id.b044);
        final ImageButton soundHalqi15 = findViewById(R.id.b047);
        final ImageButton soundHalqi16 = findViewById(R.id.b050);
        final ImageButton soundHalqi17 = findViewById(R.id.b053);
        final ImageButton soundHalqi18 = findViewById(R.id.b056);
        final ImageButton soundHalqi19 = findViewById(R.id.b059);
        final ImageButton soundHalqi20 = findViewById(R.id.b062);
        final ImageButton soundHalqi21 = findViewById(R.id.b065);
        final ImageButton soundHalqi22 = findViewById(R.id.b068);
        final ImageButton soundHalqi23 = findViewById(R.id.b071);
        // The row whose background the last listener resets to line. It is looked up once here and
        // captured by that listener.
        final TextView bgchengTVxml = findViewById(R.id.r2);

        // Assigning a new player here replaces the shared field. Every stop releases and clears it
        // first, so no player is lost.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        // Marking the chain as playing lets any toggle end it: stopPlaying releases the player, a
        // released player fires no completion, and the remaining nested steps never run.
        isPlaying = true;
        // The first button is lit before the clip starts, so the highlight and the sound begin
        // together.
        soundHalqi.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        // Each nested listener is attached to the player of its own step, so only step k's
        // callback knows which clip comes at step k + 1.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The finished player is released before the next one is created, so only one main
                // player is alive at a time.
                mainMedia.release();
                // Step 1: raws2[1] is l002, and the highlight moves from b001 to b002.
                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[1]);
                // Old highlight off, new highlight on, then start: every step below repeats these
                // three lines in the same order.
                soundHalqi.setBackgroundResource(R.drawable.button);
                soundHalqi1.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        // Step 2 loads raws2[2], l003, and lights b003 after b002.
                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[2]);
                        soundHalqi1.setBackgroundResource(R.drawable.button);
                        soundHalqi2.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[3]);
                                soundHalqi2.setBackgroundResource(R.drawable.button);
                                soundHalqi3.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        // Step 4 loads raws2[4], l005, and lights b005. A stop
                                        // here leaves the remaining 18 steps unrun.
                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[4]);
                                        soundHalqi3.setBackgroundResource(R.drawable.button);
                                        soundHalqi4.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                // Step 5 loads raws2[5], l006, the last clip of the
                                                // first group.
                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[5]);
                                                soundHalqi4.setBackgroundResource(R.drawable.button);
                                                soundHalqi5.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        // Step 6 crosses into the second group: raws2[6] is
                                                        // l022, lighting b022 after b006.
                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[6]);
                                                        soundHalqi5.setBackgroundResource(R.drawable.button);
                                                        soundHalqi6.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                // Step 7 loads raws2[7], l023, and lights b023.
                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[7]);
                                                                soundHalqi6.setBackgroundResource(R.drawable.button);
                                                                soundHalqi7.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[8]);
                                                                        soundHalqi7.setBackgroundResource(R.drawable.button);
                                                                        soundHalqi8.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[9]);
                                                                                soundHalqi8.setBackgroundResource(R.drawable.button);
                                                                                soundHalqi9.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[10]);
                                                                                        soundHalqi9.setBackgroundResource(R.drawable.button);
                                                                                        soundHalqi10.setBackgroundResource(R.drawable.bg_halqi);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                mainMedia.release();
                                                                                                // Step 11 loads raws2[11], l027, the last clip of
                                                                                                // the second group.
                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[11]);
                                                                                                soundHalqi10.setBackgroundResource(R.drawable.button);
                                                                                                soundHalqi11.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                        mainMedia.release();
                                                                                                        // Step 12 enters the third group: raws2[12] is l038,
                                                                                                        // lighting b038 after b027.
                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[12]);
                                                                                                        soundHalqi11.setBackgroundResource(R.drawable.button);
                                                                                                        soundHalqi12.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();
                                                                                                                // Step 13 loads raws2[13], l041, three clips after
                                                                                                                // l038, and lights b041.
                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[13]);
                                                                                                                soundHalqi12.setBackgroundResource(R.drawable.button);
                                                                                                                soundHalqi13.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[14]);
                                                                                                                        soundHalqi13.setBackgroundResource(R.drawable.button);
                                                                                                                        soundHalqi14.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                mainMedia.release();
                                                                                                                                // Step 15 loads raws2[15], l047, and lights b047.
                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[15]);
                                                                                                                                soundHalqi14.setBackgroundResource(R.drawable.button);
                                                                                                                                soundHalqi15.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[16]);
                                                                                                                                        soundHalqi15.setBackgroundResource(R.drawable.button);
                                                                                                                                        soundHalqi16.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                // Step 17 loads raws2[17], l053, and lights b053.
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[17]);
                                                                                                                                                soundHalqi16.setBackgroundResource(R.drawable.button);
                                                                                                                                                soundHalqi17.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[18]);
                                                                                                                                                        soundHalqi17.setBackgroundResource(R.drawable.button);
                                                                                                                                                        soundHalqi18.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                // Step 19 loads raws2[19], l059, and lights b059.
                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[19]);
                                                                                                                                                                soundHalqi18.setBackgroundResource(R.drawable.button);
                                                                                                                                                                soundHalqi19.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                mainMedia.start();
                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                    @Override
                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[20]);
                                                                                                                                                                        soundHalqi19.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        soundHalqi20.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                // Step 21 loads raws2[21], l065, and lights b065.
                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raws2[21]);
                                                                                                                                                                                soundHalqi20.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                soundHalqi21.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                        // The last clip this chain creates: raws2[22], l068,
                                                                                                                                                                                        // lighting b068.
                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raws2[22]);
                                                                                                                                                                                        soundHalqi21.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                        soundHalqi22.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                // End of the chain. The last player is released
                                                                                                                                                                                                // before the field is set to null, so it is freed.
                                                                                                                                                                                                // isPlaying is cleared and the lesson card shown, so
                                                                                                                                                                                                // the next tap on any toggle starts fresh audio.
                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                soundHalqi22.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                // Resets r2, the row looked up at the start of raw2,
                                                                                                                                                                                                // to the line background.
                                                                                                                                                                                                bgchengTVxml.setBackgroundResource(R.drawable.line);
                                                                                                                                                                                                mainMedia = null;
                                                                                                                                                                                                isPlaying = false;
                                                                                                                                                                                                final LinearLayout upper_line = findViewById(R.id.line);
                                                                                                                                                                                                upper_line.setVisibility(View.VISIBLE);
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
     * One-pass chain over all 55 raw3 clips, with the same shape as raw2: each step releases the
     * player, loads the next clip, moves the buttoncolor highlight and starts it. Only the r4View
     * listener calls it. The final listener resets the r3 row, clears the player and the flag, and
     * shows the lesson card.
     */
    private void raw3() {

        // soundHalqi to soundHalqi15 are b007 to b021, paired with raw3[0] to raw3[14], l007 to
        // l021.
        final ImageButton soundHalqi = findViewById(R.id.b007);
        final ImageButton soundHalqi2 = findViewById(R.id.b008);
        final ImageButton soundHalqi3 = findViewById(R.id.b009);
        final ImageButton soundHalqi4 = findViewById(R.id.b010);
        final ImageButton soundHalqi5 = findViewById(R.id.b011);
        final ImageButton soundHalqi6 = findViewById(R.id.b012);
        final ImageButton soundHalqi7 = findViewById(R.id.b013);
        final ImageButton soundHalqi8 = findViewById(R.id.b014);
        final ImageButton soundHalqi9 = findViewById(R.id.b015);
        final ImageButton soundHalqi10 = findViewById(R.id.b016);
        final ImageButton soundHalqi11 = findViewById(R.id.b017);
        final ImageButton soundHalqi12 = findViewById(R.id.b018);
        final ImageButton soundHalqi13 = findViewById(R.id.b019);
        final ImageButton soundHalqi14 = findViewById(R.id.b020);
        final ImageButton soundHalqi15 = findViewById(R.id.b021);

        // From here the ids skip the numbers held by raws2: b028 to b037, then b039, b040, b042,
        // b043, b045 and so on. soundHalqiN therefore stays paired with raw3[N - 1].
        final ImageButton soundHalqi16 = findViewById(R.id.b028);
        final ImageButton soundHalqi17 = findViewById(R.id.b029);
        final ImageButton soundHalqi18 = findViewById(R.id.b030);
        final ImageButton soundHalqi19 = findViewById(R.id.b031);
        final ImageButton soundHalqi20 = findViewById(R.id.b032);
        final ImageButton soundHalqi21 = findViewById(R.id.b033);
        final ImageButton soundHalqi22 = findViewById(R.id.b034);
        final ImageButton soundHalqi23 = findViewById(R.id.b035);
        final ImageButton soundHalqi24 = findViewById(R.id.b036);
        final ImageButton soundHalqi25 = findViewById(R.id.b037);
        final ImageButton soundHalqi26 = findViewById(R.id.b039);
        final ImageButton soundHalqi27 = findViewById(R.id.b040);
        final ImageButton soundHalqi28 = findViewById(R.id.b042);
        final ImageButton soundHalqi29 = findViewById(R.id.b043);
        final ImageButton soundHalqi30 = findViewById(R.id.b045);
        final ImageButton soundHalqi31 = findViewById(R.id.b046);
        final ImageButton soundHalqi32 = findViewById(R.id.b048);
        final ImageButton soundHalqi33 = findViewById(R.id.b049);
        final ImageButton soundHalqi34 = findViewById(R.id.b051);
        final ImageButton soundHalqi35 = findViewById(R.id.b052);
        final ImageButton soundHalqi36 = findViewById(R.id.b054);
        final ImageButton soundHalqi37 = findViewById(R.id.b055);
        final ImageButton soundHalqi38 = findViewById(R.id.b057);
        final ImageButton soundHalqi39 = findViewById(R.id.b058);
        final ImageButton soundHalqi40 = findViewById(R.id.b060);
        final ImageButton soundHalqi41 = findViewById(R.id.b061);
        final ImageButton soundHalqi42 = findViewById(R.id.b063);
        final ImageButton soundHalqi43 = findViewById(R.id.b064);
        final ImageButton soundHalqi44 = findViewById(R.id.b066);
        final ImageButton soundHalqi45 = findViewById(R.id.b067);
        final ImageButton soundHalqi46 = findViewById(R.id.b069);
        final ImageButton soundHalqi47 = findViewById(R.id.b070);
        final ImageButton soundHalqi48 = findViewById(R.id.b072);
        final ImageButton soundHalqi49 = findViewById(R.id.b073);
        final ImageButton soundHalqi50 = findViewById(R.id.b074);
        final ImageButton soundHalqi51 = findViewById(R.id.b075);
        final ImageButton soundHalqi52 = findViewById(R.id.b076);
        final ImageButton soundHalqi53 = findViewById(R.id.b077);
        final ImageButton soundHalqi54 = findViewById(R.id.b078);
        final ImageButton soundHalqi55 = findViewById(R.id.b079);

        // Looked up once and captured by the last listener, which resets it to line after l079
        // finishes.
        final TextView bgchengTVxml = findViewById(R.id.r3);

        // The chain starts immediately. isPlaying is set, so a second tap on the row stops this
        // chain.
        mainMedia = MediaPlayer.create(this, raw3[0]);
        isPlaying = true;
        // The first highlight uses buttoncolor where raw2 uses bg_halqi; both return to button
        // when their clip ends.
        soundHalqi.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        // Each step's listener is attached to that step's player. 54 nested listeners lead from
        // raw3[0] to raw3[54].
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                // Step 1 loads raw3[1], l008; b008 lights after b007 goes back to button.
                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[1]);
                soundHalqi.setBackgroundResource(R.drawable.button);
                soundHalqi2.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[2]);
                        soundHalqi2.setBackgroundResource(R.drawable.button);
                        soundHalqi3.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                // Step 3 loads raw3[3], l010, and lights b010.
                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[3]);
                                soundHalqi3.setBackgroundResource(R.drawable.button);
                                soundHalqi4.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[4]);
                                        soundHalqi4.setBackgroundResource(R.drawable.button);
                                        soundHalqi5.setBackgroundResource(R.drawable.buttoncolor);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[5]);
                                                soundHalqi5.setBackgroundResource(R.drawable.button);
                                                soundHalqi6.setBackgroundResource(R.drawable.buttoncolor);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[6]);
                                                        soundHalqi6.setBackgroundResource(R.drawable.button);
                                                        soundHalqi7.setBackgroundResource(R.drawable.buttoncolor);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[7]);
                                                                soundHalqi7.setBackgroundResource(R.drawable.button);
                                                                soundHalqi8.setBackgroundResource(R.drawable.buttoncolor);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        // Step 8 loads raw3[8], l015, and lights b015.
                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[8]);
                                                                        soundHalqi8.setBackgroundResource(R.drawable.button);
                                                                        soundHalqi9.setBackgroundResource(R.drawable.buttoncolor);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[9]);
                                                                                soundHalqi9.setBackgroundResource(R.drawable.button);
                                                                                soundHalqi10.setBackgroundResource(R.drawable.buttoncolor);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[10]);
                                                                                        soundHalqi10.setBackgroundResource(R.drawable.button);
                                                                                        soundHalqi11.setBackgroundResource(R.drawable.buttoncolor);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[11]);
                                                                                                soundHalqi11.setBackgroundResource(R.drawable.button);
                                                                                                soundHalqi12.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[12]);
                                                                                                        soundHalqi12.setBackgroundResource(R.drawable.button);
                                                                                                        soundHalqi13.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[13]);
                                                                                                                soundHalqi13.setBackgroundResource(R.drawable.button);
                                                                                                                soundHalqi14.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();
                                                                                                                        // Step 14 loads raw3[14], l021, the end of the first
                                                                                                                        // run of consecutive clips.
                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[14]);
                                                                                                                        soundHalqi14.setBackgroundResource(R.drawable.button);
                                                                                                                        soundHalqi15.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                mainMedia.release();
                                                                                                                                // Step 15 jumps over l022 to l027, which belong to
                                                                                                                                // raws2: raw3[15] is l028, lighting b028 after b021.
                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[15]);
                                                                                                                                soundHalqi15.setBackgroundResource(R.drawable.button);
                                                                                                                                soundHalqi16.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[16]);
                                                                                                                                        soundHalqi16.setBackgroundResource(R.drawable.button);
                                                                                                                                        soundHalqi17.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[17]);
                                                                                                                                                soundHalqi17.setBackgroundResource(R.drawable.button);
                                                                                                                                                soundHalqi18.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[18]);
                                                                                                                                                        soundHalqi18.setBackgroundResource(R.drawable.button);
                                                                                                                                                        soundHalqi19.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                // Step 19 loads raw3[19], l032, and lights b032.
                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[19]);
                                                                                                                                                                soundHalqi19.setBackgroundResource(R.drawable.button);
                                                                                                                                                                soundHalqi20.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                mainMedia.start();
                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                    @Override
                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[20]);
                                                                                                                                                                        soundHalqi20.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        soundHalqi21.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[21]);
                                                                                                                                                                                soundHalqi21.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                soundHalqi22.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[22]);
                                                                                                                                                                                        soundHalqi22.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                        soundHalqi23.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[23]);
                                                                                                                                                                                                soundHalqi23.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                soundHalqi24.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                        // Step 24 loads raw3[24], l037, the last of the run
                                                                                                                                                                                                        // l028 to l037.
                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[24]);
                                                                                                                                                                                                        soundHalqi24.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                        soundHalqi25.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                // Step 25 loads raw3[25], l039, and lights b039.
                                                                                                                                                                                                                // l038 is a raws2 clip, so it is skipped.
                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[25]);
                                                                                                                                                                                                                soundHalqi25.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                soundHalqi26.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[26]);
                                                                                                                                                                                                                        soundHalqi26.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                        soundHalqi27.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[27]);
                                                                                                                                                                                                                                soundHalqi27.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                soundHalqi28.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                        // Step 28 loads raw3[28], l043, and lights b043.
                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[28]);
                                                                                                                                                                                                                                        soundHalqi28.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                        soundHalqi29.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                // Step 29 loads raw3[29], l045, and lights b045.
                                                                                                                                                                                                                                                // l044 belongs to raws2.
                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[29]);
                                                                                                                                                                                                                                                soundHalqi29.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                soundHalqi30.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                        // Step 30 loads raw3[30], l046, and lights b046
                                                                                                                                                                                                                                                        // after b045.
                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[30]);
                                                                                                                                                                                                                                                        soundHalqi30.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                        soundHalqi31.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                // Step 31 loads raw3[31], l048, and lights b048.
                                                                                                                                                                                                                                                                // l047 is a raws2 clip and is not played here.
                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[31]);
                                                                                                                                                                                                                                                                soundHalqi31.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                soundHalqi32.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[32]);
                                                                                                                                                                                                                                                                        soundHalqi32.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                        soundHalqi33.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[33]);
                                                                                                                                                                                                                                                                                soundHalqi33.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                soundHalqi34.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                        // Step 34 loads raw3[34], l052, and lights b052.
                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[34]);
                                                                                                                                                                                                                                                                                        soundHalqi34.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                        soundHalqi35.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[35]);
                                                                                                                                                                                                                                                                                                soundHalqi35.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                soundHalqi36.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[36]);
                                                                                                                                                                                                                                                                                                        soundHalqi36.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                        soundHalqi37.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[37]);
                                                                                                                                                                                                                                                                                                                soundHalqi37.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                soundHalqi38.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[38]);
                                                                                                                                                                                                                                                                                                                        soundHalqi38.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                        soundHalqi39.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                // Step 39 loads raw3[39], l060, and lights b060.
                                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[39]);
                                                                                                                                                                                                                                                                                                                                soundHalqi39.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                soundHalqi40.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[40]);
                                                                                                                                                                                                                                                                                                                                        soundHalqi40.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                        soundHalqi41.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[41]);
                                                                                                                                                                                                                                                                                                                                                soundHalqi41.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                soundHalqi42.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[42]);
                                                                                                                                                                                                                                                                                                                                                        soundHalqi42.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                        soundHalqi43.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[43]);
                                                                                                                                                                                                                                                                                                                                                                soundHalqi43.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                soundHalqi44.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                        // Step 44 loads raw3[44], l067, and lights b067.
                                                                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[44]);
                                                                                                                                                                                                                                                                                                                                                                        soundHalqi44.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                        soundHalqi45.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[45]);
                                                                                                                                                                                                                                                                                                                                                                                soundHalqi45.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                soundHalqi46.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[46]);
                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi46.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi47.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                // Step 47 loads raw3[47], l072, the first of the run
                                                                                                                                                                                                                                                                                                                                                                                                // l072 to l079 with no gaps, because l071 is the
                                                                                                                                                                                                                                                                                                                                                                                                // last raws2 clip.
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[47]);
                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi47.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi48.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[48]);
                                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi48.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi49.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[49]);
                                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi49.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi50.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                        // Step 50 loads raw3[50], l075, and lights b075.
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[50]);
                                                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi50.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi51.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[51]);
                                                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi51.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi52.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[52]);
                                                                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi52.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi53.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw3[53]);
                                                                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi53.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi54.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // Step 54 loads the last clip, raw3[54], l079, and
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // lights b079.
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw3[54]);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi54.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        soundHalqi55.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // Final step: frees the last player, resets b079 and
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // the r3 row, sets mainMedia to null and isPlaying
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // to false, then shows the lesson card. This leaves
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // the screen as it was before the chain began.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                                soundHalqi55.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                bgchengTVxml.setBackgroundResource(R.drawable.line);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia = null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                isPlaying = false;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                final LinearLayout upper_line = findViewById(R.id.line);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                upper_line.setVisibility(View.VISIBLE);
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

    private void raw4() {

        final ImageButton soundHalqi = findViewById(R.id.c001);
        final ImageButton soundHalqi2 = findViewById(R.id.c002);
        final ImageButton soundHalqi3 = findViewById(R.id.c003);
        final ImageButton soundHalqi4 = findViewById(R.id.c004);
        final ImageButton soundHalqi5 = findViewById(R.id.c005);
        final ImageButton soundHalqi6 = findViewById(R.id.c006);


        final TextView bgchengTVxml = findViewById(R.id.r4);
        final TextView bgchengTVxml2 = findViewById(R.id.r5);

        mainMedia = MediaPlayer.create(this, raw4[0]);
        soundHalqi.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson12en.this, raw4[1]);
                soundHalqi.setBackgroundResource(R.drawable.button);
                soundHalqi2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson12en.this, raw4[2]);
                        soundHalqi2.setBackgroundResource(R.drawable.button);
                        soundHalqi3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson12en.this, raw4[3]);
                                soundHalqi3.setBackgroundResource(R.drawable.button);
                                soundHalqi4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson12en.this, raw4[4]);
                                        soundHalqi4.setBackgroundResource(R.drawable.button);
                                        soundHalqi5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson12en.this, raw4[5]);
                                                soundHalqi5.setBackgroundResource(R.drawable.button);
                                                soundHalqi6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        soundHalqi6.setBackgroundResource(R.drawable.button);
                                                        bgchengTVxml.setBackgroundResource(R.drawable.line);
                                                        bgchengTVxml2.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        final LinearLayout upper_line = findViewById(R.id.line);
                                                        upper_line.setVisibility(View.VISIBLE);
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
     * Sets clickable to false on every descendant of the given group, depth first; the group
     * itself keeps its state. A view given a click listener afterwards becomes clickable again,
     * because View.setOnClickListener makes a view clickable.
     */
    private void disableLL(ViewGroup layout) {

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // A non-clickable view does not turn taps into clicks, so the listeners on frozen
            // buttons stop firing while staying attached.
            child.setClickable(false);//Disable click event.
            // Recurses only into ViewGroups; each leaf view ends that branch of the walk.
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup)child);
            }
        }
    }

    /**
     * Mirror of disableLL: sets clickable to true on every descendant at any depth, so the whole
     * subtree answers taps again.
     */
    private void disableLLTrue(ViewGroup layout) {

        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);//Enable click event.
            if (child instanceof ViewGroup) {
                // The same depth-first walk, so rows nested inside rows are unfrozen together with
                // their children.
                disableLLTrue((ViewGroup)child);
            }
        }
    }



    /**
     * First dialog of the registration flow, sliding in with DialogAnimationBottom. next opens
     * countryDialog and then closes this dialog; cancel only closes it.
     */
    public void onlineLessonDepartment() {
        final Dialog dialog = new Dialog(Lesson12en.this);
        // The Dialog constructor creates its window, so getWindow() is already usable here and the
        // animation style can be set before the content.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // Must precede setContentView, just as in the more dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        // Inflates lesson_department_dialog_engl, which must define next and cancel for the
        // lookups below.
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The country dialog is shown before this one is dismissed, so there is no gap
                // between the two windows.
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
        // Shown after both buttons are wired.
        dialog.show();
    }

    /**
     * Country chooser with eleven checkboxes. Checking one sets a fee label, enables next and
     * disables the other ten, so only one box can be checked at a time through the UI. Unchecking
     * it re-enables all the others, resets the label, disables next and prompts for a country.
     * next continues to regDetails.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(Lesson12en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1 = dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2 = dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3 = dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4 = dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5 = dialog.findViewById(R.id.cb5England);
        final CheckBox cb6 = dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7 = dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8 = dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9 = dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10 = dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11 = dialog.findViewById(R.id.cb11Dubai);
        // Fee label updated by every checkbox listener, and set back to Lesson Fee whenever the
        // checked box is cleared.
        final TextView feeDisplayMQ = dialog.findViewById(R.id.feeDisplayMQ);

        // next and cancel are captured by the anonymous listeners below, so they must stay
        // effectively final; assigning them again would break compilation.
        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);

        // Disabled until a country box is checked, so regDetails cannot be reached without a fee
        // selection.
        next.setEnabled(false);
        // The listener re-reads cb1.isChecked() instead of using its isChecked parameter; both
        // give the new state. Example: checking cb1 shows 400 PKR, enables next in its active
        // color and disables cb2 to cb11.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1.isChecked()) {
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    // The others are disabled, not unchecked. They are already unchecked, because
                    // none of them could be checked while another box was checked.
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
                    // Unchecking cb1 restores the placeholder label, disables next and reverts its
                    // color, and re-enables all ten others; the toast then asks for a new choice.
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

        // cb2 shows 200 INR and disables the ten others; unchecking it restores them.
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2.isChecked()) {
                    feeDisplayMQ.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    // In this branch the color is set before next is disabled, the reverse of
                    // cb1's order; the end state is the same.
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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

        // cb3 shows 5 Pound. cb5 shows the same label, so two boxes lead to the same fee text.
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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

        // cb4 shows 5 Dollar, a label it shares with cb6 and cb7.
        cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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
        // cb5 shows 5 Pound, the same label as cb3.
        cb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5.isChecked()) {
                    feeDisplayMQ.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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

        // cb6 shows 5 Dollar, like cb4 and cb7.
        cb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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
        // cb7 shows 5 Dollar, like cb4 and cb6.
        cb7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7.isChecked()) {
                    feeDisplayMQ.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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
        // cb8 shows 4 Rial; cb10 also uses Rial, but with 30.
        cb8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8.isChecked()) {
                    feeDisplayMQ.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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
        // cb9 shows 5 Euro, the only Euro label.
        cb9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9.isChecked()) {
                    feeDisplayMQ.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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
        // cb10 shows 30 Rial.
        cb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10.isChecked()) {
                    feeDisplayMQ.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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
        // cb11 shows 30 Dirham. It is the last box, so the boxes it disables run from cb1 to cb10.
        cb11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11.isChecked()) {
                    feeDisplayMQ.setText("30 Dirham");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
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
                    feeDisplayMQ.setText("Lesson Fee");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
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

        // Cancel closes the chooser without opening the form.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // regDetails builds and shows its dialog before this one is dismissed.
                regDetails();
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * Registration form with ten labeled inputs. Typing into a field enables the agreement box,
     * checking the box enables the share button, and sharing sends all ten label and value pairs.
     * The views are stored in activity fields because sendWhatsappMsgMQ, a separate method, reads
     * them.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(Lesson12en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        //Text inside Dialog
        tv1 = dialog.findViewById(R.id.tv1);
        // Each opening of this dialog overwrites tv1 to tv10 with the new dialog's views, so the
        // message is always built from the most recently opened form.
        tv2 = dialog.findViewById(R.id.tv2);
        tv3 = dialog.findViewById(R.id.tv3);
        tv4 = dialog.findViewById(R.id.tv4);
        tv5 = dialog.findViewById(R.id.tv5);
        tv6 = dialog.findViewById(R.id.tv6);
        tv7 = dialog.findViewById(R.id.tv7);
        tv8 = dialog.findViewById(R.id.tv8);
        tv9 = dialog.findViewById(R.id.tv9);
        tv10 = dialog.findViewById(R.id.tv10);

        //Agree terms
        TextView agreeRules = dialog.findViewById(R.id.agreeRulesTV);
        // Stored in a field, then read inside the text watchers and in its own listener.
        cb1AgreeTerms = dialog.findViewById(R.id.cb1AgreeTerms);

        // edit1 to edit10 are reassigned for each dialog. The watchers below refer to these
        // fields, so they act on the current dialog's inputs.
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

        // A local variable that the listeners below capture, so it must remain effectively final.
        Button btnShareWhatsApp = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);

        // Off until the agreement box is checked.
        btnShareWhatsApp.setEnabled(false);
        // Checking the box enables share and paints it in its active color. Unchecking greys it,
        // disables it and shows a toast with a Unicode-escaped message.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    btnShareWhatsApp.setEnabled(true);
                    btnShareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    btnShareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnShareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Sends, then dismisses. v is always btnShareWhatsApp here, because this listener is
        // attached only to that button.
        btnShareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == btnShareWhatsApp) {
                    //Send Message Via WhatsApp
                    sendWhatsappMsgMQ();
                    // Dismissed after the share intent has been started, so the form is gone when
                    // the user returns.
                    dialog.dismiss();
                }
            }
        });

        // Cancel closes the form without sending. The fields keep pointing at its views until the
        // next regDetails overwrites them.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });


        // Starts disabled, so the box cannot be checked until at least one field has received
        // text.
        cb1AgreeTerms.setEnabled(false);

        //edittext1
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // s holds the whole new content of edit1, not only the change. Example: typing "A"
            // gives length 1 and enables the box; deleting it gives length 0, which disables the
            // box and shows the field error and a toast.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher looks only at its own field, so the box's enabled state follows
                // whichever field changed last. Text in edit1 enables it even while edit2 to
                // edit10 are empty, and clearing edit3 disables it even while edit1 still has
                // text. Trimming makes a field of spaces count as blank.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    // A toast appears on each edit that leaves the field blank, so deleting
                    // characters one by one shows it only when the last one is removed.
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else {
                    // Any non-blank content, even a single character, enables the box.
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //edit2
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same rule for edit2: blank after trimming disables the box and shows the
                // error and a toast.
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
        //edit3
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // edit3 follows the same rule. This watcher and the later ones name their
                // parameters differently, which changes nothing.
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
        //edit4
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
        //edit5
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same check for edit5. Typing two spaces trims to an empty string, so it
                // counts as blank.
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
        //edit6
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
        //edit7
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same check for edit7. Each edit sets the box's enabled state from this field
                // alone.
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
        //edit8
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
        //edit9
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
        //edit10
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last field, edit10, uses the same rule. All ten watchers are attached before
                // the dialog is shown.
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
        // Shown after all watchers are attached, so the first keystroke is already observed.
        dialog.show();
    }


    /**
     * Builds a ten-line message from the form fields and hands it to WhatsApp with ACTION_SEND. It
     * is called only from the form's share button, after regDetails has assigned tv1 to tv10 and
     * edit1 to edit10; before that, those fields are null.
     */
    public void sendWhatsappMsgMQ() {

        String toNumber = "+92300 0000002";
        // Removes the plus sign and the space so only digits remain; for example, "+12 345"
        // becomes "12345".
        toNumber = toNumber.replace("+", "").replace(" ", "");
        // Each line is a label, five dots, the value and a newline: a label "City" with input "X"
        // gives "City.....X". After the tenth line comes a blank line and a closing line wrapped
        // in asterisks, which WhatsApp renders as bold.
        String textTemp =
                tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                        tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                        tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
                        tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                        tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                        tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
                        tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                        tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                        tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
                        tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n*Madani Qaidah Pro*";


        // Created as ACTION_MAIN, but setAction below replaces that, so the intent actually sent
        // is ACTION_SEND.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.putExtra("jid", toNumber + "@s.whatsapp.net"); //phone number without "+" prefix
        // EXTRA_TEXT carries the message body for a text/plain send.
        intent.putExtra(Intent.EXTRA_TEXT, textTemp);

        intent.setAction(Intent.ACTION_SEND);
        // Restricting the intent to the WhatsApp package skips the chooser. When that package is
        // absent, a toast says WhatsApp is not installed.
        intent.setPackage("com.whatsapp");
        // The text/plain type matches a text share, so with setPackage set, only activities of
        // that package that accept it can receive the intent.
        intent.setType("text/plain");
        // startActivity throws ActivityNotFoundException when no activity matches the intent; the
        // catch turns that into the toast.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Pauses whatever is sounding when the activity leaves the foreground. The main player is
     * paused only if it is actually playing, and mainPausedOnStop records that; the single player
     * is paused whenever its flag is set.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Computed before pausing, because isPlaying() returns false once the player is paused.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // Relies on isPlayingSingle being true only while singleMedia is live and unreleased. That
        // holds because the completion listener clears the flag in the same callback that releases
        // the player.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes what onStop paused. On the first start both flags are false, so nothing plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers mainMedia having been cleared between onStop and onStart; only a
        // player that onStop itself paused is resumed.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared every time, so the flag carries only from one onStop to the onStart that follows
        // it.
        mainPausedOnStop = false;
        // A single clip paused in onStop resumes from the point where it was paused.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Releases both players when the activity is destroyed. isPlaying is cleared first, so the
     * loop completion listeners, which check it, do not advance or create a new player.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            // Released without a stop call first; release frees the player whatever state it is
            // in.
            mainMedia.release();
            mainMedia = null;
        }
        // Released only when flagged, because after its completion the listener has already
        // released singleMedia and cleared the flag.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
