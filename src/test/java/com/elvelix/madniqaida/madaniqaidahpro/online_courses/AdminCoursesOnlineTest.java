/*
 * Tests the online-courses admin screen against the Firebase "COURSES" node, which is seeded with
 * two courses before each test and wiped after it. One test adds a course through the dialog,
 * whose English-name spinner fills the other fields from presets, and checks that a blank
 * total-joined field blocks the save. The other edits a course by long-pressing its row and
 * deletes one by long-pressing its image. Both tests check the count label, the list rows and the
 * stored Courses objects, read back through snapshotOf.
 */
package com.elvelix.madniqaida.madaniqaidahpro.online_courses;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.pushRecord;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.snapshotOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdminCoursesOnlineTest {

    /**
     * A field initializer, so it is evaluated for each test instance before seed() pushes into it.
     */
    private final DatabaseReference courses = databaseNode("COURSES");
    /**
     * Keys returned by pushRecord. The second test uses them to read single courses back from the
     * database.
     */
    private String namaz;
    private String urdu;

    @Before
    public void seed() {
        playableAudio();
        // The eighth constructor argument is the new-student count. For the Urdu course it is "1",
        // and the update dialog later shows that value in etNewJoined.
        namaz = pushRecord(courses, key -> new Courses(key, "Namaz Course", "نماز کورس", "Duration : 2 Months",
                "دورانیہ : 2 ماہ", "Class Time : 30 Minutes", "کلاس ٹائم : 30 منٹ", "3", "9", "", ""));
        urdu = pushRecord(courses, key -> new Courses(key, "Urdu Course", "اردو کورس", "Duration : 6 Months",
                "دورانیہ : 6 ماہ", "Class Time : 30 Minutes", "کلاس ٹائم : 30 منٹ", "1", "4", "", ""));
    }

    @After
    public void clear() {
        // Clears every node, not only COURSES, so the next test reseeds from empty.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    @Test
    public void addsACourseFromTheSpinnersPresetsAndRejectsABlankField() {
        Admin_Courses_Online activity = startActivity(Admin_Courses_Online.class);
        // The count label shows the number of stored courses, which is the two seeded ones here.
        assertEquals("2", textOf(activity, R.id.tvTotalCountdepartment));
        // The view with id cartoon opens the add dialog.
        activity.findViewById(R.id.cartoon).performClick();
        Dialog dialog = latestDialog();
        Spinner name = dialog.findViewById(R.id.etCourseNameEng);
        // Selecting spinner entry 1 fills the Urdu name, duration and new-joined fields from
        // presets. The idle() that follows lets the posted selection callback run before the
        // fields are read.
        name.setSelection(1);
        idle();
        EditText urdu = dialog.findViewById(R.id.etCourseNameUrdu);
        assertEquals("تجوید قرآن کورس", urdu.getText().toString());
        assertEquals("4 Months", ((EditText) dialog.findViewById(R.id.etCourseDurationEng)).getText().toString());
        assertEquals("0", ((EditText) dialog.findViewById(R.id.etNewJoined)).getText().toString());

        EditText joined = dialog.findViewById(R.id.etTotalJoined);
        // Clearing total-joined must set an error and save nothing, so the list still has 2 rows.
        joined.setText("");
        dialog.findViewById(R.id.addCourse).performClick();
        assertNotNull(joined.getError());
        assertEquals(2, listRows(activity).size());

        joined.setText("12");
        ((EditText) dialog.findViewById(R.id.etImageLink)).setText("");
        // The image link was blanked on the line above, yet the save goes through: an empty image
        // link is accepted where an empty total-joined is not.
        dialog.findViewById(R.id.addCourse).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("3", textOf(activity, R.id.tvTotalCountdepartment));
        View added = listRows(activity).get(2);
        assertEquals("Tajveed-e-Quran Course", textOf(added, R.id.tvTitleMadaniQaidahEng));
        // The preset field holds "4 Months", but the row shows the labelled form "Duration : 4
        // Months", the same form the seeded courses store.
        assertEquals("Duration : 4 Months", textOf(added, R.id.tvDurationEng));
        assertEquals("12", textOf(added, R.id.tvJoined));
        // Every stored course, whether seeded or added, must carry its own database key as
        // courseId.
        for (DataSnapshot course : snapshotOf(courses).getChildren()) {
            assertEquals(course.getKey(), course.getValue(Courses.class).getCourseId());
        }
    }

    @Test
    public void aLongPressOnARowUpdatesTheCourseAndOneOnItsImageDeletesIt() {
        Admin_Courses_Online activity = startActivity(Admin_Courses_Online.class);
        // A long press on row 1 (the Urdu course) opens the update dialog, prefilled from that
        // course.
        listRows(activity).get(1).performLongClick();
        Dialog dialog = latestDialog();
        EditText newStudents = dialog.findViewById(R.id.etNewJoined);
        assertEquals("1", newStudents.getText().toString());
        // In the update dialog the English name is a plain EditText, whereas the add dialog uses a
        // Spinner for it.
        assertEquals("Urdu Course", ((EditText) dialog.findViewById(R.id.etCourseNameEng)).getText().toString());
        newStudents.setText("7");
        dialog.findViewById(R.id.update).performClick();
        assertEquals("Post Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("7", snapshotOf(courses.child(urdu)).getValue(Courses.class).getNewStudent());
        assertEquals("Duration : 6 Months", snapshotOf(courses.child(urdu)).getValue(Courses.class).getCourseDurationEng());
        // The open list reflects the edit in the row's tv1New view.
        assertEquals("7", textOf(listRows(activity).get(1), R.id.tv1New));

        // A long press on the row's image deletes the course at once, with no confirmation dialog
        // to answer.
        listRows(activity).get(0).findViewById(R.id.pyaraGumbad).performLongClick();
        // A removed node reads back as null, so the Namaz course is gone and the count drops to 1.
        assertNull(snapshotOf(courses.child(namaz)).getValue(Courses.class));
        assertEquals("1", textOf(activity, R.id.tvTotalCountdepartment));
        assertEquals("Urdu Course", textOf(listRows(activity).get(0), R.id.tvTitleMadaniQaidahEng));
    }
}
