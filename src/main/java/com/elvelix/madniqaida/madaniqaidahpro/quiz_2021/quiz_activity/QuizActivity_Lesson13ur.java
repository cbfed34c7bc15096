/*
 * Runs a timed quiz of ten multiple-choice questions in Urdu, all built in memory in onCreate and
 * shown one at a time, each with a 30-second countdown. onCreate fills the list, builds the timer
 * through resetTimer, then calls setNextQuestion. setNextQuestion restarts the countdown and fills
 * the question and the four option views from the entry at index. Tapping an option stops the
 * timer, scores it through checkAnswer and unlocks Next; Next clears the highlighting, advances
 * index and calls setNextQuestion again. A timeout counts as missed and opens a dialog whose OK
 * acts as a Next tap, and once index passes the last question a dialog sends the counts and the
 * total to ResultActivity.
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

public class QuizActivity_Lesson13ur extends AppCompatActivity {
    private ProgressBar quizQuestionProgress;
    private TextView questionCounter;
    private TextView question;
    FirebaseFirestore database;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView nextBtn;
    private TextView quizBtn;
    Question questionmodel;
    ArrayList<Question> questions;
    /**
     * Position in questions of the entry on screen; it equals questions.size() once every question
     * has been shown.
     */
    int index = 0;
    /**
     * Each answered question adds one to exactly one of correctAnswers or wrongAnswer, and each
     * timeout adds one to missedAnswer.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;

    boolean isplaying = true;

    private TextView tvTimer;
    /**
     * Countdown length for each question, in milliseconds.
     */
    private static final int START_TIME_IN_MILLIS = 30000; // 30
    private Animation myFabCloseAnim, myFabOpenAnim;
    private MediaPlayer mediaPlayer;
    /**
     * One shared timer, built once by resetTimer and restarted for every question.
     */
    CountDownTimer timer;
    public static boolean isplayingAudio = true;

    /**
     * With 30000 ms, numberOfSeconds is 30, and integer division gives factor 100 / 30 = 3, so the
     * progress bar climbs 3 points per elapsed second.
     */
    int numberOfSeconds = (START_TIME_IN_MILLIS / 1000);
    int factor = 100 / numberOfSeconds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        quizQuestionProgress = (ProgressBar) findViewById(R.id.quiz_question_progress);
        tvTimer = (TextView) findViewById(R.id.timer);

        questionCounter = (TextView) findViewById(R.id.questionCounter);

        question = (TextView) findViewById(R.id.question);
        option1 = (TextView) findViewById(R.id.option_1);
        option2 = (TextView) findViewById(R.id.option_2);
        option3 = (TextView) findViewById(R.id.option_3);
        option4 = (TextView) findViewById(R.id.option_4);
        nextBtn = (TextView) findViewById(R.id.nextBtn);

        quizBtn = (TextView) findViewById(R.id.quizBtn);


        getSupportActionBar().hide();


        // Each Question takes the prompt, four options and then the answer; the answer must match
        // one option's text exactly, because checkAnswer and showAnswer compare by string
        // equality.
        questions = new ArrayList<>();

        //// Question CODE

        Question model1 = new Question("سبق نمبر 13 کا نام بتائیں؟", "حرکات", "تنوین", "تشدید", "مشق", "تشدید");
        questions.add(model1);
        Question model2 = new Question("تشدید کسے کہتے ہیں؟", "تین دندان والی شکل کو", "دال نما مڑی ہوئی شکل کو", "جزم والی شکل کو", "کوئی نہیں", "تین دندان والی شکل کو");
        questions.add(model2);
        Question model3 = new Question("تشدید والے حرف کو کیا کہتے ہیں؟", "ساکن", "متحرک", "مشدد", "مفرد", "مشدد");
        questions.add(model3);
        Question model4 = new Question("تشدید کو کیسے پڑھا جاتا ہے؟", "ایک مرتبہ", "تین مرتبہ", "دو مرتبہ", "چار مرتبہ", "دو مرتبہ");
        questions.add(model4);
        Question model5 = new Question("متحرک حرف سے مل کر اور دوسری مرتبہ اپنی حرکت کے مطابق کونسا حرف پڑھتے ہیں؟", "ساکن حرف", "متحرک حرف", "مشدد حرف", "تنوین کو", "مشدد حرف");
        questions.add(model5);
        Question model6 = new Question("نون مشدد اور میم مشدد کو کیسے پڑھیں گے؟", "جماؤ کے ساتھ", "غنہ کر کے", "قلقلہ کر کے", "ساکن کر کے", "غنہ کر کے");
        questions.add(model6);
        Question model7 = new Question("حروف قلقلہ اگر مشدد ہوں توکیسے پڑھتے ہیں؟", "جماؤ کے ساتھ", "غنہ کر کے", "قلقلہ کر کے", "ساکن کر کے", "جماؤ کے ساتھ");
        questions.add(model7);
        Question model8 = new Question("پہلا حرف متحرک دوسرا ساکن، تیسرا مشدد ہو تو کس حرف کو متحرک سے ملاکر پڑھیں گے؟", "پہلے ساکن حرف کو", "دوسرے ساکن حرف کو", "تیسرے حرف مشدد سے ملا کر", "کوئی نہیں", "تیسرے حرف مشدد سے ملا کر");
        questions.add(model8);
        Question model9 = new Question("غُنہ کے معنٰی کیا ہیں؟", "ناک میں آواز لے جانا", "حلق کے درمیان", "آواز دبا کر رکھنا", "زبان کی نوک", "ناک میں آواز لے جانا");
        questions.add(model9);
        Question model10 = new Question("غُنہ کی مقدارکیا ہے؟", "ایک الف کے برابر", "پانچ الف کے برابر", "چار الف کے برابر", "تین الف کے برابر", "ایک الف کے برابر");
        questions.add(model10);
        //// Question CODE END

        Typeface face = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        // The Nastaleeq font from assets goes only to the question and option views, not to the
        // counter or timer.
        question.setTypeface(face);
        option1.setTypeface(face);
        option2.setTypeface(face);
        option3.setTypeface(face);
        option4.setTypeface(face);


        getIntent().getStringExtra("catId");


        // resetTimer only builds the timer; it must run before setNextQuestion, which calls start
        // on it.
        resetTimer();

        // The close button goes through the same confirmation dialog as the back key.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // Shows the entry at index 0 and starts the first countdown.
        setNextQuestion();
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);//Animation Initialization
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);//Animation Initialization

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

    /**
     * Builds a timer that ticks every second for 30 seconds; it is started by setNextQuestion, not
     * here.
     */
    void resetTimer() {

        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Example: with 27000 ms left, (30 - 27) * 3 = 9; with 1000 ms left it reaches (30
                // - 1) * 3 = 87.
                int progress = (numberOfSeconds - ((int) (millisUntilFinished / 1000))) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Reached only when no option was tapped in time, because an option tap cancels
                // the timer before scoring.
                missedAnswer += 1;

                playTimeUp();

            }
        };
    }

    /**
     * Finds the option whose text equals the answer, checking options 1 to 4 in order, and marks
     * only the first match green with a check icon; if none match, nothing changes.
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

    void setNextQuestion() {
        // Cancelling before start makes every question begin from the full 30 seconds rather than
        // inheriting an earlier countdown.
        if (timer != null)
            timer.cancel();
        timer.start();
        if (index < questions.size()) {
            // Example: index 0 of ten questions shows "1/10".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Locks Next until an option is chosen; onClick reads this state to ignore a second
            // tap on the same question.
            nextFalse();
        } else {
            // index has reached questions.size(): the completion dialog opens, and the timer
            // started just above is cancelled so no timeout fires behind it.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson13ur.this);

            if (timer != null)
                timer.cancel();
        }

    }

    /**
     * Compares the tapped option's text with the answer; on a miss, showAnswer first marks the
     * right option green, then the tapped one turns red with a close icon.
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
     * Gives each option its own background back and removes the check or cross icon left from the
     * previous answer.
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

    // Click handler for the option and next buttons, bound from the layout
    public void onClick(View v) {


        // The four option ids fall through to one shared branch.
        switch (v.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // An enabled Next means this question was already answered, so further option taps
                // are ignored and each question is scored once.
                if (nextBtn.isEnabled())
                    break;
                // Stopping the timer before scoring keeps onFinish from also counting the answered
                // question as missed.
                if (timer != null)
                    timer.cancel();
                checkAnswer((TextView) v);
                nextEnable();
                break;
            case R.id.nextBtn:

                // Clears the previous highlighting and replays the open animation on all four
                // options before the next question is filled in.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // setNextQuestion decides between the next question and the completion dialog; on
                // the tenth question index goes from 9 to 10 and the dialog opens.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(QuizActivity_Lesson13ur.this);
                    if (timer != null)
                        timer.cancel();
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();

                }
                break;
        }

    }


    /**
     * Releases any earlier player first so only one MediaPlayer is held, then plays the sound and
     * shows the time-up dialog; exceptions are printed and not rethrown.
     */
    private void playTimeUp() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up); // create mediaPlayer mp point object
            mediaPlayer.start(); // start music
            timeup(QuizActivity_Lesson13ur.this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Same release-then-create pattern as playTimeUp, with the wrong-answer sound.
     */
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans); // create mediaPlayer mp point object
            mediaPlayer.start(); // start music
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same release-then-create pattern, with the correct-answer sound, but without a try block.
     */
    private void playSuccess() {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans); // create mediaPlayer mp point object
        mediaPlayer.start(); // start music
    }




    /**
     * Plays the result sound and shows a dialog that cannot be cancelled, so its button is the
     * only way on.
     */
    private void showComplete(final Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen); // create mediaPlayer mp point object
        mediaPlayer.start(); // start music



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
                .addButton("چیک رزلٹ", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                        Intent intent = new Intent(QuizActivity_Lesson13ur.this, ResultActivity.class);
                        // ResultActivity reads the counts under the keys correct, total, wrong and
                        // missed.
                        intent.putExtra("correct", correctAnswers);
                        // The total is the list size, ten here, not the sum of the three counts.
                        intent.putExtra("total", questions.size());
                        intent.putExtra("wrong", wrongAnswer);
                        intent.putExtra("missed", missedAnswer);
                        startActivity(intent);
                        pDialog.dismiss();
                    }
                })
                .show();


    }


    /**
     * Non-cancelable dialog shown when a question's countdown runs out.
     */
    private void timeup(final Context context) {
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
                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                        // performClick runs the Next branch of onClick, which clears the missed
                        // question and loads the next one or the completion dialog.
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
                .setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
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
                        if (timer != null)
                            timer.cancel();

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
     * Replaces the default back action with a confirmation dialog; Yes finishes the activity and
     * cancels the timer, while No only closes the dialog and leaves the countdown running.
     */
    @Override
    public void onBackPressed() {

        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so a tap outside or the back key cannot close it without a choice.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                        QuizActivity_Lesson13ur.this.finish();
                        if (timer != null)
                            timer.cancel();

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
     * Cancelling the timer keeps onFinish from showing a dialog after the activity is gone, and
     * releasing the player frees the last sound.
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
