/*
 * Shows the account panel. When no token is stored it shows a login prompt; otherwise it shows
 * profile, balances, order counts, a message badge and a grid of shortcut entries fetched from the
 * server. The stored "identify" value picks one of two endpoints and fill methods (setHyDatas for
 * "0", setShDatas for "1") and also which entry list setGridView builds. refreshView re-reads the
 * token, resets visibility and fetches again through getNetRequestData; swipe-to-refresh and
 * several event-bus tags call it. Clicks arrive in onViewClicked, and most go through
 * toLoginActivity so that a missing token always leads to the login screen first. Tapping the
 * header image asks for permissions, opens an image picker, uploads the chosen image and then
 * reloads the data.
 */
package com.norvilor.amallb2b_android.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.adapter.UserManagerModelAdapter;
import com.norvilor.amallb2b_android.base.BaseFragment;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.FragmentMyHyBean;
import com.norvilor.amallb2b_android.bean.FragmentMyShBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.UserManagerModel;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.FootPrintActivity;
import com.norvilor.amallb2b_android.ui.activity.InVoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.address.ShopAdressManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.BusinessOnlineOpeningActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.CodeExchangeActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.MemberOnlineOpeningActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.MyQrCodeActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.ShopOperationGuideActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.StoreManagementActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.BBMPartnerActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.GoodsManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.HyAgentActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.InvaiteFriendsActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ModifyShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShAgentActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.collect.CollectActivity;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.MyGroupPurchaseList;
import com.norvilor.amallb2b_android.ui.activity.my.MyLikeGoodsActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.AccountBalanceActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.CouponActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.YjinActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.SettingActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.AccountSafeActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.MyPreferentialCodeActivity;
import com.norvilor.amallb2b_android.ui.activity.technicalinformation.TechnicalInformationActivity;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.LogUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.utils.XPermissionUtils;
import com.norvilor.amallb2b_android.view.OverRecycleView;
import com.norvilor.amallb2b_android.view.TwoLinearTextView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.Subscriber;

import rx.Observable;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

/**
 * The fields read by click handlers and setGridView (indentify, mShop_status, mIsParter,
 * mInfo_status, shop_id) are filled only by the last successful fetch, so until one completes they
 * hold their defaults.
 */
public class FragmentMy extends BaseFragment {

    /**
     * Request code that ties getMatisse to onActivityResult; the label 17 in toLoginActivity is a
     * separate value that is checked independently.
     */
    private static final int REQUEST_CODE_CHOOSE = 17;
    /**
     * View fields are package-private so FragmentMy$$ViewBinder can assign them; renaming one
     * needs the same change there.
     */
    ImageView userHeaderImager;
    TextView userNameText;
    LinearLayout userInfoLinear;
    TextView shIntospText;
    TwoLinearTextView userYue;
    TwoLinearTextView userAb;
    TwoLinearTextView userYhq;
    TwoLinearTextView userYj;
    TwoLinearTextView waitPay;
    TwoLinearTextView waitFh;
    TwoLinearTextView waitSh;
    TwoLinearTextView waitCommit;
    TwoLinearTextView allOrder;

    OverRecycleView mmGridview;

    SwipeRefreshLayout swipeRefresh;
    ImageView userLabelImage;
    ImageView mUserAccommodation;
    TextView mMyCode;
    BGABadgeTextView mMessageBGABadge;
    LinearLayout mUserinfoLayout;
    LinearLayout mLoginLayout;
    TextView mMyCollectTv;
    LinearLayout mMyCollectLl;
    TextView mMyFootprintTv;
    LinearLayout mMyFootprintLl;
    TextView mMyGoodsTv;
    LinearLayout mMyGoodsLl;
    LinearLayout mHeardOptionLl;

    /**
     * Server flag read from either response. 0 and 1 pick different screens for user_yj_ll, and 1
     * together with a non-empty qrcode shows mMyCode. It is also passed to the settings screen and
     * to entries opened with label 0.
     */
    private int mIsParter;


    //数据源
    private int[] hyImagesID = {R.mipmap.anquan, R.mipmap.smrz, R.mipmap.fapiao, R.mipmap.shouhuodizhi,
            R.mipmap.tgsq, R.mipmap.code_exchange, R.mipmap.technical_information, R.mipmap.dailishang, R.mipmap.fuwuzhongxin};
    /**
     * hyImagesID, hyNameID and hyClassName are parallel arrays of nine entries each, and
     * setGridView takes item i from all three. The loop bound comes from the image array, so
     * changing one array without the others mismatches names, icons and screens or overruns an
     * index.
     */
    private int[] hyNameID = {R.string.zhjaq, R.string.smrz, R.string.wdfp, R.string.shdz,
            R.string.tgsq, R.string.yhmdh, R.string.jszl, R.string.dls, R.string.fwzx};

    private Class<?>[] hyClassName = {AccountSafeActivity.class, RealNameActivity.class,
            InVoiceActivity.class, ShopAdressManagerActivity.class, MyGroupPurchaseList.class,
            CodeExchangeActivity.class, TechnicalInformationActivity.class, HyAgentActivity.class, ShopServiceActivity.class};

    private int[] shImagesID = {R.mipmap.anquan, R.mipmap.smrz, R.mipmap.dailishang, R.mipmap.tgsq, R.mipmap.shangpin,
            R.mipmap.dianpukefu, R.mipmap.store_management, R.mipmap.preferential_code, R.mipmap.technical_information, R.mipmap.fuwuzhongxin};
    private int[] shNameID = {R.string.zhjaq, R.string.smrz, R.string.dlsgl, R.string.tgsq, R.string.spgl,
            R.string.dpkf, R.string.dpgl, R.string.yhmgl, R.string.jszl, R.string.fwzx};
    /**
     * The second set of parallel arrays, ten entries each, is used when identify is "1". Index 2
     * is the entry setGridView leaves out when asked to hide one, so reordering these changes
     * which entry disappears.
     */
    private Class<?>[] shopClassName = {AccountSafeActivity.class, RealNameActivity.class,
            ShAgentActivity.class, MyGroupPurchaseList.class, GoodsManagerActivity.class,
            ModifyShopServiceActivity.class, StoreManagementActivity.class, MyPreferentialCodeActivity.class, TechnicalInformationActivity.class, ShopServiceActivity.class};


    /**
     * Defaults to "0", so until a fetch with a stored token sets it, setGridView builds the
     * nine-entry list and onViewClicked treats the user as identify "0".
     */
    private String indentify = "0";//判断登录的是商户还是会员

    /**
     * token is re-read from SPUtils at most entry points because it is cleared on a 410 reply and
     * can change between calls; mQrcode is set only by setHyDatas.
     */
    private String token, mQrcode;

    int LayoutRes;//判断fragment中布局类型

    private UserManagerModelAdapter adapter;


    /**
     * -1 marks the statuses as not yet loaded. The user_accommodation handler matches no case for
     * it, so a shop user's tap there does nothing until setShDatas has stored a real value.
     */
    private String shop_id;
    private int mInfo_status = -1;
    private int mShop_status = -1;


    @Override
    public int bindLayout() {
        return R.layout.pager_my_old;
    }

    /**
     * init sets the logged-in or logged-out layout and the grid first; the refresh listener then
     * lets a pull reload through refreshView.
     */
    @Override
    public void initView(Bundle savedInstanceState, View v) {
        init();
        //设置swiperefresh
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshView();

            }
        });

    }


    /**
     * An empty stored token is treated as logged out. The grid is rebuilt from the current
     * indentify, which may still hold the value from the previous fetch until getNetRequestData
     * runs again.
     */
    public void init() {
        token = SPUtils.getInstance().getString("token");
        if (token.isEmpty()) {
            mLoginLayout.setVisibility(View.VISIBLE);
            mUserinfoLayout.setVisibility(View.GONE);
        } else {
            mLoginLayout.setVisibility(View.GONE);
            mUserinfoLayout.setVisibility(View.VISIBLE);
        }
        setGridView(false);
    }

    @Override
    public void doBusiness(Context mContext) {

        getNetRequestData();
    }

    /**
     * Does nothing without a token. indentify is refreshed from storage before the request, so the
     * chosen endpoint and the cast in the callback agree unless the value changes before the
     * reply. "0" also shows mHeardOptionLl and "1" hides it.
     */
    public void getNetRequestData() {
        token = SPUtils.getInstance().getString("token");
        if (!token.isEmpty()) {
            indentify = SPUtils.getInstance().getString("identify");
            Observable observable = null;
            if (indentify.equals("0")) {
                mHeardOptionLl.setVisibility(View.VISIBLE);
                observable = mBBMApiStores.getHYDatas(token);
                LogUtils.e("gu", "token:" + token);


            } else if (indentify.equals("1")) {
                mHeardOptionLl.setVisibility(View.GONE);
                observable = mBBMApiStores.getShDatas(token);
            }
            getNetData(observable, new ApiCallback(mActivity, false) {
                @Override
                public void onSuccess(Object model) {

                    // The reply is cast according to indentify, matching the endpoint chosen
                    // above: FragmentMyHyBean after getHYDatas, FragmentMyShBean after getShDatas.
                    if (indentify.equals("0")) {
                        LogUtils.e("gu", "indentify:" + indentify);
                        FragmentMyHyBean fragmentMyHyBean = (FragmentMyHyBean) model;
                        // Any status_code from 200 to 399 counts as success: a 200 fills the
                        // views, while a 400 or 500 only shows the server's message.
                        if (fragmentMyHyBean.getStatus_code() >= 200 && fragmentMyHyBean.getStatus_code() < 400) {
                            setHyDatas(fragmentMyHyBean.getData());
                        } else {
                            showtoast(fragmentMyHyBean.getMessage());
                        }
                    } else if (indentify.equals("1")) {
                        FragmentMyShBean fragmentMyShBean = (FragmentMyShBean) model;
                        if (fragmentMyShBean.getStatus_code() >= 200 && fragmentMyShBean.getStatus_code() < 400) {
                            setShDatas(fragmentMyShBean.getData());
                        } else {

                            showtoast(fragmentMyShBean.getMessage());
                        }
                    }

                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(ApiException ex) {
                    LogUtils.e("gu", "ex:" + ex.getMessage());
                    swipeRefresh.setRefreshing(false);//设置true表示不会调用onRefresh方法，也就是需要手动调用该方法
                    // A 410 reply logs the user out locally by blanking the stored token.
                    // refreshView then reads the empty token in init, shows the login layout and
                    // skips the fetch, so this cannot loop.
                    if (ex.getCode() == 410) {
                        SPUtils.getInstance().put("token", "");
                        refreshView();
                    }
                }
            });
        }
    }

    private void setShDatas(FragmentMyShBean.DataBean data) {

        // Clamps the unread count: 0 or less hides the badge, 1 to 99 shows the number, and
        // anything higher shows "99" (e.g. 150 displays as 99).
        if (data.getMsgCount() > 0 && data.getMsgCount() <= 99) {
            mMessageBGABadge.showTextBadge(data.getMsgCount() + "");
        } else if (data.getMsgCount() > 99) {
            mMessageBGABadge.showTextBadge("99");
        } else {
            mMessageBGABadge.hiddenBadge();
        }

        // shop_id and shop_status are kept in fields for toLoginActivity and onViewClicked, and
        // are also stored in SPUtils as strings.
        shop_id = data.getShop_id();
        SPUtils.getInstance().put("shop_id", shop_id + "");
        mInfo_status = data.getInfo_status();
        mShop_status = data.getShop_status();
        SPUtils.getInstance().put("shop_status", mShop_status + "");

        // Statuses 1, 2, 3 and 5 show the entry with a matching image and 4 hides it; any other
        // value leaves the earlier visibility unchanged. In onViewClicked the same status decides
        // what a tap does: 1 and 2 open one screen, 5 another, and 3 none.
        if (mShop_status == 1) {
            mUserAccommodation.setVisibility(View.VISIBLE);
            mUserAccommodation.setImageResource(R.mipmap.user_accommodation_shop_1);
        } else if (mShop_status == 2) {
            mUserAccommodation.setVisibility(View.VISIBLE);
            mUserAccommodation.setImageResource(R.mipmap.user_accommodation_shop_2);
        } else if (mShop_status == 3) {
            mUserAccommodation.setVisibility(View.VISIBLE);
            mUserAccommodation.setImageResource(R.mipmap.user_accommodation_shop_3);
        } else if (mShop_status == 4) {
            mUserAccommodation.setVisibility(View.GONE);
        } else if (mShop_status == 5) {
            mUserAccommodation.setVisibility(View.VISIBLE);
            mUserAccommodation.setImageResource(R.mipmap.user_accommodation_shop_5);
        }

        // The code entry needs both a non-empty qrcode and is_parter equal to 1; either condition
        // alone leaves it hidden.
        if (data.getQrcode() != null && !data.getQrcode().isEmpty() && 1 == data.getIs_parter()) {
            mMyCode.setVisibility(View.VISIBLE);
        } else {
            mMyCode.setVisibility(View.GONE);
        }
        mIsParter = data.getIs_parter();
        SPUtils.getInstance().put("is_parter", String.valueOf(mIsParter));

        userLabelImage.setImageResource(R.mipmap.image_shop_tip);

        // degree "0" hides index 2 of the shop entry list; setGridView honours this flag only
        // because indentify is "1" on this path.
        if (data.getDegree().equals("0")) {
            setGridView(true);
        } else {
            setGridView(false);
        }
        GlideUtils.loadingHeadImages(getActivity(), data.getLogo(), userHeaderImager);

        // From here the view switches to the logged-in layout whatever init showed, and
        // shIntospText is shown only for this identify.
        mLoginLayout.setVisibility(View.GONE);
        mUserinfoLayout.setVisibility(View.VISIBLE);
        shIntospText.setVisibility(View.VISIBLE);


        userNameText.setText(data.getUsername());
        userYue.setOneChildContent(data.getBalance());
        userAb.setOneChildContent(data.getMaocoin());
        userYhq.setOneChildContent(data.getTicket_count() + "张");
        userYj.setOneChildContent(data.getCommission());

        waitPay.setNotifyBadge(data.getOrder_count().getCount1());
        waitFh.setNotifyBadge(data.getOrder_count().getCount2());
        waitSh.setNotifyBadge(data.getOrder_count().getCount3());
        waitCommit.setNotifyBadge(data.getOrder_count().getCount4());

    }

    /**
     * Fills the view for identify "0". Unlike setShDatas, it also shows the collect, footprint and
     * goods counts, sets the label image from the membership type and stores more values in
     * SPUtils; it never touches shop_id or mShop_status.
     */
    private void setHyDatas(FragmentMyHyBean.DataBean data) {
        shIntospText.setVisibility(View.GONE);


        if (data.getMsgCount() > 0 && data.getMsgCount() <= 99) {
            mMessageBGABadge.showTextBadge(data.getMsgCount()+ "");
        } else if (data.getMsgCount() > 99) {
            mMessageBGABadge.showTextBadge("99");
        } else {
            mMessageBGABadge.hiddenBadge();
        }

        // A null or empty company_auth is stored as "", so readers of that key never see a stale
        // earlier value.
        if (data.getCompany_auth() != null && !data.getCompany_auth().isEmpty()) {
            SPUtils.getInstance().put("company_auth", data.getCompany_auth());
        } else {
            SPUtils.getInstance().put("company_auth", "");

        }

        // null or "0" hides the entry and "1" shows it; any other value keeps the previous
        // visibility.
        if (data.getIsNewUser() == null || data.getIsNewUser().equals("0")) {
            mUserAccommodation.setVisibility(View.GONE);
        } else if (data.getIsNewUser().equals("1")) {
            mUserAccommodation.setVisibility(View.VISIBLE);
        }

        mQrcode = data.getQrcode();
        if (mQrcode != null && !mQrcode.isEmpty() && 1 == data.getIs_parter()) {
            mMyCode.setVisibility(View.VISIBLE);
        } else {
            mMyCode.setVisibility(View.GONE);
        }

        mIsParter = data.getIs_parter();
        SPUtils.getInstance().put("is_parter", String.valueOf(mIsParter));

        mInfo_status = data.getInfo_status();

        // info_status and account_info are saved for other screens; mInfo_status is also kept for
        // the label -1 path of toLoginActivity.
        SPUtils.getInstance().put("info_status", String.valueOf(data.getInfo_status()));
        SPUtils.getInstance().put("infoaccount", data.getAccount_info());


        // For identify "0", setGridView ignores the flag and always builds all nine entries.
        setGridView(false);
        GlideUtils.loadingHeadImages(getActivity(), data.getHead_pic(), userHeaderImager);

        mLoginLayout.setVisibility(View.GONE);
        mUserinfoLayout.setVisibility(View.VISIBLE);

        userNameText.setText(data.getUsername());
        userYue.setOneChildContent(data.getBalance());
        userAb.setOneChildContent(data.getMaocoin());
        userYhq.setOneChildContent(data.getTicket_count() + "张");
        userYj.setOneChildContent(data.getCommission());

        waitPay.setNotifyBadge(data.getOrder_count().getCount1());
        waitFh.setNotifyBadge(data.getOrder_count().getCount2());
        waitSh.setNotifyBadge(data.getOrder_count().getCount3());
        waitCommit.setNotifyBadge(data.getOrder_count().getCount4());

        mMyCollectTv.setText(data.getCollect_count());
        mMyFootprintTv.setText(data.getFoot_count());
        mMyGoodsTv.setText(data.getGoods_count());
        LogUtils.e("gu", data.getGoods_count());

        // Only "0" selects the no-card image; every other type gets the other image.
        if (data.getType().equals("0")) {  //未购买会员卡
            userLabelImage.setImageResource(R.mipmap.hy_no_img);
        } else  //购买会员卡
        {
            userLabelImage.setImageResource(R.mipmap.hy_yes_img);
        }
        SPUtils.getInstance().put("member_type", data.getType());

    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Reads the int that newInstance stored under "fragmentmy"; without arguments LayoutRes stays
     * 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            LayoutRes = bundle.getInt("fragmentmy");
        }
    }


    /**
     * Passes the layout value through the arguments bundle, so it survives the fragment being
     * recreated by the system.
     */
    public static FragmentMy newInstance(int layoutRes) {
        FragmentMy pagerMy = new FragmentMy();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentmy", layoutRes);
        pagerMy.setArguments(bundle);
        return pagerMy;
    }

    /**
     * Launcher for taps that need a login. With no token it always opens LoginActivity and ignores
     * activity. Otherwise label decides what is sent: 17 starts the permission and image-pick
     * flow, 18 passes shop_id, other positive values pass themselves as "label" (e.g. wait_fh
     * sends 3), -1 passes mInfo_status, and 0 or other negatives pass mIsParter. 17 and 18 must be
     * tested before label > 0, which would otherwise catch them.
     */
    public void toLoginActivity(Class<?> activity, int label) {
        if (token == null || token.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if (label == 17) {
                getAutho();
            } else if (label == 18) {
                Intent intent = new Intent(getActivity(), activity);
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", String.valueOf(shop_id));
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (label > 0) {
                Intent intent = new Intent(getActivity(), activity);
                Bundle bundle = new Bundle();
                bundle.putInt("label", label);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (label == -1) {
                Intent intent = new Intent(getActivity(), activity);
                Bundle bundle = new Bundle();
                bundle.putInt("info_status", mInfo_status);
                bundle.putBoolean("is_account_info",false);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent mIntent = new Intent(getActivity(), activity);
                mIntent.putExtra("is_parter", mIsParter);
                startActivity(mIntent);
            }
        }
    }

    /**
     * Single handler for every listener attached in FragmentMy$$ViewBinder, dispatching on the
     * clicked view's id; ids not listed are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens a screen without a token check. mIsParter 0 and 1 lead to different screens
            // and any other value does nothing; before the first fetch the field is still 0, so
            // the first screen opens.
            case R.id.user_yj_ll:
                if (mIsParter == 0) {
                    startActivity(new Intent(mActivity, BBMPartnerActivity.class));
                } else if (mIsParter == 1) {
                    startActivity(new Intent(mActivity, InvaiteFriendsActivity.class));
                }

                break;
            case R.id.user_header_imager:
                toLoginActivity(null, 17);
                break;
            case R.id.sh_intosp_text:
                toLoginActivity(ShopActivity.class, 18);
                break;
            case R.id.user_yue:
                toLoginActivity(AccountBalanceActivity.class, 0);
                break;
            case R.id.user_ab:
                toLoginActivity(ACoinActivity.class, 0);
                break;
            case R.id.user_yhq:
                toLoginActivity(CouponActivity.class, 0);
                break;
            case R.id.user_yj:
                toLoginActivity(YjinActivity.class, 0);
                break;
            case R.id.wait_pay:
                toLoginActivity(BBMOrderActivity.class, 2);  //待付款
                break;
            case R.id.wait_fh:
                toLoginActivity(BBMOrderActivity.class, 3);    //待发货
                break;
            case R.id.wait_sh:
                toLoginActivity(BBMOrderActivity.class, 4);  //待收货
                break;
            case R.id.wait_commit:
                toLoginActivity(BBMOrderActivity.class, 5);   //待评价
                break;
            case R.id.all_order:
                toLoginActivity(BBMOrderActivity.class, 1);    //全部订单
                break;
            // Re-reads the token because it may have been cleared since init. Identify "0" always
            // opens the member screen. For "1", shop status 1 or 2 opens one screen with the
            // status passed as a string, 5 opens another, and 3, 4 or the unloaded -1 do nothing.
            case R.id.user_accommodation:
                token = SPUtils.getInstance().getString("token");
                if (token == null || token.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    if (indentify.equals("0")) {
                        startActivity(new Intent(mActivity, MemberOnlineOpeningActivity.class));
                    } else if (indentify.equals("1")) {
                        if (mShop_status == 1 || mShop_status == 2) {
                            Intent intent = new Intent(mActivity, BusinessOnlineOpeningActivity.class);
                            intent.putExtra("shopstatus", mShop_status + "");
                            startActivity(intent);
                        }else if (mShop_status == 5) {
                            startActivity(new Intent(mActivity, ShopOperationGuideActivity.class));
                        }
                    }
                }
                break;

            case R.id.message_bGABadge:
                toLoginActivity(MessageCentreActivity.class, 0);
                break;
            // These four entries open their screens directly without a token check, unlike the
            // ones routed through toLoginActivity.
            case R.id.my_code:
                startActivity(new Intent(mActivity, MyQrCodeActivity.class));
                break;
            // Routed with label 0: without a token this opens LoginActivity, and init hides this
            // layout whenever a token is stored.
            case R.id.login_layout:
                toLoginActivity(LoginActivity.class, 0);
                break;
            case R.id.my_collect_ll:
                startActivity(new Intent(mActivity, CollectActivity.class));
                break;
            case R.id.my_footprint_ll:
                startActivity(new Intent(mActivity, FootPrintActivity.class));
                break;
            case R.id.my_goods_ll:
                startActivity(new Intent(mActivity, MyLikeGoodsActivity.class));
                break;

            // Passes mIsParter under the key "isParter", which differs from the "is_parter" key
            // used by toLoginActivity.
            case R.id.setting_iv:
                token = SPUtils.getInstance().getString("token");
                if (token.isEmpty()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }else {
                    Intent intent1 = new Intent(getActivity(), SettingActivity.class);
                    intent1.putExtra("isParter", mIsParter);
                    startActivity(intent1);
                }
                break;

        }
    }

    /**
     * Acts only on a picker result with the matching request code and RESULT_OK. The first chosen
     * URI (maxSelectable is 1) is decoded to a bitmap, saved as "image.jpeg" and sent as multipart
     * field "head_pic", with the token as a part that has no content type. A 2xx or 3xx reply
     * triggers a fresh fetch to show the new image. A failed save returns without uploading, and a
     * failed request is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Uri> uris = null;
        Bitmap bitmap;
        File file = null;
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            uris = Matisse.obtainResult(data);

            bitmap = BitmapUtils.getBitmapFromUriTwo(uris.get(0), getActivity());
            try {
                file = BitmapUtils.saveFile(bitmap, "image.jpeg");
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            token = SPUtils.getInstance().getString("token");
            RequestBody tokens = RequestBody.create(null, token);
            // The media type comes from the file name through guessMimeType, with
            // application/octet-stream as the fallback.
            final RequestBody pp = RequestBody.create(MediaType.parse(guessMimeType(file.getName())), file);
            final MultipartBody.Part img = MultipartBody.Part.createFormData("head_pic", file.getName(), pp);
            getNetData(mBBMApiStores.upLoadImages(tokens, img), new ApiCallback<PublicBean>(mActivity) {
                @Override
                public void onSuccess(PublicBean model) {
                    if (model.getStatus_code() >= 200 && model.getStatus_code() < 400) {

                        getNetRequestData();

                    } else {
                        showtoast(model.getMessage());
                    }


                }

                @Override
                public void onFailure(ApiException ex) {

                }
            });
        }
    }

    /**
     * init re-reads the token and resets the layout and grid before deciding whether to fetch, so
     * a cleared token shows the login layout without sending a request. The spinner stops at once
     * even though the fetch is asynchronous, and the fetch callback stops it again.
     */
    public void refreshView() {
        init();
        if (token != null && !token.equals("")) {
            getNetRequestData();
        }
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Builds the entry list and installs a fresh adapter on every call. For identify "1" there are
     * ten entries, or nine when isGone drops index 2; for any other identify all nine hy entries
     * are used and isGone has no effect. mShop_status also goes to the adapter, which is why
     * setShDatas stores the status before calling this.
     */
    public void setGridView(boolean isGone) {
        List<UserManagerModel> UserManagerModels = new ArrayList<>();
        if (indentify.equals("1")) {
            for (int i = 0; i < shImagesID.length; i++) {
                if (isGone) {
                    //隐藏第三个模块
                    if (i == 2) {
                        continue;
                    } else {
                        UserManagerModels.add(new UserManagerModel(shNameID[i], shImagesID[i], shopClassName[i]));
                    }
                } else {
                    UserManagerModels.add(new UserManagerModel(shNameID[i], shImagesID[i], shopClassName[i]));
                }
            }
        } else {
            for (int i = 0; i < hyImagesID.length; i++) {
                UserManagerModels.add(new UserManagerModel(hyNameID[i], hyImagesID[i], hyClassName[i]));
            }
        }
        //创建适配器
        adapter = new UserManagerModelAdapter(getActivity(), UserManagerModels, mShop_status);
        mmGridview.setAdapter(adapter);
        mmGridview.setFocusable(false);

    }

    /**
     * Event-bus handlers are matched by tag. LoginFinish, DrawStatus, PayCzListener,
     * CityManagerFinish, exitFinish and AgainABiFinish run refreshView, which re-reads the token
     * and resets the layout. HeardImageFinish and InViatePeopleListener only refetch, so they keep
     * the current layout and do nothing without a token.
     */
    @Subscriber(tag = "LoginFinish")
    private void LoginFinish(EventPublicBean eventPublicBean) {
        refreshView();
    }

    @Subscriber(tag = "DrawStatus")
    private void DrawStatus(EventPublicBean eventPublicBean) {
        refreshView();
    }

    @Subscriber(tag = "PayCzListener")
    private void PayCzListener(EventPublicBean eventPublicBean) {
        refreshView();
    }
    @Subscriber(tag = "CityManagerFinish")
    private void CityManagerFinish(EventPublicBean eventPublicBean) {
        refreshView();
    }
    @Subscriber(tag = "HeardImageFinish")
    private void finish(EventPublicBean eventPublicBean) {
        getNetRequestData();
    }

    @Subscriber(tag = "InViatePeopleListener")
    private void inviate(EventPublicBean eventPublicBean) {
        getNetRequestData();
    }

    @Subscriber(tag = "exitFinish")
    private void exitFinish(EventPublicBean eventPublicBean) {
        refreshView();
    }

    @Subscriber(tag = "AgainABiFinish")
    private void againABiFinish(EventPublicBean eventPublicBean) {
        refreshView();
    }

    /**
     * Looks the type up from the name's extension through the JDK file-name map.
     */
    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream"; // 无法匹配到时使用通用类型
        }
        return contentTypeFor;
    }

    /**
     * Opens the picker for one image, with camera capture allowed. Captured photos are written
     * through the FileProvider authority given here, which must match a provider declared in the
     * app manifest. The result returns to this fragment's onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    public void getMatisse() {
        Matisse.from(FragmentMy.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.norvilor.amallb2b_android.fileprovider"))//存储到哪里
                .countable(true)
                .maxSelectable(1)//选择数量
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .theme(R.style.Matisse_BBM)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * 获取权限
     */
    public void getAutho() {
        // Requests storage and camera permissions with request code 2. The picker opens only when
        // they are granted, and a denial leaves the screen unchanged.
        XPermissionUtils.requestPermissions(mActivity, 2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        }, new XPermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                getMatisse();
            }

            @Override
            public void onPermissionDenied() {
            }
        });
    }
}
