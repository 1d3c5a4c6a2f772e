package com.norvilor.amallb2b_android.older2;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.businesses.MemberOnlineOpeningActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.UploadLicenseAvtivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.GoodsManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.citymanager.ShopCityManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.my.FeedBackActivty;
import com.norvilor.amallb2b_android.ui.activity.setting.SettingActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayTeleActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Round 3, older "my" tab (jobs 88, 91, 94, 99, 100, 104 and the push receiver), opened as the older screens open them. */
@RunWith(RobolectricTestRunner.class)
public class OldMyTest {

    private static final String KEY = "0123456789abcdef";

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void member() {
        System.setProperty("amall.aes.key", KEY);
        SPUtils.getInstance().put("token", "t1");
        SPUtils.getInstance().put("identify", "0");
        SPUtils.getInstance().put("city_id", "3");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    /** Reads the older protocol's "key" parameter (IV + AES/CBC of the JSON) back. */
    private static String plain(String key) throws Exception {
        byte[] all = Base64.decode(key, Base64.NO_WRAP);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Arrays.copyOf(all, 16)));
        return new String(c.doFinal(Arrays.copyOfRange(all, 16, all.length)), StandardCharsets.UTF_8);
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void job91_goodsOnSaleAreListedAndOneIsTakenOffTheShelf() throws Exception {
        server.register("mall/getGoodsManager", "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,"
                + "\"data\":[{\"goods_name\":\"釉面瓷砖\",\"price\":\"35.00\",\"goods_domain_id\":\"88\"}]}}");
        server.register("mall/setGoodsManager", "{\"status_code\":200}");
        GoodsManagerActivity a = open(GoodsManagerActivity.class, new Intent());
        StringBuilder asked = new StringBuilder();
        for (stubserver.StubServer.Recorded r : server.requests()) {
            if (r.path.endsWith("getGoodsManager")) asked.append(plain(r.param("key")));
        }
        assertTrue(asked.toString(), asked.toString().contains("\"type\":1") && asked.toString().contains("\"type\":0"));
        RecyclerView list = a.findViewById(R.id.manager_recycle);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("釉面瓷砖", ((TextView) row.findViewById(R.id.goods_name)).getText().toString());
        click(row.findViewById(R.id.goods_status_btn));
        String sent = plain(server.last("setGoodsManager").param("key"));
        assertTrue(sent, sent.contains("\"goods_domain_id\":\"88\"") && sent.contains("\"type\":0"));
    }

    @Test
    public void job91_branchListOpensFromTheToolbarAndAsksForProvinces() {
        GoodsManagerActivity a = open(GoodsManagerActivity.class, new Intent());
        click(a.findViewById(R.id.toolbar_right_text));
        Intent city = next(a);
        assertEquals(ShopCityManagerActivity.class.getName(), city.getComponent().getClassName());
        open(ShopCityManagerActivity.class, city);
        assertEquals("t1", server.last("getdomain").param("token"));
    }

    @Test
    public void job94_memberOpeningLoadsTheWelfarePageAndItsLinkOpensPayPassword() {
        MemberOnlineOpeningActivity a = open(MemberOnlineOpeningActivity.class, new Intent());
        WebView web = a.findViewById(R.id.webView);
        assertEquals("https://www.shopfront.example/home/welfare?token=t1", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bbmshop://safepaypwd");
        assertEquals(SetPayPassActivity.class.getName(), next(a).getComponent().getClassName());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bbmshop://licence?type=1");
        assertEquals("member_authorization", next(a).getStringExtra("license"));
    }

    @Test
    public void job99_oldSettingsShowTheMemberProfile() {
        SPUtils.getInstance().put("uuid", "u1");
        server.register("beichat/user/userinfo", "{\"code\":200,\"data\":{\"type\":0,\"phone\":\"13800000000\",\"sex\":1,"
                + "\"bbm\":{\"manage_pattern\":1,\"reg_code\":\"R42\",\"certification\":2,\"company_auth\":\"\"}}}");
        SettingActivity a = open(SettingActivity.class, new Intent().putExtra("isParter", 1));
        assertEquals("u1", server.last("user/userinfo").param("uuid"));
        assertEquals("13800000000", right(a, R.id.member_account_stv));
        assertEquals("男", right(a, R.id.member_sex_stv));
        assertEquals("经销批发", right(a, R.id.member_type_stv));
        assertEquals("R42", right(a, R.id.member_code_stv));
        assertEquals("待审核", right(a, R.id.member_realname_stv));
        assertEquals("未上传", right(a, R.id.member_zizhi_stv));
        assertEquals(View.GONE, a.findViewById(R.id.shop_info_ll).getVisibility());
        click(a.findViewById(R.id.member_zizhi_stv));
        assertEquals(UploadLicenseAvtivity.class.getName(), next(a).getComponent().getClassName());
    }

    private static String right(Activity a, int id) {
        return ((SuperTextView) a.findViewById(id)).getRightTextView().getText().toString();
    }

    @Test
    public void job100_payPasswordMustBeTypedTwiceAlikeBeforeThePayPhone() {
        SetPayPassActivity a = open(SetPayPassActivity.class, new Intent());
        ((TextView) a.findViewById(R.id.password)).setText("123456");
        ((TextView) a.findViewById(R.id.passwordagain)).setText("654321");
        click(a.findViewById(R.id.butten));
        assertEquals("您输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        ((TextView) a.findViewById(R.id.passwordagain)).setText("123456");
        click(a.findViewById(R.id.butten));
        Intent tele = next(a);
        assertEquals(SetPayTeleActivity.class.getName(), tele.getComponent().getClassName());
        assertEquals("123456", tele.getStringExtra("paypass"));
    }

    @Test
    public void job104_serviceCentreShowsThePlatformContactsAndSendsFeedback() throws Exception {
        server.register("mall/getBBMServiceInfo", "{\"status_code\":200,\"data\":{\"qq\":\"10001\",\"wechat\":\"wx1\",\"tel\":\"400-1\",\"mobile\":\"13900000000\"}}");
        server.register("mall/user/addOpinion", "{\"status_code\":200,\"message\":\"感谢反馈\"}");
        ShopServiceActivity a = open(ShopServiceActivity.class, new Intent().putExtra("isFrom", true));
        assertEquals("3", plain(server.last("getBBMServiceInfo").param("key")).replaceAll("\\D", ""));
        assertEquals("10001", text(a, R.id.qq_text));
        assertEquals("400-1", text(a, R.id.rexian_text));
        click(a.findViewById(R.id.feedback_relative));
        Intent fb = next(a);
        assertEquals(FeedBackActivty.class.getName(), fb.getComponent().getClassName());
        FeedBackActivty f = open(FeedBackActivty.class, fb);
        RecyclerView why = f.findViewById(R.id.rlv_why);
        why.measure(0, 0);
        why.layout(0, 0, 1080, 1920);
        click(why.getChildAt(1));
        ((TextView) f.findViewById(R.id.edit_feed_back)).setText("下单后页面一直没有刷新出来");
        click(f.findViewById(R.id.tv_sure));
        assertEquals("t1", server.last("user/addOpinion").param("token"));
        assertTrue(f.isFinishing());
    }

    @Test
    public void feedbackNeedsACategoryAndTenCharacters() {
        FeedBackActivty f = open(FeedBackActivty.class, new Intent());
        click(f.findViewById(R.id.tv_sure));
        assertEquals("请选择问题类别!", ShadowToast.getTextOfLatestToast());
        RecyclerView why = f.findViewById(R.id.rlv_why);
        why.measure(0, 0);
        why.layout(0, 0, 1080, 1920);
        click(why.getChildAt(0));
        ((TextView) f.findViewById(R.id.edit_feed_back)).setText("太慢了");
        click(f.findViewById(R.id.tv_sure));
        assertEquals("请输入不少于十个字的问题描述", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("addOpinion"));
    }
}
