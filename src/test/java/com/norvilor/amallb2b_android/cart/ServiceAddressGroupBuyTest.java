/*
 * Robolectric tests for the address book, shop customer service, the group-buy list, the group-buy
 * goods page and its order screen, all against a TestServer rule. Each test registers canned
 * answers, opens a screen through Ui and checks the recorded requests, the shown texts, the
 * started intents, dialogs or toasts. setUp only logs in. Some tests register no answer for what a
 * screen asks, to check how it behaves while its data is missing.
 */
package com.norvilor.amallb2b_android.cart;

import android.app.Dialog;
import android.content.Intent;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.JJLSureOrderBean;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.address.SelectAddressActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JJLProDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JJLSureOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JuJILiListActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.testsupport.Ui;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Delivery addresses, shop customer service and group-buy goods. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAddressGroupBuyTest {

    /**
     * A new server is made for each test, so no registrations carry over from one test to the
     * next.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void setUp() {
        // Login stores the domain 330100, which the group-buy list is expected to send.
        Screens.login();
    }

    @Test
    public void addressesAreListed() {
        // There is one available address and no unavailable ones; its name and street must be
        // shown.
        server.register("mall/bbm_user/user/findUserDeliveryAddressAllNew", "{\"flag\":true,\"data\":{\"available\":[{\"id\":\"a1\","
                + "\"username\":\"Li Lei\",\"mobile\":\"13800000000\",\"provinceName\":\"Zhejiang\",\"cityName\":\"Hangzhou\",\"regionName\":\"Xihu\","
                + "\"addressItem\":\"Road 1\",\"addressDefault\":\"1\"}],\"availableNo\":[]}}");
        SelectAddressActivity screen = Ui.open(SelectAddressActivity.class, new Intent());
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Li Lei") && shown.contains("Road 1"));
    }

    @Test
    public void shopServiceShowsTheShopsContacts() {
        server.register("mall/bbm_shop/shop/shztsz/getShKf", "{\"flag\":true,\"data\":{\"dhhm\":\"0571-1234567\",\"sjhm\":\"13900000000\",\"wx\":\"shopwx\",\"qq\":\"10001\"}}");
        // The shopId extra is sent as the shid parameter.
        ShopServiceActivity screen = Ui.open(ShopServiceActivity.class, new Intent().putExtra("shopId", "s1"));
        assertEquals("s1", server.last("getShKf").param("shid"));
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("0571-1234567") && shown.contains("shopwx"));
    }

    @Test
    public void groupBuyGoodsAreListedForTheCity() {
        // One group-buy item with ygsl 5 and dsdsl 10; their ratio, 5 / 10, matches the expected
        // 50.00%.
        server.register("mall/bbm_goods/goods/jjlgl/getJjlGoodsList", "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"tgid\":\"t1\","
                + "\"goods_id\":\"g1\",\"cpmc\":\"Boiler\",\"dsdjg\":\"800\",\"rcj\":\"1000\",\"ygsl\":\"5\",\"dsdsl\":\"10\",\"cptp\":\"\"}]}}");
        JuJILiListActivity screen = Ui.open(JuJILiListActivity.class, new Intent());
        // The list is asked for with the logged-in user's domain, 330100.
        assertEquals("330100", server.last("getJjlGoodsList").param("domain_id"));
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Boiler") && shown.contains("50.00%"));
    }

    @Test
    public void theEarlierGroupBuyScreenOrdersItsOwnItem() {
        // Goods detail, spec price and group-buy detail are all answered, so the buy-now dialog
        // can open with a spec priced 800.
        server.register("mall/bbm_goods/goods/gl/getGoodsDetail", "{\"flag\":true,\"data\":{\"dyjtqgl\":\"1\",\"xsdw\":\"件\",\"shid\":\"s1\","
                + "\"spmc\":\"Boiler\",\"sctp\":\"a.png\",\"spms\":\"\",\"fhdxq\":{\"provinceName\":\"浙江\",\"domainName\":\"杭州\"}}}")
                .register("mall/bbm_goods/goods/gl/getGoodsGgJg", "{\"flag\":true,\"data\":[{\"gg\":\"S\",\"jg\":\"800\",\"goodsNum\":2}]}")
                .register("mall/bbm_goods/goods/jjlgl/getJjlDetail", "{\"flag\":true,\"data\":{\"tgid\":\"t1\",\"tgdj\":\"100\",\"ygsl\":\"5\","
                        + "\"dsdsl\":\"20\",\"dedsl\":\"10\",\"dydsl\":\"1\",\"dsdjg\":\"700\",\"dedjg\":\"750\",\"dydjg\":\"800\",\"cptp\":\"\","
                        + "\"jssj\":\"2099-01-01 00:00:00\"}}");
        JJLProDetailsActivity first = Ui.open(JJLProDetailsActivity.class, new Intent().putExtra("goodsId", "g1").putExtra("tgid", "t1"));
        // A second page for g2 is opened after the first, so any state shared between instances
        // would now hold g2.
        Ui.open(JJLProDetailsActivity.class, new Intent().putExtra("goodsId", "g2").putExtra("tgid", "t1"));
        first.findViewById(R.id.tv_buy_now).performClick();
        // Confirming the dialog starts the order screen with a parcelable JJLSureOrderBean.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        JJLSureOrderBean order = Ui.next(first).getParcelableExtra("jjlSureOrderBean");
        // The bean built by the first page must still name its own goods, g1.
        assertEquals("g1", order.getGoodsId());
    }

    @Test
    public void groupBuyGoodsPageAsksForItsGoodsAfterARotation() {
        server.register("mall/bbm_goods/goods/gl/getGoodsDetail", "{\"flag\":true,\"data\":{\"dyjtqgl\":\"1\",\"xsdw\":\"件\",\"shid\":\"s1\","
                + "\"spmc\":\"Boiler\",\"sctp\":\"a.png\",\"spms\":\"\",\"fhdxq\":{\"provinceName\":\"浙江\",\"domainName\":\"杭州\"}}}");
        // recreate() destroys the activity and builds it again from the same intent, as a rotation
        // does.
        Robolectric.buildActivity(JJLProDetailsActivity.class, new Intent().putExtra("goodsId", "g1").putExtra("tgid", "t1")).setup().recreate();
        Ui.idle();
        // findComment has no registered answer, but the server still records the request; its
        // goodsId must still be g1 after recreation.
        assertEquals("g1", server.last("findComment").param("goodsId"));
    }

    @Test
    public void groupBuyShopAndIntroductionRowsDoNothingWhileTheGoodsAreNotLoaded() {
        // No answers are registered, so the goods never load.
        JJLProDetailsActivity screen = Ui.open(JJLProDetailsActivity.class, new Intent().putExtra("goodsId", "g1").putExtra("tgid", "t1"));
        screen.findViewById(R.id.ll_to_shop).performClick();
        Ui.idle();
        // Tapping the shop row must not start any activity.
        assertNull(Ui.next(screen));
        // The latest dialog is kept before the second tap.
        Dialog shown = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.ll_jjl_introduce).performClick();
        Ui.idle();
        // The same dialog object means the introduction tap opened none.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void pickupOrderWaitsForThePickupPoints() {
        // The bean and its one goods entry are built directly, as the goods page would pass them.
        JJLSureOrderBean order = new JJLSureOrderBean();
        order.setShopId("s1");
        order.setGoodsId("g1");
        order.setTgId("t1");
        JJLSureOrderBean.JJlGoodsBean goods = new JJLSureOrderBean.JJlGoodsBean();
        goods.setGg("S");
        goods.setNum("2");
        goods.setGoodsImg("a.png");
        goods.setGoodsTitle("Boiler");
        ArrayList<JJLSureOrderBean.JJlGoodsBean> list = new ArrayList<>();
        list.add(goods);
        JJLSureOrderActivity screen = Ui.open(JJLSureOrderActivity.class,
                new Intent().putExtra("jjlSureOrderBean", order).putParcelableArrayListExtra("goodsList", list));
        // tv_door_to_the is tapped, and no pick-up points are ever answered or chosen.
        screen.findViewById(R.id.tv_door_to_the).performClick();
        Ui.idle();
        screen.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        // Submitting must be stopped with this exact toast.
        assertEquals("请选择自提地址", ShadowToast.getTextOfLatestToast());
        // No group order may be created.
        assertNull(server.last("groupOrderCreate"));
    }
}
