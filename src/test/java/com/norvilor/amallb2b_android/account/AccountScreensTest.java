/*
 * Drives the account screens under Robolectric, one flow per test, as a user would reach them. A
 * TestServer rule answers each network call from registered stubs and records the requests.
 * Assertions read what was sent through server.last, what was stored through SPUtils, and which
 * screen came next through the started-Intent queue. Each test starts after Ui.login, and some
 * then blank the token to act as a visitor.
 */
package com.norvilor.amallb2b_android.account;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.service.UpdateService;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.testsupport.Ui;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.ui.activity.user.AboutWeActivity;
import com.norvilor.amallb2b_android.ui.activity.user.AccountSecurityActivity;
import com.norvilor.amallb2b_android.ui.activity.user.AccoutCancelActivity;
import com.norvilor.amallb2b_android.ui.activity.user.CityActivity;
import com.norvilor.amallb2b_android.ui.activity.user.ForgetPasswordActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyMessageActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyVipListActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PayActivity;
import com.norvilor.amallb2b_android.ui.activity.user.RegisterActivity;
import com.norvilor.amallb2b_android.ui.activity.user.SettingActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account screens as the program opens them. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * A new server exists for each test. register maps a path to a canned body and allows
     * chaining; last takes part of a path, such as "verifyAppVersion", and gives the latest
     * matching request or null.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void loggedIn() {
        // Runs before each test, so a test that clears the token does so after this login.
        Ui.login("5", "1");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Ui.open(screen, intent);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /**
     * Pops one Intent from the activity's started queue. Each call consumes it, and null means the
     * queue is empty.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Sets the text directly, without key events or focus changes.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** a click as a user makes it: ButterKnife's double-tap guard reopens on the looper first; the answers then arrive */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        Ui.idle();
    }

    /**
     * Gives the view a 720x1280 size so lists create and place their child rows; without it,
     * getChildAt returns null.
     */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
    }

    @Test
    public void privacyPolicyOpensAsAWebPage() {
        AboutWeActivity about = open(AboutWeActivity.class);
        about.findViewById(R.id.rl_yinsi).performClick();
        // The about screen starts the web page rather than loading it, so the Intent is taken here
        // and opened by hand.
        Intent h5 = next(about);
        assertEquals(BBMH5Activity.class.getName(), h5.getComponent().getClassName());
        BBMH5Activity page = open(BBMH5Activity.class, h5);
        // The WebView shadow records the last URL the page was asked to load.
        assertEquals(ApiUrlBase.privacy, shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void registeringNeedsABranchThenSendsTheForm() {
        // A blank token and a blank city act as a visitor who has chosen no branch.
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("CITYNAME", "");
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.et_account, "13900000000");
        type(reg, R.id.et_code, "1234");
        type(reg, R.id.et_psd, "pw1");
        type(reg, R.id.et_psd_next, "pw1");
        // Both passes tick the same check view, so the stored city is the only difference between
        // them.
        reg.findViewById(R.id.check).performClick();
        click(reg, R.id.tv_register);
        // With no branch chosen, the form is never sent.
        assertNull(server.last("user/addUser"));

        click(reg, R.id.ll_select_city);
        // The branch picker is told that it was opened from registration.
        assertEquals("register", next(reg).getStringExtra("from"));
        SPUtils.getInstance().put("CITYCODE", "3");
        SPUtils.getInstance().put("CITYNAME", "宁波");
        // A new instance, so the screen starts from the city just stored rather than the blank
        // one.
        reg = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup().get();
        type(reg, R.id.et_account, "13900000000");
        type(reg, R.id.et_code, "1234");
        type(reg, R.id.et_psd, "pw1");
        type(reg, R.id.et_psd_next, "pw1");
        reg.findViewById(R.id.check).performClick();
        click(reg, R.id.tv_register);
        String body = server.last("user/addUser").body;
        // The body is JSON text, and the assertion message shows the whole body when a field is
        // missing.
        assertTrue(body, body.contains("\"cityName\":\"宁波\"") && body.contains("\"mobile\":\"13900000000\""));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() {
        server.register("mall/bbm_user/user/forgetPasswordUpdateUser", "{\"flag\":true}");
        ForgetPasswordActivity f = open(ForgetPasswordActivity.class);
        type(f, R.id.et_account, "13800000000");
        type(f, R.id.et_code, "4321");
        type(f, R.id.et_new_psd, "new1");
        // The passwords differ, so the reset must not be sent.
        type(f, R.id.et_new_psd2, "new2");
        click(f, R.id.iv_sure);
        assertNull(server.last("forgetPasswordUpdateUser"));
        type(f, R.id.et_new_psd2, "new1");
        click(f, R.id.iv_sure);
        // With matching passwords, the code and the new password travel as request parameters.
        assertEquals("4321", server.last("forgetPasswordUpdateUser").param("code"));
        assertEquals("new1", server.last("forgetPasswordUpdateUser").param("password"));
    }

    @Test
    public void aBranchPickedWithoutLoginIsStored() {
        SPUtils.getInstance().put("token", "");
        server.register("mall/bbm_goods/goods/jcsjgl/getDomainList",
                "{\"flag\":true,\"data\":{\"N\":[{\"domainName\":\"宁波\",\"provinceName\":\"浙江省\",\"domainId\":\"3\"}],"
                        + "\"H\":[{\"domainName\":\"杭州\",\"provinceName\":\"浙江省\",\"domainId\":\"1\"}]}}");
        // Opened as from the home page, which here means the pick is stored and the screen closes.
        CityActivity city = open(CityActivity.class, new Intent().putExtra("fromHome", true));
        ListView list = city.findViewById(R.id.lv_content);
        // Two groups of one city each give two rows, so rows are cities, not group headers.
        assertEquals(2, list.getAdapter().getCount());
        layout(list);
        // Row 1 is the 宁波 entry, as the stored name and code 3 confirm. performItemClick calls the
        // list's item-click listener directly.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("宁波", SPUtils.getInstance().getString("CITYNAME"));
        assertEquals("3", SPUtils.getInstance().getString("CITYCODE"));
        assertTrue(city.isFinishing());
    }

    @Test
    public void messagesAreListedAndSystemNoticesMarkedRead() {
        server.register("mall/bbm_marketing/marketing/notification/getUserNotificationList",
                "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"id\":\"9\",\"lx\":\"1\",\"bt\":\"开业\",\"fbt\":\"大促\",\"sfyd\":\"0\",\"create_time\":\"2024-01-01\"}]}}");
        MyMessageActivity m = open(MyMessageActivity.class);
        RecyclerView list = m.findViewById(R.id.rlv_message);
        // The one stubbed notice gives one row.
        assertEquals(1, list.getAdapter().getItemCount());
        // Opening the list alone sends the read update; nothing is tapped.
        assertTrue(server.last("updateXttzNotificationSfyd") != null);
    }

    @Test
    public void anUnpaidMembershipGoesToPaymentAsBusinessType10() {
        server.register("mall/bbm_user/suit/findSuitByUserId",
                "{\"flag\":true,\"data\":[{\"id\":5,\"packageId\":\"2\",\"orderSn\":\"S1\",\"suitName\":\"批发会员\",\"status\":2}]}");
        MyVipListActivity vips = open(MyVipListActivity.class);
        RecyclerView list = vips.findViewById(R.id.rlv_my_vip_list);
        layout(list);
        // The list was laid out first so that row 0 exists. Its button reads 付款 for the stubbed
        // status.
        TextView pay = list.getChildAt(0).findViewById(R.id.tv_sure);
        assertEquals("付款", pay.getText().toString());
        pay.performClick();
        Intent intent = next(vips);
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("S1", intent.getStringExtra("orderNum"));
        // The order number comes from orderSn, and the business type is the fixed text "10".
        assertEquals("10", intent.getStringExtra("BusinessType"));
    }

    @Test
    public void deletingTheAccountSendsTheConfirmationWithTheToken() {
        AccountSecurityActivity security = open(AccountSecurityActivity.class);
        security.findViewById(R.id.rl_account_delete).performClick();
        // The delete row only starts the confirmation screen, which is opened here from that
        // Intent.
        AccoutCancelActivity cancel = open(AccoutCancelActivity.class, next(security));
        cancel.findViewById(R.id.tv_sure).performClick();
        assertEquals("t1", server.last("user/cancelConfirm").param("token"));
    }

    @Test
    public void theUpdateCheckSendsThisVersionAndTheDownloadOpensTheInstaller() throws Exception {
        // The package is served by the test server itself, so the download stays on this machine.
        String apk = TestServer.get().url() + "mall/update.apk";
        server.register("mall/bbm_user/user/verifyAppVersion", "{\"flag\":false,\"data\":{\"versionCode\":\"V4.4.0\","
                + "\"type\":\"2\",\"depict\":\"新版本\",\"appUrl\":\"" + apk + "\"}}")
                .register("mall/update.apk", "apk 4.4.0");
        // the device's answers: storage granted, installing from unknown sources allowed
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        AboutWeActivity about = open(AboutWeActivity.class);
        // The installed version is shown here and later sent as appVersion, while the stub offers
        // V4.4.0.
        assertEquals("V4.3.2", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.rl_version_update).performClick();
        Ui.idle();
        assertEquals("V4.3.2", server.last("verifyAppVersion").param("appVersion"));
        // Picks the non-forced update in the dialog that the check opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_noforced_update).performClick();
        // Robolectric does not run started services, so the service is built from the captured
        // Intent and given one start command with flags 0 and id 1.
        Robolectric.buildService(UpdateService.class, shadowOf(about).getNextStartedService()).create().startCommand(0, 1);
        Intent install = null;
        // The download finishes on another thread, so this polls up to 100 times at 50 ms, about 5
        // seconds, for the installer Intent.
        for (int i = 0; i < 100 && (install = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
        }
        // A null install here means the download did not finish in time.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file lands in the app's files directory and is handed out through the FileProvider
        // as a content URI, not a file path.
        assertEquals("content://com.norvilor.amallb2b_android.fileprovider/files/update.apk", install.getDataString());
        // The saved bytes equal the stubbed body.
        assertEquals("apk 4.4.0", new String(Files.readAllBytes(new File(app.getFilesDir(), "update.apk").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void loggingOutClearsTheSessionAndOpensLogin() {
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.btn_log_out).performClick();
        // The log-out button only asks; the session ends on the confirm.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_sure).performClick();
        assertEquals("", SPUtils.getInstance().getString("token"));
        // Log-out writes -1 to vipId rather than clearing it.
        assertEquals("-1", SPUtils.getInstance().getString("vipId"));
        Intent i;
        String last = null;
        // Drains every started Intent, and the last one must be the login screen.
        while ((i = next(settings)) != null) {
            last = i.getComponent().getClassName();
        }
        assertEquals(LoginActivity.class.getName(), last);
    }
}
