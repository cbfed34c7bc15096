/*
 * Builds a menu screen of quiz cards and sends each tap to the matching screen. When the view is
 * created it inflates one layout, looks up twenty-three cards (ids card0 to card22) and two text
 * views, and attaches a click listener to each. Every card except card12 starts a quiz activity
 * through an explicit intent. The two text views act as a back button, which hands off to the host
 * activity, and a share button, which opens the system share picker with a fixed text. No quiz
 * state is kept here: all wiring happens inside onCreateView, and the only field is the inflated
 * view.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_urdu_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson10en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson11en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson13en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson14en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson15en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson16ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson17ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson18ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson19ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson1en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson20ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson21ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson22Namazen;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson2en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson3ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson4en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson5en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson6en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson7ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson8en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson9en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity;

/**
 * The class declares no constructor, so it keeps Java's implicit no-argument one, which the
 * Android framework needs to recreate the fragment. Each listener only opens another activity, so
 * nothing needs saving across rotation or recreation.
 */
public class EnglishFragment extends Fragment {

    /**
     * Holds the view from the latest onCreateView call and is overwritten each time that runs. The
     * listeners use the final local variables, not this field.
     */
    View root;

    /**
     * Adds nothing of its own: savedInstanceState is passed to the superclass unchanged, and no
     * arguments are read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. Passing the container still lets the layout's XML layout parameters be
        // resolved against the parent.
        root = inflater.inflate(R.layout.fragment_english_quiz_ur, container, false);
        // Every id looked up here must exist in this layout. A missing one makes findViewById
        // return null, and the setOnClickListener call below then throws a NullPointerException.
        // The card with id card0 opens QuizActivity rather than a numbered lesson screen.
        final CardView mukharijCard = root.findViewById(R.id.card0);
        final CardView card1 = root.findViewById(R.id.card1);
        final CardView card2 = root.findViewById(R.id.card2);
        final CardView card3 = root.findViewById(R.id.card3);
        final CardView card4 = root.findViewById(R.id.card4);
        final CardView card5 = root.findViewById(R.id.card5);
        final CardView card6 = root.findViewById(R.id.card6);
        final CardView card7 = root.findViewById(R.id.card7);
        final CardView card8 = root.findViewById(R.id.card8);
        final CardView card9 = root.findViewById(R.id.card9);
        final CardView card10 = root.findViewById(R.id.card10);
        final CardView card11 = root.findViewById(R.id.card11);
        final CardView card12 = root.findViewById(R.id.card12);
        final CardView card13 = root.findViewById(R.id.card13);
        final CardView card14 = root.findViewById(R.id.card14);
        final CardView card15 = root.findViewById(R.id.card15);
        final CardView card16 = root.findViewById(R.id.card16);
        final CardView card17 = root.findViewById(R.id.card17);
        final CardView card18 = root.findViewById(R.id.card18);
        final CardView card19 = root.findViewById(R.id.card19);
        final CardView card20 = root.findViewById(R.id.card20);
        final CardView card21 = root.findViewById(R.id.card21);
        // The card with id card22 is held under a different name. It opens the
        // QuizActivity_Lesson22Namazen screen below.
        final CardView cardNamaz = root.findViewById(R.id.card22);

        // textView12 serves as the share button and spinwhee1 as the back button. Both are plain
        // TextViews given click listeners.
        final TextView shareview = root.findViewById(R.id.textView12);
        final TextView backView = root.findViewById(R.id.spinwhee1);


        // Each card listener builds an explicit intent from getContext() and a target class, so
        // only that activity can receive it. A tap is only possible while the view is shown, so
        // the fragment is attached and has a context.
        mukharijCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity.class));
            }
        });

        card1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson1en.class));
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson2en.class));
            }
        });

        card3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                // Cards 0, 3, 7 and 16 through 21 start classes from the quiz_activity package.
                // The other numbered cards, except card12, use quiz_activity_eng, as the imports
                // show.
                startActivity(new Intent(getContext(), QuizActivity_Lesson3ur.class));
            }
        });

        card4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson4en.class));
            }
        });

        card5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson5en.class));
            }
        });

        card6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson6en.class));
            }
        });

        card7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson7ur.class));
            }
        });


        card8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson8en.class));
            }
        });

        card9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson9en.class));
            }
        });

        card10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson10en.class));
            }
        });

        card11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson11en.class));
            }
        });

        card12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                // card12 starts no activity. It only shows a short toast, so this fragment stays
                // on screen.
                Toast.makeText(getContext(), "Coming Soon...", Toast.LENGTH_SHORT).show();
            }
        });

        card13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson13en.class));
            }
        });

        card14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson14en.class));
            }
        });

        card15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson15en.class));
            }
        });

        card16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson16ur.class));
            }
        });

        card17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson17ur.class));
            }
        });

        card18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson18ur.class));
            }
        });

        card19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson19ur.class));
            }
        });

        card20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson20ur.class));
            }
        });

        card21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                startActivity(new Intent(getContext(), QuizActivity_Lesson21ur.class));
            }
        });


        cardNamaz.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                // The target class comes from the quiz_activity_eng package, like most of the
                // numbered cards.
                startActivity(new Intent(getContext(), QuizActivity_Lesson22Namazen.class));
            }
        });


        backView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v1) {
                // The result depends on how the host activity handles back, for example popping a
                // back-stack entry or finishing. Nothing is decided in this fragment.
                getActivity().onBackPressed();
            }
        });


        shareview.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v1) {
                // ACTION_SEND with type text/plain asks for any app that accepts plain text.
                // Receivers match on the MIME type, so only those apps appear in the picker.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // Receivers that support a subject line, such as mail clients, may use this extra.
                // Others can ignore it.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample subject");
                // The body is one fixed string of numbered lines separated by \n and ends with the
                // app's store link. Nothing in it depends on the user or on the current quiz.
                shareIntent.putExtra(Intent.EXTRA_TEXT," *Madani Qaidah Pro* \n" +
                        " *1-* Complete Tajved Learning App, to learn with Lessons, Quiz Game, Video Lectures \n" +
                        " *2-* Click any letter to listen \n" +
                        " *3-* More then 3 languages Urdu, English, and Hindi \n" +
                        " *4-* Discount Offers Courses Info and join \n" +
                        " *5-* Get info about online Courses more then 26 online courses \n" +
                        " *6-* Submit your Admission Registration form in minute \n" +
                        " *7-* For more info Free Download and start learning \n" +
                        " Get It Free Download Now \n"+
                        " https://play.google.com/store/apps/details?id=com.elvelix.madniqaida.madaniqaidahpro");// Simple text and URL to share
                // createChooser makes the system show the app picker, titled "Share Via", on every
                // tap. No remembered default app is used.
                startActivity(Intent.createChooser(shareIntent, "Share Via"));
                // overridePendingTransition affects the activity transition just requested. It
                // therefore has to come after the startActivity call, and the enter and exit
                // animations come from the app's anim resources.
                getActivity().overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // Returns the inflated tree with all listeners attached. The fragment framework places it
        // into the container, since inflation did not attach it.
        return root;


    }


}
