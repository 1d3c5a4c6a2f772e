/*
 * Runs the My tab of the home screen: account header, balance, order and collection counters,
 * partner commission, unread badge and a popup for switching between the user's memberships. Each
 * section is filled by its own asynchronous getNetData request, whose callback writes to the bound
 * view fields and to shared state such as vipId, id, packageId, isPartner and vipList. The request
 * groups are refired from doBusiness, onResume, pull-to-refresh, getReloadData and the refreshMy
 * event, each branching on whether the stored vipId is the guest value "-1". changeSystem switches
 * identity, persisting vipId and vipName and posting refresh events. onResume and onViewClicked
 * use the popup that initView creates.
 */
package com.norvilor.amallb2b_android.ui.fragment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseFramgent;
import com.norvilor.amallb2b_android.bean.BaseBean;
import com.norvilor.amallb2b_android.bean.FindStatusNum;
import com.norvilor.amallb2b_android.bean.MyVipListDetailsBean;
import com.norvilor.amallb2b_android.bean.OpenEBookResultBean;
import com.norvilor.amallb2b_android.bean.PartnerInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.bean.SuitByUserIdAndPayBean;
import com.norvilor.amallb2b_android.bean.UserInfoBean;
import com.norvilor.amallb2b_android.bean.UserInfoPageNum;
import com.norvilor.amallb2b_android.net.ApiCallbackForFragment;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.net.RequestBuilder;
import com.norvilor.amallb2b_android.ui.activity.address.SelectAddressActivity;
import com.norvilor.amallb2b_android.ui.activity.agent.MyAgentShopActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.BalanceActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.RechargeActivity;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.ui.activity.common.WebViewActivity;
import com.norvilor.amallb2b_android.ui.activity.coupons.ExchangeCouponsActivity;
import com.norvilor.amallb2b_android.ui.activity.coupons.MyCouponsActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.ui.activity.order.MyOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.partner.MyPartnerCommissionActivity;
import com.norvilor.amallb2b_android.ui.activity.user.BusinessCardManagementActivity;
import com.norvilor.amallb2b_android.ui.activity.user.BuyVipActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyBankCardActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyCollectionActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyFootprintActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyMessageActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyOftenBuyGoodsActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyVipActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyVipListActivity;
import com.norvilor.amallb2b_android.ui.activity.user.SettingActivity;
import com.norvilor.amallb2b_android.utils.BitmapUtils;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.CircleImageView;
import com.norvilor.amallb2b_android.view.MyDialog;
import com.norvilor.amallb2b_android.view.MyMaterialDialog;
import com.norvilor.amallb2b_android.view.SelelctPopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description: 首页-我的
 */

public class HomeFragmentMy extends BaseFramgent implements SelelctPopWindow.SelectPositionListener {

    /**
     * Every field from here through tvRechargeMoney is assigned by HomeFragmentMy$$ViewBinder and
     * set back to null by its unbind, which is why they are package-private. They stay null until
     * bind has run.
     */
    SmartRefreshLayout srlMy;
    CircleImageView headImages;
    TextView tvAccountName;
    TextView tvVipLevel;
    ImageView ivSetting;
    ImageView ivMes;
    FrameLayout flMes;
    TextView tvCollectTheNumber;
    LinearLayout llCollectTheNumber;
    TextView tvBrowsingHistory;
    LinearLayout llBrowsingHistory;
    TextView tvOftenBuyGoods;
    LinearLayout llOftenBuyGoods;
    TextView tvCoupons;
    LinearLayout llCoupons;
    ImageView ivVipCard;
    TextView tvAccountBalance;
    TextView tvDaifukuanNum;
    LinearLayout llDaifukuan;
    TextView tvDaifahuoNum;
    LinearLayout llDaifahuo;
    TextView tvDaishouhuoNum;
    LinearLayout llDaishouhuo;
    TextView tvDaipingjiaNum;
    LinearLayout llDaipingjia;
    TextView tvAllOrderNum;
    LinearLayout llAllOrder;
    TextView tvCommission;
    ImageView ivVip;
    /**
     * tvUnreadnum sits over the message icon; getNoReadNotificationCount sets both its text and
     * its visibility.
     */
    TextView tvUnreadnum;
    TextView tvMyVip;
    RelativeLayout rlMyVip;
    ImageView ivAgentShop;
    TextView tvAgentShop;
    RelativeLayout rlAgentShop;
    ImageView ivGoodsAddress;
    RelativeLayout rlGoodsAddress;
    ImageView ivCode;
    RelativeLayout rlPromoCode;
    ImageView ivCustomerServiceCenter;
    RelativeLayout rlCustomerServiceCenter;
    ImageView ivBusinessCardManagement;
    RelativeLayout rlBusinessCardManagement;
    RelativeLayout rl_bank_card;
    TextView tvSwitchDentities;
    ImageView ivSelectStatus;
    LinearLayout llPartner;
    LinearLayout llSwitchDentities;
    LinearLayout llInvitation;
    LinearLayout llYue01;
    TextView tvRechargeMoney;

    /**
     * Copy of the stored "vipId", where "-1" marks a guest. It stays null until onResume or
     * changeSystem reads it, so any check made before then takes the member path.
     */
    private String vipId;
    private String username;
    /**
     * Set from the partnerFind response. Until that answers it is false, so invitation and partner
     * taps go through partnerApply first.
     */
    private boolean isPartner;// 是不是合伙人
    private int partnerCode;// 合伙人标志code
    /**
     * Cached from findUser in getUserInfo. getUserInfoInvitation fetches its own fresh value
     * instead of reading this one.
     */
    private int regionDirector;//是不是区域总监
    /**
     * Avatar URL from findSuit, handed to PhotoActivity when the avatar is tapped. It is null
     * until findSuit has succeeded, and guests do not request it.
     */
    private String headUrl;
    /**
     * A single Intent shared by the five order entries. Each case writes its own "position" extra
     * before starting it, so the value from an earlier tap is always overwritten.
     */
    private Intent intentMyOrder;
    private SelelctPopWindow selelctPoPWindow;// 选择系统的
    /**
     * Membership id picked in changeSystem: -1 after switching to guest and 0 before any switch.
     * onViewClicked sends it to MyVipActivity as a string, so 0 becomes "0".
     */
    private int id;
    /**
     * Set only when changeSystem switches to a real membership. It is joined with "" before
     * sending, so a null here arrives as the text null.
     */
    private String packageId;

    /**
     * Keeps position in the arguments bundle under "fragmentmy", which Android restores when it
     * recreates the fragment.
     */
    public static HomeFragmentMy newInstance(int position) {
        HomeFragmentMy fragment = new HomeFragmentMy();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentmy", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Guests reload only user info, while members also reload the membership header through
     * findSuit. The balance is reloaded in both cases.
     */
    @Override
    public void getReloadData() {
        if (vipId != null && vipId.equals("-1")) {//是游客
            getUserInfo();
        } else {
            getUserInfo();
            findSuit();
        }
        findResidual();
    }

    /**
     * Sets up pull-to-refresh, the identity popup and the shared order Intent. The popup and the
     * Intent both take getContext(), so they are built here rather than in field initializers.
     */
    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ImmUtils.setStatusBar(getActivity(), false, true);
        // Only pull-down refresh is used. The spinner is stopped by finishRefresh in findSuit,
        // getUserInfo or findSuitByUserIdAndPay, whichever answers first.
        srlMy.setEnableLoadMore(false);//是否启用上拉加载功能
        srlMy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A guest refresh skips the header requests; findSuitByUserIdAndPay still runs for
                // guests and ends the spinner.
                if (vipId == null || !vipId.equals("-1")) {
                    findSuit();
                    getUserInfo();
                }

                findSuitByUserIdAndPay();//会员个数
                getPartnerInfo();
                getUserInfoPageStatistics();
                findStatusNum();
                findResidual();//查询余额
                getNoReadNotificationCount();//获取未读通知数量
            }
        });
        // The popup gets vipList, which findSuitByUserIdAndPay refills, and this fragment as
        // listener, so a pick in it calls select(position). vipList comes from its field
        // initializer, which runs before initView, so it is never null here.
        selelctPoPWindow = new SelelctPopWindow(getContext(), vipList, this);
        selelctPoPWindow.setBackgroundDrawable(null);
        // 设置点击 popwindow 之外部分以关闭 popwindow
        selelctPoPWindow.setOutsideTouchable(true);
        // 设置窗口为焦点. 点击其它组件或者按 Back 键时自动销毁. 不使用则会屏蔽掉事件
        selelctPoPWindow.setFocusable(true);
        // Runs however the popup closes, whether by outside touch, Back or a pick, so the arrow
        // always returns to the down state.
        selelctPoPWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSelectStatus.setImageResource(R.mipmap.arrow_down_white);
            }
        });
        intentMyOrder = new Intent(getContext(), MyOrderActivity.class);
    }

    @Override
    public int bindLayout() {
        return R.layout.pager_my;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * A null vipId counts as a member here, so findSuit runs. The remaining requests fill every
     * section, including the membership list, whose answer may switch identity automatically.
     */
    @Override
    public void doBusiness(Context mContext) {
        if (vipId != null && vipId.equals("-1")) {//是游客
            getUserInfo();
        } else {
            findSuit();
        }
        getUserInfo();
        findSuitByUserIdAndPay();//会员个数
        getPartnerInfo();
        getUserInfoPageStatistics();
        findStatusNum();
        findResidual();//查询余额
        getNoReadNotificationCount();//获取未读通知数量
    }

    /**
     * vipId is reread on each resume, so a change of identity stored elsewhere shows when the tab
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        vipId = SPUtils.getInstance().getString("vipId");
        // Guest layout: the buy-VIP card is shown, the level reads as an ordinary member and the
        // partner entry is hidden.
        if (vipId != null && vipId.equals("-1")) {
            selelctPoPWindow.setCurrenPosition("游客");
            tvSwitchDentities.setText("游客");
            ivVipCard.setVisibility(View.VISIBLE);
            tvVipLevel.setText("普通会员");
            llPartner.setVisibility(View.GONE);
        } else {
            // For members, the stored vipName written by changeSystem labels the switcher, the
            // popup selection and the level text.
            String vipName = SPUtils.getInstance().getString("vipName");
            tvSwitchDentities.setText(vipName);
            selelctPoPWindow.setCurrenPosition(vipName);
            ivVipCard.setVisibility(View.GONE);
            tvVipLevel.setText(vipName);
            llPartner.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty is true for both null and "". Without a token the labels above are
        // still updated, but no request is sent.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            return;
        }
        if (vipId == null || !vipId.equals("-1")) {//不是游客
            getUserInfo();
            findSuit();
        }
        // These run for guests too. Unlike doBusiness, resume does not reload the membership list.
        findResidual();//查询余额
        getNoReadNotificationCount();//获取未读通知数量
        getUserInfoPageStatistics();
        findStatusNum();
        getPartnerInfo();
    }

    /**
     * 是否已办理E账户
     */
    private boolean isOpenEBook = false;
    /**
     * Both flags are written only by openUserRsQry's callbacks, and isCanClickEBook is set back to
     * true whether the query succeeds or fails.
     */
    private boolean isCanClickEBook = true;

    /**
     * Sends type "1" and mirrors the response flag into isOpenEBook.
     */
    private void openUserRsQry() {
        HashMap<String, String> mapType = new HashMap<>();
        mapType.put("type", "1");
        getNetData(mBBMApiStores.openUserRsQry(mapType), new ApiCallbackForFragment<OpenEBookResultBean>(this, false, false) {
            @Override
            public void onSuccess(OpenEBookResultBean openEBookResultBean) {
                if (openEBookResultBean.isFlag()) {
                    isOpenEBook = true;
                } else {
                    isOpenEBook = false;
                }
                isCanClickEBook = true;
            }

            @Override
            public void onFailure(ApiException e) {
                isCanClickEBook = true;
            }
        });
    }

    /**
     * isPartner copies the response flag. The commission reads "0.00" when the user is not a
     * partner or the server sends no amount; a failure leaves everything unchanged.
     */
    private void getPartnerInfo() {
        getNetData(mBBMApiStores.partnerFind(), new ApiCallbackForFragment<PartnerInfoBean>(this, false, false) {
            @Override
            public void onSuccess(PartnerInfoBean partnerInfoBean) {
                isPartner = partnerInfoBean.isFlag();
                partnerCode = partnerInfoBean.getCode();
                if (partnerInfoBean.isFlag()) {
                    if (partnerInfoBean.getData().getCurrentCommission() == null) {
                        tvCommission.setText("0.00");
                    } else {
                        tvCommission.setText(partnerInfoBean.getData().getCurrentCommission());
                    }
                } else {
                    tvCommission.setText("0.00");
                }

            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Single handler for every tap bound by HomeFragmentMy$$ViewBinder, chosen by view id. Every
     * id that the binder attaches a listener to has a case here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_images://头像
                Intent intent = new Intent(getContext(), PhotoActivity.class);
                intent.putExtra("imgUrl", headUrl);
                startActivity(intent);
                break;
            case R.id.iv_setting://设置
                startActivity(new Intent(mActivity, SettingActivity.class));
                break;
            case R.id.ll_coupons://优惠券
                startActivity(new Intent(mActivity, MyCouponsActivity.class));
                break;
            case R.id.iv_vip_card://会员卡
                startActivity(new Intent(getContext(), BuyVipActivity.class));
                break;
            case R.id.fl_mes://消息
                startActivity(new Intent(getContext(), MyMessageActivity.class));
                break;
            case R.id.ll_collect_the_number://收藏夹
                startActivity(new Intent(mActivity, MyCollectionActivity.class));
                break;
            case R.id.ll_browsing_history://浏览历史
                startActivity(new Intent(mActivity, MyFootprintActivity.class));
                break;
            case R.id.ll_often_buy_goods://常购商品
                startActivity(new Intent(mActivity, MyOftenBuyGoodsActivity.class));
                break;
            // Tab positions run 0 all, 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt
            // and 4 awaiting review; for example, ll_daifahuo sets 2.
            case R.id.ll_all_order://全部
                intentMyOrder.putExtra("position", 0);
                startActivity(intentMyOrder);
                break;
            case R.id.ll_daifukuan://待付款
                intentMyOrder.putExtra("position", 1);
                startActivity(intentMyOrder);
                break;
            case R.id.ll_daifahuo://待发货
                intentMyOrder.putExtra("position", 2);
                startActivity(intentMyOrder);
                break;
            case R.id.ll_daishouhuo://待收货
                intentMyOrder.putExtra("position", 3);
                startActivity(intentMyOrder);
                break;
            case R.id.ll_daipingjia://待评价
                intentMyOrder.putExtra("position", 4);
                startActivity(intentMyOrder);
                break;
            case R.id.rl_my_vip://我的会员
                // The guest test rereads SPUtils instead of the vipId field. Guests see the
                // membership list, and members open MyVipActivity with the id and packageId chosen
                // in changeSystem.
                if (SPUtils.getInstance().getString("vipId") != null && SPUtils.getInstance().getString("vipId").equals("-1")) {//是游客
                    startActivity(new Intent(getActivity(), MyVipListActivity.class));
                } else {
                    Intent intent1 = new Intent(getContext(), MyVipActivity.class);
                    intent1.putExtra("id", "" + id);
                    intent1.putExtra("suitPackageId", "" + packageId);
                    intent1.putExtra("isFromHomeMy", true);
                    startActivity(intent1);
                }
                break;
            case R.id.rl_agent_shop://代理店店铺货源
                startActivity(new Intent(getContext(), MyAgentShopActivity.class));
                break;
            case R.id.rl_goods_address://收货地址
                startActivity(new Intent(getContext(), SelectAddressActivity.class));
                break;
            case R.id.rl_promo_code://兑换促销码
                startActivity(new Intent(getContext(), ExchangeCouponsActivity.class));
                break;
            case R.id.rl_customer_service_center://客服中心
                initServiceDialog();
                break;
            case R.id.rl_business_card_management://名片管理
                startActivity(new Intent(getActivity(), BusinessCardManagementActivity.class));
                break;
            case R.id.rl_bank_card://银行卡
                startActivity(new Intent(getContext(), MyBankCardActivity.class));
                break;
            case R.id.tv_recharge_money://充值
                // Recharge and both balance entries show the same prompt to guests instead of
                // opening.
                if (SPUtils.getInstance().getString("vipId") != null && SPUtils.getInstance().getString("vipId").equals("-1")) {//是游客
                    showToast("请先完善信息");
                } else {
                    startActivity(new Intent(getContext(), RechargeActivity.class));
                }
                break;

            case R.id.ll_yue01://余额
                if (SPUtils.getInstance().getString("vipId") != null && SPUtils.getInstance().getString("vipId").equals("-1")) {//是游客
                    showToast("请先完善信息");
                } else {
                    startActivity(new Intent(getContext(), BalanceActivity.class));
                }
                break;
            case R.id.ll_switch_dentities: //切换身份
                // Tapping again while the popup is open closes it and resets the arrow here; the
                // dismiss listener from initView also resets it.
                if (selelctPoPWindow.isShowing()) {
                    selelctPoPWindow.dismiss();
                    ivSelectStatus.setImageResource(R.mipmap.arrow_down_white);
                } else {
                    // Converting 0 dp gives 0 px, so both offsets are 0 and the popup drops
                    // straight below tvSwitchDentities.
                    int jzywidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                            getResources().getDisplayMetrics());
                    int jzyheight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                            getResources().getDisplayMetrics());
                    ivSelectStatus.setImageResource(R.mipmap.arrow_up_white);
                    selelctPoPWindow.showAsDropDown(tvSwitchDentities, -jzywidth, -jzyheight);
                }
                break;
            case R.id.ll_invitation://邀请赚钱
                // While isPartner is false, including before getPartnerInfo answers, the tap
                // applies for partnership first. partnerApply(true) then continues into the
                // invitation flow on success.
                if (isPartner) {
                    getUserInfoInvitation();
                } else {
                    partnerApply(true);
                }
                break;
            case R.id.ll_partner:
                // Partners open their commission page directly. Others go through
                // partnerApply(false), which opens the same page once the application succeeds.
                if (isPartner) {
                    startActivity(new Intent(getContext(), MyPartnerCommissionActivity.class));
                } else {
                    partnerApply(false);
                }
                break;
            // ll_yue behaves exactly like ll_yue01.
            case R.id.ll_yue:
                if (SPUtils.getInstance().getString("vipId") != null && SPUtils.getInstance().getString("vipId").equals("-1")) {//是游客
                    showToast("请先完善信息");
                } else {
                    startActivity(new Intent(getContext(), BalanceActivity.class));
                }
                break;
        }

    }

    /**
     * 申请合伙人
     */
    private void partnerApply(boolean is) {
        // is picks where a successful application leads: true to the invitation flow, false to the
        // commission page. isPartner is not changed here; it waits for the next getPartnerInfo. A
        // false flag shows the server message, and a request failure does nothing.
        getNetData(mBBMApiStores.partnerApply(), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    if (is) {
                        getUserInfoInvitation();
                    } else {
                        Intent intent = new Intent(getContext(), MyPartnerCommissionActivity.class);
                        startActivity(intent);
                    }
                } else {
                    showToast(baseBean.getMessage());
                }

            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * Built once on first use and then reused for every later call.
     */
    private MyDialog myDialogTel;

    private void iniTelDialog() {
        if (myDialogTel == null) {
            myDialogTel = new MyDialog.Builder(getContext())
                    .setTitle("平台客服")
                    .setMessage("400 000 0000")
                    .setConfirmButton("呼叫", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_DIAL only opens the dialer with the number filled in and
                            // places no call, so no phone permission is needed.
                            Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "4000000000"));
                            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(phoneIntent);
                            dialog.dismiss();
                        }
                    }).setCancelButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        }
        // The guard keeps a repeated tap from calling show on a dialog that is already open.
        if (!myDialogTel.isShowing()) {
            myDialogTel.show();
        }
    }

    private MyMaterialDialog serviceDialog;

    /**
     * Offers the hotline, which hands over to iniTelDialog, and online chat, which first asks for
     * storage and camera permissions through activityResultLauncher. Each choice dismisses this
     * dialog before acting.
     */
    private void initServiceDialog() {
        View dialog_view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_kf, null);
        ImageView iv_close = dialog_view.findViewById(R.id.iv_close);
        TextView tv_hot_tel = dialog_view.findViewById(R.id.tv_hot_tel);
        TextView tv_online = dialog_view.findViewById(R.id.tv_online);
        if (serviceDialog == null) {
            serviceDialog = new MyMaterialDialog(mActivity).setView(dialog_view);
            serviceDialog.setBackgroundResource(R.color.color0000);
            // Touching outside closes the dialog as well as the close icon.
            serviceDialog.setCanceledOnTouchOutside(true);
        }
        if (serviceDialog != null) {
            serviceDialog.show();
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDialog.dismiss();
            }
        });
        tv_hot_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDialog.dismiss();
                iniTelDialog();
            }
        });
        tv_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceDialog.dismiss();
                // The result arrives in the launcher's callback, which decides whether the chat
                // page opens.
                activityResultLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA"});
            }
        });
    }

    /**
     * Only RESULT_OK with request code 1 is handled. The first picked photo is compressed, saved
     * to a file and uploaded, after which uploadImg and perfectUser set it as the avatar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        //从选择的照片得到该图片的文件路径
                        final ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                        //图片压缩
                        Bitmap bitmap = BitmapUtils.compressBitmap(BitmapFactory.decodeFile(photos.get(0)), 300);
                        File file = null;
                        try {
                            // The millisecond timestamp in the name keeps successive saves from
                            // sharing a file name.
                            file = BitmapUtils.saveFile(bitmap, "image" + new Date().getTime() + ".jpeg", getContext());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If saving threw IOException, file is still null and the upload is
                        // skipped.
                        if (file == null) {
                            break;
                        }
                        // The part is sent under the form field name "image" with the saved file's
                        // name.
                        uploadImg(MultipartBody.Part.createFormData("image", file.getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), file)));
                        break;
                }
                break;
        }

    }

    /**
     * 查询套餐
     */
    private void findSuit() {
        // Sends the stored vipId. On success it fills the avatar, account name and level and
        // stores the mobile under "suitphone". The refresh spinner stops whether or not the call
        // succeeds.
        getNetData(mBBMApiStores.findSuit(SPUtils.getInstance().getString("vipId")), new ApiCallbackForFragment<MyVipListDetailsBean>(this, false, false) {
            @Override
            public void onSuccess(MyVipListDetailsBean data) {
                if (data.isFlag()) {
                    headUrl = data.getData().getHeadUrl();
                    username = data.getData().getSuitName();
                    GlideUtils.loadingImages(getContext(), data.getData().getHeadUrl(), headImages);
                    tvAccountName.setText(data.getData().getSuitName());
                    tvVipLevel.setText(data.getData().getPackageName());
                    SPUtils.getInstance().put("suitphone", data.getData().getMobile());
                }
                srlMy.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                srlMy.finishRefresh();
            }
        });

    }

    /**
     * 查询用户信息
     */
    private void getUserInfo() {
        // Only regionDirector is kept from the response. Its visible effect here is stopping the
        // refresh spinner.
        getNetData(mBBMApiStores.findUser(), new ApiCallbackForFragment<UserInfoBean>(this, false, false) {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data.isFlag()) {
                    regionDirector = data.getData().getRegionDirector();
                }
                srlMy.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                srlMy.finishRefresh();
            }
        });
    }

    /**
     * 查询用户信息 邀请（区域）合伙人，没有权限不让进入
     */
    private void getUserInfoInvitation() {
        // Fetches the user afresh and opens the web invitation page chosen by regionDirector: 1
        // opens inviteFriends and 2 opens regionalManager, each with the login token appended as a
        // query parameter. Any other value opens nothing. username comes from findSuit.
        getNetData(mBBMApiStores.findUser(), new ApiCallbackForFragment<UserInfoBean>(this, false, false) {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data.isFlag()) {
                    if (data.getData().getRegionDirector() == 1) {
                        startActivity(new Intent(getContext(), BBMH5Activity.class)
                                .putExtra("url", ApiUrlBase.inviteFriends + "?token=" + SPUtils.getInstance().getString("token"))
                                .putExtra("title", "邀请赚钱")
                                .putExtra("userName", username));
                    } else if (data.getData().getRegionDirector() == 2) {
                        startActivity(new Intent(getContext(), BBMH5Activity.class)
                                .putExtra("url", ApiUrlBase.regionalManager + "?token=" + SPUtils.getInstance().getString("token"))
                                .putExtra("title", "邀请赚钱")
                                .putExtra("userName", username));
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Memberships offered by the switch popup, indexed by the position passed to select and
     * changeSystem. findSuitByUserIdAndPay refills it in place.
     */
    private ArrayList<SuitByUserIdAndPayBean.DataBean> vipList = new ArrayList<>();

    /**
     * 获取用户有几个会员
     */
    private void findSuitByUserIdAndPay() {
        // Replaces vipList with the server list. With exactly one membership it switches to it at
        // position 0; with none it switches to guest via "-1"; with two or more it leaves the
        // choice to the popup, so three entries trigger no changeSystem.
        getNetData(mBBMApiStores.findSuitByUserIdAndPay(RequestBuilder.create().build()), new ApiCallbackForFragment<SuitByUserIdAndPayBean>(this, false, false) {
            @Override
            public void onSuccess(SuitByUserIdAndPayBean data) {
                if (data.isFlag()) {
                    // Clearing before addAll keeps repeated calls from stacking duplicate entries.
                    vipList.clear();
                    vipList.addAll(data.getData());
                    if (data.getData().size() > 0) {
                        if (data.getData().size() == 1) {
                            changeSystem("" + data.getData().get(0).getId(), 0);
                        }
                    } else {
                        changeSystem("-1", 0);
                    }

                }
                srlMy.finishRefresh();
            }

            @Override
            public void onFailure(ApiException e) {
                srlMy.finishRefresh();
            }
        });
    }

    /**
     * 当前选择的的会员ID在这里面是否存在
     */
    private boolean isHasVipId(List<SuitByUserIdAndPayBean.DataBean> list, String vipId) {
        // Compares each id as text with vipId. vipId must not be null because equals is called on
        // it, and an empty list gives false.
        for (int i = 0; i < list.size(); i++) {
            if (vipId.equals("" + list.get(i).getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 修改头像
     */
    private void uploadImg(MultipartBody.Part files) {
        // On success the server returns the stored image URL in data, which perfectUser then saves
        // as the avatar.
        getNetData(mBBMApiStores.putImages(files), new ApiCallbackForFragment<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.isFlag()) {
                    perfectUser(data.getData());
                } else {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * 完善用户信息
     */
    private void perfectUser(String headUrl) {
        // Sends the new headUrl; on success it reloads user info and confirms with a toast.
        getNetData(mBBMApiStores.perfectUser(RequestBuilder.create()
                .putRequestParams("headUrl", headUrl)
                .build()), new ApiCallbackForFragment<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean data) {
                if (data.isFlag()) {
                    getUserInfo();
                    showToast("头像已更换");
                }

            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void select(int position) {
        // Callback from the popup. position indexes vipList, so it must fall within the list the
        // popup was showing.
        changeSystem("" + vipList.get(position).getId(), position);
    }

    /**
     * Runs for events posted under the tag refreshMy, and the BaseBean payload is not read. It
     * reloads every section as doBusiness does, branching on the vipId field.
     */
    @Subscriber(tag = "refreshMy")
    private void selectMain(BaseBean date) {
        if (vipId != null && vipId.equals("-1")) {//是游客
            getUserInfo();
            ivVipCard.setVisibility(View.VISIBLE);
        } else {
            getUserInfo();
            findSuit();
            ivVipCard.setVisibility(View.GONE);
        }
        findSuitByUserIdAndPay();//会员个数
        getPartnerInfo();
        findResidual();//查询余额
        getUserInfoPageStatistics();
        findStatusNum();
        getNoReadNotificationCount();//获取未读通知数量
    }

    /**
     * 切换系统
     */
    private void changeSystem(String id, int position) {
        // Asks the server to switch first, and changes local state only when it answers with flag
        // true. A failure or a false flag leaves everything as it was.
        getNetData(mBBMApiStores.changeSystem(id), new ApiCallbackForFragment<BaseBean>(this, false, false) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.isFlag()) {
                    if (id.equals("-1")) {//不是会员
                        // Guest path: id becomes -1 and the stored name becomes the
                        // ordinary-member label. The switcher text is left for the next onResume
                        // to reload from storage.
                        HomeFragmentMy.this.id = -1;
                        SPUtils.getInstance().put("vipId", "-1");
                        SPUtils.getInstance().put("vipName", "普通会员");
                        ivVipCard.setVisibility(View.VISIBLE);
                        llPartner.setVisibility(View.GONE);
                        // Rereading from SPUtils keeps the field equal to the value just stored.
                        vipId = SPUtils.getInstance().getString("vipId");
                        getUserInfo();
                        EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                        EventBus.getDefault().post(new PublicBean(), "refreshHome");
                    } else {
                        // 赋值操作
                        HomeFragmentMy.this.id = vipList.get(position).getId();
                        HomeFragmentMy.this.packageId = vipList.get(position).getPackageId();
                        SPUtils.getInstance().put("vipId", "" + HomeFragmentMy.this.id);
                        SPUtils.getInstance().put("vipName", vipList.get(position).getSuitName());
                        tvSwitchDentities.setText(vipList.get(position).getSuitName());
                        selelctPoPWindow.setCurrenPosition(vipList.get(position).getSuitName());
                        ivVipCard.setVisibility(View.GONE);
                        llPartner.setVisibility(View.VISIBLE);
                        vipId = SPUtils.getInstance().getString("vipId");
                        findSuit();
                        // Both paths post refresh_shop_cart and refreshHome so subscribers of
                        // those tags reload for the new identity.
                        EventBus.getDefault().post(new PublicBean(), "refresh_shop_cart");
                        EventBus.getDefault().post(new PublicBean(), "refreshHome");
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    private void getUserInfoPageStatistics() {
        // Fills the four counters for collections, history, often-bought goods and coupons with
        // the strings the server returns. A false flag or a failure leaves them unchanged.
        getNetData(mBBMApiStores.getUserInfoPageStatistics(), new ApiCallbackForFragment<UserInfoPageNum>(this, false, false) {
            @Override
            public void onSuccess(UserInfoPageNum userInfoPageNum) {
                if (userInfoPageNum.isFlag()) {
                    tvCollectTheNumber.setText(userInfoPageNum.getData().getScsl());
                    tvBrowsingHistory.setText(userInfoPageNum.getData().getZjsl());
                    tvOftenBuyGoods.setText(userInfoPageNum.getData().getCgspsl());
                    tvCoupons.setText(userInfoPageNum.getData().getYhqsl());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /*查询余额*/
    private void findResidual() {
        // Null data shows "0.00". A false flag or a failure leaves the previous balance text.
        getNetData(mBBMApiStores.findResidual(), new ApiCallbackForFragment<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    if (bean.getData() == null) {
                        tvAccountBalance.setText("0.00");
                    } else {
                        tvAccountBalance.setText(bean.getData());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 获取未读消息数量
     */
    private void getNoReadNotificationCount() {
        // The badge hides only for exactly "0", and values above 99 read "99+". For example, "150"
        // shows 99+ and "7" shows 7.
        getNetData(mBBMApiStores.getNoReadNotificationCount(), new ApiCallbackForFragment<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    tvUnreadnum.setVisibility(bean.getData().equals("0") ? View.GONE : View.VISIBLE);
                    tvUnreadnum.setText(Integer.parseInt(bean.getData()) > 99 ? "99+" : bean.getData());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void findStatusNum() {
        // Updates only the awaiting-payment, awaiting-shipment and awaiting-receipt badges. Each
        // caps values above 99 at "99+" and hides on exactly "0"; for example, waitPay "120" shows
        // 99+. The review and all-order counts are not set here.
        getNetData(mBBMApiStores.findStatusNum(), new ApiCallbackForFragment<FindStatusNum>(this, false, false) {
            @Override
            public void onSuccess(FindStatusNum num) {
                if (num.isFlag()) {
                    tvDaifukuanNum.setText(Float.parseFloat(num.getData().getWaitPay()) > 99 ? "99+" : num.getData().getWaitPay());
                    tvDaifahuoNum.setText(Float.parseFloat(num.getData().getWaitShipMents()) > 99 ? "99+" : num.getData().getWaitShipMents());
                    tvDaishouhuoNum.setText(Float.parseFloat(num.getData().getWaitconsignee()) > 99 ? "99+" : num.getData().getWaitconsignee());
                    tvDaifukuanNum.setVisibility(num.getData().getWaitPay().equals("0") ? View.GONE : View.VISIBLE);
                    tvDaifahuoNum.setVisibility(num.getData().getWaitShipMents().equals("0") ? View.GONE : View.VISIBLE);
                    tvDaishouhuoNum.setVisibility(num.getData().getWaitconsignee().equals("0") ? View.GONE : View.VISIBLE);
                }

            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }

    /**
     * registerForActivityResult is called from a field initializer, so it runs while the fragment
     * is constructed, before the fragment is created, as the API requires.
     */
    ActivityResultLauncher<String[]> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            // Nothing happens unless the result holds all three permissions. When all are granted
            // the online chat opens in WebViewActivity; otherwise a toast asks the user to grant
            // them in system settings.
            if (!(result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == null) && !(result.get(Manifest.permission.READ_EXTERNAL_STORAGE) == null) && !(result.get(Manifest.permission.CAMERA) == null)) {
                if (Objects.requireNonNull(result.get(Manifest.permission.WRITE_EXTERNAL_STORAGE)).equals(true) && Objects.requireNonNull(result.get(Manifest.permission.READ_EXTERNAL_STORAGE)).equals(true) && Objects.requireNonNull(result.get(Manifest.permission.CAMERA)).equals(true)) {
                    startActivity(new Intent(getContext(), WebViewActivity.class)
                            .putExtra("url", "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN")
                            .putExtra("title", "在线客服"));
                } else {
                    showToast("相关权限被拒绝,请前往系统授予相关权限");
                }
            }
        }
    });

}
