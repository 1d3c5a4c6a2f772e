/*
 * Robolectric checks on older member screens, each opened with an empty intent the way the older
 * "my" tab opens it. Before every test, a fixed AES key is put into a system property and Ui.login
 * signs a member in. The TestServer rule answers requests and records them. The open helper runs
 * the activity through setup and then drains the main looper, because replies are delivered there.
 * Tests either read the last recorded request for a path through server.last and check its token
 * and page, or register a JSON reply first and read the views it fills.
 */
package com.norvilor.amallb2b_android.older;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.address.ShopAdressManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.HyAgentActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ModifyShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShAgentActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.OpenedDomainActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.MyPreferentialCodeManageActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.UpdataShopNameActivity;
import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.bankcard.BankCardActivity;
import com.norvilor.amallb2b_android.ui.activity.technicalinformation.TechnicalInformationActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Older-version screens that compile: each opened as the older "my" tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * Collects every request the screens send. server.last returns the most recent request
     * matching a path, or null when none was sent; the null asserts below rely on that.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void member() {
        // Set before Ui.login so the whole test, login included, runs with the same key property.
        System.setProperty("amall.aes.key", "0123456789abcdef");
        // Signs in with the two given arguments; afterwards each screen's requests are expected to
        // carry the token t1.
        Ui.login("5", "1");
    }

    /**
     * Generic, so each test gets the concrete activity type back without a cast.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T a = Robolectric.buildActivity(screen, new Intent()).setup().get();
        // setup only takes the activity to resumed. Network answers are posted to the main looper
        // and run only when it is idled, so without this the views would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Assumes id names a TextView in a's layout. Another view type throws ClassCastException, and
     * an id that is not found throws NullPointerException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void memberAgentsAskForTheRepresentedShops() {
        // Only the token and page of the first load are checked, so no reply is registered.
        open(HyAgentActivity.class);
        assertEquals("t1", server.last("getHyAgentShop").param("token"));
        // Opening the screen loads the first page, so page is "1".
        assertEquals("1", server.last("getHyAgentShop").param("page"));
    }

    @Test
    public void merchantAgentsAskForTheApplications() {
        open(ShAgentActivity.class);
        assertEquals("t1", server.last("getShApplayList").param("token"));
    }

    @Test
    public void shopServiceContactsAreFilledIn() {
        // Registered before open so the first load gets it. qq and wechat land in the two edit
        // fields checked below; tel and mobile are not checked.
        server.register("mall/getShopServiceInfo", "{\"status_code\":200,\"data\":{\"qq\":\"10001\",\"wechat\":\"wx1\",\"tel\":\"400-1\",\"mobile\":\"13800000000\"}}");
        ModifyShopServiceActivity a = open(ModifyShopServiceActivity.class);
        assertEquals("10001", text(a, R.id.qq_edit));
        assertEquals("wx1", text(a, R.id.weixin_edit));
    }

    @Test
    public void technicalDocumentsAreAskedFor() {
        open(TechnicalInformationActivity.class);
        assertEquals("t1", server.last("getPdfIndex").param("token"));
    }

    @Test
    public void shippingAddressesAreAskedFor() {
        open(ShopAdressManagerActivity.class);
        assertEquals("t1", server.last("shipindex").param("token"));
    }

    @Test
    public void realNameShowsNameAndState() {
        // certification "2" is expected to read as 待审核 on the uploading view, and realname to fill
        // turename.
        server.register("mall/certificationget", "{\"status_code\":200,\"data\":{\"certification\":\"2\",\"realname\":\"张三\"}}");
        RealNameActivity a = open(RealNameActivity.class);
        assertEquals("张三", text(a, R.id.turename));
        assertEquals("待审核", text(a, R.id.uploading));
    }

    @Test
    public void submittingBeforeTheStateHasLoadedAsksForItAgain() {
        // Nothing is registered for certificationget yet, so the load at open gets no usable
        // answer and the screen has no certification state.
        RealNameActivity a = open(RealNameActivity.class);
        ((TextView) a.findViewById(R.id.turename)).setText("张三");
        // Registered only after the screen opened, so only the request the click triggers can
        // receive it.
        server.register("mall/certificationget", "{\"status_code\":200,\"data\":{\"certification\":\"1\",\"realname\":\"张三\"}}");
        // With a name filled in but no state known, tapping uploading is expected to fetch the
        // state again. The reply with certification "1" then shows 未认证.
        a.findViewById(R.id.uploading).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未认证", text(a, R.id.uploading));
    }

    @Test
    public void openedDomainsAreAskedFor() {
        open(OpenedDomainActivity.class);
        assertEquals("t1", server.last("getShopOpenDomain").param("token"));
    }

    @Test
    public void codeUsageOfOneTicketIsAskedForPageOne() {
        // The ticket id travels in the extra named by the activity's own t_id constant.
        Intent i = new Intent().putExtra(MyPreferentialCodeManageActivity.t_id, "7");
        Robolectric.buildActivity(MyPreferentialCodeManageActivity.class, i).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", server.last("getTicketCodeData").param("page"));
        assertEquals("t1", server.last("getTicketCodeData").param("token"));
    }

    @Test
    public void aFailedNextPageOfCodesIsAskedForAgain() {
        // One reply template, with the current page filled in by String.format. last_page 3 leaves
        // further pages after 1 and 2, and the empty data list keeps the list itself empty.
        String page = "{\"status_code\":200,\"data\":{\"current_page\":%s,\"last_page\":3,\"data\":[]}}";
        server.register("mall/getTicketCodeData", String.format(page, 1));
        Intent i = new Intent().putExtra(MyPreferentialCodeManageActivity.t_id, "7");
        Activity a = Robolectric.buildActivity(MyPreferentialCodeManageActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout codes = a.findViewById(R.id.smartRefreshLayout);
        // After reset no path is registered, so the load-more request for page 2 gets a 404 and
        // fails.
        TestServer.get().reset(); // no answer: page 2 fails with 404
        codes.autoLoadMore();
        // Advances the main looper clock three seconds, so posts delayed up to that long also run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        server.register("mall/getTicketCodeData", String.format(page, 2));
        // The second load-more must ask for page 2 again. If the screen had counted the failed
        // page as loaded, it would ask for page 3 and the assertion below would fail.
        codes.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("2", server.last("getTicketCodeData").param("page"));
    }

    @Test
    public void codeUsageRecreatedAfterARotationAsksForTheSameTicket() throws Exception {
        Intent i = new Intent().putExtra(MyPreferentialCodeManageActivity.t_id, "7");
        // recreate destroys and rebuilds the activity as a rotation would, keeping the same
        // intent. The rebuilt screen must still find t_id 7.
        Robolectric.buildActivity(MyPreferentialCodeManageActivity.class, i).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The ticket id is sent inside the encrypted key param. Ui.plain turns that param back
        // into JSON text, which must hold t_id "7".
        assertTrue(Ui.plain(server.last("getTicketCodeData").param("key")).contains("\"t_id\":\"7\""));
    }


    @Test
    public void bankAccountIsSentEncryptedAndRemembered() {
        server.register("mall/setAccount", "{\"status_code\":200,\"message\":\"ok\"}");
        BankCardActivity a = open(BankCardActivity.class);
        ((TextView) a.findViewById(R.id.account_Name)).setText("张三");
        ((TextView) a.findViewById(R.id.account_Bank)).setText("示例银行");
        ((TextView) a.findViewById(R.id.codeEditText)).setText("6222000011112222");
        ((TextView) a.findViewById(R.id.BranchNameEditText)).setText("城东支行");
        // butten submits the four fields filled in above.
        a.findViewById(R.id.butten).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("t1", server.last("setAccount").param("token"));
        // The card number must not appear as plain text in the key param.
        assertFalse(server.last("setAccount").param("key").contains("6222000011112222"));
        // On success the screen stores "1" under infoaccount in SPUtils and then finishes.
        assertEquals("1", SPUtils.getInstance().getString("infoaccount"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void shopNameIsRequiredThenSentEncrypted() {
        server.register("mall/postshopSetting", "{\"status_code\":200,\"message\":\"ok\"}");
        UpdataShopNameActivity a = open(UpdataShopNameActivity.class);
        // The first tap comes with the shop name still empty.
        a.findViewById(R.id.butten).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写店铺名称！", ShadowToast.getTextOfLatestToast());
        // Validation stops the submit: a toast is shown and no postshopSetting request is
        // recorded.
        assertNull(server.last("postshopSetting"));
        ((TextView) a.findViewById(R.id.editText)).setText("示例建材店");
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.butten).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a name entered, the same button sends the request carrying the login token.
        assertEquals("t1", server.last("postshopSetting").param("token"));
    }
}
