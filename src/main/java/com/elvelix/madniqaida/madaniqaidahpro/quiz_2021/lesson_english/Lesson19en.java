/*
 * Runs one lesson screen. It plays bundled audio clips through a shared sequence player or a
 * separate single-clip player, highlights the button of the clip being heard, and lets checkboxes
 * hide lesson sections. A sequence moves from clip to clip through completion callbacks that share
 * mainMedia, isPlaying and the index fields, so every start and stop path keeps mainMedia and
 * isPlaying in step. An action-bar link opens a chain of three dialogs (info, country fee, then a
 * ten-field form) whose text is sent to the com.whatsapp package. Lifecycle callbacks pause,
 * resume and release both players.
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
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson19ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson19_Youtube;

/**
 * Holds two players. mainMedia drives every multi-clip sequence and the section sounds, and
 * singleMedia plays one tapped clip. The public methods that take a View act as click handlers and
 * share the fields below.
 */
public class Lesson19en extends AppCompatActivity {

    private boolean isChecked = true;

    private RelativeLayout parentLayout;

    /**
     * Sequence player shared by startPlaying, startPlaying2 and raw2 to raw5. Null means no player
     * is held. Every path that stops it also releases it, nulls it and clears isPlaying, so
     * isPlaying being true implies a live player.
     */
    private MediaPlayer mainMedia;
    /**
     * Created anew for each tap in singlePlay and released by its completion listener. After
     * release the field still refers to the released player, so the code touches it only while
     * isPlayingSingle is true.
     */
    private MediaPlayer singleMedia;
    /**
     * Set by onStop when it paused a playing mainMedia, then read and cleared by onStart. Only
     * playback that onStop interrupted is resumed.
     */
    private boolean mainPausedOnStop = false;
    private BroadcastReceiver updateUIReciver;

    Dialog dialog;

    /**
     * Full clip list of 31 entries, indices 0 to 30. startPlaying walks it in order and singlePlay
     * indexes it by a button's tag, so entry n must match the button whose tag is the string n.
     * Its first six entries equal raws2, and s024 comes before s023 here.
     */
    private int[] raws = { R.raw.s025, R.raw.s026, R.raw.s027, R.raw.s028, R.raw.s029, R.raw.s030,
            R.raw.s002, R.raw.s003,R.raw.s004, R.raw.s005, R.raw.s006,R.raw.s008,R.raw.s009,R.raw.s010,R.raw.s011,R.raw.s012,
            R.raw.s013, R.raw.s014, R.raw.s015, R.raw.s018, R.raw.s019,R.raw.s020,R.raw.s021,R.raw.s022,R.raw.s024,R.raw.s023,
            R.raw.s031,R.raw.s032,R.raw.s033,R.raw.s034,R.raw.s035
    };

    /**
     * Six clips for startPlaying2 and raw2. They equal the first six entries of raws, so tags "0"
     * to "5" name the same buttons for both startPlaying and startPlaying2.
     */
    private int[] raws2 = {R.raw.s025, R.raw.s026, R.raw.s027, R.raw.s028, R.raw.s029, R.raw.s030};
    /**
     * The one clip that raw3 plays.
     */
    private int[] raw3  = {R.raw.s023};
    private int[] raw4  = {R.raw.r015};
    /**
     * The 19 clips that the method raw4 plays, index i paired with the i-th button of its chain,
     * from b002 to b024. There are no entries for s007, s016, s017 or s023, and the button chain
     * skips the same numbers.
     */
    private int[] raw5  = { R.raw.s002, R.raw.s003,R.raw.s004, R.raw.s005, R.raw.s006,R.raw.s008,R.raw.s009,R.raw.s010,R.raw.s011,
            R.raw.s012,R.raw.s013, R.raw.s014, R.raw.s015, R.raw.s018, R.raw.s019,R.raw.s020,R.raw.s021,R.raw.s022,
            R.raw.s024};
    /**
     * The five clips raw5 plays in order, against buttons b031 to b035.
     */
    private int[] raws5 = { R.raw.s031,R.raw.s032,R.raw.s033,R.raw.s034,R.raw.s035};

    private int[] raws6 = { R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] raw7 = { R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003};
    private int[] soundsHalqi = { R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027,  R.raw.a028};


    /**
     * Set to the activity in onCreate and used by startPlaying and startPlaying2 for
     * MediaPlayer.create and for toasts. It is assigned before onCreate returns, so it is already
     * set when any click handler runs.
     */
    private Context context;

    /**
     * Index into raws of the clip startPlaying plays next. Stops do not reset it. If playback is
     * stopped during index 5, the next start replays index 5 instead of going back to 0.
     */
    private int currentRaw = 0;
    /**
     * Same role for raws2 in startPlaying2; after index 5 it wraps to 0.
     */
    private int currentRaw2 = 0;

    /**
     * True while a mainMedia sequence is running. Every toggle handler reads it to choose stop
     * over start, and the completion listeners of startPlaying and startPlaying2 advance only
     * while it is still true.
     */
    private boolean isPlaying = false;
    /**
     * True from singlePlay's start until its completion listener runs. While it is set, further
     * singlePlay taps return at once, and onStop, onStart and onDestroy use it to decide whether
     * singleMedia may be touched.
     */
    private boolean isPlayingSingle = false;
    /**
     * Filled by regDetails from the form dialog and read by sendWhatsappMsgMQ. Each regDetails
     * call rebinds them to the views of the new dialog, so the message is built from the most
     * recent form.
     */
    CheckBox cb1AgreeTerms;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    TextView tv1, tv2, tv3, tv4, tv5, tv6,tv7,tv8,tv9, tv10;



    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;

    private static final String TAG = "--myTag"; //my Tag




    /**
     * Builds the screen in this order: binds views, installs the custom action bar with its freeze
     * toggle and link, wires the section checkboxes and sound labels, sets fonts, stores context
     * and parentLayout, and wires the lesson-list dialog. The stored night mode is applied last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, since those lookups search this
        // content.
        setContentView(R.layout.lessonen19);

        //hooked
        final TextView rName = (TextView) findViewById(R.id.salat_salam);

        // Section titles and sound labels; they receive the font below, and r2 to r5 also start
        // the section sequences.
        TextView lName = (TextView) findViewById(R.id.lesson_name_no1);
        TextView r1 = (TextView) findViewById(R.id.r1);
        final TextView r2 = (TextView) findViewById(R.id.r2);
        final TextView r3 = (TextView) findViewById(R.id.r3);
        final TextView r4 = (TextView) findViewById(R.id.r4);
        final TextView r5 = (TextView) findViewById(R.id.r5);

        TextView rT1 = (TextView) findViewById(R.id.rT1);
        TextView rT2 = (TextView) findViewById(R.id.rT2);
        TextView rT3 = (TextView) findViewById(R.id.rT3);
        TextView rT4 = (TextView) findViewById(R.id.rT4);
        TextView rT5 = (TextView) findViewById(R.id.rT5);

        final TextView tv6kalmat = (TextView) findViewById(R.id.tv6Kalmat);
        final TextView tv19kalmat = (TextView) findViewById(R.id.tv19Kalmat);
        final TextView tv1Salasila = (TextView) findViewById(R.id.tv1Salasila);
        final TextView tv5kalmat = (TextView) findViewById(R.id.tv5Kalmat);


        //switchBtn  is being shown on actionBar, checked status is monitored here
        getSupportActionBar().show();
        // The custom view set next is shown only while custom display is enabled, so this flag is
        // set first.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);

        // switchAB and tvOnlineLDepartment are looked up through the action bar's custom view that
        // was just inflated.
        View view = getSupportActionBar().getCustomView();
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        swich.setEnabled(true);


        // Freeze toggle. Checked makes every descendant of fullLine and lineBottom non-clickable;
        // unchecked makes them all clickable again. The layouts are looked up on each click, and
        // the label and toast mirror the state.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                if(swich.isChecked()){
                    Toast.makeText(getApplication(),"Freeze On", Toast.LENGTH_SHORT).show();
                    final LinearLayout lineFull = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(lineFull);

                    final LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(lineBottom);

                    swich.setText("Freeze On");
                }else {
                    Toast.makeText(getApplication(),"Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    final LinearLayout lineBottom = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(lineBottom);

                    final LinearLayout lineFull = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(lineFull);
                }

            }
        });

        // Action-bar link that starts the enrollment dialogs through onlineLessonDepartment.
        TextView tvOnlineLDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);

        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });

        //textshadow on Online Lesson Department
        tvOnlineLDepartment.setShadowLayer(15, 0,0, Color.RED);

        //mufridat view gone
        final CheckBox muf = (CheckBox) findViewById(R.id.upiconMuf);
        // Each checkbox hides its section when checked and shows it when unchecked. The section
        // sound labels also change these layouts' visibility during playback, but they do not
        // change the checkboxes.
        final CheckBox checkbox6kalmat = (CheckBox) findViewById(R.id.checkbox6kalmat);
        final CheckBox checkbox19kalmat = (CheckBox) findViewById(R.id.checkbox19Kalmat);
        final CheckBox checkbox1Salasila = (CheckBox) findViewById(R.id.checkboxSalasila);
        final CheckBox checkbox5kalmat = (CheckBox) findViewById(R.id.checkbox5Kalmat);


        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

        final LinearLayout line6kalmat = (LinearLayout) findViewById(R.id.line6Kalmat);
        final LinearLayout line19Kalmat = (LinearLayout) findViewById(R.id.line19Kalmat);
        final LinearLayout lineSalasila = (LinearLayout) findViewById(R.id.lineSalasila);
        final LinearLayout line5Kalmat = (LinearLayout) findViewById(R.id.line5Kalmat);


        // muf controls the lesson-name block, the layout with id line, which playPause1 also hides
        // when it starts playback.
        muf.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                if (muf.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        checkbox6kalmat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                if (checkbox6kalmat.isChecked()){
                    line6kalmat.setVisibility(View.GONE);
                }else {
                    line6kalmat.setVisibility(View.VISIBLE);
                }
            }
        });

        checkbox19kalmat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                if (checkbox19kalmat.isChecked()){
                    line19Kalmat.setVisibility(View.GONE);
                }else {
                    line19Kalmat.setVisibility(View.VISIBLE);
                }
            }
        });

        checkbox1Salasila.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                if (checkbox1Salasila.isChecked()){
                    lineSalasila.setVisibility(View.GONE);
                }else {
                    lineSalasila.setVisibility(View.VISIBLE);
                }
            }
        });

        final CardView card5Kalmat = (CardView)findViewById(R.id.card5klamat);
        checkbox5kalmat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                if (checkbox5kalmat.isChecked()){
                    line5Kalmat.setVisibility(View.GONE);
                }else {
                    line5Kalmat.setVisibility(View.VISIBLE);
                }
            }
        });

        // Loads the font from the app's assets. The same file is read twice, and only font is
        // applied, to the headings and to the r and rT labels.
        Typeface font = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface alviNastaleeq = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        lName.setTypeface(font);

        tv6kalmat.setTypeface(font);
        tv19kalmat.setTypeface(font);
        tv1Salasila.setTypeface(font);
        tv5kalmat.setTypeface(font);

        r1.setTypeface(font);
        r2.setTypeface(font);
        r3.setTypeface(font);
        r4.setTypeface(font);
        r5.setTypeface(font);

        rT1.setTypeface(font);
        rT2.setTypeface(font);
        rT3.setTypeface(font);
        rT4.setTypeface(font);
        rT5.setTypeface(font);


        //mainKalmat
        r2.setOnClickListener(new View.OnClickListener() {
            // Tap on the first section label. If any sequence is running, whichever label started
            // it, this tap stops it and resets this label. Otherwise it highlights the label,
            // starts raw2 and hides the six-item layout until raw2's last clip ends.
            @Override
            public void onClick(View v) {
                final LinearLayout line6Kalmat = (LinearLayout) findViewById(R.id.line6Kalmat);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    // raw2 sets isPlaying, so the next tap on this label takes the stop branch.
                    raw2();
                    line6Kalmat.setVisibility(View.GONE);
                }
            }
        });

        //salasila
        r3.setOnClickListener(new View.OnClickListener() {
            // Same toggle for the single-clip section: raw3 plays one clip and restores
            // lineSalasila when it ends.
            @Override
            public void onClick(View v) {
                final LinearLayout lineSalasila = (LinearLayout) findViewById(R.id.lineSalasila);
                if (isPlaying) {
                    //stop the others
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {

                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw3();
                    lineSalasila.setVisibility(View.GONE);

                }
            }
        });

        //19kalmat
        r4.setOnClickListener(new View.OnClickListener() {
            // Same toggle for the 19-clip section: raw4 plays the clips of raw5 and restores
            // line19Kalmat at the end.
            @Override
            public void onClick(View v) {
                final LinearLayout line19Kalmat = (LinearLayout) findViewById(R.id.line19Kalmat);
                if (isPlaying) {
                    //stop the others
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    line19Kalmat.setVisibility(View.GONE);
                }
            }
        });

        //5kalmat
        r5.setOnClickListener(new View.OnClickListener() {
            // Same toggle for the five-clip section: raw5 plays raws5 and restores line5Kalmat at
            // the end.
            @Override
            public void onClick(View v) {
                final LinearLayout line5Kalmat = (LinearLayout) findViewById(R.id.line5Kalmat);
                if (isPlaying) {
                    //stop the others
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();

                } else {

                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    line5Kalmat.setVisibility(View.GONE);

                }
            }
        });



            // Both fields must be set before any playback. startPlaying and startPlaying2 create
            // players with context and find the clip's button under parentLayout by tag.
            context=this;
            parentLayout = (RelativeLayout)findViewById(R.id.parentLayout);

        LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);
        // Opens a dialog of 24 lesson buttons. Every button does the same three things: opens the
        // chat, sets the transition and closes the dialog.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local dialog hides the field of the same name. Each button listener
                // captures this instance, so dismiss closes the dialog the button belongs to.
                final Dialog dialog = new Dialog(Lesson19en.this);
                // The no-title feature must be requested before setContentView, because a Dialog
                // rejects feature requests once its content is added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                // The buttons below are looked up in the dialog's own content, so this call has to
                // come before them.
                dialog.setContentView(R.layout.dialog_more);



                //title
                TextView title = (TextView) dialog.findViewById(R.id.title);

                //course name
                final Button courseName = (Button) dialog.findViewById(R.id.checkboxcourse);

                //lesson buttons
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



                //1
                lesson1.setOnClickListener(new View.OnClickListener() {
                    // Order matters here. openWhatsApp starts the other activity first,
                    // overridePendingTransition then sets the animation for that switch, and
                    // dismiss closes the dialog last.
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        // The transition takes effect only right after a startActivity, and
                        // openWhatsApp makes one in both of its branches.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                //2
                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //3
                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //4
                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //5
                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //6
                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //7
                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                //8
                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //9
                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //10
                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //11
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //12

                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                //13
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                //14
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                //15
                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //16
                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //17
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //18
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //19
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //20
                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //21
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //22
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //23
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                //24
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last button repeats the same three steps. A new lesson button needs
                        // the same block with its own id, plus a setTypeface call below.
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                //stopping audio while the dialog opens
                if (mainMedia != null && mainMedia.isPlaying()
                ) {
                    // Stops the sequence player before the dialog shows. It releases and nulls
                    // mainMedia and clears isPlaying together, which keeps the rule that isPlaying
                    // being true implies a live player; singleMedia is left as it is.
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                // Reads the font file from assets each time the dialog opens, and applies it to
                // all 24 buttons, the title and the course button.
                Typeface font = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                lesson1.setTypeface(font);
                lesson2.setTypeface(font);
                lesson3.setTypeface(font);
                lesson4.setTypeface(font);
                lesson5.setTypeface(font);
                lesson6.setTypeface(font);
                lesson7.setTypeface(font);
                lesson8.setTypeface(font);
                lesson9.setTypeface(font);
                lesson10.setTypeface(font);
                lesson11.setTypeface(font);
                lesson12.setTypeface(font);
                lesson13.setTypeface(font);
                lesson14.setTypeface(font);
                lesson15.setTypeface(font);
                lesson16.setTypeface(font);
                lesson17.setTypeface(font);
                lesson18.setTypeface(font);
                lesson19.setTypeface(font);
                lesson20.setTypeface(font);
                lesson21.setTypeface(font);
                lesson22.setTypeface(font);
                lesson23.setTypeface(font);
                lesson24.setTypeface(font);
                title.setTypeface(font);
                courseName.setTypeface(font);

                // Shown only after every listener and font is set.
                dialog.show();

            }
        });

        // Applied after the content is set. Calling setLocalNightMode on an already created
        // activity causes a configuration change, so the activity may be recreated and onCreate
        // may run again with the new mode.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }


    }



    //night mode preference
    private boolean getDialogStatus() {
        // Reads key lessonur1 from the private preferences file Nightur1. If the key is absent,
        // the default false selects day mode.
        SharedPreferences sp = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return sp.getBoolean("lessonur1", false);
    }

    /**
     * Opens the lesson's video activity. Unlike openQuiz, it leaves any running audio playing.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson19_Youtube.class);
        startActivity(intent);
    }

    /**
     * Play/pause control for the full raws sequence. If a sequence is running it shows the play
     * icon and stops it; otherwise it shows the pause icon and starts from currentRaw.
     */
    public void playPauseFunction(View v) {

        if (isPlaying) {
            ((ImageView)v).setImageResource(R.drawable.play);
            stopPlaying();

        } else {
            ((ImageView)v).setImageResource(R.drawable.pause);
            startPlaying();
        }

    }


    /**
     * Plays raws[currentRaw] and tints the button tagged with that index. Its completion listener
     * moves the index on, resets the finished button, swaps in the next player and calls this
     * method again. The list therefore loops until something clears isPlaying or releases the
     * player.
     */
    private void startPlaying() {

        // Reuses a player that is already held; otherwise it creates one for the current index.
        if (mainMedia == null) {

            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // Tags are compared with equals, so the button for index 3 must carry the String tag "3";
        // the first match in parentLayout's tree is used.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));


        // If no button matches, it shows a toast and returns before start. The new player stays
        // held, isPlaying is unchanged and nothing is heard.
        if (button == null) {

            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // On Lollipop and later the play colour is multiplied into the background. On older
        // versions a white multiply is applied, which leaves the colours as they were.
        PorterDuffColorFilter colorChange = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colourBackChange = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        //Color Change

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorChange);
        }
        else{
            button.getBackground().setColorFilter(colourBackChange);
        }

        // isPlaying becomes true here, and the completion listener below continues the chain only
        // while it stays true.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {


                // Continues the chain only while isPlaying holds.
                if(isPlaying) {

                    // Wraps at the end. With 31 entries, index 29 becomes 30 and 30 becomes 0, so
                    // the list plays again from the start.
                    if(currentRaw < raws.length - 1) {
                        ++currentRaw;
                    }
                    else {
                        currentRaw = 0;
                    }

                    //UI
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Resets the finished clip's button before the recursive call tints the
                        // next one.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                    else{
                        // Pre-Lollipop path: wraps the background for tinting, tints it white and
                        // sets the unwrapped drawable back as the background.
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }

                    // The finished player is released before its replacement is made. Because
                    // mainMedia is then non-null, the recursive startPlaying uses it instead of
                    // creating another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws[currentRaw]);

                    startPlaying();
                }
            }
        });
    }

    /**
     * Callers reach this only after seeing isPlaying true, and every path that nulls mainMedia
     * also clears isPlaying, so mainMedia is non-null here. A held player that is not playing is
     * neither released nor cleared, and isPlaying stays as it was.
     */
    private void stopPlaying() {

        Log.i(TAG, "stopPlaying: called");
        if(mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;

        }
    }

    /**
     * Plays the one clip whose index is this view's tag, unless a single clip is already playing.
     * It first ends any running sequence, then tints the button. Its completion listener releases
     * the player and restores the button.
     */
    public void singlePlay(View v) {

        if(isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");

        final ImageButton button = (ImageButton)v;

        // Ending the sequence here keeps the two players from sounding together; isPlaying is
        // cleared along with the release.
        if(mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // The tag becomes a String and then an int. A tag that is not a decimal number, or a
        // missing tag read as "null", makes Integer.valueOf throw NumberFormatException.
        String id = String.valueOf(v.getTag());
        int newId = Integer.valueOf(id);

        // With 31 clips, a tag of "31" or more shows a toast and returns before any player is
        // made; tags below 31 pass.
        if (newId >= raws.length) {

            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();

            return;

        }

        PorterDuffColorFilter colorChange = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colourBackChange = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        //Color Change

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            button.getBackground().setColorFilter(colorChange);
        }
        else{
            button.getBackground().setColorFilter(colourBackChange);
        }

        // Parses the same tag again, which gives the same index as newId.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(id)]);
        singleMedia.start();
        // Set after start. From here until the completion listener runs, singlePlay ignores taps.
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // After release the player stays in the field. Clearing isPlayingSingle stops
                // onStop, onStart and onDestroy from using it.
                singleMedia.release();
                isPlayingSingle = false;

                // Resets the button tint with a white multiply on Lollipop and later, or with a
                // white tint on the wrapped background before that.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }

                else{

                    Drawable drawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }

            }
        });

    }

    /**
     * Starts the quiz activity and then ends any running sequence, releasing the player and
     * clearing isPlaying. singleMedia is not touched.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(this, QuizActivity_Lesson19ur.class);
        startActivity(intent);

        if(mainMedia!= null && mainMedia.isPlaying()) {

            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

    }

    /**
     * Ends any running sequence before the default back handling finishes the activity. The
     * transition call comes afterwards, since it has to follow the finish.
     */
    @Override
    public void onBackPressed() {

        if(mainMedia!= null && mainMedia.isPlaying()) {

            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


    //WHATSAPP CHAT
    private void openWhatsApp() {

        // The number goes through stripSeparators, which removes separator characters, before it
        // is joined into the jid.
        String fullNumber = "920000000001";

        // If the package is present, an explicit Conversation component is opened with a jid extra
        // naming the chat. If not, a toast appears and the store page for the package opens
        // through a market URI.
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(fullNumber) + "@s.whatsapp.net");//phone number without "+" prefix

            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }


    }

    /**
     * getPackageInfo throws NameNotFoundException when the package manager reports no such
     * package, which maps to false; a normal return maps to true.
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




    //muf

    public void playPause1(View v) {

        // Toggle for the lesson-name clips. If a sequence is running it stops it; otherwise it
        // colours the label red, starts the raws sequence from currentRaw and hides the
        // lesson-name block.
        final CheckBox muf = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

        if(isPlaying) {
            ((TextView)v).setBackgroundResource(R.drawable.line);
            stopPlaying();

        } else {
            ((TextView)v).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            muf.isChecked();

        }

    }

    //muf 2

    public void playPause2(View v) {

        // Same toggle as playPause1, but it starts the raws2 sequence and changes no section's
        // visibility.
        if(isPlaying) {
            ((TextView)v).setBackgroundResource(R.drawable.line);
            stopPlaying();

        } else {
            ((TextView)v).setBackgroundColor(Color.RED);
            startPlaying2();

        }

    }


    /**
     * Mirrors startPlaying over raws2 using currentRaw2. It creates the player only when none is
     * held, finds the button tagged with the index, colours it and starts. On completion it wraps
     * the index, resets the button, swaps players and calls itself again.
     */
    private void startPlaying2() {

        if (mainMedia == null) {

            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Uses the same tag scheme as startPlaying. Indices 0 to 5 reach the buttons whose clips
        // both lists share.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));


        if (button == null) {

            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        //Color Change

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SRC_IN replaces the background's colours with primaryGreen inside its shape, unlike
            // the multiply tint in startPlaying.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        }
        else{
            Drawable drawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
        }

        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {


                // Continues only while isPlaying holds, as in startPlaying.
                if(isPlaying) {

                    // With six clips, index 4 becomes 5 and 5 becomes 0.
                    if(currentRaw2 < raws2.length - 1) {
                        ++currentRaw2;
                    }
                    else {
                        currentRaw2 = 0;
                    }

                    //UI
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    }
                    else{
                        Drawable drawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }

                    // Same release-then-create order as in startPlaying; the recursive call then
                    // reuses the new non-null player.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);

                    startPlaying2();
                }
            }
        });

    }

    //mRaw2 methods
    private void raw2(){

        // raw2 plays raws2 in order by nesting one completion listener inside another. Each step
        // releases the finished player, creates the next, moves the highlight from the previous
        // button to the next and starts. The innermost listener resets the r2 label, nulls
        // mainMedia, clears isPlaying and shows line6Kalmat again.
        final ImageButton btn025 = (ImageButton) findViewById(R.id.b025);
        final ImageButton btn026 = (ImageButton) findViewById(R.id.b026);
        final ImageButton btn027 = (ImageButton) findViewById(R.id.b027);
        final ImageButton btn028 = (ImageButton) findViewById(R.id.b028);
        final ImageButton btn029 = (ImageButton) findViewById(R.id.b029);
        final ImageButton btn030 = (ImageButton) findViewById(R.id.b030);
        final TextView bgChange = (TextView) findViewById(R.id.r2);


        // This overwrites mainMedia. Every stop releases and clears it, so no player is lost.
        mainMedia = MediaPlayer.create(this, raws2[0]);
        // The highlight goes on before playback, so the first button is marked as its clip starts.
        btn025.setBackgroundResource(R.drawable.bg_mustaliya);
        // Keeps the r2 toggle and the play/pause handlers on their stop path while the chain runs.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each handler reassigns mainMedia, so each nested listener reads the field rather
                // than its mp parameter; at that moment the field holds the player that just
                // finished.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson19en.this, raws2[1]);
                btn025.setBackgroundResource(R.drawable.button);
                btn026.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19en.this, raws2[2]);
                        btn026.setBackgroundResource(R.drawable.button);
                        btn027.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19en.this, raws2[3]);
                                btn027.setBackgroundResource(R.drawable.button);
                                btn028.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19en.this, raws2[4]);
                                        btn028.setBackgroundResource(R.drawable.button);
                                        btn029.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson19en.this, raws2[5]);
                                                btn029.setBackgroundResource(R.drawable.button);
                                                btn030.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        // Last clip: release, nulling and clearing isPlaying
                                                        // happen together, so the rule that isPlaying
                                                        // implies a player still holds when the chain ends.
                                                        mainMedia.release();
                                                        btn030.setBackgroundResource(R.drawable.button);
                                                        bgChange.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;
                                                        // The r2 tap hid this section layout, and it is
                                                        // shown again only here, after the sixth clip.
                                                        LinearLayout line6Kalmat = (LinearLayout) findViewById(R.id.line6Kalmat);
                                                        line6Kalmat.setVisibility(View.VISIBLE);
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
     * Plays the single raw3 clip with b023 highlighted. Its completion does the same cleanup as
     * the end of raw2 and shows lineSalasila again.
     */
    private void raw3(){

        final ImageButton btn023 = (ImageButton) findViewById(R.id.b023);

        final TextView bgChange = (TextView) findViewById(R.id.r3);


        mainMedia = MediaPlayer.create(this, raw3[0]);
        btn023.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Single-step cleanup: release the player, reset b023 and the r3 label, null the
                // player, clear isPlaying and show the section.
                mainMedia.release();
                btn023.setBackgroundResource(R.drawable.button);
                bgChange.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                isPlaying = false;
                LinearLayout lineSalasila = (LinearLayout) findViewById(R.id.lineSalasila);
                lineSalasila.setVisibility(View.VISIBLE);

            }
        });

    }


    /**
     * Plays the 19 clips of raw5 along buttons b002 to b024 through nested completion listeners.
     * Each listener loads the next of raw5[1] to raw5[18] and moves the highlight to its button. A
     * final listener resets r4, nulls mainMedia, clears isPlaying and shows line19Kalmat.
     */
    private void raw4(){

        final ImageButton btn002 = (ImageButton) findViewById(R.id.b002);
        final ImageButton btn003 = (ImageButton) findViewById(R.id.b003);
        final ImageButton btn004 = (ImageButton) findViewById(R.id.b004);
        final ImageButton btn005 = (ImageButton) findViewById(R.id.b005);
        final ImageButton btn006 = (ImageButton) findViewById(R.id.b006);
        final ImageButton btn008 = (ImageButton) findViewById(R.id.b008);

        final ImageButton btn009 = (ImageButton) findViewById(R.id.b009);
        final ImageButton btn010 = (ImageButton) findViewById(R.id.b010);
        final ImageButton btn011 = (ImageButton) findViewById(R.id.b011);
        final ImageButton btn012 = (ImageButton) findViewById(R.id.b012);
        final ImageButton btn013 = (ImageButton) findViewById(R.id.b013);
        final ImageButton btn014 = (ImageButton) findViewById(R.id.b014);
        final ImageButton btn015 = (ImageButton) findViewById(R.id.b015);

        final ImageButton btn018 = (ImageButton) findViewById(R.id.b018);
        final ImageButton btn019 = (ImageButton) findViewById(R.id.b019);
        final ImageButton btn020 = (ImageButton) findViewById(R.id.b020);
        // These lines use the generic findViewById, which infers ImageButton from the assignment
        // target without a cast.
        final ImageButton btn021 = findViewById(R.id.b021);
        final ImageButton btn022 = findViewById(R.id.b022);
        final ImageButton btn024 = findViewById(R.id.b024);


        final TextView bgChange = (TextView) findViewById(R.id.r4);


        // Starts at raw5[0], which is paired with b002.
        mainMedia = MediaPlayer.create(this, raw5[0]);
        btn002.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[1]);
                btn002.setBackgroundResource(R.drawable.button);
                btn003.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[2]);
                        btn003.setBackgroundResource(R.drawable.button);
                        btn004.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[3]);
                                btn004.setBackgroundResource(R.drawable.button);
                                btn005.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[4]);
                                        btn005.setBackgroundResource(R.drawable.button);
                                        btn006.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[5]);
                                                btn006.setBackgroundResource(R.drawable.button);
                                                // Example of the pairing: this step loads raw5[5],
                                                // which is s008, and lights b008. It skips b007,
                                                // just as the array skips s007.
                                                btn008.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mp) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[6]);
                                                        btn008.setBackgroundResource(R.drawable.button);
                                                        btn009.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();

                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mp) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[7]);
                                                                btn009.setBackgroundResource(R.drawable.button);
                                                                btn010.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();

                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mp) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[8]);
                                                                        btn010.setBackgroundResource(R.drawable.button);
                                                                        btn011.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();

                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[9]);
                                                                                btn011.setBackgroundResource(R.drawable.button);
                                                                                btn012.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();

                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[10]);
                                                                                        btn012.setBackgroundResource(R.drawable.button);
                                                                                        btn013.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();

                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[11]);
                                                                                                btn013.setBackgroundResource(R.drawable.button);
                                                                                                btn014.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();

                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[12]);
                                                                                                        btn014.setBackgroundResource(R.drawable.button);
                                                                                                        btn015.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();

                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[13]);
                                                                                                                btn015.setBackgroundResource(R.drawable.button);
                                                                                                                // raw5[13] is s018, so the highlight jumps from b015
                                                                                                                // to b018, in step with the array.
                                                                                                                btn018.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();

                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[14]);
                                                                                                                        btn018.setBackgroundResource(R.drawable.button);
                                                                                                                        btn019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();

                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                mainMedia.release();
                                                                                                                                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[15]);
                                                                                                                                btn019.setBackgroundResource(R.drawable.button);
                                                                                                                                btn020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                mainMedia.start();

                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[16]);
                                                                                                                                        btn020.setBackgroundResource(R.drawable.button);
                                                                                                                                        btn021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                        mainMedia.start();

                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                mainMedia = MediaPlayer.create(Lesson19en.this, raw5[17]);
                                                                                                                                                btn021.setBackgroundResource(R.drawable.button);
                                                                                                                                                btn022.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                mainMedia.start();

                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mp) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        mainMedia = MediaPlayer.create(Lesson19en.this, raw5[18]);
                                                                                                                                                        btn022.setBackgroundResource(R.drawable.button);
                                                                                                                                                        // raw5[18], the last index, is s024 on b024; the
                                                                                                                                                        // listener below ends the chain.
                                                                                                                                                        btn024.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                                                        mainMedia.start();

                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mp) {
                                                                                                                                                                // The final cleanup mirrors raw2's: the player is
                                                                                                                                                                // released and nulled, isPlaying is cleared, the r4
                                                                                                                                                                // label is reset and the section is shown again.
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                btn024.setBackgroundResource(R.drawable.button);
                                                                                                                                                                bgChange.setBackgroundResource(R.drawable.line);
                                                                                                                                                                mainMedia = null;
                                                                                                                                                                isPlaying = false;
                                                                                                                                                                LinearLayout line19Kalmat = (LinearLayout) findViewById(R.id.line19Kalmat);


                                                                                                                                                                line19Kalmat.setVisibility(View.VISIBLE);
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
     * Plays the five raws5 clips along b031 to b035 through nested completion listeners. The last
     * one resets r5, nulls mainMedia, clears isPlaying and shows line5Kalmat.
     */
    private void raw5(){

        final ImageButton btn031 = (ImageButton) findViewById(R.id.b031);
        final ImageButton btn032 = (ImageButton) findViewById(R.id.b032);
        final ImageButton btn033 = (ImageButton) findViewById(R.id.b033);
        final ImageButton btn034 = (ImageButton) findViewById(R.id.b034);
        final ImageButton btn035 = (ImageButton) findViewById(R.id.b035);


        final TextView bgChange = (TextView) findViewById(R.id.r5);


        // Highlights b031 before the first clip starts, and sets isPlaying so the r5 label's next
        // tap stops the chain.
        mainMedia = MediaPlayer.create(this, raws5[0]);
        btn031.setBackgroundResource(R.drawable.bg_mustaliya);
        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson19en.this, raws5[1]);
                btn031.setBackgroundResource(R.drawable.button);
                btn032.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson19en.this, raws5[2]);
                        btn032.setBackgroundResource(R.drawable.button);
                        btn033.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson19en.this, raws5[3]);
                                btn033.setBackgroundResource(R.drawable.button);
                                btn034.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson19en.this, raws5[4]);
                                        btn034.setBackgroundResource(R.drawable.button);
                                        btn035.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mp) {
                                                // Ends the five-clip chain with the same cleanup as
                                                // the other section sequences.
                                                mainMedia.release();
                                                btn035.setBackgroundResource(R.drawable.button);
                                                bgChange.setBackgroundResource(R.drawable.line);
                                                mainMedia = null;
                                                isPlaying = false;
                                                LinearLayout line5Kalmat = (LinearLayout) findViewById(R.id.line5Kalmat);

                                                line5Kalmat.setVisibility(View.VISIBLE);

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



    //DISABLE LINEAR LAYOUT FOR CLICKING EVENTS

    private void disableLL(ViewGroup layout) {
        // Walks the tree depth first and marks every descendant as not clickable; the layout
        // passed in keeps its own state. Listeners stay attached, so undoing this takes
        // disableLLTrue.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    //ENABLE LINEAR LAYOUT FOR CLICKING EVENTS
    private void disableLLTrue(ViewGroup layout) {
        // Depth-first twin of disableLL that marks every descendant clickable, including views
        // that were not clickable before the freeze.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(true);
            if (child instanceof ViewGroup) {
                disableLLTrue((ViewGroup) child);
            }
        }
    }


    //ONLINE LESSONS DEPARTMENT
    public void onlineLessonDepartment() {

        // First dialog of the enrollment chain. Next opens the country dialog and closes this one;
        // Cancel only closes it.
        final Dialog dialog = new Dialog(Lesson19en.this);
        // The window animation is set on the dialog's window attributes before show, so it applies
        // when this dialog enters and exits.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;

        // Requested before setContentView, as a Dialog requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");

        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = (Button) dialog.findViewById(R.id.next);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The country dialog is shown before this one is dismissed; each is a separate
                // Dialog instance.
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

    //CountryDialog
    private void countryDialog() {

        // Second step: eleven country checkboxes, of which at most one can be checked because
        // checking one disables the others. The chosen box shows its fee text and enables Next,
        // which leads to regDetails.
        final Dialog dialog = new Dialog(Lesson19en.this);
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
        final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = (Button) dialog.findViewById(R.id.next);
        final Button cancel = (Button) dialog.findViewById(R.id.cancel);



        // Next stays disabled until some country is checked.
        next.setEnabled(false);
        // Pattern used by all eleven boxes. On check: show that country's fee text, enable Next
        // and disable the other ten. On uncheck: restore the default text, disable Next, enable
        // the other ten and show a prompt toast.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The listener reads the box itself. Its isChecked parameter carries the same
                // value and hides the activity field of that name.
                if (cb1PK.isChecked()) {

                    // Example: checking cb1PK shows "400 PKR " and leaves only cb1PK and Next
                    // enabled.
                    feeDisplayMQ.setText("400 PKR ");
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();

                }
            }
        });
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (cb3UK.isChecked()) {

                    // cb3UK and cb5England show the same fee text, and so do cb4USA, cb6Canada and
                    // cb7Australia.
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    // Example: unchecking cb10Saudi puts back "Lesson Fee", disables Next and
                    // re-enables the other ten boxes.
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });


        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Cancel closes the dialog without acting on the chosen country.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Next is enabled only while a country is checked. It opens the form and closes this
        // dialog; the fee text is not passed on.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                regDetails();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    //User Registration Details
    private void regDetails() {

        // Last step: a form of ten labelled fields, an agreement checkbox and a send button. The
        // views are stored in fields so sendWhatsappMsgMQ can read them.
        final Dialog dialog = new Dialog(Lesson19en.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        //title
        tv1 = (TextView) dialog.findViewById(R.id.tv1);
        // The labels are paired with edit1 to edit10 by number when the message is built.
        tv2 = (TextView) dialog.findViewById(R.id.tv2);
        tv3 = (TextView) dialog.findViewById(R.id.tv3);
        tv4 = (TextView) dialog.findViewById(R.id.tv4);
        tv5 = (TextView) dialog.findViewById(R.id.tv5);
        tv6 = (TextView) dialog.findViewById(R.id.tv6);
        tv7 = (TextView) dialog.findViewById(R.id.tv7);
        tv8 = (TextView) dialog.findViewById(R.id.tv8);
        tv9 = (TextView) dialog.findViewById(R.id.tv9);
        tv10 = (TextView) dialog.findViewById(R.id.tv10);


        TextView terms = (TextView) dialog.findViewById(R.id.agreeRulesTV);
        // Agreement box. Only the text watchers below enable it, and the user checks it.
        cb1AgreeTerms = (CheckBox) dialog.findViewById(R.id.cb1AgreeTerms);

        edit1 = (EditText)dialog.findViewById(R.id.et1);
        edit2 = (EditText)dialog.findViewById(R.id.et2);
        edit3 = (EditText)dialog.findViewById(R.id.et3);
        edit4 = (EditText)dialog.findViewById(R.id.et4);
        edit5 = (EditText)dialog.findViewById(R.id.et5);
        edit6 = (EditText)dialog.findViewById(R.id.et6);
        edit7 = (EditText)dialog.findViewById(R.id.et7);
        edit8 = (EditText)dialog.findViewById(R.id.et8);
        edit9 = (EditText)dialog.findViewById(R.id.et9);
        edit10 = (EditText)dialog.findViewById(R.id.et10);


        // Send button; only its click sends the form text.
        final Button shareWhatsApp = (Button) dialog.findViewById(R.id.shareWhatsapp);

        final Button cancel = (Button) dialog.findViewById(R.id.cancel);


        // Send stays disabled until the agreement box is checked, and that box stays disabled
        // until a field receives text.
        shareWhatsApp.setEnabled(false);
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking enables Send; unchecking disables it again and shows a toast.
                if(cb1AgreeTerms.isChecked()){
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",Toast.LENGTH_SHORT).show();
                }

            }
        });


        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is sent first, and the dialog is dismissed after.
                if(v== shareWhatsApp) {
                    sendWhatsappMsgMQ();

                    dialog.dismiss();
                }
            }
        });
        // Cancel closes the form without sending. dismiss is called twice; the second call finds
        // the dialog already closed.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                dialog.dismiss();
            }
        });


        // Each watcher reacts only to its own field: non-blank text enables the agreement box, and
        // blank text disables it and puts an error on that field. Example: typing in edit1 enables
        // the box; clearing edit3 afterwards disables it, even though edit1 still has text.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimming treats whitespace-only input as blank: "   " has a trimmed length of 0
                // and takes the error branch.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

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

                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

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
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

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
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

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
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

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
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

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
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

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
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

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

                // Same rule for the tenth field. Whichever field was edited last decides whether
                // the box is enabled.
                if(s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details",Toast.LENGTH_SHORT).show();
                }
                else
                    cb1AgreeTerms.setEnabled(true);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialog.show();

    }



    //SEND WHATSAPP MSG: MQ
    public void sendWhatsappMsgMQ(){
        // Builds one line per field as label, five dots, value and a newline, and ends with a
        // blank line and the app name in asterisks. Example: label "City" with value "abc" gives
        // "City.....abc".
        String smsSubject = tv1.getText().toString() + "....." + edit1.getText().toString() +"\n" +
                tv2.getText().toString() + "....." + edit2.getText().toString() +"\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString() +"\n" +
                tv4.getText().toString() + "....." + edit4.getText().toString() +"\n" +
                tv5.getText().toString() + "....." + edit5.getText().toString() +"\n" +
                tv6.getText().toString() + "....." + edit6.getText().toString() +"\n" +
                tv7.getText().toString() + "....." + edit7.getText().toString() +"\n" +
                tv8.getText().toString() + "....." + edit8.getText().toString() +"\n" +
                tv9.getText().toString() + "....." + edit9.getText().toString() +"\n" +
                tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n*Madani Qaidah Pro*";

        //with country code
        String fullNumber = "+92000 0000002";

        //removing '+' and space
        String res=fullNumber.replaceAll("\\+","");
        // replaceAll takes a regex, so the plus is escaped; this second call then removes spaces,
        // leaving only digits for the jid.
        String res2 = res.replace(" ", "");

        String smsNumber = res2;  //without '+'

        // Starts as a MAIN intent, but setAction changes it to ACTION_SEND. setPackage limits
        // resolution to that package, so startActivity throws ActivityNotFoundException when the
        // package is not installed, and the catch turns that into a toast.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        // The jid extra names the target chat as the digits plus the domain.
        sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, smsSubject);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether mainMedia was actually playing and pauses it, so onStart resumes only
        // that case. A single clip is paused whenever isPlayingSingle is set.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only playback that onStop paused. The flag is then cleared, so a later onStart
        // with no paused sequence does nothing. On the first start the flag is false and nothing
        // happens.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // A single clip still marked as playing is resumed; a finished one has already cleared the
        // flag.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the sequence flag and releases whatever sequence player is held, nulling the
        // field.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // singleMedia is released only while it is marked as playing. After completion it has
        // already been released, so it is not released a second time.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
