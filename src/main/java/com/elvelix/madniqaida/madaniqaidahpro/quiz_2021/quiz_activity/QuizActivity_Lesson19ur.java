/*
 * Runs a timed multiple-choice quiz of thirteen hard-coded Urdu questions, one at a time, and then
 * hands the tallies to ResultActivity. onCreate fills the question list, builds the countdown in
 * resetTimer and shows the first question through setNextQuestion, which restarts the countdown
 * for each question. Tapping an option stops the countdown, scores the choice in checkAnswer and
 * enables the next button. The next button clears the highlights, advances index and calls
 * setNextQuestion, which opens the completion dialog once index passes the last question. The
 * counters, the countdown and the single mediaPlayer are shared state across these methods.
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

public class QuizActivity_Lesson19ur extends AppCompatActivity {

    private Animation myFabOpenAnim, myFabCloseAnim;
    private TextView question;
    private TextView option1, option2, option3, option4;
    private TextView nextBtn, quizBtn;
    /**
     * Position in questions of the question on screen; setNextQuestion treats a value equal to
     * questions.size() as the end of the quiz.
     */
    int index = 0;
    /**
     * Tallies sent to ResultActivity; correct and wrong are bumped in checkAnswer, missed in the
     * countdown's onFinish.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    Question questionmodel;
    ArrayList<Question> questions;
    FirebaseFirestore database;
    private ProgressBar quizQuestionProgress;
    private TextView questionCounter, tvTimer;
    public static boolean isplayingAudio = true;
    /**
     * One player shared by every sound method; each releases the previous player before creating
     * the next, and onDestroy releases the last one.
     */
    private MediaPlayer mediaPlayer;
    private static final int START_TIME_IN_MILLIS = 30000; // 30 seconds
    boolean isplaying = true;
    CountDownTimer timer;

    /**
     * 30000 / 1000 gives 30, the countdown length in whole seconds used by onTick.
     */
    int numberOfSeconds = START_TIME_IN_MILLIS / 1000;
    /**
     * Integer division: 100 / 30 gives 3 progress points per elapsed second.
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
        questions = new ArrayList<>();

        // Answers are checked by comparing text, so the last string of each Question repeats,
        // character for character, one of the four option strings before it.
        questions.add(new Question("سبق نمبر 19 کا نام بتائیں؟"  ,
                "حُرُوْفِ مُقَطْعَاتْ" ,
                "می\u0653م ساکن کےقاعدے" ,
                "زائدالف" ,
                "تفحیم وترقیق" ,
                "زائدالف"));


        questions.add(new Question("زائد الف کسے کہتے ہیں؟",
                    "الف پرگول دائرہ ہو" ,
                    "الف ساکن ہو" ,
                    "الف مدہ ہو)" ,
                    "الف متحرک ہو" ,
                    "الف پرگول دائرہ ہو"));

        questions.add(new Question(" کتنے کلمات میں زائد الف کو وصلا و وقفا نہیں پڑھیں گے؟",
                "8" ,
                "6" ,
                "4" ,
                "10", "6"));

        questions.add(new Question("الف کو پڑھنے یا نہ پڑھنے کی کتنی صورتیں ہیں؟",
                "18" ,
                "6" ,
                "4" ,
                "10", "4"));


        questions.add(new Question("وقف کے معنٰی بتائیں؟",
                "رُکنا،ٹھرنا"  ,
                "ملانا" ,
                "رُکنا" ,
                "لمباکرنا", "رُکنا،ٹھرنا"));


        questions.add(new Question("وصل کے معنٰی بتائیں؟",
                "ٹھرنا" ,
                "ملانا" ,
                "رُکنا" ,
                "لمباکرنا", "ملانا"));


        questions.add(new Question("قرآن پاک کا وہ ایک کلمہ کونسا ہے جس کے زائد الف کو وقف میں پڑھنااورنہ پڑھنادونوں جائزہیں؟", "سَلٰسِلَا" ,
                "ثَمُوْدَا" ,
                "مَلَائِہٖ" ,
                "اَنَا", "سَلٰسِلَا"));


        questions.add(new Question("سَلٰسِلَا میں کس صورت میں زائد الف نہیں پڑھیں گے؟", "وقف میں" ,
                "مدات میں" ,
                "ساکن ہو تو" ,
                "وصل میں" , "وصل میں"));

        questions.add(new Question("وہ کتنے کلمات ہیں جن میں زائد الف وصلاووقفا ًدونوں اعتبار سے نہیں پڑھیں گے؟" , "22" ,
                "24" ,
                "19" ,
                "30", "19"));


        questions.add(new Question("لِشَایْءٍ کوکیسےپڑھیں گے؟" , "وصلاووقفا" ,
                "ساکن کرکے" ,
                "وصلا کرکے" ,
                "وقف کرکے",
                "وصلاووقفا"));

        questions.add(new Question("وہ کتنے کلمات ہیں جن کے لفظ اَنَا میں زائد الف نہیں ہے؟" , "22" ,
                "2" ,
                "5" ,
                "30", "5"));



        questions.add(new Question("اَنَا میں زائد الف  ہے لھذا اس الف کو کیا پڑھیں گے؟" , "الف کو نہیں پڑھیں گے" ,
                "الف" ,
                "الف مدّہ" ,
                "ساکن الف", "الف کو نہیں پڑھیں گے"));


        questions.add(new Question("لفظ اَنَابُوْ\u06e4ا میں اَنَا کےالف کو پڑھیں گے یا نہیں؟" , "پڑھیں گے" ,
                "زائدالف" ,
                "ہمزہ" ,
                "الف مّدہ", "پڑھیں گے"));


        getIntent().getStringExtra("catId");

        // The countdown must exist before setNextQuestion runs, because that method calls start on
        // it.
        resetTimer();

        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows the question at index 0 and starts its 30-second countdown.
        setNextQuestion();
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);


        nextFalse();

    }

    /**
     * Grays out and disables the next button; onClick also reads this disabled state as "this
     * question is not answered yet".
     */
    private void nextFalse()
    {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }


    /**
     * Enabling the button both allows moving on and makes onClick ignore further option taps for
     * this question.
     */
    private void nextEnable()
    {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }


    /**
     * Builds the countdown without starting it; the same object is cancelled and started again for
     * every question, and each start counts the full 30 seconds again.
     */
    void resetTimer() {


        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Shows the remaining whole seconds, e.g. 12400 ms left displays 12.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed seconds times factor: with 12 seconds left, (30 - 12) * 3 = 54.
                int percent = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;

                quizQuestionProgress.setProgress(percent);

            }

            @Override
            public void onFinish() {
                // Time running out counts as a missed answer; playTimeUp then plays a sound and
                // opens the time-up dialog.
                missedAnswer++;
                playTimeUp();
            }
        };


    }



    // Highlights the option that holds the correct answer
    void showAnswer() {
        // Exact string equality, checked in order from option1; the first option whose text
        // matches is highlighted, and nothing is highlighted if none matches.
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
     * Restarts the countdown, then either fills the views from the question at index or, when
     * index has run past the list, shows the completion dialog.
     */
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }
        // Cancel followed by start begins a fresh 30-second count for the new question.
        timer.start();
        if (index < questions.size()) {
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size())); //  just like - 5/10
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // The new question starts unanswered, so the next button is locked until an option is
            // tapped.
            nextFalse();

        } else {

            // End of the quiz: the countdown started just above is cancelled after the completion
            // dialog opens.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson19ur.this);
            if (timer != null) {
                timer.cancel();
            }

        }
    }


    /**
     * Scores one tapped option: a text match counts as correct and is marked green, otherwise the
     * real answer is highlighted through showAnswer and the tapped option is marked wrong; each
     * branch plays its own sound.
     */
    void checkAnswer(TextView textView) {
        if (textView.getText().toString().equals(questionmodel.getAnswer())) {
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
     * Restores each option's own background and removes the check or cross icon left by
     * checkAnswer or showAnswer.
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
     * Handles taps on the four options and on the next button, telling them apart by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // The next button is enabled only after this question has been answered.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown here keeps onFinish from also counting this answered
                // question as missed.
                if (timer != null) {
                    timer.cancel();
                }
                TextView selected = (TextView) view;
                checkAnswer(selected);
                nextEnable();


                break;
            // Clears the previous marks, plays the open animation on all options, then advances.
            case R.id.nextBtn:
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // With 13 questions, leaving the last one moves index from 12 to 13, and
                // setNextQuestion then takes its completion branch.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {


                    showComplete(QuizActivity_Lesson19ur.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }



    /**
     * Plays the time-up sound and shows the time-up dialog; any exception is caught and printed so
     * the quiz keeps running.
     */
    private void playTimeUp() {

        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();

            timeup(QuizActivity_Lesson19ur.this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same release-then-create pattern as playTimeUp, for the wrong-answer sound.
     */
    private void playError() {

        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the two methods above, this has no try block, so an exception from the player reaches
     * the caller.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a dialog that cannot be cancelled; its button opens
     * ResultActivity with the four tallies.
     */
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);

        pDialog
                .setCancelable(false);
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

                                // ResultActivity receives the keys correct, total, wrong and
                                // missed; total is the size of the question list.
                                Intent intent = new Intent(QuizActivity_Lesson19ur.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                intent.putExtra("total", questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);
                                startActivity(intent);
                                // Only the dialog is dismissed; this activity is not finished
                                // here.
                                pDialog.dismiss();
                            }
                        })


                .show();

    }

    /**
     * Non-cancelable dialog shown when the countdown ends; its OK button is the way forward from
     * the timed-out question.
     */
    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog
                .setCancelable(false);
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
                                // Fires nextBtn's click before dismissing, so the quiz moves past
                                // the question that ran out of time.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        })

                .show();
    }

    /**
     * Confirmation dialog whose Yes calls onBackPressed, which opens the confirmation dialog
     * defined there, and then cancels the countdown.
     */
    private void finishQuiz(){
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog
                .setCancelable(false);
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

    /**
     * Asks for confirmation instead of leaving at once; quizBtn reaches here as well, and only Yes
     * finishes the activity and stops the countdown.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog
                .setCancelable(false);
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

    /**
     * Stops the countdown so onFinish cannot fire on a destroyed screen, and frees the last sound
     * player.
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
