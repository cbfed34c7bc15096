package com.elvelix.madniqaida.madaniqaidahpro.youtube;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Courses;
import com.elvelix.madniqaida.madaniqaidahpro.video_section.Video_Activity_Lesson1;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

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
        Activity playList = Robolectric.buildActivity(Video_PlayList.class).setup().get();
        withText(playList.getWindow().getDecorView(), label).get(0).performClick();
        idle();
        return shadowOf(playList).getNextStartedActivity();
    }

    @Test
    public void lessonOneOpensThePlayerWithTheCourses() {
        DatabaseReference courses = FirebaseDatabase.getInstance().getReference().child("COURSES");
        for (String name : new String[]{"Quran Teaching Course", "Tajveed-e-Quran Course"}) {
            String key = courses.push().getKey();
            courses.child(key).setValue(new Courses(key, name, "", "", "", "", "", "0", "0", "", ""));
        }

        Intent opened = tap("Lesson 1");
        assertEquals(Video_Activity_Lesson1.class.getName(), opened.getComponent().getClassName());

        Activity player = Robolectric.buildActivity(Video_Activity_Lesson1.class, opened).setup().get();
        idle();
        assertEquals(View.VISIBLE, player.findViewById(R.id.playBtn).getVisibility());
        RecyclerView list = player.findViewById(R.id.blog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(2, list.getChildCount());
        assertEquals("Quran Teaching Course",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvTitleMadaniQaidahEng)).getText().toString());
        assertEquals("Tajveed-e-Quran Course",
                ((TextView) list.getChildAt(1).findViewById(R.id.tvTitleMadaniQaidahEng)).getText().toString());
    }

    @Test
    public void anotherLessonHandsTheUserToYouTube() {
        Intent opened = tap("Lesson 7");
        assertEquals(Lesson7_Youtube.class.getName(), opened.getComponent().getClassName());

        Activity lesson = Robolectric.buildActivity(Lesson7_Youtube.class, opened).setup().get();
        Intent youtube = shadowOf(lesson).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, youtube.getAction());
        assertEquals("www.youtube.com", youtube.getData().getHost());
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void appEntriesOpenTheStorePageWhenTheAppIsMissing() {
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
