/*
 * Drives several business-district screens under Robolectric against a TestServer rule that
 * answers each registered endpoint with canned JSON, then checks what each screen renders, which
 * request parameters it sent and which screen it starts next. Each test signs in first through
 * Screens.login, so requests are expected to carry the uuid u1 stored there. Answers are
 * registered before a screen opens because the screens fetch while they are set up; Ui.idle or
 * Screens.click then runs queued work before the assertions read the view tree.
 */
package com.norvilor.amallb2b_android.district;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.DetailWebNqttActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.ShangQuanMessageActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.ShangQuanMessageDetailActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.job.JobHomeActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanSearchActivity;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.my.MyPointsActivity;
import com.norvilor.amallb2b_android.ui.activity.my.MyPointsShopWebActivity;
import com.norvilor.amallb2b_android.view.PasswordView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exhibitions, job listings, business-district messages, points. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * A field initializer on a rule, so JUnit builds a new TestServer for every test instance and
     * no registration carries over from one test to the next.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Runs before every test, so each screen finds a signed-in user and the user_id assertions can
     * expect u1.
     */
    @Before
    public void signIn() {
        Screens.login();
    }

    @Test
    public void exhibitionsListShowsFeeAndOpensSearch() {
        // The empty banner list leaves the single show as the page's only content; its fee of 0.00
        // is expected to render as 免费, and start_at and over_at as one dotted day range with the
        // times dropped.
        server.register("beichat/banner", "{\"code\":200,\"data\":[]}")
                .register("beichat/show/index", "{\"code\":200,\"data\":{\"last_page\":1,\"list\":[{\"id\":\"5\",\"show_cover\":[\"c.png\"],\"is_start\":\"1\","
                        + "\"show_title\":\"HVAC Expo\",\"fee\":\"0.00\",\"area\":\"Hall \",\"address\":\"A\",\"start_at\":\"2026-05-01 09:00\","
                        + "\"over_at\":\"2026-05-03 18:00\",\"count\":\"12\"}]}}");
        // Built through a controller instead of Screens.open so the test keeps a handle to destroy
        // the screen at the end.
        ActivityController<NuanTongZhanActivity> screen = Robolectric.buildActivity(NuanTongZhanActivity.class).setup();
        Ui.idle();
        NuanTongZhanActivity shows = screen.get();
        String shown = Screens.texts(shows);
        // The whole collected text is the failure message, so a failing run shows everything the
        // screen rendered.
        assertTrue(shown, shown.contains("HVAC Expo") && shown.contains("免费") && shown.contains("2026.05.01-2026.05.03"));
        assertEquals("u1", server.last("show/index").param("user_id"));
        Screens.click(shows, R.id.search);
        // Screens.next reads the intent the search click recorded; Robolectric records started
        // screens without launching them.
        assertEquals(NuanTongZhanSearchActivity.class, Screens.next(shows));
        screen.destroy(); // stops the banner's auto-play
    }

    @Test
    public void jobListShowsPositionsAndPayAndOpensDetail() {
        // With pay_type 0 and pay_range 8k the row is expected to show 8k/月.
        server.register("beichat/recruit/jobList", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[{\"id\":\"7\",\"positions_name\":\"Installer\","
                + "\"pay_type\":0,\"pay_range\":\"8k\",\"city\":\"Xi'an\",\"company\":\"Heatco\",\"publisher_nickname\":\"Bo\",\"publisher_position\":\"HR\"}]}}");
        JobHomeActivity jobs = Screens.open(JobHomeActivity.class);
        String shown = Screens.texts(jobs);
        assertTrue(shown, shown.contains("Installer") && shown.contains("8k/月") && shown.contains("Heatco"));
        // The first request asks for page 1.
        assertEquals("1", server.last("recruit/jobList").param("page"));
        ((RecyclerView) jobs.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals(DetailWebNqttActivity.class, Screens.next(jobs));
    }

    @Test
    public void jobFiltersConfirmedWithoutASubChoiceNeitherCrashNorSendAnEarlierOne() {
        // The city list comes back empty and the second category has an empty children list, so
        // both popups are confirmed with no sub-choice made.
        server.register("beichat/recruit/jobList", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[]}}")
                .register("beichat/recruit/district", "{\"code\":200,\"data\":[]}")
                .register("beichat/recruit/getJobCates", "{\"code\":200,\"data\":[{\"cate_name\":\"HVAC\",\"children\":[{\"id\":11,"
                        + "\"cate_name\":\"Installer\"}]},{\"cate_name\":\"Sales\",\"children\":[]}]}");
        JobHomeActivity jobs = Screens.open(JobHomeActivity.class);
        Screens.click(jobs, R.id.tab_city_ll);
        Screens.popup(jobs).findViewById(R.id.sure).performClick(); // no city list came
        Screens.click(jobs, R.id.tab_job_ll);
        RecyclerView cates = Screens.popup(jobs).findViewById(R.id.one_recyclerView);
        // The result is discarded: collecting texts measures and lays out the category list, which
        // creates the rows that getChildAt then returns.
        Screens.texts(cates);
        cates.getChildAt(1).performClick(); // Sales, which has no sub-categories
        Screens.popup(jobs).findViewById(R.id.sure).performClick();
        Ui.idle();
        // An empty positions_cate_id shows that no sub-category id from an earlier choice was sent
        // with the refreshed list request.
        assertEquals("", server.last("recruit/jobList").param("positions_cate_id"));
    }

    @Test
    public void messagesListOpensDetail() {
        server.register("beichat/message/bbm", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[{\"title\":\"Welcome\",\"desc\":\"Hello there\","
                + "\"create_time\":\"2026-01-02\",\"type\":1,\"image\":\"\"}]}}");
        ShangQuanMessageActivity messages = Screens.open(ShangQuanMessageActivity.class);
        String shown = Screens.texts(messages);
        assertTrue(shown, shown.contains("Welcome") && shown.contains("Hello there"));
        // The message list request carries the signed-in uuid as user_id.
        assertEquals("u1", server.last("message/bbm").param("user_id"));
        messages.findViewById(R.id.linearLayout).performClick();
        assertEquals(ShangQuanMessageDetailActivity.class, Screens.next(messages));
    }

    @Test
    public void pointsShowTotalsAndLog() {
        // The point logs sit one level deeper than the other lists here, as data.logs.data, next
        // to the balance and income totals.
        server.register("beichat/task/integral/log", "{\"code\":200,\"data\":{\"balance\":\"120\",\"todayIncome\":\"5\",\"incomeAll\":\"300\","
                + "\"logs\":{\"last_page\":1,\"data\":[{\"remark\":\"Daily sign-in\",\"integral\":\"+5\",\"created_at\":\"2026-01-02\"}]}}}");
        MyPointsActivity points = Screens.open(MyPointsActivity.class);
        String shown = Screens.texts(points);
        assertTrue(shown, shown.contains("120") && shown.contains("300") && shown.contains("Daily sign-in"));
        assertEquals("u1", server.last("task/integral/log").param("user_id"));
    }

    @Test
    public void pointsShopPassesThePayPasswordToThePageAsAString() {
        MyPointsActivity points = Screens.open(MyPointsActivity.class);
        Screens.click(points, R.id.jf_sc);
        // The shop screen is opened by hand from the intent the points screen recorded, because
        // Robolectric does not launch started screens itself.
        MyPointsShopWebActivity shop = Ui.open(MyPointsShopWebActivity.class, shadowOf(points).getNextStartedActivity());
        WebView web = shop.findViewById(R.id.webView);
        // Hands the page's pay-scheme URL straight to the WebViewClient, the way the page would
        // trigger it, which is expected to raise the pay-password popup.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "bbmshop://points_shop/a_pay");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((PasswordView) ((ViewGroup) popup.getContentView()).getChildAt(1)).setText("012345");
        Ui.idle();
        // Six digits with a leading zero must reach the page quoted, as a JavaScript string;
        // passed as a number, the leading 0 would be lost.
        assertEquals("javascript:ApayPassword('012345')", shadowOf(web).getLastLoadedUrl());
    }
}
