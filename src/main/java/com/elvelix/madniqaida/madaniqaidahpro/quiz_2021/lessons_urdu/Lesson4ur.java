/*
 * Runs one lesson screen that plays short audio clips from raw resources, and leads the user
 * through sign-up dialogs that end in a WhatsApp message. Clips play in four ways: one at a time
 * through singlePlay; as endless play-all loops over raws or raws2, driven by completion
 * callbacks; or as the fixed one-pass chains arbiLehja and mustaliya. Every mode except singlePlay
 * keeps its player in mainMedia and its running state in isPlaying, so a tap on any of the
 * play/stop toggles stops whichever of them is running. Buttons are found by tag inside
 * parentLayout or by id, and each is highlighted while its clip plays. The sign-up path runs
 * onlineLessonDepartment, then countryDialog, then regDetails, whose fields sendWhatsappMsgMQ
 * reads back to build the message; onStop, onStart and onDestroy pause, resume and release both
 * players.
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
import android.media.MediaPlayer.OnCompletionListener;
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson4ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson4_Youtube;

public class Lesson4ur extends AppCompatActivity {
    Dialog dialog;
    private static final String TAG = "--myTag";
    private boolean isChecked = true;
    /**
     * Agreement box of the registration dialog. It is kept in a field because the ten text
     * watchers created in regDetails enable and disable it. It is reassigned each time regDetails
     * builds a new dialog, so it always refers to the most recent form.
     */
    CheckBox cb1AgreeTerms;
    /**
     * Input fields of the registration dialog. regDetails assigns them and sendWhatsappMsgMQ reads
     * their text, so the message can only be built after regDetails has run. Each new registration
     * dialog replaces the previous references. edit1 to edit10 pair by number with tv1 to tv10.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Labels of the registration dialog. When sendWhatsappMsgMQ builds the message, each label's
     * text goes in front of the matching field's value; for example, tv3 precedes edit3 on the
     * third line.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; before that, lookups on the
        // activity find no views.
        setContentView(R.layout.lessonur4);

        // Get the support action bar
        ActionBar actionbar = getSupportActionBar();

        // getSupportActionBar is used without a null check, so the activity's theme must supply a
        // support action bar. The custom view replaces the title area and holds the freeze switch
        // and the department link. That is why those two are looked up on view rather than on the
        // activity.
        actionbar.show();
        actionbar.setDisplayShowCustomEnabled(true);
        actionbar.setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // The freeze switch. Freezing makes every descendant of fullLine and lineBottom
        // unclickable, and unfreezing makes them all clickable again. Only clickability changes,
        // not the enabled state, and the two layouts themselves keep their own setting.
        final CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A CheckBox flips its checked state before the click listener runs, so isChecked
                // here is already the new state: checked means freeze has just been turned on. The
                // switch text is updated to match the state in both branches.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout ll = findViewById(R.id.fullLine);
                    disableLL(ll);
                    LinearLayout ll2 = findViewById(R.id.lineBottom);
                    disableLL(ll2);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout ll = findViewById(R.id.lineBottom);
                    disableLLTrue(ll);
                    LinearLayout ll2 = findViewById(R.id.fullLine);
                    disableLLTrue(ll2);
                }
            }
        });

        // Tapping the department link opens the first of the three sign-up dialogs. Each dialog's
        // Next button then opens the following one.
        TextView onlinelessondepartment = view.findViewById(R.id.tvOnlineLDepartment);
                onlinelessondepartment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onlineLessonDepartment();
                    }
                });

        // This is the same view as the link above, fetched again for styling. A red shadow with
        // radius 15 and no offset draws a glow around the text, and the text uses the Nastaleeq
        // asset font.
        TextView txOnlineDept = view.findViewById(R.id.tvOnlineLDepartment);
        txOnlineDept.setShadowLayer(15, 0, 0, Color.RED);
        txOnlineDept.setTypeface(Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf"));

        final TextView salat_salam = findViewById(R.id.salat_salam);
        final TextView lessonNameNo1 = findViewById(R.id.lesson_name_no1);

        final TextView r1 = findViewById(R.id.r1);
        final TextView r2 = findViewById(R.id.r2);
        final TextView r3 = findViewById(R.id.r3);

        final TextView rT1 = findViewById(R.id.rT1);
        final TextView rT2 = findViewById(R.id.rT2);
        final TextView rT3 = findViewById(R.id.rT3);

        // Checking upiconMuf hides the R.id.line container, and unchecking shows it. The same
        // container is also hidden when a chain or playPause1 starts, and shown again when
        // arbiLehja or mustaliya finishes. So its visibility can change without this box being
        // touched, and the box's state can then disagree with it.
        final CheckBox upiconMuf = findViewById(R.id.upiconMuf);
        final LinearLayout cardlessonName = findViewById(R.id.line);

        upiconMuf.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (upiconMuf.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });
        // Two asset fonts are loaded once and shared: tf1 for the lesson name and the rT labels,
        // tf2 for the r1 to r3 toggles. createFromAsset needs each file in the app's assets folder
        // and throws a RuntimeException if one is missing.
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        lessonNameNo1.setTypeface(tf1);
        r1.setTypeface(tf2);
        r2.setTypeface(tf2);
        r3.setTypeface(tf2);

        rT1.setTypeface(tf1);
        rT2.setTypeface(tf1);
        rT3.setTypeface(tf1);

        // r2 starts or stops the arbiLehja chain. While the chain runs, the toggle shows the
        // btnclick background and the R.id.line container is hidden. The chain itself restores the
        // line background and shows the container when its last clip ends, but a stop from here
        // only resets this toggle's background.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout line = findViewById(R.id.line);
                // r2 acts as a toggle on the shared isPlaying flag. The arbiLehja chain sets
                // isPlaying to true, so a tap while that chain is running stops it rather than
                // starting it over.
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    arbiLehja();
                    line.setVisibility(View.GONE);
                }
            }
        });
        // r3 does the same for the mustaliya chain. Both toggles read the one isPlaying flag, so a
        // tap on r3 while arbiLehja runs stops that chain instead of starting mustaliya. That tap
        // resets only r3's own background.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout line = findViewById(R.id.line);
                if (isPlaying) {
                    ((TextView) view).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) view).setBackgroundResource(R.drawable.btnclick);
                    mustaliya();
                    line.setVisibility(View.GONE);
                }
            }
        });

        // startPlaying, startPlaying2 and singlePlay use context, and the play-all methods search
        // parentLayout for their buttons by tag. Both must be set before any of those methods can
        // run, and every tagged clip button must sit inside parentLayout to be found.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);


//        more lessons
        LinearLayout lineMore = findViewById(R.id.lineMore);
        // The more-lessons dialog offers 27 lesson buttons, and each one does the same three
        // things: openWhatsApp, the slide transition, then dismiss. Any playing main player is
        // stopped before the dialog appears, so audio does not continue behind it.
        lineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so its listeners are attached fresh each
                // time and nothing carries over between openings.
                final Dialog dialog = new Dialog(Lesson4ur.this);
                // requestWindowFeature must come before setContentView. Android throws if a window
                // feature is requested after content has been added to the window.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                dialog.setContentView(R.layout.dialog_more);

                final TextView title = dialog.findViewById(R.id.title);
                final Button checkboxCourse = dialog.findViewById(R.id.checkboxcourse);

                final Button lesson1 = dialog.findViewById(R.id.lesson1);
                final Button lesson2 = dialog.findViewById(R.id.lesson2);
                final Button lesson3 = dialog.findViewById(R.id.lesson3);
                final Button lesson4 = dialog.findViewById(R.id.lesson4);
                final Button lesson5 = dialog.findViewById(R.id.lesson5);
                final Button lesson6 = dialog.findViewById(R.id.lesson6);
                final Button lesson7 = dialog.findViewById(R.id.lesson7);
                final Button lesson8 = dialog.findViewById(R.id.lesson8);
                final Button lesson9 = dialog.findViewById(R.id.lesson9);
                final Button lesson10 = dialog.findViewById(R.id.lesson10);
                final Button lesson11 = dialog.findViewById(R.id.lesson11);
                final Button lesson12 = dialog.findViewById(R.id.lesson12);
                final Button lesson13 = dialog.findViewById(R.id.lesson13);
                final Button lesson14 = dialog.findViewById(R.id.lesson14);
                final Button lesson15 = dialog.findViewById(R.id.lesson15);
                final Button lesson16 = dialog.findViewById(R.id.lesson16);
                final Button lesson17 = dialog.findViewById(R.id.lesson17);
                final Button lesson18 = dialog.findViewById(R.id.lesson18);
                final Button lesson19 = dialog.findViewById(R.id.lesson19);
                final Button lesson20 = dialog.findViewById(R.id.lesson20);
                final Button lesson21 = dialog.findViewById(R.id.lesson21);
                final Button lesson22 = dialog.findViewById(R.id.lesson22);
                final Button lesson23 = dialog.findViewById(R.id.lesson23);
                final Button lesson24 = dialog.findViewById(R.id.lesson24);

                // overridePendingTransition is called right after openWhatsApp, so its slide
                // animation applies to the activity just requested; the dialog is dismissed
                // afterwards. If WhatsApp is missing, the animation applies to the store page
                // opened instead.
                dialog.findViewById(R.id.lesson1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();

                    }
                });
                dialog.findViewById(R.id.lesson2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson6).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson7).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson8).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson9).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson10).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson11).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson12).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson13).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson14).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson15).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson16).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson17).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson18).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson19).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson20).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson21).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson22).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson23).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson24).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });  Button lesson25 = dialog.findViewById(R.id.lesson25);
                final Button lesson26 = dialog.findViewById(R.id.lesson26);
                final Button lesson27 = dialog.findViewById(R.id.lesson27);


                // lesson25 to lesson27 are wired exactly like the first 24 buttons, so all 27 lead
                // to the same chat.
                dialog.findViewById(R.id.lesson25).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson26).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.lesson27).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        Lesson4ur.this.overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Only a player that is playing is stopped, released and dropped. isPlaying is
                // cleared so that the next toggle tap starts playback rather than stopping it. A
                // player that exists but is not playing stays in mainMedia. currentRaw and
                // currentRaw2 are untouched, so a later play-all restarts from the clip that was
                // interrupted.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        mainMedia.release();
                        mainMedia = null;
                        isPlaying = false;
                    }
                }

                dialog.show();

            }

        });
        // set Night Mode
        if (getDialogStatus()) {
            // getDialogStatus reads the saved flag. True forces the dark theme for this activity
            // only and false forces the light one, so the system-wide setting has no effect here
            // either way.
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Returns the boolean stored under the key lessonur1 in the private preferences file Nightur1.
     * It returns false when nothing has been saved, which gives light mode. This class only reads
     * the key and never writes it.
     */
    private boolean getDialogStatus() {
        SharedPreferences getDialog = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean mquestion = getDialog.getBoolean("lessonur1", false);
        return mquestion;
    }

    /**
     * Has the View-parameter signature that layout onClick attributes require, and opens
     * Lesson4_Youtube without extras. Main playback is not stopped here; onStop pauses it once
     * this activity leaves the screen.
     */
    public void playVideo(View view) {
        Intent intent = new Intent(this, Lesson4_Youtube.class);
        startActivity(intent);
    }

    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";
    private ImageButton downloadButton;

    /**
     * Play-all toggle over every clip in raws, starting at currentRaw. The icon is set first and
     * then playback is started or stopped, so the icon shows what the next tap will do: pause
     * while the loop runs, play after a stop.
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
     * The one player shared by both play-all loops and both chains. It is null before anything has
     * been created, and after a stop path or a chain end has released it. The play-all methods
     * create a player only when this is null, while the chains overwrite it directly.
     */
    private MediaPlayer mainMedia;
    private Context context;
    private RelativeLayout parentLayout;
    /**
     * Every clip of the lesson, d001 to d084, 84 entries. Index i belongs to the button whose tag
     * is String.valueOf(i) inside parentLayout: index 0 plays d001 and lights the button tagged
     * "0", and index 83 plays d084 and lights tag "83". singlePlay uses the same mapping in
     * reverse, from a tag to a clip.
     */
    private int[] raws = new int[]{
            R.raw.d001, R.raw.d002, R.raw.d003, R.raw.d004, R.raw.d005, R.raw.d006, R.raw.d007, R.raw.d008, R.raw.d009, R.raw.d010,
            R.raw.d011, R.raw.d012, R.raw.d013, R.raw.d014, R.raw.d015, R.raw.d016, R.raw.d017, R.raw.d018, R.raw.d019, R.raw.d020,
            R.raw.d021, R.raw.d022, R.raw.d023, R.raw.d024, R.raw.d025, R.raw.d026, R.raw.d027, R.raw.d028, R.raw.d029, R.raw.d030,
            R.raw.d031, R.raw.d032, R.raw.d033, R.raw.d034, R.raw.d035, R.raw.d036, R.raw.d037, R.raw.d038, R.raw.d039, R.raw.d040,
            R.raw.d041, R.raw.d042, R.raw.d043, R.raw.d044, R.raw.d045, R.raw.d046, R.raw.d047, R.raw.d048, R.raw.d049, R.raw.d050,
            R.raw.d051, R.raw.d052, R.raw.d053, R.raw.d054, R.raw.d055, R.raw.d056, R.raw.d057, R.raw.d058, R.raw.d059, R.raw.d060,
            R.raw.d061, R.raw.d062, R.raw.d063, R.raw.d064, R.raw.d065, R.raw.d066, R.raw.d067, R.raw.d068, R.raw.d069, R.raw.d070,
            R.raw.d071, R.raw.d072, R.raw.d073, R.raw.d074, R.raw.d075, R.raw.d076, R.raw.d077, R.raw.d078, R.raw.d079, R.raw.d080,
            R.raw.d081, R.raw.d082, R.raw.d083, R.raw.d084
    };

    /**
     * The 16 clips of the arbiLehja chain and of startPlaying2, in play order. The order is not
     * numeric: d007 comes sixth, after d016. arbiLehja lights the c buttons in this same order.
     * startPlaying2 maps each entry back to its raws index through rawIndex, so d007 lights the
     * button tagged "6".
     */
    private int[] raws2 = new int[]{
            R.raw.d001, R.raw.d004, R.raw.d010, R.raw.d013, R.raw.d016, R.raw.d007, R.raw.d019, R.raw.d022, R.raw.d025, R.raw.d028, R.raw.d031, R.raw.d034, R.raw.d037, R.raw.d040, R.raw.d043, R.raw.d046};
    /**
     * The six clips of the mustaliya chain, the same as the first six entries of raws. mustaliya
     * pairs them with buttons c001 to c006 by position.
     */
    private int[] soundsMustalia = new int[]{
            R.raw.d001, R.raw.d002, R.raw.d003, R.raw.d004, R.raw.d005, R.raw.d006};

    /**
     * Cursor into raws for startPlaying. Only the completion callback advances it, so a stop
     * leaves it on the interrupted clip and the next start replays that clip from the beginning.
     * It runs from 0 to 83 and then wraps back to 0.
     */
    private int currentRaw = 0;
    /**
     * Shared by every play-all mode and by the r2/r3 handlers. startPlaying, startPlaying2 and the
     * r2/r3 chains set it to true; stopPlaying, the media-stopping paths and the chain ends set it
     * to false.
     */
    private boolean isPlaying = false;
    private BroadcastReceiver updateUIReciver;

    /**
     * Cursor into raws2 for startPlaying2. It runs from 0 to 15, wraps to 0, and like currentRaw
     * is kept across stops. arbiLehja ignores it and always starts at raws2[0].
     */
    private int currentRaw2 = 0;

    /**
     * Plays raws[currentRaw] and highlights its button. Through the completion callback it then
     * moves to the next clip and calls itself again, so the loop runs until isPlaying is false
     * when a clip ends or the player is stopped. Each call returns right after starting playback;
     * the next step runs later from the completion callback, not deeper in the same call stack.
     */
    private void startPlaying() {
        if (mainMedia == null) {
            // The player is created only when none exists; a stop releases the player and sets it
            // to null, so a fresh one is built here. The completion callback below is what swaps in
            // the next clip.
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }
        Log.i(TAG, "startPlaying: called");
        // The button is found by tag; for example, currentRaw 5 gives tag "5". If nothing matches,
        // a toast appears and the method returns before start. The player just created stays in
        // mainMedia unplayed, isPlaying keeps its old value, and the next call reuses that player.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both filters multiply the button background. On API 21 and up, the playing clip's button
        // is tinted with startplayingolor. Below that it is multiplied by white, which leaves
        // every color as it was, so older devices show no highlight.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilter2);
        }
        // The flag is raised before start and before the listener is attached, so the completion
        // check below sees true for this step.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // On completion with isPlaying still true, the cursor advances and wraps after the
                // last entry: currentRaw 83 becomes 0. Then the finished button's highlight is
                // removed and the next player is built. If isPlaying is already false, nothing
                // happens and the loop ends with the finished player left in mainMedia.
                if (isPlaying) {
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }
                    // A new setColorFilter replaces the highlight filter, and multiplying by white
                    // leaves the background unchanged, which removes the tint on API 21 and up.
                    // Below that, the drawable is tinted white through DrawableCompat and set back
                    // as the background.
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // The finished player must be released before mainMedia is replaced, or
                    // nothing would free it. The recursive startPlaying then finds mainMedia
                    // non-null, skips creation, and goes straight to finding and lighting the next
                    // button.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Only a player that is actually playing is stopped, released and has its flag cleared. If the
     * player has already finished, isPlaying keeps its previous value.
     */
    private void stopPlaying() {
        Log.i(TAG, "stopPlaying: called");
        // The same method ends the play-all loops and the r2 and r3 chains, because all of them
        // keep their current player in mainMedia; mainMedia must therefore be non-null when this
        // is called. After the release, the next start always builds a fresh player.
        if (mainMedia.isPlaying()) {
            Log.i(TAG, "stopPlaying: stopping");
            mainMedia.stop();
            mainMedia.release();
            mainMedia = null;
            isPlaying = false;
        }
    }

    /**
     * Separate player for one-clip taps. It is not shared with the loops, so singlePlay can play a
     * clip without moving currentRaw or currentRaw2.
     */
    private MediaPlayer singleMedia;
    /**
     * Set by onStop when it paused a playing mainMedia; onStart reads and clears it. Only playback
     * that onStop itself interrupted is resumed.
     */
    private boolean mainPausedOnStop = false;
    /**
     * True from the start of a single clip until its completion callback. While it is true,
     * singlePlay ignores further taps, and onStop, onStart and onDestroy pause, resume or release
     * singleMedia.
     */
    private boolean isPlayingSingle = false;

    /**
     * Plays the one clip named by the tapped button's tag. A tap while another single clip is
     * still playing is ignored. A playing main player is stopped first, so the single clip does
     * not sound on top of a loop or chain.
     */
    public void singlePlay(View view) {
        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        final ImageButton button = (ImageButton) view;
        // Stopping main playback here clears isPlaying but leaves currentRaw and currentRaw2 where
        // they were. A later play-all therefore resumes at the interrupted clip.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }


        // The tag must be a decimal index into raws; for example, tag "12" selects raws[12], which
        // is d013. A tag of 84 or more shows a toast and plays nothing. Only the upper bound is
        // checked, so tags must not be negative. String.valueOf turns a missing tag into "null",
        // which Integer.valueOf rejects, so every button routed here needs a numeric tag.
        String tag = String.valueOf(view.getTag());
        if (Integer.valueOf(tag) >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }
        // Same highlight scheme as startPlaying, but with singleplaycolor; below API 21 the white
        // multiply leaves the button unchanged.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter porterDuffColorFilter2 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= 21) {
            button.getBackground().setColorFilter(porterDuffColorFilter);
        } else {
            button.getBackground().setColorFilter(porterDuffColorFilter2);
        }
        // A new player is created on every accepted tap. isPlayingSingle is set after start and
        // cleared by the completion callback, so the next tap is accepted only after this clip has
        // ended.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;
        // When the clip ends, the player is released, the guard is cleared and the button's filter
        // is reset to white. singleMedia still points at the released player, so the lifecycle
        // methods test isPlayingSingle, not singleMedia, before touching it.
        singleMedia.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= 21) {
                    button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                } else {
                    Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                    button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                }
            }
        });
    }

    /**
     * Opens the quiz for this lesson, then stops a playing main player so it does not continue
     * under the quiz. A single clip is not stopped here; onStop pauses it when this activity
     * leaves the screen.
     */
    public void openQuiz(View view) {
        Intent intent = new Intent(this, QuizActivity_Lesson4ur.class);
        startActivity(intent);
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                mainMedia.release();
                mainMedia = null;
                isPlaying = false;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The player is stopped but stays in mainMedia unreleased. onDestroy releases it after the
        // finish that super.onBackPressed begins. A single clip is left to onStop and onDestroy.
        if (mainMedia != null) {
            if (mainMedia.isPlaying()) {
                mainMedia.stop();
                isPlaying = false;
            }
        }
        super.onBackPressed();
        // Called after super.onBackPressed so that the slide animation applies to this activity's
        // finish.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    private void openWhatsApp() {
        boolean installed = whatsappInstalledOrNot("com.whatsapp");
        if (installed) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            String smsNumber = "923000000000"; //without '+'
            // stripSeparators removes spaces, dashes and similar separators. For a number made
            // only of digits, it returns the digits unchanged.
            intent.putExtra("jid", PhoneNumberUtils.stripSeparators(smsNumber) + "@s.whatsapp.net");
            startActivity(intent);
        } else {
            // The market: scheme opens the app store's page for the WhatsApp package, and the
            // toast shown just before it explains why the store appears.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Returns true when the package named by the argument is installed. getPackageInfo throws
     * NameNotFoundException for an unknown package, and that exception is the only signal used;
     * the returned info is discarded.
     */
    private boolean whatsappInstalledOrNot(String url) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    // Single line R1,R2,R3

    public void playPause1(View view) {
        // Play-all toggle over raws for a text button: a red background while playing and the line
        // drawable after a stop. Starting also hides the R.id.line container, and a stop does not
        // show it again.
        CheckBox checkQouns = findViewById(R.id.upiconMuf);
        LinearLayout line = findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();

        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            line.setVisibility(View.GONE);
            boolean checked = checkQouns.isChecked();
        }
    }

    public void playPause2(View view) {
        // Same toggle for the raws2 loop. Unlike playPause1, it leaves the R.id.line container as
        // it is.
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();

        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying2();
        }
    }

    /**
     * Same looping scheme as startPlaying, but over the shorter raws2 list with its own cursor
     * currentRaw2. The button is looked up by the tag of the raws index that holds
     * raws2[currentRaw2], the same button arbiLehja lights for that clip.
     */
    private void startPlaying2() {
        if (mainMedia == null) {
            // As in startPlaying, a player is created only when none exists, here for
            // raws2[currentRaw2].
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }
        Log.i(TAG, "startPlaying: called");
        // Example: currentRaw2 5 gives raws2[5], which is d007; rawIndex returns 6, so the button
        // tagged "6" lights. An entry missing from raws would give the tag "-1", find no button,
        // and end in the toast.
        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(rawIndex(raws2[currentRaw2])));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // SRC_IN paints the background's shape solid primaryGreen instead of blending with it.
            // The completion step's setColorFilter replaces this filter, so its white multiply
            // removes the green again. Below API 21, the green is applied as a DrawableCompat tint
            // instead.
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (isPlaying) {
                    // With 16 entries, currentRaw2 15 wraps to 0, so after d046 the loop starts
                    // again from d001.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }
                    if (Build.VERSION.SDK_INT >= 21) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * Returns the index in raws of the given clip, or -1 when raws does not contain it.
     */
    private int rawIndex(int resId) {
        // Linear scan that returns the first match. Each raws entry is distinct, so the first
        // match is the only one; for example, d046 gives 45. It runs once per clip in
        // startPlaying2, over at most 84 entries.
        for (int i = 0; i < raws.length; i++) {
            if (raws[i] == resId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Plays the 16 raws2 clips once, in order, lighting c001, c004, c010 and so on up to c046 as
     * each plays. Each step is a completion listener nested inside the previous one. It releases
     * the finished player, creates the next, moves the highlight from the last button to the new
     * one, starts, and attaches the next listener. The chain advances only through these callbacks
     * and never reads isPlaying, so stopPlaying ends it by stopping and releasing the current
     * player.
     */
    private void arbiLehja() {
        final ImageButton buttonC001 = findViewById(R.id.c001);
        final ImageButton buttonC004 = findViewById(R.id.c004);
        final ImageButton buttonC010 = findViewById(R.id.c010);
        final ImageButton buttonC013 = findViewById(R.id.c013);
        final ImageButton buttonC016 = findViewById(R.id.c016);
        final ImageButton buttonC007 = findViewById(R.id.c007);
        final ImageButton buttonC019 = findViewById(R.id.c019);
        final ImageButton buttonC022 = findViewById(R.id.c022);
        final ImageButton buttonC025 = findViewById(R.id.c025);
        final ImageButton buttonC028 = findViewById(R.id.c028);
        final ImageButton buttonC031 = findViewById(R.id.c031);
        final ImageButton buttonC034 = findViewById(R.id.c034);
        final ImageButton buttonC037 = findViewById(R.id.c037);
        final ImageButton buttonC040 = findViewById(R.id.c040);
        final ImageButton buttonC043 = findViewById(R.id.c043);
        final ImageButton buttonC046 = findViewById(R.id.c046);
        // changeBg is the r2 toggle. The last step restores its line background, because the
        // chain, not the toggle, is what sees playback end.
        final TextView changeBg = findViewById(R.id.r2);
        final TextView r3 = findViewById(R.id.r3);

        // The chain always starts at raws2[0], whatever currentRaw2 holds. It takes over
        // mainMedia, so stopPlaying and the other stop paths can halt it.
        mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[0]);

        // This chain highlights by swapping background drawables, buttoncolor while a clip plays
        // and button afterwards, instead of using the color filters of the play-all loops.
        buttonC001.setBackgroundResource(R.drawable.buttoncolor);
        mainMedia.start();
        // isPlaying is raised after start; the r2 and r3 handlers read it to decide that their
        // next tap means stop.
        isPlaying = true;
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Every step keeps this order. It releases first, because mainMedia is about to be
                // overwritten. Then it creates the next player, moves the highlight, starts, and
                // chains the next listener.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[1]);
                buttonC001.setBackgroundResource(R.drawable.button);
                buttonC004.setBackgroundResource(R.drawable.buttoncolor);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[2]);
                        buttonC004.setBackgroundResource(R.drawable.button);
                        buttonC010.setBackgroundResource(R.drawable.buttoncolor);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[3]);
                                buttonC010.setBackgroundResource(R.drawable.button);
                                buttonC013.setBackgroundResource(R.drawable.buttoncolor);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[4]);
                                        buttonC013.setBackgroundResource(R.drawable.button);
                                        buttonC016.setBackgroundResource(R.drawable.buttoncolor);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                // Sixth step: d007 follows d016, matching raws2's
                                                // order, so the highlight jumps back from c016 to
                                                // c007 before moving on to c019.
                                                mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[5]);
                                                buttonC016.setBackgroundResource(R.drawable.button);
                                                buttonC007.setBackgroundResource(R.drawable.buttoncolor);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[6]);
                                                        buttonC007.setBackgroundResource(R.drawable.button);
                                                        buttonC019.setBackgroundResource(R.drawable.buttoncolor);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                            @Override
                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[7]);
                                                                buttonC019.setBackgroundResource(R.drawable.button);
                                                                buttonC022.setBackgroundResource(R.drawable.buttoncolor);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                    @Override
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[8]);
                                                                        buttonC022.setBackgroundResource(R.drawable.button);
                                                                        buttonC025.setBackgroundResource(R.drawable.buttoncolor);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                            @Override
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[9]);
                                                                                buttonC025.setBackgroundResource(R.drawable.button);
                                                                                buttonC028.setBackgroundResource(R.drawable.buttoncolor);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                    @Override
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[10]);
                                                                                        buttonC028.setBackgroundResource(R.drawable.button);
                                                                                        buttonC031.setBackgroundResource(R.drawable.buttoncolor);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                            @Override
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[11]);
                                                                                                buttonC031.setBackgroundResource(R.drawable.button);
                                                                                                buttonC034.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                    @Override
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[12]);
                                                                                                        buttonC034.setBackgroundResource(R.drawable.button);
                                                                                                        buttonC037.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                            @Override
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[13]);
                                                                                                                buttonC037.setBackgroundResource(R.drawable.button);
                                                                                                                buttonC040.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                                    @Override
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[14]);
                                                                                                                        buttonC040.setBackgroundResource(R.drawable.button);
                                                                                                                        buttonC043.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                                            @Override
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                mainMedia.release();
                                                                                                                                // Last clip of the chain, raws2[15], which is d046,
                                                                                                                                // with c046 lit.
                                                                                                                                mainMedia = MediaPlayer.create(Lesson4ur.this, raws2[15]);
                                                                                                                                buttonC043.setBackgroundResource(R.drawable.button);
                                                                                                                                buttonC046.setBackgroundResource(R.drawable.buttoncolor);
                                                                                                                                mainMedia.start();
                                                                                                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                        // Chain end: clear the last highlight and give r2
                                                                                                                                        // back its line background. Release the player and
                                                                                                                                        // set mainMedia to null, so the play-all methods
                                                                                                                                        // will build a new one. Then lower isPlaying and
                                                                                                                                        // show the R.id.line container that r2 hid when the
                                                                                                                                        // chain began.
                                                                                                                                        buttonC046.setBackgroundResource(R.drawable.button);
                                                                                                                                        changeBg.setBackgroundResource(R.drawable.line);
                                                                                                                                        mainMedia.release();
                                                                                                                                        mainMedia = null;
                                                                                                                                        isPlaying = false;

                                                                                                                                        LinearLayout line = findViewById(R.id.line);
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
        });

    }

    /**
     * Same scheme as arbiLehja over the six soundsMustalia clips. It lights c001 to c006 with
     * bg_mustaliya and uses the r3 toggle as changeBg. It also starts at the first clip every time
     * and advances only on completion.
     */
    private void mustaliya() {
        final ImageButton buttonC001 = findViewById(R.id.c001);
        final ImageButton buttonC002 = findViewById(R.id.c002);
        final ImageButton buttonC003 = findViewById(R.id.c003);
        final ImageButton buttonC004 = findViewById(R.id.c004);
        final ImageButton buttonC005 = findViewById(R.id.c005);
        final ImageButton buttonC006 = findViewById(R.id.c006);

        final TextView changeBg = findViewById(R.id.r3);

        // Takes over mainMedia, so a second tap on r3, or any other stop path, can halt the chain.
        mainMedia = MediaPlayer.create(Lesson4ur.this, soundsMustalia[0]);
        buttonC001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        isPlaying = true;
        mainMedia.setOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Step pattern as in arbiLehja: release the finished player before replacing it,
                // then create the next one, move the highlight, start and chain.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson4ur.this, soundsMustalia[1]);
                buttonC001.setBackgroundResource(R.drawable.button);
                buttonC002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson4ur.this, soundsMustalia[2]);
                        buttonC002.setBackgroundResource(R.drawable.button);
                        buttonC003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson4ur.this, soundsMustalia[3]);
                                buttonC003.setBackgroundResource(R.drawable.button);
                                buttonC004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson4ur.this, soundsMustalia[4]);
                                        buttonC004.setBackgroundResource(R.drawable.button);
                                        buttonC005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson4ur.this, soundsMustalia[5]);
                                                buttonC005.setBackgroundResource(R.drawable.button);
                                                buttonC006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new OnCompletionListener() {
                                                    @Override
                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                        // Chain end after the sixth clip: release the
                                                        // player, clear the last highlight, restore r3's
                                                        // background, drop the player, lower isPlaying and
                                                        // show the R.id.line container again.
                                                        mainMedia.release();
                                                        buttonC006.setBackgroundResource(R.drawable.button);
                                                        changeBg.setBackgroundResource(R.drawable.line);
                                                        mainMedia = null;
                                                        isPlaying = false;

                                                        LinearLayout line = findViewById(R.id.line);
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
         * Walks the whole subtree depth first and marks each child unclickable, containers
         * included; the layout passed in keeps its own setting. Clickability is the only thing
         * changed, so a later setOnClickListener on any of these views would make it clickable
         * again.
         */
        private  void disableLL(ViewGroup layout){
    for(int i = 0; i < layout.getChildCount(); i++){
        View child = layout.getChildAt(i);
        child.setClickable(false);
        if(child instanceof ViewGroup){
            disableLL((ViewGroup)child);
        }
    }
}

    /**
     * Mirror of disableLL. It keeps no record of the state before the freeze, so after unfreezing
     * every descendant is clickable, including containers and views that were unclickable before.
     */
    private  void disableLLTrue(ViewGroup layout){
    for(int i = 0; i < layout.getChildCount(); i++){
        View child = layout.getChildAt(i);
        child.setClickable(true);
        if(child instanceof ViewGroup){
            disableLLTrue((ViewGroup)child);
        }
    }
        }

    /**
     * First of the three sign-up dialogs. Next opens countryDialog and closes this one; Cancel
     * only closes it. Each call builds a new dialog with its own listeners, so nothing is carried
     * between openings.
     */
    public void onlineLessonDepartment() {


        final Dialog dialog = new Dialog(this);

        // The window animation style is set on the dialog's window attributes before the dialog is
        // shown, so the bottom animation is used when it appears and when it closes.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        // The no-title feature has to be requested before setContentView, the same ordering rule
        // as in the more-lessons dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        dialog.setContentView(R.layout.lesson_department_dialog);
        final Button buttonCancel,buttonNext;
        buttonNext = dialog.findViewById(R.id.next);
        buttonCancel = dialog.findViewById(R.id.cancel);
        final TextView tvTitle,tvDetails,tvSkip;
        tvTitle = dialog.findViewById(R.id.tvTitle);
        tvDetails = dialog.findViewById(R.id.tvDetails);
        tvSkip = dialog.findViewById(R.id.skip);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countryDialog();
            dialog.dismiss();
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes this dialog; no later dialog is opened.
                dialog.dismiss();
            }
        });
        // Every text view and both buttons of this dialog get the Nastaleeq asset font.
        Typeface typeface = Typeface.createFromAsset(Lesson4ur.this.getAssets(), "alvi_nastaleeq_regular.ttf");
        Typeface typeface1 = Typeface.createFromAsset(Lesson4ur.this.getAssets(), "alvi_nastaleeq_regular.ttf");
        tvTitle.setTypeface(typeface1);
        tvDetails.setTypeface(typeface1);
        tvSkip.setTypeface(typeface1);
        buttonNext.setTypeface(typeface1);
        buttonCancel.setTypeface(typeface1);

        dialog.show();

    }
    /**
     * Country choice with a fee preview; each of the 11 boxes has a listener of the same shape.
     * When checked, it shows that country's fee, enables Next and turns it green, and disables the
     * other ten boxes. When unchecked, it restores the fee placeholder, disables and greys Next,
     * enables the other ten, and asks for a country in a toast. The others are disabled while one
     * is checked, so at most one box can be checked from the UI.
     */
    private void countryDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.country_dialog);
        final CheckBox pk, hind, uk, usa,england, canada, australia, maskat, saudi, spain, uae;
        final TextView feeDisplay,mqText;
        final Button buttonNext,buttonCancel;
        pk = dialog.findViewById(R.id.cb1PK);
        hind = dialog.findViewById(R.id.cb2HInd);
        uk = dialog.findViewById(R.id.cb3UK);
        usa = dialog.findViewById(R.id.cb4Usa);
        england = dialog.findViewById(R.id.cb5England);
        canada = dialog.findViewById(R.id.cb6Canada);
        australia = dialog.findViewById(R.id.cb7Australia);
        maskat = dialog.findViewById(R.id.cb8Oman);
        spain = dialog.findViewById(R.id.cb9Spain);
        saudi = dialog.findViewById(R.id.cb10SaudiArab);
        uae = dialog.findViewById(R.id.cb11Dubai);
        feeDisplay = dialog.findViewById(R.id.feeDisplayMQ);
        buttonNext = dialog.findViewById(R.id.next);
        buttonCancel = dialog.findViewById(R.id.cancel);
        // Next starts disabled, and only checking a country enables it.
        buttonNext.setEnabled(false);
        pk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: checking pk shows its fee text and locks every other box. Unchecking pk
                // unlocks them all and brings back the placeholder text.
                if (pk.isChecked()) {
                    feeDisplay.setText("400 روپے ");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setEnabled(false);
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (hind.isChecked()) {
                    feeDisplay.setText("200 انڈین ");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // uk and england show the same fee text, as do usa, canada and australia. The listeners
        // differ only in which box they watch, which fee they show, and which ten boxes they lock.
        uk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (uk.isChecked()) {
                    feeDisplay.setText("5 پاؤنڈ");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        usa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (usa.isChecked()) {
                    feeDisplay.setText("5 ڈالر");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        england.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (england.isChecked()) {
                    feeDisplay.setText("5 پاؤنڈ");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        canada.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (canada.isChecked()) {
                    feeDisplay.setText("5 ڈالر");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        australia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (australia.isChecked()) {
                    feeDisplay.setText("5 ڈالر");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (maskat.isChecked()) {
                    feeDisplay.setText("4 ریال");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        spain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (spain.isChecked()) {
                    feeDisplay.setText("5 یورو");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    saudi.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    saudi.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (saudi.isChecked()) {
                    feeDisplay.setText("30 ریال");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    uae.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    uae.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        uae.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (uae.isChecked()) {
                    feeDisplay.setText("30 درہم");
                    buttonNext.setEnabled(true);
                    buttonNext.setBackgroundColor(Color.parseColor("#689f38"));
                    pk.setEnabled(false);
                    hind.setEnabled(false);
                    uk.setEnabled(false);
                    usa.setEnabled(false);
                    england.setEnabled(false);
                    canada.setEnabled(false);
                    australia.setEnabled(false);
                    maskat.setEnabled(false);
                    spain.setEnabled(false);
                    saudi.setEnabled(false);
                } else {
                    feeDisplay.setText("سبق فیس");
                    buttonNext.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    buttonNext.setEnabled(false);
                    pk.setEnabled(true);
                    hind.setEnabled(true);
                    uk.setEnabled(true);
                    usa.setEnabled(true);
                    england.setEnabled(true);
                    canada.setEnabled(true);
                    australia.setEnabled(true);
                    maskat.setEnabled(true);
                    spain.setEnabled(true);
                    saudi.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "پلیز اپنے ملک کو سیلیکٹ کریں", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the country dialog without opening the registration form.
                dialog.dismiss();
            }
        });
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing from this dialog is passed on: regDetails receives no country or fee,
                // and the fee text is only displayed here.
                regDetails();
                dialog.dismiss();

            }
        });

        // mqText is looked up only to receive the font; it has no listener.
        mqText = dialog.findViewById(R.id.mqText);
        Typeface typeface = Typeface.createFromAsset(Lesson4ur.this.getAssets(), "alvi_nastaleeq_regular.ttf");
        pk.setTypeface(typeface);
        hind.setTypeface(typeface);
        uk.setTypeface(typeface);
        usa.setTypeface(typeface);
        england.setTypeface(typeface);
        canada.setTypeface(typeface);
        australia.setTypeface(typeface);
        maskat.setTypeface(typeface);
        spain.setTypeface(typeface);
        saudi.setTypeface(typeface);
        uae.setTypeface(typeface);
        feeDisplay.setTypeface(typeface);
        mqText.setTypeface(typeface);
        buttonCancel.setTypeface(typeface);
        buttonNext.setTypeface(typeface);

        dialog.show();
    }
    /**
     * Registration form. Its views are stored in activity fields so that the watchers and
     * sendWhatsappMsgMQ can reach them. The flow is gated twice: the agreement box stays disabled
     * until a field holds non-blank text, and the share button stays disabled until the box is
     * checked. Share builds and sends the message, then closes the dialog.
     */
    private void regDetails() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reg_dialog);
        final Button shareWhatsApp, buttonCancel;
        final TextView agreeRulesTV;
        shareWhatsApp = dialog.findViewById(R.id.shareWhatsapp);
       buttonCancel = dialog.findViewById(R.id.cancel);
       agreeRulesTV = dialog.findViewById(R.id.agreeRulesTV);
       cb1AgreeTerms = dialog.findViewById(R.id.cb1AgreeTerms);
        tv1 = dialog.findViewById(R.id.tv1);
        tv2 = dialog.findViewById(R.id.tv2);
        tv3 = dialog.findViewById(R.id.tv3);
        tv4 = dialog.findViewById(R.id.tv4);
        tv5 = dialog.findViewById(R.id.tv5);
        tv6 = dialog.findViewById(R.id.tv6);
        tv7 = dialog.findViewById(R.id.tv7);
        tv8 = dialog.findViewById(R.id.tv8);
        tv9 = dialog.findViewById(R.id.tv9);
        tv10 = dialog.findViewById(R.id.tv10);

        edit1 = dialog.findViewById(R.id.et1);
        edit2 = dialog.findViewById(R.id.et2);
        edit3 = dialog.findViewById(R.id.et3);
        edit4 = dialog.findViewById(R.id.et4);
        edit5 = dialog.findViewById(R.id.et5);
        edit6 = dialog.findViewById(R.id.et6);
        edit7 = dialog.findViewById(R.id.et7);
        edit8 = dialog.findViewById(R.id.et8);
        edit9 = dialog.findViewById(R.id.et9);
        edit10 = dialog.findViewById(R.id.et10);
        // Only the agreement box's listener ever enables the share button.
        shareWhatsApp.setEnabled(false);

        // Checking the box enables share and turns it green. Unchecking disables it, greys it, and
        // asks for agreement in a toast. The watchers below only enable or disable the box and
        // never uncheck it, so a box that is already checked keeps share enabled even after a
        // field is cleared.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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
        shareWhatsApp.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached only to shareWhatsApp, so this comparison holds for
                // every click it receives.
                if(view == shareWhatsApp) {
                    sendWhatsappMsgMQ();
                            dialog.dismiss();
               }
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // Cancel closes the form; no message is built or sent.
             dialog.dismiss();
             dialog.dismiss();
            }
        });
        // The box stays disabled until one of the watchers sees non-blank text.
        cb1AgreeTerms.setEnabled(false);
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the whole current text of edit1. Blank means empty, or
                // whitespace only after trim, so "   " counts as blank; then the box is disabled,
                // the field shows an error, and a toast appears for that keystroke. Any other text
                // enables the box. All ten watchers act on the one shared box, so the field edited
                // last decides: typing in edit1 enables the box, and clearing edit2 afterwards
                // disables it again even though edit1 is filled.
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit1.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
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
                // Same rule for edit2. Like every watcher here, it reacts only to changes, so a
                // field that is never touched raises no error.
                if (s.toString().trim().length()==0){
                    cb1AgreeTerms.setEnabled(false);
                    edit2.setError("یہ خانہ خالی مت چھوڑیں!");
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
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
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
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
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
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
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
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
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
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
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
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
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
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
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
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
                    Toast.makeText(getApplicationContext(), "برائے مہربانی ! اپنی معلومات لکھیں", Toast.LENGTH_SHORT).show();
                }
                else {
                    cb1AgreeTerms.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // One Nastaleeq typeface for the heading, the ten labels, the ten fields, the agreement
        // text and both buttons.
        Typeface typeface = Typeface.createFromAsset(Lesson4ur.this.getAssets(), "alvi_nastaleeq_regular.ttf");
        TextView regTV = dialog.findViewById(R.id.regTV);

        regTV.setTypeface(typeface);
        tv1.setTypeface(typeface);
        tv2.setTypeface(typeface);
        tv3.setTypeface(typeface);
        tv4.setTypeface(typeface);
        tv5.setTypeface(typeface);
        tv6.setTypeface(typeface);
        tv7.setTypeface(typeface);
        tv8.setTypeface(typeface);
        tv9.setTypeface(typeface);
        tv10.setTypeface(typeface);

        edit1.setTypeface(typeface);
        edit2.setTypeface(typeface);
        edit3.setTypeface(typeface);
        edit4.setTypeface(typeface);
        edit5.setTypeface(typeface);
        edit6.setTypeface(typeface);
        edit7.setTypeface(typeface);
        edit8.setTypeface(typeface);
        edit9.setTypeface(typeface);
        edit10.setTypeface(typeface);
        agreeRulesTV.setTypeface(typeface);

        buttonCancel.setTypeface(typeface);
        shareWhatsApp.setTypeface(typeface);
        dialog.show();
    }
    public void sendWhatsappMsgMQ() {

        // Builds one line per field as the label, five dots, then the value; for example, the
        // label "City" with the entry "Town" gives "City.....Town". The ten lines are followed by
        // a blank line and a footer between asterisks, which WhatsApp shows in bold. It reads tv1
        // to tv10 and edit1 to edit10, so it must run after regDetails has set them.
        String msgFull = tv1.getText().toString() + "....."+ edit1.getText().toString() + "\n" + tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"
                +tv3.getText().toString()  + "....." + edit3.getText().toString() + "\n"+tv4.getText().toString()+"....."+ edit4.getText().toString() + "\n"
                + tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"+tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"+
                tv7.getText().toString() +"....."+edit7.getText().toString()+"\n"+tv8.getText().toString() +"....."+edit8.getText().toString()+"\n"+
                tv9.getText().toString() +"....."+edit9.getText().toString()+"\n"+tv10.getText().toString() +"....."+edit10.getText().toString()+"\n\n*مدنی قاعدہ پرو*";
        String toNumber = "+92300 0000001";
        // The plus sign and the space are removed, so only digits come before @s.whatsapp.net in
        // the "jid" extra.
        toNumber = toNumber.replace("+", "").replace(" ", "");
        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.putExtra("jid", toNumber + "@s.whatsapp.net"); // here toNumber is the whatsApp number
        // The built message travels as EXTRA_TEXT on a text/plain intent.
        sendIntent.putExtra(Intent.EXTRA_TEXT, msgFull);
        // The action changes to ACTION_SEND and the intent is limited to the WhatsApp package. If
        // WhatsApp is not installed, a toast says so instead.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // The catch turns the ActivityNotFoundException from startActivity into a toast instead of
        // a crash. regDetails dismisses the form after this method returns, whether or not the
        // send went through.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onStop() {
        // Pauses whatever is playing when the activity leaves the screen. mainMedia.isPlaying is
        // checked before pause, because a paused player no longer reports playing. The result is
        // kept in mainPausedOnStop, so onStart resumes only what was interrupted here.
        super.onStop();
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        // A single clip is paused whenever isPlayingSingle is true. Its completion callback clears
        // the flag, so a clip that has already finished and been released is not touched.
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    @Override
    protected void onStart() {
        // Resumes main playback only if onStop paused it and the player still exists, then clears
        // the flag so a later onStart does nothing. On the first start after onCreate the flag is
        // false, so nothing resumes. A single clip resumes whenever isPlayingSingle is still true.
        super.onStart();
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
        // isPlaying is lowered first so that any later play-all completion check sees false; then
        // both players are released. mainMedia is released whether or not it is playing.
        // singleMedia is released only while a clip is marked as playing, because a finished
        // single clip was already released by its own callback.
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
