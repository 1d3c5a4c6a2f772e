/*
 * Shared helpers for the business-district tests: they store a signed-in user, open screens with
 * string extras, click and run queued work, and read back started screens, toasts, popups and
 * every visible text. texts walks the view tree depth-first and lays out each RecyclerView it
 * meets so its rows exist to be read; popup and next only see what earlier clicks have already
 * produced, which is why click runs Ui.idle.
 */
package com.norvilor.amallb2b_android.district;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.robolectric.Shadows.shadowOf;

/** Helpers for the business-district tests: a signed-in user, opening screens, texts, popups. */
final class Screens {

    private Screens() {
    }

    /** the business-district calls send the user's uuid; the login checks read the token */
    static void login() {
        // The uuid is stored before Ui.login so both are in place before any screen opens.
        SPUtils.getInstance().put("uuid", "u1");
        Ui.login("5", "1");
    }

    /**
     * Extras are read as key, value pairs in order, e.g. (type, phone, data, "") puts type=phone
     * and data=""; an odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Ui.open(screen, intent);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs queued work so the click's requests and view updates have landed before the caller
        // asserts.
        Ui.idle();
    }

    /** the screen (or popup) started last by the given screen */
    static Class<?> next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk back
        // through the recorded starts; null when none is left.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : shadowOf(i).getIntentClass();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** the popup shown last on the screen */
    static BasePopupView popup(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Scans from the last child backwards so the newest popup wins; returns null when no popup
        // is attached to the content view.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) content.getChildAt(i);
            }
        }
        return null;
    }

    /** every shown text of the view tree (lists laid out), one per line */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) view;
            // A fixed 480 by 4000 pixel box lets the list bind and lay out rows before its
            // children are visited; rows that would start below 4000 pixels are not created and so
            // are not read.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 4000);
        }
        // A RecyclerView is also a ViewGroup, so the rows just laid out are walked here too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String texts(Activity a) {
        // Starts from the decor view, so texts outside the content area, such as a title bar, are
        // included.
        return texts(a.getWindow().getDecorView());
    }
}
