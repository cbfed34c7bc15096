/*
 * Shows the children of the "Discount Button Click ListItem" database node as a live list with a
 * running count, and lets the user delete entries. onCreate binds the views. It attaches a value
 * listener that writes the child count into tvDepartmentCount, and makes a long-press on deleteTV
 * remove the whole node. onStart builds a FirebaseRecyclerAdapter over the same reference, and a
 * long-press on any row deletes that row's own child; onStop stops the adapter and onDestroy
 * detaches the count listener. Both listeners watch databaseReference, so every delete shows up in
 * the list and the count.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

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
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class Discount_Offer_ItemClick extends AppCompatActivity {

    private  RecyclerView mBloglist;
    DatabaseReference databaseReference;
    List<DiscountButton> blogList;
    TextView tvDepartmentCount;
    /**
     * Last child count seen by the count listener; it is only written there and mirrored into
     * tvDepartmentCount.
     */
    private int departmenCount = 0;
    private ArrayList<DiscountButton> arrayList;
    View mView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Raw type because a fresh adapter is assigned here on each onStart; onStop reads it to stop
     * listening.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can pass the very listener object added in onCreate to
     * removeEventListener.
     */
    private ValueEventListener countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount__offer__item_click);
        getSupportActionBar().hide();


        databaseReference = FirebaseDatabase.getInstance().getReference().child("Discount Button Click ListItem");

        mBloglist=(RecyclerView)findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        // With reverseLayout and stackFromEnd together the rows are drawn from the last child to
        // the first, so the child that sorts last by key sits at the top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList=new ArrayList<>();
        // Keeps the local copy of this node synced even while no adapter is listening, so the list
        // can fill from cache on the next onStart.
        databaseReference.keepSynced(true);

        arrayList=new ArrayList<>();

        tvDepartmentCount= findViewById(R.id.tvTotalCountdepartment);

        //COUNT
        databaseReference.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // exists() is false once the node has no data, for example right after the delete
                // long-press, so the count falls back to "0".
                if(snapshot.exists()) {
                    // getChildrenCount returns a long and is cast to int; with three children the
                    // view shows "3".
                    departmenCount =(int)snapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount));

                }
                else
                {
                    tvDepartmentCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        TextView delete = findViewById(R.id.deleteTV);
        delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Removes every child at once; the count listener then gets a non-existent
                // snapshot and shows "0", and the adapter drops all rows.
                databaseReference.removeValue();
                return true;
            }
        });

    }
    @Override
    public void onStart() {
        super.onStart();

        FirebaseRecyclerOptions<DiscountButton> options=
                new FirebaseRecyclerOptions.Builder<DiscountButton>().setQuery(databaseReference, DiscountButton.class).build();
        // A new adapter is built and starts listening on every onStart, and onStop stops it
        // again.
        firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<DiscountButton, Discount_Button_Clicked.BlogViewHolder>(options) {

            @Override
            public Discount_Button_Clicked.BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_button_click,parent,false);
                return new Discount_Button_Clicked.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull Discount_Button_Clicked.BlogViewHolder holder, final int position, @NonNull DiscountButton model) {

                // The key is captured at bind time so the long-press removes the child this row
                // was bound to; holders are recycled, so each bind replaces the previous listener.
                final String myKeyItem= getRef(position).getKey();


                holder.setDetails(model.getClickId(),model.getDate());

                //For Long Click the Item
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Deleting one child makes the adapter drop its row and the count listener
                        // report one fewer.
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
        // Guards the case where onStop runs without an adapter having been built.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here matches the addValueEventListener call in onCreate, so the listener does
        // not outlive the activity.
        if (countListener != null) {
            databaseReference.removeEventListener(countListener);
        }
    }
    public static class  BlogViewHolder extends RecyclerView.ViewHolder {

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The date fills the date view; clickId is not displayed.
         */
        public void setDetails(String clickId, String date) {


            // The view is looked up on each call, so a recycled row simply overwrites the previous
            // date.
            TextView tvDate = itemView.findViewById(R.id.tvDate);
            tvDate.setText(date);
        }
    }
}
