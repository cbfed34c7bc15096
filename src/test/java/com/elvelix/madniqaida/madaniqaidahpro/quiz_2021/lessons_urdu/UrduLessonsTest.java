/*
 * Robolectric tests for the Urdu lesson activities. Each screen's clips are views tagged with
 * consecutive index strings, which taggedView looks up by index. Play-all, single taps, header
 * rows and lesson rows all drive the screen's audio, and the tests read progress back from button
 * tints, background drawables and the play icon. Before every test the audio is made playable so
 * each clip lasts one second, and the assertions assume letClipsPlay(n) lets n clips finish. Other
 * tests cover lifecycle pausing and release, the freeze switch, the night-mode preference, the
 * course and registration dialog chain, fold checkboxes, and the quiz and video buttons.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lessons_urdu;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.assertAllClickable;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.backgroundColorFilter;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.backgroundResource;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.colorFilter;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.customActionBarView;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.imageResource;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.installWhatsApp;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.letClipsPlay;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.nextStartedClassName;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playAllButton;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.taggedView;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.viewWithText;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson10ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson13ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson15ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson17ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson18ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson19ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson20ur;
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
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson10_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson12_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson13_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson14_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson15_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson17_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson18_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson19_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson20_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson2_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson3_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson4_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson5_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson6_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson7_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson8_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson9_Youtube;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The Urdu lesson screens: each job once, on one screen, and every screen opened and played
 * through. Clips last one second (TestSupport.playableAudio).
 */
@RunWith(RobolectricTestRunner.class)
public class UrduLessonsTest {

    /**
     * Every entry must be an AppCompatActivity subclass because the playing test narrows it with
     * asSubclass, which throws ClassCastException otherwise; order only affects which screen a
     * failure names first.
     */
    private static final Class<?>[] SCREENS = {Haroof_K_Makharij.class, Lesson2ur.class, Lesson3ur.class,
            Lesson4ur.class, Lesson5ur.class, Lesson6ur.class, Lesson7ur.class, Lesson8ur.class, Lesson9ur.class,
            Lesson10ur.class, Lesson12ur.class, Lesson13ur.class, Lesson14ur.class, Lesson15ur.class,
            Lesson17ur.class, Lesson18ur.class, Lesson19ur.class, Lesson20ur.class, Lesson23urNamaz.class};

    /**
     * Runs before each test so every player a lesson creates can load its clip with a one-second
     * length; the timing assertions throughout rely on that length.
     */
    @Before
    public void audio() {
        playableAudio();
    }

    /**
     * Counts tags upward from 0 and stops at the first index with no view, so the result is the
     * clip count only when tags have no gaps; a screen with tags 0 to 11 gives 12, and one with
     * none gives 0.
     */
    private static int taggedCount(Activity a) {
        int n = 0;
        while (taggedView(a, n) != null) {
            n++;
        }
        return n;
    }

    /**
     * A view counts as lit only when its background filter equals the play-all highlight
     * (startplayingolor multiplied). A single-play tint, the white reset and a null filter all
     * count as unlit.
     */
    private static boolean lit(Activity a, View v) {
        return colorFilter(a, R.color.startplayingolor, PorterDuff.Mode.MULTIPLY).equals(backgroundColorFilter(v));
    }

    @Test
    public void everyScreenOpensAndPlaysEachOfItsClipsInTurnThenStartsOver() {
        for (Class<?> screen : SCREENS) {
            AppCompatActivity a = startActivity(screen.asSubclass(AppCompatActivity.class));
            int clips = taggedCount(a);
            // More than one clip is required so that the wrap-around check after the loop is
            // distinguishable from simply staying on clip 0.
            assertTrue(screen.getSimpleName(), clips > 1);
            playAllButton(a).performClick();
            // Each clip must be lit while its turn runs and unlit one second later, which proves
            // play-all advances strictly in tag order.
            for (int k = 0; k < clips; k++) {
                assertTrue(screen.getSimpleName() + " clip " + k, lit(a, taggedView(a, k)));
                letClipsPlay(1);
                assertFalse(screen.getSimpleName() + " clip " + k, lit(a, taggedView(a, k)));
            }
            // After the last clip, play-all wraps back to clip 0 instead of stopping.
            assertTrue(screen.getSimpleName() + " starts over", lit(a, taggedView(a, 0)));
            // No toast means no tag index ran past the clip list; an out-of-range tag produces the
            // refusal toast shown in aTagPastTheLastClipIsRefused.
            assertNull(screen.getSimpleName(), ShadowToast.getLatestToast());
            // A second tap pauses this screen before the loop starts the next one.
            playAllButton(a).performClick();
        }
    }

    @Test
    public void playAllLightsThePlayingClipsButtonAndPausesOnASecondTap() {
        AppCompatActivity a = startActivity(Lesson2ur.class);
        ImageView play = playAllButton(a);

        play.performClick();
        // While play-all runs, its icon shows the pause drawable.
        assertEquals(R.drawable.pause, imageResource(play));
        assertTrue(lit(a, taggedView(a, 0)));
        assertFalse(lit(a, taggedView(a, 1)));
        letClipsPlay(1);
        // A finished clip is reset to a white multiply filter rather than cleared to null, which
        // is why lit() compares colours instead of checking for null.
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY),
                backgroundColorFilter(taggedView(a, 0)));
        assertTrue(lit(a, taggedView(a, 1)));

        // Pausing swaps the icon back to play, and three seconds later clip 2 is still unlit, so
        // the sequence does not advance while paused.
        play.performClick();
        assertEquals(R.drawable.play, imageResource(play));
        letClipsPlay(3);
        assertFalse(lit(a, taggedView(a, 2)));
    }

    @Test
    public void playAllStoppedByItsButtonOrByAClipStartsAFreshPlayerWhenPlayedAgain() {
        List<MediaPlayer> made = new ArrayList<>();
        // Records every MediaPlayer the lesson creates, so a fresh player shows up as the list
        // growing by one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
        AppCompatActivity a = startActivity(Lesson19ur.class);
        ImageView play = playAllButton(a);
        play.performClick();
        // The second tap stops play-all, and the next tap has to build a new player.
        play.performClick();
        int before = made.size();
        play.performClick(); // a stopped player cannot start again without prepare()
        assertEquals("after a stop", before + 1, made.size());
        // The newly created player, not the stopped one, is the one left in STARTED state.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(made.get(before)).getState());

        // Tapping clip 4 plays it alone and ends play-all; after one second that clip has
        // finished, which is the second way of stopping tested here.
        taggedView(a, 4).performClick();
        letClipsPlay(1);
        before = made.size();
        play.performClick();
        assertEquals("after a single clip", before + 1, made.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(made.get(before)).getState());
    }

    @Test
    public void homePausesTheLessonReturningGoesOnAndClosingReleasesItsPlayer() {
        List<MediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
        // setup() runs create, start and resume, so the lesson is fully live before play-all is
        // tapped.
        ActivityController<Lesson7ur> lesson = Robolectric.buildActivity(Lesson7ur.class).setup();
        playAllButton(lesson.get()).performClick();
        // The most recently created player is the one play-all just started.
        ShadowMediaPlayer playing = shadowOf(made.get(made.size() - 1));
        // Leaving the screen pauses that same player instead of releasing it, which lets resume()
        // continue it below.
        lesson.pause().stop();
        assertEquals(ShadowMediaPlayer.State.PAUSED, playing.getState());
        lesson.restart().start().resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        // Destroying the activity moves the player to END, so closing a lesson frees its audio.
        lesson.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, playing.getState());
    }

    @Test
    public void tappingAClipPlaysItAloneLightingItsButtonUntilItEnds() {
        AppCompatActivity a = startActivity(Lesson2ur.class);
        // Single-play uses its own tint (singleplaycolor), distinct from the play-all highlight
        // that lit() checks.
        PorterDuffColorFilter single = colorFilter(a, R.color.singleplaycolor, PorterDuff.Mode.MULTIPLY);
        View fifth = taggedView(a, 4);
        View sixth = taggedView(a, 5);

        playAllButton(a).performClick();
        // A clip tap during play-all takes over from it.
        fifth.performClick();
        assertEquals(single, backgroundColorFilter(fifth));
        sixth.performClick(); // ignored while a clip plays
        // A null filter shows the sixth button was never tinted, so the ignored tap left no trace.
        assertNull(backgroundColorFilter(sixth));
        letClipsPlay(1);
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY),
                backgroundColorFilter(fifth));
        // Once the tapped clip ends, play-all does not resume at clip 1.
        assertFalse("the tap stopped playing all", lit(a, taggedView(a, 1)));

        // With nothing playing, clip taps are accepted again.
        sixth.performClick();
        assertEquals(single, backgroundColorFilter(sixth));
    }

    @Test
    public void aTagPastTheLastClipIsRefused() {
        Lesson2ur a = startActivity(Lesson2ur.class);
        ImageButton stray = new ImageButton(a);
        // Valid tags run from 0 to count minus 1, so a tag equal to the count is one past the last
        // clip; with 12 clips, tag "12" is refused.
        stray.setTag(String.valueOf(taggedCount(a)));
        a.singlePlay(stray);
        assertEquals("Audio not exist", ShadowToast.getTextOfLatestToast());
        // The refused button gets no tint at all.
        assertNull(backgroundColorFilter(stray));
    }

    @Test
    public void headerRowsPlayAllOrTheSecondListAndALessonRowRunsItsShortSequence() {
        AppCompatActivity a = startActivity(Lesson2ur.class);
        TextView play1 = viewWithText(a, "Play 1");
        play1.performClick();
        // While "Play 1" runs, its background becomes a solid red ColorDrawable, the line section
        // is hidden, and clip 0 is lit.
        assertEquals(Color.RED, ((ColorDrawable) play1.getBackground()).getColor());
        assertEquals(View.GONE, a.findViewById(R.id.line).getVisibility());
        assertTrue(lit(a, taggedView(a, 0)));
        // A second tap restores the line drawable and stops playback, so after two seconds clip 1
        // is still unlit.
        play1.performClick();
        assertEquals(R.drawable.line, backgroundResource(play1));
        letClipsPlay(2);
        assertFalse(lit(a, taggedView(a, 1)));

        a = startActivity(Lesson2ur.class);
        // The second list is highlighted with primaryGreen in SRC_IN mode, not the play-all
        // colour, so lit() would not detect it.
        PorterDuffColorFilter green = colorFilter(a, R.color.primaryGreen, PorterDuff.Mode.SRC_IN);
        viewWithText(a, "Play 2").performClick();
        // "Play 2" lights tagged clip 1 first and moves to clip 2 one second later.
        assertEquals(green, backgroundColorFilter(taggedView(a, 1)));
        letClipsPlay(1);
        assertEquals(green, backgroundColorFilter(taggedView(a, 2)));

        a = startActivity(Lesson2ur.class);
        // Row r2 plays its three buttons b002, b003 and b004 in order.
        TextView row = a.findViewById(R.id.r2);
        View[] lit = {a.findViewById(R.id.b002), a.findViewById(R.id.b003), a.findViewById(R.id.b004)};
        row.performClick();
        // While the row runs, it shows btnclick and the line section stays hidden.
        assertEquals(R.drawable.btnclick, backgroundResource(row));
        assertEquals(View.GONE, a.findViewById(R.id.line).getVisibility());
        for (int k = 0; k < lit.length; k++) {
            // Each step shows buttoncolor for its one-second clip and then returns to the plain
            // button drawable before the next step lights.
            assertEquals("step " + k, R.drawable.buttoncolor, backgroundResource(lit[k]));
            letClipsPlay(1);
            assertEquals("step " + k, R.drawable.button, backgroundResource(lit[k]));
        }
        // When the short sequence ends, the row's drawable and the line section's visibility are
        // both restored.
        assertEquals(R.drawable.line, backgroundResource(row));
        assertEquals(View.VISIBLE, a.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void theMakhrajRowsLightTheButtonOfTheClipTheyPlay() {
        List<Object> loaded = new ArrayList<>();
        // Records every data source a player loads and gives each clip 1000 ms with no preparation
        // delay, so the test can compare which clip a row and a button loaded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            loaded.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        AppCompatActivity a = startActivity(Haroof_K_Makharij.class);
        for (int row : new int[] {R.id.mShafawiya_r1, R.id.mShafawiya_r2}) {
            a.findViewById(row).performClick();
            Object played = loaded.get(loaded.size() - 1);
            // Each makhraj row lights either a002 or a020 with the click background, so the test
            // picks whichever one is lit.
            Button button = backgroundResource(a.findViewById(R.id.a002)) == R.drawable.bg_button_makhrij_click
                    ? a.findViewById(R.id.a002) : a.findViewById(R.id.a020);
            assertEquals(R.drawable.bg_button_makhrij_click, backgroundResource(button));
            // Waiting one second first matters because taps are ignored while a clip plays.
            letClipsPlay(1);
            button.performClick(); // the button's own clip
            // The lit button's own clip must be the same source the row just played.
            assertEquals(played, loaded.get(loaded.size() - 1));
            letClipsPlay(1);
        }
    }

    @Test
    public void freezeMakesTheLessonRowsUnclickableAndUnfreezeRestoresThem() {
        AppCompatActivity a = startActivity(Lesson2ur.class);
        // The freeze switch sits in the custom action bar view, not in the content view, so it is
        // looked up there.
        CheckBox freeze = customActionBarView(a).findViewById(R.id.switchAB);
        ViewGroup full = a.findViewById(R.id.fullLine);
        ViewGroup bottom = a.findViewById(R.id.lineBottom);

        // Turning freeze on makes every view in fullLine and lineBottom unclickable and sets both
        // the toast and the switch label to the new state.
        freeze.performClick();
        assertEquals("Freeze On", ShadowToast.getTextOfLatestToast());
        assertEquals("Freeze On", freeze.getText().toString());
        assertAllClickable(full, false);
        assertAllClickable(bottom, false);

        // Turning it off restores clickability on both sections.
        freeze.performClick();
        assertEquals("Freeze Off", ShadowToast.getTextOfLatestToast());
        assertEquals("Freeze Off", freeze.getText().toString());
        assertAllClickable(full, true);
        assertAllClickable(bottom, true);
    }

    @Test
    public void nightModeFollowsTheSavedSetting() {
        // commit() writes synchronously, so the activity started on the next line already sees the
        // flag when it chooses its night mode.
        RuntimeEnvironment.getApplication().getSharedPreferences("Nightur1", Context.MODE_PRIVATE)
                .edit().putBoolean("lessonur1", true).commit();
        // The stored flag sets the activity's local night mode; a true value gives MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, startActivity(Lesson9ur.class).getDelegate().getLocalNightMode());

        RuntimeEnvironment.getApplication().getSharedPreferences("Nightur1", Context.MODE_PRIVATE)
                .edit().putBoolean("lessonur1", false).commit();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, startActivity(Lesson9ur.class).getDelegate().getLocalNightMode());
    }

    @Test
    public void aCourseInTheMoreDialogOpensAWhatsAppChatOrItsStorePage() {
        AppCompatActivity a = startActivity(Lesson2ur.class);
        // Opening the more dialog and choosing a course closes that dialog before anything else
        // happens.
        a.findViewById(R.id.lineMore).performClick();
        Dialog more = latestDialog();
        more.findViewById(R.id.lesson5).performClick();
        assertFalse(more.isShowing());
        // Without the messaging app installed, the course choice shows a toast and opens the app's
        // store page through a market URI.
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.whatsapp", store.getDataString());

        AppCompatActivity h = startActivity(Haroof_K_Makharij.class);
        // Once the app is installed, the same kind of choice from the makharij screen opens a
        // conversation with a jid extra instead.
        installWhatsApp(h);
        h.findViewById(R.id.more_course).performClick();
        tapInLatestDialog(R.id.lesson27);
        Intent chat = shadowOf(h).getNextStartedActivity();
        assertEquals("com.whatsapp.Conversation", chat.getComponent().getClassName());
        assertEquals("923001234567@s.whatsapp.net", chat.getStringExtra("jid"));
    }

    /**
     * Country checkboxes in the picker; all start enabled, and checking one disables the rest.
     */
    private static final int[] COUNTRIES = {R.id.cb1PK, R.id.cb2HInd, R.id.cb3UK, R.id.cb4Usa, R.id.cb5England,
            R.id.cb6Canada, R.id.cb7Australia, R.id.cb8Oman, R.id.cb9Spain, R.id.cb10SaudiArab, R.id.cb11Dubai};
    /**
     * The ten registration fields; agree-to-terms becomes enabled only when all of them hold
     * non-blank text.
     */
    private static final int[] FIELDS = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6, R.id.et7,
            R.id.et8, R.id.et9, R.id.et10};

    /** Department dialog, then the country picker with Pakistan picked; returns the form. */
    private static Dialog registrationForm(AppCompatActivity a) {
        // The department dialog's next button leads to the country picker.
        customActionBarView(a).findViewById(R.id.tvOnlineLDepartment).performClick();
        tapInLatestDialog(R.id.next);
        Dialog countries = latestDialog();
        countries.findViewById(R.id.cb1PK).performClick();
        countries.findViewById(R.id.next).performClick();
        // The picker closes itself when next is tapped, so latestDialog then returns the form.
        assertFalse(countries.isShowing());
        return latestDialog();
    }

    @Test
    public void theDepartmentChainShowsTheFeeOfTheCountryPickedAndSendsTheFormToWhatsApp() {
        AppCompatActivity a = startActivity(Lesson2ur.class);
        customActionBarView(a).findViewById(R.id.tvOnlineLDepartment).performClick();
        Dialog department = latestDialog();
        department.findViewById(R.id.next).performClick();
        assertFalse(department.isShowing());

        Dialog countries = latestDialog();
        View next = countries.findViewById(R.id.next);
        TextView fee = countries.findViewById(R.id.feeDisplayMQ);
        // Next stays disabled until a country is picked.
        assertFalse(next.isEnabled());
        countries.findViewById(R.id.cb3UK).performClick();
        // Picking a country shows that country's fee and enables next.
        assertEquals("5 پاؤنڈ", fee.getText().toString().trim());
        assertTrue(next.isEnabled());
        for (int id : COUNTRIES) {
            // Only the picked box stays enabled, so at most one country can be chosen.
            assertEquals(id == R.id.cb3UK, countries.findViewById(id).isEnabled());
        }
        // Unchecking the country restores the default fee label, disables next and re-enables
        // every box.
        countries.findViewById(R.id.cb3UK).performClick();
        assertEquals("سبق فیس", fee.getText().toString());
        assertFalse(next.isEnabled());
        for (int id : COUNTRIES) {
            assertTrue(countries.findViewById(id).isEnabled());
        }
        countries.findViewById(R.id.cb1PK).performClick();
        assertEquals("400 روپے", fee.getText().toString().trim());
        next.performClick();

        Dialog form = latestDialog();
        CheckBox agree = form.findViewById(R.id.cb1AgreeTerms);
        View send = form.findViewById(R.id.shareWhatsapp);
        // Agree stays disabled until all ten fields are filled, and send stays disabled until
        // agree is checked, which gives a strict fill, agree, send order.
        assertFalse(agree.isEnabled());
        for (int k = 0; k < FIELDS.length; k++) {
            ((EditText) form.findViewById(FIELDS[k])).setText("v" + (k + 1));
        }
        assertTrue(agree.isEnabled());
        assertFalse(send.isEnabled());
        agree.performClick();
        assertTrue(send.isEnabled());
        send.performClick();
        // Sending closes the form.
        assertFalse(form.isShowing());

        Intent message = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, message.getAction());
        assertEquals("com.whatsapp", message.getPackage());
        // The form is sent through a send intent addressed to the messaging app's package, with a
        // fixed jid extra naming the recipient.
        assertEquals("920000000001@s.whatsapp.net", message.getStringExtra("jid"));
        String text = message.getStringExtra(Intent.EXTRA_TEXT);
        // Each form line is a field label, five dots and the typed value, followed by a newline.
        // For example, the first line is the label of tv1 followed by ".....v1" and a newline.
        String first = ((TextView) form.findViewById(R.id.tv1)).getText() + ".....v1\n";
        // The message ends with the last field's line, a blank line and the app signature.
        String last = ((TextView) form.findViewById(R.id.tv10)).getText() + ".....v10\n\n*مدنی قاعدہ پرو*";
        assertTrue(text, text.startsWith(first));
        assertTrue(text, text.endsWith(last));
    }

    @Test
    public void aBlankFieldInTheRegistrationFormIsRejected() {
        Dialog form = registrationForm(startActivity(Lesson5ur.class));
        CheckBox agree = form.findViewById(R.id.cb1AgreeTerms);
        EditText field = form.findViewById(R.id.et3);
        field.setText("Karachi");
        assertTrue(agree.isEnabled());
        // A whitespace-only value counts as blank, so agree is disabled again even though it was
        // enabled a moment before.
        field.setText("   ");
        assertFalse(agree.isEnabled());
        // A blank field gets an inline error on that field and also triggers a toast.
        assertEquals("یہ خانہ خالی مت چھوڑیں!", String.valueOf(field.getError()));
        assertEquals("برائے مہربانی ! اپنی معلومات لکھیں", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Assumes the section starts visible; the first tap on the box must hide it and the second
     * must show it again.
     */
    private static void foldsAndUnfolds(Activity a, int box, int section) {
        View folded = a.findViewById(section);
        a.findViewById(box).performClick();
        assertEquals(View.GONE, folded.getVisibility());
        a.findViewById(box).performClick();
        assertEquals(View.VISIBLE, folded.getVisibility());
    }

    @Test
    public void theHideBoxesFoldAndUnfoldTheirSections() {
        AppCompatActivity a = startActivity(Lesson17ur.class);
        foldsAndUnfolds(a, R.id.upiconMuf, R.id.line);
        foldsAndUnfolds(a, R.id.checkboxlazim, R.id.lineLazim);
        foldsAndUnfolds(startActivity(Haroof_K_Makharij.class), R.id.checkboxShafawiya, R.id.lineShafiwiya);

        AppCompatActivity namaz = startActivity(Lesson23urNamaz.class);
        View card = namaz.findViewById(R.id.cardDueQanoot);
        namaz.findViewById(R.id.checkboxDueQanoot).performClick();
        assertEquals(View.GONE, namaz.findViewById(R.id.lineDueQanoot).getVisibility());
        // Folding the prayer card also changes its bottom margin, to 120 when folded and 5 when
        // unfolded; these are raw layout-param pixel values.
        assertEquals(120, ((LinearLayout.LayoutParams) card.getLayoutParams()).bottomMargin);
        namaz.findViewById(R.id.checkboxDueQanoot).performClick();
        assertEquals(View.VISIBLE, namaz.findViewById(R.id.lineDueQanoot).getVisibility());
        assertEquals(5, ((LinearLayout.LayoutParams) card.getLayoutParams()).bottomMargin);
    }

    @Test
    public void theQuizAndVideoButtonsOpenTheLessonsOwnScreens() {
        // Each row lists a lesson, its expected quiz screen and its expected video screen. A null
        // quiz entry means no activity is started, and a null video entry means the screen has no
        // Video view. Some rows map across languages, such as Lesson14ur opening an English quiz.
        Class<?>[][] screens = {
                {Haroof_K_Makharij.class, QuizActivity.class, null},
                {Lesson2ur.class, QuizActivity_Lesson2ur.class, Lesson2_Youtube.class},
                {Lesson3ur.class, QuizActivity_Lesson3ur.class, Lesson3_Youtube.class},
                {Lesson4ur.class, QuizActivity_Lesson4ur.class, Lesson4_Youtube.class},
                {Lesson5ur.class, QuizActivity_Lesson5ur.class, Lesson5_Youtube.class},
                {Lesson6ur.class, QuizActivity_Lesson6ur.class, Lesson6_Youtube.class},
                {Lesson7ur.class, QuizActivity_Lesson7ur.class, Lesson7_Youtube.class},
                {Lesson8ur.class, QuizActivity_Lesson8ur.class, Lesson8_Youtube.class},
                {Lesson9ur.class, QuizActivity_Lesson9ur.class, Lesson9_Youtube.class},
                {Lesson10ur.class, QuizActivity_Lesson10ur.class, Lesson10_Youtube.class},
                {Lesson12ur.class, null, Lesson12_Youtube.class},
                {Lesson13ur.class, QuizActivity_Lesson13ur.class, Lesson13_Youtube.class},
                {Lesson14ur.class, QuizActivity_Lesson14en.class, Lesson14_Youtube.class},
                {Lesson15ur.class, QuizActivity_Lesson15ur.class, Lesson15_Youtube.class},
                {Lesson17ur.class, QuizActivity_Lesson17ur.class, Lesson17_Youtube.class},
                {Lesson18ur.class, QuizActivity_Lesson18ur.class, Lesson18_Youtube.class},
                {Lesson19ur.class, QuizActivity_Lesson19ur.class, Lesson19_Youtube.class},
                {Lesson20ur.class, QuizActivity_Lesson20ur.class, Lesson20_Youtube.class},
                {Lesson23urNamaz.class, QuizActivity_Lesson22Namazen.class, null}};
        for (Class<?>[] screen : screens) {
            AppCompatActivity a = startActivity(screen[0].asSubclass(AppCompatActivity.class));
            viewWithText(a, "Quiz").performClick();
            // A null quiz expectation is compared directly against the started class name, so it
            // also asserts that nothing was started.
            assertEquals(screen[0].getSimpleName(), screen[1] == null ? null : screen[1].getName(),
                    nextStartedClassName(a));
            if (screen[2] != null) {
                viewWithText(a, "Video").performClick();
                assertEquals(screen[0].getSimpleName(), screen[2].getName(), nextStartedClassName(a));
            } else {
                // An empty search under the decor view proves no view on the screen is labelled
                // Video.
                assertTrue(withText(a.getWindow().getDecorView(), "Video").isEmpty());
            }
        }
    }

    @Test
    public void lesson12HasNoQuizYetSoItsQuizButtonSaysSoAndStopsTheAudio() {
        AppCompatActivity a = startActivity(Lesson12ur.class);
        playAllButton(a).performClick();
        viewWithText(a, "Quiz").performClick();
        // Lesson 12's quiz tap only shows a toast and starts no activity.
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedClassName(a));
        // The tap also stops play-all, so two seconds later clip 1 is still unlit.
        letClipsPlay(2);
        assertFalse(lit(a, taggedView(a, 1)));
    }
}
