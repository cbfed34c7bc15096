package com.elvelix.madniqaida.madaniqaidahpro.discount;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.discount.DiscountLogsTest.exists;
import static com.elvelix.madniqaida.madaniqaidahpro.discount.DiscountLogsTest.rows;
import static com.elvelix.madniqaida.madaniqaidahpro.discount.DiscountLogsTest.text;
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

@RunWith(RobolectricTestRunner.class)
public class DiscountCoursesTest {

    private final DatabaseReference offers = FirebaseDatabase.getInstance().getReference().child("Online COURSES Discount");
    private String first;
    private String second;

    @Before
    public void seed() {
        playableAudio();
        first = offer("20% Discount", "EID20", "Madani Qaidah");
        second = offer("10% Discount", "NAZ10", "Nazira Quran");
    }

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private String offer(String discount, String promoCode, String course) {
        String id = offers.push().getKey();
        offers.child(id).setValue(new Discounts(id, discount, promoCode, "30 June", course, "کورس",
                "Duration : 4 Months", "دورانیہ : 4 ماہ", "Class Time : 30 Minutes", "کلاس ٹائم : 30 منٹ", "5", "7"));
        return id;
    }

    private static Discounts read(DatabaseReference ref) {
        Discounts[] offer = new Discounts[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                offer[0] = snapshot.getValue(Discounts.class);
            }

            @Override
            public void onCancelled(DatabaseError error) { }
        });
        return offer[0];
    }

    private static Discount_Courses start() {
        Discount_Courses activity = Robolectric.buildActivity(Discount_Courses.class).setup().get();
        idle();
        return activity;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void addsAnOfferFromTheCoursePresetsAndAnnouncesItInANotification() {
        Discount_Courses activity = start();
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
        activity.findViewById(R.id.cartoon).performClick();
        Dialog dialog = latestDialog();
        type(dialog, R.id.etCourseNameEng, "Arabic Grammar");
        assertEquals("عربی گرائمر", ((EditText) dialog.findViewById(R.id.etCourseNameUrdu)).getText().toString());
        assertEquals("12 Months", ((EditText) dialog.findViewById(R.id.etCourseDurationEng)).getText().toString());
        type(dialog, R.id.etDiscountOffer, "25% Discount");
        type(dialog, R.id.etPromoCode, "ARB25");
        type(dialog, R.id.etNewJoined, "3");
        type(dialog, R.id.etTotalJoined, "8");
        dialog.findViewById(R.id.btnAdd).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.etLastDate)).getError());
        assertEquals(2, rows(activity).size());

        type(dialog, R.id.etLastDate, "1 July");
        dialog.findViewById(R.id.btnAdd).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("3", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
        View added = rows(activity).get(2);
        assertEquals("ARB25", text(added, R.id.tvPromoCode));
        assertEquals("Duration : 12 Months", text(added, R.id.tvDurationEng));
        assertEquals("3", text(added, R.id.tv1New));
        assertEquals("8", text(added, R.id.tvJoined));

        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("New Discount Offer", shadowOf(notification).getContentTitle().toString());
        assertEquals(Discount_Offer.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aLongPressOnARowUpdatesTheOfferAndOneOnItsImageDeletesIt() {
        Discount_Courses activity = start();
        rows(activity).get(1).performLongClick();
        Dialog dialog = latestDialog();
        assertEquals("Updating DiscountNazira Quran", text(dialog.getWindow().getDecorView(), R.id.title));
        assertEquals("NAZ10", ((EditText) dialog.findViewById(R.id.etPromoCode)).getText().toString());
        type(dialog, R.id.etPromoCode, "NAZ15");
        type(dialog, R.id.etDiscountOffer, "15% Discount");
        dialog.findViewById(R.id.update).performClick();
        assertEquals("Course Updated Successfully", ShadowToast.getTextOfLatestToast());
        Discounts updated = read(offers.child(second));
        assertEquals("NAZ15", updated.getPromoCode());
        assertEquals("15% Discount", updated.getDiscount());
        assertEquals(second, updated.getCourseId());
        assertEquals("Duration : 4 Months", updated.getCourseDurationEng());
        assertEquals("NAZ15", text(rows(activity).get(1), R.id.tvPromoCode));

        rows(activity).get(0).findViewById(R.id.pyaraGumbad).performLongClick();
        assertFalse(exists(offers.child(first)));
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
    }
}
