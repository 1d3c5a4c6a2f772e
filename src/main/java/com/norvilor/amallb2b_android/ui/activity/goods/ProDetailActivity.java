/*
 * Shows one product, identified by the goodsId intent extra, and lets the user choose quantities
 * per spec, then add them to the cart or order them at once. initView builds a one-page pager
 * around GoodsInfoFragment, prepares a dialog that lists the specs, and starts a chain of
 * requests. The detail response starts the status check, whose success starts the price check, and
 * then loads the spec list; the spec response then starts the promotion lookup. The spec rows,
 * promotion rows and sorted thresholds are shared by the dialog's confirm button and by
 * goodsInfoCalculatePrice. EventBus tags let other code close, reload, retab, respec or reprice
 * this page.
 */
package com.norvilor.amallb2b_android.ui.activity.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AddedGoodsInfoAdapter;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.CuXiaoDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailPriceBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsSpecificationsJgBean;
import com.norvilor.amallb2b_android.bean.ItemShopCartBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.order.SureOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppingcart.ShoppingCartActivity;
import com.norvilor.amallb2b_android.ui.fragment.goods.GoodsInfoFragment;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Fields without a modifier are filled in by ProDetailActivity$$ViewBinder, which reads and writes
 * them directly, so they must stay at package visibility.
 */
public class ProDetailActivity extends BaseActivity {

    ImageView ivBack;
    TabLayout tabLayout;
    ImageView ivShare;
    ImageView ivMore;
    NoScrollViewPager viewPager;
    TextView shop;
    TextView service;
    TextView tvAddShopcart;
    TextView tvBuyNow;
    TextView tvGoodsTitleName;
    View viewGoodsTitleNameBottom;
    LinearLayout llGoodsTitleName;
    TextView tvGoodsTitleDetails;
    View viewGoodsTitleDetails;
    LinearLayout llGoodsTitleDetails;
    TextView tvShopCart;
    TextView tvNum;
    TextView tvIsxj;
    LinearLayout llProBottom;

    /**
     * These are the arguments for switchTitle: toLeft highlights the product-name tab, and any
     * other value, including toRight, highlights the details tab.
     */
    private static final int toLeft = 1;
    private static final int toRight = 2;

    /**
     * Cleared at the start of initView before the single GoodsInfoFragment is added, so the pager
     * adapter always sees exactly one page.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    //商品购买列表点击dialog设置
    private MyMaterialDialog buyGoodsDialog;
    /**
     * Inflated once in initView and reused by the single dialog for both the buy-now flow and the
     * add-to-cart flow; the text placed on tvSure decides which flow runs.
     */
    private View buyGoodsView;
    private AddedGoodsInfoAdapter addedGoodsInfoAdapter;
    /**
     * Holds the spec rows from the latest spec response and is shared by reference with
     * addedGoodsInfoAdapter, so it is cleared and refilled in place, never replaced. Each row's
     * getGoodsNum is the quantity that pricing and the confirm button read.
     */
    private List<GoodsSpecificationsJgBean.DataBean> list = new ArrayList<>();
    private ImageView ivGoods;
    private TextView tvGoodsTitle;
    private TextView tvStartNum;
    private TextView tvGoodsNum;
    private TextView tvMoney;
    private TextView tvCuxiaoDetails;
    private TextView tvSure;

    /**
     * Static and assigned in initView and onResume, so the most recently resumed ProDetailActivity
     * decides what getGoodsId returns. This includes older instances still open underneath.
     */
    private static String goodsId;
    private GoodsSpecificationsJgBean goodsSpecificationsJgBean;
    private List<CuXiaoDetailsBean.DataBean.CxldListBean> cxldList;
    private GoodsDetailsBean goodsDetailsBean;
    private GoodsInfoFragment goodsInfoFragment;
    private String shid;
    /**
     * Rebuilt on each confirm, it maps a spec name from getGg to its quantity as a string;
     * choosing five of spec A gives {"A": "5"}. The map is sent as specNameAndNum to the cart
     * request or to the order screen.
     */
    private HashMap<String, String> nameAndNum;
    ArrayList<ItemShopCartBean> itemSelectBean = new ArrayList<>();
    /**
     * Holds the last promotion factor applied, taken from getZk; the total is multiplied by zhekou
     * / 10, so a factor of 9 yields 90 percent of the sum.
     */
    private double zhekou;
    private static double[] cuXiaoArray;//促销门槛数组（降序）
    /**
     * Points at the static cuXiaoArray that getSortD_X built for this page's promotion rows.
     * getSortD_X allocates a new array on each call, so a later call from another page does not
     * change the array this field holds.
     */
    private double[] cuXiaoThresholds;//本页促销门槛数组（降序）
    private SkeletonScreen skeletonScreen;
    /**
     * Cleared the first time a detail response succeeds, so the skeleton is hidden only once, even
     * when refreshAppData reloads the details.
     */
    private boolean isShowSkeletonScreen = true;

    /**
     * Returns the static goodsId shared by all instances; the share links and the order map read
     * it through this method.
     */
    public static String getGoodsId() {
        return goodsId;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_pro_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View mContentView) {
        // Set first because addUserFootprint, the fragment, the detail request and
        // updateGoodsPageviews all read goodsId.
        goodsId = getIntent().getStringExtra("goodsId");
        mFragments.clear();
        // Footprint and cart count need a logged-in user, judged by a non-empty stored token;
        // without a token neither request is sent.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            addUserFootprint();
        }

        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            findCartNum();
        }
        // The fragment receives this activity and goodsId in its constructor, and the same
        // instance is kept so the title tabs can call its setScroll.
        goodsInfoFragment = new GoodsInfoFragment(this, goodsId);
        mFragments.add(goodsInfoFragment);
        String[] mTitles = {"商品"};
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        // Swipe paging is turned off because the pager holds one page; the title tabs scroll
        // inside GoodsInfoFragment through setScroll instead.
        viewPager.setNoScroll(true);

        buyGoodsView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_buy_goods_old, null);
        RecyclerView rlvAddedGoods = buyGoodsView.findViewById(R.id.rlv_added_goods);
        ImageView ivClose = buyGoodsView.findViewById(R.id.iv_close);
        ivGoods = buyGoodsView.findViewById(R.id.iv_goods);
        tvGoodsTitle = buyGoodsView.findViewById(R.id.tv_goods_title);
        tvStartNum = buyGoodsView.findViewById(R.id.tv_start_num);
        tvGoodsNum = buyGoodsView.findViewById(R.id.tv_goods_num);
        tvMoney = buyGoodsView.findViewById(R.id.tv_money);
        tvCuxiaoDetails = buyGoodsView.findViewById(R.id.tv_cuxiao_details);
        tvSure = buyGoodsView.findViewById(R.id.tv_sure);

        rlvAddedGoods.setLayoutManager(new LinearLayoutManager(this));
        addedGoodsInfoAdapter = new AddedGoodsInfoAdapter(R.layout.item_goods_info_list, list);
        rlvAddedGoods.setAdapter(addedGoodsInfoAdapter);
        // The dialog is built here but not shown; the tv_buy_now and tv_add_shopcart clicks set
        // tvSure's text and then show it.
        buyGoodsDialog = new MyMaterialDialog(mActivity).setView(buyGoodsView);
        buyGoodsDialog.setCanceledOnTouchOutside(true);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyGoodsDialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms the dialog. Every spec with a quantity above zero must reach its
                // getDyjtqgl starting quantity, if it has one; otherwise nothing is added or
                // bought. Quantities are keyed by getGg, so two specs with the same name keep only
                // the later one.
                itemSelectBean.clear();
                nameAndNum = new HashMap<>();
                int num = 0;
                for (int i = 0; i < list.size(); i++) {
                    num = num + list.get(i).getGoodsNum();
                    if (list.get(i).getGoodsNum() > 0) {
                        if (list.get(i).getDyjtqgl() != null && list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDyjtqgl())) {
                            showToast("部分商品未达到起购数量");
                            return;
                        }
                        nameAndNum.put(list.get(i).getGg(), list.get(i).getGoodsNum() + "");
                        ItemShopCartBean itemSelectBeans = new ItemShopCartBean();
                        itemSelectBeans.setGoodsId(goodsId);
                        itemSelectBeans.setSpecName(list.get(i).getGg());
                        itemSelectBean.add(itemSelectBeans);
                    }
                }
                // num sums the quantities of all rows, so it is zero only when nothing was chosen;
                // a row that missed its starting quantity has already returned above.
                if (num == 0) {
                    showToast("请选择规格数量");
                } else {
                    // The mode is read back from the button text that onViewClicked wrote, so this
                    // label must match the text set for tv_add_shopcart exactly; any other text
                    // takes the buy-now branch.
                    if (tvSure.getText().toString().trim().equals("加进货单")) {
                        addCart(goodsId, shid, nameAndNum);
                    } else {
                        HashMap<String, Object> sureMap = new HashMap<>();
                        sureMap.put("goodsId", ProDetailActivity.getGoodsId());
                        sureMap.put("shopId", shid);
                        sureMap.put("specNameAndNum", nameAndNum);
                        Intent intent = new Intent(ProDetailActivity.this, SureOrderActivity.class);
                        intent.putExtra("isCommonGoods", true);
                        intent.putExtra("sureGoods", sureMap);
                        intent.putExtra("isFromProdetails", true);
                        startActivity(intent);
                        // After the order screen starts, the spec list is reloaded, which clears
                        // list and refills it from the server response.
                        getGoodsSpecificationsJg();
                    }
                    // Dismissed in both branches right after the cart request is sent or the order
                    // screen is started, without waiting for the cart response.
                    buyGoodsDialog.dismiss();
                }
            }
        });
        // This call starts the detail, status, price, spec and promotion requests; the spec list
        // is loaded from its callback even when the detail flag is false.
        getGoodsDetail();//获取商品信息
        updateGoodsPageviews();//更新商品浏览信息


        // The skeleton covers the bottom bar llProBottom with a placeholder layout until the first
        // successful detail response hides it.
        skeletonScreen = Skeleton.bind(llProBottom)
                .load(R.layout.activity_pro_goods_info_bg)
                .duration(1000)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .angle(30)
                .show();
    }


    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }


    @Override
    protected void doBusiness(Context mContext) {


    }

    /**
     * One click handler serves every view the binder wires up; it branches on view id, and an id
     * without a case does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            // Opens the share board with six platforms plus two custom buttons; choices on the
            // board go to shareBoardlistener and share outcomes go to shareListener.
            case R.id.iv_share:

                new ShareAction(ProDetailActivity.this).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA)
                        .addButton("小程序", "小程序", "copy", "copy")
                        .addButton("复制链接", "复制链接", "copy", "copy")
                        .setShareboardclickCallback(shareBoardlistener)
                        .setCallback(shareListener)
                        .open();
                break;
            case R.id.shop:
                // The shop and service pages need the shop id from the loaded details, so these
                // clicks are ignored until the first detail response is stored.
                if (goodsDetailsBean == null) break;
                intent = new Intent(ProDetailActivity.this, ShopDetailsActivity.class);
                intent.putExtra("shopId", goodsDetailsBean.getData().getShid());
                startActivity(intent);
                break;
            case R.id.service:
                if (goodsDetailsBean == null) break;
                intent = new Intent(ProDetailActivity.this, ShopServiceActivity.class);
                intent.putExtra("shopId", goodsDetailsBean.getData().getShid());
                startActivity(intent);
                break;

            // The tab highlight and the fragment scroll change together; the switch_goods_info
            // event changes only the highlight.
            case R.id.ll_goods_title_name:
                switchTitle(toLeft);
                goodsInfoFragment.setScroll("top");
                break;
            case R.id.ll_goods_title_details:
                switchTitle(toRight);
                goodsInfoFragment.setScroll("web");
                break;
            // Both purchase buttons only label tvSure and open the shared dialog; the real action
            // runs in tvSure's click handler.
            case R.id.tv_buy_now:
                tvSure.setText("立即购买");
                buyGoodsDialog.show();
                break;
            case R.id.tv_add_shopcart:
                tvSure.setText("加进货单");
                buyGoodsDialog.show();
                break;
            case R.id.tv_shop_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;

        }
    }


    /**
     * Gives the active tab label the highlight colour and shows its underline, while the other
     * label takes the plain colour and its underline is removed.
     */
    public void switchTitle(int i) {
        if (i == toLeft) {
            tvGoodsTitleName.setTextColor(Color.parseColor("#ee3b3b"));
            tvGoodsTitleDetails.setTextColor(Color.parseColor("#121416"));
            viewGoodsTitleNameBottom.setVisibility(View.VISIBLE);
            viewGoodsTitleDetails.setVisibility(View.GONE);
        } else {
            tvGoodsTitleName.setTextColor(Color.parseColor("#121416"));
            tvGoodsTitleDetails.setTextColor(Color.parseColor("#ee3b3b"));
            viewGoodsTitleNameBottom.setVisibility(View.GONE);
            viewGoodsTitleDetails.setVisibility(View.VISIBLE);
        }
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Custom buttons added with addButton arrive with a null platform and are told apart
            // by their keyword; only the copy-link keyword does anything here.
            if (share_media == null) {
                //点击复制链接
                if (snsPlatform.mKeyword.equals("复制链接")) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("bbm", ApiUrlBase.goodsShare + "?goods_id=" + getGoodsId() + "&domain_id=" + SPUtils.getInstance().getString("CITYCODE")));
                    ToastUtils.show("已复制到粘贴板");
                }
            } else {
                // The title and thumbnail come from the loaded details, so sharing to a platform
                // does nothing until they exist; the thumbnail is the first entry of the
                // comma-separated getSctp image list.
                if (goodsDetailsBean == null) return;
                UMWeb web = new UMWeb(ApiUrlBase.goodsShare + "?goods_id=" + getGoodsId() + "&domain_id=" + SPUtils.getInstance().getString("CITYCODE"));
                web.setTitle(goodsDetailsBean.getData().getSpmc());//标题
                web.setThumb(new UMImage(ProDetailActivity.this, goodsDetailsBean.getData().getSctp().split(",")[0]));  //缩略图
                web.setDescription("批发暖通空调设备辅材料");//描述
                new ShareAction(ProDetailActivity.this).setPlatform(share_media)
                        .setCallback(shareListener)
                        .withMedia(web)
                        .share();
            }
        }
    };

    /**
     * 分享
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }

        // Only errors are reported to the user; start, result and cancel are ignored.
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show("分享失败" + throwable.getMessage());
        }
    };

    /**
     * 关闭页面
     */
    @Subscriber(tag = "ProDetailActivity_finish")
    private void ProDetailActivity_finish(PublicBean publicBean) {
        finish();
    }


    /**
     * 刷新数据
     */
    @Subscriber(tag = "refreshAppData")
    private void refreshAppData(PublicBean publicBean) {
        // Reloads only the details; the spec list and promotion rows follow from getGoodsDetail's
        // callback.
        getGoodsDetail();
    }

    /**
     * 切换至商品详情
     */
    @Subscriber(tag = "switch_goods_info")
    private void switchGoodsInfo(PublicBean publicBean) {
        // Any data other than "top" selects the details tab, matching the "top" and "web" values
        // this page passes to setScroll.
        if (publicBean.getData().equals("top")) {
            switchTitle(toLeft);
        } else {
            switchTitle(toRight);
        }
    }

    /**
     * 更新商品浏览
     */
    private void updateGoodsPageviews() {
        // Updates the product's view count; both the result and any failure are ignored.
        getNetData(mBBMApiStores.updateGoodsPageviews(goodsId), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }


    /**
     * 获取商品详情信息
     */
    private void getGoodsDetail() {
        getNetData(mBBMApiStores.getGoodsDetail(goodsId), new ApiCallback<GoodsDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsDetailsBean model) {
                if (model.isFlag()) {
                    if (isShowSkeletonScreen) {
                        skeletonScreen.hide();
                        isShowSkeletonScreen = false;
                    }
                    //先判断商品状态 然后调取getGoodsDetailJg
                    judgeGoodsStatus(getGoodsId());
                    tvIsxj.setVisibility(View.GONE);
                    goodsDetailsBean = model;
                    // shid is kept for the cart request and the order map that tvSure's handler
                    // builds.
                    shid = model.getData().getShid();
                    tvGoodsTitle.setText(model.getData().getSpmc());
                    tvStartNum.setText("每个规格起购量: " + model.getData().getDyjtqgl() + model.getData().getXsdw());
                    addedGoodsInfoAdapter.setXsdw(model.getData().getXsdw());
                    GlideUtils.loadingImages(ProDetailActivity.this, model.getData().getSctp().split(",")[0], ivGoods);
                    if (model.getData().getSfxcsp().equals("1")) {
                        addGgspfwjl(goodsId);
                    }
                } else {
                    // An unsuccessful detail response marks the product as unavailable and
                    // disables both purchase buttons at half opacity.
                    tvIsxj.setVisibility(View.VISIBLE);
                    tvBuyNow.setEnabled(false);
                    tvAddShopcart.setEnabled(false);
                    tvBuyNow.setAlpha(0.5f);
                    tvAddShopcart.setAlpha(0.5f);
                    showToast(model.getMessage());
                }
                // Runs on every response, so the spec list and promotion rows still load when the
                // detail flag is false.
                getGoodsSpecificationsJg();
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * 获取商品详情信息价格
     */
    private void getGoodsDetailJg() {
        // Only the response flag and getJgbq are used: a missing getJgbq disables both purchase
        // buttons, and nothing in this method enables them again.
        HashMap<String, String> params = new HashMap();
        params.put("goods_id", goodsId);
        params.put("sfzhpx", "1");
        params.put("sfrqpx", "");
        params.put("sfxlpx", "");
        params.put("sfjgpx", "");
        params.put("sxbz", "1");
        params.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));



        getNetData(mBBMApiStores.getGoodsDetailJg(params), new ApiCallback<GoodsDetailPriceBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsDetailPriceBean model) {
                if (model.isFlag()) {
                    if (model.getData().getJgbq() == null) {
                        tvBuyNow.setEnabled(false);
                        tvAddShopcart.setEnabled(false);
                        tvBuyNow.setAlpha(0.5f);
                        tvAddShopcart.setAlpha(0.5f);
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the static goodsId back to this page's product each time the page comes to the
        // front, since another ProDetailActivity opened on top may have overwritten it; the cart
        // badge is refreshed too.
        goodsId = getIntent().getStringExtra("goodsId");
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            findCartNum();
        }
    }

    /**
     * 获取商品规格价格库存
     */
    private void getGoodsSpecificationsJg() {
        HashMap<String, String> params = new HashMap();
        params.put("goods_id", goodsId);
        params.put("sfzhpx", "1");
        params.put("sfrqpx", "0");
        params.put("sfxlpx", "0");
        params.put("sfjgpx", "0");
        params.put("sxbz", "1");
        params.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.getGoodsSpecificationsJg(params), new ApiCallback<GoodsSpecificationsJgBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsSpecificationsJgBean model) {
                if (model.isFlag()) {
                    // Cleared and refilled in place because addedGoodsInfoAdapter holds this same
                    // list; the new rows replace whatever quantities the old rows held.
                    list.clear();
                    list.addAll(model.getData());
                    addedGoodsInfoAdapter.notifyDataSetChanged();
                    // Reprices with the new rows before the promotion request below is sent.
                    goodsInfoCalculatePrice(new PublicBean());
                } else {
                    showToast(model.getMessage());
                }
                // Sent after every spec response, even a failed one, so the promotion thresholds
                // are refreshed on each spec reload.
                getGoodsIsCuXiaoDetail();
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }


    /**
     * 规格更新
     */
    @Subscriber(tag = "refresh_goods_gg")
    private void refresh_goods_gg(PublicBean publicBean) {
        // Lets other code ask for the spec rows to be reloaded, which also reprices and reloads
        // the promotions.
        getGoodsSpecificationsJg();
    }

    /**
     * 计算商品价格
     */
    @Subscriber(tag = "goods_info_calculate_price")
    private void goodsInfoCalculatePrice(PublicBean publicBean) {
        double money = 0;
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            num = num + list.get(i).getGoodsNum();
            if (list.get(i).getGoodsNum() > 0) {
                if (list.get(i).getSfpfj() == null) {
                    money = money + (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getJg()));
                } else {
                    if (list.get(i).getJglx().equals("1")) {//阶梯价批发价
                        money = money + (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getDyjtpfj()));
                    } else {
                        // Tier example: with getDejtqgl 10 and getDsjtqgl 50, a quantity of 5 uses
                        // getDyjtpfj, 30 uses getDejtpfj and 60 uses getDsjtpfj; the tier start
                        // values are parsed as integers on every call.
                        if (list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDejtqgl())) {
                            money = money + (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getDyjtpfj()));
                        } else if (Integer.parseInt(list.get(i).getDejtqgl()) <= list.get(i).getGoodsNum() && list.get(i).getGoodsNum() < Integer.parseInt(list.get(i).getDsjtqgl())) {
                            money = money + (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getDejtpfj()));
                        } else if (Integer.parseInt(list.get(i).getDsjtqgl()) <= list.get(i).getGoodsNum()) {
                            money = money + (list.get(i).getGoodsNum() * Double.parseDouble(list.get(i).getDsjtpfj()));
                        }
                    }
                }
            }
        }
        tvGoodsNum.setText("共" + num + "件");
        // cuXiaoThresholds is only built when cxldList is non-empty, so this check also keeps the loop
        // from reading a null array. On first load the spec list is priced before the promotion
        // response arrives, so that first total carries no discount until this method runs again.
        if (cxldList != null && cxldList.size() != 0) {
            // The thresholds are in descending order, so the first one that money reaches is the
            // highest one reached; its discount is applied and the method returns. Example:
            // thresholds 500 and 200, getZk 9 on the 200 row, money 300. The 500 threshold is
            // missed, so the plain total is shown; the 200 threshold is met, so the total line
            // shows 270 and the promotion line shows 30 off.
            for (int j = 0; j < cuXiaoThresholds.length; j++) {
                if (money >= cuXiaoThresholds[j]) {
                    for (int i = 0; i < cxldList.size(); i++) {
                        // The promotion row is found by exact double equality with the threshold.
                        // This works because cuXiaoThresholds was filled from these same getXfxz
                        // values.
                        if (cuXiaoThresholds[j] == cxldList.get(i).getXfxz()) {
                            zhekou = cxldList.get(i).getZk();
                            tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(zhekou / 10 * money + ""));
                            tvCuxiaoDetails.setVisibility(View.VISIBLE);
                            // The promotion amount is the exact sum minus the formatted discounted
                            // total, and that formatted total comes from the same product of money
                            // and zhekou / 10 that the total line shows.
                            BigDecimal sumPrice = new BigDecimal(money);
                            BigDecimal cutPrice = new BigDecimal(NumberUtils.formatPrice(money * (zhekou / 10) + ""));
                            BigDecimal differencePrice = sumPrice.subtract(cutPrice);
                            tvCuxiaoDetails.setText("促销: -¥" + NumberUtils.formatPrice(differencePrice.doubleValue() + ""));
                            return;
                        }
                    }
                } else {
                    tvCuxiaoDetails.setVisibility(View.GONE);
                    tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(money + ""));
                }
            }
        } else {
            tvCuxiaoDetails.setVisibility(View.GONE);
            tvMoney.setText("合计: ¥" + NumberUtils.formatPrice(money + ""));
        }
    }

    /**
     * 获取商品是否满足促销
     */
    private void getGoodsIsCuXiaoDetail() {
        // cuXiaoThresholds is rebuilt only on a successful response that has rows; an empty row
        // list leaves the old thresholds in place, and pricing then skips the promotion because
        // cxldList is empty. This callback does not reprice.
        getNetData(mBBMApiStores.getGoodsIsCuXiaoDetail(goodsId), new ApiCallback<CuXiaoDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(CuXiaoDetailsBean model) {
                if (model.isFlag()) {
                    cxldList = model.getData().getCxldList();
                    if (cxldList != null && cxldList.size() != 0) {
                        double[] intArrays = new double[cxldList.size()];
                        for (int i = 0; i < cxldList.size(); i++) {
                            intArrays[i] = cxldList.get(i).getXfxz();
                        }
                        // getSortD_X sorts intArrays in place and writes a descending copy into
                        // the static cuXiaoArray, which the next line captures at once into this
                        // page's field.
                        getSortD_X(intArrays);
                        cuXiaoThresholds = cuXiaoArray;
                    }
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * 降序排序
     */
    static public void getSortD_X(double[] str) {
        // Each pass i compares str[i] with every position j except the last, and swaps the two
        // when str[i] is larger, which moves larger values toward the front. Example: {2, 1, 3}
        // becomes {1, 2, 3} after pass 0, {2, 1, 3} after pass 1 and {3, 2, 1} after pass 2.
        for (int i = 0; i < str.length; i++) {//循环趟数
            for (int j = 0; j < str.length - 1; j++) {//运算次数,N个数运算N-1次；
                if (str[i] > str[j]) {//比较大小
                    double t = str[i];
                    str[i] = str[j];
                    str[j] = t;
                }
            }
        }
        // A fresh array is allocated on each call, so arrays that earlier callers already captured
        // keep their values; an empty input gives an empty array.
        cuXiaoArray = new double[str.length];
        for (int i = 0; i < str.length; i++) {
            cuXiaoArray[i] = str[i];
        }
    }

    /**
     * 商品足迹
     */

    private void addUserFootprint() {
        // Records a visit for the logged-in user; the response is not acted on.
        getNetData(mBBMApiStores.addUserFootprint(goodsId), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                model.isFlag();
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    /**
     * 加入进货单
     */
    private void addCart(String goodsId, String shopId, HashMap<String, String> specNameAndNum) {
        // specNameAndNum is sent as a nested map under a single request parameter built with
        // RequestBuilder.
        getNetData(mBBMApiStores.addCartCover(RequestBuilder.create()
                .putRequestParams("goodsId", goodsId)
                .putRequestParams("shopId", shopId)
                .putRequestParams("specNameAndNum", specNameAndNum)
                .build()), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    showToast("添加成功");
                    // A successful add reloads the specs, posts refresh_shop_cart and refreshes
                    // the badge count.
                    getGoodsSpecificationsJg();
                    EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                    findCartNum();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }


    /**
     * 获取购物车数量
     */

    private void findCartNum() {
        getNetData(mBBMApiStores.findCartNum(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    tvNum.setText(model.getData());
                    // The count arrives as a string: exactly "0" hides the badge, and any other
                    // value is shown as text with the badge visible.
                    tvNum.setVisibility(model.getData().equals("0") ? View.GONE : View.VISIBLE);
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }


    /**
     * 商品状态
     */
    private void judgeGoodsStatus(String goodsId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("domainId", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.judgeGoodsStatus(params), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                // A good status turns both buttons back on at full opacity and only then asks for
                // prices, whose response may disable them again.
                if (model.isFlag()) {
                    tvBuyNow.setEnabled(true);
                    tvAddShopcart.setEnabled(true);
                    tvBuyNow.setAlpha(1f);
                    tvAddShopcart.setAlpha(1f);
                    //状态正常则查询价格
                    getGoodsDetailJg();
                    tvIsxj.setVisibility(View.GONE);
                } else {
                    //不去查询价格接口 直接不能购买操作
                    tvIsxj.setVisibility(View.VISIBLE);
                    tvBuyNow.setEnabled(false);
                    tvAddShopcart.setEnabled(false);
                    tvBuyNow.setAlpha(0.5f);
                    tvAddShopcart.setAlpha(0.5f);
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }


    /**
     * 提交商品记录（sfxcsp 为 1 时调用）
     */
    private void addGgspfwjl(String goodsId) {
        // Sent from the detail response only when getSfxcsp is "1"; the result and any failure are
        // ignored.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.addGgspfwjl(params), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {

            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }


}
