/*
 * Checks the three admin log screens that list click or request records under their own database
 * nodes: Discount_Button_Clicked, Discount_Offer_ItemClick and Discount_WhatsApp_Click. Every test
 * seeds two records under the keys "a" and "b" and then starts its activity. The shared open
 * helper checks the count and row list and returns the first row. The shared checkDeletes helper
 * deletes one record with a long press on a row, then deletes the whole log with a long press on
 * deleteTV. The database is wiped after each test.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.snapshotOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The three admin logs of the discount screen: list, count, delete one, delete all. */
@RunWith(RobolectricTestRunner.class)
public class DiscountLogsTest {

    @After
    public void clear() {
        // Clears the entire database so each test starts from an empty tree.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    /** Opens the log screen over two seeded records (keys a and b): count and the first row. */
    private static View open(Activity activity) {
        // Lets pending database callbacks run so the list and count reflect the two seeded records
        // before they are read.
        idle();
        assertEquals("2", textOf(activity, R.id.tvTotalCountdepartment));
        assertEquals(2, listRows(activity).size());
        // Rows follow key order, so row 0 is the record under key "a".
        return listRows(activity).get(0);
    }

    /** A long press on a row deletes that record; one on deleteTV deletes the whole log. */
    private static void checkDeletes(Activity activity, DatabaseReference log) {
        // Deleting row 0 removes record "a"; the remaining row is "b", which is why its date is "2
        // May 2024" and the count drops to 1.
        listRows(activity).get(0).performLongClick();
        assertFalse(snapshotOf(log.child("a")).exists());
        assertEquals("1", textOf(activity, R.id.tvTotalCountdepartment));
        assertEquals("2 May 2024", textOf(listRows(activity).get(0), R.id.tvDate));

        // A third record is written first so that delete-all has to remove more than one record,
        // and so the listener sees a change just before it.
        log.child("c").setValue(new DiscountButton("c", "3 May 2024"));
        // A long press on deleteTV removes the whole node, leaving a count of 0 and no rows.
        activity.findViewById(R.id.deleteTV).performLongClick();
        assertFalse(snapshotOf(log).exists());
        assertEquals("0", textOf(activity, R.id.tvTotalCountdepartment));
        assertEquals(0, listRows(activity).size());
    }

    @Test
    public void discountButtonClicksAreListedCountedAndDeleted() {
        // Each screen reads a different node name, so each test seeds the node its activity
        // listens to.
        DatabaseReference log = databaseNode("Discount Button Click");
        log.child("a").setValue(new DiscountButton("a", "1 May 2024"));
        log.child("b").setValue(new DiscountButton("b", "2 May 2024"));
        Activity activity = Robolectric.buildActivity(Discount_Button_Clicked.class).setup().get();
        assertEquals("1 May 2024", textOf(open(activity), R.id.tvDate));
        checkDeletes(activity, log);
    }

    @Test
    public void applyNowClicksAreListedCountedAndDeleted() {
        DatabaseReference log = databaseNode("Discount Button Click ListItem");
        log.child("a").setValue(new DiscountButton("a", "1 May 2024"));
        log.child("b").setValue(new DiscountButton("b", "2 May 2024"));
        Activity activity = Robolectric.buildActivity(Discount_Offer_ItemClick.class).setup().get();
        assertEquals("1 May 2024", textOf(open(activity), R.id.tvDate));
        checkDeletes(activity, log);
    }

    @Test
    public void discountRequestsShowTheNameAndAreDeleted() {
        DatabaseReference log = databaseNode("Discount Done Click ListItem");
        // Request records also carry a name, which the row shows in tvDiscountOffer.
        log.child("a").setValue(new DiscountButtonWhatsApp("a", "Amina", "1 May 2024"));
        log.child("b").setValue(new DiscountButtonWhatsApp("b", "Bilal", "2 May 2024"));
        Activity activity = Robolectric.buildActivity(Discount_WhatsApp_Click.class).setup().get();
        View first = open(activity);
        assertEquals("Amina", textOf(first, R.id.tvDiscountOffer));
        assertEquals("1 May 2024", textOf(first, R.id.tvDate));
        checkDeletes(activity, log);
    }
}
