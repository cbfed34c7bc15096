/*
 * Runs the Urdu screen for lesson 6: it lays out the lesson and plays its bundled audio clips.
 * Clips play as a looping sequence, as fixed short runs or one at a time, and the button of the
 * sounding clip is tinted. The shared player mainMedia, the flag isPlaying and the indexes
 * currentRaw and currentRaw2 are read and changed by the play toggles, the run methods, the
 * dialogs and the lifecycle callbacks, so a stop in one place ends playback started in another.
 * onCreate must run first, because startPlaying needs the context and parentLayout it stores. A
 * chain of dialogs leads from an action-bar link to a registration form sent as a WhatsApp text.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson6ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson6_Youtube;

/**
 * Activity that owns every view reference, player and flag below; they live as long as the
 * activity, and onDestroy releases the players.
 */
public class Lesson6ur extends AppCompatActivity {
    /**
     * Filled by regDetails each time its form opens and read by sendWhatsappMsgMQ, so the message
     * always uses the most recently opened form; until the first regDetails call they are null.
     */
    EditText edit1,edit2,edit3,edit4,edit5,edit6,edit7,edit8,edit9,edit10;
    /**
     * Labels from the same registration dialog; each tvN is paired with editN when the message
     * text is built.
     */
    TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9,tv10;
    /**
     * Log tag for the Log.i traces in the play methods.
     */
    private static final String TAG="--myTag";
    /**
     * Player used by every multi-clip path: startPlaying, startPlaying2, arbiLehja, mustaliya,
     * shafvi and line5. Null means no player exists. Each path that stops or finishes playback
     * releases the player and sets it to null, so the next start creates a fresh one.
     */
    private MediaPlayer mainMedia;
    /**
     * Root that startPlaying and startPlaying2 search with findViewWithTag for the button whose
     * tag matches a clip index; assigned in onCreate.
     */
    private RelativeLayout parentLayout;

    private BroadcastReceiver updateUIReciver;
    Dialog dialog;
    /**
     * Set to the activity in onCreate and passed to MediaPlayer.create and Toast by startPlaying
     * and startPlaying2.
     */
    private  Context context;
    private boolean isChecked=true;
    private ImageButton downloadButton;

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    /**
     * Agree-to-terms box of the latest registration dialog; its check listener and all ten text
     * watchers act on whatever this field holds.
     */
    CheckBox cb1AgreeTerms;


    /**
     * Sets the layout, installs the custom action bar with the freeze switch and the online link,
     * applies the asset fonts, and wires the play rows and the more-courses dialog. Night mode is
     * applied last, from the stored preference.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before every findViewById below, because they all search this layout.
        setContentView(R.layout.lessonur6);


        // The action bar shows the actionbar layout as its custom view; switchAB and
        // tvOnlineLDepartment are found inside that view, not in the activity layout.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view=getSupportActionBar().getCustomView();
        final CheckBox swich = view.findViewById(R.id.switchAB);
        // Enabled explicitly so the freeze switch reacts to taps from the start.
        swich.setEnabled(true);

        // freeze toggle: makes the lesson rows non-clickable or clickable again
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox flips its checked state before onClick runs, so isChecked() here is
                // already the new state: checked means freeze on, unchecked means freeze off.
                if(swich.isChecked()){

                    Toast.makeText(Lesson6ur.this.getApplication(),"Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout linearLayoutDisfabled = findViewById(R.id.fullLine);
                    // Both fullLine and lineBottom are walked. Only their descendants change; the
                    // two layouts keep their own clickable state.
                    disableLL(linearLayoutDisfabled);
                    LinearLayout linearLayoutDisfabled2 = findViewById(R.id.lineBottom);
                    disableLL(linearLayoutDisfabled2);
                    swich.setText("Freeze On");


                }else{

                    Toast.makeText(Lesson6ur.this.getApplication(),"Freeze Off", Toast.LENGTH_SHORT).show();
                    // The switch label and the toast always show the same text, so the label tells
                    // the current mode after the toast fades.
                    swich.setText("Freeze Off");
                    LinearLayout linearLayoutTrue2 = findViewById(R.id.lineBottom);
                    // The two layouts are independent, so the order differs from the freeze branch
                    // without effect.
                    disableLLTrue(linearLayoutTrue2);
                    LinearLayout linearLayoutTrue = findViewById(R.id.fullLine);
                    disableLLTrue(linearLayoutTrue);


                }



            }
        });

        // Tapping the online link starts the dialog chain: onlineLessonDepartment, then
        // countryDialog, then regDetails.
        TextView onlineLinkTv=view.findViewById(R.id.tvOnlineLDepartment);

        onlineLinkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onlineLessonDepartment();

            }
        });


        // Same view as onlineLinkTv, found again only to style it.
        TextView onlineLesson=view.findViewById(R.id.tvOnlineLDepartment);
        // Radius 15 with zero x and y offsets draws an even red glow around the text.
        onlineLesson.setShadowLayer(15,0,0,Color.RED);
        // Fonts are loaded from the app's assets folder by file name; each createFromAsset call
        // loads the file again.
        Typeface lab5=Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        onlineLesson.setTypeface(lab5);


        final TextView salat_salam=findViewById(R.id.salat_salam);
        final TextView lessonNo1=findViewById(R.id.lesson_name_no1);
        final TextView r1=findViewById(R.id.r1);
        final TextView r2=findViewById(R.id.r2);
        final TextView r3=findViewById(R.id.r3);

        final TextView rT1=findViewById(R.id.rT1);
        final TextView rT2=findViewById(R.id.rT2);
        final TextView rT3=findViewById(R.id.rT3);



        // The upiconMuf box collapses the line panel: checked sets it GONE, so it takes no space,
        // and unchecked makes it visible. The play handlers also hide and show the same panel by
        // id, so the panel can change while this box keeps its state.
        final CheckBox upiconMus=findViewById(R.id.upiconMuf);




        final LinearLayout linearLayout=findViewById(R.id.line);

        upiconMus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(upiconMus.isChecked()){
                    linearLayout.setVisibility((LinearLayout.GONE));

                }else {
                    linearLayout.setVisibility(LinearLayout.VISIBLE);

                }

            }
        });



        // Two asset fonts: ab for the lesson title and the rT labels, lab for the r1 to r3 rows.
        Typeface ab = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface lab = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");


        lessonNo1.setTypeface(ab);
        r1.setTypeface(lab);
        r2.setTypeface(lab);
        r3.setTypeface(lab);

        rT1.setTypeface(ab);
        rT2.setTypeface(ab);
        rT3.setTypeface(ab);



        // r2 toggles the three-clip arbiLehja run. isPlaying is shared by every main-player
        // control, so if any main sequence is sounding, this tap stops it instead of starting.
        // Starting highlights r2 and hides the line panel; arbiLehja shows the panel and restores
        // r2 when its last clip ends.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Found again by id; it is the same view as the outer final linearLayout.
                LinearLayout linearLayout=findViewById(R.id.line);

                // The listener is attached only to r2, so the clicked view is r2 and the cast to
                // TextView holds.
                TextView tv = (TextView) v;
                if(isPlaying){
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    tv.setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    linearLayout.setVisibility(ViewGroup.GONE);

                }


            }
        });
        // r3 toggles the single-clip mustaliya run on the same terms as r2: a tap while any main
        // playback runs stops it.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                LinearLayout linearLayout=findViewById(R.id.line);

                TextView tv = (TextView) v;
                if(isPlaying){
                    tv.setBackgroundResource(R.drawable.line);
                    stopPlaying();
                }else {
                    tv.setBackgroundResource(R.drawable.btnclick);
                    mustaliya();
                    linearLayout.setVisibility(ViewGroup.GONE);

                }

            }
        });




        // The listeners above read these fields only when they fire, which is after onCreate
        // returns, so both fields are already assigned by then.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);


        //              line more


        final LinearLayout linear2 = findViewById(R.id.lineMore);



        // Each tap builds a new course dialog; nothing from an earlier dialog is kept.
        linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Local dialog, separate from the dialog field; the button listeners capture this
                // one so they can dismiss it.
                final Dialog dialog = new Dialog(Lesson6ur.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setTitle("آن لائن سیکھنےکےلئےداخلہ لیں \n اپنی مرضی کے مطابق کورس سیلیکٹ کریں");
                // Every lessonN button below is looked up in this layout. A missing id gives null,
                // and the setOnClickListener call on it would then throw.
                dialog.setContentView(R.layout.dialog_more);
                TextView tv=dialog.findViewById(R.id.title);
                Button btn=dialog.findViewById(R.id.checkboxcourse);
                Button btn1=dialog.findViewById(R.id.lesson1);
                Button btn2=dialog.findViewById(R.id.lesson2);
                Button btn3=dialog.findViewById(R.id.lesson3);
                Button btn4=dialog.findViewById(R.id.lesson4);
                Button btn5=dialog.findViewById(R.id.lesson5);
                Button btn6=dialog.findViewById(R.id.lesson6);
                Button btn7=dialog.findViewById(R.id.lesson7);
                Button btn8=dialog.findViewById(R.id.lesson8);
                Button btn9=dialog.findViewById(R.id.lesson9);
                Button btn10=dialog.findViewById(R.id.lesson10);

                Button btn11=dialog.findViewById(R.id.lesson11);
                Button btn12=dialog.findViewById(R.id.lesson12);
                Button btn13=dialog.findViewById(R.id.lesson13);
                Button btn14=dialog.findViewById(R.id.lesson14);
                Button btn15=dialog.findViewById(R.id.lesson15);
                Button btn16=dialog.findViewById(R.id.lesson16);
                Button btn17=dialog.findViewById(R.id.lesson17);
                Button btn18=dialog.findViewById(R.id.lesson18);
                Button btn19=dialog.findViewById(R.id.lesson19);
                Button btn20=dialog.findViewById(R.id.lesson20);

                Button btn21=dialog.findViewById(R.id.lesson21);
                Button btn22=dialog.findViewById(R.id.lesson22);
                Button btn23=dialog.findViewById(R.id.lesson23);
                Button btn24=dialog.findViewById(R.id.lesson24);



                // Each of the 27 lesson buttons does the same three steps: open the WhatsApp chat
                // or its store page, apply the slide animation, and dismiss the dialog.
                // overridePendingTransition right after startActivity sets the animation for the
                // activity just launched.
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();

                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                btn7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });



                btn11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });


                btn17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                btn23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                // Buttons 25 to 27 are looked up after the first 24 but behave the same way.
                Button btn25=dialog.findViewById(R.id.lesson25);
                Button btn26=dialog.findViewById(R.id.lesson26);
                Button btn27=dialog.findViewById(R.id.lesson27);

                btn25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                btn27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Opening the dialog stops and releases a sounding main player and clears
                // isPlaying, so audio doesn't continue behind the dialog. The next start creates a
                // new player at the kept index. A singlePlay clip is not touched.
                if (mainMedia != null && mainMedia.isPlaying()) {

                    mainMedia.stop();
                    mainMedia.release();
                    mainMedia = null;
                    isPlaying = false;

                }



                dialog.show();
            }
        });

        // The stored flag chooses dark or light mode for this activity only, through its delegate;
        // the default false gives light mode.
        if(getDialogStatus()){
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        }

    }

    /**
     * Reads the key lessonur1 from the private preferences file Nightur1; it returns false when
     * the key has never been written.
     */
    private boolean getDialogStatus() {
        SharedPreferences sharedPreferences=getSharedPreferences("Nightur1",MODE_PRIVATE);
        return sharedPreferences.getBoolean("lessonur1",false);

    }

    /**
     * Public and taking a View, so it can serve as an onClick handler. It opens the
     * Lesson6_Youtube activity without touching the players; onStop pauses the audio when this
     * activity is hidden.
     */
    public void playVideo(View view) {

        startActivity(new Intent(this, Lesson6_Youtube.class));


    }

    //region resources
    private int[] raws={R.raw.f001,R.raw.f002,R.raw.f003,R.raw.f004,R.raw.f005,R.raw.f006,
            R.raw.f007,R.raw.f008,R.raw.f009,R.raw.f010,R.raw.f011,R.raw.f012,R.raw.f013,R.raw.f014,R.raw.f015,
            R.raw.f016,R.raw.f017,R.raw.f018,R.raw.f019,R.raw.f020,R.raw.f021,R.raw.f022,R.raw.f023,R.raw.f024,R.raw.f025,
            R.raw.f026,R.raw.f027,R.raw.f028,R.raw.f029,R.raw.f030,R.raw.f031,R.raw.f032,R.raw.f033,R.raw.f034,R.raw.f035,
            R.raw.f036,R.raw.f037,R.raw.f038,R.raw.f039,R.raw.f040,R.raw.f041,R.raw.f042,R.raw.f043,R.raw.f044,R.raw.f045,
            R.raw.f046,R.raw.f047,R.raw.f048,R.raw.f049,R.raw.f050,R.raw.f051,R.raw.f052,R.raw.f053,R.raw.f054};


    /**
     * Clips for startPlaying2 and arbiLehja. Each must also appear in raws, because startPlaying2
     * finds the button tag by searching raws for the clip: f001, f032 and f036 sit at raws indexes
     * 0, 31 and 35.
     */
    private int[] raws2={R.raw.f001,R.raw.f032,R.raw.f036,
    };

    /**
     * The one clip mustaliya plays.
     */
    private int[] soundsMustalia = {R.raw.f021};
    /**
     * The three clips shafvi plays, in this order.
     */
    private int[] soundsShafvi = {R.raw.e058,R.raw.e059,R.raw.e060};
    /**
     * The four clips line5 plays, in this order.
     */
    private int []raw5={R.raw.e001,R.raw.e004,R.raw.e007,R.raw.e010};




    //endregion

    private int currentRaw=0;
    /**
     * Position in raws2 for startPlaying2; it advances after each clip and wraps from 2 back to 0.
     * currentRaw does the same for raws in startPlaying, wrapping from 53 to 0. A stop doesn't
     * advance either index, so a restart begins with the clip that was interrupted.
     */
    private int currentRaw2=0;



    /**
     * Toggle for the raws loop. The view must be an ImageView, and its icon is swapped to play or
     * pause before the player is touched.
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
     * True while the main player drives a run started by startPlaying, startPlaying2, arbiLehja or
     * mustaliya. The toggles read it to choose between stop and start, and the loop completion
     * handlers read it to decide whether to chain another clip.
     */
    private boolean isPlaying=false;

    /**
     * Starts or continues the looping walk through raws at currentRaw and tints the button tagged
     * with that index. Each clip's completion handler advances the index and calls this method
     * again, so the loop runs until stopPlaying or onDestroy clears isPlaying.
     */
    private void startPlaying(){
        // A new player is created only when none exists. After a stop, or after arbiLehja,
        // mustaliya, shafvi or line5 end, mainMedia is null again, so the next start uses
        // raws[currentRaw].
        if(mainMedia==null){
            mainMedia=MediaPlayer.create(context,raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // Tags are decimal strings of raws indexes: currentRaw 4 finds the view tagged "4". If no
        // view has that tag, a toast is shown and nothing starts; the player just created stays in
        // mainMedia and is reused by the next call.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if(button==null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // From Lollipop on, the background is multiplied by startplayingolor. Older versions
        // multiply by white, which leaves the colors unchanged.
        PorterDuffColorFilter lightcolorFilter=new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whitecolorFilter=new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            button.getBackground().setColorFilter(lightcolorFilter);
        }else{
            button.getBackground().setColorFilter(whitecolorFilter);
        }
        // Set before start so the completion handler below sees it as true.
        isPlaying= true;
        mainMedia.start();
        // Each call installs a handler on the current player only. The handler captures this
        // clip's button so it can clear that button's tint.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // stopPlaying and onDestroy clear isPlaying. Without this check, a late completion
                // would release the player and start the next clip after playback was meant to
                // end.
                if(isPlaying) {
                    // Wraps at the end: with 54 clips, index 53 goes back to 0, and any lower
                    // index goes up by one.
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // The finished clip's button is reset to white before the loop moves on.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                    } else{
                        // Below Lollipop, the background is wrapped with DrawableCompat, tinted
                        // white and set back on the button.
                        Drawable wrappedDrawable = (DrawableCompat.wrap(button.getBackground()));
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // The old player is released first. The new one is stored in mainMedia before
                    // the recursive call, so startPlaying skips its own create and only tints the
                    // next button.
                    mainMedia.release();

                    mainMedia=MediaPlayer.create(context,raws[currentRaw]);
                    startPlaying();

                }

            }
        });
    }

    /**
     * Acts only while the player is actually playing; a player paused by onStop is left as it is,
     * with isPlaying still true. mainMedia must be non-null here, and the callers call this only
     * when isPlaying is true.
     */
    private void stopPlaying(){
        Log.i(TAG, "stopPlaying: called");
        if(mainMedia.isPlaying()){
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying=false;
        }
    }




//region single play


    private MediaPlayer singleMedia;
    /**
     * Set in onStop when the main player was sounding and got paused; onStart resumes the player
     * only in that case and then clears the flag.
     */
    private boolean mainPausedOnStop = false;
    /**
     * True from the start of a singlePlay clip until its completion. It makes singlePlay ignore
     * taps meanwhile, and it tells onStop, onStart and onDestroy whether singleMedia is live.
     */
    private boolean isPlayingSingle=false;
    /**
     * Plays one raws clip chosen by the tapped button's tag, after stopping a sounding main
     * sequence; the main sequence is not resumed afterwards. The tag must parse as an integer. A
     * value of raws.length or more, that is 54 and up, shows a toast instead of playing.
     */
    public void singlePlay(View view) {
        if(isPlayingSingle){
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        // The handler expects an ImageButton, whose background it tints and later clears.
        final ImageButton button=(ImageButton)view;
        // Stopping here keeps two players from sounding at once, and clearing isPlaying lets the
        // main toggles start fresh next time.
        if(mainMedia!=null && mainMedia.isPlaying()){
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying=false;

        }
        // A view without a tag gives the text "null", which Integer.valueOf rejects with a
        // NumberFormatException.
        String pos=String.valueOf(view.getTag());
        if(Integer.valueOf(pos)>=raws.length){
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same tint rule as startPlaying, with singleplaycolor: from Lollipop on the background is
        // tinted, and older versions keep its colors.
        PorterDuffColorFilter colorFilter=new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter whitecolorFilter=new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            button.getBackground().setColorFilter(colorFilter);
        }else{
            button.getBackground().setColorFilter(whitecolorFilter);
        }





        // The bounds check above ensures the parsed index is below raws.length.
        singleMedia=MediaPlayer.create(this,raws[Integer.parseInt(pos)]);
        singleMedia.start();
        // Set after start, so onStop, onStart and onDestroy only ever see it true while
        // singleMedia holds a started player.
        isPlayingSingle=true;
        // The handler releases the player and clears the flag. singleMedia still refers to the
        // released player, but with isPlayingSingle false the lifecycle methods leave it alone.
        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                singleMedia.release();
                isPlayingSingle=false;

                // Clears the tint so the button looks idle again once its clip has ended.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

                } else{
                    Drawable wrappedDrawable = (DrawableCompat.wrap(button.getBackground()));
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }




            }
        });
    }

    //endregion

    public void openQuiz(View view) {

        // Launches the lesson 6 quiz activity, then stops a sounding main player so its audio
        // doesn't carry on under the quiz. A single clip is paused by onStop instead.
        startActivity(new Intent(this, QuizActivity_Lesson6ur.class));
        if (mainMedia != null && mainMedia.isPlaying()) {

            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;


        }
    }

    @Override
    public void onBackPressed() {
        // The main player is stopped and released before super.onBackPressed finishes the
        // activity.
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }

        super.onBackPressed();

        // Called after super.onBackPressed, so the slide animation applies to this activity's
        // exit.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }

    /**
     * If the messaging app's package is installed, opens its Conversation screen directly, with a
     * jid built from the number and the user domain. Otherwise it shows a toast and opens the
     * app's store listing through a market URI.
     */
    private void openWhatsApp() {
        String smsNumber = "923000000001"; // E164 format without '+' sign
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators drops any separator characters, so the jid keeps only the dialable
            // characters of the number.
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
     * Detects installation by asking PackageManager for the package; a NameNotFoundException means
     * it is not found, and the result is false.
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
     * Same toggle as playPauseFunction but on a TextView row: stopping restores the line
     * background, and starting turns the row red and hides the line panel.
     */
    public void playPause1(View view) {
        final CheckBox upiconMuf=findViewById(R.id.upiconMuf);

        LinearLayout linearLayout=findViewById(R.id.line);

        TextView tv=(TextView)view;
        // isPlaying is shared, so this stops whichever main run is sounding, not only the one this
        // row started.
        if(isPlaying){
            tv.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else {
            tv.setBackgroundColor(Color.RED);
            startPlaying();
            linearLayout.setVisibility(ViewGroup.GONE);
            upiconMuf.isChecked();




        }
    }

    /**
     * Toggles the raws2 loop. Because isPlaying is shared, a tap while the raws loop or arbiLehja
     * runs stops that player instead of starting raws2.
     */
    public void playPause2(View view) {
        TextView tv=(TextView) view;
        if(isPlaying){
            tv.setBackgroundResource(R.drawable.line);
            stopPlaying();
        }else {
            tv.setBackgroundColor(Color.RED);

            startPlaying2();

        }
    }


    /**
     * Like startPlaying, but loops over raws2 from currentRaw2 and tints the button with
     * primaryGreen. The tag search walks raws until it meets the current raws2 clip, so every
     * raws2 entry must be in raws, or the index runs past the end of raws.
     */
    private void startPlaying2(){
        if(mainMedia==null){
            mainMedia=MediaPlayer.create(context,raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Tags are indexes into raws, so the button is looked up by the raws index of the clip
        // playing. Index 1 (f032) looks up the view tagged "31", as arbiLehja highlights b032.
        int tag = 0;
        while (raws[tag] != raws2[currentRaw2]) tag++;
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(tag));
        if(button==null){
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }


        // SRC_IN replaces the background's colors with primaryGreen and keeps its alpha, unlike
        // the MULTIPLY tint in startPlaying. Older versions apply the same green through
        // DrawableCompat.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            PorterDuffColorFilter colorFilter=new PorterDuffColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
            button.getBackground().setColorFilter(colorFilter);


        } else{
            Drawable wrappedDrawable = (DrawableCompat.wrap(button.getBackground()));
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));

        }


        // Set before start so the completion handler below chains the next clip.
        isPlaying= true;
        mainMedia.start();
        // Wraps over three entries: 0 to 1, 1 to 2, and 2 back to 0, so the loop repeats until
        // isPlaying is cleared.
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                if(isPlaying) {
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    // The finished clip's button is reset to white before the next clip starts.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(+Color.WHITE , PorterDuff.Mode.MULTIPLY);


                    } else{
                        Drawable wrappedDrawable = (DrawableCompat.wrap(button.getBackground()));
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }



                    // Same release-then-create order as startPlaying, so the recursive call reuses
                    // the new player.
                    mainMedia.release();

                    mainMedia=MediaPlayer.create(context,raws2[currentRaw2]);
                    startPlaying2();

                }

            }
        });
    }


    /**
     * Plays the three raws2 clips once each, in order, by nesting completion handlers, and moves
     * the buttoncolor highlight from b001 to b032 to b036. It always starts at raws2[0] and
     * neither reads nor changes currentRaw2.
     */
    private void arbiLehja() {
        final ImageButton b001 = findViewById(R.id.b001);
        final ImageButton b032 = findViewById(R.id.b032);
        final ImageButton b036 = findViewById(R.id.b036);
        // Same view as the r2 tapped in onCreate; its background is reset when the run ends.
        final TextView r2 = findViewById(R.id.r2);



        // mainMedia is overwritten here; the r2 handler calls this method only when isPlaying is
        // false.
        mainMedia = MediaPlayer.create(Lesson6ur.this, raws2[0]);
        // Set so that a second tap on r2 reaches stopPlaying. That releases the player, and the
        // nested handlers then never run.
        isPlaying = true;

        b001.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each step releases the finished player before creating the next one, then moves
                // the highlight one button along.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson6ur.this, raws2[1]);
                b001.setBackgroundResource(R.drawable.button);
                b032.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson6ur.this, raws2[2]);
                        b032.setBackgroundResource(R.drawable.button);
                        b036.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // The last clip's player is released. Setting mainMedia
                                // to null makes the next startPlaying or startPlaying2 create a
                                // fresh player.
                                b036.setBackgroundResource(R.drawable.button);
                                r2.setBackgroundResource(R.drawable.line);


                                // isPlaying is cleared, so the next r2 tap starts the
                                // sequence again.
                                mainMedia.release();
                                mainMedia = null;
                                isPlaying = false;
                                LinearLayout linearLayout = findViewById(R.id.line);

                                // Shows the line panel that the r2 handler hid when the run began.
                                linearLayout.setVisibility(ViewGroup.VISIBLE);

                            }
                        });

                    }
                });

            }

        });

    }


    /**
     * Plays the one soundsMustalia clip while b021 shows bg_mustaliya. On completion, it restores
     * b021 and r3, releases the player, clears mainMedia and isPlaying, and shows the line panel,
     * so r3 can start the clip again.
     */
    private void mustaliya() {
        final ImageButton b021 = findViewById(R.id.b021);
        final TextView r3 = findViewById(R.id.r3);


        mainMedia = MediaPlayer.create(Lesson6ur.this, soundsMustalia[0]);
        // Lets a second r3 tap stop the clip through stopPlaying.
        isPlaying = true;

        b021.setBackgroundResource(R.drawable.bg_mustaliya);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Released before mainMedia is set to null, so the player's resources are freed
                // rather than only dropped.
                mainMedia.release();
                b021.setBackgroundResource(R.drawable.button);
                r3.setBackgroundResource(R.drawable.line);
                mainMedia = null;
                isPlaying = false;
                LinearLayout linearLayout = findViewById(R.id.line);

                linearLayout.setVisibility(ViewGroup.VISIBLE);

            }
        });

    }
    /**
     * Plays the three soundsShafvi clips once, in order, through nested completion handlers,
     * moving the highlight across c058, c059 and c060. At the end, it resets r4, releases and
     * clears mainMedia, and shows the line panel. isPlaying is neither set nor cleared here.
     */
    private void shafvi() {
        final ImageButton b058 = findViewById(R.id.c058);
        final ImageButton b059 = findViewById(R.id.c059);
        final ImageButton b060 = findViewById(R.id.c060);
        final TextView r4 = findViewById(R.id.r4);




        // Overwrites mainMedia with the first shafvi clip; the buttoncolor highlight marks c058
        // while it sounds.
        mainMedia = MediaPlayer.create(Lesson6ur.this, soundsShafvi[0]);

        b058.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson6ur.this, soundsShafvi[1]);
                b058.setBackgroundResource(R.drawable.button);
                b059.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson6ur.this, soundsShafvi[2]);
                        b059.setBackgroundResource(R.drawable.button);
                        b060.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // End of the run: the last button and the r4 row are restored
                                // before the player is released.
                                b060.setBackgroundResource(R.drawable.button);
                                r4.setBackgroundResource(R.drawable.line);

                                mainMedia.release();
                                mainMedia = null;
                                LinearLayout linearLayout = findViewById(R.id.line);

                                linearLayout.setVisibility(ViewGroup.VISIBLE);

                            }
                        });

                    }
                });

            }

        });

    }





    /**
     * Same pattern as shafvi with the four raw5 clips and the buttons c001, c004, c007 and c010.
     * It ends by resetting r5, releasing and clearing mainMedia, and showing the line panel.
     */
    private void line5() {
        final ImageButton b001 = findViewById(R.id.c001);
        final ImageButton b004 = findViewById(R.id.c004);
        final ImageButton b007 = findViewById(R.id.c007);
        final ImageButton b010 = findViewById(R.id.c010);

        final TextView r5 = findViewById(R.id.r5);




        // Starts at raw5[0] each time; there is no stored position for this run.
        mainMedia = MediaPlayer.create(Lesson6ur.this, raw5[0]);

        b001.setBackgroundResource(R.drawable.buttoncolor);

        mainMedia.start();

        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson6ur.this, raw5[1]);
                b001.setBackgroundResource(R.drawable.button);
                b004.setBackgroundResource(R.drawable.buttoncolor);

                mainMedia.start();

                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson6ur.this, raw5[2]);
                        b004.setBackgroundResource(R.drawable.button);
                        b007.setBackgroundResource(R.drawable.buttoncolor);

                        mainMedia.start();

                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Third step: release the player, load raw5[3], and move the
                                // highlight from c007 to c010.
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson6ur.this, raw5[3]);
                                b007.setBackgroundResource(R.drawable.button);
                                b010.setBackgroundResource(R.drawable.buttoncolor);

                                mainMedia.start();

                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {


                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        b010.setBackgroundResource(R.drawable.button);

                                        r5.setBackgroundResource(R.drawable.line);
                                        mainMedia.release();
                                        mainMedia = null;
                                        LinearLayout linearLayout = findViewById(R.id.line);

                                        linearLayout.setVisibility(ViewGroup.VISIBLE);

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
     * Depth-first walk: every descendant, at any depth, is made non-clickable, and the root itself
     * is not changed. A later setOnClickListener on a child makes that child clickable again.
     */
    private void disableLL(ViewGroup linearLayout) {

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);
            view.setClickable(false);
            if (view instanceof ViewGroup) {
                disableLL((ViewGroup) view);
            }
        }
    }
    /**
     * Mirror of disableLL. It doesn't restore the earlier state: every descendant ends up
     * clickable, including views that were not clickable before the freeze.
     */
    private void disableLLTrue(ViewGroup linearLayout) {

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);
            view.setClickable(true);
            if (view instanceof ViewGroup) {
                disableLLTrue((ViewGroup) view);
            }
        }
    }


    /**
     * First dialog of the registration chain: next opens countryDialog and then closes this
     * dialog, and cancel only closes it.
     */
    public void onlineLessonDepartment() {

        final Dialog dialog = new Dialog(Lesson6ur.this);
        // The bottom slide animation style is set on the window's attributes, so it applies when
        // the dialog shows and hides.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // requestWindowFeature must come before setContentView, which follows it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);
        Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
        TextView title = dialog.findViewById(R.id.tvTitle);
        TextView details = dialog.findViewById(R.id.tvDetails);
        TextView skipTv = dialog.findViewById(R.id.skip);




        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // countryDialog is shown before this one is dismissed; each is an independent
                // Dialog, so closing this one doesn't affect the next.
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

        Typeface empty=Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        Typeface empty2=Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        // All five texts use the same asset font.
        title.setTypeface(empty2);
        details.setTypeface(empty2);
        skipTv.setTypeface(empty2);
        next.setTypeface(empty2);
        cancel.setTypeface(empty2);




        dialog.show();
    }

    /**
     * Country and fee dialog. Its eleven check boxes act as a single choice: checking one shows
     * that country's fee label, enables next and disables the other ten, so no second box can be
     * checked. Unchecking restores the placeholder label, disables next, re-enables the others and
     * shows a toast. Next, once enabled, opens regDetails and closes this dialog.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(Lesson6ur.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.country_dialog);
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
        final TextView feeDisplayMQTV=dialog.findViewById(R.id.feeDisplayMQ);

        final Button next = dialog.findViewById(R.id.next);
        Button cancel = dialog.findViewById(R.id.cancel);
        // Next stays off until some box is checked, so regDetails can't be reached without a
        // choice.
        next.setEnabled(false);

        // Each listener reads its own box's isChecked(), which equals the isChecked argument; that
        // argument also hides the isChecked field inside the listener.
        cb1PK.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1PK.isChecked()) {
                    feeDisplayMQTV.setText("400 روپے ");
                    next.setEnabled(true);
                    // The background color for an enabled next button; the unchecked branch sets
                    // the disabled one.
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
                    feeDisplayMQTV.setText("سبق فیس");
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
                    // Unchecking the chosen box always ends with this toast prompting for a
                    // country.
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }
            }
        });
        // Alias of cb1PK; both names refer to the same box. The later locals ending in Box are
        // aliases in the same way.
        final  CheckBox pkBox=cb1PK;

        CheckBox.OnCheckedChangeListener onCheckedChangeListener=new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This named listener is attached only to cb2Hind, so it reacts only to that box.
                if (cb2Hind.isChecked()) {
                    feeDisplayMQTV.setText("200 انڈین ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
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
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setEnabled(false);
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    pkBox.setEnabled(true);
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
        };

        cb2Hind.setOnCheckedChangeListener(onCheckedChangeListener);

        final CheckBox hindBox =cb2Hind;

        final  CompoundButton.OnCheckedChangeListener onCheckedChangeListener2= new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    // The UK and England boxes show the same fee text, and the USA, Canada and
                    // Australia boxes share another.
                    feeDisplayMQTV.setText("5 پاؤنڈ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    hindBox.setEnabled(false);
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
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    hindBox.setEnabled(true);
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
        };
        final  CheckBox ukBox=cb3UK;

        ukBox.setOnCheckedChangeListener(onCheckedChangeListener2);

        final CompoundButton.OnCheckedChangeListener onCheckedChangeListener3=new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    feeDisplayMQTV.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    ukBox.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);

                }
                else {
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    ukBox.setEnabled(true);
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
        };
        final  CheckBox usaBox=cb4USA;
        usaBox.setOnCheckedChangeListener(onCheckedChangeListener3);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener4=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb5England.isChecked()) {
                    feeDisplayMQTV.setText("5 پاؤنڈ");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    usaBox.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);

                }
                else {
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    usaBox.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }
            }
        };
        final CheckBox englandBox=cb5England;
        englandBox.setOnCheckedChangeListener(onCheckedChangeListener4);
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener5=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb6Canada.isChecked()) {
                    feeDisplayMQTV.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    englandBox.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);

                }
                else {
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    englandBox.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }
            }
        };

        final CheckBox canadaBox=cb6Canada;

        canadaBox.setOnCheckedChangeListener(onCheckedChangeListener5);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener6=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb7Australia.isChecked()) {
                    feeDisplayMQTV.setText("5 ڈالر");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    canadaBox.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);

                }
                else {
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    canadaBox.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }
            }
        };
        final CheckBox australiaBox=cb7Australia;

        australiaBox.setOnCheckedChangeListener(onCheckedChangeListener6);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener7=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    feeDisplayMQTV.setText("4 ریال");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    australiaBox.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);

                }
                else {
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    australiaBox.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }
            }
        };
        final CheckBox omanBox=cb8Maskat;

        omanBox.setOnCheckedChangeListener(onCheckedChangeListener7);
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener8=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb9Spain.isChecked()) {
                    feeDisplayMQTV.setText("5 یورو");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    omanBox.setEnabled(false);
                    cb10Saudi.setEnabled(false);
                    cb11UAE.setEnabled(false);

                }
                else {
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    omanBox.setEnabled(true);
                    cb10Saudi.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }
            }
        };
        final CheckBox spainBox=cb9Spain;
        spainBox.setOnCheckedChangeListener(onCheckedChangeListener8);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener9=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    feeDisplayMQTV.setText("30 ریال");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    spainBox.setEnabled(false);
                    cb11UAE.setEnabled(false);

                }
                else {
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    spainBox.setEnabled(true);
                    cb11UAE.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }
            }
        };
        final CheckBox saudiBox=cb10Saudi;
        saudiBox.setOnCheckedChangeListener(onCheckedChangeListener9);

        CompoundButton.OnCheckedChangeListener onCheckedChangeListener10=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    feeDisplayMQTV.setText("30 درہم");
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#689f38"));
                    pkBox.setEnabled(false);
                    cb2Hind.setEnabled(false);
                    cb3UK.setEnabled(false);
                    cb4USA.setEnabled(false);
                    cb5England.setEnabled(false);
                    cb6Canada.setEnabled(false);
                    cb7Australia.setEnabled(false);
                    cb8Maskat.setEnabled(false);
                    cb9Spain.setEnabled(false);
                    saudiBox.setEnabled(false);

                }
                else {
                    feeDisplayMQTV.setText("سبق فیس");
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    pkBox.setEnabled(true);
                    cb2Hind.setEnabled(true);
                    cb3UK.setEnabled(true);
                    cb4USA.setEnabled(true);
                    cb5England.setEnabled(true);
                    cb6Canada.setEnabled(true);
                    cb7Australia.setEnabled(true);
                    cb8Maskat.setEnabled(true);
                    cb9Spain.setEnabled(true);
                    saudiBox.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();


                }
            }
        };
        final CheckBox uaeBox=cb11UAE;
        uaeBox.setOnCheckedChangeListener(onCheckedChangeListener10);

        // Cancel only closes the dialog; the country chosen is not stored anywhere.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View.OnClickListener onClickListener3=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen country and fee are not passed on; regDetails builds its form on its
                // own.
                regDetails();
                dialog.dismiss();

            }
        };

        final  Button nextBtn=next;
        nextBtn.setOnClickListener(onClickListener3);

        TextView headingMQ=dialog.findViewById(R.id.mqText);

        // One asset font for all of the dialog's text.
        Typeface madani=Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        cb1PK.setTypeface(madani);
        cb2Hind.setTypeface(madani);
        cb3UK.setTypeface(madani);
        cb4USA.setTypeface(madani);
        cb5England.setTypeface(madani);
        cb6Canada.setTypeface(madani);
        cb7Australia.setTypeface(madani);
        cb8Maskat.setTypeface(madani);
        cb9Spain.setTypeface(madani);
        cb10Saudi.setTypeface(madani);
        cb11UAE.setTypeface(madani);
        feeDisplayMQTV.setTypeface(madani);
        headingMQ.setTypeface(madani);
        cancel.setTypeface(madani);
        nextBtn.setTypeface(madani);
        dialog.show();
    }

    /**
     * Registration form dialog. It stores its labels, fields and agree box in activity fields,
     * which sendWhatsappMsgMQ reads later. Sending is gated in two steps: the agree box starts
     * disabled and is enabled by text in a field, and the share button starts disabled and is
     * enabled by checking that box.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(Lesson6ur.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.reg_dialog);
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
        TextView agreeRulesTv=(TextView) dialog.findViewById(R.id.agreeRulesTV);


        // Replaces any earlier dialog's box, so the watchers and the listener below act on this
        // dialog's box.
        cb1AgreeTerms=(CheckBox) dialog.findViewById(R.id.cb1AgreeTerms);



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


        final Button next = dialog.findViewById(R.id.shareWhatsapp);
        Button cancel = dialog.findViewById(R.id.cancel);
        // Share stays off until the agree box is checked.
        next.setEnabled(false);
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checking turns share on. Unchecking turns it off again and shows a toast about
                // accepting the terms.
                if(cb1AgreeTerms.isChecked()){
                    next.setEnabled(true);
                    next.setBackgroundColor(Color.parseColor("#1ecf03"));


                }else{
                    next.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    next.setEnabled(false);
                    Toast.makeText(getApplicationContext(), "ہمارے اصول وضوابط کو قبول کریں ", Toast.LENGTH_SHORT).show();



                }

            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v==next){

                    // The message is built before the dialog closes, while the field references
                    // still point at this dialog's views.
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



        // Starts disabled, so the terms box can't be checked until some field has non-blank text.
        cb1AgreeTerms.setEnabled(false);


        //region Edittext TextwWatcher



        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty: "   " trims to length 0. Only the field
                // being edited decides. Typing "a" into edit1 enables the agree box while the
                // other nine fields are empty. Clearing edit1 again disables the box, sets an
                // error on edit1 and shows a toast. Disabling the box does not uncheck it.
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });


        // The watchers on edit2 to edit10 apply the edit1 rule, each setting the error on its own
        // field.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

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
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit3.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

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
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit4.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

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
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit5.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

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
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit6.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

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
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit7.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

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
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit8.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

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
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit9.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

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
                if ((s.toString().trim().length()==0)) {
                    cb1AgreeTerms.setEnabled(false);
                    edit10.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(Lesson6ur.this.getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }else{

                    cb1AgreeTerms.setEnabled(true);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });
        //endregion

        Typeface zawar=Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        // The same asset font for the heading, labels, fields and buttons.
        TextView regHead=dialog.findViewById(R.id.regTV);
        regHead.setTypeface(zawar);


        tv1.setTypeface(zawar);
        tv2.setTypeface(zawar);
        tv3.setTypeface(zawar);
        tv4.setTypeface(zawar);
        tv5.setTypeface(zawar);
        tv6.setTypeface(zawar);
        tv7.setTypeface(zawar);
        tv8.setTypeface(zawar);
        tv9.setTypeface(zawar);
        tv10.setTypeface(zawar);
        edit1.setTypeface(zawar);
        edit2.setTypeface(zawar);
        edit3.setTypeface(zawar);
        edit4.setTypeface(zawar);
        edit5.setTypeface(zawar);
        edit6.setTypeface(zawar);
        edit7.setTypeface(zawar);
        edit8.setTypeface(zawar);
        edit9.setTypeface(zawar);
        edit10.setTypeface(zawar);
        agreeRulesTv.setTypeface(zawar);
        cancel.setTypeface(zawar);
        next.setTypeface(zawar);

        dialog.show();


    }

    /**
     * Builds one text from the ten form rows and hands it to WhatsApp with ACTION_SEND. Each row
     * is the label, five dots, the entry and a newline: label "A" with entry "abc" gives
     * "A.....abc". A blank line and a fixed closing line follow. It needs the fields set by
     * regDetails, which are null before that.
     */
    public void sendWhatsappMsgMQ() {


        String text=tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"+
                tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"+
                tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"+
                tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"+
                tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+
                tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"+
                tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"+
                tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"+
                tv10.getText().toString()+"....."+edit10.getText().toString()+"\n"+
                "\n*مدنی قاعدہ پرو*";


        String toNumber = "+92300 0000002";

        // Removing "+" and spaces leaves digits only before the jid suffix is appended.
        toNumber=toNumber.replace("+", "").replace(" ","");
        Intent sendIntent = new Intent("android.intent.action.MAIN");

        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT,text );
        // Replaces the MAIN action given to the constructor. With setPackage, the intent resolves
        // only to that package; the text and the jid travel as extras.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If WhatsApp is not installed, no activity matches and a notice is shown instead.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the main player is sounding before pausing it; a pause keeps the player
        // and its position for onStart.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // A single clip is paused as well, so no audio plays while the activity is not visible.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the main player only if onStop paused it. The flag is then cleared, so a later
        // onStart with no pause before it doesn't restart a stopped player. On first launch the
        // flag is false and nothing plays.
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // A single clip still flagged as playing resumes where it was paused.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so the loop completion handlers, which check it, can't chain to another
        // clip; then both players are released.
        isPlaying = false;
        if (mainMedia != null) {
            mainMedia.release();
            mainMedia = null;
        }
        // The single player is released only while its flag is set. After its own completion it
        // has already been released, and releasing it again isn't needed.
        if (isPlayingSingle) {
            singleMedia.release();
            isPlayingSingle = false;
        }
        super.onDestroy();
    }
}
