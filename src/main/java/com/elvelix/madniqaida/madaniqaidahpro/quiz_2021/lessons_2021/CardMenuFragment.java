/*
 * Builds a fixed menu screen from the layout and screen list a subclass supplies. onCreateView
 * inflates the layout, then walks 23 card ids in order. It pairs card i with screens()[i] and
 * wires a click that starts that activity, or shows a toast when the entry is null. Two labels get
 * fixed actions: one hands Back to the host activity, the other opens a share chooser with
 * promotional text.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_2021;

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

/**
 * A menu of 23 cards, card0 to card22, each opening one screen, plus a back label and a share
 * label. A card whose screen is null says the screen is coming soon.
 */
public abstract class CardMenuFragment extends Fragment {

    /**
     * Holds the view inflated by the latest onCreateView call; each call replaces it.
     */
    View root;

    /** The menu's layout, holding card0 to card22, textView12 (share) and spinwhee1 (back). */
    protected abstract int layout();

    /** The screen each card opens, in card order. */
    protected abstract Class<?>[] screens();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        root = inflater.inflate(layout(), container, false);

        // This order is the contract with screens(): index i in both arrays must describe the same
        // card.
        int[] cards = {R.id.card0, R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5,
                R.id.card6, R.id.card7, R.id.card8, R.id.card9, R.id.card10, R.id.card11, R.id.card12,
                R.id.card13, R.id.card14, R.id.card15, R.id.card16, R.id.card17, R.id.card18,
                R.id.card19, R.id.card20, R.id.card21, R.id.card22};
        // The array needs at least 23 entries, since a shorter one throws
        // ArrayIndexOutOfBoundsException at the first missing index. Extra entries are ignored.
        Class<?>[] screens = screens();

        for (int i = 0; i < cards.length; i++) {
            // Copied into a final local so each anonymous listener captures its own class; the
            // loop counter cannot be captured.
            final Class<?> screen = screens[i];
            // Every card id must exist in the layout, because findViewById returns null for a
            // missing one and setting the listener would then throw.
            CardView card = (CardView) root.findViewById(cards[i]);
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (screen == null) {
                        Toast.makeText(getContext(), "Coming Soon...", Toast.LENGTH_SHORT).show();
                    } else {
                        // Uses the class captured for this card. In UrduFragment's list, index 12
                        // is null, so card12 takes the toast branch instead.
                        startActivity(new Intent(getContext(), screen));
                    }
                }
            });
        }

        TextView shareView = (TextView) root.findViewById(R.id.textView12);
        TextView backView = (TextView) root.findViewById(R.id.spinwhee1);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the host activity's back handling rather than popping this fragment
                // itself.
                getActivity().onBackPressed();
            }
        });

        //SHARE APP Button
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                // message. createChooser shows the app picker on every share.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sample subject");
                intent.putExtra(Intent.EXTRA_TEXT, " *Madani Qaidah Pro* \n *1-* Complete Tajved Learning App, to learn with Lessons, Quiz Game, Video Lectures \n *2-* Click any letter to listen \n *3-* More then 3 languages Urdu, English, and Hindi \n *4-* Discount Offers Courses Info and join \n *5-* Get info about online Courses more then 26 online courses \n *6-* Submit your Admission Registration form in minute \n *7-* For more info Free Download and start learning \n Get It Free Download Now \n https://play.google.com/store/apps/details?id=com.elvelix.madniqaida.madaniqaidahpro");
                startActivity(Intent.createChooser(intent, "Share Via"));
                // Called right after startActivity, which is when overridePendingTransition
                // applies to the opening chooser.
                getActivity().overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        return root;
    }
}
