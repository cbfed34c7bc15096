package com.elvelix.madniqaida.madaniqaidahpro.free_courses;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FreeCourseOfferTest {

    private DatabaseReference freeCourses;

    @Before
    public void seed() {
        playableAudio();
        freeCourses = FirebaseDatabase.getInstance().getReference().child("FreeCourse");
        add("Namaz Course", "Kids");
        add("Urdu Course", "Adults");
    }

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private void add(String name, String courseFor) {
        String id = freeCourses.push().getKey();
        freeCourses.child(id).setValue(new FreeCourse(id, "30 June", name, "2 Months", "30 Minutes", courseFor));
    }

    private static List<View> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.blog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static long count(DatabaseReference ref) {
        long[] n = new long[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                n[0] = snapshot.getChildrenCount();
            }

            @Override
            public void onCancelled(DatabaseError error) { }
        });
        return n[0];
    }

    @Test
    public void listsTheFreeCoursesAndSendsAJoinRequestToWhatsApp() {
        Free_Course_Offer activity = Robolectric.buildActivity(Free_Course_Offer.class).setup().get();
        idle();
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals(View.GONE, activity.findViewById(R.id.tvDisplayNoCourse).getVisibility());
        List<View> rows = rows(activity);
        assertEquals("Namaz Course", text(rows.get(0), R.id.tvListCourseName));
        assertEquals("Adults", text(rows.get(1), R.id.tvOnlyFor));

        rows.get(1).findViewById(R.id.imageApply).performClick();
        Dialog dialog = latestDialog();
        assertEquals("Urdu Course", text(dialog.getWindow().getDecorView(), R.id.tvCoursename));
        EditText name = dialog.findViewById(R.id.etName);
        dialog.findViewById(R.id.getDiscount).performClick();
        assertNotNull(name.getError());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        name.setText("Bilal");
        dialog.findViewById(R.id.getDiscount).performClick();
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsApp.getAction());
        assertEquals("com.whatsapp", whatsApp.getPackage());
        String link = whatsApp.getData().toString();
        assertTrue(link, link.startsWith("https://api.whatsapp.com/send?phone="));
        assertTrue(link, link.contains("Urdu Course") && link.contains("Bilal"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void adminAddsACourseAndDeletesOneWithALongPress() {
        Free_Course_Offer_Admin activity = Robolectric.buildActivity(Free_Course_Offer_Admin.class).setup().get();
        idle();
        activity.findViewById(R.id.addFreeCourse).performClick();
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.etLastDate)).setText("1 July");
        ((EditText) dialog.findViewById(R.id.etCourseName)).setText("Qiraat Course");
        ((EditText) dialog.findViewById(R.id.etCourseDuration)).setText("3 Months");
        ((EditText) dialog.findViewById(R.id.etCourseTime)).setText("40 Minutes");
        EditText courseFor = dialog.findViewById(R.id.etCourseFor);
        dialog.findViewById(R.id.addCourse).performClick();
        assertNotNull(courseFor.getError());
        assertEquals(2, count(freeCourses));

        courseFor.setText("Everyone");
        dialog.findViewById(R.id.addCourse).performClick();
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(3, count(freeCourses));
        assertEquals("3", text(activity.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals("Qiraat Course", text(rows(activity).get(2), R.id.tvListCourseName));

        rows(activity).get(0).performLongClick();
        assertEquals(2, count(freeCourses));
        assertEquals("Urdu Course", text(rows(activity).get(0), R.id.tvListCourseName));
        rows(activity).get(0).performLongClick();
        rows(activity).get(0).performLongClick();
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.tvTotal));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvDisplayNoCourse).getVisibility());
    }
}
