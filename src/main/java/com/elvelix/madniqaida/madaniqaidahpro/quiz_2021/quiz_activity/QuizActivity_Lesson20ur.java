/*
 * Runs a timed multiple-choice quiz over a fixed list of twenty-one questions, shown one at a
 * time, and passes the final tallies to ResultActivity. onCreate builds the list, creates a
 * 30-second countdown and shows the first question. Tapping an option stops the countdown, scores
 * the option against the stored answer, colours the options and unlocks the next button. Tapping
 * next restores the option styling, advances index and restarts the countdown. If the countdown
 * runs out, a miss is counted and a dialog opens whose OK button simulates a tap on next. Once
 * index reaches the list size, a completion dialog opens and its button starts the result screen
 * with the correct, total, wrong and missed counts.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity;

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

public class QuizActivity_Lesson20ur extends AppCompatActivity {


    /**
     * Fixed question bank filled in onCreate; its size is also the total sent to the result
     * screen.
     */
    ArrayList<Question> questions;
    /**
     * Zero-based position of the current question, advanced only by the next button; when it
     * equals questions.size(), setNextQuestion shows the completion dialog instead of a question.
     */
    int index = 0;

    /**
     * Tallies sent to ResultActivity: correct and wrong are counted in checkAnswer, and missed is
     * counted when the countdown expires.
     */
    int correctAnswers = 0;
    int wrongAnswer = 0;
    int missedAnswer = 0;
    /**
     * Question currently on screen; checkAnswer and showAnswer compare option text against its
     * answer.
     */
    Question questionmodel;


    /**
     * A single countdown built once by resetTimer and reused: setNextQuestion cancels and restarts
     * it for each question.
     */
    CountDownTimer timer;
    FirebaseFirestore database;

    private TextView tvTimer;
    private ProgressBar quizQuestionProgress;
    private TextView question, questionCounter;
    private TextView option1, option2, option3, option4;
    /**
     * Its enabled state also acts as the answered flag: it is disabled while a question waits for
     * a tap and enabled once an option has been scored, and onClick ignores option taps while it
     * is enabled.
     */
    private TextView nextBtn;
    private TextView quizBtn;


    private Animation myFabOpenAnim;
    private Animation myFabCloseAnim;

    /**
     * At most one player is held at a time: each play method releases the previous player before
     * it creates a new one, and onDestroy releases the last one.
     */
    private MediaPlayer mediaPlayer;
    public static boolean isplayingAudio = true;
    boolean isplaying = true;

    /**
     * Duration of one question's countdown in milliseconds.
     */
    private static final int START_TIME_IN_MILLIS = 30000;
    /**
     * Must equal START_TIME_IN_MILLIS in seconds so the progress formula starts at zero; the
     * factor below is 100 / 30 = 3 by integer division.
     */
    int numberOfSeconds = 30;
    // Progress bar increment per elapsed second
    int factor = 100 / numberOfSeconds;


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

        // Each Question takes the prompt, four option texts and the correct answer. The answer
        // must match one option's text exactly, because scoring compares the strings.
        questions = new ArrayList<>();

        questions.add(new Question("سبق نمبر 20 کا نام بتائیں؟", "حُرُوْفِ مُقَطْعَاتْ", "\u0645\u06cc\u0653\u0645 \u0633\u0627\u06a9\u0646 \u06a9\u06d2\u0642\u0627\u0639\u062f\u06d2", "متفرق قواعد", "تفحیم وترقیق", "متفرق قواعد"));
        questions.add(new Question("وہ کتنے کلمات ہیں جن میں نون ساکن کے بعد حرف یرملون ایک ہی کلمے میں ہوں؟", "8", "4", "2", "10", "4"));
        questions.add(new Question(" نون ساکن کے بعد حروف یرملون ایک کلمے میں ہوں توکیا ہوگا؟", "اظہارمطلق", "سکتہ", "وقف", "وصل", "اظہارمطلق"));
        questions.add(new Question("وہ کتنے کلمات ہیں جن میں غنّہ نہیں کریں گے؟", "18", "6", "4", "10", "4"));
        questions.add(new Question("\u0635\u0650\u0646\u0652\u0648\u064e\u0627\u0646\u064f\u0657 \u06a9\u0648 \u06a9\u06cc\u0633\u06d2 \u067e\u0691\u06be\u06cc\u06ba", "\u0627\u062f\u063a\u0627\u0645 \u06a9\u0631\u06a9\u06d2", "\u063a\u0646\u0651\u06c1 \u06a9\u0631\u06a9\u06d2", "\u0627\u0638\u06c1\u0627\u0631\u06a9\u0631\u06a9\u06d2", "\u0628\u063a\u06cc\u0631 \u063a\u064f\u0646\u0651\u064e\u06c1 \u06a9\u06d2", "\u0628\u063a\u06cc\u0631 \u063a\u064f\u0646\u0651\u064e\u06c1 \u06a9\u06d2"));
        questions.add(new Question("آواز روک کر سانس لئے بغیر آگے پڑھنے کو کیا کہتے ہیں؟", "سکتہ", "اظہارمطلق", "رُکنا", "لمباکرنا", "سکتہ"));
        questions.add(new Question("\u0648\u06c1 \u06a9\u062a\u0646\u06d2 \u06a9\u0644\u0645\u0627\u062a \u06c1\u06cc\u06ba \u062c\u0646 \u0645\u06cc\u06ba \u0633\u06a9\u062a\u06c1 \u06a9\u06cc\u0627 \u062c\u0627\u06d3 \u06af\u0627\u061f", "8", "4", "6", "10", "4"));
        questions.add(new Question("سکتہ کا حکم بتائیں؟", "فرض", "سنت", "واجب", "جائز", "واجب"));
        questions.add(new Question("وَقِیْلَ مَنْ رَاقٍ کو کیسے پڑھیں گے؟", "ساکن کرکے", "سکتہ کرکے", "وصلا کرکے", "وقف کرکے", "سکتہ کرکے"));
        questions.add(new Question("\u0642\u0631\u0622\u0646 \u067e\u0627\u06a9 \u0645\u06cc\u06ba \u06a9\u062a\u0646\u06d2 \u06a9\u0644\u0645\u0627\u062a \u0635\u064e\u0627\u0653\u062f\u0652 \u0633\u06d2 \u0644\u06a9\u06be\u06d2 \u062c\u0627\u062a\u06d2 \u06c1\u06cc\u06ba \u062c\u0633 \u067e\u0631 \u0628\u0627\u0631\u06cc\u06a9 \u0633\u0650\u06cc\u0652\u0646\u0652\u0653 \u0628\u06be\u06cc \u0644\u06a9\u06be\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u061f", "4", "2", "5", "3", "4"));
        questions.add(new Question("\u0628\u064e\u0635\u0652\u0637\u064e\u06c3\u064b \u0645\u06cc\u06ba \u0635\u064e\u0627\u0653\u062f\u0652 \u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2 \u06cc\u0627 \u0633\u0650\u06cc\u0652\u0646\u0652\u0653 \u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2\u061f", "ص", "س،ص", "س", "سکتہ کرکے", "س"));
        questions.add(new Question("\u0627\u064e\u0645\u0652 \u06be\u064f\u0645\u0652 \u0627\u0644\u0652\u0645\u064f\u0635\u064e\u06cc\u0652\u0637\u0650\u0631\u064f\u0648\u0652\u0646\u064e \u0645\u06cc\u06ba \u0635\u064e\u0627\u0653\u062f\u0652 \u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2 \u06cc\u0627 \u0633\u0650\u06cc\u0652\u0646\u0652\u0653 \u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2\u061f", "ص", "س،ص", "س", "سکتہ کرکے", "س،ص"));
        questions.add(new Question("\u0628\u0650\u0645\u064f\u0635\u064e\u06cc\u0652\u0637\u0650\u0631\u064d \u0645\u06cc\u06ba \u0635\u064e\u0627\u0653\u062f\u0652 \u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2 \u06cc\u0627 \u0633\u0650\u06cc\u0652\u0646\u0652\u0653 \u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2\u061f", "ص", "س،ص", "س", "سکتہ کرکے", "ص"));
        questions.add(new Question("\u062a\u064e\u0633\u0652\u06c1\u0650\u06cc\u0652\u0644 \u06a9\u06d2 \u0645\u0639\u0646\u0670\u06cc \u0628\u062a\u0627\u0626\u06cc\u06ba\u061f", "سختی کرنا", "نرمی کرنا", "باریک پڑھنا", "کُھردراپن", "نرمی کرنا"));
        questions.add(new Question("\u0627\u06af\u0631\u06a9\u0644\u0645\u06d2 \u0645\u06cc\u06ba \u062f\u0648\u06c1\u0645\u0632\u06c1 \u06c1\u0648\u06ba \u062a\u0648 \u062f\u0648\u0633\u0631\u06d2 \u06c1\u0645\u0632\u06c1 \u06a9\u0648\u0646\u0631\u0645\u06cc \u0633\u06d2 \u067e\u0691\u06be\u0646\u06d2 \u06a9\u0648 \u06a9\u06cc\u0627 \u06a9\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f", "امالہ", "سکتہ", "تسھیل", "اظہارمطلق", "تسھیل"));
        questions.add(new Question("قرآن پاک میں کتنے کلمات میں تسھیل ہے؟", "1", "4", "6", "3", "1"));
        questions.add(new Question("تسھیل کاحکم بتائیں؟", "فرض", "مکروہ", "واجب", "مستحب", "واجب"));
        questions.add(new Question("زبر کو زیر کی طرف مائل کرکے پڑھنے کو کیا کہتے ہیں؟", "امالہ", "سکتہ", "تسھیل", "وقف", "امالہ"));
        questions.add(new Question("الف کویا کی طرف مائل کر کے پڑھنے کو کیا کہتے ہیں؟", "امالہ", "سکتہ", "تسھیل", "وقف", "امالہ"));
        questions.add(new Question("امالہ کی را کو کیسے پڑھتے ہیں؟", "ری", "رے پڑھتے ہیں", "را", "یاء سےبدل دیں گے", "رے پڑھتے ہیں"));
        questions.add(new Question("بِئْسَ الاِسْمِ الْفُسُوْقُ میں لام سے پہلے اور بعد میں الف ہے اس کیا حکم ہے؟", "الف پڑھیں گے", "الف نہیں پڑھیں گے", "\u0653\u0627\u0644\u0641 \u0646\u06c1\u06cc\u06ba \u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2 \u0644\u0627\u0645 \u06a9\u0648\u0632\u06cc\u0631\u062f\u06d2\u06a9\u0631\u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2", "لام کوضمہ دےکرپڑھیں گے", "\u0653\u0627\u0644\u0641 \u0646\u06c1\u06cc\u06ba \u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2 \u0644\u0627\u0645 \u06a9\u0648\u0632\u06cc\u0631\u062f\u06d2\u06a9\u0631\u067e\u0691\u06be\u06cc\u06ba \u06af\u06d2"));



        getIntent().getStringExtra("catId");

        // Only builds the countdown; setNextQuestion below calls start() on it, so this call must
        // come first.
        resetTimer();

        // The quiz button leads to the same confirmation dialog as the system back button.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows question 0 and starts its countdown.
        setNextQuestion();

        // Used only by the next-button branch of onClick, which plays the open animation on all
        // four options.
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();
    }

    /**
     * Disables and greys the next button; option taps are accepted only while it is in this state.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Enables the next button after an answer; option taps are ignored from then until the next
     * question loads.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }


    /**
     * Builds the countdown without starting it: 30000 ms in total, with a tick every 1000 ms.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Shows the whole seconds left, truncated; for example, 27400 ms displays 27.
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Progress is elapsed seconds times factor; with 27 seconds left this gives (30 -
                // 27) * 3 = 9.
                int progress = (numberOfSeconds - (int) (millisUntilFinished / 1000)) * factor;
                quizQuestionProgress.setProgress(progress);
            }

            @Override
            public void onFinish() {

                // An expired countdown counts as a miss before the time-up dialog opens. An
                // answered question never reaches this point, because onClick cancels the
                // countdown first.
                missedAnswer++;
                playTimeUp();

            }
        };
    }


    /**
     * Marks the option whose text equals the stored answer. Because of the else-if chain, only the
     * first matching option is marked, and nothing changes if no option matches.
     */
    void showAnswer() {
        if (questionmodel.getAnswer().equals(option1.getText().toString()))
        {
            option1.setBackground(getResources().getDrawable(R.drawable.option_right));
            option1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,
                    0, 0, 0);

        } else if (questionmodel.getAnswer().equals(option2.getText().toString()))
        {
            option2.setBackground(getResources().getDrawable(R.drawable.option_right));
            option2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,
                    0, 0, 0);

        } else if (questionmodel.getAnswer().equals(option3.getText().toString()))
        {

            option3.setBackground(getResources().getDrawable(R.drawable.option_right));
            option3.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,
                    0, 0, 0);

        }
        else if (questionmodel.getAnswer().equals(option4.getText().toString()))
        {
            option4.setBackground(getResources().getDrawable(R.drawable.option_right));
            option4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,
                    0, 0, 0);
        }
    }

    /**
     * Restarts the countdown, then either loads questions[index] into the views or, once index
     * reaches the list size, relabels next, opens the completion dialog and stops the countdown.
     */
    void setNextQuestion()
    {



        if (timer != null)
            timer.cancel();

        // cancel() followed by start() gives each question the full 30 seconds on the same timer
        // object.
        timer.start();
        if (index < questions.size()) {
            // The counter is one-based, so index 0 of 21 questions shows 1/21.
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));
            questionmodel = questions.get(index);
            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Disables next again, so the new question must be answered or time out before moving
            // on.
            nextFalse();

        } else {

            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson20ur.this);

            // Stops the countdown started above, so no time-up dialog follows the completion
            // dialog.
            if (timer != null)
                timer.cancel();

        }
    }


    /**
     * Scores the tapped option by exact text match. A correct tap marks that option green. For a
     * wrong tap, showAnswer first marks the correct option, and then the tapped option gets the
     * wrong style and a cross icon.
     */
    void checkAnswer(TextView textView)
    {
        String selectedAnswer = textView.getText().toString();
        if (selectedAnswer.equals(questionmodel.getAnswer()))
        {
            correctAnswers++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_right));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle_black_24dp,
                    0, 0, 0);

            playSuccess();
        }
        else
        {
            showAnswer();
            wrongAnswer++;
            textView.setBackground(getResources().getDrawable(R.drawable.option_wrong));
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close_24,
                    0, 0, 0);

            playError();
        }

    }

    /**
     * Restores each option's own background and removes the icons, so marks from the previous
     * question do not carry over; onClick calls it before index moves.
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
     * Shared click handler for the four options and the next button, chosen by view id.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:

                // Once an answer is scored, next is enabled, so later taps on options are dropped;
                // this keeps each question scored at most once.
                if (nextBtn.isEnabled())
                    break;

                // Stops the countdown so an answered question cannot also be counted as missed.
                if(timer!=null)
                    timer.cancel();

                checkAnswer((TextView) view);


                nextEnable();

                break;

            case R.id.nextBtn:
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);

                // Advances index and lets setNextQuestion choose between the next question and the
                // completion dialog.
                if(index<=questions.size())
                {
                    index++;
                    setNextQuestion();
                }
                else {
                    showComplete(QuizActivity_Lesson20ur.this);

                    if (timer != null)
                        timer.cancel();


                    Toast.makeText(QuizActivity_Lesson20ur.this, "Quiz Finished.", Toast.LENGTH_SHORT).show();


                }
                break;
        }
    }

    /**
     * Plays the time-up sound, opens the time-up dialog and shows a toast. Exceptions are caught
     * and printed, so a failure skips the remaining steps without crashing.
     */
    private void playTimeUp() {
        try {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson20ur.this);
            Toast.makeText(this, "Time up!", Toast.LENGTH_SHORT).show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the wrong-answer sound after releasing any earlier player; exceptions are printed
     * rather than thrown.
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
     * Plays the correct-answer sound after releasing any earlier player. Unlike playError, it has
     * no try/catch.
     */
    private void playSuccess() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();


    }


    /**
     * Plays the result sound and opens a non-cancelable completion dialog. Its single button
     * starts ResultActivity with the four tallies under the keys correct, total, wrong and missed.
     */
    private void showComplete(Context context) {

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(this, R.raw.result_screen);
        mediaPlayer.start();
        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);

        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.pdlg_color_green,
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


                                Intent intent = new Intent(QuizActivity_Lesson20ur.this, ResultActivity.class);
                                intent.putExtra("correct", correctAnswers);
                                // total is the full list size, 21, whatever the number of
                                // questions answered.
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
     * Non-cancelable, so the user must press OK. OK simulates a tap on the next button, which
     * moves past the missed question.
     */
    private void timeup(Context context) {

        final PrettyDialog pDialog = new PrettyDialog(context);
        pDialog.setCancelable(false);

        pDialog.setIcon(R.drawable.ic_timer, R.color.pdlg_color_green,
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

                                // Simulates the user's tap on next, then closes this dialog.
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

        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green,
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


                                if(timer!=null) timer.cancel();
                                pDialog.dismiss();
                            }
                        }
                )

                .addButton("No",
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

    /**
     * Replaces the default back action with a confirmation dialog; super is not called, so the
     * activity closes only through Yes.
     */
    @Override
    public void onBackPressed() {

        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);

        pDialog.setIcon(R.drawable.ic_error_black_24dp, R.color.pdlg_color_green,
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
                                // Closes the activity and cancels the countdown, so no tick or
                                // time-up dialog fires after leaving.
                                finish();

                                if(timer!=null) timer.cancel();
                                pDialog.dismiss();
                            }
                        }
                )

                .addButton("No",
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

    /**
     * Stops the countdown and releases the player so neither outlives the activity.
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
