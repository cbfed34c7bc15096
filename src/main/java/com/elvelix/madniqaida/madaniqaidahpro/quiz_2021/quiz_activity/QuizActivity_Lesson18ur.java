/*
 * Runs a timed multiple-choice quiz of ten questions, built in memory in onCreate, showing one
 * question at a time with four text options. Each question restarts a 30-second countdown that
 * fills a progress bar. Tapping an option stops the countdown, grades the choice by exact text
 * match, plays a sound and unlocks the next button. A timeout counts a missed answer and shows a
 * dialog whose OK button taps next. The next button clears the option styling and advances index
 * until the list runs out, then a dialog opens the result screen with the correct, wrong and
 * missed counts.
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

public class QuizActivity_Lesson18ur extends AppCompatActivity {

    /**
     * Loaded in onCreate; the next-button path replays this one animation on all four options for
     * each new question.
     */
    private Animation myFabOpenAnim;
    private Animation myFabCloseAnim;

    FirebaseFirestore database;
    private ProgressBar quizQuestionProgress;

    private TextView tvTimer;
    private TextView questionCounter;
    private TextView question;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView nextBtn;
    private TextView quizBtn;
    /**
     * Countdown length per question; it must agree with numberOfSeconds, because onTick derives
     * elapsed seconds from the remaining milliseconds against that count.
     */
    private static final int START_TIME_IN_MILLIS = 30000;

    ArrayList<Question> questions;
    /**
     * Position of the question being shown; it only grows, and once it reaches questions.size()
     * setNextQuestion switches to its completion branch.
     */
    int index = 0;
    /**
     * The question currently displayed; checkAnswer and showAnswer compare option text against its
     * answer, so setNextQuestion must set it before any option tap.
     */
    Question questionmodel;
    CountDownTimer timer;

    /**
     * Counters sent to ResultActivity; correct and wrong grow in checkAnswer, missed only in the
     * timer's onFinish.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;

    private MediaPlayer mediaPlayer;
    boolean isplaying = true;
    public static boolean isplayingAudio = true;

    int numberOfSeconds = 30;
    /**
     * Integer division: 100/30 truncates to 3, so each elapsed second adds 3 to the bar and 30
     * elapsed seconds would map to 90.
     */
    int factor = 100/numberOfSeconds;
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

        // In every entry the last argument repeats one of the four before it, and that copy must
        // match its option text character for character, since grading compares strings with
        // equals.
        questions = new ArrayList<>();
        questions.add(new Question("سبق نمبر 18 کا نام بتائیں؟","مَدات","حُرُوْفِ مُقَطْعَاتْ","تشدید","تفحیم وترقیق","حُرُوْفِ مُقَطْعَاتْ"));
        questions.add(new Question("سبق نمبر  18 میں حروف مقطعات کی تعداد کتنی ہے؟","18","16","22","10","16"));
        questions.add(new Question(" حروف مقطعات کو کیسے پڑھتے ہیں؟",
                "پُریعنی موٹا","سختی سے","ملا کر پڑھیں گے","مفرد حروف کی طرح الگ الگ",
                "مفرد حروف کی طرح الگ الگ"));
        questions.add(new Question("حروف مقطعات میں اخفاء اور ادغام کی صورت میں کیا کریں گے؟","ساکن کریں گے","کسی حرف سےبدلیں گے","ملاکرپڑھیں گے","غنّہ کریں گے","غنّہ کریں گے"));
        questions.add(new Question("\u0627\u0653\u0644\u0653\u0645\u0651\u06530\u0627\u0644\u0644\u0651\u0670\u06c1\u064f \u06a9\u0648\u067e\u0691\u06be\u0646\u06d2 \u06a9\u06d2 \u06a9\u062a\u0646\u06d2 \u0637\u0631\u06cc\u0642\u06d2 \u06c1\u06cc\u06ba\u061f","4","6","2","8","2"));
        questions.add(new Question("\u0627\u0653\u0644\u0653\u0645\u0651\u06530\u0627\u0644\u0644\u0651\u0670\u06c1\u064f \u06a9\u0648 \u06a9\u062a\u0646\u06d2 \u0637\u0631\u06cc\u0642\u0648\u06ba \u0633\u06d2 \u067e\u0691\u06be\u062a\u06d2 \u06c1\u06cc\u06ba \u0646\u0627\u0645 \u0628\u062a\u0627\u0626\u06cc\u06ba\u061f","وصل،وقف","ادغام،اقلاب","اخفاء،اظہار","مدلازم،مدعارض","وصل،وقف"));
        questions.add(new Question("وصل کے معنٰی بتائیں؟","ساکن کرنا","حرف کوحرکت دینا","ملا کر پڑھنا","لمباکرکےپڑھنا","ملا کر پڑھنا"));
        questions.add(new Question("وقف کے معنٰی بتائیں؟","ٹھرنا یا رُکنا","ملاکرپڑھنا","باریک پڑھنا","لمباکرکےپڑھنا","ٹھرنا یا رُکنا"));
        questions.add(new Question("\u0627\u064e\u0644\u0650\u0641\u0652 \u0644\u064e\u0627\u0653\u0645\u0652 \u0645\u0651\u0650\u06cc\u0652\u0645\u064e \u0627\u0644\u0644\u0651\u0670\u06c1 \u064f\u06a9\u0648\u06a9\u0633 \u0637\u0631\u062d \u067e\u0691\u06be\u062a\u06d2 \u06c1\u06cc\u06ba\u061f","وقف کرکے","ساکن کرکے","وصل کرکے","الف کوحرکت دےکر","وصل کرکے"));
        questions.add(new Question("\u0627\u064e\u0644\u0650\u0641\u0652 \u0644\u064e\u0627\u0653\u0645\u0652 \u0645\u0651\u0650\u06cc\u0652\u0645\u0652\u06530\u0627\u064e\u0644\u0644\u0651\u0670\u06c1\u064f \u06a9\u0648 \u06a9\u0633 \u0637\u0631\u062d \u067e\u0691\u06be\u062a\u06d2 \u06c1\u06cc\u06ba\u061f","وصل کرکے","وقف کرکے","ساکن کرکے","الف کوضمہ دےکر","وقف کرکے"));


        String catId = getIntent().getStringExtra("catId");

        // Must run before setNextQuestion, which calls timer.start() without a null check, so the
        // timer object has to exist already.
        resetTimer();



        // Routes through onBackPressed, so leaving by this button shows the same confirmation
        // dialog as the system back key.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // Shows the first question (index 0) and starts its countdown.
        setNextQuestion();



        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();

    }





    /**
     * A gray, disabled next button marks a question still open; onClick reads nextBtn.isEnabled()
     * as the answered flag, so disabling it here also lets option taps be graded again.
     */
    private void nextFalse(){
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }
    /**
     * Called after an option is graded; enabling next also makes onClick ignore further option
     * taps until the next question calls nextFalse.
     */
    private void nextEnable(){
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds one CountDownTimer, ticking once per second and held in timer; it is not rebuilt per
     * question, because setNextQuestion cancels and restarts this same object to give each
     * question a fresh 30 seconds.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, so 29500 ms displays 29.
                tvTimer.setText("" + millisUntilFinished / 1000);
                // For example, 27000 ms left gives 30 - 27 = 3 elapsed seconds and 3 * 3 = 9 on
                // the bar.
                int finishedSeconds = (int) (numberOfSeconds - millisUntilFinished/1000);
                int finishedPercent = finishedSeconds * factor;
                quizQuestionProgress.setProgress(finishedPercent);

            }

            @Override
            public void onFinish() {
                // A question is counted as missed only here; onClick cancels the timer when an
                // option is tapped, so an answered question does not reach this line.
                missedAnswer++;

                // Plays the sound and opens the time-up dialog, whose OK button advances to the
                // next question.
                playTimeUp();
            }
        };
    }


    /**
     * Highlights the option whose text equals the current answer, checking option1 to option4 in
     * order and marking only the first match; if none matches, nothing changes. It is called on a
     * wrong pick so that the right choice is shown next to the red one.
     */
    void showAnswer() {

        if (questionmodel.getAnswer().equals(option1.getText().toString())){
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            // if 1st option is right, then setting color to option 1
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);

        }else if(questionmodel.getAnswer().equals(option2.getText().toString())){
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            // if 2nd option is right, then setting color to option 2
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);

        }else if(questionmodel.getAnswer().equals(option3.getText().toString())){
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            // if 3rd option is right, then setting color to option 3
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);

        }else if(questionmodel.getAnswer().equals(option4.getText().toString())){
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            // if 4th option is right, then setting color to option 4
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);


        }
    }

    /**
     * Cancels any running countdown, restarts it, then fills the views from the question at index
     * and locks next until an option is chosen. With ten questions, index 10 falls to the else
     * branch, which labels the button Result, opens the completion dialog and cancels the timer
     * again.
     */
    void setNextQuestion() {

        if (timer != null) {
            timer.cancel();
        }

        timer.start();

        if (index < questions.size()) {
            // The counter is one-based: index 0 shows "1/10".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            nextFalse();
        } else {
            //all questions answered, the next button now leads to the result

            nextBtn.setText("Result");


            //showing dialog for result with sound
            showComplete(QuizActivity_Lesson18ur.this);

            //stop the timer

            if (timer != null){
                timer.cancel();
            }
        }

    }

    /**
     * Grades by exact string equality between the tapped view's text and the answer. A match turns
     * the view green with a check. Otherwise showAnswer first marks the right option and the
     * tapped view is then marked red with a cross, so a wrong pick ends with two highlighted
     * options.
     */
    void checkAnswer(TextView selectedOption) {
        if (selectedOption.getText().toString().equals(questionmodel.getAnswer())) {
            //correct answer
            correctAnswers++;
            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_right));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);


            //calling playSuccess method to play sound. When option is right
            playSuccess();
        } else {
            //wrong answer
            showAnswer();
            wrongAnswer++;


            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);

            //calling playError method to play sound. When option is wrong

            playError();
        }
    }

    /**
     * Restores each option's own background and removes the check or cross icon left by grading;
     * this is needed before the next question because the same four views are reused.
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
     * Dispatches by view id: the four option ids share one grading path, and nextBtn advances. The
     * nextBtn.isEnabled() check means only the first tap per question is graded.
     */
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown here keeps onFinish from also counting this answered
                // question as missed.
                if (timer != null) {
                    timer.cancel();
                }

                checkAnswer((TextView) v);

                //calling this method to enable next button
                nextEnable();

                break;

            case R.id.nextBtn:
                //resetting the buttons color;
                reset();


                // The same Animation instance is started on all four views, replayed with each new
                // question.
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);


                // With ten questions, pressing next on the last one (index 9) makes index 10, and
                // setNextQuestion shows the completion dialog; the else branch here only runs once
                // index already exceeds the list size.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    //display result
                    showComplete(QuizActivity_Lesson18ur.this);

                    if (timer != null) {
                        timer.cancel();
                    }


                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();

                }
                break;
        }

    }



    //timeup sound
    private void playTimeUp() {
        // Releases the previous player before creating a new one so only one MediaPlayer is held.
        // Any exception is printed and the rest of the block, including the time-up dialog and
        // toast, is skipped.
        try {

            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson18ur.this, R.raw.time_up);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson18ur.this);

            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();


        } catch (Exception noFile) {
            noFile.printStackTrace();
        }

    }

    /**
     * Same release-then-create pattern; an exception is only printed and leaves the counters,
     * already updated by checkAnswer, untouched.
     */
    private void playError() {
        try {

            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson18ur.this, R.raw.wrong_ans);
            mediaPlayer.start();



        } catch (Exception noFile) {
            noFile.printStackTrace();
        }

    }

    /**
     * Same release-then-create pattern as the other sound methods, without a try block.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson18ur.this, R.raw.correct_ans);
        mediaPlayer.start();

    }





    /**
     * Plays the result sound and shows a non-cancelable dialog whose only button opens
     * ResultActivity with the extras correct, total, wrong and missed. Total is questions.size(),
     * so it stays 10 however many questions were answered or missed.
     */
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson18ur.this, R.raw.result_screen);
        mediaPlayer.start();

        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        }).setTitle("مکمل").setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton("چیک رزلٹ", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                        Intent intent = new Intent(QuizActivity_Lesson18ur.this, ResultActivity.class);

                        intent.putExtra("correct", correctAnswers);
                        intent.putExtra("total", questions.size());
                        intent.putExtra("wrong", wrongAnswer);
                        intent.putExtra("missed", missedAnswer);

                        startActivity(intent);
                        pDialog.dismiss();

                    }
                }).show();
    }

    /**
     * The dialog is non-cancelable, so the player must press OK. OK simulates a tap on nextBtn,
     * reusing onClick's reset-and-advance path.
     */
    private void timeup(Context context) {
        final PrettyDialog timedialog = new PrettyDialog(context);
        timedialog.setCancelable(false);
        timedialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        }).setTitle("Time up!").setMessage("ٹائم ختم ہوگیا ہے").addButton(
                "OK",
                R.color.pdlg_color_white,
                R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        nextBtn.performClick();
                        timedialog.dismiss();
                    }
                }
        ).show();




    }


    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        }).setTitle("Are you sure?").setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                        onBackPressed();
                        if (timer != null){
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
     * Replaces the default back behaviour with a confirmation. Yes finishes the activity and
     * cancels the timer; No only closes the dialog, and the countdown keeps running.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        }).setTitle("Are you sure?").setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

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
                        pDialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Cancels the timer so onFinish cannot fire after the activity is gone, and frees the last
     * player created by the sound methods.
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
