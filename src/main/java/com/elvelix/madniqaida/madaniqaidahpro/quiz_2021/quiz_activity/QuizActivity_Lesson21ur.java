/*
 * Runs a timed multiple-choice quiz over a fixed list of 42 questions built in onCreate, one
 * question at a time, each with a 30-second countdown. setNextQuestion shows the question at index
 * and restarts the shared timer. An option tap goes through onClick to checkAnswer, which scores
 * and colours the options. Next runs reset, increments index and calls setNextQuestion again,
 * while a timeout counts a miss and simulates a Next tap from its dialog. The enabled state of
 * Next doubles as the answered flag for the current question, and resetTimer must run before the
 * first setNextQuestion. After the last question a completion dialog sends the tallies to
 * ResultActivity.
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

public class QuizActivity_Lesson21ur extends AppCompatActivity {

    /**
     * Length of each question's countdown in milliseconds; numberOfSeconds and factor below are
     * derived from it, so changing it also rescales the progress bar.
     */
    private static final int START_TIME_IN_MILLIS = 30000;

    private ProgressBar quizQuestionProgress;
    private TextView tvTimer;

    private TextView quizBtn, question, questionCounter, nextBtn;
    private TextView option1, option2, option3, option4;

    /**
     * The question currently on screen; checkAnswer and showAnswer compare against its answer
     * text, so setNextQuestion must have set it before any option tap is handled.
     */
    Question questionmodel;
    ArrayList<Question> questions;
    /**
     * Zero-based position in questions; the Next handler advances it, and it can run past the last
     * index, where setNextQuestion switches to the completion dialog.
     */
    int index = 0;
    /**
     * Per-question outcome tallies passed to ResultActivity: correct and wrong are counted in
     * checkAnswer, missed in the timer's onFinish, which fires only if no answer cancelled the
     * timer first.
     */
    int correctAnswers = 0, wrongAnswer = 0, missedAnswer = 0;
    /**
     * One timer, created by resetTimer and reused for every question; CountDownTimer.start begins
     * again from the full duration, so a single instance serves all questions.
     */
    CountDownTimer timer;
    FirebaseFirestore database;
    private Animation myFabOpenAnim, myFabCloseAnim;

    boolean isplaying = true;
    /**
     * At most one player is held at a time; each sound helper releases the previous one through
     * releasePlayer before creating the next.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Whole seconds in the countdown: 30000 / 1000 gives 30.
     */
    int numberOfSeconds = START_TIME_IN_MILLIS / 1000;
    /**
     * Progress points per elapsed second, by integer division: 100 / 30 gives 3, so with 12
     * seconds left the bar shows (30 - 12) * 3 = 54.
     */
    int factor = (100 / numberOfSeconds);
    public static boolean isplayingAudio = true;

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

        // Each Question takes the prompt, four option texts and the answer text. The answer is
        // matched against the displayed option text by string equality, so it must be spelled
        // exactly like one option for that choice to count as right.
        questions = new ArrayList<>();
        questions.add(new Question("سبق نمبر 21 کا نام بتائیں؟",
                "حُرُوْفِ مُقَطْعَاتْ", "وَقْفْ", "متفرق قواعد", "تفحیم وترقیق",
                "وَقْفْ"));

        questions.add(new Question("وَقْفْ کےمعنٰی بتائیں؟",
                "ٹھرنا", "رُکنا", "ملانا", "کھینچنا",
                "ٹھرنا"));
        questions.add(new Question(" کلمے کےآخری حرف پر زبر،زیر یا پیش ہو تو وقف میں اس حرف کوکیاکریں گے؟",
                "متحرک", "ساکن", "اظہار","جزم دیں گے",
                "ساکن"));

        questions.add(new Question("کلمے کےآخری حرف پر دوزیر،دوپیش ہوتوووقف میں اس حرف کوکیاکریں گے؟",
                "ساکن","متحرک","ادغام","جزم دیں گے",
                "ساکن"));

        questions.add(new Question("کسی کلمےکےآخری حرف پرکھڑازیر،اُلٹاپیش ہوتوووقف میں اس حرف کوکیا کریں گے؟",
                "متحرک","اخفاء","ساکن","لمباکریں گے",
                "ساکن"));
        questions.add(new Question("کلمے کےآخری حرف پردوزبرہوں تووقف میں کس سے بدلیں گے؟",
                "الف سے بدلیں گے", "ساکن کردیں گے","دآلْ سےبدلیں گے","ۃ سےبدل دیں گے",
                "الف سے بدلیں گے"));
        questions.add(new Question("کھڑازبرکاوقف میں کیاحکم ہوگا؟",
                "وقف میں تبدیل نہیں ہوتا", "الف سےبدلیں گے","دآلْ سےبدلیں گے","ساکن کریں گے",
                "وقف میں تبدیل نہیں ہوتا"));
        questions.add(new Question("کھڑازبرکو وقف میں بدل سکتے ہیں؟",
                "ساکن کریں گے","نہیں بدل سکتے","ۃ سےبدلیں گے","الف سےبدلیں گے",
                "نہیں بدل سکتے"));
        questions.add(new Question("حروف مدہ کاوقف میں کیاحکم ہے؟",
                "تبدیل نہیں کریں گے", "ساکن کریں گے","الف سے بدلیں گے","دآلْ سےبدلیں گے",
                "تبدیل نہیں کریں گے"));

        questions.add(new Question("ساکن حرف کاوقف میں کیاحکم ہے؟",
                "ساکن کریں گے", "الف سےبدلیں گے","دآلْ سےبدلیں گے","تبدیل نہیں کریں گے",
                "تبدیل نہیں کریں گے"));

        questions.add(new Question("مشدّد حرف پر وقف کی صورت میں کیاحکم ہوگا؟",
                "ساکن کریں گے", "الف سےبدلیں گے","تشدید باقی رکھیں گ", "گول تاسےبدلیں گے",
                "تشدید باقی رکھیں گ"));

        questions.add(new Question("کس حرف پروقف کی صورت میں تشدید باقی رکھیں گے مگر حرکت کو ظاہر نہیں ہونے دیں گے؟",
                "مشدّدحرف وقف میں", "ساکن حرف", "متحرک حرف","حروف مدہ کو", "مشدّدحرف وقف میں"));

        questions.add(new Question("تنوین کے بعدہمزہ وصلی آجاۓ تو وصل میں ہمزہ وصلی کوگراتے ہوئے تنوین کےنون ساکن کوزیردےکرایک چھوٹاسانون لکھ دیاجاتاہےاس نون کوکیاکہتےہیں؟",
                "امالہ", "نون قطنی", "وقف","وصل","نون قطنی"));

        questions.add(new Question("سبق نبمر21 میں کتنی علامات وقف بیان کی گئی ہیں ؟",
                "4", "8", "10","7","7"));
        questions.add(new Question("اس علامت ( O ) کو کیا نام دیا گیا ہے؟",
                "وقفِ تام", "وقف لازم", "وقف مطلق","وقف جائز","وقفِ تام"));
        questions.add(new Question("یہ کون سی ( O ) یہ کون سی علامت ہے؟",
                "آیت کےدرمیان کی", "آیت مکمل ہونے کی", "آیت کےشروع ہونےکی","وقف مطلق کی","آیت مکمل ہونے کی"));

        questions.add(new Question("آیت مکمل ہونے پر کیا کرنا چاہیئے ؟",
                "ٹھرنا چاہیئے", "نہیں ٹھرنا چاہیئے", "وصل کرنا چاہیئے","امالہ کرنا چاہیئے","ٹھرنا چاہیئے"));

        questions.add(new Question("اس ( م ) علامت کو کیا نام دیا گیا ہے؟",
                "وقف تام", "وقف مطلق", "وقف لازم", "وقف جائز","وقف لازم"));
        questions.add(new Question("وقف لازم پر کیا کرنا چاہیئے؟",
                "ضرور ٹھرنا چاہیئے", "نہیں ٹھرنا چاہیئے", "ٹھرنا بہتر ہے", "ٹھرنا جائز نہیں","ضرور ٹھرنا چاہیئے"));


        questions.add(new Question("اس ( ط ) علامت کو کیا نام دیا گیا ہے؟",
                "وقف تام", "وقف مطلق", "وقف لازم", "وقف جائز","وقف مطلق"));
        questions.add(new Question("وقف مطلق پر کیا کرنا چاہیئے؟",
                "ٹھرنا چاہیئے", "ٹھرنا بہتر ہے", "ٹھرنا جائز ہے", "ٹھرنا جائز نہیں","ٹھرنا بہتر ہے"));

        questions.add(new Question("اس ( ج ) علامت کو کیا نام دیا گیا ہے؟",
                "وقف تام", "وقف مطلق", "وقف لازم", "وقف جائز","وقف جائز"));
        questions.add(new Question("وقف جائز پر کیا کرنا چاہیئے؟",
                "ٹھرنا بہتر نہیں", "ٹھرنا جائز نہیں", "ٹھرنا ضروری ہے", "ٹھرنا بہتراور نہ ٹھرنا جائز ہے","ٹھرنا بہتراور نہ ٹھرنا جائز ہے"));

        questions.add(new Question("اس( ز ) علامت کو کیا نام دیا گیا ہے؟",
                "وقف تام", "وقف مطلق", "وقف مُجوَّ", "وقف جائز","وقف مُجوَّ"));
        questions.add(new Question("وقف مجوز پر کیا کرنا چاہیئے؟",
                "نہیں ٹھرنا چاہیئے", "ٹھرنا جائز ہے", "ٹھرنا ضروری ہے", "ٹھرنا جائز مگرنہ ٹھرنا بہتر ہے","ٹھرنا جائز مگرنہ ٹھرنا بہتر ہے"));

        questions.add(new Question("اس ( ص )علامت کو کیا نام دیا گیا ہے؟",
                "وقف مُرَخَّصْ", "وقف مطلق", "وقف لازم", "وقف جائز","وقف مُرَخَّصْ"));
        questions.add(new Question("وقف مرخص کو کیسے پڑھنا چاہیئے؟",
                "ملا کر پڑھنا چاہیئے", "الگ الگ پڑھنا چاہیئے", "سختی سےپڑھنا چاہیئے", "نرمی سے پڑھنا چاہیئے","ملا کر پڑھنا چاہیئے"));

        questions.add(new Question("یہ ( لا ) علامت اگر آیت کے درمیان آجائے تو کیا کرتے ہیں؟",
                "وقف کر کے", "ذرا رک کر", "ملا کر پڑھتے ہیں", "ملا کر نہیں پڑھتے","ملا کر پڑھتے ہیں"));
        questions.add(new Question("اس ( لا ) علامت میں کس متعلق اختلاف پایا جاتا ہے؟",
                "پڑھنےمیں", "ٹھرنےاور نہ ٹھرنے میں", "لکھنےمیں", "وصل کرنےمیں","ٹھرنےاور نہ ٹھرنے میں"));

        questions.add(new Question("وقف کی کس علامت میں ٹھرنے اور نہ ٹھرنے میں اختلاف پایا جاتا ہے؟",
                "ط", "ج", "لا", "ز","لا"));
        questions.add(new Question("اگر یہ ( لا )علامت آیت کے علاوہ لکھا ہوتو کیا کریں گے؟",
                "نہیں ٹھریں گے", "وصل کریں گے", "ٹھریں گے", "آخرکوساکن کردیں گے","نہیں ٹھریں گے"));

        questions.add(new Question("اعادہ کا لغوی معنی بتائیں؟",
                "لوٹانا", "ملانا", "پھیرنا", "نرمی کرنا","لوٹانا"));
        questions.add(new Question("وقف کرنے کے پیچھے سے ملا کر پڑھنے کو کیا کہتے ہیں؟",
                "اعادہ", "اظہارمطلق", "نون قطنی", "سکتہ","اعادہ"));
        questions.add(new Question("یَشَآءُط کے بعد علامت وقف پائی گئی تو کس طرح پڑھیں گے؟",
                "فتحہ دےکر", "ساکن کرکے", "دوپیش دےکر", "پہلے ضمہ کے ساتھ پھر ساکن کرکے","پہلے ضمہ کے ساتھ پھر ساکن کرکے"));
        questions.add(new Question("لَھْوُٗط آگے وقف لَھَوْ کو اس طرح کیوں پڑھا جاتا ہے؟",
                "علاماتِ وقف پائی گئی", "دوپیش کی وجہ سے", "آخرمیں حرف علت کی وجہ سے", "ماقبل ساکن ہونےکی وجہ سے","علاماتِ وقف پائی گئی"));
        questions.add(new Question("اعادہ کسے کہتے ہیں؟",
                "پیچھے سے ملا کر پڑھنے کو", "سختی سے پڑھنے کو", "نرمی سے پڑھنے کو", "جداجدا پڑھنے کو","پیچھے سے ملا کر پڑھنے کو"));

        questions.add(new Question("تنوین کے بعد ہمزہ وصلی آجائے تو تنوین کو ہمزہ وصلی کے بعد والے حرف سے ڈائریکٹ ملا سکتے ہیں؟",
                "نہیں ملا سکتے", "ملا سکتے ہیں", "رک سکتے ہیں", "کوئی بھی نہیں","نہیں ملا سکتے"));
        questions.add(new Question("تنوین کے بعد ہمزہ وصلی آجائے تو تنوین کے نون ساکن کو ہمزہ وصلی کے بعد والے ساکن حرف سے ملا سکتے ہیں؟",
                "گرا سکتے ہیں", "ملا سکتے ہیں", "نہیں ملا سکتے", "کوئی بھی نہیں","نہیں ملا سکتے"));
        questions.add(new Question("کیا دو ساکن حرف اکٹھے آ سکتے ہیں؟",
                "دو ساکن حرف اکٹھے نہیں آ سکتے", "آ سکتے ہیں", "دونوں ٹھک ہے", "سب غلط ہیں","دو ساکن حرف اکٹھے نہیں آ سکتے"));
        questions.add(new Question("جب دو ساکن حرف اکٹھے نہیں آ سکتے ہیں تو تنوین کے نون ساکن کو کیا کرتے ہیں؟",
                "زیر لگا دیتے ہیں", "زبر لگا دیتے ہیں", "پیش لگا دیتے ہیں", "کھڑی حرکات لگا دیتے ہیں","زیر لگا دیتے ہیں"));
        questions.add(new Question("نون قطنی میں تنوین کے نون ساکن کو زیر لگا کر کہاں لگاتے ہیں؟",
                "ہمزہ وصلی کے اوپر", "ہمزہ وصلی کے نیچے", "ہمزہ وصلی کے دائیں طرف", "ہمزہ وصلی کے بائیں طرف","ہمزہ وصلی کے نیچے"));
        questions.add(new Question("تنوین کے بعد ہمزہ وصلی کے نیچے جو نون زیر دیکر لکھا اسکو کس حرف سے ملائیں گے؟",
                "ہمزہ وصلی کے بعد والے حرف سے", "ہمزہ وصلی کے پہلے حرف سے", "ہمزہ وصلی سے", "کسی سے نہیں","ہمزہ وصلی کے بعد والے حرف سے"));

        getIntent().getStringExtra("catId");

        // The timer has to exist before setNextQuestion runs, because that method calls
        // timer.start() without a null check.
        resetTimer();

        // The quiz button goes through the same confirmation dialog as the system back key.
        quizBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Shows the question at index 0 and starts its countdown.
        setNextQuestion();

        //buttonsfabanimation
        myFabCloseAnim = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        // fab_open is replayed on all four options each time Next is handled.
        myFabOpenAnim = AnimationUtils.loadAnimation(this, R.anim.fab_open);

        nextFalse();
    }

    /**
     * A disabled Next stands for the not-yet-answered state that onClick checks before scoring a
     * tapped option; the gray background marks that state visually.
     */
    private void nextFalse() {
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundResource(R.drawable.bg_gray_btn);
    }

    /**
     * Called after an answer is scored; from then on option taps are ignored until setNextQuestion
     * disables Next again.
     */
    private void nextEnable() {
        nextBtn.setEnabled(true);
        nextBtn.setBackgroundResource(R.drawable.button_2);
    }

    /**
     * Builds the countdown without starting it; setNextQuestion starts it. Ticks arrive about once
     * per second on the thread that created the timer, here the UI thread, and update the seconds
     * label and the progress bar.
     */
    void resetTimer() {
        timer = new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                // Elapsed whole seconds times factor: with 12 000 ms left, (30 - 12) * 3 = 54
                // percent. The multiplication by 1 leaves the value unchanged.
                int percent = (int) (((numberOfSeconds - (millisUntilFinished / 1000)) * 1) * factor);
                quizQuestionProgress.setProgress(percent);

            }

            @Override
            public void onFinish() {
                // Reached only when no option was tapped in time, because an answer cancels the
                // timer; the question is counted as missed before the time-up dialog opens.
                missedAnswer++;
                playTimeUp();
            }
        };
    }

    /**
     * Marks the option whose text equals the current answer, checking option1 through option4 in
     * order and stopping at the first match; if none matches, nothing is marked. Used after a
     * wrong pick so the right choice shows beside it.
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
     * Restarts the countdown and shows the question at index, or, once index reaches the list
     * size, shows the completion dialog instead.
     */
    void setNextQuestion() {
        if (timer != null) {
            timer.cancel();
        }
        // resetTimer must have run first. Calling cancel and then start makes the countdown begin
        // again from 30 seconds instead of resuming.
        timer.start();

        if (index < questions.size()) {
            // The counter is one-based: index 0 of the 42 questions reads 1/42.
            questionCounter.setText(String.format("%d/%d", (index + 1), questions.size()));

            questionmodel = questions.get(index);

            question.setText(questionmodel.getQuestion());
            option1.setText(questionmodel.getOption1());
            option2.setText(questionmodel.getOption2());
            option3.setText(questionmodel.getOption3());
            option4.setText(questionmodel.getOption4());
            // Disabling Next re-arms option taps for the new question.
            nextFalse();
        } else {
            // The timer was just started above, so it is cancelled again in this branch; Next
            // keeps whatever enabled state it already had.
            nextBtn.setText("Result");
            showComplete(QuizActivity_Lesson21ur.this);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Compares the tapped option's text with the current answer. A match counts as correct and
     * marks that option green with a check. Otherwise showAnswer reveals the right option, the tap
     * counts as wrong, and the chosen option is marked red with a cross. Each branch plays its own
     * sound.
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
     * Undoes the marking left by checkAnswer and showAnswer: each option gets its own default
     * background back and loses its left icon. This must run before the next question is shown, or
     * the old colours would stay on the new options.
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
     * Handles taps on the four options and on Next by view id; any other id falls through the
     * switch with no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.option_1:
            case R.id.option_2:
            case R.id.option_3:
            case R.id.option_4:
                // Next is enabled once the question has been answered, so later taps are ignored.
                if (nextBtn.isEnabled()) {
                    break;
                }
                // Stopping the timer before scoring keeps onFinish from also counting this
                // question as missed.
                if (timer != null) {
                    timer.cancel();
                }
                checkAnswer((TextView) v);
                // Next is enabled only after an answer. Options are not disabled here, but a
                // second tap is not scored.
                nextEnable();
                break;

            case R.id.nextBtn:

                // Next clears the marks, replays the open animation on the options, then advances.
                reset();
                option1.startAnimation(myFabOpenAnim);
                option2.startAnimation(myFabOpenAnim);
                option3.startAnimation(myFabOpenAnim);
                option4.startAnimation(myFabOpenAnim);
                // Trace with 42 questions: at index 41, the last, a tap makes index 42 and
                // setNextQuestion shows the completion dialog. Another tap makes it 43 and reaches
                // that dialog again. Only at index 43 does the else branch run, showing the dialog
                // plus a toast without advancing further.
                if (index <= questions.size()) {
                    index++;
                    setNextQuestion();
                } else {
                    showComplete(QuizActivity_Lesson21ur.this);
                    if (timer != null) {
                        timer.cancel();
                    }
                    Toast.makeText(QuizActivity_Lesson21ur.this, "Quiz Finished.", Toast.LENGTH_SHORT).show();

                }

        }
    }

    /**
     * Called from the timer's onFinish. It plays the time-up sound and opens the time-up dialog;
     * any exception from the player or the dialog is printed instead of thrown.
     */
    private void playTimeUp() {
        try {
            releasePlayer();
            mediaPlayer = MediaPlayer.create(this, R.raw.time_up);
            mediaPlayer.start();
            timeup(QuizActivity_Lesson21ur.this);
            Toast.makeText(QuizActivity_Lesson21ur.this, "Time up!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Plays the wrong-answer sound after releasing any earlier player; errors are printed and the
     * quiz carries on.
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
     * Plays the correct-answer sound in the same way as playError but without a try block, so
     * exceptions reach checkAnswer.
     */
    private void playSuccess() {
        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, R.raw.correct_ans);
        mediaPlayer.start();
    }

    /**
     * Plays the result sound and shows a dialog that can't be cancelled. Its button opens
     * ResultActivity with the correct, total, wrong and missed counts and then dismisses the
     * dialog. This activity is not finished here.
     */
    private void showComplete(final Context context) {
        releasePlayer();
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
                .addButton("چیک رزلٹ", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                        Intent intent = new Intent(QuizActivity_Lesson21ur.this, ResultActivity.class);
                        intent.putExtra("correct", correctAnswers);
                        // total is the list size, 42 here, not the number of questions actually
                        // reached.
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
     * Releasing frees the player's resources, and nulling the field turns a second call into a
     * no-op, so every sound helper and onDestroy can call it without checking first.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks and onFinish from touching views or opening dialogs after
        // the activity is destroyed; releasing the player stops any sound still playing.
        if (timer != null) {
            timer.cancel();
        }
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Time-up dialog opened from playTimeUp. Back and outside taps don't close it, so OK is the
     * only way on.
     */
    private void timeup(final Context context) {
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

                                // Simulates a tap on Next, so a timed-out question is advanced by
                                // the same steps as a manual Next tap.
                                nextBtn.performClick();

                                pDialog.dismiss();

                            }
                        }
                )
                .show();
    }

    /**
     * Confirmation dialog whose Yes calls onBackPressed, which in this class opens its own
     * confirmation dialog; the activity only finishes from that second dialog's Yes.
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
     * Replaces the default back behaviour with a confirmation dialog. The countdown keeps running
     * while this dialog is open, so the time-up dialog can still appear on top of it.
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
                        "Yes",
                        R.color.pdlg_color_white,
                        R.color.pdlg_color_green,
                        new PrettyDialogCallback() {
                            @Override

                            public void onClick() {
                                // finish() only schedules the activity to close, so cancelling the
                                // timer right after it still takes effect; onDestroy cancels the
                                // timer as well.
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
}
