/*
 * Lists the children of the QuizClick node in Firebase Realtime Database by date and shows a
 * shortened count of them. onCreate opens references to QuizClick and LessonClick, sets up the
 * list and registers a value listener on QuizClick that refreshes the count on each change.
 * onStart creates and starts a FirebaseRecyclerAdapter over QuizClick, onStop stops it, and
 * onDestroy removes the count listener. A long press on the delete label clears both QuizClick and
 * LessonClick, while a long press on a row deletes only that quiz child.
 */
package com.elvelix.madniqaida.madaniqaidahpro.app_working;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.discount.DiscountButton;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Quiz_Click_Count extends AppCompatActivity {
    private ArrayList<DiscountButton> arrayList;
    List<DiscountButton> blogList;
    /**
     * Reference to LessonClick, used only by the delete-all long press so it clears lesson clicks
     * along with quiz clicks.
     */
    DatabaseReference databaseLessonClick;
    DatabaseReference databaseReference;
    private int departmenCount = 0;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    View mView;
    TextView tvDepartmentCount;
    float value;
    /**
     * The listener returned by addValueEventListener, kept so onDestroy can remove it.
     */
    private ValueEventListener countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount__button__clicked);
        getSupportActionBar().hide();
        this.databaseLessonClick = FirebaseDatabase.getInstance().getReference().child("LessonClick");
        this.databaseReference = FirebaseDatabase.getInstance().getReference().child("QuizClick");
        this.mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        this.mBloglist.setHasFixedSize(true);
        this.mBloglist.setLayoutManager(new LinearLayoutManager(this));
        this.mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout shows the adapter's last item, the last QuizClick child in query order,
        // first.
        this.mLayoutManager.setReverseLayout(true);
        this.mLayoutManager.setStackFromEnd(true);
        this.mBloglist.setLayoutManager(this.mLayoutManager);
        // The adapter is still null here; the real one is created and set in onStart.
        this.mBloglist.setAdapter(this.firebaseRecyclerAdapter);
        this.blogList = new ArrayList();
        // Only QuizClick is kept synced locally; it is the node the count and the list both read.
        this.databaseReference.keepSynced(true);
        this.arrayList = new ArrayList<>();
        this.tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        // Registers the counter on QuizClick; the callback runs with the current data and after
        // every later change under the node.
        this.countListener = this.databaseReference.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing snapshot means QuizClick is empty or was deleted, so the label shows
                // "0" directly.
                if (snapshot.exists()) {
                    // The long child count becomes a float for formatValue, e.g. 999 shows as "999
                    // " and 1000 as "1 K".
                    Quiz_Click_Count.this.value = (float) snapshot.getChildrenCount();
                    Quiz_Click_Count.this.tvDepartmentCount.setText(Quiz_Click_Count.this.formatValue(Quiz_Click_Count.this.value));
                    return;
                }
                Quiz_Click_Count.this.tvDepartmentCount.setText("0");
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ((TextView) findViewById(R.id.deleteTV)).setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Both nodes are removed on one long press; only QuizClick's listener and adapter
                // react here, showing "0" and an empty list.
                Quiz_Click_Count.this.databaseReference.removeValue();
                Quiz_Click_Count.this.databaseLessonClick.removeValue();
                return true;
            }
        });
    }

    // Shortens a count with a K/M/B/... suffix, e.g. 1500 -> "1.5 K".
    public String formatValue(float value2) {
        String[] suffix = {"", "K", "M", "B", "T", "P", "E"};
        int i = 0;
        while (true) {
            // Each division by 1000 advances the suffix: 1,250,000 becomes 1250 then 1.25, two
            // steps, so suffix "M".
            if (value2 / 1000.0f >= 1.0f) {
                value2 /= 1000.0f;
                i++;
            } else {
                // #.## keeps up to two decimals, turning 1.25 into "1.25" and the result into
                // "1.25 M".
                return String.format("%s %s", new DecimalFormat("#.##").format(value2), suffix[i]);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new adapter is created on each start, reading every QuizClick child as a
        // DiscountButton; rows come only after startListening, and onStop stops it.
        this.firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DiscountButton, BlogViewHolder>(new FirebaseRecyclerOptions.Builder().setQuery(this.databaseReference, DiscountButton.class).build()) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                Quiz_Click_Count.this.mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_click, parent, false);
                return new BlogViewHolder(Quiz_Click_Count.this.mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, DiscountButton model) {
                // Captures this row's key at bind time, so the long press deletes that exact quiz
                // child; a later rebind installs a listener for the new key.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(model.getClickId(), model.getDate());
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        // Removes one quiz child, after which the adapter drops the row and the
                        // count listener lowers the total.
                        Quiz_Click_Count.this.databaseReference.child(myKeyItem).removeValue();
                        return true;
                    }
                });
            }
        };
        this.firebaseRecyclerAdapter.startListening();
        this.mBloglist.setAdapter(this.firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Removes the QuizClick count listener so no callback reaches this destroyed activity's
        // views.
        this.databaseReference.removeEventListener(this.countListener);
        super.onDestroy();
    }

    /**
     * Holds one inflated quiz_click row; setDetails sets its tvDate text to the entry's date.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        public void setDetails(String clickId, String Date) {
            ((TextView) this.itemView.findViewById(R.id.tvDate)).setText(Date);
        }
    }
}
