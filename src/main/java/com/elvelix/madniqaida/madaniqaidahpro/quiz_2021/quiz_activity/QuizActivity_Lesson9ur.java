/*
 * Runs a timed multiple-choice quiz from a fixed in-memory list of six questions. Each question
 * gets a 30-second countdown shown as seconds and a progress bar. A tap on an option stops the
 * countdown and scores the choice by comparing its displayed text with the stored answer. It then
 * colours the options, plays a sound and enables Next, and Next clears the styling, advances index
 * and loads the following question. When the countdown runs out, the question is counted as missed
 * and a dialog moves the user on through Next. After the last question, a completion dialog opens
 * ResultActivity with the correct, wrong, missed and total counts.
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

public class QuizActivity_Lesson9ur extends AppCompatActivity {

    /**
     * The option views double as answer keys, because their current text is what checkAnswer and
     * showAnswer compare with the stored answer.
     */
    private TextView question, option1, option2, option3, option4, questionCounter, nextBtn, quizBtn;

    /**
     * The question currently on screen, set by setNextQuestion and read when a tap is scored.
     */
    Question questionmodel;
    ArrayList<Question> questions;
    /**
     * Zero-based position in questions, advanced only by the Next handler; it can reach
     * questions.size(), which setNextQuestion treats as the end of the quiz.
     */
    int index = 0;
    /**
     * Tallies handed to ResultActivity; missedAnswer grows only when a countdown finishes without
     * being cancelled by a tap.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    /**
     * A single timer object, built once by resetTimer and restarted for each question by
     * setNextQuestion.
     */
    CountDownTimer timer;
    FirebaseFirestore database;
    /**
     * At most one player is held at a time, because each play method releases the previous one
     * before creating the next.
     */
    private MediaPlayer mediaPlayer;
    boolean isplaying = true;
    /**
     * Countdown length per question; numberOfSeconds below must stay equal to it in seconds for
     * the progress arithmetic in onTick to line up.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    public static boolean isplayingAudio = true;
    private TextView tvTimer;
    private ProgressBar quizQuestionProgress;
    int numberOfSeconds = 30;
    /**
     * Integer division: 100 / 30 gives 3, so each elapsed second adds 3 to the progress bar.
     */
    int factor = 100 / numberOfSeconds;
    /**
     * Loaded in onCreate; the open animation replays on all four options on each Next tap.
     */
    private Animation myFabCloseAnim;
    private Animation myFabOpenAnim;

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

        // Each entry holds the question, four options and the answer, and the answer must equal
        // one option's text exactly, since scoring compares strings.
        questions = new ArrayList<>();
        questions.add(new Question("سبق نمبر 9 کا نام بتائیں؟", "حرکات", "تنوین", "حروفِ مدہ", "حرُوفِ لِیْنْ", "حرُوفِ لِیْنْ"));
        questions.add(new Question("حروفِ لین کتنے ہوتے ہیں؟", "2", "3", "4", "5", "2"));
        questions.add(new Question("وآولین ہوتا ہے؟", "وآوساکن سے پہلے زبر ہوتو", "یاساکن سےپہلےزبر ہوتو", "یاساکن سےپہلےزیرہوتو", "وآوساکن سےپہلےپیش ہوتو", "وآوساکن سے پہلے زبر ہوتو"));
        questions.add(new Question("حرکات اورحروفِ لین میں فرق بتائیں؟", "حرکات اورحروف لین میں نرمی ہوتی ہے", "حروفِ لین کومعروف سےحرکات کو نہیں", "حرکات کومعروف حروفِ لین کو نرمی سے", "کوئی نہیں", "حرکات کومعروف حروفِ لین کو نرمی سے"));
        questions.add(new Question("بغیر کھینچے بغیر جھٹکا دیئے نرمی سے معروف پڑھتے ہیں؟", "حرکات کو", "کھڑی حرکات کو", "حروفِ لین کو", "تنوین کو", "حروفِ لین کو"));
        questions.add(new Question("حروفِ لین کے ہجوں کی پہچان کریں؟", "بَوْ،بَیْ","بَا ،بُوْ", "\u0628\u0670\u060c\u0628\u0657", "بً،بٍ", "بَوْ،بَیْ"));
        // The bundled font is applied to the question and the options only, so the counter and
        // timer keep the default typeface.
        Typeface font = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        question.setTypeface(font);
        option1.setTypeface(font);
        option2.setTypeface(font);
        option3.setTypeface(font);
        option4.setTypeface(font);
        getIntent().getStringExtra("catId");

        // The timer must exist before setNextQuestion runs, because that method calls start on it
        // without a null check.
        resetTimer();
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows the first question at index 0 and starts its countdown.
        setNextQuestion();
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();
    }

    /**
     * A disabled Next also acts as the unanswered flag that onClick reads before scoring a tap.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Called after a tap is scored; from then on onClick ignores further option taps for this
     * question.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds the 30-second timer without starting it; ticks come once per second. onTick updates
     * the seconds label and the progress bar, and onFinish counts a miss and starts the time-up
     * flow.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // With 20.5 s left, millisUntilFinished / 1000 is 20, so progress is (30 - 20) * 3
                // = 30.
                int progress = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {
                // An option tap cancels the timer first, so this runs only for a question left
                // unanswered.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Marks the option whose text equals the answer with the right-answer background and check
     * icon. The else-if chain stops at the first match, so if two options share that text only the
     * earlier one is marked; if none match, nothing changes.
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
     * Restarts the countdown, then either fills the views from questions[index] and disables Next,
     * or, once index has passed the last question, shows the completion dialog.
     */
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }

        timer.start();

        if (index < questions.size()) {
            // For index 2 with six questions, the counter reads 3/6.
            questionCounter.setText(String.format("%d/%d", index + 1, questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            nextFalse();
        } else {
            // At the end the timer was just started, so it is cancelled again here, and no time-up
            // dialog appears behind the completion dialog.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson9ur.this);
            if (timer != null) {
                timer.cancel();
            }

        }
    }

    /**
     * Scores one tap by string equality between the tapped option's text and the answer, and
     * restyles only the views involved.
     */
    void checkAnswer(TextView selectedOption) {
        if (selectedOption.getText().toString().equals(questionmodel.getAnswer())) {
            correctAnswers++;
            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_right));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();

        } else {
            // On a wrong tap the correct option is highlighted first, then the tapped one gets the
            // wrong styling; the two never coincide, because the tapped text did not match.
            showAnswer();
            wrongAnswer++;
            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();

        }
    }

    /**
     * Restores the four default option backgrounds and removes any check or cross icons left from
     * scoring, so no styling carries over to the next question.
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
     * Handles taps on the four options and on Next; a view with any other id falls through the
     * switch with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled only once this question has been answered, so later taps are ignored.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the countdown here keeps onFinish from also counting an answered
                // question as missed.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                // Enabling Next marks this question as answered, so further taps are not scored.
                nextEnable();
                break;
            case R.id.nextBtn:
                // Next is enabled only after an answer, or is clicked from the time-up dialog, so
                // by now the current question has been scored or counted as missed.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // On the sixth question's Next, index goes from 5 to 6 and setNextQuestion shows
                // the completion dialog. Later Next taps keep advancing index, and the else branch
                // runs only once index is past questions.size().
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(QuizActivity_Lesson9ur.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(this, "Quiz Finished.", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }

    /**
     * Plays the time-up sound, then opens the time-up dialog and a toast. Any exception thrown in
     * this block is caught and only printed.
     */
    private void playTimeUp() {
        try {
            // Releasing before create keeps a single live player, and the field is overwritten
            // right after.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer= MediaPlayer.create(QuizActivity_Lesson9ur.this, R.raw.time_up);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson9ur.this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();

        }catch (Exception e){
            e.printStackTrace();
        }
    }
   /**
    * Same release-and-replace pattern as playTimeUp, using the wrong-answer sound, with failures
    * caught and printed.
    */
   private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer= MediaPlayer.create(QuizActivity_Lesson9ur.this, R.raw.wrong_ans);
            mediaPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }
   }

   /**
    * Same release-and-replace pattern without a try block, so an exception from create or start
    * propagates to checkAnswer.
    */
   private void playSuccess() {
       if (mediaPlayer != null) mediaPlayer.release();
       mediaPlayer= MediaPlayer.create(QuizActivity_Lesson9ur.this, R.raw.correct_ans);
       mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a non-cancelable dialog whose only way forward is the
     * button that opens ResultActivity.
     */
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer= MediaPlayer.create(QuizActivity_Lesson9ur.this, R.raw.result_screen);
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
                        "چیک رزلٹ",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                Intent intent = new Intent(QuizActivity_Lesson9ur.this, ResultActivity.class);
                                // With six questions, three right, two wrong and one timed out,
                                // the extras are correct=3, total=6, wrong=2, missed=1.
                                intent.putExtra("correct", correctAnswers);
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
     * A non-cancelable dialog shown from the timer's onFinish. Its OK button is the only exit, and
     * it clicks Next through performClick, so a missed question goes through the same advance path
     * as a manual Next tap.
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
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                nextBtn.performClick();
                                pDialog.dismiss();
                            }
                        })

                .show();
    }

    /**
     * Confirmation dialog whose Yes calls onBackPressed, which in this class opens the second
     * confirmation below rather than leaving directly.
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
                        "Yes", //button text
                        R.color.pdlg_color_white, //button text color
                        R.color.pdlg_color_green, //button background color
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // button OnClick listener
                                onBackPressed();
                                if (timer != null) {
                                    timer.cancel();
                                }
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
     * Replaces the default back behaviour with a non-cancelable confirmation, and the quiz button
     * set up in onCreate routes here too. Yes finishes the activity and stops the timer; No only
     * dismisses, and the countdown keeps running while the dialog is open.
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
                .addButton(
                        "Yes", //button text
                        R.color.pdlg_color_white, //button text color
                        R.color.pdlg_color_green, //button background color
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // button OnClick listener
                                finish();
                                if (timer != null) {
                                    timer.cancel();
                                }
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
     * Stops the countdown and frees the player, so no tick, time-up dialog or sound is triggered
     * after the activity is gone.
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
