/*
 * Shows the signed-in user's profile header above a pager of three child fragments with a sliding
 * tab strip. initView builds the pager and tabs, doBusiness calls getDatas, and getDatas sends an
 * encrypted request and fills the header when the reply succeeds. Event-bus subscribers reload the
 * token and fetch the data again on login or on a home refresh message. onCreateView binds the
 * view fields and onDestroyView releases them.
 */
package com.norvilor.amallb2b_android.warmcircle.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.warmcircle.bean.HomeNewsBean;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.UserRuleActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.WmAttentionActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.WmFansActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.activity.home.WmNotifyActivity;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.home.HomNewsFragment;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.home.HomeGoodsFragment;
import com.norvilor.amallb2b_android.warmcircle.ui.fragment.home.HomeWarmFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class WCHomePageFragment extends BaseFragment {

    @Bind(R.id.user_image)
    ImageView userImage;
    @Bind(R.id.username_text)
    TextView usernameText;
    @Bind(R.id.user_rule_text)
    TextView userRuleText;
    @Bind(R.id.user_info_linear)
    LinearLayout userInfoLinear;
    @Bind(R.id.user_attention_text)
    TextView userAttentionText;
    @Bind(R.id.user_fs_text)
    TextView userFsText;
    @Bind(R.id.tab_sliding)
    SlidingTabLayout tabSliding;
    @Bind(R.id.bbm_viewpage)
    ViewPager bbmViewpage;
    @Bind(R.id.notify_image)
    ImageView notifyImage;
    @Bind(R.id.af_linear)
    LinearLayout afLinear;
    @Bind(R.id.read_notify_text)
    TextView readNotifyText;
    /**
     * Read again from SPUtils before each use, so a login or logout elsewhere shows up on the next
     * request.
     */
    private String token;
    /**
     * Indexed by pager position, so its order and length must match bbmList: position 0 is
     * HomNewsFragment, 1 is HomeGoodsFragment and 2 is HomeWarmFragment.
     */
    private String[] titles = {"头条", "识好货", "动态"};

    /**
     * Holds the page fragments in tab order, and the adapter hands back these same instances
     * instead of creating new ones.
     */
    private List<BaseFragment> bbmList = new ArrayList<>();
    private BBMPagerAdapter bbmPagerAdapter;

    @Override
    public int bindLayout() {
        return R.layout.wc_home_page_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle view, View root) {
        token = SPUtils.getInstance().getString("token");
        bbmList.add(new HomNewsFragment());
        bbmList.add(new HomeGoodsFragment());
        bbmList.add(new HomeWarmFragment());
        bbmPagerAdapter = new BBMPagerAdapter(getChildFragmentManager());
        bbmViewpage.setCurrentItem(0);
        // The limit equals the page count (3), so every page stays alive and switching tabs never
        // rebuilds one.
        bbmViewpage.setOffscreenPageLimit(bbmList.size());
        bbmViewpage.setAdapter(bbmPagerAdapter);
        // Must come after setAdapter, because the tab strip builds its tabs from the adapter's
        // page titles.
        tabSliding.setViewPager(bbmViewpage);
        tabSliding.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps straight to the chosen page without a scroll animation.
                bbmViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 获取后台数据
     */
    public void getDatas() {
        token = SPUtils.getInstance().getString("token");
        // The request key is the JSON object with type set to 1, encrypted with AesEncryptionUtil
        // and sent as "key", next to the plain token and page "1".
        Map<String, Object> keys = new HashMap<>();
        keys.put("type", 1);
        String key = JSONObject.toJSONString(keys);
        String se_key = AesEncryptionUtil.encrypt(key);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("key", se_key);
        map.put("page", String.valueOf(1));
        getNetData(mBBMApiStores.getUserHome(map), new ApiCallback<HomeNewsBean>(mActivity, false) {
            @Override
            public void onSuccess(HomeNewsBean model) {
                // Any status from 200 to 204 counts as success, so 201 fills the header, while 400
                // shows the server's message as a toast.
                if (model.getStatus_code() >= 200 && model.getStatus_code() <= 204) {
                    // Only the first entry in data is read, for every header field.
                    usernameText.setText(model.getData().get(0).getUsername());
                    GlideUtils.loadingGoodsImages(mActivity, model.getData().get(0).getHead_pic(), userImage);
                    userRuleText.setText(model.getData().get(0).getLevel());
                    userAttentionText.setText("关注 " + model.getData().get(0).getAttention());
                    userFsText.setText("粉丝 " + model.getData().get(0).getFans());
                    // An is_read of exactly 1 shows the notification badge; any other value hides
                    // it.
                    if (model.getData().get(0).getIs_read() == 1) {
                        readNotifyText.setVisibility(View.VISIBLE);
                    } else {
                        readNotifyText.setVisibility(View.GONE);
                    }
                } else {
                    showtoast(model.getMessage());
                }
            }

            // Failures are ignored, so the header keeps whatever it showed before.
            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        getDatas();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class builds the root view; until then every @Bind field
        // is null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound field is null again, so header updates must not touch them once
        // the view is destroyed.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.user_image, R.id.user_rule_text, R.id.user_attention_text, R.id.user_fs_text, R.id.notify_image})
    public void onViewClicked(View view) {
        // Views are told apart by id; each branch except the user image opens its own activity
        // from mActivity.
        switch (view.getId()) {
            case R.id.user_image:

                break;
            case R.id.user_rule_text://用户等级规则
                startActivity(new Intent(mActivity, UserRuleActivity.class));

                break;
            case R.id.user_attention_text://我的关注
                startActivity(new Intent(mActivity, WmAttentionActivity.class));
                break;
            case R.id.user_fs_text://我的粉丝
                startActivity(new Intent(mActivity, WmFansActivity.class));
                break;
            case R.id.notify_image://消息通知
                startActivity(new Intent(mActivity, WmNotifyActivity.class));

                break;
        }
    }

    //头条，识好货，动态适配器
    class BBMPagerAdapter extends FragmentPagerAdapter {


        public BBMPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the stored instance for the position, so the pager shows the fragments created
         * in initView.
         */
        @Override
        public Fragment getItem(int position) {
            return bbmList.get(position);
        }

        @Override
        public int getCount() {
            return bbmList.size();
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Valid positions run from 0 to 2, the same range as bbmList.
            return titles[position];
        }
    }

    /**
     * Refreshes the cached token and returns true only when the stored token is not empty.
     */
    public boolean getToken() {
        token = SPUtils.getInstance().getString("token");
        return !token.isEmpty();
    }

    /*
    * 接受登录返回的数据
    * */
    @Subscriber(tag = "LoginFinish")
    public void getLoginInfo(EventPublicBean messages) {
        // After a login the token is read again first, so getDatas sends the new one.
        token = SPUtils.getInstance().getString("token");
        getDatas();
    }

    /*
    * 接受登录退出返回的数据
    * */
    @Subscriber(tag = "exitFinish")
    public void getExitInfo(EventPublicBean messages) {
        // Only the token is refreshed here; the header keeps its current text until the next
        // fetch.
        token = SPUtils.getInstance().getString("token");
    }

    /**
     * 接收刷新首页的通知
     */
    @Subscriber(tag = "MsgRefreshHome")
    public void refreshHome(EventPublicBean messages) {
        // Fetches the header again using the token read inside getDatas.
        getDatas();
    }
}
