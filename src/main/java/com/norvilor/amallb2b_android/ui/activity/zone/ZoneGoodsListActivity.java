/*
 * Shows the goods of one zone, reading the zone id, name and domain id from the launching intent.
 * On start, initView sends two requests: one loads the zone detail, whose share title and images
 * are kept in a public field, and one fills a list that the adapter shows, which pull-to-refresh
 * reloads. The right-hand image opens a UMeng share board. Its custom button copies a zone link to
 * the clipboard, WeChat receives a mini-program card, and the other platforms receive a web link.
 * Tapping a row opens GoodsDetailsActivity with that row's goods id.
 */
package com.norvilor.amallb2b_android.ui.activity.zone;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.GoodsZoneListAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.GoodsZoneDetailsBean;
import com.norvilor.amallb2b_android.bean.GoodsZoneListBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.AdapterUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.SmartRefreshLayoutUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.HashMap;

public class ZoneGoodsListActivity extends BaseActivity {

    // Views are bound by ZoneGoodsListActivity$$ViewBinder
    ImageView ivBack;
    TextView tv_title;
    RecyclerView rlvZoneGoods;
    SmartRefreshLayout smartRefreshLayout;
    ImageView ivImgRight_;

    private GoodsZoneListAdapter goodsZoneListAdapter;
    /**
     * Replaced in initView by the intent extra, which is null if the extra is absent.
     */
    private String zoneId = "";
    private String zoneName = "";
    /**
     * Used only by the list request; share links take the domain from the stored CITYCODE value
     * instead.
     */
    private String domain_id = "";
    /**
     * The same list object is handed to the adapter, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<GoodsZoneListBean.DataBean> data = new ArrayList<>();
    /**
     * Stays null until a detail request succeeds with its flag set; until then the share code
     * falls back to an empty title and thumbnail URL.
     */
    public GoodsZoneDetailsBean.DataBean goodsZoneDetailsBean;

    /**
     * Left empty, like the three overrides below; this screen starts its loading from initView.
     */
    @Override
    protected void getDataReload() {

    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected int bindLayout() {
        // This layout must contain every id that ZoneGoodsListActivity$$ViewBinder looks up.
        return R.layout.activity_zone_goods_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        SmartRefreshLayoutUtils.setAttribute(smartRefreshLayout);
        // These extras must be set before the requests below, which send zoneId and domain_id as
        // parameters.
        zoneId = getIntent().getStringExtra("zoneId");
        zoneName = getIntent().getStringExtra("zoneName");
        domain_id = getIntent().getStringExtra("domain_id");

        tv_title.setText(zoneName);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The detail request only feeds sharing; the share code reads whatever detail has arrived
        // when the user taps.
        getHomeGoodsZoneDetail();
        getHomeGoodsZone();

        goodsZoneListAdapter = new GoodsZoneListAdapter(R.layout.item_goods_zone_list, data);
        rlvZoneGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvZoneGoods.setAdapter(goodsZoneListAdapter);
        // The whole list arrives in one response, so only pull-to-refresh is enabled and there is
        // no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads the full list; both callbacks of getHomeGoodsZone call finishRefresh so
                // the header always stops.
                getHomeGoodsZone();
            }
        });
        goodsZoneListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                // position indexes data directly because the adapter was built over that same
                // list.
                intent.putExtra("goodsId", data.get(position).getGoods_id());
                mContext.startActivity(intent);
            }
        });
        ivImgRight_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers four platforms plus one custom button; taps go to shareBoardlistener, and
                // share results go to shareListener.
                new ShareAction(ZoneGoodsListActivity.this).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .addButton("复制链接", "复制链接", "copy", "copy")
                        .setShareboardclickCallback(shareBoardlistener)
                        .setCallback(shareListener).open();
            }
        });
    }

    /**
     * Routes board taps: the custom button copies the link, WeChat gets a mini-program card and
     * the other platforms get a web link.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // share_media is null here for the custom button, which is matched by the same text
            // that was passed to addButton.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("复制链接")) {
                    //创建 ClipboardManager 对象
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    //为剪切板赋值
                    cmb.setPrimaryClip(ClipData.newPlainText("bbm",
                            ApiUrlBase.goodsZone + "?zoneId=" + zoneId +
                                    "&domain_id=" + SPUtils.getInstance().getString("CITYCODE") +
                                    "&zoneName=" + Uri.encode(zoneName)));
                    ToastUtils.show("已复制到粘贴板");
                }
            } else {
                // For example, with zoneId "12", CITYCODE "3101" and zoneName "A B", the link
                // built here and in the other two branches is goodsZone +
                // "?zoneId=12&domain_id=3101&zoneName=A%20B".
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    String path = ApiUrlBase.goodsZone + "?zoneId=" + zoneId +
                            "&domain_id=" + SPUtils.getInstance().getString("CITYCODE") +
                            "&zoneName=" + Uri.encode(zoneName);
                    UMMin umMin = new UMMin(path);
                    String url = "";
                    // The applets share image is used only for WeChat; an empty URL is used when
                    // the detail or image is missing.
                    if (goodsZoneDetailsBean != null && !TextUtils.isEmpty(goodsZoneDetailsBean.getApplets_share_img())) {
                        url = goodsZoneDetailsBean.getApplets_share_img();
                    }
                    umMin.setThumb(new UMImage(ZoneGoodsListActivity.this, url));
                    String stringTitle = "";
                    if (goodsZoneDetailsBean != null && !TextUtils.isEmpty(goodsZoneDetailsBean.getShare_title())) {
                        stringTitle = goodsZoneDetailsBean.getShare_title();
                    }
                    umMin.setTitle(stringTitle);
                    umMin.setDescription("批发暖通空调设备辅材料");
                    // zoneName is appended here without Uri.encode, unlike in the web link above.
                    umMin.setPath("pages/zone/zoneList/index?domainIdStr=" + SPUtils.getInstance().getString("CITYCODE") +
                            "&zoneId=" + zoneId + "&titleStr=" + zoneName);
                    umMin.setUserName("YOUR_MINI_PROGRAM_USER_NAME");
                    new ShareAction(ZoneGoodsListActivity.this)
                            .withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .share();
                } else {
                    // This is the same link that the copy button writes, shared as a web page.
                    String path = ApiUrlBase.goodsZone + "?zoneId=" + zoneId +
                            "&domain_id=" + SPUtils.getInstance().getString("CITYCODE") +
                            "&zoneName=" + Uri.encode(zoneName);
                    UMWeb web = new UMWeb(path);
                    String stringTitle = "";
                    if (goodsZoneDetailsBean != null && !TextUtils.isEmpty(goodsZoneDetailsBean.getShare_title())) {
                        stringTitle = goodsZoneDetailsBean.getShare_title();
                    }
                    web.setTitle(stringTitle);
                    String url = "";
                    // The friends-circle image is used for every non-WeChat platform, including QQ
                    // and Sina.
                    if (goodsZoneDetailsBean != null && !TextUtils.isEmpty(goodsZoneDetailsBean.getFriends_circle_share_img())) {
                        url = goodsZoneDetailsBean.getFriends_circle_share_img();
                    }
                    web.setThumb(new UMImage(ZoneGoodsListActivity.this, url));
                    web.setDescription("批发暖通空调设备辅材料");
                    new ShareAction(ZoneGoodsListActivity.this)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }
            }
        }
    };
    /**
     * Only onError shows a toast to the user; the other three callbacks just log.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("goodsDetails", "onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("goodsDetails", "onResult");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The throwable's message is appended directly after the failure text.
            ToastUtils.show("分享失败" + throwable.getMessage());
            Log.e("goodsDetails", "onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("goodsDetails", "onCancel");
        }
    };

    /**
     * Requests the zone's goods for domain_id and zoneId and replaces the list contents, so a
     * refresh never appends duplicates.
     */
    private void getHomeGoodsZone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("domain_id", domain_id);
        map.put("zone_id", zoneId);
        getNetData(mBBMApiStores.getRelateGoodsListAtHomeGoodsZoneDetail(map), new ApiCallback<GoodsZoneListBean>(
                this, true, false) {

            @Override
            public void onSuccess(GoodsZoneListBean response) {
                // When the flag is false, data is left unchanged, but the adapter is still
                // notified and the refresh is still finished.
                if (response.isFlag()) {
                    // A null or empty result clears data and sets the empty view.
                    if (response.getData() != null && response.getData().size() > 0) {
                        data.clear();
                        data.addAll(response.getData());
                    } else {
                        data.clear();
                        // The list is cleared first, so stale rows from an earlier load do not
                        // stay next to the empty view.
                        goodsZoneListAdapter.setEmptyView(AdapterUtils.getView(ZoneGoodsListActivity.this, "暂无商品~"));
                    }
                }
                goodsZoneListAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Loads the zone detail for zoneId; a failure is ignored and leaves goodsZoneDetailsBean at
     * its previous value.
     */
    private void getHomeGoodsZoneDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("zone_id", zoneId);
        getNetData(mBBMApiStores.getHomeGoodsZoneDetail(map), new ApiCallback<GoodsZoneDetailsBean>(
                this, false, false) {

            @Override
            public void onSuccess(GoodsZoneDetailsBean response) {
                if (response.isFlag()) {
                    // Overwritten on every successful response, even if getData returns null.
                    goodsZoneDetailsBean = response.getData();
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
