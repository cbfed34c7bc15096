/*
 * Every lesson subclass adds nothing, so all of them send the same channel link to whatever app
 * handles a view intent and leave at once.
 */
package com.elvelix.madniqaida.madaniqaidahpro.youtube;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A lesson's video screen. The lessons' videos are on the app's YouTube channel, so the screen
 * hands the user to it, as the home screen's YouTube link does, and closes.
 */
public abstract class YoutubeLesson extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/ExampleAcademyChannel")));
        // Finishing inside onCreate means the screen never appears, and Back from the viewer
        // returns to the screen that opened the lesson.
        finish();
    }
}
