/*
 * Presents a tappable list of Hindi lessons inside a fragment and turns each tap into the start of
 * a separate lesson activity. All the work happens in onCreateView. It inflates the layout, looks
 * up twenty-three cards plus a back and a share text view, attaches one click listener to each,
 * and returns the inflated tree for the host to display. The listeners read nothing from the
 * fragment beyond getContext() and getActivity(), so the only state kept is the root view. Five of
 * the cards lead to English-language lesson classes, and nothing here records which lesson was
 * opened.
 */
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson11Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson12Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson13Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson14en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson15Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson16en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson17Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson18Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson19Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson1Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson20Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson21Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson23HindiNamaz;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson2Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson3Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson4Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson5Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson6en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson7Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson8Hindi;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi.Lesson9Hindi;

/**
 * Holds no lesson data of its own; the card-to-activity mapping lives entirely in the listeners
 * built in onCreateView. Adding a lesson therefore means a new card id in the layout and a new
 * listener here.
 */
public class HindiFragmentLessons extends Fragment {

    /**
     * Set on every onCreateView call and kept after it returns; it is the same view handed back to
     * the fragment manager, and nothing else in the class reads it later.
     */
    View root;
    /**
     * Adds nothing to the base behaviour; the fragment needs no setup before its view exists,
     * since everything is built in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs each time the fragment's view is created, so every listener is rebuilt along with the
     * fresh cards and nothing carries over from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false keeps the inflated view detached, so the container only supplies layout
        // parameters and the fragment manager attaches the returned root itself; attaching here as
        // well would give the view a parent twice and throw.
        root = inflater.inflate(R.layout.fragment_hindi_lesson2021, container, false);


        // Each id must exist in fragment_hindi_lesson2021. A missing id makes findViewById return
        // null, and the setOnClickListener call below then throws a NullPointerException.
        CardView card0 = (CardView) root.findViewById(R.id.card0);
        CardView card1 = (CardView) root.findViewById(R.id.card1);
        CardView card2 = (CardView) root.findViewById(R.id.card2);
        CardView card3 = (CardView) root.findViewById(R.id.card3);
        CardView card4 = (CardView) root.findViewById(R.id.card4);
        CardView card5 = (CardView) root.findViewById(R.id.card5);
        CardView card6 = (CardView) root.findViewById(R.id.card6);
        CardView card7 = (CardView) root.findViewById(R.id.card7);
        CardView card8 = (CardView) root.findViewById(R.id.card8);
        CardView card9 = (CardView) root.findViewById(R.id.card9);
        CardView card10 = (CardView) root.findViewById(R.id.card10);
        CardView card11 = (CardView) root.findViewById(R.id.card11);
        CardView card12 = (CardView) root.findViewById(R.id.card12);
        CardView card13 = (CardView) root.findViewById(R.id.card13);
        CardView card14 = (CardView) root.findViewById(R.id.card14);
        CardView card15 = (CardView) root.findViewById(R.id.card15);
        CardView card16 = (CardView) root.findViewById(R.id.card16);
        CardView card17 = (CardView) root.findViewById(R.id.card17);
        CardView card18 = (CardView) root.findViewById(R.id.card18);
        CardView card19 = (CardView) root.findViewById(R.id.card19);
        CardView card20 = (CardView) root.findViewById(R.id.card20);
        CardView card21 = (CardView) root.findViewById(R.id.card21);
        CardView card22 = (CardView) root.findViewById(R.id.card22);


        // Looked up in the same inflated tree as the cards, so the same rule on ids applies to
        // textView12 and spinwhee1; both are plain TextViews used as buttons.
        TextView shareView = (TextView) root.findViewById(R.id.textView12);
        TextView backView = (TextView) root.findViewById(R.id.spinwhee1);



        // Each card N from 1 to 21 starts the activity LessonNHindi, or LessonNen where lesson N has
        // no Hindi screen; card0 opens the English Makharij screen, as there is no Hindi one.
        // getContext() is the host activity, so each new lesson is pushed onto the activity's task,
        // and returning from it comes back to this list.
        card0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each Intent names its target class directly, so every lesson activity must be
                // declared in the app manifest or startActivity throws ActivityNotFoundException
                // when the card is tapped.
                startActivity(new Intent(getContext(), Haroof_K_Makharij_Eng.class));
            }
        });
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson1Hindi.class));
            }
        });
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson2Hindi.class));
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson3Hindi.class));
            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson4Hindi.class));
            }
        });
        card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson5Hindi.class));
            }
        });
        card6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson6en.class));
            }
        });
        card7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson7Hindi.class));
            }
        });
        card8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson8Hindi.class));
            }
        });
        card9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson9Hindi.class));
            }
        });
        card10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson10en.class));
            }
        });
        card11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson11Hindi.class));
            }
        });
        card12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson12Hindi.class));
            }
        });
        card13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson13Hindi.class));
            }
        });
        card14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson14en.class));
            }
        });
        card15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson15Hindi.class));
            }
        });
        card16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson16en.class));
            }
        });
        card17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson17Hindi.class));
            }
        });
        card18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson18Hindi.class));
            }
        });
        card19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson19Hindi.class));
            }
        });
        card20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson20Hindi.class));
            }
        });
        card21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson21Hindi.class));
            }
        });

        // Breaks the card-N-to-lesson-N pattern above: the last card, card22, starts
        // Lesson23HindiNamaz, so editing this list by number needs the class name checked rather
        // than assumed.
        card22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), Lesson23HindiNamaz.class));
            }
        });


        //This will go back of anyplace
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the host activity's onBackPressed, so the tap behaves like the
                // system Back key and runs whatever back handling that activity defines; by
                // default that pops a back stack entry or finishes the activity.
                getActivity().onBackPressed();
            }
        });


        //SHARE APP Button
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Start the share intent. The share intent has an extra called EXTRA_TEXT with content value.
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Declaring text/plain limits the chooser to apps that accept plain-text sends,
                // which matches the string-only extras below.
                intent.setType("text/plain");
                // A fixed subject line; apps that use a subject, such as email clients, show it,
                // while apps without one can ignore it.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sample subject");
                // The body is one literal string; the asterisks and newline escapes are sent as
                // they stand, so how they render depends on the receiving app.
                intent.putExtra(Intent.EXTRA_TEXT, " *Madani Qaidah Pro* \n *1-* Complete Tajved Learning App, to learn with Lessons, Quiz Game, Video Lectures \n *2-* Click any letter to listen \n *3-* More then 3 languages Urdu, English, and Hindi \n *4-* Discount Offers Courses Info and join \n *5-* Get info about online Courses more then 26 online courses \n *6-* Submit your Admission Registration form in minute \n *7-* For more info Free Download and start learning \n Get It Free Download Now \n https://play.google.com/store/apps/details?id=com.elvelix.madniqaida.madaniqaidahpro");

                // createChooser wraps the send intent so the system shows the app picker titled
                // "Share Via" on every tap, instead of reusing a remembered default app.
                startActivity(Intent.createChooser(intent, "Share Via"));
                // Must come right after startActivity, because overridePendingTransition applies
                // the two animations to the transition just requested, here the chooser opening.
                // It is called through getActivity() because the method belongs to Activity, not
                // Fragment.
                getActivity().overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);



            }
        });


        // The returned root becomes this fragment's view, and the listeners attached above stay
        // live for as long as that view is shown.
        return root;
    }



}
