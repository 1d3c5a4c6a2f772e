/*
 * Pulls img src values out of HTML with one case-insensitive pattern.
 */
package com.norvilor.amallb2b_android.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML text helpers.
 */
public class StringUtils {

    /**
     * Group 1 is the quoted value; for example, <IMG alt='a' src="x.png"> yields x.png.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    /** The src of every img tag, in document order. */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        // Null HTML, or HTML with no img tag, gives an empty array.
        if (html != null) {
            Matcher m = IMG_SRC.matcher(html);
            while (m.find()) {
                urls.add(m.group(1));
            }
        }
        return urls.toArray(new String[0]);
    }
}
