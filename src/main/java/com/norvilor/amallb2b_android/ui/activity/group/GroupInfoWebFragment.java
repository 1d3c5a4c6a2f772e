/*
 * Shows a product's HTML description in an ItemWebView. setContent must be called before initView,
 * because initView hands mContent to the WebView and extracts image URLs from it for the
 * imagelistener JavaScript object. No data is loaded in initData or doBusiness, so the content set
 * beforehand is all the page shows.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.utils.StringUtils;
import com.norvilor.amallb2b_android.utils.webview.MJavascriptInterface;
import com.norvilor.amallb2b_android.utils.webview.MyWebViewClient;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;
import com.norvilor.amallb2b_android.view.ItemWebView;

public class GroupInfoWebFragment extends BaseFragment {


    private String mContent;
    ItemWebView wv_detail;

    /**
     * The content is only stored here. Calling this after initView has run does not refresh the
     * page.
     */
    public void setContent(String content) {
        this.mContent = content;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_item_info_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        WebviewInitUtil.init(wv_detail);
        wv_detail.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null);
        wv_detail.addJavascriptInterface(new MJavascriptInterface(getContext(), StringUtils.returnImageUrlsFromHtml(mContent)), "imagelistener");
        wv_detail.setWebViewClient(new MyWebViewClient());
        // This load runs after the imagelistener interface and MyWebViewClient are set, so the
        // page that stays shown is loaded with both in place.
        wv_detail.loadDataWithBaseURL(null, mContent, "text/html", "UTF-8", null);
    }

    @Override
    public void doBusiness(Context mContext) {

    }


}
