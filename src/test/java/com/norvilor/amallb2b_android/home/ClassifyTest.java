/*
 * Opens the main screen with sample-data loaded plus canned category, goods and filter answers,
 * switches to the classify tab, and follows a sub-category tap into the goods list. The category
 * lists are read from the HomeFragmentClassify view; the sub-category list sits inside the first
 * group row under the same id as the group list. The started intent is then opened by hand to
 * check that the goods search carries the sub-category id and renders the one goods row.
 */
package com.norvilor.amallb2b_android.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsListActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.fragment.main.HomeFragmentClassify;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The classify tab lists categories and opens a sub-category's goods list. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    /**
     * One goods row served as the search answer; its spmc is the text the goods list is expected
     * to show.
     */
    static final String GOODS = "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"goods_id\":\"7\",\"spmc\":\"抛光砖 800x800\","
            + "\"jg\":\"48.00\",\"xsdw\":\"片\",\"jgbq\":\"市场价\",\"sctp\":\"a.png\",\"sfyhsp\":\"0\",\"sfcxsp\":\"0\",\"sfflsp\":\"0\"}]}}";

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void aSubCategoryOpensItsGoods() {
        // sample-data answers the calls not registered here, including the top-level list the test
        // reads 瓷砖 from, while the explicit answer nests one sub-category, lbid 21, under group
        // lbid 11.
        server.load("sample-data")
                .register("mall/bbm_shop/shop/jcsjgl/getAllSpzjflglList", "{\"flag\":true,\"data\":[{\"lbid\":\"11\",\"lbmc\":\"地砖\","
                        + "\"zjflList\":[{\"lbid\":\"21\",\"lbmc\":\"抛光砖\"}]}]}")
                .register("mall/bbm_goods/searchBox/searchGoods", GOODS)
                .register("mall/bbm_goods/searchBox/getGoodsCxtj", "{\"flag\":true,\"data\":{}}");
        Screens.login();
        MainActivity main = Ui.open(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_classify).performClick();
        Ui.idle();
        View page = null;
        // Checks every attached fragment and keeps the view of the classify page; page stays null
        // if that fragment is not attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragmentClassify) {
                page = f.getView();
            }
        }
        assertTrue(Screens.texts(Screens.list(page, R.id.rlv_classification)).contains("瓷砖"));
        // The group request names parent_id 11, the id expected for the category shown first.
        assertEquals("11", server.last("getAllSpzjflglList").param("parent_id"));
        RecyclerView groups = Screens.list(page, R.id.rlv_classification_goods);
        assertTrue(Screens.texts(groups).contains("地砖"));
        // The sub-category list reuses the group list's id, so it is looked up inside the first
        // group row instead of the page.
        RecyclerView subs = Screens.list(groups.getChildAt(0), R.id.rlv_classification_goods);
        subs.getChildAt(0).performClick();
        Intent next = Ui.next(main);
        // The tapped sub-category's lbid 21 travels to the goods list as the spsjfl extra.
        assertEquals("21", next.getStringExtra("spsjfl"));

        GoodsListActivity list = Ui.open(GoodsListActivity.class, next);
        // The search sends the category in its body, not as a query parameter, so the whole body
        // is searched for 21.
        assertTrue(server.last("searchGoods").body.contains("21"));
        String shown = Screens.texts(Screens.list(list.getWindow().getDecorView(), R.id.rlv_goods));
        assertTrue(shown, shown.contains("抛光砖 800x800"));
    }
}
