/*
 * Runs a fixed multiple-choice quiz with a 30-second countdown per question, then hands the
 * tallies to ResultActivity. onCreate builds the question list and the timer, and setNextQuestion
 * shows the question at index and restarts the countdown. Tapping an option goes through onClick
 * to checkAnswer, which scores it, colours the options, plays a sound and enables the next button.
 * That enabled state doubles as the "already answered" lock, while index and the three counters
 * are shared state read when the completion dialog opens the result screen. An expired countdown
 * counts a miss and shows a dialog whose OK presses the next button.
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

public class QuizActivity_Lesson2ur extends AppCompatActivity {

    public static boolean isplayingAudio=true;
    /**
     * option1 to option4 are matched against the answer by their displayed text, so checkAnswer
     * and showAnswer compare strings character for character.
     */
    private TextView question, questionCounter, option1, option2, option3, option4, nextBtn, tvTimer,quizBtn;
    private ProgressBar quizQuestionProgress;
    private Animation myFabOpenAnim,myFabCloseAnim;
    FirebaseFirestore database;
    ArrayList<Question> questions;
    int index = 0;
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    Question questionmodel;
    boolean isplaying = true;
    private MediaPlayer mediaPlayer;
    /**
     * Created once by resetTimer and reused for every question. setNextQuestion calls start on it
     * without a null check, so resetTimer must run before the first setNextQuestion.
     */
    CountDownTimer timer;
    private static final int START_TIME_IN_MILLIS = 30000;

    int numberOfSeconds = 30;
    /**
     * Integer division: 100 / 30 gives 3, so the progress bar moves in steps of 3.
     */
    int factor = 100 / numberOfSeconds;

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
        quizBtn=findViewById(R.id.quizBtn);

        getSupportActionBar().hide();
        questions = new ArrayList<>();
        // In every entry the final string equals one of that entry's four option strings exactly,
        // which is what the text comparisons rely on.
        questions.add(new Question("دوسرے سبق کا نام بتائیں؟", "مقطعات", "مفردات", "حروفِ مرکبات", "حروفِ مفردات", "حروفِ مرکبات"));
        questions.add(new Question(" مرکب کسے کہتے ہیں؟",  "دو حروف", "دو سے زائد", "الف اور ب", "کوئی بھی نہیں","دو سے زائد"));
        questions.add(new Question("مرکبات کو کس طرح پڑھیں گے؟", "مدات کی طرح", "مفردات کی طرح", "تنوین کی طرح", "کوئی بھی نہیں","مفردات کی طرح"));
        questions.add(new Question("مرکبات کو کس انداز میں پڑھنا چاہئیے؟", "معروف" ,"مجہول", "ناقص", "کوئی بھی نہیں", "معروف"));
        questions.add(new Question("معروف کے معنی کیا ہے؟", "اردو لہجہ", "عربی لہجہ", "فارسی لہجہ", "کوئی بھی نہیں", "عربی لہجہ"));
        questions.add(new Question("حروف مرکبات کس طرح لکھے جاتے ہیں؟", "صرف سر لکھا جاتا" ,"صرف دھڑ لکھا جاتا", "دونوں لکھےجاتے ہیں", "کوئی بھی نہیں", "صرف سر لکھا جاتا"));

        // createFromAsset throws at runtime if the font asset is absent. The font is applied only
        // to the question and the four options.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        question.setTypeface(typeface);
        option1.setTypeface(typeface);
        option2.setTypeface(typeface);
        option3.setTypeface(typeface);
        option4.setTypeface(typeface);

        getIntent().getStringExtra("catId");
        // Must come before setNextQuestion, which starts this timer without checking for null.
        resetTimer();

        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so this button asks for confirmation
                // instead of closing at once.
                onBackPressed();
            }
        });
        setNextQuestion();
        // Only the next-button branch of onClick plays these animations, and no click can arrive
        // before onCreate returns, so loading them after setNextQuestion is enough.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();
    }

    /**
     * A disabled next button means the current question is still open; onClick accepts option taps
     * only in this state.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);

    }

    /**
     * Enabling marks the question as answered, which also makes onClick ignore further option
     * taps.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);

    }

    /**
     * Builds the timer but does not start it. setNextQuestion restarts this same instance from the
     * full 30 seconds for each question.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));

                // Example: with 12 seconds left, (30 - 12) * 3 = 54; with 1 second left, 29 * 3 =
                // 87.
                int percent = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(percent);
            }

            @Override
            public void onFinish() {

                // A timeout counts only as missed; wrongAnswer is untouched because checkAnswer
                // never ran.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Highlights the first option whose text equals the answer. If no option matches, nothing is
     * highlighted; if two match, only the earlier one is highlighted.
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

        // Cancel then start resets the countdown to 30 seconds, discarding any time left from the
        // previous question.
        if (timer != null) {
            timer.cancel();
        }
        // Runs even when index is past the end; the else branch below cancels it again straight
        // away.
        timer.start();
        if (index < questions.size()) {
            // index is zero-based, so the third question shows "3/6".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());

            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Re-locks the next button so the new question accepts exactly one answer.
            nextFalse();

        } else {
            // Reached when index equals or exceeds the list size, after the last question has been
            // passed; the completion dialog is the route to ResultActivity.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson2ur.this);
            if (timer != null) {
                timer.cancel();
            }


        }
    }

    /**
     * A correct answer bumps correctAnswers, shows the green check and plays the success sound. A
     * wrong one first reveals the right option through showAnswer, then marks the tapped option
     * red with a close icon and plays the error sound.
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
     * Restores each option's own default background and clears the icons. onClick calls it before
     * loading the next question so that colours from the last answer don't carry over.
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
     * A single handler for the four options and the next button, told apart by view id.
     */
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // The question is already answered, so the tap is dropped and no counter is
                // incremented twice.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stops the countdown so onFinish cannot also count this answered question as
                // missed.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                nextEnable();
                break;
            case R.id.nextBtn:
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // With six questions, pressing next after question 6 moves index from 5 to 6, and
                // setNextQuestion shows completion. Pressing again takes index from 6 to 7, and
                // only after that does this else branch run.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(QuizActivity_Lesson2ur.this);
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

            // Releases the previous player before creating a new one, so at most one MediaPlayer
            // is held. The same pattern is used in the other sound methods.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            // This call sits inside the try, so if creating or starting the sound throws, the
            // time-up dialog and toast are skipped as well.
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playError() {

        // Sound failures are printed, and the quiz carries on without the error sound.
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans);
            mediaPlayer.start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playSuccess() {

        // There is no try here, so an exception from creating or starting this sound propagates to
        // checkAnswer.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
        // Not cancelable, so the result button is the only way out of this dialog.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")

                .addButton("چیک رزلٹ", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(QuizActivity_Lesson2ur.this, ResultActivity.class);
                        intent.putExtra("correct", correctAnswers);
                        // total comes from the list size, not from a counter, while the other
                        // three extras are the running tallies.
                        intent.putExtra("total", questions.size());
                        intent.putExtra("wrong", wrongAnswer);
                        intent.putExtra("missed", missedAnswer);
                        // finish is not called, so this activity stays below ResultActivity on the
                        // back stack.
                        startActivity(intent);
                        pDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Shown from the timer's onFinish and not cancelable.
     */
    private void timeup(Context context) {

        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")

                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Sends the timed-out question through the same reset, animation and index
                        // path as a manual next press.
                        nextBtn.performClick();


                        pDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Asks the same question as onBackPressed.
     */
    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")

                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Opens onBackPressed's own confirmation dialog. The timer is cancelled
                        // straight after, while that second dialog is still open.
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
     * Replaces back navigation with a non-cancelable confirmation. The countdown keeps running
     * while it is open; Yes finishes the activity and stops the timer.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")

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

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from counting a miss and opening a dialog on a
        // destroyed activity; releasing frees the last sound player.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
