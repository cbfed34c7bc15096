/*
 * Hosts the quiz menus in one container and swaps them from a bottom bar. onCreate shows the Urdu
 * list first. The listener then replaces the container with a new fragment: item 0 for Urdu, item
 * 1 for English. Any other index commits nothing.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_urdu_main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.elvelix.madniqaida.madaniqaidahpro.R;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Quiz menu: a bottom bar switches one container between the Urdu and English quiz lists.
 */
public class QuizMain extends AppCompatActivity {

    SmoothBottomBar bottomBarQuiz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_main);

        getSupportActionBar().hide();

        bottomBarQuiz = findViewById(R.id.bottomBarQuiz);

        // This runs on every onCreate, including recreation after rotation, so any restored
        // fragment is replaced by a new Urdu one.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.contentquiz, new UrduFragment());
        fragmentTransaction.commit();

        bottomBarQuiz.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onItemSelect(int i) {
                // A new transaction is started per tap because a committed transaction cannot be
                // committed again.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                switch (i) {
                    case 0:
                        // Each tap creates a fresh fragment instance, so any state of the one it
                        // replaces is discarded.
                        fragmentTransaction.replace(R.id.contentquiz, new UrduFragment());
                        fragmentTransaction.commit();
                        break;
                    case 1:
                        fragmentTransaction.replace(R.id.contentquiz, new EnglishFragment());
                        fragmentTransaction.commit();
                        break;
                }
                return false;
            }
        });
    }
}
