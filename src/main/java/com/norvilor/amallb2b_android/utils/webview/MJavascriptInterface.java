package com.norvilor.amallb2b_android.utils.webview;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.norvilor.amallb2b_android.ui.activity.prodetail.PhotoBrowserActivity;

/**
 * Added to a WebView as "imagelistener": MyWebViewClient makes each picture of the page call
 * openImage with its src, which opens the photo browser on all pictures of the page.
 */
public class MJavascriptInterface {

    private final Context context;
    private final String[] imageUrls;

    public MJavascriptInterface(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @JavascriptInterface
    public void openImage(String img) {
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putExtra("imageUrls", imageUrls);
        intent.putExtra("curImageUrl", img);
        context.startActivity(intent);
    }
}
