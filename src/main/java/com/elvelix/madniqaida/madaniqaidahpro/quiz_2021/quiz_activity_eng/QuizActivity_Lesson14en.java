/*
 * Runs a ten-question, four-option quiz with a 30-second countdown per question, then passes the
 * tallies to ResultActivity. onCreate builds the question list in memory and creates the timer.
 * setNextQuestion shows the question at index and restarts the countdown; a tap on an option is
 * scored by checkAnswer and unlocks Next; Next resets the option styles and advances index. A
 * countdown that runs out counts a miss and shows a dialog whose OK simulates a Next tap. The
 * counters, index, timer and the one MediaPlayer are shared by these callbacks, and the timer must
 * exist before setNextQuestion first runs.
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

public class QuizActivity_Lesson14en extends AppCompatActivity {
    private TextView question, option1, option2, option3, option4, questionCounter;
    private TextView tvTimer;
    Question questionmodel;
    /**
     * index is the position in questions of the question on screen and is advanced only by the
     * Next branch of onClick; the three tallies are sent to ResultActivity.
     */
    int index = 0, correctAnswers = 0, wrongAnswer = 0, missedAnswer = 0;
    private TextView nextBtn, quizBtn;
    boolean isplaying = true;
    public static boolean isplayingAudio = true;
    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;
    private static final int START_TIME_IN_MILLIS = 30000;
    /**
     * Whole seconds in one countdown: 30000 / 1000 = 30.
     */
    int numberOfSeconds = START_TIME_IN_MILLIS / 1000;
    /**
     * Integer division: 100 / 30 truncates to 3 progress points per elapsed second.
     */
    int factor = 100 / numberOfSeconds;    //determine the factor of progress in seconds
    /**
     * Created once by resetTimer and reused; each setNextQuestion cancels it and starts it again
     * from the full 30 seconds.
     */
    CountDownTimer timer;
    /**
     * Holds at most one player: each play method releases the previous one before creating the
     * next, and onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer;

    FirebaseFirestore database;
    ArrayList<Question> questions;

    private ProgressBar quizQuestionProgress;


    /**
     * Builds the screen and the question list, creates the timer, shows the first question and
     * leaves Next disabled.
     */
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

        // In every entry the last argument repeats one of the four options word for word;
        // checkAnswer and showAnswer compare it with the option's displayed text using equals, so
        // any difference in spacing or punctuation would leave no option counted as right.
        questions.add(new Question("What is the name of 14 th lesson?", "Noon sakin or Tanween", "Meem sakin k Qawaid (Rules)", "Tashdeed", "Harakat ", "Noon sakin or Tanween"));
        questions.add(new Question("What is the meaning of Idgham?", "To Merge", "To Expel", "To supress", "None of these", "To Merge"));
        questions.add(new Question("What should be done if any letter from Yarmaloon letters appears after Noon sakin or Tanwin?", "Iqlab", "Izhar", "Idgham","Ikhfa", "Idgham"));
        questions.add(new Question(" In how many letters Gunnah should be done?", "2", "3", "5", "4", "2"));
        questions.add(new Question("which letters Gunnah should not be done?", "ب،م", "م،را", "لام،را", "و،ن", "لام،را"));
        questions.add(new Question("How many Yarmaloon letters are there?", "6", "2", "4","3", "6"));
        questions.add(new Question("Which of these letters are Yarmaloon letters?", "ی ،ر ، م ، ل ، و ، ن", "ب ، م ، و ، د ، ج", "ہ ، غ ، ح ، ن ، ھ ، و","ب ، ف ، م ، و", "ی ،ر ، م ، ل ، و ، ن"));
        questions.add(new Question("What is the meaning of Iqlab?", "To change (or) To Substitute", "To merge", "To hide", "To Express", "To change (or) To Substitute"));
        // Options two and four share the same text here; the answer is option one, so the matching
        // in showAnswer still finds it first.
        questions.add(new Question("What should be done if Letter  \"ب\"  appears after Tanween or Noon sakin?", "To change (or) To Substitute", "To express", "To hide","To express", "To change (or) To Substitute"));
        questions.add(new Question("if letter ب comes after (Noon Sakin And Tanveen) Which rules will be done?", "Izhar", "Idgham", "Iqlab","Ikhfa", "Iqlab"));

        getIntent().getStringExtra("catId");

        // The timer has to exist before setNextQuestion, which calls start() on it without a null
        // check.
        resetTimer();

        // The quiz button goes through the same confirmation dialog as the system back key.
        quizBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        setNextQuestion();
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        // Next stays disabled until an option is tapped.
        nextFalse();
    }


    /**
     * A disabled Next also acts as the "not yet answered" flag that onClick checks before scoring
     * an option tap.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }
    /**
     * Called once an option has been scored; from then on option taps are ignored until
     * setNextQuestion disables Next again.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: 29,400 ms left displays 29.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed whole seconds times factor: with 27,000 ms left, (30 - 27) * 3 = 9; at
                // 1,000 ms left, 29 * 3 = 87.
                int progress = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Reached only if no option was tapped, since a tap cancels the timer first, so
                // the question is counted as missed rather than wrong.
                missedAnswer++;
                playTimeUp();

            }
        };
    }

    /**
     * Marks the option whose text equals the answer with the right-answer style and check icon;
     * only the first match from option1 to option4 is marked, and nothing is marked if none
     * matches.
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
     * Restarts the countdown, then either shows the question at index or, once index has reached
     * the question count, shows the completion dialog and stops the timer again.
     */
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }

        // start() on the cancelled timer begins a fresh 30 seconds.
        timer.start();

        if (index < questions.size()) {
            // Shows a 1-based position: index 0 of 10 questions displays 1/10.
            questionCounter.setText(String.format("%d/%d",
                    index + 1, questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Each new question starts unanswered, so option taps are accepted again.
            nextFalse();

        } else {
            // index has reached or passed questions.size(), so the button is relabelled and the
            // completion dialog appears.
            nextBtn.setText("Result");

            showComplete(this);
            if (timer != null) {
                timer.cancel();
            }

        }
    }

    /**
     * Scores one tap by comparing the tapped option's text with the current answer, raising
     * exactly one counter and playing the matching sound; onClick cancels the timer before calling
     * this, so a scored question is not also counted as missed by onFinish.
     */
    void checkAnswer(TextView textView) {

        String selectedAnswer = textView.getText().toString();

        if (selectedAnswer.equals(questionmodel.getAnswer())) {
            //correct
            correctAnswers++;

            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);

            playSuccess();

        } else {
            // On a wrong tap the right option is highlighted first, then the tapped one is styled
            // as wrong.
            showAnswer();
            //wrong
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);

            playError();

        }
    }

    /**
     * Restores each option's own default background and clears the check or cross icon before the
     * next question is shown.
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
     * Handles taps on the four options and on Next, dispatching by view id.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled only after this question has been answered, so later taps are
                // ignored.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stops the countdown so onFinish cannot count this question as missed as well.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                nextEnable();
                break;

            case R.id.nextBtn:

                // This branch also runs when the time-up dialog's OK calls performClick on Next.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // Advances while index is at most the question count: with 10 questions, Next on
                // the last one moves index from 9 to 10 and setNextQuestion takes its completion
                // branch.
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

        }

    }

    /**
     * Plays the time-up sound, then shows the time-up dialog and a toast; any exception in the
     * block is printed and skips the steps after it, including the dialog.
     */
    private void playTimeUp(){
        try {
            // Releasing the previous player first keeps only one MediaPlayer alive at a time.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.error_eng);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void playError(){
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans_eng);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same release-then-create sequence as playError, with the correct-answer sound.
     */
    private void playSuccess(){
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans_eng);
        mediaPlayer.start();
    }
    /**
     * Plays the result sound and shows a non-cancellable dialog whose only button opens
     * ResultActivity with the four totals; this activity is not finished by it.
     */
    private void showComplete(Context context){
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen_eng);
        mediaPlayer.start();

        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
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

                                Intent intent = new Intent(QuizActivity_Lesson14en.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                // total is the question count, 10 here, however many questions
                                // were actually answered.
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
     * Non-cancellable, so the only way out is OK, which advances to the next question.
     */
    private void timeup(Context context){
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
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

                                // moves on to the next question once the time-up dialog is confirmed
                                nextBtn.performClick();
                                pDialog.dismiss();

                            }
                        }
                ).show();
    }
    /**
     * Asks for confirmation; Yes hands off to onBackPressed, which opens its own confirmation
     * dialog, then cancels the timer and closes this one, while No only closes it.
     */
    private void finishQuiz() {

        final PrettyDialog pDialogs = new PrettyDialog(this);
        pDialogs.setCancelable(false);
        pDialogs
                .setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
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
                                pDialogs.dismiss();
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

                                pDialogs.dismiss();
                            }
                        }
                )
                .show();

    }
    /**
     * Replaces the default back behaviour with a confirmation dialog; the countdown is not paused
     * while it is open, so with No the timer keeps running.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialogs = new PrettyDialog(this);
        pDialogs.setCancelable(false);
        pDialogs
                .setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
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

                                finish();
                                // finish() does not stop a CountDownTimer by itself, so it is
                                // cancelled here as well as in onDestroy.
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialogs.dismiss();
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

                                pDialogs.dismiss();
                            }
                        }
                )
                .show();
    }

    /**
     * Cancelling the timer keeps onFinish from firing and opening a dialog after the activity is
     * gone; the last player is released too.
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
