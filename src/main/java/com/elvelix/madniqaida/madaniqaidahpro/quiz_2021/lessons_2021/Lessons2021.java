/*
 * Hosts the lesson menus: the activity shows HomeFragmentLessons in contentlessons at start, and
 * swaps in the Home, English or Hindi fragment when bottom bar item 0, 1 or 2 is chosen.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_2021;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.elvelix.madniqaida.madaniqaidahpro.R;

import me.ibrahimsn.lib.OnItemSelectedListener;
import me.ibrahimsn.lib.SmoothBottomBar;

public class Lessons2021 extends AppCompatActivity {

    SmoothBottomBar bottomBarLessons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson2021);

        // getSupportActionBar() returns null if the activity theme provides no action bar, and
        // this line would then throw a NullPointerException.
        getSupportActionBar().hide();

        bottomBarLessons =findViewById(R.id.bottomBarLessons);

        // Runs on every onCreate, so after a recreation the restored fragment is replaced by a
        // fresh Home one.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.contentlessons, new HomeFragmentLessons());
        fragmentTransaction.commit();

        bottomBarLessons.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onItemSelect(int i) {
                // Every selection builds a new fragment with no back-stack entry, so the previous
                // tab's view state is dropped and back never returns to it. An index other than 0
                // to 2 leaves this transaction uncommitted and the screen unchanged.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                switch (i){
                    case 0:
                        fragmentTransaction.replace(R.id.contentlessons, new HomeFragmentLessons());
                        fragmentTransaction.commit();
                        break;
                    case 1:
                        fragmentTransaction.replace(R.id.contentlessons, new EnglishFragmentLessons());
                        fragmentTransaction.commit();
                        break;
                    case 2:
                        fragmentTransaction.replace(R.id.contentlessons, new HindiFragmentLessons());
                        fragmentTransaction.commit();
                        break;

                }

                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
