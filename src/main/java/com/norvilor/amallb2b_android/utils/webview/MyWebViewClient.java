package com.norvilor.amallb2b_android.utils.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * When the page has loaded, makes every picture open the photo browser through the
 * "imagelistener" interface (MJavascriptInterface).
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window.imagelistener.openImage(this.src);}}})()");
    }
}
