/*
 * Runs a timed quiz of four fixed multiple-choice questions, one at a time, with sound and dialog
 * feedback. onCreate fills the question list, builds a 30-second countdown and shows the first
 * question. Tapping an option grades it, stops the countdown and enables Next, which clears the
 * option marks and loads the next question. When the countdown expires, the question counts as
 * missed and a dialog moves on through Next. After the last question, a completion dialog opens
 * ResultActivity with the correct, wrong and missed tallies, which are shared fields updated
 * throughout.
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

public class QuizActivity_Lesson6en extends AppCompatActivity {
    /**
     * Length of each question's countdown; it must stay equal to numberOfSeconds, which the
     * progress calculation uses, as 30000 ms matches 30 s.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    public static boolean isplayingAudio = true;
    FirebaseFirestore database;
    private MediaPlayer mediaPlayer;
    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;
    private TextView nextBtn;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView question;
    private TextView questionCounter;
    Question questionmodel;
    /**
     * Each Question takes the question text, four options and then the answer, which must equal
     * one option's text exactly, since grading compares strings.
     */
    ArrayList<Question> questions;
    private TextView quizBtn;
    private ProgressBar quizQuestionProgress;
    CountDownTimer timer;
    private TextView tvTimer;
    /**
     * Position of the current question in questions; once it reaches questions.size(), the quiz is
     * treated as complete.
     */
    int index = 0;
    /**
     * These tallies are sent to ResultActivity; missedAnswer grows only when the countdown
     * expires.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    boolean isplaying = true;
    int numberOfSeconds = 30;
    /**
     * Integer division gives 100 / 30 = 3, so the progress bar moves in steps of 3 and reaches 90
     * rather than 100 when the seconds run out.
     */
    int factor = 100 / numberOfSeconds;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_eng);
        this.quizQuestionProgress = (ProgressBar) findViewById(R.id.quiz_question_progress);
        this.tvTimer = (TextView) findViewById(R.id.timer);
        this.questionCounter = (TextView) findViewById(R.id.questionCounter);
        this.question = (TextView) findViewById(R.id.question);
        this.option1 = (TextView) findViewById(R.id.option_1);
        this.option2 = (TextView) findViewById(R.id.option_2);
        this.option3 = (TextView) findViewById(R.id.option_3);
        this.option4 = (TextView) findViewById(R.id.option_4);
        this.nextBtn = (TextView) findViewById(R.id.nextBtn);
        this.quizBtn = (TextView) findViewById(R.id.quizBtn);
        getSupportActionBar().hide();
        this.questions = new ArrayList<>();

        this.questions.add(new Question("What is name of lesson no 6?", "Tanveen", "Murakabat", "Prectice lesson", "Mufridat", "Prectice lesson"));
        this.questions.add(new Question("What should be considered in this lesson?", "Harakat", "Tanveen", "Murakabat", "Mustaliyah letters", "Mustaliyah letters"));
        this.questions.add(new Question("Choose the right spelling?", "نون زبرنَ،زازبرزَ", "لآم زبرلَ=نَزَلَ", "Both correct", "Nothing in these", "Both correct"));
        this.questions.add(new Question("in this which lesson prectice?", "1 to 5", "Harakat and Tanveen", "3 and 5", "All above correct", "Harakat and Tanveen"));
        getIntent().getStringExtra("catId");

        // This must run before setNextQuestion, which calls start on the timer without checking it
        // for null.
        resetTimer();
        this.quizBtn.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Shows the first question (index 0) and starts its countdown.
        setNextQuestion();
        this.myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        this.myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();

    }

    /**
     * The enabled state of Next doubles as the "question answered" flag that onClick checks before
     * accepting an option tap.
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
        // A single timer object is reused; setNextQuestion cancels and restarts it for every
        // question rather than building a new one.
        this.timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000L) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000L;
                QuizActivity_Lesson6en.this.tvTimer.setText(String.valueOf(seconds));
                // Progress is elapsed seconds times factor; for example, 12 seconds left gives (30
                // - 12) * 3 = 54.
                QuizActivity_Lesson6en.this.quizQuestionProgress.setProgress((QuizActivity_Lesson6en.this.numberOfSeconds - (int) seconds) * QuizActivity_Lesson6en.this.factor);
            }

            public void onFinish() {
                // Expiry counts the question as missed before the time-up sound and dialog; that
                // dialog's OK button then advances through Next.
                QuizActivity_Lesson6en.this.missedAnswer++;
                QuizActivity_Lesson6en.this.playTimeUp();
            }
        };
    }

    // Marks the option holding the correct answer
    void showAnswer() {
        // The answer text is compared with each option in turn and the first match is marked; if
        // no option matches, nothing is highlighted.
        if (this.questionmodel.getAnswer().equals(this.option1.getText().toString())) {
            this.option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            this.option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (this.questionmodel.getAnswer().equals(this.option2.getText().toString())) {
            this.option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            this.option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (this.questionmodel.getAnswer().equals(this.option3.getText().toString())) {
            this.option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            this.option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        } else if (this.questionmodel.getAnswer().equals(this.option4.getText().toString())) {
            this.option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            this.option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }
    }

    void setNextQuestion() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        // The countdown restarts before the index check, so on the end-of-quiz path the timer
        // started here is cancelled again below.
        this.timer.start();
        // With four questions, indexes 0 to 3 show "1/4" to "4/4"; index 4 falls through to the
        // completion dialog.
        if (this.index < this.questions.size()) {
            this.questionCounter.setText(String.format("%d/%d", this.index + 1, this.questions.size()));
            this.questionmodel = this.questions.get(this.index);
            this.question.setText(this.questionmodel.getQuestion());
            this.option1.setText(this.questionmodel.getOption1());
            this.option2.setText(this.questionmodel.getOption2());
            this.option3.setText(this.questionmodel.getOption3());
            this.option4.setText(this.questionmodel.getOption4());

            // A freshly shown question is unanswered, so Next stays disabled until an option is
            // tapped.
            nextFalse();

            return;
        }
        this.nextBtn.setText("Result");
        showComplete(this);
        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    void checkAnswer(TextView textView) {
        // Grading is plain string equality between the tapped option's text and the stored answer.
        if (textView.getText().toString().equals(this.questionmodel.getAnswer())) {
            this.correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        } else {
            // On a wrong tap the correct option is revealed as well, and the tapped one is then
            // marked red with a cross.
            showAnswer();
            this.wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }
    }

    /**
     * Restores each option's own base background and removes the check or cross icons, so marks
     * from the previous question do not carry over; onClick runs this before loading the next
     * question.
     */
    void reset() {
        this.option1.setBackground(getResources().getDrawable(R.drawable.button_quiz1));
        this.option2.setBackground(getResources().getDrawable(R.drawable.button_quiz2));
        this.option3.setBackground(getResources().getDrawable(R.drawable.button_quiz3));
        this.option4.setBackground(getResources().getDrawable(R.drawable.button_quiz4));
        this.option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.option4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextBtn:
                reset();
                this.option1.startAnimation(this.myFabOpenAnim);
                this.option2.startAnimation(this.myFabOpenAnim);
                this.option3.startAnimation(this.myFabOpenAnim);
                this.option4.startAnimation(this.myFabOpenAnim);
                // With four questions, Next at index 3 moves to 4, and setNextQuestion then shows
                // the completion dialog instead of a question.
                if (this.index <= this.questions.size()) {
                    this.index++;
                    setNextQuestion();
                    return;
                }
                showComplete(this);
                if (this.timer != null) {
                    this.timer.cancel();
                }
                Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                return;
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled only once the current question has been answered.
                if (this.nextBtn.isEnabled()) {
                    return;
                }
                // Stopping the countdown here keeps onFinish from also counting an answered
                // question as missed.
                if (this.timer != null) {
                    this.timer.cancel();
                }
                checkAnswer((TextView) view);
                // Enabling Next also makes later option taps on this question return early, so
                // each question is graded once.
                nextEnable();
                return;
            default:
                return;
        }
    }

    private void playTimeUp() {
        try {
            // The previous player is released before a new one is created, so only one MediaPlayer
            // is held at a time; onDestroy releases the last one.
            if (this.mediaPlayer != null) this.mediaPlayer.release();
            this.mediaPlayer = MediaPlayer.create(this, R.raw.error_eng);
            this.mediaPlayer.start();
            // The dialog and toast sit inside the try, so an exception from creating or starting
            // the player skips them as well.
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playError() {
        try {
            if (this.mediaPlayer != null) this.mediaPlayer.release();
            this.mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans_eng);
            this.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void playSuccess() {
        // Uses the same release-then-create pattern as the other sound methods, but without a try
        // block.
        if (this.mediaPlayer != null) this.mediaPlayer.release();
        this.mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans_eng);
        this.mediaPlayer.start();
    }

    private void showComplete(Context context) {
        if (this.mediaPlayer != null) this.mediaPlayer.release();
        this.mediaPlayer = MediaPlayer.create(this, R.raw.result_screen_eng);
        this.mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
        // The dialog cannot be cancelled, so its button is the only way out of it.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            public void onClick() {
            }
        }).setTitle("مکمل").setMessage("ذہنی آزمائش مکمل ہوا!!!").addButton("چیک رزلٹ", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
            public void onClick() {
                // ResultActivity receives the keys correct, total, wrong and missed; total is the
                // size of the question list.
                Intent intent = new Intent(QuizActivity_Lesson6en.this, ResultActivity.class);
                intent.putExtra("correct", QuizActivity_Lesson6en.this.correctAnswers);
                intent.putExtra("total", QuizActivity_Lesson6en.this.questions.size());
                intent.putExtra("wrong", QuizActivity_Lesson6en.this.wrongAnswer);
                intent.putExtra("missed", QuizActivity_Lesson6en.this.missedAnswer);
                QuizActivity_Lesson6en.this.startActivity(intent);
                pDialog.dismiss();
            }
        }).show();
    }

    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
            public void onClick() {
            }
        }).setTitle("Time up!").setMessage("ٹائم ختم ہوگیا ہے").addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
            public void onClick() {
                // Pressing OK clicks Next in code, which either moves to the next question or
                // reaches the completion dialog.
                QuizActivity_Lesson6en.this.nextBtn.performClick();
                pDialog.dismiss();
            }
        }).show();
    }

    private void finishQuiz() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            public void onClick() {
            }
        }).setTitle("Are you sure?").setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں").addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
            public void onClick() {
                // Yes hands off to onBackPressed, which shows its own confirmation dialog, so
                // leaving through this path needs a second Yes.
                QuizActivity_Lesson6en.this.onBackPressed();
                if (QuizActivity_Lesson6en.this.timer != null) {
                    QuizActivity_Lesson6en.this.timer.cancel();
                }
                pDialog.dismiss();
            }
        }).addButton("No", R.color.pdlg_color_white, R.color.email_color, new PrettyDialogCallback() {
            public void onClick() {
                pDialog.dismiss();
            }
        }).show();
    }

    /**
     * super is not called, so the back key never closes the screen directly; the quiz button also
     * routes here to show the confirmation dialog.
     */
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            public void onClick() {
            }
        }).setTitle("Are you sure?").setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں").addButton("Yes", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
            public void onClick() {
                // Cancelling the countdown along with finish keeps it from running out and showing
                // the time-up dialog after the screen has closed.
                QuizActivity_Lesson6en.this.finish();
                if (QuizActivity_Lesson6en.this.timer != null) {
                    QuizActivity_Lesson6en.this.timer.cancel();
                }
                pDialog.dismiss();
            }
        }).addButton("No", R.color.pdlg_color_white, R.color.email_color, new PrettyDialogCallback() {
            public void onClick() {
                pDialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled so onFinish cannot fire after the activity is destroyed, and
        // the player is released to free its audio resources.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
