/*
 * Shows the partner dashboard: commission totals and invitee counts fetched from the server, plus
 * entry points to withdraw, see commission details, list invitees and share an invitation code.
 * initView creates the reusable invitee Intent, starts two requests and fills the name and avatar
 * from the launching Intent's extras. getPartnerInfo fills the money and count views and copies
 * the counts into that Intent. It runs again on resume, pull-to-refresh and reload.
 * updateDownstreamRemark stores the invitation code in code, which the share board embeds in
 * copied links, the code screen and platform shares.
 */
package com.norvilor.amallb2b_android.ui.activity.partner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.PartnerInfoBean;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.ui.activity.balance.WithdrawalActivity;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.utils.BBMHomeGoToClass;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.ImmUtils;
import com.norvilor.amallb2b_android.view.MyTextView;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPartnerActivity extends BaseActivity {

    // Views are bound by MyPartnerActivity$$ViewBinder
    ImageView ivBack;
    TextView tvRules;
    CircleImageView ivHead;
    TextView tvName;
    ImageView ivPartner;
    TextView tvWithdrawal;
    MyTextView tvNowMoney;
    RelativeLayout rlNowMoney;
    MyTextView tvAllMoney;
    RelativeLayout rlAllMoney;
    TextView tvInvitationPerson;
    LinearLayout llMyInvitation;
    TextView tvTodayNew;
    LinearLayout llTodayNew;
    TextView tvWeekNew;
    LinearLayout llWeekNew;
    ImageView ivInvitationPartner;
    SwipeRefreshLayout smartRefreshLayout;
    View viewPoint;
    /**
     * Built once in initView and reused for every invitee-row tap; each successful partner info
     * load overwrites its count, day, week and month extras, so the screen it opens gets the
     * latest loaded values.
     */
    private Intent intentMyPartnerInvitation;
    private PartnerInfoBean partnerInfoBean;
    private String userName;
    private String headUrl;
    /**
     * Invitation code, null until findRegCode succeeds; the share button will not open the board
     * while it is null.
     */
    private String code;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_partner;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ImmUtils.setStatusBar(this, false, true);
        // Must exist before getPartnerInfo, because that request's success handler writes extras
        // into this Intent.
        intentMyPartnerInvitation = new Intent(this,MyPartnerInvitationActivity.class);
        getPartnerInfo();
        // Runs once per view setup and again from the share button while code is null, while
        // partner info also reloads on resume and on
        // pull-to-refresh. code stays at its previous value, null at first, until this call
        // returns a flag of true.
        updateDownstreamRemark();
        // Name and avatar URL come only from the launching Intent, not from any request; headUrl
        // is reused when the avatar is tapped and when the code screen opens.
        userName = getIntent().getStringExtra("userName");
        headUrl = getIntent().getStringExtra("headUrl");
        tvName.setText(userName);
        GlideUtils.loadingImages(this, headUrl, ivHead);

        // Pull-to-refresh reloads partner info only, not the invitation code; the spinner is
        // stopped in that request's callbacks.
        smartRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPartnerInfo();
            }
        });
    }

    @Override
    protected void getDataReload() {
        getPartnerInfo();
    }

    @Override
    protected void getDataNet() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the figures each time the screen comes back to the foreground, for example after
        // the withdrawal screen closes.
        getPartnerInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through MyPartnerActivity$$ViewBinder and attaches the listeners
        // that call onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * One handler for all ten bound click targets, chosen by view id; an id not listed here does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_:
                finish();
                break;
            case R.id.tv_rules:
                BBMHomeGoToClass.goToH5Activity(this, ApiUrlBase.partnerRule, "合伙人规则");
                break;
            case R.id.iv_head:
                Intent intent = new Intent(this, PhotoActivity.class);
                intent.putExtra("imgUrl", headUrl);
                startActivity(intent);
                break;
            case R.id.tv_withdrawal:
                Intent intent1 = new Intent(this, WithdrawalActivity.class);
                // The type extra is sent as the String "2", not as an int.
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.iv_invitation_partner:
                // While code is null the tap only shows a wait message and requests the code
                // again; nothing opens the board once it arrives, so the user has to tap again.
                if (code == null) {
                    ToastUtils.show("邀请码获取中，请稍后重试");
                    updateDownstreamRemark();
                    break;
                }
                // The two addButton entries sit beside the four platforms; tapping either reaches
                // shareBoardlistener with a null SHARE_MEDIA and the keyword given here, which
                // must match the strings tested there.
                new ShareAction(this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA)
                        .addButton("我的邀请码", "我的邀请码", "qr_code", "qr_code")
                        .addButton("复制", "复制", "code_copy", "code_copy")
                        .setShareboardclickCallback(shareBoardlistener)
                        .setCallback(shareListener).open();
                break;
            // All three count rows open the same Intent, carrying the counts from the last
            // successful partner info load.
            case R.id.ll_my_invitation:
            case R.id.ll_week_new:
            case R.id.ll_today_new:
                startActivity(intentMyPartnerInvitation);
                break;
            // The current and accumulated commission rows open the same details screen, with no
            // extras.
            case R.id.rl_now_money:
                startActivity(new Intent(this,MyPartnerYongJinMXActivity.class));
                break;
            case R.id.rl_all_money:
                startActivity(new Intent(this,MyPartnerYongJinMXActivity.class));
                break;

        }
    }

    private void getPartnerInfo() {
        getNetData(mBBMApiStores.partnerFind(), new ApiCallback<PartnerInfoBean>(this, true, true) {
            @Override
            public void onSuccess(PartnerInfoBean bean) {
                // When flag is false nothing on screen changes, but the spinner is still stopped
                // below.
                if (bean.isFlag()) {
                    intentMyPartnerInvitation.putExtra("count", bean.getData().getDownstreamCount());
                    intentMyPartnerInvitation.putExtra("day", bean.getData().getDownstreamDay());
                    intentMyPartnerInvitation.putExtra("week", bean.getData().getDownstreamWeek());
                    intentMyPartnerInvitation.putExtra("month", bean.getData().getDownstreamMonth());
                    // A null commission shows as "0.00"; any other value is shown as the server
                    // sent it.
                    tvNowMoney.setText(bean.getData().getCurrentCommission() == null ? "0.00" : bean.getData().getCurrentCommission());
                    tvAllMoney.setText(bean.getData().getAccumulativeCommission() == null ? "0.00" : bean.getData().getAccumulativeCommission());
                    tvInvitationPerson.setText("共" + bean.getData().getDownstreamCount() + "人");
                    tvTodayNew.setText(bean.getData().getDownstreamDay() + "人");
                    tvWeekNew.setText(bean.getData().getDownstreamWeek() + "人");
                    // The dot shows when today's count is any string other than "0": "3" makes it
                    // visible, "0" hides it.
                    viewPoint.setVisibility(bean.getData().getDownstreamDay().equals("0") ? View.GONE : View.VISIBLE);
                }
                // Stopped on every successful response whatever flag says, so the pull-to-refresh
                // spinner does not keep running.
                smartRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(ApiException e) {
                // Failure also stops the spinner and leaves the previous figures on screen.
                smartRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void updateDownstreamRemark(){
        // Uses different ApiCallback arguments from getPartnerInfo; a failure is silent and code
        // keeps its previous value.
        getNetData(mBBMApiStores.findRegCode(), new ApiCallback<PublicBean>(this, false, false) {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.isFlag()) {
                    code = bean.getData();
                } else {
                    // A false flag shows the server's message and leaves code unchanged.
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Custom buttons arrive with share_media null and are told apart by keyword; platform icons
     * arrive with their SHARE_MEDIA.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("复制")) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied link carries both code and name, for example the base URL plus
                    // "?code=X&name=Y" for code X and user name Y, while the platform shares below
                    // send only the code.
                    ClipData clip = ClipData.newPlainText("bbm", ApiUrlBase.partnerInvitation +"?code="+code+"&name="+userName);
                    cmb.setPrimaryClip(clip);
                    ToastUtils.show("已复制到粘贴板");
                } else if (snsPlatform.mKeyword.equals("我的邀请码")) {
                    // Opens the code screen with the same name, avatar URL and code that this
                    // screen holds.
                    Intent intent1 = new Intent(MyPartnerActivity.this, MyPartnerInvitationCodeActivity.class);
                    intent1.putExtra("userName", userName);
                    intent1.putExtra("headUrl", headUrl);
                    intent1.putExtra("code", code);
                    startActivity(intent1);
                }
            } else {
                // WeChat friends get a mini-program card whose path passes the code as inviteCode,
                // with the web URL given to UMMin; every other platform gets a plain web link.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    UMMin umMin = new UMMin(ApiUrlBase.partnerInvitation+"?code="+code);
                    umMin.setThumb(new UMImage(MyPartnerActivity.this, R.mipmap.bbmlogo216));
                    umMin.setTitle("暖通人上贝贝猫商城，邀请好友还能赚佣金，点击查看~");
                    umMin.setDescription("批发暖通空调设备辅材料");
                    umMin.setPath("pages/register_before/second/register_vip/index?inviteCode=" + code);
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    new ShareAction(MyPartnerActivity.this)
                            .withMedia(umMin)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .share();
                } else {
                    UMWeb umShare = new UMWeb(ApiUrlBase.partnerInvitation+"?code="+code);
                    umShare.setTitle("暖通人上贝贝猫商城，邀请好友还能赚佣金，点击查看~");
                    umShare.setThumb(new UMImage(MyPartnerActivity.this, R.mipmap.bbmlogo216));
                    umShare.setDescription("批发暖通空调设备辅材料");
                    new ShareAction(MyPartnerActivity.this)
                            .setPlatform(share_media)
                            .setCallback(shareListener)
                            .withMedia(umShare).share();
                }

            }
        }
    };

    /**
     * Only errors are reported, as a toast with the throwable's message appended; start, result
     * and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
