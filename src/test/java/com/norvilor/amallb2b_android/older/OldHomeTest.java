/*
 * Runs the older home, search, search-results and goods-detail screens under Robolectric against a
 * local TestServer. Setup stores a city, an identity and a login, and primes the hint answer and
 * both home-index answers. The main screen is reached by letting the splash run out its delay and
 * following the intent it starts, then waiting for the home list's animated refresh. Content is
 * checked by gathering the text of visible views with texts(), which lays lists out first, and by
 * the last parameters the server saw. The main activity is kept so it can be destroyed after each
 * test.
 */
package com.norvilor.amallb2b_android.older;

import com.norvilor.amallb2b_android.testsupport.Ui;
import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.norvilor.amallb2b_android.R;
import com.norvilor.amallb2b_android.pop.HomeRedBagPopup;
import com.norvilor.amallb2b_android.testsupport.TestServer;
import com.norvilor.amallb2b_android.ui.activity.MainActivity;
import com.norvilor.amallb2b_android.ui.activity.SplashActivity;
import com.norvilor.amallb2b_android.ui.activity.prodetail.ProDetailActivity;
import com.norvilor.amallb2b_android.ui.activity.search.SearchActivity;
import com.norvilor.amallb2b_android.ui.activity.search.SearchContentActivity;
import com.norvilor.amallb2b_android.ui.activity.user.LoginActivity;
import com.norvilor.amallb2b_android.ui.fragment.FragmentHome;
import com.norvilor.amallb2b_android.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.norvilor.amallb2b_android.testsupport.Ui.open;
import static com.norvilor.amallb2b_android.testsupport.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Older screens: the old home, the old search and results, the old goods detail. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    /**
     * One category and two new-goods images but no activities; the activities test swaps in three.
     */
    private static final String HOME = "{\"status_code\":200,\"data\":{\"topBanners\":[],\"topCates\":[{\"id\":7,\"classname\":\"地暖\"}],"
            + "\"helps\":[],\"newgoods\":[{\"app_images\":\"a\"},{\"app_images\":\"b\"}],\"importantNews\":[],\"activ_brand\":{},\"activitys\":[]}}";
    /**
     * Hot goods, page 1 of 1, with a single goods id 101 that the search and detail answers reuse.
     */
    private static final String HOT = "{\"status_code\":200,\"data\":{\"hotGoods\":{\"current_page\":1,\"last_page\":1,"
            + "\"data\":[{\"goods_id\":\"101\",\"goods_name\":\"铜水龙头\",\"price\":\"12\"}]}}}";
    /**
     * Format string: the first %s fills only_agent and the second fills is_publicity, so
     * format(DETAIL, "0", "1") describes a publicity-only goods.
     */
    private static final String DETAIL = "{\"status_code\":200,\"data\":{\"goods_id\":101,\"goods_name\":\"铜水龙头\",\"shop_id\":3,\"price\":\"12\","
            + "\"is_collect\":\"0\",\"only_agent\":\"%s\",\"is_publicity\":\"%s\",\"is_return_cash\":\"0\",\"goods_images\":[],\"goods_content\":\"<p>x</p>\"}}";

    @Rule
    public TestServer server = new TestServer();

    @Before
    public void city() {
        System.setProperty("amall.aes.key", "0123456789abcdef");
        SPUtils.getInstance().put("city_id", "5");
        SPUtils.getInstance().put("city_name", "上海");
        SPUtils.getInstance().put("identify", "0");
        Ui.login("5", "1");
        // Every test gets these answers; a test that needs a different home registers getHomeIndex
        // again to replace it.
        server.register("mall/apphintinfo", "{\"status_code\":200,\"data\":{\"img\":\"r\",\"page_mark\":\"1\"}}")
                .register("mall/getHomeIndex", HOME).register("mall/getHomeIndex2", HOT);
    }

    /**
     * Collects the text of every visible TextView under view, depth first, one per line. A view
     * that is not VISIBLE contributes nothing, and neither do its children.
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof RecyclerView) {
            // A RecyclerView creates its rows only during layout, so it is measured with
            // unspecified specs and laid out at 1000 × 4000 pixels before its children are read.
            view.measure(0, 0);
            view.layout(0, 0, 1000, 4000);
        }
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    private ActivityController<MainActivity> mainScreen;

    @After
    public void closeMain() {
        if (mainScreen != null) mainScreen.destroy(); // stops the home banner's auto-play
    }

    /**
     * Grants storage, location, camera and audio permissions before the splash starts, then
     * advances the clock 600 ms so the splash moves on. The intent it starts must target
     * MainActivity and is reused to build it.
     */
    private MainActivity startOldMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept in mainScreen so closeMain can destroy it after the test.
        mainScreen = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = mainScreen.get();
        // the home list refreshes itself through SmartRefresh's animated autoRefresh
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    /**
     * Returns the home fragment's view and fails the test if MainActivity has no FragmentHome.
     */
    private static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentHome) {
                return f.getView();
            }
        }
        throw new AssertionError("no FragmentHome");
    }

    @Test
    public void splashOpensOldMainWhoseHomeShowsCategoriesAndHotGoods() {
        MainActivity main = startOldMain();
        // Both the category from HOME and the hot goods from HOT must appear in the home list.
        String shown = texts(home(main).findViewById(R.id.recyclerview));
        assertTrue(shown, shown.contains("地暖") && shown.contains("铜水龙头"));
        assertEquals("t1", server.last("getHomeIndex").param("token"));
        assertNotNull(server.last("getHomeIndex").param("key"));
        // The hot goods are requested from page 1.
        assertEquals("1", server.last("getHomeIndex2").param("page"));
    }

    @Test
    public void aHomeWithThreeActivitiesStillShowsItsHotGoods() {
        // Three activities instead of none; the hot goods below them must still appear.
        server.register("mall/getHomeIndex", HOME.replace("\"activitys\":[]",
                "\"activitys\":[{\"app_images\":\"c\"},{\"app_images\":\"d\"},{\"app_images\":\"e\"}]"));
        MainActivity main = startOldMain();
        String shown = texts(home(main).findViewById(R.id.recyclerview));
        assertTrue(shown, shown.contains("地暖") && shown.contains("铜水龙头"));
    }

    @Test
    public void guestGetsTheRedBagAndNeedsLoginForBrandSelection() {
        // An empty token makes this a guest: the red bag popup must show, and the home request
        // carries no token.
        SPUtils.getInstance().put("token", "");
        MainActivity main = startOldMain();
        BasePopupView popup = null;
        ViewGroup content = main.findViewById(android.R.id.content);
        // The popup is searched for among the direct children of the content frame; if several
        // match, the last one is kept.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof HomeRedBagPopup) {
                popup = (BasePopupView) content.getChildAt(i);
            }
        }
        assertNotNull(popup);
        assertNull(server.last("getHomeIndex").param("token"));
        popup.findViewById(R.id.red_bag_image).performClick();
        idle();
        Intent next;
        // The red bag tap may start more than one activity. Intents are drained until a
        // LoginActivity one turns up or none remain, and the next assertion fails in the second
        // case.
        while ((next = shadowOf(main).getNextStartedActivity()) != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
        }
        assertNotNull(next);
        // For a guest, brand selection also leads to login.
        home(main).findViewById(R.id.home_brand_selection).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSuggestionIsCountedThenSearched() {
        server.register("mall/searchWords", "{\"status_code\":200,\"data\":[]}")
                .register("mall/thinkSarch", "{\"status_code\":200,\"data\":[{\"id\":9,\"value\":\"铜水龙头\"}]}")
                .register("mall/addCikiks", "{\"status_code\":200}");
        SearchActivity search = open(SearchActivity.class, new Intent());
        EditText box = search.findViewById(R.id.search_text);
        // The box is given focus before typing, as it would have on a device.
        shadowOf(search).setCurrentFocus(box);
        box.setText("水龙");
        idle();
        assertNotNull(server.last("thinkSarch").param("key"));
        // Suggestions appear in the latest popup window, not among the activity's own views.
        RecyclerView hints = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.AssociateSearchRecycler);
        assertTrue(texts(hints).contains("铜水龙头"));
        // Tapping the first suggestion sends addCikiks, then starts the search with the
        // suggestion's value as the search extra.
        hints.getChildAt(0).performClick();
        idle();
        assertNotNull(server.last("addCikiks").param("key"));
        assertEquals("铜水龙头", shadowOf(search).getNextStartedActivity().getStringExtra("search"));
    }

    @Test
    public void anEmptySuggestionAnswerTakesTheEarlierSuggestionsAway() {
        server.register("mall/searchWords", "{\"status_code\":200,\"data\":[]}")
                .register("mall/thinkSarch", "{\"status_code\":200,\"data\":[{\"id\":9,\"value\":\"铜水龙头\"}]}");
        SearchActivity search = open(SearchActivity.class, new Intent());
        EditText box = search.findViewById(R.id.search_text);
        shadowOf(search).setCurrentFocus(box);
        box.setText("水龙");
        idle();
        RecyclerView hints = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.AssociateSearchRecycler);
        assertTrue(texts(hints).contains("铜水龙头"));
        // Registering again replaces the suggestion answer with an empty list; after the next
        // edit, the popup list must show no text at all.
        server.register("mall/thinkSarch", "{\"status_code\":200,\"data\":[]}");
        box.setText("水龙头x");
        idle();
        assertEquals("", texts(hints));
    }

    @Test
    public void searchKeepsTheWordAndShowsFilteredGoods() {
        // One hot word for the flow layout, no suggestions, and one filtered goods for the results
        // page.
        server.register("mall/searchWords", "{\"status_code\":200,\"data\":[{\"words\":\"暖气片\"}]}")
                .register("mall/thinkSarch", "{\"status_code\":200,\"data\":[]}")
                .register("mall/GoodsFiltrate", "{\"status_code\":200,\"data\":{\"attr\":[],\"brands\":[],"
                        + "\"goods\":{\"last_page\":1,\"data\":[{\"goods_id\":\"101\",\"goods_name\":\"铜水龙头\",\"price\":\"12\"}]}}}");
        SearchActivity search = open(SearchActivity.class, new Intent());
        assertTrue(texts(search.findViewById(R.id.hot_flowlayout)).contains("暖气片"));
        EditText box = search.findViewById(R.id.search_text);
        shadowOf(search).setCurrentFocus(box);
        box.setText("水龙头");
        // The keyboard's search action runs the search. The word lands in history as its only
        // entry, and SearchContentActivity opens with it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, ((ListView) search.findViewById(R.id.history_list)).getAdapter().getCount());
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("水龙头", next.getStringExtra("search"));
        // The results screen is opened with that intent. It must request page 1 and list the
        // goods.
        SearchContentActivity results = open(SearchContentActivity.class, next);
        assertTrue(texts(results.findViewById(R.id.recyclerView)).contains("铜水龙头"));
        assertEquals("1", server.last("GoodsFiltrate").param("page"));
        assertNotNull(server.last("GoodsFiltrate").param("key"));
    }

    @Test
    public void twoQuickSortTapsShowTheGoodsOnce() throws Exception {
        server.register("mall/GoodsFiltrate", "{\"status_code\":200,\"data\":{\"attr\":[],\"brands\":[],"
                + "\"goods\":{\"last_page\":1,\"data\":[{\"goods_id\":\"101\",\"goods_name\":\"铜水龙头\",\"price\":\"12\"}]}}}");
        SearchContentActivity results = open(SearchContentActivity.class, new Intent().putExtra("search", "水龙头"));
        results.findViewById(R.id.radioButtonTwo).performClick();
        // the next frame lets a tap through again; the first sort's answer is still on its way
        shadowOf(Looper.getMainLooper()).runOneTask();
        results.findViewById(R.id.radioButtonThree).performClick();
        idle();
        RecyclerView goods = results.findViewById(R.id.recyclerView);
        // Each sort answer holds one goods, so the list must hold exactly 1 rather than 2 from
        // both answers added together. The last request must carry the second tap's order.
        assertEquals(1, goods.getAdapter().getItemCount());
        assertTrue(Ui.plain(server.last("GoodsFiltrate").param("key")).contains("\"order\":\"2\""));
    }

    @Test
    public void emptySearchOnlyWarns() {
        server.register("mall/searchWords", "{\"status_code\":200,\"data\":[]}");
        SearchActivity search = open(SearchActivity.class, new Intent());
        EditText box = search.findViewById(R.id.search_text);
        shadowOf(search).setCurrentFocus(box);
        // Nothing typed: the search action only toasts and starts nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("搜索的内容为空!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void goodsDetailShowsTheGoodsAndCollectsIt() {
        // Neither agent-only nor publicity, so the price shows as ￥12 and the goods can be
        // collected.
        server.register("mall/detail", String.format(DETAIL, "0", "0"))
                .register("mall/addcollectGoods", "{\"status_code\":200}");
        ProDetailActivity detail = open(ProDetailActivity.class, new Intent().putExtra(ProDetailActivity.GoodsId, "101"));
        assertEquals("铜水龙头", ((TextView) detail.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("￥12", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        assertNotNull(server.last("detail").param("key"));
        detail.findViewById(R.id.iscollect).performClick();
        idle();
        assertEquals("t1", server.last("addcollectGoods").param("token"));
        assertNotNull(server.last("addcollectGoods").param("key"));
    }

    @Test
    public void goodsDetailThatDidNotLoadLeavesBuyingAndTheShopAlone() {
        // No detail answer is registered, so the goods never load; add to cart, buy now and the
        // shop link must then start nothing.
        ProDetailActivity detail = open(ProDetailActivity.class, new Intent().putExtra(ProDetailActivity.GoodsId, "101"));
        detail.findViewById(R.id.addshopcart).performClick();
        detail.findViewById(R.id.buynow).performClick();
        detail.findViewById(R.id.shop).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void publicityOrAgentOnlyGoodsCannotBeBought() {
        // Publicity goods: the price is replaced by a contact-seller label, and buying only
        // toasts.
        server.register("mall/detail", String.format(DETAIL, "0", "1"));
        ProDetailActivity detail = open(ProDetailActivity.class, new Intent().putExtra(ProDetailActivity.GoodsId, "101"));
        assertEquals("联系卖家", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        detail.findViewById(R.id.buynow).performClick();
        assertEquals("请联系卖家购买!", ShadowToast.getTextOfLatestToast());

        // Agent-only goods: the price shows the agent-only label, and adding to the cart only
        // toasts.
        server.register("mall/detail", String.format(DETAIL, "1", "0"));
        detail = open(ProDetailActivity.class, new Intent().putExtra(ProDetailActivity.GoodsId, "101"));
        assertEquals("仅限代理", ((TextView) detail.findViewById(R.id.price)).getText().toString());
        detail.findViewById(R.id.addshopcart).performClick();
        assertEquals("仅限代理购买!", ShadowToast.getTextOfLatestToast());
    }
}
