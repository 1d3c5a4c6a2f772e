package com.norvilor.amallb2b_android.utils;

/**
 * Masks names shown in public lists.
 */
public class StringReplaceUtil {

    /** Keeps the first and last character and stars the rest: "张三丰" gives "张*丰", "张三" gives "张*". */
    public static String stringWithStar(String text) {
        if (text == null || text.length() < 2) {
            return text;
        }
        StringBuilder sb = new StringBuilder().append(text.charAt(0));
        for (int i = 1; i < text.length() - 1; i++) {
            sb.append('*');
        }
        return text.length() == 2 ? sb.append('*').toString() : sb.append(text.charAt(text.length() - 1)).toString();
    }
}
