/*
 * Supplies the English lesson track to the shared card menu by returning its layout id and the 23
 * lesson screens in card order. CardMenuFragment does all inflating and click wiring. Every entry
 * here is non-null, so no card in this menu shows the coming-soon toast.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_2021;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Haroof_K_Makharij_Eng;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson10en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson11en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson12en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson14en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson15en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson16en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson17en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson18en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson19en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson1en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson20en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson21en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson23enNamaz;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson2en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson3en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson4en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson6en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson7en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson8en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson9en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson13ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson5ur;

/**
 * Lesson menu for the English track: 23 cards, each opening one lesson screen, plus a back label and
 * a share label.
 */
public class EnglishFragmentLessons extends CardMenuFragment {

    /**
     * The returned layout is searched for all 23 card ids and both labels, so a missing id makes
     * onCreateView throw while wiring it.
     */
    @Override
    protected int layout() {
        return R.layout.fragment_english_lesson2021;
    }

    /**
     * The array must keep exactly 23 entries to line up with the card ids. Dropping one shifts
     * every later card: removing Lesson5ur would make card5 open Lesson6en and leave card22
     * without a screen, which throws.
     */
    @Override
    protected Class<?>[] screens() {
        // Card N opens lesson N, card0 the Makharij screen and card22 the Namaz screen.
        // Lessons 5 and 13 have no English screen: their cards open the Urdu one.
        return new Class<?>[]{
                Haroof_K_Makharij_Eng.class, Lesson1en.class, Lesson2en.class, Lesson3en.class,
                Lesson4en.class, Lesson5ur.class, Lesson6en.class, Lesson7en.class, Lesson8en.class,
                Lesson9en.class, Lesson10en.class, Lesson11en.class, Lesson12en.class, Lesson13ur.class,
                Lesson14en.class, Lesson15en.class, Lesson16en.class, Lesson17en.class, Lesson18en.class,
                Lesson19en.class, Lesson20en.class, Lesson21en.class, Lesson23enNamaz.class};
    }
}
