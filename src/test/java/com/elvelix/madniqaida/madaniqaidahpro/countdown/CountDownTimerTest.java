package com.elvelix.madniqaida.madaniqaidahpro.countdown;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTest {

    private static final String FIVE_DAYS = " 5 Day : 00 hour : 00 minute : 00 sec";
    private final DatabaseReference timer = FirebaseDatabase.getInstance().getReference("CountDownTimer");

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static String text(CountDownTimer_Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String stored(String child) {
        String[] value = new String[1];
        timer.child(child).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError error) { }
        });
        return value[0];
    }

    private static CountDownTimer_Activity start() {
        CountDownTimer_Activity activity = Robolectric.buildActivity(CountDownTimer_Activity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void startLocksTheOfferAndRunsTheCountdownAndTheLockButtonUnlocksIt() {
        CountDownTimer_Activity activity = start();
        assertEquals(FIVE_DAYS, text(activity, R.id.tvCounter));
        assertEquals(View.GONE, activity.findViewById(R.id.lineOff).getVisibility());
        EditText percent = activity.findViewById(R.id.etOfferPercent);
        EditText offer = activity.findViewById(R.id.etOffer);

        activity.findViewById(R.id.btnStart).performClick();
        assertNotNull(percent.getError());
        assertNotNull(offer.getError());
        assertNull(stored("offPercent"));

        percent.setText("20");
        offer.setText("Ramadan offer");
        activity.findViewById(R.id.btnStart).performClick();
        assertEquals("20", stored("offPercent"));
        assertEquals("Ramadan offer", stored("offer"));
        Button lock = activity.findViewById(R.id.btnStartTime);
        assertEquals(View.GONE, activity.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals("Locked Time", lock.getText().toString());
        assertEquals("20", text(activity, R.id.tvPercentOff));
        assertEquals("Ramadan offer", text(activity, R.id.tvOffer));
        assertEquals("20", activity.getSharedPreferences("MyTimer", Context.MODE_PRIVATE).getString("off", null));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(activity, R.id.tvCounter).startsWith(" 4 Day : 23 hour : 59 minute : 5"));
        activity.findViewById(R.id.btnPauseTIme).performClick();
        assertEquals("Unlock the timer before pause", ShadowToast.getTextOfLatestToast());

        lock.performClick();
        assertNull(stored("offPercent"));
        assertNull(stored("offer"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals("Unlocked Time", lock.getText().toString());
    }

    @Test
    public void theUpdateDialogSetsTheOfferDirectly() {
        timer.child("offPercent").setValue("10");
        timer.child("offer").setValue("Eid offer");
        CountDownTimer_Activity activity = start();
        assertEquals("Locked Time", text(activity, R.id.btnStartTime));

        activity.findViewById(R.id.btnUpdate).performClick();
        Dialog dialog = latestDialog();
        EditText pin = dialog.findViewById(R.id.etPIn);
        EditText pinDis = dialog.findViewById(R.id.etPinDis);
        assertEquals("10", pin.getText().toString());
        assertEquals("Eid offer", pinDis.getText().toString());
        pin.setText("25");
        pinDis.setText("Summer offer");
        dialog.findViewById(R.id.updatePinBtn).performClick();
        assertEquals("Update Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("25", stored("offPercent"));
        assertEquals("Summer offer", stored("offer"));
        assertEquals("25", text(activity, R.id.tvPercentOff));
    }

    @Test
    public void aCountdownLeftRunningResumesFromItsEndTimeAndPausesOnlyWithNoOfferShown() {
        CountDownTimer_Activity idleScreen = start();
        idleScreen.findViewById(R.id.btnDiscountOff).performClick();
        assertEquals("Sorry Time is not running", ShadowToast.getTextOfLatestToast());

        long twoHours = Duration.ofHours(2).toMillis();
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs30PKMale", Context.MODE_PRIVATE).edit()
                .putBoolean("timerRunning", true)
                .putLong("endTime", System.currentTimeMillis() + twoHours)
                .putLong("millisLeft", twoHours).commit();
        CountDownTimer_Activity activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String running = text(activity, R.id.tvCounter);
        assertTrue(running, running.startsWith(" 0 Day : 01 hour : 59 minute : 5"));

        activity.findViewById(R.id.btnPauseTIme).performClick();
        assertEquals(FIVE_DAYS, text(activity, R.id.tvCounter));
        activity.findViewById(R.id.btnPauseTIme).performClick();
        assertEquals("Sorry Time is not running", ShadowToast.getTextOfLatestToast());
    }
}
