/*
 * Exercises supplier sign-in and registration under Robolectric. Each test registers answers,
 * types into the screens' own fields and clicks, then checks the recorded request parameters, the
 * latest toast, what SPUtils holds and which screen starts next. Sign-in first asks for an SMS
 * code and then sends the phone and code; only a 200 answer stores its access_token and opens the
 * supplier home. Registration is sent only after the agreement box is ticked and the two passwords
 * match.
 */
package com.norvilor.amallb2b_android.supplier;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.constant.Constant;
import com.norvilor.amallb2b_android.supplier.activity.SupplierHomeActivity;
import com.norvilor.amallb2b_android.supplier.activity.login.SupplierLoginActivity;
import com.norvilor.amallb2b_android.supplier.activity.login.SupplierRegisterActivity;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.register.AgreementActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supplier sign-in by SMS code and registration with the agreement page. */
@RunWith(RobolectricTestRunner.class)
public class SupplierSignInTest {

    /**
     * Each test starts with no answers and no recorded requests, so a null from last() means the
     * screen sent nothing in this test.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Casts the view to EditText, so id must name an EditText on a's screen.
     */
    static void text(android.app.Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void smsCodeSignInStoresTheTokenAndOpensTheSupplierHome() {
        // register returns the rule itself, so several answers can be chained.
        server.register("supplier/common/sms/code", "{\"code\":200,\"message\":\"已发送\"}")
                .register("supplier/common/login/sms", "{\"code\":200,\"data\":{\"access_token\":\"tok9\"}}");
        ActivityController<SupplierLoginActivity> screen = Robolectric.buildActivity(SupplierLoginActivity.class).setup();
        SupplierLoginActivity a = screen.get();
        text(a, R.id.phonenum, "13800000000");
        // The code request carries the typed phone, and the message from its answer is shown as a
        // toast.
        Screens.click(a.findViewById(R.id.getcode));
        assertEquals("13800000000", server.last("common/sms/code").param("phone"));
        assertEquals("已发送", ShadowToast.getTextOfLatestToast());

        text(a, R.id.codepassword, "1234");
        // The login sends the code; the access_token from the 200 answer is saved as the supplier
        // token, and the screen starts the supplier home and finishes.
        Screens.click(a.findViewById(R.id.login));
        assertEquals("1234", server.last("common/login/sms").param("code"));
        assertEquals("tok9", SPUtils.getInstance().getString(Constant.supplier_token));
        assertEquals(SupplierHomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        screen.destroy(); // as on a device after finish: stops the code countdown, which would tick into later tests
    }

    @Test
    public void aShortPhoneOrARefusedCodeSignsNobodyIn() {
        server.register("supplier/common/login/sms", "{\"code\":422,\"message\":\"验证码错误\"}");
        // Emptied first, so the check below shows that the refused login stored nothing.
        SPUtils.getInstance().put(Constant.supplier_token, "");
        SupplierLoginActivity a = Robolectric.buildActivity(SupplierLoginActivity.class).setup().get();
        text(a, R.id.phonenum, "138");
        // Three digits are too few: the login button stays disabled, and getcode only shows a
        // toast without sending any request.
        assertFalse(a.findViewById(R.id.login).isEnabled());
        Screens.click(a.findViewById(R.id.getcode));
        assertEquals("您输入的手机号有误!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());

        text(a, R.id.phonenum, "13800000000");
        text(a, R.id.codepassword, "0000");
        Screens.click(a.findViewById(R.id.login));
        // The message of a non-200 answer is shown as a toast, and neither a token nor a next
        // screen follows.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().getString(Constant.supplier_token));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aNumberTypedOverTheSavedOneOutlivesLeavingTheScreenAndSignsIn() {
        server.register("supplier/common/login/sms", "{\"code\":200,\"data\":{\"access_token\":\"tok9\"}}");
        // Saves a phone under the same key that registration writes; the number typed over it must
        // still be in the field after the screen is paused, stopped and resumed.
        SPUtils.getInstance().put("SupplierUserphone", "13900000000");
        ActivityController<SupplierLoginActivity> screen = Robolectric.buildActivity(SupplierLoginActivity.class).setup();
        SupplierLoginActivity a = screen.get();
        text(a, R.id.phonenum, "13800000000");
        screen.pause().stop().restart().resume(); // off to read the SMS and back
        text(a, R.id.codepassword, "1234");
        Screens.click(a.findViewById(R.id.login));
        assertEquals("13800000000", server.last("common/login/sms").param("phone"));
    }

    /**
     * Fills every registration field with fixed values; again is the repeated password, so "pw1"
     * matches and anything else does not.
     */
    private SupplierRegisterActivity filledRegister(String again) {
        SupplierRegisterActivity r = Robolectric.buildActivity(SupplierRegisterActivity.class).setup().get();
        text(r, R.id.username, "张三");
        text(r, R.id.phonenum, "13900000000");
        text(r, R.id.codepassword, "5678");
        text(r, R.id.password, "pw1");
        text(r, R.id.passwordagain, again);
        return r;
    }

    @Test
    public void registrationFromTheLoginScreenSendsTheFormAndShowsTheAgreement() {
        server.register("supplier/common/register", "{\"code\":200,\"message\":\"注册成功\"}");
        SupplierLoginActivity login = Robolectric.buildActivity(SupplierLoginActivity.class).setup().get();
        Screens.click(login.findViewById(R.id.joinsupplier));
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(SupplierRegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        SupplierRegisterActivity r = filledRegister("pw1");
        // With every field filled, the button stays disabled until the agreement box is ticked.
        assertFalse(r.findViewById(R.id.login).isEnabled());
        ((CheckBox) r.findViewById(R.id.roundCheckBox)).setChecked(true);
        assertTrue(r.findViewById(R.id.login).isEnabled());
        Screens.click(r.findViewById(R.id.login));
        assertEquals("张三", server.last("common/register").param("name"));
        // The registration sends the name with the fixed type "Android"; success stores the phone
        // under "SupplierUserphone" and finishes the screen.
        assertEquals("Android", server.last("common/register").param("type"));
        assertEquals("13900000000", SPUtils.getInstance().getString("SupplierUserphone"));
        assertTrue(r.isFinishing());

        // The agreement link still responds on the finishing screen and opens AgreementActivity
        // with type "0", which shows the registration agreement title and loads its page in the
        // WebView.
        Screens.click(r.findViewById(R.id.agreement));
        Intent toAgreement = shadowOf(r).getNextStartedActivity();
        assertEquals("0", toAgreement.getStringExtra("type"));
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, toAgreement).setup().get();
        assertEquals("示例商城会员注册协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("https://www.shop.example/home/apphelpdetail/38",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void differingPasswordsAreNotSent() {
        // The passwords differ, so the screen shows a toast and sends no registration.
        SupplierRegisterActivity r = filledRegister("pw2");
        ((CheckBox) r.findViewById(R.id.roundCheckBox)).setChecked(true);
        Screens.click(r.findViewById(R.id.login));
        assertEquals("您输入的密码不一致!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("common/register"));
    }
}
