/*
 * Drives the main screen against the sample data set. After a login it opens MainActivity and
 * reads the category and recommended-goods lists. It checks that the recommended list was asked
 * for page 1. It then clicks the first goods row and looks through the started intents for the
 * goods details screen, which must carry the clicked goods id.
 */
package com.norvilor.amallb2b_android.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home feed inside the main screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void homeShowsCategoriesAndGoodsAndOpensAGoods() {
        server.load("sample-data");
        Screens.login();
        MainActivity main = Ui.open(MainActivity.class, new Intent());
        String shown = Screens.texts(Screens.list(main.getWindow().getDecorView(), R.id.rlv_classification));
        assertTrue(shown, shown.contains("瓷砖") && shown.contains("五金"));
        RecyclerView goods = Screens.list(main.getWindow().getDecorView(), R.id.rlv_recommended);
        assertTrue(Screens.texts(goods).contains("不锈钢水龙头"));
        // The parameter is read from the most recent getIndexRecommendGoodsList request, so it
        // reflects the first load, which must start at page 1.
        assertEquals("1", server.last("getIndexRecommendGoodsList").param("page"));
        goods.getChildAt(0).findViewById(R.id.ll_goods).performClick();
        Intent next = Ui.next(main);
        // The click may start other screens before the details screen, so intents are taken in
        // order until one targets GoodsDetailsActivity.
        while (next != null && !GoodsDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Ui.next(main);
        }
        assertEquals("101", next.getStringExtra("goodsId"));
    }
}
