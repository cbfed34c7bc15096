/*
 * Reads four int counts from the launching intent and writes them into four text views: a
 * correct/total score line, then the correct, wrong and missed tallies.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elvelix.madniqaida.madaniqaidahpro.R;

/** Shows a finished quiz's counts, sent by every quiz as the int extras correct, total, wrong and missed. */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        // A missing extra defaults to 0, so opening this screen without extras shows 0/0 and zero
        // tallies instead of failing.
        int correct = getIntent().getIntExtra("correct", 0);
        int total = getIntent().getIntExtra("total", 0);
        int wrong = getIntent().getIntExtra("wrong", 0);
        int missed = getIntent().getIntExtra("missed", 0);

        TextView score = findViewById(R.id.score);
        TextView correctTv = findViewById(R.id.correct);
        TextView wrongTv = findViewById(R.id.wrong);
        TextView missedTv = findViewById(R.id.missed);

        // Counts are shown exactly as sent and never recomputed. For 7 correct of 10 the score
        // reads "7/10", even if wrong plus missed does not add up to 3.
        score.setText(correct + "/" + total);
        correctTv.setText("Correct: " + correct);
        wrongTv.setText("Wrong: " + wrong);
        missedTv.setText("Missed: " + missed);
    }
}
