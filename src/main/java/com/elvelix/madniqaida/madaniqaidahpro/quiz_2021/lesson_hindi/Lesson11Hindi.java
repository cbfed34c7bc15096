/*
 * Runs one lesson screen: a grid of sound buttons, rows of text that each play a fixed run of
 * sounds, and a chain of dialogs that gathers course details and hands them to WhatsApp. All
 * run-style playback shares one player, mainMedia, and one flag, isPlaying. The run can be the
 * looping run over raws (startPlaying), the looping run over raws2 (startPlaying2), or one of the
 * fixed chains raw2() to raw6(). Because they share that player and flag, starting any of them
 * while another sounds is refused by the callers' isPlaying checks, and stopPlaying() ends
 * whichever one is active. A tapped button plays through a separate player, singleMedia, guarded
 * by isPlayingSingle, and the lifecycle methods pause, resume and release both players. The
 * registration path goes onlineLessonDepartment() to countryDialog() to regDetails() to
 * sendWhatsappMsgMQ(), each dialog opening the next and then dismissing itself.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson11_Youtube;

/**
 * Holds all playback state as instance fields, so every listener below reads and writes the same
 * player references and flags; layout handlers such as playPauseFunction, singlePlay and
 * playPause1 must stay public with a single View parameter to be reachable from XML onClick
 * bindings.
 */
public class Lesson11Hindi extends AppCompatActivity {
    /**
     * Root view that startPlaying() and startPlaying2() search with findViewWithTag; it is
     * assigned in onCreate, so those methods work only after onCreate has run.
     */
    private RelativeLayout parentLayout;
    /**
     * Null whenever no run is loaded: stopPlaying(), the dialog opener, singlePlay, openQuiz,
     * onBackPressed, onDestroy and the last step of every fixed chain all release it and then set
     * it to null, and startPlaying()/startPlaying2() create a new one only when they find null.
     */
    private MediaPlayer mainMedia;//for Play mulitipley Audio and Pause and resume Audios
    /**
     * Replaced by a new player on every accepted tap in singlePlay; after its clip ends it is
     * released but the reference is kept, so isPlayingSingle, not a null check, is what tells
     * later code whether it may be used.
     */
    private MediaPlayer singleMedia;// for single Audio Tap
    /**
     * Written in onStop and read once in onStart, so a run is resumed on return only if it was
     * actually sounding when the screen was hidden.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Labels of the registration form; regDetails() points them at the dialog's views and
     * sendWhatsappMsgMQ() reads their text, so the message can only be built after regDetails()
     * has run at least once.
     */
    TextView tv1, tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Inputs of the registration form, set in regDetails() alongside tv1 to tv10 and read by
     * sendWhatsappMsgMQ(); each has a watcher that turns the agreement checkbox on or off.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Agreement checkbox of the registration dialog; it starts disabled, the field watchers enable
     * it once text is typed, and checking it is what enables the share button.
     */
    CheckBox cb1AgreeTerms;
    private BroadcastReceiver updateUIReciver;
    /**
     * Set to this activity in onCreate; startPlaying(), startPlaying2(), singlePlay and openQuiz
     * pass it to MediaPlayer.create and Toast, so those must not run before that assignment.
     */
    private Context context;
    Dialog dialog;
    /**
     * Log tag shared by the playback methods, so all their traces can be filtered together.
     */
    private static final String TAG = "--myTag";
    private boolean isChecked= true;
    private static final String VIDEO_FILE_NAME="lesson1ur.mp4";
    private ImageButton downloadButton;

    /**
     * Sound for every tagged grid button: a button tagged "n" plays raws[n], so index 0 is k001
     * and index 143 is k144; singlePlay rejects any tag of 144 or more, and startPlaying() wraps
     * from index 143 back to 0.
     */
    private int[] raws = new int[]{
            R.raw.k001, R.raw.k002, R.raw.k003, R.raw.k004, R.raw.k005,R.raw.k006,R.raw.k007, R.raw.k008, R.raw.k009, R.raw.k010, R.raw.k011, R.raw.k012, R.raw.k013, R.raw.k014, R.raw.k015, R.raw.k016, R.raw.k017, R.raw.k018, R.raw.k019, R.raw.k020, R.raw.k021, R.raw.k022, R.raw.k023, R.raw.k024, R.raw.k025, R.raw.k026, R.raw.k027, R.raw.k028, R.raw.k029, R.raw.k030, R.raw.k031, R.raw.k032, R.raw.k033, R.raw.k034, R.raw.k035, R.raw.k036, R.raw.k037, R.raw.k038, R.raw.k039, R.raw.k040, R.raw.k041, R.raw.k042, R.raw.k043, R.raw.k044, R.raw.k045, R.raw.k046, R.raw.k047, R.raw.k048, R.raw.k049,R.raw.k050, R.raw.k051, R.raw.k052, R.raw.k053, R.raw.k054, R.raw.k055, R.raw.k056, R.raw.k057, R.raw.k058, R.raw.k059, R.raw.k060, R.raw.k061, R.raw.k062, R.raw.k063, R.raw.k064, R.raw.k065, R.raw.k066, R.raw.k067, R.raw.k068, R.raw.k069, R.raw.k070, R.raw.k071, R.raw.k072,R.raw.k073, R.raw.k074, R.raw.k075, R.raw.k076, R.raw.k077, R.raw.k078, R.raw.k079, R.raw.k080, R.raw.k081, R.raw.k082, R.raw.k083, R.raw.k084, R.raw.k085, R.raw.k086, R.raw.k087, R.raw.k088, R.raw.k089, R.raw.k090, R.raw.k091, R.raw.k092, R.raw.k093, R.raw.k094, R.raw.k095,R.raw.k096, R.raw.k097, R.raw.k098, R.raw.k099, R.raw.k100, R.raw.k101, R.raw.k102, R.raw.k103, R.raw.k104, R.raw.k105, R.raw.k106, R.raw.k107, R.raw.k108, R.raw.k109, R.raw.k110, R.raw.k111, R.raw.k112, R.raw.k113, R.raw.k114, R.raw.k115, R.raw.k116, R.raw.k117,R.raw.k118, R.raw.k119, R.raw.k120, R.raw.k121, R.raw.k122, R.raw.k123, R.raw.k124, R.raw.k125, R.raw.k126, R.raw.k127,R.raw.k128, R.raw.k129, R.raw.k130, R.raw.k131, R.raw.k132, R.raw.k133, R.raw.k134, R.raw.k135, R.raw.k136, R.raw.k137, R.raw.k138, R.raw.k139, R.raw.k140, R.raw.k141, R.raw.k142, R.raw.k143, R.raw.k144

    };

    /**
     * Same six sounds as raws[0] to raws[5]; raw2() plays them once in order and startPlaying2()
     * loops over them.
     */
    private int[] raws2 = new int[]{
            R.raw.k001, R.raw.k002, R.raw.k003, R.raw.k004, R.raw.k005,R.raw.k006
    };
    /**
     * Three sounds played once in order by raw3(), each paired with the view c043, c044 or c045 at
     * the same position.
     */
    private int[] raw3 = new int[]{
            R.raw.k043, R.raw.k044, R.raw.k045
    };
    /**
     * Fifteen sounds played once in order by raw4(); position i pairs with the i-th of the fifteen
     * views raw4() looks up, which carry the same numbers as these sounds.
     */
    private int[] raw4 = new int[]{
            R.raw.k004, R.raw.k005, R.raw.k006, R.raw.k025, R.raw.k026, R.raw.k027, R.raw.k034, R.raw.k035, R.raw.k036, R.raw.k055, R.raw.k056, R.raw.k057, R.raw.k076, R.raw.k077, R.raw.k078
    };
    /**
     * Three sounds played once by raw5(), which both the r5 and r6 rows start, so both rows give
     * the same playback.
     */
    private int[] raw5 = new int[]{
            R.raw.k004, R.raw.k005, R.raw.k006
    };
    /**
     * Five sounds played once by raw6(), pairing position by position with the views b009, b010,
     * b029, b030 and b031.
     */
    private int[] raws6 = new int[]{
            R.raw.k093, R.raw.k094, R.raw.k113, R.raw.k114, R.raw.k115
    };
    private int[] raw7 = new int[]{
            R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003
    };
    private int[] soundsHalqi = new int[]{
            R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028
    };
    /**
     * Position in raws for startPlaying(); stopping does not reset it, so the next start replays
     * the item that was interrupted, from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Position in raws2 for startPlaying2(), kept apart from currentRaw so the two looping runs
     * resume from their own places.
     */
    private int currentRaw2 = 0;
    /**
     * isPlaying is set true by every run start and cleared only when a player is released or a
     * fixed chain ends; every row and play toggle reads it to choose between stopping and
     * starting.
     */
    private boolean isPlaying, isPlayingSingle;

    /**
     * Reads one boolean from a private preferences file and returns false when it has never been
     * written, which the end of onCreate turns into day mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1", false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any view work so the activity is initialised before the layout is
        // attached.
        super.onCreate(savedInstanceState);
        // Attaches the layout; every findViewById below depends on it, so it has to come first.
        setContentView(R.layout.lesson11hindi);

        // Header views of the lesson; r1 to r7 are the tappable rows, of which r2 to r7 get
        // playback listeners below and r1 only gets its font here, while rT1 to rT7 are only
        // restyled.
        TextView salatsalam = (TextView)findViewById(R.id.salat_salam);
        TextView prel1_arabic=(TextView)findViewById(R.id.lesson_name_no1);
        TextView r1=(TextView)findViewById(R.id.r1);
        TextView r2=(TextView)findViewById(R.id.r2);
        TextView r3=(TextView)findViewById(R.id.r3);
        TextView r4=(TextView)findViewById(R.id.r4);
        TextView r5=(TextView)findViewById(R.id.r5);
        TextView r6=(TextView)findViewById(R.id.r6);
        TextView r7=(TextView)findViewById(R.id.r7);
        TextView rT1=(TextView)findViewById(R.id.rT1);
        TextView rT2=(TextView)findViewById(R.id.rT2);
        TextView rT3=(TextView)findViewById(R.id.rT3);
        TextView rT4=(TextView)findViewById(R.id.rT4);
        TextView rT5=(TextView)findViewById(R.id.rT5);
        TextView rT6=(TextView)findViewById(R.id.rT6);
        TextView rT7=(TextView)findViewById(R.id.rT7);

        //ActionBar Code:
        getSupportActionBar().show();//enable ActionBar
        // Replaces the default action bar content with a custom layout, whose freeze checkbox and
        // department link are then looked up through getCustomView.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        //get view from actionbar.xml:
        View view=getSupportActionBar().getCustomView();
        // Freeze toggle; it is a checkbox whose text is changed to match its state, rather than a
        // switch widget.
        final CheckBox swich =(CheckBox)view.findViewById(R.id.switchAB);
        swich.setEnabled(true) ;
        // Checking the toggle walks fullLine and lineBottom and makes every descendant
        // non-clickable, so taps on grid buttons and rows are ignored; unchecking makes every
        // descendant clickable again, including any view that was not clickable before the freeze.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the state after the click has already flipped it, so true here means the
                // user has just turned freezing on.
                if(swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout ll = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(ll);
                    LinearLayout ll2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(ll2);
                    swich.setText("Freeze On");
                }
                else{
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout ll3 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(ll3);
                    LinearLayout ll4 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(ll4);
                }
            }
        });
        //Online lesson department dialog
        TextView online=(TextView)view.findViewById(R.id.tvOnlineLDepartment);
        // Opens the first dialog of the registration chain, which leads to countryDialog() and
        // then regDetails().
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // Draws a red glow with a 15-pixel radius and no offset behind the link text so it stands
        // out in the action bar.
        online.setShadowLayer(15,0,0, Color.RED);
        // Checkbox that shows or hides the lesson name card; checked hides it, unchecked shows it.
        final CheckBox upiconmuf =(CheckBox)findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);
        // Only this checkbox shows the card again once playback has hidden it, apart from the
        // final step of each fixed chain, which restores it itself.
        upiconmuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(upiconmuf.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }
                else{
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });
        //Urdu Font
        Typeface urFont1 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        prel1_arabic.setTypeface(urFont1);
        r1.setTypeface(urFont1);
        r2.setTypeface(urFont1);
        r3.setTypeface(urFont1);
        r4.setTypeface(urFont1);
        r5.setTypeface(urFont1);
        r6.setTypeface(urFont1);
        r7.setTypeface(urFont1);
        rT1.setTypeface(urFont1);
        rT2.setTypeface(urFont1);
        rT3.setTypeface(urFont1);
        rT4.setTypeface(urFont1);
        rT5.setTypeface(urFont1);
        rT6.setTypeface(urFont1);
        rT7.setTypeface(urFont1);

        // Row toggle: while anything is playing, a tap stops it and resets only this row's
        // background; otherwise it marks the row, starts raw2() and hides the name card, which
        // raw2()'s last step shows again.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the card up again instead of reusing the outer variable; both refer to the
                // same view.
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                // True for any active run, not just this row's, so tapping r2 during
                // startPlaying() or raw4() stops that run rather than starting raw2().
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else{
                    ((TextView) v).setBackgroundResource((R.drawable.btnclick));
                    raw2();
                    cardlessonName.setVisibility(View.GONE);// Hide Text
                }
            }
        });
        // Same toggle as r2, but starts the three-step raw3() chain.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else{
                    ((TextView) v).setBackgroundResource((R.drawable.btnclick));
                    raw3();
                    cardlessonName.setVisibility(View.GONE);// Hide Text
                }
            }
        });
        // Same toggle as r2, but starts the fifteen-step raw4() chain.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else{
                    ((TextView) v).setBackgroundResource((R.drawable.btnclick));
                    raw4();
                    cardlessonName.setVisibility(View.GONE);// Hide Text
                }
            }
        });
        // Same toggle as r2, starting raw5(); its last step resets the backgrounds of both r5 and
        // r6.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else{
                    ((TextView) v).setBackgroundResource((R.drawable.btnclick));
                    raw5();
                    cardlessonName.setVisibility(View.GONE);// Hide Text
                }
            }
        });
        // Starts raw5() as well, so r5 and r6 give the same playback, and either one resets both
        // rows at the end.
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else{
                    ((TextView) v).setBackgroundResource((R.drawable.btnclick));
                    raw5();
                    cardlessonName.setVisibility(View.GONE);// Hide Text
                }
            }
        });
        // Same toggle as r2, but starts the five-step raw6() chain.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView)v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }
                else{
                    ((TextView) v).setBackgroundResource((R.drawable.btnclick));
                    raw6();
                    cardlessonName.setVisibility(View.GONE);// Hide Text
                }
            }
        });
        // Assigned after the listeners are registered, which works because none of them can fire
        // until onCreate has returned and the user taps.
        context = this;
        // Needed by the tag lookups in startPlaying() and startPlaying2(), which fail with a null
        // pointer if this id is missing from the layout.
        parentLayout = findViewById(R.id.parentLayout);

        // Dialog
        LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);
        // Opens the course list dialog: every course button below does the same three things,
        // opening a WhatsApp chat, setting the transition and dismissing, so the button pressed
        // does not change what happens.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A local dialog that hides the field of the same name, so each tap builds a fresh
                // dialog and the field is left untouched.
                final Dialog dialog = new Dialog(Lesson11Hindi.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);
                // A local that hides the field tv1, so styling it here does not affect the label
                // that sendWhatsappMsgMQ() reads.
                TextView tv1 = (TextView) dialog.findViewById(R.id.title);
                Button shareCheckBox = (Button)dialog.findViewById(R.id.checkboxcourse);
                Button lesson1 = (Button)dialog.findViewById(R.id.lesson1);
                Button lesson2 = (Button)dialog.findViewById(R.id.lesson2);
                Button lesson3 = (Button)dialog.findViewById(R.id.lesson3);
                Button lesson4 = (Button)dialog.findViewById(R.id.lesson4);
                Button lesson5 = (Button)dialog.findViewById(R.id.lesson5);
                Button lesson6 = (Button)dialog.findViewById(R.id.lesson6);
                Button lesson7 = (Button)dialog.findViewById(R.id.lesson7);
                Button lesson8 = (Button)dialog.findViewById(R.id.lesson8);
                Button lesson9 = (Button)dialog.findViewById(R.id.lesson9);
                Button lesson10 = (Button)dialog.findViewById(R.id.lesson10);
                Button lesson11 = (Button)dialog.findViewById(R.id.lesson11);
                Button lesson12 = (Button)dialog.findViewById(R.id.lesson12);
                Button lesson13 = (Button)dialog.findViewById(R.id.lesson13);
                Button lesson14 = (Button)dialog.findViewById(R.id.lesson14);
                Button lesson15 = (Button)dialog.findViewById(R.id.lesson15);
                Button lesson16 = (Button)dialog.findViewById(R.id.lesson16);
                Button lesson17 = (Button)dialog.findViewById(R.id.lesson17);
                Button lesson18 = (Button)dialog.findViewById(R.id.lesson18);
                Button lesson19 = (Button)dialog.findViewById(R.id.lesson19);
                Button lesson20 = (Button)dialog.findViewById(R.id.lesson20);
                Button lesson21 = (Button)dialog.findViewById(R.id.lesson21);
                Button lesson22 = (Button)dialog.findViewById(R.id.lesson22);
                Button lesson23 = (Button)dialog.findViewById(R.id.lesson23);
                Button lesson24 = (Button)dialog.findViewById(R.id.lesson24);

                // openWhatsApp() starts another activity, and overridePendingTransition right
                // after it applies the slide animation to that launch; the dialog is dismissed
                // last.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                         dialog.dismiss();
                    }
                });

                // Identical to the lesson1 handler; each of the 24 course buttons leads to the
                // same chat.
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                       dialog.dismiss();
                    }
                });

                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Same handler again; nothing that depends on the course is sent to the chat.
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Last of the 24 identical handlers; adding a course needs a new button id in the
                // layout and one more handler of this form.
                lesson24.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //Stop Audio Code
                if(mainMedia != null && mainMedia.isPlaying()){
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // The font is read from the assets again each time the dialog opens, then applied
                // to the title, the 24 course buttons and the top button.
                Typeface urFont3 = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
                lesson1.setTypeface(urFont3);
                lesson2.setTypeface(urFont3);
                lesson3.setTypeface(urFont3);
                lesson4.setTypeface(urFont3);
                lesson5.setTypeface(urFont3);
                lesson6.setTypeface(urFont3);
                lesson7.setTypeface(urFont3);
                lesson8.setTypeface(urFont3);
                lesson9.setTypeface(urFont3);
                lesson10.setTypeface(urFont3);
                lesson11.setTypeface(urFont3);
                lesson12.setTypeface(urFont3);
                lesson13.setTypeface(urFont3);
                lesson14.setTypeface(urFont3);
                lesson15.setTypeface(urFont3);
                lesson16.setTypeface(urFont3);
                lesson17.setTypeface(urFont3);
                lesson18.setTypeface(urFont3);
                lesson19.setTypeface(urFont3);
                lesson20.setTypeface(urFont3);
                lesson21.setTypeface(urFont3);
                lesson22.setTypeface(urFont3);
                lesson23.setTypeface(urFont3);
                lesson24.setTypeface(urFont3);
                tv1.setTypeface(urFont3);
                shareCheckBox.setTypeface(urFont3);
                // Shown only after all handlers and fonts are set, so the first frame already has
                // the final styling.
                dialog.show();

            }

        });
        // Runs last in onCreate and affects only this activity's delegate; the stored flag true
        // gives night mode, and false or a missing value gives day mode.
        if(getDialogStatus()){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }

    //Youtube Link
    public void playVideo(View view){
        // Starts the video screen for this lesson as a new activity; current audio is not stopped
        // here, so it keeps running until onStop pauses it.
        startActivity(new Intent(this,Lesson11_Youtube.class));
    }
    /**
     * Toggles the looping run and swaps the tapped image between the play and pause icons; the
     * icon follows isPlaying, so if another run is active the tap stops that run and shows play.
     */
    public void playPauseFunction(View view){
        //if one of them is playing it will toggle the icon
        if(isPlaying) {
            ((ImageView) view).setImageResource(R.drawable.play);
            stopPlaying();//toggle result
        }else{
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();//toggle result
        }//end else
    }
    /**
     * Plays raws[currentRaw] and highlights the view tagged with that index; each completion moves
     * the index on, releases the finished player, loads the next one and calls this method again,
     * so one call keeps the whole loop going until isPlaying turns false.
     */
    private void startPlaying(){
        // The player is created lazily. A previous run leaves it null (after a stop, which
        // releases it, or after a lesson sequence ends), and only null triggers a fresh create.
        if(mainMedia == null){
            mainMedia = MediaPlayer.create(context,raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // The tag is the index as text, so currentRaw 5 looks for the view tagged "5"; if none is
        // found the method returns with the player created but not started and isPlaying still
        // false.
        final ImageView button = (ImageView)parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if(button == null){
            Toast.makeText(context,"Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Multiplying by white leaves every pixel as it was, so only the first filter changes the
        // look, and it is used on API 21 and above; older devices keep their normal background.
        PorterDuffColorFilter clearFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter neutralFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //something that works for post Lollipop devices
            button.getBackground().setColorFilter(clearFilter);
        }else{
            button.getBackground().setColorFilter(neutralFilter);
        }
        // Set before start so that the completion callback, which checks this flag, sees the run
        // as active.
        isPlaying = true;
        mainMedia.start();
        // Registered on the current player only; once stopPlaying() releases that player this
        // callback cannot fire, which is how stopping ends the loop.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Guards the advance so that a completion arriving after the flag has been
                // cleared, for example by onDestroy, does not start the next item.
                if(isPlaying) {
                    // Wraps to the start: with 144 items, index 142 becomes 143 and index 143
                    // becomes 0.
                    if (currentRaw < raws.length - 1)
                        currentRaw++;
                    else currentRaw = 0;
                    //Background Beacuse when song finish then it's original color
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //something that works for post Lollipop devices
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        // Below API 21 the tint is applied through a wrapped copy, which is then
                        // unwrapped and set back as the background.
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                    // Each item gets its own player: release the finished one, create the next,
                    // and because mainMedia is now non-null the recursive call skips its own
                    // create.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }

            }
        });
    }

    /**
     * Stops and releases only a player that is actually playing, and only then clears mainMedia and
     * isPlaying. mainMedia is dereferenced without a check, so callers must only reach this while
     * isPlaying is true, which implies a player was set.
     */
    private void stopPlaying(){
        Log.i(TAG, "stopPlaying: called");
        // Only a player that is actually sounding is torn down; one that exists but is not
        // sounding is left alone and isPlaying keeps its value.
        if(mainMedia.isPlaying()){
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }//end if
    }//end StopPlaying
    /**
     * Plays one clip for the tapped button, choosing it by the button's tag; the tag must be a
     * base-10 number, because any other tag text, or no tag at all, makes the parse below throw.
     */
    public void singlePlay(final View view){//view is necessary for referring to the button

        // A new tap is ignored while the last clip is still sounding, so clips are never queued
        // and never overlap.
        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }//end IF(is PlayingSingle)
        Log.i(TAG, "singlePlay: not playing");
        // The cast needs the tapped view to be an ImageButton, because its background is tinted
        // and later restored through this reference.
        final ImageButton button = (ImageButton)view;

        //Check if main media is playing
        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }//end IF(mainMedia)

        //Get specified index
        String tag = String.valueOf(view.getTag());
        // Rejects indexes past the end of raws, for example tag "144" with 144 entries, before the
        // array is indexed below.
        if(Integer.valueOf(tag) >= raws.length){
            Toast.makeText(context,"Audio not exist",Toast.LENGTH_SHORT).show();
            return;
        }//endIF(audio length)

        //highlight the tapped button
        PorterDuffColorFilter clearFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter neutralFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //something that works for post Lollipop devices
            button.getBackground().setColorFilter(clearFilter);
        }else {
            button.getBackground().setColorFilter(neutralFilter);
        }//ENd else
        // A new player for every accepted tap; the one from the previous tap was released when its
        // clip ended.
        singleMedia = MediaPlayer.create(this,raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // Set after start; onStop, onStart and onDestroy use this flag rather than a null check to
        // decide whether singleMedia may be touched.
        isPlayingSingle = true;
        // When the clip ends, the player is released, taps are accepted again and the button's
        // tint is put back to neutral.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The reference is not cleared after release, so nothing may call singleMedia
                // while isPlayingSingle is false.
                singleMedia.release();
                isPlayingSingle=false;
                //Background Beacuse when song finish then it's original color
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    //something that works for post Lollipop devices
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }
                else{
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable,Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
            }//End onCompletion
        });
    }//end singlePlay
    /**
     * Shows a notice and stops any sounding run; it does not open another screen.
     */
    public void openQuiz(View view){
        Toast.makeText(context,"Coming Soon..", Toast.LENGTH_SHORT).show();
        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

    }
    /**
     * Stops a sounding run before leaving, so the audio does not outlive the screen, and then
     * plays the slide-out transition.
     */
    @Override
    public void onBackPressed() {
        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        super.onBackPressed();
        // Called after super so the slide animation replaces the default exit animation of the
        // finishing activity.
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
    }


    private void openWhatsApp() {
        boolean isWhatsAppInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsAppInstalled) {
            Intent whatsappIntent = new Intent(Intent.ACTION_MAIN);
            // Targets a named activity inside the package, so this works only while the app
            // exposes that class under this name.
            whatsappIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            String phoneNumberWithCountryCode = "923000000001";
            // The jid is the number made of digits only, followed by the WhatsApp user domain.
            whatsappIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(phoneNumberWithCountryCode) + "@s.whatsapp.net");
            startActivity(whatsappIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent unknownApp = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(unknownApp);
        }
    }

    /**
     * Treats the package as installed when the package manager can return its info; a
     * NameNotFoundException means it is not installed.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        boolean installed;
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {

            installed = false;
        }

        return installed;
    }
    /**
     * Toggles the looping run from a text view: stopping resets its background, starting turns it
     * red and hides the name card; as in the rows, any active run counts, so a tap during a fixed
     * chain stops that chain.
     */
    public void playPause1(View view){
        final CheckBox upiconmuf =(CheckBox)findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);
        if(isPlaying){
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();}
        else{
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);// Hide Text
            upiconmuf.isChecked();
        }
    }//end PlayPause1
    /**
     * Same toggle as playPause1 but drives the raws2 loop in startPlaying2(), and leaves the name
     * card as it is.
     */
    public void playPause2(View view){
        if(isPlaying){
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();}
        else{
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }//end PlayPause2
    /**
     * Loops over raws2 with its own index, currentRaw2, sharing mainMedia and isPlaying with the
     * main run. Buttons are found by tags "0" to "5", so it highlights the same tagged views as
     * the first six items of raws. Every stop releases and clears the player, so a fresh one is
     * created here for raws2.
     */
    private void startPlaying2(){
        if(mainMedia == null){
            mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // The tagged view must be an ImageButton here, while startPlaying() accepts any ImageView;
        // a view of another type would fail this cast.
        final ImageButton button = (ImageButton)parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if(button == null){
            Toast.makeText(context,"Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // SRC_IN paints the background's shape in solid green instead of multiplying it, so this
        // highlight looks different from the one used by startPlaying().
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            //something that works for post Lollipop devices
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen),PorterDuff.Mode.SRC_IN);
        }else{
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable,getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Wraps after the sixth sound: index 4 becomes 5 and index 5 becomes 0, so the
                // loop runs until stopped.
                if(isPlaying) {
                    if (currentRaw2 < raws2.length - 1)
                        currentRaw2++;
                    else currentRaw2 = 0;
                    //Background Beacuse when song finish then it's original color
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //something that works for post Lollipop devices
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }//End If
            }//end onCompletion
        });
    }//end StartPlaying2
    /**
     * Plays the six raws2 sounds once, lighting c001 to c006 one after another; each step's
     * completion listener releases the player, loads the next sound, moves the highlight and
     * registers the next step, so the nesting depth equals the number of sounds.
     */
    private void raw2(){
        final ImageButton step1 = (ImageButton)findViewById(R.id.c001);
        final ImageButton step2 = (ImageButton)findViewById(R.id.c002);
        final ImageButton step3 = (ImageButton)findViewById(R.id.c003);
        final ImageButton step4 = (ImageButton)findViewById(R.id.c004);
        final ImageButton step5 = (ImageButton)findViewById(R.id.c005);
        final ImageButton step6 = (ImageButton)findViewById(R.id.c006);
        final TextView bgChange = (TextView)findViewById(R.id.r2);
        // Replaces the mainMedia reference without checking it; the row listeners call this only
        // while isPlaying is false.
        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws2[0]);
        step1.setBackgroundResource(R.drawable.bg_mustaliya);
        // Marks the chain as active so that row and play toggles stop it instead of starting a
        // second run.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing before creating keeps at most one native player alive; if
                // stopPlaying() released the player mid-chain, this listener never fires and the
                // chain ends where it stood.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws2[1]);
                step1.setBackgroundResource(R.drawable.button);
                step2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws2[2]);
                        step2.setBackgroundResource(R.drawable.button);
                        step3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws2[3]);
                                step3.setBackgroundResource(R.drawable.button);
                                step4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws2[4]);
                                        step4.setBackgroundResource(R.drawable.button);
                                        step5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws2[5]);
                                                step5.setBackgroundResource(R.drawable.button);
                                                step6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // The last step releases, restores the final button
                                                        // and the r2 row, clears mainMedia and the flag, and
                                                        // shows the name card again, leaving everything
                                                        // ready for a new start.
                                                        mainMedia.release();
                                                        step6.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia=null;
                                                        isPlaying = false;
                                                        LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);// Display title
                                                        cardlessonName.setVisibility(View.VISIBLE);
                                                    }
                                                });//step6
                                            }
                                        });//step5
                                    }
                                });//step4
                            }
                        });//step3
                    }
                });//step2
            }
        });//step1
    }
    /**
     * Same nested pattern as raw2() over the three raw3 sounds with views c043 to c045; its last
     * step resets the r3 row and shows the card.
     */
    private void raw3(){
        final ImageButton step1 = (ImageButton)findViewById(R.id.c043);
        final ImageButton step2 = (ImageButton)findViewById(R.id.c044);
        final ImageButton step3 = (ImageButton)findViewById(R.id.c045);
        final TextView bgChange = (TextView)findViewById(R.id.r3);
        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw3[0]);
        step1.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw3[1]);
                step1.setBackgroundResource(R.drawable.button);
                step2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw3[2]);
                        step2.setBackgroundResource(R.drawable.button);
                        step3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Final step of raw3(): the ordering of release, then clearing the
                                // reference and the flag, matters because the toggles read
                                // isPlaying and the run starters test mainMedia for null.
                                mainMedia.release();
                                step3.setBackgroundResource(R.drawable.button);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia=null;
                                isPlaying = false;
                                LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);// Display title
                                cardlessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }
    /**
     * Same pattern over fifteen steps; step n plays raw4[n-1] and lights the n-th looked-up view,
     * so inserting a sound means adding a view lookup, an array entry and one more nested listener
     * at the matching depth.
     */
    private void raw4(){
        final ImageButton step1 = (ImageButton)findViewById(R.id.c004);
        final ImageButton step2 = (ImageButton)findViewById(R.id.c005);
        final ImageButton step3 = (ImageButton)findViewById(R.id.c006);
        final ImageButton step4 = (ImageButton)findViewById(R.id.c025);
        final ImageButton step5 = (ImageButton)findViewById(R.id.c026);
        final ImageButton step6 = (ImageButton)findViewById(R.id.c027);
        final ImageButton step7 = (ImageButton)findViewById(R.id.c034);
        final ImageButton step8 = (ImageButton)findViewById(R.id.c035);
        final ImageButton step9 = (ImageButton)findViewById(R.id.c036);
        final ImageButton step10 = (ImageButton)findViewById(R.id.c055);
        final ImageButton step11 = (ImageButton)findViewById(R.id.c056);
        final ImageButton step12 = (ImageButton)findViewById(R.id.c057);
        final ImageButton step13 = (ImageButton)findViewById(R.id.c076);
        final ImageButton step14 = (ImageButton)findViewById(R.id.c077);
        final ImageButton step15 = (ImageButton)findViewById(R.id.c078);
        final TextView bgChange = (TextView)findViewById(R.id.r4);
        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[0]);
        step1.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[1]);
                step1.setBackgroundResource(R.drawable.button);
                step2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[2]);
                        step2.setBackgroundResource(R.drawable.button);
                        step3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[3]);
                                step3.setBackgroundResource(R.drawable.button);
                                step4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[4]);
                                        step4.setBackgroundResource(R.drawable.button);
                                        step5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[5]);
                                                step5.setBackgroundResource(R.drawable.button);
                                                step6.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[6]);
                                                        step6.setBackgroundResource(R.drawable.button);
                                                        step7.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[7]);
                                                                step7.setBackgroundResource(R.drawable.button);
                                                                step8.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[8]);
                                                                        step8.setBackgroundResource(R.drawable.button);
                                                                        step9.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[9]);
                                                                                step9.setBackgroundResource(R.drawable.button);
                                                                                step10.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[10]);
                                                                                        step10.setBackgroundResource(R.drawable.button);
                                                                                        step11.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[11]);
                                                                                                step11.setBackgroundResource(R.drawable.button);
                                                                                                step12.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[12]);
                                                                                                        step12.setBackgroundResource(R.drawable.button);
                                                                                                        step13.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[13]);
                                                                                                                step13.setBackgroundResource(R.drawable.button);
                                                                                                                step14.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw4[14]);
                                                                                                                        step14.setBackgroundResource(R.drawable.button);
                                                                                                                        step15.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                // Final step of raw4(): it releases, restores the
                                                                                                                                // last view and the r4 row, and clears the shared
                                                                                                                                // state exactly as raw2() does.
                                                                                                                                mainMedia.release();
                                                                                                                                step15.setBackgroundResource(R.drawable.button);
                                                                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                                                                mainMedia=null;
                                                                                                                                isPlaying = false;
                                                                                                                                LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);// Display title
                                                                                                                                cardlessonName.setVisibility(View.VISIBLE);
                                                                                                                            }
                                                                                                                        });//step15
                                                                                                                    }
                                                                                                                });//step14
                                                                                                            }
                                                                                                        });//step13
                                                                                                    }
                                                                                                });//step12
                                                                                            }
                                                                                        });//step11
                                                                                    }
                                                                                });//step10
                                                                            }
                                                                        });//step9
                                                                    }
                                                                });//step8
                                                            }
                                                        });//step7
                                                    }
                                                });//step6
                                            }
                                        });//step5
                                    }
                                });//step4
                            }
                        });//step3
                    }
                });//step2
            }
        });//step1
    }
    /**
     * Three-step chain over raw5 lighting c004 to c006; both the r5 and r6 rows start it, so the
     * end resets both rows' backgrounds.
     */
    private void raw5(){
        final ImageButton step1 = (ImageButton)findViewById(R.id.c004);
        final ImageButton step2 = (ImageButton)findViewById(R.id.c005);
        final ImageButton step3 = (ImageButton)findViewById(R.id.c006);
        final TextView bgChange = (TextView)findViewById(R.id.r5);
        final TextView bgChange2 = (TextView)findViewById(R.id.r6);
        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw5[0]);
        step1.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw5[1]);
                step1.setBackgroundResource(R.drawable.button);
                step2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raw5[2]);
                        step2.setBackgroundResource(R.drawable.button);
                        step3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Final step of raw5(): resetting r5 and r6 together covers
                                // whichever of the two rows was tapped.
                                mainMedia.release();
                                step3.setBackgroundResource(R.drawable.button);
                                bgChange.setBackgroundResource(R.drawable.line);
                                bgChange2.setBackgroundResource(R.drawable.line);
                                mainMedia=null;
                                isPlaying = false;
                                LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);// Display title
                                cardlessonName.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }
    /**
     * Five-step chain over raws6, lighting b009, b010, b029, b030 and b031 in that order, and
     * resetting the r7 row at the end.
     */
    private void raw6(){
        final ImageButton step1 = (ImageButton)findViewById(R.id.b009);
        final ImageButton step2 = (ImageButton)findViewById(R.id.b010);
        final ImageButton step3 = (ImageButton)findViewById(R.id.b029);
        final ImageButton step4 = (ImageButton)findViewById(R.id.b030);
        final ImageButton step5 = (ImageButton)findViewById(R.id.b031);
        final TextView bgChange = (TextView)findViewById(R.id.r7);
        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws6[0]);
        step1.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws6[1]);
                step1.setBackgroundResource(R.drawable.button);
                step2.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws6[2]);
                        step2.setBackgroundResource(R.drawable.button);
                        step3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws6[3]);
                                step3.setBackgroundResource(R.drawable.button);
                                step4.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson11Hindi.this, raws6[4]);
                                        step4.setBackgroundResource(R.drawable.button);
                                        step5.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                // Final step of raw6(): it releases the player and
                                                // clears the shared state so the next toggle starts
                                                // a new run.
                                                mainMedia.release();
                                                step5.setBackgroundResource(R.drawable.button);
                                                bgChange.setBackgroundResource(R.drawable.line);
                                                mainMedia=null;
                                                isPlaying = false;
                                                LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);// Display title
                                                cardlessonName.setVisibility(View.VISIBLE);
                                            }
                                        });//step5
                                    }
                                });//step4
                            }
                        });//step3
                    }
                });//step2
            }
        });//step1
    }
    /**
     * Depth-first walk that makes every descendant non-clickable; the layout passed in keeps its
     * own setting, and nested groups are walked by recursion.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }
    /**
     * Mirror of disableLL that sets every descendant clickable; it does not remember earlier
     * states, so it cannot restore views that were non-clickable to begin with.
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
     * First dialog of the registration chain: Next opens countryDialog() and then dismisses this
     * one, and Cancel only dismisses.
     */
    public void onlineLessonDepartment(){
        final Dialog dialog = new Dialog(this);
        // Set on the window's attributes before show so the dialog enters and leaves with the
        // bottom slide style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);
        final Button next = (Button)dialog.findViewById(R.id.next);
        Button cancel = (Button)dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the country dialog before dismissing this one, so one of the two is on
                // screen at every moment.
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
     * Country picker: checking one box shows its fee, enables Next and disables the other ten;
     * unchecking clears the fee, greys Next and re-enables all of them, so at most one country can
     * be checked at a time.
     */
    private void countryDialog(){

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);
        //Checkbox initialization
        final CheckBox cb1PK = (CheckBox)dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox)dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox)dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = (CheckBox)dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox)dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox)dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox)dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox)dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox)dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = (CheckBox)dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox)dialog.findViewById(R.id.cb11Dubai);
        final TextView feeDisplay = (TextView)dialog.findViewById(R.id.feeDisplayMQ);
        final Button next = (Button)dialog.findViewById(R.id.next);
        Button cancel = (Button)dialog.findViewById(R.id.cancel);
        // Next starts disabled and is enabled only by a checked country, so regDetails() cannot be
        // reached without a choice.
        next.setEnabled(false);
        // Reads the box's own state rather than the callback argument; both give the same value
        // here.
        cb1PK.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb1PK.isChecked()){
                    // Selecting this box shows its fee text, turns Next to the enabled color and
                    // locks the other ten boxes.
                    feeDisplay.setText("400 PKR ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    // Unchecking restores the fee placeholder, greys and disables Next, re-enables
                    // the other boxes and asks the user to pick a country again.
                    feeDisplay.setText("Lesson Fee");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor( "#FFC8C2C2"));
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        // Same pattern for the second box with its own fee; each listener leaves out only its own
        // box when locking or unlocking.
        cb2Hind.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb2Hind.isChecked()){
                    feeDisplay.setText("200 INR");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        // Same pattern for the third box; the fourth to eleventh boxes below repeat it with their
        // own fee text.
        cb3UK.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb3UK.isChecked()){
                    feeDisplay.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        cb4USA.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb4USA.isChecked()){
                    feeDisplay.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        // This box shows the same fee text as the third one, so the two choices lead to the same
        // display.
        cb5England.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb5England.isChecked()){
                    feeDisplay.setText("5 Pound");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        cb6Canada.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb6Canada.isChecked()){
                    feeDisplay.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        cb7Australia.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb7Australia.isChecked()){
                    feeDisplay.setText("5 Dollar");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        cb8Maskat.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb8Maskat.isChecked()){
                    feeDisplay.setText("4 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        cb9Spain.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb9Spain.isChecked()){
                    feeDisplay.setText("5 Euro");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        cb10Saudi.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb10Saudi.isChecked()){
                    feeDisplay.setText("30 Rial");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        // Last of the eleven listeners; a new country needs a checkbox in the layout, its own
        // listener here, and a line in every other listener's lock and unlock lists.
        cb11UAE.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb11UAE.isChecked()){
                    feeDisplay.setText("30 Dirham");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor( "#689f38"));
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
                else{
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(),"Select your country", Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Opens regDetails() and then dismisses this dialog; the chosen country and fee are not
        // passed on.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regDetails();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Registration form: each field's watcher enables or disables the agreement checkbox, checking
     * that box enables the share button, and the share button calls sendWhatsappMsgMQ() before
     * dismissing the dialog.
     */
    private void regDetails(){

        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);
        // Textview Initializating
        tv1 =(TextView) dialog.findViewById(R.id.tv1);
        tv2 =(TextView) dialog.findViewById(R.id.tv2);
        tv3 =(TextView) dialog.findViewById(R.id.tv3);
        tv4 =(TextView) dialog.findViewById(R.id.tv4);
        tv5 =(TextView) dialog.findViewById(R.id.tv5);
        tv6 =(TextView) dialog.findViewById(R.id.tv6);
        tv7 =(TextView) dialog.findViewById(R.id.tv7);
        tv8 =(TextView) dialog.findViewById(R.id.tv8);
        tv9 =(TextView) dialog.findViewById(R.id.tv9);
        tv10 =(TextView) dialog.findViewById(R.id.tv10);
        TextView rulesAgreement=(TextView)dialog.findViewById(R.id.agreeRulesTV);
        //Edittext Initializatin
        cb1AgreeTerms=(CheckBox)dialog.findViewById(R.id.cb1AgreeTerms);
        edit1=(EditText)dialog.findViewById(R.id.et1);
        edit2=(EditText)dialog.findViewById(R.id.et2);
        edit3=(EditText)dialog.findViewById(R.id.et3);
        edit4=(EditText)dialog.findViewById(R.id.et4);
        edit5=(EditText)dialog.findViewById(R.id.et5);
        edit6=(EditText)dialog.findViewById(R.id.et6);
        edit7=(EditText)dialog.findViewById(R.id.et7);
        edit8=(EditText)dialog.findViewById(R.id.et8);
        edit9=(EditText)dialog.findViewById(R.id.et9);
        edit10=(EditText)dialog.findViewById(R.id.et10);
        //Button Initialization
        final Button shareWhatsApp = (Button)dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = (Button)dialog.findViewById(R.id.cancel);
        //button enabled false
        shareWhatsApp.setEnabled(false);
        // Unchecking greys and disables sharing again and shows a reminder to accept the rules.
        cb1AgreeTerms.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb1AgreeTerms.isChecked()){
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }
                else{
                    shareWhatsApp.setBackgroundColor(Color.parseColor( "#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"ہمارے اصول وضوابط کو قبول کریں ",Toast.LENGTH_SHORT).show();
                }
            }//end onChecked Listener
        });//end checkbox Agree
        // Builds and sends the message from the current field values, then closes the form.
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v==shareWhatsApp){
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
        // The agreement box starts disabled, so it cannot be checked until some field has had text
        // typed into it.
        cb1AgreeTerms.setEnabled(false);
        // On every change, a blank or all-space value disables the agreement box, sets a field
        // error and shows a toast; any other value enables the box.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() counts a value of only spaces as blank, so typing "   " disables the box
                // just as an empty field does.
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same watcher for the second field; because each watcher sets the box state on its own,
        // the state always follows whichever field was edited last.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);}
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same watcher for the third field.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);}}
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
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);}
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
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);}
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
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);}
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
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);}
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
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);}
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
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{
                    cb1AgreeTerms.setEnabled(true);}
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same watcher for the tenth field; a new field needs a view lookup above, a watcher of
        // this form and a line in sendWhatsappMsgMQ().
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else{cb1AgreeTerms.setEnabled(true);}
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Shown only after all listeners are attached, so no edit can slip past its watcher.
        dialog.show();
    }//end dialog
    /**
     * Joins the ten label and input pairs as label, five dots, value and a newline, then a blank
     * line and a footer wrapped in asterisks; for example a label Name with value abc gives
     * Name.....abc.
     */
    public void sendWhatsappMsgMQ() {
        String allRows =tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+
                tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+
                tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+
                tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+
                tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"+
                tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+
                tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                tv10.getText().toString()+"....."+edit10.getText().toString()+"\n"+"\n"+
                "*Madani Qaidah Pro*";
        // Removing the plus sign and the space leaves a digits-only number, which is the form the
        // jid extra needs.
        String toNumber = "+92300 0000002";
        toNumber = toNumber.replace("+", "").replace(" ", "");
        Intent wIntent = new Intent(Intent.ACTION_MAIN);
        // The jid extra names the chat the shared text is addressed to, in the same form that
        // openWhatsApp() uses.
        wIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        wIntent.putExtra(Intent.EXTRA_TEXT, allRows); //Text getting from edittext
        // The action is switched from MAIN to SEND so EXTRA_TEXT and the text/plain type are
        // honoured. setPackage limits resolution to WhatsApp; if it is not installed, a toast is
        // shown instead.
        wIntent.setAction(Intent.ACTION_SEND);
        wIntent.setPackage("com.whatsapp");
        wIntent.setType("text/plain");
        try {
            startActivity(wIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the run was actually sounding, so onStart resumes only what this method
        // paused, and a stopped or finished run stays silent.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            // Pauses instead of releasing, so the position within the current sound and the
            // registered completion listener both survive until the screen returns.
            mainMedia.pause();
        }
        // isPlayingSingle is true only between the start of a clip and its completion, so
        // singleMedia is a live player whenever this branch runs.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers a player that was released while the screen was hidden; on the
        // first start after onCreate the flag is false and nothing happens.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared so that a later stop and start cycle resumes only if playback was active at that
        // later stop.
        mainPausedOnStop = false;
        // Resumes the single clip paused in onStop; its completion listener is still attached, so
        // it clears the flag when the clip ends.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so that a completion callback of the looping runs, which checks this flag,
        // does not start another item while the screen is being torn down.
        isPlaying = false;
        // Releases the run player whether it is sounding, paused or finished but still held, and
        // clears the reference.
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // Releases singleMedia only while a clip is active, because after completion it has
        // already been released by its own listener.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
