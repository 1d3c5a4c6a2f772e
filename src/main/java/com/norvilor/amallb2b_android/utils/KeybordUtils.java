/*
 * Shows and hides the soft keyboard through InputMethodManager. Showing requests focus first, and
 * the deferred variant waits one turn of the view's message queue so the field is attached and
 * focusable before the request.
 */
package com.norvilor.amallb2b_android.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for one view.
 */
public class KeybordUtils {

    public static void openKeybord(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(View view) {
        // Uses the view's own context, so any view in the window can close the keyboard.
        closeKeybord(view, view.getContext());
    }

    /** Focuses the field and opens the keyboard once the field is on screen. */
    public static void showSoftInputFromWindow(final EditText editText, final Context context) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Posting runs the request after the view's queue reaches it, so layout is done first; an
        // immediate call on a field not yet shown can be ignored by the input method.
        editText.post(new Runnable() {
            @Override
            public void run() {
                openKeybord(editText, context);
            }
        });
    }
}
