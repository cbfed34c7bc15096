/*
 * Builds the lesson menu screen: onCreateView inflates one layout, finds each card and the two
 * text labels by id, and gives every one its own click listener. Each card listener starts one
 * fixed lesson activity through an explicit Intent, so the menu keeps no selection state and reads
 * no result back. The back label hands control to the host activity's back handling. The share
 * label sends a fixed plain-text message through the system share chooser. Lessons2021 shows this
 * fragment first, and again whenever its bottom bar's first item is chosen.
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
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Haroof_K_Makharij;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson10ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson11en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson12ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson13ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson14ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson15ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson16en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson17ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson18ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson19ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson1en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson20ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english.Lesson21en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson23urNamaz;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson2ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson3ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson4ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson5ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson6ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson7ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson8ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu.Lesson9ur;

/**
 * Lesson menu: 23 cards, each opening one Urdu lesson screen (the English one where a lesson has no
 * Urdu screen), plus a back label and a share label.
 */
public class HomeFragmentLessons extends Fragment {


    /**
     * Left empty, public and without arguments because the framework recreates fragments through
     * this constructor, for example after a configuration change; any setup data would have to
     * come through fragment arguments instead.
     */
    public HomeFragmentLessons() {

    }

    /**
     * Holds the view inflated by the latest onCreateView call; it is reassigned each time the view
     * is rebuilt.
     */
    View root;

    /**
     * Adds nothing to the superclass; all view setup happens in onCreateView, which runs after
     * this.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would make inflate return the container instead of this
        // layout.
        root = inflater.inflate(R.layout.fragment_home_lesson2021, container, false);
        // Every id from card0 to card22, and both label ids, must exist in
        // fragment_home_lesson2021; findViewById returns null for a missing id, and the matching
        // setOnClickListener call below would then throw a NullPointerException.
        CardView cardView0 = (CardView) root.findViewById(R.id.card0);
        CardView cardView1 = (CardView) root.findViewById(R.id.card1);
        CardView cardView2 = (CardView) root.findViewById(R.id.card2);
        CardView cardView3 = (CardView) root.findViewById(R.id.card3);
        CardView cardView4 = (CardView) root.findViewById(R.id.card4);
        CardView cardView5 = (CardView) root.findViewById(R.id.card5);
        CardView cardView6 = (CardView) root.findViewById(R.id.card6);
        CardView cardView7 = (CardView) root.findViewById(R.id.card7);
        CardView cardView8 = (CardView) root.findViewById(R.id.card8);
        CardView cardView9 = (CardView) root.findViewById(R.id.card9);
        CardView cardView10 = (CardView) root.findViewById(R.id.card10);
        CardView cardView11 = (CardView) root.findViewById(R.id.card11);
        CardView cardView12 = (CardView) root.findViewById(R.id.card12);
        CardView cardView13 = (CardView) root.findViewById(R.id.card13);
        CardView cardView14 = (CardView) root.findViewById(R.id.card14);
        CardView cardView15 = (CardView) root.findViewById(R.id.card15);
        CardView cardView16 = (CardView) root.findViewById(R.id.card16);
        CardView cardView17 = (CardView) root.findViewById(R.id.card17);
        CardView cardView18 = (CardView) root.findViewById(R.id.card18);
        CardView cardView19 = (CardView) root.findViewById(R.id.card19);
        CardView cardView20 = (CardView) root.findViewById(R.id.card20);
        CardView cardView21 = (CardView) root.findViewById(R.id.card21);
        CardView cardView22 = (CardView) root.findViewById(R.id.card22);
        // shareText (textView12) gets the share action and spinwheel1 (spinwhee1) gets the back
        // action; go by the listeners below, not the variable names.
        TextView shareText = (TextView) root.findViewById(R.id.textView12);
        TextView spinwheel1 = (TextView) root.findViewById(R.id.spinwhee1);

        // Each card builds a new explicit Intent at click time from getContext() and adds no
        // extras, so the lesson screen learns nothing from the menu beyond being started.
        cardView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // card0 is the only card that opens Haroof_K_Makharij; from card1 to card21, the
                // card index equals the number in the lesson class name.
                startActivity(new Intent(getContext(), Haroof_K_Makharij.class));
            }
        });
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // card1, card11, card16 and card21 open classes from the lesson_english package;
                // all other cards open classes from lessons_urdu.
                startActivity(new Intent(getContext(), Lesson1en.class));
            }
        });
        cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson2ur.class));
            }
        });
        cardView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson3ur.class));
            }
        });
        cardView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson4ur.class));
            }
        });
        cardView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson5ur.class));
            }
        });
        cardView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson6ur.class));
            }
        });
        cardView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson7ur.class));
            }
        });
        cardView8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson8ur.class));
            }
        });
        cardView9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson9ur.class));
            }
        });
        cardView10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson10ur.class));
            }
        });
        cardView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson11en.class));
            }
        });
        cardView12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson12ur.class));
            }
        });
        cardView13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson13ur.class));
            }
        });
        cardView14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson14ur.class));
            }
        });
        cardView15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson15ur.class));
            }
        });
        cardView16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson16en.class));
            }
        });
        cardView17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson17ur.class));
            }
        });
        cardView18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson18ur.class));
            }
        });
        cardView19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson19ur.class));
            }
        });
        cardView20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), Lesson20ur.class));
            }
        });
        cardView21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             startActivity(new Intent(getContext(), Lesson21en.class));
            }
        });

        cardView22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // card22 breaks the index-to-number pattern: it opens Lesson23urNamaz, and no
                // class with 22 in its name is started from this menu.
                startActivity(new Intent(getContext(), Lesson23urNamaz.class));
            }
        });


        spinwheel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the host activity's back handling. In Lessons2021 that just calls
                // the superclass, and because its fragment transactions are never added to the
                // back stack, back closes that activity rather than stepping between fragments.
                getActivity().onBackPressed();
            }
        });
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No component is set, so the system resolves the Intent to any app that accepts
                // ACTION_SEND with text/plain.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);

                // Each numbered item starts on a new line through the \n escapes and is wrapped in
                // asterisks, which travel as literal characters; how they display is up to the
                // receiving app.
                String message = " *Madani Qaidah Pro* " + "\n *1-* Complete Tajved Learning App, to learn with Lessons, Quiz Game, Video Lectures " +
                        "\n *2-* Click any letter to listen " + "\n *3-* More then 3 languages Urdu, English, and Hindi " +
                        "\n *4-* Discount Offers Courses Info and join " + "\n *5-* Get info about online Courses more then 26 online courses " + "\n *6-* Submit your Admission Registration form in minute " +
                        "\n *7-* For more info Free Download and start learning " + "\n Get It Free Download Now " +
                        "\n https://play.google.com/store/apps/details?id=com.elvelix.madniqaida.madaniqaidahpro";

                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                // Receivers such as mail apps may read EXTRA_SUBJECT; others ignore it and use
                // only EXTRA_TEXT.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sample subject");
                sendIntent.setType("text/plain");
                // createChooser makes the system show its app picker, titled Share Via, on every
                // tap instead of reusing a default handler.
                startActivity(Intent.createChooser(sendIntent, "Share Via"));
                // Called right after startActivity so that the two animations apply to the
                // transition that call just started.
                getActivity().overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });


        return root;
    }
}
