/*
 * Robolectric tests of the shop details screen, run against a TestServer rule that answers
 * registered request paths with canned JSON. The @Before method sets default answers for the
 * shop's details, its status, its follow state, the follow update and two empty lists. Single
 * tests register a path again to replace one of those answers before they open the screen. Each
 * test then drives the screen by clicks and checks two things: the parameters of the requests the
 * server recorded, and the resulting text, dialogs, started intents or toasts.
 */
package com.norvilor.amallb2b_android.home;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopIntroduceActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopOverdueStatusActivity;

import org.junit.Before;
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

/** A shop page, following it and copying its link; an expired shop shows its status screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void answers() {
        // Screens.login runs before any answer is registered and before any screen is opened.
        Screens.login();
        // The default follow state "0" is why the button first reads "+关注" in the first test. The
        // default logo "l.png" is never registered as a path, so the logo has nothing to load
        // unless a test replaces the detail answer.
        server.register("mall/bbm_shop/shop/openShop/getShopDetail", "{\"flag\":true,\"data\":{\"shid\":\"s1\",\"dpmc\":\"瓷砖专营店\",\"dp_logo\":\"l.png\"}}")
                .register("mall/bbm_shop/shop/jcsjgl/judgeShopStatus", "{\"flag\":true}")
                .register("mall/bbm_shop/shop/shgl/judgeShopIfSc", "{\"flag\":true,\"data\":\"0\"}")
                .register("mall/bbm_shop/shop/shgl/updateShopSczt", "{\"flag\":true}")
                .register("mall/bbm_shop/shop/shgl/getDplmglList", "{\"flag\":true,\"data\":{\"total\":0,\"rows\":[]}}")
                .register("mall/bbm_goods/goods/gl/getShopAllGoodsList", "{\"flag\":true,\"data\":{\"total\":0,\"rows\":[]}}");
    }

    /** a 1x1 BMP (every byte below 0x80, so it passes the stand-in's text answers unchanged) */
    static final String LOGO = "BM:\0\0\0\0\0\0\0006\0\0\0(\0\0\0\1\0\0\0\1\0\0\0\1\0\30\0\0\0\0\0\4\0\0\0"
            + "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0";

    @Test
    public void shopShowsItsNameCanBeFollowedAndCopiesItsLink() throws Exception {
        // The logo becomes an absolute URL on this same server, so the image request comes back
        // here and gets the LOGO bytes registered on the next line. findRegCode's "R8" later ends
        // up in the copied link, and the upload answer lets the shop card be sent.
        server.register("mall/bbm_shop/shop/openShop/getShopDetail", "{\"flag\":true,\"data\":{\"shid\":\"s1\",\"dpmc\":\"瓷砖专营店\","
                + "\"dp_logo\":\"" + TestServer.get().url() + "mall/logo.bmp\"}}")
                .register("mall/logo.bmp", LOGO)
                .register("mall/bbm_user/partner/findRegCode", "{\"flag\":true,\"data\":\"R8\"}")
                .register("mall/bbm_tools/aliyun/putImagesApplet", "{\"flag\":true,\"data\":\"s.jpeg\"}");
        ShopDetailsActivity shop = Ui.open(ShopDetailsActivity.class, new Intent().putExtra("shopId", "s1"));
        // The "shopId" extra must reach getShopDetail under the name shid.
        assertEquals("s1", server.last("getShopDetail").param("shid"));
        assertEquals("瓷砖专营店", ((TextView) shop.findViewById(R.id.tv_shop_name)).getText().toString());
        TextView follow = shop.findViewById(R.id.tv_focus_on);
        assertEquals("+关注", follow.getText().toString());
        // The follow state is changed to "1" before the tap, so any follow-state query made after
        // the tap reads as followed, and the label can switch to "已关注".
        server.register("mall/bbm_shop/shop/shgl/judgeShopIfSc", "{\"flag\":true,\"data\":\"1\"}");
        follow.performClick();
        Ui.idle();
        // From the unfollowed state "0", a tap must send sczt "1".
        assertEquals("1", server.last("updateShopSczt").param("sczt"));
        assertEquals("已关注", follow.getText().toString());
        // sharing opens once the shop card (logo loaded by Glide) is captured and uploaded
        for (int i = 0; i < 100 && !shop.findViewById(R.id.iv_more).isEnabled(); i++) {
            // The loop polls at most 100 times with 50 ms sleeps, about 5 seconds in all, because
            // the logo load and the upload finish on other threads. It stops as soon as iv_more is
            // enabled.
            Thread.sleep(50);
            Ui.idle();
        }
        shop.findViewById(R.id.iv_more).performClick();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // The copy entry is taken to be the last row of the share dialog's list. For example, with
        // 4 rows copy is 3, and 3 is passed as both the position and the id.
        int copy = board.getListView().getAdapter().getCount() - 1;
        assertEquals("复制链接", board.getListView().getAdapter().getItem(copy));
        board.getListView().performItemClick(null, copy, copy);
        ClipboardManager clip = (ClipboardManager) shop.getSystemService(Context.CLIPBOARD_SERVICE);
        // The expected link joins ApiUrlBase.H5, the shop id s1, domain_id 1 and the regCode R8
        // that findRegCode answered.
        assertEquals(ApiUrlBase.H5 + "shopShare?shid=s1&domain_id=1&regCode=R8", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theShopHomePageAsksForItsShopAfterARotation() {
        // recreate() destroys and rebuilds the activity as a rotation would. getDpsyYhqList must
        // still be asked for with shid s1, so the rebuilt screen has to keep its shop id.
        Robolectric.buildActivity(ShopDetailsActivity.class, new Intent().putExtra("shopId", "s1")).setup().recreate();
        Ui.idle();
        assertEquals("s1", server.last("getDpsyYhqList").param("shid"));
    }

    @Test
    public void aLoginWhileTheShopIsOpenShowsItsGoodsOnce() {
        server.register("mall/bbm_goods/goods/gl/getShopAllGoodsList", "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"goods_id\":\"g1\","
                + "\"spmc\":\"Tile\",\"sctp\":\"a.png\",\"jg\":\"10\",\"sfyhsp\":\"0\",\"sfcxsp\":\"0\",\"sfflsp\":\"0\"}]}}");
        // The goods answer holds one row and is registered before the screen opens.
        ShopDetailsActivity shop = Ui.open(ShopDetailsActivity.class, new Intent().putExtra("shopId", "s1"));
        // Logging in while the screen is open must leave exactly 1 item, not 2, so a reload after
        // login has to replace the list rather than append to it.
        Screens.login();
        assertEquals(1, ((RecyclerView) shop.findViewById(R.id.rlv_shop_goods)).getAdapter().getItemCount());
    }

    @Test
    public void licenceImagesTappedBeforeTheShopLoadedOpenNothing() {
        // With flag false the shop details never load, so both licence taps happen with no shop
        // data, and the assertion expects Ui.next to yield null.
        server.register("mall/bbm_shop/shop/openShop/getShopDetail", "{\"flag\":false}");
        ShopDetailsActivity shop = Ui.open(ShopDetailsActivity.class, new Intent().putExtra("shopId", "s1"));
        shop.findViewById(R.id.iv_business_license).performClick();
        Ui.idle();
        shop.findViewById(R.id.iv_certificate_of_authorization).performClick();
        Ui.idle();
        assertNull(Ui.next(shop));
    }

    @Test
    public void followTappedWhileItsStateIsUnknownSendsNothing() {
        // A failed follow-state answer leaves the state unknown. A tap must then send no
        // updateShopSczt and must not close the screen.
        server.register("mall/bbm_shop/shop/shgl/judgeShopIfSc", "{\"flag\":false}");
        ShopDetailsActivity shop = Ui.open(ShopDetailsActivity.class, new Intent().putExtra("shopId", "s1"));
        shop.findViewById(R.id.tv_focus_on).performClick();
        Ui.idle();
        assertNull(server.last("updateShopSczt"));
        assertFalse(shop.isFinishing());
    }

    @Test
    public void aShopWhoseLogoFailsToLoadCanStillBeShared() throws Exception {
        // Only the upload is answered and the logo stays the unregistered "l.png". The share
        // button must still become enabled within the same 5-second polling window.
        server.register("mall/bbm_tools/aliyun/putImagesApplet", "{\"flag\":true,\"data\":\"s.jpeg\"}");
        ShopDetailsActivity shop = Ui.open(ShopDetailsActivity.class, new Intent().putExtra("shopId", "s1"));
        for (int i = 0; i < 100 && !shop.findViewById(R.id.iv_more).isEnabled(); i++) {
            Thread.sleep(50);
            Ui.idle();
        }
        assertTrue(shop.findViewById(R.id.iv_more).isEnabled());
    }

    @Test
    public void anIntroductionWhoseDetailsDidNotLoadSaysTheLicenceIsNotUploaded() {
        ShopDetailsActivity shop = Ui.open(ShopDetailsActivity.class, new Intent().putExtra("shopId", "s1"));
        // Tapping the shop name may start more than one intent, so the loop skips ahead to the one
        // for ShopIntroduceActivity.
        shop.findViewById(R.id.tv_shop_name).performClick();
        Intent next = Ui.next(shop);
        while (next != null && !ShopIntroduceActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Ui.next(shop);
        }
        // The detail answer turns to failure only after the shop screen has loaded. That way only
        // the introduction screen's own request fails, and its licence tap must toast "商家暂未上传".
        server.register("mall/bbm_shop/shop/openShop/getShopDetail", "{\"flag\":false}");
        ShopIntroduceActivity intro = Ui.open(ShopIntroduceActivity.class, next);
        intro.findViewById(R.id.iv_business_license).performClick();
        assertEquals("商家暂未上传", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredShopOpensItsStatusScreen() {
        // A failed status answer makes the screen finish itself. The loop then looks among the
        // started intents for the one aimed at ShopOverdueStatusActivity.
        server.register("mall/bbm_shop/shop/jcsjgl/judgeShopStatus", "{\"flag\":false}");
        ShopDetailsActivity shop = Ui.open(ShopDetailsActivity.class, new Intent().putExtra("shopId", "s1"));
        assertTrue(shop.isFinishing());
        Intent next = Ui.next(shop);
        while (next != null && !ShopOverdueStatusActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = Ui.next(shop);
        }
        assertEquals(ShopOverdueStatusActivity.class.getName(), next.getComponent().getClassName());
    }
}
