package com.elvelix.madniqaida.madaniqaidahpro.video_section;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageButton;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.online_courses.Courses;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Video_Activity_Lesson1Test {

    @Before
    public void holdProgressTask() {
        // the progress task polls without end: it is not run here
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    @After
    public void clearDatabase() {
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    private static Video_Activity_Lesson1 start() {
        Video_Activity_Lesson1 player = Robolectric.buildActivity(Video_Activity_Lesson1.class).setup().get();
        idle();
        return player;
    }

    private static int shownImage(ImageButton button) {
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playButtonPausesAndResumesTheVideo() {
        Video_Activity_Lesson1 player = start();
        ImageButton playBtn = player.findViewById(R.id.playBtn);
        VideoView video = player.findViewById(R.id.videoView);
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.ic_pause, shownImage(playBtn));

        playBtn.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.ic_play, shownImage(playBtn));

        playBtn.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.ic_pause, shownImage(playBtn));
    }

    @Test
    public void courseButtonsHandTheUserToWhatsApp() {
        DatabaseReference courses = FirebaseDatabase.getInstance().getReference().child("COURSES");
        String key = courses.push().getKey();
        courses.child(key).setValue(new Courses(key, "Quran Teaching Course", "", "", "", "", "", "0", "0", "", ""));
        Video_Activity_Lesson1 player = start();
        RecyclerView list = player.findViewById(R.id.blog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);

        // without WhatsApp: a toast and its store page
        row.findViewById(R.id.imageDemoClass).performClick();
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.whatsapp", store.getDataString());

        // with WhatsApp: the message goes to the academy's chat
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(player.getPackageManager()).installPackage(whatsApp);
        row.findViewById(R.id.imageApply).performClick();
        Intent send = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("920000000000@s.whatsapp.net", send.getStringExtra("jid"));
    }
}
