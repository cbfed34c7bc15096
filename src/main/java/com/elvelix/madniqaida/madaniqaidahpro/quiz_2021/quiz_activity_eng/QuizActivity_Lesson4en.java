/*
 * Runs a timed four-question multiple-choice quiz for lesson 4 and hands the tallies to
 * ResultActivity. onCreate builds the question list in memory, creates the countdown with
 * resetTimer and shows the first question through setNextQuestion, which restarts the 30-second
 * timer for every question. Tapping an option goes through onClick to checkAnswer, which colours
 * the choice, counts it as correct or wrong and enables Next. Next restores the option styles,
 * advances index and calls setNextQuestion again. When the timer runs out the question counts as
 * missed and a dialog simulates a Next tap; after the last question showComplete offers a button
 * that starts ResultActivity with the counts.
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

public class QuizActivity_Lesson4en extends AppCompatActivity {

    /**
     * Length of each question's countdown in milliseconds: 30000 ms is 30 one-second ticks, which
     * matches numberOfSeconds, and the progress formula in onTick relies on that match.
     */
    private static final int START_TIME_IN_MILLIS = 30000;

    // variable for firestore.
    FirebaseFirestore database;


    // creating variables for our text views, array list,
    // progress bar, count down timer, current position,
    // score, and current question model.
    private TextView questionCounter, question;
    private TextView option1, option2, option3, option4;
    private ProgressBar quizQuestionProgress;
    private TextView tvTimer;
    private TextView nextBtn;
    private TextView quizBtn;
    /**
     * Questions in display order; index points at the one on screen, and index reaching
     * questions.size() means the quiz is over.
     */
    ArrayList<Question> questions;
    CountDownTimer timer;
    /**
     * Position of the current question, advanced only by the Next branch of onClick.
     */
    int index = 0;
    /**
     * Tallies sent to ResultActivity: correctAnswers and wrongAnswer grow in checkAnswer, and
     * missedAnswer grows when the countdown finishes without an option tap cancelling it.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0, missedAnswer = 0;

    /**
     * The question currently shown. checkAnswer and showAnswer compare option texts against its
     * answer, so setNextQuestion must set it before any option tap.
     */
    Question questionmodel;

    boolean isplaying = true;

    int numberOfSeconds = 30;
    /**
     * Progress points per elapsed second. Integer division gives 100 / 30 = 3, so progress climbs
     * by 3 each second and reaches 90 after 30 seconds.
     */
    int factor = (100 / numberOfSeconds);
    public static boolean isplayingAudio = true;

    // animation variables
    private Animation myFabOpenAnim, myFabCloseAnim;
    /**
     * Only one player exists at a time: each play method releases the previous instance before
     * creating the next, and onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_eng);

        // These lookups need the layout set on the line above; before setContentView they would
        // find nothing.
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

        // Hide Action Bar
        getSupportActionBar().hide();

        // creating a new array list.
        questions = new ArrayList<>();

        // adding data to our question list.
        questions.add(new Question(
                "What is lesson no 4?",
                "Qareeb-Us-Sout",
                "Mufridat",
                "Harakat",
                "Nothing in these",
                "Qareeb-Us-Sout"
        ));
        questions.add(new Question(
                "What is meaning of Qreeb-us-sout?",
                "Similar sound",
                "Mix the sound ",
                "Same sound",
                "Nothing in these",
                "Similar sound"
        ));
        questions.add(new Question(
                "How many Qareeb-us-sout?",
                "16",
                "15",
                "20",
                "Nothing in these",
                "16"
        ));
        questions.add(new Question(
                "What should be considered to read the Qareeb-us-sout?",
                "Pronunciation of Harakat",
                "Similar sound",
                "In both",
                "Nothing in these",
                "In both"
        ));


        // reading the category id passed with the intent (not used further).
        getIntent().getStringExtra("catId");

        // calling a reset timer method.
        resetTimer();

        // The quiz button does not leave directly; it goes through onBackPressed, so the user must
        // confirm in the same dialog that the system back action shows.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // calling a method to set
        // next question to our layout.
        setNextQuestion();

        // finally initializing our animations.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        // The open animation plays on every option when Next is pressed, so it must be loaded
        // before the first Next tap.
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();

    }

    /**
     * A disabled, gray Next marks the current question as unanswered. onClick reads isEnabled as
     * that flag, so option taps are accepted only while Next is disabled.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Re-enables Next once an option has been judged, which also blocks any further option taps
     * for this question.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Must run before the first setNextQuestion, which calls start on this timer without creating
     * one; onCreate keeps that order.
     */
    void resetTimer() {

        // One timer object is reused for every question; the cancel and start in setNextQuestion
        // restart it from the full 30 seconds each time.
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // on below line we are updating the remaining seconds and the progress.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed whole seconds times factor. For example, with 12 seconds left, (30 - 12)
                // * 3 = 54.
                int progress = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Reached only when no option tap cancelled the timer, so the question counts as
                // missed; playTimeUp then shows the dialog that moves the quiz on.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Finds the option whose text equals the stored answer and styles only the first match green
     * with a check icon. If no option text matches, nothing changes.
     */
    void showAnswer() {
        // marks the option that holds the correct answer in green.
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
     * Restarts the countdown, then either shows the question at index, or stops the timer and
     * shows the completion dialog once index has moved past the last question. The counter reads,
     * for example, "2/4" when index is 1.
     */
    void setNextQuestion() {


        if (timer != null)
            timer.cancel();

        // Starting right after the cancel above runs the countdown from its full duration, so each
        // question gets its own 30 seconds.
        timer.start();
        if (index < questions.size()) {
            // setting the question text of current question and
            // we are adding current position with 1 as we are
            // having position of our array list from 0.
            questionCounter.setText(String.format(
                    "%d/%d", (index + 1), questions.size()
            ));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Next goes back to disabled, so the new question accepts exactly one option tap.
            nextFalse();
        } else {
            // Reached when index equals or exceeds the list size, meaning every question has been
            // shown.
            nextBtn.setText("Result");
            showComplete(this);
            if (timer != null)
                timer.cancel();
        }
    }

    /**
     * Compares the tapped option's text with the answer exactly. A match counts as correct and
     * turns the option green. Otherwise showAnswer first highlights the right option and the
     * tapped one is marked red with a cross, so a wrong pick shows both.
     */
    void checkAnswer(TextView view) {
        if (view.getText().toString().equals(questionmodel.getAnswer())) {
            // when the selected answer is correct then
            // we are changing the background color of
            // our selected view to green color.
            correctAnswers++;
            view.setBackground(getResources().getDrawable((R.drawable.option_right)));
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        } else {
            showAnswer();
            wrongAnswer++;
            view.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            // if the answer is incorrect then
            // we are changing the color to red.



            playError();
        }
    }

    /**
     * Restores each option's own default background and removes the check or cross icon, undoing
     * whatever checkAnswer and showAnswer applied.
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
     * Handles taps on the four options and on Next by view id. Each question's options are judged
     * once, and Next advances to the following question.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled only once the current question has been answered.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the timer here keeps onFinish from also counting an answered question
                // as missed.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                nextEnable();
                break;
            case R.id.nextBtn:
                // Styles are cleared before index moves, so the next question starts with plain
                // options.
                reset();

                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // With four questions, pressing Next on the last one raises index from 3 to 4, and
                // setNextQuestion then sees index equal to the size and shows the completion
                // dialog.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(this);
                    if (timer != null)
                        timer.cancel();
                    Toast.makeText(this, "Quiz Finished.",
                            Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Plays the time-up sound, then shows the time-up dialog and a toast. An exception at any step
     * stops the remaining steps and is printed instead of thrown.
     */
    private void playTimeUp() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.error_eng);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same release-then-create pattern as the other sound methods, with errors printed
     * rather than thrown.
     */
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans_eng);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the two methods above, this has no try block, so a failure here propagates to
     * checkAnswer.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans_eng);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a non-cancelable dialog whose only button opens
     * ResultActivity. The four counts go under the keys correct, total, wrong and missed, where
     * total is the size of the question list.
     */
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen_eng);
        mediaPlayer.start();
        // Declared final so the button callback can dismiss this same dialog.
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(
                R.drawable.ic_check_circle_black_24dp,
                R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                }).setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                // OK button
                .addButton(
                        "چیک رزلٹ",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(QuizActivity_Lesson4en.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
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
     * Shown when the countdown ends. Because the dialog cannot be cancelled, the user must press
     * OK, which simulates a tap on Next.
     */
    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(
                R.drawable.ic_timer,
                R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                }).setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                // OK button
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Simulates a tap on Next before the dialog closes.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        })
                .show();
    }

    /**
     * Asks for confirmation. Yes leads into onBackPressed, which opens its own confirmation
     * dialog, and then cancels the timer.
     */
    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                            }
                        }).setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")

                // OK button
                .addButton(
                        "Yes",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,

                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                onBackPressed();
                                if (timer != null)
                                   timer.cancel();
                                pDialog.dismiss();
                            }
                        })
                // Cancel Button
                .addButton(
                        "No",
                        R.color.pdlg_color_white,
                        R.color.email_color,

                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        })
                .show();
    }

    /**
     * Replaces the default back action with a confirmation dialog. Only Yes finishes the activity
     * and stops the countdown; No just closes the dialog and leaves the quiz and timer running.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                            }
                        }).setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")

                // OK button
                .addButton(
                        "Yes",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,

                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                finish();
                                if (timer != null)
                                    timer.cancel();
                                pDialog.dismiss();
                            }
                        })
                // Cancel Button
                .addButton(
                        "No",
                        R.color.pdlg_color_white,
                        R.color.email_color,

                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        })
                .show();
    }

    /**
     * Cancels the countdown so onFinish cannot run after the activity is gone, and releases the
     * last media player.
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
