/*
 * Finds the activity the manifest exposes to the launcher, starts it through Robolectric with the
 * same launch intent, and prints the visible text of its content view and of any showing dialog to
 * standard output. start() resolves and starts the activity, then hands each view root to print(),
 * which walks the view tree depth-first. Nothing is asserted, so a failure shows up only as an
 * exception, such as when no launcher activity resolves.
 */
package com.elvelix.madniqaida.madaniqaidahpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher does, under Robolectric: resolves the manifest's MAIN/LAUNCHER
 * activity through the package manager, starts it and prints what its screen shows.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Limiting the intent to the app's own package keeps resolveActivity from matching another
        // package's launcher entry; if the manifest declares none, launcher is null and the next
        // line throws.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        System.out.println("Launcher activity: " + launcher.activityInfo.name);

        // asSubclass throws ClassCastException when the resolved class is not an Activity, so
        // buildActivity always receives a correctly typed class.
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() drives create, start, resume and visible; idling the main looper afterwards runs
        // whatever the activity posted during those steps, so the printed screen includes work
        // done after onResume.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen:");
        print(activity.findViewById(android.R.id.content), "  ");
        // getLatestDialog reports only the last dialog created, so an earlier dialog still showing
        // beneath it is not printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /**
     * Prints the non-empty text of each visible TextView with the given indent and recurses into
     * groups with the same indent; a GONE or INVISIBLE view is skipped together with its whole
     * subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // A RecyclerView has no row views until it is measured and laid out, so it gets an
            // exact 1080-pixel width and at most 1920 pixels of height; rows beyond that height
            // are never created, so fewer rows can print than the count reports.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            System.out.println(indent + "[course list: " + count + " rows]");
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println(indent + "  row " + (i + 1) + ":");
                print(list.getChildAt(i), indent + "    ");
            }
            // Returning here keeps the generic ViewGroup walk below from printing the rows a
            // second time without their row labels.
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) {
                System.out.println(indent + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
