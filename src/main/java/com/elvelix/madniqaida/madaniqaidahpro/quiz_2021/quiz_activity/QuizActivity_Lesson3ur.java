/*
 * Runs a timed multiple-choice quiz over an in-memory list of ten questions, shows them one at a
 * time, and passes the tallies to ResultActivity. onCreate builds the list, creates the countdown
 * timer and shows the first question. For each question, setNextQuestion restarts the timer, and
 * onClick either scores a tapped option or moves on when Next is pressed. If the timer runs out,
 * onFinish counts a miss and opens a dialog whose OK button also moves on. State shared across
 * these paths is index, three counters and one MediaPlayer that every sound method releases and
 * replaces.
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

public class QuizActivity_Lesson3ur extends AppCompatActivity {

    FirebaseFirestore database;

    private TextView tvTimer;
    private ProgressBar quizQuestionProgress;

    private TextView question, questionCounter;
    private TextView option1, option2, option3, option4;
    private TextView nextBtn, quizBtn;


    /**
     * Position of the current question in questions. It is advanced only by the Next branch of
     * onClick, and setNextQuestion treats a value equal to questions.size() as the end of the
     * quiz.
     */
    int index = 0;
    /**
     * Incremented in checkAnswer for a matching tap. Together with wrongAnswer and missedAnswer it
     * is sent to ResultActivity from the completion dialog.
     */
    int correctAnswers = 0;

    int  wrongAnswer = 0;
    int  missedAnswer = 0;

    /**
     * The question currently on screen. Both checkAnswer and showAnswer compare option text
     * against its answer, so it must be set by setNextQuestion before any option is tapped.
     */
    Question questionmodel;
    ArrayList<Question> questions;

    private Animation myFabOpenAnim, myFabCloseAnim;
    /**
     * One CountDownTimer instance, created once in resetTimer and then cancelled and restarted for
     * every question rather than rebuilt.
     */
    CountDownTimer timer;
    /**
     * Thirty seconds per question, ticking once a second.
     */
    private static final int START_TIME_IN_MILLIS = 30000;

    private MediaPlayer mediaPlayer;
    public static boolean isplayingAudio = true;
    boolean isplaying = true;

    /**
     * Evaluates to 30 seconds, used to turn remaining time into elapsed time.
     */
    int numberOfSeconds = START_TIME_IN_MILLIS/1000;
    /**
     * Integer division gives 100 / 30 = 3, so the progress bar advances in steps of 3 per elapsed
     * second.
     */
    int factor = 100/numberOfSeconds;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        //for progress bar
        quizQuestionProgress = findViewById(R.id.quiz_question_progress);
        //for timer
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

        // Each Question takes the question text, four options and the answer. Scoring uses exact
        // string equality, so the last argument must match one option's text character for
        // character.
        questions = new ArrayList<>();
        questions.add(new Question("حرکات کسے کہتے ہیں؟", "مفرد کی جمع", "حرکت کی جمع", "دونوں کو", "ان میں سے کونی نہیں", "حرکت کی جمع"));
        questions.add(new Question("درج ذیل میں سے حرکات بتائیں؟","(زبر)،(زیر)،(پیش)","(دوزبر)،(دوزیر)،(دوپیش)","(کھڑازبر)،(کھڑازیر)،(الٹاپیش)","کوئی بھی نہیں","(زبر)،(زیر)،(پیش)"));
        questions.add(new Question("جس حرف پر حرکت ہواُسے کہتے ہیں؟","متحرک","غیر متحرک","حرکات","کوئی بھی نہیں","متحرک"));
        questions.add(new Question("(زبر) کو کیسے ادا کریں گے؟","ہونٹوں کو گول کر کے","آواز کو نیچے گرا کر","آواز اور منہ کو کھول کر","کوئی بھی نہیں","آواز اور منہ کو کھول کر"));
        questions.add(new Question("(زیر) کو کیسے ادا کرتے ہیں؟","آواز اور منہ کو کھول کر","آواز کو نیچے گرا کر","ہونٹوں کو گول کر کے","کوئی بھی نہیں","آواز کو نیچے گرا کر"));
        questions.add(new Question("(پیش) کو کیسے ادا کرتے ہیں؟","آواز کو نیچے گرا کر","ہونٹوں کو گول کر کے","آواز اور منہ کو کھول کر","کوئی بھی نہیں","ہونٹوں کو گول کر کے"));
        questions.add(new Question("حرکات کو کیسے پڑھاجاتاہے ؟","نرمی سے","بغیر کھینچے بغیر جھٹکا دیئے","آواز اور منہ کو کھول کر","کوئی بھی نہیں","بغیر کھینچے بغیر جھٹکا دیئے"));
        questions.add(new Question("الف کوھمزہ کب پڑھتے ہیں؟","الف مشدد ہو","الف پر حرکت یا جزم ہو","دونوں ہوں","کوئی بھی نہیں","الف پر حرکت یا جزم ہو"));
        questions.add(new Question("را کو پُر کب پڑھیں گے؟","راپرزبریاپیش ہو","راپرزبریازیر ہو","دونوں ہوں","کوئی بھی نہیں","راپرزبریاپیش ہو"));
        questions.add(new Question("را کو باریک کب پڑھیں گے؟","راپرزبر ہوتو","راکےنیچےزیر ہوتو","راپرپیش ہوتو","کوئی بھی نہیں","راکےنیچےزیر ہوتو"));

        // Loads the Nastaleeq font from assets and applies it only to the question and option
        // views; the counter and timer keep the layout's font.
        Typeface typeface = Typeface.createFromAsset(QuizActivity_Lesson3ur.this.getAssets(), "alvi_nastaleeq_regular.ttf");
        question.setTypeface(typeface);
        option1.setTypeface(typeface);
        option2.setTypeface(typeface);
        option3.setTypeface(typeface);
        option4.setTypeface(typeface);

        getIntent().getStringExtra("catId");

        // Must run before setNextQuestion, because setNextQuestion calls timer.start() without a
        // null check.
        resetTimer();

        // The quit button goes through the same confirmation dialog as the system back press.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows question 1 and starts its 30-second countdown.
        setNextQuestion();

        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        // Next stays disabled until an option is scored. onClick also uses this state to ignore
        // extra option taps.
        nextFalse();

    }

    /**
     * Disabled Next with a gray background, marking the current question as not yet answered.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Enabling Next also marks the question as scored, because onClick checks nextBtn.isEnabled()
     * to block further option taps.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds the timer without starting it; setNextQuestion starts it. Each tick updates the
     * seconds label and the progress bar.
     */
    void resetTimer(){
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29,999 ms left shows as 29.
                tvTimer.setText(String.valueOf(millisUntilFinished/1000));
                //for progress bar
                int progress = (int)(numberOfSeconds - (millisUntilFinished/1000))*factor;
                // Elapsed seconds times factor. For example, with 20 s left the progress is (30 −
                // 20) × 3 = 30.
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Runs only if no option was tapped in time, since an option tap cancels the timer
                // first. The question is counted as missed, then the time-up sound and dialog
                // follow.
                missedAnswer ++;
                playTimeUp();
            }
        };
    }




    /**
     * Marks the option whose text equals the answer with the right-answer background and a check
     * icon. Options are checked in order 1 to 4 and only the first match is marked; if none
     * matches, nothing changes.
     */
    void showAnswer() {
        if (questionmodel.getAnswer().equals(option1.getText().toString())) {
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }else if (questionmodel.getAnswer().equals(option2.getText().toString())){
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }else if (questionmodel.getAnswer().equals(option3.getText().toString())){
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }else if (questionmodel.getAnswer().equals(option4.getText().toString())){
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }
    }

    @SuppressLint("SetTextI18n")
    void setNextQuestion() {

        // Cancelling first stops any countdown still running from the previous question, so its
        // onFinish cannot count a miss against the new one.
        if (timer != null) {
            timer.cancel();
        }
        timer.start();

        // With ten questions, index values 0 to 9 display a question. Index 10 takes the
        // completion branch.
        if (index < questions.size()) {
            // Shows a one-based position, e.g. index 0 gives "1/10".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);

            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Each new question starts unanswered, with Next disabled again.
            nextFalse();
        }else {
            // The timer started above is cancelled right after the dialog opens, so no time-up can
            // fire on the completion screen.
            nextBtn.setText("Result");
            showComplete(this);
            if (timer != null)
                timer.cancel();
        }
    }

    /**
     * Scores one tapped option. A match counts as correct, plays the success sound and marks the
     * tap green. Otherwise the correct option is revealed first, the tap is counted wrong, marked
     * with a cross, and the error sound plays.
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
     * Restores each option's own background and removes the check or cross icon left from scoring
     * the previous question.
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
     * Handles taps on the four options and on Next, dispatching on view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is already enabled once this question has been scored, so further taps are
                // ignored.
                if (nextBtn.isEnabled())
                    break;
                // Stopping the countdown once an answer is given keeps onFinish from also counting
                // this question as missed.
                if (timer != null)
                    timer.cancel();
                TextView selectedOption = (TextView) view;
                checkAnswer(selectedOption);
                // Enabling Next here both lets the user move on and locks out further option taps.
                nextEnable();
                break;

            case R.id.nextBtn:
                // Clears the previous marks before setNextQuestion fills in new text.
                reset();

                // Plays the open animation on each option as the next question appears.
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // Advancing and then calling setNextQuestion is what reaches the end. Pressing
                // Next on the last of ten questions moves index from 9 to 10, so setNextQuestion
                // shows the completion dialog.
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

    /**
     * Called from the timer's onFinish. It swaps in the time-up sound, opens the time-up dialog
     * and shows a toast; any exception is printed and swallowed.
     */
    private void playTimeUp() {
        try {
            // Only one MediaPlayer is kept. The previous one is released before a new one is
            // created, so overlapping sounds do not leak players.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson3ur.this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same release-and-replace pattern as playTimeUp, for the wrong-answer sound, with exceptions
     * printed and swallowed.
     */
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans);
            mediaPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same release-and-replace pattern for the correct-answer sound, without a try block.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and opens the completion dialog, whose single button launches
     * ResultActivity.
     */
    private void showComplete(final Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson3ur.this, R.raw.result_screen);
        mediaPlayer.start();

        final PrettyDialog pDialog = new PrettyDialog(context);
        // The dialog cannot be dismissed by back or an outside touch, so its button is the only
        // way forward.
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
                                // The four extras carry the tallies: correct and wrong from
                                // checkAnswer, missed from onFinish, and total as the list size.
                                Intent intent = new Intent(QuizActivity_Lesson3ur.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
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

    //show dialog when time up
    private void timeup(final Context context) {

        // Shown when the countdown ends. It cannot be cancelled, so the user must press OK to
        // continue.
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
                                // Presses Next programmatically, so a timed-out question is left
                                // the same way as a manual Next.
                                nextBtn.performClick();
                              pDialog.dismiss();
                            }

                        }

                )
                .show();
    }

    //ask for confirmation before leaving the quiz
    private void finishQuiz() {
        // Confirmation dialog whose Yes button calls onBackPressed. That opens the overridden back
        // dialog, which asks again before finishing.
        final PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson3ur.this);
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
                                // Goes through the overridden onBackPressed below, so this dialog
                                // itself does not finish the activity.
                                onBackPressed();
                                if (timer != null)
                                    timer.cancel();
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

    //show dialog when user click exit quiz button or presses back
    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour with a confirmation. Yes finishes the activity and
        // stops the timer; No only dismisses the dialog.
        final PrettyDialog pDialog = new PrettyDialog(QuizActivity_Lesson3ur.this);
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
                                // The timer is cancelled too, so pending ticks and onFinish do not
                                // touch views or open dialogs after finishing.
                                QuizActivity_Lesson3ur.this.finish();
                                if (timer != null)
                                    timer.cancel();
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
        // Stops the countdown so onTick and onFinish cannot run against a destroyed activity.
        if (timer != null) {
            timer.cancel();
        }
        // Frees the last player created by the sound methods.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
