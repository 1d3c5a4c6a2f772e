/*
 * Shows a shop's customer-service contacts and acts on taps on them. initView reads the shopId
 * extra and the stored city code and calls getShKfsz. If that response has its flag set but no
 * data, getAllShKfsz repeats the request with an empty city code. Whichever response is stored in
 * shKfszBean also fills the four TextViews, and a placeholder is shown for any value that is null
 * or empty. onViewClicked, wired up by the binder, reads only the stored bean: it copies the getQq
 * or getWx value to the clipboard and opens the matching app, or dials getDhhm or getSjhm through
 * CallUtils.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ShKfszBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.CallUtils;
import com.norvilor.amallb2b_android.utils.CheckHasWxOrQqUtil;
import com.norvilor.amallb2b_android.utils.SPUtils;

/**
 * 店铺客服
 */
public class ShopServiceActivity extends BaseActivity {
    /**
     * These fields are package-private because ShopServiceActivity$$ViewBinder assigns them
     * directly. They are null before ButterKnife.bind and after unbind.
     */
    ImageView images;
    TextView tvQq;
    RelativeLayout qqRelative;
    ImageView imagesOne;
    TextView tvWx;
    RelativeLayout weixinRelative;
    ImageView imagesTwo;
    TextView tvHotTel;
    RelativeLayout rexianRelative;
    ImageView imagesFour;
    TextView tvPhone;
    RelativeLayout phoneRelative;

    /**
     * This state is shared between the network callbacks and onViewClicked. It stays null until a
     * response with isFlag true is stored, so a tap made before that only shows the placeholder
     * toast.
     */
    private ShKfszBean shKfszBean;
    /**
     * Both requests read this field, so it must be set before getShKfsz runs. It is null if the
     * launching intent has no "shopId" extra, and it is sent as is.
     */
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and attaches the four click listeners through the binder.
        ButterKnife.bind(this);

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_service;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        setTitle("店铺客服");

        Intent intent = getIntent();
        // Read here, before the request call that follows, which sends it to the API.
        shopId = intent.getStringExtra("shopId");
        //通过店铺id和城市code获取客服设置
        getShKfsz(SPUtils.getInstance().getString("CITYCODE"));
    }

    @Override
    protected void doBusiness(Context mContext) {

    }


    /**
     * Each branch applies the same gate: a null bean, null data, or a null or "" value gives the
     * placeholder toast, and only a non-empty value leads to an action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qq_relative:
                if (shKfszBean == null) {
                    showToast("商家暂未设置");
                } else {
                    // The short-circuit order matters: getQq is reached only after getData has
                    // been checked for null.
                    if (shKfszBean.getData() == null || shKfszBean.getData().getQq() == null || shKfszBean.getData().getQq().equals("")) {
                        showToast("商家暂未设置");
                    } else {
                        //点击之后，复制到剪切板
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
                        // The copy happens before the install check, so the value stays on the
                        // clipboard even when the app turns out to be missing.
                        ClipData mClipData = ClipData.newPlainText("bbm", shKfszBean.getData().getQq());
                        cm.setPrimaryClip(mClipData);

                        //判断手机是否安装QQ
                        if (CheckHasWxOrQqUtil.isQQClientAvailable(this)) {
                            showToast("QQ号码已复制");
                            // Launches the package's default launcher entry, found through the
                            // package manager.
                            startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq"));
                        } else {
                            showToast("尚未安装手机QQ");
                        }
                    }
                }
                break;
            case R.id.weixin_relative:
                if (shKfszBean == null) {
                    showToast("商家暂未设置");
                } else {
                    if (shKfszBean.getData() == null || shKfszBean.getData().getWx() == null || shKfszBean.getData().getWx().equals("")) {
                        showToast("商家暂未设置");
                    } else {
                        //点击之后，复制到剪切板
                        //获取剪贴板管理器：
                        ClipboardManager cm1 = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData1 = ClipData.newPlainText("bbm", shKfszBean.getData().getWx());
                        // 将ClipData内容放到系统剪贴板里。
                        cm1.setPrimaryClip(mClipData1);
                        //判断是否安装微信
                        if (CheckHasWxOrQqUtil.isWeixinAvilible(this)) {
                            showToast("微信号已复制");
                            Intent lan_wx_it = new Intent();
                            // This opens the app with an explicit component plus MAIN, LAUNCHER
                            // and NEW_TASK, which starts its launcher activity directly instead of
                            // resolving an intent.
                            ComponentName cmp = new ComponentName(
                                    "com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI");
                            lan_wx_it.setAction(Intent.ACTION_MAIN);
                            lan_wx_it.addCategory(Intent.CATEGORY_LAUNCHER);
                            lan_wx_it
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            lan_wx_it.setComponent(cmp);
                            startActivity(lan_wx_it);
                        } else {
                            showToast("尚未安装微信");
                        }
                    }
                }

                break;
            case R.id.rexian_relative:
                if (shKfszBean == null) {
                    showToast("商家暂未设置");
                } else {
                    if (shKfszBean.getData() == null || shKfszBean.getData().getDhhm() == null || shKfszBean.getData().getDhhm().equals("")) {
                        showToast("商家暂未设置");
                    } else {
                        // The getDhhm value is dialed with no length check, unlike the getSjhm
                        // branch below.
                        CallUtils.call(this, shKfszBean.getData().getDhhm());
                    }
                }
                break;
            case R.id.phone_relative:
                if (shKfszBean == null) {
                    showToast("商家暂未设置");
                } else {
                    if (shKfszBean.getData() == null || shKfszBean.getData().getSjhm() == null || shKfszBean.getData().getSjhm().equals("")) {
                        showToast("商家暂未设置");
                    } else {
                        // Only a value of exactly 11 characters is dialed. For example, a length
                        // of 11 calls CallUtils, while a length of 8 or 12 shows the format toast.
                        if (shKfszBean.getData().getSjhm().length() != 11) {
                            showToast("手机号码格式不正确");
                        } else {
                            CallUtils.call(this, shKfszBean.getData().getSjhm());
                        }
                    }
                }
                break;
        }
    }


    /**
     * This is the first lookup, for shopId and the city code read from SPUtils under "CITYCODE".
     */
    private void getShKfsz(String cityCode) {
        getNetData(mBBMApiStores.getShKfsz(shopId, cityCode), new ApiCallback<ShKfszBean>(this, false, false) {
            @Override
            public void onSuccess(ShKfszBean shKfszBean) {
                // When isFlag is false nothing is stored or shown, so shKfszBean keeps its value
                // and the TextViews keep their layout text.
                if (shKfszBean.isFlag()) {
                    // Null data here sends a second request instead of filling the views, and this
                    // bean is not stored.
                    if (shKfszBean.getData() == null) {
                        //当前地区没有客服设置
                        getAllShKfsz("");
                    } else {

                        if (shKfszBean.getData() == null) {
                            ShopServiceActivity.this.shKfszBean = null;
                        } else {
                            // Inside this branch getData is non-null, so the response is stored
                            // for onViewClicked.
                            ShopServiceActivity.this.shKfszBean = shKfszBean;

                        }

                        // Each TextView has its own try, so an exception while reading one value
                        // sets only that view to the placeholder and the others are still filled.
                        try {
                            // The text mapping matches the click branches: tvHotTel gets getDhhm,
                            // tvPhone gets getSjhm, tvWx gets getWx and tvQq gets getQq.
                            tvHotTel.setText(shKfszBean.getData() == null || shKfszBean.getData().getDhhm() == null || "".equals(shKfszBean.getData().getDhhm()) ? "商家暂未设置" : shKfszBean.getData().getDhhm());
                        } catch (Exception e) {
                            tvHotTel.setText("商家暂未设置");
                        }
                        try {
                            tvPhone.setText(shKfszBean.getData() == null || shKfszBean.getData().getSjhm() == null || "".equals(shKfszBean.getData().getSjhm()) ? "商家暂未设置" : shKfszBean.getData().getSjhm());
                        } catch (Exception e) {
                            tvPhone.setText("商家暂未设置");
                        }
                        try {
                            tvWx.setText(shKfszBean.getData() == null || shKfszBean.getData().getWx() == null || "".equals(shKfszBean.getData().getWx()) ? "商家暂未设置" : shKfszBean.getData().getWx());
                        } catch (Exception e) {
                            tvWx.setText("商家暂未设置");
                        }
                        try {
                            tvQq.setText(shKfszBean.getData() == null || shKfszBean.getData().getQq() == null || "".equals(shKfszBean.getData().getQq()) ? "商家暂未设置" : shKfszBean.getData().getQq());
                        } catch (Exception e) {
                            tvQq.setText("商家暂未设置");
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 当前地区没有客服设置时，查找所有的客服设置 ，全国的
     */
    private void getAllShKfsz(String cityCode) {
        // Uses the same endpoint and shopId as getShKfsz, with the city code from the caller; in
        // this class that is only the empty string passed from getShKfsz.
        getNetData(mBBMApiStores.getShKfsz(shopId, cityCode), new ApiCallback<ShKfszBean>(this, false, false) {
            @Override
            public void onSuccess(ShKfszBean shKfszBean) {
                // Any response with isFlag true is stored, even one with null data. There is no
                // further fallback, and the click branches then still toast through their getData
                // null check.
                if (shKfszBean.isFlag()) {

                        ShopServiceActivity.this.shKfszBean = shKfszBean;


                        // Fills the views the same way as getShKfsz, each with its own try and the
                        // same placeholder for missing values.
                        try {
                            tvHotTel.setText(shKfszBean.getData() == null || shKfszBean.getData().getDhhm() == null || "".equals(shKfszBean.getData().getDhhm()) ? "商家暂未设置" : shKfszBean.getData().getDhhm());
                        } catch (Exception e) {
                            tvHotTel.setText("商家暂未设置");
                        }
                        try {
                            tvPhone.setText(shKfszBean.getData() == null || shKfszBean.getData().getSjhm() == null || "".equals(shKfszBean.getData().getSjhm()) ? "商家暂未设置" : shKfszBean.getData().getSjhm());
                        } catch (Exception e) {
                            tvPhone.setText("商家暂未设置");
                        }
                        try {
                            tvWx.setText(shKfszBean.getData() == null || shKfszBean.getData().getWx() == null || "".equals(shKfszBean.getData().getWx()) ? "商家暂未设置" : shKfszBean.getData().getWx());
                        } catch (Exception e) {
                            tvWx.setText("商家暂未设置");
                        }
                        try {
                            tvQq.setText(shKfszBean.getData() == null || shKfszBean.getData().getQq() == null || "".equals(shKfszBean.getData().getQq()) ? "商家暂未设置" : shKfszBean.getData().getQq());
                        } catch (Exception e) {
                            tvQq.setText("商家暂未设置");
                        }

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
