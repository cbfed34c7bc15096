/*
 * Runs one lesson screen that plays numbered audio clips, chains them into continuous playback,
 * and walks the user through a paid online-course sign-up that ends in a prefilled chat message.
 * Three playback paths share mainMedia and isPlaying: startPlaying loops over all of raws,
 * startPlaying2 loops over raws2, and arbiLehja plays raws2 once in order; each advances from its
 * player's completion listener, the first two highlighting the button found by tag and arbiLehja
 * the buttons b002 to b004 found by id. singlePlay uses a separate singleMedia guarded by
 * isPlayingSingle and stops any main playback first. The sign-up dialogs open in a fixed order,
 * onlineLessonDepartment to countryDialog to regDetails to sendWhatsappMsgMQ, and the last step
 * reads label and input fields that regDetails stores on the activity. onStop pauses both players,
 * onStart resumes them and onDestroy releases them.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson2_Youtube;

public class Lesson2Hindi extends AppCompatActivity {

    private static final String VIDEO_FILE_NAME  = "lesson1ur.mp4";
    private static final String TAG = "--myTag";

    CheckBox cb1AgreeTerms;
    /**
     * The registration widgets are fields rather than locals because regDetails assigns them and
     * sendWhatsappMsgMQ reads them later, after that dialog's share button is pressed; they stay
     * null until regDetails has run at least once.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;

    Dialog dialog;

    /**
     * Button highlighted for the clip startPlaying is on. Each startPlaying call reassigns it, and
     * the completion listener resets this same button's tint before moving on to the next clip.
     */
    ImageButton button;

    /**
     * Set to this activity in onCreate. MediaPlayer.create and the toasts in the playback methods
     * use it, so those methods depend on onCreate having run first.
     */
    private Context context;
    /**
     * Root under which startPlaying and startPlaying2 look up a clip's button by tag; it is
     * assigned in onCreate.
     */
    private RelativeLayout parentLayout;
    /**
     * Player for sequential playback, shared by startPlaying, startPlaying2 and arbiLehja; null
     * when nothing is loaded. Several handlers stop, release and null it before other work, so
     * whichever path starts next creates a fresh player.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one tapped clip. singlePlay creates a new one per tap, and it is released by its
     * completion listener or by onDestroy.
     */
    private MediaPlayer singleMedia;
    /**
     * Records in onStop whether mainMedia was playing, so that onStart resumes only a player the
     * activity itself paused and not one the user had stopped.
     */
    private boolean mainPausedOnStop = false;
    private boolean isChecked = true;
    /**
     * Clip resources in play order, 132 entries from b001 to b132. Index i belongs to the button
     * tagged String.valueOf(i), so tag "0" plays b001 and tag "131" plays b132; reordering entries
     * changes which button plays which clip.
     */
    private int[] raws = {R.raw.b001, R.raw.b002, R.raw.b003, R.raw.b004,R.raw.b005,R.raw.b006,R.raw.b007,R.raw.b008,R.raw.b009,R.raw.b010,R.raw.b011,R.raw.b012,R.raw.b013,
            R.raw.b014,R.raw.b015,R.raw.b016,R.raw.b017,R.raw.b018,R.raw.b019,R.raw.b020,R.raw.b021,R.raw.b022,R.raw.b023,R.raw.b024,R.raw.b025,R.raw.b026,R.raw.b027,R.raw.b028,
            R.raw.b029,R.raw.b030,R.raw.b031,R.raw.b032,R.raw.b033,R.raw.b034,R.raw.b035,R.raw.b036,R.raw.b037,R.raw.b038,R.raw.b039,R.raw.b040,R.raw.b041,R.raw.b042,R.raw.b043,
            R.raw.b044,R.raw.b045,R.raw.b046,R.raw.b047,R.raw.b048,R.raw.b049,R.raw.b050,R.raw.b051,R.raw.b052,R.raw.b053,R.raw.b054,R.raw.b055,R.raw.b056,R.raw.b057,R.raw.b058,
            R.raw.b059,R.raw.b060,R.raw.b061,R.raw.b062,R.raw.b063,R.raw.b064,R.raw.b065,R.raw.b066,R.raw.b067,R.raw.b068,R.raw.b069,R.raw.b070,R.raw.b071,R.raw.b072,R.raw.b073,
            R.raw.b074,R.raw.b075,R.raw.b076,R.raw.b077,R.raw.b078,R.raw.b079,R.raw.b080,R.raw.b081,
            R.raw.b082,R.raw.b083,R.raw.b084,R.raw.b085,R.raw.b086,R.raw.b087,R.raw.b088,R.raw.b089,R.raw.b090,R.raw.b091,R.raw.b092,R.raw.b093,R.raw.b094,R.raw.b095,R.raw.b096,R.raw.b097,
            R.raw.b098,R.raw.b099,R.raw.b100,R.raw.b101,R.raw.b102,R.raw.b103,R.raw.b104,R.raw.b105,R.raw.b106,R.raw.b107,R.raw.b108,R.raw.b109,R.raw.b110,R.raw.b111,R.raw.b112,R.raw.b113,
            R.raw.b114,R.raw.b115,R.raw.b116,R.raw.b117,R.raw.b118,R.raw.b119,R.raw.b120,R.raw.b121,R.raw.b122,
            R.raw.b123,R.raw.b124,R.raw.b125,R.raw.b126,R.raw.b127,R.raw.b128,R.raw.b129,R.raw.b130,R.raw.b131,R.raw.b132
    };
    /**
     * The three clips raws[1] to raws[3] again, used by startPlaying2 and arbiLehja. arbiLehja
     * reads indices 0, 1 and 2 directly, so the array needs at least three entries.
     */
    private int[] raws2 = {R.raw.b002, R.raw.b003, R.raw.b004};
    /**
     * Index into raws of the clip startPlaying plays next. It wraps from 131 back to 0 and is not
     * reset by stopPlaying, so a restart plays the clip at currentRaw again from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2, cycling 0, 1, 2 and back to 0.
     */
    private int currentRaw2 = 0;
    /**
     * True while any of the three sequential paths plays. playPauseFunction, playPause1,
     * playPause2 and the r2 and r3 listeners read it to choose between stopping and starting, and
     * the two loop completion listeners advance only while it stays true.
     */
    private boolean isPlaying = false;
    /**
     * Blocks new singlePlay taps while one clip plays; it is cleared when that clip completes or
     * in onDestroy.
     */
    private boolean isPlayingSingle = false;
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since they search this layout; calling them
        // earlier would return null.
        setContentView(R.layout.lesson2hindi);


        TextView salat_salam = findViewById(R.id.salat_salam);
        TextView lesson_name = findViewById(R.id.lesson_name_no1);
        // r1 to r3 and rT1 to rT3 receive the asset font below; r2 and r3 also get the listeners
        // that start the arbiLehja sequence.
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);
        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);

        //*************** Action Bar main top ***//
        getSupportActionBar().show();
        // Replaces the action bar's title area with the actionbar layout. The freeze checkbox and
        // department text are looked up in this custom view, not in the activity layout, so their
        // ids must live in actionbar.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();

        //********** switch ********
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);

        // Freeze toggle: while checked, disableLL makes every descendant of fullLine and
        // lineBottom unclickable; unchecking makes them all clickable again through disableLLTrue.
        // The label text and a toast echo the state.
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already flipped the box when this runs, so checked here means the
                // user has just turned freeze on.
                if(swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();

                    // The layouts are looked up again on each click instead of being cached; only
                    // their descendants change, the two LinearLayouts themselves keep their own
                    // clickability.
                    LinearLayout linear1 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLL(linear1);

                    LinearLayout linear2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLL(linear2);
                    swich.setText("Freeze On");

                }
                else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    LinearLayout linear2 = (LinearLayout) findViewById(R.id.lineBottom);
                    disableLLTrue(linear2);

                    LinearLayout linear1 = (LinearLayout) findViewById(R.id.fullLine);
                    disableLLTrue(linear1);
                }
            }
        });

        //*****************   Took Online Lessons Department *****/
        TextView tvOnlineLDepartment = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        // Opens the first dialog of the sign-up chain.
        tvOnlineLDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // tvMy is the same view as tvOnlineLDepartment, found by the same id; a shadow with radius
        // 15 and zero offset draws a red glow around its text.
        TextView tvMy = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
        tvMy.setShadowLayer(15, 0, 0, Color.RED);
        //**************    end ***************//

        //********** Hide Checkbox  Code *********************//
        final CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        // Collapses the line card while the box is checked and restores it when unchecked; GONE
        // also frees the card's space in the layout, unlike INVISIBLE.
        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideMufridat.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                }
                else
                {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        ///Register fonts ***********************************//////////////////////
        Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        // The font is loaded once here and the same Typeface object is shared by the seven text
        // views below.
        Typeface text = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lesson_name.setTypeface(text);
        r1.setTypeface(text);
        r2.setTypeface(text);
        r3.setTypeface(text);
        rT1.setTypeface(text);
        rT2.setTypeface(text);
        rT3.setTypeface(text);

        // r2 and r3 share one toggle: while anything plays on mainMedia the tap stops it and
        // resets the tapped view's background; otherwise the tapped view is marked and arbiLehja
        // runs its three clips, hiding the line card until the sequence ends.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up before branching but used only when starting; arbiLehja's last
                // completion listener makes the same layout visible again.
                final LinearLayout linear1 = (LinearLayout) findViewById(R.id.line);
                TextView tv = (TextView) v;
                // isPlaying is also true during startPlaying or startPlaying2, so a tap on r2
                // stops those loops too rather than starting the sequence.
                if (isPlaying) {
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    tv.setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    linear1.setVisibility(View.GONE);
                }
            }
        });
        // Same toggle as r2. Either view stops what the other started, because both test the
        // shared isPlaying.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final LinearLayout linear1 = (LinearLayout) findViewById(R.id.line);
                TextView tv = (TextView) v;
                if (isPlaying) {
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    tv.setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    linear1.setVisibility(View.GONE);
                }
            }
        });
        // context must be set before any playback starts; the handlers that use it can only fire
        // after onCreate returns, so assigning it here, after they are registered, is enough.
        this.context = this;
        // Lookup root for the numbered clip buttons that startPlaying and startPlaying2 find by
        // tag.
        parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);

        //*****   dialog for suggested courses More section **
        LinearLayout lineMore = (LinearLayout) findViewById(R.id.lineMore);
        // Builds a new course dialog on every tap, so listeners and fonts are applied again each
        // time and nothing carries over between openings.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This local, not the dialog field, is what each button listener captures, so
                // every listener dismisses this particular instance.
                final Dialog dialog = new Dialog(Lesson2Hindi.this);
                // requestWindowFeature has to run before setContentView, or the platform throws an
                // AndroidRuntimeException.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                dialog.setContentView(R.layout.dialog_more_english);

                TextView title = (TextView) dialog.findViewById(R.id.title);

                Button btn = (Button) dialog.findViewById(R.id.checkboxcourse);

                // Twenty-four course buttons, lesson1 to lesson24. Every one of them runs the same
                // three steps, so none passes a course choice on to the chat that opens.
                Button btnOpen1 = (Button) dialog.findViewById(R.id.lesson1);
                Button btnOpen2 = (Button) dialog.findViewById(R.id.lesson2);
                Button btnOpen3 = (Button) dialog.findViewById(R.id.lesson3);
                Button btnOpen4 = (Button) dialog.findViewById(R.id.lesson4);
                Button btnOpen5 = (Button) dialog.findViewById(R.id.lesson5);
                Button btnOpen6 = (Button) dialog.findViewById(R.id.lesson6);
                Button btnOpen7 = (Button) dialog.findViewById(R.id.lesson7);
                Button btnOpen8 = (Button) dialog.findViewById(R.id.lesson8);
                Button btnOpen9 = (Button) dialog.findViewById(R.id.lesson9);
                Button btnOpen10 = (Button) dialog.findViewById(R.id.lesson10);
                Button btnOpen11 = (Button) dialog.findViewById(R.id.lesson11);
                Button btnOpen12 = (Button) dialog.findViewById(R.id.lesson12);
                Button btnOpen13 = (Button) dialog.findViewById(R.id.lesson13);
                Button btnOpen14 = (Button) dialog.findViewById(R.id.lesson14);
                Button btnOpen15 = (Button) dialog.findViewById(R.id.lesson15);
                Button btnOpen16 = (Button) dialog.findViewById(R.id.lesson16);
                Button btnOpen17 = (Button) dialog.findViewById(R.id.lesson17);
                Button btnOpen18 = (Button) dialog.findViewById(R.id.lesson18);
                Button btnOpen19 = (Button) dialog.findViewById(R.id.lesson19);
                Button btnOpen20 = (Button) dialog.findViewById(R.id.lesson20);
                Button btnOpen21 = (Button) dialog.findViewById(R.id.lesson21);
                Button btnOpen22 = (Button) dialog.findViewById(R.id.lesson22);
                Button btnOpen23 = (Button) dialog.findViewById(R.id.lesson23);
                Button btnOpen24 = (Button) dialog.findViewById(R.id.lesson24);

                // Chat first, then the slide transition, then dismissal; overridePendingTransition
                // applies to the startActivity call just made inside openWhatsApp, so it must
                // follow that call.
                btnOpen1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();                    }
                });
                btnOpen19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btnOpen24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();                    }
                });

                // Opening the course dialog stops sequential playback and clears isPlaying, so
                // later toggles start rather than stop. A single clip in singleMedia keeps
                // playing.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;
                }

                //Register fonts
                Typeface Englishtext = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                btnOpen1.setTypeface(Englishtext);
                btnOpen2.setTypeface(Englishtext);
                btnOpen3.setTypeface(Englishtext);
                btnOpen4.setTypeface(Englishtext);
                btnOpen5.setTypeface(Englishtext);
                btnOpen6.setTypeface(Englishtext);
                btnOpen7.setTypeface(Englishtext);
                btnOpen8.setTypeface(Englishtext);
                btnOpen9.setTypeface(Englishtext);
                btnOpen10.setTypeface(Englishtext);
                btnOpen13.setTypeface(Englishtext);
                btnOpen14.setTypeface(Englishtext);
                btnOpen11.setTypeface(Englishtext);
                btnOpen12.setTypeface(Englishtext);
                btnOpen15.setTypeface(Englishtext);
                btnOpen16.setTypeface(Englishtext);
                btnOpen24.setTypeface(Englishtext);
                btnOpen20.setTypeface(Englishtext);
                btnOpen17.setTypeface(Englishtext);
                btnOpen22.setTypeface(Englishtext);
                btnOpen18.setTypeface(Englishtext);
                btnOpen19.setTypeface(Englishtext);
                btnOpen23.setTypeface(Englishtext);
                btnOpen21.setTypeface(Englishtext);
                title.setTypeface(Englishtext);
                btn.setTypeface(Englishtext);


                // Shown last, once every listener and font is in place.
                dialog.show();
            }
        });
        // end code Suggested courses

        //************    Night mod **********//
        if (getDialogStatus() == true) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        //************    End Night mod *****//
    }//*closed ON create(////

    //********  Night mod *********//
    private boolean getDialogStatus() {
        // Reads the flag from the Nightur1 preferences file under key lessonur1; a missing file or
        // key yields false, so the day theme is the default.
        SharedPreferences mPreferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        boolean status = mPreferences.getBoolean("lessonur1", false);
        return status;
    }

    /**
     * Opens the video screen. view is ignored, and playback here is not stopped first; when the
     * new screen covers this one, onStop pauses it.
     */
    public void playVideo(View view) {
        startActivity(new Intent(Lesson2Hindi.this , Lesson2_Youtube.class));
    }



    /**
     * Play or pause over raws. The view must be an ImageView, whose icon flips to play when
     * stopping and to pause when starting. Because isPlaying is shared, this control also stops
     * sequences started from r2, r3 or playPause2.
     */
    public void playPauseFunction(View view) {
        if (isPlaying) {
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }

    /**
     * Plays raws[currentRaw] and tints the matching button, then from the completion listener
     * advances currentRaw and calls itself, so playback runs through raws and wraps around until
     * isPlaying is cleared. Example: after clip 131 completes, currentRaw becomes 0 and b001 plays
     * with the button tagged "0" highlighted.
     */
    private void startPlaying() {


        // A new player is created only when none exists. A non-null mainMedia left over from an
        // earlier call is reused as is; every stop releases and clears it.
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context,raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");

        // Buttons are found by tag, not id: the button for clip i must carry tag String.valueOf(i)
        // under parentLayout. Example: currentRaw 12 looks up tag "12", the button for b013.
        button= parentLayout.findViewWithTag(String.valueOf(currentRaw));


        // Without a matching button the method returns before start, leaving mainMedia created but
        // not playing and isPlaying false, so the next toggle tries to start again rather than
        // stop.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY with the highlight colour tints the background; MULTIPLY with white leaves
        // every pixel as it was, since each channel is multiplied by 1.
        PorterDuffColorFilter colorFilterApplied = new
                PorterDuffColorFilter(getResources().getColor(R.color
                .startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterNotApplied = new
                PorterDuffColorFilter(getResources().getColor(R.color
                .white), PorterDuff.Mode.MULTIPLY);

        // On Lollipop and later the button shows the highlight; older versions get the white
        // filter, which keeps the background's look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilterApplied);
        } else {
            button.getBackground().setColorFilter(colorFilterNotApplied);
        }

        // isPlaying is set before start so that the listener registered just below reads true when
        // this clip ends.
        isPlaying = true;
        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // A cleared isPlaying ends the chain here instead of starting the next clip.
                if (isPlaying) {
                    // Advance with wrap-around: with 132 clips, index 130 becomes 131 and index
                    // 131 becomes 0.
                    if (currentRaw < (raws.length - 1)) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    // Resets the finished clip's button before the next call highlights another
                    // one. On older versions the background is wrapped with DrawableCompat, tinted
                    // white and set back unwrapped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color
                                .WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button
                                .getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat
                                .unwrap(drawable));
                    }

                    // The finished player is released and replaced before the recursive call, so
                    // startPlaying finds mainMedia non-null and starts this new player instead of
                    // creating a second one.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws[currentRaw]);
                    // This is not deep recursion: each call returns after registering its
                    // listener, and the next call comes from the following completion callback.
                    startPlaying();
                }
            }
        });
    }

    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // Only a player that is currently playing is stopped, released and cleared, and isPlaying
        // cleared. If mainMedia is null this call throws, so callers must start playback before
        // stopping it.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Plays the one clip whose index is the tapped button's tag, tinting that button until the
     * clip ends. Taps made while a clip plays are dropped, and sequential playback is stopped
     * first so the two players are not heard together.
     */
    public void singlePlay(View view) {

        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }

        Log.i(TAG, "singlePlay: not playing");

        // This local, distinct from the button field, is captured by the completion listener so
        // that the tint of this tap's button is reset.
        final ImageButton button = (ImageButton) view ;

        // Stopped before the tag check, so a tap on a button with an out-of-range tag still ends
        // sequential playback.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        // The tag must parse as a decimal int, or Integer.valueOf throws NumberFormatException.
        // Example: tag "7" plays raws[7], that is b008; tag "132" is past the last index 131 and
        // only shows a toast.
        String tag = String.valueOf(view.getTag());
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        PorterDuffColorFilter colorFilterApplied = new
                PorterDuffColorFilter(getResources().getColor(R.color
                .singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterNotApplied = new
                PorterDuffColorFilter(getResources().getColor(R.color
                .white), PorterDuff.Mode.MULTIPLY);

        // Same rule as startPlaying: only Lollipop and later show the tint, while the white
        // MULTIPLY filter on older versions keeps the background unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilterApplied);
        } else {
            button.getBackground().setColorFilter(colorFilterNotApplied);
        }

        // A new player per tap; the previous tap's player was released in its completion listener,
        // so the reference is simply replaced.
        singleMedia = MediaPlayer.create(this,raws[Integer.parseInt(tag)]);
        singleMedia.start();
        // Set after start, so the guard at the top rejects further taps until onCompletion clears
        // it.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Released but not nulled; isPlayingSingle being false is what marks it unusable,
                // and onStop, onStart and onDestroy test that flag rather than the reference.
                singleMedia.release();
                isPlayingSingle = false;
                // Clears the tint so the button looks idle again once its clip has ended.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color
                            .WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable drawable = DrawableCompat.wrap(button
                            .getBackground());
                    DrawableCompat.setTint(drawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                }
            }
        });
    }


    /**
     * Shows a placeholder toast and stops sequential playback, clearing isPlaying; a single clip
     * in singleMedia keeps playing.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }


    /**
     * Stops sequential playback before leaving so it does not continue while the activity
     * finishes; the slide transition is set after super.onBackPressed, which starts the finish it
     * animates.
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
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    //***************   Whatsapp *************//
    private void openWhatsApp() {
        // When the com.whatsapp package is installed, starts its Conversation component directly
        // with a jid extra for a fixed number; otherwise it shows a toast and opens that package's
        // store page through a market: URI.
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if(isWhatsappInstalled) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp","com.whatsapp.Conversation"));
            // stripSeparators drops separator characters from the number, and the remaining digits
            // with "@s.whatsapp.net" appended form the jid extra.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("920000000001")+"@s.whatsapp.net");
            startActivity(sendIntent);
        }
        else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }
    /**
     * Returns true exactly when PackageManager knows a package of the given name;
     * NameNotFoundException is the only signal of absence. The PackageInfo itself is discarded, so
     * the GET_ACTIVITIES flag has no effect on the result.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed = false;
        try{
            packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch(PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    //******************    End Whatsapp Code  ********************/////

    //************   first single click playPause for r1 t1 text view  ***///
    public void playPause1(View view) {
        // Toggle for r1 and rT1 over the full raws loop: stopping resets the view's background
        // drawable, starting paints it red, starts startPlaying and hides the line card. The view
        // must be a TextView.
        final CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);

        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
        if (isPlaying) {

            TextView tv = (TextView) view;
            tv.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {

            TextView tv = (TextView) view;
            tv.setBackgroundColor(Color.RED);

            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            if(hideMufridat.isChecked()){
                cardlessonName.setVisibility(View.GONE);
            }
        }
    }

    //*******    second single click playPause for r2 t2 text view  ***///
    public void playPause2(View view) {

        // Same toggle over the three-clip raws2 loop; unlike playPause1 it leaves the line card
        // visible.
        if (isPlaying) {

            TextView tv = (TextView) view;
            tv.setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {

            TextView tv = (TextView) view;
            tv.setBackgroundColor(Color.RED);

            startPlaying2();

        }
    }
    /**
     * Counterpart of startPlaying over raws2: plays raws2[currentRaw2], tints the button tagged
     * currentRaw2 + 1, and from the completion listener advances with wrap-around and calls
     * itself. Example: after index 2, which is b004, completes, currentRaw2 becomes 0 and b002
     * plays again under tag "1".
     */
    private void startPlaying2() {


        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");

        // raws2 holds raws[1] to raws[3], so currentRaw2 + 1 finds the buttons tagged "1" to "3",
        // the buttons whose ids are b002 to b004 and which play the same clips.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2 + 1));


        // Same early return as startPlaying: the player stays created and unstarted, and isPlaying
        // stays false.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // The highlight colour here is a literal rather than the startplayingolor resource that
        // startPlaying uses, so the two loops can show different tints.
        PorterDuffColorFilter colorFilterApplied = new
                PorterDuffColorFilter(Color.parseColor("#BFFEB7"), PorterDuff
                .Mode.MULTIPLY);
        PorterDuffColorFilter colorFilterNotApplied = new
                PorterDuffColorFilter(Color.parseColor("#ffffff"), PorterDuff
                .Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(colorFilterApplied);
        } else {
            button.getBackground().setColorFilter(colorFilterNotApplied);
        }

        isPlaying = true;
        mainMedia.start();

        // The final local button is captured, so each callback resets the button of the clip that
        // has just ended.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    if (currentRaw2 < (raws2.length - 1)) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color
                                .WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable drawable = DrawableCompat.wrap(button
                                .getBackground());
                        DrawableCompat.setTint(drawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(drawable));
                    }

                    // Release and replace before recursing, so the recursive call reuses this new
                    // player rather than creating another.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context,raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    //******    arbi lehja: plays raws2 one after another, highlighting each button   **********///
    private void arbiLehja() {
        // Plays raws2[0], raws2[1] and raws2[2] once through three nested completion listeners,
        // moving the buttoncolor background from b002 to b003 to b004; after the third clip it
        // restores r2, r3 and the line card, releases the player and clears isPlaying. Unlike the
        // loops it finds its buttons by id and does not test isPlaying between clips.
        final ImageButton a002 = (ImageButton) findViewById(R.id.b002);
        final ImageButton a003 = (ImageButton ) findViewById(R.id.b003);
        final ImageButton a004 = (ImageButton ) findViewById(R.id.b004);
        final TextView changeBg= (TextView) findViewById(R.id.r2);
        final TextView changeBg3 = (TextView) findViewById(R.id.r3);

        // This overwrites mainMedia without checking it, so any player already held there is
        // simply replaced. The chain sets isPlaying, so the r2 and r3 toggles stop it while it
        // plays.
        mainMedia = MediaPlayer.create(Lesson2Hindi.this, raws2[0]);
        a002.setBackgroundResource(R.drawable.buttoncolor);
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Each stage releases the finished player, replaces mainMedia, swaps the
                // backgrounds and registers the next listener on the new player.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson2Hindi.this, raws2[1]);
                a002.setBackgroundResource(R.drawable.button);
                a003.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson2Hindi.this, raws2[2]);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                // Last stage: nulling mainMedia and clearing isPlaying makes the
                                // next r2 or r3 tap start the sequence again instead of calling
                                // stopPlaying.
                                a004.setBackgroundResource(R.drawable.button);
                                changeBg.setBackgroundResource(R.drawable.line);
                                changeBg3.setBackgroundResource(R.drawable.line);
                                mainMedia.release();
                                mainMedia=null;
                                isPlaying = false;
                                // The line card hidden by the r2 or r3 handler becomes visible
                                // again only here, once the whole sequence has completed.
                                final LinearLayout linear1 = (LinearLayout) findViewById(R.id.line);
                                linear1.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    //********   disable and enable button of fullTab ************//////
    private void disableLL(ViewGroup linear){
        // Depth-first walk that marks every descendant unclickable at any depth; the group passed
        // in keeps its own state. A view left non-clickable does not run its click listener on tap
        // until disableLLTrue sets it back.
        final int count = linear.getChildCount();
        for (int i = 0; i < count; i++) {
            final View v = linear.getChildAt(i);
            v.setClickable(false);
            if (v instanceof ViewGroup) {
                disableLL((ViewGroup)v);
            }
        }
    }

    /**
     * Inverse walk: marks every descendant at any depth clickable, whatever its state was before
     * freezing.
     */
    private void disableLLTrue(ViewGroup linear2){
        final int count = linear2.getChildCount();
        for (int i = 0; i < count; i++) {
            final View v = linear2.getChildAt(i);
            v.setClickable(true);
            if (v instanceof ViewGroup) {
                disableLLTrue((ViewGroup)v);
            }
        }
    }

    //************   online lesson department dialog ***//
    public void onlineLessonDepartment() {

        // First sign-up dialog: next opens countryDialog, cancel only dismisses. The slide
        // animation style is set in the window attributes before the dialog is shown, so it
        // applies to its entrance.
        final Dialog dialog = new Dialog(Lesson2Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button btnNext2 = (Button) dialog.findViewById(R.id.next);
        Button btnclose = (Button) dialog.findViewById(R.id.cancel);

        btnNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The country dialog is built and shown before this one is dismissed, so one
                // replaces the other without a gap.
                countryDialog();
                dialog.dismiss();
            }
        });

        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    //*******     countries Selection ************///
    private void countryDialog() {

        // Country step: only one of the eleven boxes can be checked at a time, because checking a
        // box disables the other ten and unchecking it enables them again. Next stays disabled
        // until a box is checked and then leads to regDetails.
        final Dialog dialog = new Dialog(Lesson2Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = (CheckBox) dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK   = (CheckBox) dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA  = (CheckBox) dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi  = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);

        final TextView feeDisplayMQ = (TextView)dialog.findViewById(R.id.feeDisplayMQ);

        final Button btnNext2 = (Button) dialog.findViewById(R.id.next);
        Button btnclose = (Button) dialog.findViewById(R.id.cancel);

        // Starts disabled; only a checked country box enables it, and unchecking that box disables
        // it again.
        btnNext2.setEnabled(false);

        // Every country listener follows one pattern: checked shows that country's fee, enables
        // and recolours Next and disables the others; unchecked restores the Lesson Fee label,
        // disables and recolours Next, enables the others and asks for a country. Example:
        // checking cb3UK shows "5 Pound" and leaves only cb3UK usable; unchecking it makes all
        // eleven usable again.
        cb1PK.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Reads cb1PK itself instead of the isChecked argument; both already hold the new
                // state when this runs.
                if(cb1PK.isChecked()){
                    feeDisplayMQ.setText("400 PKR ");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else
                {
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setEnabled(false);
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb2Hind.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb2Hind.isChecked()){
                    feeDisplayMQ.setText("200 INR");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                   Toast.makeText(getApplicationContext(),
                           "Select your country"  ,
                           Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only the fee text differs between listeners: cb3UK and cb5England show the pound fee,
        // while cb4USA, cb6Canada and cb7Australia show the dollar fee.
        cb3UK.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb3UK.isChecked()){
                    feeDisplayMQ.setText("5 Pound");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb4USA.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb4USA.isChecked()){
                    feeDisplayMQ.setText("5 Dollar");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb5England.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb5England.isChecked()){
                    feeDisplayMQ.setText("5 Pound");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb6Canada.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb6Canada.isChecked()){
                    feeDisplayMQ.setText("5 Dollar");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb7Australia.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb7Australia.isChecked()){
                    feeDisplayMQ.setText("5 Dollar");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // cb8Maskat is bound to id cb8Oman and cb11UAE to id cb11Dubai, so a search by variable
        // name will not find the matching layout ids.
        cb8Maskat.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb8Maskat.isChecked()){
                    feeDisplayMQ.setText("4 Rial");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        cb9Spain.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb9Spain.isChecked()){
                    feeDisplayMQ.setText("5 Euro");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        cb10Saudi.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb10Saudi.isChecked()){
                    feeDisplayMQ.setText("30 Rial");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        cb11UAE.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(cb11UAE.isChecked()){
                    feeDisplayMQ.setText("30 Dirham");
                    btnNext2.setEnabled(true);
                    btnNext2.setBackgroundColor(Color.parseColor("#689f38"));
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
                }else{
                    feeDisplayMQ.setText("Lesson Fee");
                    btnNext2.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    btnNext2.setEnabled(false);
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
                    Toast.makeText(getApplicationContext(),
                            "Select your country"  ,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel drops the selection along with the dialog; a later countryDialog call inflates a
        // new dialog from its layout.
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Next can only be clicked while a country box is checked. The chosen country and fee are
        // not passed on; regDetails starts from its own layout.
        btnNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //*******       Registration Details Filll************///
    private void regDetails() {

        // Details step: stores the ten labels and ten inputs in fields for sendWhatsappMsgMQ and
        // gates sending behind two steps, the agree box being enabled by typing into a field and
        // the share button by checking that box.
        final Dialog dialog = new Dialog(Lesson2Hindi.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);

        // These assignments replace the fields on every opening, so sendWhatsappMsgMQ reads the
        // views of the dialog built most recently.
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

        final TextView agreeRulesView = (TextView) dialog.findViewById(R.id.agreeRulesTV);

        // Kept in a field because the ten text watchers below enable and disable it.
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
        Button btnclose = (Button) dialog.findViewById(R.id.cancel);

        // Disabled until the agree box is checked.
        shareWhatsApp.setEnabled(false);

        // Checking enables and recolours share; unchecking disables it and shows a toast asking
        // the user to accept the rules.
        cb1AgreeTerms.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if(cb1AgreeTerms.isChecked()){

                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }else{

                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(),
                            "ہمارے اصول و ضوابط کو قبول کریں " ,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The message is built before dismissal; the fields read by sendWhatsappMsgMQ keep
                // pointing at this dialog's views afterwards.
                if(v== shareWhatsApp){
                    sendWhatsappMsgMQ();
                    dialog.dismiss();

                }
            }
        });
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                dialog.dismiss();
            }
        });
        // Agree starts disabled, so the share button cannot become usable until some field has
        // received text.
        cb1AgreeTerms.setEnabled(false);
        // Each of the ten watchers judges only its own field: a non-blank value enables the agree
        // box, and an empty or whitespace-only value disables it with an error mark and a toast.
        // The last edited field decides. Example: filling et1 enables the box; clearing et5 to
        // spaces then disables it even though et1 is filled.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim drops leading and trailing whitespace, so a value of three spaces counts as
                // empty.
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


            }

        });
        // Same rule for et2; the error mark is set on edit2.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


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
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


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
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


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
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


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
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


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
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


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
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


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
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


            }

        });
        // Same rule for et10, the last of the ten fields.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == 0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),
                            "Please! enter your details", Toast.LENGTH_SHORT).show();
                } else
                    cb1AgreeTerms.setEnabled(true);
            }
            @Override
            public void afterTextChanged(Editable s){


            }

        });
        dialog.show();
    }

//*********       Send Details Whatsapp ****/////////////

    public void sendWhatsappMsgMQ() {

        // Joins the ten label and value pairs as "label.....value" lines separated by newlines,
        // then a blank line and a signature wrapped in asterisks. Example: label "City" with input
        // "Lahore" gives the line City.....Lahore. The fields come from regDetails, so it must
        // have run first.
        String msgEdit1 = tv1.getText().toString() + "....." + edit1.getText().toString() +  "\n" + tv2.getText().toString() + "....." + edit2.getText().toString()+ "\n" +
                tv3.getText().toString() + "....." + edit3.getText().toString()+ "\n" + tv4.getText().toString() + "....."+ edit4.getText().toString()
                + "\n" + tv5.getText().toString() + "....." + edit5.getText().toString()+ "\n" + tv6.getText().toString() + "....."+ edit6.getText().toString()
                + "\n" + tv7.getText().toString() + "....." + edit7.getText().toString()+ "\n" + tv8.getText().toString() + "....."+ edit8.getText().toString()
                + "\n" + tv9.getText().toString() + "....." + edit9.getText().toString()+ "\n" + tv10.getText().toString() + "....."+ edit10.getText().toString()
                + "\n\n" + "*Madani Qaidah Pro*"  ;
        String toNumberMQ = "+92000 0000002";
        // Removing the plus sign and spaces leaves digits only, the form the jid extra takes once
        // "@s.whatsapp.net" is appended.
        toNumberMQ = toNumberMQ.replace("+", "").replace(" ", "");

        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", toNumberMQ + "@s.whatsapp.net"); //phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT,  msgEdit1);
        // The MAIN action set at construction is replaced by ACTION_SEND here. setPackage limits
        // resolution to WhatsApp; without WhatsApp a toast is shown instead.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        // text/plain with EXTRA_TEXT carries the message body, while the jid extra travels
        // alongside it.
        sendIntent.setType("text/plain");
        try {
            // Because the package is fixed, no other app can take the intent; when none in that
            // package matches, startActivity throws ActivityNotFoundException, which the catch
            // turns into a toast.
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses rather than stops both players, so onStart can resume them from the same position.
     * mainPausedOnStop holds the main player's state, while the single player's state stays in
     * isPlayingSingle, which remains true while it is paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused, then clears the flag so a later onStart without a preceding
     * pause does nothing. On first launch both flags are false, so nothing starts.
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
     * isPlaying is cleared first, the flag the two loop completion listeners test before
     * advancing; both players are then released, the single one only while its flag says it is
     * still held.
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
}//*closed Main
