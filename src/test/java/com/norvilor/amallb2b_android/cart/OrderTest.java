/*
 * Robolectric tests that drive the order screens against a TestServer rule, which answers
 * registered request paths with canned JSON and records every request. Each test registers
 * responses, opens a screen through Ui with the extras that screen reads, and acts on its views.
 * It then checks the recorded request bodies or parameters and the texts the screen shows. setUp
 * logs a user in and moves answers onto the main looper, so Ui.idle() is what delivers them.
 * RecyclerView rows exist only after laidOut has measured the list, so every test that taps a row
 * calls it first.
 */
package com.norvilor.amallb2b_android.cart;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.ItemShopCartBean;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.address.SelectAddressActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JjlOrderDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ApplyInvoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ChangePickUpAddressActivity;
import com.norvilor.amallb2b_android.ui.activity.order.ImmediateEvaluationActivity;
import com.norvilor.amallb2b_android.ui.activity.order.LogisticsSubsidiaryActivity;
import com.norvilor.amallb2b_android.ui.activity.order.OrderDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.order.SureOrderActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders: confirm, pick-up point, order detail, logistics, review, invoice, group-buy order. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Order O1 is 2 pieces of Pipe at 15.00, totalling 30.00, with one delivery record for carrier
     * SF Express and waybill SF123. The order-detail test reads the consignee and goods from it,
     * and the logistics test reads the carrier and waybill.
     */
    private static final String ORDER = "{\"flag\":true,\"data\":{\"orderSn\":\"O1\",\"orderTag\":\"T1\",\"shopId\":\"s1\",\"shopName\":\"Shop One\","
            + "\"transportType\":\"1\",\"status\":\"6\",\"ifInv\":\"2\",\"ifRebate\":false,\"receivingCountDown\":\"0\",\"consigneeAddress\":\"Road 1\","
            + "\"consigneeName\":\"Li Lei\",\"consigneePhone\":\"13800000000\",\"installAddress\":\"\",\"installName\":\"\",\"installPhone\":\"\","
            + "\"orderMoney\":\"30.00\",\"couponMoney\":\"0\",\"voucherMoney\":\"0\",\"promotionMoney\":\"0\",\"bgoMoney\":\"0\",\"totalMoney\":\"30.00\","
            + "\"transportName\":\"Express\",\"userMessage\":\"\",\"createTime\":\"2024-01-02T03:04:05\",\"payTime\":\"2024-01-02T03:05:05\","
            + "\"afhalenAddress\":\"\",\"afhalenLatitude\":\"\",\"afhalenLongitude\":\"\",\"afhalenUsername\":\"\",\"afhalenPhone\":\"\","
            + "\"orderGoodsItemList\":[{\"goodsId\":\"g1\",\"cartKits\":\"0\",\"goodsImage\":\"\",\"num\":\"2\",\"goodsName\":\"Pipe\",\"specName\":\"S\",\"goodsPrice\":\"15.00\"}],"
            + "\"orderDeliverItemList\":[{\"createTime\":\"2024-01-03T03:04:05\",\"logisticsName\":\"SF Express\",\"logisticsSn\":\"SF123\",\"driverName\":\"\","
            + "\"driverPhone\":\"\",\"delivetGoodsItemList\":[{\"goodsName\":\"Pipe\",\"specName\":\"S\",\"num\":\"2\"}]}]}}";

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void setUp() {
        // Login comes first; it also stores latitude and longitude, which screens that sort by
        // distance may read.
        Screens.login();
        // Without this hook, answers could reach a screen before it has made its adapters. With
        // it, answers wait in the main looper until a test calls Ui.idle().
        Screens.answersThroughTheLooper();
    }

    @Test
    public void sureOrderVerifiesTheGoodsBoughtFromTheirDetail() {
        // goodsData is empty, so only the order totals reach the screen: 30.00 and the count of 2.
        server.register("mall/bbm_order/order/orderVerify", "{\"flag\":true,\"data\":{\"totalPrice\":\"30.00\",\"totalCoupon\":\"0\",\"totalDiscounts\":\"0\","
                + "\"platformDiscountsMoney\":\"0\",\"totalNum\":\"2\",\"ifRebate\":false,\"goodsData\":[]}}");
        // The verify request is sent while the screen opens, so server.last already holds it here.
        SureOrderActivity screen = boughtFromItsDetail();
        String sent = server.last("orderVerify").body;
        // The body must name goods g1 and carry "type":"2" for this buy-now entry.
        assertTrue(sent, sent.contains("g1") && sent.contains("\"type\":\"2\""));
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("30.00") && shown.contains("共2件"));
    }

    @Test
    public void shopCouponDialogConfirmedWithoutAChoiceAppliesNoCoupon() {
        // Shop s1 offers one coupon, c1, which the dialog lists but which the test never taps.
        server.register("mall/bbm_order/order/orderVerify", "{\"flag\":true,\"data\":{\"totalPrice\":\"30.00\",\"totalCoupon\":\"0\",\"totalDiscounts\":\"0\","
                + "\"platformDiscountsMoney\":\"0\",\"totalNum\":\"2\",\"ifRebate\":false,\"goodsData\":[{\"shopId\":\"s1\",\"shopName\":\"Shop One\","
                + "\"shopPrice\":\"30.00\",\"discounts\":\"0\",\"discountMoney\":\"0\",\"shopGoodsNum\":\"2\",\"marketingNo\":[],\"marketingYes\":[{\"goodsId\":\"g1\","
                + "\"goodsName\":\"Pipe\",\"specName\":\"S\",\"goodsPrice\":\"15.00\",\"num\":\"2\"}],\"CouponList\":[{\"id\":\"c1\",\"shid\":\"s1\",\"sfky\":\"1\","
                + "\"dkje\":\"5\",\"xfxz\":\"20\"}]}]}}");
        SureOrderActivity screen = boughtFromItsDetail();
        // The list must be laid out before findViewHolderForAdapterPosition returns the first shop
        // row.
        RecyclerView shops = laidOut(screen.findViewById(R.id.rlv_goods));
        shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_coupons).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // no coupon was tapped
        Ui.idle();
        // Exactly two verify requests are expected: one when the screen opens and one after the
        // dialog is confirmed.
        assertEquals(2, server.requests().stream().filter(r -> r.path.endsWith("orderVerify")).count());
        String sent = server.last("orderVerify").body;
        // The second verify body must not mention c1, because no coupon was selected.
        assertFalse(sent, sent.contains("c1"));
    }

    @Test
    public void installAddressWithACommaIsOrderedWhole() {
        // Shop s1 has sftxbbxx set, which gives its row an install-address field. The address book
        // holds one address, and order creation answers O9.
        server.register("mall/bbm_order/order/orderVerify", "{\"flag\":true,\"data\":{\"totalPrice\":\"30.00\",\"totalCoupon\":\"0\",\"totalDiscounts\":\"0\","
                + "\"platformDiscountsMoney\":\"0\",\"totalNum\":\"2\",\"ifRebate\":false,\"goodsData\":[{\"shopId\":\"s1\",\"shopName\":\"Shop One\","
                + "\"shopPrice\":\"30.00\",\"discounts\":\"0\",\"discountMoney\":\"0\",\"shopGoodsNum\":\"2\",\"sftxbbxx\":true,\"marketingNo\":[],"
                + "\"marketingYes\":[{\"goodsId\":\"g1\",\"goodsName\":\"Boiler\",\"specName\":\"S\",\"goodsPrice\":\"15.00\",\"num\":\"2\"}],\"CouponList\":[]}]}}")
                .register("mall/bbm_user/user/findUserDeliveryAddressAllNew", "{\"flag\":true,\"data\":{\"available\":[{\"id\":\"a1\","
                        + "\"username\":\"Li Lei\",\"mobile\":\"13800000000\",\"provinceName\":\"Zhejiang\",\"cityName\":\"Hangzhou\",\"regionName\":\"Xihu\","
                        + "\"addressItem\":\"Building 2, Road 1\",\"addressDefault\":\"1\"}],\"availableNo\":[]}}")
                .register("mall/bbm_order/order/orderCreate", "{\"flag\":true,\"data\":\"O9\"}");
        SureOrderActivity order = boughtFromItsDetail();
        // tv_door_to_the is tapped before the shop row is used.
        order.findViewById(R.id.tv_door_to_the).performClick();
        RecyclerView shops = laidOut(order.findViewById(R.id.rlv_goods));
        shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_installation_address).performClick();
        // The intent the screen started for a result is reused to open the picker, so the picker
        // gets the same extras.
        Intent picker = shadowOf(order).getNextStartedActivityForResult().intent;
        SelectAddressActivity addresses = Ui.open(SelectAddressActivity.class, picker);
        RecyclerView rows = laidOut(addresses.findViewById(R.id.rlv_address));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picker's result code and intent go back to the order screen as if the picker had
        // finished.
        shadowOf(order).receiveResult(picker, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        order.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        String sent = server.last("orderCreate").body;
        // Province, city, region and addressItem are joined with no separator. The comma inside
        // "Building 2, Road 1" must survive, giving "ZhejiangHangzhouXihuBuilding 2, Road 1".
        assertTrue(sent, sent.contains("\"installAddress\":\"ZhejiangHangzhouXihuBuilding 2, Road 1\""));
    }

    @Test
    public void platformCouponQueryAfterChoosingTransportNamesEachGoodsOnce() {
        // Shop s1 offers one transport option, value "1". The platform coupon query answers with
        // an empty list.
        server.register("mall/bbm_order/order/orderVerify", "{\"flag\":true,\"data\":{\"totalPrice\":\"30.00\",\"totalCoupon\":\"0\",\"totalDiscounts\":\"0\","
                + "\"platformDiscountsMoney\":\"0\",\"totalNum\":\"2\",\"ifRebate\":false,\"goodsData\":[{\"shopId\":\"s1\",\"shopName\":\"Shop One\","
                + "\"shopPrice\":\"30.00\",\"discounts\":\"0\",\"discountMoney\":\"0\",\"shopGoodsNum\":\"2\",\"marketingNo\":[],\"marketingYes\":[{\"goodsId\":\"g1\","
                + "\"goodsName\":\"Pipe\",\"specName\":\"S\",\"goodsPrice\":\"15.00\",\"num\":\"2\"}],\"CouponList\":[],"
                + "\"transportList\":[{\"hit\":false,\"label\":\"Freight\",\"value\":\"1\"}]}]}}")
                .register("mall/bbm_marketing/marketing/useryhq/getQrddUserPtyhqList", "{\"flag\":true,\"data\":[]}");
        SureOrderActivity screen = boughtFromItsDetail();
        RecyclerView shops = laidOut(screen.findViewById(R.id.rlv_goods));
        shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_distribution_type).performClick();
        RecyclerView transports = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rlv_wuliu));
        // Tapping the only option in the dialog should trigger both a fresh verify and the
        // platform coupon query.
        transports.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.idle();
        // The fresh verify maps shop s1 to the chosen transport value: "transportName":{"s1":"1"}.
        assertTrue(server.last("orderVerify").body.contains("\"transportName\":{\"s1\":\"1\"}"));
        String sent = server.last("getQrddUserPtyhqList").body;
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of matches, even when a match ends the body. One occurrence of g1 gives 2 pieces,
        // so the result is 1.
        assertEquals(sent, 1, sent.split("\"goods_id\":\"g1\"", -1).length - 1);
    }

    @Test
    public void pickUpPointsOfTheShopAreListed() {
        // data is a list of lists, one inner list of pick-up points per shop. Here there is one
        // shop, s1, with one point.
        server.register("mall/bbm_shop/shop/shgl/getQrddZtdzList", "{\"flag\":true,\"data\":[[{\"jl\":\"1.2\",\"ztdz\":\"Depot Road 9\",\"jd\":\"120.19\","
                + "\"wd\":\"30.27\",\"lxr\":\"Wang\",\"lxdh\":\"13700000000\",\"ztdzid\":\"z1\",\"shid\":\"s1\"}]]}");
        ChangePickUpAddressActivity screen = Ui.open(ChangePickUpAddressActivity.class, new Intent().putExtra("shopId", "s1")
                .putExtra("addressNum", "1").putExtra("address", "Depot Road 9").putExtra("shopPosition", "0"));
        // The shopId extra is sent as the shidList parameter.
        assertEquals("s1", server.last("getQrddZtdzList").param("shidList"));
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("Depot Road 9"));
    }

    @Test
    public void pickUpChooserOfTheSecondShopShowsThatShopsPoint() {
        // Two shops this time: s1 with 2 pieces of g1 and s2 with 1 piece of g2, 45.00 in total.
        server.register("mall/bbm_order/order/orderVerify", "{\"flag\":true,\"data\":{\"totalPrice\":\"45.00\",\"totalCoupon\":\"0\",\"totalDiscounts\":\"0\","
                + "\"platformDiscountsMoney\":\"0\",\"totalNum\":\"3\",\"ifRebate\":false,\"goodsData\":["
                + "{\"shopId\":\"s1\",\"shopName\":\"Shop One\",\"shopPrice\":\"30.00\",\"discounts\":\"0\",\"discountMoney\":\"0\",\"shopGoodsNum\":\"2\","
                + "\"marketingNo\":[],\"marketingYes\":[{\"goodsId\":\"g1\",\"goodsName\":\"Pipe\",\"specName\":\"S\",\"goodsPrice\":\"15.00\",\"num\":\"2\"}],\"CouponList\":[]},"
                + "{\"shopId\":\"s2\",\"shopName\":\"Shop Two\",\"shopPrice\":\"15.00\",\"discounts\":\"0\",\"discountMoney\":\"0\",\"shopGoodsNum\":\"1\","
                + "\"marketingNo\":[],\"marketingYes\":[{\"goodsId\":\"g2\",\"goodsName\":\"Valve\",\"specName\":\"M\",\"goodsPrice\":\"15.00\",\"num\":\"1\"}],\"CouponList\":[]}]}}");
        // Shop s1 has one pick-up point; shop s2 has two, and Canal Road 3 comes first.
        String one = "[{\"jl\":\"1.2\",\"ztdz\":\"Depot Road 9\",\"jd\":\"120.19\",\"wd\":\"30.27\",\"lxr\":\"Wang\",\"lxdh\":\"13700000000\",\"ztdzid\":\"z1\",\"shid\":\"s1\"}]";
        String two = "[{\"jl\":\"2.5\",\"ztdz\":\"Canal Road 3\",\"jd\":\"120.21\",\"wd\":\"30.29\",\"lxr\":\"Zhao\",\"lxdh\":\"13600000000\",\"ztdzid\":\"z2\",\"shid\":\"s2\"},"
                + "{\"jl\":\"3.1\",\"ztdz\":\"Lake Road 5\",\"jd\":\"120.22\",\"wd\":\"30.30\",\"lxr\":\"Zhao\",\"lxdh\":\"13600000000\",\"ztdzid\":\"z3\",\"shid\":\"s2\"}]";
        // Both shops' lists are answered, in shop order, for the order screen's own request.
        server.register("mall/bbm_shop/shop/shgl/getQrddZtdzList", "{\"flag\":true,\"data\":[" + one + "," + two + "]}");
        // The cart is passed as a parcelable list, unlike the single-goods map boughtFromItsDetail
        // uses.
        ArrayList<ItemShopCartBean> cart = new ArrayList<>();
        for (String id : new String[]{"g1", "g2"}) {
            ItemShopCartBean item = new ItemShopCartBean();
            item.setGoodsId(id);
            item.setSpecName("S");
            cart.add(item);
        }
        SureOrderActivity order = Ui.open(SureOrderActivity.class, new Intent().putExtra("isCommonGoods", true).putParcelableArrayListExtra("list", cart));
        order.findViewById(R.id.tv_door_to_the).performClick();
        // rlv_address holds one row per shop, so position 1 is shop s2.
        RecyclerView shops = laidOut(order.findViewById(R.id.rlv_address));
        shops.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        Intent chooser = shadowOf(order).getNextStartedActivityForResult().intent;
        // The chooser must be told the second shop, as "1".
        assertEquals("1", chooser.getStringExtra("shopPosition"));

        // The path is registered again so that the chooser's own request gets only s2's points.
        server.register("mall/bbm_shop/shop/shgl/getQrddZtdzList", "{\"flag\":true,\"data\":[" + two + "]}");
        ChangePickUpAddressActivity screen = Ui.open(ChangePickUpAddressActivity.class, chooser);
        // The chooser should ask for shop s2, not s1 from the first row.
        assertEquals("s2", server.last("getQrddZtdzList").param("shidList"));
        // The first point in s2's list is the one shown.
        assertEquals("Canal Road 3", Ui.text(screen, R.id.tv_address));
    }

    @Test
    public void orderDetailShowsTheOrder() {
        server.register("mall/bbm_order/order/orderItemFind", ORDER);
        // The orderId extra is sent as the orderSn parameter.
        OrderDetailsActivity screen = Ui.open(OrderDetailsActivity.class, new Intent().putExtra("orderId", "O1"));
        // The request is checked first, then what the screen shows.
        assertEquals("O1", server.last("orderItemFind").param("orderSn"));
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("收货人: Li Lei") && shown.contains("Pipe"));
    }

    @Test
    public void logisticsShowTheCarrierAndWaybill() {
        server.register("mall/bbm_order/order/orderItemFind", ORDER);
        // This screen reads the order number from an "id" extra and is answered with the same
        // ORDER fixture.
        LogisticsSubsidiaryActivity screen = Ui.open(LogisticsSubsidiaryActivity.class, new Intent().putExtra("id", "O1"));
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("SF Express") && shown.contains("SF123"));
    }

    @Test
    public void reviewIsSentForTheOrder() {
        server.register("mall/bbm_order/order/orderComment", "{\"flag\":true}");
        // The goods list is empty, so the review is about the shop and the typed text only.
        ImmediateEvaluationActivity screen = Ui.open(ImmediateEvaluationActivity.class, new Intent()
                .putParcelableArrayListExtra("list", new ArrayList<>()).putExtra("name", "Shop One").putExtra("orderSn", "O1"));
        assertTrue(Screens.texts(screen.getWindow().getDecorView()).contains("Shop One"));
        ((EditText) screen.findViewById(R.id.et_evaluation)).setText("Good pipes");
        screen.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        String sent = server.last("orderComment").body;
        // The comment body must carry both the order number from the extra and the typed text.
        assertTrue(sent, sent.contains("O1") && sent.contains("Good pipes"));
        // A successful send closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reviewWithOnePhotoSendsOnlyThatPhoto() throws Exception {
        server.register("mall/bbm_tools/aliyun/putImages", "{\"flag\":true,\"data\":\"http://img/r1.jpeg\"}")
                .register("mall/bbm_order/order/orderComment", "{\"flag\":true}");
        // Storage and camera permissions are granted on the application before the screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ImmediateEvaluationActivity screen = Ui.open(ImmediateEvaluationActivity.class, new Intent()
                .putParcelableArrayListExtra("list", new ArrayList<>()).putExtra("name", "Shop One").putExtra("orderSn", "O1"));
        RecyclerView photos = laidOut(screen.findViewById(R.id.rlv_photo));
        // The first photo row holds the rl_pick control that starts the image picker for a result.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_pick).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A real 4 x 4 PNG is written to the cache directory, so the Uri handed back points to a
        // readable image.
        File png = new File(screen.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker returns RESULT_OK with the file Uri as its data.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Idling lets the picked image be uploaded to putImages, whose answer is the URL r1.jpeg,
        // before the review is sent.
        Ui.idle();
        screen.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        String sent = server.last("orderComment").body;
        // images must be exactly the one uploaded URL, with no separators or extra entries.
        assertTrue(sent, sent.contains("\"images\":\"http://img/r1.jpeg\""));
    }

    @Test
    public void invoiceRequestNeedsTheTitleAndIsSent() {
        server.register("mall/bbm_order/order/applyInv", "{\"flag\":true}");
        ApplyInvoiceActivity screen = Ui.open(ApplyInvoiceActivity.class, new Intent().putExtra("orderSn", "O1"));
        // The first tap comes while the invoice fields are still empty.
        screen.findViewById(R.id.tv_sure).performClick();
        // No apply request may be sent while the title is missing.
        assertEquals(null, server.last("applyInv"));
        Ui.idle();
        ((EditText) screen.findViewById(R.id.et_invoico_name)).setText("Acme Ltd");
        ((EditText) screen.findViewById(R.id.et_invoico_num)).setText("9133");
        screen.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        String sent = server.last("applyInv").body;
        // The body must carry the order number, the title and the number typed into the two
        // fields.
        assertTrue(sent, sent.contains("O1") && sent.contains("Acme Ltd") && sent.contains("9133"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void groupBuyOrderShowsHowManyAreStillMissing() {
        // Group order J1 has groupOrderNum 3, dydsl 5 and status 12, with no deliveries.
        server.register("mall/bbm_order/order/groupOrderFindItem", "{\"flag\":true,\"data\":{\"goodsId\":\"g1\",\"orderTag\":\"T1\",\"shopId\":\"s1\","
                + "\"orderSn\":\"J1\",\"transportType\":\"2\",\"afhalenLongitude\":\"\",\"afhalenLatitude\":\"\",\"afhalenAddress\":\"\",\"images\":[],"
                + "\"groupOrderNum\":\"3\",\"goods\":[{\"num\":\"3\",\"specName\":\"S\",\"goodsUnit\":\"件\"}],\"status\":\"12\",\"dydsl\":\"5\","
                + "\"groupOrderPrice\":\"800\",\"shopName\":\"Shop One\",\"goodsName\":\"Boiler\",\"goodsImages\":\"\",\"earnest\":\"100\",\"retainage\":\"700\","
                + "\"ifInv\":\"2\",\"dedsl\":\"10\",\"dsdsl\":\"20\",\"receivingCountDown\":\"0\",\"orderDeliverItemList\":[],\"consigneeAddress\":\"Road 1\","
                + "\"consigneeName\":\"Li Lei\",\"consigneePhone\":\"13800000000\",\"transportName\":\"\",\"userMessage\":\"\","
                + "\"earnestTime\":\"2024-01-02T03:04:05\",\"dsdjg\":\"700\",\"dydjg\":\"800\",\"dedjg\":\"750\",\"overTime\":\"2024-02-02T03:04:05\"}}");
        JjlOrderDetailsActivity screen = Ui.open(JjlOrderDetailsActivity.class, new Intent().putExtra("orderSn", "J1"));
        // The orderSn extra is sent as the orderSn parameter.
        assertEquals("J1", server.last("groupOrderFindItem").param("orderSn"));
        String shown = Screens.texts(screen.getWindow().getDecorView());
        // The expected 2 equals the fixture's dydsl 5 minus groupOrderNum 3.
        assertTrue(shown, shown.contains("Shop One") && shown.contains("还差2件"));
    }

    @Test
    public void groupBuyOrderTotalsEarnestAndRetainageToTheCent() {
        // This fixture matches the one above except for the money fields: groupOrderPrice is
        // 800.3, earnest 100.1 and retainage 700.2.
        server.register("mall/bbm_order/order/groupOrderFindItem", "{\"flag\":true,\"data\":{\"goodsId\":\"g1\",\"orderTag\":\"T1\",\"shopId\":\"s1\","
                + "\"orderSn\":\"J1\",\"transportType\":\"2\",\"afhalenLongitude\":\"\",\"afhalenLatitude\":\"\",\"afhalenAddress\":\"\",\"images\":[],"
                + "\"groupOrderNum\":\"3\",\"goods\":[{\"num\":\"3\",\"specName\":\"S\",\"goodsUnit\":\"件\"}],\"status\":\"12\",\"dydsl\":\"5\","
                + "\"groupOrderPrice\":\"800.3\",\"shopName\":\"Shop One\",\"goodsName\":\"Boiler\",\"goodsImages\":\"\",\"earnest\":\"100.1\",\"retainage\":\"700.2\","
                + "\"ifInv\":\"2\",\"dedsl\":\"10\",\"dsdsl\":\"20\",\"receivingCountDown\":\"0\",\"orderDeliverItemList\":[],\"consigneeAddress\":\"Road 1\","
                + "\"consigneeName\":\"Li Lei\",\"consigneePhone\":\"13800000000\",\"transportName\":\"\",\"userMessage\":\"\","
                + "\"earnestTime\":\"2024-01-02T03:04:05\",\"dsdjg\":\"700\",\"dydjg\":\"800\",\"dedjg\":\"750\",\"overTime\":\"2024-02-02T03:04:05\"}}");
        JjlOrderDetailsActivity screen = Ui.open(JjlOrderDetailsActivity.class, new Intent().putExtra("orderSn", "J1"));
        // Both groupOrderPrice and 100.1 plus 700.2 come to 800.3. The text must read exactly
        // "¥800.3", with no extra or trailing digits.
        assertEquals("¥800.3", Ui.text(screen, R.id.tv_goods_all_money));
    }

    /** the order screen as "buy now" on goods g1 opens it, for 2 pieces */
    private static SureOrderActivity boughtFromItsDetail() {
        // The map carries only goodsId and num, which the test screen needs in order to verify.
        HashMap<String, String> goods = new HashMap<>();
        goods.put("goodsId", "g1");
        goods.put("num", "2");
        // isFromProdetails and isCommonGoods are set together, as for a buy-now on a product page.
        return Ui.open(SureOrderActivity.class, new Intent().putExtra("isFromProdetails", true)
                .putExtra("isCommonGoods", true).putExtra("sureGoods", goods));
    }

    /** the list measured and laid out at 480 x 4000, so its rows have view holders */
    private static RecyclerView laidOut(RecyclerView list) {
        // An exact 480 x 4000 measure gives the list room to bind every row these tests use;
        // without layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // layout must follow measure for the children to be attached.
        list.layout(0, 0, 480, 4000);
        return list;
    }
}
