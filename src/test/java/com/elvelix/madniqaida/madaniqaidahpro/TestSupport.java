/*
 * Static helpers shared by the Robolectric tests: starting screens and draining the main looper,
 * finding views by text, id, tag or content description, tapping in dialogs, and reading and
 * writing the Firebase database the tests run against. Most helpers that trigger UI work end with
 * idle(), so posted callbacks have run before the caller asserts. Database helpers resolve paths
 * from the root reference, and snapshotOf turns the listener API into a direct read. The
 * lesson-screen helpers expose the drawable resource ids and colour filters that Robolectric
 * records, so tests can check playback highlighting.
 */
package com.elvelix.madniqaida.madaniqaidahpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Shared test helpers: screens, their lists, views and dialogs, the in-memory database, the
 * lesson screens' audio, and the screens a screen starts.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Makes MediaPlayer.create succeed for every clip, each lasting one second. */
    public static void playableAudio() {
        // MediaInfo takes a duration of 1000 ms and a preparation delay of 0, so each clip
        // prepares at once and completes after one second of looper time; letClipsPlay depends on
        // that length.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static void idle() {
        // Runs every task already due on the main looper without advancing the clock; delayed
        // tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets count clips of playableAudio() play to their end one after another: a second of the main looper each. */
    public static void letClipsPlay(int count) {
        for (int i = 0; i < count; i++) {
            // Each step advances the clock by one clip's length, so for count 3 the clock moves
            // three seconds, enough for three one-second clips played back to back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Starts the screen (created, started, resumed, shown) and runs what that posted. */
    public static <T extends Activity> T startActivity(Class<T> screen) {
        // Returns only after idle(), so anything the screen posted while starting has already run.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** The class name of the screen the activity started next, or null when it started none. */
    public static String nextStartedClassName(Activity activity) {
        // getNextStartedActivity takes the intent off Robolectric's list of started activities, so
        // a second call reports the activity started after it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // An intent started without an explicit component would make getComponent null and throw
        // here; the helper expects screens to be started by class.
        return started == null ? null : started.getComponent().getClassName();
    }

    /** Makes WhatsApp (com.whatsapp) look installed to the activity's package manager. */
    public static void installWhatsApp(Activity activity) {
        // Only the package name is set, which is enough for package-manager lookups of that name
        // to find an installed package.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
    }

    /** Every TextView (buttons included) under root whose text equals text. */
    public static List<TextView> withText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View v, String text, List<TextView> found) {
        // Matches the whole text exactly, case included; root itself is checked as well as
        // everything beneath it, in depth-first order.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    /** The one view on the screen showing this text. */
    public static TextView viewWithText(Activity screen, String text) {
        List<TextView> found = withText(screen.getWindow().getDecorView(), text);
        // The assertion message is the searched text, and it fails both when no view and when more
        // than one view shows that text.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /**
     * These overloads cast without checking, so a missing id throws NullPointerException and the
     * id of a non-text view throws ClassCastException.
     */
    public static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String textOf(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String textOf(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * setText on the EditText fires its text watchers, so screens that react to input behave as
     * they would when the user types.
     */
    public static void enterText(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void enterText(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** The rows of the screen's list (R.id.blog_list) in adapter order, all laid out. */
    public static List<View> listRows(Activity screen) {
        // Idling first lets data listeners fill the adapter before the rows are counted.
        idle();
        RecyclerView list = screen.findViewById(R.id.blog_list);
        // With no item animator, change animations cannot hold extra or stale views while the rows
        // are read.
        list.setItemAnimator(null);
        // An exact 40000-pixel height makes the list lay out a holder for every adapter position;
        // a position left unlaid would make findViewHolderForAdapterPosition return null and the
        // loop throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    /** The dialog shown last, which must be showing. */
    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was created and then dismissed counts as no dialog, so callers never act
        // on a closed one.
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog;
    }

    /** Taps the view with this text in the dialog shown last. */
    public static void tapInLatestDialog(String text) {
        List<TextView> views = withText(latestDialog().getWindow().getDecorView(), text);
        if (views.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        // When several views share the text, the first in depth-first order is tapped; the idle
        // afterwards runs the work the click posted.
        views.get(0).performClick();
        idle();
    }

    /** Taps the view with this id in the dialog shown last. */
    public static void tapInLatestDialog(int id) {
        latestDialog().findViewById(id).performClick();
        idle();
    }

    /** The node at this path of the in-memory database. */
    public static DatabaseReference databaseNode(String path) {
        // child accepts a slash-separated path, so "a/b" reaches a nested node.
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /** Saves the record made for a new push key under list, as the app's add screens do; returns the key. */
    public static String pushRecord(DatabaseReference list, Function<String, Object> recordWithKey) {
        // push() makes a new unique key before anything is written; the record is built from that
        // key so it can carry its own id, and the same key is returned for later lookups.
        DatabaseReference record = list.push();
        record.setValue(recordWithKey.apply(record.getKey()));
        return record.getKey();
    }

    /** What the database holds at ref now. */
    public static DataSnapshot snapshotOf(DatabaseReference ref) {
        // A one-element array, because the anonymous listener can only write through an
        // effectively final local.
        DataSnapshot[] read = new DataSnapshot[1];
        // The listener is added and removed at once, and read[0] is returned straight after, so
        // the result is a snapshot only when onDataChange ran during the add; otherwise, and on
        // cancellation, it is null.
        ref.removeEventListener(ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        }));
        return read[0];
    }

    public static DataSnapshot snapshotOf(String path) {
        return snapshotOf(databaseNode(path));
    }

    /** The records at this path by key, each as the map of its fields; null when there are none. */
    @SuppressWarnings("unchecked")
    public static Map<String, Map<String, Object>> storedRecords(String path) {
        // getValue gives a node's children as nested maps keyed by child key, and null for a node
        // with no data, which is where the documented null comes from.
        return (Map<String, Map<String, Object>>) snapshotOf(path).getValue();
    }

    // The lesson screens

    /** The custom view of the screen's action bar (freeze switch, department link). */
    public static View customActionBarView(AppCompatActivity lesson) {
        return lesson.getSupportActionBar().getCustomView();
    }

    /** The clip button or row tagged with this clip index. */
    public static View taggedView(Activity lesson, int tag) {
        // The tag is converted to a string before the lookup, which compares tags with equals; the
        // search is limited to the subtree of R.id.parentLayout.
        return lesson.findViewById(R.id.parentLayout).findViewWithTag(String.valueOf(tag));
    }

    /** The play/pause image (content description "Play all"); the screen has one. */
    public static ImageView playAllButton(Activity lesson) {
        ArrayList<View> found = new ArrayList<>();
        // Searches content descriptions rather than displayed text; the assertion makes a missing
        // or duplicated button fail here rather than at the cast.
        lesson.getWindow().getDecorView().findViewsWithText(found, "Play all", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        return (ImageView) found.get(0);
    }

    /** The colour filter playback put on a view's background. */
    public static ColorFilter backgroundColorFilter(View view) {
        return view.getBackground().getColorFilter();
    }

    public static PorterDuffColorFilter colorFilter(Activity screen, int colorResource, PorterDuff.Mode mode) {
        // Builds the filter a test expects from a colour resource and a blend mode, for comparison
        // with backgroundColorFilter.
        return new PorterDuffColorFilter(screen.getResources().getColor(colorResource), mode);
    }

    /** The drawable resource a view's background was made from. */
    public static int backgroundResource(View view) {
        // Robolectric's drawable shadow remembers the resource id a drawable was loaded from, so
        // tests can tell backgrounds apart by id.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** The drawable resource an image shows. */
    public static int imageResource(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Asserts that every view under group, however deep, is clickable, or that none is. */
    public static void assertAllClickable(ViewGroup group, boolean clickable) {
        // Only descendants are checked, not group itself; each failure message is the child's
        // toString, which names the offending view.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            assertEquals(String.valueOf(child), clickable, child.isClickable());
            if (child instanceof ViewGroup) {
                assertAllClickable((ViewGroup) child, clickable);
            }
        }
    }
}
