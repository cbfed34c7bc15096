/*
 * Runs a fixed six-question, timed multiple-choice quiz in Urdu and reports the score to
 * ResultActivity. onCreate builds the question list, creates the countdown and shows the first
 * question. Tapping an option scores it once, stops the clock and enables Next. Next resets the
 * option styling and advances index. A timeout counts a missed answer and opens a dialog whose OK
 * moves on through nextBtn. Past the last question, a completion dialog launches the results
 * screen with the counters. The shared state is index, questionmodel, the three counters, timer
 * and mediaPlayer. resetTimer must run before the first setNextQuestion.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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

public class QuizActivity_Lesson5ur extends AppCompatActivity  {


    private TextView question,questionCounter, quizBtn;
    private TextView option1, option2, option3, option4 , nextBtn;
    FirebaseFirestore database;
    Question questionmodel;
    ArrayList<Question> questions;
    /**
     * Position of the shown question in questions. It runs from 0 to size-1 while questions are
     * shown; at size or above, setNextQuestion takes the result branch instead.
     */
    int index = 0;
    /**
     * These counters are only ever incremented. An option tap adds to correctAnswers or
     * wrongAnswer. A timeout that fires before any tap adds to missedAnswer.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    boolean isplaying = true;
    private ProgressBar quizQuestionProgress;
    private TextView tvTimer;
    /**
     * This 30-second duration and numberOfSeconds describe the same countdown. The progress
     * formula in onTick assumes they agree, so change them together.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    CountDownTimer timer;
    int numberOfSeconds = 30;
    /**
     * Integer division gives 100 / 30 = 3. The bar therefore grows 3 points per elapsed second and
     * tops out below 100: at most 30 * 3 = 90.
     */
    int factor = 100 / numberOfSeconds;

    // anim
    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;

    public static boolean isplayingAudio = true;
    /**
     * A single player is reused for every sound. Each play method releases the previous one before
     * creating a new one, so at most one is held.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        quizQuestionProgress = findViewById(R.id.quiz_question_progress);

        this.tvTimer = (TextView) findViewById(R.id.timer);

        questionCounter = findViewById(R.id.questionCounter);
        question = findViewById(R.id.question);
        option1 = findViewById(R.id.option_1);
        option2 = findViewById(R.id.option_2);
        option3 = findViewById(R.id.option_3);
        option4 = findViewById(R.id.option_4);

        nextBtn = findViewById(R.id.nextBtn);
        quizBtn = findViewById(R.id.quizBtn);

        getSupportActionBar().hide();

        // declare all question array model
        questions = new ArrayList<>();

        // add questions in list

        questions.add(new Question("سبق نمبر 5 کا نام بتائیں؟","تنوین","مرکبات","حرکات","مفردات","تنوین"));
        // Like the entry above, the last string of each entry is the exact text of one of the four
        // options. Scoring compares option text to the answer by string equality, so any spelling
        // difference would leave no option counted as correct.
        questions.add(new Question("تنوین کسے کہتےہیں؟","زبر،زیر،پیش","(دوزبر)،(دوزیر)،(دوپیش)","(کھڑازبر)،(کھڑازیر)،(الٹاپیش)","کوئی بھی نہیں","(دوزبر)،(دوزیر)،(دوپیش)"));
        questions.add(new Question("منون کسے کہتے ہیں؟","جس پر تنوین ہو","جس پر حرکات ہو","جس پر جزم ہو","جس پر کھڑی زبر ہو","جس پر تنوین ہو"));
        questions.add(new Question("تنوین کی آوازہوتی ہے؟","قلقلہ کی طرح","حرکات کی طرح","نون ساکن کی طرح","ھمزہ کی طرح","نون ساکن کی طرح"));
        questions.add(new Question("دوزبرکی تنوین کے بعد (الف اوریا) لکھاجاتاہے؟","اس کو پڑھاجاتاہے","اس کو نہیں پڑھا جاتا","دونوں ٹھیک ہیں","کوئی بھی نہیں","اس کو نہیں پڑھا جاتا"));
        questions.add(new Question("تنوین کےہجےاس طرح کریں؟","مًا=میم دوزبرمَنۡ","مٍ=میم دوزیرمِنۡ","مٌ=میم دوپیش مُنۡ","تینوں درست ہیں","تینوں درست ہیں"));


        // set font in option
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // The custom font is set on the question and the four options only. The counter and the
        // timer keep the layout font.
        question.setTypeface(custom_font);
        option1.setTypeface(custom_font);
        option2.setTypeface(custom_font);
        option3.setTypeface(custom_font);
        option4.setTypeface(custom_font);

        getIntent().getStringExtra("catId");

        // Creates the timer without starting it. It must precede setNextQuestion, which calls
        // timer.start() without a null check.
        resetTimer();
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top quit button reuses the back-press confirmation dialog rather than
                // closing directly.
                onBackPressed();
            }
        });
        // Shows question 1 of 6 and starts the 30-second countdown.
        setNextQuestion();

        // anim fab click
        myFabCloseAnim = AnimationUtils.loadAnimation(this,R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this,R.anim.fab_open);

        // set next btn false when activity started
        nextFalse();
    }

    private void nextFalse() {

        // disable next btn
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * nextBtn's enabled state doubles as the "already answered" flag that onClick checks. Enabling
     * it here is what blocks further option taps on this question.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds a fresh 30-second timer that ticks once per second but does not start it. Starting
     * happens in setNextQuestion.
     */
    void resetTimer() {

        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // With 10 seconds left this gives (30 - 10) * 3 = 60, and the text shows "10".
                int progressCount = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progressCount);
            }

            @Override
            public void onFinish() {

                // Runs only if the countdown was not cancelled. An option tap cancels it, so a
                // question counts as missed only when no option was tapped within 30 seconds.
                missedAnswer = missedAnswer + 1;
                playTimeUp();
            }
        };

    }


    /**
     * Marks the correct option green with a check icon. The else-if chain marks only the first
     * option whose text equals the answer, and nothing if none match.
     */
    void showAnswer(){

        if (questionmodel.getAnswer().equals(option1.getText().toString())){
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option2.getText().toString())){
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option3.getText().toString())){
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option4.getText().toString())){
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }

    }

    /**
     * Restarts the countdown from a full 30 seconds for every call, before index is checked. In
     * the result branch the timer is then cancelled again.
     */
    void setNextQuestion() {

        if (timer != null) {
            timer.cancel();
        }
        timer.start();

        // With 6 questions, index 0 to 5 shows "1/6" to "6/6". Index 6 falls through to the
        // completion dialog.
        if (index < questions.size()) {

            questionCounter.setText(String.format("%d/%d", (index+1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // set next btn false when next question run
            nextFalse();
        }else {

            //show result on last question
            nextBtn.setText("Result");
            // nextFalse is not called on this branch, so nextBtn keeps whatever enabled state it
            // had.
            showComplete(QuizActivity_Lesson5ur.this);
            if (timer != null) {
                timer.cancel();
            }

        }

    }

    // check answer and show white wrong icon and green right icon
    void checkAnswer(TextView textView){

        // Exact text comparison of the tapped option against the stored answer decides between
        // right and wrong.
        if (textView.getText().toString().equals(questionmodel.getAnswer())){

            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();

        } else {

            // On a wrong tap, the correct option is marked first and the tapped one is then
            // painted red. If both were the same view, the wrong styling would win.
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }

    }

    /**
     * Restores each option's own background and clears the check or cross icons left by
     * checkAnswer or showAnswer. It runs before the next question's text is set.
     */
    void reset(){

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
     * Dispatches on the view id: the four options share one scoring path, and nextBtn advances.
     */
    public void onClick(View view) {

        switch (view.getId()){

            // Once an answer is scored, nextBtn is enabled. Further option taps before Next are
            // ignored, so each question is scored only once.
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:

                if (nextBtn.isEnabled()) {
                    break;
                }

                // Cancelling here stops onFinish from also counting this answered question as
                // missed.
                if (timer != null) {
                    timer.cancel();
                }

                checkAnswer((TextView) view);
                nextEnable();
               break;

            case R.id.nextBtn:
                // The styling is cleared before index moves, so the new question never shows the
                // previous answer's colours.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // Starting from 0 with 6 questions, the sixth Next press moves index from 5 to 6,
                // and setNextQuestion then shows the completion dialog.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {

                    showComplete(QuizActivity_Lesson5ur.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(QuizActivity_Lesson5ur.this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
               break;

        }

    }

    // start play time up sound
    private void playTimeUp() {

        try {
            if (mediaPlayer != null) mediaPlayer.release();
            // Releasing before creating keeps only one player alive. The time-up dialog and toast
            // are also inside this try, so a failure in either is only printed.
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson5ur.this, R.raw.time_up);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson5ur.this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // start play error sound
    private void playError() {

        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson5ur.this, R.raw.wrong_ans);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // start play success sound
    private void playSuccess() {

        if (mediaPlayer != null) mediaPlayer.release();
        // Same release-then-create pattern as the other sounds, but without a try block.
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson5ur.this, R.raw.correct_ans);
        mediaPlayer.start();

    }


    // show complete message here
    private void showComplete(Context context) {

        // Plays the result sound and shows a dialog that cannot be cancelled, so its button is the
        // only way out of it.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson5ur.this, R.raw.result_screen);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        })
                .setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton(
                        "چیک رزلٹ"       // button text
                        , R.color.pdlg_color_white      // button Text Color
                        , R.color.pdlg_color_green      // button Background Color
                        , new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {

                                // Opens ResultActivity on top of this one. This activity is not
                                // finished here.
                                Intent intent = new Intent(QuizActivity_Lesson5ur.this, ResultActivity.class);

                                // The counts are sent as int extras. The total is the list size.
                                intent.putExtra("correct",correctAnswers);
                                intent.putExtra("total",questions.size());
                                intent.putExtra("wrong",wrongAnswer);
                                intent.putExtra("missed",missedAnswer);
                                QuizActivity_Lesson5ur.this.startActivity(intent);
                                pDialog.dismiss();
                            }
                        }
                )
                .show();

    }

    /**
     * Non-cancellable dialog shown after the countdown runs out. It pauses the flow until the user
     * confirms.
     */
    private void timeup(Context context) {

        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        })
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton(
                        "OK"       // button text
                        , R.color.pdlg_color_white      // button Text Color
                        , R.color.pdlg_color_green      // button Background Color
                        , new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // Moves the quiz on by programmatically clicking nextBtn, so the
                                // unanswered question is skipped, and then closes the dialog.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }


    // show when press finish quiz
    private void finishQuiz() {

        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes"       // button text
                        , R.color.pdlg_color_white      // button Text Color
                        , R.color.pdlg_color_green      // button Background Color
                        , new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {

                                onBackPressed();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();
                            }
                        }
                )
                .addButton(
                        "No"
                        , R.color.pdlg_color_white
                        , R.color.email_color
                        , new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }
                )
                .show();

    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour without calling super. Back alone never leaves the
        // quiz; only the dialog's Yes button does.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes"       // button text
                        , R.color.pdlg_color_white      // button Text Color
                        , R.color.pdlg_color_green      // button Background Color
                        , new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {

                                // Cancelling the timer alongside finish keeps a pending onFinish
                                // from counting a miss or opening the time-up dialog after the
                                // user has quit.
                                finish();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();
                            }
                        }
                )
                .addButton(
                        "No"
                        , R.color.pdlg_color_white
                        , R.color.email_color
                        , new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }
                )
                .show();

    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so onFinish cannot fire and show a dialog against a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            // Frees the last player created by any of the play methods or by showComplete.
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
