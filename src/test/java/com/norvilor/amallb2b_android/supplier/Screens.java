package com.norvilor.amallb2b_android.supplier;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/** What a screen shows, and taps on it. */
final class Screens {
    /** the texts of the visible TextViews of a view tree, in layout order, each followed by "|" */
    static String shown(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    /**
     * Taps v and runs what the tap posted. The screens' binders drop a tap while the one before
     * has not been re-enabled by a main-looper post; a post left over from an earlier test never
     * runs, so the gate is opened first.
     */
    static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
