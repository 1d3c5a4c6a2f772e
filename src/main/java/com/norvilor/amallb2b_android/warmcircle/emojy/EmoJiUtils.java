package com.norvilor.amallb2b_android.warmcircle.emojy;

import android.content.Context;
import android.text.SpannableString;

/**
 * Text of the warm circle for display: emoji codes (see EmoJiSystemTranslate) become emoji.
 */
public class EmoJiUtils {

    /** type is the caller's display kind (all callers pass 0: plain text size). */
    public static SpannableString parseEmoJi(int type, Context context, String text) {
        return new SpannableString(text == null ? "" : EmoJiSystemTranslate.getEmoji(context, text));
    }
}
