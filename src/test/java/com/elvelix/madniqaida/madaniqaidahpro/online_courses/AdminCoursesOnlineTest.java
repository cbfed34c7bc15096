package com.elvelix.madniqaida.madaniqaidahpro.online_courses;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdminCoursesOnlineTest {

    private final DatabaseReference courses = FirebaseDatabase.getInstance().getReference().child("COURSES");
    private String namaz;
    private String urdu;

    @Before
    public void seed() {
        playableAudio();
        namaz = courses.push().getKey();
        courses.child(namaz).setValue(new Courses(namaz, "Namaz Course", "نماز کورس", "Duration : 2 Months",
                "دورانیہ : 2 ماہ", "Class Time : 30 Minutes", "کلاس ٹائم : 30 منٹ", "3", "9", "", ""));
        urdu = courses.push().getKey();
        courses.child(urdu).setValue(new Courses(urdu, "Urdu Course", "اردو کورس", "Duration : 6 Months",
                "دورانیہ : 6 ماہ", "Class Time : 30 Minutes", "کلاس ٹائم : 30 منٹ", "1", "4", "", ""));
    }

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static List<View> rows(Activity activity) {
        idle();
        RecyclerView list = activity.findViewById(R.id.blog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Courses read(DatabaseReference ref) {
        Courses[] course = new Courses[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                course[0] = snapshot.getValue(Courses.class);
            }

            @Override
            public void onCancelled(DatabaseError error) { }
        });
        return course[0];
    }

    private static Admin_Courses_Online start() {
        Admin_Courses_Online activity = Robolectric.buildActivity(Admin_Courses_Online.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void addsACourseFromTheSpinnersPresetsAndRejectsABlankField() {
        Admin_Courses_Online activity = start();
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
        activity.findViewById(R.id.cartoon).performClick();
        Dialog dialog = latestDialog();
        Spinner name = dialog.findViewById(R.id.etCourseNameEng);
        name.setSelection(1);
        idle();
        EditText urdu = dialog.findViewById(R.id.etCourseNameUrdu);
        assertEquals("تجوید قرآن کورس", urdu.getText().toString());
        assertEquals("4 Months", ((EditText) dialog.findViewById(R.id.etCourseDurationEng)).getText().toString());
        assertEquals("0", ((EditText) dialog.findViewById(R.id.etNewJoined)).getText().toString());

        EditText joined = dialog.findViewById(R.id.etTotalJoined);
        joined.setText("");
        dialog.findViewById(R.id.addCourse).performClick();
        assertNotNull(joined.getError());
        assertEquals(2, rows(activity).size());

        joined.setText("12");
        ((EditText) dialog.findViewById(R.id.etImageLink)).setText("");
        dialog.findViewById(R.id.addCourse).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("3", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
        View added = rows(activity).get(2);
        assertEquals("Tajveed-e-Quran Course", text(added, R.id.tvTitleMadaniQaidahEng));
        assertEquals("Duration : 4 Months", text(added, R.id.tvDurationEng));
        assertEquals("12", text(added, R.id.tvJoined));
        courses.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot course : snapshot.getChildren()) {
                    assertEquals(course.getKey(), course.getValue(Courses.class).getCourseId());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) { }
        });
    }

    @Test
    public void aLongPressOnARowUpdatesTheCourseAndOneOnItsImageDeletesIt() {
        Admin_Courses_Online activity = start();
        rows(activity).get(1).performLongClick();
        Dialog dialog = latestDialog();
        EditText newStudents = dialog.findViewById(R.id.etNewJoined);
        assertEquals("1", newStudents.getText().toString());
        assertEquals("Urdu Course", ((EditText) dialog.findViewById(R.id.etCourseNameEng)).getText().toString());
        newStudents.setText("7");
        dialog.findViewById(R.id.update).performClick();
        assertEquals("Post Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("7", read(courses.child(urdu)).getNewStudent());
        assertEquals("Duration : 6 Months", read(courses.child(urdu)).getCourseDurationEng());
        assertEquals("7", text(rows(activity).get(1), R.id.tv1New));

        rows(activity).get(0).findViewById(R.id.pyaraGumbad).performLongClick();
        assertNull(read(courses.child(namaz)));
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
        assertEquals("Urdu Course", text(rows(activity).get(0), R.id.tvTitleMadaniQaidahEng));
    }
}
