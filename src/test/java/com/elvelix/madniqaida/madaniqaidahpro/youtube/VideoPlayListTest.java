/*
 * Robolectric tests for Video_PlayList. tap() builds a fresh playlist, clicks the first view with
 * the given label, and returns the intent that the click started. Lesson 1 leads to
 * Video_Activity_Lesson1, which is then built with that intent to check its course list. Lesson 7
 * leads to Lesson7_Youtube, which hands off to YouTube and finishes itself. The app entries fall
 * back to store pages. AsyncTasks are dropped so the player's progress polling never runs.
 */
package com.elvelix.madniqaida.madaniqaidahpro.youtube;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.pushRecord;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.textOf;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Courses;
import com.elvelix.madniqaida.madaniqaidahpro.video_section.Video_Activity_Lesson1;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayListTest {

    @Before
    public void holdProgressTask() {
        // the player's progress task polls without end: it is not run here
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    @After
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    /** Taps the playlist entry with this label and returns the screen it starts. */
    private static Intent tap(String label) {
        // A fresh playlist on every call means the next started activity can only come from this
        // tap, even when tap() runs in a loop.
        Activity playList = Robolectric.buildActivity(Video_PlayList.class).setup().get();
        withText(playList.getWindow().getDecorView(), label).get(0).performClick();
        idle();
        return shadowOf(playList).getNextStartedActivity();
    }

    @Test
    public void lessonOneOpensThePlayerWithTheCourses() {
        for (String name : new String[]{"Quran Teaching Course", "Tajveed-e-Quran Course"}) {
            // The two courses differ only in name, so the player's rows can be told apart by title
            // in push order.
            pushRecord(databaseNode("COURSES"), key -> new Courses(key, name, "", "", "", "", "", "0", "0", "", ""));
        }

        Intent opened = tap("Lesson 1");
        assertEquals(Video_Activity_Lesson1.class.getName(), opened.getComponent().getClassName());

        // The player is built from the playlist's own intent, so it starts with whatever that
        // intent carries.
        Activity player = Robolectric.buildActivity(Video_Activity_Lesson1.class, opened).setup().get();
        idle();
        assertEquals(View.VISIBLE, player.findViewById(R.id.playBtn).getVisibility());
        List<View> rows = listRows(player);
        assertEquals(2, rows.size());
        assertEquals("Quran Teaching Course", textOf(rows.get(0), R.id.tvTitleMadaniQaidahEng));
        assertEquals("Tajveed-e-Quran Course", textOf(rows.get(1), R.id.tvTitleMadaniQaidahEng));
    }

    @Test
    public void anotherLessonHandsTheUserToYouTube() {
        Intent opened = tap("Lesson 7");
        assertEquals(Lesson7_Youtube.class.getName(), opened.getComponent().getClassName());

        Activity lesson = Robolectric.buildActivity(Lesson7_Youtube.class, opened).setup().get();
        // Lesson7_Youtube opens its link as soon as it is set up, with no tap needed.
        Intent youtube = shadowOf(lesson).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("www.youtube.com", youtube.getData().getHost());
        // The activity finishes itself after handing off to YouTube.
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void appEntriesOpenTheStorePageWhenTheAppIsMissing() {
        // Each label maps to the package its entry looks for. None of these is installed in the
        // test's package manager, so each tap opens the store page for that package.
        String[][] entries = {
                {"Istikhara App", "com.zahrauniversity.istikharaonline"},
                {"Ghulam Rasool", "com.ghulamrasoolanim.ghulamrasoolaurfaizananimation"},
                {"Zahra App", "com.zu.zahrauniversity.zahrauniversity"}};
        for (String[] entry : entries) {
            Intent opened = tap(entry[0]);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("market://details?id=" + entry[1], opened.getDataString());
        }
    }
}
