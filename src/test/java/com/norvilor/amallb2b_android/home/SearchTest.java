/*
 * Covers the search screens against canned replies. Typing a term requests suggestions, and a
 * suggestion opens the goods list with that term. The shop entry passes the typed text on to the
 * shop list, which sends it as searchStr. Shop results whose goods have no picture must still show
 * prices on both the goods list and the shop list. A search of only spaces is refused before any
 * request or navigation.
 */
package com.norvilor.amallb2b_android.home;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsListActivity;
import com.norvilor.amallb2b_android.ui.activity.goods.SearchActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search goods by a suggestion, search shops, and a blank search. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void typingSuggestsTermsThatOpenGoodsOrShops() {
        server.register("mall/bbm_goods/searchBox/envisionWord", "{\"flag\":true,\"data\":[{\"searchTerm\":\"瓷砖胶\"}]}")
                .register("mall/bbm_shop/shop/shgl/getShopSearchList", "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"shid\":\"s1\",\"dpmc\":\"瓷砖专营店\",\"sfzdl\":\"0\"}]}}");
        SearchActivity search = Ui.open(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.et_search)).setText("瓷砖");
        // Setting the text triggers the suggestion request; idling lets it be sent and answered
        // before the list is read.
        Ui.idle();
        assertEquals("瓷砖", server.last("envisionWord").param("searchBox"));
        RecyclerView terms = Screens.list(search.getWindow().getDecorView(), R.id.rlv_search_list);
        terms.getChildAt(0).performClick();
        Intent goods = Ui.next(search);
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        // The goods screen receives the chosen suggestion's text, not the typed one.
        assertEquals("瓷砖胶", goods.getStringExtra("searchName"));

        search.findViewById(R.id.tv_shop_name).performClick();
        Intent shops = Ui.next(search);
        // The shop entry uses the typed text, not the suggestion chosen before.
        assertEquals("瓷砖", shops.getStringExtra("shopName"));
        ShopListActivity list = Ui.open(ShopListActivity.class, shops);
        assertEquals("瓷砖", server.last("getShopSearchList").param("searchStr"));
        assertTrue(Screens.texts(list.getWindow().getDecorView()).contains("瓷砖专营店"));
    }

    @Test
    public void shopGoodsWithoutAPictureListShowTheirPrice() {
        // The goodsList row has only goods_id and jg, with no sctp, so the price must render
        // without a picture.
        server.register("mall/bbm_shop/shop/shgl/getShopSearchList", "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"shid\":\"s1\",\"dpmc\":\"瓷砖专营店\","
                + "\"sfzdl\":\"0\",\"goodsList\":[{\"goods_id\":\"7\",\"jg\":\"35.00\"}]}]}}");
        GoodsListActivity goods = Ui.open(GoodsListActivity.class, new Intent().putExtra("titleName", "瓷砖"));
        Screens.list(goods.getWindow().getDecorView(), R.id.rlv_shop_goods);
        assertTrue(Screens.texts(goods.getWindow().getDecorView()).contains("35.00"));
        ShopListActivity shops = Ui.open(ShopListActivity.class, new Intent().putExtra("shopName", "瓷砖"));
        assertTrue(Screens.texts(shops.getWindow().getDecorView()).contains("35.00"));
    }

    @Test
    public void aBlankSearchIsRefused() {
        SearchActivity search = Ui.open(SearchActivity.class, new Intent());
        EditText field = search.findViewById(R.id.et_search);
        // Two spaces: a text holding only spaces must be refused the same as an empty field.
        field.setText("  ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal must start no screen and send no suggestion request.
        assertNull(Ui.next(search));
        assertNull(server.last("envisionWord"));
    }
}
