/*
 * Robolectric tests for the lesson hub activity. The hub opens on the Urdu list fragment, and the
 * bottom bar's children swap in the English or Hindi list. Each list's cards start a lesson
 * activity, and a card falls back to another language's screen when its lesson has none in that
 * language. The helpers read the fragment in the content container, tap a bottom-bar child by
 * position, and tap a card and report which activity class was started. Share and back are checked
 * on the hub itself.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_2021;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.nextStartedClassName;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Haroof_K_Makharij_Eng;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson16en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson1en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson23enNamaz;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson6en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson7en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson7Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Haroof_K_Makharij;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson13ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson7ur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Lessons2021Test {

    /**
     * Reads whatever fragment currently occupies the contentlessons container, so it reflects a
     * tab switch only after that transaction has run; tab() idles for that reason.
     */
    private static Fragment shown(Lessons2021 hub) {
        return hub.getSupportFragmentManager().findFragmentById(R.id.contentlessons);
    }

    /**
     * Bottom-bar children are addressed by position; the tests treat 0 as the Urdu list, 1 as
     * English and 2 as Hindi.
     */
    private static void tab(Lessons2021 hub, int index) {
        ((ViewGroup) hub.findViewById(R.id.bottomBarLessons)).getChildAt(index).performClick();
        // Without idling, the fragment replacement triggered by the click may not have committed
        // yet, and shown() would still return the old list.
        idle();
    }

    /**
     * One click is expected to start exactly one activity, so successive calls pair each card with
     * its own launch.
     */
    private static String opened(Lessons2021 hub, int card) {
        hub.findViewById(card).performClick();
        return nextStartedClassName(hub);
    }

    @Test
    public void opensOnTheUrduListWhoseCardsOpenTheirLessons() {
        Lessons2021 hub = startActivity(Lessons2021.class);
        assertTrue(shown(hub) instanceof HomeFragmentLessons);
        assertEquals(Haroof_K_Makharij.class.getName(), opened(hub, R.id.card0));
        assertEquals(Lesson7ur.class.getName(), opened(hub, R.id.card7));
        // a lesson with no Urdu screen opens the English one
        assertEquals(Lesson1en.class.getName(), opened(hub, R.id.card1));
    }

    @Test
    public void theEnglishTabShowsTheEnglishList() {
        Lessons2021 hub = startActivity(Lessons2021.class);
        tab(hub, 1);
        assertTrue(shown(hub) instanceof EnglishFragmentLessons);
        assertEquals(Haroof_K_Makharij_Eng.class.getName(), opened(hub, R.id.card0));
        assertEquals(Lesson7en.class.getName(), opened(hub, R.id.card7));
        // Card ids do not always match lesson numbers: card22 opens the lesson 23 prayer screen,
        // while card0 opens the makharij screen.
        assertEquals(Lesson23enNamaz.class.getName(), opened(hub, R.id.card22));
        // lessons 5 and 13 have no English screen
        assertEquals(Lesson13ur.class.getName(), opened(hub, R.id.card13));
    }

    @Test
    public void theHindiTabShowsTheHindiList() {
        Lessons2021 hub = startActivity(Lessons2021.class);
        tab(hub, 2);
        assertTrue(shown(hub) instanceof HindiFragmentLessons);
        assertEquals(Lesson7Hindi.class.getName(), opened(hub, R.id.card7));
        // The Hindi list reuses English screens for lessons 6 and 16 and for the makharij card,
        // while lesson 7 has its own Hindi screen.
        assertEquals(Lesson6en.class.getName(), opened(hub, R.id.card6));
        assertEquals(Lesson16en.class.getName(), opened(hub, R.id.card16));
        assertEquals(Haroof_K_Makharij_Eng.class.getName(), opened(hub, R.id.card0));

        // Returning to position 0 replaces the Hindi list with the Urdu list again, so tabs are
        // not one-way.
        tab(hub, 0);
        assertTrue(shown(hub) instanceof HomeFragmentLessons);
    }

    @Test
    public void backLeavesTheHubAndShareOffersTheAppText() {
        Lessons2021 hub = startActivity(Lessons2021.class);
        // textView12 acts as the share control; it starts a chooser that wraps the real send
        // intent.
        hub.findViewById(R.id.textView12).performClick();
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual share intent travels inside the chooser as EXTRA_INTENT, so it is unwrapped
        // before its action and text are checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("*Madani Qaidah Pro*"));

        // spinwhee1 acts as the back control and finishes the hub rather than navigating inside
        // it.
        hub.findViewById(R.id.spinwhee1).performClick();
        assertTrue(hub.isFinishing());
    }
}
