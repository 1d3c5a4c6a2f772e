/*
 * Exercises the partner features: the invite web page and its JavaScript bridge, commission orders
 * and their goods, and commission withdrawal and its history. It also covers invited users with
 * their remarks and often-bought goods. `@Before` signs in and registers the partner summary, so
 * every screen here that fetches it sees 30.00 current and 120.00 total commission. Bridge methods
 * are called through reflection on the object the page registered as "Native_API", the same entry
 * point page script uses. Intents taken from one screen are often passed straight to `Ui.open` to
 * open the next screen the way the app would.
 */
package com.norvilor.amallb2b_android.wallet;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.balance.WithdrawalActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.BBMH5Activity;
import com.norvilor.amallb2b_android.ui.activity.partner.ChangeNoteNameActivity;
import com.norvilor.amallb2b_android.ui.activity.partner.MyPartnerCommissionActivity;
import com.norvilor.amallb2b_android.ui.activity.partner.MyPartnerInvitationActivity;
import com.norvilor.amallb2b_android.ui.activity.partner.MyPartnerYongJinMXActivity;
import com.norvilor.amallb2b_android.ui.activity.partner.PartnerOftenBuyGoodsActivity;
import com.norvilor.amallb2b_android.ui.activity.partner.SeeGoodsActivity;
import com.norvilor.amallb2b_android.ui.activity.partner.YJDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The partner invite page, commission and withdrawals, invited users. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    /**
     * A new server per test keeps registered replies and recorded requests apart.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * `currentCommission` "30.00" is both the shown commission and the withdrawal cap in
     * `commissionWithdrawalIsCappedByTheCurrentCommission`. `downstreamCount` "8" and
     * `downstreamDay` "1" feed the invited-user totals.
     */
    private static final String PARTNER = "{\"flag\":true,\"data\":{\"currentCommission\":\"30.00\",\"accumulativeCommission\":\"120.00\","
            + "\"downstreamCount\":\"8\",\"downstreamDay\":\"1\",\"downstreamWeek\":\"2\",\"downstreamMonth\":\"5\"}}";

    @Before
    public void partner() {
        Screens.login("5");
        // Registered before each test because several partner screens fetch this summary when they
        // open.
        server.register("mall/bbm_user/partner/partnerFind", PARTNER);
    }

    /**
     * Looks up a no-argument method by name on the registered bridge and invokes it as page script
     * would. A wrong name or a method that takes parameters throws instead. `setAccessible` allows
     * a method that is not public. `Ui.idle` then runs the UI work the call posted, such as
     * showing a dialog or starting a screen.
     */
    private static void js(BBMH5Activity page, String method) throws Exception {
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("Native_API");
        java.lang.reflect.Method m = bridge.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(bridge);
        Ui.idle();
    }

    @Test
    public void theInvitePageShowsTheFaceToFaceCodeAndOpensTheInvitedUsers() throws Exception {
        // The face-to-face dialog needs the registration code and the marketing page data. Its
        // `voucherToFriends` text "20元券" is read back from the dialog.
        server.register("mall/bbm_user/partner/findRegCode", "{\"flag\":true,\"data\":\"R8\"}");
        server.register("mall/bbm_user/partner/partnerMarketingPageFind", "{\"flag\":true,\"data\":{\"voucherToFriends\":\"20元券\"}}");
        BBMH5Activity page = Ui.open(BBMH5Activity.class, new Intent()
                .putExtra("url", ApiUrlBase.inviteFriends + "?token=t1").putExtra("title", "邀请赚钱"));
        // The page loads the URL exactly as passed, with its token query kept.
        assertEquals(ApiUrlBase.inviteFriends + "?token=t1", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        js(page, "faceToInvitation");
        // The dialog's views are reached through its window's decor view.
        assertEquals("20元券", Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_money));
        js(page, "goToHistoryInvitation");
        assertEquals(MyPartnerInvitationActivity.class, Screens.next(page));
    }

    @Test
    public void theBridgeGivesTheLoginTokenOnlyToTheAppsOwnPages() throws Exception {
        // Paired by index with `tokens`. A page outside the app's own address gets "", and the
        // invite page gets exactly "t1,".
        String[] urls = {"https://promo.example.org/sale", ApiUrlBase.inviteFriends};
        String[] tokens = {"", "t1,"};
        for (int i = 0; i < urls.length; i++) {
            BBMH5Activity page = Ui.open(BBMH5Activity.class, new Intent().putExtra("url", urls[i]).putExtra("title", "活动"));
            WebView web = page.findViewById(R.id.webView);
            // The page-start callback is called by hand so the client has seen the page's URL
            // before the token is asked for. The shadow WebView only records the loaded URL.
            shadowOf(web).getWebViewClient().onPageStarted(web, urls[i], null);
            Object bridge = shadowOf(web).getJavascriptInterface("Native_API");
            java.lang.reflect.Method getToken = bridge.getClass().getDeclaredMethod("getToken");
            getToken.setAccessible(true);
            // The URL is the failure message, so a mismatch shows which page got the wrong token.
            assertEquals(urls[i], tokens[i], getToken.invoke(bridge));
        }
    }

    @Test
    public void commissionListsOrdersTheirGoodsAndWithdrawals() {
        // A single order row; its `commissionFee` "3.00" is shown as "+3.00" and its `orderSn`
        // "D100" is passed on to the goods screen.
        server.register("mall/bbm_order/order/findCommission", "{\"flag\":true,\"data\":{\"hasNextPage\":false,\"list\":[{\"suitName\":\"示例建材店\","
                + "\"commissionFee\":\"3.00\",\"orderSn\":\"D100\",\"createTime\":\"2024-05-01T10:00:00\",\"mobile\":\"13700000000\"}]}}");
        MyPartnerCommissionActivity c = Screens.open(MyPartnerCommissionActivity.class);
        assertEquals("30.00", Screens.text(c, R.id.tv_now_money));
        assertEquals("累计：120.00", Screens.text(c, R.id.tv_all_money));
        RecyclerView orders = Screens.rows(c, R.id.rlv_commission_detail);
        assertEquals("+3.00", Screens.text(orders.getChildAt(0), R.id.tv_yongjin));
        Screens.click(orders.getChildAt(0).findViewById(R.id.tv_see_goods));
        Intent goods = shadowOf(c).getNextStartedActivity();
        assertEquals("D100", goods.getStringExtra("orderSn"));

        server.register("mall/bbm_order/order/findCommissionGoodsItem", "{\"flag\":true,\"data\":{\"list\":[{\"goodsId\":\"g1\",\"goodsImage\":\"a.jpg\","
                + "\"commissionFee\":\"3.00\",\"num\":\"2\",\"goodsName\":\"釉面瓷砖\",\"totalMoney\":\"60.00\"}]}}");
        // The intent from the tap opens the goods screen, which requests the items for that order
        // number.
        SeeGoodsActivity see = Ui.open(SeeGoodsActivity.class, goods);
        assertEquals("D100", server.last("findCommissionGoodsItem").param("orderSn"));
        // On the goods screen the fee is shown with its own label ("佣金: 3.00") and no plus sign.
        assertEquals("佣金: 3.00", Screens.text(Screens.rows(see, R.id.rlv_see_goods).getChildAt(0), R.id.tv_yongjin));

        Screens.click(c.findViewById(R.id.tv_withdrawal));
        Intent withdraw = shadowOf(c).getNextStartedActivity();
        assertEquals(WithdrawalActivity.class.getName(), withdraw.getComponent().getClassName());
        // Commission withdrawal is started with type "2", while the balance withdrawal in
        // `WalletTest` uses "1".
        assertEquals("2", withdraw.getStringExtra("type"));
        Screens.click(c.findViewById(R.id.tv_withdrawal_details));
        assertEquals(MyPartnerYongJinMXActivity.class, Screens.next(c));

        // `status` "3" is shown as a failed withdrawal ("提现失败") both in the list and on the detail
        // screen, and the amount gets a plus sign.
        server.register("mall/bbm_user/user/FindCommissionWithdrawal", "{\"flag\":true,\"data\":{\"list\":[{\"withdrawType\":\"2\",\"createTime\":\"2024-05-02T10:00:00\","
                + "\"status\":\"3\",\"money\":\"20.00\",\"bankName\":\"示例银行\",\"withdrawSn\":\"W1\"}]}}");
        MyPartnerYongJinMXActivity out = Screens.open(MyPartnerYongJinMXActivity.class);
        RecyclerView rows = Screens.rows(out, R.id.rlv_out);
        assertEquals("提现失败", Screens.text(rows.getChildAt(0), R.id.tv_type));
        assertEquals("+20.00", Screens.text(rows.getChildAt(0), R.id.tv_money));
        Screens.click(rows.getChildAt(0));
        // The detail screen is opened with the intent the row tap started.
        YJDetailsActivity detail = Ui.open(YJDetailsActivity.class, shadowOf(out).getNextStartedActivity());
        assertEquals("提现失败", Screens.text(detail, R.id.tv_status));
    }

    @Test
    public void commissionWithdrawalIsCappedByTheCurrentCommission() {
        // With type "2", the available amount comes from `currentCommission` "30.00" in the
        // `@Before` reply, not from a balance query. Typing 50 exceeds it, so the over-limit toast
        // appears and the pay-password check is never requested.
        server.register("mall/bbm_user/user/findUserBank", "{\"flag\":true,\"data\":[{\"id\":\"b1\",\"bankCard\":\"6789\",\"bankName\":\"示例银行\"}]}");
        WithdrawalActivity w = Ui.open(WithdrawalActivity.class, new Intent().putExtra("type", "2"));
        assertEquals("可用余额30.00元,", Screens.text(w, R.id.tv_can_use_yue));
        Screens.type(w, R.id.et_money, "50");
        Screens.click(w.findViewById(R.id.tv_immediately_withdrawal));
        assertEquals("转出金额超限", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("findUserPassWodeExist"));
    }

    @Test
    public void invitedUsersAreCountedRenamedAndTheirOftenBoughtGoodsShown() {
        // One invited user with id "u7", which the remark and often-bought screens receive.
        server.register("mall/bbm_user/partner/dimFindDownstream", "{\"flag\":true,\"data\":{\"hasNextPage\":false,\"list\":[{\"id\":\"u7\","
                + "\"username\":\"李四\",\"mobile\":\"13600000000\",\"createTime\":\"2024-05-01T10:00:00\"}]}}");
        MyPartnerInvitationActivity inv = Screens.open(MyPartnerInvitationActivity.class);
        // The total comes from `downstreamCount` "8", and today's new count "1" from
        // `downstreamDay` is prefixed with "+".
        assertEquals("8", Screens.text(inv, R.id.tv_invitation_all_person));
        assertEquals("+1", Screens.text(inv, R.id.tv_today_new));
        RecyclerView users = Screens.rows(inv, R.id.rlv_my_invitation);
        assertEquals("李四", Screens.text(users.getChildAt(0), R.id.tv_name));
        Screens.click(users.getChildAt(0).findViewById(R.id.tv_note));
        Intent note = shadowOf(inv).getNextStartedActivity();
        assertEquals("u7", note.getStringExtra("id"));

        server.register("mall/bbm_user/partner/updateDownstreamRemark", "{\"flag\":true}");
        ChangeNoteNameActivity rename = Ui.open(ChangeNoteNameActivity.class, note);
        // Confirm stays disabled until a remark is typed.
        assertFalse(rename.findViewById(R.id.tv_sure).isEnabled());
        Screens.type(rename, R.id.et_account_name, "老李");
        Screens.click(rename.findViewById(R.id.tv_sure));
        // The remark is sent with the user's id as `downstreamId` and the typed text as `remark`.
        assertEquals("u7", server.last("updateDownstreamRemark").param("downstreamId"));
        assertEquals("老李", server.last("updateDownstreamRemark").param("remark"));
        assertEquals("备注成功", ShadowToast.getTextOfLatestToast());

        Screens.click(users.getChildAt(0).findViewById(R.id.ll_partner_goods));
        Intent often = shadowOf(inv).getNextStartedActivity();
        // Registered after the intent is taken but before the screen opens, which is when its
        // request is sent.
        server.register("mall/bbm_user/partner/findOftenGoodsByUserId", "{\"flag\":true,\"data\":[{\"goodsId\":\"g1\",\"goodsName\":\"釉面瓷砖\","
                + "\"num\":\"12\",\"totalMoney\":\"360.00\",\"commissionFee\":\"9.00\"}]}");
        PartnerOftenBuyGoodsActivity goods = Ui.open(PartnerOftenBuyGoodsActivity.class, often);
        assertEquals("u7", server.last("findOftenGoodsByUserId").param("userId"));
        // The `num` "12" is inserted into the bought-count text with this screen's own wording.
        assertEquals("累计购买: 12件", Screens.text(Screens.rows(goods, R.id.rlv_ofen_buy_goods).getChildAt(0), R.id.tv_buyed_num));
    }
}
