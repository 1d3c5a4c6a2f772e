/*
 * Covers the member wallet end to end under Robolectric with canned `TestServer` replies. It
 * includes the balance screen and its bill list, top-up from a preset amount through order
 * creation to the pay screen, and balance withdrawal with its limits and pay-password pad. It also
 * covers the bank-card list and adding a card whose bank name is filled by a card check request.
 * Every test signs in as member "5" unless it signs in again. Replies are registered before the
 * screen that needs them opens, and requests are checked through their recorded parameters, query
 * or JSON body.
 */
package com.norvilor.amallb2b_android.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.ui.activity.order.MyOrderActivity;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.balance.BalanceActivity;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.BillingDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.RechargeActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.SelectBankCardActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.TransactionDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.balance.WithdrawalActivity;
import com.norvilor.amallb2b_android.ui.activity.user.AddBankCardActivity;
import com.norvilor.amallb2b_android.ui.activity.user.MyBankCardActivity;
import com.norvilor.amallb2b_android.ui.activity.user.PayRechargeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.norvilor.amallb2b_android.testsupport.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Balance and bills, top-up, withdrawal to a bank card, bank cards. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * A new server per test, so `server.last` only sees this test's requests.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * A single card "b1". The withdrawal screen picks it as the default card and the card list
     * shows it.
     */
    private static final String CARDS = "{\"flag\":true,\"data\":[{\"id\":\"b1\",\"bankCard\":\"6789\",\"bankName\":\"示例银行\"}]}";

    @Before
    public void member() {
        Screens.login("5");
    }

    @Test
    public void balanceShowsTheAmountAndItsBills() {
        // The balance reply's `data` string "88.50" is shown as is.
        server.register("mall/bbm_user/suit/findResidual", "{\"flag\":true,\"data\":\"88.50\"}");
        BalanceActivity balance = Screens.open(BalanceActivity.class);
        assertEquals("88.50", Screens.text(balance, R.id.tv_money));
        Screens.click(balance.findViewById(R.id.tv_right));
        assertEquals(TransactionDetailsActivity.class, Screens.next(balance));

        // `business` "23" is shown as the top-up label "充值", and with `tag` "1" the amount is
        // shown as "+50.00".
        server.register("mall/bbm_order/order/findBillByTerm", "{\"flag\":true,\"data\":{\"list\":[{\"business\":\"23\","
                + "\"orderSn\":\"R1\",\"createTime\":\"2024-05-01T10:00:00\",\"tag\":\"1\",\"money\":\"50.00\"}]}}");
        TransactionDetailsActivity bills = Screens.open(TransactionDetailsActivity.class);
        // The bill query asks for `suitType` "2" in its JSON body.
        assertTrue(server.last("findBillByTerm").body.contains("\"suitType\":\"2\""));
        RecyclerView rows = Screens.rows(bills, R.id.rlv_transaction_details);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("充值", Screens.text(rows.getChildAt(0), R.id.tv_bill_business));
        Screens.click(rows.getChildAt(0));
        Intent detail = shadowOf(bills).getNextStartedActivity();
        BillingDetailsActivity billing = Ui.open(BillingDetailsActivity.class, detail);
        assertEquals("充值", Screens.text(billing, R.id.tv_billing_title));
        assertEquals("+50.00", Screens.text(billing, R.id.tv_money));
    }

    @Test
    public void topUpSendsTheChosenAmountAndTheAlipayStandInLeavesItUnpaid() throws InterruptedException {
        // Three preset amounts; tapping row 1 picks the second, 200, which is sent as `money`
        // "200".
        server.register("mall/bbm_order/order/payMoney", "{\"flag\":true,\"data\":[100,200,500]}");
        server.register("mall/bbm_order/order/residualPay", "{\"flag\":true,\"data\":\"CZ001\"}");
        RechargeActivity recharge = Screens.open(RechargeActivity.class);
        RecyclerView amounts = Screens.rows(recharge, R.id.rlv_recharge);
        assertEquals(3, amounts.getAdapter().getItemCount());
        Screens.click(amounts.getChildAt(1));
        Screens.click(recharge.findViewById(R.id.tv_sure));
        assertEquals("200", server.last("residualPay").param("money"));
        Intent pay = shadowOf(recharge).getNextStartedActivity();
        // The order number "CZ001" comes from the `residualPay` reply, and `BusinessType` "27"
        // marks a top-up.
        assertEquals("CZ001", pay.getStringExtra("orderNum"));
        assertEquals("27", pay.getStringExtra("BusinessType"));

        // All three `E` flags are false, and the reply's `countMoney` "200.00" is what the pay
        // screen shows.
        server.register("mall/bbm_order/order/orderPay", "{\"flag\":true,\"data\":{\"countMoney\":\"200.00\","
                + "\"orderName\":\"余额充值\",\"orderTag\":\"T1\",\"shopE\":false,\"userE\":false,\"upstreamE\":false}}");
        server.register("mall/bbm_pay/aliPay/aliPayApp", "{\"flag\":true,\"data\":\"signed-order\"}");
        PayRechargeActivity payScreen = Ui.open(PayRechargeActivity.class, pay);
        assertEquals("200.00", Screens.text(payScreen, R.id.tv_pay_money));
        assertFalse(payScreen.findViewById(R.id.rl_yue).isShown()); // no balance payment for a top-up
        Screens.click(payScreen.findViewById(R.id.tv_sure_pay));
        String ali = server.last("aliPayApp").body;
        // The payment request carries the top-up business type "27" and the order number created
        // above.
        assertTrue(ali, ali.contains("\"business\":\"27\"") && ali.contains("\"orderSn\":\"CZ001\""));
        // The payment result arrives later from another thread. The loop polls up to 100 times at
        // 20 ms, about two seconds, running the main looper each time until the cancel toast
        // shows. The assertion after the loop is what reports a timeout.
        for (int i = 0; i < 100 && !"用户取消支付".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            Ui.idle();
        }
        assertEquals("用户取消支付", ShadowToast.getTextOfLatestToast()); // the stand-in never pays
        // a cancelled payment leads to the order list, never to the result page
        assertEquals(MyOrderActivity.class.getName(), shadowOf(payScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVisitorIsRefusedTheBalanceOnTheMyTab() {
        // Signing in again with "-1" replaces the member from `@Before`. The balance entry on the
        // My tab then shows a toast and starts nothing.
        Screens.login("-1");
        MainActivity main = Screens.open(MainActivity.class);
        Screens.click(main.findViewById(R.id.radio_my));
        Screens.click(main.findViewById(R.id.ll_yue));
        assertEquals("请先完善信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void topUpWithoutAnAmountIsRefused() {
        RechargeActivity recharge = Screens.open(RechargeActivity.class);
        Screens.click(recharge.findViewById(R.id.tv_sure));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("residualPay"));
    }

    @Test
    public void anErasedAmountIsNotToppedUp() {
        RechargeActivity recharge = Screens.open(RechargeActivity.class);
        // The amount is typed and then cleared. The earlier "50" must not survive, so confirm is
        // refused the same way as with no amount at all.
        Screens.type(recharge, R.id.et_recharge, "50");
        Screens.type(recharge, R.id.et_recharge, "");
        Screens.click(recharge.findViewById(R.id.tv_sure));
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("residualPay"));
    }

    @Test
    public void withdrawalSendsAmountCardAndPayPassword() {
        server.register("mall/bbm_user/suit/findResidual", "{\"flag\":true,\"data\":\"100.00\"}");
        server.register("mall/bbm_user/user/findUserBank", CARDS);
        // `data` "true" means a pay password exists, so submit goes on to the password pad rather
        // than elsewhere.
        server.register("mall/bbm_user/user/findUserPassWodeExist", "{\"flag\":true,\"data\":\"true\"}");
        server.register("mall/bbm_user/user/withdraw", "{\"flag\":true}");
        WithdrawalActivity w = Ui.open(WithdrawalActivity.class, new Intent().putExtra("type", "1"));
        assertTrue(Screens.text(w, R.id.tv_bank_card_name).contains("示例银行"));
        Screens.click(w.findViewById(R.id.rl_select_bank_card));
        // `Screens.next` takes the card-picker intent, so nothing is left in the queue afterwards.
        assertEquals(SelectBankCardActivity.class, Screens.next(w));
        Screens.type(w, R.id.et_money, "50");
        Screens.click(w.findViewById(R.id.tv_immediately_withdrawal));
        // The latest dialog is the password pad; its first `EditText` takes the digits. Setting
        // six digits submits with no further tap, and `Ui.idle` lets the request and its reply
        // run.
        Dialog pad = ShadowDialog.getLatestDialog();
        EditText psd = Screens.firstEdit(pad.getWindow().getDecorView());
        psd.setText("123456");
        Ui.idle();
        String sent = server.last("withdraw").body;
        // The typed amount, the password and the default card "b1" all go in the JSON body.
        assertTrue(sent, sent.contains("\"money\":\"50\"") && sent.contains("\"payPassword\":\"123456\"") && sent.contains("\"withdrawBankId\":\"b1\""));
        assertEquals("提现申请成功,请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(w.isFinishing());
    }

    @Test
    public void withdrawalRefusesLessThanTenAndMoreThanTheBalance() {
        // The balance is 100.00. Five is below the 10 minimum. 150 is above the balance, which
        // changes the hint as soon as it is typed and blocks submit before the password check.
        server.register("mall/bbm_user/suit/findResidual", "{\"flag\":true,\"data\":\"100.00\"}");
        server.register("mall/bbm_user/user/findUserBank", CARDS);
        WithdrawalActivity w = Ui.open(WithdrawalActivity.class, new Intent().putExtra("type", "1"));
        Screens.type(w, R.id.et_money, "5");
        Screens.click(w.findViewById(R.id.tv_immediately_withdrawal));
        assertEquals("提现金额不能小于10元", ShadowToast.getTextOfLatestToast());
        Screens.type(w, R.id.et_money, "150");
        assertEquals("超出可提现金额", Screens.text(w, R.id.tv_can_use_yue));
        Screens.click(w.findViewById(R.id.tv_immediately_withdrawal));
        assertEquals("转出金额超限", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("findUserPassWodeExist"));
    }

    @Test
    public void withdrawalWithoutALoadedBalanceIsRefused() {
        // With no balance reply, nothing counts as available, so even 50 is refused as over the
        // limit.
        server.register("mall/bbm_user/user/findUserBank", CARDS);
        WithdrawalActivity w = Ui.open(WithdrawalActivity.class, new Intent().putExtra("type", "1"));
        Screens.type(w, R.id.et_money, "50");
        Screens.click(w.findViewById(R.id.tv_immediately_withdrawal));
        assertEquals("转出金额超限", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("findUserPassWodeExist"));
    }

    @Test
    public void bankCardsAreListedAndUnbound() {
        server.register("mall/bbm_user/user/findUserBank", CARDS);
        server.register("mall/bbm_user/user/deleteUserBank", "{\"flag\":true}");
        MyBankCardActivity cards = Screens.open(MyBankCardActivity.class);
        // The count label shows the number of cards in the reply: one here.
        assertEquals("(共1张)", Screens.text(cards, R.id.tv_bank_card_amount));
        RecyclerView rows = Screens.rows(cards, R.id.rlv_bank_card);
        assertEquals("示例银行", Screens.text(rows.getChildAt(0), R.id.tv_bank_card_name));
        Screens.click(rows.getChildAt(0).findViewById(R.id.tv_unbind_bank_card));
        // Unbinding asks for confirmation first; confirming sends the card id "b1" as `id`.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("b1", server.last("deleteUserBank").param("id"));
        Screens.click(cards.findViewById(R.id.tv_add_bank_card));
        assertEquals(AddBankCardActivity.class, Screens.next(cards));
    }

    @Test
    public void aCardWhoseCheckFailsIsNotSavedWithTheBankOfTheCardBefore() {
        // The card check answers with `validated` true and a bank code. `register` returns the
        // server, so the two replies chain.
        server.register("bankcard/validateAndCacheCardInfo.json", "{\"validated\":true,\"bank\":\"CMB\"}")
                .register("mall/bbm_user/user/addUserBank", "{\"flag\":true}");
        AddBankCardActivity add = Screens.open(AddBankCardActivity.class);
        Screens.type(add, R.id.et_bank_uername, "张三");
        Screens.type(add, R.id.et_bank_idcard, "330102199001011234");
        Screens.type(add, R.id.et_branch_bank_name, "西湖支行");
        Screens.type(add, R.id.et_bank_yz_code, "1234");
        Screens.type(add, R.id.et_bank_card_num, "6225880000000000");
        // The check starts when the card number changes; idling lets it finish and fill the bank
        // name.
        Ui.idle();
        assertEquals("招商银行", Screens.text(add, R.id.tv_bank_name));
        // A body that is not JSON makes the second check fail. The first card's bank name stays on
        // screen, but saving must not send it with the new number.
        server.register("bankcard/validateAndCacheCardInfo.json", "系统繁忙");
        Screens.type(add, R.id.et_bank_card_num, "6217000000000000");
        Ui.idle();
        // The query proves the second check was sent for the new number before saving is tried.
        assertTrue(server.last("validateAndCacheCardInfo.json").query.contains("cardNo=6217000000000000"));
        Screens.click(add.findViewById(R.id.tv_sure));
        assertNull(server.last("addUserBank"));
        // Nothing is saved and the screen stays open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aNewCardIsAddedWithTheBankNameTheCardCheckFills() {
        server.register("bankcard/validateAndCacheCardInfo.json", "{\"validated\":true,\"bank\":\"CMB\"}")
                .register("mall/bbm_user/user/addUserBank", "{\"flag\":true}");
        AddBankCardActivity add = Screens.open(AddBankCardActivity.class);
        // The phone field is filled before anything is typed.
        assertEquals("13800000000", Screens.text(add, R.id.tv_tel));
        Screens.type(add, R.id.et_bank_card_num, "622588");
        Screens.type(add, R.id.et_bank_uername, "张三");
        Screens.type(add, R.id.et_bank_idcard, "330102199001011234");
        Screens.type(add, R.id.et_branch_bank_name, "西湖支行");
        Screens.type(add, R.id.et_bank_yz_code, "1234");
        // With every other field filled, a six-digit prefix that has no checked bank name still
        // leaves confirm disabled.
        assertFalse(add.findViewById(R.id.tv_sure).isEnabled());
        Screens.type(add, R.id.et_bank_card_num, "6225880000000000");
        Ui.idle();
        assertTrue(server.last("validateAndCacheCardInfo.json").query.contains("cardNo=6225880000000000"));
        assertEquals("招商银行", Screens.text(add, R.id.tv_bank_name));
        assertTrue(add.findViewById(R.id.tv_sure).isEnabled());
        Screens.click(add.findViewById(R.id.tv_sure));
        String sent = server.last("addUserBank").body;
        // The mapped bank name goes in `bankName` and the raw bank code in `logo`. The card
        // number, holder, ID number, branch and code go in `bankSn`, `openName`, `openSn`,
        // `openSubBank` and `code`.
        assertTrue(sent, sent.contains("\"bankName\":\"招商银行\"") && sent.contains("\"bankSn\":\"6225880000000000\"")
                && sent.contains("\"openName\":\"张三\"") && sent.contains("\"openSn\":\"330102199001011234\"")
                && sent.contains("\"openSubBank\":\"西湖支行\"") && sent.contains("\"code\":\"1234\"") && sent.contains("\"logo\":\"CMB\""));
        // A successful save closes the screen.
        assertTrue(add.isFinishing());
    }
}
