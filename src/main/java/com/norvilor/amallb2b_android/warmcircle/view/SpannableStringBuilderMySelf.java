/*
 * Subclass of SpannableStringBuilder whose three-argument append only forwards to the superclass,
 * so it behaves the same.
 */
package com.norvilor.amallb2b_android.warmcircle.view;

import android.text.SpannableStringBuilder;

public class SpannableStringBuilderMySelf extends SpannableStringBuilder {
    @Override
    public SpannableStringBuilder append(CharSequence text, Object what, int flags) {
        return super.append(text, what, flags);
    }
}
