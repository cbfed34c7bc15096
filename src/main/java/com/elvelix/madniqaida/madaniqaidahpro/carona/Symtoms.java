/*
 * An activity that only sets its window title from a string resource when created.
 */
package com.elvelix.madniqaida.madaniqaidahpro.carona;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elvelix.madniqaida.madaniqaidahpro.R;

public class Symtoms extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is inflated, so the window shows nothing beyond its title bar.
        setTitle(R.string.carona_symtoms);
    }
}
