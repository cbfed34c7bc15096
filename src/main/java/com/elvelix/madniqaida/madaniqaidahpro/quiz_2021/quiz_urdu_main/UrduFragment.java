/*
 * Supplies the Urdu quiz track to the shared card menu by returning its layout id and 23 quiz
 * screens in card order. CardMenuFragment pairs each entry with card0 to card22 and wires the
 * clicks. The single null entry is the one card that shows the coming-soon toast instead of
 * starting an activity.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_urdu_main;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_2021.CardMenuFragment;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson10ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson11ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson13ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson15ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson16ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson17ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson18ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson19ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson1ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson20ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson21ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson2ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson3ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson4ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson5ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson6ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson7ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson8ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson9ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson14en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson22Namazen;

/**
 * Quiz menu for the Urdu track: 23 cards, each opening one quiz, plus a back label and a share label.
 */
public class UrduFragment extends CardMenuFragment {

    /**
     * The returned layout is searched for all 23 card ids and both labels, so one missing id makes
     * onCreateView throw.
     */
    @Override
    protected int layout() {
        // This layout differs from the English lesson menu's, so each menu's cards can be arranged
        // separately while both are wired by the same code.
        return R.layout.fragment_urdu_quiz;
    }

    /**
     * The array holds 22 classes and one null, 23 entries in all. The null must stay at index 12:
     * moving it one slot would turn card11 or card13 into the coming-soon card and give card12 a
     * quiz. Imports from the English quiz package open the same way as the Urdu ones.
     */
    @Override
    protected Class<?>[] screens() {
        // Card N opens lesson N's quiz, card0 the Makharij quiz and card22 the Namaz quiz.
        // Lesson 14's quiz is the English one; lesson 12 has no quiz yet (null).
        return new Class<?>[]{
                QuizActivity.class, QuizActivity_Lesson1ur.class, QuizActivity_Lesson2ur.class,
                QuizActivity_Lesson3ur.class, QuizActivity_Lesson4ur.class, QuizActivity_Lesson5ur.class,
                QuizActivity_Lesson6ur.class, QuizActivity_Lesson7ur.class, QuizActivity_Lesson8ur.class,
                QuizActivity_Lesson9ur.class, QuizActivity_Lesson10ur.class, QuizActivity_Lesson11ur.class,
                null, QuizActivity_Lesson13ur.class, QuizActivity_Lesson14en.class,
                QuizActivity_Lesson15ur.class, QuizActivity_Lesson16ur.class, QuizActivity_Lesson17ur.class,
                QuizActivity_Lesson18ur.class, QuizActivity_Lesson19ur.class, QuizActivity_Lesson20ur.class,
                QuizActivity_Lesson21ur.class, QuizActivity_Lesson22Namazen.class};
    }
}
