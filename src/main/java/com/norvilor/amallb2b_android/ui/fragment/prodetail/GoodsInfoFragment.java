/*
 * Shows one product's details: an image banner, name, price, unit and supply period, sales count,
 * coupons, the first review, the shop, a cash-back activity, service notes and an HTML description
 * in a WebView. setdata stores the product bean before initView reads it to fill the views, which
 * the view binder has bound and wired so that every click goes to onViewClicked. The click handler
 * either opens other screens or popups, or toggles "collected". The toggle goes through addCollect
 * or deletCollect; on a status from 200 to 399, each changes both the icon and the is_collect flag
 * in mData, so the next click takes the other branch. A subscriber also stores coupon data posted
 * under the "ShopTicketsFinish" tag.
 */
package com.norvilor.amallb2b_android.ui.fragment.prodetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventShopTicketsBean;
import com.norvilor.amallb2b_android.bean.GoodsTicketBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.prodetail.CommentOneBean;
import com.norvilor.amallb2b_android.bean.prodetail.GoodsImagesBean;
import com.norvilor.amallb2b_android.bean.prodetail.ProDetailBean;
import com.norvilor.amallb2b_android.bean.prodetail.ServiceInfoExplanBean;
import com.norvilor.amallb2b_android.bean.prodetail.SpecBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.pop.ServiceInfoPopup;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.group.JudgementActivity;
import com.norvilor.amallb2b_android.ui.activity.prodetail.BuyNowPopup;
import com.norvilor.amallb2b_android.ui.activity.prodetail.FanabLayoutPopup;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ShopTicketsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.BannerInitUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.StringReplaceUtil;
import com.norvilor.amallb2b_android.utils.StringUtils;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.utils.webview.MJavascriptInterface;
import com.norvilor.amallb2b_android.utils.webview.MyWebViewClient;
import com.norvilor.amallb2b_android.view.NegotiatedPriceDialog;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.simple.eventbus.Subscriber;

public class GoodsInfoFragment extends BaseFragment {


    TextView mGoodsName;
    TextView mPrice;
    TextView mPriceType;
    TextView mUnit;
    TextView mSellNums;
    TextView mSupply;
    SuperTextView mTicketsLayout;
    TextView mChooseTextView;
    LinearLayout mChooseLayout;
    WebView mWebView;
    Banner mBanner;
    TextView mNocomment;
    TextView mProCommentNum;
    TextView mProCommentGrade;
    ImageView mShowAllComment;
    TextView mUsername;
    MaterialRatingBar mStar;
    TextView mContent;
    TextView mSpecName;
    ImageView mLogo;
    TextView mCompany;
    TextView mShopUser;
    LinearLayout mShopLayout;
    TextView mFanabDesc;
    LinearLayout mFanabLayout;
    TextView mServiceInfoText;
    LinearLayout mServiceInfoLayout;
    TextView mNegotiatedPrice;
    LinearLayout mCommentLayout;
    TextView mIscollect;

    /**
     * Holds the product data from the last setdata call. initView, onViewClicked and both collect
     * requests use it, and the collect requests change its is_collect value.
     */
    private ProDetailBean.DataBean mData;
    /**
     * Set only when the price is shown as a range of spec prices.
     */
    private List<SpecBean> mSpec;
    private List<GoodsTicketBean.DataBean> mTickets;
    /**
     * Set only when is_return_cash is "1". In every other case the cash-back row that opens the
     * popup with this list is not made visible.
     */
    private String mFanab_list;
    /**
     * The cast in onAttach means this fragment can only be attached to a ProDetailActivity; any
     * other host context throws ClassCastException.
     */
    public ProDetailActivity activity;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (ProDetailActivity) context;
    }
    /**
     * 设置补充信息
     *
     * @param proDetailBean
     */
    private ProDetailBean mProDetailData;

    /**
     * Touches no views, so it can run before the layout exists, but it must run before initView,
     * which reads mData directly.
     */
    public void setdata(ProDetailBean proDetailBean) {
        this.mProDetailData = proDetailBean;
        mData = proDetailBean.getData();

    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The banner is configured first, then given the image URLs in the same order as
        // goods_images, and only then started.
        BannerInitUtil.init(mBanner);
        List<String> images = new ArrayList<>();
        for (GoodsImagesBean imagesBean : mData.getGoods_images()) {
            images.add(imagesBean.getImage_url());
        }
        mBanner.setImages(images);
        mBanner.start();
        mGoodsName.setText(mData.getGoods_name());
        // Only "0" and "1" change the icon; any other value leaves whatever icon the layout
        // defines.
        if (mData.getIs_collect().equals("0")){
            Drawable drawable = getResources().getDrawable(R.mipmap.collect_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mIscollect.setCompoundDrawables(null, drawable, null, null);
        }else if (mData.getIs_collect().equals("1")){
            Drawable drawable = getResources().getDrawable(R.mipmap.collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mIscollect.setCompoundDrawables(null, drawable, null, null);
        }
        //价格方式
        mPriceType.setText(mData.getPrice_type());
        mPriceType.setBackgroundResource(R.drawable.shape_corner_3_solid_ff7601);
        // The unit and supply texts are set only when the values are non-empty; otherwise the
        // layout's own text stays.
        if(mData.getUnit()!=null&&!mData.getUnit().isEmpty()){
            mUnit.setText("单位: "+mData.getUnit());
        }
        if(mData.getSupply()!=null&&!mData.getSupply().isEmpty()){
            mSupply.setText("供货期: "+mData.getSupply());
        }

        mSellNums.setText("销量: " + mData.getSell_nums());

        // A coupon count of zero hides the coupon row; any other count, including a negative one,
        // shows it.
        if (mData.getTicket_counts() == 0) {
            mTicketsLayout.setVisibility(View.GONE);
        } else {
            mTicketsLayout.setVisibility(View.VISIBLE);
        }

        mProCommentNum.setText("商品评价(" + mData.getComment_counts() + ")");
        mProCommentGrade.setText(mData.getComment_grade());
        // A null comments object shows the "no comment" label. Otherwise the single comment is
        // shown with its username passed through stringWithStar before display.
        if (mData.getComments() == null) {
            mNocomment.setVisibility(View.VISIBLE);
            mCommentLayout.setVisibility(View.GONE);
            mShowAllComment.setVisibility(View.GONE);
        } else {
            CommentOneBean comment = mData.getComments();
            mNocomment.setVisibility(View.GONE);
            mCommentLayout.setVisibility(View.VISIBLE);
            mShowAllComment.setVisibility(View.VISIBLE);
            String userName = comment.getUsername();
            String stringWithStar = StringReplaceUtil.stringWithStar(userName);
            mUsername.setText(stringWithStar);
            mStar.setRating(comment.getStar());
            mContent.setText(comment.getContent());
            mSpecName.setText(comment.getSpec_name());
        }
        //公司相关信息
        String logo = mData.getLogo();
        // Glide loads the shop logo under the host activity's lifecycle.
        Glide.with(getActivity()).load(logo).into(mLogo);
        mCompany.setText(mData.getCompany());
        mShopUser.setText("店主：" + mData.getUsername());

        // The price text is chosen in order: is_publicity "1" wins and shows "contact seller".
        // Otherwise only_agent "0" shows a spec range or the plain price, and "1" shows "agents
        // only". Any other only_agent value leaves mPrice unchanged.
        if (mData.getIs_publicity() != null && mData.getIs_publicity().equals("1")) {
            mPrice.setText("联系卖家");
        } else {
            if (mData.getOnly_agent().equals("0")) {
                //规格数组为空 取正常价格
                if (mData.getSpec() != null && mData.getSpec().size() != 0) {
                    mSpec = mData.getSpec();
                    List<Float> prices = new ArrayList<>();
                    //遍历规格 取出价格数组 找出最大最小值
                    for (SpecBean spec : mSpec) {
                        // Each spec price must parse as a float, or Float.valueOf throws
                        // NumberFormatException. With prices "12.5", "8" and "20", the min is 8.0
                        // and the max is 20.0, so the text is "￥8.0~20.0". A single spec gives
                        // "￥8.0~8.0".
                        prices.add(Float.valueOf(spec.getPrice()));

                    }
                    Float max = Collections.max(prices);
                    Float min = Collections.min(prices);

                    mPrice.setText("￥" + min + "~" + max);

                } else {
                    String price = mData.getPrice();
                    mPrice.setText("￥" + price);
                }
            } else if (mData.getOnly_agent().equals("1")) {
                mPrice.setText("仅限代理");
            }
        }
        String is_return_cash = mData.getIs_return_cash();
        // Only "1" shows the cash-back row with its description and list; "0" hides it, and any
        // other value leaves the layout's visibility.
        if (is_return_cash.equals("1")) {
            mFanabLayout.setVisibility(View.VISIBLE);
            mFanabDesc.setText(mData.getActivity_desc());
            mFanab_list = mData.getActivity_list();
        } else if (is_return_cash.equals("0")) {
            mFanabLayout.setVisibility(View.GONE);
        }

        if (mData.getService_explan() == null || mData.getService_explan().size() == 0) {
            mServiceInfoLayout.setVisibility(View.GONE);
        } else {
            List<ServiceInfoExplanBean> service_explans = mData.getService_explan();
            // The string is reset first so a second initView does not add to titles from an
            // earlier run. Titles A, B and C join as "A·B·C", with no separator after the last
            // one.
            ServiceInfoTitles = "";
            for (int i = 0; i < service_explans.size(); i++) {
                String title = service_explans.get(i).getTitle();
                if (i == service_explans.size() - 1) {
                    ServiceInfoTitles = ServiceInfoTitles + title;
                } else {
                    ServiceInfoTitles = ServiceInfoTitles + title + "·";
                }
            }
            mServiceInfoText.setText(ServiceInfoTitles);
            mServiceInfoLayout.setVisibility(View.VISIBLE);
        }
        // Settings come first so JavaScript is on before the page loads; without it the page could
        // not call the "imagelistener" object. That object receives the image URLs taken from the
        // same goods_content HTML that is loaded with a null base URL.
        initwebview();
        mWebView.addJavascriptInterface(new MJavascriptInterface(getContext(),
                        StringUtils.returnImageUrlsFromHtml(mData.getGoods_content())),
                "imagelistener");
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.loadDataWithBaseURL(null, mData.getGoods_content(), "text/html", "UTF-8", null);
    }

    /**
     * Initialised when the fragment is constructed, so initView always finds a string here to
     * reset and build on.
     */
    private String ServiceInfoTitles = "";

    /**
     * Built-in zoom is turned on while its on-screen buttons are turned off, which leaves pinch
     * zoom only. Wide viewport together with overview mode zooms the page out to fit the screen
     * width.
     */
    private void initwebview() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        //关闭webview中缩放按钮
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setDomStorageEnabled(true);//DOM Storage
        settings.supportMultipleWindows();

        settings.setBuiltInZoomControls(true); // 显示放大缩小按钮

        settings.setAllowContentAccess(true);
        settings.setLoadsImagesAutomatically(true);//自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * Empty; all setup happens in initView.
     */
    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * The token is read once per click; an empty token counts as logged out. Only the collect and
     * cash-back branches require a login, and both send a logged-out user to LoginActivity.
     */
    public void onViewClicked(View view) {
        String token = SPUtils.getInstance().getString("token");
        switch (view.getId()) {
            case R.id.iscollect:
                if (token.isEmpty()){
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }else {
                    // The current flag picks the request; the request's success handler flips the
                    // flag, so repeated clicks alternate between adding and deleting.
                    if (mData.getIs_collect().equals("0")){
                        addCollect();
                    }else if (mData.getIs_collect().equals("1")){
                        deletCollect();
                    }
                }

                break;
            case R.id.ticketsLayout://领取所有商专优惠券
                Intent CouponIntent = new Intent(mActivity, ShopTicketsActivity.class);
                // Both ids are turned into strings by appending them to an empty string before
                // they go into the extras.
                CouponIntent.putExtra(ShopTicketsActivity.GoodsId, mData.getGoods_id()+"");
                CouponIntent.putExtra(ShopTicketsActivity.ShopId, mData.getShop_id()+"");
                startActivity(CouponIntent);

                break;
            case R.id.chooseLayout://点击选择规格
                ProDetailBean.DataBean data = mProDetailData.getData();
                // The same order as the price display: publicity first, then only_agent. Only "0"
                // opens the buy popup, in "choosenum" mode, with the popup kept in place when the
                // keyboard opens.
                if (data.getIs_publicity() != null && data.getIs_publicity().equals("1")) {
                    ToastUtil.showToast("请联系卖家购买!");
                } else {
                    if (data.getOnly_agent().equals("0")) {
                        new XPopup.Builder(mActivity).moveUpToKeyboard(false)
                                .asCustom(new BuyNowPopup(mActivity, mActivity, data, "choosenum"))
                                .show();
                    } else if (data.getOnly_agent().equals("1")) {
                        ToastUtil.showToast("仅限代理购买!");
                    }

                }
                break;
            case R.id.showAllComment://查看全部评论
                Intent CommentIntent = new Intent(mActivity, JudgementActivity.class);
                // The goods id is put in as getGoods_id returns it, not turned into a string as in
                // the coupon and shop extras.
                CommentIntent.putExtra("goodsId", mData.getGoods_id());
                startActivity(CommentIntent);
                break;
            case R.id.fanabLayout:
                if(token.isEmpty()){
                    startActivity(new Intent(mActivity,LoginActivity.class));
                }else{
                    new XPopup.Builder(mActivity).asCustom(new FanabLayoutPopup(mActivity, mFanab_list)).show();
                }
                break;
            case R.id.serviceInfoLayout:
                new XPopup.Builder(getContext()).asCustom(new ServiceInfoPopup(getContext(), mData.getService_explan())).show();
                break;
            case R.id.shopLayout://进入店铺
                Intent intent = new Intent(mActivity, ShopActivity.class);
                intent.putExtra("shop_id", mData.getShop_id()+"");
                startActivity(intent);
                break;
            case R.id.negotiated_price://议价
                // The analytics event is recorded before the dialog is created; the dialog object
                // is not kept.
                MobclickAgent.onEvent(mActivity,"pro_negotiated_price");
                new NegotiatedPriceDialog(mActivity);
                break;
        }

    }

    /**
     * Sends the goods id as a string with the token. A status from 200 to 399 sets the
     * not-collected icon and sets is_collect to "0". Any other status shows the server message,
     * and a request failure is only logged, so the icon and flag stay as they were.
     */
    private void deletCollect() {
        String token = SPUtils.getInstance().getString("token");
        getNetData(mBBMApiStores.deletecollectGoods(mData.getGoods_id()+"",token)
                , new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        int status_code = model.getStatus_code();
                        if (status_code >= 200 && status_code < 400) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.no_collect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mIscollect.setCompoundDrawables(null, drawable, null, null);
                            mData.setIs_collect("0");
                        } else {
                            showtoast(model.getMessage());
                            LogUtils.e("model.getMessage::" + model.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        LogUtils.e("ApiException:" + e.getDisplayMessage());
                    }
                });
    }
    /**
     * Builds JSON like {"goods_id":["123"]}, encrypts it with AesEncryptionUtil, and sends it as
     * "key" next to the token. A status from 200 to 399 sets the collected icon and sets
     * is_collect to "1"; other outcomes change nothing but show or log a message.
     */
    private void addCollect() {
        List<String> goodIDs = new ArrayList<>();
        goodIDs.add(mData.getGoods_id()+"");
        Map<String,List<String>> map = new HashMap<>();
        map.put("goods_id",goodIDs);
        String addCollectgoods = JSONObject.toJSONString(map);
        String encrypt = AesEncryptionUtil.encrypt(addCollectgoods);
        LogUtils.e("encrypt:" + encrypt);
        Map<String, String> stringStringMap = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        stringStringMap.put("token", token);
        stringStringMap.put("key", encrypt);
        getNetData(mBBMApiStores.addcollectGoods(stringStringMap)
                , new ApiCallback<PublicBean>(mActivity) {
                    @Override
                    public void onSuccess(PublicBean model) {
                        int status_code = model.getStatus_code();
                        if (status_code >= 200 && status_code < 400) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mIscollect.setCompoundDrawables(null, drawable, null, null);
                            mData.setIs_collect("1");
                        } else {
                            showtoast(model.getMessage());
                            LogUtils.e("model.getMessage::" + model.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        LogUtils.e("ApiException:" + e.getDisplayMessage());
                    }
                });
    }

    @Subscriber(tag = "ShopTicketsFinish")
    private void finish(EventShopTicketsBean bean) {
        mTickets = bean.getData();
    }
}
