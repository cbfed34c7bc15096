/*
 * Runs a timed multiple-choice quiz over six questions that are hard-coded in onCreate, and shows
 * one question at a time in four option views. Each question gets a fresh 30-second
 * CountDownTimer. Tapping an option stops the timer, scores the answer, plays a sound and enables
 * Next; running out of time counts a miss and opens a dialog whose OK presses Next. Next clears
 * the option styling, advances index and calls setNextQuestion, which either shows the next
 * question or, past the last one, opens a completion dialog that sends the counts to
 * ResultActivity. index, questionmodel, the three counters, the one timer and the one MediaPlayer
 * are shared by all these steps.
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

public class QuizActivity_Lesson5en extends AppCompatActivity {
    FirebaseFirestore database;

    private TextView quizBtn;
    private ProgressBar quizQuestionProgress;
    private TextView tvTimer;
    private TextView questionCounter;
    private TextView question;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView nextBtn;

    public static boolean isplayingAudio = true;

    /**
     * Filled once in onCreate and read by index; its size is both the loop bound and the "total"
     * sent to the result screen.
     */
    ArrayList<Question> questions;
    /**
     * Zero-based position of the question on screen; only the Next branch of onClick increases it.
     */
    int index = 0;
    /**
     * The question currently displayed, which checkAnswer and showAnswer compare the tapped text
     * against.
     */
    Question questionmodel;
    /**
     * Tallies for the result screen: correct and wrong change in checkAnswer, missed in the
     * timer's onFinish.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    boolean isplaying = true;


    private Animation myFabOpenAnim, myFabCloseAnim;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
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

        // The last argument of each entry is identical to one of its four options, because answers
        // are matched by exact string equality on the option text.
        questions = new ArrayList<>();
        questions.add(new Question("What is name of lesson no 5?", "Tanveen", "Murakabat", "Harakat", "Mufridaat", "Tanveen"));
        questions.add(new Question( "What is Tanveen?", "Zabr, Zer, Paish", "Two Zabr, Two Zer, Two Paish", "Vertical zabr, vertical zer, inverted paish", "Nothing in these", "Two Zabr, Two Zer, Two Paish"));
       questions.add(new Question("What is Munawan?", "Which have Tanveen", "Which have Harkat", "Which have Jazm", "Which have vertical Zabr", "Which have Tanveen"));
        questions.add(new Question("Tanveen have sound?", "Same Qalqala", "Same Harakat", "Noon Sakinah sound", "Same Hamzah", "Noon Sakinah sound"));
        questions.add(new Question("After Two zabr Tanveen Alif or Yaa read or not?", "Read them", "Don't Read them", "Both of above", "Nothing in these", "Don't Read them"));
        questions.add(new Question("Spell out the words like this of Tanveen?", "\u0645\u064b\u0627=\u0645\u06CC\u0645 Two\u0632\u0628\u0631\u0645\u064E\u0646\u06E1", "\u0645\u064D=\u0645\u06CC\u0645 Two\u0632\u06CC\u0631\u0645\u0650\u0646\u06E1", "\u0645\u064C=\u0645\u06CC\u0645 Two\u067E\u06CC\u0634 \u0645\u064F\u0646\u06E1", "Correct All", "Correct All"));

        String categoryId = getIntent().getStringExtra("catId");


        // The timer must exist before setNextQuestion, which calls timer.start() without a null
        // check after its cancel.
        resetTimer();
        // The quiz button goes through the same confirm-before-leaving dialog as the system back
        // key.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setNextQuestion();
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        // Next starts greyed out and disabled, so the first question has to be answered or time
        // out before it can be pressed.
        nextFalse();


    }

    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    CountDownTimer timer;
    /**
     * Together with the 1000 ms interval, this gives one onTick roughly every second for 30
     * seconds.
     */
    private static final int START_TIME_IN_MILLIS = 30000;

    int numberOfSeconds = 30;
    /**
     * Integer division: 100 / 30 gives 3, so each elapsed second adds 3 to the progress bar.
     */
    int factor = 100 / numberOfSeconds;

    /**
     * Only builds the timer; setNextQuestion cancels and starts it for each question.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated, so 12999 ms shows as 12.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                //progress
                int totalSeconds = (int) (millisUntilFinished / 1000);
                // Example: with 5 s left, (30 - 5) * 3 = 75; with 1 s left the bar reaches 87, and
                // no tick sets it higher.
                int progress = (numberOfSeconds - totalSeconds) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // The unanswered question is counted as missed before the time-up dialog appears.
                missedAnswer++;
                playTimeUp();
            }
        };
    }


    /**
     * Reveals the correct choice after a wrong tap by finding the first option whose text equals
     * the answer and giving it the right-answer background and check icon.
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

    void setNextQuestion() {
        // Restarting the timer is the first step, so every question begins with a full 30 seconds.
        if (timer != null)
            timer.cancel();
        timer.start();


        // Example with six questions: index 0 to 5 show "1/6" to "6/6", and index 6 falls to the
        // else branch.
        if (index < questions.size()) {
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);

            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Locks Next again until this question is answered or times out.
            nextFalse();


        }
        else{
            nextBtn.setText("Result");

            // Opens the completion dialog; the timer started above is cancelled just after.
            showComplete(this);


            if (timer != null){
                timer.cancel();
            }
        }
    }

    /**
     * Scores a tapped option by comparing its text with the current question's answer. A match
     * counts as correct; otherwise the right option is revealed, the tapped one is marked wrong,
     * and the wrong count is increased.
     */
    void checkAnswer(TextView textView) {
        String selectAnswer = textView.getText().toString();
        if (selectAnswer.equals(questionmodel.getAnswer())) {
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);

            playSuccess();

        } else {

            // The tapped text cannot equal the answer here, so highlighting the right option first
            // never overwrites the wrong-answer styling applied below.
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);


            playError();

        }


    }

    /**
     * Gives each option back its own default background and removes the check or cross icon left
     * from the last answer.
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
     * Handles taps on views with the four option ids and the Next id; any other id falls through
     * and does nothing.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:

                // Next is enabled once the current question has been answered, so a further tap
                // on an option is ignored until the next question is shown.
                if (nextBtn.isEnabled())
                    break;
                // Stopping the timer first prevents onFinish from also counting this question as
                // missed after it has been answered.
                if (timer != null)
                    timer.cancel();
                checkAnswer((TextView) view);
                // Next is enabled only after an answer or a time-up.
                nextEnable();

                break;

            case R.id.nextBtn:
                //reset
                reset();
                // The same open animation is replayed on all four options so the new question
                // appears animated.
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // Increments and lets setNextQuestion decide between the next question and the
                // results.
                if (index <= questions.size()) {

                    index++;
                    setNextQuestion();
                } else {
                    showComplete(this);

                    if (timer != null){
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.",
                            Toast.LENGTH_SHORT).show();

                }

                break;
        }

    }

    /**
     * The single player shared by all sounds; each play method releases it before creating the
     * next one, so only one clip is held at a time.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Plays the time-up sound, then shows the time-up dialog and a toast; exceptions from the
     * player or dialog are printed and swallowed.
     */
    private void playTimeUp() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson5en.this, R.raw.error_eng);
            mediaPlayer.start();


            timeup(QuizActivity_Lesson5en.this);
            Toast.makeText(QuizActivity_Lesson5en.this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson5en.this, R.raw.wrong_ans_eng);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the time-up and error sounds, this call has no try/catch, so a failure creating or
     * starting the player propagates.
     */
    private void playSuccess() {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson5en.this, R.raw.correct_ans_eng);
        mediaPlayer.start();

    }


    /**
     * Plays the result sound and shows a non-cancelable dialog whose only button opens
     * ResultActivity with extras "correct", "total", "wrong" and "missed", then dismisses itself.
     */
    private void showComplete(final Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson5en.this, R.raw.result_screen_eng);
        mediaPlayer.start();

        PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        }).setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")


                .addButton("چیک رزلٹ", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                        Intent intent = new Intent(QuizActivity_Lesson5en.this, ResultActivity.class);
                        intent.putExtra("correct", correctAnswers);
                        // "total" is the number of questions, six here, not the sum of the three
                        // counters.
                        intent.putExtra("total", questions.size());
                        intent.putExtra("wrong", wrongAnswer);
                        intent.putExtra("missed", missedAnswer);
                        startActivity(intent);

                        pDialog.dismiss();

                    }
                })
                .show();
    }


    /**
     * Non-cancelable, so the quiz only moves on when OK is pressed.
     */
    private void timeup(final Context context) {
        PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {


            }
        }).setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")


                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Move on to the next question once the time-up dialog is confirmed
                        nextBtn.performClick();

                        pDialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * Same confirmation as onBackPressed, but Yes calls onBackPressed, which opens a second
     * confirmation dialog instead of finishing directly.
     */
    private void finishQuiz() {
        PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson5en.this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {


            }
        }).setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")


                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // The timer is cancelled after this call; the dialog shown by
                        // onBackPressed does not stop it.
                        QuizActivity_Lesson5en.this.onBackPressed();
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

    /**
     * Replaces the default back behaviour with a confirmation dialog. Yes finishes the activity
     * and stops the timer; No only dismisses it, and the countdown keeps running.
     */
    @Override
    public void onBackPressed() {

        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {


            }
        }).setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")


                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        finish();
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

    /**
     * Stops the countdown and frees the player so no tick, time-up dialog or sound runs after the
     * activity is gone.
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
