package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_2021;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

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
public class EnglishFragmentLessons extends Fragment {

    View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_english_lesson2021, container, false);

        int[] cards = {R.id.card0, R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5,
                R.id.card6, R.id.card7, R.id.card8, R.id.card9, R.id.card10, R.id.card11, R.id.card12,
                R.id.card13, R.id.card14, R.id.card15, R.id.card16, R.id.card17, R.id.card18,
                R.id.card19, R.id.card20, R.id.card21, R.id.card22};
        // Card N opens lesson N, card0 the Makharij screen and card22 the Namaz screen.
        // Lessons 5 and 13 have no English screen: their cards open the Urdu one.
        Class<?>[] screens = {
                Haroof_K_Makharij_Eng.class, Lesson1en.class, Lesson2en.class, Lesson3en.class,
                Lesson4en.class, Lesson5ur.class, Lesson6en.class, Lesson7en.class, Lesson8en.class,
                Lesson9en.class, Lesson10en.class, Lesson11en.class, Lesson12en.class, Lesson13ur.class,
                Lesson14en.class, Lesson15en.class, Lesson16en.class, Lesson17en.class, Lesson18en.class,
                Lesson19en.class, Lesson20en.class, Lesson21en.class, Lesson23enNamaz.class};

        for (int i = 0; i < cards.length; i++) {
            final Class<?> screen = screens[i];
            CardView card = (CardView) root.findViewById(cards[i]);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), screen));
                }
            });
        }

        TextView shareView = (TextView) root.findViewById(R.id.textView12);
        TextView backView = (TextView) root.findViewById(R.id.spinwhee1);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        //SHARE APP Button
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sample subject");
                intent.putExtra(Intent.EXTRA_TEXT, " *Madani Qaidah Pro* \n *1-* Complete Tajved Learning App, to learn with Lessons, Quiz Game, Video Lectures \n *2-* Click any letter to listen \n *3-* More then 3 languages Urdu, English, and Hindi \n *4-* Discount Offers Courses Info and join \n *5-* Get info about online Courses more then 26 online courses \n *6-* Submit your Admission Registration form in minute \n *7-* For more info Free Download and start learning \n Get It Free Download Now \n https://play.google.com/store/apps/details?id=com.elvelix.madniqaida.madaniqaidahpro");
                startActivity(Intent.createChooser(intent, "Share Via"));
                getActivity().overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        return root;
    }
}
