/*
 * Walks through opening an e-account and then using it, each step driven through the real
 * activities under Robolectric against canned `TestServer` replies. It covers four stages: the
 * intro dialog choosing a personal account, the ID-card upload step, and the confirm form built
 * from a parsed ID card. It then checks the balance screen, withdrawal to the bound card and the
 * recharge guide reached from an order. `personForm` is the shared entry to the confirm form;
 * every test that uses it must tick the agreement itself before submitting. Requests are checked
 * by their parameters or by substrings of the JSON body the app sends.
 */
package com.norvilor.amallb2b_android.wallet;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.IdentityCardInfoBean;
import com.norvilor.amallb2b_android.net.GsonHolder;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookIntroduceActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookMainActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookRechargeGuideActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookSureInformationActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookTransactionDetailsActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookUpLoadIdCardActivity;
import com.norvilor.amallb2b_android.ui.activity.e_book.EBookWithdrawalActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** Opening an e-account and using it. */
@RunWith(RobolectricTestRunner.class)
public class EBookTest {

    /**
     * Holds the canned replies and records each request, so `server.last(...)` returns null for an
     * endpoint the screen never called.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * An ID-card recognition result in which each field is an object with a "words" value. The
     * birth date "19900102" and the address are later checked in the account-opening request.
     */
    private static final String ID_CARD = "{\"姓名\":{\"words\":\"张三\"},\"住址\":{\"words\":\"杭州市西湖区\"},"
            + "\"公民身份号码\":{\"words\":\"330102199001021234\"},\"出生\":{\"words\":\"19900102\"},\"性别\":{\"words\":\"男\"},"
            + "\"签发日期\":{\"words\":\"20200101\"},\"失效日期\":{\"words\":\"20400101\"}}";

    @Before
    public void member() {
        Screens.login("5");
    }

    /**
     * Builds the confirm screen as the upload step would start it. It passes type "0" (the value
     * the personal option yields), the parsed card and front/back image names. It then types a
     * bank card number, phone and SMS code. The agreement box stays unticked so each test chooses
     * whether the submit may pass.
     */
    private EBookSureInformationActivity personForm() {
        // The card is parsed with the app's own shared Gson instance, so the bean is filled the
        // same way the app would fill it.
        IdentityCardInfoBean.DataBean card = GsonHolder.getInstance().fromJson(ID_CARD, IdentityCardInfoBean.DataBean.class);
        EBookSureInformationActivity form = Ui.open(EBookSureInformationActivity.class, new Intent()
                .putExtra("type", "0").putExtra("idCardInfo", card).putExtra("zheng", "z.jpg").putExtra("fan", "f.jpg"));
        Screens.type(form, R.id.et_bank_num, "6222000011112222");
        Screens.type(form, R.id.et_bank_tel, "13900001111");
        Screens.type(form, R.id.et_code, "123456");
        return form;
    }

    @Test
    public void aPersonOpensAnAccountFromTheIdCard() {
        // The intro screen fetches its tip text when it opens and shows the reply's `data`
        // unchanged.
        server.register("mall/bbm_user/user/findPayText", "{\"flag\":true,\"data\":\"开通后可用e账簿付款\"}");
        EBookIntroduceActivity intro = Screens.open(EBookIntroduceActivity.class);
        assertEquals("开通后可用e账簿付款", Screens.text(intro, R.id.tv_tip));
        Screens.click(intro.findViewById(R.id.tv_open_e_book));
        // Choosing the personal option in the dialog starts the upload screen with type "0", which
        // the next lines check.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_open_person));
        Intent upload = shadowOf(intro).getNextStartedActivity();
        assertEquals("0", upload.getStringExtra("type"));
        EBookUpLoadIdCardActivity photos = Ui.open(EBookUpLoadIdCardActivity.class, upload);
        assertTrue(photos.findViewById(R.id.iv_person_id_card_zheng).isShown());
        Screens.click(photos.findViewById(R.id.tv_next_btn));
        assertEquals(EBookSureInformationActivity.class, Screens.next(photos));

        // These two replies are registered only now because only the confirm form calls these
        // endpoints.
        server.register("mall/bbm_user/tluser/smsAssctnCdGet", "{\"flag\":true}");
        server.register("mall/bbm_user/tluser/idvClntAcctCrt", "{\"flag\":true,\"message\":\"开户成功\"}");
        EBookSureInformationActivity form = personForm();
        assertEquals("张三", Screens.text(form, R.id.tv_open_account_name));
        Screens.click(form.findViewById(R.id.tv_get_code));
        // The code button sends the phone typed into `et_bank_tel`, not any phone from the card.
        assertEquals("13900001111", server.last("smsAssctnCdGet").param("phone"));
        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        Screens.click(form.findViewById(R.id.tv_next_btn));
        String sent = server.last("idvClntAcctCrt").body;
        // The birth date arrives reformatted from "19900102" to "1990-01-02", the card's sex value
        // arrives as gender "1", and `cardNo` is the bank number typed in `personForm`. The body
        // is passed as the failure message so a mismatch shows what was sent.
        assertTrue(sent, sent.contains("\"clientName\":\"张三\"") && sent.contains("\"birthDate\":\"1990-01-02\"")
                && sent.contains("\"gender\":\"1\"") && sent.contains("\"cardNo\":\"6222000011112222\""));
        assertEquals("开户成功", ShadowToast.getTextOfLatestToast());
        // A successful reply shows its message as a toast and closes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void theAccountIsNotOpenedWithoutTheAgreementOrWithABadPhone() {
        EBookSureInformationActivity form = personForm();
        // With the agreement unticked, submit is stopped by a toast before anything else is
        // checked.
        Screens.click(form.findViewById(R.id.tv_next_btn));
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        // A seven-digit phone is rejected both by the code button and by submit, each with its own
        // toast text. No account request is ever sent.
        Screens.type(form, R.id.et_bank_tel, "1390000");
        Screens.click(form.findViewById(R.id.tv_get_code));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        Screens.click(form.findViewById(R.id.tv_next_btn));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("idvClntAcctCrt"));
    }

    @Test
    public void anOpenAccountShowsItsBalanceAndWithdrawsToTheBoundCard() {
        // `totBal` "320.00" is what the main screen shows as the balance, while `avlblBal`
        // "300.00" is the amount offered for withdrawal.
        server.register("mall/bbm_user/tluser/mrchVrtlAcctBalQuery", "{\"flag\":true,\"data\":{\"avlblBal\":\"300.00\",\"totBal\":\"320.00\"}}");
        // A card record with `bndSt` "1" counts as bound, so the no-card banner is hidden.
        server.register("mall/bbm_user/tluser/acctBndCrdInfoQry", "{\"flag\":true,\"data\":[{\"phoneNo\":\"13900001111\",\"bndSt\":\"1\",\"cardNo\":\"6222****2222\"}]}");
        server.register("mall/bbm_user/tluser/vrtlAcctOnlnWtw", "{\"flag\":true,\"message\":\"提现成功\"}");
        EBookMainActivity main = Screens.open(EBookMainActivity.class);
        assertEquals("320.00", Screens.text(main, R.id.tv_e_book_yue));
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_bind_bank_card).getVisibility());
        // Each `Screens.next` takes one started intent, so the two taps are checked one after the
        // other in order.
        Screens.click(main.findViewById(R.id.tv_e_book_yue));
        assertEquals(EBookTransactionDetailsActivity.class, Screens.next(main));
        Screens.click(main.findViewById(R.id.tv_e_book_withdrawal));
        assertEquals(EBookWithdrawalActivity.class, Screens.next(main));

        // Opened on its own, the withdrawal screen queries balance and bound card again and gets
        // the same replies. The card's phone becomes the `mobile` field of the request.
        EBookWithdrawalActivity w = Screens.open(EBookWithdrawalActivity.class);
        assertEquals("6222****2222", Screens.text(w, R.id.tv_bank_card_num));
        Screens.type(w, R.id.et_money, "100");
        Screens.type(w, R.id.et_code, "654321");
        Screens.click(w.findViewById(R.id.tv_next_btn));
        String sent = server.last("vrtlAcctOnlnWtw").body;
        assertTrue(sent, sent.contains("\"amnt\":\"100\"") && sent.contains("\"mobile\":\"13900001111\"") && sent.contains("\"smsVrfcCd\":\"654321\""));
        assertTrue(w.isFinishing());
    }

    @Test
    public void theWithdrawalHintShowsTheAvailableBalance() {
        server.register("mall/bbm_user/tluser/mrchVrtlAcctBalQuery", "{\"flag\":true,\"data\":{\"avlblBal\":\"300.00\",\"totBal\":\"320.00\"}}");
        EBookWithdrawalActivity w = Screens.open(EBookWithdrawalActivity.class);
        // The hint uses `avlblBal` "300.00", not `totBal` "320.00".
        assertEquals("温馨提醒：e账簿可提现金额300.00", Screens.text(w, R.id.tv_can_use_yue));
    }

    @Test
    public void withoutTheBalanceNothingIsFilledInOrWithdrawn() {
        // No balance reply is registered, and the card has no `bndSt`. Tapping `tv_withdrawal`
        // then fills no amount, and a typed amount still sends no withdrawal.
        server.register("mall/bbm_user/tluser/acctBndCrdInfoQry", "{\"flag\":true,\"data\":[{\"phoneNo\":\"13900001111\",\"cardNo\":\"6222****2222\"}]}");
        EBookWithdrawalActivity w = Screens.open(EBookWithdrawalActivity.class);
        Screens.click(w.findViewById(R.id.tv_withdrawal));
        assertEquals("", Screens.text(w, R.id.et_money));
        Screens.type(w, R.id.et_money, "100");
        Screens.type(w, R.id.et_code, "654321");
        Screens.click(w.findViewById(R.id.tv_next_btn));
        assertNull(server.last("vrtlAcctOnlnWtw"));
    }

    @Test
    public void anAccountWithoutABoundCardRefusesWithdrawalAndOffersBinding() {
        // A card query answered with `flag` false makes the main screen report that no card is
        // bound and block the withdrawal tap with the same text as a toast.
        server.register("mall/bbm_user/tluser/acctBndCrdInfoQry", "{\"flag\":false}");
        EBookMainActivity main = Screens.open(EBookMainActivity.class);
        assertEquals("您的e账簿还未绑定银行卡", Screens.text(main, R.id.tv_open_status));
        Screens.click(main.findViewById(R.id.tv_e_book_withdrawal));
        assertEquals("您的e账簿还未绑定银行卡", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aPersonalAccountSendsTheAddressOnTheIdCard() {
        // No replies are registered here; only the sent body is read. It must carry the card's
        // address field as `censusRegisterAddress`.
        EBookSureInformationActivity form = personForm();
        ((CheckBox) form.findViewById(R.id.cb_agreement)).setChecked(true);
        Screens.click(form.findViewById(R.id.tv_next_btn));
        String sent = server.last("idvClntAcctCrt").body;
        assertTrue(sent, sent.contains("\"censusRegisterAddress\":\"杭州市西湖区\""));
    }

    @Test
    public void theRechargeGuideCopiesTheShortfallOfTheFreshBalance() {
        // The shortfall uses the freshly queried available balance. 150.00 order money minus
        // 120.00 available gives the 30.00 shown, not the "100.00" passed in the intent.
        server.register("mall/bbm_user/tluser/mrchVrtlAcctBalQuery", "{\"flag\":true,\"data\":{\"avlblBal\":\"120.00\",\"totBal\":\"120.00\"}}");
        server.register("mall/bbm_user/tluser/acctBndCrdInfoQry", "{\"flag\":true,\"data\":[{\"phoneNo\":\"13900001111\",\"bndSt\":\"1\",\"cardNo\":\"6222****2222\"}]}");
        EBookMainActivity main = Ui.open(EBookMainActivity.class, new Intent().putExtra("fromOrder", true)
                .putExtra("orderMoney", "150.00").putExtra("rechargeMoney", "100.00"));
        Screens.click(main.findViewById(R.id.tv_e_book_recharge));
        EBookRechargeGuideActivity guide = Ui.open(EBookRechargeGuideActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("需充值：¥30.00", Screens.text(guide, R.id.tv_need_recharge));
        Screens.click(guide.findViewById(R.id.tv_copy_money));
        ClipboardManager clipboard = (ClipboardManager) guide.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the bare amount "30.00", without the currency sign the label shows.
        assertEquals("30.00", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
