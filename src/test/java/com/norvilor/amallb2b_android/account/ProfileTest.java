/*
 * Exercises account screens for a logged-in member: the membership application, switching identity
 * from the My tab, the business card, the service centre, renaming, the licence screen, real-name
 * status, and phone and password changes behind an SMS check. Each test registers canned replies,
 * opens a screen through helpers shared from AccountScreensTest, then acts with type and click. It
 * checks the recorded requests, the SPUtils values or the next started intent. The member method
 * runs before every test, and tests that put "-1" into vipId then act as a visitor. The verified
 * helper chains settings, the phone check and the screen that follows, carrying the pass code the
 * server returned.
 */
package com.norvilor.amallb2b_android.account;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.common.WebViewActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.user.BusinessCardManagementActivity;
import com.norvilor.amallb2b_android.ui.activity.user.BuyVipActivity;
import com.norvilor.amallb2b_android.ui.activity.user.ChangeAccountNameActivity;
import com.norvilor.amallb2b_android.ui.activity.user.ChangeBindingTelActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PerfectYyzzActivity;
import com.norvilor.amallb2b_android.ui.activity.user.RealNameAuthenticationActivity;
import com.norvilor.amallb2b_android.ui.activity.user.SettingActivity;
import com.norvilor.amallb2b_android.ui.activity.user.SettingLoginPasswordActivity;
import com.norvilor.amallb2b_android.ui.activity.user.VerifyMobilePhoneActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.norvilor.amallb2b_android.account.AccountScreensTest.click;
import static com.norvilor.amallb2b_android.account.AccountScreensTest.layout;
import static com.norvilor.amallb2b_android.account.AccountScreensTest.next;
import static com.norvilor.amallb2b_android.account.AccountScreensTest.open;
import static com.norvilor.amallb2b_android.account.AccountScreensTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Membership form, identity switch, business card, service, profile and security. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Gives each test a server whose recorded requests the assertions read back.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void member() {
        // Runs before every test. The licence test expects suitId 5, the first value given here.
        Ui.login("5", "1");
    }

    /**
     * Casting to TextView also covers EditText inputs, which extend it, so the same helper reads
     * labels and fields.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Drains the main looper directly; it is used after taps that switch tabs or open popups.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** fills the membership form with a company and its contact, and submits it */
    private static void applyWithACompany(BuyVipActivity vip) {
        type(vip, R.id.et_company_name, "示例建材");
        type(vip, R.id.et_company_address, "杭州");
        type(vip, R.id.et_company_business, "瓷砖");
        type(vip, R.id.et_identity_name, "张三");
        type(vip, R.id.et_identity_id_number, "330100199001011234");
        // Submits only after every field is typed, so the request carries the whole form.
        click(vip, R.id.tv_submit);
    }

    /**
     * Opens the main screen and switches to the My tab; the idle lets the tab's page come up
     * before the caller clicks inside it.
     */
    private MainActivity myTab() {
        MainActivity main = open(MainActivity.class);
        click(main, R.id.radio_my);
        idle();
        return main;
    }

    @Test
    public void aVisitorAppliesForTheMembershipPackage() {
        // A vipId of "-1" makes the screens treat the user as a visitor.
        SPUtils.getInstance().put("vipId", "-1");
        // The package id p1 from this reply must appear as packageId in the addSuit body.
        server.register("mall/bbm_user/suit/findSuitPackage", "{\"flag\":true,\"data\":[{\"id\":\"p1\"}]}");
        BuyVipActivity vip = open(BuyVipActivity.class);
        applyWithACompany(vip);
        // No reply is registered for addSuit here, so only the sent body is checked.
        String body = server.last("suit/addSuit").body;
        assertTrue(body, body.contains("\"packageId\":\"p1\"") && body.contains("\"firmName\":\"示例建材\""));
    }

    @Test
    public void aVisitorWhoseMembershipIsRegisteredTakesItsId() {
        SPUtils.getInstance().put("vipId", "-1");
        // Full chain: addSuit returns the new id 9, suitCheck passes, and the identity list holds
        // 9. The screen then switches to 9, stores it as vipId and stores its suit name.
        server.register("mall/bbm_user/suit/findSuitPackage", "{\"flag\":true,\"data\":[{\"id\":\"p1\"}]}")
                .register("mall/bbm_user/suit/addSuit", "{\"flag\":true,\"data\":\"9\"}")
                .register("mall/bbm_user/suit/suitCheck", "{\"flag\":true}")
                .register("mall/bbm_user/suit/findSuitByUserIdAndPay", "{\"flag\":true,\"data\":[{\"id\":9,\"suitName\":\"批发会员\"}]}");
        BuyVipActivity vip = open(BuyVipActivity.class);
        applyWithACompany(vip);
        assertEquals("9", server.last("user/changeSystem").param("suitORshopID"));
        assertEquals("9", SPUtils.getInstance().getString("vipId"));
        assertEquals("批发会员", SPUtils.getInstance().getString("vipName"));
    }

    @Test
    public void theMyTabSwitchesToThePickedIdentity() {
        server.register("mall/bbm_user/suit/findSuitByUserIdAndPay",
                "{\"flag\":true,\"data\":[{\"id\":5,\"suitName\":\"A\"},{\"id\":6,\"suitName\":\"B\"}]}")
                .register("mall/bbm_user/user/changeSystem", "{\"flag\":true}");
        MainActivity main = myTab();
        // The view id ll_switch_dentities is used as spelled in the layout.
        click(main, R.id.ll_switch_dentities);
        // The identity list opens in a PopupWindow, which is reached through the application's
        // shadow rather than the activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.rlv_select);
        layout(list);
        // The name in the second row selects identity 6, named B.
        list.getChildAt(1).findViewById(R.id.tv_name).performClick();
        idle();
        assertEquals("6", server.last("user/changeSystem").param("suitORshopID"));
        assertEquals("B", SPUtils.getInstance().getString("vipName"));
    }

    @Test
    public void theBusinessCardIsShownAndSaved() {
        // The card reply uses the key firm_name. The saved body must keep that value even though
        // only the position is edited.
        server.register("mall/bbm_user/user/findUserCardByUserId",
                "{\"flag\":true,\"data\":{\"name\":\"张三\",\"position\":\"经理\",\"mobile\":\"13800000000\",\"firm_name\":\"示例建材\"}}")
                .register("mall/bbm_user/user/saveUserCard", "{\"flag\":true}");
        BusinessCardManagementActivity card = open(BusinessCardManagementActivity.class);
        assertEquals("张三", text(card, R.id.et_name));
        type(card, R.id.et_position, "总经理");
        click(card, R.id.tv_save);
        String body = server.last("saveUserCard").body;
        assertTrue(body, body.contains("\"position\":\"总经理\"") && body.contains("\"firm_name\":\"示例建材\""));
        // Saving successfully closes the card screen.
        assertTrue(card.isFinishing());
    }

    @Test
    public void theServiceCentreOpensTheOnlineChat() {
        // These permissions are granted up front, and the test answers no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = myTab();
        click(main, R.id.rl_customer_service_center);
        // The service centre opens a dialog, and its online option leads to the chat.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_online).performClick();
        idle();
        Intent chat = next(main);
        // Skips other started intents until one targets WebViewActivity. If none does, chat ends
        // as null and the next line fails.
        while (chat != null && !WebViewActivity.class.getName().equals(chat.getComponent().getClassName())) {
            chat = next(main);
        }
        assertEquals("在线客服", chat.getStringExtra("title"));
    }

    @Test
    public void aVisitorRenamesTheAccount() {
        SPUtils.getInstance().put("vipId", "-1");
        // A usernameCount of "2" is shown on the confirm button as the number of renames left.
        server.register("mall/bbm_user/user/findUser", "{\"flag\":true,\"data\":{\"username\":\"u1\",\"usernameCount\":\"2\"}}")
                .register("mall/bbm_user/user/perfectUser", "{\"flag\":true}");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.rl_account_name);
        ChangeAccountNameActivity rename = open(ChangeAccountNameActivity.class, next(settings));
        assertEquals("确定(剩余2次)", text(rename, R.id.tv_sure));
        type(rename, R.id.et_account_name, "u2");
        click(rename, R.id.tv_sure);
        assertTrue(server.last("perfectUser").body.contains("\"username\":\"u2\""));
    }

    @Test
    public void theAccountNameWaitsForTheMembershipInfo() {
        // When the suit lookup fails, the account-name row starts no screen.
        server.register("mall/bbm_user/suit/findSuitBySuitId", "{\"flag\":false,\"message\":\"稍后再试\"}");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.rl_account_name);
        assertEquals(null, next(settings));
    }

    @Test
    public void theLicenceScreenAsksForThisMembership() {
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.rl_perfect_yyzz);
        open(PerfectYyzzActivity.class, next(settings));
        // The licence screen asks personFindSuitBySuitId for suit 5, the member set up before each
        // test.
        assertEquals("5", server.last("personFindSuitBySuitId").param("suitId"));
    }

    @Test
    public void aRealNameUnderReviewIsShown() {
        // An autonymStatus of "2" fills in the stored name and shows the under-review label on the
        // button.
        server.register("mall/bbm_user/user/findUser",
                "{\"flag\":true,\"data\":{\"autonymStatus\":\"2\",\"realName\":\"张三\",\"identityId\":\"330100199001011234\"}}");
        RealNameAuthenticationActivity real = open(RealNameAuthenticationActivity.class);
        assertEquals("张三", text(real, R.id.et_id_card_name));
        assertEquals("审核中", text(real, R.id.tv_sure));
    }

    @Test
    public void anIdPhotoTappedWithoutTheUserInfoLeavesTheScreenOpen() {
        // With the user lookup failing, taps on either ID photo must neither start a screen nor
        // close this one.
        server.register("mall/bbm_user/user/findUser", "{\"flag\":false,\"message\":\"系统繁忙\"}");
        RealNameAuthenticationActivity real = open(RealNameAuthenticationActivity.class);
        click(real, R.id.iv_id_card_zheng);
        click(real, R.id.iv_id_card_fan);
        assertTrue(!real.isFinishing() && next(real) == null);
    }

    /** the settings row opens the phone check, whose code the server trades for a pass code */
    private Intent verified(int row, String passCode) {
        server.register("mall/bbm_tools/aliyun/aliyunSMS", "{\"flag\":true}")
                .register("mall/bbm_user/user/verifyCode", "{\"flag\":true,\"data\":\"" + passCode + "\"}");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, row);
        VerifyMobilePhoneActivity verify = open(VerifyMobilePhoneActivity.class, next(settings));
        // The SMS code is sent to the logged-in number before anything is typed.
        assertEquals("13800000000", server.last("aliyunSMS").param("phone"));
        type(verify, R.id.et_verification_code, "1234");
        click(verify, R.id.tv_next);
        // The typed code is sent for checking; the returned pass code rides in the intent this
        // helper returns.
        assertEquals("1234", server.last("verifyCode").param("code"));
        // This is the intent the check screen starts next, which the caller opens as the change
        // screen.
        return next(verify);
    }

    @Test
    public void thePhoneIsChangedAfterTheOldNumberIsVerified() {
        Intent change = verified(R.id.rl_modify_phone_number, "pc1");
        server.register("mall/bbm_user/user/updateMobile", "{\"flag\":true}");
        ChangeBindingTelActivity tel = open(ChangeBindingTelActivity.class, change);
        type(tel, R.id.et_new_tel, "13900000000");
        type(tel, R.id.et_verification_code, "5678");
        click(tel, R.id.tv_next);
        String body = server.last("updateMobile").body;
        // The pass code pc1 from the check must reach the update body together with the new
        // number.
        assertTrue(body, body.contains("\"passCode\":\"pc1\"") && body.contains("\"newMobile\":\"13900000000\""));
    }

    @Test
    public void theLoginPasswordIsChangedAndTheUserLogsInAgain() {
        Intent change = verified(R.id.rl_modify_login_psd, "pc2");
        server.register("mall/bbm_user/user/loginPasswordUpdateUser", "{\"flag\":true}");
        SettingLoginPasswordActivity psd = open(SettingLoginPasswordActivity.class, change);
        type(psd, R.id.et_new_psd_one, "abc123");
        type(psd, R.id.et_new_psd_two, "abc123");
        click(psd, R.id.tv_sure);
        assertTrue(server.last("loginPasswordUpdateUser").body.contains("\"passCode\":\"pc2\""));
        // After the password changes, the token is cleared to an empty string and the login screen
        // is started.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals(LoginActivity.class.getName(), next(psd).getComponent().getClassName());
    }
}
