package com.elvelix.madniqaida.madaniqaidahpro.app_working;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.discount.DiscountButton;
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

/** The app usage logs the dashboard opens: list, count, delete one, delete all. */
@RunWith(RobolectricTestRunner.class)
public class ClickCountsTest {

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static DatabaseReference node(String name) {
        return FirebaseDatabase.getInstance().getReference().child(name);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean exists(DatabaseReference ref) {
        boolean[] found = new boolean[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                found[0] = snapshot.exists();
            }

            @Override
            public void onCancelled(DatabaseError error) { }
        });
        return found[0];
    }

    private static void seed(DatabaseReference log) {
        log.child("a").setValue(new DiscountButton("a", "1 May 2024"));
        log.child("b").setValue(new DiscountButton("b", "2 May 2024"));
    }

    /** Opens the screen over the two seeded clicks, deletes one by its row, then all. */
    private static void checkLog(Class<? extends Activity> screen, DatabaseReference log) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        assertEquals("2 ", text(root, R.id.tvTotalCountdepartment));
        RecyclerView list = activity.findViewById(R.id.blog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1 May 2024", text(first, R.id.tvDate));
        assertEquals("2 May 2024", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tvDate));

        first.performLongClick();
        assertFalse(exists(log.child("a")));
        assertTrue(exists(log.child("b")));
        assertEquals("1 ", text(root, R.id.tvTotalCountdepartment));

        activity.findViewById(R.id.deleteTV).performLongClick();
        assertFalse(exists(log));
        assertEquals("0", text(root, R.id.tvTotalCountdepartment));
    }

    @Test
    public void lessonClicks() {
        seed(node("LessonClick"));
        checkLog(Lessons_Click_Count.class, node("LessonClick"));
    }

    @Test
    public void quizClicksAndDeletingAllOfThemAlsoClearsTheLessonClicks() {
        seed(node("QuizClick"));
        seed(node("LessonClick"));
        checkLog(Quiz_Click_Count.class, node("QuizClick"));
        assertFalse(exists(node("LessonClick")));
    }

    @Test
    public void videoClicks() {
        seed(node("VideoClick"));
        checkLog(Video_Click_Count.class, node("VideoClick"));
    }

    @Test
    public void admissionRegistrationClicks() {
        seed(node("AdmissionRegistrationClick"));
        checkLog(AdmissionRegistrationClick.class, node("AdmissionRegistrationClick"));
    }

    @Test
    public void countsAreShortenedWithAUnit() {
        Lessons_Click_Count lessons = Robolectric.buildActivity(Lessons_Click_Count.class).setup().get();
        Video_Click_Count videos = Robolectric.buildActivity(Video_Click_Count.class).setup().get();
        assertEquals("999 ", lessons.formatValue(999f));
        assertEquals("1 K", lessons.formatValue(1000f));
        assertEquals("1.53 K", lessons.formatValue(1530f));
        assertEquals("2.5 M", lessons.formatValue(2_500_000f));
        assertEquals("999 ", videos.formatValue(999f));
        assertEquals("1.53 K", videos.formatValue(1530f));
        assertEquals("2.5 M", videos.formatValue(2_500_000f));
    }
}
