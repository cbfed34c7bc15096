/*
 * Runs a four-question multiple-choice quiz whose questions are built in memory in onCreate.
 * setNextQuestion shows each question and restarts one shared 30-second CountDownTimer. Tapping an
 * option stops the timer, grades the choice through checkAnswer and enables the next button; a
 * timeout instead counts a miss and opens a dialog whose OK acts like the next button. The next
 * button clears option styling, advances index and calls setNextQuestion, which, once index passes
 * the last question, opens a completion dialog that sends the tallies to ResultActivity.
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

public class QuizActivity_Lesson15en extends AppCompatActivity {

    /**
     * Filled once in onCreate; index is the position of the question on screen and reaches
     * questions.size() when the quiz is over.
     */
    ArrayList<Question> questions;
    int index = 0;

    /**
     * Tallies sent to ResultActivity: correct and wrong grow in checkAnswer, missed grows only
     * when the timer runs out, so a question left alone until timeout adds to missed, not wrong.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;


    public static boolean isplayingAudio = true;

    private TextView quizBtn;
    private TextView question, questionCounter;
    private TextView option1, option2, option3, option4;
    /**
     * Question on screen; showAnswer and checkAnswer compare option text against its answer, so
     * setNextQuestion must set it before any option is tapped.
     */
    Question questionmodel;
    private TextView nextBtn;
    boolean isplaying = true;
    int numberOfSeconds = 30;//  time limit in seconds
    /**
     * Integer division makes this 3, so each elapsed second adds 3 to the progress bar, e.g. 20
     * seconds left gives (30 - 20) * 3 = 30.
     */
    int factor = 100 / numberOfSeconds;//  progress step per second
    /**
     * Single timer shared by every question, created once by resetTimer and restarted on the same
     * object by setNextQuestion.
     */
    CountDownTimer timer;
    private static final int START_TIME_IN_MILLIS = 30000; // 30 seconds
    private TextView tvTimer;
    private ProgressBar quizQuestionProgress;
    FirebaseFirestore database;
    private Animation myFabOpenAnim, myFabCloseAnim;
    /**
     * Holds the clip now playing; each play method releases the previous player first, so only one
     * is alive at a time.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_eng);
        quizQuestionProgress = findViewById(R.id.quiz_question_progress);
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

        // Each Question takes the prompt, four options and the answer; the answer must equal one
        // option's text exactly, case included, because grading compares strings, e.g. the third
        // question's answer "Ikhfa Shafawi" matches option 3.
        questions = new ArrayList<>();
        questions.add(new Question("What is the name of 15th lesson?", "Harakat", "Tanween", "Rules of Meem sakin", "Mashq","Rules of Meem sakin"));
        questions.add(new Question("What should be done if letter \u0645  appears after Meem sakin?","Izhar Shafawi","Ikhfa Shafawi","Idgham Shafawi","Iqlab","Idgham Shafawi"));
        questions.add(new Question("What should be done if letter  \u0628  appears after Meem sakin?","Idgham shafawi","Izhar shafawi",
        "Ikhfa Shafawi","Idgham","Ikhfa Shafawi"));
        questions.add(new Question("What should be done if any letter other than \u0628  and  \u0645  appears after Tanween and Nooon sakin?","Izhar shafawi",
        "Idgham shafawi","Ikhfa shafawi","Ikhfa","Izhar shafawi"));
        getIntent().getStringExtra("catId");

        // The timer must exist before setNextQuestion, which calls timer.start() after a null
        // check that only guards cancel.
        resetTimer();
        // The quit button goes through the overridden onBackPressed, so it gets the same
        // confirmation dialog as the back key.
        quizBtn.setOnClickListener(view -> onBackPressed());
        setNextQuestion();
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        nextFalse();

    }

    /**
     * Disabled next means the current question is still unanswered, which is what lets option taps
     * through in onClick.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Enabled next doubles as the flag that the current question has been answered.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds but does not start a 30-second timer ticking each second; each tick shows whole
     * seconds left, e.g. 29999 ms shows 29, and sets the progress bar from elapsed seconds times
     * factor.
     */
    void resetTimer()//  Reset function
    {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) // 30 seconds, ticking every second
        {
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));

                int percentage = ((numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor);
                quizQuestionProgress.setProgress(percentage);

            }

            // Running out of time counts a miss and hands off to playTimeUp, whose dialog then
            // advances the quiz.
            public void onFinish() {
                missedAnswer++;
                playTimeUp();

            }
        };
    }

    /**
     * Marks the option whose text equals the answer as right; only the first match is marked, and
     * nothing changes if no option matches.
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
     * Restarts the timer, then either shows the question at index with a counter such as "1/4" for
     * index 0 and disables next until it is answered, or, once index reaches the list size, labels
     * next Result, opens the completion dialog and stops the timer again.
     */
    void setNextQuestion()//Set Next Question
    {
        // Cancelling first keeps a previous countdown from firing onFinish and counting a miss
        // against the new question; start then begins a fresh 30 seconds.
        if (timer != null)
            timer.cancel();

        timer.start();
        if (index < questions.size()) {
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            nextFalse();
        } else {  //on quiz completion
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson15en.this);

            if (timer != null) {
                timer.cancel();
            }
        }
    }


    /**
     * Grades by exact text match: a right pick adds to correctAnswers, turns green and plays the
     * success clip; a wrong pick first shows the right option through showAnswer, then adds to
     * wrongAnswer and marks the pick red.
     */
    void checkAnswer(TextView selectedOption)//Check For Right And Wrong Answer
    {

        if (selectedOption.getText().toString().equals(questionmodel.getAnswer())) {
            correctAnswers++;
            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_right));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        } else {
            showAnswer();
            wrongAnswer++;
            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);

            playError();


        }
    }

    /**
     * Restores each option's own background and removes the check or cross icons drawn by
     * checkAnswer and showAnswer; the next button calls it before the following question appears.
     */
    void reset()//Reset Option Color And Drawable To Default
    {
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
     * Dispatches taps by view id: option taps grade the current question, the next button moves
     * on.
     */
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled once this question has been answered, so later taps are ignored.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the timer keeps onFinish from also counting a miss once the question is
                // answered.
                if (timer != null) {
                    timer.cancel();//  To Cancel Timer
                }

                TextView selected = (TextView) view;
                checkAnswer(selected);
                // Enabling next also locks the options through the check above until the next
                // question disables it again.
                nextEnable();
                break;


            case R.id.nextBtn: //CALL NEXT QUESTIONS
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // With four questions, a tap at index 3 makes it 4 and setNextQuestion opens the
                // completion dialog; a tap at 4 makes it 5 and again lands in that completion
                // branch; only from 5 on does this else branch run.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {   // on quiz completion
                    showComplete(QuizActivity_Lesson15en.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Plays the timeout clip and opens the time-up dialog; any exception is only printed, and if
     * it comes before timeup the dialog is not shown.
     */
    private void playTimeUp() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson15en.this, R. raw. error_eng);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson15en.this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Swaps the current clip for the wrong-answer sound; failures are printed and ignored.
     */
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson15en.this, R. raw. wrong_ans_eng);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Swaps the current clip for the correct-answer sound.
     */
    private void playSuccess() {

            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson15en.this, R. raw. correct_ans_eng);
            mediaPlayer.start();


    }


    /**
     * Plays the result clip and shows a completion dialog that cannot be cancelled; its button
     * opens ResultActivity and dismisses the dialog without finishing this activity.
     */
    private void showComplete(final Context context) {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson15en.this, R. raw. result_screen_eng);
        mediaPlayer.start();

            final PrettyDialog pDialog = new PrettyDialog(context);
            pDialog.setCancelable(false);
            pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,R.color.pdlg_color_green, new PrettyDialogCallback() {
                @Override
                public void onClick() {

                }
            })
                    .setTitle("مکمل")
                    .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                    .addButton(
                            "چیک رزلٹ",
                            R.color.pdlg_color_white,
                            R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {

                                    // Counts are read when the button is tapped; total is the list
                                    // size, not the number of questions answered.
                                    Intent i = new Intent(QuizActivity_Lesson15en.this, ResultActivity.class);
                                    i.putExtra("correct", correctAnswers);
                                    i.putExtra("total", questions.size());
                                    i.putExtra("wrong", wrongAnswer);
                                    i.putExtra("missed", missedAnswer);

                                    startActivity(i);
                                    pDialog.dismiss();
                                }

                            }

                    )

                    .show();
        }
    /**
     * Dialog shown on timeout that cannot be cancelled, so the user must press OK, which performs
     * a click on the next button so the quiz advances as if they had moved on.
     */
    private void timeup(final Context context) {


        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer,R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        }

                )

                .show();
    }

    /**
     * Confirmation dialog whose Yes goes through onBackPressed, which shows its own confirmation
     * before anything closes; No only dismisses.
     */
    private void finishQuiz() {

        final PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson15en.this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp,R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                QuizActivity_Lesson15en.this.onBackPressed();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();
                            }

                        }
                )
                .addButton(
                        "No",
                        R.color.pdlg_color_white,
                        R.color.email_color,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();

                            }
                        }

                )

                .show();
    }

    /**
     * Replaces the default back action with a confirmation that cannot be cancelled; Yes finishes
     * the activity and stops the timer, No leaves the quiz and its timer running.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson15en.this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp,R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                QuizActivity_Lesson15en.this.finish();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();
                            }

                        }

                )
                .addButton(
                        "No",
                        R.color.pdlg_color_white,
                        R.color.email_color,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();

                            }
                        }

                )

                .show();
    }

    /**
     * Stops the countdown so onFinish cannot open a dialog for a destroyed activity, and frees the
     * last clip's player.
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
