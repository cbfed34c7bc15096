/*
 * Runs a timed multiple-choice quiz of seven fixed Urdu questions, shown one at a time with a
 * 30-second countdown for each. onCreate builds the question list, sets the font, creates the
 * timer and shows the first question. Taps on an option go through onClick to checkAnswer, which
 * counts the answer as correct or wrong and colours the options; a Next tap restores the option
 * styling, advances index and calls setNextQuestion. When the countdown expires it counts a missed
 * answer and opens a dialog whose OK button acts as a Next tap. After the last question, a
 * completion dialog opens ResultActivity with the tallies, while one MediaPlayer field is shared
 * by every sound cue.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity;

import android.annotation.SuppressLint;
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

public class QuizActivity_Lesson8ur extends AppCompatActivity {
    /**
     * Question currently on screen; showAnswer and checkAnswer both compare the options against
     * its answer.
     */
    Question questionmodel;
    private TextView question, option1, option2, option3, option4, questionCounter;
    ArrayList<Question> questions;
    /**
     * Position in questions of the question being shown; it reaches questions.size() when
     * setNextQuestion moves past the last one.
     */
    int index = 0;
    int correctAnswers = 0;
    int wrongAnswer = 0;
    /**
     * Incremented only by the timer's onFinish, so a question counts as missed only when the full
     * countdown runs out.
     */
    int missedAnswer = 0;
    FirebaseFirestore database;
    boolean isplaying = true;
    public static boolean isplayingAudio = true;
    private ProgressBar quizQuestionProgress;
    private TextView tvTimer;
    CountDownTimer timer;
    int numberOfSeconds = 30;
    /**
     * Integer division gives 100 / 30 = 3, so the progress bar moves in steps of 3 per elapsed
     * second.
     */
    int factor = 100 / numberOfSeconds;

    private Animation myFabOpenAnim;
    private Animation myFabCloseAnim;
    /**
     * 30000 ms matches numberOfSeconds, which onTick uses to turn the remaining time into
     * progress.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    private MediaPlayer mediaPlayer;
    private TextView nextBtn;
    private TextView quizBtn;


    @SuppressLint("SetTextI18n")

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
        // Answers are graded by string equality between getAnswer() and the tapped option's text,
        // so each entry's answer must match one of its four options character for character.
        questions.add(new Question("سبق نمبر 8 کا نام بتائیں؟", "حرکات", "تنوین", "حروفِ مدہ", "کھڑی حرکات", "کھڑی حرکات"));
        questions.add(new Question("کھڑی حرکات کسے کہتے ہیں؟", "کھڑازبر،کھڑازیر،اُلٹاپیش کو", "دوزبر،دوزیر،دوپیش کو", "زبر،زیر،پیش کو", "کوئی نہیں", "کھڑازبر،کھڑازیر،اُلٹاپیش کو"));
        questions.add(new Question("چھوٹی الف جیسی شکل ہوتی ہےاورحرف کےاوپر ہوتی ہے؟", "اُلٹی پیش کی", "کھڑی زیر کی", "کھڑی زبر کی", "مشددکی", "کھڑی زبر کی"));
        questions.add(new Question("چھوٹی الف جیسی شکل ہوتی ہےاورحرف کےنیچے ہوتی ہے؟", "اُلٹی پیش کی", "کھڑی زیر کی", "کھڑی زبر کی", "مشددکی", "کھڑی زیر کی"));
        questions.add(new Question("اُلٹی دُم نماجیسی شکل ہوتی ہےاورحرف کےاوپر ہوتی ہے؟", "اُلٹی پیش کی", "کھڑی زیر کی", "کھڑی زبر کی", "مشددکی", "اُلٹی پیش کی"));
        questions.add(new Question("ایک الف دوحرکات کھینچ کر پڑھتے ہیں؟", "حرکات کو", "کھڑی حرکات کو", "تنوین کو", "کوئی نہیں", "کھڑی حرکات کو"));
        questions.add(new Question("کھڑی حرکات قائم مقام ہے؟", "حروفِ مدہ کے", "حرکات کے", "مفردات کے", "تنوین کے", "حروفِ مدہ کے"));

        // The font is applied to the question and the four options only; the counter and timer
        // text keep the layout's font.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf"); // Declare custom font
        question.setTypeface(customFont);
        option1.setTypeface(customFont);
        option2.setTypeface(customFont);
        option3.setTypeface(customFont);
        option4.setTypeface(customFont);

        getIntent().getStringExtra("catId");

        // Must run before setNextQuestion, which calls start() on the timer field and would
        // otherwise have no timer to start.
        resetTimer();
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Shows the question at index 0 and starts its countdown.
        setNextQuestion();

        // Both animations are loaded once here and reused on every Next tap; only the open
        // animation is played.
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);

         nextFalse();
    }

    /**
     * A disabled Next both blocks advancing and, through the check in onClick, marks the current
     * question as not yet answered.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds a new countdown in the timer field without starting it; setNextQuestion starts it and
     * onClick cancels it. Ticks arrive about once per second.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Worked example: with 21 seconds left, (30 - 21) * 3 = 27. Because
                // millisUntilFinished / 1000 truncates, the first tick usually shows 29, not 30.
                int progress = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progress);


            }

            @Override
            public void onFinish() {
                // Only this path adds to missedAnswer; an answer tap cancels the timer first, so
                // an answered question cannot also be counted as missed.
                missedAnswer++;
                playTimeUp();

            }
        };
    }

    /**
     * Marks in green, with a check icon, the first option whose text equals the answer; if no
     * option matches, nothing changes. checkAnswer calls it after a wrong pick so the right choice
     * is shown beside the wrong one.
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

    @SuppressLint("SetTextI18n")
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }
        timer.start();
        if (index < questions.size()) {
            // The counter is 1-based, so index 0 displays as "1/7".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));

            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            nextFalse();
        } else {


            nextBtn.setText("Result");
            showComplete(this);

            if (timer != null) timer.cancel();
        }
    }

    /**
     * Compares the tapped option's text with the current answer. A match adds to correctAnswers,
     * paints the option green with a check and plays the success sound. A mismatch highlights the
     * right option, adds to wrongAnswer, paints the tapped option red with a cross and plays the
     * error sound.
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
     * Restores each option's own default background and removes the check or cross icons left by
     * the previous question. It must run before the next question is shown, or the old colours
     * would carry over.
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

    @SuppressLint("NonConstantResourceId")


    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled once this question has been answered, so later taps are ignored.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown here keeps onFinish from firing after an answer, which
                // would add a missed count and open the time-up dialog.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                // Enabling Next also marks this question as answered for the check above.
                nextEnable();

                break;
            case R.id.nextBtn: {

                reset();

                // All four options share one Animation instance, so they animate together.
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // setNextQuestion shows the result dialog once the last question is passed
                if (index <= questions.size()) {
                    // index is advanced before setNextQuestion reads it; on the last question this
                    // moves index to questions.size(), and setNextQuestion then shows the
                    // completion dialog.
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(QuizActivity_Lesson8ur.this);

                    if (timer != null) timer.cancel();
                    Toast.makeText(QuizActivity_Lesson8ur.this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }


                break;
            }


        }

    }

    /**
     * Plays the time-up sound, then opens the time-up dialog and a toast. MediaPlayer.create
     * returns null when it cannot create a player; start() then throws, and the catch prints the
     * trace, so the dialog and toast are skipped in that case.
     */
    private void playTimeUp() {
        try {
            // Each sound replaces the mediaPlayer field with a new player. The earlier player is
            // released first.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson8ur.this, R.raw.time_up);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(QuizActivity_Lesson8ur.this, "Time up!", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson8ur.this, R.raw.wrong_ans);
            mediaPlayer.start();
       } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void playSuccess() {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson8ur.this, R.raw.correct_ans);
        mediaPlayer.start();
    }


    /**
     * Plays the result sound and opens a non-cancelable dialog whose only way out is its button,
     * which opens ResultActivity with the four tallies. This activity stays open underneath.
     */
    private void showComplete(final Context context) {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson8ur.this, R.raw.result_screen);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);

        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {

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
                                Intent intent = new Intent(QuizActivity_Lesson8ur.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                // total is the list size, 7 here, not the sum of the correct,
                                // wrong and missed counts.
                                intent.putExtra("total", questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);
                                startActivity(intent);
                                pDialog.dismiss();

                            }
                        }

                )

                .show();

    }

    /**
     * Non-cancelable dialog shown when a countdown expires; its OK button is the only path forward
     * from a timed-out question.
     */
    private void timeup(final Context context) {

        final PrettyDialog pDialog = new PrettyDialog(context);

        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {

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
                                // performClick runs the Next handling in onClick: reset the
                                // options, advance index and load the next question or the
                                // completion dialog. The dialog is then dismissed.
                                nextBtn.performClick();

                                pDialog.dismiss();
                            }
                        }

                )

                .show();

    }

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

                .addButton(
                        "Yes",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                QuizActivity_Lesson8ur.this.onBackPressed();
                                if (timer != null) timer.cancel();

                                pDialog.dismiss();

                            }
                        }

                )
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
     * Replaces the default back action with a confirmation dialog; quizBtn also routes here. Yes
     * finishes the activity and stops the countdown, while No only dismisses the dialog and leaves
     * the countdown running.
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

                .addButton(
                        "Yes",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                finish();
                                if (timer != null) timer.cancel();
                                pDialog.dismiss();

                            }
                        }

                )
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

    @Override
    protected void onDestroy() {
        // Cancelling here stops tick and finish callbacks from updating views or opening dialogs
        // after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        // Frees the last player created by any of the sound methods; each of them releases the
        // previous player only when it creates a new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
