/*
 * Runs a timed, ten-question multiple-choice quiz for lesson 13 and hands the score to
 * ResultActivity. onCreate builds the question list and the countdown, then setNextQuestion shows
 * the first question and starts the countdown. An option tap stops the countdown, scores the
 * answer and enables Next; Next clears the option styling, advances index and calls
 * setNextQuestion again. When the countdown runs out, the question is counted as missed and a
 * dialog offers to move on. Once index passes the last question, a completion dialog sends the
 * correct, wrong and missed counts and the total to ResultActivity. A single MediaPlayer is shared
 * by every sound, and each sound releases the previous one first.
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

public class QuizActivity_Lesson13en extends AppCompatActivity {
    private TextView question, option1, option2, option3, option4, questionCounter, quizBtn;
    private TextView tvTimer;
    private ProgressBar quizQuestionProgress;
    private TextView nextBtn;
    /**
     * Countdown length per question in milliseconds. It must describe the same span as
     * numberOfSeconds, because the progress formula subtracts the remaining whole seconds from
     * numberOfSeconds.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    private MediaPlayer mediaPlayer;

    /**
     * Zero-based position of the question on screen. It equals questions.size() once the last
     * question has been passed.
     */
    int index = 0;
    int correctAnswers = 0;
    /**
     * wrongAnswer is raised in checkAnswer and missedAnswer in the timer's onFinish. Both are sent
     * to ResultActivity together with correctAnswers.
     */
    int wrongAnswer = 0, missedAnswer = 0;
    boolean isplaying = true;
    ArrayList<Question> questions;
    Question questionmodel;
    int numberOfSeconds = 30;
    /**
     * Integer division: 100 / 30 yields 3, so after all 30 seconds have elapsed the progress bar
     * reads 90.
     */
    int factor = 100 / numberOfSeconds;
    CountDownTimer timer;

    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;
    public static boolean isplayingAudio = true;
    FirebaseFirestore database;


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
        questions = new ArrayList<>();
        // The last constructor argument is the answer. checkAnswer and showAnswer compare it with
        // the option text by exact String equality, so it must match one of the four options
        // character for character, including spaces.
        questions.add(new Question("What is the name of 13 lesson?", "Harakat", "Tanween", "Tashdeed", "Mashq (practice)", "Tashdeed"));
        questions.add(new Question("What is Tashdeed?", "W-shaped diacrituc sign", "Daal like curved shape", "Jazm like sign", "None of these","W-shaped diacrituc sign"));
        questions.add(new Question("Tashdeed bearing words are called as?", "Sakin", "Mutaharrik ", "Mushadad", "Mufrid (Individual letter)","Mushadad"));
        questions.add(new Question("How to read Tashdeed?", "One time", "Three time", "Two time", "Four time","Two time"));
        questions.add(new Question("Which letter is that which is read first by Combining with Mutaharrik letter and second time with its own Harakat?", "Sakin letters", "Mutaharrik letters", "Mushadad letters", "Tanween","Mushadad letters"));
        questions.add(new Question("How to read Noon Mushadad And Meem Mushadad?", "With stress", "With Gunnah", "By doing Qalqalah", "By making sakin","With Gunnah"));
        questions.add(new Question("How to read Qalqalah letters when they are Mushadad?", "With stress", "With Gunnah", "By doing Qalqalah", "By making sakin","With stress"));
        questions.add(new Question("If first letter is Mutaharrik, second letter is sakin and third letter is Mushadad which letter will be read by combining with Mutaharrik? ", "First Sakin letter", "Second Sakin letter", "Third Mushadad letter", "None of these","Third Mushadad letter"));
        questions.add(new Question(" What is the meaning of Gunnah?", "Taking the sound in Nose", "Middle of throat", "Stressing the voice", "Tip of the tongue","Taking the sound in Nose"));
        questions.add(new Question("What is the length of Gunnah?", "Equal to one Alif", "Equal to Five Alif", "Equal to Four Alif ", "Equal to three Alif","Equal to one Alif"));
        getIntent().getStringExtra("catId");
        // The timer has to exist before setNextQuestion runs, because setNextQuestion calls
        // timer.start() directly.
        resetTimer();
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        setNextQuestion();
        // These animations are used only when Next is tapped, so loading them after the first
        // question is shown is enough.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);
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


    /**
     * Builds one CountDownTimer that ticks every second for 30 seconds. It is reused for every
     * question: setNextQuestion cancels it and calls start() again, which restarts the full
     * 30-second span.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, rounded down, so 12 400 ms displays as 12.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed whole seconds. With 12 400 ms left, 12 400 / 1000 = 12, so 30 - 12 = 18
                // seconds have elapsed and the progress is 18 * 3 = 54.
                int progress = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progress);

            }

            @Override
            public void onFinish() {
                // Runs only when the countdown ends before any option is tapped, because an option
                // tap cancels the timer first.
                missedAnswer++;
                playTimeUp();

            }
        };
    }

    /**
     * Finds the option whose text equals the stored answer, checking options 1 to 4 in order, and
     * marks it green with a check icon. If no option text matches, nothing is marked.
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
     * Cancelling and then starting restarts a full 30-second countdown for every question shown.
     */
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }
        timer.start();
        if (index < questions.size()) {
            // For index 0 of the ten questions this shows "1/10"; for index 9 it shows "10/10".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Next stays disabled until an option is tapped. onClick also treats a disabled Next
            // as meaning the question is still unanswered.
            nextFalse();


        } else {
            nextBtn.setText("Result");
            showComplete(this);

            // The countdown was just restarted above, so it is cancelled here to keep onFinish
            // from firing while the completion dialog is open.
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * A correct choice raises correctAnswers, turns the chosen option green and plays the success
     * sound. A wrong choice first reveals the correct option through showAnswer, then raises
     * wrongAnswer and marks the chosen option red with a cross.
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
     * Restores each option's own default background, which differs per option, and removes the
     * check or cross icon left by the last answer.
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
     * Handles the option views and the Next button, telling them apart by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled only once the current question has been answered, so further
                // taps are ignored until the next question is shown.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown here means an answered question can no longer be counted
                // as missed by onFinish.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                // Enabling Next doubles as the answered flag, so the guard above blocks a second
                // scoring of the same question.
                nextEnable();
                break;
            case R.id.nextBtn:
                // The styling must be cleared before the next question is shown, or the previous
                // green and red marks stay visible on the new options.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // Each tap here increments index and lets setNextQuestion choose between showing
                // the next question and showing the completion dialog.
                if (index <= questions.size()) {
                    index++;

                    setNextQuestion();
                } else {
                    showComplete(this);

                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }

    /**
     * Plays the time-up sound and shows the time-up dialog. The try block keeps a failure in audio
     * setup from stopping the toast and the dialog from running.
     */
    private void playTimeUp() {
        try {
            // Releasing the previous player before creating a new one keeps at most one
            // MediaPlayer alive at a time.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.error_eng);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {
            ex.printStackTrace();

        }

    }

    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans_eng);
            mediaPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same release-then-create pattern as the other sounds, but without a try block, so an
     * exception from MediaPlayer here reaches the caller, checkAnswer.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans_eng);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a dialog that cannot be cancelled, so the only way forward
     * is its button. For example, 7 correct, 2 wrong and 1 missed are passed as correct=7,
     * wrong=2, missed=1 and total=10.
     */
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen_eng);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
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
                                // The counts are read when the button is pressed, not when the
                                // dialog is built, so they are the final values.
                                Intent intent = new Intent(QuizActivity_Lesson13en.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                intent.putExtra("total", questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);
                                startActivity(intent);
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }

    /**
     * Shown from onFinish after missedAnswer has already been raised. Its single button triggers a
     * click on the Next button before dismissing.
     */
    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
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
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();


    }

    /**
     * A confirmation dialog like the one in onBackPressed, except that Yes calls onBackPressed,
     * which opens that method's own confirmation dialog.
     */
    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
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
                                onBackPressed();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();
                            }
                        }
                )
                .addButton("No", R.color.pdlg_color_white, R.color.email_color, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        pDialog.dismiss();


                    }
                })
                .show();
    }

    /**
     * Overrides back navigation so the user must confirm before the quiz closes; the quiz button
     * in onCreate leads here as well. Yes finishes the activity and stops the countdown. No only
     * dismisses the dialog, and the countdown keeps running underneath it.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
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
                        }
                )
                .addButton("No", R.color.pdlg_color_white, R.color.email_color, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        pDialog.dismiss();


                    }
                })
                .show();
    }

    /**
     * Cancels the timer so onFinish cannot update views or open dialogs after the activity is
     * gone, and releases the last MediaPlayer that was created.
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
