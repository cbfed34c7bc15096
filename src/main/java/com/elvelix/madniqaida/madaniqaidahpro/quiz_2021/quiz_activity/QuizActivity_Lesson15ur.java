/*
 * Runs a four-question, timed multiple-choice quiz shown in Urdu, scores each answer, and passes
 * the totals to ResultActivity. onCreate fills the question list, builds one CountDownTimer, and
 * shows the first question. The index, score counters, timer and MediaPlayer fields carry state
 * between the click handler, the timer callbacks and the dialogs. Picking an option stops the
 * timer, marks the pick right or wrong, and enables the next button. If 30 seconds pass with no
 * pick, the question counts as missed and a dialog appears whose OK presses the next button;
 * moving past the last question shows a completion dialog that opens the results screen.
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

public class QuizActivity_Lesson15ur extends AppCompatActivity {

    /**
     * Length of each question's countdown; resetTimer ticks it once per second, and
     * numberOfSeconds below must agree with it for the progress bar arithmetic to line up.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    private ProgressBar quizQuestionProgress;
    private TextView tvTimer, questionCounter, question, option1, option2, option3, option4, nextBtn, quizBtn;
    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;
    private MediaPlayer mediaPlayer;
    public static boolean isplayingAudio = true;
    /**
     * index points into questions; the three counters, together with the question count, are
     * exactly what the completion dialog sends to the result screen.
     */
    int index = 0, correctAnswers = 0, wrongAnswer = 0, missedAnswer = 0;
    FirebaseFirestore database;
    boolean isplaying = true;
    CountDownTimer timer;
    ArrayList<Question> questions;
    Question questionmodel;
    int numberOfSeconds = 30;
    /**
     * Integer division makes this 100 / 30 = 3, so the progress bar grows in steps of 3 for every
     * elapsed second.
     */
    int factor = 100 / numberOfSeconds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_arabic);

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

        // Each Question takes the prompt, four option texts and the answer; the answer must equal
        // one option character for character, because checkAnswer and showAnswer match by text,
        // not by position.
        questions = new ArrayList<>();

        // ################### Question 1 ###################
        questions.add(new Question("سبق نمبر 15 کا نام بتائیں؟",
                "حرکات", "تنوین",
                "میم ساکن کے قواعد",
                "مشق",
                "میم ساکن کے قواعد"));
        // ################### Question 2 ###################
        questions.add(new Question("میم ساکن کے بعد دوسری میم آجائے تو کیا ہو گا؟",
                "اظہار شفوی",
                "اخفائے شفوی",
                "ادغام شفوی", "اقلاب",
                "ادغام شفوی"));
        // ################### Question 3 ###################
        questions.add(new Question("میم ساکن کے بعد ب آجائے تو کیا ہو گا؟",
                "ادغام شفوی",
                "اخفائے شفوی",
                "اظہار شفوی", "ادغام",
                "اخفائے شفوی"));
        // ################### Question 4 ###################
        questions.add(new Question("میم ساکن کے بعد (ب اور م) کے علاوہ کوئی دوسرا حرف آ جائے تو کیا ہو گا؟",
                "اظہار شفوی",
                "ادغام شفوی",
                "اخفائے شفوی", "اخفاء",
                "اظہار شفوی"));

        getIntent().getStringExtra("catId");


        // Must run before setNextQuestion, which calls timer.start() without checking that the
        // timer exists.
        resetTimer();

        // Goes through the overridden onBackPressed, so leaving by this button also asks for
        // confirmation first.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setNextQuestion();

        // Loaded after the first question is shown; the open animation is only played when the
        // next button is clicked.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();

    }

    /**
     * A disabled next button doubles as the "not answered yet" state: onClick accepts option taps
     * only while it is disabled.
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
     * Builds, but does not start, the one timer reused for every question; setNextQuestion cancels
     * and restarts it each time.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 12,400 ms left the label reads 12, and the progress is (30 - 12) *
                // 3 = 54.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                int progressTick = (int) (millisUntilFinished / 1000);
                int complete = (numberOfSeconds - progressTick) * factor;
                quizQuestionProgress.setProgress(complete);
            }

            @Override
            public void onFinish() {
                // Reached only when no option was tapped in time, since answering cancels the
                // timer; the question is counted as missed before the time-up dialog opens.
                missedAnswer++;
                playTimeUp();
            }
        };
    }


    /**
     * Compares the stored answer with each option's text in order and marks only the first match;
     * if no option matches, nothing is highlighted.
     */
    void showAnswer() {
        if (questionmodel.getAnswer().equals(option1.getText().toString()))
        {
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
     * Restarts the shared timer, then either loads questions[index] or, once index has run past
     * the end, shows completion. Because start comes before the bounds check, the completion
     * branch starts the timer and then cancels it again.
     */
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }
        timer.start();
        if (index < questions.size()) {
            // The counter is 1-based: index 0 of four questions shows "1/4".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Keeps next locked until this question is answered or its time runs out.
            nextFalse();
        } else {
            nextBtn.setText("Result");
            showComplete(this);

            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Scores the tapped option. On a wrong pick it first reveals the right option through
     * showAnswer, then paints the tapped one as wrong, so both stay visible until reset.
     */
    void checkAnswer(TextView selectedOption) {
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
     * Puts back each option's default background and clears the check or cross icons left by
     * checkAnswer and showAnswer before the next question appears.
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
     * Handles taps on the four options and on the next button, matched by view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:

                // Only the first tap per question is scored; later taps fall through here because
                // the answer already enabled next.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the timer keeps onFinish from also counting a miss for a question that
                // was answered.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) v);
                nextEnable();
                break;


            case R.id.nextBtn:
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // Trace with four questions: on the last question index is 3, and next raises it
                // to 4, so setNextQuestion shows completion. Another click passes again (4 <= 4)
                // and moves index to 5; only a click after that reaches the else branch.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }

    }

    /**
     * Every play method releases the previous MediaPlayer before creating a new one, so at most
     * one clip is held at a time. timeup is inside the try, so an exception from the player also
     * skips the dialog and the toast.
     */
    private void playTimeUp() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson15ur.this, R.raw.time_up);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(QuizActivity_Lesson15ur.this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson15ur.this, R.raw.wrong_ans);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson15ur.this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a dialog that back or an outside tap cannot dismiss.
     * Nothing here calls finish, so the quiz stays on the back stack under ResultActivity.
     */
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson15ur.this, R.raw.result_screen);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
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
                                Intent result = new Intent(QuizActivity_Lesson15ur.this, ResultActivity.class);
                                result.putExtra("correct", correctAnswers);
                                // total is questions.size(), which is 4 here.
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
     * A dialog that back or an outside tap cannot dismiss; its OK button clicks nextBtn, so a
     * timed-out question advances through the same path as a manual next.
     */
    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_timer,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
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

                        })
                .show();
    }

    /**
     * Its Yes button calls onBackPressed, which opens the confirmation below instead of closing
     * directly.
     */
    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson15ur.this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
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
                                onBackPressed();
                                if (timer != null) {
                                    timer.cancel();
                                }

                                pDialog.dismiss();

                            }

                        })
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

    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson15ur.this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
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
                                // finish() only schedules the close, so the timer cancel on the
                                // next line still runs in this callback; onDestroy cancels it
                                // again.
                                finish();
                                if (timer != null) {
                                    timer.cancel();
                                }

                                pDialog.dismiss();

                            }

                        })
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
