/*
 * Shows a live list of discount offers read from a Realtime Database node, and lets a user claim
 * an offer or register for a course; both paths end in a prefilled WhatsApp chat. onCreate links
 * the offers node to a total counter and applies the stored night-mode choice. onStart builds a
 * FirebaseRecyclerAdapter whose rows each listen to two click-log nodes, and onStop detaches those
 * row listeners through boundHolders. Tapping a row pushes a click record and opens showPromo,
 * whose button pushes a second record and calls SendwhatsApp, which reads the views showPromo
 * stored. submitRegister likewise fills the form fields that SendwhatsAppRegister reads once
 * validation passes.
 */
package com.elvelix.madniqaida.madaniqaidahpro.discount;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login.Admin_Dashboard;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Several public methods take a single View argument, which is the signature the platform needs
 * for click handlers named in a layout's onClick attribute. Dialog views are stored in fields so
 * that a later method can read them after the dialog that created them is gone.
 */
public class Discount_Offer extends AppCompatActivity {
    /**
     * Holds one row per child of the offers node. Its real adapter is only attached in onStart.
     */
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    List<Discounts> blogList;
    TextView onlineRegistration, tvDiscount, tvCoursename, tvPromocode;
    TextView registration;
    TextView tvRegister;
    DatabaseReference databaseReference;
    /**
     * Built anew on every onStart and stopped in onStop. It is null until the first onStart has
     * run.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private TextView tvNoOffer;
    TextView tvDepartmentCount;
    /**
     * Reassigned each time a row is inflated, so it only ever refers to the most recently created
     * row view.
     */
    View mView;
    /**
     * Number of children under the offers node, refreshed by countListener each time that node
     * changes.
     */
    private int departmenCount = 0;
    /**
     * These fields are assigned in submitRegister (and etName in showPromo) each time a dialog is
     * built. SendwhatsAppRegister and SendwhatsApp read them afterwards, so those senders must
     * only run after the matching dialog has been set up.
     */
    EditText etStudentName, etFatherName, etDOB, etAge, spinnerGender, etEducation, etReligious, etCityName, spinnerLanguage, etCourseName, etClassTime, etContactNumber, etSuggestMessage, etName;
    AutoCompleteTextView etCountryName;
    private ArrayList<Discounts> arrayList;
    /**
     * Each claim step pushes one child under one of these nodes. The counters on the rows are the
     * child counts of these two nodes.
     */
    private DatabaseReference databaseDiscountClicked, databaseDoneDiscount;
    /**
     * Shared by every row's two listeners and written by whichever one fired last. It only carries
     * a count from getChildrenCount to the setText call that follows.
     */
    int dicountClick = 0;
    private TextView tvTotalDisplay_Discount;
    TextView salat_salam, tdate;
    /**
     * Kept because addValueEventListener returns the listener, and onDestroy needs that same
     * object to detach it.
     */
    private ValueEventListener countListener;
    /**
     * Holds every holder whose listeners were attached since the last onStart, so that onStop can
     * detach them. A holder is added only on its first bind, when newCountListener is still null,
     * so a recycled holder is never listed twice.
     */
    private final ArrayList<BlogViewHolder> boundHolders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount__offer);
        this.getSupportActionBar().hide();
        // These locals hide the fields of the same names, so the fields onlineRegistration,
        // tvRegister and registration are not assigned here.
        TextView onlineRegistration = (TextView) findViewById(R.id.onlineRegistration);
        TextView tvRegister = (TextView) findViewById(R.id.tvRegister);
        TextView registration = (TextView) findViewById(R.id.registration);
        // Loads the font file from the app's assets folder; the three header views then share this
        // single Typeface.
        Typeface face2 = Typeface.createFromAsset(this.getAssets(), "alvi_nastaleeq_regular.ttf");
        onlineRegistration.setTypeface(face2);
        tvRegister.setTypeface(face2);
        registration.setTypeface(face2);
        // This node feeds both the total counter below and the adapter query built in onStart.
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Online COURSES Discount");
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // This second layout manager replaces the one set on the line above; mLayoutManager keeps
        // the one that is actually in use.
        mLayoutManager = new LinearLayoutManager(this);
        mBloglist.setLayoutManager(mLayoutManager);
        // On a fresh start firebaseRecyclerAdapter is still null at this point, so no rows appear
        // until onStart sets the adapter it builds.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Asks the database client to keep a local copy of this node in sync even while no
        // listener is attached.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<>();
        tvNoOffer = (TextView) findViewById(R.id.tvNoOffer);
        tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        // Fires once with the current data and again after every change. If the node has 3
        // children, the counter reads "3" and the no-offer text is hidden. If the node is missing
        // or empty, exists() is false, so the no-offer text shows and the counter reads "0".
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long, which is narrowed to int here.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvNoOffer.setVisibility(View.GONE);
                    tvDepartmentCount.setText(Integer.toString(departmenCount));
                } else {
                    tvNoOffer.setVisibility(View.VISIBLE);
                    tvDepartmentCount.setText("0");
                }
            }

            // Cancellation is ignored, so the counter and the no-offer text keep whatever they
            // last showed.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // Node names are used exactly as written, spaces included, and must match the database
        // paths that other code writes to.
        databaseDiscountClicked = FirebaseDatabase.getInstance().getReference().child("Discount Button Click ListItem");
        databaseDoneDiscount = FirebaseDatabase.getInstance().getReference().child("Discount Done Click ListItem");
        // The stored flag picks the mode: true forces night mode for this activity only, and
        // false, which is also the result when the flag was never saved, forces day mode.
        if (getDialogStatus()){
            getDelegate().setLocalNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);
        }else{
            getDelegate().setLocalNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    /**
     * Reads the boolean "lessonur1" from the private preferences file "Nightur1", and returns
     * false when that key is absent.
     */
    private boolean getDialogStatus(){
        SharedPreferences settings = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return settings.getBoolean("lessonur1", false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The query is the whole offers node, so every child becomes one row, deserialized into a
        // Discounts object.
        FirebaseRecyclerOptions<Discounts> options = new FirebaseRecyclerOptions.Builder<Discounts>().setQuery(databaseReference, Discounts.class).build();
        // A new adapter is created on each start because the previous one was stopped in onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Discounts, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates with attachToRoot false, so the RecyclerView itself adds the row to its
                // layout.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.courses_listview_discount, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, Discounts model) {
                // The newStudent and joinedStudent values from the model are shown only until the
                // listeners below report; after that, the live node counts replace them in tv1New
                // and tvJoined.
                holder.setDetails(model.getCourseId(), model.getDiscount(), model.getOfferClosed(), model.getPromoCode(), model.getCourseNameEng(), model.getCourseNameUrdu(), model.getCourseDurationEng(), model.getCourseDurationUrdu(), model.getClassTimeEng(), model.getClassTimeUrdu(), model.getNewStudent(), model.getJoinedStudent());
                // The click listener is replaced on every bind, so the model it captures always
                // belongs to the row that is currently shown.
                holder.applynow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Formats the current time with the default locale and time zone; the
                        // stored date is a display string, not a timestamp.
                        String tdate = DateFormat.getDateTimeInstance().format(new Date());
                        // push() creates a new unique key on the client; the record is then
                        // written under that key. The write is not awaited, and showPromo opens
                        // straight away.
                        String ClickDiscountId = databaseDiscountClicked.push().getKey();
                        DiscountButton discountButton = new DiscountButton(ClickDiscountId, tdate);
                        databaseDiscountClicked.child(ClickDiscountId).setValue(discountButton);
                        showPromo(model.getCourseId(), model.getDiscount(), model.getCourseNameEng(), model.getPromoCode());
                    }
                });
                // A recycled holder still has the listener from its previous bind. Removing it
                // first keeps each holder at one listener per node; without this step, each rebind
                // would add one more listener that writes into the same view.
                if (holder.newCountListener != null) {
                    databaseDiscountClicked.removeEventListener(holder.newCountListener);
                } else {
                    boundHolders.add(holder);
                }
                // Counts every click record in the node, not only those for this offer, so every
                // row shows the same number. With 40 records, each row reads "40".
                holder.newCountListener = databaseDiscountClicked.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            dicountClick = (int) dataSnapshot.getChildrenCount();
                            holder.tv1New.setText(Integer.toString(dicountClick));
                        } else {
                            // A missing or empty click node shows "0" instead of the count.
                            holder.tv1New.setText("0");
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
                // Same reasoning as above. Both listeners are assigned together on each bind, so
                // this one is null exactly when newCountListener is null.
                if (holder.joinedCountListener != null) {
                    databaseDoneDiscount.removeEventListener(holder.joinedCountListener);
                }
                // Counts all records pushed by showPromo's button, again across every offer, so
                // each row shows the same total.
                holder.joinedCountListener = databaseDoneDiscount.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            dicountClick = (int) dataSnapshot.getChildrenCount();
                            holder.tvJoined.setText(Integer.toString(dicountClick));
                        } else {
                            holder.tvJoined.setText("0");
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
                // The font is loaded from assets again on every bind, and then applied to the
                // row's course, duration and time labels.
                Typeface face5 = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
                holder.tvCoursenNameEng.setTypeface(face5);
                holder.tvListCourseNameUrdu.setTypeface(face5);
                holder.tvDurationEng.setTypeface(face5);
                holder.tvDurationUrdu.setTypeface(face5);
                holder.tvClassTimeEng.setTypeface(face5);
                holder.tvClassTimeUrdu.setTypeface(face5);
                holder.tvMorningNight.setTypeface(face5);
                holder.tvMorningToNight.setTypeface(face5);
            }
        };
        // startListening begins the query; rows arrive asynchronously after the adapter has been
        // attached on the next line.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // The platform always calls onStart before onStop, so the adapter is set by the time this
        // runs.
        firebaseRecyclerAdapter.stopListening();
        // Detaches both listeners of every holder bound since onStart, then empties the list, so
        // the next onStart starts with no leftover listeners.
        for (BlogViewHolder holder : boundHolders) {
            databaseDiscountClicked.removeEventListener(holder.newCountListener);
            databaseDoneDiscount.removeEventListener(holder.joinedCountListener);
        }
        boundHolders.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countListener was added in onCreate, so it is removed here rather than in onStop; it
        // therefore keeps updating the counter while the activity is stopped.
        databaseReference.removeEventListener(countListener);
    }


    /**
     * Instance field initializers run after super(itemView) returns, so itemView is already set
     * when each findViewById below runs.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        LinearLayout newLinear = (LinearLayout) itemView.findViewById(R.id.newLinear);
        LinearLayout joinedLinear = (LinearLayout) itemView.findViewById(R.id.joinedLinear);
        ImageView applynow = (ImageView) itemView.findViewById(R.id.imageApply);
        TextView tvCoursenNameEng = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
        TextView tvDurationEng = (TextView) itemView.findViewById(R.id.tvDurationEng);
        TextView tvClassTimeEng = (TextView) itemView.findViewById(R.id.tvClassTimeEng);
        TextView tvMorningNight = (TextView) itemView.findViewById(R.id.tvMoringNight);
        TextView tvListCourseNameUrdu = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu);
        TextView tvDurationUrdu = (TextView) itemView.findViewById(R.id.tvDurationUrdu);
        TextView tvClassTimeUrdu = (TextView) itemView.findViewById(R.id.tvClassTimeUrdu);
        TextView tvMorningToNight = (TextView) itemView.findViewById(R.id.tvMorningToNight);
        TextView salatSalam = (TextView) itemView.findViewById(R.id.salatSalam);
        TextView tv1New = (TextView) itemView.findViewById(R.id.tv1New);
        TextView tvJoined = (TextView) itemView.findViewById(R.id.tvJoined);
        /**
         * Stored on the holder so that a rebind, and onStop, can remove exactly the listeners that
         * were added for this holder.
         */
        ValueEventListener newCountListener, joinedCountListener;

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks each view up by id again, although some of them are already fields, and writes one
         * string into each. courseId is accepted but not displayed.
         */
        public void setDetails(String courseId, String discount, String offerClosed, String promoCode, String courseNameEng, String courseNameUrdu, String courseDurationEng, String courseDurationUrdu, String classTimeEng, String classTimeUrdu, String newStudent, String joinedStudent) {
            TextView tvID = (TextView) itemView.findViewById(R.id.tvOfferClosed);
            tvID.setText(offerClosed);
            TextView tvdisount = (TextView) itemView.findViewById(R.id.tvDiscountOffer);
            tvdisount.setText(discount);
            TextView tvpromo = (TextView) itemView.findViewById(R.id.tvPromoCode);
            tvpromo.setText(promoCode);
            TextView tvcoursenameeng = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahEng);
            tvcoursenameeng.setText(courseNameEng);
            TextView tvcoursenameurdu = (TextView) itemView.findViewById(R.id.tvTitleMadaniQaidahUrdu);
            tvcoursenameurdu.setText(courseNameUrdu);
            TextView tvcourseDurationeng = (TextView) itemView.findViewById(R.id.tvDurationEng);
            tvcourseDurationeng.setText(courseDurationEng);
            TextView tvcourseDurationurdu = (TextView) itemView.findViewById(R.id.tvDurationUrdu);
            tvcourseDurationurdu.setText(courseDurationUrdu);
            TextView tvclasstimeeng = (TextView) itemView.findViewById(R.id.tvClassTimeEng);
            tvclasstimeeng.setText(classTimeEng);
            TextView tvclasstimeurdu = (TextView) itemView.findViewById(R.id.tvClassTimeUrdu);
            tvclasstimeurdu.setText(classTimeUrdu);
            TextView tvnewStudent = (TextView) itemView.findViewById(R.id.tv1New);
            tvnewStudent.setText(newStudent);
            TextView tvjoinedStudent = (TextView) itemView.findViewById(R.id.tvJoined);
            tvjoinedStudent.setText(joinedStudent);

        }
    }
    /**
     * overridePendingTransition must follow startActivity to apply the slide-in and slide-out
     * animations to this transition.
     */
    public void openLogin(View v) {
        startActivity(new Intent(Discount_Offer.this, Admin_Dashboard.class));
        overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
    }
    /**
     * Sends plain text only to the package com.whatsapp. There is no try/catch, so if that package
     * cannot handle the intent, startActivity throws ActivityNotFoundException.
     */
    public void ShareToFriendsIstikhara(View v) {
        Intent WAIntent = new Intent();
        WAIntent.setAction(Intent.ACTION_SEND);
        WAIntent.putExtra(Intent.EXTRA_TEXT, "*ISTIKHARA Online*\n"
                + " Free ISTIKHARA Online \n"
                + " Free KAAT Online \n"
                + " Free SHARIE MASAIL Online \n"
                + " Submit Form in Minutes \n"
                + " Get Response in 3 days \n"
                + " Get Started Now \n"
                + " Download From Below Link On Google Play\n https://play.google.com/store/apps/details?id=com.zahrauniversity.istikharaonline \n "  + "*Share For Sadqa-e-Jaria*" + " \n "
                + "Share This Post To Your WhatsApp Groups And Friends And Family");
        WAIntent.setType("text/plain");
        WAIntent.setPackage("com.whatsapp");
        startActivity(WAIntent);
    }
    /**
     * Click handler that only forwards to openIstikhara.
     */
    public void IstikharaApp(View v){
        openIstikhara();
    }
    /**
     * Click handler that only forwards to openGhulamRasool.
     */
    public void GhulamRasool(View v){
        openGhulamRasool();
    }

    public void openGhulamRasool(){
        String packageNameGhulam = "com.ghulamrasoolanim.ghulamrasoolaurfaizananimation";

        Intent GhulamIntent = getPackageManager().getLaunchIntentForPackage(packageNameGhulam);

        if (GhulamIntent != null) {
            // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather than stacking it
            // on this activity's task.
            GhulamIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(GhulamIntent);
        } else {
            GhulamIntent = new Intent(Intent.ACTION_VIEW);
            GhulamIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GhulamIntent.setData(Uri.parse("market://details?id=" + packageNameGhulam));
            startActivity(GhulamIntent);
        }
    }
    /**
     * Same launch-or-store logic as openGhulamRasool, for a different package name.
     */
    public void openIstikhara(){
        String packageNameIstikhara = "com.zahrauniversity.istikharaonline";

        Intent IstikharaIntent = getPackageManager().getLaunchIntentForPackage(packageNameIstikhara);

        if (IstikharaIntent != null) {
            IstikharaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(IstikharaIntent);
        } else {
            IstikharaIntent = new Intent(Intent.ACTION_VIEW);
            IstikharaIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            IstikharaIntent.setData(Uri.parse("market://details?id=" + packageNameIstikhara));
            startActivity(IstikharaIntent);
        }
    }
    /**
     * Same launch-or-store logic as openGhulamRasool, called directly from a click handler.
     */
    public void zahraUniApp(View v){
        String packageNameAayat = "com.zu.zahrauniversity.zahrauniversity";

        Intent aayatIntent = getPackageManager().getLaunchIntentForPackage(packageNameAayat);

        if (aayatIntent != null) {
            aayatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(aayatIntent);
        } else {
            aayatIntent = new Intent(Intent.ACTION_VIEW);
            aayatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            aayatIntent.setData(Uri.parse("market://details?id=" + packageNameAayat));
            startActivity(aayatIntent);
        }
    }
    /**
     * Same send-to-WhatsApp share as ShareToFriendsIstikhara, with a longer course list in the
     * message text.
     */
    public void ShareToFriendsZahra(View v) {
        Intent WAIntent = new Intent();
        WAIntent.setAction(Intent.ACTION_SEND);
        WAIntent.putExtra(Intent.EXTRA_TEXT, "*Zahra University Programs*\n"
                + " Learn Online Islamic Courses Worldwide\n"
                + " 1- Madani Qaidah Pro (New) \n"
                + " 2- Madani Qaidah \n"
                + " 3- Nazira Qur'an \n"
                + " 4- Hifz-e-Quran \n"
                + " 5- Dars-E-Nizami \n"
                + " 6- Arbi Grammer Course \n"
                + " 7- Arbi Language Course \n"
                + " 8- Bahare-E-Shariat \n"
                + " 9- Aqaid Fiqah Course \n"
                + " 10- Tasawuf Course \n "
                + " 11- Imamat Course \n"
                + " 12- Farz Uloom Course \n"
                + " 13- Tafsir Quran \n"
                + " 14- Tarjama Tul Quran \n"
                + " 15- Shariat Course \n"
                + " 16- Namaz Course \n"
                + " 17- Ahkam Taharat Course \n"
                + " 18- Ramzan Course \n"
                + " 19- Zakat Course \n"
                + " 20- Qurbani K Ahkam \n"
                + " 21- Hajj Course \n"
                + " 22- Umrah Course \n"
                + " 23- Sunnat Nikah Course \n"
                + " 24- Tajheez-O-Takfeen \n"
                + " 25- Fatawa Rizwiyah Course \n"
                + " 26- Qiraat Course \n"
                + " Contact On.... \n"
                + " Click Below Link To Start WhatsApp Chatting \n https://wa.me/920000000001 \n"
                + " Download From Below Link On Google Play\n https://play.google.com/store/apps/details?id=com.zu.zahrauniversity.zahrauniversity \n " + "*Share For Sadqa-e-Jaria*" + " \n "
                + "Share This Post To Your WhatsApp Groups And Friends And Family");
        WAIntent.setType("text/plain");
        WAIntent.setPackage("com.whatsapp");
        startActivity(WAIntent);
    }
    /**
     * Same launch-or-store logic as openGhulamRasool, for another package.
     */
    public void installMadaniBookMasail(View v){
        String packageNameNews = "book.madni.zu.com.madanibookmasail";

        Intent madaniBookIntent = getPackageManager().getLaunchIntentForPackage(packageNameNews);

        if (madaniBookIntent != null) {
            madaniBookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(madaniBookIntent);
        } else {
            madaniBookIntent = new Intent(Intent.ACTION_VIEW);
            madaniBookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            madaniBookIntent.setData(Uri.parse("market://details?id=" + packageNameNews));
            startActivity(madaniBookIntent);
        }
    }
    /**
     * Shares a fixed promotional text through WhatsApp in the same way as ShareToFriendsIstikhara.
     */
    public void ShareToFriendsMadaniBook(View v){
        Intent WAIntent = new Intent();
        WAIntent.setAction(Intent.ACTION_SEND);
        WAIntent.putExtra(Intent.EXTRA_TEXT, "Madani Book (Masail) \n"
                + " 1- Namaz Ka Tariqa \n"
                + " 2- Namaz ki shariat, fraiz, wajbaat, mufasidat, makrohaat \n"
                + " 3- Get discount courses info and click to apply \n"
                + " 4- Join and get demo class \n"
                + " 5- Get all info about Islamic Courses \n "
                + " Get It Free Download Now \n https://play.google.com/store/apps/details?id=book.madni.zu.com.madanibookmasail \n " + "*Share For Sadqa-e-Jaria*" + " \n "
                + "Share This Post To Your WhatsApp Groups And Friends And Family");
        WAIntent.setType("text/plain");
        WAIntent.setPackage("com.whatsapp");
        startActivity(WAIntent);
    }
    /**
     * Same launch-or-store logic as openGhulamRasool, for another package.
     */
    public void install80Beemaryon(View v){
        String packageName80Rohani = "com.eightyrohaniilaj.twohundred.a80bemaryonk200rohaniilaj";

        Intent tawaccalIntent = getPackageManager().getLaunchIntentForPackage(packageName80Rohani);

        if (tawaccalIntent != null) {
            tawaccalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(tawaccalIntent);
        } else {
            tawaccalIntent = new Intent(Intent.ACTION_VIEW);
            tawaccalIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            tawaccalIntent.setData(Uri.parse("market://details?id=" + packageName80Rohani));
            startActivity(tawaccalIntent);
        }
    }
    /**
     * Shares a fixed promotional text through WhatsApp in the same way as ShareToFriendsIstikhara.
     */
    public void ShareToFriends80RohaniIlaj(View v){
        Intent WAIntent = new Intent();
        WAIntent.setAction(Intent.ACTION_SEND);
        WAIntent.putExtra(Intent.EXTRA_TEXT, "80 Bimaryon k 200 Rohani Ilaj* \n"
                + " 1- Explore Rohani Ilaj \n"
                + " 2- Get info about online courses \n"
                + " 3- Join online in minutes  \n"
                + " 6- Submit your registration form in seconds \n"
                + " Get It Free Download Now \n https://play.google.com/store/apps/details?id=com.eightyrohaniilaj.twohundred.a80bemaryonk200rohaniilaj \n " + "*Share For Sadqa-e-Jaria*" + " \n "
                + "Share This Post To Your WhatsApp Groups And Friends And Family");
        WAIntent.setType("text/plain");
        WAIntent.setPackage("com.whatsapp");
        startActivity(WAIntent);
    }
    /**
     * Same launch-or-store logic as openGhulamRasool, for another package.
     */
    public void installEsalSawab(View v){
        String packageNameEsalSawab = "com.zu.faizanedarodesalsawab.faizan_e_darodesal_sawab";

        Intent EsalSawabIntent = getPackageManager().getLaunchIntentForPackage(packageNameEsalSawab);

        if (EsalSawabIntent != null) {
            EsalSawabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(EsalSawabIntent);
        } else {
            EsalSawabIntent = new Intent(Intent.ACTION_VIEW);
            EsalSawabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            EsalSawabIntent.setData(Uri.parse("market://details?id=" + packageNameEsalSawab));
            startActivity(EsalSawabIntent);
        }
    }
    /**
     * Shares a fixed promotional text through WhatsApp in the same way as ShareToFriendsIstikhara.
     */
    public void ShareToFriendsEsalSawab(View v) {
        Intent WAIntent = new Intent();
        WAIntent.setAction(Intent.ACTION_SEND);
        WAIntent.putExtra(Intent.EXTRA_TEXT, "*Faizan-e-Daroood Esal Sawab*\n"
                + " Send Darood Pak Esal Sawab for others and send request\n"
                + " Esal Sawab Surah Mubarak \n"
                + " Esal Sawab Tasbeehat \n"
                + " Para Esal Sawab \n"
                + " Get Gift Of Esal Sawab Submit Form \n"
                + " Download From Below Link On Google Play\n https://play.google.com/store/apps/details?id=com.zu.faizanedarodesalsawab.faizan_e_darodesal_sawab \n "  + "*Share For Sadqa-e-Jaria*" + " \n "
                + "Share This Post To Your WhatsApp Groups And Friends And Family");
        WAIntent.setType("text/plain");
        WAIntent.setPackage("com.whatsapp");
        startActivity(WAIntent);
    }
    /**
     * Shows a notice dialog that cannot be cancelled, with an empty icon callback. Its OK button
     * opens the registration form first and only then dismisses the notice.
     */
    private void prettyDialog() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                });
        pDialog.setTitle("Privacy Policy")
                .setMessage("سیکورٹی بنا پر آپ کی پرسنل معلومات جیسا کہ موبائل نمبر اور ای میل خفیہ رہے گا جو کہ صرف متعلقہ ڈیپارٹمنٹ دیکھ سکتے ہیں اسی نمبر پر آپ سے رابطہ کیا جائے گا۔ جزاک اللہ خیرا \n As per security reasons your personal details like mobile number and Email will be kept secured only our Regarding Department can see your details. We will contact you on this same no. For Confirmation")
                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                submitRegister();
                                pDialog.dismiss();
                            }

                        })
                .show();
    }
    /**
     * Builds a new registration dialog on every call and stores its inputs in activity fields. Its
     * submit button checks the fields in a fixed order and hands off to SendwhatsAppRegister only
     * when every check passes.
     */
    public void submitRegister() {
        final Dialog dialog = new Dialog(Discount_Offer.this);
        dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        // The platform requires window features to be requested before content is set, so this
        // call must stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.add_register_dialog);
        // This local hides the field tdate; the date it shows is read back when the form is
        // submitted.
        TextView tdate = (TextView) dialog.findViewById(R.id.date);
        String tdateString = DateFormat.getDateTimeInstance().format(new Date());
        tdate.setText(tdateString);
        // Stored in activity fields rather than locals so that SendwhatsAppRegister can still read
        // the values after this dialog is dismissed.
        etStudentName = (EditText) dialog.findViewById(R.id.etStudentName);
        etDOB = (EditText) dialog.findViewById(R.id.etDOB);
        etAge = (EditText) dialog.findViewById(R.id.etAge);
        spinnerGender = (EditText) dialog.findViewById(R.id.etGender);
        etEducation = (EditText) dialog.findViewById(R.id.etEducation);
        etReligious = (EditText) dialog.findViewById(R.id.etReligious);
        etFatherName = (EditText) dialog.findViewById(R.id.etFatherName);
        etCityName = (EditText) dialog.findViewById(R.id.etCityName);
        spinnerLanguage = (EditText) dialog.findViewById(R.id.etLanguage);
        etCourseName = (EditText) dialog.findViewById(R.id.etCourseName);
        etClassTime = (EditText) dialog.findViewById(R.id.etClassTime);
        etContactNumber = (EditText) dialog.findViewById(R.id.etContactNo);
        TextView officeUse = (TextView) dialog.findViewById(R.id.officeUse);
        TextView pendingTime = (TextView) dialog.findViewById(R.id.pendingTime);
        TextView updateMessage = (TextView) dialog.findViewById(R.id.updateMessage);
        TextView tvUnread = (TextView) dialog.findViewById(R.id.tvUnread);
        etSuggestMessage = (EditText) dialog.findViewById(R.id.etSuggestMessage);
        TextView submitRegister = (TextView) dialog.findViewById(R.id.RegisterNow);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // One MediaPlayer per dialog, replayed on every failed check.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
        // "INDIA" and "HIND" both map to code 91 below, and "USA" and "CANADA" both map to 1.
        String[] countrys = new String[]{"PAKISTAN", "INDIA", "USA", "UK", "CHINA", "AUSTRALIA", "TURKEY", "OMAN", "KUWAIT", "SAUDI ARABIA", "UAE", "QATAR", "HIND", "CANADA"};
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.checked_tv, countrys);
        etCountryName = (AutoCompleteTextView) dialog.findViewById(R.id.etCountryName);
        // Suggestions appear after the first character is typed.
        etCountryName.setThreshold(1);
        etCountryName.setAdapter(adapter2);
        etCountryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Only an exact, case-sensitive match with a list entry fills the contact field.
                // Choosing "UAE" sets "971", which replaces anything already typed there, while
                // "uae" or a partial name leaves the field untouched.
                if (etCountryName.getText().toString().equals("PAKISTAN")) {
                    etContactNumber.setText("92");
                } else if (etCountryName.getText().toString().equals("INDIA")) {
                    etContactNumber.setText("91");
                } else if (etCountryName.getText().toString().equals("USA")) {
                    etContactNumber.setText("1");

                } else if (etCountryName.getText().toString().equals("UK")) {
                    etContactNumber.setText("44");

                } else if (etCountryName.getText().toString().equals("CANADA")) {
                    etContactNumber.setText("1");

                } else if (etCountryName.getText().toString().equals("AUSTRALIA")) {
                    etContactNumber.setText("61");

                } else if (etCountryName.getText().toString().equals("SAUDI ARABIA")) {
                    etContactNumber.setText("966");

                } else if (etCountryName.getText().toString().equals("UAE")) {
                    etContactNumber.setText("971");

                } else if (etCountryName.getText().toString().equals("OMAN")) {
                    etContactNumber.setText("968");

                } else if (etCountryName.getText().toString().equals("QATAR")) {
                    etContactNumber.setText("974");

                } else if (etCountryName.getText().toString().equals("KUWAIT")) {
                    etContactNumber.setText("965");

                } else if (etCountryName.getText().toString().equals("CHINA")) {
                    etContactNumber.setText("86");

                } else if (etCountryName.getText().toString().equals("TURKEY")) {
                    etContactNumber.setText("90");
                } else if (etCountryName.getText().toString().equals("HIND")) {
                    etContactNumber.setText("91");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Checks run in the order written, and the first failure marks its field, shakes it, plays
        // the sound and returns, so only one error shows at a time. Gender and language are never
        // checked.
        submitRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String date = tdate.getText().toString().trim();
                final String getstudentName = etStudentName.getText().toString().trim();
                final String getdob = etDOB.getText().toString().trim();
                final String getage = etAge.getText().toString().trim();
                final String getspinnerGender = spinnerGender.getText().toString().trim();
                final String getreligious = etReligious.getText().toString().trim();
                final String getcityName = etCityName.getText().toString().trim();
                final String getcountryName = etCountryName.getText().toString().trim();
                final String getfatherName = etFatherName.getText().toString().trim();
                final String getspinnerlanguage = spinnerLanguage.getText().toString().trim();
                final String getcourseName = etCourseName.getText().toString().trim();
                final String getcontactNumber = etContactNumber.getText().toString().trim();
                final String getclassTime = etClassTime.getText().toString().trim();
                final String getsuggestMessage = etSuggestMessage.getText().toString().trim();
                final String geteducation = etEducation.getText().toString().trim();
                final String getofficeUse = officeUse.getText().toString().trim();
                final String getpendingTime = pendingTime.getText().toString().trim();
                final String getupdateMessage = updateMessage.getText().toString().trim();
                final String gettvUnread = tvUnread.getText().toString().trim();


                // TextUtils.isEmpty works on the trimmed strings, so input made only of spaces
                // counts as blank.
                if (TextUtils.isEmpty(getstudentName)) {
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(getfatherName)) {
                    etFatherName.setError("This fields can't be blank");
                    etFatherName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(getdob)) {
                    etDOB.setError("This fields can't be blank");
                    etDOB.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(getage)) {
                    etAge.setError("This fields can't be blank");
                    etAge.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(geteducation)) {
                    etEducation.setError("This fields can't be blank");
                    etEducation.startAnimation(shakeError());
                    mp.start();
                    return;
                }

                if (TextUtils.isEmpty(getreligious)) {
                    etReligious.setError("This fields can't be blank");
                    etReligious.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(getcityName)) {
                    etCityName.setError("This fields can't be blank");
                    etCityName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(getcountryName)) {
                    etCountryName.setError("This fields can't be blank");
                    etCountryName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(getcourseName)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(getclassTime)) {
                    etClassTime.setError("This fields can't be blank");
                    etClassTime.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(getcontactNumber)) {
                    etContactNumber.setError("This fields can't be blank");
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    return;
                }

                // The contact number must be 12 or 13 characters after trimming, with the country
                // code included, or 11 to 13 when it starts with the code "1" (USA, CANADA). For
                // example "92" plus 10 digits is 12 characters, "1" plus 10 digits is 11, and "971"
                // plus 10 digits is 13. A local number with no country code, such as 11 digits
                // starting with 0, fails here.
                if (getcontactNumber.length() < (getcontactNumber.startsWith("1") ? 11 : 12)) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct number");
                    return;
                }
                // Anything longer than 13 characters is rejected with a hint listing the expected
                // format. The two length checks together bound the field to the range 12 to 13, or
                // 11 to 13 for code "1".
                if (etContactNumber.getText().toString().trim().length() > 13) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number! type correct number ex: Country code like: 92, 91, 44, 971, 966 after Number: 10 digits number");
                    return;
                }
                // the office's own numbers are not accepted as the student's numbers
                if (etContactNumber.getText().toString().equals("920000000001")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                if (etContactNumber.getText().toString().equals("920000000002")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }

                // The second number field is compared untrimmed and by exact equality, against the
                // same two numbers that the contact field rejects.
                if (etSuggestMessage.getText().toString().equals("920000000001")) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("invalid number please enter correct your number");
                    return;
                }
                if (etSuggestMessage.getText().toString().equals("920000000002")) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("invalid number please enter correct your number");
                    return;
                }
                if (etContactNumber.getText().toString().equals("03000000001")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                if (etContactNumber.getText().toString().equals("03000000002")) {
                    etContactNumber.startAnimation(shakeError());
                    mp.start();
                    etContactNumber.setError("invalid number please enter correct your number");
                    return;
                }
                // The second number field is required, but it is checked only after all the
                // contact-number rules above have passed.
                if (TextUtils.isEmpty(getsuggestMessage)) {
                    etSuggestMessage.startAnimation(shakeError());
                    mp.start();
                    etSuggestMessage.setError("This fields can't be blank");
                    return;
                }
                // Dismissing the dialog does not clear the EditText objects held in fields, so
                // SendwhatsAppRegister can still read what was typed.
                dialog.dismiss();
                SendwhatsAppRegister();
            }
        });
        dialog.show();
    }

    /**
     * Reads every field untrimmed and builds a WhatsApp-formatted message, with labels wrapped in
     * asterisks for bold and values wrapped in triple backticks for monospace, one line per field.
     * It then opens a chat with the fixed number through an api.whatsapp.com send link, and shows
     * a toast if no WhatsApp app can handle that link.
     */
    public void SendwhatsAppRegister() {
        String StudentName, FatherName, Dob, StudentAge, Gender, CityName, CountryName, Education, Religious, Languages, CourseName, ClassTime, WhatsAppNo, FamilyNo;


        StudentName = etStudentName.getText().toString();
        FatherName = etFatherName.getText().toString();
        Dob = etDOB.getText().toString();
        StudentAge = etAge.getText().toString();
        Gender = spinnerGender.getText().toString();
        CityName = etCityName.getText().toString();
        CountryName = etCountryName.getText().toString();
        Education = etEducation.getText().toString();
        Religious = etReligious.getText().toString();
        Languages = spinnerLanguage.getText().toString();
        CourseName = etCourseName.getText().toString();
        ClassTime = etClassTime.getText().toString();
        WhatsAppNo = etContactNumber.getText().toString();
        FamilyNo = etSuggestMessage.getText().toString();


        String CustomerBuyOrder =

                "\uD83C\uDF39" + "*Registration Details Required*" + "\uD83C\uDF39" + "\n" +
                        "*Student Name:*" + " <----->" + " ```" + StudentName + "```" + "\n" +
                        "*Father Name:*" + " <----->" + " ```" + FatherName + "```" + "\n" +
                        "*Date of birth:*" + " <----->" + " ```" + Dob + "```" + "\n" +
                        "*Student Age:*" + " <----->" + " ```" + StudentAge + "```" + "\n" +
                        "*Gender:*" + " <----->" + " ```" + Gender + "```" + "\n" +
                        "*City Name:*" + " <----->" + " ```" + CityName + "```" + "\n" +
                        "*Country Name:*" + " <----->" + " ```" + CountryName + "```" + "\n" +
                        "*Education:*" + " <----->" + " ```" + Education + "```" + "\n" +
                        "*Religious:*" + " <----->" + " ```" + Religious + "```" + "\n" +
                        "*Language:*" + " <----->" + " ```" + Languages + "```" + "\n" +
                        "*Course Name:*" + " <----->" + " ```" + CourseName + "```" + "\n" +
                        "*Class Time:*" + " <----->" + " ```" + ClassTime + "```" + "\n" +
                        "*WhatsApp No:*" + " <----->" + " ```" + WhatsAppNo + "```" + "\n" +
                        "*Family No:*" + " <----->" + " ```" + FamilyNo + "```" + "\n";


        // The second setAction replaces the first, so the intent is sent as ACTION_VIEW on the
        // https URI, limited to the package com.whatsapp.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setPackage("com.whatsapp");
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + "920000000001" + "&text=" + CustomerBuyOrder));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Moves the view from 0 to 10 pixels along x and back. CycleInterpolator(7) repeats that swing
     * seven times within 500 ms, so each cycle lasts about 71 ms. A new animation is returned on
     * every call, so several fields can shake independently.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * When the package is present, sends fixed text to WhatsApp with a "jid" extra naming the
     * target chat. Otherwise it shows a toast and opens the store page; that store intent has no
     * try/catch.
     */
    private void openWhatsApp() {
        if (whatsappInstalledOrNot("com.whatsapp")) {
            Intent sendIntent = new Intent(Intent.ACTION_MAIN);
            sendIntent.putExtra("jid", "920000000001" + "@s.whatsapp.net");
            String text = "*Salam* " + "\n"
                    + "*Mujhe online course krna ha" + "\n"
                    + "\n" +
                    "*From ISTIKHARA Online*" + "\n"
                    + "  جزاک اللّٰہ خیرا";
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.whatsapp");
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
            startActivity(goToMarket);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so reaching
     * the next line means the package exists.
     */
    private boolean whatsappInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Each call inflates a new promo dialog and stores its course, promo and name views in
     * activity fields, replacing any earlier ones; SendwhatsApp later reads those stored views.
     * The dialog is shown before its views are filled.
     */
    private void showPromo(String courseId, String discount, String courseNameEng, String promoCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Discount_Offer.this);
        View promoLayout = getLayoutInflater().inflate(R.layout.promo_alert, null);
        builder.setView(promoLayout);
        builder.setTitle("Get Discount");
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        tvDiscount = (TextView) promoLayout.findViewById(R.id.tvDiscountOffer);
        tvDiscount.setText(discount);

        tvCoursename = (TextView) promoLayout.findViewById(R.id.tvCoursename);
        tvCoursename.setText(courseNameEng);

        tvPromocode = (TextView) promoLayout.findViewById(R.id.tvPromoCode);
        tvPromocode.setText(promoCode);

        etName = (EditText) promoLayout.findViewById(R.id.etName);
        ImageView getDiscount = (ImageView) promoLayout.findViewById(R.id.getDiscount);
        final MediaPlayer mp = MediaPlayer.create(Discount_Offer.this, R.raw.error);
        getDiscount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A blank or spaces-only name stops the claim at this point, before any record is
                // written.
                String name = etName.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    etName.setError("This fields can't be blank");
                    etName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                String tdate = DateFormat.getDateTimeInstance().format(new Date());
                // Pushes one record holding the key, the name and the local date string to the
                // done node; every row's joined counter then goes up by one through its listener.
                String ClickDiscountId = databaseDoneDiscount.push().getKey();
                DiscountButtonWhatsApp discountButtonWhatsApp = new DiscountButtonWhatsApp(ClickDiscountId, name,tdate);
                databaseDoneDiscount.child(ClickDiscountId).setValue(discountButtonWhatsApp);
                // SendwhatsApp runs before the dismiss, so the views it reads still hold this
                // dialog's values.
                SendwhatsApp();
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Reads the course, promo code and name from the fields that the last showPromo call filled,
     * so it must not run before showPromo has. It opens a WhatsApp chat with the fixed number, and
     * shows a toast if no WhatsApp app can handle the link.
     */
    public void SendwhatsApp() {
        String courseName, promoCode, myName;

        courseName = tvCoursename.getText().toString();
        promoCode = tvPromocode.getText().toString();
        myName = etName.getText().toString();
        // Plain text with asterisk-bold headings, one value per line, placed into the text
        // parameter of the send link.
        String CustomerBuyOrder =
                "*Get Discount Offer*" + "\n" +
                        "*Course Name*" + "\n" + courseName + "\n" +
                        "*Promo Code*" + "\n" + promoCode + "\n" +
                        "*My name is*" + "\n" + myName + "\n" +
                        "From Madani Qaidah Pro";

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setPackage("com.whatsapp");
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + "920000000001" + "&text=" + CustomerBuyOrder));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
