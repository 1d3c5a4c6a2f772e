/*
 * Shows one group-buy product across two tabs and handles the buttons around them. The group id
 * comes from the launching intent and the city id from stored preferences. getDataNet sends both
 * as an AES-encrypted JSON key, and a response with a 2xx or 3xx status is kept and passed to
 * initFragment, which builds the goods and details pages and links the pager to the tab strip.
 * Click handlers in onViewClicked and onClick read that kept response to open the service, shop
 * and spec screens or to build a share. Two tagged event-bus subscribers update the popup's
 * message count or close the screen.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.SocketConnectBean;
import com.norvilor.amallb2b_android.bean.group.GroupDetailBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.MyGroupPurchaseList;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.DipUtilsDp;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SharedUtils;
import com.gxz.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class GroupProDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound views are public or package-visible so the binder in the same package can assign them
     * directly.
     */
    public ImageView mBack;
    /**
     * Rebuilt on every successful response; its order sets the tab order, with the goods page
     * first and the details page second.
     */
    private List<Fragment> fragmentList;
    private String mGroup_id;
    /**
     * Null until the detail request succeeds and replaced on each later success; the click
     * handlers read the product data from here.
     */
    private GroupDetailBean mProDetailData;
    private String mCity_id;
    private String mToken;
    public PagerSlidingTabStrip mPagerSlidingTabStrip;
    public ViewPager noScrollViewPager;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getDataNet sends this value as group_id, so this must run before the request.
        mGroup_id = getIntent().getStringExtra("group_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the analytics event every time the screen returns to the foreground, not only when
        // it first opens.
        MobclickAgent.onEvent(mContext, "group_prodetail");
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // getDataNet sends the city id as domain_id, so this read must happen before the request.
        mCity_id = SPUtils.getInstance().getString("city_id");
        mToken = SPUtils.getInstance().getString("token");
        // The popup menu is built once here and reused by the option button. Its three items route
        // to onClick in this class, and the message-count text view is kept for the SySmsgNum
        // subscriber.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popuplayout, null);
        mPopWnd = new PopupWindow(mActivity);
        mPopWnd.setContentView(inflate);
        // Width is fixed at 150 dp converted to pixels for the device, and height follows the
        // content.
        mPopWnd.setWidth(DipUtilsDp.dip2px(mActivity, 150));
        mPopWnd.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        inflate.findViewById(R.id.option_news).setOnClickListener(this);
        inflate.findViewById(R.id.option_home).setOnClickListener(this);
        inflate.findViewById(R.id.option_add).setOnClickListener(this);
        mSysmsg_num = inflate.findViewById(R.id.sysmsg_num);
    }

    private PopupWindow mPopWnd;

    @Override
    protected void getDataNet() {
        // Parameters are serialized to JSON, encrypted, and sent as the single field key, so the
        // request carries only the encrypted string.
        HashMap params = new HashMap<>();
        params.put("group_id", mGroup_id);
        params.put("domain_id", mCity_id);
        String encryptdata = AesEncryptionUtil.encrypt(JSONObject.toJSONString(params));
        LogUtils.e("encrypt:" + encryptdata);

        HashMap<String, String> map = new HashMap<>();
        map.put("key", encryptdata);
        getNetData(mBBMApiStores.groupDetail(map), new ApiCallback<GroupDetailBean>(mActivity) {
            @Override
            public void onSuccess(GroupDetailBean model) {
                int status_code = model.getStatus_code();
                // Any status from 200 to 399 counts as success. A 200 or 302 builds the tabs,
                // while a 404 or 500 only shows the server's message and leaves any earlier data
                // and tabs in place.
                if (status_code >= 200 && status_code < 400) {
                    mProDetailData = model;
                    initFragment(mProDetailData);
                } else {
                    showtoast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtils.e("ApiException:" + e.getDisplayMessage());
                // On a network or parsing failure only the display message is logged and shown; no
                // tabs are built.
                showtoast(e.getDisplayMessage());
            }
        });
    }

    /**
     * Needs noScrollViewPager and mPagerSlidingTabStrip already bound by ButterKnife in onCreate.
     */
    private void initFragment(GroupDetailBean model) {
        fragmentList = new ArrayList<>();
        GroupInfoFragment groupInfoFragment = new GroupInfoFragment();
        groupInfoFragment.setdata(model);
        GroupInfoWebFragment groupInfoWebFragments = new GroupInfoWebFragment();
        groupInfoWebFragments.setContent(model.getData().getGoods_content());
        fragmentList.add(groupInfoFragment);
        fragmentList.add(groupInfoWebFragments);
        // Titles pair with fragmentList by position: the first title labels the goods fragment and
        // the second labels the web details fragment.
        String[] mTabFragmentTitles = {"商品", "详情"};//调用适配器传入String集合
        noScrollViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList, mTabFragmentTitles));
        // A limit of 2 covers the single neighbour of either page, so neither fragment's view is
        // destroyed when switching tabs.
        noScrollViewPager.setOffscreenPageLimit(2);
        // The strip reads its titles from the pager's adapter, so setAdapter above must come
        // first.
        mPagerSlidingTabStrip.setViewPager(noScrollViewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up the ids in the activity's content, so the layout from bindLayout must
        // already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_group_pro_detail;
    }

    @Override
    protected void doBusiness(Context mContext) {
    }

    /**
     * Single handler for every view the binder wired. Ids without a case, such as the pager and
     * the badge image, fall to default and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.back:
                finish();
                break;
            //立即购买
            case R.id.buynow:
                MobclickAgent.onEvent(mActivity, "group_choosespec");
                Intent intent = new Intent(mActivity, GroupChooseSpecActivity.class);
                // The whole response is passed as an extra, which putExtra accepts only because
                // GroupDetailBean is Serializable or Parcelable.
                intent.putExtra("prodetailData", mProDetailData);
                startActivity(intent);
                break;
            //更多：
            case R.id.option:
                // Acts as a toggle: a second tap on the option button closes the menu it opened.
                if (mPopWnd.isShowing()) {
                    mPopWnd.dismiss();
                } else {
                    mPopWnd.showAsDropDown(mOption);
                }
                break;
            //进入客服界面
            case R.id.service:
                // Before the detail data has loaded, the tap does nothing.
                if (mProDetailData == null) {
                    break;
                }
                Intent intent2 = new Intent(mActivity, ShopServiceActivity.class);
                GroupDetailBean.DataBean.ShopServerBean shop_server = mProDetailData.getData().getShop_server();
                Bundle b = new Bundle();
                // Contact fields are copied one by one under the keys the service screen is opened
                // with.
                b.putString("qq", shop_server.getQq());
                b.putString("weixin", shop_server.getWechat());
                b.putString("tel", shop_server.getTel());
                b.putString("phone", shop_server.getMobile());
                b.putBoolean("isFrom", false);
                intent2.putExtras(b);
                startActivity(intent2);

                break;
            //点击分享按钮
            case R.id.share_image:
                if (mProDetailData == null) {
                    break;
                }
                MobclickAgent.onEvent(mContext, "group_share");
                String share_url = mProDetailData.getData().getShare_url();
                List<GroupDetailBean.DataBean.GoodsImagesBean> goodsImages = mProDetailData.getData().getGoods_images();
                // The share image is the first product image URL, or null when the list is null or
                // empty; the title prefixes the goods name.
                new SharedUtils.Builder().setActivity(mActivity)
                        .setLinked(share_url).setDesc("诚邀您参加暖通产品拼团，拼出全国最低价！点击立即参加")
                        .setImageurl(goodsImages == null || goodsImages.isEmpty() ? null : goodsImages.get(0).getImage_url()).setTitle("【好物拼团】" + mProDetailData.getData().getGoods_name()).build();

                break;
            //去店铺
            case R.id.shop:
                Intent intent1 = new Intent(mActivity, ShopActivity.class);
                // Concatenating with an empty string makes the extra a String whatever type the
                // shop id has.
                intent1.putExtra("shop_id", "" + mProDetailData.getData().getShop_id());
                startActivity(intent1);
                break;
            //点击购物车
            case R.id.showshopcart:
                // Posts to subscribers of this tag, then closes this screen.
                EventBus.getDefault().post(new EventPublicBean(), "gotoFragmentShoppingcart");
                finish();
                break;
            default:
                break;
        }
    }

    BGABadgeImageView mBadgeImage;
    ImageView mShareImage;
    ImageView mOption;
    TextView mShop;
    TextView mService;
    LinearLayout mShowshopcart;
    TextView mBuynow;

    @Subscriber(tag = "SySmsgNum")
    private void sysmsgnum(SocketConnectBean bean) {
        SocketConnectBean.DataBean data = bean.getData();
        String sySmsg = data.getSySmsg();
        LogUtils.e("data.getSySmsg()::商品详情" + data.getSySmsg());
        mSysmsg_num.setText(sySmsg);
    }

    private TextView mSysmsg_num;

    @Override
    public void onClick(View view) {
        // Each popup item performs its action and then dismisses the popup; option_home finishes
        // the screen before dismissing.
        switch (view.getId()) {
            case R.id.option_news:
                startActivity(new Intent(mContext, MessageCentreActivity.class));
                mPopWnd.dismiss();
                break;
            case R.id.option_home:
                finish();
                mPopWnd.dismiss();
                break;
            case R.id.option_add:
                Intent intent = new Intent(mActivity, MyGroupPurchaseList.class);
                startActivity(intent);
                mPopWnd.dismiss();
                break;
        }
    }

    @Subscriber(tag = "groupPayFinish")
    private void groupPayFinish(EventPublicBean bean) {
        finish();
    }
}
