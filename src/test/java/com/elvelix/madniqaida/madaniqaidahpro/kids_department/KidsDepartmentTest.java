/*
 * Tests the kids department: vacancies from "KIDSVOCANCY" are listed, and a registration form
 * opened from a vacancy row writes to "KIDSREGISTER". The form checks for blank fields and for
 * contact numbers that fail its rules. Choosing a country puts that country's dialling code in
 * front of the contact number. The admin screen lists the registrations and replies on WhatsApp to
 * the number as edited in its update dialog. Audio is made playable before each test and the
 * database is wiped after each one.
 */
package com.elvelix.madniqaida.madaniqaidahpro.kids_department;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.enterText;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.pushRecord;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.storedRecords;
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

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KidsDepartmentTest {

    @Before
    public void audio() {
        // Stubs audio playback for every test.
        playableAudio();
    }

    @After
    public void clearDatabase() {
        // Wipes the whole database so no vacancies or registrations carry over between tests.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    /**
     * Gender, language and status are the same for every seeded vacancy; only the ad type and age
     * range differ.
     */
    private static void seedVacancy(String adType, String age) {
        pushRecord(databaseNode("KIDSVOCANCY"), key -> new Kids(key, adType, age, "Boys", "Urdu", "Online"));
    }

    /** Opens the registration form from a vacancy row and fills it, the country last. */
    private static Dialog fillForm(KIDS_Dep_Room room, String contact) {
        // The form is opened from the second vacancy row; which vacancy is chosen does not affect
        // the stored fields checked later.
        listRows(room).get(1).findViewById(R.id.buttonApply).performClick();
        Dialog form = latestDialog();
        enterText(form, R.id.etKidsName, "Ahmad");
        enterText(form, R.id.etKidsFather, "Bilal");
        enterText(form, R.id.etAge, "7");
        enterText(form, R.id.etGender, "Boy");
        enterText(form, R.id.etLanguage, "Urdu");
        enterText(form, R.id.etCityName, "Lahore");
        ((AutoCompleteTextView) form.findViewById(R.id.etCountryName)).setText("PAKISTAN", false);
        EditText contactNo = form.findViewById(R.id.etContactNo);
        // choosing the country put its dialling code in the contact field
        assertEquals("92", contactNo.getText().toString());
        // The digits are appended after the dialling code, so "3111111111" becomes "923111111111".
        contactNo.append(contact);
        return form;
    }

    @Test
    public void vacanciesAreListedAndAChildIsRegistered() {
        seedVacancy("Hifz class", "5-10 years");
        seedVacancy("Nazira class", "6-12 years");
        // setup() takes the activity through create, start and resume, so the vacancy list is
        // attached before rows are read.
        KIDS_Dep_Room room = Robolectric.buildActivity(KIDS_Dep_Room.class).setup().get();

        List<View> rows = listRows(room);
        assertEquals(2, rows.size());
        assertEquals("Hifz class", textOf(rows.get(0), R.id.tvAdType));
        assertEquals("6-12 years", textOf(rows.get(1), R.id.tvAgeLimit));
        assertEquals("Online", textOf(rows.get(1), R.id.tvStatusOnline));

        Dialog form = fillForm(room, "3111111111");
        form.findViewById(R.id.registerNow).performClick();
        // Lets the database write and its callbacks finish before the stored data is inspected.
        idle();

        // Records come back keyed by push key; exactly one registration is stored, and its id
        // field matches that key.
        Map<String, Map<String, Object>> saved = storedRecords("KIDSREGISTER");
        assertEquals(1, saved.size());
        String key = saved.keySet().iterator().next();
        Map<String, Object> kid = saved.get(key);
        assertEquals(key, kid.get("id"));
        assertEquals("Ahmad", kid.get("kidsName"));
        assertEquals("Bilal", kid.get("kidsFather"));
        assertEquals("7", kid.get("age"));
        assertEquals("Lahore", kid.get("cityName"));
        assertEquals("PAKISTAN", kid.get("countryName"));
        // The contact is stored with its country code, as it was built in the field: 92 followed
        // by 3111111111.
        assertEquals("923111111111", kid.get("contactno"));
        assertFalse(form.isShowing());
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // Besides the toast, a dialog containing the text "Submit Successfully" is shown.
        assertEquals(1, withText(latestDialog().getWindow().getDecorView(), "Submit Successfully").size());
    }

    @Test
    public void theFormRejectsABlankFieldAndAWrongContactNumber() {
        seedVacancy("Hifz class", "5-10 years");
        seedVacancy("Nazira class", "6-12 years");
        KIDS_Dep_Room room = Robolectric.buildActivity(KIDS_Dep_Room.class).setup().get();
        Dialog form = fillForm(room, "3111111111");
        EditText father = form.findViewById(R.id.etKidsFather);
        EditText contact = form.findViewById(R.id.etContactNo);

        // A field holding only spaces counts as blank and gets the blank-field error.
        father.setText("  ");
        form.findViewById(R.id.registerNow).performClick();
        assertEquals("This fields can't be blank", father.getError().toString());

        father.setText("Bilal");
        // The numbers tried are one too short (11 digits), one too long (14 digits) and two
        // 12-digit numbers starting 92300; the form rejects all four.
        for (String wrong : new String[]{"92311111111", "97131111111111", "923001234567", "923001234565"}) {
            contact.setText(wrong);
            // The error is cleared before each click so the check below sees the error from this
            // click, not one left over from the previous number.
            contact.setError(null);
            form.findViewById(R.id.registerNow).performClick();
            assertTrue(wrong, contact.getError().toString().startsWith("invalid number"));
        }
        idle();
        // A null result means nothing was ever written under "KIDSREGISTER", and the form stays
        // open for correction.
        assertNull(storedRecords("KIDSREGISTER"));
        assertTrue(form.isShowing());
    }

    @Test
    public void theAdminListsRegistrationsAndRepliesOnWhatsApp() {
        // Registrations are written straight to the node, without going through the form.
        pushRecord(databaseNode("KIDSREGISTER"),
                key -> new KIDS(key, "Ahmad", "Bilal", "7", "Boy", "Urdu", "Lahore", "PAKISTAN", "923111111111"));
        pushRecord(databaseNode("KIDSREGISTER"),
                key -> new KIDS(key, "Sara", "Umar", "9", "Girl", "English", "Dubai", "UAE", "9715111111111"));
        KIDS_Dep_Room_Admin admin = Robolectric.buildActivity(KIDS_Dep_Room_Admin.class).setup().get();

        List<View> rows = listRows(admin);
        assertEquals(2, rows.size());
        // The admin rows show each field with a label prefix such as "Kids Name : ".
        assertEquals("Kids Name : Ahmad", textOf(rows.get(0), R.id.tvKidsName));
        assertEquals("Country : UAE", textOf(rows.get(1), R.id.tvCountryName));

        // the update dialog shows the name and number; the reply goes to the number as corrected
        rows.get(0).performClick();
        // Tapping a row opens the update dialog with that registration's name and contact number
        // filled in.
        Dialog update = latestDialog();
        assertEquals("Ahmad", ((EditText) update.findViewById(R.id.etKidsName)).getText().toString());
        EditText number = update.findViewById(R.id.tvgetNumber);
        assertEquals("923111111111", number.getText().toString());
        // The number is changed before the reply is sent.
        number.setText("923222222222");

        update.findViewById(R.id.whatsApp).performClick();
        Intent reply = shadowOf(admin).getNextStartedActivity();
        // The reply goes to the com.whatsapp.w4b package, and its link uses the edited number
        // followed by a fixed acknowledgement message.
        assertEquals("com.whatsapp.w4b", reply.getPackage());
        assertTrue(reply.getDataString().startsWith(
                "https://api.whatsapp.com/send?phone=923222222222&text=*(Your KIDS Department request has been received)*"));
    }
}
