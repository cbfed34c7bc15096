/*
 * Checks that the Settings night-mode checkbox stores the "lessonur1" flag in the "Nightur1"
 * preferences, applies night mode to its own delegate, and is restored by a fresh Settings
 * instance.
 */
package com.elvelix.madniqaida.madaniqaidahpro.quiz_2021;

import static com.elvelix.madniqaida.madaniqaidahpro.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatDelegate;

import com.elvelix.madniqaida.madaniqaidahpro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The night mode box writes the flag every screen reads, applies it, and shows it on return. */
    @Test
    public void nightModeBoxWritesTheSharedFlag() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        CheckBox nightMode = settings.findViewById(R.id.nightMode);
        // No flag is stored yet, so the box starts unchecked.
        assertFalse(nightMode.isChecked());

        nightMode.performClick();
        idle();
        // The default false means only a stored true passes.
        assertTrue(settings.getSharedPreferences("Nightur1", Context.MODE_PRIVATE).getBoolean("lessonur1", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, settings.getDelegate().getLocalNightMode());

        // A fresh instance reads the stored flag and starts checked, already in night mode.
        Settings again = Robolectric.buildActivity(Settings.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.nightMode)).isChecked());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, again.getDelegate().getLocalNightMode());

        ((CheckBox) again.findViewById(R.id.nightMode)).performClick();
        // The default true means only an explicitly stored false passes, not a missing key.
        assertFalse(again.getSharedPreferences("Nightur1", Context.MODE_PRIVATE).getBoolean("lessonur1", true));
    }
}
