/*
 * Exercises the admin screen for course discount offers against the database node "Online COURSES
 * Discount". Each test starts from two seeded offers and wipes the whole database afterwards. The
 * first test adds an offer through the dialog and checks that Add refuses a missing last date,
 * that the new row and count appear, and that a notification is posted. The second edits an offer
 * with a long press on its row and deletes another with a long press on its image.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.enterText;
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiscountCoursesTest {

    /**
     * The activity reads this same node, so records pushed here become the rows and the count the
     * screen shows.
     */
    private final DatabaseReference offers = databaseNode("Online COURSES Discount");
    private String first;
    private String second;

    @Before
    public void seed() {
        playableAudio();
        // The push keys are kept so the test can read back or check for a specific record; rows
        // appear in push order, so first is row 0 and second is row 1.
        first = offer("20% Discount", "EID20", "Madani Qaidah");
        second = offer("10% Discount", "NAZ10", "Nazira Quran");
    }

    @After
    public void clear() {
        // Removing the database root after every test stops records written by one test from
        // showing up in the next.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    /**
     * Each offer stores its own push key as its id, along with a fixed last date, duration and
     * class time, and new/joined counts of 5 and 7.
     */
    private String offer(String discount, String promoCode, String course) {
        return pushRecord(offers, key -> new Discounts(key, discount, promoCode, "30 June", course, "کورس",
                "Duration : 4 Months", "دورانیہ : 4 ماہ", "Class Time : 30 Minutes", "کلاس ٹائم : 30 منٹ", "5", "7"));
    }

    @Test
    public void addsAnOfferFromTheCoursePresetsAndAnnouncesItInANotification() {
        Discount_Courses activity = startActivity(Discount_Courses.class);
        assertEquals("2", textOf(activity, R.id.tvTotalCountdepartment));
        // Clicking the cartoon view opens the add-offer dialog.
        activity.findViewById(R.id.cartoon).performClick();
        Dialog dialog = latestDialog();
        enterText(dialog, R.id.etCourseNameEng, "Arabic Grammar");
        // Typing the English course name fills the Urdu name and the duration from a preset;
        // "Arabic Grammar" gives a duration of "12 Months".
        assertEquals("عربی گرائمر", ((EditText) dialog.findViewById(R.id.etCourseNameUrdu)).getText().toString());
        assertEquals("12 Months", ((EditText) dialog.findViewById(R.id.etCourseDurationEng)).getText().toString());
        enterText(dialog, R.id.etDiscountOffer, "25% Discount");
        enterText(dialog, R.id.etPromoCode, "ARB25");
        enterText(dialog, R.id.etNewJoined, "3");
        enterText(dialog, R.id.etTotalJoined, "8");
        dialog.findViewById(R.id.btnAdd).performClick();
        // The last date is still blank, so Add marks that field with an error and writes nothing,
        // and the list keeps its 2 rows.
        assertNotNull(((EditText) dialog.findViewById(R.id.etLastDate)).getError());
        assertEquals(2, listRows(activity).size());

        enterText(dialog, R.id.etLastDate, "1 July");
        dialog.findViewById(R.id.btnAdd).performClick();
        // Once every field is filled, Add closes the dialog and the count goes from 2 to 3.
        assertFalse(dialog.isShowing());
        assertEquals("3", textOf(activity, R.id.tvTotalCountdepartment));
        // The new offer is appended after the two seeded ones, at index 2.
        View added = listRows(activity).get(2);
        assertEquals("ARB25", textOf(added, R.id.tvPromoCode));
        // The row puts the "Duration : " prefix before the preset "12 Months".
        assertEquals("Duration : 12 Months", textOf(added, R.id.tvDurationEng));
        assertEquals("3", textOf(added, R.id.tv1New));
        assertEquals("8", textOf(added, R.id.tvJoined));

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The announcement is posted with id 1, and tapping it opens the customer offer screen,
        // Discount_Offer.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New Discount Offer", shadowOf(notification).getContentTitle().toString());
        assertEquals(Discount_Offer.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aLongPressOnARowUpdatesTheOfferAndOneOnItsImageDeletesIt() {
        Discount_Courses activity = startActivity(Discount_Courses.class);
        // Row 1 holds the second seeded offer, the Nazira Quran one.
        listRows(activity).get(1).performLongClick();
        Dialog dialog = latestDialog();
        // The dialog title is "Updating Discount" joined to the course name with no space between
        // them.
        assertEquals("Updating DiscountNazira Quran", textOf(dialog, R.id.title));
        assertEquals("NAZ10", ((EditText) dialog.findViewById(R.id.etPromoCode)).getText().toString());
        enterText(dialog, R.id.etPromoCode, "NAZ15");
        enterText(dialog, R.id.etDiscountOffer, "15% Discount");
        dialog.findViewById(R.id.update).performClick();
        assertEquals("Course Updated Successfully", ShadowToast.getTextOfLatestToast());
        // Read back from the database, the edited fields have changed while the id stays the
        // original push key and untouched fields such as the duration keep their values.
        Discounts updated = snapshotOf(offers.child(second)).getValue(Discounts.class);
        assertEquals("NAZ15", updated.getPromoCode());
        assertEquals("15% Discount", updated.getDiscount());
        assertEquals(second, updated.getCourseId());
        assertEquals("Duration : 4 Months", updated.getCourseDurationEng());
        assertEquals("NAZ15", textOf(listRows(activity).get(1), R.id.tvPromoCode));

        // The long press is made on the row's image, not the row itself, and removes the first
        // offer, so the count falls from 2 to 1.
        listRows(activity).get(0).findViewById(R.id.pyaraGumbad).performLongClick();
        assertFalse(snapshotOf(offers.child(first)).exists());
        assertEquals("1", textOf(activity, R.id.tvTotalCountdepartment));
    }
}
