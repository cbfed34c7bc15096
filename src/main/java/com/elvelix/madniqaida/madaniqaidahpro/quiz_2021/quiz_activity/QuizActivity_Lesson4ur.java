/*
 * Runs a timed multiple-choice quiz over four questions held in a local list, showing one question
 * at a time. setNextQuestion shows the question at index and restarts a 30-second CountDownTimer.
 * Tapping an option stops the timer, scores the choice through checkAnswer and enables Next; a
 * timeout instead counts a miss and opens a dialog whose OK clicks Next for the user. Next clears
 * the option marks, increments index and calls setNextQuestion again, which opens the completion
 * dialog once index passes the last question. The tallies shared by these paths go to
 * ResultActivity from that dialog, and each new sound releases the one MediaPlayer held before.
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

public class QuizActivity_Lesson4ur extends AppCompatActivity {

    private TextView option1, option2, option3, option4;
    private TextView questionCounter;
    private TextView nextBtn;
    private TextView question;
    private MediaPlayer mediaPlayer;
    /**
     * The question on screen; setNextQuestion assigns it, and checkAnswer and showAnswer compare
     * its answer with option text.
     */
    Question questionmodel;

    /**
     * Position of the shown question in questions; a value equal to or past the list size means
     * the quiz is over.
     */
    int index = 0;
    /**
     * correctAnswers and wrongAnswer are raised only by checkAnswer, missedAnswer only by the
     * timer's onFinish, and all three are read when building the ResultActivity intent.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    boolean isplaying = true;
    public static boolean isplayingAudio = true;

    CountDownTimer timer;
    ArrayList<Question> questions;
    FirebaseFirestore database;
    private TextView quizBtn;
    private TextView tvTimer;

    private Animation myFabOpenAnim;
    private Animation myFabCloseAnim;


    /**
     * Countdown length for each question; resetTimer builds the timer from it with one tick per
     * second.
     */
    private static final int START_TIME_IN_MILLIS = 30000;


    int numberOfSeconds = 30;
    /**
     * Integer division makes factor 3, so the bar shows elapsed seconds times 3: with 12 seconds
     * left, progress is (30 - 12) * 3 = 54.
     */
    int factor = 100 / numberOfSeconds;
    private ProgressBar quizQuestionProgress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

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



        // Answers are matched to options by exact text with equals, so each question's answer
        // string must be spelled exactly like one of its four options.
        questions = new ArrayList<>();

        questions.add(new Question("سبق نمبر 4 کا کیا نام ہے؟", "قریب الصوت", "مفردات",
                "حرکات", "ان میں سے کونی نہیں", "قریب الصوت"));

        questions.add(new Question("قریب الصوت کا معنٰی کیاہے؟", "ملتی جُلتی آوازمیں فرق کرنا",
                "آواز کو مکس کرنا", "آواز کو جوڑنا", "کوئی بھی نہیں", "ملتی جُلتی آوازمیں فرق کرنا"));

        questions.add(new Question("حروفِ قریب الصوت کتنے ہیں؟", "16", "15", "20",
                "کوئی بھی نہیں", "16"));

        questions.add(new Question("قریب الصوت میں کس بات کا زیادہ خیال رکھنا چاہئے؟",
                "حرکات کی ادائیگی", "ملتے جُلتے الفاظ میں فرق", "دونوں",
                "کوئی بھی نہیں", "ملتے جُلتے الفاظ میں فرق"));

        // The Nastaleeq font from assets goes on the question and the four options only; the
        // counter and buttons keep their default font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        question.setTypeface(typeface);
        option1.setTypeface(typeface);
        option2.setTypeface(typeface);
        option3.setTypeface(typeface);
        option4.setTypeface(typeface);

        getIntent().getStringExtra("catId");

        // Must run before setNextQuestion: it only builds the timer, and setNextQuestion calls
        // timer.start() without a null check.
        resetTimer();

        // Routed through onBackPressed so leaving from this button also asks for confirmation.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setNextQuestion();

        // Loaded once here and replayed on all four options each time Next is pressed.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        nextFalse();
    }


    /**
     * Besides greying out Next, the disabled state tells onClick that the current question has not
     * been answered yet.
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
     * Only constructs the countdown; setNextQuestion starts it, and option taps, the end of the
     * quiz and onDestroy cancel it.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 29500 ms left shows 29, and the same truncated
                // value drives the progress bar.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                int time = (int) (millisUntilFinished / 1000);
                int progress = (numberOfSeconds - time) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Unanswered question counts as missed
                missedAnswer++;
                // Plays the time-up sound and opens the dialog whose OK button moves on to the
                // next question.
                playTimeUp();
            }
        };
    }





    /**
     * Checks the options in order 1 to 4 and marks only the first whose text equals the answer; if
     * none match, nothing changes.
     */
    void showAnswer() {
        if (questionmodel.getAnswer().equals(option1.getText().toString()))
        {
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }
        else if (questionmodel.getAnswer().equals(option2.getText().toString()))
        {
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }
        else if (questionmodel.getAnswer().equals(option3.getText().toString()))
        {
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }
        else if (questionmodel.getAnswer().equals(option4.getText().toString()))
        {
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }
    }

    void setNextQuestion() {



        // Cancelling before start makes each question begin from the full 30 seconds and leaves
        // only one countdown running.
        if (timer != null) {
            timer.cancel();

        }
        timer.start();

        if (index < questions.size()) {

            // The counter is 1-based: index 2 of four questions shows "3/4".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));

            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Next stays disabled until an option is tapped, which also makes onClick accept that
            // tap.
            nextFalse();

        } else {

            // End branch: the timer started above is cancelled just after the completion dialog
            // opens.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson4ur.this);
            if (timer != null) {
                timer.cancel();
            }

        }
    }

    void checkAnswer(TextView selectedOption) {
        // A correct choice adds to the tally, turns green with a check icon and plays the success
        // sound.
        if (selectedOption.getText().toString().equals(questionmodel.getAnswer())) {
            correctAnswers++;

            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_right));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);


            playSuccess();

        } else {

            // On a wrong choice the correct option is highlighted first, then the chosen one is
            // marked wrong, so the user sees both.
            showAnswer();
            wrongAnswer++;
            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);



            playError();
        }
    }

    /**
     * Restores each option's own background and removes the icons, undoing every mark checkAnswer
     * and showAnswer may have made.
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
     * Handles taps on the four options and on Next, told apart by view id.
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

                // Stopping the countdown here keeps onFinish from also counting this answered
                // question as missed.
                if (timer != null) {
                    timer.cancel();

                }
                checkAnswer((TextView) view);
                // Enabling Next both lets the user advance and blocks further option taps on this
                // question.
                nextEnable();
                break;

            case R.id.nextBtn:
                // Clearing the marks before the next question's text is set keeps the previous
                // result from showing on it.
                reset();

                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // With four questions, pressing Next on the last one (index 3) makes index 4, and
                // setNextQuestion then takes its end branch and shows the completion dialog.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();

                } else {

                    showComplete(QuizActivity_Lesson4ur.this);
                    if (timer != null) {
                        timer.cancel();
                    }

                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();


                }
                break;
        }

    }

    /**
     * The sound, dialog and toast share one try block, so an exception from any step is printed
     * and the later steps are skipped.
     */
    private void playTimeUp() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson4ur.this, R.raw.time_up);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson4ur.this);
            Toast.makeText(QuizActivity_Lesson4ur.this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Releases the previous player before creating a new one, so only one MediaPlayer is held at a
     * time.
     */
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson4ur.this, R.raw.wrong_ans);
            mediaPlayer.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same release-then-create order as the other sounds, but with no exception handling around
     * it.
     */
    private void playSuccess() {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson4ur.this, R.raw.correct_ans);
        mediaPlayer.start();


    }


    /**
     * The dialog cannot be cancelled, so its button is the only way out of it.
     */
    private void showComplete(Context context) {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson4ur.this, R.raw.result_screen);
        mediaPlayer.start();
        PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.
                setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                    }
                })
                .setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton("چیک رزلٹ", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // For four questions with two right, one wrong and one timed out, the
                        // extras are correct=2, total=4, wrong=1, missed=1; this activity is not
                        // finished, so it stays beneath ResultActivity.
                        Intent intent = new Intent(QuizActivity_Lesson4ur.this, ResultActivity.class);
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


    private void timeup(Context context) {

        // Not cancellable, so the countdown's end can only be acknowledged through OK.
        PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.
                setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                    }
                })
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Triggers the Next button's click so the quiz advances without the user
                        // tapping Next.
                        nextBtn.performClick();
                        pDialog.dismiss();

                    }
                })
                .show();
    }

    private void finishQuiz() {
        PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson4ur.this);
        pDialog.setCancelable(false);
        pDialog.
                setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                    }
                })
                .setTitle("Are you sure?")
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
     * Replaces the default back behaviour with a confirmation; super is not called, so back alone
     * never closes the quiz.
     */
    @Override
    public void onBackPressed() {
        PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson4ur.this);
        pDialog.setCancelable(false);
        pDialog.
                setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                    }
                })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Yes closes the activity and stops the countdown so its onFinish cannot
                        // fire afterwards.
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

                        // No only closes the dialog; the countdown was never paused, so time kept
                        // running while it was open.
                        pDialog.dismiss();
                    }
                })
                .show();

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from counting a miss, playing a sound and opening a
        // dialog after the activity is gone; the player is then released.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
