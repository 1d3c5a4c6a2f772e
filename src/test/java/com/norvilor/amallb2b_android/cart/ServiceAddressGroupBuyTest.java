package com.norvilor.amallb2b_android.cart;

import android.content.Intent;

import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.address.SelectAddressActivity;
import com.norvilor.amallb2b_android.ui.activity.jujili.JuJILiListActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopServiceActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 22 (delivery addresses), 28 (shop customer service) and 29 (group-buy goods). */
@RunWith(RobolectricTestRunner.class)
public class ServiceAddressGroupBuyTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void setUp() {
        Screens.login();
    }

    @Test
    public void addressesAreListed() {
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
        ShopServiceActivity screen = Ui.open(ShopServiceActivity.class, new Intent().putExtra("shopId", "s1"));
        assertEquals("s1", server.last("getShKf").param("shid"));
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("0571-1234567") && shown.contains("shopwx"));
    }

    @Test
    public void groupBuyGoodsAreListedForTheCity() {
        server.register("mall/bbm_goods/goods/jjlgl/getJjlGoodsList", "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"tgid\":\"t1\","
                + "\"goods_id\":\"g1\",\"cpmc\":\"Boiler\",\"dsdjg\":\"800\",\"rcj\":\"1000\",\"ygsl\":\"5\",\"dsdsl\":\"10\",\"cptp\":\"\"}]}}");
        JuJILiListActivity screen = Ui.open(JuJILiListActivity.class, new Intent());
        assertEquals("330100", server.last("getJjlGoodsList").param("domain_id"));
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Boiler") && shown.contains("50.00%"));
    }
}
