/*
 * Launch screen that gets the user's consent, finds the user's location and opens the main screen,
 * then any screen named by an incoming deep link. Consent comes from a dialog until a stored flag
 * is set. After that, location permission is requested only when no city code is stored. Without a
 * stored token, the location is sent to a domain lookup API, and the city name, code and province
 * it returns are stored before navigating, with fixed defaults when the location or the lookup
 * fails. With a token, navigation happens after a fixed two-second delay, and the location only
 * refreshes the stored coordinates.
 */
package com.norvilor.amallb2b_android.ui.activity.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.LocalDomainInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JJLProDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.zone.ZoneGoodsListActivity;
import com.norvilor.amallb2b_android.utils.BaiDuLocationUtils;
import com.norvilor.amallb2b_android.utils.SDKInit;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.UserAuthorizationDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.hjq.toast.ToastUtils;

import java.util.Map;
import java.util.Objects;

public class SplashActivity extends BaseActivity implements UserAuthorizationDialog.UserAuthorizationListener {
	/**
	 * The first refusal of the consent dialog only shows a toast; the second ends the process.
	 */
	private boolean isFirstClick = true;
	private String                isNeedShowUserAuthorization;
	private Context               mContext;
	private Activity              mActivity;
	/**
	 * Deep-link data from the launching intent; it is read in gotoMainActivity to choose an extra
	 * screen.
	 */
	private Uri                   uri;
	/**
	 * Holds the delayed navigation so that onDestroy can cancel it.
	 */
	private final Handler         mHandler = new Handler();

	@Override
	protected int bindLayout() {
		return R.layout.activity_splash;
	}

	@Override
	protected void getDataNet() {

	}

	@Override
	protected void getDataReload() {

	}

	@Override
	public void initView(Bundle savedInstanceState, View contentView) {
		// Cleared on every launch, so the only regCode left stored is one from the current deep
		// link.
		SPUtils.getInstance().put("regCode","");
		// A launcher MAIN intent arriving at a non-root instance means the app's task already
		// exists, so this extra splash closes and the existing task stays as it is.
		if (!isTaskRoot()) {
			Intent intent = getIntent();
			if (intent != null) {
				String action = intent.getAction();
				if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
						&& Intent.ACTION_MAIN.equals(action)) {
					finish();
					return;
				}
			}
		}
		mContext = this;
		mActivity = this;
		showUserAuthorization();
		Intent intent = getIntent();
		try {
			// getData returns null for a plain launch; uri then stays null and no deep-link screen
			// is opened.
			uri = intent.getData();
		} catch (Exception e) {
		}
	}

	private void showUserAuthorization() {
		isNeedShowUserAuthorization = SPUtils.getInstance().getString("isNeedShowUserAuthorization");
		// A missing or empty consent flag shows the dialog, whose onSure and refused callbacks
		// continue the flow; otherwise the same permission check as onSure runs at once.
		if (isNeedShowUserAuthorization == null || isNeedShowUserAuthorization.equals("")) {
			new UserAuthorizationDialog(this, this).show();
		} else {
			// Runtime permissions exist only from API 23, and the request is skipped when a city
			// code is already stored.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (TextUtils.isEmpty(SPUtils.getInstance().getString("CITYCODE"))) {
					activityResultLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
				} else {
					getLocationAddress();
				}
			} else {
				getLocationAddress();
			}
		}
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void doBusiness(Context mContext) {

	}

	private void gotoMainActivity() {
		// MainActivity is started before any deep-link screen, so that screen opens above it, and
		// this splash is already finishing.
		startActivity(new Intent(mContext, MainActivity.class));
		finish();
		if (uri != null) {
			// Supported types are goods, shop, gathered and zone; a missing or unknown type opens
			// only MainActivity. For example, ?type=shop&shopId=12&regCode=AB stores "AB" as
			// regCode and opens ShopDetailsActivity with the extra shopId set to "12".
			String type = uri.getQueryParameter("type");
			if (type != null) {
				if (type.equals("goods")) {//商品
					String goodsid = uri.getQueryParameter("goodsId");
					String regCode = uri.getQueryParameter("regCode");
					if (regCode != null && !TextUtils.isEmpty(regCode)){
						SPUtils.getInstance().put("regCode",regCode);
					}
					startActivity(new Intent(this, GoodsDetailsActivity.class).putExtra("goodsId", goodsid));
				} else if (type.equals("shop")) {//店铺
					String shopId = uri.getQueryParameter("shopId");
					String regCode = uri.getQueryParameter("regCode");
					if (regCode != null && !TextUtils.isEmpty(regCode)){
						SPUtils.getInstance().put("regCode",regCode);
					}
					startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("shopId", shopId));
				} else if (type.equals("gathered")) {//集集乐
					// The query key here is goods_id, but it is passed on under the extra name
					// goodsId.
					String id = uri.getQueryParameter("goods_id");
					String tgid = uri.getQueryParameter("tgid");
					String regCode = uri.getQueryParameter("regCode");
					if (regCode != null && !TextUtils.isEmpty(regCode)){
						SPUtils.getInstance().put("regCode",regCode);
					}
					startActivity(new Intent(this, JJLProDetailsActivity.class).putExtra("goodsId", id).putExtra("tgid", tgid));
				} else if (type.equals("zone")) {//专区
					// The zone branch passes three values and never touches regCode.
					String zoneId = uri.getQueryParameter("zoneId");
					String zoneName = uri.getQueryParameter("zoneName");
					String domain_id = uri.getQueryParameter("domain_id");
					startActivity(new Intent(this, ZoneGoodsListActivity.class)
							.putExtra("zoneId",zoneId)
							.putExtra("zoneName",zoneName)
							.putExtra("domain_id",domain_id));
				}
			}
		}
	}

	@Override
	public void onSure() {
		// The SDKs are initialised only after the user agrees, then the same permission and
		// location branch as a consented launch runs.
		SDKInit.init(getApplicationContext());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (TextUtils.isEmpty(SPUtils.getInstance().getString("CITYCODE"))) {
				activityResultLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
			} else {
				getLocationAddress();
			}
		} else {
			getLocationAddress();
		}
	}

	@Override
	public void refused() {
		if (isFirstClick) {
			isFirstClick = false;
			ToastUtils.show("需要点击同意后，才可以使用示例商城APP提供的服务");
		} else {
			System.exit(0);
		}
	}

	/**
	 * Registered as a field initialiser so that registration happens before the activity starts,
	 * as the result API requires. Every branch of the callback calls getLocationAddress, so the
	 * flow goes on whether or not permission is granted.
	 */
	ActivityResultLauncher<String[]> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
		@Override
		public void onActivityResult(Map<String, Boolean> result) {
			if (result.get(Manifest.permission.ACCESS_FINE_LOCATION) != null && result.get(Manifest.permission.ACCESS_COARSE_LOCATION) != null) {
				if (Objects.requireNonNull(result.get(Manifest.permission.ACCESS_FINE_LOCATION)).equals(true) && Objects.requireNonNull(result.get(Manifest.permission.ACCESS_COARSE_LOCATION)).equals(true)) {
					getLocationAddress();
				} else {
					getLocationAddress();
				}
			} else {
				getLocationAddress();
			}
		}
	});

	private void getLocationAddress() {
		// The token decides who navigates: without one, gotoMainActivity runs only from the domain
		// lookup callbacks; with one, it runs on a timer whatever the location result.
		if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
			BaiDuLocationUtils.getAddress(this, new BDAbstractLocationListener() {
				@Override
				public void onReceiveLocation(BDLocation bdLocation) {
					// Only these three location types count as a usable fix; any other type uses
					// the fixed fallback coordinates.
					if (61 == bdLocation.getLocType() || 161 == bdLocation.getLocType() || 66 == bdLocation.getLocType()) {
						try {
							// Coordinates are turned into strings by concatenation. If anything in
							// this block throws, the fixed fallback coordinates are looked up and
							// stored instead.
							getDomainIdAndName(bdLocation.getLongitude() + "", bdLocation.getLatitude() + "");
							SPUtils.getInstance().put("longitude", bdLocation.getLongitude() + "");
							SPUtils.getInstance().put("latitude", bdLocation.getLatitude() + "");
						} catch (Exception e) {
							getDomainIdAndName("120.19924", "30.277937");
							SPUtils.getInstance().put("longitude", "120.19924");
							SPUtils.getInstance().put("latitude", "30.277937");
						}
					} else {
						getDomainIdAndName("120.19924", "30.277937");
						SPUtils.getInstance().put("longitude", "120.19924");
						SPUtils.getInstance().put("latitude", "30.277937");
					}
				}
			});
		} else {
			// Navigation is scheduled for 2000 ms after the call, independent of when or whether
			// the location arrives.
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					gotoMainActivity();
				}
			}, 2000);
			BaiDuLocationUtils.getAddress(this, new BDAbstractLocationListener() {
				@Override
				public void onReceiveLocation(BDLocation bdLocation) {
					if (61 == bdLocation.getLocType() || 161 == bdLocation.getLocType() || 66 == bdLocation.getLocType()) {
						try {
							SPUtils.getInstance().put("longitude", bdLocation.getLongitude() + "");
							SPUtils.getInstance().put("latitude", bdLocation.getLatitude() + "");
						} catch (Exception e) {
							SPUtils.getInstance().put("longitude", "120.19924");
							SPUtils.getInstance().put("latitude", "30.277937");
						}
					} else {

						SPUtils.getInstance().put("longitude", "120.19924");
						SPUtils.getInstance().put("latitude", "30.277937");
					}
				}
			});
		}
	}//获取百度地图坐标

	/**
	 * Sends the coordinates to the local domain API. A flagged reply that carries data stores the
	 * domain name, id and province. A flagged reply without data, an unflagged reply or a failure
	 * stores the fixed defaults, city code "1" among them. Every outcome ends in gotoMainActivity.
	 */
	public void getDomainIdAndName(String longitude, String latitude) {
		getNetData(mBBMApiStores.getLocalDomainInfo(longitude, latitude), new ApiCallback<LocalDomainInfoBean>(this, false) {
			@Override
			public void onSuccess(LocalDomainInfoBean model) {
				if (model.isFlag()) {
					if (model.getData() != null) {
						SPUtils.getInstance().put("CITYNAME", model.getData().getDomainName());
						SPUtils.getInstance().put("CITYCODE", model.getData().getDomainId());
						SPUtils.getInstance().put("PROVINCE", model.getData().getProvinceName());
					} else {
						SPUtils.getInstance().put("CITYNAME", "杭州");
						SPUtils.getInstance().put("CITYCODE", "1");
						SPUtils.getInstance().put("PROVINCE", "浙江省");
					}
				} else {
					SPUtils.getInstance().put("CITYNAME", "杭州");
					SPUtils.getInstance().put("CITYCODE", "1");
					SPUtils.getInstance().put("PROVINCE", "浙江省");
				}
				gotoMainActivity();
			}

			@Override
			public void onFailure(ApiException e) {
				SPUtils.getInstance().put("CITYNAME", "杭州");
				SPUtils.getInstance().put("CITYCODE", "1");
				SPUtils.getInstance().put("PROVINCE", "浙江省");
				gotoMainActivity();
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Passing null removes every pending post, including the delayed navigation, so it cannot
		// start MainActivity after this activity is destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void getData() {

	}
}
