package com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids.Kids;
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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TeachingDepartmentTest {

    @Before
    public void audio() {
        playableAudio();
    }

    @After
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static DatabaseReference node(String name) {
        return FirebaseDatabase.getInstance().getReference().child(name);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> read(String name) {
        final Object[] value = new Object[1];
        node(name).addListenerForSingleValueEvent(new ValueEventListener() {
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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static void seedVacancies() {
        for (String adType : new String[]{"Quran teacher", "Urdu teacher"}) {
            String id = node("TeacherVOCANCY").push().getKey();
            node("TeacherVOCANCY").child(id).setValue(new Kids(id, adType, "2 years", "Male", "Urdu", "Online"));
        }
    }

    /** Opens the application form from the Register link and fills every field. */
    private static Dialog fillForm(Teaching_Dep_Room room) {
        room.findViewById(R.id.RegisterClick).performClick();
        Dialog form = latestDialog();
        int[] ids = {R.id.etTeacherName, R.id.etFatherName, R.id.etAge, R.id.etGender, R.id.etSchoolEducation,
                R.id.etSchoolInstituteName, R.id.etIslamicEducation, R.id.etIslamicInstituteName, R.id.etPeerName,
                R.id.etCityName, R.id.etLanguage, R.id.etTeachingSubjectName, R.id.etTeachingTime,
                R.id.etTeachingExperience, R.id.etPresentJob};
        String[] values = {"Hamid", "Rashid", "30", "Male", "BA", "City College", "Alim", "Jamia", "Shaikh",
                "Karachi", "Urdu", "Tajweed", "Evening", "5 years", "Imam"};
        for (int i = 0; i < ids.length; i++) {
            type(form, ids[i], values[i]);
        }
        ((AutoCompleteTextView) form.findViewById(R.id.etCountryName)).setText("UAE", false);
        EditText contact = form.findViewById(R.id.etContactNo);
        assertEquals("971", contact.getText().toString());
        contact.append("501234567");
        type(form, R.id.etFamilyNumber, "923331234567");
        return form;
    }

    @Test
    public void vacanciesAreListedAndATeacherApplies() {
        seedVacancies();
        Teaching_Dep_Room room = Robolectric.buildActivity(Teaching_Dep_Room.class).setup().get();

        List<View> rows = rows(room);
        assertEquals(2, rows.size());
        assertEquals("Quran teacher", text(rows.get(0), R.id.tvAdVocancyType));
        assertEquals("2 years", text(rows.get(1), R.id.tvExperience));
        assertEquals("Urdu", text(rows.get(1), R.id.tvLang));

        Dialog form = fillForm(room);
        String opened = ((TextView) form.findViewById(R.id.date)).getText().toString();
        form.findViewById(R.id.applynow).performClick();
        idle();

        Map<String, Map<String, Object>> saved = read("TeacherSREGISTER");
        assertEquals(1, saved.size());
        String key = saved.keySet().iterator().next();
        Map<String, Object> teacher = saved.get(key);
        assertEquals(key, teacher.get("teacherId"));
        assertEquals("Hamid", teacher.get("teacherName"));
        assertEquals("Jamia", teacher.get("islamicInstituteName"));
        assertEquals("UAE", teacher.get("countryName"));
        assertEquals("Urdu", teacher.get("language"));
        assertEquals("Imam", teacher.get("presentJob"));
        assertEquals("971501234567", teacher.get("contactno"));
        assertEquals("923331234567", teacher.get("familyNumber"));
        assertEquals(opened, teacher.get("date"));
        assertFalse(form.isShowing());
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, withText(latestDialog().getWindow().getDecorView(), "Submit Successfully").size());
    }

    @Test
    public void theApplicationRejectsBlankFieldsAndWrongOrSharedNumbers() {
        seedVacancies();
        Teaching_Dep_Room room = Robolectric.buildActivity(Teaching_Dep_Room.class).setup().get();
        Dialog form = fillForm(room);
        EditText peer = form.findViewById(R.id.etPeerName);
        EditText contact = form.findViewById(R.id.etContactNo);
        EditText family = form.findViewById(R.id.etFamilyNumber);
        View apply = form.findViewById(R.id.applynow);

        peer.setText("");
        apply.performClick();
        assertEquals("This fields can't be blank", peer.getError().toString());
        peer.setText("Shaikh");

        for (String wrong : new String[]{"97150123456", "97150123456789", "923000000001"}) {
            contact.setText(wrong);
            contact.setError(null);
            apply.performClick();
            assertTrue(wrong, contact.getError().toString().startsWith("invalid number"));
        }
        contact.setText("971501234567");

        family.setText("923000000002");
        apply.performClick();
        assertEquals("invalid number please enter correct your number", family.getError().toString());
        family.setText("971501234567");
        contact.setError(null);
        apply.performClick();
        assertEquals("Use different family number", contact.getError().toString());
        family.setText("");
        apply.performClick();
        assertEquals("This fields can't be blank", family.getError().toString());

        idle();
        assertNull(read("TeacherSREGISTER"));
        assertTrue(form.isShowing());
    }

    @Test
    public void teacherAdsAreAddedListedAndDeleted() {
        seedVacancies();
        Teacher_Dep_Ads_For_Admin admin = Robolectric.buildActivity(Teacher_Dep_Ads_For_Admin.class).setup().get();
        assertEquals(2, rows(admin).size());

        admin.findViewById(R.id.addAds).performClick();
        Dialog add = latestDialog();
        type(add, R.id.etAgeLimit, "3 years");
        type(add, R.id.etGender, "Female");
        type(add, R.id.etLanguage, "English");
        type(add, R.id.etStatus, "Online");
        add.findViewById(R.id.addAds).performClick();
        EditText adType = add.findViewById(R.id.etAdType);
        assertEquals("This fields can't be blank", adType.getError().toString());
        assertEquals(2, read("TeacherVOCANCY").size());

        adType.setText("English teacher");
        add.findViewById(R.id.addAds).performClick();
        idle();
        assertFalse(add.isShowing());
        Map<String, Map<String, Object>> saved = read("TeacherVOCANCY");
        assertEquals(3, saved.size());
        String newKey = new ArrayList<>(saved.keySet()).get(2);
        assertEquals(newKey, saved.get(newKey).get("kidsId"));
        assertEquals("English teacher", saved.get(newKey).get("adType"));
        assertEquals("3 years", saved.get(newKey).get("kidsAge"));
        List<View> rows = rows(admin);
        assertEquals(3, rows.size());
        assertEquals("English teacher", text(rows.get(2), R.id.tvAdVocancyType));
        assertEquals("Female", text(rows.get(2), R.id.tvGender));

        rows.get(2).findViewById(R.id.buttonApply).performLongClick();
        tapInLatestDialog("OK");
        assertEquals(2, read("TeacherVOCANCY").size());
        assertFalse(read("TeacherVOCANCY").containsKey(newKey));
        assertEquals(2, rows(admin).size());
    }

    @Test
    public void theAdminListsApplicationsUpdatesRepliesAndDeletes() {
        String[] keys = new String[2];
        String[][] people = {{"Hamid", "971501234567"}, {"Zaid", "923451234567"}};
        for (int i = 0; i < 2; i++) {
            keys[i] = node("TeacherSREGISTER").push().getKey();
            node("TeacherSREGISTER").child(keys[i]).setValue(new Teaching(keys[i], people[i][0], "Rashid", "30", "Male",
                    "BA", "City College", "Alim", "Jamia", "Shaikh", "Karachi", "PAKISTAN", "Urdu", "Tajweed",
                    "Evening", "5 years", "Imam", people[i][1], "923331234567", "Mon/Jan/1/2024", ""));
        }
        Teachers_Applying_Room admin = Robolectric.buildActivity(Teachers_Applying_Room.class).setup().get();

        List<View> rows = rows(admin);
        assertEquals(2, rows.size());
        assertEquals("Teacher Name : Hamid", text(rows.get(0), R.id.tvTeacherName));
        assertEquals("Contact : 923451234567", text(rows.get(1), R.id.tvContactNo));

        rows.get(1).performClick();
        Dialog update = latestDialog();
        assertEquals("Zaid", ((EditText) update.findViewById(R.id.etKidsName)).getText().toString());
        assertEquals("923451234567", ((EditText) update.findViewById(R.id.tvgetNumber)).getText().toString());
        update.findViewById(R.id.whatsApp).performClick();
        Intent reply = shadowOf(admin).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", reply.getPackage());
        assertTrue(reply.getDataString().startsWith("https://api.whatsapp.com/send?phone=923451234567&text="));
        assertTrue(reply.getDataString().contains("Zaid"));

        ((Spinner) update.findViewById(R.id.spinnerIstikhara)).setSelection(1);
        update.findViewById(R.id.update).performClick();
        idle();
        Map<String, Object> teacher = read("TeacherSREGISTER").get(keys[1]);
        assertEquals("Accepted", teacher.get("office"));
        assertEquals("Read", teacher.get("unread"));
        assertEquals("Zaid", teacher.get("teacherName"));
        assertEquals("Unread : Read", text(rows(admin).get(1), R.id.tvUnread));

        rows(admin).get(0).performClick();
        latestDialog().findViewById(R.id.delete).performClick();
        tapInLatestDialog("OK");
        assertEquals(1, read("TeacherSREGISTER").size());
        assertTrue(read("TeacherSREGISTER").containsKey(keys[1]));
        assertEquals(1, rows(admin).size());
    }
}
