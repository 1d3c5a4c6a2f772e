/*
 * Fills a shop's profile screen and reacts to taps on its images. initView reads the shop id from
 * the launching intent and starts two requests, one for the shop details and one for its contact
 * settings. Their success callbacks fill the text views and cache each response in a field.
 * onViewClicked, reached through the generated binder, reads those cached responses to open
 * PhotoActivity with an image address, dial a number through CallUtils, or copy an account id to
 * the clipboard and launch the matching app. Until a response has arrived, or when it lacks the
 * needed value, most taps only show a toast.
 */
package com.norvilor.amallb2b_android.ui.activity.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.base.BaseActivity;
import com.norvilor.amallb2b_android.bean.ShKfszBean;
import com.norvilor.amallb2b_android.bean.ShopDetailsBean;
import com.norvilor.amallb2b_android.net.ApiCallback;
import com.norvilor.amallb2b_android.net.ApiException;
import com.norvilor.amallb2b_android.ui.activity.common.PhotoActivity;
import com.norvilor.amallb2b_android.utils.CallUtils;
import com.norvilor.amallb2b_android.utils.CheckHasWxOrQqUtil;
import com.norvilor.amallb2b_android.utils.GlideUtils;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.RoundImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShopIntroduceActivity extends BaseActivity {
    /**
     * View fields are package-private so the generated binder in this package can assign them.
     * They are null until bind runs and become null again after unbind.
     */
    ImageView ivBusinessLicense;
    ImageView ivCertificateOfAuthorization;
    private String shopId;
    /**
     * Set only when the details response reports success, and null before that. The logo, licence
     * and certificate cases check it for null before reading it.
     */
    private ShopDetailsBean shopDetailsBean;
    /**
     * A single PhotoActivity intent, created in initView and shared by three click cases. Each use
     * writes the imgUrl extra before starting the activity.
     */
    private Intent intent;
    /**
     * Null until the contact response arrives with success and non-null data. Every contact click
     * case shows a toast while it is null.
     */
    private ShKfszBean shKfszBean;
    RoundImageView ivLogo;
    TextView tvCompanyName;
    TextView tvCompanyUserName;
    TextView tvSellerName;
    TextView tvOpenShopTime;
    TextView tvShopAddress;
    TextView tvCallLeft;
    TextView tvHotTel;
    ImageView ivHotTel;
    TextView tvTelLeft;
    TextView tvTel;
    ImageView ivTel;
    TextView tvWxLeft;
    TextView tvWxId;
    ImageView ivWxId;
    TextView tvQqLeft;
    TextView tvQq;
    ImageView ivQq;
    TextView tvShopIntroduce;
    TextView tvShopContact;

    RelativeLayout rl_yyzz;
    RelativeLayout rl_zzzs;
    @Override
    public void initView(Bundle mSavedInstanceState, View view) {
        setTitle("店铺介绍");
        // Both requests below use shopId, so it is read first. A missing extra gives null, which
        // is passed to both requests unchanged.
        shopId = getIntent().getStringExtra("shopId");
        getShopDetail();
        // The argument is whatever string SPUtils holds under CITYCODE. getShKfsz receives it as
        // its province parameter.
        getShKfsz(SPUtils.getInstance().getString("CITYCODE"));
        intent = new Intent(this,PhotoActivity.class);
    }

    private void getShopDetail() {
        // onFailure is empty, so a failed request leaves every view with its layout default and
        // the cached field unchanged.
        getNetData(mBBMApiStores.getShopDetail(shopId), new ApiCallback<ShopDetailsBean>(this,false,false) {
            @Override
            public void onSuccess(ShopDetailsBean model) {
                // A response whose flag is false is ignored, so shopDetailsBean keeps its previous
                // value and no view changes.
                if (model.isFlag()){
                    shopDetailsBean=model;
                    tvCompanyName.setText(model.getData().getDpmc());

                    tvSellerName.setText(model.getData().getDznc());
                    // Any exception while reading the contact name is swallowed, so the rest of
                    // the screen still gets filled.
                    try {
                        tvShopContact.setText(model.getData().getLxr());
                    }catch (Exception e){

                    }
                    GlideUtils.loadingImages(ShopIntroduceActivity.this, model.getData().getDp_logo(),ivLogo);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    // Keeps only the text before the first T of the timestamp, which leaves the
                    // part that the yyyy-MM-dd pattern parses.
                    String t = model.getData().getHykssj().split("T")[0];
                    Date dt = null;
                    try {
                        dt = formatter.parse(t);
                        Date currentTime = new Date();
                        // The elapsed milliseconds are divided by the milliseconds in a 365-day
                        // year (31,536,000,000) to give fractional years. For example, a span of
                        // 2.6 such years gives time 2.6, which floors to 2 and displays as 2
                        // followed by the year suffix.
                        float time = (currentTime.getTime()-dt.getTime()) / (1000f * 60*60*24*365);
                        int i = (int) Math.floor(time);
                        // Whole-year counts of 1 or less, including negatives, all show the fixed
                        // one-year text, so the view never shows fewer than one year.
                        if (i>1){
                            tvOpenShopTime.setText(i+"年");
                        }else {
                            tvOpenShopTime.setText("1年");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tvShopAddress.setText(model.getData().getLxdz());
                    // A null or empty introduction falls back to a fixed placeholder text.
                    tvShopIntroduce.setText((model.getData().getDpjs()!=null&&!"".equals(model.getData().getDpjs()))?model.getData().getDpjs():"暂无介绍");


                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }

    @Override
    protected int bindLayout() {
        // Every id the binder looks up must exist in this layout, or bind fails.
        return R.layout.activity_shop_introduce;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the activity's current content, so the layout
        // must already be set at this point.
        ButterKnife.bind(this);
    }

    /**
     * Handles taps from all seven debounced listeners by switching on the view id. An id with no
     * case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_logo:
                // A logo tap before the details arrive is ignored without a toast, unlike the
                // licence and certificate cases.
                if (shopDetailsBean==null) break;
                intent.putExtra("imgUrl",shopDetailsBean.getData().getDp_logo());
                startActivity(intent);
                break;
            case R.id.iv_hot_tel:
                if (shKfszBean==null){
                    showToast("商家暂未设置");
                    return;
                }else {
                    // A null data object, a null number and an empty number all lead to the same
                    // not-set toast. Only a non-empty value is passed to CallUtils.call.
                    if (shKfszBean.getData()!=null&&shKfszBean.getData().getDhhm()!=null&&!shKfszBean.getData().getDhhm().equals("")){
                        CallUtils.call(this,shKfszBean.getData().getDhhm());
                    }else {
                        showToast("商家暂未设置");
                    }
                    return;
                }
            case R.id.iv_tel:
                if (shKfszBean==null){
                    showToast("商家暂未设置");
                    return;
                }else {
                    if (shKfszBean.getData()!=null&&shKfszBean.getData().getSjhm()!=null&&!shKfszBean.getData().getSjhm().equals("")){
                        // The mobile number is dialled only when it is exactly 11 characters long.
                        // Any other length, for example 10, shows a format toast instead of
                        // calling.
                        if (shKfszBean.getData().getSjhm().length()!=11){
                            showToast("手机号码格式不正确");
                        }else {
                            CallUtils.call(this,shKfszBean.getData().getSjhm());
                        }
                    }else {
                        showToast("商家暂未设置");
                    }
                    return;
                }
            case R.id.iv_wx_id:
                if (shKfszBean==null){
                    showToast("商家暂未设置");
                    return;
                }else {
                    // The id is copied to the clipboard before the install check, so it stays
                    // copied even when the app is not installed.
                    if (shKfszBean.getData()!=null&&shKfszBean.getData().getWx()!=null&&!shKfszBean.getData().getWx().equals("")){
                        //获取剪贴板管理器
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("bbm", shKfszBean.getData().getWx());
                        // 将ClipData内容放到系统剪贴板里。
                        clipboard.setPrimaryClip(mClipData);
                        if (CheckHasWxOrQqUtil.isWeixinAvilible(ShopIntroduceActivity.this)){
                            showToast("微信号已复制");
                            Intent intent = new Intent();
                            // Starts a fixed activity through an explicit component, using the
                            // main action and launcher category. FLAG_ACTIVITY_NEW_TASK starts it
                            // in its own task.
                            ComponentName comp = new ComponentName("com.tencent.mm",
                                    "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(comp);
                            startActivity(intent);
                        }else {
                            showToast("尚未安装微信!");
                        }
                    }else {
                        showToast("商家暂未设置");
                    }
                }
                // This case breaks where the phone cases return. Both end the method, because the
                // switch is its last statement.
                break;
            case R.id.iv_qq:
                if (shKfszBean==null){
                    showToast("商家暂未设置");
                    return;
                }else {
                    if (shKfszBean.getData()!=null&&shKfszBean.getData().getQq()!=null&&!shKfszBean.getData().getQq().equals("")){
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("bbm", shKfszBean.getData().getQq());
                        // 将ClipData内容放到系统剪贴板里。
                        clipboard.setPrimaryClip(mClipData);
                        if (CheckHasWxOrQqUtil.isQQClientAvailable(ShopIntroduceActivity.this)){
                            showToast("QQ号码已复制");
                            Intent intent;
                            PackageManager packageManager =getPackageManager();
                            // Uses the package's default launch intent instead of a named
                            // component, unlike the case above.
                            intent = packageManager.getLaunchIntentForPackage("com.tencent.mobileqq");
                            startActivity(intent);
                        }else {
                            showToast("尚未安装手机QQ!");
                        }
                    }else {
                        showToast("商家暂未设置");
                    }
                }
                break;
            case R.id.iv_business_license:
                // The licence counts as missing when it is null, empty or the literal text null.
                // The certificate check below omits the last of these tests.
                if (shopDetailsBean==null||shopDetailsBean.getData().getYyzz()==null||shopDetailsBean.getData().getYyzz().equals("")||shopDetailsBean.getData().getYyzz().equals("null")){
                    showToast("商家暂未上传");
                }else {
                    // Replaces any imgUrl left by an earlier tap, because the same intent object
                    // is shared.
                    intent.putExtra("imgUrl",shopDetailsBean.getData().getYyzz());
                    startActivity(intent);
                }

                break;
            case R.id.iv_certificate_of_authorization:
                if (shopDetailsBean==null||shopDetailsBean.getData().getSqzs()==null||shopDetailsBean.getData().getSqzs().equals("")){
                    showToast("商家暂未上传");
                }else {
                    intent.putExtra("imgUrl",shopDetailsBean.getData().getSqzs());
                    startActivity(intent);
                }
                break;
        }
    }

    private void getShKfsz(String province){
        // As with the details request, onFailure is empty, so a failed request leaves the contact
        // views and shKfszBean unchanged.
        getNetData(mBBMApiStores.getShKfsz(shopId,province),new ApiCallback<ShKfszBean>(this,false,false) {
            @Override
            public void onSuccess(ShKfszBean model) {
                if (model.isFlag()){
                    // Null data stores null, so the click cases treat every contact as not set.
                    if (model.getData()==null){
                        shKfszBean=null;
                    }else {
                        shKfszBean=model;
                    }
                    // When data is null, each getter call below throws and its catch writes the
                    // placeholder, so all four views show it. Separate try blocks keep one failure
                    // from skipping the views after it.
                    try {
                        tvHotTel.setText((model.getData().getDhhm()!=null&&!"".equals(model.getData().getDhhm()))?model.getData().getDhhm():"商家暂未设置");

                    }catch (Exception e){
                        tvHotTel.setText("商家暂未设置");
                    }

                    try {
                        tvTel.setText((model.getData().getSjhm()!=null&&!"".equals(model.getData().getSjhm()))?model.getData().getSjhm():"商家暂未设置");

                    }catch (Exception e){
                        tvTel.setText("商家暂未设置");
                    }
                    try {
                        tvWxId.setText((model.getData().getWx()!=null&&!"".equals(model.getData().getWx()))?model.getData().getWx():"商家暂未设置");

                    }catch (Exception e){
                        tvWxId.setText("商家暂未设置");
                    }
                    try {
                        tvQq.setText((model.getData().getQq()!=null&&!"".equals(model.getData().getQq()))?model.getData().getQq():"商家暂未设置");
                    }catch (Exception e){
                        tvQq.setText("商家暂未设置");
                    }
                }
            }

            @Override
            public void onFailure(ApiException ex) {

            }
        });
    }
}
