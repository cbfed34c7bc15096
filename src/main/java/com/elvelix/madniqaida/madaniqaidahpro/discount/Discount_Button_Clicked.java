/*
 * Shows the children of the "Discount Button Click" database node as a list with the last child on
 * top, plus a live count of those children. onCreate sets up the node reference, the list layout,
 * the count listener and the delete-all gesture. onStart then builds and starts a
 * FirebaseRecyclerAdapter on the same reference, and onStop stops it. onDestroy detaches the count
 * listener. Long-pressing a row deletes that one child, and long-pressing the delete view deletes
 * the whole node.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class Discount_Button_Clicked extends AppCompatActivity {

    DatabaseReference databaseReference;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    View mView;
    TextView tvDepartmentCount;
    private int departmenCount = 0;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ValueEventListener countListener;

    private ArrayList<DiscountButton> arrayList;
    List<DiscountButton> blogList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount__button__clicked);
        getSupportActionBar().hide();

        // The count listener, the adapter query and both delete gestures all use this one
        // reference, so onStart depends on it being assigned here first.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Discount Button Click");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(Discount_Button_Clicked.this);
        // Reverse layout combined with stack-from-end puts the adapter's last item at the top and
        // anchors the list there, so the node's final child is shown first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);

        mBloglist.setLayoutManager(mLayoutManager);

        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        // Keeps the local cache of this node up to date even while no listener is attached.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<>();

        tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        // The callback receives the whole node on every change. The listener is stored so
        // onDestroy can detach it.
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Counts only direct children, so a node holding three click records shows
                    // "3".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount));
                } else {
                    // Runs when the node is absent, for example after the delete-all gesture, so
                    // the counter resets instead of keeping the old value.
                    tvDepartmentCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        TextView deleteTV = findViewById(R.id.deleteTV);
        deleteTV.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Removes every click record at once. The count listener and the adapter then both
                // receive the empty node and update.
                databaseReference.removeValue();
                return true;
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();

        // Binds the adapter to the whole node and maps each child onto DiscountButton by matching
        // field names.
        FirebaseRecyclerOptions<DiscountButton> options =
                new FirebaseRecyclerOptions.Builder<DiscountButton>()
                        .setQuery(databaseReference, DiscountButton.class)
                        .build();

        // A new adapter is built on every start, matched by stopListening in onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<DiscountButton, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.discount_button_click, parent, false);
                return new BlogViewHolder(mView);

            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, DiscountButton model) {

                // Captures the child's database key at bind time, so the long-press deletes
                // exactly the record shown in this row.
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
        // The adapter loads and shows data only after startListening is called.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the adapter's database updates while the activity is not visible; the next onStart
        // builds a fresh adapter.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the count listener added in onCreate so it stops updating this activity's
        // views.
        if (countListener != null) {
            databaseReference.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Writes only the date into the row's tvDate view.
         */
        public void setDetails(final String id, final String date) {

            TextView tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvDate.setText(date);
        }
    }
}
