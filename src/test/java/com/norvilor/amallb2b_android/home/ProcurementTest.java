/*
 * Exercises the quick-procurement category screens and the material-package screen against canned
 * replies after a login. One test creates a category through a dialog, and another adds collected
 * goods and scrolls while the list reloads. Others survive an activity recreation, switch
 * top-level package categories, or pull to refresh with no categories or after a failed first
 * load. The rest add a package spec to the cart with a typed amount and keep a checked row across
 * edit-mode toggles. Replies are re-registered mid-test to model server data changing between
 * requests, and Ui.idle follows actions so that answers posted to the main looper reach the views
 * before the assertions.
 */
package com.norvilor.amallb2b_android.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.rapid.AddRapidProcurementManagementActivity;
import com.norvilor.amallb2b_android.ui.activity.rapid.ClbRapidPorcurementAcitivty;
import com.norvilor.amallb2b_android.ui.activity.rapid.RapidProcurementActivity;
import com.norvilor.amallb2b_android.ui.activity.rapid.RapidProcurementManagementActivity;
import com.norvilor.amallb2b_android.ui.activity.rapid.RapidProcurementManagementEditAcitvity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick-procurement categories (a new one needs a name); material packages by category. */
@RunWith(RobolectricTestRunner.class)
public class ProcurementTest {

    @Rule
    public TestServer server = new TestServer();

    @Test
    public void aNewCategoryIsSentByNameAndAnEmptyNameIsRefused() {
        Screens.login();
        server.register("mall/bbm_goods/goods/jcsjgl/getKscgLmList", "{\"flag\":true,\"data\":[{\"lmid\":\"m1\",\"lmmc\":\"我的瓷砖\"}]}")
                .register("mall/bbm_goods/goods/jcsjgl/addKscgLm", "{\"flag\":true}");
        RapidProcurementManagementActivity manage = Ui.open(RapidProcurementManagementActivity.class, new Intent());
        assertTrue(Screens.texts(manage.getWindow().getDecorView()).contains("我的瓷砖"));
        manage.findViewById(R.id.tv_new_class).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty input must be refused on the device: the toast appears and no
        // addKscgLm request is sent.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入类目名称!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("addKscgLm"));
        ((EditText) dialog.findViewById(R.id.et_input)).setText("卫浴");
        // The list reply is swapped before the second confirm, so the reload after a successful
        // add returns the new category.
        server.register("mall/bbm_goods/goods/jcsjgl/getKscgLmList", "{\"flag\":true,\"data\":[{\"lmid\":\"m1\",\"lmmc\":\"我的瓷砖\"},{\"lmid\":\"m2\",\"lmmc\":\"卫浴\"}]}");
        dialog.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        // The typed name reaches the server as lmmc.
        assertEquals("卫浴", server.last("addKscgLm").param("lmmc"));
        assertEquals("新建成功!", ShadowToast.getTextOfLatestToast());
        // the list is asked again after the new category
        assertTrue(Screens.texts(manage.getWindow().getDecorView()).contains("卫浴"));
    }

    @Test
    public void scrollingTheGoodsWhileTheAddedGoodsReloadDoesNotCrash() {
        Screens.login();
        // Ten rows, joined with a comma before every row but the first, give the list enough items
        // to scroll.
        StringBuilder rows = new StringBuilder();
        for (int n = 0; n < 10; n++) {
            rows.append(n > 0 ? "," : "").append("{\"goods_id\":\"g" + n + "\",\"sctp\":\"a.jpg\",\"spmc\":\"瓷砖\",\"jg\":\"9\",\"sftj\":\"0\","
                    + "\"sfyhsp\":\"0\",\"sfcxsp\":\"0\",\"sfflsp\":\"0\"}");
        }
        server.register("mall/bbm_goods/goods/gl/getGoodsCollectList", "{\"flag\":true,\"data\":{\"rows\":[" + rows + "]}}")
                .register("mall/bbm_goods/goods/jcsjgl/addKscgLmsp", "{\"flag\":true}");
        AddRapidProcurementManagementActivity add = Ui.open(AddRapidProcurementManagementActivity.class, new Intent().putExtra("categoryId", "m1"));
        RecyclerView goods = add.findViewById(R.id.rlv_my_collection);
        // Measured and laid out at 1000 by 300 pixels, so only the first rows exist as children
        // and a later scroll has new rows to bind.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1000, 300);
        goods.getChildAt(0).findViewById(R.id.tv_add).performClick();
        // Request count before the add. The loop below runs one main-looper task at a time until
        // the count changes or 100 tasks have run, so the scroll lands while the reload is still
        // pending.
        int asked = server.requests().size();
        for (int n = 0; n < 100 && server.requests().size() == asked; n++) { // the add's answer, up to the reload's request
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // A scroll of 400 pixels, more than the list's 300-pixel height, made while the reload is
        // in flight must not throw.
        goods.scrollBy(0, 400);
        Ui.idle();
        assertEquals("m1", server.last("addKscgLmsp").param("lmid"));
        // Once the reload settles, the adapter must hold all ten rows, not a doubled or cleared
        // list.
        assertEquals(10, goods.getAdapter().getItemCount());
    }

    @Test
    public void addingGoodsRecreatedAfterARotationAsksForTheSameCategory() {
        Screens.login();
        // recreate() destroys and rebuilds the activity as a configuration change would. The
        // rebuilt one must still send categoryId m1 as lmid.
        Robolectric.buildActivity(AddRapidProcurementManagementActivity.class, new Intent().putExtra("categoryId", "m1")).setup().recreate();
        Ui.idle();
        assertEquals("m1", server.last("getGoodsCollectList").param("lmid"));
    }

    @Test
    public void materialPackagesAreListedForTheFirstCategory() {
        Screens.login();
        server.register("mall/bbm_goods/clb/gl/getClbYjflglListInClb", "{\"flag\":true,\"data\":[{\"lbid\":\"c1\",\"lbmc\":\"卫浴套餐\"}]}")
                .register("mall/bbm_goods/clb/gl/getClbEjflglListInClb", "{\"flag\":true,\"data\":[{\"lbid\":\"c11\",\"lbmc\":\"淋浴\",\"parent_id\":\"c1\"}]}")
                .register("mall/bbm_goods/clb/gl/getClbKscgList", "{\"flag\":true,\"data\":[{\"lbmc\":\"淋浴\",\"clbKscgList\":[{\"clbid\":\"k1\","
                        + "\"clbmc\":\"淋浴房套装\",\"jg\":\"999.00\",\"xsdw\":\"套\",\"sfyhsp\":\"0\",\"sfcxsp\":\"0\",\"shid\":\"s1\"}]}]}");
        ClbRapidPorcurementAcitivty kits = Ui.open(ClbRapidPorcurementAcitivty.class, new Intent());
        // Secondary categories are requested for the first top-level category, c1, sent as
        // clbyjlbid.
        assertEquals("c1", server.last("getClbEjflglListInClb").param("clbyjlbid"));
        String shown = Screens.texts(kits.getWindow().getDecorView());
        assertTrue(shown, shown.contains("卫浴套餐") && shown.contains("淋浴房套装"));
    }

    @Test
    public void aCategoryWithoutSubcategoriesNoLongerShowsThePreviousGoods() {
        Screens.login();
        server.register("mall/bbm_goods/clb/gl/getClbYjflglListInClb", "{\"flag\":true,\"data\":[{\"lbid\":\"c1\",\"lbmc\":\"卫浴套餐\"},{\"lbid\":\"c2\",\"lbmc\":\"厨房套餐\"}]}")
                .register("mall/bbm_goods/clb/gl/getClbEjflglListInClb", "{\"flag\":true,\"data\":[{\"lbid\":\"c11\",\"lbmc\":\"淋浴\",\"parent_id\":\"c1\"}]}")
                .register("mall/bbm_goods/clb/gl/getClbKscgList", "{\"flag\":true,\"data\":[{\"lbmc\":\"淋浴\",\"clbKscgList\":[{\"clbid\":\"k1\","
                        + "\"clbmc\":\"淋浴房套装\",\"jg\":\"999.00\",\"xsdw\":\"套\",\"sfyhsp\":\"0\",\"sfcxsp\":\"0\",\"shid\":\"s1\"}]}]}");
        ClbRapidPorcurementAcitivty kits = Ui.open(ClbRapidPorcurementAcitivty.class, new Intent());
        // From here on the subcategory reply is empty, so selecting the second top-level category
        // yields no subcategories.
        server.register("mall/bbm_goods/clb/gl/getClbEjflglListInClb", "{\"flag\":true,\"data\":[]}");
        // Child index 1 is the second top-level category, c2.
        Screens.list(kits.getWindow().getDecorView(), R.id.rlv_classification).getChildAt(1).performClick();
        Ui.idle();
        assertEquals("c2", server.last("getClbEjflglListInClb").param("clbyjlbid"));
        // The goods list is laid out again so that its children reflect the new, empty data before
        // the texts are read.
        Screens.list(kits.getWindow().getDecorView(), R.id.rlv_classification_goods);
        String shown = Screens.texts(kits.getWindow().getDecorView());
        assertTrue(shown, !shown.contains("淋浴房套装") && shown.contains("暂无商品"));
    }

    @Test
    public void pullingToRefreshWithoutAnyCategoryStopsTheSpinner() {
        Screens.login();
        // The server offers no top-level category at all.
        server.register("mall/bbm_goods/clb/gl/getClbYjflglListInClb", "{\"flag\":true,\"data\":[]}");
        ClbRapidPorcurementAcitivty kits = Ui.open(ClbRapidPorcurementAcitivty.class, new Intent());
        SmartRefreshLayout refresh = kits.findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        Ui.idle();
        // With no category there is nothing to ask subcategories for, yet the spinner must still
        // stop.
        assertNull(server.last("getClbEjflglListInClb"));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void quickProcurementFromHomeWithoutExclusiveGoodsListsTheFixedCategories() {
        Screens.login();
        // The getZsjGoodsList reply has flag true but no data field, and the category list is
        // empty.
        server.register("mall/bbm_goods/goods/gl/getZsjGoodsList", "{\"flag\":true}")
                .register("mall/bbm_goods/goods/jcsjgl/getKscgLmList", "{\"flag\":true,\"data\":[]}");
        RapidProcurementActivity rapid = Ui.open(RapidProcurementActivity.class, new Intent().putExtra("isFrom", "home"));
        String shown = Screens.texts(rapid.getWindow().getDecorView());
        // The fixed entries 常购商品 and 我的收藏 must still show even though the server offered nothing
        // to add.
        assertTrue(shown, shown.contains("常购商品") && shown.contains("我的收藏"));
    }

    @Test
    public void pullingToRefreshQuickProcurementFromHomeAfterItsFirstRequestFailedStopsTheSpinner() {
        Screens.login(); // getZsjGoodsList is not registered: it answers 404, so no category is listed
        RapidProcurementActivity rapid = Ui.open(RapidProcurementActivity.class, new Intent().putExtra("isFrom", "home"));
        SmartRefreshLayout refresh = rapid.findViewById(R.id.smartRefreshLayout);
        // The spinner must stop even though the refresh follows a failed first load.
        refresh.autoRefresh();
        Ui.idle();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aKitSpecWithoutStockTakesTheTypedAmount() {
        Screens.login();
        // getClbCxhdDetail answers flag true with no data. getClbGgJgList gives one spec, 标准,
        // which the cart request must carry.
        server.register("mall/bbm_goods/clb/gl/getClbYjflglListInClb", "{\"flag\":true,\"data\":[{\"lbid\":\"c1\",\"lbmc\":\"卫浴套餐\"}]}")
                .register("mall/bbm_goods/clb/gl/getClbEjflglListInClb", "{\"flag\":true,\"data\":[{\"lbid\":\"c11\",\"lbmc\":\"淋浴\",\"parent_id\":\"c1\"}]}")
                .register("mall/bbm_goods/clb/gl/getClbKscgList", "{\"flag\":true,\"data\":[{\"lbmc\":\"淋浴\",\"clbKscgList\":[{\"clbid\":\"k1\","
                        + "\"clbmc\":\"淋浴房套装\",\"jg\":\"999.00\",\"xsdw\":\"套\",\"sfyhsp\":\"0\",\"sfcxsp\":\"0\",\"shid\":\"s1\"}]}]}")
                .register("mall/bbm_marketing/marketing/yxsz/getClbCxhdDetail", "{\"flag\":true}")
                .register("mall/bbm_goods/clb/gl/getClbGgJgList", "{\"flag\":true,\"data\":[{\"gg\":\"标准\",\"jg\":\"999.00\",\"xsdw\":\"套\",\"shid\":\"s1\"}]}")
                .register("mall/bbm_order/cart/addMaterialsCover", "{\"flag\":true}");
        ClbRapidPorcurementAcitivty kits = Ui.open(ClbRapidPorcurementAcitivty.class, new Intent());
        // Each row of the goods list holds a nested list; the first row's nested list is laid out
        // to reach the first package row.
        RecyclerView rows = Screens.list(Screens.list(kits.getWindow().getDecorView(), R.id.rlv_classification_goods).getChildAt(0), R.id.rlv_clb_three_content);
        rows.getChildAt(0).findViewById(R.id.tv_add_shop_cart).performClick();
        Ui.idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) Screens.list(dialog, R.id.rlv_added_goods).getChildAt(0).findViewById(R.id.et_goods_num)).setText("2");
        dialog.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        String body = server.last("addMaterialsCover").body;
        // The raw request body must contain the package id k1, the spec 标准 and the amount as the
        // JSON string "2".
        assertTrue(body, body.contains("k1") && body.contains("标准") && body.contains("\"2\""));
    }

    @Test
    public void aCheckedGoodsRowStaysCheckedWhenEditModeIsToggled() {
        Screens.login();
        server.register("mall/bbm_goods/goods/jcsjgl/getKscgLmList", "{\"flag\":true,\"data\":[{\"lmid\":\"m1\",\"lmmc\":\"我的瓷砖\"}]}")
                .register("mall/bbm_goods/goods/jcsjgl/getKscgLmspList", "{\"flag\":true,\"data\":[{\"goods_id\":\"g1\",\"spmc\":\"釉面砖\",\"jg\":\"35\","
                        + "\"sctp\":\"a.jpg\",\"sfyhsp\":\"0\",\"sfcxsp\":\"0\",\"sfflsp\":\"0\"}]}");
        RapidProcurementManagementActivity manage = Ui.open(RapidProcurementManagementActivity.class, new Intent());
        // Clicking the first category starts the edit screen, whose intent is then opened as a
        // real activity.
        Screens.list(manage.getWindow().getDecorView(), R.id.rlv_class).getChildAt(0).performClick();
        RapidProcurementManagementEditAcitvity edit = Ui.open(RapidProcurementManagementEditAcitvity.class, Ui.next(manage));
        // tv_edit switches the screen into edit mode before the row's checkbox is clicked.
        edit.findViewById(R.id.tv_edit).performClick();
        Ui.idle();
        CheckBox box = Screens.list(edit.getWindow().getDecorView(), R.id.rlv_goods).getChildAt(0).findViewById(R.id.cb_check);
        box.performClick();
        edit.findViewById(R.id.tv_edit).performClick(); // 完成
        Ui.idle();
        edit.findViewById(R.id.tv_edit).performClick(); // 编辑 again: the row is still selected for 删除商品
        Ui.idle();
        // The row is looked up again after the toggles because the list may have rebound its
        // children; the checked state must survive that.
        box = Screens.list(edit.getWindow().getDecorView(), R.id.rlv_goods).getChildAt(0).findViewById(R.id.cb_check);
        assertTrue(box.isChecked());
    }
}
