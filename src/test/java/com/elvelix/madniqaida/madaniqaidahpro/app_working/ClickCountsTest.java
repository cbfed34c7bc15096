/*
 * Exercises four dashboard screens, each listing the click records stored under one database node.
 * seed writes two DiscountButton records under fixed keys. checkLog opens a screen and checks its
 * total, the row order, deleting one record by long press and deleting them all. The @After hook
 * wipes the whole database so each test starts empty, and the last test checks the number
 * shortening directly through formatValue.
 */
package com.elvelix.madniqaida.madaniqaidahpro.app_working;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.snapshotOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.discount.DiscountButton;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The app usage logs the dashboard opens: list, count, delete one, delete all. */
@RunWith(RobolectricTestRunner.class)
public class ClickCountsTest {

    @After
    public void clear() {
        // Clearing from the root after every test keeps the records one test seeds or leaves
        // behind out of the next.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static void seed(DatabaseReference log) {
        // checkLog expects the record under key a in the first row and the one under b in the
        // second.
        log.child("a").setValue(new DiscountButton("a", "1 May 2024"));
        log.child("b").setValue(new DiscountButton("b", "2 May 2024"));
    }

    /** Opens the screen over the two seeded clicks, deletes one by its row, then all. */
    private static void checkLog(Class<? extends Activity> screen, DatabaseReference log) {
        Activity activity = startActivity(screen);
        // The total passes through formatValue, which puts a space after counts below 1000, hence
        // "2 " rather than "2".
        assertEquals("2 ", textOf(activity, R.id.tvTotalCountdepartment));
        List<View> rows = listRows(activity);
        View first = rows.get(0);
        assertEquals("1 May 2024", textOf(first, R.id.tvDate));
        assertEquals("2 May 2024", textOf(rows.get(1), R.id.tvDate));

        // A long press on a row deletes only that row's record, and the total drops to "1 ".
        first.performLongClick();
        assertFalse(snapshotOf(log.child("a")).exists());
        assertTrue(snapshotOf(log.child("b")).exists());
        assertEquals("1 ", textOf(activity, R.id.tvTotalCountdepartment));

        // A long press on deleteTV removes the whole node; the total then reads "0" with no
        // trailing space, unlike the per-row updates.
        activity.findViewById(R.id.deleteTV).performLongClick();
        assertFalse(snapshotOf(log).exists());
        assertEquals("0", textOf(activity, R.id.tvTotalCountdepartment));
    }

    @Test
    public void lessonClicks() {
        seed(databaseNode("LessonClick"));
        checkLog(Lessons_Click_Count.class, databaseNode("LessonClick"));
    }

    @Test
    public void quizClicksAndDeletingAllOfThemAlsoClearsTheLessonClicks() {
        seed(databaseNode("QuizClick"));
        seed(databaseNode("LessonClick"));
        checkLog(Quiz_Click_Count.class, databaseNode("QuizClick"));
        // Deleting all quiz clicks also removes the LessonClick node, which was seeded so that its
        // removal can be checked.
        assertFalse(snapshotOf(databaseNode("LessonClick")).exists());
    }

    @Test
    public void videoClicks() {
        seed(databaseNode("VideoClick"));
        checkLog(Video_Click_Count.class, databaseNode("VideoClick"));
    }

    @Test
    public void admissionRegistrationClicks() {
        seed(databaseNode("AdmissionRegistrationClick"));
        checkLog(AdmissionRegistrationClick.class, databaseNode("AdmissionRegistrationClick"));
    }

    @Test
    public void countsAreShortenedWithAUnit() {
        // Built without startActivity's idle because formatValue needs no data, only a screen
        // instance.
        Lessons_Click_Count lessons = Robolectric.buildActivity(Lessons_Click_Count.class).setup().get();
        Video_Click_Count videos = Robolectric.buildActivity(Video_Click_Count.class).setup().get();
        // Worked values: below 1000 the number is shown with an empty unit; 1530 becomes 1.53 with
        // K and 2,500,000 becomes 2.5 with M; trailing zeros are dropped, so 1000 gives "1 K".
        assertEquals("999 ", lessons.formatValue(999f));
        assertEquals("1 K", lessons.formatValue(1000f));
        assertEquals("1.53 K", lessons.formatValue(1530f));
        assertEquals("2.5 M", lessons.formatValue(2_500_000f));
        assertEquals("999 ", videos.formatValue(999f));
        assertEquals("1.53 K", videos.formatValue(1530f));
        assertEquals("2.5 M", videos.formatValue(2_500_000f));
    }
}
