package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021.lesson_hindi;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.latestDialog;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.playableAudio;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.tapInLatestDialog;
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
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LessonHindiTest {

    private static final int PLAYING = 0xFFE65100;  // R.color.startplayingolor
    private static final int SINGLE = 0xFF0277BD;   // R.color.singleplaycolor

    @Before
    public void audio() {
        playableAudio();
    }

    private static <T extends AppCompatActivity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** Lets each one-second clip run to its end, count times. */
    private static void clips(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static View tagged(Activity lesson, int tag) {
        return lesson.findViewById(R.id.parentLayout).findViewWithTag(String.valueOf(tag));
    }

    private static boolean tinted(View button, int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY).equals(button.getBackground().getColorFilter());
    }

    /** The play/pause image, found by the icon it shows. */
    private static ImageView playPause(Activity lesson) {
        ImageView found = find(lesson.getWindow().getDecorView(), R.drawable.play);
        return found != null ? found : find(lesson.getWindow().getDecorView(), R.drawable.pause);
    }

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

    private static int icon(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static void tap(Activity lesson, String text) {
        withText(lesson.getWindow().getDecorView(), text).get(0).performClick();
        idle();
    }

    private static View actionBar(AppCompatActivity lesson) {
        return lesson.getSupportActionBar().getCustomView();
    }

    @Test
    public void everyScreenPlaysAllItsClipsInOrderAndStartsAgain() {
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
            AppCompatActivity lesson = start(e.getKey());
            String name = e.getKey().getSimpleName();
            playPause(lesson).performClick();
            assertTrue(name, tinted(tagged(lesson, 0), PLAYING));
            clips(e.getValue() - 1);
            assertTrue(name + " reaches its last clip", tinted(tagged(lesson, e.getValue() - 1), PLAYING));
            clips(1);
            assertTrue(name + " starts again", tinted(tagged(lesson, 0), PLAYING));
            assertFalse(name, "Button is null".equals(ShadowToast.getTextOfLatestToast()));
            lesson.finish();
        }
    }

    @Test
    public void playPauseMovesTheHighlightAlongAndStops() {
        Lesson2Hindi lesson = start(Lesson2Hindi.class);
        ImageView play = playPause(lesson);
        play.performClick();
        assertEquals(R.drawable.pause, icon(play));
        assertTrue(tinted(tagged(lesson, 0), PLAYING));
        assertFalse(tinted(tagged(lesson, 1), PLAYING));

        clips(1);
        assertTrue(tinted(tagged(lesson, 0), Color.WHITE));
        assertTrue(tinted(tagged(lesson, 1), PLAYING));

        play.performClick();
        assertEquals(R.drawable.play, icon(play));
        clips(3);
        assertTrue("stopped on clip 2", tinted(tagged(lesson, 1), PLAYING));
        assertFalse(tinted(tagged(lesson, 2), PLAYING));
    }

    @Test
    public void tappingAClipPlaysItAlone() {
        Lesson23HindiNamaz namaz = start(Lesson23HindiNamaz.class);
        TextView sana = (TextView) tagged(namaz, 1);
        assertEquals("sana", sana.getText().toString());
        sana.performClick();
        assertTrue(tinted(sana, SINGLE));
        assertFalse(tinted(tagged(namaz, 2), SINGLE));
        clips(1);
        assertTrue(tinted(sana, Color.WHITE));
    }

    @Test
    public void aTagPastTheLastClipSaysAudioNotExist() {
        Lesson15Hindi lesson = start(Lesson15Hindi.class);
        ImageButton beyond = new ImageButton(lesson);
        beyond.setTag("24");
        lesson.singlePlay(beyond);
        assertEquals("Audio not exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headerRowsPlayAllAndRowsRunTheirSequenceOnTheirButtons() {
        Lesson2Hindi lesson = start(Lesson2Hindi.class);
        TextView r1 = lesson.findViewById(R.id.r1);
        r1.performClick();
        assertEquals(Color.RED, ((ColorDrawable) r1.getBackground()).getColor());
        assertEquals(View.GONE, lesson.findViewById(R.id.line).getVisibility());
        assertTrue(tinted(tagged(lesson, 0), PLAYING));
        r1.performClick();
        assertEquals(R.drawable.line, shadowOf(r1.getBackground()).getCreatedFromResId());

        TextView rT1 = lesson.findViewById(R.id.rT1);
        rT1.performClick();
        assertEquals(Color.RED, ((ColorDrawable) rT1.getBackground()).getColor());
        assertTrue(tinted(tagged(lesson, 0), 0xFFBFFEB7));
        rT1.performClick();

        // row 2 reads b002, b003, b004 (clips 2 to 4) one after another
        lesson.findViewById(R.id.r2).performClick();
        View b002 = lesson.findViewById(R.id.b002);
        assertEquals("1", b002.getTag());
        assertEquals(R.drawable.buttoncolor, shadowOf(b002.getBackground()).getCreatedFromResId());
        clips(1);
        assertEquals(R.drawable.button, shadowOf(b002.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.buttoncolor, shadowOf(lesson.findViewById(R.id.b003).getBackground()).getCreatedFromResId());
        clips(2);
        assertEquals(R.drawable.line, shadowOf(lesson.findViewById(R.id.r2).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void freezeMakesTheLessonUnclickableAndUnfreezeClickableAgain() {
        Lesson21Hindi lesson = start(Lesson21Hindi.class);
        CheckBox freeze = actionBar(lesson).findViewById(R.id.switchAB);
        View top = lesson.findViewById(R.id.rule1);
        View bottom = tagged(lesson, 43);
        assertTrue(lesson.findViewById(R.id.lineBottom) == bottom.getParent().getParent());

        freeze.performClick();
        assertEquals("Freeze On", ShadowToast.getTextOfLatestToast());
        assertEquals("Freeze On", freeze.getText().toString());
        assertFalse(top.isClickable());
        assertFalse(bottom.isClickable());

        freeze.performClick();
        assertEquals("Freeze Off", ShadowToast.getTextOfLatestToast());
        assertTrue(top.isClickable());
        assertTrue(bottom.isClickable());
    }

    @Test
    public void nightModeFollowsTheSavedSetting() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, start(Lesson9Hindi.class).getDelegate().getLocalNightMode());
        RuntimeEnvironment.getApplication().getSharedPreferences("Nightur1", Context.MODE_PRIVATE)
                .edit().putBoolean("lessonur1", true).commit();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, start(Lesson9Hindi.class).getDelegate().getLocalNightMode());
    }

    @Test
    public void moreCoursesOpensTheWhatsAppChat() {
        Lesson12Hindi lesson = start(Lesson12Hindi.class);
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(lesson.getPackageManager()).installPackage(whatsapp);
        lesson.findViewById(R.id.lineMore).performClick();
        idle();
        Dialog courses = latestDialog();
        latestDialog().findViewById(R.id.lesson3).performClick();
        Intent chat = shadowOf(lesson).getNextStartedActivity();
        assertEquals("com.whatsapp.Conversation", chat.getComponent().getClassName());
        assertEquals("920000000001@s.whatsapp.net", chat.getStringExtra("jid"));
        assertFalse(courses.isShowing());
    }

    @Test
    public void departmentChainSendsTheFormForThePickedCountryToWhatsApp() {
        Lesson20Hindi lesson = start(Lesson20Hindi.class);
        actionBar(lesson).findViewById(R.id.tvOnlineLDepartment).performClick();
        idle();
        tapInLatestDialog("Next");

        Dialog countries = latestDialog();
        Button next = latestDialog().findViewById(R.id.next);
        assertFalse(next.isEnabled());
        ((CheckBox) latestDialog().findViewById(R.id.cb2HInd)).setChecked(true);
        assertEquals("200 INR", ((TextView) latestDialog().findViewById(R.id.feeDisplayMQ)).getText().toString());
        assertTrue(next.isEnabled());
        assertFalse(latestDialog().findViewById(R.id.cb1PK).isEnabled());
        assertFalse(latestDialog().findViewById(R.id.cb11Dubai).isEnabled());
        next.performClick();
        idle();
        assertFalse(countries.isShowing());

        EditText name = latestDialog().findViewById(R.id.et1);
        CheckBox agree = latestDialog().findViewById(R.id.cb1AgreeTerms);
        Button send = latestDialog().findViewById(R.id.shareWhatsapp);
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
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Student name.....Ali\n"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("*Madani Qaidah Pro*"));
    }

    @Test
    public void departmentFormRejectsABlankField() {
        Lesson20Hindi lesson = start(Lesson20Hindi.class);
        actionBar(lesson).findViewById(R.id.tvOnlineLDepartment).performClick();
        idle();
        tapInLatestDialog("Next");
        ((CheckBox) latestDialog().findViewById(R.id.cb1PK)).setChecked(true);
        assertEquals("400 PKR ", ((TextView) latestDialog().findViewById(R.id.feeDisplayMQ)).getText().toString());
        tapInLatestDialog("Next");

        EditText city = latestDialog().findViewById(R.id.et8);
        CheckBox agree = latestDialog().findViewById(R.id.cb1AgreeTerms);
        city.setText("Delhi");
        city.setText("  ");
        assertFalse(agree.isEnabled());
        assertEquals("This field cannot be blank", city.getError().toString());
        assertEquals("Please! enter your details", ShadowToast.getTextOfLatestToast());
        assertFalse(latestDialog().findViewById(R.id.shareWhatsapp).isEnabled());
    }

    @Test
    public void sectionCheckboxesHideAndShowTheirSections() {
        Lesson23HindiNamaz namaz = start(Lesson23HindiNamaz.class);
        namaz.findViewById(R.id.checkboxFatiha).performClick();
        assertEquals(View.GONE, namaz.findViewById(R.id.lineFatiha).getVisibility());
        namaz.findViewById(R.id.checkboxFatiha).performClick();
        assertEquals(View.VISIBLE, namaz.findViewById(R.id.lineFatiha).getVisibility());

        namaz.findViewById(R.id.checkboxDueQanoot).performClick();
        assertEquals(View.GONE, namaz.findViewById(R.id.lineDueQanoot).getVisibility());
        CardView card = namaz.findViewById(R.id.cardDueQanoot);
        assertEquals(120, ((LinearLayout.LayoutParams) card.getLayoutParams()).bottomMargin);
    }

    @Test
    public void quizButtonSaysComingSoon() {
        Lesson7Hindi lesson = start(Lesson7Hindi.class);
        tap(lesson, "Quiz");
        assertEquals("Coming Soon...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(lesson).getNextStartedActivity());
    }

    @Test
    public void videoButtonsOpenTheLessonsVideos() {
        Lesson1Hindi first = start(Lesson1Hindi.class);
        tap(first, "Video");
        assertEquals(Video_Activity_Lesson1.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        Lesson5Hindi fifth = start(Lesson5Hindi.class);
        tap(fifth, "Video");
        assertEquals(Lesson5_Youtube.class.getName(), shadowOf(fifth).getNextStartedActivity().getComponent().getClassName());

        Lesson21Hindi last = start(Lesson21Hindi.class);
        tap(last, "Noon Kutni");
        assertEquals(Noon_Qutni_Youtube.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
    }
}
