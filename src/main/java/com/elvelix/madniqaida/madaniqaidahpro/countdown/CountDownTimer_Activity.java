/*
 * Runs a countdown timer that is tied to a discount offer kept under the "CountDownTimer" database
 * node. A lock listener watches that node: while it has an "offPercent" child, the offer views
 * show and the timer runs, and when offPercent and offer are removed, by the unlock button or by
 * the timer finishing, the views are hidden again. The remaining time, the running flag and the
 * end time are saved to "prefs30PKMale" in onStop and to the instance state. On restore, the
 * remaining time is recomputed from the saved end time. The last entered offer texts are kept in
 * "MyTimer" preferences to refill the input fields.
 */
package com.elvelix.madniqaida.madaniqaidahpro.countdown;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.TimeUnit;

public class CountDownTimer_Activity extends AppCompatActivity {

    /**
     * 432000000 ms divided by 86400000 ms per day gives a full period of 5 days.
     */
    private static final long START_TIME_IN_MILLIS = 432000000;

    MaterialButton btnDiscountOff, btnPauseTIme, btnStartTime, btnUpdate;
    EditText etOfferPercent, etOffer;
    TextView tvOffer, tvPercentOff;
    LinearLayout lineOff;


    DatabaseReference mTimerRef, databaseStartTimer, databaseStop;


    private TextView mTextViewCountDown;
    private long mTimeLeftInHours = START_TIME_IN_MILLIS;
    private CountDownTimer mCountDownTimer;
    private long mTimeLeftInMillis = START_TIME_IN_MILLIS;

    private boolean mTimerRunning;


    /**
     * Wall-clock deadline set by startTimer as now plus the time left. The restore paths use it to
     * work out how much time passed while the activity was stopped.
     */
    private long mEndTime;
    private ValueEventListener lockListener, offerListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_down_timer_);

        btnUpdate=findViewById(R.id.btnUpdate);

        getSupportActionBar().hide();

        mTimerRef = FirebaseDatabase.getInstance().getReference("CountDownTimer");
        databaseStartTimer = FirebaseDatabase.getInstance().getReference("StartTimer");
        databaseStop = FirebaseDatabase.getInstance().getReference("StopTimer");


        btnDiscountOff = findViewById(R.id.btnDiscountOff);
        btnPauseTIme = findViewById(R.id.btnPauseTIme);
        etOfferPercent = findViewById(R.id.etOfferPercent);
        etOffer = findViewById(R.id.etOffer);
        tvOffer = findViewById(R.id.tvOffer);
        lineOff = findViewById(R.id.lineOff);
        btnStartTime = findViewById(R.id.btnStartTime);
        MaterialButton btnStart = findViewById(R.id.btnStart);
        mTextViewCountDown = findViewById(R.id.tvCounter);
        tvPercentOff = findViewById(R.id.tvPercentOff);

        // Refills the input fields with the texts saved on the last successful start, or leaves
        // them empty if nothing was saved.
        SharedPreferences sharedPreferences = getSharedPreferences("MyTimer", Context.MODE_PRIVATE);
        String savedOffer = sharedPreferences.getString("offer", "");
        String savedOff = sharedPreferences.getString("off", "");

        // Set the saved value to the EditText views
        etOffer.setText(savedOffer);
        etOfferPercent.setText(savedOff);


        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePin();
            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               String perOff = etOfferPercent.getText().toString();
                etOfferPercent.setText("%");
                String offer = etOffer.getText().toString();


                // Rejects the input only when both fields are empty. If only one is filled, the
                // empty one is written as "".
                if (TextUtils.isEmpty(perOff) && TextUtils.isEmpty(offer)) {
                    etOfferPercent.setError("Enter Discount value first");
                    etOffer.setError("Enter Offer first");
                } else {
                    // Writing offPercent makes the lock listener see the child, which shows the
                    // offer views and starts the timer.
                    mTimerRef.child("offPercent").setValue(perOff);
                    mTimerRef.child("offer").setValue(offer);

                    SharedPreferences sharedPreferences = getSharedPreferences("MyTimer", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    // Saves the same texts locally so onCreate can put them back into the fields
                    // next time.
                    editor.putString("offer", offer);
                    editor.putString("off", perOff);
                    editor.apply();

                }
            }
        });

        // Tapping the countdown text pauses it but keeps the remaining time, so a later startTimer
        // resumes from that point.
        mTextViewCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pauseTimer();


            }
        });


        lockListener = mTimerRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Fires on every change to the node. Each call with offPercent present runs
                // startTimer, which restarts from the current mTimeLeftInMillis rather than from
                // the full period.
                if (snapshot.hasChild("offPercent")) {
                    btnStart.setVisibility(View.GONE);
                    btnStartTime.setVisibility(View.VISIBLE);
                    lineOff.setVisibility(View.VISIBLE);
                    tvOffer.setVisibility(View.VISIBLE);
                    btnStartTime.setText("Locked Time");
                    btnStartTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_black_24dp, 0, 0, 0);
                    startTimer();

                } else {
                    btnStart.setVisibility(View.VISIBLE);
                    btnStartTime.setVisibility(View.GONE);
                    lineOff.setVisibility(View.GONE);
                    tvOffer.setVisibility(View.GONE);
                    btnStartTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_lock_open_24, 0, 0, 0);
                    btnStartTime.setText("Unlocked Time");


                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        btnPauseTIme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimerRunning) {

                    // tvPercentOff is filled from offPercent by the offer listener. Pause and
                    // reset happen only while that text is empty, and otherwise the user is told
                    // to unlock first.
                    String offPer = tvPercentOff.getText().toString();
                    if (offPer.equals("")) {
                        pauseTimer();
                        resetTimer();

                    } else {

                        Toast.makeText(CountDownTimer_Activity.this, "Unlock the timer before pause", Toast.LENGTH_SHORT).show();

                    }


                } else {
                    Toast.makeText(CountDownTimer_Activity.this, "Sorry Time is not running", Toast.LENGTH_SHORT).show();

                }

            }
        });

        btnDiscountOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTimerRunning) {

                    String offPer = tvPercentOff.getText().toString();
                    if (offPer.equals("")) {
                        pauseTimer();
                        resetTimer();

                    } else {

                        Toast.makeText(CountDownTimer_Activity.this, "Unlock the timer before pause", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(CountDownTimer_Activity.this, "Sorry Time is not running", Toast.LENGTH_SHORT).show();

                }

            }
        });


        btnStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing both children sends the lock listener into its else branch, which hides
                // the offer views and shows the start button.
                mTimerRef.child("offPercent").removeValue();

                mTimerRef.child("offer").removeValue();

            }
        });


        if (mTimerRunning) {
            mTimerRunning = true;

        } else {
            mTimerRunning = false;
        }


    }

    @Override
    protected void onStart() {
        super.onStart();

        offerListener = mTimerRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Each pass reads the parent snapshot, so the same two values are set once per
                // child. If the node has no children, nothing is set and the old text stays.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                    String offeShow = snapshot.child("offPercent").getValue(String.class);
                    String offePer = snapshot.child("offer").getValue(String.class);
                    tvPercentOff.setText(offeShow);
                    tvOffer.setText(offePer);

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }

        });


        SharedPreferences prefs = getSharedPreferences("prefs30PKMale", MODE_PRIVATE);

        // With nothing saved, the timer starts from the full 5 days and is treated as not running.
        mTimeLeftInMillis = prefs.getLong("millisLeft", START_TIME_IN_MILLIS);
        mTimerRunning = prefs.getBoolean("timerRunning", false);

        updateCountDownText();

        if (mTimerRunning) {
            mEndTime = prefs.getLong("endTime", 0);
            // For example, if the end time was 60000 ms ahead when stopped and the activity
            // returns 20000 ms later, 40000 ms remain and the timer resumes from there. A deadline
            // already in the past is clamped to zero and left stopped.
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();

            if (mTimeLeftInMillis < 0) {
                mTimeLeftInMillis = 0;
                mTimerRunning = false;
                updateCountDownText();

            } else {
                startTimer();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();


        // The running flag is saved before the timer is cancelled below, so onStart can tell the
        // timer should resume and rebuild it from the end time.
        SharedPreferences.Editor editor = getSharedPreferences("prefs30PKMale", MODE_PRIVATE).edit();
        editor.putLong("millisLeft", mTimeLeftInMillis);
        editor.putBoolean("timerRunning", mTimerRunning);
        editor.putLong("endTime", mEndTime);
        editor.apply();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Removes the offer listener added in onStart, so each start adds exactly one.
        mTimerRef.removeEventListener(offerListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the lock listener that onCreate registered.
        mTimerRef.removeEventListener(lockListener);
    }

    private void startTimer() {

        // Cancels any earlier timer so that only one CountDownTimer ticks and writes
        // mTimeLeftInMillis at a time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // The end time is fixed before the timer starts, so saving it at any later point lets the
        // remaining time be recomputed.
        mEndTime = System.currentTimeMillis() + mTimeLeftInMillis;
        mCountDownTimer = new CountDownTimer(mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the field current on every 1000 ms tick, so pause, save and restore all
                // see the latest remaining time.
                mTimeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                mTextViewCountDown.setTextColor(Color.parseColor("#07BE00"));


            }

            @Override
            public void onFinish() {
                // Clears both offer children, then clicks the unlock button, whose listener
                // removes them again. resetTimer puts the display back to 5 days but does not
                // start a new run.
                mTimerRunning = false;
                mTextViewCountDown.setTextColor(Color.parseColor("#929292"));
                mTimerRef.child("offPercent").removeValue();

                mTimerRef.child("offer").removeValue();

                btnStartTime.performClick();
                resetTimer();

            }

        }.start();

        mTimerRunning = true;

    }


    /**
     * Leaves mTimeLeftInMillis unchanged, so a later startTimer continues from where the pause
     * happened.
     */
    private void pauseTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mTimerRunning = false;
    }

    /**
     * Only resets the value and the text. It does not start the timer or change the running flag.
     */
    private void resetTimer() {
        mTimeLeftInMillis = START_TIME_IN_MILLIS;
        updateCountDownText();
    }

    private void updateCountDownText() {

        // For example, 90061000 ms gives 90061 s, and 90061 mod 60 leaves 1 second. 1501 minutes
        // mod 60 leaves 1 minute, 25 hours mod 24 leaves 1 hour, and the day count is 1. The full
        // period of 432000000 shows as " 5 Day : 00 hour : 00 minute : 00 sec".
        int seconds = (int) (mTimeLeftInMillis / 1000) % 60;
        int minutes = (int) ((mTimeLeftInMillis / (1000 * 60)) % 60);
        int hours = (int) ((mTimeLeftInMillis / (1000 * 60 * 60)) % 24);
        int dayslate = (int) TimeUnit.MILLISECONDS.toDays(mTimeLeftInMillis);


        @SuppressLint("DefaultLocale")
        String timeLeftFormatted =
                String.format("%2d Day : %02d hour : %02d minute : %02d sec", dayslate, hours, minutes, seconds);
        mTextViewCountDown.setText(timeLeftFormatted);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same three keys as the preferences written in onStop, so both restore paths
        // read matching values.
        outState.putLong("millisLeft", mTimeLeftInMillis);
        outState.putBoolean("timerRunning", mTimerRunning);
        outState.putLong("endTime", mEndTime);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // If a key is missing, getLong and getBoolean return 0 and false, so nothing is restarted.
        mTimeLeftInMillis = savedInstanceState.getLong("millisLeft");
        mTimerRunning = savedInstanceState.getBoolean("timerRunning");
        updateCountDownText();

        if (mTimerRunning) {
            mEndTime = savedInstanceState.getLong("endTime");
            // Like onStart, this works from the end time; a past deadline shows zero and does
            // not start.
            mTimeLeftInMillis = mEndTime - System.currentTimeMillis();
            if (mTimeLeftInMillis < 0) {
                mTimeLeftInMillis = 0;
                mTimerRunning = false;
                updateCountDownText();
            } else {
                startTimer();
            }
        }
    }

    /**
     * Opens a full-screen dialog whose fields are filled from the live offPercent and offer
     * values. The update button writes the trimmed texts straight to both children without
     * checking them, and that write fires the lock and offer listeners.
     */
    private void updatePin(){

        AlertDialog.Builder Mbuilder = new AlertDialog.Builder(CountDownTimer_Activity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View mView = getLayoutInflater().inflate(R.layout.add_change_pin_dialog,null);

        Mbuilder.setView(mView);
        final AlertDialog alertDialog = Mbuilder.create();
        alertDialog.show();


        final EditText etPin = mView.findViewById(R.id.etPIn);
        final EditText etPinDis = mView.findViewById(R.id.etPinDis);
        Button btnUpdatePin = mView.findViewById(R.id.updatePinBtn);

        btnUpdatePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = etPin.getText().toString().trim();
                String pindis = etPinDis.getText().toString().trim();

                mTimerRef.child("offPercent").setValue(pin);
                mTimerRef.child("offer").setValue(pindis);
                Toast.makeText(CountDownTimer_Activity.this, "Update Successfully", Toast.LENGTH_LONG).show();
                alertDialog.dismiss();
            }
        });

        // Refills the dialog fields on every change to the node. As in onStart, the values are
        // read from the parent snapshot once per child.
        mTimerRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                    String offeShow = snapshot.child("offPercent").getValue(String.class);
                    String offePer = snapshot.child("offer").getValue(String.class);
                    etPin.setText(offeShow);
                    etPinDis.setText(offePer);

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }
}
