/*
 * Admin dashboard screen that shows two texts, Pin and PinDis, read live from the database node
 * "Pin". The admin can edit both in a full-screen dialog or copy either one to the clipboard with
 * a long press. onCreate wires the views, the buttons and a value listener on that node, and
 * onDestroy removes the listener again. The dialog writes the two child values back, which fires
 * the listener and refreshes the texts on screen. The remaining public methods take a View, the
 * shape a layout onClick attribute calls, and each starts one other admin activity.
 */
package com.elvelix.madniqaida.madaniqaidahpro.online_courses;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.app_working.AdmissionRegistrationClick;
import com.elvelix.madniqaida.madaniqaidahpro.app_working.Lessons_Click_Count;
import com.elvelix.madniqaida.madaniqaidahpro.app_working.Quiz_Click_Count;
import com.elvelix.madniqaida.madaniqaidahpro.app_working.Video_Click_Count;
import com.elvelix.madniqaida.madaniqaidahpro.countdown.CountDownTimer_Activity;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Button_Clicked;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Courses;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Offer_ItemClick;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_WhatsApp_Click;
import com.elvelix.madniqaida.madaniqaidahpro.free_courses.Free_Course_Offer_Admin;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.KIDS_Dep_Room_Admin;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids.KIDS_Dep_Room_For_Admin;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration.Admin_Registration;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration.Admin_Registration_Done;
import com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad.Teacher_Dep_Ads_For_Admin;
import com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad.Teachers_Applying_Room;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class Dashboard extends AppCompatActivity {

    /**
     * Looked up in onCreate; each of these buttons opens one activity when tapped.
     */
    Button btnCourse;
    Button btnRegister;
    Button taharat_course;
    /**
     * Clipboard service and the last clip made, shared by both long-press handlers.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    private TextView tvPin;
    private TextView tvPinDis;
    private CircleImageView editBtn;
    /**
     * Reference to the "Pin" node, used by the screen listener, the dialog listener and the
     * dialog's writes.
     */
    DatabaseReference databasePin;
    /**
     * Kept so onDestroy can detach this exact listener.
     */
    private ValueEventListener pinListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups below return null.
        setContentView(R.layout.activity_dashboard);

        databasePin = FirebaseDatabase.getInstance().getReference("Pin");


        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        editBtn =(CircleImageView)findViewById(R.id.editBtn);
        tvPin = (TextView) findViewById(R.id.tvPin);
        tvPinDis = (TextView) findViewById(R.id.tvPinDis);

        getSupportActionBar().hide();
        taharat_course = (Button) findViewById(R.id.taharat_course);
        btnCourse = (Button) findViewById(R.id.offerDashboard);
        btnRegister = (Button) findViewById(R.id.needDashboard);

        taharat_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Dashboard.this, Discount_Courses.class);
                startActivity(i);
            }
        });

        btnCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dashboard.this, Admin_Courses_Online.class);
                startActivity(intent);
            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Dashboard.this, Admin_Registration.class);
                startActivity(intent);
            }
        });

        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePin();
            }
        });
        // Fires once with the current data and again on every change to the node, including the
        // dialog's own writes.
        pinListener = databasePin.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each pass reads Pin and PinDis from the whole snapshot, so every pass sets the
                // same two texts: a node with children Pin and PinDis sets both views twice, and
                // an empty node sets nothing, leaving the old text.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                    String Pin = snapshot.child("Pin").getValue(String.class);
                    String PinDis = snapshot.child("PinDis").getValue(String.class);
                    tvPin.setText(Pin);
                    tvPinDis.setText(PinDis);

                }
            }
            // A read error is ignored, so the last texts stay on screen.
            @Override
            public void onCancelled(@NonNull DatabaseError error) { }
        });
        tvPin.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View arg0) {
                //Creating a text string.
                String text = tvPin.getText().toString();
                //Creating an ClipData object.
                myClip = ClipData.newPlainText("text", text);
                //Adding a clip to the ClipBoardManager.
                myClipboard.setPrimaryClip(myClip);
                //Displays a message on the screen.
                Toast.makeText(Dashboard.this, "Text Copied", Toast.LENGTH_SHORT).show();
                //to confirm for long press listener quick.
                return true;
            }
        });
        tvPinDis.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies whatever the view shows now, which is the latest value the listener set.
                String text = tvPinDis.getText().toString();
                myClip = ClipData.newPlainText("text",text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(Dashboard.this,"Text Copied",Toast.LENGTH_SHORT).show();
                //to confirm for long press listener quick.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so database changes no longer reach the views of a finished
        // activity.
        databasePin.removeEventListener(pinListener);
    }

    private void updatePin() {
        // The full-screen theme makes the dialog cover the whole screen instead of floating as a
        // small box.
        AlertDialog.Builder builder =new AlertDialog.Builder(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = getLayoutInflater().inflate(R.layout.add_change_pin_dialog,null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The fields come from the inflated dialog layout, not the activity, so they are looked up
        // on that view.
        EditText etPin = view.findViewById(R.id.etPIn);
        EditText etPinDis = view.findViewById(R.id.etPinDis);
        Button updatePinBtn =view.findViewById(R.id.updatePinBtn);
        //the data is added by this code.
        updatePinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so leading and trailing spaces are dropped, and an
                // empty field is written as it is.
                String newText = etPin.getText().toString().trim();
                String newPinDisText = etPinDis.getText().toString().trim();
                // Two separate writes, each of which fires the listeners, so the screen can
                // briefly show the new Pin next to the old PinDis.
                databasePin.child("Pin").setValue(newText);
                databasePin.child("PinDis").setValue(newPinDisText);
                // setValue completes asynchronously, so this toast appears before the database has
                // confirmed either write.
                Toast.makeText(Dashboard.this,"Update Successfully",Toast.LENGTH_LONG).show();
                alertDialog.dismiss();
            }
        });

        // Fills the dialog fields with the stored values; a later change to the node while the
        // dialog is open replaces what was typed there.
        databasePin.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Same loop shape as in onCreate: the fields are filled only when the node has at
                // least one child.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                    String Pin = snapshot.child("Pin").getValue(String.class);
                    String PinDis = snapshot.child("PinDis").getValue(String.class);
                    etPin.setText(Pin);
                    etPinDis.setText(PinDis);

                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) { }
        });

    }

    //THIS CODE START WITH DISCOUNT ADMIN DATA IS START HERE.
    //THIS CODE START WITH DISCOUNT ADMIN DATA IS START HERE.

    public void DiscountButtonClick(View view) {
        // The application context only builds the explicit intent; startActivity is still called
        // on this activity, so the new screen opens in the current task.
        Intent i = new Intent(getApplicationContext(), Discount_Button_Clicked.class);
        startActivity(i);
        // Called right after startActivity so the new screen slides in from the right instead of
        // using the default transition.
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    public void DiscountCourseClick(View view) {
        // Same pattern: an explicit intent followed by the slide animation.
        Intent i = new Intent(getApplicationContext(), Discount_Offer_ItemClick.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    public void DiscountWhatsAppClick(View view) {
        // Same pattern, opening the discount WhatsApp screen with the slide animation.
        Intent i = new Intent(getApplicationContext(), Discount_WhatsApp_Click.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    //THIS CODE START WITH QUIZ ADMIN DATA IS START HERE.
    //THIS CODE START WITH QUIZ ADMIN DATA IS START HERE.

    //this code is for lesson count;
    public void lessonsClick(View view) {
        // Opens the lesson count screen with the same slide animation as the discount openers.
        Intent i =new Intent(getApplicationContext(), Lessons_Click_Count.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    //this code is for quiz count;
    public void quizClick(View view) {
        // Same pattern, for the quiz count screen.
        Intent i = new Intent(getApplicationContext(), Quiz_Click_Count.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    //this code is for video count;
    public void videoClick(View view) {
        // Same pattern, for the video count screen.
        Intent i = new Intent(getApplicationContext(), Video_Click_Count.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    //this code is for admission registration count;
    public void AdmissionRegistrationClick(View view) {
        // The method shares its name with the activity class it opens; one is a method and the
        // other a type, so they do not clash.
        Intent i = new Intent(getApplicationContext(), AdmissionRegistrationClick.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    //THIS CODE START WITH FREE COURSE OFFER ADMIN DATA IS START HERE.
    //THIS CODE START WITH FREE COURSE OFFER ADMIN DATA IS START HERE.

    //this code open Free_Course_Offer_Admin Activity;
    public void FreeCourseOffer(View view) {
        // Same explicit intent and slide pattern as above.
        Intent i = new Intent(getApplicationContext(), Free_Course_Offer_Admin.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    //THIS CODE START WITH KIDS ADMIN ADS ARE START HERE.
    //THIS CODE START WITH KIDS ADMIN ADS ARE START HERE.

    //kids department...
    public void kidsDepartment(View view) {
        // Same pattern, opening the kids department admin room.
        Intent i = new Intent(getApplicationContext(), KIDS_Dep_Room_Admin.class);
        startActivity(i);
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }

    //this code open Admin_Registration_Done Activity;
    public void done(View view) {
        // No overridePendingTransition call follows here, so the system's default animation runs.
        Intent i = new Intent(getApplicationContext(), Admin_Registration_Done.class);
        startActivity(i);
    }

    //kids department...
    public void kidsDepartmentAds(View view) {
        // Also opens without the slide animation.
        Intent i = new Intent(getApplicationContext(), KIDS_Dep_Room_For_Admin.class);
        startActivity(i);
    }

    //THIS CODE START WITH TEACHER DEPARTMENT ADMIN ADS ARE START HERE.
    //THIS CODE START WITH TEACHER DEPARTMENT ADMIN ADS ARE START HERE.

    //Teachers ad applicant...
    public void TeacherRegister(View view) {
        // Opens the teacher applicants screen with the default animation.
        Intent i = new Intent(getApplicationContext(), Teachers_Applying_Room.class);
        startActivity(i);
    }

    //teacher department ads...
    public void TeacherDepartmentAds(View view) {
        // Opens the teacher department ads screen, again with the default animation.
        Intent i = new Intent(getApplicationContext(), Teacher_Dep_Ads_For_Admin.class);
        startActivity(i);
    }

    //THIS CODE START WITH DISCOUNT ADMIN COUNT TIMER ARE START HERE.
    //THIS CODE START WITH DISCOUNT ADMIN COUNT TIMER ARE START HERE.

    public void DiscountApply(View view) {
        // Opens the countdown timer screen with the default animation.
        Intent i = new Intent(getApplicationContext(), CountDownTimer_Activity.class);
        startActivity(i);
    }
}
