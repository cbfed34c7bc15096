/*
 * Manages the discount offers stored under the Firebase Realtime Database node "Online COURSES
 * Discount": it lists them, shows their count, adds new ones through a dialog, edits one on a long
 * press of its row and deletes one on a long press of its image. Both dialogs write their EditText
 * references into the same activity fields, and courseUpdate reads those fields, so it sees
 * whichever dialog assigned them last. The list adapter is built and started in onStart and
 * stopped in onStop. The count listener is attached in onCreate and removed in onDestroy. After
 * each add, a local notification is posted that opens Discount_Offer.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every read and write here goes through databaseReference, so all of this activity's features
 * share one database node.
 */
public class Discount_Courses extends AppCompatActivity {

    /**
     * Points at the discount node. The count listener, the list query, the writes and the deletes
     * all use it.
     */
    DatabaseReference databaseReference;
    /**
     * Rebuilt on every onStart, because the options it is made from are created there too. It is
     * null until the first onStart runs.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    TextView tvTitle;
    ImageView pyaraGumbad;
    TextView tvDesc;
    /**
     * Holds the row view inflated most recently. Each new view holder overwrites it.
     */
    View mView;

    TextView tvDepartmentCount;
    /**
     * The latest child count reported by the value listener. It only changes when that listener
     * runs.
     */
    private int departmenCount = 0;

    /**
     * Each dialog reassigns these fields to its own views. courseUpdate only reads etDiscountOffer
     * and etCourseNameEng correctly after showUpdatedialog has assigned them.
     */
    private EditText etPromoCode, etLastdateOffer, etCourseNameUrdu,
            etCourseDurationEng, etCourseDurationUrdu, etClassTimeEng,
            etClassTimeUrdu, etNewJoined, etTotalJoined, etDiscountOffer, etCourseNameEng;



    /**
     * Shows one row per child of the discount node, as supplied by firebaseRecyclerAdapter.
     */
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private DatabaseReference databasePending;
    List<Discounts> blogList;

    private TextView tvPendingDisplay;
    DatabaseReference databaseTotal;
    /**
     * Kept so onDestroy can detach exactly the listener added in onCreate.
     */
    private ValueEventListener countListener;


    private ArrayList<Discounts> arrayList;
    public static final String TEACHER_ID = "teacherid";
    public static final String TEACHER_NAME = "teachername";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admin__courses__online);
        getSupportActionBar().hide();
        // The node name must match the one used in notification(); both build the same path from
        // the database root.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Online COURSES Discount");
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Tells RecyclerView that item changes do not resize the list view itself, which lets it
        // skip a full layout pass on adapter updates.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // With reverse layout, the last adapter item is drawn first. The adapter's query orders
        // children by key, and push keys sort by creation time, so the newest offer appears at the
        // top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter is only built in onStart, so this sets whatever the field holds now. The
        // list shows data once onStart sets the adapter built there.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<Discounts>();
        // Keeps a local synced copy of this node, so the list and the count can fill from cache
        // before the server replies.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<>();
        tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        // Fires once with the current data and again on every change below the node, so the
        // counter follows adds and deletes made anywhere. For example, three offer nodes give a
        // getChildrenCount of 3 and the text "3".
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()) {
                    // The cast to int is enough for any realistic number of offers.
                    // getChildrenCount counts only direct children, one per offer.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount));
                } else {
                    // A missing node means no offers, so the counter is reset rather than left at
                    // the last value.
                    tvDepartmentCount.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });



       // Tapping this image opens the add dialog; list rows handle editing and deleting instead.
       ImageView discountOffer=(ImageView)findViewById(R.id.cartoon);
        discountOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRegister();
            }
        });


    }

    /**
     * Opens a full-screen form filled with the values of one offer. The key is the node to
     * overwrite when the user presses update. The duration and class-time values arrive with the
     * prefixes added at creation, so the form shows strings such as "Duration : 4 Months".
     */
    private void showUpdatedialog(String key, String discount, String promoCode, String offerClosed, String courseNameEng,
                     String courseNameUrdu, String courseDurationEng, String courseDurationUrdu,
                     String classTimeEng, String classTimeUrdu, String newStudent, String joinedStudent) {

        // The full-screen theme makes the edit form cover the whole screen, unlike the add dialog,
        // which uses the default dialog style.
        final Dialog dialog = new Dialog(this,android.R.style.Theme_Material_NoActionBar_Fullscreen);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Assigned on the live attributes object returned by getWindow, so the window uses this
        // animation resource when shown.
        wmlp.windowAnimations=R.anim.anim_right_in;
        dialog.setContentView(R.layout.update_discount_dialog);
        TextView title=(TextView)dialog.findViewById(R.id.title);
        // The English course name is appended straight after the fixed text, so "Nazira Quran"
        // gives "Updating DiscountNazira Quran".
        title.setText("Updating Discount"+courseNameEng);
        etDiscountOffer = (EditText) dialog.findViewById(R.id.etDiscountOffer);
        etDiscountOffer.setText(discount);
        etPromoCode = (EditText) dialog.findViewById(R.id.etPromoCode);
        etPromoCode.setText(promoCode);
        etLastdateOffer = (EditText) dialog.findViewById(R.id.etLastDate);
        etLastdateOffer.setText(offerClosed);
        etCourseNameEng = (EditText) dialog.findViewById(R.id.etCourseNameEng);
        etCourseNameEng.setText(courseNameEng);
        etCourseNameUrdu = (EditText) dialog.findViewById(R.id.etCourseNameUrdu);
        etCourseNameUrdu.setText(courseNameUrdu);
        etCourseDurationEng = (EditText) dialog.findViewById(R.id.etCourseDurationEng);
        etCourseDurationEng.setText(courseDurationEng);
        etCourseDurationUrdu = (EditText) dialog.findViewById(R.id.etCourseDurationUrdu);
        etCourseDurationUrdu.setText(courseDurationUrdu);
        etClassTimeEng = (EditText) dialog.findViewById(R.id.etClassTimeEng);
        etClassTimeEng.setText(classTimeEng);
        etClassTimeUrdu = (EditText) dialog.findViewById(R.id.etClassTimeUrdu);
        etClassTimeUrdu.setText(classTimeUrdu);
        etNewJoined = (EditText) dialog.findViewById(R.id.etNewJoined);
        etNewJoined.setText(newStudent);
        etTotalJoined = (EditText) dialog.findViewById(R.id.etTotalJoined);
        etTotalJoined.setText(joinedStudent);



        // The update form has no validation: whatever the fields hold, including empty text, is
        // written back.
        Button update = (Button) dialog.findViewById(R.id.update);

        // courseUpdate runs before dismiss, so it reads the EditText views while they are still
        // attached to this dialog.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courseUpdate(key);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Reads every field of the update form and merges them into the node at the given key. The
     * result is always true, because nothing in the method checks the outcome of the write.
     */
    private boolean courseUpdate(String key) {


        String courseOffer = etDiscountOffer.getText().toString().trim();
        String courseCode = etPromoCode.getText().toString().trim();
        String textDate = etLastdateOffer.getText().toString().trim();
        String madaniQaidaEng=etCourseNameEng.getText().toString().trim();
        String madaniQaidaUrdu=etCourseNameUrdu.getText().toString().trim();
        String durationEng=etCourseDurationEng.getText().toString().trim();
        String durationUrdu=etCourseDurationUrdu.getText().toString().trim();
        String classTimeEng=etClassTimeEng.getText().toString().trim();
        String classTimeUrdu=etClassTimeUrdu.getText().toString().trim();
        String textNew = etNewJoined.getText().toString().trim();
        String textTotal = etTotalJoined.getText().toString().trim();



        // The map keys must match the Discounts property names, or FirebaseRecyclerAdapter will
        // not map the updated values back into the model.
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("discount", courseOffer);
        hashMap.put("promoCode", courseCode);
        hashMap.put("offerClosed", textDate);
        hashMap.put("courseNameEng", madaniQaidaEng);
        hashMap.put("courseNameUrdu", madaniQaidaUrdu);
        hashMap.put("courseDurationEng", durationEng);
        hashMap.put("courseDurationUrdu", durationUrdu);
        hashMap.put("classTimeEng", classTimeEng);
        hashMap.put("classTimeUrdu", classTimeUrdu);
        hashMap.put("newStudent", textNew);
        hashMap.put("joinedStudent", textTotal);


        // updateChildren only replaces the listed keys, so children not in the map, such as the
        // stored course id, keep their values. The write runs asynchronously, and the list and
        // count listeners refresh once it applies.
        databaseReference.child(key)
                .updateChildren(hashMap);
        // Shown as soon as the write is queued, without waiting for the database to confirm it.
        Toast.makeText(Discount_Courses.this, "Course Updated Successfully", Toast.LENGTH_LONG).show();
        return true;

    }
    /**
     * Builds the add dialog, fills dependent fields when a known course is picked, checks that
     * every field has text, and then pushes a new Discounts node. The discount and English
     * course-name views are read through local AutoCompleteTextView references rather than the
     * shared fields.
     */
    public void submitRegister() {
        final Dialog dialog = new Dialog(this);
        // A touch outside closes only the dialog; nothing is written and the activity stays open.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.add_discount_dialog);


        // These assignments replace any views left in the shared fields by an earlier update
        // dialog.
        etPromoCode = (EditText) dialog.findViewById(R.id.etPromoCode);
        etLastdateOffer = (EditText) dialog.findViewById(R.id.etLastDate);
        etCourseNameUrdu = (EditText) dialog.findViewById(R.id.etCourseNameUrdu);
        etCourseDurationEng = (EditText) dialog.findViewById(R.id.etCourseDurationEng);
        etCourseDurationUrdu = (EditText) dialog.findViewById(R.id.etCourseDurationUrdu);
        etClassTimeEng = (EditText) dialog.findViewById(R.id.etClassTimeEng);
        etClassTimeUrdu = (EditText) dialog.findViewById(R.id.etClassTimeUrdu);
        etNewJoined = (EditText) dialog.findViewById(R.id.etNewJoined);
        etTotalJoined = (EditText) dialog.findViewById(R.id.etTotalJoined);

        final Button add = (Button) dialog.findViewById(R.id.btnAdd);
        Button cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Cancel closes the dialog and also finishes the activity. Dismissing by a touch
                // outside (allowed by setCanceledOnTouchOutside above) only closes the dialog.
                finish();
            }
        });

        // The suggestions only help typing: any free text is accepted as the discount, because the
        // check below only tests for empty input.
        String[] discounts = { "20% Discount", "10% Discount", "15% Discount", "25% Discount" };
        ArrayAdapter<String> arrayAdapterDiscount = new ArrayAdapter<String>(this, R.layout.checked_tv, discounts);
        final AutoCompleteTextView editTextFilledDiscount = (AutoCompleteTextView)
                dialog.findViewById(R.id.etDiscountOffer);
        // A threshold of 1 shows matching suggestions after the first character is typed.
        editTextFilledDiscount.setThreshold(1);
        editTextFilledDiscount.setAdapter(arrayAdapterDiscount);

       String[] course = { "Madani Qaidah", "Nazira Quran", "Arabic Grammar" };
        ArrayAdapter<String> arrayAdapterCourse = new ArrayAdapter<String>(this, R.layout.checked_tv, course);
       final AutoCompleteTextView editTextFilledCourse = (AutoCompleteTextView)
                dialog.findViewById(R.id.etCourseNameEng);
        editTextFilledCourse.setThreshold(1);
        editTextFilledCourse.setAdapter(arrayAdapterCourse);
        // Picking a known course fills in its Urdu name, duration and class time
        editTextFilledCourse.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The match is exact and case-sensitive on the whole text. Typing "madani qaidah"
                // fills nothing, and any other text leaves the dependent fields as they are.
                if (editTextFilledCourse.getText().toString().equals("Madani Qaidah")) {
                    etCourseNameUrdu.setText("مدنی قاعدہ کورس");
                    etCourseDurationEng.setText("4 Months");
                    etCourseDurationUrdu.setText("4 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    // Choosing a course also resets both student counters to "0", even if the user
                    // had typed other numbers before.
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");

                } else if (editTextFilledCourse.getText().toString().equals("Nazira Quran")) {
                    etCourseNameUrdu.setText("ناظرہ قرآن");
                    etCourseDurationEng.setText("No Duration");
                    etCourseDurationUrdu.setText("دورانیہ نہیں ہے");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");

                } else if (editTextFilledCourse.getText().toString().equals("Arabic Grammar")) {
                    etCourseNameUrdu.setText("عربی گرائمر");
                    etCourseDurationEng.setText("12 Months");
                    etCourseDurationUrdu.setText("12 ماہ");
                    etClassTimeEng.setText("40 Minutes");
                    etClassTimeUrdu.setText("40 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");

                }

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Collects the trimmed text of all eleven fields, stops at the first empty one, and
        // otherwise writes the offer and posts a notification.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Created on every press, before validation, so the error sound is ready if a
                // check fails. On a valid submit it is created but never played.
                final MediaPlayer mediaPlayer3=MediaPlayer.create(Discount_Courses.this,R.raw.error);
                String courseNameEng,courseNameUrdu, duration, classTime, discountOffer,
                        promoCode, lastDate, durationUrdu, classTimeUrdu, joinedStudent, newStudent;
                courseNameEng = editTextFilledCourse.getText().toString().trim();
                discountOffer = editTextFilledDiscount.getText().toString().trim();
                promoCode = etPromoCode.getText().toString().trim();
                lastDate = etLastdateOffer.getText().toString().trim();
                courseNameUrdu= etCourseNameUrdu.getText().toString().trim();
                duration = etCourseDurationEng.getText().toString().trim();
                durationUrdu = etCourseDurationUrdu.getText().toString().trim();
                classTime = etClassTimeEng.getText().toString().trim();
                classTimeUrdu = etClassTimeUrdu.getText().toString().trim();
                newStudent = etNewJoined.getText().toString().trim();
                joinedStudent = etTotalJoined.getText().toString().trim();

                // The checks run in a fixed order: discount, promo code, last date, English name,
                // Urdu name, both durations, both class times, new and joined counts. Only the
                // first empty field shakes, plays the sound and shows an error. For example, with
                // promo code and last date both blank, only the promo code is flagged.
                if (TextUtils.isEmpty(discountOffer)) {
                    editTextFilledDiscount.startAnimation(shakeError());
                    mediaPlayer3.start();
                    editTextFilledDiscount.setError("This fields can't be blank");

                    return;
                }
                if (TextUtils.isEmpty(promoCode)) {
                    etPromoCode.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etPromoCode.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(lastDate)) {
                    etLastdateOffer.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etLastdateOffer.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(courseNameEng)) {
                    editTextFilledCourse.startAnimation(shakeError());
                    mediaPlayer3.start();
                    editTextFilledCourse.setError("This fields can't be blank");
                    return;
                }
                if(TextUtils.isEmpty(courseNameUrdu)) {
                    etCourseNameUrdu.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etCourseNameUrdu.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(duration)) {
                    etCourseDurationEng.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etCourseDurationEng.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(durationUrdu)) {
                    etCourseDurationUrdu.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etCourseDurationUrdu.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(classTime)) {
                    etClassTimeEng.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etClassTimeEng.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(classTimeUrdu)) {
                    etClassTimeUrdu.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etClassTimeUrdu.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(newStudent)) {
                    etNewJoined.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etNewJoined.setError("This fields can't be blank");
                    return;
                }

                if (TextUtils.isEmpty(joinedStudent)) {
                    etTotalJoined.startAnimation(shakeError());
                    mediaPlayer3.start();
                    etTotalJoined.setError("This fields can't be blank");
                    return;
                }



     // push() creates a key on the client without a network round trip. Because the key is also
     // stored as the course id, the id and the node key match for offers added here.
     String id=databaseReference.push().getKey();
     Discounts discounts;
     // The labels are added only at creation. For example, an entered duration of "4 Months" is
     // stored as "Duration : 4 Months". Editing later keeps whatever text the form holds, without
     // adding the prefix again.
     discounts = new Discounts(id, discountOffer,promoCode, lastDate, courseNameEng, courseNameUrdu,
             "Duration : " + duration,
             "دورانیہ : " + durationUrdu,
             "Class Time : " + classTime,
             "کلاس ٹائم : " + classTimeUrdu,
             newStudent, joinedStudent
     );

                // setValue writes the whole Discounts object, replacing anything at this key;
                // since the key is new, this creates the node.
                databaseReference.child(id).setValue(discounts);
                dialog.dismiss();
                // Called right after the write is queued, not after it is confirmed.
                notification();




            }

        });

        dialog.show();

    }

    /**
     * Posts a fixed "New Discount Offer" notification once the database reports a child under the
     * discount node. Nothing from the child itself is shown.
     */
    public void notification() {
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        // A child listener first reports every existing child through onChildAdded, then each new
        // one. Each call to this method adds one listener, which removes itself after its first
        // call. Every notification uses id 1, so a later one replaces the one before it rather
        // than stacking.
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child("Online COURSES Discount");
        ref.addChildEventListener(new ChildEventListener() {


            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                // Removed before building the notification, so later children reported to this
                // listener produce nothing.
                ref.removeEventListener(this);
                // Tapping the notification opens Discount_Offer. With setAutoCancel, the tap also
                // clears the notification.
                PendingIntent pendingIntent = PendingIntent.getActivity(Discount_Courses.this, 0,
                        new Intent(Discount_Courses.this, Discount_Offer.class), 0);
                mBuilder.setSmallIcon(R.mipmap.ic_launcher);
                mBuilder.setContentTitle("New Discount Offer");
                mBuilder.setContentText("New Discount Course has been started! click to info");
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setAutoCancel(true);
                mBuilder.setSound(Uri.EMPTY);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The fixed id 1 makes each new notification replace the previous one in the
                // status bar.
                notificationManager.notify(1, mBuilder.build());
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Returns a new animation on each call, so each field gets its own instance when it is
     * started.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        // CycleInterpolator(7) runs the 0-to-10 pixel move back and forth seven times within the
        // 500 ms, giving a shake of about 71 ms per cycle.
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * The adapter is built here, not in onCreate, so each return to the foreground gets a fresh
     * adapter bound to the same query.
     */
    @Override
    public void onStart() {
        super.onStart();

        FirebaseRecyclerOptions<Discounts> options =
                new FirebaseRecyclerOptions.Builder<Discounts>()
                        .setQuery(databaseReference, Discounts.class)
                        .build();

        // Turns each child of the discount node into a Discounts model and a row holding its
        // values.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Discounts,
                BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are inflated with attachToRoot false, because RecyclerView attaches them
                // itself.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.courses_listview_discount, parent, false);


                return new BlogViewHolder(mView);
            }


            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder,int position, final Discounts model) {
                // This is the actual database key of the row's node. The delete below uses it,
                // while the edit dialog is given the stored course id instead.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getCourseId(),model.getDiscount() ,model.getPromoCode(), model.getOfferClosed(),
                        model.getCourseNameEng(), model.getCourseNameUrdu(), model.getCourseDurationEng(), model.getCourseDurationUrdu(),
                        model.getClassTimeEng(), model.getClassTimeUrdu(), model.getNewStudent(), model.getJoinedStudent());



                // A long press on the row outside the image opens the edit form with this row's
                // current values.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // model.getCourseId() is the push key saved at creation, so the update
                        // targets the same node the row came from.
                        showUpdatedialog(model.getCourseId(),model.getDiscount() ,model.getPromoCode(), model.getOfferClosed(),
                                model.getCourseNameEng(), model.getCourseNameUrdu(), model.getCourseDurationEng(), model.getCourseDurationUrdu(),
                                model.getClassTimeEng(), model.getClassTimeUrdu(), model.getNewStudent(), model.getJoinedStudent());

                        return true;
                    }
                });

                // The image has its own long-press handler, which returns true and so consumes the
                // gesture: pressing the image deletes the offer instead of opening the edit form.
                holder.pyaraGumbad.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {



                        // Deleted at once, with no confirmation. The adapter then drops the row,
                        // and the count listener lowers the counter.
                        databaseReference.child(myKeyItem).removeValue();
                        return true;
                    }
                });






            }
        };

        // startListening attaches the adapter's query listener; setAdapter then makes it the
        // list's source, replacing any adapter from an earlier onStart.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    /**
     * Stopping here pairs with the start in onStart, so the query listener is detached while the
     * activity is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        firebaseRecyclerAdapter.stopListening();
    }

    /**
     * Detached before super.onDestroy so the counter listener no longer updates views of a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        databaseReference.removeEventListener(countListener);
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * Binds one offer to a row of courses_listview_discount. The views are looked up again on each
     * bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {


        /**
         * Java runs field initializers after super(itemView) returns, so itemView is already set
         * when this lookup runs.
         */
        ImageView pyaraGumbad=(ImageView)itemView.findViewById(R.id.pyaraGumbad);

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Copies each value into its TextView unchanged. The id parameter is accepted but not
         * shown in any view.
         */
        public void setDetails(String id, String discount, String promoCode, String offerClosed,
                               String courseNameEng,String courseNameUrdu, String courseDurationEng,
                               String courseDurationUrdu, String classTimeEng, String classTimeUrdu, String newStudent,
                               String joinedStudent) {

            TextView tvClosingOffer=(TextView)itemView.findViewById(R.id.tvOfferClosed);
           tvClosingOffer.setText(offerClosed);

            TextView tvDiscount=(TextView)itemView.findViewById(R.id.tvDiscountOffer);
            tvDiscount.setText(discount);

            TextView tvPromoCode=(TextView)itemView.findViewById(R.id.tvPromoCode);
            tvPromoCode.setText(promoCode);

            TextView tvMadaiQaidahEng=(TextView)itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
            tvMadaiQaidahEng.setText(courseNameEng);

            TextView tvMadaiQaidahUrdu=(TextView)itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu);
            tvMadaiQaidahUrdu.setText(courseNameUrdu);

            TextView tvDurationEng=(TextView)itemView.findViewById(R.id.tvDurationEng);
            tvDurationEng.setText(courseDurationEng);

            TextView tvDurationUrdu=(TextView)itemView.findViewById(R.id.tvDurationUrdu);
            tvDurationUrdu.setText(courseDurationUrdu);

            TextView tvClassTimeEng=(TextView)itemView.findViewById(R.id.tvClassTimeEng);
            tvClassTimeEng.setText(classTimeEng);
            TextView tvClassTimeUrdu=(TextView)itemView.findViewById(R.id.tvClassTimeUrdu);
            tvClassTimeUrdu.setText(classTimeUrdu);

            TextView tvNewStudent=(TextView)itemView.findViewById(R.id.tv1New);
            tvNewStudent.setText(newStudent);

            TextView tvJoinedStudent=(TextView)itemView.findViewById(R.id.tvJoined);
            tvJoinedStudent.setText(joinedStudent);



        }
    }
}
