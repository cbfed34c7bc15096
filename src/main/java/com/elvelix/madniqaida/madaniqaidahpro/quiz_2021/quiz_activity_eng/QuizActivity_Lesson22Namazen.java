/*
 * Runs a timed multiple-choice quiz on a fixed in-memory list of questions about Salah, with one
 * 30-second countdown that restarts for each question. onCreate builds the list and the timer,
 * then setNextQuestion shows the entry at `index`. A tap on an option goes through onClick to
 * checkAnswer, which scores it, colours the options, plays a sound and unlocks Next. Next clears
 * the styling, advances `index` and calls setNextQuestion again. A timeout counts a miss and shows
 * a dialog whose OK presses Next, and once `index` passes the end, showComplete opens a dialog
 * that hands the correct, wrong and missed counters and the total to ResultActivity.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng;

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

/**
 * All quiz progress lives in instance fields and savedInstanceState is never read, so a newly
 * created instance starts again at the first question with every counter at zero.
 */
public class QuizActivity_Lesson22Namazen extends AppCompatActivity {

    /**
     * Shows the current position against the list size; for example, the third of 50 entries reads
     * "3/50".
     */
    private TextView questionCounter;
    private TextView question;
    /**
     * The four option views show the choice texts that checkAnswer and showAnswer compare with the
     * stored answer, and their ids are the cases onClick switches on.
     */
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    /**
     * Its enabled state also serves as the "current question already answered" flag that onClick
     * reads, and setNextQuestion relabels it at the end of the quiz.
     */
    private TextView nextBtn;
    /**
     * Leaves through the same confirmation dialog as the Back key, because its listener calls
     * onBackPressed.
     */
    private TextView quizBtn;
    /**
     * Filled by onTick in steps of `factor` for each elapsed second.
     */
    private ProgressBar quizQuestionProgress;

    /**
     * Shows the whole seconds remaining in the current countdown.
     */
    private TextView tvTimer;

    /**
     * Length of each question's countdown. It has to stay in step with numberOfSeconds, because
     * onTick works out elapsed seconds from numberOfSeconds and not from this value.
     */
    private static final int START_TIME_IN_MILLIS = 30000;

    /**
     * myFabOpenAnim is replayed on all four options each time Next is pressed.
     */
    private Animation myFabOpenAnim, myFabCloseAnim;

    /**
     * Filled once in onCreate and only read afterwards. Its size is both the number of questions
     * shown and the "total" extra sent to ResultActivity.
     */
    ArrayList<Question> questions;
    /**
     * Position of the question on screen. setNextQuestion treats any value at or past
     * questions.size() as the end of the quiz.
     */
    int index = 0;
    /**
     * The question on screen. setNextQuestion sets it and checkAnswer and showAnswer read it, and
     * it stays null until the first question is shown.
     */
    Question questionmodel;
    /**
     * Raised by checkAnswer when the tapped text equals the answer.
     */
    int correctAnswers = 0;
    /**
     * Raised by checkAnswer when the tapped text differs from the answer.
     */
    int wrongAnswer = 0;
    /**
     * Raised only in the timer's onFinish, when a question's time runs out with no option tapped;
     * a tap cancels the timer before scoring.
     */
    int missedAnswer = 0;
    boolean isplaying = true;
    public static boolean isplayingAudio = true;
    /**
     * Seconds per question, used only for the progress arithmetic in onTick.
     */
    int numberOfSeconds = 30;
    /**
     * Integer division gives 100 / 30 = 3, not 3.33, so a full countdown sets the progress value
     * to at most 30 * 3 = 90.
     */
    int factor = 100 / numberOfSeconds;
    /**
     * A single CountDownTimer built by resetTimer and reused for every question. setNextQuestion
     * restarts it, and an answer, the Back dialog's Yes or onDestroy cancels it.
     */
    CountDownTimer timer;
    FirebaseFirestore database;
    /**
     * Player for the latest sound. Each sound method releases the previous player before creating
     * the next, so at most one is held at a time.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Finds the views, builds the question list, creates the timer, then shows the first question.
     * The steps run in this order because later ones depend on earlier ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_arabic);

        // The lookups have to come first, because resetTimer's callbacks and setNextQuestion write
        // to these views.
        quizQuestionProgress  = findViewById(R.id.quiz_question_progress);
        tvTimer = findViewById(R.id.timer);
        questionCounter = findViewById(R.id.questionCounter);
        question = findViewById(R.id.question);
        option1 = findViewById(R.id.option_1);
        option2 = findViewById(R.id.option_2);
        option3 = findViewById(R.id.option_3);
        option4 = findViewById(R.id.option_4);
        nextBtn = findViewById(R.id.nextBtn);
        quizBtn = findViewById(R.id.quizBtn);
        getSupportActionBar().hide();
        // Created fresh on every onCreate, so the list never carries entries over from an earlier
        // instance.
        questions = new ArrayList<>();

        // Each entry passes the question text, then four option strings, then last a string that
        // repeats one of the options. checkAnswer and showAnswer compare that last string to the
        // displayed option text with equals, so it must match character for character, spaces
        // included.
        questions.add(new Question("What is the order for Salah(Namaz) in Sharia?", "Mandatory (Farz)", "Obligatory(Wajib)", "Sunnah (Sunnat)", "Virtous act(Mustahab)", "Mandatory (Farz)"));
        questions.add(new Question("What is the order for Takbeer Tahreema?", "Mandatory(Farz)", "Sunnah (Sunnat)", "Obligatory(Wajib)", "Virtous act(Mustahab)", "Mandatory(Farz)"));
        questions.add(new Question("is called  as \u0627\u064e\u0644\u0644\u06c1\u064f \u0627\u064e\u06a9\u0652\u0628\u064e\u0631\u0652? ", "Takbeer Tahreema", "Sana", "Qooma ", "Jalsa", "Takbeer Tahreema"));
        questions.add(new Question("What is Takbeer Tahreema?", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u06cc\u0652\u0645\u0650 \u0637", "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u0644\u064e\u06a9\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u0650 \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0627\u064e\u0639\u0652\u0644\u0670\u06cc \u0637", "\u0627\u064e\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u064e\u06a9\u0652\u0628\u064e\u0631", "\u0627\u064e\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u064e\u06a9\u0652\u0628\u064e\u0631"));
        // The answer "Farz(Mandatory)" equals the third option exactly. The first option carries a
        // trailing space, which the comparison would also have to match if that option were the
        // answer.
        questions.add(new Question("What is the Order for Qiyyam?", "Sunnah(Sunnat) ", "Wajib(Obligatory) ", "Farz(Mandatory)", "Mustahab", "Farz(Mandatory)"));
        questions.add(new Question("What is Qiyam?", "Bowing", "Bowed Down", "Standing straight in begining of Namaz", "Jalsa", "Standing straight in begining of Namaz"));
        questions.add(new Question("What is Sana?", "\u0633\u064f\u0628\u0652\u062d\u0670\u0646\u064e\u06a9\u064e \u0627\u0644\u0644\u0651\u0670\u06be\u064f\u0645\u0651\u064e \u0627\u0644\u062e", "\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u0634\u0631\u06cc\u0641 \u06a9\u0648", "\u0627\u0670\u0645\u0650\u06cc\u0652\u0646\u0652 \u06a9\u06c1\u0646\u06d2\u06a9\u0648", "\u0633\u062c\u062f\u06d2\u06a9\u06cc \u062a\u0633\u0628\u06cc\u062d \u06a9\u0648", "\u0633\u064f\u0628\u0652\u062d\u0670\u0646\u064e\u06a9\u064e \u0627\u0644\u0644\u0651\u0670\u06be\u064f\u0645\u0651\u064e \u0627\u0644\u062e"));
        questions.add(new Question("What is meant by Qiyam", "Sitting ", "Standing", "Bowing", "Keeping nose on Earth", "Standing"));

        questions.add(new Question("What is the name for  \u0623\u064e\u0639\u064f\u0648\u0652\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u064e\u0651\u064a\u0652\u0637\u064e\u0627\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062c\u0650\u064a\u0645\u0650\u0650\u0652  ?", "Tasmiya", "Sana", "Tauz", "Jalsa", "Tauz"));
        questions.add(new Question("What is the order for Tauz?", "Mandatory(Farz)", "Sunnah(Sunnat)", "Obligatory(Wajib)", "Virtuous act(Mustahab)", "Sunnah(Sunnat)"));
        questions.add(new Question("-What is the name of  \u0628\u0650\u0633\u06e1\u0645\u0650 \u0627\u0644\u0644\u0647\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u06e1\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u06e1\u0645\u0650  ?", "Tasmiyah", "Tauz", "Qoma", "Jalsa", "Tasmiyah"));
        questions.add(new Question("What is the order for Tasmiyah in Salah (Namaz) ?", "Mandatory (Farz) ", "Obligatory (Wajib)", "Sunnah(Sunnat)", "Virtuous act(Mustahab) ", "Sunnah(Sunnat)"));
        questions.add(new Question("What is the order for reciting Surah Fatiha in Salah?", "Mandatory(Farz)", "Obligatory (Wajib)", "Sunnah", "Mustahab ", "Mandatory(Farz)"));
        questions.add(new Question("When to recite Surah Fatiha in Salah?", "After Sana", "After Bowing(Ruku)", "In Bowed Down(Sajdah)", "In Qoma", "After Sana"));
        questions.add(new Question("Which Ayat comes after  \u0627\u064e\u0644\u06e1\u062d\u064e\u0645\u06e1\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u0647\u0650 \u0631\u064e\u0628\u0650\u0651 \u0627\u0644\u06e1\u0639\u0670\u0644\u064e\u0645\u0650\u064a\u06e1\u0646\u064e\u06d9   ?", "\u0645\u0670\u0644\u0650\u06a9\u0650 \u06cc\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u06cc\u0652\u0646\u06500", "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u06500", "\u0627\u0650\u06be\u0652\u062f\u0650\u0646\u064e\u0627\u0627\u0644\u0635\u0651\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u06cc\u0652\u0645\u064e0", "None of these", "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u06500"));
        questions.add(new Question("Which Ayat comes after Ayat  \u0627\u0644\u0631\u064e\u0651\u062d\u06e1\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u06e1\u0645\u0650\u06d9 ?", "\u0645\u0670\u0644\u0650\u06a9\u0650 \u06cc\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u06cc\u0652\u0646\u06500", "\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u06c1\u0650 \u0631\u064e\u0628\u0651\u0650 \u0627\u0644\u0652\u0639\u0670\u0644\u064e\u0645\u0650\u06cc\u0652\u0646\u064e0", "\u0627\u0650\u06be\u0652\u062f\u0650\u0646\u064e\u0627\u0627\u0644\u0635\u0651\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u06cc\u0652\u0645\u064e0", "None of these", "\u0645\u0670\u0644\u0650\u06a9\u0650 \u06cc\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u06cc\u0652\u0646\u06500"));
        questions.add(new Question("Which Ayat comes after  \u0645\u0670\u0644\u0650\u0643\u0650 \u064a\u064e\u0648\u06e1\u0645\u0650 \u0627\u0644\u062f\u0650\u0651\u064a\u06e1\u0646\u0650\u0615  ?", "\u0645\u0670\u0644\u0650\u06a9\u0650 \u06cc\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u06cc\u0652\u0646\u06500", "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u06500", "\u0627\u0650\u06be\u0652\u062f\u0650\u0646\u064e\u0627\u0627\u0644\u0635\u0651\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u06cc\u0652\u0645\u064e0", "\u0627\u0650\u06cc\u0651\u064e\u0627\u06a9\u064e \u0646\u064e\u0639\u0652\u0628\u064f\u062f\u064f\u0648\u064e\u0627\u0650\u06cc\u0651\u064e\u0627\u06a9\u064e \u0646\u064e\u0633\u0652\u062a\u064e\u0639\u0650\u06cc\u0652\u0646\u064f0", "\u0627\u0650\u06cc\u0651\u064e\u0627\u06a9\u064e \u0646\u064e\u0639\u0652\u0628\u064f\u062f\u064f\u0648\u064e\u0627\u0650\u06cc\u0651\u064e\u0627\u06a9\u064e \u0646\u064e\u0633\u0652\u062a\u064e\u0639\u0650\u06cc\u0652\u0646\u064f0"));
        questions.add(new Question("Which Ayat comes after   \u0627\u0650\u064a\u064e\u0651\u0627\u0643\u064e \u0646\u064e\u0639\u06e1\u0628\u064f\u062f\u064f \u0648\u064e\u0627\u0650\u064a\u064e\u0651\u0627\u0643\u064e \u0646\u064e\u0633\u06e1\u062a\u064e\u0639\u0650\u064a\u06e1\u0646\u064f\u0615  ?", "\u0645\u0670\u0644\u0650\u06a9\u0650 \u06cc\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u06cc\u0652\u0646\u06500", "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u06500", "\u0627\u0650\u06be\u0652\u062f\u0650\u0646\u064e\u0627\u0627\u0644\u0635\u0651\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u06cc\u0652\u0645\u064e0", "\u0627\u0650\u06cc\u0651\u064e\u0627\u06a9\u064e \u0646\u064e\u0639\u0652\u0628\u064f\u062f\u064f\u0648\u064e\u0627\u0650\u06cc\u0651\u064e\u0627\u06a9\u064e \u0646\u064e\u0633\u0652\u062a\u064e\u0639\u0650\u06cc\u0652\u0646\u064f0", "\u0627\u0650\u06be\u0652\u062f\u0650\u0646\u064e\u0627\u0627\u0644\u0635\u0651\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u06cc\u0652\u0645\u064e0"));
        questions.add(new Question("Which Ayat comes after  \u0627\u0650\u0647\u06e1\u062f\u0650\u0646\u064e\u0627 \u0627\u0644\u0635\u0650\u0651\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u06e1\u0645\u064f\u0633\u06e1\u062a\u064e\u0642\u0650\u064a\u06e1\u0645\u064e\u06d9   ?", "\u0645\u0670\u0644\u0650\u06a9\u0650 \u06cc\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u06cc\u0652\u0646\u06500", "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u06500", "\u0627\u0650\u06be\u0652\u062f\u0650\u0646\u064e\u0627\u0627\u0644\u0635\u0651\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u06cc\u0652\u0645\u064e0", "\u0635\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u06cc\u0652\u0646\u064e \u0627\u064e\u0646\u0652\u0639\u064e\u0645\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u06cc\u0652\u06be\u0650\u0645\u0652\u06f5", "\u0635\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u06cc\u0652\u0646\u064e \u0627\u064e\u0646\u0652\u0639\u064e\u0645\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u06cc\u0652\u06be\u0650\u0645\u0652\u06f5"));
        questions.add(new Question("Which Ayat comes after  \u0635\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u06e1\u0646\u064e \u0627\u064e\u0646\u06e1\u0639\u064e\u0645\u06e1\u062a\u064e \u0639\u064e\u0644\u064e\u064a\u06e1\u0647\u0650\u0645\u06e1 \u06d9  ?", "\u0645\u0670\u0644\u0650\u06a9\u0650 \u06cc\u064e\u0648\u0652\u0645\u0650 \u0627\u0644\u062f\u0651\u0650\u06cc\u0652\u0646\u06500", "\u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u06cc\u0652\u0645\u06500", "\u063a\u064e\u06cc\u0652\u0631\u0650\u0627\u0644\u0652\u0645\u064e\u063a\u0652\u0636\u064f\u0648\u0652\u0628\u0650 \u0639\u064e\u0644\u064e\u06cc\u0652\u06be\u0650\u0645\u0652 \u0648\u064e\u0644\u064e\u0627\u0627\u0644\u0636\u0651\u064e\u0627\u0653\u0644\u0650\u06cc\u0652\u0646\u064e0", "\u0635\u0650\u0631\u064e\u0627\u0637\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u06cc\u0652\u0646\u064e \u0627\u064e\u0646\u0652\u0639\u064e\u0645\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u06cc\u0652\u06be\u0650\u0645\u0652\u06f5", "\u063a\u064e\u06cc\u0652\u0631\u0650\u0627\u0644\u0652\u0645\u064e\u063a\u0652\u0636\u064f\u0648\u0652\u0628\u0650 \u0639\u064e\u0644\u064e\u06cc\u0652\u06be\u0650\u0645\u0652 \u0648\u064e\u0644\u064e\u0627\u0627\u0644\u0636\u0651\u064e\u0627\u0653\u0644\u0650\u06cc\u0652\u0646\u064e0"));
        questions.add(new Question("Which word is recited after  Surah Fatiha?", "\u0627\u064e\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u064e\u06a9\u0652\u0628\u064e\u0631\u064f", "\u0652\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u0670\u06c1", "\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u06c1\u0652", "\u0627\u0670\u0645\u0650\u06cc\u0652\u0646\u06520", "\u0627\u0670\u0645\u0650\u06cc\u0652\u0646\u06520"));
        questions.add(new Question("What is the order for Reciting  \u0627\u0670\u0645\u0650\u06cc\u0652\u0646\u0652  , after Surah Fatiha ?", "Mandatory (Farz)", "Obligatory (Wajib)", "Sunnah(Sunnat)", "Virtuous act (Mustahab) ", "Obligatory (Wajib)"));
        questions.add(new Question("What is the order for Reciting Surah Iklas in Salah?", "Mandatory (Farz)", "Obligatory (Wajib)", "Sunnah(Sunnat)", "Virtuous act (Mustahab) ", "Obligatory (Wajib)"));
        questions.add(new Question("When Surah Iklas is recited in Salah?", "After  \u0627\u0670\u0645\u0650\u06cc\u0652\u0646\u0652", "While Bowing(Ruku)", "While Bowed Down(Sajdah)", "In Qoma", "After  \u0627\u0670\u0645\u0650\u06cc\u0652\u0646\u0652"));
        // Numeric answers are stored as text. The options here are "2", "5", "1" and "3" and the
        // answer is "1", so a tap on the third option scores as correct.
        questions.add(new Question("What is the Ayat number of   \u0642\u064f\u0644\u0652 \u0647\u064f\u0648\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0623\u064e\u062d\u064e\u062f\u064c   in Surah Ikhlas?", "2", "5", "1", "3", "1"));

        questions.add(new Question("Which Ayat comes after  \u0642\u064f\u0644\u0652 \u0647\u064f\u0648\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0623\u064e\u062d\u064e\u062f\u064c  ?", "\u0627\u064e\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u0644\u0635\u0651\u064e\u0645\u064e\u062f\u06520", "\u0644\u064e\u0645\u0652 \u06cc\u064e\u0644\u0650\u062f\u0652\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064f\u0648\u0652\u0644\u064e\u062f\u06520", "\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064e\u06a9\u064f\u0646\u0652 \u0644\u0651\u064e\u06c1\u064f \u06a9\u064f\u0641\u064f\u0648\u064b\u0627\u0627\u064e\u062d\u064e\u062f\u06520", "\u06a9\u0648\u0626\u06cc \u0646\u06c1\u06cc\u06ba", "\u0627\u064e\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u0644\u0635\u0651\u064e\u0645\u064e\u062f\u06520"));
        questions.add(new Question("Which Ayat comes after  \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0627\u0644\u0635\u064e\u0651\u0645\u064e\u062f\u064f  ?", "\u0642\u064f\u0644\u0652 \u06be\u064f\u0648\u064e\u0627\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u064e\u062d\u064e\u062f\u06520", "\u0644\u064e\u0645\u0652 \u06cc\u064e\u0644\u0650\u062f\u0652\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064f\u0648\u0652\u0644\u064e\u062f\u06520", "\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064e\u06a9\u064f\u0646\u0652 \u0644\u0651\u064e\u06c1\u064f \u06a9\u064f\u0641\u064f\u0648\u064b\u0627\u0627\u064e\u062d\u064e\u062f\u06520", "\u06a9\u0648\u0626\u06cc \u0646\u06c1\u06cc\u06ba", "\u0644\u064e\u0645\u0652 \u06cc\u064e\u0644\u0650\u062f\u0652\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064f\u0648\u0652\u0644\u064e\u062f\u06520"));
        questions.add(new Question("Which ayat comes after  \u0644\u064e\u0645\u0652 \u064a\u064e\u0644\u0650\u062f\u0652 \u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064f\u0648\u0644\u064e\u062f\u0652  ?", "\u0642\u064f\u0644\u0652 \u06be\u064f\u0648\u064e\u0627\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u064e\u062d\u064e\u062f\u06520", "\u0644\u064e\u0645\u0652 \u06cc\u064e\u0644\u0650\u062f\u0652\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064f\u0648\u0652\u0644\u064e\u062f\u06520", "\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064e\u06a9\u064f\u0646\u0652 \u0644\u0651\u064e\u06c1\u064f \u06a9\u064f\u0641\u064f\u0648\u064b\u0627\u0627\u064e\u062d\u064e\u062f\u06520", "\u06a9\u0648\u0626\u06cc \u0646\u06c1\u06cc\u06ba", "\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064e\u06a9\u064f\u0646\u0652 \u0644\u0651\u064e\u06c1\u064f \u06a9\u064f\u0641\u064f\u0648\u064b\u0627\u0627\u064e\u062d\u064e\u062f\u06520"));
        questions.add(new Question("Which Ayat comes after  \u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0643\u064f\u0646 \u0644\u064e\u0651\u0647\u064f \u0643\u064f\u0641\u064f\u0648\u064b\u0627 \u0623\u064e\u062d\u064e\u062f\u064c  ?", "\u0642\u064f\u0644\u0652 \u06be\u064f\u0648\u064e\u0627\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u064e\u062d\u064e\u062f\u06520", "\u0644\u064e\u0645\u0652 \u06cc\u064e\u0644\u0650\u062f\u0652\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064f\u0648\u0652\u0644\u064e\u062f\u06520", "\u0648\u064e\u0644\u064e\u0645\u0652 \u06cc\u064e\u06a9\u064f\u0646\u0652 \u0644\u0651\u064e\u06c1\u064f \u06a9\u064f\u0641\u064f\u0648\u064b\u0627\u0627\u064e\u062d\u064e\u062f\u06520", "\u06a9\u0648\u0626\u06cc \u0646\u06c1\u06cc\u06ba", "\u06a9\u0648\u0626\u06cc \u0646\u06c1\u06cc\u06ba"));
        questions.add(new Question("What is meant Bowing (Ruku) ?", "Putting hands on Knee while bending", "Standing straight ", "Doing Bowed Down", "Sitting", "Putting hands on Knee while bending"));
        questions.add(new Question("What is the order for Bowing(Ruku) in Salah?", "Mandatory  (Farz)", "Obligatory (Wajib)", "Sunnah(Sunnat)", "Virtuous act (Mustahab)", "Mandatory  (Farz)"));
        questions.add(new Question("What to read while Bowing(Ruku)?", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u06cc\u0652\u0645\u0650 \u0637", "\u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u0651\u0670\u06c1\u064f \u0644\u0650\u0645\u064e\u0646\u0652 \u062d\u064e\u0645\u0650\u062f\u064e\u06c1\u0652 \u0637", "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u0648\u064e\u0644\u064e\u06a9\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0627\u064e\u0639\u0652\u0644\u0670\u06cc \u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u06cc\u0652\u0645\u0650 \u0637"));
        questions.add(new Question("What is meant by Qomah?", "Sitting", "Standing straight after Bowing (Ruku)", "Qiyam", "Tamheed", "Standing straight after Bowing (Ruku)"));
        questions.add(new Question("What is the order for Qoma in Salah?", "Obligatory  (Wajib)", "Mandatory (Farz)", "Sunnah", "Mustahab", "Obligatory  (Wajib)"));
        // The first two options carry the same text as the answer, so equals makes a tap on either
        // count as correct.
        questions.add(new Question("What is the Tasbeeh of Qomah?", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u06cc\u0652\u0645\u0650 \u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u06cc\u0652\u0645\u0650 \u0637", "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u0648\u064e\u0644\u064e\u06a9\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0627\u064e\u0639\u0652\u0644\u0670\u06cc \u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u06cc\u0652\u0645\u0650 \u0637"));
        questions.add(new Question("What is the meaning of Tahmeed?", "Magnitude ( Buzrugi)", "Clearity (Paaki)", "To stop", "Praising", "Praising"));
        questions.add(new Question("What is read in Tahmeed?", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u06cc\u0652\u0645\u0650 \u0637", "\u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u0651\u0670\u06c1\u064f \u0644\u0650\u0645\u064e\u0646\u0652 \u062d\u064e\u0645\u0650\u062f\u064e\u06c1\u0652 \u0637", "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u0648\u064e\u0644\u064e\u06a9\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0627\u064e\u0639\u0652\u0644\u0670\u06cc \u0637", "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u0648\u064e\u0644\u064e\u06a9\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0637"));
        questions.add(new Question("What is the order for Bowed down( sajdah) in Salah?", "Mandatory (Farz)", "Obligatory(Wajib)", "Sunnah(Sunnat)", "Virtuous act (Mustahab) ", "Mandatory (Farz)"));
        questions.add(new Question("What is Tasbeeh Sajdah?", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0639\u064e\u0638\u0650\u06cc\u0652\u0645\u0650 \u0637", "\u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u0651\u0670\u06c1\u064f \u0644\u0650\u0645\u064e\u0646\u0652 \u062d\u064e\u0645\u0650\u062f\u064e\u06c1\u0652 \u0637", "\u0631\u064e\u0628\u0651\u064e\u0646\u064e\u0627\u0648\u064e\u0644\u064e\u06a9\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0627\u064e\u0639\u0652\u0644\u0670\u06cc \u0637", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0631\u064e\u0628\u0651\u0650\u06cc\u064e \u0627\u0644\u0652\u0627\u064e\u0639\u0652\u0644\u0670\u06cc \u0637"));
        questions.add(new Question("What is the order for sitting  in  Tashahud during Salah?", "Mandatory (Farz)", "Sunnah(Sunnat)", "Obligatory(Wajib)", "Virtuous act (Mustahab) ", "Mandatory (Farz)"));
        questions.add(new Question("What is the order for Tashahud in Salah?", "Mandatory ( Farz)", "Sunnah(Sunnat)", "Obligatory (Wajib)", "Virtuous act (Mustahab)", "Obligatory (Wajib)"));
        questions.add(new Question("What is meant by Tashahud?", "\u0627\u064e\u0644\u0644\u0651\u0670\u06c1\u064f \u0627\u064e\u06a9\u0652\u0628\u064e\u0631\u0652", "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u0651\u0670\u06c1\u0650", "\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u06c1\u0650", "\u0627\u064e\u0644\u062a\u0651\u064e\u062d\u0650\u06cc\u0651\u064e\u0627\u062a\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650 \u0648\u064e\u0627\u0644\u0635\u0651\u064e\u0644\u064e\u0648\u0670\u062a\u064f \u0648\u0627\u0644\u0637\u0651\u0650\u06cc\u0651\u0650\u0628\u0670\u062a\u064f \u0627\u0644\u062e", "\u0627\u064e\u0644\u062a\u0651\u064e\u062d\u0650\u06cc\u0651\u064e\u0627\u062a\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650 \u0648\u064e\u0627\u0644\u0635\u0651\u064e\u0644\u064e\u0648\u0670\u062a\u064f \u0648\u0627\u0644\u0637\u0651\u0650\u06cc\u0651\u0650\u0628\u0670\u062a\u064f \u0627\u0644\u062e"));
        questions.add(new Question("What is the order for reading Durood Paak in Salah?", "Mandatory (Farz)", "Obligatory (Wajib)", "Sunnah(Sunnat)", "Virtuous act (Mustahab) ", "Sunnah(Sunnat)"));
        questions.add(new Question("Which Durood Paak should be read in Salah?", "Durood Noor", "Durood Taj", "Durood Shifa", "Durood Ibrahim", "Durood Ibrahim"));
        questions.add(new Question("What is the order for reading Dua Masoora?", "Mandatory (Farz)", "Obligatory (Wajib)", "Sunnah(sunnat)", "Mustahab ", "Sunnah(sunnat)"));
        questions.add(new Question("Which of this is called as Dua Masoora in Salah?", "\u0627\u064e\u0644\u0644\u0651\u0670\u06be\u064f\u0645\u0651\u064e \u0635\u064e\u0644\u0650 \u0639\u064e\u0644\u0670\u06cc \u0627\u0644\u062e", "\u0627\u064e\u0644\u0644\u0651\u0670\u06be\u064f\u0645\u0651\u064e \u0627\u0650\u0646\u0651\u064e\u0627\u0646\u064e\u0633\u0652\u062a\u064e\u0639\u0650\u06cc\u0646\u064f\u06a9\u064e \u0627\u0644\u062e", "\u0627\u0650\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u0634\u0631\u06cc\u0641 \u06a9\u0648", "\u0627\u064e\u0644\u0644\u0651\u064e\u06be\u064f\u0645\u0651\u064e \u0631\u064e\u0628\u0651\u0650 \u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u0650\u06cc \u0627\u0644\u062e", "\u0627\u064e\u0644\u0644\u0651\u064e\u06be\u064f\u0645\u0651\u064e \u0631\u064e\u0628\u0651\u0650 \u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u0650\u06cc \u0627\u0644\u062e"));
        questions.add(new Question("What is the order for Salam in Salah?", "Mandatory (Farz)", "Obligatory (Wajib)", "Sunnah(Sunnat)", "Virtuous act (Mustahab)", "Sunnah(Sunnat)"));
        // The options are "3", "2", "4" and "1" and the answer is "2", so only the second option
        // matches.
        questions.add(new Question("How many time Salam should be done in Salah?", "3", "2", "4", "1", "2"));
        questions.add(new Question("How Salam should be done in Salah?", "\u0627\u064e\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u06cc\u0652\u06a9\u064f\u0645\u0652 \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u0637", "\u064e\u0627\u064e\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u06cc\u0652\u06a9\u064f\u0645\u0652 \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f", "\u0627\u064e\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u06cc\u0652\u06a9\u064f\u0645\u0652", "\u0627\u064e\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f", "\u0627\u064e\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645\u064f \u0639\u064e\u0644\u064e\u06cc\u0652\u06a9\u064f\u0645\u0652 \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u0637"));
        questions.add(new Question("What is the order for Reading Dua Qunoot in Salah?", "Mandatory (Farz)", "Obligatory (Wajib)", "Sunnah(Sunnat)", "Virtuous act (Mustahab)", "Obligatory (Wajib)"));
        questions.add(new Question(" Which among these is Dua Qunoot?", "\u0627\u064e\u0644\u0644\u0651\u0670\u06be\u064f\u0645\u0651\u064e \u0635\u064e\u0644\u0650 \u0639\u064e\u0644\u0670\u06cc \u0627\u0644\u062e", "\u0627\u064e\u0644\u0644\u0651\u0670\u06be\u064f\u0645\u0651\u064e \u0627\u0650\u0646\u0651\u064e\u0627\u0646\u064e\u0633\u0652\u062a\u064e\u0639\u0650\u06cc\u0646\u064f\u06a9\u064e \u0627\u0644\u062e", "\u0627\u0650\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u0634\u0631\u06cc\u0641 \u06a9\u0648", "\u0627\u064e\u0644\u0644\u0651\u064e\u06be\u064f\u0645\u0651\u064e \u0631\u064e\u0628\u0651\u0650 \u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u0650\u06cc \u0627\u0644\u062e", "\u0627\u064e\u0644\u0644\u0651\u0670\u06be\u064f\u0645\u0651\u064e \u0627\u0650\u0646\u0651\u064e\u0627\u0646\u064e\u0633\u0652\u062a\u064e\u0639\u0650\u06cc\u0646\u064f\u06a9\u064e \u0627\u0644\u062e"));
        // The counting questions that follow compare digit strings in the same way; here "3"
        // matches the first option.
        questions.add(new Question("How many times Tasbeeh Ruku should be read?", "3", "5", "8", "4", "3"));
        questions.add(new Question("How many time Tasbeeh Qoma should be read?", "3", "1", "8", "4", "1"));
        questions.add(new Question("How many times Tamheed should be read?", "3", "5", "1", "4", "1"));
        questions.add(new Question("How many times Tasbeeh  Sajdah should be read?", "3", "5", "1", "4", "3"));



        //get the category id of the item that was clicked in category activity
        getIntent().getStringExtra("catId");

        //reset the timer

        resetTimer();

        // Sends the top button through onBackPressed, so it asks the same confirmation as the Back
        // key instead of closing at once.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // setNextQuestion calls timer.start() with no null check, so resetTimer must already have
        // run above. With index still 0, it shows the first entry and starts its 30 seconds.
        setNextQuestion();

        // The open animation is only needed when Next is pressed, so loading it after the first
        // question is shown is enough.
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);

        // setNextQuestion has already locked Next for the first question, so this leaves the same
        // state.
        nextFalse();

    }



    /**
     * Disables and greys Next. Besides blocking advance, onClick reads this state as "not yet
     * answered" and accepts an option tap again.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Enables Next with its active background. It is called only after an answer is scored, and
     * from then on onClick ignores further option taps for this question.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Only builds the timer with a one-second tick and does not start it; setNextQuestion does
     * that.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining whole seconds, truncated: at 12,400 ms left the label shows 12.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed seconds are numberOfSeconds minus the shown value; for example, 30 - 12
                // = 18, so the bar is set to 18 * factor = 54.
                int elapsedSeconds = numberOfSeconds - (int) (millisUntilFinished / 1000);
                quizQuestionProgress.setProgress(elapsedSeconds * factor);
            }

            @Override
            public void onFinish() {
                // Counts the question as missed before the time-up sound and dialog. It is reached
                // only when the countdown was not cancelled by an answer.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * After a wrong pick, reveals the right option. It checks the four options in order and gives
     * the first whose text equals the stored answer the right-answer background and check icon.
     * The else-if chain stops at that first match, so if two options repeat the answer only the
     * earlier one is marked, and if none matches nothing is marked.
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
     * Restarts the shared countdown, then either fills the views from the entry at index and locks
     * Next, or ends the quiz once index has reached questions.size().
     */
    void setNextQuestion() {

        //cancel the old timer
        if (timer != null) {
            // Cancelling before start keeps a countdown left running from the previous question
            // from delivering onFinish, and CountDownTimer.start() then begins again from the full
            // 30000 ms.
            timer.cancel();
        }

        //start the timer again
        timer.start();

        // Example with 50 entries: index 49 shows "50/50". The next press of Next makes index 50,
        // this test fails, and the else branch ends the quiz.
        if (index < questions.size()) {
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Locks Next for the new question, which also opens option taps again in onClick.
            nextFalse();
        } else {
            // Relabels the button and shows the completion dialog.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson22Namazen.this);
            //cancel the old timer
            if (timer != null) {
                timer.cancel();
            }


        }

    }

    /**
     * Scores one tapped option by comparing its displayed text to the current answer with equals,
     * so case and spaces must match. A match raises correctAnswers, marks the option with the
     * right-answer style and plays the success sound. A mismatch reveals the right option through
     * showAnswer, raises wrongAnswer, marks the tapped one with the wrong style and a cross, and
     * plays the error sound. questionmodel must already be set by setNextQuestion.
     */
    void checkAnswer(TextView textView) {

        if (textView.getText().toString().equals(questionmodel.getAnswer())) {
            //correct answer
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        } else {
            //wrong answer
            showAnswer();
            wrongAnswer++;
            // The tapped text differs from the answer, so showAnswer never restyled this view and
            // the wrong style set here is not overwritten.
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }

    }

    /**
     * Gives each option back its own background and removes its left icon, undoing what
     * checkAnswer and showAnswer set. onClick calls it on Next before the option texts change.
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
     * Handles clicks for the four options and Next, choosing the case by view id.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:

                // Next is enabled only once this question has been answered, so later taps are
                // ignored and the question is scored once.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown before scoring means onFinish cannot also count this
                // question as missed.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) v);
                // Answering unlocks Next, which also marks this question as answered.
                nextEnable();
                break;

            case R.id.nextBtn:
                // Clears the previous question's styling first, so the option colours and icons do
                // not carry over to the next question's texts.
                reset();
                //perform some animation first

                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // index rises by one per press. With 50 entries, the press at index 49 moves to 50
                // and setNextQuestion ends the quiz. A press at index 50 still passes this test
                // and moves to 51, and only a press after that reaches the else branch.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    // Beyond the end, shows the completion dialog again, keeps the countdown
                    // stopped and adds a toast.
                    showComplete(QuizActivity_Lesson22Namazen.this);
                    //cancel the old timer
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(QuizActivity_Lesson22Namazen.this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Called from onFinish. Swaps in the time-up sound, then shows the time-up dialog and a toast.
     * If anything in the block throws, the exception is printed and the steps after it are
     * skipped.
     */
    private void playTimeUp() {
        try {
            // Releasing first frees the previous sound's player before its reference is
            // overwritten.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same release-then-create swap for the wrong-answer sound. Exceptions are caught and printed
     * after scoring has already happened in checkAnswer.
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
     * Same release-then-create swap for the correct-answer sound.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound, then shows a non-cancelable dialog whose only button opens
     * ResultActivity with the quiz counters. It is reached from setNextQuestion and from onClick,
     * and each call builds a new dialog.
     */
    private void showComplete(Context context) {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen);
        mediaPlayer.start();


        // setCancelable(false) means Back or an outside tap cannot close it, so the button is the
        // only way on.
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        }).setTitle("مکمل").setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton("چیک رزلٹ", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // The extras read by ResultActivity are int counts: correct, wrong,
                        // missed, and total as questions.size(). For example, 40 correct, 6 wrong
                        // and 4 missed with a total of 50.
                        Intent intent = new Intent(QuizActivity_Lesson22Namazen.this, ResultActivity.class);
                        intent.putExtra("correct", correctAnswers);
                        intent.putExtra("total", questions.size());
                        intent.putExtra("wrong", wrongAnswer);
                        intent.putExtra("missed", missedAnswer);
                        // This activity stays behind ResultActivity; only the dialog is dismissed.
                        startActivity(intent);
                        pDialog.dismiss();
                    }
                }).show();

    }

    /**
     * Shows a non-cancelable time-up dialog. Its OK button moves a timed-out question on through
     * the Next button, so it gets the same reset, animation and advance as a manual press.
     */
    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        }).setTitle("Time up!").setMessage("ٹائم ختم ہوگیا ہے")
                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // The Next handling runs before the dialog is dismissed, so the next
                        // question and its fresh countdown are already up when the dialog closes.
                        nextBtn.performClick();
                        pDialog.dismiss();
                    }
                }).show();
    }

    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        }).setTitle("Are you sure?").setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        onBackPressed();
                        if (timer != null) {
                            timer.cancel();
                        }
                        pDialog.dismiss();
                    }
                }).addButton("No", R.color.pdlg_color_white, R.color.email_color, new PrettyDialogCallback() {
            @Override
            public void onClick() {
                pDialog.dismiss();
            }
        }).show();
    }

    /**
     * Replaces the default Back behaviour with a non-cancelable confirmation; the activity closes
     * only on Yes. The countdown is not paused while the dialog is open, so it can still finish
     * behind it.
     */
    @Override
    public void onBackPressed() {

        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        }).setTitle("Are you sure?").setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // finish() ends the activity, and cancelling stops the countdown so
                        // onFinish does not count a miss or open a dialog afterwards.
                        finish();
                        if (timer != null) {
                            timer.cancel();
                        }
                        pDialog.dismiss();
                    }
                }).addButton("No", R.color.pdlg_color_white, R.color.email_color, new PrettyDialogCallback() {
            @Override
            public void onClick() {
                // No only closes the dialog, and the quiz carries on with its current question and
                // countdown.
                pDialog.dismiss();
            }
        }).show();
    }

    /**
     * Cancels the countdown and releases the player so neither outlives the activity, which keeps
     * onFinish from running for a destroyed screen.
     */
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
