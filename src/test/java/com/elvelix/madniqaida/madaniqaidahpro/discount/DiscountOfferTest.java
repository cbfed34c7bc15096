/*
 * Exercises the customer offer screen, Discount_Offer, which lists offers from "Online COURSES
 * Discount". Each row also shows totals counted from two log nodes: apply taps and discount
 * requests. Tapping Apply on a row logs a tap and opens a promo dialog for that offer. Get
 * Discount in that dialog requires a name, then logs a request and hands off to WhatsApp with a
 * message. The database is seeded with two offers before each test and wiped after it.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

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
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiscountOfferTest {

    /**
     * The offers node is the one the admin screen writes to.
     */
    private final DatabaseReference offers = databaseNode("Online COURSES Discount");
    /**
     * Each apply tap is logged to this node; its child count is shown in tv1New on every row.
     */
    private final DatabaseReference applyClicks = databaseNode("Discount Button Click ListItem");
    /**
     * Each completed discount request is logged to this node; its child count is shown in tvJoined
     * on every row.
     */
    private final DatabaseReference requests = databaseNode("Discount Done Click ListItem");

    @Before
    public void seed() {
        playableAudio();
        offer("20% Discount", "EID20", "Madani Qaidah");
        offer("10% Discount", "NAZ10", "Nazira Quran");
    }

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    /**
     * The stored new/joined counts of 50 and 70 never reach the rows, which show the counts of the
     * log nodes instead; that is why the tests expect "1" and "2" and not these values.
     */
    private void offer(String discount, String promoCode, String course) {
        pushRecord(offers, key -> new Discounts(key, discount, promoCode, "30 June", course, "کورس",
                "Duration : 4 Months", "دورانیہ : 4 ماہ", "Class Time : 30 Minutes", "کلاس ٹائم : 30 منٹ", "50", "70"));
    }

    /**
     * Collects every child of a node as type T, in the order the snapshot returns them; the result
     * is empty when the node has no children.
     */
    private static <T> List<T> read(DatabaseReference ref, Class<T> type) {
        List<T> records = new ArrayList<>();
        for (DataSnapshot record : snapshotOf(ref).getChildren()) {
            records.add(record.getValue(type));
        }
        return records;
    }

    @Test
    public void listsTheOffersWithTheClickTotalsOnEveryRow() {
        // One tap and two requests are seeded, so every row, whichever offer it shows, must read 1
        // new and 2 joined.
        applyClicks.push().setValue(new DiscountButton("x", "1 May 2024"));
        requests.push().setValue(new DiscountButtonWhatsApp("y", "Amina", "1 May 2024"));
        requests.push().setValue(new DiscountButtonWhatsApp("z", "Bilal", "2 May 2024"));
        Discount_Offer activity = startActivity(Discount_Offer.class);
        assertEquals("2", textOf(activity, R.id.tvTotalCountdepartment));
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoOffer).getVisibility());
        List<View> rows = listRows(activity);
        assertEquals("20% Discount", textOf(rows.get(0), R.id.tvDiscountOffer));
        assertEquals("NAZ10", textOf(rows.get(1), R.id.tvPromoCode));
        assertEquals("Nazira Quran", textOf(rows.get(1), R.id.tvTitleMadaniQaidahEng));
        for (View row : rows) {
            assertEquals("1", textOf(row, R.id.tv1New));
            assertEquals("2", textOf(row, R.id.tvJoined));
        }

        // Removing the offers node while the screen is open shows that the listener stays live:
        // the count becomes 0 and the no-offer message is shown.
        offers.removeValue();
        assertEquals("0", textOf(activity, R.id.tvTotalCountdepartment));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoOffer).getVisibility());
    }

    @Test
    public void applyLogsTheTapAndGetDiscountLogsTheNameAndHandsOverToWhatsApp() {
        Discount_Offer activity = startActivity(Discount_Offer.class);
        // Tapping Apply on row 1 logs exactly one tap, with a click id and a date set.
        listRows(activity).get(1).findViewById(R.id.imageApply).performClick();
        List<DiscountButton> taps = read(applyClicks, DiscountButton.class);
        assertEquals(1, taps.size());
        assertNotNull(taps.get(0).getClickId());
        assertNotNull(taps.get(0).getDate());
        // The new tap total also appears on row 0, which shows the total is shared by all rows and
        // not counted per offer.
        assertEquals("1", textOf(listRows(activity).get(0), R.id.tv1New));

        // The promo dialog shows the offer from the tapped row: 10% Discount, Nazira Quran, NAZ10.
        Dialog dialog = latestDialog();
        View promo = dialog.getWindow().getDecorView();
        assertEquals("10% Discount", textOf(promo, R.id.tvDiscountOffer));
        assertEquals("Nazira Quran", textOf(promo, R.id.tvCoursename));
        assertEquals("NAZ10", textOf(promo, R.id.tvPromoCode));
        EditText name = dialog.findViewById(R.id.etName);
        // With the name left blank, Get Discount only sets an error: it stores no request and
        // starts no activity.
        dialog.findViewById(R.id.getDiscount).performClick();
        assertNotNull(name.getError());
        assertTrue(read(requests, DiscountButtonWhatsApp.class).isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        name.setText("Amina");
        // With a name entered, one request holding that name is stored, the dialog closes, and the
        // joined total becomes 1.
        dialog.findViewById(R.id.getDiscount).performClick();
        List<DiscountButtonWhatsApp> done = read(requests, DiscountButtonWhatsApp.class);
        assertEquals(1, done.size());
        assertEquals("Amina", done.get(0).getName());
        assertFalse(dialog.isShowing());
        assertEquals("1", textOf(listRows(activity).get(0), R.id.tvJoined));
        // The hand-off is an ACTION_VIEW intent aimed at the com.whatsapp package, carrying a send
        // link.
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        String link = whatsApp.getData().toString();
        assertTrue(link, link.startsWith("https://api.whatsapp.com/send?phone="));
        // The message in the link includes the course, the promo code and the name typed into the
        // dialog.
        assertTrue(link, link.contains("Nazira Quran") && link.contains("NAZ10") && link.contains("Amina"));
    }
}
