/*
 * An activity that inflates its layout and fills one text view with the build's version name when
 * it is created.
 */
package com.elvelix.madniqaida.madaniqaidahpro;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The about screen: the app's name and version. */
public class Zahra_Uni_Intro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zahra_uni_intro);
        TextView tvVersion = (TextView) findViewById(R.id.tvVersion);
        // BuildConfig.VERSION_NAME is generated at build time, so the label follows each release
        // with no code change; for a versionName of 2.1 it reads "Version 2.1".
        tvVersion.setText("Version " + BuildConfig.VERSION_NAME);
    }
}
