/*
 * Shows a member's certification record and fetches it again on each pull-to-refresh or reload.
 * The "isFromHomeMy" extra picks the firm query or the personal query, which takes the "id" extra.
 * Both callbacks fill text fields and load images with Glide. When firmType is 1 the business
 * license is shown and the identity rows are hidden. Otherwise the identity details are shown, and
 * the license row only when businessModel is 6. The last successful record is kept, so tapping an
 * image opens PhotoActivity with that image's URL.
 */
package com.norvilor.amallb2b_android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.MyVipListDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class VipAuthenticationInformationActivity extends BaseActivity {
    /**
     * Package-visible so the ViewBinder in the same package can assign them.
     */
    TextView tvUserType;
    TextView tvOrganizationName;
    TextView tvOrganizationMode;
    TextView tvOrganizationAddress;
    TextView tvBusiness;
    TextView tvRealName;
    TextView tvIdNumber;
    ImageView ivIdCardZheng;
    ImageView ivIdCardFan;
    ImageView ivQualificationCertificate;
    RelativeLayout rlRealName;
    RelativeLayout rlIdcard;
    LinearLayout llIdcardZheng;
    LinearLayout llIdcardFan;
    TextView tvZhengshuZhizhao;
    RelativeLayout rlZhengshuZhizhao;
    TextView tvBusinessAddress;
    SmartRefreshLayout srl;
    /**
     * Maps a business-model code, held as a string, to its display label. A code with no entry
     * yields null, which TextView shows as empty text.
     */
    private HashMap<String, String> modelListBeans = new HashMap<>();
    /**
     * Null until a response arrives with flag true. onViewClicked ignores taps until then.
     */
    private MyVipListDetailsBean modelDetails;
    /**
     * One Intent to PhotoActivity, reused for every tap. Each tap overwrites its "imgUrl" extra
     * before starting the activity.
     */
    private Intent intent;

    /**
     * Read from the "id" extra and passed only to the personal query. The firm query sends no id.
     */
    private String id;
    /**
     * Read once in initView and reused by the refresh listener and getDataReload to pick the same
     * query each time.
     */
    private boolean isFromHomeMy;
    private boolean isShow;

    @Override
    protected int bindLayout() {
        return R.layout.activity_vip_authentication_information;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(final Bundle savedInstanceState, View contentView) {
        setTitle("认证信息");




        // Keys are codes 1 to 7. The record's numeric businessModel is turned into a key with "" +
        // value.
        modelListBeans.put("1", "生产厂家");
        modelListBeans.put("2", "经销批发");
        modelListBeans.put("3", "安装公司");
        modelListBeans.put("4", "集团采购");
        modelListBeans.put("5", "施工组织者");
        modelListBeans.put("6", "个体工商户");
        modelListBeans.put("7", "其他");

        id = getIntent().getStringExtra("id");
        // Defaults to false, so an intent without this extra takes the personal branch.
        isFromHomeMy = getIntent().getBooleanExtra("isFromHomeMy", false);
         if (isFromHomeMy) {

            //企业认证
            findSuitBySuitId();
        } else {
            //个人认证
            personFindSuitBySuitId();
        }
        intent = new Intent(this, PhotoActivity.class);

        // A pull repeats the query chosen above. Both the success and failure callbacks call
        // finishRefresh, which ends the refresh indicator.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (isFromHomeMy) {

                    //企业认证
                    findSuitBySuitId();
                } else {
                    //个人认证
                    personFindSuitBySuitId();
                }
            }
        });
        // Only pull-to-refresh is used, so load-more is turned off.
        srl.setEnableLoadMore(false);
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void getDataReload() {
        if (isFromHomeMy) {

            //企业认证
            findSuitBySuitId();
        } else {
            //个人认证
            personFindSuitBySuitId();
        }
    }

    /**
     * 查询认证记录
     */
    private void findSuitBySuitId() {
        // The firm query is built without the id extra.
        getNetData(mBBMApiStores.findSuitBySuitId(), new ApiCallback<MyVipListDetailsBean>(this, true, true) {

            @Override
            public void onSuccess(MyVipListDetailsBean model) {
                // Runs before the flag check so the indicator stops whether or not the record is
                // usable.
                srl.finishRefresh();
                // When flag is false, only the server message is shown. modelDetails and the views
                // keep whatever the previous response set.
                if (model.isFlag()) {
                    modelDetails = model;
                    tvOrganizationName.setText(model.getData().getFirmName());
                    // For example, businessModel 2 becomes key "2" and shows 经销批发.
                    tvOrganizationMode.setText(modelListBeans.get("" + model.getData().getBusinessModel()));
                    tvBusinessAddress.setText(model.getData().getBusinessAddress());
                    tvBusiness.setText(model.getData().getBusiness());
                    // This branch does not touch rlZhengshuZhizhao, so that row keeps its layout
                    // default or the state a previous response left.
                    if (model.getData().getFirmType() == 1) {
                        tvUserType.setText("企业用户");
                        llIdcardZheng.setVisibility(View.GONE);
                        llIdcardFan.setVisibility(View.GONE);
                        rlIdcard.setVisibility(View.GONE);
                        rlRealName.setVisibility(View.GONE);
                        tvZhengshuZhizhao.setText("营业执照");

                        Glide.with(VipAuthenticationInformationActivity.this)
                                .load(model.getData().getBusinessLicenseUrl())
                                .into(ivQualificationCertificate);
                    } else {
                        tvUserType.setText("非企业用户");
                        llIdcardZheng.setVisibility(View.VISIBLE);
                        llIdcardFan.setVisibility(View.VISIBLE);
                        rlIdcard.setVisibility(View.VISIBLE);
                        rlRealName.setVisibility(View.VISIBLE);
                        tvRealName.setText(model.getData().getRealName());
                        tvIdNumber.setText(model.getData().getIdentityId());
                        Glide.with(VipAuthenticationInformationActivity.this)
                                .load(model.getData().getIdentityFrontUrl())
                                .into(ivIdCardZheng);
                        Glide.with(VipAuthenticationInformationActivity.this)
                                .load(model.getData().getIdentityVersoUrl())
                                .into(ivIdCardFan);

                        // Only the individual-business model shows the license row, loading
                        // licenseUrl. For other models the row is hidden and
                        // ivQualificationCertificate keeps its earlier image behind it.
                        if (model.getData().getBusinessModel() == 6) {//个体工商户
                            rlZhengshuZhizhao.setVisibility(View.VISIBLE);
                            Glide.with(VipAuthenticationInformationActivity.this)
                                    .load(model.getData().getLicenseUrl())
                                    .into(ivQualificationCertificate);
                        } else {

                            rlZhengshuZhizhao.setVisibility(View.GONE);
                        }
                    }

                } else {

                    showToast(model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
                srl.finishRefresh();
            }

        });
    }

    /**
     * 查询认证记录  个人
     */
    private void personFindSuitBySuitId() {
        // Same flow as findSuitBySuitId, except the request carries the id extra.
        getNetData(mBBMApiStores.personFindSuitBySuitId(id), new ApiCallback<MyVipListDetailsBean>(this, true, true) {

            @Override
            public void onSuccess(MyVipListDetailsBean model) {
                srl.finishRefresh();
                if (model.isFlag()) {
                    modelDetails = model;
                    // This display logic matches findSuitBySuitId step for step, so a change to
                    // one normally needs the same change in the other.
                    tvOrganizationName.setText(model.getData().getFirmName());
                    tvOrganizationMode.setText(modelListBeans.get("" + model.getData().getBusinessModel()));
                    tvBusinessAddress.setText(model.getData().getBusinessAddress());
                    tvBusiness.setText(model.getData().getBusiness());
                    if (model.getData().getFirmType() == 1) {
                        tvUserType.setText("企业用户");
                        llIdcardZheng.setVisibility(View.GONE);
                        llIdcardFan.setVisibility(View.GONE);
                        rlIdcard.setVisibility(View.GONE);
                        rlRealName.setVisibility(View.GONE);
                        tvZhengshuZhizhao.setText("营业执照");

                        Glide.with(VipAuthenticationInformationActivity.this)
                                .load(model.getData().getBusinessLicenseUrl())
                                .into(ivQualificationCertificate);
                    } else {
                        tvUserType.setText("非企业用户");
                        llIdcardZheng.setVisibility(View.VISIBLE);
                        llIdcardFan.setVisibility(View.VISIBLE);
                        rlIdcard.setVisibility(View.VISIBLE);
                        rlRealName.setVisibility(View.VISIBLE);
                        tvRealName.setText(model.getData().getRealName());
                        tvIdNumber.setText(model.getData().getIdentityId());
                        Glide.with(VipAuthenticationInformationActivity.this)
                                .load(model.getData().getIdentityFrontUrl())
                                .into(ivIdCardZheng);
                        Glide.with(VipAuthenticationInformationActivity.this)
                                .load(model.getData().getIdentityVersoUrl())
                                .into(ivIdCardFan);

                        if (model.getData().getBusinessModel() == 6) {//个体工商户
                            rlZhengshuZhizhao.setVisibility(View.VISIBLE);
                            Glide.with(VipAuthenticationInformationActivity.this)
                                    .load(model.getData().getLicenseUrl())
                                    .into(ivQualificationCertificate);
                        } else {

                            rlZhengshuZhizhao.setVisibility(View.GONE);
                        }
                    }

                } else {

                    showToast(model.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
                srl.finishRefresh();
            }

        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Shared click handler for the three image views. It picks the image URL from modelDetails by
     * the id of the tapped view.
     */
    public void onViewClicked(View view) {
        if (modelDetails == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_id_card_zheng:
                intent.putExtra("imgUrl", modelDetails.getData().getIdentityFrontUrl());
                startActivity(intent);
                break;
            case R.id.iv_id_card_fan:
                intent.putExtra("imgUrl", modelDetails.getData().getIdentityVersoUrl());
                startActivity(intent);
                break;
            // Picks the URL by firmType the same way onSuccess picked the image to load: 1 gives
            // businessLicenseUrl, anything else gives licenseUrl. The viewer therefore opens the
            // image that was displayed.
            case R.id.iv_qualification_certificate:
                //营业执照
                if (modelDetails.getData().getFirmType() == 1) {
                    intent.putExtra("imgUrl", modelDetails.getData().getBusinessLicenseUrl());
                } else {
                    //执证证照
                    intent.putExtra("imgUrl", modelDetails.getData().getLicenseUrl());
                }

                startActivity(intent);
                break;
        }
    }
}
