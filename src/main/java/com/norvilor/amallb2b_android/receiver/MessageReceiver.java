package com.norvilor.amallb2b_android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.bean.NotificationBean;
import com.norvilor.amallb2b_android.businessdistrict.activity.DetailWebNqttActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanMyCheckActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuanquan.NuanQuanTieDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoPublicDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoZhuDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanMySignUpDetailActivity;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.ui.activity.businesses.UploadLicenseAvtivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.BBMCouponCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.BBMPartnerActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.HyAgentActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageH5Activity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageInfoActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShAgentActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupListActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.helpbuy.HelpBuyActivity;
import com.norvilor.amallb2b_android.ui.activity.my.MyPointsCashOutRecordsActivity;
import com.norvilor.amallb2b_android.ui.activity.newpro.NewProActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinDrawActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.AccountBalanceActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.BalanceDrawActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.CouponActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.YjinActivity;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.search.SearchContentActivity;
import com.norvilor.amallb2b_android.ui.activity.sellcakes.SellCakesActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.PaySafeActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopActivity;
import com.norvilor.amallb2b_android.ui.activity.technicalinformation.TechnicalInformationActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.google.gson.Gson;

import org.simple.eventbus.EventBus;

//自定义通知自定义内容
public class MessageReceiver extends BroadcastReceiver {

    /**
     * Action string onReceive compares against; a broadcast with any other action is ignored, so
     * senders must set exactly this value.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.norvilor.amallb2b_android.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_MESSAGE = "message";
    /**
     * Extra key whose string value must be JSON that Gson can map onto NotificationBean; its url
     * field drives all routing below.
     */
    public static final String KEY_EXTRAS = "extras";
    /**
     * Context used for every startActivity call; it is set by the one-argument constructor or,
     * failing that, by the first onReceive call, and is never replaced afterwards.
     */
    public Context mContext;

    /**
     * Keeps the given context for all later navigation, even if onReceive is later called with a
     * different one.
     */
    public MessageReceiver(Context context) {
        this.mContext = context;
    }

    /** Used when the manifest declares the receiver; start calls then use onReceive's context. */
    public MessageReceiver() {
    }

    /**
     * Parses the notification extras and routes the URL; it returns nothing and reports failure
     * only through the log.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver built with a context keeps it; only a receiver built without one takes the
        // broadcast's context here.
        if (mContext == null) {
            mContext = context;
        }
        // Parsing, missing fields, out-of-range split indexes and failed activity starts all land
        // in the single catch at the end, so one bad message opens nothing and does not crash the
        // receiver.
        try {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String extras = intent.getStringExtra(KEY_EXTRAS);
                Gson gson = new Gson();
                // When the extra is absent, Gson returns null for a null string, so the next line
                // throws and control goes straight to the catch.
                NotificationBean notificationBean = gson.fromJson(extras, NotificationBean.class);
                String url = notificationBean.getUrl();

                if (url.contains("bbmshop://productdetail?good_id=")) {
                    Intent toprodeail = new Intent(mContext, ProDetailActivity.class);
                    toprodeail.putExtra("goods_id", url.split("=")[1]);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context here may be an
                    // application or receiver context rather than an Activity, and Android rejects
                    // starting an activity from such a context without it; every branch below adds
                    // it for the same reason.
                    toprodeail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(toprodeail);
                } else if (url.equals("bbmshop://orderCenter")) {
                    Intent toorderinfo = new Intent(mContext, BBMOrderActivity.class);
                    Bundle bundlemr = new Bundle();
                    // Label 0 selects the order screen's first tab; the group order branch below
                    // reuses this screen with the same label plus an is_group flag.
                    bundlemr.putInt("label", 0);
                    toorderinfo.putExtras(bundlemr);
                    toorderinfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(toorderinfo);

                } else if (url.contains("bbmshop://shop?shop_id=")) {
                    Intent toshopDetail = new Intent(mContext, ShopActivity.class);
                    toshopDetail.putExtra("shop_id", url.split("=")[1]);
                    toshopDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(toshopDetail);
                } else if (url.equals("bbmshop://group/list")) {
                    // The exact-equality check on the list URL cannot collide with the group
                    // detail pattern below, which needs "?group_id=".
                    Intent togroupList = new Intent(mContext, GroupListActivity.class);
                    togroupList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(togroupList);
                } else if (url.contains("bbmshop://group?group_id=")) {
                    Intent togroupProdetail = new Intent(mContext, GroupProDetailActivity.class);
                    togroupProdetail.putExtra("group_id", url.split("=")[1]);
                    togroupProdetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(togroupProdetail);
                } else if (url.equals("bbmshop://group/order/list")) {
                    Intent toorderinfo = new Intent(mContext, BBMOrderActivity.class);
                    Bundle bundlegr = new Bundle();
                    bundlegr.putInt("label", 0);
                    // This is the only difference from the plain order centre branch: the string
                    // "1" under is_group marks group orders.
                    bundlegr.putString("is_group", "1");
                    toorderinfo.putExtras(bundlegr);
                    toorderinfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(toorderinfo);
                } else if (url.equals("bbmshop://dls")) {
                    // The saved identify value chooses the agent screen: "0" opens
                    // HyAgentActivity, "1" opens ShAgentActivity, and any other value opens
                    // nothing while the broadcast still counts as handled.
                    String id = SPUtils.getInstance().getString("identify");
                    if (id.equals("0")) {  //合营代理
                        Intent topartnet = new Intent(mContext, HyAgentActivity.class);
                        topartnet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(topartnet);

                    } else if (id.equals("1")) { //省合代理
                        Intent toshpartnet = new Intent(mContext, ShAgentActivity.class);
                        toshpartnet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(toshpartnet);
                    }

                } else if (url.equals("bbmshop://yhq?type=0")) {
                    // The two coupon URLs are told apart only by the exact type query; any extra
                    // parameter makes equality fail and the URL drops to the web page fallback.
                    Intent tocoupon = new Intent(mContext, BBMCouponCentreActivity.class);
                    tocoupon.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocoupon);
                } else if (url.equals("bbmshop://yhq?type=1")) {
                    Intent tocoupon = new Intent(mContext, CouponActivity.class);
                    tocoupon.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocoupon);
                } else if (url.equals("bbmshop://assets/money")) {
                    Intent tocoupon = new Intent(mContext, AccountBalanceActivity.class);
                    tocoupon.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocoupon);

                } else if (url.equals("bbmshop://assets/ab")) {
                    Intent tocoupon = new Intent(mContext, ACoinActivity.class);
                    tocoupon.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocoupon);
                } else if (url.equals("bbmshop://assets/commision")) {
                    Intent tocoupon = new Intent(mContext, YjinActivity.class);
                    tocoupon.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocoupon);
                } else if (url.equals("bbmshop://certification")) {
                    Intent torealname = new Intent(mContext, RealNameActivity.class);
                    torealname.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(torealname);
                } else if (url.equals("bbmshop://licence")) {

                    Intent tolisence = new Intent(mContext, UploadLicenseAvtivity.class);
                    // The string "member_license" under the license extra tells the upload screen
                    // which licence it handles.
                    tolisence.putExtra("license", "member_license");
                    tolisence.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tolisence);

                } else if (url.equals("bbmshop://safepaypwd")) {
                    String payinfo_status_valus = SPUtils.getInstance().getString("payinfo_status");
                    // An empty stored status is treated the same as "0", meaning no pay password
                    // is set yet; any other value routes to the screen for changing an existing
                    // password.
                    if (payinfo_status_valus.isEmpty() || payinfo_status_valus.equals("0")) { //未设置支付密码,去设置支付密码

                        Intent tosetpaypass = new Intent(mContext, SetPayPassActivity.class);
                        tosetpaypass.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(tosetpaypass);

                    } else { //修改密码
                        Intent tosetpaypass = new Intent(mContext, PaySafeActivity.class);
                        tosetpaypass.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(tosetpaypass);
                    }
                } else if (url.equals("bbmshop://product/list?type=1")) {

                    Intent tobizhuang = new Intent(mContext, NewProActivity.class);
                    tobizhuang.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tobizhuang);


                } else if (url.equals("bbmshop://product/list?type=2")) {

                    Intent tobizhuang = new Intent(mContext, SellCakesActivity.class);
                    tobizhuang.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tobizhuang);

                } else if (url.equals("bbmshop://nuanquan")) {
                    EventPublicBean e = new EventPublicBean();
                    // No screen is started here: the event is posted under the tag
                    // "gotoFragmentwarmcircle", and only a subscriber registered for that tag
                    // reacts to it.
                    EventBus.getDefault().post(e, "gotoFragmentwarmcircle");
                } else if (url.contains("bbmshop://helpbuy")) { //求购
                    Intent toqiugou = new Intent(mContext, HelpBuyActivity.class);
                    toqiugou.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(toqiugou);

                } else if (url.contains("bbmshop://techfile")) {
                    Intent tocoupon = new Intent(mContext, TechnicalInformationActivity.class);
                    tocoupon.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocoupon);
                } else if (url.contains("bbmshop://charge?type=0")) {
                    // Matched by substring, so type=0 opens the balance withdrawal screen and
                    // type=1 below opens the coin withdrawal screen.
                    Intent tocharge = new Intent(mContext, BalanceDrawActivity.class);
                    tocharge.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocharge);
                } else if (url.contains("bbmshop://charge?type=1")) {
                    Intent tocharge = new Intent(mContext, ACoinDrawActivity.class);
                    tocharge.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocharge);
                } else if (url.contains("bbmshop://messagecenter?detail_id=")) {
                    Intent toinfo = new Intent(mContext, MessageInfoActivity.class);
                    Bundle bundlemsg = new Bundle();
                    // The message id is passed in a Bundle under "id", taken from after the first
                    // '=' as in the product branch.
                    bundlemsg.putString("id", url.split("=")[1]);
                    toinfo.putExtras(bundlemsg);
                    toinfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(toinfo);
                } else if (url.contains("bbmshop://partner")) {
                    // Here the flag is chained onto the constructor call instead of set in a
                    // separate statement; the effect is the same.
                    Intent tohezuohuoban = new Intent(mContext, BBMPartnerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tohezuohuoban);

                }  else if (url.contains("bbmshop://html?url=https://chat.shop.example/h5/review/postion.html?")) {
                    // This specific web page pattern must stay above the general html branch,
                    // which would otherwise claim the same URL. For a URL whose embedded page
                    // address ends in "postion.html?id=7&from=x", splitting on '&' keeps
                    // everything before "&from=x", and splitting that on '=' gives three parts:
                    // text before "url=", text before "id=", and "7".
                    Intent tomianshi = new Intent(mContext, DetailWebNqttActivity.class);

                    String value = url.split("&")[0].split("=")[2];
                    // The extracted id is appended to two base addresses from ApiUrlBase, one for
                    // viewing the page and one for sharing it.
                    tomianshi.putExtra(DetailWebNqttActivity.url, ApiUrlBase.job_detail_web_bbm + "id=" + value);
                    tomianshi.putExtra(DetailWebNqttActivity.share_url_nqtt, ApiUrlBase.job_detail_web_nqtt + "id=" + value);
                    tomianshi.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tomianshi);

                } else if (url.contains("bbmshop://html?url=")) {
                    Intent towebActivity = new Intent(mContext, MessageH5Activity.class);
                    Bundle messageweb = new Bundle();
                    // Passes everything after the first '=', so the target keeps its own
                    // parameters.
                    messageweb.putString("url", url.split("=", 2)[1]);
                    towebActivity.putExtras(messageweb);
                    towebActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(towebActivity);
                } else if (url.contains("bbmshop://cate?cate_id")) { //商品类别
                    Intent tocatelist = new Intent(mContext, SearchContentActivity.class);
                    // The contains check does not include the '=', but the id is still whatever
                    // lies between the first and second '='.
                    tocatelist.putExtra("cate_id", url.split("=")[1]);
                    tocatelist.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocatelist);
                } else if (url.contains("bytedance")) {
                    // ignored, nothing is opened
                } else if (url.contains("bbmshop://newsChannel")) {  //资讯专栏
                    String[] value = url.split("=");
                    // value[1] is the text between the first and second '='; any '&' parameters
                    // after it stay attached to the user id.
                    Intent tozhuangin = new Intent(mContext, TouTiaoZhuDetailActivity.class);
                    tozhuangin.putExtra(TouTiaoZhuDetailActivity.user_id, value[1]);
                    tozhuangin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tozhuangin);

                } else if (url.contains("bbmshop://newsDetail")) {  //资讯专栏
                    Intent tomesgidsyt = new Intent(mContext, TouTiaoPublicDetailActivity.class);
                    String id = url.split("&")[0].split("=")[1];
                    tomesgidsyt.putExtra(TouTiaoPublicDetailActivity.content_id, id);
                    tomesgidsyt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tomesgidsyt);
                } else if (url.contains("bbmshop://meetingOrder")) {
                    Intent tomeetingorder = new Intent(mContext, NuanTongZhanMySignUpDetailActivity.class);
                    tomeetingorder.putExtra(NuanTongZhanMySignUpDetailActivity.id,url.split("=")[1]);
                    tomeetingorder.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tomeetingorder);
                }else if (url.contains("bbmshop://meeting")) {
                    Intent tomeetingdetail = new Intent(mContext, DetailWebNqttActivity.class);
                    // The show id after the first '=' is appended to two fixed web addresses, one
                    // loaded in the page and one offered for sharing; the split runs once for each
                    // extra.
                    tomeetingdetail.putExtra(DetailWebNqttActivity.url, "https://chat.shop.example/h5/show/exhibi.html?show_id=" + url.split("=")[1]);
                    tomeetingdetail.putExtra(DetailWebNqttActivity.share_url_nqtt,  "https://news.shop.example/exhibi?show_id=" + url.split("=")[1]);
                    tomeetingdetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tomeetingdetail);

                } else if (url.contains("bbmshop://circleDetail")) {  //暖圈
                    // The circle id comes from after the first '=', as in the other id-carrying
                    // branches.
                    Intent tocircledelitall = new Intent(mContext, NuanQuanDetailActivity.class);
                    tocircledelitall.putExtra(NuanQuanDetailActivity.circle_id, url.split("=")[1]);
                    tocircledelitall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocircledelitall);
                } else if (url.contains("bbmshop://circleApplyList")) {  //我的圈子申请列表
                    Intent tocirclecheck = new Intent(mContext, NuanQuanMyCheckActivity.class);
                    tocirclecheck.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocirclecheck);
                } else if (url.contains("bbmshop://circleContent")) {  //我的圈子帖子
                    Intent tocircledetail = new Intent(mContext, NuanQuanTieDetailActivity.class);
                    // The post id is passed under the key constant the detail screen defines,
                    // again taken from after the first '='.
                    tocircledetail.putExtra(NuanQuanTieDetailActivity.post_id, url.split("=")[1]);
                    tocircledetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tocircledetail);
                } else if (url.contains("bbmshop://tixianrecord")) {
                    Intent tomoneyhistory = new Intent(mContext, MyPointsCashOutRecordsActivity.class);
                    tomoneyhistory.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(tomoneyhistory);
                } else {
                    Intent towebActivity = new Intent(mContext, MessageH5Activity.class);
                    towebActivity.putExtra("url", url);
                    towebActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(towebActivity);
                }
            }
        } catch (Exception e) {
            // Logs with the stack trace and returns normally, so the broadcast is treated as
            // finished with nothing opened.
            Log.e("MessageReceiver", "Failed to handle notification", e);
        }
    }
}
