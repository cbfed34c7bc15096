/*
 * Drives the home screen: live counts and card visibility from several Firebase Realtime Database
 * nodes, a course list from the COURSES node through a FirebaseRecyclerAdapter, a promo video
 * dialog at launch, and taps routed to other screens, store pages, social links and WhatsApp.
 * Counter listeners attach in onCreate and stay in countListeners until onDestroy; the adapter and
 * its per-row offer listeners are rebuilt in onStart and torn down in onStop through rowListeners.
 * Rows and course dialogs switch between a discount "Join Course" flow and full registration,
 * depending on whether CountDownTimer holds an offPercent child. Registration forms validate their
 * fields in a fixed order, then pass a summary to WhatsApp.
 */
package com.elvelix.madniqaida.madaniqaidahpro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.carona.AvaoidUs;
import com.elvelix.madniqaida.madaniqaidahpro.carona.CareFully;
import com.elvelix.madniqaida.madaniqaidahpro.carona.QuraniDua;
import com.elvelix.madniqaida.madaniqaidahpro.carona.Symtoms;
import com.elvelix.madniqaida.madaniqaidahpro.carona.WhatIsCarona;
import com.elvelix.madniqaida.madaniqaidahpro.discount.DiscountButton;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Offer;
import com.elvelix.madniqaida.madaniqaidahpro.free_courses.Free_Course_Offer;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.KIDS_Dep_Room;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Courses;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.Settings;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login.Admin_Dashboard;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login.Admission;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_2021.Lessons2021;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_urdu_main.QuizMain;
import com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad.Teaching_Dep_Room;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Video_PlayList;
import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Home activity that owns every dialog it opens. The registration and kids forms store their input
 * views in shared fields rather than locals, so the WhatsApp senders can read them after the
 * dialog is dismissed. Several Firebase listeners write straight into views held by this instance.
 */
public class MainActivity extends AppCompatActivity {

    public TextView newsText, goodNews, zahrauni, takbeerat;
    String TAG = "MainActivity";
    NotificationCompat.Builder builder;
    AlertDialog alertDialog;
    Button whatsappchat;
    private RecyclerView mBloglist;
    DatabaseReference databaseReference, databaseTeachingItem;
    DatabaseReference databaseTotal;
    Button callus, tellUsError;
    View mView;
    private LinearLayoutManager mLayoutManager;
    List<Courses> blogList;
    TextView tvTotalDisplayRegistered, tvDisplayMsg;
    private TextView tvdisplay1, tvdisplay2;
    private TextView durationTimer, currentTimer;
    /**
     * Scratch count shared by all the count listeners in onCreate. Each callback overwrites it
     * with getChildrenCount() and formats it at once, so no callback depends on a value left by
     * another.
     */
    float value;
    long calculate;
    Button madaniQaidah;
    LinearLayout linearQiadaUrdu, linearQiadaEng;
    private ProgressBar bufferProgress, currentProgress;
    Timer timer;
    TimerTask timerTask;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private DatabaseReference databaseRegClick;
    private DatabaseReference databaseDiscountClicked, databaseDoneDiscount;
    EditText spinnerLanguage, spinnerGender, etStudentName, etDOB, etAge, etEducation, etReligious, etFatherName, etCityName, etCourseName, etClassTime, etContactNumber, etSuggestMessage;

    AutoCompleteTextView etCountryName;
    private TextView tvTotalDone_Discount;
    private DatabaseReference databaseNewRegister;
    DatabaseReference databaseDiscount;
    private TextView tvTotalDisplay_Discount, tvTotalDisplay_Free;
    MaterialCardView card_Discount;
    DatabaseReference databaseFreeCourse;
    DatabaseReference databaseKidsDepartment, databaseKids;

    Animation myAnim, scaleUp;
    RelativeLayout mainBack;
    ImageView adsShow, setttings, carona;
    /**
     * Set by the first back press and cleared by a handler three seconds later. onBackPressed
     * leaves the app only while this is still true.
     */
    boolean twice = false;
    private VideoView mVideoView;
    private ImageButton playBtn;
    /**
     * Holds the promo video dialog built in onCreate, which applYtv dismisses. The form and offer
     * builders declare local dialogs with the same name, and those locals shadow this field inside
     * their methods.
     */
    Dialog dialog;
    LayoutInflater inflater;
    AppUpdateDialog appUpdateDialog;
    public static String MY_PREFS_NAME = "nameOfSharedPreferences";
    private static final String FB_RC_KEY_LATEST_VERSION = "latest_version";
    private static final String FB_RC_KEY_FORCE_UPDATE_VERSION = "force_update_version";
    private static final String FB_RC_KEY_TITLE = "update_title";
    private static final String FB_RC_KEY_DESCRIPTION = "update_description";
    /**
     * Tracks whether the promo video is playing, so the play button knows whether to pause or
     * start and which icon to show. It is set true just before the first start() call, and false
     * on close and in onStop.
     */
    private boolean isPlaying;
    CheckBox nightMode;

    public static final String PREFS_NAME_MAIN = "PREFS_NAME_MAIN";
    private Uri videoUri;
    final Handler handler = new Handler();
    SharedPref sharedpref;
    public static final String SETTING_INFO_MYMAIN = "SETTING_INFO_MYMAIN";
    public static final String MYMAINTXT1 = "MYMAINTXT1";
    public static final String MYMAINTXT2 = "MYMAINTXT2";
    Button namazCourse, aqaidFiqah, tasawufCourse, farzUloomm, nazira, tafseerCourse, urdubtn, arbi_grammer, nikahCourse, hajjCourse, umrahCourse, qurbaniCourse, zakatCourse, ramdhanCourse, darsNizami, hifz, bahareShariat, shariatCourse, imamtCourse, taharatCourse, tajheezTakfeen;
    public static final String myPref = "preferenceName";

    PopUp_Video popUp_video;
    private int current;
    /**
     * Promo video length in whole seconds, filled in when the player reports it is prepared.
     */
    private int duration;
    private MediaPlayer mp;
    TextView play, pause;

    String uriPath;
    final String TAG1 = getClass().getName();
    TextView tvClassDuration, tvCourseDuration, tvCourseName;
    String path = "";

    final Context context = this;

    int dicountClick = 0;
    int totalDisplayCounter = 0;
    Number number;
    /**
     * Course id and name that applYtv passes to submitRegister.
     */
    private String course, id;
    /**
     * Maps each listener attached in onCreate to the reference it listens on, so unlisten can
     * detach all of them in onDestroy. Keying by listener lets one reference, such as
     * databaseTotal, carry several listeners at once.
     */
    private final Map<ValueEventListener, DatabaseReference> countListeners = new HashMap<>();
    /**
     * Maps each listener attached for a list row in onBindViewHolder to its reference. A rebind
     * removes the holder's previous pair before adding a new pair, and onStop detaches whatever is
     * left, so a holder never keeps more than its latest two listeners.
     */
    private final Map<ValueEventListener, DatabaseReference> rowListeners = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);

        // The action bar is hidden, so the popup menu on the settings icon further down is the
        // on-screen way into the menu actions.
        getSupportActionBar().hide();
        // Each child() call below names a top-level node. The counters show how many direct
        // children a node has, so each record is expected to sit as one child under its node.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("COURSES");
        databaseTotal = FirebaseDatabase.getInstance().getReference().child("Madani Qaidah Register");
        databaseRegClick = FirebaseDatabase.getInstance().getReference().child("AdmissionRegistrationClick");
        databaseNewRegister = FirebaseDatabase.getInstance().getReference("Online COURSES");
        databaseDiscount = FirebaseDatabase.getInstance().getReference().child("Online COURSES Discount");
        tvTotalDisplay_Discount = (TextView) findViewById(R.id.tvTotalDisplay_Discount);
        tvTotalDisplay_Free = (TextView) findViewById(R.id.tvTotalDisplay_Free);
        card_Discount = (MaterialCardView) findViewById(R.id.card_Discount);


        // The layout manager is set twice; the second call replaces the first and is the instance
        // kept in mLayoutManager. onStart builds the real adapter and attaches it again, so the
        // list fills from there.
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced(true) keeps the COURSES node cached and refreshed on the device even while no
        // listener is active, so the list can appear from the local copy.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<Courses>();
        final TextView tvTotalDisplayKIds = (TextView) findViewById(R.id.tvTotalDisplayKIds);
        databaseFreeCourse = FirebaseDatabase.getInstance().getReference().child("FreeCourse");
        databaseKidsDepartment = FirebaseDatabase.getInstance().getReference().child("KIDSVOCANCY");
        databaseKids = FirebaseDatabase.getInstance().getReference().child("KIDSREGISTER");
        final MaterialCardView free_card = (MaterialCardView) findViewById(R.id.card_free);
        final MaterialCardView kids_department = (MaterialCardView) findViewById(R.id.kidsDepartmentCard);
        final TextView Title_Discount = (TextView) findViewById(R.id.Title_Discount);

        // When FreeCourse has children, the free card appears and the discount title drops to 16sp
        // to share the space; when the node is absent or empty, the card hides and the title goes
        // back to 22sp. For example, 1500 children are shown as "1.5 K" by formatValue.
        listen(countListeners, databaseFreeCourse, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {


                    free_card.setVisibility(View.VISIBLE);
                    Title_Discount.setTextSize(16);
                    value = dataSnapshot.getChildrenCount();
                    tvTotalDisplay_Free.setText(formatValue(value));


                } else {
                    free_card.setVisibility(View.GONE);
                    Title_Discount.setTextSize(22);
                    tvTotalDisplay_Free.setText("0");

                }
            }


            // A cancelled listener is ignored, so the views keep whatever they last showed.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        // The discount card shows only while the discount node has children, and the number of
        // children is shown formatted. An absent node hides the card and shows "0".
        listen(countListeners, databaseDiscount, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {

                    card_Discount.setVisibility(View.VISIBLE);
                    value = dataSnapshot.getChildrenCount();
                    tvTotalDisplay_Discount.setText(formatValue(value));


                } else {
                    card_Discount.setVisibility(View.GONE);
                    tvTotalDisplay_Discount.setText("0");

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        final TextView totalDisplay = (TextView) findViewById(R.id.totalDisplay);
        // Live count of admission records under the registration node that submitRegister writes
        // to, so a new submission raises this number.
        listen(countListeners, databaseTotal, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    value = dataSnapshot.getChildrenCount();
                    totalDisplay.setText(formatValue(value));
                } else {
                    totalDisplay.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // Count of kids registrations. This screen only reads the node; the kids form further down
        // sends its data to WhatsApp and writes nothing here.
        listen(countListeners, databaseKids, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    value = dataSnapshot.getChildrenCount();
                    tvTotalDisplayKIds.setText(formatValue(value));
                } else {
                    tvTotalDisplayKIds.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        final MaterialCardView job_id = (MaterialCardView) findViewById(R.id.job_id);
        databaseTeachingItem = FirebaseDatabase.getInstance().getReference().child("TeacherVOCANCY");
        // The teacher vacancy node controls only the visibility of the job card: any data shows
        // the card, and an absent node hides it. No count is shown.
        listen(countListeners, databaseTeachingItem, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    job_id.setVisibility(View.VISIBLE);

                } else {
                    job_id.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        // The kids department card follows the same rule: it is visible only while its vacancy
        // node exists.
        listen(countListeners, databaseKidsDepartment, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    kids_department.setVisibility(View.VISIBLE);

                } else {
                    kids_department.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Each tap builds a fresh PopupMenu anchored to the icon and fills it from the same menu
        // resource that onCreateOptionsMenu uses.
        final ImageView listIcon = (ImageView) findViewById(R.id.settings);
        listIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopupMenu pum = new PopupMenu(MainActivity.this, listIcon);
                MenuInflater inflater = pum.getMenuInflater();
                inflater.inflate(R.menu.menu_main, pum.getMenu());
                pum.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        Boolean used = false;
                        // Each handled id goes to the matching onClickMenu method. This popup also
                        // covers settings and about, which onOptionsItemSelected does not. The
                        // method returns true for every item, matched or not.
                        switch (item.getItemId()) {
                            case R.id.action_settings:
                                onClickMenuSettings(item);
                                used = true;
                                break;
                            case R.id.about_us:
                                onClickMenuIntro(item);
                                used = true;
                                break;
                            case R.id.action_share:
                                onClickMenuShare(item);
                                used = true;
                                break;
                            case R.id.rate_us:
                                onClickMenuRateUs(item);
                                used = true;
                                break;
                            case R.id.check_update:
                                onClickMenuCheckUpdate(item);
                                used = true;
                                break;
                            case R.id.more_apps:
                                onClickMenuMoreApps(item);
                                used = true;
                                break;
                            case R.id.action_exit:
                                onClickMenuExit(item);
                                used = true;
                                break;
                        }
                        return true;
                    }
                });
                pum.show();

            }
        });

        // A second listener on the same registration node feeds a different view. Both are kept in
        // countListeners under their own listener keys, so unlisten detaches both.
        tvTotalDisplayRegistered = (TextView) findViewById(R.id.tvTotalDisplay);
        listen(countListeners, databaseTotal, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    value = dataSnapshot.getChildrenCount();
                    tvTotalDisplayRegistered.setText(formatValue(value));
                } else {
                    tvTotalDisplayRegistered.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // These two references only collect timestamped click records: pushClick writes to the
        // first from discounterOffer, and the second node's child count is shown in
        // tvTotalDone_Discount.
        databaseDiscountClicked = FirebaseDatabase.getInstance().getReference().child("Discount Button Click");
        databaseDoneDiscount = FirebaseDatabase.getInstance().getReference().child("Discount Done Click ListItem");
        tvTotalDone_Discount = (TextView) findViewById(R.id.tvTotalDone_Discount);
        listen(countListeners, databaseDoneDiscount, new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    value = dataSnapshot.getChildrenCount();
                    tvTotalDone_Discount.setText(formatValue(value));
                } else {
                    tvTotalDone_Discount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // The promo video is not considered playing until its setup below finishes and start() is
        // called.
        isPlaying = false;

        // promo video dialog
        dialog = new Dialog(MainActivity.this);
        // The pop animation and transparent background are set before content is added, so the
        // dialog's own layout shape shows without a frame around it.
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature has to come before setContentView, because window features cannot
        // be requested once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(R.layout.vid_ad);
        // The dialog is shown before the skip flag is read; the check further down hides it again
        // if the user opted out. The video setup after that runs even when the dialog is hidden.
        dialog.show();

        //video code
        mVideoView = (VideoView) dialog.findViewById(R.id.videoView);
        playBtn = dialog.findViewById(R.id.playBtn);
        bufferProgress = (ProgressBar) dialog.findViewById(R.id.bufferProgress);
        currentProgress = (ProgressBar) dialog.findViewById(R.id.videoProgress);
        currentTimer = (TextView) dialog.findViewById(R.id.currentTimer);
        durationTimer = (TextView) dialog.findViewById(R.id.durationTimer);
        bufferProgress = (ProgressBar) dialog.findViewById(R.id.bufferProgress);
        // The progress bar is given a 0 to 100 scale and starts empty.
        currentProgress.setProgress(0);
        currentProgress.setMax(100);
        mVideoView.setVideoURI(videoUri);
        mVideoView.requestFocus();
        // video and mVideoView are looked up by the same id, so both names point to one VideoView.
        // The listeners and the start() call below go through video.
        VideoView video = (VideoView) dialog.findViewById(R.id.videoView);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        final CheckBox skip = (CheckBox) dialog.findViewById(R.id.skip);
        // Every tick or untick saves the flag right away, and the check below it, on this and
        // later launches, reads it to decide whether the dialog stays visible.
        skip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (skip.isChecked()) {
                    storeDialogStatusLaunch(true);
                } else {
                    storeDialogStatusLaunch(false);
                }
            }
        });
        // With the flag saved as true the dialog is hidden rather than dismissed, so it stays
        // attached to the activity.
        if (getDialogStatusLaunch()) {
            dialog.hide();
        } else {
            dialog.show();
        }


        // Closing dismisses the dialog and clears isPlaying, so the icon state does not claim the
        // video is still playing.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                isPlaying = false;
            }
        });

        // The spinner follows the player's buffering events: shown on BUFFERING_START and hidden
        // on BUFFERING_END. Returning false leaves any further info handling to the player.
        video.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    bufferProgress.setVisibility(View.VISIBLE);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    bufferProgress.setVisibility(View.INVISIBLE);
                }
                return false;
            }
        });

        // The pause icon is shown up front because start() is called at the end of this setup, so
        // the first tap pauses the video.
        isPlaying = true;
        playBtn.setImageResource(R.drawable.ic_pause);
        // Toggles on isPlaying instead of asking the player, and swaps the icon so it always shows
        // the action the next tap will take.
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlaying) {
                    video.pause();
                    isPlaying = false;
                    playBtn.setImageResource(R.drawable.ic_play);
                } else {
                    video.start();
                    isPlaying = true;
                    playBtn.setImageResource(R.drawable.ic_pause);
                }
            }
        });

        // Converts the millisecond duration to whole seconds, then to minutes and seconds. For
        // example, 135000 ms gives 135 s, which shows as "02:15".
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            public void onPrepared(MediaPlayer mp) {
                duration = mp.getDuration() / 1000;
                String durationString = String.format("%02d:%02d", duration / 60, duration % 60);
                durationTimer.setText(durationString);
            }

        });
        // mutate() gives this bar its own drawable state, so the red filter does not spread to
        // other progress bars that share the same drawable resource.
        currentProgress.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        Drawable drawable = currentProgress.getProgressDrawable();
        drawable.mutate().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        currentProgress.setProgressDrawable(drawable);
        // Copies the dialog's current window attributes, which already carry the WRAP_CONTENT size
        // set earlier, and applies them back to the window.
        WindowManager.LayoutParams windowLP = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        windowLP.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(windowLP);
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the app's own resources with no network access.
        uriPath = "android.resource://" + getPackageName() + "/" + R.raw.zahrauni_promo;
        // A translucent pixel format on the activity window lets the video surface blend with the
        // transparent dialog background.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        Log.v("Vidoe-URI", "" + uriPath);
        video.setVideoURI(Uri.parse(uriPath));
        // Puts the VideoView's surface above the window's other content, so the video draws on top
        // of the dialog background instead of underneath it.
        video.setZOrderOnTop(true);
        video.start();
        rotate();
        //video code


        // apply the saved night mode setting
        if (getDialogStatus()) {
            // setLocalNightMode affects only this activity's delegate. If the saved choice differs
            // from the current mode, AppCompat recreates the activity so the new theme can apply.
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }


    /**
     * Click handler for a view, named by its signature. It passes the id and course fields to
     * submitRegister, which builds its own local dialog, and then dismisses the promo dialog held
     * in the dialog field.
     */
    public void applYtv(View view) {
        submitRegister(id, course);
        dialog.dismiss();
    }

    private void rotate() {
        Animation startRotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
    }

    /**
     * Shows a menu dialog whose five buttons each open one information screen and then close the
     * dialog. The buttons are given a Nastaliq typeface loaded from assets.
     */
    private void CaronaAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.carona_alert, null);
        alertDialog.setView(dialogView);


        // The window animation and transparent background are set after show(), so the layout's
        // own rounded shape shows instead of the default frame.
        final AlertDialog alert = alertDialog.create();
        alert.show();
        alert.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnWhatis = (Button) dialogView.findViewById(R.id.btnWhatis);
        Button btnSign = (Button) dialogView.findViewById(R.id.btnSign);
        Button btnTadabeer = (Button) dialogView.findViewById(R.id.btnTadabeer);
        Button btnAvoid = (Button) dialogView.findViewById(R.id.btnAvoid);
        Button btnQuranDua = (Button) dialogView.findViewById(R.id.btnQuranDua);
        btnWhatis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), WhatIsCarona.class);
                startActivity(intent);
                alert.dismiss();
            }
        });
        btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Symtoms.class);
                startActivity(intent);
                alert.dismiss();
            }
        });

        btnTadabeer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), CareFully.class);
                startActivity(intent);
                alert.dismiss();
            }
        });

        btnAvoid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), AvaoidUs.class);
                startActivity(intent);
                alert.dismiss();
            }
        });
        btnQuranDua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), QuraniDua.class);
                startActivity(intent);
                alert.dismiss();
            }
        });

        //alvi nastaleeq regular typeface
        Typeface customTypefaceEnglish = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        btnWhatis.setTypeface(customTypefaceEnglish);
        btnSign.setTypeface(customTypefaceEnglish);
        btnTadabeer.setTypeface(customTypefaceEnglish);
        btnAvoid.setTypeface(customTypefaceEnglish);
        btnQuranDua.setTypeface(customTypefaceEnglish);
    }

    ///vedio intro dialog check and save pref
    private void NaziraAlert() {
        // Works the same way as the promo dialog: the dialog is shown, then hidden at once if the
        // "CheckItemNazira" flag says to skip it. Its two buttons only close it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.vid_ad_nazira, null);
        alertDialog.setView(dialogView);


        final AlertDialog alert = alertDialog.create();
        alert.show();
        alert.getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final CheckBox skip = (CheckBox) dialogView.findViewById(R.id.skip);
        skip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (skip.isChecked()) {
                    storeDialogStatusLaunchNazira(true);
                } else {
                    storeDialogStatusLaunchNazira(false);
                }
            }
        });
        // Because show() has already run, a true flag turns this into show-then-hide.
        if (getDialogStatusLaunchNazira()) {
            alert.hide();
        } else {
            alert.show();
        }
        Button btnRegisterNow = (Button) dialogView.findViewById(R.id.RegisterNow);
        btnRegisterNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
        Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each opt-out flag has its own preferences file and key, and each defaults to false, so a
     * dialog keeps appearing until its skip box is ticked.
     */
    private boolean getDialogStatusLaunchNazira() {
        SharedPreferences mm = getSharedPreferences("CheckItemNazira", MODE_PRIVATE);
        return (mm.getBoolean("itemNazira", false));
    }

    /**
     * Reads and writes the flag in the "Carona" file under key "virus", the same way as the other
     * pairs.
     */
    private boolean getDialogStatusLaunchCarona() {
        SharedPreferences mm = getSharedPreferences("Carona", MODE_PRIVATE);
        return (mm.getBoolean("virus", false));
    }

    private void storeDialogStatusLaunchCarona(boolean isChecked) {
        SharedPreferences mm = getSharedPreferences("Carona", MODE_PRIVATE);
        SharedPreferences.Editor editor = mm.edit();
        editor.putBoolean("virus", isChecked);
        editor.apply();
    }

    private void storeDialogStatusLaunchNazira(boolean isChecked) {
        SharedPreferences mm = getSharedPreferences("CheckItemNazira", MODE_PRIVATE);
        SharedPreferences.Editor editor = mm.edit();
        editor.putBoolean("itemNazira", isChecked);
        editor.apply();
    }

    /**
     * apply() writes the change in the background. The new value can be read at once from this
     * process, so the next launch's check sees it.
     */
    private void storeDialogStatusLaunch(boolean isChecked) {
        SharedPreferences mm = getSharedPreferences("CheckItem", MODE_PRIVATE);
        SharedPreferences.Editor editor = mm.edit();
        editor.putBoolean("item", isChecked);
        editor.apply();
    }

    private boolean getDialogStatusLaunch() {
        SharedPreferences mm = getSharedPreferences("CheckItem", MODE_PRIVATE);
        return (mm.getBoolean("item", false));
    }


    // saved night mode state
    private boolean getDialogStatus() {
        // Night mode flag, read from its own preferences file. If nothing was ever saved, the
        // default of false means day mode.
        SharedPreferences mm = getSharedPreferences("Nightur1", Context.MODE_PRIVATE);
        return (mm.getBoolean("lessonur1", false));
    }


    /**
     * Shortens a count to at most two decimals plus a unit letter, dividing by 1000 for each step
     * up the unit table. Whole values drop their decimals, because the "#.##" pattern leaves out
     * trailing zeros.
     */
    public String formatValue(float number) {
        final String[] units = new String[]{"", "K", "M", "B", "T", "P", "E"};
        int unit = 0;
        // Example: 1234 becomes 1.234 after one division, so unit is 1; 1.234 / 1000 is below 1,
        // so the loop stops and the result is "1.23 K". Any value under 1000, including 0, skips
        // the loop.
        while (number / 1000 >= 1) {
            number = number / 1000;
            unit++;
        }
        // With unit 0 the suffix is an empty string, so small counts come out as, for example, "42
        // " with a trailing space.
        return String.format("%s %s", new DecimalFormat("#.##").format(number), units[unit]);
    }


    @Override
    protected void onStop() {
        super.onStop();
        isPlaying = false;
        firebaseRecyclerAdapter.stopListening();
        unlisten(rowListeners);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unlisten(countListeners);
    }

    /**
     * Attaches the listener and records it with its reference in the given map, so the matching
     * unlisten call can find it later. It returns the listener so a caller such as
     * onBindViewHolder can keep a handle to it.
     */
    private ValueEventListener listen(Map<ValueEventListener, DatabaseReference> map, DatabaseReference ref, ValueEventListener listener) {
        ref.addValueEventListener(listener);
        map.put(listener, ref);
        return listener;
    }

    /**
     * Removes each recorded listener from the exact reference it was added to, then empties the
     * map so a second call does nothing.
     */
    private void unlisten(Map<ValueEventListener, DatabaseReference> map) {
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : map.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        map.clear();
    }


    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if Settings is already in the task, the activities above
     * it are cleared instead of a second copy being stacked on top.
     */
    public void onClickMenuSettings(MenuItem item) {
        Intent intentMenu = new Intent(this, Settings.class);
        intentMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentMenu);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);


    }

    /**
     * Opens the same Settings screen with the same flag and transition as onClickMenuSettings.
     */
    public void onClickMenuAdmin(MenuItem item) {
        Intent intentMenuAdmin = new Intent(this, Settings.class);
        intentMenuAdmin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intentMenuAdmin);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);


    }


    /**
     * Opens the admission form for one course. The button click validates the fields in order,
     * writes an Admission record under the registration node, and then sends a summary to
     * WhatsApp. The first invalid field stops the submit with an error, a shake and a sound.
     */
    public void submitRegister(String courseId, String courseName1) {
        // A click record is written as soon as the form opens, before any input, so cancelled
        // forms are counted too.
        pushClick(databaseRegClick);

        // This local dialog shadows the promo dialog field, so the dismiss calls below act only on
        // the form.
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_register_dialog);

        final TextView tdate = (TextView) dialog.findViewById(R.id.date);
        // The form is stamped with the current date and time in the device's default locale, and
        // that text is stored as the record's date.
        tdate.setText(DateFormat.getDateTimeInstance().format(new Date()));

        // The input views go into activity fields, so SendwhatsApp can read them after the dialog
        // closes. submitJoinForKids assigns the same fields, so whichever form was opened last
        // owns them.
        etStudentName = (EditText) dialog.findViewById(R.id.etStudentName);
        etDOB = (EditText) dialog.findViewById(R.id.etDOB);
        etAge = (EditText) dialog.findViewById(R.id.etAge);
        spinnerGender = (EditText) dialog.findViewById(R.id.etGender);
        etEducation = (EditText) dialog.findViewById(R.id.etEducation);
        etReligious = (EditText) dialog.findViewById(R.id.etReligious);
        etFatherName = (EditText) dialog.findViewById(R.id.etFatherName);
        etCityName = (EditText) dialog.findViewById(R.id.etCityName);
        spinnerLanguage = (EditText) dialog.findViewById(R.id.etLanguage);
        etCourseName = (EditText) dialog.findViewById(R.id.etCourseName);
        // The course name is filled in from the caller but can still be edited, and it is
        // validated like the other fields.
        etCourseName.setText(courseName1);
        etClassTime = (EditText) dialog.findViewById(R.id.etClassTime);
        etContactNumber = (EditText) dialog.findViewById(R.id.etContactNo);
        // These views are not validated; their text is copied into the record as it stands in the
        // layout.
        TextView officeUse = (TextView) dialog.findViewById(R.id.officeUse);
        TextView pendingTime = (TextView) dialog.findViewById(R.id.pendingTime);
        TextView updateMessage = (TextView) dialog.findViewById(R.id.updateMessage);
        TextView tvUnread = (TextView) dialog.findViewById(R.id.tvUnread);

        etSuggestMessage = (EditText) dialog.findViewById(R.id.etSuggestMessage);
        //btn register student
        TextView btnRegisterNow = (TextView) dialog.findViewById(R.id.RegisterNow);
        // btn cancel
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // One player per form plays the error sound; it is started on every failed check while the
        // form stays open.
        final MediaPlayer mp = MediaPlayer.create(MainActivity.this, R.raw.error_box);
        ///   auto complete country
        String[] COUNTRIES = new String[]{
                "PAKISTAN", "INDIA", "USA", "UK",
                "CHINA", "AUSTRALIA", "TURKEY", "OMAN", "KUWAIT", "SAUDI ARABIA", "UAE", "QATAR", "HIND", "CANADA",
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.checked_tv, COUNTRIES);
        etCountryName = (AutoCompleteTextView) dialog.findViewById(R.id.etCountryName);
        etCountryName.setThreshold(1);
        etCountryName.setAdapter(adapter);

        // prefill the dialing code of the chosen country
        etCountryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etCountryName.getText().toString().equals("PAKISTAN")) {
                    etContactNumber.setText("92");
                } else if (etCountryName.getText().toString().equals("INDIA")) {
                    etContactNumber.setText("91");
                } else if (etCountryName.getText().toString().equals("USA")) {
                    etContactNumber.setText("1");
                } else if (etCountryName.getText().toString().equals("UK")) {
                    etContactNumber.setText("44");
                } else if (etCountryName.getText().toString().equals("CANADA")) {
                    etContactNumber.setText("1");
                } else if (etCountryName.getText().toString().equals("AUSTRALIA")) {
                    etContactNumber.setText("61");
                } else if (etCountryName.getText().toString().equals("SAUDI ARABIA")) {
                    etContactNumber.setText("966");
                } else if (etCountryName.getText().toString().equals("UAE")) {
                    etContactNumber.setText("971");
                } else if (etCountryName.getText().toString().equals("OMAN")) {
                    etContactNumber.setText("968");
                } else if (etCountryName.getText().toString().equals("QATAR")) {
                    etContactNumber.setText("974");
                } else if (etCountryName.getText().toString().equals("KUWAIT")) {
                    etContactNumber.setText("965");
                } else if (etCountryName.getText().toString().equals("CHINA")) {
                    etContactNumber.setText("86");
                } else if (etCountryName.getText().toString().equals("TURKEY")) {
                    etContactNumber.setText("90");
                } else if (etCountryName.getText().toString().equals("HIND")) {
                    etContactNumber.setText("91");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        btnRegisterNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value is trimmed before the checks, so input made only of spaces counts as
                // empty.
                String date = tdate.getText().toString().trim();
                String studentName = etStudentName.getText().toString().trim();
                String DOB = etDOB.getText().toString().trim();
                String Age = etAge.getText().toString().trim();
                String Gender = spinnerGender.getText().toString().trim();
                String Education = etEducation.getText().toString().trim();
                String Religious = etReligious.getText().toString().trim();
                String FatherName = etFatherName.getText().toString().trim();
                String CountryName = etCountryName.getText().toString().trim();
                String CityName = etCityName.getText().toString().trim();
                String Language = spinnerLanguage.getText().toString().trim();
                String courseNameVar = etCourseName.getText().toString().trim();
                String ClassTime = etClassTime.getText().toString().trim();
                String ContactNumber = etContactNumber.getText().toString().trim();
                String suggestMessage = etSuggestMessage.getText().toString().trim();
                String OfficeUse = officeUse.getText().toString().trim();
                String PendingTime = pendingTime.getText().toString().trim();
                String UpdateMessage = updateMessage.getText().toString().trim();
                String Unread = tvUnread.getText().toString().trim();

                // Checks run in this order: name, father's name, date of birth, age, education,
                // religious field, city, country, course, class time, contact number, then the
                // family number. Gender and language are never checked.
                if (TextUtils.isEmpty(studentName)) {


                    etStudentName.setError("This fields can't be blank");

                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    return;


                }
                if (TextUtils.isEmpty(FatherName)) {
                    etFatherName.setError("This fields can't be blank");

                    etFatherName.startAnimation(shakeError());
                    mp.start();
                    return;


                }
                if (TextUtils.isEmpty(DOB)) {
                    etDOB.setError("This fields can't be blank");

                    etDOB.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(Age)) {
                    etAge.setError("This fields can't be blank");
                    etAge.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(Education)) {
                    etEducation.setError("This fields can't be blank");
                    etEducation.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(Religious)) {
                    etReligious.setError("This fields can't be blank");
                    etReligious.startAnimation(shakeError());
                    mp.start();
                    return;

                }

                if (TextUtils.isEmpty(CityName)) {
                    etCityName.setError("This fields can't be blank");
                    etCityName.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(CountryName)) {
                    etCountryName.setError("This fields can't be blank");
                    etCountryName.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(courseNameVar)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(ClassTime)) {
                    etClassTime.setError("This fields can't be blank");
                    etClassTime.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(ContactNumber)) {
                    etContactNumber.setError("This fields can't be blank");
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    return;

                } if (ContactNumber.length() < (ContactNumber.startsWith("1") ? 11 : 12)) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct number");
                    return;
                } if (etContactNumber.getText().toString().trim().length() > 13) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number! type correct number ex: Country code like: 92, 91, 44, 971, 966 after Number: 10 digits number");
                    return;
                }

                // These checks turn away two specific numbers, exactly as typed, in both the
                // contact field and the family field.
                if (etContactNumber.getText().toString().equals("923001234567")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                } if (etContactNumber.getText().toString().equals("923007654321")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                } if (etSuggestMessage.getText().toString().equals("923001234567")) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("invalid number please enter correct your number");
                    return;
                } if (etSuggestMessage.getText().toString().equals("923007654321")) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("invalid number please enter correct your number");
                    return;
                } if (etContactNumber.getText().toString().equals("03001234567")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                } if (etContactNumber.getText().toString().equals("03007654321")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                // The "suggest message" view is the family number, as the WhatsApp summary labels
                // it, and it is required.
                if (TextUtils.isEmpty(suggestMessage)) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("This fields can't be blank");
                    return;

                }
                // push() makes a unique, time-ordered key on the device. The same key is used as
                // the child name and is stored inside the record.
                String id = databaseTotal.push().getKey();
                Admission admission = new Admission(id, studentName, FatherName, DOB, Age, Gender, Education, Religious, CityName, CountryName, Language, courseNameVar, ClassTime, ContactNumber, date, suggestMessage, OfficeUse, PendingTime, UpdateMessage, Unread);
                // setValue is not waited on: the dialog closes and WhatsApp opens while the write
                // may still be in progress, and a failed write is not reported here.
                databaseTotal.child(id).setValue(admission);
                dialog.dismiss();
                // The fields still hold their text after dismiss, which is what SendwhatsApp reads
                // to build its message.
                SendwhatsApp();
            }

        });

        dialog.show();

    }

    /**
     * Builds the registration summary from the fields of the most recent form and hands it to the
     * WhatsApp package through ACTION_SEND with plain text. A toast is shown instead if that
     * package is not installed.
     */
    public void SendwhatsApp() {
        String studentName = etStudentName.getText().toString();
        String DOB = etDOB.getText().toString();
        String Age = etAge.getText().toString();
        String Gender = spinnerGender.getText().toString();
        String Education = etEducation.getText().toString();
        String Religious = etReligious.getText().toString();
        String FatherName = etFatherName.getText().toString();
        String CountryName = etCountryName.getText().toString();
        String CityName = etCityName.getText().toString();
        String Language = spinnerLanguage.getText().toString();
        String courseNameVar = etCourseName.getText().toString();
        String ClassTime = etClassTime.getText().toString();
        String ContactNumber = etContactNumber.getText().toString();
        String suggestMessage = etSuggestMessage.getText().toString();

        // Uses WhatsApp's inline markup, with asterisks for bold and triple backticks for
        // monospace, around each value.
        String textMessage = "🌹*Registration Details Required*🌹\n" +
                "*Student Name:* <-----> ```" + studentName + "```" + "\n" +
                "*Father Name:* <-----> ```" + FatherName + "```" + "\n" +
                "*Date of birth:* <-----> ```" + DOB + "```" + "\n" +
                "*Student Age:* <-----> ```" + Age + "```" + "\n" +
                "*Gender:* <-----> ```" + Gender + "```" + "\n" +
                "*City Name:* <-----> ```" + CityName + "```" + "\n" +
                "*Country Name:* <-----> ```" + CountryName + "```" + "\n" +
                "*Education:* <-----> ```" + Education + "```" + "\n" +
                "*Religious:* <-----> ```" + Religious + "```" + "\n" +
                "*Language:* <-----> ```" + Language + "```" + "\n" +
                "*Course Name:* <-----> ```" + courseNameVar + "```" + "\n" +
                "*Class Time:* <-----> ```" + ClassTime + "```" + "\n" +
                "*WhatsApp No:* <-----> ```" + ContactNumber + "```" + "\n" +
                "*Family No:* <-----> ```" + suggestMessage + "```" + "\n";
        // setAction replaces the MAIN action passed to the constructor, so the intent actually
        // sent is ACTION_SEND with a plain-text extra.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", "923001234567" + "@s.whatsapp.net");//phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, textMessage);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        // If no activity in the WhatsApp package accepts the intent, startActivity throws, and the
        // catch turns that into a short toast.
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a fresh shake for each failed check. CycleInterpolator(7) turns the 0 to 10 pixel
     * move into seven sine swings over 500 ms, about 71 ms each, moving between 10 px left and 10
     * px right.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Success dialog that can only be closed through its buttons, since it is not cancelable. "OK"
     * just closes it; "Share to friends" opens the share chooser first and then closes it.
     */
    private void prettyDialogDone() {

        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Submit Successfully")
                .setMessage("Admin will contact you soon in 48 hours")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }
                )
                .addButton(
                        "Share to friends",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_blue,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                shareToFriends();
                                pDialog.dismiss();
                            }
                        }

                )
                .show();
    }

    /**
     * Sends the same promotional text as onClickMenuShare through a chooser, so the user picks the
     * target app each time.
     */
    public void shareToFriends() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample subject");
        sendIntent.putExtra(Intent.EXTRA_TEXT, " *Madani Qaidah Pro* "
                + "\n *1-* Complete Tajved Learning App, to learn with Lessons, Quiz Game, Video Lectures "
                + "\n *2-* Click any letter to listen "
                + "\n *3-* More then 3 languages Urdu, English, and Hindi "
                + "\n *4-* Discount Offers Courses Info and join "
                + "\n *5-* Get info about online Courses more then 26 online courses "
                + "\n *6-* Submit your Admission Registration form in minute "
                + "\n *7-* For more info Free Download and start learning "

                + "\n Get It Free Download Now \n " + "https://play.google.com/store/apps/details?id=com.elvelix.madniqaida.madaniqaidahpro");
        startActivity(Intent.createChooser(sendIntent, "Share Via"));
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    private ArrayList<Courses> arrayList;

    @Override
    public void onStart() {
        super.onStart();

        // The adapter mirrors the COURSES node, mapping each child to a Courses object, and
        // updates the list as children are added, changed or removed.
        FirebaseRecyclerOptions<Courses> options = new FirebaseRecyclerOptions.Builder<Courses>()
                .setQuery(databaseReference, Courses.class).build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Courses, BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mView always holds the most recently inflated row.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, final int position, final Courses model) {

                // setDetails writes the model's fields into the row's views. Later handlers read
                // some of them back from the views, such as the catalog link and the English name.
                holder.setDetails(
                        model.getCourseId(),
                        model.getCourseNameEng(),
                        model.getCourseNameUrdu(),
                        model.getCourseDurationEng(),
                        model.getCourseDurationUrdu(),
                        model.getClassTimeEng(),
                        model.getClassTimeUrdu(),
                        model.getNewStudent(),
                        model.getJoinedStudent(),
                        model.getCatalogLink(),
                        model.getImageLink()
                );

                //set course number
                if (holder.tvCoursenNameEng.getText().toString().equals("Quran Teaching Course")) {
                    // The number comes from an exact, case-sensitive match on the English name
                    // that setDetails just wrote; for example, "Namaz Course" gets 16. A name not
                    // in this chain of thirty leaves the view unchanged, so a recycled row keeps
                    // the number of the course it showed before.
                    holder.tvCourseNumber.setText("1");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Tajveed-e-Quran Course")) {
                    holder.tvCourseNumber.setText("2");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Nazira Quran")) {
                    holder.tvCourseNumber.setText("3");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Hifz-e-Quran")) {
                    holder.tvCourseNumber.setText("4");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Dars-e-Nizami (Aalim)")) {
                    holder.tvCourseNumber.setText("5");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Arabic Grammar Course")) {
                    holder.tvCourseNumber.setText("6");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Arabic Language Course")) {
                    holder.tvCourseNumber.setText("7");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Bahar-e-Shariat Course")) {
                    holder.tvCourseNumber.setText("8");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Bunyadi Aqaid Course")) {
                    holder.tvCourseNumber.setText("9");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Feham Tasawuf Course")) {
                    holder.tvCourseNumber.setText("10");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Imamat Course")) {
                    holder.tvCourseNumber.setText("11");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Faraiz Wajbat Course")) {
                    holder.tvCourseNumber.setText("12");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Feham Tafsir Quran")) {
                    holder.tvCourseNumber.setText("13");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Tarjuma Tul Quran")) {
                    holder.tvCourseNumber.setText("14");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Shariat Course")) {
                    holder.tvCourseNumber.setText("15");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Namaz Course")) {
                    holder.tvCourseNumber.setText("16");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Farz Taharat Course")) {
                    holder.tvCourseNumber.setText("17");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Fehm Ramdhan Course")) {
                    holder.tvCourseNumber.setText("18");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Fehm Sadqat Wajiba Course")) {
                    holder.tvCourseNumber.setText("19");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Qurbani K Masail")) {
                    holder.tvCourseNumber.setText("20");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Adaigi Hajj Course")) {
                    holder.tvCourseNumber.setText("21");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Adaigi Umrah Course")) {
                    holder.tvCourseNumber.setText("22");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Masail Nikah Course")) {
                    holder.tvCourseNumber.setText("23");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Mayyat K Ahkam Course")) {
                    holder.tvCourseNumber.setText("24");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Fehm Fatawa Rizwiya")) {
                    holder.tvCourseNumber.setText("25");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Qiraat Course")) {
                    holder.tvCourseNumber.setText("26");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Tajveed Course")) {
                    holder.tvCourseNumber.setText("27");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Urdu Course")) {
                    holder.tvCourseNumber.setText("28");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("Naat Course")) {
                    holder.tvCourseNumber.setText("29");
                } else if (holder.tvCoursenNameEng.getText().toString().equals("English Speaking Course")) {
                    holder.tvCourseNumber.setText("30");
                }


                // The catalog link is read back from its text view and opened with ACTION_VIEW, so
                // any app that handles that URI can take it.
                holder.catalogWhatsApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uriCatalog = Uri.parse(holder.tvCatalog.getText().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uriCatalog);
                        startActivity(intent);

                    }
                });

                // Tapping the course image or the info button opens the same course detail dialog
                // with this row's model values.
                holder.pyaraGumbad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showActionDialog(model.getCourseId(), model.getCourseNameEng(), model.getCourseDurationEng(), model.getClassTimeEng(), model.getImageLink());
                    }
                });

                // The row button's label, set by modeListener, decides the flow. "Join Course"
                // sends the name, timer and discount shown in the row to the fixed number through
                // the WhatsApp send URL; any other label sends the join template from
                // openWhatsApp.
                holder.demoClasses.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.applynow.getText().toString().equals("Join Course")) {
                            String course_url = "\n" + holder.tvCoursenNameEng.getText().toString() + "\n" + holder.tvTimmer.getText().toString() + "\n" + holder.tvPercentOff.getText().toString();
                            String url = "https://api.whatsapp.com/send?phone=" + "923001234567" + "&text=" + "\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u06cc\u06a9\u0645 \u0648\u0631\u062d\u0645\u06c3 \u0627\u0644\u0644\u06c1 \u0648\u0628\u0631\u06a9\u0627\u06c3" + "\n" + "*I want to course info*" + course_url + "\n" + "Please send course details جزاک اللہ خیرا" + "\n" + getResources().getString(R.string.app_name);
                            // setAction replaces ACTION_MAIN, so the intent is a VIEW of the send
                            // URL, limited to the WhatsApp package.
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            i.setAction(Intent.ACTION_VIEW);
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } else {
                            openWhatsApp(model.getCourseId(), model.getCourseNameEng(), model.getCourseDurationEng(), model.getClassTimeEng());

                        }


                    }
                });

                //submit registration dialog
                holder.applynow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same label switch as above: "Join Course" opens the discount join
                        // dialog, and any other label opens the full registration form for this
                        // course.
                        if (holder.applynow.getText().toString().equals("Join Course")) {
                            joinDiscount(model.getCourseId(), model.getCourseNameEng());
                        } else {
                            submitRegister(model.getCourseId(), model.getCourseNameEng());
                        }
                    }
                });


                holder.tvImageLink.getText().toString();
                // Glide loads the image into the round view using the activity context, so loading
                // is tied to the activity's lifecycle.
                Glide.with(context).load(model.getImageLink()).into(holder.pyaraGumbad);
                holder.btnInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showActionDialog(model.getCourseId(), model.getCourseNameEng(), model.getCourseDurationEng(), model.getClassTimeEng(), model.getImageLink());

                    }
                });


                //CountDownTimer firebasehere

                final DatabaseReference mRef = FirebaseDatabase.getInstance().getReference("CountDownTimer");

                // keepSynced keeps the offer node cached on the device, so rows can fill from the
                // local copy.
                mRef.keepSynced(true);
                // A recycled holder still has the pair of listeners from its previous bind.
                // Removing them from the reference and from rowListeners first keeps only one live
                // pair per holder.
                if (holder.offerListener != null) {
                    mRef.removeEventListener(holder.offerListener);
                    mRef.removeEventListener(holder.modeListener);
                    rowListeners.remove(holder.offerListener);
                    rowListeners.remove(holder.modeListener);
                }
                // Runs once per child, but the body reads the two fields from the parent snapshot
                // each time, so every pass writes the same two values; a node with no children
                // leaves the row's texts unchanged.
                holder.offerListener = listen(rowListeners, mRef, new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            String offPercent = dataSnapshot.child("offPercent").getValue(String.class);
                            String offer = dataSnapshot.child("offer").getValue(String.class);
                            holder.tvPercentOff.setText(offPercent);
                            holder.tvTimmer.setText(offer);
                        }

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
                // This pair's second listener sets the mode: an offPercent child shows the
                // discount and timer rows and labels the button "Join Course"; without it both
                // rows hide and the label becomes "Register Now". The click handlers above branch
                // on this label.
                holder.modeListener = listen(rowListeners, mRef, new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if (snapshot.hasChild("offPercent")) {
                            holder.lineOff.setVisibility(View.VISIBLE);
                            holder.lineTimer.setVisibility(View.VISIBLE);
                            holder.applynow.setText("Join Course");
                        } else {
                            holder.lineOff.setVisibility(View.GONE);
                            holder.lineTimer.setVisibility(View.GONE);
                            holder.applynow.setText("Register Now");

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
            }
        };
        // startListening begins loading from COURSES; the adapter is then attached so rows appear
        // as the data arrives.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    /**
     * Opens a dialog that asks only for a name and sends it with the live discount and timer text
     * to WhatsApp. Nothing is written to the database.
     */
    private void joinDiscount(final String courseId, final String course) {
        // The same theme is given as the dialog theme and as the window animation style.
        Dialog dialog = new Dialog(MainActivity.this, R.style.CutShapeTheme);
        dialog.getWindow().getAttributes().windowAnimations = R.style.CutShapeTheme;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.submit_discount_dialog);
        dialog.show();
        final TextView tvCourseName = (TextView) dialog.findViewById(R.id.tvCourseName);
        tvCourseName.setText(course);
        final TextView tvTimer = (TextView) dialog.findViewById(R.id.tvTimmer);
        final TextView tvPercentOff = (TextView) dialog.findViewById(R.id.tvPercentOff);
        final EditText etName = (EditText) dialog.findViewById(R.id.etName);
        MaterialButton btnJoin = (MaterialButton) dialog.findViewById(R.id.btnJoin);

        // the join button is shown only once a name is typed
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the join button whenever the name field is emptied and shows it as soon as
                // it has any text, so a join cannot be sent with an empty name once typing has
                // begun.
                if (s.length() == 0) {
                    btnJoin.setVisibility(View.GONE);
                } else {
                    btnJoin.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value is read from the dialog views at tap time, so the message carries
                // the offer text as the listener below last updated it.
                String course = tvCourseName.getText().toString();
                String timer = tvTimer.getText().toString();
                String percentOff = tvPercentOff.getText().toString();
                String StudentName = etName.getText().toString();
                String course_url = "*My name is*" + "\n" + StudentName + "\n" + "*I want to course info*" + "\n" + course + "\n" + timer + "\n" + percentOff;

                String url = "https://api.whatsapp.com/send?phone=" + "923001234567" + "&text=" + "\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u06cc\u06a9\u0645 \u0648\u0631\u062d\u0645\u06c3 \u0627\u0644\u0644\u06c1 \u0648\u0628\u0631\u06a9\u0627\u06c3" + "\n" + course_url + "\n" + "Please send course details جزاک اللہ خیرا" + "\n" + getResources().getString(R.string.app_name);
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.setAction(Intent.ACTION_VIEW);
                i.setPackage("com.whatsapp");
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });

        //CountDownTimer firebasehere

        final DatabaseReference mRef = FirebaseDatabase.getInstance().getReference("CountDownTimer");
        // This listener fills the dialog's offer texts the same way as a row's offerListener. It
        // is added straight onto the reference and is not recorded in either listener map.
        mRef.keepSynced(true);
        mRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    String offPercent = dataSnapshot.child("offPercent").getValue(String.class);
                    String offer = dataSnapshot.child("offer").getValue(String.class);
                    tvPercentOff.setText(offPercent);
                    tvTimer.setText(offer);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Course detail dialog with an image, a title and two buttons. Two listeners on CountDownTimer
     * fill in the offer texts and set the submit button's label. The chat button and the submit
     * button each branch on that label, and each closes the dialog afterwards.
     */
    private void showActionDialog(final String id, final String course, final String courseDuration, final String classTime, final String url) {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.show_action_dialog, null);
        final Button btnSubmitRegister = (Button) dialogView.findViewById(R.id.startWhatsAppChat);
        final Button submitRegister = (Button) dialogView.findViewById(R.id.submitRegister);
        final ImageView closeDialog = (ImageView) dialogView.findViewById(R.id.closeDialog);
        final TextView tvTitle = (TextView) dialogView.findViewById(R.id.tvTitle);
        tvTitle.setText(course);

        final ImageView ivCourses = (ImageView) dialogView.findViewById(R.id.ivCourses);
        final RelativeLayout lineoffer = (RelativeLayout) dialogView.findViewById(R.id.lineoffer);
        final TextView tvTimmer = (TextView) dialogView.findViewById(R.id.tvTimmer);
        final TextView tvPercentOff = (TextView) dialogView.findViewById(R.id.tvPercentOff);

        // The image link passed in is loaded directly into the dialog's image view.
        Glide.with(this).load(url).into(ivCourses);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setView(dialogView);
        final AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        dialog.show();

        //CountDownTimer firebasehere

        final DatabaseReference mRef = FirebaseDatabase.getInstance().getReference("CountDownTimer");

        mRef.keepSynced(true);

        // Writes offPercent and offer into the dialog. Like the row version, it only writes when
        // the node has children.
        mRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    String offPercent = dataSnapshot.child("offPercent").getValue(String.class);
                    String offer = dataSnapshot.child("offer").getValue(String.class);
                    tvPercentOff.setText(offPercent);
                    tvTimmer.setText(offer);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // An offPercent child shows the offer row and sets the label to "Join Course"; otherwise
        // the label is "Register now". Only "Join Course" is compared anywhere, so the case of the
        // other label does not matter.
        mRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.hasChild("offPercent")) {
                    lineoffer.setVisibility(View.VISIBLE);
                    submitRegister.setText("Join Course");
                } else {
                    lineoffer.setVisibility(View.GONE);
                    submitRegister.setText("Register now");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Both listeners above stay on the reference after the dialog is closed.
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // The chat button reads the title, timer and discount views at tap time in offer mode, and
        // falls back to openWhatsApp's template otherwise.
        btnSubmitRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitRegister.getText().toString().equals("Join Course")) {
                    String url = "https://api.whatsapp.com/send?phone=" + "923001234567" + "&text=" + "\u0627\u0644\u0633\u0644\u0627\u0645 \u0639\u0644\u06cc\u06a9\u0645 \u0648\u0631\u062d\u0645\u06c3 \u0627\u0644\u0644\u06c1 \u0648\u0628\u0631\u06a9\u0627\u06c3\n*I want to course info*\n" + tvTitle.getText().toString() + "\n" + tvTimmer.getText().toString() + "\n" + tvPercentOff.getText().toString() + "\nPlease send course details جزاک اللہ خیرا" + "\n" + getResources().getString(R.string.app_name);
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.setAction(Intent.ACTION_VIEW);
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } else {
                    openWhatsApp(id, course, courseDuration, classTime);
                }

                dialog.dismiss();
            }
        });

        //btn register offer

        submitRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same label switch chooses between the discount join dialog and the full
                // registration form, then this dialog closes.
                if (submitRegister.getText().toString().equals("Join Course")) {
                    joinDiscount(id, course);


                } else {
                    submitRegister(id, course);
                }

                dialog.dismiss();
            }
        });

    }

    /**
     * Row holder for a course. Field initializers run after super(itemView) returns, which is why
     * they can call itemView.findViewById.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        LinearLayout newLinear = (LinearLayout) itemView.findViewById(R.id.newLinear);
        LinearLayout joinedLinear = (LinearLayout) itemView.findViewById(R.id.joinedLinear);
        AppCompatButton catalogWhatsApp = (AppCompatButton) itemView.findViewById(R.id.whatsAppCatalog);
        AppCompatButton demoClasses = (AppCompatButton) itemView.findViewById(R.id.imageDemoClass);
        AppCompatButton applynow = (AppCompatButton) itemView.findViewById(R.id.imageApply);
        TextView tv1New = (TextView) itemView.findViewById(R.id.tv1New);
        TextView tvJoined = (TextView) itemView.findViewById(R.id.tvJoined);
        TextView tvCoursenNameEng = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
        TextView tvCatalog = (TextView) itemView.findViewById(R.id.tvCatalogLink);
        TextView tvCourseNumber = (TextView) itemView.findViewById(R.id.tvCourseNo);
        CircleImageView pyaraGumbad = (CircleImageView) itemView.findViewById(R.id.pyaraGumbad);
        TextView tvImageLink = (TextView) itemView.findViewById(R.id.tvImageLink);
        MaterialButton btnInfo = (MaterialButton) itemView.findViewById(R.id.btnInfo);

        LinearLayout lineOff = (LinearLayout) itemView.findViewById(R.id.lineOff);
        TextView tvPercentOff = (TextView) itemView.findViewById(R.id.tvPercentOff);
        LinearLayout lineTimer = (LinearLayout) itemView.findViewById(R.id.lineTimer);
        TextView tvTimmer = (TextView) itemView.findViewById(R.id.tvTimmer);
        /**
         * The pair of offer listeners last attached for this holder. onBindViewHolder removes them
         * before attaching new ones when the holder is bound again.
         */
        ValueEventListener offerListener, modeListener;

        public BlogViewHolder(View itemView) {
            super(itemView);


        }


        /**
         * Looks up each view by id and sets its text. The catalog and image links are stored as
         * view text so click handlers can read them back. The id argument is not used.
         */
        public void setDetails(final String cid,
                               String nameEng,
                               String nameUrdu,
                               String durationEng,
                               String durationUrdu,
                               String timeEng,
                               String timeUrdu,
                               String newStudentEng,
                               String joinedStudentsEng,
                               String catalog,
                               String image) {


            ((TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahEng)).setText(nameEng);
            ((TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu)).setText(nameUrdu);
            ((TextView) itemView.findViewById(R.id.tvDurationEng)).setText(durationEng);
            ((TextView) itemView.findViewById(R.id.tvDurationUrdu)).setText(durationUrdu);
            ((TextView) itemView.findViewById(R.id.tvClassTimeEng)).setText(timeEng);
            ((TextView) itemView.findViewById(R.id.tvClassTimeUrdu)).setText(timeUrdu);
            ((TextView) itemView.findViewById(R.id.tv1New)).setText(newStudentEng);
            ((TextView) itemView.findViewById(R.id.tvJoined)).setText(joinedStudentsEng);
            ((TextView) itemView.findViewById(R.id.tvCatalogLink)).setText(catalog);
            ((TextView) itemView.findViewById(R.id.tvImageLink)).setText(image);


        }


    }

    /**
     * Kids department dialog: four social links and a register button, each of which closes the
     * dialog after its action.
     */
    private void showActionDialogKids() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.show_alert_for_kids_dialog, null);

        final Button btnSubmitRegister = (Button) dialogView.findViewById(R.id.submitRegister);
        final ImageView closeDialog = (ImageView) dialogView.findViewById(R.id.closeDialog);
        LinearLayout youTubeLink = (LinearLayout) dialogView.findViewById(R.id.youtubeClick);
        LinearLayout linearFacebook = (LinearLayout) dialogView.findViewById(R.id.facebookClick);
        LinearLayout linearTwitter = (LinearLayout) dialogView.findViewById(R.id.twitterClick);
        LinearLayout linearInstagram = (LinearLayout) dialogView.findViewById(R.id.instagramclick);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
        alertDialog.setView(dialogView);


        final AlertDialog dialog = alertDialog.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setGravity(Gravity.CENTER);
        dialog.show();


        youTubeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                youtube();
                dialog.dismiss();
            }
        });

        linearFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facebook();
                dialog.dismiss();
            }
        });

        linearTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twitter();
                dialog.dismiss();
            }
        });

        linearInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instagram();
                dialog.dismiss();
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Opens the kids form and closes this dialog, so only the form stays on screen.
        btnSubmitRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                submitJoinForKids();

                dialog.dismiss();
            }
        });

    }

    /**
     * View click variants of the social links, taking a View so a layout can refer to them. The
     * private no-argument versions at the end of the class open the same addresses for the kids
     * dialog.
     */
    public void youtube(View view) {
        Uri uri = Uri.parse("https://www.youtube.com/c/ExampleAcademyChannel");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void facebook(View view) {
        Uri uri = Uri.parse("https://www.facebook.com/exampleacademy.page");

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void twitter(View view) {
        Uri uri = Uri.parse("https://twitter.com/ExampleAcademy");

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void instagram(View view) {
        Uri uri = Uri.parse("https://www.instagram.com/example_academy_online/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Opens the admin dashboard directly; nothing in this method checks who is signed in.
     */
    public void openLogin(View view) {
        Intent intent = new Intent(MainActivity.this, Admin_Dashboard.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Each of these three openers writes a click record to its own node before starting its
     * screen.
     */
    public void openLessons(View view) {
        pushClick(FirebaseDatabase.getInstance().getReference().child("LessonClick"));
        Intent intent = new Intent(MainActivity.this, Lessons2021.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    public void openLessonsQuiz(View view) {
        pushClick(FirebaseDatabase.getInstance().getReference().child("QuizClick"));
        Intent intent = new Intent(MainActivity.this, QuizMain.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    public void openVideoLessons(View view) {
        pushClick(FirebaseDatabase.getInstance().getReference().child("VideoClick"));
        Intent intent = new Intent(MainActivity.this, Video_PlayList.class);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }


    // one timestamped click record, as the admin click lists read them
    private void pushClick(DatabaseReference clickRef) {
        // push() makes a unique key on the device, and the record holding that key and a
        // default-locale timestamp is written under it.
        String clickId = clickRef.push().getKey();
        clickRef.child(clickId).setValue(new DiscountButton(clickId, DateFormat.getDateTimeInstance().format(new Date())));
    }

    /**
     * View click handler that forwards to zahraClick.
     */
    public void OpenAppInfo(View v) {
        zahraClick();
    }

    // open the companion app, or its store page if it is not installed
    public void zahraClick() {
        PackageManager manager = getPackageManager();
        // getLaunchIntentForPackage returns null when the package is not installed, which sends
        // the user to the store page instead. NEW_TASK is added to both intents.
        Intent i = manager.getLaunchIntentForPackage("com.zu.zahrauniversity.zahrauniversity");
        if (i != null) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        } else {
            Intent j = new Intent(Intent.ACTION_VIEW);
            j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            j.setData(Uri.parse("market://details?id=com.zu.zahrauniversity.zahrauniversity"));
            startActivity(j);

        }
    }

    /**
     * Opens the free course screen. Unlike discounterOffer, no click record is written.
     */
    public void freeCourseOffer(View view) {
        Intent intentDiscount = new Intent(MainActivity.this, Free_Course_Offer.class);
        startActivity(intentDiscount);
    }

    public void KidsDepartment(View view) {
        Intent intentDepartment = new Intent(MainActivity.this, KIDS_Dep_Room.class);
        startActivity(intentDepartment);
    }

    public void TeachingRoom(View view) {
        startActivity(new Intent(MainActivity.this, Teaching_Dep_Room.class));
    }

    /**
     * With WhatsApp installed, opens its Conversation activity directly with a jid extra made from
     * the fixed number. Otherwise it shows a toast and opens WhatsApp's store page.
     */
    private void openWhatsAppError() {
        if (whatsappInstalled("com.whatsapp")) {
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            // stripSeparators removes separators such as spaces and dashes from the number before
            // it is joined to the jid suffix.
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("923007654321") + "@s.whatsapp.net");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(MainActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * catch is what produces false.
     */
    private boolean whatsappInstalled(String uri) {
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
     * Same flow as openWhatsAppError, using whatsappInstalledOrNot for the installed check.
     */
    private void errorMessage() {
        if (whatsappInstalledOrNot("com.whatsapp")) {

            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators("923007654321") + "@s.whatsapp.net");//phone number without "+" prefix
            startActivity(sendIntent);

        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(MainActivity.this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * Sends a demo-class request for the given course to WhatsApp as plain text through
     * ACTION_SEND. Only textMessage is sent.
     */
    private void openWhatsAppDemo(String id, String course) {
        String demoMessage = "Salam! \n I want to demo class \n" + course + "\n\n\n" + " *From Madani Qaidah Pro \n " + "جزاک اللّٰہ خیرا";
        String textMessage = "Salam! \n I want to demo class \n " + course + "\n"
                + "🌹*Give me complete details*🌹\n" +
                "*App Name:* <-----> ```Madani Qaidah Pro \n جزاک اللّٰہ خیرا```" + "\n";
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", "923001234567" + "@s.whatsapp.net");//phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, textMessage);
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Fills the WhatsApp send URL with the fixed phone number and the join template through
     * String.format, then opens it with ACTION_VIEW without tying it to a package, so a browser or
     * WhatsApp can handle it.
     */
    private void openWhatsApp(String id, String course, String courseDuration, String classTime) {
        String demoMessageText = "Salam! \n I want to demo class \n" + course + "\n\n\n" + " *From Madani Qaidah Pro \n " + "جزاک اللّٰہ خیرا";
        String textMessage = "🌹*Join In Course*🌹\n" +
                "*Course Name:* <-----> ```" + course + "```" + "\n" +
                "*Course Duration:* <-----> ```" + courseDuration + "```" + "\n" +
                "*Class Duration:* <-----> ```" + classTime + "```" + "\n" +
                "*Admission Fee:* <-----> ```<...>```" + "\n" +
                "*Course Fee:* <-----> ```<...>```" + "\n" + "\n" +
                "*App Name:* <-----> ```Madani Qaidah Pro```" + "\n";
        String url = "https://api.whatsapp.com/send?phone=%s&text=%s";
        String phone = "923001234567";

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(url, phone, textMessage))));
    }

    /**
     * Sends a fixed join request by ACTION_SEND restricted to the WhatsApp package, with no
     * installed check or catch.
     */
    private void openWhatsAppApply() {
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", "923001234567" + "@s.whatsapp.net");//phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Salam! \n I want to Join online class *Nazira Quran* \n\n\n\n" + " *From Madani Qaidah Pro \n " + "جزاک اللّٰہ خیرا");
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /**
     * Same shape as openWhatsAppApply, with the offer request text.
     */
    private void openWhatsAppApplyDiscount() {
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra("jid", "923001234567" + "@s.whatsapp.net");//phone number without "+" prefix
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Salam! \n I want to Get Offer *...* Please give me details \n\n\n\n" + " *From Madani Qaidah Pro \n " + "جزاک اللّٰہ خیرا");
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }


    /**
     * Same check as whatsappInstalled: true only when getPackageInfo finds the package.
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


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returning true makes the inflated menu available wherever the platform shows an options
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Boolean used = false;
        switch (item.getItemId()) {
            case R.id.action_share:
                onClickMenuShare(item);
                used = true;
                break;
            case R.id.rate_us:
                onClickMenuRateUs(item);
                used = true;
                break;
            case R.id.more_apps:
                onClickMenuMoreApps(item);
                used = true;
                break;
            case R.id.check_update:
                onClickMenuCheckUpdate(item);
                used = true;
                break;
            case R.id.action_exit:
                onClickMenuExit(item);
                used = true;
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * The transition is set before finish() so it applies to leaving this screen.
     */
    public void onClickMenuExit(MenuItem item) {
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
        this.finish();
    }

    /**
     * Rate and check-update open the same store details page through the market scheme.
     */
    public void onClickMenuRateUs(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.elvelix.madniqaida.madaniqaidahpro"));
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Opens another app's store details page through the same market scheme.
     */
    public void onClickMenuAcadmyApp(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.madaniya.alqaidatul.alqaidatulmadaniya"));
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    public void onClickMenuCheckUpdate(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.elvelix.madniqaida.madaniqaidahpro"));
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    /**
     * Opens the store developer page over https, so either a browser or the store app can handle
     * it.
     */
    public void onClickMenuMoreApps(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
        startActivity(intent);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }




    /**
     * Opens the intro screen with the default transition.
     */
    public void onClickMenuIntro(MenuItem item) {
        Intent intent = new Intent(MainActivity.this, Zahra_Uni_Intro.class);
        startActivity(intent);
    }


    /**
     * Same text and chooser as shareToFriends; both copies need to change together.
     */
    public void onClickMenuShare(MenuItem item) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample subject");
        sendIntent.putExtra(Intent.EXTRA_TEXT, " *Madani Qaidah Pro* "
                + "\n *1-* Complete Tajved Learning App, to learn with Lessons, Quiz Game, Video Lectures "
                + "\n *2-* Click any letter to listen "
                + "\n *3-* More then 3 languages Urdu, English, and Hindi "
                + "\n *4-* Discount Offers Courses Info and join "
                + "\n *5-* Get info about online Courses more then 26 online courses "
                + "\n *6-* Submit your Admission Registration form in minute "
                + "\n *7-* For more info Free Download and start learning "

                + "\n Get It Free Download Now \n " + "https://play.google.com/store/apps/details?id=com.elvelix.madniqaida.madaniqaidahpro");
        startActivity(Intent.createChooser(sendIntent, "Share Via"));
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

    }


    // a second back press within three seconds leaves the app
    @Override
    public void onBackPressed() {
        Log.d(TAG1, "click");

        // A second press while twice is still true sends the user to the home screen, finishes the
        // activity, and ends the process with System.exit(0).
        if (twice) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startMain);
            finish();
            System.exit(0);
        }
        // The first press only arms the flag and shows the toast.
        this.twice = true;
        Log.d(TAG1, "twice: " + twice);

        Toast.makeText(this, "Please press BACK again to exit", Toast.LENGTH_SHORT).show();

        // Clears the flag after 3000 ms, so only two presses within three seconds exit.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                twice = false;
                Log.d(TAG1, "twice: " + twice);
            }
        }, 3000);

    }

    /**
     * Writes a click record to the discount click node, then opens the offer screen.
     */
    public void discounterOffer(View view) {
        pushClick(databaseDiscountClicked);
        Intent intentDiscount = new Intent(MainActivity.this, Discount_Offer.class);
        startActivity(intentDiscount);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);


    }

    /**
     * Kids registration form: it uses the same checks as the admission form, minus course and
     * class time. A valid submit closes the dialog and sends the data to WhatsApp.
     */
    public void submitJoinForKids() {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_kids_form_dialog);

        final TextView tdate = (TextView) dialog.findViewById(R.id.date);
        tdate.setText(DateFormat.getDateTimeInstance().format(new Date()));

        // These assignments replace the view fields used by the admission form, which is what
        // SendwhatsAppKids relies on.
        etStudentName = (EditText) dialog.findViewById(R.id.etKidsName);
        etDOB = (EditText) dialog.findViewById(R.id.etDOB);
        etAge = (EditText) dialog.findViewById(R.id.etAge);
        spinnerGender = (EditText) dialog.findViewById(R.id.etGender);
        etEducation = (EditText) dialog.findViewById(R.id.etEducation);
        etReligious = (EditText) dialog.findViewById(R.id.etReligious);
        etFatherName = (EditText) dialog.findViewById(R.id.etFatherName);
        etCityName = (EditText) dialog.findViewById(R.id.etCityName);
        spinnerLanguage = (EditText) dialog.findViewById(R.id.etLanguage);
        etSuggestMessage = (EditText) dialog.findViewById(R.id.etSuggestMessage);
        etContactNumber = (EditText) dialog.findViewById(R.id.etContactNo);
        TextView officeUse = (TextView) dialog.findViewById(R.id.officeUse);
        TextView pendingTime = (TextView) dialog.findViewById(R.id.pendingTime);
        TextView updateMessage = (TextView) dialog.findViewById(R.id.updateMessage);
        TextView tvUnread = (TextView) dialog.findViewById(R.id.tvUnread);
        //btn register student
        Button btnRegisterNow = (Button) dialog.findViewById(R.id.registerNow);
        // btn cancel
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // error sound for invalid input
        final MediaPlayer mp = MediaPlayer.create(MainActivity.this, R.raw.error_box);


        ///   auto complete country
        String[] COUNTRIES = new String[]{
                "PAKISTAN", "INDIA", "USA", "UK",
                "CHINA", "AUSTRALIA", "TURKEY", "OMAN", "KUWAIT", "SAUDI ARABIA", "UAE", "QATAR", "HIND", "CANADA",
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.checked_tv, COUNTRIES);
        etCountryName = (AutoCompleteTextView) dialog.findViewById(R.id.etCountryName);
        etCountryName.setThreshold(1);
        etCountryName.setAdapter(adapter);
        etCountryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etCountryName.getText().toString().equals("PAKISTAN")) {
                    etContactNumber.setText("92");
                } else if (etCountryName.getText().toString().equals("INDIA")) {
                    etContactNumber.setText("91");
                } else if (etCountryName.getText().toString().equals("USA")) {
                    etContactNumber.setText("1");
                } else if (etCountryName.getText().toString().equals("UK")) {
                    etContactNumber.setText("44");
                } else if (etCountryName.getText().toString().equals("CANADA")) {
                    etContactNumber.setText("1");
                } else if (etCountryName.getText().toString().equals("AUSTRALIA")) {
                    etContactNumber.setText("61");
                } else if (etCountryName.getText().toString().equals("SAUDI ARABIA")) {
                    etContactNumber.setText("966");
                } else if (etCountryName.getText().toString().equals("UAE")) {
                    etContactNumber.setText("971");
                } else if (etCountryName.getText().toString().equals("OMAN")) {
                    etContactNumber.setText("968");
                } else if (etCountryName.getText().toString().equals("QATAR")) {
                    etContactNumber.setText("974");
                } else if (etCountryName.getText().toString().equals("KUWAIT")) {
                    etContactNumber.setText("965");
                } else if (etCountryName.getText().toString().equals("CHINA")) {
                    etContactNumber.setText("86");
                } else if (etCountryName.getText().toString().equals("TURKEY")) {
                    etContactNumber.setText("90");
                } else if (etCountryName.getText().toString().equals("HIND")) {
                    etContactNumber.setText("91");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        btnRegisterNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The values are trimmed and checked in the same order as the admission form. The
                // office fields are read here too, but only the WhatsApp message uses the form's
                // data.
                String date = tdate.getText().toString().trim();
                String studentName = etStudentName.getText().toString().trim();
                String DOB = etDOB.getText().toString().trim();
                String Age = etAge.getText().toString().trim();
                String Gender = spinnerGender.getText().toString().trim();
                String Education = etEducation.getText().toString().trim();
                String Religious = etReligious.getText().toString().trim();
                String FatherName = etFatherName.getText().toString().trim();
                String CountryName = etCountryName.getText().toString().trim();
                String CityName = etCityName.getText().toString().trim();
                String Language = spinnerLanguage.getText().toString().trim();

                String ContactNumber = etContactNumber.getText().toString().trim();
                String suggestMessage = etSuggestMessage.getText().toString().trim();
                String OfficeUse = officeUse.getText().toString().trim();
                String PendingTime = pendingTime.getText().toString().trim();
                String UpdateMessage = updateMessage.getText().toString().trim();
                String Unread = tvUnread.getText().toString().trim();

                if (TextUtils.isEmpty(studentName)) {
                    etStudentName.setError("This fields can't be blank");

                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(FatherName)) {
                    etFatherName.setError("This fields can't be blank");

                    etFatherName.startAnimation(shakeError());
                    mp.start();
                    return;


                }
                if (TextUtils.isEmpty(DOB)) {
                    etDOB.setError("This fields can't be blank");

                    etDOB.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(Age)) {
                    etAge.setError("This fields can't be blank");
                    etAge.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(Education)) {
                    etEducation.setError("This fields can't be blank");
                    etEducation.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(Religious)) {
                    etReligious.setError("This fields can't be blank");
                    etReligious.startAnimation(shakeError());
                    mp.start();
                    return;

                }

                if (TextUtils.isEmpty(CityName)) {
                    etCityName.setError("This fields can't be blank");
                    etCityName.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                if (TextUtils.isEmpty(CountryName)) {
                    etCountryName.setError("This fields can't be blank");
                    etCountryName.startAnimation(shakeError());
                    mp.start();
                    return;

                }

                if (TextUtils.isEmpty(ContactNumber)) {
                    etContactNumber.setError("This fields can't be blank");
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                // The same 12 to 13 character rule (11 to 13 for code "1") as the admission form
                // applies here.
                if (ContactNumber.length() < (ContactNumber.startsWith("1") ? 11 : 12)) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct number");
                    return;
                }
                if (etContactNumber.getText().toString().trim().length() > 13) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number! type correct number ex: Country code like: 92, 91, 44, 971, 966 after Number: 10 digits number");
                    return;
                }

                if (etContactNumber.getText().toString().equals("923001234567")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                if (etContactNumber.getText().toString().equals("923007654321")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                if (etSuggestMessage.getText().toString().equals("923001234567")) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("invalid number please enter correct your number");
                    return;
                }
                if (etSuggestMessage.getText().toString().equals("923007654321")) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("invalid number please enter correct your number");
                    return;
                }
                if (etContactNumber.getText().toString().equals("03001234567")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                if (etContactNumber.getText().toString().equals("03007654321")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                if (TextUtils.isEmpty(suggestMessage)) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("This fields can't be blank");
                    return;

                }
                // Unlike the admission form, nothing is written to the database here; the data
                // goes only into the WhatsApp message.
                dialog.dismiss();
                SendwhatsAppKids();
            }

        });

        dialog.show();

    }

    /**
     * Reads the kids form's fields from the shared view fields and builds the message with the
     * same markup as SendwhatsApp.
     */
    public void SendwhatsAppKids() {

        String studentName = etStudentName.getText().toString();
        String DOB = etDOB.getText().toString();
        String Age = etAge.getText().toString();
        String Gender = spinnerGender.getText().toString();
        String Education = etEducation.getText().toString();
        String Religious = etReligious.getText().toString();
        String FatherName = etFatherName.getText().toString();
        String CountryName = etCountryName.getText().toString();
        String CityName = etCityName.getText().toString();
        String Language = spinnerLanguage.getText().toString();

        String ContactNumber = etContactNumber.getText().toString();
        String suggestMessage = etSuggestMessage.getText().toString();

        String textMessage = "🌹*KIDS Department Requested*🌹\n" +
                "*KIDS Name:* <-----> ```" + studentName + "```" + "\n" +
                "*Father Name:* <-----> ```" + FatherName + "```" + "\n" +
                "*Date of birth:* <-----> ```" + DOB + "```" + "\n" +
                "*Student Age:* <-----> ```" + Age + "```" + "\n" +
                "*Gender:* <-----> ```" + Gender + "```" + "\n" +
                "*City Name:* <-----> ```" + CityName + "```" + "\n" +
                "*Country Name:* <-----> ```" + CountryName + "```" + "\n" +
                "*Education:* <-----> ```" + Education + "```" + "\n" +
                "*Religious:* <-----> ```" + Religious + "```" + "\n" +
                "*Language:* <-----> ```" + Language + "```" + "\n" +
                "*WhatsApp No:* <-----> ```" + ContactNumber + "```" + "\n" +
                "*Family No:* <-----> ```" + suggestMessage + "```" + "\n";
        // setAction replaces MAIN, so this is a VIEW of the send URL with the message text added
        // after "text=", restricted to the WhatsApp package. The catch shows a toast if no
        // activity accepts it.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.setAction(Intent.ACTION_VIEW);
        sendIntent.setPackage("com.whatsapp");
        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=923001234567&text=" + textMessage));

        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Private variants used by the kids dialog; they open the same addresses as the public View
     * versions above.
     */
    private void youtube() {
        Uri uri = Uri.parse("https://www.youtube.com/c/ExampleAcademyChannel");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void facebook() {
        Uri uri = Uri.parse("https://www.facebook.com/exampleacademy.page");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void twitter() {
        Uri uri = Uri.parse("https://twitter.com/ExampleAcademy");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private void instagram() {
        Uri uri = Uri.parse("https://www.instagram.com/example_academy_online/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }


}
