/*
 * Launches the splash screen under Robolectric with location permission granted and works through
 * its consent dialog. Accepting leads to a location lookup, a stored city name and a start of the
 * main screen. Refusing once keeps the dialog up, and the privacy link opens a page. The last test
 * opens the main screen directly, logged out, to check that the cart tab sends the user to login.
 * Replies come from the TestServer rule, loaded from sample-data where needed, and the main looper
 * is idled before checks that depend on them.
 */
package com.norvilor.amallb2b_android.start;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.net.ApiUrlBase;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.SplashActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, privacy consent and city, and the login gate of the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TestServer server = new TestServer();

    /**
     * Only one test sets the location property; clearing it afterwards keeps it from reaching
     * later tests in the same JVM.
     */
    @After
    public void clearLocation() {
        System.clearProperty("amall.location");
    }

    private SplashActivity launch() {
        // Both permissions are granted first, so the splash has no permission request to wait on.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The tests reach the consent dialog through ShadowDialog.getLatestDialog rather than
        // through the returned activity.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void acceptingThePrivacyTermsLocatesTheUserAndOpensTheHomeTab() {
        server.load("sample-data");
        // A fixed position; the value after the comma is expected back as the log param of
        // getLocalDomainInfo.
        System.setProperty("amall.location", "30.25,120.16");
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("120.16", server.last("getLocalDomainInfo").param("log"));
        // The city name from the sample answer is stored under CITYNAME in SPUtils.
        assertEquals("杭州", SPUtils.getInstance().getString("CITYNAME"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager holds four tabs, and home is the checked one.
        assertEquals(4, ((NoScrollViewPager) main.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertTrue(((RadioButton) main.findViewById(R.id.radio_home)).isChecked());
        RecyclerView goods = main.findViewById(R.id.rlv_recommended);
        assertNotNull(goods);
        // A RecyclerView only creates row views on layout, so it is measured and laid out by hand,
        // with room for both rows, before getChildAt(0) is read.
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 4000);
        // Two goods come from sample-data, and the first row shows the first title.
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("釉面瓷砖 600x600", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_title)).getText().toString());
    }

    @Test
    public void refusingOnceKeepsTheDialogAndAsksAgain() {
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_no_sure is the refuse button.
        dialog.findViewById(R.id.tv_no_sure).performClick();
        assertTrue(dialog.isShowing());
        // After one refusal, the refuse button is relabelled 退出应用.
        assertEquals("退出应用", ((TextView) dialog.findViewById(R.id.tv_no_sure)).getText().toString());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The consent flag in SPUtils stays empty, so consent is still pending.
        assertEquals("", SPUtils.getInstance().getString("isNeedShowUserAuthorization"));
    }

    @Test
    public void thePrivacyLinkOfTheConsentDialogOpensThePrivacyPolicy() {
        SplashActivity splash = launch();
        TextView auth = ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_auth);
        Spanned text = (Spanned) auth.getText();
        // The link is found by the position of the policy title in the dialog text. If the title
        // were missing, at would be -1 and no span would be found.
        int at = text.toString().indexOf("《星河优购隐私政策》");
        // Calling the span's onClick stands for a tap on the link. The started activity must carry
        // ApiUrlBase.privacy as its url extra.
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(auth);
        assertEquals(ApiUrlBase.privacy, shadowOf(splash).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aLoggedOutUserTappingTheCartTabIsSentToLoginAndStaysHome() {
        // Built with no login and no intent, as the main screen looks to a logged-out user.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.radio_shoppingcart).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The tab change is refused: home stays checked and the pager stays on page 0.
        assertTrue(((RadioButton) main.findViewById(R.id.radio_home)).isChecked());
        assertEquals(0, ((NoScrollViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
