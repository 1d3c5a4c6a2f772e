package com.norvilor.amallb2b_android.warmcircle.emojy;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji in comments travel as text: getString writes each character outside the Basic
 * Multilingual Plane (the system emoji) as "[e]hex code point[/e]", e.g. "\uD83D\uDE00" as
 * "[e]1f600[/e]"; getEmoji turns such codes back into the characters.
 */
public class EmoJiSystemTranslate {

    private static final Pattern CODE = Pattern.compile("\\[e\\]([0-9a-fA-F]{1,6})\\[/e\\]");

    public static String getString(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            if (Character.isSupplementaryCodePoint(codePoint)) {
                sb.append("[e]").append(Integer.toHexString(codePoint)).append("[/e]");
            } else {
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }

    public static String getEmoji(Context context, String text) {
        if (text == null) {
            return null;
        }
        Matcher m = CODE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int codePoint = Integer.parseInt(m.group(1), 16);
            String replacement = Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : m.group();
            m.appendReplacement(sb, Matcher.quoteReplacement(replacement));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
