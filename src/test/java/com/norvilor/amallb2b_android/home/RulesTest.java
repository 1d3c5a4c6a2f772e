/*
 * Checks two rules of the browsing screens against canned replies. A goods detail opened without a
 * login must fetch the detail but send none of the user-bound requests. A 401 answer on the goods
 * list must finish that screen and start the login screen. Reply constants are borrowed from
 * GoodsDetailsTest and ClassifyTest.
 */
package com.norvilor.amallb2b_android.home;

import android.content.Intent;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsListActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules the browsing screens rest on: what a logged-out user is not asked for, and an expired login. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void aLoggedOutGoodsDetailAsksNoFavouriteStateReferralOrFootprint() {
        server.register("mall/bbm_goods/goods/gl/getGoodsDetail", GoodsDetailsTest.DETAIL)
                .register("mall/bbm_goods/goods/gl/getGoodsGgJg", GoodsDetailsTest.SPECS);
        Ui.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "7"));
        assertNotNull(server.last("getGoodsDetail"));
        // No login is made in this test, and none of judgeGoodsIfSc, findRegCode or addYhzj may be
        // requested.
        assertNull(server.last("judgeGoodsIfSc"));
        assertNull(server.last("findRegCode"));
        assertNull(server.last("addYhzj"));
    }

    @Test
    public void anExpiredLoginOnTheGoodsListClosesItAndOpensLogin() {
        Screens.login();
        server.register("mall/bbm_goods/searchBox/searchGoods", ClassifyTest.GOODS)
                .register("mall/bbm_goods/searchBox/getGoodsCxtj", "{\"flag\":true,\"data\":{}}");
        GoodsListActivity list = Ui.open(GoodsListActivity.class, new Intent().putExtra("searchName", "瓷砖").putExtra("titleName", "瓷砖"));
        // The first page loaded normally; only the reload after the sort change gets the flag
        // false, code 401 reply.
        server.register("mall/bbm_goods/searchBox/searchGoods", "{\"flag\":false,\"code\":401,\"message\":\"login\"}");
        list.findViewById(R.id.radioButtonTwo).performClick(); // a sort change reloads page 1
        Ui.idle();
        assertTrue(list.isFinishing());
        Intent next = Ui.next(list);
        // Intents are skipped until one targets LoginActivity, since other screens may be started
        // first.
        while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Ui.next(list);
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
