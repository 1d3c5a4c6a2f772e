/*
 * Robolectric tests of older screens: group-purchase applications, the goods chooser, purchase
 * requests, new products and hot sellers. Each test registers canned JSON answers and opens one
 * activity. It then checks views, toasts, started activities, result codes and the recorded
 * requests. Three helpers keep the tests short: click taps a view and drains the main looper, rows
 * counts the data behind the list adapter, and next names the next started activity. LIST wraps
 * item objects in a one-page response.
 */
package com.norvilor.amallb2b_android.older;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.bean.FormationgroupBean;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.ChooseGroupPurchaseActivity;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.GroupPurchaseNowActivity;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.GroupPurchaseWebActivity;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.MyGroupPurchaseDetail;
import com.norvilor.amallb2b_android.ui.activity.grouppurchase.MyGroupPurchaseList;
import com.norvilor.amallb2b_android.ui.activity.helpbuy.BuyPlanDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.helpbuy.HelpBuyActivity;
import com.norvilor.amallb2b_android.ui.activity.helpbuy.HelpBuyAddActivity;
import com.norvilor.amallb2b_android.ui.activity.newpro.NewProActivity;
import com.norvilor.amallb2b_android.ui.activity.sellcakes.SellCakesActivity;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norvilor.amallb2b_android.testsupport.Ui.text;
import static com.norvilor.amallb2b_android.testsupport.Ui.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Older screens: group-purchase applications, purchase requests, new products and hot sellers. */
@RunWith(RobolectricTestRunner.class)
public class GroupPurchaseTest {

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void member() {
        // The key, login, identify "0" and city_id "5" are set up before each test.
        // chooserReturnsTheTappedGoods sets identify to "1".
        System.setProperty("amall.aes.key", "0123456789abcdef");
        Ui.login("5", "1");
        SPUtils.getInstance().put("identify", "0");
        SPUtils.getInstance().put("city_id", "5");
    }

    private static void click(Activity a, int id) {
        // Work posted by the click, such as toasts, requests or finishing, only happens once the
        // main looper has idled.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(Activity a) {
        // This counts the adapter's data list, not laid-out views, so no measure or layout is
        // needed first.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData().size();
    }

    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * current_page and last_page are both 1, so the screen sees a single page. The %s is filled
     * with zero or more item objects, and an empty string gives an empty list.
     */
    private static final String LIST = "{\"status_code\":200,\"data\":{\"current_page\":1,\"last_page\":1,\"data\":[%s]}}";

    @Test
    public void applicationsAreListedAndAddOpensTheForm() {
        // One application is listed; it must be requested as page 1 and fill one row.
        server.register("mall/getMyGroupList", String.format(LIST, "{\"id\":7,\"title\":\"T1\",\"status_name\":\"已提交\",\"addtime\":\"1600000000\"}"));
        MyGroupPurchaseList a = open(MyGroupPurchaseList.class, new Intent());
        assertEquals("1", server.last("getMyGroupList").param("page"));
        assertEquals(1, rows(a));
        click(a, R.id.add);
        assertEquals(GroupPurchaseNowActivity.class.getName(), next(a));
    }

    @Test
    public void newApplicationIsSentEncryptedWithTheChosenGoods() {
        server.register("mall/getcreateGroup", "{\"status_code\":200,\"message\":\"ok\"}");
        GroupPurchaseNowActivity a = open(GroupPurchaseNowActivity.class, new Intent());
        click(a, R.id.choose_goods_Layout);
        // The chooser is started for a result. The test answers it with result code 101 and the
        // goods in "dataitem", the same code and extra that the chooser itself returns.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        FormationgroupBean.DataBeanX.DataBean goods = new Gson().fromJson("{\"goods_id\":3,\"goods_name\":\"G\",\"shop_price\":\"9.5\","
                + "\"thumb_img\":\"p.png\",\"price_type\":\"批发价\"}", FormationgroupBean.DataBeanX.DataBean.class);
        shadowOf(a).receiveResult(chooser, 101, new Intent().putExtra("dataitem", goods));
        assertEquals("G", text(a, R.id.name));
        assertEquals("¥9.5", text(a, R.id.item_price));
        ((EditText) a.findViewById(R.id.phone)).setText("13800000000");
        click(a, R.id.submit);
        // Submit must send token "t1" and a non-empty key, and then finish the form.
        assertEquals("t1", server.last("getcreateGroup").param("token"));
        assertTrue(server.last("getcreateGroup").param("key").length() > 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void chooserReturnsTheTappedGoods() {
        // identify "1" is what makes shop_Text visible on this screen.
        SPUtils.getInstance().put("identify", "1");
        server.register("mall/getFormationgroup", String.format(LIST, "{\"goods_id\":3,\"goods_name\":\"G\",\"shop_price\":\"9.5\"}"));
        ChooseGroupPurchaseActivity a = open(ChooseGroupPurchaseActivity.class, new Intent());
        assertEquals("1", server.last("getFormationgroup").param("page"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.shop_Text).getVisibility());
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Exact 1080x1920 measure and layout make the RecyclerView create its first row so it can
        // be tapped.
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        // The tapped goods come back with result code 101 and the "dataitem" extra, and the
        // chooser closes.
        assertEquals(101, shadowOf(a).getResultCode());
        assertEquals("G", ((FormationgroupBean.DataBeanX.DataBean) shadowOf(a).getResultIntent().getSerializableExtra("dataitem")).getGoods_name());
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyListOpensTheGroupSquare() {
        server.register("mall/getMyGroupList", String.format(LIST, ""));
        MyGroupPurchaseList a = open(MyGroupPurchaseList.class, new Intent());
        // An empty list of applications must start GroupPurchaseWebActivity right away.
        assertEquals(GroupPurchaseWebActivity.class.getName(), next(a));
    }

    @Test
    public void formNeedsGoodsThenASpecOfGoodsWithSpecs() {
        GroupPurchaseNowActivity a = open(GroupPurchaseNowActivity.class, new Intent());
        // With identify "0", the member section is shown and the shop section hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.member_Layout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.shop_Layout).getVisibility());
        click(a, R.id.submit);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        click(a, R.id.choose_goods_Layout);
        // These goods carry one spec that is never chosen, so the second submit must ask for a
        // spec and send no getcreateGroup.
        FormationgroupBean.DataBeanX.DataBean goods = new Gson().fromJson("{\"goods_id\":3,\"thumb_img\":\"p.png\","
                + "\"spec\":[{\"spec_name\":\"红\",\"shop_price\":\"9\"}]}", FormationgroupBean.DataBeanX.DataBean.class);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 101, new Intent().putExtra("dataitem", goods));
        ((EditText) a.findViewById(R.id.phone)).setText("13800000000");
        click(a, R.id.submit);
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("getcreateGroup"));
    }

    @Test
    public void groupSquareOpensThePageOfTheUsersIdentity() {
        GroupPurchaseWebActivity a = open(GroupPurchaseWebActivity.class, new Intent());
        // With identify "0" set in @Before, the loaded URL must end in "/formationGroup/0".
        assertTrue(shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/formationGroup/0"));
    }

    @Test
    public void detailShowsStatusAndFailureReason() {
        // status 2 is expected to read "申请失败", show the reason and its layout, and hide submit.
        server.register("mall/getMyGroupDetail", "{\"status_code\":200,\"data\":{\"apply_id\":\"A9\",\"addtime\":\"1600000000\",\"status\":2,"
                + "\"reason\":\"缺货\",\"goods_name\":\"G\",\"price\":\"9.5\",\"sell_num\":\"10\",\"sell_price\":\"8\",\"phone\":\"138\"}}");
        MyGroupPurchaseDetail a = open(MyGroupPurchaseDetail.class, new Intent().putExtra("id", "7"));
        assertEquals("申请失败", text(a, R.id.status));
        assertEquals("缺货", text(a, R.id.reason));
        assertEquals(View.VISIBLE, a.findViewById(R.id.reasonLayout).getVisibility());
        assertEquals("10", text(a, R.id.num));
        assertEquals(View.GONE, a.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void purchaseRequestsAreListed() {
        // One request is listed. With rows present, the guide web view must stay hidden.
        server.register("mall/getbuyplanlist", String.format(LIST, "{\"id\":4,\"title\":\"钢材\",\"stime\":\"1600000000\",\"etime\":\"1600086400\",\"status\":3}"));
        HelpBuyActivity a = open(HelpBuyActivity.class, new Intent());
        assertEquals("t1", server.last("getbuyplanlist").param("token"));
        assertEquals(1, rows(a));
        assertEquals(View.GONE, a.findViewById(R.id.webView).getVisibility());
        click(a, R.id.add);
        assertEquals(HelpBuyAddActivity.class.getName(), next(a));
    }

    @Test
    public void requestDetailShowsPlaceTextAndImages() {
        // The two image names must become 2 rows in the detail's list.
        server.register("mall/getbuyplandetail", "{\"status_code\":200,\"data\":{\"flow_id\":\"F1\",\"addtime\":\"1600000000\",\"status\":3,"
                + "\"title\":\"钢材\",\"stime\":\"1600000000\",\"etime\":\"1600086400\",\"area\":\"A区\",\"con\":\"十吨\",\"image\":[\"a.png\",\"b.png\"]}}");
        // The id is passed under the key held in BuyPlanDetailActivity.id.
        BuyPlanDetailActivity a = open(BuyPlanDetailActivity.class, new Intent().putExtra(BuyPlanDetailActivity.id, "4"));
        assertEquals("A区", text(a, R.id.address));
        assertEquals("十吨", text(a, R.id.con));
        assertEquals(2, rows(a));
        assertEquals("t1", server.last("getbuyplandetail").param("token"));
    }

    @Test
    public void noRequestsShowsTheGuide() {
        // An empty list must show the guide web view and hide the refresh layout.
        server.register("mall/getbuyplanlist", String.format(LIST, ""));
        HelpBuyActivity a = open(HelpBuyActivity.class, new Intent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.webView).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.smartRefreshLayout).getVisibility());
    }

    @Test
    public void incompleteRequestIsNotSent() {
        // Only the name is filled in, so submit must toast and send no buyplanadd.
        HelpBuyAddActivity a = open(HelpBuyAddActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.name)).setText("钢材");
        click(a, R.id.submit);
        assertEquals("请将信息填写完整!", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("buyplanadd"));
    }

    /**
     * GOODS is shared by new products and hot sellers: two categories with ids 1 and 2 and one
     * goods row.
     */
    private static final String GOODS = "{\"status_code\":200,\"data\":{\"cates\":[{\"id\":1,\"classname\":\"瓷砖\"},{\"id\":2,\"classname\":\"地板\"}],"
            + "\"goods\":{\"data\":[{\"goods_id\":9,\"goods_name\":\"G9\",\"price\":\"5\"}]}}}";

    @Test
    public void newProductsShowOneTabPerCategory() {
        server.register("mall/getNewGoods", GOODS);
        NewProActivity a = open(NewProActivity.class, new Intent());
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // One tab per category gives 2 tabs, and the second is "地板".
        assertEquals(2, tabs.getTabCount());
        assertEquals("地板", tabs.getTabAt(1).getText().toString());
        // The goods are requested from page 1 and fill one row.
        assertEquals("1", server.last("getNewGoods").param("page"));
        assertEquals(1, rows(a));
    }

    @Test
    public void hotSellersShowOneTabPerCategoryAndTheirGoods() {
        server.register("mall/getTrendy", GOODS);
        SellCakesActivity a = open(SellCakesActivity.class, new Intent());
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        // The first tab is the first category, "瓷砖".
        assertEquals("瓷砖", tabs.getTabAt(0).getText().toString());
        assertEquals("1", server.last("getTrendy").param("page"));
        assertEquals(1, rows(a));
    }

    @Test
    public void hotSellersRecreatedAfterRotationAskForTheirOwnCategories() throws Exception {
        server.register("mall/getTrendy", GOODS);
        ActivityController<SellCakesActivity> screen = Robolectric.buildActivity(SellCakesActivity.class, new Intent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Requests made before the recreate are skipped, so only the rebuilt screen's requests are
        // scanned.
        int before = server.requests().size();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder asked = new StringBuilder();
        for (stubserver.StubServer.Recorded r : server.requests().subList(before, server.requests().size())) {
            // Only getTrendy requests that carry a page are kept. The text Ui.plain returns for
            // each key is joined together.
            if (r.path.endsWith("getTrendy") && r.param("page") != null) asked.append(Ui.plain(r.param("key")));
        }
        // The rebuilt screen must ask for cate_id "1", the first category, and never for cate_id
        // "0". The joined text is the assertion message, so a failure shows what was sent.
        assertTrue(asked.toString(), asked.toString().contains("\"cate_id\":\"1\"") && !asked.toString().contains("\"cate_id\":\"0\""));
    }

    @Test
    public void serverErrorShowsItsMessage() {
        // A 500 answer must toast its message, create no tabs and leave the screen open.
        server.register("mall/getNewGoods", "{\"status_code\":500,\"message\":\"维护中\"}");
        NewProActivity a = open(NewProActivity.class, new Intent());
        assertEquals("维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((TabLayout) a.findViewById(R.id.tabLayout)).getTabCount());
        assertFalse(a.isFinishing());
    }

    @Test
    public void hotSellersConfirmedBrandIsTheOneAsked() throws Exception {
        // A brand array with ids 11 and 12 is inserted just before "cates" by a string replace.
        server.register("mall/getTrendy", GOODS.replace("\"cates\"", "\"brand\":[{\"id\":11,\"classname\":\"东鹏\"},{\"id\":12,\"classname\":\"马可波罗\"}],\"cates\""));
        SellCakesActivity a = open(SellCakesActivity.class, new Intent());
        click(a, R.id.selecte_option);
        MaterialDialog brands = (MaterialDialog) ShadowDialog.getLatestDialog();
        ViewGroup list = brands.getRecyclerView();
        list.measure(0, 0);
        // A 4000-pixel-tall layout makes both brand rows exist, so the row at index 1, id 12, can
        // be tapped.
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(1).performClick();
        brands.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, the latest getTrendy key must contain brand_id "12", and the option
        // label must show that brand's name.
        String asked = Ui.plain(server.last("getTrendy").param("key"));
        assertTrue(asked, asked.contains("\"brand_id\":\"12\""));
        assertEquals("马可波罗", text(a, R.id.selecte_option));
    }
}
