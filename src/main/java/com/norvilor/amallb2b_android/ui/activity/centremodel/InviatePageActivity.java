/*
 * Shows a web page whose address arrives in the launch extras and lets the user share an image of
 * the whole page. Tapping the right toolbar image renders the WebView's full content into a bitmap
 * and, if that works, passes the bitmap to the share helper. Load progress drives one progress
 * dialog, shown below 100 and dismissed at 100 or when the activity is destroyed.
 */
package com.norvilor.amallb2b_android.ui.activity.centremodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.utils.ShareBitmapUtils;
import com.norvilor.amallb2b_android.view.BBMToolBar;
import com.maning.mndialoglibrary.MProgressDialog;

public class InviatePageActivity extends BaseActivity {
    BBMToolBar partnerToolbar;
    WebView webview;
    private MProgressDialog mProgressDialog;
    private String url;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // WebView requires this to be called before any WebView is created, so it comes ahead of
        // super.onCreate. Without it, drawing the WebView captures only the visible part of the
        // page rather than the whole document.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle extras) {
        // The page address comes from the "url" extra, and initView loads it unchanged.
        url = extras.getString("url");
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        partnerToolbar.setRightImage(R.mipmap.share_yqh);
        partnerToolbar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        partnerToolbar.setImageRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in the field as well as shared, so each tap replaces the previous capture.
                bitmap = captureWebViewLollipop(webview);
                // A null capture means the page has no width or height yet, so the tap does
                // nothing.
                if (bitmap != null) {
                    new ShareBitmapUtils.Builder()
                            .setActivity(mActivity)
                            .setBitmap(bitmap)
                            .build();
                }
            }
        });

        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new MyWebChromeClient());
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default behaviour, which keeps link navigation inside this WebView
                // instead of handing it to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

    }

    /**
     * Renders the entire page into one bitmap. Example: scale 2.0 and content height 1000 give
     * 2000.0, which becomes 2000 px. Returns null until the page is laid out and loaded, while
     * width or height is still zero.
     */
    private Bitmap captureWebViewLollipop(WebView webView) {
        float scale = webView.getScale(); //得到缩放的比例
        int width = webView.getWidth(); //得到宽度

        double height = webView.getContentHeight() * scale; // 内容高度乘以缩放比例，得到图片高度

        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 999.6 becomes 1000
        // instead of 999.
        int realHeight = (int) ((height) + 0.5);
        if (width <= 0 || realHeight <= 0) {
            return null;
        }
        // RGB_565 uses 2 bytes per pixel and drops alpha, so a capture 1080 wide and 2000 tall
        // takes about 4.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, realHeight, Bitmap.Config.RGB_565); //通过高宽设置截图大小
        Canvas cas = new Canvas(bitmap);
        webView.draw(cas); //将其内容在创建的画布上重绘一次
        return bitmap;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_inviate_page;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {

    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Below 100 the dialog opens once; repeated calls leave it alone until 100 closes it.
            if (newProgress < 100) {
                showDialog();
            } else {
                disDialog();
            }

        }

    }

    public void showDialog() {
        // Only a call while the field is null builds and shows the dialog. Later calls do nothing
        // while the field is set.
        if (mProgressDialog == null) {
            mProgressDialog = new MProgressDialog.Builder(mActivity)
                    .build();
            mProgressDialog.show();
        }

    }

    public void disDialog() {
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog left over from an unfinished load before the window goes away.
        disDialog();
        super.onDestroy();
    }

}
