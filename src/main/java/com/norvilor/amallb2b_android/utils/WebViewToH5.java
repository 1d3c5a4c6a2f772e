package com.norvilor.amallb2b_android.utils;

/**
 * Rich text from the server arrives HTML-escaped; this turns it back into markup a WebView renders.
 */
public class WebViewToH5 {

    public static String replaceData(String data) {
        if (data == null) {
            return "";
        }
        return data.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&");
    }
}
