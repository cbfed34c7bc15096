/*
 * Lets an administrator list, add, edit and delete online course records stored under the COURSES
 * node of a Firebase Realtime Database. onCreate sets up a reversed list and a value listener that
 * shows how many children the node has; onStart builds a FirebaseRecyclerAdapter over the same
 * node, and onStop and onDestroy detach the adapter and the counter. addCourse opens a full-screen
 * form whose spinner prefills preset details and whose add button validates the input and pushes a
 * new record. Long-pressing a row opens showUpdatedialog, whose update button passes the record id
 * to courseUpdate, and long-pressing a row's image removes the record. Both dialogs reassign the
 * same EditText fields, so courseUpdate reads whichever dialog set them last.
 */
package com.elvelix.madniqaida.madaniqaidahpro.online_courses;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.bumptech.glide.Glide;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity whose working state is mostly the shared databaseReference and the EditText fields that
 * the add and update dialogs rebind each time one of them opens.
 */
public class Admin_Courses_Online extends AppCompatActivity {


    /**
     * databaseReference points at the COURSES node once onCreate has run; the counter, the list
     * adapter, add, update and delete all read or write through it.
     */
    DatabaseReference databaseReference,databaseTotal;
    /**
     * Set only inside addCourse; the text of its selected entry becomes the English course name of
     * a new record.
     */
    private Spinner spinnerSelected;
    ImageView pyaraGumbad;
    /**
     * Form fields shared by both dialogs: addCourse and showUpdatedialog each point them at their
     * own dialog's views, so later reads always get the values of the dialog that opened most
     * recently.
     */
    private EditText etCourseNameEng,etCourseNameUrdu,etCourseDurationEng
            ,etCourseDurationUrdu
            ,etClassTimeEng,etClassTimeUrdu
            ,etNewJoined,etTotalJoined,etImageLink,etWhatsAppCatalogLink;

    private DatabaseReference databasePending;
    private TextView tvPendingDisplay;
    TextView tvTitle,tvDesc,tvDepartmentCount;
    public static final String TEACHER_NAME = "teachername";
    public static final String TEACHER_ID = "teacherid";
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mBloglist;
    Context context;
    private ArrayList<Courses> arrayList;
    /**
     * Last child count reported by the counter listener; it stays 0 until the first snapshot
     * arrives.
     */
    private int departmenCount = 0;
    List<Courses> blogList;
    /**
     * Null until onStart builds it; onStop calls stopListening on it, which works because the
     * activity lifecycle always runs onStart before onStop.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach exactly the listener instance that onCreate registered.
     */
    private ValueEventListener countListener;
    /**
     * Holds the last row view the adapter inflated; every newly created row overwrites it.
     */
    View mView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin__courses__online);
        getSupportActionBar().hide();

        // Every read and write on this screen starts from this reference, so it has to be set here
        // before onStart builds the adapter query from it; the lifecycle order makes sure it is.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("COURSES");

        mBloglist = findViewById(R.id.blog_list);

        mBloglist.setHasFixedSize(true);
        // This first layout manager is replaced a few lines below by mLayoutManager, so only the
        // reversed one takes effect.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Newest entries first
        mLayoutManager = new LinearLayoutManager(this);
        // The adapter lists children in key order, and push keys grow with creation time, so a
        // reversed layout that stacks from the end puts the newest course at the top and opens
        // scrolled to it.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null at this point; onStart creates the adapter and
        // attaches it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps the local cache of COURSES synced even while no listener is attached, so the list
        // and count can show cached data right away when the screen reopens.
        databaseReference.keepSynced(true);

        arrayList = new ArrayList<>();

        tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        // Registered once per activity instance and removed only in onDestroy, so the count keeps
        // updating between onStop and onStart while the list adapter is paused.
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Show the number of courses
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long, and the cast keeps it unchanged for any
                    // count below about 2.1 billion; for example, five course nodes give 5 and the
                    // label reads "5".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount));
                }
                else{
                    // A missing COURSES node gives a snapshot that does not exist, so the label
                    // falls back to 0 while departmenCount keeps its previous value.
                    tvDepartmentCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // something went wrong.
            }
        });





        // The mode comes from the saved flag; changing the local night mode after setContentView
        // can make AppCompat recreate the activity so that the new theme applies.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private boolean getDialogStatus() {
        // The boolean defaults to false, so with no saved preference the screen stays in day mode.
        SharedPreferences sharedPreferences = getSharedPreferences("Nightur1", MODE_PRIVATE);
        boolean modeflag = sharedPreferences.getBoolean("lessonur1", false);
        return modeflag;
    }

    /**
     * Opens a dialog prefilled with one course's current values. The strings passed in are the
     * stored ones, so the duration and time fields already include the label prefixes added at
     * creation, and saving writes them back as they stand unless the admin edits them.
     */
    private void showUpdatedialog(String getId,String courseNameEngOld,String courseNameUrduOld,String courseDurationEngOld
            ,String courseDurationUrduOld
            ,String classTimeEngOld
            ,String classTimeUrduOld
            ,String newStudentOld
            ,String joinedStudentOld
            ,String catalogLinkOld
            ,String imageLinkOld) {

        // A plain Dialog, unlike the full-screen AlertDialog used by addCourse; it is created
        // fresh on each long press, so no state carries over between edits.
        Dialog dialog = new Dialog(this);
        // The window animation style has to be set before the dialog is shown to apply to its
        // entry and exit.
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        dialog.setContentView(R.layout.update_course_dialog);

        // Pointing the shared fields at this dialog's views is what lets courseUpdate read the
        // edited text; each setText fills in the old value, and a null old value shows as empty
        // text.
        etCourseNameEng = (EditText)dialog.findViewById(R.id.etCourseNameEng);
        etCourseNameEng.setText(courseNameEngOld);
        etCourseNameUrdu = (EditText)dialog.findViewById(R.id.etCourseNameUrdu);
        etCourseNameUrdu.setText(courseNameUrduOld);
        etCourseDurationEng = (EditText)dialog.findViewById(R.id.etCourseDurationEng);
        etCourseDurationEng.setText(courseDurationEngOld);
        etCourseDurationUrdu = (EditText)dialog.findViewById(R.id.etCourseDurationUrdu);
        etCourseDurationUrdu.setText(courseDurationUrduOld);
        etClassTimeEng = (EditText)dialog.findViewById(R.id.etClassTimeEng);
        etClassTimeEng.setText(classTimeEngOld);
        etClassTimeUrdu = (EditText)dialog.findViewById(R.id.etClassTimeUrdu);
        etClassTimeUrdu.setText(classTimeUrduOld);
        etNewJoined = (EditText)dialog.findViewById(R.id.etNewJoined);
        etNewJoined.setText(newStudentOld);
        etTotalJoined = (EditText)dialog.findViewById(R.id.etTotalJoined);
        etTotalJoined.setText(joinedStudentOld);
        etWhatsAppCatalogLink = (EditText)dialog.findViewById(R.id.etWhatsAppCatalogLink);
        etWhatsAppCatalogLink.setText(catalogLinkOld);
        etImageLink = (EditText)dialog.findViewById(R.id.etImageLink);
        etImageLink.setText(imageLinkOld);




        MaterialButton btn_update = (MaterialButton) dialog.findViewById(R.id.update);
        MaterialButton btn_cancel = (MaterialButton) dialog.findViewById(R.id.cancel);

        // Cancel only dismisses; the shared fields keep pointing at this dialog's views until
        // another dialog rebinds them, and nothing is written.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The write runs before the dismiss, so courseUpdate reads the fields while this dialog's
        // views still hold the edited text. getId is captured from the long-pressed row, so the
        // write targets that record.
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                courseUpdate(getId);
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Collects the ten trimmed field values into a map and merges them into the child named getId
     * with updateChildren, which replaces only the keys in the map and leaves the record's other
     * keys as they were.
     */
    private boolean courseUpdate(String getId) {
        // Each value is trimmed, so spaces typed before or after the text are not stored.
        String courseNameEngUpdate = etCourseNameEng.getText().toString().trim();
        String courseNameUrduUpdate = etCourseNameUrdu.getText().toString().trim();
        String courseDurationEngUpdate = etCourseDurationEng.getText().toString().trim();
        String courseDurationUrduUpdate = etCourseDurationUrdu.getText().toString().trim();
        String classTimeEngUpdate = etClassTimeEng.getText().toString().trim();
        String classTimeUrduUpdate = etClassTimeUrdu.getText().toString().trim();
        String newStudentUpdate = etNewJoined.getText().toString().trim();
        String joinedStudentUpdate = etTotalJoined.getText().toString().trim();
        String catalogLinkUpdate = etWhatsAppCatalogLink.getText().toString().trim();
        String imageLinkUpdate = etImageLink.getText().toString().trim();




        // No field is checked here, unlike in addCourse, so a field the admin empties is saved as
        // an empty string.
        HashMap hashMap = new HashMap();
        hashMap.put("courseNameEng", courseNameEngUpdate);
        hashMap.put("courseNameUrdu", courseNameUrduUpdate);
        hashMap.put("courseDurationEng", courseDurationEngUpdate);
        hashMap.put("courseDurationUrdu", courseDurationUrduUpdate);
        hashMap.put("classTimeEng", classTimeEngUpdate);
        hashMap.put("classTimeUrdu", classTimeUrduUpdate);
        hashMap.put("newStudent", newStudentUpdate);
        hashMap.put("joinedStudent", joinedStudentUpdate);
        hashMap.put("catalogLink", catalogLinkUpdate);
        hashMap.put("imageLink", imageLinkUpdate);

        // The write is asynchronous and its result is not awaited here; the list row changes once
        // the adapter's listener sees the new data.
        databaseReference.child(getId).updateChildren(hashMap);

        // The toast appears as soon as the write is issued, before the database confirms it.
        Toast.makeText(Admin_Courses_Online.this, "Post Updated Successfully", Toast.LENGTH_LONG).show();


        // The return value is always true.
        return true;
    }

    /**
     * Shows a full-screen form, points the shared fields at it, prefills them from the spinner
     * choice, and when add is tapped validates the input and pushes a new Courses record.
     */
    public void addCourse(View view) {

        // The full-screen, no-title theme makes the built dialog cover the whole screen instead of
        // floating.
        AlertDialog.Builder builder = new AlertDialog.Builder(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater layoutInflater = getLayoutInflater();
        final View dialogView = layoutInflater.inflate(R.layout.add_course_dialog, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        // Showing before the lookups is harmless because dialogView was already inflated, so
        // findViewById on it finds the form views either way.
        alertDialog.show();


        // The spinner is looked up under the id that the update dialog uses for the English name
        // text field.
        spinnerSelected = (Spinner) dialogView.findViewById(R.id.etCourseNameEng);
        etCourseNameUrdu = (EditText)dialogView.findViewById(R.id.etCourseNameUrdu);
        etCourseDurationEng = (EditText)dialogView.findViewById(R.id.etCourseDurationEng);
        etCourseDurationUrdu = (EditText)dialogView.findViewById(R.id.etCourseDurationUrdu);
        etClassTimeEng = (EditText)dialogView.findViewById(R.id.etClassTimeEng);
        etClassTimeUrdu = (EditText)dialogView.findViewById(R.id.etClassTimeUrdu);

        etNewJoined = (EditText)dialogView.findViewById(R.id.etNewJoined);
        etTotalJoined = (EditText)dialogView.findViewById(R.id.etTotalJoined);

        etImageLink = (EditText)dialogView.findViewById(R.id.etImageLink);
        etWhatsAppCatalogLink = (EditText)dialogView.findViewById(R.id.etWhatsAppCatalogLink);

        TextView addCourse = (TextView) dialogView.findViewById(R.id.addCourse);
        TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);

        // Cancel only dismisses the form; nothing is written, and the shared fields stay bound to
        // this form's views until a dialog rebinds them.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        // Prefill the form with the preset details of the selected course
        spinnerSelected.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // A Spinner usually calls this once when it first lays out with its default selection,
            // so the form opens already prefilled; every later change calls it again and
            // overwrites whatever the admin typed.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each branch compares the selected item id with a fixed value from 0 to 29 and
                // fills every field except the English name, which is the spinner text itself.
                // With an adapter that uses positions as ids, as ArrayAdapter does, choosing the
                // third entry (id 2) fills a 14-month duration and a 40-minute class time.
                // Reordering the spinner entries therefore changes which preset each name
                // receives.
                if(spinnerSelected.getSelectedItemId() == 0){
                    etCourseNameUrdu.setText("قرآن ٹیچنگ کورس");
                    etCourseDurationEng.setText("6 Months");
                    etCourseDurationUrdu.setText("4 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    // Both student counters start as the text "0"; they are stored and shown as
                    // strings, never as numbers.
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/4128005060548657/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fteaching%20Course%20no%201.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                }
                else if(spinnerSelected.getSelectedItemId() == 1){
                    etCourseNameUrdu.setText("تجوید قرآن کورس");
                    etCourseDurationEng.setText("4 Months");
                    etCourseDurationUrdu.setText("4 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/4867560199984160/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fteaching%20Course%20no%202.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 2){
                    etCourseNameUrdu.setText("ناظرہ قرآن");
                    etCourseDurationEng.setText("14 Months");
                    etCourseDurationUrdu.setText("14 ماہ");
                    etClassTimeEng.setText("40 Minutes");
                    etClassTimeUrdu.setText("40 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3495259283921564/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fnazira%20quran%20no%203.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 3){
                    etCourseNameUrdu.setText("حفظِ قرآن");
                    etCourseDurationEng.setText("No Duration");
                    etCourseDurationUrdu.setText("دورانیہ نہیں ہے");
                    etClassTimeEng.setText("40 Minutes");
                    etClassTimeUrdu.setText("40 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3579273285488979/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fhifz%20quran%20no%204.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 4){
                    etCourseNameUrdu.setText("درسِ نظامی (عالم)");
                    etCourseDurationEng.setText("4 years");
                    etCourseDurationUrdu.setText("4 سال");
                    etClassTimeEng.setText("40 Minutes");
                    etClassTimeUrdu.setText("40 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3726034010772968/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fdars-e-nizami%20no%205.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 5){
                    etCourseNameUrdu.setText("عربی گرائمر کورس");
                    etCourseDurationEng.setText("12 Months");
                    etCourseDurationUrdu.setText("12 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3576021825824913/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Farabi%20grammer%20no%206.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 6){
                    etCourseNameUrdu.setText("عربی لینگویج کورس");
                    etCourseDurationEng.setText("12 Months");
                    etCourseDurationUrdu.setText("12 ماہ");
                    etClassTimeEng.setText("40 Minutes");
                    etClassTimeUrdu.setText("40 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3836194059732798/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Farabi%20language%20no%207.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 7){
                    etCourseNameUrdu.setText("بہارِ شریعت");
                    etCourseDurationEng.setText("12 Months");
                    etCourseDurationUrdu.setText("12 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3583651255049856/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fbahare%20shariat%20no%208.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 8){
                    etCourseNameUrdu.setText("بنیادی عقائد کورس");
                    etCourseDurationEng.setText("12 Months");
                    etCourseDurationUrdu.setText("12 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3783354841762247/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fbunyadi%20aqaida%20no%209.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 9){
                    etCourseNameUrdu.setText("فہم تصوف کورس");
                    etCourseDurationEng.setText("4 Months");
                    etCourseDurationUrdu.setText("4 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3852903778074111/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2FFehm%20Tasawuf%20no%2010.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 10){
                    etCourseNameUrdu.setText("امامت کورس");
                    etCourseDurationEng.setText("6 Months");
                    etCourseDurationUrdu.setText("6 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3587166114699797/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fimamat%20no%2011.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 11){
                    etCourseNameUrdu.setText("فرائض واجبات کورس");
                    // Values such as "6 / 12 Months" are free text; nothing here parses durations
                    // or times.
                    etCourseDurationEng.setText("6 / 12 Months");
                    etCourseDurationUrdu.setText("6 / 12 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3829284350463350/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Ffarz%20uloom%20no%2012.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 12){
                    etCourseNameUrdu.setText("فہم تفسیرِ قرآن");
                    etCourseDurationEng.setText("No duration");
                    etCourseDurationUrdu.setText("دورانیہ نہیں ہے");
                    etClassTimeEng.setText("30 / 40 Minutes");
                    etClassTimeUrdu.setText("30 / 40 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3494185900702264/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Ftafsir%20quran%20no%2013.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 13){
                    etCourseNameUrdu.setText("ترجمۃ القرآن");
                    etCourseDurationEng.setText("No duration");
                    etCourseDurationUrdu.setText("دورانیہ نہیں ہے");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3877520175614998/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Ftarjuma%20quran%20no%2014.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 14){
                    etCourseNameUrdu.setText("شریعت کورس");
                    etCourseDurationEng.setText("2 Years");
                    etCourseDurationUrdu.setText("2 سال");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3173753716059728/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fshariat%20course%20no%2015.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 15){
                    etCourseNameUrdu.setText("نماز کورس");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3669379393124795/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fnamaz%20course%20no%2016.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 16){
                    etCourseNameUrdu.setText("فرض طہارت کورس");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3510435335730719/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Ftaharat%20course%20no%2017.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 17){
                    etCourseNameUrdu.setText("فہم رمضان کورس");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3559948760739306/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Framzan%20no%2018.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 18){
                    etCourseNameUrdu.setText("فہم صدقات واجبہ کورس");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/5038055426206358/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fsadqat%20zakat%20no%2019.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 19){
                    etCourseNameUrdu.setText("قربانی کے مسائل");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3582590041840274/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fqurbani%20course%20no%2020.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 20){
                    etCourseNameUrdu.setText("ادائیگی حج کورس");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3882220635156648/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fhajj%20no%2021.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 21){
                    etCourseNameUrdu.setText("ادائیگی عمرہ کورس");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3793681414000054/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2FUmrah%20no%2022.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 22){
                    etCourseNameUrdu.setText("مسائل نکاح کورس");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3869907609694349/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fnikah%20no%2023.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 23){
                    etCourseNameUrdu.setText("میت کے احکام");
                    etCourseDurationEng.setText("2 Months");
                    etCourseDurationUrdu.setText("2 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/4183745151641362/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Ftadfeen%20no%2024.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 24){
                    etCourseNameUrdu.setText("فہم فتاوی رضویہ");
                    etCourseDurationEng.setText("12 Months");
                    etCourseDurationUrdu.setText("12 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/5283574341667801/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Ffatawa%20rizwiya%20no%2025.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 25){
                    etCourseNameUrdu.setText("قرات کورس");
                    etCourseDurationEng.setText("12 Months");
                    etCourseDurationUrdu.setText("12 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3450041055043786/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fqiraat%20course%20no%2026.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 26){
                    etCourseNameUrdu.setText("تجوید کورس");
                    etCourseDurationEng.setText("12 Months");
                    etCourseDurationUrdu.setText("12 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3080911148675261/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Ftajveed%20no%2027.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 27){
                    etCourseNameUrdu.setText("اردو کورس");
                    etCourseDurationEng.setText("8 Months");
                    etCourseDurationUrdu.setText("8 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3368135213313407/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Furdu%20no%2028.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 28){
                    etCourseNameUrdu.setText("نعت کورس");
                    etCourseDurationEng.setText("8 Months");
                    etCourseDurationUrdu.setText("8 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3738471582851405/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fnaat%20no%2029.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else if(spinnerSelected.getSelectedItemId() == 29){
                    etCourseNameUrdu.setText("انگلش سپیکنگ کورس");
                    etCourseDurationEng.setText("6 Months");
                    etCourseDurationUrdu.setText("6 ماہ");
                    etClassTimeEng.setText("30 Minutes");
                    etClassTimeUrdu.setText("30 منٹ");
                    etNewJoined.setText("0");
                    etTotalJoined.setText("0");
                    etWhatsAppCatalogLink.setText("https://wa.me/p/3813810435347718/920000000000");
                    etImageLink.setText("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/courses%2Fenglish%20speaking%20no%2030.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                }
                else {
                    // Ids outside 0 to 29 blank the seven text fields, while the catalog link and
                    // image link fields keep whatever they held before.
                    etCourseNameUrdu.setText("");
                    etCourseDurationEng.setText("");
                    etCourseDurationUrdu.setText("");
                    etClassTimeEng.setText("");
                    etClassTimeUrdu.setText("");
                    etNewJoined.setText("");
                    etTotalJoined.setText("");

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        addCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A player for the error sound is created on every tap and started only when a
                // checked field is blank.
                MediaPlayer mp_error = MediaPlayer.create(Admin_Courses_Online.this, R.raw.error);
                // The English name is the selected spinner entry's text rather than typed input,
                // so the checks below do not include it.
                String courseNameEng = spinnerSelected.getSelectedItem().toString();
                // Every typed value is trimmed, so a field holding only spaces counts as blank
                // below.
                String courseNameUrdu = etCourseNameUrdu.getText().toString().trim();
                String courseDurationEng = etCourseDurationEng.getText().toString().trim();
                String courseDurationUrdu = etCourseDurationUrdu.getText().toString().trim();
                String classTimeEng = etClassTimeEng.getText().toString().trim();
                String classTimeUrdu = etClassTimeUrdu.getText().toString().trim();
                String newStudent = etNewJoined.getText().toString().trim();
                String joinedStudent = etTotalJoined.getText().toString().trim();
                String catalogLink = etWhatsAppCatalogLink.getText().toString().trim();
                String imageLink = etImageLink.getText().toString().trim();

                    // The checks run top to bottom and stop at the first blank field, so each tap
                    // marks at most one field: with both duration fields empty, only the English
                    // duration shakes and shows the error. The image link is not checked, so a
                    // course can be saved without one.
                    if (TextUtils.isEmpty(courseNameUrdu)) {
                        etCourseNameUrdu.startAnimation(shakeError());
                        mp_error.start();
                        etCourseNameUrdu.setError("This fields can't be blank");
                    } else if (TextUtils.isEmpty(courseDurationEng)) {
                        etCourseDurationEng.startAnimation(shakeError());
                        mp_error.start();
                        etCourseDurationEng.setError("This fields can't be blank");
                    } else if (TextUtils.isEmpty(courseDurationUrdu)) {
                        etCourseDurationUrdu.startAnimation(shakeError());
                        mp_error.start();
                        etCourseDurationUrdu.setError("This fields can't be blank");
                    } else if (TextUtils.isEmpty(classTimeEng)) {
                        etClassTimeEng.startAnimation(shakeError());
                        mp_error.start();
                        etClassTimeEng.setError("This fields can't be blank");
                    } else if (TextUtils.isEmpty(classTimeUrdu)) {
                        etClassTimeUrdu.startAnimation(shakeError());
                        mp_error.start();
                        etClassTimeUrdu.setError("This fields can't be blank");
                    } else if (TextUtils.isEmpty(newStudent)) {
                        etNewJoined.startAnimation(shakeError());
                        mp_error.start();
                        etNewJoined.setError("This fields can't be blank");
                    } else if (TextUtils.isEmpty(joinedStudent)) {
                        etTotalJoined.startAnimation(shakeError());
                        mp_error.start();
                        etTotalJoined.setError("This fields can't be blank");
                    } else if (TextUtils.isEmpty(catalogLink)) {
                        etWhatsAppCatalogLink.startAnimation(shakeError());
                        mp_error.start();
                        etWhatsAppCatalogLink.setError("This fields can't be blank");
                    } else {
                        // push().getKey() creates a unique, time-ordered key locally without
                        // writing anything; the same key becomes the record's id and its node
                        // name, which is why courseUpdate can address a record by the id that the
                        // list passes to it.
                        String key = databaseReference.push().getKey();

                        // Duration and class-time values get a label prefix before storage, so
                        // typing "6 Months" stores "Duration : 6 Months"; the list shows the
                        // stored text directly, and the update dialog edits it with the prefix
                        // included.
                        Courses courses = new Courses(
                                key,
                                courseNameEng,
                                courseNameUrdu,
                                "Duration : " + courseDurationEng,
                                "دورانیہ : " + courseDurationUrdu,
                                "Class Time : " + classTimeEng,
                                "کلاس ٹائم : " + classTimeUrdu,
                                newStudent,
                                joinedStudent,
                                catalogLink,
                                imageLink
                        );

                            // The form closes right after the write is issued, without waiting for
                            // it to finish; the new row appears once the adapter's listener
                            // receives it, at the top because of the reversed layout.
                            databaseReference.child(key).setValue(courses);
                            alertDialog.dismiss();
                        }

                    }
        });


    }

    /**
     * Builds a horizontal shake: the translation is 10 pixels times a sine wave that
     * CycleInterpolator(7) repeats seven times over 500 ms, so the view swings between about -10
     * and +10 pixels, one full swing roughly every 71 ms. Each call returns a new animation, so
     * several views can shake at once without sharing state.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    @Override
    public void onStart() {
        super.onStart();


        // The query covers the whole COURSES node, and each child is converted to a Courses
        // object, so Courses needs a no-argument constructor plus public getters and setters or
        // fields that match the stored keys.
        FirebaseRecyclerOptions<Courses> options =
                new FirebaseRecyclerOptions.Builder<Courses>()
                        .setQuery(databaseReference
                                ,Courses.class)
                        .build();


        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Courses, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing the parent with attachToRoot false gives the row the parent's layout
                // params while leaving the attaching to RecyclerView.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.courses_listview,parent,false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, Courses model) {

                // Delete uses the node key at this position, while edit uses the courseId stored
                // inside the record; for records created by addCourse the two are the same string.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getCourseId(),
                        model.getCourseNameEng(),
                        model.getCourseNameUrdu(),
                        model.getCourseDurationEng(),
                        model.getCourseDurationUrdu(),
                        model.getClassTimeEng(),
                        model.getClassTimeUrdu(),
                        model.getNewStudent(),
                        model.getJoinedStudent(),
                        model.getCatalogLink(),
                        model.getImageLink());

                // Long-pressing a row opens the edit dialog prefilled from the bound model;
                // returning true consumes the press, so no ordinary click follows it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showUpdatedialog(model.getCourseId(),
                                model.getCourseNameEng(),
                                model.getCourseNameUrdu(),
                                model.getCourseDurationEng(),
                                model.getCourseDurationUrdu(),
                                model.getClassTimeEng(),
                                model.getClassTimeUrdu(),
                                model.getNewStudent(),
                                model.getJoinedStudent(),
                                model.getCatalogLink(),
                                model.getImageLink());
                        return true;
                    }
                });
                // Long press on the image deletes the course
                holder.pyaraGumbad.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Removes the record at once, with no confirmation; the adapter then drops
                        // the row and the counter listener lowers the count.
                        databaseReference.child(myKeyItem).removeValue();
                        return true;
                    }
                });

                // Glide loads the stored image link into the circular view and ties the request to
                // this activity's lifecycle, so it stops when the activity is destroyed.
                Glide.with(Admin_Courses_Online.this).load(model.getImageLink()).into(holder.pyaraGumbad);

            }
        };
        // startListening attaches the adapter's database listener, and the matching stopListening
        // call in onStop pairs with each start.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses list updates while the screen is hidden; the count listener stays attached until
        // onDestroy.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance stored in countListener, so it no longer updates the
        // label once the activity is gone.
        databaseReference.removeEventListener(countListener);
    }

    /**
     * Row holder that keeps only the image view in a field; setDetails looks up the text views
     * again on each bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        CircleImageView pyaraGumbad;

        public BlogViewHolder(View itemView) {
            super(itemView);

            // The image is kept in a field because onBindViewHolder attaches the delete listener
            // and the Glide load to it for every bound row.
            pyaraGumbad =(CircleImageView) itemView.findViewById(R.id.pyaraGumbad);



        }


        /**
         * Writes each value as plain text into its own view, including both links; courseId is
         * accepted but not shown anywhere in the row.
         */
        public void setDetails(String courseId,
                               String courseNameEng,
                               String courseNameUrdu,
                               String courseDurationEng,
                               String courseDurationUrdu,
                               String classTimeEng,
                               String classTimeUrdu,
                               String newStudent,
                               String joinedStudent,
                               String catalogLink,
                               String imageLink) {

            // These lookups run on every bind because the holder does not cache the text views.
            TextView tvTitleMadaniQaidahEng = itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
            TextView tvTitleMadaniQaidahUrdu = itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu);
            TextView tvDurationEng = itemView.findViewById(R.id.tvDurationEng);
            TextView tvDurationUrdu = itemView.findViewById(R.id.tvDurationUrdu);
            TextView tvClassTimeEng = itemView.findViewById(R.id.tvClassTimeEng);
            TextView tvClassTimeUrdu = itemView.findViewById(R.id.tvClassTimeUrdu);
            TextView tv1New = itemView.findViewById(R.id.tv1New);
            TextView tvJoined = itemView.findViewById(R.id.tvJoined);
            TextView tvCatalogLink = itemView.findViewById(R.id.tvCatalogLink);
            TextView tvImageLink = itemView.findViewById(R.id.tvImageLink);


            tvTitleMadaniQaidahEng.setText(courseNameEng);
            tvTitleMadaniQaidahUrdu.setText(courseNameUrdu);
            tvDurationEng.setText(courseDurationEng);
            tvDurationUrdu.setText(courseDurationUrdu);
            tvClassTimeEng.setText(classTimeEng);
            tvClassTimeUrdu.setText(classTimeUrdu);
            tv1New.setText(newStudent);
            tvJoined.setText(joinedStudent);
            tvCatalogLink.setText(catalogLink);
            tvImageLink.setText(imageLink);
        }


    }
}
