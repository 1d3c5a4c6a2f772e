/*
 * Shows one goods item and its purchase actions. The goods id comes from the launching Intent,
 * initView builds a drop-down menu popup, and getDataNet sends the goods id and city id,
 * serialized to JSON and AES-encrypted, to the detail endpoint. A 2xx or 3xx reply is kept in
 * mProDetailData and turned into two pager pages; the shop, service, cart, buy and share buttons
 * return early until it is set. Bound button clicks arrive in onViewClicked and popup menu clicks
 * in onClick. EventBus subscribers close the page after an order finishes, update the cart badge
 * and show the system message count.
 */
package com.norvilor.amallb2b_android.ui.activity.prodetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.SocketConnectBean;
import com.norvilor.amallb2b_android.bean.prodetail.GoodsImagesBean;
import com.norvilor.amallb2b_android.bean.prodetail.ProDetailBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.ShopCustomerServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.MyGroupPurchaseList;
import com.norvilor.amallb2b_android.ui.activity.incomingbill.IncomingBillActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.ui.fragment.prodetail.GoodsInfoFragment;
import com.norvilor.amallb2b_android.ui.fragment.prodetail.GoodsInfoWebFragment;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.DipUtilsDp;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.gxz.PagerSlidingTabStrip;
import com.lxj.xpopup.XPopup;
import com.ruffian.library.widget.RTextView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 商品详情页
 */
public class ProDetailActivity extends BaseActivity implements View.OnClickListener {

    public ImageView mBack;
    public PagerSlidingTabStrip pagerSlidingTabStrip;
    ViewPager noScrollViewPager;
    private List<Fragment> fragmentList;
    ImageView mOption;

    private PopupWindow mPopWnd;
    TextView mShop;
    TextView mService;
    LinearLayout mShowshopcart;
    TextView mAddshopcart;
    TextView mBuynow;

    BGABadgeImageView mBadgeImage;

    /**
     * City id read from shared preferences in initView and sent as domain_id by the detail and
     * customer service requests.
     */
    private String mCity_id;
    /**
     * Intent extra key under which callers pass the goods id to this screen.
     */
    public static String GoodsId = "goods_id";
    //商品
    private ProDetailBean mProDetailData;

    //分享
    ImageView mShareImage;

    /**
     * Goods id from the launching Intent, null when the extra is absent; sent as goods_id in both
     * encrypted requests.
     */
    public String mGoods_id;

    private String mToken;
    /**
     * Counter text inside the popup layout, filled by sysmsgnum.
     */
    private RTextView mSysmsg_num;
    /**
     * Badge count; it starts at 0 for each activity instance and grows by one per cart refresh
     * event.
     */
    private int shopcartnum = 0;


    @Override
    protected void initData(Bundle savedInstanceState) {
        mGoods_id = getIntent().getStringExtra(GoodsId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so returning from the shop, service or cart screens counts
        // again.
        MobclickAgent.onEvent(mContext, "prodetail");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        mCity_id = SPUtils.getInstance().getString("city_id");
        mToken = SPUtils.getInstance().getString("token");
        // Inflated without a parent, so the popup's width is set explicitly to 150 dp converted to
        // pixels, while its height wraps the content.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popuplayout, null);
        mPopWnd = new PopupWindow(mActivity);
        mPopWnd.setContentView(view);
        mPopWnd.setWidth(DipUtilsDp.dip2px(mActivity, 150));
        mPopWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The menu items are routed to onClick, which this activity implements, and not to
        // onViewClicked.
        view.findViewById(R.id.option_news).setOnClickListener(this);
        view.findViewById(R.id.option_home).setOnClickListener(this);
        view.findViewById(R.id.option_add).setOnClickListener(this);
        mSysmsg_num = view.findViewById(R.id.sysmsg_num);
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void getDataNet() {
        // The goods and city ids travel only inside the encrypted JSON, which is passed as the key
        // parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", mGoods_id);
        map.put("domain_id", mCity_id);
        String encrypt = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        // The token is added only when the stored one is non-empty, so the detail request is still
        // sent for a user with no saved token.
        if (!token.isEmpty())
            stringStringHashMap.put("token", token);
        LogUtils.e("ApiException:" + encrypt);
        stringStringHashMap.put("key", encrypt);

        getNetData(mBBMApiStores.detail(stringStringHashMap), new ApiCallback<ProDetailBean>(mActivity) {
            @Override
            public void onSuccess(ProDetailBean model) {
                int status_code = model.getStatus_code();
                // Example: status 200 or 302 stores the model and builds the pages. Status 404 or
                // 500 shows the server message and leaves mProDetailData null, which keeps the
                // buttons that check it inert.
                if (status_code >= 200 && status_code < 400) {
                    mProDetailData = model;
                    initFragment(mProDetailData);
                } else {
                    showtoast(model.getMessage());
                }
            }

            // A failed request leaves mProDetailData null and no pages in the pager.
            @Override
            public void onFailure(ApiException ex) {

            }
        });

    }

    //商品详情Fragment
    private void initFragment(ProDetailBean mProDetailData) {
        // The first page gets the whole detail bean, and the second gets only the goods content
        // string.
        fragmentList = new ArrayList<>();
        GoodsInfoFragment goodsInfoFragment = new GoodsInfoFragment();
        goodsInfoFragment.setdata(mProDetailData);
        GoodsInfoWebFragment goodsInfoWebFragment = new GoodsInfoWebFragment();
        goodsInfoWebFragment.setContent(mProDetailData.getData().getGoods_content());
        fragmentList.add(goodsInfoFragment);
        fragmentList.add(goodsInfoWebFragment);
        // Tab titles are matched to fragmentList by index, so the title array and the list must
        // stay in the same order.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情"});
        // 设置适配器
        noScrollViewPager.setAdapter(mAdapter);
        // 设置缓存页面数量
        noScrollViewPager.setOffscreenPageLimit(2);
        // 关联ViewPager
        pagerSlidingTabStrip.setViewPager(noScrollViewPager);
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_pro_detail_old;
    }


    /**
     * Receives the clicks of all eight views wired by the ViewBinder and dispatches on the view
     * id. The back, menu and cart list buttons work before the detail has loaded.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
            }
            break;
            case R.id.option: {
                // Tapping the menu button while the popup is open closes it instead of showing it
                // again.
                if (mPopWnd.isShowing()) {
                    mPopWnd.dismiss();
                    return;
                }
                mPopWnd.showAsDropDown(mOption);
            }
            break;
            case R.id.shop: {
                if (mProDetailData == null) return;
                Intent shopintent = new Intent(mActivity, ShopActivity.class);
                // The shop id is passed as a string, built by concatenating it with an empty
                // string.
                shopintent.putExtra("shop_id", "" + mProDetailData.getData().getShop_id());
                startActivity(shopintent);
            }
            break;
            case R.id.service: {
                if (mProDetailData == null) return;
                // Before opening the chat, the goods and city ids are encrypted and sent with the
                // stored token to getaddRelationShop. The customer service screen opens only when
                // that reply's status is 2xx or 3xx; any other reply or a failure leaves the user
                // on this page.
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("goods_id", mGoods_id);
                stringStringHashMap.put("domain_id", mCity_id);
                String encryptjson = AesEncryptionUtil.encrypt(JSONObject.toJSONString(stringStringHashMap));
                LogUtils.e("encrypt:" + encryptjson);
                String token = SPUtils.getInstance().getString("token");
                getNetData(mBBMApiStores.getaddRelationShop(token, encryptjson), new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        int status_code = model.getStatus_code();
                        if (status_code >= 200 && status_code < 400) {
                            Intent intent = new Intent(mActivity, ShopCustomerServiceActivity.class);
                            ProDetailBean.DataBean data = mProDetailData.getData();
                            intent.putExtra(ShopCustomerServiceActivity.ShopId, "" + data.getShop_id());
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {

                    }
                });

            }
            break;
            case R.id.showshopcart: {
                startActivity(new Intent(mContext, IncomingBillActivity.class));
            }
            break;
            case R.id.addshopcart: {
                if (mProDetailData == null) return;
                ProDetailBean.DataBean data = mProDetailData.getData();
                // A goods with is_publicity "1" only shows a toast. Otherwise only_agent "0" opens
                // BuyNowPopup in addshopcart mode, "1" shows a toast, and any other value does
                // nothing. For example, is_publicity null with only_agent "0" opens the popup.
                if (data.getIs_publicity() != null && data.getIs_publicity().equals("1")) {
                    ToastUtil.showToast("请联系卖家购买!");
                    return;
                }
                if (data.getOnly_agent().equals("0")) {
                    new XPopup.Builder(mContext).moveUpToKeyboard(false)
                            .asCustom(new BuyNowPopup(mActivity, mContext, data, "addshopcart")).show();
                } else if (data.getOnly_agent().equals("1")) {
                    ToastUtil.showToast("仅限代理购买!");
                }
            }
            break;
            case R.id.buynow: {
                if (mProDetailData == null) return;
                ProDetailBean.DataBean data = mProDetailData.getData();
                // Same checks as add to cart, written as one else-if chain, but the popup is
                // opened with the buynow mode string.
                if (data.getIs_publicity() != null && data.getIs_publicity().equals("1")) {
                    ToastUtil.showToast("请联系卖家购买!");
                } else if (data.getOnly_agent().equals("0")) {
                    new XPopup.Builder(mContext).moveUpToKeyboard(false)
                            .asCustom(new BuyNowPopup(mActivity, mContext, data, "buynow")).show();
                } else if (data.getOnly_agent().equals("1")) {
                    ToastUtil.showToast("仅限代理购买!");
                }
            }
            break;
            case R.id.share_image: {
                // The first goods image becomes the share thumbnail and share_url the link. The
                // board offers five platforms, and the chosen one gets a second ShareAction
                // carrying the same web object. A goods without images is shared without a
                // thumbnail.
                if (mProDetailData == null) return;
                List<GoodsImagesBean> images = mProDetailData.getData().getGoods_images();
                UMImage image = images == null || images.isEmpty() ? null : new UMImage(mActivity, images.get(0).getImage_url());//网络图片
                UMWeb web = new UMWeb(mProDetailData.getData().getShare_url());
                web.setTitle("【贝贝猫商城】" + mProDetailData.getData().getGoods_name());//标题
                if (image != null) web.setThumb(image);  //缩略图
                web.setDescription("我在贝贝猫商城发现了一件超实惠的暖通好货，推荐给你~");//描述
                // The display list fixes which platforms appear on the share board and in what
                // order.
                new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA).setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        new ShareAction(mActivity).setPlatform(share_media).withMedia(web).share();
                    }
                }).open();
            }
            break;
        }
    }


    @Override
    public void onClick(View v) {
        // Handles the popup menu: news and add open their screens and dismiss the popup, while
        // home finishes this activity.
        switch (v.getId()) {
            case R.id.option_news: {
                startActivity(new Intent(mContext, MessageCentreActivity.class));
                mPopWnd.dismiss();
            }
            break;
            case R.id.option_home: {
                finish();
            }
            break;
            case R.id.option_add: {
                startActivity(new Intent(mActivity, MyGroupPurchaseList.class));
                mPopWnd.dismiss();
            }
            break;
        }
    }


    //传入当前页数(从0开始)
    public void setviewpage(int viewpage) {
        // Jumps without animation; index 0 is the goods page and 1 the detail page, as built in
        // initFragment.
        noScrollViewPager.setCurrentItem(viewpage, false);
    }

    //购买完成 关闭此页
    @Subscriber(tag = "FirmOrderFinish")
    private void finish(EventPublicBean eventBean) {
        finish();
    }

    //购物车数量更新,即刷新小圆点
    @Subscriber(tag = "shoppingcartrefresh")
    private void shopcartnumupdata(EventPublicBean eventBean) {
        // Each event adds one regardless of its content; for example, three refresh events show 3
        // on the badge.
        shopcartnum = shopcartnum + 1;
        mBadgeImage.showTextBadge(shopcartnum + "");
    }

    //接受系统消息
    @Subscriber(tag = "SySmsgNum")
    private void sysmsgnum(SocketConnectBean socketConnectBean) {
        SocketConnectBean.DataBean data = socketConnectBean.getData();
        String sySmsg = data.getSySmsg();
        LogUtils.e("data.getSySmsg()::商品详情" + data.getSySmsg());
        // The count text is written even while the popup is hidden, so it is current when the menu
        // opens.
        mSysmsg_num.setText(sySmsg);
    }
}
