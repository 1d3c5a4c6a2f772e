package com.norvilor.amallb2b_android.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the wallet, partner and collection tests: a signed-in member, opening a screen, reading lists and texts. */
final class Screens {

    private Screens() {
    }

    static void login(String vipId) {
        Ui.login(vipId, "330100");
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Ui.open(screen, new Intent());
    }

    /** taps the view and runs what the tap queued (ButterKnife re-enables clicks by a post) */
    static void click(View v) {
        v.performClick();
        Ui.idle();
    }

    /** lays the list out so its rows exist; returns the row count */
    static RecyclerView rows(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(Activity a, int id, String s) {
        type(a.getWindow().getDecorView(), id, s);
    }

    static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    /** the screen the activity started last, or null */
    static Class<?> next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) view).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
