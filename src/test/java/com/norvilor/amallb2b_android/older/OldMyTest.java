/*
 * Robolectric tests drive the older member and merchant "my" tab and the screens it reaches: goods
 * management, settings, pay password, service and feedback, the message centre and the push
 * receiver. Each test stubs the JSON replies it needs on the local TestServer rule, opens a screen
 * with open, and acts on it through click, which settles queued work before the next step. It then
 * checks what the app sent (server.last or requests, with key parameters read through plain), the
 * text on screen, toasts, dialogs, or the Intent returned by next. The @Before method fixes the
 * login, the member identity and the city, so tokens and domain ids in requests are predictable.
 * myTab keeps the MainActivity it builds in a field, so the @After method can destroy it.
 */
package com.norvilor.amallb2b_android.older;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.app.Activity;
import android.content.Intent;
import android.app.Application;
import androidx.fragment.app.Fragment;
import cn.bingoogolapple.badgeview.BGABadgeTextView;
import com.norvilor.amallb2b_android.receiver.MessageReceiver;
import com.norvilor.amallb2b_android.ui.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageH5Activity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.MessageInfoActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.PaySafeActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.fragment.FragmentMy;
import org.robolectric.RuntimeEnvironment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.businesses.BusinessOnlineOpeningActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.MemberOnlineOpeningActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.MyQrCodeActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.StoreManagementActivity;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.norvilor.amallb2b_android.ui.activity.setting.realname.RealNameActivity;
import com.norvilor.amallb2b_android.ui.activity.businesses.UploadLicenseAvtivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.GoodsManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.centremodel.ShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.citymanager.ShopCityManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.my.FeedBackActivty;
import com.norvilor.amallb2b_android.ui.activity.setting.SettingActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayTeleActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.UpdatePayPassActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norvilor.amallb2b_android.testsupport.Ui.next;
import static com.norvilor.amallb2b_android.testsupport.Ui.text;
import static com.norvilor.amallb2b_android.testsupport.Ui.open;
import static com.norvilor.amallb2b_android.testsupport.Ui.idle;
import static com.norvilor.amallb2b_android.testsupport.Ui.plain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.ServerSocket;
import java.time.Duration;

/** The older "my" tab, its screens and the push receiver, opened as the older screens open them. */
@RunWith(RobolectricTestRunner.class)
public class OldMyTest {

    /**
     * Fixed value that member writes to the amall.aes.key system property, so every test runs with
     * the same key.
     */
    private static final String KEY = "0123456789abcdef";

    /**
     * JUnit makes a new test instance for each test, so each test gets its own server; register
     * maps a path to a canned reply, and requests and last read back what the app sent.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Runs before every test, and later assertions depend on its values. identify 0 selects the
     * member screens, and tests that put identify 1 afterwards get merchant behaviour instead,
     * such as getShDatas in place of getHYDatas.
     */
    @Before
    public void member() {
        System.setProperty("amall.aes.key", KEY);
        Ui.login("5", "1");
        SPUtils.getInstance().put("identify", "0");
        // city_id 3 reappears later as the domain_id in the getMessageList key and as the only
        // digit left in the getBBMServiceInfo key.
        SPUtils.getInstance().put("city_id", "3");
    }

    /**
     * Calls idle after the click, so that work queued by the click (replies, started activities,
     * toasts) has run before the caller asserts on it.
     */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    @Test
    public void goodsOnSaleAreListedAndOneIsTakenOffTheShelf() throws Exception {
        // One page of results (current_page and last_page both 1) with a single item; its
        // goods_domain_id 88 must come back in the shelf request.
        server.register("mall/getGoodsManager", "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,"
                + "\"data\":[{\"goods_name\":\"釉面瓷砖\",\"price\":\"35.00\",\"goods_domain_id\":\"88\"}]}}");
        server.register("mall/setGoodsManager", "{\"status_code\":200}");
        GoodsManagerActivity a = open(GoodsManagerActivity.class, new Intent());
        // Joins the keys of all getGoodsManager requests. The screen asks once per list type, so
        // the joined text must contain both type 1 and type 0.
        StringBuilder asked = new StringBuilder();
        for (stubserver.StubServer.Recorded r : server.requests()) {
            if (r.path.endsWith("getGoodsManager")) asked.append(plain(r.param("key")));
        }
        assertTrue(asked.toString(), asked.toString().contains("\"type\":1") && asked.toString().contains("\"type\":0"));
        RecyclerView list = a.findViewById(R.id.manager_recycle);
        // A RecyclerView creates no child rows until it is measured and laid out. A 1080x1920
        // layout binds the visible items, so getChildAt(0) is the first item.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("釉面瓷砖", ((TextView) row.findViewById(R.id.goods_name)).getText().toString());
        // The row's status button takes that item off the shelf; the request must carry its id 88
        // together with type 0.
        click(row.findViewById(R.id.goods_status_btn));
        String sent = plain(server.last("setGoodsManager").param("key"));
        assertTrue(sent, sent.contains("\"goods_domain_id\":\"88\"") && sent.contains("\"type\":0"));
    }

    @Test
    public void afterTheListReloadsOnlyTheTickedGoodsAreTakenOff() throws Exception {
        server.register("mall/getGoodsManager", "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":["
                + "{\"goods_name\":\"釉面瓷砖\",\"goods_domain_id\":\"88\"},{\"goods_name\":\"地暖管\",\"goods_domain_id\":\"89\"},"
                + "{\"goods_name\":\"铜阀门\",\"goods_domain_id\":\"90\"}]}}");
        server.register("mall/setGoodsManager", "{\"status_code\":200}");
        GoodsManagerActivity a = open(GoodsManagerActivity.class, new Intent());
        // The list is read from the first fragment's view, so later lookups such as mangd_text
        // stay on the same page.
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.manager_recycle);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Ticks the third row (id 90) while three items are still listed.
        click(list.getChildAt(2).findViewById(R.id.goods_check));
        // Swaps the reply so that the reload caused by the next click returns only ids 89 and 90,
        // and the earlier tick now points past the end of the list.
        server.register("mall/getGoodsManager", "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":["
                + "{\"goods_name\":\"地暖管\",\"goods_domain_id\":\"89\"},{\"goods_name\":\"铜阀门\",\"goods_domain_id\":\"90\"}]}}");
        // Taking the first row (id 88) off the shelf triggers the reload with the swapped reply.
        click(list.getChildAt(0).findViewById(R.id.goods_status_btn));
        // A second layout rebinds the rows to the reloaded two-item list before they are used
        // again.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        click(list.getChildAt(0).findViewById(R.id.goods_check));
        // mangd_text sends the batch for the ticked rows; after the reload the newly ticked first
        // row is id 89, which must appear in the request.
        click(page.findViewById(R.id.mangd_text));
        String sent = plain(server.last("setGoodsManager").param("key"));
        assertTrue(sent, sent.contains("\"goods_domain_id\":\"89\""));
    }

    @Test
    public void branchListOpensFromTheToolbarAndAsksForProvinces() {
        GoodsManagerActivity a = open(GoodsManagerActivity.class, new Intent());
        // The toolbar's right text starts ShopCityManagerActivity. Opening it with that same
        // Intent must send getdomain with the logged-in token t1.
        click(a.findViewById(R.id.toolbar_right_text));
        Intent city = next(a);
        assertEquals(ShopCityManagerActivity.class.getName(), city.getComponent().getClassName());
        open(ShopCityManagerActivity.class, city);
        assertEquals("t1", server.last("getdomain").param("token"));
    }

    @Test
    public void memberOpeningLoadsTheWelfarePageAndItsLinkOpensPayPassword() {
        MemberOnlineOpeningActivity a = open(MemberOnlineOpeningActivity.class, new Intent());
        WebView web = a.findViewById(R.id.webView);
        // The welfare page URL carries the token t1 as a query parameter.
        assertEquals("https://www.shopfront.example/home/welfare?token=t1", shadowOf(web).getLastLoadedUrl());
        // Calls the WebViewClient directly with app-scheme links, the way a tap inside the page
        // would. safepaypwd leads to SetPayPassActivity, and licence?type=1 leads to an Intent
        // whose license extra is member_authorization.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bbmshop://safepaypwd");
        assertEquals(SetPayPassActivity.class.getName(), next(a).getComponent().getClassName());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bbmshop://licence?type=1");
        assertEquals("member_authorization", next(a).getStringExtra("license"));
    }

    @Test
    public void oldSettingsShowTheMemberProfile() {
        // uuid is stored first because userinfo is requested with it, as the next assertion
        // checks.
        SPUtils.getInstance().put("uuid", "u1");
        // The profile fields map to the texts asserted below: phone as is, sex 1 to male,
        // manage_pattern 1 to the wholesale label, reg_code as is, certification 2 to pending
        // review, and an empty company_auth to not uploaded.
        server.register("beichat/user/userinfo", "{\"code\":200,\"data\":{\"type\":0,\"phone\":\"13800000000\",\"sex\":1,"
                + "\"bbm\":{\"manage_pattern\":1,\"reg_code\":\"R42\",\"certification\":2,\"company_auth\":\"\"}}}");
        // isParter 1 is passed the way the my tab passes it. With identify 0, the shop section
        // stays hidden.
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

    @Test
    public void oldShopSettingsChangeTheShopTypeAsAMerchant() throws Exception {
        // Merchant identity, so the settings screen loads getshopSetting and shows the shop type
        // row.
        SPUtils.getInstance().put("identify", "1");
        server.register("mall/getshopSetting", "{\"status_code\":200,\"data\":{\"company\":\"示例建材店\",\"certification\":\"4\"}}");
        server.register("mall/editManagePattern", "{\"status_code\":200,\"message\":\"ok\"}");
        SettingActivity a = open(SettingActivity.class, new Intent());
        click(a.findViewById(R.id.shop_type_stv));
        // The shop type row opens a list dialog, which is found through ShadowDialog.
        MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Chooses the first list item and confirms. The request must then carry type "1" and
        // manage_pattern "0", so the first item stands for pattern 0.
        pick.getRecyclerView().getChildAt(0).performClick();
        click(pick.getActionButton(DialogAction.POSITIVE));
        String sent = plain(server.last("editManagePattern").param("key"));
        assertTrue(sent, sent.contains("\"type\":\"1\"") && sent.contains("\"manage_pattern\":\"0\""));
    }

    @Test
    public void savingTheQrCodeBeforeItHasLoadedSaysSo() {
        server.register("mall/getHYDatas", HY);
        MyQrCodeActivity a = open(MyQrCodeActivity.class, new Intent());
        // The toolbar image opens the save option. Under Robolectric the QR image has not loaded,
        // so saving shows the image-not-loaded toast.
        click(a.findViewById(R.id.toolbar_right_image));
        click(a.findViewById(R.id.tv_save_to_phone));
        assertEquals("图片未加载", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads the right-hand text of a SuperTextView row, which is where the settings screen shows
     * each value.
     */
    private static String right(Activity a, int id) {
        return ((SuperTextView) a.findViewById(id)).getRightTextView().getText().toString();
    }

    @Test
    public void payPasswordMustBeTypedTwiceAlikeBeforeThePayPhone() {
        SetPayPassActivity a = open(SetPayPassActivity.class, new Intent());
        ((TextView) a.findViewById(R.id.password)).setText("123456");
        ((TextView) a.findViewById(R.id.passwordagain)).setText("654321");
        // Different entries (123456 and 654321) give the mismatch toast and start nothing.
        click(a.findViewById(R.id.butten));
        assertEquals("您输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        ((TextView) a.findViewById(R.id.passwordagain)).setText("123456");
        click(a.findViewById(R.id.butten));
        // Once both entries are 123456, the pay-phone step starts, carrying the password in the
        // paypass extra.
        Intent tele = next(a);
        assertEquals(SetPayTeleActivity.class.getName(), tele.getComponent().getClassName());
        assertEquals("123456", tele.getStringExtra("paypass"));
    }

    @Test
    public void changingThePayPasswordWhileTheServerIsDownKeepsTheScreenOpen() throws Exception {
        SPUtils.getInstance().put("pay_tele", "13800000000");
        PaySafeActivity safe = open(PaySafeActivity.class, new Intent());
        // The password row of the pay-safe screen leads to UpdatePayPassActivity, and the same
        // Intent is reused below.
        click(safe.findViewById(R.id.password_Layout));
        Intent change = next(safe);
        assertEquals(UpdatePayPassActivity.class.getName(), change.getComponent().getClassName());
        int closed;
        // Binding port 0 picks a free port. Closing the socket at the end of the try leaves no
        // listener on it, so a connection to that port is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        // The current mall base URL is saved so that the finally block can restore it for the
        // tests that follow.
        String mall = System.getProperty("amall.url.mall");
        Thread main = Thread.currentThread();
        // The original handler is kept, and a replacement records any exception thrown on the main
        // thread, so a crash becomes an assertion instead of ending the run.
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        // Points the mall base URL at the closed port before the update screen opens.
        System.setProperty("amall.url.mall", "http://127.0.0.1:" + closed + "/mall/");
        main.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            // Opening the screen makes a request that is refused. Expected: the server-error
            // toast, no recorded crash, and the activity still open.
            UpdatePayPassActivity a = open(UpdatePayPassActivity.class, change);
            assertEquals("服务器异常", ShadowToast.getTextOfLatestToast());
            assertNull(crash[0]);
            assertFalse(a.isFinishing());
        } finally {
            System.setProperty("amall.url.mall", mall);
            main.setUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void serviceCentreShowsThePlatformContactsAndSendsFeedback() throws Exception {
        server.register("mall/getBBMServiceInfo", "{\"status_code\":200,\"data\":{\"qq\":\"10001\",\"wechat\":\"wx1\",\"tel\":\"400-1\",\"mobile\":\"13900000000\"}}");
        server.register("mall/user/addOpinion", "{\"status_code\":200,\"message\":\"感谢反馈\"}");
        // isFrom true is the extra the my tab's service entry sends.
        ShopServiceActivity a = open(ShopServiceActivity.class, new Intent().putExtra("isFrom", true));
        // Stripping every non-digit from the request key must leave only "3", the city_id set in
        // member, so the key holds no other digits.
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
        // Chooses the second reason category and enters 13 characters, at least the ten the form
        // requires, so both checks pass and the request is sent.
        click(why.getChildAt(1));
        ((TextView) f.findViewById(R.id.edit_feed_back)).setText("下单后页面一直没有刷新出来");
        click(f.findViewById(R.id.tv_sure));
        assertEquals("t1", server.last("user/addOpinion").param("token"));
        // A successful submission closes the feedback screen.
        assertTrue(f.isFinishing());
    }

    @Test
    public void feedbackNeedsACategoryAndTenCharacters() {
        FeedBackActivty f = open(FeedBackActivty.class, new Intent());
        // With no category chosen, the category toast appears first. With a category and the
        // three-character text below, the length toast follows.
        click(f.findViewById(R.id.tv_sure));
        assertEquals("请选择问题类别!", ShadowToast.getTextOfLatestToast());
        RecyclerView why = f.findViewById(R.id.rlv_why);
        why.measure(0, 0);
        why.layout(0, 0, 1080, 1920);
        click(why.getChildAt(0));
        ((TextView) f.findViewById(R.id.edit_feed_back)).setText("太慢了");
        click(f.findViewById(R.id.tv_sure));
        assertEquals("请输入不少于十个字的问题描述", ShadowToast.getTextOfLatestToast());
        // Neither failed check may reach the server.
        assertNull(server.last("addOpinion"));
    }

    /**
     * Message list reply with one notice, id 5 and status "0". Both message-centre tests use it.
     */
    private static final String MSG_LIST = "{\"status_code\":200,\"data\":{\"sysMsg\":\"1\",\"salaMsg\":\"1\",\"data\":{\"current_page\":1,\"last_page\":1,"
            + "\"data\":[{\"id\":\"5\",\"title\":\"春节发货安排\",\"desc\":\"物流通知\",\"create_time\":\"1700000000\",\"status\":\"0\"}]}}}";

    @Test
    public void messageCentreListsNoticesAndOpensOne() throws Exception {
        server.register("mall/getMessageList", MSG_LIST);
        server.register("mall/getMessageInfo", "{\"status_code\":200,\"data\":{\"title\":\"春节发货安排\",\"desc\":\"物流通知\","
                + "\"create_time\":\"1700000000\",\"content\":\"<p>正月初八起恢复发货</p>\",\"urls\":\"\"}}");
        MessageCentreActivity a = open(MessageCentreActivity.class, new Intent());
        // The list request carries domain_id "3", taken from the city_id set in member.
        assertTrue(plain(server.last("getMessageList").param("key")).contains("\"domain_id\":\"3\""));
        RecyclerView list = a.findViewById(R.id.msg_recycle);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("春节发货安排", ((TextView) row.findViewById(R.id.msg_title)).getText().toString());
        // Tapping a row requests the detail with a key holding only the id, then starts
        // MessageInfoActivity with id extra "5".
        click(row);
        assertEquals("{\"id\":\"5\"}", plain(server.last("getMessageInfo").param("key")));
        Intent info = next(a);
        assertEquals("5", info.getStringExtra("id"));
        MessageInfoActivity m = open(MessageInfoActivity.class, info);
        assertEquals("春节发货安排", text(m, R.id.msg_title_text));
        // The detail reply has empty urls, so the go-to row stays hidden; the linked-message test
        // below shows the visible case.
        assertEquals(View.GONE, m.findViewById(R.id.go_to_text_Layout).getVisibility());
    }

    @Test
    public void longPressingANoticeOffersToDeleteItWithoutOpeningIt() {
        server.register("mall/getMessageList", MSG_LIST);
        MessageCentreActivity a = open(MessageCentreActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.msg_recycle);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // Simulates a real long press. The down event comes first, then the looper is advanced
        // past the long-press timeout plus 200 ms so the long-click fires, then the up event
        // arrives at the same point. Both events share the same down time, as events of one
        // gesture do.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        // Expects the delete dialog and no detail request or started screen, so the long press
        // must not also count as a tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.last("getMessageInfo"));
        assertNull(next(a));
    }

    /**
     * Broadcasts the push action whose extras JSON holds only url, settles, and returns the next
     * activity started by the application, or null if none. url is inserted into the JSON without
     * escaping, so it must not contain quotes or backslashes.
     */
    private static Intent push(String url) {
        Intent b = new Intent(MessageReceiver.MESSAGE_RECEIVED_ACTION).putExtra(MessageReceiver.KEY_EXTRAS, "{\"url\":\"" + url + "\"}");
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(b);
        idle();
        // Activities started from the receiver are recorded on the application's shadow, not on
        // any activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pushLinkOpensTheScreenItNamesAWebPageOrNothing() {
        Intent info = push("bbmshop://messagecenter?detail_id=5");
        assertEquals(MessageInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("5", info.getStringExtra("id"));
        // The receiver starts activities from a non-activity context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((info.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent web = push("https://www.shopfront.example/notice?id=2");
        assertEquals(MessageH5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.shopfront.example/notice?id=2", web.getStringExtra("url"));
        Application app = RuntimeEnvironment.getApplication();
        // A broadcast without the extras JSON starts nothing.
        app.sendBroadcast(new Intent(MessageReceiver.MESSAGE_RECEIVED_ACTION));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPushedWebLinkKeepsItsPagesOwnParameters() {
        // The url after html?url= has its own query string. The whole remainder, including id=2,
        // must arrive in the url extra.
        Intent web = push("bbmshop://html?url=https://www.shopfront.example/notice?id=2");
        assertEquals("https://www.shopfront.example/notice?id=2", web.getStringExtra("url"));
    }

    @Test
    public void pushPayPasswordLinkFollowsWhetherOneIsSet() {
        // An empty payinfo_status sends safepaypwd to the set-up screen, while "1" sends it to
        // PaySafeActivity.
        SPUtils.getInstance().put("payinfo_status", "");
        assertEquals(SetPayPassActivity.class.getName(), push("bbmshop://safepaypwd").getComponent().getClassName());
        SPUtils.getInstance().put("payinfo_status", "1");
        assertEquals(PaySafeActivity.class.getName(), push("bbmshop://safepaypwd").getComponent().getClassName());
    }

    /**
     * Member profile reply with msgCount 150, is_parter 1 and an order_count map. The my tab and
     * QR code tests use it.
     */
    private static final String HY = "{\"status_code\":200,\"data\":{\"msgCount\":150,\"qrcode\":\"https://img.example/q.png\",\"is_parter\":1,"
            + "\"info_status\":2,\"username\":\"张三\",\"balance\":\"12.50\",\"ticket_count\":3,\"isNewUser\":\"1\","
            + "\"order_count\":{\"count1\":2,\"count2\":0,\"count3\":1,\"count4\":0},\"collect_count\":\"4\",\"foot_count\":\"9\",\"goods_count\":\"1\",\"type\":\"0\"}}";

    @Test
    public void oldMyTabShowsTheMemberProfileAndOpensItsScreens() {
        server.register("mall/getHYDatas", HY);
        FragmentMy my = myTab();
        View v = my.getView();
        assertEquals("t1", server.last("getHYDatas").param("token"));
        assertEquals("张三", ((TextView) v.findViewById(R.id.user_name_text)).getText().toString());
        BGABadgeTextView badge = v.findViewById(R.id.message_bGABadge);
        // 150 unread messages show as "99", so the badge text is capped at 99.
        assertEquals("99", badge.getBadgeViewHelper().getBadgeText());
        assertEquals(View.VISIBLE, v.findViewById(R.id.my_code).getVisibility());
        // is_parter from the reply is stored in SPUtils as the string "1".
        assertEquals("1", SPUtils.getInstance().getString("is_parter"));
        RecyclerView grid = v.findViewById(R.id.mm_gridview);
        assertEquals(9, grid.getAdapter().getItemCount());
        click(v.findViewById(R.id.message_bGABadge));
        assertEquals(MessageCentreActivity.class.getName(), next(my.getActivity()).getComponent().getClassName());
        click(v.findViewById(R.id.setting_iv));
        Intent set = next(my.getActivity());
        assertEquals(SettingActivity.class.getName(), set.getComponent().getClassName());
        // The settings Intent passes is_parter on as the int extra isParter.
        assertEquals(1, set.getIntExtra("isParter", 0));
        click(v.findViewById(R.id.user_accommodation));
        assertEquals(MemberOnlineOpeningActivity.class.getName(), next(my.getActivity()).getComponent().getClassName());
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The ninth grid entry (index 8) opens the service centre with isFrom true.
        click(grid.getChildAt(8));
        Intent svc = next(my.getActivity());
        assertEquals(ShopServiceActivity.class.getName(), svc.getComponent().getClassName());
        assertTrue(svc.getBooleanExtra("isFrom", false));
    }

    @Test
    public void oldMyTabShowsWhyTheProfileWasRefused() {
        // A status_code of 422 shows the reply's message as a toast.
        server.register("mall/getHYDatas", "{\"status_code\":422,\"message\":\"账号已冻结\"}");
        myTab();
        assertEquals("账号已冻结", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oldMyTabWithoutATokenAsksToLogIn() {
        // With an empty token, the tab makes no profile request and shows the login layout in
        // place of the user info.
        SPUtils.getInstance().put("token", "");
        FragmentMy my = myTab();
        assertNull(server.last("getHYDatas"));
        assertEquals(View.VISIBLE, my.getView().findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.GONE, my.getView().findViewById(R.id.userinfo_layout).getVisibility());
        click(my.getView().findViewById(R.id.login_layout));
        assertEquals(LoginActivity.class.getName(), next(my.getActivity()).getComponent().getClassName());
    }

    @Test
    public void messageWithALinkOffersAGoToRowThatRoutesIt() {
        server.register("mall/getMessageInfo", "{\"status_code\":200,\"data\":{\"title\":\"请完成实名认证\",\"create_time\":\"1700000000\","
                + "\"content\":\"<p>x</p>\",\"urls\":\"bbmshop://certification\"}}");
        // The reply's urls holds an app-scheme link, so the go-to row shows and routes
        // certification to RealNameActivity.
        MessageInfoActivity m = open(MessageInfoActivity.class, new Intent().putExtra("id", "6"));
        assertEquals(View.VISIBLE, m.findViewById(R.id.go_to_text_Layout).getVisibility());
        click(m.findViewById(R.id.go_to_text));
        assertEquals(RealNameActivity.class.getName(), next(m).getComponent().getClassName());
    }

    @Test
    public void merchantMyTabOpensOnboardingByShopStatus() {
        SPUtils.getInstance().put("identify", "1");
        // The merchant tab stores shop_id "12". The numeric shop_status 1 reaches the onboarding
        // screen as the string extra "1".
        server.register("mall/getShDatas", "{\"status_code\":200,\"data\":{\"shop_id\":\"12\",\"shop_status\":1,\"degree\":\"0\","
                + "\"username\":\"示例建材店\",\"order_count\":{}}}");
        FragmentMy my = myTab();
        assertEquals("12", SPUtils.getInstance().getString("shop_id"));
        assertEquals(9, ((RecyclerView) my.getView().findViewById(R.id.mm_gridview)).getAdapter().getItemCount());
        click(my.getView().findViewById(R.id.user_accommodation));
        Intent open = next(my.getActivity());
        assertEquals(BusinessOnlineOpeningActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("shopstatus"));
    }

    @Test
    public void storeManagementShowsFeesDomainsAndTheRenewalReminder() {
        // bond 500 is shown as "¥ 500". The reminder row is visible with the renew-now button, and
        // shopDomain fills the tag layout.
        server.register("mall/shopStoreManagement", "{\"status_code\":200,\"data\":{\"shop_status\":\"2\",\"bond\":\"500\","
                + "\"technical_service_fee\":\"300\",\"end_time\":\"1700000000\",\"shopDomain\":[\"杭州\"],\"shopBrand\":[],\"shopCate\":[]}}");
        StoreManagementActivity a = open(StoreManagementActivity.class, new Intent());
        assertEquals("t1", server.last("shopStoreManagement").param("token"));
        assertEquals("¥ 500", text(a, R.id.bond));
        assertEquals("立即续约", text(a, R.id.remind_bt));
        assertEquals(View.VISIBLE, a.findViewById(R.id.remind_Layout).getVisibility());
        TagFlowLayout domains = a.findViewById(R.id.open_domain_FlowLayout);
        // Each tag in the TagFlowLayout is a wrapper view whose first child is the text.
        assertEquals("杭州", ((TextView) ((android.view.ViewGroup) domains.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /**
     * Set only by myTab. It is null in tests that never build MainActivity, which the null check
     * in closeMain relies on.
     */
    private ActivityController<MainActivity> mainScreen;

    @After
    public void closeMain() {
        if (mainScreen != null) mainScreen.destroy(); // stops the home tab's banner and bulletin
    }

    /** The older start's "my" tab: the older MainActivity with its radio_my tab checked. */
    private FragmentMy myTab() {
        // setup takes the activity through create, start and resume and makes it visible. idle
        // lets its start-up work finish before the tab is clicked.
        mainScreen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        idle();
        MainActivity main = mainScreen.get();
        click(main.findViewById(R.id.radio_my));
        // Returns the first FragmentMy among the attached fragments. If checking the tab added
        // none, the test fails with an AssertionError.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMy) return (FragmentMy) f;
        }
        throw new AssertionError("no my tab");
    }
}
