/*
 * Drives the login screen under Robolectric against a TestServer rule that answers backend paths
 * with canned JSON, then checks the requests it recorded, the values left in SPUtils and the
 * intents started. The login helper builds a fresh LoginActivity, fills the account, password and
 * agreement box, taps login and idles. The answers helper registers the four replies that a
 * successful login passes through: login, user lookup, the identity (suit) list and the system
 * switch. The tests cover one identity taken without asking, a choice among several identities,
 * the agreement gate, a wrong password and a frozen account.
 */
package com.norvilor.amallb2b_android.account;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.testsupport.Ui;
import com.norvilor.amallb2b_android.ui.activity.main.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.NoScrollViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in by password, remembered accounts, picking an identity. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * JUnit applies this rule around each test. Tests register replies on it before acting, then
     * read what was sent through last and requests.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Reply to the user lookup that answers registers; the tests read none of its fields directly.
     */
    static final String USER = "{\"flag\":true,\"data\":{\"id\":\"7\",\"type\":\"1\",\"cityId\":\"1\",\"cityName\":\"杭州\",\"username\":\"u1\",\"mobile\":\"13800000000\"}}";

    /**
     * Each call builds a new activity, so state left from an earlier login screen can only come
     * through what the app stored.
     */
    private LoginActivity login(String account, String password, boolean agree) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) a.findViewById(R.id.et_account)).setText(account);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) a.findViewById(R.id.check)).setChecked(agree);
        // Idling after the tap lets work posted to the main looper run before the caller asserts
        // on requests, toasts or dialogs.
        a.findViewById(R.id.iv_login).performClick();
        Ui.idle();
        return a;
    }

    /**
     * The suits text is spliced in raw as the data array of the identity list reply. One entry is
     * taken at once, and two entries open a picker. The third argument of the login reply carries
     * the token tk-7, which the first test expects to be stored and sent back.
     */
    private void answers(String suits) {
        server.register("mall/web_oauth/login", "{\"flag\":true,\"code\":20000}", Map.of("token", "tk-7"))
                .register("mall/bbm_user/user/findUser", USER)
                .register("mall/bbm_user/suit/findSuitByUserIdAndPay", "{\"flag\":true,\"data\":" + suits + "}")
                .register("mall/bbm_user/user/changeSystem", "{\"flag\":true}");
    }

    @Test
    public void passwordLoginTakesTheOnlyIdentityAndRemembersTheAccount() {
        answers("[{\"id\":5,\"suitName\":\"批发会员\"}]");
        LoginActivity a = login("13800000000", "pw123", true);
        // The password travels in the JSON body of the login request.
        assertTrue(server.last("web_oauth/login").body.contains("\"password\":\"pw123\""));
        // With a single identity, its id 5 goes straight to changeSystem and no picker is shown.
        assertEquals("5", server.last("user/changeSystem").param("suitORshopID"));
        assertEquals("批发会员", SPUtils.getInstance().getString("vipName"));
        assertEquals("tk-7", SPUtils.getInstance().getString("token"));
        // The token from the login reply is attached to later calls as a header.
        assertEquals("tk-7", server.last("user/changeSystem").header("token"));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // the kept session opens the cart tab instead of the login screen
        MainActivity main = Ui.open(MainActivity.class, home);
        main.findViewById(R.id.radio_shoppingcart).performClick();
        Ui.idle();
        // Drains every intent the tap started and fails if any of them is the login screen.
        for (Intent next = Ui.next(main); next != null; next = Ui.next(main)) {
            assertNotEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // Page index 2 of the pager is the page the cart radio button selects.
        assertEquals(2, ((NoScrollViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        // A second login screen shows that typing the remembered account fills in its saved
        // password.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) again.findViewById(R.id.et_account)).setText("13800000000");
        assertEquals("pw123", ((EditText) again.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void severalIdentitiesAreOfferedAndThePickedOneIsUsed() {
        answers("[{\"id\":5,\"suitName\":\"A\"},{\"id\":6,\"suitName\":\"B\"}]");
        login("13800000001", "pw", true);
        // With two identities, nothing is switched until the user picks one.
        assertNull(server.last("user/changeSystem"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rlv_select_person);
        // The RecyclerView creates no rows until it is measured and laid out, and without rows
        // getChildAt(1) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        // The second row is the identity with id 6, named B.
        list.getChildAt(1).performClick();
        dialog.findViewById(R.id.tv_sure).performClick();
        Ui.idle();
        assertEquals("6", server.last("user/changeSystem").param("suitORshopID"));
        assertEquals("B", SPUtils.getInstance().getString("vipName"));
    }

    @Test
    public void nothingIsSentBeforeTheAgreementIsAccepted() {
        // The empty identity list is never reached, because the unticked box stops the flow before
        // any request.
        answers("[]");
        login("13800000000", "pw123", false);
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aWrongPasswordIsTold() {
        // A flag of false with code 50001 makes the server message appear as a toast.
        server.register("mall/web_oauth/login", "{\"flag\":false,\"code\":50001,\"message\":\"密码错误\"}");
        login("13800000000", "pw124", true);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login must not continue to the user lookup.
        assertNull(server.last("user/findUser"));
    }

    @Test
    public void aFrozenAccountIsTold() {
        // This reply has flag true, but code 50005 still stops the login and shows a dialog whose
        // content text is checked.
        server.register("mall/web_oauth/login", "{\"flag\":true,\"code\":50005}");
        login("13800000000", "pw123", true);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("冻结"));
        assertNull(server.last("user/findUser"));
    }
}
