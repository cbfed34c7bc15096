/*
 * Runs a timed quiz of six multiple-choice questions on one screen, keeps score, and hands the
 * counts to ResultActivity at the end. onCreate fills the question list, builds the countdown and
 * shows the first question. Each option tap stops the timer, grades the choice through checkAnswer
 * and unlocks the next button. A next tap clears the highlights and advances index through
 * setNextQuestion. When the timer runs out, a miss is counted and a dialog opens whose OK button
 * clicks the next button for the user. The timer and the single MediaPlayer are shared by all
 * these paths, and onDestroy cancels or releases them.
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

public class QuizActivity_Lesson2en extends AppCompatActivity
{
    private TextView quizBtn;
    private TextView question, questionCounter;
    private TextView tvTimer;
    private TextView option1, option2, option3, option4;
    private TextView nextBtn;
    private ProgressBar quizQuestionProgress;

    /**
     * Questions in display order. index points at the one on screen, and questionmodel holds that
     * question while it is shown.
     */
    ArrayList<Question> questions;

    int index = 0;
    Question questionmodel;
    /**
     * These three counters are sent to ResultActivity. An option tap cancels the timer, so a
     * question that was answered is never also counted as missed by onFinish.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    boolean isplaying = true;
    FirebaseFirestore database;

    //automatic countdown timer
    private static final int START_TIME_IN_MILLIS = 30000;
    int numberOfSeconds = 30;
    /**
     * Integer division makes 100 / 30 equal 3, so the bar grows by 3 per second and never reaches
     * 100. With 1 second left it reads 29 * 3 = 87.
     */
    int factor = 100 / numberOfSeconds;
    CountDownTimer timer;

    private MediaPlayer mediaPlayer;
    public static boolean isplayingAudio = true;


    private Animation myFabOpenAnim;
    private Animation myFabCloseAnim;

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

        //add record to array list
        questions = new ArrayList<>();

        questions.add(new Question("What is the second lesson name?", "Mufridat", "Tahaji Letters", "Murakabat Letters", "Harakat", "Murakabat Letters"));
        questions.add(new Question("What is Murakab?", "Two letters", "More Then 2 Letters", "One Letter", "Nothing in these", "More Then 2 Letters"));
        questions.add(new Question("How to read the Murakabat?", "Same Like Maddat", "Same Like Mufridat", "Same like Tanveen", "Same like tanveen", "Same Like Mufridat"));
        questions.add(new Question("Which accent apply to read Murakabat Letters?", "Maroof Manner", "Majhool Manner", "Hard Manner", "Soft Manner", "Maroof Manner"));
        questions.add(new Question("What is meaning of Maroof?", "Urdu Accent", "Arabic Accent", "Farsi Accent", "English Accent", "Arabic Accent"));
        questions.add(new Question("How to write the Marakbat Letters?", "Write only head of letter", "Write only tale of letter", "Write both head and tale", "Nothing in these", "Write only head of letter"));

        String catId = getIntent().getStringExtra("catId");

        resetTimer();

        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quiz button opens the same confirmation dialog as the back key.
                onBackPressed();
            }
        });

        setNextQuestion();
        // These animations are used only in the next-button branch of onClick, so loading them
        // after the first question is shown is enough.
        myFabCloseAnim = AnimationUtils.loadAnimation(QuizActivity_Lesson2en.this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(QuizActivity_Lesson2en.this, R.anim.fab_open);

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

    void resetTimer(){
        // This only builds the timer and does not start it. setNextQuestion calls timer.start()
        // without a null check, so resetTimer must run first. Every start restarts the full 30
        // seconds.
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished/1000));

                // Elapsed seconds times factor. For example, millisUntilFinished of 20000 means 20
                // seconds are left, so the bar reads (30 - 20) * 3 = 30.
                int progress = (int) (numberOfSeconds - millisUntilFinished/1000) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // This is reached only when no option was tapped in time, because an option tap
                // cancels the timer.
                missedAnswer++;
                playTimeUp();
            }
        };
    }
    /**
     * Marks the option whose text equals the stored answer. The comparison is exact and
     * case-sensitive, the else-if chain stops at the first match, and nothing is marked if no
     * option matches. checkAnswer calls it on a wrong pick so the right choice is still shown.
     */
    void showAnswer(){
        if (questionmodel.getAnswer().equals(option1.getText().toString())) {
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);

        }else if (questionmodel.getAnswer().equals(option2.getText().toString())) {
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
    void setNextQuestion(){
        // Cancelling before start keeps only one countdown running. The countdown also starts on
        // the completion path and is cancelled again in the else branch.
        if (timer != null){
            timer.cancel();
        }

        timer.start();
        if (index < questions.size()){
            // The counter is 1-based: index 0 with six questions shows "1/6".
            questionCounter.setText(String.format("%d/%d", (index+1), questions.size()));
            questionmodel = questions.get(index);

            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Locks the next button until an option is tapped. onClick also reads this enabled
            // state as the flag for "already answered".
            nextFalse();
        }else {

            // The else branch does not disable the button, so further taps still reach onClick.
            nextBtn.setText("Result");
            showComplete(this);
            if (timer != null) {
                timer.cancel();
            }
        }
    }


    /**
     * Grades by comparing the tapped view's text with the answer. On a wrong pick, showAnswer
     * highlights the correct option before the chosen one is marked red, so both stay visible.
     */
    void checkAnswer(TextView textView){
        String answer = textView.getText().toString();
        if (answer.equals(questionmodel.getAnswer())){
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        }else {
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }
    }
    /**
     * Restores each option's own background and clears the tick or cross icons set by checkAnswer
     * and showAnswer. Without this, the marks would carry over to the next question.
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
     * One handler serves the four options and the next button, chosen by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // An enabled next button means this question is already graded. Further option
                // taps are ignored, so a question cannot be scored twice.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown before grading keeps onFinish from later counting a miss
                // for an answered question.
                if (timer != null){
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                nextEnable();
                break;
            case R.id.nextBtn:
                reset();

                // The same Animation instance is started on all four options, so they animate
                // together.
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);


                // Trace with six questions: a next tap on the last question moves index from 5 to
                // 6, and setNextQuestion shows the result dialog. The button stays enabled, so
                // another tap gives index 7 and the dialog again. After that, index exceeds the
                // size and this else branch shows the dialog with a toast.
                if (index <= questions.size())
                {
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


    private void playTimeUp() {
        try {
            // Releasing the previous player before creating a new one keeps only one MediaPlayer
            // alive. Every sound method follows this pattern.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.error_eng);
            mediaPlayer.start();
            // Opens the timeout dialog, whose OK button moves the quiz on.
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playError() {

        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans_eng);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void playSuccess() {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans_eng);
        mediaPlayer.start();

    }

    /**
     * Plays the result sound and shows a dialog that cannot be cancelled. Its button starts
     * ResultActivity with the three counters and the question total.
     */
    private void showComplete(final Context context) {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen_eng);

        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(
                R.drawable.ic_check_circle_black_24dp,  // icon resource
                R.color.pdlg_color_green,      // icon tint
                new PrettyDialogCallback() {     // icon OnClick listener
                    @Override
                    public void onClick() {

                    }
                }).setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton(
                        "چیک رزلٹ",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                Intent intent = new Intent(QuizActivity_Lesson2en.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                // The total is the size of the question list, for example 6. It is
                                // not the number of questions the user answered.
                                intent.putExtra("total", questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);
                                startActivity(intent);
                                pDialog.dismiss();
                            }
                        }).show();
    }
    private void timeup(final Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(
                R.drawable.ic_timer,  // icon resource
                R.color.pdlg_color_green,      // icon tint
                new PrettyDialogCallback() {     // icon OnClick listener
                    @Override
                    public void onClick() {

                    }
                }).setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // performClick runs the next button's click handling, so a
                                // timed-out question advances just as a tap would. No option was
                                // chosen, so only the miss from onFinish is recorded.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        }).show();
    }

    /**
     * A confirmation dialog. Its Yes button calls onBackPressed, which opens the back-key
     * confirmation, then stops the timer and closes this dialog.
     */
    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(
                R.drawable.ic_error_black_24dp,  // icon resource
                R.color.pdlg_color_green,      // icon tint
                new PrettyDialogCallback() {     // icon OnClick listener
                    @Override
                    public void onClick() {

                    }
                }).setTitle("Are you sure?")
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
                        }).addButton(
                        "No",
                        R.color.pdlg_color_white,
                        R.color.email_color,

                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }).show();
        }


    /**
     * Replaces the default back behaviour. super is not called, so the screen closes only through
     * Yes, which finishes the activity and stops the timer. The countdown keeps running while this
     * dialog is open, and No leaves it running.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(
                R.drawable.ic_error_black_24dp,  // icon resource
                R.color.pdlg_color_green,      // icon tint
                new PrettyDialogCallback() {     // icon OnClick listener
                    @Override
                    public void onClick() {

                    }
                }).setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                finish();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();
                            }
                        }).addButton(
                        "No",
                        R.color.pdlg_color_white,
                        R.color.email_color,

                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }).show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onTick and onFinish from touching views or opening
        // dialogs after the activity is gone. Releasing the player frees its audio resources.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
