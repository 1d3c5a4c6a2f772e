/*
 * Robolectric tests for older shop-side screens: preferential codes, invoices, collections,
 * footprint, often-bought goods, quick procurement and agent shop goods. Each screen is opened
 * with the extras its starter would pass. Requests go to the TestServer rule, and each test
 * asserts on recorded parameters, toasts, started intents or finishing state. shows searches text
 * in the window whether or not the view is visible. row forces a layout so list rows exist before
 * they are clicked. person, type and fill drive the personal invoice form held in a fragment.
 */
package com.norvilor.amallb2b_android.older;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.FootPrintActivity;
import com.norvilor.amallb2b_android.ui.activity.collect.CollectActivity;
import com.norvilor.amallb2b_android.ui.activity.my.MyLikeGoodsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.AgentShopGoodsActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopRapidBuyActivity;
import com.norvilor.amallb2b_android.ui.activity.shop.ShopRapidProcurementActivity;
import com.norvilor.amallb2b_android.ui.activity.InVoiceActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.AddPreferentialCodeActivity;
import com.norvilor.amallb2b_android.ui.activity.shoppreferentialcode.MyPreferentialCodeActivity;
import com.norvilor.amallb2b_android.ui.fragment.invoice.InVoicePersonFragment;
import com.norvilor.amallb2b_android.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.norvilor.amallb2b_android.testsupport.Ui.idle;
import static com.norvilor.amallb2b_android.testsupport.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Older screens of codes, order invoices, collections and quick procurement, opened as their starters open them. */
@RunWith(RobolectricTestRunner.class)
public class OldShopTest {

    /**
     * A new TestServer for each test method, because JUnit creates a fresh instance of the test
     * class each time.
     */
    @Rule
    public TestServer server = new TestServer();

    @Before
    public void member() {
        System.setProperty("amall.aes.key", "0123456789abcdef");
        Ui.login("5", "1");
        // member_type 0 is stored for every test; one test clears it to check the invoice screen
        // still opens.
        SPUtils.getInstance().put("member_type", "0");
    }

    /**
     * Looks among the attached support fragments for the personal invoice tab. It throws an
     * AssertionError, so the test fails with a message rather than a null pointer.
     */
    private static View person(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof InVoicePersonFragment) return f.getView();
        throw new AssertionError("no personal invoice tab");
    }

    /**
     * If the id names a TextView, the text goes there; otherwise the view must be a ViewGroup, and
     * its child at index 1 receives the text.
     */
    private static void type(View root, int item, String text) {
        View v = root.findViewById(item);
        ((TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(1))).setText(text);
    }

    /**
     * Fills the title, name and phone through type, then the region and street views directly.
     * Validation tests then blank one field at a time.
     */
    private static void fill(View p) {
        type(p, R.id.fptt_item, "张三");
        type(p, R.id.spname_item, "张三");
        type(p, R.id.spphone_item, "13800000000");
        ((TextView) p.findViewById(R.id.sp_address_text)).setText("某省某市某区");
        ((TextView) p.findViewById(R.id.address_edit)).setText("某路1号");
    }

    /**
     * Unlike find in OldOrdersTest, there is no isShown check, so hidden or off-screen views also
     * match; it stops at the first match.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void codeListAsksForAllIssuingAndEndedCodesAndShowsThem() {
        // One code, t_id 7, with condition 100.
        server.register("mall/getTicketCodeList", "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":["
                + "{\"t_id\":7,\"is_issue\":1,\"t_price\":\"10\",\"type\":0,\"condition\":\"100\",\"start_time\":\"1700000000\",\"end_time\":\"1800000000\"}]}}");
        MyPreferentialCodeActivity a = open(MyPreferentialCodeActivity.class, new Intent());
        int withoutKey = 0, asked = 0;
        // Walks every recorded request, not just the last, to count the code-list calls.
        for (stubserver.StubServer.Recorded r : server.requests())
            if (r.path.endsWith("getTicketCodeList")) {
                asked++;
                assertEquals("t1", r.param("token"));
                assertEquals("1", r.param("page"));
                if (r.param("key") == null) withoutKey++;
            }
        // Opening the screen sends exactly three list requests, all for page 1 with token t1.
        assertEquals(3, asked);
        // Exactly one of the three carries no key parameter.
        assertEquals(1, withoutKey);
        // Condition 100 is rendered as 满100元可用.
        assertTrue(shows(a.getWindow().getDecorView(), "满100元可用"));
    }

    @Test
    public void newCodeNeedsAmountConditionAndDatesBeforeItIsSent() {
        AddPreferentialCodeActivity a = open(AddPreferentialCodeActivity.class, new Intent());
        // Submitting the empty form shows the incomplete-form toast.
        a.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("请将信息填写完整!", ShadowToast.getTextOfLatestToast());
        // No code is sent.
        assertNull(server.last("getTicketPull"));
    }

    @Test
    public void orderInvoiceLoadsTheSavedProfileAndAppliesForTheOrder() {
        // A saved profile whose fields should fill the personal form.
        server.register("mall/getInVoiceInfo", "{\"status_code\":200,\"data\":{\"invoice_id\":\"9\",\"invoice_taitou\":\"张三\","
                + "\"invoice_name\":\"张三\",\"invoice_mobilephone\":\"13800000000\",\"invoice_city\":\"某省某市某区\",\"invoice_text\":\"某路1号\"}}");
        server.register("mall/applayInVoiceInfo", "{\"status_code\":200,\"message\":\"ok\"}");
        // order_id plus isApplay true switches the form to applying for that order.
        Intent i = new Intent().putExtra("order_id", "5").putExtra("isApplay", true);
        InVoiceActivity a = open(InVoiceActivity.class, i);
        View p = person(a);
        assertEquals("t1", server.last("getInVoiceInfo").param("token"));
        assertEquals("某省某市某区", ((TextView) p.findViewById(R.id.sp_address_text)).getText().toString());
        assertEquals(View.VISIBLE, p.findViewById(R.id.invoice_applay_btn).getVisibility());
        // In apply mode the apply button is visible and the save button is gone.
        assertEquals(View.GONE, p.findViewById(R.id.invoice_btn).getVisibility());
        p.findViewById(R.id.invoice_applay_btn).performClick();
        idle();
        assertEquals("t1", server.last("applayInVoiceInfo").param("token"));
        // The raw key value, read without plain, must not contain the street text as is.
        assertFalse(server.last("applayInVoiceInfo").param("key").contains("某路1号"));
        // A successful application finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void openedFromMyTabWithoutExtrasSavesANewProfile() {
        // Empty data means no saved profile, so the save button reads 保存.
        server.register("mall/getInVoiceInfo", "{\"status_code\":200,\"data\":{}}");
        server.register("mall/addInVoiceInfo", "{\"status_code\":200,\"message\":\"ok\"}");
        View p = person(open(InVoiceActivity.class, new Intent()));
        assertEquals("保存", ((TextView) p.findViewById(R.id.invoice_btn)).getText().toString());
        fill(p);
        p.findViewById(R.id.invoice_btn).performClick();
        idle();
        assertEquals("t1", server.last("addInVoiceInfo").param("token"));
        // Saving a new profile does not apply for any order.
        assertNull(server.last("applayInVoiceInfo"));
    }

    @Test
    public void invoiceFormNamesTheFirstEmptyFieldAndSendsNothing() {
        server.register("mall/getInVoiceInfo", "{\"status_code\":200,\"data\":{}}");
        View p = person(open(InVoiceActivity.class, new Intent()));
        // The first empty field is named: with nothing filled, the title comes first.
        p.findViewById(R.id.invoice_btn).performClick();
        idle();
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        fill(p);
        ((TextView) p.findViewById(R.id.sp_address_text)).setText("");
        p.findViewById(R.id.invoice_btn).performClick();
        idle();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) p.findViewById(R.id.sp_address_text)).setText("某省某市某区");
        ((TextView) p.findViewById(R.id.address_edit)).setText("");
        p.findViewById(R.id.invoice_btn).performClick();
        idle();
        // With the region restored and the street blank, the street message appears.
        assertEquals("请输入街道详细地址", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("addInVoiceInfo"));
        // Neither add nor modify is sent while any field is missing.
        assertNull(server.last("modifyInVoiceInfo"));
    }

    @Test
    public void invoiceScreenOpensBeforeTheMemberTypeIsStored() {
        SPUtils.getInstance().put("member_type", "");
        // An empty member_type must not make the screen finish at once.
        assertFalse(open(InVoiceActivity.class, new Intent()).isFinishing());
    }

    private static View row(Activity a, int recycler, int i) {
        RecyclerView rv = a.findViewById(recycler);
        // Measuring and laying out at exactly 1080x1920 lets the RecyclerView bind its rows, so
        // getChildAt can return row i. It returns null if i is past the bound rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    /**
     * Two goods: 11 (铜管, spec 2, 8.50) and 12 (阀门, spec 0, 20). Quick procurement tests pick only
     * the first.
     */
    private static final String GOODS = "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":["
            + "{\"goods_id\":\"11\",\"spec_id\":2,\"goods_name\":\"铜管\",\"price\":\"8.50\"},"
            + "{\"goods_id\":\"12\",\"spec_id\":0,\"goods_name\":\"阀门\",\"price\":\"20\"}]}}";

    @Test
    public void collectionsShowTheCollectedGoodsAndShops() {
        // city_id 4 is stored before opening.
        SPUtils.getInstance().put("city_id", "4");
        server.register("mall/collectGoods", GOODS);
        // The shop list has no paging fields.
        server.register("mall/getcollectShop", "{\"status_code\":200,\"data\":{\"data\":[{\"shop_id\":\"3\",\"shop_name\":\"示例五金店\"}]}}");
        CollectActivity a = open(CollectActivity.class, new Intent());
        assertEquals("1", server.last("collectGoods").param("page"));
        assertEquals("t1", server.last("getcollectShop").param("token"));
        assertTrue(shows(a.getWindow().getDecorView(), "铜管"));
        assertTrue(shows(a.getWindow().getDecorView(), "示例五金店"));
    }

    @Test
    public void footprintShowsTheVisitedGoods() {
        server.register("mall/getfootprint", "{\"status_code\":200,\"data\":{\"data\":[{\"goods_id\":\"11\",\"goods_name\":\"铜管\",\"price\":\"8.50\",\"create_time\":\"1700000000\"}]}}");
        FootPrintActivity a = open(FootPrintActivity.class, new Intent());
        assertEquals("1", server.last("getfootprint").param("page"));
        // The price 8.50 is shown as ¥8.50.
        assertTrue(shows(a.getWindow().getDecorView(), "¥8.50"));
    }

    /**
     * A template whose two %s slots are only_agent and is_publicity, in that order.
     */
    private static final String OFTEN = "{\"status_code\":200,\"data\":[{\"goods_id\":11,\"goods_name\":\"铜管\",\"price\":\"8.50\",\"spec_id\":\"2\",\"only_agent\":\"%s\",\"is_publicity\":\"%s\"}]}";

    @Test
    public void oftenBoughtGoodsGoIntoTheCartOneAtATime() {
        // Both flags 0, so the goods may go into the cart.
        server.register("mall/getUserOftenBuy", String.format(OFTEN, "0", "0"));
        server.register("mall/addCart", "{\"status_code\":200,\"message\":\"已加入\"}");
        MyLikeGoodsActivity a = open(MyLikeGoodsActivity.class, new Intent());
        assertEquals("1", server.last("getUserOftenBuy").param("page"));
        row(a, R.id.recyclerView, 0).findViewById(R.id.addshopcart).performClick();
        idle();
        assertEquals("t1", server.last("addCart").param("token"));
        // The server's message is shown as the toast.
        assertEquals("已加入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oftenBoughtGoodsForAgentsOrOnShowOnlyAreNotAddedToTheCart() {
        // only_agent 1 refuses the add with the agents-only toast.
        server.register("mall/getUserOftenBuy", String.format(OFTEN, "1", "0"));
        MyLikeGoodsActivity a = open(MyLikeGoodsActivity.class, new Intent());
        row(a, R.id.recyclerView, 0).findViewById(R.id.addshopcart).performClick();
        idle();
        assertEquals("仅限代理购买!", ShadowToast.getTextOfLatestToast());
        // is_publicity 1 refuses it with the contact-seller toast; the second activity is expected
        // to get this new body.
        server.register("mall/getUserOftenBuy", String.format(OFTEN, "0", "1"));
        a = open(MyLikeGoodsActivity.class, new Intent());
        row(a, R.id.recyclerView, 0).findViewById(R.id.addshopcart).performClick();
        idle();
        assertEquals("请联系卖家购买!", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends addCart.
        assertNull(server.last("addCart"));
    }

    @Test
    public void oftenBoughtGoodsLoadTheNextPage() {
        server.register("mall/getUserOftenBuy", String.format(OFTEN, "0", "0"));
        MyLikeGoodsActivity a = open(MyLikeGoodsActivity.class, new Intent());
        ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        // Advancing the looper by three seconds lets the load-more started by autoLoadMore fire
        // its request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The load-more asks for page 2.
        assertEquals("2", server.last("getUserOftenBuy").param("page"));
    }

    @Test
    public void quickProcurementPassesTheChosenCountsOnAndAddsThemToTheBill() {
        server.register("mall/getstoreGoods", GOODS);
        server.register("mall/getaddAllCart", "{\"status_code\":200,\"message\":\"ok\"}");
        ShopRapidProcurementActivity a = open(ShopRapidProcurementActivity.class, new Intent().putExtra("shopid", "3"));
        assertEquals("1", server.last("getstoreGoods").param("page"));
        // Two taps on plus give the first row a count of 2.
        View plus = row(a, R.id.recyclerView, 0).findViewById(R.id.buy_plus);
        plus.performClick();
        plus.performClick();
        a.findViewById(R.id.shop_add_bill).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // The bill screen is started with buy_type "1".
        assertEquals("1", next.getStringExtra("buy_type"));
        ShopRapidBuyActivity b = open(ShopRapidBuyActivity.class, next);
        // The bill shows the chosen count as x2 and leaves out the goods that were not chosen.
        assertTrue(shows(b.getWindow().getDecorView(), "x2"));
        assertFalse(shows(b.getWindow().getDecorView(), "阀门"));
        b.findViewById(R.id.submit).performClick();
        idle();
        assertEquals("t1", server.last("getaddAllCart").param("token"));
        // A successful add-all finishes the bill screen.
        assertTrue(b.isFinishing());
    }

    @Test
    public void quickProcurementNeedsAChosenGoodsAndShowsAServerRefusal() {
        server.register("mall/getstoreGoods", GOODS);
        ShopRapidProcurementActivity a = open(ShopRapidProcurementActivity.class, new Intent().putExtra("shopid", "3"));
        a.findViewById(R.id.shop_go_buy).performClick();
        // Going to buy with nothing chosen only shows a toast and starts no screen.
        assertEquals("尚未选择商品!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A 422 reply's message is shown as a toast when the screen loads.
        server.register("mall/getstoreGoods", "{\"status_code\":422,\"message\":\"店铺已关闭\"}");
        open(ShopRapidProcurementActivity.class, new Intent().putExtra("shopid", "3"));
        assertEquals("店铺已关闭", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickProcurementsNextPageKeepsTheSearchedWord() throws Exception {
        // last_page 2 leaves a next page to load.
        server.register("mall/getstoreGoods", GOODS.replace("\"last_page\":1", "\"last_page\":2"));
        ShopRapidProcurementActivity a = open(ShopRapidProcurementActivity.class, new Intent().putExtra("shopid", "3"));
        EditText box = a.findViewById(R.id.search_editText);
        // Focus is set on the box before the search action.
        shadowOf(a).setCurrentFocus(box);
        box.setText("铜管");
        // Searching for 铜管 fixes the keyword.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Changing the text without searching must not change the keyword used for paging.
        box.setText("阀门");
        ((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("2", server.last("getstoreGoods").param("page"));
        // Page 2 still carries the searched keyword 铜管, not the text now in the box.
        assertTrue(Ui.plain(server.last("getstoreGoods").param("key")).contains("\"keyword\":\"铜管\""));
    }

    @Test
    public void agentShopGoodsShowTheShopNameAndItsGoods() {
        server.register("mall/getAgentShopGoods", "{\"status_code\":200,\"data\":{\"data\":[{\"goods_id\":\"11\",\"goods_name\":\"铜管\",\"price\":\"8.50\"}]}}");
        AgentShopGoodsActivity a = open(AgentShopGoodsActivity.class, new Intent().putExtra("shopid", "3").putExtra("shopname", "示例五金店"));
        // The shopname extra becomes the title.
        assertEquals("示例五金店", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("1", server.last("getAgentShopGoods").param("page"));
        assertTrue(shows(a.getWindow().getDecorView(), "铜管"));
    }
}
