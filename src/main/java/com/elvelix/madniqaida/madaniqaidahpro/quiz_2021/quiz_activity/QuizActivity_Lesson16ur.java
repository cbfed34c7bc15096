/*
 * Runs a timed, 19-question multiple-choice quiz in Urdu and then opens a result screen with the
 * scores. Each question gets a 30-second CountDownTimer: tapping an option stops the timer, scores
 * and colours the choice, and enables Next; letting it run out counts a missed answer and shows a
 * time-up dialog whose OK button clicks Next. Next restores the option styling and advances
 * `index`, and `setNextQuestion` either shows the next question or, past the last one, shows a
 * completion dialog. The timer, the media player, the three counters and `index` are fields that
 * these handlers share.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity;

import android.annotation.SuppressLint;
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
 * One activity instance holds the whole quiz state, so leaving or recreating it starts the quiz
 * over from the first question with zeroed counters.
 */
public class QuizActivity_Lesson16ur extends AppCompatActivity {


    private ProgressBar quizQuestionProgress;

    private Animation myFabCloseAnim;

    private Animation myFabOpenAnim;
    /**
     * The options are plain TextViews whose displayed text is compared with the model's answer
     * string, so the text set on them is what decides correctness.
     */
    private TextView tvTimer, nextBtn, question, questionCounter, option1, option2, option3, option4, quizBtn;
    CountDownTimer timer;
    /**
     * 30,000 ms is 30 seconds, the same length as `numberOfSeconds`; the progress formula in
     * `onTick` relies on the two agreeing.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    FirebaseFirestore database;
    ArrayList<Question> questions;
    /**
     * Zero-based position of the question on screen; it reaches `questions.size()` once the last
     * question has been passed, which is what triggers completion.
     */
    int index = 0;
    /**
     * `correctAnswers`, `wrongAnswer` and `missedAnswer` each grow by at most one per question,
     * because an option tap and the timer finishing both first stop further input for that
     * question.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    Question questionmodel;
    public static boolean isplayingAudio = true;
    private MediaPlayer mediaPlayer;
    boolean isplaying = true;

    int numberOfSeconds=30;
    /**
     * Integer division gives 100/30 = 3, so each elapsed second adds 3 to the progress bar.
     */
    int factor=100/numberOfSeconds;

    /**
     * Order matters here: `resetTimer` must run before `setNextQuestion`, because
     * `setNextQuestion` calls `timer.start()` without a null check.
     */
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

        // Question order in this list is the order shown; each entry carries four options and the
        // answer text, which must equal one option exactly for a right tap to be recognised.
        questions = new ArrayList<>();
        questions.add(new Question("سبق نمبر 16 کا نام بتائیں؟", "نون ساکن اور تنوین", "میم ساکن کےقاعدے", "تشدید", "تفحیم وترقیق", "تفحیم وترقیق"));
        questions.add(new Question("تفحیم کے معنٰی بتائیں؟", "پُریعنی موٹا پڑھنا", "باریک پڑھنا", "کُھردرا پن پیداکرنا", "سختی سےپڑھنا", "پُریعنی موٹا پڑھنا"));
        questions.add(new Question("  ترقیق کےمعنٰی بتائیں؟", "پُریعنی موٹا پڑھنا", "سختی سےپڑھنا", "باریک پڑھنا", "کُھردراپن پیداکرنا", "باریک پڑھنا"));
        questions.add(new Question("وہ کتنےحروف ہیں جو کبھی پُراورکبھی باریک پڑھے جاتے ہیں؟", "4", "3", "5", "6", "3"));
        questions.add(new Question("وہ کون سے حروف ہیں جو کبھی پُر اور کبھی باریک پڑھے جاتے ہیں؟", "الف،لام،را", "کاف،میم،لام", "کاف،میم،لام", "الف،را،م", "الف،لام،را"));
        questions.add(new Question("الف سے پہلے اگر پُر حرف آجاۓ تو الف کوکیسے پڑھیں گے؟", "پُر یعنی موٹا", "باریک", "کُھردرا", "سختی سے", "پُر یعنی موٹا"));
        questions.add(new Question("الف سے پہلے اگر باریک  حرف آجاۓ توالف کوکیسے پڑھیں گے؟", "موٹا", "کھردرا", "باریک", "نرمی سے", "باریک"));
        questions.add(new Question("اسم جلالت اللّٰہ عزوجل کےلام کوکب پُر پڑھیں گے؟", "لام سے پہلے زبر یا پیش ہو", "لام سے پہلے زیر ہو", "لام سے پہلے والا حرف پُر ہو", "لام سے پہلے والا حرف متحرک ہو", "لام سے پہلے زبر یا پیش ہو"));
        questions.add(new Question("اسم جلالت اللّٰہ عزوجل کے لام کو کب باریک پڑھیں گے؟", "لام سے پہلے زیر ہو", "لام سےپہلےزبرہو", "لام سےپہلےپیش ہو", "لام سےپہلےدوزبرہو", "لام سے پہلے زیر ہو"));
        questions.add(new Question("رَاکو پُر پڑھنے کی کتنی صورتیں ہیں؟", "12", "10", "7", "5", "10"));
        questions.add(new Question("جب رَاپرحرکات،تنوین،کھڑی حرکات،عارضی زیر ہو تو رَا کو کیسے پڑھیں گے؟", "باریک", "پُریعنی موٹا", "سختی سے", " معروف", " معروف"));
        questions.add(new Question("راساکن کے بعد حروف مستعلیہ میں سے کوئی حرف اسی کلمے میں ہوتو را کو کیسے پڑھیں گے", "باریک", "پُریعنی موٹا", "سختی سے", " معروف", "پُریعنی موٹا"));
        questions.add(new Question("راکے نیچے زیر یا دو زیر ہوں تو را کو کیسے پڑھیں گے", "باریک", "پُریعنی موٹا", "سختی سے", " معروف", "باریک"));
        questions.add(new Question("رَاساکن سے پہلے زیر ِاصلی اسی کلمے میں ہو تو رَا کو کیسے پڑھیں گے؟", "باریک", "پُریعنی موٹا", "سختی سے", " معروف", "باریک"));
        questions.add(new Question("رَا ساکن سے پہلے یاۓ ساکنہ ہو تو رَا کو کیسے پڑھیں گے؟", "باریک", "پُریعنی موٹا", "سختی سے", " معروف", "باریک"));
        questions.add(new Question("رَا کو باریک پڑھنے کی کتنی صورتیں ہیں؟", "3", "4", "5", " 6", "3"));
        questions.add(new Question("اگر الف پر کوئی حرکت نہ ہو اور اسے خود سے کوئی حرکت دی جائے تو اس حرکت کو کیا کہیں گے؟", "اصلی حرکت", "عارضی حرکت", "تنوین", " ترقیق", "عارضی حرکت"));
        questions.add(new Question("ایک ہی کلمےمیں رَاساکن زیرِاصلی ہواوراس کے بعد حرفِ مستعلیہ ہو تو را ساکن کوکیسے پڑھیں گے؟", "پُر یعنی موٹا", "باریک", "نرمی سے", " معروف", "پُر یعنی موٹا"));
        questions.add(new Question("مِرْصَاد ٍکی رَاکوکیسے پڑھیں گے؟", "معروف", "باریک", "پُر یعنی موٹا", " نرمی سے", "پُر یعنی موٹا"));


        getIntent().getStringExtra("catId");
        resetTimer();

        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuizActivity_Lesson16ur.this.onBackPressed();

            }
        });

      // Shows question 1 of 19 and starts its 30-second countdown.
      setNextQuestion();

        myFabCloseAnim = AnimationUtils.loadAnimation(QuizActivity_Lesson16ur.this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(QuizActivity_Lesson16ur.this, R.anim.fab_open);

        nextFalse();


    }

    /**
     * Disables Next and greys it; `onClick` also reads this enabled state as "this question is
     * still unanswered".
     */
    private void nextFalse() {

        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Re-enables Next with its normal background, which also makes further option taps on the same
     * question do nothing.
     */
    private void nextEnable() {

        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }


    /**
     * Only builds the timer without starting it; `setNextQuestion` cancels and restarts this same
     * instance for each question, so one timer object serves the whole quiz.
     */
    void resetTimer() {

        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // progress grows as the remaining seconds shrink
                int progress=(numberOfSeconds-(int)(millisUntilFinished/1000))*factor;

                // Example: with 10,000 ms left, the label shows 10 and progress is (30 - 10) * 3 =
                // 60; at 0 seconds it would be 30 * 3 = 90.
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Runs only when no option was tapped in time, because tapping an option cancels
                // the timer first; the missed count and the dialog then handle advancing.
                missedAnswer++;

                playTimeUp();

            }
        };
    }

    /**
     * Highlights whichever option's text equals the answer, checking options 1 to 4 in order and
     * marking only the first match; used after a wrong tap so the right choice is still shown.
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
     * Cancelling before `start()` restarts the countdown at the full 30 seconds instead of
     * carrying over time from the previous question.
     */
    void setNextQuestion() {

        if (timer != null) {
            timer.cancel();
        }

        timer.start();
        // When `index` has passed the last question, the else branch shows the completion dialog
        // and stops the timer that was just started.
        if (index < questions.size()) {
            // Shows a one-based position, e.g. index 0 of 19 questions gives "1/19".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Each new question starts with Next disabled, so the user must tap an option or wait
            // for the time-up dialog to move on.
            nextFalse();

        } else {

            nextBtn.setText("Result");
            QuizActivity_Lesson16ur.this.showComplete(QuizActivity_Lesson16ur.this);
            if (timer != null) {
                timer.cancel();
            }
        }

    }

    /**
     * Scores one tap: a match with the answer text adds to `correctAnswers`, marks the tap green
     * and plays the success sound; otherwise it reveals the right option, adds to `wrongAnswer`,
     * marks the tap red and plays the error sound.
     */
    void checkAnswer(TextView textView) {
        String selectedAns = textView.getText().toString();
        if (selectedAns.equals(questionmodel.getAnswer())) {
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
     * Restores each option's own background and removes the check or cross icons set by
     * `checkAnswer` and `showAnswer`, so styling does not carry over to the next question.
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
     * Shared click handler for Next and the four options, selected by view id.
     */
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.nextBtn:
                reset();

                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // With 19 questions, pressing Next on index 18 makes index 19 and
                // `setNextQuestion` shows completion; the else branch here runs only if index is
                // already past `questions.size()`.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();


                } else {
                    QuizActivity_Lesson16ur.this.showComplete(QuizActivity_Lesson16ur.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(QuizActivity_Lesson16ur.this, "Quiz Finished.", Toast.LENGTH_SHORT).show();

                }

                break;
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // An enabled Next means this question is already answered, so a second tap is
                // ignored and cannot change the score.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the timer before scoring keeps `onFinish` from also counting this
                // question as missed.
                if (timer != null) {
                    timer.cancel();
                }
                TextView clickbtn = (TextView) view;
                checkAnswer(clickbtn);
                // Only now can the user advance, after the tap has been scored and coloured.
                nextEnable();

                break;


        }
    }


    /**
     * Plays the time-up sound, then shows the time-up dialog and a toast; any exception is
     * printed, which also stops the dialog and toast from showing.
     */
    private void playTimeUp() {

        try {
            // Each sound call releases the previous player before creating a new instance.
            releasePlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the wrong-answer sound, catching and printing any failure so scoring goes on without
     * sound.
     */
    private void playError() {

        try {
            releasePlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the right-answer sound after releasing the previous player.
     */
    private void playSuccess() {

        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }


    /**
     * Plays the result sound and shows a non-cancelable dialog whose one button opens the result
     * screen with the four counts.
     */
    private void showComplete(Context context) {

        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen);
        mediaPlayer.start();

        // Because the dialog cannot be cancelled, its button is the only way forward from the
        // finished quiz.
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

                        Intent intent = new Intent(QuizActivity_Lesson16ur.this, ResultActivity.class);
                        intent.putExtra("correct", correctAnswers);
                        // "total" is the list size (19), while "missed" counts only time-ups, so
                        // correct + wrong + missed equals the number of questions that were
                        // answered or timed out.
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
     * Non-cancelable dialog shown when a question's countdown ends; its OK button is the only way
     * to move on.
     */
    private void timeup(Context context) {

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
                        // Asks the Next button to perform a click, which advances through the same
                        // `onClick` path as a manual tap.
                        nextBtn.performClick();
                        pDialog.dismiss();
                    }
                })
                .show();

    }


    /**
     * Confirmation dialog whose Yes calls `onBackPressed`, which in this class opens its own
     * confirmation dialog instead of closing straight away.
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
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        QuizActivity_Lesson16ur.this.onBackPressed();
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
     * Overridden so Back and the quiz button both ask for confirmation instead of leaving at once;
     * only Yes finishes the activity.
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
                .addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        finish();
                        if (timer != null) {
                            // Cancelling here keeps the countdown from reaching `onFinish` and
                            // showing a time-up dialog after the user has chosen to leave.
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
     * Releases the current player and nulls the field, so later calls do nothing and each sound
     * starts on a fresh instance.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops the countdown and frees the player when the activity is destroyed, so neither can fire
     * or keep audio resources afterwards.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        releasePlayer();
        super.onDestroy();
    }
}
