/*
 * Drives the supplier order screens under Robolectric against the shared test server. Each test
 * registers canned JSON answers for interface paths, builds the screens, clicks through them and
 * checks both what is shown and what the requests carried. A screen opened by a click is built by
 * hand from the intent that click queued, so its answer must be registered before that build.
 * detail() supplies one order-detail body, and each test varies its status and shipments.
 */
package com.norvilor.amallb2b_android.supplier;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.supplier.activity.SupplierHomeActivity;
import com.norvilor.amallb2b_android.supplier.activity.SupplierHomeOrderFragment;
import com.norvilor.amallb2b_android.supplier.activity.message.SupplierMessageActivity;
import com.norvilor.amallb2b_android.supplier.activity.order.SupplierCheckInvoiceActivity;
import com.norvilor.amallb2b_android.supplier.activity.order.SupplierGoodsDetailActivity;
import com.norvilor.amallb2b_android.supplier.activity.order.SupplierLogisticsActivity;
import com.norvilor.amallb2b_android.supplier.activity.order.SupplierModifyPriceActivity;
import com.norvilor.amallb2b_android.supplier.activity.order.SupplierOrderDetailActivity;
import com.norvilor.amallb2b_android.supplier.activity.order.SupplierShipmentActivity;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supplier order centre, shipping, price change and notices. */
@RunWith(RobolectricTestRunner.class)
public class SupplierOrderTest {

    /**
     * A fresh rule per test clears earlier answers and recorded requests, and makes io calls run
     * inside the test's own call.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * One goods line of order 31, with unit price 10.5, count 2, subtotal 21 and goods id 57;
     * detail() embeds it and the price test edits it.
     */
    static final String GOODS = "{\"origin_img\":\"\",\"goods_name\":\"釉面瓷砖\",\"spec_name\":\"600x600\",\"final_price\":0,"
            + "\"origin_price\":10.5,\"count\":2,\"subtotal\":21,\"order_id\":31,\"spec_id\":3,\"goods_id\":57}";

    /**
     * Builds an order-detail answer around GOODS with the given status, and inserts shippings raw,
     * so the caller must pass a JSON array such as "[]". The tests use status 1 for a price
     * change, 2 for an order awaiting shipment and 4 for a shipped one.
     */
    static String detail(int status, String shippings) {
        return "{\"code\":200,\"data\":{\"details\":[" + GOODS + "],\"logistics_type\":1,\"status\":" + status
                + ",\"consignee\":\"李四\",\"phone\":\"13900000000\",\"address\":\"杭州西湖区\",\"shippings\":" + shippings
                + ",\"remark\":\"华东建材\",\"number\":\"NO31\",\"created_at\":\"2024-05-01\",\"is_invoice\":1,"
                + "\"invoice\":{\"company\":\"甲公司\",\"code\":\"91330\",\"address\":\"杭州\",\"phone\":\"0571\",\"pay_bank\":\"工行\",\"bank_num\":\"6222\"}}}";
    }

    @Before
    public void signedIn() {
        // Every order request needs a signed-in supplier; the list test expects this value back as
        // "Bearer t1".
        SPUtils.getInstance().put(Constant.supplier_token, "t1");
    }

    static void idle() {
        // Advances the main looper's clock by three seconds and runs whatever falls due, so
        // answers posted to the main thread and short delayed UI work both land before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Registers the detail answer first, because the screen requests it while starting, then opens
     * order 31 with the id passed as a string extra.
     */
    private SupplierOrderDetailActivity openDetail(String json) {
        server.register("supplier/supplier/order/detail", json);
        SupplierOrderDetailActivity d = Robolectric.buildActivity(SupplierOrderDetailActivity.class,
                new Intent().putExtra(SupplierOrderDetailActivity.id, "31")).setup().get();
        idle();
        return d;
    }

    @Test
    public void orderCentreListsOrdersByStatusAndOpensDetailGoodsAndInvoice() {
        server.register("supplier/supplier/order/list", "{\"code\":200,\"data\":{\"last_page\":1,\"list\":[{\"id\":31,\"status\":2,"
                + "\"avatar\":\"\",\"remark\":\"华东建材\",\"created_at\":\"2024-05-01\",\"amount\":\"21.00\",\"orderImg\":[\"a.jpg\"]}]}}");
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        idle();
        // The order centre is the home's first fragment, and its first child fragment is the tab
        // whose list is read here.
        SupplierHomeOrderFragment centre = (SupplierHomeOrderFragment) home.getSupportFragmentManager().getFragments().get(0);
        Fragment all = centre.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.order_recycle);
        // Without measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        // Status 2 must be shown as "待发货" after the remark; the whole shown text serves as the
        // failure message.
        assertTrue(Screens.shown(row), Screens.shown(row).contains("华东建材|待发货|"));
        assertEquals("Bearer t1", server.last("order/list").header("Authorization"));
        assertTrue(server.requests().stream().anyMatch(r -> "2".equals(r.param("status"))));

        Screens.click(row.findViewById(R.id.supplierorder_linear));
        // getNextStartedActivity removes the intent it returns from the queue, so each click's
        // intent can be read only once.
        Intent toDetail = shadowOf(home).getNextStartedActivity();
        assertEquals("31", toDetail.getStringExtra(SupplierOrderDetailActivity.id));

        SupplierOrderDetailActivity d = openDetail(detail(2, "[]"));
        assertEquals("31", server.last("order/detail").param("order_id"));
        String shown = Screens.shown(d.findViewById(R.id.smartRefreshLayout));
        // ¥21.00 matches 10.5 × 2 from GOODS, formatted to two decimal places.
        assertTrue(shown, shown.contains("待发货|") && shown.contains("¥21.00") && shown.contains("订单编号：NO31"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.shipment).getVisibility());

        RecyclerView goods = d.findViewById(R.id.recyclerView);
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 1000);
        // Clicking the goods row passes goods_id 57 on as the goods screen's id.
        goods.getChildAt(0).performClick();
        Intent toGoods = shadowOf(d).getNextStartedActivity();
        assertEquals("57", toGoods.getStringExtra(SupplierGoodsDetailActivity.id));
        // Registered before the goods screen is built, because that screen asks for goods 57 while
        // starting; with one attrs entry, attrs_ll is expected to be visible.
        server.register("supplier/goods/57", "{\"code\":200,\"data\":{\"name\":\"釉面瓷砖\",\"images\":[{\"img_path\":\"p.jpg\"}],"
                + "\"attrs\":[{\"attr_name\":\"材质\",\"attr_value\":\"陶瓷\"}],\"specs\":[{\"name\":\"600x600\",\"price\":\"10.50\"}]}}");
        SupplierGoodsDetailActivity g = Robolectric.buildActivity(SupplierGoodsDetailActivity.class, toGoods).setup().get();
        assertEquals(View.VISIBLE, g.findViewById(R.id.attrs_ll).getVisibility());
        assertTrue(Screens.shown(g.findViewById(R.id.name)).contains("釉面瓷砖"));

        // No answer is registered for the invoice screen, and the company it is expected to show
        // comes from the detail's invoice object.
        Screens.click(d.findViewById(R.id.check_invoice));
        SupplierCheckInvoiceActivity inv = Robolectric.buildActivity(SupplierCheckInvoiceActivity.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        assertTrue(Screens.shown(inv.findViewById(R.id.company)).contains("甲公司"));
    }

    @Test
    public void shippingSendsTheLogisticsFormAndTheShipmentsAreShown() {
        SupplierOrderDetailActivity d = openDetail(detail(2, "[]"));
        Screens.click(d.findViewById(R.id.shipment));
        Intent toShip = shadowOf(d).getNextStartedActivity();
        SupplierShipmentActivity ship = Robolectric.buildActivity(SupplierShipmentActivity.class, toShip).setup().get();
        assertEquals(View.VISIBLE, ship.findViewById(R.id.wl_ll).getVisibility());
        // With both logistics fields empty the screen only shows a toast, so last() finds no
        // shipments request.
        Screens.click(ship.findViewById(R.id.submit));
        assertEquals("请将信息填写完整!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("order/shipments"));

        server.register("supplier/order/shipments", "{\"code\":200,\"message\":\"发货成功\"}");
        ((EditText) ship.findViewById(R.id.wl_name)).setText("顺丰");
        ((EditText) ship.findViewById(R.id.wl_num)).setText("SF100");
        Screens.click(ship.findViewById(R.id.submit));
        // The tracking number goes out as shipping[logistics_code] together with the order id, and
        // a success answer finishes the shipment screen.
        assertEquals("SF100 ", server.last("order/shipments").param("shipping[logistics_code]"));
        assertEquals("31 ", server.last("order/shipments").param("order_id"));
        assertTrue(ship.isFinishing());

        String logistics = "{\"logistics\":\"顺丰\",\"logistics_code\":\"SF100\"}";
        // Status 4 with one shipment whose logistics object matches the one just sent.
        SupplierOrderDetailActivity shipped = openDetail(detail(4, "[{\"logistics\":" + logistics + "}]"));
        Screens.click(shipped.findViewById(R.id.logistics_stv));
        server.register("supplier/order/shipments/detail", "{\"code\":200,\"data\":[{\"created_at\":\"2024-05-02\",\"logistics\":" + logistics
                + ",\"detail\":[{\"goods_name\":\"釉面瓷砖\",\"spec_name\":\"600x600\",\"count\":\"2\"}]}]}");
        SupplierLogisticsActivity l = Robolectric.buildActivity(SupplierLogisticsActivity.class,
                shadowOf(shipped).getNextStartedActivity()).setup().get();
        // The logistics screen asks for the shipments of order 31 and shows the tracking number
        // from the answer.
        assertEquals("31", server.last("shipments/detail").param("order_id"));
        assertTrue(Screens.shown(l.findViewById(R.id.wl_ll)).contains("物流单号:SF100"));
    }

    @Test
    public void aRefreshShowingTheOrderShippedHidesTheShipmentButton() {
        SupplierOrderDetailActivity d = openDetail(detail(2, "[]"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.shipment).getVisibility());
        // Registering the same key again gives the next detail request the shipped state.
        // autoRefresh re-requests the detail on the same screen, and idle lets that answer land.
        server.register("supplier/supplier/order/detail", detail(4, "[{\"logistics\":{\"logistics\":\"顺丰\",\"logistics_code\":\"SF100\"}}]"));
        ((SmartRefreshLayout) d.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        idle();
        assertTrue(Screens.shown(d.findViewById(R.id.state)).contains("待收货"));
        assertEquals(View.GONE, d.findViewById(R.id.shipment).getVisibility());
    }

    @Test
    public void anUnpaidOrdersPriceIsChangedLineByLine() {
        // Only this unpaid order, with status 1, is taken through the price change.
        SupplierOrderDetailActivity d = openDetail(detail(1, "[]"));
        Screens.click(d.findViewById(R.id.modify_price));
        SupplierModifyPriceActivity m = Robolectric.buildActivity(SupplierModifyPriceActivity.class,
                shadowOf(d).getNextStartedActivity()).setup().get();
        RecyclerView rows = m.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Clicking the first line's original price, typing 8 and pressing sure gives that line its
        // new price.
        rows.getChildAt(0).findViewById(R.id.origin_price).performClick();
        ((EditText) m.findViewById(R.id.editText)).setText("8");
        Screens.click(m.findViewById(R.id.sure));
        // The total is recomputed as 8 × count 2 = 16.00, down from 10.5 × 2 = 21.00; the "|"
        // separators are removed before comparing.
        assertEquals("16.00", Screens.shown(m.findViewById(R.id.money)).replace("|", ""));

        server.register("supplier/supplier/order/changePrice", "{\"code\":200,\"message\":\"修改成功\"}");
        Screens.click(m.findViewById(R.id.submit));
        // Each line's new price is sent by its index, here the only line as final_price[0],
        // formatted as 8.0.
        assertEquals("8.0", server.last("order/changePrice").param("final_price[0]"));
        assertEquals("31", server.last("order/changePrice").param("order_id"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noticesListAndOpenTheOrderTheyName() {
        // One notice with read_at null, whose extra holds order id 31.
        server.register("supplier/supplier/notice", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[{\"updated_at\":\"05-01\",\"read_at\":null,"
                + "\"data\":{\"option\":7,\"extra\":\"31\",\"title\":\"新订单\",\"content\":\"您有一笔新订单\"}}]}}");
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        Screens.click(home.findViewById(R.id.message_bGABadge));
        SupplierMessageActivity msg = Robolectric.buildActivity(SupplierMessageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = msg.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // A null read_at is expected to show as "未读".
        assertTrue(Screens.shown(list.getChildAt(0)).contains("新订单|05-01|您有一笔新订单|未读|"));
        list.getChildAt(0).performClick();
        // Clicking the notice opens the order detail with its extra "31" as the id.
        assertEquals("31", shadowOf(msg).getNextStartedActivity().getStringExtra(SupplierOrderDetailActivity.id));
    }
}
