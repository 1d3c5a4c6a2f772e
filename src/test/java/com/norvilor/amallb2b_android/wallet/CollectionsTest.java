/*
 * Drives the member's collected-goods, browsing-history and often-bought screens under Robolectric
 * against the `TestServer` rule. That rule answers registered paths with canned JSON and records
 * every request. Each test logs in as member "5" first and registers replies before opening a
 * screen, because the screen sends its request while it opens. It then lays out the list, reads
 * the rendered row texts and checks that tapping a goods row starts the goods details screen for
 * "g9".
 */
package com.norvilor.amallb2b_android.wallet;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.DateFormat;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyCollectionActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyFootprintActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyOftenBuyGoodsActivity;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Collections, browsing history, often-bought goods. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    /**
     * A new server per test, so replies registered and requests recorded in one test never reach
     * another.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * One goods row shared by the collection and often-bought replies; its id "g9" is what
     * `opensGoods` expects, and its sales value "12" becomes the bought-count text.
     */
    private static final String GOODS = "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"goods_id\":\"g9\",\"sctp\":\"a.jpg\",\"spmc\":\"釉面瓷砖\","
            + "\"jg\":\"35.00\",\"sfyhsp\":\"1\",\"sfcxsp\":\"0\",\"sfflsp\":\"0\",\"sales\":\"12\"}]}}";

    @Before
    public void member() {
        // `Screens.login` passes the fixed domain "330100" along with the member id, which is why
        // the history and often-bought requests are expected to carry that `domain_id`.
        Screens.login("5");
    }

    /**
     * `getNextStartedActivity` removes the intent it returns, so call this once per tap. Asking
     * again for the same tap gets null and fails on `getComponent`.
     */
    private static void opensGoods(android.app.Activity from) {
        Intent goods = shadowOf(from).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g9", goods.getStringExtra("goodsId"));
    }

    @Test
    public void collectedGoodsAreListedAndTheShopTabAsksForShops() {
        server.register("mall/bbm_goods/goods/gl/getGoodsCollectList", GOODS);
        MyCollectionActivity c = Screens.open(MyCollectionActivity.class);
        // The collection list asks for page "1" when it first opens.
        assertEquals("1", server.last("getGoodsCollectList").param("page"));
        RecyclerView rows = Screens.rows(c, R.id.rlv_my_collection);
        assertEquals("釉面瓷砖", Screens.text(rows.getChildAt(0), R.id.tv_goods_title));
        assertEquals("35.00", Screens.text(rows.getChildAt(0), R.id.tv_goods_price));
        Screens.click(rows.getChildAt(0).findViewById(R.id.ll_goods));
        opensGoods(c);
        // No shop-list reply is registered, so the check after this tap covers only that the pager
        // moved to page 1 and that a shop-list request went out.
        Screens.click(c.findViewById(R.id.tv_shop_collection));
        assertEquals(1, ((NoScrollViewPager) c.findViewById(R.id.viewPager)).getCurrentItem());
        assertNotNull(server.last("getShopCollectList"));
    }

    @Test
    public void historyIsGroupedByDayAndFilteredByThePickedDay() {
        server.register("mall/bbm_goods/goods/gl/getYhzj", "{\"flag\":true,\"data\":[{\"rq\":\"2024-05-01\",\"goodsList\":["
                + "{\"goods_id\":\"g9\",\"sctp\":\"a.jpg\",\"spmc\":\"釉面瓷砖\",\"jg\":\"35.00\"}]}]}");
        MyFootprintActivity f = Screens.open(MyFootprintActivity.class);
        assertEquals("330100", server.last("getYhzj").param("domain_id"));
        // Before any day is picked, the history request sends an empty `rq`, and the reply's day
        // groups are shown as they come.
        assertEquals("", server.last("getYhzj").param("rq"));
        RecyclerView days = Screens.rows(f, R.id.rlv_footprint);
        assertEquals("2024-05-01", Screens.text(days.getChildAt(0), R.id.tv_date));
        RecyclerView goods = days.getChildAt(0).findViewById(R.id.rlv_goods);
        assertEquals("釉面瓷砖", Screens.text(goods.getChildAt(0), R.id.tv_goods_title));
        // The inner goods row is tapped as a whole here, unlike the collection row where the
        // `ll_goods` child is tapped.
        Screens.click(goods.getChildAt(0));
        opensGoods(f);

        // Confirming the picker without changing it keeps its default day, so the expected `rq` is
        // the current date formatted as yyyy-MM-dd, read from the clock when the assertion runs.
        Screens.click(f.findViewById(R.id.tv_title_sub));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString(), server.last("getYhzj").param("rq"));
    }

    @Test
    public void oftenBoughtGoodsShowHowManyWereBought() {
        server.register("mall/bbm_goods/goods/gl/getOftenBuyGoodsList", GOODS);
        MyOftenBuyGoodsActivity o = Screens.open(MyOftenBuyGoodsActivity.class);
        assertEquals("330100", server.last("getOftenBuyGoodsList").param("domain_id"));
        RecyclerView rows = Screens.rows(o, R.id.rlv_my_ofen_buy_goods);
        // The row's sales value "12" from `GOODS` is inserted into the bought-count text.
        assertEquals("累计购买12件", Screens.text(rows.getChildAt(0), R.id.tv_buyed_num));
        Screens.click(rows.getChildAt(0));
        opensGoods(o);
    }
}
