/*
 * A WebView subclass with no behaviour of its own: each of its two constructors only hands its
 * arguments to the matching WebView constructor.
 */
package com.norvilor.amallb2b_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view of a headline's HTML body.
 */
public class TopLineWebView extends WebView {

    public TopLineWebView(Context context) {
        super(context);
    }

    public TopLineWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
