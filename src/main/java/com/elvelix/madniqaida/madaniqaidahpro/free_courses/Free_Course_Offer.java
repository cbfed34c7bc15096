/*
 * Shows the courses under the "FreeCourse" database node as a live list and lets the user ask to
 * join one through WhatsApp. onCreate binds the views and attaches a value listener that writes
 * the course count into tvTotal and shows tvDisplayNoCourse only when the node is empty. onStart
 * builds a FirebaseRecyclerAdapter whose rows display the course fields and open showPromo from
 * the apply image. showPromo asks for a name, rejects blank input with an error, shake and sound,
 * and otherwise calls SendwhatsApp, which reads the course name and the typed name that showPromo
 * stored in tvCoursename and etName.
 */
package com.elvelix.madniqaida.madaniqaidahpro.free_courses;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class Free_Course_Offer extends AppCompatActivity {

    private  RecyclerView mBloglist;
    DatabaseReference databaseReference;
    List<FreeCourse> blogList;
    List<FreeCourse> registerList;
    DatabaseReference databaseTotal;
    private DatabaseReference databaseWhatsAppBtnClick;
    private DatabaseReference databaseDiscountBtnClick;
    TextView tvDepartmentCount;
    private int departmenCount = 0;
    private ArrayList<FreeCourse> arrayList;
    private TextView tvNoOffer;
    TextView tdate;
    View mView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Raw type holding the adapter created in the latest onStart; onStop stops that one.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy detaches the same listener that onCreate registered.
     */
    private ValueEventListener countListener;
    TextView tvTotal;
    /**
     * Assigned in showPromo and read again by SendwhatsApp, so SendwhatsApp relies on showPromo
     * having run first.
     */
    EditText etName;
    EditText etContactNumber;
    /**
     * Shares the showPromo-to-SendwhatsApp handoff with etName: the course name is taken back out
     * of this view.
     */
    TextView tvCoursename;
    Matcher m;
    TextView tvDiscount,registration,onlineRegistration,salat_salam,tvRegister,tvPromocode;
    int countDiscount = 0;
    ImageView pyaraGumbad,pyaraMakkah;
    TextView tvDisplayNoCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free__course__offer);
        getSupportActionBar().hide();

        tvDisplayNoCourse = findViewById(R.id.tvDisplayNoCourse);

        tvTotal = (TextView)findViewById(R.id.tvTotal);
        databaseReference = FirebaseDatabase.getInstance().getReference().child("FreeCourse");

        mBloglist=(RecyclerView)findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList=new ArrayList<>();
        // Keeps the cached copy of the FreeCourse node synced while no adapter is listening.
        databaseReference.keepSynced(true);

        arrayList=new ArrayList<>();

        //COUNT
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node gives exists() false, which shows "0" and the no-course message;
                // with two courses the total reads "2" and the message is hidden.
                if(snapshot.exists()) {
                    // getChildrenCount returns a long, cast to int here.
                    departmenCount =(int)snapshot.getChildrenCount();
                    tvTotal.setText(Integer.toString(departmenCount));

                        tvDisplayNoCourse.setVisibility(View.GONE);

                }
                else
                {
                    tvTotal.setText("0");
                    tvDisplayNoCourse.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }
    @Override
    public void onStart() {
        super.onStart();

        FirebaseRecyclerOptions<FreeCourse> options=
                new FirebaseRecyclerOptions.Builder<FreeCourse>().setQuery(databaseReference, FreeCourse.class).build();
        // Built and started anew on each onStart; onStop stops it again.
        firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<FreeCourse, BlogViewHolder>(options) {


            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.free_listview_user,parent,false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, final int position, @NonNull FreeCourse model) {

                // The child key is read for each bound row.
                final String myKeyItem= getRef(position).getKey();


                holder.setDetails(model.getCourseId(), model.getLastDateJoin(), model.getCourseName(),
                        model.getCourseDuration(), model.getCourseTime(), model.getCourseFor());

                // The click listener is set again on each bind, so a recycled holder always opens
                // the dialog for the model it currently shows.
                holder.imageApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The model is captured from this bind, so the dialog gets this row's
                        // course name.
                        showPromo(model.getCourseId(), model.getCourseName());
                    }
                });

            }
        };
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Assumes onStart has already assigned the adapter.
        firebaseRecyclerAdapter.stopListening();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the count listener added in onCreate.
        databaseReference.removeEventListener(countListener);
    }
    public static class  BlogViewHolder extends RecyclerView.ViewHolder {

        ImageView imageApply;

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per holder and reused on each bind for the click listener.
            imageApply = itemView.findViewById(R.id.imageApply);
        }

        public void setDetails(String couredId, String lastDateJoin, String courseName, String duration,
                               String time, String courseFor) {
            // Each row view is looked up on every call and its text overwritten, so rebinding a
            // recycled row replaces all five values.
            TextView tvOfferNo = itemView.findViewById(R.id.tvOfferLastDate);
            tvOfferNo.setText(lastDateJoin);
            TextView tvOffer = itemView.findViewById(R.id.tvListCourseName);
            tvOffer.setText(courseName);
            TextView tvDip = itemView.findViewById(R.id.tvCourseDuration);
            tvDip.setText(duration);
            TextView tvPromo = itemView.findViewById(R.id.tvClassTime);
            tvPromo.setText(time);
            TextView tvDiscountPer = itemView.findViewById(R.id.tvOnlyFor);
            tvDiscountPer.setText(courseFor);
        }

    }

    /**
     * Builds and shows the join dialog for one course; courseName fills the dialog title view, and
     * the name field becomes the shared etName used by SendwhatsApp.
     */
    private void showPromo(String courseId, String courseName) {

        //alertdialog with title
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Free_Course_Offer.this);
        View mView = getLayoutInflater().inflate(R.layout.promo_alert_free,null);



        mBuilder.setView(mView);
        mBuilder.setTitle("Join Free Course");

        // The dialog is final so the click listener below can dismiss it after a successful send.
        final AlertDialog dialog = mBuilder.create();

        dialog.show();

        //animation of alert
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;

        tvCoursename = mView.findViewById(R.id.tvCoursename);
        tvCoursename.setText(courseName);
        // Overwrites the field from any earlier dialog, so SendwhatsApp always reads the most
        // recent one.
        etName = mView.findViewById(R.id.etName);

        ImageView getDiscountView = mView.findViewById(R.id.getDiscount);

        //mp for error
        final MediaPlayer mp = MediaPlayer.create(this,R.raw.error);

        getDiscountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                //field nhi bhre gii to save nhi honge
                if(TextUtils.isEmpty(etName.getText().toString().trim())) {

                    // Whitespace-only input counts as blank because of the trim, so "  " gets the
                    // error, the shake and the sound, and the dialog stays open.
                    etName.setError("This fields can't be blank");
                    etName.startAnimation(shakeError()); //shake `animation
                    mp.start();//error sound
                }

                else {
                    //Open Whatssapp
                    SendwhatsApp();
                    // Dismissed only after SendwhatsApp returns, including when it only shows the
                    // not-installed toast.
                    dialog.dismiss();
                }

            }
        });

    }

    public TranslateAnimation shakeError() {
        // Moves the view from 0 to 10 pixels along x and back; CycleInterpolator(7) repeats that 7
        // times within 500 ms, about 71 ms per swing.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Builds a WhatsApp send link whose text is the course name and the typed name, and opens it
     * in WhatsApp.
     */
    public void SendwhatsApp() {
        String url = "https://api.whatsapp.com/send?phone=920000000000&text=";

        // The message is appended to the URL as typed, without URL encoding, before Uri.parse.
        String work = "*Free Course Offer*\n*Course Name*\n"+tvCoursename.getText().toString()+"\n*My name is*\n"+
                etName.getText().toString()+"\nFrom Sample Academy Programs";

        // using the url to make the message
        //main intent will help in the doing task
        Intent i = new Intent(Intent.ACTION_MAIN);// content for that app

        // setAction replaces ACTION_MAIN, so the intent is finally ACTION_VIEW on the link.
        i.setAction(Intent.ACTION_VIEW);//secondary action for that
        // Restricting the intent to the WhatsApp package means there is no fallback app; if
        // WhatsApp is missing, a toast says so.
        i.setPackage("com.whatsapp");
        String url1 = url + work;
        i.setData(Uri.parse(url1));
        try {
            // If no activity in the WhatsApp package can handle the link, this throws
            // ActivityNotFoundException and the toast below is shown.
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
