/*
 * Shows a web page in a WebView, with its title, URL and share settings taken from Intent extras.
 * Page script can open native goods and shop screens through an injected bridge object. The
 * right-hand icon opens a share board: a platform choice shares the page as a web card, and a
 * custom button copies the URL to the clipboard. Page load progress drives a loading dialog, and
 * an event posted under one tag closes the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import org.simple.eventbus.Subscriber;

/**
 * Fields without modifiers are filled by the generated binder, which is why they are not private.
 */
public class BBMTZH5Activity extends BaseActivity {

	ImageView   ivBack;
	TextView    tvTitle;
	ImageView   ivImgRight;

	WebView webView;

	private String     title;
	private String     url;
	/**
	 * "0" hides the share icon; any other value shows it.
	 */
	private String     isShare;
	/**
	 * Optional title, thumbnail URL and summary for the shared web card; each empty one is
	 * replaced by a default when sharing.
	 */
	private String     fxbt;
	private String     fxzst;
	private String     fxjj;

	@Override
	protected int bindLayout() {
		return R.layout.activity_bbm_tz;
	}

	@Override
	protected void getDataNet() {}

	@Override
	protected void getDataReload() {}

	@Override
	public void initView(Bundle savedInstanceState, View contentView) {
		ImmUtils.setStatusBar(this, true, false);
		title = getIntent().getStringExtra("title");
		url = getIntent().getStringExtra("url");
		isShare = getIntent().getStringExtra("isShare");
		ivImgRight.setVisibility(isShare.equals("0") ? View.GONE : View.VISIBLE);
		fxbt = getIntent().getStringExtra("fxbt");
		fxzst = getIntent().getStringExtra("fxzst");
		// Normalises a missing summary to "", so later checks only need to test for empty.
		fxjj = getIntent().getStringExtra("fxjj") != null && !TextUtils.isEmpty(getIntent().getStringExtra("fxjj")) ? getIntent().getStringExtra("fxjj") : "";
		tvTitle.setText(title);

		// Clearing the cache together with LOAD_NO_CACHE makes each visit fetch the page from the
		// network.
		webView.clearCache(true);

		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		WebSettings webSettings = webView.getSettings();
		// Single-column layout, wide viewport and overview mode together fit the page to the
		// screen width.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		//启用javaScript脚本
		webView.getSettings().setJavaScriptEnabled(true);
		//向页面脚本暴露原生接口
		webView.addJavascriptInterface(new MJavascriptInterface(this), "Native_API");
		// The WebView and Chrome clients are attached just after the load starts; the Chrome
		// client is what turns progress updates into the loading dialog.
		webView.loadUrl(url);
		webView.setWebViewClient(new MyWebViewClient());
		webView.setWebChromeClient(new MyWebChromeClient());

	}

	/**
	 * Bridge exposed to page script as Native_API; for example, calling Native_API.jumpGoods("42")
	 * from the page opens GoodsDetailsActivity with the extra goodsId set to "42".
	 */
	private class MJavascriptInterface {
		private Context context;
		public MJavascriptInterface(Context context){
			this.context = context;
		}

		@JavascriptInterface
		public void jumpGoods(String goodsid){
			Intent    intent = new Intent(BBMTZH5Activity.this,GoodsDetailsActivity.class);
			intent.putExtra("goodsId",goodsid);
			startActivity(intent);
		}
		@JavascriptInterface
		public void jumpShop(String shopid){
			Intent intent = new Intent(BBMTZH5Activity.this,ShopDetailsActivity.class);
			intent.putExtra("shopId",shopid);
			startActivity(intent);
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {}

	@Override
	protected void doBusiness(Context mContext) {}

	/**
	 * Any BaseBean posted on the event bus under the tag "activity_bbmh5" closes this screen; the
	 * event's content is ignored.
	 */
	@Subscriber(tag = "activity_bbmh5")
	private void finish(BaseBean event){
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	 	// Binds after the base class has created the activity, filling the view fields through the
	 	// generated binder.
	 	ButterKnife.bind(this);
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back_:
				finish();
				break;
			case R.id.iv_img_right_:
				// Shows six platforms plus one custom button whose keyword is "复制链接". Board taps
				// go to shareBoardlistener and share outcomes go to shareListener.
				new ShareAction(BBMTZH5Activity.this).withText("hello")
						.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
						.addButton("复制链接", "复制链接", "copy", "copy")
						.setShareboardclickCallback(shareBoardlistener)
						.setCallback(shareListener)
						.open();
				break;
		}
	}

	/**
	 * Adds nothing to the default client beyond calling super.
	 */
	class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}
	public class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// The dialog stays up while progress is below 100 and is dismissed once it reaches
			// 100.
			if (newProgress < 100) {
				showActivityDialog();
			} else {
				disActivityDialog();
			}
		}
	}

	private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
		@Override
		public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
			// A null platform means the custom board button was tapped, and that button is matched
			// by the keyword given in addButton.
			if (share_media == null) {
				if (snsPlatform.mKeyword.equals("复制链接")) {
					ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
					// Copies the page URL read from the "url" extra as plain text, under the clip
					// label "bbm".
					ClipData myClip = ClipData.newPlainText("bbm", url);
					myClipboard.setPrimaryClip(myClip);
					ToastUtils.show("已复制到粘贴板");
				}
			} else {
				// Builds a web card for the chosen platform: the fxbt title or a fixed default
				// title, the fxzst thumbnail or a fixed default image, and the fxjj summary or the
				// default text.
				String shareUrl = url;
				UMWeb web = new UMWeb(shareUrl);
				web.setTitle(TextUtils.isEmpty(fxbt) ? "示例商城" : fxbt);
				//缩略图为空时使用默认图片
				String str = "https://static.example/images/share_thumb.jpeg";
				if (!TextUtils.isEmpty(fxzst)) {
					str = fxzst;
				}
				web.setThumb(new UMImage(BBMTZH5Activity.this, str));
				web.setDescription(!TextUtils.isEmpty(fxjj) ? fxjj : "示例商城");
				new ShareAction(BBMTZH5Activity.this).setPlatform(share_media).setCallback(shareListener).withMedia(web).share();
			}
		}
	};

	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
		}

		// Only failures give the user feedback: a toast with the throwable's message appended.
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			ToastUtils.show("分享失败" + t.getMessage());
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
		}
	};
}
