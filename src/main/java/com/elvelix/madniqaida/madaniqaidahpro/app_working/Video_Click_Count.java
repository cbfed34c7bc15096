/*
 * Shows the children stored under the "VideoClick" database node as a list of dates, with a live
 * count of how many there are. The count listener is added in onCreate and removed in onDestroy,
 * while the list adapter is rebuilt and started in onStart and stopped in onStop. So the count is
 * tracked for the whole life of the activity, but the list is tracked only while it is visible.
 * Long-pressing the delete label removes the whole node, and long-pressing a row removes only that
 * row's child.
 */
package com.elvelix.madniqaida.madaniqaidahpro.app_working;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class Video_Click_Count extends AppCompatActivity {

    DatabaseReference databaseReference;
    private RecyclerView mBloglist;
    TextView tvDepartmentCount;
    private ArrayList<DiscountButton> arrayList;
    List<DiscountButton> blogList;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    View mView;
    /**
     * Holds the shared "VideoClick" reference used by the count listener, the adapter query and
     * both delete actions.
     */
    private int departmenCount = 0;
    float  value;
    private ValueEventListener countListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount__button__clicked);
        getSupportActionBar().hide();


        databaseReference = FirebaseDatabase.getInstance().getReference().child("VideoClick");
        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        // With reverse layout, adapter item 0 sits at the bottom, so rows appear in the reverse of
        // the query's key order.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // Keeps a local copy of the node synced, so the count and the list can fill from cache
        // before the server answers.
        databaseReference.keepSynced(true);

        arrayList = new ArrayList<DiscountButton>();
        tvDepartmentCount = findViewById(R.id.tvTotalCountdepartment);




        countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Counts only direct children, one per stored click. An empty node fails
                    // exists() and takes the "0" branch.
                    value = dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(formatValue(value));
                } else {
                    tvDepartmentCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        };
        databaseReference.addValueEventListener(countListener);

        TextView all = findViewById(R.id.deleteTV);
        all.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Deleting the whole node fires the count listener again, which shows "0", and the
                // adapter drops every row.
                databaseReference.removeValue();
                return true;
            }
        });

    }


    /**
     * Divides by 1000 until the value drops below 1000, moving one unit suffix per step. For
     * example, 1500 becomes 1.5 with unit index 1, giving "1.5 K", and 1234567 becomes "1.23 M".
     * Below 1000 the loop never runs and the empty unit leaves a trailing space, as in "999 ".
     */
    public  String formatValue(float value) {
        String[] units = {"", "K", "M", "B", "T", "P", "E"};
        int unitIndex = 0;

        while (value / 1000 >= 1) {
            value /= 1000;
            unitIndex++;
        }

        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return String.format("%s %s", decimalFormat.format(value), units[unitIndex]);
    }


    @Override
    public void onStart() {
        super.onStart();




        FirebaseRecyclerOptions<DiscountButton> options =
                new FirebaseRecyclerOptions.Builder<DiscountButton>()
                        .setQuery(databaseReference, DiscountButton.class)
                        .build();
        // A new adapter is built on every onStart and attached after startListening, so it
        // replaces the one from the previous start.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DiscountButton, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_click, parent, false);


                return new BlogViewHolder(mView);

            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, final int position, @NonNull final DiscountButton model) {


                // Captures the row's database key rather than its position, so a later long-press
                // deletes that exact child even if rows have shifted.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getClickId(), model.getDate());

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        databaseReference.child(myKeyItem).removeValue();
                        return true;
                    }
                });

            }

        };
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startListening in onStart, so the adapter stops receiving database updates
        // while the activity is not visible.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseReference.removeEventListener(countListener);
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Looks up the date view on each bind and writes the date into it.
         */
        public void setDetails(String clickId, String date) {

            TextView tvDate = (itemView).findViewById(R.id.tvDate);

            tvDate.setText(date);

        }
    }

}
