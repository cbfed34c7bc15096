/*
 * Runs a lesson screen that plays bundled audio clips, tints the on-screen button of the clip
 * being played, and leads through a chain of dialogs that ends in a messaging app. A single shared
 * player, mainMedia, serves both the looping playback over raws or raws2 and the fixed sequences
 * started from the lesson rows; each advances through completion listeners, and isPlaying lets
 * every toggle choose between stopping and starting. A separate singleMedia plays one tapped clip,
 * guarded by isPlayingSingle. onStop, onStart and onDestroy pause, resume and release both
 * players. The dialogs run onlineLessonDepartment, countryDialog, regDetails and sendWhatsappMsgMQ
 * in that order.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson3_Youtube;

public class Lesson3Hindi extends AppCompatActivity {

    /**
     * Continuous playback order for startPlaying. Index i is played together with the view whose
     * tag is the string form of i, so the layout must tag its clip buttons "0" through "86" to
     * match these 87 entries. singlePlay also indexes this array by tag and uses its length as the
     * upper bound.
     */
    private int[] raws = {
            R.raw.c001, R.raw.c002, R.raw.c003, R.raw.c004, R.raw.c005, R.raw.c006, R.raw.c007, R.raw.c008, R.raw.c009, R.raw.c010, R.raw.c011, R.raw.c012, R.raw.c013, R.raw.c014, R.raw.c015, R.raw.c016, R.raw.c017,
            R.raw.c018, R.raw.c019, R.raw.c020, R.raw.c021, R.raw.c022, R.raw.c023, R.raw.c024, R.raw.c025, R.raw.c026, R.raw.c027, R.raw.c028, R.raw.c029, R.raw.c030, R.raw.c031, R.raw.c032, R.raw.c033,
            R.raw.c034, R.raw.c035, R.raw.c036, R.raw.c037, R.raw.c038, R.raw.c039, R.raw.c040, R.raw.c041, R.raw.c042, R.raw.c043, R.raw.c044, R.raw.c045, R.raw.c046, R.raw.c047, R.raw.c048, R.raw.c049,
            R.raw.c050, R.raw.c051, R.raw.c052, R.raw.c053, R.raw.c054, R.raw.c055, R.raw.c056, R.raw.c057, R.raw.c058, R.raw.c059, R.raw.c060, R.raw.c061, R.raw.c062, R.raw.c063, R.raw.c064, R.raw.c065,
            R.raw.c066, R.raw.c067, R.raw.c068, R.raw.c069, R.raw.c070, R.raw.c071, R.raw.c072, R.raw.c073, R.raw.c074, R.raw.c075, R.raw.c076, R.raw.c077, R.raw.c078, R.raw.c079, R.raw.c080,
            R.raw.c081, R.raw.c082, R.raw.c083, R.raw.c084, R.raw.c085, R.raw.c086, R.raw.c087
    };


    /**
     * Three-clip list shared by the startPlaying2 loop and the arbiLehja sequence. Its entries are
     * the first three entries of raws, so tags "0", "1" and "2" pick out the same buttons in both
     * loops.
     */
    private int[] raws2 = {R.raw.c001, R.raw.c002, R.raw.c003};

    /**
     * Clips played in order by mustaliya. Entry i is paired with the highlight on button c001
     * through c006, so entry 0 goes with c001 and entry 5 with c006. An added entry is never
     * played unless mustaliya gains another nested step.
     */
    private int[] soundsMustalia = {
            R.raw.c001, R.raw.c002, R.raw.c003, R.raw.c004, R.raw.c005, R.raw.c006,

    };

    /**
     * Clips for shafvi, paired in order with the buttons c028, c029 and c030; the listed resources
     * carry the same numbers as those buttons.
     */
    private int[] soundsShafvi = {
            R.raw.c028, R.raw.c029, R.raw.c030,
    };

    private int[] soundsHalqi = {
            R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028,
    };

    /**
     * Player for one tapped clip in singlePlay, kept apart from mainMedia so a tap never replaces
     * the shared chain player. It is released when its clip ends, but the field keeps the released
     * object, so other code may use it only while isPlayingSingle is true.
     */
    private MediaPlayer singleMedia;
    /**
     * Records whether onStop paused a running mainMedia. onStart resumes only in that case, so a
     * player that was stopped or had finished before the screen was hidden stays silent when the
     * screen returns.
     */
    private boolean mainPausedOnStop = false;


    /**
     * Shared player for every looping and fixed-sequence playback; whichever method assigned it
     * last owns it. Completion listeners swap in a new player for each clip. The field is null
     * before anything has played, after a fixed sequence finishes and after onDestroy, which is
     * why several paths null-check it.
     */
    private MediaPlayer mainMedia;
    /**
     * Holds this activity once onCreate assigns it. startPlaying and startPlaying2 use it to
     * create players, and singlePlay and openQuiz use it for toasts. None of them runs before
     * onCreate returns, so it is set by then.
     */
    private Context context;

    /**
     * Root view that both looping methods search with findViewWithTag to find the button for the
     * current clip index.
     */
    private RelativeLayout parentLayout;

    /**
     * Index into raws for the looping chain. The completion listener advances it, wrapping from
     * the last index 86 back to 0. stopPlaying leaves it untouched, so the next startPlaying plays
     * the same clip that was stopped, from its beginning.
     */
    private int currentRaw = 0;
    /**
     * Index into raws2 for startPlaying2. It cycles 0, 1, 2, 0 and, like currentRaw, is not reset
     * when playback stops.
     */
    private int currentRaw2 = 0;

    /**
     * Set when continuous playback actually starts or a fixed sequence starts. Completion handlers
     * check it, so clearing it ends the chain after the current clip.
     */
    private boolean isPlaying = false;
    /**
     * True from the start of a singlePlay clip until its completion listener runs. singlePlay
     * returns at once while it is set, so taps during a clip are dropped rather than queued.
     * onStop, onStart and onDestroy check it before touching singleMedia.
     */
    private boolean isPlayingSingle = false;
    private static final String TAG = "--myTag";
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;

  private boolean isChecked = true;
  private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";





  /**
   * Builds the screen: inflates the layout, puts a custom view holding the freeze switch and the
   * online-lessons link in the action bar, sets fonts, binds rows r2 to r5 to their sequences,
   * wires the more-lessons dialog and applies the saved night mode. Listeners are only registered
   * here, so context and parentLayout, which are assigned partway through, are already set by the
   * time any listener runs.
   */
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lesson3hindi);


        // TextViews Initialization
        TextView salatSalamTv = findViewById(R.id.salat_salam);
        TextView lessonNameTv = findViewById(R.id.lesson_name_no1);
        TextView r1Tv = findViewById(R.id.r1);
        TextView r2Tv = findViewById(R.id.r2);
        TextView r3Tv = findViewById(R.id.r3);
        TextView r4Tv = findViewById(R.id.r4);
        TextView r5Tv = findViewById(R.id.r5);
        TextView rT1Tv = findViewById(R.id.rT1);
        TextView rT2Tv = findViewById(R.id.rT2);
        TextView rT3Tv = findViewById(R.id.rT3);
        TextView rT4Tv = findViewById(R.id.rT4);
        TextView rT5Tv = findViewById(R.id.rT5);

      // getSupportActionBar returns null when the theme has no action bar, so this screen needs a
      // theme that provides one. setDisplayShowCustomEnabled(true) is what makes the bar draw the
      // view given to setCustomView.
      getSupportActionBar().show(); // show the ActionBar
      getSupportActionBar().setDisplayShowCustomEnabled(true);
      getSupportActionBar().setCustomView(R.layout.actionbar);
      // The switch and the online-lessons link live in this inflated action-bar view, not in the
      // activity content. They are therefore looked up through this view rather than with the
      // activity's findViewById.
      View view= getSupportActionBar().getCustomView();

      //get a ref for your switch :
      final CheckBox swich = (CheckBox)view.findViewById(R.id.switchAB);

      //now u can switch on and off your switch (i.e CheckBox) using this code :
      swich.setEnabled(true);
      // Freeze switch. When checked, every view inside fullLine and lineBottom is made
      // non-clickable; when unchecked, every one of them is made clickable again. Unfreezing does
      // not restore earlier values, so a child that was not clickable before freezing becomes
      // clickable afterwards. The two layouts themselves keep their own clickable state.
      swich.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // onClick runs after the CheckBox has toggled, so isChecked already reports the new
          // state: true means the user has just turned freezing on.
          if(swich.isChecked()) {
            Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
            LinearLayout layout = findViewById(R.id.fullLine);
            disableLL(layout);

            LinearLayout linearLayout = findViewById(R.id.lineBottom);
            disableLL(linearLayout);

            swich.setText("Freeze On");
          }

          else {
            Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
            swich.setText("Freeze Off");

          LinearLayout linearLayout =  findViewById(R.id.lineBottom);
            disableLLTrue(linearLayout);
           final LinearLayout layout = findViewById(R.id.fullLine);
            disableLLTrue(layout);
          }

        }
      });

      // set on-click listener
      final TextView tvOnlineL = (TextView) view.findViewById(R.id.tvOnlineLDepartment);
      // Opens the first of the registration dialogs; the chain continues through countryDialog and
      // regDetails.
      tvOnlineL.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onlineLessonDepartment();

        }
      });

        // for glowing effect
      tvOnlineL.setShadowLayer(15f, 0f, 0f, Color.RED);

      // Checking upiconMuf hides the line card and unchecking shows it again. The sequence methods
      // and playPause1 also hide and show the same card without touching this CheckBox, so its
      // checked state and the card's visibility can disagree.
      final CheckBox hideMufridat = findViewById(R.id.upiconMuf);
      final LinearLayout cardlessonName = findViewById(R.id.line);

        hideMufridat.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (hideMufridat.isChecked())
              cardlessonName.setVisibility(View.GONE);
            else
              cardlessonName.setVisibility(View.VISIBLE);

          }
        });



      // Fonts file adding
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");


        // Fonts file adding to TextViews
        lessonNameTv.setTypeface(typeface);
        // One Typeface object loaded from the asset is shared by all ten row views.
        r1Tv.setTypeface(typeface);
        r2Tv.setTypeface(typeface);
        r3Tv.setTypeface(typeface);
        r4Tv.setTypeface(typeface);
        r5Tv.setTypeface(typeface);
        rT1Tv.setTypeface(typeface);
        rT2Tv.setTypeface(typeface);
        rT3Tv.setTypeface(typeface);
        rT4Tv.setTypeface(typeface);
        rT5Tv.setTypeface(typeface);


        // ON Click R2 TextView
     r2Tv.setOnClickListener(new View.OnClickListener() {
            // Toggle for row r2. isPlaying is shared by every chain, so a tap here while
            // mustaliya, shafvi or the looping chain is playing stops that playback instead of
            // starting arbiLehja. Stopping partway through a sequence skips its final step, so the
            // highlighted clip button and the hidden card stay as they were.
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                // Only isPlaying is checked here; the sequence methods set it while they play.
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                   arbiLehja();
                    cardlessonName.setVisibility(View.GONE);
                }

            }
        });


        // ON Click R3 TextView
      r3Tv.setOnClickListener(new View.OnClickListener() {
            // Same toggle for row r3, starting mustaliya. The row background set here goes back to
            // line either in mustaliya's last step or when a later tap stops playback.
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                   mustaliya();
                    cardlessonName.setVisibility(View.GONE);
                }

            }
        });

        // ON Click R4 TextView
        r4Tv.setOnClickListener(new View.OnClickListener() {
            // Row r4 starts the same arbiLehja sequence as r2. arbiLehja's last step resets both
            // r2 and r4 to the line background, whichever of them started it.
            @Override
            public void onClick(View view) {
                LinearLayout cardlessonName = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    cardlessonName.setVisibility(View.GONE);
                }

            }
        });

      // ON Click R5 TextView
      r5Tv.setOnClickListener(new View.OnClickListener() {
        // Row r5 starts shafvi, whose last step resets only r5.
        @Override
        public void onClick(View view) {
          LinearLayout cardlessonName = findViewById(R.id.line);
          if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
          } else {
            ((TextView) view).setBackgroundResource(R.drawable.btnclick);
            shafvi();
            cardlessonName.setVisibility(View.GONE);
          }

        }
      });


            context = this;
            // Every tagged clip button must lie inside parentLayout, because findViewWithTag
            // searches only beneath it.
            parentLayout = findViewById(R.id.parentLayout);


            // For more lesson

          LinearLayout moreLessonLayout = findViewById(R.id.lineMore);

            // Each tap builds a new dialog listing 24 lesson buttons plus a header button; any
            // lesson button opens the messaging chat and closes the dialog. Opening the dialog
            // also stops mainMedia if it is playing and clears isPlaying, so the toggles treat
            // playback as stopped on their next tap.
            moreLessonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Dialog dialog = new Dialog(Lesson3Hindi.this);
                    // requestWindowFeature has to come before setContentView, because the platform
                    // throws if a window feature is requested after content has been added.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
                    dialog.setContentView(R.layout.dialog_more_english);

                    TextView title = (TextView) dialog.findViewById(R.id.title);

                    Button button, button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12,
                            button13, button14, button15, button16, button17, button18, button19, button20, button21,
                            button22, button23, button24;


                    // The header button only receives the font below and has no click listener.
                    button = (Button) dialog.findViewById(R.id.checkboxcourse);
                    button1 = (Button) dialog.findViewById(R.id.lesson1);
                    button2 = (Button) dialog.findViewById(R.id.lesson2);
                    button3 = (Button) dialog.findViewById(R.id.lesson3);
                    button4 = (Button) dialog.findViewById(R.id.lesson4);
                    button5 = (Button) dialog.findViewById(R.id.lesson5);
                    button6 = (Button) dialog.findViewById(R.id.lesson6);
                    button7 = (Button) dialog.findViewById(R.id.lesson7);
                    button8 = (Button) dialog.findViewById(R.id.lesson8);
                    button9 = (Button) dialog.findViewById(R.id.lesson9);
                    button10 = (Button) dialog.findViewById(R.id.lesson10);
                    button11 = (Button) dialog.findViewById(R.id.lesson11);
                    button12 = (Button) dialog.findViewById(R.id.lesson12);
                    button13 = (Button) dialog.findViewById(R.id.lesson13);
                    button14 = (Button) dialog.findViewById(R.id.lesson14);
                    button15 = (Button) dialog.findViewById(R.id.lesson15);
                    button16 = (Button) dialog.findViewById(R.id.lesson16);
                    button17 = (Button) dialog.findViewById(R.id.lesson17);
                    button18 = (Button) dialog.findViewById(R.id.lesson18);
                    button19 = (Button) dialog.findViewById(R.id.lesson19);
                    button20 = (Button) dialog.findViewById(R.id.lesson20);
                    button21 = (Button) dialog.findViewById(R.id.lesson21);
                    button22 = (Button) dialog.findViewById(R.id.lesson22);
                    button23 = (Button) dialog.findViewById(R.id.lesson23);
                    button24 = (Button) dialog.findViewById(R.id.lesson24);


                    // All 24 lesson buttons share this same body. overridePendingTransition runs
                    // right after the startActivity inside openWhatsApp, so it sets the enter and
                    // exit animations for that launch. When openWhatsApp falls back to the store
                    // page, the animation applies to that launch instead.
                    button1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();

                        }
                    });
                    button2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button16.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button17.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });

                    button18.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button19.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button20.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button21.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button22.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button23.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });
                    button24.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openWhatsApp();
                            overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                            dialog.dismiss();
                        }
                    });

                    // Stops only a player that is actually playing. stop() ends the clip without
                    // firing its completion listener, so the looping chain and the fixed sequences
                    // all end here. A player that exists but is not playing is left as it is.
                    if (mainMedia != null) {
                        if (mainMedia.isPlaying()) {
                            mainMedia.stop();
                            isPlaying = false;
                        }
                    }


                    // The font is loaded again from the asset for each dialog and applied to the
                    // title, the header and every lesson button.
                    Typeface typeface2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                    button1.setTypeface(typeface2);
                    button2.setTypeface(typeface2);
                    button3.setTypeface(typeface2);
                    button4.setTypeface(typeface2);
                    button5.setTypeface(typeface2);
                    button6.setTypeface(typeface2);
                    button7.setTypeface(typeface2);
                    button8.setTypeface(typeface2);
                    button9.setTypeface(typeface2);
                    button10.setTypeface(typeface2);
                    button11.setTypeface(typeface2);
                    button12.setTypeface(typeface2);
                    button13.setTypeface(typeface2);
                    button14.setTypeface(typeface2);
                    button15.setTypeface(typeface2);
                    button16.setTypeface(typeface2);
                    button17.setTypeface(typeface2);
                    button18.setTypeface(typeface2);
                    button19.setTypeface(typeface2);
                    button20.setTypeface(typeface2);
                    button21.setTypeface(typeface2);
                    button22.setTypeface(typeface2);
                    button23.setTypeface(typeface2);
                    button24.setTypeface(typeface2);
                    title.setTypeface(typeface2);
                    button.setTypeface(typeface2);
                    dialog.show();






                }


            });

          // Night mode from the saved preference
                if (getDialogStatus())
                    getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                else
                    getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);


    }

    /**
     * Reads the night-mode choice from the private preferences file Nightur1 under the key
     * lessonur1. A missing file or key yields the default false, which onCreate turns into
     * MODE_NIGHT_NO.
     */
    private boolean getDialogStatus() {
        SharedPreferences preferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean status = preferences.getBoolean("lessonur1", false);

        return status;
    }




    // video button
    public void playVideo (View view){

        // Starts the video activity without stopping mainMedia. A playing clip keeps going until
        // onStop pauses it when this screen is hidden, and onStart resumes it on return.
        Intent intent = new Intent(this, Lesson3_Youtube.class);
        startActivity(intent);
    }



    // MediaPlay ElveLix
    public void playPauseFunction(View view) {


        // Toggles the looping chain from an ImageView. When isPlaying is true the icon becomes
        // play and playback stops; otherwise the icon becomes pause and startPlaying resumes from
        // currentRaw. Because isPlaying is shared, a tap while a fixed sequence plays stops that
        // sequence too, and the icon then shows play.
        if (isPlaying) {
            ((ImageView) view).setImageResource(R.drawable.play);
            stopPlaying();
        } else {
            ((ImageView) view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }


    /**
     * Plays raws[currentRaw], tints the button tagged with that index, and on completion moves to
     * the next index and calls itself. The chain runs until isPlaying is cleared or the player is
     * stopped. Example: with currentRaw 86, the clip ends, currentRaw wraps to 0, the button
     * tagged "86" is untinted, and the next call plays raws[0] and tints the button tagged "0".
     */
    private void startPlaying() {


        // A fresh player is built on every call. Any player left in the field is released first,
        // so a stopped player is never started again.
        if (mainMedia != null)
            mainMedia.release();
        mainMedia = MediaPlayer.create(context, raws[currentRaw]);

        Log.i(TAG, "startPlaying: called");
        // findViewWithTag compares tags with equals, so the layout must use String tags such as
        // "5"; an Integer tag would never match. The search covers parentLayout and everything
        // beneath it and returns the first match.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));

        // With no matching view the method returns before starting. Nothing plays, the new player
        // stays unstarted in mainMedia, and isPlaying keeps whatever value it had.
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Below Lollipop the applied filter multiplies by white, which leaves every pixel
            // unchanged, so the highlight is visible only on Lollipop and above.
            final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
            final PorterDuffColorFilter colorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

            // Cross API code
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                button.getBackground().setColorFilter(colorFilter);
            } else {

                button.getBackground().setColorFilter(colorFilterWhite);
            }

        }


        // isPlaying is set only after the button check, so the missing-button path does not set
        // it.
        isPlaying = true;
        mainMedia.start();
        // Registering the listener after start() still catches short clips. MediaPlayer delivers
        // completion through the looper of the thread that created it, here the main thread, which
        // cannot run the callback until this method returns.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // The check runs when the clip ends. If isPlaying was cleared in the meantime, the
                // handler does nothing more, leaving the button tinted and the finished player in
                // mainMedia.
                if (isPlaying) {
                    // Wraps at the end: with 87 clips, index 85 goes to 86 and index 86 goes back
                    // to 0.
                    if (currentRaw < raws.length - 1) {
                        ++currentRaw;
                    } else {
                        currentRaw = 0;
                    }


                    // Cross platform Code
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                        // A white MULTIPLY filter replaces the colored one set above, returning
                        // the background to its own colors.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    } else {
                      Drawable buttonDrawable = button.getBackground();
                        buttonDrawable = DrawableCompat.wrap(buttonDrawable);
                        // Opaque white clears the highlight on older versions.
                        DrawableCompat.setTint(buttonDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(buttonDrawable));
                    }

                    // The finished player is released and cleared before the recursive call,
                    // which builds the next one.
                    mainMedia.release();
                    mainMedia = null;
                    // The next call runs from this callback and returns after registering its own
                    // listener, so a long chain does not grow the call stack.
                    startPlaying();
                }


            }
        });


    }


    /**
     * Stops mainMedia only if it is playing, and only then clears isPlaying. mainMedia must be
     * non-null here. Every caller reaches this method only while isPlaying is true, and every
     * method that sets isPlaying to true assigns mainMedia first. A stopped player must be
     * prepared again before it can restart, so this player is not reused.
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
     * Plays the one clip whose index is the tapped view's tag, after stopping any chain on
     * mainMedia. The view must be an ImageButton, since it is cast to one, and its tag must be a
     * decimal string. The first check drops taps that arrive while a single clip is playing.
     */
    public void singlePlay(View view) {

        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton visibleButton = (ImageButton) view;


        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }

        // String.valueOf turns a missing tag into "null" and leaves a String tag as it is.
        // Integer.valueOf and Integer.parseInt below throw NumberFormatException for anything that
        // is not a decimal integer.
        final String id = String.valueOf(view.getTag());

        // The upper bound comes from raws: tag "86" plays the last clip, and tag "87" gets the
        // toast. The tag is parsed twice, once for this check and once for the index.
        if (Integer.valueOf(id) < raws.length) {

            // Cross Platform Code
            final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
            final PorterDuffColorFilter colorFilterWhite = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);


            // Same color choice as startPlaying: the singleplaycolor filter on Lollipop and above,
            // and below it a white multiply filter, which changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                visibleButton.getBackground().setColorFilter(colorFilter);
            } else {

                visibleButton.getBackground().setColorFilter(colorFilterWhite);
            }

            // Each accepted tap replaces singleMedia. Because of the isPlayingSingle guard above,
            // the previous player has already been released by its completion listener.
            singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(id)]);
            singleMedia.start();
            isPlayingSingle = true;
            singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The player is released but the field still points at it. Clearing
                    // isPlayingSingle right after keeps onStop, onStart and onDestroy from using
                    // the released object.
                    singleMedia.release();
                    isPlayingSingle = false;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        visibleButton.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {

                        Drawable buttonDrawable = visibleButton.getBackground();
                        buttonDrawable = DrawableCompat.wrap(buttonDrawable);
                        DrawableCompat.setTint(buttonDrawable, Color.WHITE);
                        visibleButton.setBackgroundDrawable(DrawableCompat.unwrap(buttonDrawable));

                    }
                }
            });

        } else {

            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }


    }


    // Quiz 2021 Button
    public void openQuiz(View view) {

        // Only mainMedia is stopped here; a single clip in singleMedia keeps playing to its end.
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();

        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }


    }

    /**
     * Stops a playing chain before super.onBackPressed finishes the screen, and sets the slide
     * animation for the transition back. onDestroy releases the players afterwards.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


    private void openWhatsApp() {

        String number = "+15550 0100001";
        if (whatsappInstalledOrNot("com.whatsapp")) {

            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // The intent names the conversation activity explicitly, so it goes only to that
            // component and needs no chooser.
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // Removing spaces and the plus sign first leaves only digits for this number, so
            // stripSeparators has nothing more to strip here.
            number = number.replace(" ", "").replace("+", "");
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number) + "@s.whatsapp.net"); //phone number without "+" prefix
            startActivity(sendIntent);

        } else {
            // The market: scheme is handled by an installed store app, which opens the page for
            // the package id given.
            String url = "market://details?id=com.whatsapp";
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
                    .show();
            startActivity(intent);
        }
    }

    /**
     * Reports whether the package named by uri is installed: getPackageInfo returns normally when
     * it is and throws NameNotFoundException when it is not. The GET_ACTIVITIES flag only adds
     * activity details to the returned info, which is discarded.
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
     * Toggle for the looping chain over raws, driven from a row TextView. Starting paints the row
     * red and hides the line card. Stopping puts the line background back but does not show the
     * card again.
     */
    public void playPause1(View view) {
      final CheckBox hideMufridat = findViewById(R.id.upiconMuf);
      LinearLayout cardlessonName = findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {


            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);

            hideMufridat.isChecked();

        }
    }


    /**
     * Toggle for the raws2 loop. Like playPause1 it uses the shared isPlaying, so a tap during any
     * other playback stops that playback instead of starting startPlaying2.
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
     * Same loop as startPlaying, but over raws2 with currentRaw2, cycling 0, 1, 2, 0. The
     * highlight differs: primaryGreen replaces the background on every API level, through an
     * SRC_IN filter on Lollipop and above and a DrawableCompat tint below, so the tint also shows
     * on older devices. It logs the same message as startPlaying.
     */
    private void startPlaying2() {


        if (mainMedia != null)
            mainMedia.release();
        mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);

        Log.i(TAG, "startPlaying: called");
        // The generic findViewWithTag result is cast to ImageButton on assignment, so the views
        // tagged "0" to "2" must be ImageButtons, or this line throws ClassCastException.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));

        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        } else {

            // Cross Platform Code

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // SRC_IN keeps the background's alpha shape and fills it with the solid color. The
                // MULTIPLY filter in startPlaying instead blends with the existing colors.
                button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
            } else {

                Drawable buttonDrawable = button.getBackground();
                buttonDrawable = DrawableCompat.wrap(buttonDrawable);
                DrawableCompat.setTint(buttonDrawable, getResources().getColor(R.color.primaryGreen));
                button.setBackgroundDrawable(DrawableCompat.unwrap(buttonDrawable));

            }

        }


        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Wraps after the third clip: index 2 goes back to 0.
                if (isPlaying) {
                    if (currentRaw2 < raws2.length - 1) {
                        ++currentRaw2;
                    } else {
                        currentRaw2 = 0;
                    }


                    // Cross Platform Code
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // A drawable holds one color filter at a time, so setting a white MULTIPLY
                        // filter replaces the green SRC_IN one.
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    } else {
                        Drawable buttonDrawable = button.getBackground();
                        buttonDrawable = DrawableCompat.wrap(buttonDrawable);
                        //the color is a direct color int and not a color resource
                        DrawableCompat.setTint(buttonDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(buttonDrawable));
                    }

                    // Released and cleared before the recursive call, which builds the player for
                    // the next index.
                    mainMedia.release();
                    mainMedia = null;
                    startPlaying2();
                }


            }
        });


    }
// Arbi Lehja
  private void arbiLehja() {
    // Plays raws2 once in order, moving the buttoncolor highlight from c001 to c002 to c003. Each
    // clip's completion listener releases the finished player, creates and starts the next one,
    // and registers the next listener, so the nesting depth equals the clip count. These handlers
    // do not read isPlaying. The sequence ends early only when stop() halts the player, because
    // stop() does not fire the completion listener.
    final ImageButton c001 = findViewById(R.id.c001);
    final ImageButton c002 = findViewById(R.id.c002);
    final ImageButton c003 = findViewById(R.id.c003);
    final TextView changeBg = findViewById(R.id.r2);
    final TextView changeBg4 = findViewById(R.id.r4);
    // Releases any player already in mainMedia before replacing it.
    if (mainMedia != null)
      mainMedia.release();
    // The sequence always starts from raws2[0]; it neither reads nor changes currentRaw2.
    mainMedia = MediaPlayer.create(this, raws2[0]);
    c001.setBackgroundResource(R.drawable.buttoncolor);
    isPlaying = true;
    mainMedia.start();
    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mediaPlayer) {
        // Releasing before creating the next player keeps one player alive at a time. The next
        // player is written to mainMedia so stopPlaying can reach it.
        mainMedia.release();
        mainMedia = MediaPlayer.create(Lesson3Hindi.this, raws2[1]);
        c001.setBackgroundResource(R.drawable.button);
        c002.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mediaPlayer) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(Lesson3Hindi.this, raws2[2]);
            c002.setBackgroundResource(R.drawable.button);
            c003.setBackgroundResource(R.drawable.buttoncolor);
            mainMedia.start();
            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
              @Override
              public void onCompletion(MediaPlayer mediaPlayer) {
                // Last step: removes the highlight, resets both row backgrounds that can start
                // this sequence, and shows again the card hidden when the sequence started.
                c003.setBackgroundResource(R.drawable.button);
                changeBg.setBackgroundResource(R.drawable.line);
                changeBg4.setBackgroundResource(R.drawable.line);
                // Releasing and clearing the field makes the next startPlaying build a fresh
                // player.
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
                LinearLayout cardlessonName = findViewById(R.id.line);
                cardlessonName.setVisibility(View.VISIBLE);
              }
            });
          }
        });
      }
    });
  }

  /**
   * Plays the six soundsMustalia clips once in order, moving the bg_mustaliya highlight from c001
   * to c006, with the same nested completion pattern as arbiLehja. The last step resets button
   * c006 and row r3, clears mainMedia and isPlaying, and shows the line card.
   */
  private void mustaliya() {
    final ImageButton c001 = findViewById(R.id.c001);
    final ImageButton c002 = findViewById(R.id.c002);
    final ImageButton c003 = findViewById(R.id.c003);
    final ImageButton c004 = findViewById(R.id.c004);
    final ImageButton c005 = findViewById(R.id.c005);
    final ImageButton c006 = findViewById(R.id.c006);
    final TextView changeBg = findViewById(R.id.r3);
    mainMedia = MediaPlayer.create(this, soundsMustalia[0]);
    c001.setBackgroundResource(R.drawable.bg_mustaliya);
    isPlaying = true;
    mainMedia.start();
    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mediaPlayer) {
        // Each step releases the finished player before creating the next, so mainMedia names the
        // player now playing and stopPlaying acts on it.
        mainMedia.release();
        mainMedia = MediaPlayer.create(Lesson3Hindi.this, soundsMustalia[1]);
        c001.setBackgroundResource(R.drawable.button);
        c002.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mediaPlayer) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(Lesson3Hindi.this, soundsMustalia[2]);
            c002.setBackgroundResource(R.drawable.button);
            c003.setBackgroundResource(R.drawable.bg_mustaliya);
            mainMedia.start();
            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
              @Override
              public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson3Hindi.this, soundsMustalia[3]);
                c003.setBackgroundResource(R.drawable.button);
                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                  @Override
                  public void onCompletion(MediaPlayer mediaPlayer) {
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(Lesson3Hindi.this, soundsMustalia[4]);
                    c004.setBackgroundResource(R.drawable.button);
                    c005.setBackgroundResource(R.drawable.bg_mustaliya);
                    mainMedia.start();
                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                      @Override
                      public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson3Hindi.this, soundsMustalia[5]);
                        c005.setBackgroundResource(R.drawable.button);
                        c006.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                          @Override
                          public void onCompletion(MediaPlayer mediaPlayer) {
                            // The final player is released and mainMedia set to null, which the
                            // null checks in singlePlay, openQuiz, onBackPressed, onStop, onStart
                            // and onDestroy expect.
                            mainMedia.release();
                           c006.setBackgroundResource(R.drawable.button);
                            changeBg.setBackgroundResource(R.drawable.line);
                            mainMedia = null;
                            isPlaying = false;
                            LinearLayout cardlessonName = findViewById(R.id.line);
                            cardlessonName.setVisibility(View.VISIBLE);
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

  // Shafvi

  private void shafvi() {
    // Plays the three soundsShafvi clips once, moving the buttoncolor highlight across c028, c029
    // and c030. The last step resets row r5 and shows the line card again. As in the other
    // sequences, stopping partway leaves the highlight and the hidden card as they are.
    final ImageButton c028 = findViewById(R.id.c028);
    final ImageButton c029 = findViewById(R.id.c029);
    final ImageButton c030 = findViewById(R.id.c030);
    final TextView change = findViewById(R.id.r5);
    mainMedia = MediaPlayer.create(this, soundsShafvi[0]);
    c028.setBackgroundResource(R.drawable.buttoncolor);
    isPlaying = true;
    mainMedia.start();
    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mediaPlayer) {
        mainMedia.release();
        mainMedia = MediaPlayer.create(Lesson3Hindi.this, soundsShafvi[1]);
        c028.setBackgroundResource(R.drawable.button);
        c029.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mediaPlayer) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(Lesson3Hindi.this, soundsShafvi[2]);
            c029.setBackgroundResource(R.drawable.button);
            c030.setBackgroundResource(R.drawable.buttoncolor);
            mainMedia.start();
            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
              @Override
              public void onCompletion(MediaPlayer mediaPlayer) {

                c030.setBackgroundResource(R.drawable.button);
                change.setBackgroundResource(R.drawable.line);
                // Released and cleared so the next startPlaying creates a new player.
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
                LinearLayout cardlessonName = findViewById(R.id.line);
                cardlessonName.setVisibility(View.VISIBLE);
              }
            });
          }
        });

      }
    });


  }


  // Method Disable when screen freeze on
  private void disableLL(ViewGroup layout) {

    // Walks the tree depth first and sets clickable to false on each descendant. The group passed
    // in is not changed itself, and an empty group is a no-op. Taps stop because
    // setClickable(false) undoes the clickable flag that setOnClickListener had turned on.
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      child.setClickable(false);
      if (child instanceof ViewGroup) {
        disableLL((ViewGroup) child);
      }
    }
  }

  /**
   * Mirror of disableLL: every descendant is set clickable, including views that were never
   * clickable, such as plain layouts. The group passed in keeps its own state.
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
   * First registration dialog. Next opens countryDialog before dismissing this one, and Cancel
   * only dismisses. A new Dialog is built on every call, so nothing carries over between openings.
   */
  public void onlineLessonDepartment() {

    final Dialog dialog = new Dialog(this);
    // The window exists as soon as the Dialog is constructed, so its animation style can be set
    // through the window attributes before any content is added; requestWindowFeature still has to
    // come before setContentView.
    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    dialog.setTitle("Easy Method To Use \n Select anyone as you want");
    dialog.setContentView(R.layout.lesson_department_dialog_engl);

    Button btnNext = (Button) dialog.findViewById(R.id.next);
    Button cancels = (Button) dialog.findViewById(R.id.cancel);
    btnNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        countryDialog();
        dialog.dismiss();
      }
    });
    cancels.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();

      }
    });
    dialog.show();
  }


  /**
   * Country picker. When one of the eleven checkboxes is checked, it shows its fee text in
   * feeDisplayMQ, enables Next and disables the other ten. Unchecking restores the placeholder
   * text, disables Next and re-enables the others. Because the other boxes are disabled while one
   * is checked, at most one can be checked at a time. regDetails receives nothing from this
   * dialog.
   */
  private void countryDialog() {
    final Dialog dialog = new Dialog(this);
    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.country_dialog_eng);

    CheckBox cb1PK =(CheckBox)dialog.findViewById(R.id.cb1PK);
    final CheckBox cb2Hind =(CheckBox)dialog.findViewById(R.id.cb2HInd);
    final CheckBox cb3UK =(CheckBox)dialog.findViewById(R.id.cb3UK);
    final CheckBox cb4USA =(CheckBox)dialog.findViewById(R.id.cb4Usa);
    final CheckBox cb5England =(CheckBox)dialog.findViewById(R.id.cb5England);
    final CheckBox cb6Canada =(CheckBox)dialog.findViewById(R.id.cb6Canada);
    final CheckBox cb7Australia =(CheckBox)dialog.findViewById(R.id.cb7Australia);
    final CheckBox cb8Maskat =(CheckBox)dialog.findViewById(R.id.cb8Oman);
    final CheckBox cb9Spain =(CheckBox)dialog.findViewById(R.id.cb9Spain);
    final CheckBox cb10Saudi =(CheckBox)dialog.findViewById(R.id.cb10SaudiArab);
    final CheckBox cb11UAE =(CheckBox)dialog.findViewById(R.id.cb11Dubai);

    // The only output of the selection; each listener writes either its fee text or the "Lesson
    // Fee" placeholder here.
    final TextView feeDisplayMQ = (TextView)dialog.findViewById(R.id.feeDisplayMQ);


    final Button btnNext = (Button) dialog.findViewById(R.id.next);
    Button cancels = (Button) dialog.findViewById(R.id.cancel);

    // Next starts disabled, so regDetails can be reached only after a country is checked.
    btnNext.setEnabled(false);


    // box11 through box20 are final aliases of cb1PK through cb10Saudi. The listeners below mix
    // the alias and the original name, and both refer to the same CheckBox.
    final CheckBox box11;
    (box11= cb1PK).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // The listener rereads the box instead of using the boolean parameter; both give the new
        // checked state.
        if (cb1PK.isChecked())
        {
          feeDisplayMQ.setText("400 PKR ");
          btnNext.setEnabled(true);

          // Next switches between the enabled color set here and the disabled #FFC8C2C2 used in
          // the else branch; every listener uses the same pair.
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));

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
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setEnabled(false);
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                            }

      }
    });
    CompoundButton.OnCheckedChangeListener cb2Listener;
    final CheckBox  box12 =cb2Hind;
    // Same pattern for cb2Hind, with its own fee text; it disables the other ten boxes, reaching
    // cb1PK through box11.
    cb2Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb2Hind.isChecked())
        {
          feeDisplayMQ.setText("200 INR");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false);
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
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb3UK.setEnabled(true);
          cb4USA.setEnabled(true);
          cb5England.setEnabled(true);
          cb6Canada.setEnabled(true);
          cb7Australia.setEnabled(true);
          cb8Maskat.setEnabled(true);
          cb9Spain.setEnabled(true);
          cb10Saudi.setEnabled(true);
          cb11UAE.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                              }

      }
    }; box12.setOnCheckedChangeListener(cb2Listener);

    CompoundButton.OnCheckedChangeListener cb3Listener;
    final CheckBox box13= cb3UK;
    cb3Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb3UK.isChecked())
        {
          feeDisplayMQ.setText("5 Pound");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false);
          box12.setEnabled(false);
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
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          box12.setEnabled(true);
          cb4USA.setEnabled(true);
          cb5England.setEnabled(true);
          cb6Canada.setEnabled(true);
          cb7Australia.setEnabled(true); cb8Maskat.setEnabled(true);
          cb9Spain.setEnabled(true);
          cb10Saudi.setEnabled(true);
          cb11UAE.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                                }

      }
    }; box13.setOnCheckedChangeListener(cb3Listener);

    CompoundButton.OnCheckedChangeListener cb4Listener;
    final CheckBox box14 = cb4USA;
    // Same pattern for cb4USA; from here on, each listener refers to the box just before its own
    // through that box's alias.
    cb4Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb4USA.isChecked())
        {
          feeDisplayMQ.setText("5 Dollar");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false);
          cb2Hind.setEnabled(false);
          box13.setEnabled(false);
          cb5England.setEnabled(false);
          cb6Canada.setEnabled(false);
          cb7Australia.setEnabled(false); cb8Maskat.setEnabled(false);
          cb9Spain.setEnabled(false);
          cb10Saudi.setEnabled(false);
          cb11UAE.setEnabled(false);
        }
        else{
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb2Hind.setEnabled(true);
          box13.setEnabled(true);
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
    }; box14.setOnCheckedChangeListener(cb4Listener);
    CompoundButton.OnCheckedChangeListener cb5Listener;
    final CheckBox box15 =cb5England;
    cb5Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb5England.isChecked())
        {
          feeDisplayMQ.setText("5 Pound");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false); cb2Hind.setEnabled(false);
          cb3UK.setEnabled(false);
          box14.setEnabled(false);
          cb6Canada.setEnabled(false);
          cb7Australia.setEnabled(false);
          cb8Maskat.setEnabled(false);
          cb9Spain.setEnabled(false);
          cb10Saudi.setEnabled(false);
          cb11UAE.setEnabled(false);
        }
        else{
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb2Hind.setEnabled(true);
          cb3UK.setEnabled(true);
          box14.setEnabled(true);
          cb6Canada.setEnabled(true);
          cb7Australia.setEnabled(true);
          cb8Maskat.setEnabled(true);
          cb9Spain.setEnabled(true);
          cb10Saudi.setEnabled(true);
          cb11UAE.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                                }

      }
    }; box15.setOnCheckedChangeListener(cb5Listener);
    CompoundButton.OnCheckedChangeListener cb6Listener;
    final CheckBox box16 = cb6Canada;
    cb6Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb6Canada.isChecked())
        {
          feeDisplayMQ.setText("5 Dollar");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false);
          cb2Hind.setEnabled(false); cb3UK.setEnabled(false);
          cb4USA.setEnabled(false);
          box15.setEnabled(false);
          cb7Australia.setEnabled(false);
          cb8Maskat.setEnabled(false);
          cb9Spain.setEnabled(false);
          cb10Saudi.setEnabled(false);
          cb11UAE.setEnabled(false);
        }
        else{
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb2Hind.setEnabled(true);
          cb3UK.setEnabled(true); cb4USA.setEnabled(true);
          box15.setEnabled(true);
          cb7Australia.setEnabled(true);
          cb8Maskat.setEnabled(true);
          cb9Spain.setEnabled(true);
          cb10Saudi.setEnabled(true);
          cb11UAE.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                                }

      }
    }; box16.setOnCheckedChangeListener(cb6Listener);
    CompoundButton.OnCheckedChangeListener cb7Listener;
    final CheckBox box17= cb7Australia;
    cb7Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb7Australia.isChecked())
        {
          feeDisplayMQ.setText("5 Dollar");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false); cb2Hind.setEnabled(false);
          cb3UK.setEnabled(false);
          cb4USA.setEnabled(false);
          cb5England.setEnabled(false);
          box16.setEnabled(false);
          cb8Maskat.setEnabled(false);
          cb9Spain.setEnabled(false);
          cb10Saudi.setEnabled(false);
          cb11UAE.setEnabled(false);
        }
        else{
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb2Hind.setEnabled(true);
          cb3UK.setEnabled(true);
          cb4USA.setEnabled(true);
          cb5England.setEnabled(true);
          box16.setEnabled(true);
          cb8Maskat.setEnabled(true);
          cb9Spain.setEnabled(true);
          cb10Saudi.setEnabled(true);
          cb11UAE.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                                }

      }
    }; box17.setOnCheckedChangeListener(cb7Listener);

    CompoundButton.OnCheckedChangeListener cb8Listener;
    final CheckBox box18 = cb8Maskat;
    cb8Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb8Maskat.isChecked())
        {
          feeDisplayMQ.setText("4 Rial");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false);
          cb2Hind.setEnabled(false);
          cb3UK.setEnabled(false);
          cb4USA.setEnabled(false);
          cb5England.setEnabled(false);
          cb6Canada.setEnabled(false);
          box17.setEnabled(false);
          cb9Spain.setEnabled(false);
          cb10Saudi.setEnabled(false);
          cb11UAE.setEnabled(false);
        }
        else{
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb2Hind.setEnabled(true);
          cb3UK.setEnabled(true);
          cb4USA.setEnabled(true);
          cb5England.setEnabled(true);
          cb6Canada.setEnabled(true);
          box17.setEnabled(true);
          cb9Spain.setEnabled(true);
          cb10Saudi.setEnabled(true);
          cb11UAE.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                                }

      }
    }; box18.setOnCheckedChangeListener(cb8Listener);

    CompoundButton.OnCheckedChangeListener cb9Listener;
    final CheckBox box19 = cb9Spain;
    cb9Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb9Spain.isChecked())
        {
          feeDisplayMQ.setText("5 Euro");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false);
          cb2Hind.setEnabled(false);
          cb3UK.setEnabled(false);
          cb4USA.setEnabled(false);
          cb5England.setEnabled(false); cb6Canada.setEnabled(false);
          cb7Australia.setEnabled(false);
          box18.setEnabled(false);
          cb10Saudi.setEnabled(false);
          cb11UAE.setEnabled(false);
        }
        else{
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb2Hind.setEnabled(true); cb3UK.setEnabled(true);
          cb4USA.setEnabled(true);
          cb5England.setEnabled(true);
          cb6Canada.setEnabled(true);
          cb7Australia.setEnabled(true);
          box18.setEnabled(true);
          cb10Saudi.setEnabled(true);
          cb11UAE.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                            }

      }
    }; box19.setOnCheckedChangeListener(cb9Listener);

    CompoundButton.OnCheckedChangeListener cb10Listener;
    final CheckBox  box20 =cb10Saudi;
    cb10Listener=new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb10Saudi.isChecked())
        {
          feeDisplayMQ.setText("30 Rial");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38")); box11.setEnabled(false);
          cb2Hind.setEnabled(false); cb3UK.setEnabled(false);
          cb4USA.setEnabled(false);
          cb5England.setEnabled(false);
          cb6Canada.setEnabled(false);
          cb7Australia.setEnabled(false);
          cb8Maskat.setEnabled(false);
          box19.setEnabled(false); cb11UAE.setEnabled(false);
        }
        else{
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb2Hind.setEnabled(true); cb3UK.setEnabled(true); cb4USA.setEnabled(true); cb5England.setEnabled(true);
          cb6Canada.setEnabled(true);
          cb7Australia.setEnabled(true); cb8Maskat.setEnabled(true);
          box19.setEnabled(true); cb11UAE.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show(); }

      }
    }; box20.setOnCheckedChangeListener(cb10Listener);


    // Last box. Together with the ten listeners above, every box disables all the others when it
    // is checked and re-enables them when it is unchecked.
    cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb11UAE.isChecked())
        {
          feeDisplayMQ.setText("30 Dirham");
          btnNext.setEnabled(true);
          btnNext.setBackgroundColor(Color.parseColor("#689f38"));
          box11.setEnabled(false);
          cb2Hind.setEnabled(false);
          cb3UK.setEnabled(false);
          cb4USA.setEnabled(false);
          cb5England.setEnabled(false);
          cb6Canada.setEnabled(false);
          cb7Australia.setEnabled(false);
          cb8Maskat.setEnabled(false);
          cb9Spain.setEnabled(false);
          box20.setEnabled(false);
        }
        else{
          feeDisplayMQ.setText("Lesson Fee");
          btnNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnNext.setEnabled(false);
          box11.setEnabled(true);
          cb2Hind.setEnabled(true);
          cb3UK.setEnabled(true);
          cb4USA.setEnabled(true);
          cb5England.setEnabled(true);
          cb6Canada.setEnabled(true);
          cb7Australia.setEnabled(true);
          cb8Maskat.setEnabled(true);
          cb9Spain.setEnabled(true);
          box20.setEnabled(true);
          Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();                            }

      }
    });

    cancels.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog.dismiss();

      }
    });
    // Opens regDetails first, then closes this dialog.
    btnNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        regDetails();
        dialog.dismiss();
      }
    });
    dialog.show();
  }


  /**
   * View references for the form built in regDetails. regDetails overwrites them each time it
   * runs, and sendWhatsappMsgMQ reads them, so it must be called only after regDetails has filled
   * them for the form currently open.
   */
  TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,tv10;
  CheckBox cb1AgreeTerms;
  EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;

  Dialog dialog;

  /**
   * Registration form with ten labels, tv1 to tv10, each paired with a text field, edit1 to
   * edit10, plus an agree box and a share button. The share button stays disabled until the agree
   * box is checked, and the agree box stays disabled until a field watcher sees non-blank text.
   * Share composes and sends the message, then closes the form.
   */
  private void regDetails() {

    final Dialog dialog = new Dialog(this);
    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.reg_dialog_eng);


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

    TextView agreeRulesTv = (TextView) dialog.findViewById(R.id.agreeRulesTV);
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

    final Button btnShare = (Button) dialog.findViewById(R.id.shareWhatsapp);
    Button cancels = (Button) dialog.findViewById(R.id.cancel);

    // Disabled until cb1AgreeTerms is checked; the listener below switches it on and off together
    // with its color.
    btnShare.setEnabled(false);
    cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (cb1AgreeTerms.isChecked())
        {
          btnShare.setEnabled(true);
          btnShare.setBackgroundColor(Color.parseColor("#1ecf03"));
        }
        else {
          btnShare.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
          btnShare.setEnabled(false);
          Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show(); }

      }
    });
    // sendWhatsappMsgMQ reads the labels and fields through the activity fields assigned above,
    // then the form is closed.
    btnShare.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (v == btnShare) {
          sendWhatsappMsgMQ();
          dialog.dismiss();
        }

      }
    });
    cancels.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        dialog.dismiss();

      }
    });


    // Starts disabled. Each watcher below sets it from its own field only, so the last field
    // edited decides. Example: typing "a" into edit1 enables the box, and clearing edit3 to blank
    // afterwards disables it again, even though edit1 still holds text.
    cb1AgreeTerms.setEnabled(false);

    edit1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The check uses the whole new text s, and trim makes a field of only spaces count as
        // blank. A blank field gets an error on itself and a toast on every such change.
        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit1.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
    // edit2 through edit10 repeat edit1's watcher exactly, each writing the error on its own
    // field.
    edit2.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit2.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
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

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit3.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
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

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit4.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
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

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit5.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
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

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit6.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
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

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit7.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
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

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit8.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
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

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit9.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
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

        if (s.toString().trim().length()==0) {
          cb1AgreeTerms.setEnabled(false);
          edit10.setError("This field cannot be blank");
          Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

        }
        else {
          cb1AgreeTerms.setEnabled(true);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });





    dialog.show();
  }

  /**
   * Builds one text from the ten labels and their entries and sends it with ACTION_SEND, limited
   * to the messaging package. Each line is the label, five dots, the entry and a newline. Example:
   * label "Name" with entry "abc" gives "Name.....abc" plus a newline. The tenth line ends with a
   * blank line and a footer wrapped in asterisks.
   */
  public void sendWhatsappMsgMQ() {

    String tv1MQ = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n";
    String tv2MQ = tv2.getText().toString() + "....." + edit2.getText().toString() + "\n";
    String tv3MQ = tv3.getText().toString() + "....." + edit3.getText().toString() + "\n";
    String tv4MQ = tv4.getText().toString() + "....." + edit4.getText().toString() + "\n";
    String tv5MQ = tv5.getText().toString() + "....." + edit5.getText().toString() + "\n";
    String tv6MQ = tv6.getText().toString() + "....." + edit6.getText().toString() + "\n";
    String tv7MQ = tv7.getText().toString() + "....." + edit7.getText().toString() + "\n";
    String tv8MQ = tv8.getText().toString() + "....." + edit8.getText().toString() + "\n";
    String tv9MQ = tv9.getText().toString() + "....." + edit9.getText().toString() + "\n";
    String tv10MQ = tv10.getText().toString() + "....." + edit10.getText().toString() + "\n\n*Madani Qaidah Pro*";
    String number = "+15550 0100002";


    String tvDisplayLastMq = tv1MQ+tv2MQ+tv3MQ+tv4MQ+tv5MQ+tv6MQ+tv7MQ+tv8MQ+tv9MQ+tv10MQ;
    // Both replacements leave the same digits whatever their order; the result is joined to the
    // chat suffix as the jid extra.
    number = number.replace("+", "").replace(" ", "");

    // setAction below replaces the MAIN action passed to the constructor, so the intent that is
    // launched is ACTION_SEND with type text/plain.
    Intent sendIntent = new Intent("android.intent.action.MAIN");
    sendIntent.putExtra("jid", number + "@s.whatsapp.net");
    sendIntent.putExtra(Intent.EXTRA_TEXT, tvDisplayLastMq);
    sendIntent.setAction(Intent.ACTION_SEND);
    // Restricted to this package. If it is not installed, a toast is shown instead.
    sendIntent.setPackage("com.whatsapp");
    sendIntent.setType("text/plain");
    try {
      startActivity(sendIntent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
    }
  }

    /**
     * Pauses a running mainMedia and records that it did, and pauses singleMedia while a single
     * clip is in progress. Unlike stop, pause keeps the position, so onStart can resume with
     * start. isPlaying stays true while paused, so the toggles still treat the chain as running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // mainMedia is null before anything has played and after a sequence has finished; the null
        // check covers both cases.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes mainMedia only if onStop paused it, then clears the flag, so a later onStart without
     * a pause does nothing. On the first start both flags are false and nothing plays. singleMedia
     * resumes whenever a single clip was in progress, since onStop will have paused it.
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
     * Clears isPlaying before releasing, then releases mainMedia and any singleMedia whose clip is
     * still in progress. A released player delivers no further completion events, so no chain
     * continues after this.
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
