/*
 * Tests the free course screens that read and write the "FreeCourse" node. On the customer screen,
 * Free_Course_Offer, the test lists the courses and sends a join request to WhatsApp from the
 * dialog behind a row's Apply button; that dialog needs a name before it does anything. On the
 * admin screen, Free_Course_Offer_Admin, the test adds a course through a dialog that rejects a
 * blank field, then deletes every course with long presses. Two courses are seeded before each
 * test and the database is wiped after it.
 */
package com.elvelix.madniqaida.madaniqaidahpro.free_courses;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FreeCourseOfferTest {

    private DatabaseReference freeCourses;

    @Before
    public void seed() {
        playableAudio();
        // Both screens list this node, so the two courses pushed below are the starting rows on
        // both.
        freeCourses = databaseNode("FreeCourse");
        add("Namaz Course", "Kids");
        add("Urdu Course", "Adults");
    }

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    /**
     * Each course stores its push key as its id, along with a fixed last date, duration and class
     * time; only the name and who it is for vary.
     */
    private void add(String name, String courseFor) {
        pushRecord(freeCourses, key -> new FreeCourse(key, "30 June", name, "2 Months", "30 Minutes", courseFor));
    }

    @Test
    public void listsTheFreeCoursesAndSendsAJoinRequestToWhatsApp() {
        Free_Course_Offer activity = startActivity(Free_Course_Offer.class);
        // tvTotal shows the number of courses, and the no-course message stays hidden while there
        // is at least one.
        assertEquals("2", textOf(activity, R.id.tvTotal));
        assertEquals(View.GONE, activity.findViewById(R.id.tvDisplayNoCourse).getVisibility());
        List<View> rows = listRows(activity);
        assertEquals("Namaz Course", textOf(rows.get(0), R.id.tvListCourseName));
        assertEquals("Adults", textOf(rows.get(1), R.id.tvOnlyFor));

        // Apply on row 1 opens a dialog for that row's course, Urdu Course.
        rows.get(1).findViewById(R.id.imageApply).performClick();
        Dialog dialog = latestDialog();
        assertEquals("Urdu Course", textOf(dialog, R.id.tvCoursename));
        EditText name = dialog.findViewById(R.id.etName);
        // With the name blank, the click sets an error, keeps the dialog open and starts nothing.
        dialog.findViewById(R.id.getDiscount).performClick();
        assertNotNull(name.getError());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        name.setText("Bilal");
        dialog.findViewById(R.id.getDiscount).performClick();
        // After a name is entered, the same button starts an ACTION_VIEW intent for com.whatsapp;
        // its link names the course and the person, and the dialog then closes.
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        String link = whatsApp.getData().toString();
        assertTrue(link, link.startsWith("https://api.whatsapp.com/send?phone="));
        assertTrue(link, link.contains("Urdu Course") && link.contains("Bilal"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adminAddsACourseAndDeletesOneWithALongPress() {
        Free_Course_Offer_Admin activity = startActivity(Free_Course_Offer_Admin.class);
        // The add dialog is filled in except for the course-for field.
        activity.findViewById(R.id.addFreeCourse).performClick();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.etLastDate)).setText("1 July");
        ((EditText) dialog.findViewById(R.id.etCourseName)).setText("Qiraat Course");
        ((EditText) dialog.findViewById(R.id.etCourseDuration)).setText("3 Months");
        ((EditText) dialog.findViewById(R.id.etCourseTime)).setText("40 Minutes");
        EditText courseFor = dialog.findViewById(R.id.etCourseFor);
        // The missing course-for field blocks the save: an error is set and the node still has 2
        // children.
        dialog.findViewById(R.id.addCourse).performClick();
        assertNotNull(courseFor.getError());
        assertEquals(2, snapshotOf(freeCourses).getChildrenCount());

        courseFor.setText("Everyone");
        // With every field filled, the course is saved, the dialog closes, the node grows to 3 and
        // the total reads "3".
        dialog.findViewById(R.id.addCourse).performClick();
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(3, snapshotOf(freeCourses).getChildrenCount());
        assertEquals("3", textOf(activity, R.id.tvTotal));
        // The new course is appended at the end of the list, at index 2.
        assertEquals("Qiraat Course", textOf(listRows(activity).get(2), R.id.tvListCourseName));

        // A long press on row 0 deletes Namaz Course, so Urdu Course moves up to index 0.
        listRows(activity).get(0).performLongClick();
        assertEquals(2, snapshotOf(freeCourses).getChildrenCount());
        assertEquals("Urdu Course", textOf(listRows(activity).get(0), R.id.tvListCourseName));
        // Two more long presses on row 0 delete the two courses left; the total reaches 0 and the
        // no-course message appears.
        listRows(activity).get(0).performLongClick();
        listRows(activity).get(0).performLongClick();
        assertEquals("0", textOf(activity, R.id.tvTotal));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDisplayNoCourse).getVisibility());
    }
}
