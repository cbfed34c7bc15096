/*
 * Exercises the kids vacancy-ads admin screen under Robolectric against the Firebase "KIDSVOCANCY"
 * node. Two ads are pushed before the screen is built, so its first load must list both in push
 * order. The one test then walks the add dialog through a refused blank field and a successful
 * save, and the long-press delete through Cancel and OK, checking both the stored records and the
 * visible rows after each step. Audio is made playable before each test, and the whole database is
 * removed after it.
 */
package com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.elvelix.madniqaida.madaniqaidahpro.R;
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
public class KidsAdsAdminTest {

    /**
     * Runs before the activity is built, so that the screen's audio setup finds playable audio.
     */
    @Before
    public void audio() {
        playableAudio();
    }

    /**
     * Removing the database root after every test keeps the record counts asserted below (2, then
     * 3, then 2) from including records left by another test.
     */
    @After
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    @Test
    public void adsAreAddedListedAndDeleted() {
        // The two ads are pushed in this order. The list keeps push order, which is why row 1 is
        // expected to read "Nazira class".
        for (String adType : new String[]{"Hifz class", "Nazira class"}) {
            pushRecord(databaseNode("KIDSVOCANCY"),
                    key -> new Kids(key, adType, "5-10 years", "Boys", "Urdu", "Online"));
        }
        // The screen is built only after seeding, so the first listing already holds both records
        // without any extra refresh.
        KIDS_Dep_Room_For_Admin admin = Robolectric.buildActivity(KIDS_Dep_Room_For_Admin.class).setup().get();
        assertEquals(2, listRows(admin).size());
        assertEquals("Nazira class", textOf(listRows(admin).get(1), R.id.tvAdType));

        // add: a blank status is refused, then the filled ad is saved and listed
        admin.findViewById(R.id.addAds).performClick();
        // The add button on the screen opens this dialog. Its own save button reuses the addAds
        // id, but it is looked up inside the dialog.
        Dialog add = latestDialog();
        enterText(add, R.id.etAdType, "Qaidah class");
        enterText(add, R.id.etAgeLimit, "4-6 years");
        enterText(add, R.id.etGender, "Girls");
        enterText(add, R.id.etLanguage, "English");
        // Status is the only field left empty. The save must set the error text on etStatus and
        // write nothing, so the stored count stays at 2.
        add.findViewById(R.id.addAds).performClick();
        EditText status = add.findViewById(R.id.etStatus);
        assertEquals("This fields can't be blank", status.getError().toString());
        assertEquals(2, storedRecords("KIDSVOCANCY").size());

        status.setText("Offline");
        add.findViewById(R.id.addAds).performClick();
        // Lets queued main-thread work run, so the dialog dismissal and the toast are visible
        // before they are checked.
        idle();
        assertFalse(add.isShowing());
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, Map<String, Object>> saved = storedRecords("KIDSVOCANCY");
        assertEquals(3, saved.size());
        // Index 2 picks the record that was just added. This relies on the key set coming back in
        // insertion order, after the two seeded ads.
        String newKey = new ArrayList<>(saved.keySet()).get(2);
        Map<String, Object> ad = saved.get(newKey);
        // Every saved ad stores its own database key as kidsId, so the key and the field always
        // match.
        assertEquals(newKey, ad.get("kidsId"));
        assertEquals("Qaidah class", ad.get("adType"));
        assertEquals("4-6 years", ad.get("kidsAge"));
        assertEquals("Girls", ad.get("kidsGender"));
        assertEquals("English", ad.get("kidsLang"));
        assertEquals("Offline", ad.get("status"));
        List<View> rows = listRows(admin);
        assertEquals(3, rows.size());
        // The new row appears on the open screen without rebuilding the activity, and it shows the
        // saved language in tvKidsLang.
        assertEquals("English", textOf(rows.get(2), R.id.tvKidsLang));

        // delete: a long press asks first; Cancel keeps the ad, OK removes it
        rows.get(0).findViewById(R.id.buttonApply).performLongClick();
        // Cancel on the confirmation leaves the stored count at 3.
        tapInLatestDialog("Cancel");
        assertEquals(3, storedRecords("KIDSVOCANCY").size());
        // The rows are fetched again rather than reusing the earlier list, because the adapter may
        // have rebuilt its views.
        listRows(admin).get(0).findViewById(R.id.buttonApply).performLongClick();
        tapInLatestDialog("OK");
        assertEquals(2, storedRecords("KIDSVOCANCY").size());
        // Row 0 held the first seeded ad ("Hifz class"). That ad is gone, while the newly added
        // key survives.
        assertTrue(storedRecords("KIDSVOCANCY").containsKey(newKey));
        // Deletion reports itself with this toast text, the same text the screen uses for it.
        assertEquals("Accepted Successfully", ShadowToast.getTextOfLatestToast());
        // Once the first ad is removed, the second seeded ad moves up to row 0.
        assertEquals("Nazira class", textOf(listRows(admin).get(0), R.id.tvAdType));
    }
}
