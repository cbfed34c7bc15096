/*
 * Plays the audio of one lesson screen and runs a three-dialog enrollment flow that ends in a
 * WhatsApp message. One shared MediaPlayer, mainMedia, serves the looping players startPlaying and
 * startPlaying2 and the fixed chains raw2, raw3 and raw4, and each of them highlights the view of
 * the clip that is sounding. singlePlay plays one tapped clip on its own player, singleMedia. The
 * flags isPlaying and isPlayingSingle and the indexes currentRaw and currentRaw2 carry state
 * between taps, and onStop, onStart and onDestroy pause, resume and release both players. The
 * dialogs open in order: onlineLessonDepartment, then countryDialog, then regDetails, whose fields
 * sendWhatsappMsgMQ later reads, so regDetails must run first.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu;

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
 * Activity whose layout holds one view per clip, tagged with that clip's index in raws. Taps reach
 * it through the listeners set in onCreate and through public methods that take the tapped View.
 * Audio state is kept in fields rather than passed between methods, so every playback path reads
 * and writes mainMedia and isPlaying directly. Any new playback path has to follow the same
 * release-before-replace rule to keep a single loop player alive.
 */
public class Lesson12ur extends AppCompatActivity {

    /**
     * Clips l001 to l079 in order: 79 entries, indexes 0 to 78. The index doubles as the view tag.
     * startPlaying looks up the view tagged String.valueOf(currentRaw), singlePlay plays
     * raws[tag], and rawIndex maps a clip from raws2 back to its position here. Reordering or
     * inserting entries shifts every pairing of tag and clip, so the layout tags would have to
     * move with the array.
     */
    private int[] raws = new int[]{
            R.raw.l001, R.raw.l002, R.raw.l003, R.raw.l004, R.raw.l005, R.raw.l006, R.raw.l007,
            R.raw.l008, R.raw.l009, R.raw.l010, R.raw.l011, R.raw.l012, R.raw.l013, R.raw.l014,
            R.raw.l015, R.raw.l016, R.raw.l017, R.raw.l018, R.raw.l019, R.raw.l020,
            R.raw.l021, R.raw.l022, R.raw.l023, R.raw.l024, R.raw.l025, R.raw.l026,
            R.raw.l027, R.raw.l028, R.raw.l029, R.raw.l030, R.raw.l031, R.raw.l032,
            R.raw.l033, R.raw.l034, R.raw.l035, R.raw.l036, R.raw.l037, R.raw.l038,
            R.raw.l039, R.raw.l040, R.raw.l041, R.raw.l042, R.raw.l043, R.raw.l044,
            R.raw.l045, R.raw.l046, R.raw.l047, R.raw.l048, R.raw.l049, R.raw.l050,
            R.raw.l051, R.raw.l052, R.raw.l053, R.raw.l054, R.raw.l055, R.raw.l056,
            R.raw.l057, R.raw.l058, R.raw.l059, R.raw.l060, R.raw.l061, R.raw.l062,
            R.raw.l063, R.raw.l064, R.raw.l065, R.raw.l066, R.raw.l067, R.raw.l068,
            R.raw.l069, R.raw.l070, R.raw.l071, R.raw.l072, R.raw.l073, R.raw.l074,
            R.raw.l075, R.raw.l076, R.raw.l077, R.raw.l078, R.raw.l079
    };
    /**
     * 24 clips taken from raws, played in this order by startPlaying2 through currentRaw2 and by
     * the hard-wired chain in raw2. Every entry must also be in raws, because startPlaying2 finds
     * the view to highlight through rawIndex. For example, raws2[6] is l022, which sits at raws
     * index 21, so the view tagged "21" lights up. The entries fall into three runs: l001 to l006,
     * l022 to l027, and l038 to l071 in steps of three.
     */
    private int[] raws2 = new int[]{
            R.raw.l001, R.raw.l002, R.raw.l003, R.raw.l004, R.raw.l005, R.raw.l006,
            R.raw.l022, R.raw.l023, R.raw.l024, R.raw.l025, R.raw.l026, R.raw.l027,
            R.raw.l038, R.raw.l041, R.raw.l044, R.raw.l047, R.raw.l050, R.raw.l053, R.raw.l056,
            R.raw.l059, R.raw.l062, R.raw.l065, R.raw.l068, R.raw.l071
    };
    /**
     * 55 clips that raw3 plays as a fixed chain, raw3[0] to raw3[54]. It holds the clips of raws
     * that raws2 does not. The chain pairs each entry with a view by position. For example,
     * raw3[15] is l028 and goes with the view R.id.b028, so changing this list means changing the
     * matching step and view in raw3 as well.
     */
    private int[] raw3 = new int[]{
            R.raw.l007, R.raw.l008, R.raw.l009, R.raw.l010, R.raw.l011, R.raw.l012, R.raw.l013, R.raw.l014,
            R.raw.l015, R.raw.l016, R.raw.l017, R.raw.l018, R.raw.l019, R.raw.l020,
            R.raw.l021, R.raw.l028, R.raw.l029, R.raw.l030, R.raw.l031, R.raw.l032, R.raw.l033, R.raw.l034,
            R.raw.l035, R.raw.l036, R.raw.l037, R.raw.l039, R.raw.l040, R.raw.l042, R.raw.l043,
            R.raw.l045, R.raw.l046, R.raw.l048, R.raw.l049, R.raw.l051, R.raw.l052, R.raw.l054, R.raw.l055,
            R.raw.l057, R.raw.l058, R.raw.l060, R.raw.l061, R.raw.l063, R.raw.l064, R.raw.l066, R.raw.l067,
            R.raw.l069, R.raw.l070, R.raw.l072, R.raw.l073, R.raw.l074, R.raw.l075, R.raw.l076,
            R.raw.l077, R.raw.l078, R.raw.l079
    };
    /**
     * Repeats the first fifteen entries of raw3, l007 to l021. The raw4 chain plays only raw4[0]
     * to raw4[5] and pairs them with the views c001 to c006.
     */
    private int[] raw4 = new int[]{
            R.raw.l007, R.raw.l008, R.raw.l009, R.raw.l010, R.raw.l011, R.raw.l012, R.raw.l013, R.raw.l014,
            R.raw.l015, R.raw.l016, R.raw.l017, R.raw.l018, R.raw.l019, R.raw.l020,
            R.raw.l021
    };
    private int[] raw5 = new int[]{
            R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018
    };
    private int[] raws6 = new int[]{
            R.raw.h001, R.raw.h002, R.raw.h003
    };
    private int[] raw7 = new int[]{
            R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003
    };
    private int[] soundsHalqi = new int[]{
            R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028
    };

    /**
     * Log tag used at info level by startPlaying, startPlaying2, stopPlaying and singlePlay.
     * startPlaying2 logs the same "startPlaying: called" text as startPlaying, so the two loops
     * look alike in the log.
     */
    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";


    /**
     * Assigned to this activity in onCreate, before any click handler can run. startPlaying and
     * startPlaying2 use it to create players and show toasts, and singlePlay and openQuiz use it
     * for toasts. raw2, raw3 and raw4 pass the activity to MediaPlayer.create directly.
     */
    private Context context;
    /**
     * Index into raws of the clip that the startPlaying loop is playing or will play next.
     * stopPlaying never resets it, so a stop followed by a start resumes at the same clip. The
     * clip restarts from its beginning because the new player is created fresh. The index wraps
     * from 78 back to 0.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2. Like currentRaw, it survives stops, and it wraps from 23
     * back to 0.
     */
    private int currentRaw2 = 0;
    /**
     * Single player shared by the looping sequences and the raw2, raw3 and raw4 chains. Every path
     * that starts a new clip releases or replaces whatever it holds, and it is set to null at the
     * end of a chain or when a stop releases it.
     */
    private MediaPlayer mainMedia;

    /**
     * Player for singlePlay, separate from mainMedia, so a single clip never disturbs the loop's
     * player object. Its completion handler releases it but does not set it to null. Code must
     * therefore touch it only while isPlayingSingle is true, as onStop, onStart and onDestroy do.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop to whether mainMedia was playing and so got paused there. onStart resumes the
     * player only in that case and then clears the flag, so a player the user had stopped is not
     * restarted when the screen returns.
     */
    private boolean mainPausedOnStop = false;

    /**
     * True while a startPlaying or startPlaying2 loop should continue. The loops' completion
     * handlers go on to the next clip only while it is true, and the play and pause handlers use
     * it to choose between stopping and starting. raw2, raw3 and raw4 neither read nor set it.
     * Every path that stops and releases mainMedia clears it.
     */
    private boolean isPlaying = false;
    /**
     * True from the moment singlePlay starts a clip until that clip completes. While it is true,
     * further singlePlay taps return at once, so only one single clip sounds at a time. The
     * lifecycle methods also use it to decide whether singleMedia may be touched.
     */
    private boolean isPlayingSingle= false;

    /**
     * Root in which startPlaying and startPlaying2 search for the tagged view to highlight. A
     * tagged view outside this layout is not found and makes those methods stop with a toast.
     */
    private RelativeLayout parentLayout;

    Dialog dialog;
    /**
     * Label views of the registration dialog. regDetails binds them each time it builds that
     * dialog, and sendWhatsappMsgMQ reads their text. They stay null until regDetails has run
     * once.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Input fields of the registration dialog, bound together with tv1 to tv10 in regDetails. Each
     * one gets a TextWatcher that enables or disables cb1AgreeTerms, and sendWhatsappMsgMQ reads
     * their text as the values of the form.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Terms checkbox of the registration dialog. It is a field so that the ten TextWatchers in
     * regDetails can enable and disable it. Checking it enables the share button, and unchecking
     * it disables the button again.
     */
    CheckBox cb1AgreeTerms;
    private BroadcastReceiver updateUIReciver;
    private boolean isChecked = true;

    private ImageButton downloadButton;


    /**
     * Builds the screen in this order: inflates the layout, installs a custom action bar with the
     * freeze switch and the online-lesson link, sets fonts, wires r2 and r3 to the raw2 and raw3
     * chains, wires lineMore to the course dialog, and last applies the stored night mode. Other
     * taps reach the class through public methods such as playPauseFunction, singlePlay and
     * playVideo, which take the tapped View as their argument.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because they search it. The
        // action bar controls are the exception: they are found in the custom view, not in this
        // layout.
        setContentView(R.layout.lessonur12);


        // show() makes the action bar visible. Enabling the custom display and calling
        // setCustomView then replace its content with R.layout.actionbar, whose inflated view
        // getCustomView returns.
        getSupportActionBar().show();
        //show custom actionbar
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        // Views in the custom bar must be looked up through view, because the activity's own
        // findViewById searches the content layout set above.
        View view = getSupportActionBar().getCustomView();

        // The freeze switch sits in the action bar, outside fullLine and lineBottom, so it stays
        // usable while the lesson content is frozen and can always turn the freeze off again.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
                        swich.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A CheckBox toggles its checked state before onClick runs, so
                                // isChecked here is the state the tap has just produced. Checked
                                // means the freeze is on.
                                if (swich.isChecked()) {

                                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                                    LinearLayout ll = (LinearLayout) findViewById(R.id.fullLine);
                                    // disableLL marks every descendant of fullLine, at any depth,
                                    // as not clickable, and leaves the container itself as it is.
                                    // Freezing both fullLine and lineBottom means taps anywhere in
                                    // the lesson grid or the bottom bar no longer count as clicks.
                                    disableLL(ll);
                                    LinearLayout ll2 = (LinearLayout) findViewById(R.id.lineBottom);
                                    disableLL(ll2);
                                    // The switch text mirrors its state, so it stays visible after
                                    // the short toast above has disappeared.
                                    swich.setText("Freeze On");
                                } else {
                                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                                    swich.setText("Freeze Off");
                                    LinearLayout ll2 = (LinearLayout) findViewById(R.id.lineBottom);
                                    // Turning the freeze off runs disableLLTrue on both
                                    // containers. That makes every descendant clickable, including
                                    // views that were not clickable before the freeze was first
                                    // turned on.
                                    disableLLTrue(ll2);
                                    LinearLayout ll3 = (LinearLayout) findViewById(R.id.fullLine);
                                    disableLLTrue(ll3);
                                }
                            }
                        });
        // A link in the action bar that opens the first of the three enrollment dialogs,
        // onlineLessonDepartment.
        TextView tvOnlineCourse = view.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();


            }
        });

        // This local tv1 hides the field tv1 for the rest of onCreate. It looks up the same action
        // bar link as tvOnlineCourse, so the styling lands on that link and the registration field
        // stays untouched. A shadow of radius 15 with zero offset draws a glow around the text.
        TextView tv1 = view.findViewById(R.id.tvOnlineLDepartment);
        tv1.setShadowLayer(15,0,0, Color.RED);
        // Typeface.createFromAsset loads a font by file name from the app's assets and throws when
        // the file is missing, so the asset names used here must match the packaged files.
        Typeface typeface4 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        tv1.setTypeface(typeface4);

        TextView salatSalam = (TextView) findViewById(R.id.salat_salam);

        TextView ln1 = (TextView) findViewById(R.id.lesson_name_no1);
        TextView r1 = (TextView) findViewById(R.id.r1);
        TextView r2 = (TextView) findViewById(R.id.r2);
        TextView r3 = (TextView) findViewById(R.id.r3);
        TextView r4 = (TextView) findViewById(R.id.r4);
        TextView rt1 = (TextView) findViewById(R.id.rT1);
        TextView rt2 = (TextView) findViewById(R.id.rT2);
        TextView rt3 = (TextView) findViewById(R.id.rT3);
        TextView rt4 = (TextView) findViewById(R.id.rT4);

        // Checkbox that hides the lesson-name card R.id.line when checked and shows it when
        // unchecked. r2, r3 and playPause1 also hide that card when audio starts, and the last
        // handler of each fixed chain shows it again. The card's visibility can therefore differ
        // from what the checkbox shows.
        CheckBox upIconMuf = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

        upIconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when onClick runs, so checked means the card
                // should now be hidden.
                if (upIconMuf.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Two fonts are loaded: the one named urdu for the lesson name and the row captions, and
        // the one named naskh for the row buttons r1 to r4. naskh loads the same asset as
        // typeface4 above but is a separate object.
        Typeface urdu = Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        Typeface naskh = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        ln1.setTypeface(urdu);
        r1.setTypeface(naskh);
        r2.setTypeface(naskh);
        r3.setTypeface(naskh);
        r4.setTypeface(naskh);
        rt1.setTypeface(urdu);
        rt2.setTypeface(urdu);
        rt3.setTypeface(urdu);
        rt4.setTypeface(urdu);

        // r2 toggles the raw2 chain. The branch depends on isPlaying, which only startPlaying and
        // startPlaying2 set to true. So when one of those loops is running, a tap on r2 stops the
        // loop instead of starting the chain. raw2 leaves isPlaying unchanged, so a second tap
        // during the chain takes the else branch again, and raw2 starts over from raws2[0].
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    // raw2 starts the first clip and attaches the chain of completion handlers.
                    // The lesson-name card is hidden while the chain runs. raw2's last handler
                    // shows the card again and resets r2's background to the line drawable.
                    raw2();
                    ll.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle as r2, but for the raw3 chain. The last handler of raw3 resets r3's
        // background and shows the card again.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView)v).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    ll.setVisibility(View.GONE);
                }
            }
        });
        // context is assigned here, after the r2 and r3 listeners are set. This still comes before
        // any of those listeners can fire, because clicks are delivered on the main thread only
        // after onCreate returns.
        context = this;
        // parentLayout is the search root for the tagged views that startPlaying and startPlaying2
        // highlight.
        parentLayout = findViewById(R.id.parentLayout);

        // Each tap on lineMore builds a fresh course dialog. Every course button in it opens the
        // same WhatsApp chat through openWhatsApp, so which button was tapped is not passed on.
        LinearLayout lineMore= (LinearLayout) findViewById(R.id.lineMore);
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This local dialog hides the field dialog, which is not assigned here. Because it
                // is final, the anonymous button listeners below can dismiss it.
                final Dialog dialog = new Dialog(Lesson12ur.this);
                // requestWindowFeature must come before setContentView, because a window feature
                // cannot be requested once content has been added to the window.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView title = (TextView) dialog.findViewById(R.id.title);

                // Dialog.findViewById is generic, so the lines with a (Button) cast and those
                // without one give the same result. Every lesson id must exist in dialog_more, or
                // the setOnClickListener call on the missing button throws a NullPointerException.
                Button main = (Button) dialog.findViewById(R.id.checkboxcourse);
                Button l1 = (Button)  dialog.findViewById(R.id.lesson1);
                Button l2 = (Button)  dialog.findViewById(R.id.lesson2);
                Button l3 =  dialog.findViewById(R.id.lesson3);
                Button l4 =  dialog.findViewById(R.id.lesson4);
                Button l5 =  dialog.findViewById(R.id.lesson5);
                Button l6 =  dialog.findViewById(R.id.lesson6);
                Button l7 =  dialog.findViewById(R.id.lesson7);
                Button l8 =  dialog.findViewById(R.id.lesson8);
                Button l9 =  dialog.findViewById(R.id.lesson9);
                Button l10 =  dialog.findViewById(R.id.lesson10);
                Button l11 =  dialog.findViewById(R.id.lesson11);
                Button l12 =  dialog.findViewById(R.id.lesson12);
                Button l13 =  dialog.findViewById(R.id.lesson13);
                Button l14 =  dialog.findViewById(R.id.lesson14);
                Button l15 =  dialog.findViewById(R.id.lesson15);
                Button l16 =  dialog.findViewById(R.id.lesson16);
                Button l17 =  dialog.findViewById(R.id.lesson17);
                Button l18 =  dialog.findViewById(R.id.lesson18);
                Button l19 =  dialog.findViewById(R.id.lesson19);
                Button l20 =  dialog.findViewById(R.id.lesson20);
                Button l21 =  dialog.findViewById(R.id.lesson21);
                Button l22 =  dialog.findViewById(R.id.lesson22);
                Button l23 =  dialog.findViewById(R.id.lesson23);
                Button l24 =  dialog.findViewById(R.id.lesson24);

                // Each course button runs the same three steps: open WhatsApp, set the transition
                // animation, and dismiss the dialog. overridePendingTransition applies to the
                // activity start that openWhatsApp has just requested, so it must come after that
                // call. When WhatsApp is missing, the start is the store page instead, and the
                // animation applies to that.
                l1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // l2, like l1 and every other course button, opens the same chat, because
                // openWhatsApp takes no argument and always uses the same number.
                l2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // The dismiss comes after the activity start has been requested, so the dialog is
                // already closed when the user returns to this screen.
                l10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                l11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // l25 to l27 are looked up after the first twenty-four listeners are set, but they
                // are wired in the same way and have the same effect.
                final Button l25 = (Button) dialog.findViewById(R.id.lesson25);
                final Button l26 = (Button) dialog.findViewById(R.id.lesson26);
                final Button l27 = (Button) dialog.findViewById(R.id.lesson27);

                l25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                l26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                l27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                // Playback stops before the dialog shows, but only if the loop player is playing
                // at that moment. A paused player is kept as it is. Once stopped, the player is
                // released and isPlaying is cleared, so no loop handler can chain to a new clip
                // while the dialog is open.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }
                // show() comes last, so every listener is in place before the user can tap
                // anything in the dialog.
                dialog.show();
            }
        });

        // The stored preference chooses night or day for this activity only, through AppCompat's
        // local night mode. It is read again on every onCreate, so a change saved elsewhere takes
        // effect the next time this screen is created.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the boolean "lessonur1" from the private preferences file "Nightur1". A missing file
     * or key gives false, which onCreate turns into day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences status = getSharedPreferences("Nightur1",MODE_PRIVATE);
        return status.getBoolean("lessonur1", false);
    }

    /**
     * Opens the lesson video screen, Lesson12_Youtube. Audio is not stopped here. When this
     * activity leaves the foreground, onStop pauses a playing loop player and a single clip, and
     * onStart resumes them on return.
     */
    public void playVideo(View view) {

        startActivity(new Intent(this, Lesson12_Youtube.class));
    }
    /**
     * Toggles the raws loop from an ImageView. While isPlaying is true, the tap shows the play
     * icon and stops. Otherwise it shows the pause icon and starts at currentRaw. The icon is set
     * before the call, whatever that call then does.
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
    private void startPlaying() {
        // A player is created only when none is held. stopPlaying releases and clears the old
        // instance, so resuming creates a fresh player for the clip at currentRaw.
        if (mainMedia == null) {
            // MediaPlayer.create also prepares the clip, so it can start at once. For example,
            // after a stop at currentRaw 5, mainMedia is null, so a new player for raws[5], l006,
            // is built and the clip plays from its beginning.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // findViewWithTag compares tags with equals, so each lesson view must carry its raws index
        // as a String tag, such as "0" for l001. An Integer tag with the same value would not
        // match.
        ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // When no view carries the tag, the method ends after the toast. The player created above
        // stays in mainMedia without being started, isPlaying keeps its value, and the next call
        // reuses that player.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both filters are built on each call. MULTIPLY scales each color channel of the
        // background by the filter color. The white filter used below Lollipop therefore leaves
        // the background unchanged, while the startplayingolor filter tints it.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        }
        else {
            button.getBackground().setColorFilter(porterDuffColorFilter2);
        }

        // isPlaying is set before start, so the completion handler, which checks it, sees true
        // when this clip ends, unless a stop clears it first.
        isPlaying = true;
        mainMedia.start();
        // Each call sets a new listener on the player it has just started, replacing any earlier
        // one. This listener is what turns one clip into the looping sequence over raws.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When isPlaying is false at completion, nothing happens: the finished player
                // stays in mainMedia without being released, and currentRaw does not advance.
                if (isPlaying) {
                    // Wrapping with 79 clips: currentRaw 77 becomes 78, and 78 goes back to 0, so
                    // the index never leaves the array.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // The view reset here is the one captured when this listener was made, which
                    // is the clip that just ended. The white MULTIPLY filter replaces the earlier
                    // tint, since a drawable holds only one color filter. Below Lollipop,
                    // DrawableCompat tints a wrapped copy white and sets it back as the
                    // background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }else {
                        Drawable wrappedDrawable =  DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // The finished player is released before the next one is created, so only one
                    // native player is held at a time. The recursive call below then finds
                    // mainMedia non-null and starts it instead of creating another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    // The recursion happens once per clip through the callback, not on the call
                    // stack: each call returns as soon as it has attached the listener, so a long
                    // session does not deepen the stack.
                    startPlaying();
                }
            }
        });
    }
    /**
     * Stops and releases the shared mainMedia player and clears isPlaying, so any pending completion callback
     * in startPlaying or startPlaying2 will not chain to the next clip.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // Only a player that is actually playing is stopped, released and has isPlaying cleared. A paused or
        // finished player is left alone, and isPlaying keeps its value.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }


    /**
     * Plays the clip named by the tapped view's tag once, on singleMedia. It first stops the loop
     * player if it is playing, rejects tags of 79 or more, tints the view while the clip plays,
     * and restores the view when the clip ends. A second tap during a single clip is ignored
     * rather than queued.
     */
    public void singlePlay(View view) {

        // Taps during a single clip end here. The running clip finishes on its own, and its
        // handler clears the flag, which lets the next tap through.
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        } else {
            Log.i(TAG, "singlePlay: not playing");
            final ImageButton button = ((ImageButton) view);
            // The loop player is stopped and released and isPlaying is cleared, so a looping
            // sequence does not sound over the single clip. A paused loop player, or one between
            // chain steps that is not playing, is left as it is.
            if (mainMedia != null) {
                if (mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }
            }
            // String.valueOf accepts a String tag or an Integer tag alike. The text must parse as
            // a decimal integer, or Integer.valueOf throws NumberFormatException. For example, tag
            // "12" plays raws[12], which is l013.
            String tag = String.valueOf(view.getTag());
            // raws has 79 entries, so a tag of "79" or higher gets the toast and nothing plays.
            // singleMedia and isPlayingSingle stay unchanged, and the loop player has already been
            // stopped by this point.
            if (Integer.valueOf(tag) >= raws.length) {
                Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
                return;
            }
            // The same tinting as in startPlaying, but with singleplaycolor, so a single clip is
            // marked differently from a looping one. Below Lollipop, the white MULTIPLY filter
            // leaves the background as it was.
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
            PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                button.getBackground().setColorFilter(porterDuffColorFilter);

            } else {
                button.getBackground().setColorFilter(porterDuffColorFilter2);
            }

            // A new player is created for every accepted tap. The previous one was released by its
            // own completion handler before isPlayingSingle let this tap through.
            singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
            singleMedia.start();
            isPlayingSingle= true;
            // The completion handler releases the player, clears the flag so the next tap is
            // accepted, and removes the tint from the tapped view, which it captured as button
            // when it was created.
            singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    singleMedia.release();
                    isPlayingSingle= false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable =  DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                }
            });
        }
    }

    /**
     * No quiz exists for this lesson yet: a toast says so and the audio is stopped.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        // The audio is stopped only if the loop player exists and is playing. A null or paused
        // player is left as it is, and a single clip keeps playing.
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
     * Stops the loop player before leaving but does not release it. mainMedia stays non-null, so
     * onDestroy releases it later. super.onBackPressed finishes the activity, and the transition
     * override that follows applies to that finish. A single clip is not stopped here; onStop
     * pauses it.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                // isPlaying is cleared together with the stop, so no loop completion handler can
                // create a new player while the activity is closing.
                isPlaying = false;
            }
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
    }

    /**
     * Opens a WhatsApp conversation with a fixed number when the app is installed. Otherwise it
     * shows a toast and opens the store listing through a market URI. whatsappInstalledOrNot makes
     * the choice with a package lookup, before any intent is built.
     */
    private void openWhatsApp() {

        // The number is digits only, with no leading plus. stripSeparators would remove separators
        // if any were added, and the result is joined with the suffix below to form the jid extra.
        String smsNumber = "920000000001"; //without '+'
        if (whatsappInstalledOrNot("com.whatsapp")) {
            // The intent names the conversation activity explicitly by package and class, so only
            // that activity can receive it. The jid extra tells it which chat to open.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber)+"@s.whatsapp.net");

            startActivity(sendIntent);
        } else {
            // The market URI goes to an installed app store. The toast is shown first, so the user
            // sees why the store opened instead of the chat.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Returns true when the package manager knows the given package name, and false when
     * getPackageInfo throws NameNotFoundException. The GET_ACTIVITIES flag only adds activity
     * details to the result, which is discarded.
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
     * The same toggle as playPauseFunction, but for a TextView row. Stopping resets the row's
     * background to the line drawable. Starting paints it red, starts the raws loop at currentRaw
     * and hides the lesson-name card.
     */
    public void playPause1(View view) {
        CheckBox upIconMuf = (CheckBox) findViewById(R.id.upiconMuf);

        LinearLayout ll = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView)view).setBackgroundColor(Color.RED);
            startPlaying();
            ll.setVisibility(View.GONE);
            if (upIconMuf.isChecked()) {

            }

        }
    }

    /**
     * Toggles the raws2 loop from a TextView in the same way as playPause1, but does not touch the
     * lesson-name card.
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

    /**
     * Same loop as startPlaying, but over raws2 and indexed by currentRaw2. The highlighted view
     * is found by the tag of the raws index that holds raws2[currentRaw2], so each tag refers to
     * the same clip in both loops.
     */
    private void startPlaying2() {
        // This shares mainMedia with startPlaying. A stop releases and clears the player, so after
        // a stop of either loop a fresh player is built here from raws2.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // For example, currentRaw2 12 is raws2[12], which is l038. rawIndex returns 37, so the
        // view tagged "37" is highlighted. The cast requires the tagged views to be ImageButtons,
        // while startPlaying needs only ImageViews.
        ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf(rawIndex(raws2[currentRaw2])));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // SRC_IN keeps the background's alpha, and so its shape, but fills it with primaryGreen.
        // Below Lollipop, DrawableCompat.setTint on a wrapped drawable, unwrapped and set back as
        // the background, gives the same color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable =  DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Wrapping over 24 clips: currentRaw2 22 becomes 23, and 23 goes back to 0.
                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The white MULTIPLY filter replaces the green SRC_IN filter, because a
                        // drawable holds only one color filter. The finished clip's view therefore
                        // returns to its plain background.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable =  DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // The next player is built here from raws2[currentRaw2], so the recursive call
                    // below finds it and starts it instead of creating another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Returns the index in raws of the given clip, or -1 when raws does not contain it.
     */
    private int rawIndex(int resId) {
        // A linear search over 79 entries in which the first match wins. The order only matters if
        // a clip were listed twice in raws.
        for (int i = 0; i < raws.length; i++) {
            if (raws[i] == resId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Plays raws2[0] to raws2[22] once, in order, through 23 nested completion handlers. Each
     * handler releases the finished player, creates the next one, moves the highlight from one
     * view to the next, and attaches the next handler. The last handler removes the highlight,
     * restores r2's background, clears mainMedia and shows the lesson-name card.
     */
    private void raw2(){
        // b001 to b006 are the views of the first six clips, l001 to l006. Their names match their
        // ids.
        final ImageButton b001= (ImageButton) findViewById(R.id.b001);
        final ImageButton b002= (ImageButton) findViewById(R.id.b002);
        final ImageButton b003= (ImageButton) findViewById(R.id.b003);
        final ImageButton b004= (ImageButton) findViewById(R.id.b004);
        final ImageButton b005= (ImageButton) findViewById(R.id.b005);
        final ImageButton b006= (ImageButton) findViewById(R.id.b006);

        // From here on, the variable names no longer match the ids. b007 holds R.id.b022, the view
        // of raws2[6], which is l022, and so on up to b024, which holds R.id.b071. Views are
        // paired with clips by their position in raws2.
        final ImageButton b007= (ImageButton) findViewById(R.id.b022);
        final ImageButton b008= (ImageButton) findViewById(R.id.b023);
        final ImageButton b009= (ImageButton) findViewById(R.id.b024);
        final ImageButton b010= (ImageButton) findViewById(R.id.b025);
        final ImageButton b011= (ImageButton) findViewById(R.id.b026);
        final ImageButton b012= (ImageButton) findViewById(R.id.b027);

        final ImageButton b013= (ImageButton) findViewById(R.id.b038);
        final ImageButton b014= (ImageButton) findViewById(R.id.b041);
        final ImageButton b015= (ImageButton) findViewById(R.id.b044);
        final ImageButton b016= (ImageButton) findViewById(R.id.b047);
        final ImageButton b017= (ImageButton) findViewById(R.id.b050);
        final ImageButton b018= (ImageButton) findViewById(R.id.b053);
        final ImageButton b019= (ImageButton) findViewById(R.id.b056);
        final ImageButton b020= (ImageButton) findViewById(R.id.b059);
        final ImageButton b021= (ImageButton) findViewById(R.id.b062);
        final ImageButton b022= (ImageButton) findViewById(R.id.b065);
        final ImageButton b023= (ImageButton) findViewById(R.id.b068);
        final ImageButton b024= (ImageButton) findViewById(R.id.b071);

        // bChange is r2. The last handler resets its background to the line drawable once the
        // chain is done.
        final TextView bChange = (TextView) findViewById(R.id.r2);

        // This always starts from raws2[0] and releases any player mainMedia held before replacing
        // it. It does not check isPlaying, and it does not set it either.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(  this  , raws2[0]);
        // The highlight is set before start, so b001 is already marked with bg_halqi when raws2[0]
        // begins to sound.
        b001.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();

        // The first handler. Every level below repeats its shape one clip further on. Each level
        // attaches the next handler to the player it has just created, so each handler runs at
        // most once per chain.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Release comes before create: the finished player is dropped before the next one
                // is built, so the chain never holds two players at once.
                mainMedia.release();

                mainMedia= MediaPlayer.create(  Lesson12ur.this   , raws2[1]);
                // The previous view goes back to the plain button drawable before the next view is
                // highlighted, so one view of the chain is marked at a time.
                b001.setBackgroundResource(R.drawable.button);
                b002.setBackgroundResource(R.drawable.bg_halqi);

                mainMedia.start();

                // When raws2[1] ends, this level plays raws2[2], which is l003, and moves the
                // highlight from b002 to b003.
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[2]);
                        b002.setBackgroundResource(R.drawable.button);
                        b003.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[3]);
                                b003.setBackgroundResource(R.drawable.button);
                                b004.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[4]);
                                        b004.setBackgroundResource(R.drawable.button);
                                        b005.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[5]);
                                                b005.setBackgroundResource(R.drawable.button);
                                                b006.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        // At raws2[6] the chain leaves the run l001 to l006
                                                        // and jumps to l022. b007 here is R.id.b022, which
                                                        // is why the highlight moves to a view whose id does
                                                        // not follow b006.
                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[6]);
                                                        b006.setBackgroundResource(R.drawable.button);
                                                        b007.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                // raws2[7] is l023, and b008 holds R.id.b023,
                                                                // keeping the pairing of clip number and view id.
                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[7]);
                                                                b007.setBackgroundResource(R.drawable.button);
                                                                b008.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[8]);
                                                                        b008.setBackgroundResource(R.drawable.button);
                                                                        b009.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[9]);
                                                                                b009.setBackgroundResource(R.drawable.button);
                                                                                b010.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[10]);
                                                                                        b010.setBackgroundResource(R.drawable.button);
                                                                                        b011.setBackgroundResource(R.drawable.bg_halqi);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[11]);
                                                                                                b011.setBackgroundResource(R.drawable.button);
                                                                                                b012.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        // raws2[12] is l038, the first clip of the run that
                                                                                                        // steps by three. b013 holds R.id.b038, and the
                                                                                                        // following levels go on through l041, l044 and
                                                                                                        // onward.
                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[12]);
                                                                                                        b012.setBackgroundResource(R.drawable.button);
                                                                                                        b013.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[13]);
                                                                                                                b013.setBackgroundResource(R.drawable.button);
                                                                                                                b014.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        // raws2[14] is l044, and b015 holds R.id.b044.
                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[14]);
                                                                                                                        b014.setBackgroundResource(R.drawable.button);
                                                                                                                        b015.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                mainMedia.release();
                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[15]);
                                                                                                                                b015.setBackgroundResource(R.drawable.button);
                                                                                                                                b016.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[16]);
                                                                                                                                        b016.setBackgroundResource(R.drawable.button);
                                                                                                                                        b017.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[17]);
                                                                                                                                                b017.setBackgroundResource(R.drawable.button);
                                                                                                                                                b018.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[18]);
                                                                                                                                                        b018.setBackgroundResource(R.drawable.button);
                                                                                                                                                        b019.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                // raws2[19] is l059, and b020 holds R.id.b059.
                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[19]);
                                                                                                                                                                b019.setBackgroundResource(R.drawable.button);
                                                                                                                                                                b020.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                mainMedia.start();
                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[20]);
                                                                                                                                                                        b020.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        b021.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[21]);
                                                                                                                                                                                b021.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                b022.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                        // raws2[22] is l068, the last clip this chain plays.
                                                                                                                                                                                        // Its handler below ends the chain instead of
                                                                                                                                                                                        // creating a player.
                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raws2[22]);
                                                                                                                                                                                        b022.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                        b023.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {

                                                                                                                                                                                                // The last player is released, and mainMedia is set
                                                                                                                                                                                                // to null a little further on. A later startPlaying
                                                                                                                                                                                                // or startPlaying2 then creates a fresh player
                                                                                                                                                                                                // instead of finding a released one.
                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                b023.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                // r2 returns to the line drawable, and the
                                                                                                                                                                                                // lesson-name card becomes visible again, undoing
                                                                                                                                                                                                // what the r2 tap did when the chain started.
                                                                                                                                                                                                bChange.setBackgroundResource(R.drawable.line);
                                                                                                                                                                                                mainMedia=null;
                                                                                                                                                                                                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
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
     * Plays raw3[0] to raw3[54] once through 55 nested completion handlers, counting the last one.
     * It follows the same step pattern as raw2, with buttoncolor as the highlight. At the end it
     * restores r3's background, clears mainMedia and shows the lesson-name card.
     */
    private void raw3(){

        // b007 to b021 match their ids. They are the views of raw3[0] to raw3[14], the clips l007
        // to l021.
        final ImageButton b007= (ImageButton) findViewById(R.id.b007);
        final ImageButton b008= (ImageButton) findViewById(R.id.b008);
        final ImageButton b009= (ImageButton) findViewById(R.id.b009);
        final ImageButton b010= (ImageButton) findViewById(R.id.b010);
        final ImageButton b011= (ImageButton) findViewById(R.id.b011);
        final ImageButton b012= (ImageButton) findViewById(R.id.b012);
        final ImageButton b013= (ImageButton) findViewById(R.id.b013);
        final ImageButton b014= (ImageButton) findViewById(R.id.b014);
        final ImageButton b015= (ImageButton) findViewById(R.id.b015);
        final ImageButton b016= (ImageButton) findViewById(R.id.b016);
        final ImageButton b017= (ImageButton) findViewById(R.id.b017);
        final ImageButton b018= (ImageButton) findViewById(R.id.b018);
        final ImageButton b019= (ImageButton) findViewById(R.id.b019);
        final ImageButton b020= (ImageButton) findViewById(R.id.b020);
        final ImageButton b021= (ImageButton) findViewById(R.id.b021);

        // From b022 on, names and ids differ. b022 holds R.id.b028, and b032 holds R.id.b039. From
        // there the ids skip every third number, like raw3, which leaves out l041, l044 and the
        // other clips that raws2 plays.
        final ImageButton b022= (ImageButton) findViewById(R.id.b028);
        final ImageButton b023= (ImageButton) findViewById(R.id.b029);
        final ImageButton b024= (ImageButton) findViewById(R.id.b030);
        final ImageButton b025= (ImageButton) findViewById(R.id.b031);
        final ImageButton b026= (ImageButton) findViewById(R.id.b032);
        final ImageButton b027= (ImageButton) findViewById(R.id.b033);
        final ImageButton b028= (ImageButton) findViewById(R.id.b034);
        final ImageButton b029= (ImageButton) findViewById(R.id.b035);
        final ImageButton b030= (ImageButton) findViewById(R.id.b036);
        final ImageButton b031= (ImageButton) findViewById(R.id.b037);
        final ImageButton b032= (ImageButton) findViewById(R.id.b039);
        final ImageButton b033= (ImageButton) findViewById(R.id.b040);
        final ImageButton b034= (ImageButton) findViewById(R.id.b042);
        final ImageButton b035= (ImageButton) findViewById(R.id.b043);
        final ImageButton b036= (ImageButton) findViewById(R.id.b045);
        final ImageButton b037= (ImageButton) findViewById(R.id.b046);
        final ImageButton b038= (ImageButton) findViewById(R.id.b048);
        final ImageButton b039= (ImageButton) findViewById(R.id.b049);
        final ImageButton b040= (ImageButton) findViewById(R.id.b051);
        final ImageButton b041= (ImageButton) findViewById(R.id.b052);
        final ImageButton b042= (ImageButton) findViewById(R.id.b054);
        final ImageButton b043= (ImageButton) findViewById(R.id.b055);
        final ImageButton b044= (ImageButton) findViewById(R.id.b057);
        final ImageButton b045= (ImageButton) findViewById(R.id.b058);
        final ImageButton b046= (ImageButton) findViewById(R.id.b060);
        final ImageButton b047= (ImageButton) findViewById(R.id.b061);
        final ImageButton b048= (ImageButton) findViewById(R.id.b063);
        final ImageButton b049= (ImageButton) findViewById(R.id.b064);
        final ImageButton b050= (ImageButton) findViewById(R.id.b066);
        final ImageButton b051= (ImageButton) findViewById(R.id.b067);
        final ImageButton b052= (ImageButton) findViewById(R.id.b069);
        final ImageButton b053= (ImageButton) findViewById(R.id.b070);
        final ImageButton b054= (ImageButton) findViewById(R.id.b072);

        // b055 to b061 hold R.id.b073 to R.id.b079, the views of the last seven entries of raw3.
        final ImageButton b055= (ImageButton) findViewById(R.id.b073);
        final ImageButton b056= (ImageButton) findViewById(R.id.b074);
        final ImageButton b057= (ImageButton) findViewById(R.id.b075);
        final ImageButton b058= (ImageButton) findViewById(R.id.b076);
        final ImageButton b059= (ImageButton) findViewById(R.id.b077);
        final ImageButton b060= (ImageButton) findViewById(R.id.b078);
        final ImageButton b061= (ImageButton) findViewById(R.id.b079);

        // bChange is r3. The last handler resets its background once the chain is done.
        final TextView bChange = (TextView) findViewById(R.id.r3);

        // As in raw2, this starts from raw3[0] and releases the previous player before replacing
        // mainMedia, without touching isPlaying.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia= MediaPlayer.create(  this   , raw3[0]);
        // raw3[0] is l007, so b007 is marked with buttoncolor before the first clip starts.
        b007.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();

        // Each level releases the finished player, creates the player for raw3 at the next index,
        // resets the previous view to button, marks the next view with buttoncolor, starts the new
        // player and attaches the following handler.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[1]);
                b007.setBackgroundResource(R.drawable.button);
                b008.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[2]);
                        b008.setBackgroundResource(R.drawable.button);
                        b009.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                // When raw3[2] ends, this level plays raw3[3], which is l010, and
                                // moves the highlight from b009 to b010.
                                mainMedia= MediaPlayer.create(  Lesson12ur.this , raw3[3]);
                                b009.setBackgroundResource(R.drawable.button);
                                b010.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[4]);
                                        b010.setBackgroundResource(R.drawable.button);
                                        b011.setBackgroundResource(R.drawable.buttoncolor);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[5]);
                                                b011.setBackgroundResource(R.drawable.button);
                                                b012.setBackgroundResource(R.drawable.buttoncolor);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[6]);
                                                        b012.setBackgroundResource(R.drawable.button);
                                                        b013.setBackgroundResource(R.drawable.buttoncolor);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[7]);
                                                                b013.setBackgroundResource(R.drawable.button);
                                                                b014.setBackgroundResource(R.drawable.buttoncolor);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[8]);
                                                                        b014.setBackgroundResource(R.drawable.button);
                                                                        b015.setBackgroundResource(R.drawable.buttoncolor);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[9]);
                                                                                b015.setBackgroundResource(R.drawable.button);
                                                                                b016.setBackgroundResource(R.drawable.buttoncolor);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[10]);
                                                                                        b016.setBackgroundResource(R.drawable.button);
                                                                                        b017.setBackgroundResource(R.drawable.buttoncolor);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[11]);
                                                                                                b017.setBackgroundResource(R.drawable.button);
                                                                                                b018.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[12]);
                                                                                                        b018.setBackgroundResource(R.drawable.button);
                                                                                                        b019.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[13]);
                                                                                                                b019.setBackgroundResource(R.drawable.button);
                                                                                                                b020.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                mainMedia.start();

                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[14]);
                                                                                                                        b020.setBackgroundResource(R.drawable.button);
                                                                                                                        b021.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                mainMedia.release();
                                                                                                                                // raw3[15] is l028, and b022, which holds R.id.b028,
                                                                                                                                // takes the highlight. This is the first jump in the
                                                                                                                                // chain: it passes over l022 to l027, which belong
                                                                                                                                // to raws2.
                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[15]);
                                                                                                                                b021.setBackgroundResource(R.drawable.button);
                                                                                                                                b022.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[16]);
                                                                                                                                        b022.setBackgroundResource(R.drawable.button);
                                                                                                                                        b023.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[17]);
                                                                                                                                                b023.setBackgroundResource(R.drawable.button);
                                                                                                                                                b024.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[18]);
                                                                                                                                                        b024.setBackgroundResource(R.drawable.button);
                                                                                                                                                        b025.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                // raw3[19] is l032, and b026 holds R.id.b032.
                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[19]);
                                                                                                                                                                b025.setBackgroundResource(R.drawable.button);
                                                                                                                                                                b026.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                mainMedia.start();
                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[20]);
                                                                                                                                                                        b026.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        b027.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[21]);
                                                                                                                                                                                b027.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                b028.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[22]);
                                                                                                                                                                                        b028.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                        b029.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[23]);
                                                                                                                                                                                                b029.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                b030.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[24]);
                                                                                                                                                                                                        b030.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                        b031.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[25]);
                                                                                                                                                                                                                b031.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                b032.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                        // raw3[26] is l040, and the next level's raw3[27] is
                                                                                                                                                                                                                        // l042. The chain passes over l041, which is in
                                                                                                                                                                                                                        // raws2, and the view ids skip it in the same way,
                                                                                                                                                                                                                        // so b033 is R.id.b040.
                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[26]);
                                                                                                                                                                                                                        b032.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                        b033.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[27]);
                                                                                                                                                                                                                                b033.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                b034.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[28]);
                                                                                                                                                                                                                                        b034.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                        b035.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[29]);
                                                                                                                                                                                                                                                b035.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                b036.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[30]);
                                                                                                                                                                                                                                                        b036.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                        b037.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                // raw3[31] is l048, and b038 holds R.id.b048.
                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[31]);
                                                                                                                                                                                                                                                                b037.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                b038.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[32]);
                                                                                                                                                                                                                                                                        b038.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                        b039.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[33]);
                                                                                                                                                                                                                                                                                b039.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                b040.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[34]);
                                                                                                                                                                                                                                                                                        b040.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                        b041.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[35]);
                                                                                                                                                                                                                                                                                                b041.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                b042.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[36]);
                                                                                                                                                                                                                                                                                                        b042.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                        b043.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[37]);
                                                                                                                                                                                                                                                                                                                b043.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                b044.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[38]);
                                                                                                                                                                                                                                                                                                                        b044.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                        b045.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[39]);
                                                                                                                                                                                                                                                                                                                                b045.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                b046.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[40]);
                                                                                                                                                                                                                                                                                                                                        b046.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                        b047.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[41]);
                                                                                                                                                                                                                                                                                                                                                b047.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                b048.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[42]);
                                                                                                                                                                                                                                                                                                                                                        b048.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                        b049.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                // raw3[43] is l066, and b050 holds R.id.b066.
                                                                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[43]);
                                                                                                                                                                                                                                                                                                                                                                b049.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                b050.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[44]);
                                                                                                                                                                                                                                                                                                                                                                        b050.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                        b051.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[45]);
                                                                                                                                                                                                                                                                                                                                                                                b051.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                b052.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[46]);
                                                                                                                                                                                                                                                                                                                                                                                        b052.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                        b053.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[47]);
                                                                                                                                                                                                                                                                                                                                                                                                b053.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                b054.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                        // raw3[48] is l073, and b055 holds R.id.b073. From
                                                                                                                                                                                                                                                                                                                                                                                                        // here to the end the ids run without gaps.
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[48]);
                                                                                                                                                                                                                                                                                                                                                                                                        b054.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                        b055.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[49]);
                                                                                                                                                                                                                                                                                                                                                                                                                b055.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                b056.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[50]);
                                                                                                                                                                                                                                                                                                                                                                                                                        b056.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                        b057.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[51]);
                                                                                                                                                                                                                                                                                                                                                                                                                                b057.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                b058.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[52]);
                                                                                                                                                                                                                                                                                                                                                                                                                                        b058.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                        b059.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[53]);
                                                                                                                                                                                                                                                                                                                                                                                                                                                b059.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                b060.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // raw3[54] is l079, the last clip of the chain. Its
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // handler below ends the chain instead of creating a
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // player.
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia= MediaPlayer.create(  Lesson12ur.this  , raw3[54]);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        b060.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        b061.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // The last player is released and mainMedia is
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // cleared. b061 is unmarked, r3 goes back to the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // line drawable, and the card is shown again.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                                b061.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                bChange.setBackgroundResource(R.drawable.line);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia=null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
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

    /**
     * Plays raw4[0] to raw4[5], which are l007 to l012, as a six-step chain, highlighting c001 to
     * c006 in turn with bg_mustaliya. At the end it resets both r4 and r5 to the line drawable,
     * clears mainMedia and shows the lesson-name card.
     */
    private void raw4() {

        final ImageButton c001 = (ImageButton) findViewById(R.id.c001);
        final ImageButton c002 = (ImageButton) findViewById(R.id.c002);
        final ImageButton c003 = (ImageButton) findViewById(R.id.c003);
        final ImageButton c004 = (ImageButton) findViewById(R.id.c004);
        final ImageButton c005 = (ImageButton) findViewById(R.id.c005);
        final ImageButton c006 = (ImageButton) findViewById(R.id.c006);

        final TextView bChange = (TextView) findViewById(R.id.r4);
        // Both r4 and r5 are reset when the chain ends, so one chain restores two rows.
        final TextView bChange5 = (TextView) findViewById(R.id.r5);

        // The chain plays six clips through six handlers. The last handler creates no player.
        mainMedia = MediaPlayer.create(this, raw4[0]);
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson12ur.this, raw4[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        // When raw4[1] ends, this level plays raw4[2], which is l009, and moves
                        // the highlight from c002 to c003.
                        mainMedia = MediaPlayer.create(Lesson12ur.this, raw4[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson12ur.this, raw4[3]);
                                c003.setBackgroundResource(R.drawable.button);
                                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson12ur.this, raw4[4]);
                                        c004.setBackgroundResource(R.drawable.button);
                                        c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson12ur.this, raw4[5]);
                                                c005.setBackgroundResource(R.drawable.button);
                                                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {

                                                        // The last player is released and cleared, c006 is
                                                        // unmarked, and both rows and the card are restored.
                                                        mainMedia.release();
                                                        c006.setBackgroundResource(R.drawable.button);
                                                        bChange.setBackgroundResource(R.drawable.line);
                                                        bChange5.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        LinearLayout ll = (LinearLayout) findViewById(R.id.line);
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
     * Depth-first walk over every descendant: each child is marked not clickable and, if it is a
     * ViewGroup, is walked in turn. The root passed in is not changed. childCount is read once at
     * each level before that level's loop.
     */
    private void disableLL(ViewGroup ll) {
        final int childCount = ll.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = ll.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }
    /**
     * The mirror of disableLL, setting clickable to true. It does not remember each view's earlier
     * state, so after a freeze and an unfreeze every descendant is clickable.
     */
    private void disableLLTrue(ViewGroup ll) {
        final int childCount = ll.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = ll.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }
    /**
     * First dialog of the enrollment flow. next opens countryDialog and then dismisses this
     * dialog, and cancel only dismisses it. The dialog is rebuilt on every call, so nothing
     * carries over from an earlier showing.
     */
    public void onlineLessonDepartment(){
        final Dialog dialog = new Dialog(this);
        // The animation style is written into the window's layout attributes before show, so the
        // dialog enters and leaves with DialogAnimationBottom.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvDetails = (TextView) dialog.findViewById(R.id.tvDetails);
        TextView skip = (TextView) dialog.findViewById(R.id.skip);

        // countryDialog is called before dismiss, so the next dialog is created while this one is
        // still showing, and it stays up after this one closes.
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
        // typeface5 and typeface6 load the same asset. The title uses one, and the details, the
        // skip text and both buttons use the other.
        Typeface typeface5 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface typeface6 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        tvTitle.setTypeface(typeface6);
        tvDetails.setTypeface(typeface5);
        skip.setTypeface(typeface5);
        next.setTypeface(typeface5);
        cancel.setTypeface(typeface5);
        dialog.show();
    }
    /**
     * Second dialog of the flow. It has eleven checkboxes, of which at most one can be checked, a
     * fee text that follows the checked box, and a next button that is enabled only while a box is
     * checked. next opens regDetails, and cancel only closes the dialog.
     */
    private void countryDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);

        // The eleven boxes are final, so every listener below can enable and disable all the
        // others.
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

        // feeDisplayMQ shows the fee text of the checked box, and a placeholder text when no box
        // is checked.
        final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        // next starts disabled, and only a checkbox listener below enables it, so the flow cannot
        // go on before a box is checked.
        next.setEnabled(false);
        // cb1PK's listener is the template for all eleven. Checking the box sets its fee text,
        // enables next, gives next its enabled color and disables the other ten boxes. Unchecking
        // reverses each step and shows a toast asking for a choice. Disabled boxes cannot be
        // checked, so at most one box is checked at a time.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The parameter isChecked hides the activity field of the same name inside this
                // method. The code calls cb1PK.isChecked(), which equals that parameter.
                if (cb1PK.isChecked()) {
                    feeDisplayMQ.setText("400 روپے ");
                    next.setEnabled(true);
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
                    // The placeholder fee text, the same in every unchecked branch.
                    feeDisplayMQ.setText("سبق فیس");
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
                    // The toast follows every uncheck. Switching from one box to another means
                    // unchecking the first, so the toast always appears once before the new box
                    // can be checked.
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The same as cb1PK, with its own fee text. Its unchecked branch sets the color before
        // disabling next, the reverse of cb1PK's order, with the same final state.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()) {
                    feeDisplayMQ.setText("200 انڈین ");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // For example, checking cb3UK shows its fee text and leaves only cb3UK enabled. Unchecking
        // it restores the placeholder, disables next and leaves all eleven boxes enabled.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    feeDisplayMQ.setText("5 پاؤنڈ");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb4USA follows the same pattern. Its fee text is reused by cb6Canada and cb7Australia.
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    feeDisplayMQ.setText("5 ڈالر");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb5England shows the same fee text as cb3UK. Each listener sets its text directly, with
        // no shared lookup, so changing a fee means editing every listener that shows it.
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()) {
                    feeDisplayMQ.setText("5 پاؤنڈ");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()) {
                    feeDisplayMQ.setText("5 ڈالر");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb7Australia disables the ten other boxes while checked, just like the rest.
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()) {
                    feeDisplayMQ.setText("5 ڈالر");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb8Maskat sets its own fee text. Otherwise it behaves exactly like the other listeners.
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    feeDisplayMQ.setText("4 ریال");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb9Spain follows the same pattern with its own fee text.
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()) {
                    feeDisplayMQ.setText("5 یورو");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb10Saudi follows the same pattern with its own fee text.
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    feeDisplayMQ.setText("30 ریال");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The last of the eleven listeners. Checked, it disables cb1PK to cb10Saudi. Unchecked, it
        // enables them again.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    feeDisplayMQ.setText("30 درہم");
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
                    feeDisplayMQ.setText("سبق فیس");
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel only dismisses. The checked box and the fee are discarded with the dialog,
        // because countryDialog builds a new one on each call.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // regDetails builds the third dialog before this one is dismissed. It takes no argument,
        // so the checked box is not passed on.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });

        // Every text view of the dialog gets the same font: the eleven boxes, the fee text, mqText
        // and both buttons.
        TextView mqText = (TextView) dialog.findViewById(R.id.mqText);
        //Set Urdu Fonts
        Typeface typeface3 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        cb1PK.setTypeface(typeface3);
        cb2Hind.setTypeface(typeface3);
        cb3UK.setTypeface(typeface3);
        cb4USA.setTypeface(typeface3);
        cb5England.setTypeface(typeface3);
        cb6Canada.setTypeface(typeface3);
        cb7Australia.setTypeface(typeface3);
        cb8Maskat.setTypeface(typeface3);
        cb9Spain.setTypeface(typeface3);
        cb10Saudi.setTypeface(typeface3);
        cb11UAE.setTypeface(typeface3);
        feeDisplayMQ.setTypeface(typeface3);
        mqText.setTypeface(typeface3);

        cancel.setTypeface(typeface3);
        next.setTypeface(typeface3);
        dialog.show();
    }
    /**
     * Third dialog of the flow: ten labelled fields, a terms checkbox and a share button. The
     * checkbox stays disabled until a field has text, and the share button stays disabled until
     * the checkbox is checked. Sharing calls sendWhatsappMsgMQ, which reads the views this method
     * has stored in the activity's tv and edit fields.
     */
    private void regDetails(){
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog);

        // The labels are stored in activity fields, not locals, because sendWhatsappMsgMQ reads
        // them after this method has returned. Each call overwrites them with the new dialog's
        // views.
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

        // cb1AgreeTerms is a field for the same reason, so the text watchers and the share path
        // see the checkbox of the current dialog.
        cb1AgreeTerms = (CheckBox) dialog.findViewById(R.id.cb1AgreeTerms);

        // The inputs are bound to fields as well. Their text is read only when the user shares,
        // not when the dialog is built.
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
        // Sharing is disabled until the terms checkbox is checked.
        shareWhatsApp.setEnabled(false);

        // Checking the box enables sharing and changes the button's color. Unchecking disables
        // sharing, restores the other color and shows a toast asking the user to accept the terms.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1AgreeTerms.isChecked()) {
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }
                else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The listener is attached only to shareWhatsApp, so the comparison matches every time it
        // runs. The message is sent before the dialog is dismissed.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == shareWhatsApp) {
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        // Cancel closes the dialog without sending anything. The typed text is lost with it,
        // because regDetails builds a new dialog each time.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });
        // The checkbox is disabled after its listener is set and before any text has been typed.
        // Only a text watcher below enables it.
        cb1AgreeTerms.setEnabled(false);
        // edit1's watcher; the same watcher is repeated for each field. onTextChanged runs after
        // every edit. Text that trims to empty disables the checkbox, sets an error on this field
        // and shows a toast, and any other text enables the checkbox. For example, typing "a"
        // enables it, and deleting that "a" disables it and marks the field.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes a field of spaces count as empty, so "   " disables the checkbox
                // just as "" does.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
                    // The enabled state follows whichever field changed last, not all ten
                    // together. Filling edit1 and then clearing edit2 disables the checkbox, and
                    // typing into edit3 enables it again. Disabling the box does not uncheck it.
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // edit2's watcher differs from edit1's only in the field that receives the error.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // edit3's watcher has the same logic, with the error set on edit3.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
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
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // edit10's watcher is the last of the ten. An untouched field never fires its watcher, so
        // it never shows an error.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // One font is loaded once and applied to the heading, every label, every field, the terms
        // text and both buttons.
        Typeface typeface4 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        TextView regTV= (TextView) dialog.findViewById(R.id.regTV);
        regTV.setTypeface(typeface4);
        tv1.setTypeface(typeface4);
        tv2.setTypeface(typeface4);
        tv3.setTypeface(typeface4);
        tv4.setTypeface(typeface4);
        tv5.setTypeface(typeface4);
        tv6.setTypeface(typeface4);
        tv7.setTypeface(typeface4);
        tv8.setTypeface(typeface4);
        tv9.setTypeface(typeface4);
        tv10.setTypeface(typeface4);

        edit1.setTypeface(typeface4);
        edit2.setTypeface(typeface4);
        edit3.setTypeface(typeface4);
        edit4.setTypeface(typeface4);
        edit5.setTypeface(typeface4);
        edit6.setTypeface(typeface4);
        edit7.setTypeface(typeface4);
        edit8.setTypeface(typeface4);
        edit9.setTypeface(typeface4);
        edit10.setTypeface(typeface4);

        agreeRulesTV.setTypeface(typeface4);
        cancel.setTypeface(typeface4);
        shareWhatsApp.setTypeface(typeface4);
        // show() comes after every watcher and listener is in place.
        dialog.show();
    }
    /**
     * Builds a text from ten lines of the form "label.....value", taken from tv1 to tv10 and edit1
     * to edit10, adds a blank line and a closing line, and shares the text to WhatsApp. regDetails
     * must have run first, because before that the fields are null.
     */
    public void sendWhatsappMsgMQ(){
        // For example, a label "City" with the value "X" gives the line "City.....X". Empty fields
        // still produce their line, with nothing after the dots.
        String registerForm = tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+
                tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+
                tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+
                tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+
                tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"+
                tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+
                tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n"+
                "*مدنی قاعدہ پرو*";
        Intent i = new Intent(Intent.ACTION_MAIN);
        // Removing the plus sign and the spaces leaves digits only, the same form openWhatsApp
        // uses for its jid extra.
        String phoneNoWhatsapp = "+92000 0000002".replace("+", "").replace(" ", "");
        // The jid extra is put on this intent as in openWhatsApp, and EXTRA_TEXT carries the form
        // text.
        i.putExtra("jid", phoneNoWhatsapp + "@s.whatsapp.net");
        i.putExtra(Intent.EXTRA_TEXT, registerForm);
        // The action is changed from MAIN to SEND, so the intent is delivered as a share of
        // EXTRA_TEXT. setPackage limits the handler to WhatsApp, and if WhatsApp is not installed,
        // a toast says so instead.
        i.setAction(Intent.ACTION_SEND);
        i.setPackage("com.whatsapp");
        i.setType("text/plain");
        // startActivity throws ActivityNotFoundException when no activity in the package accepts a
        // text/plain SEND. That exception is caught here and turned into a toast.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses both players while the activity is not visible, keeping their positions. It records
     * in mainPausedOnStop whether the loop player was playing, so onStart can tell a paused
     * sequence from one the user had already stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // A player that is between chain steps or has finished is not playing, so it is neither
        // paused here nor resumed in onStart.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is touched only while isPlayingSingle is true. Its completion handler clears
        // that flag right after releasing the player.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes whatever onStop paused. On the first start both flags are false, so nothing plays.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Both conditions must hold: the player was paused in onStop, and it is still held in
        // mainMedia.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // The flag is cleared so that a later onStart without a matching pause does not restart
        // the player.
        mainPausedOnStop = false;
        // The single clip resumes whenever its flag is set, because the flag stays true only while
        // that clip is unfinished.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Releases both players when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        // isPlaying is cleared first, so a loop completion handler, which checks it, cannot create
        // a new player while the activity closes.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while its flag is set, because after its clip completes it
        // has already been released by its handler.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
