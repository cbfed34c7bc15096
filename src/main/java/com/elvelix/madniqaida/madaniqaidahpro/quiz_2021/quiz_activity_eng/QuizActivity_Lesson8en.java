/*
 * Runs a timed, seven-question multiple-choice quiz on lesson 8 in one screen, with the questions
 * built in code. onCreate fills the list, builds one 30-second CountDownTimer and shows the first
 * question. Tapping an option stops the timer, grades the answer, plays a sound and enables Next;
 * Next clears the marks, advances index and restarts the timer. When the timer runs out, a miss is
 * counted and a dialog's OK button moves on through Next. After the last question, a completion
 * dialog sends the correct, wrong and missed counts to ResultActivity.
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

public class QuizActivity_Lesson8en extends AppCompatActivity {

    private TextView question, option1, option2, option3, option4, nextBtn, quizBtn;
    private TextView questionCounter;
    private Animation myFabOpenAnim;
    private Animation myFabCloseAnim;
    Question questionmodel;
    /**
     * Position of the question on screen; it reaches questions.size() once every question is done,
     * and can pass it if Next is pressed again.
     */
    int index = 0;
    int correctAnswers = 0;
    int wrongAnswer = 0;
    /**
     * Counts only timer expiries, so a question that times out is not also counted in wrongAnswer.
     */
    int missedAnswer = 0;
    public static boolean isplayingAudio = true;
    FirebaseFirestore database;
    ArrayList<Question> questions;
    /**
     * Built once by resetTimer and reused: setNextQuestion cancels and restarts this same instance
     * for every question.
     */
    CountDownTimer timer;
    private static final int START_TIME_IN_MILLIS = 30000;
    private TextView tvTimer;
    boolean isplaying = true;
    int numberOfSeconds = 30;
    /**
     * Integer division gives 100 / 30 = 3, so the bar moves 3 points per elapsed second; with 10
     * seconds left it shows (30 - 10) * 3 = 60.
     */
    int factor = (100 / numberOfSeconds);
    private ProgressBar quizQuestionProgress;
    /**
     * A single player shared by every sound: each play method releases the previous one before
     * creating the next, and onDestroy releases the last.
     */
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

        // This list is the only source of questions; the counter text, the end-of-quiz check and
        // the "total" extra all follow its size. Grading compares an option's text with
        // getAnswer() by exact string equality, so in each entry the last string matches one of
        // the four options character for character, e.g. "Maddah letters" in the last entry
        // matches its own first option but not "Maddah Letters" in the first entry.
        questions = new ArrayList<>();
        questions.add(new Question("What is the name of lesson no 8?", "Harakat", "Tanveen", "Maddah Letters",
                "Vertical Harakat", "Vertical Harakat"));


        questions.add(new Question("What is vertical Harakat?", "Vertical Zabr, vertical zer, inverted Paish",
                "Two zabr, two zer, two paish",
                "Zabr, zer, paish",
                "Nothing in these",
                "Vertical Zabr, vertical zer, inverted Paish"));

        questions.add(new Question("Like Alif find top of the letters is called?", "Inverted Paish",
                "Vertical Zer",
                "Vertical Zabr",
                "Mushadad",
                "Vertical Zabr"));

        questions.add(new Question("Like Alif find bottom of the letters is called?", "Inverted Paish",
                "Vertical Zer",
                "Vertical Zabr",
                "Mushadad Letters",
                "Vertical Zer"));

        questions.add(new Question("Like inverted tale find top of the letters is called?", "Inverted Paish",
                "Vertical Zer",
                "Vertical Zabr",
                "Mushadad Letters",
                "Inverted Paish"));

        questions.add(new Question("Stretching length of 1 or 2 Harakat?", "Harakat",
                "Vertical Harakat",
                "Tanveen",
                "Nothing in these",
                "Vertical Harakat"));

        questions.add(new Question("Vertical Harakat read like?", "Maddah letters",
                "Harakat",
                "Mufridat",
                "Tanveen",
                "Maddah letters"));


        getIntent().getStringExtra("catId");

        // Must run before setNextQuestion, which calls timer.start() outside its null check.
        resetTimer();

        // quizBtn reuses the back-press confirmation dialog instead of leaving straight away.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setNextQuestion();
        // Loaded after the first question is shown, but they are only used by the Next handler, so
        // they are ready before any tap can reach it.
        myFabCloseAnim = AnimationUtils.loadAnimation(QuizActivity_Lesson8en.this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(QuizActivity_Lesson8en.this, R.anim.fab_open);

        nextFalse();
    }

    /**
     * The disabled state of Next also serves as the "not yet answered" flag that onClick reads
     * before grading an option tap.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    void resetTimer() {

        // 30000 ms in total with a tick every 1000 ms; each tick updates both the number and the
        // progress bar.
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 29400 ms left shows 29.
                long secondsLeft = millisUntilFinished / 1000;
                tvTimer.setText(String.valueOf(secondsLeft));
                // progress grows with the elapsed seconds
                int per = (numberOfSeconds - (int) secondsLeft) * factor;
                quizQuestionProgress.setProgress(per);
            }

            @Override
            public void onFinish() {
                // Reached only when no option was tapped in time, because an option tap cancels
                // the timer first.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Marks the first option whose text equals the answer with the right-answer background and
     * check icon; if none matches, nothing is marked.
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

        // Cancel-then-start gives every question a fresh 30 seconds, with nothing carried over
        // from the previous countdown. On the finishing path the timer is also started here, and
        // the else branch cancels it straight after.
        if (timer != null) {
            timer.cancel();
        }
        timer.start();

        // With seven questions, index 0 to 6 show a question; index 7 takes the else branch and
        // ends the quiz.
        if (index < questions.size()) {
            // E.g. index 0 shows "1/7".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);

            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Disabling Next marks the new question as unanswered, which opens the option taps
            // again.
            nextFalse();

        } else {
            // Next is not disabled on this path, so it stays enabled from the last answer.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson8en.this);

            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Grades the tapped option by text: a match counts as correct and marks it green, and anything
     * else counts as wrong, marks it red and also reveals the right option.
     */
    void checkAnswer(TextView textView) {

        String selectedAnswer = textView.getText().toString();
        if (selectedAnswer.equals(questionmodel.getAnswer())) {
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));

            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        } else {
            // Reveals the correct option before the tapped one is marked wrong; they are different
            // views here, since the tapped text did not match.
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }
    }

    /**
     * Restores each option's own background and removes the icons set by checkAnswer or
     * showAnswer, so no marks carry over to the next question.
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
     * Dispatches taps by view id: the four options are graded at most once per question, and Next
     * advances.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is only enabled once this question has been answered, so it is graded once.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the timer first keeps onFinish from also counting a miss for a question
                // that is already answered.
                if (timer != null) {
                    timer.cancel();
                }
                // The view is cast to TextView because grading reads its text.
                checkAnswer((TextView) v);
                nextEnable();
                break;

            case R.id.nextBtn:
                reset();

                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // Trace with seven questions: after question 7, index 6 becomes 7 and
                // setNextQuestion shows the completion dialog. Pressing Next again takes index
                // from 7 to 8 through the same branch, and only a third press, with index 8,
                // reaches the else branch.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(QuizActivity_Lesson8en.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Dialog and toast come after start() inside the try, so any exception from playback also
     * skips them and is only printed.
     */
    private void playTimeUp() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson8en.this, R.raw.error_eng);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson8en.this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson8en.this, R.raw.wrong_ans_eng);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson8en.this, R.raw.correct_ans_eng);
        mediaPlayer.start();
    }

    private void showComplete(Context context) {
        // Plays the result sound and shows a non-cancelable dialog, so its button is the only way
        // forward.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson8en.this, R.raw.result_screen_eng);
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

                                Intent intent = new Intent(QuizActivity_Lesson8en.this, ResultActivity.class);
                                // Correct, wrong and missed are counted separately; total comes
                                // from the list size, not from their sum.
                                intent.putExtra("correct", correctAnswers);
                                intent.putExtra("total", questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);
                                startActivity(intent);

                                // This activity is not finished here, so it stays behind
                                // ResultActivity.
                                pDialog.dismiss();
                            }
                        }).show();
    }

    /**
     * Shown from onFinish after a miss has been counted; it cannot be dismissed except by OK.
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
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Hands control to Next's click handling, the same path a tap on
                                // Next takes, so the missed question is left behind.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        }).show();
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
                                // user yes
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

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with a confirmation; the activity only closes
        // through Yes, and the timer keeps running while the dialog is open.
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
                                // user yes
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

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating views after the activity is gone, and releasing
        // frees the last player created by the play methods.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
