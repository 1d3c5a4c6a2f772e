/*
 * Covers the coupon centre, my coupons and code redemption under Robolectric with canned answers,
 * signing in before each test. COUPON is a format template whose %s fills sflq, so the same coupon
 * can be served with sflq 0 or 1. page reads the view of the fragment at an index of getFragments,
 * which the tests use as the tab order. Claiming re-registers the list answer before the click, so
 * the list fetched after the claim reports the new state and the button text is expected to
 * change.
 */
package com.norvilor.amallb2b_android.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.coupons.CouponRedemptionCenterActivity;
import com.norvilor.amallb2b_android.ui.activity.coupons.ExchangeCouponsActivity;
import com.norvilor.amallb2b_android.ui.activity.coupons.MyCouponsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Claim a coupon in the coupon centre, list my coupons, redeem a code. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    /**
     * Only sflq varies between uses; every other field is the same coupon y1 of shop s1.
     */
    static final String COUPON = "{\"yhqid\":\"y1\",\"shid\":\"s1\",\"dpmc\":\"瓷砖专营店\",\"dkje\":\"20\",\"xfxz\":\"200\",\"sflq\":\"%s\","
            + "\"xzlx\":\"1\",\"yxqksrq\":\"2026-01-01\",\"yxqjsrq\":\"2026-12-31\"}";

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void loggedIn() {
        Screens.login();
    }

    /**
     * The index is a position in getFragments; get throws when fewer fragments are attached, and
     * getView is null until the fragment's view exists.
     */
    private static View page(androidx.fragment.app.FragmentActivity screen, int i) {
        Fragment f = screen.getSupportFragmentManager().getFragments().get(i);
        return f.getView();
    }

    @Test
    public void claimingACouponSendsItsIdAndShowsItClaimed() {
        server.register("mall/bbm_marketing/marketing/yxsz/getShyhqLbList", "{\"flag\":true,\"data\":{\"total\":1,\"rows\":[{\"lbid\":\"c1\",\"lbmc\":\"瓷砖\"}]}}")
                .register("mall/bbm_marketing/marketing/yxsz/getLqzxYhqList", "{\"flag\":true,\"data\":[" + String.format(COUPON, "0") + "]}")
                .register("mall/bbm_marketing/marketing/useryhq/addUserYhq", "{\"flag\":true}");
        CouponRedemptionCenterActivity centre = Ui.open(CouponRedemptionCenterActivity.class, new Intent());
        RecyclerView list = Screens.list(page(centre, 0), R.id.rlv_coupons);
        TextView get = list.getChildAt(0).findViewById(R.id.tv_get);
        assertEquals("领取", get.getText().toString());
        assertTrue(Screens.texts(list).contains("瓷砖专营店"));
        // Swapped in before the click so whatever list request follows the claim sees sflq 1.
        server.register("mall/bbm_marketing/marketing/yxsz/getLqzxYhqList", "{\"flag\":true,\"data\":[" + String.format(COUPON, "1") + "]}");
        get.performClick();
        Ui.idle();
        assertEquals("y1", server.last("addUserYhq").param("yhqid"));
        // Looked up again because the list may have been rebound after the claim.
        list = Screens.list(page(centre, 0), R.id.rlv_coupons);
        assertEquals("去使用", ((TextView) list.getChildAt(0).findViewById(R.id.tv_get)).getText().toString());
    }

    @Test
    public void myCouponsListShopAndPlatformCoupons() {
        // Shop and platform coupons come from separate endpoints; the platform group has an empty
        // coupon list, yet its activity name must still appear on the second page.
        server.register("mall/bbm_marketing/marketing/useryhq/getUserShyhqList", "{\"flag\":true,\"data\":[{\"dpmc\":\"瓷砖专营店\",\"yhqList\":[" + String.format(COUPON, "1") + "]}]}")
                .register("mall/bbm_marketing/marketing/useryhq/getUserPtyhqList", "{\"flag\":true,\"data\":[{\"hdmc\":\"开业大促\",\"yhqList\":[]}]}");
        MyCouponsActivity mine = Ui.open(MyCouponsActivity.class, new Intent());
        assertTrue(Screens.texts(Screens.list(page(mine, 0), R.id.rlv_coupons)).contains("瓷砖专营店"));
        assertTrue(Screens.texts(Screens.list(page(mine, 1), R.id.rlv_coupons)).contains("开业大促"));
    }

    @Test
    public void myCouponsComeBackAfterARotation() {
        server.register("mall/bbm_marketing/marketing/useryhq/getUserPtyhqList", "{\"flag\":true,\"data\":[{\"hdmc\":\"开业大促\",\"yhqList\":[]}]}");
        // recreate destroys and rebuilds the screen the way a configuration change does; the
        // second page must show its list again afterwards.
        MyCouponsActivity mine = Robolectric.buildActivity(MyCouponsActivity.class, new Intent()).setup().recreate().get();
        Ui.idle();
        assertTrue(Screens.texts(Screens.list(page(mine, 1), R.id.rlv_coupons)).contains("开业大促"));
    }

    @Test
    public void redeemingACodeShowsItsValue() {
        server.register("mall/bbm_marketing/marketing/useryhq/addUserYhq", "{\"flag\":true,\"data\":\"50\"}");
        ExchangeCouponsActivity exchange = Ui.open(ExchangeCouponsActivity.class, new Intent());
        // The confirm button starts disabled while no code has been typed.
        assertFalse(exchange.findViewById(R.id.tv_sure).isEnabled());
        ((EditText) exchange.findViewById(R.id.et_code)).setText(" ABC123 ");
        exchange.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        // The code typed with surrounding spaces is sent trimmed.
        assertEquals("ABC123", server.last("addUserYhq").param("yhm"));
        // The value returned as data, 50, is shown in the result dialog with the 元 suffix.
        assertEquals("50元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_money)).getText().toString());
    }
}
