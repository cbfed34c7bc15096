/*
 * Plays a lesson's short audio clips, each tied to a button whose tag or id matches the clip, in
 * four ways: looping runs over raws or raws2 from startPlaying and startPlaying2, one-shot
 * sequences built from nested completion listeners in raw2, raw3 and raw4, and single taps through
 * singlePlay. The runs and sequences share the field mainMedia and the flag isPlaying, so toggles,
 * the lesson dialog, openQuiz, onBackPressed and the lifecycle callbacks all stop or pause one
 * player. onCreate must run first, as it sets context and parentLayout. Chained dialogs lead from
 * a course prompt through a country fee choice to a form sent as text through the com.whatsapp
 * package.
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson12_Youtube;

/**
 * Activity bound to the lesson12hindi layout. Its public methods that take a View have the shape
 * used for onClick handlers named in a layout. The rows r2 and r3, the action-bar controls and
 * every dialog get their listeners in code instead.
 */
public class Lesson12Hindi extends AppCompatActivity {
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;
    private BroadcastReceiver updateUIReciver;
    private boolean isChecked=true;

    /**
     * Wires the screen once per creation. It looks up the rows, installs the custom action bar
     * with its freeze switch and course link, and binds the card toggle, the r2 and r3 sequence
     * toggles and the lesson dialog. It then stores context and parentLayout for the players and
     * applies night mode last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setContentView so that the AppCompat delegate is in place to
        // inflate the layout and provide the support action bar used below.
        super.onCreate(savedInstanceState);
        // Every findViewById in this class that is not scoped to a dialog or to the action-bar
        // view searches this inflated tree. That includes the tag lookups in startPlaying and
        // startPlaying2, so this call must come before any of them.
        setContentView(R.layout.lesson12hindi);

        // Ten row and title views. LessonName and the eight r and rT rows receive the Nastaleeq
        // typeface below, and r2 and r3 also become play/stop toggles for the raws2 and raw3
        // sequences.
        TextView SalatSalam=findViewById(R.id.salat_salam);
        TextView LessonName=findViewById(R.id.lesson_name_no1);
        TextView r1=findViewById(R.id.r1);
        TextView r2=findViewById(R.id.r2);
        TextView r3=findViewById(R.id.r3);
        TextView r4=findViewById(R.id.r4);
        TextView rT1=findViewById(R.id.rT1);
        TextView rT2=findViewById(R.id.rT2);
        TextView rT3=findViewById(R.id.rT3);
        TextView rT4=findViewById(R.id.rT4);

        //Slide Switch
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() returns the same bar on each call, so the custom-view and lookup
        // calls that follow all act on the one bar made visible here.
        actionBar.show();
        // A custom view is drawn only while DISPLAY_SHOW_CUSTOM is on, so the flag is turned on
        // before the actionbar layout is installed as that view.
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        // The installed custom view is read back so that its switch and text views are looked up
        // inside it.
        View view =getSupportActionBar().getCustomView();
        // The switch, named swich, is a CheckBox, so its checked state flips on each tap and stays
        // that way until the next tap.
        final CheckBox swich = (CheckBox) view.findViewById(R.id.switchAB);
        //    if Switch button on then action
        swich.setEnabled(true);
        // Freeze toggle. When checked, it walks fullLine and lineBottom with disableLL so that
        // every descendant is marked non-clickable. When unchecked, it walks them with
        // disableLLTrue. Only the descendants change; the two containers keep their own clickable
        // state.
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked() already reflects this tap, because a CompoundButton toggles itself
                // before it notifies its click listener. The first tap on an unchecked switch
                // therefore freezes the rows.
                if (swich.isChecked()){
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout fullline=findViewById(R.id.fullLine);
                    disableLL(fullline);
                    LinearLayout bottom=findViewById(R.id.lineBottom);
                    disableLL(bottom);
                    // Both branches set the label as well as showing a toast, so the switch text
                    // names the mode just entered.
                    swich.setText("Freeze On");


                }else{
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");

                    // Unfreezing visits lineBottom before fullLine, the reverse of the freeze
                    // order. Each walk touches only its own subtree, so the order does not change
                    // the outcome.
                    LinearLayout bottom=findViewById(R.id.lineBottom);
                    disableLLTrue(bottom);
                    LinearLayout fullline=findViewById(R.id.fullLine);
                    disableLLTrue(fullline);
                }
            }
        });
        // Course link. A tap opens onlineLessonDepartment, the first of three dialogs that open
        // one after another: onlineLessonDepartment, then countryDialog, then regDetails.
        TextView tvSwitch=view.findViewById(R.id.tvOnlineLDepartment);
        tvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineLessonDepartment();
            }
        });
        // This is the same id as tvSwitch, so both names hold one view. A shadow of radius 15 with
        // zero x and y offsets draws an even red glow around the link text.
        TextView tvSDTImp=view.findViewById(R.id.tvOnlineLDepartment);
        tvSDTImp.setShadowLayer(15,0,0,Color.RED);

        //Hide Show On Switch Button
        final CheckBox upIconMuf = (CheckBox) findViewById(R.id.upiconMuf);
        // The card with id line is shared by several handlers. This toggle, playPause1 and the r2
        // and r3 handlers hide it, and the final handlers of the raw2, raw3 and raw4 sequences
        // make it visible again.
        final LinearLayout cardlessonName = (LinearLayout) findViewById(R.id.line);

        //    if switch button on then action
        upIconMuf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GONE hides the card and also frees its layout space, so the rows below move up.
                // An unchecked box restores VISIBLE.
                if (upIconMuf.isChecked()){
                    cardlessonName.setVisibility(View.GONE);
                } else{
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Fonts are loaded from the app's assets folder by file name. The Nastaleeq face then
        // styles the lesson title and the eight row labels.
        Typeface mainText= Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface titleText= Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        LessonName.setTypeface(mainText);
        r1.setTypeface(mainText);
        r2.setTypeface(mainText);
        r3.setTypeface(mainText);
        r4.setTypeface(mainText);
        rT1.setTypeface(mainText);
        rT2.setTypeface(mainText);
        rT3.setTypeface(mainText);
        rT4.setTypeface(mainText);

        // r2 toggles the raws2 sequence. The branch keys on the shared isPlaying flag, so if the
        // looping run or the r3 sequence is sounding, a tap on r2 stops that playback instead of
        // starting raws2.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layout=findViewById(R.id.line);

                if(isPlaying){
                    ((TextView)view).setBackgroundResource(R.drawable.line);
                    // stopPlaying halts whatever mainMedia currently holds. A stopped player
                    // raises no completion event, so the nested handlers in raw2 or raw3 go no
                    // further and the chain ends at the clip that was playing.
                    stopPlaying();
                }else{
                    ((TextView)view).setBackgroundResource(R.drawable.btnclick);
                    // raw2() does not touch isPlaying, so the flag is set here while the chain is
                    // playing.
                    isPlaying = true;
                    raw2();
                    // The card stays hidden while the sequence plays. The last completion handler
                    // in raw2 shows it again, and upIconMuf can also bring it back.
                    layout.setVisibility(View.GONE);
                }
            }
        });
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layout=findViewById(R.id.line);

                // Same toggle as r2, but driven by the raw3 chain, which also sets isPlaying.
                if(isPlaying){
                    ((TextView)view).setBackgroundResource(R.drawable.line);
                    // Stopping from r3 ends whatever mainMedia playback is running, not only the
                    // raw3 chain, because the flag and the player are shared.
                    stopPlaying();
                }else{
                    ((TextView)view).setBackgroundResource(R.drawable.btnclick);
                    isPlaying = true;
                    // raw3 plays 55 clips, raw3[0] to raw3[54], lighting b007 up to b079 in turn.
                    // Its final handler then clears isPlaying and resets r3 itself.
                    raw3();
                    // The card is hidden for the length of the sequence. The final raw3 handler
                    // shows it again.
                    layout.setVisibility(View.GONE);
                }
            }
        });
        //#####################################//
        //##      Player functionality   ##//
        //#####################################//

        context = this;
        // parentLayout is the root that startPlaying and startPlaying2 search by tag. context, set
        // just above, is what they create players with. Both assignments must happen here, before
        // any play handler can fire.
        parentLayout = findViewById(R.id.parentLayout);
        LinearLayout morelayout=findViewById(R.id.lineMore);
        // The lineMore row opens a dialog of 24 lesson buttons, each of which leads to
        // openWhatsApp. Opening the dialog also stops a sounding main player.
        morelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on every tap. Its lookups, 24 listeners and typefaces are
                // set up again each time, and nothing carries over from one opening to the next.
                final Dialog dialog = new Dialog(Lesson12Hindi.this);
                // requestWindowFeature must be called before the content view is set, so the
                // no-title request comes first.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                // Each lookup below searches this dialog's dialog_more content, so the lookups
                // must follow this call to find anything.
                dialog.setContentView(R.layout.dialog_more);
                // tv and selectCourse receive only the custom font below. Neither gets a listener
                // in this handler.
                final TextView tv= (TextView) dialog.findViewById(R.id.title);
                final Button selectCourse= (Button) dialog.findViewById(R.id.checkboxcourse);
                // The layout must define all 24 lesson ids. A missing id returns null, and setting
                // its listener below would then throw.
                final Button lesson1= (Button) dialog.findViewById(R.id.lesson1);
                final Button lesson2= (Button) dialog.findViewById(R.id.lesson2);
                final Button lesson3= (Button) dialog.findViewById(R.id.lesson3);
                final Button lesson4= (Button) dialog.findViewById(R.id.lesson4);
                final Button lesson5= (Button) dialog.findViewById(R.id.lesson5);
                final Button lesson6= (Button) dialog.findViewById(R.id.lesson6);
                final Button lesson7= (Button) dialog.findViewById(R.id.lesson7);
                final Button lesson8= (Button) dialog.findViewById(R.id.lesson8);
                final Button lesson9= (Button) dialog.findViewById(R.id.lesson9);
                final Button lesson10= (Button) dialog.findViewById(R.id.lesson10);
                final Button lesson11= (Button) dialog.findViewById(R.id.lesson11);
                final Button lesson12= (Button) dialog.findViewById(R.id.lesson12);

                final Button lesson13= (Button) dialog.findViewById(R.id.lesson13);
                final Button lesson14= (Button) dialog.findViewById(R.id.lesson14);
                final Button lesson15= (Button) dialog.findViewById(R.id.lesson15);
                final Button lesson16= (Button) dialog.findViewById(R.id.lesson16);
                final Button lesson17= (Button) dialog.findViewById(R.id.lesson17);
                final Button lesson18= (Button) dialog.findViewById(R.id.lesson18);
                final Button lesson19= (Button) dialog.findViewById(R.id.lesson19);
                final Button lesson20= (Button) dialog.findViewById(R.id.lesson20);
                final Button lesson21= (Button) dialog.findViewById(R.id.lesson21);
                final Button lesson22= (Button) dialog.findViewById(R.id.lesson22);
                final Button lesson23= (Button) dialog.findViewById(R.id.lesson23);
                final Button lesson24= (Button) dialog.findViewById(R.id.lesson24);

////////Buttons listeners
                lesson1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // openWhatsApp chooses between the chat and the store listing by first
                        // checking whether the package is installed.
                        openWhatsApp();
                        // overridePendingTransition must follow the startActivity call inside
                        // openWhatsApp, because it sets the animation for the launch just
                        // requested.
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        // The dialog is dismissed after the launch, so it is already gone when the
                        // user comes back to this screen.
                        dialog.dismiss();
                    }
                });

                lesson2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                lesson9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // lesson13 to lesson24 run the same body as lesson1 to lesson12. None of them
                // passes a lesson number on.
                lesson13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                lesson24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Opening the lesson dialog stops the continuous run or a row's sequence chain.
                // The player stops here only if it is sounding.
                if (mainMedia != null && mainMedia.isPlaying()) {
                    mainMedia.stop();
                    isPlaying = false;
                }
                // The font is loaded from assets on every opening and applied to the 24 buttons,
                // the title and the course button, all before the dialog is shown.
                Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                lesson1.setTypeface(myCustomFont);
                lesson2.setTypeface(myCustomFont);
                lesson3.setTypeface(myCustomFont);
                lesson4.setTypeface(myCustomFont);
                lesson5.setTypeface(myCustomFont);
                lesson6.setTypeface(myCustomFont);
                lesson7.setTypeface(myCustomFont);
                lesson8.setTypeface(myCustomFont);
                lesson9.setTypeface(myCustomFont);
                lesson10.setTypeface(myCustomFont);
                lesson11.setTypeface(myCustomFont);
                lesson12.setTypeface(myCustomFont);

                lesson13.setTypeface(myCustomFont);
                lesson14.setTypeface(myCustomFont);
                lesson15.setTypeface(myCustomFont);
                lesson16.setTypeface(myCustomFont);
                lesson17.setTypeface(myCustomFont);
                lesson18.setTypeface(myCustomFont);
                lesson19.setTypeface(myCustomFont);
                lesson20.setTypeface(myCustomFont);
                lesson21.setTypeface(myCustomFont);
                lesson22.setTypeface(myCustomFont);
                lesson23.setTypeface(myCustomFont);
                lesson24.setTypeface(myCustomFont);

                tv.setTypeface(myCustomFont);
                selectCourse.setTypeface(myCustomFont);

                // The dialog is shown last, after every listener and font is in place, so it never
                // appears with unstyled buttons or buttons without handlers.
                dialog.show();
            }
        });

        // Runs after the views are set up. setLocalNightMode can make AppCompat recreate the
        // activity when the requested mode differs from the current one, and the recreation runs
        // onCreate again with the stored mode in effect.
        checkNightModeActivated();
    }
    ////////End of Oncreate()////////
    private boolean checkNightModeActivated(){
        // The choice lives in the preferences file Nightur1 under the key lessonur1. A missing key
        // reads as false, so a first launch gets day mode.
        SharedPreferences sp=getSharedPreferences("Nightur1",MODE_PRIVATE);
        Boolean b1=sp.getBoolean("lessonur1",false);
        if (b1){
            // A local night mode applies to this activity only and overrides the app-wide default
            // for it.
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // Returns the stored flag; true means night mode was applied.
        return b1;

    }
    //////////Handler Method
    public void playVideo(View view) {
        // Starts Lesson12_Youtube with no extras. A sounding clip is not stopped here. Once the
        // new activity covers this one, onStop pauses the clip, and onStart resumes it on return.
        Intent intent=new Intent(Lesson12Hindi.this, Lesson12_Youtube.class);
        startActivity(intent);
    }

    /**
     * Toggle for the full looping run, bound to an ImageView. The icon shows pause while playing
     * and play while stopped. It keys on the shared isPlaying flag, so it also stops a running r2
     * or r3 sequence and swaps its icon to play.
     */
    public void playPauseFunction(View view) {
        if(isPlaying){
            ((ImageView)view).setImageResource(R.drawable.play);
            stopPlaying();
        }else {
            ((ImageView)view).setImageResource(R.drawable.pause);
            startPlaying();
        }
    }
    /**
     * isPlaying is shared by every use of mainMedia. startPlaying and startPlaying2 set it and
     * keep chaining only while it holds. The toggles read it to choose between play and stop.
     * stopPlaying, the lesson dialog, openQuiz, singlePlay and onBackPressed clear it.
     * isPlayingSingle is true from a singlePlay start until that clip completes.
     */
    private boolean isPlaying = false, isPlayingSingle=false;
    /**
     * Holds the looping runs and the row sequences in turn. Each step releases the current player
     * and assigns a new one, so code must read the field afresh rather than keep an older
     * reference.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one-off taps from singlePlay, separate from mainMedia. Once its clip completes it
     * is released, and the field keeps pointing to the released object until the next tap replaces
     * it.
     */
    private MediaPlayer singleMedia;
    /**
     * Set in onStop when it paused a sounding mainMedia, and read in onStart. Only audio
     * interrupted by leaving the screen resumes; playback the user stopped stays stopped.
     */
    private boolean mainPausedOnStop = false;

    /**
     * The 79 clips l001 to l079, in order. A clip's index here is also the tag of its button, so
     * l001 has tag "0" and l079 has tag "78". startPlaying loops over this array, singlePlay
     * indexes it by tag, and startPlaying2 searches it to turn a raws2 clip back into a tag.
     */
    private int[] raws = { R.raw.l001, R.raw.l002, R.raw.l003,R.raw.l004, R.raw.l005,R.raw.l006,
            R.raw.l007, R.raw.l008, R.raw.l009, R.raw.l010, R.raw.l011, R.raw.l012, R.raw.l013, R.raw.l014, R.raw.l015,
            R.raw.l016, R.raw.l017, R.raw.l018, R.raw.l019, R.raw.l020, R.raw.l021, R.raw.l022,R.raw.l023,R.raw.l024,
            R.raw.l025, R.raw.l026,R.raw.l027,R.raw.l028, R.raw.l029, R.raw.l030, R.raw.l031, R.raw.l032, R.raw.l033,
            R.raw.l034, R.raw.l035, R.raw.l036, R.raw.l037, R.raw.l038, R.raw.l039, R.raw.l040, R.raw.l041,R.raw.l042,
            R.raw.l043, R.raw.l044, R.raw.l045, R.raw.l046, R.raw.l047, R.raw.l048, R.raw.l049, R.raw.l050,R.raw.l051,
            R.raw.l052, R.raw.l053, R.raw.l054, R.raw.l055, R.raw.l056, R.raw.l057, R.raw.l058, R.raw.l059,R.raw.l060,
            R.raw.l061, R.raw.l062, R.raw.l063, R.raw.l064, R.raw.l065, R.raw.l066, R.raw.l067, R.raw.l068,R.raw.l069,
            R.raw.l070, R.raw.l071, R.raw.l072, R.raw.l073, R.raw.l074, R.raw.l075, R.raw.l076, R.raw.l077,R.raw.l078,
            R.raw.l079,};
    /**
     * 24 clips: l001 to l006, l022 to l027, then every third clip from l038 to l071. startPlaying2
     * loops over them with currentRaw2, and raw2 plays them as a sequence. A clip l0NN maps to tag
     * NN-1, so l038 is tag "37".
     */
    private int[] raws2 = {R.raw.l001, R.raw.l002, R.raw.l003,R.raw.l004, R.raw.l005,R.raw.l006,R.raw.l022,R.raw.l023,R.raw.l024,
            R.raw.l025, R.raw.l026,R.raw.l027,R.raw.l038,R.raw.l041,R.raw.l044,R.raw.l047,R.raw.l050, R.raw.l053, R.raw.l056,
            R.raw.l059,R.raw.l062, R.raw.l065, R.raw.l068, R.raw.l071};
    /**
     * 55 clips: l007 to l021, l028 to l037, the two clips between each pair of l038, l041 and so
     * on up to l071, then l072 to l079. Together with raws2 they split the 79 clips of raws into
     * two sets with no clip in both: 24 plus 55.
     */
    private int[] raw3 = {R.raw.l007, R.raw.l008, R.raw.l009, R.raw.l010, R.raw.l011, R.raw.l012,
            R.raw.l013, R.raw.l014, R.raw.l015, R.raw.l016, R.raw.l017, R.raw.l018, R.raw.l019, R.raw.l020, R.raw.l021,
            R.raw.l028, R.raw.l029, R.raw.l030, R.raw.l031, R.raw.l032, R.raw.l033, R.raw.l034, R.raw.l035, R.raw.l036,
            R.raw.l037, R.raw.l039, R.raw.l040, R.raw.l042, R.raw.l043, R.raw.l045,R.raw.l046, R.raw.l048, R.raw.l049,
            R.raw.l051, R.raw.l052, R.raw.l054, R.raw.l055, R.raw.l057, R.raw.l058, R.raw.l060,R.raw.l061, R.raw.l063,
            R.raw.l064, R.raw.l066, R.raw.l067, R.raw.l069, R.raw.l070, R.raw.l072, R.raw.l073,R.raw.l074, R.raw.l075, R.raw.l076,
            R.raw.l077, R.raw.l078,R.raw.l079,};
    /**
     * The 15 clips l007 to l021, the same opening run as raw3. raw4 plays only the first six of
     * them.
     */
    private int[] raw4={R.raw.l007, R.raw.l008, R.raw.l009, R.raw.l010, R.raw.l011, R.raw.l012,R.raw.l013, R.raw.l014, R.raw.l015, R.raw.l016, R.raw.l017, R.raw.l018, R.raw.l019, R.raw.l020, R.raw.l021};
    private int[] raw5={R.raw.h003, R.raw.h006, R.raw.h009, R.raw.h012, R.raw.h015, R.raw.h018};
    private int[] raws6= {R.raw.h001,R.raw.h002,R.raw.h003};
    private int[] raw7={R.raw.g001,R.raw.g002,R.raw.g003,R.raw.h001,R.raw.h002,R.raw.h003};
    private int[] soundsHalqi ={R.raw.a006,R.raw.a007,R.raw.a018,R.raw.a019,R.raw.a027,R.raw.a028};
    /**
     * currentRaw indexes raws for startPlaying, and currentRaw2 indexes raws2 for startPlaying2. A
     * stop resets neither, so the next start replays the interrupted clip from its beginning
     * instead of going back to the first clip.
     */
    private int currentRaw = 0, currentRaw2 = 0;
    private RelativeLayout parentLayout;

    private Context context;
    /**
     * Plays raws[currentRaw] and highlights the button tagged with that index. On completion it
     * moves to the next index, wrapping after the last, and calls itself again. The loop lasts
     * while isPlaying stays true. stopPlaying, the lesson dialog, openQuiz, singlePlay and
     * onBackPressed end it by stopping the player and clearing the flag.
     */
    private void startPlaying() {
        // A player left by an earlier call is released when no run is active, since a stopped
        // player cannot be started again. A player is then created only when none exists.
        if(mainMedia != null && !isPlaying){
            mainMedia.release();
            mainMedia = null;
        }
        // On the self-call from the completion handler, the next clip is already in mainMedia and
        // isPlaying is still true, so neither branch replaces it. A fresh start after a stop
        // builds the player here instead.
        if(mainMedia == null){
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");
        // The button is looked up by the index as text. For currentRaw 5 the tag searched is "5",
        // which the layout is expected to place on the button for raws[5], l006.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        // If no button has the tag, the method returns after a toast, before isPlaying is set or
        // start() is called. The player created above stays in mainMedia, unstarted.
        if(button == null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // MULTIPLY scales each background pixel by the filter colour. The startplayingolor filter
        // therefore tints the button, while the white filter leaves its colours unchanged.
        PorterDuffColorFilter greenFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);;

        // API 21 and above get the tinted highlight. Older versions get the white filter, which
        // shows no visible change.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(greenFilter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }

        // The flag is set before start() because the completion handler reads it to decide whether
        // to continue.
        isPlaying = true;
        mainMedia.start();
        // Each call attaches a listener to its new player. The listener captures this call's
        // button, so it clears the highlight from the clip that just finished before the next clip
        // lights up.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if(isPlaying){
                    // raws has 79 entries, so the last index is 78. From 77 the index becomes 78
                    // (l079); from 78 it wraps to 0 (l001) and the lesson starts over.
                    if(currentRaw < raws.length - 1){
                        currentRaw++;
                    }else {
                        currentRaw = 0;
                    }


                    // Clears the highlight. API 21 and up reset the filter to white MULTIPLY,
                    // which restores the original colours. Older APIs wrap the drawable, tint it
                    // white, and set the unwrapped drawable back as the background.
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }


                    // The finished player is released before the next one is created, so only one
                    // main player holds resources at a time. The self-call then finds mainMedia
                    // non-null with isPlaying true and starts it as is.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }

            }
        });



    }

    /**
     * Stops mainMedia and clears isPlaying only if the player is sounding at that moment. A paused
     * or already stopped player is left alone, and the flag keeps its value. mainMedia must be
     * non-null when this runs.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        if(mainMedia.isPlaying()){
            Log.i(TAG, "stopPlaying: stopping");
            // stop() raises no completion, so neither the looping handlers nor the nested sequence
            // handlers advance. The player is kept; the next startPlaying or startPlaying2
            // releases it because they see isPlaying false.
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Log tag for the Log.i traces in the player methods.
     */
    private static final String TAG = "--myTag";
    /**
     * Plays one clip chosen by the tapped button's tag, an index into raws; tag "12" plays l013.
     * Taps while a tap clip is sounding are ignored. A sounding main player is stopped first, and
     * the button keeps its highlight until its clip completes.
     */
    public void singlePlay(View view) {

        // Only the completion handler below clears isPlayingSingle, so extra taps during a clip
        // are dropped, not queued.
        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }else {
            Log.i(TAG, "singlePlay: not playing");
        }

        // The handler must be bound to an ImageButton; the cast fails for any other view type.
        ImageButton button = (ImageButton) view;


        // Stopping the main player also clears isPlaying, so a looping run or row sequence does
        // not continue after the tap clip. The user has to start it again.
        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }

        // The tag is read as text and parsed as a decimal number. A view without a numeric tag
        // makes this line throw NumberFormatException.
        String tagString = String.valueOf(view.getTag());
        int index = Integer.valueOf(tagString);
        // Indexes from 79 up, the length of raws, have no clip, so the method shows a toast and
        // returns. By this point the main player has already been stopped.
        if(index >= raws.length){
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Golden highlight on API 21 and above, the neutral white filter below, matching the split
        // in startPlaying.
        PorterDuffColorFilter goldenFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whiteFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);;


        if (android.os.Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(goldenFilter);
        } else {
            button.getBackground().setColorFilter(whiteFilter);
        }




        // The tag is parsed again to the same index checked above. The new player is stored in
        // singleMedia, where the lifecycle callbacks can reach it.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tagString)]);
        singleMedia.start();
        // Set once the clip has started. onStop, onStart and onDestroy read this flag to know
        // whether singleMedia may be used.
        isPlayingSingle = true;
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Releasing on completion frees each tap player. Clearing the flag afterwards lets
                // the next tap through and tells the lifecycle callbacks not to touch the released
                // player.
                singleMedia.release();
                isPlayingSingle = false;

                // Removes the highlight from this tap's button, with a white filter on API 21 and
                // up and a white DrawableCompat tint on older versions.
                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                }


            }
        });
    }

    /**
     * Bound from the layout. Besides the coming-soon toast, it stops a sounding main player and
     * clears isPlaying, so no loop carries on behind the message.
     */
    public void openQuiz(View view) {
        Toast.makeText(context, "Coming Soon...", Toast.LENGTH_SHORT).show();

        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }
    }

    /**
     * Stops a sounding main player before the activity closes. The player itself is released
     * later, in onDestroy.
     */
    @Override
    public void onBackPressed() {

        if(mainMedia != null && mainMedia.isPlaying()){
            mainMedia.stop();
            isPlaying = false;
        }

        super.onBackPressed();
        // Called after super.onBackPressed so that the animation applies to this activity closing.
        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
    }


    ////////open whatsApp method/////////////
    private void openWhatsApp() {
        // Opens a chat with a fixed number in the com.whatsapp app, or the store listing for that
        // package when it is not installed. The installed check comes first because the explicit
        // component below resolves only when the package exists.
        String smsNumber = "920000000001"; //without '+'
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            // An explicit ComponentName sends the intent straight to the Conversation activity of
            // that package, with no chooser.
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes formatting characters such as spaces and dashes. The
            // remaining digits are then joined with the jid suffix to form the jid extra.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            // Fallback path: a market details URI for the package id, opened with ACTION_VIEW
            // after a toast explains the redirect.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }
    //////whatsApp app installed or not installed
    private boolean whatsappInstalledOrNot(String uri) {
        // Answers whether a package is installed by asking PackageManager for its info. Success
        // means installed; NameNotFoundException means not installed. The returned info, including
        // the activities asked for with GET_ACTIVITIES, is never read; only whether the call
        // throws decides the result.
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

    ///////////////////////palying lesson method/////////////////////////////
    public void playPause1(View view) {
        //Auto HideShow
        final CheckBox upIconMuf = (CheckBox) findViewById(R.id.upiconMuf);
        // Row toggle for the full looping run. The row turns red while playing, gets the line
        // drawable back when stopped, and the card with id line is hidden on start.
        final LinearLayout cardYour = (LinearLayout) findViewById(R.id.line);

        // Keys on the shared isPlaying flag, so a running r2 or r3 sequence is stopped here too.
        if(isPlaying){
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            ((TextView)view).setBackgroundColor(Color.RED);
            // startPlaying resumes at currentRaw, the clip that was interrupted last time, not at
            // l001.
            startPlaying();
            // The card is hidden for the run. The looping run never shows it again on its own, so
            // it returns through upIconMuf or at the end of a row sequence.
            cardYour.setVisibility(View.GONE);
            if (upIconMuf.isChecked()){
                cardYour.setVisibility(View.GONE);
            }

        }
    }
    /**
     * Row toggle for the raws2 loop. It works like playPause1 but calls startPlaying2 and leaves
     * the card as it is.
     */
    public void playPause2(View view) {
        if(isPlaying){
            ((TextView)view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else{
            ((TextView)view).setBackgroundColor(Color.RED);
            // startPlaying2 resumes at currentRaw2, which is kept separate from currentRaw, so the
            // two loops keep their own positions.
            startPlaying2();
        }
    }
    /**
     * Same looping playback as startPlaying(), but over raws2 with its own index currentRaw2.
     * Button tags are looked up by the clip's position in raws, the tag of the button that plays
     * it.
     */
    private void startPlaying2() {
        // As in startPlaying(), a player left stopped by an earlier run is released first.
        if(mainMedia != null && !isPlaying){
            mainMedia.release();
            mainMedia = null;
        }
        // A player is created only when none exists. On the self-call, the completion handler has
        // already created the next clip.
        if(mainMedia == null){
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");
        // The tag is the clip's index within raws, so position 6, which holds l022, is looked up
        // as tag "21".
        int tag = 0;
        while(raws[tag] != raws2[currentRaw2]) tag++;
        // The search loop above has no upper bound, so every raws2 clip must also be in raws. With
        // all 24 drawn from raws, the loop stops by index 70 at the latest, for l071.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(tag));
        // Without a button, the method returns before start() and before isPlaying is set, so a
        // later tap on the toggle retries the same currentRaw2.
        if(button == null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // SRC_IN keeps the background's shape but paints it fully in primaryGreen, a stronger
        // highlight than the MULTIPLY tint in startPlaying. Older APIs get the same colour through
        // DrawableCompat tinting.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen),PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrapDrawable,getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
        }

        // Set before start() so the completion handler below continues the loop.
        isPlaying = true;
        mainMedia.start();
        // Each call attaches one listener to its own player and captures this call's button so the
        // listener can clear it.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if(isPlaying){
                    // raws2 has 24 entries, so the last index is 23. From 22 the index becomes 23
                    // (l071); from 23 it wraps to 0 (l001).
                    if(currentRaw2 < raws2.length - 1){
                        currentRaw2++;
                    }else {
                        currentRaw2 = 0;
                    }


                    // setColorFilter replaces the SRC_IN green with a white MULTIPLY filter, which
                    // leaves the background's own colours.
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrapDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrapDrawable));
                    }


                    // The finished player is released before the next clip is created. The
                    // self-call finds isPlaying still true and plays the new player as is.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }

            }
        });

    }
/**
 * Plays raws2[0] through raws2[22] once, in order, as a chain of nested completion listeners. Each
 * handler releases the finished player, creates the next, moves the bg_halqi highlight to the next
 * button and attaches the following handler. It does not check isPlaying between clips, so
 * stopping the current player halts it. The final handler restores r2 and the card and clears
 * isPlaying.
 */
private void raw2() {
    // The buttons are captured as final locals so the nested handlers can reach them. Each id
    // follows its clip number, so b022 lights while l022 plays.
    final ImageButton b001=findViewById(R.id.b001);
    final ImageButton b002=findViewById(R.id.b002);

    final ImageButton b003=findViewById(R.id.b003);
    final ImageButton b004=findViewById(R.id.b004);
    final ImageButton b005=findViewById(R.id.b005);
    final ImageButton b006=findViewById(R.id.b006);

    final ImageButton b_022=findViewById(R.id.b022);
    final ImageButton b_023=findViewById(R.id.b023);
    final ImageButton b_024=findViewById(R.id.b024);
    final ImageButton b_025=findViewById(R.id.b025);
    final ImageButton b_026=findViewById(R.id.b026);
    final ImageButton b_027=findViewById(R.id.b027);
    final ImageButton b_038=findViewById(R.id.b038);
    final ImageButton b_041=findViewById(R.id.b041);
    final ImageButton b_044=findViewById(R.id.b044);
    final ImageButton b_047=findViewById(R.id.b047);
    final ImageButton b_050=findViewById(R.id.b050);
    final ImageButton b_053=findViewById(R.id.b053);
    final ImageButton b_056=findViewById(R.id.b056);
    final ImageButton b_059=findViewById(R.id.b059);
    final ImageButton b_062=findViewById(R.id.b062);
    final ImageButton b_065=findViewById(R.id.b065);
    final ImageButton b_068 =findViewById(R.id.b068);
    final ImageButton b_071 =findViewById(R.id.b071);
// r2 is looked up here so the final handler can reset its background once the last clip ends.
final TextView r2=findViewById(R.id.r2);


    // raws2[0] is l001, tag "0" in raws. b001 is highlighted while it plays.
    mainMedia= MediaPlayer.create(this,raws2[0]);
    b001.setBackgroundResource(R.drawable.bg_halqi);
    mainMedia.start();
    // The chain creates 23 players, one per clip from raws2[0] to raws2[22]. Only one is alive at
    // a time, because each handler releases its finished player before creating the next.
    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mainMedia.release();
            // raws2[1], l002: b001 goes back to the plain button drawable and b002 takes the
            // highlight.
            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[1]);
            b001.setBackgroundResource(R.drawable.button);
            b002.setBackgroundResource(R.drawable.bg_halqi);
            mainMedia.start();

            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mainMedia.release();
                    // raws2[2], l003, tag "2": the highlight moves from b002 to b003.
                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[2]);
                    b002.setBackgroundResource(R.drawable.button);
                    b003.setBackgroundResource(R.drawable.bg_halqi);
                    mainMedia.start();

                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mainMedia.release();
                            // raws2[3], l004: b003 is reset and b004 lights, still within the
                            // first run of consecutive clips.
                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[3]);
                            b003.setBackgroundResource(R.drawable.button);
                            b004.setBackgroundResource(R.drawable.bg_halqi);
                            mainMedia.start();

                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    mainMedia.release();
                                    // raws2[4], l005, tag "4": the highlight moves on to b005.
                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[4]);
                                    b004.setBackgroundResource(R.drawable.button);
                                    b005.setBackgroundResource(R.drawable.bg_halqi);
                                    mainMedia.start();

                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                            mainMedia.release();
                                            // raws2[5], l006, closes the first run of six
                                            // consecutive clips, and b006 lights.
                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[5]);
                                            b005.setBackgroundResource(R.drawable.button);
                                            b006.setBackgroundResource(R.drawable.bg_halqi);
                                            mainMedia.start();

                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                    mainMedia.release();
                                                    // raws2[6] jumps to l022, tag "21". l007 to l021 are
                                                    // not in raws2; they belong to raw3. The highlight
                                                    // moves from b006 to b_022.
                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[6]);
                                                    b006.setBackgroundResource(R.drawable.button);
                                                    b_022.setBackgroundResource(R.drawable.bg_halqi);
                                                    mainMedia.start();

                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                        @Override
                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                            mainMedia.release();
                                                            // raws2[7], l023, tag "22": b_022 is reset and b_023
                                                            // lights.
                                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[7]);
                                                            b_022.setBackgroundResource(R.drawable.button);
                                                            b_023.setBackgroundResource(R.drawable.bg_halqi);
                                                            mainMedia.start();

                                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                @Override
                                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                                    mainMedia.release();
                                                                    // raws2[8], l024: the highlight moves to b_024.
                                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[8]);
                                                                    b_023.setBackgroundResource(R.drawable.button);
                                                                    b_024.setBackgroundResource(R.drawable.bg_halqi);
                                                                    mainMedia.start();

                                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                        @Override
                                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                                            mainMedia.release();
                                                                            // raws2[9], l025, tag "24": b_025 takes the
                                                                            // highlight.
                                                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[9]);
                                                                            b_024.setBackgroundResource(R.drawable.button);
                                                                            b_025.setBackgroundResource(R.drawable.bg_halqi);
                                                                            mainMedia.start();

                                                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                @Override
                                                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                    mainMedia.release();
                                                                                    // raws2[10], l026: b_025 is reset and b_026 lights.
                                                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[10]);
                                                                                    b_025.setBackgroundResource(R.drawable.button);
                                                                                    b_026.setBackgroundResource(R.drawable.bg_halqi);
                                                                                    mainMedia.start();

                                                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                        @Override
                                                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                            mainMedia.release();
                                                                                            // raws2[11], l027, ends the second run of six. From
                                                                                            // here the sequence takes every third clip.
                                                                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[11]);
                                                                                            b_026.setBackgroundResource(R.drawable.button);
                                                                                            b_027.setBackgroundResource(R.drawable.bg_halqi);
                                                                                            mainMedia.start();

                                                                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                @Override
                                                                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                    mainMedia.release();
                                                                                                    // raws2[12] is l038, tag "37". l028 to l037 are in
                                                                                                    // raw3, so the highlight jumps from b_027 to b_038.
                                                                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[12]);
                                                                                                    b_027.setBackgroundResource(R.drawable.button);
                                                                                                    b_038.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                    mainMedia.start();

                                                                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                        @Override
                                                                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                            mainMedia.release();
                                                                                                            // raws2[13], l041, three on from l038: b_038 is
                                                                                                            // reset and b_041 lights.
                                                                                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[13]);
                                                                                                            b_038.setBackgroundResource(R.drawable.button);
                                                                                                            b_041.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                            mainMedia.start();

                                                                                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                @Override
                                                                                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                    mainMedia.release();
                                                                                                                    // raws2[14], l044, tag "43": the highlight moves to
                                                                                                                    // b_044.
                                                                                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[14]);
                                                                                                                    b_041.setBackgroundResource(R.drawable.button);
                                                                                                                    b_044.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                    mainMedia.start();

                                                                                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                        @Override
                                                                                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                            mainMedia.release();
                                                                                                                            // raws2[15], l047: b_044 is reset and b_047 lights.
                                                                                                                            // l045 and l046 are left to raw3.
                                                                                                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[15]);
                                                                                                                            b_044.setBackgroundResource(R.drawable.button);
                                                                                                                            b_047.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                            mainMedia.start();

                                                                                                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                @Override
                                                                                                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                    mainMedia.release();
                                                                                                                                    // raws2[16], l050, tag "49": the highlight moves to
                                                                                                                                    // b_050.
                                                                                                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[16]);
                                                                                                                                    b_047.setBackgroundResource(R.drawable.button);
                                                                                                                                    b_050.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                    mainMedia.start();

                                                                                                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                        @Override
                                                                                                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                            mainMedia.release();
                                                                                                                                            // raws2[17], l053: b_050 is reset and b_053 lights.
                                                                                                                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[17]);
                                                                                                                                            b_050.setBackgroundResource(R.drawable.button);
                                                                                                                                            b_053.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                            mainMedia.start();

                                                                                                                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                @Override
                                                                                                                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                    mainMedia.release();
                                                                                                                                                    // raws2[18], l056, tag "55": the highlight moves to
                                                                                                                                                    // b_056.
                                                                                                                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[18]);
                                                                                                                                                    b_053.setBackgroundResource(R.drawable.button);
                                                                                                                                                    b_056.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                    mainMedia.start();

                                                                                                                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                        @Override
                                                                                                                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                            mainMedia.release();
                                                                                                                                                            // raws2[19], l059: b_056 is reset and b_059 lights.
                                                                                                                                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[19]);
                                                                                                                                                            b_056.setBackgroundResource(R.drawable.button);
                                                                                                                                                            b_059.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                            mainMedia.start();

                                                                                                                                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                @Override
                                                                                                                                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                    mainMedia.release();
                                                                                                                                                                    // raws2[20], l062, tag "61": the highlight moves to
                                                                                                                                                                    // b_062.
                                                                                                                                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[20]);
                                                                                                                                                                    b_059.setBackgroundResource(R.drawable.button);
                                                                                                                                                                    b_062.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                    mainMedia.start();

                                                                                                                                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                        @Override
                                                                                                                                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                            mainMedia.release();
                                                                                                                                                                            // raws2[21], l065: b_062 is reset and b_065 lights.
                                                                                                                                                                            mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[21]);
                                                                                                                                                                            b_062.setBackgroundResource(R.drawable.button);
                                                                                                                                                                            b_065.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                            mainMedia.start();

                                                                                                                                                                            mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                @Override
                                                                                                                                                                                public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                    mainMedia.release();
                                                                                                                                                                                    // raws2[22], l068, tag "67", is the last clip this
                                                                                                                                                                                    // chain plays. Its handler ends the sequence instead
                                                                                                                                                                                    // of creating another player.
                                                                                                                                                                                    mainMedia= MediaPlayer.create(Lesson12Hindi.this,raws2[22]);
                                                                                                                                                                                    b_065.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                    b_068.setBackgroundResource(R.drawable.bg_halqi);
                                                                                                                                                                                    mainMedia.start();

                                                                                                                                                                                    mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                        @Override
                                                                                                                                                                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                            // End of the sequence. The last player is released
                                                                                                                                                                                            // and the field nulled, so the next startPlaying or
                                                                                                                                                                                            // startPlaying2 builds a fresh one. Clearing
                                                                                                                                                                                            // isPlaying lets the next tap on r2 start again, and
                                                                                                                                                                                            // the card that r2 hid reappears.
                                                                                                                                                                                            mainMedia.release();
                                                                                                                                                                                            b_068.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                            r2.setBackgroundResource(R.drawable.line);
                                                                                                                                                                                            isPlaying=false;
                                                                                                                                                                                            mainMedia=null;
                                                                                                                                                                                            LinearLayout layout=findViewById(R.id.line);
                                                                                                                                                                                            layout.setVisibility(View.VISIBLE);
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
     * Plays all 55 clips of raw3 once, raw3[0] to raw3[54], through nested completion listeners,
     * moving the buttoncolor highlight from each clip's button to the next. It releases any player
     * already in mainMedia before starting. Like raw2, it does not loop and halts when the current
     * player is stopped. The final handler resets r3, clears isPlaying, nulls the field and shows
     * the card.
     */
    private void raw3() {
            // Fifty-five buttons named after their clips, from b007 up to b079, leaving out the
            // clips that raws2 plays. Each is final so the nested handlers can capture it.
            final ImageButton b007=findViewById(R.id.b007);
            final ImageButton b008=findViewById(R.id.b008);

            final ImageButton b009=findViewById(R.id.b009);
            final ImageButton b010=findViewById(R.id.b010);
            final ImageButton b011=findViewById(R.id.b011);
            final ImageButton b012=findViewById(R.id.b012);
            final ImageButton b013=findViewById(R.id.b013);
            final ImageButton b014=findViewById(R.id.b014);
            final ImageButton b015=findViewById(R.id.b015);
            final ImageButton b016=findViewById(R.id.b016);
            final ImageButton b017=findViewById(R.id.b017);
            final ImageButton b018=findViewById(R.id.b018);
            final ImageButton b019=findViewById(R.id.b019);
            final ImageButton b020=findViewById(R.id.b020);
            final ImageButton b021=findViewById(R.id.b021);
            final ImageButton b028=findViewById(R.id.b028);
            final ImageButton b029=findViewById(R.id.b029);
            final ImageButton b030=findViewById(R.id.b030);
            final ImageButton b031=findViewById(R.id.b031);
            final ImageButton b032=findViewById(R.id.b032);
            final ImageButton b033=findViewById(R.id.b033);
            final ImageButton b034=findViewById(R.id.b034);
            final ImageButton b035=findViewById(R.id.b035);
            final ImageButton b036=findViewById(R.id.b036);
            final ImageButton b037=findViewById(R.id.b037);
            final ImageButton b039=findViewById(R.id.b039);
            final ImageButton b040=findViewById(R.id.b040);
            final ImageButton b042=findViewById(R.id.b042);
            final ImageButton b043=findViewById(R.id.b043);
            final ImageButton b045=findViewById(R.id.b045);
            final ImageButton b046=findViewById(R.id.b046);
            final ImageButton b048=findViewById(R.id.b048);
            final ImageButton b049=findViewById(R.id.b049);
            final ImageButton b051=findViewById(R.id.b051);
            final ImageButton b052=findViewById(R.id.b052);
            final ImageButton b054=findViewById(R.id.b054);
            final ImageButton b055=findViewById(R.id.b055);
            final ImageButton b057=findViewById(R.id.b057);
            final ImageButton b058=findViewById(R.id.b058);
            final ImageButton b060=findViewById(R.id.b060);
            final ImageButton b061=findViewById(R.id.b061);
            final ImageButton b063=findViewById(R.id.b063);
            final ImageButton b064=findViewById(R.id.b064);
            final ImageButton b066=findViewById(R.id.b066);
            final ImageButton b067=findViewById(R.id.b067);
            final ImageButton b069=findViewById(R.id.b069);
            final ImageButton b070=findViewById(R.id.b070);
            final ImageButton b072=findViewById(R.id.b072);
            final ImageButton b073=findViewById(R.id.b073);
            final ImageButton b074=findViewById(R.id.b074);
            final ImageButton b075=findViewById(R.id.b075);
            final ImageButton b076=findViewById(R.id.b076);
            final ImageButton b077=findViewById(R.id.b077);
            final ImageButton b078=findViewById(R.id.b078);
            final ImageButton b079=findViewById(R.id.b079);

        // r3 is fetched so the final handler can give it back the line drawable.
        final TextView r3=findViewById(R.id.r3);

        // A player from an earlier run, stopped but still allocated, is released before the field
        // is overwritten.
        if(mainMedia != null){
            mainMedia.release();
        }
        // raw3[0] is l007, tag "6" in raws. b007 takes the buttoncolor highlight.
        mainMedia=MediaPlayer.create(this,raw3[0]);
        b007.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        // From here 54 more handlers follow. Each releases the finished player, creates the next
        // raw3 entry, moves the highlight and attaches the handler after it.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                // raw3[1], l008: b007 goes back to the button drawable and b008 lights.
                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[1]);
                b007.setBackgroundResource(R.drawable.button);
                b008.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        // raw3[2], l009, tag "8": the highlight moves to b009.
                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[2]);
                        b008.setBackgroundResource(R.drawable.button);
                        b009.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                // raw3[3], l010: b009 is reset and b010 lights.
                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[3]);
                                b009.setBackgroundResource(R.drawable.button);
                                b010.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        // raw3[4], l011, tag "10": the highlight moves to b011.
                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[4]);
                                        b010.setBackgroundResource(R.drawable.button);
                                        b011.setBackgroundResource(R.drawable.buttoncolor);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                // raw3[5], l012: b011 is reset and b012 lights. This
                                                // is also the last clip raw4 plays.
                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[5]);
                                                b011.setBackgroundResource(R.drawable.button);
                                                b012.setBackgroundResource(R.drawable.buttoncolor);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        // raw3[6], l013, tag "12": the highlight moves to
                                                        // b013.
                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[6]);
                                                        b012.setBackgroundResource(R.drawable.button);
                                                        b013.setBackgroundResource(R.drawable.buttoncolor);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                // raw3[7], l014: b013 is reset and b014 lights.
                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[7]);
                                                                b013.setBackgroundResource(R.drawable.button);
                                                                b014.setBackgroundResource(R.drawable.buttoncolor);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        // raw3[8], l015, tag "14": the highlight moves to
                                                                        // b015.
                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[8]);
                                                                        b014.setBackgroundResource(R.drawable.button);
                                                                        b015.setBackgroundResource(R.drawable.buttoncolor);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();
                                                                                // raw3[9], l016: b015 is reset and b016 lights.
                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[9]);
                                                                                b015.setBackgroundResource(R.drawable.button);
                                                                                b016.setBackgroundResource(R.drawable.buttoncolor);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        mainMedia.release();
                                                                                        // raw3[10], l017, tag "16": the highlight moves to
                                                                                        // b017.
                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[10]);
                                                                                        b016.setBackgroundResource(R.drawable.button);
                                                                                        b017.setBackgroundResource(R.drawable.buttoncolor);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                mainMedia.release();
                                                                                                // raw3[11], l018: b017 is reset and b018 lights.
                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[11]);
                                                                                                b017.setBackgroundResource(R.drawable.button);
                                                                                                b018.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                        mainMedia.release();
                                                                                                        // raw3[12], l019, tag "18": the highlight moves to
                                                                                                        // b019.
                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[12]);
                                                                                                        b018.setBackgroundResource(R.drawable.button);
                                                                                                        b019.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();
                                                                                                                // raw3[13], l020: b019 is reset and b020 lights.
                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[13]);
                                                                                                                b019.setBackgroundResource(R.drawable.button);
                                                                                                                b020.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();
                                                                                                                        // raw3[14], l021, ends the run l007 to l021, which
                                                                                                                        // raw4 holds as well. The highlight moves to b021.
                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[14]);
                                                                                                                        b020.setBackgroundResource(R.drawable.button);
                                                                                                                        b021.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                mainMedia.release();
                                                                                                                                // raw3[15] jumps to l028, tag "27", skipping l022 to
                                                                                                                                // l027, which raws2 plays. b021 is reset and b028
                                                                                                                                // lights.
                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[15]);
                                                                                                                                b021.setBackgroundResource(R.drawable.button);
                                                                                                                                b028.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                        mainMedia.release();
                                                                                                                                        // raw3[16], l029: b028 is reset and b029 lights.
                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[16]);
                                                                                                                                        b028.setBackgroundResource(R.drawable.button);
                                                                                                                                        b029.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                        mainMedia.start();
                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                mainMedia.release();
                                                                                                                                                // raw3[17], l030, tag "29": the highlight moves to
                                                                                                                                                // b030.
                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[17]);
                                                                                                                                                b029.setBackgroundResource(R.drawable.button);
                                                                                                                                                b030.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                mainMedia.start();
                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                    @Override
                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                        mainMedia.release();
                                                                                                                                                        // raw3[18], l031: b030 is reset and b031 lights.
                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[18]);
                                                                                                                                                        b030.setBackgroundResource(R.drawable.button);
                                                                                                                                                        b031.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                        mainMedia.start();
                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                            @Override
                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                mainMedia.release();
                                                                                                                                                                // raw3[19], l032, tag "31": the highlight moves to
                                                                                                                                                                // b032.
                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[19]);
                                                                                                                                                                b031.setBackgroundResource(R.drawable.button);
                                                                                                                                                                b032.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                mainMedia.start();
                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                    @Override
                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                        // raw3[20], l033: b032 is reset and b033 lights.
                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[20]);
                                                                                                                                                                        b032.setBackgroundResource(R.drawable.button);
                                                                                                                                                                        b033.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                            @Override
                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                // raw3[21], l034, tag "33": the highlight moves to
                                                                                                                                                                                // b034.
                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[21]);
                                                                                                                                                                                b033.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                b034.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                    @Override
                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                        // raw3[22], l035: b034 is reset and b035 lights.
                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[22]);
                                                                                                                                                                                        b034.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                        b035.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                            @Override
                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                // raw3[23], l036, tag "35": the highlight moves to
                                                                                                                                                                                                // b036.
                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[23]);
                                                                                                                                                                                                b035.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                b036.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                    @Override
                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                        // raw3[24], l037, ends the run l028 to l037. The
                                                                                                                                                                                                        // highlight moves to b037.
                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[24]);
                                                                                                                                                                                                        b036.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                        b037.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                            @Override
                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                // raw3[25] is l039, tag "38". It skips l038, which
                                                                                                                                                                                                                // is raws2[12]. From here raw3 takes two clips, then
                                                                                                                                                                                                                // skips one.
                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[25]);
                                                                                                                                                                                                                b037.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                b039.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                        // raw3[26], l040: b039 is reset and b040 lights. The
                                                                                                                                                                                                                        // next clip, l041, belongs to raws2.
                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[26]);
                                                                                                                                                                                                                        b039.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                        b040.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                // raw3[27], l042, tag "41": the highlight jumps from
                                                                                                                                                                                                                                // b040 to b042.
                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[27]);
                                                                                                                                                                                                                                b040.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                b042.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                        // raw3[28], l043: b042 is reset and b043 lights.
                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[28]);
                                                                                                                                                                                                                                        b042.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                        b043.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                // raw3[29], l045, tag "44", skipping l044. As at
                                                                                                                                                                                                                                                // every step, the release above comes before this
                                                                                                                                                                                                                                                // create, so the finished player's resources are
                                                                                                                                                                                                                                                // freed first.
                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[29]);

                                                                                                                                                                                                                                                b043.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                b045.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                        // raw3[30], l046: b045 is reset and b046 lights.
                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[30]);

                                                                                                                                                                                                                                                        b045.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                        b046.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                // raw3[31], l048, tag "47", skipping l047: the
                                                                                                                                                                                                                                                                // highlight moves to b048.
                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[31]);

                                                                                                                                                                                                                                                                b046.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                b048.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                        // raw3[32], l049: b048 is reset and b049 lights.
                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[32]);

                                                                                                                                                                                                                                                                        b048.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                        b049.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                // raw3[33], l051, tag "50", skipping l050: the
                                                                                                                                                                                                                                                                                // highlight moves to b051.
                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[33]);

                                                                                                                                                                                                                                                                                b049.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                b051.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                        // raw3[34], l052: b051 is reset and b052 lights.
                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[34]);

                                                                                                                                                                                                                                                                                        b051.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                        b052.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                // raw3[35], l054, tag "53", skipping l053: the
                                                                                                                                                                                                                                                                                                // highlight moves to b054.
                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[35]);

                                                                                                                                                                                                                                                                                                b052.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                b054.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                        // raw3[36], l055: b054 is reset and b055 lights.
                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[36]);

                                                                                                                                                                                                                                                                                                        b054.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                        b055.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                // raw3[37], l057, tag "56", skipping l056: the
                                                                                                                                                                                                                                                                                                                // highlight moves to b057.
                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[37]);

                                                                                                                                                                                                                                                                                                                b055.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                b057.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                        // raw3[38], l058: b057 is reset and b058 lights.
                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[38]);

                                                                                                                                                                                                                                                                                                                        b057.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                        b058.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                // raw3[39], l060, tag "59", skipping l059: the
                                                                                                                                                                                                                                                                                                                                // highlight moves to b060.
                                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[39]);

                                                                                                                                                                                                                                                                                                                                b058.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                b060.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                        // raw3[40], l061: b060 is reset and b061 lights.
                                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[40]);

                                                                                                                                                                                                                                                                                                                                        b060.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                        b061.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                // raw3[41], l063, tag "62", skipping l062: the
                                                                                                                                                                                                                                                                                                                                                // highlight moves to b063.
                                                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[41]);

                                                                                                                                                                                                                                                                                                                                                b061.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                b063.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                        // raw3[42], l064: b063 is reset and b064 lights.
                                                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[42]);

                                                                                                                                                                                                                                                                                                                                                        b063.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                        b064.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                // raw3[43], l066, tag "65", skipping l065: the
                                                                                                                                                                                                                                                                                                                                                                // highlight moves to b066.
                                                                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[43]);

                                                                                                                                                                                                                                                                                                                                                                b064.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                b066.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                        // raw3[44], l067: b066 is reset and b067 lights.
                                                                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[44]);

                                                                                                                                                                                                                                                                                                                                                                        b066.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                        b067.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                // raw3[45], l069, tag "68", skipping l068: the
                                                                                                                                                                                                                                                                                                                                                                                // highlight moves to b069.
                                                                                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[45]);

                                                                                                                                                                                                                                                                                                                                                                                b067.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                b069.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                        // raw3[46], l070: b069 is reset and b070 lights.
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[46]);

                                                                                                                                                                                                                                                                                                                                                                                        b069.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                        b070.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                // raw3[47], l072, tag "71", skipping l071, the last
                                                                                                                                                                                                                                                                                                                                                                                                // clip of raws2. From here the clips run
                                                                                                                                                                                                                                                                                                                                                                                                // consecutively to the end.
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[47]);

                                                                                                                                                                                                                                                                                                                                                                                                b070.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                b072.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                        // raw3[48], l073: b072 is reset and b073 lights.
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[48]);

                                                                                                                                                                                                                                                                                                                                                                                                        b072.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                        b073.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                // raw3[49], l074, tag "73": the highlight moves to
                                                                                                                                                                                                                                                                                                                                                                                                                // b074.
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[49]);

                                                                                                                                                                                                                                                                                                                                                                                                                b073.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                b074.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                        // raw3[50], l075: b074 is reset and b075 lights.
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[50]);

                                                                                                                                                                                                                                                                                                                                                                                                                        b074.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                        b075.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                // raw3[51], l076, tag "75": the highlight moves to
                                                                                                                                                                                                                                                                                                                                                                                                                                // b076.
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[51]);

                                                                                                                                                                                                                                                                                                                                                                                                                                b075.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                b076.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                        // raw3[52], l077: b076 is reset and b077 lights.
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[52]);

                                                                                                                                                                                                                                                                                                                                                                                                                                        b076.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                        b077.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                // raw3[53], l078, tag "77": the highlight moves to
                                                                                                                                                                                                                                                                                                                                                                                                                                                // b078.
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[53]);

                                                                                                                                                                                                                                                                                                                                                                                                                                                b077.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                b078.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // raw3[54], l079, tag "78", is the last entry of
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // both raw3 and raws. Its handler ends the chain
                                                                                                                                                                                                                                                                                                                                                                                                                                                        // instead of creating another player.
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia=MediaPlayer.create(Lesson12Hindi.this,raw3[54]);

                                                                                                                                                                                                                                                                                                                                                                                                                                                        b078.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        b079.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.start();
                                                                                                                                                                                                                                                                                                                                                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            @Override
                                                                                                                                                                                                                                                                                                                                                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // End of the sequence. The last player is released
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // and the field nulled, so the next start builds a
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // fresh player. Clearing isPlaying lets r3 start
                                                                                                                                                                                                                                                                                                                                                                                                                                                                // again, and the card that r3 hid reappears.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia.release();
                                                                                                                                                                                                                                                                                                                                                                                                                                                                b079.setBackgroundResource(R.drawable.button);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                r3.setBackgroundResource(R.drawable.line);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                isPlaying=false;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                mainMedia=null;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                LinearLayout layout=findViewById(R.id.line);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                layout.setVisibility(View.VISIBLE);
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
     * Plays raw4[0] to raw4[5], the clips l007 to l012, once in order, moving the bg_mustaliya
     * highlight across c001 to c006. The final handler resets r4 and r5 to the line drawable,
     * nulls mainMedia and shows the card. isPlaying is left unchanged throughout.
     */
    private void raw4() {
        // These are c-prefixed buttons, distinct from the b-prefixed ones the other sequences
        // light. All are final so the nested handlers can capture them.
        final ImageButton c001=findViewById(R.id.c001);
        final ImageButton c002=findViewById(R.id.c002);

        final ImageButton c003=findViewById(R.id.c003);
        final ImageButton c004=findViewById(R.id.c004);
        final ImageButton c005=findViewById(R.id.c005);
        final ImageButton c006=findViewById(R.id.c006);
        // r4 and r5 are both looked up so the last handler can reset both row backgrounds.
        final TextView r4=findViewById(R.id.r4);
        final TextView r5=findViewById(R.id.r5);

        // raw4[0] is l007, and c001 takes the highlight while it plays.
        mainMedia= MediaPlayer.create(this,raw4[0]);
        c001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mainMedia.release();
                // raw4[1], l008: c001 goes back to the button drawable and c002 lights.
                mainMedia= MediaPlayer.create(Lesson12Hindi.this,raw4[1]);
                c001.setBackgroundResource(R.drawable.button);
                c002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        // raw4[2], l009: the highlight moves from c002 to c003.
                        mainMedia= MediaPlayer.create(Lesson12Hindi.this,raw4[2]);
                        c002.setBackgroundResource(R.drawable.button);
                        c003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                // raw4[3], l010: c003 is reset and c004 lights.
                                mainMedia= MediaPlayer.create(Lesson12Hindi.this,raw4[3]);
                                c003.setBackgroundResource(R.drawable.button);
                                c004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        // raw4[4], l011: the highlight moves to c005.
                                        mainMedia= MediaPlayer.create(Lesson12Hindi.this,raw4[4]);
                                        c004.setBackgroundResource(R.drawable.button);
                                        c005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();

                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                // raw4[5], l012, is the last clip this chain plays.
                                                // The remaining nine entries of raw4 are never
                                                // reached by it.
                                                mainMedia= MediaPlayer.create(Lesson12Hindi.this,raw4[5]);
                                                c005.setBackgroundResource(R.drawable.button);
                                                c006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();

                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
//                                                        Update the UI from this point
                                                        c006.setBackgroundResource(R.drawable.button);
                                                        // The highlight is cleared from c006 and both rows
                                                        // get the line drawable back. The field is then
                                                        // nulled so the next start creates a new player.
                                                        r4.setBackgroundResource(R.drawable.line);
                                                        r5.setBackgroundResource(R.drawable.line);
                                                        mainMedia=null;
                                                        LinearLayout layout=findViewById(R.id.line);
                                                        layout.setVisibility(View.VISIBLE);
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

    //////Lock HideShow Method for disable linerlayout//////////////
    private void disableLL(ViewGroup layout) {
        // Recurses depth-first. Every child is made non-clickable, and a child that is itself a
        // ViewGroup has its own children handled the same way, so a button nested at any depth is
        // reached. The layout passed in keeps its own state.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                // The recursive call covers nested containers. Without it, only direct children
                // would change and buttons inside rows would stay clickable.
                disableLL((ViewGroup) child);
            }
        }
    }
    /**
     * Mirror of disableLL. It sets every descendant clickable again, including plain text or image
     * views that were not clickable before the freeze.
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
    //////course department select
    Dialog dialog;
    /**
     * Shows the first dialog of the course flow: Next opens countryDialog, and Cancel just closes.
     * The local dialog hides the field of the same name, which this method leaves unassigned.
     */
    public void onlineLessonDepartment(){
        final Dialog dialog=new Dialog(this);
        // windowAnimations is set on the window's attributes before show(), so the
        // DialogAnimationBottom style applies when this dialog enters and leaves.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // requestWindowFeature must precede setContentView, so the no-title request comes before
        // the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog_engl);

        // Both buttons come from the lesson_department_dialog_engl layout. A missing id would make
        // the setOnClickListener calls below throw.
        Button next=(Button) dialog.findViewById(R.id.next);
        Button cancel=(Button) dialog.findViewById(R.id.cancel);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countryDialog shows the next dialog before this one is dismissed, so one step
                // replaces the other with no gap in between.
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

        dialog.show();
    }
    ///////Go to Select country dialog
    private void countryDialog() {
        // Second step of the flow: eleven country boxes, of which at most one can be ticked.
        // Ticking one shows its fee, enables Next and disables the other ten. Unticking it
        // restores the others, resets the fee text, disables Next and asks for a country. Next
        // opens regDetails.
        Dialog dialog=new Dialog(this);
        // Same bottom animation as the first dialog, set before show() so that it takes effect.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog_eng);

        // Each box's listener disables the other ten when its box is ticked, and a disabled box
        // cannot be ticked, so no two boxes are ever ticked together.
        final CheckBox cb1PK=dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind=dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK=dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA=dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England=dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada=dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia=dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat=dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain=dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi=dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE=dialog.findViewById(R.id.cb11Dubai);

        // Fee label: the ticked country's fee, or Lesson Fee when nothing is ticked.
        final TextView feeDisplayMQ=dialog.findViewById(R.id.feeDisplayMQ);

        // next is final because every box listener enables or disables it.
        final Button next=dialog.findViewById(R.id.next);
        Button cancel=dialog.findViewById(R.id.cancel);

        //Opetations Program
        next.setEnabled(false);
        // Next starts disabled, set just above, so the flow cannot continue until a box is ticked.
        // Each listener reads its own box's isChecked(), which matches the b argument it ignores.
        // Ticking cb1PK shows 400 PKR and disables the ten others; unticking restores all ten.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1PK.isChecked()){
                    feeDisplayMQ.setText("400 PKR ");
                    next.setEnabled(true);
                    // parseColor turns the hex string into the colour Next shows when enabled. The
                    // else branch sets a separate colour for the disabled state.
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
                    // Unticking resets the label to Lesson Fee, disables Next, and re-enables
                    // every other box so a different country can be chosen.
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
                    // The toast appears on each untick and prompts the user to pick again.
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb2Hind: ticked shows 200 INR and disables the other ten boxes, cb1PK included. Unticked
        // restores them and disables Next.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb2Hind.isChecked()){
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
                }else {
                    feeDisplayMQ.setText("Lesson Fee");
                    // Colour and enabled state are set in the opposite order from cb1PK's branch.
                    // Both branches end with Next in its disabled state and colour.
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb3UK: ticked shows 5 Pound. cb5England shows the same label, so the fee text alone does
        // not tell the two apart.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb3UK.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb4USA: ticked shows 5 Dollar, the same text as cb6Canada and cb7Australia.
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb4USA.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb5England: ticked shows 5 Pound and disables the other ten, cb3UK among them.
        cb5England.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb5England.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb6Canada: ticked shows 5 Dollar. Unticked puts Lesson Fee back and re-enables the other
        // ten.
        cb6Canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb6Canada.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb7Australia: ticked shows 5 Dollar and enables Next. Every other box stays disabled
        // until it is unticked.
        cb7Australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb7Australia.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb8Maskat: ticked shows 4 Rial, a different amount from the 30 Rial of cb10Saudi even
        // though the unit word is the same.
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb8Maskat.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb9Spain: ticked shows 5 Euro, the only box with a fee in euros.
        cb9Spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb9Spain.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb10Saudi: ticked shows 30 Rial. Unticked resets the label and disables Next.
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb10Saudi.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // cb11UAE: ticked shows 30 Dirham and disables the other ten boxes.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb11UAE.isChecked()){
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
                }else {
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
                    Toast.makeText(getApplicationContext(),"Select your country",Toast.LENGTH_SHORT).show();
                }
            }
        });





        // Cancel closes the country dialog, and the flow ends here.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // regDetails opens the form, then this dialog closes. Neither the ticked country nor its
        // fee is passed on to the form or to the message.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                regDetails();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    ////These are variable for regstration details dialoge
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Kept as fields rather than locals because sendWhatsappMsgMQ reads the labels and answers
     * after regDetails returns. Each regDetails call overwrites them with the views of the newest
     * dialog.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Agreement box shared by two sets of listeners: the form's text watchers enable or disable
     * it, and its own listener gates the share button.
     */
    CheckBox cb1AgreeTerms;
    ////////////////Register Details Dialog/////////////
    private void regDetails() {
        // Builds the registration form: ten label-and-answer pairs, an agreement box and a share
        // button. Sharing is gated in two stages. Text in a field enables the box, and ticking the
        // box enables the share button, which sends the answers through sendWhatsappMsgMQ.
        Dialog dialog=new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog_eng);
        // tv1 to tv10 are the labels. Their text goes before each answer in the message, so the
        // layout's label wording appears in what is sent.
        tv1=dialog.findViewById(R.id.tv1);
        tv2=dialog.findViewById(R.id.tv2);
        tv3=dialog.findViewById(R.id.tv3);
        tv4=dialog.findViewById(R.id.tv4);
        tv5=dialog.findViewById(R.id.tv5);
        tv6=dialog.findViewById(R.id.tv6);
        tv7=dialog.findViewById(R.id.tv7);
        tv8=dialog.findViewById(R.id.tv8);
        tv9=dialog.findViewById(R.id.tv9);
        tv10=dialog.findViewById(R.id.tv10);

        TextView agreeRulesTV=dialog.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms=dialog.findViewById(R.id.cb1AgreeTerms);

        // edit1 to edit10 hold the answers, read in this order when the message is built.
        edit1=dialog.findViewById(R.id.et1);
        edit2=dialog.findViewById(R.id.et2);
        edit3=dialog.findViewById(R.id.et3);
        edit4=dialog.findViewById(R.id.et4);
        edit5=dialog.findViewById(R.id.et5);
        edit6=dialog.findViewById(R.id.et6);
        edit7=dialog.findViewById(R.id.et7);
        edit8=dialog.findViewById(R.id.et8);
        edit9=dialog.findViewById(R.id.et9);
        edit10=dialog.findViewById(R.id.et10);

        final Button shareWhatsApp=dialog.findViewById(R.id.shareWhatsapp);
        Button cancel=dialog.findViewById(R.id.cancel);

        ////////////Operations On Reg Details
        shareWhatsApp.setEnabled(false);
        // The share button starts disabled, set just above, and then follows the box. Ticked
        // enables it with its active colour; unticked disables it, restores the disabled colour
        // and shows a toast whose text is given in escaped Unicode.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1AgreeTerms.isChecked()){
                    shareWhatsApp.setEnabled(true);
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#1ecf03"));
                } else {
                    shareWhatsApp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsApp.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",Toast.LENGTH_SHORT).show();
                }
            }
        });
        shareWhatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == shareWhatsApp) {
                    // The answers are sent first, then the form is closed.
                    sendWhatsappMsgMQ();
                    dialog.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.dismiss();
            }
        });
        // The box starts disabled, so it cannot be ticked before any field has text. The watchers
        // below turn it on.
        cb1AgreeTerms.setEnabled(false);
        // Runs on every change to the first answer. Once the trimmed text is empty, the box is
        // disabled, an error is set on the field and a toast asks for details. Any non-blank text
        // enables the box. Each watcher checks only its own field, so the latest edit decides:
        // typing "a" in edit1 enables the box even with the other nine empty.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // trim() makes whitespace-only input count as blank, so three typed spaces disable
                // the box just as deleting everything does.
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    // setError marks edit1 itself with the message. The toast repeats the request
                    // on every change that leaves the field blank.
                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            // Left empty. The check runs in onTextChanged, which already sees the new text.
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit2 answers tv2 and fills the second line of the message. The same rule applies,
        // judged on this field's text alone.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit3 is the third line of the message, after tv3's label. Clearing it disables the box
        // even if the other nine fields are filled.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit4: non-blank text enables the box, while blank text disables it and marks the field
        // with an error.
        edit4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit5, the fifth label-and-answer pair: the same rule, with the error shown on edit5.
        edit5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit6: the watcher fires on each keystroke, so a toast appears for every change that
        // leaves the field blank.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit7 pairs with tv7 in line seven of the message.
        edit7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit8: any non-blank text turns the box on, whatever the other fields hold.
        edit8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit9 pairs with tv9, and its errors show on edit9 only.
        edit9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // edit10 is the last pair and the last answer line before the app name in the message.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().trim().length()==0) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(),"Please! enter your details",Toast.LENGTH_SHORT).show();
                } else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The dialog is shown once all ten watchers are attached, so the very first keystroke
        // already updates the box.
        dialog.show();
    }

    //////////Send registration details on WhatsApp//////////
    public void sendWhatsappMsgMQ() {
        // Sends the registration answers as plain text to a fixed number through the com.whatsapp
        // package. The plus sign and the space are stripped from the number string before the jid
        // suffix is appended.
        String toNumber = "+92000 0000002".replace("+", "").replace(" ", "");
        // Created with ACTION_MAIN, but setAction below replaces that with ACTION_SEND before
        // launch.
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        // Message layout: ten lines of label, five dots and answer, in field order 1 to 10, then a
        // blank line and the app name between asterisks. For a label Name and an answer abc, the
        // first line reads Name.....abc.
        String name=tv1.getText().toString()
                +"....."+edit1.getText().toString()
                +"\n"+tv2.getText().toString()
                +"....."+edit2.getText().toString()
                +"\n"+tv3.getText().toString()
                +"....."+edit3.getText().toString()
                +"\n"+tv4.getText().toString()
                +"....."+edit4.getText().toString()
                +"\n"+tv5.getText().toString()
                +"....."+edit5.getText().toString()
                +"\n"+tv6.getText().toString()
                +"....."+edit6.getText().toString()
                +"\n"+tv7.getText().toString()
                +"....."+edit7.getText().toString()
                +"\n"+tv8.getText().toString()
                +"....."+edit8.getText().toString()
                +"\n"+tv9.getText().toString()
                +"....."+edit9.getText().toString()
                +"\n"+tv10.getText().toString()
                +"....."+edit10.getText().toString()
                +"\n"+"\n*Madani Qaidah Pro*";
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");//phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT,name);
        // ACTION_SEND with the text/plain type set below makes the intent a plain-text share
        // carrying EXTRA_TEXT.
        sendIntent.setAction(Intent.ACTION_SEND);
        // Fixing the package sends the text straight to WhatsApp without a chooser. If WhatsApp is
        // not installed, a toast says so.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * super runs first, then the pause. The main player is paused only if it was sounding, and
     * mainPausedOnStop records that so onStart resumes only this case. A row sequence resumes too,
     * because its completion listener stays attached to the paused player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // singleMedia is touched only while isPlayingSingle is true. Once a tap clip finishes, its
        // player has been released and must not be used.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused. After a stop by the user the flag is false, so nothing
     * restarts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        // Cleared on each start so that a stale true cannot resume audio after a later user stop.
        mainPausedOnStop = false;
        // While isPlayingSingle is still true, the tap clip has not completed; its player was
        // paused in onStop and is resumed here.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * isPlaying is cleared before the release so the loops' completion handlers, which check it,
     * would not start another clip.
     */
    @Override
    protected void onDestroy() {
        isPlaying = false;
        if (mainMedia != null) {
            // Releasing frees the player, and nulling the field makes any later null check see no
            // player.
            mainMedia.release();
            mainMedia = null;
        }
        // The tap player is released only while its clip is still running. Otherwise its
        // completion handler has already released it.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        // super.onDestroy runs last, after both players have been dealt with.
        super.onDestroy();
    }
}
