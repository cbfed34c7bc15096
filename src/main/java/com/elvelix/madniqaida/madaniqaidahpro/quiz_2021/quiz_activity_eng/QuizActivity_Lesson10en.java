/*
 * Runs a timed seven-question multiple-choice quiz held in an in-memory list. onCreate builds the
 * list and the timer, then setNextQuestion shows a question and starts a 30-second countdown.
 * Tapping an option stops the timer, grades the tap through checkAnswer and enables Next; pressing
 * Next clears the marks and advances index. A countdown that runs out counts a missed answer and
 * shows a time-up dialog whose OK presses Next. After the last question a completion dialog sends
 * the correct, wrong and missed counts with the total to ResultActivity, and onDestroy cancels the
 * timer and releases the shared mediaPlayer.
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
 * The counters correctAnswers, wrongAnswer and missedAnswer are shared by the click handler, the
 * timer and the dialog callbacks. A question ends as at most one of correct or wrong, because
 * option taps are ignored once Next is enabled. The timer counts a question as missed only if no
 * tap cancelled it first.
 */
public class QuizActivity_Lesson10en extends AppCompatActivity {
    private TextView question;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView nextBtn;
    private TextView quizBtn;
    private TextView questionCounter;
    Question questionmodel;
    ArrayList<Question> questions;
    private ProgressBar quizQuestionProgress;
    private Animation myFabCloseAnim,myFabOpenAnim;

    /**
     * Must stay equal to numberOfSeconds times 1000, because the progress formula in onTick uses
     * numberOfSeconds, not this value.
     */
    private final static int START_TIME_IN_MILLIS = 30000;
    /**
     * index is the position of the shown question; it reaches questions.size() once every question
     * has been passed.
     */
    int index=0,correctAnswers=0,wrongAnswer=0,missedAnswer=0;
    FirebaseFirestore database;
    boolean isplaying=true;
    public static boolean isplayingAudio = true;
    int numberOfSeconds = 30;
    /**
     * Integer division gives 100/30 = 3, so the bar rises by 3 per elapsed second and reaches 90,
     * not 100, after 30 seconds.
     */
    int factor = 100/numberOfSeconds;
    CountDownTimer timer;
    private TextView tvTimer;
    private MediaPlayer mediaPlayer;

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

        // Answers are checked by exact string equality against the option TextViews, so each
        // entry's answer text must match one option character for character. Here each entry's
        // last argument repeats an option verbatim.
        questions.add(new Question("What is the name of lesson no 10?","Harakat","Tanveen","Maddah Letters","Exercise","Exercise"));
        questions.add(new Question("Which lesson practice in this lesson?","Harakat","Mufridat","Harakat,Tanveen,Maddah letters, Vertical Harakat","Maddah letters","Harakat,Tanveen,Maddah letters, Vertical Harakat"));
        questions.add(new Question("What is Harakat?","Zabr, Zer, Paish","Two zabr, two zer, two paish","Vertical zabr, vertical zer, inverted paish","Nothing in these","Zabr, Zer, Paish"));
        questions.add(new Question("What is Tanveen?","Zabr, Zer, Paish","Two zabr, two zer, two paish","Vertical zabr, vertical zer, inverted paish","Nothing in these","Two zabr, two zer, two paish"));
        questions.add(new Question("What is Maddah letters?","Zabr, Zer, Paish","Two zabr, two zer, two paish","Vertical zabr, vertical zer, inverted paish","Alif Maddah, Wao Maddah, Yaa Maddah","Alif Maddah, Wao Maddah, Yaa Maddah"));
        questions.add(new Question("What is Vertical Harakat?","Zabr, Zer, Paish","Two zabr, two zer, two paish","Vertical zabr, vertical zer, inverted paish","Alif Maddah, Wao Maddah, Yaa Maddah","Vertical zabr, vertical zer, inverted paish"));
        questions.add(new Question("Which letters considered in lesson no 10?","Mustaliya Letters","Safeeriyah letters","Halaqiyah letters","Shafwiyah letters","Mustaliya Letters"));

        getIntent().getStringExtra("catId");


        // Must run before setNextQuestion, which calls timer.start() without a null check.
        resetTimer();

        // Routes the quit button through onBackPressed, so leaving always goes through the
        // confirmation dialog.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        setNextQuestion();
        // Loaded after the first question is shown; they are only used when Next is pressed, which
        // cannot happen before onCreate returns.
        myFabCloseAnim = AnimationUtils.loadAnimation(QuizActivity_Lesson10en.this, R.anim.fab_close);
        myFabOpenAnim  = AnimationUtils.loadAnimation(QuizActivity_Lesson10en.this, R.anim.fab_open);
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
        // Only builds the timer; setNextQuestion starts it for each question. It ticks once per
        // second.
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));

                // Converts elapsed seconds into a bar value. For example, 12400 ms left gives 12
                // s, and (30 - 12) * 3 = 54.
                int percent = (numberOfSeconds-(int)(millisUntilFinished / 1000))*factor;
                quizQuestionProgress.setProgress(percent);
            }

            @Override
            public void onFinish() {

                // Reached only when the user tapped no option, because a tap cancels the timer
                // first; this counts one miss per unanswered question.
                missedAnswer++;
                playTimeUp();
            }
        };

    }

    void showAnswer(){
        // Highlights the first option whose text equals the answer. If none matches, nothing is
        // marked.
        if (questionmodel.getAnswer().equals(option1.getText().toString())){
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
        }else if (questionmodel.getAnswer().equals(option2.getText().toString())){
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
        }else if (questionmodel.getAnswer().equals(option3.getText().toString())){
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
        }else  if (questionmodel.getAnswer().equals(option4.getText().toString())){
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
        }
    }

    void setNextQuestion(){

        // Cancelling before starting makes the same CountDownTimer restart from the full 30
        // seconds for each question instead of continuing the old count.
        if (timer != null)
            timer.cancel();

        timer.start();
        // For example, index 0 of seven questions shows "1/7".
        if (index<questions.size()){
            questionCounter.setText(String.format("%d/%d",(index+1),questions.size()));
            questionmodel=questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            nextFalse();

        }else{
            // Past the last question: the timer started above is cancelled again here, so no
            // countdown runs behind the completion dialog.
            nextBtn.setText("Result");
            showComplete(this);
            if (timer != null)
                timer.cancel();

        }
    }

    void checkAnswer(TextView textView){
        // A right tap marks only the tapped option. A wrong tap first marks the real answer
        // through showAnswer, then marks the tap red, so both are visible.
        if (textView.getText().toString().equals(questionmodel.getAnswer())){
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
            playSuccess();

        }else {
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24,0,0,0);
            playError();
        }

    }

    /**
     * Restores each option's own background and removes the check or cross icon, so marks from the
     * previous question do not carry over.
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
     * Dispatches by view id: the four options share one grading path, and Next advances.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled once the current question has been answered, so later taps are ignored.
                if (nextBtn.isEnabled())
                    break;
                // Stopping the countdown before grading keeps onFinish from also counting this
                // answered question as missed.
                if (timer != null)
                    timer.cancel();
                checkAnswer((TextView) v);
                // Enabling Next both allows advancing and, through the check above, locks out
                // further taps on the options.
                nextEnable();

                break;
            case R.id.nextBtn:
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // With seven questions, pressing Next on the last one (index 6) makes index 7, and
                // setNextQuestion then shows the completion dialog. The else branch is reached
                // only once index is already above questions.size().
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

    private void playTimeUp() {
        try {
            // Each sound call releases the previous player before creating a new one, so only one
            // MediaPlayer is held at a time.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer= MediaPlayer.create(this, R.raw.error_eng);
            mediaPlayer.start();
                // The dialog's OK button advances the quiz, so after a timeout the user moves on
                // from there rather than by tapping an option.
                timeup(QuizActivity_Lesson10en.this);

            Toast.makeText(QuizActivity_Lesson10en.this, "Time up!", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer= MediaPlayer.create(this, R.raw.wrong_ans_eng);
            mediaPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void playSuccess() {

            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer=MediaPlayer.create(this, R.raw.correct_ans_eng);
            mediaPlayer.start();

    }

    /**
     * Plays the result sound and shows a dialog that cannot be cancelled, so the only way forward
     * is its button, which opens ResultActivity.
     */
    private void showComplete(Context context) {


        // Each sound call replaces mediaPlayer with a fresh instance. The earlier player is
        // released first.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer=MediaPlayer.create(this, R.raw.result_screen_eng);
        mediaPlayer.start();

        PrettyDialog pDialog=new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton("چیک رزلٹ",R.color.pdlg_color_white,
                        R.color.pdlg_color_green, new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // total is the list size, so for this quiz correct + wrong +
                                // missed is at most 7.
                                Intent i=new Intent(QuizActivity_Lesson10en.this,ResultActivity.class);
                                i.putExtra("correct",correctAnswers);
                                i.putExtra("total",questions.size());
                                i.putExtra("wrong",wrongAnswer);
                                i.putExtra("missed",missedAnswer);
                                startActivity(i);
                                pDialog.dismiss();
                            }
                        }).show();
    }

    /**
     * Time-up dialog that cannot be cancelled; its OK button is the path that advances after a
     * timeout.
     */
    private void timeup(Context context){
        PrettyDialog pDialog=new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer,
                R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton("OK",R.color.pdlg_color_white,
                        R.color.pdlg_color_green, new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Pressing Next on the user's behalf runs the same
                                // reset-and-advance steps as a manual press.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        }).show();
    }
    /**
     * Confirmation whose Yes hands off to onBackPressed, which puts up this activity's own stop
     * dialog instead of leaving directly.
     */
    private void finishQuiz() {
        PrettyDialog pDialog=new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp,
                R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton("Yes",R.color.pdlg_color_white,
                        R.color.pdlg_color_green, new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                onBackPressed();
                                if (timer != null){
                                    timer.cancel();
                                }
                                pDialog.dismiss();

                            }
                        }).
                addButton("No", R.color.pdlg_color_white,
                        R.color.email_color, new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }).show();
    }

    /**
     * Replaces the default back action without calling super, so the screen closes only through
     * Yes, which finishes the activity and stops the countdown.
     */
    @Override
    public void onBackPressed() {
        PrettyDialog pDialog=new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp,
                R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton("Yes",R.color.pdlg_color_white,
                        R.color.pdlg_color_green, new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                finish();
                                if (timer != null){
                                    timer.cancel();
                                }
                                pDialog.dismiss();

                            }
                        }).
                addButton("No", R.color.pdlg_color_white,
                        R.color.email_color, new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        }).show();
    }

    /**
     * Stops the countdown so no tick or time-up dialog fires on a destroyed activity, and frees
     * the audio player held in mediaPlayer.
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
