/*
 * Robolectric tests of the group-buy screens, against canned JSON answers in which status_code 200
 * means success. The screens covered are the listing, product detail, tier choice, order
 * confirmation, the order list and detail, tail payment and review. Each test registers its
 * answers and opens one activity with the extras that activity reads. It then checks the views,
 * toasts and started intents, and whether the server recorded a request and with which token, page
 * or key parameter. The rule tests check that a missing tier, address, delivery method, pay
 * setting, voucher or score produces a toast and sends no request.
 */
package com.norvilor.amallb2b_android.older;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.group.GroupCreateGroup;
import com.norvilor.amallb2b_android.bean.group.GroupDetailBean;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.address.ShopAdressManagerActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupChooseSpecActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupConfirmPaymentActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupFirmOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupListActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupProOrderDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupSendCommitActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupShLogisticsActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupShopServiceActivity;
import com.norvilor.amallb2b_android.ui.activity.group.GroupTailPriceActivity;
import com.norvilor.amallb2b_android.ui.activity.orderinfo.BBMOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norvilor.amallb2b_android.testsupport.Ui.idle;
import static com.norvilor.amallb2b_android.testsupport.Ui.text;
import static com.norvilor.amallb2b_android.testsupport.Ui.next;
import static com.norvilor.amallb2b_android.testsupport.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Group buying and group orders, then their rules. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void member() {
        // A fixed 16-character key is set as a system property before each test, ahead of login
        // and the SPUtils values.
        System.setProperty("amall.aes.key", "0123456789abcdef");
        Ui.login("5", "1");
        // city_id "5" and identify "0" are stored before each test. merchantStocksAPaidOrder sets
        // identify to "1" afterwards.
        SPUtils.getInstance().put("city_id", "5");
        SPUtils.getInstance().put("identify", "0");
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. Measure specs of 0
     * mean UNSPECIFIED, and the 1000x2000 layout gives the first row room, so getChildAt(0)
     * returns the first row instead of null.
     */
    private static View row(View list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((RecyclerView) list).getChildAt(0);
    }

    /**
     * ORDER has no closing brace on purpose. Each test appends its own order_status and other
     * fields, then closes the object itself.
     */
    private static final String ORDER = "{\"order_id\":\"G9\",\"company\":\"华东暖通\",\"name\":\"壁挂炉\",\"group_price\":\"99.50\","
            + "\"sell_count\":\"3\",\"total_price\":\"298.50\",\"shopid\":\"7\"";

    @Test
    public void groupListShowsListingsAndOpensTheDetail() {
        // The listing answer holds one entry with a numeric group_id 12 and an empty thumbnail.
        server.register("mall/groupList", "{\"status_code\":200,\"data\":{\"total\":1,\"data\":[{\"group_id\":12,"
                + "\"goods_name\":\"地暖分水器\",\"sell_count\":\"8\",\"earnest_price\":\"12.5\",\"thumb_img\":\"\"}]}}");
        GroupListActivity list = open(GroupListActivity.class, new Intent());
        // The first request must ask for page "1" and carry a key parameter.
        assertEquals("1", server.last("groupList").param("page"));
        assertNotNull(server.last("groupList").param("key"));
        View first = row(list.findViewById(R.id.recyclerView));
        assertEquals("地暖分水器", text(first, R.id.goods_name));
        // earnest_price 12.5 must be shown as "¥12.5起".
        assertEquals("¥12.5起", text(first, R.id.earnest_price));
        first.performClick();
        Intent detail = next(list);
        assertEquals(GroupProDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The numeric group_id 12 must reach the detail screen as the string extra "12".
        assertEquals("12", detail.getStringExtra("group_id"));
    }

    @Test
    public void detailShowsTheProductAndBuyNowCarriesIt() {
        // The detail answer has one price tier: id 3, group_count 50, min_count 10 and sell_count
        // 20.
        server.register("mall/groupDetail", "{\"status_code\":200,\"data\":{\"group_id\":12,\"goods_name\":\"地暖分水器\","
                + "\"earnest_price\":20,\"sell_count\":\"8\",\"unit\":\"台\",\"goods_images\":[{\"image_url\":\"\"}],\"goods_content\":\"<p>x</p>\","
                + "\"prices\":[{\"id\":3,\"group_price\":100,\"group_count\":50,\"min_count\":10,\"sell_count\":20,\"sell_rate\":\"40%\"}]}}");
        GroupProDetailActivity a = open(GroupProDetailActivity.class, new Intent().putExtra("group_id", "12"));
        assertNotNull(server.last("groupDetail").param("key"));
        View shown = a.getWindow().getDecorView();
        assertEquals("地暖分水器", text(shown, R.id.goods_name));
        // sell_count "8" must be shown as "已团: 8".
        assertEquals("已团: 8", text(shown, R.id.sell_nums));
        a.findViewById(R.id.buynow).performClick();
        Intent spec = next(a);
        assertEquals(GroupChooseSpecActivity.class.getName(), spec.getComponent().getClassName());
        // Buy-now hands the whole parsed GroupDetailBean to the tier screen as the Serializable
        // extra "prodetailData".
        assertEquals("地暖分水器", ((GroupDetailBean) spec.getSerializableExtra("prodetailData")).getData().getGoods_name());
    }

    @Test
    public void groupOrdersListTheMembersOrders() {
        // order_status 1 is expected to show as "待付款", with the pay button visible and the review
        // button hidden.
        server.register("mall/groupOrderList", "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":["
                + ORDER + ",\"order_status\":1}]}}");
        // label 0 together with is_group "1" makes the order screen ask groupOrderList for group
        // orders.
        Intent push = new Intent().putExtra("label", 0).putExtra("is_group", "1");
        BBMOrderActivity orders = open(BBMOrderActivity.class, push);
        // The request must carry token "t1", the one left by the login in @Before.
        assertEquals("t1", server.last("groupOrderList").param("token"));
        assertEquals("1", server.last("groupOrderList").param("page"));
        View first = row(orders.findViewById(R.id.order_recycle));
        assertEquals("待付款", text(first, R.id.huiyuan_order_status));
        assertEquals("¥298.50", text(first, R.id.order_price_text));
        assertEquals(View.VISIBLE, first.findViewById(R.id.order_go_pay).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.order_commit_evaluate).getVisibility());
        // a tap on the order's goods opens its detail
        int[] row = new int[2];
        int[] goods = new int[2];
        first.getLocationInWindow(row);
        first.findViewById(R.id.goods_name_text).getLocationInWindow(goods);
        // The tap point is the goods text's offset inside the row plus 1 pixel. For example, a row
        // at (0,100) and text at (200,130) give x 201 and y 31. The down and up events go to the
        // row itself, so the row's own touch handling decides what opens.
        float x = goods[0] - row[0] + 1, y = goods[1] - row[1] + 1;
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        Intent detail = next(orders);
        assertEquals(GroupProOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G9", detail.getStringExtra("order_id"));
    }

    @Test
    public void merchantStocksAPaidOrder() {
        // identify becomes "1" for this test only.
        SPUtils.getInstance().put("identify", "1");
        // order_status 4 with logistics_type 3 must show "待发货" and offer the stocking button.
        server.register("mall/groupOrderList", "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":["
                + ORDER + ",\"order_status\":4,\"logistics_type\":3}]}}");
        BBMOrderActivity orders = open(BBMOrderActivity.class, new Intent().putExtra("label", 0).putExtra("is_group", "1"));
        View first = row(orders.findViewById(R.id.order_recycle));
        assertEquals("待发货", text(first, R.id.huiyuan_order_status));
        first.findViewById(R.id.order_ready_goods).performClick();
        Intent stock = next(orders);
        assertEquals(GroupShLogisticsActivity.class.getName(), stock.getComponent().getClassName());
        // The stocking screen must receive label 1 and the order id G9.
        assertEquals(1, stock.getIntExtra("label", -1));
        assertEquals("G9", stock.getStringExtra("order_id"));
    }

    @Test
    public void shopServiceShowsTheShopsContacts() {
        // All four contact fields are answered, but only the QQ and hotline texts are checked.
        server.register("mall/customerService", "{\"status_code\":200,\"data\":{\"kefu_qq\":\"10001\",\"kefu_wechat\":\"wx1\","
                + "\"kefu_mobile\":\"400-1\",\"kefu_phone\":\"138\"}}");
        // The shop id from the order rows is passed as the "shopid" extra.
        GroupShopServiceActivity a = open(GroupShopServiceActivity.class, new Intent().putExtra("shopid", "7"));
        assertNotNull(server.last("customerService").param("key"));
        assertEquals("10001", text(a.getWindow().getDecorView(), R.id.qq_text));
        assertEquals("400-1", text(a.getWindow().getDecorView(), R.id.rexian_text));
    }

    @Test
    public void failedListShowsTheServerMessage() {
        // A non-200 status_code must show the server's message as a toast.
        server.register("mall/groupList", "{\"status_code\":500,\"message\":\"活动已结束\"}");
        open(GroupListActivity.class, new Intent());
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The bean is built with Gson instead of coming from the network. It has one tier, id 3, whose
     * sell_count 50 equals its group_count 50.
     */
    private GroupChooseSpecActivity spec() {
        GroupDetailBean detail = new Gson().fromJson("{\"status_code\":200,\"data\":{\"earnest_price\":20,\"unit\":\"台\","
                + "\"goods_images\":[{\"image_url\":\"\"}],\"prices\":[{\"id\":3,\"group_price\":100,\"group_count\":50,"
                + "\"min_count\":10,\"sell_count\":50,\"sell_rate\":\"100%\"}]}}", GroupDetailBean.class);
        return open(GroupChooseSpecActivity.class, new Intent().putExtra("prodetailData", detail));
    }

    @Test
    public void buyingWithoutATierSendsNothingAndWithoutTokenAsksToLogIn() {
        GroupChooseSpecActivity a = spec();
        // No tier has been tapped, so submit must toast "请选择团购档" and send no groupCreateGroup.
        a.findViewById(R.id.submit).performClick();
        assertEquals("请选择团购档", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("groupCreateGroup"));
        // Idling the main looper lets the pending toast work finish before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        SPUtils.getInstance().put("token", "");
        // This tap still has no tier, yet it must start LoginActivity. The empty-token check
        // therefore has to run before the tier check.
        a.findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void aTypedQuantityAboveWhatIsLeftOfTheTierFallsBackToTheMinimum() {
        // This tier allows 50 and has sold 20, which leaves 30, with a minimum of 10.
        GroupDetailBean detail = new Gson().fromJson("{\"status_code\":200,\"data\":{\"earnest_price\":20,\"unit\":\"台\","
                + "\"goods_images\":[{\"image_url\":\"\"}],\"prices\":[{\"id\":3,\"group_price\":100,\"group_count\":50,"
                + "\"min_count\":10,\"sell_count\":20,\"sell_rate\":\"40%\"}]}}", GroupDetailBean.class);
        // After the screen opens, the test taps the first tier chip in priceflowLayout.
        GroupChooseSpecActivity a = open(GroupChooseSpecActivity.class, new Intent().putExtra("prodetailData", detail));
        ((ViewGroup) a.findViewById(R.id.priceflowLayout)).getChildAt(0).performClick();
        EditText num = a.findViewById(R.id.num);
        num.performClick();
        // The typed 40 is more than the 30 left.
        num.setText("40");
        ViewGroup keys = (ViewGroup) ((ViewGroup) a.findViewById(R.id.groupChooseSpeckeyboard)).getChildAt(0);
        // The last child of the keyboard's first row is pressed. The quantity must then fall back
        // to the minimum, 10.
        keys.getChildAt(keys.getChildCount() - 1).performClick();
        assertEquals("10", num.getText().toString());
    }

    /**
     * shipaddress is either empty or a JSON member ending in a comma, and it is placed at the
     * start of the object. sub_price "200" is what the total shows, and price_id "3" matches the
     * tier id used above.
     */
    private GroupFirmOrderActivity firm(String shipaddress) {
        GroupCreateGroup.DataBean data = new Gson().fromJson("{" + shipaddress + "\"goods_name\":\"壁挂炉\",\"num\":10,"
                + "\"sub_price\":\"200\",\"tail_price\":\"800\",\"is_baodeng\":0,\"shipping\":[{\"ship_id\":\"2\",\"ship_name\":\"代办物流\"}]}",
                GroupCreateGroup.DataBean.class);
        return open(GroupFirmOrderActivity.class, new Intent().putExtra("orderdata", data).putExtra("price_id", "3"));
    }

    @Test
    public void orderNeedsAddressThenDeliveryMethod() {
        // With no address, gopay must toast and then open the address manager.
        GroupFirmOrderActivity a = firm("");
        assertEquals("¥200", text(a.getWindow().getDecorView(), R.id.sumprice));
        a.findViewById(R.id.gopay).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals(ShopAdressManagerActivity.class.getName(), next(a).getComponent().getClassName());
        GroupFirmOrderActivity b = firm("\"shipaddress\":{\"id\":4,\"name\":\"王\",\"tel\":\"1\",\"area\":\"A\",\"addr\":\"B\"},");
        // With an address but no delivery method chosen, gopay must toast "请选择配送方式". No order is
        // posted in either case.
        b.findViewById(R.id.gopay).performClick();
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("groupCreateGroupPost"));
    }

    @Test
    public void orderIsPlacedOnlyWithPaySettings() {
        GroupFirmOrderActivity a = firm("\"shipaddress\":{\"id\":4,\"name\":\"王\",\"tel\":\"1\",\"area\":\"A\",\"addr\":\"B\"},");
        // Tapping shipping opens a MaterialDialog. The idle lets its list lay out, so that
        // getChildAt(0) exists before the only option, "代办物流", is tapped and confirmed.
        a.findViewById(R.id.shipping).performClick();
        MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        pick.getRecyclerView().getChildAt(0).performClick();
        pick.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // payinfo_status is not set yet, so gopay must open SetPayPassActivity instead of posting
        // the order.
        a.findViewById(R.id.gopay).performClick();
        assertEquals(SetPayPassActivity.class.getName(), next(a).getComponent().getClassName());
        assertNull(server.last("groupCreateGroupPost"));
        shadowOf(Looper.getMainLooper()).idle();
        // payinfo_status "1" lets the next tap post the order. The order number NO77 in the answer
        // must reach the payment screen as "ordernum".
        SPUtils.getInstance().put("payinfo_status", "1");
        server.register("mall/groupCreateGroupPost", "{\"status_code\":200,\"data\":\"NO77\"}");
        a.findViewById(R.id.gopay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("t1", server.last("groupCreateGroupPost").param("token"));
        Intent pay = next(a);
        assertEquals(GroupConfirmPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("NO77", pay.getStringExtra("ordernum"));
    }

    @Test
    public void orderDetailOfASucceededGroupOffersTheTailPayment() {
        // order_status 3 with a tail_price is expected to read "拼团成功", and logistics_type 2 to
        // read "代办物流".
        server.register("mall/groupOrderDetail", "{\"status_code\":200,\"data\":" + ORDER + ",\"order_status\":3,"
                + "\"tail_price\":\"800\",\"logistics_type\":2,\"create_time\":\"1600000000\"}}");
        GroupProOrderDetailActivity a = open(GroupProOrderDetailActivity.class, new Intent().putExtra("order_id", "G9"));
        assertNotNull(server.last("groupOrderDetail").param("key"));
        assertEquals("拼团成功", text(a.getWindow().getDecorView(), R.id.group_status_text));
        assertEquals("配送方式: 代办物流", text(a.getWindow().getDecorView(), R.id.logistics_type));
        // The down-payment button must be hidden and the tail-payment button used instead.
        assertEquals(View.GONE, a.findViewById(R.id.order_go_pay).getVisibility());
        a.findViewById(R.id.order_tail_go_pay).performClick();
        Intent tail = next(a);
        assertEquals(GroupTailPriceActivity.class.getName(), tail.getComponent().getClassName());
        // The tail screen reads "orderid", not "order_id", and receives order_status as an int.
        assertEquals("G9", tail.getStringExtra("orderid"));
        assertEquals(3, tail.getIntExtra("order_status", 0));
    }

    @Test
    public void aShippedOrderCanBeConfirmedAsReceived() {
        // order_status 5 must show the confirm-receipt button.
        server.register("mall/groupOrderDetail", "{\"status_code\":200,\"data\":" + ORDER + ",\"order_status\":5,"
                + "\"logistics_type\":2,\"create_time\":\"1600000000\"}}");
        server.register("mall/groupReceiveGoods", "{\"status_code\":200}");
        GroupProOrderDetailActivity a = open(GroupProOrderDetailActivity.class, new Intent().putExtra("order_id", "G9"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.order_confirmation_receipt).getVisibility());
        a.findViewById(R.id.order_confirmation_receipt).performClick();
        // The idle lets the receipt request be sent before the check that it was recorded.
        idle();
        assertNotNull(server.last("groupReceiveGoods"));
    }

    @Test
    public void tailPaymentNeedsAVoucherAndReviewNeedsEveryScore() {
        // pay_img is an empty array, so no voucher exists when commit is tapped.
        server.register("mall/groupSurplusPay", "{\"status_code\":200,\"data\":{\"residue_count\":\"800\",\"pay_img\":[],"
                + "\"surplus\":{\"bankUser\":\"甲公司\",\"bankAddr\":\"工行\",\"bankCard\":\"6222\",\"surplusDesc\":\"转账后上传凭证\"}}}");
        GroupTailPriceActivity tail = open(GroupTailPriceActivity.class, new Intent().putExtra("orderid", "G9").putExtra("order_status", 3));
        // The bank user appears prefixed with "公司名称：".
        assertEquals("公司名称：甲公司", text(tail.getWindow().getDecorView(), R.id.bankUser));
        tail.findViewById(R.id.commit).performClick();
        assertEquals("请选择凭证", ShadowToast.getTextOfLatestToast());

        // The review screen takes a list item with only its order id set.
        com.norvilor.amallb2b_android.bean.group.GroupOrderListBean.DataBeanX.DataBean item =
                new com.norvilor.amallb2b_android.bean.group.GroupOrderListBean.DataBeanX.DataBean();
        item.setOrder_id("G9");
        GroupSendCommitActivity review = open(GroupSendCommitActivity.class, new Intent().putExtra("item", item));
        ((EditText) review.findViewById(R.id.commit_edit)).setText("好");
        // Text alone is not enough: without the scores, commit must toast "请填写描述评分" and send no
        // groupCommentOrder.
        review.findViewById(R.id.commit_btn).performClick();
        assertEquals("请填写描述评分", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("groupCommentOrder"));
    }
}
