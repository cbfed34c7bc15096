package com.elvelix.madniqaida.madaniqaidahpro.discount;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.List;

/** The three admin logs of the discount screen: list, count, delete one, delete all. */
@RunWith(RobolectricTestRunner.class)
public class DiscountLogsTest {

    @After
    public void clear() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static DatabaseReference node(String name) {
        return FirebaseDatabase.getInstance().getReference().child(name);
    }

    /** Rows in adapter order (the lists are drawn newest first). */
    static List<View> rows(Activity activity) {
        idle();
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean exists(DatabaseReference ref) {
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

    /** Opens the log screen over two seeded records (keys a and b): count and the first row. */
    private static View open(Activity activity) {
        idle();
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tvTotalCountdepartment));
        assertEquals(2, rows(activity).size());
        return rows(activity).get(0);
    }

    /** A long press on a row deletes that record; one on deleteTV deletes the whole log. */
    private static void checkDeletes(Activity activity, DatabaseReference log) {
        View root = activity.getWindow().getDecorView();
        rows(activity).get(0).performLongClick();
        assertFalse(exists(log.child("a")));
        assertEquals("1", text(root, R.id.tvTotalCountdepartment));
        assertEquals("2 May 2024", text(rows(activity).get(0), R.id.tvDate));

        log.child("c").setValue(new DiscountButton("c", "3 May 2024"));
        activity.findViewById(R.id.deleteTV).performLongClick();
        assertFalse(exists(log));
        assertEquals("0", text(root, R.id.tvTotalCountdepartment));
        assertEquals(0, rows(activity).size());
    }

    @Test
    public void discountButtonClicksAreListedCountedAndDeleted() {
        DatabaseReference log = node("Discount Button Click");
        log.child("a").setValue(new DiscountButton("a", "1 May 2024"));
        log.child("b").setValue(new DiscountButton("b", "2 May 2024"));
        Activity activity = Robolectric.buildActivity(Discount_Button_Clicked.class).setup().get();
        assertEquals("1 May 2024", text(open(activity), R.id.tvDate));
        checkDeletes(activity, log);
    }

    @Test
    public void applyNowClicksAreListedCountedAndDeleted() {
        DatabaseReference log = node("Discount Button Click ListItem");
        log.child("a").setValue(new DiscountButton("a", "1 May 2024"));
        log.child("b").setValue(new DiscountButton("b", "2 May 2024"));
        Activity activity = Robolectric.buildActivity(Discount_Offer_ItemClick.class).setup().get();
        assertEquals("1 May 2024", text(open(activity), R.id.tvDate));
        checkDeletes(activity, log);
    }

    @Test
    public void discountRequestsShowTheNameAndAreDeleted() {
        DatabaseReference log = node("Discount Done Click ListItem");
        log.child("a").setValue(new DiscountButtonWhatsApp("a", "Amina", "1 May 2024"));
        log.child("b").setValue(new DiscountButtonWhatsApp("b", "Bilal", "2 May 2024"));
        Activity activity = Robolectric.buildActivity(Discount_WhatsApp_Click.class).setup().get();
        View first = open(activity);
        assertEquals("Amina", text(first, R.id.tvDiscountOffer));
        assertEquals("1 May 2024", text(first, R.id.tvDate));
        checkDeletes(activity, log);
    }
}
