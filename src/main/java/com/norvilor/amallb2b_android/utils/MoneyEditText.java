/*
 * Attaches a watcher that, on each text change, applies at most one correction, writes it back to
 * the field and moves the cursor to the end.
 */
package com.norvilor.amallb2b_android.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a valid price: at most two decimals, a leading "." becomes "0." and a
 * leading "0" takes no further digit before the point.
 */
public class MoneyEditText {

    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String fixed = text;
                int dot = text.indexOf('.');
                // More than two digits after the point are cut: "12.345" becomes "12.34". Only one
                // rule applies per change; any other rule runs on the next change that setText
                // causes.
                if (dot >= 0 && text.length() - 1 - dot > 2) {
                    fixed = text.substring(0, dot + 3);
                } else if (text.startsWith(".")) {
                    fixed = "0" + text;
                } else if (text.startsWith("0") && text.length() > 1 && text.charAt(1) != '.') {
                    // One leading zero is dropped per pass: "05" becomes "5", and "005" takes two
                    // passes through the re-entered watcher.
                    fixed = text.substring(1);
                }
                // Only a changed text is written back, which ends the recursion that setText
                // starts by firing this watcher again.
                if (!fixed.equals(text)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
