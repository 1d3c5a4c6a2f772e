/*
 * Exercises the goods detail screen for goods 7 against answers registered before each test:
 * detail, one spec with price and stock, price range, favourite state, favourite update, cart add,
 * cart count and share record. choose opens the spec dialog with a button, types a quantity into
 * its only row and confirms. The start quantity is 10 in both detail and spec, so 10 reaches the
 * cart request while 5 and 0 are refused with toasts. Some tests re-register an endpoint mid-test
 * so the state read after an action is the new one.
 */
package com.norvilor.amallb2b_android.home;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Goods detail, favourite, share, add to cart; and the spec dialog's quantity rules. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    /**
     * sctp lists two images separated by a comma; sales 5 and unit 片 are expected to render
     * together as 已售5片.
     */
    static final String DETAIL = "{\"flag\":true,\"data\":{\"shid\":\"s1\",\"spmc\":\"釉面瓷砖\",\"dyjtqgl\":\"10\",\"xsdw\":\"片\","
            + "\"sctp\":\"a.png,b.png\",\"sfxcsp\":\"0\",\"sales\":\"5\",\"spms\":\"<p>x</p>\",\"ppmc\":\"B\","
            + "\"fhdxq\":{\"domainName\":\"杭州\"},\"ghq\":\"3天\",\"wlfs\":\"1\"}}";
    /**
     * A single spec, 600x600 at 35.00 with stock 100 and start quantity 10, which becomes the
     * dialog's only row.
     */
    static final String SPECS = "{\"flag\":true,\"data\":[{\"goods_id\":\"7\",\"gg\":\"600x600\",\"jg\":\"35.00\",\"kc\":\"100\","
            + "\"dyjtqgl\":\"10\",\"goodsNum\":0}]}";

    @Rule
    public TestServer server = new TestServer();

    /**
     * Runs before each test; a later register for the same path replaces the answer, which the
     * favourite and removed-goods tests rely on.
     */
    @Before
    public void answers() {
        server.register("mall/bbm_goods/goods/gl/getGoodsDetail", DETAIL)
                .register("mall/bbm_goods/goods/gl/getGoodsGgJg", SPECS)
                .register("mall/bbm_goods/goods/gl/getGoodsDetailJg",
                        "{\"flag\":true,\"data\":{\"jgbq\":\"市场价\",\"minJg\":\"35.00\",\"maxJg\":\"35.00\"}}")
                .register("mall/bbm_goods/goods/gl/judgeGoodsIfSc", "{\"flag\":true,\"data\":\"0\"}")
                .register("mall/bbm_goods/goods/gl/updateGoodsSczt", "{\"flag\":true}")
                .register("mall/bbm_order/cart/addCartCover", "{\"flag\":true}")
                .register("mall/bbm_order/cart/findCartNum", "{\"flag\":true,\"data\":\"3\"}")
                .register("mall/bbm_goods/goods/gl/goodsShareRecord", "{\"flag\":true}");
    }

    private GoodsDetailsActivity open() {
        return Ui.open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", "7"));
    }

    /** opens the spec dialog with the given button and types the quantity of the only spec */
    private void choose(GoodsDetailsActivity goods, int button, String num) {
        goods.findViewById(button).performClick();
        // The dialog's views are searched from its own window, not the activity's.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView specs = Screens.list(dialog, R.id.rlv_added_goods);
        ((EditText) specs.getChildAt(0).findViewById(R.id.et_goods_num)).setText(num);
        // Confirming is followed by Ui.idle so any cart request and toast have happened before the
        // caller asserts.
        dialog.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
    }

    @Test
    public void detailShowsTitleStartQuantityAndPrice() {
        GoodsDetailsActivity goods = open();
        // The goodsId extra is sent as goods_id on the detail request.
        assertEquals("7", server.last("getGoodsDetail").param("goods_id"));
        String shown = Screens.texts(goods.getWindow().getDecorView());
        assertTrue(shown, shown.contains("釉面瓷砖") && shown.contains("35.00") && shown.contains("已售5片"));
    }

    @Test
    public void addingTenToTheCartSendsTheSpecAndCount() {
        // Signed in here because adding to the cart runs as a user; the plain detail test needs no
        // login.
        Screens.login();
        GoodsDetailsActivity goods = open();
        choose(goods, R.id.tv_add_shopcart, "10");
        String body = server.last("addCartCover").body;
        // The body is checked as text for the spec name, the count and the shop id s1.
        assertTrue(body, body.contains("600x600") && body.contains("10") && body.contains("s1"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void belowTheStartQuantityOrNoneChosenNothingIsAdded() {
        Screens.login();
        GoodsDetailsActivity goods = open();
        // 5 is below the start quantity of 10, so the dialog refuses with the start-quantity
        // toast.
        choose(goods, R.id.tv_add_shopcart, "5");
        assertEquals("部分商品未达到起购数量", ShadowToast.getTextOfLatestToast());
        // A quantity of 0 counts as no spec chosen and gets a different toast.
        choose(goods, R.id.tv_add_shopcart, "0");
        assertEquals("请选择规格数量", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt reached the cart endpoint.
        assertNull(server.last("addCartCover"));
    }

    @Test
    public void aSpecWithoutTierQuantitiesIsListedAndPlusAddsOne() {
        // This spec has no dyjtqgl, so no start quantity applies and a single unit is allowed.
        server.register("mall/bbm_goods/goods/gl/getGoodsGgJg", "{\"flag\":true,\"data\":[{\"goods_id\":\"7\",\"gg\":\"800x800\","
                + "\"jg\":\"50.00\",\"kc\":\"20\",\"goodsNum\":0}]}");
        Screens.login();
        GoodsDetailsActivity goods = open();
        goods.findViewById(R.id.tv_add_shopcart).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View spec = Screens.list(dialog, R.id.rlv_added_goods).getChildAt(0);
        assertEquals("800x800", Ui.text(spec, R.id.tv_spec_name));
        // The plus button raises the quantity from 0 to 1 in the same row.
        spec.findViewById(R.id.rl_add_goods).performClick();
        assertEquals("1", Ui.text(Screens.list(dialog, R.id.rlv_added_goods).getChildAt(0), R.id.et_goods_num));
        dialog.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        String body = server.last("addCartCover").body;
        // The cart body maps the spec name to its count as a JSON string pair.
        assertTrue(body, body.contains("\"800x800\":\"1\""));
    }

    @Test
    public void sharingCopiesTheGoodsLinkAndRecordsTheShare() {
        GoodsDetailsActivity goods = open();
        goods.findViewById(R.id.iv_share).performClick();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // The copy-link entry is the last item of the share list.
        int copy = board.getListView().getAdapter().getCount() - 1;
        assertEquals("复制链接", board.getListView().getAdapter().getItem(copy));
        // The item click is fed the position directly, with no view, as a list tap would report
        // it.
        board.getListView().performItemClick(null, copy, copy);
        Ui.idle();
        assertEquals("7", server.last("goodsShareRecord").param("goods_id"));
        ClipboardManager clip = (ClipboardManager) goods.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link is expected to carry goods_id 7 in a goodsShare path.
        assertTrue(link, link.contains("goodsShare?goods_id=7"));
    }

    @Test
    public void favouriteSendsOneAndShowsTheNewState() {
        Screens.login();
        GoodsDetailsActivity goods = open();
        assertEquals("收藏", ((TextView) goods.findViewById(R.id.tv_collect)).getText().toString());
        // Re-registered before the click so the favourite state read after the update reports 1
        // and the label changes.
        server.register("mall/bbm_goods/goods/gl/judgeGoodsIfSc", "{\"flag\":true,\"data\":\"1\"}");
        goods.findViewById(R.id.ll_collection).performClick();
        Ui.idle();
        // sczt 1 is sent when adding a goods that was not yet a favourite.
        assertEquals("1", server.last("updateGoodsSczt").param("sczt"));
        assertEquals("已收藏", ((TextView) goods.findViewById(R.id.tv_collect)).getText().toString());
    }

    @Test
    public void aRemovedGoodsDisablesBuying() {
        // A flag false answer stands for a goods that has been taken off sale.
        server.register("mall/bbm_goods/goods/gl/getGoodsDetail", "{\"flag\":false,\"message\":\"下架\"}");
        GoodsDetailsActivity goods = open();
        assertEquals("该商品已下架", ((TextView) goods.findViewById(R.id.tv_isxj)).getText().toString());
        // The add-to-cart button must be disabled for that goods.
        assertTrue(!goods.findViewById(R.id.tv_add_shopcart).isEnabled());
    }
}
