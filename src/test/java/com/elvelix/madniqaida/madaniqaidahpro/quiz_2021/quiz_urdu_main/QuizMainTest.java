/*
 * Robolectric tests that start QuizMain, check which fragment fills the contentquiz container, and
 * click numbered lesson cards to see which quiz activity each card launches. The Urdu list shows
 * first. Clicking the bottom bar's second child switches to the English list and its first child
 * switches back. Each tab switch is followed by idle() before the container is read. Lesson
 * twelve's card is checked in both lists: it shows a toast and starts nothing.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_urdu_main;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.nextStartedClassName;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson3ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson8ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson14en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson22Namazen;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson8en;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizMainTest {

    /**
     * Whichever fragment is attached to contentquiz right now, so a test can tell which tab's list
     * is on screen.
     */
    private static Fragment shown(QuizMain menu) {
        return menu.getSupportFragmentManager().findFragmentById(R.id.contentquiz);
    }

    /**
     * Clicks the card and returns what nextStartedClassName reports for the menu, so each call
     * sees only the activity that this click started.
     */
    private static String opened(QuizMain menu, int card) {
        menu.findViewById(card).performClick();
        return nextStartedClassName(menu);
    }

    @Test
    public void opensOnTheUrduListWhoseCardsOpenTheirQuizzes() {
        QuizMain menu = startActivity(QuizMain.class);
        assertTrue(shown(menu) instanceof UrduFragment);
        assertEquals(QuizActivity.class.getName(), opened(menu, R.id.card0));
        assertEquals(QuizActivity_Lesson8ur.class.getName(), opened(menu, R.id.card8));
        // The Urdu list's lesson 14 and 22 cards open classes from the English quiz package.
        assertEquals(QuizActivity_Lesson14en.class.getName(), opened(menu, R.id.card14));
        assertEquals(QuizActivity_Lesson22Namazen.class.getName(), opened(menu, R.id.card22));
    }

    @Test
    public void theEnglishTabShowsTheEnglishListWhoseCardsOpenTheirQuizzes() {
        QuizMain menu = startActivity(QuizMain.class);
        ViewGroup bar = menu.findViewById(R.id.bottomBarQuiz);
        // Child 1 of the bottom bar is the English tab and child 0 the Urdu tab.
        bar.getChildAt(1).performClick();
        idle();
        assertTrue(shown(menu) instanceof EnglishFragment);
        assertEquals(QuizActivity_Lesson8en.class.getName(), opened(menu, R.id.card8));
        // quizzes with no English version open the Urdu one
        assertEquals(QuizActivity_Lesson3ur.class.getName(), opened(menu, R.id.card3));
        assertEquals(QuizActivity.class.getName(), opened(menu, R.id.card0));

        bar.getChildAt(0).performClick();
        idle();
        assertTrue(shown(menu) instanceof UrduFragment);
    }

    @Test
    public void lessonTwelveHasNoQuizInEitherList() {
        QuizMain menu = startActivity(QuizMain.class);
        menu.findViewById(R.id.card12).performClick();
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        // Null means no activity was queued, so the card only shows the toast.
        assertNull(shadowOf(menu).getNextStartedActivity());

        ((ViewGroup) menu.findViewById(R.id.bottomBarQuiz)).getChildAt(1).performClick();
        idle();
        // Clears the toast shown by the Urdu list, so the next assertion can only pass if the
        // English list's card shows its own toast.
        ShadowToast.reset();
        menu.findViewById(R.id.card12).performClick();
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
