/*
 * Shows a shop's progress through opening online. The shop info request from getDataNet reveals
 * one of the stage panels and fills it: stage "1" or "4" gets the requirement rows and application
 * log, and stage "3" gets the fees to pay. Taps go to onViewClicked, which opens a screen for each
 * requirement. Four of those screens return selections through onActivityResult, which stores them
 * in list fields. Those lists are sent back to the same screens on the next launch, and they are
 * checked, then encrypted and submitted, when the application button is pressed. mJindu and
 * mStatus, set from the shop info reply, decide what that button does.
 */
package com.norvilor.amallb2b_android.ui.activity.businesses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.alibaba.fastjson.JSONObject;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.business.PaymentFeeExamineBean;
import com.norvilor.amallb2b_android.bean.business.ShopDomainOpenBean;
import com.norvilor.amallb2b_android.bean.business.ShopInfoBean;
import com.norvilor.amallb2b_android.bean.business.SubmitShopInfoBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.utils.AesEncryptionUtil;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.TimeUtil;
import com.norvilor.amallb2b_android.utils.ToastUtil;
import com.norvilor.amallb2b_android.view.OnlineOpeningView;
import com.norvilor.amallb2b_android.view.PasswordPopupWindows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * View fields are package-private so the binder in the same package can assign them directly.
 */
public class BusinessOnlineOpeningActivity extends BaseActivity {
    ImageView mBack;//返回

    TextView mTitle;//标题
    ImageView mQuestion;//问题
    ImageView mArrowOneIv;
    ImageView mOnlineopeningTwoIv;
    ImageView mArrowTwoIv;
    ImageView mOnlineopeningThreeIv;

    OnlineOpeningView mRealName;//实名认证
    OnlineOpeningView mBusinessLicense;//营业执照
    OnlineOpeningView mOpenCity;//开通城市
    OnlineOpeningView mSalesProducts;//销售产品
    OnlineOpeningView mSalesBrand;//销售品牌
    OnlineOpeningView mAuthorization;//授权证书


    TextView mRecordsMore;//查看更多

    RecyclerView mRecordsRecyclerView;//申请日志

    TextView mApplication;//按钮

    LinearLayout mRecordsLayout;//申请日志布局
    LinearLayout mBusinessOnlineJindu1;
    LinearLayout mBusinessOnlineJindu2;
    LinearLayout mBusinessOnlineJindu3;
    TextView mBond;//保证金
    TextView mTechnicalServiceFee;//技术服务费
    TextView mEndTime;//时间
    TextView mSum;//总计
    TextView mDetailsCharges;
    LinearLayout mFirstLinearLayout;
    /**
     * Read again from SPUtils before each request instead of being trusted from initView.
     */
    private String mToken;
    /**
     * The same instance the adapter was built with. setjindu1data adds to it and only calls
     * notifyDataSetChanged, so replacing it would leave the adapter showing the old list.
     */
    private List<ShopInfoBean.DataBean.ExamineBean> mExaminedata;
    private OnlineOpeningRecycleAdapter mOnlineOpeningRecycleAdapter;
    /**
     * Taken from the launching intent and forwarded unchanged to the city, product and brand
     * screens and into the submit payload.
     */
    private String mShopstatus;
    /**
     * Application status from the shop info reply, with codes as described at the switch in
     * setjindu1data. It is set to 1 after a successful submit.
     */
    private int mStatus;
    /**
     * Stage as text. "1" and "4" share one panel, and "3" is the payment stage.
     */
    private String mJindu;
    private String mDetailed_url;
    /**
     * Stays 0 until the fee reply arrives. The pay button treats 0 as "fees not loaded yet".
     */
    private int mOrder_jindu_id;

    @Override
    protected void initData(Bundle bundle) {
        mShopstatus = getIntent().getStringExtra("shopstatus");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // The selection lists are created here, before any tap can read them, and the adapter is
        // wired to the bound RecyclerView.
        mToken = SPUtils.getInstance().getString("token");
        shopcatelist = new ArrayList<Integer>();
        brandlist = new ArrayList<Integer>();
        picMedialist = new ArrayList<MediaBean>();
        mExaminedata = new ArrayList<ShopInfoBean.DataBean.ExamineBean>();
        mOnlineOpeningRecycleAdapter = new OnlineOpeningRecycleAdapter(R.layout.online_opening_records_item, mExaminedata);
        mRecordsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordsRecyclerView.setAdapter(mOnlineOpeningRecycleAdapter);
    }

    @Override
    protected void getDataNet() {
        getShopInfo();
    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    /**
     * Sends the stored token and, on reply, picks the panel to show from the stage value.
     */
    private void getShopInfo() {
        mToken = SPUtils.getInstance().getString("token");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", mToken);
        getNetData(mBBMApiStores.getShopInfo(map), new ApiCallback<ShopInfoBean>(mActivity) {
            @Override
            public void onSuccess(ShopInfoBean model) {
                ShopInfoBean.DataBean data = model.getData();
                int certification = data.getCertification();
                int company_auth = data.getCompany_auth();
                int shop_domain = data.getShop_domain();
                int empower = data.getEmpower();
                // Hides the first block once both real-name checks are done. For example,
                // certification 4 with company_auth 1 hides it, while certification 2 with
                // company_auth 1 leaves it shown.
                if (certification == 4 && company_auth == 1) {//如果进度1已经完成
                    mFirstLinearLayout.setVisibility(View.GONE);
                }
                // mStatus must be assigned before setjindu1data runs, because that method switches
                // on the field rather than on a parameter.
                mStatus = data.getStatus();
                mJindu = data.getJindu();
                // A stage outside "1" to "4" matches no branch and leaves all three panels as the
                // layout defined them.
                if (mJindu.equals("1") || mJindu.equals("4")) {//进度1
                    mBusinessOnlineJindu1.setVisibility(View.VISIBLE);
                    setjindu1data(certification, company_auth, shop_domain, empower, data);
                } else if (mJindu.equals("2")) {//进度2
                    // Stage "2" only marks the first arrow and the second step red. No button text
                    // is set for it, and a tap on the button does nothing in this stage.
                    mArrowOneIv.setImageResource(R.mipmap.onlineopening_arrow_red);
                    mOnlineopeningTwoIv.setImageResource(R.mipmap.onlineopening_two_red);
                    mBusinessOnlineJindu2.setVisibility(View.VISIBLE);
                } else if (mJindu.equals("3")) {//进度3
                    mArrowOneIv.setImageResource(R.mipmap.onlineopening_arrow_red);
                    mArrowTwoIv.setImageResource(R.mipmap.onlineopening_arrow_red);
                    mOnlineopeningTwoIv.setImageResource(R.mipmap.onlineopening_two_red);
                    mOnlineopeningThreeIv.setImageResource(R.mipmap.onlineopening_three_red);
                    mBusinessOnlineJindu3.setVisibility(View.VISIBLE);
                    //获取保证金
                    mApplication.setVisibility(View.VISIBLE);
                    mApplication.setText("立即缴纳");
                    // Fees load only in stage "3". Until the reply arrives, mOrder_jindu_id is 0
                    // and mDetailed_url is null, so an early tap requests the fees again instead.
                    paymentFeeExamine();
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                // A failed request is only logged, so the screen keeps its layout defaults.
                LogUtils.e("ApiException ex:::" + ex.getDisplayMessage());
            }
        });
    }

    /**
     * Called when the stage "3" reply arrives and again from the pay button while no fee id has
     * been received.
     */
    private void paymentFeeExamine() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", SPUtils.getInstance().getString("token"));
        getNetData(mBBMApiStores.paymentFeeExamine(map), new ApiCallback<PaymentFeeExamineBean>(mActivity) {
            @Override
            public void onSuccess(PaymentFeeExamineBean model) {
                PaymentFeeExamineBean.DataBean data = model.getData();
                mBond.setText("¥ " + data.getBond());
                mTechnicalServiceFee.setText("¥ " + data.getTechnical_service_fee());
                mEndTime.setText(TimeUtil.TimeStamp3Date(data.getEnd_time()));
                mSum.setText("¥ " + (data.getBond() + data.getTechnical_service_fee()));
                // These two values enable the pay popup and the charges details screen.
                mDetailed_url = data.getDetailed_url();
                mOrder_jindu_id = data.getJindu_id();
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }

    /**
     * Each requirement flag sets its row's button text. A value not listed in a branch leaves that
     * row unchanged. For example, certification 3 shows "未通过" without the star icon, and only 4
     * also greys the button and sets the star.
     */
    private void setjindu1data(int certification, int company_auth, int shop_domain, int empower, ShopInfoBean.DataBean data) {
        List<ShopInfoBean.DataBean.ExamineBean> examine = data.getExamine();

        if (certification == 1) {//认证状态1马上认证 ，2 审核中，3 失败，4 成功
            mRealName.setName_bt("立即前往");
        } else if (certification == 2) {
            mRealName.setName_bt("待审核");
        } else if (certification == 3) {
            mRealName.setName_bt("未通过");
        } else if (certification == 4) {
            mRealName.setName_bt("已认证");
            mRealName.setName_bt_bg(R.drawable.shape_corner_3_solid_d9d9d9);
            mRealName.setImageView(R.mipmap.star_y);
        }
        if (company_auth == 0) { //0未上传，1已上传
            mBusinessLicense.setName_bt("立即前往");
        } else if (company_auth == 1) {
            mBusinessLicense.setName_bt("已上传");
            mBusinessLicense.setImageView(R.mipmap.star_y);
            mBusinessLicense.setName_bt_bg(R.drawable.shape_corner_3_solid_d9d9d9);
        }
        if (shop_domain == 0) {//0未上传，1已上传
            mOpenCity.setName_bt("立即前往");
        } else if (shop_domain == 1) {
            mOpenCity.setName_bt("修改");
            mOpenCity.setImageView(R.mipmap.star_y);
        }
        if (empower == 0) {//授权证书 0未上传，1已上传
            mAuthorization.setName_bt("立即前往");
        } else if (empower == 1) {
            mAuthorization.setName_bt("已上传");
            mAuthorization.setImageView(R.mipmap.star_y);
        }


        // Statuses 0 and 2 both invite the user to fill the product and brand rows and only differ
        // in the button label. A status outside 0 to 3 leaves the rows and button as they were.
        switch (mStatus) {//状态 0未入驻申请 1已申请，待审核 2已通过 3被驳回
            case 0:
                mSalesProducts.setName_bt("立即前往");
                mSalesBrand.setName_bt("立即前往");
                mApplication.setVisibility(View.VISIBLE);
                mApplication.setText("申请入驻");
                break;
            case 2:
                mSalesProducts.setName_bt("立即前往");
                mSalesBrand.setName_bt("立即前往");
                mApplication.setVisibility(View.VISIBLE);
                mApplication.setText("申请开通");
                break;
            case 1:
                mSalesProducts.setName_bt("审核中");
                mSalesBrand.setName_bt("审核中");
                mSalesProducts.setImageView(R.mipmap.star_y);
                mSalesBrand.setImageView(R.mipmap.star_y);
                mApplication.setVisibility(View.VISIBLE);
                mApplication.setText("已申请，您的资料正在审核中...");
                break;
            case 3:
                mSalesProducts.setName_bt("修改");
                mSalesBrand.setName_bt("修改");
                mSalesProducts.setImageView(R.mipmap.star_y);
                mSalesBrand.setImageView(R.mipmap.star_y);
                mApplication.setVisibility(View.VISIBLE);
                mApplication.setText("重新申请");
                break;
        }
        // A null or empty log hides the whole records block. Otherwise the entries are added to
        // the adapter's list and the adapter is refreshed.
        if (examine == null || examine.size() == 0) {
            mRecordsLayout.setVisibility(View.GONE);
        } else {
            mExaminedata.addAll(examine);
            mOnlineOpeningRecycleAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_business_online_opening;
    }

    /**
     * One handler for every bound clickable view, chosen by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.question: //常见问题
                startActivity(new Intent(mContext, ShopOpenExplainActivity.class));//常见问题
                break;
            case R.id.real_name:
                startActivity(new Intent(mContext, RealNameActivity.class));//实名认证
                break;
            case R.id.business_license:
                Intent intentBusinessLicense = new Intent(mContext, UploadLicenseAvtivity.class);
                intentBusinessLicense.putExtra("license", "shop_license");//营业执照
                startActivity(intentBusinessLicense);//营业执照
                break;
            case R.id.open_city:
                Intent intentOpenCity = new Intent(mActivity, ShopDomainAvtivity.class);
                intentOpenCity.putExtra("shopstatus", mShopstatus);
                // Passes the current city selection so the city screen can show what was already
                // chosen.
                intentOpenCity.putExtra("shopdomainBeanlist", shopdomainBeanlist);//当前开通城市，更新选中状态
                startActivityForResult(intentOpenCity, open_city_requestCode);
                break;
            case R.id.sales_products:
                Intent intentSalesProducts = new Intent(mContext, SalesProductsAvtivity.class);
                intentSalesProducts.putExtra("shopstatus", mShopstatus + "");
                // The current selection goes back to the product screen, so reopening it starts
                // from what was last returned.
                intentSalesProducts.putIntegerArrayListExtra("shopcatelist", shopcatelist);
                startActivityForResult(intentSalesProducts, sales_products_requestCode);
                break;
            case R.id.sales_brand:
                Intent intentSalesBrand = new Intent(mContext, SalesBrandAvtivity.class);
                intentSalesBrand.putExtra("shopstatus", mShopstatus + "");
                intentSalesBrand.putIntegerArrayListExtra("brandlist", brandlist);
                startActivityForResult(intentSalesBrand, sales_brand_requestCode);
                break;
            case R.id.authorization:
                Intent intent1 = new Intent(mContext, CertificateAuthorizaAvtivity.class);
                // The media list returned earlier lets the certificate screen show the images
                // already picked.
                intent1.putParcelableArrayListExtra("picMedialist", picMedialist);
                startActivityForResult(intent1, intentauthorization_requestCode);
                break;
            case R.id.records_more://申请日志
                startActivity(new Intent(mContext, RecordsMoreAvtivity.class));//申请日志
                break;
            case R.id.application://申请
                // In stage "1" or "4", a tap while mStatus is 1 (pending) is ignored. Any other
                // status validates and submits.
                if (mJindu.equals("1") || mJindu.equals("4")) {
                    if (mStatus != 1) {//1已申请，待审核 //2已入驻  0未入驻  3驳回的申请
                        // The checks run in a fixed order and stop at the first empty list, so
                        // only one message shows. For example, with no city and no brand chosen,
                        // only the city message appears.
                        if (shopdomainBeanlist.size() == 0) {
                            ToastUtil.showToast("请选择开通城市");
                            return;
                        }
                        if (brandlist.size() == 0) {
                            ToastUtil.showToast("请选择销售品牌");
                            return;
                        }
                        if (shopcatelist.size() == 0) {
                            ToastUtil.showToast("请选择销售产品");
                            return;
                        }
                        if (mPicurllist.size() == 0) {
                            ToastUtil.showToast("请上传授权证书");
                            return;
                        }
                        submitShopInfo();
                    }
                } else if (mJindu.equals("3")) {//如果是3，立即请缴纳保证金弹出密码
                    // A fee id of 0 means the fee reply has not arrived. The tap only re-requests
                    // the fees, and a later tap opens the password popup.
                    if (mOrder_jindu_id == 0) {
                        paymentFeeExamine();
                        break;
                    }
                    // The fee id is passed as text along with the fixed argument "0".
                    PasswordPopupWindows passwordPopupWindows = new PasswordPopupWindows(mActivity, mOrder_jindu_id + "", "0");
                    passwordPopupWindows.showPopWindow(view);
                }
                break;
            case R.id.details_charges:
                Intent intentDetailsCharges = new Intent(mContext, DetailsChargesAvtivity.class);
                // mDetailed_url is null until the fee reply arrives.
                intentDetailsCharges.putExtra("detailscharges", mDetailed_url);
                startActivity(intentDetailsCharges);//详情
                break;
        }
    }

    /**
     * Builds the application from the four selection lists plus mShopstatus and sends it in
     * encrypted form.
     */
    private void submitShopInfo() {
        ArrayList<Integer> list = new ArrayList<Integer>();
        // Only the ids of the chosen cities go into the payload, not the whole city objects.
        for (ShopDomainOpenBean.DataBean.AllDomainBean allDomainBean : shopdomainBeanlist) {
            list.add(allDomainBean.getId());
        }
        HashMap<Object, Object> mapNet = new HashMap<Object, Object>();
        mapNet.put("shopdomain", list);
        mapNet.put("brand", brandlist);
        mapNet.put("shopcate", shopcatelist);
        mapNet.put("pic", mPicurllist);
        mapNet.put("shop_status", mShopstatus);
        // The map is turned into JSON with fastjson and encrypted. Only the encrypted text is
        // sent, under "key", next to the token.
        String mgu = AesEncryptionUtil.encrypt(JSONObject.toJSONString(mapNet));
        LogUtils.e("gu:" + mgu);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("key", mgu);
        getNetData(mBBMApiStores.submitShopInfo(map), new ApiCallback<SubmitShopInfoBean>(mActivity) {
            @Override
            public void onSuccess(SubmitShopInfoBean model) {
                // The status becomes pending (1), so the checks in onViewClicked ignore further
                // taps.
                mStatus = 1;
                showtoast(model.getMessage());
                mApplication.setVisibility(View.VISIBLE);
                mApplication.setText("已申请，您的资料正在审核中...");
            }

            @Override
            public void onFailure(ApiException ex) {
                LogUtils.e("ApiException:" + ex.getDisplayMessage());
            }
        });
    }

    /**
     * These two lists are created at declaration, so the apply checks find an empty list rather
     * than null even before any screen returns.
     */
    private ArrayList<ShopDomainOpenBean.DataBean.AllDomainBean> shopdomainBeanlist = new ArrayList<ShopDomainOpenBean.DataBean.AllDomainBean>();
    private ArrayList<Integer> brandlist;
    private ArrayList<Integer> shopcatelist;
    private ArrayList<MediaBean> picMedialist;
    private ArrayList<String> mPicurllist = new ArrayList<String>();
    /**
     * Request codes 1 to 4. A child screen's result is accepted only when the screen also returns
     * the same number as its result code.
     */
    private int open_city_requestCode = 1;
    private int sales_products_requestCode = 2;
    private int sales_brand_requestCode = 3;
    private int intentauthorization_requestCode = 4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled child returns RESULT_CANCELED, which matches none of the codes 1 to 4, so
        // data is not read when the user backs out.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == open_city_requestCode && resultCode == open_city_requestCode) {//开通城市返回值
            // The returned list replaces the previous selection rather than merging with it.
            shopdomainBeanlist = (ArrayList<ShopDomainOpenBean.DataBean.AllDomainBean>) data.getSerializableExtra("open_city");
            mOpenCity.setName_bt("修改");
        } else if (requestCode == sales_products_requestCode && resultCode == sales_products_requestCode) {//销售产品
            shopcatelist = data.getIntegerArrayListExtra("sales_products");
            mSalesProducts.setName_bt("修改");
        } else if (requestCode == sales_brand_requestCode && resultCode == sales_brand_requestCode) {//销售品牌
            brandlist = data.getIntegerArrayListExtra("sales_brand");
            mSalesBrand.setName_bt("修改");
        } else if (requestCode == intentauthorization_requestCode && resultCode == intentauthorization_requestCode) {//授权证书
            // The certificate screen returns two lists: the picked media, sent back to it on the
            // next launch, and the image URLs that submitShopInfo sends.
            picMedialist = data.getParcelableArrayListExtra("picMedialist");
            mPicurllist = data.getStringArrayListExtra("picurllist");
            mAuthorization.setName_bt("修改");
        }
    }
}
