/*
 * Hosts the app's five main tabs in a pager driven by a bottom radio group and runs the startup
 * tasks. initView stores the JPush registration ID, routes any splash extras and registers the
 * device with the server when a login token exists. It then builds the fragments, wires the radio
 * group and schedules an update check. Event-bus subscribers switch tabs from elsewhere in the
 * app, a LoginFinish event repeats the device registration, and the back key needs two presses
 * within two seconds to close the screen.
 */
package com.norvilor.amallb2b_android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.AppManager;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.fragment.FragmentBusinessDistrict;
import com.norvilor.amallb2b_android.ui.fragment.FragmentHome;
import com.norvilor.amallb2b_android.ui.fragment.FragmentMy;
import com.norvilor.amallb2b_android.ui.fragment.main.HomeFragmentClassify;
import com.norvilor.amallb2b_android.ui.fragment.main.HomeFragmentShoppingCart;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.UrlRoutingUtil;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.norvilor.amallb2b_android.utils.UpdataClass;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity {
    NoScrollViewPager mViewpager;
    RadioGroup mRadioGroup;
    private String mToken;

    private String mIdentify;

    private float translationY;

    /**
     * Holds the time of the last back press in epoch milliseconds. Starting at 0 makes the first
     * press always fall outside the two-second window.
     */
    private long clickTime = 0;
    private final Handler mUpdateHandler = new Handler();
    List<Fragment> mFragments = new ArrayList<>();
    private String jpush_extra;
    public static boolean isForeground = true;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        String registrationID = JPushInterface.getRegistrationID(mContext);
        // The ID is saved here because getGatherRid reads it back from SPUtils rather than taking
        // it as a parameter.
        SPUtils.getInstance().put("JPushToken", registrationID);
        LogUtils.e("gu", "JPushToken:" + registrationID);
        mToken = SPUtils.getInstance().getString("token");
        mIdentify = SPUtils.getInstance().getString("identify");
        if (getIntent() != null) {
            // The two splash extras are checked independently, so an intent carrying both hands
            // each one to its own UrlRoutingUtil.
            if (getIntent().getStringExtra("splash_ad") != null) {
                String beanJson = getIntent().getStringExtra("splash_ad");
                new UrlRoutingUtil(MainActivity.this, beanJson);
            }

        }
        if (getIntent() != null) {
            if (getIntent().getStringExtra("splash_url") != null) {
                String url = getIntent().getStringExtra("splash_url");
                new UrlRoutingUtil(MainActivity.this, url);
            }

        }


        // Device registration runs at startup only when the stored token is non-empty. Users who
        // log in later are registered through the LoginFinish subscriber.
        if (!mToken.isEmpty()) {
            getGatherRid();
        }

        // The order of these fragments fixes the page indices used below: 0 home, 1 classify, 2
        // business district, 3 shopping cart and 4 my.
        mFragments.add(FragmentHome.newInstance(R.layout.pager_home));
        mFragments.add(HomeFragmentClassify.newInstance(R.layout.pager_classify));
        mFragments.add(FragmentBusinessDistrict.Companion.newInstance(R.layout.pager_businessdistrict));
        mFragments.add(HomeFragmentShoppingCart.newInstance(R.layout.pager_shoppingcart));
        mFragments.add(FragmentMy.newInstance(R.layout.pager_my));

        mViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments));
        mViewpager.setCurrentItem(0);

        mViewpager.setNoScroll(true);
        // A limit of 5 keeps every page of the five alive, so switching tabs does not rebuild
        // fragments.
        mViewpager.setOffscreenPageLimit(5);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The token is read on each check rather than taken from mToken, so a login made
                // after startup is seen here.
                String token = SPUtils.getInstance().getString("token");
                switch (checkedId) {
                    case R.id.radio_home:
                        mViewpager.setCurrentItem(0, false);
                        break;
                    case R.id.radio_classify:
                        mViewpager.setCurrentItem(1, false);
                        break;
                    case R.id.radio_business_district:
                        mViewpager.setCurrentItem(2, false);
                        break;
                    case R.id.radio_shoppingcart:
                        // Without a token the cart does not open. The login screen starts instead,
                        // and checking home fires this listener again, which moves the pager to
                        // page 0.
                        if (token.isEmpty()) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                            mRadioGroup.check(R.id.radio_home);
                        } else {
                            mViewpager.setCurrentItem(3, false);
                        }

                        break;
                    case R.id.radio_my:
                        mViewpager.setCurrentItem(4, false);
                        break;
                }
            }
        });

        // The update check runs 5000 ms after initView. onDestroy removes pending callbacks, so it
        // cannot run once the activity is gone.
        mUpdateHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        new UpdataClass(MainActivity.this.mActivity, false).updata();
                    }
                },
                5000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission results to XPermissionUtils as well as to the base class.
        XPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Moves the pager without animation and keeps the radio group in step for pages 0, 2 and 3;
     * for other positions only the pager changes. Checking a button also fires the radio listener,
     * so for page 3 with no token the login screen opens and the pager returns to page 0.
     */
    public void setcurrentpage(int position) {
        mViewpager.setCurrentItem(position, false);
        if (position == 2) {
            mRadioGroup.check(R.id.radio_business_district);
        } else if (position == 3) {
            mRadioGroup.check(R.id.radio_shoppingcart);
        } else if (position == 0) {
            mRadioGroup.check(R.id.radio_home);
        }
    }

    @Subscriber(tag = "gotoFragmentShoppingcart")
    private void gotoShoppingcart(EventPublicBean userbean) {
        // Calls AppManager's finishAllActivityButOne before switching to the cart page.
        // gotowarmcircle does the same for page 2, while gotoMateriaCart switches without it.
        AppManager.getAppManager().finishAllActivityButOne();
        setcurrentpage(3);
    }

    @Subscriber(tag = "gotoFragmentwarmcircle")
    private void gotowarmcircle(EventPublicBean userbean) {
        AppManager.getAppManager().finishAllActivityButOne();
        setcurrentpage(2);
    }


    /**
     * 切换到购物车
     */
    @Subscriber(tag = "gotoMateriaCart")
    private void gotoMateriaCart(EventPublicBean userbean) {
        setcurrentpage(3);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 为了防止快速点击两次退出而准备的功能(如果两次点击的时间超过2秒就会得到提示)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at time t shows the toast and stores t. A second press at
            // t+1500 ms falls within 2000 ms and finishes the activity, while one at t+2500 ms
            // shows the toast again.
            if ((System.currentTimeMillis() - clickTime) > 2000) {
                // 将当前时间的毫秒值赋值给clickTime
                clickTime = System.currentTimeMillis();
                showtoast("再按一次返回键退出示例商店");
            } else {
                // MobclickAgent.onKillProcess lets the analytics SDK save its data before the
                // activity finishes.
                MobclickAgent.onKillProcess(this);
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscriber(tag = "LoginFinish")
    private void loginFinish(EventPublicBean eventbus) {
        getGatherRid();
    }

    private void getGatherRid() {
        String jPushToken = SPUtils.getInstance().getString("JPushToken");
        Map<String, String> map = new HashMap<>();
        map.put("reg_id", jPushToken);
        // The request key is the JSON {"reg_id": registration ID}, encrypted with
        // AesEncryptionUtil and sent to gatherRid together with the login token.
        String jPushEncrypt = JSONObject.toJSONString(map);
        String jPushTokenId = AesEncryptionUtil.encrypt(jPushEncrypt);
        LogUtils.e("encrypt:jPushTokenId:" + jPushTokenId);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("key", jPushTokenId);
        getNetData(mBBMApiStores.gatherRid(params), new ApiCallback<PublicBean>(mActivity) {
            @Override
            public void onSuccess(PublicBean model) {
                // The response is only logged, and neither success nor failure changes any state
                // here.
                LogUtils.e("gu:", "jPushTokenId:" + "gatherRid:" + model.getMessage());
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("极光:" + e.getDisplayMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        mUpdateHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataNet() {
    }
}
