/*
 * Checks the lesson 1 video screen in three ways: its play button toggles the video and the icon,
 * its background progress task stops once the screen is destroyed, and course rows loaded from the
 * Firebase database send the user to WhatsApp or to its store page. The progress task is normally
 * held back by an executor that drops it. One test instead captures the task and runs it on its
 * own thread. Anything a test writes to the database is removed after that test.
 */
package com.elvelix.madniqaida.madaniqaidahpro.video_section;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.databaseNode;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.imageResource;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.installWhatsApp;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.listRows;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.pushRecord;
import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.startActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Courses;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Video_Activity_Lesson1Test {

    @Before
    public void holdProgressTask() {
        // the progress task polls until the screen is destroyed: it is not run here
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    @After
    public void clearDatabase() {
        // Clears the whole database tree so that records pushed by one test do not appear in the
        // next.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    @Test
    public void playButtonPausesAndResumesTheVideo() {
        Video_Activity_Lesson1 player = startActivity(Video_Activity_Lesson1.class);
        ImageButton playBtn = player.findViewById(R.id.playBtn);
        VideoView video = player.findViewById(R.id.videoView);
        // The video is already playing after setup and shows the pause icon.
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.ic_pause, imageResource(playBtn));

        playBtn.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.ic_play, imageResource(playBtn));

        playBtn.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.ic_pause, imageResource(playBtn));
    }

    @Test
    public void theProgressTaskEndsWhenTheScreenIsClosed() throws InterruptedException {
        Runnable[] task = new Runnable[1];
        // Captures the task instead of dropping it, so it can be run on a real thread below.
        ShadowPausedAsyncTask.overrideExecutor(runnable -> task[0] = runnable);
        ActivityController<Video_Activity_Lesson1> screen =
                Robolectric.buildActivity(Video_Activity_Lesson1.class).setup();
        screen.get().findViewById(R.id.playBtn).performClick(); // paused: nothing is published
        // The thread is a daemon, so a task that never ends cannot keep the test JVM alive; join
        // waits at most 5 s before the check that it stopped.
        Thread progress = new Thread(task[0]);
        progress.setDaemon(true);
        progress.start();
        screen.pause().stop().destroy();
        progress.join(5000);
        assertFalse(progress.isAlive());
    }

    @Test
    public void courseButtonsHandTheUserToWhatsApp() {
        // Pushes one course record under a generated key; its row is the first in the list.
        pushRecord(databaseNode("COURSES"),
                key -> new Courses(key, "Quran Teaching Course", "", "", "", "", "", "0", "0", "", ""));
        Video_Activity_Lesson1 player = startActivity(Video_Activity_Lesson1.class);
        View row = listRows(player).get(0);

        // without WhatsApp: a toast and its store page
        row.findViewById(R.id.imageDemoClass).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        // Without WhatsApp the screen also opens the app's store page.
        Intent store = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.whatsapp", store.getDataString());

        // with WhatsApp: the message goes to the academy's chat
        installWhatsApp(player);
        row.findViewById(R.id.imageApply).performClick();
        Intent send = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("920000000000@s.whatsapp.net", send.getStringExtra("jid"));
    }
}
