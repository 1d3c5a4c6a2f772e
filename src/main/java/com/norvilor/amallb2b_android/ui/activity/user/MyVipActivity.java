/*
 * Shows one membership package together with the user's application for it. A package request
 * fills the name, price, banner image, benefit text and a filtered list of special-price goods. A
 * detail request fills the status badge, expiry, failure reason and the bottom action button. The
 * isFromHomeMy extra chooses which detail request runs, and pull-to-refresh and the "refreshMyVip"
 * event repeat that same choice. The bottom button's label is the state that links the parts: each
 * status case writes it, and onViewClicked reads it back to choose between re-applying, renewal
 * payment, first payment and doing nothing.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.VipGoodsAdapter;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.FindSuitPackageByIdBean;
import com.norvilor.amallb2b_android.bean.MyVipListDetailsBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * 会员详情
 */
public class MyVipActivity extends BaseActivity {
    /**
     * These view fields are package-private so the generated binder can assign them. They stay
     * null until ButterKnife.bind runs and become null again after unbind.
     */
    TextView tvVipName;
    TextView tvVipTime;
    TextView tvVipStatus;
    RelativeLayout rlAuthenticationInformation;
    TextView tvVipExclusiveRightsTitle;
    TextView tvVipExclusiveRightsStatus;
    RelativeLayout layoutLine;
    TextView tvVipExclusiveRights;
    TextView tvVipGoodsTitle;
    RecyclerView rlvVipGoods;
    TextView tvBuyVip;
    ImageView ivVipLevelBg;
    TextView tvReasonForFailure;
    SmartRefreshLayout srl;
    TextView tvVipMoney;
    /**
     * Record id from the "id" extra. personFindSuitBySuitId sends it, and it is forwarded to the
     * authentication screen.
     */
    private String id;
    /**
     * Last detail response whose flag was true, or null until one arrives. findSuitPackageById
     * checks it before changing the button text, and the re-apply branch of onViewClicked reads
     * its id and package id.
     */
    private MyVipListDetailsBean myVipListDetails;
    /**
     * The same list instance is handed to vipGoodsAdapter, so goods appended here show after
     * notifyDataSetChanged. It holds only goods that have a usable former price.
     */
    private List<FindSuitPackageByIdBean.DataBean.GoodsList> list;
    private VipGoodsAdapter vipGoodsAdapter;
    /**
     * Stored package response, so a detail reply that arrives later can put the price into the
     * button label for statuses 2 and 5.
     */
    private FindSuitPackageByIdBean findSuitPackageByIdBean;
    private List<String> quanYiList = new ArrayList<>();
    /**
     * Running benefit text, plus the index into Constant.CN_NUM used to label each benefit line.
     * Both keep growing across calls; findSuitPackageById is called once, from initView.
     */
    private String qyString = "";
    private int qxPosiotion = 0;
    /**
     * Chooses the detail endpoint and whether the payment branches act at all. It is false when
     * the extra is absent.
     */
    private boolean isFromHomeMy;
    private String suitPackageId;
    /**
     * Order number passed to the payment screen. It is read only when isFromHomeMy is false, so on
     * the other path it stays null.
     */
    private String orderSn;
    private String vipLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binder's required lookups fail unless the content view is already in place when
        // ButterKnife.bind runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_vip;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setTitle("会员详情");
        list = new ArrayList<>();
        id = getIntent().getStringExtra("id");
        suitPackageId = getIntent().getStringExtra("suitPackageId");
        isFromHomeMy = getIntent().getBooleanExtra("isFromHomeMy", false);
        // The order number is read only on the member-center path. On the other path it stays
        // null, and the payment branches are skipped anyway by their isFromHomeMy check.
        if (!isFromHomeMy) {
            orderSn = getIntent().getStringExtra("orderSn");
        }
        // The adapter keeps the list instance, so findSuitPackageById can append to list and
        // notify without creating a new adapter.
        vipGoodsAdapter = new VipGoodsAdapter(R.layout.item_vip_goods, list);
        rlvVipGoods.setLayoutManager(new LinearLayoutManager(this));
        rlvVipGoods.setAdapter(vipGoodsAdapter);
        vipGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's own status text decides whether a tap does anything: only a row
                // showing 立即购买 opens goods details. list.get(position) assumes the adapter
                // positions match this list.
                TextView textView = view.findViewById(R.id.tv_vip_goods_exclusive_rights_status);
                if (textView.getText().toString().trim().equals("立即购买")) {
                    Intent intent = new Intent(MyVipActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("goodsId", list.get(position).getGoodsId());
                    startActivity(intent);
                }
            }
        });
        // The package request and the detail request below run in parallel and nothing orders
        // their replies. The price text for statuses 2 and 5 is written by whichever of the two
        // replies arrives last.
        findSuitPackageById();
        // The same branch is repeated in the refresh listener, so both paths always reload the
        // same detail endpoint.
        if (isFromHomeMy) {
            //我的会员跳转
            findSuitBySuitId();
        } else {
            //会员中心跳转
            personFindSuitBySuitId();
        }
        // A refresh reruns only the detail request. Package data and goods are loaded once, so the
        // goods list is not appended to again on refresh.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isFromHomeMy) {
                    //我的会员跳转
                    findSuitBySuitId();
                } else {
                    //会员中心跳转
                    personFindSuitBySuitId();
                }
            }
        });
        // Load-more is off because the screen shows one record, not a paged list.
        srl.setEnableLoadMore(false);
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
     * Called by the binder for both clickable views. The buy button's action comes from its
     * current label, which the detail callbacks set per status. For example, status 9 writes 立即续约,
     * so a tap with isFromHomeMy false and a non-null orderSn opens payment with BusinessType
     * "12". Status 2 writes a pending-fee label that falls through to the last branch and uses
     * BusinessType "10".
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_authentication_information:
                intent = new Intent(this, VipAuthenticationInformationActivity.class);
                // The authentication screen gets the same id and path flag, so it can load the
                // matching record.
                intent.putExtra("id", id);
                intent.putExtra("isFromHomeMy", isFromHomeMy);
                startActivity(intent);
                break;
            case R.id.tv_buy_vip:
                // Re-apply uses the stored detail's record id and package id. This label is
                // written only by status 3, together with myVipListDetails, so that field is set
                // by the time of the tap.
                if (tvBuyVip.getText().toString().trim().equals("重新申请")) {
                    //重新申请
                    intent = new Intent(this, BuyVipActivity.class);
                    intent.putExtra("id", myVipListDetails.getData().getId() + "");
                    intent.putExtra("packageId", myVipListDetails.getData().getPackageId());
                    startActivity(intent);
                } else if (tvBuyVip.getText().toString().trim().equals("立即续约")) {
                    //立即续约
                    if (!isFromHomeMy) {
                        //会员中心跳转
                        if (orderSn != null) {
                            //跳转支付页面 续约
                            intent = new Intent(this, PayActivity.class);
                            intent.putExtra("orderNum", orderSn);
                            intent.putExtra("BusinessType", "12");
                            startActivity(intent);
                        } else {
                            showToast("订单不存在");
                        }
                    }
                } else if (!tvBuyVip.getText().toString().trim().equals("正在审核（预计两个工作日）")) {
                    //其他
                    if (!isFromHomeMy) {
                        //会员中心跳转
                        if (orderSn != null) {
                            //跳转支付页面
                            intent = new Intent(this, PayActivity.class);
                            intent.putExtra("orderNum", orderSn);
                            intent.putExtra("BusinessType", "10");
                            startActivity(intent);
                        } else {
                            showToast("订单不存在");
                        }
                    }
                }
                break;
        }
    }

    /**
     * 我的会员详情
     */
    private void findSuitBySuitId() {
        // Detail request for the home "my" entry. It takes no argument, unlike
        // personFindSuitBySuitId.
        getNetData(mBBMApiStores.findSuitBySuitId(), new ApiCallback<MyVipListDetailsBean>(this, true, false) {
            @Override
            public void onSuccess(MyVipListDetailsBean myVipListDetailsBean) {
                // The refresh is finished before the flag check, so the spinner stops even when
                // the response flag is false.
                srl.finishRefresh();
                if (myVipListDetailsBean.isFlag()) {
                    myVipListDetails = myVipListDetailsBean;
                    // The adapter gets the status before the switch. A status outside 1–5 and 9
                    // changes nothing else on screen.
                    vipGoodsAdapter.setStatus(myVipListDetailsBean.getData().getStatus());
                    switch (myVipListDetailsBean.getData().getStatus()) {
                        case 1: //审核中
                            tvVipStatus.setText("审核中");
                            tvVipStatus.setTextColor(Color.parseColor("#EE3B3B"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                            //审核中专属权益显示为 未生效
                            tvVipExclusiveRightsStatus.setText("未生效");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            tvBuyVip.setVisibility(View.VISIBLE);
                            tvBuyVip.setText("正在审核（预计两个工作日）");
                            tvBuyVip.setAlpha(0.5f);
                            break;
                        case 2: //待付款
                            tvVipStatus.setText("待付款");
                            tvVipStatus.setTextColor(Color.parseColor("#EE3B3B"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                            //审核通过待付款专属权益显示未生效
                            tvVipExclusiveRightsStatus.setText("未生效");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            // Null-guarded because the package reply may not be stored yet. If it
                            // is missing, the label keeps its previous text here.
                            if (null != findSuitPackageByIdBean && null != findSuitPackageByIdBean.getData().getSuitPrice()) {
                                tvBuyVip.setText("审核通过，待缴会员费¥" + findSuitPackageByIdBean.getData().getSuitPrice());
                            }
                            tvBuyVip.setBackgroundColor(Color.parseColor("#ee3b3b"));
                            break;
                        case 3: //审核未通过
                            tvVipStatus.setText("未通过");
                            tvVipStatus.setTextColor(Color.parseColor("#EE3B3B"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                            tvBuyVip.setText("审核未通过");
                            tvVipExclusiveRightsStatus.setText("未生效");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE, so the hidden expiry text keeps its
                            // layout space.
                            tvVipTime.setVisibility(View.INVISIBLE);
                            tvReasonForFailure.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setText("原因: " + myVipListDetailsBean.getData().getCheckRemark());
                            // Replaces the label set a few lines above. 重新申请 is the text
                            // onViewClicked matches to start a new application.
                            tvBuyVip.setText("重新申请");
                            tvBuyVip.setBackgroundColor(Color.parseColor("#ee3b3b"));
                            break;
                        case 4: //已开通
                            tvVipStatus.setText("已开通");
                            tvVipStatus.setTextColor(Color.parseColor("#3b7eee"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a3b7eee));
                            //显示过期时间
                            tvVipTime.setText(null != myVipListDetailsBean.getData().getPastDueTime() && myVipListDetailsBean.getData().getPastDueTime().contains("T") ? "有效期：" + myVipListDetailsBean.getData().getPastDueTime().split("T")[0] + "过期" : "");
                            tvVipExclusiveRightsStatus.setVisibility(View.INVISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            // The button is hidden for an active membership, so onViewClicked
                            // cannot be reached from it.
                            tvBuyVip.setVisibility(View.GONE);
                            break;
                        case 5://付款失败
                            tvVipStatus.setText("付款失败");
                            tvVipStatus.setTextColor(Color.parseColor("#EE3B3B"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                            //付款失败 专属权益显示为未生效
                            tvVipExclusiveRightsStatus.setText("未生效");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            tvVipTime.setVisibility(View.INVISIBLE);
                            if (null != findSuitPackageByIdBean && null != findSuitPackageByIdBean.getData().getSuitPrice()) {
                                tvBuyVip.setText("审核通过，重新缴费¥" + findSuitPackageByIdBean.getData().getSuitPrice());
                            }
                            tvBuyVip.setBackgroundColor(Color.parseColor("#ee3b3b"));
                            break;
                        case 9://已过期
                            tvVipStatus.setText("已过期");
                            tvVipStatus.setTextColor(Color.parseColor("#7B7D7F"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a7b7d7f));
                            tvVipTime.setVisibility(View.INVISIBLE);
                            tvVipExclusiveRightsStatus.setText("已过期");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            // This label is what sends a tap to renewal payment with BusinessType
                            // "12".
                            tvBuyVip.setText("立即续约");
                            tvBuyVip.setBackgroundColor(Color.parseColor("#3B7EEE"));
                            break;
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure only the refresh stops; the screen keeps whatever the last success
                // drew.
                srl.finishRefresh();
            }
        });
    }


    /**
     * 会员中心详情
     */
    private void personFindSuitBySuitId() {
        // Handles the response the same way as findSuitBySuitId, but requests the record by the
        // intent id. Any change to the status rendering has to be made in both callbacks.
        getNetData(mBBMApiStores.personFindSuitBySuitId(id), new ApiCallback<MyVipListDetailsBean>(this, true, false) {
            @Override
            public void onSuccess(MyVipListDetailsBean myVipListDetailsBean) {
                srl.finishRefresh();
                if (myVipListDetailsBean.isFlag()) {
                    myVipListDetails = myVipListDetailsBean;
                    vipGoodsAdapter.setStatus(myVipListDetailsBean.getData().getStatus());
                    switch (myVipListDetailsBean.getData().getStatus()) {
                        case 1: //审核中
                            tvVipStatus.setText("审核中");
                            tvVipStatus.setTextColor(Color.parseColor("#EE3B3B"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                            //审核中专属权益显示为 未生效
                            tvVipExclusiveRightsStatus.setText("未生效");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            tvBuyVip.setVisibility(View.VISIBLE);
                            tvBuyVip.setText("正在审核（预计两个工作日）");
                            tvBuyVip.setAlpha(0.5f);
                            break;
                        case 2: //待付款
                            tvVipStatus.setText("待付款");
                            tvVipStatus.setTextColor(Color.parseColor("#EE3B3B"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                            //审核通过待付款专属权益显示未生效
                            tvVipExclusiveRightsStatus.setText("未生效");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            if (null != findSuitPackageByIdBean && null != findSuitPackageByIdBean.getData().getSuitPrice()) {
                                tvBuyVip.setText("审核通过，待缴会员费¥" + findSuitPackageByIdBean.getData().getSuitPrice());
                            }
                            tvBuyVip.setBackgroundColor(Color.parseColor("#ee3b3b"));
                            break;
                        case 3: //审核未通过
                            tvVipStatus.setText("未通过");
                            tvVipStatus.setTextColor(Color.parseColor("#EE3B3B"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                            tvBuyVip.setText("审核未通过");
                            tvVipExclusiveRightsStatus.setText("未生效");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvVipTime.setVisibility(View.INVISIBLE);
                            tvReasonForFailure.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setText("原因: " + myVipListDetailsBean.getData().getCheckRemark());
                            tvBuyVip.setText("重新申请");
                            tvBuyVip.setBackgroundColor(Color.parseColor("#ee3b3b"));
                            break;
                        case 4: //已开通
                            tvVipStatus.setText("已开通");
                            tvVipStatus.setTextColor(Color.parseColor("#3b7eee"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a3b7eee));
                            //显示过期时间
                            tvVipTime.setText(null != myVipListDetailsBean.getData().getPastDueTime() && myVipListDetailsBean.getData().getPastDueTime().contains("T") ? "有效期：" + myVipListDetailsBean.getData().getPastDueTime().split("T")[0] + "过期" : "");
                            tvVipExclusiveRightsStatus.setVisibility(View.INVISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            tvBuyVip.setVisibility(View.GONE);
                            break;
                        case 5://付款失败
                            tvVipStatus.setText("付款失败");
                            tvVipStatus.setTextColor(Color.parseColor("#EE3B3B"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1aee3b3b));
                            //付款失败 专属权益显示为未生效
                            tvVipExclusiveRightsStatus.setText("未生效");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            tvVipTime.setVisibility(View.INVISIBLE);
                            if (null != findSuitPackageByIdBean && null != findSuitPackageByIdBean.getData().getSuitPrice()) {
                                tvBuyVip.setText("审核通过，重新缴费¥" + findSuitPackageByIdBean.getData().getSuitPrice());
                            }
                            tvBuyVip.setBackgroundColor(Color.parseColor("#ee3b3b"));
                            break;
                        case 9://已过期
                            tvVipStatus.setText("已过期");
                            tvVipStatus.setTextColor(Color.parseColor("#7B7D7F"));
                            tvVipStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_corner_2_solid_1a7b7d7f));
                            tvVipTime.setVisibility(View.INVISIBLE);
                            tvVipExclusiveRightsStatus.setText("已过期");
                            tvVipExclusiveRightsStatus.setVisibility(View.VISIBLE);
                            tvReasonForFailure.setVisibility(View.GONE);
                            tvBuyVip.setText("立即续约");
                            tvBuyVip.setBackgroundColor(Color.parseColor("#3B7EEE"));
                            break;
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // As in the other detail request, a failure only ends the refresh.
                srl.finishRefresh();
            }
        });
    }


    /**
     * Loads the package by suitPackageId, once, from initView. It stores the response for later
     * detail replies and patches the button price if a detail reply came first. It then fills the
     * name, price label, titles, banner, goods list and benefit text.
     */
    private void findSuitPackageById() {
        getNetData(mBBMApiStores.findSuitPackageById(suitPackageId), new ApiCallback<FindSuitPackageByIdBean>(this, true, false) {

            @Override
            public void onSuccess(FindSuitPackageByIdBean bean) {
                // With no data, nothing is stored, so a later status 2 or 5 reply leaves the price
                // out of the button.
                if (null == bean.getData()) {
                    return;
                }
                findSuitPackageByIdBean = bean;
                // This covers the case where the detail reply was handled first: only statuses 2
                // and 5 include the price in their label.
                if (null != myVipListDetails && null != bean.getData().getSuitPrice()) {
                    if (myVipListDetails.getData().getStatus() == 2) {
                        tvBuyVip.setText("审核通过，待缴会员费¥" + bean.getData().getSuitPrice());
                    } else if (myVipListDetails.getData().getStatus() == 5) {
                        tvBuyVip.setText("审核通过，重新缴费¥" + bean.getData().getSuitPrice());
                    }
                }
                // The price is compared as text: "0.00" or "0" shows 免费, and any other value such
                // as "99.00" shows ¥99.00/年.
                if (bean.getData().getSuitPrice().equals("0.00") || bean.getData().getSuitPrice().equals("0")) {
                    tvVipMoney.setText("免费");
                } else {
                    tvVipMoney.setText("¥" + bean.getData().getSuitPrice() + "/年");
                }
                tvVipName.setText(bean.getData().getSuitName());
                tvVipExclusiveRightsTitle.setText(bean.getData().getSuitName() + "专属权益");
                tvVipGoodsTitle.setText(bean.getData().getSuitName() + "专享特价商品");
                GlideUtils.loadingImages(MyVipActivity.this, bean.getData().getImageUrl(), ivVipLevelBg);
                // A good is kept only when its former price is non-null, non-empty and not the
                // text "null". For example, three goods where one has "" add two rows.
                for (int i = 0; i < bean.getData().goodsList.size(); i++) {
                    if (null != bean.getData().getGoodsList().get(i).getGoodsFormerPrice() && !bean.getData().getGoodsList().get(i).getGoodsFormerPrice().equals("") && !bean.getData().getGoodsList().get(i).getGoodsFormerPrice().equals("null")) {
                        list.add(bean.getData().goodsList.get(i));
                    }

                }
                // The title is hidden when filtering left no goods.
                vipGoodsAdapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    tvVipGoodsTitle.setVisibility(View.GONE);
                } else {
                    tvVipGoodsTitle.setVisibility(View.VISIBLE);
                }
                // The benefit block depends on isFlag, while the fields above are filled whenever
                // data is present.
                if (bean.isFlag()) {
                    tvVipName.setText(bean.getData().getSuitName());
                    try {
                        // The benefit JSON is parsed as an object, and each value is read as a
                        // String and labeled by CN_NUM at the running index. Two keys give the
                        // lines 权益 + CN_NUM[0] and 权益 + CN_NUM[1], each followed by a newline.
                        JSONObject jsonObject = new JSONObject(bean.getData().getSuitBenefitJson());
                        Iterator<String> it = jsonObject.keys();
                        while (it.hasNext()) { // 遍历JSONObject
                            String keyString = it.next();
                            String value = (String) jsonObject.get(String.valueOf(keyString));
                            qyString = qyString + "权益" + Constant.CN_NUM[qxPosiotion] + ":" + value + "\n";
                            qxPosiotion++;
                        }
                        tvVipExclusiveRights.setText(qyString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }


    /**
     * Handler for the "refreshMyVip" tag. autoRefresh shows the refresh header and triggers the
     * listener set in initView, so only the detail request reruns.
     */
    @Subscriber(tag = "refreshMyVip")
    private void refreshMyVip(PublicBean publicBean) {
        srl.autoRefresh();
    }


}
