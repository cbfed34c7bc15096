package com.elvelix.madniqaida.madaniqaidahpro.kids_department;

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
public class KidsDepartmentTest {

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

    /** Lays the list out tall enough for every row and returns the rows. */
    private static List<View> rows(Activity activity) {
        idle();
        RecyclerView list = activity.findViewById(R.id.blog_list);
        list.setItemAnimator(null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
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

    private static String seedVacancy(String adType, String age) {
        String id = node("KIDSVOCANCY").push().getKey();
        node("KIDSVOCANCY").child(id).setValue(new Kids(id, adType, age, "Boys", "Urdu", "Online"));
        return id;
    }

    /** Opens the registration form from a vacancy row and fills it, the country last. */
    private static Dialog fillForm(KIDS_Dep_Room room, String contact) {
        rows(room).get(1).findViewById(R.id.buttonApply).performClick();
        Dialog form = latestDialog();
        type(form, R.id.etKidsName, "Ahmad");
        type(form, R.id.etKidsFather, "Bilal");
        type(form, R.id.etAge, "7");
        type(form, R.id.etGender, "Boy");
        type(form, R.id.etLanguage, "Urdu");
        type(form, R.id.etCityName, "Lahore");
        ((AutoCompleteTextView) form.findViewById(R.id.etCountryName)).setText("PAKISTAN", false);
        EditText contactNo = form.findViewById(R.id.etContactNo);
        // choosing the country put its dialling code in the contact field
        assertEquals("92", contactNo.getText().toString());
        contactNo.append(contact);
        return form;
    }

    @Test
    public void vacanciesAreListedAndAChildIsRegistered() {
        seedVacancy("Hifz class", "5-10 years");
        seedVacancy("Nazira class", "6-12 years");
        KIDS_Dep_Room room = Robolectric.buildActivity(KIDS_Dep_Room.class).setup().get();

        List<View> rows = rows(room);
        assertEquals(2, rows.size());
        assertEquals("Hifz class", text(rows.get(0), R.id.tvAdType));
        assertEquals("6-12 years", text(rows.get(1), R.id.tvAgeLimit));
        assertEquals("Online", text(rows.get(1), R.id.tvStatusOnline));

        Dialog form = fillForm(room, "3111111111");
        form.findViewById(R.id.registerNow).performClick();
        idle();

        Map<String, Map<String, Object>> saved = read("KIDSREGISTER");
        assertEquals(1, saved.size());
        String key = saved.keySet().iterator().next();
        Map<String, Object> kid = saved.get(key);
        assertEquals(key, kid.get("id"));
        assertEquals("Ahmad", kid.get("kidsName"));
        assertEquals("Bilal", kid.get("kidsFather"));
        assertEquals("7", kid.get("age"));
        assertEquals("Lahore", kid.get("cityName"));
        assertEquals("PAKISTAN", kid.get("countryName"));
        assertEquals("923111111111", kid.get("contactno"));
        assertFalse(form.isShowing());
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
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

        father.setText("  ");
        form.findViewById(R.id.registerNow).performClick();
        assertEquals("This fields can't be blank", father.getError().toString());

        father.setText("Bilal");
        for (String wrong : new String[]{"92311111111", "97131111111111", "923001234567", "923001234565"}) {
            contact.setText(wrong);
            contact.setError(null);
            form.findViewById(R.id.registerNow).performClick();
            assertTrue(wrong, contact.getError().toString().startsWith("invalid number"));
        }
        idle();
        assertNull(read("KIDSREGISTER"));
        assertTrue(form.isShowing());
    }

    @Test
    public void theAdminListsRegistrationsUpdatesRepliesAndDeletes() {
        String first = node("KIDSREGISTER").push().getKey();
        node("KIDSREGISTER").child(first).setValue(
                new KIDS(first, "Ahmad", "Bilal", "7", "Boy", "Urdu", "Lahore", "PAKISTAN", "923111111111"));
        String second = node("KIDSREGISTER").push().getKey();
        node("KIDSREGISTER").child(second).setValue(
                new KIDS(second, "Sara", "Umar", "9", "Girl", "English", "Dubai", "UAE", "9715111111111"));
        KIDS_Dep_Room_Admin admin = Robolectric.buildActivity(KIDS_Dep_Room_Admin.class).setup().get();

        List<View> rows = rows(admin);
        assertEquals(2, rows.size());
        assertEquals("Kids Name : Ahmad", text(rows.get(0), R.id.tvKidsName));
        assertEquals("Country : UAE", text(rows.get(1), R.id.tvCountryName));

        // update the first: the dialog shows its name and number; the number is corrected
        rows.get(0).performClick();
        Dialog update = latestDialog();
        assertEquals("Ahmad", ((EditText) update.findViewById(R.id.etKidsName)).getText().toString());
        EditText number = update.findViewById(R.id.tvgetNumber);
        assertEquals("923111111111", number.getText().toString());
        number.setText("923222222222");

        update.findViewById(R.id.whatsApp).performClick();
        Intent reply = shadowOf(admin).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", reply.getPackage());
        assertTrue(reply.getDataString().startsWith(
                "https://api.whatsapp.com/send?phone=923222222222&text=*(Your KIDS Department request has been received)*"));

        update.findViewById(R.id.update).performClick();
        idle();
        Map<String, Object> kid = read("KIDSREGISTER").get(first);
        assertEquals("Received", kid.get("office"));
        assertEquals("Read", kid.get("unread"));
        assertEquals("Reply in 3 days", kid.get("updateMessage"));
        assertEquals("923222222222", kid.get("contactno"));
        assertEquals("Ahmad", kid.get("kidsName"));
        assertEquals("Contact : 923222222222", text(rows(admin).get(0), R.id.tvContactNo));
        assertFalse(update.isShowing());

        // delete the second, confirmed in the pretty dialog
        rows(admin).get(1).performClick();
        latestDialog().findViewById(R.id.delete).performClick();
        tapInLatestDialog("OK");
        assertEquals(1, read("KIDSREGISTER").size());
        assertTrue(read("KIDSREGISTER").containsKey(first));
        assertEquals(1, rows(admin).size());
    }
}
