/*
 * Runs a timed quiz of eleven multiple-choice questions for lesson one, with the questions built
 * in onCreate. Each question gets a fresh 30-second countdown that drives a text timer and a
 * progress bar. Tapping an option stops the clock, marks that option right or wrong, reveals the
 * correct one on a miss, and unlocks Next. If the clock runs out, a miss is counted and a dialog
 * moves the quiz on through Next. The index, the current question and the three tallies are fields
 * shared by these handlers. After the last question, a completion dialog hands the tallies to
 * ResultActivity, and each outcome plays its own sound through a single MediaPlayer that is
 * released before reuse.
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

public class QuizActivity_Lesson1en extends AppCompatActivity {
    private TextView option1, option2, option3, option4, question, questionCounter, quizBtn;
    private TextView tvTimer;
    private TextView nextBtn;
    private ProgressBar quizQuestionProgress;
    /**
     * Question currently shown; set by setNextQuestion and read by checkAnswer and showAnswer to
     * find the right option.
     */
    Question questionmodel;
    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;
    FirebaseFirestore database;
    /**
     * Zero-based position in questions; Next increments it, and a value equal to questions.size()
     * means every question has been shown.
     */
    int index = 0;
    private MediaPlayer mediaPlayer;
    /**
     * Tallies passed to ResultActivity; a miss is counted only when the countdown finishes, never
     * when an option is tapped.
     */
    int correctAnswers = 0, wrongAnswer = 0, missedAnswer = 0;

    ArrayList<Question> questions;
    boolean isplaying = true;
    /**
     * The countdown length must stay in step with numberOfSeconds, which the progress calculation
     * uses instead of this constant.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    int numberOfSeconds = 30;
    /**
     * Integer division gives 100 / 30 = 3, so the bar reaches at most 30 * 3 = 90, not 100.
     */
    int factor = 100 / numberOfSeconds;
    /**
     * One timer object is reused for every question; setNextQuestion cancels and restarts it
     * rather than building a new one.
     */
    CountDownTimer timer;
    public static boolean isplayingAudio = true;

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

        // Each Question takes the text, four options and the answer; the answer must equal one
        // option's text exactly, since scoring compares strings.
        questions = new ArrayList<>();
        questions.add(new Question("What is name of lesson no 01?", "Harakat", "Tanveen", "Murakbaat Letters", "Mufridaat Letters", "Mufridaat Letters"));
        questions.add(new Question("How many number of Mufridat Letters?", "20", "25", "29", "15", "29"));
        questions.add(new Question("How many number of Mustaliyah Letters?", "5", "7", "9", "4", "7"));
        questions.add(new Question("How many number of Halaqiyyah Letters?", "4", "6", "7", "3", "6"));
        questions.add(new Question("How many number of Shafaviyyah Letters?", "4", "6", "7", "3", "4"));
        questions.add(new Question("What is the second name of first lesson?", "Tahajji Letters", "Murakbat Letters", "Mustaliya Letters", "Shafaiya Letters", "Tahajji Letters"));
        questions.add(new Question("What is called when Mustaliyah Letters joined together?", "خُصّ ضَغۡطٍ قِظۡ", "Qareeb-us-Soot", "Mustalyah Letters", "Nothing there", "خُصّ ضَغۡطٍ قِظۡ"));
        questions.add(new Question("How to read the Mustaliyah Letters?", "With Gunnah", "Long", "With Full Mouth", "Nothing in these", "With Full Mouth"));
        questions.add(new Question("Which accent to apply Tahajji Letters?", "In urdu accent", "In arabic accent", "In farsi accent", "Nothing in these", "In arabic accent"));
        questions.add(new Question("Which word come after خُصّ ?", "قِظ", "ضَغۡطٍ", "خُصّ قِظ", "ان میں سے کوئی نہیں", "ضَغۡطٍ"));
        questions.add(new Question("Which word come after ضَغۡطٍ ?", "قِظ", "ضَغۡطٍ", "خُصّ ضَغۡطٍ", "Nothing in these", "قِظ"));

        getIntent().getStringExtra("catId");
        // The timer must exist before setNextQuestion runs, because that method calls
        // timer.start() without a null check.
        resetTimer();
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button goes through the same confirmation dialog as the system back
                // key.
                onBackPressed();
            }
        });

        setNextQuestion();
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        nextFalse();

    }

    /**
     * Greys out Next; while it is disabled, onClick accepts a tap on an option.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);

    }

    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds, but does not start, the per-question countdown: 30 seconds with a tick each second.
     */
    void resetTimer() {

        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated, so 24500 ms displays as 24.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // The cast applies to millisUntilFinished before the division. This is harmless
                // because millisUntilFinished is at most 30000, which fits an int. With 24500 ms
                // left, secondPassed is 30 - 24 = 6, so the progress is 6 * 3 = 18.
                int secondPassed = numberOfSeconds - (int) millisUntilFinished / 1000;
                int progressPercentage = secondPassed * factor;
                quizQuestionProgress.setProgress(progressPercentage);
            }

            @Override
            public void onFinish() {
                // Running out of time without an answer counts as a miss; Next stays disabled, so
                // the time-up dialog's OK is what advances.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Checks options 1 to 4 in order and highlights only the first whose text equals the answer;
     * if none matches, nothing is marked.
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
     * Restarts the countdown and shows questions[index], or, once index has run past the last
     * question, shows the completion dialog instead.
     */
    void setNextQuestion() {

        if (timer != null)
            timer.cancel();
        // start() on the same CountDownTimer begins a fresh 30 seconds; at the end of the quiz it
        // is started here and then cancelled in the else branch.
        timer.start();
        if (index < questions.size()) {
            // Displayed one-based, e.g. index 0 of 11 shows 1/11.
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));

            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // A newly shown question must be answerable, so Next is locked until an option is
            // tapped.
            nextFalse();

        } else {
            // Reached when index is at least questions.size(), e.g. Next on question 11/11 moves
            // index from 10 to 11.
            nextBtn.setText("Result");
            showComplete(this);
            if (timer != null)
                timer.cancel();
        }
    }

    /**
     * Scores the tapped option by exact string comparison with the answer, then colours it and
     * plays the matching sound.
     */
    void checkAnswer(TextView textView) {
        if (textView.getText().toString().equals(questionmodel.getAnswer())) {
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();

        } else {
            // On a wrong pick the correct option is highlighted first, then the chosen one is
            // painted as wrong.
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();

        }
    }

    /**
     * Restores each option's own background and removes the check or cross icon, undoing
     * checkAnswer and showAnswer before the next question.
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
     * Handles taps on the four options and on Next, dispatched by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Once an option has been chosen, Next is enabled and further taps are ignored.
                if (nextBtn.isEnabled())
                    break;
                // Stops the clock so onFinish cannot also count this answered question as missed.
                if (timer != null)
                    timer.cancel();
                checkAnswer((TextView) v);
                // Enabling Next also blocks a second tap on another option for this question.
                nextEnable();
                break;

            case R.id.nextBtn:
                // Visual marks are cleared before index moves, so the next question starts
                // unmarked.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // The guard admits index values up to questions.size(); the else branch only runs
                // once index is above it, which is 12 or more for these 11 questions.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(this);
                    if (timer != null)
                        timer.cancel();
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Time-out path: plays the time-up sound, then shows the dialog whose OK moves to the next
     * question; exceptions are only printed.
     */
    private void playTimeUp() {
        try {
            // A new MediaPlayer is created for every sound; the previous one is released first.
            releasePlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.error_eng);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sound for a wrong pick; any exception from creating or starting the player is only printed.
     */
    private void playError() {
        try {
            releasePlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans_eng);
            mediaPlayer.start();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Frees the current player and clears the field, so a second call does nothing and onDestroy
     * can call it unconditionally.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Sound for a correct pick, using the same release-then-create pattern as the other sounds.
     */
    private void playSuccess() {
        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans_eng);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a dialog that back or an outside tap cannot dismiss; its
     * only button opens ResultActivity.
     */
    private void showComplete(Context context) {
        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen_eng);
        mediaPlayer.start();
        PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_check_circle_black_24dp,     // icon resource
                        R.color.pdlg_color_green,      // icon tint
                        new PrettyDialogCallback() {         // icon OnClick listener
                            @Override
                            public void onClick() {
                            }
                        })
                .setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton(
                        "چیک رزلٹ",                     // button text
                        R.color.pdlg_color_white,      // button text color
                        R.color.pdlg_color_green,      // button background color
                        new PrettyDialogCallback() {         // button OnClick listener
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(QuizActivity_Lesson1en.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                // total is questions.size(), 11 here, while correct, wrong and
                                // missed count what happened during the run.
                                intent.putExtra("total", questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);
                                // This activity is not finished when ResultActivity starts.
                                startActivity(intent);
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }

    /**
     * Non-cancelable time-up dialog; for a question whose clock ran out, its OK is the only way
     * forward, since Next was never enabled.
     */
    private void timeup(Context context) {
        PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_timer,     // icon resource
                        R.color.pdlg_color_green,      // icon tint
                        new PrettyDialogCallback() {         // icon OnClick listener
                            @Override
                            public void onClick() {
                            }
                        })
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton(
                        "OK",                     // button text
                        R.color.pdlg_color_white,      // button text color
                        R.color.pdlg_color_green,      // button background color
                        new PrettyDialogCallback() {         // button OnClick listener
                            @Override
                            public void onClick() {
                                // performClick invokes Next's click listener without checking
                                // whether the button is enabled, so the options reset and the next
                                // question loads.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }

    /**
     * Asks for confirmation; Yes hands over to onBackPressed, which opens its own confirmation
     * dialog, and cancels the timer.
     */
    private void finishQuiz() {
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_error_black_24dp,     // icon resource
                        R.color.pdlg_color_green,      // icon tint
                        new PrettyDialogCallback() {         // icon OnClick listener
                            @Override
                            public void onClick() {
                            }
                        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",                     // button text
                        R.color.pdlg_color_white,      // button text color
                        R.color.pdlg_color_green,      // button background color
                        new PrettyDialogCallback() {         // button OnClick listener
                            @Override
                            public void onClick() {
                                onBackPressed();
                                if (timer != null)
                                    timer.cancel();
                                pDialog.dismiss();
                            }
                        }
                )
                .addButton(
                        "No",                     // button text
                        R.color.pdlg_color_white,      // button text color
                        R.color.email_color,      // button background color
                        new PrettyDialogCallback() {         // button OnClick listener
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
        PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_error_black_24dp,     // icon resource
                        R.color.pdlg_color_green,      // icon tint
                        new PrettyDialogCallback() {         // icon OnClick listener
                            @Override
                            public void onClick() {
                            }
                        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",                     // button text
                        R.color.pdlg_color_white,      // button text color
                        R.color.pdlg_color_green,      // button background color
                        new PrettyDialogCallback() {         // button OnClick listener
                            @Override
                            public void onClick() {
                                // finish() ends the activity; cancelling the timer keeps its
                                // callbacks from firing on a closing screen.
                                finish();
                                if (timer != null)
                                    timer.cancel();
                                pDialog.dismiss();
                            }
                        }
                )
                .addButton(
                        "No",                     // button text
                        R.color.pdlg_color_white,      // button text color
                        R.color.email_color,      // button background color
                        new PrettyDialogCallback() {         // button OnClick listener
                            @Override
                            public void onClick() {
                                // No just closes the dialog; the countdown kept running while the
                                // dialog was shown.
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onTick and onFinish from updating views or opening dialogs after
        // the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        // Frees whatever sound is still loaded.
        releasePlayer();
        super.onDestroy();
    }
}
