/*
 * Builds a lesson screen from the lessonen17 layout. It sets the alvi_nastaleeq_regular.ttf asset
 * font on the heading and row text views, and lets checkboxes collapse sections or freeze clicks.
 * Audio runs through one shared MediaPlayer, mainMedia: some rows play a fixed chain of clips and
 * highlight matching image buttons in turn, while the playlist methods loop over raws or raws2 and
 * find each button by view tag. A second player, singleMedia, plays one clip per tap. The fields
 * isPlaying, currentRaw, currentRaw2 and isPlayingSingle carry playback state between click
 * handlers, completion listeners and the onStop, onStart and onDestroy callbacks. A chain of
 * dialogs leads from an info screen to a country fee picker to a ten-field form whose answers are
 * sent as a WhatsApp text, and the end of onCreate applies the night mode from a stored
 * preference.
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
import androidx.core.graphics.drawable.DrawableCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson17ur;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson17_Youtube;

/**
 * Activity that owns both media players and every dialog it opens. All of its state lives in
 * instance fields that the anonymous listeners read and write, so these methods and callbacks are
 * coupled through those fields rather than through parameters.
 */
public class Lesson17en extends AppCompatActivity {

    /**
     * Agreement checkbox of the registration dialog. It stays null until regDetails runs, and each
     * later call rebinds it to the newest dialog's checkbox.
     */
    CheckBox cb1AgreeTerms;
    /**
     * The ten answer fields of the registration form. regDetails assigns them from the dialog it
     * creates, and sendWhatsappMsgMQ reads them afterwards, so they always point at the most
     * recently built form.
     */
    EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8, edit9, edit10;
    /**
     * Labels paired by number with edit1..edit10. sendWhatsappMsgMQ writes each label's text in
     * front of the answer with the same number, so tv3 heads the line that holds edit3's text.
     */
    TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10;
    Dialog dialog;

    /**
     * Tag for every Log.i call in this activity, so the playback traces can be filtered together.
     */
    private static final String TAG = "--myTag";
    /**
     * Set to this activity near the end of onCreate. Listeners registered earlier only run after
     * onCreate returns, so they always see it set. startPlaying and startPlaying2 use it to create
     * players and show toasts.
     */
    private Context context;
    /**
     * Root view searched by tag in startPlaying and startPlaying2 to find the button that belongs
     * to the clip being played.
     */
    private RelativeLayout parentLayout;
    private static final String VIDEO_FILE_NAME = "lesson1ur.mp4";

    private ImageButton downloadButton;
    /**
     * Shared player for the looping playlists and for the chained row sequences. Every path that
     * replaces it releases the old instance first. The chained sequences set it to null when their
     * last clip ends, and onDestroy does the same when it releases it.
     */
    private MediaPlayer mainMedia;
    /**
     * Player for one-off clips started by singlePlay. It is released in its own completion
     * listener, so it is only usable while isPlayingSingle is true.
     */
    private MediaPlayer singleMedia;
    /**
     * Records in onStop whether mainMedia was paused there, so onStart resumes only playback that
     * onStop itself interrupted.
     */
    private boolean mainPausedOnStop = false;
    private BroadcastReceiver updateUIReciver;
    private boolean isChecked = true;


    /**
     * Sets up the screen. It inflates the layout, installs the custom action bar with its freeze
     * switch, wires the section checkboxes and row listeners, applies fonts, wires the course
     * dialog, and finally applies the stored night mode. The views looked up here are locals
     * captured by the anonymous listeners, so each listener keeps working with the view it was
     * given.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Before the layout is set, the activity has no
        // views and each lookup would return null.
        setContentView(R.layout.lessonen17);

        TextView salatSalam = findViewById(R.id.salat_salam);

        // The heading and the r1..r3 and rT1..rT3 rows form the first group. Later groups follow
        // the same pattern, each with its own heading view followed by r and rT rows.
        TextView lessonNameNo1 = findViewById(R.id.lesson_name_no1);
        TextView r1 = findViewById(R.id.r1);
        TextView r2 = findViewById(R.id.r2);
        TextView r3 = findViewById(R.id.r3);

        TextView rT1 = findViewById(R.id.rT1);
        TextView rT2 = findViewById(R.id.rT2);
        TextView rT3 = findViewById(R.id.rT3);



        // Second group: a heading with rows r4..r6 and rT4..rT6. Only r4 and r5 from this group
        // get click listeners below, and both hide the lineLaam layout while their chain plays.
        TextView madMutasilMunfasil = findViewById(R.id.mad_mutasil_munfasil);
        TextView rT4 = findViewById(R.id.rT4);
        TextView r4 = findViewById(R.id.r4);
        TextView rT5 = findViewById(R.id.rT5);
        TextView r5 = findViewById(R.id.r5);
        TextView rT6 = findViewById(R.id.rT6);
        TextView r6 = findViewById(R.id.r6);

        // Third group: a heading with rows r7..r9 and rT7..rT9. r7 is the only one wired to a clip
        // chain, and it uses the lineLazim layout.
        TextView madLazimLeenLazim = findViewById(R.id.mad_lazim_leenLazim);
        TextView rT7 = findViewById(R.id.rT7);
        TextView r7 = findViewById(R.id.r7);
        TextView rT8 = findViewById(R.id.rT8);
        TextView r8 = findViewById(R.id.r8);
        TextView rT9 = findViewById(R.id.rT9);
        TextView r9 = findViewById(R.id.r9);


        // Fourth group: a heading with rows r10..r13 and rT10..rT13. r10 and r11 get clip chains
        // and share the lineArid layout.
        TextView madAridLeenarid = findViewById(R.id.mad_arid_leenarid);
        TextView r10 = findViewById(R.id.r10);
        TextView rT10 = findViewById(R.id.rT10);
        TextView r11 = findViewById(R.id.r11);
        TextView rT11 = findViewById(R.id.rT11);
        TextView r12 = findViewById(R.id.r12);
        TextView rT12 = findViewById(R.id.rT12);
        TextView r13 = findViewById(R.id.r13);
        TextView rT13 = findViewById(R.id.rT13);

        // Replaces the action bar's normal content with the actionbar layout. The switch and the
        // online lesson label live in that custom view, so they must be looked up through
        // view.findViewById and not through the activity's own findViewById.
        getSupportActionBar().show();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.actionbar);
        View view = getSupportActionBar().getCustomView();
        // A CheckBox used as an on/off freeze switch. Its text is changed to show the current
        // state after each click.
        CheckBox swich = view.findViewById(R.id.switchAB);
        swich.setEnabled(true);
        swich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked means frozen: every descendant of fullLine and lineBottom is made
                // non-clickable, while the two containers keep their own setting. Unchecking walks
                // the same trees and marks every descendant clickable, including views that were
                // not clickable before the freeze.
                if (swich.isChecked()) {
                    Toast.makeText(getApplication(), "Freeze On", Toast.LENGTH_SHORT).show();
                    LinearLayout l1 = findViewById(R.id.fullLine);
                    disableLL(l1);
                    LinearLayout l2 = findViewById(R.id.lineBottom);
                    disableLL(l2);
                    swich.setText("Freeze On");
                } else {
                    Toast.makeText(getApplication(), "Freeze Off", Toast.LENGTH_SHORT).show();
                    swich.setText("Freeze Off");
                    LinearLayout l1 = findViewById(R.id.lineBottom);
                    disableLLTrue(l1);
                    LinearLayout l2 = findViewById(R.id.fullLine);
                    disableLLTrue(l2);
                }
            }
        });
        // The label sits in the custom action bar and starts the online lesson dialog chain
        // through onlineLessonDepartment.
        TextView onlineLesson = view.findViewById(R.id.tvOnlineLDepartment);
        onlineLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onlineLessonDepartment();
            }
        });
        // A red shadow with radius 15 and no x or y offset, which draws an even glow around the
        // label text.
        onlineLesson.setShadowLayer(15, 0, 0, Color.RED);


        // Checked hides the `line` card with GONE, so it takes no space; unchecked shows it again.
        // The same click-toggle pattern repeats for the three section checkboxes below, each
        // controlling its own layout.
        CheckBox hideMufridat = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);
        hideMufridat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hideMufridat.isChecked()) {
                    cardlessonName.setVisibility(View.GONE);
                } else {
                    cardlessonName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Controls lineLaam, the same layout that the r4 and r5 listeners hide during playback and
        // that the raw4 and raw5 chains show again at the end. Either side can therefore override
        // the other.
        CheckBox checboxLaam = findViewById(R.id.checkboxmutasil);
        LinearLayout linearLayoutLaam = findViewById(R.id.lineLaam);
        checboxLaam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checboxLaam.isChecked()) {
                    linearLayoutLaam.setVisibility(View.GONE);
                } else {
                    linearLayoutLaam.setVisibility(View.VISIBLE);
                }
            }
        });

        // Controls lineLazim, which the r7 listener hides while its chain plays and which raw7
        // shows again when its last clip ends.
        CheckBox checboxRaa = findViewById(R.id.checkboxlazim);
        LinearLayout linearLayoutRaaPur = findViewById(R.id.lineLazim);
        checboxRaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checboxRaa.isChecked()) {
                    linearLayoutRaaPur.setVisibility(View.GONE);
                } else {
                    linearLayoutRaaPur.setVisibility(View.VISIBLE);
                }
            }
        });

        // Controls lineArid, which the r10 and r11 listeners hide and which the raw10 and raw11
        // chains show again when they finish.
        CheckBox checboxRaaBarik = findViewById(R.id.checkboxarid);
        LinearLayout linearLayoutRaaBarik = findViewById(R.id.lineArid);
        checboxRaaBarik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checboxRaaBarik.isChecked()) {
                    linearLayoutRaaBarik.setVisibility(View.GONE);
                } else {
                    linearLayoutRaaBarik.setVisibility(View.VISIBLE);
                }
            }
        });

        // Loads the font from the app's assets folder. Typeface.createFromAsset throws if the file
        // cannot be found, which would stop onCreate before any listener below is registered.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");

        Typeface typeface2 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");



        // Only the group headings and the r and rT rows get this font. Views not listed here keep
        // whatever font the layout gives them.
        lessonNameNo1.setTypeface(typeface);

        madMutasilMunfasil.setTypeface(typeface);
        madLazimLeenLazim.setTypeface(typeface);
        madAridLeenarid.setTypeface(typeface);

        r1.setTypeface(typeface);
        r2.setTypeface(typeface);
        r3.setTypeface(typeface);

        r4.setTypeface(typeface);
        r5.setTypeface(typeface);
        r6.setTypeface(typeface);

        r7.setTypeface(typeface);
        r8.setTypeface(typeface);
        r9.setTypeface(typeface);

        r10.setTypeface(typeface);
        r11.setTypeface(typeface);
        r12.setTypeface(typeface);
        r13.setTypeface(typeface);

        rT1.setTypeface(typeface);
        rT2.setTypeface(typeface);
        rT3.setTypeface(typeface);
        rT4.setTypeface(typeface);
        rT5.setTypeface(typeface);
        rT6.setTypeface(typeface);
        rT7.setTypeface(typeface);
        rT8.setTypeface(typeface);
        rT9.setTypeface(typeface);
        rT10.setTypeface(typeface);
        rT11.setTypeface(typeface);
        rT12.setTypeface(typeface);
        rT13.setTypeface(typeface);



        // If a looping playlist is active, indicated by isPlaying, the tap stops it and restores
        // the row background. Otherwise it highlights the row, plays the raw4 chain and hides
        // lineLaam until that chain's last listener shows it again. The chain itself never sets
        // isPlaying, so tapping again while it plays starts it over, because raw4 releases the
        // running player first.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayoutLaam = findViewById(R.id.lineLaam);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw4();
                    linearLayoutLaam.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle as r4, but it runs the five-clip raw5 chain. It also hides lineLaam, which
        // raw5 shows again when it finishes.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayoutLaam = findViewById(R.id.lineLaam);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw5();
                    linearLayoutLaam.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for r7, using the fifteen-clip raw7 chain. It hides lineLazim, which stays
        // hidden until the chain's last clip completes.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayoutLaam = findViewById(R.id.lineLazim);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw7();
                    linearLayoutLaam.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for r10, using the four-clip raw10 chain and hiding lineArid.
        r10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayoutLaam = findViewById(R.id.lineArid);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw10();
                    linearLayoutLaam.setVisibility(View.GONE);
                }
            }
        });

        // Same toggle for r11. raw11 plays the two clips in raw6_4, and lineArid is hidden until
        // they finish.
        r11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayoutLaam = findViewById(R.id.lineArid);
                if (isPlaying) {
                    ((TextView) v).setBackgroundResource(R.drawable.line);
                    stopPlaying();
                } else {
                    ((TextView) v).setBackgroundResource(R.drawable.btnclick);
                    raw11();
                    linearLayoutLaam.setVisibility(View.GONE);
                }
            }
        });

        // Assigned here and not at the top of onCreate. Every use of context is inside a listener
        // or method that can only run after onCreate has returned.
        context = this;
        parentLayout = findViewById(R.id.parentLayout);



        // Tapping lineMore builds a new course dialog every time, so no dialog state carries over
        // from one tap to the next.
        LinearLayout lineDept = findViewById(R.id.lineMore);
        lineDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the dialog field, and each listener below dismisses this
                // particular instance.
                final Dialog dialog = new Dialog(Lesson17en.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setTitle("\u0622\u0646 \u0644\u0627\u0626\u0646 \u0633\u06cc\u06a9\u06be\u0646\u06d2\u06a9\u06d2\u0644\u0626\u06d2\u062f\u0627\u062e\u0644\u06c1 \u0644\u06cc\u06ba \n \u0627\u067e\u0646\u06cc \u0645\u0631\u0636\u06cc \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u06a9\u0648\u0631\u0633 \u0633\u06cc\u0644\u06cc\u06a9\u0679 \u06a9\u0631\u06cc\u06ba");
                // The dialog_more layout supplies the title view, the course button and the 24
                // lesson buttons looked up next.
                dialog.setContentView(R.layout.dialog_more);


                TextView tid = dialog.findViewById(R.id.title);
                Button checkbox_course = dialog.findViewById(R.id.checkboxcourse);
                Button tvplay1 = dialog.findViewById(R.id.lesson1);
                Button tvplay2 = dialog.findViewById(R.id.lesson2);
                Button tvplay3 = dialog.findViewById(R.id.lesson3);
                Button tvplay4 = dialog.findViewById(R.id.lesson4);
                Button tvplay5 = dialog.findViewById(R.id.lesson5);
                Button tvplay6 = dialog.findViewById(R.id.lesson6);
                Button tvplay7 = dialog.findViewById(R.id.lesson7);
                Button tvplay8 = dialog.findViewById(R.id.lesson8);
                Button tvplay9 = dialog.findViewById(R.id.lesson9);
                Button tvplay10 = dialog.findViewById(R.id.lesson10);
                Button tvplay11 = dialog.findViewById(R.id.lesson11);
                Button tvplay12 = dialog.findViewById(R.id.lesson12);
                Button tvplay13 = dialog.findViewById(R.id.lesson13);
                Button tvplay14 = dialog.findViewById(R.id.lesson14);
                Button tvplay15 = dialog.findViewById(R.id.lesson15);
                Button tvplay16 = dialog.findViewById(R.id.lesson16);
                Button tvplay17 = dialog.findViewById(R.id.lesson17);
                Button tvplay18 = dialog.findViewById(R.id.lesson18);
                Button tvplay19 = dialog.findViewById(R.id.lesson19);
                Button tvplay20 = dialog.findViewById(R.id.lesson20);
                Button tvplay21 = dialog.findViewById(R.id.lesson21);
                Button tvplay22 = dialog.findViewById(R.id.lesson22);
                Button tvplay23 = dialog.findViewById(R.id.lesson23);
                Button tvplay24 = dialog.findViewById(R.id.lesson24);

                // All 24 lesson buttons behave the same way: they open the WhatsApp chat through
                // openWhatsApp, apply the slide transition and close the dialog. The only
                // difference is which button was pressed.
                tvplay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        // Called right after openWhatsApp has started an activity, so the slide-in
                        // and slide-out animations apply to that transition.
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });
                tvplay24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWhatsApp();
                        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
                        dialog.dismiss();
                    }
                });

                // Opening the dialog silences a running playlist and clears isPlaying, so the next
                // play toggle starts fresh instead of trying to stop. MediaPlayer.stop does not
                // fire the completion listener, so a running chain also stops moving to its next
                // clip.
                if (mainMedia != null) {
                    if (mainMedia.isPlaying()) {
                        mainMedia.stop();
                        isPlaying = false;
                    }
                }

                // The aser_unicode.ttf font is loaded again from assets each time the dialog
                // opens. It is applied to all 24 buttons, the title and the course button.
                Typeface tf = Typeface.createFromAsset(getAssets(), "aser_unicode.ttf");
                tvplay1.setTypeface(tf);
                tvplay2.setTypeface(tf);
                tvplay3.setTypeface(tf);
                tvplay4.setTypeface(tf);
                tvplay5.setTypeface(tf);
                tvplay6.setTypeface(tf);
                tvplay7.setTypeface(tf);
                tvplay8.setTypeface(tf);
                tvplay9.setTypeface(tf);
                tvplay10.setTypeface(tf);
                tvplay11.setTypeface(tf);
                tvplay12.setTypeface(tf);
                tvplay13.setTypeface(tf);
                tvplay14.setTypeface(tf);
                tvplay15.setTypeface(tf);
                tvplay16.setTypeface(tf);
                tvplay17.setTypeface(tf);
                tvplay18.setTypeface(tf);
                tvplay19.setTypeface(tf);
                tvplay20.setTypeface(tf);
                tvplay21.setTypeface(tf);
                tvplay22.setTypeface(tf);
                tvplay23.setTypeface(tf);
                tvplay24.setTypeface(tf);
                tid.setTypeface(tf);
                checkbox_course.setTypeface(tf);


                // Shown only after every listener and font is in place, so the first frame the
                // user sees is fully set up.
                dialog.show();

            }
        });



        // The stored preference is applied through the activity's own AppCompat delegate, so it
        // affects this activity rather than the whole app.
        boolean isDarkTheme = getDialogStatus();
        if (isDarkTheme) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }

    /**
     * Reads the lessonur1 flag from the private Nightur1 preferences file. If the key has never
     * been written, it returns false, which selects light mode.
     */
    private boolean getDialogStatus() {
        SharedPreferences pref = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean ischecked = pref.getBoolean("lessonur1", false);
        return ischecked;

    }

    /**
     * Opens the Lesson17_Youtube activity. The public (View) signature is the form that a layout
     * onClick attribute needs.
     */
    public void playVideo(View view) {
        startActivity(new Intent(this, Lesson17_Youtube.class));
    }


    /**
     * True while a looping playlist (startPlaying or startPlaying2) is running. stopPlaying, the
     * dialog, quiz and back paths, and onDestroy clear it. The chained row methods never change
     * it.
     */
    private boolean isPlaying = false;

    /**
     * Toggles the raws playlist and swaps the tapped image between the play and pause drawables to
     * match the new state.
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
     * Index into raws of the clip the playlist is on. The completion listener wraps it from the
     * last index, 33 for 34 clips, back to 0.
     */
    private int currentRaw = 0;

    /**
     * Plays raws[currentRaw] and tints the view whose tag equals that index as a string. For
     * example, with currentRaw 2 it plays q003 and tints the view tagged "2". When the clip ends,
     * the completion listener advances the index, creates the next player and calls this method
     * again, so the playlist loops until isPlaying is cleared.
     */
    private void startPlaying() {

        // A player left over while nothing plays, for example after stop(), is released and a
        // new one is created for the clip at currentRaw. The completion listener below creates
        // the next player itself, and that one is kept.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws[currentRaw]);
        }

        Log.i(TAG, "startPlaying: called");

        // If no view carries the tag, the method shows a toast and returns before start. The
        // player created above is then kept unstarted and isPlaying stays false.
        final ImageView button = parentLayout.findViewWithTag(String.valueOf(currentRaw));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both filters multiply the background color. Multiplying by white leaves every pixel
        // unchanged, so before Lollipop the button keeps its look, while newer versions take on
        // the startplayingolor tint.
        PorterDuffColorFilter startPlaying = new PorterDuffColorFilter(getResources().getColor(R.color.startplayingolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter clearColor = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(startPlaying);
        } else {
            button.getBackground().setColorFilter(clearColor);
        }


        // Set before start so that the completion listener, which checks this flag, sees the
        // playlist as active.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Advances only while the playlist is active. For example, at index 33 of 34 the
                // else branch resets the index to 0, so the playlist starts over from the first
                // clip.
                if (isPlaying) {
                    if (currentRaw < raws.length - 1) {
                        currentRaw++;
                    } else {
                        currentRaw = 0;
                    }

                    // Removes the highlight from the clip that just ended. Newer versions use a
                    // white multiply filter. Older ones wrap the drawable with DrawableCompat,
                    // tint it white and set it back as the background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }

                    // Releases the finished player and creates the next one before recursing.
                    // Because isPlaying is still true, the release branch at the top of
                    // startPlaying is skipped and this new player is the one that starts.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws[currentRaw]);
                    startPlaying();
                }
            }
        });
    }

    /**
     * Stops the shared player only if it is currently playing, and clears isPlaying only in that
     * case. mainMedia must be non-null here. The stopped player is not released; startPlaying
     * releases it on its next call.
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
     * True from the start of a single clip until its completion listener runs. singlePlay ignores
     * taps while it is set.
     */
    private boolean isPlayingSingle = false;

    /**
     * Plays the one clip whose raws index is the tapped button's tag. For example, a button tagged
     * "5" plays raws[5], which is q006. A tap is ignored while an earlier single clip is still
     * playing. A running playlist is stopped first so the two players never sound together.
     */
    public void singlePlay(View view) {

        if (isPlayingSingle) {
            Log.i(TAG, "singlePlay: returning");
            return;
        }
        Log.i(TAG, "singlePlay: not playing");
        // The cast requires the tapped view to be an ImageButton, because its background is tinted
        // below and restored on completion.
        final ImageButton button = (ImageButton) view;
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }

        String tag = String.valueOf(view.getTag());
        // The tag must be a decimal string. A tag that is not a number makes Integer.valueOf
        // throw.
        int tagNumber = Integer.valueOf(tag);
        // raws has 34 entries, so any tag of 34 or more gets a toast and plays nothing.
        if (tagNumber >= raws.length) {
            Toast.makeText(context, "Audio not exist", Toast.LENGTH_SHORT).show();
            return;
        }

        // Same multiply scheme as in startPlaying: the singleplaycolor tint on Lollipop and newer,
        // and white (no visible change) below.
        PorterDuffColorFilter singleplay = new PorterDuffColorFilter(getResources().getColor(R.color.singleplaycolor), PorterDuff.Mode.MULTIPLY);
        PorterDuffColorFilter clearColor1 = new PorterDuffColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(singleplay);
        } else {
            button.getBackground().setColorFilter(clearColor1);
        }

        // A new player is created for every tap. The one from the previous tap was already
        // released by its completion listener, so nothing is replaced here while still live.
        singleMedia = MediaPlayer.create(this, raws[Integer.parseInt(tag)]);
        singleMedia.start();
        isPlayingSingle = true;

        singleMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the player and clears the flag when the clip ends. singleMedia still
                // refers to the released player afterwards, but onStop, onStart and onDestroy only
                // touch it while isPlayingSingle is true.
                singleMedia.release();
                isPlayingSingle = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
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
     * Starts the quiz activity and silences the shared player, so audio from this screen does not
     * continue over the quiz.
     */
    public void openQuiz(View view) {
        startActivity(new Intent(this, QuizActivity_Lesson17ur.class));
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }

    }

    /**
     * Stops the shared player before the activity finishes, then applies the same slide animation
     * the dialogs use for the closing transition.
     */
    @Override
    public void onBackPressed() {
        if (mainMedia != null && mainMedia.isPlaying()) {
            mainMedia.stop();
            isPlaying = false;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    private void openWhatsApp() {
        String smsNumber = "920000000001"; //without '+'
        if (whatsappInstalledOrNot("com.whatsapp")) {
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
     * The argument is passed as a package name. getPackageInfo throws NameNotFoundException when
     * no package with that name is installed, so the catch returns false and any successful lookup
     * returns true.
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
     * Toggles the raws playlist from a text row. While the playlist starts, the row turns red and
     * the `line` card is hidden; when the playlist stops, the row gets the line drawable back.
     * Stopping does not show the card again, so the upiconMuf checkbox is the only way to restore
     * it.
     */
    public void playPause1(View view) {
        CheckBox hideMufridat = findViewById(R.id.upiconMuf);
        LinearLayout cardlessonName = findViewById(R.id.line);
        if (isPlaying) {
            ((TextView) view).setBackgroundResource(R.drawable.line);
            stopPlaying();
        } else {
            ((TextView) view).setBackgroundColor(Color.RED);
            startPlaying();
            cardlessonName.setVisibility(View.GONE);
            if (hideMufridat.isChecked()) {

            }
        }
    }

    /**
     * Same toggle as playPause1, but it drives the three-clip raws2 playlist through startPlaying2
     * and does not change any layout's visibility.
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
     * Index into raws2. With three entries it cycles 0, 1, 2, then back to 0.
     */
    private int currentRaw2 = 0;

    /**
     * Mirrors startPlaying but uses raws2 and currentRaw2. It looks up the button tagged with
     * currentRaw2 as a string, so it lights the same views tagged "0", "1" and "2" that the raws
     * playlist uses. The highlight is solid primaryGreen (SRC_IN) on every version: newer ones
     * through a color filter, older ones through a DrawableCompat tint.
     */
    private void startPlaying2() {
        // The same release-when-idle rule as startPlaying applies here. A player left stopped, or
        // one from the other playlist or a finished chain, is discarded before a clip from raws2
        // is created.
        if (mainMedia != null && !isPlaying) {
            mainMedia.release();
            mainMedia = null;
        }
        if (mainMedia == null) {
            mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
        }

        Log.i(TAG, "startPlaying: called");

        final ImageButton button = parentLayout.findViewWithTag(String.valueOf(currentRaw2));
        if (button == null) {
            Toast.makeText(context, "Button is null", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            button.getBackground().setColorFilter(getResources().getColor(R.color.primaryGreen), PorterDuff.Mode.SRC_IN);
        } else {
            Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
            DrawableCompat.setTint(wrappedDrawable, getResources().getColor(R.color.primaryGreen));
            button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
        }


        // This is the same isPlaying flag the raws playlist uses. Any play or stop toggle
        // therefore treats either playlist as the active one, and stopPlaying can end this one
        // too.
        isPlaying = true;
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (isPlaying) {
                    // Wraps at the end of raws2. For example, after index 2 the next clip is index
                    // 0, m004.
                    if (currentRaw2 < raws2.length - 1) {
                        currentRaw2++;
                    } else {
                        currentRaw2 = 0;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        button.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
                    } else {
                        Drawable wrappedDrawable = DrawableCompat.wrap(button.getBackground());
                        DrawableCompat.setTint(wrappedDrawable, Color.WHITE);
                        button.setBackgroundDrawable(DrawableCompat.unwrap(wrappedDrawable));
                    }
                    // Releases the finished player and creates the next raws2 clip. The recursive
                    // call then keeps it, because isPlaying is still true.
                    mainMedia.release();
                    mainMedia = MediaPlayer.create(context, raws2[currentRaw2]);
                    startPlaying2();
                }
            }
        });
    }

    /**
     * The 34 clips q001..q034 for the looping playlist and singlePlay. Each index is tied to the
     * view whose tag is that index as a string, so adding or reordering entries changes which
     * button lights up.
     */
    private int[] raws = {R.raw.q001,R.raw.q002,R.raw.q003,R.raw.q004,R.raw.q005,R.raw.q006,
            R.raw.q007,R.raw.q008,R.raw.q009,R.raw.q010,R.raw.q011,R.raw.q012,R.raw.q013,
            R.raw.q014,R.raw.q015,R.raw.q016,R.raw.q017,R.raw.q018,R.raw.q019,R.raw.q020,
            R.raw.q021,R.raw.q022,R.raw.q023,R.raw.q024,R.raw.q025,R.raw.q026,R.raw.q027,
            R.raw.q028,R.raw.q029,R.raw.q030,R.raw.q031,R.raw.q032,R.raw.q033,R.raw.q034};
    /**
     * The three clips for the startPlaying2 playlist.
     */
    private int[] raws2 = {R.raw.m004,R.raw.m005,R.raw.m006};
    private int[] raw3 = {R.raw.p001,R.raw.p002,R.raw.p003,R.raw.p007,R.raw.p009,R.raw.p011};
    private int[] raw3_1 = {R.raw.p004,R.raw.p005,R.raw.p006,R.raw.p008,R.raw.p010,R.raw.p012};
    /**
     * Clips q001..q008, played by raw4 in order on buttons b001..b008. They are the same first
     * eight clips as in raws.
     */
    private int[] raw4 = {R.raw.q001,R.raw.q002,R.raw.q003,R.raw.q004,
            R.raw.q005,R.raw.q006,R.raw.q007,R.raw.q008};
    private int[] raw4_1 = {R.raw.p022,R.raw.p023,R.raw.p024,R.raw.p025,R.raw.p026,R.raw.p027,R.raw.p028,R.raw.p029,R.raw.p030};
    private int[] raw5_1 = {R.raw.p031,R.raw.p032};
    private int[] raw5_2 = {R.raw.p033,R.raw.p034};
    private int[] raw5_3 = {R.raw.p035};
    private int[] raw5_4 = {R.raw.p036};
    private int[] raw5_5 = {R.raw.p037};
    private int[] raw5_6 = {R.raw.p038,R.raw.p039};
    private int[] raw5_7 = {R.raw.p040,R.raw.p041};
    /**
     * Clips q009..q013, played by raw5 on buttons b009..b013.
     */
    private int[] raw5 = {R.raw.q009,R.raw.q010,R.raw.q011,R.raw.q012,R.raw.q013};
    private int[] raw5_9 = {R.raw.p046,R.raw.p047,R.raw.p048,R.raw.p049};
    private int[] raw5_10 = {R.raw.p050,R.raw.p051,R.raw.p052,R.raw.p053};
    private int[] raw6_1 = {R.raw.p054,R.raw.p055};
    private int[] raw6_2 = {R.raw.p056};
    private int[] raw6_3 = {R.raw.p057,R.raw.p058};
    private int[] raw7_1 = {R.raw.p044};
    private int[] raw8 = {R.raw.p052};
    private int[] raw6 = {R.raw.m004,R.raw.m005,R.raw.m006,R.raw.m025,R.raw.m026,R.raw.m027,
            R.raw.m034,R.raw.m035,R.raw.m036,R.raw.m049,R.raw.m050,R.raw.m051,R.raw.m070,R.raw.m071,R.raw.m072};
    /**
     * Fifteen clips, q014..q028, played by raw7 on buttons b014..b028.
     */
    private int[] raw7 = {R.raw.q014,R.raw.q015,R.raw.q016,R.raw.q017,R.raw.q018,R.raw.q019,
            R.raw.q020,R.raw.q021,R.raw.q022,R.raw.q023,R.raw.q024,R.raw.q025, R.raw.q026,R.raw.q027,R.raw.q028};
    /**
     * Four clips, q029..q032, played by raw10 on buttons b029..b032.
     */
    private int[] raw10 = {R.raw.q029, R.raw.q030, R.raw.q031,R.raw.q032};
    /**
     * The last two clips, q033 and q034, played by raw11 on buttons b033 and b034.
     */
    private int[] raw6_4 = {R.raw.q033,R.raw.q034};
    private int[] soundsHalqi = {R.raw.a006, R.raw.a007, R.raw.a018, R.raw.a019, R.raw.a027, R.raw.a028};

    /**
     * Plays the eight raw4 clips one after another. Each completion listener releases the finished
     * player, creates the next one, moves the bg_mustaliya highlight from the previous button to
     * the next, starts playback and attaches the next listener, which gives eight levels of
     * nesting. The last listener restores the r4 row, sets mainMedia to null and shows lineLaam
     * again. isPlaying is never set, so the playlist toggles treat this chain as idle.
     */
    private void raw4() {

        // All eight buttons are looked up once and captured by the nested listeners, so each step
        // can clear one highlight and set the next without looking them up again.
        final ImageButton button001 = findViewById(R.id.b001);
        final ImageButton button002 = findViewById(R.id.b002);
        final ImageButton button003 = findViewById(R.id.b003);
        final ImageButton button004 = findViewById(R.id.b004);
        final ImageButton button005 = findViewById(R.id.b005);
        final ImageButton button006 = findViewById(R.id.b006);
        final ImageButton button007 = findViewById(R.id.b007);
        final ImageButton button008 = findViewById(R.id.b008);

        // The r4 row whose background the r4 listener set. The final listener restores it to the
        // line drawable.
        final TextView bgChang = findViewById(R.id.r4);

        // Any player still held, whether from a playlist or an earlier chain, is released first.
        // Releasing stops its audio and means its completion listener will not fire again.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw4[0]);

        // bg_mustaliya marks the clip that is playing. Each step sets the previous button back to
        // the button drawable.
        button001.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Each step follows the same order: release the player, create the next clip, move
                // the highlight, start, and attach the next listener. Starting before the listener
                // is set is harmless, because completion is reported after the clip ends.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17en.this, raw4[1]);
                button001.setBackgroundResource(R.drawable.button);
                button002.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17en.this, raw4[2]);
                        button002.setBackgroundResource(R.drawable.button);
                        button003.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17en.this, raw4[3]);
                                button003.setBackgroundResource(R.drawable.button);
                                button004.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw4[4]);
                                        button004.setBackgroundResource(R.drawable.button);
                                        button005.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson17en.this, raw4[5]);
                                                button005.setBackgroundResource(R.drawable.button);
                                                button006.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw4[6]);
                                                        button006.setBackgroundResource(R.drawable.button);
                                                        button007.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson17en.this, raw4[7]);
                                                                button007.setBackgroundResource(R.drawable.button);
                                                                button008.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                        // Last step: releases the final player and clears
                                                                        // every highlight that is still shown.
                                                                        mainMedia.release();
                                                                        button008.setBackgroundResource(R.drawable.button);
                                                                        bgChang.setBackgroundResource(R.drawable.line);
                                                                        // Setting mainMedia to null lets startPlaying build
                                                                        // a fresh player and lets onStop and onDestroy skip
                                                                        // it, instead of calling methods on a released
                                                                        // instance.
                                                                        mainMedia = null;
                                                                        // Shows lineLaam again, undoing the GONE set by the
                                                                        // r4 listener when the chain began.
                                                                        LinearLayout linearLayoutLaam = findViewById(R.id.lineLaam);
                                                                        linearLayoutLaam.setVisibility(View.VISIBLE);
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
     * Same chained scheme as raw4 for the five raw5 clips on b009..b013. The last listener
     * restores r5 and shows lineLaam again.
     */
    private void raw5() {

        final ImageButton button009 = findViewById(R.id.b009);
        final ImageButton button010 = findViewById(R.id.b010);
        final ImageButton button011 = findViewById(R.id.b011);
        final ImageButton button012 = findViewById(R.id.b012);
        final ImageButton button013 = findViewById(R.id.b013);

        final TextView bgChang = findViewById(R.id.r5);

        // Releases whatever player is running, so starting this chain cuts off any playlist or
        // chain that is still sounding.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw5[0]);

        button009.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17en.this, raw5[1]);
                button009.setBackgroundResource(R.drawable.button);
                button010.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17en.this, raw5[2]);
                        button010.setBackgroundResource(R.drawable.button);
                        button011.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17en.this, raw5[3]);
                                button011.setBackgroundResource(R.drawable.button);
                                button012.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw5[4]);
                                        button012.setBackgroundResource(R.drawable.button);
                                        button013.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                // End of the chain: clears the last highlight,
                                                // restores r5's background, drops the player
                                                // reference and shows the section again.
                                                mainMedia.release();
                                                button013.setBackgroundResource(R.drawable.button);
                                                bgChang.setBackgroundResource(R.drawable.line);
                                                mainMedia = null;
                                                LinearLayout linearLayoutLaam = findViewById(R.id.lineLaam);
                                                linearLayoutLaam.setVisibility(View.VISIBLE);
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
     * Same chained scheme for the four raw10 clips on b029..b032. When the chain finishes, it
     * restores r10 and shows lineArid.
     */
    private void raw10() {

        final ImageButton button029 = findViewById(R.id.b029);
        final ImageButton button030 = findViewById(R.id.b030);
        final ImageButton button031 = findViewById(R.id.b031);
        final ImageButton button032 = findViewById(R.id.b032);


        final TextView bgChang = findViewById(R.id.r10);

        // Releases any running player before this chain takes over mainMedia.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw10[0]);

        button029.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17en.this, raw10[1]);
                button029.setBackgroundResource(R.drawable.button);
                button030.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17en.this, raw10[2]);
                        button030.setBackgroundResource(R.drawable.button);
                        button031.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17en.this, raw10[3]);
                                button031.setBackgroundResource(R.drawable.button);
                                button032.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        // The final step shows lineArid again, the layout the r10
                                        // listener hid when the chain began.
                                        mainMedia.release();
                                        button032.setBackgroundResource(R.drawable.button);
                                        bgChang.setBackgroundResource(R.drawable.line);
                                        mainMedia = null;
                                        LinearLayout linearLayoutLaam = findViewById(R.id.lineArid);
                                        linearLayoutLaam.setVisibility(View.VISIBLE);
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
     * Chains the two raw6_4 clips on b033 and b034 in the same way. When they finish, it restores
     * r11 and shows lineArid.
     */
    private void raw11() {

        final ImageButton button033 = findViewById(R.id.b033);
        final ImageButton button034 = findViewById(R.id.b034);

        final TextView bgChang = findViewById(R.id.r11);

        if (mainMedia != null) {
            mainMedia.release();
        }
        // Unlike the other chain methods, this one reads from raw6_4 rather than from an array
        // named after itself.
        mainMedia = MediaPlayer.create(this, raw6_4[0]);

        button033.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {

                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17en.this, raw6_4[1]);
                button033.setBackgroundResource(R.drawable.button);
                button034.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {

                        // Second and last clip has ended: release, clear the highlight and restore
                        // the row and the section.
                        mainMedia.release();

                        button034.setBackgroundResource(R.drawable.button);
                        bgChang.setBackgroundResource(R.drawable.line);
                        mainMedia = null;
                        LinearLayout linearLayoutLaam = findViewById(R.id.lineArid);
                        linearLayoutLaam.setVisibility(View.VISIBLE);
                    }
                });


            }
        });

    }

    /**
     * The longest chain: fifteen raw7 clips on b014..b028, with one nested completion listener per
     * clip. When it finishes, it restores r7 and shows lineLazim. Adding or removing a clip means
     * adding or removing a whole nesting level and shifting the button that each level highlights.
     */
    private void raw7() {

        final ImageButton button014 = findViewById(R.id.b014);
        final ImageButton button015 = findViewById(R.id.b015);
        final ImageButton button016 = findViewById(R.id.b016);
        final ImageButton button017 = findViewById(R.id.b017);
        final ImageButton button018 = findViewById(R.id.b018);
        final ImageButton button019 = findViewById(R.id.b019);
        final ImageButton button020 = findViewById(R.id.b020);
        final ImageButton button021 = findViewById(R.id.b021);
        final ImageButton button022 = findViewById(R.id.b022);
        final ImageButton button023 = findViewById(R.id.b023);
        final ImageButton button024 = findViewById(R.id.b024);
        final ImageButton button025 = findViewById(R.id.b025);
        final ImageButton button026 = findViewById(R.id.b026);
        final ImageButton button027 = findViewById(R.id.b027);
        final ImageButton button028 = findViewById(R.id.b028);

        // The r7 row the listener highlighted. The innermost listener resets it.
        final TextView bgChang = findViewById(R.id.r7);

        // Releases any running player so that only this chain is heard.
        if (mainMedia != null) {
            mainMedia.release();
        }
        mainMedia = MediaPlayer.create(this, raw7[0]);

        button014.setBackgroundResource(R.drawable.bg_mustaliya);
        mainMedia.start();
        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {

                // Step 2 of 15: switches to raw7[1] and moves the highlight from b014 to b015.
                // Each deeper level advances both the index and the button by one.
                mainMedia.release();
                mainMedia = MediaPlayer.create(Lesson17en.this, raw7[1]);
                button014.setBackgroundResource(R.drawable.button);
                button015.setBackgroundResource(R.drawable.bg_mustaliya);
                mainMedia.start();
                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {


                        mainMedia.release();
                        mainMedia = MediaPlayer.create(Lesson17en.this, raw7[2]);
                        button015.setBackgroundResource(R.drawable.button);
                        button016.setBackgroundResource(R.drawable.bg_mustaliya);
                        mainMedia.start();
                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mediaPlayer) {

                                mainMedia.release();
                                mainMedia = MediaPlayer.create(Lesson17en.this, raw7[3]);
                                button016.setBackgroundResource(R.drawable.button);
                                button017.setBackgroundResource(R.drawable.bg_mustaliya);
                                mainMedia.start();
                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                        mainMedia.release();
                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw7[4]);
                                        button017.setBackgroundResource(R.drawable.button);
                                        button018.setBackgroundResource(R.drawable.bg_mustaliya);
                                        mainMedia.start();
                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                mainMedia.release();
                                                mainMedia = MediaPlayer.create(Lesson17en.this, raw7[5]);
                                                button018.setBackgroundResource(R.drawable.button);
                                                button019.setBackgroundResource(R.drawable.bg_mustaliya);
                                                mainMedia.start();
                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                        mainMedia.release();
                                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw7[6]);
                                                        button019.setBackgroundResource(R.drawable.button);
                                                        button020.setBackgroundResource(R.drawable.bg_mustaliya);
                                                        mainMedia.start();
                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                mainMedia.release();
                                                                mainMedia = MediaPlayer.create(Lesson17en.this, raw7[7]);
                                                                button020.setBackgroundResource(R.drawable.button);
                                                                button021.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                mainMedia.start();
                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                        // Step 9 of 15: raw7[8] is played while b022 is
                                                                        // highlighted.
                                                                        mainMedia.release();
                                                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw7[8]);
                                                                        button021.setBackgroundResource(R.drawable.button);
                                                                        button022.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                        mainMedia.start();
                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                mainMedia.release();
                                                                                mainMedia = MediaPlayer.create(Lesson17en.this, raw7[9]);
                                                                                button022.setBackgroundResource(R.drawable.button);
                                                                                button023.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                mainMedia.start();
                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                        mainMedia.release();
                                                                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw7[10]);
                                                                                        button023.setBackgroundResource(R.drawable.button);
                                                                                        button024.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                        mainMedia.start();
                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                mainMedia.release();
                                                                                                mainMedia = MediaPlayer.create(Lesson17en.this, raw7[11]);
                                                                                                button024.setBackgroundResource(R.drawable.button);
                                                                                                button025.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                mainMedia.start();
                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {

                                                                                                        mainMedia.release();
                                                                                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw7[12]);
                                                                                                        button025.setBackgroundResource(R.drawable.button);
                                                                                                        button026.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                        mainMedia.start();
                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                mainMedia.release();
                                                                                                                mainMedia = MediaPlayer.create(Lesson17en.this, raw7[13]);
                                                                                                                button026.setBackgroundResource(R.drawable.button);
                                                                                                                button027.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                mainMedia.start();
                                                                                                                mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                        mainMedia.release();
                                                                                                                        mainMedia = MediaPlayer.create(Lesson17en.this, raw7[14]);
                                                                                                                        button027.setBackgroundResource(R.drawable.button);
                                                                                                                        button028.setBackgroundResource(R.drawable.bg_mustaliya);
                                                                                                                        mainMedia.start();
                                                                                                                        mainMedia.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                                                                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                                                                                                // Last clip finished: release it, clear b028,
                                                                                                                                // restore the row, drop the player reference and
                                                                                                                                // show lineLazim again.
                                                                                                                                mainMedia.release();
                                                                                                                                button028.setBackgroundResource(R.drawable.button);

                                                                                                                                bgChang.setBackgroundResource(R.drawable.line);
                                                                                                                                mainMedia = null;
                                                                                                                                LinearLayout linearLayoutLaam = findViewById(R.id.lineLazim);
                                                                                                                                linearLayoutLaam.setVisibility(View.VISIBLE);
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
     * Walks the tree depth-first and sets every descendant non-clickable, recursing into child
     * ViewGroups. The layout passed in keeps its own clickable setting, and a layout with no
     * children is left untouched.
     */
    private void disableLL(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            child.setClickable(false);

            if (child instanceof ViewGroup) {
                disableLL((ViewGroup) child);
            }
        }
    }

    /**
     * The reverse of disableLL: every descendant at any depth becomes clickable. This includes
     * plain layouts and text views that were not clickable before the freeze, so they can take
     * touches afterwards.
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
     * First of three chained dialogs. Next opens countryDialog and then closes this one; cancel
     * only closes it. Each call creates a new dialog with the bottom slide animation.
     */
    public void onlineLessonDepartment() {
        final Dialog wa_help_dialog = new Dialog(this);
        // The animation style is written into the window attributes before show, so it applies to
        // both the enter and exit animations of this dialog.
        wa_help_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        wa_help_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        wa_help_dialog.setTitle("Easy Method To Use \n Select anyone as you want");
        wa_help_dialog.setContentView(R.layout.lesson_department_dialog_engl);

        Button next = wa_help_dialog.findViewById(R.id.next);
        Button cancel = wa_help_dialog.findViewById(R.id.cancel);


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The country dialog is opened before this one is dismissed, so one of the two
                // dialogs is always on screen during the handover.
                countryDialog();

                wa_help_dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wa_help_dialog.dismiss();
            }
        });

        wa_help_dialog.show();
    }
    /**
     * Second dialog: eleven country checkboxes that act as a single choice. Checking one shows its
     * fee text, enables a green next button and disables the other ten. Unchecking it resets the
     * fee label, greys and disables next, re-enables all the boxes and shows a toast. For example,
     * checking cb3UK shows "5 Pound" and leaves only cb3UK active.
     */
    private void countryDialog() {
        final Dialog wa_help_dialog = new Dialog(this);
        wa_help_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        wa_help_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        wa_help_dialog.setContentView(R.layout.country_dialog_eng);

        final CheckBox cb1PK = wa_help_dialog.findViewById(R.id.cb1PK);
        final CheckBox cb2Hind = wa_help_dialog.findViewById(R.id.cb2HInd);
        final CheckBox cb3UK = wa_help_dialog.findViewById(R.id.cb3UK);
        final CheckBox cb4USA = wa_help_dialog.findViewById(R.id.cb4Usa);
        final CheckBox cb5England = wa_help_dialog.findViewById(R.id.cb5England);
        final CheckBox cb6Canada = wa_help_dialog.findViewById(R.id.cb6Canada);
        final CheckBox cb7Australia = wa_help_dialog.findViewById(R.id.cb7Australia);
        final CheckBox cb8Maskat = wa_help_dialog.findViewById(R.id.cb8Oman);
        final CheckBox cb9Spain = wa_help_dialog.findViewById(R.id.cb9Spain);
        final CheckBox cb10Saudi = wa_help_dialog.findViewById(R.id.cb10SaudiArab);
        final CheckBox cb11UAE = wa_help_dialog.findViewById(R.id.cb11Dubai);
        final TextView feeDisplay=wa_help_dialog.findViewById(R.id.feeDisplayMQ);
        Button next = wa_help_dialog.findViewById(R.id.next);
        Button cancel = wa_help_dialog.findViewById(R.id.cancel);



        // Next starts disabled, so the form can only be reached once a country box is checked.
        next.setEnabled(false);
        // Every box listener follows the same rule: checked means this box's fee plus an enabled
        // next button, and unchecked means reset. Because the other boxes are disabled while one
        // is checked, at most one can be checked at a time.
        cb1PK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb1PK.isChecked()) {
                    feeDisplay.setText("400 PKR ");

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
                    feeDisplay.setText("Lesson Fee");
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
                    // Shown on every uncheck, telling the user to pick again, because next has
                    // just been disabled.
                    Toast.makeText(getApplicationContext(), "Select your country", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "200 INR" for this box. Only its own fee text and the list of boxes to disable differ
        // from the first listener.
        cb2Hind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb2Hind.isChecked()) {
                    feeDisplay.setText("200 INR");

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
                    feeDisplay.setText("Lesson Fee");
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
        // "5 Pound" here. The cb5England listener below shows the same amount.
        cb3UK.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb3UK.isChecked()) {
                    feeDisplay.setText("5 Pound");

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
                    feeDisplay.setText("Lesson Fee");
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
        // "5 Dollar". The cb6Canada and cb7Australia listeners show the same text.
        cb4USA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb4USA.isChecked()) {
                    feeDisplay.setText("5 Dollar");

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
                    feeDisplay.setText("Lesson Fee");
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
                    feeDisplay.setText("5 Pound");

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
                    feeDisplay.setText("Lesson Fee");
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
                    feeDisplay.setText("5 Dollar");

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
                    feeDisplay.setText("Lesson Fee");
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
                    feeDisplay.setText("5 Dollar");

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
                    feeDisplay.setText("Lesson Fee");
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
        // "4 Rial" for this box. The cb10Saudi listener shows a different rial amount.
        cb8Maskat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb8Maskat.isChecked()) {
                    feeDisplay.setText("4 Rial");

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
                    feeDisplay.setText("Lesson Fee");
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
                    feeDisplay.setText("5 Euro");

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
                    feeDisplay.setText("Lesson Fee");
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
                    Toast.makeText(getApplicationContext(), "Select your country",  Toast.LENGTH_SHORT).show();
                }
            }
        });
        // "30 Rial" for this box, with the same enable and disable pattern as the others.
        cb10Saudi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb10Saudi.isChecked()) {
                    feeDisplay.setText("30 Rial");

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
                    feeDisplay.setText("Lesson Fee");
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
        // Last box, "30 Dirham". It disables cb1..cb10 while it is checked.
        cb11UAE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb11UAE.isChecked()) {
                    feeDisplay.setText("30 Dirham");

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
                    feeDisplay.setText("Lesson Fee");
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

        // Closes the dialog without opening the form, so the country choice is dropped.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                wa_help_dialog.dismiss();
            }
        });
        // Opens the registration form first and then closes this dialog. The selected country is
        // not passed on to the form.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regDetails();

                wa_help_dialog.dismiss();
            }
        });
        wa_help_dialog.show();
    }
    /**
     * Third dialog: a ten-field form. It rebinds the tv, edit and cb1AgreeTerms fields to the new
     * dialog's views so that sendWhatsappMsgMQ can read them. Two gates control the send button:
     * it is enabled only while the agreement box is checked, and the box itself is disabled until
     * a field has non-blank text.
     */
    private void regDetails() {
        final Dialog wa_help_dialog = new Dialog(this);
        wa_help_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottom;
        wa_help_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        wa_help_dialog.setContentView(R.layout.reg_dialog_eng);

        tv1= wa_help_dialog.findViewById(R.id.tv1);
        tv2= wa_help_dialog.findViewById(R.id.tv2);
        tv3= wa_help_dialog.findViewById(R.id.tv3);
        tv4= wa_help_dialog.findViewById(R.id.tv4);
        tv5= wa_help_dialog.findViewById(R.id.tv5);
        tv6= wa_help_dialog.findViewById(R.id.tv6);
        tv7= wa_help_dialog.findViewById(R.id.tv7);
        tv8= wa_help_dialog.findViewById(R.id.tv8);
        tv9= wa_help_dialog.findViewById(R.id.tv9);
        tv10= wa_help_dialog.findViewById(R.id.tv10);
        final TextView tv = wa_help_dialog.findViewById(R.id.agreeRulesTV);
        cb1AgreeTerms=wa_help_dialog.findViewById(R.id.cb1AgreeTerms);
        edit1=wa_help_dialog.findViewById(R.id.et1);
        edit2=wa_help_dialog.findViewById(R.id.et2);
        edit3=wa_help_dialog.findViewById(R.id.et3);
        edit4=wa_help_dialog.findViewById(R.id.et4);
        edit5=wa_help_dialog.findViewById(R.id.et5);
        edit6=wa_help_dialog.findViewById(R.id.et6);
        edit7=wa_help_dialog.findViewById(R.id.et7);
        edit8=wa_help_dialog.findViewById(R.id.et8);
        edit9=wa_help_dialog.findViewById(R.id.et9);
        edit10=wa_help_dialog.findViewById(R.id.et10);


        Button shareWhatsapp=wa_help_dialog.findViewById(R.id.shareWhatsapp);
        Button cancel=wa_help_dialog.findViewById(R.id.cancel);
        // Disabled until the agreement box is checked, so the message cannot be sent from a
        // freshly opened form.
        shareWhatsapp.setEnabled(false);
        // Checking the box enables send and colors it green. Unchecking greys it out, disables it
        // and shows a toast.
        cb1AgreeTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (cb1AgreeTerms.isChecked()){
                    shareWhatsapp.setEnabled(true);
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#1ecf03"));
                }else {
                    shareWhatsapp.setBackgroundColor(Color.parseColor("#FFC8C2C2"));
                    shareWhatsapp.setEnabled(false);
                    Toast.makeText(getApplicationContext(),"\u06c1\u0645\u0627\u0631\u06d2 \u0627\u0635\u0648\u0644 \u0648\u0636\u0648\u0627\u0628\u0637 \u06a9\u0648 \u0642\u0628\u0648\u0644 \u06a9\u0631\u06cc\u06ba ",Toast.LENGTH_SHORT).show();

                }
            }
        });

        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (view == shareWhatsapp) {

                    // Sends the message first and closes the form afterwards. The field references
                    // stay valid after dismiss, so the order is not critical, but sending first
                    // keeps the form visible until the share activity starts.
                    sendWhatsappMsgMQ();

                    wa_help_dialog.dismiss();

                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){

                wa_help_dialog.dismiss();
                wa_help_dialog.dismiss();
            }
        });
        // Starts disabled, so the user cannot agree before typing anything.
        cb1AgreeTerms.setEnabled(false);
        // Each of the ten watchers applies the same rule on every change: trimmed empty text
        // disables the agreement box, flags the field and shows a toast; anything else enables the
        // box. The last edit anywhere wins, so one filled field is enough to enable the box, and
        // clearing any field disables it again. Disabling the box leaves its checked state, and so
        // the send button, unchanged.
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes a field that holds only spaces count as blank. For example, "  "
                // has a trimmed length of 0.
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit1.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same blank check for the second field.
        edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit2.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same blank check for the third field.
        edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit3.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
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
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit4.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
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
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit5.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same blank check for the sixth field.
        edit6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit6.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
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
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit7.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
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
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit8.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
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
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit9.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same blank check for the tenth field. Its result can overwrite whatever an earlier
        // field's watcher decided.
        edit10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ((s.toString().trim().length()==0)){
                    cb1AgreeTerms.setEnabled(false);

                    edit10.setError("This field cannot be blank");
                    Toast.makeText(getApplicationContext(), "Please! enter your details", Toast.LENGTH_SHORT).show();
                }else {
                    cb1AgreeTerms.setEnabled(true);


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        wa_help_dialog.show();
    }
    /**
     * Sends the form answers as plain text to the WhatsApp package. regDetails must have run
     * first, because the label and field references are null until then. Each pair becomes one
     * line of the label, five dots, then the answer. For example, a label "Age" with the answer
     * "9" gives "Age.....9". A blank line and the asterisk-wrapped app name end the message.
     */
    public void sendWhatsappMsgMQ(){
        String t1= tv1.getText().toString()+"....."+edit1.getText().toString()+"\n"
                +tv2.getText().toString()+"....."+edit2.getText().toString()+"\n"
                +tv3.getText().toString()+"....."+edit3.getText().toString()+"\n"
                +tv4.getText().toString()+"....."+edit4.getText().toString()+"\n"
                +tv5.getText().toString()+"....."+edit5.getText().toString()+"\n"
                +tv6.getText().toString()+"....."+edit6.getText().toString()+"\n"
                +tv7.getText().toString()+"....."+edit7.getText().toString()+"\n"
                +tv8.getText().toString()+"....."+edit8.getText().toString()+"\n"
                +tv9.getText().toString()+"....."+edit9.getText().toString()+"\n"
                +tv10.getText().toString()+"....."+edit10.getText().toString()+"\n\n"+"*Madani Qaidah Pro*";
        // Removing the '+' and the space leaves a plain run of digits, which is the form the jid
        // expects before the @s.whatsapp.net suffix.
        String jid=("+92000 0000002").replace("+","").replace(" ","");
        // Built with ACTION_MAIN, but setAction below replaces that with ACTION_SEND before the
        // intent is started.
        Intent i=new Intent(Intent.ACTION_MAIN);
        i.putExtra("jid",jid+"@s.whatsapp.net");
        i.putExtra(Intent.EXTRA_TEXT,t1);
        i.setAction(Intent.ACTION_SEND);
        // Restricting to the WhatsApp package means a toast is shown instead if it is not
        // installed.
        i.setPackage("com.whatsapp");
        // A plain-text type together with EXTRA_TEXT is what lets a share target pick up the
        // message body.
        i.setType("text/plain");
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pauses rather than releases, so playback can resume where it stopped. isPlaying stays true,
     * so a paused playlist keeps advancing after onStart resumes it. The single-clip player is
     * paused only while its flag shows it is still live.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Records whether this call is the one pausing the player, so onStart does not restart a
        // player that was already stopped or idle.
        mainPausedOnStop = mainMedia != null && mainMedia.isPlaying();
        if (mainPausedOnStop) {
            mainMedia.pause();
        }
        if (isPlayingSingle) {
            singleMedia.pause();
        }
    }

    /**
     * Resumes only what onStop paused. The flag is cleared afterwards, so a later onStart without
     * a matching onStop does not restart anything.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mainPausedOnStop && mainMedia != null) {
            mainMedia.start();
        }
        mainPausedOnStop = false;
        // If the single clip finished before onStop ran, its listener has already cleared the
        // flag, so no released player is restarted here.
        if (isPlayingSingle) {
            singleMedia.start();
        }
    }

    /**
     * Clears isPlaying, then releases the shared player and, while its flag is set, the
     * single-clip player, before calling super. mainMedia is set to null so that no path can reuse
     * the released instance.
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
