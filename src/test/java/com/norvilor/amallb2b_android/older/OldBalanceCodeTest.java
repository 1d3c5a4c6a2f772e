/*
 * Checks the older account-balance, recharge and code-redeem screens under Robolectric. Each test
 * primes the local TestServer with canned answers, builds the screen, taps views by id and drains
 * the main looper. It then checks text, toasts, started intents and the last request seen for each
 * path. Setup logs in and stores a city before every test. The tests that expect nothing to be
 * sent assert that server.last is null for the path.
 */
package com.norvilor.amallb2b_android.older;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.testsupport.Ui;
import com.norvilor.amallb2b_android.ui.activity.businesses.CodeExchangeActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.AccountBalanceActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.BalanceDrawActivity;
import com.norvilor.amallb2b_android.ui.activity.payrelative.BalanceWithDrawActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Older screens: the balance and redeeming a code. */
@RunWith(RobolectricTestRunner.class)
public class OldBalanceCodeTest {

    @Rule
    public TestServer server = new TestServer();

    /**
     * Runs before each test; the assertions expect t1 as the token once this login has been done.
     */
    @Before
    public void login() {
        System.setProperty("amall.aes.key", "0123456789abcdef");
        Ui.login("5", "1");
        SPUtils.getInstance().put("city_id", "5");
    }

    // A screen tall enough for both history rows, so that a row as high as the whole list would push the second out.
    @Test
    @Config(qualifiers = "h800dp")
    public void balanceShowsAmountAndOpensWithdraw() {
        // Balance 88.50 and two history rows: a style 1 entry of 10.00 and a style 2 entry of
        // -5.00. The assertions expect a plus sign on the first row and the second row's amount
        // unchanged.
        server.register("mall/getAccountBalance", "{\"status_code\":200,\"data\":{\"balance\":\"88.50\",\"detail\":{\"last_page\":1,"
                + "\"data\":[{\"desc\":\"充值\",\"h_balance\":\"10.00\",\"addtime\":\"1600000000\",\"style\":\"1\",\"status\":\"2\"},"
                + "{\"desc\":\"提现\",\"h_balance\":\"-5.00\",\"addtime\":\"1600000000\",\"style\":\"2\",\"status\":\"2\"}]}}}")
                .register("mall/getWithDrawData", "{\"status_code\":200,\"data\":{\"bank\":\"B\",\"info\":\"1234\",\"balance\":88.5}}");
        AccountBalanceActivity screen = Robolectric.buildActivity(AccountBalanceActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("88.50", ((TextView) screen.findViewById(R.id.accountbalance_text)).getText().toString());
        assertEquals("t1", server.last("getAccountBalance").param("token"));
        RecyclerView rows = screen.findViewById(R.id.detail_recycle);
        assertEquals(2, rows.getChildCount());
        assertEquals("+10.00", Ui.text(rows.getChildAt(0), R.id.right_money_text));
        assertEquals("-5.00", Ui.text(rows.getChildAt(1), R.id.right_money_text));
        // Withdraw must start BalanceWithDrawActivity carrying drawFrom 2; the default of 0 makes
        // a missing extra fail the check.
        screen.findViewById(R.id.accountdraw_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BalanceWithDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("drawFrom", 0));
    }

    @Test
    public void rechargeOfALoneDecimalPointAsksForAnAmount() {
        // An empty history is enough here, since only the recharge entry is used.
        server.register("mall/getAccountBalance", "{\"status_code\":200,\"data\":{\"balance\":\"88.50\",\"detail\":{\"last_page\":1,\"data\":[]}}}");
        AccountBalanceActivity screen = Robolectric.buildActivity(AccountBalanceActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.recharge_text).performClick();
        // The recharge screen is built from the intent the balance screen started, so it sees the
        // same extras.
        BalanceDrawActivity recharge = Robolectric.buildActivity(BalanceDrawActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) recharge.findViewById(R.id.draw_money_edit)).setText(".");
        // A lone decimal point is refused with a toast before any getPaySign request goes out.
        recharge.findViewById(R.id.right_draw_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.last("getPaySign"));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCodeSendsNothing() {
        // Nothing typed: submit must send no useTicket request.
        CodeExchangeActivity screen = Robolectric.buildActivity(CodeExchangeActivity.class, new Intent()).setup().get();
        screen.findViewById(R.id.code_submit).performClick();
        assertNull(server.last("useTicket"));
    }

    @Test
    public void codeIsSentEncrypted() {
        server.register("mall/useTicket", "{\"status_code\":200,\"data\":{\"type\":1,\"money\":\"5\"}}");
        CodeExchangeActivity screen = Robolectric.buildActivity(CodeExchangeActivity.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(R.id.code_et)).setText("ABC123");
        // The typed code travels in the key parameter. The test checks that this parameter is
        // present and that the token is t1, not what the key holds.
        screen.findViewById(R.id.code_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("t1", server.last("useTicket").param("token"));
        assertNotNull(server.last("useTicket").param("key"));
    }
}
