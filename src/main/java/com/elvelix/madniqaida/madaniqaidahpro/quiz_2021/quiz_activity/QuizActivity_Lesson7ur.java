/*
 * Runs a timed multiple-choice quiz of twelve fixed questions, each with four options, all built
 * in onCreate. One CountDownTimer gives each question 30 seconds and drives a countdown label and
 * a progress bar. Picking an option stops the timer, scores and colours the choice, plays a sound
 * and enables the next button; if the timer runs out instead, a miss is counted and a dialog's OK
 * button advances the quiz. onClick dispatches by view id, and setNextQuestion either loads the
 * question at index or, past the end, shows a completion dialog that hands the three tallies to
 * ResultActivity. resetTimer must run before the first setNextQuestion.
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

public class QuizActivity_Lesson7ur extends AppCompatActivity {
    /**
     * Position of the shown question in questions. Only the next-button branch of onClick
     * increments it; when it reaches questions.size(), setNextQuestion shows the completion dialog
     * instead of a question.
     */
    int index=0;
    /**
     * This and the next two counters are the tallies sent to ResultActivity: checkAnswer raises
     * correct or wrong, and the timer's onFinish raises missed.
     */
    int correctAnswers=0;
    int wrongAnswer=0;
    int missedAnswer=0;
    boolean isplaying=true;
    int numberOfSeconds=30;
    /**
     * Integer division gives 100/30 = 3, so the progress bar grows by 3 per elapsed second and
     * reaches 90 after 30 seconds.
     */
    int factor=100/numberOfSeconds;

    private TextView tvTimer;
    private static final int START_TIME_IN_MILLIS = 30000;
    public static boolean isplayingAudio = true;
    private ProgressBar quizQuestionProgress;
    private TextView questionCounter,question,option1,option2,option3,option4;
    private TextView nextBtn,quizBtn;
    ArrayList<Question> questions;
    FirebaseFirestore database;
    /**
     * A single player is shared by every sound method; each one releases the previous player
     * before creating a new one, so only one sound plays at a time, and onDestroy releases the
     * last one.
     */
    private MediaPlayer mediaPlayer;
    private Animation myFabOpenAnim, myFabCloseAnim;
    /**
     * The question now on screen, set by setNextQuestion and read by checkAnswer and showAnswer to
     * compare option text with the answer.
     */
    Question questionmodel;
    /**
     * A single instance built once by resetTimer and reused for every question through cancel and
     * start.
     */
    CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        quizQuestionProgress=findViewById(R.id.quiz_question_progress);
        tvTimer=findViewById(R.id.timer);
        questionCounter=findViewById(R.id.questionCounter);
        question=findViewById(R.id.question);
        option1=findViewById(R.id.option_1);
        option2=findViewById(R.id.option_2);
        option3=findViewById(R.id.option_3);
        option4=findViewById(R.id.option_4);
        nextBtn=findViewById(R.id.nextBtn);
        quizBtn = findViewById(R.id.quizBtn);

        getSupportActionBar().hide();



        // Each Question takes the prompt, four options and the answer; the answer must equal one
        // option string exactly, because checkAnswer and showAnswer compare with equals.
        questions=new ArrayList<>();


        questions.add(new Question("سبق نمبر 7 کا نام بتائیں؟",
                "حرکات",
                "تنوین",
                "حروفِ مدہ",
                "حروفِ مفردات",
                "حروفِ مدہ"));
        questions.add(new Question("جزم کی شکل کیسی ہوتی ہے؟",
                "گول",
                "دال نما",
                "تکون جیسی",
                "کوئی نہیں",
                "دال نما"));
       questions.add(new Question("جس حرف پر جزم ہو اسے کہتے ہیں؟",
                "سکون",
                "مشدد",
                "متحرک",
                "ساکن",
                "ساکن"));
         questions.add(new Question("حروف مدہ ہوتے ہیں؟",
                "4",
                "6",
                "7",
                "3",
                "3"));
         questions.add(new Question("الف مدہ کہتے ہیں؟",
                "الف سے پہلے زبر ہو",
                "وآوساکن سےپہلےپیش ہو",
                "یاساکن سےپہلےزیر ہو",
                "کوئی نہیں",
                "الف سے پہلے زبر ہو"));
         questions.add(new Question("الف سےپہلےزبرہوتوکہتے ہیں؟",
                "وآو مدہ",
                "الف مدہ",
                "یا مدہ",
                "کوئی نہیں",
                "الف مدہ"));
         questions.add(new Question("وآو مدہ کہتے ہیں؟",
                "وآوساکن سےپہلےزبرہوتو",
                "یاساکن سےپہلےزیر ہوتو",
                "الف سےپہلےزبرہوتو",
                "وآوساکن سےپہلےپیش ہوتو",
                "وآوساکن سےپہلےپیش ہوتو"));
         questions.add(new Question("وآوساکن سےپہلےپیش ہوتو کہتے ہیں؟",
                "یامدہ",
                "وآومدہ",
                "الف مدہ",
                "ان میں سے کوئی نہیں",
                "وآومدہ"));
         questions.add(new Question("یامدہ کہتے ہیں؟",
                "وآوساکن سےپہلےزبرہوتو",
                "وآوساکن سےپہلےپیش ہوتو",
                "الف سےپہلےزبرہوتو",
                "یاساکن سےپہلےزیر ہوتو",
                "یاساکن سےپہلےزیر ہوتو"));
         questions.add(new Question("یاساکن سےپہلےزیرہوتوکہتےہیں؟",
                "یامدہ",
                "الف مدہ",
                "وآومدہ",
                "ان میں سے کوئی نہیں",
                "یامدہ"));
         // The escaped character ending the third option also ends the answer; removing it from
         // only one of them would leave no option matching the answer.
         questions.add(new Question("ایک الف دوحرکات کھینچ کرپڑھتے ہیں؟",
                "تنوین کو",
                "حرکات ہو",
                "حروف مدہ کو\u064d",
                "مفردات کو",
                "حروف مدہ کو\u064d"));
         questions.add(new Question("\u0628\u064e\u0627\u060c\u0628\u064f\u0648\u06e1\u060c\u0628\u0650\u06cc\u06e1 \u06a9\u0633 \u0633\u0628\u0642 \u06a9\u06d2 \u0642\u0627\u0639\u062f\u06d2 \u06c1\u06cc\u06ba\u061f",
                 "حرکات کے",
                 "تنوین کے",
                 "حروفِ مدہ کے\u064d",
                 "مفردات کے",
                 "حروفِ مدہ کے\u064d"));






        // The font is loaded from the app's assets and set only on the question and the four
        // options; the counter and timer keep the layout's font.
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");

        question.setTypeface(typeFace);
        option1.setTypeface(typeFace);
        option2.setTypeface(typeFace);
        option3.setTypeface(typeFace);
        option4.setTypeface(typeFace);




        getIntent().getStringExtra("catId");


        // Must come before setNextQuestion, which calls timer.start() without checking for null.
        resetTimer();

        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quit button goes through the overridden onBackPressed, so it shows the same
                // confirmation dialog instead of closing directly.
                onBackPressed();

            }
        });

        // Shows question 0 and starts its countdown.
        setNextQuestion();

        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);

        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();

    }

    /**
     * A disabled, grey next button marks the current question as unanswered; onClick also reads
     * isEnabled to ignore further option clicks once an answer is given.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Called after an answer, so the user can move on while the right and wrong highlighting stays
     * visible.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    void resetTimer(){
        // This only builds the timer; setNextQuestion starts it. numberOfSeconds is written
        // separately from START_TIME_IN_MILLIS, so the two must be changed together.
        timer=new CountDownTimer(START_TIME_IN_MILLIS,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: at 25000 ms remaining the label shows 25, time is 30 - 25 = 5, and
                // progress is 3 * 5 = 15.
                tvTimer.setText(String.valueOf(millisUntilFinished/1000));
                int time=numberOfSeconds-(int)millisUntilFinished/1000;
                int progressValue=factor*time;
                quizQuestionProgress.setProgress(progressValue);

            }

            @Override
            public void onFinish() {
                // Reached only when the full 30 seconds pass without a cancel; answering cancels
                // the timer first, so an answered question is never counted as missed.
                missedAnswer++;
                playTimeUp();


            }
        };

    }

    void showAnswer(){
        // Marks whichever option's text equals the answer; the else-if chain marks only the first
        // match, and if no option matches, nothing changes.
        if (questionmodel.getAnswer().equals(option1.getText().toString())){
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);

        }else if (questionmodel.getAnswer().equals(option2.getText().toString())){
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);

        }else if (questionmodel.getAnswer().equals(option3.getText().toString())){
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);

        }else if (questionmodel.getAnswer().equals(option4.getText().toString())){
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);

        }

    }

    void setNextQuestion(){
        // Cancelling and then starting restarts the countdown from the full 30 seconds for each
        // question.
        if (timer!=null)
            timer.cancel();
        // Runs even when index is past the end; the else branch below cancels the timer again in
        // that case.
        timer.start();
        if (index<questions.size()){
            // Example: index 0 with twelve questions shows 1/12.
            questionCounter.setText(String.format("%d/%d",(index+1),questions.size()));
            questionmodel=questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Re-disables next for the new question, so option clicks are accepted again.
            nextFalse();

        }else {
            // All questions are done: the completion dialog opens and its button launches
            // ResultActivity.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson7ur.this);

            if (timer!=null)
                timer.cancel();
        }
    }

    void checkAnswer(TextView textView){
        // The clicked view's text is compared with the stored answer, so the result depends on the
        // option strings set in setNextQuestion.
        if (textView.getText().toString().equals(questionmodel.getAnswer())){
           correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
            playSuccess();

        }else {
            // On a wrong choice, the correct option is highlighted first and then the chosen
            // option is marked wrong, so both stay visible until reset.
            showAnswer();
           wrongAnswer++;

            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24,0,0,0);
            playError();

        }

    }

    void reset(){
       // Restores each option's own background and clears the check or cross icons; without this,
       // marks from the previous question would carry over to the next one.
       option1.setBackground(getResources().getDrawable(R.drawable.button_quiz1));
       option2.setBackground(getResources().getDrawable(R.drawable.button_quiz2));
       option3.setBackground(getResources().getDrawable(R.drawable.button_quiz3));
       option4.setBackground(getResources().getDrawable(R.drawable.button_quiz4));

            option1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            option2.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            option3.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            option4.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }

    public void onClick(View view) {
        // Handles both the next button and the four option views, telling them apart by view id.
        switch (view.getId()){
            case R.id.nextBtn:

                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // Advances index and lets setNextQuestion choose between showing the next question
                // and showing completion.
                if (index<=questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(QuizActivity_Lesson7ur.this);
                    if (timer!=null)
                        timer.cancel();
                    Toast.makeText(QuizActivity_Lesson7ur.this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // next is enabled only after an answer, so a second option click on the same
                // question is ignored and cannot be scored twice.
                if (nextBtn.isEnabled())
                    break;
                // Stops the countdown before scoring, so onFinish cannot also count this question
                // as missed.
                if (timer!=null)
                    timer.cancel();
                checkAnswer((TextView) view);
                nextEnable();



        }

    }

    private void playTimeUp() {
        try {
            // Releasing the previous player before creating a new one keeps only one player alive.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            // Shows the time-up dialog; its OK button is what moves the quiz on after a timeout.
            timeup(QuizActivity_Lesson7ur.this);
            Toast.makeText(QuizActivity_Lesson7ur.this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen);
        mediaPlayer.start();
        // Not cancelable, so the user can leave it only through its button, which opens the result
        // screen.
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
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

                                Intent intent=new Intent(QuizActivity_Lesson7ur.this,ResultActivity.class);
                                // The keys correct, total, wrong and missed are what
                                // ResultActivity receives; total is the question count, here 12.
                                intent.putExtra("correct",correctAnswers);
                                intent.putExtra("total",questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);
                                startActivity(intent);
                                pDialog.dismiss();
                            }
                        })
                .show();
    }
    /**
     * A non-cancelable dialog shown when the countdown ends.
     */
    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_timer,        // Icon resource
                        R.color.pdlg_color_green,  // Icon tint
                        new PrettyDialogCallback() {     // Icon OnClick listener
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
                                // Simulates a press on next, which runs reset, increments index
                                // and calls setNextQuestion, just as a manual tap does.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        })
                .show();
    }
    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp,        // Icon resource
                        R.color.pdlg_color_green,  // Icon tint
                        new PrettyDialogCallback() {     // Icon OnClick listener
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
                                if (timer!=null)
                                    timer.cancel();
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

        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp,        // Icon resource
                        R.color.pdlg_color_green,  // Icon tint
                        new PrettyDialogCallback() {     // Icon OnClick listener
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
                                // Cancelling the timer keeps onFinish from firing after the
                                // activity is closing; onDestroy cancels it again.
                                finish();
                                if (timer!=null)
                                    timer.cancel();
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
        // Stops the countdown so its callbacks cannot update views or open dialogs after
        // destruction, and frees the last media player.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
