/*
 * Shows one group-purchase order: initView reads the order number from the launching intent, sets
 * up a five-column grid of participant images and requests the order, and the success callback
 * fills the goods, three price tiers, a progress bar, a countdown to the end time and a
 * status-dependent title. The loaded bean is kept in a field because the share-board listener
 * later builds the invite link and share cards from it. One CountDownTimer field is reused,
 * canceled before a new one is made and again in onDestroy, so no timer keeps updating views after
 * the screen ends.
 */
package com.norvilor.amallb2b_android.ui.activity.jujili;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.JjlJoinOrderDetailsPersonAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.GoodsJJlOrderDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.view.ProgressView;
import com.norvilor.amallb2b_android.view.RoundImageView;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class JjlGroupPurchaseDetailsActivity extends BaseActivity {

    TextView tvSy;
    ProgressView progressStatus;
    RecyclerView rlvPerson;
    RoundImageView ivGoods;
    TextView tvTitle;
    TextView tvNowMoney;
    TextView tvDyMoney;
    TextView tvDyNum;
    TextView tvDeMoney;
    TextView tvDeNum;
    TextView tvDsMoney;
    TextView tvDsNum;
    TextView tvDay;
    RelativeLayout rlCountdown;
    TextView tvPtStatusTitle;
    TextView tvPtPerson;
    RelativeLayout rlInviteFriends;
    private JjlJoinOrderDetailsPersonAdapter jjlJoinOrderDetailsPersonAdapter;
    /**
     * Participant image list given to the adapter at construction; it is filled from the response
     * and the adapter is then notified.
     */
    private List<String> images = new ArrayList<>();
    private String orderSn;
    /**
     * Set only on a successful, flagged response; the share listener reads it without a null
     * check, so sharing depends on the order having loaded.
     */
    private GoodsJJlOrderDetailsBean goodsJJlOrderDetailsBean;

    private CountDownTimer sysCountDownTimer;

    @Override
    protected int bindLayout() {
        return R.layout.activity_jjl_group_purchase_details;
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        setTitle("团购详情");
        // orderSn is sent as-is in the request params, null included if the intent lacks the
        // extra.
        orderSn = getIntent().getStringExtra("orderSn");
        jjlJoinOrderDetailsPersonAdapter = new JjlJoinOrderDetailsPersonAdapter(R.layout.item_jjl_join_order_details_preson_in, images);
        rlvPerson.setLayoutManager(new GridLayoutManager(mActivity, 5));
        rlvPerson.setAdapter(jjlJoinOrderDetailsPersonAdapter);
        groupOrderFindItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the ViewBinder using this activity as source; the fields
        // stay null until this runs.
        ButterKnife.bind(this);

    }

    private void groupOrderFindItem() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderSn", orderSn);
        getNetData(mBBMApiStores.groupOrderFindItem(params), new ApiCallback<GoodsJJlOrderDetailsBean>(this, true, false) {
            @Override
            public void onFailure(ApiException ex) {

            }

            @Override
            public void onSuccess(GoodsJJlOrderDetailsBean responseModel) {
                // Everything below runs only when the response flag is set; otherwise the screen
                // is left as it was.
                if (responseModel.isFlag()) {
                    goodsJJlOrderDetailsBean = responseModel;
                    // The participant count shown is the number of images, in parentheses.
                    tvPtPerson.setText("(" + responseModel.getData().getImages().size() + ")");
                    images.addAll(responseModel.getData().getImages());
                    jjlJoinOrderDetailsPersonAdapter.notifyDataSetChanged();
                    // getGoodsImages is a comma-separated list; only its first entry is shown, and
                    // the share cards use the same first entry.
                    Glide.with(JjlGroupPurchaseDetailsActivity.this).load(responseModel.getData().getGoodsImages().split(",")[0]).into(ivGoods);
                    tvTitle.setText(responseModel.getData().getGoodsName());
                    tvNowMoney.setText(responseModel.getData().getGroupOrderPrice());
                    tvDyNum.setText(responseModel.getData().getDydsl());
                    tvDyMoney.setText(responseModel.getData().getDydjg() + "元");
                    tvDeNum.setText(responseModel.getData().getDedsl());
                    tvDeMoney.setText(responseModel.getData().getDedjg() + "元");
                    tvDsNum.setText(responseModel.getData().getDsdsl());
                    tvDsMoney.setText(responseModel.getData().getDsdjg() + "元");
                    // The width comes from the ratio groupOrderNum / dsdsl, checked in order:
                    // exactly 0 gives 16, above 0 and below 0.23 gives 23, above 0.8 up to 1 gives
                    // 85, above 1 gives 86, and anything else falls to the percentage branch; e.g.
                    // 1 of 10 gives 0.1 and width 23, 9 of 10 gives 85, 12 of 10 gives 86.
                    if ((Double.parseDouble(responseModel.getData().getGroupOrderNum()) / Double.parseDouble(responseModel.getData().getDsdsl())) == 0) {
                        progressStatus.setWidth(16, "　已团" + responseModel.getData().getGroupOrderNum() + "　");
                        progressStatus.startAnim();
                    } else if (0 < Double.parseDouble(responseModel.getData().getGroupOrderNum()) / Double.parseDouble(responseModel.getData().getDsdsl()) && Double.parseDouble(responseModel.getData().getGroupOrderNum()) / Double.parseDouble(responseModel.getData().getDsdsl()) < 0.23F) {
                        progressStatus.setWidth(23, "　已团" + responseModel.getData().getGroupOrderNum() + "　");
                        progressStatus.startAnim();
                    } else if (0.8 < Double.parseDouble(responseModel.getData().getGroupOrderNum()) / Double.parseDouble(responseModel.getData().getDsdsl()) && Double.parseDouble(responseModel.getData().getGroupOrderNum()) / Double.parseDouble(responseModel.getData().getDsdsl()) <= 1) {
                        progressStatus.setWidth(85, "　已团" + responseModel.getData().getGroupOrderNum() + "　");
                        progressStatus.startAnim();
                    } else if (Double.parseDouble(responseModel.getData().getGroupOrderNum()) / Double.parseDouble(responseModel.getData().getDsdsl()) > 1) {
                        progressStatus.setWidth(86, "　已团" + responseModel.getData().getGroupOrderNum() + "　");
                        progressStatus.startAnim();
                    } else {
                        // Reached for ratios from 0.23 through 0.8; integer division truncates,
                        // e.g. 3 of 10 gives 300 / 10 = 30, and 7 of 15 gives 700 / 15 = 46.
                        progressStatus.setWidth((Integer.parseInt(responseModel.getData().getGroupOrderNum()) * 100) / Integer.parseInt(responseModel.getData().getDsdsl()), "　已团" + responseModel.getData().getGroupOrderNum() + "　");
                        progressStatus.startAnim();
                    }
                    //处理倒计时
                    try {
                        //结束时间
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // A malformed overTime drops into the catch below, leaving the countdown
                        // unset while the status title code after it still runs.
                        Date endDateN = sdf.parse(responseModel.getData().getOverTime());
                        //现在时间
                        Date curDateN = new Date(System.currentTimeMillis());
                        //毫秒ms
                        long diff = endDateN.getTime() - curDateN.getTime();
                        SimpleDateFormat sf = new SimpleDateFormat("HH时mm分");
                        // GMT+0 makes sf format a duration rather than a local clock time:
                        // millisUntilFinished is read as an instant after the epoch, so HH and mm
                        // are the hours and minutes left within the current day, unaffected by the
                        // device time zone.
                        sf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                        // Cancels any earlier timer so two timers never write tvDay at once.
                        if (sysCountDownTimer != null) sysCountDownTimer.cancel();
                        sysCountDownTimer = new CountDownTimer(diff, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The null check skips the tick once the binder's unbind has
                                // cleared the view fields.
                                if (tvDay != null) {
                                    // Whole days are ms / 86,400,000; e.g. 90,060,000 ms gives day
                                    // 1 and sf shows 01时01分, so the text is 1天01时01分.
                                    final long day = millisUntilFinished / 86400000;
                                    if (day < 1) {
                                        tvDay.setText(sf.format(millisUntilFinished));
                                    } else {
                                        tvDay.setText(day + "天" + sf.format(millisUntilFinished));
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                if (tvDay == null) return;
                                tvDay.setText("已结束");
                                // When time runs out the remaining-time label is hidden and the
                                // countdown row is dimmed to half opacity.
                                tvSy.setVisibility(View.GONE);
                                rlCountdown.setAlpha(0.5f);
                            }
                        };
                        sysCountDownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Status codes 2, 4, 6 and 14 show the success title; 15 and 16 show the
                    // failure title; 12 and 13 reveal the invite row and ask the user to invite
                    // friends. Any other code changes neither the title nor the row here.
                    switch (responseModel.getData().getStatus()) {
                        case "2":
                        case "4":
                        case "6":
                        case "14":
                            tvPtStatusTitle.setText("您的拼团已成功，期待您的下次拼团");
                            break;
                        case "15":
                        case "16":
                            tvPtStatusTitle.setText("您的拼团已失败，期待您的下次拼团");
                            break;
                        case "12":
                        case "13":
                            rlInviteFriends.setVisibility(View.VISIBLE);
                            tvPtStatusTitle.setText("快邀请您的好友一起来拼团吧!");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Only the invite row is handled; it opens the share board with six platforms plus a custom
     * copy-link button whose keyword is matched in shareBoardlistener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_invite_friends:
                new ShareAction(this)
                        .withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                                SHARE_MEDIA.SINA)
                        .addButton("复制链接", "复制链接"
                                , "copy", "copy")
                        .setShareboardclickCallback(shareBoardlistener)
                        .setCallback(shareListener)
                        .open();
                break;
        }
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // The custom button reports a null SHARE_MEDIA, so it is told apart from the platforms
            // by its keyword.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("复制链接")) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The link is ApiUrlBase.jjlShare with goods_id and tgid (the order tag) as
                    // query parameters, the same URL the other share branches use.
                    ClipData clipData = ClipData.newPlainText("bbm", ApiUrlBase.jjlShare + "?goods_id=" + goodsJJlOrderDetailsBean.getData().getGoodsId() + "&tgid=" + goodsJJlOrderDetailsBean.getData().getOrderTag());
                    cm.setPrimaryClip(clipData);
                    ToastUtils.show("已复制到粘贴板");
                }
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                // WeChat gets a mini-program card carrying the share URL plus a page path that
                // repeats the same tgid and goods id.
                UMMin umMin = new UMMin(ApiUrlBase.jjlShare + "?goods_id=" + goodsJJlOrderDetailsBean.getData().getGoodsId() + "&tgid=" + goodsJJlOrderDetailsBean.getData().getOrderTag());
                umMin.setThumb(new UMImage(JjlGroupPurchaseDetailsActivity.this, goodsJJlOrderDetailsBean.getData().getGoodsImages().split(",")[0]));
                umMin.setTitle(goodsJJlOrderDetailsBean.getData().getGoodsName());
                // The description quotes the dsdjg tier price as the lowest group price.
                umMin.setDescription("您的好友正在参加钜惠团购，邀请您一起参加。团购价低至¥" + goodsJJlOrderDetailsBean.getData().getDsdjg());
                umMin.setPath("pages/gathered/gatheredGoodsDetails/index?tgid=" + goodsJJlOrderDetailsBean.getData().getOrderTag() + "&goodsId=" + goodsJJlOrderDetailsBean.getData().getGoodsId()); //小程序页面路径
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(JjlGroupPurchaseDetailsActivity.this).withMedia(umMin)
                        .setPlatform(share_media)
                        .setCallback(shareListener)
                        .share();
            } else {
                // Every platform other than WeChat gets a web-link card with the same title,
                // thumbnail and description.
                UMWeb umWeb = new UMWeb(ApiUrlBase.jjlShare + "?goods_id=" + goodsJJlOrderDetailsBean.getData().getGoodsId() + "&tgid=" + goodsJJlOrderDetailsBean.getData().getOrderTag());
                umWeb.setTitle(goodsJJlOrderDetailsBean.getData().getGoodsName());
                umWeb.setThumb(new UMImage(JjlGroupPurchaseDetailsActivity.this, goodsJJlOrderDetailsBean.getData().getGoodsImages().split(",")[0]));
                umWeb.setDescription("您的好友正在参加钜惠团购，邀请您一起参加。团购价低至¥" + goodsJJlOrderDetailsBean.getData().getDsdjg());
                new ShareAction(JjlGroupPurchaseDetailsActivity.this)
                        .setPlatform(share_media)
                        .setCallback(shareListener)
                        .withMedia(umWeb)
                        .share();
            }
        }
    };

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {

    }

    @Override
    protected void onDestroy() {
        // Canceled before super so no tick or finish callback runs against a destroyed activity.
        if (sysCountDownTimer != null) sysCountDownTimer.cancel();
        super.onDestroy();
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) { }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only errors give feedback, as a toast with the error's message; start, result and
            // cancel are ignored.
            ToastUtils.show("分享失败" + t.getMessage());
        }
    };

}
