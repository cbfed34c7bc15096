package com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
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
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KidsAdsAdminTest {

    @Before
    public void audio() {
        playableAudio();
    }

    @After
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static DatabaseReference ads() {
        return FirebaseDatabase.getInstance().getReference().child("KIDSVOCANCY");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> read() {
        final Object[] value = new Object[1];
        ads().addListenerForSingleValueEvent(new ValueEventListener() {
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

    private static List<View> rows(KIDS_Dep_Room_For_Admin activity) {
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

    @Test
    public void adsAreAddedListedAndDeleted() {
        for (String adType : new String[]{"Hifz class", "Nazira class"}) {
            String id = ads().push().getKey();
            ads().child(id).setValue(new Kids(id, adType, "5-10 years", "Boys", "Urdu", "Online"));
        }
        KIDS_Dep_Room_For_Admin admin = Robolectric.buildActivity(KIDS_Dep_Room_For_Admin.class).setup().get();
        assertEquals(2, rows(admin).size());
        assertEquals("Nazira class", text(rows(admin).get(1), R.id.tvAdType));

        // add: a blank status is refused, then the filled ad is saved and listed
        admin.findViewById(R.id.addAds).performClick();
        Dialog add = latestDialog();
        type(add, R.id.etAdType, "Qaidah class");
        type(add, R.id.etAgeLimit, "4-6 years");
        type(add, R.id.etGender, "Girls");
        type(add, R.id.etLanguage, "English");
        add.findViewById(R.id.addAds).performClick();
        EditText status = add.findViewById(R.id.etStatus);
        assertEquals("This fields can't be blank", status.getError().toString());
        assertEquals(2, read().size());

        status.setText("Offline");
        add.findViewById(R.id.addAds).performClick();
        idle();
        assertFalse(add.isShowing());
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, Map<String, Object>> saved = read();
        assertEquals(3, saved.size());
        String newKey = new ArrayList<>(saved.keySet()).get(2);
        Map<String, Object> ad = saved.get(newKey);
        assertEquals(newKey, ad.get("kidsId"));
        assertEquals("Qaidah class", ad.get("adType"));
        assertEquals("4-6 years", ad.get("kidsAge"));
        assertEquals("Girls", ad.get("kidsGender"));
        assertEquals("English", ad.get("kidsLang"));
        assertEquals("Offline", ad.get("status"));
        List<View> rows = rows(admin);
        assertEquals(3, rows.size());
        assertEquals("English", text(rows.get(2), R.id.tvKidsLang));

        // delete: a long press asks first; Cancel keeps the ad, OK removes it
        rows.get(0).findViewById(R.id.buttonApply).performLongClick();
        tapInLatestDialog("Cancel");
        assertEquals(3, read().size());
        rows(admin).get(0).findViewById(R.id.buttonApply).performLongClick();
        tapInLatestDialog("OK");
        assertEquals(2, read().size());
        assertTrue(read().containsKey(newKey));
        assertEquals("Accepted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Nazira class", text(rows(admin).get(0), R.id.tvAdType));
    }
}
