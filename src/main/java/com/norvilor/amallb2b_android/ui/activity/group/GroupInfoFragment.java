/*
 * Shows the detail page of a group-buy product: a banner of product images, the earnest price, a
 * countdown, unit and supply period, a cross-city joining notice, the area image, one sample
 * comment, shop details, a list of price tiers and the HTML description in a WebView. setdata must
 * be called before doBusiness, because doBusiness reads mData without a null check. initView
 * builds the empty price-tier adapter, and doBusiness later fills the same list in place. Taps on
 * the bound views arrive through onViewClicked and start other screens, using ids and URLs taken
 * from mData.
 */
package com.norvilor.amallb2b_android.ui.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.group.GroupDetailBean;
import com.norvilor.amallb2b_android.ui.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.ui.activity.group.adapter.PricesRecyclerviewAdapter;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.StringReplaceUtil;
import com.norvilor.amallb2b_android.utils.StringUtils;
import com.norvilor.amallb2b_android.utils.webview.MJavascriptInterface;
import com.norvilor.amallb2b_android.utils.webview.MyWebViewClient;
import com.norvilor.amallb2b_android.utils.webview.WebviewInitUtil;
import com.norvilor.amallb2b_android.view.RushBuyCountDownTimerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class GroupInfoFragment extends BaseFragment {

    Banner mBanner;
    ScrollView scrollView;
    TextView mGoodsName;
    TextView mPrice;
    TextView mUnit;
    TextView mSellNums;
    TextView mSupply;
    TextView mNocomment;
    LinearLayout mCommentLayout;
    TextView mProCommentNum;
    TextView mProCommentGrade;
    ImageView mShowAllComment;
    TextView mUsername;
    MaterialRatingBar mStar;
    TextView mContent;
    ImageView mLogo;
    TextView mCompany;
    TextView mShopUser;
    TextView mServiceInfoText;
    /**
     * The whole detail response is kept because the spec chooser is sent this full object and not
     * a single tier.
     */
    private GroupDetailBean mProDetailData;
    private GroupDetailBean.DataBean mData;
    RushBuyCountDownTimerView mCountDownTimerView;
    RelativeLayout mSametownLayout;
    RecyclerView mPricesRecyclerView;
    /**
     * This list is owned by the fragment and shared with the adapter. It must be changed in place
     * and never replaced, or the adapter would keep showing the old list.
     */
    private List<GroupDetailBean.DataBean.PricesBean> Prices;
    private PricesRecyclerviewAdapter mPricesRecyclerviewAdapter;
    ImageView mTownImage;
    TextView mInvitationNotes;
    RelativeLayout mInvitationNotesLayout;
    public GroupProDetailActivity activity;
    public GroupInfoWebFragment goodsInfoWebFragment;
    WebView mWebView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any host other than
        // GroupProDetailActivity.
        activity = (GroupProDetailActivity) context;
    }

    /**
     * A null argument throws at getData(). A bean whose data is null lets this call pass, but
     * doBusiness then fails on its first read of mData.
     */
    public void setdata(GroupDetailBean prodetailData) {
        this.mProDetailData = prodetailData;
        mData = prodetailData.getData();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_group_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Sets up the banner and the price-tier adapter over an empty list. The rows appear only after
     * doBusiness fills Prices and notifies the adapter.
     */
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initbanner(mBanner);
        Prices = new ArrayList<>();
        mPricesRecyclerviewAdapter = new PricesRecyclerviewAdapter(R.layout.pricesrecyclerview_item, Prices);
        mPricesRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mPricesRecyclerView.setAdapter(mPricesRecyclerviewAdapter);
        // Any child click in any price row opens the same spec chooser with the full detail bean,
        // whatever the position.
        mPricesRecyclerviewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MobclickAgent.onEvent(mActivity, "group_choosespec_btn");
                Intent intent = new Intent(mActivity, GroupChooseSpecActivity.class);
                intent.putExtra("prodetailData", mProDetailData);
                startActivity(intent);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        ArrayList<String> images = new ArrayList<>();
        // A null image list would throw here. An empty list starts a banner with no pages.
        for (GroupDetailBean.DataBean.GoodsImagesBean imagesBean : mData.getGoods_images()) {
            String Path = imagesBean.getImage_url();
            images.add(Path);
        }
        mBanner.setImages(images);
        mBanner.start();

        String Goods_name = mData.getGoods_name();
        mGoodsName.setText(Goods_name);

        // The earnest price is shown through String.valueOf, so a value of 12.5 is displayed as
        // ¥12.5.
        String price = String.valueOf(mData.getEarnest_price());
        mPrice.setText("¥" + price);

        long Residue_time = mData.getResidue_time();
        LogUtils.e("long Residue_time:" + Residue_time);
        // The countdown starts only for a positive remaining time. With zero or a negative value
        // the timer view is left untouched.
        if (Residue_time > 0) {
            mCountDownTimerView.addTime(Residue_time);
            mCountDownTimerView.start();
        }

        // A null or empty unit leaves just the label, so stale text from the layout never shows.
        if (mData.getUnit() != null && !mData.getUnit().isEmpty()) {
            mUnit.setText("单位: " + mData.getUnit());
        } else mUnit.setText("单位: ");

        if (mData.getSupply() != null && !mData.getSupply().isEmpty()) {
            mSupply.setText("供货期: " + mData.getSupply());
        } else mSupply.setText("供货期: ");

        String sell_count = mData.getSell_count();
        mSellNums.setText("已团: " + sell_count);

        int is_span = mData.getIs_span();
        int area_type = mData.getArea_type();
        // Only the values 0 and 1 are handled. Any other is_span or area_type leaves the notice
        // text or image as the layout defines it.
        if (is_span == 0) {
            mInvitationNotes.setText("此团购商品您不能与其他城市的会员一起参团");
        } else if (is_span == 1) {
            mInvitationNotes.setText("此团购商品您可以和其他城市会员一起参团");
        }
        if (area_type == 0) {
            mTownImage.setImageResource(R.mipmap.area_type_0);
        } else if (area_type == 1) {
            mTownImage.setImageResource(R.mipmap.area_type_1);
        }
        String count = mData.getComment_counts();
        mProCommentNum.setText("商品评价(" + count + ")");
        String comment_grade = mData.getComment_grade();
        mProCommentGrade.setText(comment_grade);

        GroupDetailBean.DataBean.CommentsBean comments = mData.getComments();
        // With no comment, the sample-comment block and the show-all button are hidden together,
        // so the button cannot open an empty list.
        if (comments == null) {
            mNocomment.setVisibility(View.VISIBLE);
            mCommentLayout.setVisibility(View.GONE);
            mShowAllComment.setVisibility(View.GONE);
        } else {
            mNocomment.setVisibility(View.GONE);
            mCommentLayout.setVisibility(View.VISIBLE);
            mShowAllComment.setVisibility(View.VISIBLE);
            // The reviewer's name is passed through StringReplaceUtil.stringWithStar before it is
            // shown.
            String username = StringReplaceUtil.stringWithStar(comments.getUsername());
            mUsername.setText(username);
            float commentStar = comments.getStar();
            mStar.setRating(commentStar);
            String commentContent = comments.getContent();
            mContent.setText(commentContent);
        }

        String logo = mData.getLogo();
        Glide.with(mContext).load(logo).into(mLogo);

        String company = mData.getCompany();
        mCompany.setText(company);

        String username = mData.getUsername();
        mShopUser.setText("店主：" + username);

        String group_desc = mData.getGroup_desc();
        mServiceInfoText.setText(group_desc);
        List<GroupDetailBean.DataBean.PricesBean> prices = mData.getPrices();
        // The list is cleared and refilled in place so the adapter keeps its reference. A null
        // prices list makes addAll throw.
        Prices.clear();
        Prices.addAll(prices);
        mPricesRecyclerviewAdapter.notifyDataSetChanged();

        WebviewInitUtil.init(mWebView);
        // The JavaScript object registered as imagelistener is given the image URLs found in the
        // description HTML. It is registered before the page loads so the page can reach it.
        mWebView.addJavascriptInterface(new MJavascriptInterface(getContext(), StringUtils.returnImageUrlsFromHtml(mData.getGoods_content())), "imagelistener");
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.loadDataWithBaseURL(null, mData.getGoods_content(), "text/html", "UTF-8", null);
    }

    /**
     * Only configures the banner. Images are supplied and playback started in doBusiness. Pages
     * advance every 3000 ms, and each page loads its image with Glide.
     */
    private void initbanner(Banner banner) {
        banner.setBannerStyle(1);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                //Glide 加载图片简单用法
                Glide.with(context).load(path).into(imageView);
            }
        });
        //设置轮播到动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播是否自动播放
        banner.isAutoPlay(true);
        //设置轮播图片间隔
        banner.setDelayTime(3000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
    }

    public void onViewClicked(View view) {
        SPUtils spUtils = SPUtils.getInstance();
        String token = spUtils.getString("token");

        // The ids handled here are those that the ViewBinder wires to this method. Ids and URLs
        // are read from mData, so a click before setdata would throw.
        switch (view.getId()) {
            case R.id.shopLayout:
                Intent intent = new Intent(mActivity, ShopActivity.class);
                // The shop id is turned into a string by concatenating it with an empty string, so
                // ShopActivity receives a String extra and not a number.
                intent.putExtra("shop_id", "" + mData.getShop_id());
                startActivity(intent);
                break;
            case R.id.serviceInfoLayout:
                Intent intent1 = new Intent(mActivity, BBMH5Activity.class);
                intent1.putExtra("name", "聚集利说明");
                intent1.putExtra("url", mData.getExplain_url());
                intent1.putExtra("Seo1", "聚集利说明");
                intent1.putExtra("Seo2", "聚集利说明");
                intent1.putExtra("isshare", false);
                startActivity(intent1);
                break;
            case R.id.sametown_Layout:
                Intent intent2 = new Intent(mActivity, SameTownActivityCity.class);
                // Both group_id and area_type are passed as strings in the same way.
                intent2.putExtra("group_id", "" + mData.getGroup_id());
                intent2.putExtra("area_type", "" + mData.getArea_type());
                startActivity(intent2);
                break;
            case R.id.showAllComment:
                int goodsId = mData.getGoods_id();//获取商品id
                Intent intent4 = new Intent(mActivity, JudgementActivity.class);
                // Unlike the other screens, the comment list receives the goods id as an int
                // extra.
                intent4.putExtra("goodsId", goodsId);
                startActivity(intent4);
                break;
        }
    }
}
