/*
 * Lists the children of the "Discount Done Click ListItem" database node live, each row showing a
 * name and a date, with a running total and delete on long-press. onCreate binds the views, keeps
 * the total in tvDepartmentCount through a value listener, and makes a long-press on deleteTV
 * clear the whole node. onStart creates a FirebaseRecyclerAdapter over the same reference that
 * binds DiscountButtonWhatsApp items into this class's BlogViewHolder; onStop stops it and
 * onDestroy removes the count listener. Because list and count read the same reference, any
 * removal updates both.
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

public class Discount_WhatsApp_Click extends AppCompatActivity {

    private  RecyclerView mBloglist;
    DatabaseReference databaseReference;
    List<DiscountButtonWhatsApp> blogList;
    TextView tvDepartmentCount;
    /**
     * Holds the latest child count from the count listener before it is written to
     * tvDepartmentCount.
     */
    private int departmenCount = 0;
    private ArrayList<DiscountButtonWhatsApp> arrayList;
    View mView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Replaced with a new adapter on each onStart; onStop stops whichever one is current.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Set from the return value of addValueEventListener, which is the listener passed in, so
     * onDestroy can detach that same object.
     */
    private ValueEventListener countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount__whats_app__click);
        getSupportActionBar().hide();

        databaseReference = FirebaseDatabase.getInstance().getReference().child("Discount Done Click ListItem");

        mBloglist=(RecyclerView)findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        // Reverse layout plus stackFromEnd puts the child that sorts last by key at the top of the
        // list.
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList=new ArrayList<>();
        // Keeps the cached copy of this node synced even between onStop and onStart, when no
        // adapter is listening.
        databaseReference.keepSynced(true);

        arrayList=new ArrayList<>();

        tvDepartmentCount= findViewById(R.id.tvTotalCountdepartment);

        //COUNT
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node, such as after the long-press delete, gives exists() false and
                // the text "0".
                if(snapshot.exists()) {
                    // The long child count is cast to int; five children show "5".
                    departmenCount =(int)snapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount));

                }
                else
                {
                    tvDepartmentCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) { }
        });

        TextView delete = findViewById(R.id.deleteTV);
        delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clears every child; both listeners then see the empty node, so the list empties
                // and the total drops to "0".
                databaseReference.removeValue();
                return true;
            }
        });

    }
    @Override
    public void onStart() {
        super.onStart();

        FirebaseRecyclerOptions<DiscountButtonWhatsApp> options=
                new FirebaseRecyclerOptions.Builder<DiscountButtonWhatsApp>().setQuery(databaseReference, DiscountButtonWhatsApp.class).build();
        // Rebuilt and started again on each onStart; onStop stops it again.
        firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<DiscountButtonWhatsApp, Discount_WhatsApp_Click.BlogViewHolder>(options) {

            @Override
            public Discount_WhatsApp_Click.BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_button_click,parent,false);
                return new Discount_WhatsApp_Click.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull Discount_WhatsApp_Click.BlogViewHolder holder, final int position, @NonNull DiscountButtonWhatsApp model) {

                // The child key is read while binding so each row's long-press deletes its own
                // entry, even after the holder is rebound to another position.
                final String myKeyItem= getRef(position).getKey();


                holder.setDetails(model.getClickId(),model.getName(), model.getDate());

                //For Long Click the Item
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Removing the child triggers both the adapter update and the count
                        // listener.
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
        // Must follow an onStart, because firebaseRecyclerAdapter is first assigned there.
        firebaseRecyclerAdapter.stopListening();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the listener registration in onCreate so updates stop once the activity is
        // gone.
        databaseReference.removeEventListener(countListener);
    }
    public static class  BlogViewHolder extends RecyclerView.ViewHolder {

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * clickId is received but not displayed; only the name and date reach the row.
         */
        public void setDetails(String clickId,String name, String date) {

            TextView tvDate = itemView.findViewById(R.id.tvDate);
            tvDate.setText(date);
            TextView tvOffer = itemView.findViewById(R.id.tvDiscountOffer);
            // The offer view is filled from the name property of the model.
            tvOffer.setText(name);
        }
    }
}
