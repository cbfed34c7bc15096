/*
 * Tests the offer countdown screen against the CountDownTimer database node and two
 * SharedPreferences files. Starting validates the percent and offer fields, stores them, locks the
 * offer and runs a five-day countdown; the lock button clears the offer again, and the update
 * dialog edits it in place. The last two tests seed prefs30PKMale with a running timer and its end
 * time, so the screen resumes the countdown from there. The @After hook wipes the database so
 * stored offers do not carry over between tests.
 */
package com.elvelix.madniqaida.madaniqaidahpro.countdown;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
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
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTest {

    /**
     * The counter text while no countdown runs: five days, with a leading space and zero-padded
     * fields.
     */
    private static final String FIVE_DAYS = " 5 Day : 00 hour : 00 minute : 00 sec";
    /**
     * All offer values live under this node; stored() reads one child as a String, null when it is
     * absent.
     */
    private final DatabaseReference timer = databaseNode("CountDownTimer");

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private String stored(String child) {
        return snapshotOf(timer.child(child)).getValue(String.class);
    }

    @Test
    public void startLocksTheOfferAndRunsTheCountdownAndTheLockButtonUnlocksIt() {
        CountDownTimer_Activity activity = startActivity(CountDownTimer_Activity.class);
        assertEquals(FIVE_DAYS, textOf(activity, R.id.tvCounter));
        // lineOff stays hidden while no offer is active.
        assertEquals(View.GONE, activity.findViewById(R.id.lineOff).getVisibility());
        EditText percent = activity.findViewById(R.id.etOfferPercent);
        EditText offer = activity.findViewById(R.id.etOffer);

        // With both fields empty, Start sets an error on each and writes nothing.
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
        assertEquals("20", textOf(activity, R.id.tvPercentOff));
        assertEquals("Ramadan offer", textOf(activity, R.id.tvOffer));
        // Besides the database, the percent is copied into the MyTimer preferences under "off".
        assertEquals("20", activity.getSharedPreferences("MyTimer", Context.MODE_PRIVATE).getString("off", null));

        // Three seconds of looper time leave 4 days 23:59:57 of the five days, so only the prefix
        // up to the tens of seconds is checked, allowing for when the first tick fell.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(textOf(activity, R.id.tvCounter).startsWith(" 4 Day : 23 hour : 59 minute : 5"));
        // Pausing is refused while the offer is locked.
        activity.findViewById(R.id.btnPauseTIme).performClick();
        assertEquals("Unlock the timer before pause", ShadowToast.getTextOfLatestToast());

        // Tapping the lock button while locked deletes both offer values and brings Start back.
        lock.performClick();
        assertNull(stored("offPercent"));
        assertNull(stored("offer"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnStart).getVisibility());
        assertEquals(View.GONE, lock.getVisibility());
        assertEquals("Unlocked Time", lock.getText().toString());
    }

    @Test
    public void theUpdateDialogSetsTheOfferDirectly() {
        // An offer stored before the screen starts makes it open in the locked state.
        timer.child("offPercent").setValue("10");
        timer.child("offer").setValue("Eid offer");
        CountDownTimer_Activity activity = startActivity(CountDownTimer_Activity.class);
        assertEquals("Locked Time", textOf(activity, R.id.btnStartTime));

        activity.findViewById(R.id.btnUpdate).performClick();
        Dialog dialog = latestDialog();
        EditText pin = dialog.findViewById(R.id.etPIn);
        EditText pinDis = dialog.findViewById(R.id.etPinDis);
        assertEquals("10", pin.getText().toString());
        assertEquals("Eid offer", pinDis.getText().toString());
        pin.setText("25");
        pinDis.setText("Summer offer");
        // Saving writes both values, shows a toast, closes the dialog and updates the percent
        // label.
        dialog.findViewById(R.id.updatePinBtn).performClick();
        assertEquals("Update Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("25", stored("offPercent"));
        assertEquals("Summer offer", stored("offer"));
        assertEquals("25", textOf(activity, R.id.tvPercentOff));
    }

    @Test
    public void aLockedOfferResumedFromItsEndTimeRunsOneCountdown() {
        timer.child("offPercent").setValue("10");
        timer.child("offer").setValue("Eid offer");
        // Seeds a running countdown three seconds from its end; commit returns only after the
        // write, so the values are in place before the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs30PKMale", Context.MODE_PRIVATE).edit()
                .putBoolean("timerRunning", true)
                .putLong("endTime", System.currentTimeMillis() + 3000)
                .putLong("millisLeft", 3000).commit();
        CountDownTimer_Activity activity = startActivity(CountDownTimer_Activity.class);
        // Ten seconds is well past the three-second end; the finished countdown must have cleared
        // the offer, unlocked and reset the counter to five days.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(stored("offPercent"));
        assertEquals("Unlocked Time", textOf(activity, R.id.btnStartTime));
        assertEquals(FIVE_DAYS, textOf(activity, R.id.tvCounter));
    }

    @Test
    public void aCountdownLeftRunningResumesFromItsEndTimeAndPausesOnlyWithNoOfferShown() {
        CountDownTimer_Activity idleScreen = startActivity(CountDownTimer_Activity.class);
        // With no countdown running, the discount-off button only shows a toast.
        idleScreen.findViewById(R.id.btnDiscountOff).performClick();
        assertEquals("Sorry Time is not running", ShadowToast.getTextOfLatestToast());

        long twoHours = Duration.ofHours(2).toMillis();
        // A countdown two hours from its end, with no offer seeded, so none is shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs30PKMale", Context.MODE_PRIVATE).edit()
                .putBoolean("timerRunning", true)
                .putLong("endTime", System.currentTimeMillis() + twoHours)
                .putLong("millisLeft", twoHours).commit();
        CountDownTimer_Activity activity = startActivity(CountDownTimer_Activity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String running = textOf(activity, R.id.tvCounter);
        // One second later 1:59:59 remains, so the text starts " 0 Day : 01 hour : 59 minute : 5";
        // the prefix tolerates the exact tick.
        assertTrue(running, running.startsWith(" 0 Day : 01 hour : 59 minute : 5"));

        // With no offer shown, pause is allowed: it stops the countdown and resets the counter to
        // five days, so a second press finds nothing running.
        activity.findViewById(R.id.btnPauseTIme).performClick();
        assertEquals(FIVE_DAYS, textOf(activity, R.id.tvCounter));
        activity.findViewById(R.id.btnPauseTIme).performClick();
        assertEquals("Sorry Time is not running", ShadowToast.getTextOfLatestToast());
    }
}
