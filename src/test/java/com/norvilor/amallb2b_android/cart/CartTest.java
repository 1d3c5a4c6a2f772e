/*
 * Opens ShoppingCartActivity after login, with canned replies for the general cart, the material
 * cart and deletion. It then drives the activity's two fragment pages: page 0 holds ordinary goods
 * and page 1 holds material kits. Assertions read the shown text through Screens.texts, the
 * request bodies the server recorded, and the intent to SureOrderActivity. The tests cover
 * checkout, the quantity dialog reaching the right kit, the guard for an empty selection, and
 * clearing lost goods twice in a row.
 */
package com.norvilor.amallb2b_android.cart;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.order.SureOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppingcart.ShoppingCartActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.norvilor.amallb2b_android.testsupport.Ui;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart (进货单) for ordinary goods and for material packages. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * One shop s1 with a single goods g1: quantity 2 at 10.00, total 20.00. The empty
     * marketingLose array is replaced by the lost-goods test.
     */
    static final String GENERAL = "{\"flag\":true,\"data\":{\"totalPrice\":\"20.00\",\"totalDiscounts\":\"0.00\",\"totalNum\":\"2\","
            + "\"marketingLose\":[],\"goodsData\":[{\"shopId\":\"s1\",\"shopName\":\"Shop One\",\"ifCoupon\":false,\"marketingYes\":[],"
            + "\"marketingNo\":[{\"goods\":[{\"goodsId\":\"g1\",\"specName\":\"red\",\"num\":\"2\",\"hit\":false,\"goodsName\":\"Pipe\","
            + "\"goodsPrice\":\"10.00\",\"stock\":\"9\",\"shopId\":\"s1\"}]}]}]}}";
    /**
     * One shop s2 with one kit item k1. The quantity test replaces the first "hit":false} to add a
     * second item after k1.
     */
    static final String MATERIAL = "{\"flag\":true,\"data\":{\"totalPrice\":\"0.00\",\"totalDiscounts\":\"0.00\",\"totalNum\":\"0\","
            + "\"marketingLose\":[],\"goodsData\":[{\"shopId\":\"s2\",\"shopName\":\"Kit Shop\",\"ifCoupon\":false,\"marketingYes\":[],"
            + "\"marketingNo\":[{\"kitsName\":\"Bath kit\",\"kits\":[{\"goodsId\":\"k1\",\"specName\":\"std\",\"num\":\"1\",\"stock\":\"5\","
            + "\"goodsPrice\":\"99.00\",\"shopId\":\"s2\",\"hit\":false}]}]}]}}";

    @Rule
    public TestServer server = new TestServer();

    /**
     * Tests that need other replies register them and reopen the screen into this field.
     */
    private ShoppingCartActivity cart;

    @Before
    public void openCart() {
        Screens.login();
        server.register("mall/bbm_order/cart/findCartAPP", GENERAL)
                .register("mall/bbm_order/cart/findMaterialsAPP", MATERIAL)
                .register("mall/bbm_order/cart/deleteCart", "{\"flag\":true}");
        cart = Ui.open(ShoppingCartActivity.class, new Intent());
    }

    /**
     * Fragments are indexed in fragment-manager order; the tests use index 0 for the general page
     * and 1 for the material page.
     */
    private View page(int i) {
        Fragment f = cart.getSupportFragmentManager().getFragments().get(i);
        return f.getView();
    }

    @Test
    public void generalCartShowsGoodsAndChecksOut() {
        View general = page(0);
        String shown = Screens.texts(general);
        assertTrue(shown, shown.contains("Shop One") && shown.contains("Pipe") && shown.contains("¥20.00"));
        // Exactly one line of the shown text may be the checkout label.
        assertEquals(shown, 1, Collections.frequency(Arrays.asList(shown.split("\n")), "结算"));
        // Selecting all makes the cart request go out again with g1 in its body.
        general.findViewById(R.id.all_check).performClick();
        Ui.idle();
        assertTrue(server.last("findCartAPP").body.contains("g1"));
        general.findViewById(R.id.tv_gopay).performClick();
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(SureOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isCommonGoods", false));
        // The order screen receives the one selected goods line and the flag for ordinary goods.
        assertEquals(1, next.getParcelableArrayListExtra("list").size());
    }

    @Test
    public void materialCartShowsKits() {
        String shown = Screens.texts(page(1).getRootView());
        assertTrue(server.last("findMaterialsAPP") != null);
        // The kit shop name may show on the page itself or elsewhere in its window, so either
        // source passes.
        assertTrue(Screens.texts(page(1)).contains("Kit Shop") || shown.contains("Kit Shop"));
    }

    @Test
    public void theQuantityDialogChangesTheKitItIsOpenedFor() {
        // The match "hit":false} closes k1's entry, and the replacement appends k2 (spec big)
        // right after it, giving two kit rows.
        server.register("mall/bbm_order/cart/findMaterialsAPP", MATERIAL.replace("\"hit\":false}", "\"hit\":false},{\"goodsId\":\"k2\","
                + "\"specName\":\"big\",\"num\":\"1\",\"stock\":\"5\",\"goodsPrice\":\"99.00\",\"shopId\":\"s2\",\"hit\":false}"));
        cart = Ui.open(ShoppingCartActivity.class, new Intent());
        // Measuring and laying out the page creates the kit rows that getChildAt reads.
        page(1).measure(0, 0);
        page(1).layout(0, 0, 1000, 4000);
        RecyclerView kits = page(1).findViewById(R.id.rlv_gg);
        // Opening the dialog on k1 and cancelling, then opening it on k2, checks that the dialog
        // does not stay bound to the first kit.
        kits.getChildAt(0).findViewById(R.id.view_rl_goods_num).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        kits.getChildAt(1).findViewById(R.id.view_rl_goods_num).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_goods_num)).setText("3");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        // Takes the first recorded request whose body names addMaterialsPojo; get fails the test
        // if there is none.
        String sent = server.requests().stream().filter(r -> r.body.contains("addMaterialsPojo")).findFirst().get().body;
        assertTrue(sent, sent.contains("\"materialsId\":\"k2\"") && sent.contains("\"big\":\"3\""));
    }

    @Test
    public void nothingSelectedNeitherChecksOutNorDeletes() {
        View general = page(0);
        general.findViewById(R.id.tv_gopay).performClick();
        // With nothing selected, checkout starts no screen and delete sends no request.
        assertNull(shadowOf(cart).getNextStartedActivity());
        general.findViewById(R.id.delete).performClick();
        Ui.idle();
        assertNull(server.last("deleteCart"));
    }

    @Test
    public void selectedGoodsAreDeleted() {
        View general = page(0);
        general.findViewById(R.id.all_check).performClick();
        general.findViewById(R.id.delete).performClick();
        Ui.idle();
        assertTrue(server.last("deleteCart").body.contains("g1"));
    }

    @Test
    public void clearingLostGoodsAgainDeletesOnlyTheNewlyLostOnes() {
        // The screen opens with g8 lost. The g9 reply is registered before clearing, so the reload
        // after the first clear shows only g9.
        server.register("mall/bbm_order/cart/findCartAPP", GENERAL.replace("\"marketingLose\":[]", lost("g8")));
        cart = Ui.open(ShoppingCartActivity.class, new Intent());
        server.register("mall/bbm_order/cart/findCartAPP", GENERAL.replace("\"marketingLose\":[]", lost("g9")));
        page(0).findViewById(R.id.tv_clear_lose_goods).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        assertTrue(server.last("deleteCart").body.contains("g8"));
        page(0).findViewById(R.id.tv_clear_lose_goods).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        String sent = server.last("deleteCart").body;
        // The second clear must send g9 alone and must not send g8 again.
        assertTrue(sent, sent.contains("g9") && !sent.contains("g8"));
    }

    /**
     * Builds a marketingLose array holding one lost goods with the given id.
     */
    private static String lost(String goodsId) {
        return "\"marketingLose\":[{\"goodsId\":\"" + goodsId + "\",\"specName\":\"red\",\"goodsName\":\"Old pipe\",\"goodsImage\":\"a.png\"}]";
    }
}
