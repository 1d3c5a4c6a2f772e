/*
 * Shows a group-buy product page and lets the user pick a quantity per spec before moving on to
 * order confirmation. initView reads goodsId and tgid from the intent, sets up a single-page pager
 * with JJLGoodsInfoFragment, builds the purchase dialog and starts the first requests.
 * getGoodsDetail chains into getJjlDetail, getShopDetail and getGoodsSpecificationsJg, whose
 * callbacks fill goodsDetailsBean, jjlDetailsBean, dpmc and the spec list. goodsInfoCalculatePrice
 * turns the spec counts and the group-buy tiers into the deposit and balance shown in the dialog,
 * and the confirm button packs these into a JJLSureOrderBean for JJLSureOrderActivity. Sharing
 * builds a link from goodsId, the group-buy id and myRegCode, and each share is reported to the
 * server.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.AddedJJLGoodsInfoAdapter;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.CuXiaoDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsSpecificationsJgBean;
import com.norvilor.amallb2b_android.bean.ItemShopCartBean;
import com.norvilor.amallb2b_android.bean.JJLDetailsBean;
import com.norvilor.amallb2b_android.bean.JJLSureOrderBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.fragment.jjl.JJLGoodsInfoFragment;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.NumberUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Fields without an access modifier are written by JJLProDetailsActivity$$ViewBinder, so they stay
 * package-visible.
 */
public class JJLProDetailsActivity extends BaseActivity {
    TabLayout tabLayout;
    ImageView ivBack;
    TextView tvGoodsTitleName;
    View viewGoodsTitleNameBottom;
    LinearLayout llGoodsTitleName;
    TextView tvGoodsTitleDetails;
    View viewGoodsTitleDetails;
    LinearLayout llGoodsTitleDetails;
    ImageView ivShare;
    ImageView ivMore;
    NoScrollViewPager viewPager;
    TextView shop;
    TextView service;
    TextView tvBuyNow;
    TextView tv_isxj;
    /**
     * Holds the pager's pages. It is cleared before the single fragment is added, so a repeated
     * initView does not stack pages.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private JJLGoodsInfoFragment goodsInfoFragment;
    /**
     * Held per instance, so an earlier instance on the back stack keeps its own item id.
     */
    private String goodsId;
    /**
     * Set true once getJjlDetail finds the end time has passed, and never reset in this class.
     * judgeTgDomainIfExist reads it so that its re-enable path keeps an ended buy disabled.
     */
    private boolean jjlExpired;
    private GoodsDetailsBean goodsDetailsBean;
    private MyMaterialDialog buyGoodsDialog;
    private View buyGoodsView;
    private ImageView ivGoods;
    private TextView tvGoodsTitle;
    private TextView tvGoodsNum, tvStartNum, tvSure;
    private TextView tvCuxiaoDetails, tvMoney;
    private AddedJJLGoodsInfoAdapter addedGoodsInfoAdapter;
    /**
     * Shared with addedGoodsInfoAdapter. getGoodsSpecificationsJg refills this same instance, and
     * both the price calculation and the confirm handler sum getGoodsNum over it.
     */
    private List<GoodsSpecificationsJgBean.DataBean> list = new ArrayList<>();
    private HashMap<String, String> nameAndNum;
    private JJLDetailsBean.DataBean jjlDetailsBean;
    private JJLSureOrderBean jjlSureOrderBean;
    /**
     * The group-buy id from the intent, used for the domain check and for every getJjlDetail call.
     * The order bean takes its id from jjlDetailsBean instead.
     */
    private String tgid;
    /**
     * The deposit and balance strings last computed by goodsInfoCalculatePrice; the confirm
     * handler copies them into the order bean unchanged.
     */
    private String dingjin;
    /**
     * Shop name from getShopDetail; it stays null until that call succeeds.
     */
    private String dpmc;
    private String weikuan;
    ArrayList<ItemShopCartBean> itemSelectBean = new ArrayList<>();
    private List<JJLSureOrderBean.JJlGoodsBean> sureGoodsList = new ArrayList<>();
    private List<CuXiaoDetailsBean.DataBean.CxldListBean> cxldList; //促销活动
    private static double[] cuXiaoArray;
    private TextView tv_jjl_qgl, tvNowMoney, tvYuJiWeiKuan;
    private GoodsSpecificationsJgBean goodsSpecificationsJgBean;
    private String shid;
    private double zhekou;
    /**
     * Referral code appended to every share link. It keeps its initial value unless a token is
     * stored and findRegCode succeeds.
     */
    public String myRegCode = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_jjl_pro_details;
    }

    /**
     * Left empty, as are the next three hooks; this screen starts its loading from initView and
     * onResume.
     */
    @Override
    protected void doBusiness(Context mContext) {
    }

    @Override
    protected void getDataReload() {
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void getDataNet() {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The intent extras "goodsId" and "tgid" drive every request below; a missing extra yields
        // null.
        goodsId = getIntent().getStringExtra("goodsId");
        tgid = getIntent().getStringExtra("tgid");
        // 判断城市专区下是否包含该商品
        judgeTgDomainIfExist(tgid, SPUtils.getInstance().getString("CITYCODE"));
        // The pager has one page, the goods info fragment, and titles has one entry to match it.
        mFragments.clear();
        goodsInfoFragment = new JJLGoodsInfoFragment(this, goodsId);
        mFragments.add(goodsInfoFragment);
        String[] titles = {"商品"};
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                mFragments, titles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.setCurrentItem(0);
        // setNoScroll(true) stops swiping, so the page changes only from code.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setNoScroll(true);
        // The buy dialog's content is inflated once here and reused every time the dialog opens.
        buyGoodsView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_buy_jjl_goods, null);
        RecyclerView rlvAddedGoods = buyGoodsView.findViewById(R.id.rlv_added_goods);
        ImageView ivClose = buyGoodsView.findViewById(R.id.iv_close);
        tvNowMoney = buyGoodsView.findViewById(R.id.tv_now_money);
        tvYuJiWeiKuan = buyGoodsView.findViewById(R.id.tv_yuji_weikuan);
        tv_jjl_qgl = buyGoodsView.findViewById(R.id.tv_jjl_qgl);
        getGoodsDetail();
        // The referral code is requested only when a non-empty token is stored.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            findRegCode();
        }
        ivGoods = buyGoodsView.findViewById(R.id.iv_goods);
        tvGoodsTitle = buyGoodsView.findViewById(R.id.tv_goods_title);
        tvGoodsNum = buyGoodsView.findViewById(R.id.tv_goods_num);
        tvMoney = buyGoodsView.findViewById(R.id.tv_money);
        tvCuxiaoDetails = buyGoodsView.findViewById(R.id.tv_cuxiao_details);
        tvSure = buyGoodsView.findViewById(R.id.tv_sure);
        rlvAddedGoods.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds list itself, so later refills of list appear after
        // notifyDataSetChanged.
        addedGoodsInfoAdapter = new AddedJJLGoodsInfoAdapter(R.layout.item_goods_jjl_info_list, list);
        rlvAddedGoods.setAdapter(addedGoodsInfoAdapter);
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
                // Each tap starts from a fresh order bean and clears sureGoodsList before
                // collecting the chosen specs.
                nameAndNum = new HashMap<String, String>();
                jjlSureOrderBean = new JJLSureOrderBean();
                sureGoodsList.clear();
                int num = 0;
                // num totals every spec's count, and each spec with a positive count must reach
                // dyjtqgl. For example, with dyjtqgl "5", a spec at 3 shows the shortfall toast
                // and returns without opening the order screen, while a spec at 0 is skipped.
                for (int i = 0; i < list.size(); i++) {
                    num = num + list.get(i).getGoodsNum();
                    if (list.get(i).getGoodsNum() > 0) {
                        if (list.get(i).getGoodsNum() < Integer.parseInt(goodsDetailsBean.getData().getDyjtqgl())) {
                            showToast("起购量不足");
                            return;
                        }
                        JJLSureOrderBean.JJlGoodsBean jlGoodsBean = new JJLSureOrderBean.JJlGoodsBean();
                        jlGoodsBean.setGg(list.get(i).getGg());
                        // The first comma-separated entry of sctp serves as the goods image, as
                        // elsewhere on this page.
                        jlGoodsBean.setGoodsImg(goodsDetailsBean.getData().getSctp().split(",")[0]);
                        jlGoodsBean.setGoodsTitle(goodsDetailsBean.getData().getSpmc());
                        jlGoodsBean.setNum("" + list.get(i).getGoodsNum());
                        sureGoodsList.add(jlGoodsBean);
                    }
                }
                // Reads goodsDetailsBean and jjlDetailsBean, so confirming expects both of those
                // requests to have succeeded.
                jjlSureOrderBean.setShopId(goodsDetailsBean.getData().getShid());
                jjlSureOrderBean.setShopName(dpmc);
                jjlSureOrderBean.setDeposit(dingjin);
                jjlSureOrderBean.setFinalPayment(weikuan);
                jjlSureOrderBean.setGoodsId(goodsId);
                jjlSureOrderBean.setTgId(jjlDetailsBean.getTgid());
                // When every count is zero, the user is asked to choose specs and quantities, and
                // the dialog stays open.
                if (num == 0) {
                    showToast("请选择规格数量");
                } else {
                    Intent intent = new Intent(JJLProDetailsActivity.this, JJLSureOrderActivity.class);
                    // The cast holds because sureGoodsList is created as an ArrayList.
                    intent.putParcelableArrayListExtra("goodsList", (ArrayList<? extends Parcelable>) sureGoodsList);
                    intent.putExtra("jjlSureOrderBean", jjlSureOrderBean);
                    startActivity(intent);
                    // After the order screen opens, the specs are reloaded, which refills list and
                    // reruns the price calculation before the dialog closes.
                    getGoodsSpecificationsJg();
                    buyGoodsDialog.dismiss();
                }
            }
        });
    }

    /**
     * Stores the server's code only when the flag is set and the data is non-empty; a failure
     * leaves myRegCode unchanged.
     */
    private void findRegCode() {
        getNetData(mBBMApiStores.findRegCode(),
                new ApiCallback<PublicBean>(this, false, false) {
                    @Override
                    public void onSuccess(PublicBean data) {
                        if (data.isFlag()) {
                            if (data.getData() != null && !TextUtils.isEmpty(data.getData())) {
                                myRegCode = data.getData();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated ViewBinder; the click handling and the
        // request callbacks here use those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the group-buy on every resume, so counts, tier prices and expiry are current
        // after returning from another screen.
        getJjlDetail(tgid);
    }

    /**
     * Receives taps from the seven views that the ViewBinder gives listeners, and branches on
     * their ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            // Opens the share board with four platforms plus a custom copy-link button;
            // shareBoardlistener handles whichever one is chosen.
            case R.id.iv_share: //分享
                // 数据
                new ShareAction(this)
                        .withText("hello")
                        // 第一行的单元板块
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        // 第二行的单元版块
                        .addButton("复制链接", "复制链接", "copy", "copy")
                        // 设置监听器
                        .setShareboardclickCallback(shareBoardlistener)
                        .setCallback(shareListener)
                        // 显示
                        .open();
                break;
            // Both title tabs recolor the header and tell the fragment where to scroll, "top" or
            // "web".
            case R.id.ll_goods_title_name:
                switchTitle(1);
                goodsInfoFragment.setScroll("top");
                break;
            case R.id.tv_goods_title_details:
                switchTitle(2);
                goodsInfoFragment.setScroll("web");
                break;
            case R.id.shop:
                if (goodsDetailsBean == null) break;
                Intent intent = new Intent(this, ShopDetailsActivity.class);
                // goodsDetailsBean is only set after getGoodsDetail succeeds; these two buttons
                // do nothing until it has been.
                intent.putExtra("shopId", goodsDetailsBean.getData().getShid());
                startActivity(intent);
                break;
            case R.id.service:
                if (goodsDetailsBean == null) break;
                Intent intent1 = new Intent(this, ShopServiceActivity.class);
                intent1.putExtra("shopId", goodsDetailsBean.getData().getShid());
                startActivity(intent1);
                break;
            case R.id.tv_buy_now:
                // The dialog's confirm button is relabelled each time, just before the dialog is
                // shown.
                tvSure.setText("立即参团");
                buyGoodsDialog.show();
                break;
        }
    }

    /**
     * 切换标题
     *
     * @param type
     */
    public void switchTitle(int type) {
        // Type 1 marks the name tab active (highlight color, underline shown); any other value
        // marks the details tab active.
        if (type == 1) {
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

    /**
     * Bus handler that keeps the header in step with the fragment. Data "top" selects the name
     * tab, and anything else selects the details tab.
     */
    @Subscriber(tag = "switch_goods_info")
    private void switchGoodsInfo(PublicBean publicBean) {
        if (publicBean.getData().equals("top")) {
            switchTitle(1);
        } else {
            switchTitle(2);
        }
    }

    // 分享数据
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // Every branch below reads both beans, so a tap before both have loaded does nothing.
            if (jjlDetailsBean == null || goodsDetailsBean == null) {
                return;
            }
            // share_media is null for the custom button added in onViewClicked, which is matched
            // here by its keyword.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("复制链接")) {
                    ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context
                            .CLIPBOARD_SERVICE);
                    String text = "";
                    //1、创建一个想要复制的文件或者文本 参数：1、要复制的标签；2、要复制的文本;
                    text = ApiUrlBase.jjlShare
                            + "?goods_id=" + goodsId + "&tgid=" + jjlDetailsBean.getTgid() + "&regCode=" + myRegCode;
                    ClipData myClip = ClipData.newPlainText("bbm", text);
                    // 2、 将要复制的内容咋奥如系统剪切板：
                    myClipboard.setPrimaryClip(myClip);
                    ToastUtils.show("已复制到粘贴板");
                    // Copying triggers no share callback, so the share is recorded here directly;
                    // platform shares are recorded from shareListener.onStart.
                    goodsShareRecord();
                }
            } else {
                // WEIXIN gets a mini-program card, with the web link as fallback and a page path
                // carrying the same ids. Other platforms get a plain web link with the same title,
                // image and description.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    UMMin umMin = new UMMin(ApiUrlBase.jjlShare
                            + "?goods_id=" + goodsId + "&tgid=" + jjlDetailsBean.getTgid() + "&regCode=" +
                            myRegCode);//兼容低版本的网页链接
                    umMin.setThumb(new UMImage(JJLProDetailsActivity.this,
                            goodsDetailsBean.getData().getSctp().split(",")[0]));// 缩略图
                    umMin.setTitle(goodsDetailsBean.getData().getSpmc());// 标题
                    umMin.setDescription("您的好友正在参加钜惠团购，邀请您一起参加。团购价" +
                            "低至¥" + jjlDetailsBean.getDsdjg()); //描述
                    umMin.setPath("pages/gathered/gatheredGoodsDetails/index?tgid=" + jjlDetailsBean.getTgid() +
                            "&goodsId=" + goodsId + "&regCode=" + myRegCode);//小程序页面路径
                    umMin.setUserName("MINI_PROGRAM_USER_NAME");
                    new ShareAction(JJLProDetailsActivity.this).withMedia(umMin)
                            .setPlatform(share_media)//传入平台
                            .setCallback(shareListener)//回调监听器
                            .share();
                } else {
                    UMWeb umWeb = new UMWeb(ApiUrlBase.jjlShare
                            + "?goods_id=" + goodsId + "&tgid=" + jjlDetailsBean.getTgid() + "&regCode=" +
                            myRegCode);
                    umWeb.setTitle(goodsDetailsBean.getData().getSpmc());
                    umWeb.setThumb(new UMImage(JJLProDetailsActivity.this,
                            goodsDetailsBean.getData().getSctp().split(",")[0]));
                    umWeb.setDescription("您的好友正在参加钜惠团购，邀请您一起参加。团购价" +
                            "低至¥" + jjlDetailsBean.getDsdjg());
                    new ShareAction(JJLProDetailsActivity.this).setPlatform(share_media).setCallback(shareListener)
                            .withMedia(umWeb)
                            .share();
                }
            }
        }
    };

    // 监听器
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Each platform share is recorded as soon as it starts, whether it later succeeds,
            // fails or is cancelled.
            goodsShareRecord();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the throwable's message.
            ToastUtils.show("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * 商品分享记录
     */
    private void goodsShareRecord() {
        // Fire-and-forget: both the result and any failure are ignored.
        getNetData(mBBMApiStores.goodsShareRecord(goodsId), new ApiCallback<BaseBean>(this, false,
                false) {
            @Override
            public void onSuccess(BaseBean data) {
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    /**
     * 根据商品ID获取商品详情信息
     */
    private void getGoodsDetail() {
        getNetData(mBBMApiStores.getGoodsDetail(goodsId),
                new ApiCallback<GoodsDetailsBean>(this, false, false) {
                    @Override
                    public void onSuccess(GoodsDetailsBean data) {
                        // All follow-up loads depend on a successful detail: the group-buy detail,
                        // the shop name and the dialog header. The spec list below loads even when
                        // the flag is false.
                        if (data.isFlag()) {
                            tv_jjl_qgl.setText("每个规格起购量: " + data.getData().getDyjtqgl() + data.getData().getXsdw());
                            getJjlDetail(tgid);
                            getShopDetail(data.getData().getShid());
                            // goodsDetailsBean is stored after the two requests above are issued;
                            // those requests take their ids from data, not from this field.
                            goodsDetailsBean = data;
                            shid = data.getData().getShid();
                            tvGoodsTitle.setText(data.getData().getSpmc());
                            GlideUtils.loadingImages(JJLProDetailsActivity.this, data.getData().getSctp().split(",")[0],
                                    ivGoods);
                        }
                        getGoodsSpecificationsJg();
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                    }
                });
    }

    private void getGoodsSpecificationsJg() {
        // goods_id and the stored CITYCODE, sent as domain_id, select the specs; the other keys
        // are sent as fixed values.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("goods_id", goodsId);
        hashMap.put("sfzhpx", "1");
        hashMap.put("sfrqpx", "0");
        hashMap.put("sfxlpx", "0");
        hashMap.put("sfjgpx", "0");
        hashMap.put("sxbz", "1");
        hashMap.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        getNetData(mBBMApiStores.getGoodsSpecificationsJg(hashMap),
                new ApiCallback<GoodsSpecificationsJgBean>(this, false, false) {
                    @Override
                    public void onSuccess(GoodsSpecificationsJgBean data) {
                        if (data.isFlag()) {
                            // The list is cleared and refilled rather than reassigned, because the
                            // adapter holds this same instance.
                            list.clear();
                            list.addAll(data.getData());
                            addedGoodsInfoAdapter.notifyDataSetChanged();
                            // The calculation does not read its argument, so an empty bean is
                            // passed.
                            goodsInfoCalculatePrice(new PublicBean());
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                    }
                });
    }

    /**
     * 获取商铺详情
     *
     * @param shopId 商铺ID
     */
    private void getShopDetail(String shopId) {
        getNetData(mBBMApiStores.getShopDetail(shopId),
                new ApiCallback<ShopDetailsBean>(this, false, false) {
                    @Override
                    public void onSuccess(ShopDetailsBean data) {
                        if (data.isFlag()) {
                            dpmc = data.getData().getDpmc();
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                    }
                });
    }

    /**
     * 计算金额
     */
    @Subscriber(tag = "goods_info_calculate_jjl_price")
    private void goodsInfoCalculatePrice(PublicBean publicBean) {
        // Recomputes totals from the counts in list. Runs after every spec reload and on the
        // "goods_info_calculate_jjl_price" event. Does nothing until jjlDetailsBean has loaded,
        // and needs its numeric fields parseable.
        if (jjlDetailsBean == null) {
            return;
        }
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            num = num + list.get(i).getGoodsNum();
        }
        // num is the total count over all specs. The deposit is tgdj × num, so tgdj "10" with num
        // 3 formats "30.0".
        tvGoodsNum.setText("共" + num + "件");
        tvMoney.setText("定金: " + NumberUtils.formatPrice(
                "" + Double.parseDouble(jjlDetailsBean.getTgdj()) * num));
        // dingjin keeps the deposit shown above for the order bean. The tests that follow pick the
        // first tier that matches, and if none matches, tvNowMoney and weikuan keep their previous
        // values.
        dingjin = NumberUtils.formatPrice("" + Double.parseDouble(jjlDetailsBean.getTgdj()) * num);
        //下单时预计尾款计算 价格根据购买数量来对应，而不是单纯的拼团人数
        if (Integer.parseInt(jjlDetailsBean.getYgsl()) + num >= Integer.parseInt(jjlDetailsBean.getDsdsl())) {
            // Example for this tier: ygsl 8 plus num 3 gives 11, which reaches a dsdsl of 10, so
            // dsdjg applies. With dsdjg 50 and tgdj 10, the balance is 3 × (50 − 10) = 120.
            tvNowMoney.setText(jjlDetailsBean.getDsdjg());
            tvYuJiWeiKuan.setText("预计尾款" + NumberUtils.formatPrice("" + (Double.parseDouble(jjlDetailsBean.getDsdjg())
                    - Double.parseDouble(jjlDetailsBean.getTgdj())) * num));
            weikuan = NumberUtils.formatPrice("" + num * (Double.parseDouble(jjlDetailsBean.getDsdjg()) - Double
                    .parseDouble(jjlDetailsBean.getTgdj())));
        } else if (Integer.parseInt(jjlDetailsBean.getDedsl()) <= Integer.parseInt(jjlDetailsBean.getYgsl()) + num &&
                Integer.parseInt(jjlDetailsBean.getYgsl()) < Integer.parseInt(jjlDetailsBean.getDsdsl())) {
            // Reached when ygsl+num is below dsdsl. It takes dedjg when ygsl+num reaches dedsl,
            // while its second test compares ygsl alone with dsdsl.
            tvNowMoney.setText(jjlDetailsBean.getDedjg());
            tvYuJiWeiKuan.setText("预计尾款" + NumberUtils.formatPrice("" + (Double.parseDouble(jjlDetailsBean.getDedjg())
                    - Double.parseDouble(jjlDetailsBean.getTgdj())) * num));
            weikuan = NumberUtils.formatPrice("" + num * (Double.parseDouble(jjlDetailsBean.getDedjg()) - Double
                    .parseDouble(jjlDetailsBean.getTgdj())));
        } else if (Integer.parseInt(jjlDetailsBean.getDydsl()) <= Integer.parseInt(jjlDetailsBean.getYgsl()) + num &&
                Integer.parseInt(jjlDetailsBean.getYgsl()) < Integer.parseInt(jjlDetailsBean.getDedsl())) {
            // Takes dydjg when ygsl+num reaches dydsl and ygsl alone is still below dedsl.
            tvNowMoney.setText(jjlDetailsBean.getDydjg());
            tvYuJiWeiKuan.setText("预计尾款" + NumberUtils.formatPrice("" + (Double.parseDouble(jjlDetailsBean.getDydjg())
                    - Double.parseDouble(jjlDetailsBean.getTgdj())) * num));
            weikuan = NumberUtils.formatPrice("" + num * (Double.parseDouble(jjlDetailsBean.getDydjg()) - Double
                    .parseDouble(jjlDetailsBean.getTgdj())));
        } else if (Integer.parseInt(jjlDetailsBean.getDydsl()) > Integer.parseInt(jjlDetailsBean.getYgsl()) + num) {
            // Below the dydsl count, the dydjg price applies as well.
            tvNowMoney.setText(jjlDetailsBean.getDydjg());
            tvYuJiWeiKuan.setText("预计尾款" + NumberUtils.formatPrice("" + (Double.parseDouble(jjlDetailsBean.getDydjg())
                    - Double.parseDouble(jjlDetailsBean.getTgdj())) * num));
            weikuan = NumberUtils.formatPrice("" + num * (Double.parseDouble(jjlDetailsBean.getDydjg()) - Double
                    .parseDouble(jjlDetailsBean.getTgdj())));
        } else if (Integer.parseInt(jjlDetailsBean.getYgsl()) + num == 0) {
            // When ygsl+num is zero, the balance line is hidden and weikuan is set to "0.00".
            tvNowMoney.setText(jjlDetailsBean.getDydjg());
            tvYuJiWeiKuan.setVisibility(View.GONE);
            tvYuJiWeiKuan.setText("预计尾款0.00");
            weikuan = "0.00";
        }
    }


    /**
     * 判断商品是否在本城市专区下
     */
    private void judgeTgDomainIfExist(String tgid, String domainId) {
        // Runs once, from initView. A data value of "0" shows tv_isxj and greys out tvBuyNow; any
        // other value restores the button unless the group-buy has ended. A failed call or false
        // flag leaves the layout's initial state.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tgid", tgid);
        hashMap.put("domain_id", domainId);
        getNetData(mBBMApiStores.judgeTgDomainIfExist(hashMap),
                new ApiCallback<PublicBean>(this, false, false) {
                    @Override
                    public void onSuccess(PublicBean data) {
                        if (data.isFlag()) {
                            if (data.getData().equals("0")) {
                                tv_isxj.setVisibility(View.VISIBLE);
                                tvBuyNow.setAlpha(0.5f);
                                tvBuyNow.setEnabled(false);
                            } else {
                                tv_isxj.setVisibility(View.GONE);
                                // jjlExpired is true here only if a getJjlDetail response that
                                // found the end time passed arrived before this one; until then it
                                // is false.
                                tvBuyNow.setAlpha(jjlExpired ? 0.5f : 1);
                                tvBuyNow.setEnabled(!jjlExpired);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                    }
                });
    }

    /**
     * 根据钜惠团购表的ID查询钜惠团购详情信息
     *
     * @param tgid 团购ID
     */
    private void getJjlDetail(String tgid) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tgid", tgid);
        getNetData(mBBMApiStores.getJjlDetail(hashMap),
                new ApiCallback<JJLDetailsBean>(this, false, false) {
                    @Override
                    public void onSuccess(JJLDetailsBean data) {
                        if (data.isFlag()) {
                            // The detail is stored before anything below reads it, and it is
                            // passed on to the fragment.
                            jjlDetailsBean = data.getData();
                            goodsInfoFragment.setJJLInfoDate(data.getData());

                            // jssj is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time
                            // zone. A parse failure is only logged, and the button keeps its
                            // state.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = null;
                            try {
                                date = format.parse(data.getData().getJssj());
                                long dateTime = date.getTime();
                                // This only disables the button; it is not re-enabled here when
                                // the end time is still ahead.
                                if (new Date().getTime() > dateTime) {
                                    // 当前时间大于拼团截止时间
                                    jjlExpired = true;
                                    tvBuyNow.setEnabled(false);
                                    tvBuyNow.setAlpha(0.5f);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            //到达多少人团的价格
                            if (Integer.parseInt(jjlDetailsBean.getYgsl()) >= Integer.parseInt(jjlDetailsBean.getDsdsl())) {
                                // The shown price is chosen from ygsl alone, before any quantity
                                // is picked. For example, ygsl 6 with dedsl 5 and dsdsl 10 shows
                                // dedjg, and ygsl reaching dsdsl shows dsdjg.
                                tvNowMoney.setText(jjlDetailsBean.getDsdjg());
                                //到达到多少人团的价格
                            } else if (Integer.parseInt(jjlDetailsBean.getDedsl()) <= Integer.parseInt(jjlDetailsBean.getYgsl()) &&
                                    Integer.parseInt(jjlDetailsBean.getYgsl()) < Integer.parseInt(jjlDetailsBean.getDsdsl())) {
                                tvNowMoney.setText(jjlDetailsBean.getDedjg());
                                //到达到多少人团的价格
                            } else if (Integer.parseInt(jjlDetailsBean.getYgsl()) < Integer.parseInt(jjlDetailsBean.getDedsl())) {
                                tvNowMoney.setText(jjlDetailsBean.getDydjg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                    }
                });
    }

    /**
     * Bus handler that dims and disables both the page's buy button and the dialog's confirm
     * button; the publicBean argument is not read.
     */
    @Subscriber(tag = "jjl_prodetails_refresh")
    private void jjl_prodetails_refresh(PublicBean publicBean) {
        tvBuyNow.setAlpha(0.5f);
        tvBuyNow.setEnabled(false);
        tvSure.setAlpha(0.5f);
        tvSure.setEnabled(false);
    }
}
