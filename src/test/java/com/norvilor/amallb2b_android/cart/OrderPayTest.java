/*
 * Tests PayActivity and MyOrderActivity. The setUp method registers the order's pay data (30.00,
 * tag T1), its remaining time, two balance replies, and the Alipay and WeChat sign replies. The
 * openPay helper opens the pay screen for order O1. The pay tests check which pay request goes out
 * and where the screen leads. The order tests check the status sent for a tab, and that confirming
 * receipt acts on the tapped order even after the list reloads under the open dialog.
 */
package com.norvilor.amallb2b_android.cart;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.PublicBean;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.order.MyOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PayActivity;
import com.norvilor.amallb2b_android.ui.fragment.order.MyOrderFramgent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order and my orders by status; payment stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void setUp() {
        Screens.login();
        // The order is asked for by orderNum O1 (sent as orderTag), but the pay calls must carry
        // the tag T1 from this reply.
        server.register("mall/bbm_order/order/orderPay", "{\"flag\":true,\"data\":{\"countMoney\":\"30.00\",\"orderName\":\"Order O1\",\"orderTag\":\"T1\"}}")
                .register("mall/bbm_order/order/orderPastTime", "{\"flag\":true,\"data\":\"600000\"}")
                .register("mall/bbm_user/suit/findResidual", "{\"flag\":true,\"data\":\"0.00\"}")
                .register("mall/bbm_user/tluser/mrchVrtlAcctBalQuery", "{\"flag\":false}")
                .register("mall/bbm_pay/aliPay/aliPayApp", "{\"flag\":true,\"data\":\"signed-order\"}")
                .register("mall/bbm_pay/wxPay/wxPayApp", "{\"flag\":true,\"data\":{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\","
                        + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
    }

    private PayActivity openPay() {
        // The order number and business type travel as intent extras.
        return Ui.open(PayActivity.class, new Intent().putExtra("orderNum", "O1").putExtra("BusinessType", "1"));
    }

    @Test
    public void payScreenShowsTheOrderAmount() {
        PayActivity pay = openPay();
        // The amount shown comes from countMoney in the orderPay reply.
        assertTrue(Screens.texts(pay.getWindow().getDecorView()).contains("30.00"));
        assertEquals("O1", server.last("orderPay").param("orderTag"));
    }

    @Test
    public void payingAnOrderTheServerDidNotLoadSendsNothing() {
        // When the order fails to load, pressing pay sends no Alipay request and the screen stays
        // open.
        server.register("mall/bbm_order/order/orderPay", "{\"flag\":false,\"message\":\"订单不存在\"}");
        PayActivity pay = openPay();
        pay.findViewById(R.id.tv_sure_pay).performClick();
        Ui.idle();
        assertTrue(server.last("aliPayApp") == null && !pay.isFinishing());
    }

    @Test
    public void alipayStandInLeavesTheOrderUnpaid() throws Exception {
        PayActivity pay = openPay();
        pay.findViewById(R.id.rl_alipay).performClick();
        pay.findViewById(R.id.tv_sure_pay).performClick();
        Ui.idle();
        assertTrue(server.last("aliPayApp").body.contains("T1"));
        Intent result = null;
        // The result does not appear right after one idle, so the test polls up to 50 times with
        // 20 ms sleeps (about one second) before it gives up.
        for (int i = 0; i < 50 && result == null; i++) {
            Thread.sleep(20);
            Ui.idle();
            result = shadowOf(pay).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(MyOrderActivity.class.getName(), result.getComponent().getClassName());
        // The unpaid result leads to my orders while the pay screen stays open.
        assertFalse(pay.isFinishing());
    }

    @Test
    public void wechatRequestIsSentButNoResultComes() {
        PayActivity pay = openPay();
        pay.findViewById(R.id.rl_wxpay).performClick();
        pay.findViewById(R.id.tv_sure_pay).performClick();
        Ui.idle();
        assertNotNull(server.last("wxPayApp"));
        // The WeChat request goes out, but no result follows, so no screen starts and the pay
        // screen stays open.
        assertTrue(shadowOf(pay).getNextStartedActivity() == null && !pay.isFinishing());
    }

    @Test
    public void eBookPayIsChosenWhenItsBalanceCoversTheOrder() {
        // All three e-book flags are set, and the balance query below reports 50.00 available
        // against the 30.00 order.
        server.register("mall/bbm_order/order/orderPay", "{\"flag\":true,\"data\":{\"countMoney\":\"30.00\",\"orderTag\":\"T1\",\"shopE\":true,\"userE\":true,\"upstreamE\":true}}");
        server.register("mall/bbm_user/tluser/mrchVrtlAcctBalQuery", "{\"flag\":true,\"data\":{\"avlblBal\":\"50.00\",\"totBal\":\"50.00\"}}");
        PayActivity pay = openPay();
        pay.findViewById(R.id.rl_e_book_pay).performClick();
        pay.findViewById(R.id.tv_sure_pay).performClick();
        Ui.idle();
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_e_book_pay)).isChecked());
        // No reply is registered for acctBndCrdInfoQry; the test only checks that it was
        // requested.
        assertNotNull(server.last("acctBndCrdInfoQry"));
    }

    @Test
    public void myOrdersAskForTheChosenStatus() {
        server.register("mall/bbm_order/order/orderFindApp", "{\"flag\":true,\"data\":{\"hasNextPage\":false,\"list\":[{\"orderSn\":\"O1\","
                + "\"orderTag\":\"T1\",\"shopName\":\"Shop One\",\"status\":1,\"orderMoney\":\"30.00\",\"countDiscounts\":\"0\",\"totalMoney\":\"30.00\","
                + "\"ifInv\":\"2\",\"orderGoodsItemList\":[{\"goodsName\":\"Pipe\",\"num\":\"2\",\"goodsPrice\":\"15.00\",\"cartKits\":\"0\"}]}]}}");
        // Tab position 1 must request orders with status "1" and show them in fragment 1.
        MyOrderActivity orders = Ui.open(MyOrderActivity.class, new Intent().putExtra("position", 1));
        boolean asked = false;
        for (stubserver.StubServer.Recorded r : server.requests()) {
            // The OR keeps asked true once any recorded orderFindApp request has carried status
            // "1".
            asked |= r.path.endsWith("orderFindApp") && "1".equals(r.param("status"));
        }
        assertTrue(asked);
        Fragment page = orders.getSupportFragmentManager().getFragments().get(1);
        String shown = Screens.texts(page.getView());
        // A status of 1 must show as the unpaid label next to the shop and goods.
        assertTrue(shown, shown.contains("Shop One") && shown.contains("待付款") && shown.contains("Pipe"));
    }

    /**
     * Builds a list of orders with status 4, one per number. For example, ("O1","O2") gives tags
     * TO1 and TO2 and shops "Shop O1" and "Shop O2", with a comma before every row after the
     * first.
     */
    private static String shippedOrders(String... sns) {
        StringBuilder rows = new StringBuilder();
        for (String sn : sns) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"orderSn\":\"").append(sn).append("\",\"orderTag\":\"T").append(sn)
                    .append("\",\"shopName\":\"Shop ").append(sn).append("\",\"status\":4,\"orderMoney\":\"30.00\",\"countDiscounts\":\"0\","
                    + "\"totalMoney\":\"30.00\",\"ifInv\":\"2\",\"orderGoodsItemList\":[{\"goodsName\":\"Pipe\",\"num\":\"2\",\"goodsPrice\":\"15.00\",\"cartKits\":\"0\"}]}");
        }
        return "{\"flag\":true,\"data\":{\"hasNextPage\":false,\"list\":[" + rows + "]}}";
    }

    @Test
    public void receiptIsConfirmedForTheTappedOrderThoughTheListReloadedMeanwhile() {
        server.register("mall/bbm_order/order/orderFindApp", shippedOrders("O1", "O2"))
                .register("mall/bbm_order/order/affirmConsignee", "{\"flag\":true}");
        MyOrderActivity orders = Ui.open(MyOrderActivity.class, new Intent().putExtra("position", 3));
        Fragment page = null;
        // The page is found by its "4" argument rather than by index, picking the fragment for
        // shipped orders.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFramgent && "4".equals(f.getArguments().getString("args"))) page = f;
        }
        RecyclerView list = page.getView().findViewById(R.id.rlv_order);
        list.measure(0, 0);
        // Layout creates the rows, so getChildAt(0) is order O1.
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.tv_sure_goods).performClick();
        Ui.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // a new shipped order arrives at the top while the dialog is open
        server.register("mall/bbm_order/order/orderFindApp", shippedOrders("O3", "O1", "O2"));
        // Posting refreshAppData reloads the list, and O3 now sits in the first row that was
        // tapped.
        EventBus.getDefault().post(new PublicBean(), "refreshAppData");
        Ui.idle();
        confirm.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        // The confirm must name O1, the order tapped, not O3, which now holds that row.
        assertEquals("O1", server.last("affirmConsignee").param("orderSn"));
    }
}
