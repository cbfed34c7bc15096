package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login.Admission;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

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
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static DatabaseReference register() {
        return FirebaseDatabase.getInstance().getReference().child("Madani Qaidah Register");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> read() {
        final Object[] value = new Object[1];
        register().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return (Map<String, Map<String, Object>>) value[0];
    }

    /** Registrations as the registration form saves them (office, pending, update and unread empty). */
    private static List<String> seed(String... students) {
        List<String> keys = new ArrayList<>();
        for (String student : students) {
            String id = register().push().getKey();
            register().child(id).setValue(new Admission(id, student, "Rashid", "1/1/2015", "9", "Male", "Class 3",
                    "Nazira", "Lahore", "PAKISTAN", "Urdu", "Nazira Quran", "Evening", "923111111111",
                    "Jan 1, 2024 10:00:00 AM", "923222222222", "", "", "", ""));
            keys.add(id);
        }
        return keys;
    }

    private static List<View> rows(Activity activity) {
        idle();
        RecyclerView list = activity.findViewById(R.id.blog_list);
        list.setItemAnimator(null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<String> names(Activity activity) {
        List<String> names = new ArrayList<>();
        for (View row : rows(activity)) {
            names.add(((TextView) row.findViewById(R.id.tvStudentName)).getText().toString());
        }
        return names;
    }

    @Test
    public void registrationsAreListedUpdatedRepliedToAndDeleted() {
        List<String> keys = seed("Ahmad", "Sara");
        Admin_Registration admin = Robolectric.buildActivity(Admin_Registration.class).setup().get();
        assertEquals(List.of("Student Name : Ahmad", "Student Name : Sara"), names(admin));
        assertEquals("Course : Nazira Quran", ((TextView) rows(admin).get(1).findViewById(R.id.tvCourseName)).getText().toString());

        rows(admin).get(1).performClick();
        Dialog update = latestDialog();
        assertEquals("Sara", ((EditText) update.findViewById(R.id.etKidsName)).getText().toString());
        assertEquals("923111111111", ((EditText) update.findViewById(R.id.tvgetNumber)).getText().toString());
        update.findViewById(R.id.whatsApp).performClick();
        Intent reply = shadowOf(admin).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", reply.getPackage());
        assertTrue(reply.getDataString().startsWith("https://api.whatsapp.com/send?phone=923111111111&text="));

        ((Spinner) update.findViewById(R.id.spinner3days)).setSelection(2);
        String updatedAt = ((TextView) update.findViewById(R.id.date)).getText().toString();
        update.findViewById(R.id.update).performClick();
        idle();
        assertEquals("Registration Updated Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, Object> sara = read().get(keys.get(1));
        assertEquals("Received", sara.get("office"));
        assertEquals("Read", sara.get("unread"));
        assertEquals("Reply in 15 days", sara.get("updateMessage"));
        assertEquals(updatedAt, sara.get("date"));
        assertEquals("923111111111", sara.get("contactno"));
        assertEquals("Sara", sara.get("studentName"));
        assertEquals("Office : Received", ((TextView) rows(admin).get(1).findViewById(R.id.tvOffice)).getText().toString());
        assertEquals("", read().get(keys.get(0)).get("unread"));

        rows(admin).get(0).performClick();
        latestDialog().findViewById(R.id.delete).performClick();
        tapInLatestDialog("Cancel");
        assertEquals(2, read().size());
        rows(admin).get(0).performClick();
        latestDialog().findViewById(R.id.delete).performClick();
        tapInLatestDialog("OK");
        assertEquals(List.of("Student Name : Sara"), names(admin));
        assertFalse(read().containsKey(keys.get(0)));
    }

    @Test
    public void theDoneListHoldsOnlyTheRegistrationsMarkedRead() {
        seed("Ahmad", "Sara", "Bilal");
        Admin_Registration_Done done = Robolectric.buildActivity(Admin_Registration_Done.class).setup().get();
        assertTrue(names(done).isEmpty());

        // updating through the registration list marks Sara and Bilal read
        Admin_Registration admin = Robolectric.buildActivity(Admin_Registration.class).setup().get();
        for (int row : new int[]{1, 2}) {
            rows(admin).get(row).performClick();
            latestDialog().findViewById(R.id.update).performClick();
        }
        assertEquals(List.of("Student Name : Sara", "Student Name : Bilal"), names(done));

        // set back to unread from the done list, Sara leaves it
        rows(done).get(0).performClick();
        Dialog update = latestDialog();
        ((Spinner) update.findViewById(R.id.spinnerAccepted)).setSelection(1);
        update.findViewById(R.id.update).performClick();
        assertEquals(List.of("Student Name : Bilal"), names(done));
        assertEquals(3, names(admin).size());
    }
}
