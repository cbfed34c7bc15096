/*
 * Robolectric tests for the admin screens over the "Madani Qaidah Register" node. Each test seeds
 * registrations through seed(), builds Admin_Registration or Admin_Registration_Done, reads the
 * list rows, and drives the update and delete dialogs opened by tapping a row. Assertions check
 * both the row text and the stored record maps, so they cover what is written to the database and
 * what the list redraws. The root is wiped after every test, so the seeded keys exist only for
 * that test.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.pushRecord;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.storedRecords;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login.Admission;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RegistrationAdminTest {

    @After
    public void clearDatabase() {
        // Removes everything under the root, so registrations seeded here never appear in a later
        // test's lists.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    /** Registrations as the registration form saves them (office, pending, update and unread empty). */
    private static List<String> seed(String... students) {
        // pushRecord hands the new key to the factory so each Admission stores its own key. The
        // keys come back in push order, which is why keys.get(1) is the second name given.
        List<String> keys = new ArrayList<>();
        for (String student : students) {
            keys.add(pushRecord(databaseNode("Madani Qaidah Register"), key -> new Admission(key, student, "Rashid",
                    "1/1/2015", "9", "Male", "Class 3", "Nazira", "Lahore", "PAKISTAN", "Urdu", "Nazira Quran",
                    "Evening", "923111111111", "Jan 1, 2024 10:00:00 AM", "923222222222", "", "", "", "")));
        }
        return keys;
    }

    /**
     * Row text carries its label, so each entry reads like "Student Name : Ahmad" and not just the
     * name.
     */
    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (View row : listRows(activity)) {
            names.add(textOf(row, R.id.tvStudentName));
        }
        return names;
    }

    /** The update dialog of Admin_Registration_List, which the kids' and teachers' admin lists share. */
    @Test
    public void registrationsAreListedUpdatedRepliedToAndDeleted() {
        List<String> keys = seed("Ahmad", "Sara");
        Admin_Registration admin = Robolectric.buildActivity(Admin_Registration.class).setup().get();
        assertEquals(List.of("Student Name : Ahmad", "Student Name : Sara"), names(admin));
        assertEquals("Course : Nazira Quran", textOf(listRows(admin).get(1), R.id.tvCourseName));

        // Tapping a row opens its update dialog, which latestDialog() then returns.
        listRows(admin).get(1).performClick();
        Dialog update = latestDialog();
        assertEquals("Sara", ((EditText) update.findViewById(R.id.etKidsName)).getText().toString());
        EditText number = update.findViewById(R.id.tvgetNumber);
        assertEquals("923111111111", number.getText().toString());
        update.findViewById(R.id.whatsApp).performClick();
        Intent reply = shadowOf(admin).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", reply.getPackage());
        // The reply link carries the number that the dialog shows, 923111111111 here.
        assertTrue(reply.getDataString().startsWith("https://api.whatsapp.com/send?phone=923111111111&text="));

        // the update saves each spinner's choice and the number as corrected; the other fields stay
        number.setText("923222222222");
        ((Spinner) update.findViewById(R.id.spinnerIstikhara)).setSelection(1);
        ((Spinner) update.findViewById(R.id.spinner3days)).setSelection(2);
        // The dialog's own date text is kept, because the update stores that text and the test
        // cannot predict it from the clock.
        String updatedAt = textOf(update, R.id.date);
        update.findViewById(R.id.update).performClick();
        idle();
        assertEquals("Registration Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isShowing());
        Map<String, Object> sara = storedRecords("Madani Qaidah Register").get(keys.get(1));
        assertEquals("Accepted", sara.get("office"));
        // Any update sets unread to "Read". The second test relies on this when it updates two
        // rows without changing anything.
        assertEquals("Read", sara.get("unread"));
        assertEquals("Reply in 15 days", sara.get("updateMessage"));
        assertEquals(updatedAt, sara.get("date"));
        assertEquals("923222222222", sara.get("contactno"));
        assertEquals("Sara", sara.get("studentName"));
        assertEquals("Office : Accepted", textOf(listRows(admin).get(1), R.id.tvOffice));
        assertEquals("Contact : 923222222222", textOf(listRows(admin).get(1), R.id.tvContactNo));
        // Ahmad was not updated, so his unread field keeps the empty value it was seeded with.
        assertEquals("", storedRecords("Madani Qaidah Register").get(keys.get(0)).get("unread"));

        listRows(admin).get(0).performClick();
        tapInLatestDialog(R.id.delete);
        // Cancel keeps both records, and the delete runs only after OK.
        tapInLatestDialog("Cancel");
        assertEquals(2, storedRecords("Madani Qaidah Register").size());
        listRows(admin).get(0).performClick();
        tapInLatestDialog(R.id.delete);
        tapInLatestDialog("OK");
        assertEquals(List.of("Student Name : Sara"), names(admin));
        assertFalse(storedRecords("Madani Qaidah Register").containsKey(keys.get(0)));
    }

    @Test
    public void theDoneListHoldsOnlyTheRegistrationsMarkedRead() {
        seed("Ahmad", "Sara", "Bilal");
        Admin_Registration_Done done = Robolectric.buildActivity(Admin_Registration_Done.class).setup().get();
        // All three seeds have an empty unread field, so the done list starts empty.
        assertTrue(names(done).isEmpty());

        // updating through the registration list marks Sara and Bilal read
        Admin_Registration admin = Robolectric.buildActivity(Admin_Registration.class).setup().get();
        // Rows 1 and 2 are Sara and Bilal. They are updated with the dialog's default choices.
        for (int row : new int[]{1, 2}) {
            listRows(admin).get(row).performClick();
            tapInLatestDialog(R.id.update);
        }
        // The done list was built before these updates yet shows them, so it follows changes made
        // to the database after it opened.
        assertEquals(List.of("Student Name : Sara", "Student Name : Bilal"), names(done));

        // set back to unread from the done list, Sara leaves it
        listRows(done).get(0).performClick();
        Dialog update = latestDialog();
        ((Spinner) update.findViewById(R.id.spinnerAccepted)).setSelection(1);
        update.findViewById(R.id.update).performClick();
        assertEquals(List.of("Student Name : Bilal"), names(done));
        // The registration list does not filter on read state, so it still holds all three.
        assertEquals(3, names(admin).size());
    }
}
