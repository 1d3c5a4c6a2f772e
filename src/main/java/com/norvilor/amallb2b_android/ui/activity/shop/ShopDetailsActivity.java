/*
 * Shows one shop: its name, logo, follow state and a tab strip of pages, and builds an image of
 * the shop to share. `initView` starts the shop status, category, detail and follow-state
 * requests, and, when a login token is stored, the referral-code request; their callbacks arrive
 * in any order and each writes its own fields. The detail callback inflates an off-screen share
 * card and then requests the shop's first two goods. That request's callbacks load up to three
 * images, each setting one `finish*` flag and calling `checkAllFinish`. Once all three flags are
 * set, the card is drawn to a JPEG and uploaded, and only the upload's success enables the share
 * button.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.MyFragmentPagerAdapter;
import com.norvilor.amallb2b_android.adapter.ShopShareGoodsRecyclerViewAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.IsFocusOnBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.ShopAllGoodsListBean;
import com.norvilor.amallb2b_android.bean.ShopCategoryListBean;
import com.norvilor.amallb2b_android.bean.ShopDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.ui.activity.rapid.RapidProcurementActivity;
import com.norvilor.amallb2b_android.ui.fragment.shop.ShopDetailsHomeFragment;
import com.norvilor.amallb2b_android.ui.fragment.shop.ShopGoodsFragment;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopDetailsActivity extends BaseActivity {

    /**
     * Package-visible so the generated binder can assign these views; they are null before
     * `ButterKnife.bind` and after unbind.
     */
    ImageView ivBack;
    TextView etSearch;
    ImageView ivRemove;
    ImageView ivMore;
    ImageView ivLogo;
    TextView tvShopName;
    TextView tvFocusOn;
    TextView tvShopType;
    TabLayout tabLayout;
    TextView tvRapidProcurement;
    ViewPager viewPager;
    LinearLayout llSearch;
    /**
     * Pages of the pager; index i must match `titleArray` index i, since both lists are built in
     * the same order in `getShopCategoryList`.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    String[] shopType = new String[]{"", "厂家", "单一品牌商", "多品牌代理商", "个人店", "个体工商户", "", ",", ",", ""};

    /**
     * Starts with three fixed tab titles added in `initView`; category names are appended after
     * them when the category list arrives.
     */
    private List<String> titleArray = new ArrayList<>();
    private String shopId;
    /**
     * Null until `judgeShopIfSc` succeeds; the server's "0" shows "+关注", any other value shows
     * "已关注".
     */
    private String isFocus;
    private ShopCategoryListBean.DataBean.RowsBean rowsBean;
    private ArrayList<ShopAllGoodsListBean.DataBean.RowsBean> list = new ArrayList<>();

    /**
     * Views inside the off-screen share card, found in `getShopDetail` and filled by the Glide
     * callbacks in `getShopAllGoodsList`.
     */
    private ImageView share_shop_logo, iv_goods_01, iv_goods_02;
    private TextView tv_goods_name_01, tv_goods_name_02;
    private RecyclerView rlv_share_gods;
    private ShopShareGoodsRecyclerViewAdapter shopGoodsRecyclerViewAdapter;
    /**
     * Root of the share card; it is never attached to the window, only measured, laid out and
     * drawn into a bitmap.
     */
    private View service;
    private Bitmap shopShareBitmap;
    /**
     * URL returned by the upload of the card image; used as the mini-program thumbnail.
     */
    private String shareShopImg = "";
    private ShopDetailsBean shopDetailsBean;
    /**
     * Each flag is set on both load success and failure, so a missing image cannot keep the card
     * from being uploaded; all three must be true before `checkAllFinish` draws it.
     */
    private boolean finishLogo = false;
    private boolean finishGoodsImg01 = false;
    private boolean finishGoodsImg02 = false;
    /**
     * Stays empty unless a token is stored and `findRegCode` returns a non-empty value; it is
     * appended to every shared link and path.
     */
    public String myRegCode = "";

    /**
     * Handles a tap on the share panel. Every branch builds the same link: for shopId "12" and
     * city code "3301" it is `ApiUrlBase.shopShare` + "12&domain_id=3301&regCode=" + `myRegCode`.
     * This listener is reachable only after the upload enabled the share button, and that happens
     * only after `getShopDetail` stored `shopDetailsBean`, so the dereferences below have data.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {
            // A null media means a custom panel button rather than a platform; the only one added
            // is the copy-link button in `onViewClicked`.
            if (media == null) {
                //复制链接
                if (snsPlatform.mKeyword.equals("复制链接")) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("bbm",
                            ApiUrlBase.shopShare + shopId + "&domain_id=" + SPUtils.getInstance().getString("CITYCODE")
                                    + "&regCode=" + myRegCode));
                    ToastUtils.show("已复制到粘贴板");
                }
            } else if (media == SHARE_MEDIA.WEIXIN) {
                //微信小程序分享
                String url = ApiUrlBase.shopShare + shopId + "&domain_id=" + SPUtils.getInstance().getString("CITYCODE")
                        + "&regCode=" + myRegCode;
                UMMin umMin = new UMMin(url);
                String thumb = shareShopImg;
                umMin.setThumb(new UMImage(ShopDetailsActivity.this, thumb));
                umMin.setTitle("快来" + shopDetailsBean.getData().getDpmc() + "看看吧");
                umMin.setDescription("批发暖通空调设备辅材料");
                umMin.setPath("pages/shopIndex/index?shid=" + shopId + "&regCode=" + myRegCode);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(ShopDetailsActivity.this)
                        .withMedia(umMin)
                        .setPlatform(media)
                        .setCallback(shareListener)
                        .share();
            } else {
                String url = ApiUrlBase.shopShare + shopId + "&domain_id=" + SPUtils.getInstance().getString("CITYCODE")
                        + "&regCode=" + myRegCode;
                UMWeb web = new UMWeb(url);
                web.setTitle("快来" + shopDetailsBean.getData().getDpmc() + "看看吧");
                // 优先使用分享图，没有时使用店铺logo
                String thumb = shopDetailsBean.getData().getDpfxtp() != null
                        && !TextUtils.isEmpty(shopDetailsBean.getData().getDpfxtp())
                        ? shopDetailsBean.getData().getDpfxtp()
                        : shopDetailsBean.getData().getDp_logo();
                web.setThumb(new UMImage(ShopDetailsActivity.this, thumb));
                web.setDescription("批发暖通空调设备辅材料");
                new ShareAction(ShopDetailsActivity.this)
                        .setPlatform(media)
                        .setCallback(shareListener)
                        .withMedia(web)
                        .share();
            }
        }
    };

    /**
     * Only errors are reported to the user; start, success and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * The share button starts disabled and half transparent; only `uploadImg` re-enables it. The
     * first three titles are added before any request, so that category names appended later land
     * after them.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ivMore.setAlpha(0.5f);
        ivMore.setEnabled(false);
        mFragments.clear();
        titleArray.add("首页");
        titleArray.add("全部");
        titleArray.add("新品");

        shopId = getIntent().getStringExtra("shopId");
        // The referral code is requested only for a logged-in user; otherwise links carry an empty
        // regCode.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            findRegCode();
        }
        // The requests run in parallel; only `getShopDetail` chains a further request (the goods
        // list for the share card).
        judgeShopStatus();
        getShopCategoryList();
        getShopDetail();
        judgeShopIfSc();

    }

    private void findRegCode() {
        getNetData(mBBMApiStores.findRegCode(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                // On failure or empty data `myRegCode` keeps its previous value.
                if (model.isFlag() && model.getData() != null && !TextUtils.isEmpty(model.getData())) {
                    myRegCode = model.getData();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated binder's `bind`, which fills the view fields and routes clicks to
        // `onViewClicked`.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * Single target for every click the binder wires up; the view id selects the action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.iv_remove:
                etSearch.setText("");
                break;
            case R.id.iv_more:

                // Opens the platform panel with an extra copy-link button; the panel tap goes to
                // `shareBoardlistener`, which builds and sends its own share.
                ShareAction shareAction = new ShareAction(this).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .addButton("复制链接", "复制链接", "copy", "copy")
                        .setShareboardclickCallback(shareBoardlistener)
                        .setCallback(shareListener);
                shareAction.open();
                break;
            case R.id.tv_shop_name:
                //店铺介绍
                Intent introduceIntent = new Intent(this, ShopIntroduceActivity.class);
                introduceIntent.putExtra("shopId", shopId);
                startActivity(introduceIntent);
                break;
            // A tap before the follow state has loaded is ignored; otherwise "0" asks to follow
            // ("1") and any other value asks to unfollow ("0").
            case R.id.tv_focus_on:
                if (isFocus == null) {
                    break;
                }
                if (isFocus.equals("0")) {
                    updateShopSczt("1");
                } else {
                    updateShopSczt("0");
                }
                break;
            case R.id.tv_rapid_procurement:
                Intent intent = new Intent(this, RapidProcurementActivity.class);
                intent.putExtra("isFrom", "shop");
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.ll_search:
                Intent intent2 = new Intent(mActivity, ShopSearchActivity.class);
                intent2.putExtra("shopId", shopId);
                startActivity(intent2);
                break;
        }
    }


    /**
     * 店铺详情
     */
    private void getShopDetail() {
        getNetData(mBBMApiStores.getShopDetail(shopId), new ApiCallback<ShopDetailsBean>(this, true, false) {
            @Override
            public void onSuccess(ShopDetailsBean model) {
                if (model.isFlag()) {
                    // Stored before the share card is built because the goods-list callbacks read
                    // the logo URL from it.
                    shopDetailsBean = model;
                    tvShopName.setText(model.getData().getDpmc());

                    GlideUtils.loadingImages(ShopDetailsActivity.this, model.getData().getDp_logo(), ivLogo);
                    //分享页面
                    LayoutInflater inflater = LayoutInflater.from(ShopDetailsActivity.this);
                    // Inflated without a parent; measuring with UNSPECIFIED lets it take its
                    // natural size, and laying it out at (0,0) gives it bounds so it can be drawn
                    // to a bitmap without being on screen.
                    service = inflater.inflate(R.layout.share_shop_view, null);
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    service.measure(w, h);
                    service.layout(0, 0, service.getMeasuredWidth(), service.getMeasuredHeight());
                    share_shop_logo = service.findViewById(R.id.iv_shop_share_logo);
                    TextView sharedShopName = service.findViewById(R.id.tv_shop_name_1);
                    iv_goods_01 = service.findViewById(R.id.iv_goods_01);
                    iv_goods_02 = service.findViewById(R.id.iv_goods_02);
                    tv_goods_name_01 = service.findViewById(R.id.tv_goods_name_01);
                    tv_goods_name_02 = service.findViewById(R.id.tv_goods_name_02);
                    sharedShopName.setText(model.getData().getDpmc());
                    // Called only after the card views are found, since the goods callbacks write
                    // into them.
                    getShopAllGoodsList();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 判断店铺是否收藏
     */
    private void judgeShopIfSc() {
        // Also called after every successful toggle, so the label always shows the server's state.
        getNetData(mBBMApiStores.judgeShopIfSc(shopId), new ApiCallback<IsFocusOnBean>(this, false, false) {
            @Override
            public void onSuccess(IsFocusOnBean model) {
                if (model.isFlag()) {
                    isFocus = model.getData();
                    if (model.getData().equals("0")) {
                        tvFocusOn.setText("+关注");
                    } else {
                        tvFocusOn.setText("已关注");
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 收藏取消收藏店铺
     */
    private void updateShopSczt(String sczt) {
        // On success the state is re-read from the server rather than flipped locally; on a false
        // flag the server's message is shown and the label stays unchanged.
        getNetData(mBBMApiStores.updateShopSczt(shopId, sczt), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (model.isFlag()) {
                    judgeShopIfSc();
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取分类列表
     */
    private void getShopCategoryList() {
        // Page 1 with size 999 fetches the categories in a single page.
        getNetData(mBBMApiStores.getShopCategoryList(shopId, 1, 999), new ApiCallback<ShopCategoryListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopCategoryListBean model) {
                if (model.isFlag()) {
                    List<ShopCategoryListBean.DataBean.RowsBean> rows = model.getData().getRows();
                    for (int i = 0; i < rows.size(); i++) {
                        titleArray.add(rows.get(i).getLmmc());
                    }
                    String title[] = new String[titleArray.size()];
                    for (int i = 0; i < titleArray.size(); i++) {
                        title[i] = titleArray.get(i);
                    }
                    // Pages are home, all goods, new goods, then one per category. For two
                    // categories that gives five pages, matching the five titles built above.
                    mFragments.add(new ShopDetailsHomeFragment(shopId));
                    mFragments.add(new ShopGoodsFragment(shopId, "1", "all", ""));
                    mFragments.add(new ShopGoodsFragment(shopId, "1", "new", ""));
                    for (int i = 0; i < rows.size(); i++) {
                        mFragments.add(new ShopGoodsFragment(shopId, rows.get(i).getTzlx(), rows.get(i).getLmid(), rows.get(i).getJtxx()));
                    }

                    // The title array is sized from `titleArray`, so any titles beyond the
                    // fragment count would have no page.
                    viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, title));
                    viewPager.setCurrentItem(0);
                    // Keeps up to three pages on each side of the current one alive, so swiping
                    // between nearby tabs does not recreate them.
                    viewPager.setOffscreenPageLimit(3);
                    // 将ViewPager与TabLayout关联
                    tabLayout.setupWithViewPager(viewPager);

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * 店铺商品列表
     */
    private void getShopAllGoodsList() {
        // Requests only the first two goods (page 1, size 2), since the share card has exactly two
        // goods slots.
        HashMap<String, String> map = new HashMap<>();
        map.put("shid", shopId);
        map.put("page", "1");
        map.put("size", "2");
        map.put("domain_id", SPUtils.getInstance().getString("CITYCODE"));
        map.put("sxbz", "1");
        map.put("tab", "2");
        map.put("sfzhpx", "1");
        map.put("sfrqpx", "0");
        map.put("sfxlpx", "0");
        map.put("sfjgpx", "0");

        getNetData(mBBMApiStores.getShopAllGoodsList(map), new ApiCallback<ShopAllGoodsListBean>(this, false, false) {
            @Override
            public void onSuccess(ShopAllGoodsListBean rankData) {
                if (rankData.isFlag()) {
                    // With 0 rows both goods flags are set at once. With 1 row the first image
                    // loads and the second flag is set immediately. With 2 rows both images load.
                    // In all three cases the logo is loaded below.
                    if (rankData.getData().getRows().size() != 0) {

                        if (rankData.getData().getRows().size() >= 1) {
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(rankData.getData().getRows().get(0).getSctp().split(",")[0])
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            iv_goods_01.setImageBitmap(resource);
                                            finishGoodsImg01 = true;
                                            checkAllFinish();
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            finishGoodsImg01 = true;
                                            checkAllFinish();
                                        }
                                    });
                            tv_goods_name_01.setText(rankData.getData().getRows().get(0).getSpmc());

                        }
                        if (rankData.getData().getRows().size() < 2) {
                            finishGoodsImg02 = true;
                            checkAllFinish();
                        }
                        if (rankData.getData().getRows().size() >= 2) {
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(rankData.getData().getRows().get(1).getSctp().split(",")[0])
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            iv_goods_02.setImageBitmap(resource);
                                            finishGoodsImg02 = true;
                                            checkAllFinish();
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            finishGoodsImg02 = true;
                                            checkAllFinish();
                                        }
                                    });
                            tv_goods_name_02.setText(rankData.getData().getRows().get(1).getSpmc());
                        }

                    } else {
                        finishGoodsImg01 = true;
                        finishGoodsImg02 = true;
                        checkAllFinish();
                    }
                    Glide.with(mContext)
                            .asBitmap()
                            .load(shopDetailsBean.getData().getDp_logo())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    share_shop_logo.setImageBitmap(resource);
                                    finishLogo = true;
                                    checkAllFinish();
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    finishLogo = true;
                                    checkAllFinish();
                                }
                            });
                } else {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(shopDetailsBean.getData().getDp_logo())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    share_shop_logo.setImageBitmap(resource);
                                    finishLogo = true;
                                    checkAllFinish();
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    finishLogo = true;
                                    checkAllFinish();
                                }
                            });
                    finishGoodsImg01 = true;
                    finishGoodsImg02 = true;
                    checkAllFinish();
                }

            }

            @Override
            public void onFailure(ApiException e) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(shopDetailsBean.getData().getDp_logo())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                share_shop_logo.setImageBitmap(resource);
                                finishLogo = true;
                                checkAllFinish();
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                finishLogo = true;
                                checkAllFinish();
                            }
                        });
                finishGoodsImg01 = true;
                finishGoodsImg02 = true;
                checkAllFinish();
            }
        });
    }

    /**
     * 判断图片是否请求成功 成功后显示分享按钮
     */
    private void checkAllFinish() {
        // Called after each image settles, so the first two calls find a flag still false and the
        // third call does the capture. The capture and upload therefore start only after the logo
        // and both goods slots have finished, whether they loaded or failed.
        if (finishLogo && finishGoodsImg01 && finishGoodsImg02) {
            //截图操作
            shopShareBitmap = BitmapUtils.getViewBitmap(service);
            File file = null;
            try {
                // The name uses the current time in milliseconds, so each capture gets its own
                // file name; if saving fails, nothing is uploaded and sharing stays disabled.
                file = BitmapUtils.saveFile(shopShareBitmap, "image" + new Date().getTime() + ".jpeg", this);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            //上传图片
            uploadImg(MultipartBody.Part.createFormData(
                    "image", file.getName(), RequestBody.create(
                            MediaType.parse("multipart/form-data"), file
                    )
            ));
        } else {
            // Until all three images have settled, the share button is kept disabled.
            ivMore.setAlpha(0.5f);
            ivMore.setEnabled(false);
        }
    }


    /**
     * 上传图片
     */
    private void uploadImg(MultipartBody.Part file) {
        // On success the returned image URL is stored and sharing is enabled; on a false flag the
        // message is shown; on failure the button stays disabled.
        getNetData(mBBMApiStores.putImagesApplet(file), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean model) {
                if (model.isFlag()) {
                    shareShopImg = model.getData();
                    ivMore.setAlpha(1f);
                    ivMore.setEnabled(true);
                } else {
                    showToast(model.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * When the server reports the shop as not available in the stored city, this screen closes and
     * a status screen opens in its place; a transport failure leaves the screen open.
     */
    private void judgeShopStatus() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shid", shopId);
        map.put("domainId", SPUtils.getInstance().getString("CITYCODE"));  // 城市ID

        getNetData(mBBMApiStores.judgeShopStatus(map), new ApiCallback<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean model) {
                if (!model.isFlag()) {
                    finish();
                    Intent intent = new Intent(ShopDetailsActivity.this, ShopOverdueStatusActivity.class);
                    startActivity(intent);


                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

}
