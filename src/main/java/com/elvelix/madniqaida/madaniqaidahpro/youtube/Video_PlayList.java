/*
 * Shows the lesson playlist screen and sends each tap to a destination: most handlers open a
 * lesson activity, and three open another app on the device or, if it is absent, its store
 * listing. onCreate inflates the layout and then sets a per-activity night mode from a flag read
 * from private shared preferences. The handlers share no state, and each builds a fresh Intent and
 * starts it at once.
 */
package com.elvelix.madniqaida.madaniqaidahpro.youtube;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.elvelix.madniqaida.madaniqaidahpro.R;
import com.elvelix.madniqaida.madaniqaidahpro.video_section.Video_Activity_Lesson1;

public class Video_PlayList extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video__play_list);

        // setLocalNightMode changes only this activity's delegate, not the app-wide default; a
        // flag that was never stored reads as false, which gives day mode.
        if (getDialogStatus()) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

    }

    /**
     * Reads the boolean under key lessonur1 in the private preferences file Nightur1 and returns
     * false when the file or key has never been written, as on a first launch.
     */
    private boolean getDialogStatus() {
        SharedPreferences sp = getSharedPreferences("Nightur1", MODE_PRIVATE);
        return sp.getBoolean("lessonur1", false);
    }
    /**
     * Each videoNoN handler ignores the View it receives, which gives it the signature a layout
     * onClick attribute needs, and starts lesson activity N. Lesson 1 goes to
     * Video_Activity_Lesson1 in the video_section package, and lessons 2 through 21 go to
     * LessonN_Youtube in this package.
     */
    public void videoNo1(View view) {

        startActivity(new Intent(Video_PlayList.this, Video_Activity_Lesson1.class));
    }

    public void videoNo2(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson2_Youtube.class));
    }

    public void videoNo3(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson3_Youtube.class));

    }

    public void videoNo4(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson4_Youtube.class));
    }

    public void videoNo5(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson5_Youtube.class));
    }

    public void videoNo6(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson6_Youtube.class));
    }

    public void videoNo7(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson7_Youtube.class));
    }

    public void videoNo8(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson8_Youtube.class));
    }

    public void videoNo9(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson9_Youtube.class));
    }

    public void videoNo10(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson10_Youtube.class));
    }

    public void videoNo11(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson11_Youtube.class));
    }

    public void videoNo12(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson12_Youtube.class));
    }

    public void videoNo13(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson13_Youtube.class));
    }

    public void videoNo14(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson14_Youtube.class));
    }

    public void videoNo15(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson15_Youtube.class));
    }

    public void videoNo16(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson16_Youtube.class));
    }

    public void videoNo17(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson17_Youtube.class));
    }

    public void videoNo18(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson18_Youtube.class));
    }

    public void videoNo19(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson19_Youtube.class));
    }

    public void videoNo20(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson20_Youtube.class));
    }

    public void videoNo21(View view) {
        startActivity(new Intent(Video_PlayList.this, Lesson21_Youtube.class));
    }


    /**
     * Starts Noon_Qutni_Youtube, which sits outside the numbered lesson sequence.
     */
    public void videoNoonKutni(View view) {
        startActivity(new Intent(Video_PlayList.this, Noon_Qutni_Youtube.class));
    }


    /**
     * These three handlers only call the open methods below, so the launch logic can also be
     * called without a View.
     */
    public void IstikharaApp(View view) {
        openIstikhara();
    }

    public void GhulamRasool(View view) {
        openGhulamRasool();
    }

    public void ZahraApp(View view) {
        openAppZahra();
    }

    public void openGhulamRasool() {
        PackageManager manager = this.getPackageManager();
        Intent gulamrasool = manager.getLaunchIntentForPackage("com.ghulamrasoolanim.ghulamrasoolaurfaizananimation");
        if (gulamrasool != null) {
            // NEW_TASK starts the other app in its own task rather than on top of this activity's
            // back stack.
            gulamrasool.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(gulamrasool);
        } else {
            gulamrasool = new Intent(Intent.ACTION_VIEW);
            gulamrasool.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            gulamrasool.setData(Uri.parse("market://details?id=com.ghulamrasoolanim.ghulamrasoolaurfaizananimation"));
            startActivity(gulamrasool);
        }

    }

    /**
     * Uses the same install-or-store pattern as openGhulamRasool. The package id appears in both
     * branches, and the two strings must match or the fallback opens a different listing.
     */
    public void openIstikhara() {
        PackageManager manager = this.getPackageManager();
        Intent istikharah = manager.getLaunchIntentForPackage("com.zahrauniversity.istikharaonline");
        if (istikharah != null) {
            istikharah.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(istikharah);
        } else {
            istikharah = new Intent(Intent.ACTION_VIEW);
            istikharah.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            istikharah.setData(Uri.parse("market://details?id=com.zahrauniversity.istikharaonline"));
            startActivity(istikharah);
        }
    }

    /**
     * Uses the same pattern again. The local variable name repeats the one in openIstikhara, but
     * this method targets its own package id in both branches.
     */
    public void openAppZahra() {
        PackageManager manager = this.getPackageManager();
        Intent istikharah = manager.getLaunchIntentForPackage("com.zu.zahrauniversity.zahrauniversity");
        if (istikharah != null) {
            istikharah.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(istikharah);
        } else {
            istikharah = new Intent(Intent.ACTION_VIEW);
            istikharah.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            istikharah.setData(Uri.parse("market://details?id=com.zu.zahrauniversity.zahrauniversity"));
            startActivity(istikharah);
        }

    }
}
