/*
 * Runs a timed multiple-choice quiz over twelve hard-coded questions, shown one at a time with a
 * 30-second countdown each. onCreate builds the question list and the timer, and setNextQuestion
 * shows the question at index and restarts the countdown. A tap on an option goes through onClick
 * to checkAnswer, which scores it, colours the options, plays a sound and enables Next; Next
 * resets the option styles, advances index and calls setNextQuestion again. When a countdown runs
 * out, the missed count rises and a dialog's OK button clicks Next to move on. Once index passes
 * the last question, a dialog sends the correct, wrong and missed counts and the total to
 * ResultActivity.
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
import android.widget.ImageView;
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

public class QuizActivity_Lesson11ur extends AppCompatActivity {

    public static boolean isplayingAudio = true;
    /**
     * Length of each question's countdown in milliseconds. It must match numberOfSeconds (30),
     * because the progress math in onTick relies on both.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    /**
     * Holds only the most recent sound. Each play method releases the previous player before
     * creating a new one, and onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer;
    private ImageView muteSound;
    private ProgressBar quizQuestionProgress;
    private TextView tvTimer;
    private TextView questionCounter;
    private TextView question;
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;
    private TextView nextBtn;
    private TextView quizBtn;
    private Animation myFabCloseAnim, myFabOpenAnim;
    FirebaseFirestore database;
    Question questionmodel;
    ArrayList<Question> questions;
    /**
     * Position of the current question in questions. It starts at 0 and reaches questions.size()
     * once the last question has been passed, which is how setNextQuestion tells that the quiz is
     * over.
     */
    int index = 0;
    int correctAnswers = 0;
    int wrongAnswer = 0;
    /**
     * Raised only in the timer's onFinish, so a question left unanswered counts as missed rather
     * than wrong.
     */
    int missedAnswer = 0;
    CountDownTimer timer;
    boolean isplaying = true;
    int numberOfSeconds = 30;
    /**
     * Integer division: 100 / 30 is 3, so each elapsed second adds 3 to the progress bar, and a
     * full countdown ends near 90 rather than 100.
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
        quizBtn = findViewById(R.id.quizBtn);
        getSupportActionBar().hide();


        questions = new ArrayList<>();

        // List order sets the display order, and the list size is the total shown in the counter
        // and sent to ResultActivity. The last argument of each entry repeats one of the four
        // option texts.
        questions.add(new Question("۔سبق نمبر 11 کا نام ہے؟", "حرکات", "حروف مدہ", "حرکات", "سکون،جزم", "سکون،جزم"));
        questions.add(new Question("جزم کی شکل کیسی ہوتی ہے؟","تشدید کی طرح","دال نما مڑی شکل","لمبوتری","جزم جیسی","دال نما مڑی شکل"));
        questions.add(new Question("جزم پڑھا جاتا ہے؟","اپنے سے بعد والے متحرک سے مل کر","اپنے سے پھلے والے متحرک سے مل کر","حروف مستعلیہ سے مل کر","کوئی نہیں","اپنے سے پھلے والے متحرک سے مل کر"));
        questions.add(new Question("جزم کا دوسرا نام کیا ہے؟","سکون","تشدید","ہمزہ","کوئی نہیں","سکون"));
        questions.add(new Question("ہمزہ ساکنہ کسے کہتے ہیں؟","جس ہمزہ پر حرکت ہو","جس ہمزہ پر تشدید ہو","جس ہمزہ پر جزم ہو","جس ہمزہ پر تشدید ہو","جس ہمزہ پر جزم ہو"));
        questions.add(new Question("ہمزہ کی شکلیں ہوتی ہیں؟ ","2","1","3","4","2"));
        questions.add(new Question("ہمزہ ساکنہ کو کیسے پڑھیں گے؟","دراز کر کے","ہمیشہ جھٹکا دے کر","غُنہ کر کے","دو حرکات لمبا کرکے","ہمیشہ جھٹکا دے کر"));
        questions.add(new Question("حروف قلقلہ کتنے ہیں؟","5","6","4","3","5"));
        questions.add(new Question("حروف قلقلہ کا مجموعہ ہے؟","جد","قطب جد","قطب","کوئی نہیں","قطب جد"));
        questions.add(new Question("قلقلہ کے معنی ہوتے ہیں؟","جنبش","حرکت","جنبش اور حرکت کے","حرکت کے","جنبش اور حرکت کے"));
        questions.add(new Question("جنبش کسے  کھتے ہیں؟","لوٹتی ہوئی آواز کو","کونچتی ہوئی آواز کو","ٹکراتی ہوئی آواز کو","کوئی نہیں","لوٹتی ہوئی آواز کو"));
        questions.add(new Question("جب حروف قلقلہ متحرک ہوں","جب حروف قلقلہ ساکن ہوں","جب حروف قلقلہ ساکن ہوں","جب حروف قلقلہ مشدد ہوں","جب حروف قلقلا متحرک ہوں","جب حروف قلقلہ ساکن ہوں"));


        //Font For Urdu Text
        Typeface type = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        question.setTypeface(type);
        option1.setTypeface(type);
        option2.setTypeface(type);
        option3.setTypeface(type);
        option4.setTypeface(type);

        String catId = getIntent().getStringExtra("catId");
        // resetTimer only builds the timer without starting it. It must run before
        // setNextQuestion, which calls start on it with no null check.
        resetTimer();
        // The quiz button goes through the same confirmation dialog as the system back key.
        quizBtn.setOnClickListener(v -> {
            onBackPressed();
        });

        // Shows question 0 and starts its countdown.
        setNextQuestion();

        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);



        nextFalse();

    }
    /**
     * A disabled Next also serves as the "not yet answered" flag that onClick checks before it
     * accepts an option tap.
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
        // Ticks once a second for 30 seconds. The timer is created only once, and setNextQuestion
        // restarts this same instance.
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated; for example, 29990 ms shows 29.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                int timerInMillis = (int) (millisUntilFinished );
                // Example: with 25400 ms left, 25400 / 1000 is 25, so the progress is (30 - 25) *
                // 3 = 15.
                int progress = (numberOfSeconds - (timerInMillis / 1000)) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Fires only when no option was tapped in time, since onClick cancels the timer
                // before scoring.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Checks option1 to option4 in order and highlights the first one whose text equals the
     * answer. If two options share that text, only the earlier one is marked; if none match,
     * nothing is highlighted.
     */
    void showAnswer() {
        if (questionmodel.getAnswer().equals(option1.getText().toString())) {
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
        } else if (questionmodel.getAnswer().equals(option2.getText().toString())) {
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
        } else if (questionmodel.getAnswer().equals(option3.getText().toString())) {
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
        } else if (questionmodel.getAnswer().equals(option4.getText().toString())) {
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
        }
    }

    void setNextQuestion() {
        // Cancelling first and then starting restarts the countdown from the full 30 seconds, so
        // each question gets a fresh countdown.
        if (timer != null) {
            timer.cancel();
        }
        timer.start();

        // When index equals questions.size(), for example 12 after the last question, the else
        // branch shows the completion dialog and stops the countdown that was just started above.
        if (index < questions.size()) {
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));

            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Disables Next again so the new question accepts exactly one option tap.
            nextFalse();
        } else {
            nextBtn.setText("Result");
            showComplete(this);
            if (
                    timer != null) {
                timer.
                        cancel();
            }
        }
    }

    /**
     * Scores by text, not by position. Any option whose text equals the answer counts as correct,
     * including a duplicate of the right option.
     */
    void checkAnswer(TextView selected) {
        if (selected.getText().toString().equals(questionmodel.getAnswer())) {
            correctAnswers++;
            selected.setBackground(getResources().getDrawable(R.drawable.option_right));
            selected.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,0,0,0);
            playSuccess();
        } else {
            // On a wrong pick, the correct option is marked first and the tapped one is then
            // marked wrong. Both keep their marks until reset runs when Next is pressed.
            showAnswer();
            wrongAnswer++;
            selected.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            selected.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24,0,0,0);
            playError();
        }
    }

    /**
     * Restores each option's own background and removes the check or cross icons. This undoes what
     * checkAnswer and showAnswer set, before the next question appears.
     */
    void reset() {
        option1.setBackground(getResources().getDrawable(R.drawable.
                button_quiz1));
        option2.setBackground(getResources().getDrawable(R.drawable.
                button_quiz2));
        option3.setBackground(getResources().getDrawable(R.drawable.
                button_quiz3));
        option4.setBackground(getResources().getDrawable(R.drawable.
                button_quiz4));

        option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Handles taps on the four options and on Next, chosen by view id.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // An enabled Next means this question has already been answered, so further option
                // taps are dropped.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stops the countdown so that onFinish cannot also count this question as missed.
                if (timer != null) {
                    timer.cancel();
                }
                TextView selected = (TextView) view;
                checkAnswer(selected);
                // Once Next is enabled, further taps on the options are ignored until the next
                // question disables it again.
                nextEnable();
                break;
            case R.id.nextBtn:
                // The styles must be reset before advancing, or the right and wrong marks would
                // carry over onto the next question's options.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // Trace with 12 questions: Next after the last one moves index from 11 to 12, and
                // setNextQuestion then shows the completion dialog. The else branch here runs only
                // once index has gone past 12.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
                break;
        }


    }

    /**
     * Plays the time-up sound and then opens the time-up dialog, whose OK button moves on. Any
     * exception thrown here is only printed, so the dialog and toast are skipped if the player
     * fails.
     */
    private void playTimeUp() {
        try {
            // Every sound creates a new MediaPlayer and keeps only the newest in the field;
            // the earlier player is released first.
            if (mediaPlayer != null) mediaPlayer.release();
            // MediaPlayer.create returns null when it cannot create the player. The start call on
            // the next line then throws, and the catch below handles it.
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Same release-then-create pattern as playTimeUp. A failure only prints a stack trace, and
     * scoring is already done by then.
     */
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_ans);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other two sound methods, this one has no try block, so an exception from the
     * player propagates to checkAnswer.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a dialog that back and outside taps cannot close. Its only
     * button opens ResultActivity.
     */
    private void showComplete(Context context) {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen);
        mediaPlayer.start();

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
                        "چیک رزلٹ", // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.pdlg_color_green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // Sends the counts under the keys "correct", "total", "wrong" and
                                // "missed". "total" is the list size, not the number of questions
                                // actually scored.
                                Intent scoreIntent = new Intent(QuizActivity_Lesson11ur.this, ResultActivity.class);
                                scoreIntent.putExtra("correct", correctAnswers);
                                scoreIntent.putExtra("total", questions.size());
                                scoreIntent. putExtra("wrong", wrongAnswer);
                                scoreIntent.putExtra("missed" ,missedAnswer);
                                startActivity(scoreIntent);
                                pDialog.dismiss();
                            }

                        }
                )
                .show();
    }

    /**
     * Shows a time-up dialog that cannot be cancelled, so the user must press OK. OK clicks Next,
     * which resets the options and advances index.
     */
    private void
    timeup(Context context) {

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
                        "OK", // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.pdlg_color_green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // Goes through the same Next path as a manual tap, so a timed-out
                                // question advances exactly as an answered one does.
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }

                        }
                )
                .show();
    }

    /**
     * Opens a stop-quiz confirmation whose Yes calls onBackPressed. That opens the back dialog
     * below, so leaving takes a second Yes there.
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
                        "Yes", // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.pdlg_color_green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                onBackPressed();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();
                            }

                        }
                )

                .addButton(
                        "No", // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.email_color,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }

                        }
                )


                .show();
    }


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
                        "Yes", // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.pdlg_color_green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // The timer is cancelled as well, so a pending onFinish cannot
                                // open the time-up dialog while the activity is finishing.
                                finish();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();
                            }

                        }
                )

                .addButton(
                        "No", // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.email_color,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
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
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
