/*
 * Shows the detail page for a group-buy item. Banner images, tiered prices, a countdown and a
 * progress bar come from a JJLDetailsBean that the host passes to setJJLInfoDate. The description
 * HTML, shop card and first page of reviews come from network calls that initView starts through
 * getGoodsDetail. getGoodsDetail chains into findComment, setDate and getShopDetail, and the bean
 * and spsxList it stores feed the parameter dialog and the shop click. setScroll and
 * onScrollChanged share toWeb, and EventBus tag "switch_goods_info" tells the host whether the top
 * or web section is in view. The fragment owns the countdown timer and cancels it both when a new
 * one replaces it and in onDestroy.
 */
package com.norvilor.amallb2b_android.ui.fragment.jjl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsParametersAdapter;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.GoodsDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsEvaluationListBean;
import com.norvilor.amallb2b_android.bean.JJLDetailsBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopDetailsBean;
import com.norvilor.amallb2b_android.interface_.ScrollViewListener;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.common.PreviewPhotoActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsEvaluationActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JJLProDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.MyImageLoader;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.norvilor.amallb2b_android.view.MyNestScollView;
import com.norvilor.amallb2b_android.view.ProgressView;
import com.norvilor.amallb2b_android.view.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;

public class JJLGoodsInfoFragment extends BaseFramgent implements ScrollViewListener {

    private JJLProDetailsActivity activity;
    /**
     * Used for the detail and review requests and for the evaluation screen intent. It is
     * recovered from arguments or saved state after re-creation.
     */
    private String goodsId = "";
    private String Id = "";
    /**
     * Set by setScroll and cleared after every scroll callback. While it holds "web", the next
     * onScrollChanged posts nothing.
     */
    private String toWeb = "";
    Banner banner;
    TextView tvGoodsTitle;
    TextView tvGoodsPrice;
    TextView tvDayPrice;
    TextView tvDwGhq;
    TextView tvSy;

    ProgressView progressStatus;

    LinearLayout llJjlIntroduce;
    LinearLayout llCanshu;
    TextView tvAllEvaluation;
    RoundImageView ivShopLogo;
    TextView tvShopName;
    TextView tvShopPersonName;
    LinearLayout llToShop;
    View viewFenge;
    LinearLayout ll;

    WebView webView;
    MyNestScollView nestScrollView;


    TextView tvDay;
    RelativeLayout rlCountdown;
    TextView tvNowMoney;
    TextView tvDyNum;
    TextView tvDyMoney;
    TextView tvDeNum;
    TextView tvDeMoney;
    TextView tvDsNum;
    TextView tvDsMoney;
    TextView tvTgjj;
    private MyMaterialDialog goodsParametersDialog;//商品参数弹窗
    /**
     * Stays null until a successful detail response arrives, and the shop click is ignored until
     * then.
     */
    private GoodsDetailsBean goodsDetailsBean;

    TextView tvBrandModel;
    TextView tvGoodsPjNum;
    TextView tvPjName;
    TextView tvPjContent;
    LinearLayout llHavaPj;
    TextView tvNoPj;
    LinearLayout llFfd;
    TextView tvFfd;
    /**
     * Sent unchanged as the last argument of the review request.
     */
    private String evaluationType = "1,2,3,4,5";

    /**
     * Null before the detail loads. After that it holds a synthetic brand row first, then the
     * server's attributes.
     */
    private List<GoodsDetailsBean.DataBean.SpsxListBean> spsxList;

    /**
     * At most one timer is alive at a time, because setJJLInfoDate cancels the old one before
     * creating a new one.
     */
    private CountDownTimer sysCountDownTimer;
    private long mDay;
    private Runnable runnable;
    private long mHour;
    private long mMin;
    private long mSecond;
    private MyMaterialDialog wuliuDialog;
    /**
     * Set by setJJLInfoDate. The intro dialog is skipped while it is null.
     */
    private JJLDetailsBean.DataBean rowsBean;

    /**
     * Puts goodsId into the arguments Bundle so that a system-recreated instance, built with the
     * no-arg constructor, can still find it.
     */
    public JJLGoodsInfoFragment(JJLProDetailsActivity activity, String goodsId) {
        this.activity = activity;
        this.goodsId = goodsId;
        Bundle args = new Bundle();
        args.putString("goodsId", goodsId);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates the fragment. goodsId is read back from the arguments in
     * initData.
     */
    public JJLGoodsInfoFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_jjl_goods_info;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Registering first means onScrollChanged is live before the network chain fills the page.
        nestScrollView.setScrollViewListener(this);
        getGoodsDetail();
    }


    /**
     * Copies the list into an ArrayList because putStringArrayListExtra needs that type, and the
     * Arrays.asList result passed in is not one. The click handler opens the preview at the tapped
     * position over all images.
     */
    private void initBanner(Banner banner, List<String> list) {
        banner.setBannerStyle(1);        //设置banner样式
        banner.setImageLoader(new MyImageLoader());     //设置图片加载器
        banner.setBannerAnimation(Transformer.Default);   //设置banner动画效果
        banner.setDelayTime(3000);         //设置轮播时间
        banner.isAutoPlay(true);         //设置自动轮播
        banner.setIndicatorGravity(6);       //设置指示器位置
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(list);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //大图预览
                startActivity(new Intent(getContext(), PreviewPhotoActivity.class).putExtra("index", position).putStringArrayListExtra("images", arrayList));
                // Must follow startActivity so that the transition applies to the activity just
                // started.
                getActivity().overridePendingTransition(R.anim.preview_photo_in, R.anim.preview_photo_out);
            }
        });

        banner.setImages(list); //加载的图片
        banner.start();              //启动轮播图
    }


    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // BaseFramgent passes the arguments here.
        if (savedInstanceState != null) {
            goodsId = savedInstanceState.getString("goodsId");
        }
    }

    @Override
    public void getReloadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs the bound views to exist, since it writes to them directly. It fills the title, prices
     * and banner, restarts the countdown, picks the current tier price, sets the progress bar and
     * writes the three tier rows.
     */
    public void setJJLInfoDate(JJLDetailsBean.DataBean rowsBean) {
        this.rowsBean = rowsBean;
        tvGoodsTitle.setText(rowsBean.getCpmc());
        tvGoodsPrice.setText(rowsBean.getTgdj());
        tvDayPrice.setText("日常价: ¥" + rowsBean.getRcj());

        // The image field is a comma-separated list. A value with no comma yields a single banner
        // image.
        List<String> stringList = Arrays.asList(rowsBean.getCptp().split(","));
        initBanner(banner, stringList);
        try {
            // A parse failure jumps to the catch, so only the countdown is skipped and the price
            // and progress code below still runs.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //结束时间
            java.util.Date end = formatter.parse(rowsBean.getJssj());
            //现在时间
            java.util.Date now = new Date();
            // Milliseconds left until the end time. If it is zero or negative, Android's
            // CountDownTimer calls onFinish right away on start.
            long l = end.getTime() - now.getTime();
            // Formatting a duration as a GMT+0 time of day gives its hours and minutes within the
            // current day. For example, 90,061,000 ms formats as 01 and 01 in the hour and minute
            // fields.
            final SimpleDateFormat sf = new SimpleDateFormat("HH时mm分");
            sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
            // Cancelling first stops an older timer from continuing to write to tvDay after new
            // data arrives.
            if (sysCountDownTimer != null) {
                sysCountDownTimer.cancel();
            }
            sysCountDownTimer = new CountDownTimer(l, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvDay != null) {
                        // Whole days left. For 90,061,000 ms that is 1, which gets a leading zero
                        // before the day label, followed by the sf text.
                        long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                        if (day < 10) {
                            tvDay.setText("0" + day + "天" + sf.format(millisUntilFinished));
                        } else {
                            tvDay.setText(day + "天" + sf.format(millisUntilFinished));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Runs when time is up. It greys out the countdown block, hides tvSy and posts
                    // "jjl_prodetails_refresh" so a subscriber can reload the detail.
                    tvDay.setText("已结束");
                    tvSy.setVisibility(View.GONE);
                    rlCountdown.setAlpha(0.5f);
                    EventBus.getDefault().post(new PublicBean(), "jjl_prodetails_refresh");
                }
            };
            sysCountDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Picks the price for the highest tier that the joined count ygsl has reached. With
        // thresholds 10/20/30 and ygsl 25, the first test fails (25 < 30) and the second holds (20
        // ≤ 25 < 30), so dedjg is shown. With ygsl 5, the last branch shows the first-tier price
        // dydjg.
        if (Integer.parseInt(rowsBean.getYgsl()) >= Integer.parseInt(rowsBean.getDsdsl())){
            tvNowMoney.setText(rowsBean.getDsdjg());
        }else if ((Integer.parseInt(rowsBean.getDedsl()) <= Integer.parseInt(rowsBean.getYgsl())) &&
                Integer.parseInt(rowsBean.getYgsl())<Integer.parseInt(rowsBean.getDsdsl())){
            tvNowMoney.setText(rowsBean.getDedjg());
        }else if ((Integer.parseInt(rowsBean.getDydsl()) <= Integer.parseInt(rowsBean.getYgsl())) &&
                Integer.parseInt(rowsBean.getYgsl())<Integer.parseInt(rowsBean.getDedsl())){
            tvNowMoney.setText(rowsBean.getDydjg());
        }else if (Integer.parseInt(rowsBean.getDydsl())>Integer.parseInt(rowsBean.getYgsl())){
            tvNowMoney.setText(rowsBean.getDydjg());
        }


        tvTgjj.setText(rowsBean.getTgjj());

        // ratio = ygsl / dsdsl sets the bar width. Zero gives 16, (0, 0.23] gives 23, (0.8, 1]
        // gives 85 and above 1 gives 86. Anything else uses the integer percent, so ygsl 15 of 30
        // gives 15*100/30 = 50.
        if ((Double.parseDouble(rowsBean.getYgsl()) / Double.parseDouble(rowsBean.getDsdsl())) == (0)) {
            progressStatus.setWidth(16, "已团" + rowsBean.getYgsl());
            progressStatus.startAnim();
        } else if ((Double.parseDouble(rowsBean.getYgsl()) / Double.parseDouble(rowsBean.getDsdsl())) > (0) && (Double.parseDouble(rowsBean.getYgsl()) / Double.parseDouble(rowsBean.getDsdsl())) <= (0.23f)) {
            progressStatus.setWidth(23, "已团" + rowsBean.getYgsl());
            progressStatus.startAnim();
        } else if ((Double.parseDouble(rowsBean.getYgsl()) / Double.parseDouble(rowsBean.getDsdsl())) > (0.80f) && (Double.parseDouble(rowsBean.getYgsl()) / Double.parseDouble(rowsBean.getDsdsl())) <= (1)) {
            progressStatus.setWidth(85, "已团" + rowsBean.getYgsl());
            progressStatus.startAnim();
        } else if ((Double.parseDouble(rowsBean.getYgsl()) / Double.parseDouble(rowsBean.getDsdsl())) > (1)) {
            progressStatus.setWidth(86, "已团" + rowsBean.getYgsl());
            progressStatus.startAnim();
        } else {
            progressStatus.setWidth((Integer.parseInt(rowsBean.getYgsl()) * 100 / Integer.parseInt(rowsBean.getDsdsl())), "已团" + rowsBean.getYgsl());
            progressStatus.startAnim();
        }

        // Each tier row shows its threshold followed by the unit string xsdw, then its price.
        tvDyNum.setText(rowsBean.getDydsl() + rowsBean.getXsdw());
        tvDyMoney.setText(rowsBean.getDydjg() + "元");
        tvDeNum.setText(rowsBean.getDedsl() + rowsBean.getXsdw());
        tvDeMoney.setText(rowsBean.getDedjg() + "元");
        tvDsNum.setText(rowsBean.getDsdsl() + rowsBean.getXsdw());
        tvDsMoney.setText(rowsBean.getDsdjg() + "元");


    }

    /**
     * Renders the description HTML spms in the WebView, with caching off so every call loads the
     * given string fresh.
     */
    public void setDate(String spms) {
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings webSettings = webView.getSettings();

        //设置自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);                                      //支持自动加载图片
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);                         //支持通过JS打开新窗口
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptEnabled(true); //支持js
        // This replacement must come before the img rewrite below; otherwise the style attribute
        // inserted there would itself be renamed and lose its effect.
        spms = spms.replace("style","style1");
        spms = spms.replace("<img","<img style =\"max-width:100%; height:auto\"");
        String data = getHtmlData(spms);
        // With a null base URL, relative links and images in the HTML have no origin to resolve
        // against.
        webView.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);

        // 设置setWebViewClient对象
        webView.setWebViewClient(new MyWebViewClient());
        // 设置setWebChromeClient对象
        webView.setWebChromeClient(new MyWebChromeClient());

    }

    // 把正文包进带viewport和图片自适应样式的完整html页面
    private String getHtmlData(String bodyHTML) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    /**
     * Called by the host to jump to a section. Anything other than "top" scrolls to the WebView's
     * top edge. Storing data in toWeb lets onScrollChanged skip echoing a "web" jump back.
     */
    public void setScroll(String data) {
        toWeb = data;
        if (data.equals("top")) {
            nestScrollView.scrollTo(0, 0);
        } else {
            nestScrollView.scrollTo(0, webView.getTop());
        }
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (!toWeb.equals("web")) {
            // The section switches 200 px before the WebView is reached. With the WebView at top
            // 1500, y 1350 is past 1300, so "web" is posted.
            if (y > webView.getTop() - 200) {
                PublicBean publicBean = new PublicBean();
                publicBean.setData("web");
                EventBus.getDefault().post(publicBean, "switch_goods_info");
            } else {
                PublicBean publicBean = new PublicBean();
                publicBean.setData("top");
                EventBus.getDefault().post(publicBean, "switch_goods_info");
            }
        }
        // Clears the flag on every callback, so only the first scroll event after setScroll("web")
        // is suppressed.
        toWeb = "";
    }

    /**
     * A single handler for the four views bound with click listeners, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_canshu:
                // Inflates a new dialog view and adapter on every click, so the list reflects the
                // current spsxList. The dialog object itself is created once and reused, with only
                // its view swapped.
                View dialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_parameters, null);
                RecyclerView rlvParameters = (RecyclerView) dialog.findViewById(R.id.rlv_goods_parameters);
                ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_close);
                TextView tvSure = (TextView) dialog.findViewById(R.id.tv_sure);
                rlvParameters.setLayoutManager(new LinearLayoutManager(getContext()));
                GoodsParametersAdapter goodsParametersAdapter = new GoodsParametersAdapter(R.layout.item_goods_parameters, spsxList);
                rlvParameters.setAdapter(goodsParametersAdapter);
                if (goodsParametersDialog == null) {
                    goodsParametersDialog = new MyMaterialDialog(mActivity).setView(dialog);
                    goodsParametersDialog.setBackgroundResource(R.color.color0000);
                    goodsParametersDialog.setCanceledOnTouchOutside(true);
                } else {
                    goodsParametersDialog.setView(dialog);
                }
                if (goodsParametersDialog != null) {
                    goodsParametersDialog.show();
                }
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsParametersDialog.dismiss();
                    }
                });
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsParametersDialog.dismiss();
                    }
                });
                break;
            case R.id.ll_jjl_introduce:
                // Does nothing until setJJLInfoDate has supplied the intro text.
                if (rowsBean == null) break;
                View dialog1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_goods_tg_jj, null);
                ImageView iv_close = (ImageView) dialog1.findViewById(R.id.iv_close);
                TextView tvContent = (TextView) dialog1.findViewById(R.id.tv_content);
                TextView tvSure1 = (TextView) dialog1.findViewById(R.id.tv_sure);
                tvContent.setText(rowsBean.getTgjj());
                // Created on the first click and reused after that.
                if (wuliuDialog == null) {
                    wuliuDialog = new MyMaterialDialog(mActivity).setView(dialog1);
                    wuliuDialog.setBackgroundResource(R.color.color0000);
                    wuliuDialog.setCanceledOnTouchOutside(true);
                }
                wuliuDialog.show();
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wuliuDialog.dismiss();
                    }
                });
                tvSure1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wuliuDialog.dismiss();
                    }
                });
                break;
            case R.id.tv_all_evaluation:
                Intent intent = new Intent(getContext(), GoodsEvaluationActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            case R.id.ll_to_shop:
                // Does nothing until getGoodsDetail has succeeded, since the shop id comes from
                // that response.
                if (goodsDetailsBean == null) break;
                Intent intent1 = new Intent(getContext(), ShopDetailsActivity.class);
                intent1.putExtra("shopId", goodsDetailsBean.getData().getShid());
                startActivity(intent1);
                break;
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    public class MyWebChromeClient extends WebChromeClient {
        public void onProgressChanged(WebView view, int progress) {
        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }


    /**
     * Requests the goods detail. Only a response whose flag is true fills the page and starts the
     * review and shop requests. Failures are ignored, so the page simply stays partly empty.
     */
    private void getGoodsDetail() {
        getNetData(mBBMApiStores.getGoodsDetail(goodsId), new ApiCallbackForFragment<GoodsDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(GoodsDetailsBean data) {
                if (data.isFlag()) {
                    findComment();
                    setDate(data.getData().getSpms());

                    tvDwGhq.setText("单位: " + data.getData().getXsdw() + "　　供货期: " + data.getData().getGhq());
                    tvFfd.setText(data.getData().getFhdxq().getProvinceName() + "/" + data.getData().getFhdxq().getDomainName());
                    getShopDetail(data.getData().getShid());
                    goodsDetailsBean = data;

                    // A synthetic brand row is placed first, so the parameter dialog always shows
                    // the brand even when the server sends no attributes.
                    GoodsDetailsBean.DataBean.SpsxListBean spsxBean = new GoodsDetailsBean.DataBean.SpsxListBean();
                    spsxBean.setSxmc("品牌");
                    spsxBean.setSxz(data.getData().getPpmc());
                    spsxList = new ArrayList<>();
                    spsxList.add(spsxBean);
                    if (data.getData().getSpsxList() != null) {
                        spsxList.addAll(data.getData().getSpsxList());
                    }

                    // Shows just the brand label when there are no attributes. Otherwise it shows
                    // the label plus the first attribute's name and "...".
                    tvBrandModel.setText(data.getData().getSpsxList() == null || data.getData().getSpsxList().size() == 0 ? "品牌" : "品牌　"
                            + data.getData().getSpsxList().get(0).getSxmc() + "...");

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Loads the shop card for the shop id from the goods detail, which makes it the second request
     * in the chain.
     */
    private void getShopDetail(String shid) {
        getNetData(mBBMApiStores.getShopDetail(shid), new ApiCallbackForFragment<ShopDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(ShopDetailsBean data) {
                if (data.isFlag()) {
                    GlideUtils.loadingImages(getContext(), data.getData().getDp_logo(), ivShopLogo);
                    tvShopName.setText(data.getData().getDpmc());
                    // Writes the contact line only when a non-empty name is present; otherwise the
                    // layout's default text stays.
                    if (data.getData().getLxr() != null && !"".equals(data.getData().getLxr())) {
                        tvShopPersonName.setText("联系人:" + data.getData().getLxr());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sysCountDownTimer != null) {
            sysCountDownTimer.cancel();
        }
    }

    /**
     * Loads the first page of reviews for goodsId and shows either the first review or the
     * empty-state text.
     */
    private void findComment() {

                                getNetData(mBBMApiStores.findComment(goodsId, "1", "16", evaluationType), new ApiCallbackForFragment<GoodsEvaluationListBean>(this, false, false) {
                                    @Override
                                    public void onSuccess(GoodsEvaluationListBean data) {
                                        if (data.isFlag()) {
                                            // An empty page hides the review block and the "all
                                            // reviews" link and shows the no-review view instead.
                                            if (data.getData().getList().size() == 0) {
                                                llHavaPj.setVisibility(View.GONE);
                                                tvGoodsPjNum.setText("商品评价(" + 0 + ")");
                                                tvAllEvaluation.setVisibility(View.GONE);
                                                tvNoPj.setVisibility(View.VISIBLE);
                                            } else {
                                                llHavaPj.setVisibility(View.VISIBLE);
                                                // The count shown is the size of the returned page,
                                                // not a total from the server.
                                                tvGoodsPjNum.setText("商品评价(" + data.getData().getList().size() + ")");
                                                tvPjName.setText((data.getData().getList().get(0).getUsername()));
                                                tvPjContent.setText(data.getData().getList().get(0).getCommentItem());
                                                tvAllEvaluation.setVisibility(View.VISIBLE);
                                                tvNoPj.setVisibility(View.GONE);

                                            }

                                        }
                                    }

                                    @Override
                                    public void onFailure(ApiException e) {

                                    }
                                });
                            }


}
