/*
 * Runs a timed, eleven-question multiple-choice quiz in Urdu, scores each answer and hands the
 * totals to ResultActivity. onCreate fills the question list, builds one CountDownTimer and shows
 * the first question. setNextQuestion restarts that timer and loads the question at index, while
 * onClick sends option taps to checkAnswer and Next taps on to the following index. The counters
 * correctAnswers, wrongAnswer and missedAnswer are shared by checkAnswer, the timer's onFinish and
 * the result dialog's intent. One MediaPlayer field is released and recreated before each sound,
 * and onDestroy cancels the timer and releases the player.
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

public class QuizActivity_Lesson1ur extends AppCompatActivity {
    private TextView quizBtn;
    private ProgressBar quizQuestionProgress;
    private TextView tvTimer;
    private TextView questionCounter;
    private TextView question;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private Animation myFabOpenAnim;
    private Animation myFabCloseAnim;
    private TextView nextBtn;
    /**
     * Position in questions of the question on screen; it reaches questions.size() once the last
     * question has been passed, which is when setNextQuestion shows the completion dialog instead
     * of a question.
     */
    int index=0;
    /**
     * These tallies go to ResultActivity: correct and wrong grow in checkAnswer, and missed grows
     * only when the timer runs out before an option tap cancels it.
     */
    int correctAnswers=0;
    int wrongAnswer=0;
    int missedAnswer=0;
    boolean isplaying=true;
    public static boolean isplayingAudio=true;
    /**
     * Must stay equal to numberOfSeconds times 1000, because onTick works out elapsed seconds by
     * subtracting the remaining seconds from numberOfSeconds.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    ArrayList<Question> questions;
    Question questionmodel;
    CountDownTimer timer;
    int numberOfSeconds=30;
    private MediaPlayer mediaPlayer;
    /**
     * Integer division gives 100/30 = 3, so each elapsed second moves the progress value by 3 and
     * it reaches 90 after 30 seconds; it is computed once at construction, so changing
     * numberOfSeconds later does not update it.
     */
    int factor=100/numberOfSeconds;
    FirebaseFirestore database;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        quizQuestionProgress= findViewById(R.id.quiz_question_progress);
        tvTimer=findViewById(R.id.timer);
        questionCounter=findViewById(R.id.questionCounter);
        question=findViewById(R.id.question);
        option1=findViewById(R.id.option_1);
        option2=findViewById(R.id.option_2);
        option3=findViewById(R.id.option_3);
        option4=findViewById(R.id.option_4);
        nextBtn=findViewById(R.id.nextBtn);
        quizBtn=findViewById(R.id.quizBtn);

        getSupportActionBar().hide();

        questions=new ArrayList<Question>();

        // Each Question takes the question text, four options and the answer; the answer must
        // equal one option string exactly, because checkAnswer and showAnswer compare the texts
        // with equals.
        questions.add(new Question("سبق نمبر 1 کا کیا نام ہے؟","حرکات","تنوین","حروفِ مرکبات","حروفِ مفردات", "حروفِ مفردات"));
        questions.add(new Question("حروف مفردات کتنے ہیں تعداد بتائیں؟","20","25","29","15", "29"));
        questions.add(new Question("حروفِ مستعلیہ کتنے ہیں تعداد بتائیں؟","5","7","9","4", "7"));
        questions.add(new Question("حروفِ حلقی کتنے ہیں تعداد بتائیں؟","4","6","7","3", "6"));
        questions.add(new Question("حروفِ شفوی کتنے ہیں تعداد بتائیں؟","4","6","7","3", "4"));
        questions.add(new Question("پہلے سبق کا دوسرا نام کیا ہے؟","حروفِ تہجی","حروفِ مرکبات","ان میں سے کوئی نہیں","حروفِ مستعلیہ", "حروفِ تہجی"));
        questions.add(new Question("حروفِ مستعلیہ کا مجموعہ بتائیں؟","\u062e\u064f\u0635\u0651\u064e \u0636\u064e\u063a\u06e1\u0637\u064d \u0642\u0650\u0638\u06e1","قریب الصوت","حروفِ مستعلیہ","ان میں سے کوئی نہیں", "\u062e\u064f\u0635\u0651\u064e \u0636\u064e\u063a\u06e1\u0637\u064d \u0642\u0650\u0638\u06e1"));
        questions.add(new Question("حروفِ مستعلیہ کو کیسے پڑھا جاتا ہے؟","چھوٹا","لمبا","پُریعنی موٹا","ان میں سے کوئی نہیں","پُریعنی موٹا"));
        questions.add(new Question("حروفِ تہجی کو کس لہجے میں پڑھنا چاہئے؟","اردو لہجے میں","عربی لہجے میں","عربی واردو میں","ان میں سے کوئی نہیں", "عربی لہجے میں"));
        questions.add(new Question("\u062e\u064f\u0635\u0651\u064e \u06a9\u06d2 \u0628\u0639\u062f \u06a9\u0648\u0646\u0633\u0627 \u0644\u0641\u0638 \u0622\u062a\u0627 \u06c1\u06d2\u061f","قِظ","\u0636\u064e\u063a\u06e1\u0637\u064d","\u062e\u064f\u0635\u0651\u064e \u0642\u0650\u0638","ان میں سے کوئی نہیں","\u0636\u064e\u063a\u06e1\u0637\u064d"));
        questions.add(new Question("\u0636\u064e\u063a\u06e1\u0637\u064d \u06a9\u06d2 \u0628\u0639\u062f \u06a9\u0648\u0646\u0633\u0627 \u0644\u0641\u0638 \u0622\u062a\u0627 \u06c1\u06d2\u061f","قِظ","\u0636\u064e\u063a\u06e1\u0637\u064d","\u062e\u064f\u0635\u0651\u064e \u0636\u064e\u063a\u06e1\u0637\u064d","ان میں سے کوئی نہیں","قِظ"));



        // createFromAsset throws if the font file is not found under assets, so the activity would
        // fail to open.
        Typeface typeface= Typeface.createFromAsset(getAssets(),"alvi_nastaleeq_regular.ttf");
        question.setTypeface(typeface);
        option1.setTypeface(typeface);
        option2.setTypeface(typeface);
        option3.setTypeface(typeface);
        option4.setTypeface(typeface);



        getIntent().getStringExtra("catId");

        // resetTimer has to run before setNextQuestion, which calls start on the timer without
        // checking it for null.
        resetTimer();
        quizBtn.setOnClickListener(
                v -> onBackPressed()
        );

        setNextQuestion();
        // These animations are only used by the Next tap in onClick, so loading them after the
        // first question is shown is enough.
        myFabCloseAnim= AnimationUtils.loadAnimation(this,R.anim.fab_close);
        myFabOpenAnim= AnimationUtils.loadAnimation(this,R.anim.fab_open);
        nextFalse();
    }
    /**
     * A disabled Next button also serves as the "not yet answered" flag that onClick reads before
     * scoring a tap.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Enabling Next marks the current question as answered, so onClick ignores any further option
     * taps until Next is pressed.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }
    void resetTimer(){
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: with 29,400 ms left, 29400/1000 is 29, so the label shows 29,
                // elapsed time is 30-29 = 1 and the progress value is 3*1 = 3.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                int timepass=numberOfSeconds-(int)(millisUntilFinished/1000);
                int progressBarIndex=factor*timepass;
                quizQuestionProgress.setProgress(progressBarIndex);

            }

            @Override
            public void onFinish() {
                // Reached only when no option tap cancelled the timer in time, so a timed-out
                // question counts as missed rather than wrong.
                missedAnswer++;
                playTimeUp();
            }
        };
    }


    /**
     * Marks the option whose text equals the stored answer; the else-if chain stops at the first
     * match, and if no option matches nothing is highlighted.
     */
    void showAnswer(){
        if(questionmodel.getAnswer().equals(option1.getText().toString())){
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }else if(questionmodel.getAnswer().equals(option2.getText().toString())){
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }else if(questionmodel.getAnswer().equals(option3.getText().toString())){
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }else if(questionmodel.getAnswer().equals(option4.getText().toString())){
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }

    }

    void setNextQuestion(){
        // The same timer object is reused for every question: cancel stops any countdown in
        // progress and start runs it again from 30 seconds.
        if (timer != null)
            timer.cancel();
        timer.start();
        // With the eleven questions, index 10 shows "11/11"; when Next raises index to 11, the
        // else branch shows the completion dialog instead.
        if (index < questions.size()) {
            questionCounter.setText(String.format("%d/%d",(index+1),questions.size()));
            questionmodel=questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            nextFalse();
        } else {
            nextBtn.setText("Result");
            showComplete(this);
            // The countdown started at the top of this call is stopped here, so onFinish cannot
            // count a miss or open the time-up dialog behind the result dialog.
            if (timer != null)
                timer.cancel();


        }
    }

    /**
     * Scores by exact text equality between the tapped option and the stored answer. The first tap
     * on an option for each question passes through here and adds one to a counter.
     */
    void checkAnswer(TextView textView){
        String selectAnswer=textView.getText().toString();
        if(selectAnswer.equals(questionmodel.getAnswer())){
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();


        }else{
            // On a wrong tap the correct option is highlighted first and then the tapped one is
            // painted as wrong, so the player sees both at once.
            showAnswer();
            wrongAnswer++;

            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }

    }
    /**
     * Gives each option back its own default background and clears the tick or cross icon, so the
     * next question starts unmarked.
     */
    void reset(){
        option1.setBackground(getResources().getDrawable(R.drawable.button_quiz1));
        option2.setBackground(getResources().getDrawable(R.drawable.button_quiz2));
        option3.setBackground(getResources().getDrawable(R.drawable.button_quiz3));
        option4.setBackground(getResources().getDrawable(R.drawable.button_quiz4));
        option1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        option2.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        option3.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        option4.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
    }

    /**
     * Handles both the option taps and the Next tap, told apart by view id.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // An enabled Next means this question was already answered, so a second tap on any
                // option is ignored and each question is scored once.
                if (nextBtn.isEnabled())
                    break;
                // Cancelling before scoring keeps onFinish from also counting an answered question
                // as missed.
                if (timer != null)
                    timer.cancel();
                checkAnswer((TextView) v);
                // Enabling Next only after checkAnswer lets the player see the marked answer
                // before moving on.
                nextEnable();
                break;
            case R.id.nextBtn:
                reset();
                // One Animation instance is shared by all four options, so they animate together.
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);



                if(index<=questions.size()){
                    // Advances before loading; after the last question index goes from 10 to 11
                    // here, and setNextQuestion then takes its completion branch.
                    index++;
                    setNextQuestion();
                }else{
                    //RESULTS
                    showComplete(this);
                    if (timer != null)
                        timer.cancel();

                    Toast.makeText(this,"Quiz Finished.",Toast.LENGTH_SHORT).show();

                }

                break;

        }

    }

    private void playTimeUp() {
        try {
            // Releasing the old player before creating the next keeps one MediaPlayer alive at a
            // time; playError, playSuccess and showComplete repeat this pattern.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            // The time-up dialog's OK button triggers the Next click, which is how a timed-out
            // question moves on.
            timeup(this);
                Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();


        }
        catch(Exception e)
        {
            // Any exception here is printed and dropped; because timeup follows the sound calls, a
            // failure while creating or starting the player also skips the dialog.
            e.printStackTrace();
        }
    }
    private void playError(){
        try{
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer=MediaPlayer.create(this,R.raw.wrong_ans);

            mediaPlayer.start();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Unlike playTimeUp and playError there is no try block here, so an exception from MediaPlayer
     * propagates up through checkAnswer and onClick.
     */
    private void playSuccess(){
        {



            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);


            mediaPlayer.start();
        }
    }
    private void showComplete(Context context) {
        {

            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer=MediaPlayer.create(this,R.raw.result_screen);

            mediaPlayer.start();
        }


        // setCancelable(false) keeps Back or an outside touch from closing the dialog, so it
        // closes only through its button.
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
                                Intent intent=new Intent(QuizActivity_Lesson1ur.this, ResultActivity.class);
                                // These keys carry the tallies to ResultActivity; total is the
                                // question count, eleven here, so correct, wrong and missed are
                                // reported out of that number.
                                intent.putExtra("correct",correctAnswers);
                                intent.putExtra("total",questions.size());
                                intent.putExtra("wrong",wrongAnswer);
                                intent.putExtra("missed",missedAnswer);
                                startActivity(intent);
                                pDialog.dismiss();

                            }
                        })
                .show();
    }

    private void timeup(Context context) {

        // Opened from the timer's onFinish; like the result dialog it cannot be cancelled, so the
        // player has to press OK to continue.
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

                                // performClick runs the same Next path as a user tap: options are
                                // reset, index rises and the next question or the result dialog
                                // appears.
                                nextBtn.performClick();

                                pDialog.dismiss();

                            }
                        })
                .show();
    }
    /**
     * Its Yes button calls onBackPressed, which opens the confirmation dialog below rather than
     * closing the screen directly.
     */
    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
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
                                if (timer != null)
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

    /**
     * Overridden so that both the Back key and the quizBtn listener ask for confirmation; only Yes
     * finishes the activity, and No just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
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

                                // finish only schedules the close, so the timer can still fire
                                // until it is cancelled on the next line; onDestroy cancels it
                                // again.
                                finish();
                                if (timer != null)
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
        // Cancelling the timer keeps onTick and onFinish from touching views or opening a dialog
        // after the activity is gone, and releasing the player frees its native resources.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
