/*
 * Drives the quiz screens under Robolectric by clicking option and next views, then checks the
 * question counter, option backgrounds, the time-up toast and the dialogs. After the last question
 * it rebuilds the result screen from the intent the quiz starts and checks the tallies. Options
 * are found by their visible text across the four option slots, so a test does not depend on which
 * slot holds an answer. The per-question timer is triggered by advancing main-looper time by hand.
 * Audio is made playable before every test.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.backgroundResource;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson10ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson17ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson18ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson21ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson2ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson7ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson11en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson1en;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The four answer slots searched on every quiz screen; both option helpers scan them in this
     * order.
     */
    private static final int[] OPTIONS = {R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4};

    @Before
    public void audio() {
        playableAudio();
    }

    /**
     * Returns the slot whose shown text equals the given text exactly. If no slot matches it fails
     * the test and names the text, so a changed answer string is reported directly.
     */
    private static TextView option(android.app.Activity quiz, String text) {
        for (int id : OPTIONS) {
            TextView option = quiz.findViewById(id);
            if (option.getText().toString().equals(text)) {
                return option;
            }
        }
        throw new AssertionError("no option \"" + text + "\"");
    }

    /**
     * Returns the first slot, in OPTIONS order, whose text differs from the given one, which gives
     * a wrong pick without knowing the other options. It fails only if all four slots show that
     * text.
     */
    private static TextView firstOptionOtherThan(android.app.Activity quiz, String text) {
        for (int id : OPTIONS) {
            TextView option = quiz.findViewById(id);
            if (!option.getText().toString().equals(text)) {
                return option;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void rightWrongAndTimedOutAnswersAreCountedOnTheResultScreen() {
        QuizActivity_Lesson2ur quiz = Robolectric.buildActivity(QuizActivity_Lesson2ur.class).setup().get();
        TextView next = quiz.findViewById(R.id.nextBtn);
        // The counter reads current/total, and Lesson 2 has six questions; next stays disabled
        // until an option is picked.
        assertEquals("1/6", textOf(quiz, R.id.questionCounter));
        assertFalse(next.isEnabled());

        // question 1, right: answer "حروفِ مرکبات"
        option(quiz, "حروفِ مرکبات").performClick();
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals("2/6", textOf(quiz, R.id.questionCounter));

        // question 2, wrong: the right option is still the one with the answer text
        firstOptionOtherThan(quiz, "دو سے زائد").performClick();
        option(quiz, "دو سے زائد").performClick(); // an answered question is not scored again
        next.performClick();

        // question 3 runs out of time: the time-up dialog's OK moves on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("Time up!", ShadowToast.getTextOfLatestToast());
        tapInLatestDialog("OK");
        assertEquals("4/6", textOf(quiz, R.id.questionCounter));

        // Questions 4 to 6 are answered right. That gives correct 1 + 3 = 4, wrong 1 (question 2)
        // and missed 1 (question 3), so the score is 4/6.
        for (String answer : new String[]{"معروف", "عربی لہجہ", "صرف سر لکھا جاتا"}) {
            option(quiz, answer).performClick();
            next.performClick();
        }
        // On the last question next is relabelled Result, and clicking it opens a confirmation
        // dialog instead of starting the result screen at once.
        assertEquals("Result", next.getText().toString());
        tapInLatestDialog("چیک رزلٹ");

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is built from the captured intent, so the tallies checked below are
        // read from that intent.
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        assertEquals("4/6", textOf(screen, R.id.score));
        assertEquals("Correct: 4", textOf(screen, R.id.correct));
        assertEquals("Wrong: 1", textOf(screen, R.id.wrong));
        assertEquals("Missed: 1", textOf(screen, R.id.missed));
    }

    @Test
    public void aWrongPickMarksTheRightOptionAndTheWrongOne() {
        QuizActivity_Lesson2ur quiz = Robolectric.buildActivity(QuizActivity_Lesson2ur.class).setup().get();
        // A wrong pick must also reveal the right option: both backgrounds change after a single
        // click.
        TextView wrong = option(quiz, "مقطعات");
        wrong.performClick();
        TextView right = option(quiz, "حروفِ مرکبات");
        assertEquals(R.drawable.option_right, backgroundResource(right));
        assertEquals(R.drawable.option_wrong, backgroundResource(wrong));
    }

    @Test
    public void quitAsksFirstAndNoKeepsTheQuizOpen() {
        QuizActivity_Lesson2ur quiz = Robolectric.buildActivity(QuizActivity_Lesson2ur.class).setup().get();
        quiz.findViewById(R.id.quizBtn).performClick();
        // Idling lets the quit dialog show before a button in it is tapped; No leaves the activity
        // running, and the second dialog's Yes finishes it.
        idle();
        tapInLatestDialog("No");
        assertFalse(quiz.isFinishing());
        quiz.findViewById(R.id.quizBtn).performClick();
        tapInLatestDialog("Yes");
        assertTrue(quiz.isFinishing());
    }

    /** Each question's answer is one of its options, and the right one. */
    @Test
    public void answersScoreTheRightOption() {
        QuizActivity_Lesson1en en1 = Robolectric.buildActivity(QuizActivity_Lesson1en.class).setup().get();
        // On Lesson 1's first question this text must be the stored answer.
        option(en1, "Mufridaat Letters").performClick();
        assertEquals(R.drawable.option_right,
                backgroundResource(option(en1, "Mufridaat Letters")));

        QuizActivity_Lesson11en en11 = Robolectric.buildActivity(QuizActivity_Lesson11en.class).setup().get();
        TextView next = en11.findViewById(R.id.nextBtn);
        // Two questions are passed with whatever sits in slot 1, so the third question is reached
        // whatever the score.
        for (int i = 0; i < 2; i++) {
            ((TextView) en11.findViewById(R.id.option_1)).performClick();
            next.performClick();
        }
        TextView preceding = option(en11, "By combining with the Mutaharrik preceding it");
        // A wrong pick on question 3 still marks the expected option as right, which shows that
        // option is the stored answer.
        firstOptionOtherThan(en11, preceding.getText().toString()).performClick();
        assertEquals(R.drawable.option_right, backgroundResource(preceding));

        QuizActivity_Lesson17ur ur17 = Robolectric.buildActivity(QuizActivity_Lesson17ur.class).setup().get();
        next = ur17.findViewById(R.id.nextBtn);
        // Fourteen passes land on question 15 of 29, where slot 3 is expected to hold the answer.
        for (int i = 0; i < 14; i++) {
            ((TextView) ur17.findViewById(R.id.option_1)).performClick();
            next.performClick();
        }
        assertEquals("15/29", textOf(ur17, R.id.questionCounter));
        TextView option3 = ur17.findViewById(R.id.option_3);
        option3.performClick();
        assertEquals(R.drawable.option_right, backgroundResource(option3));

        // Lesson 10's sixth question shows its answer twice; either one is right
        QuizActivity_Lesson10ur ur10 = Robolectric.buildActivity(QuizActivity_Lesson10ur.class).setup().get();
        next = ur10.findViewById(R.id.nextBtn);
        // Five passes reach the sixth question.
        for (int i = 0; i < 5; i++) {
            ((TextView) ur10.findViewById(R.id.option_1)).performClick();
            next.performClick();
        }
        option3 = ur10.findViewById(R.id.option_3);
        option3.performClick();
        assertEquals(R.drawable.option_right, backgroundResource(option3));

        QuizActivity_Lesson21ur ur21 = Robolectric.buildActivity(QuizActivity_Lesson21ur.class).setup().get();
        next = ur21.findViewById(R.id.nextBtn);
        // Thirty-one passes reach question 32, whose answer is looked up by its text.
        for (int i = 0; i < 31; i++) {
            ((TextView) ur21.findViewById(R.id.option_1)).performClick();
            next.performClick();
        }
        TextView literal = option(ur21, "لوٹانا");
        literal.performClick();
        assertEquals(R.drawable.option_right, backgroundResource(literal));

        // Lesson 7's second question asks for the shape that its options name
        QuizActivity_Lesson7ur ur7 = Robolectric.buildActivity(QuizActivity_Lesson7ur.class).setup().get();
        option(ur7, "حروفِ مدہ").performClick();
        ur7.findViewById(R.id.nextBtn).performClick();
        assertEquals("جزم کی شکل کیسی ہوتی ہے؟", textOf(ur7, R.id.question));
    }

    @Test
    public void aQuizClosedMidQuestionRaisesNoTimeUp() {
        // The activity is set up and then torn down at once. Idling past the timer afterwards must
        // show no toast, so closing the screen has to stop the question timer.
        Robolectric.buildActivity(QuizActivity_Lesson18ur.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
