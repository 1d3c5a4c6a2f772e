/*
 * Robolectric tests of the checks three forms make before sending: exhibition sign-up, points
 * cash-out and headline reporting. Each test stubs the endpoints, opens the screen and presses
 * submit in an incomplete state, then reads the toast. Where the form can be completed, it fills
 * the gap and checks the recorded request or whether the screen finishes. Each test starts signed
 * in via the @Before hook.
 */
package com.norvilor.amallb2b_android.district;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongtoutiao.TouTiaoReportActivity;
import com.norvilor.amallb2b_android.businessdistrict.activity.nuantongzhan.NuanTongZhanEnrollActivity;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.my.MyPointsCashOutActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules of reporting, exhibition sign-up and points cash-out: a refused report keeps its screen; sign-up needs a quantity and every form field; cash-out needs a bank and a tier. */
@RunWith(RobolectricTestRunner.class)
public class DistrictRulesTest {

    /**
     * A new stub server per test instance, so registrations never leak between tests.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void signIn() {
        Screens.login();
    }

    /**
     * A free show (fee 0, shown as 免费): the quantity is checked before the form fields.
     */
    @Test
    public void freeShowNeedsQuantityAndFieldsThenSignsUp() {
        // The rule array defines one form field, Name, sent blank so the field check fails until
        // the test fills it.
        server.register("beichat/show/detail", "{\"code\":200,\"data\":{\"show_cover\":[\"c.png\"],\"show_title\":\"HVAC Expo\",\"fee\":0,"
                + "\"start_at\":\"2026-05-01 09:00\",\"over_at\":\"2026-05-03 18:00\",\"area\":\"Hall \",\"address\":\"A\","
                + "\"rule\":[{\"input_name\":\"Name\",\"input_data\":\"\"}]}}")
                .register("beichat/show/apply", "{\"code\":200,\"message\":\"ok\",\"data\":{\"id\":8}}");
        NuanTongZhanEnrollActivity enroll = Screens.open(NuanTongZhanEnrollActivity.class, NuanTongZhanEnrollActivity.show_id, "5");
        assertTrue(Screens.texts(enroll).contains("免费"));
        Screens.click(enroll, R.id.sure);
        assertEquals("请输入数量!", Screens.toast());
        // One tap on add raises the quantity to 1, which later goes out as apply_count.
        Screens.click(enroll, R.id.add);
        Screens.click(enroll, R.id.sure);
        assertEquals("请将信息填写完整!", Screens.toast());
        assertNull(server.last("show/apply"));

        // Form rows are built from the rule array; the first row's input_data box is filled once
        // the list has been read.
        RecyclerView form = enroll.findViewById(R.id.recyclerView);
        Screens.texts(form);
        ((EditText) form.getChildAt(0).findViewById(R.id.input_data)).setText("Ann");
        Screens.click(enroll, R.id.sure);
        // Form fields are sent under apply_info[input_name] keys, here apply_info[Name] with the
        // value Ann.
        assertEquals("Ann", server.last("show/apply").param("apply_info[Name]"));
        assertEquals("1", server.last("show/apply").param("apply_count"));
        assertEquals("5", server.last("show/apply").param("show_id"));
    }

    /**
     * fee 50, quantity field cleared, add tapped twice: quantity 2, so the payment popup must show
     * 2 × 50 = 100.0元; a cleared field counting as 1 would give 150.0元 instead.
     */
    @Test
    public void paidShowAsksQuantityTimesFeeAfterAClearedField() {
        // Name arrives prefilled with Ann, so only the quantity stands between the submit tap and
        // the payment popup.
        server.register("beichat/show/detail", "{\"code\":200,\"data\":{\"show_cover\":[\"c.png\"],\"show_title\":\"HVAC Expo\",\"fee\":50,"
                + "\"start_at\":\"2026-05-01 09:00\",\"over_at\":\"2026-05-03 18:00\",\"area\":\"Hall \",\"address\":\"A\","
                + "\"rule\":[{\"input_name\":\"Name\",\"input_data\":\"Ann\"}]}}");
        NuanTongZhanEnrollActivity enroll = Screens.open(NuanTongZhanEnrollActivity.class, NuanTongZhanEnrollActivity.show_id, "5");
        ((EditText) enroll.findViewById(R.id.num)).setText("");
        Screens.click(enroll, R.id.add);
        Screens.click(enroll, R.id.add);
        Screens.click(enroll, R.id.sure);
        assertEquals("100.0元", ((TextView) Screens.popup(enroll).findViewById(R.id.price_sum)).getText().toString());
    }

    /**
     * The first visit has no bank on file; the second has a bank but no tier chosen; then the
     * first tier is picked and the withdraw request is checked.
     */
    @Test
    public void cashOutNeedsBankThenTierAndPaysPointsAtTheProportion() {
        System.setProperty("amall.aes.key", "0123456789abcdef");
        // limit holds one tier of 50, and proportion 0.01 is the rate between money and points.
        server.register("beichat/task/withdraw/proportion", "{\"code\":200,\"data\":{\"integral\":6000,\"proportion\":0.01,\"price\":\"60\","
                + "\"limit\":[{\"price\":50,\"sign_day\":\"7\"}]}}")
                .register("mall/delBankinfoget", "{\"status_code\":404}")
                .register("beichat/task/withdraw", "{\"code\":200,\"message\":\"ok\"}");
        MyPointsCashOutActivity cash = Screens.open(MyPointsCashOutActivity.class);
        Screens.click(cash, R.id.sure);
        assertEquals("请选择银行!", Screens.toast());

        // Re-registering the path replaces the bank reply with one holding bank B; the screen is
        // reopened so it loads the new reply.
        server.register("mall/delBankinfoget", "{\"status_code\":200,\"data\":{\"account_bank\":\"B\",\"account_name\":\"6222\"}}");
        cash = Screens.open(MyPointsCashOutActivity.class);
        Screens.click(cash, R.id.sure);
        // With a bank but no tier chosen, the tier check fires and no withdraw request is sent.
        assertEquals("请选择提现金额!", Screens.toast());
        assertNull(server.last("task/withdraw"));
        RecyclerView tiers = cash.findViewById(R.id.recyclerView);
        Screens.texts(tiers);
        tiers.getChildAt(0).performClick();
        Screens.click(cash, R.id.sure);
        // Tier 50 at proportion 0.01 gives 50 / 0.01 = 5000 points sent as integral, with the bank
        // name B sent as bank.
        assertEquals("50", server.last("task/withdraw").param("price"));
        assertEquals("5000", server.last("task/withdraw").param("integral"));
        assertEquals("B", server.last("task/withdraw").param("bank"));
        // A successful withdraw finishes the screen.
        assertTrue(cash.isFinishing());
    }

    @Test
    public void refusedReportShowsServerMessageAndStays() {
        // reporrt/add answers code 400: the server's message must be shown as the toast and the
        // report screen must stay open.
        server.register("beichat/reporrt/index", "{\"code\":200,\"data\":[]}")
                .register("beichat/reporrt/add", "{\"code\":400,\"message\":\"Already reported\"}");
        TouTiaoReportActivity report = Screens.open(TouTiaoReportActivity.class, TouTiaoReportActivity.content_id, "41");
        Screens.click(report, R.id.sure);
        assertEquals("Already reported", Screens.toast());
        assertFalse(report.isFinishing());
    }
}
