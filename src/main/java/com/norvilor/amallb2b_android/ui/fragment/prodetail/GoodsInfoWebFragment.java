/*
 * Shows an HTML string in a WebView: the host passes the markup through setContent before the view
 * is built, and initView loads it once; the other lifecycle hooks do nothing.
 */
package com.norvilor.amallb2b_android.ui.fragment.prodetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFramgent;

/**
 * Picture-and-text page of the older goods detail: shows the goods' HTML content given by setContent.
 */
public class GoodsInfoWebFragment extends BaseFramgent {

    private String mContent;

    /**
     * Must be called before initView runs; a later call only changes the field and does not reload
     * the page already shown.
     */
    public void setContent(String content) {
        mContent = content;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_goods_info_web;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        WebView webView = view.findViewById(R.id.webView);
        // Null content is loaded as an empty string, which gives a blank page.
        webView.loadDataWithBaseURL(null, mContent == null ? "" : mContent, "text/html", "utf-8", null);
    }

    @Override
    public void doBusiness(Context mContext) {
    }

    @Override
    public void getReloadData() {
    }
}
