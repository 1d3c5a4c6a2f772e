/*
 * Drives the older incoming-bill cart, material-package, checkout and pay screens under
 * Robolectric against a local TestServer, which each test primes with canned JSON answers before
 * the screen asks for them. A test registers answers, builds the activity, lets queued work run
 * with idle(), taps views by id, and then checks screen text, toasts, started intents and the
 * parameters the server last received for a path. Login state is set up before every test. The
 * bill tests first route RxAndroid's main-thread scheduler to the main looper. Request bodies
 * travel in a key parameter that the tests read back through Ui.plain when they need its content.
 */
package com.norvilor.amallb2b_android.older;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.firmorder.CreateOrderGetBean;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.confirmpayment.PaymentFinishActivity;
import com.norvilor.amallb2b_android.ui.activity.firmorder.FirmOrderActivity;
import com.norvilor.amallb2b_android.ui.activity.incomingbill.FragmentShopingCartProBill;
import com.norvilor.amallb2b_android.ui.activity.incomingbill.IncomingBillActivity;
import com.norvilor.amallb2b_android.ui.activity.material.MaterialActivity;
import com.norvilor.amallb2b_android.ui.activity.material.MaterialSelectActivity;
import com.norvilor.amallb2b_android.ui.activity.setting.accountsafe.paysafe.SetPayPassActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.norvilor.amallb2b_android.view.PasswordView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.norvilor.amallb2b_android.testsupport.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Older screens: the incoming-bill cart, material packages, the old checkout and pay. */
@RunWith(RobolectricTestRunner.class)
public class IncomingBillTest {

    /**
     * One shop, one goods and one spec at 12.50 with a quantity of 2, so ticking everything totals
     * 12.50 × 2 = ¥25.00. The data is nested three arrays deep, and the spec test splices a second
     * goods group into the innermost level by replacing the closing }]]]}.
     */
    private static final String CART = "{\"status_code\":200,\"data\":[[[{\"cart_id\":7,\"shop_id\":3,\"company\":\"暖通商行\","
            + "\"goods_id\":\"21\",\"goods_name\":\"阀门\",\"spec_id\":0,\"price\":\"12.50\",\"market_price\":\"15\",\"num\":2}]]]}";
    /**
     * Checkout payload for that same line, 2 × 12.5 = 25. It is the bare data object, so tests
     * wrap it in a status_code envelope when the server must return it, while openCheckout parses
     * it directly. Its single logistics entry gives the delivery chooser exactly one item.
     */
    private static final String ORDER = "{\"shipaddress\":{\"id\":4,\"name\":\"张三\",\"tel\":\"13800000000\",\"area\":\"北京\",\"addr\":\"一号\"},"
            + "\"is_return_cash\":\"0\",\"orderList\":[{\"goods\":[{\"goods_id\":21,\"goods_name\":\"阀门\",\"num\":2,\"price\":12.5,\"shop_id\":\"3\"}],"
            + "\"tickets\":[],\"logistics\":[\"物流配送\"],\"is_baodeng\":0}]}";

    /**
     * Each test registers only the paths it needs; server.last(path) is null for a path never
     * requested, which the send-nothing tests rely on.
     */
    @Rule
    public TestServer server = new TestServer();

    /**
     * Runs before each test: sets the AES key property, logs in through Ui.login and stores city
     * 5; the assertions expect t1 as the token after this setup.
     */
    @Before
    public void login() {
        System.setProperty("amall.aes.key", "0123456789abcdef");
        Ui.login("5", "1");
        SPUtils.getInstance().put("city_id", "5");
    }

    /** As on a device, answers reach the screen through the main looper, after its views exist. */
    private static void answerOnMainLooper() {
        // The plugin registry is reset first because RxAndroidPlugins accepts a schedulers hook
        // only once and throws if one is already registered, which the second bill test in the
        // same run would otherwise hit.
        rx.android.plugins.RxAndroidPlugins.getInstance().reset();
        rx.android.plugins.RxAndroidPlugins.getInstance().registerSchedulersHook(new rx.android.plugins.RxAndroidSchedulersHook() {
            @Override
            public rx.Scheduler getMainThreadScheduler() {
                return rx.android.schedulers.AndroidSchedulers.from(Looper.getMainLooper());
            }
        });
        // AndroidSchedulers keeps the main-thread scheduler it already resolved, so it is reset to
        // pick up the hook just registered.
        rx.android.schedulers.AndroidSchedulers.reset();
    }

    /**
     * Sets up main-looper scheduling, answers the goods cart with CART and the materials cart with
     * an empty list, then starts the bill and drains the looper so the cart is on screen before
     * the test taps anything.
     */
    private IncomingBillActivity openBill() {
        answerOnMainLooper();
        server.register("mall/cartList", CART).register("mall/cartMatList", "{\"status_code\":200,\"data\":[]}");
        IncomingBillActivity bill = Robolectric.buildActivity(IncomingBillActivity.class, new Intent()).setup().get();
        idle();
        return bill;
    }

    /**
     * Returns the view of the goods page fragment and fails the test if the bill has no such
     * fragment attached.
     */
    private static View proPage(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof FragmentShopingCartProBill) return f.getView();
        throw new AssertionError("no goods page");
    }

    /**
     * Opens checkout as the bill would, passing ORDER parsed by Gson as the serializable
     * firmorderdata extra, so no createOrderget request is involved.
     */
    private FirmOrderActivity openCheckout() {
        CreateOrderGetBean.DataBean data = new Gson().fromJson(ORDER, CreateOrderGetBean.DataBean.class);
        FirmOrderActivity screen = Robolectric.buildActivity(FirmOrderActivity.class,
                new Intent().putExtra("firmorderdata", data)).setup().get();
        idle();
        return screen;
    }

    /**
     * Opens the delivery chooser and picks its first entry, which is the only one with ORDER.
     * Checkout refuses to submit without this step, as checkoutWithoutDeliveryMethodSendsNothing
     * shows.
     */
    private static void chooseFirstDelivery(Activity screen) {
        screen.findViewById(R.id.logistics).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        idle();
    }

    @Test
    public void billTotalsTheTickedGoodsAndChecksOut() {
        IncomingBillActivity bill = openBill();
        assertEquals("t1", server.last("cartList").param("token"));
        View page = proPage(bill);
        // Ticking all selects the one line: 12.50 × 2 = ¥25.00.
        page.findViewById(R.id.all_check).performClick();
        assertEquals("¥25.00", ((TextView) page.findViewById(R.id.sumprice)).getText().toString());
        // The order answer is registered only now because it is needed only once pay is tapped;
        // the bill forwards that data to FirmOrderActivity.
        server.register("mall/createOrderget", "{\"status_code\":200,\"data\":" + ORDER + "}");
        page.findViewById(R.id.gopay).performClick();
        idle();
        assertNotNull(server.last("createOrderget").param("key"));
        Intent next = shadowOf(bill).getNextStartedActivity();
        assertEquals(FirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The forwarded order carries the one shop order from ORDER's orderList.
        assertEquals(1, ((CreateOrderGetBean.DataBean) next.getSerializableExtra("firmorderdata")).getOrderList().size());
    }

    @Test
    public void minusOnATypedZeroKeepsTheBillQuantityAtOne() throws Exception {
        IncomingBillActivity bill = openBill();
        server.register("mall/updateCartNum", "{\"status_code\":200,\"message\":\"ok\"}");
        View page = proPage(bill);
        ((EditText) page.findViewById(R.id.num)).setText("0");
        // With 0 typed into the quantity box, minus must still send a quantity of 1, not -1 or 0.
        page.findViewById(R.id.sub).performClick();
        idle();
        String sent = Ui.plain(server.last("updateCartNum").param("key"));
        assertTrue(sent, sent.contains("\"num\":\"1\""));
    }

    private MaterialActivity openMaterials() {
        // Materials answer with one category and one goods at 8.5, so ticking all shows ¥8.50.
        server.register("mall/getmaterials", "{\"status_code\":200,\"data\":{\"cate\":[{\"id\":3,\"classname\":\"管材\"}],\"brand\":[],"
                + "\"data\":[{\"goods_id\":\"11\",\"goods_name\":\"PPR管\",\"price\":8.5,\"unit\":\"根\"}]}}");
        MaterialActivity screen = Robolectric.buildActivity(MaterialActivity.class, new Intent()).setup().get();
        idle();
        return screen;
    }

    @Test
    public void materialPackageAddsTheTickedGoodsToTheBill() {
        server.register("mall/addCart", "{\"status_code\":200,\"message\":\"ok\"}");
        MaterialActivity screen = openMaterials();
        assertEquals("材料预算包", ((TextView) screen.findViewById(R.id.tital)).getText().toString());
        screen.findViewById(R.id.all_check).performClick();
        assertEquals("¥8.50", ((TextView) screen.findViewById(R.id.sumprice)).getText().toString());
        idle();
        screen.findViewById(R.id.addshopcart).performClick();
        idle();
        assertEquals("t1", server.last("addCart").param("token"));
        assertNotNull(server.last("addCart").param("key"));
    }

    @Test
    public void checkoutCreatesTheOrderAndPaysWithThePayPassword() {
        FirmOrderActivity screen = openCheckout();
        assertEquals("¥25.00", ((TextView) screen.findViewById(R.id.sumprice)).getText().toString());
        chooseFirstDelivery(screen);
        // createOrderpost yields order number NO9, payOrderget supplies the 25.0 amount shown
        // before paying, and payOrderpost succeeds.
        server.register("mall/createOrderpost", "{\"status_code\":200,\"data\":\"NO9\"}")
                .register("mall/payOrderget", "{\"status_code\":200,\"data\":{\"end_price\":25.0,\"maocoin\":0}}")
                .register("mall/payOrderpost", "{\"status_code\":200,\"message\":\"ok\",\"data\":\"3\"}");
        screen.findViewById(R.id.gopay).performClick();
        idle();
        assertEquals("25.0元", ((TextView) screen.findViewById(R.id.price_sum)).getText().toString());
        screen.findViewById(R.id.submit).performClick();
        idle();
        // Submit opens a popup holding the pay password field; entering six digits sends the
        // payment without another tap.
        PasswordView password = passwordOf(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        password.setText("123456");
        idle();
        assertEquals("t1", server.last("payOrderpost").param("token"));
        // After a successful payment the checkout closes itself and opens the payment-finished
        // screen.
        assertTrue(screen.isFinishing());
        assertEquals(PaymentFinishActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Looks only at direct children of the popup's content view, so a password field nested deeper
     * is not found and the test fails.
     */
    private static PasswordView passwordOf(PopupWindow popup) {
        ViewGroup root = (ViewGroup) popup.getContentView();
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i) instanceof PasswordView) return (PasswordView) root.getChildAt(i);
        throw new AssertionError("no password field");
    }

    @Test
    public void wrongPayPasswordShowsTheRefusalAndClearsTheInput() {
        FirmOrderActivity screen = openCheckout();
        chooseFirstDelivery(screen);
        // Same flow as a successful payment except that payOrderpost answers 400 with a message;
        // the screen must toast that message, empty the password field and stay open.
        server.register("mall/createOrderpost", "{\"status_code\":200,\"data\":\"NO9\"}")
                .register("mall/payOrderget", "{\"status_code\":200,\"data\":{\"end_price\":25.0,\"maocoin\":0}}")
                .register("mall/payOrderpost", "{\"status_code\":400,\"message\":\"支付密码错误\"}");
        screen.findViewById(R.id.gopay).performClick();
        idle();
        screen.findViewById(R.id.submit).performClick();
        idle();
        PasswordView password = passwordOf(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        password.setText("000000");
        idle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", password.getPassword());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void noPayPasswordSetSendsTheUserToSetOne() {
        FirmOrderActivity screen = openCheckout();
        chooseFirstDelivery(screen);
        // A 400 from payOrderget makes the screen toast and open SetPayPassActivity, and
        // payOrderpost is never requested.
        server.register("mall/createOrderpost", "{\"status_code\":200,\"data\":\"NO9\"}")
                .register("mall/payOrderget", "{\"status_code\":400,\"data\":{\"end_price\":25.0,\"maocoin\":0}}");
        screen.findViewById(R.id.gopay).performClick();
        idle();
        assertEquals("请设置支付密码和支付手机", ShadowToast.getTextOfLatestToast());
        assertEquals(SetPayPassActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("payOrderpost"));
    }

    @Test
    public void checkoutWithoutDeliveryMethodSendsNothing() {
        FirmOrderActivity screen = openCheckout();
        // No delivery method has been chosen, so pay only toasts and createOrderpost is never
        // requested.
        screen.findViewById(R.id.gopay).performClick();
        idle();
        assertEquals("请选择配送方式！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("createOrderpost"));
    }

    @Test
    public void materialsNeedALoginToGoToTheBill() {
        // An empty token counts as logged out, so adding to the bill opens LoginActivity and no
        // addCart request goes out.
        SPUtils.getInstance().put("token", "");
        MaterialActivity screen = openMaterials();
        screen.findViewById(R.id.all_check).performClick();
        idle();
        screen.findViewById(R.id.addshopcart).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.last("addCart"));
    }

    @Test
    public void materialOptionsNeedACategory() {
        MaterialActivity screen = openMaterials();
        screen.findViewById(R.id.selecte_option).performClick();
        idle();
        Intent options = shadowOf(screen).getNextStartedActivity();
        // The options screen is built from the intent the materials screen started. Submitting
        // there without a category only toasts and leaves the screen open.
        MaterialSelectActivity select = Robolectric.buildActivity(MaterialSelectActivity.class, options).setup().get();
        select.findViewById(R.id.submit).performClick();
        assertEquals("请先选择类别", ShadowToast.getTextOfLatestToast());
        assertTrue(!select.isFinishing());
    }

    @Test
    public void billWithNothingTickedDoesNotCheckOut() {
        IncomingBillActivity bill = openBill();
        // With nothing ticked, pay only toasts and no createOrderget request goes out.
        proPage(bill).findViewById(R.id.gopay).performClick();
        idle();
        assertEquals("请先选择结算商品", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("createOrderget"));
    }

    @Test
    public void billWithoutLoginRequestsNothing() {
        // Logged out: the bill only toasts and never requests cartList, so no answers need
        // registering.
        SPUtils.getInstance().put("token", "");
        Robolectric.buildActivity(IncomingBillActivity.class, new Intent()).setup();
        idle();
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("cartList"));
    }

    @Test
    public void billComesBackAfterARotation() {
        answerOnMainLooper();
        server.register("mall/cartList", CART).register("mall/cartMatList", "{\"status_code\":200,\"data\":[]}");
        // recreate() destroys and rebuilds the activity as a rotation does; the rebuilt goods page
        // must still load the cart and total ¥25.00.
        IncomingBillActivity bill = Robolectric.buildActivity(IncomingBillActivity.class, new Intent()).setup().recreate().get();
        idle();
        View page = proPage(bill);
        page.findViewById(R.id.all_check).performClick();
        assertEquals("¥25.00", ((TextView) page.findViewById(R.id.sumprice)).getText().toString());
    }

    @Test
    public void aSpecUntickedUnderATickedGoodsIsNotBilledAfterAnotherGoodsIsTicked() throws Exception {
        answerOnMainLooper();
        // The spliced cart holds two goods groups in shop 3: cart 7 (2 × 12.50) and cart 8 (1 ×
        // 3).
        server.register("mall/cartList", CART.replace("}]]]}", "}],[{\"cart_id\":8,\"shop_id\":3,\"goods_id\":\"22\","
                + "\"goods_name\":\"水管\",\"spec_id\":0,\"price\":\"3\",\"market_price\":\"4\",\"num\":1}]]]}"))
                .register("mall/cartMatList", "{\"status_code\":200,\"data\":[]}")
                .register("mall/createOrderget", "{\"status_code\":200,\"data\":" + ORDER + "}");
        IncomingBillActivity bill = Robolectric.buildActivity(IncomingBillActivity.class, new Intent()).setup().get();
        idle();
        View page = proPage(bill);
        ViewGroup goods = page.findViewById(R.id.shop_id_recyclerView);
        // Tick goods one, untick its spec, then tick goods two. Only cart 8 may be billed, so the
        // request's cart_id list must be exactly ["8"].
        goods.getChildAt(0).findViewById(R.id.pro_check).performClick();
        idle();
        goods.getChildAt(0).findViewById(R.id.pec_check).performClick();
        goods.getChildAt(1).findViewById(R.id.pro_check).performClick();
        idle();
        page.findViewById(R.id.gopay).performClick();
        idle();
        String sent = Ui.plain(server.last("createOrderget").param("key"));
        assertTrue(sent, sent.contains("\"cart_id\":[\"8\"]"));
    }

    @Test
    public void overlongQuantityThenPlusSendsTheStoredCountPlusOne() throws Exception {
        View page = proPage(openBill());
        ((EditText) page.findViewById(R.id.num)).setText("99999999999");
        server.register("mall/updateCartNum", "{\"status_code\":200,\"message\":\"ok\"}");
        // The typed quantity is too long to hold as a number, so plus falls back to the stored
        // quantity of 2 and sends 2 + 1 = 3.
        page.findViewById(R.id.add).performClick();
        idle();
        assertTrue(Ui.plain(server.last("updateCartNum").param("key")).contains("\"num\":\"3\""));
    }
}
