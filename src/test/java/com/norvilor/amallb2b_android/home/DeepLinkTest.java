/*
 * Starts the splash screen from a bbmshop VIEW link naming goods 7, with sample-data loaded, a
 * location set in a system property and both location permissions granted, then accepts the splash
 * dialog and checks that the goods screen was started with goodsId 7 and that the main screen was
 * started before it.
 */
package com.norvilor.amallb2b_android.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.goods.GoodsDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.SplashActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A shared goods link opens the main screen and then the goods. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Rule
    public TestServer server = new TestServer();

    @After
    public void clearLocation() {
        // Cleared after each test so the location property does not stay set for other tests in
        // the same JVM.
        System.clearProperty("amall.location");
    }

    @Test
    public void aGoodsLinkOpensThatGoods() {
        server.load("sample-data");
        System.setProperty("amall.location", "30.25,120.16");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bbmshop://x?type=goods&goodsId=7"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // The splash waits on a dialog whose tv_sure must be clicked before it moves on to the
        // linked goods.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        Intent goods = Ui.next(splash); // the latest start comes first
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("7", goods.getStringExtra("goodsId"));
        // The main screen was started before the goods screen, so it is returned by the second
        // call.
        assertEquals(MainActivity.class.getName(), Ui.next(splash).getComponent().getClassName());
    }
}
