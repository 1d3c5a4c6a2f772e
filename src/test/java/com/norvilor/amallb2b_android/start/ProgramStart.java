/*
 * Runs the app from its launcher entry under Robolectric and prints each screen as text, for
 * reading rather than asserting. It resolves the launcher activity through the package manager,
 * builds it, and accepts the consent dialog when one is showing. It then follows at most five
 * activity starts, each time building the started activity from the intent it was given. Printing
 * walks each view tree depth first and writes the non-empty text of the shown TextViews.
 */
package com.norvilor.amallb2b_android.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test of its own: run it with -Dtest=ProgramStart). Robolectric
 * launches the manifest's LAUNCHER activity against the stand-in server serving sample-data/,
 * accepts the privacy dialog, follows the screens the program opens and prints what they show. The
 * answers arrive through the main looper, as on a device, so it idles the looper before each print.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void start() throws Exception {
        // The folder of sample replies can be changed with the amall.sample system property;
        // sample-data is the default.
        server.load(System.getProperty("amall.sample", "sample-data"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Granted up front so screens that check for location permission find it already given.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity in this package that answers ACTION_MAIN with the LAUNCHER
        // category. get(0) throws if the manifest declares none.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(app, info.activityInfo.name);
        // Loaded by class name, so the launch works for whichever activity the manifest names.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        print(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is treated as the consent dialog. tv_sure accepts
        // it, and the idle runs what the acceptance posts.
        if (dialog != null && dialog.isShowing()) {
            print("dialog", dialog.getWindow().getDecorView());
            dialog.findViewById(R.id.tv_sure).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Five is an upper bound on the activity starts followed; the loop ends early once no
        // further start is recorded.
        for (int i = 0; i < 5; i++) {
            // Pops the next intent recorded as started by the current activity; null ends the
            // walk.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            print(activity);
        }
    }

    private static void print(Activity activity) {
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not shown, because of its own visibility or a parent's, is skipped with
        // its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, and line breaks become spaces so each text stays on one output
        // line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (view instanceof ViewGroup) {
            // A ViewPager lays its pages side by side, so the page whose left edge equals the
            // pager's scroll offset is the one on screen. For any other group, every child is
            // visited.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // of a pager's pages, only the one it shows
                if (!(view instanceof androidx.viewpager.widget.ViewPager) || child.getLeft() == view.getScrollX()) {
                    collect(child, out);
                }
            }
        }
    }
}
