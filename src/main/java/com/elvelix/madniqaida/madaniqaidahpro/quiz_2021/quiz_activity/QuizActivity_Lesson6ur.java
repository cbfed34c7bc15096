/*
 * Runs a timed, ten-question multiple-choice quiz from a fixed in-memory list and then hands the
 * score to a result screen. onCreate builds the questions, creates the countdown and shows the
 * first question; the shared index selects the current entry, and the three counters collect the
 * score. Tapping an option stops the countdown, marks the choice right or wrong and unlocks the
 * next button, which resets the option visuals and advances the index. A countdown that expires
 * counts a miss and opens a dialog whose button moves on the same way. Once the index passes the
 * last question, a completion dialog opens the result screen with the counters as intent extras.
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

/**
 * Option and next-button clicks arrive through the public onClick(View), which dispatches by view
 * id; the enabled state of nextBtn also records whether the current question has been answered.
 */
public class QuizActivity_Lesson6ur extends AppCompatActivity {


    private TextView quizBtn;

    FirebaseFirestore database;
    Question questionmodel;
    ArrayList<Question> questions;
    /**
     * Position of the current question in questions; it only grows, by one per next-button press,
     * and a value equal to questions.size() means the quiz is complete.
     */
    int index = 0;
    int correctAnswers = 0;
    int wrongAnswer = 0;
    /**
     * Each question adds to exactly one of these counters through a click or the timer's onFinish;
     * the completion dialog sends all three to ResultActivity.
     */
    int missedAnswer = 0;

    private TextView question, questionCounter, nextBtn;
    private TextView option1, option2, option3, option4;

    private TextView tvTimer;
    private ProgressBar quizQuestionProgress;
    /**
     * Must equal START_TIME_IN_MILLIS / 1000 so the progress formula in onTick lines up with the
     * countdown.
     */
    int numberOfSeconds = 30;
    /**
     * Integer division: 100 / 30 gives 3, so each elapsed second adds 3 to the progress bar.
     */
    int factor = 100 / numberOfSeconds;


    // Timer and audio
    private static final int START_TIME_IN_MILLIS = 30000;
    /**
     * A single CountDownTimer built once in resetTimer and reused: setNextQuestion cancels and
     * restarts it for each question.
     */
    CountDownTimer timer;
    /**
     * Holds only the most recent sound; every play method releases the previous player before
     * creating a new one, so clips never overlap and each native player is freed.
     */
    private MediaPlayer mediaPlayer;

    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;
    public static boolean isplayingAudio = true;

    boolean isplaying = true;

    /**
     * Order matters here: the timer is created before setNextQuestion, which starts it, and the
     * questions list must be filled before setNextQuestion reads index 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        /* Timer Id's */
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

        // Each Question takes the question text, four options and the answer text; the answer must
        // equal one option string exactly, because checkAnswer and showAnswer match by string
        // equality.
        questions = new ArrayList<>();

        questions.add(new Question("سبق نمبر 6 کا نام بتائیں؟", "تنوین", "مرکبات", "مشق", "مفردات",
                "مشق"));
        questions.add(new Question("اس سبق میں کس بات کا خاص خیال رکھنا چاہئے؟", "حرکات", "تنوین", "مرکبات", "حروفِ مستعلیہ", "حروفِ مستعلیہ"));
        questions.add(new Question("درُست ہجوں کا انتخاب کریں؟", "نون زبرنَ،زازبرزَ", "لآم زبرلَ=نَزَلَ", "دونوں درست ہیں", "کوئی نہیں", "دونوں درست ہیں"));
        questions.add(new Question("سبق نمبر 6 کن اسباق کی مشق ہے؟", "ایک سے پانچ تک", "حرکات اورتنوین", "3 اور 4 کی", "تینوں درست ہیں", "ایک سے پانچ تک"));
        questions.add(new Question("سبق نمبر 5 کا نام بتائیں؟","تنوین","مرکبات","حرکات","مفردات","تنوین"));
        questions.add(new Question("تنوین کسے کہتےہیں؟","زبر،زیر،پیش","(دوزبر)،(دوزیر)،(دوپیش)","(کھڑازبر)،(کھڑازیر)،(الٹاپیش)","کوئی بھی نہیں","(دوزبر)،(دوزیر)،(دوپیش)"));
        questions.add(new Question("منون کسے کہتے ہیں؟","جس پر تنوین ہو","جس پر حرکات ہو","جس پر جزم ہو","جس پر کھڑی زبر ہو","جس پر تنوین ہو"));
        questions.add(new Question("تنوین کی آوازہوتی ہے؟","قلقلہ کی طرح","حرکات کی طرح","نون ساکن کی طرح","ھمزہ کی طرح","نون ساکن کی طرح"));
        questions.add(new Question("دوزبرکی تنوین کے بعد (الف اوریا) لکھاجاتاہے؟","اس کو پڑھاجاتاہے","اس کو نہیں پڑھا جاتا","دونوں ٹھیک ہیں","کوئی بھی نہیں","اس کو نہیں پڑھا جاتا"));
        questions.add(new Question("تنوین کےہجےاس طرح کریں؟","\u0645\u064b\u0627=\u0645\u06cc\u0645 \u062f\u0648\u0632\u0628\u0631\u0645\u064e\u0646\u06e1","\u0645\u064d=\u0645\u06cc\u0645 \u062f\u0648\u0632\u06cc\u0631\u0645\u0650\u0646\u06e1","\u0645\u064c=\u0645\u06cc\u0645 \u062f\u0648\u067e\u06cc\u0634 \u0645\u064f\u0646\u06e1","تینوں درست ہیں","تینوں درست ہیں"));

        // A font loaded from the app's assets is applied to the question and all four options so
        // the Urdu text renders in that script style; the counter and timer keep the layout's
        // font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        question.setTypeface(typeface);
        option1.setTypeface(typeface);
        option2.setTypeface(typeface);
        option3.setTypeface(typeface);
        option4.setTypeface(typeface);


        getIntent().getStringExtra("catId");

        // Handle timer
        resetTimer();

        // This button does not leave directly; it goes through onBackPressed, which asks for
        // confirmation first.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        setNextQuestion();

        //load Animation
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        // fab_open is replayed on all four options each time the next button is pressed.
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        // NextButton
        nextFalse();


    }

    //  next btn Un-clickable
    private void nextFalse() {
        // Disabling the next button also acts as the "not yet answered" flag that onClick checks
        // before accepting an option tap.
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    //  next btn clickable
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    // TIMER
    void resetTimer() {

        // The timer is only constructed here and is started by setNextQuestion; it ticks once per
        // second for 30 seconds.
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Displays whole seconds left, truncated, so 12,400 ms remaining shows "12".
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed seconds times factor: with 12 seconds left, (30 - 12) * 3 = 54.
                int progress = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // Expiry counts as a miss instead of a wrong answer; the question is then left
                // through the time-up dialog.
                missedAnswer++;
                playTimeUp();

            }

        };

    }

    //SHOW THE ANSWER ON BUTTON
    void showAnswer() {
        // Highlights the first option whose text equals the answer; if two options share that
        // text, only the first is marked, and if none match, nothing changes.
        if (questionmodel.getAnswer().equals(option1.getText().toString()))
        {
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
        }

        else if (questionmodel.getAnswer().equals(option2.getText().toString())) {
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);

        }

        else if (questionmodel.getAnswer().equals(option3.getText().toString())) {
            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);

        }

        else if (questionmodel.getAnswer().equals(option4.getText().toString())) {
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);

        }
    }

    //  NEXT QUESTION
    void setNextQuestion() {
        // Cancelling before start makes each question run a fresh 30-second countdown instead of
        // continuing the previous one.
        if (timer != null) {
            timer.cancel();
        }
        timer.start();
        // While index is within range, the question at index is shown; once it equals size, the
        // quiz is over and the completion dialog replaces the question.
        if (index < questions.size()) {
            // Shows a 1-based position, so index 0 of ten questions displays "1/10".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());

            // Locks the next button until the user answers this question or time runs out.
            nextFalse();

        } else {
            // After the last question the next button is relabelled, and the countdown just
            // started above is cancelled so it cannot fire onFinish behind the completion dialog.
            nextBtn.setText("Result");
            showComplete(this);
            if (timer != null) {
                timer.cancel();
            }

        }


    }

//  CHECK ANSWER
    void checkAnswer(TextView textView) {
        // Compares the tapped option's displayed text with the answer string; the counters and
        // sounds change only here and in onFinish.
        if (textView.getText().toString().equals(questionmodel.getAnswer())) {
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        } else {
            // On a wrong pick the correct option is revealed first; the chosen option is then
            // painted wrong, and the two never clash because the chosen text is not the answer in
            // this branch.
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();

        }
    }

//  RESET OPTION ANSWER
    void reset() {
        // Restores each option's own default background and removes the check or cross icon left
        // by checkAnswer or showAnswer.
        option1.setBackground(getResources().getDrawable(R.drawable.button_quiz1));
        option2.setBackground(getResources().getDrawable(R.drawable.button_quiz2));
        option3.setBackground(getResources().getDrawable(R.drawable.button_quiz3));
        option4.setBackground(getResources().getDrawable(R.drawable.button_quiz4));
        option1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        option4.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

//  BTN ACTION
    public void onClick(View v) {
        // All four option ids share one branch; the tapped view is passed on, so the same code
        // serves every option.
        switch (v.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // An enabled next button means the question has already been answered, so further
                // option taps are ignored and cannot change the score twice.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown before scoring keeps onFinish from also counting this
                // question as missed.
                if (timer != null) {
                    timer.cancel();

                }
                checkAnswer((TextView) v);
                // Unlocking next is what lets the user move on after answering.
                nextEnable();
                break;

            case R.id.nextBtn:
                // Visual state is cleared before the index moves so the next question starts with
                // plain options.
                reset();
                // All four options share one Animation instance, so they animate together.
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // The index is increased first, and setNextQuestion then decides whether to show a
                // question or the completion dialog.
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

    //  PLAYING AUDIO WHEN TIME UP
    private void playTimeUp() {
        try {
            // Releasing first frees the previous clip before the time-up sound replaces it.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson6ur.this, R.raw.time_up);
            mediaPlayer.start();
            // Opens the time-up dialog right after the sound starts; that dialog's button is the
            // only path forward from an expired question.
            timeup(QuizActivity_Lesson6ur.this);
            Toast.makeText(QuizActivity_Lesson6ur.this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

//  PLAYING AUDIO WHEN WRONG ANS
    private void playError() {

        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity_Lesson6ur.this, R.raw.wrong_ans);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

//  PLAYING AUDIO WHEN GOT CORRECT ANS
    private void playSuccess() {
        // Same release-then-create pattern as the other sounds, so the correct-answer clip cuts
        // off any earlier one.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson6ur.this, R.raw.correct_ans);
        mediaPlayer.start();

    }

//  PLAYING AUDIO WHEN QUIZ SET COMPLETE
    private void showComplete(Context context) {
        // The result-screen sound starts as the completion dialog opens.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity_Lesson6ur.this, R.raw.result_screen);
        mediaPlayer.start();

        PrettyDialog pDialog;
        pDialog = new PrettyDialog(context);

        // Not cancelable, so the completion dialog can be closed only through its button, which
        // always goes to the result screen.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("مکمل")
                .setMessage("ذہنی آزمائش مکمل ہوا!!!")
                .addButton(
                        "چیک رزلٹ",                    // button text
                        R.color.pdlg_color_white,        // button text color
                        R.color.pdlg_color_green,        // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // Extras under "correct", "total", "wrong" and "missed" carry the
                                // score; total is questions.size(), which is 10 here.
                                Intent intent = new Intent(QuizActivity_Lesson6ur.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                intent.putExtra("total", questions.size());
                                intent.putExtra("wrong", wrongAnswer);
                                intent.putExtra("missed", missedAnswer);

                                startActivity(intent);
                                // The dialog is dismissed after the result activity starts; this
                                // quiz activity is not finished here.
                                pDialog.dismiss();

                            }
                        })
                .show();


    }

//  SHOW DIALOG WHEN TIME UP
    private void timeup(Context context) {
        // Also non-cancelable, so the user must press OK to move past an expired question.
        PrettyDialog pDialog;
        pDialog = new PrettyDialog(context);

        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        })
                .setTitle("Time up!")
                .setMessage("ٹائم ختم ہوگیا ہے")
                .addButton(
                        "OK" ,                    // button text
                        R.color.pdlg_color_white,        // button text color
                        R.color.pdlg_color_green,        // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // Asks the next button to perform a click so the time-up path goes
                                // through the same onClick handling as a manual tap.
                                nextBtn.performClick();
                                pDialog.dismiss();

                            }
                        })
                .show();

    }

//  SHOW DIALOG WHEN FINISH QUIZ
    private void finishQuiz() {
        // Builds the same confirmation as onBackPressed, except that Yes calls onBackPressed
        // instead of finish.
        PrettyDialog pDialog;
        pDialog = new PrettyDialog(this);


        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",                    // button text
                        R.color.pdlg_color_white,        // button text color
                        R.color.pdlg_color_green,        // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // Calling onBackPressed opens another confirmation dialog, so a
                                // second Yes is needed to actually leave.
                                onBackPressed();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();

                            }
                        })
                .addButton(
                        "No",
                        R.color.pdlg_color_white,       // button text color
                        R.color.email_color,            // button background color
                        new PrettyDialogCallback() {   // button OnClick listener
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        })
                .show();
    }

    // SHOW DIALOG WHEN BACK PRESS
    @Override
    public void onBackPressed() {
        // Back is intercepted so that leaving needs confirmation; the quiz and its countdown keep
        // running while the dialog is open.
        PrettyDialog pDialog;
        pDialog = new PrettyDialog(this);


        // Non-cancelable, so back or an outside tap cannot close it; only Yes or No can.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        })
                .setTitle("Are you sure?")
                .setMessage("کیا آپ ذہنی آزمائش روکنا چاہتے ہیں")
                .addButton(
                        "Yes",                    // button text
                        R.color.pdlg_color_white,        // button text color
                        R.color.pdlg_color_green,        // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // finish() ends the activity, and the timer is cancelled as well
                                // so no pending onFinish opens a dialog for it.
                                finish();
                                if (timer != null) {
                                    timer.cancel();
                                }
                                pDialog.dismiss();

                            }
                        })
                .addButton(
                        "No",
                        R.color.pdlg_color_white,       // button text color
                        R.color.email_color,            // button background color
                        new PrettyDialogCallback() {   // button OnClick listener
                            @Override
                            public void onClick() {
                                pDialog.dismiss();
                            }
                        })
                .show();


    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown keeps onFinish from playing sound or opening a dialog after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        // Frees the last player created by any of the play methods.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
