/*
 * Runs one lesson screen: it plays numbered audio clips, toggles panels, and leads the user
 * through a chain of enrolment dialogs that ends in a WhatsApp message. Sequential playback works
 * like this: startPlaying (or startPlaying2, or arbiLehja) starts mainMedia, and each completion
 * listener releases that player and starts the next clip, highlighting the image view whose tag
 * equals the clip's index. singlePlay plays one tapped clip on its own singleMedia player and
 * stops any sequence first. The enrolment path runs onlineLessonDepartment, then countryDialog,
 * then regDetails, then sendWhatsappMsgMQ, with each dialog's forward button opening the next one.
 * onStop, onStart and onDestroy pause, resume and release both players, using the isPlaying,
 * isPlayingSingle and mainPausedOnStop flags.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson2ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson2_Youtube;

/**
 * playVideo, playPauseFunction, singlePlay, openQuiz, playPause1 and playPause2 take a View and
 * are not registered as listeners anywhere in this class, so they are reached from outside it.
 * singlePlay, startPlaying and startPlaying2 rely on the layout's buttons carrying numeric string
 * tags that match array indexes.
 */
public class Lesson2ur extends AppCompatActivity {

    private boolean isChecked = true;
    private RelativeLayout parentLayout;
    private Context context;
    /**
     * Player shared by startPlaying, startPlaying2 and arbiLehja. It is null when nothing is
     * loaded. Each method that finishes with it must release it and set it to null, because
     * startPlaying only creates a new player when this is null.
     */
    private MediaPlayer mainMedia;
    /**
     * Clip order for sequential playback. Index i plays the clip whose button has the tag
     * String.valueOf(i), so valid indexes are 0 to 131 for these 132 entries. Reordering this
     * array changes which button lights up for each sound.
     */
    private int[] raws = {R.raw.b001,R.raw.b002,R.raw.b003,R.raw.b004,R.raw.b005,R.raw.b006,R.raw.b007,R.raw.b008,R.raw.b009,R.raw.b010,
    R.raw.b011,R.raw.b012,R.raw.b013,R.raw.b014,R.raw.b015,R.raw.b016,R.raw.b017,R.raw.b018,R.raw.b019,R.raw.b020,
    R.raw.b021,R.raw.b022,R.raw.b023,R.raw.b024,R.raw.b025,R.raw.b026,R.raw.b027,R.raw.b028,R.raw.b029,R.raw.b030,
    R.raw.b031,R.raw.b032,R.raw.b033,R.raw.b034,R.raw.b035,R.raw.b036,R.raw.b037,R.raw.b038,R.raw.b039,R.raw.b040,
    R.raw.b041,R.raw.b042,R.raw.b043,R.raw.b044,R.raw.b045,R.raw.b046,R.raw.b047,R.raw.b048,R.raw.b049,R.raw.b050,
    R.raw.b051,R.raw.b052,R.raw.b053,R.raw.b054,R.raw.b055,R.raw.b056,R.raw.b057,R.raw.b058,R.raw.b059,R.raw.b060,
    R.raw.b061,R.raw.b062,R.raw.b063,R.raw.b064,R.raw.b065,R.raw.b066,R.raw.b067,R.raw.b068,R.raw.b069,R.raw.b070,
    R.raw.b071,R.raw.b072,R.raw.b073,R.raw.b074,R.raw.b075,R.raw.b076,R.raw.b077,R.raw.b078,R.raw.b079,R.raw.b080,
    R.raw.b081,R.raw.b082,R.raw.b083,R.raw.b084,R.raw.b085,R.raw.b086,R.raw.b087,R.raw.b088,R.raw.b089,R.raw.b090,
    R.raw.b091,R.raw.b092,R.raw.b093,R.raw.b094,R.raw.b095,R.raw.b096,R.raw.b097,R.raw.b098,R.raw.b099,R.raw.b100,
    R.raw.b101,R.raw.b102,R.raw.b103,R.raw.b104,R.raw.b105,R.raw.b106,R.raw.b107,R.raw.b108,R.raw.b109,R.raw.b110,
    R.raw.b111,R.raw.b112,R.raw.b113,R.raw.b114,R.raw.b115,R.raw.b116,R.raw.b117,R.raw.b118,R.raw.b119,R.raw.b120,
    R.raw.b121,R.raw.b122,R.raw.b123,R.raw.b124,R.raw.b125,R.raw.b126,R.raw.b127,R.raw.b128,R.raw.b129,R.raw.b130,
    R.raw.b131,R.raw.b132};




    /**
     * Three clips used by both startPlaying2 and arbiLehja. Its length of 3 sets where
     * startPlaying2 wraps around.
     */
    private int[] raws2 =  {R.raw.b002,R.raw.b003,R.raw.b004};


    /**
     * Index into raws of the clip the sequence plays next. It is not reset by stopPlaying, so
     * after a stop and restart the sequence resumes at the clip that was interrupted rather than
     * at the start.
     */
    private  int currentRaw = 0;
    /**
     * Same role as currentRaw, but for raws2. It stays within 0 to 2.
     */
    private int currentRaw2 = 0;

    /**
     * One-shot player for singlePlay. It is only valid while isPlayingSingle is true, because the
     * completion listener releases it.
     */
    private MediaPlayer singleMedia;
    /**
     * Remembers across onStop and onStart whether mainMedia was paused by the activity going to
     * the background, so only playback the activity paused itself is resumed.
     */
    private boolean mainPausedOnStop = false;
    private final static String VIDEO_FILE_NAME = "lesson1ur.mp4";

     
    /**
     * True while a sequence (startPlaying, startPlaying2 or arbiLehja) is running. The toggle
     * handlers read it to choose between stopping and starting, and completion listeners check it
     * before chaining to the next clip.
     */
    private  boolean isPlaying = false;

    /**
     * Guards singlePlay so a second tap is ignored while a clip plays. onStop, onStart and
     * onDestroy also read it to decide whether singleMedia must be touched.
     */
    private boolean isPlayingSingle = false;

    private final static String TAG = "--myTag";
    private ImageButton downloadButton   ;

    Dialog dialog;
    /**
     * The registration dialog's label views. regDetails assigns them and sendWhatsappMsgMQ reads
     * them, so the message can only be built after regDetails has run.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Terms checkbox in the registration dialog. The text watchers enable it and its own listener
     * gates the share button.
     */
    CheckBox cb1AgreeTerms;

    /**
     * The registration dialog's input fields, paired by number with tv1 to tv10 when the message
     * is built.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;

    private BroadcastReceiver updateUIReciver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.lessonur2);

        TextView salatSalam = findViewById(R.id.salat_salam);
        TextView lessonNameno = findViewById(R.id.lesson_name_no1);

        final TextView a1l = findViewById(R.id.r1);
        final TextView a2l = findViewById(R.id.r2);
        final TextView a3l = findViewById(R.id.r3);
        TextView a1a = findViewById(R.id.rT1);
        TextView a2a = findViewById(R.id.rT2);
        TextView a3a = findViewById(R.id.rT3);

         // The lesson uses a custom action bar view. The freeze toggle and the online-department
         // link are looked up inside that custom view, not in the activity layout.
         getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        ActionBar ss = getSupportActionBar();
        View actionBarv = ss.getCustomView();
        final CheckBox swich = actionBarv.findViewById(R.id.switchAB);
        swich.setEnabled(true);

        // Freeze toggle. isChecked already reflects the new state when onClick runs. Checked turns
        // off clickability for every descendant of fullLine and lineBottom, and unchecked turns it
        // back on. The two containers themselves are not changed, only their children.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();

                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    //Disable all Clicks in course Layout
                    disableLL(fullLine);

                    LinearLayout lineBottom = findViewById(R.id.lineBottom);
                    //Disable all Clicks 2nd layout row in course Layout
                    disableLL(lineBottom);
                    swich.setText("Freeze On");
                }
                else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    LinearLayout lineBottom = findViewById(R.id.lineBottom);
                    //Enabled all Clicks in 2nd row in course Layout
                    disableLLTrue(lineBottom);

                    LinearLayout fullLine = findViewById(R.id.fullLine);
                    //Enabled all Clicks in first COurse Layout
                    disableLLTrue(fullLine);

                }

            }
        });


        // Tapping this label opens the first of the three enrolment dialogs.
        TextView onlineLD = actionBarv.findViewById(R.id.tvOnlineLDepartment);
        onlineLD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onlineLessonDepartment();
            }
        });


        // This is the same view as onlineLD above, fetched again so it can be styled with a red
        // glow and the Nastaleeq font.
        TextView onlineLessonDepartmentTV = (TextView) actionBarv.findViewById(R.id.tvOnlineLDepartment);
        onlineLessonDepartmentTV.setShadowLayer(15, 0, 0, Color.RED);
        Typeface onlineLessonDTF = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        onlineLessonDepartmentTV.setTypeface(onlineLessonDTF);

        CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout card_1 = findViewById(R.id.line);

        // The checkbox acts as a collapse toggle for the card: checked hides the card with GONE,
        // so it takes no space, and unchecked shows it again.
        upiconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (upiconMuf.isChecked())
                {
                    card_1.setVisibility(View.GONE);
                }
                else
                {
                    card_1.setVisibility(View.VISIBLE);
                }

            }
        });

        //custom fonts
        final Typeface custom_font2 =  Typeface.createFromAsset(getAssets(),"aser_unicode.ttf");
        // Nastaleeq is used for the Urdu row labels (r1 to r3) and the other font for the lesson
        // number and the rT labels. Both come from assets, so a missing file fails here at
        // startup.
        final Typeface custom_font1 =  Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        //set Const fonts
        lessonNameno.setTypeface(custom_font2);
        a1l.setTypeface(custom_font1);
        a2l.setTypeface(custom_font1);
        a3l.setTypeface(custom_font1);

        a1a.setTypeface(custom_font2);
        a2a.setTypeface(custom_font2);
        a3a.setTypeface(custom_font2);

        // r2 and r3 behave alike. Because isPlaying is shared, tapping either while any sequence
        // is running stops that sequence and restores the line background; when nothing is
        // playing, it starts the fixed three-clip run in arbiLehja and hides the card, which
        // arbiLehja shows again at the end.
        a2l.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view2) {
            	// This local card_1 shadows the outer final one but refers to the same view.
            	LinearLayout card_1 =  findViewById(R.id.line);
                TextView tv1 = (TextView) view2;
               
                if (isPlaying) {
                	tv1.setBackgroundResource(R.drawable.line);
                	stopPlaying();
                } else {
                	tv1.setBackgroundResource(R.drawable.btnclick);
                	arbiLehja();
                	card_1.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle as r2, so either label can stop what the other started.
        a3l.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view3) {
            	LinearLayout card_1 =  findViewById(R.id.line);
                TextView tv2 = (TextView) view3;
               
                if (isPlaying) {
                    tv2.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    tv2.setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    card_1.setVisibility(View.GONE);
                }
            }
        });

        // Set after the listeners are registered but before any click can be delivered.
        // startPlaying and singlePlay's messages use this to create players and toasts.
        context = this;
        // Root in which startPlaying and startPlaying2 search for buttons by tag. Buttons outside
        // this layout are never found.
        parentLayout = findViewById(R.id.parentLayout);

        LinearLayout lineMore = findViewById(R.id.lineMore);




        // Builds a fresh dialog on each tap. All 27 lesson buttons (lesson1 to lesson27) do the
        // same thing: open the WhatsApp chat, apply the slide transition, and dismiss. Any playing
        // sequence is stopped before the dialog appears.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(Lesson2ur.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                dialog.setContentView(R.layout.dialog_more);
                TextView dialodurTitle = dialog.findViewById(R.id.title);
                Button courseBtn = dialog.findViewById(R.id.checkboxcourse);
                Button a2b = dialog.findViewById(R.id.lesson1);
                Button a3b = dialog.findViewById(R.id.lesson2);
                Button a4b = dialog.findViewById(R.id.lesson3);
                Button a5b = dialog.findViewById(R.id.lesson4);
                Button a6b = dialog.findViewById(R.id.lesson5);
                Button a7b = dialog.findViewById(R.id.lesson6);
                Button a8b = dialog.findViewById(R.id.lesson7);
                Button a9b = dialog.findViewById(R.id.lesson8);
                Button a10b = dialog.findViewById(R.id.lesson9);
                Button a11b = dialog.findViewById(R.id.lesson10);
                Button a12b = dialog.findViewById(R.id.lesson11);
                Button a13b = dialog.findViewById(R.id.lesson12);
                Button a14b = dialog.findViewById(R.id.lesson13);
                Button a15b = dialog.findViewById(R.id.lesson14);
                Button a16b = dialog.findViewById(R.id.lesson15);
                Button a17b = dialog.findViewById(R.id.lesson16);
                Button a18b = dialog.findViewById(R.id.lesson17);
                Button a19b = dialog.findViewById(R.id.lesson18);
                Button a20b = dialog.findViewById(R.id.lesson19);
                Button a21b = dialog.findViewById(R.id.lesson20);
                Button a22b = dialog.findViewById(R.id.lesson21);
                Button a23b = dialog.findViewById(R.id.lesson22);
                Button a24b = dialog.findViewById(R.id.lesson23);
                Button a25b = dialog.findViewById(R.id.lesson24);

                // openWhatsApp starts another activity, so the transition override right after it
                // applies to that launch. Dismissing afterwards leaves no dialog behind when the
                // user returns.
                a2b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                a3b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                a4b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                a5b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a6b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a7b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a8b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a9b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a10b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a11b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a12b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a13b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a14b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a15b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a16b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a17b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a18b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a19b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a20b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a21b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a22b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a23b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a24b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                a25b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                Button a26b = dialog.findViewById(R.id.lesson25);
                Button a27b = dialog.findViewById(R.id.lesson26);
                Button a28b = dialog.findViewById(R.id.lesson27);
                a26b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                a27b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                a28b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                
                // Only a player that is actually playing is released here. A paused mainMedia is
                // left as it is.
                if (mainMedia!=null && mainMedia.isPlaying()){
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;}
                dialog.show();

             }
        });

        //check for night mode
        if (getDialogStatus()){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else{
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }

//pehlay store hay dialog status
    private boolean getDialogStatus() {
        // A missing preference file or key returns false, so day mode is the default.
        SharedPreferences sharedPreferences1 = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return sharedPreferences1.getBoolean("lessonur1", false);

    }

    public void playVideo(View view) {

        // Opens the video screen. Audio is not stopped here, so a running sequence keeps playing
        // until onStop pauses it.
        Intent intent = new Intent(Lesson2ur.this, Lesson2_Youtube.class);
        startActivity(intent);
    }

    //play pause button
    public void playPauseFunction(View view) {
    	
    	// The icon shows the action the next tap will take: pause while playing, play while
    	// stopped.
    	if(isPlaying) {
    		((ImageView) view).setImageResource(R.drawable.play);
    		    stopPlaying();
    	} else {
    		((ImageView) view).setImageResource(R.drawable.pause);
    		startPlaying();
    	}
    }
    //#1 Here starts the playing process
    private void startPlaying() {
    	
    	// After stopPlaying, mainMedia is null, so a new player is created for currentRaw. When
    	// called from a completion listener, the next player already exists and is reused.
    	if(mainMedia == null) {
           mainMedia = MediaPlayer.create(context, raws[currentRaw]);
    	}
    	
    	Log.i(TAG, "startPlaying: called");
        // The highlighted button is found by tag. For example, currentRaw 7 looks up the view
        // tagged "7", so each raws index needs a view with a matching tag under parentLayout.
        final ImageView button  = (ImageView)parentLayout.findViewWithTag(String.valueOf(currentRaw));
    	
   	 // When no view has the tag, the method returns before isPlaying is set and before start, so
   	 // nothing plays and the toggle stays in the stopped state.
   	 if (button == null) {
   		 Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
   		 return;
        }

           // For API level 21 and above
     	PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor),
                 PorterDuff.Mode.MULTIPLY);

        // For API level below 21
        PorterDuffColorFilter colorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white),
                PorterDuff.Mode.MULTIPLY);

        // Newer platforms get the start-playing colour multiplied over the background. Older ones
        // get white, which leaves the background looking unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
        	button.getBackground().setColorFilter(colorFilter);
        } else {
            button.getBackground().setColorFilter(colorFilter2);
        }
         
        // Set before start so the completion listener sees true, and so the toggles treat the
        // sequence as running.
        isPlaying = true;
      //playing audio
        mainMedia.start();
        
        // The chain continues through here. On completion the index advances, wrapping from 131
        // back to 0, the finished button is returned to white, the old player is released, and a
        // new one is loaded. startPlaying is then called again and registers a fresh listener on
        // the new player, so playback loops through all of raws until stopped.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
    		public void onCompletion(MediaPlayer mediaPlayer) {
				
				// When isPlaying has been cleared while a clip was finishing, the chain ends
				// without advancing the index or loading another clip.
				if(!isPlaying) {
					return;
				}
				
				if(currentRaw < (raws.length-1)) { // move to the next button, or back to the first
					currentRaw++;
				} else {
					currentRaw = 0;
				}
				 //For API level 21 and above
                if (Build.VERSION.SDK_INT >= 21) {
                	// button is the view captured when this clip started, so the tint is reset on
                	// the clip that just ended, not on the next one.
                	button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                }
                else {
                    // Create a drawable from the original button background
                    Drawable buttonBackground = button.getBackground();
                    buttonBackground = DrawableCompat.wrap(buttonBackground);

                    // Tint the drawable white
                    DrawableCompat.setTint(buttonBackground, Color.WHITE);
                    // Set the button background to the modified drawable
                    //noinspection deprecation
                     button.setBackgroundDrawable(DrawableCompat.unwrap(buttonBackground));
                }
				// The finished player is released before its replacement is created, so only one
				// main player is held at a time. Because mainMedia is now non-null, the recursive
				// startPlaying call does not create a second player.
				mainMedia.release();
				mainMedia = MediaPlayer.create(context, raws[currentRaw]);
				startPlaying();
				
			}
    	});
    }
    //#2 Here starts the stopping process
    private void stopPlaying() {
    	Log.i(TAG, "stopPlaying: called");
    	// Expects mainMedia to be non-null. If a player exists but is not currently playing, for
    	// example after onStop paused it, nothing is released and isPlaying keeps its value.
    	if(mainMedia.isPlaying()) {
    		Log.i(TAG, "stopPlaying: stopping");
    		mainMedia.stop();
    		mainMedia.release();
    		mainMedia = null;
    		isPlaying = false;
    	}
    }

    //#3 Calling this below function in xml file via action
    public void singlePlay(final View view) {

        // Only one single clip plays at a time. Taps during playback are dropped rather than
        // queued or restarted.
        if(isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

    	Log.i(TAG, "singlePlay: not playing");
    	
    	
    	final ImageButton button = (ImageButton) view;
    	
    	// A running sequence is stopped and released first so the two players never sound
    	// together. isPlaying is cleared so the next toggle tap starts a new sequence.
    	if(mainMedia!=null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    	
    	// The tag must hold a decimal index. For example, tag "12" plays raws[12]. Indexes of 132
    	// or more show a toast and play nothing, and a non-numeric tag makes Integer.valueOf
    	// throw.
    	final String tagValue = String.valueOf(view.getTag());
    	
    	int indexOfRaw = Integer.valueOf(tagValue);
    	if(indexOfRaw >= raws.length) {
    		Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
    		return;
    	}

        // For API level 21 and above
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor),
                PorterDuff.Mode.MULTIPLY);

        // For API level below 21
        PorterDuffColorFilter colorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white),
                PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= 21) {
        	button.getBackground().setColorFilter(colorFilter);
        } else {

            button.getBackground().setColorFilter(colorFilter2);
        }

        // Parses the same tag again, giving the index already checked above.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tagValue)]);
    	singleMedia.start();

        // Set only after start succeeds, so an early return above leaves single playback
        // available.
        isPlayingSingle = true;
        
        // On completion the player is released, the flag is cleared so the next tap works, and the
        // tapped button's tint is restored.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				singleMedia.release();
                isPlayingSingle = false;
                // For API level 21 and above
                if (Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    // Create a drawable from the original button background
                    Drawable buttonBackground = button.getBackground();
                    buttonBackground = DrawableCompat.wrap(buttonBackground);

                    // Tint the drawable white
                    DrawableCompat.setTint(buttonBackground, Color.WHITE);
                    // Set the button background to the modified drawable
                   //noinspection deprecation
                    button.setBackgroundDrawable(DrawableCompat.unwrap(buttonBackground));
                }
			}
    	});
    }

    public void openQuiz(View view) {

        // The quiz is launched before the player is stopped, so the stop happens while this
        // activity is moving to the background. The stop only applies when the player is actually
        // playing.
        Intent intent = new Intent(Lesson2ur.this, QuizActivity_Lesson2ur.class);
        startActivity(intent);
        if (mainMedia!= null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;}
    }
    @Override
    public void onBackPressed()
    {
        // Playback is stopped but not released here. The player stays allocated until onDestroy
        // releases it. super.onBackPressed runs before the transition override so that the
        // override applies to the finishing animation.
        if (mainMedia!= null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;}
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    private void openWhatsApp() {

        String smsNumber = "920000000000";
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        // When the app is present, its conversation activity is opened directly by component name.
        // Otherwise a toast is shown and the store listing is opened through a market URI.
        if (isWhatsappInstalled) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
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
     * Relies on getPackageInfo throwing NameNotFoundException for an absent package. Any package
     * name can be passed in, despite the parameter being called uri.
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
     * A text-label version of the play toggle. Stopping restores the line background. Starting
     * paints the label red, runs the main raws sequence and collapses the card.
     */
    public void playPause1(View view) {
    	CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout card_1 =  findViewById(R.id.line);
    	 if (isPlaying) {
         	((TextView) view).setBackgroundResource(R.drawable.line);
         	stopPlaying();
         } else {
         	((TextView) view).setBackgroundColor(Color.RED);
         	
         	 startPlaying();
        	card_1.setVisibility(View.GONE);
			upiconMuf.isChecked();
         }

    }

    /**
     * Like playPause1, but it runs the three-clip raws2 loop and leaves the card visible.
     */
    public void playPause2(View view) {
    	
    	if (isPlaying) {
        	((TextView) view).setBackgroundResource(R.drawable.line);
        	stopPlaying();
        } else {
        	((TextView) view).setBackgroundColor(Color.RED);
        	
        
        	startPlaying2();
        }
    }

    /**
     * Same chaining as startPlaying, but over the three raws2 clips, using currentRaw2 + 1 as the
     * tag (raws2 holds raws[1] to raws[3]) and wrapping after index 2.
     */
    private void startPlaying2() {
        
    	if(mainMedia == null) {
           mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
    	}
    	
    	Log.i(TAG, "startPlaying: called");
    	final ImageButton button  = (ImageButton)parentLayout.findViewWithTag(String.valueOf(currentRaw2 + 1));
       
    	 if (button == null) {
    		 Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
    		 return;
         }else {
             // The green SRC_IN tint replaces the background's colours outright, unlike the
             // MULTIPLY tints in startPlaying. The completion listener sets it back to white.
             if (Build.VERSION.SDK_INT >= 21) {
                 button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
             } else {
                 Drawable buttonBackground = button.getBackground();
                 buttonBackground = DrawableCompat.wrap(buttonBackground);

                 // Tint the drawable green
                 DrawableCompat.setTint(buttonBackground, getResources().getColor(R.color.primaryGreen));

                 // Set the button background to the modified drawable
                 //noinspection deprecation
                 button.setBackgroundDrawable(DrawableCompat.unwrap(buttonBackground));
             }
       	 }


        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
    		public void onCompletion(MediaPlayer mediaPlayer) {
				
				if(!isPlaying) {
					return;
				}
				
				if(currentRaw2 < (raws2.length-1)) { // move to the next button, or back to the first
					currentRaw2++;
				} else {
					currentRaw2 = 0;
				}
                // For API level 21 and above
                if (Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    // Create a drawable from the original button background
                    Drawable buttonBackground = button.getBackground();
                    buttonBackground = DrawableCompat.wrap(buttonBackground);

                    // Tint the drawable white
                    DrawableCompat.setTint(buttonBackground, Color.WHITE);

                    // Set the button background to the modified drawable
                    //noinspection deprecation
                    button.setBackgroundDrawable(DrawableCompat.unwrap(buttonBackground));
                }
				// Same release-then-create order as startPlaying, so the recursive call reuses the
				// new player and moves to the next tag: "1", then "2", then "3", then back to "1".
				mainMedia.release();
				mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
				startPlaying2();
				
			}
    	});
    }

    
    private void arbiLehja() {
    	// These three image buttons are highlighted in turn, one for each raws2 clip.
    	ImageButton a2a = findViewById(R.id.b002);
    	ImageButton a3a = findViewById(R.id.b003);
    	ImageButton a4a = findViewById(R.id.b004);

    	// These are the r2 and r3 labels whose backgrounds the toggles changed. Both are reset to
    	// the line drawable once the run finishes.
    	TextView changeBg = findViewById(R.id.r2);
    	TextView changeBg2 = findViewById(R.id.r3);
    	
    	// This replaces mainMedia without checking for an existing player. isPlaying is set, so
    	// the r2/r3 toggles stop this sequence while it plays.
    	mainMedia = MediaPlayer.create(Lesson2ur.this, raws2[0]);
    	
    	// The first clip's button is highlighted as the clip starts, and its highlight is cleared
    	// as the next one starts.
    	a2a.setBackgroundResource(R.drawable.buttoncolor);
    	mainMedia.start();
    	isPlaying = true;
    	// The three clips are chained by nesting: each completion listener releases the current
    	// player, loads the next raws2 clip, moves the highlight along and starts it. The run does
    	// not loop, so it ends after raws2[2]. stopPlaying releases the current player, so the
    	// remaining nested listeners never fire.
    	mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				// Each stage reassigns mainMedia, so stopPlaying always acts on whichever of the
				// three clips is current.
				mainMedia.release();
				mainMedia = MediaPlayer.create(Lesson2ur.this, raws2[1]);
		    	a2a.setBackgroundResource(R.drawable.button);
		    	a3a.setBackgroundResource(R.drawable.buttoncolor);
				mainMedia.start();
				mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {
						mainMedia.release();
						mainMedia = MediaPlayer.create(Lesson2ur.this, raws2[2]);
				    	a3a.setBackgroundResource(R.drawable.button);
				    	a4a.setBackgroundResource(R.drawable.buttoncolor);
						mainMedia.start();
						mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mediaPlayer) {
								// End of the run. The last highlight is cleared, isPlaying is
								// reset so the toggles start again, both labels are restored, the
								// player is released and nulled so startPlaying can create one
								// later, and the card collapsed by the r2 or r3 tap is shown
								// again.
								a4a.setBackgroundResource(R.drawable.button);
								isPlaying = false;
								changeBg.setBackgroundResource(R.drawable.line);
								changeBg2.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout card_1 =  findViewById(R.id.line);
                                card_1.setVisibility(View.VISIBLE);
							}
						});
						
					}
				});
				
				
			}
		});
    }


    //disable all clickls


    private void disableLL(ViewGroup mViedgroup){
        // Walks the tree depth-first and turns off clickability on every descendant. Views stay
        // enabled, so listeners set up in other ways, such as checkbox toggling, may still
        // respond.
        for (int i = 0; i < mViedgroup.getChildCount(); ++i){
            View view = mViedgroup.getChildAt(i);
            view.setClickable(false);

            if (view instanceof ViewGroup){
                disableLL((ViewGroup) view);

            }
        }
    }

    /**
     * Mirror of disableLL. It sets every descendant clickable again, including views that were not
     * clickable before the freeze.
     */
    private void disableLLTrue(ViewGroup mViedgroup){
        for (int i = 0; i < mViedgroup.getChildCount(); ++i){
            View view = mViedgroup.getChildAt(i);
            view.setClickable(true);

            if (view instanceof ViewGroup){
                disableLLTrue((ViewGroup) view);

            }
        }
    }

    //OnLine Lesson Department Dialog Method

    public void onlineLessonDepartment(){

        // First enrolment dialog. The window animation is set through the window's attributes
        // before the dialog is shown. Next opens countryDialog and closes this dialog, and cancel
        // only closes it.
        Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);

        Button nextBtn = (Button) dialog.findViewById(R.id.next);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel);
        TextView title = (TextView) dialog.findViewById(R.id.tvTitle);
        TextView detailsTV = (TextView) dialog.findViewById(R.id.tvDetails);
        TextView tvSkip = (TextView) dialog.findViewById(R.id.skip);

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The country dialog is built and shown before this one is dismissed, so the
                // screen is never left without a dialog between steps.
                countryDialog();
                dialog.dismiss();

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        Typeface alvi_nastaleeq_regular = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface regularTypeFace = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        title.setTypeface(regularTypeFace);
        detailsTV.setTypeface(regularTypeFace);
        tvSkip.setTypeface(regularTypeFace);
        nextBtn.setTypeface(regularTypeFace);
        cancelBtn.setTypeface(regularTypeFace);

        dialog.show();
    }

    private void countryDialog() {

        // Country picker. The eleven checkboxes behave as a single choice by hand: checking one
        // shows that country's fixed fee label, enables and greens the next button, and disables
        // the other ten. Unchecking it restores the placeholder label, greys and disables next,
        // re-enables all ten, and shows a reminder toast.
        Dialog dialog2 = new Dialog(this);
        dialog2.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.country_dialog);

        final CheckBox cb1PK = (CheckBox) dialog2.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox) dialog2.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = (CheckBox) dialog2.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = (CheckBox) dialog2.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox) dialog2.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox) dialog2.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox) dialog2.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox) dialog2.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox) dialog2.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = (CheckBox) dialog2.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox) dialog2.findViewById(R.id.cb11Dubai);
        final TextView tvFeeDisplay = (TextView) dialog2.findViewById(R.id.feeDisplayMQ);
        final Button next = (Button) dialog2.findViewById(R.id.next);
        Button cb4Cancel = (Button) dialog2.findViewById(R.id.cancel);

        // Next starts disabled, so regDetails cannot be reached without first choosing a country.
        next.setEnabled(false);
        // The listener reads isChecked from the box itself rather than the b argument. Both carry
        // the same value.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (cb1PK.isChecked()){
                    tvFeeDisplay.setText("400 روپے ");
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
                    tvFeeDisplay.setText("سبق فیس");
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

        // Same pattern as cb1PK, but with its own fee label. Because the other boxes are disabled
        // while one is checked, two countries can never be checked at once.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (cb2Hind.isChecked()){
                    tvFeeDisplay.setText("200 انڈین ");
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
                    tvFeeDisplay.setText("سبق فیس");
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

        // The UK and England boxes show the same fee label.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (cb3UK.isChecked()){
                    tvFeeDisplay.setText("5 پاؤنڈ");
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
                    tvFeeDisplay.setText("سبق فیس");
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

        // The USA, Canada and Australia boxes share one fee label.
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (cb4USA.isChecked()){
                    tvFeeDisplay.setText("5 ڈالر");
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
                    tvFeeDisplay.setText("سبق فیس");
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

        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (cb5England.isChecked()){
                    tvFeeDisplay.setText("5 پاؤنڈ");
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
                    tvFeeDisplay.setText("سبق فیس");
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (cb6Canada.isChecked()){
                    tvFeeDisplay.setText("5 ڈالر");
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
                    tvFeeDisplay.setText("سبق فیس");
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

        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb7Australia.isChecked()){
                    tvFeeDisplay.setText("5 ڈالر");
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
                    tvFeeDisplay.setText("سبق فیس");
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

        // Oman's box carries the cb8Maskat name. Its fee label differs from Saudi Arabia's,
        // although both use the same currency word.
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb8Maskat.isChecked()){
                    tvFeeDisplay.setText("4 ریال");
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
                    tvFeeDisplay.setText("سبق فیس");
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

        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb9Spain.isChecked()){
                    tvFeeDisplay.setText("5 یورو");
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
                    tvFeeDisplay.setText("سبق فیس");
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
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb10Saudi.isChecked()){
                    tvFeeDisplay.setText("30 ریال");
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
                    tvFeeDisplay.setText("سبق فیس");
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



        // Last of the eleven. The set of boxes it disables is cb1 to cb10, completing the pattern
        // in which each box excludes all the others.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11UAE.isChecked()){
                    tvFeeDisplay.setText("30 درہم");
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
                    tvFeeDisplay.setText("سبق فیس");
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

        
        // Cancel only closes the picker. The chosen fee is not stored anywhere, so reopening
        // starts from nothing checked.
        cb4Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog2.dismiss();
            }
        });

        // Next opens the registration form and closes the picker. The selected country is not
        // passed along.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regDetails();
                dialog2.dismiss();

            }
        });

        TextView tvSelectCountry = (TextView) dialog2.findViewById(R.id.mqText);

        Typeface alvi_nastaleeq_regular = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(alvi_nastaleeq_regular);
        cb2Hind.setTypeface(alvi_nastaleeq_regular);
        cb3UK.setTypeface(alvi_nastaleeq_regular);
        cb4USA.setTypeface(alvi_nastaleeq_regular);
        cb5England.setTypeface(alvi_nastaleeq_regular);
        cb6Canada.setTypeface(alvi_nastaleeq_regular);
        cb7Australia.setTypeface(alvi_nastaleeq_regular);
        cb8Maskat.setTypeface(alvi_nastaleeq_regular);
        cb9Spain.setTypeface(alvi_nastaleeq_regular);
        cb10Saudi.setTypeface(alvi_nastaleeq_regular);
        cb11UAE.setTypeface(alvi_nastaleeq_regular);
        tvFeeDisplay.setTypeface(alvi_nastaleeq_regular);

        tvSelectCountry.setTypeface(alvi_nastaleeq_regular);
        cb4Cancel.setTypeface(alvi_nastaleeq_regular);
        next.setTypeface(alvi_nastaleeq_regular);
        dialog2.show();
    }

    //Registration details dialog
    private void regDetails() {


        // Registration form. It assigns the shared tv and edit fields that sendWhatsappMsgMQ
        // reads, so each call replaces the previous form's views. The share button needs the terms
        // box checked, and the terms box starts disabled until a text field receives non-blank
        // input.
        Dialog dialog3 = new Dialog(this);
        dialog3.getWindow().getAttributes().windowAnimations=R.style.DialogAnimationBottom;
        dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog3.setContentView(R.layout.reg_dialog);

        tv1 = (TextView) dialog3.findViewById(R.id.tv1);
        tv2 = (TextView) dialog3.findViewById(R.id.tv2);
        tv3 = (TextView) dialog3.findViewById(R.id.tv3);
        tv4 = (TextView) dialog3.findViewById(R.id.tv4);
        tv5 = (TextView) dialog3.findViewById(R.id.tv5);
        tv6 = (TextView) dialog3.findViewById(R.id.tv6);
        tv7 = (TextView) dialog3.findViewById(R.id.tv7);
        tv8 = (TextView) dialog3.findViewById(R.id.tv8);
        tv9 = (TextView) dialog3.findViewById(R.id.tv9);
        tv10 = (TextView) dialog3.findViewById(R.id.tv10);


        TextView agreeRules = (TextView) dialog3.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms = (CheckBox) dialog3.findViewById(R.id.cb1AgreeTerms);

        edit1 = (EditText) dialog3.findViewById(R.id.et1);
        edit2 = (EditText) dialog3.findViewById(R.id.et2);
        edit3 = (EditText) dialog3.findViewById(R.id.et3);
        edit4 = (EditText) dialog3.findViewById(R.id.et4);
        edit5 = (EditText) dialog3.findViewById(R.id.et5);
        edit6 = (EditText) dialog3.findViewById(R.id.et6);
        edit7 = (EditText) dialog3.findViewById(R.id.et7);
        edit8 = (EditText) dialog3.findViewById(R.id.et8);
        edit9 = (EditText) dialog3.findViewById(R.id.et9);
        edit10 = (EditText) dialog3.findViewById(R.id.et10);
        final Button shareWhatsApp = (Button) dialog3.findViewById(R.id.shareWhatsapp);

        Button cancelBtn = (Button) dialog3.findViewById(R.id.cancel);

        // Starts disabled. Only the terms checkbox listener changes it.
        shareWhatsApp.setEnabled(false);



        // Checking the terms enables share and paints it green. Unchecking greys it, disables it
        // and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (cb1AgreeTerms.isChecked()){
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

        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is attached only to shareWhatsApp, so this comparison is always
                // true here. The message is sent, then the form is dismissed.
                if (view == shareWhatsApp) {
                    sendWhatsappMsgMQ();
                    dialog3.dismiss();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog3.dismiss();

                dialog3.dismiss();
            }
        });
        // Disabled until a watcher below sees non-blank text. The terms checkbox cannot be ticked
        // on an untouched form.
        cb1AgreeTerms.setEnabled(false);
        // Each of the ten watchers sets the terms checkbox's enabled state from the field that was
        // just edited. For example, typing in edit1 enables it even while edit2 to edit10 are
        // empty, and clearing edit3 disables it even if the others are filled.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // trim makes whitespace-only input count as empty. For example, "   " sets the
                // field error and shows the toast.
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check as edit1 for the second field. The error icon is shown on edit2 itself.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check for the sixth field. Every watcher uses the same error text and toast.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                     edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                      edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                     edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Last field. Its watcher also sets the shared terms checkbox, so the field edited most
        // recently decides whether the terms can be ticked.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if( s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();

                } else{
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The font is reloaded from assets for each form. Every label, input and button in the
        // form uses it.
        Typeface alvi_nastaleeq_regular = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        final TextView tvReg = (TextView) dialog3.findViewById(R.id.regTV);
        tvReg.setTypeface(alvi_nastaleeq_regular);
        tv1.setTypeface(alvi_nastaleeq_regular);
        tv2.setTypeface(alvi_nastaleeq_regular);
        tv3.setTypeface(alvi_nastaleeq_regular);
        tv4.setTypeface(alvi_nastaleeq_regular);
        tv5.setTypeface(alvi_nastaleeq_regular);
        tv6.setTypeface(alvi_nastaleeq_regular);
        tv7.setTypeface(alvi_nastaleeq_regular);
        tv8.setTypeface(alvi_nastaleeq_regular);
        tv9.setTypeface(alvi_nastaleeq_regular);
        tv10.setTypeface(alvi_nastaleeq_regular);

        edit1.setTypeface(alvi_nastaleeq_regular);
        edit2.setTypeface(alvi_nastaleeq_regular);
        edit3.setTypeface(alvi_nastaleeq_regular);
        edit4.setTypeface(alvi_nastaleeq_regular);
        edit5.setTypeface(alvi_nastaleeq_regular);
        edit6.setTypeface(alvi_nastaleeq_regular);
        edit7.setTypeface(alvi_nastaleeq_regular);
        edit8.setTypeface(alvi_nastaleeq_regular);
        edit9.setTypeface(alvi_nastaleeq_regular);
        edit10.setTypeface(alvi_nastaleeq_regular);
        agreeRules.setTypeface(alvi_nastaleeq_regular);
        cancelBtn.setTypeface(alvi_nastaleeq_regular);
        shareWhatsApp.setTypeface(alvi_nastaleeq_regular);
        dialog3.show();
    }
    public void  sendWhatsappMsgMQ(){

        // Builds one line per field pair as label, five dots, then the typed value. For example,
        // label "City" and value "Lahore" become "City.....Lahore". The ten lines are joined by
        // newlines and followed by a blank line and a fixed bold trailer.
        String message =tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"
                +tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"
                +tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"
                +tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"
                +tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"
                +tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"
                +tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"
                +tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"
                +tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"
                +tv10.getText().toString()+"....."+edit10.getText().toString()
                +"\n\n"+"*مدنی قاعدہ پرو*";

        /* You can give your whatsapp num that whatsapp opens direct with your msg */

        String smsNumber = "+92000 0000001";
        // Removes the plus sign and spaces so only digits remain before the chat-id suffix is
        // appended.
        String formattedNumber= smsNumber.replace("+", "").replace(" ", "");
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", formattedNumber+ "@s.whatsapp.net" );
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        // This replaces the MAIN action given in the constructor. The intent is sent as an
        // ACTION_SEND share carrying EXTRA_TEXT, and the jid extra rides along.
        sendIntent.setAction(Intent.ACTION_SEND);
        // Setting the package limits the share to WhatsApp. If it is not installed, a toast
        // says so.
        sendIntent.setPackage("com.whatsapp");
        // A text/plain type is needed for the share target to accept the EXTRA_TEXT payload.
        sendIntent.setType("text/plain");
        try {
            // Any failure to resolve the package-restricted intent is caught here, so the user
            // sees a toast instead of a crash.
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the main player was actually playing before pausing it. A player that
        // was already stopped is not resumed later.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // The single-clip player is paused but the flag stays true, so onStart knows to resume it
        // and singlePlay keeps ignoring taps.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only playback that onStop paused. The flag is then cleared so a later start does
        // not resume again. On the first start both flags are false and nothing happens.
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
        // isPlaying is cleared before release so that no completion listener chains to another
        // clip during teardown. Both players are released, and singleMedia only while its flag
        // says it is still held.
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
