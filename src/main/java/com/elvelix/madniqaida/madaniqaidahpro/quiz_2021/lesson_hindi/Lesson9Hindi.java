/*
 * Drives one lesson screen: it plays bundled audio clips and highlights the button of the clip
 * that is sounding, and it runs a dialog flow that ends in a WhatsApp chat or message. Audio runs
 * on one shared MediaPlayer, mainMedia, in three ways. startPlaying and startPlaying2 loop
 * endlessly over an array, driven by their completion listeners. raw2 to raw5 and the dialog in
 * qaimMaqam play a fixed chain of six clips. singlePlay uses its own player for one clip. The flag
 * isPlaying tells click handlers whether to stop or start, and the lifecycle methods pause, resume
 * and release both players. The enrolment path runs onlineLessonDepartment, then countryDialog,
 * then regDetails, then sendWhatsappMsgMQ, each step opening the next dialog and dismissing its
 * own.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson9_Youtube;

/**
 * Activity bound to the lesson9hindi layout. The public methods that take a single View
 * (playVideo, playPauseFunction, singlePlay, openQuiz, playPause1, playPause2) have the signature
 * Android requires for handlers named in a layout's onClick attribute. All state below is touched
 * only from the UI thread: click handlers, lifecycle callbacks, and MediaPlayer completion
 * callbacks for players created on that thread.
 */
public class Lesson9Hindi extends AppCompatActivity {

   /**
    * Log tag shared by the Log.i calls in startPlaying, startPlaying2, stopPlaying and singlePlay,
    * so their messages can be filtered together.
    */
   private static final String TAG = "--myTag";
   private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

   Dialog dialog;
   CheckBox cb1AgreeTerms;
   /**
    * regDetails assigns these ten inputs, and their ten labels on the next line, from the
    * registration dialog. sendWhatsappMsgMQ reads both sets, so it may run only after regDetails
    * has created that dialog, or the fields are still null.
    */
   EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
   TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;

   /**
    * Set to this activity near the end of onCreate. startPlaying, startPlaying2, singlePlay's
    * toast and openQuiz use it for MediaPlayer.create and Toast. They run only from clicks, which
    * come after onCreate has returned.
    */
   private Context context;
   /**
    * Root of the content view. The loop players search it with findViewWithTag for the button
    * whose tag equals the current clip index written as a string.
    */
   private RelativeLayout parentLayout;
   /**
    * mainMedia is the one player shared by every sequence: the two loops, the fixed chains and the
    * qaimMaqam dialog chain. Starting any of them replaces it. singleMedia is kept apart so a
    * single-clip tap has its own player.
    */
   private MediaPlayer mainMedia, singleMedia;
   /**
    * Records whether onStop paused a sounding mainMedia, so onStart resumes only playback the
    * system interrupted and not a sequence the user had stopped.
    */
   private boolean mainPausedOnStop = false;
   private BroadcastReceiver updateUIReciver;
   private ImageButton downloadButton;
   private boolean isChecked = true;

   //points to audios files
   private int[] raws = {
           R.raw.i001, R.raw.i002, R.raw.i003, R.raw.i004, R.raw.i005, R.raw.i006, R.raw.i007, R.raw.i008,
           R.raw.i009, R.raw.i010, R.raw.i011, R.raw.i012, R.raw.i013, R.raw.i014, R.raw.i015, R.raw.i016,
           R.raw.i017, R.raw.i018, R.raw.i019, R.raw.i020, R.raw.i021, R.raw.i022, R.raw.i023,
           R.raw.i024, R.raw.i025, R.raw.i026, R.raw.i027, R.raw.i028, R.raw.i029, R.raw.i030,
           R.raw.i031, R.raw.i032, R.raw.i033, R.raw.i034, R.raw.i035, R.raw.i036, R.raw.i037,
           R.raw.i038, R.raw.i039, R.raw.i040, R.raw.i041, R.raw.i042, R.raw.i043, R.raw.i044,
           R.raw.i045, R.raw.i046, R.raw.i047, R.raw.i048, R.raw.i049, R.raw.i050, R.raw.i051,
           R.raw.i052, R.raw.i053, R.raw.i054, R.raw.i055, R.raw.i056
   };

   /**
    * Six clips, i001, i003 up to i011, played in order by raw2 against buttons c001, c003 up to
    * c011, and looped by startPlaying2 through currentRaw2.
    */
   private int[] raws2 = {
           R.raw.i001, R.raw.i003, R.raw.i005, R.raw.i007, R.raw.i009, R.raw.i011
   };

   /**
    * The six even-numbered clips i002 to i012. raw3 plays them in order against buttons c002, c004
    * up to c012, which are the raws indexes 1, 3, 5, 7, 9 and 11.
    */
   private int[] raw3 = {
           R.raw.i002, R.raw.i004, R.raw.i006, R.raw.i008, R.raw.i010, R.raw.i012
   };

   /**
    * The first six clips of raws in their original order. raw4 plays them against buttons c001 to
    * c006, so r4 and r5 both replay the opening of the lesson.
    */
   private int[] raw4 = {
           R.raw.i001, R.raw.i002, R.raw.i003, R.raw.i004, R.raw.i005, R.raw.i006
   };

   /**
    * Clips from the h set taken every third entry. raw5 pairs them with buttons c003, c006, c009,
    * c012, c015 and c018 in the same order.
    */
   private int[] raw5 = {
           R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018
   };

   private int[] raws6 = {
           R.raw.h001, R.raw.h002, R.raw.h003
   };

   /**
    * Six clips, three from the g set and three from the h set. In the qaimMaqam dialog the OK
    * button plays them against image buttons btn1 to btn6.
    */
   private int[] raw7 = {
           R.raw.g001, R.raw.g002, R.raw.g003, R.raw.h001, R.raw.h002, R.raw.h003
   };

   private int[] soundsHalqi = {
           R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028,
   };

   /**
    * Position in raws for startPlaying, in the range 0 to raws.length - 1 (0 to 55). It is not
    * reset on stop, so the next start re-creates the clip that was interrupted rather than going
    * back to the first one.
    */
   private int currentRaw = 0;
   /**
    * Position in raws2 for startPlaying2, in the range 0 to 5. Like currentRaw it survives a stop,
    * so playback resumes at the interrupted clip.
    */
   private int currentRaw2 = 0;
   /**
    * isPlaying is true while a mainMedia sequence is meant to run. Loop completion listeners
    * advance only while it is set, and the play/pause handlers choose between stop and start on
    * it. isPlayingSingle blocks overlapping single-clip taps and tells the lifecycle methods
    * whether singleMedia needs pausing or releasing.
    */
   private boolean isPlaying = false, isPlayingSingle = false;

   /**
    * Builds the screen. It inflates the layout, installs a custom action bar with the freeze
    * switch and the online department link, wires the hide switch, the fonts and the r2 to r5 row
    * buttons, and attaches the course dialog to lineMore. Last, it applies the stored night-mode
    * choice.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.lesson9hindi);
      TextView salatSalam = (TextView) findViewById(R.id.salat_salam);
      TextView lessonNameNo1 = (TextView) findViewById(R.id.lesson_name_no1);
      // r1 to r5 are the row headers that get the Nastaleeq font below. Only r2 to r5 get click
      // listeners here.
      final TextView r1 = (TextView) findViewById(R.id.r1);
      final TextView r2 = (TextView) findViewById(R.id.r2);
      final TextView r3 = (TextView) findViewById(R.id.r3);
      final TextView r4 = (TextView) findViewById(R.id.r4);
      final TextView r5 = (TextView) findViewById(R.id.r5);
      TextView rT1 = (TextView) findViewById(R.id.rT1);
      TextView rT2 = (TextView) findViewById(R.id.rT2);
      TextView rT3 = (TextView) findViewById(R.id.rT3);
      TextView rT4 = (TextView) findViewById(R.id.rT4);
      TextView rT5 = (TextView) findViewById(R.id.rT5);
      // Assumes the activity theme supplies an action bar. getSupportActionBar returns null
      // otherwise, and these calls would throw.
      getSupportActionBar().show();
      getSupportActionBar().setDisplayShowCustomEnabled(true);
      getSupportActionBar().setCustomView(R.layout.actionbar);

      // The custom view inflated from R.layout.actionbar. The freeze switch and the department
      // link are looked up through it so the search is limited to the action bar.
      View view = getSupportActionBar().getCustomView();
      final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
      swich.setEnabled(true);
      swich.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // CompoundButton toggles its checked state before the click listener runs, so
            // isChecked here is already the new state. Checked means freeze: the taps inside
            // fullLine and lineBottom are switched off.
            if (swich.isChecked()) {
             Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
               LinearLayout ll = (LinearLayout) findViewById(R.id.fullLine);
               // disableLL clears the clickable flag on every descendant of the layout, at any
               // depth, but not on the layout itself, so taps on the lesson buttons stop reaching
               // their handlers.
               disableLL(ll);
               LinearLayout fullLine = (LinearLayout) findViewById(R.id.lineBottom);
               disableLL(fullLine);
               swich.setText("Freeze On");
            } else {
               Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
               swich.setText("Freeze Off");
               LinearLayout fullLine = (LinearLayout) findViewById(R.id.lineBottom);
               // disableLLTrue makes every descendant clickable again, whatever its state was
               // before the freeze. Both lines are unfrozen, in the reverse order of the freeze
               // branch.
               disableLLTrue(fullLine);
               LinearLayout ll = (LinearLayout) findViewById(R.id.fullLine);
               disableLLTrue(ll);
            }

         }
      });


      // The department link in the action bar starts the enrolment chain: onlineLessonDepartment,
      // then countryDialog, then regDetails.
      TextView textView = view.findViewById(R.id.tvOnlineLDepartment);
      textView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onlineLessonDepartment();
         }
      });
      // Looks up the same tvOnlineLDepartment view a second time. It is given a red glow of radius
      // 15 with zero offset, so the shadow spreads evenly around the text.
      TextView textView4 = view.findViewById(R.id.tvOnlineLDepartment);
      textView4.setShadowLayer(15, 0, 0, Color.RED);

      // The hide switch controls the R.id.line layout. GONE removes it from the layout pass as
      // well as from view, so the rows below move up, and VISIBLE brings it back.
      final CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
      final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);
      hideMufridat.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // As with the freeze switch, the state has already flipped when this runs, so checked
            // means hidden.
            if (hideMufridat.isChecked()) {
               cardlessonName.setVisibility(View.GONE);
            }

            else {
               cardlessonName.setVisibility(View.VISIBLE);

            }
         }
      });

      Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
      // Both fonts come from the assets folder. createFromAsset throws a RuntimeException if a
      // file is not there. Only the Nastaleeq face is applied in this method.
      Typeface typeface1 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
      lessonNameNo1.setTypeface(typeface1);

      r1.setTypeface(typeface1);
      r2.setTypeface(typeface1);
      r3.setTypeface(typeface1);
      r4.setTypeface(typeface1);
      r5.setTypeface(typeface1);
      rT1.setTypeface(typeface1);
      rT2.setTypeface(typeface1);
      rT3.setTypeface(typeface1);
      rT4.setTypeface(typeface1);
      rT5.setTypeface(typeface1);

      //straight line pro btn click
      r2.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // This handler and the three that follow share one rule. If any sequence is sounding,
            // isPlaying is true and the tap stops it and restores the tapped header's line
            // background. Otherwise the header is marked, a fixed six-clip chain starts, and the
            // line layout is hidden until the chain's last completion shows it again.
            LinearLayout ll = (LinearLayout) findViewById(R.id.line);
            if (isPlaying) {
               ((TextView) v).setBackgroundResource(R.drawable.line);
               // stopPlaying relies on mainMedia being non-null. That holds here because isPlaying
               // is true only while a loop or chain has a player assigned.
               stopPlaying();
            } else {
               ((TextView) v).setBackgroundResource(R. drawable.btnclick);
               // raw2 sets isPlaying to true itself, so a second tap on r2 during the chain takes
               // the stop branch above.
               raw2();
               ll.setVisibility(View.GONE);
            }
         }
      });

      r3.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Same toggle as r2, but it drives the even-numbered clips through raw3, whose final
            // step restores r3's background.
            LinearLayout ll = (LinearLayout) findViewById(R.id.line);
            if (isPlaying) {
               ((TextView) v).setBackgroundResource(R.drawable.line);
               stopPlaying();
            } else {
               ((TextView) v).setBackgroundResource(R. drawable.btnclick);
               raw3();
               ll.setVisibility(View.GONE);
            }
         }
      });

      r4.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Same toggle driving raw4. The final step of raw4 restores both r4 and r5, since the
            // next handler starts the same chain.
            LinearLayout ll = (LinearLayout) findViewById(R.id.line);
            if (isPlaying) {
               ((TextView) v).setBackgroundResource(R.drawable.line);
               stopPlaying();
            } else {
               ((TextView) v).setBackgroundResource(R. drawable.btnclick);
               raw4();
               ll.setVisibility(View.GONE);
            }
         }
      });

      r5.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // r5 also starts raw4, so it plays the first six clips against c001 to c006, just as
            // r4 does.
            LinearLayout ll = (LinearLayout) findViewById(R.id.line);
            if (isPlaying) {
               ((TextView) v).setBackgroundResource(R.drawable.line);
               stopPlaying();
            } else {
               ((TextView) v).setBackgroundResource(R. drawable.btnclick);
               raw4();
               ll.setVisibility(View.GONE);
            }
         }
      });


      // context must be set before any player is created. Every path that needs it is a click
      // handler, and those run only after onCreate returns.
      context = this;
      parentLayout = findViewById(R.id.parentLayout);

      // The lineMore row opens a course list. A new Dialog is built on each tap, so nothing from a
      // previous opening carries over.
      final LinearLayout takFregItemList = (LinearLayout) findViewById(R.id.lineMore);
      //dialog more btn
      takFregItemList.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // This local dialog shadows the unused field of the same name. Each lesson button
            // below dismisses this instance through the closure.
            final Dialog dialog = new Dialog(Lesson9Hindi.this);
            // requestWindowFeature must be called before setContentView, or the window rejects it.
            // Because the no-title feature is requested, the title set on the next line is not
            // displayed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setTitle("Take Admission For Online Learning \n Select Any Course As You Want");
            dialog.setContentView(R.layout.dialog_more_english);
            TextView textView = dialog.findViewById(R.id.title);
            Button btn = (Button) dialog.findViewById(R.id.checkboxcourse);
            Button L1 = (Button) dialog.findViewById(R.id.lesson1);
            Button L2 = (Button) dialog.findViewById(R.id.lesson2);
            Button L3 = (Button) dialog.findViewById(R.id.lesson3);
            Button L4 = (Button) dialog.findViewById(R.id.lesson4);
            Button L5 = (Button) dialog.findViewById(R.id.lesson5);
            Button L6 = (Button) dialog.findViewById(R.id.lesson6);
            Button L7 = (Button) dialog.findViewById(R.id.lesson7);
            Button L8 = (Button) dialog.findViewById(R.id.lesson8);
            Button L9 = (Button) dialog.findViewById(R.id.lesson9);
            Button L10 = (Button) dialog.findViewById(R.id.lesson10);
            Button L11 = (Button) dialog.findViewById(R.id.lesson11);
            Button L12 = (Button) dialog.findViewById(R.id.lesson12);
            Button L13 = (Button) dialog.findViewById(R.id.lesson13);
            Button L14 = (Button) dialog.findViewById(R.id.lesson14);
            Button L15 = (Button) dialog.findViewById(R.id.lesson15);
            Button L16 = (Button) dialog.findViewById(R.id.lesson16);
            Button L17 = (Button) dialog.findViewById(R.id.lesson17);
            Button L18 = (Button) dialog.findViewById(R.id.lesson18);
            Button L19 = (Button) dialog.findViewById(R.id.lesson19);
            Button L20 = (Button) dialog.findViewById(R.id.lesson20);
            Button L21 = (Button) dialog.findViewById(R.id.lesson21);
            Button L22 = (Button) dialog.findViewById(R.id.lesson22);
            Button L23 = (Button) dialog.findViewById(R.id.lesson23);
            Button L24 = (Button) dialog.findViewById(R.id.lesson24);
            // The 24 lesson buttons all do the same three things: open the WhatsApp chat through
            // openWhatsApp, apply the slide animation, and close the dialog. Which lesson was
            // picked is not passed on.
            L1.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  // overridePendingTransition must follow startActivity, so it sets the enter and
                  // exit animation for the activity that openWhatsApp has just started.
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L2.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L3.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L4.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L5.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L6.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L7.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L8.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L9.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L10.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L11.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L12.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L13.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L14.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L15.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L16.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L17.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L18.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L19.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L20.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L21.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L22.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L23.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });
            L24.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                  openWhatsApp();
                  overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                  dialog.dismiss();
               }
            });

            // Opening the dialog stops a sounding sequence and releases its player. Clearing
            // isPlaying makes the next row or play tap start fresh instead of trying to stop a
            // null player.
            if (mainMedia != null && mainMedia.isPlaying()) {
               mainMedia.stop();
               mainMedia.release();
               mainMedia = null;
               isPlaying = false;
            }
            // The font is loaded again on every opening of the dialog and applied to all 24
            // buttons, the title and the course button.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
            L1.setTypeface(typeface);
            L2.setTypeface(typeface);
            L3.setTypeface(typeface);
            L4.setTypeface(typeface);
            L5.setTypeface(typeface);
            L6.setTypeface(typeface);
            L7.setTypeface(typeface);
            L8.setTypeface(typeface);
            L9.setTypeface(typeface);
            L10.setTypeface(typeface);
            L11.setTypeface(typeface);
            L12.setTypeface(typeface);
            L13.setTypeface(typeface);
            L14.setTypeface(typeface);
            L15.setTypeface(typeface);
            L16.setTypeface(typeface);
            L17.setTypeface(typeface);
            L18.setTypeface(typeface);
            L19.setTypeface(typeface);
            L20.setTypeface(typeface);
            L21.setTypeface(typeface);
            L22.setTypeface(typeface);
            L23.setTypeface(typeface);
            L24.setTypeface(typeface);
            textView.setTypeface(typeface);
            btn.setTypeface(typeface);
            dialog.show();
         }

      });

      // setLocalNightMode applies to this activity only. If the requested mode differs from the
      // current one, AppCompat recreates the activity to apply it.
      if (getDialogStatus()) {
         getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
      } else
         getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
   }


   /**
    * Reads the flag lessonur1 from the private preferences file Nightur1. When the key is missing
    * it returns false, which selects day mode.
    */
   private boolean getDialogStatus() {
      SharedPreferences preferences = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
      return preferences.getBoolean("lessonur1", false);
   }

   /**
    * Opens the Lesson9_Youtube activity with a plain explicit intent and no extras.
    */
   public void playVideo(View v) { startActivity(new Intent(this, Lesson9_Youtube.class)); }

   /**
    * Play/pause for the full lesson loop. The icon is switched to show the action the next tap
    * will take: pause while playing, play after stopping.
    */
   public void playPauseFunction(View view) {
      if (isPlaying) {
         ((ImageView) view).setImageResource(R.drawable.play);;
         stopPlaying();
      } else {
         ((ImageView) view).setImageResource(R.drawable.pause);
         startPlaying();
      }
   }



   //function to continueously play all the files using recursion
   private void startPlaying() {
      //if mainMedia is null the initialise it with first file
      if (mainMedia == null) {
         // A player is created only when none exists, which is the case on first use and after
         // stopPlaying. A completion step hands in a player it has already prepared for the next
         // index.
         mainMedia = MediaPlayer.create(context, raws[currentRaw]);
      }
      // Logged on every step of the loop, since each clip's completion calls this method again.
      Log.i(TAG, "startPlaying: called");
      //get the reference of the imagebutton which is responsible for the current raw file
      final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
      // With no view tagged with the current index, the method returns before start(). isPlaying
      // keeps its previous value and the player is not started.
      if (button == null) {
         Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
         return;
      }

      //change the color of the imagebutton to indicate that file is play on this buton
      PorterDuffColorFilter porterDuffColorFilterB = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
      // The white MULTIPLY filter multiplies each colour channel by 1, so on API levels below 21
      // the button keeps its look. Only API 21 and above show the highlight colour.
      PorterDuffColorFilter porterDuffColorFilterW = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         button.getBackground().setColorFilter(porterDuffColorFilterB);
      } else {
         button.getBackground().setColorFilter(porterDuffColorFilterW);
      }

      //set the flag to true to inform the other functions that we are playing
      isPlaying = true;

      //start withe main media player
      mainMedia.start();
      //set the onCompletion listener here
      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         // The player was created on the UI thread, so completion arrives on the main looper and
         // may touch views. Calling startPlaying from here does not deepen the stack, because each
         // call happens in a later callback.
         @Override
         public void onCompletion(MediaPlayer mediaPlayer) {
            //if the isPlaying is true that means we are still playing
            if (isPlaying) {
               //check if currentRaw should be incremented or reset to beginning
               if (currentRaw < raws.length - 1) {
                  // Worked example with 56 entries: index 54 becomes 55, and index 55 wraps to 0,
                  // so the whole lesson repeats until stopped.
                  currentRaw++;
               } else {
                  currentRaw = 0;
               }
               //change the color of the imagebutton back to its original color
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                  // A white MULTIPLY filter replaces the highlight filter and leaves the colours
                  // unchanged. Below API 21 the background is wrapped, tinted white, and unwrapped
                  // back onto the button.
                  button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
               } else {
                  Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                  DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                  button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
               }
               //release the current media player
               mainMedia.release();
               //create a new media player using the newly incremented raw
               mainMedia = MediaPlayer.create(context, raws[currentRaw]);
               //recursively call this function to continue the loop
               startPlaying();
            }
         }
      });
   }

   //stop the main media player and set isPlaying to false
   private void stopPlaying() {
      // Precondition: mainMedia is non-null. Callers check isPlaying first. If the player exists
      // but is not sounding, nothing is reset and isPlaying keeps its value.
      Log.i(TAG, "stopPlaying: called");
      if (mainMedia.isPlaying()) {
         Log.i(TAG, "stopPlaying: stopping");
         // stop() is needed before release() here. Setting mainMedia to null makes the next
         // startPlaying create a new player. A released player sends no further completion, so the
         // loop ends.
         mainMedia.stop();
         mainMedia.release();
         mainMedia = null;
         isPlaying = false;
      }
   }

   /**
    * Plays one clip chosen by the tapped button's tag. Taps made while a single clip is sounding
    * are ignored, and a sounding sequence is stopped first so two mainMedia clips never overlap.
    */
   public void singlePlay(final View view) {
      if (isPlayingSingle) {
         Log.i(TAG, "singlePlay: returning");
         return;
      } else {
         Log.i(TAG, "singlePlay: not playing");
      }
      final ImageButton img = (ImageButton) view;

      if (mainMedia != null && mainMedia.isPlaying()) {
         mainMedia.stop();
         mainMedia.release();
         mainMedia = null;
         isPlaying = false;
      }
      // The tag must be a decimal index. A missing tag becomes the text "null", and
      // Integer.valueOf then throws NumberFormatException.
      String strPosition = String.valueOf(view.getTag());
      int position = Integer.valueOf(strPosition);
      // Only the upper bound is checked. For example, tag "56" with 56 entries shows the toast,
      // and tag "55" plays i056.
      if (position >= raws.length) {
         Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
         return;
      }

      //tint the button while its audio plays
      PorterDuffColorFilter porterDuffColorFilterB = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
      // As in startPlaying, the white filter leaves the colours unchanged below API 21. Only newer
      // devices show the single-play colour.
      PorterDuffColorFilter porterDuffColorFilterW = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         img.getBackground().setColorFilter(porterDuffColorFilterB);
      } else {
         img.getBackground().setColorFilter(porterDuffColorFilterW);
      }

      // A fresh player is created on every accepted tap. mainMedia, its loop index and isPlaying
      // are not touched.
      singleMedia = MediaPlayer.create(this, raws[position]);

      singleMedia.start();
      // The flag is set after start(), so a second tap made before this line cannot happen on the
      // UI thread. From here until completion, further taps return early.
      isPlayingSingle = true;
      singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public void onCompletion(MediaPlayer mediaPlayer) {
            // singleMedia is released but keeps its reference. isPlayingSingle turns false, which
            // stops onStop, onStart and onDestroy from using the released player.
            singleMedia.release();
            isPlayingSingle = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               img.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            } else {
               Drawable wrapDrawable = DrawableCompat.wrap(img.getBackground());
               DrawableCompat.setTint(wrapDrawable, Color.WHITE);
               img.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
            }
         }
      });
   }

   /**
    * Shows a placeholder toast. A running mainMedia sequence is stopped and released so the quiz
    * tap leaves no audio behind.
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
    * Stops and releases a sounding sequence before the activity finishes. The slide animation is
    * set after super.onBackPressed so it applies to the finish transition.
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

   //open to whatsapp  for official chat or msg to official what's app
   private void openWhatsApp() {
      // The contact number is stripped of separators further down, then passed as the jid extra
      // with the WhatsApp user suffix appended, which selects the chat to open.
      String smsNumber = "920000000000";
      // When the package is present, the explicit Conversation component is launched. Otherwise a
      // toast is shown and a store page for the app is opened with ACTION_VIEW.
      if (whatsappInstalledOrNot("com.whatsapp")) {
         Intent sendIntent = new Intent("android.intent.action.MAIN");
         sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
         smsNumber = PhoneNumberUtils.stripSeparators(smsNumber);
         sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net");
         startActivity(sendIntent);
      } else {
         Uri uri = Uri.parse("market://details?id=com.whatsapp");
         Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
         Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
         startActivity(goToMarket);
      }
   }
   /**
    * Decides whether a package is installed by asking PackageManager for its info.
    * NameNotFoundException means it is absent and gives false. The parameter is a package name,
    * despite its name.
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
    * Play/pause for the full loop, marked on a TextView instead of an icon. Starting also hides
    * the line layout. The stop branch restores the line background but does not change the
    * layout's visibility.
    */
   public void playPause1(View view) {
      CheckBox hideMufridat = (CheckBox) findViewById(R.id.upiconMuf);
      LinearLayout ll = (LinearLayout) findViewById(R.id.line);
      if (isPlaying) {
         ((TextView) view).setBackgroundResource(R.drawable.line);
         stopPlaying();
      } else {
         ((TextView) view).setBackgroundColor(Color.RED);
         startPlaying();
          ll.setVisibility(View.GONE);

         // The return is the last statement of the method, so the hide switch's state does not
         // change what happens here.
         if (hideMufridat.isChecked()){
             return;
         }
      }
   }

   /**
    * Play/pause for the raws2 loop. It shares isPlaying with every other sequence, so a tap here
    * while any sequence is sounding stops that sequence.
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
    * This is the same loop as startPlaying() but over raws2 with its own index. raws2 has 6
    * entries, so index 5 wraps back to 0. raws2 holds every second clip of raws (i001, i003 …
    * i011), so the button for index k is the one tagged with the raws index, k times two.
    */
   private void startPlaying2() {
      //if mainMedia is null the initialise it with first file
      if (mainMedia == null) {
         // Like startPlaying, it resumes at currentRaw2 after a stop, because stopPlaying nulls
         // the player but does not reset the index.
         mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
      }
      Log.i(TAG, "startPlaying: called");
      //get the reference of the imagebutton which is responsible for the current raw file
      final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2 * 2));
      if (button == null) {
         Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
         return;
      }

      //change the color of the imagebutton to indicate that file is play on this buton
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         // SRC_IN keeps the drawable's alpha but replaces its colour with primaryGreen, so the
         // whole button shape turns green. The white MULTIPLY filter set on completion replaces it
         // again.
         button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen),  PorterDuff.Mode.SRC_IN );
      } else {
         // Below API 21, the same green is applied through a DrawableCompat tint on a wrapped
         // copy, which is then unwrapped and set back as the background.
         Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
         DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.primaryGreen));
         button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
      }

      //set the flag to true to inform the other functions that we are playing
      isPlaying = true;

      //start withe main media player
      mainMedia.start();
      //set the onCompletion listener here
      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         // Same flow as startPlaying's listener. It advances only while isPlaying is still true,
         // releases the finished player, prepares the next clip, and re-enters startPlaying2.
         @Override
         public void onCompletion(MediaPlayer mediaPlayer) {
            //if the isPlaying is true that means we are still playing
            if (isPlaying) {
               //check if currentRaw should be incremented or reset to beginning
               if (currentRaw2 < raws2.length - 1) {
                  // With 6 entries, index 4 becomes 5 and index 5 wraps to 0.
                  currentRaw2++;
               } else {
                  currentRaw2 = 0;
               }
               //change the color of the imagebutton back to its original color
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                  button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
               } else {
                  Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                  DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                  button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
               }
               //release the current media player
               mainMedia.release();
               //create a new media player using the newly incremented raw
               mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
               //recursively call this function to continue the loop
               startPlaying2();
            }
         }
      });
   }

   /**
    * Plays raws2 once, from first to last. Each completion releases the finished player, creates
    * the next one, moves the bg_mustaliya highlight to the next button, and registers the next
    * listener. The chain is fixed at six nested steps, not a loop over the array.
    */
   private void raw2() {
      final ImageButton a001 = (ImageButton) findViewById(R.id.c001);
      final ImageButton a002 = (ImageButton) findViewById(R.id.c003);
      final ImageButton a003 = (ImageButton) findViewById(R.id.c005);
      final ImageButton a004 = (ImageButton) findViewById(R.id.c007);
      final ImageButton a005 = (ImageButton) findViewById(R.id.c009);
      final ImageButton a006 = (ImageButton) findViewById(R.id.c011);
      final TextView tv = (TextView) findViewById(R.id.r2);

      // The chain sets isPlaying to true so the r2 toggle can stop it. A stop releases the player,
      // so none of the remaining nested listeners ever fires.
      mainMedia = MediaPlayer.create(this, raws2[0]);
      isPlaying = true;
      a001.setBackgroundResource(R.drawable.bg_mustaliya);
      mainMedia.start();
      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public void onCompletion(MediaPlayer mp) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(Lesson9Hindi.this, raws2[1]);
            a001.setBackgroundResource(R.drawable.button);
            a002.setBackgroundResource(R.drawable.bg_mustaliya);
            mainMedia.start();
            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mp) {
                  mainMedia.release();
                  mainMedia = MediaPlayer.create(Lesson9Hindi.this, raws2[2]);
                  a002.setBackgroundResource(R.drawable.button);
                  a003.setBackgroundResource(R.drawable.bg_mustaliya);
                  mainMedia.start();
                  mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                     @Override
                     public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9Hindi.this, raws2[3]);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                           @Override
                           public void onCompletion(MediaPlayer mp) {
                              mainMedia.release();
                              mainMedia = MediaPlayer.create(Lesson9Hindi.this, raws2[4]);
                              a004.setBackgroundResource(R.drawable.button);
                              a005.setBackgroundResource(R.drawable.bg_mustaliya);
                              mainMedia.start();
                              mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                 @Override
                                 public void onCompletion(MediaPlayer mp) {
                                    mainMedia.release();
                                    mainMedia = MediaPlayer.create(Lesson9Hindi.this, raws2[5]);
                                    a005.setBackgroundResource(R.drawable.button);
                                    a006.setBackgroundResource(R.drawable.bg_mustaliya);
                                    mainMedia.start();
                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                       @Override
                                       public void onCompletion(MediaPlayer mp) {
                                          // The final step frees the player, restores the last
                                          // button and the r2 header, clears mainMedia and
                                          // isPlaying so the next tap starts afresh, and shows the
                                          // line layout that the r2 handler hid.
                                          mainMedia.release();
                                          a006.setBackgroundResource(R.drawable.button);
                                          tv.setBackgroundResource(R.drawable.line);
                                          mainMedia = null;
                                          isPlaying = false;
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
    * Same six-step chain as raw2, over the raw3 clips and the even-numbered buttons c002 to c012.
    * Its final step restores the r3 header.
    */
   private void raw3() {
      final ImageButton a001 = (ImageButton) findViewById(R.id.c002);
      final ImageButton a002 = (ImageButton) findViewById(R.id.c004);
      final ImageButton a003 = (ImageButton) findViewById(R.id.c006);
      final ImageButton a004 = (ImageButton) findViewById(R.id.c008);
      final ImageButton a005 = (ImageButton) findViewById(R.id.c010);
      final ImageButton a006 = (ImageButton) findViewById(R.id.c012);
      final TextView tv = (TextView) findViewById(R.id.r3);
      mainMedia = MediaPlayer.create(this, raw3[0]);
      isPlaying = true;
      a001.setBackgroundResource(R.drawable.bg_mustaliya);
      mainMedia.start();
      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public void onCompletion(MediaPlayer mp) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw3[1]);
            a001.setBackgroundResource(R.drawable.button);
            a002.setBackgroundResource(R.drawable.bg_mustaliya);
            mainMedia.start();
            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mp) {
                  mainMedia.release();
                  mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw3[2]);
                  a002.setBackgroundResource(R.drawable.button);
                  a003.setBackgroundResource(R.drawable.bg_mustaliya);
                  mainMedia.start();
                  mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                     @Override
                     public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw3[3]);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                           @Override
                           public void onCompletion(MediaPlayer mp) {
                              mainMedia.release();
                              mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw3[4]);
                              a004.setBackgroundResource(R.drawable.button);
                              a005.setBackgroundResource(R.drawable.bg_mustaliya);
                              mainMedia.start();
                              mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                 @Override
                                 public void onCompletion(MediaPlayer mp) {
                                    mainMedia.release();
                                    mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw3[5]);
                                    a005.setBackgroundResource(R.drawable.button);
                                    a006.setBackgroundResource(R.drawable.bg_mustaliya);
                                    mainMedia.start();
                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                       @Override
                                       public void onCompletion(MediaPlayer mp) {
                                          // Last step of raw3. It clears the player reference and
                                          // isPlaying together, which stopPlaying's callers depend
                                          // on, and makes the line layout visible again.
                                          mainMedia.release();
                                          a006.setBackgroundResource(R.drawable.button);
                                          tv.setBackgroundResource(R.drawable.line);
                                          mainMedia = null;
                                          isPlaying = false;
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
    * Same six-step chain over raw4, highlighting c001 to c006 in turn. Both r4 and r5 start it, so
    * the final step restores both headers.
    */
   private void raw4() {
      final ImageButton a001 = (ImageButton) findViewById(R.id.c001);
      final ImageButton a002 = (ImageButton) findViewById(R.id.c002);
      final ImageButton a003 = (ImageButton) findViewById(R.id.c003);
      final ImageButton a004 = (ImageButton) findViewById(R.id.c004);
      final ImageButton a005 = (ImageButton) findViewById(R.id.c005);
      final ImageButton a006 = (ImageButton) findViewById(R.id.c006);
      final TextView tv = (TextView) findViewById(R.id.r4);
      final TextView tv0 = (TextView) findViewById(R.id.r5);
      mainMedia = MediaPlayer.create(this, raw4[0]);
      isPlaying = true;
      a001.setBackgroundResource(R.drawable.bg_mustaliya);
      mainMedia.start();
      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public void onCompletion(MediaPlayer mp) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw4[1]);
            a001.setBackgroundResource(R.drawable.button);
            a002.setBackgroundResource(R.drawable.bg_mustaliya);
            mainMedia.start();
            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mp) {
                  mainMedia.release();
                  mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw4[2]);
                  a002.setBackgroundResource(R.drawable.button);
                  a003.setBackgroundResource(R.drawable.bg_mustaliya);
                  mainMedia.start();
                  mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                     @Override
                     public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw4[3]);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                           @Override
                           public void onCompletion(MediaPlayer mp) {
                              mainMedia.release();
                              mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw4[4]);
                              a004.setBackgroundResource(R.drawable.button);
                              a005.setBackgroundResource(R.drawable.bg_mustaliya);
                              mainMedia.start();
                              mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                 @Override
                                 public void onCompletion(MediaPlayer mp) {
                                    mainMedia.release();
                                    mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw4[5]);
                                    a005.setBackgroundResource(R.drawable.button);
                                    a006.setBackgroundResource(R.drawable.bg_mustaliya);
                                    mainMedia.start();
                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                       @Override
                                       public void onCompletion(MediaPlayer mp) {
                                          // Last step of raw4. It restores c006, r4 and r5, clears
                                          // mainMedia and isPlaying, and shows the line layout
                                          // again.
                                          mainMedia.release();
                                          a006.setBackgroundResource(R.drawable.button);
                                          tv.setBackgroundResource(R.drawable.line);
                                          tv0.setBackgroundResource(R.drawable.line);
                                          mainMedia = null;
                                          isPlaying = false;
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
    * Six-step chain over the raw5 clips against every third button, from c003 to c018, ending by
    * restoring r4 and showing the line layout. Unlike raw2 to raw4, it leaves isPlaying as it is.
    */
   private void raw5() {
      final ImageButton a001 = (ImageButton) findViewById(R.id.c003);
      final ImageButton a002 = (ImageButton) findViewById(R.id.c006);
      final ImageButton a003 = (ImageButton) findViewById(R.id.c009);
      final ImageButton a004 = (ImageButton) findViewById(R.id.c012);
      final ImageButton a005 = (ImageButton) findViewById(R.id.c015);
      final ImageButton a006 = (ImageButton) findViewById(R.id.c018);
      final TextView tv = (TextView) findViewById(R.id.r4);
      mainMedia = MediaPlayer.create(this, raw5[0]);
      a001.setBackgroundResource(R.drawable.bg_mustaliya);
      mainMedia.start();
      mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
         @Override
         public void onCompletion(MediaPlayer mp) {
            mainMedia.release();
            mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw5[1]);
            a001.setBackgroundResource(R.drawable.button);
            a002.setBackgroundResource(R.drawable.bg_mustaliya);
            mainMedia.start();
            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mp) {
                  mainMedia.release();
                  mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw5[2]);
                  a002.setBackgroundResource(R.drawable.button);
                  a003.setBackgroundResource(R.drawable.bg_mustaliya);
                  mainMedia.start();
                  mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                     @Override
                     public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw5[3]);
                        a003.setBackgroundResource(R.drawable.button);
                        a004.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                           @Override
                           public void onCompletion(MediaPlayer mp) {
                              mainMedia.release();
                              mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw5[4]);
                              a004.setBackgroundResource(R.drawable.button);
                              a005.setBackgroundResource(R.drawable.bg_mustaliya);
                              mainMedia.start();
                              mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                 @Override
                                 public void onCompletion(MediaPlayer mp) {
                                    mainMedia.release();
                                    mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw5[5]);
                                    a005.setBackgroundResource(R.drawable.button);
                                    a006.setBackgroundResource(R.drawable.bg_mustaliya);
                                    mainMedia.start();
                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                       @Override
                                       public void onCompletion(MediaPlayer mp) {
                                          // Last step of raw5. It releases and clears the player
                                          // and restores the last button and the r4 header.
                                          mainMedia.release();
                                          a006.setBackgroundResource(R.drawable.button);
                                          tv.setBackgroundResource(R.drawable.line);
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
    * Builds a dialog whose OK button plays the raw7 chain against its six image buttons and closes
    * the dialog when the sixth clip ends. Its cancel button closes the dialog and stops a sounding
    * clip.
    */
   private void qaimMaqam() {
      final Dialog dialog = new Dialog(this);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
      dialog.setContentView(R.layout.dialog_farq_l8);
      TextView textView = dialog.findViewById(R.id.title);
      Button btn = (Button) dialog.findViewById(R.id.ok);
      Button L1 = (Button) dialog.findViewById(R.id.cancel);
      final ImageButton b1 = (ImageButton) dialog.findViewById(R.id.btn1);
      final ImageButton b2 = (ImageButton) dialog.findViewById(R.id.btn2);
      final ImageButton b3 = (ImageButton) dialog.findViewById(R.id.btn3);
      final ImageButton b4 = (ImageButton) dialog.findViewById(R.id.btn4);
      final ImageButton b5 = (ImageButton) dialog.findViewById(R.id.btn5);
      final ImageButton b6 = (ImageButton) dialog.findViewById(R.id.btn6);
      // Each OK tap creates a new mainMedia and replaces the reference. The nested listeners then
      // move the highlight from b1 to b6, following the pattern of raw2.
      btn.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            LinearLayout ll = (LinearLayout) findViewById(R.id.line);
            mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw7[0]);
            b1.setBackgroundResource(R.drawable.bg_mustaliya);
            mainMedia.start();
            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
               @Override
               public void onCompletion(MediaPlayer mp) {
                  mainMedia.release();
                  mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw7[1]);
                  b1.setBackgroundResource(R.drawable.button);
                  b2.setBackgroundResource(R.drawable.bg_mustaliya);
                  mainMedia.start();
                  mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                     @Override
                     public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw7[2]);
                        b2.setBackgroundResource(R.drawable.button);
                        b3.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                           @Override
                           public void onCompletion(MediaPlayer mp) {
                              mainMedia.release();
                              mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw7[3]);
                              b3.setBackgroundResource(R.drawable.button);
                              b4.setBackgroundResource(R.drawable.bg_mustaliya);
                              mainMedia.start();
                              mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                 @Override
                                 public void onCompletion(MediaPlayer mp) {
                                    mainMedia.release();
                                    mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw7[4]);
                                    b4.setBackgroundResource(R.drawable.button);
                                    b5.setBackgroundResource(R.drawable.bg_mustaliya);
                                    mainMedia.start();
                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                       @Override
                                       public void onCompletion(MediaPlayer mp) {
                                          mainMedia.release();
                                          mainMedia = MediaPlayer.create(Lesson9Hindi.this, raw7[5]);
                                          b5.setBackgroundResource(R.drawable.button);
                                          b6.setBackgroundResource(R.drawable.bg_mustaliya);
                                          mainMedia.start();
                                          mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                             @Override
                                             public void onCompletion(MediaPlayer mp) {
                                                // The final step releases and clears the player,
                                                // restores b6, shows the main line layout, and
                                                // dismisses the dialog the chain was started from.
                                                mainMedia.release();
                                                b6.setBackgroundResource(R.drawable.button);
                                                mainMedia = null;
                                                LinearLayout ll = (LinearLayout) findViewById(R.id.line);
                                                ll.setVisibility(View.VISIBLE);
                                                dialog.dismiss();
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
      // The dialog is dismissed first. stop() then halts the current clip, and since a stopped
      // player sends no completion event, the rest of the chain does not run.
      L1.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dialog.dismiss();
            if (mainMedia != null && mainMedia.isPlaying()) {
               mainMedia.stop();
               isPlaying = false;
            }
         }
      });
      // Only the title text view gets the aser_unicode font. The buttons keep the layout's
      // typeface.
      Typeface typeface = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
      textView.setTypeface(typeface);
      dialog.show();
   }

   //    Disable all layout from touch until the user deselect the checkbox
   private void disableLL(ViewGroup layout) {
      // Depth-first walk. Each child is made non-clickable, and groups are then descended into, so
      // nested buttons at any depth are covered. An empty layout leaves the loop without doing
      // anything.
      for (int i = 0; i < layout.getChildCount(); i++) {
         View child = layout.getChildAt(i);
         child.setClickable(false);
         if(child instanceof ViewGroup){
            disableLL((ViewGroup) child);
         }
      }
   }

   private void disableLLTrue(ViewGroup layout) {
      // Mirror of disableLL. Every descendant gets clickable set to true, even views that were not
      // clickable before the freeze.
      for (int i = 0; i < layout.getChildCount(); i++) {
         View child = layout.getChildAt(i);
         child.setClickable(true);
         if(child instanceof ViewGroup){
            disableLLTrue((ViewGroup) child);
         }
      }
   }

   /**
    * First enrolment dialog. Next opens countryDialog and then closes this one, and Cancel only
    * closes it.
    */
   public void onlineLessonDepartment(){
      final Dialog dialog = new Dialog(this);
      // The window exists as soon as the Dialog is constructed. Setting windowAnimations before
      // show() makes the dialog use the bottom slide style when it opens and closes.
      dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setTitle("Easy Method To Use \n Select anyone as you want");
      dialog.setContentView(R.layout.lesson_department_dialog_engl);
      Button btnOk = dialog.findViewById(R.id.next);
      final Button btnCancel = dialog.findViewById(R.id.cancel);


      btnOk.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View view) {
            // countryDialog builds and shows its own Dialog before this one is dismissed. The two
            // windows are independent, so the order only affects what is on screen at the moment
            // of the switch.
            countryDialog();
            dialog.dismiss();

         }
      });
      btnCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();
         }
      });
      dialog.show();
   }
   /**
    * Country picker with eleven checkboxes acting as a single choice. Checking one shows that
    * country's fee, enables Next, and disables the other ten. Unchecking it resets the fee label,
    * disables Next and enables all boxes again. Next leads to regDetails.
    */
   private void countryDialog(){
      final Dialog dialog = new Dialog(this);
      dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

      dialog.setContentView(R.layout.country_dialog_eng);

      final CheckBox cb1PK = (CheckBox) dialog.findViewById(R.id.cb1PK);
      final  CheckBox cb2Hind = (CheckBox) dialog.findViewById(R.id.cb2HInd);
      final  CheckBox cb3UK = (CheckBox) dialog.findViewById(R.id.cb3UK);
      final  CheckBox cb4USA = (CheckBox) dialog.findViewById(R.id.cb4Usa);
      final  CheckBox cb5England = (CheckBox) dialog.findViewById(R.id.cb5England);
      final  CheckBox cb6Canada = (CheckBox) dialog.findViewById(R.id.cb6Canada);
      final  CheckBox cb7Australia = (CheckBox) dialog.findViewById(R.id.cb7Australia);
      final  CheckBox cb8Maskat = (CheckBox) dialog.findViewById(R.id.cb8Oman);
      final  CheckBox cb9Spain = (CheckBox) dialog.findViewById(R.id.cb9Spain);
      final  CheckBox cb10Saudi = (CheckBox) dialog.findViewById(R.id.cb10SaudiArab);
      final  CheckBox cb11UAE = (CheckBox) dialog.findViewById(R.id.cb11Dubai);

      final TextView feeDisplayMQ = (TextView) dialog.findViewById(R.id.feeDisplayMQ);

      final Button btnOk = dialog.findViewById(R.id.next);
      final Button btnCancel = dialog.findViewById(R.id.cancel);


      // Next stays disabled until a country is checked, so regDetails cannot be reached without a
      // choice.
      btnOk.setEnabled(false);
      cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The listener reads cb1PK.isChecked() instead of its isChecked parameter, but both
            // hold the new state. Because the other boxes are disabled while one is checked, only
            // the checked box can be toggled, and it toggles only back to the reset state.
            if (cb1PK.isChecked()){
               feeDisplayMQ.setText("400 PKR ");
               btnOk.setEnabled(true);
               // The button colour is set by hand along with the enabled state, so both change
               // together in every branch below.
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               // Unchecking restores the placeholder fee text, greys out and disables Next,
               // enables the other ten boxes, and shows a toast asking for a country.
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setEnabled(false);
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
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

      CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Worked example: checking the India box shows "200 INR", enables Next and disables
            // the other ten boxes. Unchecking it shows "Lesson Fee" again and disables Next.
            if (cb2Hind.isChecked()){
               feeDisplayMQ.setText("200 INR");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb2Hind.setOnCheckedChangeListener(checkedChangeListener);


      CompoundButton.OnCheckedChangeListener checkedChangeListener4 = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same pattern for the UK box, which shows a fee of five pounds. The England box
            // further down shows the same amount.
            if (cb3UK.isChecked()){
               feeDisplayMQ.setText("5 Pound");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb3UK.setOnCheckedChangeListener(checkedChangeListener4);


      CompoundButton.OnCheckedChangeListener checkedChangeListener6 = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same pattern for the USA box. The Canada and Australia listeners below show the same
            // five-dollar fee.
            if (cb4USA.isChecked()){
               feeDisplayMQ.setText("5 Dollar");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb4USA.setOnCheckedChangeListener(checkedChangeListener6);



      CompoundButton.OnCheckedChangeListener checkedChangeListener3 = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // England listener. Its disable and enable lists leave out only cb5England, keeping
            // the one-choice rule for this box.
            if (cb5England.isChecked()){
               feeDisplayMQ.setText("5 Pound");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb5England.setOnCheckedChangeListener(checkedChangeListener3);

      CompoundButton.OnCheckedChangeListener checkedChangeListener9 = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Canada listener. It follows the same pattern as the others.
            if (cb6Canada.isChecked()){
               feeDisplayMQ.setText("5 Dollar");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb6Canada.setOnCheckedChangeListener(checkedChangeListener9);


      CompoundButton.OnCheckedChangeListener checkedChangeListener2 = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Australia listener. It differs from the Canada listener only in the box it watches
            // and the box it leaves out of its lists.
            if (cb7Australia.isChecked()){
               feeDisplayMQ.setText("5 Dollar");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb7Australia.setOnCheckedChangeListener(checkedChangeListener2);

      CompoundButton.OnCheckedChangeListener checkedChangeListener2345 = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The Oman box, held in the cb8Maskat variable, shows a fee in rials and locks the
            // other ten boxes in the same way.
            if (cb8Maskat.isChecked()){
               feeDisplayMQ.setText("4 Rial");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb8Maskat.setOnCheckedChangeListener(checkedChangeListener2345);

      CompoundButton.OnCheckedChangeListener checkedChangeListener34 = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The Spain box shows a fee in euros. Unchecking it restores the shared reset state.
            if (cb9Spain.isChecked()){
               feeDisplayMQ.setText("5 Euro");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb9Spain.setOnCheckedChangeListener(checkedChangeListener34);

      CompoundButton.OnCheckedChangeListener checkedChangeListener345 = new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The Saudi box shows a fee in rials. Its lists leave out only cb10Saudi.
            if (cb10Saudi.isChecked()){
               feeDisplayMQ.setText("30 Rial");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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
      };
      cb10Saudi.setOnCheckedChangeListener(checkedChangeListener345);
      cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The UAE box shows a fee in dirhams. It is the last of the eleven single-choice
            // listeners.
            if (cb11UAE.isChecked()){
               feeDisplayMQ.setText("30 Dirham");
               btnOk.setEnabled(true);
               btnOk.setBackgroundColor(Color.parseColor("#689f38"));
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
               feeDisplayMQ.setText("Lesson Fee");
               btnOk.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               btnOk.setEnabled(false);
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


      // Cancel closes the picker and the enrolment flow stops there, since nothing else is opened.
      btnCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();
         }
      });

      // Next is clickable only while a country is checked. It opens the registration form and then
      // closes the picker, and the chosen fee is not passed on.
      btnOk.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {

            regDetails();
            dialog.dismiss();

         }
      });


      dialog.show();

   }

   /**
    * Registration form. It stores the ten labels and inputs in fields for sendWhatsappMsgMQ. The
    * agreement box becomes usable only after text is typed, and the share button only after the
    * box is checked. Share sends the message and closes the form.
    */
   private void regDetails() {
      final Dialog dialog = new Dialog(this);
      dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

      dialog.setContentView(R.layout.reg_dialog_eng);

      // These are assigned to activity fields instead of locals because sendWhatsappMsgMQ builds
      // its message from them after this method has returned.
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


      final TextView agreeRulesTV = (TextView) dialog.findViewById(R.id.agreeRulesTV);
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
      final Button btnCancel = (Button) dialog.findViewById(R.id.cancel);

      // Share starts disabled. The agreement listener below is the only code that enables it.
      shareWhatsApp.setEnabled(false);
      cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking enables share and sets its active colour. Unchecking disables it, sets the
            // grey colour, and shows a toast whose text comes from the escaped string.
            if (cb1AgreeTerms.isChecked()) {
               shareWhatsApp.setEnabled(true);
               shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
            } else {
               shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
               shareWhatsApp.setEnabled(false);
               Toast.makeText(getApplicationContext(), "\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ", Toast.LENGTH_SHORT).show();

            }
         }
      });

      //the terms checkbox stays disabled until a field has text
      cb1AgreeTerms.setEnabled(false);

      //Edit text nonblank validation
      edit1.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // The trimmed text decides, so "   " counts as blank. Each watcher looks only at its
            // own field, so the latest edit wins. For example, typing into et1 enables the
            // agreement box and then clearing et3 disables it. Disabling the box does not uncheck
            // it or change the share button.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               // setError shows the inline error icon and message on the field that was cleared,
               // and the toast repeats the request.
               edit1.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
      edit2.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Same blank check for the second field. Any field that becomes non-blank enables the
            // agreement box again.
            if (charSequence.toString().trim().length() == 0) {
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
      edit3.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Third field, same rule as the other nine watchers.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               edit3.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
      edit4.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Fourth field, same rule.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               edit4.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
      edit5.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Fifth field, same rule.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               edit5.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
      edit6.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Sixth field, same rule.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               edit6.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
      edit7.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Seventh field, same rule.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               edit7.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
      edit8.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Eighth field, same rule.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               edit8.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
      edit9.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Ninth field, same rule.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               edit9.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
      edit10.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Tenth field, same rule. Together the ten watchers decide whether the agreement box
            // can be checked.
            if (charSequence.toString().trim().length() == 0) {
               cb1AgreeTerms.setEnabled(false);

               edit10.setError("This field cannot be blank");
               Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();

            } else {
               cb1AgreeTerms.setEnabled(true);
            }

         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });


      shareWhatsApp.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // The message is sent and the form is closed. The dialog is dismissed whether or not
            // WhatsApp could be launched.
            if (view == shareWhatsApp) {
               sendWhatsappMsgMQ();
               dialog.dismiss();
            }
         }
      });

      // Cancel closes the form. A second dismiss on a dismissed dialog has no effect.
      btnCancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            dialog.dismiss();


            dialog.dismiss();

         }
      });

      dialog.show();

   }

   /**
    * Builds one line per field as the label, five dots, and the typed value. For example, the
    * label "Age" with the value "12" gives "Age.....12". A blank line and a bold app signature in
    * WhatsApp's asterisk markup follow. Precondition: regDetails has assigned every field.
    */
   public void sendWhatsappMsgMQ() {

      // getText on an empty field gives an empty string, so an unfilled field still produces its
      // label line with nothing after the dots.
      String msg = tv1.getText().toString() + "....." + edit1.getText().toString() + "\n" +
              tv2.getText().toString() + "....." + edit2.getText().toString() + "\n" +
              tv3.getText().toString() + "....." + edit3.getText().toString() + "\n" +
              tv4.getText().toString() + "....." + edit4.getText().toString() + "\n" +
              tv5.getText().toString() + "....." + edit5.getText().toString() + "\n" +
              tv6.getText().toString() + "....." + edit6.getText().toString() + "\n" +
              tv7.getText().toString() + "....." + edit7.getText().toString() + "\n" +
              tv8.getText().toString() + "....." + edit8.getText().toString() + "\n" +
              tv9.getText().toString() + "....." + edit9.getText().toString() + "\n" +
              tv10.getText().toString() + "....." + edit10.getText().toString() + "\n"
              + "\n" + "*Madani Qaidah Pro*";
      // The plus sign and the space are removed so only digits remain before the WhatsApp user
      // suffix is appended.
      String toNumber = "+92300 0000001";
      toNumber = toNumber.replace("+", "").replace(" ", "");

      // The jid extra names the chat and EXTRA_TEXT carries the message. Both survive the action
      // change made below, because the extras are independent of the action.
      Intent sendIntent = new Intent("android.intent.action.MAIN");
      sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
      sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
      // setAction replaces the MAIN action given in the constructor, so this is a plain-text
      // ACTION_SEND aimed at the com.whatsapp package. A toast is shown if that package cannot
      // handle it.
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.setPackage("com.whatsapp");
      sendIntent.setType("text/plain");
      // If no activity in the target package accepts this intent, startActivity throws
      // ActivityNotFoundException, which is turned into a toast.
      try {
         startActivity(sendIntent);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
      }

   }

    /**
     * Pauses audio when the activity leaves the screen. mainMedia is paused only if it is
     * sounding, and that fact is saved. singleMedia is paused whenever a single clip is flagged as
     * active.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Worked example: after the user stopped a sequence, mainMedia is null, so the flag
        // becomes false and onStart will not restart anything.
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
        // Resumes mainMedia only when onStop paused it and the player still exists. The flag is
        // cleared afterwards, so a later start with no stop in between does nothing.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // The single clip resumes only if its completion has not run. Completion clears
        // isPlayingSingle, so a released singleMedia is never started again.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * isPlaying is cleared first, so the loop listeners stop advancing. Then both players are
     * released. singleMedia is released only while flagged, because after completion it has
     * already been released.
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
