/*
 * Runs a timed multiple-choice quiz over a fixed list of questions built in onCreate. Each
 * question gets its own 30-second countdown. Tapping an option cancels the countdown, scores the
 * answer, colours the options and enables Next. Next restores the options and advances index,
 * while an expired countdown counts a miss and opens a dialog whose OK button clicks Next. The
 * fields index, questionmodel, timer, the three counters and the single MediaPlayer are shared by
 * all these paths, and once index passes the last question a completion dialog hands the counts to
 * ResultActivity.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.ResultActivity;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.model.Question;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class QuizActivity_Lesson17ur extends AppCompatActivity {
    private TextView question, questionCounter;
    private TextView option1, option2, option3, option4;
    CountDownTimer timer;
    FirebaseFirestore database;
    /**
     * Position in questions of the question on screen. It starts at 0 and is raised only by the
     * Next branch of onClick, so it equals questions.size() once the last question has been
     * passed.
     */
    int index = 0;
    /**
     * Score counters for the result screen. They are raised by checkAnswer (correct or wrong) and
     * by the countdown's onFinish (missed); they are never reset, since each quiz run gets a fresh
     * activity.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    private TextView nextBtn;
    private TextView quizBtn;
    private TextView tvTimer;
    /**
     * The Question currently shown, set in setNextQuestion. checkAnswer and showAnswer compare its
     * answer against option texts, so it must be set before any option can be tapped.
     */
    Question questionmodel;
    ArrayList<Question> questions;
    boolean isplaying = true;
    private ProgressBar quizQuestionProgress;
    /**
     * Countdown length in milliseconds for one question. It must stay in step with
     * numberOfSeconds, which the progress arithmetic in onTick uses.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    int numberOfSeconds = 30;
    /**
     * The only player for feedback sounds. Each play method releases the previous player before
     * creating a new one, and onDestroy releases the last one.
     */
    private MediaPlayer mediaPlayer;
    private Animation myFabOpenAnim, myFabCloseAnim;
    public static boolean isplayingAudio = true;
    /**
     * Integer division, so 100 / 30 gives 3. The progress bar therefore reaches 30 * 3 = 90 at the
     * end of a question rather than 100; a different numberOfSeconds changes this step.
     */
    int factor = 100 / numberOfSeconds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All views below come from this layout, so findViewById must follow this call.
        setContentView(R.layout.activity_quiz_arabic);

        quizQuestionProgress = findViewById(R.id.quiz_question_progress);

        tvTimer = findViewById(R.id.timer);

        questionCounter = findViewById(R.id.questionCounter);

        question = findViewById(R.id.question);
//        for Buttons
        option1 = findViewById(R.id.option_1);
        option2 = findViewById(R.id.option_2);
        option3 = findViewById(R.id.option_3);
        option4 = findViewById(R.id.option_4);

//        for Next Button
        nextBtn = findViewById(R.id.nextBtn);
        quizBtn = findViewById(R.id.quizBtn);

        // getSupportActionBar() is assumed non-null here, i.e. the activity's theme supplies an
        // action bar.
        getSupportActionBar().hide();

        // Each entry is built from six string literals: question text, four option texts and the
        // answer text. The answer is matched by exact String.equals against an option's displayed
        // text. Any spacing difference, including a leading space, must therefore be identical in
        // the option and the answer, or no option will ever count as correct or be highlighted.
        questions = new ArrayList<>();



        questions.add(new Question("\u0633\u0628\u0642 \u0646\u0645\u0628\u0631 17 \u06a9\u0627 \u0646\u0627\u0645 \u0628\u062a\u0627\u0626\u06cc\u06ba\u061f","\u0645\u064e\u062f\u0627\u062a","\u0645\u06cc\u0645 \u0633\u0627\u06a9\u0646 \u06a9\u06d2\u0642\u0627\u0639\u062f\u06d2","\u062a\u0634\u062f\u06cc\u062f", "\u062a\u0641\u062d\u06cc\u0645 \u0648\u062a\u0631\u0642\u06cc\u0642","\u0645\u064e\u062f\u0627\u062a"));
        questions.add(new Question("\u0645\u064e\u062f \u06a9\u06d2 \u0645\u0639\u0646\u0670\u06cc \u0628\u062a\u0627\u0626\u06cc\u06ba\u061f", "\u067e\u064f\u0631\u06cc\u0639\u0646\u06cc \u0645\u0648\u0679\u0627 \u067e\u0691\u06be\u0646\u0627","\u062f\u0631\u0627\u0632\u06a9\u0631\u0646\u0627\u0627\u0648\u0631\u06a9\u06be\u06cc\u0646\u0686\u0646\u0627", "\u06a9\u064f\u06be\u0631\u062f\u0631\u0627 \u067e\u0646 \u067e\u06cc\u062f\u0627\u06a9\u0631\u0646\u0627","\u0633\u062e\u062a\u06cc \u0633\u06d2\u067e\u0691\u06be\u0646\u0627","\u062f\u0631\u0627\u0632\u06a9\u0631\u0646\u0627\u0627\u0648\u0631\u06a9\u06be\u06cc\u0646\u0686\u0646\u0627"));
        questions.add(new Question("\u0645\u064e\u062f\u06a9\u06d2 \u06a9\u062a\u0646\u06d2 \u0633\u0628\u0628 \u06c1\u06cc\u06ba\u061f","4","3","2","6","2"));
        questions.add(new Question("\u0645\u064e\u062f \u06a9\u0627 \u067e\u06c1\u0644\u0627 \u0633\u0628\u0628 \u06a9\u06cc\u0627 \u06c1\u06d2\u061f","\u0633\u06a9\u0648\u0646","\u06c1\u0645\u0632\u06c1","\u062a\u0646\u0648\u06cc\u0646","\u062d\u0631\u06a9\u0627\u062a","\u06c1\u0645\u0632\u06c1"));
        questions.add(new Question("\u0645\u064e\u062f \u06a9\u0627 \u062f\u0648\u0633\u0631\u0627 \u0633\u0628\u0628 \u06a9\u06cc\u0627 \u06c1\u06d2\u061f","\u06c1\u0645\u0632\u06c1","\u062a\u0646\u0648\u06cc\u0646","\u0633\u06a9\u0648\u0646","\u062d\u0631\u06a9\u0627\u062a","\u0633\u06a9\u0648\u0646"));
        questions.add(new Question("\u0645\u064e\u062f \u06a9\u06cc \u06a9\u062a\u0646\u06cc \u0627\u0642\u0633\u0627\u0645 \u06c1\u06cc\u06ba\u061f","4","6","2","8","6"));
        questions.add(new Question("\u0645\u064e\u062f \u06a9\u06cc \u067e\u06c1\u0644\u06cc \u0642\u0633\u0645 \u06a9\u0627 \u0646\u0627\u0645 \u0628\u062a\u0627\u0626\u06cc\u06ba\u061f","\u0645\u062f\u0644\u0627\u0632\u0645","\u0645\u062f\u0639\u0627\u0631\u0636", "\u0645\u062f\u0645\u062a\u0635\u0644","\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0645\u062a\u0635\u0644"));
        questions.add(new Question("\u0645\u062f \u06a9\u06cc \u062f\u0648\u0633\u0631\u06cc \u0642\u0633\u0645 \u06a9\u0627 \u0628\u062a\u0627\u0626\u06cc\u06ba\u061f","\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0639\u0627\u0631\u0636","\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636","\u0645\u062f\u0645\u0646\u0641\u0635\u0644"));
        questions.add(new Question("\u0645\u062f \u06a9\u06cc \u062a\u06cc\u0633\u0631\u06cc \u0642\u0633\u0645 \u06a9\u0627 \u0646\u0627\u0645 \u0628\u062a\u0627\u0626\u06cc\u06ba\u061f","\u0645\u062f\u0639\u0627\u0631\u0636","\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636", "\u0645\u062f\u0644\u0627\u0632\u0645","\u0645\u062f\u0645\u062a\u0635\u0644","\u0645\u062f\u0644\u0627\u0632\u0645"));

        questions.add(new Question("\u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645 \u06a9\u0627 \u0645\u062f \u06a9\u06cc \u06a9\u0633 \u0642\u0633\u0645 \u0633\u06d2 \u062a\u0639\u0644\u0642 \u06c1\u06d2\u061f","4","6","2","5","4"));
        questions.add(new Question("\u0645\u062f\u0639\u0627\u0631\u0636 \u06a9\u0627 \u0645\u062f \u06a9\u06cc \u06a9\u0633 \u0642\u0633\u0645 \u0633\u06d2 \u062a\u0639\u0644\u0642 \u06c1\u06d2\u061f","4","6","2","5","5"));
        questions.add(new Question("\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636 \u06a9\u0627 \u0645\u062f \u06a9\u06cc \u06a9\u0633 \u0642\u0633\u0645 \u0633\u06d2 \u062a\u0639\u0644\u0642 \u06c1\u06d2\u061f","5","3","6","4","6"));

        questions.add(new Question("\u062d\u0631\u0648\u0641\u0650 \u0645\u062f\u06c1 \u06a9\u06d2 \u0628\u0639\u062f \u06c1\u0645\u0632\u06c1 \u0627\u0633\u06cc \u06a9\u0644\u0645\u06d2 \u0645\u06cc\u06ba \u06c1\u0648\u062a\u0648 \u06a9\u06cc\u0627 \u06c1\u0648\u06af\u0627\u061f","\u0645\u062f\u0645\u062a\u0635\u0644", "\u0645\u062f\u0644\u0627\u0632\u0645","\u0645\u062f\u0639\u0627\u0631\u0636","\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0645\u062a\u0635\u0644"));
        questions.add(new Question("\u062d\u0631\u0648\u0641\u0650 \u0645\u062f\u06c1 \u06a9\u06d2 \u0628\u0639\u062f \u06c1\u0645\u0632\u06c1 \u062f\u0648\u0633\u0631\u06d2 \u06a9\u0644\u0645\u06d2 \u0645\u06cc\u06ba \u06c1\u0648\u062a\u0648 \u06a9\u06cc\u0627 \u06c1\u0648\u06af\u0627\u061f", "\u0645\u062f\u0645\u062a\u0635\u0644","\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0644\u0627\u0632\u0645","\u0645\u062f\u0639\u0627\u0631\u0636","\u0645\u062f\u0645\u0646\u0641\u0635\u0644"));
        questions.add(new Question("\u062d\u0631\u0648\u0641\u0650 \u0645\u062f\u06c1 \u06a9\u06d2 \u0628\u0639\u062f \u0633\u06a9\u0648\u0646 \u0627\u0635\u0644\u06cc \u06c1\u0648\u062a\u0648 \u06a9\u06cc\u0627 \u06c1\u0648\u06af\u0627\u061f","\u0645\u062f\u0645\u062a\u0635\u0644", "\u0645\u062f\u0645\u0646\u0641\u0635\u0644", "\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0639\u0627\u0631\u0636", "\u0645\u062f\u0644\u0627\u0632\u0645"));
        questions.add(new Question("\u0627\u0646 \u0639\u0644\u0627\u0645\u0627\u062a ( \u0652   \u0651)\u06a9\u0648\u0645\u062f\u0644\u0627\u0632\u0645 \u0645\u06cc\u06ba \u06a9\u06cc\u0627 \u0646\u0627\u0645 \u062f\u06cc\u0627 \u06af\u06cc\u0627 \u06c1\u06d2\u061f","\u0633\u06a9\u0648\u0646 \u0627\u0635\u0644\u06cc", "\u0639\u0627\u0631\u0636\u06cc \u062d\u0631\u06a9\u062a", "\u0633\u06a9\u0648\u0646 \u0639\u0627\u0631\u0636\u06cc", "\u0633\u0627\u06a9\u0646 \u0648\u062a\u0634\u062f\u06cc\u062f ", "\u0633\u06a9\u0648\u0646 \u0627\u0635\u0644\u06cc"));

        questions.add(new Question("\u062d\u0631\u0648\u0641 \u0644\u06cc\u0646 \u06a9\u06d2 \u0628\u0639\u062f \u0633\u06a9\u0648\u0646 \u0627\u0635\u0644\u06cc \u06c1\u0648\u062a\u0648 \u06a9\u06cc\u0627 \u06c1\u0648\u06af\u0627\u061f", "\u0645\u062f\u0645\u062a\u0635\u0644", " \u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645", "\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0639\u0627\u0631\u0636", " \u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645"));
        questions.add(new Question("\u0645\u062f\u0650\u0645\u062a\u0635\u0644 \u0648\u0645\u062f\u0650\u0645\u0646\u0641\u0635\u0644 \u06a9\u0648\u067e\u0691\u06be\u0646\u06d2\u06a9\u06cc \u0645\u0642\u062f\u0627\u0631\u0628\u062a\u0627\u0626\u06cc\u06ba\u061f","\u062f\u0648\u060c\u0627\u0688\u06be\u0627\u0626\u06cc\u060c\u06cc\u0627 \u0686\u0627\u0631 \u0627\u0644\u0641","\u0627\u06cc\u06a9 \u0627\u0644\u0641 \u06a9\u06d2\u0628\u0631\u0627\u0628\u0631","\u062a\u06cc\u0646 \u0627\u0644\u0641 \u062a\u06a9"," \u0686\u06be \u062d\u0631\u06a9\u0627\u062a","\u062f\u0648\u060c\u0627\u0688\u06be\u0627\u0626\u06cc\u060c\u06cc\u0627 \u0686\u0627\u0631 \u0627\u0644\u0641"));
        questions.add(new Question("\u0645\u062f\u0644\u0627\u0632\u0645 \u0648\u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645 \u06a9\u0648 \u067e\u0691\u06be\u0646\u06d2 \u06a9\u06cc \u0645\u0642\u062f\u0627\u0631 \u0628\u062a\u0627\u0626\u06cc\u06ba\u061f","\u067e\u0627\u0646\u0686 \u0627\u0644\u0641","\u0627\u06cc\u06a9 \u0627\u0644\u0641 ","\u062a\u06cc\u0646 \u0627\u0644\u0641"," \u062f\u0648\u0627\u0644\u0641","\u067e\u0627\u0646\u0686 \u0627\u0644\u0641"));
        questions.add(new Question("\u062a\u06cc\u0646 \u0627\u0644\u0641 \u06a9\u06cc \u0645\u0642\u062f\u0627\u0631 \u06a9\u062a\u0646\u06cc \u06c1\u0648\u062a\u06cc \u06c1\u06d2\u061f","\u0686\u06be \u062d\u0631\u06a9\u0627\u062a","\u062f\u0648\u062d\u0631\u06a9\u0627\u062a","\u062a\u06cc\u0646 \u062d\u0631\u06a9\u0627\u062a"," \u067e\u0627\u0646\u0686 \u062d\u0631\u06a9\u0627\u062a","\u0686\u06be \u062d\u0631\u06a9\u0627\u062a"));

        questions.add(new Question("\u062d\u0631\u0648\u0641\u0650 \u0645\u062f\u06c1 \u06a9\u06d2 \u0628\u0639\u062f \u0633\u06a9\u0648\u0646 \u0639\u0627\u0631\u0636\u06cc \u06c1\u0648 \u062a\u0648 \u06a9\u06cc\u0627 \u06c1\u0648\u06af\u0627\u061f","\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0645\u062a\u0635\u0644","\u0645\u062f\u0639\u0627\u0631\u0636", " \u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645","\u0645\u062f\u0639\u0627\u0631\u0636"));
        questions.add(new Question("\u062d\u0631\u0648\u0641\u0650 \u0644\u06cc\u0646 \u06a9\u06d2 \u0628\u0639\u062f \u0639\u0627\u0631\u0636\u06cc \u0633\u06a9\u0648\u0646 \u06c1\u0648 \u062a\u0648 \u06a9\u06cc\u0627 \u06c1\u0648\u06af\u0627\u061f","\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636","\u0645\u062f\u0639\u0627\u0631\u0636", " \u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645","\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636"));
        questions.add(new Question("\u0645\u062f\u0639\u0627\u0631\u0636 \u0627\u0648\u0631\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636 \u06a9\u0648\u067e\u0691\u06be\u0646\u06d2\u06a9\u06cc \u0645\u0642\u062f\u0627\u0631\u0628\u062a\u0627\u0626\u06cc\u06ba\u061f","\u0627\u06cc\u06a9\u060c\u062f\u0648\u06cc\u0627\u062a\u06cc\u0646 \u0627\u0644\u0641","\u0686\u06be \u062d\u0631\u06a9\u0627\u062a","\u067e\u0627\u0646\u0686 \u0627\u0644\u0641", "\u062a\u06cc\u0646 \u0627\u0644\u0641","\u0627\u06cc\u06a9\u060c\u062f\u0648\u06cc\u0627\u062a\u06cc\u0646 \u0627\u0644\u0641"));
        questions.add(new Question("\u062c\u064e\u0627\u0653\u0621\u064e \u06a9\u0627 \u0645\u062f \u06a9\u06cc \u06a9\u0633 \u0642\u0633\u0645 \u0633\u06d2 \u062a\u0639\u0644\u0642 \u06c1\u06d2\u061f","\u0645\u062f\u0645\u062a\u0635\u0644", "\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636","\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0645\u062a\u0635\u0644"));
        questions.add(new Question("\u0641\u0650\u06cc\u0652\u06e4 \u0627\u064e\u0646\u0652\u0641\u064f\u0633\u0650\u06a9\u064f\u0645\u0652 \u06a9\u0627 \u0645\u062f \u06a9\u06cc \u0642\u0633\u0645 \u0633\u06d2 \u062a\u0639\u0644\u0642 \u06c1\u06d2\u061f","\u0645\u062f\u0645\u062a\u0635\u0644", "\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636","\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0645\u0646\u0641\u0635\u0644"));
        questions.add(new Question("\u062c\u064e\u0627\u0653\u0646\u0651\u064f\u0657 \u06a9\u0627 \u0645\u062f \u06a9\u06cc \u06a9\u0633 \u0642\u0633\u0645 \u0633\u06d2 \u062a\u0639\u0644\u0642 \u06c1\u06d2\u061f","\u0645\u062f\u0645\u062a\u0635\u0644", "\u0645\u062f\u0644\u06cc\u0646 \u0639\u0627\u0631\u0636","\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0644\u0627\u0632\u0645"));
        questions.add(new Question("\u0639\u064e\u06cc\u0652\u0653\u0646\u0652 \u06a9\u0627 \u0645\u062f \u06a9\u06cc \u06a9\u0633 \u0642\u0633\u0645 \u0633\u06d2 \u062a\u0639\u0644\u0642 \u06c1\u06d2\u061f","\u0645\u062f\u0645\u062a\u0635\u0644", "\u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645","\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645"));
        questions.add(new Question("\u0645\u064f\u0633\u0652\u0644\u0650\u0645\u064f\u0648\u0652\u0653\u0646\u0652 \u06a9\u0627 \u0645\u062f \u06a9\u06cc \u06a9\u0633 \u0642\u0633\u0645 \u0633\u06d2 \u062a\u0639\u0644\u0642 \u06c1\u06d2\u061f","\u0645\u062f\u0639\u0627\u0631\u0636", "\u0645\u062f\u0644\u06cc\u0646 \u0644\u0627\u0632\u0645","\u0645\u062f\u0644\u0627\u0632\u0645", "\u0645\u062f\u0645\u0646\u0641\u0635\u0644","\u0645\u062f\u0639\u0627\u0631\u0636"));
        questions.add(new Question("\u0627\u06cc\u06a9\u060c\u062f\u0648 \u06cc\u0627 \u062a\u06cc\u0646 \u0627\u0644\u0641 \u06a9\u06cc \u0645\u0642\u062f\u0627\u0631 \u06a9\u062a\u0646\u06cc \u06c1\u0648\u062a\u06cc \u06c1\u06d2\u061f","\u062f\u0648\u060c\u0686\u0627\u0631 \u06cc\u0627 \u0686\u06be \u062d\u0631\u06a9\u0627\u062a","\u0686\u0627\u0631\u06cc\u0627\u067e\u0627\u0646\u0686 \u062d\u0631\u06a9\u0627\u062a","\u0627\u06cc\u06a9 \u062d\u0631\u06a9\u062a \u06a9\u06d2\u0628\u0631\u0627\u0628\u0631","\u0641\u0642\u0637 \u0686\u06be \u062d\u0631\u06a9\u0627\u062a","\u062f\u0648\u060c\u0686\u0627\u0631 \u06cc\u0627 \u0686\u06be \u062d\u0631\u06a9\u0627\u062a"));




        String categoryId = getIntent().getStringExtra("catId");
        // Only builds the countdown; it is started by setNextQuestion just below, so resetTimer
        // must run before setNextQuestion dereferences timer.
        resetTimer();

        // The quiz button goes through onBackPressed, so leaving mid-quiz always asks for
        // confirmation first.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows questions.get(0), sets the counter to "1/N" and starts the first countdown.
        setNextQuestion();

        // Loaded after the first question is shown; only the open animation is replayed, on each
        // option when Next is clicked.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);


        // Next starts disabled, and onClick relies on a disabled Next to mean "this question is
        // not answered yet".
        nextFalse();
    }

    /**
     * Disables Next and greys it out. onClick reads this enabled state as "no answer given yet".
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Enables Next with its normal background. It is called only after an option tap has been
     * scored, which then blocks further taps on the same question.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    void resetTimer() {
        // 30 000 ms with a tick every 1000 ms. The same timer object is cancelled and restarted
        // for every question rather than recreated.
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated. For example, 29 500 ms shows 29.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // For example, 29 500 ms left gives 29 s, so timeUsed = 30 - 29 = 1 and progress =
                // 1 * 3 = 3. At 0 s left progress is 30 * 3 = 90.
                int timeUsed = numberOfSeconds - (int) (millisUntilFinished / 1000);
                int newTime = timeUsed * factor;
                quizQuestionProgress.setProgress(newTime);
            }

            @Override
            public void onFinish() {
                // A countdown that runs out counts as missed. Taps cancel the timer before
                // scoring, so an answered question does not also reach here.
                missedAnswer++;
                // Plays the time-up sound and opens the time-up dialog. That dialog's OK button
                // advances to the next question.
                playTimeUp();
            }
        };
    }

    /**
     * Marks the option whose text equals the answer with the right-answer background and check
     * icon. The else-if chain stops at the first match, so if two options share the answer text
     * only the earlier one is marked.
     */
    void showAnswer() {
        if (questionmodel.getAnswer().equals(option1.getText().toString())) {
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option2.getText().toString())) {
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option3.getText().toString())) {
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option4.getText().toString())) {
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }
    }

    /**
     * Cancels any running countdown and starts a fresh 30 s one. It then either shows
     * questions[index] or, when index has reached the list size, shows the completion dialog.
     */
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }
        // Restarting on the same CountDownTimer begins again from the full 30 s, so each question
        // gets its own full time.
        timer.start();
        if (index < questions.size()) {

            // One-based counter. For example, index 0 of 30 questions shows "1/30".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));

            questionmodel = questions.get(index);


            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Re-disables Next so the new question must be answered, or time out, before moving
            // on.
            nextFalse();
        } else {
            // End branch, reached when index == questions.size(). The countdown started above is
            // cancelled after the dialog opens, so no tick or time-up fires over the completion
            // screen.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson17ur.this);
            if (timer != null) {
                timer.cancel();
            }
        }

    }

    /**
     * Scores the tapped option by comparing its displayed text with the current answer. A match
     * adds to correctAnswers and plays the success sound; otherwise the correct option is
     * highlighted via showAnswer, the tapped one is marked wrong, and wrongAnswer is raised.
     */
    void checkAnswer(TextView textView) {
        if (textView.getText().toString().equals(questionmodel.getAnswer())) {
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();

        } else {
            // Runs before the tapped option is styled. The tapped option never equals the answer
            // on this path, so showAnswer never overwrites its wrong styling.
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();

        }
    }

    /**
     * Restores each option's own default background and removes the left check or cross icon. It
     * runs before the next question's text is set, so no colouring carries over.
     */
    void reset() {
        option1.setBackground(getResources().getDrawable(R.drawable.button_quiz1));
        option2.setBackground(getResources().getDrawable(R.drawable.button_quiz2));
        option3.setBackground(getResources().getDrawable(R.drawable.button_quiz3));
        option4.setBackground(getResources().getDrawable(R.drawable.button_quiz4));

        option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Click dispatcher by view id for the four options and Next. Option taps are accepted only
     * while Next is disabled, which gives one answer per question.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:


                // Next is enabled only once this question has been answered.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown before scoring keeps onFinish from also counting this
                // question as missed.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                nextEnable();

                break;
            case R.id.nextBtn:
                // Clears the previous answer's colouring before the animation and the next
                // question's text are applied.
                reset();

                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);


                // Always true when reached from a normal question, since index is at most
                // questions.size(); index++ then makes setNextQuestion either show the next entry
                // or take its end branch.
                if (index <= questions.size()) {
                    index++;

                    setNextQuestion();

                } else {
                    showComplete(QuizActivity_Lesson17ur.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    /**
     * Sound and dialog for an expired countdown. Any exception from creating or starting the
     * player, or from showing the dialog, is caught and printed, so the dialog can be skipped if
     * an earlier step throws.
     */
    private void playTimeUp() {
        try {
            // Releasing first keeps a single player alive, so a new sound never overlaps an old
            // one.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();

            timeup(QuizActivity_Lesson17ur.this);
            Toast.makeText(QuizActivity_Lesson17ur.this, "Time up!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wrong-answer sound. Errors are caught and printed so scoring still completes if the sound
     * fails.
     */
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Correct-answer sound. Unlike the other play methods it has no try/catch, so a failure here
     * propagates out of checkAnswer.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a non-cancelable dialog. Its single button starts
     * ResultActivity with the correct, total, wrong and missed counts, where total is
     * questions.size() and is not the sum of the three counters.
     */
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen);
        mediaPlayer.start();

        final PrettyDialog pDialog = new PrettyDialog(context);
        // Not cancelable, so the button is the only way out of the dialog.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("\u0645\u06a9\u0645\u0644")
                .setMessage("\u0630\u06c1\u0646\u06cc \u0622\u0632\u0645\u0627\u0626\u0634 \u0645\u06a9\u0645\u0644 \u06c1\u0648\u0627!!!")
                .addButton("\u0686\u06cc\u06a9 \u0631\u0632\u0644\u0679", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                        Intent result = new Intent(QuizActivity_Lesson17ur.this, ResultActivity.class);
                        result.putExtra("correct", correctAnswers);
                        // total is the question count. Questions answered neither way before
                        // leaving are absent from all three counters.
                        result.putExtra("total", questions.size());
                        result.putExtra("wrong", wrongAnswer);
                        result.putExtra("missed", missedAnswer);
                        startActivity(result);
                        pDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Non-cancelable dialog shown when a countdown expires. OK simulates a Next click, which runs
     * the same reset-and-advance path as a manual Next, then closes.
     */
    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Time up!")
                .setMessage("\u0679\u0627\u0626\u0645 \u062e\u062a\u0645 \u06c1\u0648\u06af\u06cc\u0627 \u06c1\u06d2")

                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Reuses the onClick Next branch so a timed-out question is advanced
                        // exactly like an answered one.
                        nextBtn.performClick();
                        pDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Confirmation dialog whose Yes calls onBackPressed, which opens the activity's own
     * confirmation dialog. It then cancels the countdown and closes this dialog.
     */
    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson17ur.this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Are you sure?")
                .setMessage("\u06a9\u06cc\u0627 \u0622\u067e \u0630\u06c1\u0646\u06cc \u0622\u0632\u0645\u0627\u0626\u0634 \u0631\u0648\u06a9\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba")
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        onBackPressed();
                        if (timer != null) {
                            timer.cancel();
                        }
                        pDialog.dismiss();
                    }
                })
                .addButton("No", R.color.pdlg_color_white, R.color.email_color, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        pDialog.dismiss();
                    }
                })
                .show();
    }


    @Override
    public void onBackPressed() {

        final PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson17ur.this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Are you sure?")
                .setMessage("\u06a9\u06cc\u0627 \u0622\u067e \u0630\u06c1\u0646\u06cc \u0622\u0632\u0645\u0627\u0626\u0634 \u0631\u0648\u06a9\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba")
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // finish() only schedules the activity's end, so the timer cancel and
                        // dismiss that follow still run.
                        QuizActivity_Lesson17ur.this.finish();
                        if (timer != null) {
                            timer.cancel();
                        }
                        pDialog.dismiss();
                    }
                })
                .addButton("No", R.color.pdlg_color_white, R.color.email_color, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        pDialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
