/*
 * Exercises the English lesson screens under Robolectric. Every MediaPlayer a screen creates is
 * recorded through a ShadowMediaPlayer create listener, so the tests can tell which raw clip
 * played and in what order, and time is advanced with letClipsPlay or the main looper. Button
 * states are read from background color filters and drawables. Beyond audio, the tests cover the
 * freeze switch, night mode from the shared "Nightur1" flag, the chat and store intents from the
 * more-courses and department dialogs, the section checkboxes, and the quiz and video buttons. The
 * players list is the shared state that clips() and lastClip() read.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_english;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.assertAllClickable;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.backgroundColorFilter;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.backgroundResource;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.colorFilter;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.customActionBarView;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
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
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.viewWithText;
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
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity.QuizActivity_Lesson3ur;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson10en;
import com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.quiz_activity_eng.QuizActivity_Lesson14en;
import com.elvelix.madniqaida.madaniqaidahpro.video_section.Video_Activity_Lesson1;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson21_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson2_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Noon_Qutni_Youtube;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The English lesson screens (quiz_2021/lesson_english), one test a job across the screens. */
@RunWith(RobolectricTestRunner.class)
public class EnglishLessonsTest {

    /**
     * The screens checked by everyScreenOpensAndPlays. Each entry must be an Activity subclass,
     * since it is narrowed with asSubclass before starting.
     */
    private static final Class<?>[] SCREENS = {Haroof_K_Makharij_Eng.class, Lesson1en.class, Lesson2en.class,
            Lesson3en.class, Lesson4en.class, Lesson6en.class, Lesson7en.class, Lesson8en.class, Lesson9en.class,
            Lesson10en.class, Lesson11en.class, Lesson12en.class, Lesson14en.class, Lesson15en.class,
            Lesson16en.class, Lesson17en.class, Lesson18en.class, Lesson19en.class, Lesson20en.class,
            Lesson21en.class, Lesson23enNamaz.class};

    /** Every player the screens create, in order. */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void audio() {
        playableAudio();
        // Registered anew before each test. JUnit creates a new test instance each time, so
        // players starts empty and grows in creation order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** The clips loaded so far, in order. */
    private List<Integer> clips() {
        // Collects the source resource of every player created so far, including players already
        // stopped or released.
        List<Integer> clips = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            clips.add(player.getSourceResId());
        }
        return clips;
    }

    /**
     * Returns the source resource of the newest player. It throws if no player has been created
     * yet.
     */
    private int lastClip() {
        return players.get(players.size() - 1).getSourceResId();
    }

    /**
     * A white MULTIPLY filter leaves colors as they are. A button that has finished playing
     * carries this filter rather than none, and PorterDuffColorFilter compares by color and mode,
     * so equals works here.
     */
    private static final ColorFilter UNLIT = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

    @Test
    public void playPauseRunsTheClipsInOrderLightingTheButtonThatPlays() {
        Lesson20en screen = startActivity(Lesson20en.class);
        ImageView play = playAllButton(screen);
        // The lit color is built from the screen's own color resource, so the comparison holds
        // whatever that color is.
        ColorFilter playing = colorFilter(screen, R.color.startplayingolor, PorterDuff.Mode.MULTIPLY);

        play.performClick();
        // Starting play-all switches the icon to pause, loads t001 and lights tag 0. Tag 1 has
        // never been touched, so its filter is still null.
        assertEquals(R.drawable.pause, imageResource(play));
        assertEquals(R.raw.t001, lastClip());
        assertEquals(playing, backgroundColorFilter(taggedView(screen, 0)));
        assertNull(backgroundColorFilter(taggedView(screen, 1)));

        // When one clip ends the next one loads. The previous button falls back to UNLIT and the
        // new one is lit.
        letClipsPlay(1);
        assertEquals(R.raw.t002, lastClip());
        assertEquals(UNLIT, backgroundColorFilter(taggedView(screen, 0)));
        assertEquals(playing, backgroundColorFilter(taggedView(screen, 1)));

        // the last of the 15 clips, then round to the first again
        letClipsPlay(13);
        assertEquals(R.raw.t015, lastClip());
        assertEquals(playing, backgroundColorFilter(taggedView(screen, 14)));
        letClipsPlay(1);
        assertEquals(R.raw.t001, lastClip());
        assertEquals(playing, backgroundColorFilter(taggedView(screen, 0)));

        play.performClick();
        assertEquals(R.drawable.play, imageResource(play));
        // After pause, letting five clip-lengths pass creates no new player.
        int loaded = players.size();
        letClipsPlay(5);
        assertEquals(loaded, players.size());
    }

    @Test
    public void aTapPlaysThatClipAloneAndAnotherTapWaitsForItsEnd() {
        Lesson2en screen = startActivity(Lesson2en.class);
        // Play-all is running when tag 5 is tapped. Tags are zero-based, so tag 5 plays the sixth
        // clip, b006.
        playAllButton(screen).performClick();
        View fifth = taggedView(screen, 5);

        fifth.performClick();
        assertEquals(R.raw.b006, lastClip());
        assertEquals(colorFilter(screen, R.color.singleplaycolor, PorterDuff.Mode.MULTIPLY),
                backgroundColorFilter(fifth));
        // The tap ended the play-all player rather than letting it run alongside.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        // while that clip plays, a tap elsewhere does nothing
        taggedView(screen, 6).performClick();
        assertEquals(R.raw.b006, lastClip());
        assertNull(backgroundColorFilter(taggedView(screen, 6)));

        // Once b006 ends, the tapped button returns to UNLIT and play-all does not resume: only
        // b001 and b006 were ever loaded. A tap on tag 6 now plays b007.
        letClipsPlay(1);
        assertEquals(UNLIT, backgroundColorFilter(fifth));
        assertEquals(Arrays.asList(R.raw.b001, R.raw.b006), clips());
        taggedView(screen, 6).performClick();
        assertEquals(R.raw.b007, lastClip());
    }

    @Test
    public void aButtonTaggedPastTheLastClipSaysAudioNotExist() {
        Lesson23enNamaz screen = startActivity(Lesson23enNamaz.class);
        // The button a028 is tagged beyond the screen's clip list, so it shows a toast and creates
        // no player.
        screen.findViewById(R.id.a028).performClick();
        assertEquals("Audio not exist", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());
    }

    @Test
    public void theHeaderRowsPlayAllOrTheShortList() {
        Lesson2en screen = startActivity(Lesson2en.class);
        View line = screen.findViewById(R.id.line);
        // Tapping the "Play all" header turns it red, hides the line view and starts at b001.
        TextView all = viewWithText(screen, "Play all");
        all.performClick();
        assertEquals(Color.RED, ((ColorDrawable) all.getBackground()).getColor());
        assertEquals(View.GONE, line.getVisibility());
        assertEquals(R.raw.b001, lastClip());
        // A second tap stops it and restores the line drawable. Letting three clip-lengths pass
        // then loads nothing new.
        all.performClick();
        assertEquals(R.drawable.line, backgroundResource(all));
        letClipsPlay(3);
        assertEquals(Arrays.asList(R.raw.b001), clips());

        // the second header row loops over the three clips of raws2
        players.clear();
        screen = startActivity(Lesson2en.class);
        TextView shortList = viewWithText(screen, "Play the first clips");
        shortList.performClick();
        assertEquals(Color.RED, ((ColorDrawable) shortList.getBackground()).getColor());
        letClipsPlay(3);
        // The short list has three clips and then wraps: one start plus three endings gives b002,
        // b003, b004, b002.
        assertEquals(Arrays.asList(R.raw.b002, R.raw.b003, R.raw.b004, R.raw.b002), clips());
        // This loop lights tag 1 with a primaryGreen SRC_IN filter rather than the play-all color,
        // and leaves tag 0 untouched.
        assertEquals(colorFilter(screen, R.color.primaryGreen, PorterDuff.Mode.SRC_IN),
                backgroundColorFilter(taggedView(screen, 1)));
        assertNull(backgroundColorFilter(taggedView(screen, 0)));
    }

    @Test
    public void aRowRunsItsSequenceLightingTheButtonOfEachClip() {
        Lesson2en screen = startActivity(Lesson2en.class);
        TextView r2 = screen.findViewById(R.id.r2);
        View line = screen.findViewById(R.id.line);
        // Row r2 plays b002 to b004 once. While it runs, the row shows btnclick and the line view
        // is hidden.
        r2.performClick();
        assertEquals(R.drawable.btnclick, backgroundResource(r2));
        assertEquals(View.GONE, line.getVisibility());
        // The button of the clip now playing shows buttoncolor, and it returns to button when its
        // clip ends.
        assertEquals(R.drawable.buttoncolor, backgroundResource(screen.findViewById(R.id.b002)));
        letClipsPlay(1);
        assertEquals(R.drawable.button, backgroundResource(screen.findViewById(R.id.b002)));
        assertEquals(R.drawable.buttoncolor, backgroundResource(screen.findViewById(R.id.b003)));
        // 2.5 seconds of main-looper time finish the sequence. It stops after b004 without
        // wrapping, and then the row and the line are restored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(Arrays.asList(R.raw.b002, R.raw.b003, R.raw.b004), clips());
        assertEquals(R.drawable.button, backgroundResource(screen.findViewById(R.id.b004)));
        assertEquals(R.drawable.line, backgroundResource(r2));
        assertEquals(View.VISIBLE, line.getVisibility());

        // Makharij: each Shafawiya row lights the button that plays the same clip when tapped
        Haroof_K_Makharij_Eng makharij = startActivity(Haroof_K_Makharij_Eng.class);
        for (int rowId : new int[]{R.id.mShafawiya_r1, R.id.mShafawiya_r2}) {
            makharij.findViewById(rowId).performClick();
            int rowClip = lastClip();
            View lit = null;
            for (int tag = 0; tag < 31; tag++) {
                View button = taggedView(makharij, tag);
                if (backgroundResource(button) == R.drawable.bg_button_makhrij_click) {
                    lit = button;
                }
            }
            // The row's clip is let finish first, because a tap made while a clip plays is
            // ignored.
            letClipsPlay(1);
            lit.performClick();
            assertEquals(rowClip, lastClip());
            letClipsPlay(1);
        }
    }

    @Test
    public void freezeMakesTheLessonUntappableUntilItIsSwitchedOff() {
        Lesson3en screen = startActivity(Lesson3en.class);
        // The freeze switch is a CheckBox inside the custom action-bar view, not in the content
        // layout.
        CheckBox freeze = customActionBarView(screen).findViewById(R.id.switchAB);

        freeze.performClick();
        assertEquals("Freeze On", ShadowToast.getTextOfLatestToast());
        assertEquals("Freeze On", freeze.getText().toString());
        // While freeze is on, no view under either container is clickable. Turning it off makes
        // them all clickable again.
        assertAllClickable(screen.findViewById(R.id.fullLine), false);
        assertAllClickable(screen.findViewById(R.id.lineBottom), false);

        freeze.performClick();
        assertEquals("Freeze Off", ShadowToast.getTextOfLatestToast());
        assertAllClickable(screen.findViewById(R.id.fullLine), true);
        assertAllClickable(screen.findViewById(R.id.lineBottom), true);
    }

    @Test
    public void nightModeFollowsTheStoredSetting() {
        Lesson4en day = startActivity(Lesson4en.class);
        // With no stored flag the lesson stays in day mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, day.getDelegate().getLocalNightMode());

        // commit() writes at once, so the next screen started reads the flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("Nightur1", Context.MODE_PRIVATE)
                .edit().putBoolean("lessonur1", true).commit();
        Lesson4en night = startActivity(Lesson4en.class);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, night.getDelegate().getLocalNightMode());
    }

    @Test
    public void moreCoursesOpenTheChatOrElseTheStore() {
        Lesson6en screen = startActivity(Lesson6en.class);
        // lineMore opens the course dialog. Without the chat app installed, a tap closes the
        // dialog, shows a toast and opens the app's store page instead.
        screen.findViewById(R.id.lineMore).performClick();
        Dialog more = latestDialog();
        more.findViewById(R.id.lesson1).performClick();
        assertFalse(more.isShowing());
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://details?id=com.whatsapp", store.getDataString());

        // With the app installed, the dialog's lesson24 item opens its Conversation component and
        // passes the contact in the "jid" extra.
        installWhatsApp(screen);
        screen.findViewById(R.id.lineMore).performClick();
        tapInLatestDialog(R.id.lesson24);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp.Conversation", chat.getComponent().getClassName());
        assertEquals("920000000001@s.whatsapp.net", chat.getStringExtra("jid"));
    }

    @Test
    public void theDepartmentChainTakesACountryAndAFilledFormToWhatsApp() {
        Lesson3en screen = startActivity(Lesson3en.class);
        // The department link opens a chain of dialogs: an intro dialog answered with "Next", then
        // a country dialog, then the form.
        customActionBarView(screen).findViewById(R.id.tvOnlineLDepartment).performClick();
        tapInLatestDialog("Next");

        Dialog countries = latestDialog();
        CheckBox usa = countries.findViewById(R.id.cb4Usa);
        View next = countries.findViewById(R.id.next);
        TextView fee = countries.findViewById(R.id.feeDisplayMQ);
        assertFalse(next.isEnabled());
        // Checking USA shows its fee, enables Next and disables the other country boxes.
        // Unchecking it restores "Lesson Fee" and reverses both, so it is checked again before
        // Next.
        usa.performClick();
        assertEquals("5 Dollar", fee.getText().toString());
        assertTrue(next.isEnabled());
        assertFalse(countries.findViewById(R.id.cb1PK).isEnabled());
        assertFalse(countries.findViewById(R.id.cb11Dubai).isEnabled());
        usa.performClick();
        assertEquals("Lesson Fee", fee.getText().toString());
        assertFalse(next.isEnabled());
        assertTrue(countries.findViewById(R.id.cb1PK).isEnabled());
        usa.performClick();
        next.performClick();
        // idle() lets the country dialog close and the form dialog show.
        idle();
        assertFalse(countries.isShowing());

        Dialog form = latestDialog();
        CheckBox agree = form.findViewById(R.id.cb1AgreeTerms);
        View send = form.findViewById(R.id.shareWhatsapp);
        EditText name = form.findViewById(R.id.et1);
        // Text of spaces only counts as blank: the field shows an error, a toast appears and the
        // agree box stays disabled.
        name.setText("   ");
        assertFalse(agree.isEnabled());
        assertEquals("This field cannot be blank", String.valueOf(name.getError()));
        assertEquals("Please! enter your details", ShadowToast.getTextOfLatestToast());

        int[] fields = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6, R.id.et7, R.id.et8, R.id.et9,
                R.id.et10};
        // The fields are filled with "v1" to "v10". The agree box is enabled only once all ten
        // hold text, and send only after agree is checked.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText("v" + (i + 1));
        }
        assertTrue(agree.isEnabled());
        assertFalse(send.isEnabled());
        agree.performClick();
        assertTrue(send.isEnabled());
        send.performClick();

        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("920000000002@s.whatsapp.net", sent.getStringExtra("jid"));
        String label1 = textOf(form, R.id.tv1);
        String label10 = textOf(form, R.id.tv10);
        // The message has one line per field, made of label, five dots and value, each ending in a
        // newline, followed by a blank line and a bold trailer. For example, it starts with label1
        // + ".....v1\n".
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(label1 + ".....v1\n"));
        assertTrue(text, text.endsWith(label10 + ".....v10\n\n*Madani Qaidah Pro*"));
        assertFalse(form.isShowing());
    }

    @Test
    public void sectionCheckboxesHideAndShowTheirPart() {
        Lesson16en screen = startActivity(Lesson16en.class);
        CheckBox arzi = screen.findViewById(R.id.checkboxArzi);
        View part = screen.findViewById(R.id.lineArziharkat);
        View card = screen.findViewById(R.id.cardArziharkat);
        // Hiding the Arzi part sets the card's bottom margin to 120, and showing it again sets the
        // margin back to 5.
        arzi.performClick();
        assertEquals(View.GONE, part.getVisibility());
        assertEquals(120, ((LinearLayout.LayoutParams) card.getLayoutParams()).bottomMargin);
        arzi.performClick();
        assertEquals(View.VISIBLE, part.getVisibility());
        assertEquals(5, ((LinearLayout.LayoutParams) card.getLayoutParams()).bottomMargin);

        Lesson23enNamaz namaz = startActivity(Lesson23enNamaz.class);
        namaz.findViewById(R.id.checkboxFatiha).performClick();
        assertEquals(View.GONE, namaz.findViewById(R.id.lineFatiha).getVisibility());
        namaz.findViewById(R.id.checkboxFatiha).performClick();
        assertEquals(View.VISIBLE, namaz.findViewById(R.id.lineFatiha).getVisibility());

        // the lesson title card
        namaz.findViewById(R.id.upiconMuf).performClick();
        // Tapping upiconMuf on the title card hides the line view, and a second tap shows it
        // again.
        assertEquals(View.GONE, namaz.findViewById(R.id.line).getVisibility());
        namaz.findViewById(R.id.upiconMuf).performClick();
        assertEquals(View.VISIBLE, namaz.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void theQuizButtonOpensTheLessonsQuiz() {
        Lesson14en lesson14 = startActivity(Lesson14en.class);
        // Each lesson's Quiz button starts a fixed quiz class. Lesson3en starts
        // QuizActivity_Lesson3ur, and the Makharij screen starts the plain QuizActivity.
        viewWithText(lesson14, "Quiz").performClick();
        assertEquals(QuizActivity_Lesson14en.class.getName(), nextStartedClassName(lesson14));

        Lesson10en lesson10 = startActivity(Lesson10en.class);
        viewWithText(lesson10, "Quiz").performClick();
        assertEquals(QuizActivity_Lesson10en.class.getName(), nextStartedClassName(lesson10));

        Lesson3en lesson3 = startActivity(Lesson3en.class);
        viewWithText(lesson3, "Quiz").performClick();
        assertEquals(QuizActivity_Lesson3ur.class.getName(), nextStartedClassName(lesson3));

        Haroof_K_Makharij_Eng makharij = startActivity(Haroof_K_Makharij_Eng.class);
        viewWithText(makharij, "Quiz").performClick();
        assertEquals(QuizActivity.class.getName(), nextStartedClassName(makharij));

        // no lesson-12 quiz: a notice, and play-all stops
        Lesson12en lesson12 = startActivity(Lesson12en.class);
        // Play-all is started before Quiz is tapped. The "Coming Soon..." path must also stop the
        // audio, so that three clip-lengths later no new player exists.
        playAllButton(lesson12).performClick();
        viewWithText(lesson12, "Quiz").performClick();
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedClassName(lesson12));
        int loaded = players.size();
        letClipsPlay(3);
        assertEquals(loaded, players.size());
    }

    @Test
    public void theVideoButtonsOpenTheLessonsVideos() {
        Lesson2en lesson2 = startActivity(Lesson2en.class);
        // The Video button starts a per-lesson video screen, and Lesson 21 has a second button for
        // its Noon Qutni video.
        viewWithText(lesson2, "Video").performClick();
        assertEquals(Lesson2_Youtube.class.getName(), nextStartedClassName(lesson2));

        Lesson21en lesson21 = startActivity(Lesson21en.class);
        viewWithText(lesson21, "Video").performClick();
        assertEquals(Lesson21_Youtube.class.getName(), nextStartedClassName(lesson21));
        viewWithText(lesson21, "Noon Qutni video").performClick();
        assertEquals(Noon_Qutni_Youtube.class.getName(), nextStartedClassName(lesson21));

        Lesson1en lesson1 = startActivity(Lesson1en.class);
        viewWithText(lesson1, "Video").performClick();
        assertEquals(Video_Activity_Lesson1.class.getName(), nextStartedClassName(lesson1));
    }

    /** Each screen opens, plays all from its first button and plays a tapped button. */
    @Test
    public void everyScreenOpensAndPlays() {
        // For each screen: play-all lights tag 0, a second click stops it, and a tap on tag 1
        // lights it with the single-play color. The simple name is the assertion message, so a
        // failure names the screen.
        for (Class<?> screenClass : SCREENS) {
            Activity screen = startActivity(screenClass.asSubclass(Activity.class));
            String name = screenClass.getSimpleName();
            playAllButton(screen).performClick();
            assertEquals(name, colorFilter(screen, R.color.startplayingolor, PorterDuff.Mode.MULTIPLY),
                    backgroundColorFilter(taggedView(screen, 0)));
            playAllButton(screen).performClick();
            taggedView(screen, 1).performClick();
            assertEquals(name, colorFilter(screen, R.color.singleplaycolor, PorterDuff.Mode.MULTIPLY),
                    backgroundColorFilter(taggedView(screen, 1)));
            // Lets the tapped clip end before the next screen starts.
            letClipsPlay(1);
        }
    }

    @Test
    public void playAllPlaysAgainAfterAStop() {
        Lesson10en screen = startActivity(Lesson10en.class);
        ImageView play = playAllButton(screen);
        play.performClick();
        // as on a device, a player cannot start again once stopped
        players.get(0).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // Stop, then start again. Starting again must use a new player, so the newest one holds
        // j001 and is STARTED.
        play.performClick();
        play.performClick();
        assertEquals(R.raw.j001, lastClip());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }

    @Test
    public void aSecondTapOnAPlayingRowStopsIt() {
        Lesson10en screen = startActivity(Lesson10en.class);
        View row = screen.findViewById(R.id.r2);
        // The second tap on the same row must leave no player in the STARTED state.
        row.performClick();
        row.performClick();
        for (ShadowMediaPlayer player : players) {
            assertFalse(player.getState() == ShadowMediaPlayer.State.STARTED);
        }
    }

    @Test
    public void theSecondLoopLightsTheButtonOfTheClipThatPlays() {
        Lesson12en screen = startActivity(Lesson12en.class);
        viewWithText(screen, "Play the first clips").performClick();
        // Six clip endings bring the loop to l022, and the button lit is the one tagged 21, the
        // button for that clip.
        letClipsPlay(6);
        assertEquals(R.raw.l022, lastClip());
        assertEquals(colorFilter(screen, R.color.primaryGreen, PorterDuff.Mode.SRC_IN),
                backgroundColorFilter(taggedView(screen, 21)));
    }
}
