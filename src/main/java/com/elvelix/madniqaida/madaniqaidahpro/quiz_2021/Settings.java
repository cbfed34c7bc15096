/*
 * Keeps a single boolean night-mode flag in a private preferences file and applies it to this
 * activity's theme. On open, the checkbox is loaded from the flag. Each toggle saves the new value
 * first, then reapplies the mode by reading the flag back.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.elvelix.madniqaida.madaniqaidahpro.R;

/**
 * The settings screen. Its night mode box writes "Nightur1"/"lessonur1", the flag every screen
 * reads when it opens.
 */
public class Settings extends AppCompatActivity {

    CheckBox nightMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        nightMode = (CheckBox) findViewById(R.id.nightMode);
        // The state is set before the listener is attached, so loading the saved value does not
        // trigger a write.
        nightMode.setChecked(getDialogStatus());
        nightMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                storeDialogStatus(isChecked);
                // Order matters: setNightMode reads the stored flag, so storeDialogStatus must run
                // first. apply() updates the in-memory preferences at once, so the read sees the
                // new value.
                setNightMode();
            }
        });
        setNightMode();
    }

    private void setNightMode() {
        if (getDialogStatus()) {
            // setLocalNightMode changes only this activity's delegate, not the app-wide default
            // mode.
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    private void storeDialogStatus(boolean isChecked) {
        SharedPreferences mm = getSharedPreferences("Nightur1", MODE_PRIVATE);
        SharedPreferences.Editor editor = mm.edit();
        editor.putBoolean("lessonur1", isChecked);
        editor.apply();
    }

    private boolean getDialogStatus() {
        SharedPreferences mm = getSharedPreferences("Nightur1", MODE_PRIVATE);
        // Defaults to false, so night mode stays off until the box has been checked once.
        return (mm.getBoolean("lessonur1", false));
    }
}
