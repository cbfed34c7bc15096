/*
 * Robolectric tests for the teaching department. They cover the vacancy list and apply form in
 * Teaching_Dep_Room, the form's field and number checks, adding and deleting vacancy ads from
 * Teacher_Dep_Ads_For_Admin, and the application list with its WhatsApp reply in
 * Teachers_Applying_Room. Vacancies are stored under "TeacherVOCANCY" with the Kids model and
 * applications under "TeacherSREGISTER" with Teaching. Tests seed records through pushRecord, read
 * rows and dialogs, and compare stored maps field by field. The database root is cleared after
 * each test.
 */
package com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.enterText;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.pushRecord;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.storedRecords;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids.Kids;
import com.google.firebase.database.FirebaseDatabase;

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

    /**
     * Two vacancy ads are stored through the Kids model, so their stored fields are named kidsId,
     * adType and kidsAge, as the ad test later reads them.
     */
    private static void seedVacancies() {
        for (String adType : new String[]{"Quran teacher", "Urdu teacher"}) {
            pushRecord(databaseNode("TeacherVOCANCY"),
                    key -> new Kids(key, adType, "2 years", "Male", "Urdu", "Online"));
        }
    }

    /** Opens the application form from the Register link and fills every field. */
    private static Dialog fillForm(Teaching_Dep_Room room) {
        room.findViewById(R.id.RegisterClick).performClick();
        Dialog form = latestDialog();
        // ids and values are matched by index, so an entry added to one array must go at the same
        // place in the other.
        int[] ids = {R.id.etTeacherName, R.id.etFatherName, R.id.etAge, R.id.etGender, R.id.etSchoolEducation,
                R.id.etSchoolInstituteName, R.id.etIslamicEducation, R.id.etIslamicInstituteName, R.id.etPeerName,
                R.id.etCityName, R.id.etLanguage, R.id.etTeachingSubjectName, R.id.etTeachingTime,
                R.id.etTeachingExperience, R.id.etPresentJob};
        String[] values = {"Hamid", "Rashid", "30", "Male", "BA", "City College", "Alim", "Jamia", "Shaikh",
                "Karachi", "Urdu", "Tajweed", "Evening", "5 years", "Imam"};
        for (int i = 0; i < ids.length; i++) {
            enterText(form, ids[i], values[i]);
        }
        ((AutoCompleteTextView) form.findViewById(R.id.etCountryName)).setText("UAE", false);
        EditText contact = form.findViewById(R.id.etContactNo);
        assertEquals("971", contact.getText().toString());
        // append keeps the 971 prefix, so the contact becomes 971501234567, twelve digits.
        contact.append("501234567");
        enterText(form, R.id.etFamilyNumber, "923331234567");
        return form;
    }

    @Test
    public void vacanciesAreListedAndATeacherApplies() {
        seedVacancies();
        Teaching_Dep_Room room = Robolectric.buildActivity(Teaching_Dep_Room.class).setup().get();

        List<View> rows = listRows(room);
        assertEquals(2, rows.size());
        assertEquals("Quran teacher", textOf(rows.get(0), R.id.tvAdVocancyType));
        assertEquals("2 years", textOf(rows.get(1), R.id.tvExperience));
        assertEquals("Urdu", textOf(rows.get(1), R.id.tvLang));

        Dialog form = fillForm(room);
        // The form's own date text is kept so the stored date can be compared with it.
        String opened = textOf(form, R.id.date);
        form.findViewById(R.id.applynow).performClick();
        idle();

        Map<String, Map<String, Object>> saved = storedRecords("TeacherSREGISTER");
        assertEquals(1, saved.size());
        String key = saved.keySet().iterator().next();
        Map<String, Object> teacher = saved.get(key);
        // The record's teacherId equals the key it is stored under.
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
        // A success dialog follows the toast. Its text ("Submit Successfully") differs from the
        // toast's ("Submitted Successfully").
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

        // Eleven digits (one short), fourteen (two over), and twelve digits starting with 92 in
        // place of the 971 set by the country.
        for (String wrong : new String[]{"97150123456", "97150123456789", "923000000001"}) {
            contact.setText(wrong);
            // Clears the error left by the previous number, so the assertion sees only the error
            // from this click.
            contact.setError(null);
            apply.performClick();
            assertTrue(wrong, contact.getError().toString().startsWith("invalid number"));
        }
        contact.setText("971501234567");

        // 923000000002 is rejected even though the filled form's 923331234567 passes.
        family.setText("923000000002");
        apply.performClick();
        assertEquals("invalid number please enter correct your number", family.getError().toString());
        family.setText("971501234567");
        contact.setError(null);
        // The family number now equals the contact number. The error lands on the contact field,
        // not on the family field.
        apply.performClick();
        assertEquals("Use different family number", contact.getError().toString());
        family.setText("");
        apply.performClick();
        assertEquals("This fields can't be blank", family.getError().toString());

        idle();
        // Null means nothing was ever written under the node, so no failed click saved a record,
        // and the form stays open for correction.
        assertNull(storedRecords("TeacherSREGISTER"));
        assertTrue(form.isShowing());
    }

    @Test
    public void teacherAdsAreAddedListedAndDeleted() {
        seedVacancies();
        Teacher_Dep_Ads_For_Admin admin = Robolectric.buildActivity(Teacher_Dep_Ads_For_Admin.class).setup().get();
        assertEquals(2, listRows(admin).size());

        admin.findViewById(R.id.addAds).performClick();
        Dialog add = latestDialog();
        enterText(add, R.id.etAgeLimit, "3 years");
        enterText(add, R.id.etGender, "Female");
        enterText(add, R.id.etLanguage, "English");
        enterText(add, R.id.etStatus, "Online");
        // Every field but the ad type is filled, so the blank check on etAdType is the only one
        // that fails.
        add.findViewById(R.id.addAds).performClick();
        EditText adType = add.findViewById(R.id.etAdType);
        assertEquals("This fields can't be blank", adType.getError().toString());
        assertEquals(2, storedRecords("TeacherVOCANCY").size());

        adType.setText("English teacher");
        add.findViewById(R.id.addAds).performClick();
        idle();
        assertFalse(add.isShowing());
        Map<String, Map<String, Object>> saved = storedRecords("TeacherVOCANCY");
        assertEquals(3, saved.size());
        // Relies on storedRecords listing keys in push order, so the third key belongs to the ad
        // just added.
        String newKey = new ArrayList<>(saved.keySet()).get(2);
        // The new ad's kidsId field holds its own key.
        assertEquals(newKey, saved.get(newKey).get("kidsId"));
        assertEquals("English teacher", saved.get(newKey).get("adType"));
        assertEquals("3 years", saved.get(newKey).get("kidsAge"));
        List<View> rows = listRows(admin);
        assertEquals(3, rows.size());
        assertEquals("English teacher", textOf(rows.get(2), R.id.tvAdVocancyType));
        assertEquals("Female", textOf(rows.get(2), R.id.tvGender));

        // In the admin list a long press on a row's buttonApply asks for confirmation, and OK
        // removes the ad from the database and from the list.
        rows.get(2).findViewById(R.id.buttonApply).performLongClick();
        tapInLatestDialog("OK");
        assertEquals(2, storedRecords("TeacherVOCANCY").size());
        assertFalse(storedRecords("TeacherVOCANCY").containsKey(newKey));
        assertEquals(2, listRows(admin).size());
    }

    @Test
    public void theAdminListsApplicationsAndRepliesOnWhatsApp() {
        // Two applications, both already marked "Read", with different contact numbers so the test
        // can tell whose number the dialog shows.
        for (String[] person : new String[][]{{"Hamid", "971501234567"}, {"Zaid", "923451234567"}}) {
            pushRecord(databaseNode("TeacherSREGISTER"), key -> new Teaching(key, person[0], "Rashid", "30", "Male",
                    "BA", "City College", "Alim", "Jamia", "Shaikh", "Karachi", "PAKISTAN", "Urdu", "Tajweed",
                    "Evening", "5 years", "Imam", person[1], "923331234567", "Mon/Jan/1/2024", "Read"));
        }
        Teachers_Applying_Room admin = Robolectric.buildActivity(Teachers_Applying_Room.class).setup().get();

        List<View> rows = listRows(admin);
        assertEquals(2, rows.size());
        assertEquals("Teacher Name : Hamid", textOf(rows.get(0), R.id.tvTeacherName));
        assertEquals("Contact : 923451234567", textOf(rows.get(1), R.id.tvContactNo));
        assertEquals("Unread : Read", textOf(rows.get(1), R.id.tvUnread));

        rows.get(1).performClick();
        Dialog update = latestDialog();
        assertEquals("Zaid", ((EditText) update.findViewById(R.id.etKidsName)).getText().toString());
        assertEquals("923451234567", ((EditText) update.findViewById(R.id.tvgetNumber)).getText().toString());
        update.findViewById(R.id.whatsApp).performClick();
        Intent reply = shadowOf(admin).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", reply.getPackage());
        assertTrue(reply.getDataString().startsWith("https://api.whatsapp.com/send?phone=923451234567&text="));
        // The reply link goes to the tapped row's number, and its text includes that teacher's
        // name.
        assertTrue(reply.getDataString().contains("Zaid"));
    }
}
