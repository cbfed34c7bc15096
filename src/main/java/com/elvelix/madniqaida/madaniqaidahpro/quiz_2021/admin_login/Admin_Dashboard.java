/*
 * Guards the Dashboard behind a PIN held in Firebase. onCreate attaches a live listener to the Pin
 * node, and the listener copies the node's Pin child into storedPin on every change. The login
 * button compares the trimmed input with that cached value. Until the first snapshot arrives
 * storedPin is null, and String.equals(null) is false, so every tap before then shows "Wrong PIN".
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.admin_login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Dashboard;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Admin login: opens the Dashboard when the typed PIN equals the one the Dashboard stores under
 * "Pin"/"Pin".
 */
public class Admin_Dashboard extends AppCompatActivity {

    EditText etPin;
    DatabaseReference databasePin;
    /**
     * Shared between the database listener, which writes it, and the click handler, which reads
     * it. It is null before data loads or when the child is absent.
     */
    String storedPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin__dashboard);
        getSupportActionBar().hide();

        databasePin = FirebaseDatabase.getInstance().getReference("Pin");
        etPin = (EditText) findViewById(R.id.etPin);
        Button btnLogin = (Button) findViewById(R.id.btnLogin);

        databasePin.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // getValue yields null when the child is missing, which makes every login attempt
                // fail until the child exists.
                storedPin = snapshot.child("Pin").getValue(String.class);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) { }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the typed input is trimmed, so " 1234 " matches a stored "1234", but a
                // stored value with spaces never matches.
                String pin = etPin.getText().toString().trim();
                if (TextUtils.isEmpty(pin)) {
                    etPin.setError("This fields can't be blank");
                } else if (pin.equals(storedPin)) {
                    startActivity(new Intent(Admin_Dashboard.this, Dashboard.class));
                    // finish() drops this login screen from the back stack, so pressing Back in
                    // the Dashboard does not return here.
                    finish();
                } else {
                    Toast.makeText(Admin_Dashboard.this, "Wrong PIN", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
