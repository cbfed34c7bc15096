/*
 * Plays one lesson video streamed from a fixed URL in a VideoView, with a play/pause toggle, a
 * buffering spinner, a red progress bar and elapsed and total time labels, and below it lists
 * courses read from the Firebase Realtime Database "COURSES" node. onCreate wires up the player,
 * starts playback at once and launches a VideoProgress background task that polls the playback
 * position. The shared isPlaying flag, set by the button and by onStop, decides whether positions
 * are published, and duration, set in onPrepared, turns seconds into a percentage. onStart builds
 * and starts a FirebaseRecyclerAdapter that binds each Courses record into a BlogViewHolder row,
 * and onStop stops it listening. Each row's two buttons call openWhatsApp, which sends a prefilled
 * message through WhatsApp or opens its store page when the app is not installed.
 */
package com.elvelix.madniqaida.madaniqaidahpro.video_section;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Courses;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class Video_Activity_Lesson1 extends AppCompatActivity {


    private VideoView mVideoView;
    /**
     * bufferProgress is shown only between the player's buffering start and end events;
     * currentProgress is the playback bar on a 0 to 100 scale.
     */
    private ProgressBar bufferProgress,currentProgress;
    private ImageButton playBtn;
    private TextView durationTimer,currentTimer;

    private Uri videoUri;
    /**
     * Read by the VideoProgress worker thread on every loop pass and written on the UI thread by
     * onCreate, the play button and onStop.
     */
    private boolean isPlaying;
    /**
     * Both values are whole seconds; duration stays 0 until onPrepared runs.
     */
    private int current = 0, duration=0;



    private RecyclerView mBloglist;
    DatabaseReference databaseReference,databaseTotal;
    ImageView pyaraGumbad;
    private LinearLayoutManager mLayoutManager;
    View mView;
    List<Courses> blogList;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    private ArrayList<Courses> arrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video___lesson1);
        // Root child "COURSES" is both kept synced here and used as the adapter query in onStart.
        databaseReference= FirebaseDatabase.getInstance().getReference().child("COURSES");

        mBloglist=(RecyclerView)findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // Keeps this node's local cache synced even while no listener is attached, so the list can
        // fill from cached data.
        databaseReference.keepSynced(true);

        arrayList = new ArrayList<>();

        isPlaying=false;
        getSupportActionBar().hide();

        mVideoView=(VideoView)findViewById(R.id.videoView);
        playBtn=(ImageButton) findViewById(R.id.playBtn);
        currentProgress=(ProgressBar)findViewById(R.id.videoProgress);
        currentTimer=(TextView)findViewById(R.id.currentTimer) ;
        durationTimer=(TextView)findViewById(R.id.durationTimer);
        bufferProgress=(ProgressBar)findViewById(R.id.bufferProgress);

        currentProgress.setProgress(0);
        // With a maximum of 100, the value onProgressUpdate sets is read directly as a percentage.
        currentProgress.setMax(100);

        videoUri=Uri.parse("https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/Lesson%201.mp4?alt=media&token=YOUR_STORAGE_TOKEN");
        // Preparation runs asynchronously, so the length is only known once onPrepared fires.
        mVideoView.setVideoURI(videoUri);
        mVideoView.requestFocus();




        // Only buffering start and end toggle the spinner; returning false leaves every info event
        // unhandled here.
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                if(what==MediaPlayer.MEDIA_INFO_BUFFERING_START){
                    bufferProgress.setVisibility(View.VISIBLE);
                }
                else if(what==MediaPlayer.MEDIA_INFO_BUFFERING_END){
                    bufferProgress.setVisibility(View.INVISIBLE);
                }
                return false;
            }
        });

        // VideoView accepts start before preparation and begins playback once the video is
        // prepared.
        mVideoView.start();
        isPlaying=true;
        playBtn.setImageResource(R.drawable.ic_pause);

        // doInBackground runs on a worker thread, while onProgressUpdate runs on the UI thread
        // where the views can be touched.
        VideoProgress videoProgress=new VideoProgress();
        videoProgress.execute();

        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping isPlaying also pauses or resumes the worker's position publishing, not
                // only the video.
                if(isPlaying){
                    mVideoView.pause();
                    isPlaying=false;
                    playBtn.setImageResource(R.drawable.ic_play);
                }
                else{
                    mVideoView.start();
                    isPlaying=true;
                    playBtn.setImageResource(R.drawable.ic_pause);
                }
            }
        });

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // getDuration gives milliseconds, truncated here to whole seconds; for example
                // 754300 ms becomes 754 s and formats as "12:34".
                duration=mp.getDuration()/1000;
                String durationString =String.format("%02d:%02d",duration/60, duration%60);
                durationTimer.setText(durationString);
            }
        });

        currentProgress.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        // mutate gives this drawable its own state, so the red filter stays on this bar and does
        // not spread to other views sharing the same drawable state.
        Drawable statusDrawable=currentProgress.getProgressDrawable().mutate();
        statusDrawable.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        currentProgress.setProgressDrawable(statusDrawable);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // With the flag false the worker stops publishing positions, and the next tap on the play
        // button calls start.
        isPlaying = false;
        // The adapter is created in onStart, which always runs before onStop.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    public void onStart() {

        super.onStart();

        // The adapter is rebuilt on every onStart, from the whole "COURSES" node, mapping
        // each child to Courses.
        FirebaseRecyclerOptions<Courses> options =
                new FirebaseRecyclerOptions.Builder<Courses>()
                        .setQuery(databaseReference, Courses.class)
                        .build();

        // A new adapter replaces the previous one each time; it must start listening before it is
        // attached so rows arrive as the data loads.
        firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<Courses,BlogViewHolder>(options) {
                    @Override
                    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                        // mView only holds the most recently inflated row.
                        mView= LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.courses_listview,parent,false);
                        return new BlogViewHolder(mView);
                    }

                    @Override
                    protected void onBindViewHolder(BlogViewHolder holder, int position, Courses model) {

                        // The nine model values are passed in the same order as the setDetails
                        // parameters, so a reordering on either side swaps the texts shown.
                        holder.setDetails(model.getCourseId(),model.getCourseNameEng(),model.getCourseNameUrdu(),model.getCourseDurationEng(),model.getCourseDurationUrdu(),
                                model.getClassTimeEng(),model.getClassTimeUrdu(),model.getNewStudent(),model.getJoinedStudent());

                        // The font is loaded from assets on every bind and applied to both the
                        // Urdu and the English views.
                        Typeface tf = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
                        holder.tvListCourseNameUrdu.setTypeface(tf);
                        holder.tvDurationUrdu.setTypeface(tf);
                        holder.tvClassTimeUrdu.setTypeface(tf);
                        holder.tvMorningToNight.setTypeface(tf);

                        holder.tvCoursenNameEng.setTypeface(tf);
                        holder.tvDurationEng.setTypeface(tf);
                        holder.tvClassTimeEng.setTypeface(tf);
                        holder.tvMorningNight.setTypeface(tf);

                        // Both the demo and apply buttons open the same WhatsApp chat.
                        holder.demoClasses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                              openWhatsApp();
                            }
                        });

                        holder.applynow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openWhatsApp();
                            }
                        });
                    }
                };

        // startListening attaches the database listener, and rows update as the node changes until
        // stopListening in onStop.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    /**
     * Static, so it holds no reference to the activity; its field initializers run after
     * super(itemView), so itemView is already set when each view is looked up.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        LinearLayout newLinear=(LinearLayout) itemView.findViewById(R.id.newLinear);
        LinearLayout joinedLinear=(LinearLayout) itemView.findViewById(R.id.joinedLinear);
        AppCompatButton demoClasses=(AppCompatButton)itemView.findViewById(R.id.imageDemoClass);
        AppCompatButton applynow=(AppCompatButton)itemView.findViewById(R.id.imageApply);
        TextView     tvCoursenNameEng=(TextView)itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
        TextView     tvDurationEng=(TextView)itemView.findViewById(R.id.tvDurationEng);
        TextView     tvClassTimeEng=(TextView)itemView.findViewById(R.id.tvClassTimeEng);
        TextView     tvMorningNight=(TextView)itemView.findViewById(R.id.tvMoringNight);

        TextView     tvListCourseNameUrdu=(TextView)itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu);
        TextView     tvDurationUrdu=(TextView)itemView.findViewById(R.id.tvDurationUrdu);
        TextView     tvClassTimeUrdu=(TextView)itemView.findViewById(R.id.tvClassTimeUrdu);
        TextView     tvMorningToNight=(TextView)itemView.findViewById(R.id.tvMorningToNight);


        public BlogViewHolder(View itemView) {
            super(itemView);
        }



        /**
         * Looks each view up again by id and sets its text; courseId is accepted but shown
         * nowhere.
         */
        public void setDetails(String courseId, String courseNameEng, String courseNameUrdu, String courseDurationEng,
                               String courseDurationUrdu, String classTimeEng,String classTimeUrdu,String newStudent,String joinedStudent) {

            TextView tvCourseNameEng = (TextView)itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
            tvCourseNameEng.setText(courseNameEng);

            TextView tvCourseNameUrdu=(TextView)itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu);
            tvCourseNameUrdu.setText(courseNameUrdu);

            TextView tvCourseDurationEng = (TextView)itemView.findViewById(R.id.tvDurationEng);
            tvCourseDurationEng.setText(courseDurationEng);

            TextView tvCourseDurationUrdu = (TextView)itemView.findViewById(R.id.tvDurationUrdu);
            tvCourseDurationUrdu.setText(courseDurationUrdu);

            TextView txtClassTimeEng=(TextView)itemView.findViewById(R.id.tvClassTimeEng);
            txtClassTimeEng.setText(classTimeEng);

            TextView txtClassTimeUrdu=(TextView)itemView.findViewById(R.id.tvClassTimeUrdu);
            txtClassTimeUrdu.setText(classTimeUrdu);

            // The new and joined counts are shown exactly as stored, as strings.
            TextView new1=(TextView)itemView.findViewById(R.id.tv1New);
            new1.setText(newStudent);

            TextView joined=(TextView)itemView.findViewById(R.id.tvJoined);
            joined.setText(joinedStudent);

        }
    }


    /**
     * Inner and non-static, so it reads the activity's mVideoView, isPlaying, duration and
     * currentProgress directly.
     */
    public class VideoProgress extends AsyncTask<Void,Integer,Void>{

        @Override
        protected Void doInBackground(Void... voids) {

            // This polls as fast as it can on a worker thread. Positions are published only while
            // isPlaying is true, so after onStop or a pause no updates are sent. The loop keeps
            // running while the bar reads 100 or less, until the activity is destroyed.
            do{
                if(isPlaying){
                    // The position comes in milliseconds and is truncated to whole seconds, the
                    // unit that onProgressUpdate expects.
                    current=mVideoView.getCurrentPosition()/1000;
                    publishProgress(current);

                }
            }while(currentProgress.getProgress()<=100 && !isDestroyed());
            return null;

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            try{
                // Example: 150 s into a 600 s video gives 150*100/600 = 25. While duration is
                // still 0 the division throws ArithmeticException, and the catch below drops that
                // update.
                int currentPercent=values[0]*100/duration;
                currentProgress.setProgress(currentPercent);
                // Elapsed seconds become minutes and seconds; for example 125 shows "02:05".
                String currentDuration =String.format("%02d:%02d",values[0]/60, values[0]%60);
                currentTimer.setText(currentDuration);
            }
            catch(Exception e){

            }

        }
    }

    /**
     * If WhatsApp is installed, sends a plain-text share limited to the com.whatsapp package with
     * a "jid" extra naming the chat; otherwise shows a toast and opens the store listing.
     */
    private void openWhatsApp() {

        String smsNumber = "920000000000"; // E164 format without '+' sign
        boolean isWhatsappInstalled = whatsappInstalledOrNot("com.whatsapp");
        if (isWhatsappInstalled) {

            // The action given here is replaced by ACTION_SEND further down, so only the extras,
            // package and type set later shape the intent.
            Intent sendIntent = new Intent("android.intent.action.MAIN");
            sendIntent.putExtra("jid", smsNumber + "@s.whatsapp.net"); //phone number without "+" prefix

            String text = "*Salam* \n*Mujhe online course krna ha\n\n*From Sample Academy*\n  جزاک اللّٰہ خیرا";

            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        } else {
            // The market scheme opens the store app's listing for the com.whatsapp package.
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed",
                    Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * The argument is used as a package name; getPackageInfo throws NameNotFoundException when the
     * package can't be found, which maps to false.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
