/*
 * Runs a timed quiz of seven in-memory questions, one at a time, with a 30-second countdown for
 * each. setNextQuestion loads the question at index into the text views and restarts the shared
 * CountDownTimer. A tap on an option goes through onClick to checkAnswer, which scores it, colours
 * the options, plays a sound and enables Next. If the countdown runs out, onFinish counts a miss
 * and the time-up dialog's OK button moves the quiz on. Once index passes the last question, a
 * dialog offers to open ResultActivity with the counts. resetTimer must run before the first
 * setNextQuestion, and a single MediaPlayer field is replaced for every sound.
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

public class QuizActivity_Lesson9en extends AppCompatActivity {

    public static boolean isplayingAudio=true;
    private TextView quizBtn;
    TextView question,questionCounter;
    TextView option1;
    private TextView option2, option3, option4, nextBtn;
    ArrayList<Question> questions;
    Question questionmodel;

    private Animation myFabOpenAnim, myFabCloseAnim;

    /**
     * Zero-based position of the shown question. Only the Next branch of onClick advances it, and
     * it goes past questions.size() to mark the end of the quiz.
     */
    int index = 0;
    private MediaPlayer mediaPlayer;

    /**
     * Each question adds to one of these counters: a matching tap to correctAnswers, any other tap
     * to wrongAnswer, and a countdown reaching zero to missedAnswer. All three go to
     * ResultActivity.
     */
    int correctAnswers = 0;
    int wrongAnswer=0;
    int missedAnswer=0;

    boolean isplaying=true;

    FirebaseFirestore database;

    private TextView tvTimer;
    private ProgressBar quizQuestionProgress;
    CountDownTimer timer;

    /**
     * numberOfSeconds drives the progress math and START_TIME_IN_MILLIS drives the countdown, so
     * the two must change together. factor uses integer division, so 100/30 gives 3.
     */
    int numberOfSeconds = 30;
    int factor=100/numberOfSeconds;
    private static final int START_TIME_IN_MILLIS = 30000;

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

        // Each entry holds a prompt, four option texts and an answer text. Answers are matched by
        // exact string equality with an option's text, so the last argument must repeat one option
        // verbatim, spacing included.
        questions = new ArrayList<>();
        questions.add(new Question("What is name of lesson no 9?","Harakat","Tanveen","Maddah Letters","Leen Letters","Leen Letters"));
        questions.add(new Question("How many Leen letters?","2","3","4","5","2"));
        questions.add(new Question("Select the Wao leen?","Zabr comes before Wao sakin","Zer comes before Yaa sakin","Paish comes before Wao sakin","Zer comes before Yaa sakin","Zabr comes before Wao sakin"));
        // Options two and four have the same text as the answer, so a tap on either scores as
        // correct. After a wrong tap, showAnswer marks only option two, the first match.
        questions.add(new Question("Select Yaa sakin?","Zabr comes before Yaa sakin","Zer comes before Yaa sakin","Paish comes before Wao sakin","Zer comes before Yaa sakin","Zer comes before Yaa sakin"));
        questions.add(new Question("What is difference between Harakat and Leen letters?","Harakat and Leen letters read softly?","Harakat read Maroof manner in leen letters not apply","Harakat read Maroof manner and Leen letters read softly","Nothing in these","Harakat read Maroof manner and Leen letters read softly"));
        questions.add(new Question("Pronounce the Huroof-e-Leen gently  and correctly without  stretching or exaggerating resonance(sudden pause).","Harakat","Vertical Harakat","Leen Letters","Tanveen","Leen Letters"));
        questions.add(new Question("Identify the spelling of the leen letters?","\u0628\u064e\u0648\u0652\u060c\u0628\u064e\u06cc\u0652","بَا ،بُوْ","بٰ،بٗ","بً،بٍ","\u0628\u064e\u0648\u0652\u060c\u0628\u064e\u06cc\u0652"));

        getIntent().getStringExtra("catId");

        // Creates the timer that setNextQuestion starts. It must come first, because
        // setNextQuestion calls start without a null check.
        resetTimer();

        // The quiz button opens the same stop-quiz confirmation as the system back key.
        quizBtn.setOnClickListener(v -> onBackPressed());

        setNextQuestion();

        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        nextFalse();
    }

    /**
     * Greys out and disables Next. onClick reads this enabled state to decide whether an option
     * tap still counts, so it also serves as the not-yet-answered flag.
     */
    private void nextFalse(){
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Enables Next once an answer is scored, which also locks the options for this question.
     */
    private void nextEnable(){
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds a 30-second countdown that ticks every second but does not start it. setNextQuestion
     * cancels and restarts this one instance for each question.
     */
    void resetTimer(){
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down: 12,400 ms remaining displays 12.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed seconds times factor gives the bar value. With 20 seconds left, the bar
                // shows (30 - 20) * 3 = 30.
                int percent = (numberOfSeconds-(int)(millisUntilFinished / 1000))*factor;
                quizQuestionProgress.setProgress(percent);
            }

            @Override
            public void onFinish() {
                // Runs only when no option was tapped in time, because an option tap cancels the
                // timer first. The miss is counted here, not when Next is pressed.
                missedAnswer++;
                playTimeUp();
            }

        };
    }

    /**
     * Marks the option whose text equals the answer, so the learner sees the right choice after a
     * wrong tap. Options are checked in order from one to four, and only the first match is
     * marked.
     */
    void showAnswer(){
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
        // Cancelling and then starting restarts the countdown from the full 30 seconds and
        // discards any time left from the previous question.
        if (timer!=null)
            timer.cancel();
        timer.start();
        // An index equal to or beyond the list size means every question has been shown.
        if (index <questions.size()){
            // The counter is one-based: index 0 of 7 displays 1/7.
            questionCounter.setText(String.format("%d/%d", (index+1), questions.size()));

            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Disables Next so the new question accepts exactly one scored tap.
            nextFalse();
        }
        else{
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson9en.this);
            // The timer was started at the top of this method, so it is cancelled here. Otherwise
            // onFinish would count a miss and show the time-up dialog over the completion dialog.
            if (timer!=null){
                timer.cancel();
            }

        }
    }

    /**
     * Scores one tap by comparing the tapped view's text with the answer. A correct tap turns
     * green with a check; a wrong tap turns red with a cross, and showAnswer first marks the
     * correct option before the wrong counter and error sound.
     */
    void checkAnswer(TextView textView){
        String selectedAns = textView.getText().toString();
        if (selectedAns.equals(questionmodel.getAnswer())){
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
            playSuccess();

        }else{
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24,0,0,0);
            playError();

        }

    }
    /**
     * Restores each option's own background and removes the check or cross icon. This undoes what
     * checkAnswer and showAnswer applied before the next question is loaded.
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
     * Single click handler for the four options and Next, chosen by view id. Any other id falls
     * through the switch with no effect.
     */
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:

                // Next is enabled only once this question has been scored, so later taps are ignored.
                if (nextBtn.isEnabled())
                    break;
                // The timer stops before scoring, so a tap just before zero cannot also be counted
                // as a miss by onFinish.
                if (timer!=null)
                    timer.cancel();
                TextView selected = (TextView) view;
                checkAnswer(selected);
                nextEnable();
                break;

            case R.id.nextBtn:
                // Next clears the marks and replays the open animation on all four options before
                // loading the following question.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // With 7 questions, Next on the last one raises index to 7, and setNextQuestion
                // then shows the completion dialog. The else branch runs only when index is
                // already greater than the list size.
                if (index<=questions.size()){
                    index++;
                    setNextQuestion();
                }
                else{
                    showComplete(QuizActivity_Lesson9en.this);
                    if (timer!=null){
                        timer.cancel();
                    }
                    Toast.makeText(this,"Quiz Finished.",Toast.LENGTH_SHORT).show();

                }

                break;
        }
    }
    /**
     * Handles a countdown that ran out by playing the error sound and showing the time-up dialog.
     * Any exception is printed and swallowed, so nothing propagates out of the timer callback.
     */
    private void playTimeUp(){

        try {
            // Each sound releases the previous player before creating a new one, so at most one
            // MediaPlayer is held for onDestroy to free.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this,R.raw.error_eng);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson9en.this);
            Toast.makeText(QuizActivity_Lesson9en.this,"Time up!",Toast.LENGTH_SHORT).show();

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Plays the wrong-answer sound. checkAnswer calls it after raising the wrong counter.
     */
    private void playError(){
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this,R.raw.wrong_ans_eng);
            mediaPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Plays the correct-answer sound for a matching tap.
     */
    private void playSuccess(){
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this,R.raw.correct_ans_eng);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a dialog that back or an outside touch cannot dismiss, so
     * its button is the only way forward.
     */
    private void showComplete(Context context){

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this,R.raw.result_screen_eng);
        mediaPlayer.start();

        PrettyDialog pDialog = new PrettyDialog(context);
        pDialog
                .setCancelable(false)
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.pdlg_color_green, new PrettyDialogCallback() {  // icon OnClick listener
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton(
                        "چیک رزلٹ",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.pdlg_color_green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                // The counts are read when the button is pressed, not when the
                                // dialog was built. total is the list size, 7, whether or not
                                // every question was answered.
                                Intent intent = new Intent(QuizActivity_Lesson9en.this, ResultActivity.class);
                                intent.putExtra("correct",correctAnswers);
                                intent.putExtra("total",questions.size());
                                intent.putExtra("wrong",wrongAnswer);
                                intent.putExtra("missed",missedAnswer);

                                // This activity is not finished here, so it stays beneath
                                // ResultActivity.
                                startActivity(intent);
                                pDialog.dismiss();
                            }
                        }
                )

                .show();
    }
    /**
     * Non-cancelable time-up dialog whose only exit is OK, which moves the quiz to the next
     * question.
     */
    private void timeup(Context context){

        PrettyDialog pDialog = new PrettyDialog(context);
        pDialog
                .setCancelable(false)
                .setIcon(R.drawable.ic_timer,R.color.pdlg_color_green, new PrettyDialogCallback() {  // icon OnClick listener
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton(
                        "OK",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.pdlg_color_green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                               // Reuses the Next path, so a timed-out question advances with the
                               // same reset, animation and index step as a manual press.
                               nextBtn.performClick(); //call the nextBtn
                                pDialog.dismiss();
                            }
                        }
                )

                .show();
    }
    private void finishQuiz(){
        PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson9en.this);
        pDialog
                .setCancelable(false)
                .setIcon(R.drawable.ic_error_black_24dp,R.color.pdlg_color_green, new PrettyDialogCallback() {  // icon OnClick listener
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.pdlg_color_green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                onBackPressed();
                                if (timer!=null)
                                    timer.cancel();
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
    /**
     * Replaces the default back behaviour with a confirmation. super is not called, so back leaves
     * only through the Yes button, which finishes the activity and stops the timer.
     */
    @Override
    public void onBackPressed() {

        PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson9en.this);
        pDialog
                .setCancelable(false)
                .setIcon(R.drawable.ic_error_black_24dp,R.color.pdlg_color_green, new PrettyDialogCallback() {  // icon OnClick listener
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.pdlg_color_green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                finish();
                                if (timer!=null)
                                    timer.cancel();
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

    /**
     * Cancels the countdown and releases the player so neither outlives the activity. Without the
     * cancel, a pending onFinish could try to show a dialog on a destroyed activity.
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
