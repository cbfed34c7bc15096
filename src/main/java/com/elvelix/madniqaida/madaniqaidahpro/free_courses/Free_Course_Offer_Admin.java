/*
 * Admin screen for free course offers stored under the "FreeCourse" node of Firebase Realtime
 * Database: it shows how many exist, lists them, adds new ones through a dialog and deletes one on
 * long press. onCreate attaches a value listener on that node that writes the child count into
 * tvTotal and toggles an empty-state message, and onDestroy detaches it. onStart builds a
 * FirebaseRecyclerAdapter over the same node and starts it, and onStop stops it, so the list
 * follows database changes only while the screen is visible. Writes from the dialog and deletes
 * from the list both reach the screen through these two listeners rather than by editing the list
 * directly.
 */
package com.elvelix.madniqaida.madaniqaidahpro.free_courses;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

public class Free_Course_Offer_Admin extends AppCompatActivity {

    /**
     * databaseReference points at the "FreeCourse" node and is shared by the count listener, the
     * adapter query, inserts and deletes, so changing its path moves all four together.
     */
    DatabaseReference databaseReference,databaseTotal;
    private DatabaseReference databaseWhatsAppBtnClick,databaseDiscountBtnClick;
    List<FreeCourse> blogList;
    List<FreeCourse> registerList;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private RecyclerView mBloglist;
    private TextView tvNoOffer;
    /**
     * Holds the child count from the latest snapshot; it is only refreshed by the value listener.
     */
    private int  departmenCount = 0;
    private LinearLayoutManager mLayoutManager;
    View mView;
    private  ArrayList<FreeCourse> arrayList;
    int countDiscount = 0;
    EditText etName,etContactNumber;
    TextView tvDepartmentCount,tvPromocode,tvDiscount,onlineRegistration,registration,tvRegister,salat_salam,tvCoursename,tvDisplayNoCourse,tvTotal,tdate;
    ImageView pyaraMakkah,pyaraGumbad;
    Matcher m;
    /**
     * Kept as a field so onDestroy can detach the exact listener instance that onCreate attached.
     */
    private ValueEventListener totalListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free__course__offer_admin);
        getSupportActionBar().hide();
        tvDisplayNoCourse = findViewById(R.id.tvDisplayNoCourse);
        tvTotal = findViewById(R.id.tvTotal);
        databaseReference = FirebaseDatabase.getInstance().getReference().child("FreeCourse");
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(Free_Course_Offer_Admin.this));
        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // keepSynced(true) keeps a local copy of the node synced even without an active listener,
        // so the count and list can be served from the cache when the screen reopens.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<FreeCourse>();
        // The assignment inside the call stores the listener before it is registered.
        databaseReference.addValueEventListener(totalListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // exists() is false when the node has no data, for example after the last course
                // is deleted, which shows "0" and the no-course message.
                if(dataSnapshot.exists()) {
                    // getChildrenCount returns a long, narrowed to int here; each child is one
                    // course.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvTotal.setText(Integer.toString(departmenCount));
                    tvDisplayNoCourse.setVisibility(View.GONE);

                }
                else {
                    tvTotal.setText("0");
                    tvDisplayNoCourse.setVisibility(View.VISIBLE);

                }

            }

            // On a read failure nothing changes, so the last shown count stays on screen.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        TextView  addFreeCourse = findViewById(R.id.addFreeCourse);
        addFreeCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

             addFreeCourseDialog();

            }
        });

    }


    private void addFreeCourseDialog() {
        final Dialog dialog =  new Dialog(this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_free_course);
        TextView tdate = dialog.findViewById(R.id.date);
        // The date and time use the default locale format and are only displayed in the dialog,
        // not saved with the course.
        DateFormat df = DateFormat.getDateTimeInstance();
        String formattedDate = df.format(new Date());
        tdate.setText(formattedDate);

        EditText etLastDate = dialog.findViewById(R.id.etLastDate);
        EditText etCourseName = dialog.findViewById(R.id.etCourseName);
        EditText etCourseDuration = dialog.findViewById(R.id.etCourseDuration);
        EditText etCourseTime = dialog.findViewById(R.id.etCourseTime);
        EditText etCourseFor = dialog.findViewById(R.id.etCourseFor);


        TextView   addCourse = dialog.findViewById(R.id.addCourse);
        TextView   cancel = dialog.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // One player is created per dialog and replayed for every failed validation in it.
        final MediaPlayer ring= MediaPlayer.create(Free_Course_Offer_Admin.this,R.raw.error);

        addCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed, so a field holding only spaces counts as blank.
                String lastDate = etLastDate.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String courseDuration = etCourseDuration.getText().toString().trim();
                String courseTime = etCourseTime.getText().toString().trim();
                String courseFor = etCourseFor.getText().toString().trim();

                // Fields are checked in a fixed order and the handler returns at the first blank
                // one, so one tap flags at most one field; with both course name and "for" blank,
                // only course name gets the error, shake and sound.
                if (TextUtils.isEmpty(lastDate)) {
                    etLastDate.setError("This fields can't be blank");
                    etLastDate.startAnimation(shakeError());
                    ring.start();
                    return;
                }  if (TextUtils.isEmpty(courseName)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    ring.start();
                    return;
                }  if (TextUtils.isEmpty(courseDuration)) {
                    etCourseDuration.setError("This fields can't be blank");
                    etCourseDuration.startAnimation(shakeError());
                    ring.start();
                    return;
                }
                if (TextUtils.isEmpty(courseTime)) {
                    etCourseTime.setError("This fields can't be blank");
                    etCourseTime.startAnimation(shakeError());
                    ring.start();
                    return;
                }
                if (TextUtils.isEmpty(courseFor)) {
                    etCourseFor.setError("This fields can't be blank");
                    etCourseFor.startAnimation(shakeError());
                    ring.start();
                    return;
                }

                // push() generates a unique key on the client; the same key becomes the child name
                // and the stored courseId.
                String id = databaseReference.push().getKey();

                FreeCourse freeCourse = new FreeCourse(id,lastDate,courseName,courseDuration,courseTime,courseFor);

                // setValue is asynchronous, so the toast and dismiss happen before the write is
                // confirmed; the new child then appears through the count listener and the
                // adapter.
                databaseReference.child(id).setValue(freeCourse);
                Toast.makeText(Free_Course_Offer_Admin.this, "Submitted Successfully", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            }
        });

        dialog.show();

    }
    /**
     * Shifts the view 10 px right and back; CycleInterpolator(7) repeats that seven times across
     * 500 ms, about 71 ms per swing.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator( new CycleInterpolator(7));
        return shake;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The query is the whole node, and each child is mapped to a FreeCourse by its class, so
        // the stored field names must match that class.
        FirebaseRecyclerOptions<FreeCourse> options = new FirebaseRecyclerOptions.Builder<FreeCourse>().setQuery(databaseReference, FreeCourse.class).build();

        // A new adapter is built on every onStart, replacing the one from the previous start.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<FreeCourse, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // Rows are inflated without attaching to the parent, which RecyclerView requires;
                // mView ends up holding the last inflated row.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.free_listview_user,
                        parent, false);
                return new BlogViewHolder(mView);

            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, final int position, final FreeCourse model) {
                // The key is read at bind time and captured by the long-press listener, so the
                // delete targets the child shown in this row.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getCourseId(),model.getLastDateJoin(), model.getCourseName(),model.getCourseDuration(),model.getCourseTime(),model.getCourseFor());

                // Long press deletes the course entry
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // The child is removed with no confirmation; the adapter drops the row and
                        // the count listener lowers the total once the change arrives.
                        databaseReference.child(myKeyItem).removeValue();

                        // Returning true consumes the long press so no ordinary click follows it.
                        return true;
                    }
                });


            }

        };

        // Listening starts before the adapter is attached, so rows arrive as soon as the first
        // snapshot loads.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (firebaseRecyclerAdapter != null) {
            // Stopping here pairs with startListening in onStart; the next onStart creates a fresh
            // adapter.
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        if (totalListener != null) {
            // Without this the count listener would keep running and touch views of a destroyed
            // activity.
            databaseReference.removeEventListener(totalListener);
        }
        super.onDestroy();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        public BlogViewHolder(View itemView) {
            super(itemView);
        }
        /**
         * Looks up the five row TextViews on every bind and fills each with the matching course
         * field.
         */
        public void setDetails(String Id, String LastDateJoint, String courseName, String courseDuration, String courseTime, String courseFor) {
            TextView tvOfferLastDate = itemView.findViewById(R.id.tvOfferLastDate);
            TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            TextView tvCourseDuration = itemView.findViewById(R.id.tvCourseDuration);
            TextView tvClassTime = itemView.findViewById(R.id.tvClassTime);
            TextView tvOnlyFor = itemView.findViewById(R.id.tvOnlyFor);

            tvOfferLastDate.setText(LastDateJoint);
            tvListCourseName.setText((courseName));
            tvCourseDuration.setText((courseDuration));
            tvClassTime.setText((courseTime));
            tvOnlyFor.setText((courseFor));



        }
    }


    public void addFreeCourse(View view) {


    }
}
