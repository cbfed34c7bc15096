/*
 * Runs one lesson screen that plays recorded clips and leads the user through an enrolment request
 * sent as a chat message. Lesson rows, image buttons and play controls share one MediaPlayer,
 * mainMedia, and one isPlaying flag, so starting one playback path replaces or stops another.
 * Single-clip taps use a second player guarded by isPlayingSingle. A chain of dialogs runs from
 * the action-bar link through a country picker to a registration form, whose fields become a text
 * handed to the com.whatsapp package. The lifecycle callbacks at the end pause, resume and release
 * both players.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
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
 * Expects layout lessonur18 to provide the ids and numeric view tags its handlers look up. The
 * public methods taking a single View, such as playPauseFunction, singlePlay, playVideo, openQuiz,
 * playPause1 and playPause2, have the shape android:onClick binds to.
 */
public class Lesson18ur extends AppCompatActivity {


    private static final String TAG = "--myTag";
    private RelativeLayout parentLayout;
    private Context context;
    Dialog dialog;
    /**
     * Filled only by regDetails from the registration dialog and read by sendWhatsappMsgMQ. The
     * locals of the same names in onCreate shadow these fields and never assign them.
     */
    TextView tv1, tv2, tv3, tv4, tv5,
            tv6, tv7, tv8, tv9, tv10;
    /**
     * Registration inputs, also assigned in regDetails. When the message is built, each is paired
     * with the tv label of the same number, edit1 with tv1 and so on.
     */
    EditText edit1, edit2, edit3, edit4, edit5,
            edit6, edit7, edit8, edit9, edit10;
    /**
     * Terms checkbox of the most recent registration dialog. The ten text watchers drive whether
     * it is enabled, and whether it is checked decides whether the share button is enabled.
     */
    CheckBox cb1AgreeTerms;

    private ImageButton downloadButton;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";


    /**
     * Sixteen clips that startPlaying plays in order. Index i must match a view under parentLayout
     * whose tag is the string of i. singlePlay also indexes this array by a tapped view's tag and
     * rejects tags of 16 or more.
     */
    private int[] raws = {R.raw.r001, R.raw.r002, R.raw.r003, R.raw.r004, R.raw.r005, R.raw.r006, R.raw.r007, R.raw.r008,
            R.raw.r009, R.raw.r010, R.raw.r011, R.raw.r012, R.raw.r013, R.raw.r014, R.raw.r015, R.raw.r016};

    /**
     * Six clips cycled by startPlaying2 through currentRaw2, so that path looks up views tagged
     * "0" to "5".
     */
    private int[] raws2 = {R.raw.i001, R.raw.i003, R.raw.i005, R.raw.i007, R.raw.i009, R.raw.i011};
    /**
     * Eight clips that raw3 plays back to back, paired in order with the buttons b009 through
     * b016.
     */
    private int[] raw3 = {R.raw.r009, R.raw.r010, R.raw.r011, R.raw.r012, R.raw.r013, R.raw.r014, R.raw.r015, R.raw.r016};
    /**
     * One clip, played by raw4 while b015 is highlighted.
     */
    private int[] raw4 = {R.raw.r015};
    private int[] raw5 = {R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018};
    private int[] raws6 = {R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = {R.raw.g001,R.raw.g002,R.raw.g003,R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};
    /**
     * Position in raws of the clip startPlaying plays next. It survives a stop, so a later start
     * replays that same clip from its beginning rather than going back to clip 0.
     */
    private int currentRaw = 0;
    /**
     * Position in raws2 for startPlaying2. It keeps its value across stops in the same way as
     * currentRaw.
     */
    private int currentRaw2 = 0;
    /**
     * mainMedia is the one player shared by the sequences, the row chains and the lifecycle hooks,
     * and whichever path ran last owns it. singleMedia plays one tapped clip and is released when
     * that clip completes.
     */
    private MediaPlayer mainMedia, singleMedia;
    /**
     * Set in onStop only when mainMedia was actually playing. onStart therefore resumes exactly
     * the playback that onStop paused, and never a player that had already been stopped.
     */
    private boolean mainPausedOnStop = false;
    /**
     * Play or stop toggle shared by every mainMedia path. Click handlers read it to choose between
     * stopping and starting. The sequence completion listeners only move on to the next clip while
     * it is true, so clearing it ends a chain at the current clip.
     */
    private boolean isPlaying = false;
    /**
     * True from a single clip's start until its completion. While it is true, singlePlay ignores
     * taps, and onStop, onStart and onDestroy pause, resume or release singleMedia.
     */
    private boolean isPlayingSingle = false;

    private boolean isChecked = true;
    private BroadcastReceiver updateUIReciver;



    /**
     * Wires the custom action bar, the lesson rows, the course dialog and the fonts, then applies
     * the saved night-mode choice. context and parentLayout are assigned partway through. The
     * playback methods that read them run only from clicks, which arrive after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lessonur18);


        getSupportActionBar().show(); //for getting actionbar out
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The custom action-bar layout must supply switchAB and tvOnlineLDepartment. Both are
        // found through getCustomView, not through the activity's own content layout.
        getSupportActionBar().setCustomView(R.layout.actionbar);
        final View customView = getSupportActionBar().getCustomView();

        final CheckBox swich = (CheckBox) customView.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        // Freeze toggle. When checked, every descendant of fullLine and lineBottom is made
        // non-clickable; when unchecked, they are made clickable again. The two containers
        // themselves keep their own clickable state, and the toast and switch label report the new
        // state.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(swich.isChecked())
                {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();

                            // The containers are looked up on each click, so the toggle acts on
                            // whatever views fullLine and lineBottom hold at that moment.
                            LinearLayout line=(LinearLayout)findViewById(R.id.fullLine);
                            disableLL(line);

                            LinearLayout lineBot=(LinearLayout)findViewById(R.id.lineBottom);
                            disableLL(lineBot);
                    swich.setText("Freeze On");
                }
                else
                {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                   // Unfreezing sets every descendant clickable, including views that were not
                   // clickable before the freeze, because the earlier per-view state is not saved.
                   LinearLayout lineBot= (LinearLayout) findViewById(R.id.lineBottom);
                   disableLLTrue(lineBot);
                   LinearLayout line= (LinearLayout) findViewById(R.id.fullLine);
                   disableLLTrue(line);

                }

            }
        });

        // Opens the first dialog of the enrolment chain: onlineLessonDepartment, then
        // countryDialog, then regDetails.
        final TextView tvOnlineLDepartment=(TextView)customView.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // Looks up the same action-bar view again, so the red glow and the
        // alvi_nastaleeq_regular.ttf font go on the link whose click listener was set just above.
        final TextView tvOnlineLDepartment2=(TextView)customView.findViewById(R.id.tvOnlineLDepartment);
        tvOnlineLDepartment2.setShadowLayer(15,0,0,Color.RED);
        tvOnlineLDepartment2.setTypeface(Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf"));

        // Locals from the lesson layout. tv2 through tv9 receive a font below, and tv5 and tv6
        // also become the play toggles for rows r3 and r4.
        final TextView tv1=(TextView)findViewById(R.id.salat_salam);
        final TextView tv2=(TextView)findViewById(R.id.lesson_name_no1);
        final TextView tv3=(TextView)findViewById(R.id.r1);
        final TextView tv4=(TextView)findViewById(R.id.r2);
        final TextView tv5=(TextView)findViewById(R.id.r3);
        final TextView tv6=(TextView)findViewById(R.id.r4);
        final TextView tv7=(TextView)findViewById(R.id.rT1);
        final TextView tv8=(TextView)findViewById(R.id.rT2);
        final TextView tv9=(TextView)findViewById(R.id.rT3);
        final TextView tv10=(TextView)findViewById(R.id.rT4);

        // Checking this icon hides the lesson-name card (id line), and unchecking shows it again.
        // The play handlers also hide this card when they start, and raw3 and raw4 show it again
        // when their last clip ends.
        final CheckBox checkBox7=(CheckBox)findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName=(LinearLayout)findViewById(R.id.line);

        checkBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (checkBox7.isChecked()) {
                    cardlessonName.setVisibility(view.GONE);
                }else {
                    cardlessonName.setVisibility(view.VISIBLE);
                }

            }
        });

        // Each createFromAsset call loads the font file from the app's assets. face goes to the
        // header and the rT1 to rT3 labels; face2 goes to the four row texts r1 to r4.
        Typeface face = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface face2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        tv2.setTypeface(face);
        tv3.setTypeface(face2);
        tv4.setTypeface(face2);
        tv5.setTypeface(face2);
        tv6.setTypeface(face2);
        tv7.setTypeface(face);
        tv8.setTypeface(face);
        tv9.setTypeface(face);

     // Row r3 toggle. If any mainMedia path is marked playing, the row gets its line background
     // back and playback stops. Otherwise the row is highlighted, raw3 plays its eight clips and
     // the lesson-name card is hidden. Because the test uses the shared isPlaying flag, a tap here
     // while the main sequence plays stops that sequence instead of starting this row.
     tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout show=(LinearLayout)findViewById(R.id.line);
               //new line adition for background change
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                   ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                   raw3();
                    show.setVisibility(View.GONE);

                }

            }
        });

        // Same toggle for row r4, which plays the single raw4 clip instead. A tap while anything
        // on mainMedia is marked playing only stops it.
        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout show=(LinearLayout)findViewById(R.id.line);
               //new line adition for background change
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                   ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                   raw4();
                    show.setVisibility(View.GONE);
                }
            }
        });


        // Read by startPlaying, startPlaying2 and singlePlay, which create players and toasts with
        // this context and search parentLayout for tagged buttons.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);

        //popup menu start
LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);
        // Builds a fresh course dialog on every tap. Each of its 27 lesson buttons does the same
        // three things: it opens the chat contact, sets the slide transition and dismisses the
        // dialog. The button chosen therefore does not change what is opened.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new local dialog per tap. The listeners below capture it, so each button
                // dismisses the dialog it belongs to.
                final Dialog dialog = new Dialog(Lesson18ur.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);

                TextView currentLesson = (TextView)dialog.findViewById(R.id.title);



                Button checkboxCourse=(Button)dialog.findViewById(R.id.checkboxcourse);

                Button lesson_1 =(Button)dialog.findViewById(R.id.lesson1);
                Button lesson_2 =(Button)dialog.findViewById(R.id.lesson2);
                Button lesson_3 =(Button)dialog.findViewById(R.id.lesson3);
                Button lesson_4 =(Button)dialog.findViewById(R.id.lesson4);
                Button lesson_5 =(Button)dialog.findViewById(R.id.lesson5);
                Button lesson_6 =(Button)dialog.findViewById(R.id.lesson6);
                Button lesson_7 =(Button)dialog.findViewById(R.id.lesson7);
                Button lesson_8 =(Button)dialog.findViewById(R.id.lesson8);
                Button lesson_9 =(Button)dialog.findViewById(R.id.lesson9);
                Button lesson_10 =(Button)dialog.findViewById(R.id.lesson10);

                Button lesson_11=(Button)dialog.findViewById(R.id.lesson11);
                Button lesson_12=(Button)dialog.findViewById(R.id.lesson12);
                Button lesson_13=(Button)dialog.findViewById(R.id.lesson13);
                Button lesson_14=(Button)dialog.findViewById(R.id.lesson14);
                Button lesson_15=(Button)dialog.findViewById(R.id.lesson15);
                Button lesson_16=(Button)dialog.findViewById(R.id.lesson16);
                Button lesson_17=(Button)dialog.findViewById(R.id.lesson17);
                Button lesson_18=(Button)dialog.findViewById(R.id.lesson18);
                Button lesson_19=(Button)dialog.findViewById(R.id.lesson19);
                Button lesson_20=(Button)dialog.findViewById(R.id.lesson20);

                Button lesson_21=(Button)dialog.findViewById(R.id.lesson21);
                Button lesson_22=(Button)dialog.findViewById(R.id.lesson22);
                Button lesson_23=(Button)dialog.findViewById(R.id.lesson23);
                Button lesson_24=(Button)dialog.findViewById(R.id.lesson24);


                // openWhatsApp starts another activity. Calling overridePendingTransition right
                // after it applies the right-in, left-out animation to that launch, and dismiss
                // then closes the dialog this activity owns.
                lesson_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });

                lesson_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                lesson_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                lesson_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();


                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                lesson_5.setOnClickListener(new View.OnClickListener() {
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

                // Buttons 25 to 27 are looked up after the first 24 have been wired, and they
                // behave exactly the same way.
                Button lesson_25=(Button)dialog.findViewById(R.id.lesson25);
                Button lesson_26=(Button)dialog.findViewById(R.id.lesson26);
                Button lesson_27=(Button)dialog.findViewById(R.id.lesson27);

                lesson_25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        openWhatsApp();


                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson_26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        openWhatsApp();


                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson_27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        openWhatsApp();


                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                // Main playback is stopped before the dialog appears, and isPlaying is cleared so
                // the next play tap starts rather than stops. The stopped player is replaced at
                // that next start.
                if (mainMedia !=null){
                    if(mainMedia.isPlaying())
                    {
                        mainMedia.stop();
                        isPlaying=false;
                    }
                }

                // Shown only after all 27 listeners are attached, so no button can be tapped
                // before it is wired.
                dialog.show();
            }
        });

        // Applies the saved night-mode choice to this activity only, through its AppCompat
        // delegate. With no saved value, getDialogStatus returns false and day mode is used.
        if(getDialogStatus()){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Reads the boolean stored under key lessonur1 in the private preferences file Nightur1,
     * defaulting to false when the file or key is absent. Nothing in this class writes that value.
     */
    private boolean getDialogStatus() {

        boolean check = getSharedPreferences("Nightur1", MODE_PRIVATE).getBoolean(
                "lessonur1", false);
        return check;
    }

    /**
     * Opens the lesson's video screen without touching mainMedia. If this activity then stops,
     * onStop pauses any main playback.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson18_Youtube.class);
        startActivity(intent);
    }


    /**
     * Play control for the main sequence. While isPlaying is true, it shows the play icon and
     * stops; otherwise it shows the pause icon and starts from currentRaw. The icon is swapped
     * before the call is made.
     */
    public void playPauseFunction(View view) {

        if (isPlaying) {
            ((ImageView) view).setImageResource(R.drawable.play);
            //logo play changed ho
            stopPlaying();
        } else {

            ((ImageView) view).setImageResource(R.drawable.pause);
            //logo play  pause changed ho
            startPlaying();
        }


    }

    /**
     * Plays raws[currentRaw] and tints the view tagged with that index. On completion it advances
     * to the next clip and calls itself, so a whole pass runs as a chain of completion callbacks
     * rather than a loop.
     */
    private void startPlaying() {

        //a player left over from a stop cannot start again without prepare, so it is replaced
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        //if media is not initialized then initialize
        if (mainMedia == null) {
            // The player is created only when none exists. After a completion it has already been
            // replaced with the next clip.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);

        }

        Log.i(TAG, "startPlaying: called");


        // The tag is the decimal string of the index, so clip 7 needs a view tagged "7" under
        // parentLayout. The result is cast to ImageView.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));



        // With no matching tag it returns before start, so isPlaying stays false and nothing
        // plays. The player created above is released and replaced by the next call.
        if(button==null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both filters multiply the button background by a colour resource. On Lollipop and later
        // the playing colour is applied. Older releases get the white filter, and multiplying by
        // white leaves the background's colours as they were.
        final PorterDuffColorFilter colorPlaying = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter colorDefault  = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);



        //if not playing then set drawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter( colorPlaying);
        } else {
            button.getBackground().setColorFilter(colorDefault );
        }

        // Marked playing before start. stopPlaying and the tap handlers rely on this flag, and the
        // completion listener below continues the chain only while it stays true.
        isPlaying = true;

        mainMedia.start();

        // A new listener is attached on each call. It captures this call's button, so the finished
        // clip's view is reset even though currentRaw moves on before the reset.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    //move to the next audio, wrapping around at the end
                    if (currentRaw < raws.length-1){

                        // With 16 clips, index 14 advances to 15 and index 15 wraps to 0, so the
                        // sequence loops until something clears isPlaying.
                        currentRaw++;
                    }else {
                        currentRaw= 0;
                    }

                    //reset the finished button's colour
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        // Multiplying by white undoes the playing tint on newer releases. Older
                        // ones wrap the background, tint the wrapper white and set the unwrapped
                        // drawable back.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    }else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }
                    // The finished player is released and the next clip's player is created here.
                    // The recursive startPlaying call then sees a non-null player with isPlaying
                    // still true, so it keeps this player instead of replacing it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);

                    startPlaying();
                }


            }
        });


    }

    /**
     * Stops mainMedia only if it is audibly playing, and only then clears isPlaying. mainMedia
     * must be non-null: every caller reaches this only while isPlaying is true, which holds only
     * after a player was created. A stopped player cannot start again without a prepare, which is
     * why every start path builds a new one.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        if (mainMedia.isPlaying()) {

            //if it is currently playing the program stop
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            isPlaying = false;

        }
    }


    /**
     * Plays one clip chosen by the tapped view's tag, stopping main playback first. Taps that
     * arrive during a single clip are ignored until its completion clears isPlayingSingle.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            //here you must wait for the current playing song to complete, to play a new one

            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        //if single songs is not playing

        final ImageButton button = (ImageButton) view;

        // Stopping the main player here clears isPlaying, so the next main play tap starts a fresh
        // player at currentRaw instead of taking the stop branch.
        if (mainMedia != null) {
            //the main program is active == playing
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
        // Example: a button tagged "3" plays raws[3], and a tag of "16" or more is turned away
        // with a toast before any player is made. A tag that is not a whole number, including a
        // missing tag, which becomes the string "null", makes Integer.valueOf throw
        // NumberFormatException.
        String sid = String.valueOf(view.getTag());
        int singleId = Integer.valueOf(sid);
        //index of the single audio taken from the view tag

        if (singleId >= raws.length){
            //if tag is invalid
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same tint rule as startPlaying, but with the single-play colour. On releases before
        // Lollipop, white is applied and the look does not change.
        final PorterDuffColorFilter colorSinglePlay = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        final PorterDuffColorFilter colorDefault  = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);



        //if not playing then set drawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter( colorSinglePlay);
        } else {
            button.getBackground().setColorFilter(colorDefault );
        }

        // A new player is created for each accepted tap. The previous one was released by its own
        // completion listener, and that listener is the only place isPlayingSingle is cleared
        // during normal playback.
        singleMedia = MediaPlayer.create(this, raws[singleId]);
        //initializing media
        singleMedia.start();
        isPlayingSingle = true;
        //make single start and set into true

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // The player is released before the flag is cleared. onStop, onStart and onDestroy
                // all test isPlayingSingle first, so once it is false they leave the released
                // player alone.
                singleMedia.release();
                //release single audio
                isPlayingSingle = false;

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                }else {
                    Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                }

            }
        });



    }


    /**
     * Starts the lesson quiz, then stops main playback and clears isPlaying, so the next play tap
     * on this screen starts rather than stops.
     */
    public void openQuiz(View view) {

        Intent intent = new Intent(this, QuizActivity_Lesson18ur.class);
        startActivity(intent);
        //mainMedia.isPlaying returns true if some audio is playing
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }



    }

    /**
     * Stops main playback before the default back handling finishes the activity, then overrides
     * the exit animation. A single clip still playing is paused by onStop and released by
     * onDestroy.
     */
    @Override
    public void onBackPressed() {

        if (mainMedia != null) {
            //the main program is active == playing
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }

        super.onBackPressed();

        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    /**
     * If the com.whatsapp package is installed, this starts its Conversation activity directly by
     * component name, with a jid extra built from the number. Otherwise it shows a toast and opens
     * that package's store listing through a market URI.
     */
    private  void openWhatsApp(){
        if(whatsappInstalledOrNot("com.whatsapp")) {
            String toNumber = "920000000000"; // mobile phone number without +Sign or leading zeros
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes separators such as spaces and dashes while keeping the
            // digits. For example, "12 34-56" becomes "123456" before the "@s.whatsapp.net" suffix
            // is appended.
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators(toNumber) + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(intent); }

        else {

            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);

        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, and catching
     * that exception is the only way this method returns false. The GET_ACTIVITIES flag only asks
     * for detail that the result ignores.
     */
    private boolean whatsappInstalledOrNot(String s) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(s, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;


        }
        return app_installed;
    }



    //M.Q
    public void playPause1(View v){

    //function for checkbox
        CheckBox checkBox7=(CheckBox)findViewById(R.id.upiconMuf);
        // playPause1 toggles the main sequence like playPauseFunction, but it marks the tapped
        // text view instead of an icon: the line background when stopping, solid red when
        // starting. On start it also hides the lesson-name card.
        final LinearLayout show=(LinearLayout)findViewById(R.id.line);

        if (isPlaying){
            ((TextView)v).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else{

            ((TextView)v).setBackgroundColor(Color.RED);
            startPlaying();
            show.setVisibility(View.GONE);
         if(checkBox7.isChecked())
         {
         }
        }
    }

    /**
     * Same toggle for the second sequence. Starting runs startPlaying2 over raws2, while stopping
     * uses the shared stopPlaying, so a tap here also stops any other mainMedia path that is
     * marked playing.
     */
    public void playPause2(View v){

        if (isPlaying){
            ((TextView)v).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else{

            ((TextView)v).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }


    /**
     * Mirror of startPlaying for the six raws2 clips, using its own index currentRaw2. It looks up
     * tags "0" to "5" in the same parentLayout, so those tagged views serve both sequences. Its
     * tint uses primaryGreen in SRC_IN mode, which paints over the background colour instead of
     * multiplying it.
     */
    private void startPlaying2() {

        //a player left over from a stop cannot start again without prepare, so it is replaced
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        //if media is not initialized then initialize
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);

        }

        Log.i(TAG, "startPlaying: called");


        // The tagged view is cast to ImageButton here, whereas startPlaying casts it to ImageView.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));



        if(button==null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        //if not playing then set drawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN paints primaryGreen over every opaque pixel of the background. Below
            // Lollipop, a tinted wrapper is set as the background instead.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrapDrawable2 = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable2, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable2));
        }


        isPlaying = true;

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    //move to the next audio, wrapping around at the end
                    if (currentRaw2 < raws2.length-1){

                        // With six clips, index 4 goes to 5 and index 5 wraps back to 0.
                        currentRaw2++;
                    }else {
                        currentRaw2= 0;
                    }

                    //reset the finished button's colour
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        // A white MULTIPLY filter replaces the green SRC_IN one, because a
                        // drawable holds a single colour filter at a time, so the background
                        // returns to its own colours.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    }else {
                        Drawable wrapDrawable2 = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable2, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable2));
                    }
                    // As in startPlaying, the next player is created before the recursive call so
                    // that call keeps it instead of replacing it.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);

                    startPlaying2();
                }


            }
        });


    }


    //raws

    private void raw2(){
        //for buttons
        ImageButton btn001=(ImageButton)findViewById(R.id.b001);
        ImageButton btn003=(ImageButton)findViewById(R.id.b003);
        ImageButton btn005=(ImageButton)findViewById(R.id.b005);
        ImageButton btn007=(ImageButton)findViewById(R.id.b007);
        ImageButton btn009=(ImageButton)findViewById(R.id.b009);
        ImageButton btn011=(ImageButton)findViewById(R.id.b011);


        final TextView bgChange=(TextView)findViewById(R.id.r2);

        mainMedia = MediaPlayer.create(this, raws2[0]);
        //0-raw ke according
        //Setting Drawable resource to Image View
        btn001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                //assing release
                mainMedia = MediaPlayer.create(Lesson18ur.this, raws2[1]);
                //raw of 2 array
                btn001.setBackgroundResource(R.drawable.button);
                //current array button no loose
                btn003.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();
                //this step perform same like the for above condition
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        //assing release
                        mainMedia = MediaPlayer.create(Lesson18ur.this, raws2[2]);
                        //raw of 2 array
                        btn003.setBackgroundResource(R.drawable.button);
                        //current array button no loose
                        btn005.setBackgroundResource(R.drawable.bg_mustaliya);

                        mainMedia.start();
                        //this step perform same like the for above condition
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                //assing release
                                mainMedia = MediaPlayer.create(Lesson18ur.this, raws2[3]);
                                //raw of 2 array
                                btn005.setBackgroundResource(R.drawable.button);
                                //current array button no loose
                                btn007.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                //this step perform same like the for above condition
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        //assing release
                                        mainMedia = MediaPlayer.create(Lesson18ur.this, raws2[4]);
                                        //raw of 2 array
                                        btn007.setBackgroundResource(R.drawable.button);
                                        //current array button no loose
                                        btn009.setBackgroundResource(R.drawable.bg_mustaliya);

                                        mainMedia.start();
                                        //this step perform same like the for above condition
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                //assing release
                                                mainMedia = MediaPlayer.create(Lesson18ur.this, raws2[5]);
                                                //raw of 2 array
                                                btn009.setBackgroundResource(R.drawable.button);
                                                //current array button no loose
                                                btn011.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                //this step perform same like the for above condition
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        //assing release
                                                        btn011.setBackgroundResource(R.drawable.button);
                                                        //current array button no loose
                                                        bgChange.setBackgroundResource(R.drawable.line);


                                                        mainMedia = null;
                                                        LinearLayout show=(LinearLayout)findViewById(R.id.line);
                                                        show.setVisibility(View.VISIBLE);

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
     * Plays the eight raw3 clips back to back through nested completion listeners, moving the
     * bg_mustaliya highlight from b009 to b016 one clip at a time. The last listener resets row
     * r3, drops the player, clears isPlaying and shows the lesson card again.
     */
    private void raw3(){

        //for buttons
        ImageButton btn009=(ImageButton)findViewById(R.id.b009);
        ImageButton btn010=(ImageButton)findViewById(R.id.b010);
        ImageButton btn011=(ImageButton)findViewById(R.id.b011);
        ImageButton btn012=(ImageButton)findViewById(R.id.b012);
        ImageButton btn013=(ImageButton)findViewById(R.id.b013);
        ImageButton btn014=(ImageButton)findViewById(R.id.b014);
        ImageButton btn015=(ImageButton)findViewById(R.id.b015);
        ImageButton btn016=(ImageButton)findViewById(R.id.b016);


        // Row r3's text view. It is given the line background only when the last clip completes.
        final TextView bgChange=(TextView)findViewById(R.id.r3);

        // This overwrites the shared player and sets isPlaying, so a second tap on the row
        // stops the chain.
        mainMedia = MediaPlayer.create(this, raw3[0]);
        //0-raw ke according
        //Setting Drawable resource to Image View
        btn009.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each stage releases the finished player, creates the next clip's player, moves
                // the highlight one button on and attaches the next stage's listener. The nesting
                // fixes the order b009, b010 and so on up to b016.
                mainMedia.release();
                //assing release
                mainMedia = MediaPlayer.create(Lesson18ur.this, raw3[1]);
                btn009.setBackgroundResource(R.drawable.button);
                //current array button no loose
                btn010.setBackgroundResource(R.drawable.bg_mustaliya);

                mainMedia.start();
                //this step perform same like the for above condition
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        //assing release
                        mainMedia = MediaPlayer.create(Lesson18ur.this, raw3[2]);
                        btn010.setBackgroundResource(R.drawable.button);
                        //current array button no loose
                        btn011.setBackgroundResource(R.drawable.bg_mustaliya);

                        mainMedia.start();
                        //this step perform same like the for above condition
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                //assing release
                                mainMedia = MediaPlayer.create(Lesson18ur.this, raw3[3]);
                                btn011.setBackgroundResource(R.drawable.button);
                                //current array button no loose
                                btn012.setBackgroundResource(R.drawable.bg_mustaliya);

                                mainMedia.start();
                                //this step perform same like the for above condition
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        //assing release
                                        mainMedia = MediaPlayer.create(Lesson18ur.this, raw3[4]);
                                        btn012.setBackgroundResource(R.drawable.button);
                                        //current array button no loose
                                        btn013.setBackgroundResource(R.drawable.bg_mustaliya);

                                        mainMedia.start();
                                        //this step perform same like the for above condition
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                //assing release
                                                mainMedia = MediaPlayer.create(Lesson18ur.this, raw3[5]);
                                                btn013.setBackgroundResource(R.drawable.button);
                                                //current array button no loose
                                                btn014.setBackgroundResource(R.drawable.bg_mustaliya);

                                                mainMedia.start();
                                                //this step perform same like the for above condition
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        //assing release
                                                        mainMedia = MediaPlayer.create(Lesson18ur.this, raw3[6]);
                                                        btn014.setBackgroundResource(R.drawable.button);
                                                        //current array button no loose
                                                        btn015.setBackgroundResource(R.drawable.bg_mustaliya);

                                                        mainMedia.start();
                                                        //this step perform same like the for above condition
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                //assing release
                                                                mainMedia = MediaPlayer.create(Lesson18ur.this, raw3[7]);
                                                                btn015.setBackgroundResource(R.drawable.button);
                                                                //current array button no loose
                                                                btn016.setBackgroundResource(R.drawable.bg_mustaliya);

                                                                mainMedia.start();
                                                                //this step perform same like the for above condition
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        //assing release
                                                                        btn016.setBackgroundResource(R.drawable.button);
                                                                        //current array button no loose
                                                                        bgChange.setBackgroundResource(R.drawable.line);


                                                                        // Final stage. Nulling the player and clearing
                                                                        // isPlaying returns the row toggles and play
                                                                        // controls to their idle state, so the next tap
                                                                        // starts something new.
                                                                        mainMedia = null;
                                                                        isPlaying = false;
                                                                        LinearLayout show=(LinearLayout)findViewById(R.id.line);
                                                                        show.setVisibility(View.VISIBLE);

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
     * Single-stage version of raw3. It plays raw4[0] with b015 highlighted, then resets b015 and
     * row r4, drops the player, clears isPlaying and re-shows the lesson card.
     */
    private void raw4(){

        //for buttons
        ImageButton btn015=(ImageButton)findViewById(R.id.b015);



        final TextView bgChange=(TextView)findViewById(R.id.r4);

        // Overwrites the shared player and, two lines down, sets isPlaying, so a second tap on row
        // r4 goes through stopPlaying.
        mainMedia = MediaPlayer.create(this, raw4[0]);
        //0-raw ke according
        //Setting Drawable resource to Image View
        btn015.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        isPlaying = true;
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                //assing release
                btn015.setBackgroundResource(R.drawable.button);
                //current array button no loose
                bgChange.setBackgroundResource(R.drawable.line);

                mainMedia = null;
                isPlaying = false;
                LinearLayout show=(LinearLayout)findViewById(R.id.line);
                show.setVisibility(View.VISIBLE);

            }
        });
    }



    //reset function
    private void disableLL(ViewGroup ll)
    {
        // Walks the tree depth first. Each direct child of ll is made non-clickable and, if it is
        // itself a group, its children are handled by a recursive call, so n levels of nesting
        // give n stacked calls. ll itself is not changed, and an empty group returns at once.
        int child=ll.getChildCount();
        for (int i = 0; i <child ; i++) {
            View view=ll.getChildAt(i);
            view.setClickable(false);

            if (view instanceof ViewGroup)
                disableLL((ViewGroup) view);

        }

    }



    /**
     * Same walk as disableLL, but it sets every descendant clickable. It is the step used when the
     * freeze switch is turned off.
     */
    private void disableLLTrue(ViewGroup ll)
    {
        int child=ll.getChildCount();
        for (int i = 0; i <child ; i++) {
            View view=ll.getChildAt(i);
            view.setClickable(true);

            if (view instanceof ViewGroup)
                disableLLTrue((ViewGroup) view);

        }

    }

    /**
     * First step of the enrolment chain: a bottom-animated dialog whose next button opens
     * countryDialog and then dismisses itself, and whose cancel button only dismisses. A new
     * dialog is built on every call.
     */
    public void onlineLessonDepartment(){

        Dialog dialog=new Dialog(this);
        // Set before show, so the dialog enters and leaves with the DialogAnimationBottom style.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);


        Button next =(Button)dialog.findViewById(R.id.next);
        Button cancel =(Button)dialog.findViewById(R.id.cancel);

        TextView title=(TextView)dialog.findViewById(R.id.tvTitle);
        TextView details=(TextView)dialog.findViewById(R.id.tvDetails);
        TextView skip=(TextView)dialog.findViewById(R.id.skip);


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             countryDialog();
                dialog.dismiss();
            }
        });// This is for next page

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        }); // This is for cancel


        // Both calls load the same asset, and only typeface2 is applied, so every label and button
        // in this dialog shares one font.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface typeface2 = Typeface.createFromAsset(this.getAssets(),"alvi_nastaleeq_regular.ttf");


        title.setTypeface(typeface2);
        details.setTypeface(typeface2);
        skip.setTypeface(typeface2);
        next.setTypeface(typeface2);
        cancel.setTypeface(typeface2);

        dialog.show();

    }


    /**
     * Country picker. Each of the eleven checkboxes has its own listener, and together they keep
     * at most one country chosen by disabling the other ten while one is checked. The chosen
     * country's fee text is shown and next becomes enabled and green; next then opens regDetails
     * and dismisses this dialog.
     */
    private void countryDialog () {

        final Dialog dialog = new Dialog(this);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);

        //ids

       final CheckBox cb1PK=(CheckBox)dialog.findViewById(R.id.cb1PK);
       final CheckBox cb2Hind= (CheckBox)dialog.findViewById(R.id.cb2HInd);
       final CheckBox cb3UK=(CheckBox)dialog.findViewById(R.id.cb3UK);
       final CheckBox cb4USA=(CheckBox)dialog.findViewById(R.id.cb4Usa);
       final CheckBox cb5England=(CheckBox)dialog.findViewById(R.id.cb5England);
       final CheckBox cb6Canada=(CheckBox)dialog.findViewById(R.id.cb6Canada);
       final CheckBox cb7Australia=(CheckBox)dialog.findViewById(R.id.cb7Australia);
       final CheckBox cb8Maskat=(CheckBox)dialog.findViewById(R.id.cb8Oman);
       final CheckBox cb9Spain=(CheckBox)dialog.findViewById(R.id.cb9Spain);
       final CheckBox cb10Saudi=(CheckBox)dialog.findViewById(R.id.cb10SaudiArab);
       final CheckBox cb11UAE=(CheckBox)dialog.findViewById(R.id.cb11Dubai);

       final TextView feeDisplayMQ=(TextView)dialog.findViewById(R.id.feeDisplayMQ);

        final Button next =(Button)dialog.findViewById(R.id.next);

        final Button cancel =(Button)dialog.findViewById(R.id.cancel);


        // next starts disabled, so the registration form cannot be reached until a country box is
        // checked.
        next.setEnabled(false); // when button is display



        // This case is the pattern for every country. Checking cb1PK sets its fee text, enables
        // next and disables the other ten boxes. Unchecking it restores the placeholder fee label,
        // greys out and disables next, re-enables the ten boxes and shows a reminder toast. Only
        // enabled boxes accept touches, so no second country can be checked in the meantime.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb1PK.isChecked())
                { feeDisplayMQ.setText("400 روپے ");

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

                }

                else {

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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();

                }

            }
        });



        // From here on, each listener is held in a final local before being attached. Each follows
        // the cb1PK pattern, with its own box left out of both the disable and the enable lists.
        final CompoundButton.OnCheckedChangeListener siHindListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb2Hind.isChecked())
                { feeDisplayMQ.setText("200 انڈین ");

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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb2Hind.setOnCheckedChangeListener(siHindListener);


        final CompoundButton.OnCheckedChangeListener ukListener= new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb3UK.isChecked())
                { feeDisplayMQ.setText("5 پاؤنڈ");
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb3UK.setOnCheckedChangeListener(ukListener);



        final CompoundButton.OnCheckedChangeListener usaListener =new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb4USA.isChecked())
                { feeDisplayMQ.setText("5 ڈالر");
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb4USA.setOnCheckedChangeListener(usaListener);


        // cb3UK and cb5England set identical fee text, as do cb4USA, cb6Canada and cb7Australia,
        // so the label alone does not show which of those boxes is checked.
        final CompoundButton.OnCheckedChangeListener englandListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb5England.isChecked())
                { feeDisplayMQ.setText("5 پاؤنڈ");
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb5England.setOnCheckedChangeListener(englandListener);


        final CompoundButton.OnCheckedChangeListener canadaListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb6Canada.isChecked())
                { feeDisplayMQ.setText("5 ڈالر");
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

                else
                {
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb6Canada.setOnCheckedChangeListener(canadaListener);



        final CompoundButton.OnCheckedChangeListener australiaListener = new CompoundButton.OnCheckedChangeListener() {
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
         cb7Australia.setOnCheckedChangeListener(australiaListener);


        final CompoundButton.OnCheckedChangeListener omanListener = new CompoundButton.OnCheckedChangeListener() {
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

                }

                else
                {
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb8Maskat.setOnCheckedChangeListener(omanListener);


        final CompoundButton.OnCheckedChangeListener spainListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb9Spain.isChecked())
                { feeDisplayMQ.setText("5 یورو");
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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb9Spain.setOnCheckedChangeListener(spainListener);


        final CompoundButton.OnCheckedChangeListener saudiListener = new CompoundButton.OnCheckedChangeListener() {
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

                }

                else {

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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb10Saudi.setOnCheckedChangeListener(saudiListener);


        final CompoundButton.OnCheckedChangeListener uaeListener =new CompoundButton.OnCheckedChangeListener() {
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
                }

                else {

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

                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں",Toast.LENGTH_SHORT).show();
                }

            }
        };
        cb11UAE.setOnCheckedChangeListener(uaeListener);


       // Cancel only dismisses. The chosen country is not passed to regDetails or stored anywhere;
       // it only decides whether next is enabled.
       cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               dialog.dismiss();
           }
       });

       //next button work
       next.setOnClickListener(new View.OnClickListener() {
           // Opens the registration form before dismissing. The form is a separate dialog, so it
           // stays open after this one closes.
           @Override
           public void onClick(View v) {
               regDetails();
               dialog.dismiss();
           }
       });
       //text view for rules
        final TextView mqTextView=(TextView)dialog.findViewById(R.id.mqText);

       //Font change
        Typeface typefaceMq = Typeface.createFromAsset(this.getAssets(), "alvi_nastaleeq_regular.ttf");

        // One font object is shared by every checkbox, label and button in the dialog.
        cb1PK.setTypeface(typefaceMq);
        cb2Hind.setTypeface(typefaceMq);
        cb3UK.setTypeface(typefaceMq);
        cb4USA.setTypeface(typefaceMq);
        cb5England.setTypeface(typefaceMq);
        cb6Canada.setTypeface(typefaceMq);
        cb7Australia.setTypeface(typefaceMq);
        cb8Maskat.setTypeface(typefaceMq);
        cb9Spain.setTypeface(typefaceMq);
        cb10Saudi.setTypeface(typefaceMq);
        cb11UAE.setTypeface(typefaceMq);

        feeDisplayMQ.setTypeface(typefaceMq);
        mqTextView.setTypeface(typefaceMq);
        cancel.setTypeface(typefaceMq);
        next.setTypeface(typefaceMq);

        dialog.show();

    }
        /**
         * Registration form. It binds the tv and edit fields and cb1AgreeTerms to a new
         * reg_dialog, so each call points them at the newest form, which sendWhatsappMsgMQ later
         * reads. Share starts disabled and the terms box starts disabled. Typing into any field
         * can enable the box, and checking the box enables share.
         */
        private void regDetails(){

        final Dialog  dialog =new Dialog(this);

            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.reg_dialog);

        //ids
        tv1=(TextView)dialog.findViewById(R.id.tv1);
        tv2=(TextView)dialog.findViewById(R.id.tv2);
        tv3=(TextView)dialog.findViewById(R.id.tv3);
        tv4=(TextView)dialog.findViewById(R.id.tv4);
        tv5=(TextView)dialog.findViewById(R.id.tv5);
        tv6=(TextView)dialog.findViewById(R.id.tv6);
        tv7=(TextView)dialog.findViewById(R.id.tv7);
        tv8=(TextView)dialog.findViewById(R.id.tv8);
        tv9=(TextView)dialog.findViewById(R.id.tv9);
        tv10=(TextView)dialog.findViewById(R.id.tv10);

        final TextView agreeRulesTV=(TextView)dialog.findViewById(R.id.agreeRulesTV);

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

        final Button shareWhatsAapp=(Button)dialog.findViewById(R.id.shareWhatsapp);

        Button cancel=(Button)dialog.findViewById(R.id.cancel);

        //share stays disabled until the terms are accepted
        shareWhatsAapp.setEnabled(false);

        //Listen that check box is perform
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking the box enables share and paints it green. Unchecking greys it out,
                // disables it again and shows a toast.
                if (cb1AgreeTerms.isChecked())
                {
                        shareWhatsAapp.setEnabled(true);
                        shareWhatsAapp.setBackgroundColor(Color.parseColor("#1ecf03"));

                }
                else
                {
                        shareWhatsAapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                        shareWhatsAapp.setEnabled(false);

                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ",Toast.LENGTH_SHORT).show();

                }

            }
        });

        //work for share button
        shareWhatsAapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The message is sent before dismiss, while the dialog's edit fields still hold the
               // text the message is built from.
               if (v==shareWhatsAapp)
               {

                 sendWhatsappMsgMQ();

                   dialog.dismiss();

               }


            }
        });



        // Dismissing discards the form. The fields keep pointing at its views until regDetails
        // runs again.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialog.dismiss();

            }
        });


        //terms can only be accepted once a field has text
        cb1AgreeTerms.setEnabled(false);

        //listner is set for the listening the user is working on it or not
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Each of the ten watchers runs on every change to its own field. Blank or
            // whitespace-only text disables the terms box, marks that field with an error and
            // shows a toast; anything else enables the box. The box therefore follows the most
            // recently edited field: typing "a" in et1 enables it, and then clearing et3 disables
            // it even though et1 still has text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                        //trim removes surrounding whitespace

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rule for et2. The ten watchers differ only in which field receives the error mark.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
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

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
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

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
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

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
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

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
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

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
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

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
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

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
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

                if (s.toString().trim().length()==0){


                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں",Toast.LENGTH_SHORT).show();


                }
                else
                {
                    cb1AgreeTerms.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        //Font change
        Typeface typefaceFathiah = Typeface.createFromAsset(this.getAssets(), "alvi_nastaleeq_regular.ttf");

        // Every label, input and button of the form uses the one font loaded just above.
        TextView regTV=(TextView)dialog.findViewById(R.id.regTV);
        regTV.setTypeface(typefaceFathiah);

        tv1.setTypeface(typefaceFathiah);
        tv2.setTypeface(typefaceFathiah);
        tv3.setTypeface(typefaceFathiah);
        tv4.setTypeface(typefaceFathiah);
        tv5.setTypeface(typefaceFathiah);
        tv6.setTypeface(typefaceFathiah);
        tv7.setTypeface(typefaceFathiah);
        tv8.setTypeface(typefaceFathiah);
        tv9.setTypeface(typefaceFathiah);
        tv10.setTypeface(typefaceFathiah);

            edit1.setTypeface(typefaceFathiah);
            edit2.setTypeface(typefaceFathiah);
            edit3.setTypeface(typefaceFathiah);
            edit4.setTypeface(typefaceFathiah);
            edit5.setTypeface(typefaceFathiah);
            edit6.setTypeface(typefaceFathiah);
            edit7.setTypeface(typefaceFathiah);
            edit8.setTypeface(typefaceFathiah);
            edit9.setTypeface(typefaceFathiah);
            edit10.setTypeface(typefaceFathiah);

        agreeRulesTV.setTypeface(typefaceFathiah);

        cancel.setTypeface(typefaceFathiah);
        shareWhatsAapp.setTypeface(typefaceFathiah);

        dialog.show();



        }

    /**
     * Builds ten lines of the form label.....value from the current tv and edit fields, adds a
     * blank line and a closing bold line, and hands the text to the chat app through ACTION_SEND.
     * regDetails must have run first, because until then the fields it reads are null.
     */
    public void sendWhatsappMsgMQ (){

        // Example line: label "Name" with input "abc" gives "Name.....abc" followed by a newline.
        // The tenth line is followed by two newlines before the closing text.
        String whatsappMsg = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
                tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString() +"\n" +
                tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
                tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() +"\n" +
                tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
                tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
                tv9.getText().toString() + "....." + edit9.getText().toString() +"\n" +
                tv10.getText().toString() + "....." + edit10.getText().toString()+"\n\n"+
                "*مدنی قاعدہ پرو*";

        // The two replace calls drop the plus sign and every space, so "+12 345" becomes "12345",
        // the digits-only form placed before "@s.whatsapp.net".
        String phone = "+92000 0000001";
         phone = phone.replace("+", "").replace(" ", "");
         // Created as ACTION_MAIN but switched to ACTION_SEND by setAction below. The share action
         // is what gets started, with text/plain as the type and EXTRA_TEXT carrying the message.
         Intent whatsappShareMsgMQ=new Intent(Intent.ACTION_MAIN);
        whatsappShareMsgMQ.putExtra("jid", phone + "@s.whatsapp.net");//phone number without "+" prefix
        whatsappShareMsgMQ.putExtra(Intent.EXTRA_TEXT, whatsappMsg);//text content you want to forward
        whatsappShareMsgMQ.setAction(Intent.ACTION_SEND);
        // Restricted to the WhatsApp package. If it is not installed, no activity matches and
        // a notice is shown instead.
        whatsappShareMsgMQ.setPackage("com.whatsapp");
        whatsappShareMsgMQ.setType("text/plain");
        try {
            startActivity(whatsappShareMsgMQ);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Pauses rather than stops, so both players keep their position and can continue. A stopped
     * player would need a new prepare before it could start again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // isPlaying is left true while paused, so the play controls still treat the sequence as
        // running when the screen returns.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes main playback only if onStop paused it, then clears the marker so a later start that
     * follows no pause resumes nothing. A single clip is resumed whenever one was in progress. On
     * the first start after onCreate, both flags are false and nothing happens.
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
     * Clears isPlaying and releases mainMedia if one exists. singleMedia is released only while
     * isPlayingSingle is true, because otherwise its completion listener has already released it.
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
