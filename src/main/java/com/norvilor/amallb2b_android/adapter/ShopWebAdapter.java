/*
 * Binds each URL in the list to a WebView row: convert sets up the view's settings, turns on
 * JavaScript, registers a bridge object under the name Native_API and loads the URL. Page scripts
 * can call the bridge's jumpGoods or jumpShop to open the goods or shop detail screen, passing the
 * given id as an Intent extra. The attached WebViewClient and WebChromeClient either call the
 * default behaviour or do nothing.
 */
package com.norvilor.amallb2b_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 企业Adapter
 */
public class ShopWebAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopWebAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        WebView webView = helper.getView(R.id.webView);

        WebSettings settings = webView.getSettings();

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持自适应
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 使用宽视口
        settings.setUseWideViewPort(true);
        // 调整图片至适合webView的大小
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptEnabled(true);
        // Only the methods of this object marked @JavascriptInterface can be called from the
        // page's JavaScript, as window.Native_API.
        webView.addJavascriptInterface(new MJavascriptInterface(mContext), "Native_API");
        webView.loadUrl(item);

    /*
     *   设置 Web 视图
     */
        webView.setWebViewClient(new MyWebViewClient());

        webView.setWebChromeClient(new MyWebChromeClient());

    }

    private class MJavascriptInterface {
        private Context context;
        public MJavascriptInterface(Context context){

            this.context = context;
        }

        /**
         * Page script calls this on a WebView background thread, not the UI thread. It opens the
         * goods detail screen with the id under the extra key goodsId, and it uses the adapter's
         * mContext rather than the stored context field.
         */
        @JavascriptInterface
        public void jumpGoods(String goodsId){
            Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
            intent.putExtra("goodsId",goodsId);
            mContext.startActivity(intent);
        }

        /**
         * Works like jumpGoods, but opens the shop detail screen with the id under the key shopId.
         */
        @JavascriptInterface
        public void jumpShop(String shopId){
            Intent intent = new Intent(mContext, ShopDetailsActivity.class);
            intent.putExtra("shopId",shopId);
            mContext.startActivity(intent);
        }
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

    }
}
