package com.elvelix.madniqaida.madaniqaidahpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** Shared test helpers: playable placeholder audio, and finding views by their text. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Makes MediaPlayer.create succeed for every clip, each lasting one second. */
    public static void playableAudio() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every TextView (buttons included) under root whose text equals text. */
    public static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View v, String text, List<TextView> found) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** The dialog shown last, which must be showing. */
    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog;
    }

    /** Taps the view with this text in the dialog shown last. */
    public static void tapInLatestDialog(String text) {
        List<TextView> views = withText(latestDialog().getWindow().getDecorView(), text);
        if (views.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        views.get(0).performClick();
        idle();
    }
}
