/*
 * Runs a single lesson screen that plays audio clips from raw resources, highlights the button
 * tied to each clip while it sounds, and leads the user through a chain of dialogs that ends by
 * handing a filled-in registration text to the com.whatsapp package. All sequence playback shares
 * one MediaPlayer in mainMedia and one flag, isPlaying. startPlaying and startPlaying2 loop over
 * an array by calling themselves from completion callbacks, while raw2 to raw7 play a fixed list
 * once through nested completion callbacks and then clear the flag. singlePlay keeps its own
 * player, singleMedia, guarded by isPlayingSingle, and stops the shared player before it starts.
 * The registration dialogs open in the order onlineLessonDepartment, countryDialog, regDetails and
 * sendWhatsappMsgMQ, and the last of these reads the views that regDetails stores in fields.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson13ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson13_Youtube;

/**
 * MediaPlayer posts completion callbacks to the looper of the thread that created the player, and
 * every player here is created on the main thread. So the playback flags and indexes below are
 * read and written from that one thread, and need no locking. The fields are plain instance state,
 * so a configuration change that recreates the activity starts them again from their initial
 * values.
 */
public class Lesson13ur extends AppCompatActivity {

    private static final String TAG = "--myTag";
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Set to this activity in onCreate, after the row listeners are registered. Those listeners
     * only run on a later click, so the order is harmless. startPlaying, startPlaying2 and the
     * toasts in singlePlay depend on it being set.
     */
    private Context context;
    /**
     * Root that startPlaying and startPlaying2 search with findViewWithTag. findViewWithTag
     * compares tags with equals, so a button is found only if its tag is the String form of its
     * index, such as "12", and not an Integer.
     */
    private RelativeLayout parentLayout;
    private ImageButton downloadButton;

    /**
     * Holds 154 clip ids from m001 to m154 in order, so index i holds clip number i + 1; for
     * example raws[0] is m001 and raws[153] is m154. The index doubles as the button tag that
     * startPlaying looks up and that singlePlay parses, and singlePlay's bounds check uses this
     * array's length.
     */
    private int[] raws = {
            R.raw.m001, R.raw.m002, R.raw.m003, R.raw.m004, R.raw.m005, R.raw.m006, R.raw.m007, R.raw.m008,
            R.raw.m009, R.raw.m010,R.raw.m011, R.raw.m012, R.raw.m013, R.raw.m014, R.raw.m015, R.raw.m016,
            R.raw.m017, R.raw.m018, R.raw.m019, R.raw.m020,R.raw.m021, R.raw.m022, R.raw.m023, R.raw.m024,
            R.raw.m025, R.raw.m026, R.raw.m027, R.raw.m028,R.raw.m029, R.raw.m030, R.raw.m031, R.raw.m032,
            R.raw.m033, R.raw.m034, R.raw.m035, R.raw.m036,R.raw.m037, R.raw.m038, R.raw.m039, R.raw.m040,
            R.raw.m041, R.raw.m042, R.raw.m043, R.raw.m044,R.raw.m045, R.raw.m046, R.raw.m047, R.raw.m048,
            R.raw.m049, R.raw.m050, R.raw.m051, R.raw.m052,R.raw.m053, R.raw.m054, R.raw.m055, R.raw.m056,
            R.raw.m057, R.raw.m058, R.raw.m059, R.raw.m060,R.raw.m061, R.raw.m062, R.raw.m063, R.raw.m064,
            R.raw.m065, R.raw.m066, R.raw.m067, R.raw.m068,R.raw.m069, R.raw.m070, R.raw.m071, R.raw.m072,
            R.raw.m073, R.raw.m074, R.raw.m075, R.raw.m076,R.raw.m077, R.raw.m078, R.raw.m079, R.raw.m080,
            R.raw.m081, R.raw.m082, R.raw.m083, R.raw.m084,R.raw.m085, R.raw.m086, R.raw.m087, R.raw.m088,
            R.raw.m089, R.raw.m090, R.raw.m091, R.raw.m092, R.raw.m093, R.raw.m094, R.raw.m095, R.raw.m096,
            R.raw.m097, R.raw.m098, R.raw.m099, R.raw.m100, R.raw.m101, R.raw.m102, R.raw.m103, R.raw.m104,
            R.raw.m105, R.raw.m106, R.raw.m107, R.raw.m108, R.raw.m109, R.raw.m110, R.raw.m111, R.raw.m112,
            R.raw.m113, R.raw.m114, R.raw.m115, R.raw.m116, R.raw.m117, R.raw.m118, R.raw.m119, R.raw.m120,
            R.raw.m121, R.raw.m122, R.raw.m123, R.raw.m124, R.raw.m125, R.raw.m126, R.raw.m127, R.raw.m128,
            R.raw.m129, R.raw.m130, R.raw.m131, R.raw.m132, R.raw.m133, R.raw.m134, R.raw.m135, R.raw.m136,
            R.raw.m137, R.raw.m138, R.raw.m139, R.raw.m140, R.raw.m141, R.raw.m142, R.raw.m143, R.raw.m144,
            R.raw.m145, R.raw.m146, R.raw.m147, R.raw.m148, R.raw.m149, R.raw.m150, R.raw.m151, R.raw.m152, R.raw.m153, R.raw.m154,
    };
    /**
     * Holds the same three ids as raws[3], raws[4] and raws[5]. That is why startPlaying2 adds 3
     * to currentRaw2 to find the matching button, and why raw2 can light c004 to c006 while it
     * plays these clips.
     */
    private int[] raws2 = {
            R.raw.m004, R.raw.m005, R.raw.m006,
    };
    /**
     * Holds the same six ids as raws[0] to raws[5]. raw3() reads the literal indexes 0 to 5 and
     * pairs them by position with buttons c001 to c006, so this length must match the depth of
     * that nested chain.
     */
    private int[] raw3 = {
            R.raw.m001, R.raw.m002, R.raw.m003, R.raw.m004, R.raw.m005, R.raw.m006,
    };
    /**
     * Six clips, paired by position in raw4() with buttons c052, c053, c054, c064, c065 and c066.
     * raw4() reads indexes 0 to 5 by literal value, so an entry added here is never played unless
     * another nested step is added too.
     */
    private int[] raw4 = {
            R.raw.m052, R.raw.m053, R.raw.m054, R.raw.m064, R.raw.m065, R.raw.m066,
    };
    /**
     * Fifteen clips, played once in order by raw6(), which reads indexes 0 to 14 literally and
     * lights the buttons with the matching c ids one after another.
     */
    private int[] raw6 = {
            R.raw.m004, R.raw.m005, R.raw.m006, R.raw.m025, R.raw.m026, R.raw.m027, R.raw.m034, R.raw.m035,
            R.raw.m036, R.raw.m049, R.raw.m050, R.raw.m051, R.raw.m070, R.raw.m071, R.raw.m072,
    };
    private int[] raws6 = {
            R.raw.h001, R.raw.h002, R.raw.h003,
    };
    /**
     * Eight clips, played once by raw7() and paired by position with buttons b063 to b070.
     */
    private int[] raw7 = {
            R.raw.m147, R.raw.m148, R.raw.m149, R.raw.m150, R.raw.m151, R.raw.m152, R.raw.m153, R.raw.m154,
    };
    private int[] soundsHalqi = {
            R.raw.a006, R.raw.a007,
            R.raw.a018, R.raw.a019,
            R.raw.a027, R.raw.a028,
    };
    /**
     * mainMedia is the single player shared by the looping sequences and the one-shot row chains;
     * null means no player is held. singleMedia belongs only to singlePlay, so a single tap can
     * sound without disturbing the index state of the sequences.
     */
    private MediaPlayer mainMedia,singleMedia;
    /**
     * Written in onStop and consumed once in onStart. It remembers whether the shared player was
     * paused by the lifecycle, as opposed to never having played.
     */
    private boolean mainPausedOnStop = false;
    /**
     * currentRaw indexes raws and currentRaw2 indexes raws2. Each advances only when a clip
     * completes, so a stop in the middle of raws[5] leaves currentRaw at 5, and the next start
     * replays that clip from its beginning. currentRaw2 stays within 0 to 2.
     */
    private int currentRaw = 0,currentRaw2 = 0;
    /**
     * isPlaying is set by every path that drives mainMedia and is read by every toggle to choose
     * between stop and start. So a tap on any row or play control while another sequence runs
     * stops that sequence rather than starting a second one. isPlayingSingle makes singlePlay
     * ignore taps while its own clip is still sounding.
     */
    private boolean isPlaying = false,isPlayingSingle = false;
    private boolean isChecked = true;
    private BroadcastReceiver updateUIReciver;

    Dialog dialog;
    /**
     * Assigned by regDetails each time its dialog opens and read by sendWhatsappMsgMQ. They stay
     * null until regDetails has run at least once, so sendWhatsappMsgMQ must only be reached from
     * that dialog's share button.
     */
    CheckBox cb1AgreeTerms;
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;


    /**
     * Sets things up in this order: content layout, custom action bar and its controls, fonts, the
     * row and tap listeners, the lessons dialog trigger, and finally the night-mode choice.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonur13);
        // getSupportActionBar() returns null when the theme gives the activity no action bar. This
        // line and the next three therefore need a theme that has one, or onCreate fails here.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        // switchAB and tvOnlineLDepartment live in the inflated action-bar layout, not in the
        // content view, which is why they are looked up through v rather than the activity.
        View v = getSupportActionBar().getCustomView();

        // Freeze toggle: while it is checked, the controls in fullLine and lineBottom stop
        // responding to taps, and its own text and a toast report the current state.
        final CheckBox swich= (CheckBox) v.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // isChecked() already holds the new state when the click listener runs, so checked
                // here means the user has just turned freezing on.
                if(swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout main_layout = (LinearLayout) findViewById(R.id.fullLine);
                    // disableLL changes only descendants of the layout, so the two layouts
                    // themselves keep whatever clickable state they had.
                    disableLL(main_layout);
                    LinearLayout main_layout2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(main_layout2);

                    swich.setText("Freeze On");

                }else{
                    // Unfreezing goes through disableLLTrue, which marks every descendant
                    // clickable, including views that were not clickable before the freeze. Freeze
                    // and unfreeze are therefore not an exact round trip.
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout main_layout3 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(main_layout3);
                    LinearLayout main_layout4 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(main_layout4);
                }

            }
        });

        //online lesson department***************************************
        TextView online_lesson_book = (TextView) v.findViewById(R.id.tvOnlineLDepartment);
        // Entry to the registration chain; onlineLessonDepartment opens the first dialog, and each
        // later dialog is opened from the previous one's next button.
        online_lesson_book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onlineLessonDepartment();


            }
        });

        // Looks up the same view as online_lesson_book again, only to style it: a red glow drawn
        // as a zero-offset shadow with radius 15 and the nastaleeq font.
        TextView online_lesson_book2 = (TextView) v.findViewById(R.id.tvOnlineLDepartment);
        online_lesson_book2.setShadowLayer(15f, 0f, 0f, Color.RED);
        // Typeface.createFromAsset throws a RuntimeException if the named file is missing from
        // assets, so the font file names here and below must match real asset files.
        online_lesson_book2.setTypeface(Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf"));



        TextView namaz_salam = (TextView) findViewById(R.id.salat_salam);
        TextView ldua = (TextView) findViewById(R.id.lesson_name_no1);
        TextView r1 = (TextView) findViewById(R.id.r1);
        TextView r2 = (TextView) findViewById(R.id.r2);
        TextView r3 = (TextView) findViewById(R.id.r3);
        TextView r4 = (TextView) findViewById(R.id.r4);
        TextView r5 = (TextView) findViewById(R.id.r5);
        TextView r6 = (TextView) findViewById(R.id.r6);
        TextView r7 = (TextView) findViewById(R.id.r7);

        TextView rT1 = (TextView) findViewById(R.id.rT1);
        TextView rT2 = (TextView) findViewById(R.id.rT2);
        TextView rT3 = (TextView) findViewById(R.id.rT3);
        TextView rT4 = (TextView) findViewById(R.id.rT4);
        TextView rT5 = (TextView) findViewById(R.id.rT5);
        TextView rT6 = (TextView) findViewById(R.id.rT6);
        TextView rT7 = (TextView) findViewById(R.id.rT7);

        final CheckBox upiconMuf = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout line = (LinearLayout) findViewById(R.id.line);

        // Checked hides the line layout and unchecked shows it again. The row listeners and the
        // ends of the raw chains also set that visibility, so the box and the layout can fall out
        // of step.
        upiconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upiconMuf.isChecked()) {
                    line.setVisibility(View.GONE);
                } else {
                    line.setVisibility(View.VISIBLE);
                }
            }
        });


        // tfh2 is applied to the lesson title and the rT views, and tfh to the r rows that act as
        // play controls. Each is created once and shared by every view that uses it.
        Typeface tfh2 = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface tfh = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        ldua.setTypeface(tfh2);
        r1.setTypeface(tfh);
        r2.setTypeface(tfh);
        r3.setTypeface(tfh);
        r4.setTypeface(tfh);
        r5.setTypeface(tfh);
        r6.setTypeface(tfh);
        r7.setTypeface(tfh);
        rT1.setTypeface(tfh2);
        rT2.setTypeface(tfh2);
        rT3.setTypeface(tfh2);
        rT4.setTypeface(tfh2);
        rT5.setTypeface(tfh2);
        rT6.setTypeface(tfh2);
        rT7.setTypeface(tfh2);

        // Tap toggle for row r2, and the pattern repeated for r3 to r7. When a sequence is
        // running, the tap stops it; otherwise the tap starts this row's chain and hides line
        // while it plays.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                // isPlaying is shared by every playback path, so whichever path is running (a
                // looping sequence or another row's chain), tapping this row stops it and gives
                // this row the line background.
                if(isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    // raw2 plays its clips once and, at the end, restores this row's background
                    // and shows line again. That final step is the only place where the chain
                    // undoes what this branch does.
                    raw2();
                    l.setVisibility(View.GONE);

                }
            }
        });

        // Same toggle as r2, but it starts raw3, which covers the first six clips.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    l.setVisibility(View.GONE);

                }
            }
        });
        // Same toggle, starting raw4.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    l.setVisibility(View.GONE);

                }
            }
        });
        // r5 starts the same chain as r4. raw4 resets the backgrounds of both r4 and r5 when it
        // ends, so whichever of the two was tapped is restored.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    l.setVisibility(View.GONE);

                }
            }
        });
        // Same toggle, starting the fifteen-clip raw6 chain.
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw6();
                    l.setVisibility(View.GONE);

                }
            }
        });

        // Same toggle, starting raw7.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout l = (LinearLayout) findViewById(R.id.line);
                if(isPlaying){
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else{
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    raw7();
                    l.setVisibility(View.GONE);

                }
            }
        });
        // Must be assigned before any playback method runs, since they pass context to
        // MediaPlayer.create and Toast. Nothing can play until onCreate returns, so assigning it
        // here is early enough.
        context = this;
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        //More Lessons**************************************************
        LinearLayout lessonsMore= (LinearLayout) findViewById(R.id.lineMore);
        // Opens a dialog listing lesson buttons. Every button leads to the same external chat
        // screen, and any running sequence is stopped before the dialog appears.
        lessonsMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local dialog hides the field of the same name. The listeners below capture
                // this local, so dismiss() closes this instance and not whatever the field holds.
                final Dialog dialog=new Dialog(Lesson13ur.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView title= (TextView) dialog.findViewById(R.id.title);
                Button checkboxcourse= (Button) dialog.findViewById(R.id.checkboxcourse);
                // Each of the 27 lookups must find a Button in dialog_more; a missing id gives
                // null here and a NullPointerException at its setOnClickListener call below.
                Button lesson1=(Button) dialog.findViewById(R.id.lesson1);
                Button lesson2=(Button) dialog.findViewById(R.id.lesson2);
                Button lesson3=(Button) dialog.findViewById(R.id.lesson3);
                Button lesson4=(Button) dialog.findViewById(R.id.lesson4);
                Button lesson5=(Button) dialog.findViewById(R.id.lesson5);
                Button lesson6=(Button) dialog.findViewById(R.id.lesson6);
                Button lesson7=(Button) dialog.findViewById(R.id.lesson7);
                Button lesson8=(Button) dialog.findViewById(R.id.lesson8);
                Button lesson9=(Button) dialog.findViewById(R.id.lesson9);
                Button lesson10=(Button) dialog.findViewById(R.id.lesson10);
                Button lesson11=(Button) dialog.findViewById(R.id.lesson11);
                Button lesson12=(Button) dialog.findViewById(R.id.lesson12);
                Button lesson13=(Button) dialog.findViewById(R.id.lesson13);
                Button lesson14=(Button) dialog.findViewById(R.id.lesson14);
                Button lesson15=(Button) dialog.findViewById(R.id.lesson15);
                Button lesson16=(Button) dialog.findViewById(R.id.lesson16);
                Button lesson17=(Button) dialog.findViewById(R.id.lesson17);
                Button lesson18=(Button) dialog.findViewById(R.id.lesson18);
                Button lesson19=(Button) dialog.findViewById(R.id.lesson19);
                Button lesson20=(Button) dialog.findViewById(R.id.lesson20);
                Button lesson21=(Button) dialog.findViewById(R.id.lesson21);
                Button lesson22=(Button) dialog.findViewById(R.id.lesson22);
                Button lesson23=(Button) dialog.findViewById(R.id.lesson23);
                Button lesson24=(Button) dialog.findViewById(R.id.lesson24);
                Button lesson25=(Button) dialog.findViewById(R.id.lesson25);
                Button lesson26=(Button) dialog.findViewById(R.id.lesson26);
                Button lesson27=(Button) dialog.findViewById(R.id.lesson27);

                // openWhatsApp only requests the launch. overridePendingTransition then supplies
                // the animation for that pending transition, so it has to come right after the
                // startActivity call inside openWhatsApp. The dialog is dismissed afterwards so it
                // is gone when the user returns.
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                // lesson2 to lesson27 repeat the lesson1 handler exactly; none of them depends on
                // which lesson was tapped.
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
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                lesson25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                lesson26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                lesson27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });


                // Stops the shared player before the dialog shows, so a lesson button that leaves
                // the app does not leave audio running. Only a player that is actually playing is
                // released here.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }
                dialog.show();
            }
        });

        //Dark Mode****************************************************
        boolean isDark = getDialogStatus();
        // The stored choice is applied through this activity's AppCompat delegate, so it affects
        // only this activity and not the app-wide night mode.
        if (isDark) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }



    /**
     * Reads key lessonur1 from the private preferences file Nightur1. If the file or the key does
     * not exist, getBoolean returns the default false, so light mode is what a fresh install gets.
     */
    private boolean getDialogStatus() {

        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);

        return sharedPreferences.getBoolean("lessonur1", false);
    }

    /**
     * Opens Lesson13_Youtube as a separate activity. It leaves the playback state here as it is,
     * and onStop pauses any audio when this screen is covered.
     */
    public void playVideo(View view) {

        startActivity(new Intent(Lesson13ur.this, Lesson13_Youtube.class));

    }


    /**
     * The view must be an ImageView. Its icon shows the action the next tap will take: play after
     * stopping, pause after starting.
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
     * Plays raws[currentRaw] and, on each completion, moves to the next index and calls itself
     * again, so the whole list plays in order and then wraps to index 0. A player is only created
     * here when mainMedia is null; every stop releases and clears mainMedia, so a start after a
     * stop plays raws[currentRaw] on a new player from its beginning.
     */
    private void startPlaying() {
        if (mainMedia == null) {
            // MediaPlayer.create returns a player that is already prepared, so start() further
            // down can run without a separate prepare step.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // The button is found by its tag. For example, with currentRaw at 12 it looks for tag
        // "12", which belongs to the button for raws[12], clip m013.
        final ImageView button = (ImageView) parentLayout.findViewWithTag(String.valueOf((currentRaw)));
        // Returning here leaves any player just created in mainMedia unstarted and isPlaying
        // false. A later tap then reuses that held player for the same currentRaw instead of
        // creating another.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both filters use MULTIPLY, which scales each channel of the button background by the
        // filter colour. From Lollipop on, startplayingolor tints it; below that, the resource
        // named white is used instead.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(filter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }
        // The flag is raised before start() so that, once the completion listener below fires, its
        // guard finds isPlaying true and carries on.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // If some other path has cleared isPlaying, the callback returns at once, so it
                // neither advances currentRaw nor starts the next clip.
                if (!isPlaying) {
                    return;
                }
                // Wraps at the end of the 154 entries. For example, currentRaw 152 becomes 153,
                // and 153 becomes 0, which goes back to m001.
                if (currentRaw < raws.length - 1) {
                    currentRaw++;
                } else {
                    currentRaw = 0;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Multiplying by white leaves the drawable unchanged, so this clears the
                    // highlight on the button that just finished.
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    // Below Lollipop the background is wrapped, tinted white and put back with
                    // setBackgroundDrawable, because the highlight was applied through the same
                    // view background.
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
                // The finished player is released before the next one is created, so the sequence
                // holds at most one player. The following startPlaying call finds mainMedia set,
                // skips its own create, lights the next button and attaches a fresh listener. The
                // call chain does not keep growing, because each further step starts from a new
                // completion callback.
                mainMedia.release();
                mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                startPlaying();
            }
        });
    }

    /**
     * Stops the continuous sequence and releases and clears the player, so a later startPlaying()
     * or startPlaying2() builds a new player for its own clip. isPlaying is cleared only when the
     * player was actually playing.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // mainMedia is used without a null check. Every caller calls this only after seeing
        // isPlaying true, and the paths that null mainMedia clear isPlaying at the same time. A
        // player that is held but paused (for example by onStop) is left untouched.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

    }

    /**
     * Plays one clip chosen by the tapped button's tag, on its own player. Taps that arrive while
     * that clip still sounds are ignored, not queued.
     */
    public void singlePlay(View view) {
        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        // The view must be an ImageButton; any other view type makes this cast throw
        // ClassCastException.
        final ImageButton button = (ImageButton) view;
        // A running sequence or row chain is stopped and released first, so the single clip is the
        // only sound. The row or button highlight left by that sequence is not reset here.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
        // The tag must be a decimal index into raws. For example, "153" passes the check and plays
        // m154, while "154" shows the toast instead. A tag that is not a number makes
        // Integer.valueOf throw NumberFormatException. A negative tag passes the check, and
        // raws[...] then throws ArrayIndexOutOfBoundsException.
        String tagNum = String.valueOf(view.getTag());
        if (Integer.valueOf(tagNum) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same MULTIPLY highlight scheme as startPlaying, but with singleplaycolor, so a single
        // tap looks different from a sequence step.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(filter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }
        // A new player is created on each tap. Because of the isPlayingSingle gate, the previous
        // one has already been released by its own completion callback.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tagNum)]);
        singleMedia.start();
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Release comes first, then the flag clears, and then the highlight goes; after
                // this a new tap is accepted. The field still refers to the released player until
                // the next tap replaces it.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));

                }
            }
        });
    }

    /**
     * Launches the quiz and, in the same handler, stops the shared player if it is playing, so its
     * sound does not carry into the quiz screen. singleMedia is not stopped here; onStop pauses
     * it.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson13ur.class));
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * The player is released before super.onBackPressed(), which finishes the activity, and the
     * slide animation is then set for that exit.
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
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
    }

    @Override
    protected void onDestroy() {
        // Releases both players whether they are playing or not; after release neither object can
        // be used again, so both fields are cleared.
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        if (singleMedia != null) {
            singleMedia.release();
            singleMedia = null;
        }
        super.onDestroy();
    }
    private void openWhatsApp() {
        String packagename = "com.whatsapp";
        String smsNumber = "920000000001"; //without '+'
        if (whatsappInstalledOrNot(packagename)) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // An explicit component is named, so the intent reaches that one activity and no
            // chooser appears. The jid extra is the number with separators removed, followed by
            // @s.whatsapp.net.
            sendIntent.setComponent(new ComponentName(packagename, "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }
    /**
     * Works for any package name, despite the method name. The parameter called uri is a package
     * name. getPackageInfo throws NameNotFoundException when the package is absent, and the
     * GET_ACTIVITIES flag only adds detail to the returned info without changing the outcome.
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
     * Starts or stops the 154-clip loop from currentRaw. It marks the tapped view red while
     * playing and back to the line drawable when stopped, and it hides line only on start.
     */
    public void playPause1(View view){
        final CheckBox upiconMuf = (CheckBox) findViewById(R.id.upiconMuf);
        LinearLayout l = (LinearLayout) findViewById(R.id.line);
        if(isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            l.setVisibility(View.GONE);
            if (upiconMuf.isChecked()) {
            }
        }
    }

    /**
     * Same toggle, but it drives the three-clip raws2 loop and leaves the line layout alone.
     */
    public void playPause2(View view){
        if(isPlaying){
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }



    private void startPlaying2() {
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        // The log text is shared with startPlaying, so log lines do not tell the two loops apart.
        Log.i(TAG, "startPlaying: called");
        // raws2 holds raws[3] to raws[5], so raws2 index 0 is matched to the view tagged "3", the
        // button raw2 lights for the same clip.
        final ImageButton button = (ImageButton) parentLayout.findViewWithTag(String.valueOf((currentRaw2 + 3)));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // SRC_IN replaces the background's colour with primaryGreen wherever the drawable is
        // opaque, unlike the MULTIPLY tint used by startPlaying. Below Lollipop the same green is
        // applied with DrawableCompat tinting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }
        // Shares isPlaying with startPlaying and the row chains, so while this loop runs, any
        // toggle tap stops it through stopPlaying.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!isPlaying) {
                    return;
                }
                // raws2 has three entries, so the index runs 0, 1, 2 and back to 0, lighting the
                // buttons tagged "3", "4" and "5" in turn.
                if (currentRaw2 < raws2.length - 1) {
                    currentRaw2++;
                } else {
                    currentRaw2 = 0;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
                // Same handoff as startPlaying: the old player is released, a new one is created
                // for the new index, and the recursive call reuses it.
                mainMedia.release();
                mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                startPlaying2();
            }
        });
    }



    /**
     * Plays the three raws2 clips once. Each clip's completion callback releases the player,
     * creates the next one, moves the bg_mustaliya highlight to the next button and attaches the
     * next callback. The nesting depth therefore fixes how many clips are played. The last
     * callback clears mainMedia and isPlaying and undoes the row's visual changes.
     */
    private void raw2() {
        ImageButton a007 = (ImageButton) findViewById(R.id.c004);
        ImageButton a014 = (ImageButton) findViewById(R.id.c005);
        ImageButton a015 = (ImageButton) findViewById(R.id.c006);
        final TextView bgChange= (TextView) findViewById(R.id.r2);
        // Any player still held is released before being replaced. The row listener only reaches
        // this method while isPlaying is false, so that player is not playing at this point.
        if (mainMedia != null) mainMedia.release();
        // The flag is raised before the first clip starts. The chain's callbacks never read it,
        // but every toggle does, so a tap anywhere during the chain stops it.
        isPlaying = true;
        mainMedia = MediaPlayer.create(this, raws2[0]);
        // Highlight for the first clip; each later callback sets the previous button back to the
        // plain button drawable and lights the next one.
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson13ur.this, raws2[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson13ur.this, raws2[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The final callback releases the last player and clears mainMedia
                                // and isPlaying together. That keeps the rule stopPlaying relies
                                // on: isPlaying true implies mainMedia is set.
                                mainMedia.release();
                                a015.setBackgroundResource(R.drawable.button);
                                bgChange.setBackgroundResource(R.drawable.line);
                                mainMedia=null;
                                isPlaying = false;

                                // Only this end step shows line again. If the chain is stopped
                                // through stopPlaying, the row keeps line hidden until something
                                // else changes its visibility.
                                LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                line.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }
    /**
     * Same one-pass chain as raw2, over the six raw3 clips, lighting c001 to c006 in order. The
     * local names do not follow the ids; pairing is by position.
     */
    private void raw3() {
        ImageButton a007 = (ImageButton) findViewById(R.id.c001);
        ImageButton a014 = (ImageButton) findViewById(R.id.c002);
        ImageButton a015 = (ImageButton) findViewById(R.id.c003);
        ImageButton a016 = (ImageButton) findViewById(R.id.c004);
        ImageButton a017 = (ImageButton) findViewById(R.id.c005);
        ImageButton a019 = (ImageButton) findViewById(R.id.c006);
        final TextView bgChange= (TextView) findViewById(R.id.r3);
        if (mainMedia != null) mainMedia.release();
        isPlaying = true;
        mainMedia = MediaPlayer.create(this, raw3[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson13ur.this, raw3[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw3[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw3[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw3[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw3[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // End of the six-step chain: the same clean-up as
                                                        // raw2, restoring the r3 row.
                                                        mainMedia.release();

                                                        a019.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia=null;
                                                        isPlaying = false;

                                                        LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                                        line.setVisibility(View.VISIBLE);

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
     * Same one-pass chain over the six raw4 clips and the buttons with matching c ids. It holds
     * both r4 and r5, because either row can start it.
     */
    private void raw4() {
        ImageButton a007 = (ImageButton) findViewById(R.id.c052);
        ImageButton a014 = (ImageButton) findViewById(R.id.c053);
        ImageButton a015 = (ImageButton) findViewById(R.id.c054);
        ImageButton a016 = (ImageButton) findViewById(R.id.c064);
        ImageButton a017 = (ImageButton) findViewById(R.id.c065);
        ImageButton a019 = (ImageButton) findViewById(R.id.c066);
        final TextView bgChange= (TextView) findViewById(R.id.r4);
        final TextView bgChange2= (TextView) findViewById(R.id.r5);
        if (mainMedia != null) mainMedia.release();
        isPlaying = true;
        mainMedia = MediaPlayer.create(this, raw4[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson13ur.this, raw4[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw4[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw4[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw4[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw4[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        a019.setBackgroundResource(R.drawable.button);
                                                        // Both rows are reset, since the chain cannot tell
                                                        // which of r4 or r5 was tapped.
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        bgChange2.setBackgroundResource(R.drawable.line);
                                                        mainMedia=null;
                                                        isPlaying = false;

                                                        LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                                        line.setVisibility(View.VISIBLE);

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
     * Same one-pass chain over the fifteen raw6 clips, but with bg_halqi as the highlight instead
     * of bg_mustaliya. a001 to a015 map by position to the c ids listed, which match the raw
     * numbers in raw6.
     */
    private void raw6() {
        ImageButton a001 = (ImageButton) findViewById(R.id.c004);
        ImageButton a002 = (ImageButton) findViewById(R.id.c005);
        ImageButton a003 = (ImageButton) findViewById(R.id.c006);
        ImageButton a004 = (ImageButton) findViewById(R.id.c025);
        ImageButton a005 = (ImageButton) findViewById(R.id.c026);
        ImageButton a006 = (ImageButton) findViewById(R.id.c027);
        ImageButton a007 = (ImageButton) findViewById(R.id.c034);
        ImageButton a008 = (ImageButton) findViewById(R.id.c035);
        ImageButton a009 = (ImageButton) findViewById(R.id.c036);
        ImageButton a010 = (ImageButton) findViewById(R.id.c049);
        ImageButton a011 = (ImageButton) findViewById(R.id.c050);
        ImageButton a012 = (ImageButton) findViewById(R.id.c051);
        ImageButton a013 = (ImageButton) findViewById(R.id.c070);
        ImageButton a014 = (ImageButton) findViewById(R.id.c071);
        ImageButton a015 = (ImageButton) findViewById(R.id.c072);
        final TextView bgChange= (TextView) findViewById(R.id.r6);

        if (mainMedia != null) mainMedia.release();
        isPlaying = true;
        mainMedia = MediaPlayer.create(this, raw6[0]);
        // With fifteen nested callbacks, each step i (from 1 to 14) creates raw6[i], unlights the
        // button of step i - 1 and lights the button of step i.
        a001.setBackgroundResource(R.drawable.bg_halqi);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[1]);
                a001.setBackgroundResource(R.drawable.button);
                a002.setBackgroundResource(R.drawable.bg_halqi);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[2]);
                        a002.setBackgroundResource(R.drawable.button);
                        a003.setBackgroundResource(R.drawable.bg_halqi);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[3]);
                                a003.setBackgroundResource(R.drawable.button);
                                a004.setBackgroundResource(R.drawable.bg_halqi);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[4]);
                                        a004.setBackgroundResource(R.drawable.button);
                                        a005.setBackgroundResource(R.drawable.bg_halqi);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[5]);
                                                a005.setBackgroundResource(R.drawable.button);
                                                a006.setBackgroundResource(R.drawable.bg_halqi);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[6]);
                                                        a006.setBackgroundResource(R.drawable.button);
                                                        a007.setBackgroundResource(R.drawable.bg_halqi);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[7]);
                                                                a007.setBackgroundResource(R.drawable.button);
                                                                a008.setBackgroundResource(R.drawable.bg_halqi);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[8]);
                                                                        a008.setBackgroundResource(R.drawable.button);
                                                                        a009.setBackgroundResource(R.drawable.bg_halqi);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[9]);
                                                                                a009.setBackgroundResource(R.drawable.button);
                                                                                a010.setBackgroundResource(R.drawable.bg_halqi);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[10]);
                                                                                        a010.setBackgroundResource(R.drawable.button);
                                                                                        a011.setBackgroundResource(R.drawable.bg_halqi);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[11]);
                                                                                                a011.setBackgroundResource(R.drawable.button);
                                                                                                a012.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[12]);
                                                                                                        a012.setBackgroundResource(R.drawable.button);
                                                                                                        a013.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[13]);
                                                                                                                a013.setBackgroundResource(R.drawable.button);
                                                                                                                a014.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw6[14]);
                                                                                                                        a014.setBackgroundResource(R.drawable.button);
                                                                                                                        a015.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                // End of the fifteen-step chain: same clean-up as
                                                                                                                                // raw2, restoring the r6 row.
                                                                                                                                mainMedia.release();
                                                                                                                                a015.setBackgroundResource(R.drawable.button);
                                                                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                                                                mainMedia=null;
                                                                                                                                isPlaying = false;

                                                                                                                                LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                                                                                                                line.setVisibility(View.VISIBLE);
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
     * Same one-pass chain over the eight raw7 clips, lighting buttons b063 to b070 in order with
     * bg_mustaliya.
     */
    private void raw7() {
        ImageButton a007 = (ImageButton) findViewById(R.id.b063);
        ImageButton a014 = (ImageButton) findViewById(R.id.b064);
        ImageButton a015 = (ImageButton) findViewById(R.id.b065);
        ImageButton a016 = (ImageButton) findViewById(R.id.b066);
        ImageButton a017 = (ImageButton) findViewById(R.id.b067);
        ImageButton a018 = (ImageButton) findViewById(R.id.b068);
        ImageButton a019 = (ImageButton) findViewById(R.id.b069);
        ImageButton a020 = (ImageButton) findViewById(R.id.b070);
        final TextView bgChange= (TextView) findViewById(R.id.r7);
        if (mainMedia != null) mainMedia.release();
        isPlaying = true;
        mainMedia = MediaPlayer.create(this, raw7[0]);
        a007.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson13ur.this, raw7[1]);
                a007.setBackgroundResource(R.drawable.button);
                a014.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw7[2]);
                        a014.setBackgroundResource(R.drawable.button);
                        a015.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw7[3]);
                                a015.setBackgroundResource(R.drawable.button);
                                a016.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw7[4]);
                                        a016.setBackgroundResource(R.drawable.button);
                                        a017.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw7[5]);
                                                a017.setBackgroundResource(R.drawable.button);
                                                a018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson13ur.this, raw7[6]);
                                                        a018.setBackgroundResource(R.drawable.button);
                                                        a019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson13ur.this, raw7[7]);
                                                                a019.setBackgroundResource(R.drawable.button);
                                                                a020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        // End of the eight-step chain: same clean-up as
                                                                        // raw2, restoring the r7 row.
                                                                        mainMedia.release();
                                                                        a020.setBackgroundResource(R.drawable.button);
                                                                        bgChange.setBackgroundResource(R.drawable.line);

                                                                        mainMedia=null;
                                                                        isPlaying = false;

                                                                        LinearLayout line = (LinearLayout) findViewById(R.id.line);
                                                                        line.setVisibility(View.VISIBLE);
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






    //layout disable at freeze**************
    private void disableLL(ViewGroup layout){


        // Depth-first over the whole subtree: every child is marked, and any child that is itself
        // a ViewGroup is then walked too. The layout passed in is not changed.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // A non-clickable view no longer turns taps into clicks. A later setOnClickListener on
            // that view would make it clickable again, so listeners attached while frozen undo the
            // freeze for that view.
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }}
    private void disableLLTrue(ViewGroup layout){


        // Mirror of disableLL. It sets every descendant clickable rather than restoring each one's
        // earlier value.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }}


    //online lesson department*****************************************
    public void onlineLessonDepartment(){

        // A new dialog is built on each call. The window animation style is written into its
        // window attributes before the content is set and before show().
        Dialog dialog=new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);
        Button next= (Button) dialog.findViewById(R.id.next);
        Button cancel= (Button) dialog.findViewById(R.id.cancel);
        TextView tvTitle= (TextView) dialog.findViewById(R.id.tvTitle);
        TextView tvDetails= (TextView) dialog.findViewById(R.id.tvDetails);
        TextView skip= (TextView) dialog.findViewById(R.id.skip);


        // countryDialog is opened before this dialog is dismissed; both are separate Dialog
        // objects, so the order only affects what is on screen for a moment.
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

        Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // One Typeface instance is shared by every text view in the dialog.
        Typeface tf= Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        tvTitle.setTypeface(tf);
        tvDetails.setTypeface(tf);
        skip.setTypeface(tf);

        next.setTypeface(tf);
        cancel.setTypeface(tf);


        dialog.show();


    }



    /**
     * Asks for a country before registration. Checking a box shows its fee text and enables next;
     * the box stays the only enabled choice until it is unchecked. next then opens regDetails.
     */
    private void countryDialog(){

        Dialog dialogTrain=new Dialog(this);
        dialogTrain.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialogTrain.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogTrain.setContentView(R.layout.country_dialog);


        ///*************Countries CheckBoxes****************
        final CheckBox cb1PK= (CheckBox) dialogTrain.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind= (CheckBox) dialogTrain.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK= (CheckBox) dialogTrain.findViewById(R.id.cb3UK);
        final CheckBox cb4USA= (CheckBox) dialogTrain.findViewById(R.id.cb4Usa);
        final CheckBox cb5England= (CheckBox) dialogTrain.findViewById(R.id.cb5England);
        final CheckBox cb6Canada= (CheckBox) dialogTrain.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia= (CheckBox) dialogTrain.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat= (CheckBox) dialogTrain.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain= (CheckBox) dialogTrain.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi= (CheckBox) dialogTrain.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE= (CheckBox) dialogTrain.findViewById(R.id.cb11Dubai);

        final TextView feeDisplayMQ=(TextView)dialogTrain.findViewById(R.id.feeDisplayMQ) ;
        final Button next= (Button) dialogTrain.findViewById(R.id.next);
        Button cancel= (Button) dialogTrain.findViewById(R.id.cancel);


        // next starts disabled, so regDetails cannot be reached until some country is checked.
        next.setEnabled(false);

        //countries Listing
        // 1
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each of the eleven listeners follows this shape. When checked, it shows its fee
                // text, turns next green and enables it, and disables the other ten boxes. When
                // unchecked, it restores the placeholder fee label, greys and disables next,
                // re-enables the other ten and shows a prompt toast. So at most one box can be
                // checked at a time, and changing the choice means unchecking first.
                if (cb1PK.isChecked()){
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
                }else {
                    // The unchecked branch runs only after this box was checked, because while it
                    // is unchecked it is the other boxes that are disabled. So it always leaves
                    // the dialog back in its starting state.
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
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //////2
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Second country, same single-choice logic as cb1PK, with its own fee text.
                if (cb2Hind.isChecked()){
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
                }else {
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

        //////3
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()){
                    // cb3UK and cb5England set the same fee text.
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
                }else {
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

        ///4
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()){
                    // cb4USA, cb6Canada and cb7Australia all set this same fee text.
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
                }else {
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

        ///5
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()){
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
                }else {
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

        ////6
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()){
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
                }else {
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

        //7
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()){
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
                }else {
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
        //8
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()){
                    // cb8Maskat and cb10Saudi show different fee texts.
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
                }else {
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
        ///9
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()){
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
                }else {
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
        ///10
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb10Saudi.isChecked()){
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
                }else {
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
        ///11

        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11UAE.isChecked()){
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
                }else {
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



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; no selection is kept, so reopening starts with nothing
                // checked.
                dialogTrain.dismiss();
            }
        });

        //detail part************************************
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // regDetails receives nothing from this dialog. The country choice only controls
                // whether next is enabled, and the fee text is not part of the message that is
                // sent later.
                regDetails();
                dialogTrain.dismiss();

            }
        });

        TextView mohtarim= (TextView) dialogTrain.findViewById(R.id.mqText);


        // All eleven country boxes, the fee label, the mqText label and both buttons share this
        // nastaleeq typeface.
        Typeface tf= Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(tf);
        cb2Hind.setTypeface(tf);
        cb3UK.setTypeface(tf);
        cb4USA.setTypeface(tf);
        cb5England.setTypeface(tf);
        cb6Canada.setTypeface(tf);
        cb7Australia.setTypeface(tf);
        cb8Maskat.setTypeface(tf);
        cb9Spain.setTypeface(tf);
        cb10Saudi.setTypeface(tf);
        cb11UAE.setTypeface(tf);
        feeDisplayMQ.setTypeface(tf);
        mohtarim.setTypeface(tf);
        cancel.setTypeface(tf);
        next.setTypeface(tf);








        // The listeners were all attached before show(), so the first tap already sees the
        // single-choice behaviour.
        dialogTrain.show();

    }
    private void regDetails() {
        // Builds the registration form. Its label and field views are stored in fields because
        // sendWhatsappMsgMQ reads them after the user taps share. Reopening the form overwrites
        // those fields with the new dialog's views.
        Dialog dialogTrain=new Dialog(this);
        dialogTrain.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialogTrain.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogTrain.setContentView(R.layout.reg_dialog);

        tv1 = (TextView) dialogTrain.findViewById(R.id.tv1);
        tv2 = (TextView) dialogTrain.findViewById(R.id.tv2);
        tv3 = (TextView) dialogTrain.findViewById(R.id.tv3);
        tv4 = (TextView) dialogTrain.findViewById(R.id.tv4);
        tv5 = (TextView) dialogTrain.findViewById(R.id.tv5);
        tv6 = (TextView) dialogTrain.findViewById(R.id.tv6);
        tv7 = (TextView) dialogTrain.findViewById(R.id.tv7);
        tv8 = (TextView) dialogTrain.findViewById(R.id.tv8);
        tv9 = (TextView) dialogTrain.findViewById(R.id.tv9);
        tv10 = (TextView) dialogTrain.findViewById(R.id.tv10);
        TextView agreeRules = (TextView) dialogTrain.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms = (CheckBox) dialogTrain.findViewById(R.id.cb1AgreeTerms);
        edit1 = (EditText) dialogTrain.findViewById(R.id.et1);
        edit2 = (EditText) dialogTrain.findViewById(R.id.et2);
        edit3 = (EditText) dialogTrain.findViewById(R.id.et3);
        edit4 = (EditText) dialogTrain.findViewById(R.id.et4);
        edit5 = (EditText) dialogTrain.findViewById(R.id.et5);
        edit6 = (EditText) dialogTrain.findViewById(R.id.et6);
        edit7 = (EditText) dialogTrain.findViewById(R.id.et7);
        edit8 = (EditText) dialogTrain.findViewById(R.id.et8);
        edit9 = (EditText) dialogTrain.findViewById(R.id.et9);
        edit10 = (EditText) dialogTrain.findViewById(R.id.et10);

        final Button shareWhatsApp = (Button) dialogTrain.findViewById(R.id.shareWhatsapp);

            Button cancel = (Button) dialogTrain.findViewById(R.id.cancel);

            // Sharing requires the terms box to be checked, and that box in turn stays disabled
            // until a field has text. This gives the order: type, then agree, then share.
            shareWhatsApp.setEnabled(false);

            cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checking enables share and turns it green; unchecking disables it, greys it
                    // out and shows a toast asking the user to accept the terms.
                    if (cb1AgreeTerms.isChecked()) {
                        shareWhatsApp.setEnabled(true);
                        shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                    } else {
                        shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        shareWhatsApp.setEnabled(false);
                        Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();
                    }
                }
            });


            shareWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is attached only to shareWhatsApp, so this comparison holds on
                    // every call. The message is built before dismiss(), while the dialog's views
                    // are still in place.
                    if (view == shareWhatsApp) {
                        sendWhatsappMsgMQ();
                        dialogTrain.dismiss();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogTrain.dismiss();
                    dialogTrain.dismiss();

                }
            });

            // cb1AgreeTerms starts disabled; the first non-blank character typed into any field
            // enables it.
            cb1AgreeTerms.setEnabled(false);
            edit1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each watcher checks only its own field, so the field edited last decides
                    // whether the terms box is enabled. For example, typing in et1 enables it even
                    // if et2 is empty; clearing et3 afterwards disables it again and shows an
                    // error on et3. Disabling does not uncheck the box, so a box already checked
                    // keeps share enabled. trim() makes a field of spaces count as empty.
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
                        cb1AgreeTerms.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            // edit2 to edit10 use the same watcher as edit1, each reporting the error on its own
            // field.
            edit2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
                        cb1AgreeTerms.setEnabled(true);
                    }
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
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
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
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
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
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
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
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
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
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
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
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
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
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
                        cb1AgreeTerms.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            edit10.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.toString().trim().length() == 0) {
                        cb1AgreeTerms.setEnabled(false);
                        edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                        Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                    } else {
                        cb1AgreeTerms.setEnabled(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            //font implementation
        TextView registrationDetail= (TextView) dialogTrain.findViewById(R.id.regTV);


        // One typeface instance is applied to the title, all ten labels, all ten fields, the terms
        // text and both buttons.
        Typeface tf= Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        registrationDetail.setTypeface(tf);
        tv1.setTypeface(tf);
        tv2.setTypeface(tf);
        tv3.setTypeface(tf);
        tv4.setTypeface(tf);
        tv5.setTypeface(tf);
        tv6.setTypeface(tf);
        tv7.setTypeface(tf);
        tv8.setTypeface(tf);
        tv9.setTypeface(tf);
        tv10.setTypeface(tf);
        edit1.setTypeface(tf);
        edit2.setTypeface(tf);
        edit3.setTypeface(tf);
        edit4.setTypeface(tf);
        edit5.setTypeface(tf);
        edit6.setTypeface(tf);
        edit7.setTypeface(tf);
        edit8.setTypeface(tf);
        edit9.setTypeface(tf);
        edit10.setTypeface(tf);
        agreeRules.setTypeface(tf);
        cancel.setTypeface(tf);
        shareWhatsApp.setTypeface(tf);


        // All listeners are attached before show(), so the starting state (share disabled, terms
        // box disabled) is what the user first sees.
        dialogTrain.show();

    }

    public void sendWhatsappMsgMQ() {
        // Builds one line per label and field pair, with the label text, five dots and the field
        // text. For example, a label "A" with the entry "B" gives the line "A.....B". The ten
        // lines are followed by a blank line and a closing line wrapped in asterisks. The order
        // follows the fields, tv1 with edit1 through tv10 with edit10.
        String msg = tv1.getText().toString() + "....." + edit1.getText().toString()+"\n"+
                tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+
                tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+
                tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+
                tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"+
                tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+
                tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n*مدنی قاعدہ پرو*"

                ;


        // The plus sign and the space are removed so that the jid below is made of digits only.
        String number = "+92300 0000002".replace("+", "").replace(" ", "");
        // The MAIN action given here is replaced by ACTION_SEND further down. The intent that goes
        // out is a plain-text send restricted to the com.whatsapp package, carrying the message as
        // EXTRA_TEXT and the jid extra.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", number + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // With setPackage limiting the target, startActivity throws ActivityNotFoundException when
        // no activity in that package accepts a text/plain send, and that case is reported with a
        // toast.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses instead of releasing, so onStart can resume from the same position. isPlaying stays
     * true while paused, which is how the sequence is seen as still active when the activity comes
     * back.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the shared player was actually sounding. That way onStart resumes only
        // playback that this method paused, and not a player that was held but idle.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // isPlayingSingle is raised only after singleMedia is created and started, so singleMedia
        // is set whenever this flag is true.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Also runs on the first launch, when both flags are false and nothing is resumed.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // The null check covers the case where mainMedia was cleared while stopped, for example by
        // a row chain finishing in the background. The flag is then reset so that it counts for
        // one stop and start only.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // Resumes the single clip paused in onStop; its completion callback is still attached and
        // will clear the flag when the clip ends.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }
}
