/*
 * Runs a timed quiz of twelve multiple-choice questions on one screen and counts correct, wrong
 * and missed answers. onCreate fills a fixed list, builds one 30-second CountDownTimer and shows
 * the first question. onClick(View) handles taps by view id. An option tap cancels the timer,
 * scores the choice by comparing texts and enables Next. If the timer runs out, a miss is counted
 * and a dialog opens whose OK taps Next. Next clears the option styling, advances index and
 * restarts the timer through setNextQuestion. Once index passes the last question, a
 * non-cancelable dialog offers to open ResultActivity with the four tallies as extras.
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
 * All quiz state lives in instance fields. index, the three tallies and questionmodel are shared
 * by the scoring path, the timer callback and the result dialog, so nothing resets them between
 * questions.
 */
public class QuizActivity_Lesson11en extends AppCompatActivity {

    private TextView question, option1, option2, option3, option4, questionCounter, tvTimer, nextBtn,quizBtn;
    private ProgressBar quizQuestionProgress;
    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;
    private MediaPlayer mediaPlayer;
    public static boolean isplayingAudio =true;

    Question questionmodel;
    ArrayList<Question> questions;
    /**
     * Zero-based position of the current question. It keeps growing past the last question (to
     * questions.size() and beyond), and setNextQuestion treats that as completion.
     */
    int index = 0;
    /**
     * Together with wrongAnswer and missedAnswer, this is only ever incremented, never cleared,
     * and passed unchanged to ResultActivity.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    boolean isplaying = true;

    CountDownTimer timer;
    private static final int START_TIME_IN_MILLIS = 30000;
    int numberOfSeconds = 30;
    /**
     * Integer division gives 100 / 30 = 3, so the progress value moves in steps of 3 and reaches
     * only 30 * 3 = 90 at zero seconds left.
     */
    int factor = 100 / numberOfSeconds;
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


        // Assumes the activity theme supplies an action bar, because getSupportActionBar() returns
        // null when it does not.
        getSupportActionBar().hide();


        questions = new ArrayList<>();

        // Each entry ends with the text of the correct choice, which repeats one of the four
        // choice strings exactly. Scoring compares displayed option text with getAnswer() using
        // equals, so spacing and punctuation must match.
        questions.add(new Question("What is name of 11th lesson?", "Harakat",
                "Tanveen", "Sakoon (Jazm)", "Exercise", "Sakoon (Jazm)"));
        questions.add(new Question("What is the sign of Jazm?", "Similar to Tashdeed",
                "Daal like Curved sign", "Oblong (or) Elongated", "Similar to Jazm", "Daal like Curved sign"));
        questions.add(new Question("Jazm can be read?", "By combining with the Mutaharrik preceding it",
                "By combining with the Mutaharrik succeeding it.", "By combining with Mustaliya letters.", "None of these.", "By combining with the Mutaharrik preceding it"));
        questions.add(new Question("Another name of Jazm?", "Sakoon", "Tashdeed",
                "Hamzah", "None of these", "Sakoon"));
        questions.add(new Question("What is Hamzah sakinah?", "Hamzah bearing Harakat",
                "Hamzah bearing Tashdeed", "Hamzah bearing Jazm", "Hamzah bearing Tashdeed.", "Hamzah bearing Jazm"));
        questions.add(new Question("Hamzah has shapes? ", "2", "1", "3",
                "4", "2"));
        questions.add(new Question("How we read Hamzah sakinah?", "With Elongation",
                "Always With a jerk", "With Gunnah", "By elongating upto 2- Harakat.", "Always With a jerk"));
        questions.add(new Question("How many Qalqalah letters are there?", "5", "6", "4",
                "3", "5"));
        questions.add(new Question("What is the combination of Qalqalah letters?", "قطب جد", "قطب",
                "جد", "None of these", "قطب جد"));
        questions.add(new Question("What is the meaning of Qalqalah?", "Movement",
                "Motion", "Movement and Motion", "Motion", "Movement and Motion"));
        questions.add(new Question("What is Jumbish?", "Sound echoes",
                "Vibration", "Colliding sound", "None of these", "Sound echoes"));
        questions.add(new Question("When Qalqalah should be clear?", "When Qalqalah letters are Mutaharrik ",
                "When Qalqalah letters are sakin", "When Qalqalah letters are Mushadad",
                "When Qalqalah letters are Mutaharrik", "When Qalqalah letters are sakin"));

        getIntent().getStringExtra("catId");

        // Must run before setNextQuestion, which calls timer.start() without a null check.
        resetTimer();
        // The quit button reuses the back-press confirmation dialog instead of closing the screen
        // directly.
        quizBtn.setOnClickListener(v -> {
            onBackPressed();

        });

        setNextQuestion();

        // Loaded after the first question is shown. Only the Next branch of onClick uses these
        // animations.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();

    }

    /**
     * The enabled state of Next also serves as the "already answered" flag that onClick checks
     * before scoring an option tap.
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
     * Only builds the timer and does not start it. The same instance is reused for every question,
     * because start() after cancel() counts down from 30 seconds again.
     */
    void resetTimer(){
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left. For example, 17 500 ms left displays "17".
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed whole seconds times factor. With 17 s left: (30 - 17) * 3 = 39.
                int progress = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;

                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
              // A timeout counts as a miss. The dialog opened by playTimeUp then moves the quiz
              // on.
              missedAnswer++;
              playTimeUp();

            }
        };

    }


    // set show answer
    void showAnswer(){
        // The else-if chain marks only the first option whose text equals the answer. In the
        // question whose answer is "Movement and Motion", only option 3 matches, even though
        // "Motion" appears twice among the choices.
        if (questionmodel.getAnswer().equals(option1.getText().toString()))
        {
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option2.getText().toString()))
        {
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option3.getText().toString()))
        {
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (questionmodel.getAnswer().equals(option4.getText().toString()))
        {
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }


    }
    void setNextQuestion(){
        // Cancel then start restarts the countdown for each question. The start happens before the
        // index check, so past the end the timer is started and then cancelled again in the else
        // branch.
        if (timer != null)
            timer.cancel();
        timer.start();
        if (index < questions.size())
        {
            // Shows a one-based position: index 0 of 12 questions displays "1/12".
            questionCounter.setText(String.format("%d/%d", (index+1),
                    questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // A new question begins unanswered, so option taps are scored again and Next stays
            // disabled.
            nextFalse();

        }else
        {
            // Reached when index equals or exceeds questions.size(). The completion dialog opens
            // and no question text is changed.
            nextBtn.setText("Result");
            showComplete(this);
            if(timer!=null)
                timer.cancel();


        }
    }
    // check answer
    void checkAnswer(TextView textView){
        // Scoring is done by text, not by view id, so it works for whichever option view was
        // tapped.
        String selectedAnswer = textView.getText().toString();
        if (selectedAnswer.equals(questionmodel.getAnswer()))
        {
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        }else
        {
            // The correct option is highlighted first, and then the tapped view gets the wrong
            // style. Their texts differ, so the two never style the same view.
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }
    }

    //reset button
    void reset(){
        // Each option has its own default background, so all four are restored separately, and the
        // check or cross icons are cleared.
        option1.setBackground(getResources().getDrawable(R.drawable.button_quiz1));
        option2.setBackground(getResources().getDrawable(R.drawable.button_quiz2));
        option3.setBackground(getResources().getDrawable(R.drawable.button_quiz3));
        option4.setBackground(getResources().getDrawable(R.drawable.button_quiz4));

        option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);




    }

    // onClick Functioning
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                if (nextBtn.isEnabled())
                    break;
                // Cancelling here stops onFinish from counting a miss for a question that was just
                // answered.
                if (timer != null)
                    timer.cancel();
                // The cast holds because only the four option ids reach this point.
                TextView selected = (TextView) view;
                checkAnswer(selected);
                // Options stay clickable after a choice, but once Next is enabled further taps
                // are ignored, so each question is scored only once.
                nextEnable();

                break;


            case R.id.nextBtn:
                // Styling is cleared and the entry animation starts before setNextQuestion writes
                // the next question's text into the same views.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // With 12 questions, a tap on the last one (index 11) gives index 12 and opens
                // completion in setNextQuestion. Another tap at index 12 still passes this check
                // (12 <= 12), so the else branch runs only once index is 13 or more.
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

    // on play time up error
    private void playTimeUp() {
        try {
            // Each sound creates a new MediaPlayer and overwrites the field. The earlier player
            // is released first.
            releasePlayer();
            // Plays the time-up sound, then opens the time-up dialog. The catch logs any failure
            // so the timer callback does not crash the screen.
            mediaPlayer = MediaPlayer.create(this, R.raw.error_eng);
            mediaPlayer.start();

            timeup(this);

            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // on play error
    private void playError() {
        try {
            releasePlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans_eng);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //on play success
    private void playSuccess() {

        // Releasing first keeps at most one MediaPlayer alive through the shared field.
        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans_eng);
        mediaPlayer.start();

    }

    /**
     * Setting the field to null after release lets later calls tell that no player is held.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer keeps running after the activity is destroyed unless cancelled. Its onFinish
        // would then count a miss and try to show a dialog on a dead screen.
        if (timer != null) {
            timer.cancel();
        }
        releasePlayer();
        super.onDestroy();
    }

    //on play complete
    private void showComplete(final Context context) {
        // The result sound replaces any answer sound still held in the shared player.
        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen_eng);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
        // Non-cancelable, so the only way out is the button that opens ResultActivity.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                            }
                        }
                )
                .setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton(
                        "چیک رزلٹ",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.pdlg_color_green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                // total is the list size, so correct + wrong + missed can be
                                // compared against it on the result screen.
                                Intent intent = new Intent(QuizActivity_Lesson11en.this, ResultActivity.class);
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

    private void timeup(final Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        // Non-cancelable, so the user must press OK, which advances to the next question.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                            }
                        }
                )
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton(
                        "OK",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.pdlg_color_green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                // Simulates a tap on Next, which resets the options, increments
                                // index and restarts the timer. Completion is shown instead if the
                                // timed-out question was the last one.
                                nextBtn.performClick();
                                pDialog.dismiss();

                            }
                        }
                )

                .show();
    }

    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                            }
                        }
                )
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.pdlg_color_green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                QuizActivity_Lesson11en.this.onBackPressed();
                                if (timer != null){
                                    timer.cancel();
                                }
                                pDialog.dismiss();


                            }
                        }
                )
                .addButton(
                        "No",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.email_color,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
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
        // Replaces the default back behaviour: super.onBackPressed() is never called, so the
        // screen closes only through the Yes button.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                            }
                        }
                )
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.pdlg_color_green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                // finish() leads to onDestroy, which also cancels the timer and
                                // releases the player. The explicit cancel here stops the
                                // countdown at once.
                                QuizActivity_Lesson11en.this.finish();
                                if (timer != null){
                                    timer.cancel();
                                }
                                pDialog.dismiss();


                            }
                        }
                )
                .addButton(
                        "No",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.email_color,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                pDialog.dismiss();

                            }
                        }
                )

                .show();
    }
}
