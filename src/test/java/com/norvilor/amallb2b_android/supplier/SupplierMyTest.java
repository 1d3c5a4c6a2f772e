/*
 * Robolectric tests of the supplier side: the my page, verification, funds and withdrawal,
 * withdrawal settings and dealers. Each test first puts the supplier token t1 into SPUtils and
 * registers JSON replies on the TestServer rule for the paths it needs. It builds activities
 * through setup and moves from screen to screen by building each activity from the intent the
 * previous one started. Taps go through Screens.click, which reopens the binder's tap gate and
 * drains the main looper. What a screen shows is read as the joined texts from Screens.shown, and
 * recorded requests, toasts and SPUtils values are then checked.
 */
package com.norvilor.amallb2b_android.supplier;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.supplier.activity.SupplierHomeActivity;
import com.norvilor.amallb2b_android.supplier.activity.authentication.SupplierAuthenticationActivity;
import com.norvilor.amallb2b_android.supplier.activity.authentication.SupplierAuthenticationInfoActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneyActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneyCashActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneyCashSetActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneyCheckPhoneActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierMoneySetPhoneCode;
import com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierSetCashBankActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.money.SupplierSetCashPasswordActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.mydealer.SupplierMydealerActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.mydealer.SupplierMydealerDetailActivity;
import com.norvilor.amallb2b_android.supplier.activity.my.mydealer.SupplierMydealerEditActivity;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supplier verification, funds and withdrawal, withdrawal settings, dealers and the "my" page. */
@RunWith(RobolectricTestRunner.class)
public class SupplierMyTest {

    @Rule
    public TestServer server = new TestServer();

    /**
     * Builds a userinfo reply. realStatus fills real_status (the tests use 0, 1 and 2), payPhone
     * fills pay_phone and payPassword fills is_pay_passowrd. The rest stays fixed, including a
     * balance of 12.5 and the branch name the bank screen is expected to show.
     */
    static String user(int realStatus, String payPhone, boolean payPassword) {
        // Parts are joined without escaping, so payPhone must hold no quote or backslash.
        return "{\"code\":200,\"data\":{\"is_pay_passowrd\":" + payPassword + ",\"admin_phone\":\"13700000000\",\"user_company\":{"
                + "\"pay_phone\":\"" + payPhone + "\",\"bank_account\":\"6222\",\"bank_name\":\"工行\",\"bank_site\":\"西湖支行\",\"maocoin\":12.5,"
                + "\"realname\":\"王五\",\"real_status\":" + realStatus + ",\"idcard\":[],\"company_status\":2,\"license\":\"\",\"logo\":\"\",\"company\":\"华东建材\"}}}";
    }

    @Before
    public void signedIn() {
        // Every supplier screen here reads this token; the my page test expects it as "Bearer t1"
        // in the Authorization header.
        SPUtils.getInstance().put(Constant.supplier_token, "t1");
    }

    @Test
    public void myPageShowsTheCompanyAndAsksAnUnverifiedSupplierToVerify() {
        // real_status 0 makes the home screen show the not-yet-verified prompt in centent and a
        // righttext link to verification.
        server.register("supplier/common/userinfo", user(0, "", false));
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        assertTrue(Screens.shown(home.findViewById(R.id.supplier_info)).contains("华东建材"));
        // 12.5 is shown with two decimals, as 12.50, after the label.
        assertTrue(Screens.shown(home.findViewById(R.id.supplier_money)).contains("余额: 12.50"));
        // Supplier requests carry the token as a header, not as a token param.
        assertEquals("Bearer t1", server.last("common/userinfo").header("Authorization"));
        assertEquals("认证成功之后即可正式启用", Screens.shown(home.findViewById(R.id.centent)).replace("|", ""));
        // Screens.click idles the looper after the tap, so the activity start is recorded before
        // it is read.
        Screens.click(home.findViewById(R.id.righttext));
        assertEquals(SupplierAuthenticationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        Screens.click(home.findViewById(R.id.supplier_exit));
        // Exiting sets the stored supplier token to an empty string and finishes the home screen.
        assertEquals("", SPUtils.getInstance().getString(Constant.supplier_token));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aBalanceBelowOneShowsItsLeadingZero() {
        // Only the balance changes; 0.5 must show as 0.50, keeping its leading zero.
        server.register("supplier/common/userinfo", user(0, "", false).replace("\"maocoin\":12.5", "\"maocoin\":0.5"));
        SupplierHomeActivity home = Robolectric.buildActivity(SupplierHomeActivity.class).setup().get();
        assertTrue(Screens.shown(home.findViewById(R.id.supplier_money)).contains("余额: 0.50"));
    }

    @Test
    public void verificationShowsTheReviewStateAndNeedsBothCardImages() {
        // real_status 1 is expected to mean the verification is under review.
        server.register("supplier/common/userinfo", user(1, "", false));
        SupplierAuthenticationActivity auth = Robolectric.buildActivity(SupplierAuthenticationActivity.class).setup().get();
        Screens.click(auth.findViewById(R.id.authentication));
        Intent toInfo = shadowOf(auth).getNextStartedActivity();
        // Built from the intent the authentication screen started, so it gets whatever extras that
        // screen passes.
        SupplierAuthenticationInfoActivity info = Robolectric.buildActivity(SupplierAuthenticationInfoActivity.class, toInfo).setup().get();
        Button submit = info.findViewById(R.id.superButton);
        assertEquals("审核中", submit.getText().toString());
        // While under review, the submit button reads 审核中 and is disabled.
        assertFalse(submit.isEnabled());
        assertEquals("王五", ((EditText) info.findViewById(R.id.name)).getText().toString());

        // A second info screen, built with no intent after the reply changed to real_status 0, is
        // open for submission.
        server.register("supplier/common/userinfo", user(0, "", false));
        SupplierAuthenticationInfoActivity again = Robolectric.buildActivity(SupplierAuthenticationInfoActivity.class).setup().get();
        Screens.click(again.findViewById(R.id.superButton));
        assertEquals("请选择身份证!", ShadowToast.getTextOfLatestToast());
        // With no ID card images chosen, submitting shows a toast and sends nothing to
        // supplier/verified.
        assertNull(server.last("supplier/verified"));
    }

    @Test
    public void fundsListTheBalanceAndAWithdrawalWithinItIsSent() {
        // One chain of replies covers the whole withdrawal path; register returns the server,
        // which lets the calls chain. The balance is 12.50, and the only list row is a type 1
        // record of 30.00.
        server.register("supplier/supplier/fundManagement", "{\"code\":200,\"data\":{\"maocoin\":\"12.50\",\"list\":{\"last_page\":1,"
                + "\"data\":[{\"type\":\"1\",\"amount\":\"30.00\",\"created_at\":\"2024-05-01\"}]}}}")
                .register("supplier/common/userinfo", user(2, "13600000000", true))
                .register("supplier/common/sms/code", "{\"code\":200,\"message\":\"已发送\"}")
                .register("supplier/supplier/verified/checkPayPwd", "{\"code\":200}")
                .register("supplier/supplier/update/cashWithdrawal", "{\"code\":200}");
        // The code request is expected to go to 13600000000, the number stored here and also given
        // as pay_phone in the userinfo reply.
        SPUtils.getInstance().put(Constant.supplier_cash_phone, "13600000000");
        SupplierMoneyActivity money = Robolectric.buildActivity(SupplierMoneyActivity.class).setup().get();
        assertEquals("12.50", Screens.shown(money.findViewById(R.id.supplier_balance)).replace("|", ""));
        RecyclerView rows = money.findViewById(R.id.recyclerView);
        // Rows exist only after layout, so the list is measured and laid out before its first
        // child is read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // A type 1 record is shown with a plus sign before its amount.
        assertTrue(Screens.shown(rows.getChildAt(0)).contains("+30.00"));

        // With a pay phone and a pay password set, the cash button leads to the phone check
        // screen, which requests an SMS code as it opens.
        Screens.click(money.findViewById(R.id.supplier_cash));
        // The controller is kept, not just the activity, so the screen can be destroyed at the
        // end.
        ActivityController<SupplierMoneyCheckPhoneActivity> checkScreen = Robolectric.buildActivity(
                SupplierMoneyCheckPhoneActivity.class, shadowOf(money).getNextStartedActivity()).setup();
        SupplierMoneyCheckPhoneActivity check = checkScreen.get();
        assertEquals("13600000000", server.last("common/sms/code").param("phone"));
        ((EditText) check.findViewById(R.id.codeEditText)).setText("1111");
        ((EditText) check.findViewById(R.id.pass)).setText("123456");
        Screens.click(check.findViewById(R.id.superButton));
        // The pay password typed on the check screen is sent as pay_password to checkPayPwd.
        assertEquals("123456", server.last("checkPayPwd").param("pay_password"));

        Intent toCash = shadowOf(check).getNextStartedActivity();
        SupplierMoneyCashActivity cash = Robolectric.buildActivity(SupplierMoneyCashActivity.class, toCash).setup().get();
        ((EditText) cash.findViewById(R.id.needcash)).setText("20");
        Screens.click(cash.findViewById(R.id.submit));
        // 20 is above the 12.50 balance, so a toast stops the withdrawal and no cashWithdrawal
        // request is sent.
        assertEquals("提现金额超过了余额", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("cashWithdrawal"));
        ((EditText) cash.findViewById(R.id.needcash)).setText("10.5");
        Screens.click(cash.findViewById(R.id.submit));
        // 10.5 fits within the balance and is sent exactly as typed. The last funds list request
        // is for page 1, and the cash screen finishes.
        assertEquals("10.5", server.last("cashWithdrawal").param("amount"));
        assertEquals("1", server.last("fundManagement").param("page"));
        assertTrue(cash.isFinishing());
        checkScreen.destroy(); // stops the code's resend countdown
    }

    @Test
    public void theGetCodeButtonAsksForANewCodeAfterTheFirstFailed() {
        // The SMS reply is registered only after setup, so the code request sent when the screen
        // opens fails with no answer.
        ActivityController<SupplierMoneyCheckPhoneActivity> checkScreen = Robolectric.buildActivity(SupplierMoneyCheckPhoneActivity.class,
                new Intent().putExtra(SupplierMoneyCheckPhoneActivity.phone, "13600000000")).setup(); // no answer for the first code
        server.register("supplier/common/sms/code", "{\"code\":200,\"message\":\"已发送\"}");
        Screens.click(checkScreen.get().findViewById(R.id.getcode));
        // Two code requests in all: the failed one at open and the one sent by the getcode tap,
        // which must not be blocked by the first.
        assertEquals(2, server.requests().stream().filter(r -> r.path.endsWith("common/sms/code")).count());
        checkScreen.destroy(); // stops the code's resend countdown
    }

    @Test
    public void withdrawingWithoutSettingsLeadsToTheSettings() {
        // An empty pay_phone and no pay password mean withdrawal settings are missing.
        server.register("supplier/common/userinfo", user(2, "", false));
        SupplierMoneyActivity money = Robolectric.buildActivity(SupplierMoneyActivity.class).setup().get();
        Screens.click(money.findViewById(R.id.supplier_cash));
        // The prompt is looked for anywhere under the activity's content view.
        assertTrue(Screens.shown(money.findViewById(android.R.id.content)).contains("请先进行提现设置"));
        // No SMS code may be requested while the settings are missing.
        assertNull(server.last("common/sms/code"));
    }

    @Test
    public void withdrawalSettingsChangeBankAndPasswordAfterAPhoneCheck() {
        server.register("supplier/common/userinfo", user(2, "13600000000", true))
                .register("supplier/common/sms/code", "{\"code\":200}")
                .register("supplier/common/verify/phone/code", "{\"code\":200}")
                .register("supplier/supplier/update/bank", "{\"code\":200,\"message\":\"已保存\"}")
                .register("supplier/supplier/update/pay_password", "{\"code\":200,\"message\":\"已设置\"}");
        // The code for the password change is expected to go to this manager phone, not to the pay
        // phone.
        SPUtils.getInstance().put("Supplier_manager_phone", "13700000000");
        SupplierMoneyCashSetActivity set = Robolectric.buildActivity(SupplierMoneyCashSetActivity.class).setup().get();
        // cash_bank opens the bank screen, filled from the userinfo reply including the branch
        // name.
        Screens.click(set.findViewById(R.id.cash_bank));
        SupplierSetCashBankActivity bank = Robolectric.buildActivity(SupplierSetCashBankActivity.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        assertEquals("西湖支行", ((EditText) bank.findViewById(R.id.bankzhiname)).getText().toString());
        ((EditText) bank.findViewById(R.id.bankaccount)).setText("6228");
        Screens.click(bank.findViewById(R.id.submit));
        // Only the account number was changed; it goes out as bank_account.
        assertEquals("6228", server.last("update/bank").param("bank_account"));

        Screens.click(set.findViewById(R.id.cash_pass));
        org.robolectric.android.controller.ActivityController<SupplierMoneySetPhoneCode> codeScreen =
                Robolectric.buildActivity(SupplierMoneySetPhoneCode.class, shadowOf(set).getNextStartedActivity()).setup();
        SupplierMoneySetPhoneCode code = codeScreen.get();
        // Opening the code screen requests a code for the manager phone stored above.
        assertEquals("13700000000", server.last("common/sms/code").param("phone"));
        ((EditText) code.findViewById(R.id.codeEditText)).setText("2222");
        Screens.click(code.findViewById(R.id.superButton));
        // The typed code is sent to verify/phone/code; on success, the code screen starts the
        // password screen.
        assertEquals("2222", server.last("verify/phone/code").param("code"));
        Intent toPass = shadowOf(code).getNextStartedActivity();
        assertEquals(SupplierSetCashPasswordActivity.class.getName(), toPass.getComponent().getClassName());

        SupplierSetCashPasswordActivity pass = Robolectric.buildActivity(SupplierSetCashPasswordActivity.class, toPass).setup().get();
        ((EditText) pass.findViewById(R.id.pass)).setText("123456");
        ((EditText) pass.findViewById(R.id.passagain)).setText("654321");
        Screens.click(pass.findViewById(R.id.submit));
        // Mismatched entries stop at a toast, and no pay_password request is sent.
        assertEquals("您输入的密码不一致!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("pay_password"));
        ((EditText) pass.findViewById(R.id.passagain)).setText("123456");
        Screens.click(pass.findViewById(R.id.submit));
        // Matching entries are sent, the confirmation included.
        assertEquals("123456", server.last("pay_password").param("pay_password_confirmation"));
        codeScreen.destroy(); // its onDestroy stops the resend countdown, which would tick into the next test
    }

    @Test
    public void dealersListOpenAndAreEdited() {
        // One dealer record serves as the list row and as the detail reply. member_company.id 8 is
        // the id the list passes on and the detail path ends with.
        String dealer = "{\"company\":\"城西门店\",\"realname\":\"赵六\",\"phone\":\"13500000000\",\"member_company\":{\"id\":8,\"logo\":\"\",\"company\":\"城西建材\"}}";
        server.register("supplier/supplierMember", "{\"code\":200,\"data\":{\"last_page\":1,\"data\":[" + dealer + "]}}")
                .register("supplier/supplierMember/8", "{\"code\":200,\"data\":" + dealer + "}");
        SupplierMydealerActivity list = Robolectric.buildActivity(SupplierMydealerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.getChildAt(0).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        // Tapping the first row starts the detail screen with member_id "8" as a string extra.
        assertEquals("8", toDetail.getStringExtra(SupplierMydealerDetailActivity.member_id));

        SupplierMydealerDetailActivity detail = Robolectric.buildActivity(SupplierMydealerDetailActivity.class, toDetail).setup().get();
        assertTrue(Screens.shown(detail.findViewById(R.id.member_name)).contains("城西建材"));
        Screens.click(detail.findViewById(R.id.option));
        SupplierMydealerEditActivity edit = Robolectric.buildActivity(SupplierMydealerEditActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("赵六", ((EditText) edit.findViewById(R.id.contactsname)).getText().toString());

        // The list path's reply is swapped for a save reply before the edit submits, because the
        // edit posts to the same path.
        server.register("supplier/supplierMember", "{\"code\":200,\"message\":\"已保存\"}");
        ((EditText) edit.findViewById(R.id.phone)).setText("");
        // An empty phone fails the completeness check with a toast.
        Screens.click(edit.findViewById(R.id.submit));
        assertEquals("请将信息填写完整!", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.phone)).setText("13511111111");
        // Detail loads are counted just before the valid submit, so the last check sees only the
        // loads that submit causes.
        int detailLoads = (int) server.requests().stream().filter(r -> r.path.endsWith("supplierMember/8")).count();
        Screens.click(edit.findViewById(R.id.submit));
        assertEquals("13511111111", server.last("supplier/supplierMember").param("phone"));
        assertEquals("8", server.last("supplier/supplierMember").param("id"));
        // A successful save posts phone and id to supplierMember and then reloads the detail
        // exactly once.
        assertEquals(detailLoads + 1, server.requests().stream().filter(r -> r.path.endsWith("supplierMember/8")).count());
    }
}
