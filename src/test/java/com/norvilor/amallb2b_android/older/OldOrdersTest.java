/*
 * Robolectric tests that open older member and merchant screens against canned JSON: the order
 * centre, batch delivery details, shipping, the A-coin wallet and recharge, commission, coupons
 * and reviews. The TestServer rule answers each registered path and records every request. Each
 * test registers responses, opens an activity through Ui.open, and drives it by finding shown text
 * or view ids. It then asserts on view text, the next started activity, toasts, popups, or the
 * parameters of the last recorded request. The @Before login must run first, because tests later
 * expect token t1 and domain_id 5 in the requests.
 */
package com.norvilor.amallb2b_android.older;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.SuperTextView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.EventBusBean.EventPublicBean;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.centremodel.BBMCouponCentreActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BatchDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.SendCommitActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.ShLogisticsActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.ACoinDrawActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.CouponActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.YjPartnerActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.YjinActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.PasswordView;

import org.junit.Before;
import org.simple.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norvilor.amallb2b_android.testsupport.Ui.open;
import static com.norvilor.amallb2b_android.testsupport.Ui.plain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Older screens: order centre, merchant shipping, A-coin, commission, coupons. */
@RunWith(RobolectricTestRunner.class)
public class OldOrdersTest {

    /**
     * Sixteen characters, set as the amall.aes.key system property before every test; OldShopTest
     * sets the same value.
     */
    private static final String KEY = "0123456789abcdef";

    /**
     * JUnit builds a fresh test instance for each test method, so each test gets its own
     * TestServer with its own registrations and request log.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void login() {
        // The property is set before Ui.login so that anything the login or the opened screens
        // read from it is already in place.
        System.setProperty("amall.aes.key", KEY);
        Ui.login("5", "1");
        // city_id 5 is the value that reappears as domain_id 5 inside the decoded key parameter of
        // the order list request.
        SPUtils.getInstance().put("city_id", "5");
        // identify 0 is the default role here; merchant tests overwrite it with 1 inside the test
        // body, after this method has run.
        SPUtils.getInstance().put("identify", "0");
    }

    /**
     * Builds a one-page list (current_page and last_page both 1) holding order 9 from ShopA, with
     * one goods line of Valve at 6.25 x 2, giving end_price 12.50. The status and logisticsType
     * values are spliced in unquoted, so they must not contain a double quote. Tests pair status 1
     * with the pay button, 2 with shipping, 4 with reviewing and 6 with a closed order.
     */
    private static String orders(String status, String logisticsType) {
        return "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"order_id\":\"9\",\"company\":\"ShopA\","
                + "\"end_price\":\"12.50\",\"order_status\":\"" + status + "\",\"is_return_cash\":\"0\",\"is_invoice\":\"0\","
                + "\"logistics_type\":\"" + logisticsType + "\",\"goods\":[{\"name\":\"Valve\",\"price\":\"6.25\",\"num\":\"2\"}]}]}}";
    }

    /** The first shown view under root whose text is text, or null. */
    private static TextView find(View root, String text) {
        // A depth-first, pre-order search: the root is tested before its children. The isShown
        // check skips hidden views that hold the same text, which lets assertNull detect text that
        // is present but not visible.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            // Children are visited in index order, so the first match in tree order wins even if
            // several views share the text.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        // Returning null rather than throwing lets tests assert that a button or label is absent.
        return null;
    }

    /**
     * Searches from the decor view, so the whole activity window is covered; dialogs and popup
     * windows sit in their own windows and are not searched.
     */
    private static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Taps the list row that holds view v. */
    private static void tapRow(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The loop stops at the direct child of the RecyclerView, so the click lands on the item's
        // root view rather than on the text inside it. v must lie inside a RecyclerView.
        v.performClick();
        // Draining the main looper runs the work posted by the click before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One claimable coupon: t_id 7 from shop 3 (ShopA), worth 10 with condition 100. It is shared
     * by the claim test and the merchant-refusal test.
     */
    private static final String CENTRE = "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":[{\"status\":\"0\",\"type\":\"0\","
            + "\"t_id\":\"7\",\"shop_id\":\"3\",\"t_price\":\"10\",\"condition\":\"100\",\"company\":\"ShopA\"}]}}";

    /**
     * The "label" extra picks the starting tab. In the first test, label 2 leads to ViewPager page
     * index 1.
     */
    private static Intent label(int label) {
        return new Intent().putExtra("label", label);
    }

    @Test
    public void memberOrderCentreOpensOnTheChosenTabWithTheOrders() throws Exception {
        // With order_status 1 the member sees the pay button on the card.
        server.register("mall/getOderList", orders("1", "2"));
        BBMOrderActivity a = open(BBMOrderActivity.class, label(2));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.bbm_viewpage)).getCurrentItem());
        assertNotNull(find(a, "ShopA"));
        // The count in 共2件商品 comes from num 2 of the single goods line.
        assertNotNull(find(a, "共2件商品"));
        assertNotNull(find(a, "去付款"));
        assertEquals("t1", server.last("getOderList").param("token"));
        // The key parameter is read through plain and checked as JSON text for the city set in
        // login().
        assertTrue(plain(server.last("getOderList").param("key")).contains("\"domain_id\":\"5\""));
    }

    @Test
    public void batchDetailShowsTheDriverOfTheChosenBatch() {
        // A batch-delivered order: logistics_type 3 and is_batch 1, with two batches whose drivers
        // have different names and phones.
        server.register("mall/getOderList", orders("2", "3"))
                .register("mall/getOrderDetail", "{\"status_code\":200,\"data\":{\"order_id\":\"9\",\"order_status\":\"2\",\"logistics_type\":\"3\","
                        + "\"is_batch\":\"1\",\"is_baodeng\":\"0\",\"create_time\":\"1600000000\",\"goods\":[{\"name\":\"Valve\",\"price\":\"6.25\",\"num\":\"2\"}]}}")
                .register("mall/getbatchDetail", "{\"status_code\":200,\"data\":{\"logistics_type\":3,\"batch_address\":["
                        + "{\"add_info\":{\"info1\":\"王师傅\",\"info2\":\"13900000001\"},\"created_at\":\"2026-01-02\",\"batch_detail\":[]},"
                        + "{\"add_info\":{\"info1\":\"李师傅\",\"info2\":\"13900000002\"},\"created_at\":\"2026-01-03\",\"batch_detail\":[]}]}}");
        BBMOrderActivity list = open(BBMOrderActivity.class, label(3));
        tapRow(find(list, "Valve"));
        // The intent that the row tap started is replayed to open the details screen, as the app
        // would.
        BBMOrderDetailsActivity details = open(BBMOrderDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        ((SuperTextView) details.findViewById(R.id.logistics_tip_stv)).getRightTextView().performClick();
        // Tapping the right text of the logistics tip starts the batch screen.
        BatchDetailActivity batches = open(BatchDetailActivity.class, shadowOf(details).getNextStartedActivity());
        // With no tap yet, the first batch's driver phone is shown.
        assertEquals("司机电话:13900000001", ((TextView) batches.findViewById(R.id.shipnum)).getText().toString());
        // Selecting the second parcel row swaps both the driver name and the phone to the second
        // batch.
        tapRow(find(batches, "包裹2"));
        assertEquals("司机姓名:李师傅", ((TextView) batches.findViewById(R.id.shipinfo)).getText().toString());
        assertEquals("司机电话:13900000002", ((TextView) batches.findViewById(R.id.shipnum)).getText().toString());
        // CALL_PHONE is granted before the click, so tapping the phone reaches the dialog that
        // shows the number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        batches.findViewById(R.id.shipnum).performClick();
        assertEquals("13900000002", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void merchantShipsAnOrderWithItsLogistics() throws Exception {
        // The merchant role must be stored before the list opens, since the card buttons are
        // chosen at bind time.
        SPUtils.getInstance().put("identify", "1");
        server.register("mall/getOderList", orders("2", "2")).register("mall/setRightBh", "{\"status_code\":200,\"message\":\"ok\"}");
        BBMOrderActivity list = open(BBMOrderActivity.class, label(3));
        // Status 2 shows the immediate-ship button to a merchant.
        find(list, "立即发货").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ShLogisticsActivity.class.getName(), next.getComponent().getClassName());
        // The ship screen is started with label 0.
        assertEquals(0, next.getIntExtra("label", -1));
        ShLogisticsActivity ship = open(ShLogisticsActivity.class, next);
        ((EditText) ship.findViewById(R.id.dbwl_edit)).setText("SF");
        ((EditText) ship.findViewById(R.id.kudh_edit)).setText("SF123");
        ship.findViewById(R.id.logistics_btn).performClick();
        // Idle lets the request's callback run before the recorded request is read.
        shadowOf(Looper.getMainLooper()).idle();
        String sent = plain(server.last("setRightBh").param("key"));
        // The first argument makes a failure print the decoded body.
        assertTrue(sent, sent.contains("\"order_id\":\"9\"") && sent.contains("SF123"));
        // A successful response finishes the ship screen.
        assertTrue(ship.isFinishing());
    }

    @Test
    public void aCoinWalletAsksForLoginThenShowsTheBalance() {
        // An empty token makes the wallet start LoginActivity instead of loading.
        SPUtils.getInstance().put("token", "");
        server.register("mall/getACoin", "{\"status_code\":200,\"data\":{\"maocoin\":\"66.00\",\"detail\":{\"current_page\":1,\"last_page\":1,"
                + "\"data\":[{\"desc\":\"购物返A币\",\"h_balance\":\"6.00\",\"addtime\":\"1600000000\",\"style\":\"1\",\"status\":\"2\"}]}}}");
        ACoinActivity a = open(ACoinActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // No balance request is sent while logged out.
        assertNull(server.last("getACoin"));
        Ui.login("5", "1");
        // Posting with the LoginFinish tag on the default EventBus is what makes the open wallet
        // reload after the new login.
        EventBus.getDefault().post(new EventPublicBean(), "LoginFinish");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("66.00", ((TextView) a.findViewById(R.id.Abalance_text)).getText().toString());
        assertEquals("t1", server.last("getACoin").param("token"));
        assertNotNull(find(a, "购物返A币"));
    }

    @Test
    public void rechargeByATileFromTheBalanceAsksForThePayPasswordAndSendsTheTile() throws Exception {
        // payinfo offers tiles of 100 and 200, and getValidYue gives a balance of 300.00 that
        // covers either tile.
        server.register("mall/getACoin", "{\"status_code\":200,\"data\":{\"maocoin\":\"66.00\",\"detail\":{\"current_page\":1,\"last_page\":1,\"data\":[]}}}")
                .register("mall/payinfo", "{\"status_code\":200,\"data\":{\"status\":\"0\",\"ratio\":0.05,\"chongzhi_money\":[100,200]}}")
                .register("mall/getValidYue", "{\"status_code\":200,\"data\":\"300.00\"}")
                .register("mall/payOrderpost", "{\"status_code\":200,\"message\":\"ok\"}");
        ACoinActivity wallet = open(ACoinActivity.class, new Intent());
        wallet.findViewById(R.id.recharge_text).performClick();
        ACoinDrawActivity recharge = open(ACoinDrawActivity.class, shadowOf(wallet).getNextStartedActivity());
        // Choosing the 100元 tile selects that amount for the request.
        tapRow(find(recharge, "100元"));
        recharge.findViewById(R.id.right_draw_btn).performClick();
        // The pay password prompt is a PopupWindow, so it is fetched from the application shadow
        // rather than the activity.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ((PasswordView) ((ViewGroup) popup.getContentView()).getChildAt(1)).setText("123456");
        // After the six-character password is set, idling lets the pay request go out; the test
        // then expects money 100 in it.
        shadowOf(Looper.getMainLooper()).idle();
        String sent = plain(server.last("payOrderpost").param("key"));
        assertTrue(sent, sent.contains("\"money\":\"100\""));
    }

    @Test
    public void commissionShowsAmountRateAndPartners() {
        // bouns_fee, bouns_ratio and homie_num feed the amount, rate and partner-count labels.
        server.register("mall/getYj", "{\"status_code\":200,\"data\":{\"bouns_fee\":\"12.30\",\"bouns_ratio\":\"0.05\",\"homie_num\":\"3\"}}");
        YjinActivity a = open(YjinActivity.class, new Intent());
        assertEquals("12.30", ((TextView) a.findViewById(R.id.Abalance_text)).getText().toString());
        // The ratio 0.05 is shown as a percent with one decimal, giving 5.0%.
        assertEquals("5.0%", ((TextView) a.findViewById(R.id.yongjin_rate_text)).getText().toString());
        assertEquals("3人", ((TextView) a.findViewById(R.id.num_people_text)).getText().toString());
        // Tapping the friends row starts the partner list.
        a.findViewById(R.id.form_friends_relative).performClick();
        assertEquals(YjPartnerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberCouponsAreListed() {
        // One valid platform coupon (type 0) of value 10; the shop and goods groups are empty.
        server.register("mall/getHyCoupons", "{\"status_code\":200,\"data\":{\"total\":{\"valid\":[{\"type\":\"0\",\"shop_id\":\"3\",\"status\":\"0\","
                + "\"t_id\":\"1\",\"money\":\"10\",\"name\":\"ShopA券\",\"condition\":\"满100可用\",\"start_time\":\"2026.01.01\",\"end_time\":\"2026.12.31\"}],\"invalid\":[]},"
                + "\"shop\":{\"valid\":[],\"invalid\":[]},\"goods\":{\"valid\":[],\"invalid\":[]}}}");
        CouponActivity a = open(CouponActivity.class, new Intent());
        assertNotNull(find(a, "ShopA券"));
        // money 10 is rendered as ¥10.
        assertNotNull(find(a, "¥10"));
        assertEquals("t1", server.last("getHyCoupons").param("token"));
    }

    @Test
    public void payingAnOrderWithoutPayPasswordAsksToSetOne() {
        // A 400 reply to payOrderget sends the user to set a pay password.
        server.register("mall/getOderList", orders("1", "2")).register("mall/payOrderget", "{\"status_code\":400,\"message\":\"no pay password\"}");
        BBMOrderActivity a = open(BBMOrderActivity.class, label(2));
        find(a, "去付款").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SetPayPassActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedOrderOffersOnlyDeleting() {
        // Status 6 is a closed order, opened on tab label 1.
        server.register("mall/getOderList", orders("6", "2"));
        BBMOrderActivity a = open(BBMOrderActivity.class, label(1));
        assertNotNull(find(a, "删除订单"));
        assertNull(find(a, "去付款"));
        // The closed-status text either is not shown or is hidden; find only returns shown views,
        // so a hidden label also passes.
        assertNull(find(a, "交易关闭"));
    }

    @Test
    public void shipButtonStaysOffUntilBothLogisticsFieldsAreFilled() {
        // Opened straight with the extras, no server needed.
        ShLogisticsActivity ship = open(ShLogisticsActivity.class, new Intent().putExtra("label", 0).putExtra("order_id", "9"));
        assertFalse(ship.findViewById(R.id.logistics_btn).isEnabled());
        ((EditText) ship.findViewById(R.id.dbwl_edit)).setText("SF");
        assertFalse(ship.findViewById(R.id.logistics_btn).isEnabled());
        ((EditText) ship.findViewById(R.id.kudh_edit)).setText("SF123");
        // The button turns on only once both the company and the tracking number fields hold text.
        assertTrue(ship.findViewById(R.id.logistics_btn).isEnabled());
    }

    @Test
    public void commissionWithoutAmountShowsZero() {
        // bouns_fee is missing, so the amount falls back to 0.00.
        server.register("mall/getYj", "{\"status_code\":200,\"data\":{\"bouns_ratio\":\"0.1\",\"homie_num\":\"0\"}}");
        YjinActivity a = open(YjinActivity.class, new Intent());
        assertEquals("0.00", ((TextView) a.findViewById(R.id.Abalance_text)).getText().toString());
    }

    @Test
    public void commissionWithoutRateShowsZeroPercent() {
        // bouns_ratio is missing, so the rate shows 0.0%.
        server.register("mall/getYj", "{\"status_code\":200,\"data\":{\"bouns_fee\":\"1.00\",\"homie_num\":\"0\"}}");
        YjinActivity a = open(YjinActivity.class, new Intent());
        assertEquals("0.0%", ((TextView) a.findViewById(R.id.yongjin_rate_text)).getText().toString());
    }

    @Test
    public void partnersAreListedWithTheirCounts() {
        // One partner of type 0, with counts of 2 users, 1 shop and 3 in total.
        server.register("mall/getYjPartner", "{\"status_code\":200,\"data\":{\"userCount\":2,\"shopCount\":1,\"count\":3,\"current_page\":1,\"last_page\":1,"
                + "\"data\":[{\"username\":\"Lily\",\"type\":0,\"addtime\":\"2026-01-02\"}]}}");
        YjPartnerActivity a = open(YjPartnerActivity.class, new Intent());
        assertNotNull(find(a, "Lily"));
        // Partner type 0 is shown as 会员.
        assertNotNull(find(a, "会员"));
        // The first request asks for page 1.
        assertEquals("1", server.last("getYjPartner").param("page"));
    }

    @Test
    public void couponCentreClaimsACoupon() throws Exception {
        server.register("mall/getCoupon", CENTRE).register("mall/getTicket", "{\"status_code\":200,\"message\":\"ok\"}");
        BBMCouponCentreActivity a = open(BBMCouponCentreActivity.class, new Intent());
        // Tapping the coupon row claims it, sending t_id 7.
        tapRow(find(a, "ShopA"));
        String sent = plain(server.last("getTicket").param("key"));
        assertTrue(sent, sent.contains("\"t_id\":\"7\""));
    }

    @Test
    public void merchantCannotClaimCoupons() {
        // As a merchant, tapping the same row is refused locally.
        SPUtils.getInstance().put("identify", "1");
        server.register("mall/getCoupon", CENTRE);
        BBMCouponCentreActivity a = open(BBMCouponCentreActivity.class, new Intent());
        tapRow(find(a, "ShopA"));
        // No claim request reaches the server.
        assertNull(server.last("getTicket"));
        assertEquals("商户不能领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewFromTheOrderCardSendsTheStars() throws Exception {
        server.register("mall/getOderList", orders("4", "2"))
                .register("mall/getOrderDetail", "{\"status_code\":200,\"data\":{\"is_return_cash\":\"0\",\"goods\":[{\"name\":\"Valve\",\"price\":\"6.25\",\"num\":\"2\"}]}}")
                .register("mall/setCommitOrder", "{\"status_code\":200,\"message\":\"ok\",\"data\":{\"is_return_cash\":\"0\"}}");
        // Status 4 on tab label 5 shows the review button.
        BBMOrderActivity list = open(BBMOrderActivity.class, label(5));
        find(list, "立即评价").performClick();
        SendCommitActivity review = open(SendCommitActivity.class, shadowOf(list).getNextStartedActivity());
        assertNotNull(find(review, "Valve"));
        review.findViewById(R.id.commit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting with no ratings is refused by the description-rating check, and no request is
        // sent.
        assertEquals("请填写描述评分", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("setCommitOrder"));
        ((RatingBar) review.findViewById(R.id.describe_rating_bar)).setRating(5);
        ((RatingBar) review.findViewById(R.id.server_rating_bar)).setRating(4);
        ((RatingBar) review.findViewById(R.id.logintics_rating_bar)).setRating(3);
        review.findViewById(R.id.commit_btn).performClick();
        String sent = plain(server.last("setCommitOrder").param("key"));
        // star1 is sent as the number 5, not a string, taken from the description rating bar.
        assertTrue(sent, sent.contains("\"order_id\":\"9\"") && sent.contains("\"star1\":5"));
    }
}
