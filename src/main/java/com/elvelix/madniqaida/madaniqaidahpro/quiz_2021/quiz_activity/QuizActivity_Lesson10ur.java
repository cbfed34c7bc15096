/*
 * Runs an eight-question Urdu multiple-choice quiz with a 30-second countdown per question.
 * onCreate fills the question list, creates the timer with resetTimer and shows the first question
 * through setNextQuestion, which restarts the timer, fills the four option views and disables
 * next. onClick grades a tapped option with checkAnswer, which counts it right or wrong, colors
 * the views and plays a sound, and then enables next; next clears the styling and advances index.
 * A timeout counts a miss and its dialog taps next, and once index passes the last question a
 * dialog sends the counts to ResultActivity.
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

/**
 * Quiz state lives in instance fields shared by the click handler, the timer callbacks and the
 * dialog callbacks, all of which run on the main thread.
 */
public class QuizActivity_Lesson10ur extends AppCompatActivity {
    /**
     * Holds the questions in quiz order; it is filled once in onCreate and read by index, and its
     * size is both the counter's denominator and the total sent to ResultActivity.
     */
    ArrayList<Question> questions;
    /**
     * Position of the shown question; it is pushed past the last valid position (to 8 for eight
     * questions) to signal the end, which setNextQuestion detects.
     */
    int index = 0;
    /**
     * Counters sent to ResultActivity: correct and wrong are bumped by checkAnswer, and missed by
     * the timer's onFinish.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    /**
     * Single timer instance built by resetTimer; setNextQuestion cancels and restarts this same
     * object, so it must exist before the first setNextQuestion call.
     */
    CountDownTimer timer;
    boolean isplaying = true;
    private ProgressBar quizQuestionProgress;
    private TextView tvTimer;
    /**
     * Length of each question's countdown, which matches numberOfSeconds below.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    private TextView questionCounter;
    private TextView question;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView nextBtn;
    private TextView quizBtn;
    public static boolean isplayingAudio = true;
    Question questionmodel;
    FirebaseFirestore database;
    private Animation myFabOpenAnim, myFabCloseAnim;
    private MediaPlayer mediaPlayer;

    /**
     * factor converts elapsed seconds to percent of the progress bar with integer division, so
     * 100/30 truncates to 3.
     */
    int numberOfSeconds = 30;
    int factor = 100/numberOfSeconds;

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

        questions = new ArrayList<>();


        // Each entry is the question, four option texts and, last, the answer text; grading
        // compares that answer to the option view's text with equals, so it must match one option
        // character for character, trailing spaces included.
        questions.add(new Question("سبق نمبر 10 کا نام بتائیں؟", "تنوین", "حروف مدہ", "حرکات", "مشق", "مشق"));
        questions.add(new Question("اس سبق میں کن اسباق کی مشق کی جاتی ہے ؟", "مفردات کی", "حرکات کی", "حرکات تنوین حروف مدہ کھڑی حرکات کی", "حروف مدہ کی", "حرکات تنوین حروف مدہ کھڑی حرکات کی"));
        questions.add(new Question("حرکات کسے کہتے ہیں ؟", "زبر زیر پیش کو ", "حروف مدہ", "دو زبر دو زیر دو پیش کو ", "کھڑا زبر کھڑا زیر الٹا پیش کو ", "زبر زیر پیش کو "));
        questions.add(new Question("تنوین کسے کہتے ہیں ؟", "دو زبر، دو زیر ،دو پیش کو ", "حروف مدہ", "زبر زیر پیش ", "حرکات کو ", "دو زبر، دو زیر ،دو پیش کو "));
        questions.add(new Question("حروف مدہ کسے کہتے ہیں ؟", "تنوین", "حروف مدہ", "حرکات", "الف مدہ، واو مدہ ،یا مدہ کو", "الف مدہ، واو مدہ ،یا مدہ کو"));
        // Options 3 and 4 carry the same text as the answer string, so either is marked
        // correct.
        questions.add(new Question("کھڑی حرکات کسے کہتے ہیں ؟", "زبر،زیر،پیش کو ", "حروف مدہ", "کھڑازبر،کھڑا زیر، الٹا پیش کو ", "کھڑازبر،کھڑا زیر، الٹا پیش کو ", "کھڑازبر،کھڑا زیر، الٹا پیش کو "));
        questions.add(new Question("حروف لین کسے کہتے ہیں ؟", "واو لین، یا لین کو", "حروف مدہ", "کھڑازبر،کھڑا زیر، الٹا پیش کو", "کھڑازبر،کھڑا زیر، الٹا پیش کو ", "واو لین، یا لین کو"));
        questions.add(new Question("سبق نمبر 10 میں کن حروف کا خاص خیال رکھنا چاہئے ؟", "حروف مدہ ", "حروف لین", "حروف مستعلیہ", "کھڑازبر،کھڑا زیر، الٹا پیش کو ", "حروف مستعلیہ"));

        // The Nastaleeq font is set only on the question and option views; the counter, timer and
        // buttons keep the theme font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        question.setTypeface(typeface);
        option1.setTypeface(typeface);
        option2.setTypeface(typeface);
        option3.setTypeface(typeface);
        option4.setTypeface(typeface);

        getIntent().getStringExtra("catId");
        // resetTimer must run before setNextQuestion, which calls start on timer without a null
        // guard.
        resetTimer();

        // The quiz button goes through onBackPressed, so leaving shows the same confirmation
        // dialog as the system back key.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuizActivity_Lesson10ur.this.onBackPressed();
            }
        });
        setNextQuestion();

        // The animations are loaded here, before any tap can reach the next-button branch of
        // onClick that plays myFabOpenAnim.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();

    }

    /**
     * A disabled next button doubles as the "not yet answered" flag checked in onClick, and the
     * gray background shows that state.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Called after an answer is graded; from then on onClick ignores further option taps until
     * setNextQuestion disables next again.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }


    /**
     * Builds, but does not start, a 30 s timer with 1 s ticks; onTick shows the whole seconds left
     * and fills the progress bar.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed seconds times factor: with 29 s left the bar is (30-29)*3 = 3, and with
                // 1 s left it is 29*3 = 87.
                int progresed = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progresed);
            }

            @Override
            public void onFinish() {
                // Only a question left unanswered reaches this, because an option tap cancels the
                // timer first.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Highlights the option whose text equals the answer, testing options 1 to 4 in order and
     * stopping at the first match; in question 6, where options 3 and 4 both carry the answer
     * text, only option 3 is marked.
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
     * Restarts the countdown and shows the question at index, or, once index has reached the list
     * size, shows the completion dialog instead.
     */
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }
        // start on a cancelled CountDownTimer begins a fresh 30 s countdown from the same object.
        timer.start();
        if (index < questions.size()) {
            // The counter is one-based, so index 0 of eight shows 1/8.
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Disabling next here marks the new question as unanswered, which re-arms the option
            // taps in onClick.
            nextFalse();
        } else {
            //when quiz is finished, this is the last question

            nextBtn.setText("Result");
            // The timer was started above, so it is cancelled here to keep onFinish from counting
            // a miss and raising the time-up dialog over the completion dialog.
            showComplete(this);

            if (timer != null){
                timer.cancel();
            }
        }
    }

    /**
     * Grades one tap by comparing the tapped view's text with the answer; a wrong tap also runs
     * showAnswer, so the right option is marked green beside the red one.
     */
    void checkAnswer(TextView textView) {
        String selectedAnswer = textView.getText().toString();
        if (selectedAnswer.equals(questionmodel.getAnswer())) {
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        } else {
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }
    }

    /**
     * Restores each option's own background and removes the check or cross icon, so marks from the
     * graded question don't carry into the next one.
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
     * Dispatches by view id for the four option views and the next button; option taps are graded
     * once per question, and the next branch advances the quiz.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:

                // An enabled next button means this question has already been answered.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Cancelling first keeps a late onFinish from also counting this answered question
                // as missed.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                nextEnable();

                break;
            case R.id.nextBtn:

                // Styling is cleared before setNextQuestion loads the new text, and the open
                // animation replays on all four options.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // index may run past questions.size(). From the last question (index 7 of 8), next
                // makes it 8 and setNextQuestion shows the completion dialog. A further press
                // while index is 8 increments it again, and only after that does the else branch
                // run.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(this);
                    if (timer != null){
                        timer.cancel();
                    }
                    Toast.makeText(this,"Quiz Finished.", Toast.LENGTH_SHORT).show();

                }

                break;
        }
    }

    /**
     * Each sound method releases the previous MediaPlayer before creating the next one, so at most
     * one player is held; here the time-up dialog is opened inside the same try, after start.
     */
    private void playTimeUp(){
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this,R.raw.time_up);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(this,"Time up!", Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Follows the same release-then-create pattern as playTimeUp, and any exception from playback
     * is only logged.
     */
    private void playError(){
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this,R.raw.wrong_ans);
            mediaPlayer.start();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void playSuccess(){
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this,R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a dialog that cannot be cancelled, so its button is the
     * only way on. The button sends the correct, total, wrong and missed counts to ResultActivity
     * as extras and leaves this activity beneath it.
     */
    private void showComplete(Context context){
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this,R.raw.result_screen);
        mediaPlayer.start();

        final PrettyDialog pDialog = new PrettyDialog(context);

        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,
                        R.color.pdlg_color_green, new PrettyDialogCallback() {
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
                                Intent intent = new Intent(QuizActivity_Lesson10ur.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                intent.putExtra("total", questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);
                                startActivity(intent);
                                pDialog.dismiss();

                            }
                        });
        pDialog.show();
    }

    /**
     * Shown by playTimeUp when the countdown ends; OK calls performClick on the next button, so
     * the quiz moves on as if next had been tapped.
     */
    private void timeup(Context context){

        final PrettyDialog pDialog = new PrettyDialog(context);

        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_timer,
                        R.color.pdlg_color_green, new PrettyDialogCallback() {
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
                        });
        pDialog.show();
    }



    private void finishQuiz(){
        final PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green, new PrettyDialogCallback() {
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
                                if (timer != null){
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
                        }
                )

                .show();
    }


    /**
     * Replaces the immediate back action with a non-cancelable confirmation. Yes finishes the
     * activity and cancels the timer, while No only closes the dialog, so the quiz and its timer
     * keep running.
     */
    @Override
    public void onBackPressed() {

        final PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green, new PrettyDialogCallback() {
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
                                // finish returns before the activity is destroyed, so the timer is
                                // stopped here rather than left to tick until onDestroy.
                                finish();
                                if (timer != null){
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
                        }
                )

                .show();

    }

    /**
     * Stops the timer, whose callbacks touch views and open dialogs, and frees the player's native
     * resources when the activity goes away, including on paths that never reach the Yes button.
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
