/*
 * Checks the admin Dashboard in two ways: the PIN area and the navigation buttons. The PIN area
 * reads the "Pin" and "PinDis" children of the Firebase "Pin" node, copies the second one to the
 * clipboard on a long press, and rewrites only the first one through the edit dialog. The second
 * test clicks every admin button and checks which activity each one starts. The database is wiped
 * after each test.
 */
package com.elvelix.madniqaida.madaniqaidahpro.online_courses;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.nextStartedClassName;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.app_working.AdmissionRegistrationClick;
import com.elvelix.madniqaida.madaniqaidahpro.app_working.Lessons_Click_Count;
import com.elvelix.madniqaida.madaniqaidahpro.app_working.Quiz_Click_Count;
import com.elvelix.madniqaida.madaniqaidahpro.app_working.Video_Click_Count;
import com.elvelix.madniqaida.madaniqaidahpro.countdown.CountDownTimer_Activity;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Button_Clicked;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Courses;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_Offer_ItemClick;
import com.elvelix.madniqaida.madaniqaidahpro.discount.Discount_WhatsApp_Click;
import com.elvelix.madniqaida.madaniqaidahpro.free_courses.Free_Course_Offer_Admin;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.KIDS_Dep_Room_Admin;
import com.elvelix.madniqaida.madaniqaidahpro.kids_department.kids.KIDS_Dep_Room_For_Admin;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration.Admin_Registration;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.registration.Admin_Registration_Done;
import com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad.Teacher_Dep_Ads_For_Admin;
import com.elvelix.madniqaida.madaniqaidahpro.teaching_department_ad.Teachers_Applying_Room;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The parent node whose children "Pin" and "PinDis" hold the two PIN values shown on the
     * dashboard.
     */
    private final DatabaseReference pin = databaseNode("Pin");

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    @Test
    public void showsCopiesAndChangesThePins() {
        // Both children are written before the screen starts, so its first read already shows
        // them.
        pin.child("Pin").setValue("1234");
        pin.child("PinDis").setValue("5678");
        Dashboard activity = startActivity(Dashboard.class);
        assertEquals("1234", textOf(activity, R.id.tvPin));
        assertEquals("5678", textOf(activity, R.id.tvPinDis));
        // A long press on the PinDis text copies it: the toast appears and the primary clip's
        // first item holds "5678".
        activity.findViewById(R.id.tvPinDis).performLongClick();
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.editBtn).performClick();
        Dialog dialog = latestDialog();
        EditText newPin = dialog.findViewById(R.id.etPIn);
        // The edit dialog is prefilled with the current Pin value.
        assertEquals("1234", newPin.getText().toString());
        // The surrounding spaces are trimmed before saving, so the label then reads "4321".
        newPin.setText(" 4321 ");
        dialog.findViewById(R.id.updatePinBtn).performClick();
        assertEquals("Update Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("4321", textOf(activity, R.id.tvPin));
        // The update rewrites only the Pin child, and PinDis keeps "5678".
        assertEquals("5678", textOf(activity, R.id.tvPinDis));
    }

    @Test
    public void everyButtonOpensItsAdminScreen() {
        Dashboard activity = startActivity(Dashboard.class);
        // A LinkedHashMap keeps insertion order, so the buttons are clicked in the order listed
        // and a failure always points at the same button.
        Map<View, Class<?>> screens = new LinkedHashMap<>();
        screens.put(activity.findViewById(R.id.taharat_course), Discount_Courses.class);
        screens.put(activity.findViewById(R.id.offerDashboard), Admin_Courses_Online.class);
        screens.put(activity.findViewById(R.id.needDashboard), Admin_Registration.class);
        // labels and opened are parallel arrays of 14 entries: clicking the view labelled
        // labels[i] must start opened[i]. Both must be changed together, or the loop pairs a label
        // with the wrong screen or overruns opened.
        String[] labels = {"Discount Button Clicks", "Discount Apply Clicks", "Discount WhatsApp Clicks",
                "Lesson Clicks", "Quiz Clicks", "Video Clicks", "Admission Registration Clicks", "Free Courses",
                "Kids Registrations", "Registrations Done", "Kids Vacancy Ads", "Teacher Applications",
                "Teacher Vacancy Ads", "Discount Countdown"};
        Class<?>[] opened = {Discount_Button_Clicked.class, Discount_Offer_ItemClick.class,
                Discount_WhatsApp_Click.class, Lessons_Click_Count.class, Quiz_Click_Count.class,
                Video_Click_Count.class, AdmissionRegistrationClick.class, Free_Course_Offer_Admin.class,
                KIDS_Dep_Room_Admin.class, Admin_Registration_Done.class, KIDS_Dep_Room_For_Admin.class,
                Teachers_Applying_Room.class, Teacher_Dep_Ads_For_Admin.class, CountDownTimer_Activity.class};
        for (int i = 0; i < labels.length; i++) {
            // The first view under the window whose text equals the label is taken. get(0) fails
            // the test if no view carries that text.
            screens.put(withText(activity.getWindow().getDecorView(), labels[i]).get(0), opened[i]);
        }
        for (Map.Entry<View, Class<?>> button : screens.entrySet()) {
            // Each click is compared with the next started activity. For example, "Kids
            // Registrations" must start KIDS_Dep_Room_Admin, while "Kids Vacancy Ads" must start
            // KIDS_Dep_Room_For_Admin.
            button.getKey().performClick();
            assertEquals(button.getValue().getName(),
                    nextStartedClassName(activity));
        }
    }
}
