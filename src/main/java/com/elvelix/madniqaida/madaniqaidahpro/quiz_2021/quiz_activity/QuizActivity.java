/*
 * Runs a timed multiple-choice quiz over a fixed list of Urdu questions, showing one question at a
 * time with a 30-second countdown. onCreate builds the question list and a single CountDownTimer,
 * then setNextQuestion shows the question at index and restarts that timer. Tapping an option goes
 * through onClick to checkAnswer, which scores the pick, colours the options, plays a sound and
 * enables the next button. The next button resets the options, advances index and calls
 * setNextQuestion again. A timeout counts a missed answer and shows a dialog whose OK presses the
 * next button, and once index passes the last question a completion dialog hands the three tallies
 * and the total to ResultActivity.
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

public class QuizActivity extends AppCompatActivity {
    private static final String TAG = "--myTag";
    /**
     * Countdown length for one question. It must stay in step with numberOfSeconds, which the
     * progress calculation uses on its own.
     */
    private final static int START_TIME_IN_MILLIS = 30000;
    public static boolean isplayingAudio = true;
    FirebaseFirestore database;
    private ProgressBar quizQuestionProgress;
    /**
     * Position of the shown question in questions, starting at 0. A value equal to
     * questions.size() means every question has been shown.
     */
    int index = 0;
    /**
     * Tallies sent to ResultActivity. missedAnswer is raised only by the timer's onFinish, and
     * answering cancels the timer first, so an answered question is never also counted as missed.
     */
    int correctAnswers = 0, wrongAnswer = 0, missedAnswer = 0;
    /**
     * The question on screen; showAnswer and checkAnswer compare the option texts against its
     * answer.
     */
    Question questionmodel;
    /**
     * Created once by resetTimer and reused, since setNextQuestion cancels and restarts this same
     * object for every question.
     */
    CountDownTimer timer;
    private TextView tvTimer;
    private TextView questionCounter, question;
    private TextView option1, option2, option3, option4, nextBtn, quizBtn;
    /**
     * Holds at most one player at a time, because each play method releases the previous one
     * before creating the next.
     */
    private MediaPlayer mediaPlayer;
    private Animation myFabCloseAnim, myFabOpenAnim;
    private ImageView muteSound;
    private boolean isPlayingSingle = true;
    ArrayList<Question> questions;
    boolean isplaying = true;

    int numberOfSeconds = 30;
    /**
     * Integer division, so 100 / 30 gives 3, not 3.33. Progress therefore climbs in steps of 3 and
     * reaches at most 90.
     */
    int factor = 100 / numberOfSeconds;

    @SuppressLint({"UseCompatLoadingForDrawables", "UseCompatLoadingForColorStateLists"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        quizQuestionProgress = findViewById(R.id.quiz_question_progress);
        tvTimer = (TextView) findViewById(R.id.timer);
        questionCounter = findViewById(R.id.questionCounter);
        question = findViewById(R.id.question);
        option1 = findViewById(R.id.option_1);
        option2 = findViewById(R.id.option_2);
        option3 = findViewById(R.id.option_3);
        option4 = findViewById(R.id.option_4);
        nextBtn = findViewById(R.id.nextBtn);
        quizBtn = findViewById(R.id.quizBtn);
        getSupportActionBar().hide();

        // Each Question takes the prompt, four option texts and then the answer. The answer must
        // match one option string character for character, because scoring uses String.equals on
        // the displayed text; with even an extra space, no option would count as correct.
        questions = new ArrayList<>();
        questions.add(new Question("حلق سے اداہونے والےحروف کو کیا کہتے ہیں؟", "حروفِ لَھَوِیَّہ", "حروفِ شجریہ", "حروفِ حَلَقِیَّہ", "حروفِ لِثَوِیَّہ", "حروفِ حَلَقِیَّہ"));
        questions.add(new Question("کونسےحروف حلق کے نیچے والےحصے سے ادا ہوتے ہیں؟", "ء،ھ", "ع،ح", "غ،خ", "د،ھ", "ء،ھ"));
        questions.add(new Question("کونسےحروف حلق کے اوپر والےحصے سے ادا ہوتے ہیں؟", "ء،ھ", "غ،خ", "ع،ح", "و،ع", "غ،خ"));
        questions.add(new Question("کونسےحروف حلق کے درمیان والےحصے سے ادا ہوتے ہیں؟", "غ،خ", "ء،ھ", "ع،ح", "ج،خ", "ع،ح"));
        questions.add(new Question("کونسےحروف زبان کی جڑاورتالوکےنرم حصے سے اداہوتے ہیں؟", "حروفِ حَلَقِیَّہ", "حروفِ لَھَوِیَّہ", "حروفِ شَجَرِیَّہ", "حروفِ شَفَوِیَّہ", "حروفِ لَھَوِیَّہ"));
        questions.add(new Question("حروفِ لَھَوِیَّہ کونسے ہیں؟", "ب،ت", "ق،ک", "س،ش", "ف،م", "ق،ک"));
        questions.add(new Question("کونسےحروف زبان کی درمیان اورتالوکےدرمیان سے اداہوتے ہیں؟", "حروفِ حَلَقِیَّہ", "حروفِ لَھَوِیَّہ", "حروفِ شَجَرِیَّہ", "حروفِ حافِیَہ", "حروفِ شَجَرِیَّہ"));
        questions.add(new Question("حروفِ شَجَرِیَّہ کونسے ہیں؟", "ج،ش،ی", "ب،ف،م", "ق،ک", "ب،ج،ش", "ج،ش،ی"));
        questions.add(new Question("زبان کی کروٹ اور اوپر کے داڑھوں کی جڑ سے ادا ہوتے ہیں؟", "حرفِ حافِیَہ", "حروفِ شَجَرِیَّہ", "حروفِ لَھَوِیَّہ", "حُروف طَرَفِیَّہ", "حرفِ حافِیَہ"));
        questions.add(new Question("حروفِ حافِیَہ کون سے ہیں؟", "ط", "ف", "ض", "ت", "ض"));
        questions.add(new Question("زبان کا کنارہ اور دانتوں کی جڑ کےتالوکےجانب والےحصے سے ادا ہوتے ہیں؟", "حرفِ حافِیَہ", "حروفِ طَرَفِیَّہ", "حروفِ لَھَوِیَّہ", "حروفِ حَلَقِیَّہ", "حروفِ طَرَفِیَّہ"));
        questions.add(new Question("حروفِ طَرَفِیَّہ کون سے ہیں؟", "ض،ک", "ل،ن،ر", "ث،ذ،ظ", "ج،ک،ل", "ل،ن،ر"));
        questions.add(new Question("زبان کی نوک اوراوپرکے دانتوں کی جڑ سے اداہوتے ہیں؟", "حرفِ حَافِیَہ", "حروفِ حَلقِیَّہ", "حروفِ نِطعِیِّہ", "حروف صَفِیْرِیَہ", "حروفِ نِطعِیِّہ"));
        questions.add(new Question("حروفِ نِطعِیِّہ کون سے ہیں؟", "ث،ذ،ظ", "ت،د،ط", "ز،س،ص", "ل،ھ،م", "ت،د،ط"));
        questions.add(new Question("زبان کاسرااوراوپرکےدانتوں کےاندرونی کنارےسے اداہوتےہیں؟", "حروفِ لِثَوِیَّہ", "حروفِ نِطعِیِّہ", "حروفِ حَلقِیَّہ", "حروفِ حَافِیَّہ", "حروفِ لِثَوِیَّہ"));
        questions.add(new Question("حروفِ لِثَوِیَّہ کون سے ہیں؟", "ث،ذ،ظ", "ت،د،ط", "ز،س،ص", "و،ل،ت", "ث،ذ،ظ"));
        questions.add(new Question("زبان کی نوک اوردونوں دانتوں کےاندرونی کنارےسےاداہوتےہیں؟", "حروفِ لِثَوِیَّہ", "حروفِ نِطعِیِّہ", "حروفِ صَفِیرِیَہ", "حروفِ حَلَقِیَّہ", "حروفِ صَفِیرِیَہ"));
        questions.add(new Question("حروفِ صَفِیرِیَہ کون سے ہیں؟", "ث،ذ،ظ", "ز،س،ص", "ت،د،ط", "ط،ب،ن", "ز،س،ص"));
        questions.add(new Question("ب،ف،م،وکوکن حروف کانام دیاگیاہے ؟", "حروفِ لِثَوِیَّہ", "حروفِ شَفَوِیَّہ", "حروفِ صَفِیرِیَہ", "حروفِ طَرَفِیَّہ", "حروفِ شَفَوِیَّہ"));
        questions.add(new Question("اوپر کے دانتوں کے کنارےاورنچلے ہونٹ کےترحصےسے کونساادا ہوتا ہے؟", "ف", "ب", "م", "و", "ف"));
        questions.add(new Question("دونوں ہونٹوں کے تر حصے سےکونساحرف اداہوتا ہے؟", "ف", "ب", "م", "و", "ب"));
        questions.add(new Question("دونوں ہونٹوں کے خشک حصے سےکونساحرف اداہوتا ہے؟", "ف", "ب", "م", "و", "م"));
        questions.add(new Question("دونوں ہونٹوں کی گولائی  سےکونساحرف اداہوتا ہے؟", "ف", "ب", "م", "و", "و"));
        questions.add(new Question("خیشوم کسےکہتے ہیں؟", "ناک کا بانسہ", "حلق", "لسان", "شفتین", "ناک کا بانسہ"));
        questions.add(new Question("مخرج کے لغوی معنٰی کیا ہے؟", "نکلنے کی جگہ", "زبان کی جڑ", "ناک کا بانسہ", "تالوکادرمیان", "نکلنے کی جگہ"));
        questions.add(new Question("اصطلاحِ تجوید میں مخرج کسے کہتےہیں؟", "زبان کی نوک", "حلق کا درمیان", "نکلنے کی جگہ", "جس جگہ سے حرف ادا ہو", "جس جگہ سے حرف ادا ہو"));
        questions.add(new Question("مخارج کی تعدادبتائیں؟", "29", "17", "28", "19", "17"));
        questions.add(new Question("لسانی مخارج کسےکہتےہیں؟", "حروفِ حلقیہ کو", "حروفِ حافِیَہ کو", "حروفِ شَفَوِیَّہ کو", "حروفِ مدہ کو", "حروفِ حافِیَہ کو"));
        questions.add(new Question("شفوی مخارج کسےکہتےہیں؟", "حروفِ حلقیہ کو", "حروفِ حافِیَہ کو", "حروفِ شَفَوِیَّہ کو", "حروفِ مدہ کو", "حروفِ شَفَوِیَّہ کو"));
        questions.add(new Question(" حلقی مخرج کسےکہتےہیں؟", "حروفِ حلقیہ کو", "حروفِ حافِیَہ کو", "حروفِ شَفَوِیَّہ کو", "حروفِ مدہ کو", "حروفِ حلقیہ کو"));
        questions.add(new Question(" جوفی مخرج کسےکہتےہیں؟", "حروفِ حلقیہ کو", "حروفِ حافِیَہ کو", "حروفِ شَفَوِیَّہ کو", "حروفِ مدہ کو", "حروفِ مدہ کو"));

        // The Nastaleeq font is applied only to the question and the four options; the counter and
        // the timer keep the layout's font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "alvi_nastaleeq_regular.ttf");
        question.setTypeface(typeface);
        option1.setTypeface(typeface);
        option2.setTypeface(typeface);
        option3.setTypeface(typeface);
        option4.setTypeface(typeface);

        getIntent().getStringExtra("catId");

        // Must run before setNextQuestion, which calls timer.start() with no null check.
        resetTimer();
        // The quit button goes through the overridden onBackPressed, so it asks for the same
        // confirmation as the system back key.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Shows the question at index 0 and starts its countdown.
        setNextQuestion();
        myFabCloseAnim = AnimationUtils.loadAnimation(QuizActivity.this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(QuizActivity.this, R.anim.fab_open);

        // Leaves the next button disabled until an option is picked; onClick reads this enabled
        // state to tell whether the current question has already been answered.
        nextFalse();
    }

    /**
     * The disabled, grey state stands for "not yet answered" and keeps the user from skipping
     * ahead before picking an option.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * The enabled state stands for "answered": it lets the user move on, and it makes onClick
     * ignore further option taps.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds the countdown without starting it, because setNextQuestion starts it. onTick runs
     * about once a second and onFinish runs once when the 30 seconds run out.
     */
    void resetTimer() {

        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down: 12,400 ms left displays 12.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Progress is the elapsed whole seconds times factor. With 12,400 ms left, 12400 /
                // 1000 = 12, so (30 - 12) * 3 = 54. The first tick, near 29,999 ms, gives (30 -
                // 29) * 3 = 3.
                int value = (int) (numberOfSeconds - (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(value);
            }

            @Override
            public void onFinish() {
                // Counts the question as missed, then announces the timeout. The user moves on
                // from here only through the time-up dialog.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Marks the option whose text equals the stored answer with the right background and a check
     * icon. The else-if chain stops at the first match, so if two options hold the answer text
     * only the earlier one is marked, and if none matches nothing changes.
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
     * Cancels and then restarts the shared countdown, so every question gets a fresh 30 seconds,
     * whether it was reached by the next button or after a timeout.
     */
    void setNextQuestion() {

        if (timer != null) {
            timer.cancel();
        }
        timer.start();
        if (index < questions.size()) {
            // The counter is one-based: index 0 with 31 questions shows "1/31".
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));

            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Disables next again so the new question can be answered exactly once.
            nextFalse();
        } else {
            // index has moved past the last question. The countdown started at the top of this
            // method is cancelled below, so no time-up dialog appears over the completion dialog.
            nextBtn.setText("Result");
            showComplete(QuizActivity.this);

            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * A right pick raises correctAnswers, turns the tapped option green with a check icon and
     * plays the success sound. A wrong pick first highlights the correct option through
     * showAnswer, then turns the tapped option red with a cross, raises wrongAnswer and plays the
     * error sound.
     */
    void checkAnswer(TextView selectedOption) {

        if (selectedOption.getText().toString().equals(questionmodel.getAnswer())) {
            correctAnswers++;
            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_right));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp, 0, 0, 0);
            playSuccess();
        } else {
            showAnswer();
            wrongAnswer++;
            selectedOption.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            selectedOption.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24, 0, 0, 0);
            playError();
        }
    }

    /**
     * Restores each option's own background and removes the check or cross icons that checkAnswer
     * and showAnswer set. It runs before the next question is shown, so no marking carries over.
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
     * Handles taps by view id: the four options score the current question, and the next button
     * moves on.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // An enabled next button means this question was already answered, so the tap is
                // dropped and the score cannot be counted twice.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stops the countdown before scoring, so onFinish cannot also add a missed answer
                // for this question.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) view);
                nextEnable();
                break;
            case R.id.nextBtn:
                reset();
                // Replays the same open animation on all four options to bring them back in for
                // the next question.
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // With 31 questions, pressing next after the last one (index 30) raises index to
                // 31, and setNextQuestion then shows the completion dialog. The else branch runs
                // only once index is already past questions.size().
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(QuizActivity.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(QuizActivity.this, "Quiz Finished.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Plays the time-up sound, then shows the time-up dialog and a toast. All of these steps sit
     * in one try, so an exception from the player also keeps the dialog and toast from showing; it
     * is printed and not rethrown.
     */
    private void playTimeUp() {
        try {
            // Releasing before replacing keeps a single native player alive at a time.
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity.this, R.raw.time_up);
            mediaPlayer.start();
            timeup(this);
            Toast.makeText(QuizActivity.this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the wrong-answer sound, replacing any earlier player. Exceptions are printed and
     * swallowed, so scoring in checkAnswer has already finished either way.
     */
    private void playError() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(QuizActivity.this, R.raw.wrong_ans);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the correct-answer sound. It has no try block, so an exception from the player reaches
     * checkAnswer and the click handler.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity.this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a completion dialog that back and outside taps cannot
     * close. Its only working button opens the results screen.
     */
    private void showComplete(Context context) {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(QuizActivity.this, R.raw.result_screen);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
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

                                // Passes the three tallies and questions.size() as the total; the
                                // results screen receives them by these extra keys. This activity
                                // is not finished here, so it stays underneath the new one.
                                Intent intent = new Intent(QuizActivity.this, ResultActivity.class);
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

    /**
     * The timeout dialog cannot be cancelled, so leaving it always goes through its OK button.
     */
    private void timeup(Context context) {
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_timer,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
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
                                // Taps the next button in code, so a timed-out question moves on
                                // through the same path as a manual next: the options reset, index
                                // advances and a new countdown starts.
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
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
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
     * Replaces the default back behaviour with a confirmation dialog. super.onBackPressed is never
     * called, so the screen closes only through Yes.
     */
    @Override
    public void onBackPressed() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_error_black_24dp,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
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

                                // finish ends the activity, and the countdown is cancelled right
                                // away instead of waiting for onDestroy, so no time-up dialog
                                // fires while the screen is closing.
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
     * Cancels the countdown so onFinish cannot raise a dialog on a destroyed activity, and frees
     * the last player, which the play methods only release when they replace it.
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
