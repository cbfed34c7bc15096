/*
 * Tests the PIN login screen: the Discount_Offer screen's "Admin" button opens it, and only the
 * value stored under the "Pin" child of the Firebase "Pin" node opens the Dashboard. A wrong PIN
 * leaves the screen open without starting anything. A right PIN starts Dashboard and finishes the
 * login. The database is wiped after each test.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.nextStartedClassName;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Offer;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Dashboard;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdminDashboardTest {

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    @Test
    public void theDiscountScreensAdminButtonOpensTheLogin() {
        Discount_Offer offers = startActivity(Discount_Offer.class);
        withText(offers.getWindow().getDecorView(), "Admin").get(0).performClick();
        assertEquals(Admin_Dashboard.class.getName(), nextStartedClassName(offers));
    }

    @Test
    public void onlyTheStoredPinOpensTheDashboard() {
        // PinDis also holds a PIN, which lets the test show that it does not open this login.
        databaseNode("Pin").child("Pin").setValue("1234");
        databaseNode("Pin").child("PinDis").setValue("5678");
        Admin_Dashboard login = startActivity(Admin_Dashboard.class);
        EditText pin = login.findViewById(R.id.etPin);

        // An empty field sets an error on etPin.
        login.findViewById(R.id.btnLogin).performClick();
        assertNotNull(pin.getError());
        // "5678" is the other stored PIN. "12345" is the right PIN with an extra digit, so the
        // match must be exact, not by prefix.
        for (String wrong : new String[] {"5678", "12345"}) {
            pin.setText(wrong);
            login.findViewById(R.id.btnLogin).performClick();
            assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        }
        // After the wrong attempts nothing has been started and the login is still open.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        // The stored PIN changes while the screen is open. Logging in with the new value succeeds,
        // so the check uses the stored value as it is at login, not as it was when the screen
        // opened.
        databaseNode("Pin").child("Pin").setValue("4321");
        pin.setText("4321");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(Dashboard.class.getName(), nextStartedClassName(login));
        // A successful login closes the login screen behind the Dashboard.
        assertTrue(login.isFinishing());
    }
}
