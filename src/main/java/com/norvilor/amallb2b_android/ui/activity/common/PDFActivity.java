package com.norvilor.amallb2b_android.ui.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;

/**
 * Opens a document: the "pdf" extra (its address) shown in a web view, under the "title" extra.
 */
public class PDFActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initView(Bundle savedInstanceState, View contentView) {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String pdf = getIntent().getStringExtra("pdf");
        if (pdf != null) {
            webView.loadUrl(pdf);
        }
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
