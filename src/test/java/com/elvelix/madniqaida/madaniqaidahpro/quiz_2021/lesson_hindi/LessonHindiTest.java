/*
 * Exercises the Hindi lesson screens: clip playback and highlighting, header-row and row playback,
 * single-clip taps, freeze mode, night mode, the course and department dialogs that hand off to
 * WhatsApp, section toggles, and the quiz and video buttons. Playback is observed through the
 * background tint or drawable of the clip buttons, which are found by tag index. letClipsPlay
 * advances the media players so clips finish one at a time. Dialogs are driven through the most
 * recently shown dialog, and started intents are read back from the activity's shadow.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi;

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
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.taggedView;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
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
import androidx.cardview.widget.CardView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.video_section.Video_Activity_Lesson1;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Lesson5_Youtube;
import com.elvelix.madniqaida.madaniqaidahpro.youtube.Noon_Qutni_Youtube;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LessonHindiTest {

    /**
     * Opaque ARGB tint on a button while its clip plays in a run; it is compared against a
     * MULTIPLY filter.
     */
    private static final int PLAYING = 0xFFE65100;  // R.color.startplayingolor
    /**
     * Tint for a clip played on its own by tapping it.
     */
    private static final int SINGLE = 0xFF0277BD;   // R.color.singleplaycolor

    @Before
    public void audio() {
        playableAudio();
    }

    /**
     * True when the background carries a MULTIPLY filter of exactly this colour.
     * PorterDuffColorFilter equality compares both colour and mode, so the same colour in another
     * mode does not match.
     */
    private static boolean tinted(View button, int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY).equals(backgroundColorFilter(button));
    }

    /** The play/pause image, found by the icon it shows. */
    private static ImageView playPause(Activity lesson) {
        // Tries the play icon first, then the pause icon, so the control is found whether or not
        // playback is running; the result is null if neither icon is shown.
        ImageView found = find(lesson.getWindow().getDecorView(), R.drawable.play);
        return found != null ? found : find(lesson.getWindow().getDecorView(), R.drawable.pause);
    }

    /**
     * Depth-first search of the view tree for the first ImageView whose drawable was created from
     * the given resource id. Views with no drawable are skipped, and null means nothing matched
     * anywhere below v.
     */
    private static ImageView find(View v, int icon) {
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == icon) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = find(((ViewGroup) v).getChildAt(i), icon);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks the first view under the decor view that shows this text, then idles the main looper
     * so posted work such as toasts or started activities has run before any assertion.
     */
    private static void tap(Activity lesson, String text) {
        withText(lesson.getWindow().getDecorView(), text).get(0).performClick();
        idle();
    }

    @Test
    public void everyScreenPlaysAllItsClipsInOrderAndStartsAgain() {
        // Insertion-ordered, so screens run in a fixed order and a failure names the first screen
        // that breaks; each value is that screen's clip count.
        Map<Class<? extends AppCompatActivity>, Integer> clipsOf = new LinkedHashMap<>();
        clipsOf.put(Lesson1Hindi.class, 29);
        clipsOf.put(Lesson2Hindi.class, 132);
        clipsOf.put(Lesson3Hindi.class, 87);
        clipsOf.put(Lesson4Hindi.class, 84);
        clipsOf.put(Lesson5Hindi.class, 84);
        clipsOf.put(Lesson7Hindi.class, 84);
        clipsOf.put(Lesson8Hindi.class, 84);
        clipsOf.put(Lesson9Hindi.class, 56);
        clipsOf.put(Lesson11Hindi.class, 144);
        clipsOf.put(Lesson12Hindi.class, 79);
        clipsOf.put(Lesson13Hindi.class, 154);
        clipsOf.put(Lesson15Hindi.class, 24);
        clipsOf.put(Lesson17Hindi.class, 34);
        clipsOf.put(Lesson18Hindi.class, 16);
        clipsOf.put(Lesson19Hindi.class, 31);
        clipsOf.put(Lesson20Hindi.class, 15);
        clipsOf.put(Lesson21Hindi.class, 44);
        clipsOf.put(Lesson23HindiNamaz.class, 33);
        for (Map.Entry<Class<? extends AppCompatActivity>, Integer> e : clipsOf.entrySet()) {
            AppCompatActivity lesson = startActivity(e.getKey());
            String name = e.getKey().getSimpleName();
            // Starting a run lights clip 0; count - 1 completions move the light to the last clip,
            // and one more wraps it back to 0. For example, on Lesson15Hindi with 24 clips, tag 23
            // is lit after 23 completions and tag 0 after the 24th.
            playPause(lesson).performClick();
            assertTrue(name, tinted(taggedView(lesson, 0), PLAYING));
            letClipsPlay(e.getValue() - 1);
            assertTrue(name + " reaches its last clip", tinted(taggedView(lesson, e.getValue() - 1), PLAYING));
            letClipsPlay(1);
            assertTrue(name + " starts again", tinted(taggedView(lesson, 0), PLAYING));
            // A toast reading Button is null would mean a clip had no button to light.
            assertFalse(name, "Button is null".equals(ShadowToast.getTextOfLatestToast()));
            lesson.finish();
        }
    }

    @Test
    public void playPauseMovesTheHighlightAlongAndStops() {
        Lesson2Hindi lesson = startActivity(Lesson2Hindi.class);
        ImageView play = playPause(lesson);
        // Play swaps the icon to pause and tints clip 0 only.
        play.performClick();
        assertEquals(R.drawable.pause, imageResource(play));
        assertTrue(tinted(taggedView(lesson, 0), PLAYING));
        assertFalse(tinted(taggedView(lesson, 1), PLAYING));

        // When one clip finishes, its button goes back to a white tint and the next button takes
        // the playing tint.
        letClipsPlay(1);
        assertTrue(tinted(taggedView(lesson, 0), Color.WHITE));
        assertTrue(tinted(taggedView(lesson, 1), PLAYING));

        // Pausing on clip 1 and then letting three more clips play must leave the light where it
        // was.
        play.performClick();
        assertEquals(R.drawable.play, imageResource(play));
        letClipsPlay(3);
        assertTrue("stopped on clip 2", tinted(taggedView(lesson, 1), PLAYING));
        assertFalse(tinted(taggedView(lesson, 2), PLAYING));
    }

    @Test
    public void aStoppedRunPlaysAgainAndASecondRowTapStopsTheRow() {
        // Records every MediaPlayer the screen creates, in creation order, so the test can check
        // which instance plays or ends.
        List<MediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
        Lesson11Hindi lesson = startActivity(Lesson11Hindi.class);
        ImageView play = playPause(lesson);
        // Play and then stop; the third click must create exactly one new player and start it.
        play.performClick();
        play.performClick();
        int before = made.size();
        play.performClick(); // a stopped player cannot start again without prepare()
        assertEquals(before + 1, made.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(made.get(before)).getState());
        play.performClick();

        TextView r2 = lesson.findViewById(R.id.r2);
        // The first row tap plays through the most recently created player. A second tap on the
        // same row must release that player, leaving it in the END state.
        r2.performClick();
        MediaPlayer row = made.get(made.size() - 1);
        r2.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(row).getState());
    }

    @Test
    public void tappingAClipPlaysItAlone() {
        Lesson23HindiNamaz namaz = startActivity(Lesson23HindiNamaz.class);
        TextView sana = (TextView) taggedView(namaz, 1);
        assertEquals("sana", sana.getText().toString());
        // A single tap tints only that clip with SINGLE, and when the clip finishes the tint
        // returns to white instead of moving on.
        sana.performClick();
        assertTrue(tinted(sana, SINGLE));
        assertFalse(tinted(taggedView(namaz, 2), SINGLE));
        letClipsPlay(1);
        assertTrue(tinted(sana, Color.WHITE));
    }

    @Test
    public void aTagPastTheLastClipSaysAudioNotExist() {
        Lesson15Hindi lesson = startActivity(Lesson15Hindi.class);
        // Tag 24 on a 24-clip screen, whose tags run 0 to 23, is one past the end; singlePlay is
        // called directly with it and must answer with a toast.
        ImageButton beyond = new ImageButton(lesson);
        beyond.setTag("24");
        lesson.singlePlay(beyond);
        assertEquals("Audio not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headerRowsPlayAllAndRowsRunTheirSequenceOnTheirButtons() {
        Lesson2Hindi lesson = startActivity(Lesson2Hindi.class);
        TextView r1 = lesson.findViewById(R.id.r1);
        // Tapping a header row plays all clips: the row turns red, the line view is hidden and
        // clip 0 lights up. A second tap restores the row's line background.
        r1.performClick();
        assertEquals(Color.RED, ((ColorDrawable) r1.getBackground()).getColor());
        assertEquals(View.GONE, lesson.findViewById(R.id.line).getVisibility());
        assertTrue(tinted(taggedView(lesson, 0), PLAYING));
        r1.performClick();
        assertEquals(R.drawable.line, backgroundResource(r1));

        TextView rT1 = lesson.findViewById(R.id.rT1);
        // The rT1 header starts another run whose first lit clip is tag 1, tinted with its own
        // green shade.
        rT1.performClick();
        assertEquals(Color.RED, ((ColorDrawable) rT1.getBackground()).getColor());
        assertTrue(tinted(taggedView(lesson, 1), 0xFFBFFEB7));
        rT1.performClick();

        // row 2 reads b002, b003, b004 (clips 2 to 4) one after another
        lesson.findViewById(R.id.r2).performClick();
        View b002 = lesson.findViewById(R.id.b002);
        // Buttons in a row keep their clip tags, so b002 is tag 1; the lit button uses the
        // buttoncolor drawable instead of a tint.
        assertEquals("1", b002.getTag());
        assertEquals(R.drawable.buttoncolor, backgroundResource(b002));
        letClipsPlay(1);
        assertEquals(R.drawable.button, backgroundResource(b002));
        assertEquals(R.drawable.buttoncolor, backgroundResource(lesson.findViewById(R.id.b003)));
        // After the remaining two clips the row ends, and both its background and the line view
        // are restored.
        letClipsPlay(2);
        assertEquals(R.drawable.line, backgroundResource(lesson.findViewById(R.id.r2)));
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void freezeMakesTheLessonUnclickableAndUnfreezeClickableAgain() {
        Lesson21Hindi lesson = startActivity(Lesson21Hindi.class);
        // The freeze switch sits in the custom action bar view, not in the content layout.
        CheckBox freeze = customActionBarView(lesson).findViewById(R.id.switchAB);
        View top = lesson.findViewById(R.id.rule1);
        View bottom = taggedView(lesson, 43);
        // The last clip button (tag 43 of 44) is two levels inside lineBottom, so the checks below
        // reach the far end of the layout.
        assertTrue(lesson.findViewById(R.id.lineBottom) == bottom.getParent().getParent());

        freeze.performClick();
        assertEquals("Freeze On", ShadowToast.getTextOfLatestToast());
        assertEquals("Freeze On", freeze.getText().toString());
        // Freezing makes both the first rule and the last button unclickable, and unfreezing
        // restores both.
        assertFalse(top.isClickable());
        assertFalse(bottom.isClickable());

        freeze.performClick();
        assertEquals("Freeze Off", ShadowToast.getTextOfLatestToast());
        assertTrue(top.isClickable());
        assertTrue(bottom.isClickable());
    }

    @Test
    public void nightModeFollowsTheSavedSetting() {
        // With no saved value the screen forces day mode; saving true under this preferences file
        // and key makes the next screen start in night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, startActivity(Lesson9Hindi.class).getDelegate().getLocalNightMode());
        RuntimeEnvironment.getApplication().getSharedPreferences("Nightur1", Context.MODE_PRIVATE)
                .edit().putBoolean("lessonur1", true).commit();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, startActivity(Lesson9Hindi.class).getDelegate().getLocalNightMode());
    }

    @Test
    public void moreCoursesOpensTheWhatsAppChat() {
        Lesson12Hindi lesson = startActivity(Lesson12Hindi.class);
        // WhatsApp is installed first so that the chat intent resolves.
        installWhatsApp(lesson);
        lesson.findViewById(R.id.lineMore).performClick();
        idle();
        // The dialog is kept so the test can check that it is dismissed once a course is picked.
        Dialog courses = latestDialog();
        tapInLatestDialog(R.id.lesson3);
        Intent chat = shadowOf(lesson).getNextStartedActivity();
        assertEquals("com.whatsapp.Conversation", chat.getComponent().getClassName());
        assertEquals("920000000001@s.whatsapp.net", chat.getStringExtra("jid"));
        assertFalse(courses.isShowing());
    }

    @Test
    public void departmentChainSendsTheFormForThePickedCountryToWhatsApp() {
        Lesson20Hindi lesson = startActivity(Lesson20Hindi.class);
        // The department chain is an intro dialog, then a country dialog, then a form dialog, each
        // reached through Next.
        customActionBarView(lesson).findViewById(R.id.tvOnlineLDepartment).performClick();
        idle();
        tapInLatestDialog("Next");

        Dialog countries = latestDialog();
        Button next = latestDialog().findViewById(R.id.next);
        // Next stays disabled until a country is checked. Checking India shows its fee and
        // disables other country boxes, such as Pakistan and Dubai.
        assertFalse(next.isEnabled());
        ((CheckBox) latestDialog().findViewById(R.id.cb2HInd)).setChecked(true);
        assertEquals("200 INR", textOf(latestDialog(), R.id.feeDisplayMQ));
        assertTrue(next.isEnabled());
        assertFalse(latestDialog().findViewById(R.id.cb1PK).isEnabled());
        assertFalse(latestDialog().findViewById(R.id.cb11Dubai).isEnabled());
        next.performClick();
        idle();
        // Moving on dismisses the country dialog.
        assertFalse(countries.isShowing());

        EditText name = latestDialog().findViewById(R.id.et1);
        CheckBox agree = latestDialog().findViewById(R.id.cb1AgreeTerms);
        Button send = latestDialog().findViewById(R.id.shareWhatsapp);
        // The agree box stays disabled until the name field has text, and send stays disabled
        // until agree is checked.
        assertFalse(agree.isEnabled());
        name.setText("Ali");
        assertTrue(agree.isEnabled());
        agree.setChecked(true);
        assertTrue(send.isEnabled());
        send.performClick();
        idle();

        Intent sent = shadowOf(lesson).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The shared text starts with the student name line and ends with the app name marker.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Student name.....Ali\n"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("*Madani Qaidah Pro*"));
    }

    @Test
    public void departmentFormRejectsABlankField() {
        Lesson20Hindi lesson = startActivity(Lesson20Hindi.class);
        customActionBarView(lesson).findViewById(R.id.tvOnlineLDepartment).performClick();
        idle();
        tapInLatestDialog("Next");
        ((CheckBox) latestDialog().findViewById(R.id.cb1PK)).setChecked(true);
        // The Pakistan fee text carries a trailing space, and the exact comparison keeps it.
        assertEquals("400 PKR ", textOf(latestDialog(), R.id.feeDisplayMQ));
        tapInLatestDialog("Next");

        EditText city = latestDialog().findViewById(R.id.et8);
        CheckBox agree = latestDialog().findViewById(R.id.cb1AgreeTerms);
        // Typing and then blanking the city field checks validation on each change. Whitespace
        // alone counts as blank: it sets an error on the field, shows a toast and keeps agree and
        // send disabled.
        city.setText("Delhi");
        city.setText("  ");
        assertFalse(agree.isEnabled());
        assertEquals("This field cannot be blank", city.getError().toString());
        assertEquals("Please! enter your details", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog().findViewById(R.id.shareWhatsapp).isEnabled());
    }

    @Test
    public void sectionCheckboxesHideAndShowTheirSections() {
        Lesson23HindiNamaz namaz = startActivity(Lesson23HindiNamaz.class);
        // Each section checkbox toggles its section between GONE and VISIBLE.
        namaz.findViewById(R.id.checkboxFatiha).performClick();
        assertEquals(View.GONE, namaz.findViewById(R.id.lineFatiha).getVisibility());
        namaz.findViewById(R.id.checkboxFatiha).performClick();
        assertEquals(View.VISIBLE, namaz.findViewById(R.id.lineFatiha).getVisibility());

        namaz.findViewById(R.id.checkboxDueQanoot).performClick();
        assertEquals(View.GONE, namaz.findViewById(R.id.lineDueQanoot).getVisibility());
        CardView card = namaz.findViewById(R.id.cardDueQanoot);
        // Hiding the Qunoot section also leaves its card with a 120 px bottom margin.
        assertEquals(120, ((LinearLayout.LayoutParams) card.getLayoutParams()).bottomMargin);
    }

    @Test
    public void quizButtonSaysComingSoon() {
        Lesson7Hindi lesson = startActivity(Lesson7Hindi.class);
        // Here Quiz only shows a toast and starts no activity.
        tap(lesson, "Quiz");
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lesson).getNextStartedActivity());
    }

    @Test
    public void videoButtonsOpenTheLessonsVideos() {
        // Lesson 1 opens the local video screen, while Lesson 5 and the Noon Kutni button on
        // Lesson 21 open their own video screens.
        Lesson1Hindi first = startActivity(Lesson1Hindi.class);
        tap(first, "Video");
        assertEquals(Video_Activity_Lesson1.class.getName(), nextStartedClassName(first));

        Lesson5Hindi fifth = startActivity(Lesson5Hindi.class);
        tap(fifth, "Video");
        assertEquals(Lesson5_Youtube.class.getName(), nextStartedClassName(fifth));

        Lesson21Hindi last = startActivity(Lesson21Hindi.class);
        tap(last, "Noon Kutni");
        assertEquals(Noon_Qutni_Youtube.class.getName(), nextStartedClassName(last));
    }

    @Test
    public void theRegistrationShareWithoutWhatsAppSaysSoInsteadOfCrashing() {
        // checkActivities(true) makes starting an intent that no activity matches throw, as on a
        // device without WhatsApp; the screen must catch this and show a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Lesson13Hindi lesson = startActivity(Lesson13Hindi.class);
        customActionBarView(lesson).findViewById(R.id.tvOnlineLDepartment).performClick();
        idle();
        tapInLatestDialog("Next");
        ((CheckBox) latestDialog().findViewById(R.id.cb2HInd)).setChecked(true);
        tapInLatestDialog("Next");
        ((EditText) latestDialog().findViewById(R.id.et1)).setText("Ali");
        ((CheckBox) latestDialog().findViewById(R.id.cb1AgreeTerms)).setChecked(true);
        tapInLatestDialog(R.id.shareWhatsapp);
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lesson).getNextStartedActivity());
    }

    @Test
    public void theSecondLoopLightsTheButtonOfTheClipThatPlays() {
        // raws2 is o001, o005, o009 ...: every fourth clip, on the buttons tagged 0, 4, 8 ...
        Lesson15Hindi lesson = startActivity(Lesson15Hindi.class);
        // The second loop lights its buttons with primary green in SRC_IN mode, not with a
        // MULTIPLY tint.
        PorterDuffColorFilter green = colorFilter(lesson, R.color.primaryGreen, PorterDuff.Mode.SRC_IN);
        lesson.findViewById(R.id.rT1).performClick();
        assertEquals(green, backgroundColorFilter(taggedView(lesson, 0)));
        letClipsPlay(1);
        // After one clip the light moves from tag 0 straight to tag 4, skipping tag 1.
        assertEquals(green, backgroundColorFilter(taggedView(lesson, 4)));
        assertFalse(green.equals(backgroundColorFilter(taggedView(lesson, 1))));
    }
}
